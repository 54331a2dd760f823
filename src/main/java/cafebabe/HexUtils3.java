/*
 * Converts byte arrays to lowercase hex text and hex text of either case back to bytes. Empty or
 * unparsable input gives an empty result.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public final class HexUtils3 {
    /**
     * 字节数组转16进制字符串
     *
     * @param textByte 字节数组
     * @return 字符串
     */
    public static String bytesToHex(byte[] textByte) {
        if (textByte == null || textByte.length == 0) {
            return "";
        }
        StringBuilder hexBuilder = new StringBuilder();
        for (int index = 0; index < textByte.length; index++) {
            // Masking with 0xFF maps a negative byte into 0–255, and a single digit gets a leading
            // zero, so -1 becomes "ff" and 10 becomes "0a".
            String hexString = Integer.toHexString(textByte[index] & 0xFF);
            if (hexString.length() == 1) {
                hexBuilder.append('0');
            }
            hexBuilder.append(hexString);
        }
        return hexBuilder.toString();
    }

    /**
     * 16进制字符串转字节数组
     *
     * @param hexString 16进制字符串
     * @return 字节数组
     */
    public static byte[] hexToBytes(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return new byte[0];
        }
        String upperHexString = hexString.toUpperCase(Locale.ENGLISH);
        int hexStringLength = upperHexString.length();
        // An odd-length input loses its last digit; for example, "ABC" yields the single byte
        // 0xAB.
        byte[] byteArray = new byte[hexStringLength / 2];
        try {
            byte[] bytes = upperHexString.getBytes("UTF-8");
            for (int i = 0; i < byteArray.length; i++) {
                // Each digit is decoded on its own. Any non-hex character makes Byte.decode throw
                // NumberFormatException and empties the whole result. The high nibble's bits never
                // overlap the low one, so XOR joins them like OR: "F1" gives 0xF0 ^ 0x1 = 0xF1.
                byte high = (byte) (Byte.decode("0x" + new String(new byte[] {bytes[i * 2]}, "UTF-8")).byteValue() << 4);
                byte low = Byte.decode("0x" + new String(new byte[] {bytes[i * 2 + 1]}, "UTF-8")).byteValue();
                byteArray[i] = (byte) (high ^ low);
            }
        } catch (UnsupportedEncodingException | NumberFormatException error) {
            return new byte[0];
        }
        return byteArray;
    }
}
