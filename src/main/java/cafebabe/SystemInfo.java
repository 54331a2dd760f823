/*
 * Reads device identifiers and vendor build information, giving empty or null values instead of
 * throwing. IS_EMUI depends on EmuiVersion, which reads its value by reflection when the class is
 * initialised.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SystemInfo {
    public static final boolean IS_EMUI = (EmuiVersion.EMUI_SDK_INT > 0);

    public static final class EmuiVersion {
        public static final int EMUI_SDK_INT;

        static {
            // If any reflection step fails, the value stays 0 and IS_EMUI is false.
            int i = 0;
            try {
                i = ((Integer) Class.forName("com.huawei.android.os.BuildEx$VERSION")
                        .getField("EMUI_SDK_INT").get(null)).intValue();
            } catch (Exception e) {
            }
            EMUI_SDK_INT = i;
        }
    }

    @Nullable
    public static String getHuaweiUdid() {
        if (!IS_EMUI) {
            return "";
        }
        try {
            return (String) Class.forName("com.huawei.android.os.BuildEx").getMethod("getUDID").invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        } catch (Exception e) {
            return "";
        }
    }

    @TargetApi(26)
    @NonNull
    public static String getSerialNumber() {
        String fallback = "";
        // Below API 26 Build.SERIAL is used directly. From API 26 Build.getSerial() is tried, and
        // the SecurityException it throws without the needed permission falls back to "", so the
        // result is never null.
        String serial = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? fallback : Build.SERIAL;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            }
        } catch (SecurityException e) {
            serial = fallback;
        }
        return serial != null ? serial : fallback;
    }
}
