package cafebabe;

import android.widget.ImageView;
import com.squareup.picasso.Picasso;

/**
 * The helpers of ImageLoader2 under the name these callers use.
 */
public final class PicassoManager {
    private PicassoManager() {
    }

    public static Picasso getCustomPicasso() {
        return ImageLoader2.getCustomPicasso();
    }

    public static void loadBitmapAsync(final String url, final ImageLoader2.BitmapCallback callback) {
        ImageLoader2.loadBitmapAsync(url, callback);
    }

    public static void loadImage(ImageView view, String url, int defaultResId, int errorResId) {
        ImageLoader2.loadImage(view, url, defaultResId, errorResId);
    }
}
