/*
 * Keeps a copy of the given key bytes; null input leaves the field null.
 */
package cafebabe;

import androidx.annotation.NonNull;

public final class SessionKey {
    public byte[] mSessionKey;

    public SessionKey(@NonNull byte[] bArr) {
        if (bArr != null) {
            this.mSessionKey = bArr.clone();
        }
    }
}
