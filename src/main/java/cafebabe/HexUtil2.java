/*
 * Converts between hex strings and byte arrays. Decoding accepts upper or lower case digits;
 * encoding always writes upper case, two characters per byte.
 */
package cafebabe;

public final class HexUtil2 {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static byte[] fromHex(String str) {
        char[] charArray = str.toCharArray();
        // Odd length is rejected before any character is parsed.
        if ((charArray.length & 1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        byte[] result = new byte[charArray.length >> 1];
        int i = 0;
        int out = 0;
        while (i < charArray.length) {
            int digit = Character.digit(charArray[i], 16);
            if (digit != -1) {
                i++;
                int digit2 = Character.digit(charArray[i], 16);
                if (digit2 != -1) {
                    i++;
                    // Example: "A0" gives (10 << 4) | 0 = 160, stored as byte -96.
                    result[out] = (byte) (((digit << 4) | digit2) & 255);
                    out++;
                } else {
                    // i has already been advanced, so the index reported is that of the second,
                    // bad character.
                    throw new IllegalArgumentException("Illegal hexadecimal character at index ".concat(String.valueOf(i)));
                }
            } else {
                throw new IllegalArgumentException("Illegal hexadecimal character at index ".concat(String.valueOf(i)));
            }
        }
        return result;
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask after the shift handles negative bytes: -1 shifts to -1, masks to 15, and
            // so does the low nibble, giving "FF".
            sb.append(HEX_DIGITS[(b >> 4) & 15]);
            sb.append(HEX_DIGITS[b & 15]);
        }
        return sb.toString();
    }
}
