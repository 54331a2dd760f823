/*
 * Renders a chart's x axis: it computes the visible value range and the label sizes, then draws
 * labels, the axis line, vertical grid lines and limit lines onto a Canvas. Values are mapped to
 * pixels through the shared transformer and clipped against the viewPortHandler's content
 * rectangle. computeAxis or computeAxisRange has to run before drawing, because it fills the label
 * size fields that renderAxisLabels reads for the inside positions. Scratch arrays, rects and
 * paths are fields reused by every draw call, so draw calls on one instance share that state.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;

import java.util.List;

public class XAxisRenderer extends AxisRenderer {
    protected XAxis xAxis;
    /**
     * Reused x/y pairs for grid lines, reallocated in renderGridLines when the entry count
     * changes.
     */
    protected float[] gridPoints = new float[2];
    protected RectF clipBounds = new RectF();
    /**
     * Scratch pair for mapping one limit value to pixels; only index 0 is read after the
     * transformation.
     */
    protected float[] limitPoints = new float[2];
    protected RectF limitClipRect = new RectF();
    /**
     * Start and end points, (x, top) then (x, bottom), of the current limit line.
     */
    float[] limitLinePoints = new float[4];
    protected Path linePath = new Path();
    private Path limitLinePath = new Path();

    public XAxisRenderer(ZoomMatrixHelper viewPortHandler, XAxis xAxis, Transformer2 transformer) {
        super(viewPortHandler, transformer, xAxis);
        this.xAxis = xAxis;
        // The label paint starts black, centred and 10dp; computeLabelSize and renderAxisLabels
        // later overwrite typeface and size from the axis.
        this.axisLabelPaint.setColor(Color.BLACK);
        this.axisLabelPaint.setTextAlign(Paint.Align.CENTER);
        this.axisLabelPaint.setTextSize(ViewUtils3.dpToPx(10.0f));
    }

    @Override
    public void computeAxis(float f, float f2, boolean z) {
        boolean z2;
        double d;
        double d2;
        // Content widths of 10 or less skip the viewport lookup and keep the passed min and max as
        // they are.
        if (this.viewPortHandler.getContentWidth() > 10.0f) {
            ZoomMatrixHelper zoomMatrixHelper = this.viewPortHandler;
            // z2 is true when the chart is zoomed in past the minimum scale, or when the minimum
            // scale itself exceeds 1.
            if (zoomMatrixHelper.mScaleX > zoomMatrixHelper.minScaleX || zoomMatrixHelper.minScaleX > 1.0f) {
                z2 = true;
            } else {
                z2 = false;
            }
            // Not fully zoomed out: take the range from the visible content area.
            if (z2) {
                Transformer2 transformer2 = this.transformer;
                PointD pointD = PointD.obtain(0.0d, 0.0d);
                float contentLeft = this.viewPortHandler.getContentLeft();
                float contentTop = this.viewPortHandler.getContentTop();
                // The values under the content's top-left and top-right corners give the visible x
                // range.
                transformer2.getValuesByTouchPoint(contentLeft, contentTop, pointD);
                Transformer2 transformer22 = this.transformer;
                PointD pointD2 = PointD.obtain(0.0d, 0.0d);
                float contentRight = this.viewPortHandler.getContentRight();
                float contentTop2 = this.viewPortHandler.getContentTop();
                transformer22.getValuesByTouchPoint(contentRight, contentTop2, pointD2);
                // When z is set the corners swap roles, e.g. left value 2 and right value 8 give f
                // = 8 and f2 = 2.
                if (z) {
                    d2 = pointD2.x;
                    d = pointD.x;
                } else {
                    d2 = pointD.x;
                    d = pointD2.x;
                }
                f = (float) d2;
                f2 = (float) d;
                // The points come from a pool through obtain and go back through recycle once
                // their x values are copied.
                PointD.recycle(pointD);
                PointD.recycle(pointD2);
            }
        }
        // This calls the base computeAxisRange directly, skipping this class's override, and runs
        // computeLabelSize explicitly, so the result matches the override.
        super.computeAxisRange(f, f2);
        computeLabelSize();
    }

    @Override
    protected final void computeAxisRange(float f, float f2) {
        super.computeAxisRange(f, f2);
        computeLabelSize();
    }

    protected void computeLabelSize() {
        // Width is measured from the longest label and height from the text "Q"; both, and their
        // size after the label rotation angle, are rounded into the axis fields, e.g. 40.6 becomes
        // 41.
        String longestLabel = this.xAxis.getLongestLabel();
        this.axisLabelPaint.setTypeface(this.xAxis.getTypeface());
        this.axisLabelPaint.setTextSize(this.xAxis.getTextSize());
        FloatPoint measureTextSize = ViewUtils3.measureTextSize(this.axisLabelPaint, longestLabel);
        float f = measureTextSize.x;
        String str = "Q";
        float measureTextHeight = ViewUtils3.measureTextHeight(this.axisLabelPaint, str);
        FloatPoint rotatedSize = ViewUtils3.getRotatedSize(f, measureTextHeight, this.xAxis.getLabelRotationAngle());
        this.xAxis.mLabelWidth = Math.round(f);
        this.xAxis.mLabelHeight = Math.round(measureTextHeight);
        this.xAxis.mLabelRotatedWidth = Math.round(rotatedSize.x);
        this.xAxis.mLabelRotatedHeight = Math.round(rotatedSize.y);
        FloatPoint.recycle(rotatedSize);
        FloatPoint.recycle(measureTextSize);
    }

    public void renderAxisLabels(Canvas canvas) {
        if (this.xAxis.isEnabled() && this.xAxis.isDrawLabelsEnabled()) {
            // The paint is reset from the axis settings on every call because computeLabelSize
            // changes the same paint.
            float yOffset = this.xAxis.getYOffset();
            this.axisLabelPaint.setTypeface(this.xAxis.getTypeface());
            this.axisLabelPaint.setTextSize(this.xAxis.getTextSize());
            this.axisLabelPaint.setColor(this.xAxis.getTextColor());
            FloatPoint anchor = FloatPoint.obtain(0.0f, 0.0f);
            // The inside positions shift y by mLabelRotatedHeight into the content, e.g. content
            // top 50, yOffset 5 and rotated height 12 give 67 for TOP_INSIDE.
            if (this.xAxis.mPosition == XAxis.XAxisPosition.TOP) {
                anchor.x = 0.5f;
                anchor.y = 1.0f;
                drawLabels(canvas, this.viewPortHandler.getContentTop() - yOffset, anchor);
            } else if (this.xAxis.mPosition == XAxis.XAxisPosition.TOP_INSIDE) {
                anchor.x = 0.5f;
                anchor.y = 1.0f;
                drawLabels(canvas, this.viewPortHandler.getContentTop() + yOffset + this.xAxis.mLabelRotatedHeight, anchor);
            } else if (this.xAxis.mPosition == XAxis.XAxisPosition.BOTTOM) {
                anchor.x = 0.5f;
                anchor.y = 0.0f;
                drawLabels(canvas, this.viewPortHandler.getContentBottom() + yOffset, anchor);
            } else if (this.xAxis.mPosition == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                anchor.x = 0.5f;
                anchor.y = 0.0f;
                drawLabels(canvas, (this.viewPortHandler.getContentBottom() - yOffset) - this.xAxis.mLabelRotatedHeight, anchor);
            } else {
                anchor.x = 0.5f;
                anchor.y = 1.0f;
                drawLabels(canvas, this.viewPortHandler.getContentTop() - yOffset, anchor);
                anchor.x = 0.5f;
                anchor.y = 0.0f;
                drawLabels(canvas, this.viewPortHandler.getContentBottom() + yOffset, anchor);
            }
            FloatPoint.recycle(anchor);
        }
    }

    public void renderAxisLine(Canvas canvas) {
        if (this.xAxis.isDrawAxisLineEnabled() && this.xAxis.isEnabled()) {
            this.axisLinePaint.setColor(this.xAxis.axisLineColor);
            this.axisLinePaint.setStrokeWidth(this.xAxis.axisLineWidth);
            this.axisLinePaint.setPathEffect(this.xAxis.axisDashPathEffect);
            // A top line is drawn for TOP, TOP_INSIDE and BOTH_SIDED and a bottom line for BOTTOM,
            // BOTTOM_INSIDE and BOTH_SIDED, so BOTH_SIDED gets both.
            if (this.xAxis.mPosition == XAxis.XAxisPosition.TOP || this.xAxis.mPosition == XAxis.XAxisPosition.TOP_INSIDE || this.xAxis.mPosition == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(this.viewPortHandler.getContentLeft(), this.viewPortHandler.getContentTop(), this.viewPortHandler.getContentRight(), this.viewPortHandler.getContentTop(), this.axisLinePaint);
            }
            if (this.xAxis.mPosition != XAxis.XAxisPosition.BOTTOM && this.xAxis.mPosition != XAxis.XAxisPosition.BOTTOM_INSIDE && this.xAxis.mPosition != XAxis.XAxisPosition.BOTH_SIDED) {
                return;
            }
            canvas.drawLine(this.viewPortHandler.getContentLeft(), this.viewPortHandler.getContentBottom(), this.viewPortHandler.getContentRight(), this.viewPortHandler.getContentBottom(), this.axisLinePaint);
        }
    }

    protected void drawLabels(Canvas canvas, float f, FloatPoint mPPointF) {
        float rotation = this.xAxis.getLabelRotationAngle();
        boolean centerLabels = this.xAxis.isCenterAxisLabelsEnabled();
        // Positions are stored as x/y pairs; only the x slots are filled and y stays 0, since only
        // the transformed x is used.
        int i = this.xAxis.entryCount * 2;
        float[] fArr = new float[i];
        for (int i2 = 0; i2 < i; i2 += 2) {
            // Centred labels take their positions from secondaryEntries, but the label text below
            // is still formatted from entries at the same index.
            if (centerLabels) {
                fArr[i2] = this.xAxis.secondaryEntries[i2 / 2];
            } else {
                fArr[i2] = this.xAxis.entries[i2 / 2];
            }
        }
        this.transformer.pointValuesToPixel(fArr);
        for (int i3 = 0; i3 < i; i3 += 2) {
            float f3 = fArr[i3];
            // Labels whose pixel x falls outside the viewport's x range are skipped.
            if (this.viewPortHandler.isXInRange(f3)) {
                FloatFormatter formatter = this.xAxis.getValueFormatter();
                float[] fArr2 = this.xAxis.entries;
                int i4 = i3 / 2;
                String label = formatter.formatFloatWithContext(fArr2[i4], this.xAxis);
                if (this.xAxis.mAvoidFirstLastClipping) {
                    // With clipping avoidance the last label, when there are at least two, moves
                    // left by half its width if that width exceeds twice the right margin and the
                    // label would pass the view width. E.g. width 60, margin 20, x 1000 in a 1040
                    // view gives 1060 > 1040, so x becomes 970. A single entry counts as the first
                    // label and moves right by half its width.
                    if (i4 == this.xAxis.entryCount - 1 && this.xAxis.entryCount > 1) {
                        float measureTextWidth = ViewUtils3.measureTextWidth(this.axisLabelPaint, label);
                        if (measureTextWidth > this.viewPortHandler.getRightMargin() * 2.0f && f3 + measureTextWidth > this.viewPortHandler.getViewWidth()) {
                            f3 -= measureTextWidth / 2.0f;
                        }
                    } else if (i3 == 0) {
                        f3 += ViewUtils3.measureTextWidth(this.axisLabelPaint, label) / 2.0f;
                    }
                }
                ViewUtils3.drawRotatedText(canvas, label, f3, f, this.axisLabelPaint, mPPointF, rotation);
            }
        }
    }

    /**
     * Draws one label with the shared label paint; drawLabels calls ViewUtils3 directly instead of
     * this method.
     */
    protected final void drawLabel(Canvas canvas, String str, float f, float f2, FloatPoint mPPointF, float f3) {
        ViewUtils3.drawRotatedText(canvas, str, f, f2, this.axisLabelPaint, mPPointF, f3);
    }

    public final void renderGridLines(Canvas canvas) {
        if (this.xAxis.isDrawGridLinesEnabled() && this.xAxis.isEnabled()) {
            // The canvas state is saved so the clip applies only to the grid lines and
            // restoreToCount undoes it.
            int save = canvas.save();
            canvas.clipRect(getGridClipRect());
            // The array is reallocated only when the entry count changes, so repeated draws reuse
            // it; both slots of each pair hold the same entry value.
            if (this.gridPoints.length != this.axis.entryCount * 2) {
                this.gridPoints = new float[this.xAxis.entryCount * 2];
            }
            float[] fArr = this.gridPoints;
            for (int i = 0; i < fArr.length; i += 2) {
                fArr[i] = this.xAxis.entries[i / 2];
                fArr[i + 1] = this.xAxis.entries[i / 2];
            }
            this.transformer.pointValuesToPixel(fArr);
            this.gridLinePaint.setColor(this.xAxis.gridColor);
            this.gridLinePaint.setStrokeWidth(this.xAxis.gridLineWidth);
            this.gridLinePaint.setPathEffect(this.xAxis.gridDashPathEffect);
            Path path = this.linePath;
            path.reset();
            for (int i2 = 0; i2 < fArr.length; i2 += 2) {
                // Only the transformed x of each pair is used by drawGridLine, which draws from
                // the content bottom to the top at that x.
                drawGridLine(canvas, fArr[i2], fArr[i2 + 1], path);
            }
            canvas.restoreToCount(save);
        }
    }

    public RectF getGridClipRect() {
        this.clipBounds.set(this.viewPortHandler.getContentRect());
        // The content rect is widened by the grid line width on both sides so lines at the edges
        // are not cut in half, e.g. width 2 extends each side by 2.
        this.clipBounds.inset(-this.axis.gridLineWidth, 0.0f);
        return this.clipBounds;
    }

    protected void drawGridLine(Canvas canvas, float f, float f2, Path path) {
        path.moveTo(f, this.viewPortHandler.getContentBottom());
        path.lineTo(f, this.viewPortHandler.getContentTop());
        canvas.drawPath(path, this.gridLinePaint);
        // The shared path is reset after each line so segments do not pile up across calls.
        path.reset();
    }

    public void renderLimitLines(Canvas canvas) {
        List<LimitLine> limitLines = this.xAxis.getLimitLines();
        if (limitLines != null && limitLines.size() > 0) {
            float[] fArr = this.limitPoints;
            fArr[0] = 0.0f;
            fArr[1] = 0.0f;
            for (int i = 0; i < limitLines.size(); i++) {
                LimitLine limitLine = limitLines.get(i);
                // Disabled limit lines are skipped; each enabled line gets its own save, clip and
                // restore.
                if (limitLine.isEnabled()) {
                    int save = canvas.save();
                    this.limitClipRect.set(this.viewPortHandler.getContentRect());
                    this.limitClipRect.inset(-limitLine.mLineWidth, 0.0f);
                    canvas.clipRect(this.limitClipRect);
                    float[] fArr2 = this.limitPoints;
                    // Only the limit value is transformed; its pixel x then anchors a vertical
                    // line from the content top to the bottom.
                    fArr2[0] = limitLine.mLimit;
                    fArr2[1] = 0.0f;
                    this.transformer.pointValuesToPixel(fArr2);
                    float[] fArr3 = this.limitLinePoints;
                    fArr3[0] = fArr2[0];
                    fArr3[1] = this.viewPortHandler.getContentTop();
                    float[] fArr4 = this.limitLinePoints;
                    fArr4[2] = fArr2[0];
                    fArr4[3] = this.viewPortHandler.getContentBottom();
                    Path path = this.limitLinePath;
                    path.reset();
                    Path path2 = this.limitLinePath;
                    float[] fArr5 = this.limitLinePoints;
                    path2.moveTo(fArr5[0], fArr5[1]);
                    Path path3 = this.limitLinePath;
                    float[] fArr6 = this.limitLinePoints;
                    path3.lineTo(fArr6[2], fArr6[3]);
                    this.limitLinePaint.setStyle(Paint.Style.STROKE);
                    this.limitLinePaint.setColor(limitLine.mLineColor);
                    this.limitLinePaint.setStrokeWidth(limitLine.mLineWidth);
                    this.limitLinePaint.setPathEffect(limitLine.mDashPathEffect);
                    canvas.drawPath(this.limitLinePath, this.limitLinePaint);
                    // The label sits 2 beyond the line's y offset from the content edge and is
                    // shifted horizontally by line width plus x offset, to the right for RIGHT_TOP
                    // and RIGHT_BOTTOM and to the left otherwise.
                    float yOffset = limitLine.getYOffset() + 2.0f;
                    String str = limitLine.mLabel;
                    // Null or empty labels draw nothing; the paint switches to text settings only
                    // when a label exists, and the next line's stroke settings are set again
                    // above.
                    if (str != null && !str.equals("")) {
                        this.limitLinePaint.setStyle(limitLine.mTextStyle);
                        this.limitLinePaint.setPathEffect(null);
                        this.limitLinePaint.setColor(limitLine.getTextColor());
                        this.limitLinePaint.setStrokeWidth(0.5f);
                        this.limitLinePaint.setTextSize(limitLine.getTextSize());
                        float f = limitLine.mLineWidth + limitLine.getXOffset();
                        LimitLine.LimitLabelPosition limitLabelPosition = limitLine.mLabelPosition;
                        if (limitLabelPosition == LimitLine.LimitLabelPosition.RIGHT_TOP) {
                            // Top positions add the text height so the text lands below the
                            // content top, e.g. top 50 with y offset 3 plus 2 and height 12 gives
                            // 67.
                            float measureTextHeight = ViewUtils3.measureTextHeight(this.limitLinePaint, str);
                            this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(str, fArr2[0] + f, this.viewPortHandler.getContentTop() + yOffset + measureTextHeight, this.limitLinePaint);
                        } else if (limitLabelPosition == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {
                            this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(str, fArr2[0] + f, this.viewPortHandler.getContentBottom() - yOffset, this.limitLinePaint);
                        } else if (limitLabelPosition == LimitLine.LimitLabelPosition.LEFT_TOP) {
                            this.limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText(str, fArr2[0] - f, this.viewPortHandler.getContentTop() + yOffset + ViewUtils3.measureTextHeight(this.limitLinePaint, str), this.limitLinePaint);
                        } else {
                            this.limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText(str, fArr2[0] - f, this.viewPortHandler.getContentBottom() - yOffset, this.limitLinePaint);
                        }
                    }
                    canvas.restoreToCount(save);
                }
            }
        }
    }
}
