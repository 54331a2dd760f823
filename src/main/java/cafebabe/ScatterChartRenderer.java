package cafebabe;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.data.Entry;

/**
 * Draws the scatter data of a chart: a filled square of the set's shape size at each entry, plus
 * highlight lines.
 */
public class ScatterChartRenderer extends GridLinePainter {
    protected ScatterSource chart;

    private final float[] point = new float[2];

    public ScatterChartRenderer(ScatterSource chart, ChartAnimator animator, ZoomMatrixHelper viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        ChartDataHolder scatterData = chart.getScatterData();
        if (scatterData == null) {
            return;
        }
        for (ChartEntryProvider dataSet : scatterData.getDataSets()) {
            if (!dataSet.isVisible() || dataSet.getEntryCount() == 0) {
                continue;
            }
            Transformer2 trans = chart.getAxis(dataSet.getAxisDependency());
            float half = ViewUtils3.dpToPx(dataSet.getScatterShapeSizeDp()) / 2f;
            int count = (int) Math.min(Math.ceil(dataSet.getEntryCount() * animator.getPhaseX()),
                dataSet.getEntryCount());
            fillPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry entry = dataSet.getEntryAt(i);
                point[0] = entry.getX();
                point[1] = entry.getY() * animator.getPhaseY();
                trans.pointValuesToPixel(point);
                if (!viewPortHandler.isXInRange(point[0]) || !viewPortHandler.isYInRange(point[1])) {
                    continue;
                }
                fillPaint.setColor(dataSet.getColor(i));
                canvas.drawRect(point[0] - half, point[1] - half, point[0] + half, point[1] + half, fillPaint);
            }
        }
    }

    @Override
    public void drawExtras() {
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        ChartDataHolder scatterData = chart.getScatterData();
        if (scatterData == null) {
            return;
        }
        for (Highlight high : highlights) {
            ChartEntryProvider set = scatterData.getDataSetByIndex(high.dataSetIndex);
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry entry = set.findClosestEntry(high.mX, high.mY);
            if (!isEntryVisible(entry, set)) {
                continue;
            }
            point[0] = entry.getX();
            point[1] = entry.getY() * animator.getPhaseY();
            chart.getAxis(set.getAxisDependency()).pointValuesToPixel(point);
            high.drawX = point[0];
            high.drawY = point[1];
            drawGridLines(canvas, point[0], point[1], set);
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        ChartDataHolder scatterData = chart.getScatterData();
        if (scatterData == null || !isInBoundsX(chart)) {
            return;
        }
        for (ChartEntryProvider dataSet : scatterData.getDataSets()) {
            if (!dataSet.isVisible() || !dataSet.isDrawValuesEnabled() || dataSet.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(dataSet);
            Transformer2 trans = chart.getAxis(dataSet.getAxisDependency());
            FloatFormatter formatter = dataSet.getFormatter();
            float shapeSize = ViewUtils3.dpToPx(dataSet.getScatterShapeSizeDp());
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry entry = dataSet.getEntryAt(i);
                point[0] = entry.getX();
                point[1] = entry.getY() * animator.getPhaseY();
                trans.pointValuesToPixel(point);
                if (!viewPortHandler.isXInRange(point[0]) || !viewPortHandler.isYInRange(point[1])) {
                    continue;
                }
                valuePaint.setColor(dataSet.getTextColor(i));
                canvas.drawText(formatter.formatFloat(entry.getY()), point[0], point[1] - shapeSize, valuePaint);
            }
        }
    }

    @Override
    public void drawMarkers(Canvas canvas) {
    }
}
