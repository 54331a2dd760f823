package cafebabe;

import java.util.Locale;

/**
 * Field codec of CCMP frames: lengths are written in 7-bit groups, highest group first, and the
 * last byte of a length carries the 0x80 mark (1 is 0x81, 12 is 0x8C); the frame CRC16 is stored
 * low byte first in its last two bytes.
 */
public final class CcmpCodec {
    private CcmpCodec() {
    }

    /**
     * Number of bytes of the length field that starts at offset, or -1 when it does not end
     * inside the data.
     */
    public static int getLengthFieldSize(byte[] data, int offset) {
        if (data == null || offset < 0) {
            return -1;
        }
        for (int i = offset; i < data.length; i++) {
            if ((data[i] & 0x80) != 0) {
                return i - offset + 1;
            }
        }
        return -1;
    }

    /**
     * The length held in size bytes from offset, or -1 when they are not inside the data.
     */
    public static int readLength(byte[] data, int offset, int size) {
        if (data == null || offset < 0 || size <= 0 || offset + size > data.length) {
            return -1;
        }
        int length = 0;
        for (int i = offset; i < offset + size; i++) {
            length = (length << 7) | (data[i] & 0x7F);
        }
        return length;
    }

    public static byte[] encodeLength(int length) {
        int value = Math.max(length, 0);
        int size = 1;
        while ((value >>> (7 * size)) != 0) {
            size++;
        }
        byte[] field = new byte[size];
        for (int i = size - 1; i >= 0; i--) {
            field[i] = (byte) (value & 0x7F);
            value >>>= 7;
        }
        field[size - 1] |= (byte) 0x80;
        return field;
    }

    public static String byteToHex(byte value) {
        return String.format(Locale.ROOT, "%02X", value & 0xFF);
    }

    /**
     * CRC16 of the first length bytes, as an unsigned number.
     */
    public static int computeCrc(byte[] data, int length) {
        return ByteUtil2.calcCrc16(data, length) & 0xFFFF;
    }

    public static boolean checkCrc(byte[] data) {
        if (data == null || data.length < 3) {
            return false;
        }
        int crc = computeCrc(data, data.length - 2);
        return data[data.length - 2] == (byte) crc && data[data.length - 1] == (byte) (crc >>> 8);
    }
}
