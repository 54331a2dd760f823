/*
 * Converts bytes to standard Base64 text (A-Z, a-z, 0-9, '+', '/', with '=' padding) and back
 * again. A static block fills encodeTable, which maps 6-bit values 0-63 to characters, and
 * decodeTable, which maps ASCII codes back to those values or to -1. encode turns each whole
 * 3-byte group into four characters, then passes any one or two leftover bytes to the two padding
 * helpers, which write the last four characters into the same array. decode strips whitespace in
 * place and decodes every group but the last in a loop. It then handles the last group's padding
 * on its own, and any malformed input yields an empty array instead of an exception.
 */
package cafebabe;

import java.io.UnsupportedEncodingException;

/**
 * Base64工具类
 *
 */
public final class Base64Util {
    private static final String TAG = Base64Util.class.getSimpleName();

    /**
     * 解码表，编码所支持的字符
     * A to Z, a to z, 0 to 9, +, /
     * A-Z  ---->  0x41 to 0x5a
     * a-z  ---->  0x61 to 0x7a
     * 0-9  ---->  0x30 to 0x39
     * '+'  ---->  0x2b
     * '/'  ---->  0x2f
     */
    private static final byte[] decodeTable = new byte[128];

    /**
     * 64个编码之后的字符
     */
    private static final char[] encodeTable = new char[64];

    private Base64Util() {
    }

