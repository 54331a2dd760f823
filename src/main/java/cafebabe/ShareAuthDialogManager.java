/*
 * Runs a reject-service flow as a singleton. startAuthorization sets authInProgress and, when HMS
 * is logged in, queues handler message 0 to show a progress dialog, with message 3 as a 30-second
 * timeout. An authorize success event triggers message 1, which clears the cloud account.
 * ClearCloudCallback then sends message 2 for the final teardown: clearing data and exiting. A
 * failure event or the timeout closes the dialog and shows a toast. Each outcome checks
 * authInProgress first, so only one of them acts per attempt.
 */
package cafebabe;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

public class ShareAuthDialogManager {
    /**
     * LOCK and the volatile instance back the double-checked getInstance.
     */
    private static final Object LOCK = new Object();
    private static volatile ShareAuthDialogManager instance;
    AuthHandler handler;
    private CustomDialog authDialog;
    /**
     * Set by startAuthorization. Whichever of success, failure, timeout or reset comes first
     * clears it, and the others then do nothing.
     */
    private boolean authInProgress = false;
    static final String TAG = ShareAuthDialogManager.class.getSimpleName();
    /**
     * Handles only the three actions registered in the constructor; a null event is ignored.
     */
    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            // The flag is cleared and the agreement data reset even without a handler. The pending
            // timeout is cancelled before message 1 starts the cloud cleanup.
            if (TextUtils.equals(event.mAction, "authorize_service_success")) {
                if (ShareAuthDialogManager.this.authInProgress) {
                    ShareAuthDialogManager.this.authInProgress = false;
                    DataBaseApi.setInternalStorage("user.reject.service", "true");
                    UserAgreementUtils.setUserSignResult(false);
                    DataBaseApi.setCurrentAccountAuthorizeRecord("");
                    UserAgreementUtils.clearAgreementData();
                    AuthHandler authHandler = ShareAuthDialogManager.this.handler;
                    if (authHandler != null) {
                        authHandler.removeMessages(3);
                        ShareAuthDialogManager.this.handler.removeMessages(1);
                        ShareAuthDialogManager.this.handler.sendEmptyMessage(1);
                    }
                }
            } else if (TextUtils.equals(event.mAction, "authorize_service_fail")) {
                // Closes the dialog and shows one of two toasts. Without a network it shows the
                // plain failure message. With a network it posts a new sign-in result request and
                // shows the other failure message.
                if (ShareAuthDialogManager.this.authInProgress) {
                    ShareAuthDialogManager.this.authInProgress = false;
                    AuthHandler authHandler = ShareAuthDialogManager.this.handler;
                    if (authHandler != null) {
                        authHandler.removeMessages(3);
                    }
                    ShareAuthDialogManager.this.dismissDialog();
                    if (!NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
                        ToastUtil.showShortToastById(R.string.homecommon_sdk_IDS_plugin_about_reject_service_fail);
                        return;
                    }
                    EventBus.post(new EventBus.Event2("hms_get_sign_in_result"));
                    ToastUtil.showShortToastById(R.string.homecommon_sdk_IDS_plugin_about_reject_service_fail_by_at);
                }
            } else if (TextUtils.equals(event.mAction, "hms_get_sign_in_result_fail")) {
                ShareAuthDialogManager.this.resetAuthState();
            } else {
                String otherTag = ShareAuthDialogManager.TAG;
            }
        }
    };

    private ShareAuthDialogManager() {
        // Registers once, when the single instance is built, for the three actions handled above.
        EventBus.register(this.mEventBusCallback, 0, "authorize_service_success", "authorize_service_fail", "hms_get_sign_in_result_fail");
    }

    /**
     * obj is cast to the manager, and a null manager or message is ignored. Message 0 shows the
     * dialog and asks for the sign-in result. Message 1 clears the cloud account, message 2 tears
     * down, and message 3 is the timeout.
     */
    static final class AuthHandler extends WeakRefHandler {
        private AuthHandler(ShareAuthDialogManager shareAuthDialogManager) {
            super(shareAuthDialogManager);
        }

        AuthHandler(ShareAuthDialogManager shareAuthDialogManager, byte b) {
            this(shareAuthDialogManager);
        }

        @Override
        public final void handleMessage(Object obj, Message message) {
            ShareAuthDialogManager shareAuthDialogManager = (ShareAuthDialogManager) obj;
            if (shareAuthDialogManager != null && message != null) {
                int i = message.what;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            // Repeats the authorize_service_fail steps, so a timeout ends the
                            // attempt as a failure.
                            if (i == 3) {
                                Boolean.valueOf(shareAuthDialogManager.authInProgress);
                                if (shareAuthDialogManager.authInProgress) {
                                    shareAuthDialogManager.authInProgress = false;
                                    AuthHandler authHandler = shareAuthDialogManager.handler;
                                    if (authHandler != null) {
                                        authHandler.removeMessages(3);
                                    }
                                    shareAuthDialogManager.dismissDialog();
                                    if (!NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
                                        ToastUtil.showShortToastById(R.string.homecommon_sdk_IDS_plugin_about_reject_service_fail);
                                    } else {
                                        EventBus.post(new EventBus.Event2("hms_get_sign_in_result"));
                                        ToastUtil.showShortToastById(R.string.homecommon_sdk_IDS_plugin_about_reject_service_fail_by_at);
                                    }
                                }
                            }
                        } else {
                            // Message 2, queued by ClearCloudCallback, runs the same teardown as
                            // resetAuthState. It skips that method's flag check and agreement
                            // reset.
                            shareAuthDialogManager.dismissDialog();
                            GrsManager.resetGrsInfo();
                            DataBaseApi.clearData();
                            ProcessUtils2.exitAll(false, true);
                            SpekePairing.clear();
                        }
                    } else {
                        // The cloud clear finishes later, and its callback then sends message 2.
                        CloudAccountApi.clearCloudAll(new ClearCloudCallback(shareAuthDialogManager));
                        HmsAccountManager.suspendHmsSession();
                    }
                } else {
                    // The dialog appears only if an activity is current. Either way, GDPR data is
                    // initialized and a sign-in result event is posted, the _suc one if HMS is
                    // logged in.
                    Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
                    if (currentActivity != null) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(currentActivity);
                        builder.mMessage = BaseUtil2.getString(R.string.IDS_plugin_about_reject_servicing);
                        builder.mIsCancelable = false;
                        builder.mStyle = CustomDialog.Style.PROGRESS;
                        if (TextUtils.equals("", "choose")) {
                            shareAuthDialogManager.authDialog = builder.createItemChooser();
                        } else {
                            shareAuthDialogManager.authDialog = builder.create();
                        }
                        shareAuthDialogManager.authDialog.show();
                    }
                    GdprManager.getInstance().initData(false);
                    if (HmsAccountManager.isHmsLoggedIn()) {
                        EventBus.post(new EventBus.Event2("hms_get_sign_in_result_suc"));
                    } else {
                        EventBus.post(new EventBus.Event2("hms_get_sign_in_result"));
                    }
                }
            } else {
                String tag = ShareAuthDialogManager.TAG;
            }
        }
    }

    /**
     * Double-checked locking; the volatile field keeps the unlocked first read from seeing a
     * half-built instance.
     */
    public static ShareAuthDialogManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ShareAuthDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Settings are reset and the flag set before the login state is read. Only state 1 starts the
     * dialog flow: the handler is created on first use, the 30000 ms timeout is rescheduled, and
     * one message 0 is queued. Any other state goes to resetAuthState, which finds the flag just
     * set and tears down at once.
     */
    public void startAuthorization() {
        SequenceManager.resetAppSettings();
        this.authInProgress = true;
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        if (hmsLoginState == 1) {
            if (this.handler == null) {
                this.handler = new AuthHandler(this, (byte) 0);
            }
            this.handler.removeMessages(3);
            this.handler.sendEmptyMessageDelayed(3, 30000);
            this.handler.removeMessages(0);
            this.handler.sendEmptyMessage(0);
            return;
        }
        resetAuthState();
    }

    /**
     * Does nothing unless an attempt is in progress. The flag is cleared first, so a repeated call
     * returns at once.
     */
    private void resetAuthState() {
        if (this.authInProgress) {
            this.authInProgress = false;
            UserAgreementUtils.setUserSignResult(false);
            UserAgreementUtils.clearAgreementData();
            dismissDialog();
            GrsManager.resetGrsInfo();
            DataBaseApi.clearData();
            ProcessUtils2.exitAll(false, true);
            SpekePairing.clear();
        }
    }

    /**
     * A null or already hidden dialog is left alone.
     */
    private void dismissDialog() {
        CustomDialog customDialog = this.authDialog;
        if (customDialog != null && customDialog.isShowing()) {
            this.authDialog.dismiss();
        }
    }
}
