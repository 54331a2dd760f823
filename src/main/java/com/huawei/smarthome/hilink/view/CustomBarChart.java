/*
 * Draws a bar chart of integer levels on a 12-step vertical scale. onDraw first derives the layout
 * fields (origin, slot width, bar half-width, step height) from the view size and the label
 * counts, and builds the paints. It then draws, in order, the colored level legend, the x axis,
 * the dashed gridlines and the bars. The helpers read those layout fields, so they only mean
 * something after onDraw has set them. Bar height is the value times the step height, and
 * setLevelColor gives one color to each band of three levels, whose edges the gridlines at 3, 6, 9
 * and 12 mark.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;

import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;

/**
 * 柱状图
 */
public class CustomBarChart extends View {
    /**
     * 横坐标
     */
    private String[] abscissaLabels;

    /**
     * 纵坐标
     */
    private String[] ordinateLabels;

    /**
     * 柱状图上下值
     */
    public ArrayList<Integer> values;

    /**
     * print paint
     */
    private Paint barPaint, legendPaint, dottedPaint;

    /**
     * xlabel paint
     */
    private Paint labelPaint, tickLabelPaint;

    /**
     * 是否已登录
     */
    public boolean mIsLogin;

    /**
     * 横坐标
     */
    private int abscissaStartX;
    /**
     * Baseline of the chart, 30 px above the bottom edge. Bar tops are measured up from it.
     */
    private int originY;
    private int abscissaEndX;
    private int originX;
    /**
     * Width of one slot. Each label gets a bar slot and a gap slot, which is why bar positions
     * step by twice this value.
     */
    private int barSpacing;

    private Context mContext;

    /**
     * 纵坐标每格的高度
     */
    private int ordinateStep;

    /**
     * 柱宽的一半
     */
    private int halfBarWidth;


    /**
     * xy line paint
     */
    private Paint axisPaint;

    /**
     * nonparameter structure method
     *
     * @param context context
     * @throws NullPointerException NullPointerException
     */
    public CustomBarChart(@NonNull Context context) throws NullPointerException {
        // Null labels become empty arrays and values stays null, so drawBars only logs until data
        // is supplied.
        this(context, null, null, null);
    }

