/*
 * Drives a two-level RecyclerView home page: MainAdapter shows the main rows, and SimpleSubAdapter
 * shows one page of items inside a selected row. Both inner adapters forward data work to the
 * abstract hooks at the bottom, so a subclass supplies the data and both adapters only turn
 * callbacks into RecyclerView notifications. The sub adapter works with page-local positions and
 * converts them to absolute ones as pageIndex * spanCount + position. spanCount is 12 on a MateX
 * in landscape or a spread screen, otherwise 9. Callers must run onGroupsChanged before the sub
 * adapter's region-dependent calls, because it sets regionPosition, the selected group and the
 * item list.
 */
package com.huawei.smarthome.homepage.classify.simple;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.ChangeInfo;
import cafebabe.ClassifyPageView;
import cafebabe.Logger;
import cafebabe.MergeInfo;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SubDialog;

import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.homepage.classify.adapter.BaseMainAdapter;
import com.huawei.smarthome.homepage.classify.adapter.BaseSubAdapter;
import com.huawei.smarthome.homepage.widget.DevicesViewHolder;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面适配器(多重适配器模型)
 */
public abstract class PrimitiveSimpleAdapter
{
    private static final String TAG = PrimitiveSimpleAdapter.class.getSimpleName();

    /**
     * 一级适配器
     */
    public MainAdapter mainAdapter = new MainAdapter();

    /**
     * Page index at the outer level; SimpleSubAdapter declares its own private pageIndex, which
     * shadows this one inside that class.
     */
    public int pageIndex;

    /**
     * 子数据弹框中发生的点击事件
     *
     * @param subDialog 弹框
     * @param id        按钮id
     */
    protected void onSubDialogAction(SubDialog subDialog, int id)
    {
    }

    /**
     * 二级适配器
     */
    public class SimpleSubAdapter extends BaseSubAdapter
    {
        /**
         * Main-list row that this sub adapter shows; it stays -1 until onGroupsChanged runs, and
         * onMove skips the main-row refresh while it is -1.
         */
        int regionPosition = -1;

        /**
         * Page of the region currently shown; it is used to turn local positions into absolute
         * ones for every hook call.
         */
        private int pageIndex;

        /**
         * Set only in onGroupsChanged, from getGroupBean for the region row.
         */
        GroupBean selectedGroup;

        private List<GroupBean> groupList = new ArrayList<>(10);

        /**
         * Hides the dragged item by passing false to updateItemVisibility; positions without a
         * DevicesViewHolder are ignored.
         */
        @Override
        public final void onDragStarted(SafeLayoutRecyclerView recyclerView, int position)
        {
            if (recyclerView == null)
            {
                Logger.printLog(true, TAG, "hideOrShowItem recyclerView is null");
                return;
            }

            // This can return null for a position that is off screen, and the instanceof check
            // below also rejects null.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (!(viewHolder instanceof DevicesViewHolder))
            {
                return;
            }
            PrimitiveSimpleAdapter.this.updateItemVisibility((DevicesViewHolder) viewHolder, false);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            ViewHolder holder = PrimitiveSimpleAdapter.this.createViewHolder(parent, viewType);
            if (holder.subRegionView != null)
            {
                holder.subRegionView.setAdapter(PrimitiveSimpleAdapter.this);
            }
            return holder;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            // Casting null gives null, so the null check below still catches a missing holder.
            DevicesViewHolder viewHolder = (DevicesViewHolder) holder;
            if (viewHolder == null)
            {
                Logger.printError(true, TAG, "onBindViewHolder holder is null");
                return;
            }
            if (viewHolder.subRegionView != null)
            {
                // Ends any edit mode left over in a recycled holder before it is bound again.
                viewHolder.subRegionView.onEditEnd();
            }

            // 每页的条目数：大屏展开时为12，否则为9
            int spanCount = ScreenLayoutUtils.isMateXLandscape(AppContextHolder.getAppContext()) || ScreenLayoutUtils
                    .isScreenSpreaded(AppContextHolder.getAppContext()) ?
                    12 : 9;
            // The hook gets an absolute index, e.g. page 2, local 3, spanCount 9 gives 21, or 27
            // when spanCount is 12.
            PrimitiveSimpleAdapter.this.bindViewHolder(viewHolder, regionPosition, pageIndex * spanCount + position);
        }

