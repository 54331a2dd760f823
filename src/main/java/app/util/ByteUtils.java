package app.util;

import java.io.ByteArrayOutputStream;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Byte helpers of the Bluetooth set-up: hex text, joining arrays and reading small integers.
 */
public final class ByteUtils {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private ByteUtils() {
    }

    /**
     * Upper-case hex text of the bytes, two digits a byte, no separators. Null gives "".
     */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        char[] text = new char[data.length * 2];
        for (int index = 0; index < data.length; index++) {
            int value = data[index] & 0xff;
            text[index * 2] = HEX_DIGITS[value >>> 4];
            text[index * 2 + 1] = HEX_DIGITS[value & 0x0f];
        }
        return new String(text);
    }

    /**
     * Bytes of hex text (an odd last digit is dropped; other characters than hex digits are
     * skipped).
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        int high = -1;
        for (int index = 0; index < hex.length(); index++) {
            int digit = Character.digit(hex.charAt(index), 16);
            if (digit < 0) {
                continue;
            }
            if (high < 0) {
                high = digit;
            } else {
                out.write((high << 4) | digit);
                high = -1;
            }
        }
        return out.toByteArray();
    }

    /**
     * The UTF-8 text that hex text encodes, e.g. "4F4B" gives "OK".
     */
    public static String hexToString(String hex) {
        return new String(hexToBytes(hex), StandardCharsets.UTF_8);
    }

    /**
     * The two arrays one after the other; a null array counts as empty.
     */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] head = first == null ? new byte[0] : first;
        byte[] tail = second == null ? new byte[0] : second;
        byte[] joined = new byte[head.length + tail.length];
        System.arraycopy(head, 0, joined, 0, head.length);
        System.arraycopy(tail, 0, joined, head.length, tail.length);
        return joined;
    }

    /**
     * The unsigned value of up to 4 bytes in the given order (null or empty gives 0; only the
     * first 4 bytes count).
     */
    public static int toInt(byte[] data, ByteOrder order) {
        if (data == null || data.length == 0) {
            return 0;
        }
        int length = Math.min(data.length, 4);
        int value = 0;
        for (int index = 0; index < length; index++) {
            int position = order == ByteOrder.LITTLE_ENDIAN ? length - 1 - index : index;
            value = (value << 8) | (data[position] & 0xff);
        }
        return value;
    }

    /**
     * The low {@code length} bytes of the value in the given order.
     */
    public static byte[] fromInt(int value, int length, ByteOrder order) {
        byte[] data = new byte[length];
        for (int index = 0; index < length; index++) {
            byte part = (byte) ((value >>> (8 * index)) & 0xff);
            if (order == ByteOrder.LITTLE_ENDIAN) {
                data[index] = part;
            } else {
                data[length - 1 - index] = part;
            }
        }
        return data;
    }
}
