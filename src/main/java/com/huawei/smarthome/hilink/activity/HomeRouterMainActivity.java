package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.activity.PluginHtmlActivity;
import com.huawei.mw.plugin.app.activity.PluginManagerActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.PluginRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * Native main page of a home router: a card with the router name, whether it answers, and how
 * many devices are online, an entry into all router tools, and the installed plugins.
 * It is opened from the app home card, shortcuts and deep links (extra "transfer_device_info_flag"
 * names the device), and at the end of the setup guide.
 */
public class HomeRouterMainActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "HomeRouterMainActivity";

    private static final String EXTRA_DEVICE_INFO = "transfer_device_info_flag";

    private static final String EXTRA_PLUGIN_INFO = "PLUGIN_INFO_ENTITY_MODEL";

    private static final int PLUGIN_COLUMNS = 4;

    private final Entity entity = Entity.getInstance();

    private TextView routerNameText;

    private TextView routerStateText;

    private TextView onlineCountText;

    private LinearLayout moreToolsLayout;

    private RecyclerView pluginRecyclerView;

    private PluginRecyclerViewAdapter pluginAdapter;

    private ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginList = new ArrayList<>(8);

    private String deviceId;

    @Override
    public void initView() {
        setContentView(R.layout.activity_home_router_main);
        routerNameText = findViewById(R.id.home_router_main_name);
        routerStateText = findViewById(R.id.home_router_main_state);
        onlineCountText = findViewById(R.id.home_router_main_online_count);
        moreToolsLayout = findViewById(R.id.home_router_main_more_tools);
        pluginRecyclerView = findViewById(R.id.home_router_main_plugin_list);
        moreToolsLayout.setOnClickListener(this);
        pluginRecyclerView.setLayoutManager(new GridLayoutManager(this, PLUGIN_COLUMNS));
        pluginAdapter = new PluginRecyclerViewAdapter();
        pluginAdapter.mPluginList = pluginList;
        pluginAdapter.mPluginOnClickListener = new PluginOnClickListener() {
            @Override
            public void onClick(View view, int position) {
                openPlugin(position);
            }

            @Override
            public void onLongClick(View view, int position) {
                startActivity(new Intent(HomeRouterMainActivity.this, PluginManagerActivity.class));
            }
        };
        pluginRecyclerView.setAdapter(pluginAdapter);
        routerStateText.setText(R.string.IDS_common_connecting);
    }

    @Override
    public void initComplete() {
        Intent intent = getIntent();
        if (intent != null) {
            deviceId = intent.getStringExtra(EXTRA_DEVICE_INFO);
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initComplete, has device id:",
            !TextUtils.isEmpty(deviceId)));
        refreshRouterInfo();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent != null) {
            deviceId = intent.getStringExtra(EXTRA_DEVICE_INFO);
        }
        refreshRouterInfo();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.home_router_main_more_tools) {
            startActivity(new Intent(this, MoreApplicationActivity.class));
        }
    }

    /**
     * Asks the router for its basic information, then for the online devices and the plugins. A
     * router that does not answer is shown as offline and nothing else is asked.
     */
    private void refreshRouterInfo() {
        entity.currentBuilder = new DeviceInfoBuilder();
        Entity.sendRequest(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof DeviceInfoEntityModel) || model.errorCode != 0) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("device info failed"));
                    routerStateText.setText(R.string.IDS_common_disconnected);
                    return;
                }
                DeviceInfoEntityModel deviceInfo = (DeviceInfoEntityModel) model;
                String name = deviceInfo.getFriendlyName();
                routerNameText.setText(TextUtils.isEmpty(name) ? deviceInfo.getDeviceName() : name);
                routerStateText.setText(R.string.IDS_plugin_offload_connected);
                refreshOnlineDevices();
                refreshPlugins();
            }
        });
    }

    private void refreshOnlineDevices() {
        Entity.sendRequest(new WlanHostInfoBuilder(), new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof WlanHostInfoIoEntityModel) || model.errorCode != 0) {
                    return;
                }
                int onlineCount = 0;
                WlanHostInfoIoEntityModel hostInfo = (WlanHostInfoIoEntityModel) model;
                if (hostInfo.getWlanHostList() != null) {
                    for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel host : hostInfo.getWlanHostList()) {
                        if (host != null && host.isActives()) {
                            onlineCount++;
                        }
                    }
                }
                onlineCountText.setText(String.valueOf(onlineCount));
            }
        });
    }

    /**
     * Shows the installed plugins. Entries with preset status -1 or 1 are not installed.
     */
    private void refreshPlugins() {
        entity.getPluginInfo("", new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof PluginInfoEntityModel) || model.errorCode != 0) {
                    return;
                }
                pluginList.clear();
                for (PluginInfoEntityModel.InnerPluginInfoIoEntityModel plugin
                        : ((PluginInfoEntityModel) model).getPluginInfos()) {
                    if (plugin != null && plugin.getPresetStatus() != -1 && plugin.getPresetStatus() != 1) {
                        pluginList.add(plugin);
                    }
                }
                pluginAdapter.notifyDataSetChanged();
            }
        });
    }

    private void openPlugin(int position) {
        if (position < 0 || position >= pluginList.size() || pluginList.get(position) == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PLUGIN_INFO, pluginList.get(position));
        bundle.putString("deviceId", deviceId);
        Intent intent = new Intent(this, PluginHtmlActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Clicks on a plugin card of the plugin list.
     */
    public interface PluginOnClickListener {
        /**
         * A plugin card was tapped.
         *
         * @param view     the card
         * @param position its position in the list
         */
        void onClick(View view, int position);

        /**
         * A plugin card was held.
         *
         * @param view     the card
         * @param position its position in the list
         */
        void onLongClick(View view, int position);
    }
}
