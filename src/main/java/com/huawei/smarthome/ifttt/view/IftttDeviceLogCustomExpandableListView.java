/*
 * ExpandableListView with pull-to-refresh at the top and pull-to-load-more at the bottom, built on
 * the header and footer rows added at construction. Touch moves stretch the header height or the
 * footer bottom margin by a damped share of finger travel and update their labels. On release past
 * the 145 px header threshold or the 50 px footer margin, it calls the RefreshLoadListener. It
 * then animates the stretched part back with a Scroller that computeScroll applies frame by frame.
 * The view is its own scroll listener so it can record the item count, and it forwards each
 * callback to any outside listener. Loading state and page numbers are shared with the host
 * through public fields and setters.
 */
package com.huawei.smarthome.ifttt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import cafebabe.Logger;

public class IftttDeviceLogCustomExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
    public static final String TAG =
            IftttDeviceLogCustomExpandableListView.class.getSimpleName();
    /**
     * Set when a load-more starts. This class clears it only in setPullLoadEnable(true), and while
     * it is set, upward drags don't stretch the footer.
     */
    public boolean loadingMore;
    /**
     * Subtracted, along with the header and footer rows, from the item count when checking whether
     * the last loaded position is already reached.
     */
    public int footerOffset;
    public IftttCustomExpandableListViewFooter footerView;
    /**
     * Latest count from onScroll, which includes the header and footer rows, so totalItemCount - 1
     * is the footer's position.
     */
    public int totalItemCount;
    private IftttCustomExpandableListViewHeader headerView;
    private AbsListView.OnScrollListener scrollListener;
    private boolean pullRefreshEnabled;
    private boolean pullLoadEnabled;
    /**
     * -1 means no reference touch position is held. It is compared with a tolerance because it is
     * a float.
     */
    private float lastTouchY = -1;
    private Scroller scroller;
    /**
     * Set when a release starts a refresh. While true, drags don't stretch the header and the
     * release animation stops at the threshold instead of 0. In this class only
     * setPullRefreshEnable(true) clears it.
     */
    public boolean refreshing = false;
    private int refreshThreshold = -1;
    /**
     * Chooses what computeScroll animates: 0 is the header height and 1 is the footer bottom
     * margin.
     */
    private int scrollTarget;
    /**
     * -1 or 0 makes onTouchEvent refuse every event. Any other value is compared with
     * totalItemCount - 2 - footerOffset to tell that no more pages exist.
     */
    public long lastLoadPosition = -1;
    private RefreshLoadListener loadMoreListener;
    /**
     * Last page requested. It is incremented before each onLoadMore call, so starting from 0 the
     * first load asks for page 1.
     */
    private int pageNumDevice = 0;

    public IftttDeviceLogCustomExpandableListView(Context context) {
        super(context);
        initView(context);
    }

    public IftttDeviceLogCustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IftttDeviceLogCustomExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // Calls the parent directly because the override below only stores an outside listener.
        // This keeps this view as the registered listener.
        super.setOnScrollListener(this);
        headerView = new IftttCustomExpandableListViewHeader(context);
        addHeaderView(headerView);
        footerView = new IftttCustomExpandableListViewFooter(context);
        addFooterView(footerView);
        // Header height in pixels past which a release starts a refresh, and at which the header
        // rests while refreshing.
        refreshThreshold = 145;
    }

    /**
     * Does nothing when the header is collapsed, or when refreshing and already at or below the
     * threshold. Otherwise it animates to the threshold while refreshing and to 0 when not. For
     * example, a 200 px header while refreshing scrolls by 145 - 200 = -55 over 400 ms, and the
     * same header when not refreshing scrolls by -200.
     */
    public final void resetHeaderHeight() {
        int height = headerView.getVisibleHeight();
        Logger.printLog(true, TAG, "resetHeaderHeight --height = ", height);
        if (height == 0) {
            return;
        }
        if (refreshing && height <= refreshThreshold) {
            return;
        }
        int finalHeight = 0;
        if (refreshing && height > refreshThreshold) {
            finalHeight = refreshThreshold;
        }
        scrollTarget = 0;
        int ds = finalHeight - height;
        Logger.printLog(true, TAG, "resetHeaderHeight ds = ", ds);
        scroller.startScroll(0, height, 0, ds, 400);
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        Logger.printLog(true, TAG, "onScrollStateChanged --scrollState = ", scrollState);
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The count is stored before forwarding so the touch logic can locate the footer.
        this.totalItemCount = totalItemCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        Logger.printLog(true, TAG, "setOnScrollListener----");
        scrollListener = l;
    }

    /**
     * Disabling shrinks the header's content to 0 x 0 rather than removing the header. Enabling
     * restores full width and content height and clears refreshing.
     */
    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
        if (!pullRefreshEnabled) {
            ViewGroup.LayoutParams layoutParams = headerView.contentLayout.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            headerView.contentLayout.setLayoutParams(layoutParams);
        } else {
            refreshing = false;
            ViewGroup.LayoutParams layoutParams = headerView.contentLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            headerView.contentLayout.setLayoutParams(layoutParams);
        }
    }

    public void setLoadMoreListener(RefreshLoadListener l) {
        loadMoreListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null event, or a lastLoadPosition of 0 or -1, returns false without calling the
        // parent, so no list scrolling happens either.
        if (event == null) {
            return false;
        }
        if (lastLoadPosition == 0 || lastLoadPosition == -1) {
            return false;
        }
        // If no DOWN was seen, this event's position becomes the reference, so its own delta is 0.
        if (Math.abs(lastTouchY - -1) < 1e-06F) {
            lastTouchY = event.getRawY();
        }
        switch (event.getAction()) {
            default:
                // up, cancel and any other action end the drag
                lastTouchY = -1;
                // Release handling for the footer runs only when the footer row, the last
                // position, is on screen.
                int position = getLastVisiblePosition();
                if (position == totalItemCount - 1) {
                    // For example, 12 items with footerOffset 0 gives 10. If that equals
                    // lastLoadPosition, everything is loaded, so a release only hides the footer
                    // content.
                    boolean isAtLastPage = totalItemCount - 2 - footerOffset == lastLoadPosition;
                    // A footer stretched beyond 50 px counts as a deliberate pull-up.
                    boolean isNeedLoad = footerView.getBottomMargin() > 50;
                    if (pullLoadEnabled && isNeedLoad && isAtLastPage) {
                        footerView.setLoadState(0);
                    } else if (pullLoadEnabled && isNeedLoad) {
                        // The counter is advanced before the callback, so the listener gets the
                        // new page number and getPageNumDevice already returns it.
                        int start = ++pageNumDevice;
                        loadingMore = true;
                        footerView.setLoadState(2);
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore(start);
                        }
                        Logger.printLog(true, TAG, "pageNumDevice =========== ", pageNumDevice);
                    }
                    // Whether or not a load started, any stretch is animated back to 0 over 400 ms
                    // by computeScroll.
                    int existPosition = footerView.getBottomMargin();
                    if (existPosition > 0) {
                        scrollTarget = 1;
                        scroller.startScroll(0, existPosition, 0,
                                -existPosition, 400);
                        invalidate();
                    }
                }
                int visiblePos = getFirstVisiblePosition();
                if (visiblePos == 0) {
                    Logger.printLog(true, TAG, "onTouchEvent()--firstVisiblePos = ", visiblePos);
                    int height = headerView.getVisibleHeight();
                    // A refresh starts before resetHeaderHeight runs, so the reset stops at the
                    // threshold rather than at 0.
                    if (pullRefreshEnabled && height > refreshThreshold) {
                        refreshing = true;
                        headerView.setOnRefreshState(3);
                        if (loadMoreListener != null) {
                            loadMoreListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getRawY();
                Logger.printLog(true, TAG, "ActionDown deltaY = ", lastTouchY);
                break;
            case MotionEvent.ACTION_MOVE:
                // deltaY is positive when the finger moves down. lastTouchY is updated on every
                // move so each step adds only its own travel.
                float deltaY = event.getRawY() - lastTouchY;
                lastTouchY = event.getRawY();
                boolean isAtTop = getFirstVisiblePosition() == 0;
                boolean needUpdate = !refreshing && isAtTop;
                // The header grows only at the top of the list and when not refreshing. Once it
                // has some height, upward moves shrink it as well.
                boolean isNeedMove =
                        headerView.getVisibleHeight() > 0 || deltaY > 0;
                if (needUpdate && isNeedMove) {
                    // Re-enabling restores the header content's size in case it was shrunk, and
                    // clears refreshing.
                    setPullRefreshEnable(true);
                    float PULL_REFRESH_DRAG_SPEED = 1.8f;
                    // Dividing by 1.8 damps the pull: 90 px of finger travel adds 50 px.
                    // setVisibleHeight clamps the result at 0.
                    int updateHeaderHeight = headerView.getVisibleHeight() + (int) (deltaY / PULL_REFRESH_DRAG_SPEED);
                    headerView.setVisibleHeight(updateHeaderHeight);
                    Logger.printLog(true, TAG, "updateHeaderHeight mDeviceHeaderView.getVisibleHeight() = ",
                            headerView.getVisibleHeight());
                    if (pullRefreshEnabled && !refreshing) {
                        // The label switches at refreshThreshold, matching the refresh on
                        // release.
                        if (headerView.getVisibleHeight() > refreshThreshold) {
                            headerView.setOnRefreshState(2);
                        } else {
                            headerView.setOnRefreshState(1);
                        }
                    }
                    // Keeps the list at position 0 while the header stretches.
                    setSelection(0);
                }
                // Upward moves stretch the footer margin with the same 1.8 damping.
                if (deltaY < 0) {
                    int existPosition = footerView.getBottomMargin();
                    int exsitLastVisible = getLastVisiblePosition();
                    Logger.printLog(true, TAG, "etLastVisiblePosition()= ", exsitLastVisible);
                    int currentLastPos = totalItemCount - 2 - footerOffset;
                    boolean isAtLastPos = currentLastPos == lastLoadPosition;
                    // When everything is loaded, the footer shows the no-more-data hint and
                    // stretches, and break skips the load hints below.
                    if (!loadingMore && isAtLastPos) {
                        setPullLoadEnable(true);
                        footerView.setLoadState(5);
                        existPosition = footerView.getBottomMargin() + (int) (-deltaY / 1.8f);
                        footerView.setBottomMargin(existPosition);
                        break;
                    }
                    // Otherwise the footer row must be on screen. Its hint switches to ready once
                    // the stretch passes 50 px, the same limit checked on release.
                    isAtLastPos = exsitLastVisible == totalItemCount - 1;
                    boolean isMoved = existPosition > 0 || deltaY < 0;
                    if (!loadingMore && isAtLastPos && isMoved) {
                        setPullLoadEnable(true);
                        existPosition = footerView.getBottomMargin()
                                + (int) (-deltaY / 1.8f);
                        if (pullLoadEnabled && !loadingMore) {
                            if (existPosition > 50) {
                                footerView.setLoadState(1);
                            } else {
                                footerView.setLoadState(0);
                            }
                        }
                        Logger.printLog(true, TAG, "upDateFooterHeight delta = ", existPosition);
                        footerView.setBottomMargin(existPosition);
                    }
                }
                break;
        }
        // The parent still receives every accepted event, so normal list scrolling runs alongside
        // the stretching.
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Each frame applies the Scroller's current value to the target chosen by scrollTarget,
        // then invalidates again until the animation ends. Starting a new scroll replaces the
        // running one.
        if (scroller.computeScrollOffset()) {
            if (scrollTarget == 0) {
                headerView.setVisibleHeight(scroller.getCurrY());
            } else {
                footerView.setBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    /**
     * Works like setPullRefreshEnable, but for the footer: disabling shrinks its content to 0 x 0,
     * and enabling restores it and clears loadingMore.
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        if (!pullLoadEnabled) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) footerView.contentLayout.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            footerView.contentLayout.setLayoutParams(layoutParams);
        } else {
            loadingMore = false;
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) footerView.contentLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            footerView.contentLayout.setLayoutParams(layoutParams);
        }
    }

    public int getPageNumDevice() {
        return pageNumDevice;
    }

    /**
     * Lets the host reset the counter. For example, setting it to 0 makes the next load ask for
     * page 1.
     */
    public void setPageNumDevice(int pageNumDevice) {
        this.pageNumDevice = pageNumDevice;
    }

    /**
     * Called on release gestures: onRefresh when the header passes the threshold, and onLoadMore
     * with the page number just advanced.
     */
    public interface RefreshLoadListener {
        void onRefresh();

        void onLoadMore(int start);
    }
}
