/*
 * Holds named key material whose key and IV arrays are copied on the way in and on the way out, so
 * no caller shares the stored arrays.
 */
package cafebabe;

import androidx.annotation.NonNull;

public final class KeyMaterial {
    public ResultCallback13 algorithm;

    public String alias;

    public String name;

    public int version;

    public int flags;

    private byte[] keyBytes;

    private byte[] ivBytes;

    public KeyMaterial(@NonNull String name) {
        this.name = name;
    }

    /**
     * A null argument is ignored, keeping the previous bytes.
     */
    public final void setKeyBytes(byte[] bytes) {
        if (bytes != null) {
            this.keyBytes = bytes.clone();
        }
    }

    /**
     * Returns an empty array when unset, never null.
     */
    public final byte[] getKeyBytes() {
        if (this.keyBytes == null) {
            return new byte[0];
        }
        return this.keyBytes.clone();
    }

    public final void setIvBytes(byte[] bytes) {
        if (bytes != null) {
            this.ivBytes = bytes.clone();
        }
    }

    public final byte[] getIvBytes() {
        if (this.ivBytes == null) {
            return new byte[0];
        }
        return this.ivBytes.clone();
    }
}
