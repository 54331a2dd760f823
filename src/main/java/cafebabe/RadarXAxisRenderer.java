/*
 * Draws x-axis labels in a ring around a radar chart, one label for each entry of the data set
 * with the most entries; limit lines are not drawn, because that override is empty.
 */
package cafebabe;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;

public final class RadarXAxisRenderer extends XAxisRenderer {
    private RadarChart radarChart;

    public RadarXAxisRenderer(ZoomMatrixHelper zoomMatrixHelper, XAxis xAxis, RadarChart radarChart) {
        super(zoomMatrixHelper, xAxis, null);
        this.radarChart = radarChart;
    }

    @Override
    public final void renderLimitLines(Canvas canvas) {
    }

    @Override
    public final void renderAxisLabels(Canvas canvas) {
        if (this.xAxis.isEnabled() && this.xAxis.isDrawLabelsEnabled()) {
            float labelRotationAngle = this.xAxis.getLabelRotationAngle();
            FloatPoint instance = FloatPoint.obtain(0.5f, 0.25f);
            this.axisLabelPaint.setTypeface(this.xAxis.getTypeface());
            this.axisLabelPaint.setTextSize(this.xAxis.getTextSize());
            this.axisLabelPaint.setColor(this.xAxis.getTextColor());
            float sliceAngle = this.radarChart.getSliceAngle();
            float factor = this.radarChart.getFactor();
            FloatPoint centerOffsets = this.radarChart.getCenterOffsets();
            FloatPoint instance2 = FloatPoint.obtain(0.0f, 0.0f);
            for (int i = 0; i < this.radarChart.getData().getMaxEntryCountDataSet().getEntryCount(); i++) {
                String label = this.xAxis.getValueFormatter().formatFloatWithContext((float) i, this.xAxis);
                // Angles wrap at 360: with a sliceAngle of 72 and a rotation of 270, index 2 lands
                // at (144 + 270) % 360 = 54 degrees.
                float angle = (((float) i) * sliceAngle + this.radarChart.getRotationAngle()) % 360.0f;
                // The radius is yRange times factor, pushed outward by half the rotated label
                // width; the result is written into instance2, which is reused for every label.
                ViewUtils3.offsetPolar(centerOffsets, this.radarChart.getYRange() * factor + this.xAxis.mLabelRotatedWidth / 2.0f, angle, instance2);
                drawLabel(canvas, label, instance2.x, instance2.y - this.xAxis.mLabelRotatedHeight / 2.0f, instance, labelRotationAngle);
            }
            // All three points, including the one from getCenterOffsets, go back to the pool only
            // after the loop, because instance and instance2 are reused on each pass.
            FloatPoint.recycle(centerOffsets);
            FloatPoint.recycle(instance2);
            FloatPoint.recycle(instance);
        }
    }
}
