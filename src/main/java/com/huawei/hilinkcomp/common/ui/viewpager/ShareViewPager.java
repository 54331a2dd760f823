package com.huawei.hilinkcomp.common.ui.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A view pager whose swiping can be switched off, so the pages change only from code.
 */
public class ShareViewPager extends ViewPager {
    private boolean isScrollable = true;

    public ShareViewPager(@NonNull Context context) {
        super(context);
    }

    public ShareViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean isScrollable) {
        this.isScrollable = isScrollable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isScrollable && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isScrollable && super.onInterceptTouchEvent(event);
    }
}
