/*
 * Static cache of cipher objects keyed by device flag. putCipher ignores null keys or values.
 * getCipher and removeCipher treat an empty flag as absent, while containsCipher only rejects
 * null. The map is a plain HashMap with no locking around its use; the lock only guards creating
 * the singleton instance.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.HashMap;

public class CipherCache2 {
    private static final Object lock = new Object();
    private static final String TAG = CipherCache2.class.getSimpleName();
    private static HashMap<String, Object> cipherMap = new HashMap();
    private static volatile CipherCache2 instance;

    public static void putCipher(String deviceFlag, Object cipher) {
        if (deviceFlag != null && cipher != null) {
            cipherMap.put(deviceFlag, cipher);
        }
    }

    public static boolean containsCipher(String deviceFlag) {
        if (deviceFlag == null) {
            return false;
        }
        return cipherMap.containsKey(deviceFlag);
    }

    public static Object getCipher(String deviceFlag) {
        if (TextUtils.isEmpty(deviceFlag)) {
            return null;
        }
        return cipherMap.get(deviceFlag);
    }

    public static boolean removeCipher(String deviceFlag) {
        Logger4.info(true, TAG, "removeCipher");
        if (TextUtils.isEmpty(deviceFlag)) {
            Logger4.info(true, TAG, "deviceFlag is empty");
            return false;
        }
        Object cipher = getCipher(deviceFlag);
        if (cipher == null) {
            Logger4.error(true, TAG, "cipher is null");
            return false;
        }
        // The cipher is cleared through SpekeHelper before its entry is dropped, so it is cleared
        // even though the map then forgets it.
        SpekeHelper.clearSpeke(cipher);
        // True only when an entry was removed. An empty flag or a missing or null cipher returns
        // false earlier.
        return cipherMap.remove(deviceFlag) != null;
    }

    public static CipherCache2 getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new CipherCache2();
                }
            }
        }
        return instance;
    }
}
