package cafebabe;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Bitmap scaling and composing helpers.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * The bitmap scaled to the given size; null for a null bitmap or a size below 1 px.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        return scaleBitmap(bitmap, width, height);
    }

    /**
     * A copy of background with overlay drawn at its centre; null when either is null.
     */
    public static Bitmap drawCenteredOverlay(Bitmap background, Bitmap overlay) {
        if (background == null || overlay == null) {
            return null;
        }
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        float left = (background.getWidth() - overlay.getWidth()) / 2.0f;
        float top = (background.getHeight() - overlay.getHeight()) / 2.0f;
        canvas.drawBitmap(overlay, left, top, null);
        return result;
    }
}
