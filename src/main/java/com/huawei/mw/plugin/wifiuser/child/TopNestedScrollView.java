/*
 * Makes a vertical NestedScrollView step aside when the finger moves mostly sideways, so
 * horizontally scrolling children keep the gesture. Each ACTION_DOWN resets the distance totals
 * and the last touch point. Each ACTION_MOVE adds the absolute x and y steps to those totals, and
 * interception is refused while the horizontal total is larger. Callers can also refuse all move
 * interception through setChildViewEvent. Scroll changes keep atTop in step with whether the view
 * sits at scroll position zero.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 水平滑动时不拦截事件的NestedScrollView
 *
 */
public class TopNestedScrollView extends NestedScrollView {
    /**
     * Sum of absolute y steps since the last ACTION_DOWN; it is compared with horizontalDistance
     * on every move.
     */
    private float verticalDistance;

    private float horizontalDistance;

    private float lastX;

    private float lastY;

    /**
     * While true, every ACTION_MOVE returns false before the distances are updated, so the totals
     * stop growing until the next down.
     */
    private boolean isChildViewEvent = false;

    public TopNestedScrollView(Context context) {
        super(context);
    }

    public TopNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * 设置底层子view触摸事件
     *
     * @param isChildViewEvent boolean
     */
    public void setChildViewEvent(boolean isChildViewEvent) {
        this.isChildViewEvent = isChildViewEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // 按下
            case MotionEvent.ACTION_DOWN:
                horizontalDistance = 0;
                verticalDistance = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                if (isChildViewEvent) {
                    // 子view发起事件
                    return false;
                }
                float curX = ev.getX();
                float curY = ev.getY();
                // Example: moves of (+12, +3) then (-8, +4) give horizontal 20 and vertical 7, so
                // the gesture is left to the child.
                horizontalDistance += Math.abs(curX - lastX);
                verticalDistance += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                // 如果水平移动的距离大于竖直移动的距离则表示是水平的移动
                if (horizontalDistance > verticalDistance) {
                    return false;
                }
            // A vertical-dominant ACTION_MOVE falls through to here and then to super, which
            // applies NestedScrollView's own drag check.
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    boolean atTop = true; //是否已经置顶

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // atTop becomes true only when the scroll offset is exactly 0; any other offset clears it.
        if (getScrollY() == 0) {
            if (!atTop) {
                atTop = true;
            }
        } else {
            atTop = false;
        }
    }
}
