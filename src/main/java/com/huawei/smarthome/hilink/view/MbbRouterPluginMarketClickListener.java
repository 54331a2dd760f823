package com.huawei.smarthome.hilink.view;

import android.view.View;

final class MbbRouterPluginMarketClickListener implements View.OnClickListener {
    final MbbRouterFragmentView fragmentView;

    MbbRouterPluginMarketClickListener(MbbRouterFragmentView mbbRouterFragmentView) {
        fragmentView = mbbRouterFragmentView;
    }

    /**
     * The click is forwarded unchanged to the plugin presenter, which decides what it does.
     */
    @Override
    public final void onClick(View view) {
        fragmentView.pluginPresenter.jumpToPluginManager();
    }
}
