/*
 * Stand-in for the chart library chart view: holds the chart data, its legend, description,
 * animator and view port, and writes a notice while it has no data. Subclasses draw the data.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import cafebabe.ChartAnimator;
import cafebabe.ChartDataGroup;
import cafebabe.ChartRenderer;
import cafebabe.ZoomMatrixHelper;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

public abstract class Chart<T extends ChartDataGroup<?>> extends ViewGroup {
    private static final String NO_DATA_TEXT = "No chart data available.";

    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ZoomMatrixHelper mViewPortHandler = new ZoomMatrixHelper();
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected T mData;
    protected ChartRenderer mRenderer;
    protected int mMaxVisibleCount = 100;
    protected float mMaxHighlightDistance = 500f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /**
     * Takes in changed data: works out the offsets again and redraws.
     */
    public void notifyDataSetChanged() {
        calculateOffsets();
        invalidate();
    }

    /**
     * Works out the content area of the view port from the view size.
     */
    public void calculateOffsets() {
        mViewPortHandler.setViewSize(getWidth(), getHeight());
    }

    public void setRenderer(ChartRenderer renderer) {
        mRenderer = renderer;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ZoomMatrixHelper getViewPortHandler() {
        return mViewPortHandler;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public float getMaxHighlightDistance() {
        return mMaxHighlightDistance;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        calculateOffsets();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawChart(canvas);
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - textPaint.descent(), textPaint);
        }
    }

    /**
     * Draws the data; called only while there is data.
     */
    protected abstract void drawChart(Canvas canvas);
}
