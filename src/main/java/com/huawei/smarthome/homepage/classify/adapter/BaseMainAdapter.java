/*
 * Base adapter for a grid whose items can be dragged and merged into one another, acting as the
 * ClassifyDragCallback. It keeps the dragged position, marks that item selected when bound, and
 * lets setDragEnabled refresh the affected row. Each drag or merge callback looks up the dragged
 * and target holders in the RecyclerView and stops when either is off screen. Otherwise it passes
 * the target, or both holders, to an abstract hook: canMergeInto, onMergeTargetChanged,
 * onMergeBound, createMergeAnimation or onMergeCancelled. computeTargetPosition turns the overlap
 * ratio between the dragged view and a placeholder into a code of 0, 1 or 2.
 */
package com.huawei.smarthome.homepage.classify.adapter;

import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ClassifyDragCallback;
import cafebabe.DragState;
import cafebabe.DragSwapUtils;
import cafebabe.Logger;
import cafebabe.MergeInfo;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.homepage.widget.DevicesViewHolder;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持拖拽与合并的设备列表适配器基类
 */
public abstract class BaseMainAdapter extends RecyclerView.Adapter implements ClassifyDragCallback {
    private static final String TAG = BaseMainAdapter.class.getSimpleName();

    /**
     * 当前正在拖拽的位置
     */
    public int dragPosition = -1;

    /**
     * 可合并位置返回的数据列表
     */
    private List<?> placeholderItems = new ArrayList<>(10);

    /**
     * 重新给 Recycler 的 ItemView 赋值动作
     *
     * @param holder       ViewHolder
     * @param position     当前position
     * @param payloads     有效载荷
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Every holder must be a DevicesViewHolder; any other type throws ClassCastException.
        DevicesViewHolder baseHomeHolder = (DevicesViewHolder) holder;
        if (baseHomeHolder == null || baseHomeHolder.itemView == null) {
            Logger.printError(true, TAG, "onBindViewHolder holder is null");
            return;
        }
        // The selected look follows dragPosition on every bind, so a rebind after setDragEnabled
        // updates it.
        if (position == dragPosition) {
            setItemSelected(baseHomeHolder, true);
        } else {
            setItemSelected(baseHomeHolder, false);
        }
        // The base payload overload calls the two-argument onBindViewHolder, which subclasses
        // supply.
        super.onBindViewHolder(baseHomeHolder, position, payloads);
    }

    /**
     * 设置 Item 的选中状态
     *
     * @param viewHolder ViewHolder
     * @param selected boolean
     */
    public void setItemSelected(DevicesViewHolder viewHolder, boolean selected) {
        // 空实现
    }

    /**
     * 设置当前拖拽位置
     *
     * @param dragPosition 拖拽位置
     * @param notify 是否刷新
     */
    @Override
    public final void setDragEnabled(int dragPosition, boolean notify) {
        int itemCount = getItemCount();
        // Valid values are -1, meaning no drag, through itemCount - 1. Anything else is logged and
        // ignored.
        if (dragPosition >= itemCount || dragPosition < -1) {
            Logger.printError(true, TAG, "setDragPosition position not enable");
            return;
        }
        // When clearing a drag, the old position is the one refreshed, so it rebinds without the
        // selected look.
        if (dragPosition == -1 && this.dragPosition != -1) {
            int lastPosition = this.dragPosition;
            this.dragPosition = dragPosition;
            if (notify) {
                notifyItemChanged(lastPosition);
            }
        } else {
            this.dragPosition = dragPosition;
            // Only the new position is refreshed here; setting -1 while nothing is dragged
            // refreshes nothing.
            if (notify && dragPosition != -1) {
                notifyItemChanged(dragPosition);
            }
        }

    }

    /**
     * 获取当前拖拽位置
     *
     * @return 拖拽位置
     */
    @Override
    public final int getDirection() {
        return this.dragPosition;
    }

    /**
     * 拖拽开始时的检查
     *
     * @param parent RecyclerView
     * @param pos    移动的位置
     */
    @Override
    public final void onDragEnded(SafeLayoutRecyclerView parent, int pos) {
        if (parent == null) {
            Logger.printError(true, TAG, "onDragStart recyclerView is null");
            return;
        }
        // Only checks that the holder is on screen and logs if not; nothing else happens.
        DevicesViewHolder viewHolder = (DevicesViewHolder) parent.findViewHolderForAdapterPosition(pos);
        if (viewHolder == null) {
            Logger.printError(true, TAG, "onDragStart selectedViewHolder is null");
        }
    }

