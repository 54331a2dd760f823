/*
 * ViewPager whose touch handling can be switched off and whose size can follow its first child.
 * When canScroll is true, dispatchTouchEvent returns false before any handling, so neither the
 * pager nor its pages receive the gesture; when false, all three touch methods defer to ViewPager.
 * onMeasure derives a width and height from the first child and the parent's measure specs and
 * applies them after ViewPager's own measurement.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 滑动控制
 *
 */
public class NoScrollViewPager extends ViewPager {
    private boolean canScroll; // 为 true 时拦截并屏蔽触摸事件

    public NoScrollViewPager(@NonNull Context context) throws NullPointerException {
        this(context, null);
    }

    public NoScrollViewPager(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (canScroll) {
            // Returning false reports the event as unhandled, so the parent stops sending the rest
            // of that gesture here.
            return false;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (canScroll) {
            return true;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScroll) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * 设置滑动标志，为 true 时屏蔽触摸事件
     *
     * @param isCanScroll 滑动标志
     */
    public void setCanScroll(boolean isCanScroll) {
        this.canScroll = isCanScroll;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The smoothScroll argument is dropped, leaving the choice of smooth scrolling to
        // ViewPager's one-argument form.
        super.setCurrentItem(item);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = 0;
        Integer.valueOf(getChildCount());
        // Children are measured first so the first child's measured width and height are available
        // below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            View view = getChildAt(0);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int modeSize = MeasureSpec.getSize(heightMeasureSpec);
            height = modeSize;
            // Example: an AT_MOST spec of 800 with a child measured at 300 gives 300; an
            // UNSPECIFIED spec gives the child's 300; an EXACTLY spec keeps 800. Width follows the
            // same rules.
            if (mode != MeasureSpec.EXACTLY) {
                int h = view != null ? view.getMeasuredHeight() : 0;
                if (mode == MeasureSpec.AT_MOST) {
                    height = Math.min(h, modeSize);
                } else {
                    height = h;
                }
            }
        }
        if (getChildCount() > 0) {
            View view = getChildAt(0);
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            int modeSize = MeasureSpec.getSize(widthMeasureSpec);
            if (mode == MeasureSpec.EXACTLY) {
                width = modeSize;
            } else {
                int w = view != null ? view.getMeasuredWidth() : 0;
                if (mode == MeasureSpec.AT_MOST) {
                    width = Math.min(w, modeSize);
                } else {
                    width = w;
                }
            }
        }
        // With no children or a zero size, ViewPager's own measurement stands; otherwise it still
        // runs so the pages are measured, and setMeasuredDimension then replaces its result.
        if (height <= 0 || width <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(width, height);
        }
    }
}
