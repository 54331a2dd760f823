package com.huawei.smarthome.homepage.widget;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.R;

final class HomeScenesExecuteFailedTask
    implements Runnable {
    final HomeScenesView.ScenesViewHolder holder;
    final HomeScenesView.ScenesAdapter scenesAdapter;

    HomeScenesExecuteFailedTask(HomeScenesView.ScenesAdapter scenesAdapter,
        HomeScenesView.ScenesViewHolder holder) {
        this.scenesAdapter = scenesAdapter;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Failure status uses the same one-line description layout as success.
        holder.statusView.setVisibility(View.VISIBLE);
        holder.descriptionView.setMaxLines(1);
        holder.descriptionView.setEllipsize(null);
        // Unlike success, nothing hides this status later, so it stays until the holder is
        // rebound.
        holder.statusView.setText(R.string.scenemgr_ui_sdk_executed_fail);
        holder.statusView.setTextColor(ContextCompat.getColor(scenesAdapter.homeScenesView.mContext,
            R.color.home_scenes_status_fail));
    }
}
