package com.huawei.mw.plugin.app.fragment;

import android.view.View;
import android.widget.TextView;

import com.huawei.mw.plugin.app.R;
import com.huawei.mw.plugin.app.adapter.PluginAllApplicationAdapter;

import java.util.ArrayList;

final class PluginCheckMoreClickListener implements View.OnClickListener {
    final PluginAllApplicationFragment fragment;
    final PluginAllApplicationAdapter adapter;
    final TextView textView;
    final ArrayList list;

    PluginCheckMoreClickListener(final PluginAllApplicationFragment allApplicationFragment, final PluginAllApplicationAdapter adapter, final TextView textView, final ArrayList list) {
        this.fragment = allApplicationFragment;
        this.adapter = adapter;
        this.textView = textView;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        // A count of exactly 3 is treated as collapsed: the click shows the whole list and
        // switches the label to "pack up". Any other count collapses back to 3 rows.
        if (this.adapter.getCount() == 3) {
            this.textView.setText(this.fragment.getString(R.string.pack_up));
            this.adapter.itemLimit = this.list.size();
        } else {
            this.textView.setText(this.fragment.getString(R.string.IDS_plugin_check_more));
            this.adapter.itemLimit = 3;
        }
        this.adapter.notifyDataSetChanged();
    }
}
