/*
 * Decodes encryption settings from the first character of a string: the character's position in
 * ALPHABET is split into bit fields, and the lowest two fields select an algorithm code and a
 * method code. All the work happens in the constructor, which fills the integer fields, their
 * binary-string forms and the two codes; toString dumps every field for logging. A null or empty
 * string, or a first character absent from ALPHABET, yields index -1, whose bits are all ones.
 */
package cafebabe;

import android.text.TextUtils;

public class EncryptInfoParser {
    private static final String TAG = EncryptInfoParser.class.getSimpleName();
    private int mEncryptAlgorithm;
    /**
     * Method code chosen by the middle two bits; it keeps its default 0 when the algorithm code is
     * 0.
     */
    public int mEncryptMethod;
    private int mIntBitTopTwo;
    private int mIntBitTwoInMiddle;
    private int mIntBitFifth;
    private int mIntBitSixth;
    private String mStrBitTopTwo;
    private String mStrBitTwoInMiddle;
    private String mStrBitFifth;
    private String mStrBitSixth;

    public EncryptInfoParser(String str) {
        int indexOfChar = TextUtils.isEmpty(str) ? -1 : indexOfChar(str.charAt(0));
        // Field layout of the index: bits 0-1, bits 2-3, bit 4 and bit 5. Example: index 6 (binary
        // 000110) gives 2, 1, 0, 0, while index -1 gives 3, 3, 1, 1.
        this.mIntBitTopTwo = indexOfChar & 3;
        this.mIntBitTwoInMiddle = (indexOfChar >>> 2) & 3;
        this.mIntBitFifth = (indexOfChar >>> 4) & 1;
        this.mIntBitSixth = (indexOfChar >>> 5) & 1;

        String binary1 = Integer.toBinaryString(this.mIntBitTopTwo);
        // Integer.toBinaryString drops leading zeros, so 0 and 1 come back as one digit; padding
        // to two digits lets the comparisons below match "00" and "01".
        if (binary1.length() == 1) {
            binary1 = "0".concat(String.valueOf(binary1));
        }
        this.mStrBitTopTwo = binary1;

        String binary2 = Integer.toBinaryString(this.mIntBitTwoInMiddle);
        if (binary2.length() == 1) {
            binary2 = "0".concat(String.valueOf(binary2));
        }
        this.mStrBitTwoInMiddle = binary2;

        this.mStrBitFifth = String.valueOf(this.mIntBitFifth);
        this.mStrBitSixth = String.valueOf(this.mIntBitSixth);

        String str2 = this.mStrBitTopTwo;
        String str3 = this.mStrBitTwoInMiddle;
        // Decision table: low bits 00 give algorithm 0 and no method; 01 maps middle bits 00/01/10
        // to 100/101/110; 10 maps 00/01 to 1000/1001; 11 maps 00 to 1100; any other middle value
        // in a branch gives 2000. Example: index 6 gives low "10" and middle "01", so algorithm 10
        // and method 1001.
        if (TextUtils.equals(str2, "00")) {
            this.mEncryptAlgorithm = 0;
            return;
        }
        if (TextUtils.equals(str2, "01")) {
            this.mEncryptAlgorithm = 1;
            if (TextUtils.equals(str3, "00")) {
                this.mEncryptMethod = 100;
                return;
            } else if (TextUtils.equals(str3, "01")) {
                this.mEncryptMethod = 101;
                return;
            } else if (TextUtils.equals(str3, "10")) {
                this.mEncryptMethod = 110;
                return;
            } else {
                this.mEncryptMethod = 2000;
                return;
            }
        } else if (TextUtils.equals(str2, "10")) {
            this.mEncryptAlgorithm = 10;
            if (TextUtils.equals(str3, "00")) {
                this.mEncryptMethod = 1000;
                return;
            } else if (TextUtils.equals(str3, "01")) {
                this.mEncryptMethod = 1001;
                return;
            } else {
                this.mEncryptMethod = 2000;
                return;
            }
        } else if (TextUtils.equals(str2, "11")) {
            // Index -1 also lands here: its middle bits "11" make the method 2000.
            this.mEncryptAlgorithm = 11;
            if (TextUtils.equals(str3, "00")) {
                this.mEncryptMethod = 1100;
                return;
            } else {
                this.mEncryptMethod = 2000;
                return;
            }
        } else {
            return;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EncryptProtal [mEncryptAlgorithm=").append(this.mEncryptAlgorithm).append(", mEncryptMethod=").append(this.mEncryptMethod).append(", mIntBitTopTwo=").append(this.mIntBitTopTwo).append(", mIntBitTwoInMiddle=").append(this.mIntBitTwoInMiddle).append(", mIntBitFifth=").append(this.mIntBitFifth).append(", mIntBitSixth=").append(this.mIntBitSixth).append(", mStrBitTopTwo=").append(this.mStrBitTopTwo).append(", mStrBitTwoInMiddle=").append(this.mStrBitTwoInMiddle).append(", mStrBitFifth=").append(this.mStrBitFifth).append(", mStrBitSixth=").append(this.mStrBitSixth).append("]");
        return sb.toString();
    }

    private static final byte[] ALPHABET = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};

    /**
     * Linear scan returning the first position in ALPHABET equal to c, or -1 when there is none.
     */
    private static int indexOfChar(char c) {
        for (int i = 0; i < ALPHABET.length; i++) {
            if (c == ALPHABET[i]) {
                return i;
            }
        }
        return -1;
    }
}
