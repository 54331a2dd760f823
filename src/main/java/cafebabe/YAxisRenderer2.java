/*
 * Draws a Y axis laid out horizontally. Values map to x pixels, so labels run along the top or
 * bottom edge, the grid, zero and limit lines are vertical, and the axis line is horizontal.
 * computeAxis sets the value range, taking it from the visible content when the chart is zoomed
 * in. computeTransformedPositions turns the axis entries into pixel x positions, which
 * renderAxisLabels then hands to drawYLabels. The Path, float and RectF buffers are fields reused
 * from one draw to the next, and each draw resets the ones it uses.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public final class YAxisRenderer2 extends YAxisRenderer {

    protected Path zeroLinePath = new Path();
    protected Path limitLinePath2 = new Path();
    protected float[] limitLineBuffer = new float[4];

    public YAxisRenderer2(ZoomMatrixHelper zoomMatrixHelper, YAxis yAxis, Transformer2 transformer2) {
        super(zoomMatrixHelper, yAxis, transformer2);
        // Limit-line labels start with left alignment. renderLimitLines later sets the alignment
        // for each label position, and that setting stays on the paint.
        limitLinePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public final void computeAxis(float f, float f2, boolean isInverted) {
        boolean fullyZoomedOut;
        // A content height of 10 px or less, or NaN (the negated comparison is true then), counts
        // as fully zoomed out and keeps the passed range. Otherwise the chart counts as zoomed out
        // only when scaleX is not above minScaleX and minScaleX is not above 1; for example,
        // scaleX 1 with minScaleX 1 keeps f and f2.
        if (!(this.viewPortHandler.getContentHeight() > 10.0f)) {
            fullyZoomedOut = true;
        } else {
            ZoomMatrixHelper zoomMatrixHelper = this.viewPortHandler;
            fullyZoomedOut = !(zoomMatrixHelper.mScaleX > zoomMatrixHelper.minScaleX) && !(zoomMatrixHelper.minScaleX > 1.0f);
        }
        // Take the range from the visible content only when the chart is zoomed in
        if (!fullyZoomedOut) {
            Transformer2 transformer2 = transformer;
            float contentLeft = this.viewPortHandler.getContentLeft();
            float contentTop = this.viewPortHandler.getContentTop();
            // The x values under the top-left and top-right content corners give the visible
            // range, and both pooled PointD objects are recycled once read.
            PointD obtain = PointD.obtain(0.0d, 0.0d);
            transformer2.getValuesByTouchPoint(contentLeft, contentTop, obtain);
            Transformer2 transformer22 = transformer;
            float contentRight = this.viewPortHandler.getContentRight();
            float contentTop2 = this.viewPortHandler.getContentTop();
            PointD obtain2 = PointD.obtain(0.0d, 0.0d);
            transformer22.getValuesByTouchPoint(contentRight, contentTop2, obtain2);
            // On an inverted axis the right corner holds the lower value, so the two are swapped
            // and f still comes from the lower-valued corner.
            if (!isInverted) {
                f = (float) obtain.x;
                f2 = (float) obtain2.x;
            } else {
                f = (float) obtain2.x;
                f2 = (float) obtain.x;
            }
            PointD.recycle(obtain);
            PointD.recycle(obtain2);
        }
        computeAxisRange(f, f2);
    }

    @Override
    public final void renderAxisLabels(Canvas canvas) {
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            float[] transformedPositions = computeTransformedPositions();
            axisLabelPaint.setTypeface(yAxis.getTypeface());
            axisLabelPaint.setTextSize(yAxis.getTextSize());
            axisLabelPaint.setColor(yAxis.getTextColor());
            axisLabelPaint.setTextAlign(Paint.Align.CENTER);
            // A LEFT-dependent axis puts its centered labels 2.5 dp above the content top. Any
            // other axis puts the baseline below the content bottom by the height of "Q" plus 2.5
            // dp. drawYLabels then subtracts the Y offset.
            float dpToPx = ViewUtils3.dpToPx(2.5f);
            float measureTextHeight = ViewUtils3.measureTextHeight(axisLabelPaint, "Q");
            if (yAxis.mAxisDependency == YAxis.AxisDependency.LEFT) {
                float contentTop = (yAxis.mPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART ? viewPortHandler.getContentTop() : viewPortHandler.getContentTop()) - dpToPx;
                drawYLabels(canvas, contentTop, transformedPositions, yAxis.getYOffset());
            } else {
                drawYLabels(canvas, viewPortHandler.getContentBottom() + measureTextHeight + dpToPx, transformedPositions, yAxis.getYOffset());
            }
        }
    }

    @Override
    public final void renderAxisLine(Canvas canvas) {
        if (yAxis.isEnabled() && yAxis.isDrawAxisLineEnabled()) {
            axisLinePaint.setColor(yAxis.axisLineColor);
            axisLinePaint.setStrokeWidth(yAxis.axisLineWidth);
            if (yAxis.mAxisDependency == YAxis.AxisDependency.LEFT) {
                canvas.drawLine(viewPortHandler.getContentLeft(), viewPortHandler.getContentTop(), viewPortHandler.getContentRight(), viewPortHandler.getContentTop(), axisLinePaint);
            } else {
                canvas.drawLine(viewPortHandler.getContentLeft(), viewPortHandler.getContentBottom(), viewPortHandler.getContentRight(), viewPortHandler.getContentBottom(), axisLinePaint);
            }
        }
    }

    @Override
    protected final void drawYLabels(Canvas canvas, float f, float[] fArr, float f2) {
        int i;
        axisLabelPaint.setTypeface(yAxis.getTypeface());
        axisLabelPaint.setTextSize(yAxis.getTextSize());
        axisLabelPaint.setColor(yAxis.getTextColor());
        // Index 0 is skipped when the bottom entry is hidden, and the last index is dropped when
        // the top entry is hidden. For example, entryCount 5 with both hidden draws indices 1 to
        // 3, and entryCount 1 with both hidden draws nothing.
        int i2 = !yAxis.mDrawBottomYLabelEntry ? 1 : 0;
        if (yAxis.mDrawTopYLabelEntry) {
            i = yAxis.entryCount;
        } else {
            i = yAxis.entryCount - 1;
        }
        for (int i3 = i2; i3 < i; i3++) {
            // fArr holds x,y pairs, so slot i3*2 is the pixel x of entry i3. Every label shares
            // the baseline f minus the offset, and the alignment already on the paint is kept.
            canvas.drawText(yAxis.getFormattedLabel(i3), fArr[i3 * 2], f - f2, axisLabelPaint);
        }
    }

    @Override
    protected final float[] computeTransformedPositions() {
        // The buffer is reallocated only when its length is not two slots per entry.
        if (transformedPositions.length != yAxis.entryCount * 2) {
            transformedPositions = new float[(yAxis.entryCount * 2)];
        }
        float[] fArr = transformedPositions;
        // Entry values go into the even slots, and the odd slots are never read back. For example,
        // entries 0, 50 and 100 fill slots 0, 2 and 4, which become pixel x values after the
        // in-place conversion.
        for (int i = 0; i < fArr.length; i += 2) {
            fArr[i] = yAxis.entries[i / 2];
        }
        transformer.pointValuesToPixel(fArr);
        return fArr;
    }

    @Override
    public final RectF getGridClipRect() {
        // A negative inset widens the content rect by the grid line width on the left and right,
        // so lines at the edges keep their full stroke. The same RectF is returned on every call.
        gridClipBuffer.set(viewPortHandler.getContentRect());
        gridClipBuffer.inset(-axis.gridLineWidth, 0.0f);
        return gridClipBuffer;
    }

    @Override
    protected final Path generateLinePath(Path path, int i, float[] fArr) {
        // Appends a vertical segment at x fArr[i] spanning the content height. The path is not
        // reset here, so clearing it is up to the caller.
        path.moveTo(fArr[i], viewPortHandler.getContentTop());
        path.lineTo(fArr[i], viewPortHandler.getContentBottom());
        return path;
    }

    @Override
    protected final void renderZeroLine(Canvas canvas) {
        // Drawing is clipped to the content rect widened by the zero-line width, and the canvas is
        // restored afterwards so this clip does not affect later drawing.
        int save = canvas.save();
        zeroLineClipBuffer.set(viewPortHandler.getContentRect());
        zeroLineClipBuffer.inset(-yAxis.getZeroLineWidth(), 0.0f);
        canvas.clipRect(zeroLineClipBuffer);
        // Only the x of the pixel for value 0 is used, and the line is drawn one pixel left of it.
        PointD zeroPoint = transformer.getPixelForValues(0.0f, 0.0f);
        gridPaint.setColor(yAxis.getZeroLineColor());
        gridPaint.setStrokeWidth(yAxis.getZeroLineWidth());
        Path path = zeroLinePath;
        path.reset();
        path.moveTo(((float) zeroPoint.x) - 1.0f, viewPortHandler.getContentTop());
        path.lineTo(((float) zeroPoint.x) - 1.0f, viewPortHandler.getContentBottom());
        canvas.drawPath(path, gridPaint);
        canvas.restoreToCount(save);
    }

    @Override
    public final void renderLimitLines(Canvas canvas) {
        List<LimitLine> limitLines = yAxis.getLimitLines();
        if (limitLines != null && limitLines.size() > 0) {
            // The buffer holds one segment as x0, y0, x1, y1.
            float[] fArr = limitLineBuffer;
            fArr[0] = 0.0f;
            fArr[1] = 0.0f;
            fArr[2] = 0.0f;
            fArr[3] = 0.0f;
            Path path = limitLinePath2;
            path.reset();
            for (int i = 0; i < limitLines.size(); i++) {
                LimitLine limitLine = limitLines.get(i);
                if (limitLine.isEnabled()) {
                    int save = canvas.save();
                    limitClipBuffer.set(viewPortHandler.getContentRect());
                    limitClipBuffer.inset(-limitLine.mLineWidth, 0.0f);
                    canvas.clipRect(limitClipBuffer);
                    // Only the x slots hold the limit value during conversion. The y slots are
                    // filled afterwards with the content top and bottom, so the transform cannot
                    // move them and each line spans the full height.
                    fArr[0] = limitLine.mLimit;
                    fArr[2] = limitLine.mLimit;
                    transformer.pointValuesToPixel(fArr);
                    fArr[1] = viewPortHandler.getContentTop();
                    fArr[3] = viewPortHandler.getContentBottom();
                    path.moveTo(fArr[0], fArr[1]);
                    path.lineTo(fArr[2], fArr[3]);
                    limitLinePaint.setStyle(Paint.Style.STROKE);
                    limitLinePaint.setColor(limitLine.mLineColor);
                    limitLinePaint.setPathEffect(limitLine.mDashPathEffect);
                    limitLinePaint.setStrokeWidth(limitLine.mLineWidth);
                    canvas.drawPath(path, limitLinePaint);
                    // Resetting after each draw keeps earlier lines out of the next line's path.
                    path.reset();
                    String str = limitLine.mLabel;
                    if (!(str == null || str.equals(""))) {
                        limitLinePaint.setStyle(limitLine.mTextStyle);
                        limitLinePaint.setPathEffect(null);
                        limitLinePaint.setColor(limitLine.getTextColor());
                        limitLinePaint.setTypeface(limitLine.getTypeface());
                        limitLinePaint.setStrokeWidth(0.5f);
                        limitLinePaint.setTextSize(limitLine.getTextSize());
                        // The label gap is the line width plus the X offset across, and 2 dp plus
                        // the Y offset down. For example, width 1 with X offset 4 places the text
                        // 5 px from the line.
                        float f = limitLine.mLineWidth + limitLine.getXOffset();
                        float dpToPx = ViewUtils3.dpToPx(2.0f) + limitLine.getYOffset();
                        LimitLine.LimitLabelPosition limitLabelPosition = limitLine.mLabelPosition;
                        // The top positions add the measured text height so the text sits below
                        // the content top. Any position other than the first three is drawn as
                        // left-bottom.
                        if (limitLabelPosition == LimitLine.LimitLabelPosition.RIGHT_TOP) {
                            float measureTextHeight = ViewUtils3.measureTextHeight(limitLinePaint, str);
                            limitLinePaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(str, fArr[0] + f, viewPortHandler.getContentTop() + dpToPx + measureTextHeight, limitLinePaint);
                        } else if (limitLabelPosition == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {
                            limitLinePaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(str, fArr[0] + f, viewPortHandler.getContentBottom() - dpToPx, limitLinePaint);
                        } else if (limitLabelPosition == LimitLine.LimitLabelPosition.LEFT_TOP) {
                            limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                            float measureTextHeight2 = ViewUtils3.measureTextHeight(limitLinePaint, str);
                            canvas.drawText(str, fArr[0] - f, viewPortHandler.getContentTop() + dpToPx + measureTextHeight2, limitLinePaint);
                        } else {
                            limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText(str, fArr[0] - f, viewPortHandler.getContentBottom() - dpToPx, limitLinePaint);
                        }
                    }
                    // The clip is restored only after the label is drawn, so labels are clipped to
                    // the widened rect too.
                    canvas.restoreToCount(save);
                }
            }
        }
    }
}
