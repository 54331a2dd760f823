/*
 * A ViewPager that swallows IllegalArgumentException from its touch handling, logging it and
 * reporting the event as unhandled. It also decides, per drag direction, whether a
 * BounceScrollView child keeps a horizontal drag or the pager may page.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cafebabe.Logger;

/**
 * Modify the scroll event,adapter bouncing scroll view scroll.
 *
 */
public class ScrollAdaptedViewPager extends ViewPager {
    private static final String TAG = ScrollAdaptedViewPager.class.getSimpleName();

    public ScrollAdaptedViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ScrollAdaptedViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // On this exception the event is treated as unconsumed instead of crashing.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "onTouchEvent IllegalArgumentException");
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "onInterceptTouchEvent IllegalArgumentException");
            return false;
        }
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Returning true makes the pager leave the drag to the child. With only scrollRightEnable,
        // the default check is used when dx ≤ 0 and the child is not scrolling. With only
        // scrollLeftEnable, the same applies when dx ≥ 0. With neither flag the default check is
        // always used, and with both the result is always true.
        if (v != this && v instanceof BounceScrollView) {
            BounceScrollView view = (BounceScrollView) v;
            if (view.scrollRightEnable && !view.scrollLeftEnable) {
                if (dx <= 0 && !view.mIsScrolling) {
                    return super.canScroll(v, checkV, dx, x, y);
                }
            } else if (!(!view.scrollRightEnable && view.scrollLeftEnable)) {
                boolean canPagerScrollView = view.scrollRightEnable;
                if (!canPagerScrollView) {
                    return super.canScroll(v, checkV, dx, x, y);
                }
            } else if (dx >= 0 && !view.mIsScrolling) {
                return super.canScroll(v, checkV, dx, x, y);
            }
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
