package com.huawei.mw.plugin.app.adapter;

import android.view.View;

import com.huawei.mw.plugin.app.bean.DataList;

/**
 * Front-area click handler. It reads the item when the click happens and calls onDetail only while
 * position is below the current list size.
 */
final class AllPluginsRowDetailClickListener implements View.OnClickListener {
    final PluginAllApplicationAdapter adapter;

    final int position;

    AllPluginsRowDetailClickListener(final PluginAllApplicationAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        if (this.adapter.mDataList.size() > this.position) {
            this.adapter.listener.onDetail(this.adapter.mDataList.get(this.position));
        }
    }
}
