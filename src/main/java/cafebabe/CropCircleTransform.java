/*
 * Crops a bitmap to a centred circle: it takes the largest centred square, paints it through a
 * clamped shader as an anti-aliased circle on a new ARGB_8888 bitmap, and recycles the source.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class CropCircleTransform implements BitmapTransformer {
    @Override
    public final Bitmap transform(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // Example: 200x100 gives size 100, x = 50, y = 0, so the shader is shifted left by 50 to
        // centre the square.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());

        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(squaredBitmap);
        Paint paint = new Paint();
        BitmapShader shader =
            new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float radius = size / 2.0F;
        canvas.drawCircle(radius, radius, radius, paint);

        // The source is recycled, so callers must use only the returned bitmap.
        bitmap.recycle();

        return squaredBitmap;
    }

    @Override
    public final String key() {
        // A constant key, since the output depends on no parameters, so all instances share cached
        // results.
        return "CropCircleTransformation()";
    }
}
