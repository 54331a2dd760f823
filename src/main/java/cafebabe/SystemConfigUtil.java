/*
 * Reads a system config value by key from device properties. When the property is empty or the
 * lookup throws, it reads the file ".SystemConfig/<key>" instead.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;

public final class SystemConfigUtil {
    public static String readSystemConfig(String key) {
        String value = "";
        try {
            value = DeviceProperties.get(key, "");
        } catch (Throwable ignored) {
        }
        if (TextUtils.isEmpty(value)) {
            return FileUtil2.readFile(".SystemConfig" + File.separator + key);
        }
        return value;
    }
}
