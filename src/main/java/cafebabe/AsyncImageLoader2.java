/*
 * Holds the shared state for asynchronous image loading and performs the blocking download of one
 * image over HTTP. The shared state is a Handler, a five-thread pool and a URL-keyed cache of soft
 * references. ImageLoadTask reads the cache, submits fetches to the pool, stores results back, and
 * posts listener calls through the handler.
 */
package cafebabe;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncImageLoader2 {
    /**
     * Bound to the Looper of the thread that constructs the loader, so every listener callback
     * posted through it runs on that thread.
     */
    final Handler handler = new Handler();
    ExecutorService executorService = Executors.newFixedThreadPool(5);
    /**
     * Soft references let the garbage collector drop drawables under memory pressure; a cleared
     * entry stays in the map and yields null from get().
     */
    HashMap<String, SoftReference<Drawable>> imageCache = new HashMap<>();

    public interface ImageLoadListener {
        void onImageLoaded(Drawable drawable);

        void onImageLoadFailed();
    }

    /**
     * When posted to the handler, hands an already available drawable to the listener's success
     * method.
     */
    static final class DrawableCallbackRunnable implements Runnable {
        private ImageLoadListener listener;
        private Integer position;
        private Drawable drawable;

        DrawableCallbackRunnable(ImageLoadListener imageLoadListener, Integer position, Drawable drawable, byte b) {
            this(imageLoadListener, position, drawable);
        }

        private DrawableCallbackRunnable(ImageLoadListener imageLoadListener, Integer position, Drawable drawable) {
            this.listener = imageLoadListener;
            this.position = position;
            this.drawable = drawable;
        }

        @Override
        public final void run() {
            this.listener.onImageLoaded(this.drawable);
        }
    }

    /**
     * Blocks while downloading. Returns null for a non-HTTP URL or when the stream cannot be
     * decoded, and lets IOExceptions from the connection reach the caller.
     */
    public static Drawable loadDrawable(String imageUrl) throws IOException {
        InputStream inputStream = null;
        Drawable drawable;
        try {
            URL url = new URL(UploadUtils.urlParser(imageUrl));
            FileLogger.logDebugInfo("AsyncImageLoader", new Object[]{"loadImageFromUrl.m:".concat(String.valueOf(url))});
            URLConnection connection;
            if (url.openConnection() instanceof HttpURLConnection) {
                connection = (HttpURLConnection) url.openConnection();
            } else {
                connection = null;
            }
            if (connection != null) {
                // Sends the value from HttpSessionHelper.getSession() as the Cookie header of the
                // image request.
                connection.setRequestProperty("Cookie", HttpSessionHelper.getSession());
                inputStream = connection.getInputStream();
                drawable = Drawable.createFromStream(inputStream, "src");
            } else {
                drawable = null;
            }
        } finally {
            // Close failures are logged and swallowed, so they neither replace the returned
            // drawable nor hide an exception already in flight.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    FileLogger.logError("AsyncImageLoader", "inputStream.close IOException");
                }
            }
        }
        return drawable;
    }
}
