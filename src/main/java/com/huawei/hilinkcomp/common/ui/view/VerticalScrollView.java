/*
 * ScrollView that stops taking over a drag for vertical scrolling when the gesture has moved
 * further sideways than up and down, or while the child-event flag is set, leaving such moves to
 * the child views.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {
    /**
     * Distance travelled on each axis since ACTION_DOWN, plus the last touch point, from which the
     * next step is added.
     */
    private float mXDistance, mYDistance, mXLast, mYLast;
    private boolean isChildViewEvent = false;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChildViewEvent(boolean childViewEvent) {
        isChildViewEvent = childViewEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Reset on every new gesture so that each touch is judged afresh.
                mXDistance = mYDistance = 0f;
                mXLast = ev.getX();
                mYLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // While the flag is set, no move is intercepted, whatever its direction.
                if (isChildViewEvent) {
                    return false;
                }
                final float curX = ev.getX();
                final float curY = ev.getY();
                mXDistance += Math.abs(curX - mXLast);
                mYDistance += Math.abs(curY - mYLast);
                mXLast = curX;
                mYLast = curY;
                // Both totals sum absolute steps, so back-and-forth jitter adds up; mostly
                // sideways moves stay with the child, and anything else is left to ScrollView to
                // decide.
                if (mXDistance > mYDistance) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