    /**
     * constructor method.
     *
     * @param context     context
     * @param abscissa    abscissa
     * @param ordinate    ordinate
     * @param mFlowValues print value
     * @throws NullPointerException NullPointerException
     */
    public CustomBarChart(@NonNull Context context, String[] abscissa, String[] ordinate,
                          ArrayList<Integer> mFlowValues) throws NullPointerException {
        super(context);
        mContext = context;
        if (abscissa == null) {
            this.abscissaLabels = new String[0];
        } else {
            // The label arrays are cloned, but the values list is kept by reference, so later
            // changes to that list show on the next draw.
            this.abscissaLabels = abscissa.clone();
        }
        if (ordinate == null) {
            this.ordinateLabels = new String[0];
        } else {
            this.ordinateLabels = ordinate.clone();
        }

        values = mFlowValues;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (canvas == null){
            return;
        }
        // 绘制背景
        canvas.drawColor(ContextCompat.getColor(mContext, R.color.transparent));
        // Needs at least one column label and two row labels. The slot width divides by twice the
        // column count minus one, and the step height divides by the row count minus one.
        if (abscissaLabels.length != 0 && ordinateLabels.length > 1) {
            // 左右偏移的距离计算
            abscissaStartX = (int) (getWidth() * 0.1f);
            abscissaEndX = (int) (getWidth() * 0.9f);
            originX = abscissaStartX;
            originY = (int) (getHeight() - 30f);
            int abscissaLabelSize = 2;
            // Example: width 1000, height 400, 12 column labels and 13 row labels give start 100,
            // end 900, barSpacing 800 / 23 = 34, halfBarWidth 17, originY 370 and ordinateStep 340
            // / 12 = 28 after truncation.
            barSpacing = (abscissaEndX - abscissaStartX)
                    / (abscissaLabelSize * abscissaLabels.length - 1);
            halfBarWidth = barSpacing / 2;
            ordinateStep = (int) ((getHeight() - 60f) / (ordinateLabels.length - 1));

            // The paints are rebuilt on every draw. drawDotted later replaces the dashed paint's
            // color and dash pattern set here.
            axisPaint = new Paint();
            axisPaint.setStyle(Paint.Style.STROKE);
            axisPaint.setAntiAlias(true);
            axisPaint.setDither(true);
            // 横坐标和纵坐标的颜色
            axisPaint.setColor(ContextCompat.getColor(mContext, R.color.grey_bar_chart));
            // 线条的宽度
            axisPaint.setStrokeWidth(4.0f);
            dottedPaint = new Paint();
            dottedPaint.setStyle(Paint.Style.STROKE);
            dottedPaint.setAntiAlias(true);
            dottedPaint.setStrokeWidth(2);
            dottedPaint.setColor(Color.parseColor("#4d7aad"));
            dottedPaint.setPathEffect(new DashPathEffect(new float[]{4.0f, 4.0f}, 0));
            labelPaint = new Paint();
            labelPaint.setStyle(Paint.Style.STROKE);
            labelPaint.setDither(true);
            labelPaint.setAntiAlias(true);
            // 横坐标刻度颜色
            labelPaint.setColor(ContextCompat.getColor(mContext, R.color.circle_worning));
            labelPaint.setTextSize(15.0f);

            barPaint = new Paint();
            barPaint.setStyle(Paint.Style.FILL);
            barPaint.setDither(true);
            barPaint.setAntiAlias(true);
            barPaint.setStrokeWidth(40f);

            tickLabelPaint = new Paint();
            tickLabelPaint.setStyle(Paint.Style.STROKE);
            tickLabelPaint.setAntiAlias(true);
            tickLabelPaint.setDither(true);
            tickLabelPaint.setTextAlign(Paint.Align.CENTER);
            tickLabelPaint.setTextSize(10f);

            legendPaint = new Paint();
            legendPaint.setStyle(Paint.Style.FILL);
            legendPaint.setDither(true);
            legendPaint.setAntiAlias(true);
            legendPaint.setStrokeWidth(40f);
        } else {
            FileLogger.log(6, "CustomBarChart", FileLogger.concat(
                    new Object[]{"init() mAbscissaLabels.length is zero or mOrdinateLabels.length <= 1"}));
        }

        // If the guard above failed, legendPaint is null, and drawLevelLegend only logs and returns.
        drawLevelLegend(canvas, legendPaint);

        // 图表x轴
        canvas.drawLine(originX, originY,
                halfBarWidth * 2 + barSpacing * (2 * abscissaLabels.length - 1) - 2.5f, originY, axisPaint);

        Point pointLeft, pointRight;
        // Horizontal dashed lines mark levels 3, 6, 9 and 12, the upper bounds of the color bands
        // in setLevelColor. With the numbers above, level 3 sits at y 370 - 84 = 286.
        int decreasing = 3;
        pointLeft = new Point(originX, originY - decreasing * ordinateStep);
        pointRight = new Point(halfBarWidth * 2 + barSpacing * (2 * abscissaLabels.length - 1),
                originY - decreasing * ordinateStep);
        drawDotted(canvas, dottedPaint, pointLeft, pointRight);

        decreasing = 6;
        pointLeft = new Point(originX, originY - decreasing * ordinateStep);
        pointRight = new Point(halfBarWidth * 2 + barSpacing * (2 * abscissaLabels.length - 1),
                originY - decreasing * ordinateStep);
        drawDotted(canvas, dottedPaint, pointLeft, pointRight);

        decreasing = 9;
        pointLeft = new Point(originX, originY - decreasing * ordinateStep);
        pointRight = new Point(halfBarWidth * 2 + barSpacing * (2 * abscissaLabels.length - 1),
                originY - decreasing * ordinateStep);
        drawDotted(canvas, dottedPaint, pointLeft, pointRight);

        decreasing = 12;
        pointLeft = new Point(originX, originY - decreasing * ordinateStep);
        pointRight = new Point(halfBarWidth * 2 + barSpacing * (2 * abscissaLabels.length - 1),
                originY - decreasing * ordinateStep);
        drawDotted(canvas, dottedPaint, pointLeft, pointRight);

        // Vertical dashed lines stand 10 and 20 slots right of the origin (x 440 and 780 above)
        // and at the origin itself. All reach up to level 12, since decreasing is still 12.
        int splitLine = 10;
        pointLeft = new Point(originX + barSpacing * splitLine, originY);
        pointRight = new Point(originX + barSpacing * splitLine, originY - decreasing * ordinateStep);
        drawDotted(canvas, dottedPaint, pointLeft, pointRight);

        splitLine = 20;
        pointLeft = new Point(originX + barSpacing * splitLine, originY);
        pointRight = new Point(originX + barSpacing * splitLine, originY - decreasing * ordinateStep);
        drawDotted(canvas, dottedPaint, pointLeft, pointRight);

        pointLeft = new Point(originX, originY);
        pointRight = new Point(originX, originY - decreasing * ordinateStep);
        drawDotted(canvas, dottedPaint, pointLeft, pointRight);

        drawBars(canvas, barPaint, values);
    }