        @Override
        public final void onDragStarted()
        {
            int spanCount = ScreenLayoutUtils.isMateXLandscape(AppContextHolder.getAppContext()) || ScreenLayoutUtils
                    .isScreenSpreaded(AppContextHolder.getAppContext()) ?
                    12 : 9;
        }

        @Override
        public final void onDragAnimationEnded()
        {
            int spanCount = ScreenLayoutUtils.isMateXLandscape(AppContextHolder.getAppContext()) || ScreenLayoutUtils
                    .isScreenSpreaded(AppContextHolder.getAppContext()) ?
                    12 : 9;
        }


        @Override
        public final void onSubDialogAction(SubDialog dialog, int id)
        {
            PrimitiveSimpleAdapter.this.onSubDialogAction(dialog, id);
        }

        @Override
        public final void onEditClose()
        {
            // Closing edit mode only tells the subclass through onDataChanged, which does nothing
            // by default; nothing is refreshed here.
            PrimitiveSimpleAdapter.this.onDataChanged();
        }

        @Override
        public int getItemCount()
        {
            return groupList.size();
        }

        @Override
        public final void onGroupsChanged(int position, List<GroupBean> data, int pageIndex)
        {
            // With null data the call is logged and the region, page and list all stay as they
            // were.
            if (data == null)
            {
                Logger.printError(true, TAG, "prepareExplodeItem data is null");
                return;
            }

            this.regionPosition = position;
            this.selectedGroup = PrimitiveSimpleAdapter.this.getGroupBean(position);
            // The old size is saved before clear so the removal notice covers every old row, e.g.
            // 5 old and 3 new gives remove 0..5 and then insert 0..3.
            int prevCount = groupList.size();
            this.groupList.clear();
            notifyItemRangeRemoved(0, prevCount);
            this.groupList.addAll(data);
            // The page index is stored before the insertion notice so the rebinds that follow use
            // the new page offset.
            this.pageIndex = pageIndex;
            notifyItemRangeInserted(0, data.size());
        }

        @Override
        public final void onItemMoved(int position, int result)
        {
            int spanCount = ScreenLayoutUtils.isMateXLandscape(AppContextHolder.getAppContext()) || ScreenLayoutUtils
                    .isScreenSpreaded(AppContextHolder.getAppContext()) ?
                    12 : 9;
            // The subclass gets the result code together with the absolute position of the moved
            // item.
            PrimitiveSimpleAdapter.this.onSubItemChanged(result, regionPosition, pageIndex * spanCount + position);
            // For result 1 the item leaves this page and the main list is told of an insertion at
            // index spanCount; for any other result the first spanCount rows of the page are
            // refreshed.
            if (result == 1)
            {
                notifyItemRemoved(position);
                mainAdapter.notifyItemInserted(spanCount);
            }
            else
            {
                notifyItemRangeChanged(0, spanCount);
            }

        }

        @Override
        public int getItemViewType(int position)
        {
            // The view type uses the local position without the page offset, unlike binding and
            // span size.
            return PrimitiveSimpleAdapter.this.getItemViewTypeAt(regionPosition, position);
        }

        @Override
        public final int getSpanCount(int position)
        {
            // The span size lookup uses the absolute position, e.g. local 4 on page 1 with
            // spanCount 9 asks for 13.
            return PrimitiveSimpleAdapter.this.getSubItemSpanSize(regionPosition, position +
                    pageIndex * (ScreenLayoutUtils.isMateXLandscape(AppContextHolder.getAppContext()) ||
                            ScreenLayoutUtils.isScreenSpreaded(AppContextHolder.getAppContext()) ?
                            12 : 9));
        }

        @Override
        public final boolean onDialogClick(Dialog dialog, int which)
        {
            return PrimitiveSimpleAdapter.this.onDialogConfirm(dialog, which);
        }

        @Override
        public final boolean onMove(int fromPosition, int toPosition)
        {
            // A drop on the same slot reports success and skips both the notification and the
            // hook.
            if (fromPosition == toPosition)
            {
                return true;
            }
            this.notifyItemMoved(fromPosition, toPosition);
            int spanCount = ScreenLayoutUtils.isMateXLandscape(AppContextHolder.getAppContext()) || ScreenLayoutUtils
                    .isScreenSpreaded(AppContextHolder.getAppContext()) ?
                    12 : 9;
            // After the visual move, the subclass moves the data using absolute positions on the
            // current page.
            PrimitiveSimpleAdapter.this.onMoveItem(this.regionPosition, pageIndex * spanCount + fromPosition,
                    pageIndex * spanCount + toPosition);
            // The region's main row is refreshed so its summary matches the reordered sub list.
            if (this.regionPosition != -1)
            {
                mainAdapter.notifyItemChanged(this.regionPosition);
            }
            return true;
        }

