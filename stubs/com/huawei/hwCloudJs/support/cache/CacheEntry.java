/*
 * Stand-in for the JS bridge SDK resource cache entry: a fetched resource and its size.
 */
package com.huawei.hwCloudJs.support.cache;

public class CacheEntry {
    private final String url;
    private final Object data;
    private final int size;
    private final int cacheMode;

    public CacheEntry(String url, Object data, int size, int cacheMode) {
        this.url = url;
        this.data = data;
        this.size = size;
        this.cacheMode = cacheMode;
    }

    public Object getData() {
        return data;
    }

    public int getSize() {
        return size;
    }

    public int getCacheMode() {
        return cacheMode;
    }
}
