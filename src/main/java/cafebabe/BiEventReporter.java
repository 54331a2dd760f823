/*
 * Forwards BI analytics events through one lazily created instance. Whether reporting is on is
 * decided once, at construction, from the "bi" feature switch and the user's agreement. When
 * reporting is off, biManager stays null and no method sends anything. When it is on, the methods
 * work on the CollectorEngine held by BiEventReporter3: onResume stores a start time that onPause
 * turns into active time, and onUserLogin installs user-id providers before sending a login
 * report.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.huawei.bi.collector.CollectorEngine;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.LinkedHashMap;

public class BiEventReporter {
    private static final Object LOCK = new Object();
    static final String TAG = BiEventReporter.class.getSimpleName();
    /**
     * Marked volatile so the unlocked read in getInstance sees a fully built object once another
     * thread has published it.
     */
    private static volatile BiEventReporter instance = null;
    boolean biEnabled = false;
    /**
     * Null whenever reporting is disabled, and each method checks it before use.
     */
    BiEventReporter3 biManager;
    Context mContext;

    private BiEventReporter(@NonNull Context context) {
        this.mContext = context;
        // With the feature switch off, reporting stays off regardless of agreement. Otherwise
        // biEnabled is still false from its initializer, so the agreement result alone decides.
        if (!CustCommUtil.isFeatureEnabled("bi")) {
            this.biEnabled = false;
        } else if (!this.biEnabled) {
            this.biEnabled = UserAgreementUtils.isAgreement();
        }
        // Because the singleton is built only once, a later change in agreement has no effect on
        // it.
        if (this.biEnabled) {
            this.biManager = BiEventReporter3.getInstance(this.mContext);
            Logger.printLog(true, TAG, "BiAppEventNote init");
        }
    }

    /**
     * Uses double-checked locking: the outer check skips the lock after creation, and the inner
     * check stops two threads that both saw null from each building an instance. A null context
     * falls back to BaseUtil2's app context; otherwise the application context is stored, so no
     * passed Activity is retained. Contexts given on later calls are ignored.
     */
    public static BiEventReporter getInstance(@NonNull Context context) {
        if (instance != null) {
            return instance;
        }
        synchronized (LOCK) {
            if (instance == null) {
                if (context == null) {
                    instance = new BiEventReporter(BaseUtil2.getAppContext());
                } else {
                    instance = new BiEventReporter(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void onUserLogin(Activity activity, String str, String str2, LinkedHashMap<String, String> linkedHashMap) {
        // TextUtils.isEmpty rejects both null and "" user ids.
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "onUserLogin userId is empty or event is null");
            return;
        }
        // A null activity only skips the resolution update; the login report still goes ahead.
        if (activity != null) {
            BiEventReporter3 resolutionManager = this.biManager;
            if (resolutionManager != null && resolutionManager.engine != null) {
                CollectorEngine resolutionEngine = resolutionManager.engine;
                if (activity != null) {
                    // Record the screen resolution as "widthxheight"
                    DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                    if (displayMetrics != null) {
                        int widthPixels = displayMetrics.widthPixels;
                        int heightPixels = displayMetrics.heightPixels;
                        // A 1080 by 2340 display gives "1080x2340", which is also copied into
                        // mobileInfo when that is present.
                        resolutionEngine.resolution = new StringBuilder().append(widthPixels).append("x").append(heightPixels).toString();
                        if (resolutionEngine.mobileInfo != null) {
                            resolutionEngine.mobileInfo.resolution = resolutionEngine.resolution;
                        }
                    }
                }
            }
        }
        boolean z = false;
        // z is true unless the stored value is exactly "true", so a missing value also leaves the
        // raw user-id fields out of the report.
        if (!"true".equals(DataBaseApi.getInternalStorage("personal_recommendation_value"))) {
            z = true;
        }
        BiEventReporter3 biEventReporter3 = this.biManager;
        if (biEventReporter3 != null && biEventReporter3.engine != null) {
            CollectorEngine collectorEngine = biEventReporter3.engine;
            if (collectorEngine.reportEnabled && collectorEngine.reporter != null) {
                collectorEngine.dataProvider = new CollectorEvent(str, str2);
                // Only the extra provider gets the id passed through encryptPrivateInfo.
                collectorEngine.extraProvider = new CollectorEvent(DeviceAnalyticsUtil.encryptPrivateInfo(str), str2);
                EventParams eventParams = new EventParams(1, linkedHashMap);
                // Later putAll calls overwrite keys with the same name, so event parameters take
                // precedence and the report time is set last.
                LinkedHashMap<String, String> buildCommonParams = collectorEngine.buildCommonParams();
                if (!z) {
                    collectorEngine.dataProvider.toMap();
                    buildCommonParams.putAll(collectorEngine.dataProvider.toMap());
                }
                buildCommonParams.putAll(eventParams.toMap());
                buildCommonParams.put("key_report_time", DeviceAnalyticsUtil.getCurrentTime());
                if (DeviceAnalyticsUtil.isReportEnabled()) {
                    AnalyticsHelper.onReport(0, "key_userId", buildCommonParams);
                }
            }
        }
    }

    public final void onResume(Activity activity, LinkedHashMap<String, String> linkedHashMap) {
        if (activity == null) {
            Logger.printLog(true, TAG, "onResume context is null or attributes is null");
            return;
        }
        BiEventReporter3 biEventReporter3 = this.biManager;
        if (biEventReporter3 != null && biEventReporter3.engine != null) {
            CollectorEngine collectorEngine = biEventReporter3.engine;
            // The start time is recorded even when reporting is off.
            collectorEngine.startTime = DeviceAnalyticsUtil.getTimestamp();
            if (collectorEngine.reportEnabled && collectorEngine.reporter != null) {
                AnalyticsHelper.onPageResume(activity, linkedHashMap);
            }
        }
    }

    public final void onPause(Activity activity, LinkedHashMap<String, String> linkedHashMap) {
        if (activity == null) {
            Logger.printLog(true, TAG, "onPause context is null or attributes is null");
            return;
        }
        BiEventReporter3 biEventReporter3 = this.biManager;
        if (biEventReporter3 != null && biEventReporter3.engine != null) {
            CollectorEngine collectorEngine = biEventReporter3.engine;
            // linkedHashMap must not be null here, and it is changed in place. For example, a
            // start of 1000 and a current time of 6000 give "5000".
            linkedHashMap.put("active_time", Long.toString(DeviceAnalyticsUtil.getTimestamp() - collectorEngine.startTime));
            if (collectorEngine.reportEnabled && collectorEngine.reporter != null) {
                AnalyticsHelper.onPagePause(activity, linkedHashMap);
            }
            collectorEngine.saveActivityTime(activity);
        }
    }

    public final void onEventWithParam(String str, int i, LinkedHashMap<String, String> linkedHashMap) {
        // Unlike onEvent, this method rejects a null map; the int is passed through unchanged.
        if (str == null || linkedHashMap == null) {
            Logger.printLog(true, TAG, "(onEvent has param success) biKey is null or event is null");
            return;
        }
        BiEventReporter3 biEventReporter3 = this.biManager;
        if (biEventReporter3 != null) {
            biEventReporter3.onEvent(str, i, linkedHashMap);
        }
    }

    public final void onEvent(String str, LinkedHashMap<String, String> linkedHashMap) {
        if (str == null) {
            Logger.printLog(true, TAG, "onEvent biKey is null or event is null");
            return;
        }
        BiEventReporter3 biEventReporter3 = this.biManager;
        if (biEventReporter3 != null) {
            // Always uses event type 1, and a null map is passed on as it is.
            biEventReporter3.onEvent(str, 1, linkedHashMap);
        }
    }
}
