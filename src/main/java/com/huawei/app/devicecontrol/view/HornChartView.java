/*
 * Base view for a horizontally scrollable chart. It draws a left column of y-axis labels, five
 * dashed grid rows and a solid baseline, and leaves the data to subclasses through drawData,
 * drawDataPoints and computeLayout. Callers pass x labels and float values, and setOrdinateList
 * rounds the value range outward to multiples of five to build six evenly spaced y labels.
 * onMeasure sets the vertical geometry, while onDraw recomputes the horizontal geometry each frame
 * before subclasses draw into a clipped layer or an offscreen bitmap. Drags move scrollOffset
 * between scrollMin and 0, keep the selected column visible and can start a decaying fling.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

/**
 * 热水器页面2级页面柱状图，折线图共同view封装
 * 柱状图与折线图步骤为1：传入x,y轴坐标list；
 *                   2：子类自行实现本类的抽象方法，定义自身绘画内容与方式。
 *                   3：onDraw中调用computeLayout计算子类绘画需要的布局基数。
 *                   4：调用invalidate重绘。
 */
public abstract class HornChartView extends View {
    private static final String TAG = HornChartView.class.getSimpleName();

    // 绘画，读取资源的一些通用数据
    protected Paint mPaint;

    /**
     * Font size of the y-axis labels. onMeasure also uses it to reserve half a text height above
     * the top grid row.
     */
    protected float ordinateTextSize;

    private int ordinateTextColor;

    protected float abscissaTextSize;

    protected int abscissaTextColor;

    protected int highlightTextColor;

    /**
     * flingThreshold 水平滑动距离超过该值时触发惯性滚动
     */
    private float flingThreshold;

    // padding
    private float labelGap;

    private float ordinateGap;

    // 我们需要绘制的数据

    /**
     * 横轴的值
     */
    protected final ArrayList<String> abscissaList = new ArrayList<>(30);

    /**
     * 纵轴的值
     */
    protected final ArrayList<String> ordinateLabels = new ArrayList<>(30);

    /**
     * 折线图数据
     */
    protected final ArrayList<Float> ordinateValues = new ArrayList<>(30);

    // 传入的需显示数据个数
    protected int showDataCount = 7;

    /**
     * Exclusive lower bound set through setMinAbscissaValue. Values at or below it are ignored
     * when setOrdinateList looks for the range.
     */
    protected int minOrdinateValue;

    // 纵轴数据的最大最小值，用于生成纵轴标签
    protected int ordinateMax = 0;

    /**
     * Holds the truncated minimum until getOrdinateLabels rounds it down to a multiple of five.
     */
    protected int ordinateMin = 0;

    // 水平滚动的最小值与当前偏移

    protected float scrollMin = 0.0F;

    /**
     * Horizontal shift of the content, clamped by scrollBy to scrollMin..0. A negative value moves
     * the data to the left.
     */
    protected float scrollOffset = 0.0F;

    // 网格顶部y坐标
    protected float plotTop;

    // 绘图区左边界x坐标
    protected float plotLeft;

    /**
     * Full top-to-bottom height of the x-axis font. It sets how much room goes below the baseline
     * in contentHeight.
     */
    protected float labelTextHeight;

    /**
     * Full height of the y-axis font. Half of it is padded above plotTop so the top label is not
     * clipped.
     */
    private float axisTextHeight;

    /**
     * Half of |bottom + top| of the font metrics. Adding it to a row's y puts the label text
     * vertically centred on that row.
     */
    private float textBaselineOffset;

    // 坐标基准线的宽度
    protected float axisLineWidth;

    private int axisLineColor;

    // 绘图区右边界x坐标
    protected float plotRight;

    // 内容底部
    protected float chartBottom;

    // 基准线高度Y轴坐标，以此为零点进行坐标系绘画
    protected float baselineY;

    // 水平方向的线一共有多少行
    private int gridRowCount = 5;

    // 绘图区宽度
    protected float plotWidth;

    // 每个数据项的宽度
    protected float itemWidth;

    // 每行网格的间隙
    private float gridRowSpacing;

    // 虚线长度与虚线间隔
    private float dashLength;

    private float dashGap;

    // 网格线宽度
    private float gridLineWidth;

