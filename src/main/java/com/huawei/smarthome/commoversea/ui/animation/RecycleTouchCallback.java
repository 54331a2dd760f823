package com.huawei.smarthome.commoversea.ui.animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.commoversea.ui.adapter.RecycleViewAdapter;

import java.util.Collections;

/**
 * Callback that supports dragging items to reorder them.
 */
public class RecycleTouchCallback extends ItemTouchHelper.Callback {
    private static final String TAG = RecycleTouchCallback.class.getSimpleName();
    private RecycleViewAdapter adapter;

    /**
     * Constructor
     *
     * @param adapter RecycleViewAdapter
     */
    public RecycleTouchCallback(RecycleViewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Handles the drop and drag direction
     * support drag-and-drop operations in all directions, no swiping
     *
     * @param recyclerView RecyclerView
     * @param viewHolder ViewHolder
     * @return drag-and-drop operations flag
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Dragging is allowed in all four directions. The swipe flags are 0, so items cannot be
        // swiped.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * Called when an item is dragged over another; swaps the items and saves the new order
     *
     * @param recyclerView RecyclerView
     * @param source ViewHolder
     * @param target ViewHolder
     * @return true if the item was moved
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
        @NonNull RecyclerView.ViewHolder target) {
        if (source == null || target == null || adapter == null) {
            return false;
        }
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Adjacent swaps shift each item between the two positions by one, which matches
        // notifyItemMoved. Example: moving index 0 to 2 in [A, B, C, D] gives [B, A, C, D] and
        // then [B, C, A, D].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; ++i) {
                Collections.swap(adapter.devices, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; --i) {
                Collections.swap(adapter.devices, i, i - 1);
            }
        }
        // Notify only after deviceList is changed, so the adapter binds the new order.
        adapter.notifyItemMoved(fromPosition, toPosition);
        // The order is saved on every step of a drag, not only on drop.
        if (adapter.sequenceSaveUtil != null) {
            adapter.sequenceSaveUtil.saveSequence(adapter.devices);
        }
        // Returning true tells ItemTouchHelper the move happened, so the drag goes on from the
        // target position.
        return true;
    }

    /**
     * Left empty because the swipe flags are 0.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(@NonNull RecyclerView.ViewHolder viewHolder, int movementSource) {
        // A null holder skips the superclass call.
        if (viewHolder == null) {
            return;
        }
        super.onSelectedChanged(viewHolder, movementSource);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null || viewHolder == null) {
            return;
        }
        super.clearView(recyclerView, viewHolder);
    }
}
