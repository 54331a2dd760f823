/*
 * Reads ints and bytes from a DataInputStream, returning -1 when the read throws an IOException.
 * Also splits an int into four bytes.
 */
package cafebabe;

import java.io.DataInputStream;
import java.io.IOException;

public final class DataStreamUtils {
    public static int readInt(DataInputStream dataInputStream) {
        try {
            return dataInputStream.readInt();
        } catch (IOException e) {
            e.getLocalizedMessage();
            LogConfig2.debug();
            return -1;
        }
    }

    public static int readIntSafe(DataInputStream dataInputStream) {
        try {
            return dataInputStream.readInt();
        } catch (IOException e) {
            e.getLocalizedMessage();
            LogConfig2.debug();
            return -1;
        }
    }

    public static byte readByte(DataInputStream dataInputStream) {
        try {
            return dataInputStream.readByte();
        } catch (IOException e) {
            e.getLocalizedMessage();
            LogConfig2.debug();
            return -1;
        }
    }

    public static byte[] intToBytes(int i) {
        // The high byte comes first. For example, 0x01020304 gives {1, 2, 3, 4}. Each (byte) cast
        // keeps only the low eight bits of its shifted value.
        return new byte[]{(byte) (i >> 24), (byte) (i >> 16), (byte) (i >> 8), (byte) i};
    }
}
