/*
 * Draws candlestick series on a canvas. For each visible data set, drawData walks the entry range
 * that xBounds computes. It draws shadow lines plus a body, or, with candle bars off, a high-low
 * line with open and close ticks. Values are scaled by the animator's Y phase and mapped to pixels
 * by the set's Transformer2. drawValues labels entries with their shadow high, and drawHighlighted
 * puts grid lines at the middle of an entry's high-low range. The float buffers are fields reused
 * for every entry and refilled each time.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.CandleEntry;

import java.util.List;

/**
 * K线图绘制类
 *
 */
public final class CandleStickRenderer extends GridLinePainter {
    /**
     * Four x, y points for two segments drawn by drawLines: high to the upper body end, and low to
     * the lower body end.
     */
    private float[] shadowBuffer = new float[8];

    /**
     * Body as left x, close y, right x, open y: chart values before pointValuesToPixel, pixels
     * after.
     */
    private float[] bodyBuffer = new float[4];

    /**
     * Vertical high-to-low line used when candle bars are hidden.
     */
    private float[] wickBuffer = new float[4];

    /**
     * Open tick running from the bar's left side to its center at the open price.
     */
    private float[] lowerWickBuffer = new float[4];

    /**
     * Close tick running from the bar's right side to its center at the close price.
     */
    private float[] upperWickBuffer = new float[4];

    protected CandleDataProvider chart;

