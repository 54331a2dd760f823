/*
 * Decodes Base64 text into bytes through a 128-entry lookup table that the static initializer
 * fills once. decode strips spaces, tabs, CR and LF, and requires the remaining char count to be a
 * multiple of four. It turns each full group of four sextets into three bytes. The last group is
 * handled on its own, so one or two trailing '=' chars shrink the output by two or one bytes.
 * Malformed input returns the shared value from CommonUtils3.emptyByteArray() instead of throwing;
 * ENCODE_TABLE is filled with the reverse mapping.
 */
package cafebabe;

/**
 * Base64解码工具
 **/
public final class Base64Codec {
    private static final String TAG = Base64Codec.class.getSimpleName();
    /**
     * Indexed by char code, with -1 marking a char outside the alphabet, so callers must check
     * that a code is below 128 before indexing.
     */
    private static final byte[] DECODE_TABLE = new byte[128];
    /**
     * Maps each sextet value 0-63 back to its alphabet char, the inverse of DECODE_TABLE for its
     * 64 valid entries.
     */
    private static final char[] ENCODE_TABLE = new char[64];

    /**
     * 初始化解码表和编码表
     **/
    static {
        // Every slot starts at -1 so that '=', whitespace and punctuation fail the validity
        // checks; the loops below overwrite only the 64 alphabet slots.
        for (int i = 0; i < 128; i++) {
            Base64Codec.DECODE_TABLE[i] = -1;
        }
        /**
         * step 1 'a'-'z' 对应 26-51
         **/
        int i = 26 + 26 - 1;
        while (i >= 26) {
            // i + 71 lands on the lowercase codes: value 26 goes to slot 97 and value 51 to slot
            // 122.
            Base64Codec.DECODE_TABLE[i + 97 - 26] = (byte) i;
            i--;
        }
        /**
         * step 2 'A'-'Z' 对应 0-25
         **/
        int j = 26 - 1;
        while (j >= 0) {
            Base64Codec.DECODE_TABLE[j + 65] = (byte) j;
            j--;
        }
        /**
         * step 3 '0'-'9' 对应 52-61 '+' 对应 62 '/' 对应 63
         **/
        int digitValue = 61;
        while (digitValue >= 52) {
            // Value 52 lands on slot 48 and value 61 on slot 57, the codes of the ten digit chars.
            Base64Codec.DECODE_TABLE[digitValue + 48 - 52] = (byte) digitValue;
            digitValue--;
        }
        Base64Codec.DECODE_TABLE[47] = 63;
        Base64Codec.DECODE_TABLE[43] = 62;
        /**
         * step 4 编码表 26-51 为小写字母
         **/
        int lowerOffset = 25;
        int lowerIndex = 51;
        while (lowerIndex >= 26) {
            Base64Codec.ENCODE_TABLE[lowerIndex] = (char) (lowerOffset + 97);
            lowerIndex--;
            lowerOffset--;
        }
        /**
         * step 5 编码表 0-25 为大写字母
         **/
        for (int upperIndex = 25; upperIndex >= 0; upperIndex--) {
            Base64Codec.ENCODE_TABLE[upperIndex] = (char) (upperIndex + 65);
        }
        /**
         * step 6 编码表 52-61 为数字
         **/
        int digitIndex = 61;
        int digit = 9;
        while (digitIndex >= 52) {
            Base64Codec.ENCODE_TABLE[digitIndex] = (char) (digit + 48);
            digitIndex--;
            digit--;
        }
        Base64Codec.ENCODE_TABLE[63] = '/';
        Base64Codec.ENCODE_TABLE[62] = '+';
    }

    private Base64Codec()
    {
    }

