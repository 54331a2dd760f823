/*
 * Exposes one public eleven-element byte array that other code reads as a shared constant.
 */
package cafebabe;

public final class ByteConstants {
    // Key material placeholder.
    public static final byte[] BYTE_VALUES = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
}
