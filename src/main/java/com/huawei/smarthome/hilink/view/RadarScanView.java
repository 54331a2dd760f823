/*
 * Draws an animated radar: crosshair lines, three concentric rings, a filled centre disc with a
 * countdown in seconds, a rotating gradient wedge, and up to five dots at random offsets that
 * appear as the sweep advances. Timing runs on ScanHandler, which holds the view weakly: message 1
 * counts scanTime down once per second and, at the end, calls scanEndListener if scanning is set;
 * message 2 advances scanProgress, rebuilds the rotation matrix and reposts itself. No code in
 * this class sends the first message or sets scanning, so callers start both loops through the
 * public handler and set scanning themselves. radius comes from measurement and center is
 * recomputed from it on every draw.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cafebabe.WeakRefHandler;

import com.huawei.smarthome.hilink.R;

import java.security.SecureRandom;
import java.util.Random;

/**
 * 雷达扫描View
 *
 */
public class RadarScanView extends View {
    private static final String TAG = RadarScanView.class.getSimpleName();
    public boolean scanning;

    public OnScanEndListener scanEndListener;
    private static final int PRIMARY_COLOR = Color.parseColor("#90007DFF");
    private static final int SECONDARY_COLOR = Color.parseColor("#55007DFF");
    private static final int TEXT_COLOR = Color.parseColor("#FFFFFFFF");
    /**
     * With these positions the gradient is fully transparent over the first 30% of the turn, then
     * ramps to SECONDARY_COLOR at the end of the turn, which forms the visible wedge.
     */
    private static final int[] SWEEP_COLORS = new int[]{0, 0, 0, SECONDARY_COLOR};
    private static final float[] SWEEP_POSITIONS = new float[]{0, 0.2f, 0.3f, 1};
    /**
     * radius is the drawn extent, not a true radius: everything is drawn inside 0..radius, with
     * center at half of it.
     */
    private int radius = 250, scanProgress = 0;
    public int scanTime = 59;
    private RadarScanDirection direction = RadarScanDirection.CLOCK_WISE;
    // 线条画笔
    private Paint linePaint;
    // 圆环画笔
    private Paint ringPaint;
    // 扇形渐变画笔
    private Paint sweepPaint;
    // 文字画笔
    private Paint textPaint;
    // 点画笔
    private Paint dotPaint;
    // 扇形渐变Shader
    private SweepGradient sweepShader;
    // 矩阵
    private Matrix matrix;
    /**
     * Starts at 125 from the initial radius of 250; initData builds the first shader from this
     * value and onDraw recomputes it before use.
     */
    private int center = radius / 2;
    private Context context;
    /**
     * Offsets are relative to center and fixed at construction, so they do not scale when radius
     * later changes.
     */
    private int[] xOffsets;
    private int[] yOffsets;
    /**
     * Public so callers can post messages 1 and 2 to start the countdown and the sweep.
     */
    public Handler handler = new ScanHandler(this);

    static final class ScanHandler extends WeakRefHandler {
        ScanHandler(RadarScanView view) {
            super(view);
        }

        @Override
        public void handleMessage(Object obj, Message msg) {
            RadarScanView view = (RadarScanView) obj;
            // The weakly held view arrives as obj and is null once it has been collected, which
            // ends both loops.
            if (msg == null || view == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Starting from 59, it takes 59 one-second ticks to reach 0; the tick after
                    // that takes the else branch and sets -1.
                    if (view.scanTime > 0) {
                        view.scanTime--;
                        view.handler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        view.scanTime = -1;
                        // Clearing scanning and removing pending message 1 makes the end callback
                        // fire only once.
                        if (view.scanEndListener != null && view.scanning) {
                            view.scanEndListener.onScanEnd();
                            if (view.scanning) {
                                view.scanning = false;
                            }
                            view.handler.removeMessages(1);
                        }
                    }
                    break;
                case 2:
                    view.scanProgress++;
                    // A fresh matrix per tick makes the rotation absolute: at scanProgress 90 the
                    // wedge is turned 90 degrees about (center, center), negated for
                    // anticlockwise.
                    view.matrix = new Matrix();
                    int temp = view.direction == RadarScanDirection.CLOCK_WISE ? 1 : -1;
                    view.matrix.preRotate(view.scanProgress * temp,
                            view.center, view.center);
                    view.invalidate();
                    // The 1 ms delay means the sweep speed depends on how fast the looper delivers
                    // messages rather than on a fixed rate.
                    view.handler.sendEmptyMessageDelayed(2, 1);
                    break;
                default:
                    break;
            }
            view.postInvalidate();
        }
    }

    public RadarScanView(@Nullable Context context) {
        super(context);
        this.context = context;
        initData();
    }

