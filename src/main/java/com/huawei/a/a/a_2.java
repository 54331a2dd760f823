/*
 * Sends an analytics event only when the caller's bundle sets biReport to true. It then gates the
 * event on the secure setting hw_app_analytics_state and on whether d.b() finds the device region
 * to be CN. In the CN region the event is always sent, with optionalInfo blanked when the setting
 * is not 1; elsewhere it is sent only when the setting is 1. Before sending, the send path calls
 * com.huawei.a.a.a.c.a with three class names and only logs, without throwing, on
 * ClassNotFoundException.
 */
package com.huawei.a.a;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.huawei.hwid.core.d.b.e;

public class a_2 {
    public static void a(Context context, Bundle bundle, int eventId, int code, String message, String info, String optionalInfo, String extraInfo) {
        // This runs before any check, so it happens even for calls that end up reporting nothing.
        com.huawei.hwid.a_2.a().a(context);
        ContentResolver contentResolver = context.getContentResolver();
        boolean biReport = false;
        // A missing setting reads as 0, which counts as off in both regions.
        int analyticsState = Settings.Secure.getInt(contentResolver, "hw_app_analytics_state", 0);
        boolean isChinaRegion = d.b();
        // A null bundle leaves biReport false, so the method returns below and the bundle is never
        // read again.
        if (bundle != null) {
            biReport = bundle.getBoolean("biReport", false);
        } else {
            e.b("BiReportUtils", "bundle is null", true);
        }
        e.b("BiReportUtils", "biReport:" + biReport, true);
        if (!biReport) {
            return;
        }
        String reportMessage = a(bundle, eventId, message);
        if (isChinaRegion) {
            if (analyticsState == 1) {
                a(eventId, code, reportMessage, info, optionalInfo, extraInfo);
                return;
            }
            // Without analytics enabled the optional field is reported empty
            a(eventId, code, reportMessage, info, "", extraInfo);
            return;
        }
        if (analyticsState == 1) {
            a(eventId, code, reportMessage, info, optionalInfo, extraInfo);
        }
    }

    /**
     * Any of the three lookups throwing ClassNotFoundException skips the report; other exceptions
     * are not caught here.
     */
    public static void a(int eventId, int code, String message, String info, String optionalInfo, String extraInfo) {
        try {
            com.huawei.a.a.a.c.a("cafebabe.\u026d\u04c0");
            com.huawei.a.a.a.c.a("com.huawei.hianalytics.process.HiAnalyticsInstance");
            com.huawei.a.a.a.c.a("com.huawei.hms.framework.network.grs.GrsApi");
            com.huawei.a.a.a.a_2.a().a(eventId, code, message, info, optionalInfo, extraInfo);
        } catch (ClassNotFoundException ex) {
            e.b("BiReportUtils", "ClassNotFoundException:" + ex.getMessage(), true);
        }
    }

    // For this event id the report also states whether authorization was needed
    private static String a(Bundle bundle, int eventId, String message) {
        if (eventId == 907114505) {
            // The bundle is non-null here, because a null bundle makes the public caller return
            // early; a missing needAuth key reads as false.
            boolean needAuth = bundle.getBoolean("needAuth", false);
            message = message + ",needAuth:" + needAuth;
        }
        return message;
    }
}
