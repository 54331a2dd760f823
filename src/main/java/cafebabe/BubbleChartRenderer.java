/*
 * Draws bubble chart data on a Canvas: filled circles for entries, value text and icons at entry
 * positions, and stroked outlines for highlighted entries. drawData and drawHighlighted size
 * bubbles the same way. One x unit and the content height are converted to pixels, and the smaller
 * of the two becomes the largest diameter. Each entry's size, optionally normalized against its
 * data set's max size, scales that diameter. The three float arrays are scratch buffers shared by
 * all draw methods, so calls on one instance must not overlap. drawExtras and drawMarkers draw
 * nothing.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BubbleEntry;

import java.util.List;

public final class BubbleChartRenderer extends BarChartRendererBase {
    protected IBubbleDataProvider dataProvider;
    /**
     * Holds two x,y pairs. Only the x values at 0 and 2 (x = 0 and x = 1) are set here, and the
     * distance between their pixel results is the width of one x unit.
     */
    private float[] valueBuffer = new float[4];
    /**
     * One entry's x,y in chart values, overwritten in place with its pixel position.
     */
    private float[] pointBuffer = new float[2];
    /**
     * Hue, saturation and value of an entry color, used to build the darker highlight color.
     */
    private float[] hsvBuffer = new float[3];

    /**
     * The fill paint draws bubble interiors. The border paint starts at 1.5 dp, but
     * drawHighlighted replaces its width with each data set's highlight line width.
     */
    public BubbleChartRenderer(IBubbleDataProvider iBubbleDataProvider, ChartAnimator chartAnimator, ZoomMatrixHelper zoomMatrixHelper) {
        super(chartAnimator, zoomMatrixHelper);
        this.dataProvider = iBubbleDataProvider;
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(ViewUtils3.dpToPx(1.5f));
    }

    @Override
    public final void drawData(Canvas canvas) {
        // Hidden or empty data sets are skipped, and each remaining set uses the transformer of
        // its own axis.
        for (DeviceItem3 deviceItem3 : this.dataProvider.getBubbleData().getDataSets()) {
            if (deviceItem3.isVisible() && deviceItem3.getEntryCount() > 0) {
                Transformer2 axis = this.dataProvider.getAxis(deviceItem3.getAxisDependency());
                float phaseY = this.animator.getPhaseY();
                // Limits the loop below to the entries inside the visible x range; it runs from
                // xBounds.min to min + range inclusive.
                this.xBounds.computeBounds(this.dataProvider, deviceItem3);
                float[] unitBuffer = this.valueBuffer;
                unitBuffer[0] = 0.0f;
                unitBuffer[2] = 1.0f;
                // Converts both pairs in place, so the buffer then holds pixel coordinates.
                axis.pointValuesToPixel(unitBuffer);
                boolean isNormalizeSize = deviceItem3.isNormalizeSize();
                float[] unitPixels = this.valueBuffer;
                // largest bubble diameter: the smaller of the content height and one x unit in pixels
                float min = Math.min(Math.abs(this.viewPortHandler.getContentBottom() - this.viewPortHandler.getContentTop()), Math.abs(unitPixels[2] - unitPixels[0]));
                for (int i = this.xBounds.min; i <= this.xBounds.range + this.xBounds.min; i++) {
                    BubbleEntry entry = deviceItem3.getEntryAt(i);
                    this.pointBuffer[0] = entry.getX();
                    // The y value is scaled by the animation phase, so bubbles move up from zero
                    // as phaseY goes from 0 to 1.
                    this.pointBuffer[1] = entry.getY() * phaseY;
                    axis.pointValuesToPixel(this.pointBuffer);
                    float size = entry.mSize;
                    float maxSize = deviceItem3.getMaxSize();
                    if (isNormalizeSize) {
                        if (maxSize != 0.0f) {
                            // The square root makes the bubble area, not its diameter,
                            // proportional to the size. Example: size 4, max 16 gives sqrt(0.25) =
                            // 0.5; with min = 200 px the radius is 0.5 * 200 / 2 = 50 px.
                            size = (float) Math.sqrt(size / maxSize);
                        } else {
                            // A zero max size would divide by zero, so every bubble takes the full
                            // diameter instead.
                            size = 1.0f;
                        }
                    }
                    float radius = (size * min) / 2.0f;
                    // A bubble is drawn only when its bounding box reaches into the content area
                    // vertically and is not wholly left of it.
                    if (this.viewPortHandler.isTopEdge(this.pointBuffer[1] + radius) && this.viewPortHandler.isBottomEdge(this.pointBuffer[1] - radius) && this.viewPortHandler.isLeftEdge(this.pointBuffer[0] + radius)) {
                        if (!this.viewPortHandler.isRightEdge(this.pointBuffer[0] - radius)) {
                            // The first bubble whose left edge lies right of the content ends the
                            // loop, so no later entry in this data set's range is drawn.
                            break;
                        }
                        // The color is looked up by the entry's x value cut to int, not by its
                        // index in the data set.
                        int color = deviceItem3.getColor((int) entry.getX());
                        this.fillPaint.setColor(color);
                        float[] point = this.pointBuffer;
                        canvas.drawCircle(point[0], point[1], radius, this.fillPaint);
                    }
                }
            }
        }
    }

    @Override
    public final void drawValues(Canvas canvas) {
        ChartDataModel bubbleData = this.dataProvider.getBubbleData();
        // Nothing is drawn when there is no data, or when the provider reports that the x range is
        // out of bounds.
        if (bubbleData == null || !isInBoundsX(this.dataProvider)) {
            return;
        }
        List<DeviceItem3> dataSets = bubbleData.getDataSets();
        // The height of "1" is used to center text vertically on the bubble center (see the y +
        // half height below).
        float textHeight = ViewUtils3.measureTextHeight(this.valuePaint, "1");
        for (int i = 0; i < dataSets.size(); i++) {
            DeviceItem3 deviceItem3 = dataSets.get(i);
            if (deviceItem3.isVisible() && (deviceItem3.isDrawValuesEnabled() || deviceItem3.isDrawIconsEnabled()) && deviceItem3.getEntryCount() > 0) {
                applyValueTextStyle(deviceItem3);
                // phaseX is clamped to 0..1. When x animation is complete, phaseY sets the text
                // alpha instead; e.g. phaseX 1 and phaseY 0.4 give round(0.4 * 255) = 102.
                float alpha = Math.max(0.0f, Math.min(1.0f, this.animator.getPhaseX()));
                float phaseY = this.animator.getPhaseY();
                this.xBounds.computeBounds(this.dataProvider, deviceItem3);
                // Returns x,y pixel pairs for entries xBounds.min..max, so pair j/2 belongs to
                // entry xBounds.min + j/2.
                float[] positions = this.dataProvider.getAxis(deviceItem3.getAxisDependency()).generateTransformedValuesBubble(deviceItem3, phaseY, this.xBounds.min, this.xBounds.max);
                if (alpha == 1.0f) {
                    alpha = phaseY;
                }
                FloatFormatter valueFormatter = deviceItem3.getFormatter();
                // Taken from the pool and converted from dp to px; it is returned to the pool
                // after the entry loop.
                FloatPoint iconsOffset = FloatPoint.obtain(deviceItem3.getIconOffset());
                iconsOffset.x = ViewUtils3.dpToPx(iconsOffset.x);
                iconsOffset.y = ViewUtils3.dpToPx(iconsOffset.y);
                for (int j = 0; j < positions.length; j += 2) {
                    int index = j / 2;
                    int valueTextColor = deviceItem3.getTextColor(this.xBounds.min + index);
                    int argb = Color.argb(Math.round(alpha * 255.0f), Color.red(valueTextColor), Color.green(valueTextColor), Color.blue(valueTextColor));
                    float x = positions[j];
                    float y = positions[j + 1];
                    if (!this.viewPortHandler.isRightEdge(x)) {
                        // Stops at the first position past the right edge of the content; entries
                        // after it are skipped.
                        break;
                    }
                    if (this.viewPortHandler.isLeftEdge(x) && this.viewPortHandler.isYInRange(y)) {
                        BubbleEntry entry = deviceItem3.getEntryAt(index + this.xBounds.min);
                        if (deviceItem3.isDrawValuesEnabled()) {
                            // The label shows the bubble size, not its y value.
                            String text = valueFormatter.formatFloat(entry.mSize);
                            this.valuePaint.setColor(argb);
                            canvas.drawText(text, x, y + (0.5f * textHeight), this.valuePaint);
                        }
                        if (entry.mIcon != null && deviceItem3.isDrawIconsEnabled()) {
                            Drawable icon = entry.mIcon;
                            // The icon is centered on the bubble position plus the offset, with
                            // the offset already in pixels.
                            ViewUtils3.drawCenteredDrawable(canvas, icon, (int) (x + iconsOffset.x), (int) (y + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        }
                    }
                }
                FloatPoint.recycle(iconsOffset);
            }
        }
    }

    @Override
    public final void drawExtras() {
    }

    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        ChartDataModel bubbleData = this.dataProvider.getBubbleData();
        float phaseY = this.animator.getPhaseY();
        for (Highlight highlight : highlights) {
            // A highlight whose data set index finds no data set is skipped.
            DeviceItem3 deviceItem3 = (DeviceItem3) bubbleData.getDataSetByIndex(highlight.dataSetIndex);
            if (deviceItem3 != null && deviceItem3.isHighlightEnabled()) {
                BubbleEntry entry = deviceItem3.findClosestEntry(highlight.mX, highlight.mY);
                // Only draws when the closest entry's y equals the highlight's y exactly and the
                // entry is reported visible.
                if (entry.getY() == highlight.mY && isEntryVisible(entry, deviceItem3)) {
                    Transformer2 axis = this.dataProvider.getAxis(deviceItem3.getAxisDependency());
                    float[] unitBuffer = this.valueBuffer;
                    unitBuffer[0] = 0.0f;
                    unitBuffer[2] = 1.0f;
                    axis.pointValuesToPixel(unitBuffer);
                    boolean isNormalizeSize = deviceItem3.isNormalizeSize();
                    float[] unitPixels = this.valueBuffer;
                    float min = Math.min(Math.abs(this.viewPortHandler.getContentBottom() - this.viewPortHandler.getContentTop()), Math.abs(unitPixels[2] - unitPixels[0]));
                    this.pointBuffer[0] = entry.getX();
                    this.pointBuffer[1] = entry.getY() * phaseY;
                    axis.pointValuesToPixel(this.pointBuffer);
                    float[] point = this.pointBuffer;
                    // The pixel position is recorded on the highlight even if the outline ends up
                    // not drawn.
                    highlight.drawX = point[0];
                    highlight.drawY = point[1];
                    float size = entry.mSize;
                    float maxSize = deviceItem3.getMaxSize();
                    if (isNormalizeSize) {
                        if (maxSize != 0.0f) {
                            size = (float) Math.sqrt(size / maxSize);
                        } else {
                            size = 1.0f;
                        }
                    }
                    float radius = (size * min) / 2.0f;
                    if (this.viewPortHandler.isTopEdge(this.pointBuffer[1] + radius) && this.viewPortHandler.isBottomEdge(this.pointBuffer[1] - radius) && this.viewPortHandler.isLeftEdge(this.pointBuffer[0] + radius)) {
                        if (!this.viewPortHandler.isRightEdge(this.pointBuffer[0] - radius)) {
                            // Returns from the method, so any highlights after this one are not
                            // drawn either.
                            return;
                        }
                        int color = deviceItem3.getColor((int) entry.getX());
                        // highlight uses the entry color at half brightness
                        Color.RGBToHSV(Color.red(color), Color.green(color), Color.blue(color), this.hsvBuffer);
                        float[] hsv = this.hsvBuffer;
                        hsv[2] = hsv[2] * 0.5f;
                        int highlightColor = Color.HSVToColor(Color.alpha(color), this.hsvBuffer);
                        this.borderPaint.setColor(highlightColor);
                        // This width stays on the shared border paint after the call.
                        this.borderPaint.setStrokeWidth(deviceItem3.getHighlightLineWidth());
                        float[] center = this.pointBuffer;
                        canvas.drawCircle(center[0], center[1], radius, this.borderPaint);
                    }
                }
            }
        }
    }

    @Override
    public final void drawMarkers(Canvas canvas) {
    }
}
