/*
 * Builds an anonymous id lazily and then serves the cached copy, all under the shared lock object.
 * The id comes from the analytics session's prop key and the common_prop value stored in the
 * global_v2 preferences, which are passed together to a chained helper call.
 */
package cafebabe;

import android.text.TextUtils;

public final class AnonymousIdCache {
    private static AnonymousIdCache INSTANCE = new AnonymousIdCache();
    public String cachedId;
    public final Object lock = new Object();

    public static AnonymousIdCache getInstance() {
        return INSTANCE;
    }

    public final String getAnonymousId() {
        String str;
        synchronized (this.lock) {
            // The id is recomputed whenever the cached value is null or empty, so an empty result
            // is retried on the next call.
            if (TextUtils.isEmpty(this.cachedId)) {
                if (AnalyticsSession.instance == null) {
                    AnalyticsSession.createInstance();
                }
                AnalyticsSession analyticsSession = AnalyticsSession.instance;
                if (TextUtils.isEmpty(analyticsSession.propKey)) {
                    analyticsSession.propKey = analyticsSession.computePropKey();
                }
                String propKey = analyticsSession.propKey;
                String storedValue = HmsSharedPrefs.getString(AppGlobals.application, "global_v2", "common_prop", "");
                this.cachedId = com.huawei.hianalytics.ab.bc.ab.bc.Іͻ().ı(com.huawei.hianalytics.ab.bc.ab.bc.ab.AES).ґ(propKey, storedValue);
            }
            str = this.cachedId;
        }
        return str;
    }
}
