package com.huawei.mw.plugin.app.adapter;

import android.view.View;

import com.huawei.mw.plugin.app.bean.DataList;

/**
 * Status-2 action button handler. It sends the item captured at bind time with action code 2.
 */
final class AllPluginsRowUpgradeClickListener implements View.OnClickListener {
    final PluginAllApplicationAdapter adapter;

    final DataList list;

    AllPluginsRowUpgradeClickListener(final PluginAllApplicationAdapter adapter, final DataList list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public final void onClick(final View view) {
        this.adapter.listener.onAction(this.list, 2);
    }
}
