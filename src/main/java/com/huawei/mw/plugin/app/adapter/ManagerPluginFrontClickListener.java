package com.huawei.mw.plugin.app.adapter;

import android.view.View;

import com.huawei.mw.plugin.app.bean.DataList;

/**
 * Front-area click handler. It reads the item when the click happens and sends action code 3 only
 * while the stored position is still inside mDataList.
 */
final class ManagerPluginFrontClickListener implements View.OnClickListener {
    final ManagerPluginAdapter adapter;

    final int position;

    ManagerPluginFrontClickListener(final ManagerPluginAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final int position = this.position;
        if (position >= 0 && position < this.adapter.mDataList.size()) {
            this.adapter.listener.onAction(this.adapter.mDataList.get(this.position), 3);
        }
    }
}
