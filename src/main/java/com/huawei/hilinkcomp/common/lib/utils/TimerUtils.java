/*
 * Runs a ticking clock in a TextView: each tick parses the shown yyyy-MM-dd HH:mm:ss time, adds
 * one second and writes it back after a prefix. The runnable re-reads the view text and passes it
 * to the two-argument showCurrentSystemTime, which strips the prefix. The one-argument overload
 * then renders the next time and reposts the runnable one second later. The loop continues until
 * onDestroy removes pending ticks and drops the handler, and a null TextView leaves the object
 * inert.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import cafebabe.FileLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Use Handler to create time classes.
 *
 */
public class TimerUtils {
    private static final String TAG = TimerUtils.class.getSimpleName();
    private static final int DELAY_TIME = 1000;

    private TextView timerView;


    private Handler handler;

    /**
     * Prefix kept between ticks so the runnable can strip it from the view text and add it back.
     */
    private String replaceStr = "";

    public TimerUtils(TextView textView) {
        if (textView == null) {
            return;
        }
        timerView = textView;
        // The no-argument Handler binds to the current thread's Looper, so construct this on a
        // thread that has one, such as the main thread.
        handler = new Handler();
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (timerView != null) {
                showCurrentSystemTime(timerView.getText().toString(), replaceStr);
            }
        }
    };

    /**
     * Render current time view.
     *
     * @param text       String.
     * @param replaceStr String.
     */
    public void showCurrentSystemTime(String text, String replaceStr) {
        if (text == null) {
            return;
        }
        if (replaceStr == null) {
            return;
        }
        this.replaceStr = replaceStr;
        if (!TextUtils.isEmpty(text)) {
            // Pattern.quote makes the prefix match literally, so characters like "." or "(" in it
            // are not treated as regex syntax.
            text = text.replaceAll(Pattern.quote(replaceStr), "");
            showCurrentSystemTime(text);
        }
    }

    /**
     * Render current time view.
     *
     * @param content String.
     */
    public void showCurrentSystemTime(String content) {
        if (timerView == null || TextUtils.isEmpty(content)) {
            return;
        }
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A shown time ending 12:59:59 parses, gains 1000 ms and is formatted as 13:00:00.
            Date nextDate = new Date(dateFormat.parse(content).getTime()
                    + DELAY_TIME);
            String time = dateFormat.format(nextDate);
            if (replaceStr == null) {
                replaceStr = "";
            }
            timerView.setText(replaceStr + time);
        } catch (ParseException ex) {
            FileLogger.logError(TAG, "ParseException system time parse error");
        }
        // Rescheduling happens even after a parse failure, so unparsable text is retried every
        // second; removing first keeps at most one pending tick.
        if (handler != null) {
            handler.removeCallbacks(mRunnable);
            handler.postDelayed(mRunnable, DELAY_TIME);
        }
    }

    /**
     * Destroy timer.
     */
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(mRunnable);
            // With the handler nulled, a later render call no longer reschedules the loop.
            handler = null;
        }
    }
}
