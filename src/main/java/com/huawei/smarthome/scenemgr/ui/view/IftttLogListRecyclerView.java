/*
 * Wraps a caller's adapter so a loading footer is appended as the last row, and turns vertical
 * drags and idle scrolls into pull-to-refresh and load-more callbacks. Calls enter through
 * setCustomerAdapter, which builds the WrapperAdapter and registers EmptyStateObserver on the
 * inner adapter; the observer relays changes and toggles an optional empty view. onTouchEvent
 * resizes SceneLogArrowRefreshHeader and fires onRefresh on a release past its threshold, while
 * onScrollStateChanged fires onLoadMore when the last row is visible. The loadingMore and
 * noMoreData flags gate load-more: a trigger sets loadingMore, and setNoMoreData clears it and
 * sets the footer's state.
 */
package com.huawei.smarthome.scenemgr.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.Logger;

import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

/**
 * RecyclerView自定义View，支持下拉刷新，上拉加载
 */
public class IftttLogListRecyclerView extends HwRecyclerView {
    private static final String TAG = IftttLogListRecyclerView.class.getSimpleName();

    /**
     * Its status is read during scroll handling and must be below 2 for load-more to start.
     */
    public SceneLogArrowRefreshHeader refreshHeader;

    /**
     * Shared with WrapperAdapter, which uses this single view as the footer row's item view.
     */
    public LoadingMoreFooterView footerView;

    /**
     * Checked by the constructor and by touch handling before the header is created or resized.
     */
    private boolean refreshEnabled = true;

    /**
     * When true, the wrapper adds one footer row, so every count and position check allows one
     * extra item for it.
     */
    private boolean loadMoreEnabled = true;

    /**
     * A single observer instance, registered on each customer adapter and also invoked directly to
     * refresh the empty view.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new EmptyStateObserver();

    private LoadingListener loadingListener;

    WrapperAdapter wrapperAdapter;

    private View mEmptyView;

    /**
     * Set when onLoadMore is fired and cleared here only by setNoMoreData, so further loads wait
     * until the caller reports back.
     */
    public boolean loadingMore = false;

    /**
     * When true, idle scrolls at the bottom no longer fire onLoadMore.
     */
    private boolean noMoreData = false;

    /**
     * Last raw Y of the pointer; -1 means no gesture is in progress, and it is restored on any
     * action other than down or move.
     */
    private float lastTouchY = -1;

