/*
 * Keeps a process-wide, in-memory copy of the key/value rows served by InternalStorageManger.
 * getInstance creates the single instance lazily. initCache copies every row into a map and only
 * then raises the enabled flag, which isEnableCached reports. get and put are synchronized on the
 * instance and read or write only the map, never the storage table. Until initCache or put runs,
 * get returns null for every key.
 */
package com.huawei.smarthome.common.db;

import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageManger;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageTable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 缓存
 */
public class CacheManager {
    private final static String TAG = CacheManager.class.getSimpleName();
    private final static Object LOCK = new Object();
    private final static int DEFAULT_MAP_CAPACITY = 16;
    /**
     * Marked volatile so that double-checked locking in getInstance never hands out a reference
     * before construction has finished.
     */
    private static volatile CacheManager sInstance = null;
    private HashMap<String, String> mInternalStorageCache = new HashMap<String, String>(DEFAULT_MAP_CAPACITY);
    private boolean mIsUseCache = false;

    private CacheManager() {
    }

    /**
     * 获得CacheManager实例
     *
     * @return CacheManager实例
     */
    public static CacheManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check under LOCK stops
        // two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new CacheManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 是否使能缓存
     *
     * @return true：使能
     */
    public boolean isEnableCached() {
        return mIsUseCache;
    }

    /**
     * 获取InternalStorageCache
     *
     * @param key key
     * @return String
     */
    public synchronized String get(String key) {
        // Returns null for an absent key and also for a key whose stored value is null.
        return mInternalStorageCache.get(key);
    }

    /**
     * 放入InternalStorageCache
     *
     * @param key   key
     * @param value value
     */
    public synchronized void put(String key, String value) {
        mInternalStorageCache.put(key, value);
    }

    /**
     * InternalStorage 数据加入缓存
     */
    public synchronized void initCache() {
        ArrayList<InternalStorageTable> internalStorageTables = InternalStorageManger.getAllInternalStorageTable();
        // With no rows the method returns early, and mIsUseCache stays false.
        if (internalStorageTables == null || internalStorageTables.isEmpty()) {
            return;
        }
        for (InternalStorageTable internalStorageTable : internalStorageTables) {
            // Rows with a null key are skipped, but null values are stored. When two rows share a
            // key, the later row overwrites the earlier one. Existing entries are never cleared,
            // so a repeated call merges into the map.
            if (internalStorageTable != null && internalStorageTable.getKey() != null) {
                mInternalStorageCache.put(internalStorageTable.getKey(), internalStorageTable.getValue());
            }
        }
        // Set only after the map is filled, so the flag turns true only when at least one row list
        // was loaded.
        mIsUseCache = true;
    }
}