    public CandleStickRenderer(CandleDataProvider chart, ChartAnimator animator, ZoomMatrixHelper viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        for (CandleDataSet set : chart.getCandleData().getDataSets()) {
            // 跳过不可见的数据集
            if (!set.isVisible()) {
                continue;
            }

            Transformer2 transformer = chart.getAxis(set.getAxisDependency());

            float phaseY = animator.getPhaseY();

            float barSpace = set.getBarSpace();
            boolean showCandleBar = set.isShowCandleBar();

            // The loop below includes both ends, so it visits range + 1 indices. For example, min
            // 10 and range 5 give indices 10 through 15.
            xBounds.computeBounds(chart, set);

            // This width stays on fillPaint for the shadow lines and also for stroked bodies and
            // the flat-body line drawn later with the same paint.
            fillPaint.setStrokeWidth(set.getShadowSize());

            for (int j = xBounds.min; j <= xBounds.range + xBounds.min; j++) {
                CandleEntry e = set.getEntryAt(j);
                if (e == null) {
                    continue;
                }

                float xPos = e.getX();

                float open = e.mOpen;
                float close = e.mClose;
                float high = e.mShadowHigh;
                float low = e.mShadowLow;

                if (showCandleBar) {
                    shadowBuffer[0] = xPos;
                    shadowBuffer[2] = xPos;
                    shadowBuffer[4] = xPos;
                    shadowBuffer[6] = xPos;

                    // The larger of open and close becomes the shadow's inner upper point, so the
                    // segments stop at the body edges. With high 12, open 10, close 8 and low 6,
                    // they run 12 to 10 and 6 to 8. When open equals close, both inner points
                    // share one y.
                    if (open > close) {
                        shadowBuffer[1] = high * phaseY;
                        shadowBuffer[3] = open * phaseY;
                        shadowBuffer[5] = low * phaseY;
                        shadowBuffer[7] = close * phaseY;
                    } else if (open < close) {
                        shadowBuffer[1] = high * phaseY;
                        shadowBuffer[3] = close * phaseY;
                        shadowBuffer[5] = low * phaseY;
                        shadowBuffer[7] = open * phaseY;
                    } else {
                        shadowBuffer[1] = high * phaseY;
                        shadowBuffer[3] = open * phaseY;
                        shadowBuffer[5] = low * phaseY;
                        shadowBuffer[7] = shadowBuffer[3];
                    }

                    // Converts the buffer in place from values to pixels; the next entry
                    // overwrites it.
                    transformer.pointValuesToPixel(shadowBuffer);

                    // 影线颜色：与柱体同色时按开盘收盘赋予颜色，否则使用单独的影线颜色
                    if (set.isShadowEnabled()) {
                        if (open > close) {
                            // A color equal to 1122867 makes the code use the entry's own color
                            // from getColor(j) instead. Every color choice in this method follows
                            // the same rule.
                            fillPaint.setColor(set.getIncreasingColor() == 1122867
                                ? set.getColor(j)
                                : set.getIncreasingColor());
                        } else if (open < close) {
                            fillPaint.setColor(set.getNeutralColor() == 1122867
                                ? set.getColor(j)
                                : set.getNeutralColor());
                        } else {
                            fillPaint.setColor(set.getShadowColor() == 1122867
                                ? set.getColor(j)
                                : set.getShadowColor());
                        }
                    } else {
                        // With isShadowEnabled false, every direction uses the shadow color,
                        // falling back to getColor(j) under the same 1122867 rule.
                        fillPaint.setColor(set.getShadowColor() == 1122867
                            ? set.getColor(j)
                            : set.getShadowColor());
                    }

                    fillPaint.setStyle(Paint.Style.STROKE);

                    c.drawLines(shadowBuffer, fillPaint);

                    // The body spans one x unit centered on the entry, narrowed by barSpace on
                    // each side. x 3 with barSpace 0.1 gives 2.6 to 3.4 before transformation.
                    bodyBuffer[0] = xPos - 0.5f + barSpace;
                    bodyBuffer[1] = close * phaseY;
                    bodyBuffer[2] = (xPos + 0.5f - barSpace);
                    bodyBuffer[3] = open * phaseY;

                    transformer.pointValuesToPixel(bodyBuffer);

                    // 开盘收盘赋予颜色
                    if (open > close) {
                        if (set.getIncreasingColor() == 1122867) {
                            fillPaint.setColor(set.getColor(j));
                        } else {
                            fillPaint.setColor(set.getIncreasingColor());
                        }

                        // Here the y arguments go open then close, and the open < close branch
                        // passes close then open. Either way the larger value's y comes first.
                        fillPaint.setStyle(set.getDecreasingPaintStyle());

                        c.drawRect(bodyBuffer[0], bodyBuffer[3], bodyBuffer[2], bodyBuffer[1], fillPaint);
                    } else if (open < close) {
                        if (set.getNeutralColor() == 1122867) {
                            fillPaint.setColor(set.getColor(j));
                        } else {
                            fillPaint.setColor(set.getNeutralColor());
                        }

                        fillPaint.setStyle(set.getIncreasingPaintStyle());

                        c.drawRect(bodyBuffer[0], bodyBuffer[1], bodyBuffer[2], bodyBuffer[3], fillPaint);
                    } else {
                        if (set.getShadowColor() == 1122867) {
                            fillPaint.setColor(set.getColor(j));
                        } else {
                            fillPaint.setColor(set.getShadowColor());
                        }

                        // Equal open and close give no height, so a single line at that price
                        // replaces the rectangle.
                        c.drawLine(bodyBuffer[0], bodyBuffer[1], bodyBuffer[2], bodyBuffer[3], fillPaint);
                    }
                } else {
                    // Without candle bars, each entry becomes three lines in one color chosen by
                    // direction: high to low, an open tick on the left and a close tick on the
                    // right.
                    wickBuffer[0] = xPos;
                    wickBuffer[1] = high * phaseY;
                    wickBuffer[2] = xPos;
                    wickBuffer[3] = low * phaseY;

                    lowerWickBuffer[0] = xPos - 0.5f + barSpace;
                    lowerWickBuffer[1] = open * phaseY;
                    lowerWickBuffer[2] = xPos;
                    lowerWickBuffer[3] = open * phaseY;

                    upperWickBuffer[0] = xPos + 0.5f - barSpace;
                    upperWickBuffer[1] = close * phaseY;
                    upperWickBuffer[2] = xPos;
                    upperWickBuffer[3] = close * phaseY;

                    transformer.pointValuesToPixel(wickBuffer);
                    transformer.pointValuesToPixel(lowerWickBuffer);
                    transformer.pointValuesToPixel(upperWickBuffer);

                    int color;
                    if (open > close) {
                        if (set.getIncreasingColor() == 1122867) {
                            color = set.getColor(j);
                        } else {
                            color = set.getIncreasingColor();
                        }
                    } else if (open < close) {
                        if (set.getNeutralColor() == 1122867) {
                            color = set.getColor(j);
                        } else {
                            color = set.getNeutralColor();
                        }
                    } else {
                        if (set.getShadowColor() == 1122867) {
                            color = set.getColor(j);
                        } else {
                            color = set.getShadowColor();
                        }
                    }

                    fillPaint.setColor(color);
                    c.drawLine(wickBuffer[0], wickBuffer[1], wickBuffer[2], wickBuffer[3], fillPaint);
                    c.drawLine(lowerWickBuffer[0], lowerWickBuffer[1], lowerWickBuffer[2], lowerWickBuffer[3], fillPaint);
                    c.drawLine(upperWickBuffer[0], upperWickBuffer[1], upperWickBuffer[2], upperWickBuffer[3], fillPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        // 数据点数量未超出可见上限时才绘制数值
        if (isInBoundsX(chart)) {

            List<CandleDataSet> dataSets = chart.getCandleData().getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {

                CandleDataSet dataSet = dataSets.get(i);
                boolean shouldDraw = dataSet.isVisible() &&
                    (dataSet.isDrawValuesEnabled() || dataSet.isDrawIconsEnabled());
                if (!shouldDraw || dataSet.getEntryCount() <= 0) {
                    continue;
                }
                applyValueTextStyle(dataSet);

                Transformer2 trans = chart.getAxis(dataSet.getAxisDependency());

                xBounds.computeBounds(chart, dataSet);

                // Returns x, y pixel pairs, two floats per entry starting at xBounds.min, so pair
                // j / 2 maps back to entry j / 2 + xBounds.min.
                float[] positions = trans.generateTransformedValuesCandle(dataSet, animator.getPhaseX(), animator.getPhaseY(), xBounds.min, xBounds.max);

                // Labels are drawn 5 dp above the point.
                float yOffset = ViewUtils3.dpToPx(5f);

                FloatFormatter formatter = dataSet.getFormatter();

                // The offset is converted from dp to pixels in place and handed back with
                // FloatPoint.recycle once this set is done.
                FloatPoint iconsOffset = FloatPoint.obtain(dataSet.getIconOffset());

                iconsOffset.x = ViewUtils3.dpToPx(iconsOffset.x);
                iconsOffset.y = ViewUtils3.dpToPx(iconsOffset.y);

                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    // Failing isRightEdge ends the loop for this set, while failing isLeftEdge or
                    // isYInRange only skips the point.
                    if (!viewPortHandler.isRightEdge(x)) {
                        break;
                    }

                    if (!viewPortHandler.isLeftEdge(x) || !viewPortHandler.isYInRange(y)) {
                        continue;
                    }

                    CandleEntry entry = dataSet.getEntryAt(j / 2 + xBounds.min);

                    if (dataSet.isDrawValuesEnabled()) {
                        String val = formatter.formatFloat(entry.mShadowHigh);
                        // 设置显示文本颜色
                        valuePaint.setColor(dataSet.getTextColor(j / 2));
                        c.drawText(val, x, y - yOffset, valuePaint);
                    }

                    if (entry.mIcon != null && dataSet.isDrawIconsEnabled()) {

                        Drawable icon = entry.mIcon;

                        ViewUtils3.drawCenteredDrawable(c, icon,
                            (int) (x + iconsOffset.x),
                            (int) (y + iconsOffset.y),
                            icon.getIntrinsicWidth(),
                            icon.getIntrinsicHeight());
                    }
                }

                // The pooled point must not be used after this call.
                FloatPoint.recycle(iconsOffset);
            }
        }
    }

    @Override
    public void drawExtras() {
    }

    @Override
    public void drawMarkers(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        ChartDataModel candleData = chart.getCandleData();

        for (Highlight high : indices) {

            CandleDataSet set = (CandleDataSet) candleData.getDataSetByIndex(high.dataSetIndex);

            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }

            CandleEntry e = set.findClosestEntry(high.mX, high.mY);

            // 判断x/y点是否显示出来
            if (!isEntryVisible(e, set)) {
                continue;
            }
            // 移动点属于数据点对应
            float lowValue = e.mShadowLow * animator.getPhaseY();
            float highValue = e.mShadowHigh * animator.getPhaseY();
            // The highlight sits midway between low and high. Low 4, high 10 and phase 1 give y 7.
            float y = (lowValue + highValue) / 2f;

            PointD pix = chart.getAxis(set.getAxisDependency()).getPixelForValues(e.getX(), y);
            // 绘制移动过程中的高亮点
            float x = (float) pix.x;
            float posY = (float) pix.y;
            // Writes the pixel position onto the Highlight itself, so the caller's array sees
            // drawX and drawY after this call.
            high.drawX = x;
            high.drawY = posY;
            // draw the lines
            drawGridLines(c, (float) pix.x, (float) pix.y, set);
        }
    }
}
