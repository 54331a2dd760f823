/*
 * Stores settings in an Android SharedPreferences file, optionally one per account. With the
 * account flag set, the file name gets a prefix: the first 15 characters of the SHA-256 of the
 * current account id plus an underscore. All values are stored as strings: typed put methods
 * convert with toString, and typed getters parse back, falling back to the default on absent,
 * empty or unparsable text. Lists are stored as JSON. The prefix is computed lazily on first need
 * and then cached for the life of the instance.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;
import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * shared preference国际化，增加随路由器账号区分
 *
 */
public class RouterSharedPrefs {
    private static final String TAG = RouterSharedPrefs.class.getSimpleName();

    /**
     * Number of leading hash characters kept as the account prefix.
     */
    private static final int ACCOUNT_PREFIX_LEN = 15;

    private static final String UNDER_LINE = "_";

    /**
     * 保留起始容量
     */
    public static final int INIT_CAPACITY = 10;

    @NonNull
    private Context mAppContext;

    @NonNull
    private String mSpFileName;

    private boolean mIsAccountSpFile;

    /**
     * Stays null until initEncryptHwId first gets a non-null hash. After that it is fixed for this
     * instance, even if the current account changes.
     */
    private String mEncryptHwIdPrefix;

    /**
     * RouterSharedPrefs
     *
     * @param context context
     * @param spFileName spFileName
     */
    public RouterSharedPrefs(@NonNull Context context, @NonNull String spFileName) {
        this(context, spFileName, false);
    }

    /**
     * RouterSharedPrefs
     *
     * @param context context
     * @param spFileName spFileName
     * @param isAccountSpFile whether or not accountSpFile
     */
    public RouterSharedPrefs(@NonNull Context context, @NonNull String spFileName, boolean isAccountSpFile) {
        // Keeps the application context, so the instance holds no reference to the caller's
        // shorter-lived component.
        mAppContext = (context instanceof Application) ? context : context.getApplicationContext();
        this.mSpFileName = spFileName;
        this.mIsAccountSpFile = isAccountSpFile;
    }

    private void initEncryptHwId() {
        if (mEncryptHwIdPrefix == null) {
            // A hash of 15 characters or fewer is kept whole. If the hash is null, the field stays
            // null and the computation is repeated on the next call.
            mEncryptHwIdPrefix = CommonLibUtils.SHA256(HwAccountManager.getInstance().getHwId());
            if (mEncryptHwIdPrefix != null && mEncryptHwIdPrefix.length() > ACCOUNT_PREFIX_LEN) {
                mEncryptHwIdPrefix = mEncryptHwIdPrefix.substring(0, ACCOUNT_PREFIX_LEN);
            }
        }
    }

    /**
     * getSpFileName
     *
     * @return String
     */
    private String getSpFileName() {
        if (mIsAccountSpFile) {
            initEncryptHwId();
            // For example, a file name of settings becomes the 15-character prefix, then an
            // underscore, then settings.
            return mEncryptHwIdPrefix + UNDER_LINE + mSpFileName;
        }
        return mSpFileName;
    }

    /**
     * getSharedPref
     *
     * @return SharedPreferences
     */
    protected SharedPreferences getSharedPref() {
        // The file name is resolved on every call, so each read and write uses the
        // account-prefixed file when the flag is set.
        return mAppContext.getSharedPreferences(getSpFileName(), Context.MODE_PRIVATE);
    }

    /**
     * getAccountKey
     *
     * @param key key
     * @return String
     */
    protected String getAccountKey(String key) {
        // Null keys pass through unchanged. Keys that already start with the prefix are returned
        // as is, so applying this twice doesn't double the prefix.
        if (key == null) {
            return key;
        }

        initEncryptHwId();
        if (key.startsWith(mEncryptHwIdPrefix)) {
            return key;
        }

        return mEncryptHwIdPrefix + UNDER_LINE + key;
    }

    // 以下接口入参，如果key是final类型常量，一般可以不调用getAccountKey()，直接当做普通SP处理
    @SuppressLint("ApplySharedPref")
    public void putString(String key, String value) {
        // Null or empty keys are ignored. commit writes synchronously, so the value is persisted
        // by the time this returns.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        getSharedPref().edit().putString(key, value).commit();
    }

    /**
     * getString
     *
     * @param key key
     * @param defValue defValue
     * @return String
     */
    public String getString(String key, String defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        return getSharedPref().getString(key, defValue);
    }

    /**
     * putInt
     *
     * @param key key
     * @param value value
     */
    public void putInt(String key, int value) {
        putString(key, Integer.toString(value));
    }

    /**
     * getInt
     *
     * @param key key
     * @param defValue defValue
     * @return int
     */
    public int getInt(String key, int defValue) {
        // Reads through getString with a null default, so an absent key can be told apart from a
        // stored value.
        String result = getString(key, null);
        if (!TextUtils.isEmpty(result)) {
            try {
                return Integer.parseInt(result);
            } catch (NumberFormatException ex) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("except parseInt, key=", key, ",result=",
                    result));
            }
        }
        return defValue;
    }

    /**
     * putLong
     *
     * @param key key
     * @param value value
     */
    public void putLong(String key, long value) {
        putString(key, Long.toString(value));
    }

    /**
     * getLong
     *
     * @param key key
     * @param defValue defValue
     * @return long result
     */
    public long getLong(String key, long defValue) {
        String result = getString(key, null);
        if (!TextUtils.isEmpty(result)) {
            try {
                return Long.parseLong(result);
            } catch (NumberFormatException ex) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("except parseLong, key=", key, ", result=",
                    result));
            }
        }
        return defValue;
    }

    /**
     * putBoolean
     *
     * @param key key
     * @param value value
     */
    public void putBoolean(String key, boolean value) {
        putString(key, Boolean.toString(value));
    }

    /**
     * getBoolean
     *
     * @param key key
     * @param defValue defValue
     * @return boolean result
     */
    public boolean getBoolean(String key, boolean defValue) {
        String result = getString(key, null);
        if (!TextUtils.isEmpty(result)) {
            // Any non-empty text other than "true" (case-insensitive) yields false, not defValue.
            return Boolean.parseBoolean(result);
        }
        return defValue;
    }

    /**
     * putList
     *
     * @param key   键值
     * @param value 值
     */
    public <T> void putList(String key, List<T> value) {
        // Goes through a HashSet, so duplicates are dropped and element order isn't kept. A null
        // or empty list is stored as an empty set.
        Set<T> set = new HashSet<>(INIT_CAPACITY);
        if (value != null && !value.isEmpty()) {
            set.addAll(value);
        }
        String valueJson = JsonUtil4.toJsonString(set);
        putString(key, valueJson);
    }

    /**
     * getList
     *
     * @param key   键值
     * @param tType tType
     * @return List
     */
    @NonNull
    public <T> List<T> getList(String key, Class<T> tType) {
        String valueJson = getString(key, null);
        // Always returns a new mutable list. It is empty when the key is absent or the parsed
        // array is null or empty.
        List<T> result = new ArrayList<>(INIT_CAPACITY);

        if (TextUtils.isEmpty(valueJson)) {
            return result;
        }
        List<T> listJson = JsonUtil4.parseArray(valueJson, tType);

        if (listJson != null && !listJson.isEmpty()) {
            result.addAll(listJson);
        }
        return result;
    }
}
