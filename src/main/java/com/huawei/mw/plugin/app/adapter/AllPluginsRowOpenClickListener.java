package com.huawei.mw.plugin.app.adapter;

import android.view.View;

import com.huawei.mw.plugin.app.bean.DataList;

/**
 * Status-1 action button handler. It sends the item captured at bind time with action code 3.
 */
final class AllPluginsRowOpenClickListener implements View.OnClickListener {
    final PluginAllApplicationAdapter adapter;

    final DataList list;

    AllPluginsRowOpenClickListener(final PluginAllApplicationAdapter adapter, final DataList list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public final void onClick(final View view) {
        this.adapter.listener.onAction(this.list, 3);
    }
}
