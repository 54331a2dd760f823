/*
 * Decodes Base64 input, given either as a byte array or as a string, using Android's default flags
 * (0). Both methods return null instead of throwing when decoding raises an exception, so callers
 * must check for null.
 */
package cafebabe;

import android.util.Base64;

public class Base64Utils {
    private static final String TAG = Base64Utils.class.getSimpleName();

    private Base64Utils() {
    }

    public static byte[] decodeBytes(byte[] bArr) {
        try {
            return Base64.decode(bArr, 0);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public static byte[] decodeString(String str) {
        try {
            return Base64.decode(str, 0);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }
}
