/*
 * Static helpers for the app's Huawei account handling: reading login state, starting or
 * refreshing sign-in, reacting to logout, and wiping local account, security and web data. Login,
 * logout and session calls usually return early in the global region. They then choose between two
 * paths. The full path through LoginManager2, HmsLoginFacade and HmsSignInController runs when the
 * Huawei account feature is disabled, or when it is enabled and the account app is present.
 * Otherwise the lite path through HmsLiteLoginManager runs. Login state comes from the locally
 * stored HMS state in DataBaseApi and from the account app's own content provider. When the two
 * disagree, HmsAccountManager2.logout ends the local session.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.huawei.cloudservice.CloudAccountManager;
import com.huawei.cloudservice.CloudRequestHandler;
import com.huawei.hwid.core.helper.handler.ErrorStatus;
import com.huawei.iotplatform.security.e2esecurity.openapi.E2eSecurity;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityType;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.RemoteService;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HmsAccountManager {
    /**
     * Internal-storage key holding the last signed-in account id. Its presence decides whether
     * local login data is cleared, and its value prefixes per-account scene flags.
     */
    private static final String LAST_ID = "last_id";
    /**
     * Request code used when opening the account settings screen for a result; that result comes
     * back through onActivityResult.
     */
    private static final int REQUEST_CODE_HUAWEI_ACCOUNT_SETTING = 1002;
    /**
     * Package-visible so the anonymous CloudRequestHandler classes below can log under the same
     * tag through the class name.
     */
    static final String TAG = HmsAccountManager.class.getSimpleName();

    /**
     * Holds only static members, so no instance is ever created.
     */
    private HmsAccountManager() {
    }

    /**
     * In the global region this answers true without reading storage. Elsewhere only a stored HMS
     * login state of exactly 1 counts as logged in; any other value gives false.
     */
    public static boolean isHmsLoggedIn() {
        if (CustCommUtil.isGlobalRegion()) {
            return true;
        }
        Integer loginState = Integer.valueOf(DataBaseApi.getHmsLoginState());
        if (loginState.intValue() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when all of these hold: the region is not global, a last id is stored, a
     * login info row exists, and its access token is non-empty. The first missing piece returns
     * false.
     */
    public static boolean isHmsAccountBound() {
        if (CustCommUtil.isGlobalRegion()) {
            return false;
        }
        if (DataBaseApi.getInternalStorage(LAST_ID) == null) {
            return false;
        }
        HmsLoginInfoTable hmsLoginInfo = DataBaseApi.getHmsLoginInfo();
        if (hmsLoginInfo == null) {
            return false;
        }
        return !TextUtils.isEmpty(hmsLoginInfo.getAccessToken());
    }

    /**
     * A null activity falls back to the top of ActivityStackManager's stack, and the call returns
     * if that is also null. The branches below pick between the full sign-in path and the lite
     * path, as described in the overview.
     */
    public static void startLoginFlow(Activity activity, boolean isForceLogin) {
        boolean hasLoginActivity;
        if (CustCommUtil.isGlobalRegion()) {
            Logger.printLog(true, TAG, "global region, return");
            return;
        } else if (activity == null) {
            activity = ActivityStackManager.getInstance().currentActivity();
            if (activity == null) {
                Logger.printLog(true, TAG, "activity is null, return");
                return;
            }
        }
        // With the Huawei account feature disabled, the full path runs whether or not the account
        // app is installed.
        if (!CustCommUtil.isHuaweiAccountEnabled()) {
            // LoginManager2 needs an attached activity to drive login() or forceLogin(). Without
            // one, startLogin is handed the resolved activity instead.
            if (CustCommUtil.isGlobalRegion() || LoginManager2.getInstance().getActivity() == null) {
                hasLoginActivity = false;
            } else {
                hasLoginActivity = true;
            }
            if (!hasLoginActivity) {
                HmsLoginFacade.HmsLoginActions.startLogin(activity);
            } else if (isForceLogin) {
                HmsLoginFacade.HmsLoginActions.forceLogin();
            } else {
                HmsLoginFacade.HmsLoginActions.login();
            }
        } else if (activity == null ? false : CloudAccountManager.checkIsInstallHuaweiAccount(activity)) {
            if (CustCommUtil.isGlobalRegion() || LoginManager2.getInstance().getActivity() == null) {
                hasLoginActivity = false;
            } else {
                hasLoginActivity = true;
            }
            if (!hasLoginActivity) {
                HmsLoginFacade.HmsLoginActions.startLogin(activity);
            } else if (isForceLogin) {
                HmsLoginFacade.HmsLoginActions.forceLogin();
            } else {
                HmsLoginFacade.HmsLoginActions.login();
            }
        } else if (isForceLogin) {
            if (CustCommUtil.isHuaweiAccountEnabled()) {
                HmsLiteLoginManager.getInstance().signIn(activity);
            }
        } else if (isHmsLoggedIn() && CustCommUtil.isHuaweiAccountEnabled()) {
            HmsLiteLoginManager.getInstance().refreshAccessToken();
        }
    }

    /**
     * Reconciles local HMS state with the account app's own login state. If the account app
     * reports no login while local state still says logged in, the local session is dropped with
     * HmsAccountManager2.logout(-7, true). If both report logged out, the call only logs. When the
     * account app reports a login, nothing happens.
     */
    public static void verifyHmsLoginState() {
        if (CustCommUtil.isGlobalRegion()) {
            String tag = TAG;
            Object[] logArgs = {"global region, return"};
            Logger.writeLog(tag, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(tag, logArgs);
            return;
        }
        Context appContext = BaseUtil.getAppContext();
        // Using true ^ x negates x, so the method returns when there is no app context or when the
        // account app is not installed.
        if (appContext == null ? true : true ^ CloudAccountManager.checkIsInstallHuaweiAccount(appContext)) {
            String tag = TAG;
            Object[] logArgs = {"hms not install, return"};
            Logger.writeLog(tag, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(tag, logArgs);
            return;
        }
        if (!isHuaweiIdLoggedIn()) {
            if (isHmsLoggedIn()) {
                String tag = TAG;
                Object[] logArgs = {"hms logout"};
                Logger.writeLog(tag, Logger.joinLogParts(logArgs, "|"));
                Logger.writeLogFile(tag, logArgs);
                HmsAccountManager2.getInstance().logout(-7, true);
                return;
            }
            String tag = TAG;
            Object[] logArgs = {"hw id not login, hms not login"};
            Logger.writeLog(tag, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(tag, logArgs);
        }
    }

    /**
     * Nothing happens in the global region. On the full path this asks HmsLoginFacade for the
     * sign-in result. With the feature enabled and the account app absent, it refreshes the lite
     * access token instead.
     */
    public static void loginHmsIfInstalled() {
        if (!CustCommUtil.isGlobalRegion()) {
            if (!CustCommUtil.isHuaweiAccountEnabled()) {
                HmsLoginFacade.HmsLoginActions.getSignInResult();
                return;
            }
            Context appContext = BaseUtil.getAppContext();
            if (appContext == null ? false : CloudAccountManager.checkIsInstallHuaweiAccount(appContext)) {
                HmsLoginFacade.HmsLoginActions.getSignInResult();
            } else if (CustCommUtil.isHuaweiAccountEnabled()) {
                HmsLiteLoginManager.getInstance().refreshAccessToken();
            }
        }
    }

    /**
     * On the full path the session is ended through LoginManager2. With the feature enabled and
     * the account app missing, it is ended locally through HmsAccountManager2 with code -7. In the
     * global region this does nothing.
     */
    public static void logout() {
        if (!CustCommUtil.isGlobalRegion()) {
            if (!CustCommUtil.isHuaweiAccountEnabled()) {
                if (!CustCommUtil.isGlobalRegion()) {
                    LoginManager2.getInstance().logout();
                    return;
                }
                return;
            }
            Context appContext = BaseUtil.getAppContext();
            if (appContext == null ? false : CloudAccountManager.checkIsInstallHuaweiAccount(appContext)) {
                if (!CustCommUtil.isGlobalRegion()) {
                    LoginManager2.getInstance().logout();
                    return;
                }
                return;
            }
            HmsAccountManager2.getInstance().logout(-7, true);
        }
    }

    /**
     * Disconnects HmsSignInController only on the full path. The lite path and the global region
     * do nothing.
     */
    public static void disconnect() {
        if (!CustCommUtil.isGlobalRegion()) {
            if (!CustCommUtil.isHuaweiAccountEnabled()) {
                HmsSignInController.getInstance().disconnect();
                return;
            }
            Context appContext = BaseUtil.getAppContext();
            if (appContext == null ? false : CloudAccountManager.checkIsInstallHuaweiAccount(appContext)) {
                HmsSignInController.getInstance().disconnect();
            }
        }
    }

    /**
     * Turns HmsSignInController notifications on under the same gating as disconnect.
     * suspendHmsSession below is its counterpart.
     */
    public static void refreshHmsSession() {
        if (!CustCommUtil.isGlobalRegion()) {
            if (!CustCommUtil.isHuaweiAccountEnabled()) {
                HmsSignInController.getInstance().enableNotify();
                return;
            }
            Context appContext = BaseUtil.getAppContext();
            if (appContext == null ? false : CloudAccountManager.checkIsInstallHuaweiAccount(appContext)) {
                HmsSignInController.getInstance().enableNotify();
            }
        }
    }

    /**
     * Counterpart of refreshHmsSession: turns HmsSignInController notifications off under the same
     * gating.
     */
    public static void suspendHmsSession() {
        if (!CustCommUtil.isGlobalRegion()) {
            if (!CustCommUtil.isHuaweiAccountEnabled()) {
                HmsSignInController.getInstance().disableNotify();
                return;
            }
            Context appContext = BaseUtil.getAppContext();
            if (appContext == null ? false : CloudAccountManager.checkIsInstallHuaweiAccount(appContext)) {
                HmsSignInController.getInstance().disableNotify();
            }
        }
    }

    /**
     * Forwards activity results, including those for REQUEST_CODE_HUAWEI_ACCOUNT_SETTING, to
     * LoginManager2. The feature flag is tested first. So with the feature enabled and the account
     * app missing, the result is dropped without a log, in any region. The log line runs only when
     * the feature is disabled in the global region.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (CustCommUtil.isHuaweiAccountEnabled()) {
            Context appContext = BaseUtil.getAppContext();
            if (appContext == null ? false : CloudAccountManager.checkIsInstallHuaweiAccount(appContext)) {
                LoginManager2.getInstance().onActivityResult(requestCode, resultCode, data);
            }
        } else if (!CustCommUtil.isGlobalRegion()) {
            LoginManager2.getInstance().onActivityResult(requestCode, resultCode, data);
        } else {
            String tag = TAG;
            Object[] logArgs = {"onActivityResult do nothing"};
            Logger.writeLog(tag, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(tag, logArgs);
        }
    }

    /**
     * Null-tolerant wrapper: a null context answers false instead of reaching CloudAccountManager.
     */
    public static boolean isHuaweiAccountInstalled(Context context) {
        if (context == null) {
            return false;
        }
        return CloudAccountManager.checkIsInstallHuaweiAccount(context);
    }

    /**
     * Asks the account app's content provider directly through DatabaseAccess, so the answer does
     * not depend on the locally stored HMS state. A null database helper or a null query result
     * both give false.
     */
    public static boolean isHuaweiIdLoggedIn() {
        DatabaseAccess database = BaseUtil.getDatabase();
        if (database == null) {
            Logger.printLog(true, TAG, "isHuaweiIdLogined() database == null");
            return false;
        }
        String queryTag = TAG;
        Object[] queryArgs = {" isHuaweiIdLogined() query"};
        Logger.writeLog(queryTag, Logger.joinLogParts(queryArgs, "|"));
        Logger.writeLogFile(queryTag, queryArgs);
        List<Map<String, Object>> queryList = database.query("content://com.huawei.hwid.api.provider/has_login", null, null, null, null);
        if (queryList == null) {
            Logger.printLog(true, TAG, "isHuaweiIdLogined() queryList == null");
            return false;
        }
        // The first row carrying a Long "hasLogin" value decides the login state
        int loginState = 0;
        // Rows that are null, or whose hasLogin value is not a Long, are skipped. If no row
        // qualifies, loginState stays 0. Example: rows [{hasLogin:"1"}, {hasLogin:1L}] skip the
        // String and take 1 from the second row, so the method returns true.
        Iterator<Map<String, Object>> iterator = queryList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Map<String, Object> row = iterator.next();
            if (row != null) {
                Object hasLogin = row.get("hasLogin");
                if (hasLogin instanceof Long) {
                    loginState = ((Long) hasLogin).intValue();
                    break;
                }
            }
        }
        boolean isLoggedIn = false;
        // Only the value 1 means logged in; 0, 2 or any other value returns false.
        if (loginState == 1) {
            String stateTag = TAG;
            Object[] stateArgs = {" isHuaweiIdLogined() already login"};
            Logger.writeLog(stateTag, Logger.joinLogParts(stateArgs, "|"));
            Logger.writeLogFile(stateTag, stateArgs);
            isLoggedIn = true;
        } else {
            String stateTag = TAG;
            Object[] stateArgs = {"isHuaweiIdLogined() not login"};
            Logger.writeLog(stateTag, Logger.joinLogParts(stateArgs, "|"));
            Logger.writeLogFile(stateTag, stateArgs);
        }
        String resultTag = TAG;
        Object[] resultArgs = {"isHuaweiIdLogined return: ", Boolean.valueOf(isLoggedIn)};
        Logger.writeLog(resultTag, Logger.joinLogParts(resultArgs, "|"));
        Logger.writeLogFile(resultTag, resultArgs);
        return isLoggedIn;
    }

    /**
     * The context must be non-null, since its package manager is read directly. The
     * feature-enabled paths use this to test whether the account app's settings screen can be
     * resolved.
     */
    static boolean hasAccountSettingsActivity(Context context) {
        return !context.getPackageManager().queryIntentActivities(new Intent("com.huawei.hwid.ACTION_MAIN_SETTINGS"), 65536).isEmpty();
    }

    /**
     * Initializes CloudAccountManager and, when that finishes, opens the account settings screen
     * with a logout option for a result. Nothing happens in the global region or with a null
     * activity. With the feature disabled, initialization always runs. With it enabled, it runs
     * only if the settings screen resolves.
     */
    public static void initCloudAccount(final Activity activity) {
        if (!CustCommUtil.isGlobalRegion()) {
            if (activity != null) {
                if (!CustCommUtil.isHuaweiAccountEnabled()) {
                    CloudAccountManager.initial(activity, new Bundle(), new CloudRequestHandler() {

                        @Override // com.huawei.cloudservice.CloudRequestHandler
                        public final void onError(ErrorStatus errorStatus) {
                            if (errorStatus != null) {
                                Object[] logArgs = new Object[4];
                                logArgs[0] = "initial onError, ErrorCode: ";
                                logArgs[1] = Integer.valueOf(errorStatus.getErrorCode());
                                logArgs[2] = ", ErrorReason: ";
                                logArgs[3] = errorStatus.getErrorReason();
                                Logger.printError(false, HmsAccountManager.TAG, logArgs);
                            }
                            HmsAccountManager2.getInstance().logout(-4, true);
                        }

                        @Override // com.huawei.cloudservice.CloudRequestHandler
                        public final void onFinish(Bundle bundle) {
                            if (activity != null) {
                                try {
                                    // The settings screen is resolved again with the activity's
                                    // own context before launch. ActivityNotFoundException and
                                    // IllegalStateException are caught and logged, so a failed
                                    // launch does not reach CloudAccountManager.
                                    if (HmsAccountManager.hasAccountSettingsActivity(activity)) {
                                        Intent intent = new Intent();
                                        intent.setAction("com.huawei.hwid.ACTION_MAIN_SETTINGS");
                                        // The intent is pinned to the account app's package, and
                                        // both extras pass straight to the settings screen.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.setPackage("com.huawei.hwid");
                                        intent.putExtra("channel", 54000000);
                                        intent.putExtra("showLogout", true);
                                        activity.startActivityForResult(intent, REQUEST_CODE_HUAWEI_ACCOUNT_SETTING);
                                    }
                                } catch (ActivityNotFoundException e) {
                                    Logger.printError(true, HmsAccountManager.TAG, "ActivityNotFoundException");
                                } catch (IllegalStateException e) {
                                    Logger.printError(true, HmsAccountManager.TAG, "IllegalStateException");
                                }
                            }
                        }
                    });
                } else if (hasAccountSettingsActivity(BaseUtil.getAppContext())) {
                    // Same handler as the feature-disabled branch, used once the settings screen
                    // has been found.
                    CloudAccountManager.initial(activity, new Bundle(), new CloudRequestHandler() {

                        @Override // com.huawei.cloudservice.CloudRequestHandler
                        public final void onError(ErrorStatus errorStatus) {
                            if (errorStatus != null) {
                                Object[] logArgs = new Object[4];
                                logArgs[0] = "initial onError, ErrorCode: ";
                                logArgs[1] = Integer.valueOf(errorStatus.getErrorCode());
                                logArgs[2] = ", ErrorReason: ";
                                logArgs[3] = errorStatus.getErrorReason();
                                Logger.printError(false, HmsAccountManager.TAG, logArgs);
                            }
                            HmsAccountManager2.getInstance().logout(-4, true);
                        }

                        @Override // com.huawei.cloudservice.CloudRequestHandler
                        public final void onFinish(Bundle bundle) {
                            if (activity != null) {
                                try {
                                    if (HmsAccountManager.hasAccountSettingsActivity(activity)) {
                                        Intent intent = new Intent();
                                        intent.setAction("com.huawei.hwid.ACTION_MAIN_SETTINGS");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.setPackage("com.huawei.hwid");
                                        intent.putExtra("channel", 54000000);
                                        intent.putExtra("showLogout", true);
                                        activity.startActivityForResult(intent, REQUEST_CODE_HUAWEI_ACCOUNT_SETTING);
                                    }
                                } catch (ActivityNotFoundException e) {
                                    Logger.printError(true, HmsAccountManager.TAG, "ActivityNotFoundException");
                                } catch (IllegalStateException e) {
                                    Logger.printError(true, HmsAccountManager.TAG, "IllegalStateException");
                                }
                            }
                        }
                    });
                } else {
                    // The settings screen cannot be resolved. The local session ends, listeners
                    // are told to reinitialize, and the lite sign-in starts.
                    HmsAccountManager2.getInstance().logout(-7, true);
                    EventBus.post(new EventBus.Event2("action_logout_reinitialize"));
                    if (CustCommUtil.isHuaweiAccountEnabled()) {
                        HmsLiteLoginManager.getInstance().signIn(activity);
                    }
                }
            }
        }
    }

    /**
     * Entry point to handleHmsLogin, gated like initCloudAccount. With the feature enabled and no
     * settings screen, it only logs.
     */
    public static void initHmsIfInstalled(Activity activity, boolean canJumpToAccountCenter) {
        if (!CustCommUtil.isGlobalRegion()) {
            if (activity != null) {
                if (!CustCommUtil.isHuaweiAccountEnabled()) {
                    handleHmsLogin(activity, canJumpToAccountCenter);
                } else if (hasAccountSettingsActivity(BaseUtil.getAppContext())) {
                    handleHmsLogin(activity, canJumpToAccountCenter);
                } else {
                    String tag = TAG;
                    Object[] logArgs = {"no hms install, do nothing"};
                    Logger.writeLog(tag, Logger.joinLogParts(logArgs, "|"));
                    Logger.writeLogFile(tag, logArgs);
                }
            }
        }
    }

    /**
     * Chooses by local HMS state. If logged in and the account app agrees, CloudAccountManager is
     * initialized and the settings screen opened. If logged in but the account app disagrees, the
     * local session ends with code -4. State 2 shows a waiting toast and starts no login. Any
     * other state forces a login.
     */
    private static void handleHmsLogin(final Activity activity, boolean canJumpToAccountCenter) {
        if (isHmsLoggedIn()) {
            if (isHuaweiIdLoggedIn()) {
                CloudAccountManager.initial(activity, new Bundle(), new CloudRequestHandler() {

                    @Override // com.huawei.cloudservice.CloudRequestHandler
                    public final void onError(ErrorStatus errorStatus) {
                        if (errorStatus != null) {
                            Object[] logArgs = new Object[4];
                            logArgs[0] = "initial onError, ErrorCode: ";
                            logArgs[1] = Integer.valueOf(errorStatus.getErrorCode());
                            logArgs[2] = ", ErrorReason: ";
                            logArgs[3] = errorStatus.getErrorReason();
                            Logger.printError(false, HmsAccountManager.TAG, logArgs);
                        }
                        HmsAccountManager2.getInstance().logout(-4, true);
                    }

                    @Override // com.huawei.cloudservice.CloudRequestHandler
                    public final void onFinish(Bundle bundle) {
                        if (activity != null) {
                            try {
                                if (HmsAccountManager.hasAccountSettingsActivity(activity)) {
                                    Intent intent = new Intent();
                                    intent.setAction("com.huawei.hwid.ACTION_MAIN_SETTINGS");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.setPackage("com.huawei.hwid");
                                    intent.putExtra("channel", 54000000);
                                    intent.putExtra("showLogout", true);
                                    activity.startActivityForResult(intent, REQUEST_CODE_HUAWEI_ACCOUNT_SETTING);
                                }
                            } catch (ActivityNotFoundException e) {
                                Logger.printError(true, HmsAccountManager.TAG, "ActivityNotFoundException");
                            } catch (IllegalStateException e) {
                                Logger.printError(true, HmsAccountManager.TAG, "IllegalStateException");
                            }
                        }
                    }
                });
            } else {
                HmsAccountManager2.getInstance().logout(-4, true);
            }
        } else if (DataBaseApi.getHmsLoginState() == 2) {
            ToastUtil.showAppShortToast(BaseUtil.getString(R.string.IDS_plugin_wifi_close_time_login_watting));
        } else {
            HmsLoginFacade.HmsLoginActions.forceLogin();
        }
        // This runs after whichever branch above was taken, when the caller allows it and
        // BaseHmsLoginClient reports that the login error should be published.
        if (canJumpToAccountCenter && BaseHmsLoginClient.shouldPublishLoginError()) {
            jumpToAccountCenter();
        }
    }

    /**
     * Tears down everything tied to the signed-in account. Feed BI is reported before any data is
     * removed. End-to-end identity and SPEKE pairing are destroyed on a worker thread, which reads
     * last_id itself. The cloud gateway session is logged out next, followed by local tables,
     * events, the account SDK's data and web data.
     */
    public static void clearAllAccountData() {
        Logger.printLog(true, TAG, "clear all local data");
        FeedDataTableDao.reportFeedBi();
        ThreadUtils.execute(new Runnable() {

            @Override
            public final void run() {
                String lastId = DataBaseApi.getInternalStorage(HmsAccountManager.LAST_ID);
                IdentityInfo identityInfo = new IdentityInfo(lastId, IdentityType.USER);
                E2eSecurity.destroy(BaseUtil.getAppContext(), identityInfo);
                SpekePairing.destroy();
            }
        });
        Logger.printLog(true, TAG, "logout clout gateway");
        CloudGatewayHelper.logoutCloudGateway();
        // When the HiLink login flag is set, LoginDelegate is obtained before onWebsocketLogin is
        // called on it.
        if (DataBaseApi.getHilinkLoginState()) {
            LoginDelegate.getInstance(null);
            LoginDelegate.onWebsocketLogin();
        }
        Logger.printLog(true, TAG, "clear local huawei account data");
        // Login info, GRS info, the database, sequence timestamps and the upgrade flag are cleared
        // only when last_id is stored. Otherwise this only logs, and the steps after this block
        // still run.
        if (DataBaseApi.getInternalStorage(LAST_ID) != null) {
            Logger.printError(true, TAG, "logoutCloudAccount()  leave, userId is: ", "already clear local login data");
            HomeDataBaseApi.deleteLoginInfo();
            GrsManager.resetGrsInfo();
            DataBaseApi.clearData();
            SequenceManager.resetSequenceTimestamps();
            DeviceUpgradeHelper.setDeviceHasNewVersion("false");
        } else {
            Logger.printError(true, TAG, "del account is another with lastHWID");
        }
        DataBaseApi.setCurrentAccountAuthorizeRecord("");
        DataBaseApi.resetSmartState();
        // Marks app state for refresh and posts device and home change events, so listeners reload
        // with no account.
        BaseUtil.getAppState().mNeedRefresh = true;
        EventBus.post(new EventBus.Event2("devices_changed"));
        EventBus.post(new EventBus.Event2("homes_changed"));
        CloudAccountManager.clearAccountData(BaseUtil.getAppContext());
        Handler handler = RemoteService.getHandler();
        // Any pending message 1005 on RemoteService's handler is removed; if there is no handler,
        // this step is skipped.
        if (handler != null && handler.hasMessages(1005)) {
            handler.removeMessages(1005);
        }
        clearWebViewData();
        EventBus.post(new EventBus.Event2("delete_all_feed_data"));
        DataBaseApi.setInternalStorage("current_hw_account_service_country_code", "");
        // GRS info is reset again here, so it is reset even when the last_id branch above was
        // skipped.
        GrsManager.resetGrsInfo();
    }

    /**
     * Cookies are removed before the context check, so they go even when no app context exists.
     * After that, two WebView databases and three cache subdirectories under the cache dir are
     * deleted.
     */
    public static void clearWebViewData() {
        Logger.printLog(true, TAG, "clear webview data");
        CookieManager.getInstance().removeAllCookies(null);
        Context appContext = BaseUtil.getAppContext();
        if (appContext == null) {
            return;
        }
        appContext.deleteDatabase("webview.db");
        appContext.deleteDatabase("webviewCache.db");
        // If the cache dir is null or its canonical path throws, the error is logged and the
        // directory checks below still run with the fallback value.
        String cachePath = "";
        if (appContext.getCacheDir() != null) {
            try {
                cachePath = appContext.getCacheDir().getCanonicalPath();
            } catch (IOException e) {
                Logger.printError(true, TAG, "clearWebViewCookiesAndCache got exception");
            }
        }
        File webCacheDir = new File(cachePath + "/webcache");
        File webViewCacheDir = new File(cachePath + "/webviewCache");
        File chromiumDir = new File(cachePath + "/org.chromium.android_webview");
        if (webViewCacheDir.exists()) {
            deleteFile(webViewCacheDir);
        }
        if (webCacheDir.exists()) {
            deleteFile(webCacheDir);
        }
        if (chromiumDir.exists()) {
            deleteFile(chromiumDir);
        }
    }

    /**
     * Works with deleteDirectory to remove a tree recursively. Failed file deletes are ignored:
     * the return value is not checked, and SecurityException is swallowed.
     */
    private static void deleteFile(File file) {
        if (file != null) {
            if (file.exists()) {
                if (file.isFile()) {
                    try {
                        file.delete();
                    } catch (SecurityException ignored) {
                    }
                } else if (file.isDirectory()) {
                    deleteDirectory(file);
                }
            }
        }
    }

    /**
     * Children are deleted depth-first before the directory itself. If listFiles returns null,
     * which File does for non-directories or on I/O errors, nothing is deleted, not even the
     * directory.
     */
    private static void deleteDirectory(File file) {
        if (file != null) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
                try {
                    if (!file.delete()) {
                        Logger.printLog(false, TAG, "delete file failure");
                    }
                } catch (SecurityException e) {
                    Logger.printError(false, TAG, "delete file SecurityException");
                }
            }
        }
    }

    /**
     * Clears the authorize record, resets four scene flags keyed by the last id, revokes the
     * user-agreement sign, logs out, and posts a state change. It then posts a denial or
     * unsubscribe event matching notifyType. Any other value, including null, posts nothing more.
     */
    public static void clearLocalAccountSessionAndLogout(String notifyType) {
        String tag = TAG;
        Object[] logArgs = {"clearLocalAccountSession() notifyType"};
        Logger.writeLog(tag, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(tag, logArgs);
        DataBaseApi.setCurrentAccountAuthorizeRecord("");
        String lastId = DataBaseApi.getInternalStorage(LAST_ID);
        if (!TextUtils.isEmpty(lastId)) {
            // Keys are the raw id followed by the flag name with no separator. For example, id
            // "u1" gives "u1is_created_go_home_scenes".
            DataBaseApi.setInternalStorage(lastId + "is_created_go_home_scenes", "false");
            DataBaseApi.setInternalStorage(lastId + "is_created_leave_home_scenes", "false");
            DataBaseApi.setInternalStorage(lastId + "is_created_somnus_scenes", "false");
            DataBaseApi.setInternalStorage(lastId + "is_created_reading_scenes", "false");
        }
        UserAgreementUtils.setUserSignResult(false);
        logout();
        EventBus.post(new EventBus.Event2("hw_account_state_changed"));
        if (TextUtils.equals("denial", notifyType)) {
            EventBus.post(new EventBus.Event2("denial"));
        } else if (TextUtils.equals("unsubscribe", notifyType)) {
            EventBus.post(new EventBus.Event2("unsubscribe"));
        } else {
            Logger.printLog(true, TAG, "do noting");
        }
    }

    /**
     * Error counts are cleared first, even if the launch fails. The hwid deep link opens only when
     * an activity in the account app resolves it; otherwise the method logs. NEW_TASK is needed
     * because the activity starts from the application context rather than an activity.
     */
    public static void jumpToAccountCenter() {
        BaseHmsLoginClient.clearErrorCounts();
        Uri uri = Uri.parse("hwid://com.huawei.hwid/AccountCenter");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setPackage("com.huawei.hwid");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> resolveInfos = BaseUtil.getAppContext().getPackageManager().queryIntentActivities(intent, 65536);
        if (resolveInfos == null || resolveInfos.isEmpty()) {
            Logger.printError(true, TAG, "jumpToAccountCenter url error");
        } else {
            BaseUtil.getAppContext().startActivity(intent);
        }
    }

    /**
     * Handles a logged-out notification. If the account app still reports a login, the
     * notification is treated as spoofed and ignored. Otherwise the local session ends with code
     * -7, listeners are told to reinitialize, and AccountResetHelper clears and announces the
     * session.
     */
    public static void handleAccountLoggedOut() {
        if (isHuaweiIdLoggedIn()) {
            Logger.printLog(true, TAG, "Spoofing broadcast");
        } else if (!BaseHmsLoginClient.isAccountSwitchHandled() && !isHmsLoggedIn()) {
            Logger.printLog(true, TAG, "Account already logout");
        } else if (CustCommUtil.isSpecialRegion()) {
            SequenceManager.resetAppSettings();
            String tag = TAG;
            Object[] logArgs = {"Account has been logged out"};
            Logger.writeLog(tag, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(tag, logArgs);
            HmsAccountManager2.getInstance().logout(-7, true);
            EventBus.post(new EventBus.Event2("action_logout_reinitialize"));
            AccountResetHelper.clearSession();
            AccountResetHelper.notifyChanged();
        } else {
            String tag = TAG;
            Object[] logArgs = {"Account has been logged out"};
            Logger.writeLog(tag, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(tag, logArgs);
            HmsAccountManager2.getInstance().logout(-7, true);
            EventBus.post(new EventBus.Event2("action_logout_reinitialize"));
            AccountResetHelper.clearSession();
            AccountResetHelper.notifyChanged();
        }
    }
}
