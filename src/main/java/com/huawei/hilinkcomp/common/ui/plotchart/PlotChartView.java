/*
 * Draws a chart of daily traffic values. It draws a grid of horizontal lines and one column per
 * day with a date label. Each day's value is plotted as a point, joined either by straight
 * segments with a filled area beneath or by smooth cubic curves, with the value text above each
 * point. The list and width come from the constructor, while scale, unit, style and today's label
 * come from setters that must be called before drawing. onDraw fixes the margins, draws the grid
 * and publishes the row height through Utils.setHeight for a separate axis view. It then calls
 * drawAbscissaParameter, which fills mHorizontalList with the x positions that getPoints reads, so
 * that order must hold; one shared Paint is reconfigured before each drawing step.
 */
package com.huawei.hilinkcomp.common.ui.plotchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义展示图表
 *
 */
public class PlotChartView extends View {
    // 灰色标线不透明度
    private static final int ALPHA = 100;

    // 画布数字显示均衡值
    private static final int AVERAGE_VALUE = 5;

    // 图表交点半径值；点不透明度
    private static final float DP_VALUE_FLOAT = 1.5f;
    private static final int COMPONENT_ALPHA = 165;

    // 左侧距离
    private static final int LEFT_DISTANCE = 35;

    private static final int TOTAL_VALUE = 30;

    // 文字大小
    private static final int DP_VALUE = 12;
    private static final int QUARTER = 4;
    /**
     * Value mapped to the full plot height, so a day equal to it sits on the top grid line;
     * divided by mAverageValue it also gives the grid layer count.
     */
    private int mTotalValue = TOTAL_VALUE;
    private int mAverageValue = AVERAGE_VALUE;

    // 上边距
    private int mMarginTop = 0;

    private static final int HALF_VALUE = 2;
    private int mMarginLeft = 0;
    private Context mContext;
    private String mUnit;

    // 得到外部接口传进来的字体内容
    private String mHorizontalStr;
    private String mVerticalStr;

    // 是否为路径的起始点
    private boolean mIsDrawFirst;

    // 方块大小
    private static final int RECT_SIZE = 10;
    private Path mPath;

    // 曲线/直线样式
    private DesktopStyle mStyle = DesktopStyle.LINE;
    /**
     * Plot height in pixels below mMarginTop; zero means not yet computed, so onDraw derives it
     * once from the view height and keeps it for all later draws.
     */
    private int mHeight = 0;
    private int mWidth;
    private List<DayTraffic> mListDays;
    private Point mSelectedPoint;
    private boolean mIsVerticalLineShow; // 是否展示竖线
    private int mColor = 0;
    private int mResourcesId = 0;
    private String mToday = "";
    private TextPaint mFontPaint = new TextPaint();
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * X position of each day's column, refilled by drawAbscissaParameter on each draw and indexed
     * by getPoints, so both share the day index.
     */
    private ArrayList<Integer> mHorizontalList = new ArrayList<>();

    /**
     * 图表的样式
     *
     */
    public enum DesktopStyle {
        LINE, SCROLL
    }

    /**
     * 构造方法
     *
     * @param context context
     */
    public PlotChartView(Context context) {
        // No list, context or path is set here, so onDraw returns at its empty-list check.
        super(context);
    }

