/*
 * Lenient converters that turn strings or objects into int, long, float, double or boolean values.
 * When input is null, empty or malformed they return a fixed fallback or a caller-supplied default
 * instead of throwing, and parse failures are logged through FileLogger under the tag
 * "NumberParser".
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class NumberParser2 {
    /**
     * Returns -1 both for bad input and for the text "-1". Out-of-range text such as "2147483648"
     * throws inside and also yields -1.
     */
    public static int parseStringNum(@Nullable String str) {
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            FileLogger.writeLog(5, "NumberParser", FileLogger.joinArgs(e.toString()));
            return -1;
        }
    }

    /**
     * Same rules as parseStringNum, but the fallback is 0, so "abc", "" and "0" all give 0.
     */
    public static int parseIntOrZero(@Nullable String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            FileLogger.writeLog(6, "NumberParser", FileLogger.joinArgs("NumberFormatException"));
            return 0;
        }
    }

    /**
     * Uses radix 16 with no prefix: "ff" gives 255, "-a" gives -10, and "0x1f" fails and gives -1.
     */
    public static int parseHexInt(@Nullable String str) {
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        try {
            return Integer.parseInt(str, 16);
        } catch (NumberFormatException e) {
            FileLogger.writeLog(5, "NumberParser", FileLogger.joinArgs(e.toString()));
            return -1;
        }
    }

    /**
     * Boolean.parseBoolean is case-insensitive and accepts only "true", so "TRUE" gives true while
     * "1" or "yes" give false.
     */
    public static boolean parseBooleanValue(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            return Boolean.parseBoolean(obj.toString());
        } catch (NumberFormatException e) {
            FileLogger.writeLog(6, "NumberParser", FileLogger.joinArgs(e.toString()));
            return false;
        }
    }

    /**
     * Works on toString(), so Integer 5 and the string "5" both give 5, but Double 2.0 becomes
     * "2.0" and falls back to 0.
     */
    public static int parseObjectInt(Object obj) {
        if (obj == null) {
            return 0;
        }
        try {
            return Integer.parseInt(obj.toString());
        } catch (NumberFormatException e) {
            FileLogger.writeLog(5, "NumberParser", FileLogger.joinArgs(e.toString()));
            return 0;
        }
    }

    /**
     * Double.parseDouble ignores leading and trailing whitespace, so " 1.5 " parses to 1.5, while
     * "1,5" returns def.
     */
    public static double parseDoubleOr(String str, double def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            FileLogger.writeLog(6, "NumberParser", FileLogger.joinArgs("catch the exception"));
            return def;
        }
    }

    public static float parseFloatOr(String str, float def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        try {
            return Float.parseFloat(str);
        } catch (NumberFormatException e) {
            FileLogger.writeLog(6, "NumberParser", FileLogger.joinArgs("catch exception"));
            return def;
        }
    }

    /**
     * Long.parseLong rejects suffixes, so "12L" returns def while "12" gives 12.
     */
    public static long parseLongOr(String str, long def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            FileLogger.writeLog(6, "NumberParser", FileLogger.joinArgs("catch exception"));
            return def;
        }
    }
}
