/*
 * Stores and reads single string values in named SharedPreferences files, encrypting them with a
 * key obtained from CryptoUtils.getKey and turned into a string by CryptoUtils.bytesToString. Both
 * methods hold the class lock, so reads and writes through this class do not interleave, and both
 * swallow every Throwable.
 */
package cafebabe;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 对SharedPreferences写入加解密工具
 *
 */
public class EncryptedPrefs {
    /**
     * 使用SharedPreferences读取缓存并解密 .
     *
     * @param context  上下文
     * @param fileName SharedPreferences文件名
     * @param name     要读取key的名称
     * @return 解密后的内容
     */
    public static String readEncrypted(Context context, String fileName, String name) {
        synchronized (EncryptedPrefs.class) {
            String str = null;
            // A null context or an empty file or key name returns null without touching
            // preferences.
            if (context != null && !StringUtil.isEmpty(fileName) && !StringUtil.isEmpty(name)) {
                try {
                    String encrypted = context.getSharedPreferences(fileName, 0).getString(name, "");
                    if (StringUtil.isEmpty(encrypted)) {
                        return null;
                    }
                    // Any failure in reading or decrypting leaves str null, so callers see null
                    // alike for missing, empty and unreadable values.
                    str = CryptoUtils.decrypt(CryptoUtils.bytesToString(CryptoUtils.getKey()), encrypted);
                } catch (Throwable th) {
                }
                return str;
            }
        }
        return null;
    }

    /**
     * 加密数据,使用SharedPreferences存入缓存 .
     *
     * @param context    上下文件
     * @param fileName   SharedPreferences文件名
     * @param fieldName  要存入key的名称
     * @param fieldValue 要存入缓存的内容
     */
    public static void writeEncrypted(Context context, String fileName, String fieldName, String fieldValue) {
        synchronized (EncryptedPrefs.class) {
            if (StringUtil.isEmpty(fileName) || StringUtil.isEmpty(fieldName) || context == null) {
                return;
            }
            try {
                String encrypt = CryptoUtils.encrypt(CryptoUtils.bytesToString(CryptoUtils.getKey()), fieldValue);
                Map<String, String> map = new HashMap<>();
                // A one-entry map stores the ciphertext under fieldName; bad parameters or any
                // failure return silently with nothing written.
                map.put(fieldName, encrypt);
                SharedPrefsUtil.writePreferences(context, fileName, map);
            } catch (Throwable th) {
            }
        }
    }
}
