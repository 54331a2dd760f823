/*
 * Edits the device's upstream and downstream bandwidth limits, either as values from a device-run
 * speed test (switch on) or as numbers the user types (switch off), and writes them back with
 * setQosMode before closing. initView loads the current mode, or in the double-pass flow starts a
 * speed test at once. The text watchers and the switch listener show the title's menu button when
 * the fields or the mode differ from what was loaded, and onBackPressed uses that button to ask
 * before leaving. A speed test is a start request followed by polls; getSpeedTestInfoRunnable, the
 * message handler, a two-second countdown Timer and a rotating progress image all share the count,
 * speedTestDone and isBackPressed fields, and applyTestResult is where a finished test updates the
 * auto values.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCacheUtils;
import cafebabe.FileLogger;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.ResponseCallback3;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.common.ui.utils.RouterProdIdConstant;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.SpeedTestBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SpeedTestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Response callbacks post their view changes through runOnUiThread, but several fields here are
 * written directly inside those callbacks. Any change to these fields has to account for both the
 * callback code and the UI-thread code.
 */
public class QosLimitSpeedActivity extends HiLinkBaseActivity {
    EditText downQosEdit;
    SlipButtonView autoCheckSwitch;
    EditText upQosEdit;
    TextView downQosTip;
    TextView upQosTip;
    Button handCheckButton;
    /**
     * Countdown Timer created by startCountdownTimer. It is cancelled and set to null by
     * dismissQosWaitingDialogInline, by the final tick and by onDestroy, so null means no
     * countdown is running.
     */
    private Timer timer;
    private TimerTask timerTask;
    private ImageView qosSettingWaitingImageView;
    /**
     * Speed test waiting dialog, built lazily by qosAutoWaitingDialog and reused for every later
     * test; its text view shows count.
     */
    private CustomAlertDialog qosSettingWaitingDialogBase = null;
    private TextView qosSettingWaitingTextBase = null;
    Entity entity = null;
    private String upInputText = "";
    private String downInputText = "";
    /**
     * Read from cached device info in onResume, except in the double-pass flow; -1 when unknown. A
     * value of 1 lowers the new-product upper limits in onSaveClick to 100.
     */
    private int isSupportQosBwConfig = -1;
    /**
     * Holds the mode last read from the device. setQosMode changes only the flag and, in manual
     * mode, the two input values before sending this same object back, so every other field goes
     * out as it was read.
     */
    QosModeIoEntityModel qosMode = new QosModeIoEntityModel();
    /**
     * Bandwidths are kept as text. From getQosMode each is a double joined to an empty string,
     * such as "20.0"; after a test the auto pair holds the three-decimal form from
     * applyTestResult. The manual pair is the baseline that refreshMenuState compares the edit
     * fields against.
     */
    String autoUpBandWidth = "";
    String autoDownBandWidth = "";
    String manualUpBandWidth = "";
    String manualDownBandWidth = "";
    /**
     * Switch state taken right after the device mode is loaded. refreshMenuState shows the menu
     * button whenever the current switch state differs from it.
     */
    boolean wasAutoMode = false;
    /**
     * Set once a test ends by success, failure, timeout or back key. It stops the spinner loop in
     * rotateAnima and keeps message 3 from reopening the dialog; showQosAutoWaitingDialog clears
     * it for each new test.
     */
    private boolean speedTestDone = false;
    /**
     * Chooses which dialog the getQosMode response dismisses: the loading dialog on the first
     * load, the waiting dialog after that.
     */
    boolean isFirst = true;
    /**
     * Set by the back key on the waiting dialog. Every speed test callback checks it and drops its
     * response once the user has left the wait.
     */
    boolean isBackPressed = false;
    CustomTitle title;
    protected Context context;
    TextView qosUpErrorTip = null;
    TextView qosDownErrorTip = null;
    /**
     * Created with the no-argument constructor while the activity is built, so it runs on the main
     * thread's looper. The Timer thread and the response callbacks send it the numeric codes below
     * so that view work happens on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            // Messages that arrive after finish() are dropped, so no dialog or toast appears on a
            // closing activity.
            if (msg == null || QosLimitSpeedActivity.this.isFinishing()) {
                return;
            }
            Integer.valueOf(msg.what);
            switch (msg.what) {
                // show the speed test waiting dialog
                case 0:
                    // The retest string is formatted with the number 1 in the English locale, so
                    // the digit is not localised.
                    QosLimitSpeedActivity.this.showWaitingDialogBase(String.format(Locale.ENGLISH, QosLimitSpeedActivity
                            .this.getString(R.string.IDS_plugin_qos_retest_bandwidth_new), 1));
                    break;
                // refresh the countdown and show the waiting dialog
                case 3:
                    if (QosLimitSpeedActivity.this.qosSettingWaitingDialogBase != null) {
                        // count is read when the message is handled, so the text shows its value
                        // at that moment, not when the timer sent the message.
                        QosLimitSpeedActivity.this.qosSettingWaitingTextBase.setText(QosLimitSpeedActivity.this.count + "");
                    }
                    // Once a test has ended, a late message 3 must not reopen the dialog.
                    if (QosLimitSpeedActivity.this.speedTestDone) {
                        return;
                    }
                    if (QosLimitSpeedActivity.this.qosSettingWaitingDialogBase != null && !QosLimitSpeedActivity.this
                            .qosSettingWaitingDialogBase.isShowing()) {
                        QosLimitSpeedActivity.this.qosSettingWaitingDialogBase.show();
                    }
                    break;
                // speed test failed
                case 1:
                    // A failure ends the test: the flag stops the spinner, queued polls are
                    // removed, and the dialog and its timer are closed before the toast appears.
                    QosLimitSpeedActivity.this.speedTestDone = true;
                    QosLimitSpeedActivity.this.mHandler.removeCallbacks(QosLimitSpeedActivity.this.getSpeedTestInfoRunnable);
                    QosLimitSpeedActivity.this.dismissQosWaitingDialogInline();
                    ToastUtil.showShortToast(QosLimitSpeedActivity.this.context, QosLimitSpeedActivity.this
                            .getString(R.string.IDS_plugin_qos_retest_bandwidth_fail));
                    // In the double-pass flow the finish controls are hidden again and the manual
                    // test button is offered, so the user can retry.
                    if (isDoublePassFlow) {
                        finishTip.setVisibility(View.GONE);
                        finishLayout.setVisibility(View.GONE);
                        handCheckButton.setVisibility(View.VISIBLE);
                    }
                    break;
                // poll the speed test result again later
                case 2:
                    FileLogger.writeLog(Log.INFO, QosLimitSpeedActivity.TAG, FileLogger.joinArgs(new Object[]{"mHandler "
                            + "GET_SPEED_TEST_INFO" + " postDelayed"}));
                    // The polling interval is 2000 ms. Each poll that finds the test still running
                    // sends message 2 again, so polling goes on until a result, a failure or the
                    // countdown ends it.
                    QosLimitSpeedActivity.this.mHandler.postDelayed(QosLimitSpeedActivity.this.getSpeedTestInfoRunnable,
                            2000);
                    break;
                // refresh the countdown only
                case 4:
                    if (QosLimitSpeedActivity.this.qosSettingWaitingDialogBase != null) {
                        QosLimitSpeedActivity.this.qosSettingWaitingTextBase.setText(QosLimitSpeedActivity.this.count + "");
                    }
                    break;
                default:
                    Integer.valueOf(msg.what);
                    break;
            }
        }
    };
    boolean isAssistantWan = false;
    private boolean isDoublePassFlow = false;
    private boolean isSupportDoublePass;
    private int count = 100;
    /**
     * One poll of the speed test state, with the result codes handled as follows. 0, or -1 with
     * status 1, polls again. 2, or -1 with both bandwidths 0, fails. 1, or -1 with a non-zero
     * bandwidth, applies the result. The same decision table is repeated in the two start paths in
     * initView, so any change here must be made there too.
     */
    private Runnable getSpeedTestInfoRunnable = new Runnable() {
        @Override
        public void run() {
            FileLogger.logInfo("QosLimitSpeedActivity", "getSpeedTestInfo() : --isBackPress-->" + isBackPressed);
            QosLimitSpeedActivity.this.entity.getSpeedTest(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    FileLogger.writeLog(Log.INFO, QosLimitSpeedActivity.TAG, FileLogger.joinArgs(new Object[]{"get"
                            + "--api/ntwk" + "/speedtest" + "--response"}));
                    // Responses that arrive after the back key are ignored, so nothing is
                    // re-posted or shown.
                    if (!QosLimitSpeedActivity.this.isBackPressed) {
                        // An empty or failed reply is not treated as a test failure; it only
                        // schedules another poll, and the countdown remains the limit.
                        if (model == null || model.errorCode != 0) {
                            QosLimitSpeedActivity.this.handler.sendEmptyMessage(2);
                            return;
                        }
                        // Any other model type ends this poll silently; no further poll is
                        // scheduled from here.
                        if (!(model instanceof SpeedTestEntityModel)) {
                            return;
                        }
                        SpeedTestEntityModel speedTestEntityModel = (SpeedTestEntityModel) model;
                        if (speedTestEntityModel.getSpeedTestResult() == -1) {
                            if (speedTestEntityModel.getSpeedTestStatus() == 1) {
                                QosLimitSpeedActivity.this.handler.sendEmptyMessage(2);
                            } else if (speedTestEntityModel.getUpBandwidth() == 0 && speedTestEntityModel
                                    .getDownBandwidth() == 0) {
                                QosLimitSpeedActivity.this.handler.sendEmptyMessage(1);
                            } else {
                                // In this branch applyTestResult runs first, so the auto fields
                                // are already updated when the Runnable that fills the edit texts
                                // is posted.
                                QosLimitSpeedActivity.this.applyTestResult(speedTestEntityModel);
                                QosLimitSpeedActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        QosLimitSpeedActivity.this.upQosEdit.setText(trimTrailingZeros(
                                                QosLimitSpeedActivity.this.autoUpBandWidth));
                                        QosLimitSpeedActivity.this.downQosEdit.setText(trimTrailingZeros(
                                                QosLimitSpeedActivity.this.autoDownBandWidth));
                                    }
                                });
                            }
                        } else if (speedTestEntityModel.getSpeedTestResult() == 1) {
                            QosLimitSpeedActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    QosLimitSpeedActivity.this.upQosEdit.setText(trimTrailingZeros(
                                            QosLimitSpeedActivity.this.autoUpBandWidth));
                                    QosLimitSpeedActivity.this.downQosEdit.setText(trimTrailingZeros(
                                            QosLimitSpeedActivity.this.autoDownBandWidth));
                                }
                            });
                            QosLimitSpeedActivity.this.applyTestResult(speedTestEntityModel);
                        } else if (speedTestEntityModel.getSpeedTestResult() == 2) {
                            QosLimitSpeedActivity.this.handler.sendEmptyMessage(1);
                        } else if (speedTestEntityModel.getSpeedTestResult() == 0) {
                            QosLimitSpeedActivity.this.handler.sendEmptyMessage(2);
                        } else {
                            // Any other result code is only logged and no poll is scheduled, so
                            // the countdown is what ends the wait.
                            FileLogger.writeLog(Log.INFO, QosLimitSpeedActivity.TAG, FileLogger.joinArgs(
                                    new Object[]{"handleSpeedTestResult else"}));
                        }
                    }
                }
            }, QosLimitSpeedActivity.this.isAssistantWan);
        }
    };
    /**
     * Time of the last accepted tap on the manual test button, used for the 500 ms debounce.
     */
    long clickTime = 0;
    /**
     * Kept so onConfigurationChanged can lay the confirm dialog out again.
     */
    private CustomDialog backDialog;

    /**
     * Binds the views and reads the launch mode. It then starts either an immediate speed test
     * (double-pass flow) or the load of the saved mode, and finally wires the buttons and the unit
     * labels.
     */
    @Override
    public void initView() {
        setContentView(R.layout.qos_internet);
        this.context = this;
        this.entity = Entity.getInstance();
        GlobalModuleSwitchIoEntityModel deviceCapability = GlobalCapabilityProvider.getDeviceCapability();

        // Intent extras are used only when the global capability reports double pass. Otherwise
        // both flags stay false, and every entity call receives false as its last argument.
        if (deviceCapability != null && deviceCapability.isSupportDoublePass()) {
            Intent securityIntent = getIntent();
            if (securityIntent != null) {
                this.isAssistantWan = securityIntent.getBooleanExtra("assistantWan", false);
                this.isDoublePassFlow = securityIntent.getBooleanExtra("isDoublePass", false);
            }
        }

        HomeDeviceManager homeDeviceManager = HomeDeviceManager.getInstance();
        if (homeDeviceManager != null && homeDeviceManager.getBindDevice() != null) {
            // capability can stay null, so each later use checks it before asking about manual
            // speed measurement.
            this.capability = homeDeviceManager.getBindDevice().getDeviceCapability();
        }
        this.finishTip = (LinearLayout) findViewById(R.id.qos_finish_tip);
        this.autoSwitchLayout = (RelativeLayout) findViewById(R.id.auto_switch_layout);
        this.autoCheckSwitch = (SlipButtonView) findViewById(R.id.auto_check_switchbutton);
        // Switching hides both error tips, loads the matching values into the fields, and greys or
        // enables the fields. It then recomputes the menu button and the manual test button.
        this.autoCheckSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                QosLimitSpeedActivity.this.qosDownErrorTip.setVisibility(View.GONE);
                QosLimitSpeedActivity.this.qosUpErrorTip.setVisibility(View.GONE);
                if (checkState) {
                    QosLimitSpeedActivity.this.upQosEdit.setText(trimTrailingZeros(QosLimitSpeedActivity
                            .this.autoUpBandWidth));
                    QosLimitSpeedActivity.this.downQosEdit.setText(trimTrailingZeros(QosLimitSpeedActivity
                            .this.autoDownBandWidth));
                    QosLimitSpeedActivity.this.upQosTip.setTextColor(ContextCompat.getColor(QosLimitSpeedActivity.this
                            .context, R.color.router_black_30alpha));
                    QosLimitSpeedActivity.this.upQosEdit.setEnabled(false);
                    QosLimitSpeedActivity.this.upQosEdit.setTextColor(ContextCompat.getColor(QosLimitSpeedActivity
                            .this.context, R.color.router_black_30alpha));
                    QosLimitSpeedActivity.this.downQosTip.setTextColor(ContextCompat.getColor(QosLimitSpeedActivity
                            .this.context, R.color.router_black_30alpha));
                    QosLimitSpeedActivity.this.downQosEdit.setEnabled(false);
                    QosLimitSpeedActivity.this.downQosEdit.setTextColor(ContextCompat.getColor(QosLimitSpeedActivity
                            .this.context, R.color.router_black_30alpha));
                    QosLimitSpeedActivity.this.downQosEdit.clearFocus();
                    QosLimitSpeedActivity.this.upQosEdit.clearFocus();
                } else {

                    // manualUpBandWidth holds the device value as text such as "0.0". A manual
                    // value of zero falls back to the auto value when switching to manual; for
                    // example, manual "0.0" with auto "48.500" shows 48.5.
                    if ("0.0".equals(QosLimitSpeedActivity.this.manualUpBandWidth)) {
                        QosLimitSpeedActivity.this.upQosEdit.setText(trimTrailingZeros(QosLimitSpeedActivity.this
                                .autoUpBandWidth));
                    } else {
                        QosLimitSpeedActivity.this.upQosEdit.setText(trimTrailingZeros(QosLimitSpeedActivity.this
                                .manualUpBandWidth));
                    }

                    if ("0.0".equals(QosLimitSpeedActivity.this.manualDownBandWidth)) {
                        QosLimitSpeedActivity.this.downQosEdit.setText(trimTrailingZeros(QosLimitSpeedActivity.this
                                .autoDownBandWidth));
                    } else {
                        QosLimitSpeedActivity.this.downQosEdit.setText(trimTrailingZeros(QosLimitSpeedActivity.this
                                .manualDownBandWidth));
                    }
                    QosLimitSpeedActivity.this.upQosTip.setTextColor(ContextCompat.getColor(QosLimitSpeedActivity.this
                            .context, R.color.router_black_85alpha));
                    QosLimitSpeedActivity.this.upQosEdit.setTextColor(ContextCompat.getColor(QosLimitSpeedActivity
                            .this.context, R.color.router_black_85alpha));
                    QosLimitSpeedActivity.this.upQosEdit.setEnabled(true);
                    QosLimitSpeedActivity.this.downQosTip.setTextColor(ContextCompat.getColor(QosLimitSpeedActivity
                            .this.context, R.color.router_black_85alpha));
                    QosLimitSpeedActivity.this.downQosEdit.setTextColor(ContextCompat.getColor(QosLimitSpeedActivity
                            .this.context, R.color.router_black_85alpha));
                    QosLimitSpeedActivity.this.downQosEdit.setEnabled(true);
                }
                // Called after the fields change, so the comparison uses the new text and the new
                // switch state.
                refreshMenuState(checkState);


                // The manual test button appears only in auto mode, and only when the bound device
                // reports manual speed measurement.
                if ((QosLimitSpeedActivity.this.capability == null || !QosLimitSpeedActivity.this.capability
                        .isSupportManualSpeedMeasurement()) || !checkState) {
                    QosLimitSpeedActivity.this.handCheckButton.setVisibility(View.GONE);
                    return;
                }
                QosLimitSpeedActivity.this.handCheckButton.setVisibility(View.VISIBLE);
                // A visible menu button means there are unsaved changes, so testing stays disabled
                // and greyed until they are saved or reverted.
                if (QosLimitSpeedActivity.this.title.getMenuButton().getVisibility() == View.VISIBLE) {
                    QosLimitSpeedActivity.this.handCheckButton.setTextColor(ContextCompat.getColor(QosLimitSpeedActivity
                            .this.context, R.color.router_black_40alpha));
                    QosLimitSpeedActivity.this.handCheckButton.setEnabled(false);
                } else {
                    QosLimitSpeedActivity.this.handCheckButton.setTextColor(ContextCompat.getColor(QosLimitSpeedActivity
                            .this.context, R.color.router_black_66alpha));
                    QosLimitSpeedActivity.this.handCheckButton.setEnabled(true);
                }
            }
        });
        this.downQosTip = (TextView) findViewById(R.id.down_qos_tip);
        this.downQosEdit = (EditText) findViewById(R.id.down_qos_et);
        this.upQosTip = (TextView) findViewById(R.id.up_qos_tip);
        this.upQosEdit = (EditText) findViewById(R.id.up_qos_et);
        this.handCheckButton = (Button) findViewById(R.id.qos_hand_check);
        this.title = (CustomTitle) findViewById(R.id.custom_title);
        // The menu button starts hidden and appears only when refreshMenuState or the onResume
        // watcher finds a change.
        this.title.setMenuBtnVisible(false);
        this.qosUpErrorTip = (TextView) findViewById(R.id.qos_up_error_tip);
        this.qosDownErrorTip = (TextView) findViewById(R.id.qos_down_error_tip);
        this.settingTip = (TextView) findViewById(R.id.qos_setting_tip);
        // The setting tip is formatted with 0 in the English locale.
        this.settingTip.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_speedlimit_zero_is_no_limit_new), 0));
        this.finishLayout = (RelativeLayout) findViewById(R.id.qos_finish_rl);
        this.finishButton = (Button) findViewById(R.id.qos_finish_btn);
        // Double-pass flow: the switch and the tip are hidden and the fields cannot take focus, so
        // the user sees the test result but cannot edit it. The code first asks for the current
        // test state and starts a new test only when none is running.
        if (this.isDoublePassFlow) {
            this.autoSwitchLayout.setVisibility(View.GONE);
            this.settingTip.setVisibility(View.GONE);
            this.upQosEdit.setFocusable(false);
            this.downQosEdit.setFocusable(false);
            showQosAutoWaitingDialog();
            // If this first query fails or returns another type, nothing more is requested. The
            // countdown timer then ends the wait with message 1 after about 200 seconds.
            this.entity.getSpeedTest(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (model != null && model.errorCode == 0 && (model instanceof SpeedTestEntityModel)) {
                        // Status 1 on the first query means a test is already running, so it is
                        // polled instead of being started again.
                        if (((SpeedTestEntityModel) model).getSpeedTestStatus() == 1) {
                            QosLimitSpeedActivity.this.handler.sendEmptyMessage(2);
                            return;
                        }
                        // A start request is a model with status 1, and its builder is stored on
                        // entity before the request is sent.
                        SpeedTestEntityModel speedTestEntityModel = new SpeedTestEntityModel();
                        speedTestEntityModel.setSpeedTestStatus(1);
                        if (QosLimitSpeedActivity.this.isAssistantWan) {
                            speedTestEntityModel.setLine(2);
                        }
                        QosLimitSpeedActivity.this.entity.speedTestBuilder = new SpeedTestBuilder(speedTestEntityModel);
                        Entity.sendRequest(QosLimitSpeedActivity.this.entity.speedTestBuilder, new ResponseCallback3() {
                                    @Override
                                    public final void onResponse(BaseEntityModel modelNew) {
                                        if (QosLimitSpeedActivity.this.isBackPressed) {
                                            return;
                                        }
                                        // A refused start is reported at once as a failure through
                                        // message 1.
                                        if (modelNew == null || modelNew.errorCode != 0) {
                                            QosLimitSpeedActivity.this.handler.sendEmptyMessage(1);
                                        } else {
                                            FileLogger.logInfo("QosLimitSpeedActivity", "getSpeedTestInfo() : " +
                                                    "--isBackPress-->" + QosLimitSpeedActivity.this.isBackPressed);
                                            // One immediate query follows the start. Further
                                            // polling goes through message 2 and
                                            // getSpeedTestInfoRunnable, which use the same result
                                            // table.
                                            QosLimitSpeedActivity.this.entity.getSpeedTest(new ResponseCallback3() {
                                                @Override
                                                public final void onResponse(BaseEntityModel responseModel) {
                                                    FileLogger.writeLog(Log.INFO, QosLimitSpeedActivity.TAG,
                                                            FileLogger.joinArgs(new Object[]{"get"
                                                                    + "--api/ntwk/speedtest" + "--response"}));
                                                    if (!QosLimitSpeedActivity.this.isBackPressed) {
                                                        if (responseModel == null || responseModel.errorCode != 0) {
                                                            QosLimitSpeedActivity.this.handler.sendEmptyMessage(2);
                                                            return;
                                                        }
                                                        if (!(responseModel instanceof SpeedTestEntityModel)) {
                                                            return;
                                                        }
                                                        SpeedTestEntityModel speedTestEntityModel = (SpeedTestEntityModel) responseModel;
                                                        if (speedTestEntityModel.getSpeedTestResult() == -1) {
                                                            if (speedTestEntityModel.getSpeedTestStatus() == 1) {
                                                                QosLimitSpeedActivity.this.handler.sendEmptyMessage(2);
                                                            } else if (speedTestEntityModel.getUpBandwidth() == 0 &&
                                                                    speedTestEntityModel.getDownBandwidth() == 0) {
                                                                QosLimitSpeedActivity.this.handler.sendEmptyMessage(1);
                                                            } else {
                                                                QosLimitSpeedActivity.this.applyTestResult
                                                                        (speedTestEntityModel);
                                                                QosLimitSpeedActivity.this.runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        QosLimitSpeedActivity.this.upQosEdit.setText
                                                                                (trimTrailingZeros(QosLimitSpeedActivity
                                                                                        .this.autoUpBandWidth));
                                                                        QosLimitSpeedActivity.this.downQosEdit.setText
                                                                                (trimTrailingZeros(QosLimitSpeedActivity
                                                                                        .this.autoDownBandWidth));
                                                                    }
                                                                });
                                                            }
                                                        } else if (speedTestEntityModel.getSpeedTestResult() == 1) {
                                                            QosLimitSpeedActivity.this.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    QosLimitSpeedActivity.this.upQosEdit.setText
                                                                            (trimTrailingZeros(QosLimitSpeedActivity
                                                                                    .this.autoUpBandWidth));
                                                                    QosLimitSpeedActivity.this.downQosEdit.setText
                                                                            (trimTrailingZeros(QosLimitSpeedActivity
                                                                                    .this.autoDownBandWidth));
                                                                }
                                                            });
                                                            QosLimitSpeedActivity.this.applyTestResult
                                                                    (speedTestEntityModel);
                                                        } else if (speedTestEntityModel.getSpeedTestResult() == 2) {
                                                            QosLimitSpeedActivity.this.handler.sendEmptyMessage(1);
                                                        } else if (speedTestEntityModel.getSpeedTestResult() == 0) {
                                                            QosLimitSpeedActivity.this.handler.sendEmptyMessage(2);
                                                        } else {
                                                            FileLogger.writeLog(Log.INFO, QosLimitSpeedActivity.TAG,
                                                                    FileLogger.joinArgs(new Object[]{
                                                                            "handleSpeedTestResult else"}));
                                                        }
                                                    }
                                                }
                                            }, QosLimitSpeedActivity.this.isAssistantWan);
                                        }
                                    }
                                });
                    }
                }
            }, this.isAssistantWan);
        } else {
            // isFirst is true on the first load, so the loading dialog shown here is the one the
            // response dismisses.
            if (this.isFirst) {
                showLoadingDialog();
            }
            this.entity.getQosMode(new ResponseCallback3() {
                @Override
                public final void onResponse(BaseEntityModel model) {
                    // The dialog is closed on every response, including null and error replies,
                    // before the model is examined.
                    QosLimitSpeedActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            if (QosLimitSpeedActivity.this.isFirst) {
                                QosLimitSpeedActivity.this.dismissLoadingDialog();
                                QosLimitSpeedActivity.this.isFirst = false;
                            } else {
                                QosLimitSpeedActivity.this.dismissWaitingDialogBase();
                            }
                        }
                    });
                    // A null reply is only logged; the bandwidth fields keep their empty defaults
                    // and the switch keeps its layout state.
                    if (model == null) {
                        FileLogger.writeLog(Log.ERROR, QosLimitSpeedActivity.TAG, FileLogger.joinArgs
                                (new Object[]{"-------response is null-------"}));
                    } else if (model.errorCode == 0) {
                        // The cast assumes that an errorCode of 0 means the reply is a
                        // QosModeIoEntityModel.
                        final QosModeIoEntityModel qosModeIoEntityModel = (QosModeIoEntityModel) model;
                        QosLimitSpeedActivity.this.qosMode = qosModeIoEntityModel;
                        // Joining with "" turns each double into text such as "20.0" or "0.0", and
                        // the "0.0" checks in the switch listener depend on this form.
                        QosLimitSpeedActivity.this.autoUpBandWidth = "" + qosModeIoEntityModel
                                .getUpBandWidthTest();
                        QosLimitSpeedActivity.this.autoDownBandWidth = "" + qosModeIoEntityModel
                                .getDownBandWidthTest();
                        QosLimitSpeedActivity.this.manualUpBandWidth = "" + qosModeIoEntityModel
                                .getInputUpBandWidth();
                        QosLimitSpeedActivity.this.manualDownBandWidth = "" + qosModeIoEntityModel
                                .getInputDownBandWidth();

                        FileLogger.logInfo("QosLimitSpeedActivity", "--autoUpBandWidth---->" + QosLimitSpeedActivity.this
                                .autoUpBandWidth + "--autoDownBandWidth-->" + QosLimitSpeedActivity.this
                                .autoDownBandWidth + "--manualUpBandWidth-->" + QosLimitSpeedActivity
                                .this.manualUpBandWidth + "--manualDownBandWidth-->" + QosLimitSpeedActivity.this
                                .manualDownBandWidth);
                        // Here a true speed test flag means manual mode. This matches setQosMode,
                        // which sets the flag true for manual values and false for auto.
                        if (qosModeIoEntityModel.isSpeedTestFlag()) {
                            QosLimitSpeedActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    QosLimitSpeedActivity.this.upQosEdit.setText(trimTrailingZeros(
                                            qosModeIoEntityModel.getInputUpBandWidth() + ""));
                                    QosLimitSpeedActivity.this.downQosEdit.setText(trimTrailingZeros(
                                            qosModeIoEntityModel.getInputDownBandWidth() + ""));
                                    QosLimitSpeedActivity.this.autoCheckSwitch.setChecked(false);
                                    QosLimitSpeedActivity.this.upQosTip.setTextColor(ContextCompat.getColor(
                                            QosLimitSpeedActivity.this.context, R.color.router_black_85alpha));
                                    QosLimitSpeedActivity.this.upQosEdit.setTextColor(ContextCompat.getColor
                                            (QosLimitSpeedActivity.this.context, R.color.router_black_85alpha));
                                    QosLimitSpeedActivity.this.upQosEdit.setEnabled(true);
                                    QosLimitSpeedActivity.this.downQosTip.setTextColor(ContextCompat.getColor(
                                            QosLimitSpeedActivity.this.context, R.color.router_black_85alpha));
                                    QosLimitSpeedActivity.this.downQosEdit.setTextColor(ContextCompat.getColor
                                            (QosLimitSpeedActivity.this.context, R.color.router_black_85alpha));
                                    QosLimitSpeedActivity.this.downQosEdit.setEnabled(true);

                                }
                            });
                        } else {
                            QosLimitSpeedActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    QosLimitSpeedActivity.this.upQosEdit.setText(trimTrailingZeros(
                                            qosModeIoEntityModel.getUpBandWidthTest() + ""));
                                    QosLimitSpeedActivity.this.downQosEdit.setText(trimTrailingZeros(
                                            qosModeIoEntityModel.getDownBandWidthTest() + ""));
                                    QosLimitSpeedActivity.this.autoCheckSwitch.setChecked(true);
                                    QosLimitSpeedActivity.this.upQosTip.setTextColor(ContextCompat.getColor(
                                            QosLimitSpeedActivity.this.context, R.color.router_black_30alpha));
                                    QosLimitSpeedActivity.this.upQosEdit.setEnabled(false);
                                    QosLimitSpeedActivity.this.upQosEdit.setTextColor(ContextCompat.getColor(
                                            QosLimitSpeedActivity.this.context, R.color.router_black_30alpha));
                                    QosLimitSpeedActivity.this.downQosTip.setTextColor(ContextCompat.getColor(
                                            QosLimitSpeedActivity.this.context, R.color.router_black_30alpha));
                                    QosLimitSpeedActivity.this.downQosEdit.setEnabled(false);
                                    QosLimitSpeedActivity.this.downQosEdit.setTextColor(ContextCompat.getColor(
                                            QosLimitSpeedActivity.this.context, R.color.router_black_30alpha));
                                    QosLimitSpeedActivity.this.downQosEdit.clearFocus();
                                    QosLimitSpeedActivity.this.upQosEdit.clearFocus();
                                }
                            });
                        }
                        // This is the baseline refreshMenuState compares the switch against, to
                        // tell whether the mode itself is an unsaved change.
                        QosLimitSpeedActivity.this.wasAutoMode = QosLimitSpeedActivity.this.autoCheckSwitch
                                .getChecked();
                        FileLogger.logInfo("QosLimitSpeedActivity", "--speedFlagMcc-->" + QosLimitSpeedActivity.this
                                .wasAutoMode);
                        QosLimitSpeedActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                QosLimitSpeedActivity.this.title.setMenuBtnVisible(false);
                            }
                        });
                        // Manual speed measurement is offered only when the bound device supports
                        // it and the loaded mode is auto.
                        if (QosLimitSpeedActivity.this.capability != null && QosLimitSpeedActivity
                                .this.capability.isSupportManualSpeedMeasurement() && !qosModeIoEntityModel
                                .isSpeedTestFlag()) {
                            QosLimitSpeedActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    QosLimitSpeedActivity.this.handCheckButton.setVisibility(View.VISIBLE);
                                    if (QosLimitSpeedActivity.this.title.getMenuButton().getVisibility() == View
                                            .VISIBLE) {
                                        QosLimitSpeedActivity.this.handCheckButton.setTextColor(ContextCompat
                                                .getColor(QosLimitSpeedActivity.this.context, R.color
                                                        .router_black_40alpha));
                                        QosLimitSpeedActivity.this.handCheckButton.setEnabled(false);
                                    } else {
                                        QosLimitSpeedActivity.this.handCheckButton.setTextColor(ContextCompat
                                                .getColor(QosLimitSpeedActivity.this.context, R.color
                                                        .router_black_66alpha));
                                        QosLimitSpeedActivity.this.handCheckButton.setEnabled(true);
                                    }
                                }
                            });
                        } else {
                            QosLimitSpeedActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    QosLimitSpeedActivity.this.handCheckButton.setVisibility(View.GONE);
                                }
                            });
                        }

                    } else {
                        new StringBuilder().append(model.errorCode).toString();
                    }
                }
            }, this.isAssistantWan);
        }
        // One listener serves both the manual test button and the finish button, and the two are
        // told apart by view id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (v.getId() == R.id.qos_hand_check) {
                    FileLogger.logInfo("QosLimitSpeedActivity", "--qos_hand_check--click--" +
                            "isBackPress=" + QosLimitSpeedActivity.this.isBackPressed + "");

                    // Taps within 500 ms of the last accepted tap are ignored. For example, taps
                    // at 1000, 1300 and 1600 ms start two tests: 1300 is only 300 ms after the
                    // accepted tap, while 1600 is 600 ms after it.
                    if (System.currentTimeMillis() - QosLimitSpeedActivity.this.clickTime < 500) {
                        FileLogger.logInfo("QosLimitSpeedActivity", "return--qos_hand_check");
                        return;
                    } else {
                        QosLimitSpeedActivity.this.clickTime = System.currentTimeMillis();
                    }
                    SpeedTestEntityModel speedTestEntityModel = new SpeedTestEntityModel();
                    speedTestEntityModel.setSpeedTestStatus(1);
                    // The waiting dialog and the countdown start before the request is sent, so a
                    // start request that never answers still ends in the countdown failure.
                    QosLimitSpeedActivity.this.showQosAutoWaitingDialog();
                    if (QosLimitSpeedActivity.this.isAssistantWan) {
                        speedTestEntityModel.setLine(2);
                    }
                    QosLimitSpeedActivity.this.entity.speedTestBuilder = new SpeedTestBuilder(speedTestEntityModel);
                    Entity.sendRequest(QosLimitSpeedActivity.this.entity.speedTestBuilder, new ResponseCallback3() {
                                @Override
                                public final void onResponse(BaseEntityModel model) {
                                    if (QosLimitSpeedActivity.this.isBackPressed) {
                                        return;
                                    }
                                    // A refused start fails at once, whereas a refused poll below
                                    // only schedules another poll.
                                    if (model == null || model.errorCode != 0) {
                                        QosLimitSpeedActivity.this.handler.sendEmptyMessage(1);
                                    } else {
                                        FileLogger.logInfo("QosLimitSpeedActivity", "getSpeedTestInfo() : --isBackPress-->"
                                                + QosLimitSpeedActivity.this.isBackPressed);
                                        QosLimitSpeedActivity.this.entity.getSpeedTest(new ResponseCallback3() {
                                            @Override
                                            public final void onResponse(BaseEntityModel model) {
                                                FileLogger.writeLog(Log.INFO, QosLimitSpeedActivity.TAG, FileLogger
                                                        .joinArgs(new Object[]{"get" + "--api/ntwk" +
                                                                "/speedtest" + "--response"}));
                                                if (!QosLimitSpeedActivity.this.isBackPressed) {
                                                    if (model == null || model.errorCode != 0) {
                                                        QosLimitSpeedActivity.this.handler.sendEmptyMessage(2);
                                                        return;
                                                    }
                                                    if (!(model instanceof SpeedTestEntityModel)) {
                                                        return;
                                                    }
                                                    SpeedTestEntityModel speedTestEntityModel2 = (SpeedTestEntityModel)
                                                            model;
                                                    if (speedTestEntityModel2.getSpeedTestResult() == -1) {
                                                        if (speedTestEntityModel2.getSpeedTestStatus() == 1) {
                                                            QosLimitSpeedActivity.this.handler.sendEmptyMessage(2);
                                                        } else if (speedTestEntityModel2.getUpBandwidth() == 0 &&
                                                                speedTestEntityModel2.getDownBandwidth() == 0) {
                                                            QosLimitSpeedActivity.this.handler.sendEmptyMessage(1);
                                                        } else {
                                                            QosLimitSpeedActivity.this.applyTestResult
                                                                    (speedTestEntityModel2);
                                                            QosLimitSpeedActivity.this.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    QosLimitSpeedActivity.this.upQosEdit.setText
                                                                            (trimTrailingZeros(QosLimitSpeedActivity
                                                                                    .this.autoUpBandWidth));
                                                                    QosLimitSpeedActivity.this.downQosEdit.setText
                                                                            (trimTrailingZeros(QosLimitSpeedActivity
                                                                                    .this.autoDownBandWidth));
                                                                }
                                                            });
                                                        }
                                                    } else if (speedTestEntityModel2.getSpeedTestResult() == 1) {
                                                        QosLimitSpeedActivity.this.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                QosLimitSpeedActivity.this.upQosEdit.setText
                                                                        (trimTrailingZeros(QosLimitSpeedActivity.this
                                                                                .autoUpBandWidth));
                                                                QosLimitSpeedActivity.this.downQosEdit.setText
                                                                        (trimTrailingZeros(QosLimitSpeedActivity.this
                                                                                .autoDownBandWidth));
                                                            }
                                                        });
                                                        QosLimitSpeedActivity.this.applyTestResult
                                                                (speedTestEntityModel2);
                                                    } else if (speedTestEntityModel2.getSpeedTestResult() == 2) {
                                                        QosLimitSpeedActivity.this.handler.sendEmptyMessage(1);
                                                    } else if (speedTestEntityModel2.getSpeedTestResult() == 0) {
                                                        QosLimitSpeedActivity.this.handler.sendEmptyMessage(2);
                                                    } else {
                                                        FileLogger.writeLog(Log.INFO, QosLimitSpeedActivity.TAG,
                                                                FileLogger.joinArgs(new Object[]{
                                                                        "handleSpeedTestResult else"}));
                                                    }
                                                }
                                            }
                                        }, QosLimitSpeedActivity.this.isAssistantWan);
                                    }
                                }
                            });
                } else if (v.getId() == R.id.qos_finish_btn) {
                    // The finish button, which applyTestResult shows in the double-pass flow,
                    // closes the screen with whatever result was set there.
                    QosLimitSpeedActivity.this.finish();
                } else {
                    FileLogger.logInfo("QosLimitSpeedActivity", "bindOnClickListener " +
                            "else");
                }
            }
        };
        for (View v : new View[]{this.handCheckButton, this.finishButton}) {
            v.setOnClickListener(onClickListener);
        }
        // Old products are matched by product id against the list. They get Kbps labels and are
        // checked by checkBandwidthInput with limits of 400 to 100000; other products use Mbps
        // with decimal limits.
        this.isOldProduct = RouterProdIdConstant.getOldProductIdList().contains(HomeCurrentDeviceUtils.getProId());
        this.upUnitText = (TextView) findViewById(R.id.up_qos_tv_unit);
        this.downUnitText = (TextView) findViewById(R.id.down_qos_tv_unit);
        if (this.isOldProduct) {
            this.upUnitText.setText(" /Kbps");
            this.downUnitText.setText(" /Kbps");
        } else {
            this.upUnitText.setText(" /Mbps");
            this.downUnitText.setText(" /Mbps");
        }
    }

    /**
     * Removes any queued poll and cancels the countdown Timer, whose thread would otherwise keep
     * sending messages after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"--onDestroy"}));
        this.mHandler.removeCallbacks(this.getSpeedTestInfoRunnable);
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    /**
     * Ends a successful test: marks it done, closes the dialog, drops any queued poll and stores
     * the new auto values. It can be called from a response callback, so its view work goes
     * through runOnUiThread. When double pass is supported it also sets result code 1 with the
     * rounded download value, and in the double-pass flow it swaps the test button for the finish
     * controls.
     */
    final void applyTestResult(SpeedTestEntityModel speedTestEntityModel) {
        // This is set first, so that the spinner loop and any late message 3 stop.
        this.speedTestDone = true;
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                QosLimitSpeedActivity.this.dismissQosWaitingDialogInline();
            }
        });
        this.mHandler.removeCallbacks(this.getSpeedTestInfoRunnable);
        // The raw bandwidth is divided by 1024 and formatted to three decimals with the English
        // locale. For example, 51200 gives "50.000", which trimTrailingZeros shows as "50". Both
        // auto fields are replaced here.
        this.autoUpBandWidth = String.format(Locale.ENGLISH, "%.3f", speedTestEntityModel.getUpBandwidth() / 1024.0f);
        this.autoDownBandWidth = String.format(Locale.ENGLISH, "%.3f", speedTestEntityModel.getDownBandwidth() / 1024.0f);
        // The result is set only when initComplete found double pass support. Rounding example:
        // 1536 gives 1.5, which Math.round turns into 2 under the extra "downBandWidth".
        if (this.isSupportDoublePass) {
            Intent intent = new Intent();
            intent.putExtra("downBandWidth", Math.round((speedTestEntityModel.getDownBandwidth() / 1024f)));
            setResult(1, intent);
        }
        FileLogger.logInfo("QosLimitSpeedActivity", "qos_hand_check--setMenuBtnVisible");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QosLimitSpeedActivity.this.title.setMenuBtnVisible(false);
                if (QosLimitSpeedActivity.this.isDoublePassFlow) {
                    QosLimitSpeedActivity.this.finishTip.setVisibility(View.VISIBLE);
                    QosLimitSpeedActivity.this.finishLayout.setVisibility(View.VISIBLE);
                    QosLimitSpeedActivity.this.handCheckButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reads isSupportQosBwConfig again from the cached device info each time the screen returns,
     * except in the double-pass flow, where no typed limits are checked.
     */
    @Override
    public void onResume() {
        super.onResume();
        DeviceInfoEntityModel trafficInfoEntityModel;
        if (!this.isDoublePassFlow) {
            BaseEntityModel cacheModel = DeviceCacheUtils.getCacheModel("device-info");
            if (cacheModel instanceof DeviceInfoEntityModel) {
                trafficInfoEntityModel = (DeviceInfoEntityModel) cacheModel;
            } else {
                trafficInfoEntityModel = null;
            }
            // Defaults to -1 when the cache holds no device info or no WLAN model; onSaveClick
            // then uses the 1000 limits.
            int isSupportQosBwConfig = -1;
            if (trafficInfoEntityModel != null && trafficInfoEntityModel.getWlanModelFromDevice() != null) {
                isSupportQosBwConfig = trafficInfoEntityModel.getWlanModelFromDevice().getIsSupportQosBwConfig();
            }
            this.isSupportQosBwConfig = isSupportQosBwConfig;
        }
        // Only when the switch is on at resume time, typing in the up field shows the menu button
        // directly, without going through refreshMenuState.
        if (this.autoCheckSwitch.getChecked()) {
            this.upQosEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    QosLimitSpeedActivity.this.title.setMenuBtnVisible(true);
                }
            });
        }
    }

    /**
     * Validates the typed values only in manual mode, then shows the saving dialog and calls
     * setQosMode. The text is copied into upInputText and downInputText first, because setQosMode
     * parses those copies rather than the fields.
     */
    public void onSaveClick(View view) {
        boolean z;
        boolean z2;
        this.upInputText = this.upQosEdit.getText().toString();
        this.downInputText = this.downQosEdit.getText().toString();
        // Auto mode skips validation, because setQosMode sends only the flag change and leaves the
        // input values as they were read.
        if (this.autoCheckSwitch.getChecked()) {
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            setQosMode();
            return;
        }
        if (this.isOldProduct) {
            z = checkBandwidthInput(true, this.upInputText);
            z2 = checkBandwidthInput(false, this.downInputText);
        } else {
            String str = this.upInputText;
            // Empty text or a lone "." becomes -1, and text that does not parse also falls back to
            // -1, so all of these fail the range check. Zero is accepted on its own, before any
            // range check.
            double bwParseDouble = (("".equals(str) || ".".equals(str)) ? -1.0d : StringUtils3.parseDoubleOr(str, -1.0d));
            if (bwParseDouble == 0.0d) {
                this.qosUpErrorTip.setVisibility(View.GONE);
                z = true;
            } else if (this.isSupportQosBwConfig == 1) {
                // Example: 0.3 fails, while 0.4 and 100 pass.
                if ((bwParseDouble < 0.4d || bwParseDouble > 100.0d) || "".equals(str) || ".".equals(str)) {
                    this.qosUpErrorTip.setText(R.string.IDS_plugin_speedlimit_invalidstrtip4);
                    this.qosUpErrorTip.setVisibility(View.VISIBLE);
                    z = false;
                } else {
                    this.qosUpErrorTip.setVisibility(View.GONE);
                    z = true;
                }
            } else {
                // The bounds 0.4 and 1000 are also passed into the message format, so the tip
                // shows the same range that is tested.
                if ((bwParseDouble < 0.4d || bwParseDouble > 1000.0d) || "".equals(str)) {
                    this.qosUpErrorTip.setText(String.format(Locale.ENGLISH, getString(R.string
                            .IDS_plugin_speedlimit_invalidstrtip6_new), 0.4d, 1000));
                    this.qosUpErrorTip.setVisibility(View.VISIBLE);
                    z = false;
                } else {
                    this.qosUpErrorTip.setVisibility(View.GONE);
                    z = true;
                }
            }
            String str2 = this.downInputText;
            // Download uses the same parsing but a lower bound of 1, so 0.5 is rejected for
            // download while it is accepted for upload.
            double d = (("".equals(str2) || ".".equals(str2)) ? -1.0d : StringUtils3.parseDoubleOr(str2, -1.0d));
            if (d == 0.0d) {
                this.qosDownErrorTip.setVisibility(View.GONE);
                z2 = true;
            } else if (this.isSupportQosBwConfig == 1) {
                if ((d < 1.0d || d > 100.0d) || "".equals(str2) || ".".equals(str2)) {
                    this.qosDownErrorTip.setText(String.format(Locale.ENGLISH, getString(R.string
                            .IDS_plugin_speedlimit_invalidstrtip7_new),
                            1, 100));
                    this.qosDownErrorTip.setVisibility(View.VISIBLE);
                    z2 = false;
                } else {
                    this.qosDownErrorTip.setVisibility(View.GONE);
                    z2 = true;
                }
            } else if ((d < 1.0d || d > 1000.0d) || "".equals(str2)) {
                this.qosDownErrorTip.setText(String.format(Locale.ENGLISH, getString(R.string
                        .IDS_plugin_speedlimit_invalidstrtip7_new), 1, 1000));
                this.qosDownErrorTip.setVisibility(View.VISIBLE);
                z2 = false;
            } else {
                this.qosDownErrorTip.setVisibility(View.GONE);
                z2 = true;
            }
        }
        // Both fields are checked before this point, so both error tips are updated together, and
        // saving starts only when both pass.
        if (z && z2) {
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            setQosMode();
        }
    }

    /**
     * In auto mode only the flag is set false. In manual mode the typed text is parsed with 0 as
     * the fallback and the flag is set true.
     */
    private void setQosMode() {
        if (this.autoCheckSwitch.getChecked()) {
            this.qosMode.setSpeedTestFlag(false);
        } else {
            this.qosMode.setInputUpBandWidth(StringUtils3.parseDoubleOr(this.upInputText, 0.0d));
            this.qosMode.setInputDownBandWidth(StringUtils3.parseDoubleOr(this.downInputText, 0.0d));
            this.qosMode.setSpeedTestFlag(true);
        }
        this.entity.setQosMode(this.qosMode, new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                // On success the keyboard is hidden and the fields lose focus before finish(). On
                // failure the menu button comes back and the saving dialog closes, so the user can
                // try saving again.
                if (model != null && model.errorCode == 0) {
                    QosLimitSpeedActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            QosLimitSpeedActivity.this.title.setMenuBtnVisible(false);
                            // The service name is the input method service, and 2 is the
                            // hide-not-always flag, so a keyboard the user opened explicitly is
                            // left alone.
                            InputMethodManager inputMethodManager = (InputMethodManager) QosLimitSpeedActivity.this
                                    .getSystemService("input_method");
                            if (inputMethodManager.isActive() && QosLimitSpeedActivity.this.getCurrentFocus() != null
                                    && QosLimitSpeedActivity.this.getCurrentFocus().getWindowToken() != null) {
                                inputMethodManager.hideSoftInputFromWindow(QosLimitSpeedActivity.this
                                        .getCurrentFocus().getWindowToken(), 2);
                            }
                            QosLimitSpeedActivity.this.downQosEdit.clearFocus();
                            QosLimitSpeedActivity.this.upQosEdit.clearFocus();
                            QosLimitSpeedActivity.this.finish();
                        }
                    });
                } else {
                    QosLimitSpeedActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            QosLimitSpeedActivity.this.title.setMenuBtnVisible(true);
                            QosLimitSpeedActivity.this.dismissWaitingDialogBase();
                        }
                    });
                }
            }
        }, this.isAssistantWan);
    }

    /**
     * Discard choice: closes the dialog, logging dismissal errors from a window that is already
     * gone. It then calls the base onBackPressed directly, so this class's override does not ask
     * again.
     */
    private  DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog == null) {
                return;
            }
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                FileLogger.writeLog(Log.WARN, QosLimitSpeedActivity.TAG, FileLogger.joinArgs
                        (new Object[]{"IllegalArgumentException"}));
            } catch (WindowManager.BadTokenException e2) {
                FileLogger.writeLog(Log.WARN, QosLimitSpeedActivity.TAG, FileLogger.joinArgs
                        (new Object[]{"WindowManager.BadTokenException"}));
            }
            QosLimitSpeedActivity.super.onBackPressed();
        }
    };

    /**
     * The cancel choice only closes the dialog and keeps the user on the screen.
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog == null) {
                return;
            }
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                FileLogger.writeLog(Log.WARN, QosLimitSpeedActivity.TAG, FileLogger.joinArgs
                        (new Object[]{"IllegalArgumentException"}));
            } catch (WindowManager.BadTokenException e2) {
                FileLogger.writeLog(Log.WARN, QosLimitSpeedActivity.TAG, FileLogger.joinArgs
                        (new Object[]{"WindowManager.BadTokenException"}));
            }
        }
    };

    /**
     * A visible menu button is the unsaved-changes signal. If it is hidden, or the title is not
     * bound yet, back leaves at once; otherwise a non-cancelable dialog asks first.
     */
    @Override
    public void onBackPressed() {
        if (this.title == null || this.title.getMenuButton().getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        } else {
            backDialog = new CustomDialog.Builder(context).setCancelable(false)
                    .setMessage(getString(R.string.IDS_plugin_wifimode_not_save_dialog)).setMsgGravityNew(Gravity.BOTTOM)
                    .setPositiveButton(getString(R.string.dialog_ok), positiveButtonClick)
                    .setNegativeButton(getString(R.string.IDS_common_cancel), negativeButtonClick).create();
            backDialog.show();
        }
    }

    /**
     * 处理屏幕旋转
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The kept confirm dialog is laid out again for the new screen configuration.
        BigScreenUtil.updateDialog(backDialog);
    }

    /**
     * Validates an old-product value in Kbps, for the up field when the first argument is true and
     * for the down field otherwise, and shows or hides that field's error tip. Zero always passes;
     * any other value must lie between 400 and 100000, so 399 fails and 400 passes. Text other
     * than empty or "." goes straight to Double.parseDouble, so it must be a number.
     */
    private boolean checkBandwidthInput(boolean z, String str) {
        double bwParseDouble = (TextUtils.isEmpty(str) || ".".equals(str)) ? -1.0d : Double.parseDouble(str);
        if (z) {
            if (bwParseDouble == 0.0d) {
                this.qosUpErrorTip.setVisibility(View.GONE);
                return true;
            }
            if ((bwParseDouble < 400.0d || bwParseDouble > 100000.0d) || str.isEmpty()) {
                this.qosUpErrorTip.setText(R.string.IDS_plugin_speedlimit_up_old);
                this.qosUpErrorTip.setVisibility(View.VISIBLE);
                return false;
            }
            this.qosUpErrorTip.setVisibility(View.GONE);
            return true;
        }
        if (bwParseDouble == 0.0d) {
            this.qosDownErrorTip.setVisibility(View.GONE);
            return true;
        }
        if ((bwParseDouble < 400.0d || bwParseDouble > 100000.0d) || str.isEmpty()) {
            this.qosDownErrorTip.setText(R.string.IDS_plugin_speedlimit_down_old);
            this.qosDownErrorTip.setVisibility(View.VISIBLE);
            return false;
        }
        this.qosDownErrorTip.setVisibility(View.GONE);
        return true;
    }

    /**
     * Removes trailing zeros and then a trailing dot, but only when the text contains a dot, so
     * whole numbers keep their zeros. For example, "50.500" gives "50.5", "20.0" gives "20", and
     * "100" stays "100"; null and empty input give empty text.
     */
    public static String trimTrailingZeros(String str) {
        return (str == null || "".equals(str)) ? "" : str.indexOf(".") != -1 ? str.replaceAll("0+?$", "").replaceAll("[.]$", "") : str;
    }

    /**
     * Starts the visible part of a speed test. It builds the dialog on first use and attaches the
     * back handler. If the dialog is not already showing, it resets the flags, sets count to 100,
     * shows the dialog through message 3, and starts the countdown and the spinner. While the
     * dialog is showing, only the key listener is replaced.
     */
    final void showQosAutoWaitingDialog() {
        if (this.qosSettingWaitingDialogBase == null) {
            qosAutoWaitingDialog();
        }
        if (this.qosSettingWaitingDialogBase != null) {
            this.qosSettingWaitingDialogBase.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Pressing back on the dialog abandons the wait: callbacks then drop their
                    // replies, the spinner stops, polls are removed and, in the double-pass flow,
                    // the screen closes. Returning false leaves the dialog's normal key handling
                    // in place.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        new StringBuilder("----mQosSettingWaitingDialogBase backpress--").append(QosLimitSpeedActivity
                                .this.isBackPressed).toString();
                        QosLimitSpeedActivity.this.isBackPressed = true;
                        QosLimitSpeedActivity.this.speedTestDone = true;
                        QosLimitSpeedActivity.this.mHandler.removeCallbacks(QosLimitSpeedActivity.this
                                .getSpeedTestInfoRunnable);
                        QosLimitSpeedActivity.this.dismissQosWaitingDialogInline();
                        if (QosLimitSpeedActivity.this.isDoublePassFlow) {
                            QosLimitSpeedActivity.this.finish();
                        }
                    }
                    return false;
                }
            });
        }
        if (this.qosSettingWaitingDialogBase != null && !this.qosSettingWaitingDialogBase.isShowing()) {
            // Both flags are cleared here because a previous test or back press leaves them set,
            // and every callback and the spinner read them.
            this.isBackPressed = false;
            this.speedTestDone = false;
            this.count = 100;
            this.handler.sendEmptyMessage(3);
            startCountdownTimer();
            rotateAnima(0.0f);
        }
    }

    /**
     * Ticks every 2000 ms, starting now, on the Timer thread; each tick sends message 4 to show
     * count and then decrements it. Because count starts at 100, the tick that sees 0 comes after
     * 100 steps, about 200 seconds. That tick cancels the Timer and ends the test as a failure
     * with message 1.
     */
    private void startCountdownTimer() {
        // An existing Timer is reused, and the new task is added to it.
        if (this.timer == null) {
            this.timer = new Timer();
        }
        this.timerTask = new TimerTask() {
            @Override
            public void run() {
                QosLimitSpeedActivity.this.handler.sendEmptyMessage(4);
                if (QosLimitSpeedActivity.this.count == 0) {
                    if (QosLimitSpeedActivity.this.timer != null) {
                        QosLimitSpeedActivity.this.timer.cancel();
                        QosLimitSpeedActivity.this.timer = null;
                    }
                    QosLimitSpeedActivity.this.speedTestDone = true;
                    QosLimitSpeedActivity.this.handler.sendEmptyMessage(1);
                }
                // count never drops below 0.
                if (QosLimitSpeedActivity.this.count > 0) {
                    QosLimitSpeedActivity.this.count--;
                }
            }
        };
        if (this.timer != null) {
            this.timer.schedule(this.timerTask, 0, 2000);
        }
    }

    /**
     * Spins the progress image in 20 degree steps around its own centre, since type 1 is
     * relative-to-self with pivot 0.5. Each 300 ms animation starts and ends at the same angle and
     * fillAfter holds it there; the end callback then starts the next step 20 degrees further on,
     * until speedTestDone is set. One full turn takes 18 steps, about 5.4 seconds.
     */
    private void rotateAnima(final float f) {
        RotateAnimation rotateAnimation = new RotateAnimation(f, f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (!QosLimitSpeedActivity.this.speedTestDone) {
                    QosLimitSpeedActivity.this.rotateAnima(f + 20.0f);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        this.qosSettingWaitingImageView.startAnimation(rotateAnimation);
    }

    /**
     * Creates the dialog once and gives it a freshly inflated view holding the spinner image and
     * the countdown text, which the handler and rotateAnima use. Nothing is built while the
     * activity is finishing. An IllegalStateException during building is only logged.
     */
    private void qosAutoWaitingDialog() {
        View inflate;
        try {
            if (isFinishing()) {
                return;
            }
            if (this.qosSettingWaitingDialogBase == null) {
                // Created only once; later calls reuse the dialog but inflate and attach a new
                // view, replacing the image and text references.
                this.qosSettingWaitingDialogBase = new CustomAlertDialog.Builder(this).create();
            }
            inflate = LayoutInflater.from(this).inflate(R.layout.qos_auto_dialog, null);
            this.qosSettingWaitingImageView = (ImageView) inflate.findViewById(R.id.progress_iv);
            this.qosSettingWaitingTextBase = (TextView) inflate.findViewById(R.id.progress_tv);

            // Touches outside the dialog do not close it, so the wait ends only through a result,
            // the countdown or the back key.
            this.qosSettingWaitingDialogBase.setCanceledOnTouchOutside(false);
            this.qosSettingWaitingDialogBase.setView(inflate);
        } catch (IllegalStateException e) {
            FileLogger.writeLog(Log.WARN, QosLimitSpeedActivity.TAG, FileLogger.joinArgs
                    (new Object[]{"---createWaitingDialogBase---error"}));
        }
    }

    /**
     * Adds watchers so that every text change in either field, including setText calls from code,
     * recomputes the menu button. It also records whether double pass is supported, which
     * applyTestResult uses to decide on setting the activity result.
     */
    @Override
    public void initComplete() {
        this.upQosEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                FileLogger.writeLog(Log.INFO, QosLimitSpeedActivity.TAG, FileLogger.joinArgs
                        (new Object[]{"upQosNet afterTextChanged"}));
                QosLimitSpeedActivity.this.refreshMenuState(QosLimitSpeedActivity.this.autoCheckSwitch.getChecked());
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        this.downQosEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                FileLogger.writeLog(Log.INFO, QosLimitSpeedActivity.TAG, FileLogger.joinArgs
                        (new Object[]{"downQosNet afterTextChanged"}));
                QosLimitSpeedActivity.this.refreshMenuState(QosLimitSpeedActivity.this.autoCheckSwitch.getChecked());
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        GlobalModuleSwitchIoEntityModel deviceCapability = GlobalCapabilityProvider.getDeviceCapability();
        if (deviceCapability != null && deviceCapability.isSupportDoublePass()) {
            this.isSupportDoublePass = true;
        }
    }

    /**
     * Returns a fixed region code to the base activity.
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Stops the countdown and removes its queued message 4 before closing the dialog, so no late
     * tick rewrites the text. An IllegalArgumentException from dismissing a dialog whose window is
     * gone is only logged.
     */
    private void dismissQosWaitingDialogInline() {
        new StringBuilder("----mQosSettingWaitingDialogBase====").append(this.qosSettingWaitingDialogBase).toString();
        try {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
                this.handler.removeMessages(4);
            }
            if (this.qosSettingWaitingDialogBase != null) {
                this.qosSettingWaitingDialogBase.dismiss();
            }
        } catch (IllegalArgumentException e) {
            FileLogger.logWarn("QosLimitSpeedActivity", "----mQosSettingWaitingDialogBase Exception");
        }
    }

    /**
     * Shows the menu button when something differs from what was loaded. In manual mode, a field
     * whose text differs from its trimmed manual value shows the button and returns at once, while
     * an empty field hides it but checking continues. If no field decides, the button shows only
     * when the switch state differs from wasAutoMode. Example: manual "20.0" with the field set to
     * "25" shows it; a field of "20" with an unchanged mode hides it.
     */
    private void refreshMenuState(boolean isAuto) {
        if (StringUtils.isEmpty(this.upQosEdit.getText().toString())) {
            this.title.setMenuBtnVisible(false);
        } else if (!isAuto) {
            // The trimmed form is compared because the field displays trimmed text, so "20.0" must
            // match "20".
            if (this.trimTrailingZeros(this.manualUpBandWidth).equals(this.upQosEdit.getText().toString())) {
                this.title.setMenuBtnVisible(false);
            } else {
                this.title.setMenuBtnVisible(true);
                return;
            }
        }
        if (StringUtils.isEmpty(this.downQosEdit.getText().toString())) {
            this.title.setMenuBtnVisible(false);
        } else if (!isAuto) {
            if (this.trimTrailingZeros(this.manualDownBandWidth).equals(this.downQosEdit.getText().toString())) {
                this.title.setMenuBtnVisible(false);
            } else {
                this.title.setMenuBtnVisible(true);
                return;
            }
        }
        FileLogger.logInfo("QosLimitSpeedActivity", "autocheckSwitch.getChecked() is ",
                isAuto + "speedFlagMcc", this.wasAutoMode);
        // In auto mode the field texts never decide the outcome, so only a change of mode counts.
        if (isAuto == this.wasAutoMode) {
            this.title.setMenuBtnVisible(false);
        } else {
            this.title.setMenuBtnVisible(true);
        }

    }

    private static String TAG = "QosLimitSpeedActivity";
    /**
     * Set in initView from the product id; it selects the Kbps labels and the checkBandwidthInput
     * limits.
     */
    private boolean isOldProduct;
    /**
     * Capability of the bound device; null when no device is bound.
     */
    GlobalModuleSwitchIoEntityModel capability;
    private RelativeLayout autoSwitchLayout;
    private TextView upUnitText;
    private TextView downUnitText;
    private TextView settingTip;
    /**
     * The finish tip, layout and button appear only in the double-pass flow after a successful
     * test, and a failure hides them again.
     */
    private RelativeLayout finishLayout;
    private Button finishButton;
    private LinearLayout finishTip;
}