    /**
     * Base64解码 返回字节数组
     *
     * @param bytes Base64字符串
     * @return byte[] 字节序列 解码失败时返回空数组
     **/
    public static byte[] decode(String bytes)
    {
        byte[] temp = CommonUtils3.emptyByteArray();
        if (bytes == null) {
            return temp;
        }
        // Whitespace is squeezed out in place, with i as the write index, so afterwards only
        // byteChar[0..i) holds input and the tail keeps stale chars.
        char[] byteChar = bytes.toCharArray();
        /**
         * 输入字符冗杂 需要去除空白字符
         **/
        int i = 0;
        if (byteChar != null) {
            for (char c : byteChar) {
                boolean isWhitespace = true;
                if (!(c == ' ' || c == '\r' || c == '\n' || c == '\t')) {
                    isWhitespace = false;
                }
                if (!isWhitespace) {
                    byteChar[i] = c;
                    i++;
                }
            }
        }
        // Only kept chars count, so a group of four split by a line break is still one group,
        // while five kept chars fail here.
        if (i % 4 != 0) {
            return temp;
        }
        int groupCount = i / 4;
        // Empty or whitespace-only input ends here.
        if (groupCount == 0) {
            return temp;
        }
        // Sized for the unpadded case; when the last group carries '=', a shorter copy is returned
        // instead.
        byte[] decoded = new byte[groupCount * 3];
        /**
         * outPos 输出位置
         * inPos 输入位置
         * group 已解码的4字符分组数 最后一组单独处理
         **/
        int outPos = 0;
        int inPos = 0;
        int group = 0;
        boolean valid;
        while (true) {
            // Stops one group early so the final group, which may hold padding, goes through the
            // separate code after the loop; with a single group the body never runs.
            if (group >= groupCount - 1) {
                break;
            }
            char firstChar = byteChar[inPos];
            // The < 128 test comes first so a non-ASCII char never indexes past the table.
            if (firstChar < 128 && DECODE_TABLE[firstChar] != -1) {
                valid = true;
            } else {
                valid = false;
            }
            if (!valid) {
                return temp;
            }
            int secondPos = inPos + 1;
            char secondChar = byteChar[secondPos];
            if (secondChar < 128 && DECODE_TABLE[secondChar] != -1) {
                valid = true;
            } else {
                valid = false;
            }
            if (!valid) {
                return temp;
            }
            int thirdPos = secondPos + 1;
            char thirdChar = byteChar[thirdPos];
            if (thirdChar < 128 && DECODE_TABLE[thirdChar] != -1) {
                valid = true;
            } else {
                valid = false;
            }
            if (!valid) {
                return temp;
            }
            char fourthChar = byteChar[thirdPos + 1];
            if (fourthChar < 128 && DECODE_TABLE[fourthChar] != -1) {
                valid = true;
            } else {
                valid = false;
            }
            if (!valid) {
                return temp;
            }
            byte fourthValue = DECODE_TABLE[fourthChar];
            byte firstValue = DECODE_TABLE[firstChar];
            byte thirdValue = DECODE_TABLE[thirdChar];
            byte secondValue = DECODE_TABLE[secondChar];
            /**
             * 4个6位值拼成3个字节
             **/
            int secondOut = outPos + 1;
            // Byte 1 is the six bits of sextet 1 plus the top two bits of sextet 2; for example,
            // sextets 19, 22, 5, 46 give 76 | 1 = 77.
            decoded[outPos] = (byte) (secondValue >> 4 & 3 | firstValue << 2);
            int thirdOut = secondOut + 1;
            // Byte 2 joins the low four bits of sextet 2 with the top four bits of sextet 3,
            // giving 96 | 1 = 97 in the same example.
            decoded[secondOut] = (byte) (thirdValue >> 2 & 15 | (secondValue & 15) << 4);
            outPos = thirdOut + 1;
            // Byte 3 puts the low two bits of sextet 3 above sextet 4; the byte cast keeps the low
            // eight bits, so 320 | 46 = 366 becomes 110.
            decoded[thirdOut] = (byte) (thirdValue << 6 | fourthValue);
            group++;
            // Moves to the first char of the next group, four past this group's start.
            inPos = thirdPos + 2;
        }
        // In the last group the first two chars must be alphabet chars whether or not padding
        // follows.
        char firstChar = byteChar[inPos];
        if (firstChar >= 128 || DECODE_TABLE[firstChar] == -1) {
            return temp;
        }
        char secondChar = byteChar[inPos + 1];
        if (secondChar >= 128 || DECODE_TABLE[secondChar] == -1) {
            return temp;
        }
        byte secondValue = DECODE_TABLE[secondChar];
        char thirdChar = byteChar[inPos + 2];
        byte firstValue = DECODE_TABLE[firstChar];
        char fourthChar = byteChar[inPos + 3];
        // With no padding, three more bytes fill the tail of decoded, which already has the full
        // groupCount * 3 length.
        if ((thirdChar < 128 && DECODE_TABLE[thirdChar] != -1) && (fourthChar < 128 && DECODE_TABLE[fourthChar] != -1)) {
            byte[] table = DECODE_TABLE;
            byte fourthValue = table[fourthChar];
            int thirdValue = table[thirdChar];
            int nextPos = outPos + 1;
            // No & 3 mask is needed here, because a sextet shifted right by four is at most 3.
            decoded[outPos] = (byte) (firstValue << 2 | secondValue >> 4);
            decoded[nextPos] = (byte) ((thirdValue >> 2 & 15) | (secondValue & 15) << 4);
            decoded[nextPos + 1] = (byte) (thirdValue << 6 | fourthValue);
            return decoded;
        }
        // Any pattern other than one or two trailing '=', such as '=' followed by a letter, ends
        // at the final return below.
        if (thirdChar != '=' || fourthChar != '=') {
            if (thirdChar != '=' && fourthChar == '=') {
                byte[] table = DECODE_TABLE;
                if (thirdChar < table.length) {
                    byte thirdValue = table[thirdChar];
                    // Two bytes from this group plus group * 3 from the earlier ones; for example,
                    // eight kept chars ending in one '=' give 5 bytes.
                    byte[] padded = new byte[(group * 3) + 2];
                    // With one '=', sextet 3 contributes only its top four bits, so its low two
                    // bits must be zero; an invalid third char also fails here, because -1 has
                    // those bits set.
                    if ((thirdValue & 3) != 0) {
                        return temp;
                    }
                    System.arraycopy(decoded, 0, padded, 0, group * 3);
                    if (outPos >= 0 && outPos < padded.length - 1) {
                        padded[outPos] = (byte) (firstValue << 2 | secondValue >> 4);
                        padded[outPos + 1] = (byte) (((secondValue & 15) << 4) | (thirdValue >> 2 & 15));
                    }
                    return padded;
                }
            }
            return temp;
        }
        // With two '=', the group yields one byte built from sextet 1 and the top two bits of
        // sextet 2; for example, eight chars ending in two '=' give 3 + 1 = 4 bytes.
        byte[] padded = new byte[(group * 3) + 1];
        // The low four bits of sextet 2 carry no data in this case and must be zero.
        if ((secondValue & 15) != 0) {
            return temp;
        }
        System.arraycopy(decoded, 0, padded, 0, group * 3);
        if (outPos >= 0 && outPos < padded.length) {
            padded[outPos] = (byte) (firstValue << 2 | secondValue >> 4);
        }
        return padded;
    }
}
