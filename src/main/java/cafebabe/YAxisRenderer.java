/*
 * Draws the value axis of a chart on a Canvas: labels, the axis line, horizontal grid lines, an
 * optional zero line, and limit lines with their labels. Axis entry values are written into the
 * odd slots of a buffer of float pairs and converted to pixels by the transformer. The resulting y
 * values place labels and grid lines, while x comes from the view port's content bounds. Paths,
 * clip RectFs and position arrays are kept as fields and reset on each use. Every step that clips
 * saves the canvas first and restores it to that count afterwards.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class YAxisRenderer extends AxisRenderer {
    protected RectF gridClipBuffer = new RectF();
    protected Paint gridPaint;
    protected Path gridPath = new Path();
    /**
     * Reused x,y pair for converting one limit line value at a time.
     */
    protected float[] limitPositions = new float[2];
    protected Path limitLinePath = new Path();
    protected RectF limitClipBuffer = new RectF();
    protected Path linePath = new Path();
    protected YAxis yAxis;
    /**
     * Pair buffer with entryCount x,y slots; refilled by computeTransformedPositions and shared by
     * labels and grid lines.
     */
    protected float[] transformedPositions = new float[2];
    protected RectF zeroLineClipBuffer = new RectF();

    public YAxisRenderer(ZoomMatrixHelper zoomMatrixHelper, YAxis yAxis, Transformer2 transformer) {
        super(zoomMatrixHelper, transformer, yAxis);
        this.yAxis = yAxis;
        // Label and grid paints are set up only when the base class provided a view port handler;
        // gridPaint, which renderZeroLine draws with, is created only here.
        if (this.viewPortHandler != null) {
            this.axisLabelPaint.setColor(-16777216);
            this.axisLabelPaint.setTextSize(ViewUtils3.dpToPx(10.0f));
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            Paint paint = new Paint(1);
            this.gridPaint = paint;
            paint.setColor(Color.GRAY);
            this.gridPaint.setStrokeWidth(1.0f);
            this.gridPaint.setStyle(Paint.Style.STROKE);
        }
    }

    public void renderAxisLabels(Canvas canvas) {
        if (this.yAxis.isEnabled() && this.yAxis.isDrawLabelsEnabled()) {
            float[] computeTransformedPositions = computeTransformedPositions();
            this.axisLabelPaint.setTypeface(this.yAxis.getTypeface());
            this.axisLabelPaint.setTextSize(this.yAxis.getTextSize());
            this.axisLabelPaint.setColor(this.yAxis.getTextColor());
            float labelXOffset = this.yAxis.getXOffset();
            // Moving the baseline down by the height of "A" divided by 2.5 roughly centres the
            // text on its grid line; a text height of 10 px gives 4 px, plus the axis y offset.
            float labelYOffset = this.yAxis.getYOffset() + (ViewUtils3.measureTextHeight(this.axisLabelPaint, "A") / 2.5f);
            // There are four placements. On a left axis, outside labels are right aligned just
            // left of the left margin, and inside labels are left aligned just right of it. Any
            // other dependency is treated as the right side, with the alignments mirrored around
            // the content's right edge.
            if (this.yAxis.mAxisDependency == YAxis.AxisDependency.LEFT) {
                if (this.yAxis.mPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                    this.axisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    drawYLabels(canvas, this.viewPortHandler.getLeftMargin() - labelXOffset, computeTransformedPositions, labelYOffset);
                    return;
                }
                this.axisLabelPaint.setTextAlign(Paint.Align.LEFT);
                drawYLabels(canvas, this.viewPortHandler.getLeftMargin() + labelXOffset, computeTransformedPositions, labelYOffset);
            } else if (this.yAxis.mPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                this.axisLabelPaint.setTextAlign(Paint.Align.LEFT);
                drawYLabels(canvas, this.viewPortHandler.getContentRight() + labelXOffset, computeTransformedPositions, labelYOffset);
            } else {
                this.axisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                drawYLabels(canvas, this.viewPortHandler.getContentRight() - labelXOffset, computeTransformedPositions, labelYOffset);
            }
        }
    }

    public void renderAxisLine(Canvas canvas) {
        if (this.yAxis.isEnabled() && this.yAxis.isDrawAxisLineEnabled()) {
            this.axisLinePaint.setColor(this.yAxis.axisLineColor);
            this.axisLinePaint.setStrokeWidth(this.yAxis.axisLineWidth);
            if (this.yAxis.mAxisDependency == YAxis.AxisDependency.LEFT) {
                canvas.drawLine(this.viewPortHandler.getContentLeft(), this.viewPortHandler.getContentTop(), this.viewPortHandler.getContentLeft(), this.viewPortHandler.getContentBottom(), this.axisLinePaint);
                return;
            }
            canvas.drawLine(this.viewPortHandler.getContentRight(), this.viewPortHandler.getContentTop(), this.viewPortHandler.getContentRight(), this.viewPortHandler.getContentBottom(), this.axisLinePaint);
        }
    }

    protected void drawYLabels(Canvas canvas, float fixedPosition, float[] positions, float offset) {
        // Bottom and top entries can be dropped: with 5 entries and both flags off, i runs from 1
        // to 3. Only the odd (y) slot of each pair is read, and x is the fixed position.
        boolean drawBottom = this.yAxis.mDrawBottomYLabelEntry;
        int end = this.yAxis.entryCount;
        if (!this.yAxis.mDrawTopYLabelEntry) {
            end--;
        }
        for (int i = !drawBottom ? 1 : 0; i < end; i++) {
            canvas.drawText(this.yAxis.getFormattedLabel(i), fixedPosition, positions[(i * 2) + 1] + offset, this.axisLabelPaint);
        }
    }

    public final void renderGridLines(Canvas canvas) {
        if (this.yAxis.isEnabled()) {
            if (this.yAxis.isDrawGridLines()) {
                // The clip is the content rect widened by the line width, which keeps grid lines
                // inside the chart; the canvas is restored to this save count afterwards.
                int save = canvas.save();
                canvas.clipRect(getGridClipRect());
                float[] computeTransformedPositions = computeTransformedPositions();
                this.gridLinePaint.setColor(this.yAxis.gridColor);
                this.gridLinePaint.setStrokeWidth(this.yAxis.gridLineWidth);
                this.gridLinePaint.setPathEffect(this.yAxis.gridDashPathEffect);
                Path path = this.linePath;
                path.reset();
                // One path per entry, drawn and then reset, so lines do not build up in the shared
                // path.
                for (int i = 0; i < computeTransformedPositions.length; i += 2) {
                    canvas.drawPath(generateLinePath(path, i, computeTransformedPositions), this.gridLinePaint);
                    path.reset();
                }
                canvas.restoreToCount(save);
            }
            // The zero line ignores the grid line flag and sets up its own clip.
            if (this.yAxis.isDrawZeroLineEnabled()) {
                renderZeroLine(canvas);
            }
        }
    }

    public RectF getGridClipRect() {
        this.gridClipBuffer.set(this.viewPortHandler.getContentRect());
        // A negative inset grows the rect vertically: a content rect from 20 to 300 with grid
        // width 2 clips from 18 to 302, so lines on the top or bottom edge are not cut in half.
        this.gridClipBuffer.inset(0.0f, -this.axis.gridLineWidth);
        return this.gridClipBuffer;
    }

    /**
     * i is the even index of an x,y pair; the line runs from the left margin to the content's
     * right edge at that pair's y.
     */
    protected Path generateLinePath(Path path, int i, float[] positions) {
        path.moveTo(this.viewPortHandler.getLeftMargin(), positions[i + 1]);
        path.lineTo(this.viewPortHandler.getContentRight(), positions[i + 1]);
        return path;
    }

    protected float[] computeTransformedPositions() {
        // The buffer is reallocated only when the entry count changes, and the same array is
        // returned on every call, so the next call overwrites its contents. Even (x) slots are not
        // cleared; callers read only the y slots.
        if (this.transformedPositions.length != this.yAxis.entryCount * 2) {
            this.transformedPositions = new float[(this.yAxis.entryCount * 2)];
        }
        float[] positions = this.transformedPositions;
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = this.yAxis.entries[i / 2];
        }
        this.transformer.pointValuesToPixel(positions);
        return positions;
    }

    protected void renderZeroLine(Canvas canvas) {
        int save = canvas.save();
        this.zeroLineClipBuffer.set(this.viewPortHandler.getContentRect());
        this.zeroLineClipBuffer.inset(0.0f, -this.yAxis.getZeroLineWidth());
        canvas.clipRect(this.zeroLineClipBuffer);
        // Converts the value 0 to pixels to find where the zero line goes; only its y is used.
        PointD pixelForValues = this.transformer.getPixelForValues(0.0f, 0.0f);
        this.gridPaint.setColor(this.yAxis.getZeroLineColor());
        this.gridPaint.setStrokeWidth(this.yAxis.getZeroLineWidth());
        Path path = this.gridPath;
        path.reset();
        path.moveTo(this.viewPortHandler.getContentLeft(), (float) pixelForValues.y);
        path.lineTo(this.viewPortHandler.getContentRight(), (float) pixelForValues.y);
        canvas.drawPath(path, this.gridPaint);
        canvas.restoreToCount(save);
    }

    public void renderLimitLines(Canvas canvas) {
        List<LimitLine> limitLines = this.yAxis.getLimitLines();
        if (limitLines != null && limitLines.size() > 0) {
            // positions is a shared x,y pair; per line only slot 1 is set, then read back after
            // conversion.
            float[] positions = this.limitPositions;
            positions[0] = 0.0f;
            positions[1] = 0.0f;
            Path path = this.limitLinePath;
            path.reset();
            for (int i = 0; i < limitLines.size(); i++) {
                LimitLine limitLine = limitLines.get(i);
                // Disabled lines are skipped without touching the canvas.
                if (limitLine.isEnabled()) {
                    int save = canvas.save();
                    this.limitClipBuffer.set(this.viewPortHandler.getContentRect());
                    // The clip is widened by this line's width so a limit line on the content edge
                    // is drawn whole.
                    this.limitClipBuffer.inset(0.0f, -limitLine.mLineWidth);
                    canvas.clipRect(this.limitClipBuffer);
                    this.limitLinePaint.setStyle(Paint.Style.STROKE);
                    this.limitLinePaint.setColor(limitLine.mLineColor);
                    this.limitLinePaint.setStrokeWidth(limitLine.mLineWidth);
                    this.limitLinePaint.setPathEffect(limitLine.mDashPathEffect);
                    positions[1] = limitLine.mLimit;
                    this.transformer.pointValuesToPixel(positions);
                    path.moveTo(this.viewPortHandler.getContentLeft(), positions[1]);
                    path.lineTo(this.viewPortHandler.getContentRight(), positions[1]);
                    canvas.drawPath(path, this.limitLinePaint);
                    path.reset();
                    String label = limitLine.mLabel;
                    // Labels are drawn only for non-empty text; the paint switches from the line's
                    // stroke settings to text settings, with no dash effect.
                    if (label != null && !label.equals("")) {
                        this.limitLinePaint.setStyle(limitLine.mTextStyle);
                        this.limitLinePaint.setPathEffect(null);
                        this.limitLinePaint.setColor(limitLine.getTextColor());
                        this.limitLinePaint.setTypeface(limitLine.getTypeface());
                        this.limitLinePaint.setStrokeWidth(0.5f);
                        this.limitLinePaint.setTextSize(limitLine.getTextSize());
                        float measureTextHeight = ViewUtils3.measureTextHeight(this.limitLinePaint, label);
                        float dpToPx = ViewUtils3.dpToPx(4.0f) + limitLine.getXOffset();
                        // yOffset adds up the line width, the text height and the label's own y
                        // offset. Top placements subtract it and add the text height back, so the
                        // baseline sits the line width plus the offset above the line; bottom
                        // placements add it. Example: a line at y 100, width 1, text height 12 and
                        // offset 0 gives a baseline of 99 above or 113 below.
                        float yOffset = limitLine.mLineWidth + measureTextHeight + limitLine.getYOffset();
                        LimitLine.LimitLabelPosition limitLabelPosition = limitLine.mLabelPosition;
                        if (limitLabelPosition == LimitLine.LimitLabelPosition.RIGHT_TOP) {
                            this.limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText(label, this.viewPortHandler.getContentRight() - dpToPx, positions[1] - yOffset + measureTextHeight, this.limitLinePaint);
                        } else if (limitLabelPosition == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {
                            this.limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText(label, this.viewPortHandler.getContentRight() - dpToPx, positions[1] + yOffset, this.limitLinePaint);
                        } else if (limitLabelPosition == LimitLine.LimitLabelPosition.LEFT_TOP) {
                            this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(label, this.viewPortHandler.getContentLeft() + dpToPx, positions[1] - yOffset + measureTextHeight, this.limitLinePaint);
                        } else {
                            this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(label, this.viewPortHandler.getLeftMargin() + dpToPx, positions[1] + yOffset, this.limitLinePaint);
                        }
                    }
                    canvas.restoreToCount(save);
                }
            }
        }
    }
}
