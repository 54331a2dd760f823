package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the sub device groups in the device classify dialog; swiping can be switched off, e.g.
 * while an icon is dragged.
 */
public class SubContainerViewPager extends ViewPager {
    private boolean canScroll = true;

    public SubContainerViewPager(Context context) {
        super(context);
    }

    public SubContainerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * With swiping off, touches are neither consumed nor intercepted, so the pages get them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }
}