    private int gridLineColor;

    // 网格总高度
    protected float gridHeight;

    // view测量得到的内容总高度
    private float contentHeight;

    // 是否是水温或者调节温
    private boolean temperatureType = true;

    // 手势控制
    private float lastTouchX = 0.0F;

    /**
     * x of the last ACTION_DOWN. An ACTION_UP at exactly this x counts as a tap.
     */
    private float touchDownX = 0.0F;

    // 水平滑动后的，滑动距离
    private float distanceX = 0.0F;

    /**
     * A single runnable is created lazily and reused, with only its speed reset on each new fling.
     */
    private FlingRunnable flingTask;

    /**
     * 水平方向选中的列的编号 设置横轴数据后默认为最后一项
     */
    private int mSelectedIndex = -1;

    // 用于onDraw前处理好纵轴标签的宽度。绘画时用于起始x坐标移动
    private int labelWidth;

    /**
     * Set when a fling is posted and cleared when it decays or a new touch begins. ACTION_DOWN
     * uses it to cancel the pending fling.
     */
    private boolean flinging = false;

    // 避免内存抖动，双缓存
    protected Bitmap mBitmap;

    /**
     * Used only on the pre-Lollipop path, wrapping mBitmap so subclasses can draw off screen.
     */
    protected Canvas bitmapCanvas;

    public HornChartView(Context context) {
        this(context, null);
    }

    public HornChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes are converted from sp/dp to pixels and colours are read from resources once here. The
     * measure and draw passes reuse these fields and change only mPaint's state.
     */
    public HornChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(true);
        this.mPaint.setStrokeWidth(1.0f);
        this.mPaint.setStyle(Paint.Style.FILL);

        // 坐标标签，纵坐标标签
        this.ordinateTextSize = (float) ScreenLayoutUtils.spToPx(context, 12.0f);
        this.ordinateTextColor = ContextCompat.getColor(context, R.color.black_50alpha);
        this.abscissaTextSize = (float) ScreenLayoutUtils.spToPx(context, 12.0f);
        this.abscissaTextColor = ContextCompat.getColor(context, R.color.black_50alpha);
        this.highlightTextColor = ContextCompat.getColor(context, R.color.color_water_boiler_text_blue);
        this.labelGap = (float) ScreenLayoutUtils.dipToPx(context, 4.5f);
        this.ordinateGap = (float) ScreenLayoutUtils.dipToPx(context, 6.0f);

        // 坐标基准线
        this.axisLineWidth = (float) ScreenLayoutUtils.dipToPx(context, 0.5f);
        this.axisLineColor = ContextCompat.getColor(context, R.color.black_20alpha);

        // 虚线设置，网格设置
        this.gridLineWidth = (float) ScreenLayoutUtils.dipToPx(context, 0.25f);
        this.dashLength = (float) ScreenLayoutUtils.dipToPx(context, 4.0f);
        this.dashGap = (float) ScreenLayoutUtils.dipToPx(context, 2.0f);
        this.gridRowSpacing = (float) ScreenLayoutUtils.dipToPx(context, 32.0f);
        this.gridLineColor = ContextCompat.getColor(context, R.color.black_20alpha);
        this.flingThreshold = (float) ScreenLayoutUtils.spToPx(context, 6.0f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Font metrics are read twice, first for the y-label font and then for the x-label font.
        // This leaves mPaint's text size set to the abscissa size.
        this.mPaint.setTextSize(this.ordinateTextSize);
        this.mPaint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics metrics = this.mPaint.getFontMetrics();
        this.axisTextHeight = Math.abs(metrics.bottom - metrics.top);
        // textBaselineOffset 用于绘制纵轴文字
        this.textBaselineOffset = Math.abs(metrics.bottom + metrics.top) * 0.5f;
        this.mPaint.setTextSize(this.abscissaTextSize);
        metrics = this.mPaint.getFontMetrics();
        this.labelTextHeight = Math.abs(metrics.bottom - metrics.top);
        this.plotTop = getPaddingTop() + (this.axisTextHeight * 0.5f);
        // There are five rows, each one line plus one spacing tall, so the baseline sits five
        // steps below plotTop.
        this.gridHeight = (this.gridRowSpacing + this.gridLineWidth) * ((float) this.gridRowCount);
        this.baselineY = (this.plotTop - (this.gridLineWidth * 0.5f)) + this.gridHeight;
        // Stacks everything below the baseline: the axis line, the gap and one x-label height,
        // plus bottom padding.
        this.contentHeight = (((this.baselineY + this.axisLineWidth) + this.labelGap) + this.labelTextHeight) + ((float) getPaddingBottom());

        // 横轴文字的底部基线
        this.chartBottom = (this.contentHeight - ((float) getPaddingBottom())) - Math.abs(metrics.bottom);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (this.contentHeight + 0.5f);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only an EXACTLY spec overrides the computed height. AT_MOST and UNSPECIFIED both take
        // contentHeight rounded to the nearest pixel.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, heightMode));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas == null) {
            return;
        }

