/*
 * Draws a scrollable chart with right-aligned Y labels, dashed horizontal grid lines, a solid
 * bottom axis and optional left, top and right border strokes, leaving the X labels and the data
 * to a subclass. onMeasure fixes the vertical layout and onDraw fixes the horizontal layout, then
 * asks the subclass for the point spacing before drawing. Both depend on gridCount and the Y
 * labels that computeYLabels derives from the values or a fixed maximum. Touch input moves
 * scrollOffset within [minOffset, 0], keeps the selected index inside the visible range, starts a
 * decaying fling and reports taps through handleClick.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.FloatFormatter2;
import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

/**
 * 图表组件，子类需实现 computeStepWidth、drawXLabels、drawData 抽象函数
 */
public abstract class WaterChartView extends View {
    /**
     * 数据点选中事件监听器
     */
    public interface SelectionListener {
        /**
         * 选中项改变事件
         * @param index The selected position
         */
        void onSelectedChanged(int index);
    }

    /**
     * 点击事件响应监听器
     */
    public interface ClickListener {
        /**
         * 单击事件
         * @param index 选中点. -1代表没有选中点
         */
        void onClick(int index);
    }

    /**
     * 移动监听器
     */
    public interface MoveListener {

    }

    /**
     * Reference point for the data: a subclass uses its size to space the points, and getXLabel
     * reads from it by index.
     */
    protected ArrayList<String> xLabels = new ArrayList<>(7);

    /**
     * Drawn from the bottom up: element 0 sits on the bottom axis and the last element on the top
     * grid line.
     */
    protected ArrayList<String> yLabels = new ArrayList<>(7);

    /**
     * Null entries count as 0 when drawing and are skipped when finding the maximum.
     */
    protected ArrayList<Float> values = new ArrayList<>(7);

    /**
     * 用于绘制图形
     */
    protected Canvas offscreenCanvas;

    /**
     * X轴步长
     */
    protected float stepWidth;

    /**
     * 横坐标刻度文字基线
     */
    protected float xLabelBaseline;

    /**
     * 网格高度
     */
    protected float gridHeight;

    /**
     * 纵坐标最大值
     */
    protected float yMax = 0;

    /**
     * 图表顶部Y坐标
     */
    protected float firstLabelY;

    /**
     * 图表底部Y坐标
     */
    protected float plotBottom;

    /**
     * Set in onDraw after the widest Y label and the optional left axis are measured; subclasses
     * read it only after that.
     */
    protected float plotLeft;

    /**
     * Set in onDraw from the view width minus right padding and, if drawn, the right stroke width.
     */
    protected float plotRight;

    /**
     * 宽度,右坐标值 - 左坐标值
     */
    protected float plotWidth;

    /**
     * 内容区域高度
     */
    private float contentHeight;

    /**
     * 当前内容区域偏移值。 小于0.滑动到左面
     */
    protected float scrollOffset = 0;

    /**
     * 最小偏移值，为0时不可滑动
     */
    protected float minOffset = 0;

    /**
     * 画笔
     */
    protected Paint mPaint;

    /**
     * Used only below API 21: created once with the first plotWidth and reused for every later
     * frame.
     */
    protected Bitmap mBitmap;

    /**
     * YOX坐标系纵坐标刻度文字尺寸
     */
    protected float yLabelTextSize;

    /**
     * XOY坐标系横坐标刻度文字尺寸
     */
    protected float xLabelTextSize;

    /**
     * X轴刻度默认颜色
     */
    protected int xLabelColor;

    /**
     * 选中X轴刻度颜色
     */
    protected int selectedLabelColor;

    /**
     * Stored by setOnMoveListener; no call in this class reads it.
     */
    private MoveListener moveListener;

    private ClickListener clickListener;

    private SelectionListener selectedListener;

    /**
     * XOY坐标系纵坐标刻度文字颜色
     */
    private int yLabelColor;

    /**
     * 横坐标刻度文字高度
     */
    protected float xLabelTextHeight;

