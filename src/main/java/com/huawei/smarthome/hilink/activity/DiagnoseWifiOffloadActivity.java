/*
 * Checks the router's default WAN state before opening the Wi-Fi offload scanning screen in the
 * diagnose flow. initComplete takes the WanDetectManager instance, copies the WAN/LAN
 * self-adaption capability into it, and requests default WAN info when the bound device supports
 * WLAN connection. wanDetectCallback is the only entry in the manager's detectCallbacks list from
 * onResume until onPause. When it gets a WAN model, an Ethernet or "Up" result shows the retry
 * view, and other results start the scanning activity. While the scanning layout is visible, back
 * is ignored.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;
import cafebabe.RequestCallback3;
import cafebabe.ResponseCallback4;
import cafebabe.WanDetectManager;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * 诊断流程 Wi-Fi分流界面
 *
 */
public class DiagnoseWifiOffloadActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = DiagnoseWifiOffloadActivity.class.getSimpleName();
    private static final String ACCESS_TYPE_ETHERNET = "Ethernet";
    private static final String ACCESS_UP = "Up";

    private Button backButton;
    private TextView retryText;
    /**
     * Set in initComplete; onResume, onPause and getOffloadEnable dereference it, so they rely on
     * initComplete having run first.
     */
    private WanDetectManager controller;
    /**
     * Read from the launching intent in initData and forwarded unchanged to the scanning screen.
     */
    private boolean isFromDiagnose;
    private RelativeLayout wifiOffLoadLayout;
    private LinearLayout wifiOffloadScanningLayout;

    /**
     * Decides the next step from a WAN result. Any object that is not a DefaultWanInfoEntityModel
     * is ignored, and the scanning view stays. For example, access type "Ethernet" while not
     * connected, with status "Down", falls through both checks and opens the scanning screen.
     * "Ethernet" with connected, or status "up" in any letter case, shows the retry view.
     */
    private RequestCallback3 wanDetectCallback = new RequestCallback3() {
        @Override
        public <T extends BaseEntityModel> void  onRequestSuccess(int errorCode, int retCode, T object) {
            if (!(object instanceof DefaultWanInfoEntityModel)) {
                return;
            }
            DefaultWanInfoEntityModel model = (DefaultWanInfoEntityModel) object;
            if (ACCESS_TYPE_ETHERNET.equals(model.getAccessType()) && model.isConnected()) {
                // 连接上了宽带的，无法扫描到网络
                showWifiOffloadRetryView(true);
                return;
            }
            if (ACCESS_UP.equalsIgnoreCase(model.getAccessStatus())) {
                // 连接上了宽带的，无法扫描到网络
                showWifiOffloadRetryView(true);
                return;
            }
            startWifiOffActivity();
        }

        @Override
        public <T> void onRequestFailure(int errorCode, int retCode, T object) {
            // 请求失败，显示出错页面
            showWifiOffloadRetryView(true);
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.wifi_off_load_diagnose);
        backButton = findViewById(R.id.wifi_off_load_diagnose_button);
        retryText = findViewById(R.id.wifi_off_load_diagnose_retry);
        wifiOffLoadLayout = findViewById(R.id.wifi_offload_network_rl);
        wifiOffloadScanningLayout = findViewById(R.id.wifi_offload_network_scanning);
    }

    @Override
    public void initComplete() {
        controller = WanDetectManager.getInstance();
        // If device-info is missing or of another type, isWanLanAdapter keeps whatever value the
        // manager already had.
        BaseEntityModel deviceInfo = EntityCache.getEntityModel("device-info");
        DeviceInfoEntityModel model = null;
        if (deviceInfo instanceof DeviceInfoEntityModel) {
            model = (DeviceInfoEntityModel) deviceInfo;
        }
        if (model != null && model.getHomeCap() != null) {
            controller.isWanLanAdapter = model.getHomeCap().isSupportWanOrLanSelfAdaption();
        }
        // The request is sent first; initData then shows the scanning layout and reads
        // isFromDiagnose, and binding listeners in between does not depend on either.
        getOffloadEnable();
        initListener();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 只保留当前界面的回调
        if (controller.detectCallbacks.size() > 0) {
            controller.detectCallbacks.clear();
        }
        controller.detectCallbacks.add(wanDetectCallback);
    }

    private void initData() {
        wifiOffloadScanningLayout.setVisibility(View.VISIBLE);
        wifiOffLoadLayout.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            isFromDiagnose = intent.getBooleanExtra("isFromDiagnose", false);
        }
    }

    private void initListener() {
        backButton.setOnClickListener(this);
        retryText.setOnClickListener(this);
    }

    @Override
    public void onBackClick(View view) {
        // Back is blocked while the scanning layout is visible, so the user cannot leave
        // mid-check; once the retry view replaces it, back goes to the base handling.
        if (wifiOffloadScanningLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackClick(view);
    }

    @Override
    public void onBackPressed() {
        if (wifiOffloadScanningLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.wifi_off_load_diagnose_button) {
            finish();
        } else if (id == R.id.wifi_off_load_diagnose_retry) { // 重试
            // Retry switches back to the scanning layout before resending; if getOffloadEnable
            // sends nothing, the scanning layout simply stays visible.
            showWifiOffloadRetryView(false);
            getOffloadEnable();
        }
    }

    /**
     * 获取Wifi分流支持能力
     */
    private void getOffloadEnable() {
        HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
        // Each link of the chain is null-checked. The request goes out only when the bound device
        // reports WLAN connection support and the manager holds an offload callback; otherwise
        // nothing is sent and no view changes.
        if (deviceManager != null && deviceManager.getBindDevice() != null
            && deviceManager.getBindDevice().getDeviceCapability() != null
            && deviceManager.getBindDevice().getDeviceCapability().isSupportWlanConn()) {
            Entity entity = controller.entity;
            ResponseCallback3 wanInfoCallback = controller.wifiOffloadCallback;
            if (wanInfoCallback != null) {
                // The new builder is stored on the manager's entity as currentBuilder and is the
                // one passed to sendRequest.
                entity.currentBuilder = new DefaultWanInfoBuilder();
                Entity.sendRequest(entity.currentBuilder, wanInfoCallback);
            }
        }
    }

    /**
     * 启动扫描界面
     */
    private void startWifiOffActivity() {
        Intent intent = new Intent();
        // The target is set by a class-name string, so this code compiles without a reference to
        // that class. isFromDiagnose is forwarded, and this screen finishes so back from the scan
        // does not return here.
        intent.setClassName(this, "com.huawei.mw.plugin.wifioffload.activity.WifiOffloadActivity");
        intent.putExtra("isFromDiagnose", isFromDiagnose);
        startActivity(intent);
        finish();
    }

    /**
     * 是否显示Wi-Fi分流重试界面
     *
     * @param isShow T显示重试界面 F显示扫描界面
     */
    private void showWifiOffloadRetryView(boolean isShow) {
        if (isShow) {
            wifiOffloadScanningLayout.setVisibility(View.GONE);
            wifiOffLoadLayout.setVisibility(View.VISIBLE);
        } else {
            wifiOffloadScanningLayout.setVisibility(View.VISIBLE);
            wifiOffLoadLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        controller.detectCallbacks.remove(wanDetectCallback);
        super.onPause();
    }
}
