/*
 * Connects a caller's BrowserCallback to the platform MediaBrowser. wrapCallback builds the
 * wrapper. subscribeBrowser and unsubscribeBrowser take the browser and callback as Object and
 * cast them back to the platform types. The wrapper is what gets subscribed, so the same wrapper
 * object goes to both calls.
 */
package cafebabe;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(26)
public class MediaBrowserHelper {

    public interface BrowserCallback extends MediaBrowserSupport.SubscriptionListener {
        void onChildrenLoaded(@NonNull String parentId, List<?> children, @NonNull Bundle options);

        void onError(@NonNull String parentId, @NonNull Bundle options);
    }

    /**
     * Before forwarding each result, calls MediaSessionCompat.ensureClassLoader on the options
     * bundle, so parcelled values in it load with the app's class loader.
     */
    static class BrowserCallbackWrapper<T extends BrowserCallback> extends MediaBrowserSupport.SubscriptionWrapper<T> {
        BrowserCallbackWrapper(T callback) {
            super(callback);
        }

        @Override
        public void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> children, @NonNull Bundle options) {
            MediaSessionCompat.ensureClassLoader(options);
            ((BrowserCallback) this.callback).onChildrenLoaded(parentId, children, options);
        }

        @Override
        public void onError(@NonNull String parentId, @NonNull Bundle options) {
            MediaSessionCompat.ensureClassLoader(options);
            ((BrowserCallback) this.callback).onError(parentId, options);
        }
    }

    public static Object wrapCallback(BrowserCallback browserCallback) {
        return new BrowserCallbackWrapper<>(browserCallback);
    }

    /**
     * browser is cast to MediaBrowser and callback to MediaBrowser.SubscriptionCallback, so
     * arguments of other types throw ClassCastException.
     */
    public static void subscribeBrowser(Object browser, String parentId, Bundle options, Object callback) {
        ((MediaBrowser) browser).subscribe(parentId, options, (MediaBrowser.SubscriptionCallback) callback);
    }

    public static void unsubscribeBrowser(Object browser, String parentId, Object callback) {
        ((MediaBrowser) browser).unsubscribe(parentId, (MediaBrowser.SubscriptionCallback) callback);
    }
}