    static {
        // 默认除了64个需要的字符以外其它都设置为-1
        for (int i = 0; i < 128; i++) {
            // Every slot starts at -1, so decode treats any ASCII code outside the 64 alphabet
            // characters as invalid.
            decodeTable[i] = -1;
        }

        // 对于需要的64个字符 逐个转化为char对应的ASCII中的符号

        // 转化A-Z
        for (int i = 90; i >= 65; i--) {
            // 'A' (65) through 'Z' (90) get the values 0 to 25; for example, 'T' (84) maps to 19.
            decodeTable[i] = (byte)(i - 65);
        }
        // 转化a-z
        for (int i = 'z'; i >= 'a'; i--) {
            // 'a' through 'z' take the values 26 to 51; for example, 'u' maps to 46.
            decodeTable[i] = (byte)(i - 'a' + 26);
        }
        // 转化0-9
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte)(i - '0' + 52);
        }
        // 转化 +
        decodeTable['+'] = 62;
        // 转化 /
        decodeTable['/'] = 63;

        // A-Z                  26个
        for (int i = 0; i <= 25; i++) {
            // encodeTable is the inverse of decodeTable: value 19 gives 'T' and value 22 gives
            // 'W'.
            encodeTable[i] = (char)('A' + i);
        }
        // a-z                  26个
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            encodeTable[i] = (char)('a' + j);
        }
        // 0-9                  十个
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            encodeTable[i] = (char)('0' + j);
        }
        // 其他两个+/           两个
        encodeTable[62] = '+';
        encodeTable[63] = '/';

    }

    /**
     * Base64编码
     *
     * @param binaryData 二进制数据
     * @return Base64字符串
     */
    public static String encode(final byte[] binaryData) {

        // 二进制数字为空 返回空字符串
        if (binaryData == null) {
            // Null input and empty input both give "".
            return "";
        }

        // 一个字节八位
        final int startGroupNum = 8;
        // 二进制数据长度*8=二进制位数量
        int binaryLen = binaryData.length * startGroupNum;
        if (binaryLen == 0) {
            return "";
        }
        // 二进制位数量除以24，也就是3个字节一组，能分成几组
        int n = binaryLen % 24;
        // n holds the bits left after the whole 24-bit groups, so it is always 0, 8 or 16, and c
        // counts the whole 3-byte groups. For 5 bytes there are 40 bits, so c = 1 and n = 16, and
        // the output length is (1 + 1) * 4 = 8 characters.
        int c = binaryLen / 24;
        // 最终一共分了多少组*4

        int encodedDataLen = (n != 0 ? c + 1 : c) << 2;

        // Base64编码字符串 至少是二进制字符串的4/3倍   最终一共分了多少组*4
        // 转化为字符数组
        char[] encodedData = new char[encodedDataLen];
        // 编码地址
        int encodeIndex = 0;
        // 二进制地址
        int binaryIndex = 0;
        // 遍历二进制数据，每三个字节一组
        for (int i = 0; i < c; i++) {
            // The index moves on by three per group, so after the loop binaryIndex points at the
            // first leftover byte, where the padding helpers start.
            int ibin0 = binaryIndex++;
            int ibin1 = binaryIndex++;
            int ibin2 = binaryIndex++;

            byte b0 = binaryData[ibin0];
            byte b1 = binaryData[ibin1];
            byte b2 = binaryData[ibin2];
            // 第二个字节的低四位
            byte b3 = (byte)(b1 & 0x0f);
            // 第一个字节的低二位
            byte b4 = (byte)(b0 & 0x03);

            // 向右移2就是保留前六位，负数时清除符号扩展的高位
            final int byteRight2 = 2;
            // Java bytes are signed, so a byte with its high bit set shifts in 1s; XOR with 0xc0
            // clears those bits after the byte cast. For 0x80 (-128), -128 >> 2 is -32, and ^0xc0
            // leaves the low byte 0x20 = 32, the same as an unsigned shift.
            byte e0 = (byte)((b0 & ~0x7f) == 0 ? b0 >> byteRight2 : b0 >> byteRight2 ^ 0xc0);

            // 向右移4就是保留前四位
            final int byteRight4 = 4;
            // Keeps b1's top four bits as a value from 0 to 15; for example, 0xF0 gives 15 rather
            // than -1.
            byte e1 = (byte)((b1 & ~0x7f) == 0 ? b1 >> byteRight4 : b1 >> byteRight4 ^ 0xf0);

            // 向右移6就是保留前二位
            final int byteRight6 = 6;
            // Keeps b2's top two bits as a value from 0 to 3.
            byte e2 = (byte)((b2 & ~0x7f) == 0 ? b2 >> byteRight6 : b2 >> byteRight6 ^ 0xfc);

            // 拼接出后三个6位的值
            byte t1 = (byte)(b4 << byteRight4 | e1);
            // Worked example for "Man" (0x4D 0x61 0x6E): e0 = 19, t1 = 1 << 4 | 6 = 22, t2 = 1 <<
            // 2 | 1 = 5 and t3 = 46, which gives "TWFu".
            byte t2 = (byte)(b3 << byteRight2 | e2);
            byte t3 = (byte)(b2 & 0x3f);

            // 四个6位的值都在编码表范围内且编码数组未越界时才写入
            boolean inDecodeTable = t1 < encodeTable.length && t2 < encodeTable.length;
            inDecodeTable = inDecodeTable && t3 < encodeTable.length;
            // Four free slots must remain, so encodeIndex can be at most length - 4, and each
            // value must index the 64-entry table; otherwise this group is skipped and only a log
            // line is written.
            if (encodeIndex < encodedDataLen - 3 && inDecodeTable && e0 < encodeTable.length) {
                encodedData[encodeIndex++] = encodeTable[e0];
                encodedData[encodeIndex++] = encodeTable[t1];
                encodedData[encodeIndex++] = encodeTable[t2];
                encodedData[encodeIndex++] = encodeTable[t3];
            } else {
                Logger.printLog(true, TAG, "encode | out of index");
            }
        }

        // 之前处理的是所有24个二进制位对应做base64字符的情况
        // 下面是剩余二进制位数是8或者16的情况
        if (n == 8) {
            // One leftover byte becomes two characters plus "==", and two leftover bytes become
            // three characters plus "=". After the loop, encodeIndex already points at the last
            // four slots.
            setEncodedDataTypeOne(binaryData, binaryIndex, encodedData, encodeIndex, encodedDataLen);
        } else if (n == 16) {
            setEncodedDataTypeTwo(binaryData, binaryIndex, encodedData, encodeIndex, encodedDataLen);
        }

        String s = new String(encodedData);
        try {
            // The chars are encoded to UTF-8 and decoded back into a new String; if the charset is
            // reported as unsupported, "" is returned.
            return new String(s.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * case 8
     *
     * @param binaryData     二进制数据
     * @param inIndex        二进制数据下标
     * @param encodedData    字符数组
     * @param outIndex       字符数组下标
     * @param encodedDataLen encodedData的长度
     */
    private static void setEncodedDataTypeOne(byte[] binaryData, int inIndex, char[] encodedData, int outIndex,
                                              final int encodedDataLen) {
        if (binaryData == null || encodedData == null) {
            Logger.printLog(true, TAG, "binaryData or encodedData in null");
            return;
        }
        if (outIndex < 0 || inIndex < 0 || inIndex >= binaryData.length) {
            Logger.printLog(true, TAG, "index is illegal");
            return;
        }
        // 剩余一个字节：编码为两个字符，再补两个=
        byte b0 = binaryData[inIndex++];
        // For the single byte 0x4D: e0 = 19 ('T') and t1 = (0x4D & 3) << 4 = 16 ('Q'), so the
        // output is "TQ==".
        byte b1 = (byte)(b0 & 0x03);
        byte e0 = (byte)((b0 & ~0x7f) == 0 ? b0 >> 2 : b0 >> 2 ^ 0xc0);
        byte t1 = (byte)(b1 << 4);
        // encodeTable的内容就是64个字符的编码表
        int len = encodeTable.length;
        // All four writes need slots from outIndex to outIndex + 3.
        if (outIndex < encodedDataLen - 3 && e0 < len && t1 < len) {
            encodedData[outIndex++] = encodeTable[e0];
            encodedData[outIndex++] = encodeTable[t1];

            // 再给它补两个 =
            encodedData[outIndex++] = '=';
            encodedData[outIndex] = '=';
        } else {
            Logger.printLog(true, TAG, "setEncodedDataTypeOne | out of index");
        }
    }

    /**
     * case 16
     *
     * @param binaryData     二进制数据
     * @param inIndex        二进制数据下标
     * @param encodedData    字符数组
     * @param outIndex       字符数组下标
     * @param encodedDataLen encodedData的长度
     */
    private static void setEncodedDataTypeTwo(byte[] binaryData, int inIndex, char[] encodedData, int outIndex,
                                              final int encodedDataLen) {
        if (binaryData == null || encodedData == null) {
            Logger.printLog(true, TAG, "binaryData or encodedData is null");
            return;
        }

        // Two bytes must remain from inIndex, so inIndex has to be below length - 1.
        if (outIndex < 0 || inIndex < 0 || inIndex >= binaryData.length - 1) {
            Logger.printLog(true, TAG, "index is invalid");
            return;
        }

        byte b0 = binaryData[inIndex++];
        byte b1 = binaryData[inIndex];
        byte b3 = (byte)(b1 & 0x0f);
        byte b4 = (byte)(b0 & 0x03);
        byte e0 = (byte)((b0 & ~0x7f) == 0 ? b0 >> 2 : b0 >> 2 ^ 0xc0);
        byte e1 = (byte)((b1 & ~0x7f) == 0 ? b1 >> 4 : b1 >> 4 ^ 0xf0);
        byte t1 = (byte)(b4 << 4 | e1);
        // For "Ma" (0x4D 0x61): e0 = 19, t1 = 1 << 4 | 6 = 22 and t2 = (0x61 & 0xf) << 2 = 4,
        // which gives "TWE=".
        byte t2 = (byte)(b3 << 2);
        int len = encodeTable.length;
        if (outIndex < encodedDataLen - 3 && e0 < len && t1 < len && t2 < len) {
            encodedData[outIndex++] = encodeTable[e0];
            encodedData[outIndex++] = encodeTable[t1];
            encodedData[outIndex++] = encodeTable[t2];

            // 再给它补一个 =
            encodedData[outIndex] = '=';
        } else {
            Logger.printLog(true, TAG, "setEncodedDataTypeTwo | out of index");
        }
    }

    /**
     * base64解码
     */
    public static byte[] decode(final String encoded) {
        if (encoded == null) {
            // Null input gives an empty array, never null.
            return new byte[0];
        }

        // 转为字符数组
        char[] base64Data = encoded.toCharArray();
        // 返回去除空白字符后的数据长度
        int len = removeCrAndWhiteSpace(base64Data);

        // 判断是否满足4的倍数，控制长度
        if (len % 4 != 0) {
            // 编码字符串长度应该为4的倍数
            return new byte[0];
        }

        // 需要解为多少组
        int n = len / 4;
        // Empty or whitespace-only input has zero groups and gives an empty array.
        if (n == 0) {
            return new byte[0];
        }

        byte b1;
        byte b2;
        byte b3;
        byte b4;

        // 编码字符
        char encodingChar1;
        char encodingChar2;
        char encodingChar3;
        char encodingChar4;

        // 每组4个字符解码为3个字节
        final int times = 3;
        // Room for three bytes per group; when the last group carries padding, a shorter array is
        // copied out below.
        byte[] binaryData = new byte[n * times];
        // 二进制数
        int binaryIndex = 0;
        // 编码key字符
        int base64Index = 0;

        int i;
        // Every group except the last is decoded here, and '=' is rejected because decodeTable
        // maps it to -1. The loop leaves i == n - 1, which sizes the padded results later.
        for (i = 0; i < n - 1; i++) {
            // 每四个字符解码为三个字节
            encodingChar1 = base64Data[base64Index++];
            encodingChar2 = base64Data[base64Index++];
            encodingChar3 = base64Data[base64Index++];
            encodingChar4 = base64Data[base64Index++];

            // The >= 128 test runs first, so the 128-entry decodeTable is never indexed past its
            // end.
            if (((encodingChar1 >= 128) || (decodeTable[encodingChar1] == -1))
                    || ((encodingChar2 >= 128) || (decodeTable[encodingChar2] == -1))
                    || ((encodingChar3 >= 128) || (decodeTable[encodingChar3] == -1))
                    || ((encodingChar4 >= 128) || (decodeTable[encodingChar4] == -1))) {
                // 无效字符
                return new byte[0];
            }

            // 找出对应的序号
            b1 = decodeTable[encodingChar1];
            b2 = decodeTable[encodingChar2];
            b3 = decodeTable[encodingChar3];
            b4 = decodeTable[encodingChar4];

            // 四个6位的值拼接还原为三个字节
            binaryData[binaryIndex++] = (byte)(b1 << 2 | b2 >> 4);
            // The masks and byte casts drop bits that fall outside each output byte. For "TWFu"
            // (19, 22, 5, 46): 19 << 2 | 22 >> 4 = 77 (0x4D), (22 & 0xf) << 4 | 5 >> 2 = 97
            // (0x61), and 5 << 6 | 46 = 366, which casts to 110 (0x6E).
            binaryData[binaryIndex++] = (byte)((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
            binaryData[binaryIndex++] = (byte)(b3 << 6 | b4);
        }

        // 最后一组，与上面处理步骤一样
        encodingChar1 = base64Data[base64Index++];
        encodingChar2 = base64Data[base64Index++];

        if (((encodingChar1 >= 128) || (decodeTable[encodingChar1] == -1))
                || ((encodingChar2 >= 128) || (decodeTable[encodingChar2] == -1))) {
            // 无效字符
            return new byte[0];
        }

        b1 = decodeTable[encodingChar1];
        b2 = decodeTable[encodingChar2];

        encodingChar3 = base64Data[base64Index++];
        encodingChar4 = base64Data[base64Index++];

        // 提前判断是否有=
        boolean isValidCode3 = encodingChar3 < 128 && decodeTable[encodingChar3] != -1;
        // A pad or any other non-alphabet character gives false here, and that result chooses one
        // of the branches below.
        boolean isValidCode4 = encodingChar4 < 128 && decodeTable[encodingChar4] != -1;

        // 四个字符都是编码字符，没有补码
        if (isValidCode3 && isValidCode4) {
            // With no padding, the last group decodes like the others and the full n * 3 array is
            // returned.
            b3 = decodeTable[encodingChar3];
            b4 = decodeTable[encodingChar4];

            binaryData[binaryIndex++] = (byte)(b1 << 2 | b2 >> 4);
            binaryData[binaryIndex++] = (byte)((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
            binaryData[binaryIndex++] = (byte)(b3 << 6 | b4);
            return binaryData;
        } else if (encodingChar3 == '=' && encodingChar4 == '=') {
            // 形如AB==，最后一组只解出一个字节
            if ((b2 & 0xf) != 0) {
                // 编码不合法
                return new byte[0];
            }
            // In the form XX==, only b2's top two bits carry data, so its low four bits must be
            // zero. "TQ==" gives b1 = 19 and b2 = 16, which yields one byte, 0x4D, after the i * 3
            // earlier bytes.
            final byte[] tmp = new byte[i * times + 1];
            System.arraycopy(binaryData, 0, tmp, 0, i * times);
            if (binaryIndex >= 0 && binaryIndex < tmp.length) {
                tmp[binaryIndex] = (byte)(b1 << 2 | b2 >> 4);
            }
            return tmp;
        } else if (encodingChar3 != '=' && encodingChar4 == '=') {
            // 形如ABC=，最后一组解出两个字节
            byte[] validTabel = decodeTable;
            if (encodingChar3 < validTabel.length) {
                // A third character below 128 but outside the alphabet reads -1 here, and -1 & 3
                // is 3, so the next check rejects it.
                b3 = decodeTable[encodingChar3];
                // 第三个字符的低二位必须为0
                if ((b3 & 0x3) != 0) {
                    return new byte[0];
                }
                // In the form XXX=, b3's low two bits must be zero; "TWE=" gives 19, 22 and 4,
                // which yields the bytes 0x4D and 0x61.
                final byte[] tmp = new byte[i * times + 2];
                // 填入已解码的数据
                System.arraycopy(binaryData, 0, tmp, 0, i * times);
                if ((binaryIndex < tmp.length - 1)) {
                    tmp[binaryIndex++] = (byte)(b1 << 2 | b2 >> 4);
                    tmp[binaryIndex] = (byte)((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
                }
                return tmp;
            }
        }

        // Reached when the last group's third and fourth characters fit none of the accepted
        // forms, such as "TW=A", or when the third character is outside ASCII before a '='.
        return new byte[0];
    }

    /**
     * 去除回车空格
     *
     * @param encodedData 字符数组
     * @return 去除无用字符后的数组长度
     */
    private static int removeCrAndWhiteSpace(final char[] encodedData) {
        if (encodedData == null) {
            return 0;
        }
        int length = encodedData.length;
        int encodedIndex = 0;
        // Compacts the array in place by shifting kept characters left over spaces, CR, LF and
        // tabs, so "TW\nFu" becomes "TWFu" in the first four slots. Slots after the returned count
        // keep stale characters that decode never reads.
        for (int i = 0; i < length; i++) {
            boolean isInvalid = encodedData[i] == ' ' || encodedData[i] == '\r';
            isInvalid = isInvalid || encodedData[i] == '\n';
            isInvalid = isInvalid || encodedData[i] == '\t';
            if (!isInvalid) {
                encodedData[encodedIndex++] = encodedData[i];
            }
        }
        return encodedIndex;
    }
}
