/*
 * Stand-in for the vendor UI kit pull-to-refresh layout: a FrameLayout that shows a text header
 * when its content is pulled down at the top, and asks its Callback to refresh on release.
 */
package com.huawei.uikit.hwswiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class HwSwipeRefreshLayout extends FrameLayout {
    /**
     * What the layout asks of its owner.
     */
    public interface Callback {
        boolean isEnabled();

        void onRefreshStart();

        void onScrollUp();

        boolean needToWait();
    }

    private final int touchSlop;
    private final int refreshDistance;
    private final TextView headerText;
    private Callback callback;
    private View scrollView;
    private boolean showText;
    private CharSequence pullDownText = "";
    private CharSequence canRefreshText = "";
    private CharSequence refreshPushText = "";
    private float downY;
    private boolean dragging;
    private boolean refreshing;
    private float pulled;

    public HwSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public HwSwipeRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerText.setVisibility(GONE);
        addView(headerText, new LayoutParams(LayoutParams.MATCH_PARENT, refreshDistance, Gravity.TOP));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Names the view whose top position decides whether a pull starts a refresh.
     */
    public void setScrollView(View view) {
        scrollView = view;
    }

    public void setIsShowText(boolean isShowText) {
        showText = isShowText;
    }

    public void setPullDownText(CharSequence text) {
        pullDownText = text == null ? "" : text;
    }

    public void setCanRefreshText(CharSequence text) {
        canRefreshText = text == null ? "" : text;
    }

    public void setRefreshPushText(CharSequence text) {
        refreshPushText = text == null ? "" : text;
    }

    /**
     * Ends a running refresh and hides the header.
     */
    public void startFinishRefreshingAnim() {
        refreshing = false;
        pulled = 0;
        headerText.setVisibility(GONE);
        moveContent(0);
    }

    public void notifyRefreshStatusEnd() {
        startFinishRefreshingAnim();
    }

    private View target() {
        if (scrollView != null) {
            return scrollView;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerText) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean canPull() {
        View view = target();
        return !refreshing && callback != null && callback.isEnabled() && (view == null || !view.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy < -touchSlop && callback != null) {
                    callback.onScrollUp();
                }
                if (dy > touchSlop && canPull()) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                pulled = Math.max(0, (event.getY() - downY) / 2);
                moveContent(pulled);
                if (showText) {
                    headerText.setVisibility(VISIBLE);
                    headerText.setText(pulled >= refreshDistance ? canRefreshText : pullDownText);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (pulled >= refreshDistance && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else {
                    startFinishRefreshingAnim();
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        refreshing = true;
        moveContent(refreshDistance);
        if (showText) {
            headerText.setVisibility(VISIBLE);
            headerText.setText(refreshPushText);
        }
        callback.onRefreshStart();
        if (!callback.needToWait()) {
            startFinishRefreshingAnim();
        }
    }

    private void moveContent(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerText) {
                child.setTranslationY(offset);
            }
        }
    }
}
