package com.huawei.mw.plugin.app.adapter;

import android.view.View;

import com.huawei.mw.plugin.app.bean.DataList;

/**
 * Advertisement cell click handler. It passes the item captured at bind time, not one looked up at
 * click time, to listener.onDetail.
 */
final class PluginAdvertisementItemClickListener implements View.OnClickListener {
    final PluginAdvertisementViewAdapter adapter;

    final DataList dataList;

    PluginAdvertisementItemClickListener(final PluginAdvertisementViewAdapter adapter, final DataList dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    @Override
    public final void onClick(final View view) {
        this.adapter.listener.onDetail(this.dataList);
    }
}
