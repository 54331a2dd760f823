/*
 * Resolves a service URL through GrsApi from a service name and a key. The public overloads build
 * or take a GrsBaseInfo, defaulting the app name to "hms" and the country to "CN". They then copy
 * it with all whitespace stripped, initialise GrsApi with that copy and do a synchronous lookup.
 * Both entry points reject calls on the main looper thread and null arguments.
 */
package com.huawei.a.a;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

public class b {
    /**
     * Same as the five-argument overload with the app name fixed to "hms".
     */
    public String a(Context context, String serCountry, String service, String key) {
        return a(context, "hms", serCountry, service, key);
    }

    public String a(Context context, String appName, String serCountry, String service, String key) {
        // The lookup below is synchronous, so calls on the main looper thread fail with
        // IllegalThreadStateException.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalThreadStateException("must not be called on the UI thread");
        }
        if (service == null || key == null) {
            throw new IllegalArgumentException("service, key must not be null");
        }
        GrsBaseInfo info = new GrsBaseInfo();
        info.setAndroidVersion(Build.VERSION.RELEASE);
        info.setDeviceModel(Build.MODEL);
        info.setRomVersion(com.huawei.hwid.a.a_2.a);
        info.setAppName(appName);
        // A null or empty country becomes "CN". The version name comes from c.b, which gives ""
        // when the package version cannot be read.
        if (TextUtils.isEmpty(serCountry)) {
            serCountry = "CN";
        }
        info.setSerCountry(serCountry);
        info.setVersionName(c.b(context));
        return a(context, info, service, key);
    }

    public String a(Context context, GrsBaseInfo info, String service, String key) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalThreadStateException("must not be called on the UI thread");
        }
        if (info == null || service == null || key == null) {
            throw new IllegalArgumentException("params, service, key must not be null");
        }
        // The default app name is written into the caller's own object; every other field goes
        // only into the sanitized copy.
        if (TextUtils.isEmpty(info.getAppName())) {
            info.setAppName("hms");
        }
        return b(context, a(info), service, key);
    }

    private static String b(Context context, GrsBaseInfo info, String service, String key) {
        // GrsApi is initialised with this info on every call, right before the lookup. A null or
        // empty lookup result is returned as "", so callers never get null.
        GrsApi.grsSdkInit(context, info);
        String result = GrsApi.synGetGrsUrl(service, key);
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        return result;
    }

    // Copies the info with all whitespace removed from every field
    private static GrsBaseInfo a(GrsBaseInfo info) {
        GrsBaseInfo sanitized = new GrsBaseInfo();
        sanitized.setAndroidVersion(a(info.getAndroidVersion()));
        sanitized.setAppName(a(info.getAppName()));
        sanitized.setDeviceModel(a(info.getDeviceModel()));
        sanitized.setIssueCountry(a(info.getIssueCountry()));
        sanitized.setRegCountry(a(info.getRegCountry()));
        sanitized.setRomVersion(a(info.getRomVersion()));
        sanitized.setSerCountry(a(info.getSerCountry()));
        sanitized.setUid(a(info.getUid()));
        sanitized.setVersionName(a(info.getVersionName()));
        return sanitized;
    }

    /**
     * For example, "P 40\n" becomes "P40". A null value becomes "", so no field in the sanitized
     * copy is null.
     */
    private static String a(String value) {
        if (value != null) {
            return value.replaceAll("\\s", "");
        }
        return "";
    }
}
