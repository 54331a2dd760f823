/*
 * Static helpers for byte arrays and strings holding sensitive data: emptiness checks,
 * zero-filling, UTF-8 encoding and in-place wiping of a String's backing array.
 */
package cafebabe;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.Arrays;

public class SecureUtils {
    private static final String TAG = SecureUtils.class.getSimpleName();
    private static int sCounter = 0;

    private SecureUtils() {
    }

    public static boolean isEmpty(byte[] bt) {
        if (bt == null) {
            return true;
        }
        return bt.length == 0;
    }

    public static void clear(byte[] bt) {
        if (bt == null) {
            return;
        }
        // Zeroes the array in place; null is ignored.
        Arrays.fill(bt, (byte) 0);
    }

    public static byte[] stringToBytes(String str) {
        // Returns null both for empty input and when UTF-8 encoding fails.
        if (StringUtils3.isEmpty(str)) {
            return null;
        }
        try {
            return str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException unused) {
            Logger.printError(true, TAG, "decrypt UnsupportedEncodingException");
            return null;
        }
    }

    public static void clearSensitiveInformation(String str) {
        if (StringUtils3.isEmpty(str)) {
            return;
        }
        try {
            // Reaches String's private value field by reflection and zeroes it only when it is a
            // char[]; any other representation is left untouched. The change shows through every
            // reference to that String object.
            Field field = String.class.getDeclaredField("value");
            field.setAccessible(true);
            Object obj = field.get(str);
            if (obj instanceof char[]) {
                char[] cArr = (char[]) obj;
                for (int i = 0; i < cArr.length; i++) {
                    cArr[i] = 0;
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException unused) {
            Logger.printError(true, TAG, "clearSensitiveInformation exception");
        }
    }
}