    /**
     * 拖拽动画结束时的检查
     *
     * @param parent RecyclerView
     * @param pos    移动的位置
     */
    @Override
    public final void onDragCanceled(SafeLayoutRecyclerView parent, int pos) {
        if (parent == null) {
            Logger.printError(true, TAG, "onDragAnimationEnd recyclerView is null");
            return;
        }
        // Same on-screen check as onDragEnded, with no further effect.
        DevicesViewHolder viewHolder = (DevicesViewHolder) parent.findViewHolderForAdapterPosition(pos);
        if (viewHolder == null) {
            Logger.printError(true, TAG, "onDragAnimationEnd selectedViewHolder is null");
        }
    }

    /**
     * 合并开始时判断目标是否可合并
     *
     * @param parent RecyclerView
     * @param op     拖拽 position
     * @param tp     待合并 position
     * @return boolean
     */
    @Override
    public final boolean onDragOverPosition(SafeLayoutRecyclerView parent, int op, int tp) {
        if (parent == null) {
            Logger.printError(true, TAG, "onMergeStart parent is null");
            return false;
        }
        // Both the dragged and target items must have holders bound on screen; if either is
        // missing, no merge is allowed.
        DevicesViewHolder selectedViewHolder = (DevicesViewHolder) parent.findViewHolderForAdapterPosition(op);
        DevicesViewHolder targetViewHolder = (DevicesViewHolder) parent.findViewHolderForAdapterPosition(tp);
        if (selectedViewHolder == null || targetViewHolder == null) {
            Logger.printError(true, TAG, "onMergeStart selectedViewHolder or targetViewHolder is null");
            return false;
        }
        // Only the target holder decides whether a merge is possible.
        return canMergeInto(targetViewHolder);
    }

    /**
     * 是否可以组合,允许由子类决定
     *
     * @param targetViewHolder DevicesViewHolder
     * @return boolean
     */
    public abstract boolean canMergeInto(DevicesViewHolder targetViewHolder);

    /**
     * 取消合并
     *
     * @param parent RecyclerView
     * @param op     拖拽 position
     * @param tp     待合并 position
     */
    @Override
    public final void onDragClear(SafeLayoutRecyclerView parent, int op, int tp) {
        if (parent == null) {
            Logger.printError(true, TAG, "onMergeCancel parent is null");
            return;
        }
        DevicesViewHolder selectedViewHolder = (DevicesViewHolder) parent.findViewHolderForAdapterPosition(op);
        DevicesViewHolder targetViewHolder = (DevicesViewHolder) parent.findViewHolderForAdapterPosition(tp);
        if (selectedViewHolder == null || targetViewHolder == null) {
            Logger.printError(true, TAG, "onMergeCancel selectedViewHolder or targetViewHolder is null");
            return;
        }
        // Reached only when both holders are on screen; the subclass resets the target.
        onMergeTargetChanged(targetViewHolder);
    }

    /**
     * 合并取消时对目标的处理
     *
     * @param viewHolder DevicesViewHolder
     */
    public abstract void onMergeTargetChanged(DevicesViewHolder viewHolder);

    /**
     * 是否是可合并的位置,默认不可合并,如果有可合并的,子类需要重写
     *
     * @param position int
     * @return boolean
     */
    public boolean isMergeable(int position) {
        return false;
    }

    /**
     * 合并完成后的动作
     *
     * @param op     拖拽 position
     * @param tp     待合并 position
     * @param parent RecyclerView
     */
    @Override
    public final void onDragHover(SafeLayoutRecyclerView parent, int op, int tp) {
        if (parent == null) {
            Logger.printError(true, TAG, "onMerged parent is null");
            return;
        }
        DevicesViewHolder selectedViewHolder = (DevicesViewHolder) parent.findViewHolderForAdapterPosition(op);
        DevicesViewHolder targetViewHolder = (DevicesViewHolder) parent.findViewHolderForAdapterPosition(tp);
        if (selectedViewHolder == null || targetViewHolder == null) {
            Logger.printError(true, TAG, "onMerged selectedViewHolder or targetViewHolder is null");
            return;
        }
        // The subclass gets the target holder and both positions so it can update its data.
        onMergeBound(targetViewHolder, op, tp);
    }

    /**
     * 合并完成后的处理
     *
     * @param targetViewHolder DevicesViewHolder
     * @param op     int
     * @param tp     int
     */
    public abstract void onMergeBound(DevicesViewHolder targetViewHolder, int op, int tp);

