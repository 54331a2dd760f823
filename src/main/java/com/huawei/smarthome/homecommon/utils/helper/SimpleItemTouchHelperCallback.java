/*
 * Sets up drag-to-reorder for a RecyclerView through ItemTouchHelper: a long press starts a drag
 * up or down, and user swipes are turned off because isItemViewSwipeEnabled returns false. Each
 * move step passes the source and target adapter positions to the listener given to the
 * constructor. When a drag starts, the selected holder gets onUpdate, and every selection change
 * passes its action state to the listener. Swipe drawing fades the row as it slides.
 */
package com.huawei.smarthome.homecommon.utils.helper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActionCallback3;
import cafebabe.Logger;
import cafebabe.ProgressListener4;

/**
 * 拖动类
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private static final String TAG = SimpleItemTouchHelperCallback.class.getSimpleName();

    private final ProgressListener4 listener;

    public SimpleItemTouchHelperCallback(ProgressListener4 listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Start/end swipe flags are declared, but with isItemViewSwipeEnabled returning false a
        // user gesture cannot start a swipe from them.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true with a null holder still tells ItemTouchHelper the move was accepted; the
        // listener is simply not told.
        if (source == null || target == null) {
            return true;
        }
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Dragging row 2 over row 4 reports (2, 4); this class does not touch the adapter, so
        // moving the data is left to the listener.
        listener.onProgress(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder == null) {
            return;
        }
        int position = viewHolder.getAdapterPosition();
        listener.onStop();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // ItemTouchHelper passes a non-null holder for non-idle states, but that holder must
            // implement ActionCallback3 or this cast throws ClassCastException.
            ActionCallback3 adapter = (ActionCallback3) viewHolder;
            adapter.onUpdate();
            int position = viewHolder.getAdapterPosition();
        } else if (viewHolder != null) {
            int position = viewHolder.getAdapterPosition();
        }
        // The state is forwarded on every change, including ACTION_STATE_IDLE when the drag ends,
        // so the listener can tell start from finish.
        listener.onError(actionState);
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float width = viewHolder.itemView.getWidth();
            // A zero width would make the alpha division below infinite or NaN, so drawing is
            // skipped instead.
            if (Math.abs(width) < 1e-6f) {
                Logger.printError(true, TAG, "onChildDraw width is zero");
                return;
            }
            // With width 400 and dX -100, alpha is 1 - 100/400 = 0.75; at dX = ±400 the row is
            // fully transparent.
            float alpha = 1.0f - Math.abs(dX) / width;
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
