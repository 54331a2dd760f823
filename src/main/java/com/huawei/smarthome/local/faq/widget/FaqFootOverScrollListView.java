/*
 * A list view that can stop content being pulled down past the top, takes over vertical drags
 * longer than the touch slop from its children, and passes its height to an overscroll footer
 * drawable that implements the listener interface. headOverScroll is read from an XML attribute
 * and defaults to true.
 */
package com.huawei.smarthome.local.faq.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import com.huawei.smarthome.common.ui.view.ScrollTopEnableListView;
import com.huawei.smarthome.feedback.R;

/**
 * 可控制头部过度滚动并带底部提示的ListView
 */
public class FaqFootOverScrollListView extends ScrollTopEnableListView {
    private int mTouchSlop;

    /**
     * -1 means no pointer is being tracked. It is set on down and cleared on up or cancel.
     */
    private int activePointerId = -1;

    private float lastTouchY;

    /**
     * Set after state restore and cleared by the next scrollTo. Nothing else in this class reads
     * it.
     */
    private boolean pendingRestore = false;

    private OverscrollFooterListener footerListener;

    public interface OverscrollFooterListener {
        // 此回调在主线程UI线程
        void onHeightChanged(int height);
    }

    private boolean headOverScroll = true;

    public FaqFootOverScrollListView(Context context) {
        super(context);
        setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public FaqFootOverScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        if (context != null && attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FaqFootOverScrollListView);
            headOverScroll = ta.getBoolean(R.styleable.FaqFootOverScrollListView_faqsdkheadOverScroll, true);
            ta.recycle();
        }
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }

        // The base decision is taken first, so the list's own gesture tracking sees every event.
        boolean isHandledNormally = super.onInterceptTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                activePointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                if (activePointerId != -1) {
                    final int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex == -1) {
                        break;
                    }

                    activePointerId = event.getPointerId(pointerIndex);
                    int moveY = (int) (event.getY(pointerIndex));
                    // lastTouchY changes only on down, so the distance is measured from the down
                    // point. With a slop of 8, a 10-pixel move intercepts the drag.
                    int deltaY = moveY - (int) lastTouchY;
                    if (Math.abs(deltaY) > mTouchSlop) {
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                break;

            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;

            default:
                break;
        }

        // When the base does not intercept, the event still goes to onTouchEvent, so the list
        // follows the gesture while its children keep it.
        if (!isHandledNormally) {
            onTouchEvent(event);
        }

        return isHandledNormally;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // 下拉过顶的时候修正scrollY=0
        if (scrollY < 0 && !headOverScroll) {
            scrollY = 0;
        }

        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        if (pendingRestore) {
            pendingRestore = false;
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        pendingRestore = true;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        super.setOnScrollListener(l);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (footerListener != null) {
            // Keeps the footer drawable told of each new list height.
            footerListener.onHeightChanged(h);
        }
    }

    @Override
    public void setOverscrollFooter(Drawable footer) {
        super.setOverscrollFooter(footer);
        // Only footers that implement the listener get height updates. The first call passes the
        // current height, which is 0 before the first layout.
        if (footer instanceof OverscrollFooterListener) {
            footerListener = (OverscrollFooterListener) footer;
            footerListener.onHeightChanged(getHeight());
        }
    }
}
