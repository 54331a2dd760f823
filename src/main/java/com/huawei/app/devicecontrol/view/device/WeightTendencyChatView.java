package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cafebabe.DateUtils4;
import cafebabe.Logger;
import cafebabe.ThreadUtils;

import com.huawei.app.devicecontrol.utils.BodyWeightData;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WeightTendencyChatView extends View {
    private static final String TAG = WeightTendencyChatView.class.getSimpleName();

    /**
     * Point whose popup is drawn. It is the same object held in points, so in-place scrolling
     * moves the popup with it; null hides the popup.
     */
    private Point selectPoint;

    /**
     * Popup text in the form "<weight>Kg <date>". onDraw skips the popup when this is empty.
     */
    private String selectValue;

    /**
     * Raw X of the last DOWN or MOVE event. It is also the X used to hit-test points during a
     * drag.
     */
    private float lastTouchX;

    /**
     * Displacement of the last MOVE, positive when the finger moves left. It becomes the initial
     * per-step velocity of the fling.
     */
    private float touchDelta;

    /**
     * Horizontal shift in pixels that is subtracted from each originalPoints x. It is kept between
     * minScroll and maxScroll by clampScroll.
     */
    private float scrollOffset;

    /**
     * The fling currently allowed to move the chart. applyFlingStep drops steps from any other
     * instance.
     */
    private FlingRunnable flingRunnable;

    private int minScroll;

    private int maxScroll;

    /**
     * Screen width in pixels. The horizontal axis lines and the dashed average line span 0 to this
     * value.
     */
    private int mAxisWidth;

    /**
     * 画笔宽度
     */
    private int strokeWidth;

    /**
     * 弹窗画笔宽度
     */
    private int popupStrokeWidth;

    /**
     * 图表开始绘制点
     */
    private int baseX;
    /**
     * Y of the bottom axis line, where a weight equal to minWeight is plotted.
     */
    private int baseY;
    /**
     * Pixel height that weightRange maps onto, so minWeight + weightRange lands at baseY -
     * mMaxHeight. The popup sits above that line.
     */
    private int mMaxHeight;

    /**
     * x轴间隔
     */
    private int stepX;

    /**
     * 大圆半径
     */
    private int circleRadius;

    /**
     * 小圆半径
     */
    private int innerCircleRadius;

    /**
     * 弹窗内容边距（数值左右两边）
     */
    private int valueMargin;

    /**
     * 弹窗折线高度
     */
    private int brokenLineHeight;

    /**
     * 弹窗内部边距：y边
     */
    private int popPaddingY;

    /**
     * 弹窗数值字体尺寸
     */
    private int valueSize;

    /**
     * X of the seventh grid column (baseX + 6 * stepX). Points to its right are hidden.
     */
    private int maxX;

    /**
     * Left visibility edge. Points with a smaller x are hidden and the line is clipped here.
     */
    private int minX;

    /**
     * Current pixel positions of the entries, mutated in place while scrolling.
     */
    private List<Point> points;

    /**
     * Separate copy of points taken at scrollOffset 0. Scrolled positions are always recomputed
     * from it, so rounding does not accumulate.
     */
    private List<Point> originalPoints;

    private Paint paint;

    /**
     * Paint for the polyline only, kept apart so the shared paint's style changes in onDraw do not
     * affect it.
     */
    private Paint linePaint;

    /**
     * Endpoints of the dashed average line, reused on every draw instead of being allocated.
     */
    private Point dashStart;

    private Point dashEnd;

    /**
     * Measurements shown. Labels are looked up by the same index as points.
     */
    private List<WeightDataTable> weightDataList;

    /**
     * Vertical scale in raw weight units (the display divides by 10 and appends "Kg"). These
     * defaults are used until updateData recomputes them.
     */
    private int weightRange;

    private int avgWeight;

    private int minWeight;

    private Context mContext;

    /**
     * Reads all sizes from dimension resources once, so drawing only does arithmetic on cached
     * pixel values.
     */
    public WeightTendencyChatView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        points = new ArrayList<>(10);
        originalPoints = new ArrayList<>(10);
        weightRange = 40;
        avgWeight = 50;
        minWeight = 30;
        mContext = context;
        mAxisWidth = getResources().getDisplayMetrics().widthPixels;
        strokeWidth = mContext.getResources().getDimensionPixelSize(R.dimen.weight_tendency_circle_stroke);
        popupStrokeWidth = mContext.getResources().getDimensionPixelSize(R.dimen.weight_tendency_uint1dp) / 2;
        baseX = mContext.getResources().getDimensionPixelSize(R.dimen.weight_tendency_base_x);
        baseY = mContext.getResources().getDimensionPixelSize(R.dimen.weight_tendency_base_y);
        mMaxHeight = mContext.getResources().getDimensionPixelSize(R.dimen.weight_tendency_rect_height);
        stepX = mContext.getResources().getDimensionPixelSize(R.dimen.weight_tendency_base_dx);
        circleRadius = mContext.getResources().getDimensionPixelSize(R.dimen.weight_tendency_circle_r);
        innerCircleRadius = mContext.getResources().getDimensionPixelSize(R.dimen.weight_tendency_circle_r1);
        valueMargin = mContext.getResources().getDimensionPixelSize(R.dimen.weight_tendency_valueMargin);
        brokenLineHeight = mContext.getResources().getDimensionPixelSize(R.dimen.weight_tendency_brokenLineHeight);
        popPaddingY = mContext.getResources().getDimensionPixelSize(R.dimen.weight_tendency_pop_padding_y);
        valueSize = getResources().getDimensionPixelSize(R.dimen.weight_tendency_valueSize);
        // Seven columns are indexed 0 to 6, so the last visible column is six steps right of
        // baseX.
        maxX = baseX + (stepX * 6);
        minX = 0;
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.argb(175, 1, 193, 242));
        linePaint.setStrokeWidth(strokeWidth);
        dashStart = new Point();
        dashEnd = new Point();
    }

    public WeightTendencyChatView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public WeightTendencyChatView(Context context) {
        this(context, null);
    }

    /**
     * Paints from back to front: grid, shadow, polyline, average line, ringed circles, then the
     * popup last so it covers everything beneath it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // With no points, not even the grid is drawn.
        if (points.isEmpty()) {
            // 数据为空，不绘制
            return;
        }
        // 绘制指定坐标的x，y轴，当指定坐标数量超过7时，只绘制7个坐标
        paint.setColor(Color.argb(0x1E, 0, 0, 0));
        paint.setStrokeWidth(1);
        canvas.drawLine(0, baseY, mAxisWidth, baseY, paint);
        canvas.drawLine(0, 1, mAxisWidth, 1, paint);
        // Seven vertical grid lines, at baseX + i * stepX for i from 0 to 6; the last one sits at
        // maxX.
        for (int i = 0; i < 7; i++) {
            // 竖直方向的线
            float x = baseX + stepX * i;
            canvas.drawLine(x, baseY, x, 1, paint);
        }
        // Shadow, polyline and average line need at least two points. A single measurement shows
        // only its circle.
        if (points.size() > 1) {
            // 绘制阴影
            // 画笔颜色为蓝色，透明度约12%
            paint.setColor(Color.argb(0x1E, 0x01, 0xC1, 0xF2));
            paint.setStyle(Paint.Style.FILL);
            drawPolyShadow(canvas, points, baseY, paint);
            // 绘制折线
            drawPolyline(canvas, points, linePaint);
            // 绘制平均值虚线
            dashStart.x = 0;
            // Maps avgWeight through the same scale as the points. For example, with minWeight
            // 590, weightRange 120, avgWeight 650 and mMaxHeight 240, y = baseY - 60 * 240 / 120 =
            // baseY - 120.
            dashStart.y = baseY - (avgWeight - minWeight) * mMaxHeight / weightRange;
            dashEnd.x = mAxisWidth;
            dashEnd.y = dashStart.y;
            paint.setColor(Color.argb(0x1E, 0, 0, 0));
            paint.setStrokeWidth(1);
            // strokeWidth doubles as the dash length, and also as the gap length.
            drawDashedLine(canvas, dashStart, dashEnd, strokeWidth, paint);
        }
        paint.setStrokeWidth(1);
        // 绘制坐标点大圆
        paint.setColor(Color.argb(0xAF, 0x01, 0xC1, 0xF2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Stroked circles give the outer ring. The smaller white fill drawn next covers their
        // centres, leaving rings around white dots.
        drawCircles(canvas, points, paint, circleRadius);
        // 绘制坐标点小圆
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        drawCircles(canvas, points, paint, innerCircleRadius);
        // 绘制选中点和弹窗
        if (selectPoint != null && !TextUtils.isEmpty(selectValue) && selectPoint.x >= minX
            && selectPoint.x <= maxX) {
            drawSelPointAndAnchor(canvas, selectPoint, selectValue, paint, baseY,
                mMaxHeight, brokenLineHeight, valueMargin, popPaddingY, popupStrokeWidth, valueSize,
                circleRadius, strokeWidth);
        }
    }

    /**
     * Selects the point at index and builds its label. It returns early and leaves the previous
     * selection when index is out of range.
     */
    private void updateSelection(int index) {
        if (points.isEmpty() || points.size() <= index) {
            return;
        }
        // 设置消息框位置，内容
        Point point = points.get(index);
        if (point != null) {
            setSelectPoint(point);
        }
        List<WeightDataTable> weightDataList = getWeightDataList();
        if (weightDataList == null || weightDataList.isEmpty()) {
            return;
        }
        WeightDataTable measure = weightDataList.get(index);
        if (measure == null) {
            return;
        }
        // Stored weights are divided by 10 for display. For example, 655 gives "65.5Kg " followed
        // by the short date.
        double weight = measure.getWeight() / 10.0d;
        String utcTimeToShortDateString = DateUtils4.utcTimeToShortDateString(measure.getMeasureTime());
        StringBuilder append = new StringBuilder(24).append(weight).append("Kg ");
        setSelectValue(append.append(utcTimeToShortDateString).toString());
    }

    /**
     * Lays points out so the measured entry falls on the seven visible columns. Y is baseY -
     * (weight - minWeight) * mMaxHeight / weightRange, using integer division. An out-of-range
     * index yields an empty list.
     */
    private List<Point> buildPoints(List<WeightDataTable> weightDataTables, int indexOfMeasure) {
        List<Point> buildPoint = new ArrayList<>(10);
        if (indexOfMeasure < 0 || indexOfMeasure >= weightDataTables.size()) {
            return buildPoint;
        }
        int weight = 0;
        int size = weightDataTables.size();
        // With at least three entries on each side, the measured entry goes to the middle column
        // 3. For example, with size 10 and index 5, entry 2 lands on column 0, entry 8 on column
        // 6, entries 0 and 1 sit left of the view, and entry 9 sits right of it.
        if (size >= 7 && size - indexOfMeasure > 3 && indexOfMeasure >= 3) {
            while (weight < size) {
                WeightDataTable weightDataTable = weightDataTables.get(weight);
                if (weightDataTable != null) {
                    Point point = new Point();
                    int weight1 = weightDataTable.getWeight();
                    point.set(baseX + ((weight + 3 - indexOfMeasure) * stepX),
                        baseY - ((weight1 - minWeight) * mMaxHeight / weightRange));
                    Integer.valueOf(point.x);
                    Integer.valueOf(point.y);
                    buildPoint.add(point);
                }
                weight++;
            }
        } else if (indexOfMeasure < 3) {
            while (weight < size) {
                WeightDataTable weightDataTable2 = weightDataTables.get(weight);
                if (weightDataTable2 != null) {
                    Point point2 = new Point();
                    int weight2 = weightDataTable2.getWeight();
                    point2.set(baseX + (weight * stepX),
                        baseY - ((weight2 - minWeight) * mMaxHeight / weightRange));
                    buildPoint.add(point2);
                }
                weight++;
            }
        } else if (size - indexOfMeasure <= 3) {
            while (weight < size) {
                WeightDataTable weightDataTable3 = weightDataTables.get(weight);
                if (weightDataTable3 != null) {
                    Point point3 = new Point();
                    int weight3 = weightDataTable3.getWeight();
                    point3.set(baseX + ((weight + (7 - size) - 1) * stepX),
                        baseY - ((weight3 - minWeight) * mMaxHeight / weightRange));
                    buildPoint.add(point3);
                }
                weight++;
            }
        } else {
            Logger.printLog(true, TAG, "invalid point");
        }
        return buildPoint;
    }

    /**
     * Returns the truncated integer mean of the weights (for example, 651 and 652 give 651), or 0
     * for an empty list.
     */
    private static int averageWeight(List<WeightDataTable> weightDataTables) {
        int size = weightDataTables.size();
        if (size == 0) {
            return 0;
        }
        int total = 0;
        for (int i = 0; i < size; i++) {
            WeightDataTable weightDataTable = weightDataTables.get(i);
            if (weightDataTable != null) {
                total = weightDataTable.getWeight() + total;
            }
        }
        return total / size;
    }

    /**
     * Starts from the first entry's weight (0 if that entry is null) and scans all entries for the
     * maximum, or the minimum when isMax is false.
     */
    private static int extremeWeight(List<WeightDataTable> weightDataTables, boolean isMax) {
        int weight = 0;
        if (weightDataTables == null || weightDataTables.isEmpty()) {
            return 0;
        }
        WeightDataTable weightDataTable = weightDataTables.get(0);
        if (weightDataTable != null) {
            weight = weightDataTable.getWeight();
        }
        int size = weightDataTables.size();
        for (int i = 0; i < size; i++) {
            WeightDataTable weightDataTable2 = weightDataTables.get(i);
            if (weightDataTable2 != null) {
                int weight2 = weightDataTable2.getWeight();
                if (isMax) {
                    if (weight2 > weight) {
                        weight = weight2;
                    }
                } else if (weight2 < weight) {
                    weight = weight2;
                }
            }
        }
        return weight;
    }

    /**
     * Rebuilds the whole chart. Null or empty input, or a null bodyWeightData, leaves the current
     * chart untouched.
     */
    public final void updateData(List<WeightDataTable> weightDataTables, BodyWeightData bodyWeightData) {
        if (weightDataTables == null || weightDataTables.isEmpty() || bodyWeightData == null) {
            return;
        }
        setWeightDataList(weightDataTables);
        int indexOfMeasure = indexOfMeasure(weightDataTables, bodyWeightData);
        int size = weightDataTables.size();
        if (size > 1) {
            avgWeight = averageWeight(weightDataTables);
            int extremeWeight = extremeWeight(weightDataTables, true);
            int extremeWeight2 = extremeWeight(weightDataTables, false);
            // Pads the scale by 10 units below the minimum and 10 above the maximum. For example,
            // weights 600 to 700 give range 120 and minWeight 590, so 700 plots at baseY - 110 *
            // mMaxHeight / 120.
            weightRange = (extremeWeight - extremeWeight2) + 20;
            minWeight = extremeWeight2 - 10;
        } else if (size == 1) {
            // A single weight w gets the scale w - 10 to w + 10, so it plots at half height.
            weightRange = 20;
            WeightDataTable weightDataTable = weightDataTables.get(0);
            minWeight = weightDataTable != null ? weightDataTable.getWeight() - 10 : 30;
        } else {
            String str = TAG;
            Object[] objArr = {"weightDataTables size is 0"};
            Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str, objArr);
        }
        // Order matters here. Points must exist before they are copied, and both
        // updateScrollBounds and updateSelection read them. scrollOffset is reset so
        // originalPoints describes the unscrolled layout.
        points = buildPoints(weightDataTables, indexOfMeasure);
        scrollOffset = 0;
        originalPoints = copyPoints(points);
        updateScrollBounds(indexOfMeasure);
        updateSelection(indexOfMeasure);
        invalidate();
    }

    /**
     * Matches entries by measure time string. When nothing matches it falls back to index 0, which
     * lays out from the left and selects the first entry.
     */
    private static int indexOfMeasure(List<WeightDataTable> weightDataTables, BodyWeightData bodyWeightData) {
        for (int i = 0; i < weightDataTables.size(); i++) {
            WeightDataTable weightDataTable = weightDataTables.get(i);
            if (weightDataTable != null && TextUtils.equals(weightDataTable.getMeasureTime(),
                bodyWeightData.getMeasureTime())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Bounds are in scrollOffset units. A positive offset moves points left, so maxScroll reveals
     * later entries and a negative minScroll reveals earlier ones. The three cases mirror the
     * layout cases in buildPoints.
     */
    private void updateScrollBounds(int indexOfMeasure) {
        if (points.isEmpty()) {
            return;
        }
        int size = points.size();
        if (indexOfMeasure < 0 || indexOfMeasure >= size) {
            return;
        }
        Point point = points.get(0);
        if (point == null) {
            return;
        }
        if (size >= 7 && size - indexOfMeasure > 3 && indexOfMeasure >= 3) {
            // For example, with size 10 and index 5, entry 0 sits two columns left of baseX.
            // minScroll is then -2 * stepX, which brings it to column 0, and maxScroll is (10 - 4
            // - 5) * stepX = stepX, which brings entry 9 to column 6.
            minScroll = point.x - baseX;
            maxScroll = (size - 4 - indexOfMeasure) * stepX;
        } else if (indexOfMeasure < 3) {
            // Entry 0 is already at baseX, so minScroll is 0. maxScroll lets the last entry reach
            // column 6; for example, size 10 gives 3 * stepX. With fewer than seven points the
            // offset never moves anything, because the scrolling code only shifts lists of seven
            // or more.
            minScroll = baseX - point.x;
            maxScroll = (size - 7) * stepX;
        } else if (size - indexOfMeasure <= 3) {
            // Layout ends near the right, so scrolling is only allowed toward earlier entries,
            // down to entry 0 at baseX.
            minScroll = point.x - baseX;
            maxScroll = 0;
        } else {
            Logger.printLog(true, TAG, "point not in range");
        }
    }

    /**
     * Creates new Point objects so that shifting points in place never changes the snapshot. Null
     * entries are dropped.
     */
    private static List<Point> copyPoints(List<Point> list) {
        List<Point> copyPoints = new ArrayList<>(10);
        if (list.isEmpty()) {
            return copyPoints;
        }
        for (Point point : list) {
            if (point != null) {
                copyPoints.add(new Point(point.x, point.y));
            }
        }
        return copyPoints;
    }

    /**
     * Finds the first point beyond maxX and interpolates, on the segment from its predecessor, the
     * point at x = maxX. For example, with (100,50) to (200,150) and maxX 150, y = (100 * 150 -
     * 100 * 50) / 100 = 100. It returns null when x does not increase, which avoids dividing by
     * zero.
     */
    private Point clipRightEdge(List<Point> list) {
        if (list.size() < 2) {
            return null;
        }
        for (int i = 1; i < list.size(); i++) {
            Point point = list.get(i);
            if (point != null && point.x > maxX) {
                Point point2 = list.get(i - 1);
                if (point2 != null) {
                    if (point.x <= point2.x) {
                        return null;
                    }
                    int i2 = point.y;
                    int i3 = ((((point.x - point2.x) * i2) - ((i2 - point2.y) * (point.x - maxX)))
                        / (point.x - point2.x));
                    Point point3 = new Point();
                    point3.set(maxX, i3);
                    return point3;
                }
            }
        }
        return null;
    }

    /**
     * Scans backwards for the last point left of minX and interpolates, on the segment to its
     * successor, the point at x = minX. For example, with (-50,80) to (50,20) and minX 0, y = (100
     * * 20 + 60 * 50) / 100 = 50.
     */
    private Point clipLeftEdge(List<Point> list) {
        if (list.size() < 2) {
            return null;
        }
        for (int size = list.size() - 2; size >= 0; size--) {
            Point point = list.get(size);
            if (point != null && point.x < minX) {
                Point point2 = list.get(size + 1);
                if (point2 != null) {
                    if (point2.x <= point.x) {
                        return null;
                    }
                    int i = point2.y;
                    int i2 = (((point2.x - point.x) * i)
                        - ((i - point.y) * (point2.x - minX)))
                        / (point2.x - point.x);
                    Point point3 = new Point();
                    point3.set(minX, i2);
                    return point3;
                }
            }
        }
        return null;
    }

    /**
     * Joins the left clip point, the visible points and the right clip point with straight
     * segments, so the line runs exactly to the view edges. Fewer than two collected points draw
     * nothing.
     */
    private void drawPolyline(Canvas canvas, List<Point> points2, Paint paint2) {
        List<Point> linePoints = new ArrayList<>(10);
        Point clipLeftEdge = clipLeftEdge(points2);
        Point clipRightEdge = clipRightEdge(points2);
        if (clipLeftEdge != null) {
            linePoints.add(clipLeftEdge);
        }
        int i = 0;
        while (i < points2.size()) {
            Point point = points2.get(i);
            if (point != null && point.x >= minX && point.x <= maxX) {
                linePoints.add(point);
            }
            i++;
        }
        if (clipRightEdge != null) {
            linePoints.add(clipRightEdge);
        }
        paint2.setAntiAlias(true);
        if (linePoints.size() <= 1) {
            return;
        }
        for (int i2 = 0; i2 < linePoints.size(); i2++) {
            Point startPoint = linePoints.get(i2);
            if (startPoint != null) {
                if (i2 == linePoints.size() - 1) {
                    return;
                }
                Point stopPoint = linePoints.get(i2 + 1);
                if (stopPoint != null) {
                    canvas.drawLine(startPoint.x, startPoint.y, stopPoint.x, stopPoint.y, paint2);
                }
            }
        }
    }

    /**
     * Only points inside minX..maxX get circles. No edge points are added, because half circles
     * are not wanted.
     */
    private void drawCircles(Canvas canvas, List<Point> points2, Paint paint2, float radius) {
        List<Point> linePoints = new ArrayList<>(10);
        for (int i = 0; i < points2.size(); i++) {
            Point point = points2.get(i);
            if (point != null && point.x >= minX && point.x <= maxX) {
                linePoints.add(point);
            }
        }
        if (linePoints.isEmpty()) {
            return;
        }
        for (int i2 = 0; i2 < linePoints.size(); i2++) {
            Point point2 = linePoints.get(i2);
            if (point2 != null) {
                canvas.drawCircle((float) point2.x, (float) point2.y, radius, paint2);
            }
        }
    }

    /**
     * The anchor line is drawn before the bubble, and the bubble code draws the highlighted circle
     * last, covering the anchor's lower end.
     */
    private void drawSelPointAndAnchor(Canvas canvas, Point point, String str, Paint paint2, int baseLineY,
        int mMaxHeight, int lineHeight, int margin, int paddingY, int anchorWidth, int valueSize,
        int circleRadius, int strokeWidth) {
        drawPopupAnchor(canvas, point, paint2, baseLineY, mMaxHeight, paddingY, anchorWidth);
        drawPopupContent(canvas, point, str, paint2, baseLineY, mMaxHeight, paddingY, lineHeight, margin,
            valueSize, circleRadius, strokeWidth);
    }

    /**
     * Vertical line from the point up to the bubble tip, which sits paddingY above the chart top
     * (baseLineY - maxHeight).
     */
    private void drawPopupAnchor(Canvas canvas, Point point, Paint paint2, int baseLineY, int maxHeight,
        int paddingY, int anchorWidth) {
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth((float) anchorWidth);
        paint2.setColor(Color.argb(0xAF, 0x01, 0xC1, 0xF2));
        canvas.drawLine((float) point.x, (float) point.y, (float) point.x,
            (float) ((baseLineY - maxHeight) - paddingY), paint2);
    }

    /**
     * Draws horizontal dashes and gaps, each dashLength long, and uses only point's y. A dash is
     * drawn only while its end stays left of point2.x. For example, length 4 over 0..20 draws 0 to
     * 4 and 8 to 12, then stops because 20 is not below 20.
     */
    private static void drawDashedLine(Canvas canvas, Point point, Point point2, int dashLength, Paint paint2) {
        Point point3 = new Point();
        Point point4 = new Point();
        point3.x = point.x;
        point3.y = point.y;
        point4.x = point3.x + dashLength;
        point4.y = point.y;
        while (point4.x < point2.x) {
            canvas.drawLine((float) point3.x, (float) point3.y, (float) point4.x,
                (float) point4.y, paint2);
            point3.x += dashLength * 2;
            point4.x = point3.x + dashLength;
        }
    }

    /**
     * Fills the area between the visible, edge-clipped polyline and the baseline. The path drops
     * from the first x at the baseline, follows the points, then returns to the baseline at the
     * last x.
     */
    private void drawPolyShadow(Canvas canvas, List<Point> list, int baseLineY, Paint paint2) {
        List<Point> copyFilterPoints = new ArrayList<>(10);
        Point clipLeftEdge = clipLeftEdge(list);
        Point clipRightEdge = clipRightEdge(list);
        if (clipLeftEdge != null) {
            Integer.valueOf(clipLeftEdge.x);
            copyFilterPoints.add(clipLeftEdge);
        }
        for (int i2 = 0; i2 < list.size(); i2++) {
            Point point = list.get(i2);
            if (point != null && point.x >= minX && point.x <= maxX) {
                copyFilterPoints.add(point);
            }
        }
        if (clipRightEdge != null) {
            Integer.valueOf(clipRightEdge.x);
            copyFilterPoints.add(clipRightEdge);
        }
        // This only requires at least one collected point.
        if (copyFilterPoints.size() - 1 >= 0) {
            Path shadowPath = new Path();
            Point point2 = copyFilterPoints.get(0);
            if (point2 != null) {
                shadowPath.moveTo((float) point2.x, (float) baseLineY);
            }
            for (int i3 = 0; i3 < copyFilterPoints.size(); i3++) {
                Point point3 = copyFilterPoints.get(i3);
                if (point3 != null) {
                    shadowPath.lineTo((float) point3.x, (float) point3.y);
                }
            }
            Point point4 = copyFilterPoints.get(copyFilterPoints.size() - 1);
            if (point4 != null) {
                shadowPath.lineTo((float) point4.x, (float) baseLineY);
                canvas.drawPath(shadowPath, paint2);
            }
        }
    }

    /**
     * Builds a speech bubble whose tip is at the anchor top. Pointer flanks 10px wide rise 20px to
     * a pill lineHeight tall. The pill's straight top and bottom run between x ± textWidth / 2 and
     * are capped by semicircles of diameter lineHeight.
     */
    private void drawPopupContent(final Canvas canvas, final Point point, final String str,
        final Paint paint2, final int baseLineY, final int mMaxHeight, final int paddingY, final int lineHeight,
        final int margin, final int valueSize, final int circleRadius, final int strokeWidth) {
        paint2.setAntiAlias(true);
        paint2.setTextSize((float) valueSize);
        int width = (int) paint2.measureText(str, 0, str.length());
        final Rect rectangle = new Rect();
        rectangle.left = point.x - (width / 2) - margin;
        rectangle.top = (baseLineY - mMaxHeight) - lineHeight - paddingY;
        rectangle.right = point.x + (width / 2) + margin;
        rectangle.bottom = (baseLineY - mMaxHeight) - paddingY;
        final Point point2 = new Point(point.x, rectangle.bottom);
        Path path = new Path();
        path.moveTo((float) point2.x, (float) point2.y);
        path.lineTo((float) (point2.x - 10), (float) (point2.y - 20));
        path.lineTo((float) (point2.x - (width / 2)), (float) (point2.y - 20));
        // In Android's y-down coordinates, sweeping 180 degrees from 90 (bottom) through left to
        // 270 draws the left cap. The second arc, from -90 (top) through right, draws the right
        // cap.
        path.arcTo(
            new RectF(point2.x - (width / 2) - (lineHeight / 2), (point2.y - 20) - lineHeight,
                    point2.x - (width / 2) + (lineHeight / 2), point2.y - 20),
            90.0F, 180.0F);
        path.lineTo((float) (point2.x + (width / 2)), (float) (point2.y - 20 - lineHeight));
        path.arcTo(
            new RectF(point2.x + (width / 2) - (lineHeight / 2), (point2.y - 20) - lineHeight,
                    point2.x + (width / 2) + (lineHeight / 2), point2.y - 20),
            -90.0F, 180.0F);
        path.lineTo((float) (point2.x + 10), (float) (point2.y - 20));
        path.lineTo((float) point2.x, (float) point2.y);
        path.close();
        paint2.setColor(Color.argb(0xAF, 0x01, 0xC1, 0xF2));
        paint2.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint2);
        paint2.setColor(-1);
        paint2.setTextAlign(Paint.Align.CENTER);
        // Moves the text box up by the same 20px the pill was raised above the tip.
        rectangle.bottom -= 20;
        rectangle.top -= 20;
        Paint.FontMetricsInt fontMetricsInt = paint2.getFontMetricsInt();
        // Baseline is top + (boxHeight - descent + ascent) / 2 - ascent, which centres the font's
        // glyph box vertically within the pill.
        canvas.drawText(str, rectangle.centerX(),
            rectangle.top + ((((rectangle.bottom - rectangle.top) - fontMetricsInt.bottom)
                    + fontMetricsInt.top) / 2)
                    - fontMetricsInt.top,
            paint2);
        // Uses a fresh paint so the circle does not inherit the text size, alignment and colour
        // just set on the shared paint.
        drawOutCircle(canvas, point, new Paint(Paint.ANTI_ALIAS_FLAG),
            circleRadius, strokeWidth);
    }

    /**
     * Draws a white disc larger by borderWidth, then a blue disc on top, giving the selected point
     * a white ring.
     */
    private void drawOutCircle(Canvas canvas, Point point, Paint paint2, int radius, int borderWidth) {
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(-1);
        canvas.drawCircle((float) point.x, (float) point.y, (float) (radius + borderWidth), paint2);
        paint2.setColor(Color.argb(175, 1, 193, 242));
        canvas.drawCircle((float) point.x, (float) point.y, (float) radius, paint2);
    }

    /**
     * DOWN stops any fling and records x. MOVE scrolls and reselects. UP starts a fling from the
     * last delta. Other actions go to the default handler. Returning true keeps the gesture's
     * later events coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    return super.onTouchEvent(event);
                }
                float rawX = event.getRawX();
                // A finger moving left gives a positive delta, which increases the offset and
                // shifts points left, so the content follows the finger.
                touchDelta = lastTouchX - rawX;
                scrollOffset += touchDelta;
                lastTouchX = rawX;
                clampScroll();
                float f = scrollOffset;
                if (!points.isEmpty() && !originalPoints.isEmpty()) {
                    int size = points.size();
                    // Same shift as applyScrollOffset: lists of fewer than seven points, or lists
                    // whose size differs from the snapshot, stay put.
                    if (size == originalPoints.size() && size >= 7) {
                        for (int i = 0; i < size; i++) {
                            Point point = points.get(i);
                            Point point2 = originalPoints.get(i);
                            if (point != null && point2 != null) {
                                point.set(point2.x - ((int) f), point2.y);
                            }
                        }
                    }
                }
                // Picks the first point within half a column of the finger. If none is found, the
                // selection becomes null and the popup disappears.
                Point point3 = null;
                float f2 = lastTouchX;
                if (!points.isEmpty()) {
                    Iterator<Point> it = points.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Point next = it.next();
                        if (next != null) {
                            if (f2 > ((float) (next.x - (stepX / 2)))
                                && f2 < ((float) (next.x + (stepX / 2)))) {
                                point3 = next;
                                break;
                            }
                        }
                    }
                }
                float f3 = lastTouchX;
                String str = "";
                // The label comes from the entry at the same index as the point under the finger.
                // It stays empty when no point is hit.
                if (!points.isEmpty()) {
                    for (int i2 = 0; i2 < points.size(); i2++) {
                        Point point4 = points.get(i2);
                        if (point4 != null
                            && f3 > ((float) (point4.x - (stepX / 2)))
                            && f3 < ((float) (point4.x + (stepX / 2)))) {
                            List<WeightDataTable> weightDataList = getWeightDataList();
                            if (weightDataList == null || weightDataList.isEmpty()) {
                                continue;
                            }
                            WeightDataTable weightDataTable = weightDataList.get(i2);
                            if (weightDataTable == null) {
                                continue;
                            }
                            double weight = weightDataTable.getWeight() / 10.0d;
                            String utcTimeToShortDateString = DateUtils4.utcTimeToShortDateString(
                                weightDataTable.getMeasureTime());
                            StringBuilder builder = new StringBuilder(24);
                            builder.append(weight).append("Kg ");
                            str = builder.append(utcTimeToShortDateString).toString();
                            break;
                        }
                    }
                }
                setSelectPoint(point3);
                setSelectValue(str);
                invalidate();
            } else {
                stopFling();
                // The last MOVE delta becomes the initial velocity. The new runnable replaces the
                // stopped one, so only its posted steps are applied.
                flingRunnable = new FlingRunnable(touchDelta, (byte) 0);
                ThreadUtils.execute(flingRunnable);
            }
        } else {
            stopFling();
            lastTouchX = event.getRawX();
        }
        return true;
    }

    public void setSelectPoint(Point point) {
        selectPoint = point;
    }

    public void setSelectValue(String str) {
        selectValue = str;
    }

    /**
     * Runs off the UI thread and only computes step sizes. Every change to view state is posted to
     * the UI thread.
     */
    final class FlingRunnable implements Runnable {

        float velocity;

        /**
         * Cleared from the UI thread by stopFling and read by the background loop, hence volatile.
         */
        volatile boolean mIsScrolling;

        FlingRunnable(float initialVelocity, byte unused) {
            this(initialVelocity);
        }

        private FlingRunnable(float initialVelocity) {
            velocity = initialVelocity;
            mIsScrolling = true;
        }

        @Override
        public final void run() {
            while (mIsScrolling) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Decays by 10% per step, truncated to an int. For example, 30 gives steps 27, 24,
                // 21, 18, ... down to 4, after which the loop stops.
                velocity = (int) (velocity * 0.9f);
                final float step = velocity;
                // The step is applied on the UI thread, which owns scrollOffset and points.
                WeightTendencyChatView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        applyFlingStep(FlingRunnable.this, step);
                    }
                });
                // The check comes after posting, so the step that falls below 5 is still applied.
                if (Math.abs(velocity) < 5.0f) {
                    mIsScrolling = false;
                }
                long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
                // Sleeps the rest of a 20ms frame. An interrupt is only logged and the loop
                // carries on.
                if (elapsedRealtime2 < 20) {
                    try {
                        TimeUnit.MILLISECONDS.sleep(20 - elapsedRealtime2);
                    } catch (InterruptedException e) {
                        Logger.printError(true, WeightTendencyChatView.TAG, "InterruptedException");
                    }
                }
            }
        }
    }

    /**
     * The minimum is checked first, so when maxScroll is below minScroll the result is maxScroll.
     */
    private void clampScroll() {
        if (scrollOffset < ((float) minScroll)) {
            scrollOffset = (float) minScroll;
        }
        if (scrollOffset > ((float) maxScroll)) {
            scrollOffset = (float) maxScroll;
        }
    }

    /**
     * The background loop exits after its current iteration. Nulling the field makes steps already
     * posted by that fling no-ops in applyFlingStep.
     */
    private void stopFling() {
        if (flingRunnable != null) {
            flingRunnable.mIsScrolling = false;
            flingRunnable = null;
        }
    }

    /**
     * The identity check discards steps from a fling that a newer touch has stopped or replaced.
     */
    private void applyFlingStep(FlingRunnable fling, float step) {
        if (flingRunnable != fling) {
            return;
        }
        scrollOffset += step;
        clampScroll();
        applyScrollOffset();
        invalidate();
    }

    /**
     * Truncates the offset to whole pixels and rebuilds every x from the snapshot. It requires
     * matching sizes and at least seven points.
     */
    private void applyScrollOffset() {
        int offset = (int) scrollOffset;
        if (points.isEmpty() || points.size() != originalPoints.size() || points.size() < 7) {
            return;
        }
        for (int i = 0; i < points.size(); i++) {
            Point point = points.get(i);
            Point point2 = originalPoints.get(i);
            if (point != null && point2 != null) {
                point.set(point2.x - offset, point2.y);
            }
        }
    }

    public List<WeightDataTable> getWeightDataList() {
        return weightDataList;
    }

    /**
     * The list is stored by reference, and later lookups by index use it as it then is.
     */
    public void setWeightDataList(List<WeightDataTable> list) {
        weightDataList = list;
    }
}