        @Override
        public final void onDrop(SafeLayoutRecyclerView recyclerView, int position)
        {
            if (recyclerView == null)
            {
                Logger.printError(true, TAG, "onItemClick recyclerView is null");
                return;
            }

            recyclerView.findViewHolderForAdapterPosition(position);
        }

        @Override
        public final void setItemSelected(DevicesViewHolder holder, boolean isSelected)
        {
            if (holder == null)
            {
                return;
            }
            PrimitiveSimpleAdapter.this.updateItemVisibility(holder, isSelected);
        }
    }

    /**
     * 一级适配器
     */
    public final class MainAdapter extends BaseMainAdapter
    {
        /**
         * Private, so only the outer class can create it; the outer class builds its single
         * instance as mainAdapter.
         */
        private MainAdapter()
        {
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            ViewHolder holder = PrimitiveSimpleAdapter.this.createViewHolder(parent, viewType);
            if (holder.subRegionView != null)
            {
                holder.subRegionView.setAdapter(PrimitiveSimpleAdapter.this);
            }
            return holder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            DevicesViewHolder viewHolder = (DevicesViewHolder) holder;
            if (viewHolder == null)
            {
                Logger.printError(true, TAG, "onBindViewHolder holder is null");
                return;
            }
            if (viewHolder.subRegionView != null)
            {
                // Scrolls the row's inner page view to the group index that the subclass gives for
                // this row before the row is bound.
                viewHolder.subRegionView.scrollToPosition(PrimitiveSimpleAdapter.this.getGroupIndex(position));
            }
            PrimitiveSimpleAdapter.this.onBindItem(viewHolder, position);
        }

        @Override
        public final int getItemCount()
        {
            return PrimitiveSimpleAdapter.this.getItemCount();
        }

        @Override
        public final int getItemViewType(int position)
        {
            // A main row asks for its view type with its own position as the region and -1 as the
            // sub position.
            return PrimitiveSimpleAdapter.this.getItemViewTypeAt(position, -1);
        }

        @Override
        public final boolean onMove(int fromPosition, int toPosition)
        {
            if (fromPosition == toPosition)
            {
                return true;
            }
            this.notifyItemMoved(fromPosition, toPosition);
            // The adapter is notified first and the subclass then moves the backing data.
            PrimitiveSimpleAdapter.this.moveMainItem(fromPosition, toPosition);
            return true;
        }

        @Override
        public final boolean canSwap(int source, int target)
        {
            return PrimitiveSimpleAdapter.this.canMergeItems(source, target);
        }

        /**
         * Works out where an item dragged out of a sub page lands in the main list, returns that
         * index and reports -1 for a null adapter.
         */
        @Override
        public final int getItemPosition(int position, SimpleSubAdapter adapter)
        {
            if (adapter == null)
            {
                Logger.printError(true, TAG, "getItemPosition simpleSubAdapter is null");
                return -1;
            }
            int spanCount = ScreenLayoutUtils.isMateXLandscape(AppContextHolder.getAppContext()) || ScreenLayoutUtils
                    .isScreenSpreaded(AppContextHolder.getAppContext()) ?
                    12 : 9;
            // The sub list size is read before the hook runs, so it reflects the region before the
            // item left.
            int count = adapter.getItemCount();
            int newGroupIndex =
                    PrimitiveSimpleAdapter.this.getInsertPosition(adapter.regionPosition, pageIndex * spanCount + position);
            if (adapter.regionPosition != -1)
            {
                // An insertion is announced only for an index from 0 up to but not including
                // getItemCount.
                if (newGroupIndex >= 0 && newGroupIndex < getItemCount())
                {
                    notifyItemInserted(newGroupIndex);
                }

                // 新条目插在原区域之前时，原区域的位置后移一位
                int oldOffset = 0;
                if (newGroupIndex <= adapter.regionPosition)
                {
                    oldOffset = 1;
                }
                int destPosition = adapter.regionPosition + oldOffset;
                // A region with one item or fewer is left empty by the move, so its row is
                // removed; otherwise it is only refreshed.
                if (count <= 1)
                {
                    notifyItemRemoved(destPosition);
                }
                else
                {
                    notifyItemChanged(destPosition);
                }
            }
            return newGroupIndex;
        }

