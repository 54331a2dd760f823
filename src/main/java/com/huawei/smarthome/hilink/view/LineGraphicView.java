/*
 * Draws a speed-test trace as a 35 dp tall strip of 19 curved segments across the view's width,
 * joining 20 points built from the recorded samples. Callers push samples through setPointData,
 * which can also widen the vertical scale, and each push requests a redraw. onDraw rebuilds the x
 * positions, asks getPoints for the y positions and strokes each segment in the mode colour or the
 * inactive grey. The sample list always starts with a zero, added by the constructor and again by
 * reset, so the first point sits on the bottom edge of the strip.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * LineGraphicView
 */
public class LineGraphicView extends View {
    private static final int COLOR_DOWNLOAD = Color.parseColor("#0CB2FA");
    private static final int COLOR_UPLOAD = Color.parseColor("#8B0BE2");
    private static final int COLOR_INACTIVE = Color.parseColor("#33E1E2E6");
    /**
     * Raw samples in the order received; only the first 20 are ever plotted, and each is divided
     * by the current scaleMax at draw time, so raising the scale lowers points already on screen.
     */
    private ArrayList<Float> speedData;
    private SpeedTestMode testMode;
    private ArrayList<Integer> xCoords;
    private Context context;
    private Paint paint;
    private DisplayMetrics displayMetrics;
    private int lineColor;
    private int viewHeight;
    private int viewWidth;
    private Point[] points;
    /**
     * Speed that maps to the top edge; starts at 1 and only grows, to twice any sample that
     * exceeds it, until reset.
     */
    private float scaleMax = 1;
    /**
     * When true, every segment takes the mode colour, including the flat tail beyond the last
     * sample.
     */
    public boolean isFinished = false;

    public LineGraphicView(Context context) {
        this(context, null);
    }

    public LineGraphicView(Context context, AttributeSet attr) {
        super(context, attr);
        this.speedData = new ArrayList<>(20);
        this.xCoords = new ArrayList<>(20);
        this.testMode = SpeedTestMode.TEST_DOWN;
        this.context = context;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.displayMetrics = new DisplayMetrics();
        ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(this.displayMetrics);
        speedData.add(0, 0f);
    }

    @Override
    protected void onSizeChanged(int width, int height, int width2, int height2) {
        // The drawing height is fixed at 35 dp whatever height the view gets, so points span from
        // the top of the view down to 35 dp.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35,
                getResources().getDisplayMetrics());
        this.viewHeight = size;
        this.viewWidth = getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        xCoords.clear();
        if (testMode == SpeedTestMode.TEST_DOWN) {
            lineColor = COLOR_DOWNLOAD;
        } else {
            lineColor = COLOR_UPLOAD;
        }
        int lineData;
        // Integer division comes first, so for a 410 px width the step is 20 and the first 19
        // points sit at 0 to 360; the 20th is pinned to the full width, making the last gap 50 px.
        for (int index = 0; index < 19; index++) {
            lineData = viewWidth / 20 * index;
            xCoords.add(lineData);
        }
        xCoords.add(viewWidth);
        int lineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        this.points = getPoints();
        int count = 0;
        while (count < this.points.length - 1) {
            Point first = this.points[count];
            Point second = this.points[count + 1];
            // Both control points share the midpoint x and copy the end y values, giving an
            // S-shaped ease that is flat where it meets each point.
            lineData = (first.x + second.x) / 2;
            Point curveFirst = new Point();
            Point curveSecond = new Point();
            curveFirst.y = first.y;
            curveFirst.x = lineData;
            curveSecond.y = second.y;
            curveSecond.x = lineData;
            Path path = new Path();
            path.moveTo(first.x, first.y);
            path.cubicTo(curveFirst.x, curveFirst.y, curveSecond.x, curveSecond.y, second.x, second.y);
            // A segment is coloured only when both of its ends are real samples. The rest of the
            // 20-point track stays inactive until isFinished is set.
            if (isFinished || count < speedData.size() - 1) {
                paint.setColor(lineColor);
            } else {
                paint.setColor(COLOR_INACTIVE);
            }
            canvas.drawPath(path, paint);
            count++;
        }
    }

    /**
     * Builds exactly 20 points from xCoords, so it needs onDraw to have filled that list first.
     * Positions with a sample use it; later positions repeat the last sample, drawing a flat line
     * to the right edge.
     */
    private Point[] getPoints() {
        Point[] point = new Point[20];
        float distance;
        int pointIndex = this.speedData.size() - 1;
        int pointData;
        int count = 0;
        while (count < 20) {
            if (count < this.speedData.size()) {
                distance = this.speedData.get(count) / scaleMax;
            } else if (pointIndex < 0) {
                distance = 0;
            } else {
                ArrayList<Float> list = this.speedData;
                distance = list.get(list.size() - 1) / this.scaleMax;
            }
            pointData = xCoords.get(count);
            // Y is measured down from the top: with viewHeight 70 px, a sample at half of scaleMax
            // gives 70 - 35 = 35, a sample equal to scaleMax gives 0 and a zero sample gives 70.
            int height = viewHeight - (int) (distance * viewHeight);
            Point pointInfo = new Point(pointData, height);
            point[count] = pointInfo;
            count++;
        }
        return point;
    }

    /**
     * update test data in the graphical view
     *
     * @param speed speed
     */
    public void setPointData(float speed) {
        // A sample above the scale sets it to twice that sample: with scaleMax 1, a sample of 5
        // sets it to 10, so that sample is drawn at half height.
        if (speed - this.scaleMax > 1e-6f) {
            this.scaleMax = speed * 2;
        }
        float a = speed - scaleMax;
        // A sample equal to the scale is stored 0.5 below it, so with scaleMax 1 a sample of 1 is
        // kept as 0.5 and drawn at half height rather than on the top edge.
        if (Math.abs(a) < 1e-6f) {
            speedData.add(scaleMax - 0.5f);
        } else {
            speedData.add(speed);
        }
        invalidate();
    }

    /**
     * set test mode according to current test behavior
     *
     * @param testType speed test type
     */
    public void setTestSpeed(SpeedTestMode testType) {
        // The colour is chosen in onDraw, so this redraw recolours the whole trace, samples
        // already shown included.
        testMode = testType;
        invalidate();
    }

    /**
     * Returns to the state the constructor leaves, except testMode, which keeps its last value.
     */
    public final void reset() {
        isFinished = false;
        speedData.clear();
        speedData.add(0, 0f);
        scaleMax = 1.0f;
        invalidate();
    }

    public enum SpeedTestMode {
        TEST_DOWN,
        TEST_UP
    }
}
