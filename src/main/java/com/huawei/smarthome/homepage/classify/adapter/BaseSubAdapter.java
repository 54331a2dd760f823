/*
 * Base adapter for a dialog list whose items can be dragged, acting as the DialogDragCallback. It
 * keeps the dragged position, marks that item selected when bound, and refreshes rows when the
 * position changes. The drag-start and animation-end callbacks run the onDragStarted and
 * onDragAnimationEnded hooks only if the item's holder is on screen. computeTargetPosition returns
 * 1 when the dragged view overlaps its placeholder by more than 0.2 and is moving slowly on both
 * axes, and 0 otherwise. Most other callbacks are empty for subclasses to override.
 */
package com.huawei.smarthome.homepage.classify.adapter;

import android.content.Context;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DialogDragCallback;
import cafebabe.DragState;
import cafebabe.DragSwapUtils;
import cafebabe.Logger;
import cafebabe.SubDialog;

import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.homepage.widget.DevicesViewHolder;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

import java.util.List;

/**
 * 支持拖拽的子页面列表适配器基类
 */
public abstract class BaseSubAdapter extends RecyclerView.Adapter implements DialogDragCallback {
    private static final String TAG = BaseSubAdapter.class.getSimpleName();

    /**
     * 当前正在拖拽的位置
     */
    private int dragPosition = -1;

    /**
     * 重新给 Recycler 的 ItemView 赋值动作
     *
     * @param holder       ViewHolder
     * @param position     当前position
     * @param payloads     有效载荷
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Holders must be DevicesViewHolder. Selection follows dragPosition on each bind, then the
        // base payload overload calls the two-argument bind.
        DevicesViewHolder baseHomeHolder = (DevicesViewHolder) holder;
        if (baseHomeHolder == null || baseHomeHolder.itemView == null) {
            Logger.printError(true, TAG, "onBindViewHolder holder is null");
            return;
        }
        if (position == dragPosition) {
            setItemSelected(baseHomeHolder, true);
        } else {
            setItemSelected(baseHomeHolder, false);
        }
        super.onBindViewHolder(baseHomeHolder, position, payloads);
    }

    /**
     * 默认返回0
     *
     * @param position 指定position
     * @return 不重写返回0
     */
    @Override
    public int getSpanCount(int position) {
        // 0 is the default for every position; subclasses override to give real span counts.
        return 0;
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
        // Valid values are -1 (no drag) through itemCount - 1. Out-of-range values are logged and
        // ignored.
        if (dragPosition >= itemCount || dragPosition < -1) {
            Logger.printError(true, TAG, "setDragPosition position not enable");
            return;
        }
        if (dragPosition == -1 && this.dragPosition != -1) {
            this.dragPosition = dragPosition;
            if (notify) {
                // Clearing the drag rebinds every item, not just the one that was dragged.
                notifyDataSetChanged();
            }
        } else {
            this.dragPosition = dragPosition;
            if (notify && dragPosition != -1) {
                // Setting a position refreshes only that item; -1 while nothing is dragged
                // refreshes nothing.
                notifyItemChanged(dragPosition);
            }
        }
    }

    /**
     * 拖拽开始时的检查
     *
     * @param parent RecyclerView
     * @param position 拖动的position
     */
    @Override
    public final void onDragEnded(SafeLayoutRecyclerView parent, int position) {
        if (parent == null) {
            Logger.printError(true, TAG, "onDragStart recyclerView is null");
            return;
        }
        DevicesViewHolder viewHolder = (DevicesViewHolder) parent.findViewHolderForAdapterPosition(position);
        if (viewHolder == null) {
            Logger.printError(true, TAG, "onDragStart selectedViewHolder is null");
            return;
        }
        // The hook runs only when the dragged item has a bound holder.
        onDragStarted();
    }

    /**
     * 拖拽开始时的回调
     */
    public void onDragStarted() {
        // 空实现
    }

    /**
     * 拖拽动画结束时的检查
     *
     * @param parent RecyclerView
     * @param position DragPosition item position
     */
    @Override
    public final void onDragCanceled(SafeLayoutRecyclerView parent, int position) {
        if (parent == null) {
            Logger.printError(true, TAG, "onDragAnimationEnd recyclerView is null");
            return;
        }
        DevicesViewHolder viewHolder = (DevicesViewHolder) parent.findViewHolderForAdapterPosition(position);
        if (viewHolder == null) {
            Logger.printError(true, TAG, "onDragAnimationEnd selectedViewHolder is null");
            return;
        }
        // As in onDragEnded, the hook is skipped when the holder is off screen.
        onDragAnimationEnded();
    }

    @Override
    public void onDragStarted(SafeLayoutRecyclerView parent, int op) {
        // 空实现
    }

    /**
     * 拖拽动画结束时的回调
     */
    public void onDragAnimationEnded() {
        // 空实现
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
     * 根据重叠比例及拖动速度判断拖拽状态
     *
     * @param dragBean 拖动view属性
     * @param posX    x
     * @param posY    y
     * @param velocity 拖动速度
     * @return int
     */
    @Override
    public final int computeTargetPosition(DragState dragBean, int posX, int posY, VelocityTracker velocity) {
        if (dragBean == null) {
            Logger.printError(true, TAG, "getCurrentState dragBean is null");
            return 0;
        }
        View placeholderView = dragBean.placeholderView;
        View dragView = dragBean.dragView;
        // Without a tracker no speed can be measured, so the result is 0.
        if (velocity == null) {
            return 0;
        }
        double ratio = DragSwapUtils.getOverlapRatio(posX, posY, placeholderView, dragView);
        // 有重叠位置
        if (ratio > 0.2) {
            // With 100 as the unit, getXVelocity and getYVelocity give pixels per 100 ms.
            velocity.computeCurrentVelocity(100);
            float speedX = velocity.getXVelocity();
            float speedY = velocity.getYVelocity();
            // 拖动速度较慢
            Context context = dragView.getContext();
            float velocityZero;
            if (context == null) {
                Logger.printError(true, TAG, "getVelocity context is null");
                velocityZero = 0.0f;
            } else {
                // Threshold is density + 0.5 pixels per 100 ms. Example: density 3.0 gives 3.5.
                velocityZero = context.getResources().getDisplayMetrics().density * 1.0F + 0.5F;
            }
            // Both axes must be below the threshold. With a null context the threshold is 0, no
            // speed is below it, and the result is 0.
            if (Math.abs(speedX) < velocityZero && Math.abs(speedY) < velocityZero) {
                return 1;
            }
        }
        // Overlap of 0.2 or less, or movement that is too fast, returns 0.
        return 0;
    }

    @Override
    public void onDrop(SafeLayoutRecyclerView parent, int op) {
        // 空实现
    }

    @Override
    public void onItemMoved(int from, int to) {
        // 空实现
    }

    @Override
    public void onSubDialogAction(SubDialog subDialog, int op) {
        // 空实现
    }

    @Override
    public void onEditClose() {
        // 空实现
    }

    /**
     * 分组列表变化的回调
     *
     * @param type 类型
     * @param list 分组列表
     * @param repeate 位置
     */
    public void onGroupsChanged(int type, List<GroupBean> list, int repeate) {
        // 空实现
    }
}