    /**
     * IftttLogListRecyclerView
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle int
     */
    public IftttLogListRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Field initializers run before this body, so refreshEnabled is already true and the
        // header is created here.
        if (refreshEnabled) {
            refreshHeader = new SceneLogArrowRefreshHeader(getContext());
        }
        footerView = new LoadingMoreFooterView(getContext());
        // The footer stays hidden until a load starts and setFooterViewState shows it.
        footerView.setVisibility(GONE);
    }

    /**
     * IftttLogListRecyclerView
     *
     * @param context Context
     */
    public IftttLogListRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * IftttLogListRecyclerView
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public IftttLogListRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * set not more data for adapter
     *
     * @param noMore boolean
     */
    public void setNoMoreData(boolean noMore) {
        // Clearing loadingMore lets the next idle scroll at the bottom trigger another load,
        // unless noMore is true.
        loadingMore = false;
        noMoreData = noMore;
        if (footerView == null) {
            return;
        }
        // State 2 shows the no-more-data text; state 1 hides the footer.
        footerView.setFooterViewState(noMore ? 2 : 1);
    }

    /**
     * set empty view for adapter
     *
     * @param emptyView View
     */
    @Deprecated
    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
        // Reapplies empty-view visibility at once, using the current adapter's count.
        dataObserver.onChanged();
    }

    /**
     * set customer adapter
     *
     * @param adapter RecyclerView.Adapter
     */
    public void setCustomerAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        // A null adapter is ignored, leaving any earlier adapter in place.
        if (adapter == null) {
            return;
        }

        wrapperAdapter = new WrapperAdapter(adapter);
        super.setAdapter(wrapperAdapter);
        // The observer sits on the inner adapter, so its change notices reach the wrapper and the
        // empty view.
        adapter.registerAdapterDataObserver(dataObserver);
        // Runs once now so the empty view reflects the initial item count.
        dataObserver.onChanged();
    }

    /**
     * get customer adapter
     *
     * @return RecyclerView.Adapter
     */
    @Override
    public RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() {
        if (wrapperAdapter != null) {
            // Returns the caller's adapter rather than the wrapper, so its count excludes the
            // footer row.
            return wrapperAdapter.wrappedAdapter;
        } else {
            return null;
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // The span lookup is set only when an adapter exists; onAttachedToRecyclerView sets the
        // same lookup when the adapter comes after the layout manager.
        if (wrapperAdapter != null) {
            if (layout instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = ((GridLayoutManager) layout);
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Example: with 3 spans and 5 inner items the wrapper has 6, so position 5
                        // is the footer and spans all 3 columns.
                        boolean isHeaderOrFooter =
                            loadMoreEnabled && position == wrapperAdapter.getItemCount() - 1;
                        return isHeaderOrFooter ? gridManager.getSpanCount() : 1;
                    }
                });
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Acts only once scrolling settles to idle (0), with a listener present, no load in flight
        // and load-more enabled.
        if (state != 0 || loadingListener == null || loadingMore || !loadMoreEnabled) {
            return;
        }

        LayoutManager layoutManager = getLayoutManager();
        // Stays 0 for layout managers other than the three checked.
        int lastVisibleItemPosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            int spanCount = manager.getSpanCount();
            int[] into = new int[spanCount];
            manager.findLastVisibleItemPositions(into);
            // take the largest last visible position over all spans
            if (spanCount > 0) {
                lastVisibleItemPosition = into[0];
                for (int position : into) {
                    if (position > lastVisibleItemPosition) {
                        lastVisibleItemPosition = position;
                    }
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            lastVisibleItemPosition = manager.findLastVisibleItemPosition();
        }
        // 3 is the fallback when there is no header; the check below needs a status below 2, so
        // that value blocks loading.
        int status = 3;
        if (refreshHeader != null) {
            status = refreshHeader.getStatus();
        }
        // The item count includes the footer, so with 10 inner items plus the footer (11) a last
        // visible position of 10 starts a load; it is skipped while the header is refreshing
        // (status 2) or once noMoreData is set.
        if (layoutManager.getChildCount() > 0 && lastVisibleItemPosition >= layoutManager.getItemCount() - 1
            && (!noMoreData && status < 2)) {
            // Set before the callback, so later idle scrolls skip loading until setNoMoreData
            // clears it.
            loadingMore = true;
            if (footerView != null) {
                // State 0 shows the progress bar and the loading text.
                footerView.setFooterViewState(0);
            }
            loadingListener.onLoadMore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            // A null event is reported as handled without reaching the superclass.
            return true;
        }

        // -1 is the no-gesture sentinel; seeding it from this event gives a move without a prior
        // down a zero delta instead of a jump measured from -1.
        if (Math.abs(lastTouchY - (-1.f)) < 1e-8) {
            lastTouchY = event.getRawY();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive deltaY means the finger moved down since the last event.
                float deltaY = event.getRawY() - lastTouchY;
                lastTouchY = event.getRawY();
                if (refreshHeader != null && refreshHeader.getParent() != null && refreshEnabled) {
                    // The drag is damped to a third: moving 90 px down grows the header by 30 px.
                    float speed = deltaY / 3;
                    if (refreshHeader != null) {
                        // Upward moves only shrink the header while part of it is showing;
                        // otherwise the header is left alone and the list scrolls normally.
                        if (refreshHeader.getVisibleHeight() > 0 || speed > 0) {
                            refreshHeader.setVisibleHeight((int) speed + refreshHeader.getVisibleHeight());
                            // Only the pull (0) and release (1) states follow the height; a
                            // refreshing header keeps its status while dragged.
                            if (refreshHeader.mStatus <= 1) {
                                if (refreshHeader.getVisibleHeight() > refreshHeader.refreshHeight) {
                                    refreshHeader.setStatus(1);
                                } else {
                                    refreshHeader.setStatus(0);
                                }
                            }
                        }
                        if (refreshHeader.getVisibleHeight() > 0 && refreshHeader.getStatus() < 2) {
                            // Returning false without calling the superclass keeps the list from
                            // scrolling while the header is pulled open.
                            return false;
                        }
                    }
                }
                break;
            default:
                // Up, cancel and every other action end the gesture and reset the sentinel.
                lastTouchY = -1;
                boolean isHasHeader = refreshHeader != null && refreshHeader.getParent() != null;
                if (isHasHeader && refreshEnabled) {
                    boolean isOnTop = false;
                    if (refreshHeader != null) {
                        // Refresh starts only if the header was pulled past refreshHeight and is
                        // not already refreshing.
                        isOnTop = (
                            refreshHeader.getVisibleHeight() > refreshHeader.refreshHeight)
                            && (refreshHeader.mStatus < 2);
                        if (isOnTop) {
                            refreshHeader.setStatus(2);
                        }
                        if (refreshHeader.mStatus != 2) {
                            // A header that did not reach refreshing collapses to 0; a refreshing
                            // one settles at refreshHeight.
                            refreshHeader.animateVisibleHeight(0);
                        }
                        if (refreshHeader.mStatus == 2) {
                            refreshHeader.animateVisibleHeight(refreshHeader.refreshHeight);
                        }
                    }
                    if (isOnTop && loadingListener != null) {
                        // onRefresh fires only on the release that crossed the threshold, not on
                        // later releases during the same refresh.
                        loadingListener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * setLoadingListener
     *
     * @param listener LoadingListener
     */
    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    /**
     * Adapter placed on the RecyclerView; it delegates each call to wrappedAdapter and reserves
     * the last position for the footer when load-more is enabled.
     */
    final class WrapperAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

        /**
         * WrapperAdapter
         *
         * @param adapter Adapter
         */
        WrapperAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
            this.wrappedAdapter = adapter;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 10001 is the footer's reserved view type, so inner adapters must not use it.
            if (viewType == 10001) {
                return new FooterViewHolder(footerView);
            }

            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The footer position lies past the inner count and has nothing to bind.
            if (wrappedAdapter == null || position >= wrappedAdapter.getItemCount()) {
                return;
            }

            wrappedAdapter.onBindViewHolder(holder, position);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            if (holder == null || payloads == null || wrappedAdapter == null || position >= wrappedAdapter.getItemCount()) {
                return;
            }

            // An empty payload list means a full rebind, so the two-argument call is used.
            if (payloads.isEmpty()) {
                wrappedAdapter.onBindViewHolder(holder, position);
            } else {
                // The payloads are passed on so the wrapped adapter can do a partial update.
                wrappedAdapter.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        public final int getItemCount() {
            // Example: 7 inner items with load-more enabled give 8; without an inner adapter the
            // count is just the footer's 1.
            int count = loadMoreEnabled ? 1 : 0;
            if (wrappedAdapter != null) {
                return wrappedAdapter.getItemCount() + count;
            }
            return count;
        }

        @Override
        public final int getItemViewType(int position) {
            // Checked first so the footer wins over any inner type at the last position.
            if (loadMoreEnabled && position == (getItemCount() - 1)) {
                return 10001;
            }

            if (wrappedAdapter == null || position >= wrappedAdapter.getItemCount()) {
                // Positions past the inner count that are not the footer get type 0.
                return 0;
            }

            int viewType = wrappedAdapter.getItemViewType(position);
            // An inner type of 10001 would be built as a footer in onCreateViewHolder, so it is
            // logged as an error.
            if (viewType == 10001) {
                Logger.printError(true, TAG,
                    "XRecyclerView require itemViewType in recyclerViewAdapter should be less than 10000 ");
            }
            return viewType;
        }

        @Override
        public final long getItemId(int position) {
            if (wrappedAdapter == null || position < 0 || position >= wrappedAdapter.getItemCount()) {
                // The footer and out-of-range positions have no stable id.
                return RecyclerView.NO_ID;
            }
            return wrappedAdapter.getItemId(position);
        }

        @Override
        public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
            if (recyclerView == null) {
                return;
            }

            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Installs the same full-width footer lookup as setLayoutManager, covering the case
            // where the layout manager was set first.
            if (layoutManager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        boolean isHeaderOrFooter =
                            loadMoreEnabled && position == WrapperAdapter.this.getItemCount() - 1;
                        return isHeaderOrFooter
                            ? gridManager.getSpanCount()
                            : 1;
                    }
                });
            }
            wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            if (wrappedAdapter != null) {
                wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
            }
        }

        @Override
        public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            if (holder == null) {
                return;
            }
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Staggered grids have no span lookup, so the footer is made full-span through its
            // layout params instead.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                int position = holder.getLayoutPosition();
                boolean isHeaderOrFooter = loadMoreEnabled && position == (getItemCount() - 1);
                if (isHeaderOrFooter) {
                    StaggeredGridLayoutManager.LayoutParams p =
                        (StaggeredGridLayoutManager.LayoutParams) lp;
                    p.setFullSpan(true);
                }
            }

            if (wrappedAdapter != null) {
                wrappedAdapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            if (wrappedAdapter != null) {
                wrappedAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public final void onViewRecycled(RecyclerView.ViewHolder holder) {
            if (wrappedAdapter != null) {
                wrappedAdapter.onViewRecycled(holder);
            }
        }

        @Override
        public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
            if (wrappedAdapter == null) {
                // With no inner adapter the view is allowed to be recycled anyway.
                return true;
            }
            return wrappedAdapter.onFailedToRecycleView(holder);
        }

        @Override
        public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            if (wrappedAdapter != null) {
                wrappedAdapter.unregisterAdapterDataObserver(observer);
            }
        }

        @Override
        public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            if (wrappedAdapter != null) {
                wrappedAdapter.registerAdapterDataObserver(observer);
            }
        }

        /**
         * Holder for the shared footer view; it needs no binding.
         */
        final class FooterViewHolder extends RecyclerView.ViewHolder {
            /**
             * FooterViewHolder
             *
             * @param itemView View
             */
            FooterViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * This listener will be called when doing refreshing or loading
     *
     * @see #setLoadingListener(LoadingListener)
     */
    public interface LoadingListener {
        /**
         * On refresh
         */
        void onRefresh();

        /**
         * On load more
         */
        void onLoadMore();
    }

    /**
     * Relays the inner adapter's change notices to the wrapper and, after inserts, removals and
     * full changes, switches between the list and the empty view.
     */
    final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public final void onChanged() {
            if (wrapperAdapter != null) {
                wrapperAdapter.notifyDataSetChanged();
            }

            if (wrapperAdapter == null || mEmptyView == null) {
                return;
            }

            int count = loadMoreEnabled ? 1 : 0;
            // A wrapper count equal to the footer allowance means the inner adapter is empty; e.g.
            // 0 inner items with load-more gives 1 == 1, so the empty view shows and the list
            // hides.
            if (wrapperAdapter.getItemCount() == count) {
                // if the item count is zero, set EmptyView's visible to visible
                mEmptyView.setVisibility(View.VISIBLE);
                IftttLogListRecyclerView.this.setVisibility(View.GONE);
            } else {
                // if the item count is not zero, set EmptyView's visible to gone
                mEmptyView.setVisibility(View.GONE);
                IftttLogListRecyclerView.this.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            if (wrapperAdapter != null) {
                wrapperAdapter.notifyItemRangeInserted(positionStart, itemCount);
            }
            // Inserts and removals change the count, so empty-view visibility is rechecked; range
            // changes and moves leave it as it is.
            onChanged();
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount) {
            if (wrapperAdapter != null) {
                wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (wrapperAdapter != null) {
                wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            if (wrapperAdapter != null) {
                wrapperAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
            onChanged();
        }

        @Override
        public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (wrapperAdapter != null) {
                wrapperAdapter.notifyItemMoved(fromPosition, toPosition);
            }
        }
    }
}
