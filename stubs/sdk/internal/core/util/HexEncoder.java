/*
 * Stand-in for the smart-cloud SDK hex encoder: bytes as lower-case hex.
 */
package sdk.internal.core.util;

public class HexEncoder {
    public String encode(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            text.append(HexDigits.DIGITS[(value & 0xf0) >>> 4]).append(HexDigits.DIGITS[value & 0xf]);
        }
        return text.toString();
    }
}