    /**
     * XOY坐标系横坐标和内侧标签的竖直间距
     */
    private float labelPadding;

    /**
     * 纵坐标刻度文字高度
     */
    private float yLabelTextHeight;

    /**
     * YOX坐标系纵坐标刻度文字两端间距
     */
    private float leftPadding;

    /**
     * 底部坐标轴线宽度
     */
    private float strokeWidth;

    /**
     * 底部坐标轴线颜色
     */
    private int lineColor;

    private float yLabelBaselineOffset;

    /**
     * Y坐标轴标签最大宽度（像素）
     */
    private int yLabelMaxWidth;

    /**
     * Y坐标轴细线宽度（像素）
     */
    private float yAxisWidth;

    /**
     * Y坐标轴线颜色
     */
    private int yAxisColor;

    /**
     * 顶部坐标轴线宽度（像素）
     */
    private float topStrokeWidth;

    /**
     * 顶部坐标轴线颜色
     */
    private int topStrokeColor;

    /**
     * 右侧坐标轴线宽度（像素）
     */
    private float rightStrokeWidth;

    /**
     * 右侧坐标轴线颜色
     */
    private int rightStrokeColor;

    /**
     * XOY坐标系网格线宽度
     */
    private float gridStrokeWidth;

    /**
     * 网格线虚线实体长度
     */
    private float dashOn;

    /**
     * 网格线虚线的间断长度。
     */
    private float dashOff;

    /**
     * 网格间距，单位像素。
     */
    private float gridSpacing;

    /**
     * 网格线颜色
     */
    private int gridColor;

    /**
     * 最小滚动速度和最小fling速度，小于minSpeed的速度停止逐帧滚动
     */
    private float minFlingSpeed;

    /**
     * 绘制左侧轴线
     */
    private boolean drawYAxis = false;

    /**
     * 绘制顶部轴线
     */
    private boolean drawTopStroke = false;

    /**
     * 绘制右侧轴线
     */
    private boolean drawRightStroke = false;

    /**
     * 绘制首个Y轴刻度文字
     */
    private boolean drawFirstYLabel = false;

    /**
     * Y坐标轴格数
     */
    private int gridCount = 4;

    /**
     * Only stored and returned by its getter here; no drawing code in this class consults it.
     */
    private boolean highLightOnClickOutside = true;

    /**
     * Once true, computeYLabels takes yMax as given instead of scanning the values; no code resets
     * it.
     */
    private boolean yMaxSet = false;

    /**
     * When false, a tap in onTouchEvent no longer reaches handleClick; scrolling and flinging
     * still work.
     */
    private boolean chartClickable = true;

    /**
     * 上次触摸点X坐标
     */
    private float touchX = 0;

    /**
     * 点击按下事件发生时的位置
     */
    private float downX = 0;

    /**
     * 滑动水平偏移量
     */
    private float deltaX = 0;

    /**
     * 选中位置
     */
    private int mSelectedIndex = -1;

    /**
     * True while a FlingRunnable is posted; a new ACTION_DOWN clears it and removes the pending
     * callback.
     */
    private boolean flinging = false;

    /**
     * Created on the first fling and reused afterwards, with only its speed replaced.
     */
    private FlingRunnable flingRunnable;

    /**
     * Called in onDraw after plotLeft, plotRight and plotWidth are set, so the subclass can base
     * the spacing on plotWidth.
     */
    protected abstract float computeStepWidth();

    /**
     * offsetX is plotLeft when drawing into the view's own layer, and 0 when drawing into the
     * off-screen bitmap that is later drawn at plotLeft.
     */
    protected abstract void drawXLabels(Canvas canvas, float offsetX);

    /**
     * 绘制图形前调用
     */
    protected void onBeforeDraw() {
    }

    /**
     * Receives the same offsetX as drawXLabels and is called right after it, inside the same layer
     * or bitmap.
     */
    protected abstract void drawData(Canvas canvas, float offsetX);

    public WaterChartView(Context context) {
        this(context, null);
    }

