/*
 * Extends the generic device settings screen with a BLE section of two items, each opening
 * DeviceBleH5Activity on a web page: one for settings and one for program mode. The settings URL
 * comes from internal storage under "key_h5_url" if one is stored. Otherwise it is built from the
 * cloud H5 host plus either the product ID template path or the device profile's URI. Each URL is
 * probed with CloudHttpClient, and the matching views are shown on HTTP 200 and hidden on request
 * failure. onCreate relies on super.onCreate having already set mDeviceEntity, netInfoItem and the
 * expand container.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.CloudHttpClient;
import cafebabe.RequestCallback;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.UriInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.net.HttpURLConnection;

public class DeviceBleSettingActivity extends DeviceSettingActivity {
    static final String TAG = DeviceBleSettingActivity.class.getSimpleName();
    SettingItemView deviceNameItem2;
    SettingItemView programModeItem;
    private String mProdId;
    private TextView titleText;
    LinearLayout moreInfoLayout;
    /**
     * Starts empty. The click listeners read the value at click time, so they pass whatever
     * onCreate finally assigned.
     */
    String h5SettingsUrl = "";
    /**
     * Stays empty for products outside the two program-mode IDs checked below.
     */
    String programUrl = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The product ID stays null when the base class supplied no entity or device info. In that
        // case only the bare host is used for the settings URL.
        if (mDeviceEntity != null) {
            DeviceInfoEntity deviceInfoEntity = mDeviceEntity.getDeviceInfo();
            if (deviceInfoEntity != null) {
                mProdId = deviceInfoEntity.getProductId();
            }
        }
        ViewGroup expandView = getExpandContainer();
        View v = LayoutInflater.from(this).inflate(R.layout.activity_device_ble_setting, null);
        // Without an expand container, the inflated views are still configured but never attached
        // to the screen.
        if (expandView != null) {
            expandView.addView(v);
        }
        deviceNameItem2 = v.findViewById(R.id.hw_ble_device_setting_device_name);
        titleText = v.findViewById(R.id.tv_settings_title_device_text);
        moreInfoLayout = v.findViewById(R.id.ll_ble_setting_all_more_other_info);
        titleText.setText(getResources().getString(R.string.IDS_device_base_ble_device_info));
        // The network info row from the base screen does not apply to BLE devices and is hidden.
        if (netInfoItem != null) {
            netInfoItem.setVisibility(View.GONE);
        }
        deviceNameItem2.setItemName(R.string.IDS_device_ble_more_setting_device);
        deviceNameItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Sends the URL and the device entity under the keys DeviceBleH5Activity reads in
                // its onCreate.
                intent.putExtra("extr_ble_url", h5SettingsUrl);
                intent.putExtra("otherDevice", mDeviceEntity);
                intent.setClassName(getPackageName(), DeviceBleH5Activity.class.getName());
                startActivity(intent);
            }
        });
        deviceNameItem2.setSettingItemLineVisible(View.GONE);
        programModeItem = v.findViewById(R.id.hw_ble_device_setting_program_mode);
        programModeItem.setItemName(R.string.device_setting_program_mode);
        programModeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("extr_ble_url", programUrl);
                intent.putExtra("otherDevice", mDeviceEntity);
                intent.setClassName(getPackageName(), DeviceBleH5Activity.class.getName());
                startActivity(intent);
            }
        });
        programModeItem.setSettingItemLineVisible(View.GONE);
        // Example with host H and product "X1" and no profile URI: H +
        // "X1/template/1.0/static/settings.html". If the profile URI is "p/", the result is H +
        // "p/static/settings.html" instead.
        String dbUrl = DataBaseApi.getInternalStorage("key_h5_url");
        if (!TextUtils.isEmpty(dbUrl)) {
            h5SettingsUrl = dbUrl;
        } else {
            StringBuilder baseUrlStringBuilder = new StringBuilder(128).append(IotHostManager.getInstance().getCloudUrlH5());
            StringBuilder cloudUrlBuilder = new StringBuilder(64);
            // 1. 拼接基础路径
            DeviceProfileConfig deviceProfileConfig = null;
            if (!TextUtils.isEmpty(mProdId)) {
                cloudUrlBuilder.append(mProdId);
                cloudUrlBuilder.append("/template/1.0/static/settings.html");
                deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mProdId);
            }
            // 2. 设备配置中有URI时, 使用该URI构造路径
            if (deviceProfileConfig != null) {
                UriInfo uriConfig = deviceProfileConfig.getUriInfo();
                if (uriConfig != null) {
                    String uriInfo = uriConfig.getUri();
                    if (!TextUtils.isEmpty(uriInfo)) {
                        // A non-empty profile URI replaces the product-ID path entirely rather
                        // than being appended to it.
                        cloudUrlBuilder = new StringBuilder(64);
                        cloudUrlBuilder.append(uriInfo).append("static/settings.html");
                    }
                }
            }
            h5SettingsUrl = baseUrlStringBuilder.append(cloudUrlBuilder.toString()).toString();
        }

        String finalH5SettingsUrl = h5SettingsUrl;
        if (!TextUtils.isEmpty(finalH5SettingsUrl)) {
            // The "more info" section becomes visible only on a 200 response and is hidden on
            // failure. Any other success code leaves its current visibility unchanged.
            CloudHttpClient.fetchUrl(finalH5SettingsUrl, new RequestCallback() {
                @Override
                public void onRequestSuccess(int responseCode, Object content) {
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        moreInfoLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onRequestFailure(int errorCode, Object errorMessage) {
                    moreInfoLayout.setVisibility(View.GONE);
                }
            });
        }

        // Program mode applies only to these two product IDs. The page uses the product-ID
        // template path with program.html.
        if (TextUtils.equals(mProdId, "108O") || TextUtils.equals(mProdId, "118L")) {
            programUrl = new StringBuilder(128)
                    .append(IotHostManager.getInstance().getCloudUrlH5())
                    .append(mProdId)
                    .append("/template/1.0/static/program.html")
                    .toString();
            CloudHttpClient.fetchUrl(programUrl, new RequestCallback() {
                @Override
                public void onRequestSuccess(int responseCode, Object content) {
                    if (responseCode == HttpURLConnection.HTTP_OK && programModeItem != null) {
                        // When the program item appears, the divider under the device-name item is
                        // shown to separate the two rows, and it is hidden again on failure.
                        programModeItem.setVisibility(View.VISIBLE);
                        deviceNameItem2.setSettingItemLineVisible(View.VISIBLE);
                    }
                }

                @Override
                public void onRequestFailure(int errorCode, Object errorMessage) {
                    if (programModeItem != null) {
                        programModeItem.setVisibility(View.GONE);
                        deviceNameItem2.setSettingItemLineVisible(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public final String getInfoActivityClassName() {
        return BleDeviceInfoActivity.class.getName();
    }
}
