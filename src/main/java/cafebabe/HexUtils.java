/*
 * Converts between byte arrays and lowercase hex text, so binary cipher data can be carried as
 * strings. bytesToHex writes two digits per byte, and hexToBytes reads two characters per byte;
 * null or empty input gives an empty result in both directions.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * hexUtils
 *
 */
public final class HexUtils {
    private static final String TAG = HexUtils.class.getSimpleName();

    private HexUtils() {
    }

    /**
     * bytesToHex
     *
     * @param inputBytes byte array
     * @return bytes string
     */
    public static String bytesToHex(byte[] inputBytes) {
        if (inputBytes == null || inputBytes.length == 0) {
            return "";
        }

        StringBuilder hexString = new StringBuilder(8);
        for (int inputByte : inputBytes) {
            // Masking with 255 maps negative bytes into 0..255, so -1 becomes "ff" and not a
            // sign-extended value; a single digit gets a leading zero, so 10 gives "0a".
            int hexInt = inputByte & 255;
            String hex = Integer.toHexString(hexInt);
            if (hex.length() == 1) {
                hexString.append("0");
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }

    /**
     * hex to byte array
     *
     * @param hexString string
     * @return byte array
     */
    public static byte[] hexToBytes(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return new byte[0];
        }

        String upperCase = hexString.toUpperCase(Locale.ENGLISH);
        // The output is half the input length, so an odd final character is ignored: "abc" gives
        // one byte.
        byte[] resultBytes = new byte[upperCase.length() / 2];
        try {
            byte[] hexBytes = upperCase.getBytes("UTF-8");
            for (int i = 0; i < resultBytes.length; i++) {
                StringBuilder builder1 =
                    new StringBuilder("0x").append(new String(new byte[] {hexBytes[i * 2]}, "UTF-8"));
                // Each character is decoded as a "0x" literal, and a non-hex character makes
                // Byte.decode throw NumberFormatException to the caller. The high digit is shifted
                // left four bits and XORed with the low digit, so "7F" gives 0x70 ^ 0x0F, which is
                // 0x7F.
                byte first = (byte) (Byte.decode(builder1.toString()) << 4);
                StringBuilder builder2 =
                    new StringBuilder("0x").append(new String(new byte[] {hexBytes[i * 2 + 1]}, "UTF-8"));
                resultBytes[i] = (byte) (first ^ (Byte.decode(builder2.toString())));
            }
        } catch (UnsupportedEncodingException exception) {
            Logger.error(TAG, "hexStr2ByteArray error");
        }
        return resultBytes;
    }
}
