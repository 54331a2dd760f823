package cafebabe;

import android.text.TextUtils;

/**
 * EMUI version of the phone as a major number.
 */
public final class EmuiUtil {
    private EmuiUtil() {
    }

    /**
     * Reads ro.build.version.emui (for example "EmotionUI_11.0.0") and returns the major number
     * after the '_' (11). An unset or unparsable value gives 0.
     */
    public static int getEmuiVersion() {
        String property = SystemPropertyUtil.getProperty("ro.build.version.emui", "");
        if (TextUtils.isEmpty(property)) {
            return 0;
        }
        String version = property;
        int underscore = property.indexOf('_');
        if (underscore >= 0) {
            version = property.substring(underscore + 1);
        }
        int dot = version.indexOf('.');
        String major = dot >= 0 ? version.substring(0, dot) : version;
        try {
            return Integer.parseInt(major.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
