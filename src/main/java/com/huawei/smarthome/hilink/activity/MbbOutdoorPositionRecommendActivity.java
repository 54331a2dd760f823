/*
 * Drives a three-step outdoor antenna placement guide whose current step lives in mArrowIndex and
 * is mirrored as a string in EntityCache under "outdoor_antenna_guide_current_step", a key also
 * written by the install-mode select screen. On every resume it reloads that step and then chains
 * three device queries (PIN status, SIM lock, monitoring status), caching each result before
 * setStatus shows any SIM error, greys the start button and redraws the step arrows. The chain
 * order matters because isSimNoService reads the monitoring status that the last query caches.
 * Start either checks that no other user is locating and opens the detect screen, or opens mode
 * selection; skip advances or resets the step.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.NumberParser2;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationFuncStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.PinUnlockActivity;
import com.huawei.mw.plugin.settings.activity.PukUnlockActivity;
import com.huawei.mw.plugin.settings.activity.SimlockManagerActivity;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;

public class MbbOutdoorPositionRecommendActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "MbbOutdoorPositionRecommendActivity";

    /**
     * Extra key carrying the step index (0 or 2) to the detect screen.
     */
    private static final String CURRENT_STEP = "current_step";
    private final static int STEP_ONE_INDEX = 0;

    private final static int STEP_TWO_INDEX = 1;

    private final static int STEP_THREE_INDEX = 2;

    /**
     * Initial capacity for the arrow list; the list holds one arrow per step, indexed like
     * mArrowIndex.
     */
    private final static int STEP_ARROW_NUM = 3;

    /**
     * Value of the extended network type meaning it is not reported, in which case the plain
     * network type is used.
     */
    private final static int UNKNOWN = -1;

    private final static int SIM_LOCK = 1;

    /**
     * 0.6 alpha is applied when the start button is disabled; BUTTON_ABLE_ALPHA restores full
     * opacity.
     */
    private final static float BUTTON_ENABLE_ALPHA = 0.6f;

    private final static float BUTTON_ABLE_ALPHA = 1f;

    /**
     * Zero is checked against both the service domain and the network type in isSimNoService.
     */
    private final static int NO_SERVICE_STATUS = 0;

    /**
     * Any service status other than 2 counts as no service.
     */
    private final static int VALID_SERVICE_STATUS = 2;

    /**
     * A location function status of 0 lets detection start; any other value shows the "others
     * detecting" dialog.
     */
    private final static int NO_OTHER_USER_DOING = 0;

    /**
     * Current step, 0 to 2, restored from the cache in onResume and written back on skip and back.
     */
    private int mArrowIndex = STEP_ONE_INDEX;

    /**
     * Reset to true at the start of each setStatus and set false when a SIM error tip is shown; it
     * only disables start on steps other than step two.
     */
    private boolean mIsSimCardEnable = true;

    private TextView mGuideStartText;

    private RelativeLayout mSimCardErrorLayout;

    private TextView mSimCardTipTextView;

    private ArrayList<ImageView> mStepArrows = new ArrayList<>(STEP_ARROW_NUM);

    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    /**
     * Shared by the wait dialog; its only job is to dismiss the dialog.
     */
    private DialogInterface.OnClickListener mButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    @Override
    public void initComplete() {
    }

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_outdoor_position_recommend);
        ImageView arrowOne = findViewById(R.id.img_step_one_arrow);
        ImageView arrowTwo = findViewById(R.id.img_step_two_arrow);
        ImageView arrowThree = findViewById(R.id.img_step_three_arrow);

        mStepArrows.add(arrowOne);
        mStepArrows.add(arrowTwo);
        mStepArrows.add(arrowThree);

        mGuideStartText = findViewById(R.id.btn_install_guide_start);
        mGuideStartText.setOnClickListener(this);
        TextView guideSkipText = findViewById(R.id.btn_install_guide_skip);
        guideSkipText.setOnClickListener(this);

        mSimCardErrorLayout = findViewById(R.id.id_best_signal_sim_card_error_tip);
        mSimCardTipTextView = findViewById(R.id.id_sim_card_error_tip);
        initSimCardErrorClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This loading dialog is dismissed in setStatus at the end of the query chain, on both its
        // early-return and normal paths.
        showLoadingDialog(false);
        String currentStep = EntityCache.getString("outdoor_antenna_guide_current_step");
        // An empty or missing cache value keeps the in-memory index, which starts at step one.
        if (!(TextUtils.isEmpty(currentStep))) {
            mArrowIndex = NumberParser2.parseStringNum(currentStep);
        }
        // Starts the chain getPinState → getSimLockState → getMonitoringStatus → setStatus; each
        // callback calls the next even when its response is not the expected model.
        getPinState();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.btn_install_guide_start) {
            handleStart();
        } else if (viewId == R.id.btn_install_guide_skip) {
            // At the last step skip ends the guide and resets the cached step to 0; otherwise it
            // moves one step on, for example 0 → 1, which also relabels start with the
            // base-station title.
            if (mArrowIndex >= STEP_THREE_INDEX) {
                EntityCache.putString("outdoor_antenna_guide_current_step",
                        String.valueOf(STEP_ONE_INDEX));
                finish();
            } else {
                mArrowIndex++;
                setStepArrow();
                EntityCache.putString("outdoor_antenna_guide_current_step",
                        String.valueOf(mArrowIndex));
            }
        } else {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.buildLogMessage(new Object[]{"view get id error"}));
        }
    }

    private void initSimCardErrorClickListener() {
        if (mSimCardErrorLayout != null) {
            mSimCardErrorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleSimCardClickEvent();
                }
            });
        }
    }

    /**
     * Reads the entities cached by the resume query chain, so a tap before that chain fills the
     * cache does nothing.
     */
    private void handleSimCardClickEvent() {
        BaseEntityModel pinState = EntityCache.getEntity("pin-status");
        BaseEntityModel simLockState = EntityCache.getEntity("simlock-status");
        PinStatusEntityModel pinStatus = null;
        PinSimLockEntityModel simLock = null;
        if (pinState instanceof PinStatusEntityModel) {
            pinStatus = (PinStatusEntityModel) pinState;
        }
        if (simLockState instanceof PinSimLockEntityModel) {
            simLock = (PinSimLockEntityModel) simLockState;
        }
        if (pinStatus != null) {
            // Under state 257 an enabled SIM lock wins over no-service; if neither applies the tap
            // does nothing.
            if (pinStatus.getSimState() == 257) {
                if (simLock != null && simLock.getSimLockEnable() == SIM_LOCK) {
                    // 此处跳转到SIM解锁界面
                    jumpActivity(MbbOutdoorPositionRecommendActivity.this, SimlockManagerActivity.class, false);
                } else if (isSimNoService()) {
                    // 无服务的时候跳转到一键诊断界面
                    jumpActivity(MbbOutdoorPositionRecommendActivity.this, OneClickDiagnosisActivity.class, false);
                }
            } else if (pinStatus.getSimState() == 260) {
                // States 260 and 261 open the PIN and PUK unlock screens respectively.
                jumpActivity(MbbOutdoorPositionRecommendActivity.this, PinUnlockActivity.class, false);
            } else if (pinStatus.getSimState() == 261) {
                // 此处跳转到PUK界面
                jumpActivity(MbbOutdoorPositionRecommendActivity.this, PukUnlockActivity.class, false);
            }
        }
    }

    private void handleStart() {
        // Steps one and three both check the location function before opening detection; step two
        // opens install-mode selection, whose skip writes step 2 back to the cache.
        switch (mArrowIndex) {
            case STEP_ONE_INDEX:
                getLocationRecommendStatus(STEP_ONE_INDEX);
                break;
            case STEP_TWO_INDEX:
                jumpActivity(this, MbbOutdoorInstallModeSelectActivity.class, false);
                break;
            case STEP_THREE_INDEX:
                getLocationRecommendStatus(STEP_THREE_INDEX);
                break;
            default:
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.buildLogMessage(new Object[]{"arrow index error"}));
                break;
        }
    }

    private void getLocationRecommendStatus(final int stepIndex) {
        mEntity.getLocationFuncStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                // An error code or a different model type is ignored, so the button press then has
                // no visible effect.
                if ((data instanceof MbbLocationFuncStatusModel) && (data.errorCode == 0)) {
                    if (((MbbLocationFuncStatusModel) data).funcStatus == NO_OTHER_USER_DOING) {
                        jumpToDetectActivity(stepIndex);
                    } else {
                        // 此处应该界面提示有其他用户在进行基站定位操作
                        showWaitSetDialog();
                    }
                }
            }
        });
    }

    private void showWaitSetDialog() {
        createSingleInfoDialog(getString(R.string.IDS_mbb_plugin_guide_others_detecting_alert),
                getString(R.string.hw_common_ui_custom_dialog_btn_i_know), mButtonClick);
        showConfirmDialogBase(false);
    }

    private void jumpToDetectActivity(int stepIndex) {
        Intent intent = new Intent(this, MbbOutdoorPositionDetectActivity.class);
        intent.putExtra(CURRENT_STEP, stepIndex);
        startActivity(intent);
        // After step one this screen stays on the back stack so the guide can continue; after step
        // three it closes.
        if (stepIndex == STEP_THREE_INDEX) {
            finish();
        }
    }

    private void setStepArrow() {
        Integer.valueOf(mArrowIndex);
        // Exactly one arrow, the one at mArrowIndex, is made visible; null arrows are skipped, and
        // an index outside 0–2 hides them all.
        for (int i = 0; i < mStepArrows.size(); i++) {
            if (mStepArrows.get(i) == null) {
                continue;
            }
            if (i == mArrowIndex) {
                mStepArrows.get(i).setVisibility(View.VISIBLE);
            } else {
                mStepArrows.get(i).setVisibility(View.INVISIBLE);
            }
        }

        // 此处默认设置为点亮状态
        mGuideStartText.setAlpha(BUTTON_ABLE_ALPHA);
        // The button is first re-enabled at full alpha, so a cleared SIM error lifts an earlier
        // greying.
        mGuideStartText.setEnabled(true);
        // On step two the button leads to mode selection and is never greyed, even when
        // mIsSimCardEnable is false.
        if (mArrowIndex == STEP_TWO_INDEX) {
            mGuideStartText.setText(R.string.IDS_mbb_plugin_guide_base_station_title);
        } else {
            mGuideStartText.setText(R.string.IDS_mbb_placement_recommend_start_check);
            if (!mIsSimCardEnable) {
                mGuideStartText.setAlpha(BUTTON_ENABLE_ALPHA);
                mGuideStartText.setEnabled(false);
            }
        }
    }

    private void getPinState() {
        mEntity.getPinStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                PinStatusEntityModel pinState = null;
                if (data instanceof PinStatusEntityModel) {
                    pinState = (PinStatusEntityModel) data;
                    // Cached under "pin-status" for handleSimCardClickEvent; a non-matching
                    // response passes null down the chain.
                    EntityCache.putEntity("pin-status", pinState);
                }
                getSimLockState(pinState);
            }
        });
    }

    private void getSimLockState(final PinStatusEntityModel pinState) {
        mEntity.getPinSimLock(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                PinSimLockEntityModel simLockState = null;
                if (data instanceof PinSimLockEntityModel) {
                    simLockState = (PinSimLockEntityModel) data;
                    // Cached under "simlock-status"; null is passed on when the response has
                    // another type.
                    EntityCache.putEntity("simlock-status", simLockState);
                }
                getMonitoringStatus(pinState, simLockState);
            }
        });
    }

    private void getMonitoringStatus(final PinStatusEntityModel pinState, final PinSimLockEntityModel simLockState) {
        mEntity.getMonitoringStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data instanceof MonitoringStatusEntityModel) {
                    // Must be cached before setStatus runs, because isSimNoService reads this
                    // entry rather than a parameter.
                    EntityCache.putEntity("monitoring-status", (MonitoringStatusEntityModel) data);
                }
                setStatus(pinState, simLockState);
            }
        });
    }

    private void setStatus(PinStatusEntityModel pinState, PinSimLockEntityModel simLockState) {
        mIsSimCardEnable = true;
        // If either state is missing the method returns early, leaving the error tip and arrows as
        // they were from the last successful run.
        if (pinState == null || simLockState == null) {
            dismissLoadingDialog();
            return;
        } else {
            // SIM lock is checked before service, so a locked SIM shows the lock tip even when
            // there is also no service.
            if (pinState.getSimState() == 257) {
                if (simLockState.getSimLockEnable() == SIM_LOCK) {
                    mIsSimCardEnable = false;
                    mSimCardErrorLayout.setVisibility(View.VISIBLE);
                    mSimCardTipTextView.setVisibility(View.VISIBLE);
                    // 按钮灰化，设置错误信息提示layout可见，并显示用户设置信息提示内容
                    mSimCardTipTextView.setText(getString(R.string.IDS_plugin_signal_intensity_detection_simlock));
                } else if (isSimNoService()) {
                    // SIM卡已经解锁，看待SIM卡服务状态
                    mIsSimCardEnable = false;
                    mSimCardErrorLayout.setVisibility(View.VISIBLE);
                    mSimCardTipTextView.setVisibility(View.VISIBLE);
                    mSimCardTipTextView.setText(getString(R.string.IDS_mbb_plugin_placement_recommend_sim_no_service));
                } else {
                    mSimCardErrorLayout.setVisibility(View.GONE);
                }
            } else if (pinState.getSimState() == 260 ||
                    pinState.getSimState() == 261) {
                // 按钮灰化，设置错误信息提示layout可见，并显示用户设置信息提示内容
                mIsSimCardEnable = false;
                mSimCardErrorLayout.setVisibility(View.VISIBLE);
                mSimCardTipTextView.setVisibility(View.VISIBLE);
                mSimCardTipTextView.setText(getString(R.string.IDS_plugin_signal_intensity_detection_pin_lock));
            } else if (pinState.getSimState() == 255) {
                mIsSimCardEnable = false;
                mSimCardErrorLayout.setVisibility(View.VISIBLE);
                mSimCardTipTextView.setVisibility(View.VISIBLE);
                // 按钮灰化，设置错误信息提示layout可见，并显示用户设置信息提示内容
                mSimCardTipTextView.setText(getString(R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card));
            } else {
                mSimCardErrorLayout.setVisibility(View.GONE);
            }
        }

        // The layout height is only recomputed when a tip is shown, after its text has been set.
        if (mSimCardErrorLayout.getVisibility() == View.VISIBLE) {
            CommonLibUtils.setErrorLayoutHeight(MbbOutdoorPositionRecommendActivity.this,
                    mSimCardErrorLayout, mSimCardTipTextView);
        }
        // The arrows are redrawn after mIsSimCardEnable is settled so the button greying matches
        // the new SIM state.
        setStepArrow();
        dismissLoadingDialog();
    }

    private boolean isSimNoService() {
        // With no cached monitoring status this returns false, so no-service is never reported
        // before the query chain fills the cache.
        BaseEntityModel baseEntityModel = EntityCache.getEntity("monitoring-status");
        boolean isSimNoService = false;
        if (baseEntityModel instanceof MonitoringStatusEntityModel) {
            MonitoringStatusEntityModel monitoringStatus = (MonitoringStatusEntityModel) baseEntityModel;
            int currentNetworkType;
            if (monitoringStatus.getCurrentNetworkTypeEx() != UNKNOWN) {
                currentNetworkType = monitoringStatus.getCurrentNetworkTypeEx();
            } else {
                currentNetworkType = monitoringStatus.getCurrentNetworkType();
            }

            // Any one condition is enough: for example, service domain 1, service status 2 and
            // network type 0 still count as no service because the network type is 0.
            isSimNoService = (monitoringStatus.getCurrentServiceDomain() == NO_SERVICE_STATUS)
                    || (monitoringStatus.getServiceStatus() != VALID_SERVICE_STATUS)
                    || (currentNetworkType == NO_SERVICE_STATUS);
        }
        return isSimNoService;
    }

    @Override
    public void onBackClick(View view) {
        // Leaving by the toolbar back button restarts the guide at step one on the next visit.
        EntityCache.putString("outdoor_antenna_guide_current_step", "0");
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key resets the step in the same way, then passes the event to the
            // superclass instead of finishing directly.
            EntityCache.putString("outdoor_antenna_guide_current_step", "0");
        }
        return super.onKeyDown(keyCode, event);
    }
}
