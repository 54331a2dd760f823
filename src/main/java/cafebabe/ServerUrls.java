/*
 * Holds mutable static server addresses and builds request URLs from them when a getter is called,
 * so assigning a base field changes what later calls return. The survey and intervals getters
 * append a fixed path to apiBaseUrl when it is non-empty and otherwise return their private
 * default. The update getter chooses between two paths using useCotaPath.
 */
package cafebabe;

import android.text.TextUtils;

public final class ServerUrls {
    public static String apiBaseUrl;
    public static String logUrl;
    private static String defaultSurveyUrl;
    private static String defaultIntervalsUrl;
    public static String secondaryUrl;
    public static String tertiaryUrl;
    public static String updateBaseUrl;
    public static boolean useCotaPath = true;

    public static String getIntervalsUrl() {
        if (!TextUtils.isEmpty(apiBaseUrl)) {
            return apiBaseUrl + "/secured/CCPC/EN/ccpcnps/getIntervals/1";
        } else {
            return defaultIntervalsUrl;
        }
    }

    public static String getSurveyUrl() {
        if (!TextUtils.isEmpty(apiBaseUrl)) {
            return apiBaseUrl + "/secured/CCPC/EN/ccpcnps/getSurveyV2/1";
        } else {
            return defaultSurveyUrl;
        }
    }

    public static String getUpdateUrl() {
        if (!TextUtils.isEmpty(updateBaseUrl)) {
            return useCotaPath ? (updateBaseUrl + "/servicesupport/updateserver/data/COTA?ParamId=") : (updateBaseUrl + "/servicesupport/updateserver/data/com.huawei.Perrier_Glasses_WhiteList?ParamId=");
        } else {
            // This branch runs only when updateBaseUrl is null or empty, and that same null or
            // empty value is returned.
            return updateBaseUrl;
        }
    }
}
