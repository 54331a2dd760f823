/*
 * Stand-in for the smart-cloud SDK payload codec: Base64 without line breaks.
 */
package sdk.internal.core.codec;

import android.util.Base64;

public class PayloadCodec {
    protected PayloadCodec() {
    }

    public static String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return text == null ? new byte[0] : Base64.decode(text, Base64.NO_WRAP);
    }
}
