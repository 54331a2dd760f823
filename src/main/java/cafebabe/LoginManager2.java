/*
 * Coordinates account login and logout across processes. In the main process it works through
 * HmsSignInController and HmsAccountManager2 directly; in other processes it forwards open and
 * close calls to the HmsService2 held by serviceConnection. eventListener turns the
 * "hms_get_sign_in_result" action into a fetch of the sign-in result through HmsLoginFacade when
 * outside the global region. init brings the stored HMS state in line with the Huawei ID state.
 * onActivityResult maps sign-in activity results for two request codes to success, cancel or
 * failure on the controller.
 */
package cafebabe;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

public class LoginManager2 {
    static final String TAG = LoginManager2.class.getSimpleName();
    /**
     * While this is null, or its service is null, login and logout calls from non-main processes
     * only log and return.
     */
    LoginServiceConnection serviceConnection;

    // 监听事件
    public EventBus.EventListener eventListener = (event) -> {
        // Null events and null actions are logged as errors and ignored.
        if (event == null) {
            Logger.printError(true, TAG, "onEvent event is null");
            return;
        }

        String action = event.mAction;
        if (action == null) {
            Logger.printError(true, TAG, "onEvent action is null");
            return;
        }

        Logger.printLog(true, TAG, "onEvent: ", action);

        // Only "hms_get_sign_in_result" maps to 2 and leads to work. The success action keeps -1
        // and the fail action maps to 1; neither is acted on below.
        int actionType = -1;
        if ("hms_get_sign_in_result".equals(action)) {
            actionType = 2;
        } else if ("hms_get_sign_in_result_suc".equals(action)) {
            actionType = -1;
        } else if ("hms_get_sign_in_result_fail".equals(action)) {
            actionType = 1;
        }

        if (actionType == 2) {
            // Outside the global region the result is fetched when HMS is disabled, or when it is
            // enabled and the Huawei account app is installed. In the global region nothing
            // happens.
            if (!CustCommUtil.isGlobalRegion()) {
                if (!CustCommUtil.isHmsEnabled()) {
                    HmsLoginFacade.HmsLoginActions.getSignInResult();
                } else {
                    // 已经安装华为帐号时，调用华为帐号登录处理
                    if (HmsAccountManager.isHuaweiAccountInstalled(AppContextHolder.getAppContext())) {
                        HmsLoginFacade.HmsLoginActions.getSignInResult();
                    }
                }
            }
        }
    };

    public static LoginManager2 getInstance() {
        return LoginManagerHolder.INSTANCE;
    }

    /**
     * login manager init
     *
     * @param activity activity
     */
    protected static void init(Activity activity) {
        Logger.printLog(true, TAG, "init");

        // The controller gets the activity before the state check, so it is initialised even when
        // a logout follows.
        HmsSignInController.getInstance().init(activity);

        // sync login state
        if (!HmsAccountManager.isHuaweiIdLoggedIn() && HmsAccountManager.isHmsLoggedIn()) {
            // Stored HMS state says logged in but the Huawei ID does not, so the stored account is
            // reset and logged out with code -7 to make both agree.
            Logger.printLog(true, TAG, "log out");
            HmsAccountManager2.resetAccountInfo();
            HmsAccountManager2.logout(-7, true);
        }
    }

    /**
     * Starts the account login unless it is not forced and the huaweiId is not logged in.
     *
     * @param isForce login by user action
     */
    protected final void loginAccess(boolean isForce) {
        // Without isForce, this only proceeds when the Huawei ID is logged in. isForce skips that
        // check, but the network check in startHmsAccountLogin still applies.
        Logger.printLog(true, TAG, "login access, isForce = ", isForce);

        // don't login access when huaweiId is already not login
        if (!isForce && !HmsAccountManager.isHuaweiIdLoggedIn()) {
            Logger.printLog(true, TAG, "login return");
            return;
        }

        startHmsAccountLogin();
    }

    /**
     * login in the main process, or through the bound service in other processes
     */
    protected final void startHmsAccountLogin() {
        Logger.printLog(true, TAG, " loginAccount()");

        // no network no process
        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            Logger.printLog(true, TAG, "no network return!");
            return;
        }

