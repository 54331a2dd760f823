/*
 * Holds two process-wide Bitmap LRU caches, one for thumbnails and one for bitmaps, each created
 * lazily under one shared lock. Each cache is limited to an eighth of the VM's maximum heap,
 * measured in bytes. clearBitmapCache empties and discards only the thumbnail cache, so the next
 * getThumbnailsInstance call builds a new one. The two lookup helpers never create a cache and
 * return null while theirs does not exist.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

/**
 * 图片缓存
 *
 */
public class LruCacheUtils {
    /**
     * 缓存容量为最大可用内存的1/8（单位：b）
     */
    private static final int CACHE_DENOMINATOR = 8;

    /**
     * 线程锁
     */
    private static final Object LOCK = new Object();

    /**
     * 缩略图缓存
     */
    private static LruCache<String, Bitmap> thumbnails = null;

    /**
     * bitMap缓存
     */
    private static LruCache<String, Bitmap> bitMaps = null;

    private LruCacheUtils() {

    }

    /**
     * 单例获取缓冲对象
     *
     * @return thumbnails
     */
    public static LruCache<String, Bitmap> getThumbnailsInstance() {
        synchronized (LOCK) {
            if (thumbnails == null) {
                thumbnails = createThumbnailsLruCache();
            }
            return thumbnails;
        }
    }

    /**
     * 获取bitMaps对象
     *
     * @return bitMaps
     */
    public static LruCache<String, Bitmap> getBitMapsInstance() {
        synchronized (LOCK) {
            if (bitMaps == null) {
                bitMaps = createBitMapsLruCache();
            }
            return bitMaps;
        }
    }

    /**
     * 创建BitMap对象
     *
     * @return bitMaps
     */
    private static LruCache<String, Bitmap> createBitMapsLruCache() {
        // For a 256 MiB maxMemory, the limit is 268435456 / 8 = 33554432 bytes.
        return new LruCache<String, Bitmap>((int) Runtime.getRuntime().maxMemory() / CACHE_DENOMINATOR) {

            /**
             * 计算缓存大小
             *
             * @param key 缓存的key值
             * @param value 缓存
             * @return 缓存大小
             */
            @Override
            protected final int sizeOf(String key, Bitmap value) {
                if (value == null) {
                    return 0;
                }
                // The entry size in bytes matches the byte limit. A 100x100 ARGB_8888 bitmap has
                // 400 bytes per row, so 400 * 100 = 40000. A null value counts as zero.
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    /**
     * 创建缩略图LruCache
     *
     * @return 缩略图LruCache
     */
    private static LruCache<String, Bitmap> createThumbnailsLruCache() {
        return new LruCache<String, Bitmap>((int) Runtime.getRuntime().maxMemory() / CACHE_DENOMINATOR) {
            /**
             * 计算缓存大小
             *
             * @param key 缓存的key值
             * @param value 缓存
             * @return 缓存大小
             */
            @Override
            protected final int sizeOf(String key, Bitmap value) {
                if (value == null) {
                    return 0;
                }
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    /**
     * 清除缩略图缓存数据
     */
    public static void clearBitmapCache() {
        synchronized (LOCK) {
            if (thumbnails != null) {
                // After evicting, the field is set to null, so callers still holding the old
                // instance keep a separate, emptied cache.
                if (thumbnails.size() > 0) {
                    thumbnails.evictAll();
                }
                thumbnails = null;
            }
        }
    }

    /**
     * 从LruCache缓存中获取缩略图
     *
     * @param ip 缓存的key值
     * @return thumbnail
     */
    public static Bitmap getThumbnailFromLruCache(String ip) {
        Bitmap thumbnail = null;
        synchronized (LOCK) {
            if (thumbnails != null) {
                // A hit also marks the entry most recently used, which delays its eviction.
                thumbnail = thumbnails.get(ip);
            }
        }
        return thumbnail;
    }

    /**
     * 从LruCache缓存中获取bitMap
     *
     * @param sn 缓存的key值
     * @return bitMap
     */
    public static Bitmap getBitMapFromLruCache(String sn) {
        Bitmap bitMap = null;
        synchronized (LOCK) {
            if (bitMaps != null) {
                bitMap = bitMaps.get(sn);
            }
        }
        return bitMap;
    }
}
