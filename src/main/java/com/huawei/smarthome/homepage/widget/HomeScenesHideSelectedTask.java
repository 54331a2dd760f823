package com.huawei.smarthome.homepage.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class HomeScenesHideSelectedTask
    implements Runnable {
    final HomeScenesView homeScenesView;

    HomeScenesHideSelectedTask(HomeScenesView homeScenesView) {
        this.homeScenesView = homeScenesView;
    }

    @Override
    public final void run() {
        // INVISIBLE keeps the item's layout space while it is hidden. With no selected holder
        // nothing changes.
        if (homeScenesView.selectedHolder != null) {
            ((RecyclerView.ViewHolder) homeScenesView.selectedHolder).itemView.setVisibility(View.INVISIBLE);
        }
    }
}
