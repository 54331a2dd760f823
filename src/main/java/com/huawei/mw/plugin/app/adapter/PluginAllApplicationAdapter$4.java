package com.huawei.mw.plugin.app.adapter;

import android.view.View;

import com.huawei.mw.plugin.app.bean.DataList;

/**
 * Status-1 action button handler. It sends the item captured at bind time with action code 3.
 */
final class PluginAllApplicationAdapter$4 implements View.OnClickListener {
    final PluginAllApplicationAdapter adapter;

    final DataList list;

    PluginAllApplicationAdapter$4(final PluginAllApplicationAdapter adapter, final DataList list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public final void onClick(final View view) {
        this.adapter.listener.onAction(this.list, 3);
    }
}
