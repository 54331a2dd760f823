package cafebabe;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

/**
 * Draws the line data of a chart: each visible data set as straight segments between its
 * entries, filled down to the zero line when the set asks for it, plus highlight lines.
 */
public class LineChartRenderer extends DrawableFillRenderer {
    protected LineDataProvider chart;

    private final Path linePath = new Path();

    private final Path fillPath = new Path();

    private final float[] point = new float[2];

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ZoomMatrixHelper viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        DeviceProxy lineData = chart.getLineData();
        if (lineData == null) {
            return;
        }
        for (LineDataSetExt dataSet : lineData.getDataSets()) {
            if (dataSet.isVisible() && dataSet.getEntryCount() > 1) {
                drawDataSet(canvas, dataSet);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSetExt dataSet) {
        Transformer2 trans = chart.getAxis(dataSet.getAxisDependency());
        xBounds.computeBounds(chart, dataSet);
        float phaseY = animator.getPhaseY();
        linePath.reset();
        fillPath.reset();
        float firstX = 0f;
        float lastX = 0f;
        for (int i = xBounds.min; i <= xBounds.range + xBounds.min; i++) {
            Entry entry = dataSet.getEntryAt(i);
            if (entry == null) {
                continue;
            }
            if (i == xBounds.min) {
                linePath.moveTo(entry.getX(), entry.getY() * phaseY);
                fillPath.moveTo(entry.getX(), 0f);
                firstX = entry.getX();
            } else {
                linePath.lineTo(entry.getX(), entry.getY() * phaseY);
            }
            fillPath.lineTo(entry.getX(), entry.getY() * phaseY);
            lastX = entry.getX();
        }
        fillPath.lineTo(lastX, 0f);
        fillPath.lineTo(firstX, 0f);
        fillPath.close();
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.set(trans.matrixValueToPx);
        matrix.postConcat(viewPortHandler.baseMatrix);
        matrix.postConcat(trans.matrixOffset);
        linePath.transform(matrix);
        fillPath.transform(matrix);
        if (dataSet.isFillEnabled()) {
            Drawable drawable = dataSet.getFillDrawable();
            if (drawable != null) {
                clipDrawable(canvas, fillPath, drawable);
            } else {
                fillPath(canvas, fillPath, dataSet.getFillColor(), dataSet.getFillAlpha());
            }
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(dataSet.getColor());
        borderPaint.setStrokeWidth(dataSet.getLineWidth());
        borderPaint.setPathEffect(dataSet.getLineDashPathEffect());
        canvas.drawPath(linePath, borderPaint);
        borderPaint.setPathEffect(null);
    }

    @Override
    public void drawExtras() {
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        DeviceProxy lineData = chart.getLineData();
        if (lineData == null) {
            return;
        }
        for (Highlight high : highlights) {
            LineDataSetExt set = lineData.getDataSetByIndex(high.dataSetIndex);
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
        DeviceProxy lineData = chart.getLineData();
        if (lineData == null || !isInBoundsX(chart)) {
            return;
        }
        for (LineDataSetExt dataSet : lineData.getDataSets()) {
            if (!dataSet.isVisible() || !dataSet.isDrawValuesEnabled() || dataSet.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(dataSet);
            Transformer2 trans = chart.getAxis(dataSet.getAxisDependency());
            xBounds.computeBounds(chart, dataSet);
            FloatFormatter formatter = dataSet.getFormatter();
            for (int i = xBounds.min; i <= xBounds.range + xBounds.min; i++) {
                Entry entry = dataSet.getEntryAt(i);
                point[0] = entry.getX();
                point[1] = entry.getY() * animator.getPhaseY();
                trans.pointValuesToPixel(point);
                if (!viewPortHandler.isXInRange(point[0]) || !viewPortHandler.isYInRange(point[1])) {
                    continue;
                }
                valuePaint.setColor(dataSet.getTextColor(i));
                canvas.drawText(formatter.formatFloat(entry.getY()), point[0], point[1] - ViewUtils3.dpToPx(5f),
                    valuePaint);
            }
        }
    }

    @Override
    public void drawMarkers(Canvas canvas) {
    }
}
