/*
 * Keeps a SharedPreferences file in which string values are encrypted with an app-level AES key,
 * while longs and booleans are stored as plain values. On first construction, a random 16-byte key
 * is hex-encoded, wrapped by KeyStoreCipher under a fixed alias and saved under key_store_aes.
 * putString and getString later unwrap that entry through KeyStoreCipher.decrypt and pass the
 * result to CipherUtil. One static LOCK serializes singleton creation, key creation, and string
 * reads and writes. The singleton is built with the context from the first getInstance call, and
 * later contexts have no effect.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * SecurePrefs Class
 *
 */
public final class SecurePrefs {
    private static final Object LOCK = new Object();

    private static volatile SecurePrefs instance;

    /**
     * 数据存储 SP
     *
     * @see SharedPreferences
     */
    public SharedPreferences mSharedPreferences;

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param nameSp 存储 Sp 文件名
     */
    private SecurePrefs(Context context, String nameSp) {
        // With a null context or an empty name, the preferences stay null, and every method below
        // then does nothing or returns an empty result.
        if (context == null || TextUtils.isEmpty(nameSp)) {
            return;
        }

        mSharedPreferences = context.getSharedPreferences(nameSp, Context.MODE_PRIVATE);
        // getStoredKey maps a missing or empty entry to an empty string, so a key is created only
        // when none is saved.
        String encryptKeyStr = getStoredKey("key_store_aes", "");
        if (TextUtils.isEmpty(encryptKeyStr)) {
            byte[] keyBytes = new byte[16];
            new SecureRandom().nextBytes(keyBytes);
            String keyStr = HexUtils.bytesToHex(keyBytes);
            // The 32-character hex string is what gets wrapped, so KeyStoreCipher.decrypt later
            // hands CipherUtil 64 hex characters: the hex of that string's UTF-8 bytes.
            String sp = KeyStoreCipher.encrypt("KEYSTORE_HUAWEI_ZHIXUAN", keyStr);
            // The raw key bytes are zeroed once their hex form has been wrapped.
            Arrays.fill(keyBytes, (byte) 0);

            synchronized (LOCK) {
                SharedPreferences.Editor editor = mSharedPreferences.edit();
                // If wrapping fails, for example below API 23, nothing is written, and a later
                // construction tries again.
                if (!TextUtils.isEmpty(sp)) {
                    editor.putString("key_store_aes", sp);
                }
                editor.commit();
            }
        }
    }

    /**
     * 获取 SecurePrefs 的实例
     *
     * @param context 上下文
     * @return instance {@code SecurePrefs}
     */
    public static SecurePrefs getInstance(Context context) {
        // Reading the volatile field once into a local keeps the fast path to a single volatile
        // read.
        SecurePrefs localInstance = instance;
        if (localInstance == null) {
            synchronized (LOCK) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new SecurePrefs(context, "SP");
                }
            }
        }
        return localInstance;
    }

    /**
     * 存入long数据
     *
     * @param key  key
     * @param value  value
     */
    public final void putLong(String key, long value) {
        if (mSharedPreferences == null) {
            return;
        }

        // commit writes synchronously on the calling thread.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * 存入boolean数据
     *
     * @param key  key
     * @param value  value
     */
    public final void putBoolean(String key, boolean value) {
        if (mSharedPreferences == null) {
            return;
        }

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 加密后添加string
     *
     * @param key  key
     * @param value  value
     */
    public final void putString(String key, String value) {
        if (mSharedPreferences == null) {
            return;
        }
        synchronized (LOCK) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            // An empty value is not written, so the previous value for the key stays; commit still
            // runs.
            if (!TextUtils.isEmpty(value)) {
                // The app key is unwrapped again on every call, and the ciphertext replaces value
                // before it is stored.
                value = CipherUtil.encrypt(value,
                    KeyStoreCipher.decrypt("KEYSTORE_HUAWEI_ZHIXUAN", getStoredKey("key_store_aes", "")));
                editor.putString(key, value);
            }
            editor.commit();
        }
    }

    /**
     * get String by key
     *
     * @param key  key
     * @param defValue  defValue
     * @return String
     */
    public final String getString(String key, String defValue) {
        // A null default returns an empty string, not the default.
        if (TextUtils.isEmpty(key) || defValue == null || mSharedPreferences == null) {
            return "";
        }

        String value;
        synchronized (LOCK) {
            value = mSharedPreferences.getString(key, defValue);
        }
        // A stored value equal to the default is returned without decryption, so a missing key
        // with default "x" gives "x".
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        if (TextUtils.equals(value, defValue)) {
            return value;
        }
        // Any other stored value is treated as ciphertext and decrypted with the unwrapped app
        // key.
        return CipherUtil.decryptWithHexKey(value,
            KeyStoreCipher.decrypt("KEYSTORE_HUAWEI_ZHIXUAN", getStoredKey("key_store_aes", "")));
    }

    /**
     * 通过key获取存储的字符串
     *
     * @param key  key
     * @param defValue  默认值
     * @return String
     */
    public final String getStoredKey(String key, String defValue) {
        // Unlike getString, this returns the stored text without decryption; a missing key gives
        // the default, and a null or empty result becomes an empty string.
        if (TextUtils.isEmpty(key) || mSharedPreferences == null) {
            return "";
        }

        String value;
        synchronized (LOCK) {
            value = mSharedPreferences.getString(key, defValue);
        }
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        if (TextUtils.equals(value, defValue)) {}
        return value;
    }
}
