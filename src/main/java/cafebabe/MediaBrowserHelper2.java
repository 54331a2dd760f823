/*
 * Bridges MediaBrowser item loading through Object-typed parameters, so callers need no direct
 * reference to the API 23 types. wrapItemCallback turns an ItemLoadListener into a
 * MediaBrowser.ItemCallback. loadMediaBrowserItem casts its arguments back and calls getItem. A
 * loaded item reaches the listener flattened into a Parcel, or as null when the browser passes
 * null.
 */
package cafebabe;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public class MediaBrowserHelper2 {

    public interface ItemLoadListener {
        void onError(@NonNull String id);

        void onParcelLoaded(Parcel parcel);
    }

    /**
     * The result is a MediaBrowser.ItemCallback, meant as the third argument of loadMediaBrowserItem.
     */
    public static Object wrapItemCallback(final ItemLoadListener listener) {
        return new ItemCallbackAdapter<>(listener);
    }

    static class ItemCallbackAdapter<T extends ItemLoadListener> extends MediaBrowser.ItemCallback {
        protected final T callback;

        public ItemCallbackAdapter(T t) {
            this.callback = t;
        }

        @Override // android.media.browse.MediaBrowser.ItemCallback
        public void onItemLoaded(MediaBrowser.MediaItem mediaItem) {
            if (mediaItem == null) {
                this.callback.onParcelLoaded(null);
                return;
            }
            Parcel obtain = Parcel.obtain();
            mediaItem.writeToParcel(obtain, 0);
            // After writing, the Parcel's position sits at its end, so the listener must call
            // setDataPosition(0) before reading. This class never recycles the Parcel.
            this.callback.onParcelLoaded(obtain);
        }

        @Override // android.media.browse.MediaBrowser.ItemCallback
        public void onError(@NonNull String id) {
            this.callback.onError(id);
        }
    }

    /**
     * obj must be a MediaBrowser and obj2 an ItemCallback, such as one returned by
     * wrapItemCallback; other types throw ClassCastException.
     */
    public static void loadMediaBrowserItem(Object obj, String id, Object obj2) {
        ((MediaBrowser) obj).getItem(id, (MediaBrowser.ItemCallback) obj2);
    }
}