    /**
     * 创建展示流量数据的图表
     *
     * @param context context
     * @param list list
     * @param isVerticalLineShow VerticalLineShow
     * @param width width
     */
    public PlotChartView(Context context, List<DayTraffic> list, boolean isVerticalLineShow, int width) {
        super(context);
        mContext = context;
        mIsVerticalLineShow = isVerticalLineShow;
        mListDays = list;
        // The given width, not the measured view width, sets the grid line length and the column
        // spacing.
        mWidth = width;
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        if (mListDays == null || mListDays.isEmpty()) {
            return;
        }
        // Margins are recomputed each draw from the text size: the top one leaves a text line plus
        // half a marker above the top grid line, and the left one, subtracted from the view
        // height, leaves room for the date labels under the bottom line.
        mMarginTop = CommonLibUtils.dip2px(mContext, DP_VALUE) + RECT_SIZE / 2;
        mMarginLeft = mMarginTop + CommonLibUtils.dip2px(mContext, DP_VALUE) + RECT_SIZE;
        // Reset so drawLine starts its fill path afresh on every redraw.
        mIsDrawFirst = true;
        if (mColor != 0) {
            setBackgroundColour(mColor);
        }
        if (mResourcesId != 0) {
            setBackgroundResource(mResourcesId);
        }
        int viewHeight = getHeight();
        if (mHeight == 0) {
            mHeight = viewHeight - mMarginLeft;
        }
        setPaintParameter(Color.GRAY, ALPHA, 1, Paint.Style.STROKE);

        // The layer count must be non-zero, otherwise the grid is skipped. E.g. 30 / 5 = 6 layers and
        // 7 lines, each mHeight / 6 apart.
        if (mAverageValue != 0 && mTotalValue / mAverageValue != 0) {
            // 为获取点的坐标做准备
            int layers = mTotalValue / mAverageValue;
            // The row height is published through Utils so the separate axis view can space its
            // labels the same way.
            Utils.setHeight(mHeight / layers);

            // 画出横坐标尺寸
            // 创建一个层次关系
            for (int pixelsNum = 0; pixelsNum < layers + 1; pixelsNum++) {
                // Lines go from the bottom (k = 0) upward; with mHeight 300 and 6 layers they sit
                // at 300, 250, ..., 0, each plus mMarginTop.
                canvas.drawLine(0, mHeight - mHeight / layers * pixelsNum + mMarginTop, mWidth,
                    mHeight - mHeight / layers * pixelsNum + mMarginTop, mPaint);
            }
        }

        // Must run before getPoints, which reads the x positions this call stores in
        // mHorizontalList.
        drawAbscissaParameter(canvas);
        // With a zero total the values have no scale, so only the grid and labels are drawn.
        if (mTotalValue == 0) {
            return;
        }

        // 画线
        setPaintParameter(Color.parseColor("#10ddec"), COMPONENT_ALPHA, 0, Paint.Style.STROKE);
        Point[] points = getPoints(mTotalValue, mHeight);
        if (mStyle == DesktopStyle.SCROLL) {
            drawScrollLine(points, canvas, mPaint);
        } else {
            drawLine(points, canvas, mPaint);
        }

        setPaintParameter(Color.parseColor("#10ddec"), COMPONENT_ALPHA,
            CommonLibUtils.dip2px(mContext, DP_VALUE_FLOAT), Paint.Style.STROKE);
        // Each point gets a stroked ring of radius dip2px(1.5) in the line colour; the last day's
        // ring is drawn a second time over the first.
        for (int i = 0; i < points.length; i++) {
            // 画交点
            canvas.drawCircle(points[i].x, points[i].y, CommonLibUtils.dip2px(mContext, DP_VALUE_FLOAT), mPaint);
            if (i == mListDays.size() - 1) {
                canvas.drawCircle(points[i].x, points[i].y, CommonLibUtils.dip2px(mContext, DP_VALUE_FLOAT), mPaint);
            }
        }
        mPaint.setTextSize(CommonLibUtils.dip2px(mContext, DP_VALUE));

        // 画各点的数值文本
        setPaintParameter(ContextCompat.getColor(mContext, R.color.black_20alpha), COMPONENT_ALPHA,
            CommonLibUtils.dip2px(mContext, DP_VALUE_FLOAT), Paint.Style.FILL);
        drawTextData(canvas, points);
    }

    /**
     * Writes each day's value ten pixels above its point, shifted by a quarter of the text width
     * measured with mFontPaint. Zero is shown as the fixed text 0B, any other value as its double
     * text followed by mUnit, e.g. 12.5 with unit MB gives 12.5MB. The width is measured with a B
     * suffix whatever the unit. Null days are skipped.
     */
    private void drawTextData(Canvas canvas, Point[] points) {
        for (int i = 0; i < points.length; i++) {
            if (mListDays.get(i) != null) {
                mFontPaint.setTextSize(CommonLibUtils.dip2px(mContext, DP_VALUE));
                int numLengthOffset = (int) mFontPaint.measureText("0B");
                int nomLengthOffset = (int) mFontPaint.measureText(mListDays.get(i).getNum() + "B");
                if (mListDays.get(i).getNum() == 0) {
                    canvas.drawText("0B",
                        points[i].x - RECT_SIZE / 2 + numLengthOffset / QUARTER,
                        points[i].y - RECT_SIZE, mPaint);
                } else {
                    canvas.drawText(mListDays.get(i).getNum() + mUnit,
                        points[i].x - RECT_SIZE / 2 + nomLengthOffset / QUARTER,
                        points[i].y - RECT_SIZE, mPaint);
                }
            }
        }
    }

