/*
 * Lets the user choose between single-network and smart dual-network WAN mode and writes the
 * choice to the device, either as a step of a guided setup or as a standalone setting. initView
 * reads guide mode from the launching intent. initComplete then starts three asynchronous
 * requests: one preselects the current mode, and the other two fill the used and total monthly
 * traffic fields. Choosing smart mode checks cached capability and start-date entities and may
 * send the user through a dialog or the statistics settings screen before setCurrentWanMode
 * commits. On success, guide mode moves to the completion screen; otherwise the activity returns
 * RESULT_CODE and finishes.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;
import cafebabe.RouterDataCleaner;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.statistics.activity.StatisticsSetActivity;
import com.huawei.smarthome.hilink.R;

/**
 * 双网模式设置
 */
public class MbbDoubleNetModeSettingActivity extends HiLinkBaseActivity {
    /**
     * Value sent as the dual WAN mode for single-network mode; getcurrentWanMode treats any other
     * value read from the device as smart mode.
     */
    private static final int SIGNAL_MODEL = 0;
    /**
     * Value sent as the dual WAN mode when smart dual-network mode is chosen.
     */
    private static final int SMART_MODEL = 1;

    /**
     * Config-way value sent with the mode when the change comes from the guided setup;
     * APP_NOT_GUIDE_SET_MODE is sent otherwise.
     */
    private static final int APP_GUIDE_SET_MODE = 0;
    private static final int APP_NOT_GUIDE_SET_MODE = 2;
    /**
     * Request code for StatisticsSetActivity; onActivityResult does not check it or the result
     * code.
     */
    private static final int REQUEST_CODE = 10001;
    /**
     * Result set before finishing after a successful change made outside guide mode.
     */
    private static final int RESULT_CODE = 10002;
    private static final String TAG = MbbDoubleNetModeSettingActivity.class.getSimpleName();
    /**
     * isSupportMonth treats any value other than this one as supported.
     */
    private static final int CAPACITY_NO_SUPPORT = 0;
    /**
     * isSupportSetMonth counts the month as set only when the value equals this one exactly.
     */
    private static final int CAPACITY_SUPPORT = 1;
    private static final String STEP_THREE = "三";

    private LinearLayout mSingleLayout;
    private ImageView singleImageView;
    private LinearLayout mSmartLayout;
    private ImageView smartImageView;
    private CustomTitle mCustomTitle;
    private Button mNextButton;
    private boolean mIsNeedModifyWifiCipher;
    private String mNewSsid;
    private String mNew5gSsid;
    private boolean mIsSupportWlanModeSetting;
    private boolean mIsGuideConfig;
    private DoubleNetFeatureSwitchModel mDoubleNetModel;
    private HiLinkRequestApi mEntity;
    /**
     * Filled asynchronously by getMonitoringMonthStatistics; it stays 0.0 if the dialog opens
     * before the response arrives or the request fails.
     */
    private double mCurrentUsedMonthStatistics = 0.0;
    /**
     * Filled asynchronously by getStatisticData from the device data limit, and read by
     * showHasSetMonthStatisticsDialog to work out the remaining traffic.
     */
    private double mTotalMonthStatistics = 0.0;
    private CustomAlertDialog mConfirmSetDialog;

    public MbbDoubleNetModeSettingActivity() {
        mNewSsid = "";
        mNew5gSsid = "";
        // The request API is fixed at construction, so every request made by this activity goes
        // through the same implementation.
        mEntity = Entity.getCurrentImpl();
    }

