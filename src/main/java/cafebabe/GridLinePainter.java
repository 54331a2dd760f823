/*
 * Draws guide lines through a chart point across the content area, styled from a data set, and
 * reuses one Path for both strokes.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * 网格线绘制基类
 */
public abstract class GridLinePainter extends BarChartRendererBase {
    /**
     * Reused for every stroke and reset before each, so no Path is allocated on each draw.
     */
    private Path linePath = new Path();

    /**
     * 构造方法
     *
     * @param chartAnimator 图表动画
     * @param matrixHelper 缩放操作助手
     */
    public GridLinePainter(ChartAnimator chartAnimator, ZoomMatrixHelper matrixHelper) {
        super(chartAnimator, matrixHelper);
    }

    /**
     * 绘制网格线
     *
     * @param canvas     画布
     * @param x          x坐标点
     * @param y          y坐标点
     * @param lineDataSetStyle 风格属性
     */
    protected final void drawGridLines(Canvas canvas, float x, float y, LineDataSetStyle lineDataSetStyle) {
        // The stroke width comes from the circle radius and the dash effect from the highlight
        // setting. isDrawFilled turns on the vertical line at x from content top to bottom, and
        // isDrawCircles turns on the horizontal line at y from left to right.
        borderPaint.setColor(lineDataSetStyle.getColor());
        borderPaint.setStrokeWidth(lineDataSetStyle.getCircleRadius());
        borderPaint.setPathEffect(lineDataSetStyle.getHighlightDashPathEffect());
        if (lineDataSetStyle.isDrawFilled()) {
            linePath.reset();
            linePath.moveTo(x, viewPortHandler.getContentTop());
            linePath.lineTo(x, viewPortHandler.getContentBottom());
            canvas.drawPath(linePath, borderPaint);
        }
        if (lineDataSetStyle.isDrawCircles()) {
            linePath.reset();
            linePath.moveTo(viewPortHandler.getContentLeft(), y);
            linePath.lineTo(viewPortHandler.getContentRight(), y);
            canvas.drawPath(linePath, borderPaint);
        }
    }
}
