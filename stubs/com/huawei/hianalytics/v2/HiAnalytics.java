/*
 * Stand-in for the analytics kit. No analytics server is reached: events are kept in memory
 * (at most MAX_EVENTS) and onReport drops them as if sent.
 */
package com.huawei.hianalytics.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HiAnalytics {
    private static final int MAX_EVENTS = 500;
    private static final List<String> EVENTS = new ArrayList<>();
    private static HiAnalyticsConf conf;

    private HiAnalytics() {
    }

    static synchronized void configure(HiAnalyticsConf configuration) {
        conf = configuration;
    }

    public static void onEvent(int type, String eventId, LinkedHashMap<String, String> params) {
        record(type + "|" + eventId, params);
    }

    public static void onEvent(String eventId, LinkedHashMap<String, String> params) {
        record(eventId, params);
    }

    public static void onResume(Context context) {
        record("resume|" + name(context), null);
    }

    public static void onResume(Context context, LinkedHashMap<String, String> params) {
        record("resume|" + name(context), params);
    }

    public static void onPause(Context context) {
        record("pause|" + name(context), null);
    }

    public static void onPause(Context context, LinkedHashMap<String, String> params) {
        record("pause|" + name(context), params);
    }

    public static synchronized void onReport() {
        EVENTS.clear();
    }

    public static void onReport(Context context) {
        onReport();
    }

    private static String name(Context context) {
        return context == null ? "" : context.getClass().getSimpleName();
    }

    private static synchronized void record(String event, Map<String, String> params) {
        if (conf == null) {
            return;
        }
        if (EVENTS.size() >= MAX_EVENTS) {
            EVENTS.remove(0);
        }
        EVENTS.add(params == null ? event : event + "|" + params);
    }
}
