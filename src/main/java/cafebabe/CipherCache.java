/*
 * Process-wide store of cipher objects keyed by a device flag string. The map is static, so every
 * method works without the singleton that getInstance lazily builds under double-checked locking.
 * The HashMap itself is not synchronized.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.HashMap;

public class CipherCache {
    private static final Object LOCK = new Object();
    private static volatile CipherCache sInstance = null;
    private static final String TAG = CipherCache.class.getSimpleName();
    private static HashMap<String, Object> sCipherMap = new HashMap<>();

    public static CipherCache getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new CipherCache();
                }
            }
        }
        return sInstance;
    }

    /**
     * Null keys and null ciphers are ignored; an existing key is replaced.
     */
    public static void putCipher(String key, Object cipher) {
        if (key == null || cipher == null) {
            return;
        }
        sCipherMap.put(key, cipher);
    }

    public static boolean hasCipher(String key) {
        if (key == null) {
            return false;
        }
        return sCipherMap.containsKey(key);
    }

    public static Object getCipher(String deviceFlag) {
        // Unlike hasCipher, an empty key returns null here without a map lookup.
        if (TextUtils.isEmpty(deviceFlag)) {
            return null;
        }
        return sCipherMap.get(deviceFlag);
    }

    public static boolean removeCipher(String str) {
        Object[] logs = {"removeCipher"};
        Logger.info(TAG, Logger.join(logs, "|"));
        Logger.writeLogFile(TAG, logs);
        if (TextUtils.isEmpty(str)) {
            Object[] emptyLogs = {"deviceFlag is empty"};
            Logger.info(TAG, Logger.join(emptyLogs, "|"));
            Logger.writeLogFile(TAG, emptyLogs);
            return false;
        }
        // Returns true only when a stored cipher was found, passed to SpekePairing.clearSpeke and
        // then removed; empty keys and missing entries return false.
        Object obj = sCipherMap.get(str);
        if (obj == null) {
            Logger.printError(true, TAG, "cipher is null");
            return false;
        }
        SpekePairing.clearSpeke(obj);
        return sCipherMap.remove(str) != null;
    }
}
