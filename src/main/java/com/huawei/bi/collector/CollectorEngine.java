/*
 * Collects analytics context for one app session and sends events. The constructor reads the
 * previous session's stored activity time, session id and exit time from the "APP_ACTIVITY_TIME"
 * preferences. It then stores a fresh session id and zeroes both times, so those reads must come
 * first. While the session runs, saveActivityTime adds elapsed time under that key and
 * saveExitTime stamps the exit time. reportEvent turns a fault event and its parameters into JSON
 * and hands it to AnalyticsHelper, and buildCommonParams assembles session, app and device fields
 * for callers.
 */
package com.huawei.bi.collector;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AnalyticsHelper;
import cafebabe.CollectorEvent;
import cafebabe.DeviceUtils2;
import cafebabe.EventParams;
import cafebabe.FaultEvent;

import com.alibaba.fastjson.JSON;
import com.huawei.bi.collector.bean.AppInfo;
import com.huawei.bi.collector.bean.MobileInfo;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CollectorEngine {
    public CollectorEvent dataProvider;
    /**
     * Its params are merged last in buildCommonParams, so they override any standard key with the
     * same name.
     */
    public CollectorEvent extraProvider;
    public Context mContext = null;
    public String mSessionId = "";
    public String resolution = "";
    private AppInfo appInfo = null;
    public MobileInfo mobileInfo = null;

    /**
     * Checked by reportEvent; false suppresses all reporting.
     */
    public boolean reportEnabled = true;

    public AnalyticsHelper reporter = null;

    public Map<String, EventParams> eventParams = null;

    /**
     * Activity time left by the previous session, read before the constructor resets the stored
     * value to 0.
     */
    public long mLastTime = 0;
    /**
     * Exit time written by the previous session through saveExitTime, captured before the
     * constructor resets it.
     */
    public long exitTime = 0;

    /**
     * Start of the current activity span. saveActivityTime subtracts it from
     * DeviceUtils2.getTimestamp(), so it must be set on that scale before that call.
     */
    public long startTime = 0;

    public String lastSessionId = "";

    /**
     * Records wall-clock milliseconds as the exit time; commit writes synchronously. A null
     * context is ignored.
     */
    public static void saveExitTime(Context context) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("APP_ACTIVITY_TIME", 0);
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                if (edit != null) {
                    edit.putLong("APP_EXIT_TIME", System.currentTimeMillis());
                    edit.commit();
                }
            }
        }
    }

    /**
     * Returns the accumulated activity time, or 0 for a null context or when nothing is stored.
     */
    public static long getActivityTime(Context context) {
        if (context == null) {
            return 0;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_ACTIVITY_TIME", 0);
        if (sharedPreferences == null) {
            return 0;
        }
        return sharedPreferences.getLong("APP_ACTIVITY_TIME", 0);
    }

    public CollectorEngine(@NonNull Context context) {
        this.mContext = context;
        long j = 0;
        SharedPreferences preferences;
        this.mLastTime = (this.mContext == null || (preferences = this.mContext.getSharedPreferences("APP_ACTIVITY_TIME", 0)) == null) ? 0 : preferences.getLong("APP_ACTIVITY_TIME", 0);
        this.lastSessionId = (this.mContext == null || (preferences = this.mContext.getSharedPreferences("APP_ACTIVITY_TIME", 0)) == null) ? "" : preferences.getString("APP_SESSION", "");
        if (!(this.mContext == null || (preferences = this.mContext.getSharedPreferences("APP_ACTIVITY_TIME", 0)) == null)) {
            j = preferences.getLong("APP_EXIT_TIME", 0);
        }
        this.exitTime = j;
        // New id for this session: a random string followed by the current time from DeviceUtils2.
        this.mSessionId = DeviceUtils2.generateRandomString() + DeviceUtils2.getCurrentTime();
        if (this.mContext != null) {
            SharedPreferences sharedPreferences = this.mContext.getSharedPreferences("APP_ACTIVITY_TIME", 0);
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                if (edit != null) {
                    edit.putString("APP_SESSION", this.mSessionId);
                    // Resets the counters so that saveActivityTime accumulates only this session's
                    // time.
                    edit.putLong("APP_ACTIVITY_TIME", 0);
                    edit.putLong("APP_EXIT_TIME", 0);
                    edit.commit();
                }
            }
        }
        this.reporter = AnalyticsHelper.getInstance(this.mContext);
        this.appInfo = new AppInfo(this.mContext);
        this.mobileInfo = new MobileInfo(this.mContext);
        if (!TextUtils.isEmpty(this.resolution)) {
            this.mobileInfo.resolution = this.resolution;
        }
    }

    public final void reportEvent(LinkedHashMap<String, String> linkedHashMap, FaultEvent faultEvent, String str) {
        boolean canReport;
        if (!this.reportEnabled || this.reporter == null) {
            canReport = false;
        } else {
            canReport = true;
        }
        if (canReport && this.reporter != null) {
            // A null event is replaced by an empty FaultEvent, and null or empty params by an
            // empty map, so the payload always carries a "param" entry.
            if (faultEvent == null) {
                faultEvent = new FaultEvent();
            }
            AbstractMap map = faultEvent.toMap();
            if (linkedHashMap == null || linkedHashMap.isEmpty()) {
                map.put("param", new LinkedHashMap(10));
            } else {
                map.put("param", linkedHashMap);
            }
            LinkedHashMap<String, String> linkedHashMap2 = new LinkedHashMap<>(10);
            // The whole event, with params nested under "param", travels as one JSON string under
            // the key "dcevent".
            linkedHashMap2.put("dcevent", JSON.toJSONString(map));
            AnalyticsHelper.onReport(1, str, linkedHashMap2);
        }
    }

    public final void saveActivityTime(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP_ACTIVITY_TIME", 0);
        if (sharedPreferences == null) {
            return;
        }
        // Adds the time elapsed since startTime to the stored activity time.
        long activityTime = sharedPreferences.getLong("APP_ACTIVITY_TIME", 0) + (DeviceUtils2.getTimestamp() - this.startTime);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (edit == null) {
            return;
        }
        // Example: a stored 5000, startTime 1000 and current timestamp 4000 give 5000 + 3000 =
        // 8000. The session id is rewritten too, so the stored time stays paired with this
        // session.
        edit.putLong("APP_ACTIVITY_TIME", activityTime);
        edit.putString("APP_SESSION", this.mSessionId);
        edit.commit();
    }

    public final LinkedHashMap<String, String> buildCommonParams() {
        // The session id goes in first. Each group of app and phone fields is staged in a HashMap,
        // so the order within a group follows HashMap iteration rather than the listing here.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(16);
        linkedHashMap.put("key_app_session_id", this.mSessionId);
        if (this.appInfo != null) {
            Map hashMap = new HashMap(10);
            hashMap.put("key_app_ver", this.appInfo.appVersion);
            hashMap.put("key_app_is_commercial", this.appInfo.isCommercial);
            linkedHashMap.putAll(hashMap);
        }
        if (this.mobileInfo != null) {
            Map hashMap2 = new HashMap(10);
            hashMap2.put("key_phone_manufacturer", this.mobileInfo.mManufacturer);
            hashMap2.put("key_phone_type", this.mobileInfo.mModel);
            hashMap2.put("key_phone_os_ver", this.mobileInfo.mSystemVersion);
            hashMap2.put("key_phone_language", this.mobileInfo.mLanguage);
            hashMap2.put("key_app_resolution", this.mobileInfo.resolution);
            hashMap2.put("key_network_type", this.mobileInfo.networkType);
            linkedHashMap.putAll(hashMap2);
        }
        CollectorEvent collectorEvent = this.extraProvider;
        if (collectorEvent != null) {
            linkedHashMap.putAll(collectorEvent.getParams());
        }
        return linkedHashMap;
    }
}
