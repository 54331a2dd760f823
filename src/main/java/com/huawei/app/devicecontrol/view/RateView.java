/*
 * Draws a circular gauge: a background track arc spanning 260 degrees, a gradient progress arc
 * over it, a percentage number in the centre and a caption below. setProgress turns a percent into
 * a target sweep in degrees and starts an animation on mHandler, which adds 8 degrees every 25 ms
 * and redraws until the target is reached, with the shown number rising in proportion.
 * currentSweep, display, mProgress and percent are shared state written by setProgress and the
 * handler and read by onDraw. onMeasure records a size in a field that onDraw uses as both sides
 * of the square arc bounds.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;

import com.huawei.smarthome.devicecontrol.R;

public class RateView extends View {
    private Context mContext;
    private Paint mPaint;
    private Paint progressPaint;
    private Paint percentPaint;
    private Paint tipPaint;
    private RectF arcRect;
    /**
     * Gradient colours and stops; the stops are fractions of a full 360-degree sweep, so
     * 0.072222225 falls at 26 degrees and 0.7222222 at 260 degrees.
     */
    private int[] normalColors;
    private float[] normalPositions;
    private int[] highColors;
    private float[] highPositions;
    /**
     * Sweep in degrees that onDraw paints for the progress arc; the handler grows it toward
     * mProgress.
     */
    private float currentSweep;
    /**
     * Target sweep in degrees, from 0 to 260, set by setProgress.
     */
    private float mProgress;
    private String percentText = "";
    /**
     * Whole number drawn in the centre; it follows currentSweep during the animation and ends
     * equal to percent.
     */
    private int display;
    private int percent;
    private int measuredWidth;
    // Grows the progress arc step by step until it reaches the target sweep
    private Handler mHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            // Each step adds 8 degrees to the sweep.
            currentSweep = currentSweep + 8.0f;
            // Guards the division below. mProgress is 0 whenever percent is 0 or negative.
            if (mProgress == 0.0f || percent == 0) {
                display = 0;
            } else {
                // Scales the shown number with the sweep: for percent 50 the target is 130
                // degrees, so a sweep of 64 shows (int) (64 / 130 * 50) = 24.
                display = (int) (currentSweep / mProgress * percent);
            }
            // While the target is not yet passed, redraws and schedules the next step in 25 ms.
            if (currentSweep <= mProgress) {
                RateView.this.invalidate();
                mHandler.sendEmptyMessageDelayed(1, 25);
                return;
            }
            // The last step overshoots (for a 130-degree target the sweep goes 128 then 136), so
            // the sweep and number are snapped to their exact final values.
            currentSweep = mProgress;
            display = percent;
            invalidate();
        }
    };

    public RateView(Context context) {
        super(context);
        mContext = context;
        arcRect = new RectF();
        mPaint = new Paint();
        progressPaint = new Paint();
        percentPaint = new Paint();
        tipPaint = new Paint();
        // Both constructors do the same setup; only the super call differs.
        initDate();
    }

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        arcRect = new RectF();
        mPaint = new Paint();
        progressPaint = new Paint();
        percentPaint = new Paint();
        tipPaint = new Paint();
        initDate();
    }

    /**
     * Builds the two gradient sets used by onDraw: one for progress at or below 26 degrees and one
     * for anything higher.
     */
    private void initDate() {
        normalColors = new int[]{
            ContextCompat.getColor(getContext(), R.color.aircleaner_progress1_color),
            ContextCompat.getColor(getContext(), R.color.aircleaner_progress2_color),
            ContextCompat.getColor(getContext(), R.color.aircleaner_progress3_color)
        };
        normalPositions = new float[]{
            0.0f,
            0.072222225f,
            1.0f
        };
        highColors = new int[]{
            ContextCompat.getColor(getContext(), R.color.aircleaner_progress4_color),
            ContextCompat.getColor(getContext(), R.color.aircleaner_progress3_color),
            ContextCompat.getColor(getContext(), R.color.aircleaner_progress3_color)
        };
        highPositions = new float[]{
            0.0f,
            0.7222222f,
            1.0f
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = measureSize(widthMeasureSpec);
        int measuredHeight = measureSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * EXACTLY uses the given size. Any other mode uses 750 px, and AT_MOST caps both the returned
     * value and the field at the given size. onMeasure calls this for the width and then the
     * height, so the field ends up with the height's value, which onDraw uses.
     */
    private int measureSize(int measureSpec) {
        int measureMode = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);
        if (measureMode == MeasureSpec.EXACTLY) {
            this.measuredWidth = measureSize;
        } else {
            this.measuredWidth = 750;
            if (measureMode == MeasureSpec.AT_MOST) {
                this.measuredWidth = Math.min(this.measuredWidth, measureSize);
            }
        }
        return this.measuredWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // Reads the size saved by measureSize, which is the measured height because it runs last,
        // and uses it for both sides so the arc bounds are square.
        int measuredWidth = this.measuredWidth;
        // The inset is half the 48 px stroke width, since a stroke is centred on its path; this
        // keeps the thick arc inside the view's bounds.
        arcRect.left = 24.0f;
        arcRect.top = 24.0f;
        arcRect.right = measuredWidth - 24.0f;
        arcRect.bottom = measuredWidth - 24.0f;
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_paint_color));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(48.0f);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Android arc angles run clockwise from the 3 o'clock position, so the track starts at 140
        // degrees and spans 260, leaving a 100-degree gap at the bottom.
        canvas.drawArc(arcRect, 140.0f, 260.0f, false, mPaint);
        Shader shader;
        // 26 degrees is 10% of the 260-degree range (26 / 260), so progress up to 10% uses the
        // first gradient and anything higher uses the second.
        if (mProgress <= 26.0f) {
            shader = new SweepGradient(arcRect.centerX(), arcRect.centerY(), normalColors, normalPositions);
        } else {
            shader = new SweepGradient(arcRect.centerX(), arcRect.centerY(), highColors, highPositions);
        }
        Matrix matrix = new Matrix();
        // A sweep gradient starts at 0 degrees; rotating it by 135 degrees places its first stop 5
        // degrees before the arc's 140-degree start.
        matrix.preRotate(135.0f, arcRect.centerX(), arcRect.centerY());
        shader.setLocalMatrix(matrix);
        progressPaint.setShader(shader);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(48.0f);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // Draws the progress arc from the same start angle as the track, over the current animated
        // sweep.
        canvas.drawArc(arcRect, 140.0f, currentSweep, false, progressPaint);
        // Clears the shader and stroke settings; each draw sets them again before use.
        progressPaint.reset();
        percentPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_text_color));
        percentPaint.setAntiAlias(true);
        percentPaint.setStyle(Paint.Style.FILL);
        percentPaint.setTextSize(DensityUtils2.dipToPx(mContext,
                45));
        percentPaint.getTextBounds(percentText, 0, percentText.length(), new Rect());
        percentPaint.setTextAlign(Paint.Align.CENTER);
        // Draws display rather than percentText, so the number animates with the arc; the y value
        // is the text baseline, at the arc's centre.
        canvas.drawText(new StringBuilder(
                16).append(display).append("%").toString(),
                arcRect.centerX(), arcRect.centerY(), percentPaint);
        Rect rect = new Rect();
        tipPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_tip_color));
        tipPaint.setAntiAlias(true);
        tipPaint.setStyle(Paint.Style.FILL);
        tipPaint.setTextSize(DensityUtils2.dipToPx(mContext,
                16));
        tipPaint.setTextAlign(Paint.Align.CENTER);
        tipPaint.getTextBounds(mContext.getString(R.string.IDS_main_traffic_left), 0,
                mContext.getString(R.string.IDS_main_traffic_left).length(), rect);
        // Places the caption's baseline below the centre by twice the caption's own text height,
        // so it sits under the percentage.
        canvas.drawText(mContext.getString(R.string.IDS_main_traffic_left),
                arcRect.centerX(),
                arcRect.centerY() + rect.height() * 2, tipPaint);
    }

    public void setProgress(int percent) {
        // Drops any pending animation step and restarts from an empty arc, so a new value never
        // continues an old animation.
        mHandler.removeMessages(1);
        currentSweep = 0.0f;
        display = 0;
        this.percent = percent;
        percentText = new StringBuilder(16)
                .append(percent).append("%").toString();
        // Maps the percent onto the 260-degree range: 50 gives 130 degrees, values over 100 give
        // 260, and negative values give 0.
        float progressPercent = percent / 100.0f;
        if (progressPercent > 1.0f) {
            mProgress = 260.0f;
        } else {
            if (progressPercent < 0.0f) {
                mProgress = 0.0f;
            } else {
                mProgress = progressPercent
                        * 260.0f;
            }
        }
        // The first step runs after 300 ms; later steps follow every 25 ms.
        mHandler.sendEmptyMessageDelayed(1, 300);
    }
}
