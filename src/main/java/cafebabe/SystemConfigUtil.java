package cafebabe;

import java.io.File;

public final class SystemConfigUtil {
    /**
     * An empty or failing property lookup falls back to reading the key from a file.
     */
    public static String readSystemConfig(String key) {
        String value = "";
        try {
            value = SystemPropertiesEx.get(key);
        } catch (Throwable ignored) {
        }
        if (StringUtil2.isEmpty(value)) {
            return FileUtil2.readFile(".SystemConfig" + File.separator + key);
        }
        return value;
    }
}
