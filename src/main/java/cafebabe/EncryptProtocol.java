/*
 * Turns the first character of a string into an encryption descriptor. The character's position in
 * ALPHABET gives a 6-bit value, whose bit fields are split out both as integers and as padded
 * binary strings. The constructor decodes the bits first and then calls confirmEncryptInformation,
 * which reads the string forms to pick encryptAlgorithm and encryptMethod. Only encryptMethod is
 * public; the other fields show up only in toString.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 加密协议类
 */

public class EncryptProtocol {
    /**
     * Stays at the default 0 when the low two bits are 00. Otherwise it is one of the listed
     * codes, or 2000 when the middle bit pair has no code for that algorithm.
     */
    public int encryptMethod;

    // 加密算法，取值为0、1、10或11
    private int encryptAlgorithm;

    // 最低的2个bit位
    private int intBitTopTwo;

    // 第3、4个bit位
    private int intBitTwoInMiddle;

    // 第5个bit位
    private int intBitFifth;

    // 第6个bit位
    private int intBitSixth;

    // 是1个bit位
    private String strBitFifth;

    // 是1个bit位
    private String strBitSixth;

    // 2个bit的二进制字符串
    private String strBitTopTwo;

    // 2个bit的二进制字符串
    private String strBitTwoInMiddle;

    private static final String TAG = EncryptProtocol.class.getSimpleName();

    /**
     * Lookup table of 64 values; a character's position here, 0 to 63, is the 6-bit value the
     * constructor splits into fields.
     */
    private static final byte[] ALPHABET = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82,
        83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111,
        112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};

    /**
     * 构造函数
     *
     * @param str 需要解析的字符串
     */
    public EncryptProtocol(String str) {
        int firstByte;
        // An empty or null string yields -1, as does a character not in the table. Since -1 has
        // every bit set, each field then reads as all ones, which gives algorithm 11 with method
        // 2000.
        if (!TextUtils.isEmpty(str)) {
            firstByte = indexInAlphabet(str.charAt(0));
        } else {
            firstByte = -1;
        }
        // Example: position 6 is binary 000110, so the low pair is 2 ("10"), the next pair is 1
        // ("01") and bits five and six are 0. This later selects algorithm 10 with method 1001.
        this.intBitTopTwo = firstByte & 0x03;
        this.intBitTwoInMiddle = (firstByte >>> 2) & 0x03;
        this.intBitFifth = (firstByte >>> 4) & 0x1;
        this.intBitSixth = (firstByte >>> 5) & 0x1;

        String bit0 = Integer.toBinaryString(intBitTopTwo);
        // toBinaryString drops leading zeros, so 0 and 1 come back as one digit; padding to two
        // characters lets the "00" and "01" comparisons below match.
        this.strBitTopTwo = bit0.length() == 1 ? "0" + bit0 : bit0;

        String bit2 = Integer.toBinaryString(intBitTwoInMiddle);
        this.strBitTwoInMiddle = bit2.length() == 1 ? "0" + bit2 : bit2;
        this.strBitFifth = String.valueOf(intBitFifth);
        this.strBitSixth = String.valueOf(intBitSixth);
        confirmEncryptInformation();
    }

    private void confirmEncryptInformation() {
        if (TextUtils.equals(strBitTopTwo, "00")) {
            this.encryptAlgorithm = 0;
        } else if (TextUtils.equals(strBitTopTwo, "01")) {
            this.encryptAlgorithm = 1;
            if (TextUtils.equals(strBitTwoInMiddle, "00")) {
                this.encryptMethod = 100;
            } else if (TextUtils.equals(strBitTwoInMiddle, "01")) {
                this.encryptMethod = 101;
            } else if (TextUtils.equals(strBitTwoInMiddle, "10")) {
                this.encryptMethod = 110;
            } else {
                this.encryptMethod = 2000;
            }
        } else if (TextUtils.equals(strBitTopTwo, "10")) {
            this.encryptAlgorithm = 10;
            if (TextUtils.equals(strBitTwoInMiddle, "00")) {
                this.encryptMethod = 1000;
            } else if (TextUtils.equals(strBitTwoInMiddle, "01")) {
                this.encryptMethod = 1001;
            } else {
                this.encryptMethod = 2000;
            }
        } else if (TextUtils.equals(strBitTopTwo, "11")) {
            this.encryptAlgorithm = 11;
            if (TextUtils.equals(strBitTwoInMiddle, "00")) {
                this.encryptMethod = 1100;
            } else {
                this.encryptMethod = 2000;
            }
        } else {
            Logger4.debug(TAG, "confirmEncryptInformation");
        }
    }

    /**
     * 获取index中ALPHABET的位置
     *
     * @param num 需要被匹配的字符
     * @return 第一次匹配到的位置，如果没找到，那么返回-1
     */
    private static int indexInAlphabet(char num) {
        final int len = ALPHABET.length;

        int result = -1;

        for (int i = 0; i < len; i++) {
            if (num == ALPHABET[i]) {
                result = i;
                break;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "EncryptProtal [mEncryptAlgorithm=" + encryptAlgorithm + ", mEncryptMethod=" + encryptMethod
            + ", mIntBitTopTwo=" + intBitTopTwo + ", mIntBitTwoInMiddle=" + intBitTwoInMiddle + ", mIntBitFifth="
            + intBitFifth + ", mIntBitSixth=" + intBitSixth + ", mStrBitTopTwo=" + strBitTopTwo
            + ", mStrBitTwoInMiddle=" + strBitTwoInMiddle + ", mStrBitFifth=" + strBitFifth + ", mStrBitSixth="
            + strBitSixth + "]";
    }
}
