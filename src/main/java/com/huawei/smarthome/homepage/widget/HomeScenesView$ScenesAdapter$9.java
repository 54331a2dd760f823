package com.huawei.smarthome.homepage.widget;

import cafebabe.DialogConfig;

final class HomeScenesView$ScenesAdapter$9
    implements DialogConfig.ActionCallback {
    final HomeScenesView.ScenesAdapter scenesAdapter;

    HomeScenesView$ScenesAdapter$9(HomeScenesView.ScenesAdapter scenesAdapter) {
        this.scenesAdapter = scenesAdapter;
    }

    /**
     * The dialog action runs no code here.
     */
    @Override
    public final void onAction() {
    }
}