        // 对纵坐标宽度进行预测量，用于适配布局
        this.labelWidth = 0;
        this.mPaint.setTextSize(this.ordinateTextSize);
        this.mPaint.setStyle(Paint.Style.FILL);
        Rect textBounds = new Rect();

        if (!ordinateLabels.isEmpty()) {
            for (String label : ordinateLabels) {
                this.mPaint.getTextBounds(label, 0, label.length(), textBounds);
                int len = textBounds.width();
                if (len > this.labelWidth) {
                    this.labelWidth = len;
                }
            }
        }

        // 横向起始点后移
        this.plotLeft = ((float) getPaddingLeft()) + ((float) this.labelWidth) + this.ordinateGap;

        // 右侧padding进行修剪
        this.plotRight = ((float) getWidth()) - ((float) getPaddingRight());
        this.plotWidth = this.plotRight - this.plotLeft;
        // Called after plotWidth is set, so a subclass can divide the plot width among its items.
        this.itemWidth = getItemWidth();
        // 子类计算自身绘画需要的布局
        computeLayout();

        // 绘制纵坐标标题
        drawOrdinateLabels(canvas);

        // 绘制网格
        drawGrid(canvas);

        // 绘制坐标基准线
        this.mPaint.setStrokeWidth(this.axisLineWidth);
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setColor(this.axisLineColor);
        // The line is offset by half its width so its top edge lies on baselineY and the line does
        // not cover the lowest grid position.
        canvas.drawLine(this.plotLeft, this.baselineY + (this.axisLineWidth * 0.5f), this.plotRight, this.baselineY + (this.axisLineWidth * 0.5f), this.mPaint);

