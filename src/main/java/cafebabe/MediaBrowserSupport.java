package cafebabe;

import android.media.browse.MediaBrowser;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * Subscription helpers over the framework MediaBrowser: a listener that takes the children as a
 * plain list, and the MediaBrowser.SubscriptionCallback that forwards to it (MediaBrowserHelper
 * adds the forms with options on top).
 */
@RequiresApi(21)
public class MediaBrowserSupport {

    public interface SubscriptionListener {
        void onChildrenLoaded(@NonNull String parentId, List<?> children);

        void onError(@NonNull String parentId);
    }

    static class SubscriptionWrapper<T extends SubscriptionListener> extends MediaBrowser.SubscriptionCallback {
        protected final T callback;

        SubscriptionWrapper(T callback) {
            this.callback = callback;
        }

        @Override
        public void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> children) {
            this.callback.onChildrenLoaded(parentId, children);
        }

        @Override
        public void onError(@NonNull String parentId) {
            this.callback.onError(parentId);
        }
    }
}
