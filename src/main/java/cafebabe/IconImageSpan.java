/*
 * Shows a bitmap inline in text, scaled to 25 dp square and centred vertically in its line.
 * getSize widens the line's font metrics so the line is tall enough for the icon, with a small
 * upward shift. draw translates the canvas so the drawable sits midway between the line's top and
 * bottom.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;

/**
 * An ImageSpan with icon
 *
 */
public final class IconImageSpan extends ImageSpan {
    /**
     * Icon ImageSpan
     *
     * @param bitmap bitmap
     */
    private IconImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    /**
     * Icon ImageSpan
     *
     * @param context  context
     * @param drawable drawable
     */
    public IconImageSpan(Context context, int drawable) {
        // A drawable id of -1 hands a null bitmap to ImageSpan; any other id is decoded and scaled
        // to 25x25 dp with filtering.
        this(context, drawable == -1 ? null :
                Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), drawable),
                        DensityUtils.dipToPx(context, 25), DensityUtils.dipToPx(context, 25), true));
    }

    @Override
    public final int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getDrawable();
        // The span's width is the drawable bounds' right edge, or 0 when there is no drawable.
        int rect = 0;
        int fontHeight;
        int iconHeight;
        if (drawable != null) {
            Rect rectIcon = drawable.getBounds();
            if (fontMetricsInt != null && paint != null) {
                Paint.FontMetricsInt textAlign = paint.getFontMetricsInt();
                fontHeight = textAlign.bottom - textAlign.top;
                iconHeight = rectIcon.bottom - rectIcon.top;
                // A quarter of the font height moves the icon upward. Example: font height 40 and
                // icon height 60 give ascent -(30 + 10) = -40 and descent 30 - 10 = 20.
                fontHeight = fontHeight / 4;
                fontMetricsInt.ascent = -(iconHeight / 2 + fontHeight);
                fontMetricsInt.top = fontMetricsInt.ascent;
                fontMetricsInt.bottom = (iconHeight / 2) - fontHeight;
                fontMetricsInt.descent = fontMetricsInt.bottom;
            }
            rect = rectIcon.right;
        }
        return rect;
    }

    @Override
    public final void draw(
            @NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int baseLine, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable != null && canvas != null) {
            canvas.save();
            // Example: top 0, bottom 80 and icon bounds bottom 60 give transY 10, centring the
            // icon; save and restore keep the translation out of later drawing.
            int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
