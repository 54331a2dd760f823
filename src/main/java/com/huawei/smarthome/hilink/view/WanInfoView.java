/*
 * Draws a circular gauge: a grey track sweeping 270 degrees from 135 degrees, with a blue arc over
 * it whose sweep comes from setProgress. In the idle state it writes a label, the speed value from
 * setSpeed and its unit on three stacked lines. After setActivation(true) it instead draws a
 * localized string filled with a moving gradient and keeps scheduling its own redraws. onMeasure
 * stores the measured height, and setRectAndPaint copies it into mWidth before each draw, so the
 * gauge is a square sized by the view height.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.utils.DimenUtils;
import com.huawei.smarthome.hilink.R;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Custom Pie View
 *
 */
public class WanInfoView extends View {
    /**
     * Canvas angles run clockwise from three o'clock, so starting at 135 and sweeping 270 leaves
     * the gap in the ring centered at the bottom.
     */
    private static final float SECTOR_START_ANGLE = 135;

    private static final float SECTOR_ANGLE = 270;

    /**
     * Half of this stroke width equals PADDING, so the outer edge of the stroke reaches the edge
     * of the square.
     */
    private static final int ARC_STROKE_WIDTH = 18;

    private static final int ONE_THOUSAND_TWENTY_FOUR = 1024;

    /**
     * This text is shown until setSpeed is first called.
     */
    private String speedText = "--";

    private Paint mPaint;

    private Paint progressPaint;

    private Paint activePaint;

    private Paint labelPaint;

    private Paint unitPaint;

    private Paint speedPaint;

    private Context mContext;

    private int mWidth;

    /**
     * This is the height from the last measure pass, used as both the width and the height of the
     * gauge square.
     */
    private int mResult;

    private float speedTextY;

    private float unitTextY;

    private float bandwidthTextY;

    private float mProgress;

    /**
     * This is the horizontal shift of the gradient, advanced on each active frame.
     */
    private int mDeltaX;

    /**
     * Set on the frame where mDeltaX wraps, so the delay before the next frame is longer.
     */
    private boolean wrapAround;

    private Matrix mMatrix;

    private LinearGradient gradient;

    private RectF arcBounds;

    // Inset of the arc from the view edge
    private static final float PADDING = 9.0f;

    private boolean mIsActive = false;

    private String mUnit = "Kbps";

    public WanInfoView(@NonNull Context context, AttributeSet attributeSet) throws NullPointerException {
        super(context, attributeSet);
        mContext = context;
        arcBounds = new RectF();
        mPaint = new Paint();
        progressPaint = new Paint();
        activePaint = new Paint();
        labelPaint = new Paint();
        unitPaint = new Paint();
        speedPaint = new Paint();
    }