    /**
     * 合并前的准备动作
     *
     * @param parent RecyclerView
     * @param op     拖拽 position
     * @param tp     待合并 position
     * @return MergeInfo
     */
    @Override
    public final MergeInfo createDropTarget(SafeLayoutRecyclerView parent, int op, int tp) {
        if (parent == null) {
            Logger.printError(true, TAG, "onPrepareMerge parent is null");
            return null;
        }
        DevicesViewHolder selectedViewHolder = (DevicesViewHolder) parent.findViewHolderForAdapterPosition(op);
        DevicesViewHolder targetViewHolder = (DevicesViewHolder) parent.findViewHolderForAdapterPosition(tp);
        if (selectedViewHolder == null || targetViewHolder == null) {
            // Returns null without logging when either holder is not bound.
            return null;
        }
        return createMergeAnimation(selectedViewHolder, targetViewHolder);
    }

    /**
     * 初始化合并信息
     *
     * @param op 拖拽的view
     * @param tp 预合并的view
     * @return 合并信息
     */
    public abstract MergeInfo createMergeAnimation(DevicesViewHolder op, DevicesViewHolder tp);

    /**
     * 合并动画开始事件
     *
     * @param parent RecyclerView
     * @param op     拖拽 position
     * @param tp     待合并 position
     */
    @Override
    public final void onItemDrop(SafeLayoutRecyclerView parent, int op, int tp) {
        if (parent == null) {
            Logger.printError(true, TAG, "onStartMergeAnimation parent is null");
            return;
        }
        RecyclerView.ViewHolder rvSelectedViewHolder = parent.findViewHolderForAdapterPosition(op);
        RecyclerView.ViewHolder rvTargetViewHolder = parent.findViewHolderForAdapterPosition(tp);
        // ObjectConverter is used here instead of a direct cast.
        DevicesViewHolder selectedViewHolder = ObjectConverter.convertTo(rvSelectedViewHolder, DevicesViewHolder.class);
        DevicesViewHolder targetViewHolder = ObjectConverter.convertTo(rvTargetViewHolder, DevicesViewHolder.class);
        if (selectedViewHolder == null || targetViewHolder == null) {
            Logger.printError(true, TAG, "onStartMergeAnimation selectedViewHolder or targetViewHolder is null");
            return;
        }
        // The subclass is given only the target holder.
        onMergeCancelled(targetViewHolder);
    }

    /**
     * 合并动画开始时对目标的处理
     *
     * @param viewHolder DevicesViewHolder
     */
    public abstract void onMergeCancelled(DevicesViewHolder viewHolder);

    @Override
    public void onDragStarted(SafeLayoutRecyclerView parent, int position) {
        // 空实现
    }

    @Override
    public void onDrop(SafeLayoutRecyclerView parent, int position) {
        // 空实现
    }

    @Override
    public final List<?> getItems(int position) {
        // With the default isMergeable this always returns null. Otherwise it returns the shared
        // placeholder list, which starts empty.
        if (isMergeable(position)) {
            return placeholderItems;
        }
        return null;
    }

    @Override
    public final int computeTargetPosition(DragState dragBean, int posX, int posY, VelocityTracker velocity) {
        if (dragBean == null) {
            Logger.printError(true, TAG, "getCurrentState dragBean is null");
            return 0;
        }
        View placeholderView = dragBean.placeholderView;
        View dragView = dragBean.dragView;
        int selectedPosition = dragBean.selectedPosition;
        int dragPosition = dragBean.dragPosition;
        // The velocity is checked for null but does not affect the result; only the overlap ratio
        // does.
        if (velocity == null || placeholderView == null || dragView == null) {
            Logger.printError(true, TAG, "getCurrentState values is null");
            return 0;
        }

        // 根据重叠比例计算拖拽状态
        double ratio = DragSwapUtils.getOverlapRatio(posX, posY, placeholderView, dragView);
        // canSwap gets the selected and drag positions carried in dragBean, not the dragPosition
        // field.
        if (canSwap(selectedPosition, dragPosition)) {
            // Equal widths: below 0.2 gives 0, 0.2 to 0.8 gives 2, above 0.8 gives 1. Example:
            // ratio 0.5 gives 2 and ratio 0.85 gives 1.
            if (placeholderView.getWidth() == dragView.getWidth()) {
                if (ratio < 0.2) {
                    return 0;
                }
                if (ratio >= 0.2 && ratio <= 0.8) {
                    return 2;
                }
                return 1;
            }
            // Different widths follow the same bands up to 0.9. Example: 0.85 gives 1, but 0.95
            // falls through to 2.
            if (ratio < 0.2) {
                return 0;
            }
            if (ratio >= 0.2 && ratio <= 0.8) {
                return 2;
            }
            if (ratio > 0.8 && ratio <= 0.9) {
                return 1;
            }
            return 2;
        }
        // When swapping is not allowed, only an overlap above 0.8 gives 1; anything lower gives 0.
        if (ratio > 0.8) {
            return 1;
        }
        return 0;
    }
}
