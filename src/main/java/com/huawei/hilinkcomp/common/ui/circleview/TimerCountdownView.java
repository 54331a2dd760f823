package com.huawei.hilinkcomp.common.ui.circleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A ring that empties while a countdown runs, telling its listeners the time left ("m:ss") each
 * second and when the time is up. Whether a countdown is running is shared by all instances, so
 * a screen can stop it from anywhere.
 */
public class TimerCountdownView extends View {
    private static final long SECOND_MS = 1000L;

    private static final int SECONDS_PER_MINUTE = 60;

    private static final float RING_WIDTH_DP = 4.0f;

    private static final float FULL_CIRCLE = 360.0f;

    private static final float START_ANGLE = -90.0f;

    private static volatile boolean sIsCountDownStatus;

    private static int sCountdownId;

    private int countdownId;

    private final List<CountdownTimerListener> listeners = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF ringBounds = new RectF();

    private int maxTime;

    private int remainingTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!sIsCountDownStatus) {
                return;
            }
            remainingTime--;
            notifyTime();
            invalidate();
            if (remainingTime <= 0) {
                sIsCountDownStatus = false;
                for (CountdownTimerListener listener : new ArrayList<>(listeners)) {
                    listener.onTimeArrive(true);
                }
                return;
            }
            handler.postDelayed(this, SECOND_MS);
        }
    };

    public TimerCountdownView(Context context) {
        this(context, null);
    }

    public TimerCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RING_WIDTH_DP,
            getResources().getDisplayMetrics());
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(ringWidth);
        backgroundPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0x25, 0x7E, 0xF5));
    }

    /**
     * Whether a countdown is running; false stops the running one.
     */
    public static void setIsCountDownStatus(boolean isCountDown) {
        sIsCountDownStatus = isCountDown;
    }

    public static boolean isCountDownStatus() {
        return sIsCountDownStatus;
    }

    /**
     * @param seconds the length of a countdown
     */
    public void setMaxTime(int seconds) {
        maxTime = Math.max(0, seconds);
        remainingTime = maxTime;
        invalidate();
    }

    public void addCountdownTimerListener(CountdownTimerListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Starts a countdown from the full time; a countdown already running goes on.
     */
    public void updateView() {
        if (sIsCountDownStatus) {
            return;
        }
        handler.removeCallbacks(tick);
        remainingTime = maxTime;
        countdownId = ++sCountdownId;
        sIsCountDownStatus = true;
        notifyTime();
        invalidate();
        handler.postDelayed(tick, SECOND_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        if (countdownId == sCountdownId) {
            sIsCountDownStatus = false;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = backgroundPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        ringBounds.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
            (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawArc(ringBounds, 0, FULL_CIRCLE, false, backgroundPaint);
        if (maxTime > 0) {
            canvas.drawArc(ringBounds, START_ANGLE, FULL_CIRCLE * remainingTime / maxTime, false, progressPaint);
        }
    }

    private void notifyTime() {
        int left = Math.max(0, remainingTime);
        String text = String.format(Locale.ROOT, "%d:%02d", left / SECONDS_PER_MINUTE, left % SECONDS_PER_MINUTE);
        for (CountdownTimerListener listener : new ArrayList<>(listeners)) {
            listener.onCountDown(text);
        }
    }

    /**
     * Told the time left each second, and when it is up.
     */
    public interface CountdownTimerListener {
        void onCountDown(String time);

        void onTimeArrive(boolean isTimeArrive);
    }
}
