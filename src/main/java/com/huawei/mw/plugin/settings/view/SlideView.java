/*
 * Provides a row that scrolls sideways to reveal a delete area, driven by SlideDeleteListView. The
 * list calls beginDrag on down, scrolls the view directly while dragging, and calls smoothScrollTo
 * on release. smoothScrollTo starts a Scroller animation that computeScroll advances frame by
 * frame, and each state change is reported to an optional listener.
 */
package com.huawei.mw.plugin.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.huawei.mw.plugin.settings.R;

public class SlideView extends LinearLayout {
    public Scroller mScroller;
    public OnSlideStateListener slideListener;
    private Context mContext;
    private LinearLayout contentLayout;

    /**
     * Width of the delete area, 80 dp, converted to pixels in initView; the list clamps scrolling
     * to it.
     */
    int deleteWidth = 80;

    /**
     * Drag bookkeeping written by SlideDeleteListView: lastX and lastY hold the previous event
     * position, and mStartX holds the raw x where the drag started.
     */
    int lastX = 0;

    int lastY = 0;

    int mStartX = 0;

    public SlideView(Context context) {
        super(context);
        initView();
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        mContext = getContext();
        mScroller = new Scroller(mContext);
        setOrientation(HORIZONTAL);
        // Inflates the row layout into this view; content added later goes into its view_content
        // container.
        inflate(mContext,R.layout.wifi_close_slide_delete_view_hilink, this);
        contentLayout = (LinearLayout) findViewById(R.id.view_content);

        deleteWidth = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, deleteWidth, getResources()
                        .getDisplayMetrics()));
    }

    public void setOnSlideListener(OnSlideStateListener slideListener) {
        this.slideListener = slideListener;
    }

    public interface OnSlideStateListener {
        void onSlideStateChanged(View view, int state);
    }

    public void setContentView(View content) {
        contentLayout.addView(content);
    }

    final void smoothScrollTo(int destX) {
        int scrollX = getScrollX();
        int delta = destX - scrollX;
        // The animation lasts 3 ms per pixel, e.g. closing from 240 px takes 720 ms.
        mScroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta) * 3);
        invalidate();
        if (slideListener != null) {
            // 0: scrolled back closed, 2: scrolled open
            slideListener.onSlideStateChanged(
                    this,
                    (destX == 0)
                            ? 0
                            : 2);
        }
        // Lets parents intercept touches again once the drag is done, undoing the request made
        // while dragging.
        requestDisallowInterceptTouchEvent(false);
    }

    final void beginDrag(MotionEvent ev) {
        if (ev != null) {
            this.mStartX = (int) ev.getRawX();
            // Stopping a running settle animation lets a new drag start from the current scroll
            // position.
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
            if (slideListener != null) {
                // 1: dragging started
                slideListener.onSlideStateChanged(this,
                        1);
            }

        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Reposting keeps frames coming until the scroller finishes.
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }
}
