/*
 * Shrinks a bitmap to half its width and height with filtering, recycles the source when a new
 * bitmap comes back, and uses the image URL given at construction as its cache key.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class HalfScaleTransform implements BitmapTransformer  {

    private static final String TAG = HalfScaleTransform.class.getSimpleName();

    private String mUrl;

    public HalfScaleTransform(String url) {
        mUrl = url;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
    public Bitmap transform(Bitmap source) {
        Bitmap newBitmap = null;

        if (source == null) {
            return null;
        }

        Integer sourceByteCount = source.getByteCount();

        Matrix matrix = new Matrix();
        // Example: an 800x600 source becomes 400x300, a quarter of the pixels.
        matrix.setScale(0.5f, 0.5f);

        try {
            newBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                    source.getHeight(), matrix, true);
            // createBitmap may return the source itself; recycling only a distinct result keeps
            // the returned bitmap usable.
            if (newBitmap != null && newBitmap != source) {
                source.recycle();
                Integer newBitmapByteCount = newBitmap.getByteCount();

            }
        } catch (IllegalArgumentException e) {
            Logger.error(TAG,"transform error");
        }

        return newBitmap;
    }

    @Override
    public String key() {
        // Keyed by URL, so the same URL with this transform maps to one cached result.
        return mUrl;
    }
}