    public WaterChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1.0f);
        mPaint.setStyle(Paint.Style.FILL);

        yLabelTextSize = ScreenLayoutUtils.spToPx(getContext(), 9.0f);
        yLabelColor = ContextCompat.getColor(getContext(), R.color.color_water_chart_view_text);

        xLabelTextSize = ScreenLayoutUtils.spToPx(getContext(), 12.0f);
        xLabelColor = ContextCompat.getColor(getContext(), R.color.color_water_chart_view_text);
        selectedLabelColor = ContextCompat.getColor(getContext(), R.color.color_water_boiler_text_blue);

        labelPadding = ScreenLayoutUtils.dipToPx(getContext(),
                4.5f);
        leftPadding = ScreenLayoutUtils.dipToPx(getContext(),
                6.0f);
        strokeWidth = ScreenLayoutUtils.dipToPx(getContext(),
                0.5f);
        lineColor = ContextCompat.getColor(getContext(), R.color.color_water_chart_view_line);

        yAxisWidth = strokeWidth;
        yAxisColor = lineColor;
        topStrokeWidth = yAxisWidth;
        topStrokeColor = yAxisColor;
        rightStrokeWidth = topStrokeWidth;
        rightStrokeColor = topStrokeColor;

        gridStrokeWidth = ScreenLayoutUtils.dipToPx(getContext(),
                0.25f);
        dashOn = ScreenLayoutUtils.dipToPx(getContext(),
                4.0f);
        dashOff = ScreenLayoutUtils.dipToPx(getContext(),
                2.0f);
        gridSpacing = ScreenLayoutUtils.dipToPx(getContext(),
                24.0f);
        gridColor = ContextCompat.getColor(getContext(), R.color.color_water_chart_view_line);

        minFlingSpeed = ScreenLayoutUtils.spToPx(context, 6.0f);

        // Runs on the still-empty value list, so yMax starts at 1 and, with gridCount 4, five
        // labels are built at steps of 0.25.
        computeYLabels(values);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Paint.FontMetrics textFontMetrics;

        mPaint.setTextSize(yLabelTextSize);
        mPaint.setStyle(Paint.Style.FILL);
        textFontMetrics = mPaint.getFontMetrics();
        yLabelTextHeight = Math.abs(textFontMetrics.bottom - textFontMetrics.top);
        // Offset that, added to a line's y, puts the label's vertical centre on that line; top is
        // negative and bottom positive, so half their sum is the centre's distance above the
        // baseline.
        yLabelBaselineOffset = Math.abs(textFontMetrics.bottom + textFontMetrics.top) * 0.5f;

        mPaint.setTextSize(xLabelTextSize);
        textFontMetrics = mPaint.getFontMetrics();
        xLabelTextHeight = Math.abs(textFontMetrics.bottom - textFontMetrics.top);

        // Half a label height below the top padding, so the top label centred on this line fits
        // inside the view.
        firstLabelY = yLabelTextHeight * 0.5f + getPaddingTop();
        // Each grid row is gridSpacing plus one grid stroke: with the 24 dp spacing, 0.25 dp
        // stroke and 4 rows, the bottom lies 97 dp below the first line, less half a stroke.
        plotBottom = firstLabelY - gridStrokeWidth * 0.5f
                + (gridSpacing + gridStrokeWidth) * gridCount;
        gridHeight = (gridSpacing + gridStrokeWidth) * gridCount;
        // Stacks the bottom axis, the gap and one X label line under the plot to give the height
        // the chart wants.
        contentHeight = plotBottom + strokeWidth + labelPadding + xLabelTextHeight
                + getPaddingBottom();
        // textFontMetrics now holds the X label metrics, so the baseline sits far enough above the
        // bottom padding for descenders to fit.
        xLabelBaseline = contentHeight - getPaddingBottom() - Math.abs(textFontMetrics.bottom);

        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Width always follows the parent's spec; height follows it only in EXACTLY mode and
        // otherwise is the computed content height, even under AT_MOST.
        int measureHeight = Math.round(contentHeight);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (heightMode == MeasureSpec.EXACTLY) {
            measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureHeight, heightMode));

        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas == null) {
            return;
        }

        // Reset on every frame, so label changes since the last draw move plotLeft.
        yLabelMaxWidth = 0;
        mPaint.setTextSize(yLabelTextSize);
        mPaint.setStyle(Paint.Style.FILL);

        Rect rc = new Rect();
        if (yLabels != null && !yLabels.isEmpty()) {
            for (String str : yLabels) {
                mPaint.getTextBounds(str, 0, str.length(), rc);
                int width = rc.width();
                if (width > yLabelMaxWidth) {
                    yLabelMaxWidth = width;
                }
            }
        }

        // Y labels are right-aligned at paddingLeft plus the widest label, and the plot begins
        // leftPadding further right.
        plotLeft = getPaddingLeft() + yLabelMaxWidth + leftPadding;

        if (drawYAxis) {
            plotLeft += yAxisWidth;
        }

        plotRight = getWidth() - getPaddingRight();
        if (drawRightStroke) {
            plotRight -= rightStrokeWidth;
        }

        plotWidth = plotRight - plotLeft;

        // Must follow the plotWidth update above, because subclasses divide plotWidth to get the
        // spacing.
        stepWidth = computeStepWidth();

        // Hook runs after the layout and step width are known, before anything is drawn.
        onBeforeDraw();
        drawYLabels(canvas);
        drawGridLines(canvas);

        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(lineColor);
        float left = plotLeft;
        if (drawYAxis) {
            left -= yAxisWidth;
        }
        float right = plotRight;
        if (drawRightStroke) {
            right += rightStrokeWidth;
        }
        // Offset by half the stroke so the axis line's top edge lies on plotBottom, under the
        // data.
        float y = plotBottom + strokeWidth * 0.5f;
        if (canvas != null) {
            canvas.drawLine(left, y, right, y, mPaint);
        }

        if (drawYAxis) {
            mPaint.setStrokeWidth(yAxisWidth);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(yAxisColor);
            // Centred half a stroke left of plotLeft so the line fills the width that was added to
            // plotLeft.
            float x = plotLeft - yAxisWidth * 0.5f;
            if (canvas != null) {
                canvas.drawLine(x, plotBottom, x, firstLabelY, mPaint);
            }
        }
        if (drawTopStroke) {
            mPaint.setStrokeWidth(topStrokeWidth);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(topStrokeColor);
            left = plotLeft;
            if (drawYAxis) {
                left -= yAxisWidth;
            }
            right = plotRight;
            if (drawRightStroke) {
                right += rightStrokeWidth;
            }
            y = firstLabelY;
            if (drawTopStroke) {
                // Moves the top stroke up by half of rightStrokeWidth less the grid stroke width;
                // with the default widths, 0.5 dp and 0.25 dp, that is 0.125 dp.
                y -= (rightStrokeWidth - gridStrokeWidth) * 0.5f;
            }
            if (canvas != null) {
                canvas.drawLine(left, y, right, y, mPaint);
            }
        }

        if (drawRightStroke && canvas != null) {
            mPaint.setStrokeWidth(rightStrokeWidth);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(rightStrokeColor);
            float x = plotRight + rightStrokeWidth * 0.5f;
            canvas.drawLine(x, plotBottom, x, firstLabelY, mPaint);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPaint.setColor(0xffffffff);
            // The layer's bounds confine the X labels and data to the columns from plotLeft to
            // plotRight, so content scrolled past either edge is cut off.
            int saveFlags = canvas.saveLayer(plotLeft, 0, plotRight, getMeasuredHeight(), mPaint);
            drawXLabels(canvas, plotLeft);
            drawData(canvas, plotLeft);
            canvas.restoreToCount(saveFlags);
        } else {
            // The bitmap's width is taken from plotWidth only once, when it is first created.
            if (mBitmap == null) {
                int bWidth = (int)plotWidth;
                mBitmap = Bitmap.createBitmap(bWidth, getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            }

            if (offscreenCanvas == null) {
                offscreenCanvas = new Canvas(mBitmap);
            }

            // Clears the previous frame, since the same bitmap and canvas are reused.
            offscreenCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            drawXLabels(offscreenCanvas, 0.0f);
            drawData(offscreenCanvas, 0.0f);

            mPaint.setColor(0xffffffff);
            canvas.drawBitmap(mBitmap, plotLeft, 0, mPaint);
        }
    }

    private void drawYLabels(Canvas canvas) {
        mPaint.setTextSize(yLabelTextSize);
        mPaint.setColor(yLabelColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        if (yLabels != null && !yLabels.isEmpty()) {
            int count = yLabels.size();
            float y;
            String value;
            for (int i = 0; i < count; i++) {
                // Label 0 marks the bottom axis and is hidden unless setDrawFirstYLableFlag(true)
                // was called.
                if (i == 0 && !drawFirstYLabel) {
                    continue;
                }
                // Counts grid rows down from the top line: with 5 labels, label 4 sits at
                // firstLabelY and label 0 four rows lower.
                y = firstLabelY + (gridSpacing + gridStrokeWidth) * (count - 1 - i) + yLabelBaselineOffset;
                value = yLabels.get(i);
                canvas.drawText(value, getPaddingLeft() + yLabelMaxWidth, y, mPaint);
            }
        }
    }

    private void drawGridLines(Canvas canvas) {
        mPaint.setColor(gridColor);
        mPaint.setStrokeWidth(gridStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);

        // Dashes of dashOn pixels with gaps of dashOff pixels, starting at phase 0 on every line.
        DashPathEffect effect = new DashPathEffect(new float[]{dashOn, dashOff}, 0);
        mPaint.setPathEffect(effect);

        // Starts at 1 because row 0 would coincide with the solid bottom axis; the top row is
        // skipped when a top stroke replaces it.
        for (int i = 1; i <= gridCount; i++) {
            if (i == gridCount && drawTopStroke) {
                continue;
            }
            float y = firstLabelY + (gridSpacing + gridStrokeWidth) * (gridCount - i);
            Path path = new Path();
            path.moveTo(plotLeft, y);
            path.lineTo(plotRight, y);
            canvas.drawPath(path, mPaint);
        }

        // Cleared so the solid strokes drawn afterwards with the shared paint are not dashed.
        mPaint.setPathEffect(null);
    }

    /**
     * 计算Y坐标最大值和刻度文字
     */
    private void computeYLabels(ArrayList<Float> list) {
        // Starts at 0, so negative values never lower the maximum and an empty or all-null list
        // leaves it at 0.
        float f = 0.0f;
        float n = 0.0f;
        if (yMaxSet) {
            f = yMax;
        } else {
            if (list != null && !list.isEmpty()) {
                for (Float value : list) {
                    if (value != null && n < value) {
                        n = value;
                    }
                }
                f = n;
            }
        }

        // 若数据值小于1，强制坐标轴最大值为1
        if (f < 1) {
            yMax = 1;
        } else {
            // Rounds the maximum up: values peaking at 5.6 give yMax 6, and with 4 rows labels at
            // steps of 1.5 formatted by FloatFormatter2.formatTwoDecimals.
            yMax = ObjectConverter.doubleToFloat(Math.ceil(f));
        }

        float dy = yMax / gridCount;
        yLabels.clear();
        yLabels.add("0");
        for (int i = 1; i <= gridCount; ++i) {
            yLabels.add(FloatFormatter2.formatTwoDecimals(dy * i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            // Consuming every event keeps the MOVE and UP events of the gesture coming to this
            // view.
            return true;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                deltaX = 0;
                downX = event.getX();
                touchX = event.getX();
                if (flinging) {
                    flinging = false;
                    if (flingRunnable != null) {
                        removeCallbacks(flingRunnable);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算手指滑动距离
                deltaX = event.getX() - touchX;
                touchX = event.getX();
                scrollBy(deltaX);
                break;
            case MotionEvent.ACTION_UP:
                // 高速滑动产生滑翔效果
                if (Math.abs(deltaX) > minFlingSpeed) {
                    flinging = true;
                    if (flingRunnable == null) {
                        flingRunnable = new FlingRunnable(deltaX);
                    } else {
                        flingRunnable.mSpeed = deltaX;
                    }
                    post(flingRunnable);
                }

                // A tap needs the lift position to equal the press position exactly, so any
                // horizontal movement cancels it.
                if (event.getX() == downX && chartClickable) {
                    handleClick(downX);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void scrollBy(float delta) {
        // A minOffset of 0 means the content fits, so neither the offset nor the selection changes
        // and no redraw is requested.
        if (minOffset == 0) {
            return;
        }
        scrollOffset += delta;
        // Clamps the offset to [minOffset, 0]: 0 shows the first point at the left edge and
        // minOffset the last part of the content.
        if (scrollOffset > 0) {
            scrollOffset = 0;
        }

        if (scrollOffset < minOffset) {
            scrollOffset = minOffset;
        }

        int index = getSelectedIndex();

        if (index != -1) {
            int newIndex = index;

            // Moves a selection that has scrolled out of view to the nearest visible index and
            // tells the selection listener; an empty selection (-1) is left alone.
            if (getSelectedIndex() < getStartIndex()) {
                newIndex = getStartIndex();
            }

            if (getSelectedIndex() > getEndIndex()) {
                newIndex = getEndIndex();
            }

            if (newIndex != index) {
                setSelectedIndex(newIndex);
                if (selectedListener != null) {
                    selectedListener.onSelectedChanged(newIndex);
                }
            }
        }

        invalidate();
    }

    /**
     * Only forwards the current selection, -1 when none; subclasses that change the selection
     * first must call this afterwards.
     */
    protected void handleClick(float x) {
        if (clickListener != null) {
            clickListener.onClick(mSelectedIndex);
        }
    }

    /**
     * Lets subclasses report a selection change through the same listener that scrollBy uses.
     */
    protected final void dispatchSelectedIndex(int index) {
        if (selectedListener != null) {
            selectedListener.onSelectedChanged(index);
        }
    }

    public void setChartClickable(boolean clickable) {
        chartClickable = clickable;
    }

    /**
     * 设置 X 轴刻度
     */
    public void setXAxisLableList(ArrayList<String> xLables) {
        // Copies into the existing list, so later changes to the caller's list have no effect;
        // null leaves it empty, and the new labels appear on the next draw.
        if (xLabels == null) {
            xLabels = new ArrayList<>(7);
        } else {
            xLabels.clear();
        }
        if (xLables != null) {
            xLabels.addAll(xLables);
        }
    }

    /**
     * 设置数据
     */
    public void setValueList(ArrayList<Float> vals) {
        if (values == null) {
            values = new ArrayList<>(7);
        } else {
            values.clear();
        }
        if (vals != null) {
            values.addAll(vals);
        }
        // Rebuilds yMax and the Y labels; if yMaxSet is true the fixed yMax is kept and only the
        // labels are regenerated.
        computeYLabels(vals);
    }

    /**
     * 设置Y轴最大值
     */
    public void setYLableMax(float val) {
        yMaxSet = true;
        yMax = val;
        // Sets a fixed maximum for every later computeYLabels; values below 1 are still raised to
        // 1 and others rounded up.
        computeYLabels(values);
    }

    /**
     * 设置Y轴刻度，需要包含0刻度
     */
    public void setYLableList(ArrayList<String> vals, float defaultValue) {
        // The size check rejects only an empty list.
        if (vals == null || vals.size() - 1 < 0) {
            return;
        }

        // One row fewer than labels, since the first label marks the bottom axis.
        gridCount = vals.size() - 1;
        yMaxSet = true;
        try {
            // The last label is read as the maximum; if it does not parse as a float, defaultValue
            // is used.
            yMax = Float.parseFloat(vals.get(vals.size() - 1));
        } catch (NumberFormatException e) {
            yMax = defaultValue;
        }
        if (yLabels == null) {
            yLabels = new ArrayList<>(7);
        } else {
            yLabels.clear();
        }
        // Stored as given; a later setValueList or setYLableMax regenerates them from yMax and
        // gridCount, replacing these strings.
        yLabels.addAll(vals);
    }

    public void setHorizontalGridCount(int count) {
        // Zero and negative counts are ignored; the labels follow on the next computeYLabels and
        // the layout on the next measure.
        if (count > 0) {
            gridCount = count;
        }
    }

    public void setHighLightOnClickOutside(boolean value) {
        highLightOnClickOutside = value;
    }

    public final boolean isHighLightOnClickOutside() {
        return highLightOnClickOutside;
    }

    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * 根据索引获取点值
     */
    public final float getValue(int index) {
        if (values != null && index >= 0 && index < values.size() && values.get(index) != null) {
            return values.get(index);
        }
        // Float.MAX_VALUE is the result for an index outside the list or a null entry.
        return Float.MAX_VALUE;
    }

    public final String getXLabel(int index) {
        if (xLabels != null && index >= 0 && index < xLabels.size()) {
            return xLabels.get(index);
        }
        return "";
    }

    public int getStartIndex() {
        if (stepWidth == 0) {
            return 0;
        }
        // First point not hidden past the left edge: an offset of -130 with 50 px steps gives
        // ceil(2.6) = 3.
        return (int) Math.ceil(Math.abs(scrollOffset)/stepWidth);
    }

    public int getEndIndex() {
        // Before the first draw, stepWidth is 0, so the whole list counts as visible.
        if (stepWidth == 0) {
            if (values == null || values.isEmpty()) {
                return 0;
            } else {
                return values.size() - 1;
            }
        }
        // Last point inside the plot: offset -130, plotWidth 300 and 50 px steps give floor(8.6) =
        // 8.
        return (int) Math.floor((Math.abs(scrollOffset) + plotWidth) / stepWidth);
    }

    /**
     * 设置是否绘制左侧轴线
     *
     * @param or 是 true
     */
    public void setDrawYAxis(boolean or) {
        this.drawYAxis = or;
    }

    /**
     * 设置是否绘制顶部轴线
     *
     * @param or 是 true
     */
    public void setDrawTopStroke(boolean or) {
        this.drawTopStroke = or;
    }

    /**
     * 设置是否绘制右侧轴线
     *
     * @param or 是 true
     */
    public void setDrawRightStroke(boolean or) {
        this.drawRightStroke = or;
    }

    /**
     * 设置是否绘制第一个Y轴刻度文字
     *
     * @param or 是 true
     */
    public void setDrawFirstYLableFlag(boolean or) {
        this.drawFirstYLabel = or;
    }

    public void setOnClickListener(ClickListener listener) {
        clickListener = listener;
    }

    public void setOnMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public void setOnSelectedDataChangedListener(SelectionListener listener) {
        selectedListener = listener;
    }

    /**
     * Scrolls the chart after a fast swipe, slowing down each frame until the speed drops below
     * minFlingSpeed.
     */
    final class FlingRunnable implements Runnable {

        float mSpeed;

        FlingRunnable(float f) {
            mSpeed = f;
        }

        @Override
        public final void run() {
            // mSpeed 小于 minSpeed 停止逐帧滚动
            if (Math.abs(mSpeed) < minFlingSpeed) {
                // Below the threshold, the rest of the speed is applied once and the fling ends
                // without reposting.
                flinging = false;
                scrollBy(mSpeed);
            } else {
                // Divides the speed by 1.2 each frame: 30 px becomes 25, then about 20.8, and so
                // on until it falls below the threshold.
                mSpeed = mSpeed / 1.2f;
                scrollBy(mSpeed);
                // At either scroll limit the speed drops to 0, so the next run takes the stop
                // branch and clears flinging.
                if (scrollOffset >= 0 || scrollOffset <= minOffset) {
                    mSpeed = 0;
                }
                postDelayed(this, 20);
            }
        }
    }
}
