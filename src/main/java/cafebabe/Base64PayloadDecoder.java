/*
 * Checks its inputs, then passes the data, the Base64-decoded key and the IV to
 * AesCbcCryptUtils.encryptPkcs7Padding. It returns an empty array for null data, an empty key, a
 * null or empty IV, or when that call throws IllegalStateException or
 * ArrayIndexOutOfBoundsException.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

public class Base64PayloadDecoder {
    private static final String TAG = Base64PayloadDecoder.class.getSimpleName();

    private Base64PayloadDecoder() {
    }

    public static byte[] decodePayload(byte[] data, String base64Key, byte[] iv) {
        if (data != null) {
            if (!TextUtils.isEmpty(base64Key)) {
                if (!(iv == null || iv.length == 0)) {
                    try {
                        // Flag 0 is Base64.DEFAULT.
                        return AesCbcCryptUtils.encryptPkcs7Padding(data, Base64.decode(base64Key, 0), iv);
                    } catch (IllegalStateException e) {
                        Logger4.error(true, TAG, "got IllegalStateException");
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Logger4.error(true, TAG, "got ArrayIndexOutOfBoundsException");
                    }
                    return new byte[0];
                }
            }
            return new byte[0];
        }
        return new byte[0];
    }
}
