package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.base.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * View showing a countdown in seconds next to a wait image.
 */
public class TimeDownView extends RelativeLayout {
    private static final int ROTATING_DURATION = 300;

    private static final float START_ANIMAT_DEGREES = 0.0f;

    private static final float ROTATING_PIVOT_Y_VALUE = 0.5f;

    private static final float ROTATING_PIVOT_X_VALUE = 0.5f;

    private static final int COUNT_DOWN = 0;

    private static final int TIME_DELAY = 1000;

    private static final int TIME_DOWN_TEXT_INITIAL = -1;

    private TextView timeDownTextView;

    private ImageView timeDownWaitImage;

    private Timer timer;

    private boolean isPausedOnDetach;

    private int timeDownText = TIME_DOWN_TEXT_INITIAL;

    private List<Subscriber> subscribers = new ArrayList<>();

    private MyHandler handler;

    /**
     * Creates the view.
     *
     * @param context context of this object
     */
    public TimeDownView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Creates the view.
     *
     * @param context context of this object
     * @param attrs attributeSet
     */
    public TimeDownView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    /**
     * Creates the view.
     *
     * @param context context of this object
     * @param attrs attributeSet
     * @param defStyleAttr defStyleAttr
     */
    public TimeDownView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.time_down_wait_layout_hilink, this);
        timeDownTextView = v.findViewById(R.id.progress_textView);
        timeDownWaitImage = v.findViewById(R.id.progress_imageView);

        // The handler binds to the looper of the thread that builds the view, normally the UI
        // thread, where the text is set.
        handler = new MyHandler(this);
    }

    private void rotateAnima(float start) {
        // Start and end angles are equal, so this holds a fixed rotation about the image centre,
        // and fillAfter keeps it after the 300 ms run.
        Animation rotateAnim = new RotateAnimation(start, start,
                Animation.RELATIVE_TO_SELF, ROTATING_PIVOT_X_VALUE,
                Animation.RELATIVE_TO_SELF, ROTATING_PIVOT_Y_VALUE);
        rotateAnim.setDuration(ROTATING_DURATION);
        rotateAnim.setFillAfter(true);
        timeDownWaitImage.startAnimation(rotateAnim);
    }

    /**
     * Applies the initial rotation to the wait image.
     */
    public void startAnimat() {
        rotateAnima(START_ANIMAT_DEGREES);
    }

    private void startTimeDownText() {
        timeDownTextView.setText(String.valueOf(timeDownText));
        final Timer countTimer = new Timer();
        timer = countTimer;
        // The task runs on the Timer thread, so it only changes the count and leaves the text
        // update to the handler. With a zero delay the first tick comes at once: starting from 5,
        // the text shows 4 almost immediately and 0 after about 4000 ms.
        countTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The count stops at zero and the timer ends after that tick, so subscribers are
                // notified once. A negative start value ends after one tick and never notifies.
                if (timeDownText > 0) {
                    timeDownText--;
                }
                handler.sendEmptyMessage(COUNT_DOWN);
                if (timeDownText <= 0) {
                    countTimer.cancel();
                }
            }
        }, 0, TIME_DELAY);
    }

    /**
     * Starts the countdown from the given value if it is not already running.
     *
     * @param second second
     */
    public void setTimeDownText(int second) {
        // Calls made once a countdown has started, even after it ended, are ignored; stopTime sets
        // the timer back to null so a new value can start.
        if (timer == null) {
            timeDownText = second;
            startTimeDownText();
        }
    }

    /**
     * Stops the countdown and removes all subscribers.
     */
    public void stopTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        isPausedOnDetach = false;

        // Subscribers must be added again after a stop.
        removeSubscriber();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
            isPausedOnDetach = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isPausedOnDetach && timer == null) {
            isPausedOnDetach = false;
            startTimeDownText();
        }
    }

    private void timerIsOver() {
        if (timeDownText == 0) {
            for (Subscriber sub : new ArrayList<>(subscribers)) {
                // addSubscriber accepts null, so null entries are skipped here.
                if (sub != null) {
                    sub.timerOver();
                }
            }
        }
    }

    private void removeSubscriber() {
        subscribers.clear();
    }

    static class MyHandler extends Handler {
        private SoftReference<TimeDownView> reference;
        private MyHandler(TimeDownView view) {
            reference = new SoftReference<>(view);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            // Ticks that arrive after the view is gone are dropped.
            TimeDownView view = reference.get();

            if (view != null) {
                switch (message.what) {
                    case COUNT_DOWN:
                        view.timeDownTextView.setText(String.valueOf(view.timeDownText));
                        view.timerIsOver();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Notified when the countdown reaches zero.
     */
    public interface Subscriber {
        void timerOver();
    }

    /**
     * Registers a subscriber to be notified when the countdown reaches zero.
     *
     * @param subscriber subscriber to notify
     */
    public void addSubscriber(Subscriber subscriber) {
        subscribers.add(subscriber);
    }
}
