/*
 * Shows the installed plugins in a ListView through ManagerPluginAdapter, and switches to an
 * empty-state message when there are none. setPluginData has no effect until onCreateView has set
 * the views.
 */
package com.huawei.mw.plugin.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.mw.plugin.app.R;
import com.huawei.mw.plugin.app.activity.PluginManagerActivity;
import com.huawei.mw.plugin.app.adapter.ManagerPluginAdapter;
import com.huawei.mw.plugin.app.bean.DataList;

import java.util.ArrayList;

/**
 * 插件界面fragment2
 *
 */
public class PluginListFragment extends Fragment {
    public PluginManagerActivity.PluginActionListener listener;
    public ManagerPluginAdapter adapter;
    private ListView pluginListView;
    private LinearLayout emptyLayout;
    private TextView nullMarkedWords;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.plugin_install_fragment_layout, null);
        pluginListView = view.findViewById(R.id.plugin_list);
        emptyLayout = view.findViewById(R.id.plugin_null);
        nullMarkedWords = view.findViewById(R.id.plugin_null_markedWords);
        emptyLayout.setVisibility(View.GONE);
        adapter = new ManagerPluginAdapter(getActivity());
        // The listener is copied when the view is created, so it must be assigned first.
        adapter.listener = this.listener;
        pluginListView.setAdapter(adapter);
        return view;
    }

    public final void setPluginData(ArrayList<DataList> dataLists) {
        if (null == emptyLayout) {
            return;
        }
        // A null or empty list shows the installed-none message. If that text view is missing, the
        // list is handed to the adapter instead.
        if (null != nullMarkedWords && (dataLists == null || dataLists.isEmpty())) {
            nullMarkedWords.setText(R.string.String_plugin_installed_null);
            emptyLayout.setVisibility(View.VISIBLE);
            pluginListView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            pluginListView.setVisibility(View.VISIBLE);
            // The adapter keeps the caller's list itself, not a copy.
            adapter.mDataList = dataLists;
            adapter.notifyDataSetChanged();
        }
    }
}
