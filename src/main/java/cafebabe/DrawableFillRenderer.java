package cafebabe;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

/**
 * DrawableFillRenderer
 */
public abstract class DrawableFillRenderer extends GridLinePainter {
    public DrawableFillRenderer(ChartAnimator animator, ZoomMatrixHelper viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * Draws the provided path in filled form with the provided drawable.
     *
     * @param canvas     canvas to draw on
     * @param filledPath path to fill
     * @param drawable   drawable used as fill
     */
    protected final void clipDrawable(Canvas canvas, Path filledPath, Drawable drawable) {
        if (ViewUtils3.getSdkVersion() >= 18) {
            // save() and restoreToCount() confine the clip to this fill, so later drawing on the
            // canvas is not clipped.
            int save = canvas.save();
            canvas.clipPath(filledPath);
            // The drawable is stretched over the whole content area, and the clip leaves only the
            // path region visible.
            drawable.setBounds(
                    (int) this.viewPortHandler.getContentLeft(),
                    (int) this.viewPortHandler.getContentTop(),
                    (int) this.viewPortHandler.getContentRight(),
                    (int) this.viewPortHandler.getContentBottom());
            drawable.draw(canvas);
            canvas.restoreToCount(save);
            return;
        }
        // Below API 18 a drawable fill is not drawn at all; the call throws instead.
        throw new RuntimeException(new StringBuilder(
                "Fill-drawables not (yet) supported below API level 18, this code was run on API level ")
                .append(ViewUtils3.getSdkVersion()).append(".").toString());
    }

    /**
     * Draws the provided path in filled form with the given color.
     *
     * @param canvas     canvas to draw on
     * @param filledPath path to fill
     * @param fillColor  fill color
     * @param alpha      alpha of the fill
     */
    protected final void fillPath(Canvas canvas, Path filledPath, int fillColor, int alpha) {
        // The RGB comes from fillColor and the alpha is replaced. For example, 0xFF336699 with
        // alpha 128 gives 0x80336699. Alpha should be 0 to 255, because higher bits are lost in
        // the shift.
        int color = fillColor & 0xffffff | alpha << 24;

        if (ViewUtils3.getSdkVersion() >= 18) {
            int save = canvas.save();
            canvas.clipPath(filledPath);
            canvas.drawColor(color);
            canvas.restoreToCount(save);
        } else {
            // save
            Paint.Style previous = this.fillPaint.getStyle();
            int previousColor = this.fillPaint.getColor();

            // set
            this.fillPaint.setStyle(Paint.Style.FILL);
            this.fillPaint.setColor(color);

            canvas.drawPath(filledPath, this.fillPaint);

            // restore
            this.fillPaint.setColor(previousColor);
            this.fillPaint.setStyle(previous);
        }
    }
}
