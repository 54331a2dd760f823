/*
 * Extends an expandable list with a pull-down header for refresh and a pull-up footer for loading
 * more, both driven from raw touch events. A move grows the header height or the footer bottom
 * margin by the finger's travel divided by 1.8 and sets their visual state. On release, the code
 * decides whether to call onRefresh or onLoadMore on the LoadMoreListener. It then starts a 400ms
 * Scroller animation that computeScroll applies to the header (mScrollState 0) or the footer
 * (mScrollState 1). The view listens to its own scrolling to track the total item count and
 * forwards callbacks to any outside listener. Touches are handled only after setGroupListNumber
 * has been called with a nonzero count.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.Scroller;

import cafebabe.Logger;
import cafebabe.ObjectConverter;

public class IftttCustomExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    private static final String TAG = IftttCustomExpandableListView.class.getSimpleName();

    /**
     * Header height in pixels past which a release triggers refresh. It is set to 145 in the
     * constructor and is also the height the header rests at while refreshing.
     */
    private int mRefreshThreshold = -1;

    private IftttCustomExpandableListViewHeader mHeader;
    public IftttCustomExpandableListViewFooter mFooter;

    private OnScrollListener mScrollListener;

    // Whether pull-to-refresh and pull-to-load are enabled
    private boolean mPullRefreshEnabled;
    private boolean mPullLoadEnabled;
    public boolean mIsRefreshing;

    // Total item count reported by the last onScroll callback
    private int mTotalItemCount;

    // Whether more data can be loaded
    private boolean mHasMoreData = false;

    /**
     * Group count from setGroupListNumber, -1 until set; both -1 and 0 make onTouchEvent ignore
     * all touches.
     */
    private long mGroupListNumber = -1;
    private LoadMoreListener mLoadMoreListener;
    private int mLoadCount;
    private final Scroller mScroller;
    /**
     * Raw Y of the previous touch event, with -1 meaning none yet.
     */
    private float mLastRawY = -1;
    /**
     * Selects what computeScroll animates: 0 for the header height, 1 for the footer margin.
     */
    private int mScrollState;
    public boolean mIsLoading;

    public IftttCustomExpandableListView(Context context) {
        this(context, null);
    }

    public IftttCustomExpandableListView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public IftttCustomExpandableListView(Context context, AttributeSet attrs, int styleint) {
        super(context, attrs, styleint);
        mScroller = new Scroller(context, new DecelerateInterpolator());
        // Registers with the superclass directly because the overridden setOnScrollListener only
        // stores the outside listener; this keeps onScroll updating mTotalItemCount.
        super.setOnScrollListener(this);
        mHeader = new IftttCustomExpandableListViewHeader(context);
        addHeaderView(mHeader);
        mFooter = new IftttCustomExpandableListViewFooter(context);
        addFooterView(mFooter);
        mRefreshThreshold = 145;
    }

    @SuppressWarnings("PMD.ConfusingTernary")
    @Override
    public boolean onTouchEvent(MotionEvent source) {
        // Returning false here skips both the pull gestures and the list's own touch handling.
        if (mGroupListNumber == 0 || mGroupListNumber == -1) {
            return false;
        }
        if (source == null) {
            return true;
        }

        // Covers a move that arrives without a preceding down, so the first delta is 0 rather than
        // measured from -1.
        if (mLastRawY == -1) {
            mLastRawY = source.getRawY();
        }
        switch (source.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastRawY = source.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves down.
                final float deltaY = source.getRawY() - mLastRawY;
                mLastRawY = source.getRawY();
                // The header grows while the list is at its top and is either already open or
                // being pulled down. Dividing by 1.8 damps the pull, so 90px of travel adds 50px.
                if (!mIsRefreshing && getFirstVisiblePosition() == 0
                        && (mHeader.getHeadViewHeight() > 0 || deltaY > 0)) {
                    setPullRefreshEnable(true);

                    mHeader.setHeadViewHeight(mHeader.getHeadViewHeight() + ObjectConverter.floatToInt(deltaY / 1.8f));
                    if (mPullRefreshEnabled && !mIsRefreshing) {
                        // State 2 above mRefreshThreshold, 1 otherwise, matching the refresh on
                        // release.
                        if (mHeader.getHeadViewHeight() > mRefreshThreshold) {
                            mHeader.setRefreshState(2);
                        } else {
                            mHeader.setRefreshState(1);
                        }
                    }
                    // Keeps the list pinned to its first row while the header is being stretched.
                    setSelection(0);
                }
                if (!(deltaY >= 0)) {
                    // The total from onScroll includes the header and footer rows, so this
                    // compares the group count with the rows besides those two.
                    boolean isBottom = (mGroupListNumber == mTotalItemCount - 2);
                    // Normal pull-to-load path, taken when more data exists and either a load is
                    // running or the group count differs from that total. Past 50px of margin the
                    // footer shows state 1; otherwise it shows 0.
                    if ((mIsLoading || !isBottom) && mHasMoreData) {
                        if (!mIsLoading && getLastVisiblePosition() == mTotalItemCount - 1
                                && (mFooter.getBottomMargin() > 0 || deltaY < 0)) {
                            setPullLoadEnable(true);

                            int newMargin = mFooter.getBottomMargin() + ObjectConverter.floatToInt(-deltaY / 1.8f);
                            if (mPullLoadEnabled && !mIsLoading) {
                                if (newMargin > 50) {
                                    mFooter.setLoadState(1);
                                } else {
                                    mFooter.setLoadState(0);
                                }
                            }
                            mFooter.setBottomMargin(newMargin);
                        } else {
                            Logger.printLog(true, TAG, "other position");
                        }
                    } else {
                        // Otherwise the footer still stretches, but shows state 5.
                        setPullLoadEnable(true);
                        mFooter.setLoadState(5);

                        int newMargin = mFooter.getBottomMargin() + ((int) (-deltaY / 1.8f));
                        mFooter.setBottomMargin(newMargin);
                    }
                }
                break;
            default:
                // Any action other than down or move, such as up or cancel, ends the gesture and
                // clears the last Y.
                mLastRawY = -1;
                if (getLastVisiblePosition() == mTotalItemCount - 1) {
                    // Try to load more
                    if (mHasMoreData) {
                        // A footer pulled past 50px starts a load only when the group count
                        // differs from the total without header and footer. Otherwise the footer
                        // just returns to state 0.
                        if (mPullLoadEnabled && mFooter.getBottomMargin() > 50
                                && mGroupListNumber == mTotalItemCount - 2) {
                            mFooter.setLoadState(0);
                        } else if (mPullLoadEnabled && mFooter.getBottomMargin() > 50) {
                            mLoadCount++;
                            // mIsLoading blocks further pull-to-load updates until
                            // setPullLoadEnable(true) or setIsMoreData(true) clears it.
                            mIsLoading = true;
                            mFooter.setLoadState(2);
                            if (mLoadMoreListener != null) {
                                mLoadMoreListener.onLoadMore();
                            }
                        } else {
                            Logger.printLog(true, TAG, "loading state is others");
                        }
                    }

                    // Scroll the footer margin back to zero
                    int bottomMargin = mFooter.getBottomMargin();
                    if (bottomMargin > 0) {
                        mScrollState = 1;
                        // Animates the margin from its current value to 0 over 400ms through
                        // computeScroll.
                        mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
                        invalidate();
                    }
                }
                if (getFirstVisiblePosition() == 0) {
                    // Releasing with the header taller than the threshold starts a refresh;
                    // restoreHeader then shrinks the header.
                    if (mPullRefreshEnabled && mHeader.getHeadViewHeight() > mRefreshThreshold) {
                        mIsRefreshing = true;
                        mHeader.setRefreshState(3);
                        if (mLoadMoreListener != null) {
                            mLoadMoreListener.onRefresh();
                        }
                    }
                    restoreHeader();
                }
                break;
        }
        return super.onTouchEvent(source);
    }

    /**
     * Animates the header back: to the threshold height if refreshing and taller than it,
     * otherwise to 0. For example, a 200px header while refreshing scrolls by -55 to 145. A
     * refreshing header at or below the threshold, or one already at 0, is left alone.
     */
    public final void restoreHeader() {
        int height = mHeader.getHeadViewHeight();
        if (height == 0) {
            return;
        }

        if (mIsRefreshing && height <= mRefreshThreshold) {
            return;
        }

        int finalHeight = 0;
        if (mIsRefreshing && height > mRefreshThreshold) {
            finalHeight = mRefreshThreshold;
        }
        mScrollState = 0;
        mScroller.startScroll(0, height, 0, finalHeight - height, 400);
        invalidate();
    }

    /**
     * Stores the listener instead of registering it, since the view itself stays registered and
     * forwards each callback.
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Kept for the footer checks in onTouchEvent.
        mTotalItemCount = totalItemCount;
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * Disabling collapses the header's content to 0 by 0. Enabling restores full width and wrapped
     * height and clears mIsRefreshing.
     */
    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnabled = enable;
        if (!mPullRefreshEnabled) {
            ViewGroup.LayoutParams layoutParams = mHeader.headView.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            mHeader.headView.setLayoutParams(layoutParams);
        } else {
            mIsRefreshing = false;
            ViewGroup.LayoutParams layoutParams = mHeader.headView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mHeader.headView.setLayoutParams(layoutParams);
        }
    }

    public void setGroupListNumber(long number) {
        mGroupListNumber = number;
    }

    /**
     * Follows the same pattern for the footer through the footer's layoutParams object; enabling
     * also clears mIsLoading.
     */
    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnabled = enable;
        if (!mPullLoadEnabled) {
            mFooter.layoutParams.height = 0;
            mFooter.layoutParams.width = 0;
            mFooter.footerContent.setLayoutParams(mFooter.layoutParams);
        } else {
            mIsLoading = false;
            mFooter.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mFooter.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mFooter.footerContent.setLayoutParams(mFooter.layoutParams);
        }
    }

    /**
     * Only true resets the loading flag and the footer state; false leaves both as they are.
     */
    public void setIsMoreData(boolean hasMoreData) {
        mHasMoreData = hasMoreData;
        if (mHasMoreData) {
            mIsLoading = false;
            mFooter.setLoadState(0);
        }
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    @Override
    public void computeScroll() {
        // Each frame writes the scroller's current Y into the header height or the footer margin,
        // and schedules another frame until the animation ends.
        if (mScroller.computeScrollOffset()) {
            if (mScrollState == 0) {
                mHeader.setHeadViewHeight(mScroller.getCurrY());
            } else {
                mFooter.setBottomMargin(mScroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    public interface LoadMoreListener {
        /**
         * Called when pull-to-refresh is triggered.
         */
        void onRefresh();

        /**
         * Called when loading more data is triggered.
         */
        void onLoadMore();
    }
}
