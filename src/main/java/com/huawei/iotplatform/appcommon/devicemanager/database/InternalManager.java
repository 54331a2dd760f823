/*
 * Singleton PersistentCache subclass that keeps an InternalInfo under the key "internal_values".
 * The only instance is created at class load and returned by getInstance. InternalInfo holds a
 * single long, the time of the last profile refresh request.
 */
package com.huawei.iotplatform.appcommon.devicemanager.database;

import cafebabe.PersistentCache;

import java.io.Serializable;

/**
 * 刷新时间的缓存管理类
 */
public class InternalManager extends PersistentCache<InternalManager.InternalInfo> {
    private static final String TAG = InternalManager.class.getSimpleName();

    /**
     * Created in the static block, so every getInstance call returns this same object.
     */
    private static InternalManager sInstance;

    static {
        sInstance = new InternalManager();
    }

    private InternalManager() {
    }

    public static InternalManager getInstance() {
        return sInstance;
    }

    @Override
    public final String cacheKey() {
        return "internal_values";
    }

    @Override
    public final Class<InternalInfo> valueClass() {
        return InternalInfo.class;
    }

    /**
     * 实体类
     */
    public static class InternalInfo implements Serializable {
        private static final long serialVersionUID = -285488597701289119L;

        /**
         * 最后一次请求产品刷新时间  时间戳
         */
        private long mLastUpdateProfileTime = 0;

        /**
         * Returns 0 for a new InternalInfo until setLastUpdateProfileTime is called on that
         * instance.
         */
        public long getLastUpdateProfileTime() {
            return this.mLastUpdateProfileTime;
        }

        public void setLastUpdateProfileTime(long lastUpdateProfileTime) {
            this.mLastUpdateProfileTime = lastUpdateProfileTime;
        }
    }
}