    /**
     * Computes each day's x as the left distance in pixels plus i equal steps of the remaining
     * width split by the day count. For example, width 1000, a 100-pixel left distance and 8 days
     * give a step of 900 / 8 = 112 and x = 324 for i = 2. It stores x, optionally draws a vertical
     * line there and writes the label one text line below the plot.
     */
    private void drawAbscissaParameter(Canvas canvas) {
        mPaint.setColor(ContextCompat.getColor(mContext, R.color.black_20alpha));

        // 画出横坐标尺寸
        // 创建一个层次关系
        int paramY = mListDays.size();
        mHorizontalList.clear();
        for (int i = 0; i < paramY; i++) {
            // 定位的横坐标的位置。 mWidth代表的是矩形的宽度
            mHorizontalList.add((mWidth - CommonLibUtils.dip2px(mContext, LEFT_DISTANCE)) / mListDays.size() * i
                + CommonLibUtils.dip2px(mContext, LEFT_DISTANCE));
            // 画出竖坐标尺寸
            if (mIsVerticalLineShow) {
                canvas.drawLine((mWidth - CommonLibUtils.dip2px(mContext, LEFT_DISTANCE)) / mListDays.size() * i
                        + CommonLibUtils.dip2px(mContext, LEFT_DISTANCE), mMarginTop,
                    (mWidth - CommonLibUtils.dip2px(mContext, LEFT_DISTANCE)) / mListDays.size() * i
                        + CommonLibUtils.dip2px(mContext, LEFT_DISTANCE), mHeight + mMarginTop, mPaint);
            }

            setPaintParameter(ContextCompat.getColor(mContext, R.color.black_20alpha), COMPONENT_ALPHA, 1,
                Paint.Style.FILL);
            // The last column shows mToday in place of its own day text.
            if (i == paramY - 1) {
                // 最后一项显示当天日期
                drawDate(mToday + mHorizontalStr,
                    (mWidth - CommonLibUtils.dip2px(mContext, LEFT_DISTANCE)) / mListDays.size() * i
                        + CommonLibUtils.dip2px(mContext, LEFT_DISTANCE),
                    mHeight + mMarginTop + CommonLibUtils.dip2px(mContext, DP_VALUE) + RECT_SIZE / HALF_VALUE, canvas);
            } else {
                drawDate(mListDays.get(i).getDay() + mHorizontalStr,
                    (mWidth - CommonLibUtils.dip2px(mContext, LEFT_DISTANCE)) / mListDays.size() * i
                        + CommonLibUtils.dip2px(mContext, LEFT_DISTANCE),
                    mHeight + mMarginTop + CommonLibUtils.dip2px(mContext, DP_VALUE) + RECT_SIZE / HALF_VALUE, canvas);
            }
        }
    }