    @Override
    public void initView() {
        // Guide mode is reset here and set again only when the intent's action extra is exactly
        // "true".
        mIsGuideConfig = false;
        setContentView(R.layout.mbb_double_mode_setting_layout);
        mCustomTitle = findViewById(R.id.id_double_mode_setting_title);
        mCustomTitle.setTitleLabelGravity();
        mSingleLayout = findViewById(R.id.id_double_net_mode_single_layout);
        mSingleLayout.setOnClickListener(mSingleClickListener);
        singleImageView = findViewById(R.id.id_double_net_single_check_box);
        singleImageView.setOnClickListener(mSingleClickListener);
        mSmartLayout = findViewById(R.id.id_double_net_mode_double_layout);
        mSmartLayout.setOnClickListener(mSmartClickListener);
        smartImageView = findViewById(R.id.id_double_net_smart_check_box);
        smartImageView.setOnClickListener(mSmartClickListener);
        mNextButton = findViewById(R.id.id_double_net_mode_setting_next_button);
        setNextButtonClick();
        Intent intent = getIntent();
        if (intent != null) {
            String jumpDoubleModeSetting = intent.getStringExtra("jump_double_mode_setting_action");
            // Guide mode: the title shows a setup step, the back button is hidden, and the SSID
            // and Wi-Fi values passed in are kept so jumpGuideCompleteActivity can forward them.
            if (jumpDoubleModeSetting != null && "true".equals(jumpDoubleModeSetting)) {
                mCustomTitle.setTitleText(
                        getString(R.string.IDS_plugin_setting_step, STEP_THREE) + " "
                                + getString(R.string.IDS_plugin_double_dual_Setting_title));
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    mIsNeedModifyWifiCipher = bundle.getBoolean("mbb_guide_need_restart_wifi", false);
                    mNewSsid = bundle.getString("mbb_guide_after_modify_ssid");
                    mNew5gSsid = bundle.getString("mbb_guide_after_modify_5g_ssid");
                    // Read from the intent itself rather than the bundle, but only inside the
                    // branch where the bundle is non-null.
                    mIsSupportWlanModeSetting = intent.getBooleanExtra("mbb_guide_wlan_mode_setting", false);
                }
                // The SSID is masked before it is logged.
                FileLogger.logInfo(TAG, " mNewSsid:", CommonLibUtils.formatStringByStar(mNewSsid));
                mIsGuideConfig = true;
                mCustomTitle.setBackBtnVisible(false);
            } else {
                mCustomTitle.setTitleText(getString(R.string.IDS_plugin_double_mode_setting));
                mCustomTitle.setBackBtnVisible(true);
            }
        }
        // Only guide mode needs Next. Outside guide mode each tap on an option commits the change
        // right away.
        if (mIsGuideConfig) {
            mNextButton.setVisibility(View.VISIBLE);
        } else {
            mNextButton.setVisibility(View.GONE);
        }
    }

    /**
     * Marks single mode at once. In guide mode the choice waits for Next; otherwise it is sent to
     * the device immediately.
     */
    private View.OnClickListener mSingleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            singleImageView.setSelected(true);
            smartImageView.setSelected(false);
            if (mIsGuideConfig) {
                return;
            }
            setCurrentWanMode(true);
        }
    };

    /**
     * Marks smart mode and then runs the monthly traffic checks. The selection already shows smart
     * even if the user later opens the statistics screen.
     */
    private View.OnClickListener mSmartClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            singleImageView.setSelected(false);
            smartImageView.setSelected(true);
            goToSetMonthTraffic();
        }
    };

    /**
     * Decides how smart mode is reached. If monthly monitoring is unsupported or not cached,
     * outside guide mode smart is committed directly. If the month limit has not been set, a
     * prompt to set it appears. Otherwise a dialog shows used and remaining traffic.
     */
    private void goToSetMonthTraffic() {
        // Only the cache is read here. The module-switch entry is not requested in this activity,
        // so a missing entry counts as unsupported.
        BaseEntityModel baseEntityModel = EntityCache.getCachedEntity("module-switch");
        GlobalModuleSwitchIoEntityModel globalModuleSwitchModel =
                (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel)
                ? (GlobalModuleSwitchIoEntityModel) baseEntityModel : null;
        BaseEntityModel baseEntity = EntityCache.getCachedEntity("monitoring-start-date");
        MonitoringStartDateResponseEntityModel startDateModel =
                (baseEntity instanceof MonitoringStartDateResponseEntityModel)
                ? (MonitoringStartDateResponseEntityModel) baseEntity : null;
        if (!isSupportMonth(globalModuleSwitchModel)) {
            if (!mIsGuideConfig) {
                setCurrentWanMode(false);
            }
            return;
        }
        if (!isSupportSetMonth(startDateModel)) {
            // This only builds the base confirm dialog through createConfirmDialogBase; the next
            // call shows it.
            showSetMonthStatisticsDialog();
            showConfirmDialogBase();
            return;
        }
        showHasSetMonthStatisticsDialog();
    }

    private void showSetMonthStatisticsDialog() {
        ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
        confirmDialogInfo.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        confirmDialogInfo.setContent(getString(R.string.IDS_mbb_plugin_double_set_month_statistics));
        confirmDialogInfo.setNegativeButtonMsg(getString(R.string.IDS_mbb_plugin_double_not_set));
        confirmDialogInfo.setPositiveButtonMsg(getString(R.string.IDS_plugin_onekey_diagnose_to_set_up));
        confirmDialogInfo.setNegativeClick(mNegativeButtonClick);
        confirmDialogInfo.setPositiveClick(mPositiveButtonClick);
        createConfirmDialogBase(confirmDialogInfo);
    }

    /**
     * Shows used traffic and the remainder (total minus used) with their units. For example, with
     * 10 GB total and 3 GB used, 7 GB is shown as left.
     */
    private void showHasSetMonthStatisticsDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View inflateView = inflater.inflate(R.layout.mbb_layout_double_net_show_month_statistics_layout, null);
        TextView usedMonthValue = inflateView.findViewById(R.id.id_mbb_double_month_used_value);
        TextView usedMonthUnit = inflateView.findViewById(R.id.id_mbb_double_month_used_unit);
        usedMonthValue.setText(ByteFormatUtil.getTrafficNum(mCurrentUsedMonthStatistics, true));
        usedMonthUnit.setText(ByteFormatUtil.getTrafficUnit(mCurrentUsedMonthStatistics));
        TextView leftMonthValue = inflateView.findViewById(R.id.id_mbb_double_month_left_value);
        TextView leftMonthUnit = inflateView.findViewById(R.id.id_mbb_double_month_left_unit);
        leftMonthValue.setText(ByteFormatUtil.getTrafficNum(mTotalMonthStatistics - mCurrentUsedMonthStatistics, true));
        leftMonthUnit.setText(ByteFormatUtil.getTrafficUnit(mTotalMonthStatistics - mCurrentUsedMonthStatistics));
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setStyle("concise_screen");
        mConfirmSetDialog = builder.create();
        mConfirmSetDialog.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        mConfirmSetDialog.setView(inflateView);
        mConfirmSetDialog.setCanceledOnTouchOutside(false);
        // The positive button runs mNegativeButtonClick, which commits smart mode outside guide
        // mode. The negative "change package" button runs mPositiveButtonClick, which opens the
        // statistics settings.
        mConfirmSetDialog.setPositiveButton(
                getString(R.string.IDS_plugin_harddisk_storage_notice), mNegativeButtonClick);
        mConfirmSetDialog.setNegativeButton(
                getString(R.string.IDS_mbb_plugin_double_change_package), mPositiveButtonClick);
        if (mConfirmSetDialog != null && !mConfirmSetDialog.isShowing()) {
            mConfirmSetDialog.show();
        }
    }

    /**
     * 判断设备是否支持每个月的流量监控提醒
     *
     * @param entityModel 设备支持的能力
     * @return 返回设备是否支持流量检测提醒
     */
    private boolean isSupportMonth(GlobalModuleSwitchIoEntityModel entityModel) {
        // A null model means the capability is not cached, and it is treated as not supported.
        if (entityModel == null) {
            return false;
        }
        return entityModel.getMonthBtDisplayEnable() != CAPACITY_NO_SUPPORT;
    }

    /**
     * 判断设备是否已设置月流量
     *
     * @param entityModel 流量统计起始日期信息
     * @return 返回设备是否已设置月流量
     */
    private boolean isSupportSetMonth(MonitoringStartDateResponseEntityModel entityModel) {
        // A missing start-date entity is treated as the month not being set, which leads to the
        // prompt to set it.
        if (entityModel == null) {
            return false;
        }
        return entityModel.getSetMonthData() == CAPACITY_SUPPORT;
    }

    private DialogInterface.OnClickListener mNegativeButtonClick = new NegativeButtonClick();

    /**
     * Closes the dialog and, outside guide mode, commits smart mode. In guide mode it only closes,
     * leaving smart marked for Next.
     */
    class NegativeButtonClick implements DialogInterface.OnClickListener {
        NegativeButtonClick() {}

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            try {
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                if (!mIsGuideConfig) {
                    setCurrentWanMode(false);
                }
            } catch (IllegalArgumentException argumentException) {
                FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs("mNegativeButtonClick IllegalArgumentException"));
            } catch (WindowManager.BadTokenException badTokenException) {
                FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs("mNegativeButtonClick BadTokenException"));
            }
        }
    }


    private DialogInterface.OnClickListener mPositiveButtonClick = new PositiveButtonClick();

    /**
     * Closes the dialog and opens StatisticsSetActivity for a result; onActivityResult then
     * carries the flow on.
     */
    class PositiveButtonClick implements DialogInterface.OnClickListener {
        PositiveButtonClick() {}

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            try {
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                Intent newintent = new Intent(MbbDoubleNetModeSettingActivity.this, StatisticsSetActivity.class);
                startActivityForResult(newintent, REQUEST_CODE);
            } catch (IllegalArgumentException argumentException) {
                FileLogger.logWarn(TAG, "mPositiveButtonClick IllegalArgumentException");
            } catch (WindowManager.BadTokenException badTokenException) {
                FileLogger.logWarn(TAG, "mPositiveButtonClick WindowManager.BadTokenException");
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the base confirm dialog is resized for the new screen configuration, not
        // mConfirmSetDialog.
        BigScreenUtil.adjustBigScreenDialog(mConfirmDialogBase, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onActivityResult set current wan mode"));
        // Returning from the statistics screen commits smart mode outside guide mode, whatever
        // result the screen returned. In guide mode the user still has to tap Next.
        if (mIsGuideConfig) {
            return;
        }
        setCurrentWanMode(false);
    }

    /**
     * Requests the traffic start-date settings and caches them under the key goToSetMonthTraffic
     * reads. It also stores the formatted data limit as the monthly total. Responses of the wrong
     * type or with a non-zero error code are ignored.
     */
    private void getStatisticData() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getStatisticData"));
        mEntity.getMonitoringStartDate(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof MonitoringStartDateResponseEntityModel)
                    || baseEntityModel.errorCode != 0) {
                    return;
                }
                MonitoringStartDateResponseEntityModel entityModel =
                    (MonitoringStartDateResponseEntityModel) baseEntityModel;
                EntityCache.putCachedEntity("monitoring-start-date", entityModel);

                mTotalMonthStatistics = ByteFormatUtil.byteFormat(entityModel.getDataLimit());
            }
        });
    }

    /**
     * Requests this month's traffic, caches it, and stores the upload plus download total,
     * combined through RouterDataCleaner.sumNonNegative, as the used amount.
     */
    private void getMonitoringMonthStatistics() {
        mEntity.getMonitoringMonthStatistics(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof MonitoringMonthStatisticsEntityModel)
                    || baseEntityModel.errorCode != 0) {
                    return;
                }
                MonitoringMonthStatisticsEntityModel entityModel =
                    (MonitoringMonthStatisticsEntityModel) baseEntityModel;
                EntityCache.putCachedEntity("month-statistics", entityModel);

                mCurrentUsedMonthStatistics = RouterDataCleaner.sumNonNegative(
                        (entityModel.getCurrentMonthUpload() + entityModel.getCurrentMonthDownload()),
                        RouterDataCleaner.getTrafficBalance());
            }
        });
    }

    private void setNextButtonClick() {
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Next button is visible only in guide mode. There it commits whichever option
                // is marked; single counts only if its image is selected, and anything else means
                // smart.
                if (mIsGuideConfig) {
                    if (singleImageView != null && singleImageView.isSelected()) {
                        setCurrentWanMode(true);
                    } else {
                        setCurrentWanMode(false);
                    }
                } else {
                    jumpGuideCompleteActivity();
                }
            }
        });
    }

    /**
     * Passes the guide extras received in initView on to the completion screen. This activity is
     * not finished here.
     */
    private void jumpGuideCompleteActivity() {
        Intent intent = new Intent();
        intent.putExtra("mbb_guide_need_restart_wifi", mIsNeedModifyWifiCipher);
        intent.putExtra("mbb_guide_after_modify_ssid", mNewSsid);
        intent.putExtra("mbb_guide_after_modify_5g_ssid", mNew5gSsid);
        intent.putExtra("mbb_guide_wlan_mode_setting", mIsSupportWlanModeSetting);
        intent.setClass(MbbDoubleNetModeSettingActivity.this, MbbGuideCompletedActivity.class);
        startActivity(intent);
    }

    @Override
    public void initComplete() {
        // The three requests run independently, so their responses can arrive in any order after
        // the first screen has been drawn.
        getcurrentWanMode();
        getStatisticData();
        getMonitoringMonthStatistics();
    }

    /**
     * Marks the device's current mode and keeps the model so setCurrentWanMode can reuse its other
     * fields. On error or a null response the selection is left unchanged. A successful response
     * of another type, or mode SIGNAL_MODEL, marks single.
     */
    private void getcurrentWanMode() {
        mEntity.getDoubleNetFeatureSwitch(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    if (baseEntityModel instanceof DoubleNetFeatureSwitchModel) {
                        mDoubleNetModel = (DoubleNetFeatureSwitchModel) baseEntityModel;
                        if (mDoubleNetModel.getDualWanMode() != SIGNAL_MODEL) {
                            singleImageView.setSelected(false);
                            smartImageView.setSelected(true);
                            return;
                        }
                    }
                    singleImageView.setSelected(true);
                    smartImageView.setSelected(false);
                }
            }
        });
    }

    /**
     * Builds the model from the last one read, or a new one if none has arrived yet, sets the mode
     * and config way, and sends it through deleteDoubleNetFeatureSwitch.
     */
    private void setCurrentWanMode(final boolean isSingle) {
        DoubleNetFeatureSwitchModel model =
            mDoubleNetModel != null ? mDoubleNetModel : new DoubleNetFeatureSwitchModel();
        if (isSingle) {
            model.setDualWanMode(SIGNAL_MODEL);
        } else {
            model.setDualWanMode(SMART_MODEL);
        }
        if (mIsGuideConfig) {
            model.setModeConfigWay(APP_GUIDE_SET_MODE);
        } else {
            model.setModeConfigWay(APP_NOT_GUIDE_SET_MODE);
        }
        mEntity.deleteDoubleNetFeatureSwitch(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // On failure the marks are flipped to the option that was not requested, for
                // example back to smart after a failed switch to single. Only guide mode also
                // shows a toast.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    if (isSingle) {
                        singleImageView.setSelected(false);
                        smartImageView.setSelected(true);
                    } else {
                        singleImageView.setSelected(true);
                        smartImageView.setSelected(false);
                    }
                    if (mIsGuideConfig) {
                        ToastUtil.showLongToast(MbbDoubleNetModeSettingActivity.this, R.string.IDS_common_setting_failed);
                    }
                } else {
                    FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs("mIsGuideConfig", mIsGuideConfig));
                    // In guide mode success continues to the completion screen. Otherwise the
                    // caller receives RESULT_CODE and this screen closes.
                    if (mIsGuideConfig) {
                        jumpGuideCompleteActivity();
                    } else {
                        setResult(RESULT_CODE);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        Boolean isFromGuide = mIsGuideConfig;
        // During the guide, back asks for confirmation through the base class exit dialog instead
        // of closing at once.
        if (isFromGuide) {
            showExitDialog(false);
        } else {
            finish();
        }
    }

    @Override
    public void onBackClick(View view) {
        // The title back button goes through onBackPressed so it follows the same guide-mode rule.
        super.onBackClick(view);
        onBackPressed();
    }
}
