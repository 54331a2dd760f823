/*
 * Holds a raw private and public key pair in public byte-array fields; each getter returns a clone
 * of its array, or a new empty array when the field is null.
 */
package cafebabe;

public final class CryptoKeys {

    public static final class KeyPair {
        public byte[] mPrivateKey;
        public byte[] mPublicKey;

        public final byte[] getPublicKey() {
            byte[] publicKey = this.mPublicKey;
            if (publicKey != null) {
                return publicKey.clone();
            }
            return new byte[0];
        }

        public final byte[] getPrivateKey() {
            byte[] privateKey = this.mPrivateKey;
            if (privateKey != null) {
                return privateKey.clone();
            }
            return new byte[0];
        }
    }
}
