/*
 * Lists router network setting entries in a vertical RecyclerView and opens the matching settings
 * screen when one is tapped. Two boolean intent extras read in initView decide which entries
 * initData adds. initComplete must run initData before initRecyclerView so the adapter receives
 * the filled list. A tap is dispatched by comparing the entry's resolved title string with the
 * three known titles.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.layoutmanager.CustomLinearLayoutManager;
import com.huawei.hilinkcomp.common.ui.model.RouterApplication;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.mw.plugin.settings.activity.LanSettingActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.RouterAppAdapter;

import java.util.ArrayList;
import java.util.List;

public class NetworkSettingActivity extends HiLinkBaseActivity {
    private static final String TAG = "NetworkSettingActivity";

    private static final String NETWORK_SIGN = ",";

    private static final int DOUBLE_PASS_TITLE = R.string.double_pass_title;

    private static final int INTER_TYPE_TITLE = R.string.router_network_type_select_title;

    private static final int NETWORK_IPV6_TITLE = R.string.router_network_ipv6_title;

    private static final int DEFAULT_SIZE = 10;

    /**
     * After initData the list holds one or two entries, and the adapter reads it directly.
     */
    private List<RouterApplication> networkSettingAreas = new ArrayList<>(DEFAULT_SIZE);

    private RecyclerView networkSettingView;

    private RouterAppAdapter networkAdapter;

    private boolean isSupportDoublePass;

    private boolean isSupportIpv6;

    @Override
    public void initView() {
        setContentView(R.layout.net_work_setting);
        networkSettingView = findViewById(R.id.network_setting_item);
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(true);
        customLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        networkSettingView.setLayoutManager(customLinearLayoutManager);

        Intent intent = getIntent();
        if (intent != null) {
            // Absent extras default to false, and a null intent leaves both flags false, so a bare
            // launch shows only the internet-type entry.
            isSupportDoublePass = intent.getBooleanExtra("networkType", false);
            isSupportIpv6 = intent.getBooleanExtra("ipv6", false);
        }
    }

    @Override
    public void initComplete() {
        initData();
        initRecyclerView();
    }

    private void initData() {
        RouterApplication interNetworkArea = new RouterApplication(
            INTER_TYPE_TITLE, R.string.router_network_setting_desc);
        RouterApplication doublePassArea = new RouterApplication(
            DOUBLE_PASS_TITLE, R.string.double_pass_function_tip);
        RouterApplication networkIpv6Area = new RouterApplication(
            NETWORK_IPV6_TITLE, R.string.router_network_ipv6_describe);
        // Exactly one of double-pass or internet type is shown. For example, networkType=true and
        // ipv6=true gives [double pass, IPv6], while both false gives [internet type].
        if (isSupportDoublePass) {
            networkSettingAreas.add(doublePassArea);
        } else {
            networkSettingAreas.add(interNetworkArea);
        }
        if (isSupportIpv6) {
            networkSettingAreas.add(networkIpv6Area);
        }
    }

    private void initRecyclerView() {
        networkAdapter = new RouterAppAdapter(networkSettingAreas);
        // The click callback is assigned straight to the adapter's field and uses the listener
        // interface declared in MoreApplicationActivity.
        networkAdapter.onItemClickListener = new MoreApplicationActivity.OnItemClickListener() {
            @Override
            public void onItemClick(RouterApplication model, int position) {
                dealClickItemEvent(model);
            }
        };
        networkSettingView.setAdapter(networkAdapter);
    }

    private void dealClickItemEvent(RouterApplication model) {
        if (model == null) {
            return;
        }
        // Matching uses the resolved text rather than the resource id, so it depends on the three
        // titles being different strings in the current locale. A title that matches none of them
        // does nothing.
        String itemName = getString(model.getNameId());
        if (getString(INTER_TYPE_TITLE).equals(itemName)) {
            jumpToNetWorkSingleSetting();
        } else if (getString(DOUBLE_PASS_TITLE).equals(itemName)) {
            jumpToDoublePassSetting();
        } else if (getString(NETWORK_IPV6_TITLE).equals(itemName)) {
            jumpToIpv6Setting();
        }
    }

    private void jumpToIpv6Setting() {
        // When App.isChinaCountry() is true and HomeDeviceManager.isbLocal() is false, a toast is
        // shown instead of opening the screen. The double-pass jump has no such check.
        if (App.isChinaCountry() && !HomeDeviceManager.isbLocal()) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_examine_remote_note);
            return;
        }
        Intent intent = new Intent(this, Ipv6SettingActivity.class);
        startActivity(intent);
    }

    private void jumpToDoublePassSetting() {
        Intent intent = new Intent(this, DoublePassActivity.class);
        startActivity(intent);
    }

    /**
     * The internet-type entry opens the settings plugin's LanSettingActivity behind the same
     * country and isbLocal gate as IPv6.
     */
    private void jumpToNetWorkSingleSetting() {
        if (App.isChinaCountry() && !HomeDeviceManager.isbLocal()) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_examine_remote_note);
            return;
        }
        Intent intent = new Intent(this, LanSettingActivity.class);
        startActivity(intent);
    }
}
