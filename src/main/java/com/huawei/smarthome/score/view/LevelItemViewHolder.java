/*
 * Declares a view holder subclass whose only constructor passes a null item view to its parent.
 */
package com.huawei.smarthome.score.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * LevelItemViewHolder
 *
 */
public class LevelItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * LevelItemViewHolder
     */
    protected LevelItemViewHolder() {
        super(null);
    }
}
