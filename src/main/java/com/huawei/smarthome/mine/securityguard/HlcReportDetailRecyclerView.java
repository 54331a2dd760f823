/*
 * A RecyclerView that wraps the adapter it is given in an inner adapter, which adds one footer row
 * (a LoadingMoreFooterView) after the real items, and that calls a load-more listener when the
 * user pulls up at the bottom. setCustomerAdapter registers an observer on the wrapped adapter;
 * the observer forwards each change to the wrapper and hides the whole view when only the footer
 * would remain. Loading is gated by isLoading, isMoveUp, isMoreData and footerEnabled. The caller
 * sets isMoveUp from its own gesture handling, calls getMoreDataByPullUp, and must call
 * setIsMoreData when a page arrives, because that is what clears isLoading.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;

import com.huawei.smarthome.common.ui.view.LoadingMoreFooterView;

import java.util.List;

public class HlcReportDetailRecyclerView extends RecyclerView {
    private static final String TAG = HlcReportDetailRecyclerView.class.getSimpleName();

    /**
     * Footer的类型值
     */
    private static final int ITEM_VIEW_TYPE_FOOTER = 10001;

    /**
     * A single instance, so it can be unregistered from the old wrapped adapter when
     * setCustomerAdapter installs a new one.
     */
    private final AdapterDataObserver dataObserver = new LoadMoreDataObserver();

    /**
     * 包装了Footer的适配器
     */
    private LoadMoreWrapperAdapter loadMoreAdapter;

    /**
     * 是否使用FOOTER
     */
    private boolean footerEnabled = true;

    /**
     * 上拉监听器
     */
    private LoadMoreListener loadingListener;
    /**
     * Built only on the one- and two-argument constructor path; the three-argument constructor
     * leaves it null, which is why getMoreData checks it before use.
     */
    LoadingMoreFooterView footView;
    /**
     * Set to true when onLoadMore fires and cleared only by setIsMoreData, so no second request
     * starts while one is pending.
     */
    boolean isLoading = false;

    private boolean isMoreData = true;
    private boolean isMoveUp = false;

    public HlcReportDetailRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HlcReportDetailRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * The footer starts GONE and is switched on through setFooterViewState when a load begins.
     */
    public HlcReportDetailRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        footView = new LoadingMoreFooterView(getContext());
        footView.setVisibility(View.GONE);
    }

    public void setIsMoveUp(boolean isMoveUp) {
        this.isMoveUp = isMoveUp;
    }

    /**
     * Call this when a page result arrives: it re-enables loading, and passing false stops any
     * further onLoadMore calls.
     */
    public void setIsMoreData(boolean isMoreData) {
        isLoading = false;
        this.isMoreData = isMoreData;
    }

    /**
     * 设置适配器
     *
     * @param adapter 需要设置的适配器
     */
    public void setCustomerAdapter(Adapter<ViewHolder> adapter) {
        if (adapter == null) {
            return;
        }

        // Detaches the observer from the previously wrapped adapter so that adapter's changes no
        // longer drive this view.
        if (loadMoreAdapter != null) {
            loadMoreAdapter.mAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.loadMoreAdapter = new LoadMoreWrapperAdapter(adapter);
        super.setAdapter(loadMoreAdapter);
        // The observer goes on the caller's adapter, not on the wrapper, so the caller's notify
        // calls reach LoadMoreDataObserver.
        adapter.registerAdapterDataObserver(dataObserver);
        // Sets the initial visibility at once: an empty inner adapter gives a wrapper count of 1,
        // which equals the footer minimum, so the view becomes GONE.
        dataObserver.onChanged();
    }

    /**
     * 返回加载更多中的适配器实例
     *
     * @return 加载更多中的适配器实例
     */
    @Override
    public Adapter<ViewHolder> getAdapter() {
        // Returns the caller's adapter, not the footer wrapper handed to super, so outside code
        // sees only the real items.
        return loadMoreAdapter.mAdapter;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
    }

    /**
     * 上拉时处理加载更多事件
     */
    public void getMoreDataByPullUp() {
        // Loads only when a listener is set, no load is in flight, the caller has flagged an
        // upward move, and the footer is enabled.
        if (loadingListener != null && !isLoading && isMoveUp && footerEnabled) {
            getMoreData();
        }
    }

    /**
     * 滑动到底部且有更多数据时处理加载更多事件
     */
    public void getMoreData() {
        LayoutManager layoutManager = getLayoutManager();
        // The layout manager must be a LinearLayoutManager or a subclass; any other type fails
        // this cast.
        int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int visibleCount = layoutManager.getItemCount();
        // The count includes the footer. For example, 20 real items plus the footer give 21, so
        // the load fires once position 20 (the footer) is visible.
        if (visibleCount > 0 && lastVisibleItemPosition >= visibleCount - 1 && isMoreData) {
            isLoading = true;
            if (footView != null) {
                footView.setFooterViewState(ProgressBar.VISIBLE);
            }
            Logger.debug(true, TAG, "onLoadMore");
            loadingListener.onLoadMore();
        }
    }

    /**
     * 设置加载更多监听器
     *
     * @param loadMoreListener 监听器对象
     */
    public void setLoadingListener(LoadMoreListener loadMoreListener) {
        this.loadingListener = loadMoreListener;
    }

    public View getFootView() {
        return footView;
    }

    /**
     * 用于封装需要设置的适配器
     */
    final class LoadMoreWrapperAdapter extends RecyclerView.Adapter<ViewHolder> {
        Adapter<ViewHolder> mAdapter;

        LoadMoreWrapperAdapter(Adapter<ViewHolder> adapter) {
            this.mAdapter = adapter;
        }

        /**
         * 创建新的ViewHolders(被布局管理器调用)
         *
         * @param parent 内容区域
         * @param viewType view类型
         * @return 返回VIEW
         */
        @Override
        public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every footer row reuses the one shared footView instance.
            if (viewType == ITEM_VIEW_TYPE_FOOTER) {
                return new FooterViewHolder(footView);
            } else {
                return mAdapter.onCreateViewHolder(parent, viewType);
            }
        }

        /**
         * 将新的数据设置到ViewHolders
         *
         * @param holder ViewHolder对应view
         * @param position 位置
         */
        @Override
        public final void onBindViewHolder(ViewHolder holder, int position) {
            if (mAdapter == null) {
                return;
            }

            // Positions at or past the inner count belong to the footer, which needs no binding.
            if (position < mAdapter.getItemCount()) {
                mAdapter.onBindViewHolder(holder, position);
            }
        }

        /**
         * 将新的数据设置到ViewHolders
         *
         * @param holder ViewHolder
         * @param position 位置
         * @param payloads 局部刷新数据
         */
        @Override
        public final void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            // The footer is skipped first, and empty payloads fall back to a full bind, following
            // RecyclerView's partial-bind convention.
            boolean isFooterView =
                    footerEnabled && position == getItemCount() - 1;
            if (isFooterView) {
                return;
            }
            if (holder == null || payloads == null || mAdapter == null) {
                return;
            }
            if (position >= mAdapter.getItemCount()) {
                return;
            }
            if (payloads.isEmpty()) {
                mAdapter.onBindViewHolder(holder, position);
            } else {
                // The payloads are passed on so the inner adapter can do a partial update.
                mAdapter.onBindViewHolder(holder, position, payloads);
            }
        }

        /**
         * 返回加载更多中的适配器Item数量
         *
         * @return 加载更多中的适配器Item数量
         */
        @Override
        public final int getItemCount() {
            int count = 0;

            // For example, 5 inner items plus the footer give 6, with the footer at position 5.
            if (footerEnabled) {
                count++;
            }

            if (mAdapter != null) {
                return count + mAdapter.getItemCount();
            } else {
                return count;
            }
        }

        /**
         * 返回通过默认适配器中对应位置的类型值
         *
         * @param position 位置
         * @return 默认适配器中对应位置的类型值
         */
        @Override
        public final int getItemViewType(int position) {
            // The footer test comes first so the last position is never passed to the inner
            // adapter.
            boolean isFooterView =
                footerEnabled && position == getItemCount() - 1;
            if (isFooterView) {
                return ITEM_VIEW_TYPE_FOOTER;
            }

            if (mAdapter == null) {
                return 0;
            }

            if (position >= mAdapter.getItemCount()) {
                return 0;
            }

            int realItemViewType = mAdapter.getItemViewType(position);
            if (realItemViewType == ITEM_VIEW_TYPE_FOOTER) {
                Logger.printError(true, TAG,
                    "XRecyclerView require itemViewType in mRecyclerViewAdapter should be less than 10000");
            }
            return realItemViewType;
        }

        /**
         * 返回对应位置的itemId
         *
         * @param position 位置
         * @return 对应位置的id
         */
        @Override
        public final long getItemId(int position) {
            // The footer and out-of-range positions get -1, and only real positions ask the inner
            // adapter.
            long itemId = -1L;
            if (mAdapter == null
                    || position < 0
                    || position >= mAdapter.getItemCount()) {
                return itemId;
            }

            itemId = mAdapter.getItemId(position);
            return itemId;
        }

        /**
         * 附加到RecyclerView时调用
         *
         * @param recyclerView RecyclerView
         */
        @Override
        public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }

        /**
         * 脱离附加的RecyclerView
         *
         * @param recyclerView RecyclerView
         */
        @Override
        public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        /**
         * 视图附加到窗口时调用
         *
         * @param holder ViewHolder
         */
        @Override
        public final void onViewAttachedToWindow(ViewHolder holder) {
            mAdapter.onViewAttachedToWindow(holder);
        }

        /**
         * 视图从窗口中分离时调用
         *
         * @param holder ViewHolder
         */
        @Override
        public final void onViewDetachedFromWindow(ViewHolder holder) {
            mAdapter.onViewDetachedFromWindow(holder);
        }

        /**
         * 未使用此视图持有者时调用
         *
         * @param holder ViewHolder
         */
        @Override
        public final void onViewRecycled(ViewHolder holder) {
            mAdapter.onViewRecycled(holder);
        }

        /**
         * 视图回收失败时调用
         *
         * @param holder ViewHolder
         * @return 是否仍需回收
         */
        @Override
        public final boolean onFailedToRecycleView(ViewHolder holder) {
            return mAdapter.onFailedToRecycleView(holder);
        }

        /**
         * 解除适配器数据观察者
         *
         * @param observer 观察者类型
         */
        @Override
        public final void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mAdapter.unregisterAdapterDataObserver(observer);
        }

        /**
         * 注册适配器数据观察者
         *
         * @param observer 观察者类型
         */
        @Override
        public final void registerAdapterDataObserver(AdapterDataObserver observer) {
            // Observers registered on the wrapper, including the RecyclerView's own, are added to
            // the inner adapter's list instead.
            mAdapter.registerAdapterDataObserver(observer);
        }

        /**
         * Footer 作为新的ViewHolder
         */
        final class FooterViewHolder extends ViewHolder {
            FooterViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Forwards each change on the caller's adapter to the wrapper and keeps this view's visibility
     * in step with whether any real items exist.
     */
    final class LoadMoreDataObserver extends AdapterDataObserver {
        private LoadMoreDataObserver() {
        }

        @Override
        public final void onChanged() {
            if (loadMoreAdapter == null) {
                return;
            }
            loadMoreAdapter.notifyDataSetChanged();

            // With the footer enabled, a total of 1 means there are no real items, so the list is
            // hidden.
            int minimum = footerEnabled ? 1 : 0;
            if (loadMoreAdapter.getItemCount() == minimum) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            loadMoreAdapter.notifyItemRangeInserted(positionStart, itemCount);
            // Any non-empty insert makes the view visible again after an empty state hid it.
            if (itemCount > 0) {
                setVisibility(VISIBLE);
            }
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount) {
            loadMoreAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            loadMoreAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            loadMoreAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            loadMoreAdapter.notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Called from getMoreData once the bottom is reached and more data is available.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }
}
