/*
 * Holds a 16-byte key and IV; the getters return clones, while the public fields stay directly
 * writable.
 */
package cafebabe;

public class CryptoParams {
    public static final String TAG = CryptoParams.class.getSimpleName();
    public byte[] iv = new byte[16];

    public byte[] key = new byte[16];

    public final byte[] getKey() {
        return key.clone();
    }

    public final byte[] getIv() {
        return iv.clone();
    }
}
