package cafebabe;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.util.Locale;

/**
 * Byte helpers of the headset SPP protocol: big-endian number fields, CRC16 of a frame
 * (stored high byte first in the last two bytes), type-length-value reading, hex text, and
 * the mirrored switch images of right-to-left screens.
 */
public final class ByteUtil2 {
    public static final byte[] EMPTY = new byte[0];

    private ByteUtil2() {
    }

    /**
     * Two bytes, high byte first, as an unsigned number.
     */
    public static int bytesToShort(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static int bytesToInt(byte high, byte low) {
        return bytesToShort(high, low);
    }

    /**
     * Four bytes, highest first, as an int.
     */
    public static int toInt(byte b0, byte b1, byte b2, byte b3) {
        return ((b0 & 0xFF) << 24) | ((b1 & 0xFF) << 16) | ((b2 & 0xFF) << 8) | (b3 & 0xFF);
    }

    public static int readInt(byte b0, byte b1, byte b2, byte b3) {
        return toInt(b0, b1, b2, b3);
    }

    /**
     * The four bytes of an int, lowest first.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)};
    }

    /**
     * Current time in seconds since 1970.
     */
    public static int currentTime() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    public static byte[] timeToBytes(int seconds) {
        return intToBytes(seconds);
    }

    public static short intToShort(int value) {
        return (short) value;
    }

    /**
     * The two bytes of a short, high byte first.
     */
    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) (value >>> 8), (byte) value};
    }

    /**
     * The eight bits of a byte as 0/1 bytes, lowest bit first.
     */
    public static byte[] expandBits(byte value) {
        byte[] bits = new byte[8];
        for (int i = 0; i < 8; i++) {
            bits[i] = (byte) ((value >> i) & 1);
        }
        return bits;
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * CRC16 (CCITT polynomial 0x1021, start 0) over the first length bytes.
     */
    public static short calcCrc16(byte[] data, int length) {
        int crc = 0;
        if (data == null) {
            return 0;
        }
        int end = Math.min(length, data.length);
        for (int i = 0; i < end; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                if ((crc & 0x8000) != 0) {
                    crc = (crc << 1) ^ 0x1021;
                } else {
                    crc <<= 1;
                }
                crc &= 0xFFFF;
            }
        }
        return (short) crc;
    }

    /**
     * Whether the last two bytes (high byte first) hold the CRC16 of the bytes before them.
     */
    public static boolean checkCrc(byte[] data) {
        if (data == null || data.length < 3) {
            return false;
        }
        short crc = calcCrc16(data, data.length - 2);
        return data[data.length - 2] == (byte) (crc >>> 8) && data[data.length - 1] == (byte) crc;
    }

    /**
     * Walks the type-length-value items from start (one type byte, one length byte, the value)
     * and hands each to the callback; a last call with end = true follows.
     */
    public static void readTlv(int start, byte[] data, DataCallback2 callback) {
        if (callback == null) {
            return;
        }
        int index = start;
        while (data != null && index + 1 < data.length) {
            int type = data[index] & 0xFF;
            int length = data[index + 1] & 0xFF;
            int valueStart = index + 2;
            if (valueStart + length > data.length) {
                break;
            }
            byte[] value = new byte[length];
            System.arraycopy(data, valueStart, value, 0, length);
            callback.onDataReceived(type, value, false);
            index = valueStart + length;
        }
        callback.onDataReceived(-1, null, true);
    }

    public static String toHex(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte value : data) {
            builder.append(String.format(Locale.ROOT, "%02X", value & 0xFF));
        }
        return builder.toString();
    }

    /**
     * The last part of a path.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return new File(path).getName();
    }

    /**
     * The bitmap mirrored left to right.
     */
    public static Bitmap mirrorBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(-1.0f, 1.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap flipBitmap(Bitmap bitmap) {
        return mirrorBitmap(bitmap);
    }
}
