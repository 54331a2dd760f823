package cafebabe;

/**
 * Standard Base64 alphabet with '=' padding and no line breaks in the output. Decoding skips
 * spaces, tabs, CR and LF.
 */
public final class Base642 {
    /**
     * Indexed by ASCII code. Entries stay -1 for characters outside the alphabet, so '=' also maps
     * to -1.
     */
    private static final byte DECODE_TABLE[] = new byte[128];
    private static final char ENCODE_TABLE[] = new char[64];

    static {
        for (int i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }
        // A-Z map to 0-25, a-z to 26-51, digits to 52-61, '+' to 62 and '/' to 63. ENCODE_TABLE
        // below is the exact inverse.
        for (int i = 90; i >= 65; i--) {
            DECODE_TABLE[i] = (byte) (i - 65);
        }
        for (int i = 122; i >= 97; i--) {
            DECODE_TABLE[i] = (byte) ((i - 97) + 26);
        }
        for (int i = 57; i >= 48; i--) {
            DECODE_TABLE[i] = (byte) ((i - 48) + 52);
        }
        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) (i + 65);
        }
        for (int i = 26; i <= 51; i++) {
            ENCODE_TABLE[i] = (char) ((i + 97) - 26);
        }
        for (int i = 52; i <= 61; i++) {
            ENCODE_TABLE[i] = (char) ((i + 48) - 52);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Returns null for null input and "" for empty input. The output has 4 chars for each started
     * 3-byte group. For example, 5 bytes give 40 bits: one full group plus 16 bits, so 8 chars
     * ending in one '='.
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        int bitLength = data.length * 8;
        if (bitLength == 0) {
            return "";
        }
        int remainder = bitLength % 24;
        int groupCount = bitLength / 24;
        char[] encoded = new char[(remainder != 0 ? groupCount + 1 : groupCount) * 4];
        int group = 0;
        int readIndex = 0;
        int writeIndex = 0;
        while (group < groupCount) {
            byte first = data[readIndex++];
            byte second = data[readIndex++];
            byte third = data[readIndex++];
            byte secondLow = (byte) (second & 15);
            byte firstLow = (byte) (first & 3);
            // the shifts copy the sign bit, so it is cleared again for negative bytes
            int firstHighBits = first >> 2;
            // For first = (byte) 0x80, first >> 2 is -32. XOR 192 and the byte cast give 32, which
            // equals the unsigned 0x80 >> 2.
            if ((first & 128) != 0) {
                firstHighBits ^= 192;
            }
            byte firstHigh = (byte) firstHighBits;
            int secondHighBits = second >> 4;
            if ((second & 128) != 0) {
                secondHighBits ^= 240;
            }
            byte secondHigh = (byte) secondHighBits;
            int thirdHighBits = third >> 6;
            if ((third & 128) != 0) {
                thirdHighBits ^= 252;
            }
            byte thirdHigh = (byte) thirdHighBits;
            encoded[writeIndex++] = ENCODE_TABLE[firstHigh];
            encoded[writeIndex++] = ENCODE_TABLE[firstLow << 4 | secondHigh];
            encoded[writeIndex++] = ENCODE_TABLE[secondLow << 2 | thirdHigh];
            // No sign fix is needed here, because the mask drops all sign-extended bits.
            encoded[writeIndex++] = ENCODE_TABLE[third & 63];
            group++;
        }
        // One leftover byte yields 2 chars plus "==", and two leftover bytes yield 3 chars plus
        // "=". The unused low bits are zero because they are shifted into the top of the 6-bit
        // index.
        if (remainder == 8) {
            byte first = data[readIndex];
            byte firstLow = (byte) (first & 3);
            int firstHighBits = first >> 2;
            if ((first & 128) != 0) {
                firstHighBits ^= 192;
            }
            byte firstHigh = (byte) firstHighBits;
            encoded[writeIndex++] = ENCODE_TABLE[firstHigh];
            encoded[writeIndex++] = ENCODE_TABLE[firstLow << 4];
            encoded[writeIndex] = '=';
            encoded[writeIndex + 1] = '=';
        } else if (remainder == 16) {
            byte first = data[readIndex];
            byte second = data[readIndex + 1];
            byte secondLow = (byte) (second & 15);
            byte firstLow = (byte) (first & 3);
            int firstHighBits = first >> 2;
            if ((first & 128) != 0) {
                firstHighBits ^= 192;
            }
            byte firstHigh = (byte) firstHighBits;
            int secondHighBits = second >> 4;
            if ((second & 128) != 0) {
                secondHighBits ^= 240;
            }
            byte secondHigh = (byte) secondHighBits;
            encoded[writeIndex++] = ENCODE_TABLE[firstHigh];
            encoded[writeIndex++] = ENCODE_TABLE[secondHigh | firstLow << 4];
            encoded[writeIndex] = ENCODE_TABLE[secondLow << 2];
            encoded[writeIndex + 1] = '=';
        }
        return new String(encoded);
    }

    /**
     * Returns an empty array when nothing but whitespace remains. Returns null when the stripped
     * length is not a multiple of 4.
     */
    public static byte[] decode(String str) {
        int length;
        if (str == null) {
            return null;
        }
        char[] chars = str.toCharArray();
        if (chars == null) {
            length = 0;
        } else {
            int total = chars.length;
            int kept = 0;
            // Moves non-whitespace characters to the front of the copy. Only the first kept
            // entries are read afterwards.
            for (int index = 0; index < total; index++) {
                char c = chars[index];
                boolean isWhitespace;
                if (c == ' ' || c == '\r' || c == '\n' || c == '\t') {
                    isWhitespace = true;
                } else {
                    isWhitespace = false;
                }
                if (!isWhitespace) {
                    chars[kept] = chars[index];
                    kept++;
                }
            }
            length = kept;
        }
        if (length % 4 != 0) {
            return null;
        }
        int groupCount = length / 4;
        if (groupCount == 0) {
            return new byte[0];
        }
        // Sized for full groups. When the final group is padded, a shorter copy is returned
        // instead.
        byte[] decoded = new byte[(groupCount * 3)];
        int group = 0;
        int readIndex = 0;
        // All groups but the last are decoded here. Because '=' maps to -1, padding is refused in
        // every group except the final one.
        while (group < groupCount - 1) {
            char c1 = chars[readIndex++];
            if (c1 >= 128 || DECODE_TABLE[c1] == -1) {
                return null;
            }
            char c2 = chars[readIndex++];
            if (c2 >= 128 || DECODE_TABLE[c2] == -1) {
                return null;
            }
            char c3 = chars[readIndex++];
            if (c3 >= 128 || DECODE_TABLE[c3] == -1) {
                return null;
            }
            char c4 = chars[readIndex++];
            if (c4 >= 128 || DECODE_TABLE[c4] == -1) {
                return null;
            }
            byte value1 = DECODE_TABLE[c1];
            byte value2 = DECODE_TABLE[c2];
            byte value3 = DECODE_TABLE[c3];
            byte value4 = DECODE_TABLE[c4];
            int writeIndex = group * 3;
            // Table values are 0..63, so the right shifts need no sign masking. The byte cast
            // drops the bits above 8 in the third byte.
            decoded[writeIndex] = (byte) ((value1 << 2) | (value2 >> 4));
            decoded[writeIndex + 1] = (byte) (((value2 & 15) << 4) | ((value3 >> 2) & 15));
            decoded[writeIndex + 2] = (byte) ((value3 << 6) | value4);
            group++;
        }
        char c1 = chars[readIndex++];
        if (c1 >= 128 || DECODE_TABLE[c1] == -1) {
            return null;
        }
        char c2 = chars[readIndex++];
        if (c2 >= 128 || DECODE_TABLE[c2] == -1) {
            return null;
        }
        byte value1 = DECODE_TABLE[c1];
        byte value2 = DECODE_TABLE[c2];
        char c3 = chars[readIndex];
        char c4 = chars[readIndex + 1];
        if (c3 >= 128 || DECODE_TABLE[c3] == -1 || c4 >= 128 || DECODE_TABLE[c4] == -1) {
            // the last group carries padding
            if (c3 == '=' && c4 == '=') {
                // With "xx==" only 8 bits are used, so the low 4 bits of the second value must be
                // zero or the input is refused.
                if ((value2 & 15) != 0) {
                    return null;
                }
                byte[] result = new byte[((group * 3) + 1)];
                System.arraycopy(decoded, 0, result, 0, group * 3);
                result[group * 3] = (byte) ((value1 << 2) | (value2 >> 4));
                return result;
            } else if (c3 == '=' || c4 != '=') {
                return null;
            } else {
                byte value3 = DECODE_TABLE[c3];
                // With "xxx=" the low 2 bits of the third value are unused and must be zero.
                if ((value3 & 3) != 0) {
                    return null;
                }
                byte[] result = new byte[((group * 3) + 2)];
                System.arraycopy(decoded, 0, result, 0, group * 3);
                result[group * 3] = (byte) ((value1 << 2) | (value2 >> 4));
                result[(group * 3) + 1] = (byte) (((value2 & 15) << 4) | ((value3 >> 2) & 15));
                return result;
            }
        } else {
            byte value3 = DECODE_TABLE[c3];
            byte value4 = DECODE_TABLE[c4];
            int writeIndex = group * 3;
            decoded[writeIndex] = (byte) ((value1 << 2) | (value2 >> 4));
            decoded[writeIndex + 1] = (byte) (((value2 & 15) << 4) | ((value3 >> 2) & 15));
            decoded[writeIndex + 2] = (byte) ((value3 << 6) | value4);
            return decoded;
        }
    }
}
