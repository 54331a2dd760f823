/*
 * Supplies toDrawable for BitmapTransformer2 implementations: it wraps the bitmap in a
 * BitmapDrawable using the application context's resources, and returns null for a null bitmap.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 转换器，Bitmap -> Drawable
 *
 */
public abstract class BitmapDrawableConverter implements BitmapTransformer2 {
    @Override
    public final Drawable toDrawable(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        return new BitmapDrawable(AppContextHolder.getAppContext().getResources(), bitmap);
    }
}
