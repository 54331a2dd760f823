package cafebabe;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * Background-picture helpers: cut a picture to the screen, cut out a region, scale by a factor.
 */
public final class BitmapUtils2 {
    private BitmapUtils2() {
    }

    /**
     * Cuts the middle of the picture to the screen's aspect ratio and scales it to the screen
     * size; null for a missing picture, the picture itself when the screen size is unknown.
     */
    public static Bitmap cropToScreen(Bitmap bitmap, DisplayMetrics metrics) {
        if (bitmap == null) {
            return null;
        }
        if (metrics == null || metrics.widthPixels <= 0 || metrics.heightPixels <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float screenRatio = (float) metrics.widthPixels / metrics.heightPixels;
        int cropWidth = width;
        int cropHeight = height;
        if ((float) width / height > screenRatio) {
            cropWidth = Math.max(1, Math.round(height * screenRatio));
        } else {
            cropHeight = Math.max(1, Math.round(width / screenRatio));
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
            cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, metrics.widthPixels, metrics.heightPixels, true);
    }

    /**
     * The part of the picture inside rect (throws IllegalArgumentException when rect leaves it).
     */
    public static Bitmap cropBitmap(Bitmap bitmap, Rect rect) {
        if (bitmap == null || rect == null) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scaleX, float scaleY) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
