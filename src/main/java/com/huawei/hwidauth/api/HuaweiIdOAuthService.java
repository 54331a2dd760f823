/*
 * Static entry points that start the account web flows. openAuthAppList, openAccountManager and
 * qrCodeAuthLogin share one pattern: check arguments, store the result callback in AuthHelper,
 * then start WebViewActivity with the access token, app id and a "key_oper" value naming the flow.
 * getClient and signOAuth instead build a HuaWeiIdSignInClient from the Builder. Bad arguments or
 * a failed launch only produce a warning log, so the caller gets no error back from these three
 * methods.
 */
package com.huawei.hwidauth.api;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hwidauth.common.AuthHelper;
import com.huawei.hwidauth.common.LogUtil2;
import com.huawei.hwidauth.ui.WebViewActivity;

public class HuaweiIdOAuthService {
    private static final String TAG = "HuaweiIdOAuthService";

    /**
     * Builds a client that has only the app id set. Scopes, redirect URI and callback are left at
     * the Builder's defaults.
     */
    public static HuaWeiIdSignInClient getClient(Activity activity, String appId) {
        return new HuaWeiIdSignInClient.Builder(activity)
                .setAppId(appId)
                .build();
    }

    public static void openAuthAppList(Activity activity, String accessToken, String appId,
                                       ResultCallBack<OpenAuthAppListResult> callback) {
        LogUtil2.logDebug(TAG, "openAuthAppList", true);
        // All four checks must pass. TextUtils.isEmpty rejects both null and "" for the token and
        // app id, so a blank token never reaches the Intent.
        if (AuthHelper.isValidActivity(activity) && !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(appId)
                && callback != null) {
            try {
                // The callback is held in AuthHelper, not carried in the Intent, and it is stored
                // before the launch is attempted.
                AuthHelper.setOpenAuthAppListCallback(callback);
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("key_access_token", accessToken);
                intent.putExtra("key_app_id", appId);
                // The "key_oper" value picks the flow: "from_open_auth_app_list" here,
                // "from_open_center_mng" for the account manager, and "scan_code_login" for QR
                // login.
                intent.putExtra("key_oper", "from_open_auth_app_list");
                // Restricts the Intent to the calling app's own package.
                intent.setPackage(activity.getPackageName());
                activity.startActivity(intent);
            } catch (RuntimeException e) {
                LogUtil2.logWarning(TAG, "RuntimeException", true);
            } catch (Exception e) {
                LogUtil2.logWarning(TAG, "Exception", true);
            }
        } else {
            LogUtil2.logWarning(TAG, "openAuthAppList parm error", true);
        }
    }

    public static void openAccountManager(Activity activity, String accessToken, String appId, ResultCallBack<SignOutResult> callBack) {
        if (AuthHelper.isValidActivity(activity) && !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(appId)
                && callBack != null) {
            try {
                // The sign-out callback goes into its own AuthHelper slot, apart from the app-list
                // and QR callbacks.
                AuthHelper.setSignOutCallback(callBack);
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("key_access_token", accessToken);
                intent.putExtra("key_app_id", appId);
                intent.putExtra("key_oper", "from_open_center_mng");

                if(activity != null) {
                    intent.setPackage(activity.getPackageName());
                    activity.startActivity(intent);
                }
            } catch (RuntimeException e) {
                LogUtil2.logWarning(TAG, "RuntimeException", true);
            } catch (Exception e) {
                LogUtil2.logWarning(TAG, "Exception", true);
            }
        } else {
            LogUtil2.logWarning(TAG, "openAccountManager parm error", true);
        }
    }

    /**
     * Performs no argument checks of its own. All parameters go to the Builder, and the callback
     * is attached through requestAuthCode. Any ParmaInvalidException from building or signing in
     * reaches the caller, unlike the sibling methods, which log and return.
     */
    public static void signOAuth(Activity activity, String appID, String[] scope, String redirectURL,
                                 String SN, String IMEI, String loginChannel, ResultCallBack<SignInResult> callBack)
            throws ParmaInvalidException {
        HuaWeiIdSignInClient signInClient = new HuaWeiIdSignInClient
                .Builder(activity)
                .setAppId(appID)
                .setScopes(scope)
                .setRedirectUri(redirectURL)
                .setSN(SN)
                .setImei(IMEI)
                .requestAuthCode(callBack)
                .build();

        // The login channel is passed only to signIn and is not stored on the Builder.
        signInClient.signIn(loginChannel);
    }

    public static void qrCodeAuthLogin(Activity activity, String appId, String accessToken, String qrCodeAuth, int siteId,
            ResultCallBack<QrAuthLoginResult> callBack) {
        // Also needs a non-empty QR code string and a positive site id. For example, a siteId of 0
        // or -5 is rejected, while 1 is accepted.
        if (AuthHelper.isValidActivity(activity) && !TextUtils.isEmpty(accessToken)
                && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(qrCodeAuth)
                && siteId > 0 && callBack != null) {
            try {
                AuthHelper.setQrAuthLoginCallback(callBack);
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("key_access_token", accessToken);
                intent.putExtra("key_app_id", appId);
                intent.putExtra("key_oper", "scan_code_login");
                intent.putExtra("key_qr_code", qrCodeAuth);
                // The site id is put as an int extra, so the receiving side must read it as an
                // int.
                intent.putExtra("key_qr_siteid", siteId);

                if (activity != null) {
                    intent.setPackage(activity.getPackageName());
                    activity.startActivity(intent);
                }
            } catch (RuntimeException e) {
                LogUtil2.logWarning(TAG, "RuntimeException", true);
            } catch (Exception e) {
                LogUtil2.logWarning(TAG, "Exception", true);
            }
        } else {
            LogUtil2.logWarning(TAG, "openAccountManager parm error", true);
        }
    }
}
