package com.huawei.smarthome.homepage.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.MirrorFloatWindow;

final class HomeScenesDragEndTask
    implements Runnable {
    final HomeScenesView homeScenesView;

    HomeScenesDragEndTask(HomeScenesView homeScenesView) {
        this.homeScenesView = homeScenesView;
    }

    @Override
    public final void run() {
        // handleDragEnd runs only when a holder was selected.
        if (homeScenesView.selectedHolder != null) {
            ((RecyclerView.ViewHolder) homeScenesView.selectedHolder).itemView.setVisibility(View.VISIBLE);
            homeScenesView.handleDragEnd();
        }
        MirrorFloatWindow mirrorFloatWindow = homeScenesView.floatWindow;
        if (mirrorFloatWindow.isFloatShowing) {
            // removeView on a view not attached to the window manager throws, so the parent is
            // checked first.
            if (mirrorFloatWindow.mRootView.getParent() != null) {
                mirrorFloatWindow.windowManager.removeView(mirrorFloatWindow.mRootView);
            }
            // The flag is cleared even when the view was already detached, so the next show starts
            // clean.
            mirrorFloatWindow.isFloatShowing = false;
        }
    }
}