    /**
     * setFlags replaces all flags with anti-aliasing only; text size and alignment are left as
     * they were.
     */
    private void setPaintParameter(@ColorInt int color, int alpha, int strokeWidth, Paint.Style style) {
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setAlpha(alpha);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(style);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mSelectedPoint = new Point();
                mSelectedPoint.x = 0;
                mSelectedPoint.y = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mSelectedPoint != null) {
                    mSelectedPoint.x = (int) event.getX();
                    mSelectedPoint.y = (int) event.getY();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                mSelectedPoint = null;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Joins each pair of neighbours with a cubic Bezier whose two control points share the
     * midpoint x and take the y of the nearer end, giving flat tangents at every data point. For
     * example, (100, 200) to (300, 100) uses controls (200, 200) and (200, 100). Only the stroke
     * is drawn, no fill.
     */
    private void drawScrollLine(Point[] points, Canvas canvas, Paint paint) {
        paint.setColor(Color.parseColor("#10ddec"));
        for (int i = 0; i < points.length - 1; i++) {
            Point firstPoint = points[i];
            Point secondPoint = points[i + 1];
            int xLen = (firstPoint.x + secondPoint.x) / HALF_VALUE;
            Point bezierP1 = new Point();// 第一个辅助点
            Point bezierP2 = new Point();// 第二个辅助点
            bezierP1.y = firstPoint.y;
            bezierP1.x = xLen;
            bezierP2.y = secondPoint.y;
            bezierP2.x = xLen;
            Path path = new Path();
            path.moveTo(firstPoint.x, firstPoint.y);
            path.cubicTo(bezierP1.x, bezierP1.y, bezierP2.x, bezierP2.y, secondPoint.x, secondPoint.y);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Draws straight segments between neighbours, then fills the area between that polyline and
     * the bottom line at mHeight + mMarginTop with a translucent colour.
     */
    private void drawLine(Point[] points, Canvas canvas, Paint paint) {
        paint.setColor(Color.parseColor("#10ddec"));
        paint.setStrokeWidth(CommonLibUtils.dip2px(mContext, DP_VALUE_FLOAT));
        for (int i = 0; i < points.length - 1; i++) {
            Point firstPoint = points[i];
            Point secondPoint = points[i + 1];
            canvas.drawLine(firstPoint.x, firstPoint.y, secondPoint.x, secondPoint.y, paint);
        }
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.parseColor("#4C01C1F2"));
        paint.setStrokeWidth(0);
        int bottomLimit = mHeight + mMarginTop;
        mPath.reset();
        // 判断起始位置，使之与底部重合
        if (points.length > 0 && points[0].y != bottomLimit) {
            mPath.moveTo(points[0].x, bottomLimit);
            mIsDrawFirst = false;
        }
        for (Point point : points) {
            if (mIsDrawFirst) {
                mPath.moveTo(point.x, point.y);
                mIsDrawFirst = false;
            } else {
                mPath.lineTo(point.x, point.y);
            }
        }
        // 判断结束位置，使之与底部重合
        if (points[points.length - 1].y != bottomLimit) {
            mPath.lineTo(points[points.length - 1].x, bottomLimit);
        }
        canvas.drawPath(mPath, paint);
    }

    /**
     * Maps each value to a y that grows downward: totalHeight minus totalHeight * value /
     * totalValue, plus mMarginTop. For example, height 300, total 30 and value 10 give 200 +
     * mMarginTop. Values above the total land above the top line, and null days leave their slot
     * null.
     */
    private Point[] getPoints(int totalValue, int totalHeight) {
        Point[] points = new Point[mListDays.size()];
        for (int i = 0; i < mListDays.size(); i++) {
            if (mListDays.get(i) == null || totalValue == 0) {
                continue;
            }
            // 计算每一个点的坐标
            int y = totalHeight - (int) (totalHeight * (mListDays.get(i).getNum() / totalValue));
            // 定位每个位置的坐标
            points[i] = new Point(mHorizontalList.get(i), y + mMarginTop);
        }
        return points;
    }

    /**
     * Text is centered on fixedX, so each label sits right under its column.
     */
    private void drawDate(String value, int fixedX, int varyingY, Canvas canvas) {
        mPaint.setTextSize(CommonLibUtils.dip2px(mContext, DP_VALUE));
        mPaint.setColor(ContextCompat.getColor(mContext, R.color.black_20alpha));
        mPaint.setAlpha(COMPONENT_ALPHA);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(value, fixedX, varyingY, mPaint);
    }

    /**
     * 提供创建者或用户自定义背景
     *
     * @param colour 背景颜色
     */
    public void setBackgroundColour(int colour) {
        setBackgroundColor(colour);
    }

    /**
     * 设置图表的样式：曲线或折线
     *
     * @param style style
     */
    public void setDesktopStyle(DesktopStyle style) {
        mStyle = style;
    }

    public int getColor() {
        return mColor;
    }

    /**
     * setColor
     *
     * @param color color
     */
    public void setColor(int color) {
        // A nonzero colour is applied as the background on each draw; zero leaves the background
        // unchanged.
        mColor = color;
    }

    public String getUnit() {
        return mUnit;
    }

    /**
     * setUnit
     *
     * @param unit unit
     */
    public void setUnit(String unit) {
        mUnit = unit;
    }

    /**
     * Text for the last column's label in place of that day's own text.
     */
    public void setToday(String today) {
        mToday = today;
    }

    /**
     * 设置总数量
     *
     * @param totalValue 整数
     */
    public void setTotalValue(int totalValue) {
        // Also the dividend of the grid layer count; zero draws only the grid-free labels.
        mTotalValue = totalValue;
    }

    /**
     * 设置平均数量
     *
     * @param average 整数
     */
    public void setAverageValue(int average) {
        // Zero, or a value larger than the total, skips the grid lines.
        mAverageValue = average;
    }

    /**
     * 设置轴文本
     *
     * @param horizontalStr 横坐标单位 文本TEXT
     */
    public void setHorizontalStr(String horizontalStr) {
        // Appended to every column label.
        mHorizontalStr = horizontalStr;
    }

    public String getVerticalStr() {
        return mVerticalStr;
    }

    /**
     * 设置轴文本
     *
     * @param verticalStr 竖坐标单位 文本TEXT
     */
    public void setVerticalStr(String verticalStr) {
        mVerticalStr = verticalStr;
    }
}
