/*
 * Draws a filled rounded rectangle whose two corners on one side are cut inward by quarter
 * circles, in one of two colors chosen by the current state. draw paints the shape in a saved
 * layer and clears the corners with DST_OUT circles, and onStateChange swaps the paint color and
 * asks for a redraw. The corner radius is 8 dp, and the cut side is mirrored for right-to-left
 * languages.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

public class TwoColorRoundDrawable extends Drawable {
    private static final String TAG = TwoColorRoundDrawable.class.getSimpleName();
    /**
     * DST_OUT removes already-drawn pixels wherever the circles are painted.
     */
    private Xfermode clearMode;
    private int currentColor;
    private int[] disabledStates;
    private boolean flipped;
    /**
     * Index 0 is the color used when the state matches enabledStates, index 1 when it matches
     * disabledStates.
     */
    private int[] mColors;
    private float mRadius;
    private Paint mPaint;
    private RectF rectF;
    private int[] enabledStates;

    @Override // android.graphics.drawable.Drawable
    public boolean isStateful() {
        // Always true, so onStateChange receives the host view's state changes.
        return true;
    }

    public TwoColorRoundDrawable(@NonNull Context context, int enableColor, int disableColor, boolean isFlipped) {
        this.enabledStates = new int[]{16842910};
        this.disabledStates = new int[]{-16842910};
        this.mPaint = new Paint(1);
        // Given in dp and scaled by density below: density 3.0 gives 24 px.
        this.mRadius = 8.0f;
        // Overwritten by isFlipped a few lines later.
        this.flipped = true;
        this.rectF = new RectF();
        this.clearMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        this.mColors = new int[]{enableColor, disableColor};
        this.currentColor = this.mColors[0];
        this.flipped = isFlipped;
        this.mPaint.setColor(this.currentColor);
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mRadius *= context.getResources().getDisplayMetrics().density;
        // In right-to-left layouts the side is mirrored: isFlipped true then cuts the left corners
        // instead of the right.
        if (CommonLibUtils.isRTLLanguage()) {
            this.flipped = !this.flipped;
        }
    }

    public TwoColorRoundDrawable(@NonNull Context context, int color, boolean isFlipped) {
        // Both states share one color, so onStateChange always finds no change and never redraws.
        this(context, color, color, isFlipped);
    }

    public TwoColorRoundDrawable(@NonNull Context context, int color) {
        this(context, color, true);
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        this.rectF.set(bounds);
        // The separate layer lets DST_OUT clear only this shape's pixels, not what is already on
        // the canvas beneath.
        canvas.saveLayer((float) bounds.left, (float) bounds.top, (float) bounds.right, (float) bounds.bottom, null, 31);
        RectF rectF2 = this.rectF;
        float f = this.mRadius;
        canvas.drawRoundRect(rectF2, f, f, this.mPaint);
        this.mPaint.setXfermode(this.clearMode);
        // Circles centered on the corners cut quarter circles of radius mRadius; flipped cuts the
        // right corners, otherwise the left.
        if (this.flipped) {
            canvas.drawCircle((float) bounds.right, (float) bounds.top, this.mRadius, this.mPaint);
            canvas.drawCircle((float) bounds.right, (float) bounds.bottom, this.mRadius, this.mPaint);
        } else {
            canvas.drawCircle((float) bounds.left, (float) bounds.top, this.mRadius, this.mPaint);
            canvas.drawCircle((float) bounds.left, (float) bounds.bottom, this.mRadius, this.mPaint);
        }
        // Cleared so the next draw fills the rectangle normally instead of erasing it.
        this.mPaint.setXfermode(null);
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    protected boolean onStateChange(int[] stateSet) {
        // Returns true only when the color actually changes; a state matching neither set keeps
        // the current color.
        if (StateSet.stateSetMatches(this.enabledStates, stateSet)) {
            int i = this.currentColor;
            int[] iArr = this.mColors;
            if (i == iArr[0]) {
                return false;
            }
            this.currentColor = iArr[0];
            this.mPaint.setColor(this.currentColor);
            invalidateSelf();
            return true;
        } else if (!StateSet.stateSetMatches(this.disabledStates, stateSet) || this.currentColor == this.mColors[1]) {
            return false;
        } else {
            this.currentColor = this.mColors[1];
            this.mPaint.setColor(this.currentColor);
            invalidateSelf();
            return true;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        this.mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // Translucent because the cut corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
