/*
 * Shows a seconds countdown in an inflated text view, counting on a java.util.Timer background
 * thread and drawing each value on the handler's thread. setTimeDownText starts the timer, whose
 * task lowers remainingSeconds and posts message 0 to TimeDownHandler, which writes the value into
 * the text and, at zero, walks endActions. Detaching from the window cancels the timer and flags a
 * pause, and reattaching restarts from the stored remainingSeconds. remainingSeconds is shared by
 * the timer thread and the handler.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.homecommon.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TimeDownView extends RelativeLayout {

    private TextView progressText;
    public ImageView progressImage;

    public TimeDownView(Context context) {
        super(context);
        initView(context);
    }

    public TimeDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TimeDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public Timer mTimer;

    /**
     * -1 until setTimeDownText runs; written on the timer thread and read by the handler.
     */
    int remainingSeconds = -1;
    /**
     * Public list that the handler walks when the count reaches zero.
     */
    public List<Object> endActions = new ArrayList<>();

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.time_down_wait_layout, this);
        progressText = view.findViewById(R.id.progress_textView);
        progressImage = view.findViewById(R.id.progress_imageView);
        // Handler's no-argument constructor binds to the looper of the thread building the view,
        // so text updates run there, normally the UI thread.
        timeHandler = new TimeDownHandler();
    }


    /**
     * Implements every AnimationListener callback as a no-op.
     */
    public static final class EmptyAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }
    }

    TimeDownHandler timeHandler;

    /**
     * Does nothing while mTimer is set, so a second call during a countdown cannot restart it. The
     * task cancels only the Timer and leaves mTimer set, so later calls stay ignored until a
     * detach clears it. The first run fires at once, then every 1000 ms: for times 3 the text
     * shows 3, the first tick posts 2 straight away, then 1 after one second and 0 after two, and
     * the timer stops. For times 0 or below, the value is posted unchanged once and the timer
     * stops.
     */
    public void setTimeDownText(int times) {
        if (mTimer == null) {
            remainingSeconds = times;
            progressText.setText(String.valueOf(times));
            final Timer timer = new Timer();
            mTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Stops at 0; the timer ends once 0 has been posted.
                    if (remainingSeconds > 0) {
                        remainingSeconds--;
                    }
                    timeHandler.sendEmptyMessage(0);
                    if (remainingSeconds <= 0) {
                        timer.cancel();
                    }
                }
            }, 0, 1000);
        }
    }

    /**
     * Set only when a detach cancelled a live timer; tells onAttachedToWindow to resume.
     */
    private boolean isPausedOnDetach;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the background thread while off screen; remainingSeconds keeps the
        // count so a reattach resumes from it.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            isPausedOnDetach = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only after a detach that stopped a timer, and only if no new timer was started
        // meanwhile.
        if (isPausedOnDetach && mTimer == null) {
            isPausedOnDetach = false;
            setTimeDownText(remainingSeconds);
        }
    }

    final class TimeDownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 is handled, which is the only message the timer task sends.
            if (msg.what == 0) {
                progressText.setText(String.valueOf(remainingSeconds));
                // Checked on every tick; the value 0 is posted once, as the timer ends there.
                if (remainingSeconds == 0) {
                    for (Object action : endActions) {

                    }
                }
            }
        }
    }
}
