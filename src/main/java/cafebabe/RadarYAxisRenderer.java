/*
 * Draws the value axis of a radar chart. computeAxisRange turns a min and max into evenly spaced
 * label entries and stores them on the axis, together with the range and decimal count.
 * renderAxisLabels places each label along the spoke at the chart's rotation angle.
 * renderLimitLines draws each enabled limit line as a closed polygon whose radius matches its
 * value. Both drawing methods offset points from the chart center by the value's distance above
 * the minimum times the chart factor, taking points from the FloatPoint pool and returning them.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public final class RadarYAxisRenderer extends YAxisRenderer {
    /**
     * Reused path, reset before each limit line so earlier polygons are not drawn again.
     */
    private Path linePath2 = new Path();

    private RadarChart radarChart;

    public RadarYAxisRenderer(ZoomMatrixHelper zoomMatrixHelper, YAxis yAxis, RadarChart radarChart) {
        super(zoomMatrixHelper, yAxis, null);
        this.radarChart = radarChart;
    }

    @Override
    protected final void computeAxisRange(float yMin, float yMax) {
        int labelCount = axis.labelCount;
        double abs = Math.abs(yMax - yMin);
        // A zero label count or a zero or infinite span yields no entries and returns before the
        // axis minimum, maximum and range are updated.
        if (labelCount == 0 || abs <= 0.0d || Double.isInfinite(abs)) {
            axis.entries = new float[0];
            axis.secondaryEntries = new float[0];
            axis.entryCount = 0;
            return;
        }
        double roundedRaw = ViewUtils3.roundToSignificantDigit(abs / labelCount);
        if (axis.isGranularityEnabled() && roundedRaw < axis.getGranularity()) {
            roundedRaw = axis.getGranularity();
        }
        double rawInterval = ViewUtils3.roundToSignificantDigit(Math.pow(10.0d, (int) Math.log10(roundedRaw)));
        // Intervals with a leading digit above 5 jump to the next power of ten: for roundedRaw 70
        // and rawInterval 10, 70 / 10 = 7 exceeds 5, so the step becomes 100.
        if (((int) (roundedRaw / rawInterval)) > 5) {
            roundedRaw = Math.floor(rawInterval * 10.0d);
        }
        boolean centeringEnabled = axis.isCenterAxisLabelsEnabled();
        int i = 0;
        int n;
        if (axis.isForceLabels()) {
            // Forced labels ignore the rounded step and split the span exactly: yMin 0, yMax 100
            // and five labels give step 25 and entries 0, 25, 50, 75, 100.
            float step = (float) abs / (labelCount - 1);
            axis.entryCount = labelCount;
            // Arrays only grow, and entryCount marks how many leading slots are valid.
            if (axis.entries.length < labelCount) {
                axis.entries = new float[labelCount];
            }
            float f = yMin;
            for (int i2 = 0; i2 < labelCount; i2++) {
                axis.entries[i2] = f;
                f += step;
            }
            n = labelCount;
        } else {
            // Starts at the first multiple of the step at or above yMin, or one step lower when
            // centering is on.
            double first = roundedRaw == 0.0d ? 0.0d : Math.ceil(yMin / roundedRaw) * roundedRaw;
            if (centeringEnabled) {
                first -= roundedRaw;
            }
            double last = roundedRaw == 0.0d ? 0.0d : ViewUtils3.nextUp(Math.floor(yMax / roundedRaw) * roundedRaw);
            int count = centeringEnabled ? 1 : 0;
            if (roundedRaw != 0.0d) {
                for (double f2 = first; f2 <= last; f2 += roundedRaw) {
                    count++;
                }
            }
            // n is one more than the multiples counted, so entries run one step past last: yMin 3,
            // yMax 97 and step 20 give first 20, last just above 80, count 4, n 5 and entries 20,
            // 40, 60, 80, 100.
            n = count + 1;
            axis.entryCount = n;
            if (axis.entries.length < n) {
                axis.entries = new float[n];
            }
            for (int i3 = 0; i3 < n; i3++) {
                // 避免出现 -0.0
                if (first == 0.0d) {
                    // -0.0 equals 0.0 under ==, so this assignment stores positive zero.
                    first = 0.0d;
                }
                axis.entries[i3] = (float) first;
                first += roundedRaw;
            }
        }
        // Decimal places follow the step: 0.05 gives ceil(1.30) = 2, and steps of 1 or more get
        // none; the forced-label branch still uses roundedRaw here.
        if (roundedRaw < 1.0d) {
            axis.decimals = (int) Math.ceil(-Math.log10(roundedRaw));
        } else {
            axis.decimals = 0;
        }
        if (centeringEnabled) {
            if (axis.secondaryEntries.length < n) {
                axis.secondaryEntries = new float[n];
            }
            // Secondary entries are shifted by half the gap between the first two entries, placing
            // them midway between neighbours.
            float offset = (axis.entries[1] - axis.entries[0]) / 2.0f;
            while (i < n) {
                axis.secondaryEntries[i] = axis.entries[i] + offset;
                i++;
            }
        }
        // The axis bounds become the first and last entries, so they can lie outside yMin and
        // yMax, as the 100 in the example above does.
        axis.axisMinimum = axis.entries[0];
        axis.axisMaximum = axis.entries[n - 1];
        axis.axisRange = Math.abs(axis.axisMaximum - axis.axisMinimum);
    }

    @Override
    public final void renderAxisLabels(Canvas canvas) {
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            this.axisLabelPaint.setTypeface(yAxis.getTypeface());
            this.axisLabelPaint.setTextSize(yAxis.getTextSize());
            this.axisLabelPaint.setColor(yAxis.getTextColor());
            FloatPoint center = radarChart.getCenterOffsets();
            FloatPoint pOut = FloatPoint.obtain(0.0f, 0.0f);
            float factor = radarChart.getFactor();
            // The bottom and top entries are drawn only when their flags are set; otherwise from
            // and to trim one index at that end.
            int from = !yAxis.mDrawBottomYLabelEntry ? 1 : 0;
            int to = yAxis.mDrawTopYLabelEntry ? yAxis.entryCount : yAxis.entryCount - 1;
            for (int j = from; j < to; j++) {
                ViewUtils3.offsetPolar(center, (yAxis.entries[j] - yAxis.axisMinimum) * factor, radarChart.getRotationAngle(), pOut);
                // Each label sits 10 pixels right of its point on the rotation-angle spoke.
                canvas.drawText(yAxis.getFormattedLabel(j), pOut.x + 10.0f, pOut.y, this.axisLabelPaint);
            }
            // Both points are returned to the FloatPoint pool once drawing is done.
            FloatPoint.recycle(center);
            FloatPoint.recycle(pOut);
        }
    }

    @Override
    public final void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = this.yAxis.getLimitLines();
        // With no limit line list, nothing is drawn and no points are taken from the pool.
        if (limitLines == null) {
            return;
        }
        float sliceAngle = this.radarChart.getSliceAngle();
        float factor = this.radarChart.getFactor();
        FloatPoint center = this.radarChart.getCenterOffsets();
        FloatPoint pOut = FloatPoint.obtain(0.0f, 0.0f);
        int i = 0;
        while (i < limitLines.size()) {
            LimitLine l = limitLines.get(i);
            if (l.isEnabled()) {
                this.limitLinePaint.setColor(l.mLineColor);
                this.limitLinePaint.setPathEffect(l.mDashPathEffect);
                this.limitLinePaint.setStrokeWidth(l.mLineWidth);
                // The radius is the limit's height above the chart minimum, scaled to pixels by
                // the factor.
                float r = (l.mLimit - this.radarChart.getYChartMin()) * factor;
                this.linePath2.reset();
                // One vertex per entry of the largest data set, at j times the slice angle plus
                // the rotation, so the polygon follows the web's corners; close joins the last
                // vertex back to the first.
                for (int j = 0; j < this.radarChart.getData().getMaxEntryCountDataSet().getEntryCount(); j++) {
                    ViewUtils3.offsetPolar(center, r, (((float) j) * sliceAngle) + this.radarChart.getRotationAngle(), pOut);
                    if (j == 0) {
                        this.linePath2.moveTo(pOut.x, pOut.y);
                    } else {
                        this.linePath2.lineTo(pOut.x, pOut.y);
                    }
                }
                this.linePath2.close();
                c.drawPath(this.linePath2, this.limitLinePaint);
            }
            i++;
        }
        FloatPoint.recycle(center);
        FloatPoint.recycle(pOut);
    }
}
