package com.huawei.smarthome.homepage.widget;

import android.view.View;

final class HomeScenesLongClickListener
    implements View.OnLongClickListener {
    final HomeScenesView.ScenesAdapter scenesAdapter;

    HomeScenesLongClickListener(HomeScenesView.ScenesAdapter scenesAdapter) {
        this.scenesAdapter = scenesAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Consumes the long press only outside edit mode. In edit mode it returns false, so the
        // press passes on to other handlers.
        return !scenesAdapter.homeScenesView.isEditMode;
    }
}
