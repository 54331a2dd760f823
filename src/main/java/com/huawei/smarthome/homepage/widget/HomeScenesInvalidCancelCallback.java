package com.huawei.smarthome.homepage.widget;

import cafebabe.DialogConfig;

final class HomeScenesInvalidCancelCallback
    implements DialogConfig.ActionCallback {
    final HomeScenesView.ScenesAdapter scenesAdapter;

    HomeScenesInvalidCancelCallback(HomeScenesView.ScenesAdapter scenesAdapter) {
        this.scenesAdapter = scenesAdapter;
    }

    /**
     * The dialog action runs no code here.
     */
    @Override
    public final void onAction() {
    }
}
