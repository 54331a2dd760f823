package com.huawei.smarthome.common.entity.listener;

/**
 * Result of a weather search by city name: errorCode 0 with the weather abilities, or -1 with
 * an error message.
 */
public interface SearchWeatherCallback {
    /**
     * Called once when the search finishes.
     *
     * @param errorCode 0 on success, -1 on failure
     * @param result the weather abilities, or the error message
     */
    void onSearchWeatherResult(int errorCode, Object result);
}