        @Override
        public final boolean isMergeable(int position)
        {
            // Whether a main row can take part in a merge comes from the subclass's isItemMovable.
            return PrimitiveSimpleAdapter.this.isItemMovable(position);
        }

        @Override
        public final void onDrop(SafeLayoutRecyclerView recyclerView, int position)
        {
            if (recyclerView == null)
            {
                Logger.printError(true, TAG, "onItemClick recyclerView is null");
                return;
            }

            recyclerView.findViewHolderForAdapterPosition(position);
        }

        @Override
        public final void onDragStarted(SafeLayoutRecyclerView recyclerView, int position)
        {
            if (recyclerView == null)
            {
                Logger.printLog(true, TAG, "hideOrShowItem recyclerView is null");
                return;
            }

            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (!(viewHolder instanceof DevicesViewHolder))
            {
                return;
            }
            PrimitiveSimpleAdapter.this.updateItemVisibility((DevicesViewHolder) viewHolder, false);
        }

        @Override
        public final boolean canMergeInto(DevicesViewHolder holder)
        {
            if (holder == null)
            {
                Logger.printError(true, TAG, "onMergeStart selectedViewHolder is null");
                return false;
            }
            if (holder.subRegionView != null)
            {
                holder.subRegionView.onDragDisable();
            }
            return true;
        }

        @Override
        public final void onMergeTargetChanged(DevicesViewHolder holder)
        {
            if (holder == null)
            {
                Logger.printError(true, TAG, "onMergeCancel targetViewHolder is null");
                return;
            }

            if (holder.subRegionView != null)
            {
                holder.subRegionView.onDragEnable();
            }
        }

        @Override
        public final void onMergeBound(DevicesViewHolder holder, int from, int to)
        {
            if (holder == null)
            {
                Logger.printError(true, TAG, "onMerged targetViewHolder is null");
                return;
            }

            if (holder.subRegionView != null)
            {
                holder.subRegionView.onEditStart();
            }
            if (from != to)
            {
                PrimitiveSimpleAdapter.this.moveItem(from, to);

                notifyItemRemoved(from);
                // Removing from shifts later rows up by one, so for from < to the target is now at
                // to - 1, e.g. from 2, to 5 refreshes 4; from 5, to 2 refreshes 2.
                if (from < to)
                {
                    notifyItemChanged(to - 1);
                }
                else
                {
                    notifyItemChanged(to);
                }
            }
        }

        @Override
        public final MergeInfo createMergeAnimation(DevicesViewHolder targetViewHolder,
                DevicesViewHolder selectedViewHolder)
        {
            // Returns null, which means no animation, when either holder, the inner view, its
            // change info or the item view is missing.
            if (targetViewHolder == null || selectedViewHolder == null || selectedViewHolder.subRegionView == null)
            {
                return null;
            }
            ChangeInfo changeInfo = selectedViewHolder.subRegionView.getChangeInfo();
            if (changeInfo == null)
            {
                return null;
            }
            // 缩放比例：目标尺寸 / 原尺寸，原尺寸为0时取0
            float scaleX = changeInfo.sourceWidth == 0 ? 0f : changeInfo.targetWidth / changeInfo.sourceWidth;
            float scaleY = changeInfo.sourceHeight == 0 ? 0f : changeInfo.targetHeight / changeInfo.sourceHeight;
            if (selectedViewHolder.itemView == null)
            {
                Logger.printError(true, TAG, "onPrePareMerge itemView is null");
                return null;
            }
            // The animation starts from the selected item's current left and top inside its
            // parent.
            return new MergeInfo(scaleX, scaleY, selectedViewHolder.itemView.getLeft(),
                    selectedViewHolder.itemView.getTop());
        }

        @Override
        public final void onMergeCancelled(DevicesViewHolder targetViewHolder)
        {
            if (targetViewHolder == null)
            {
                Logger.printError(true, TAG, "onStartMergeAnimation targetViewHolder is null");
                return;
            }

            if (targetViewHolder.subRegionView != null)
            {
                targetViewHolder.subRegionView.onDragEnd();
            }
        }

        @Override
        public final void setItemSelected(DevicesViewHolder holder, boolean isSelected)
        {
            // A null holder is ignored; otherwise visibility follows the selection flag through
            // the shared hook.
            if (holder == null)
            {
                return;
            }
            PrimitiveSimpleAdapter.this.updateItemVisibility(holder, isSelected);
        }
    }

