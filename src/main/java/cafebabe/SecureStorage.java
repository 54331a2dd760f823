/*
 * Stores string values encrypted, routing each key by name: uid, euid and cartId go to a cookie
 * table behind a content provider, all other keys to a SharedPreferences file named sharedMessage.
 * putString and getString both obtain the cipher key by decrypting the stored key_store_aes value
 * with KeyStoreCipher, then encrypt or decrypt with CipherUtil, and both run under the static LOCK
 * that also guards singleton creation. Provider URIs are built from an authority looked up from
 * the channel alias, and every provider read goes through queryCursor.
 */
package cafebabe;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 安全存储工具类, 对SharedPreferences进行封装
 * 包含数据加密
 *
 */
public class SecureStorage {

    /**
     * Guards singleton creation and every putString and getString call, so those reads and writes
     * of either store do not interleave.
     */
    private static final Object LOCK;

    /**
     * Projection for every cookie query; the three value columns are the keys routed to the
     * provider.
     */
    private static final String[] cookieColumns;

    private static final String TAG = SecureStorage.class.getSimpleName();

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile SecureStorage instance;

    /**
     * SharedPreferences对象
     */
    private SharedPreferences sharedPreferences;

    /**
     * context上下文
     */
    private Context mContext;

    /**
     * Cached provider authority; it is looked up again whenever it is still null or empty.
     */
    private String mAuthority = null;

    static {
        cookieColumns = new String[]{"_id", "uid", "euid", "cartId"};
        LOCK = new Object();
    }

    private SecureStorage(String spName, Context context) {
        if (context != null) {
            // Only the application context is kept; a null context leaves mContext and
            // sharedPreferences null.
            this.mContext = context.getApplicationContext();
            this.sharedPreferences = context.getApplicationContext().getSharedPreferences(spName, 0);
        }
    }

    /**
     * 操作sp数据必须由此获取单例
     *
     * @param context 上下文
     * @return 单例
     */
    public static SecureStorage getInstance(@NonNull Context context) {
        // The first context passed wins; later calls return the same object whatever context they
        // give.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SecureStorage("sharedMessage", context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取cookie表的uri
     *
     * @return uri
     */
    private Uri getCookieUri() {
        StringBuilder sb = new StringBuilder("content://");
        if (TextUtils.isEmpty(mAuthority)) {
            mAuthority = ChannelUtils.getChannelAlias(AppContextHolder.getAppContext());
        }
        sb.append(mAuthority);
        return Uri.parse(sb.append("/cookie").toString());
    }

    /**
     * 获取uid表的uri
     *
     * @return uri
     */
    private Uri getUidUri() {
        StringBuilder sb = new StringBuilder("content://");
        if (TextUtils.isEmpty(mAuthority)) {
            mAuthority = ChannelUtils.getChannelAlias(AppContextHolder.getAppContext());
        }
        sb.append(mAuthority);
        return Uri.parse(sb.append("/uid").toString());
    }

    /**
     * 解密数据
     *
     * @param key 要解密的数据
     * @param defaultValue 默认值
     * @return 返回解密的数据
     */
    private String decryptValue(String key, String defaultValue) {
        String kv = KeyStoreCipher.decrypt(
                "KEYSTORE_HUAWEI_ZHIXUAN", SecurePrefs.getInstance(this.mContext)
                        .getStoredKey("key_store_aes", ""));
        String value = CipherUtil.decryptWithHexKey(key, kv);
        // If decryption yields null or empty, defaultValue is returned instead.
        if (TextUtils.isEmpty(value)) {
            value = defaultValue;
        }
        return value;
    }

    /**
     * 加密存储数据, uid、euid、cartId存入ContentProvider, 其余存入SharedPreferences
     *
     * @param key 键
     * @param value 值
     */
    public final void putString(String key, String value) {
        // Empty keys and null values are ignored; an empty string value is still encrypted and
        // stored.
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        synchronized (LOCK) {
            String kv = KeyStoreCipher.decrypt(
                    "KEYSTORE_HUAWEI_ZHIXUAN", SecurePrefs.getInstance(this.mContext)
                            .getStoredKey("key_store_aes", ""));
            // The encrypted value, not the plain one, is what reaches either store.
            value = CipherUtil.encrypt(value, kv);
            if (TextUtils.equals(key, "uid") || TextUtils.equals(key, "euid") || TextUtils.equals(key, "cartId")) {
                saveToProvider(key, value);
                return;
            }
            SharedPreferences.Editor editor = this.sharedPreferences.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

    private void saveToProvider(String key, String value) {
        ContentValues contentValues = new ContentValues();
        // Existing row values are copied so an update rewrites all three columns; with several
        // rows the last one's values are used.
        Cursor cursor = queryCursor();
        boolean cursorNotNull = false;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                cursorNotNull = true;
                contentValues.put("uid", cursor.getString(cursor.getColumnIndex("uid")));
                contentValues.put("euid", cursor.getString(cursor.getColumnIndex("euid")));
                contentValues.put("cartId", cursor.getString(cursor.getColumnIndex("cartId")));
            }
            cursor.close();
        }
        // With a row present every row is updated, since no selection is passed; otherwise a new
        // row is inserted with the other two columns set to empty strings.
        if (cursorNotNull) {
            contentValues.put(key, value);
            AppContextHolder.getAppContext().getContentResolver()
                    .update(getCookieUri(), contentValues, null, null);
        } else {
            contentValues.put("uid", "");
            contentValues.put("euid", "");
            contentValues.put("cartId", "");
            contentValues.put(key, value);
            AppContextHolder.getAppContext().getContentResolver()
                    .insert(getCookieUri(), contentValues);
        }
        // cartId notifies the cookie URI, uid notifies the uid URI, and euid notifies neither.
        if (key.equals("cartId")) {
            AppContextHolder.getAppContext().getContentResolver()
                    .notifyChange(getCookieUri(), null);
        }
        if (key.equals("uid")) {
            AppContextHolder.getAppContext().getContentResolver()
                    .notifyChange(getUidUri(), null);
        }

        queryProviderValue(key, "");

    }

    /**
     * 获取返回解密后的数据
     *
     * @param key key
     * @param defaultValue 默认值
     * @return 值
     */
    public final String getString(String key, String defaultValue) {
        synchronized (LOCK) {
            if (TextUtils.isEmpty(key)) {
                return defaultValue;
            }
            if (TextUtils.equals(key, "uid")
                    || TextUtils.equals(key, "euid")
                    || TextUtils.equals(key, "cartId")) {
                // A key absent from the provider hands defaultValue itself to decryptValue, which
                // falls back to defaultValue when that yields nothing.
                String uid = queryProviderValue(key, defaultValue);
                return decryptValue(uid, defaultValue);
            }
            return decryptValue(
                      this.sharedPreferences.getString(key, defaultValue), defaultValue);
        }
    }

    private String queryProviderValue(String key, String defaultValue) {
        Cursor cursor = queryCursor();
        String value = null;
        if (cursor != null) {
            // With several rows, the value from the last row is kept.
            while (cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndex(key));
            }
            cursor.close();
        }
        // A null cursor, no rows, or a null column value all give defaultValue.
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    private Cursor queryCursor() {
        try {
            return AppContextHolder.getAppContext().getContentResolver()
                    .query(getCookieUri(), cookieColumns, null, null, null);
        } catch (SQLiteCantOpenDatabaseException e) {
            Logger.printError(false, TAG, "can not open database");
        }
        return null;
    }
}
