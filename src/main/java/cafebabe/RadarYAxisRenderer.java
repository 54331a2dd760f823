package cafebabe;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

/**
 * Y axis renderer for a radar chart. Labels and limit lines are placed at a radius from the chart
 * center instead of along a vertical axis.
 */
public final class RadarYAxisRenderer extends YAxisRenderer {
    private Path linePath2 = new Path();

    private RadarChart radarChart;

    public RadarYAxisRenderer(ZoomMatrixHelper zoomMatrixHelper, YAxis yAxis, RadarChart radarChart) {
        super(zoomMatrixHelper, yAxis, null);
        this.radarChart = radarChart;
    }

    @Override
    protected final void computeAxis(float yMin, float yMax) {
        int labelCount = axis.ɪі;
        double abs = Math.abs(yMax - yMin);
        // With no labels, or a zero or infinite span, the arrays are emptied and the count is set
        // to 0, so drawing has nothing to iterate.
        if (labelCount == 0 || abs <= 0.0d || Double.isInfinite(abs)) {
            axis.ɩɍ = new float[0];
            axis.ɩŀ = new float[0];
            axis.ɩƚ = 0;
            return;
        }
        double roundedRaw = ViewUtils3.roundToSignificantDigit(abs / labelCount);
        if (axis.ıι() && roundedRaw < axis.Ŀ()) {
            roundedRaw = axis.Ŀ();
        }
        double rawInterval = ViewUtils3.roundToSignificantDigit(Math.pow(10.0d, (int) Math.log10(roundedRaw)));
        // A leading digit above 5 jumps to the next power of ten. For example, 70 with a power of
        // 10 gives 7, so the interval becomes 100.
        if (((int) (roundedRaw / rawInterval)) > 5) {
            roundedRaw = Math.floor(rawInterval * 10.0d);
        }
        boolean centeringEnabled = axis.ч();
        int i = 0;
        int n;
        if (axis.ıɩ()) {
            // Evenly spaced entries starting at yMin. For example, span 100 with 5 labels gives
            // step 25: 0, 25, 50, 75, 100.
            float step = (float) abs / (labelCount - 1);
            axis.ɩƚ = labelCount;
            if (axis.ɩɍ.length < labelCount) {
                axis.ɩɍ = new float[labelCount];
            }
            float f = yMin;
            for (int i2 = 0; i2 < labelCount; i2++) {
                axis.ɩɍ[i2] = f;
                f += step;
            }
            n = labelCount;
        } else {
            // The first entry is the smallest multiple of the interval at or above yMin. Centering
            // moves it one interval lower.
            double first = roundedRaw == 0.0d ? 0.0d : Math.ceil(yMin / roundedRaw) * roundedRaw;
            if (centeringEnabled) {
                first -= roundedRaw;
            }
            // nextUp keeps rounding error from dropping the last multiple of the interval from the
            // counting loop.
            double last = roundedRaw == 0.0d ? 0.0d : ViewUtils3.nextUp(Math.floor(yMax / roundedRaw) * roundedRaw);
            int count = centeringEnabled ? 1 : 0;
            if (roundedRaw != 0.0d) {
                for (double f2 = first; f2 <= last; f2 += roundedRaw) {
                    count++;
                }
            }
            // The count is incremented once more. For example, 0..100 with interval 20 counts 6,
            // so n is 7 and the entries run 0, 20, ..., 120.
            n = count + 1;
            axis.ɩƚ = n;
            if (axis.ɩɍ.length < n) {
                axis.ɩɍ = new float[n];
            }
            for (int i3 = 0; i3 < n; i3++) {
                // 避免出现 -0.0
                if (first == 0.0d) {
                    // -0.0 == 0.0 is true, so this assignment replaces negative zero with positive
                    // zero.
                    first = 0.0d;
                }
                axis.ɩɍ[i3] = (float) first;
                first += roundedRaw;
            }
        }
        if (roundedRaw < 1.0d) {
            // The number of decimals comes from the interval. For example, 0.05 gives ceil(1.30) =
            // 2.
            axis.ɪӀ = (int) Math.ceil(-Math.log10(roundedRaw));
        } else {
            axis.ɪӀ = 0;
        }
        if (centeringEnabled) {
            if (axis.ɩŀ.length < n) {
                axis.ɩŀ = new float[n];
            }
            // Centered positions are the midpoints between neighbouring entries, taken from the
            // gap between the first two.
            float offset = (axis.ɩɍ[1] - axis.ɩɍ[0]) / 2.0f;
            while (i < n) {
                axis.ɩŀ[i] = axis.ɩɍ[i] + offset;
                i++;
            }
        }
        // Min, max and range are taken from the first and last entries, not from yMin and yMax.
        axis.ɿі = axis.ɩɍ[0];
        axis.ɿІ = axis.ɩɍ[n - 1];
        axis.ʟΙ = Math.abs(axis.ɿІ - axis.ɿі);
    }

    @Override
    public final void renderAxisLabels(Canvas canvas) {
        if (yAxis.isEnabled() && yAxis.ς()) {
            this.axisLabelPaint.setTypeface(yAxis.getTypeface());
            this.axisLabelPaint.setTextSize(yAxis.getTextSize());
            this.axisLabelPaint.setColor(yAxis.getTextColor());
            MPPointF center = radarChart.getCenterOffsets();
            MPPointF pOut = MPPointF.getInstance(0.0f, 0.0f);
            float factor = radarChart.getFactor();
            // Two axis flags decide whether the first entry and the last entry get a label.
            int from = !yAxis.јǃ ? 1 : 0;
            int to = yAxis.іʟ ? yAxis.ɩƚ : yAxis.ɩƚ - 1;
            for (int j = from; j < to; j++) {
                // The radius is the entry's distance above the axis minimum, times the chart
                // factor. Text sits 10 px to the right of that point.
                ViewUtils3.offsetPolar(center, (yAxis.ɩɍ[j] - yAxis.ɿі) * factor, radarChart.getRotationAngle(), pOut);
                canvas.drawText(yAxis.г(j), pOut.x + 10.0f, pOut.y, this.axisLabelPaint);
            }
            // Both points are returned to the MPPointF pool once drawing is done.
            MPPointF.recycleInstance(center);
            MPPointF.recycleInstance(pOut);
        }
    }

    @Override
    public final void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = this.yAxis.ĸ();
        if (limitLines == null) {
            return;
        }
        float sliceAngle = this.radarChart.getSliceAngle();
        float factor = this.radarChart.getFactor();
        MPPointF center = this.radarChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0.0f, 0.0f);
        int i = 0;
        while (i < limitLines.size()) {
            LimitLine l = limitLines.get(i);
            if (l.isEnabled()) {
                this.limitLinePaint.setColor(l.гΙ);
                this.limitLinePaint.setPathEffect(l.гӀ);
                this.limitLinePaint.setStrokeWidth(l.сı);
                // Each enabled limit line becomes a closed polygon with one vertex per slice, all
                // at this radius.
                float r = (l.гІ - this.radarChart.getYChartMin()) * factor;
                // The path is shared, so it is reset to keep it from joining onto the previous
                // line.
                this.linePath2.reset();
                for (int j = 0; j < this.radarChart.getData().Ӏı().ԍ(); j++) {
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
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }
}
