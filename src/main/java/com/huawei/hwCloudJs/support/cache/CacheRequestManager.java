/*
 * Downloads URLs into the shared ResourceCache on one background thread, so the caller returns at
 * once. Only a cache miss triggers a GET, and only a result code of 1 stores the body as a new
 * entry.
 */
package com.huawei.hwCloudJs.support.cache;

import android.content.Context;

import com.huawei.hwCloudJs.service.http.HttpExecutor;
import com.huawei.hwCloudJs.support.cache.request.CacheFileRequest;
import com.huawei.hwCloudJs.support.cache.request.CacheFileResponse;

public class CacheRequestManager {
    private static final String TAG = "CacheRequestManager";

    public static void prefetch(final String[] urls, final int cacheMode, final Context context) {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                for (String url : urls) {
                    // lookup also matches the URL without its query, and it removes any mode 0
                    // entry it returns.
                    CacheEntry cached = ResourceCache.getInstance().lookup(url);
                    if (cached == null) {
                        CacheFileResponse response = HttpExecutor.execute(new CacheFileRequest(url), context);
                        if (response.getResultCode() == 1) {
                            CacheEntry cacheEntry = new CacheEntry(url, response.getContent(), response.getContent().length(), cacheMode);
                            ResourceCache.getInstance().put(url, cacheEntry);
                        }
                    } else if (cached.getCacheMode() == 0) {
                        // Puts back the mode 0 entry that lookup just removed, so prefetching does
                        // not consume it.
                        ResourceCache.getInstance().put(url, cached);
                    }
                }
            }
        }).start();
    }
}
