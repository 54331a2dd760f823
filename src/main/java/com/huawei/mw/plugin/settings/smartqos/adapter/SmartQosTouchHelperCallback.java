/*
 * Drives long-press drag reordering of the rows in a SmartQosRecyclerAdapter, allowing movement
 * only up and down. Each move reorders the adapter's itemList and resets the rank badges of the
 * two rows involved. When a drag is selected, the card gets a drag background and the start
 * position and dragging flag are recorded. clearView restores the background, records the end
 * position and then calls the DragListener, so a listener can compare dragStartPosition with
 * dragEndPosition. onChildDraw limits the dragged row's vertical offset at the list's edges.
 */
package com.huawei.mw.plugin.settings.smartqos.adapter;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mw.plugin.settings.R;

import java.util.Collections;

/**
 * 智能QOS中的圈应用holder的拖拽逻辑控制器
 */
public class SmartQosTouchHelperCallback extends ItemTouchHelper.Callback {
    private static final String TAG = SmartQosTouchHelperCallback.class.getSimpleName();

    // 控制是否可以拖动
    public boolean dragEnabled = true;

    // 拖拽完成的回调接口
    public DragListener dragListener;

    /**
     * Adapter whose itemList onMove reorders and onSwiped shrinks; onSwiped returns early when it
     * is null.
     */
    public SmartQosRecyclerAdapter recyclerAdapter;

    /**
     * Adapter position of the row when a drag was selected; -1 until the first drag, and not reset
     * when a drag ends.
     */
    public int dragStartPosition = -1;

    /**
     * Adapter position taken in clearView just before DragListener.onDragFinished runs; -1 until a
     * drag ends.
     */
    public int dragEndPosition = -1;

    /**
     * Set when a drag is selected and cleared at the end of clearView, after the listener has run.
     */
    public boolean dragging = false;

    public SmartQosTouchHelperCallback(SmartQosRecyclerAdapter recyclerAdapter) {
        this.recyclerAdapter = recyclerAdapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Both branches return the same flags: up and down drag with 0 swipe flags, so
        // ItemTouchHelper offers no user swipe.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
        @NonNull RecyclerView.ViewHolder target) {
        // Both positions are read before any swap, so the source gets the target's rank badge and
        // the target gets the source's.
        int position = source.getAdapterPosition();
        int targetPosition = target.getAdapterPosition();

        if (source instanceof SmartQosRecyclerAdapter.ViewHolder) {
            setRankImage(((SmartQosRecyclerAdapter.ViewHolder)source), targetPosition);
        }
        if (target instanceof SmartQosRecyclerAdapter.ViewHolder) {
            setRankImage(((SmartQosRecyclerAdapter.ViewHolder)target), position);
        }

        // Moving from 1 to 3 swaps (1,2) and then (2,3), so the item at 1 ends at 3 and the items
        // between shift up by one; the upward loop mirrors this.
        if (position < targetPosition) {
            // 向下滑
            for (int index = position; index < targetPosition; index++) {
                Collections.swap(recyclerAdapter.itemList, index, index + 1);
            }
        } else {
            // 向上滑
            for (int index = position; index > targetPosition; index--) {
                Collections.swap(recyclerAdapter.itemList, index, index - 1);
            }
        }
        // Only a move is notified and rows are not rebound, so the two rows' badges come from the
        // setRankImage calls above.
        recyclerAdapter.notifyItemMoved(position, targetPosition);
        // Returning true tells ItemTouchHelper the move was applied, so dragging continues from
        // the new slot.
        return true;
    }

    /**
     * Positions 0 to 4 show badges 1 to 5; any other position, including RecyclerView.NO_POSITION
     * (-1), sets the fifth badge and then hides the icon.
     */
    private static void setRankImage(SmartQosRecyclerAdapter.ViewHolder viewHolder, int position) {
        viewHolder.priorityIcon.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                viewHolder.priorityIcon.setImageResource(R.drawable.smart_qos_number_1);
                break;
            case 1:
                viewHolder.priorityIcon.setImageResource(R.drawable.smart_qos_number_2);
                break;
            case 2:
                viewHolder.priorityIcon.setImageResource(R.drawable.smart_qos_number_3);
                break;
            case 3:
                viewHolder.priorityIcon.setImageResource(R.drawable.smart_qos_number_4);
                break;
            case 4:
                viewHolder.priorityIcon.setImageResource(R.drawable.smart_qos_number_5);
                break;
            default:
                viewHolder.priorityIcon.setImageResource(R.drawable.smart_qos_number_5);
                viewHolder.priorityIcon.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (recyclerAdapter == null) {
            return;
        }
        // The removal is notified before the entry is taken out of itemList, using the position
        // read once here.
        int position = viewHolder.getAdapterPosition();
        recyclerAdapter.notifyItemRemoved(position);
        if (recyclerAdapter.itemList != null) {
            recyclerAdapter.itemList.remove(position);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle callback passes a null holder, so only the start of a drag or swipe switches
        // the card to the drag background and records the start position.
        if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            View cardItem = viewHolder.itemView.findViewById(R.id.qos_item_root_layout);
            cardItem.setBackgroundResource(R.drawable.router_card_homepage_device_drag_bg);
            dragStartPosition = viewHolder.getAdapterPosition();
            dragging = true;
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        View cardItem = viewHolder.itemView.findViewById(R.id.qos_item_root_layout);
        cardItem.setBackgroundResource(R.drawable.router_card_homepage_device);
        // Recorded before the listener runs, so onDragFinished can read both positions; dragging
        // is still true during that call.
        dragEndPosition = viewHolder.getAdapterPosition();

        if (dragListener != null) {
            dragListener.onDragFinished();
        }
        dragging = false;
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView,
        @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        float top = viewHolder.itemView.getTop() + dY;
        float bottom = viewHolder.itemView.getHeight() + top;
        // top is the row's drawn top inside the list; past the top edge the offset is reset to 0,
        // drawing the row at its laid-out place.
        if (top <= -1) {
            // 滑动到顶部时，距离不变化
            dY = 0;
        } else if (bottom > recyclerView.getHeight()) {
            // 滑动到底部时，距离不变化
            dY = recyclerView.getHeight() - viewHolder.itemView.getHeight() - viewHolder.itemView.getTop();
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * 拖拽结束的回调
     */
    public interface DragListener {
        /**
         * 拖拽结束
         */
        void onDragFinished();
    }
}
