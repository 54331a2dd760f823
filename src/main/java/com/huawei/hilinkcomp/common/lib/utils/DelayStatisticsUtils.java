/*
 * Records per key the wall-clock time Mqtt data arrived and the latest integer result flag, in two
 * static ConcurrentHashMaps shared across threads; a repeated key overwrites its earlier entry.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DelayStatisticsUtils {
    private static final int DEFAULT_MAP_SIZE = 10;

    private static Map<String, Long> receiveMqttTimeMap = new ConcurrentHashMap<>(DEFAULT_MAP_SIZE);

    private static Map<String, Integer> rstResultFlagMap = new ConcurrentHashMap<>(DEFAULT_MAP_SIZE);

    private DelayStatisticsUtils() {}

    /**
     * 添加接收到Mqtt 数据的时间
     *
     * @param key key
     */
    public static void addReceiveMqttTime(String key) {
        // ConcurrentHashMap rejects null keys, so a null key throws NullPointerException.
        receiveMqttTimeMap.put(key, System.currentTimeMillis());
    }

    /**
     * 添加收到的结果flag
     *
     * @param key key
     * @param result flag
     */
    public static void addResultReceiverFlag(String key, int result) {
        rstResultFlagMap.put(key, result);
    }
}
