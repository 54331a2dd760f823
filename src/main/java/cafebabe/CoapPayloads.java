/*
 * Builds byte payloads for device messages. These are a time sync carrying the current epoch
 * seconds and the UTC offset, an ASCII name payload, and several fixed request and command frames.
 * Every method returns a new array.
 */
package cafebabe;

import java.nio.charset.Charset;
import java.util.TimeZone;

public final class CoapPayloads {
    public static final String VERSION_TAG = "j";

    public static byte[] buildTimeSync() {
        // Seconds since the epoch, cut to int and written as 4 bytes by DataStreamUtils.intToBytes.
        byte[] timeBytes = DataStreamUtils.intToBytes((int) (System.currentTimeMillis() / 1000));
        // getRawOffset leaves out daylight saving. Examples: +5:30 gives 330 minutes, so hours 5
        // and minutes 30; -3:30 gives -210, so hours 3 and minutes 30 after abs.
        int offsetMinutes = TimeZone.getDefault().getRawOffset() / 60000;
        int hours = Math.abs(offsetMinutes / 60);
        int minutes = Math.abs(offsetMinutes % 60);
        byte[] header = {1, 5};
        byte[] body = new byte[10];
        body[0] = 1;
        body[1] = 4;
        System.arraycopy(timeBytes, 0, body, 2, 4);
        body[6] = 2;
        body[7] = 2;
        // An offset of exactly zero takes the else branch, so byte 8 becomes 128.
        if (offsetMinutes > 0) {
            body[8] = (byte) hours;
            body[9] = (byte) minutes;
        } else {
            // high bit marks a non-positive UTC offset
            body[8] = (byte) ((hours & 255) | 128);
            body[9] = (byte) minutes;
        }
        // The result is the 2-byte header followed by the 10-byte body, 12 bytes in all.
        byte[] payload = new byte[12];
        System.arraycopy(header, 0, payload, 0, 2);
        System.arraycopy(body, 0, payload, 2, 10);
        return payload;
    }

    public static byte[] buildNamePayload(String str) {
        // US-ASCII encoding replaces any character outside ASCII with '?'.
        byte[] bytes = str.getBytes(Charset.forName("US-ASCII"));
        byte[] payload = new byte[bytes.length + 4];
        // The length goes into one byte, so a name longer than 127 bytes is stored as a negative
        // byte, and one longer than 255 bytes wraps.
        System.arraycopy(new byte[]{12, 1, 1, (byte) bytes.length}, 0, payload, 0, 4);
        System.arraycopy(bytes, 0, payload, 4, bytes.length);
        return payload;
    }

    public static byte[] buildCapabilityRequest() {
        return new byte[]{1, 8, 1, 0, 2, 0, 3, 0};
    }

    public static byte[] buildAttributeRequest() {
        return new byte[]{1, 7, 1, 0, 2, 0, 3, 0, 4, 0, 5, 0, 6, 0, 7, 0, 8, 0, 9, 0, 10, 0, 11, 0, 12, 0};
    }

    public static byte[] buildControlCommand31() {
        return new byte[]{43, 31, 1, 0, 2, 0, 3, 0};
    }

    public static byte[] buildControlCommand33() {
        return new byte[]{43, 33, 1, 0, 2, 0, 3, 0};
    }

    public static byte[] buildStatusRequest() {
        return new byte[]{12, 2, 1, 0, 2, 0, 3, 0};
    }
}
