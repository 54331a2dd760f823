/*
 * Keeps downloaded content in one process-wide cache keyed by URL, tracking summed entry sizes
 * against a limit. The map keeps insertion order, and put relies on it to evict the oldest entries
 * first. Entries with cache mode 0 are single-use, because fetch (and so lookup) removes them when
 * read.
 */
package com.huawei.hwCloudJs.support.cache;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ResourceCache {
    private static final ResourceCache INSTANCE = new ResourceCache();
    /**
     * Insertion order lets eviction start from the oldest entry; putting an existing key again
     * keeps that key's original position.
     */
    private static HashMap<String, CacheEntry> entries = new LinkedHashMap<String, CacheEntry>(100) {
    };
    private long maxSize = 10000000;
    /**
     * Invariant: equals the sum of getSize over the entries in the map.
     */
    private long currentSize = 0;

    private ResourceCache() {
    }

    /**
     * Returns the cached entry; entries with cache mode 0 are removed once read.
     */
    public final synchronized CacheEntry fetch(String key) {
        if (!contains(key)) {
            return null;
        }
        CacheEntry entry = get(key);
        if (entry.getCacheMode() == 0) {
            this.currentSize -= (long) entry.getSize();
            entries.remove(key);
        }
        return entry;
    }

    /**
     * Looks up the URL as given, then by protocol, authority and path only.
     */
    public final synchronized CacheEntry lookup(String urlString) {
        CacheEntry entry = fetch(urlString);
        if (entry != null) {
            return entry;
        }
        URL url;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            url = null;
        }
        if (url == null) {
            return null;
        }
        String baseUrl = !url.getPath().isEmpty() && !url.getPath().equalsIgnoreCase("/") ? new StringBuilder().append(url.getProtocol()).append("://").append(url.getAuthority()).append(url.getPath()).toString() : new StringBuilder().append(url.getProtocol()).append("://").append(url.getAuthority()).toString();
        return fetch(baseUrl);
    }

    public final synchronized void clear() {
        entries.clear();
        this.currentSize = 0;
    }

    public final synchronized int size() {
        return entries.size();
    }

    public final synchronized boolean contains(String key) {
        return entries.containsKey(key);
    }

    public final synchronized long getCurrentSize() {
        return this.currentSize;
    }

    public final synchronized CacheEntry get(String key) {
        return entries.get(key);
    }

    public final void setMaxSize(long size) {
        this.maxSize = size;
    }

    public final synchronized void remove(String key) {
        CacheEntry entry = get(key);
        if (entry != null) {
            this.currentSize -= (long) entry.getSize();
        }
        entries.remove(key);
    }

    public final synchronized void put(String key, CacheEntry cacheEntry) {
        CacheEntry previous = get(key);
        if (previous != null) {
            // Subtracting the replaced entry's size keeps currentSize equal to the sum of the
            // stored entries.
            this.currentSize -= (long) previous.getSize();
        }
        entries.put(key, cacheEntry);
        this.currentSize += (long) cacheEntry.getSize();
        if (this.currentSize > this.maxSize) {
            // Evict the oldest entries until the size drops below half the limit.
            for (String evictKey : new ArrayList<>(entries.keySet())) {
                // The loop walks a copy of the keys, so remove can change the map while it runs;
                // the lock is reentrant.
                remove(evictKey);
                // With the default limit of 10000000, a total of 10500000 drops the oldest entries
                // until it is under 5000000. The new entry is last in order and is also removed if
                // the others do not free enough.
                if (this.currentSize < this.maxSize / 2) {
                    return;
                }
            }
        }
    }

    public final long getMaxSize() {
        return this.maxSize;
    }

    public static ResourceCache getInstance() {
        return INSTANCE;
    }
}
