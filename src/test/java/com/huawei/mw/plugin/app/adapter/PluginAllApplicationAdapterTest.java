package com.huawei.mw.plugin.app.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.huawei.mw.plugin.app.R;
import com.huawei.mw.plugin.app.activity.PluginManagerActivity;
import com.huawei.mw.plugin.app.bean.DataList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * All-plugins list: a row that is still updating, bound into a view recycled from another plugin's row,
 * sends no action for that other plugin.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginAllApplicationAdapterTest {
    @Test
    public void recycledUpdatingRowSendsNoActionForPreviousPlugin() {
        final List<String> actions = new ArrayList<>();
        PluginAllApplicationAdapter adapter = new PluginAllApplicationAdapter(RuntimeEnvironment.getApplication());
        adapter.listener = new PluginManagerActivity.PluginActionListener() {
            @Override
            public void onDetail(DataList plugin) {
            }

            @Override
            public void onAction(DataList plugin, int action) {
                actions.add(plugin.getName() + ":" + action);
            }
        };
        DataList installed = new DataList();
        installed.setName("installed");
        installed.setInstallStatus(1);
        DataList updating = new DataList();
        updating.setName("updating");
        updating.setInstallStatus(2);
        updating.setDownLoading(0);
        adapter.mDataList.add(installed);
        adapter.mDataList.add(updating);
        View row = adapter.getView(0, null, null);
        adapter.getView(1, row, null);
        row.findViewById(R.id.progress_all_layout).performClick();
        assertEquals(0, actions.size());
    }
}
