/*
 * Rounds a bitmap's corners. It draws an anti-aliased rounded rectangle of radius mRadius pixels
 * on a new ARGB_8888 bitmap of the same size. It then draws the source with SRC_ATOP so it appears
 * only inside that shape, and recycles the source.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class RoundCornerTransform implements BitmapTransformer {

    private static final String TAG = RoundCornerTransform.class.getSimpleName();

    /**
     * 圆角半径
     */
    private int mRadius;

    public RoundCornerTransform(int radius) {
        this.mRadius = radius;
    }

    @Override
    public String key() {
        // The radius is part of the key, so results with different radii are cached apart.
        return "RoundCornerTransform : mRadius = " + mRadius;
    }

    @Override
    public Bitmap transform(Bitmap source) {

        if (source == null) {
            return null;
        }

        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF rectF = new RectF(new Rect(0, 0, width, height));

        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);

        Paint p = new Paint();
        // SRC_ATOP keeps the destination's alpha, so pixels outside the rounded rectangle stay
        // transparent.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(source, 0, 0, p);
        // The source is recycled here; callers must use the returned bitmap.
        source.recycle();

        return bitmap;
    }
}
