package com.huawei.hilinkcomp.common.ui.firewall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Breathing WLAN shield view
 *
 */
public class DiffusionShieldView extends View {
    /**
     * Indicates the delay time.
     */
    private static final int DELAY_TIME = 70;

    /**
     * Code for the animation tick. Any other message still redraws but does not schedule the next
     * tick.
     */
    private static final int VIEW_MESSAGE = 0;

    /**
     * Length of each cycle transmission.
     */
    private static final int DIFFUSION_MARGIN = 105;

    /**
     * Shield inset
     */
    private static final int VIEW_OFFSET = 50;

    private static final int BASIC_ALPHA = 20;

    private static final int BASIC_PART = 8;

    private static final int RADIUS = 30;

    private static final int INTERVAL = 3;

    private static final int TWO_MULTIPLE = 2;

    private static final int FOUR_MULTIPLE = 4;

    private static final int SIX_MULTIPLE = 6;

    private static final int SEVEN_MULTIPLE = 7;

    private static final int TOP_POINT_OFFSET = 20;

    private static final int DOUBLE = 2;

    /**
     * Shield paint
     */
    private Paint standardPaint;

    /**
     * Protective cover substrate
     */
    private Paint shadowPaint;

    /**
     * Protective cover area path
     */
    private Path standardPath;

    /**
     * Handler of the shield
     */
    private ShieldHandler shieldHandler;

    /**
     * width
     */
    private int unitWidth;

    /**
     * height
     */
    private int unitHeight;

    /**
     * Location offset
     */
    private int breathingOffset;

    public DiffusionShieldView(@NonNull Context context) {
        super(context);
        initView();
    }

    public DiffusionShieldView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onSizeChanged(int viewWidth, int viewHeight, int oldViewWidth, int oldViewHeight) {
        super.onSizeChanged(viewWidth, viewHeight, oldViewWidth, oldViewHeight);
        // This uses integer division: an 800 x 640 view gives units of 100 x 80. Before the first
        // size change both units are 0, so the shape is drawn from the fixed offsets alone.
        unitWidth = viewWidth / BASIC_PART;

        // Map the size of the canvas to 8 * 8.
        unitHeight = viewHeight / BASIC_PART;
    }

    private void initView() {
        standardPaint = new Paint();
        standardPaint.setAntiAlias(true);
        standardPaint.setDither(true);
        standardPaint.setStyle(Paint.Style.FILL);
        standardPaint.setColor(Color.WHITE);

        // Initialization transparency
        standardPaint.setAlpha(BASIC_ALPHA);

        // Rounded corners.
        CornerPathEffect cornerPathEffect = new CornerPathEffect(RADIUS);
        standardPaint.setPathEffect(cornerPathEffect);
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setDither(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setPathEffect(cornerPathEffect);
        standardPath = new Path();
        shieldHandler = new ShieldHandler();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        standardShield(canvas);
    }

    /**
     * WLAN standard panel
     *
     * @param canvas Canvas
     */
    private void standardShield(Canvas canvas) {
        // Clear path.
        standardPath.reset();

        // Determine the transparency based on the limited time for each ring transmission.
        int currentAlpha = getRealAlpha();

        // Set the transparency of the standard WLAN values.
        standardPaint.setAlpha(currentAlpha);

        // Move the drawing position to the top point of the shield.
        standardPath.moveTo(unitWidth * FOUR_MULTIPLE, unitHeight - TOP_POINT_OFFSET - breathingOffset);

        // Draw a smooth line.
        standardPath.lineTo(unitWidth + VIEW_OFFSET - breathingOffset, unitHeight * TWO_MULTIPLE - breathingOffset);
        // The sides sit VIEW_OFFSET pixels inside units 1 and 7 and move outward by
        // breathingOffset while the top rises by it, so the shield grows as the offset climbs.
        // These offsets are raw pixels, not scaled by density.
        standardPath.lineTo(unitWidth + VIEW_OFFSET - breathingOffset, unitHeight * FOUR_MULTIPLE - breathingOffset);
        standardPath.quadTo(unitWidth + VIEW_OFFSET - breathingOffset, unitHeight * SIX_MULTIPLE + breathingOffset, unitWidth * FOUR_MULTIPLE, unitHeight * SEVEN_MULTIPLE + breathingOffset);
        standardPath.quadTo(unitWidth * SEVEN_MULTIPLE - VIEW_OFFSET + breathingOffset, unitHeight * SIX_MULTIPLE + breathingOffset, unitWidth * SEVEN_MULTIPLE - VIEW_OFFSET + breathingOffset, unitHeight * FOUR_MULTIPLE - breathingOffset);
        standardPath.lineTo(unitWidth * SEVEN_MULTIPLE - VIEW_OFFSET + breathingOffset, unitHeight * TWO_MULTIPLE - breathingOffset);
        standardPath.lineTo(unitWidth * FOUR_MULTIPLE, unitHeight - TOP_POINT_OFFSET - breathingOffset);

        // Move the drawing position to the left from the right.
        standardPath.lineTo(unitWidth + VIEW_OFFSET - breathingOffset, unitHeight * TWO_MULTIPLE - breathingOffset);

        // Draw the path on the canvas.
        canvas.drawPath(standardPath, standardPaint);
    }

    /**
     * Obtain the transparency that changes with the limited time for each ring transmission.
     *
     * @return Transparency that changes with the limited time
     */
    private int getRealAlpha() {
        // Alpha follows a triangle over one cycle: offset 0 gives 0, offset 51 gives 51 * 2 * 20 /
        // 105 = 19, and offset 105 gives 0. Alpha never exceeds BASIC_ALPHA, and the split point
        // DIFFUSION_MARGIN / DOUBLE is 52 in integer math.
        int realAlpha;

        // Determine the transparency based on the limited time for each ring transmission.
        if (breathingOffset <= DIFFUSION_MARGIN / DOUBLE) {
            realAlpha = breathingOffset * DOUBLE * BASIC_ALPHA / DIFFUSION_MARGIN;
        } else {
            realAlpha = (DIFFUSION_MARGIN - breathingOffset) * BASIC_ALPHA * DOUBLE / DIFFUSION_MARGIN;
        }
        return realAlpha;
    }

    /**
     * Start animation
     */
    public void startAnimation() {
        // Clearing pending ticks first keeps repeated calls from running two loops at once, which
        // would double the step rate.
        shieldHandler.removeCallbacksAndMessages(null);
        shieldHandler.sendEmptyMessage(VIEW_MESSAGE);
    }

    /**
     * Stop animation
     */
    public void stopAnimation() {
        // The tick loop only ends here. Otherwise it reposts itself, and queued messages keep the
        // handler and this view referenced.
        shieldHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the view,
     * so the view must be built on a thread that has a Looper.
     */
    class ShieldHandler extends Handler {
        private ShieldHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null) {
                if (msg.what == VIEW_MESSAGE) {
                    // The offset runs 0, 3, ..., 105 and then wraps to 0. That is 36 steps of 70
                    // ms, about 2.5 s per breath.
                    breathingOffset += INTERVAL;
                    if (breathingOffset > DIFFUSION_MARGIN) {
                        breathingOffset = 0;
                    }
                    shieldHandler.sendEmptyMessageDelayed(VIEW_MESSAGE, DELAY_TIME);
                }
                // Every non-null message redraws, even one that does not continue the loop.
                invalidate();
            }
        }
    }
}