    public RadarScanView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initData();
    }

    public RadarScanView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initData();
    }

    /**
     * Paints are configured once here; onDraw resets stroke, style and alpha because ringPaint is
     * shared by rings drawn with different settings.
     */
    private void initData() {
        // 画笔初始化
        setBackgroundColor(Color.TRANSPARENT);
        linePaint = new Paint();
        linePaint.setStrokeWidth(3);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAlpha(76);
        linePaint.setColor(PRIMARY_COLOR);

        ringPaint = new Paint();
        ringPaint.setStrokeWidth(4);
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setColor(PRIMARY_COLOR);

        sweepPaint = new Paint();
        sweepPaint.setColor(PRIMARY_COLOR);
        sweepPaint.setAntiAlias(true);
        sweepShader = new SweepGradient(center, center, SWEEP_COLORS, SWEEP_POSITIONS);
        sweepPaint.setShader(sweepShader);

        textPaint = new Paint();
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(45);
        textPaint.setStrokeWidth(4);
        dotPaint = new Paint();
        dotPaint.setColor(PRIMARY_COLOR);
        dotPaint.setStyle(Paint.Style.FILL);

        xOffsets = createRandomOffsets(radius / 2);
        yOffsets = createRandomOffsets(radius / 2);
    }

    @Override
    protected void onSizeChanged(int width, int height,
                                 int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Mirrors onMeasure, which adds 15 to the measured size: an exact 300x300 spec measures
        // 315x315, and receiving that size sets radius back to 300.
        radius = Math.min(width, height) - 15;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Either dimension being exact is enough, and the smaller of the two sizes is used;
        // otherwise the default 250 gives a 265x265 view.
        if (widthMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.EXACTLY) {
            radius = Math.min(widthSize, heightSize);
        } else {
            radius = 250;
        }
        setMeasuredDimension(radius + 15, radius + 15);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        center = radius / 2;
        // 画出径向线
        linePaint.setStrokeWidth(3);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAlpha(76);
        linePaint.setColor(PRIMARY_COLOR);
        canvas.drawLine(center, 0, center, radius, linePaint);
        canvas.drawLine(0, center, radius, center, linePaint);

        // 画出外圆
        ringPaint.setStrokeWidth(4);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(PRIMARY_COLOR);
        ringPaint.setAlpha(120);
        canvas.drawCircle(center, center, center, ringPaint);
        // 画出中圆
        ringPaint.setStrokeWidth(3);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(PRIMARY_COLOR);
        ringPaint.setAlpha(76);
        canvas.drawCircle(center, center, center * 0.75f, ringPaint);
        // 画出内圆
        ringPaint.setStrokeWidth(3);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(PRIMARY_COLOR);
        ringPaint.setAlpha(76);
        canvas.drawCircle(center, center, center * 0.5f, ringPaint);

        // 画点，随扫描进度依次出现
        if (xOffsets != null && yOffsets != null) {
            // Dot i appears only once scanProgress passes 100*(i+1), so the fifth dot shows after
            // 500 ticks; each dot has radius 10.
            if (scanProgress > 100 && xOffsets.length > 0 && yOffsets.length > 0) {
                canvas.drawCircle(center + xOffsets[0], center + yOffsets[0], 10, dotPaint);
            }
            if (scanProgress > 200 && xOffsets.length >= 2 && yOffsets.length >= 2) {
                canvas.drawCircle(center + xOffsets[1], center + yOffsets[1], 10, dotPaint);
            }
            if (scanProgress > 300 && xOffsets.length >= 3 && yOffsets.length >= 3) {
                canvas.drawCircle(center + xOffsets[2], center + yOffsets[2], 10, dotPaint);
            }
            if (scanProgress > 400 && xOffsets.length >= 4 && yOffsets.length >= 4) {
                canvas.drawCircle(center + xOffsets[3], center + yOffsets[3], 10, dotPaint);
            }
            if (scanProgress > 500 && xOffsets.length >= 5 && yOffsets.length >= 5) {
                canvas.drawCircle(center + xOffsets[4], center + yOffsets[4], 10, dotPaint);
            }
        }

        // 画中心实心圆
        ringPaint.setStrokeWidth(4);
        ringPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        ringPaint.setColor(PRIMARY_COLOR);
        canvas.drawCircle(center, center, center * 0.25f, ringPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half of the font's top and bottom metrics shifts the baseline so the text
        // sits vertically centred on center.
        int textHeight = (int) (center - textPaint.getFontMetrics().top / 2 - textPaint.getFontMetrics().bottom / 2);
        canvas.drawText(scanTime + context.getString(R.string.IDS_plugin_settings_second_numbers),
                center, textHeight, textPaint);

        // 画背景(扇形渐变)
        canvas.setMatrix(matrix);
        sweepPaint.setStyle(Paint.Style.FILL);
        // Rebuilt each draw so the gradient is centred on the current center rather than the one
        // from initData.
        sweepShader = new SweepGradient(center, center, SWEEP_COLORS, SWEEP_POSITIONS);
        sweepPaint.setShader(sweepShader);
        canvas.drawCircle(center, center, center, sweepPaint);
        super.onDraw(canvas);
    }

    /**
     * 设置扫描方向
     *
     * @param direction 扫描方向
     */
    public void setDirection(RadarScanDirection direction) {
        this.direction = direction;
    }


    /**
     * 顺，逆 扫描方向
     */
    public enum RadarScanDirection {
        CLOCK_WISE, // 顺时针
        ANTI_CLOCK_WISE, // 逆时针
    }

    public interface OnScanEndListener {
        void onScanEnd();
    }

    /**
     * Each of the five offsets is uniform in [-range, range) and truncated toward zero, e.g. range
     * 125 and noise -0.5 give -62.
     */
    private static int[] createRandomOffsets(final int range) {
        final int count = 5;
        final int[] offsets = new int[count];
        final Random random = new SecureRandom();
        for (int i = 0; i < count; i++) {

            final double noise = (random.nextDouble() * 2.0d) - 1.0d;

            final double radius = noise * range;

            offsets[i] = (int) radius;
        }
        return offsets;
    }

    /**
     * Sets the same public field that ScanHandler checks when the countdown ends.
     */
    public void setOnScanEndListener(OnScanEndListener scanEndListener) {
        this.scanEndListener = scanEndListener;
    }
}
