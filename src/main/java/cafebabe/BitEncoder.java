/*
 * Turns an array of byte values into one code per three input bits, reading bits least-significant
 * first within each byte, joining each three-bit value with its group index and offsetting the sum
 * by 49.
 */
package cafebabe;

public final class BitEncoder {
    private static final String TAG = "l";

    private static final int[] MASKS = new int[]{0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40, 0x80};

    private static int getBit(int i, int[] octetStr) {
        int byteIdx = i / 8;
        int bitIdx = i % 8;

        // Bits past the end of the array read as 0, so a final short group is padded with zeros.
        if (i >= octetStr.length * 8 || byteIdx >= octetStr.length
                || bitIdx >= MASKS.length) {
            return 0;
        }

        int value = octetStr[byteIdx];
        return ((value & MASKS[bitIdx]) >> bitIdx);
    }

    /**
     * Splits the input bits into groups of three, combines each group with its index and offsets it by 49.
     *
     * @param input input
     * @return the encoded values
     */
    public static int[] encode(int[] input) {
        if (input == null || input.length == 0) {
            return new int[0];
        }
        int bit = input.length * 8;
        int len = bit / 3;
        if (bit % 3 != 0) {
            len++;
        }
        int[] result = new int[len];
        for (int i = 0; i < len; i++) {
            int bit0 = getBit(i * 3, input);
            int bit1 = getBit(i * 3 + 1, input);
            int bit2 = getBit(i * 3 + 2, input);
            int part1 = i << 3;
            if (i >= 176) {
                break;
            }
            // The group index fills bit 3 and up; for example, input {5} gives 54, 57 and 65. From
            // index 176 on, entries stay 0.
            int part2 = ((bit2) << 2) | part1 | (bit1 << 1) | bit0;
            result[i] = 49 + part2;
        }
        Logger4.info(true, TAG, "OctData length ", len);
        return result;
    }
}
