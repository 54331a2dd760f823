/*
 * A ViewPager whose swiping can be turned off with setScanScroll and whose smooth scrolling is
 * limited to adjacent pages. Touch handling is wrapped so that an IllegalArgumentException from
 * ViewPager is logged and the event is reported as unhandled.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import cafebabe.Logger;

/**
 * 可控制是否禁止滑动的viewpager
 *
 */
public class MyHomeViewPager extends ViewPager {
    private static final String TAG = MyHomeViewPager.class.getSimpleName();

    /**
     * When false, swipes are neither handled nor intercepted, but setCurrentItem still moves
     * pages.
     */
    private boolean scanScrollEnabled = true;

    public MyHomeViewPager(Context context) {
        super(context);
    }

    public MyHomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScrollEnabled) {
        this.scanScrollEnabled = scanScrollEnabled;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scanScrollEnabled) {
            try {
                return super.onTouchEvent(event);
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "onTouchEvent IllegalArgumentException");
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 设置当前选中项
     *
     * @param item Item index to select
     * @param smoothScroll True to smoothly scroll to the new item, false to transition immediately
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // 跨度大于1页时禁用滚动动画
        smoothScroll = Math.abs(getCurrentItem() - item) <= 1 && smoothScroll;
        // Example: from item 0, an animated request for item 2 becomes an instant jump, while one
        // for item 1 stays animated.
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scanScrollEnabled) {
            try {
                return super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "onInterceptTouchEvent IllegalArgumentException");
                return false;
            }
        } else {
            return false;
        }
    }
}
