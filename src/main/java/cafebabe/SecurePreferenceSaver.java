/*
 * Encrypts a value and stores it through the preferences helper, skipping the write when a name or
 * the context is missing.
 */
package cafebabe;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SecurePreferenceSaver {
    /**
     * Static synchronized, so concurrent calls run one at a time. str goes to writePreferences
     * with a one-entry map from str2 to the encrypted str3.
     */
    public static synchronized void saveEncryptedValue(Context context, String str, String str2, String str3) {
        if (!StringUtils3.isEmpty(str) && !StringUtils3.isEmpty(str2) && context != null) {
            try {
                String encrypt = CryptoUtils.encrypt(CryptoUtils.bytesToString(CryptoUtils.getKey()), str3);
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put(str2, encrypt);
                SharedPrefsUtil.writePreferences(context, str, hashMap);
            } catch (Throwable unused) {
                // Failures while encrypting or storing are ignored
                return;
            }
        }
    }
}
