/*
 * Stand-in for the light account kit helper: checks activities and keeps the callbacks of the
 * account page flows until WebViewActivity answers them.
 */
package com.huawei.hwidauth.common;

import android.app.Activity;

import com.huawei.hwidauth.api.OpenAuthAppListResult;
import com.huawei.hwidauth.api.QrAuthLoginResult;
import com.huawei.hwidauth.api.ResultCallBack;
import com.huawei.hwidauth.api.SignOutResult;

public final class AuthHelper {
    private static ResultCallBack<OpenAuthAppListResult> openAuthAppListCallback;
    private static ResultCallBack<SignOutResult> signOutCallback;
    private static ResultCallBack<QrAuthLoginResult> qrAuthLoginCallback;

    private AuthHelper() {
    }

    /**
     * The marketing name of the device from the system properties, or an empty string.
     */
    public static String getDeviceName() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object name = properties.getMethod("get", String.class, String.class)
                .invoke(null, "ro.config.marketing_name", "");
            return name == null ? "" : name.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }

    public static boolean isValidActivity(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static synchronized void setOpenAuthAppListCallback(ResultCallBack<OpenAuthAppListResult> callback) {
        openAuthAppListCallback = callback;
    }

    public static synchronized void setSignOutCallback(ResultCallBack<SignOutResult> callback) {
        signOutCallback = callback;
    }

    public static synchronized void setQrAuthLoginCallback(ResultCallBack<QrAuthLoginResult> callback) {
        qrAuthLoginCallback = callback;
    }

    /**
     * Takes the kept callback of the open-auth-app-list flow, leaving none.
     */
    public static synchronized ResultCallBack<OpenAuthAppListResult> takeOpenAuthAppListCallback() {
        ResultCallBack<OpenAuthAppListResult> callback = openAuthAppListCallback;
        openAuthAppListCallback = null;
        return callback;
    }

    public static synchronized ResultCallBack<SignOutResult> takeSignOutCallback() {
        ResultCallBack<SignOutResult> callback = signOutCallback;
        signOutCallback = null;
        return callback;
    }

    public static synchronized ResultCallBack<QrAuthLoginResult> takeQrAuthLoginCallback() {
        ResultCallBack<QrAuthLoginResult> callback = qrAuthLoginCallback;
        qrAuthLoginCallback = null;
        return callback;
    }
}
