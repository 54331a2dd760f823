/*
 * A bounded, access-ordered LinkedHashMap. When an insertion pushes the size past the limit given
 * to the constructor, the least recently accessed entry is evicted. If that entry's value is a
 * BleGattController, its stop() is called before the entry leaves the map.
 */
package com.huawei.smarthome.deviceadd.ble.util;

import cafebabe.Logger2;

import com.huawei.smarthome.deviceadd.ble.gatt.BleGattController;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 蓝牙网关链并map
 */
public class BleHashMap<K, V> extends LinkedHashMap<K, V> {
    private static final double DEVICER_DOUBLE = 0.75;
    private static final float DEVICER_FLOAT = 0.75f;
    private static final long serialVersionUID = -3392139994198980924L;
    private static final String TAG = BleHashMap.class.getSimpleName();
    private final int mMaxSize;

    public BleHashMap(int maxSize) {
        // The initial capacity is maxSize / 0.75, rounded up, plus one, so maxSize entries fit at
        // load factor 0.75 without a rehash; for example, a maxSize of 6 gives 8 + 1 = 9. The true
        // argument selects access order, so a get() moves an entry to the eviction end last.
        super((int) Math.ceil(maxSize / DEVICER_DOUBLE) + 1, DEVICER_FLOAT, true);
        mMaxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        if (eldest == null) {
            Logger2.error(TAG, "eldest is null");
            return false;
        }
        V value = eldest.getValue();
        // 超出容量时先停止被淘汰的控制器
        if (size() > mMaxSize && value instanceof BleGattController) {
            ((BleGattController) value).stop();
        }
        // At most one entry is removed per insertion, which holds the size at mMaxSize. With a
        // maxSize of 0 or less, each newly put entry is removed right away.
        return size() > mMaxSize;
    }
}
