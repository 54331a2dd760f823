/*
 * ViewPager whose swiping can be turned off through one static flag: while the flag is true, touch
 * handling and interception both return false, so the pager neither claims nor consumes gestures.
 */
package com.huawei.hilinkcomp.common.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class HomeViewPager extends ViewPager {
    private static final String TAG = "HomeViewPager";

    /**
     * Static, so one setScroll call affects every HomeViewPager in the process at once, not a
     * single instance.
     */
    private static boolean isScroll = false;

    public HomeViewPager(@NonNull Context context) {
        super(context);
    }

    public HomeViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll == false && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScroll == false && super.onInterceptTouchEvent(ev);
    }
}
