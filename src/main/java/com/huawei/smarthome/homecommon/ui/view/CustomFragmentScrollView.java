/*
 * Extends ScrollView to clamp the scroll offset to the content height and to leave mostly
 * horizontal drags to child views. onLayout records the viewport height. onScrollChanged compares
 * that height with either the children's measured heights or, for the "myhome" type, a fixed 276.5
 * dp height, and pulls any overshoot back into range. onInterceptTouchEvent sums the absolute X
 * and Y movement since the last ACTION_DOWN. Once horizontal travel exceeds vertical travel, it
 * declines to intercept.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import cafebabe.BaseUtil;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

/**
 * 自定义ScrollView
 */
public class CustomFragmentScrollView extends ScrollView {
    private static final String TAG = CustomFragmentScrollView.class.getSimpleName();
    private float lastTouchX;
    private float lastTouchY;
    private float totalDeltaX;
    private float totalDeltaY;
    /**
     * Zero until the first layout; onScrollChanged treats zero as "height not yet known".
     */
    private int viewportHeight = 0;
    private int myhomeContentHeight;
    private String mType;
    private ScrollChangedListener scrollChangedListener;
    private TouchMoveListener touchMoveListener;

    /**
     * CustomFragmentScrollView构造方法
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public CustomFragmentScrollView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Computed once here in pixels; it replaces the children's measured heights only when the
        // type is "myhome".
        myhomeContentHeight = ScreenLayoutUtils.dipToPx(BaseUtil.getAppContext(), 276.5f);
    }

    /**
     * 设置界面类型,myhome页为特殊处理部分
     *
     * @param type 界面类型
     */
    public void setType(String type) {
        mType = type;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        viewportHeight = b - t;
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (viewportHeight == 0) {
            // 尚未得到布局高度时重新布局
            requestLayout();
            // Returning before the clamp avoids working out maxY from a zero viewport, which would
            // let the offset run up to the full content height.
            return;
        }
        int scrollHeight = 0;
        if (TextUtils.equals(mType, "myhome")) {
            // myhome页使用固定的内容高度
            scrollHeight = myhomeContentHeight;
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                scrollHeight += getChildAt(i).getMeasuredHeight();
            }
        }
        // Example: children totalling 1500 px in a 600 px viewport give maxY 900, so an offset of
        // 950 is pulled back to 900. Content shorter than the viewport gives maxY 0 and pins the
        // view at the top.
        int maxY = Math.max(0, scrollHeight - viewportHeight);
        if (t > maxY) {
            scrollTo(0, maxY);
        } else if (t < 0) {
            scrollTo(0, 0);
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        if (ev == null) {
            // A null event is reported as consumed and never reaches ScrollView.
            return true;
        }
        ev.getAction();
        return super.onTouchEvent(ev);
    }

    /**
     * 对外暴露滑动事件接口
     *
     * @param listener 滑动事件监听
     */
    public void setMyScrollChangedListener(ScrollChangedListener listener) {
        scrollChangedListener = listener;
    }

    /**
     * 对外暴露是否允许滑动的接口
     *
     * @param listener 滑动事件监听
     */
    public void setOnTouchMoverListener(TouchMoveListener listener) {
        touchMoveListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The totals are reset on every ACTION_DOWN, so the comparison covers only the
                // current gesture.
                totalDeltaX = 0;
                totalDeltaY = 0;
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float xDistance = ev.getX();
                float yDistance = ev.getY();
                // Absolute steps are summed, so back-and-forth motion still adds up. For example,
                // steps of (10, 3) and then (8, 4) give totals of 18 and 7, and the view stops
                // intercepting.
                totalDeltaX += Math.abs(xDistance - lastTouchX);
                totalDeltaY += Math.abs(yDistance - lastTouchY);
                lastTouchX = xDistance;
                lastTouchY = yDistance;
                if (totalDeltaX > totalDeltaY) {
                    Logger.printLog(true, TAG, "onInterceptTouchEvent : slide");
                    // Returning false lets the child keep receiving the move events. A tie, or
                    // mostly vertical motion, falls through to ScrollView's own decision.
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 箭头滑动事件监听接口
     */
    public interface ScrollChangedListener {
    }

    /**
     * 滑动事件的监听
     */
    public interface TouchMoveListener {
    }
}
