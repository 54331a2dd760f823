/*
 * Runs a guided signal-quality check and shows its results on a score chart. After the views are
 * bound, initComplete shows a loading dialog. When the screen is opened from settings with
 * bridging enabled, it first asks the device for its security bridge mode; otherwise it goes
 * straight to reading PIN status and then SIM-lock status, caching each successful reply under a
 * fixed key. setStatus then either shows a SIM tip with a skip-only layout, or enters the checking
 * state and asks whether another user is already checking before it posts a new check. Each
 * successful result is added to the chart history, and setCheckedStatus shows the selected point's
 * score, tier text and 4G/5G readings, while moving on depends on the settings flag and on cached
 * bridge capability flags.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.BadParcelableException;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.view.MbbCustomPolylineChartView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationFuncStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationRecommendModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SecurityBridgeModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.PinUnlockActivity;
import com.huawei.mw.plugin.settings.activity.PukUnlockActivity;
import com.huawei.mw.plugin.settings.activity.SimlockManagerActivity;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 最佳信号地点指导页面
 */
public class MbbGuideBestSignalLocationActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbGuideBestSignalLocationActivity";

    /**
     * Initial capacity of both history lists, not a limit; the visible limit is DATA_SHOW_MAX.
     */
    private static final int DEFAULT_LIST_SIZE = 15;

    /**
     * Dimmed alpha applied to the continue and next buttons in setCheckingStatus while they are
     * disabled; BUTTON_ABLE_ALPHA restores full opacity in setCheckedStatus.
     */
    private static final float BUTTON_ENABLE_ALPHA = 0.6F;

    private static final float BUTTON_ABLE_ALPHA = 1.0F;

    /**
     * Most points kept on the chart and in mCheckDataList; once a 31st result arrives the oldest
     * is dropped from both views, so chart index 0 then maps to result 2.
     */
    private static final int DATA_SHOW_MAX = 30;

    /**
     * Sent as postTimes in each check request built by setLocationSignal.
     */
    private static final int HAS_POST_CHECK_TIME = 1;

    // SIM卡锁已开启
    private static final int SIM_LOCK = 1;

    // 有其它用户正在检测
    private static final int OTHER_USER_DOING = 1;

    // 无其它用户检测
    private static final int NO_OTHER_USER_DOING = 0;

    // 0分
    private static final int SCORE_ZERO = 0;

    // 20分
    private static final int SCORE_TWENTY = 20;

    // 40分
    private static final int SCORE_FORTY = 40;

    // 60分
    private static final int SCORE_SIXTY = 60;

    // 80分
    private static final int SCORE_EIGHTY = 80;

    // 100分
    private static final int SCORE_HUNDRED = 100;

    // 信号良好最小值
    private static final int SIGNAL_GOOD_MIN = 50;

    // 信号极好最小值
    private static final int SIGNAL_EXCELLENT_MIN = 80;

    // 信号极好最大值
    private static final int SIGNAL_EXCELLENT_MAX = 100;

    // 推荐分
    private static final int RECOMMENDED_SCORE = 80;

    // 传递参数
    private static final String IS_FROM_SETTING = "is_from_setting";

    // 默认信号值
    private static final String DEFAULT_SIGNAL_VALUE = "--";

    /**
     * Request interface taken when the activity is constructed; every device query on this screen
     * goes through it and answers through callback lambdas.
     */
    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    // 继续检测
    private TextView mContinueCheckText;

    // 跳过检测
    private TextView mJumpCheckText;

    // 下一步按钮
    private TextView mNextStep;

    // 未检测到数据提示
    private TextView mNotDataText;

    // 检测中界面
    private LinearLayout mLinearChecking;

    // 单次检测结果界面
    private LinearLayout mLinearSingleQuality;

    // 检测分数
    private TextView mSignalQualityScore;

    // 检测分数智能提示
    private TextView mSignalQualityTips;

    // 4g实时信号强度
    private ProgressBar mSignalStrength4g;

    // 5g实时信号强度
    private ProgressBar mSignalStrength5g;

    // 曲线图控件
    private MbbCustomPolylineChartView mSignalQualityPolylineChart;

    // 当前检测的历史数据及曲线图最后一个点对应的数据,超过30个只保留后30个
    private List<MbbLocationRecommendModel> mCheckDataList = new ArrayList<>(DEFAULT_LIST_SIZE);

    // 曲线图折线数据值
    private List<Integer> mPolylineAllDataList = new ArrayList<>(DEFAULT_LIST_SIZE);

    // 4g信号的sinr
    private TextView mSinr4g;

    // 4g信号的rsrp
    private TextView mRsrp4g;

    // 5g信号的sinr
    private TextView mSinr5g;

    // 5g信号的rsrp
    private TextView mRsrp5g;

    // sim卡异常提示布局
    private RelativeLayout mSimCardErrorLayout;

    // sim卡异常提示文字
    private TextView mSimCardTipTextView;

    // 是否从设置页面跳转
    private boolean mIsFromSetting;

    // 桥接模式下功能不可用弹窗
    private CustomAlertDialog mFunctionDisableDialog;

    /**
     * Used by the wait dialog shown when another user is checking. From settings the button leaves
     * the screen via onBackPressed; otherwise it closes the dialog and returns to the checked
     * state, so continue and next are enabled again. If the dialog is null, nothing happens.
     */
    private DialogInterface.OnClickListener mButtonClick = (dialog, which) -> {
        if (mIsFromSetting) {
            onBackPressed();
        } else {
            if (dialog != null) {
                dialog.dismiss();
                setCheckedStatus();
            }
        }
    };

    /**
     * Binds all views, fills the captions with formatted numbers, reads the settings flag and
     * wires listeners. mIsFromSetting stays false if the extra is absent or the Intent cannot be
     * unparcelled, and the click handlers set up afterwards read it when they run.
     */
    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_best_sginal_location_layout);
        mSimCardErrorLayout = findViewById(R.id.id_best_signal_sim_card_error_tip);
        mSimCardTipTextView = findViewById(R.id.id_sim_card_error_tip);
        mNextStep = findViewById(R.id.id_mbb_best_next_step);
        mNotDataText = findViewById(R.id.text_check_status_no_data);
        mLinearChecking = findViewById(R.id.linear_check_status_checking);
        mLinearSingleQuality = findViewById(R.id.linear_check_current_single);
        mSignalQualityScore = findViewById(R.id.text_current_signal_score);
        mSignalQualityTips = findViewById(R.id.text_current_signal_quality);
        mSignalStrength4g = findViewById(R.id.progress_4g_signal_strength);
        mSignalStrength5g = findViewById(R.id.progress_5g_signal_strength);
        mSignalQualityPolylineChart = findViewById(R.id.best_signal_polyline_chart);
        mContinueCheckText = findViewById(R.id.id_mbb_best_continue_check_button);
        mJumpCheckText = findViewById(R.id.id_mbb_best_jump_check_button);
        mSinr4g = findViewById(R.id.text_4g_sinr);
        mRsrp4g = findViewById(R.id.text_4g_rsrp);
        mSinr5g = findViewById(R.id.text_5g_sinr);
        mRsrp5g = findViewById(R.id.text_5g_rsrp);
        TextView mCheckText = findViewById(R.id.txt_check_tips);
        // The tip embeds RECOMMENDED_SCORE (80) through the same number-format string used for
        // scores.
        mCheckText.setText(getString(R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip,
                getString(R.string.IDS_mbb_plugin_setting_format_number, RECOMMENDED_SCORE)));
        // Both unit captions use the same resource pair, so they always read the same.
        TextView signal1 = findViewById(R.id.txt_signal_score_unit_one);
        signal1.setText(getString(R.string.IDS_mbb_plugin_check_signal_score_nuit,
                getString(R.string.IDS_mbb_placement_recommend_score1)));
        TextView signal2 = findViewById(R.id.txt_signal_score_unit_two);
        signal2.setText(getString(R.string.IDS_mbb_plugin_check_signal_score_nuit,
                getString(R.string.IDS_mbb_placement_recommend_score1)));
        initScoreIndex();
        Intent intent = getIntent();
        if (intent != null) {
            try {
                mIsFromSetting = intent.getBooleanExtra(IS_FROM_SETTING, false);
            } catch (BadParcelableException e) {
                // A bad parcel is logged at level 5, and the screen then behaves as if opened from
                // the guide.
                FileLogger.log(5, TAG, FileLogger.joinMessage(new Object[]{"get is from setting error"}));
            }
        }
        initListener();
    }

    /**
     * Writes the six axis labels, 0 to 100 in steps of 20, with the same number format as the
     * score text.
     */
    private void initScoreIndex() {
        ((TextView) findViewById(R.id.text_score_zero)).setText(
                getString(R.string.IDS_mbb_plugin_setting_format_number, SCORE_ZERO));
        ((TextView) findViewById(R.id.text_score_twenty)).setText(
                getString(R.string.IDS_mbb_plugin_setting_format_number, SCORE_TWENTY));
        ((TextView) findViewById(R.id.text_score_forty)).setText(
                getString(R.string.IDS_mbb_plugin_setting_format_number, SCORE_FORTY));
        ((TextView) findViewById(R.id.text_score_sixty)).setText(
                getString(R.string.IDS_mbb_plugin_setting_format_number, SCORE_SIXTY));
        ((TextView) findViewById(R.id.text_score_eighty)).setText(
                getString(R.string.IDS_mbb_plugin_setting_format_number, SCORE_EIGHTY));
        ((TextView) findViewById(R.id.text_score_hundred)).setText(
                getString(R.string.IDS_mbb_plugin_setting_format_number, SCORE_HUNDRED));
    }

    private void initListener() {
        // Selecting a chart point re-renders the detail panel from mCheckDataList at the chart's
        // new select index.
        mSignalQualityPolylineChart.setOnSelectListener(index -> {
            // 点击曲线图切换数据
            setCheckedStatus();
        });
        // Retry path: the views switch to checking first, then the PIN and SIM-lock chain runs
        // again. No loading dialog is shown before it here, but setStatus still calls
        // dismissLoadingDialog at the end.
        mContinueCheckText.setOnClickListener(v -> {
            // 点击继续检测事件
            setCheckingStatus();
            getPinState();
        });
        // Next and skip follow one rule: from settings, open install-mode selection with the flag
        // set and close this screen; otherwise choose the next guide page by bridge capability.
        mNextStep.setOnClickListener(view -> {
            if (mIsFromSetting) {
                Intent intent = new Intent(MbbGuideBestSignalLocationActivity.this, MbbGuideSelectInstallModeActivity.class);
                intent.putExtra(IS_FROM_SETTING, true);
                startActivity(intent);
                finish();
            }
            else {
                jumpByCapability();
            }
        });
        mJumpCheckText.setOnClickListener(view -> {
            if (mIsFromSetting) {
                Intent intent = new Intent(MbbGuideBestSignalLocationActivity.this, MbbGuideSelectInstallModeActivity.class);
                intent.putExtra(IS_FROM_SETTING, true);
                startActivity(intent);
                finish();
            }
            else {
                jumpByCapability();
            }
        });
        initSimCardErrorClickListener();
    }

    private void jumpByCapability() {
        // Uses the module-switch model cached elsewhere; if none is cached, the tap does nothing.
        BaseEntityModel baseEntityModel = EntityCache.getCachedModel("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel =
                    (GlobalModuleSwitchIoEntityModel) baseEntityModel;
            // Install-mode selection is chosen unless bridging is enabled (1) and its modify flag
            // is non-zero. For example, bridge 1 with modify 0 goes to install mode, and bridge 1
            // with modify 1 goes to mode selection.
            if ((globalModuleSwitchIoEntityModel.getBridgeEnabled() != 1)
                    || (globalModuleSwitchIoEntityModel.getBridgeModifyEnabled() == 0)) {
                jumpActivity(MbbGuideBestSignalLocationActivity.this,
                        MbbGuideSelectInstallModeActivity.class, false);
            }
            else {
                jumpActivity(MbbGuideBestSignalLocationActivity.this,
                        MbbGuideModeSelectionActivity.class, false);
            }
        }
    }

    private void initSimCardErrorClickListener() {
        // sim卡状态提示框点击事件
        if (mSimCardErrorLayout != null) {
            // The null check covers a layout without the tip view, since findViewById then returns
            // null.
            mSimCardErrorLayout.setOnClickListener(view -> handleSimCardClickEvent());
        }
    }

    /**
     * 点击sim卡异常提示框事件
     */
    private void handleSimCardClickEvent() {
        // Reads only the models cached by getPinState and getSimLockState. A tap before those
        // replies arrive, or after a failed reply that was never cached, finds no PIN model and
        // does nothing.
        BaseEntityModel pinStatusModel = EntityCache.getCachedModel("pin-status");
        BaseEntityModel simLockStatusModel = EntityCache.getCachedModel("simlock-status");
        PinStatusEntityModel pinStatusEntityModel = pinStatusModel instanceof PinStatusEntityModel
                ? (PinStatusEntityModel) pinStatusModel : null;
        PinSimLockEntityModel pinSimLockEntityModel = simLockStatusModel instanceof PinSimLockEntityModel
                ? (PinSimLockEntityModel) simLockStatusModel : null;
        if (pinStatusEntityModel == null) {
            return;
        }
        // State 257 opens SIM-lock management only when the lock flag equals SIM_LOCK; 260 opens
        // PIN unlock and 261 opens PUK unlock; any other state ignores the tap.
        if (pinStatusEntityModel.getSimState() == 257) {
            if (pinSimLockEntityModel != null && pinSimLockEntityModel.getSimLockEnable() == SIM_LOCK) {
                jumpActivity(MbbGuideBestSignalLocationActivity.this, SimlockManagerActivity.class, false);
            }
        } else if (pinStatusEntityModel.getSimState() == 260) {
            jumpActivity(MbbGuideBestSignalLocationActivity.this, PinUnlockActivity.class, false);
        } else if (pinStatusEntityModel.getSimState() == 261) {
            jumpActivity(MbbGuideBestSignalLocationActivity.this, PukUnlockActivity.class, false);
        }
    }

    @Override
    public void initComplete() {
        // The dialog shown here is dismissed either in setStatus or in judgeBridgeMode's
        // bridge-mode branch, where the chain stops.
        showLoadingDialog();
        if (mIsFromSetting) {
            // Only the settings entry checks bridge mode before the SIM checks.
            judgeBridgeMode();
        }
        else {
            getPinState();
        }
    }

    private void judgeBridgeMode() {
        BaseEntityModel baseEntityModel = EntityCache.getCachedModel("module-switch");
        // If the cached module-switch model is missing or bridging is off, the normal PIN check
        // runs without a device query.
        if (!(baseEntityModel instanceof GlobalModuleSwitchIoEntityModel)) {
            getPinState();
            return;
        }
        if (((GlobalModuleSwitchIoEntityModel) baseEntityModel).getBridgeEnabled() != 1) {
            getPinState();
            return;
        }
        // A failed reply or a bridge mode other than 1 also falls through to the PIN check. Only a
        // successful reply with mode 1 stops the flow and shows the blocking dialog.
        mEntity.getSecurityBridgeMode(baseEntityModel1 -> {
            if (baseEntityModel1 instanceof SecurityBridgeModeEntityModel
                    && baseEntityModel1.errorCode == 0) {
                SecurityBridgeModeEntityModel securityBridgeModeEntityModel = (SecurityBridgeModeEntityModel) baseEntityModel1;
                if (securityBridgeModeEntityModel.getBridgeMode() == 1) {
                    dismissLoadingDialog();
                    showFunctionDisableDialog();
                }
                else {
                    getPinState();
                }
            }
            else {
                getPinState();
            }
        });
    }

    private void showFunctionDisableDialog() {
        // The dialog comes from a custom layout whose confirm button closes both the dialog and
        // this screen.
        View bridgeDialogView = LayoutInflater.from(this).inflate(R.layout.mbb_layout_function_disable_dialog, null);
        TextView confirmText = bridgeDialogView.findViewById(R.id.confirm);
        confirmText.setOnClickListener(view -> {
            if (mFunctionDisableDialog != null && mFunctionDisableDialog.isShowing()) {
                mFunctionDisableDialog.dismiss();
                finish();
            }
        });
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setView(bridgeDialogView);
        mFunctionDisableDialog = builder.create();
        // Outside touches do not dismiss it, so the user has to use the confirm button.
        mFunctionDisableDialog.setCanceledOnTouchOutside(false);
        mFunctionDisableDialog.setMessageGravity(Gravity.BOTTOM);
        mFunctionDisableDialog.show();
    }

    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
    }

    private void startCheckSignalPercent() {
        // Runs after setCheckingStatus, so continue and next stay disabled while this reply is
        // pending.
        mEntity.getLocationFuncStatus((BaseEntityModel model) -> {
            // 检查当前是否有用户已经在调用该接口执行最佳信号质量检测
            if (model instanceof MbbLocationFuncStatusModel
                    && model.errorCode == 0) {
                MbbLocationFuncStatusModel mbbLocationFuncStatusModel = (MbbLocationFuncStatusModel) model;
                // Only status 0 starts a check and only 1 shows the wait dialog. A failed reply or
                // any other status leaves the checking state and enables the buttons again.
                if (mbbLocationFuncStatusModel.funcStatus == NO_OTHER_USER_DOING) {
                    setLocationSignal();
                }
                else if (mbbLocationFuncStatusModel.funcStatus == OTHER_USER_DOING) {
                    // The wait dialog's button runs mButtonClick, which restores the checked state
                    // or leaves the screen.
                    showWaitSetDialog();
                }
                else {
                    setCheckedStatus();
                }
            }
            else {
                setCheckedStatus();
            }
        });
    }

    private void getPinState() {
        // First step of the status chain. A successful PIN reply is cached under pin-status for
        // handleSimCardClickEvent; a failed one passes null, which makes setStatus fall back to
        // the checked state.
        mEntity.getPinStatus((BaseEntityModel models) -> {
            PinStatusEntityModel pinStatusEntityModel = null;
            if (models instanceof PinStatusEntityModel && models.errorCode == 0) {
                pinStatusEntityModel = (PinStatusEntityModel) models;
                EntityCache.putCachedModel("pin-status", pinStatusEntityModel);
            }
            // The SIM-lock query always follows, whatever the PIN reply was.
            getSimLockState(pinStatusEntityModel);
        });
    }

    private void getSimLockState(PinStatusEntityModel pinStatusModel) {
        // Caches a successful SIM-lock reply under simlock-status and hands both results to
        // setStatus, passing null for a failed one.
        mEntity.getSimLockStatus((BaseEntityModel models) -> {
            PinSimLockEntityModel pinSimLockEntityModel = null;
            if (models instanceof PinSimLockEntityModel && models.errorCode == 0) {
                pinSimLockEntityModel = (PinSimLockEntityModel) models;
                EntityCache.putCachedModel("simlock-status", pinSimLockEntityModel);
            }
            setStatus(pinStatusModel, pinSimLockEntityModel);
        });
    }

    private void setStatus(PinStatusEntityModel pinStatusModel, PinSimLockEntityModel pinSimLockEntityModel) {
        // If either reply failed, the loading dialog is closed and the checked state is shown so
        // the check can be retried.
        if (pinStatusModel == null || pinSimLockEntityModel == null) {
            setCheckedStatus();
            dismissLoadingDialog();
            return;
        }
        // State 257 starts a check unless the SIM-lock flag equals SIM_LOCK; in that case the
        // simlock tip is shown and only the skip button remains.
        if (pinStatusModel.getSimState() == 257) {
            if (pinSimLockEntityModel.getSimLockEnable() == SIM_LOCK) {
                mSimCardErrorLayout.setVisibility(View.VISIBLE);
                mSimCardTipTextView.setVisibility(View.VISIBLE);
                mSimCardTipTextView.setText(getString(R.string.IDS_plugin_signal_intensity_detection_simlock));
                setCancelStatus();
            } else {
                setCheckingStatus();
                startCheckSignalPercent();
            }
        } else if (pinStatusModel.getSimState() == 260
                || pinStatusModel.getSimState() == 261) {
            // States 260 and 261 share the pin-lock tip, while tapping it opens PIN unlock or PUK
            // unlock respectively.
            mSimCardErrorLayout.setVisibility(View.VISIBLE);
            mSimCardTipTextView.setVisibility(View.VISIBLE);
            mSimCardTipTextView.setText(getString(R.string.IDS_plugin_signal_intensity_detection_pin_lock));
            setCancelStatus();
        } else if (pinStatusModel.getSimState() == 255) {
            // State 255 shows the no-SIM-card tip and blocks checking.
            mSimCardErrorLayout.setVisibility(View.VISIBLE);
            mSimCardTipTextView.setVisibility(View.VISIBLE);
            mSimCardTipTextView.setText(getString(R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card));
            setCancelStatus();
        } else {
            // Any other state hides the tip and starts a check.
            mSimCardErrorLayout.setVisibility(View.GONE);
            setCheckingStatus();
            startCheckSignalPercent();
        }
        // The height is adjusted only after the tip text is set, so the layout can fit the final
        // text.
        if (mSimCardErrorLayout.getVisibility() == View.VISIBLE) {
            CommonLibUtils.setErrorLayoutHeight(this, mSimCardErrorLayout, mSimCardTipTextView);
        }
        dismissLoadingDialog();
    }

    private void setLocationSignal() {
        // Posts one check request with postTimes set to 1. On success the result goes to the chart
        // and the location red dot is hidden, and in either case the checked state re-enables the
        // buttons.
        MbbLocationRecommendModel mbbLocationRecommendModel = new MbbLocationRecommendModel();
        mbbLocationRecommendModel.postTimes = HAS_POST_CHECK_TIME;
        // 开始检测
        mEntity.updateLocationRecommend(mbbLocationRecommendModel, (model) -> {
            // 无论检测成功与否都刷新界面显示
            if (model instanceof MbbLocationRecommendModel && model.errorCode == 0) {
                MbbLocationRecommendModel locationModel = (MbbLocationRecommendModel) model;
                handleCheckSignalResult(locationModel);
                // 隐藏位置检测小红点
                handleHideLocationRedPoint();
            }
            setCheckedStatus();
        });
    }

    private void handleCheckSignalResult(MbbLocationRecommendModel locationModel) {
        // 添加到当前检测的历史结果，位置结果是当前选定的结果,即曲线图最后一个点对应的结果
        mCheckDataList.add(locationModel);
        mPolylineAllDataList.add(locationModel.testScore);
        List<Integer> currentDataList = mPolylineAllDataList;
        // 没超过30个数据显示全部，超过30个显示后30个数据
        if (mPolylineAllDataList.size() > DATA_SHOW_MAX) {
            mSignalQualityPolylineChart.setAxisValuesDifference((mPolylineAllDataList.size() - DATA_SHOW_MAX));
            currentDataList = mPolylineAllDataList.subList((mPolylineAllDataList.size() - DATA_SHOW_MAX),
                    mPolylineAllDataList.size());
            mCheckDataList = mCheckDataList.subList((mCheckDataList.size() - DATA_SHOW_MAX),
                    mCheckDataList.size());
        }
        // 更新数据
        mSignalQualityPolylineChart.setHorizontalAxisValues(currentDataList);
        // 因为是新添加的在最后一位，所以选择最后一个位置显示
        mSignalQualityPolylineChart.setSelectIndex(currentDataList.size() - 1);
    }

    /**
     * Re-enables continue and next at full alpha and hides skip and the checking panel. With no
     * results only the no-data text shows; otherwise the chart's select index picks which stored
     * result to display.
     */
    private void setCheckedStatus() {
        mJumpCheckText.setVisibility(View.GONE);
        mContinueCheckText.setVisibility(View.VISIBLE);
        mContinueCheckText.setAlpha(BUTTON_ABLE_ALPHA);
        mContinueCheckText.setEnabled(true);
        mNextStep.setVisibility(View.VISIBLE);
        mNextStep.setAlpha(BUTTON_ABLE_ALPHA);
        mNextStep.setEnabled(true);
        mLinearChecking.setVisibility(View.GONE);
        if (mCheckDataList.isEmpty()) {
            mNotDataText.setVisibility(View.VISIBLE);
            mLinearSingleQuality.setVisibility(View.GONE);
        } else {
            mNotDataText.setVisibility(View.GONE);
            mLinearSingleQuality.setVisibility(View.VISIBLE);
            int selectIndex = mSignalQualityPolylineChart.getSelectIndex();
            // An index outside the kept list returns here before setSelectAble(true) is reached.
            if (selectIndex < 0 || selectIndex > mCheckDataList.size() - 1) {
                return;
            }
            MbbLocationRecommendModel locationModel = mCheckDataList.get(selectIndex);
            int score = locationModel.testScore;
            mSignalQualityScore.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, score));
            // Tiers are 80 to 100 excellent, 50 to 79 good, anything else poor. For example, 65
            // gives good, while 45 or a score above 100 gives poor.
            if (score >= SIGNAL_EXCELLENT_MIN && score <= SIGNAL_EXCELLENT_MAX) {
                mSignalQualityTips.setText(R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent);
            } else if (score >= SIGNAL_GOOD_MIN && score < SIGNAL_EXCELLENT_MIN) {
                mSignalQualityTips.setText(R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good);
            } else {
                mSignalQualityTips.setText(R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor);
            }
            mSignalStrength4g.setProgress(locationModel.current4gSignal);
            mSignalStrength5g.setProgress(locationModel.current5gSignal);
            // SINR fields are cast to int before formatting, so a fractional value such as 12.7
            // shows as 12; RSRP values are formatted as stored.
            mSinr4g.setText(this.getString(R.string.IDS_mbb_plugin_setting_format_number, (int) locationModel.lteSinr));
            mRsrp4g.setText(this.getString(R.string.IDS_mbb_plugin_setting_format_number, locationModel.lteRsrp));
            mSinr5g.setText(this.getString(R.string.IDS_mbb_plugin_setting_format_number, (int) locationModel.nrSinr));
            mRsrp5g.setText(this.getString(R.string.IDS_mbb_plugin_setting_format_number, locationModel.nrRsrp));
        }
        mSignalQualityPolylineChart.setSelectAble(true);
    }

    /**
     * Shown while a request is pending: continue and next stay visible but dimmed and disabled,
     * readings reset to 0 and DEFAULT_SIGNAL_VALUE, and chart taps are blocked so the selection
     * cannot change during a check.
     */
    private void setCheckingStatus() {
        mNotDataText.setVisibility(View.GONE);
        mLinearChecking.setVisibility(View.VISIBLE);
        mLinearSingleQuality.setVisibility(View.GONE);
        mJumpCheckText.setVisibility(View.GONE);
        mContinueCheckText.setVisibility(View.VISIBLE);
        mContinueCheckText.setAlpha(BUTTON_ENABLE_ALPHA);
        mContinueCheckText.setEnabled(false);
        mNextStep.setVisibility(View.VISIBLE);
        mNextStep.setAlpha(BUTTON_ENABLE_ALPHA);
        mNextStep.setEnabled(false);
        mSignalStrength4g.setProgress(0);
        mSignalStrength5g.setProgress(0);
        mSinr4g.setText(DEFAULT_SIGNAL_VALUE);
        mRsrp4g.setText(DEFAULT_SIGNAL_VALUE);
        mSinr5g.setText(DEFAULT_SIGNAL_VALUE);
        mRsrp5g.setText(DEFAULT_SIGNAL_VALUE);
        mSignalQualityPolylineChart.setSelectAble(false);
    }

    /**
     * Used when a SIM problem blocks checking. Only the no-data text and the skip button remain,
     * so the user can move on without a result.
     */
    private void setCancelStatus() {
        mNotDataText.setVisibility(View.VISIBLE);
        mLinearChecking.setVisibility(View.GONE);
        mLinearSingleQuality.setVisibility(View.GONE);
        mJumpCheckText.setVisibility(View.VISIBLE);
        mContinueCheckText.setVisibility(View.GONE);
        mNextStep.setVisibility(View.GONE);
    }

    private void showWaitSetDialog() {
        // Single-button dialog telling the user another check is running; mButtonClick decides
        // what its button does.
        createSingleInfoDialog(getString(R.string.IDS_mbb_plugin_guide_others_detecting_alert),
                getString(R.string.hw_common_ui_custom_dialog_btn_i_know), mButtonClick);
        showConfirmDialogBase(false);
    }

    @Override
    public void onBackClick(View view) {
        // 从设置进入直接关闭，否则弹出退出弹窗
        if (mIsFromSetting) {
            finish();
        }
        else {
            showExitDialog(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule for the guide entry: it consumes the event
        // and shows the exit dialog. From settings the default key handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && !mIsFromSetting) {
            // 点击返回按钮弹出退出弹窗
            showExitDialog(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
