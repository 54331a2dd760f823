/*
 * Draws a scrollable line chart of signal-strength values from 0 to 100, with a dashed five-band
 * grid, labels 0 to 100 down the right edge and numbered point labels under the x axis. onLayout
 * turns the view size and the current list size into shared pixel geometry: plot edges, the
 * baseline, the point spacing, and the leftmost and rightmost allowed x for point 0. onDraw reads
 * that geometry to paint, in order, the background, the grid, the axis, and then the clipped line
 * and points. Touch handling shifts the x of point 0 within those limits, picks a point on release
 * and may fling with an animator. The new selection is reported through OnSelectListener.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义折线图
 * 时间轴上显示的值是从1开始递增的
 *
 */
public class MbbCustomPolylineChartView extends View {
    private static final String TAG = "MbbCustomPolylineChartView";

    /**
     * A fling at or above this speed in pixels per second animates the whole scroll range; a
     * slower fling scales the distance down in proportion.
     */
    private static final int MAX_VELOCITY = 10000;
    /**
     * Serves twice: as the VelocityTracker unit, giving pixels per second, and as the length in
     * milliseconds of a fling across the whole scroll range.
     */
    private static final int TIME_CONVERSION_UNIT = 1000;
    /**
     * The x axis line is moved down by half its stroke width so that it sits just under the grid
     * baseline.
     */
    private static final int AXIS_WIDTH_HALF_DIVISOR = 2;

    private static final int DEFAULT_STYLE_ATTR = 0;
    private static final int COORDINATE_START = 0; // 原点坐标
    private static final int CHART_MARGIN_TEXT = 5;
    private static final int AXIS_TEXT_HORIZONTAL_OFFSET = 4;
    /**
     * Subtracted from the view height to give mChartEndHeight, the pixel height that the value
     * range 0 to 100 spans.
     */
    private static final int CHART_HEIGHT_MARGIN = 30;

    // 信号强度网格数
    private static final int SIGNAL_STRENGTH_GRID = 5;
    // 信号强度坐标轴单位
    private static final int SIGNAL_STRENGTH_GRID_VALUE = 20;
    /**
     * Kept as a float so that an Integer value divided by it gives a fraction, e.g. 60 / 100f =
     * 0.6, not integer zero.
     */
    private static final float MAX_SIGNAL_STRENGTH = 100;

    // view距离屏幕右侧的间隔
    private static final int CHART_WIDTH_MARGIN = 20;
    // 选中折点的偏移量
    private static final int SELECT_TEXT_OFFSET = 10;

    // 信号强度列表初始容量
    private static final int MAX_DETECT_TIMES = 30;
    /**
     * Lists of 6 or fewer points use 5 equal gaps, lists of 7 to 10 use exactly size - 1 gaps, and
     * longer lists use 9 gaps with the rest reached by scrolling.
     */
    private static final int DISPLAY_DETECT_MAX_TIMES = 10;
    private static final int DISPLAY_DETECT_MIN_TIMES = 6;
    // 两坐标轴交点的初始位置偏移量
    private static final int INITIAL_POSITION_OFFSET = 10;

    // 折线点半径
    private static final int BROKEN_POINT_RADIUS = 2;
    // 选中指示线的缩放比例
    private static final int BITMAP_HORIZONTAL_SCALE = 1;
    /**
     * The selection indicator bitmap is drawn at its own width and twice its height.
     */
    private static final int BITMAP_VERTICAL_SCALE = 2;
    /**
     * Y of the last ACTION_DOWN, compared with later moves to tell a vertical drag from a
     * horizontal one.
     */
    private float oldY = 0;

    // 线条颜色
    private int mAxisColor;
    private int mPolylineColor;
    private int mChartColor;
    // 坐标宽度
    private int mAxisWidth;
    // 文字大小
    private int mAxisTextSize;
    // 文字颜色
    private int mAxisTextColor;

    /**
     * Created only when isScroll is true; it is fed every touch event and released on ACTION_UP or
     * ACTION_CANCEL.
     */
    private VelocityTracker mVelocityTracker;
    private Context mContext;
    private Paint mCoordinatePaint;
    private Paint mTextPaint;
    private Paint mPolylinePaint;
    private Paint mShaderPaint;
    private Paint mDottedPaint;
    // 虚线间隔
    private float[] mDottedIntervals;
    // 柱状图指示标志
    private Bitmap mLineBitmap;

