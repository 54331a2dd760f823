package cafebabe;

import android.content.Context;

/**
 * Collect address of the analytics reports (DeviceUtils2.initAnalytics). The address of the outside
 * collect service is not part of the app: it is the setting "collect_url" of the "global_v2" prefs
 * (the one EventReportTask reads), empty by default, and then nothing is set up.
 */
public final class ReportConfig {
    private ReportConfig() {
    }

    /**
     * Called by DeviceUtils2.initAnalytics before it reads the address. Nothing to prepare: the
     * address is read from the setting on each getCollectUrl call.
     */
    public static void init() {
    }

    /** The collect address for DeviceUtils2.initAnalytics; "" when the setting is empty or no context. */
    public static String getCollectUrl(Context context) {
        if (context == null) {
            return "";
        }
        return HmsSharedPrefs.getString(context, "global_v2", "collect_url", "");
    }
}
