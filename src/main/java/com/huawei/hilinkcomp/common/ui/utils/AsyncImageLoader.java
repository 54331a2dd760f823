/*
 * Loads drawables from URLs off the calling thread and hands each result back on the thread that
 * built the loader. loadDrawable checks its arguments and queues loadImg on the pool. loadImg
 * looks for a cached soft reference under the map lock and posts a live drawable through
 * CustomerRunnable. Otherwise it queues postImageLoad, which fetches the bitmap with Picasso,
 * caches it and posts either onImageLoad or onError to the Handler.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import cafebabe.FileLogger;
import cafebabe.ThreadPoolUtils2;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Asynchronous image loader
 */
public class AsyncImageLoader {
    private static final String TAG = "AsyncImageLoader";
    private static final int MAP_SIZE = 8;

    /**
     * Built with the no-argument Handler constructor, so it binds to the constructing thread's
     * Looper and every callback runs there; that thread must have a Looper.
     */
    private final Handler imageHandler;

    /**
     * Cache of loaded images; soft references let the system reclaim them when memory is low
     */
    private HashMap<String, SoftReference<Drawable>> imageCaches;

    public AsyncImageLoader() {
        imageHandler = new Handler();
        // MAP_SIZE is only the starting capacity; the map grows as needed and nothing here removes
        // entries.
        imageCaches = new HashMap<>(MAP_SIZE);
    }

    /**
     * Load image asynchronously
     *
     * @param imageUrl url of the image
     * @param imageCallback result callback
     */
    public void loadDrawable(String imageUrl, ImageCallback imageCallback) {
        // On null input neither callback fires; the call is only logged and dropped.
        if (imageUrl == null || imageCallback == null) {
            FileLogger.log(5, TAG, FileLogger.joinMessage(new Object[]{"the params is not valid"}));
            return;
        }
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                loadImg(imageUrl, imageCallback);
            }
        });
    }

    private void loadImg(String imageUrl, ImageCallback imageCallback) {
        SoftReference<Drawable> softReference;
        // The lock covers only the map lookup, so the slow network fetch never runs while it is
        // held.
        synchronized (imageCaches) {
            softReference = imageCaches.get(imageUrl);
        }
        if (softReference != null) {
            Drawable imageDrawable = softReference.get();
            // The system may have cleared the soft reference, leaving the entry in place; the code
            // then falls through and reloads the image.
            if (imageDrawable != null) {
                imageHandler.post(new CustomerRunnable(imageCallback, imageDrawable));
                return;
            }
        }
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                postImageLoad(imageUrl, imageCallback);
            }
        });
    }

    private void postImageLoad(String imageUrl, ImageCallback imageCallback) {
        Drawable drawable = null;
        try {
            // An invalid URL leaves drawable null, so the caller gets onError and no exception is
            // thrown.
            if (CommonLibUtil.isValidateUrl(imageUrl)) {
                Bitmap bitmap = Picasso.get().load(imageUrl).get();
                drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
            }
        } catch (IOException exception) {
            FileLogger.warn(TAG, "imageUrl IOException");
        }
        // Failures are never cached, so a later call for the same URL tries the fetch again.
        if (drawable != null) {
            synchronized (imageCaches) {
                this.imageCaches.put(imageUrl, new SoftReference<>(drawable));
            }
            // Effectively-final copy so the anonymous Runnable can capture it.
            Drawable loadDrawable = drawable;
            this.imageHandler.post(new Runnable() {
                @Override
                public void run() {
                    imageCallback.onImageLoad(loadDrawable);
                }
            });
        } else {
            this.imageHandler.post(new Runnable() {
                @Override
                public void run() {
                    imageCallback.onError();
                }
            });
        }
    }

    /**
     * Static nested class holding no loader reference; it delivers an image already found in the
     * cache.
     */
    static class CustomerRunnable implements Runnable {
        private ImageCallback imageCallback;
        private Drawable drawable;

        CustomerRunnable(ImageCallback imageCallback, Drawable drawable) {
            this.imageCallback = imageCallback;
            this.drawable = drawable;
        }

        @Override
        public void run() {
            this.imageCallback.onImageLoad(this.drawable);
        }
    }

    /**
     * callback
     */
    public interface ImageCallback {
        /**
         * loaded image
         *
         * @param imageDrawable loaded image
         */
        void onImageLoad(Drawable imageDrawable);

        /**
         * Called when the image could not be loaded
         */
        void onError();
    }
}