    /**
     * 主适配器示例ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public ClassifyPageView subRegionView;

        private int mPaddingLeft;

        private int mPaddingRight;

        private int mPaddingTop;

        private int mPaddingBottom;

        /**
         * Finds the inner page view in the item itself or in one of its direct children, and the
         * first match wins. Deeper descendants are not searched. When none is found subRegionView
         * stays null, and every adapter path checks for that.
         */
        public ViewHolder(View itemView)
        {
            super(itemView);
            if (itemView instanceof ClassifyPageView)
            {
                this.subRegionView = (ClassifyPageView) itemView;
            }
            else if (itemView instanceof ViewGroup)
            {
                ViewGroup viewGroup = (ViewGroup) itemView;
                // Padding is recorded only when the item is a plain ViewGroup, not when the item
                // is itself the page view.
                mPaddingLeft = viewGroup.getPaddingLeft();
                mPaddingRight = viewGroup.getPaddingRight();
                mPaddingTop = viewGroup.getPaddingTop();
                mPaddingBottom = viewGroup.getPaddingBottom();
                for (int i = 0; i < viewGroup.getChildCount(); i++)
                {
                    View child = viewGroup.getChildAt(i);
                    if (child instanceof ClassifyPageView)
                    {
                        this.subRegionView = (ClassifyPageView) child;
                        return;
                    }
                }
            }
            else
            {
                // Views that are not ViewGroups are only logged, and the holder is still created
                // without an inner page view.
                Logger.printError(true, TAG, "ViewHolder InvalidView");
            }
        }
    }

    /**
     * This is the row count of the main list, and also the bound checked in getItemPosition.
     */
    protected abstract int getItemCount();

    /**
     * Gives the answer for MainAdapter.isMergeable.
     */
    protected abstract boolean isItemMovable(int position);

    protected void onDataChanged()
    {
    }

    /**
     * Inner-page scroll target for a main row, used each time that row is bound.
     */
    protected abstract int getGroupIndex(int position);

    /**
     * Called with the raw result code from onItemMoved and an absolute sub position; the default
     * does nothing.
     */
    public void onSubItemChanged(int result, int regionPosition, int position)
    {

    }

    /**
     * Runs after MainAdapter has already announced the move, so the data must be made to match
     * that order.
     */
    protected abstract void moveMainItem(int fromPosition, int toPosition);

    /**
     * Receives an absolute position and the source region; the returned main index drives the
     * insertion and the region row updates.
     */
    protected abstract int getInsertPosition(int regionPosition, int position);

    /**
     * Called for a merge between different rows, before the removal and change notices.
     */
    protected abstract void moveItem(int fromPosition, int toPosition);

    /**
     * Positions are absolute within the region, already offset by page.
     */
    protected abstract void onMoveItem(int regionPosition, int fromPosition, int toPosition);

    /**
     * Called from onGroupsChanged with the region row position.
     */
    public abstract GroupBean getGroupBean(int position);

    /**
     * Backs MainAdapter.canSwap for a source and target row.
     */
    protected abstract boolean canMergeItems(int source, int target);

    /**
     * Both adapters send false when a drag starts and the selection state from setItemSelected;
     * the default does nothing.
     */
    public void updateItemVisibility(DevicesViewHolder holder, boolean isSelected)
    {

    }

    /**
     * Shared by both levels: the main list passes -1 as position, and the sub list passes its
     * region and local position.
     */
    protected int getItemViewTypeAt(int regionPosition, int position)
    {
        return 0;
    }

    /**
     * Receives the absolute sub position; the default span size is 0.
     */
    public int getSubItemSpanSize(int regionPosition, int position)
    {
        return 0;
    }

    /**
     * Both adapters create their holders here, so one subclass builds the views for main rows and
     * sub items alike.
     */
    protected abstract DevicesViewHolder createViewHolder(ViewGroup parent, int viewType);

    /**
     * Binds a sub item with its region and its absolute position.
     */
    protected abstract void bindViewHolder(DevicesViewHolder viewHolder, int regionPosition, int position);

    protected abstract void onBindItem(DevicesViewHolder holder, int position);

    /**
     * The default reports every dialog click as handled.
     */
    protected boolean onDialogConfirm(Dialog dialog, int which)
    {
        return true;
    }
}
