/*
 * Turns raw touches on a RecyclerView into item clicks that subclasses handle. Touch events from
 * both intercept and touch handling go into a gesture detector, but the listener never claims
 * them, so scrolling and child views behave as usual. On a single tap, the child under the tap
 * point is looked up, and its holder is passed to onItemClick. The listener only receives events
 * once it is registered on the same RecyclerView given to the constructor, because hit testing
 * uses that stored view.
 */
package com.huawei.mw.plugin.settings.smartqos.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 *列表Item Click监听事件
 */
public abstract class SmartQosRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;

    private GestureDetectorCompat gestureDetector;

    public SmartQosRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The detector is built from the RecyclerView's context, so the constructor needs a
        // non-null RecyclerView.
        this.gestureDetector = new GestureDetectorCompat(this.recyclerView.getContext(), new ItemGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(e);
        }
        // Always returns false: taps are observed but never intercepted, so normal scrolling
        // continues.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(e);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Called with the holder of the tapped row; it is never called for taps on empty space.
     */
    public abstract void onItemClick(RecyclerView.ViewHolder viewHolder);

    final class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
        private ItemGestureListener() {}

        @Override
        public final boolean onSingleTapUp(MotionEvent motionEvent) {
            if (motionEvent == null) {
                return false;
            }
            // Hit testing uses the stored RecyclerView and the event coordinates; a tap on empty
            // space finds no child, so no click fires, but the method still returns true.
            View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (childView != null) {
                RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(childView);
                onItemClick(childViewHolder);
            }
            return true;
        }

        @Override
        public final void onLongPress(MotionEvent motionEvent) {
            if (motionEvent == null) {
                return;
            }
            View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (childView != null) {
                recyclerView.getChildViewHolder(childView);
            }
        }
    }
}
