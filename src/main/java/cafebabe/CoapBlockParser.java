/*
 * Base for parsers that walk a byte array with a cursor, position, bounded by limit; subclasses
 * supply parseOption. hasOptionData skips one record whose low nibble gives its data length.
 * readExtendedLength turns a 13 or 14 length field into the extended value that follows it. Each
 * method moves position past the bytes it reads, and null data gives false or 0.
 */
package cafebabe;

public abstract class CoapBlockParser {
    public static final int CODE_EMPTY = 0;
    protected static final String ERRCODE_KEY = "errcode";
    private static final int BYTE_MASK = 255;
    private static final int HIGH_BYTE_MASK = 65280;
    private static final int NIBBLE_MASK = 15;
    private static final int SIZE_TWO = 2;
    private static final int SIZE_ONE = 1;
    private static final int BYTE_BITS = 8;
    protected int limit = 0;
    protected int position = 0;

    public abstract int parseOption(byte[] data, int code);

    /**
     * Needs limit above 4 and position below limit. Position moves by one before the limit check,
     * so a false return from that check leaves it moved. Example: first byte 0x23 gives n = 3, and
     * position advances 1 + 1 + 2 + 3 = 7.
     */
    protected boolean hasOptionData(byte[] dataArray) {
        if (dataArray == null || this.position >= this.limit || this.limit <= SIZE_TWO * SIZE_TWO) {
            return false;
        }
        int i = this.position;
        if (i >= dataArray.length) {
            return false;
        }

        int optionData = dataArray[i] & NIBBLE_MASK;
        this.position += SIZE_ONE;
        if (this.limit < optionData + SIZE_TWO * SIZE_TWO) {
            return false;
        }
        this.position += SIZE_ONE;
        this.position += SIZE_TWO;
        this.position += optionData;
        return true;
    }

    protected int readExtendedLength(byte[] dataArray, int fieldLength) {
        int length;
        // Field values above 14 give 0, and values below 13 come back unchanged.
        if (dataArray == null || fieldLength > 14) {
            return 0;
        }
        // 14: the value follows as two bytes, offset by 269
        if (fieldLength == 14 && this.limit - this.position >= SIZE_TWO) {
            int i = this.position;
            if (dataArray.length <= i + SIZE_ONE) {
                return 0;
            }

            // Example: bytes 0x01 0x02 give 258, so the method returns 527.
            length = ((dataArray[i] << BYTE_BITS) & HIGH_BYTE_MASK)
                | (dataArray[i + SIZE_ONE] & BYTE_MASK);
            this.position += SIZE_TWO;
            return length + 269;
        }
        // With fewer than two bytes left before limit, a 14 falls through to here and is returned
        // as 14.
        length = fieldLength;
        // 13: the value follows as one byte, offset by 13
        if (length == 13 && this.limit - this.position > 0) {
            int i = this.position;
            if (i >= dataArray.length) {
                return 0;
            }
            // Example: byte 0xFF gives 255 + 13 = 268.
            length = (dataArray[i] & BYTE_MASK) + 13;
            this.position += SIZE_ONE;
        }
        return length;
    }

    /**
     * Unlike hasMoreBytes, this also rejects a negative position.
     */
    public boolean hasRemaining(byte[] dataArray) {
        return dataArray != null && this.position < this.limit &&
            this.position >= CODE_EMPTY;
    }

    public boolean hasMoreBytes(byte[] dataArray) {
        return dataArray != null && this.position < this.limit;
    }

    public static final int CODE_MAX = 255;
    public static final int CODE_NONE = CODE_EMPTY;
    public static final int CODE_ONE = SIZE_ONE;
    public static final int CODE_TWO = SIZE_TWO;
    public static final int CODE_THREE = SIZE_ONE + SIZE_TWO;
    public static final int CODE_FOUR = SIZE_TWO * SIZE_TWO;
}
