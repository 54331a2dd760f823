package com.huawei.mw.plugin.app.fragment;

import android.view.View;

import com.huawei.mw.plugin.app.bean.DataList;

final class PluginFirstAdClickListener implements View.OnClickListener {
    final PluginAllApplicationFragment fragment;
    final DataList dataList;

    PluginFirstAdClickListener(final PluginAllApplicationFragment allApplicationFragment, final DataList dataList) {
        this.fragment = allApplicationFragment;
        this.dataList = dataList;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so it must be set before the banner is tapped. The
        // entry opened is the one captured when the banner was set.
        this.fragment.listener.onDetail(this.dataList);
    }
}