    /**
     * Stacks 12 rectangles, one per level, in a narrow column from 22 to 22.8 slots right of the
     * origin (x 848 to about 875 above). Each spans one step and is inset 5 px top and bottom,
     * which leaves 10 px gaps between blocks.
     */
    private void drawLevelLegend(Canvas canvas, Paint paintLegend) {
        if (paintLegend == null) {
            FileLogger.log(6, "CustomBarChart", FileLogger.concat(new Object[]{"drawLegend() paintLegend == null"}));
            return;
        }
        int responseLimit = 12;
        for (int colorLevel = 1; colorLevel <= responseLimit; ++colorLevel) {
            setLevelColor(paintLegend, colorLevel);
            // 前期比例
            float widthRate = 22.8f;
            int bars = 22;
            int marking = 5;
            RectF rect = new RectF(
                    originX + barSpacing * bars,
                    originY - colorLevel * ordinateStep + marking,
                    originX + barSpacing * widthRate,
                    originY - (colorLevel - 1) * ordinateStep - marking);
            canvas.drawRect(rect, paintLegend);
        }
    }

    /**
     * Maps a level to a band color: up to 3 is red, 4 to 6 orange, 7 to 9 green, and anything
     * above 9 blue. 0 and negative levels fall into the red band.
     */
    private void setLevelColor(Paint paintLegend, int roomLevel) {
        int level = 3;
        if (roomLevel <= level) {
            paintLegend.setColor(ContextCompat.getColor(mContext, R.color.red_bar_chart));
            return;
        }

        level = 6;
        if (roomLevel <= level) {
            paintLegend.setColor(ContextCompat.getColor(mContext, R.color.orange_bar_chart));
            return;
        }

        level = 9;
        if (roomLevel <= level) {
            paintLegend.setColor(ContextCompat.getColor(mContext, R.color.green_bar_chart));
            return;
        }

        paintLegend.setColor(ContextCompat.getColor(mContext, R.color.blue_bar_chart));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 绘制虚线。
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param v1     点1
     * @param v2     点2
     */
    private void drawDotted(Canvas canvas, Paint paint, Point v1, Point v2) {
        // On each call, sets a fresh 5 px on, 5 px off dash and a fixed resource color on the
        // given paint, overriding what onDraw configured.
        Path path = new Path();
        path.moveTo(v1.x, v1.y);
        path.lineTo(v2.x, v2.y);
        // 每条虚线的长度和间隔
        PathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 0);
        paint.setPathEffect(effects);
        paint.setColor(ContextCompat.getColor(mContext, R.color.black_20alpha));
        canvas.drawPath(path, paint);
    }

    /**
     * Draws at most abscissaLabels.length - 1 bars, taking values in list order, so the last
     * column label gets no bar.
     */
    private void drawBars(Canvas canvas, Paint paint, ArrayList<Integer> dataLists) {
        if (paint == null) {
            FileLogger.log(6, "CustomBarChart", FileLogger.concat(new Object[]{"drawBar() paint == null"}));
            return;
        }
        if (dataLists == null || dataLists.isEmpty()) {
            FileLogger.log(6, "CustomBarChart", FileLogger.concat(new Object[]{"drawBar() dataLists == null"}));
            return;
        }
        int responseLimit = abscissaLabels.length;
        for (int barCount = 1; barCount < responseLimit; ++barCount) {
            // Columns past the end of the list are skipped, so a short list leaves the trailing
            // columns empty.
            if (barCount - 1 >= dataLists.size()) {
                continue;
            }
            int value = dataLists.get(barCount - 1);
            // 偏移加起来
            int x = originX + (barCount - 1) * 2 * barSpacing + halfBarWidth;
            // The top is lowered by halfBarWidth so the half-disc drawn below caps it, and the
            // bottom stops 5 px above the baseline. For value 5 the top is 370 - 140 + 17 = 247
            // and the bottom 365.
            RectF rect = new RectF(
                    x - halfBarWidth,
                    originY - ordinateStep * value + halfBarWidth,
                    x + halfBarWidth,
                    getHeight() - 30.0f - 5);
            // When logged in, bars take their level band color. Otherwise they all use one fixed
            // resource color.
            if (mIsLogin) {
                setLevelColor(paint, value);
            } else {
                paint.setColor(ContextCompat.getColor(mContext, R.color.black_20alpha));
            }

            // A zero value draws nothing, not even a cap.
            if (value != 0) {
                canvas.drawRect(rect, paint);
                // A box 2 * halfBarWidth tall, centered on the rectangle top. For value 5 it spans
                // 230 to 264, so the cap peaks at 370 - 5 * 28 = 230, exactly value steps above
                // the baseline.
                RectF acrArea = new RectF(
                        x - halfBarWidth,
                        originY - ordinateStep * value + halfBarWidth - halfBarWidth,
                        x + halfBarWidth,
                        originY - ordinateStep * value + halfBarWidth + halfBarWidth);
                float startAngle = 0;
                // Sweeping -180 degrees from 0 traces the upper half of the oval, and
                // includeCenter fills it as a half-disc.
                float sweepAngle = -180;
                boolean includeCenter = true;
                canvas.drawArc(acrArea, startAngle, sweepAngle, includeCenter, paint);
            }
        }
    }
}
