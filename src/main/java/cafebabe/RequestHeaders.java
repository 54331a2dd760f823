/*
 * Builds the header map for a cloud request from a home id, system and app info, a fresh request
 * id and a language tag. The tag comes from the app channel and the system locale. An empty home
 * id or an empty channel yields an empty map.
 */
package cafebabe;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Generate request inquiry
 *
 */
public class RequestHeaders {
    private static final String TAG = RequestHeaders.class.getSimpleName();

    private RequestHeaders() {
    }

    /**
     * buildHeaders
     *
     * @param cloudGdpr String
     * @return Map<String   ,       String>
     */
    public static Map<String, String> buildHeaders(String cloudGdpr) {
        if (TextUtils.isEmpty(cloudGdpr)) {
            return new HashMap<>();
        }

        // Seven entries are added when the method succeeds.
        Map<String, String> requestHeaders = new HashMap<>(7);
        requestHeaders.put("x-homeId", cloudGdpr);
        requestHeaders.put("x-phoneOs", SystemInfoUtil.getEmuiVersion());
        requestHeaders.put("x-appVersion", SystemInfoUtil.getVersionName());
        // A new random UUID is made on each call, so each request gets its own x-requestId.
        requestHeaders.put("x-requestId", UUID.randomUUID().toString());
        requestHeaders.put("x-appId", AppConfig2.getDeviceId());
        requestHeaders.put("x-huid", AppConfig2.getProductKey() == null ? "" : AppConfig2.getProductKey());
        String appLanguage = AppConfig2.getAppChannel();
        if (TextUtils.isEmpty(appLanguage)) {
            return new HashMap<>();
        }
        Locale sysLocale;
        // Before Android N the single locale field is read; from N onward the first entry of the
        // locale list is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            sysLocale = Resources.getSystem().getConfiguration().locale;
        } else {
            sysLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        String originLanguage = sysLocale != null ?
                sysLocale.toString() : "";
        // Only a channel starting with "zh" together with a locale without "Hant" gives zh-CN. For
        // example, channel zh with locale zh_TW_#Hant gives en-UK.
        boolean isZhLanguage = appLanguage.startsWith("zh") && !originLanguage.contains("Hant");
        requestHeaders.put("x-language", isZhLanguage ? "zh-CN" : "en-UK");
        return requestHeaders;
    }
}
