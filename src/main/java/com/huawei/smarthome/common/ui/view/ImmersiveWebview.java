/*
 * WebView that tracks its own vertical scroll offset and, on each touch-down, decides whether its
 * ancestors may intercept the rest of the gesture. The decision compares the raw screen Y of the
 * touch against a horizontal band computed from the display width and shifted up by the current
 * scroll, so the band follows the page content. Move events are also reported to an optional
 * listener, and every event is finally handled by the normal WebView logic.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import cafebabe.DisplayUtils2;
import cafebabe.ScreenLayoutUtils;

/**
 * 沉浸式webview
 */
public class ImmersiveWebview extends WebView {
    private static final String TAG = ImmersiveWebview.class.getSimpleName();

    private int scrollY;
    private Context mContext;
    private int interceptMode;

    /**
     * Read once when the class is loaded and shared by all instances, so the value never changes
     * afterwards.
     */
    private static final float displayWidth = DisplayUtils2.getDisplayWidth();

    /**
     * 页面滑动事件监听器
     */
    private ImmersiveWebview.OnScrollChangedListener scrollChangedListener;

    /**
     * 页面触摸事件监听器
     */
    private OnTouchMovedListener touchMovedListener;

    private static final int TAP_MODE = 1;

    public ImmersiveWebview(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public ImmersiveWebview(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * Instances built here use TAP_MODE, which turns off the touch-down band check so ancestors
     * keep their normal interception.
     */
    public ImmersiveWebview(@NonNull Context context, byte tapMode) {
        super(context);
        interceptMode = TAP_MODE;
        mContext = context;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Kept so the band in onTouchEvent moves up as the page scrolls.
        scrollY = t;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        float y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (touchMovedListener != null) {
                    touchMovedListener.onTouchMoved();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (interceptMode != TAP_MODE) {
                    float topOffset = ScreenLayoutUtils.dipToPx(mContext, 76.0f);
                    float contentWidth = displayWidth - ScreenLayoutUtils.dipToPx(mContext, 20.0f);
                    // The band top is 76dp plus contentWidth scaled by 120/720, minus the scroll;
                    // the bottom adds contentWidth scaled by 620/1320. With contentWidth 1080px,
                    // topOffset 228px and scrollY 0, the band runs from 408px to about 915px;
                    // after scrolling 300px it runs from 108px to about 615px.
                    float displayHeight = topOffset + contentWidth / 720.0f * 120.0f - scrollY;
                    float backGroundDpHeight = (contentWidth / 1320.0f * 620.0f) + displayHeight;
                    if (y > displayHeight && y < backGroundDpHeight) {
                        // Inside the band the parent chain is told not to intercept, so the whole
                        // gesture stays with this view; outside it interception is allowed again,
                        // which clears a request left from an earlier touch.
                        requestDisallowInterceptTouchEvent(true);
                    } else {
                        requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener mScrollChangedListener) {
        this.scrollChangedListener = mScrollChangedListener;
    }

    public void setOnTouchMovedListener(OnTouchMovedListener mOnTouchMovedListener) {
        this.touchMovedListener = mOnTouchMovedListener;
    }

    public interface OnScrollChangedListener {

    }

    /**
     * 触摸事件监听回调
     */
    public interface OnTouchMovedListener {
        /**
         * 当页面滑动时，回调
         */
        void onTouchMoved();
    }

    /**
     * @param direction This is positive for down, and negative for up.
     * @return boolean
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return super.canScrollVertically(direction);
    }
}