        AppContextHolder.ensureAppContext();
        if (AppContextHolder.isMainProcess()) {
            // if huawei account is login but account is not login
            if (HmsAccountManager.isHuaweiIdLoggedIn() && !HmsAccountManager.isHmsLoggedIn()) {
                Logger.printLog(true, TAG, "login state changed, is logging in...");
                // set login state to logging in
                DataBaseApi.setHmsLoginState(2);
                EventBus.post(new EventBus.Event2("hw_account_state_changed"));
            }

            // connect with hms
            Logger.printLog(true, TAG, "login process hms connect begin");
            // The connect call runs whether or not the state changed above.
            HmsSignInController.getInstance().connect();
        } else {
            // In other processes the login is delegated to the bound service's open() through IPC.
            if (serviceConnection == null || serviceConnection.service == null) {
                Logger.printLog(false, TAG, "mBinder is null");
                return;
            }

            try {
                serviceConnection.service.open();
            } catch (RemoteException e) {
                // A failed remote call is only logged; no error reaches the caller.
                Logger.printLog(false, TAG, "loginAccount exception");
            }
        }
    }

    /**
     * logout in the main process, or through the bound service in other processes
     */
    public final void logout() {
        AppContextHolder.ensureAppContext();
        // The main process disconnects the controller first, then resets and logs out with code
        // -7, the same sequence init uses.
        if (AppContextHolder.isMainProcess()) {
            Logger.printLog(true, TAG, "logout");
            HmsSignInController.getInstance().disconnect();

            // reset account info and log out
            HmsAccountManager2.resetAccountInfo();
            HmsAccountManager2.logout(-7, true);
        } else {
            // Without a bound service, a logout from a non-main process has no effect beyond the
            // log.
            if (serviceConnection == null || serviceConnection.service == null) {
                Logger.printLog(false, TAG, "mBinder is null");
                return;
            }

            // logout
            try {
                serviceConnection.service.close();
            } catch (RemoteException e) {
                Logger.printLog(false, TAG, "logout exception");
            }
        }
    }

    /**
     * inner class to service
     */
    static final class LoginServiceConnection implements ServiceConnection {
        /**
         * The callback is registered with the remote service on each connection made while no
         * service is held.
         */
        final HmsServiceCallback callback;
        /**
         * Null until a binder arrives and again after disconnection; startHmsAccountLogin and
         * logout read it directly.
         */
        HmsService2 service;

        LoginServiceConnection(HmsServiceCallback callback2) {
            this.callback = callback2;
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service2) {
            Logger.printLog(true, TAG, "ServiceConnection onServiceConnected");
            // A service already held is kept. Repeat onServiceConnected calls return early, so
            // the callback is not registered twice on one connection.
            HmsService2 hmsService2 = this.service;
            if (hmsService2 != null) {
                return;
            }
            // A null binder leaves service null, and no callback is registered.
            if (service2 == null) {
                hmsService2 = null;
            } else {
                // queryLocalInterface returns an object only when the binder lives in this process
                // under that descriptor; otherwise Proxy2 wraps the binder so calls go through
                // IPC.
                IInterface queryLocalInterface = service2.queryLocalInterface("com.huawei.smarthome.homeservice.IHMSService");
                if (queryLocalInterface != null && (queryLocalInterface instanceof HmsService2)) {
                    hmsService2 = (HmsService2) queryLocalInterface;
                } else {
                    hmsService2 = new HmsService2.Stub.Proxy2(service2);
                }
            }
            // The service is kept before registration, so a RemoteException from registerCallback
            // still leaves it usable for open and close.
            this.service = hmsService2;
            if (hmsService2 == null) {
                return;
            }
            try {
                hmsService2.registerCallback(this.callback);
            } catch (RemoteException e) {
                Logger.printLog(false, TAG, "onServiceConnected exception");
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            // The service field is cleared so the next onServiceConnected takes the new binder
            // and registers the callback again.
            Logger.printLog(true, TAG, "ServiceConnection onServiceDisconnected");
            this.service = null;
        }
    }

    static final class LoginManagerHolder {
        /**
         * Created once, when getInstance first loads this holder.
         */
        private static final LoginManager2 INSTANCE = new LoginManager2();
    }

    /**
     * Put the result of request signIn to the Manager class
     * of HUAWEI ID;
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        Intent
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two request codes differ in failure handling. For 1003 a failed parse or cancel goes
        // to doSignInResultFail, with true only for a cancel, and any other result code resets the
        // account and logs out. For 2040 every failure goes to failSignIn, with true only for a
        // cancel.
        HmsSignInController instance = HmsSignInController.getInstance();
        Object[] logArgs = {"onActivityResult() requestCode = ", requestCode, ", resultCode = ", resultCode};
        Logger.writeLogForLatest(HmsSignInController.TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printWarn(HmsSignInController.TAG, logArgs);
        if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                CompletedTask<AuthHuaweiId> parseAuthResultFromIntent = HuaweiIdAuthManager.parseAuthResultFromIntent(data);
                // A null task or an unsuccessful task counts as failure, and its status code is
                // logged first.
                if (parseAuthResultFromIntent == null || !parseAuthResultFromIntent.isSuccessful()) {
                    Logger.printLog(true, HmsSignInController.TAG, "doRequestSignInAuth signIn failed: ", HmsSignInController.getTaskStatusCode(parseAuthResultFromIntent));
                    instance.doSignInResultFail(-1, false, false);
                    return;
                }
                Object[] successArgs = {"doRequestSignInAuth sign in auth success"};
                Logger.writeLogForLatest(HmsSignInController.TAG, Logger.joinArgs(successArgs, "|"));
                Logger.printWarn(HmsSignInController.TAG, successArgs);
                // The parsed AuthHuaweiId is handed to the controller, which continues the
                // sign-in.
                instance.sendSignInResult(parseAuthResultFromIntent.getResult());
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Object[] cancelArgs = {"doRequestSignInAuth sign canceled"};
                Logger.writeLogForLatest(HmsSignInController.TAG, Logger.joinArgs(cancelArgs, "|"));
                Logger.printWarn(HmsSignInController.TAG, cancelArgs);
                instance.doSignInResultFail(-1, false, true);
            } else {
                Logger.printLog(true, HmsSignInController.TAG, "doRequestSignInAuth sign err solve fail");
                HmsAccountManager2.resetAccountInfo();
                HmsAccountManager2.logout(-7, true);
            }
        } else if (requestCode == 2040) {
            if (resultCode == Activity.RESULT_OK) {
                CompletedTask<AuthHuaweiId> parseAuthResultFromIntent2 = HuaweiIdAuthManager.parseAuthResultFromIntent(data);
                if (parseAuthResultFromIntent2 == null || !parseAuthResultFromIntent2.isSuccessful()) {
                    Logger.printLog(true, HmsSignInController.TAG, "doRequestUnderControl signIn failed: ", HmsSignInController.getTaskStatusCode(parseAuthResultFromIntent2));
                    instance.failSignIn(false);
                    return;
                }
                Object[] successArgs = {"doRequestUnderControl sign in auth success"};
                Logger.writeLogForLatest(HmsSignInController.TAG, Logger.joinArgs(successArgs, "|"));
                Logger.printWarn(HmsSignInController.TAG, successArgs);
                instance.sendSignInResult(parseAuthResultFromIntent2.getResult());
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Object[] cancelArgs = {"doRequestUnderControl sign err canceled"};
                Logger.writeLogForLatest(HmsSignInController.TAG, Logger.joinArgs(cancelArgs, "|"));
                Logger.printWarn(HmsSignInController.TAG, cancelArgs);
                instance.failSignIn(true);
            } else {
                Logger.printLog(true, HmsSignInController.TAG, "doRequestUnderControl sign err solve fail");
                instance.failSignIn(false);
            }
        } else {
            // Other request codes are only logged; the controller is not called.
            Logger.printLog(true, HmsSignInController.TAG, "other requestCode");
        }
    }

    /**
     * get activity to sign in
     *
     * @return Activity
     */
    public static Activity getActivity() {
        // Returns whatever activity the controller holds, which may be null after reset.
        return HmsSignInController.getInstance().getActivity();
    }

    /**
     * delegates to the sign-in controller
     */
    public static void reset() {
        // Only the controller's stored activity is cleared; account and login state stay as they
        // are.
        HmsSignInController.getInstance().clearActivity();
    }
}
