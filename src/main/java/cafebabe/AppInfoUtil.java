/*
 * Reads app and device identity values: the stored last user id, a label derived from a system
 * build property, and the app version name, which is cached in a static field after the first
 * non-empty read.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.Locale;

public class AppInfoUtil {
    private static final String TAG = AppInfoUtil.class.getSimpleName();
    private static String appVersion;

    private AppInfoUtil() {
    }

    /**
     * Returns "" rather than null when nothing is stored under "last_id".
     */
    public static String getUserId() {
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(internalStorage)) {
            return "";
        }
        return internalStorage;
    }

    /**
     * Returns "Other" when the property is unset or empty; otherwise returns one of two labels,
     * chosen by whether an uppercased copy of the property contains a fixed marker.
     */
    public static String getEmuiVersion() {
        String str = DeviceProperties.get("ro.build.version.emui", "");
        if (TextUtils.isEmpty(str)) {
            return "Other";
        }
        return str.toUpperCase(Locale.ENGLISH).contains("EmotionUI_10") ? "EMUI10.0" : "EMUI10-";
    }

    /**
     * An empty or null version name is not cached, so the next call asks VersionUtils again.
     */
    public static String getAppVersion() {
        if (!TextUtils.isEmpty(appVersion)) {
            return appVersion;
        }
        VersionUtils.getInstance();
        String versionName = VersionUtils.getVersionName(BaseUtil2.getAppContext());
        appVersion = versionName;
        return versionName;
    }
}
