/*
 * Exposes one shared, publicly writable static array of eleven bytes.
 */
package cafebabe;

/**
 * 密钥
 */
public final class KeyTable {
    public static final byte[] keyBytes =
            new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
}
