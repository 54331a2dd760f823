/*
 * Loads a picture for a path in two ways at once: loadDrawable returns whatever the LRU bitmap
 * cache holds for the path right away, and also always queues a task on the shared thread pool.
 * That task decodes the file scaled to the constructor's width and height and passes the result to
 * the callback. Callers should use the returned bitmap at once, which may be null, and expect a
 * second delivery through ImageCallback later.
 */
package com.huawei.mw.plugin.share.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import cafebabe.ThreadPoolHelper;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.LruCacheUtils;

import java.io.File;

/**
 * 图片异步加载类
 *
 */
public class AsyncImageLoader {
    private Context context;
    private int width;
    private int height;

    /**
     * AsyncImageLoader的构造函数
     *
     * @param context 上下文
     * @param width   需要的宽度
     * @param height  需要的高度
     */
    public AsyncImageLoader(@NonNull Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    /**
     * 加载一张图片
     *
     * @param imagePath 图片路径
     * @param callback  回调
     * @return Bitmap 加载图片的响应
     */
    public Bitmap loadDrawable(final String imagePath, final ImageCallback callback) {
        // The cache result is returned even when it is a hit; the background decode below is
        // queued either way.
        Bitmap bitMapFromLruCache = LruCacheUtils.getBitMapFromLruCache(imagePath);
        ThreadPoolHelper.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File file = FileUtils.getFile(imagePath);
                // When no file is resolved for the path, the task ends without calling the
                // callback.
                if (file == null) {
                    return;
                }
                Bitmap fileBitmap = CommonLibUtils.loadImageFromUrl(Uri.fromFile(file), width, height,
                    context.getContentResolver(), false);
                if (callback != null) {
                    // The callback runs on the pool's worker thread and gets whatever the decode
                    // returned, so it must move any view work to the main thread itself.
                    callback.imageLoaded(fileBitmap, imagePath);
                }
            }
        });
        return bitMapFromLruCache;
    }

    /**
     * 图片加载完成通知函数
     */
    public interface ImageCallback {
        /**
         * 图片加载完成触发的回调函数
         *
         * @param bitmap       Bitmap
         * @param imageUrl     下载图片的url
         */
        void imageLoaded(Bitmap bitmap, String imageUrl);
    }
}
