/*
 * Draws an animated radar: four filled circles whose alpha and radius change over a 200-frame
 * cycle, overlaid by a sweep gradient that turns 2 degrees every 20 ms. startScan sets scanning,
 * builds the shader and posts scanRunnable. scanRunnable rotates the shared matrix and
 * invalidates, and onDraw advances the frame counter and paints. Once scanning is cleared, the
 * sweep keeps turning until its angle reaches 270 degrees, then stopListener is called and posting
 * ends. startScan clears stopListener, so a listener has to be assigned after it.
 */
package com.huawei.smarthome.deviceadd.view;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.deviceadd.ui.R;

/**
 * 雷达扫描view
 */
public class RadarImageView extends View {
    private static final int radarStartColor = ContextCompat.getColor(AppContextHolder.getAppContext(),
        R.color.add_device_radar_start_color);
    private static final int radarEndColor = ContextCompat.getColor(AppContextHolder.getAppContext(),
        R.color.add_device_radar_end_color);
    /**
     * Together with gradientPositions, this keeps the sweep transparent from 0 to 0.96 of the turn
     * and shades only the last 4% from start to end color, giving a narrow lit edge.
     */
    private static final int[] COLORS = {0x00000000, 0x00000000, radarStartColor, radarEndColor};
    /**
     * Radius of each circle as a fraction of radius, from the outermost circle to the innermost.
     */
    private static final float[] radiusScales = {1.0f, 0.7f, 0.4f, 0.1f};
    private static final float[] gradientPositions = {0f, 0.96f, 0.96f, 1.0f};
    /**
     * One start and end alpha pair per circle; onDraw moves each alpha between the two over the
     * frame cycle. The night set is chosen when the system night mode is on.
     */
    private static final float[][] dayRingPatterns = {{5.1f, 5.1f}, {5.1f, 0.5f}, {10.2f, 5.1f}, {2.55f, 10.2f}};
    private static final float[][] nightRingPatterns = {{15.2f, 15.2f}, {10.2f, 1.5f}, {20.4f, 10.2f},
        {5.2f, 10.2f}};
    private Shader sweepShader;
    private Paint backgroundPaint;
    private Paint sweepPaint;

    private int radius;
    private float[][] currentPattern = new float[4][2];

    public boolean scanning;
    private int rotationAngle = 0;

    /**
     * 扫描结束回调
     */
    public interface ScanStopListener {
        /**
         * 回调函数
         */
        void onStop();
    }

    public ScanStopListener stopListener = null;

    private Matrix rotationMatrix = new Matrix();
    /**
     * Frame index, 0 to 199, that drives the alpha and radius changes.
     */
    private int frameCount = 0;

    public RadarImageView(Context context) {
        super(context);
        initPattern();
        sweepPaint = new Paint();
        sweepPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        sweepPaint.setAntiAlias(true);
        initPaint();
    }

    public RadarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPattern();
        sweepPaint = new Paint();
        sweepPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        sweepPaint.setAntiAlias(true);
        initPaint();
    }

    private void initPattern() {
        // 直接获取 context
        Context context = getContext();
        // 如果获取失败，使用浅色模式
        if (context == null) {
            currentPattern = dayRingPatterns;
            return;
        }
        // 获取当前模式
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        int mode = uiModeManager.getNightMode();
        // 深色模式下返回暗色模式
        if (mode == UiModeManager.MODE_NIGHT_YES) {
            currentPattern = nightRingPatterns;
        } else {
            currentPattern = dayRingPatterns;
        }
    }

    private void initPaint() {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backgroundPaint.setColor(ContextCompat.getColor(AppContextHolder.getAppContext(),
            R.color.radar_view_background_black));
    }

    /**
     * 启动雷达
     *
     * @param radius 半径
     */
    public final void startScan(int radius) {
        scanning = true;
        stopListener = null;
        frameCount = 0;
        // A radius of zero or less falls back to 135 dp.
        if (radius <= 0) {
            initShader(135);
        } else {
            initShader(radius);
        }
        post(scanRunnable);
    }

    private void initShader(int radius) {
        // The shader is built only once, so later startScan calls keep the first radius.
        if (sweepShader != null) {
            return;
        }

        this.radius = ScreenLayoutUtils.dipToPx(getContext(), radius);
        sweepShader = new SweepGradient(this.radius, this.radius, COLORS, gradientPositions);
    }

    private void drawingBackground(Canvas canvas) {
        // Step 1. 绘制内部的半透明色圆，共 4 个
        int len = radiusScales.length;
        for (int i = 0; i < len; ++i) {
            // 设置绘制扫描线每一次背景透明度变化值
            float alpha;
            if (i < currentPattern.length) {
                // Example with the day pattern, circle 2, at frame 100: 10.2 + (5.1 - 10.2) / 200
                // * 100 = 7.65, which goes through floatToInt.
                alpha = currentPattern[i][0]
                    + (currentPattern[i][1] - currentPattern[i][0]) / 200.0f * frameCount;
            } else {
                alpha = 0.0f;
            }
            backgroundPaint.setAlpha(ObjectConverter.floatToInt(alpha));
            // Each inner circle grows toward the next outer one; at frame 100, circle 1 reaches
            // (0.7 + 0.15) * radius. Circle 0 keeps its size.
            canvas.drawCircle(radius, radius, radius * radiusScales[i] +
                (i > 0 ? (radius * radiusScales[i - 1] - radius * radiusScales[i]) / 200.0f * frameCount : 0),
                backgroundPaint);
        }
    }

    private void drawArrayToScanning(Canvas canvas) {
        // Step 2. 开始绘制扫描线
        canvas.save();
        final float radarDrawRadius = radius * radiusScales[0];
        sweepPaint.setShader(sweepShader);
        // 设置绘制扫描线每一次旋转角度
        canvas.concat(rotationMatrix);
        canvas.drawCircle(radius, radius, radarDrawRadius, sweepPaint);
        // 恢复画布到初始状态
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        super.onDraw(canvas);
        frameCount++;
        // Every redraw advances the frame, wrapping at 200, whether or not a scan is running.
        frameCount %= 200;

        // 绘制背景，同时颜色及宽度逐渐变化（渐显渐变）
        drawingBackground(canvas);

        drawArrayToScanning(canvas);
    }

    public Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            // Keeps rotationAngle equal to the matrix's total rotation modulo 360; starting from 0
            // in steps of 2, it can hit 270 exactly.
            rotationAngle = (rotationAngle + 2) % 360;
            rotationMatrix.postRotate(2.0f, radius, radius);
            invalidate();
            // 停止扫描后，转到 270° 时结束
            if (scanning) {
                // One 2-degree step every 20 ms makes a full turn take 180 steps, about 3.6 s.
                postDelayed(scanRunnable, 20L);
            } else if (rotationAngle == 270) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            } else {
                postDelayed(scanRunnable, 20L);
            }
        }
    };
}