    private Matrix mLineMatrix;
    // 是否支持滑动(默认不开启)
    private boolean isScroll = false;

    // x轴上文字坐标index
    private float firstHorizontalAxisValue;
    /**
     * Lowest allowed value of firstHorizontalAxisValue, reached when the last point sits 10dp
     * inside the right plot edge.
     */
    private float mFirstHorizontalAxisMinValue;
    /**
     * Highest allowed value of firstHorizontalAxisValue, which is the unscrolled position 10dp
     * from the left edge.
     */
    private float firstHorizontalAxisMaxValue;
    /**
     * Pixel gap between neighbouring points, fixed in onLayout.
     */
    private int mInterval;
    /**
     * Index of the highlighted point; its x label is drawn in the line colour and the indicator
     * bitmap is drawn at its x.
     */
    private int mSelectIndex = 1;
    /**
     * Pixel y of the x axis baseline, where a value of 0 is drawn; larger values go up from it.
     */
    private int mVerticalAxisInitialValue;
    /**
     * Right edge of the plot; the y labels are drawn to the right of it.
     */
    private int mChartEndWidth;
    private int mChartEndHeight;
    /**
     * True while a fling animation runs; touches during that time go straight to
     * View.onTouchEvent.
     */
    private boolean mIsScrolling = false;
    private OnSelectListener mOnSelectListener;
    private int mHorizontalAxisInitialValue;
    private int mChartHeight; // 控件高度
    private int mChartWidth; // 控件宽度
    private boolean mIsSelectable = true; // 线条是否可被选中
    /**
     * X of the previous touch event, updated on each move so that each move applies only its own
     * delta.
     */
    private float mSlidingStartPosition;
    private List<Integer> mSignalStrengthArray = new ArrayList<>(MAX_DETECT_TIMES);
    /**
     * Six y labels for 0, 20, ..., 100, filled in initPaint and measured in onLayout to reserve
     * the right-hand column.
     */
    private List<String> maxValuVerticalAxis = new ArrayList<>(MAX_DETECT_TIMES); // Y轴文字数组
    // X轴文字需要偏移的值
    private int mAxisValuesDifference = 0;

    public MbbCustomPolylineChartView(@NonNull Context context) {
        this(context, null);
    }

