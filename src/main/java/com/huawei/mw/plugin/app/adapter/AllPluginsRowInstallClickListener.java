package com.huawei.mw.plugin.app.adapter;

import android.view.View;

import com.huawei.mw.plugin.app.bean.DataList;

/**
 * Action button handler for any other status. It sends the item captured at bind time with action
 * code 0.
 */
final class AllPluginsRowInstallClickListener implements View.OnClickListener {
    final PluginAllApplicationAdapter adapter;

    final DataList list;

    AllPluginsRowInstallClickListener(final PluginAllApplicationAdapter adapter, final DataList list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public final void onClick(final View view) {
        this.adapter.listener.onAction(this.list, 0);
    }
}
