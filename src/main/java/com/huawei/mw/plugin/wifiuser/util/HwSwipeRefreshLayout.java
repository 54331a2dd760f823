package com.huawei.mw.plugin.wifiuser.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh container. Pulling the content down while it is at its top shows a header;
 * releasing past the trigger height starts a refresh and calls the listener. The owner ends the
 * refresh by setting the header to {@link RefreshHeaderView#STATE_FINISHED} and calling
 * {@link RefreshHeaderView#finishRefresh(RefreshHeaderView, Runnable)} with {@link #finishTask}.
 */
public class HwSwipeRefreshLayout extends ViewGroup {
    private static final float TRIGGER_HEIGHT_DP = 64.0f;

    private static final float DRAG_RATE = 0.5f;

    /**
     * True from the release that starts a refresh until the header is closed.
     */
    public boolean refreshing;

    /**
     * Set by the owner once it has closed the current refresh, so it is closed only once.
     */
    public boolean refreshFinished;

    /**
     * The header shown above the content while pulling and refreshing.
     */
    public RefreshHeaderView headerView;

    /**
     * The scrolling content: the first child given to this layout.
     */
    public View contentView;

    /**
     * Closes the header and makes the layout ready for the next pull.
     */
    public Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            refreshing = false;
            headerOffset = 0;
            if (headerView != null) {
                RefreshHeaderView.setState(headerView, RefreshHeaderView.STATE_IDLE);
            }
            requestLayout();
        }
    };

    private final int triggerHeight;

    private final int touchSlop;

    private OnRefreshListener callback;

    private int headerOffset;

    private float downY;

    private boolean isDragging;

    public HwSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public HwSwipeRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        triggerHeight = (int) (TRIGGER_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = new RefreshHeaderView(context);
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, triggerHeight));
    }

    /**
     * Told when a pull starts a refresh.
     */
    public interface OnRefreshListener {
        /**
         * A refresh has started.
         */
        void onRefresh();
    }

    public void setCallback(OnRefreshListener callback) {
        this.callback = callback;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != headerView && contentView == null) {
            contentView = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        headerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(triggerHeight, MeasureSpec.EXACTLY));
        if (contentView != null) {
            contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int width = right - left - getPaddingLeft() - getPaddingRight();
        headerView.layout(childLeft, childTop + headerOffset - triggerHeight, childLeft + width,
            childTop + headerOffset);
        if (contentView != null) {
            contentView.layout(childLeft, childTop + headerOffset, childLeft + width,
                childTop + headerOffset + contentView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing || contentView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getY() - downY > touchSlop && !contentView.canScrollVertically(-1)) {
                    isDragging = true;
                }
                break;
            default:
                isDragging = false;
                break;
        }
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                headerOffset = Math.max(0, (int) ((event.getY() - downY) * DRAG_RATE));
                RefreshHeaderView.setState(headerView, headerOffset >= triggerHeight
                    ? RefreshHeaderView.STATE_RELEASE : RefreshHeaderView.STATE_PULL);
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                if (headerOffset >= triggerHeight) {
                    headerOffset = triggerHeight;
                    refreshing = true;
                    refreshFinished = false;
                    RefreshHeaderView.setState(headerView, RefreshHeaderView.STATE_REFRESHING);
                    requestLayout();
                    if (callback != null) {
                        callback.onRefresh();
                    }
                } else {
                    finishTask.run();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The header above the content: a spinner that turns while a refresh runs.
     */
    public static class RefreshHeaderView extends FrameLayout {
        /**
         * Closed, nothing pulled.
         */
        public static final int STATE_IDLE = 0;

        /**
         * Pulled, not yet far enough to refresh.
         */
        public static final int STATE_PULL = 1;

        /**
         * Pulled far enough: a release starts a refresh.
         */
        public static final int STATE_RELEASE = 2;

        /**
         * A refresh is running.
         */
        public static final int STATE_REFRESHING = 3;

        /**
         * The refresh has ended and the header is about to close.
         */
        public static final int STATE_FINISHED = 5555;

        private static final long CLOSE_DELAY_MILLIS = 300L;

        private final ProgressBar progressBar;

        public RefreshHeaderView(Context context) {
            super(context);
            progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(View.INVISIBLE);
            addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        }

        /**
         * Sets the header's state.
         *
         * @param header the header
         * @param state one of the STATE_ values
         */
        public static void setState(RefreshHeaderView header, int state) {
            header.progressBar.setVisibility(state == STATE_PULL || state == STATE_IDLE
                ? View.INVISIBLE : View.VISIBLE);
        }

        /**
         * Closes the header shortly after a refresh ended.
         *
         * @param header the header
         * @param finishTask the task that closes it
         */
        public static void finishRefresh(RefreshHeaderView header, Runnable finishTask) {
            header.postDelayed(finishTask, CLOSE_DELAY_MILLIS);
        }
    }
}
