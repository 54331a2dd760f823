/*
 * Wraps a caller's adapter so the list gets one trailing footer row, and asks a listener for more
 * data once the last row is visible. setCustomerAdapter builds a WrapperAdapter around the inner
 * adapter and registers DataObserver on it. DataObserver passes each change on to the wrapper and
 * hides the whole list when only the footer would remain. getMoreDataByPullUp and getMoreData set
 * isLoadingMore and put the footer in its loading state before calling onLoadMore. The caller then
 * reports the result through setIsMoreData, which clears isLoadingMore and switches the footer to
 * state 1 or 2.
 */
package com.huawei.smarthome.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;

import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

/**
 * 消息中心详情列表类
 */
public class MessageCenterDetailRecyclerView extends HwRecyclerView {
    private static final String TAG = MessageCenterDetailRecyclerView.class.getSimpleName();

    /**
     * Adds one to the wrapper's count and marks the last position as the footer. The visibility
     * checks compare the item count against this one-row offset.
     */
    private boolean showFooter = true;

    /**
     * Null until setCustomerAdapter runs. getAdapter unwraps it, so callers see inner-adapter
     * positions without the footer.
     */
    private WrapperAdapter wrapperAdapter;

    /**
     * A single observer instance, so it can be removed from the previous inner adapter when the
     * adapter is replaced.
     */
    private final AdapterDataObserver dataObserver = new DataObserver();

    private LoadingListener loadingListener;

    /**
     * The one view every footer holder wraps. It is built before any adapter exists, and stays
     * hidden until a footer state makes it visible.
     */
    public LoadMoreFooterView footerView;

    /**
     * True from the moment getMoreData fires the listener until setIsMoreData runs. While true,
     * getMoreDataByPullUp does nothing.
     */
    public boolean isLoadingMore = false;

    /**
     * When false, getMoreData returns without calling the listener, even if the last row is
     * visible.
     */
    private boolean hasMoreData = true;

    /**
     * Set by the caller. getMoreDataByPullUp runs only while this is true.
     */
    private boolean isMoveUp = false;

    public MessageCenterDetailRecyclerView(Context context) {
        this(context, null);
    }

