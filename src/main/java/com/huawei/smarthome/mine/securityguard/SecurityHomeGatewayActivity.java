/*
 * Lists home gateways grouped by the keys of TrustCircleHelper's home center map. Each non-empty
 * group becomes a header row named after its first hub's SSID, followed by one row per non-null
 * hub with name, localized status and BSSID. onCreate builds these rows once into gatewayItems,
 * and GatewayAdapter renders them with one layout for header rows and another for hub rows.
 * Tapping a header opens the detail screen with that header's key and an exceptionStatus. That
 * status is derived from whether any listed hub is working and whether any device entities exist.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger;
import cafebabe.StringUtils3;
import cafebabe.TrustCircleHelper;
import cafebabe.WifiApInfo;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.model.HomeCenterInfo;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 家庭网关汇总界面
 */
public class SecurityHomeGatewayActivity extends BaseActivity {
    private static final String TAG = SecurityHomeGatewayActivity.class.getSimpleName();
    /**
     * Flat list in which headers and hub rows are interleaved in the map's iteration order. The
     * adapter and the header click handler both read this same list.
     */
    private List<WifiApInfo> gatewayItems = new ArrayList();
    private ListView mListView;
    private GatewayAdapter gatewayAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_security_home_gateway);
        HwAppBar hwAppBar = (HwAppBar) findViewById(R.id.security_home_gateway_app_bar);
        hwAppBar.setTitle(R.string.security_home_gateway_title);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                SecurityHomeGatewayActivity.this.onBackPressed();
            }

            @Override
            public final void onRightIconClick() {
            }
        });
        Map<String, List<HomeCenterInfo>> map = TrustCircleHelper.getHomeCenterInfoMap();
        // Clearing first ensures the list holds only the rows built below.
        gatewayItems.clear();
        for (Map.Entry<String, List<HomeCenterInfo>> entry : map.entrySet()) {
            if (entry != null) {
                List<HomeCenterInfo> hubList = entry.getValue();
                // A null or empty group adds nothing, not even a header.
                if (hubList != null && hubList.size() > 0) {
                    // Only the first hub supplies the header's SSID, and a null first hub gives an
                    // empty name. The loop below still lists every hub, including that first one.
                    HomeCenterInfo hubInfo = hubList.get(0);
                    String ssid = hubInfo != null ? hubInfo.getSsid() : "";
                    // Headers get the map key in the argument position where hub rows get their
                    // BSSID. They pass true as the last argument, while hub rows pass false.
                    gatewayItems.add(new WifiApInfo(ssid, "", entry.getKey(), true));
                    for (HomeCenterInfo centerDeviceInfo : hubList) {
                        WifiApInfo wifiApInfo = null;
                        if (centerDeviceInfo != null) {
                            int centerStatus = centerDeviceInfo.getStatus();
                            String status;
                            // Status codes 1 to 5 map to not enabled, working, standby,
                            // synchronizing and fault. Any other code is logged and shown as an
                            // empty status. For example, 2 gives the working string, which the
                            // header click handler later compares against.
                            switch (centerStatus) {
                                case 1:
                                    status = getResources().getString(R.string.home_gateway_status_not_enable);
                                    break;
                                case 2:
                                    status = getResources().getString(R.string.home_gateway_status_working);
                                    break;
                                case 3:
                                    status = getResources().getString(R.string.home_gateway_status_standby);
                                    break;
                                case 4:
                                    status = getResources().getString(R.string.home_gateway_status_synchronizing);
                                    break;
                                case 5:
                                    status = getResources().getString(R.string.home_gateway_status_fault);
                                    break;
                                default:
                                    Logger.printLog(true, TAG, "getHomeCenterStatus status is illegal. ");
                                    status = "";
                                    break;
                            }
                            wifiApInfo = new WifiApInfo(centerDeviceInfo.getDeviceName(), status, centerDeviceInfo.getBssid(), false);
                        }
                        // Null hubs are skipped, so a header can be followed by fewer rows than
                        // its group's size.
                        if (wifiApInfo != null) {
                            gatewayItems.add(wifiApInfo);
                        }
                    }
                }
            }
        }
        // The adapter is given gatewayItems itself, so its mDataList and the click handler read
        // the same rows.
        gatewayAdapter = new GatewayAdapter(this, gatewayItems);
        mListView = (ListView) findViewById(R.id.home_hub_devices_list_view);
        mListView.setAdapter(gatewayAdapter);
        updateViewMargin(R.id.security_home_gateway_app_bar);
        updateViewMargin(R.id.home_hub_devices_list_view);
    }

    /**
     * Renders gatewayItems with two row layouts chosen by mConnected. The passed-in view is not
     * reused, so every call inflates a new row.
     */
    final class GatewayAdapter extends ArrayAdapter<WifiApInfo> {
        private List<WifiApInfo> mDataList;

        GatewayAdapter(Context context, List<WifiApInfo> list) {
            super(context, R.layout.activity_security_home_gateway, list);
            this.mDataList = list;
        }

        @Override
        public final View getView(final int i, @Nullable View view, @NonNull ViewGroup viewGroup) {
            final WifiApInfo clickedItem = getItem(i) instanceof WifiApInfo ? getItem(i) : null;
            if (clickedItem == null) {
                return null;
            }
            View currentView;
            // Header rows show the name plus a detail hint and are the only rows given a click
            // action here.
            if (clickedItem.mConnected) {
                currentView = LayoutInflater.from(getContext()).inflate(
                      R.layout.security_home_gateway_item, viewGroup, false);
                View itemView = currentView.findViewById(R.id.security_home_center_item);
                ((TextView) itemView.findViewById(R.id.title)).setText(clickedItem.mName);
                ((TextView) itemView.findViewById(R.id.tv_right_txt)).setText(R.string.security_home_gateway_detail_hint);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClassName(SecurityHomeGatewayActivity.this.getPackageName(), SecurityHomeGatewayDetailActivity.class.getName());
                        // The header row's BSSID field holds the map key it was built with.
                        String currentPageBssid = clickedItem.mBssid;
                        // 0: 正常, 1: 无工作中的网关, 2: 有工作中的网关但无子设备
                        int exceptionStatus = 1;
                        String deviceId = "";
                        // exceptionStatus stays 1 unless some row's status equals the localized
                        // working string, ignoring case. In that case it becomes 2 if the helper
                        // has no device entities and 0 otherwise. The scan covers every group, not
                        // only the tapped one. For example, one working hub anywhere plus three
                        // entities gives 0.
                        if (!StringUtils3.isListEmpty(gatewayItems)) {
                            for (WifiApInfo deviceItem : gatewayItems) {
                                if (deviceItem != null && deviceItem.mStatus != null && SecurityHomeGatewayActivity.this.getResources().getString(R.string.home_gateway_status_working).equalsIgnoreCase(deviceItem.mStatus)) {
                                    exceptionStatus = StringUtils3.isListEmpty(TrustCircleHelper.getAllDeviceEntities()) ? 2 : 0;
                                    break;
                                }
                            }
                        }
                        // The detail screen reads these three keys back with the same names.
                        intent.putExtra("bSsid", currentPageBssid);
                        intent.putExtra("exceptionStatus", exceptionStatus);
                        intent.putExtra("homCenterDeviceId", deviceId);
                        SecurityHomeGatewayActivity.this.startActivity(intent);
                    }
                });
            } else {
                // Hub rows show the name with the status string as a visible summary, next to a
                // switch.
                currentView = LayoutInflater.from(getContext()).inflate(R.layout.security_home_gateway_sub_device_item, viewGroup, false);
                View itemView = currentView.findViewById(R.id.security_home_center_sub_device_item);
                TextView text = itemView.findViewById(R.id.text);
                TextView summary = itemView.findViewById(R.id.summary);
                text.setText(clickedItem.mName);
                summary.setVisibility(View.VISIBLE);
                summary.setText(clickedItem.mStatus);
                HwSwitch hwSwitch = itemView.findViewById(R.id.switch_widget);
                hwSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                    }
                });
                // Hides the divider only on the last row of the whole list, not of each group. For
                // example, with 5 rows only position 4 loses it.
                if (currentView.findViewById(R.id.settings_personal_divider) != null && i == mDataList.size() - 1) {
                    currentView.findViewById(R.id.settings_personal_divider).setVisibility(View.GONE);
                }
            }
            return currentView;
        }
    }
}
