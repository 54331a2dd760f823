/*
 * Draws a chart axis whose values run vertically: labels sit beside the left or right content
 * edge, and grid and limit lines run horizontally across the content. computeAxis picks the
 * visible value range, from the viewport corners when zoomed, and passes it to computeAxisRange.
 * computeLabelSize measures the longest label and stores its size on xAxis for layout.
 * renderAxisLabels chooses an edge and text anchor from the axis position, then calls drawLabels,
 * which maps entry values to pixel y through transformer. The path field is shared by the drawing
 * methods and reset after each draw, so it never carries old segments into the next one.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;

import java.util.List;

public final class BarChartXAxisRenderer extends XAxisRenderer {
    protected BarChart barChart;
    protected Path path = new Path();

    public BarChartXAxisRenderer(ZoomMatrixHelper zoomMatrixHelper, XAxis xAxis, Transformer2 transformer2, BarChart barChart2) {
        super(zoomMatrixHelper, xAxis, transformer2);
        this.barChart = barChart2;
    }

    @Override
    public final void computeAxis(float f, float f2, boolean z) {
        // The range is read from the screen only when the content is wider than 10 px and the y
        // scale allows zoom (mScaleY above minScaleY, or minScaleY above 1). Otherwise the passed
        // f and f2 reach computeAxisRange unchanged.
        if (this.viewPortHandler.getContentWidth() > 10.0f) {
            ZoomMatrixHelper zoomMatrixHelper = this.viewPortHandler;
            if (zoomMatrixHelper.mScaleY > zoomMatrixHelper.minScaleY || zoomMatrixHelper.minScaleY > 1.0f) {
                Transformer2 transformer2 = this.transformer;
                float contentLeft = this.viewPortHandler.getContentLeft();
                float contentBottom = this.viewPortHandler.getContentBottom();
                PointD obtain = PointD.obtain(0.0d, 0.0d);
                transformer2.getValuesByTouchPoint(contentLeft, contentBottom, obtain);
                Transformer2 transformer22 = this.transformer;
                float contentLeft2 = this.viewPortHandler.getContentLeft();
                float contentTop = this.viewPortHandler.getContentTop();
                PointD obtain2 = PointD.obtain(0.0d, 0.0d);
                transformer22.getValuesByTouchPoint(contentLeft2, contentTop, obtain2);
                // z swaps the ends: if the bottom-left corner maps to 0 and the top-left to 100,
                // the normal case gives f=0, f2=100, and z gives f=100, f2=0.
                if (z) {
                    f = (float) obtain2.y;
                    f2 = (float) obtain.y;
                } else {
                    f = (float) obtain.y;
                    f2 = (float) obtain2.y;
                }
                // Both points are handed back through recycle only after their y values are copied
                // into f and f2.
                PointD.recycle(obtain);
                PointD.recycle(obtain2);
            }
        }
        computeAxisRange(f, f2);
    }

    @Override
    protected final void computeLabelSize() {
        this.axisLabelPaint.setTypeface(this.xAxis.getTypeface());
        this.axisLabelPaint.setTextSize(this.xAxis.getTextSize());
        FloatPoint measureTextSize = ViewUtils3.measureTextSize(this.axisLabelPaint, this.xAxis.getLongestLabel());
        // Width is padded by 3.5 times the x offset and cut to an int. For example, text 40 px
        // wide with offset 5 gives 40 + 17.5 = 57.5, stored as 57.
        float labelWidth = (float) ((int) (measureTextSize.x + (this.xAxis.getXOffset() * 3.5f)));
        float f = measureTextSize.y;
        FloatPoint rotatedSize = ViewUtils3.getRotatedSize(measureTextSize.x, f, this.xAxis.getLabelRotationAngle());
        this.xAxis.mLabelWidth = Math.round(labelWidth);
        this.xAxis.mLabelHeight = Math.round(f);
        // The rotated width gets the same 3.5 x offset padding, again truncated rather than
        // rounded.
        this.xAxis.mLabelRotatedWidth = (int) (rotatedSize.x + (this.xAxis.getXOffset() * 3.5f));
        this.xAxis.mLabelRotatedHeight = Math.round(rotatedSize.y);
        FloatPoint.recycle(rotatedSize);
    }

    @Override
    public final void renderAxisLabels(Canvas canvas) {
        if (this.xAxis.isEnabled() && this.xAxis.isDrawLabelsEnabled()) {
            float xOffset = this.xAxis.getXOffset();
            this.axisLabelPaint.setTypeface(this.xAxis.getTypeface());
            this.axisLabelPaint.setTextSize(this.xAxis.getTextSize());
            this.axisLabelPaint.setColor(this.xAxis.getTextColor());
            FloatPoint anchor = FloatPoint.obtain(0.0f, 0.0f);
            // The position picks the x pixel that every label shares and the anchor. TOP starts
            // text just right of the right edge (anchor x 0), and TOP_INSIDE ends it just inside
            // that edge (anchor x 1).
            if (this.xAxis.mPosition == XAxis.XAxisPosition.TOP) {
                anchor.x = 0.0f;
                anchor.y = 0.5f;
                drawLabels(canvas, this.viewPortHandler.getContentRight() + xOffset, anchor);
            } else if (this.xAxis.mPosition == XAxis.XAxisPosition.TOP_INSIDE) {
                anchor.x = 1.0f;
                anchor.y = 0.5f;
                drawLabels(canvas, this.viewPortHandler.getContentRight() - xOffset, anchor);
            } else if (this.xAxis.mPosition == XAxis.XAxisPosition.BOTTOM) {
                anchor.x = 1.0f;
                anchor.y = 0.5f;
                drawLabels(canvas, this.viewPortHandler.getContentLeft() - xOffset, anchor);
            } else if (this.xAxis.mPosition == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                anchor.x = 1.0f;
                anchor.y = 0.5f;
                drawLabels(canvas, this.viewPortHandler.getContentLeft() + xOffset, anchor);
            } else {
                anchor.x = 0.0f;
                anchor.y = 0.5f;
                drawLabels(canvas, this.viewPortHandler.getContentRight() + xOffset, anchor);
                anchor.x = 1.0f;
                anchor.y = 0.5f;
                drawLabels(canvas, this.viewPortHandler.getContentLeft() - xOffset, anchor);
            }
            // The anchor is recycled only after every drawLabels call has used it.
            FloatPoint.recycle(anchor);
        }
    }

    @Override
    protected final void drawLabels(Canvas canvas, float f, FloatPoint mPPointF) {
        float rotationAngle = this.xAxis.getLabelRotationAngle();
        boolean centered = this.xAxis.isCenterAxisLabelsEnabled();
        // The array holds interleaved x,y pairs. Only the odd y slots are filled, and x stays 0.
        // For example, entryCount 3 gives [0,e0,0,e1,0,e2].
        int i = this.xAxis.entryCount * 2;
        float[] fArr = new float[i];
        for (int i2 = 0; i2 < i; i2 += 2) {
            if (centered) {
                fArr[i2 + 1] = this.xAxis.secondaryEntries[i2 / 2];
            } else {
                fArr[i2 + 1] = this.xAxis.entries[i2 / 2];
            }
        }
        // The array is converted in place, so afterwards the odd slots hold pixel y values.
        // Parameter f is the x for every label.
        this.transformer.pointValuesToPixel(fArr);
        for (int i3 = 0; i3 < i; i3 += 2) {
            float f2 = fArr[i3 + 1];
            // Labels whose pixel y falls outside the viewport are skipped. The text always comes
            // from entries, even when positions come from the centered secondaryEntries.
            if (this.viewPortHandler.isYInRange(f2)) {
                drawLabel(canvas, this.xAxis.getValueFormatter().formatFloatWithContext(this.xAxis.entries[i3 / 2], this.xAxis), f, f2, mPPointF, rotationAngle);
            }
        }
    }

    @Override
    public final RectF getGridClipRect() {
        // Clip area is the content rect, grown by gridLineWidth above and below.
        this.clipBounds.set(this.viewPortHandler.getContentRect());
        this.clipBounds.inset(0.0f, -this.axis.gridLineWidth);
        return this.clipBounds;
    }

    @Override
    protected final void drawGridLine(Canvas canvas, float f, float f2, Path path2) {
        // Parameter f is not used. The line is horizontal at pixel y f2 and spans the content from
        // right to left.
        path2.moveTo(this.viewPortHandler.getContentRight(), f2);
        path2.lineTo(this.viewPortHandler.getContentLeft(), f2);
        canvas.drawPath(path2, this.gridLinePaint);
        // The reset stops the next grid line from redrawing this segment.
        path2.reset();
    }

    @Override
    public final void renderAxisLine(Canvas canvas) {
        if (this.xAxis.isDrawAxisLineEnabled() && this.xAxis.isEnabled()) {
            this.axisLinePaint.setColor(this.xAxis.axisLineColor);
            this.axisLinePaint.setStrokeWidth(this.xAxis.axisLineWidth);
            // The axis line is vertical: TOP variants draw it on the right edge, BOTTOM variants
            // on the left edge, and BOTH_SIDED draws both.
            if (this.xAxis.mPosition == XAxis.XAxisPosition.TOP || this.xAxis.mPosition == XAxis.XAxisPosition.TOP_INSIDE || this.xAxis.mPosition == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(this.viewPortHandler.getContentRight(), this.viewPortHandler.getContentTop(), this.viewPortHandler.getContentRight(), this.viewPortHandler.getContentBottom(), this.axisLinePaint);
            }
            if (this.xAxis.mPosition == XAxis.XAxisPosition.BOTTOM || this.xAxis.mPosition == XAxis.XAxisPosition.BOTTOM_INSIDE || this.xAxis.mPosition == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(this.viewPortHandler.getContentLeft(), this.viewPortHandler.getContentTop(), this.viewPortHandler.getContentLeft(), this.viewPortHandler.getContentBottom(), this.axisLinePaint);
            }
        }
    }

    @Override
    public final void renderLimitLines(Canvas canvas) {
        List<LimitLine> limitLines = this.xAxis.getLimitLines();
        if (limitLines != null && limitLines.size() > 0) {
            // limitPoints is reused as one x,y pair. Only index 1 is set per line and read after
            // the transform.
            float[] fArr = this.limitPoints;
            fArr[0] = 0.0f;
            fArr[1] = 0.0f;
            Path path2 = this.path;
            path2.reset();
            int i = 0;
            while (i < limitLines.size()) {
                LimitLine limitLine = limitLines.get(i);
                if (limitLine.isEnabled()) {
                    // Each enabled line saves the canvas and restores it, so its clip does not
                    // narrow the clip for the next line.
                    int save = canvas.save();
                    this.limitClipRect.set(this.viewPortHandler.getContentRect());
                    // The clip is grown vertically by the line width so that a line at the top or
                    // bottom edge keeps its full stroke.
                    this.limitClipRect.inset(0.0f, -limitLine.mLineWidth);
                    canvas.clipRect(this.limitClipRect);
                    this.limitLinePaint.setStyle(Paint.Style.STROKE);
                    this.limitLinePaint.setColor(limitLine.mLineColor);
                    this.limitLinePaint.setStrokeWidth(limitLine.mLineWidth);
                    this.limitLinePaint.setPathEffect(limitLine.mDashPathEffect);
                    // The limit value is written again before each transform because the previous
                    // transform overwrote the slot with a pixel value.
                    this.limitPoints[1] = limitLine.mLimit;
                    this.transformer.pointValuesToPixel(this.limitPoints);
                    path2.moveTo(this.viewPortHandler.getContentLeft(), this.limitPoints[1]);
                    path2.lineTo(this.viewPortHandler.getContentRight(), this.limitPoints[1]);
                    canvas.drawPath(path2, this.limitLinePaint);
                    path2.reset();
                    String str = limitLine.mLabel;
                    // A null or empty label skips the text, but the line itself is still drawn.
                    if (str != null && !str.equals("")) {
                        this.limitLinePaint.setStyle(limitLine.mTextStyle);
                        this.limitLinePaint.setPathEffect(null);
                        this.limitLinePaint.setColor(limitLine.getTextColor());
                        // The stroke is dropped to 0.5 before text is drawn, and the path effect
                        // is cleared so dashes do not apply to glyphs.
                        this.limitLinePaint.setStrokeWidth(0.5f);
                        this.limitLinePaint.setTextSize(limitLine.getTextSize());
                        float measureTextHeight = ViewUtils3.measureTextHeight(this.limitLinePaint, str);
                        // The horizontal inset is 4 dp plus the line's own x offset, applied
                        // inward from whichever edge the label is aligned to.
                        float xOffset = ViewUtils3.dpToPx(4.0f) + limitLine.getXOffset();
                        // Top positions put the baseline at line y minus (stroke + getYOffset()), bottom
                        // positions at line y plus f. For example, stroke 2, text height 10 and
                        // getYOffset() 3 give f = 15: the top baseline is at y - 5, the bottom at y + 15.
                        float f = limitLine.mLineWidth + measureTextHeight + limitLine.getYOffset();
                        LimitLine.LimitLabelPosition limitLabelPosition = limitLine.mLabelPosition;
                        if (limitLabelPosition == LimitLine.LimitLabelPosition.RIGHT_TOP) {
                            this.limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText(str, this.viewPortHandler.getContentRight() - xOffset, (this.limitPoints[1] - f) + measureTextHeight, this.limitLinePaint);
                        } else if (limitLabelPosition == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {
                            this.limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText(str, this.viewPortHandler.getContentRight() - xOffset, this.limitPoints[1] + f, this.limitLinePaint);
                        } else if (limitLabelPosition == LimitLine.LimitLabelPosition.LEFT_TOP) {
                            this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(str, this.viewPortHandler.getContentLeft() + xOffset, (this.limitPoints[1] - f) + measureTextHeight, this.limitLinePaint);
                        } else {
                            this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(str, this.viewPortHandler.getContentLeft() + xOffset, this.limitPoints[1] + f, this.limitLinePaint);
                        }
                    }
                    canvas.restoreToCount(save);
                }
                i++;
            }
        }
    }
}
