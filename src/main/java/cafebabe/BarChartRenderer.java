/*
 * Draws a bar chart on an Android Canvas. It keeps one float buffer per data set, holding bar
 * edges, and draws gradient-filled bars with optional shadow columns and rounded tops, plus
 * highlight overlays and value labels or icons. drawExtras must run first, because drawData and
 * drawValues index mBarBuffers by data-set position. drawData fills each buffer through feed and
 * converts it to pixels. For non-stacked sets, drawValues then reads those pixel coordinates to
 * place labels. The animator's phases limit how many entries are drawn along x and scale values
 * along y, and drawMarkers draws nothing.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChartRenderer extends BarChartRendererBase {
    private static final String TAG = BarChartRenderer.class.getSimpleName();

    /**
     * Five ARGB colors that the bar gradient passes through, paired index by index with
     * GRADIENT_POSITIONS or SMALL_GRADIENT_POSITIONS, so both position arrays must keep five
     * entries to match.
     */
    private static final int[] GRADIENT_COLORS = new int[]{0xff47cc47, 0xff47cc47, 0xffefd200,
            0xffffb200, 0xffe9391e};
    /**
     * Fractions of the span from value 0 to value 100 at which each color sits. From 0.75 on, that
     * is value 75 and above, the last color fills the rest of the span.
     */
    private static final float[] GRADIENT_POSITIONS = new float[]{0.0f, 0.3f, 0.38f, 0.5f, 0.75f};
    /**
     * The same colors squeezed into a span from value 0 to value 1, so every change happens below
     * value 0.1. For example, a bar reaching 0.5 shows the last color at its top.
     */
    private static final float[] SMALL_GRADIENT_POSITIONS = new float[]{0.0f, 0.075f, 0.083f,
            0.092f, 0.1f};
    protected IBarDataProvider mChart;
    /**
     * One buffer per data set, built by drawExtras; a slot stays null where the data set at that
     * index was null.
     */
    protected BarBuffer[] mBarBuffers;
    /**
     * Reused by drawHighlighted for each highlight's bar rectangle, first in value units and then
     * in pixels.
     */
    protected RectF mBarRect = new RectF();

    private float mNegativeValueOffset;
    private float mPositiveValueOffset;
    private float mLabelOffset;
    private float barCenterX;
    private float mLabelHeight;
    /**
     * Icon offset in pixels for the data set being labeled. It is obtained from the pool and
     * recycled at the end of each data-set iteration in drawValues.
     */
    private FloatPoint mIconOffset;
    private boolean mInverted;

    /**
     * Reused for every shadow column, so drawData allocates no rectangle per entry.
     */
    private RectF mShadowRect = new RectF();
    /**
     * Rounded tops are drawn only on API 21 and above, where the float-coordinate drawRoundRect
     * overload exists. Otherwise plain rectangles with optional borders are drawn.
     */
    private boolean roundedBars = true;
    protected Paint mShadowPaint;
    protected Paint borderPaint2;
    /**
     * Chooses between the value 0 to 1 gradient span with SMALL_GRADIENT_POSITIONS and the value 0
     * to 100 span with GRADIENT_POSITIONS.
     */
    private final boolean useSmallGradient;

    public BarChartRenderer(IBarDataProvider chart, ChartAnimator animator, ZoomMatrixHelper viewPortHandler,
                            boolean useSmallGradient) {
        super(animator, viewPortHandler);
        mChart = chart;
        // Fill paint for highlight overlays; drawHighlighted replaces its color and alpha for each
        // highlighted data set.
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(Color.rgb(0, 0, 0));
        borderPaint.setAlpha(120);

        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);

        // Stroke paint for bar outlines; drawData sets its color and width from each data set.
        borderPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint2.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.TRANSPARENT);
        this.useSmallGradient = useSmallGradient;
    }

    /**
     * Initialize drawing buffers.
     */
    @Override
    public final void drawExtras() {
        // Allocates mBarBuffers. It must run before drawData and drawValues, which index the array
        // by data-set position, and again whenever the number of data sets or entries changes,
        // since buffer sizes are fixed here.
        ChartDataModel barData = mChart.getBarData();
        mBarBuffers = new BarBuffer[barData.getEntryCount()];

        for (int i = 0; i < mBarBuffers.length; i++) {
            BarDataSet set = (BarDataSet) barData.getDataSetByIndex(i);
            if (set != null) {
                // Four floats per bar, times the stack size for stacked sets. For example, 10
                // entries with 3 stack values give 120 floats.
                mBarBuffers[i] = new BarBuffer(
                        set.getEntryCount()
                                * 4
                                * (set.isStacked() ? set.getStackSize() : 1),
                        barData.getEntryCount(),
                        set.isStacked());
            }
        }
    }

    @Override
    public final void drawData(Canvas c) {
        ChartDataModel barData = mChart.getBarData();

        for (int i = 0; i < barData.getEntryCount(); i++) {
            BarDataSet dataSet = (BarDataSet) barData.getDataSetByIndex(i);
            if (dataSet != null && dataSet.isVisible()) {
                Transformer2 trans = mChart.getAxis(dataSet.getAxisDependency());
                borderPaint2.setColor(dataSet.getBarBorderColor());
                // The border width is configured in dp and converted to pixels for the stroke.
                borderPaint2.setStrokeWidth(ViewUtils3.dpToPx(dataSet.getBarBorderWidth()));
                float phaseX = animator.getPhaseX();
                if (mChart.isDrawBarShadowEnabled()) {
                    mShadowPaint.setColor(dataSet.getBarShadowColor());
                    float barWidth = mChart.getBarData().barWidth;
                    float barWidthHalf = barWidth / 2.0f;
                    float x;
                    // Shadows follow the x animation: with 10 entries and phaseX 0.35, ceil(3.5)
                    // gives 4 columns, and min keeps the count within the entry count.
                    int count = Math.min(
                            ObjectConverter.doubleToInt(
                                    Math.ceil(dataSet.getEntryCount() * phaseX)), dataSet.getEntryCount());
                    for (int j = 0; j < count; j++) {
                        BarEntry e = dataSet.getEntryAt(j);
                        x = e.getX();
                        mShadowRect.left = x - barWidthHalf;
                        mShadowRect.right = x + barWidthHalf;
                        // Only left and right come from the entry before conversion. Top and
                        // bottom are then overwritten with the content bounds, so the column spans
                        // the full chart height.
                        trans.rectToPixelPhase(mShadowRect);
                        // A column whose right edge fails isLeftEdge is skipped. The first column
                        // whose left edge fails isRightEdge ends the loop, which relies on later
                        // entries lying further right.
                        if (!viewPortHandler.isLeftEdge(mShadowRect.right)) {
                            continue;
                        }
                        if (!viewPortHandler.isRightEdge(mShadowRect.left)) {
                            break;
                        }

                        mShadowRect.top = viewPortHandler.getContentTop();
                        mShadowRect.bottom = viewPortHandler.getContentBottom();
                        c.drawRect(mShadowRect, mShadowPaint);
                    }
                }

                // Phases, data-set index, axis inversion and bar width are set on the buffer
                // before feed, so they are in place when it is filled.
                float phaseY = animator.getPhaseY();
                BarBuffer buffer = mBarBuffers[i];
                buffer.setPhases(phaseX, phaseY);
                buffer.setDataSetIndex(i);
                buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
                buffer.setBarWidth(mChart.getBarData().barWidth);

                buffer.feed(dataSet);

                // Converts the filled buffer in place to pixel coordinates. From here on, each
                // group of four floats is read as left, top, right and bottom.
                trans.pointValuesToPixel(buffer.buffer);

                // With a single color the paint color is set once; otherwise it is set per bar,
                // using bar index j / 4.
                final boolean isSingleColor = dataSet.getColors().size() == 1;

                if (isSingleColor) {
                    fillPaint.setColor(dataSet.getColor());
                }

                final boolean isBarBorderVisible = dataSet.getBarBorderWidth() > 0.0f;

                // Uses the same skip-and-stop rule as the shadows, tested on the right edge (j +
                // 2) and the left edge (j).
                for (int j = 0; j < buffer.buffer.length; j += 4) {
                    if (!viewPortHandler.isLeftEdge(buffer.buffer[j + 2])) {
                        continue;
                    }
                    if (!viewPortHandler.isRightEdge(buffer.buffer[j])) {
                        break;
                    }
                    if (!isSingleColor) {
                        fillPaint.setColor(dataSet.getColor(j / 4));
                    }
                    // 绘制渐变效果
                    if (buffer.buffer == null
                            || j + 3 >= buffer.buffer.length || j < 0) {
                        continue;
                    }
                    // The gradient is anchored to chart values, not to each bar. Points (0,0) and
                    // (endValue,endValue) are converted to pixels and only their y values are
                    // used, so every bar shares one vertical color scale.
                    float endValue = useSmallGradient ? 1.0f : 100.0f;
                    float[] positions = useSmallGradient ? SMALL_GRADIENT_POSITIONS
                            : GRADIENT_POSITIONS;
                    float[] gradientValue = new float[]{0.0f, 0.0f, endValue, endValue};
                    trans.pointValuesToPixel(gradientValue);
                    // A vertical gradient from the pixel y of value 0 to that of endValue. With
                    // CLAMP, bar parts beyond either end keep the end color.
                    LinearGradient gradient = new LinearGradient(0.0f, gradientValue[1], 0.0f,
                            gradientValue[3], GRADIENT_COLORS, positions, Shader.TileMode.CLAMP);
                    fillPaint.setShader(gradient);

                    // The border stroke is drawn only in the plain branch below, so rounded bars
                    // get no outline.
                    if (roundedBars && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // 补上底色,勾勒底部边框
                        float maxRadius = (buffer.buffer[j + 2] - buffer.buffer[j]) / 2;
                        float maxRadius2 = (buffer.buffer[j + 3] - buffer.buffer[j + 1]) / 2;
                        // The radius starts at half the width, which makes the top a semicircle.
                        // If that exceeds half the height, it becomes 70% of half the height: a 40
                        // px wide, 20 px tall bar gets 0.7 × 10 = 7 px instead of 20.
                        if (maxRadius > maxRadius2) {
                            maxRadius = maxRadius2 * 0.7f;
                        }
                        c.drawRoundRect(buffer.buffer[j], buffer.buffer[j + 1],
                                buffer.buffer[j + 2], buffer.buffer[j + 3], maxRadius, maxRadius,
                                fillPaint);
                        // Repaints the bottom strip of height maxRadius with square corners, so
                        // only the top corners stay rounded.
                        c.drawRect(buffer.buffer[j], buffer.buffer[j + 3] - maxRadius,
                                buffer.buffer[j + 2], buffer.buffer[j + 3], fillPaint);
                    } else {
                        c.drawRect(buffer.buffer[j], buffer.buffer[j + 1],
                                buffer.buffer[j + 2],
                                buffer.buffer[j + 3],
                                fillPaint);
                        if (isBarBorderVisible) {
                            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1],
                                    buffer.buffer[j + 2],
                                    buffer.buffer[j + 3], borderPaint2);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void drawHighlighted(Canvas c, Highlight[] indices) {
        // Nothing is drawn without a canvas or at least one highlight.
        if (c == null || indices == null || indices.length == 0) {
            return;
        }
        BarDataSet2 barData = mChart.getBarData();
        for (Highlight high : indices) {
            BarDataSet set = barData.getDataSetByIndex(high.dataSetIndex);
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.findClosestEntry(high.mX, high.mY);
            if (!isEntryVisible(e, set)) {
                continue;
            }
            borderPaint.setColor(set.getHighLightColor());
            borderPaint.setAlpha(set.getHighlightAlpha());
            float y2 = 0f;
            float y1 = 0f;
            // A highlight targets one stack segment only when its stack index is 0 or more and the
            // entry has stack values.
            boolean isStack = high.stackIndex >= 0 && e.mYVals != null;
            if (isStack) {
                // Full-bar mode spans from the positive sum to the negated negative sum. Otherwise
                // the chosen segment's range supplies both ends.
                if (mChart.isHighlightFullBarEnabled()) {
                    y1 = e.mPositiveSum;
                    y2 = -e.mNegativeSum;
                } else {
                    ChartOffset range = e.mRanges[high.stackIndex];
                    y1 = range.offsetX;
                    y2 = range.offsetY;
                }
            } else {
                // A plain bar runs from its value to 0, since y2 stays 0.
                y1 = e.getY();
            }
            Transformer2 transformer = mChart.getAxis(set.getAxisDependency());
            float x = e.getX();
            float barWidthHalf = barData.barWidth / 2f;
            // The bar width is centred on the entry's x. The conversion below maps the rectangle
            // to pixels, scaled by phaseY.
            mBarRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2);
            if (transformer != null) {
                transformer.rectToPixelWithPhase(mBarRect, animator.getPhaseY());
            }
            RectF barRect = mBarRect;
            // Stores the pixel top-centre of the highlighted bar on the highlight, for any code
            // that reads drawX and drawY.
            if (high != null && barRect != null) {
                float cenRect = barRect.centerX();
                float topRect = barRect.top;
                high.drawX = cenRect;
                high.drawY = topRect;
            }
            // Uses the same radius rule as drawData: half the width, capped at 70% of half the
            // height.
            if (roundedBars && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                float maxRadius = (this.mBarRect.right - this.mBarRect.left) / 2;
                float cur = (this.mBarRect.bottom - this.mBarRect.top) / 2;
                maxRadius = maxRadius > cur ? (cur * 0.7F) : maxRadius;
                RectF bordeRect = new RectF();
                bordeRect.set(mBarRect);
                // bordeRect covers the bottom maxRadius pixels, so the overlay's lower corners are
                // square like the bars.
                bordeRect.top = bordeRect.bottom - maxRadius;
                c.drawRoundRect(this.mBarRect, maxRadius, maxRadius, borderPaint);
                c.drawRect(bordeRect, borderPaint);
            } else {
                c.drawRect(mBarRect, borderPaint);
            }
        }
    }

    @Override
    public final void drawValues(Canvas c) {

        // No labels are drawn when isInBoundsX rejects the chart.
        if (!isInBoundsX(mChart)) {
            return;
        }

        List<BarDataSet> dataSets = mChart.getBarData().getDataSets();

        // Gap between the bar edge and the label: 4.5 dp in pixels.
        mLabelOffset = ViewUtils3.dpToPx(4.5f);

        // When this flag is set, labels sit outside the bar, above a positive bar's top and below
        // a negative bar's bottom. Otherwise they sit just inside the bar.
        mInverted = mChart.isDrawValueAboveBar();

        // The height of a digit serves as the label height used to shift text baselines.
        mLabelHeight = ViewUtils3.measureTextHeight(valuePaint, "8");


        final int dataSetCount = mChart.getBarData().getEntryCount();
        for (int i = 0; i < dataSetCount; i++) {
            BarDataSet dataSet = dataSets.get(i);
            if (!dataSet.isVisible() || (!dataSet.isDrawValuesEnabled() && !dataSet.isDrawIconsEnabled())) {
                continue;
            }
            applyValueTextStyle(dataSet);

            // Example with label height 10 px and offset 9 px: with the flag set, positive is -9
            // and negative is 19; with it clear, positive is 19 and negative is -9.
            mPositiveValueOffset = mInverted ? -mLabelOffset : mLabelHeight + mLabelOffset;
            mNegativeValueOffset = mInverted ? mLabelHeight + mLabelOffset : -mLabelOffset;

            // On an inverted axis both offsets flip sign and shift by one label height, so
            // positive -9 becomes -1 and negative 19 becomes -29.
            if (mChart.isInverted(dataSet.getAxisDependency())) {
                mPositiveValueOffset = -mPositiveValueOffset - mLabelHeight;
                mNegativeValueOffset = -mNegativeValueOffset - mLabelHeight;
            }

            // Icon offsets are configured in dp and converted to pixels on a pooled copy.
            mIconOffset = FloatPoint.obtain(dataSet.getIconOffset());
            mIconOffset.x = ViewUtils3.dpToPx(mIconOffset.x);
            mIconOffset.y = ViewUtils3.dpToPx(mIconOffset.y);
            // Non-stacked sets read the pixel buffer that drawData just filled, so drawValues must
            // follow drawData in the same pass.
            if (!dataSet.isStacked()) {

                BarBuffer buffer = mBarBuffers[i];
                int bufferIndex = 0;

                float barWidthHalf;

                ChartEntry e;

                float phaseX = animator.getPhaseX();

                // Loop limit counted in buffer floats. With 40 floats (10 bars) and phaseX 0.5 the
                // limit is 20, so the bars starting at 0, 4, 8, 12 and 16 are labeled.
                barWidthHalf = buffer.buffer.length * phaseX;

                while (bufferIndex < barWidthHalf) {

                    // 如果越过右边界则直接跳过
                    float centerX = (buffer.buffer[bufferIndex] +
                            buffer.buffer[bufferIndex + 2]) / 2.0f;

                    if (!viewPortHandler.isRightEdge(centerX)) {
                        break;
                    }
                    // A bar whose top is outside the vertical range, or whose centre fails
                    // isLeftEdge, is skipped without ending the loop.
                    if (!viewPortHandler.isYInRange(buffer.buffer[bufferIndex + 1]) || !viewPortHandler.isLeftEdge(centerX)) {
                        bufferIndex += 4;
                        continue;
                    }

                    // The entry index is the buffer index divided by four.
                    e = dataSet.getEntryAt(bufferIndex / 4);
                    float val = e.getY();

                    if (dataSet.isDrawValuesEnabled()) {
                        FloatFormatter formatter = dataSet.getFormatter();
                        String formattedValue = formatter != null && e != null ? formatter.formatFloat(val) : "";
                        // Positive values anchor to the bar top (index + 1) and negative ones to
                        // the bar bottom (index + 3). A missing formatter yields an empty string,
                        // which draws nothing.
                        drawValueText(c, formattedValue, centerX, val >= 0.0f ?
                                (buffer.buffer[bufferIndex + 1] + mPositiveValueOffset) :
                                (buffer.buffer[bufferIndex + 3] + mNegativeValueOffset),
                                dataSet.getTextColor(bufferIndex / 4));
                    }

                    if (e.mIcon != null && dataSet.isDrawIconsEnabled()) {
                        Drawable icon = e.mIcon;

                        float px = centerX;
                        // Icons use the same anchor as the text plus the pixel icon offset,
                        // truncated to int.
                        float py = (val >= 0) ? (buffer.buffer[bufferIndex + 1] + mPositiveValueOffset) : (buffer.buffer[bufferIndex + 3] + mNegativeValueOffset);

                        px += mIconOffset.x;
                        py += mIconOffset.y;

                        // 绘制图片的时候把传递过来的float类型的点坐标信息直接转换为int类型
                        ViewUtils3.drawCenteredDrawable(c, icon, (int) px, (int) py,
                                icon.getIntrinsicWidth(), icon.getIntrinsicHeight());

                    }

                    bufferIndex += 4;
                }
            } else {

                BarBuffer buffer = mBarBuffers[i];
                Transformer2 trans = mChart.getAxis(dataSet.getAxisDependency());
                float phaseY = animator.getPhaseY();
                float phaseX = animator.getPhaseX();
                int bufferIndex = 0;
                float vals[], transformed[], colOff, barWidthHalf, maxv, minus;
                BarEntry entry;
                colOff = phaseY;
                // Stacked sets iterate by entry, not by buffer float: with 10 entries and phaseX
                // 0.5, entries 0 to 4 are visited. colOff holds phaseY for scaling stack values.
                barWidthHalf = dataSet.getEntryCount() * phaseX;
                float posY, negY;
                int color;
                for (int k = 0; k < barWidthHalf; k++) {
                    entry = dataSet.getEntryAt(k);
                    vals = entry.mYVals;

                    // 缓冲区下标越界则停止
                    if (bufferIndex < 0 || bufferIndex + 2 >= buffer.buffer.length) {
                        break;
                    }

                    // The centre x comes from this entry's first bar slot in the pixel buffer.
                    barCenterX = (buffer.buffer[bufferIndex] +
                            buffer.buffer[bufferIndex + 2]) / 2.0f;
                    color = dataSet.getTextColor(k);

                    // Entries without stack values are labeled like plain bars, but always from
                    // the top edge (index + 1) for both signs, shifted by that sign's offset.
                    if (vals == null) {
                        if (!viewPortHandler.isRightEdge(barCenterX)) {
                            break;
                        }
                        BarBuffer buffer1 = mBarBuffers[i];

                        if (!viewPortHandler.isYInRange(buffer1.buffer[bufferIndex + 1]) || !viewPortHandler.isLeftEdge(barCenterX)) {
                            bufferIndex += 4;
                            continue;
                        }

                        BarEntry entry1 = dataSet.getEntryAt(k);

                        if (dataSet.isDrawValuesEnabled()) {
                            FloatFormatter formatter = dataSet.getFormatter();
                            String formattedValue = formatter != null && entry1 != null ? formatter.formatFloat(entry1.getY()) : "";
                            drawValueText(c,
                                    formattedValue,
                                    barCenterX,
                                    buffer1.buffer[bufferIndex + 1] + (
                                            entry1.getY() >= 0 ?
                                                    mPositiveValueOffset :
                                                    mNegativeValueOffset),
                                    dataSet.getTextColor(k));
                        }

                        if (entry1.mIcon != null && dataSet.isDrawIconsEnabled()) {
                            Drawable icon = entry1.mIcon;
                            float px = barCenterX;
                            float py = buffer1.buffer[bufferIndex + 1] + (
                                    entry1.getY() >= 0 ?
                                            mPositiveValueOffset :
                                            mNegativeValueOffset);
                            px += mIconOffset.x;
                            py += mIconOffset.y;

                            ViewUtils3.drawCenteredDrawable(c, icon, (int) px, (int) py,
                                    icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        }
                    } else {

                        // Two floats per stack value. Only the y slots are filled; x stays 0
                        // because labels use barCenterX.
                        transformed = new float[vals.length * 2];
                        posY = 0f;
                        // Positive segments stack upward from 0. Negative ones start at the
                        // negated negative sum and climb toward 0.
                        negY = -entry.mNegativeSum;

                        for (int idx = 0, vIdx = 0; idx < transformed.length; idx += 2, vIdx++) {

                            float value = vals[vIdx];
                            float y;

                            // Example with vals {3, -2, 4, -1} and mNegativeSum 3: the y values
                            // become 3, -3, 7, -1, leaving posY 7 and negY 0. A zero value is
                            // placed at 0 while either running total is still 0.
                            if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                                // Take care of the situation of a 0.0 value, which overlaps a non-zero bar
                                y = value;
                            } else if (value >= 0.0f) {
                                posY += value;
                                y = posY;
                            } else {
                                y = negY;
                                negY -= value;
                            }

                            // Scaled by phaseY so labels follow the vertical animation.
                            transformed[idx + 1] = y * colOff;
                        }

                        trans.pointValuesToPixel(transformed);

                        for (int m = 0; m < transformed.length; m += 2) {

                            maxv = vals[m / 2];

                            // Uses the final running totals from the loop above. A negative
                            // segment takes the negative-side offset, as does a zero segment in an
                            // entry with negY 0 and a positive posY.
                            boolean notVisible = (maxv == 0.0f && negY == 0.0f && posY > 0.0f) || maxv < 0.0f;

                            minus = transformed[m + 1] + (
                                    notVisible ?
                                            mNegativeValueOffset :
                                            mPositiveValueOffset);

                            // A right-edge failure ends all remaining segments of the entry. A y
                            // out of range or a left-edge failure skips only this segment.
                            if (!viewPortHandler.isRightEdge(barCenterX)) {
                                break;
                            }
                            if (!viewPortHandler.isYInRange(minus)) {
                                continue;
                            }

                            if (!viewPortHandler.isLeftEdge(barCenterX)) {
                                continue;
                            }

                            if (dataSet.isDrawValuesEnabled()) {
                                FloatFormatter formatter = dataSet.getFormatter();
                                drawValueText(c,
                                        formatter != null && entry != null ? formatter.formatFloat(vals[m / 2]) : "",
                                        barCenterX,
                                        minus,
                                        color);
                            }

                            if (entry.mIcon != null && dataSet.isDrawIconsEnabled()) {
                                Drawable icon = entry.mIcon;
                                float px = barCenterX;
                                float py = minus;
                                px += mIconOffset.x;
                                py += mIconOffset.y;

                                ViewUtils3.drawCenteredDrawable(c, icon, (int) px, (int) py,
                                        icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }
                    }
                    // Advances past this entry's slots: four floats for a plain entry, and four
                    // per stack value otherwise, for example 16 for four values.
                    if (vals == null) {
                        bufferIndex += 4;
                    } else {
                        bufferIndex += vals.length * 4;
                    }
                }

            }

            // Returns the pooled icon offset obtained for this data set.
            FloatPoint.recycle(mIconOffset);
        }
    }

    /**
     * Sets the color on the shared valuePaint on each call. Null or empty text, or a null canvas,
     * draws nothing.
     */
    private void drawValueText(Canvas c, String text, float x, float y, int forecolor) {
        if (c != null && !TextUtils.isEmpty(text)) {
            valuePaint.setColor(forecolor);
            c.drawText(text, x, y, valuePaint);
        }
    }

    @Override
    public final void drawMarkers(Canvas c) {
    }
}
