/*
 * Loads one image for a listener via AsyncImageLoader2. run first tries the loader's
 * soft-reference cache, and otherwise submits a download to the loader's thread pool. A successful
 * download is stored in the cache. Every outcome reaches the listener through the loader's
 * handler, so callbacks run on the handler's thread.
 */
package cafebabe;

import android.graphics.drawable.Drawable;

import cafebabe.AsyncImageLoader2.DrawableCallbackRunnable;
import cafebabe.AsyncImageLoader2.ImageLoadListener;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.concurrent.RejectedExecutionException;

public final class ImageLoadTask implements Runnable {
    final AsyncImageLoader2 loader;
    final String imageUrl;
    final ImageLoadListener listener;
    final Integer position;

    public ImageLoadTask(final AsyncImageLoader2 asyncImageLoader, final Integer position, final String imageUrl, final ImageLoadListener imageLoadListener) {
        this.loader = asyncImageLoader;
        this.position = position;
        this.imageUrl = imageUrl;
        this.listener = imageLoadListener;
    }

    @Override
    public final void run() {
        final AsyncImageLoader2 async = this.loader;
        final String url = imageUrl;
        final ImageLoadListener imageLoadListener = listener;
        // A key whose soft reference has been cleared gives null here and falls through to a fresh
        // download.
        if (async.imageCache.containsKey(url)) {
            Drawable drawable = async.imageCache.get(url).get();
            if (drawable != null) {
                async.handler.post(new DrawableCallbackRunnable(imageLoadListener, position, drawable, (byte) 0));
                return;
            }
        }
        try {
            // The download and the cache put run on a pool thread, not on the thread that called
            // run.
            async.executorService.submit(new Runnable() {
                @Override
                public final void run() {
                    try {
                        final Drawable loadDrawable = AsyncImageLoader2.loadDrawable(url);
                        // A null drawable (non-HTTP URL or undecodable data) is reported as a
                        // failure, like an IOException, but is not logged.
                        if (loadDrawable != null) {
                            // Caching before posting lets a later task for the same URL hit the
                            // cache even before this listener has run.
                            ImageLoadTask.this.loader.imageCache.put(url, new SoftReference<>(loadDrawable));
                            ImageLoadTask.this.loader.handler.post(new Runnable() {
                                @Override
                                public final void run() {
                                    imageLoadListener.onImageLoaded(loadDrawable);
                                }
                            });
                            return;
                        }
                        ImageLoadTask.this.loader.handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                imageLoadListener.onImageLoadFailed();
                            }
                        });
                    } catch (IOException e) {
                        ImageLoadTask.this.loader.handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                imageLoadListener.onImageLoadFailed();
                            }
                        });
                        FileLogger.logError("AsyncImageLoader", "loadImg:", e.getMessage());
                    }
                }
            });
        } catch (RejectedExecutionException unused) {
            // When the pool rejects the task, the rejection is only logged, and the listener
            // receives neither callback.
            FileLogger.writeLog(6, "AsyncImageLoader", FileLogger.joinArgs(new Object[]{"loadImg for url is error"}));
        }
    }
}