        // 内容绘制，不同版本不同处理，一般绘制使用直接绘制
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // -1 is opaque white. With full alpha the saved layer is composited back without
            // fading.
            this.mPaint.setColor(-1);
            // The layer spans only plotLeft..plotRight, so content scrolled outside the plot area
            // is clipped and cannot overlap the y labels.
            int saveCount = canvas.saveLayer(this.plotLeft, 0.0f, this.plotRight, (float) getMeasuredHeight(), this.mPaint);
            // 子类绘制图表内容
            drawData(canvas, this.plotLeft);
            drawDataPoints(canvas, this.plotLeft);
            canvas.restoreToCount(saveCount);
        } else {
            if (this.mBitmap == null) {
                // The bitmap is sized from the first frame's plotWidth. Subclasses draw with
                // origin 0 and the result is blitted at plotLeft.
                this.mBitmap = Bitmap.createBitmap((int) this.plotWidth, getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            }
            if (this.bitmapCanvas == null) {
                this.bitmapCanvas = new Canvas(this.mBitmap);
            }
            // Clears the reused bitmap so the previous frame's content does not remain.
            this.bitmapCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

            // 子类绘制图表内容
            drawData(this.bitmapCanvas, 0.0f);
            drawDataPoints(this.bitmapCanvas, 0.0f);

            // 将缓存位图绘制到画布
            this.mPaint.setColor(-1);
            canvas.drawBitmap(this.mBitmap, this.plotLeft, 0.0f, this.mPaint);
        }
    }

    // 绘制纵坐标标签，右对齐
    private void drawOrdinateLabels(Canvas canvas) {
        this.mPaint.setTextSize(this.ordinateTextSize);
        this.mPaint.setColor(this.ordinateTextColor);
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setTextAlign(Paint.Align.RIGHT);
        if (ordinateLabels.isEmpty()) {
            return;
        }
        int count = this.ordinateLabels.size();
        for (int i = 0; i < count; i++) {
            // Labels run from the smallest value upwards. With six labels, i = 0 lands five steps
            // down on the baseline row and i = 5 lands on plotTop, the top grid row.
            float y = (this.plotTop + ((this.gridRowSpacing + this.gridLineWidth) * ((float) (count - 1 - i)))) + this.textBaselineOffset;
            canvas.drawText(ordinateLabels.get(i), ((float) getPaddingLeft()) + ((float) this.labelWidth), y, this.mPaint);
        }
    }

    // 绘制网格虚线，剩余不足一段时以实线补齐
    private void drawGrid(Canvas canvas) {
        this.mPaint.setColor(this.gridLineColor);
        this.mPaint.setStrokeWidth(this.gridLineWidth);
        this.mPaint.setStyle(Paint.Style.FILL);
        // Example: a plot 300 px wide with 12 px dashes and 6 px gaps gives 16 dashes covering 288
        // px. The last 12 px are then drawn as one solid piece.
        int dashCount = (int) (this.plotWidth / (this.dashLength + this.dashGap));
        // Rows 1..5 map to heights from four steps down up to plotTop. The row at five steps down
        // is the solid baseline drawn in onDraw.
        for (int row = 1; row < this.gridRowCount + 1; row++) {
            float y = this.plotTop + ((this.gridRowSpacing + this.gridLineWidth) * ((float) (this.gridRowCount - row)));
            for (int start = 0; start < dashCount; start++) {
                float startX = this.plotLeft + ((this.dashLength + this.dashGap) * ((float) start));
                canvas.drawLine(startX, y, startX + this.dashLength, y, this.mPaint);
            }
            float startX = this.plotLeft + ((this.dashLength + this.dashGap) * ((float) dashCount));
            if (startX < this.plotRight) {
                canvas.drawLine(startX, y, this.plotRight, y, this.mPaint);
            }
        }
    }

    // 根据传进去的数据内容对最大最小值重新进行排列，一侧增高作为最大坐标，一侧增低作为最小坐标
    private void getOrdinateLabels() {
        // Integer division rounds outward. For max 37 and min 12, max becomes 40 and min becomes
        // 5, so the step is 35 / 5 = 7 and the labels are 5, 12, 19, 26, 33, 40.
        this.ordinateMax = ((this.ordinateMax / 5) + 1) * 5;
        this.ordinateMin = ((this.ordinateMin / 5) - 1) * 5;
        // Both bounds are multiples of five and there are five rows, so this division leaves no
        // remainder and the top label equals ordinateMax.
        int valueDiff = (this.ordinateMax - this.ordinateMin) / this.gridRowCount;

        this.ordinateLabels.clear();
        int labelCount = this.gridRowCount + 1;
        for (int i = 0; i < labelCount; i++) {
            this.ordinateLabels.add(String.valueOf(this.ordinateMin + (i * valueDiff)));
        }
    }

    /**
     * When end is true, scrollMin becomes 0, which makes scrollBy a no-op until scrollMin is set
     * to a non-zero value again. In every case the view redraws.
     */
    public final void resetScroll(boolean end) {
        if (end) {
            this.scrollMin = 0.0f;
            this.scrollOffset = 0.0f;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            // Returning true for every event keeps this view receiving the MOVE and UP events that
            // follow a DOWN.
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.distanceX = 0.0f;
                this.lastTouchX = event.getX();
                this.touchDownX = event.getX();
                // A touch during a fling stops it by removing the posted runnable, so the next
                // frame does not keep scrolling.
                if (this.flinging) {
                    this.flinging = false;
                    if (this.flingTask != null) {
                        FlingRunnable flingRunnable = this.flingTask;
                        removeCallbacks(flingRunnable);
                        break;
                    } else {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // distanceX holds only the last move delta, so a fling starts only if the final
                // move step was larger than the threshold. That delta becomes the initial speed.
                if (Math.abs(this.distanceX) > this.flingThreshold) {
                    this.flinging = true;

                    if (this.flingTask == null) {
                        this.flingTask = new FlingRunnable(this.distanceX);
                    } else {
                        this.flingTask.mSpeed = this.distanceX;
                    }

                    post(this.flingTask);
                }
                /*
                 判定为点击事件
                */
                if (event.getX() == this.touchDownX) {
                    onTapAt(this.touchDownX);
                    break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // This stores the delta since the previous move event, not the total drag, and it
                // is applied at once as a scroll step.
                this.distanceX = event.getX() - this.lastTouchX;
                Float.valueOf(event.getX());
                this.lastTouchX = event.getX();
                scrollBy(this.distanceX);
                break;
            default:
                break;
        }
        return true;
    }

    private void scrollBy(float distanceX) {
        // A scrollMin of 0 means there is no scroll range, so the offset stays put and nothing is
        // redrawn.
        if (this.scrollMin != 0.0f) {
            this.scrollOffset += distanceX;
            if (this.scrollOffset > 0.0f) {
                this.scrollOffset = 0.0f;
            }
            if (this.scrollOffset < this.scrollMin) {
                this.scrollOffset = this.scrollMin;
            }

            // Keeps the selection inside the visible columns. Example: with itemWidth 50,
            // plotWidth 300 and offset -120, the visible range is 3..8, so a selection of 1 moves
            // to 3. A selection of -1 is left alone.
            int selectedIndex = getSelectedIndex();
            int endIndex = selectedIndex;
            if (selectedIndex != -1) {
                if (getSelectedIndex() < getStartIndex()) {
                    endIndex = getStartIndex();
                } else if (getSelectedIndex() > getEndIndex()) {
                    endIndex = getEndIndex();
                }
                if (endIndex != selectedIndex) {
                    setSelectedIndex(endIndex);
                }
            }
            invalidate();
        }
    }

    /**
     * 纵轴取最大最小值时，只统计大于该值的数据
     *
     * @param value 纵轴数据下限
     */
    public void setMinAbscissaValue(int value) {
        this.minOrdinateValue = value;
    }

    /**
     * 外部传入横坐标list，以作为标签
     *
     * @param list 标签x轴坐标list
     */
    public void setAbscissaList(ArrayList<String> list) {
        // A null list still clears the labels but keeps the previous selection and showDataCount.
        if (!this.abscissaList.isEmpty()) {
            this.abscissaList.clear();
        }
        if (list != null) {
            this.abscissaList.addAll(list);
            // The selection defaults to the last label. An empty list gives -1, meaning no
            // selection.
            this.mSelectedIndex = this.abscissaList.size() - 1;
            setShowDataCount(list.size());
        }
    }

    /**
     * 外部传入纵坐标数据list
     *
     * @param list 纵轴数据list
     */
    public void setOrdinateList(ArrayList<Float> list) {
        if (!this.ordinateValues.isEmpty()) {
            this.ordinateValues.clear();
        }
        if (list != null) {
            this.ordinateValues.addAll(list);
        }

        int count = this.ordinateValues.size();
        if (count == 0) {
            return;
        }
        // Items count only when they are strictly greater than minOrdinateValue, so set that
        // bound before calling this. If no item passes, index 0 gives max and min. An empty or
        // null list returns early and keeps the previous range and labels.
        float max = this.ordinateValues.get(0);
        float min = this.ordinateValues.get(0);
        boolean seeded = false;
        for (int i = 0; i < count; i++) {
            if (this.ordinateValues.get(i) > this.minOrdinateValue) {
                if (!seeded || max < this.ordinateValues.get(i)) {
                    max = this.ordinateValues.get(i);
                }
                if (!seeded || min > this.ordinateValues.get(i)) {
                    min = this.ordinateValues.get(i);
                }
                seeded = true;
            }
        }
        // The casts truncate toward zero, for example 36.8 becomes 36, before getOrdinateLabels
        // rounds the range outward.
        this.ordinateMax = (int) max;
        this.ordinateMin = (int) min;
        getOrdinateLabels();
    }

    /**
     * Set minOrdinateValue beforehand, because setOrdinateList applies it while scanning for the
     * range.
     */
    public void setAxisList(ArrayList<String> abscissaList, ArrayList<Float> ordinateList) {
        setAbscissaList(abscissaList);
        setOrdinateList(ordinateList);
    }

    /**
     * 传入需要显示数据个数。该view中2-7取值，超出范围时取边界值
     *
     * @param showDataCount 需要显示数据个数
     */
    public void setShowDataCount(int showDataCount) {
        // Clamps to 2..7. For example, a list of 10 labels shows 7, and a list of 0 or 1 labels
        // shows 2.
        if (showDataCount >= 7) {
            this.showDataCount = 7;
        } else if (showDataCount < 2) {
            this.showDataCount = 2;
        } else {
            this.showDataCount = showDataCount;
        }
    }

    /**
     * 是否是水温，是否需要弹出调节温度dialog
     *
     * @param temperatureType 是否需要弹出调节温度dialog
     */
    public void setTemperatureType(boolean temperatureType) {
        this.temperatureType = temperatureType;
    }

    protected final boolean isTemperatureType() {
        return this.temperatureType;
    }

    /**
     * 设置选中列
     *
     * @param selectedIndex 选中列的编号
     */
    public void setSelectedIndex(int selectedIndex) {
        // Any value is accepted. -1 means no selection, which scrollBy does not clamp.
        this.mSelectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return this.mSelectedIndex;
    }

    /**
     * 当前滚动位置下可见的第一个数据编号
     *
     * @return startIndex
     */
    public int getStartIndex() {
        // Before the first draw itemWidth is 0, so the whole range is reported. ceil skips a
        // partly hidden first item, for example an offset of 120 with width 50 gives index 3.
        if (this.itemWidth == 0.0f) {
            return 0;
        }
        return (int) Math.ceil(Math.abs(this.scrollOffset) / this.itemWidth);
    }

    public int getEndIndex() {
        if (this.itemWidth == 0.0f) {
            return this.ordinateValues.size();
        }
        // floor counts the item that contains the right plot edge. An offset of 120, width 300 and
        // item width 50 give 420 / 50, which is 8.
        return (int) Math.floor((Math.abs(this.scrollOffset) + this.plotWidth) / this.itemWidth);
    }

    /**
     * Returns the last move delta, not the total drag distance.
     */
    protected float getDistanceX() {
        return this.distanceX;
    }

    /**
     * 需要子类自己去实现图表走向
     *
     * @param canvas 内容绘画所在cavans
     * @param plotX  图表内容正向x轴坐标
     */
    protected abstract void drawData(Canvas canvas, float plotX);

    /**
     * Called right after drawData with the same canvas and x origin, so points are drawn over the
     * chart content.
     */
    protected abstract void drawDataPoints(Canvas canvas, float plotX);

    protected abstract void onTapAt(float tapX);

    /**
     * Called on every draw after plotLeft, plotRight, plotWidth and itemWidth are updated, and
     * before the grid or data are drawn.
     */
    protected abstract void computeLayout();

    /**
     * Called on every draw after plotWidth is known. Returning 0 makes getStartIndex and
     * getEndIndex fall back to the full range.
     */
    protected abstract float getItemWidth();

    final class FlingRunnable implements Runnable {
        float mSpeed;

        FlingRunnable(float speed) {
            this.mSpeed = speed;
        }

        @Override
        public final void run() {
            // Each run divides the speed by 1.2 and scrolls, every 20 ms. Once the speed drops
            // below the threshold, one last step is scrolled and the fling ends. Example with
            // threshold 18: speeds 30, 25, 20.8, 17.4, with the last step run as the final scroll.
            if (Math.abs(this.mSpeed) < HornChartView.this.flingThreshold) {
                HornChartView.this.flinging = false;
                HornChartView.this.scrollBy(this.mSpeed);
                return;
            }
            this.mSpeed /= 1.2f;
            HornChartView.this.scrollBy(this.mSpeed);
            // 到达滚动边界时速度置零，下一次执行即停止
            if (HornChartView.this.scrollOffset >= 0.0f || HornChartView.this.scrollOffset <= HornChartView.this.scrollMin) {
                this.mSpeed = 0.0f;
            }
            HornChartView.this.postDelayed(this, 20);
        }
    }
}
