package com.huawei.iotplatform.appcommon.homebase.ble.base.utils;

import cafebabe.LogUtil2;

import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.BleBaseConnection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU map capped at maxSize entries. An evicted value that is a BleBaseConnection is stopped
 * before it is removed.
 */
public class BleHashMap<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = -3392139994198980924L;

    private static final String TAG = BleHashMap.class.getSimpleName();

    /**
     * 除数 .
     */
    private static final double DEVICER_DOUBLE = 0.75d;

    /**
     * 除数 .
     */
    private static final float DEVICER_FLOAT = 0.75f;

    private final int mMaxSize;

    /**
     * The initial capacity is derived from maxSize and the load factor so that maxSize entries
     * fit without resizing. Entries are kept in access order.
     *
     * @param maxSize maxSize
     */
    public BleHashMap(int maxSize) {
        // For maxSize 10: ceil(10 / 0.75) = 14, plus 1 gives capacity 15. Access order true makes
        // the eldest entry the least recently used one.
        super((int) Math.ceil(maxSize / DEVICER_DOUBLE) + 1, DEVICER_FLOAT, true);
        mMaxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        if (eldest == null) {
            LogUtil2.error(TAG, "eldest is null");
            return false;
        }
        // Runs after each put. stop() is called before returning true, so the connection is not
        // left running once it leaves the map.
        if (size() > mMaxSize) {
            V value = eldest.getValue();
            if (value instanceof BleBaseConnection) {
                ((BleBaseConnection) value).stop();
            }
        }
        return size() > mMaxSize;
    }
}
