/*
 * Auto-scrolling list that advances one item every 3000 ms and lets a vertical swipe step back or
 * forward one item. start posts a PollRunnable that scrolls to the next index and reposts itself
 * while isRunning and autoPollEnabled are both true. A touch down pauses the chain and a lift
 * resumes it. Swipes and the timer move the same mIndex.
 */
package com.huawei.smarthome.hilink.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 自动轮播
 *
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * Distance in pixels a finger must travel between down and up before the lift counts as a
     * swipe.
     */
    private final int mTouchSlop; // 触发轮播的最小滑动值
    private boolean isRunning; // 默认没有在轮播
    private boolean autoPollEnabled; // 轮播开关
    /**
     * Adapter position last scrolled to.
     */
    private int mIndex = 0; // 手动滑动的下标
    private int lastTouchY = 0; // 上次点击位置
    private PollRunnable pollTask = new PollRunnable(this); // 轮播任务

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * 手动开始轮播
     */
    public final void start() {
        // Removing any pending task first keeps one timer chain; without it two chains would run
        // and scroll twice as often.
        if (isRunning) {
            isRunning = false;
            removeCallbacks(pollTask);
        }
        autoPollEnabled = true;
        isRunning = true;
        postDelayed(pollTask, 3000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // A null event is reported as consumed.
        if (motionEvent == null) {
            return true;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) motionEvent.getRawY();
                if (isRunning) {
                    isRunning = false;
                    removeCallbacks(pollTask);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                int endDiffY = (int) motionEvent.getRawY();
                // 向上轮播
                if (endDiffY - lastTouchY > mTouchSlop) {
                    // Finger moved down past the slop, e.g. slop 24, down at 500, up at 540: step
                    // back one item, stopping at 0, and consume the event so the list does not
                    // scroll on its own.
                    if (mIndex != 0) {
                        mIndex--;
                    }
                    smoothScrollToPosition(mIndex);
                    if (autoPollEnabled) {
                        start();
                    }
                    return true;
                }
                // 向下轮播
                if (lastTouchY - endDiffY > mTouchSlop) {
                    mIndex++;
                    smoothScrollToPosition(mIndex);
                    if (autoPollEnabled) {
                        start();
                    }
                    return true;
                }
                // Movement within the slop only resumes polling and lets RecyclerView handle the
                // event.
                if (autoPollEnabled) {
                    start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Holds the view weakly so a pending post does not keep it alive; run ends the chain once the
     * view is gone or either flag is false.
     */
    static final class PollRunnable implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;

        PollRunnable(AutoPollRecyclerView recyclerView) {
            final WeakReference<AutoPollRecyclerView> weakReference = new WeakReference<>(recyclerView);
            mReference = weakReference;
        }

        @Override
        public final void run() {
            final AutoPollRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.isRunning && recyclerView.autoPollEnabled) {
                recyclerView.smoothScrollToPosition(++recyclerView.mIndex);
                recyclerView.postDelayed(recyclerView.pollTask, 3000);
            }
        }
    }
}
