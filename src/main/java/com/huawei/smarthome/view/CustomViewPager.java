/*
 * A ViewPager whose paging can be turned off at runtime. After setScrollable(false), both touch
 * methods return false, so the pager neither takes drags from its children nor handles its own
 * touches, and swiping no longer changes pages.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * custom viewpager.
 */
public class CustomViewPager extends ViewPager {
    /**
     * Starts as true, so the pager acts like a plain ViewPager until setScrollable(false) is
     * called.
     */
    private boolean scrollable = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(null);
    }

    public CustomViewPager(Context context) {
        super(context);
        addOnPageChangeListener(null);
    }

    public void setScrollable(boolean isScrollable) {
        this.scrollable = isScrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }
}
