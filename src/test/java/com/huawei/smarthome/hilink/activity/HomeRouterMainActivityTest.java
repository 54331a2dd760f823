package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.smarthome.hilink.adapter.PluginRecyclerViewAdapter;
import com.huawei.smarthome.hilinkapi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job A-01: the home router's main page shows the router state and opens the tools page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRouterMainActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void unreachableRouterIsShownDisconnectedAndToolsOpen() {
        HomeRouterMainActivity activity = Robolectric.buildActivity(HomeRouterMainActivity.class,
            new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        TextView state = activity.findViewById(R.id.home_router_main_state);
        assertEquals(activity.getString(R.string.IDS_common_disconnected), state.getText().toString());
        activity.findViewById(R.id.home_router_main_more_tools).performClick();
        assertEquals(MoreApplicationActivity.class.getName(),
            Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blankPluginCardIsDrawnAsPlaceholder() {
        HomeRouterMainActivity activity = Robolectric.buildActivity(HomeRouterMainActivity.class,
            new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.home_router_main_plugin_list);
        PluginRecyclerViewAdapter adapter = (PluginRecyclerViewAdapter) list.getAdapter();
        // The card list ends with a blank entry (no UI URL, name or icon URL).
        adapter.mPluginList.add(new PluginInfoEntityModel.InnerPluginInfoIoEntityModel());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, adapter.mPluginList.size() - 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.iv_home_main_plugin_icon_adapter).getVisibility());
    }
}
