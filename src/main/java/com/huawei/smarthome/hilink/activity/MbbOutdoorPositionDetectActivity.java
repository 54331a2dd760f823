/*
 * Runs an outdoor signal-position check. A chain of asynchronous requests fetches PIN status, then
 * SIM-lock status, then monitoring status, caching each successful model in EntityCache before
 * calling the next. setStatus either shows a SIM error banner and greys out the buttons, or goes
 * through setPageStatus to the antenna check, the location-function check and a location-recommend
 * post whose result is added to the score chart. mIsStartCheck decides whether a pass starts a
 * measurement or only redraws results, and mCurrentStep, read from the launching intent, decides
 * where completing, cancelling and going back lead.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.BadParcelableException;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.HiLinkRequestApi;
import cafebabe.FeatureSupport;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.view.MbbCustomPolylineChartView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbDeviceAntennaTypeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationFuncStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationRecommendModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.PinUnlockActivity;
import com.huawei.mw.plugin.settings.activity.PukUnlockActivity;
import com.huawei.mw.plugin.settings.activity.SimlockManagerActivity;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

public class MbbOutdoorPositionDetectActivity extends HiLinkBaseActivity {
    /**
     * Intent extra key for the guide step, whose values are the CURRENT_STEP_* constants;
     * CURRENT_STEP_ERROR is the fallback when the extra is absent, and no step-specific branch
     * matches it.
     */
    private static final String CURRENT_STEP = "current_step";
    private static final int CURRENT_STEP_TWO = 1;
    private static final int CURRENT_STEP_THREE = 2;
    private static final int CURRENT_STEP_ONE = 0;
    private static final String DEFAULT_SIGNAL_VALUE = "--";
    /**
     * Alpha always applied together with setEnabled(false) to grey a button out; BUTTON_ABLE_ALPHA
     * restores full opacity when the button is enabled again.
     */
    private static final float BUTTON_ENABLE_ALPHA = 0.6f;
    private static final float BUTTON_ABLE_ALPHA = 1.0f;
    /**
     * Cap on recent measurements kept in the chart and in mCheckDataList, so chart indices and
     * list indices stay aligned once older points scroll out.
     */
    private static final int DATA_SHOW_MAX = 30;
    /**
     * Sent as postTimes in the location-recommend update; each call to setLocationSignal asks for
     * one measurement.
     */
    private static final int HAS_POST_CHECK_TIME = 1;
    /**
     * Values of funcStatus from the location-function request: 0 lets the measurement run, 1 shows
     * the "others detecting" dialog, and any other value ends the pass in the checked state.
     */
    private static final int NO_OTHER_USER_DOING = 0;
    private static final int OTHER_USER_DOING = 1;
    private static final int SCORE_HUNDRED = 100;
    private static final int SCORE_EIGHTY = 80;
    private static final int SCORE_SIXTY = 60;
    private static final int SCORE_FORTY = 40;
    private static final int SCORE_TWENTY = 20;
    private static final int SCORE_ZERO = 0;
    /**
     * Only used in the guide tip text; the quality label in setCheckedStatus compares against
     * SIGNAL_EXCELLENT_MIN, which has the same value.
     */
    private static final int RECOMMENDED_SCORE = 80;
    /**
     * Score bands for the quality label: 80 to 100 is excellent, 50 to 79 is good, and anything
     * else, including scores above 100 or below 50, is poor.
     */
    private static final int SIGNAL_EXCELLENT_MAX = 100;
    private static final int SIGNAL_EXCELLENT_MIN = 80;
    private static final int SIGNAL_GOOD_MIN = 50;
    private static final int DEFAULT_LIST_SIZE = 15;
    private static final int CURRENT_STEP_ERROR = -1;
    /**
     * Request code for the SIM-lock, diagnosis, PIN and PUK screens; onActivityResult restarts the
     * status chain only for this code.
     */
    private static final int SIM_STATUS_REQUEST_CODE = 200;
    private static final int SIM_LOCK = 1;
    /**
     * Sentinel returned by getCurrentNetworkTypeEx that makes isSimNoService fall back to
     * getCurrentNetworkType.
     */
    private static final int UNKNOWN = -1;
    /**
     * isSimNoService treats any service status other than this as no service, while
     * NO_SERVICE_STATUS (0) is checked against both the service domain and the network type.
     */
    private static final int VALID_SERVICE_STATUS = 2;
    private static final int NO_SERVICE_STATUS = 0;
    private static final String TAG = "MbbOutdoorPositionDetectActivity";

    /**
     * Backend for every request on this page; all page state changes happen in its response
     * callbacks.
     */
    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();
    private RelativeLayout mSimCardErrorLayout;
    private TextView mSimCardTipTextView;
    private TextView mNotDataText;
    private TextView mCompleteStep;
    private TextView mContinueCheckText;
    private TextView mCancelCheckText;
    private LinearLayout mLinearChecking;
    private LinearLayout mLinearSingleQuality;
    private TextView mSignalQualityScore;
    private TextView mSignalQualityTips;
    private ProgressBar mSignalStrength4g;
    private ProgressBar mSignalStrength5g;
    private MbbCustomPolylineChartView mSignalQualityPolylineChart;
    private TextView mSinr4g;
    private TextView mRsrp4g;
    private TextView mSinr5g;
    private TextView mRsrp5g;

    /**
     * Guide step from the launching intent; if reading the extra throws, it keeps the field
     * default 0, which equals CURRENT_STEP_ONE.
     */
    private int mCurrentStep;

    /**
     * True when the next status pass should start a measurement. setStatus clears it after every
     * full pass, so a later pass (for example after returning from a SIM screen) only redraws
     * results until Continue sets it again.
     */
    private boolean mIsStartCheck = true;

    /**
     * One model per measurement, index-aligned with the chart points, so the chart's selected
     * index picks the entry shown in the detail panel.
     */
    private List<MbbLocationRecommendModel> mCheckDataList = new ArrayList<>(DEFAULT_LIST_SIZE);

    // 全部检测得分
    private List<Integer> mPolylineAllDataList = new ArrayList<>(DEFAULT_LIST_SIZE);

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_outdoor_position_detect);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                mCurrentStep = intent.getIntExtra(CURRENT_STEP, CURRENT_STEP_ERROR);
            } catch (BadParcelableException ex) {
                // A malformed extra is only logged at level 5; the page still builds with
                // mCurrentStep at its prior value.
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"get int extra error"}));
            }
        }
        mSimCardErrorLayout = findViewById(R.id.id_best_signal_sim_card_error_tip);
        mSimCardTipTextView = findViewById(R.id.id_sim_card_error_tip);
        mCompleteStep = findViewById(R.id.id_mbb_best_next_step);
        // Only step one relabels the complete button as "next"; every other step keeps the
        // layout's text.
        if (mCurrentStep == CURRENT_STEP_ONE) {
            mCompleteStep.setText(R.string.IDS_plugin_internet_next);
        }
        mNotDataText = findViewById(R.id.text_check_status_no_data);
        mLinearChecking = findViewById(R.id.linear_check_status_checking);
        mLinearSingleQuality = findViewById(R.id.linear_check_current_single);
        mSignalQualityScore = findViewById(R.id.text_current_signal_score);
        mSignalQualityTips = findViewById(R.id.text_current_signal_quality);
        mSignalStrength4g = findViewById(R.id.progress_4g_signal_strength);
        mSignalStrength5g = findViewById(R.id.progress_5g_signal_strength);
        mSignalQualityPolylineChart = findViewById(R.id.best_signal_polyline_chart);
        mContinueCheckText = findViewById(R.id.id_mbb_best_continue_check_button);
        mCancelCheckText = findViewById(R.id.id_mbb_best_jump_check_button);
        mSinr4g = findViewById(R.id.text_4g_sinr);
        mRsrp4g = findViewById(R.id.text_4g_rsrp);
        mSinr5g = findViewById(R.id.text_5g_sinr);
        mRsrp5g = findViewById(R.id.text_5g_rsrp);
        TextView tips = findViewById(R.id.txt_check_tips);
        // The tip embeds RECOMMENDED_SCORE through the same number format used for scores, so it
        // reads as the formatted 80.
        tips.setText(getString(R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip, getString(
                R.string.IDS_mbb_plugin_setting_format_number, RECOMMENDED_SCORE)));
        TextView scoreUnitOne = findViewById(R.id.txt_signal_score_unit_one);
        scoreUnitOne.setText(getString(R.string.IDS_mbb_plugin_check_signal_score_nuit, getString(
                R.string.IDS_mbb_placement_recommend_score1)));
        TextView scoreUnitTwo = findViewById(R.id.txt_signal_score_unit_two);
        scoreUnitTwo.setText(getString(R.string.IDS_mbb_plugin_check_signal_score_nuit, getString(
                R.string.IDS_mbb_placement_recommend_score1)));
        initScoreIndex();
        initListener();
    }

    /**
     * Fills the six chart axis labels 0, 20, 40, 60, 80 and 100 with the number format used for
     * scores.
     */
    private void initScoreIndex() {
        TextView scoreZero = findViewById(R.id.text_score_zero);
        scoreZero.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, SCORE_ZERO));
        TextView scoreTwenty = findViewById(R.id.text_score_twenty);
        scoreTwenty.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, SCORE_TWENTY));
        TextView scoreForty = findViewById(R.id.text_score_forty);
        scoreForty.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, SCORE_FORTY));
        TextView scoreSixty = findViewById(R.id.text_score_sixty);
        scoreSixty.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, SCORE_SIXTY));
        TextView scoreEighty = findViewById(R.id.text_score_eighty);
        scoreEighty.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, SCORE_EIGHTY));
        TextView scoreHundred = findViewById(R.id.text_score_hundred);
        scoreHundred.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, SCORE_HUNDRED));
    }

    private void initListener() {
        // Picking a chart point redraws the detail panel; setCheckedStatus reads the chart's
        // current select index, so no index is passed on.
        mSignalQualityPolylineChart.setOnSelectListener(new MbbCustomPolylineChartView.OnSelectListener() {
            @Override
            public void onSelect(int selectIndex) {
                setCheckedStatus();
            }
        });
        // Continue shows the busy state and reruns the whole chain from PIN status with
        // mIsStartCheck set, so a passing SIM check leads to a new measurement.
        mContinueCheckText.setOnClickListener(mView -> {
            mIsStartCheck = true;
            setCheckingStatus();
            getPinState();
        });
        // Completing finishes this page and stores the next guide step in EntityCache as a decimal
        // string. Step one stores "1" (step two), and step three stores "0", wrapping back to step
        // one. Any other step stores nothing and only logs at level 6.
        mCompleteStep.setOnClickListener(mView -> {
            finish();
            if (mCurrentStep == CURRENT_STEP_ONE) {
                EntityCache.saveValue("outdoor_antenna_guide_current_step", Integer.toString(CURRENT_STEP_TWO));
            } else if (mCurrentStep == CURRENT_STEP_THREE) {
                EntityCache.saveValue("outdoor_antenna_guide_current_step", Integer.toString(CURRENT_STEP_ONE));
            } else {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"current step error"}));
            }
        });
        // At step three, cancel opens the recommend page before this page finishes; at other steps
        // it only finishes.
        mCancelCheckText.setOnClickListener(mView -> {
            if (mCurrentStep == CURRENT_STEP_THREE) {
                jumpActivity(MbbOutdoorPositionDetectActivity.this, MbbOutdoorPositionRecommendActivity.class, true);
            }
            finish();
        });

        initSimCardErrorClickListener();
    }

    private void initSimCardErrorClickListener() {
        if (mSimCardErrorLayout != null) {
            mSimCardErrorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleSimCardClickEvent();
                }
            });
        }
    }

    /**
     * Reads the models cached by the last status chain instead of asking again. State 257 opens
     * SimlockManagerActivity when SIM lock is on, or OneClickDiagnosisActivity when there is no
     * service. States 260 and 261 open the PIN and PUK unlock screens. Any other case hides the
     * banner and applies the page status without starting a screen. If no PIN status is cached,
     * the click does nothing.
     */
    private void handleSimCardClickEvent() {
        BaseEntityModel pinStatusTemp = EntityCache.getValue("pin-status");
        BaseEntityModel pinSimLockTemp = EntityCache.getValue("simlock-status");
        PinStatusEntityModel pinStatus = null;
        if (pinStatusTemp instanceof PinStatusEntityModel) {
            pinStatus = (PinStatusEntityModel) pinStatusTemp;
        }
        PinSimLockEntityModel pinSimLock = null;
        if (pinSimLockTemp instanceof PinSimLockEntityModel) {
            pinSimLock = (PinSimLockEntityModel) pinSimLockTemp;
        }
        if (pinStatus != null) {
            Intent intent = new Intent();
            if (pinStatus.getSimState() == 257) {
                if (pinSimLock != null && pinSimLock.getSimLockEnable() == SIM_LOCK) {
                    intent.setClass(this, SimlockManagerActivity.class);
                } else if (isSimNoService()) {
                    intent.setClass(this, OneClickDiagnosisActivity.class);
                } else {
                    mSimCardErrorLayout.setVisibility(View.GONE);
                    setPageStatus();
                    return;
                }
            } else if (pinStatus.getSimState() == 260) {
                intent.setClass(this, PinUnlockActivity.class);
            } else if (pinStatus.getSimState() == 261) {
                intent.setClass(this, PukUnlockActivity.class);
            } else {
                mSimCardErrorLayout.setVisibility(View.GONE);
                setPageStatus();
                return;
            }
            // The launched screen's result arrives in onActivityResult, which reruns the status
            // chain so the banner reflects the new SIM state.
            startActivityForResult(intent, SIM_STATUS_REQUEST_CODE);
        }
    }

    @Override
    public void initComplete() {
        // The loading dialog shown here is dismissed by setStatus at the end of the chain started
        // next.
        showLoadingDialog(false);
        getPinState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SIM_STATUS_REQUEST_CODE) {
            showLoadingDialog(false);
            getPinState();
        }
        // The superclass still receives every result, including those for other request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * First link of the chain PIN status, then SIM lock, then monitoring, then setStatus. Each
     * step forwards only a model with errorCode 0 and otherwise forwards null; the chain still
     * continues, but setStatus then stops early.
     */
    private void getPinState() {
        mEntity.requestPinStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                PinStatusEntityModel entityModelTemp = null;
                if (baseEntityModel instanceof PinStatusEntityModel && baseEntityModel.errorCode == 0) {
                    entityModelTemp = (PinStatusEntityModel) baseEntityModel;
                    // Cached so handleSimCardClickEvent can route a banner tap without a new
                    // request.
                    EntityCache.saveModel("pin-status", entityModelTemp);
                }
                getSimLockState(entityModelTemp);
            }
        });
    }

    private void getSimLockState(final PinStatusEntityModel pinStatus) {
        mEntity.requestSimLockStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                PinSimLockEntityModel entityModelTemp = null;
                if (baseEntityModel instanceof PinSimLockEntityModel && baseEntityModel.errorCode == 0) {
                    entityModelTemp = (PinSimLockEntityModel) baseEntityModel;
                    EntityCache.saveModel("simlock-status", entityModelTemp);
                }
                getMonitoringStatus(pinStatus, entityModelTemp);
            }
        });
    }

    private void getMonitoringStatus(final PinStatusEntityModel pinStatus, final PinSimLockEntityModel pinSimLock) {
        mEntity.requestMonitoringStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof MonitoringStatusEntityModel && baseEntityModel.errorCode == 0) {
                    // The monitoring model is not passed forward: isSimNoService reads it from the
                    // cache, so it must be saved before setStatus runs. On failure, any older
                    // cached value stays in use.
                    EntityCache.saveModel("monitoring-status", (MonitoringStatusEntityModel) baseEntityModel);
                }
                setStatus(pinStatus, pinSimLock);
            }
        });
    }

    /**
     * If either model is missing, this only dismisses the loading dialog and leaves the page and
     * mIsStartCheck unchanged. Example: state 257, SIM lock off and valid service hide the banner,
     * and setPageStatus then measures if mIsStartCheck is set.
     */
    private void setStatus(PinStatusEntityModel pinStatus, PinSimLockEntityModel simLock) {
        if (pinStatus == null || simLock == null) {
            dismissLoadingDialog();
            return;
        }
        if (pinStatus.getSimState() == 257) {
            if (simLock.getSimLockEnable() == SIM_LOCK) {
                // setCheckedStatus runs first because it may re-enable the buttons when Wi-Fi is
                // connected; setSimCardErrorStatus must come after it so the buttons end up
                // disabled.
                setCheckedStatus();
                setSimCardErrorStatus(R.string.IDS_plugin_signal_intensity_detection_simlock);
            } else if (isSimNoService()) {
                setCheckedStatus();
                setSimCardErrorStatus(R.string.IDS_mbb_plugin_placement_recommend_sim_no_service);
            } else {
                mSimCardErrorLayout.setVisibility(View.GONE);
                setPageStatus();
            }
        } else if (pinStatus.getSimState() == 260
            || pinStatus.getSimState() == 261) {
            setCheckedStatus();
            setSimCardErrorStatus(R.string.IDS_plugin_signal_intensity_detection_pin_lock);
        } else if (pinStatus.getSimState() == 255) {
            setCheckedStatus();
            setSimCardErrorStatus(R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card);
        } else {
            mSimCardErrorLayout.setVisibility(View.GONE);
            setPageStatus();
        }
        // The banner height is adjusted only while it is shown, and only after its text was set,
        // so the height fits the chosen message.
        if (mSimCardErrorLayout.getVisibility() == View.VISIBLE) {
            CommonLibUtils.setErrorLayoutHeight(this, mSimCardErrorLayout, mSimCardTipTextView);
        }
        // Cleared after every full pass so later passes only redraw results until Continue sets it
        // again.
        mIsStartCheck = false;
        dismissLoadingDialog();
    }

    /**
     * Busy state plus the antenna check when a measurement was asked for; otherwise it only
     * redraws the results already collected.
     */
    private void setPageStatus() {
        if (mIsStartCheck) {
            setCheckingStatus();
            getDeviceAntennaType();
        } else {
            setCheckedStatus();
        }
    }

    /**
     * Shows the given message in the banner and greys out both Continue and Complete, so the user
     * can only tap the banner or leave the page.
     */
    private void setSimCardErrorStatus(int errorStrId) {
        mSimCardErrorLayout.setVisibility(View.VISIBLE);
        mSimCardTipTextView.setVisibility(View.VISIBLE);
        mSimCardTipTextView.setText(getString(errorStrId));
        mContinueCheckText.setAlpha(BUTTON_ENABLE_ALPHA);
        mContinueCheckText.setEnabled(false);
        mCompleteStep.setAlpha(BUTTON_ENABLE_ALPHA);
        mCompleteStep.setEnabled(false);
    }

    /**
     * True when the cached monitoring model has service domain 0, a service status other than 2,
     * or an effective network type of 0. Example: getCurrentNetworkTypeEx returns -1 and
     * getCurrentNetworkType returns 0, so curNetType is 0 and the result is true. Without a cached
     * model it returns false.
     */
    private boolean isSimNoService() {
        BaseEntityModel monitorStatusEI = EntityCache.getValue("monitoring-status");
        if (monitorStatusEI instanceof MonitoringStatusEntityModel) {
            MonitoringStatusEntityModel monitoringStatusTemp = (MonitoringStatusEntityModel) monitorStatusEI;
            int curNetType = monitoringStatusTemp.getCurrentNetworkTypeEx() != UNKNOWN
                    ? monitoringStatusTemp.getCurrentNetworkTypeEx()
                    : monitoringStatusTemp.getCurrentNetworkType();
            return monitoringStatusTemp.getCurrentServiceDomain() == NO_SERVICE_STATUS
                    || monitoringStatusTemp.getServiceStatus() != VALID_SERVICE_STATUS
                    || curNetType == NO_SERVICE_STATUS;
        }
        return false;
    }

    @Override
    public void handleSendLoginStatus(int loginState) {
        super.handleSendLoginStatus(loginState);
    }

    /**
     * 获取天线类型及接入状态
     */
    private void getDeviceAntennaType() {
        // Runs on each measurement start and on every retry from the antenna error dialog; a
        // failed request is treated the same as an unsuitable antenna setup.
        mEntity.requestDeviceAntennaType(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof MbbDeviceAntennaTypeModel
                        && baseEntityModel.errorCode == 0) {
                    MbbDeviceAntennaTypeModel mbbAntennaTypeModel = (MbbDeviceAntennaTypeModel) baseEntityModel;
                    // 是否两天线都已连接
                    boolean isAntennaInserted = mbbAntennaTypeModel.antenna1insertstatus == 1
                            && mbbAntennaTypeModel.antenna2insertstatus == 1;
                    // 是否有外置天线
                    boolean haveOutsideAntenna = mbbAntennaTypeModel.antenna1type == 1
                            || mbbAntennaTypeModel.antenna2type == 1;
                    // 两个天线都已接入且有一个是外置天线时开始检测，否则提示外置天线错误
                    if (isAntennaInserted && haveOutsideAntenna) {
                        // Closes the antenna error dialog that stays open while the user retries,
                        // before the measurement continues.
                        dismissConfirmDialogBase();
                        startCheckSignalPercent();
                    } else {
                        showExternalAntennaErrorDialog();
                    }
                } else {
                    showExternalAntennaErrorDialog();
                }
            }
        });
    }

    private void showExternalAntennaErrorDialog() {
        // The negative button leaves the page, and the positive button reruns the antenna check
        // without dismissing the dialog; the dialog is closed only once a retry succeeds.
        createFullScreenDialog(R.string.IDS_mbb_plugin_outdoor_antenna_error_notice,
                R.string.IDS_mbb_plugin_outdoor_antenna_error_negative_message, R.string.IDS_common_continue,
                mNegativeButtonClick, mPositiveButtonClick);
        showConfirmDialogBase(false);
    }

    /**
     * Asks whether another user is already running detection, so that two measurements are not
     * posted at once.
     */
    private void startCheckSignalPercent() {
        mEntity.requestLocationFuncStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof MbbLocationFuncStatusModel
                        && baseEntityModel.errorCode == 0) {
                    MbbLocationFuncStatusModel statusModel = (MbbLocationFuncStatusModel) baseEntityModel;
                    if (statusModel.funcStatus == NO_OTHER_USER_DOING) {
                        setLocationSignal();
                    } else if (statusModel.funcStatus == OTHER_USER_DOING) {
                        showOtherDetectDialog();
                    } else {
                        // An unexpected status or a failed request ends the pass in the result
                        // layout, keeping the data collected so far.
                        setCheckedStatus();
                    }
                } else {
                    setCheckedStatus();
                }
            }
        });
    }

    /**
     * Posts one measurement request; the response model carries the score and signal values that
     * are added to the chart.
     */
    private void setLocationSignal() {
        MbbLocationRecommendModel locationRecommendModel = new MbbLocationRecommendModel();
        locationRecommendModel.postTimes = HAS_POST_CHECK_TIME;
        mEntity.updateLocationRecommend(locationRecommendModel,
                new EntityResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel instanceof MbbLocationRecommendModel
                                && baseEntityModel.errorCode == 0) {
                            MbbLocationRecommendModel locationRecommend = (MbbLocationRecommendModel) baseEntityModel;
                            handleCheckSignalResult(locationRecommend);
                            handleHideLocationRedPoint();
                        }
                        // Runs after success and after failure alike, so the buttons and chart
                        // selection always come back out of the busy state.
                        setCheckedStatus();
                    }
                });
    }

    /**
     * Its only button dismisses the dialog and shows the result layout, ending this pass without
     * measuring.
     */
    private void showOtherDetectDialog() {
        createSingleInfoDialog(getString(R.string.IDS_mbb_plugin_guide_others_detecting_alert),
                getString(R.string.hw_common_ui_custom_dialog_btn_i_know), mOtherDetectButtonClick);
        showConfirmDialogBase(false);
    }

    /**
     * Switches to the result layout. The buttons are enabled only when Wi-Fi is connected and
     * otherwise keep their current state. The detail panel shows the chart's selected entry, or a
     * no-data text while mCheckDataList is empty.
     */
    private void setCheckedStatus() {
        mCancelCheckText.setVisibility(View.GONE);
        mContinueCheckText.setVisibility(View.VISIBLE);
        mCompleteStep.setVisibility(View.VISIBLE);
        if (FeatureSupport.isWifiConnected(this)) {
            mContinueCheckText.setAlpha(BUTTON_ABLE_ALPHA);
            mContinueCheckText.setEnabled(true);
            mCompleteStep.setAlpha(BUTTON_ABLE_ALPHA);
            mCompleteStep.setEnabled(true);
        }
        mLinearChecking.setVisibility(View.GONE);
        if (mCheckDataList.isEmpty()) {
            mNotDataText.setVisibility(View.VISIBLE);
            mLinearSingleQuality.setVisibility(View.GONE);
        } else {
            mNotDataText.setVisibility(View.GONE);
            mLinearSingleQuality.setVisibility(View.VISIBLE);
            int selectIndex = mSignalQualityPolylineChart.getSelectIndex();
            // If the select index does not match an entry, such as -1 before any point exists, the
            // panel keeps its old values and the method returns before chart selection is turned
            // back on.
            if (selectIndex < 0 || selectIndex > mCheckDataList.size() - 1) {
                return;
            }
            // 显示选中项对应的数据
            MbbLocationRecommendModel locationRecommendModel = mCheckDataList.get(selectIndex);
            int testScore = locationRecommendModel.testScore;
            mSignalQualityScore
                    .setText(getString(R.string.IDS_mbb_plugin_setting_format_number, testScore));
            // Example: 85 gives excellent, 65 gives good, and 30 or 120 give poor.
            if (testScore >= SIGNAL_EXCELLENT_MIN && testScore <= SIGNAL_EXCELLENT_MAX) {
                mSignalQualityTips.setText(R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent);
            } else if (testScore >= SIGNAL_GOOD_MIN && testScore < SIGNAL_EXCELLENT_MIN) {
                mSignalQualityTips.setText(R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good);
            } else {
                mSignalQualityTips.setText(R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor);
            }
            mSignalStrength4g.setProgress(locationRecommendModel.current4gSignal);
            mSignalStrength5g.setProgress(locationRecommendModel.current5gSignal);
            // SINR values are cast to int for the integer format, so 12.7 shows as 12, while RSRP
            // is passed as it is.
            mSinr4g.setText(getString(R.string.IDS_mbb_plugin_setting_format_number,
                    (int) locationRecommendModel.lteSinr));
            mRsrp4g.setText(getString(R.string.IDS_mbb_plugin_setting_format_number,
                    locationRecommendModel.lteRsrp));
            mSinr5g.setText(getString(R.string.IDS_mbb_plugin_setting_format_number,
                    (int) locationRecommendModel.nrSinr));
            mRsrp5g.setText(getString(R.string.IDS_mbb_plugin_setting_format_number,
                    locationRecommendModel.nrRsrp));
        }
        mSignalQualityPolylineChart.setSelectAble(true);
    }

    /**
     * Busy state: greys out both buttons, blocks chart selection, and resets the bars to 0 and the
     * signal texts to "--" so old values are not shown during a measurement.
     */
    private void setCheckingStatus() {
        mNotDataText.setVisibility(View.GONE);
        mLinearChecking.setVisibility(View.VISIBLE);
        mLinearSingleQuality.setVisibility(View.GONE);
        mCancelCheckText.setVisibility(View.GONE);
        mContinueCheckText.setVisibility(View.VISIBLE);
        mContinueCheckText.setAlpha(BUTTON_ENABLE_ALPHA);
        mContinueCheckText.setEnabled(false);
        mCompleteStep.setVisibility(View.VISIBLE);
        mCompleteStep.setAlpha(BUTTON_ENABLE_ALPHA);
        mCompleteStep.setEnabled(false);
        mSignalStrength4g.setProgress(0);
        mSignalStrength5g.setProgress(0);
        mSinr4g.setText(DEFAULT_SIGNAL_VALUE);
        mRsrp4g.setText(DEFAULT_SIGNAL_VALUE);
        mSinr5g.setText(DEFAULT_SIGNAL_VALUE);
        mRsrp5g.setText(DEFAULT_SIGNAL_VALUE);
        mSignalQualityPolylineChart.setSelectAble(false);
    }

    /**
     * At step three, the toolbar back action goes to the recommend page instead of the default
     * back handling.
     */
    @Override
    public void onBackClick(View view) {
        if (mCurrentStep == CURRENT_STEP_THREE) {
            jumpActivity(this, MbbOutdoorPositionRecommendActivity.class, true);
        } else {
            super.onBackClick(view);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not also run at step
        // three.
        if (keyCode == KeyEvent.KEYCODE_BACK && mCurrentStep == CURRENT_STEP_THREE) {
            jumpActivity(this, MbbOutdoorPositionRecommendActivity.class, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adds the new score to the full history and the model to mCheckDataList. Past 30 points, the
     * chart gets an axis offset equal to the overflow and only the last 30 scores. mCheckDataList
     * is cut to its last 30 entries so its indices match the chart. Example: the 31st measurement
     * gives offset 1, shows scores 2 to 31, and selects index 29.
     */
    private void handleCheckSignalResult(MbbLocationRecommendModel locationRecommendModel) {
        mCheckDataList.add(locationRecommendModel);
        mPolylineAllDataList.add(locationRecommendModel.testScore);
        // 只显示DATA_SHOW_MAX(30)条折线图数据
        List<Integer> polylineDataList;
        if (mPolylineAllDataList.size() > DATA_SHOW_MAX) {
            // 设置横坐标偏移
            mSignalQualityPolylineChart.setAxisValuesDifference(mPolylineAllDataList.size() - DATA_SHOW_MAX);
            // 只保留最近DATA_SHOW_MAX条数据
            polylineDataList = mPolylineAllDataList
                    .subList(mPolylineAllDataList.size() - DATA_SHOW_MAX, mPolylineAllDataList.size());
            mCheckDataList = mCheckDataList
                    .subList(mCheckDataList.size() - DATA_SHOW_MAX, mCheckDataList.size());
        } else {
            polylineDataList = mPolylineAllDataList;
        }
        mSignalQualityPolylineChart.setHorizontalAxisValues(polylineDataList);
        // Selecting the newest point makes the setCheckedStatus call that follows show the latest
        // result.
        mSignalQualityPolylineChart.setSelectIndex(polylineDataList.size() - 1);
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        setCheckedStatus();
        mContinueCheckText.setAlpha(BUTTON_ENABLE_ALPHA);
        mContinueCheckText.setEnabled(false);
        mCompleteStep.setAlpha(BUTTON_ENABLE_ALPHA);
        mCompleteStep.setEnabled(false);
    }

    @Override
    public void handleWifiConnected() {
        // setCheckedStatus re-enables both buttons here because Wi-Fi is connected again.
        super.handleWifiConnected();
        setCheckedStatus();
    }

    /**
     * 外置天线警告页的"取消"按钮
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // At step three, dismissing the warning goes to the recommend page; at other steps it
            // falls back to normal back handling.
            if (mCurrentStep == CURRENT_STEP_THREE) {
                jumpActivity(MbbOutdoorPositionDetectActivity.this, MbbOutdoorPositionRecommendActivity.class, true);
            } else {
                onBackPressed();
            }
        }
    };

    /**
     * 外置天线警告页的"继续使用"按钮
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Reruns the antenna check; success closes this dialog through
            // dismissConfirmDialogBase, and failure creates the error dialog again.
            getDeviceAntennaType();
        }
    };

    /**
     * 其他人在检测我知道了按钮
     */
    private DialogInterface.OnClickListener mOtherDetectButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The result layout is restored only when a dialog instance is supplied.
            if (dialog != null) {
                dialog.dismiss();
                setCheckedStatus();
            }
        }
    };
}
