/*
 * Keeps a size-capped map ordered from least to most recently accessed. When a put pushes it past
 * its limit, it drops the eldest entry, and stops that entry first if it is a
 * BleGattBaseController.
 */
package com.huawei.smarthome.overseable.utils;

import cafebabe.Logger;

import com.huawei.smarthome.overseable.gatt.BleGattBaseController;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 专门用于Ble蓝牙设备集合的map对象
 */
public class BleHashMap<K, V> extends LinkedHashMap<K, V> {
    private static final String TAG = BleHashMap.class.getSimpleName();
    private static final double DEVICER_DOUBLE = 0.75;
    private static final float DEVICER_FLOAT = 0.75f;
    private static final long serialVersionUID = -3392139994198980924L;
    private final int mMaxSize;

    public BleHashMap(int maxSize) {
        // The capacity ceil(maxSize / 0.75) + 1 holds maxSize entries under the 0.75 load factor
        // without a resize; maxSize 10 gives 15. The true flag orders entries by access, so reads
        // also count as use.
        super((int) Math.ceil(maxSize / DEVICER_DOUBLE) + 1, DEVICER_FLOAT, true);
        mMaxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        if (eldest == null) {
            Logger.printError(false, TAG, "eldest is null");
            return false;
        }
        // LinkedHashMap calls this after each insertion, so at most one entry is evicted per put.
        if (size() > mMaxSize) {
            V object = eldest.getValue();
            if (object instanceof BleGattBaseController) {
                ((BleGattBaseController) object).stop();
            }
        }
        return size() > mMaxSize;
    }
}
