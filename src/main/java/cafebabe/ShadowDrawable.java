/*
 * Draws a snapshot of a view with a soft radial shadow over it. The constructor renders the view
 * into an ARGB bitmap the size of the view and builds a paint whose gradient fades from
 * translucent black at the centre to transparent. draw paints the snapshot and covers it with that
 * gradient. If the snapshot is missing or recycled, draw tries to rebuild it and paints without
 * the gradient that time. The intrinsic size follows the view's current size.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 阴影的Drawable
 *
 */

public class ShadowDrawable extends Drawable {

    private static final String TAG = ShadowDrawable.class.getSimpleName();

    /**
     * 用于截屏View的Bitmap对象
     */
    public Bitmap mBitmap;

    private View mView;

    private Paint mPaint;

    /**
     * 阴影边距大小
     */
    private int shadowPadding;

    /**
     * 是否有边距
     */
    private boolean withPadding;

    public ShadowDrawable(@NonNull View view) {
        this(view, false);
    }

    /**
     * @param withPadding 是否带有边框大小（当前未使用）
     */
    private ShadowDrawable(@NonNull View view, boolean withPadding) {
        if (view == null) {
            return;
        }
        this.withPadding = false;
        final float lightDensity = 3.5f;
        // 3.5 dp converted to pixels, for example 7 px at density 2.
        shadowPadding = (int) (view.getContext().getResources().getDisplayMetrics().density * lightDensity);
        mView = view;
        try {
            // createBitmap throws IllegalArgumentException for a zero width or height, as for a
            // view not yet laid out, and mBitmap then stays null.
            mBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888); //create a bitmap object
        } catch (IllegalArgumentException e) {
            Logger.error(true, TAG, "got IllegalArgumentException");
        }
        mPaint = new Paint();
        // The paint is created before this check, so draw has a non-null paint even when no
        // snapshot exists.
        if (mBitmap == null) {
            Logger.error(true, TAG, "mView.getDrawingCache = null");
            return;
        }
        mView.draw(new Canvas(mBitmap)); //绘制到画板上
        // The radius is the mean of width and height; for a 200 by 100 view it is 150, so even the
        // corners, about 112 from the centre, stay inside the fading part.
        int radius = (getIntrinsicHeight() + getIntrinsicWidth()) / 2;//设计半径
        mPaint.setShader(new RadialGradient(
                getIntrinsicWidth() / 2.0f, getIntrinsicHeight() / 2.0f, radius,
                new int[]{0x3D000000, 0x0}, null, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        // mView stays null when the constructor got a null view, so such a drawable only logs here
        // and draws nothing.
        if (canvas == null || mView == null) {
            Logger.error(true, TAG, "draw canvas is null");
            return;
        }
        if (mBitmap == null || mBitmap.isRecycled()) {
            try {
                mBitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight(), Bitmap.Config.ARGB_8888);
            } catch (IllegalArgumentException e) {
                Logger.error(true, TAG, "got IllegalArgumentException");
            }
            // If the bitmap still cannot be made, the view is drawn straight onto the canvas.
            if (mBitmap == null || mBitmap.isRecycled()) {
                // created failed
                mView.draw(canvas);
            } else {
                mView.draw(new Canvas(mBitmap));
                // This rebuild path paints the new snapshot without the gradient; the next draw,
                // finding the bitmap present, adds it.
                canvas.drawBitmap(mBitmap, 0.0f, 0.0f, null);
            }
        } else {
            // 先把图片画在画板上
            canvas.drawBitmap(mBitmap, 0.0f, 0.0f, null);
            // The gradient covers the full intrinsic bounds on top of the snapshot.
            canvas.drawRect(0.0f, 0.0f, getIntrinsicWidth(), getIntrinsicHeight(), mPaint);
        }
    }

    /**
     * Requests to change alpha and to set a color filter are ignored.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the snapshot and shadow can contain partial alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        if (mView == null) {
            return 0;
        }
        // The constructor always sets withPadding to false, so this returns the view's own width.
        return withPadding ? (mView.getWidth() + shadowPadding) : mView.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        if (mView == null) {
            return 0;
        }
        return withPadding ? (mView.getHeight() + shadowPadding) : mView.getHeight();
    }
}
