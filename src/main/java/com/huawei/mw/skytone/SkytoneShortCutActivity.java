/*
 * Runs two device operations from a shortcut screen through one message handler: initializing the
 * virtual SIM and restarting the device. Each operation shows a waiting dialog and starts a Timer
 * that posts a failure or timeout message after 120000 ms, so the dialog still closes if no answer
 * arrives. A restart starts from the confirm dialog's positive button, needs a known Wi-Fi SSID,
 * and sends a control request. The shared reconnecting flag and pendingReconnect then decide how a
 * Wi-Fi drop is handled. The restart result and a login status of 0 each clear the reconnecting
 * state and cancel the restart timer.
 */
package com.huawei.mw.skytone;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.skytone.R;

import java.util.Timer;
import java.util.TimerTask;

public class SkytoneShortCutActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "SkytoneShortCutActivity";
    /**
     * Message codes for messageHandler. Only their distinctness matters, and any code not listed
     * falls to the default branch and is ignored.
     */
    private static final int RESTART_SUCCESS = 7;
    private static final int REQUEST_TIME_OUT = 12;
    private static final int RESTART_FAILED = 9;
    private static final int LOGIN_RESET = 10;
    private static final int INIT_SIM = 11;
    private static final int INIE_SUCCESS = 14;
    private static final int INIT_FAILED = 15;

    /**
     * Taken once when the activity is constructed. Every SIM and device control request below goes
     * through this instance.
     */
    protected EntityService mEntity = Entity.getCurrentImpl();

    /**
     * Created for each restart. It is cancelled and nulled on an empty SSID or in restartResult.
     * handleSendLoginStatus cancels it but keeps the reference.
     */
    Timer restartTimer;
    @SuppressLint("HandlerLeak")
    protected Handler messageHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            // Returns on a null message so the switch never reads what from null.
            if (msg == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("message is  null"));
                return;
            }
            Integer message = msg.what;
            switch (msg.what) {
                case INIT_SIM:
                    FileLogger.logInfo(TAG, "To initsim");
                    showWaitingDialogBase(getResources().getString(R.string.IDS_plugin_skytone_being_initialized));
                    initTimer = new Timer();
                    HiLinkBaseActivity.addManualWifiDetect(initTimer, SkytoneShortCutActivity.this);
                    if (initTimer != null) {
                        // Whichever of INIE_SUCCESS or INIT_FAILED arrives first cancels
                        // initTimer, which stops this pending timeout.
                        initTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                messageHandler.sendEmptyMessage(INIT_FAILED);
                            }
                        }, 120000L);
                    }
                    mEntity.initVsim(new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            // A null model is treated the same as a non-zero error code.
                            if (baseEntityModel == null) {
                                messageHandler.sendEmptyMessage(INIT_FAILED);
                                return;
                            }
                            if (baseEntityModel.errorCode == 0) {
                                messageHandler.sendEmptyMessage(INIE_SUCCESS);
                            } else {
                                messageHandler.sendEmptyMessage(INIT_FAILED);
                            }
                        }
                    });
                    break;
                case RESTART_SUCCESS:
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("To restart"));
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_home_device_restart));
                    restartTimer = new Timer();
                    HiLinkBaseActivity.addManualWifiDetect(restartTimer, SkytoneShortCutActivity.this);
                    if (restartTimer != null) {
                        // REQUEST_TIME_OUT fires only if neither restartResult nor
                        // handleSendLoginStatus has cancelled this timer within two minutes.
                        restartTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                messageHandler.sendEmptyMessage(REQUEST_TIME_OUT);
                            }
                        }, 120000L);
                    }
                    final SkytoneShortCutActivity activity = SkytoneShortCutActivity.this;
                    // Records the current Wi-Fi config and SSID on the activity before the device
                    // is asked to go down.
                    activity.mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(activity);
                    activity.mCurrentSsid = CommonLibUtils.getCurrentSSID(activity);
                    // With no SSID the restart is abandoned at once. The timer is cancelled so
                    // that no timeout message follows the failure toast.
                    if ("".equals(activity.mCurrentSsid)) {
                        messageHandler.sendEmptyMessage(RESTART_FAILED);
                        if (restartTimer != null) {
                            restartTimer.cancel();
                        }
                        restartTimer = null;
                    } else {
                        messageHandler.sendEmptyMessage(LOGIN_RESET);
                    }
                    break;

                case RESTART_FAILED:
                    FileLogger.logInfo(TAG, "Restart the failed");
                    ToastUtil.showShortToast(SkytoneShortCutActivity.this,
                            getString(R.string.IDS_plugin_settings_information_reboot_fail));
                    dismissWaitingDialogBase();
                    HiLinkBaseActivity.setReconnecting(false);
                    break;

                case LOGIN_RESET:
                    FileLogger.logInfo(TAG, "Send resume message");
                    // Set before the request so the next Wi-Fi disconnect triggers exactly one
                    // reconnectExistConfig call.
                    pendingReconnect = true;
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("setRestart()"));
                    HiLinkBaseActivity.setReconnecting(true);
                    // Kept in a field because the callback reads back getControl(). A value of 1
                    // routes MBB devices to restartResult, while 4 or any other value is only
                    // logged.
                    controlModel = new DeviceControlEntityModel();
                    controlModel.setControl(1);
                    controlModel.setControlType(2);
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("sendRequest()"));
                    mEntity.fetchDeviceControl(controlModel, new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            FileLogger.writeLog(Log.INFO, TAG,
                                    FileLogger.joinArgs("sendRequest()---errorCode:", baseEntityModel.errorCode));
                            // On MBB devices, only control 1 reaches restartResult. Other values
                            // leave restartTimer running and the reconnecting flag set.
                            if (Entity.DEVICE_TYPE.MBB == Entity.getDeviceType()) {
                                if (controlModel.getControl() == 4) {
                                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("sendRequest()-->Power Off"));
                                } else if (controlModel.getControl() == 1) {
                                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("sendRequest()-->Restart"));
                                    restartResult(baseEntityModel.errorCode);
                                } else {
                                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("sendRequest()-->other"));
                                }
                            } else {
                                FileLogger.writeLog(Log.INFO, TAG,
                                        FileLogger.joinArgs("DEVICE_TYPE.HOME sendRequest()-->Restart"));
                                // A home device answering -1 is handled as a successful restart
                                if (baseEntityModel.errorCode == -1) {
                                    restartResult(0);
                                } else {
                                    restartResult(baseEntityModel.errorCode);
                                }
                            }
                        }
                    });
                    break;

                case INIE_SUCCESS:
                    FileLogger.logInfo(TAG, "Send initVism success message");
                    dismissWaitingDialogBase();
                    // Stops the INIT_FAILED timeout so it cannot follow the success toast.
                    cancelTimer(initTimer);
                    ToastUtil.showShortToast(SkytoneShortCutActivity.this,
                            getResources().getString(R.string.IDS_plugin_skytone_initial_success));
                    break;

                case INIT_FAILED:
                    FileLogger.logInfo(TAG, "Send initVism fail message");
                    // May be reached from either the timer task or the initVsim callback.
                    // Cancelling initTimer stops a timeout that is still pending.
                    cancelTimer(initTimer);
                    ToastUtil.showShortToast(SkytoneShortCutActivity.this,
                            getResources().getString(R.string.IDS_plugin_skytone_initialize_failed));
                    dismissWaitingDialogBase();
                    break;
                // Reached only when restartTimer ran its full 120000 ms without being cancelled.
                case REQUEST_TIME_OUT:
                    FileLogger.logInfo(TAG, "reConnect the failed");
                    dismissWaitingDialogBase();
                    // The reconnect path is taken only while still reconnecting and
                    // mIsConnectModifySsid is set. Otherwise the user is asked to connect
                    // manually. In both cases the reconnecting flag is cleared afterwards.
                    if (isReconnecting() && mIsConnectModifySsid) {
                        reconnectStatus(SkytoneShortCutActivity.this);
                    } else {
                        createConnectFailDialog(getString(R.string.IDS_plugin_settings_wifi_manual_connect));
                    }
                    HiLinkBaseActivity.setReconnecting(false);
                    break;
                default:
                    message = msg.what;
                    break;
            }
        }
    };
    protected Dialog mDialog;
    private boolean pendingReconnect = false;
    DeviceControlEntityModel controlModel;
    private Timer initTimer;
    /**
     * Accepts null and does not clear the caller's field. A cancelled Timer cannot be rescheduled,
     * so INIT_SIM creates a fresh one each time.
     */
    protected static void cancelTimer(Timer mTimer) {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * An error code of 0 returns early and leaves restartTimer and the reconnecting flag
     * untouched, because the restart is still in progress. Code 100002 shows the unsupported toast
     * and closes the dialog. Any other code, for example 5, posts RESTART_FAILED. Both non-zero
     * paths then cancel the timer and clear the reconnecting state.
     */
    private void restartResult(int errorCode) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("restartResult()-->Restart Result"));
        if (errorCode == 0) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("restartResult()-->Restart Success"));
            return;
        }
        // 100002: the device does not support restarting
        if (errorCode == 100002) {
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs("restartResult()-->Does not support the restart"));
            ToastUtil.showShortToast(this, getResources().getString(R.string.IDS_plugin_settings_unsupport_reboot));
            dismissWaitingDialogBase();
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("restartResult()-->Restart the failed"));
            messageHandler.sendEmptyMessage(RESTART_FAILED);
        }
        if (restartTimer != null) {
            restartTimer.cancel();
        }
        HiLinkBaseActivity.setReconnecting(false);
        restartTimer = null;
    }

    /**
     * Required by the base activity and the click listener interface. These overrides have no
     * behaviour here.
     */
    @Override
    public void initView() {
    }
    @Override
    public void onClick(View view) {
    }
    @Override
    public void initComplete() {

    }

    /**
     * When not reconnecting, the base handling applies. During a restart, only the first
     * disconnect after LOGIN_RESET calls reconnectExistConfig, because pendingReconnect is cleared
     * straight after. Later drops do nothing.
     */
    @Override
    public void handleWifiDisConnected() {
        FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs("handleWifiDisConnected()-->isRestart", isReconnecting()));
        if (!isReconnecting()) {
            super.handleWifiDisConnected();
        } else if (pendingReconnect) {
            reconnectExistConfig();
            pendingReconnect = false;
        }
    }

    /**
     * The base handling always runs first. The restart is treated as finished only when tag is 0
     * and the waiting dialog is still showing. In that case the reconnect timer is stopped and
     * restartTimer is cancelled so REQUEST_TIME_OUT cannot fire.
     */
    @Override
    public void handleSendLoginStatus(int tag) {
        super.handleSendLoginStatus(tag);
        Boolean loginWaiting = isWaitingDialogShowingBase();
        if (tag == 0 && isWaitingDialogShowingBase()) {
            HiLinkBaseActivity.setReconnecting(false);
            stopReConnTimerBase();
            if (restartTimer != null) {
                restartTimer.cancel();
            }
        }
    }

    /**
     * Starts a restart only when the confirm dialog shows exactly the reboot hint string. Any
     * other message, or a null mConfirmDialogBase, does nothing.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (mConfirmDialogBase != null) {
                String msg = mConfirmDialogBase.getMessage();
                if (getString(R.string.IDS_plugin_settings_system_hint_reboot).equals(msg)) {
                    messageHandler.sendEmptyMessage(RESTART_SUCCESS);
                }
            }
        }
    };
    /**
     * Closes whichever dialog was clicked. A null dialog is skipped.
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };
}
