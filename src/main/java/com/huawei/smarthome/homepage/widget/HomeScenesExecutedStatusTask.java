package com.huawei.smarthome.homepage.widget;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;

import com.huawei.smarthome.R;

final class HomeScenesExecutedStatusTask
    implements Runnable {
    final HomeScenesView.ScenesViewHolder holder;
    final HomeScenesView.ScenesAdapter scenesAdapter;

    HomeScenesExecutedStatusTask(HomeScenesView.ScenesAdapter scenesAdapter,
        HomeScenesView.ScenesViewHolder holder) {
        this.scenesAdapter = scenesAdapter;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // While the status shows, the description is held to one line with no ellipsis.
        holder.statusView.setVisibility(View.VISIBLE);
        holder.descriptionView.setMaxLines(1);
        holder.descriptionView.setEllipsize(null);
        holder.statusView.setText(R.string.ifttt_status_executed);
        // After 2000 ms the status hides and the description goes back to two lines ending in an
        // ellipsis.
        holder.statusView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                holder.statusView.setVisibility(View.GONE);
                holder.descriptionView.setMaxLines(2);
                holder.descriptionView.setEllipsize(TextUtils.TruncateAt.END);
            }
        }, 2000L);
        // Setting the colour after posting is harmless, because the delayed runnable only changes
        // visibility and lines.
        holder.statusView.setTextColor(ContextCompat.getColor(scenesAdapter.homeScenesView.mContext,
            R.color.scene_execute_text_color));
        Logger.logPerformance(HomeScenesView.TAG, "Scene execution the end");
    }
}
