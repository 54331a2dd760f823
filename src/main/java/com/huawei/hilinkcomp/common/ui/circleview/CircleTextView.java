/*
 * An ImageView that plays a frame animation and draws a countdown number in its center.
 * loopProgress drives the countdown: its Timer thread decrements progressUnit and passes the value
 * to setTextProgress. setTextProgress applies the value and invalidates on the UI thread, through
 * the Activity given to setContext. While the value is at least progressMin, it is drawn; once it
 * falls below, onDraw reports it to that Activity's IDismissDialog callback instead. cancelTimer
 * and stopAnimation release the timer and the animation.
 */
package com.huawei.hilinkcomp.common.ui.circleview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 添加进度条动画.
 *
 */
public class CircleTextView extends ImageView {
    private static final String TAG = "CircleTextView";
    private static final int TEXT_COLOUR = 0x80000000;
    private static final int TEXT_SIZE = 48;
    private static final int PAINT_WIDTH = 0;
    private static final int DRAW_START = 0;
    private static final int DRAW_HALF = 2;
    /**
     * Selects white or black text on each draw, overriding the colour set in initPaint.
     */
    private boolean isDarkMode;
    private Paint progressPaint;
    private int progressMin;
    /**
     * Created lazily by loopProgress and cleared by cancelTimer.
     */
    private Timer timer;
    /**
     * Value being counted down; it is 0 until setTextProgress or the timer changes it.
     */
    private int progressUnit;
    private IDismissDialog activityContext;
    private AnimationDrawable animaDrawable;

    public CircleTextView(Context context) {
        super(context);
        initPaint();
        initAnimation();
    }

    public CircleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        initAnimation();
    }

    public CircleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        initAnimation();
    }

    public void setDarkMode(boolean tag) {
        isDarkMode = tag;
    }

    private void initPaint() {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(PAINT_WIDTH);
        progressPaint.setColor(TEXT_COLOUR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        if (progressPaint == null) {
            return;
        }
        // The colour is chosen on every draw, so setDarkMode applies at the next redraw even
        // though it does not invalidate.
        if (isDarkMode) {
            progressPaint.setColor(Color.WHITE);
        } else {
            progressPaint.setColor(Color.BLACK);
        }
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // Example: with progressMin 1, the values 3, 2 and 1 are drawn, and 0 triggers the
        // callback; the callback runs on every draw while the value stays below the minimum.
        if (progressUnit >= progressMin) {
            String progress = String.valueOf(progressUnit);
            if (TextUtils.isEmpty(progress)) {
                return;
            }
            progressPaint.setTextSize(TEXT_SIZE);
            Rect rect = new Rect();
            progressPaint.getTextBounds(progress, DRAW_START, progress.length(), rect);
            // Centered with integer division: half the width minus half the text width, and a
            // baseline half the text height below the middle.
            canvas.drawText(progress, width / DRAW_HALF - rect.width() / DRAW_HALF,
                height / DRAW_HALF + rect.height() / DRAW_HALF, progressPaint);
        } else if (activityContext != null) {
            activityContext.isDismissDialog(progressUnit);
        }
    }

    /**
     * 延迟时间设置.
     *
     * @param delay 延迟时间
     * @param speed 时间间隔
     */
    public void loopProgress(int delay, int speed) {
        // An existing timer is reused, so each call adds another repeating task, and all of them
        // decrement the same counter.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread; the decremented value is then reapplied on the UI
                // thread.
                progressUnit = progressUnit - 1;
                setTextProgress(progressUnit);
            }
        }, delay, speed);
    }

    /**
     * 数据显示.
     *
     * @param progress 进度值
     */
    public void setTextProgress(int progress) {
        // Without an Activity set through setContext the UI update is skipped, although the timer
        // task has already changed the field.
        if (activityContext instanceof Activity) {
            ((Activity)activityContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressUnit = progress;
                    invalidate();
                }
            });
        }
    }

    /**
     * 最小值设置.
     *
     * @param min 最小值
     */
    public void setTextMin(int min) {
        progressMin = min;
        invalidate();
    }

    private void initAnimation() {
        ImageLoader.setImageResource(this, R.drawable.common_dialog_process_gray_ud);
        // Expects the drawable now on this view to be an AnimationDrawable; the cast throws
        // otherwise.
        animaDrawable = (AnimationDrawable)getDrawable();
        startAnimation();
    }

    private void startAnimation() {
        if (null != animaDrawable && !animaDrawable.isRunning()) {
            animaDrawable.start();
        }
    }

    /**
     * 停止动画播放.
     */
    public void stopAnimation() {
        if (null != animaDrawable && animaDrawable.isRunning()) {
            animaDrawable.stop();
            // Dropping the reference means startAnimation cannot restart this animation.
            animaDrawable = null;
        }
    }

    /**
     * 停止计数器.
     */
    public void cancelTimer() {
        if (timer != null) {
            // Timer.cancel stops all scheduled tasks; a later loopProgress creates a new timer.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 调用Activity类中的成员方法.
     *
     * @param context 进度条显示界面对象
     */
    public void setContext(Activity context) {
        // Only an Activity that implements IDismissDialog is kept; any other argument leaves the
        // previous value in place.
        if (context == null || !(context instanceof CircleTextView.IDismissDialog)) {
            return;
        }
        activityContext = (CircleTextView.IDismissDialog)context;
    }

    /**
     * 监听接口.
     *
     */
    public interface IDismissDialog {
        /**
         * 监听接口回调方法.
         *
         * @param progress 当前进度
         */
        void isDismissDialog(int progress);
    }
}
