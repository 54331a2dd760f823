/*
 * Lets the user set upstream and downstream QoS bandwidth in game mode, either by typing both
 * values or by having the device run a speed test that fills them in. The automatic path sends a
 * speed-test start request, then polls for the result every 2000 ms through qosSettingHandler and
 * mHandler. Meanwhile a countdown timer and a stepping rotation animate a non-cancellable waiting
 * dialog, and isAutoQosFailOrSuccess stops both once any outcome is reached. The manual path trims
 * and range-checks both fields, with limits chosen by a capability read from the cached device
 * info, sends the values and on success opens the Wi-Fi setting guide page. Back presses open a
 * confirmation dialog whose positive button abandons the guide.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.EventBus;
import cafebabe.WeakRefHandler;
import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;
import cafebabe.NumberParser2;
import cafebabe.RepeaterUtils;
import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.SpeedTestBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SpeedTestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

public class DiagnoseQosSettingActivity extends HiLinkBaseActivity {
    /**
     * Divisor in getMbps; a reported bandwidth of 20480 becomes 20480 / 1024 = 20.000.
     */
    private static final double BANDWIDTH_CONVERT_BASE = 1024.0D;
    /**
     * Starting number shown in the waiting dialog; it is reset in showQosAutoWaitingDialog and
     * decremented on each timer tick, never below 0.
     */
    private static final int COUNT_VALUE = 100;
    private static final int DOWN_QOS_BAND_LOW = 1;
    private static final int DURATION_MILLIS = 300;
    private static final String GAME_MODE = "game";
    private static final int MSG_GET_SPEED_TEST_INFO = 2;
    private static final int MSG_SHOW_LOADING_TIMEOUT = 1;
    private static final int MSG_UPDATE_WAITING_DIALOG_VIEW = 3;
    /**
     * Degrees added per animation step; with one 300 ms step per 20 degrees, a full turn takes 18
     * steps, or 5.4 seconds.
     */
    private static final int OFFSET_DEGREE = 20;
    private static final float PIVOT_VALUE = 0.5F;
    private static final int QOS_BAND_HIGH = 1000;
    private static final int QOS_BAND_MEDIUM = 100;
    /**
     * Value given to an empty or "." entry so that it is neither zero, which would be accepted,
     * nor inside any allowed range, and is therefore rejected.
     */
    private static final double QOS_BAND_INITIAL_VALUE = -1;
    /**
     * Delay between speed-test polls, in milliseconds.
     */
    private static final int SPEED_TEST_REFRESH_TIME = 2000;
    /**
     * Status sent to start a test; when read back together with a result of -1 it means the test
     * is still running.
     */
    private static final int SPEED_TEST_STATUS_PROCESS = 1;
    /**
     * Result values read from the device: 0 means still running, 1 success, 2 failure and -1 no
     * result yet, in which case the status decides.
     */
    private static final int SPEED_TEST_RESULT_PROCESS = 0;
    private static final int SPEED_TEST_RESULT_SUCCESS = 1;
    private static final int SPEED_TEST_RESULT_FAIL = 2;
    private static final int SPEED_TEST_RESULT_DEFAULT = -1;
    /**
     * Lowest accepted upstream value; the downstream minimum is DOWN_QOS_BAND_LOW, which is 1.
     */
    private static final double UP_QOS_BAND_LOW = 0.4D;
    /**
     * Timer tick interval and total length in milliseconds: 200000 / 2000 gives 100 ticks,
     * matching COUNT_VALUE, after which onFinish reports a timeout.
     */
    private static final long TIME_INITIAL_VALUE = 2000;
    private static final long TIME_INITIAL_TOTAL_VALUE = 200000;
    private static final int NO_BANDWIDTH = 0;
    /**
     * Capability value that selects the narrower upper limit QOS_BAND_MEDIUM (100) instead of
     * QOS_BAND_HIGH (1000).
     */
    private static final int QOS_CONFIG_SUPPORT = 1;
    private static final int QOS_CONFIG_DEFAULT_VALUE = -1;
    private static final int AUTO_TIP_MAX_LINES = 2;
    private static final int MANUAL_TIP_MAX_LINES = 4;

    private static final String TAG = "DiagnoseQosSettingActivity";

    private static final String BANDWIDTH_DEFAULT_VALUE_SHOW = "0";
    private static final String CONSTANT_STRING_EMPTY = "";
    private static final String CONSTANT_STRING_DOT = ".";
    private Handler qosSettingHandler;
    private EditText upQosEditText;
    private EditText downQosEditText;
    private Button qosNextBtn;
    private Button qosAutoBtn;
    protected CustomAlertDialog qosSettingWaitingDialogBase = null;
    protected TextView qosSettingWaitingTextBase = null;
    private Entity entity = Entity.getInstance();
    private TextView qosSettingTipTextView;
    private TextView qosSettingTipTextViewAuto;
    private ImageView qosSettingWaitingImageView;
    /**
     * Last speed-test results after formatData; they start as "0" and are written into the edit
     * fields.
     */
    private String autoUpBandWidth = BANDWIDTH_DEFAULT_VALUE_SHOW;
    private String autoDownBandWidth = BANDWIDTH_DEFAULT_VALUE_SHOW;
    /**
     * Trimmed field texts captured when the next button is pressed; validation and setQosMode both
     * read these rather than the live fields.
     */
    private String inputUpQosBandEditText;
    private String inputDownQosBandEditText;
    /**
     * Capability read in initComplete; it stays -1 when the cached device info lacks it, which
     * applies the wider upper limit.
     */
    private int isSupportQosBandWidthConfig = QOS_CONFIG_DEFAULT_VALUE;
    private TextView qosUpErrorTip = null;
    private TextView qosDownErrorTip = null;
    /**
     * Set once the automatic test ends in success, failure or timeout; it silences further timer
     * ticks and ends the chain of rotation steps. It is cleared again when the waiting dialog
     * starts.
     */
    private boolean isAutoQosFailOrSuccess;
    private int count = COUNT_VALUE;
    /**
     * Positive handler of the exit dialog: it dismisses the dialog, clears the web socket login
     * state and the guide flag, dispatches an app message and posts the "hilink_guide_fail" event.
     */
    private static DialogInterface.OnClickListener positiveButtonClick
        = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            DataBaseApi.setWebSocketLoginState(false);
            setIsGuideActivity(false);
            App.getInstance();
            App.dispatchMessage(190001);
            EventBus.post(new EventBus.Event2("hilink_guide_fail"));
        }
    };
    /**
     * Negative handler of the exit dialog: it only closes the dialog, leaving the user on this
     * page.
     */
    private static DialogInterface.OnClickListener negativeButtonClick
        = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                // Dismissing can throw when the window behind the dialog is gone; both exception
                // types are logged instead of escaping the click handler.
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exception) {
                    FileLogger.writeLog(Log.ERROR,
                            TAG,
                            FileLogger.joinArgs(new Object[]{
                                "IllegalArgumentException",
                                exception.getMessage()}));
                } catch (WindowManager.BadTokenException exception) {
                    FileLogger.writeLog(Log.ERROR,
                            TAG,
                            FileLogger.joinArgs(new Object[]{
                                "WindowManager.BadTokenException",
                                exception.getMessage()}));
                }
            }
        }
    };
    /**
     * Set again to the same instance in initView; used for string lookups in the handler and in
     * the result code.
     */
    private Context context = this;
    private boolean isAuto;
    private boolean isSuccess;
    private boolean isChannelGuide;
    private LinearLayout qosCompletedTipLayout;
    private ImageView qosCompletedTipImageView;
    private TextView qosCompletedTipTextView;
    /**
     * Taken from the launching intent, defaulting to RepeaterUtils.getDeviceChangeCount(), and
     * passed unchanged to the next guide page.
     */
    private int diagnoseStartFlag;
    /**
     * Drives the waiting dialog countdown: each tick posts MSG_UPDATE_WAITING_DIALOG_VIEW, and
     * reaching the end without a result treats the test as failed. It is started in
     * showQosAutoWaitingDialog and cancelled on success and on the failure path.
     */
    private CountDownTimer timer = new CountDownTimer(TIME_INITIAL_TOTAL_VALUE, TIME_INITIAL_VALUE) {
        @Override
        public void onTick(long millisUntilFinished) {
            // A tick that arrives after an outcome changes nothing.
            if (isAutoQosFailOrSuccess) {
                return;
            }
            qosSettingHandler.sendEmptyMessage(MSG_UPDATE_WAITING_DIALOG_VIEW);
            if (count > 0) {
                count--;
            }
        }

        @Override
        public void onFinish() {
            // Setting the flag here also ends the rotation chain before the timeout message is
            // handled.
            isAutoQosFailOrSuccess = true;
            qosSettingHandler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
        }
    };
    private Animation shakeAnimation;

    /**
     * Runs UI work on the main thread for the timer and the network callbacks; the activity
     * arrives as a parameter, and the message is dropped when it is null or finishing.
     */
    static class QosSettingHandler extends WeakRefHandler<DiagnoseQosSettingActivity> {
        QosSettingHandler(DiagnoseQosSettingActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(final DiagnoseQosSettingActivity activity, Message msg) {
            if (msg == null || activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                // Shared failure path for a start-request error, a failed result, an all-zero
                // result and the timer running out: it stops polling, resets both fields to "0",
                // shows the failure tip with the manual-entry hints and closes the waiting dialog.
                case MSG_SHOW_LOADING_TIMEOUT:
                    // The poll runnable is posted on the base class mHandler, not on this handler,
                    // so it has to be removed there.
                    activity.mHandler.removeCallbacks(activity.getSpeedTestInfoRunnable);
                    activity.upQosEditText.setText(BANDWIDTH_DEFAULT_VALUE_SHOW);
                    activity.downQosEditText.setText(BANDWIDTH_DEFAULT_VALUE_SHOW);
                    activity.isAutoQosFailOrSuccess = true;
                    activity.qosCompletedTipLayout.setVisibility(View.VISIBLE);
                    ImageLoader.setImageResource(activity.qosCompletedTipImageView, R.drawable.ic_remind);
                    activity.qosCompletedTipTextView.setText(activity.context.getString(
                        R.string.IDS_plugin_internet_speedTest_autoTest_fail));
                    activity.qosSettingTipTextView.setVisibility(View.VISIBLE);
                    activity.qosSettingTipTextViewAuto.setMaxLines(AUTO_TIP_MAX_LINES);
                    activity.qosSettingTipTextViewAuto.setText(activity.context.getString(
                        R.string.IDS_plugin_internet_speedTest_tip5));
                    activity.qosSettingTipTextView.setText(activity.context.getString(
                        R.string.IDS_plugin_internet_speedTest_tip2));
                    if (activity.timer != null) {
                        activity.timer.cancel();
                    }
                    activity.dismissQosAutoWaitingDialogBase();
                    break;
                case MSG_GET_SPEED_TEST_INFO:
                    // Polls again after SPEED_TEST_REFRESH_TIME; each poll response schedules at
                    // most one more poll.
                    activity.mHandler.postDelayed(activity.getSpeedTestInfoRunnable, SPEED_TEST_REFRESH_TIME);
                    break;
                case MSG_UPDATE_WAITING_DIALOG_VIEW:
                    // Before the first tick the dialog exists but has not been shown, so this is
                    // where it first appears. Its text view is created together with the dialog,
                    // so the null check on the dialog covers both.
                    if (activity.qosSettingWaitingDialogBase != null) {
                        activity.qosSettingWaitingTextBase.setText(String.format(Locale.ROOT, "%d", activity.count));
                    }
                    if (activity.qosSettingWaitingDialogBase != null
                        && !activity.qosSettingWaitingDialogBase.isShowing()) {
                        activity.qosSettingWaitingDialogBase.show();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Wraps getSpeedTestInfo in a single object so delayed polls can be posted on mHandler and
     * later removed from it.
     */
    private Runnable getSpeedTestInfoRunnable = new Runnable() {
        @Override
        public void run() {
            getSpeedTestInfo();
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.diagnose_qos_setting);
        // The handler is created before anything can post to it.
        qosSettingHandler = new QosSettingHandler(this);
        Intent intent = getIntent();
        if (intent != null) {
            // isAuto makes initComplete start the test at once; the other extras are only
            // forwarded to the next page.
            isAuto = intent.getBooleanExtra("isAuto", false);
            isSuccess = intent.getBooleanExtra(
                    "is_success_key", false);
            isChannelGuide = intent.getBooleanExtra(
                "is_channel_guide", false);
            diagnoseStartFlag = intent.getIntExtra(
                "device_change_flag", RepeaterUtils.getDeviceChangeCount());
        }
        context = this;
        qosNextBtn = (Button) findViewById(R.id.qos_next_btn);
        qosAutoBtn = (Button) findViewById(R.id.qos_auto_btn);
        upQosEditText = (EditText) findViewById(R.id.up_qos_et);
        downQosEditText = (EditText) findViewById(R.id.down_qos_et);
        // Both fields start at "0", the initial value of the auto bandwidth fields.
        upQosEditText.setText(autoUpBandWidth);
        downQosEditText.setText(autoDownBandWidth);
        qosCompletedTipLayout = (LinearLayout) findViewById(R.id.qos_completed_tip_layout);
        qosCompletedTipImageView = (ImageView) findViewById(R.id.qos_completed_tip_iv);
        qosCompletedTipTextView = (TextView) findViewById(R.id.qos_completed_tip_tv);
        qosCompletedTipLayout.setVisibility(View.GONE);
        qosSettingTipTextViewAuto = (TextView) findViewById(R.id.qos_setting_tip_tv1);
        qosSettingTipTextView = (TextView) findViewById(R.id.qos_setting_tip_tv2);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        qosUpErrorTip = (TextView) findViewById(R.id.qos_up_error_tip);
        qosDownErrorTip = (TextView) findViewById(R.id.qos_down_error_tip);
    }

    /**
     * 给所有的按钮设置点击事件监听.
     *
     * @param views 所有可被点击的 UI 组件对象的集合
     */
    private void bindOnClickListener(View[] views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                setOnClickListener(view);
            }
        }
    }

    /**
     * 按钮和输入框的点击事件回调
     *
     * @param view  各种可被点击的 UI 组件对象
     */
    private void setOnClickListener(View view) {
        // One listener serves all four views and branches on the view id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == null) {
                    return;
                }
                // Hides old validation errors and the keyboard, then starts the automatic test;
                // startAutoQos hides this button and no code here shows it again, so the test can
                // be started only once from this page.
                if (view.getId() == R.id.qos_auto_btn) {
                    qosUpErrorTip.setVisibility(View.GONE);
                    qosDownErrorTip.setVisibility(View.GONE);
                    upQosEditText.clearFocus();
                    downQosEditText.clearFocus();
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        CommonLibUtils.showSoftKeyBoard(currentFocus, false);
                    }
                    startAutoQos();
                } else if (view.getId() == R.id.qos_next_btn) {
                    upQosEditText.clearFocus();
                    downQosEditText.clearFocus();
                    // formatData trims trailing decimal zeros, so "12.50" is checked and sent as
                    // "12.5", and a lone "." becomes empty and is rejected.
                    inputUpQosBandEditText = formatData(upQosEditText.getText().toString());
                    inputDownQosBandEditText = formatData(downQosEditText.getText().toString());
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        CommonLibUtils.showSoftKeyBoard(currentFocus, false);
                    }
                    // On invalid input the field shakes and an error tip is shown; nothing is
                    // sent.
                    if (!isInputQosCorrect()) {
                        return;
                    }
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    setQosMode();
                } else if (view.getId() == R.id.up_qos_et) {
                    // Selecting all on focus lets one tap replace the current value, such as the
                    // initial "0".
                    upQosEditText.requestFocus();
                    upQosEditText.setSelectAllOnFocus(true);
                    CommonLibUtils.showSoftKeyBoard(upQosEditText, true);
                } else if (view.getId() == R.id.down_qos_et) {
                    downQosEditText.requestFocus();
                    downQosEditText.setSelectAllOnFocus(true);
                    CommonLibUtils.showSoftKeyBoard(downQosEditText, true);
                }
            }
        });
    }

    /**
     * 检查上行和下行qos输入是否正确, 不正确时让对应输入框抖动
     *
     * @return boolean
     */
    private boolean isInputQosCorrect() {
        // The upstream field is checked first; if it fails, the downstream one is not checked, so
        // its tip keeps whatever state it had.
        if (!isInputUpQosCorrect(inputUpQosBandEditText)) {
            shakeUpQosEditText();
            return false;
        }
        if (!isInputDownQosCorrect(inputDownQosBandEditText)) {
            shakeDownQosEditText();
            return false;
        }
        return true;
    }

    /**
     * 跳转到wifi设置向导页
     */
    private void finishAndIntent() {
        Intent intent = new Intent();
        // The target guide page depends on isSupportWifiModeSetting from the base class; the guide
        // extras are passed on, with "ISFRIST" always true.
        if(isSupportWifiModeSetting()){
            intent.setClassName(getPackageName(), GuideWifiSettingActivity.class.getName());
        } else {
            intent.setClassName(getPackageName(), GlobalGuideWifiSettingActivity.class.getName());
        }
        intent.putExtra("is_success_key", isSuccess);
        intent.putExtra("ISFRIST", true);
        intent.putExtra("is_channel_guide", isChannelGuide);
        intent.putExtra("device_change_flag", diagnoseStartFlag);
        jumpActivity(this, intent, true);
    }

    /**
     * 动画效果-让错误上行qos编辑框抖动并获取焦点
     *
     */
    private void shakeUpQosEditText() {
        // Focusable is set again before requesting focus so the shaken field receives the cursor.
        upQosEditText.startAnimation(shakeAnimation);
        upQosEditText.setFocusable(true);
        upQosEditText.setFocusableInTouchMode(true);
        upQosEditText.requestFocus();
    }

    /**
     * 动画效果-让错误下行qos编辑框抖动并获取焦点
     *
     */
    private void shakeDownQosEditText() {
        downQosEditText.startAnimation(shakeAnimation);
        downQosEditText.setFocusable(true);
        downQosEditText.setFocusableInTouchMode(true);
        downQosEditText.requestFocus();
    }

    /**
     * qos数据发送请求.
     */
    private void setQosMode() {
        QosModeIoEntityModel qosModeIoEntityModel = new QosModeIoEntityModel();
        // Values are sent as parsed doubles; a field that passed validation as zero is sent as
        // 0.0.
        qosModeIoEntityModel.setInputUpBandWidth(NumberParser2.parseDoubleOr(inputUpQosBandEditText, 0.0));
        qosModeIoEntityModel.setInputDownBandWidth(NumberParser2.parseDoubleOr(inputDownQosBandEditText, 0.0));
        // The speed-test flag is set, and game mode is sent as both the current and the previous
        // mode.
        qosModeIoEntityModel.setSpeedTestFlag(true);
        qosModeIoEntityModel.setCurrentMode(GAME_MODE);
        qosModeIoEntityModel.setBeforeMode(GAME_MODE);
        entity.setQosMode(qosModeIoEntityModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // On failure the page stays open, so the user can edit and retry; the completed
                // tip is hidden.
                if (model == null || model.errorCode != 0) {
                    FileLogger.writeLog(Log.WARN, TAG,
                            FileLogger.joinArgs(new Object[]{"QosLimitSpeedActivity setQosMode is fail"}));
                    qosCompletedTipLayout.setVisibility(View.GONE);
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(getApplicationContext(),R.string.IDS_common_setting_failed);
                    return;
                }
                dismissWaitingDialogBase();
                // The fields are rewritten with the trimmed text before leaving the page.
                upQosEditText.setText(formatData(inputUpQosBandEditText));
                downQosEditText.setText(formatData(inputDownQosBandEditText));
                finishAndIntent();
            }
        }, false);
    }

    private void startAutoQos() {
        SpeedTestEntityModel speedTestEntityModel = new SpeedTestEntityModel();
        // Request model asking the device to begin a test.
        speedTestEntityModel.setSpeedTestStatus(SPEED_TEST_STATUS_PROCESS);
        qosAutoBtn.setVisibility(View.GONE);
        showQosAutoWaitingDialog();

        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A failed start is reported through the same path as a timeout.
                if (model == null || model.errorCode != 0) {
                    qosSettingHandler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
                    return;
                }
                // A successful start polls at once; later polls are delayed.
                getSpeedTestInfo();
            }
        };
        // The builder is stored on the shared Entity before the request is sent.
        entity.requestBuilder = new SpeedTestBuilder(speedTestEntityModel);
        Entity.sendRequest(entity.requestBuilder, callback);
    }

    private void getSpeedTestInfo() {
        entity.getSpeedTest(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // An error or an unexpected model is retried after the refresh delay rather than
                // ending the test; only the timer bounds these retries.
                if (!(model instanceof SpeedTestEntityModel) || model.errorCode != 0) {
                    qosSettingHandler.sendEmptyMessage(MSG_GET_SPEED_TEST_INFO);
                    return;
                }
                SpeedTestEntityModel speedTestEntityModel = (SpeedTestEntityModel) model;
                // A result of -1 means no result yet, so the status field decides; any other value
                // is handled as a result code.
                if (speedTestEntityModel.getSpeedTestResult() == SPEED_TEST_RESULT_DEFAULT) {
                    handleSpeedTestResultDefault(speedTestEntityModel);
                } else {
                    handleSpeedTestResult(speedTestEntityModel);
                }
            }
        }, false);
    }

    private void handleSpeedTestResult(SpeedTestEntityModel speedTestEntityModel) {
        // On success, polling and the timer stop, the flag ends the animation, and both values are
        // converted and shown with the success tip.
        if (speedTestEntityModel.getSpeedTestResult() == SPEED_TEST_RESULT_SUCCESS) {
            mHandler.removeCallbacks(getSpeedTestInfoRunnable);
            if (timer != null) {
                timer.cancel();
            }
            isAutoQosFailOrSuccess = true;
            dismissQosAutoWaitingDialogBase();
            // For example, 20480 and 5120 become "20" and "5" in the fields.
            autoUpBandWidth = formatData(getMbps(speedTestEntityModel.getUpBandwidth()));
            autoDownBandWidth = formatData(getMbps(speedTestEntityModel.getDownBandwidth()));
            qosCompletedTipLayout.setVisibility(View.VISIBLE);
            ImageLoader.setImageResource(qosCompletedTipImageView, R.drawable.hilink_quality_ok);
            qosCompletedTipTextView.setText(context.getString(R.string.IDS_plugin_internet_speedTest_autoTest_success));
            qosSettingTipTextView.setVisibility(View.GONE);
            qosSettingTipTextViewAuto.setMaxLines(MANUAL_TIP_MAX_LINES);
            StringBuilder tipTextBuilder = new StringBuilder()
                    .append(context.getString(R.string.IDS_plugin_internet_speedTest_tip1))
                    .append(";")
                    .append(context.getString(R.string.IDS_plugin_internet_speedTest_tip5));
            qosSettingTipTextViewAuto.setText(tipTextBuilder.toString());
            upQosEditText.setText(autoUpBandWidth);
            downQosEditText.setText(autoDownBandWidth);
        } else if (speedTestEntityModel.getSpeedTestResult() == SPEED_TEST_RESULT_FAIL) {
            qosSettingHandler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
        } else if (speedTestEntityModel.getSpeedTestResult() == SPEED_TEST_RESULT_PROCESS) {
            qosSettingHandler.sendEmptyMessage(MSG_GET_SPEED_TEST_INFO);
        }
    }

    private void handleSpeedTestResultDefault(SpeedTestEntityModel speedTestEntityModel) {
        // Still running, so poll again.
        if (speedTestEntityModel.getSpeedTestStatus() == SPEED_TEST_STATUS_PROCESS) {
            qosSettingHandler.sendEmptyMessage(MSG_GET_SPEED_TEST_INFO);
        } else {
            // A finished test with both bandwidths at 0 is treated as a failure; if only one is 0,
            // it is shown as a success with that field at "0".
            if (speedTestEntityModel.getUpBandwidth() == NO_BANDWIDTH
                    && speedTestEntityModel.getDownBandwidth() == NO_BANDWIDTH) {
                qosSettingHandler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
                return;
            }
            // Same success handling as in handleSpeedTestResult.
            mHandler.removeCallbacks(getSpeedTestInfoRunnable);
            if (timer != null) {
                timer.cancel();
            }
            isAutoQosFailOrSuccess = true;
            dismissQosAutoWaitingDialogBase();
            autoUpBandWidth = formatData(getMbps(speedTestEntityModel.getUpBandwidth()));
            autoDownBandWidth = formatData(getMbps(speedTestEntityModel.getDownBandwidth()));
            qosCompletedTipLayout.setVisibility(View.VISIBLE);
            ImageLoader.setImageResource(qosCompletedTipImageView, R.drawable.hilink_quality_ok);
            qosCompletedTipTextView.setText(context.getString(R.string.IDS_plugin_internet_speedTest_autoTest_success));
            qosSettingTipTextView.setVisibility(View.GONE);
            qosSettingTipTextViewAuto.setMaxLines(MANUAL_TIP_MAX_LINES);
            StringBuilder tipTextBuilder = new StringBuilder()
                    .append(context.getString(R.string.IDS_plugin_internet_speedTest_tip1))
                    .append(";")
                    .append(context.getString(R.string.IDS_plugin_internet_speedTest_tip5));
            qosSettingTipTextViewAuto.setText(tipTextBuilder.toString());
            upQosEditText.setText(autoUpBandWidth);
            downQosEditText.setText(autoDownBandWidth);
        }
    }

    /**
     * Divides by 1024 and always renders three decimals with a dot because Locale.ROOT is used,
     * which formatData relies on; 1536 gives "1.500", later trimmed to "1.5".
     */
    private String getMbps(int value) {
        return String.format(Locale.ROOT, "%.3f", value / BANDWIDTH_CONVERT_BASE);
    }

    /**
     * 去掉小数末尾的0
     *
     * @param dataStr dataStr
     * @return String
     */
    private static String formatData(String dataStr) {
        // Null or empty input yields "".
        if (TextUtils.isEmpty(dataStr)) {
            return CONSTANT_STRING_EMPTY;
        }
        // Only text with a dot is trimmed, so "100" stays "100". Trailing zeros go first, then a
        // bare trailing dot: "20.000" becomes "20." and then "20", "0.500" becomes "0.5", and "."
        // becomes "".
        return dataStr.contains(CONSTANT_STRING_DOT) ? dataStr.replaceAll("0+?$", CONSTANT_STRING_EMPTY)
            .replaceAll("[.]$", CONSTANT_STRING_EMPTY) : dataStr;
    }

    @Override
    public void initComplete() {
        // Read before any validation, because the limits depend on it.
        isSupportQosBandWidthConfig = getSecondCapability();
        bindOnClickListener(new View[]{qosNextBtn, upQosEditText, downQosEditText, qosAutoBtn});
        // In auto mode the test starts at once and the auto button stays hidden; otherwise the
        // user can type values or press the auto button.
        if (isAuto) {
            qosAutoBtn.setVisibility(View.GONE);
            qosSettingTipTextView.setVisibility(View.GONE);
            qosSettingTipTextViewAuto.setMaxLines(AUTO_TIP_MAX_LINES);
            qosSettingTipTextViewAuto.setText(context.getString(R.string.IDS_plugin_internet_speedTest_tip3));
            startAutoQos();
        } else {
            qosAutoBtn.setVisibility(View.VISIBLE);
            qosSettingTipTextView.setVisibility(View.VISIBLE);
            qosSettingTipTextViewAuto.setMaxLines(AUTO_TIP_MAX_LINES);
            qosSettingTipTextViewAuto.setText(context.getString(R.string.IDS_plugin_internet_speedTest_tip5));
            qosSettingTipTextView.setText(context.getString(R.string.IDS_plugin_internet_speedTest_tip4));
        }
    }

    /**
     * Clearing the field makes the next showQosAutoWaitingDialog build a new dialog, and makes
     * handler updates after an outcome do nothing.
     */
    private void dismissQosAutoWaitingDialogBase() {
        if (qosSettingWaitingDialogBase != null) {
            qosSettingWaitingDialogBase.dismiss();
            qosSettingWaitingDialogBase = null;
        }
    }

    private void showQosAutoWaitingDialog() {
        // Building the dialog is skipped when the activity is finishing; the field then stays null
        // and nothing is started.
        if (qosSettingWaitingDialogBase == null) {
            qosAutoWaitingDialog();
        }
        // The countdown and animation start only when the dialog is not already visible; the flag
        // and the count are reset first.
        if (qosSettingWaitingDialogBase != null && !qosSettingWaitingDialogBase.isShowing()) {
            isAutoQosFailOrSuccess = false;
            count = COUNT_VALUE;
            timer.start();
            rotateAnimation(0);
        }
    }

    private void rotateAnimation(final float fromDegrees) {
        // Start and end angles are equal, so each 300 ms step holds a fixed angle, and fillAfter
        // keeps it. Each finished step starts the next one 20 degrees further on, giving a stepped
        // turn of 0, 20, 40 and so on; the angle keeps growing without wrapping.
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, fromDegrees, RotateAnimation.RELATIVE_TO_SELF,
                PIVOT_VALUE, RotateAnimation.RELATIVE_TO_SELF, PIVOT_VALUE);
        rotateAnimation.setDuration(DURATION_MILLIS);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画状态监听
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The chain ends once an outcome is reached.
                if (isAutoQosFailOrSuccess) {
                    return;
                }
                rotateAnimation(fromDegrees + OFFSET_DEGREE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 动画状态监听
            }
        });
        qosSettingWaitingImageView.startAnimation(rotateAnimation);
    }

    private void qosAutoWaitingDialog() {
        // Nothing is built for a finishing activity.
        if (isFinishing()) {
            return;
        }
        if (qosSettingWaitingDialogBase == null) {
            qosSettingWaitingDialogBase = new CustomAlertDialog.Builder(this).create();
        }
        //设置dialog框布局.使用.inflate()
        LayoutInflater inflater = LayoutInflater.from(this);
        // The view is inflated each time the dialog is built; it supplies the image and text
        // fields used by the animation and the countdown.
        View view = inflater.inflate(R.layout.qos_auto_progress_dialog, null);
        qosSettingWaitingImageView = (ImageView) view.findViewById(R.id.progress_iv);
        qosSettingWaitingTextBase = (TextView) view.findViewById(R.id.progress_tv);
        // The user cannot close the dialog; only an outcome dismisses it.
        qosSettingWaitingDialogBase.setCanceledOnTouchOutside(false);
        qosSettingWaitingDialogBase.setCancelable(false);
        qosSettingWaitingDialogBase.setView(view);
    }

    /**
     * Reads the QoS bandwidth configuration capability from the cached "device-info" entity; any
     * other cached object or a missing WLAN part gives -1.
     */
    private int getSecondCapability() {
        BaseEntityModel cachedModel = EntityCache.getCachedEntity("device-info");
        if (cachedModel instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) cachedModel;
            return deviceInfoEntityModel == null || deviceInfoEntityModel.getWlanModelFromDevice() == null ?
                QOS_CONFIG_DEFAULT_VALUE
                : deviceInfoEntityModel.getWlanModelFromDevice().getIsSupportQosBwConfig();
        }
        return QOS_CONFIG_DEFAULT_VALUE;
    }

    /**
     * 检测是否输入能输入的qos
     *
     * @param currentValue 当前值
     * @return boolean
     */
    private boolean isInputUpQosCorrect(String currentValue) {
        double currentBandWidthValue;
        // Empty and "." map to -1, so they are rejected below rather than taken as zero.
        if (CONSTANT_STRING_EMPTY.equals(currentValue) ||
                CONSTANT_STRING_DOT.equals(currentValue)) {
            currentBandWidthValue = QOS_BAND_INITIAL_VALUE;
        } else {
            currentBandWidthValue = NumberParser2.parseDoubleOr(currentValue, 0.0);
        }
        // Zero is always accepted, whatever the capability.
        if (ChildAppUtil.isZero(currentBandWidthValue)) {
            qosUpErrorTip.setVisibility(View.GONE);
            return true;
        }
        // With capability 1 the range is 0.4 to 100, otherwise 0.4 to 1000; for example, 150 is
        // rejected in the first case and accepted in the second, and 0.3 is rejected in both.
        if (isSupportQosBandWidthConfig == QOS_CONFIG_SUPPORT) {
            if (currentBandWidthValue < UP_QOS_BAND_LOW || currentBandWidthValue > QOS_BAND_MEDIUM
                    || CONSTANT_STRING_EMPTY.equals(currentValue) || CONSTANT_STRING_DOT.equals(currentValue)) {
                qosUpErrorTip.setText(R.string.IDS_plugin_speedlimit_invalidstrtip4);
                qosUpErrorTip.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            if (currentBandWidthValue < UP_QOS_BAND_LOW || currentBandWidthValue > QOS_BAND_HIGH
                    || CONSTANT_STRING_EMPTY.equals(currentValue) || CONSTANT_STRING_DOT.equals(currentValue)) {
                // The message is filled with the limits using English formatting, which gives a
                // dot decimal.
                String format = String.format(Locale.ENGLISH, getString(
                        R.string.IDS_plugin_speedlimit_invalidstrtip6_new), UP_QOS_BAND_LOW, QOS_BAND_HIGH);
                qosUpErrorTip.setText(format);
                qosUpErrorTip.setVisibility(View.VISIBLE);
                return false;
            }
        }
        qosUpErrorTip.setVisibility(View.GONE);
        return true;
    }

    /**
     * 检测是否输入能输入的qos
     *
     * @param currentValue 当前值
     * @return boolean
     */
    private boolean isInputDownQosCorrect(String currentValue) {
        double currentBandWidthValue;
        // Same handling as the upstream check, with a minimum of 1 instead of 0.4.
        if (CONSTANT_STRING_EMPTY.equals(currentValue) ||
                CONSTANT_STRING_DOT.equals(currentValue)) {
            currentBandWidthValue = QOS_BAND_INITIAL_VALUE;
        } else {
            currentBandWidthValue = NumberParser2.parseDoubleOr(currentValue, 0.0);
        }
        if (ChildAppUtil.isZero(currentBandWidthValue)) {
            qosDownErrorTip.setVisibility(View.GONE);
            return true;
        }
        // With capability 1 the range is 1 to 100, otherwise 1 to 1000; both use the same message,
        // filled with the matching upper limit.
        if (isSupportQosBandWidthConfig == QOS_CONFIG_SUPPORT) {
            if (currentBandWidthValue < DOWN_QOS_BAND_LOW || currentBandWidthValue > QOS_BAND_MEDIUM
                    || CONSTANT_STRING_EMPTY.equals(currentValue) || CONSTANT_STRING_DOT.equals(currentValue)) {
                String format = String.format(Locale.ENGLISH,
                        getString(R.string.IDS_plugin_speedlimit_invalidstrtip7_new),
                        DOWN_QOS_BAND_LOW, QOS_BAND_MEDIUM);
                qosDownErrorTip.setText(format);
                qosDownErrorTip.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            if (currentBandWidthValue < DOWN_QOS_BAND_LOW || currentBandWidthValue > QOS_BAND_HIGH
                    || CONSTANT_STRING_EMPTY.equals(currentValue) || CONSTANT_STRING_DOT.equals(currentValue)) {
                String format = String.format(Locale.ENGLISH,
                        getString(R.string.IDS_plugin_speedlimit_invalidstrtip7_new),
                        DOWN_QOS_BAND_LOW, QOS_BAND_HIGH);
                qosDownErrorTip.setText(format);
                qosDownErrorTip.setVisibility(View.VISIBLE);
                return false;
            }
        }
        qosDownErrorTip.setVisibility(View.GONE);
        return true;
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    private void showExitDialog() {
        // The negative button keeps the user here; the positive one runs the guide-exit steps in
        // positiveButtonClick.
        createConfirmDialogBase(getString(R.string.IDS_common_attention),
                getString(R.string.IDS_plugin_internet_guide_tips),
                negativeButtonClick, positiveButtonClick);
        // Touching outside closes the dialog and leaves the user on this page.
        if (mConfirmDialogBase != null) {
            /* 点击对话框外部区域可取消对话框 */
            mConfirmDialogBase.setCanceledOnTouchOutside(true);
        }
        showConfirmDialogBase();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit dialog; the method returns false for every key without
        // calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return false;
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
