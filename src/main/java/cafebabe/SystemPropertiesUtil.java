package cafebabe;



/**
 * The helpers of SystemPropertyUtil under the name these callers use.
 */
public final class SystemPropertiesUtil {
    private SystemPropertiesUtil() {
    }

    public static String getProperty(String key, String value) {
        return SystemPropertyUtil.getProperty(key, value);
    }

    public static boolean isEmui() {
        return SystemPropertyUtil.isEmui();
    }
}
