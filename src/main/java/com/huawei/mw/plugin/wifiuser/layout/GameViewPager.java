/*
 * Turns short taps into page selection by hit-testing the pager's children on screen. A down event
 * records its coordinates; an up within 10 px on both axes is matched against children tagged with
 * an Integer page position, with the bounds of pages before the current one shifted. A hit selects
 * that page, a miss notifies the TouchStateListener, and the event still reaches the normal pager
 * handling. Turning scrolling off makes all three touch methods return false, so the pager ignores
 * touch entirely.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义ViewPager。根据触摸坐标计算每个item控件区域，判断点击落在哪个item内部并切换到该item。
 * 因为item的缩放，需要重新计算左右边界。
 */
public class GameViewPager extends ViewPager {
    private static final String TAG = GameViewPager.class.getSimpleName();

    /**
     * Coordinates of the last down event, compared with the up event to tell a tap from a swipe.
     */
    private float releaseX;

    private float releaseY;

    /**
     * 是否可以滑动
     */
    private boolean isScrollable = true;

    private TouchStateListener stateListener;


    public GameViewPager(Context context) {
        super(context);
    }

    public GameViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A null event is reported as handled.
        if (ev == null) {
            return true;
        }
        // When disabled, nothing is dispatched, so children receive no touches either.
        if (!isScrollable) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            releaseX = ev.getX();
            releaseY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float currentX = ev.getX();
            float currentY = ev.getY();
            // Movement over 10 px on either axis counts as a swipe and is passed on without
            // hit-testing.
            if ((Math.abs(currentX - releaseX) > 10f) || (Math.abs(currentY - releaseY) > 10f)) {
                return super.dispatchTouchEvent(ev);
            }

            int index = -1;
            int currentIndex = getCurrentItem();
            int count = getChildCount();
            int[] locs = new int[2];
            for (int i = 0; i < count; i++) {
                View view = getChildAt(i);
                if (view == null) {
                    continue;
                }
                Object tag = view.getTag();
                // Only children tagged with an Integer take part; the tag is the page position
                // used for selection.
                if (!(tag instanceof Integer)) {
                    continue;
                }
                int position = (int) tag;
                view.getLocationOnScreen(locs);
                int left;
                int right = locs[0] + view.getWidth();
                int locTop = locs[1];
                int locBottom = locs[1] + view.getHeight();
                // For pages before the current one, both edges move left by a quarter of the width
                // (the 0.0f terms add nothing): width 400 at x 100 gives 0 to 400 instead of 100
                // to 500.
                if (position < currentIndex) {
                    right = (int) (right
                            - (view.getWidth() * 0.5f * 0.5f + view.getWidth() * Math.abs(0.0f) * 0.5f));
                    left = (int) (locs[0]
                            - (view.getWidth() * 0.5f * 0.5f + view.getWidth() * Math.abs(0.0f) * 0.5f));
                } else if (position == currentIndex) {
                    left = (int) (locs[0] + view.getWidth() * Math.abs(0.0f));
                } else {
                    right = (int) (right - view.getWidth() * Math.abs(0.0f) * 0.5f);
                    left = (int) (locs[0] - view.getWidth() * Math.abs(0.0f) * 0.5f);
                }
                float x = ev.getRawX();
                float y = ev.getRawY();
                // Raw screen coordinates are compared with on-screen locations using strict
                // bounds, so a tap exactly on an edge misses.
                if (x > left && x < right && y > locTop && y < locBottom) {
                    index = position;
                    break;
                }
            }

            // The first matching child wins; with no match the empty-area callback runs if a
            // listener is set.
            if (index != -1) {
                setItem(index);
            } else if (stateListener != null) {
                stateListener.onEmptyAreaClick();
            }
        }
        // After selection the up event still goes through normal dispatch.
        return super.dispatchTouchEvent(ev);
    }

    private void setItem(int index) {
        // Skips setCurrentItem when the tapped page is already current.
        if (getCurrentItem() != index) {
            setCurrentItem(index);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, touches are neither consumed here nor intercepted below.
        if (isScrollable) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScrollable) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    public void setIsScrollable(boolean isScrollable) {
        this.isScrollable = isScrollable;
    }

    public interface TouchStateListener {
        /**
         * 点击空白区域
         */
        void onEmptyAreaClick();
    }

    public void setStateListener(TouchStateListener stateListener) {
        this.stateListener = stateListener;
    }
}
