/*
 * Static entry points for Huawei account sign-in. In the main process, work goes to LoginManager2,
 * HmsSignInController or HmsAccountManager2. In other processes, calls go over a binder to
 * HmsService. Methods that start, refresh or read sign-in return at once when
 * CustCommUtil.isGlobalRegion() is true. The LoginManager2 singleton's serviceConnection field is
 * shared state: bindHmsService creates it once, unbindHmsService unregisters, unbinds and clears
 * it, and isBound, getSignInResult and getAdditionalData read its service. Binder-based calls only
 * reach HmsService after bindHmsService has connected.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsService;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

/**
 * 华为账号登录业务的对外入口。
 */
public final class HmsLoginFacade {

    /**
     * 华为账号登录相关操作入口。
     */
    public static final class HmsLoginActions {

        /**
         * 触发华为登录流程，海外区域不执行。
         *
         * @param activity 当前显示的activity
         */
        public static void startLogin(Activity activity) {
            if (CustCommUtil.isGlobalRegion()) {
                return;
            }
            LoginManager2.getInstance();
            LoginManager2.init(activity);
            LoginReporter.getInstance().startReport(false);
            // Passes false, the non-forced path, after the reporter has been started; forceLogin
            // is the variant that passes true.
            LoginManager2.getInstance().loginAccess(false);
        }

        /**
         * 绑定HmsService
         *
         * @param callback 绑定服务回调
         */
        public static void bindHmsService(@NonNull HmsServiceCallback callback) {
            LoginManager2 loginManager = LoginManager2.getInstance();
            Context appContext = AppContextHolder.getAppContext();
            // Without an application context nothing is bound, no connection object is created and
            // the callback is dropped.
            if (appContext != null) {
                Intent intent = new Intent();
                intent.setClassName(appContext.getPackageName(), HmsService.class.getName());
                // The package is set as well only on API levels above KITKAT_WATCH, i.e. 21 and
                // up; the explicit class name targets HmsService in this app's own package on
                // every level.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                    intent.setPackage(appContext.getPackageName());
                }
                // An existing connection is reused, so a callback passed on a later call is
                // ignored until unbindHmsService clears the field.
                if (loginManager.serviceConnection == null) {
                    loginManager.serviceConnection = new LoginManager2.LoginServiceConnection(callback);
                }
                try {
                    appContext.bindService(intent, loginManager.serviceConnection, Context.BIND_AUTO_CREATE);
                } catch (IllegalArgumentException e) {
                    Logger.printError(true, LoginManager2.TAG, "context.bindService exception");
                }
            }
        }

        /**
         * 解绑HmsService
         */
        public static void unbindHmsService() {
            LoginManager2 loginManager = LoginManager2.getInstance();
            if (loginManager.serviceConnection != null) {
                // The callback is unregistered from the remote service before unbinding, so it
                // stops receiving calls through the connection being torn down.
                if (loginManager.serviceConnection.service != null) {
                    try {
                        loginManager.serviceConnection.service.unregisterCallback(
                                loginManager.serviceConnection.callback);
                    } catch (RemoteException e) {
                        Logger.printLog(false, LoginManager2.TAG, "unbindService exception");
                    }
                }
                Context appContext = AppContextHolder.getAppContext();
                if (appContext != null) {
                    try {
                        appContext.unbindService(loginManager.serviceConnection);
                    } catch (IllegalArgumentException e) {
                        Logger.printError(true, LoginManager2.TAG, "context.unbindService exception");
                    }
                }
            }
            // Cleared even when no context was available, so the next bindHmsService builds a
            // fresh connection with its new callback.
            loginManager.serviceConnection = null;
        }

        /**
         * 触发登录
         */
        public static void login() {
            if (CustCommUtil.isGlobalRegion()) {
                return;
            }
            LoginManager2.getInstance().loginAccess(false);
        }

        /**
         * 触发登录，主动登录，验证用户登录态
         */
        public static void forceLogin() {
            if (CustCommUtil.isGlobalRegion()) {
                return;
            }
            // The persistent force-login flag is set before loginAccess(true), so sign-in failure
            // handling can see it.
            DataBaseApi.setForceLogin(true);
            LoginManager2.getInstance().loginAccess(true);
        }

        /**
         * 获取绑定状态,判断HmsService是否已经发生连接
         *
         * @return true HmsService连接
         */
        public static Boolean isBound() {
            LoginManager2 loginManager = LoginManager2.getInstance();
            // Returns a non-null Boolean: false when there is no connection or the connection has
            // no service yet.
            return (loginManager.serviceConnection == null ? null : loginManager.serviceConnection.service) != null;
        }

        /**
         * 刷新登录
         */
        public static void refreshLogin() {
            if (CustCommUtil.isGlobalRegion()) {
                return;
            }
            // Also sets the force-login flag, but goes through startHmsAccountLogin instead of
            // loginAccess.
            DataBaseApi.setForceLogin(true);
            LoginManager2.getInstance().startHmsAccountLogin();
        }

        /**
         * 获取登录结果
         */
        public static void getSignInResult() {
            if (CustCommUtil.isGlobalRegion()) {
                return;
            }
            LoginManager2 loginManager = LoginManager2.getInstance();
            Logger.printLog(true, LoginManager2.TAG, "getSignInResultFromHms");
            if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
                Logger.printLog(true, LoginManager2.TAG, "no network return!");
                return;
            }
            AppContextHolder.getAppState();
            // The main process asks HmsSignInController for a silent sign-in, and only when the
            // account is already signed in; any other process forwards refresh() over the bound
            // binder.
            if (AppContextHolder.isMainProcess()) {
                if (HmsAccountManager.isHmsLoggedIn()) {
                    HmsSignInController.getInstance().trySilentSignIn();
                    return;
                }
                Logger.printError(true, LoginManager2.TAG, "getSignInResultFromHms, hms not login");
                return;
            }
            if (loginManager.serviceConnection != null && loginManager.serviceConnection.service != null) {
                try {
                    loginManager.serviceConnection.service.refresh();
                } catch (RemoteException e) {
                    Logger.printLog(false, LoginManager2.TAG, "getSignInResultFromHms exception");
                }
                return;
            }
            Logger.printLog(false, LoginManager2.TAG, "mBinder is null");
        }

        /**
         * 获取华为账号的附加数据
         */
        public static void getAdditionalData() {
            if (CustCommUtil.isGlobalRegion()) {
                return;
            }
            LoginManager2 loginManager = LoginManager2.getInstance();
            Logger.printLog(true, LoginManager2.TAG, " getAdditionalDataFromHwId");
            if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
                Logger.printLog(true, LoginManager2.TAG, "no network return!");
                return;
            }
            AppContextHolder.getAppState();
            // The main process requests the data directly; other processes call release() on the
            // bound binder, which needs bindHmsService to have connected.
            if (AppContextHolder.isMainProcess()) {
                HmsAccountManager2.getInstance().requestAdditionalData();
                return;
            }
            if (loginManager.serviceConnection != null && loginManager.serviceConnection.service != null) {
                try {
                    loginManager.serviceConnection.service.release();
                } catch (RemoteException e) {
                    Logger.printLog(false, LoginManager2.TAG, "getAdditionalDataFromHwId exception:");
                }
                return;
            }
            Logger.printLog(false, LoginManager2.TAG, "mBinder is null");
        }
    }
}