    public MessageCenterDetailRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageCenterDetailRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        footerView = new LoadMoreFooterView(getContext());
        footerView.setVisibility(GONE);
    }

    /**
     * setIsMoveUp
     *
     * @param isMoveUp isMoveUp
     */
    public void setIsMoveUp(boolean isMoveUp) {
        this.isMoveUp = isMoveUp;
    }

    public interface LoadingListener {

        /**
         * 加载更多
         */
        void onLoadMore();

    }

    /**
     * Ends a load cycle. For example, setIsMoreData(false) clears isLoadingMore, stores
     * hasMoreData false and sets footer state 2. Later pulls then stop at the hasMoreData check.
     * Both outcomes hide the footer's children.
     */
    public void setIsMoreData(boolean isMoreData) {
        isLoadingMore = false;
        this.hasMoreData = isMoreData;
        if (footerView != null) {
            footerView.setFooterViewState(hasMoreData ? 1 : 2);
        }
    }

    /**
     * 如果你要重写Adapter，那么必须继承 RecyclerView.Adapter<RecyclerView.ViewHolder>
     * 因为返回值要是RecyclerView.ViewHolder
     *
     * @param adapter adapter
     */
    public void setCustomerAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        if (adapter == null) {
            return;
        }
        // Detaches the observer from the old inner adapter, so changes there no longer drive this
        // view.
        if (wrapperAdapter != null) {
            wrapperAdapter.mAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        wrapperAdapter = new WrapperAdapter(adapter);
        // RecyclerView is given the wrapper. The wrapper forwards observer registration to the
        // inner adapter, so RecyclerView's own observer ends up on the inner adapter.
        super.setAdapter(wrapperAdapter);
        adapter.registerAdapterDataObserver(dataObserver);
        // Runs the visibility check once for the initial contents. An empty inner adapter gives a
        // wrapper count of 1, which equals the footer count, so the list is hidden.
        dataObserver.onChanged();
    }

    @Override
    public RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() {
        return wrapperAdapter == null ? null : wrapperAdapter.mAdapter;
    }

    /**
     * 上拉时获取更多数据
     */
    public void getMoreDataByPullUp() {
        // Fires only when a listener is set, no load is running, the caller has flagged an upward
        // move, and the footer row exists.
        if (loadingListener != null && !isLoadingMore && isMoveUp && showFooter) {
            getMoreData();
        }
    }

    /**
     * getMoreData
     */
    public void getMoreData() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // Works only with LinearLayoutManager and its subclasses. Any other layout manager makes
        // this a no-op.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();
        // The count includes the footer. With 9 inner items the total is 10, so the last visible
        // position must be 9 (the footer) before loading starts.
        if (totalItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 1 && hasMoreData) {
            // Set before the callback, so pulls that arrive while onLoadMore is running are
            // ignored.
            isLoadingMore = true;
            if (footerView != null) {
                footerView.setFooterViewState(0);
            }
            Logger.printLog(true, TAG, "onLoadMore");
            loadingListener.onLoadMore();
        }
    }

    /**
     * 设置加载更多监听
     *
     * @param loadingListener loadingListener
     */
    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * 获取footerView
     *
     * @return View
     */
    public View getFootView() {
        return footerView;
    }

    /**
     * 开发者提供的Adapter做一层包装
     */
    final class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Plain holder with no binding logic; it only carries footerView.
         */
        final class FooterViewHolder extends RecyclerView.ViewHolder {
            FooterViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * The caller's adapter. Every list row except the footer comes from it.
         */
        RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

        WrapperAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
            this.mAdapter = adapter;
        }

        /**
         * View type 10001 is reserved for the footer. Every footer holder wraps the same
         * footerView instance. All other types are created by the inner adapter.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 10001为底部加载更多的ViewType
            if (viewType == 10001) {
                return new FooterViewHolder(footerView);
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The position check skips the footer position, which lies past the inner adapter's
            // range.
            if (mAdapter == null) {
                return;
            }
            if (position < mAdapter.getItemCount()) {
                mAdapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            // The footer and null arguments are left unbound. Non-empty payloads are passed on to
            // the inner adapter.
            boolean isFooter = showFooter && position == (getItemCount() - 1);
            // 底部占位
            if (isFooter || holder == null || payloads == null || mAdapter == null) {
                return;
            }

            // The bounds check also rejects positions outside the inner range. An empty payload
            // list falls back to a full bind.
            if (position < mAdapter.getItemCount() && position >= 0) {
                if (payloads.isEmpty()) {
                    mAdapter.onBindViewHolder(holder, position);
                } else {
                    mAdapter.onBindViewHolder(holder, position, payloads);
                }
            }
        }

        @Override
        public final int getItemViewType(int position) {
            // The footer is always the last position. With 5 inner items, position 5 gets 10001.
            boolean isFooter = showFooter && position == (getItemCount() - 1);
            if (isFooter) {
                return 10001;
            }
            if (mAdapter != null && position < mAdapter.getItemCount() && position >= 0) {
                // 提供给开发者的ItemViewType不能大于10000
                int ret = mAdapter.getItemViewType(position);
                // A collision is only logged; the value is still returned. Because
                // onCreateViewHolder maps 10001 to the footer, inner view types must stay below
                // it.
                if (ret == 10001) {
                    Logger.printError(true, TAG,
                            "XRecyclerView require itemViewType in "
                                    + "mRecyclerViewAdapter should be less than 10000");
                }
                return ret;
            } else {
                // Positions that are neither the footer nor inside the inner range get type 0.
                return 0;
            }
        }

        @Override
        public final int getItemCount() {
            int itemCount = showFooter ? 1 : 0;
            if (mAdapter != null) {
                itemCount += mAdapter.getItemCount();
            }
            return itemCount;
        }

        @Override
        public final long getItemId(int position) {
            // The footer and any out-of-range position report NO_ID. Inner positions keep their
            // own ids.
            if (mAdapter == null || position < 0 || position >= mAdapter.getItemCount()) {
                return RecyclerView.NO_ID;
            } else {
                return mAdapter.getItemId(position);
            }
        }

        @Override
        public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        /**
         * These lifecycle callbacks pass every holder to the inner adapter, including the footer
         * holder. The inner adapter must therefore accept a holder type it did not create.
         */
        @Override
        public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            mAdapter.onViewAttachedToWindow(holder);
        }

        @Override
        public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            mAdapter.onViewDetachedFromWindow(holder);
        }

        @Override
        public final void onViewRecycled(RecyclerView.ViewHolder holder) {
            mAdapter.onViewRecycled(holder);
        }

        @Override
        public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
            return mAdapter.onFailedToRecycleView(holder);
        }

        /**
         * Observer registration and removal go straight to the inner adapter, so the wrapper's own
         * observers get inner-adapter notifications.
         */
        @Override
        public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            mAdapter.unregisterAdapterDataObserver(observer);
        }

        @Override
        public final void registerAdapterDataObserver(AdapterDataObserver observer) {
            mAdapter.registerAdapterDataObserver(observer);
        }
    }

    /**
     * 负责刷新WrapperAdapter的数据
     */
    final class DataObserver extends AdapterDataObserver {
        @Override
        public final void onChanged() {
            // Nothing to refresh before setCustomerAdapter has built a wrapper.
            if (wrapperAdapter == null) {
                return;
            }
            wrapperAdapter.notifyDataSetChanged();
            int count = showFooter ? 1 : 0;
            // An equal count means the inner adapter is empty. For example, 0 inner items plus 1
            // footer equals 1, so the whole list is hidden.
            if (wrapperAdapter.getItemCount() == count) {
                MessageCenterDetailRecyclerView.this.setVisibility(GONE);
            } else {
                MessageCenterDetailRecyclerView.this.setVisibility(VISIBLE);
            }
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // Positions are passed through unchanged because the footer sits after every inner
            // item, so inner indices need no offset.
            wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            wrapperAdapter.notifyItemRangeInserted(positionStart, itemCount);
            updateVisibility();
        }

        @Override
        public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // notifyItemMoved moves one item, so itemCount is not passed on.
            wrapperAdapter.notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapperAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            updateVisibility();
        }

        /**
         * Same empty-list check as onChanged, run after inserts and removals, which can change
         * whether any inner item remains.
         */
        private void updateVisibility() {
            int count = showFooter ? 1 : 0;
            if (wrapperAdapter.getItemCount() == count) {
                MessageCenterDetailRecyclerView.this.setVisibility(GONE);
            } else {
                MessageCenterDetailRecyclerView.this.setVisibility(VISIBLE);
            }
        }
    }
}