    public MbbCustomPolylineChartView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_STYLE_ATTR);
    }

    /**
     * initAttrs must run before initPaint, because the paints copy the colours, widths and text
     * size that initAttrs reads.
     */
    public MbbCustomPolylineChartView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initPolylineBitmap();
        initAttrs(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPolylineBitmap() {
        mLineBitmap = BitmapFactory.decodeResource(
            getResources(), R.drawable.ic_mbb_single_check_chart_vertical_line);
        mLineMatrix = new Matrix();
    }

    /**
     * Besides the paints, this builds the y labels; onLayout measures them, so this must run
     * before the first layout.
     */
    private void initPaint() {
        mCoordinatePaint = new Paint();
        mCoordinatePaint.setAntiAlias(true);
        mCoordinatePaint.setStrokeWidth(mAxisWidth);
        mCoordinatePaint.setStrokeCap(Paint.Cap.ROUND);
        mCoordinatePaint.setColor(mAxisColor);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mAxisTextSize);
        mTextPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(mAxisTextColor);
        mTextPaint.setStyle(Paint.Style.FILL);

        mPolylinePaint = new Paint();
        mPolylinePaint.setAntiAlias(true);
        mPolylinePaint.setStrokeWidth(mAxisWidth);
        mPolylinePaint.setStrokeCap(Paint.Cap.ROUND);
        mPolylinePaint.setColor(mPolylineColor);
        mPolylinePaint.setStyle(Paint.Style.STROKE);

        mDottedPaint = new Paint();
        // paint样式
        mDottedPaint.setStyle(Paint.Style.STROKE);
        // 抗锯齿
        mDottedPaint.setAntiAlias(true);
        // 宽度
        mDottedPaint.setStrokeWidth(mAxisWidth);
        mDottedPaint.setColor(mAxisColor);

        mShaderPaint = new Paint();
        mShaderPaint.setAntiAlias(true);
        mShaderPaint.setStrokeWidth(mAxisWidth);
        mShaderPaint.setColor(mPolylineColor);
        // The loop runs for i from 0 to 5 inclusive, giving six labels, one for each grid line
        // including the baseline.
        for (int i = 0; i <= SIGNAL_STRENGTH_GRID; i++) {
            int value = i * SIGNAL_STRENGTH_GRID_VALUE;
            String number = mContext.getString(R.string.IDS_mbb_plugin_setting_format_number, value);
            maxValuVerticalAxis.add(number);
        }
        // Dash pattern of 5 px drawn, 5 px gap, repeated, used by drawDotted.
        mDottedIntervals = new float[]{5, 5, 5, 5};
    }

    /**
     * Without attrs the colour, width and size fields keep their Java default of zero.
     */
    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context == null || attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.chartView, defStyleAttr, 0);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; ++i) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.chartView_axis_color) {
                mAxisColor = typedArray.getColor(index, mAxisColor);
            } else if (index == R.styleable.chartView_axis_width) {
                // With COMPLEX_UNIT_PX the current field value passes through unchanged, so a
                // missing dimension leaves the field as it was.
                float defaultWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, mAxisWidth, getResources().getDisplayMetrics());
                mAxisWidth = (int) typedArray.getDimension(index, defaultWidth);
            } else if (index == R.styleable.chartView_text_color) {
                mAxisTextColor = typedArray.getColor(index, mAxisTextColor);
            } else if (index == R.styleable.chartView_text_size) {
                float defaultSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, mAxisTextSize, getResources().getDisplayMetrics());
                mAxisTextSize = (int) typedArray.getDimension(index, defaultSize);
            } else if (index == R.styleable.chartView_polyline_color) {
                mPolylineColor = typedArray.getColor(index, mPolylineColor);
            } else if (index == R.styleable.chartView_chart_color) {
                mChartColor = typedArray.getColor(index, mChartColor);
            } else if (index == R.styleable.chartView_isScroll) {
                isScroll = (typedArray.getBoolean(index, isScroll));
            } else {
                // Any attribute index not matched above is only logged; the loop goes on with the
                // next one.
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"attr error"}));
            }
        }
        // The TypedArray must be recycled once all values have been read.
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Geometry is only recomputed when the bounds change, so a later change to the list size
        // is not reflected until the next layout change.
        if (changed) {
            mChartWidth = getWidth();
            mChartHeight = getHeight();
            // The reserved label column is the widest of "000" and every y label.
            float textWidth = getTextBounds("000", mTextPaint).width();
            for (String maxName : maxValuVerticalAxis) {
                Rect rect = getTextBounds(maxName, mTextPaint);
                if (rect.width() > textWidth) {
                    textWidth = rect.width();
                }
            }

            mHorizontalAxisInitialValue = COORDINATE_START;
            // Plot right edge = view width - label column width - 5dp.
            mChartEndWidth = (int) (mChartWidth - textWidth - CommonLibUtils.dip2px(mContext, CHART_MARGIN_TEXT));
            mChartEndHeight = mChartHeight - CommonLibUtils.dip2px(mContext, CHART_HEIGHT_MARGIN);
            // 原点y轴初始值
            float textMaxHeight = getTextBounds("00", mTextPaint).height();
            // The baseline leaves room below it for one line of x label text ("00" height) plus
            // 10dp.
            mVerticalAxisInitialValue = (int) (mChartHeight - textMaxHeight
                - CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET));
            // x轴上每段长度
            if (mSignalStrengthArray.size() <= DISPLAY_DETECT_MIN_TIMES) {
                float difference = (mChartEndWidth - mHorizontalAxisInitialValue
                    - CommonLibUtils.dip2px(mContext, CHART_WIDTH_MARGIN)) / 5;
                mInterval = Math.round(difference);
            } else if (mSignalStrengthArray.size() <= DISPLAY_DETECT_MAX_TIMES) {
                float difference = (mChartEndWidth - mHorizontalAxisInitialValue
                    - CommonLibUtils.dip2px(mContext, CHART_WIDTH_MARGIN)) / (mSignalStrengthArray.size() - 1);
                mInterval = Math.round(difference);
            } else {
                float difference = (mChartEndWidth - mHorizontalAxisInitialValue
                    - CommonLibUtils.dip2px(mContext, CHART_WIDTH_MARGIN)) / 9;
                mInterval = Math.round(difference);
            }
            firstHorizontalAxisValue = CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET)
                + mHorizontalAxisInitialValue;
            // 当元素长度超过10后，进行x轴第一个文字的位置偏移
            if (mSignalStrengthArray.size() > DISPLAY_DETECT_MAX_TIMES) {
                firstHorizontalAxisValue -= (mSignalStrengthArray.size() - DISPLAY_DETECT_MAX_TIMES) * mInterval;
            }
            // Places the last point 10dp inside the right edge; e.g. end 1000, interval 100, 15
            // points, 10dp = 30 gives 1000 - 1400 - 30 = -430.
            mFirstHorizontalAxisMinValue = Math.round(mChartEndWidth - mInterval * (mSignalStrengthArray.size() - 1)
                - CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET));
            firstHorizontalAxisMaxValue = Math.round(CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET)
                + mHorizontalAxisInitialValue);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // 背景图层
        drawGradientBackground(canvas);

        // Y轴
        drawSignalLevel(canvas);

        // X轴
        drawAxisX(canvas);

        // The clip is applied after the grid and x labels, so it only affects the line and points.
        // Its horizontal bounds span the x range a point can occupy, widened by the point radius
        // on each side so that edge circles are not cut in half.
        canvas.clipRect(mHorizontalAxisInitialValue + CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET)
                - CommonLibUtils.dip2px(mContext, BROKEN_POINT_RADIUS), mVerticalAxisInitialValue,
            mChartEndWidth - CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET)
                + CommonLibUtils.dip2px(mContext, BROKEN_POINT_RADIUS),
            mVerticalAxisInitialValue - mChartHeight);

        // 折线和点
        drawBrokenLineAndPoint(canvas);
    }

    /**
     * Fills the plot rectangle, from mChartHeight above the baseline down to the baseline, with a
     * gradient from the 10 percent alpha colour at y = mChartHeight to transparent at y = 0.
     */
    private void drawGradientBackground(Canvas canvas) {
        Path backgroundPath = new Path();
        backgroundPath.moveTo(mHorizontalAxisInitialValue, mVerticalAxisInitialValue - mChartHeight);
        backgroundPath.lineTo(mChartEndWidth, mVerticalAxisInitialValue - mChartHeight);
        backgroundPath.lineTo(mChartEndWidth, mVerticalAxisInitialValue);
        backgroundPath.lineTo(mHorizontalAxisInitialValue, mVerticalAxisInitialValue);
        backgroundPath.close();
        mShaderPaint.setShader(new LinearGradient(0, mChartHeight, 0, 0,
            getResources().getColor(R.color.mbb_color_location_check_polyline_chart_10alpha),
            Color.TRANSPARENT, Shader.TileMode.CLAMP));
        canvas.drawPath(backgroundPath, mShaderPaint);
    }

    private void drawSignalLevel(Canvas canvas) {
        // The colour is reset each frame because drawAxisX may leave the text paint in the line
        // colour after drawing the selected label.
        mTextPaint.setColor(mAxisTextColor);
        // Integer row height, e.g. mChartEndHeight 500 gives 100 px per band, so label i sits i *
        // 100 px above the baseline.
        int axisValue = mChartEndHeight / SIGNAL_STRENGTH_GRID;
        for (int i = 0; i < maxValuVerticalAxis.size(); i++) {
            String value = maxValuVerticalAxis.get(i);
            float startX = mChartEndWidth + CommonLibUtils.dip2px(mContext, AXIS_TEXT_HORIZONTAL_OFFSET);
            float startY = mVerticalAxisInitialValue - (i * axisValue)
                + CommonLibUtils.dip2px(mContext, AXIS_TEXT_HORIZONTAL_OFFSET);
            canvas.drawText(value, startX, startY, mTextPaint);
            // 布置Y轴坐标轴
            if (i != COORDINATE_START) {
                drawDotted(canvas, mDottedPaint, new Point(mHorizontalAxisInitialValue,
                        mVerticalAxisInitialValue - (i * axisValue)),
                    new Point(mChartEndWidth, mVerticalAxisInitialValue - (i * axisValue)));
            }
        }
        // Dashed vertical line along the left edge, from the baseline up the full value height.
        drawDotted(canvas, mDottedPaint, new Point(mHorizontalAxisInitialValue, mVerticalAxisInitialValue),
            new Point(mHorizontalAxisInitialValue, mVerticalAxisInitialValue - mChartEndHeight));

    }

    /**
     * Each call resets the dash effect and colour on the given paint, so the axis colour set in
     * initPaint is replaced on first use.
     */
    private void drawDotted(Canvas canvas, Paint paint, Point start, Point stop) {
        Path path = new Path();
        path.moveTo(start.x, start.y);
        path.lineTo(stop.x, stop.y);
        paint.setPathEffect(new DashPathEffect(mDottedIntervals, 0));
        paint.setColor(getResources().getColor(R.color.black_20alpha));
        canvas.drawPath(path, paint);
    }

    /**
     * Line and points are drawn into an offscreen layer the size of the view, which restoreToCount
     * merges back; nothing is drawn for an empty list.
     */
    private void drawBrokenLineAndPoint(Canvas canvas) {
        if (mSignalStrengthArray.isEmpty()) {
            return;
        }
        float rectWidth = mChartWidth;
        float rectHeight = mChartHeight;
        int point = canvas.saveLayer(0, 0, rectWidth,
            rectHeight, null, Canvas.ALL_SAVE_FLAG);
        // The line is drawn first so that the point circles cover its joints.
        drawBrokenLine(canvas);
        drawBrokenPoint(canvas);
        canvas.restoreToCount(point);
    }

    /**
     * For each point, the indicator bitmap is drawn first (only at the selected index), then a
     * white filled circle and then a ring in the line colour, so the line does not show through
     * the point.
     */
    private void drawBrokenPoint(Canvas canvas) {
        for (int i = 0; i < mSignalStrengthArray.size(); i++) {
            // 折点的坐标位置
            float movePositionX = firstHorizontalAxisValue + mInterval * i;
            // 选中图层
            if (i == mSelectIndex) {
                mPolylinePaint.setStyle(Paint.Style.FILL);
                mPolylinePaint.setColor(mPolylineColor);
                mLineMatrix.reset();
                mLineMatrix.postScale(BITMAP_HORIZONTAL_SCALE, BITMAP_VERTICAL_SCALE);
                // The bitmap is shifted to the point's x with its top at y = 0, after the 1x by 2x
                // scale.
                mLineMatrix.postTranslate(movePositionX - mHorizontalAxisInitialValue, COORDINATE_START);
                canvas.drawBitmap(mLineBitmap, mLineMatrix, mPolylinePaint);
            }

            mPolylinePaint.setStyle(Paint.Style.FILL);
            mPolylinePaint.setColor(Color.WHITE);
            // Y轴数值计算
            float movePositionY = mVerticalAxisInitialValue
                - (mSignalStrengthArray.get(i) / MAX_SIGNAL_STRENGTH) * mChartEndHeight;

            canvas.drawCircle(movePositionX, movePositionY,
                CommonLibUtils.dip2px(mContext, BROKEN_POINT_RADIUS), mPolylinePaint);

            mPolylinePaint.setStyle(Paint.Style.STROKE);
            mPolylinePaint.setColor(mPolylineColor);

            canvas.drawCircle(movePositionX, movePositionY,
                CommonLibUtils.dip2px(mContext, BROKEN_POINT_RADIUS), mPolylinePaint);
        }
    }

    /**
     * Builds two paths over the same points: a stroked line, and a fill area closed down to the
     * baseline at the last point and back to the first point's x. This gradient runs from the 30
     * percent alpha colour at y = 0 to transparent at y = mChartHeight.
     */
    private void drawBrokenLine(Canvas canvas) {
        mPolylinePaint.setStyle(Paint.Style.STROKE);
        mPolylinePaint.setColor(mPolylineColor);

        Path path = new Path();
        Path backgroundPath = new Path();
        float lastPositionX = firstHorizontalAxisValue;
        if (mSignalStrengthArray == null || mSignalStrengthArray.isEmpty()) {
            return;
        }
        float lastPositionY = mVerticalAxisInitialValue
            - (mSignalStrengthArray.get(0) / MAX_SIGNAL_STRENGTH) * mChartEndHeight;
        path.moveTo(lastPositionX, lastPositionY);
        backgroundPath.moveTo(lastPositionX, lastPositionY);
        for (int i = 1; i < mSignalStrengthArray.size(); i++) {
            // 折点的坐标位置
            float movePositionX = firstHorizontalAxisValue + mInterval * i;
            // Y轴数值计算
            float movePositionY = mVerticalAxisInitialValue
                - (mSignalStrengthArray.get(i) / MAX_SIGNAL_STRENGTH) * mChartEndHeight;
            path.lineTo(movePositionX, movePositionY);
            backgroundPath.lineTo(movePositionX, movePositionY);
            // 在绘制最后一个折点时闭合背景区域
            if (i == mSignalStrengthArray.size() - 1) {
                backgroundPath.lineTo(movePositionX, mVerticalAxisInitialValue);
                backgroundPath.lineTo(firstHorizontalAxisValue, mVerticalAxisInitialValue);
                backgroundPath.close();
            }
        }

        canvas.drawPath(path, mPolylinePaint);
        mShaderPaint.setShader(new LinearGradient(0, 0, 0, mChartHeight,
            getResources().getColor(R.color.mbb_color_location_check_polyline_chart_30alpha),
            Color.TRANSPARENT, Shader.TileMode.CLAMP));
        canvas.drawPath(backgroundPath, mShaderPaint);
    }

    /**
     * Draws the solid axis line, then one label per point, numbered i + 1 + mAxisValuesDifference.
     * Labels whose x lies outside the same window used by the clip in onDraw are skipped, so
     * scrolled-away points get no text.
     */
    private void drawAxisX(Canvas canvas) {
        canvas.drawLine(mHorizontalAxisInitialValue,
            mVerticalAxisInitialValue + mAxisWidth / AXIS_WIDTH_HALF_DIVISOR,
            mChartEndWidth, mVerticalAxisInitialValue + mAxisWidth / AXIS_WIDTH_HALF_DIVISOR,
            mCoordinatePaint);
        int firstScroll = mHorizontalAxisInitialValue + CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET)
            - CommonLibUtils.dip2px(mContext, BROKEN_POINT_RADIUS);
        int finalScroll = mChartEndWidth - CommonLibUtils.dip2px(mContext, INITIAL_POSITION_OFFSET)
            + CommonLibUtils.dip2px(mContext, BROKEN_POINT_RADIUS);
        for (int i = 0; i < mSignalStrengthArray.size(); i++) {
            float movePositionX = firstHorizontalAxisValue + mInterval * i;
            String number;
            // 只绘制可见区域内的文字
            if (movePositionX < firstScroll || movePositionX > finalScroll) {
                continue;
            }
            number = mContext.getString(R.string.IDS_mbb_plugin_setting_format_number,
                i + 1 + mAxisValuesDifference);
            Rect rect = getTextBounds(number, mTextPaint);
            if (i == mSelectIndex) {
                mTextPaint.setColor(mPolylineColor);
                // The label is centred on the point's x and placed below the axis by the axis
                // width, 4dp and its own height.
                canvas.drawText(number, 0, number.length(), movePositionX - rect.width() / 2f,
                    mVerticalAxisInitialValue + mAxisWidth + CommonLibUtils.dip2px(mContext, AXIS_TEXT_HORIZONTAL_OFFSET)
                        + rect.height(), mTextPaint);
            } else {
                // X轴
                mTextPaint.setColor(mAxisTextColor);
                canvas.drawText(number, 0, number.length(), movePositionX - rect.width() / 2,
                    mVerticalAxisInitialValue + mAxisWidth + CommonLibUtils.dip2px(mContext, AXIS_TEXT_HORIZONTAL_OFFSET)
                        + rect.height(), mTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false for a null event, so the gesture is not consumed.
        if (event == null) {
            return false;
        }

        // 在滑动时不允许点击事件
        if (mIsScrolling) {
            return super.onTouchEvent(event);
        }
        // The parent is asked not to intercept so that horizontal drags reach this view; the
        // request is undone on release, on cancel, or when the drag turns out to be vertical.
        getParent().requestDisallowInterceptTouchEvent(true);
        obtainVelocityTracker(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mSlidingStartPosition = event.getX();
                oldY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // When vertical movement since ACTION_DOWN is at least the horizontal movement,
                // the parent may take the gesture back, e.g. for vertical scrolling.
                if (Math.abs(mSlidingStartPosition - event.getX()) <= Math.abs(oldY - event.getY())) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                // 滑动时，两端边界处理
                float newX;
                float xMove;
                // 判断是否处于可滑动状态
                if (mInterval * (mSignalStrengthArray.size() - 1) + CommonLibUtils.dip2px(mContext,
                    CHART_WIDTH_MARGIN) > mChartEndWidth - mHorizontalAxisInitialValue) {
                    xMove = event.getX() - mSlidingStartPosition;
                    mSlidingStartPosition = event.getX();
                    // The new start is clamped to [mFirstHorizontalAxisMinValue,
                    // firstHorizontalAxisMaxValue], so dragging never moves the first or last
                    // point past its limit.
                    if (firstHorizontalAxisValue + xMove < mFirstHorizontalAxisMinValue) {
                        newX = mFirstHorizontalAxisMinValue;
                    } else if (firstHorizontalAxisValue + xMove > firstHorizontalAxisMaxValue) {
                        newX = firstHorizontalAxisMaxValue;
                    } else {
                        newX = firstHorizontalAxisValue + xMove;
                    }
                    firstHorizontalAxisValue = newX;
                    postInvalidate();
                }

                break;
            case MotionEvent.ACTION_UP:
                // 弹起时处理点击并进行惯性滑动
                if (mIsSelectable) {
                    clickAction(event);
                }

                // 滚动动画
                scrollAfterActionUp();
                getParent().requestDisallowInterceptTouchEvent(false);
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        // Every non-null event outside a fling is consumed, so this view keeps receiving the rest
        // of the gesture.
        return true;
    }

    /**
     * Fling distance = range * |velocity| / 10000, capped at the full range; duration = distance /
     * range * 1000 ms. Example: range 500, velocity -4000 gives 200 px over 400 ms, moving the
     * points left. With a range of 0 the animator keeps its default duration.
     */
    private void scrollAfterActionUp() {
        if (!isScroll) {
            return;
        }
        final float velocity = getVelocity();
        // 减速动画
        float distance = firstHorizontalAxisMaxValue - mFirstHorizontalAxisMinValue;
        if (Math.abs(velocity) < MAX_VELOCITY) {
            distance = (firstHorizontalAxisMaxValue
                - mFirstHorizontalAxisMinValue) * Math.abs(velocity) / MAX_VELOCITY;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, distance);
        if (firstHorizontalAxisMaxValue - mFirstHorizontalAxisMinValue != 0) {
            animator.setDuration((long)((distance
                / (firstHorizontalAxisMaxValue - mFirstHorizontalAxisMinValue)) * TIME_CONVERSION_UNIT));
        }
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Animated value from the previous frame, kept per animator so that each frame applies
            // only the new step.
            private float mLastValue;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) {
                    return;
                }
                // Each frame moves the current position by the step since the previous frame. A
                // negative velocity moves toward the left limit, and a positive one toward the
                // right. Both directions are clamped to the limits.
                float number = (Float)animation.getAnimatedValue() - mLastValue;
                mLastValue = (Float)animation.getAnimatedValue();
                if (velocity < 0 && firstHorizontalAxisValue > mFirstHorizontalAxisMinValue) {
                    if (firstHorizontalAxisValue - number <= mFirstHorizontalAxisMinValue) {
                        firstHorizontalAxisValue = mFirstHorizontalAxisMinValue;
                    } else {
                        firstHorizontalAxisValue = firstHorizontalAxisValue - number;
                    }
                } else if (velocity > 0 && firstHorizontalAxisValue < firstHorizontalAxisMaxValue) {
                    if (firstHorizontalAxisValue + number >= firstHorizontalAxisMaxValue) {
                        firstHorizontalAxisValue = firstHorizontalAxisMaxValue;
                    } else {
                        firstHorizontalAxisValue = firstHorizontalAxisValue + number;
                    }
                }
                postInvalidate();
            }
        });
        addListener(animator);
    }

    /**
     * Sets mIsScrolling for the whole life of the fling, so touches are passed through until it
     * ends or is cancelled, then starts the animator.
     */
    private void addListener(ValueAnimator animator) {
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIsScrolling = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsScrolling = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mIsScrolling = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Returns 0 when no tracker exists, i.e. when isScroll is false or the tracker has been
     * released, and 0 gives a zero-length fling.
     */
    private float getVelocity() {
        float velocity = 0;
        if (mVelocityTracker != null) {
            // 1秒移动的像素值
            mVelocityTracker.computeCurrentVelocity(TIME_CONVERSION_UNIT);
            // 水平方向上的速度
            velocity = mVelocityTracker.getXVelocity();
        }
        return velocity;
    }

    /**
     * Tries three tests in order: a box of plus or minus 10dp around each point, a box around each
     * point's label, and then the column nearest the tap. A point counts only while its x lies
     * within the plot. Tapping the point that is already selected skips its return, so the column
     * test at the end can still run.
     */
    private void clickAction(MotionEvent event) {
        int dip10 = CommonLibUtils.dip2px(mContext, SELECT_TEXT_OFFSET);
        // 手指触摸屏幕时的坐标
        float clickX = event.getX();
        float clickY = event.getY();

        for (int i = 0; i < mSignalStrengthArray.size(); i++) {
            float positionX = firstHorizontalAxisValue + mInterval * i;
            float positionY = mVerticalAxisInitialValue
                - (mSignalStrengthArray.get(i) / MAX_SIGNAL_STRENGTH) * mChartEndHeight;
            boolean isSelectedX = false;
            if (positionX >= mHorizontalAxisInitialValue && positionX <= mChartEndWidth) {
                isSelectedX = clickX >= positionX - dip10 && clickX <= positionX + dip10;
            }
            boolean isSelectedY = clickY >= positionY - dip10 && clickY <= positionY + dip10;
            if (isSelectedX && isSelectedY) {
                if (mSelectIndex != i) {
                    handleSelectListener(i);
                    return;
                }
            }

            Rect textRect = getTextBounds(String.valueOf(mSignalStrengthArray.get(i)), mTextPaint);
            float textX = firstHorizontalAxisValue + mInterval * i;
            // The label hit row starts at the baseline plus the axis width plus 2dp.
            float textY = mVerticalAxisInitialValue + mAxisWidth + CommonLibUtils.dip2px(mContext, 2);
            boolean isSelectedTextX = false;
            if (textX >= mHorizontalAxisInitialValue && textX <= mChartEndWidth) {
                // The text box reaches half the text width plus 10dp to the left and the full text
                // width plus 5dp to the right of the point's x.
                isSelectedTextX = clickX >= textX - textRect.width() / 2f - dip10
                    && clickX <= textX + textRect.width() + (dip10 / 2);
            }
            boolean isSelectedTextY = clickY >= textY - dip10 && clickY <= textY + textRect.height() + dip10;
            if (isSelectedTextX && isSelectedTextY) {
                if (mSelectIndex != i) {
                    handleSelectListener(i);
                    return;
                }
            }
        }

        // Rounds to the nearest column, e.g. first x 30, interval 100, tap at 245 gives
        // round(2.15) = 2; taps outside the list range are ignored.
        if (clickX >= mHorizontalAxisInitialValue && clickX <= mChartEndWidth && mInterval != 0) {
            int value = Math.round((clickX - firstHorizontalAxisValue) / mInterval);
            if (value >= 0 && value < mSignalStrengthArray.size()) {
                mSelectIndex = value;
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelect(mSelectIndex);
                }
                postInvalidate();
            }
        }
    }

    /**
     * Stores the index, notifies the listener if one is set, and schedules a redraw.
     */
    private void handleSelectListener(int selectIndex) {
        mSelectIndex = selectIndex;
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelect(mSelectIndex);
        }
        postInvalidate();
    }

    /**
     * Nothing is tracked unless isScroll is set; the tracker is obtained lazily on the first
     * event.
     */
    private void obtainVelocityTracker(MotionEvent event) {
        if (!isScroll) {
            return;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

    /**
     * Does not call the listener; an index outside the list highlights no point.
     */
    public void setSelectIndex(int selectIndex) {
        mSelectIndex = selectIndex;
        postInvalidate();
    }

    /**
     * A null list is ignored. Only a redraw follows, so spacing and scroll limits stay as computed
     * in onLayout for the previous size.
     */
    public void setHorizontalAxisValues(List<Integer> signalStrengthArray) {
        if (signalStrengthArray == null) {
            return;
        }
        mSignalStrengthArray = signalStrengthArray;
        postInvalidate();
    }

    /**
     * Returns an empty Rect for null or empty text, so callers can always read its width and
     * height.
     */
    private Rect getTextBounds(String timeName, Paint textPaint) {
        Rect rect = new Rect();
        if (!TextUtils.isEmpty(timeName)) {
            textPaint.getTextBounds(timeName, 0, timeName.length(), rect);
        }
        return rect;
    }

    /**
     * A null listener is ignored, so a listener once set cannot be cleared through this method.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        if (onSelectListener != null) {
            mOnSelectListener = onSelectListener;
        }
    }

    /**
     * 线条是否可选中
     *
     * @param selectAble 点选是否允许
     */
    public void setSelectAble(boolean selectAble) {
        mIsSelectable = selectAble;
    }

    /**
     * 设置X轴文字需要偏移的值，默认为0
     *
     * @param difference 偏移值
     */
    public void setAxisValuesDifference(int difference) {
        // No redraw is requested; the new offset shows on the next draw.
        mAxisValuesDifference = difference;
    }

    /**
     * Receives the index of the newly selected point after a tap.
     */
    public interface OnSelectListener {
        /**
         * 选中回调
         *
         * @param position 点击item的位置
         */
        void onSelect(int position);
    }
}