    public WanInfoView(@NonNull Context context) throws NullPointerException {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both axes default to 240 px, bounded by the parent through WaveView.measureSize.
        int widthResult = WaveView.measureSize(widthMeasureSpec, 240);
        mResult = WaveView.measureSize(heightMeasureSpec, 240);
        setMeasuredDimension(widthResult, mResult);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            FileLogger.writeLog(Log.ERROR, "WanInfoView", FileLogger.joinArgs(new Object[] {"onDraw() canvas is null"}));
            return;
        }
        super.onDraw(canvas);
        // The arcs are drawn in both states, before either text branch.
        setRectAndPaint(canvas);
        if (mIsActive) {
            // A new gradient is built on every frame, and its translation comes from mDeltaX.
            gradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                new int[] { Color.parseColor("#33ffff"), Color.BLUE }, null,
                Shader.TileMode.REPEAT);
            activePaint.setShader(gradient);
            wrapAround = false;
            // The gradient moves a tenth of the width per frame and jumps back to minus the width
            // once it passes the right edge. For a 240 px view it advances 24 px at a time up to
            // 240; on the next frame 264 exceeds 240, so it resets to -240.
            mDeltaX += getMeasuredWidth() / 10;
            if (getMeasuredWidth() < mDeltaX) {
                mDeltaX = -getMeasuredWidth();
                wrapAround = true;
            }
            mMatrix = new Matrix();
            mMatrix.setTranslate(mDeltaX, 0);
            gradient.setLocalMatrix(mMatrix);
            activePaint.setAntiAlias(true);
            activePaint.setStyle(Paint.Style.FILL);
            activePaint.setTextSize(DimenUtils.spToPx(mContext, 12));
            activePaint.setTextAlign(Paint.Align.CENTER);
            // progressPaint was reset at the end of setRectAndPaint, so these metrics are those of
            // a default Paint.
            Paint.FontMetrics fontMetrics = progressPaint.getFontMetrics();
            unitTextY = mWidth * 0.5f + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(DimenUtils.spToPx(mContext, 12));
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setShader(gradient);
            Layout layout = new StaticLayout(getContext().getString(R.string.waninfoview_active_bandwidth), textPaint,
                240, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
            // The origin moves to the horizontal center at half of unitTextY before the layout is
            // drawn.
            canvas.translate(mWidth / 2.0f, unitTextY / 2.0f);
            layout.draw(canvas);
            // While mIsActive stays true, frames repeat every 100 ms, with a 3 s pause after each
            // wrap.
            if (wrapAround) {
                postInvalidateDelayed(3000L);
            } else {
                postInvalidateDelayed(100L);
            }
        } else {
            setPainTextView(canvas);
        }
    }

    private void setRectAndPaint(Canvas canvas) {
        // The height is copied into mWidth, so all of the geometry below scales with the view
        // height.
        mWidth = mResult;
        arcBounds.left = PADDING;
        arcBounds.top = PADDING;
        arcBounds.right = mWidth - PADDING;
        arcBounds.bottom = mWidth - PADDING;
        mPaint.setColor(Color.GRAY);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ARC_STROKE_WIDTH);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(arcBounds, SECTOR_START_ANGLE, SECTOR_ANGLE, false, mPaint);
        progressPaint.setColor(Color.BLUE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ARC_STROKE_WIDTH);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(arcBounds, SECTOR_START_ANGLE, mProgress, false, progressPaint);
        // The paint is cleared after each use, and all of its settings are applied again above on
        // the next call.
        progressPaint.reset();
    }

    private void setPainTextView(Canvas canvas) {
        labelPaint.setColor(getResources().getColor(R.color.router_small_text_color));
        labelPaint.setAlpha(127);
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(DimenUtils.spToPx(mContext, 9));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
        // Each text line is centered on a fraction of the height: 0.3 for the label, 0.51 for the
        // speed and 0.72 for the unit. Adding (|ascent| - descent) / 2 moves the baseline so the
        // glyphs sit centered on that line.
        bandwidthTextY = mWidth * 0.3f + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
        canvas.drawText(getContext().getString(R.string.edit_network_bandwidth), mWidth / 2.0f, bandwidthTextY,
            labelPaint);
        unitPaint.setColor(getResources().getColor(R.color.router_activity_text_color));
        unitPaint.setAntiAlias(true);
        unitPaint.setStyle(Paint.Style.FILL);
        unitPaint.setTextSize(DimenUtils.spToPx(mContext, 12));
        unitPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics unitmetrics = unitPaint.getFontMetrics();
        unitTextY = mWidth * 0.72f + (Math.abs(unitmetrics.ascent) - unitmetrics.descent) / 2;
        canvas.drawText(mUnit, mWidth / 2.0f, unitTextY, unitPaint);
        speedPaint.setColor(getResources().getColor(R.color.router_small_text_color));
        speedPaint.setAntiAlias(true);
        speedPaint.setStyle(Paint.Style.FILL);
        speedPaint.setTextSize(DimenUtils.spToPx(mContext, 18));
        speedPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics speedmetrics = speedPaint.getFontMetrics();
        speedTextY = mWidth * 0.51f + (Math.abs(speedmetrics.ascent) - speedmetrics.descent) / 2;
        canvas.drawText(speedText, mWidth / 2.0f, speedTextY, speedPaint);
    }

    /**
     * Set progress value
     *
     * @param num num
     */
    public void setProgress(float num) {
        // Values above 1 clamp to the full 270 degree sweep and negative values clamp to 0. For
        // example, 0.5 gives 135 degrees.
        BigDecimal num1 = new BigDecimal(num);
        if (num1.compareTo(new BigDecimal(1)) == 1) {
            mProgress = SECTOR_ANGLE;
        } else if (num1.compareTo(new BigDecimal(0)) == -1) {
            mProgress = 0;
        } else {
            mProgress = num * SECTOR_ANGLE;
        }
        invalidate();
    }

    /**
     * set speed
     *
     * @param speed speed
     */
    public void setSpeed(int speed) {
        // Negative input counts as 0. The value is multiplied by 8 and shown in Kbps below 1024;
        // otherwise it is divided by 1024 and shown in Mbps with one decimal. So 100 gives 800
        // Kbps, and 200 gives 1600 / 1024 = 1.5625, shown as 1.6 Mbps.
        int speedtemp = speed >= 0 ? speed : 0;
        int speedBit = speedtemp * 8;
        if (speedBit >= ONE_THOUSAND_TWENTY_FOUR) {
            speedText = String.format(Locale.ROOT, "%.1f", speedBit / (float) ONE_THOUSAND_TWENTY_FOUR);
            mUnit = "Mbps";
        } else {
            speedText = String.valueOf(speedBit);
            mUnit = "Kbps";
        }
        invalidate();
    }

    /**
     * set whether active
     *
     * @param isActive whether to active
     */
    public void setActivation(boolean isActive) {
        // Turning this on starts the self-repeating frames in onDraw. Turning it off stops them,
        // because the next draw takes the idle branch and schedules nothing.
        mIsActive = isActive;
        invalidate();
    }
}
