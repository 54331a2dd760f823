/*
 * Guides the user to join the device's soft AP network in system Wi-Fi settings, then moves to
 * HandDeviceAddActivity once the phone is connected to a network whose SSID holds the expected
 * product ID. onCreate reads the product ID, Wi-Fi credentials, PIN and an optional AddDeviceInfo
 * from the launching intent, and shows an SSID hint from the local device table. It also requests
 * a verify code for the current home, and the connect button stays disabled until that request
 * returns code 0 with a GetVerifyCodeEntity. A receiver, registered in onResume and unregistered
 * in onPause, watches network state changes. On a connection with a matching product ID it fills
 * in AddDeviceInfo if needed, attaches the saved extras and the verify data as JSON, starts the
 * next screen and finishes.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.CloudHostUtil;
import cafebabe.DeviceAddManager2;
import cafebabe.DeviceFilterUtil;
import cafebabe.EncryptInfoParser;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;
import cafebabe.DeviceInfoFactory2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetVerifyCodeEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.deviceadd.logic.SoftApRegisterInfo;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;

/**
 * Soft Ap通道设备手动连接Soft Ap界面
 */
public class HandAddSoftApGuideActivity extends BaseActivity implements View.OnClickListener {
    /**
     * tag
     */
    static final String TAG = HandAddSoftApGuideActivity.class.getSimpleName();

    /**
     * Opens Wi-Fi settings; it is enabled only by a successful verify-code callback.
     */
    HwButton connectWifiButton;
    /**
     * A new receiver is created in every onResume and unregistered in onPause, so broadcasts
     * arrive only while this screen is in the foreground.
     */
    private HandAddSoftApGuideActivity.WifiStateReceiver2 wifiStateReceiver;
    private DeviceInfoFactory2 deviceHelper;

    /**
     * 添加设备传入参数
     */
    private String mProductId;
    /**
     * These values come unchanged from the launching intent and are forwarded to the next screen
     * when the connection matches.
     */
    private String slaveProductId;
    private String mWifiName;
    private String wifiPassword;
    private String mDevicePin;

    /**
     * 设备详细信息
     */
    private AddDeviceInfo addDeviceInfo;

    private ImageView mBackImageView;

    /**
     * 用户验证信息
     */
    GetVerifyCodeEntity verifyCodeEntity;
    private TextView wifiTipText;
    private TextView wifiNameText;
    private TextView titleText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_soft_ap_guide);
        titleText = findViewById(R.id.common_title_text);
        titleText.setText(R.string.add_soft_ap_device_net_set);

        wifiTipText = findViewById(R.id.connect_wifi_tip);
        wifiNameText = findViewById(R.id.connect_wifi_name);
        connectWifiButton = findViewById(R.id.connect_wifi);
        connectWifiButton.setOnClickListener(this);
        // Disabled so the user cannot leave for Wi-Fi settings from here before verifyCodeEntity
        // is set.
        connectWifiButton.setEnabled(false);
        mBackImageView = findViewById(R.id.common_title_back);
        mBackImageView.setOnClickListener(this);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.add_device_title_bg_color));

        updateViewMargin(R.id.connect_wifi_title);
        updateButtonWidth(R.id.connect_wifi);
        updateRootViewMarginDefault(findViewById(R.id.margin_view));

        // 更新添加设备传入参数
        Intent intent = getIntent();
        // Without an intent all fields stay null, and a null mProductId means the receiver's
        // product ID check never passes.
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // 从上一页面接收的参数
            mProductId = safeIntent.getStringExtra("proId");
            slaveProductId = safeIntent.getStringExtra("slaveDeviceProId");
            Serializable serializable = safeIntent.getSerializableExtra("addScanDeviceInfoKey");
            // A serialized AddDeviceInfo under "addScanDeviceInfoKey" replaces the "proId" value
            // with its own product ID.
            if (serializable instanceof AddDeviceInfo) {
                addDeviceInfo = (AddDeviceInfo) serializable;
                mProductId = addDeviceInfo.getProductId();
            }
            mWifiName = safeIntent.getStringExtra("wifiname");
            wifiPassword = safeIntent.getStringExtra("wifipwd");
            mDevicePin = safeIntent.getStringExtra("pinCode");
        }

        // 初始化设备帮助类
        deviceHelper = DeviceInfoFactory2.getInstance();
        String connectTipStr = getString(R.string.deviceadd_sdk_add_device_connect_wifi_tip);
        wifiTipText.setText(connectTipStr);
        // The SSID hint is looked up in the local device table by mProductId; with no row the text
        // is empty.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(mProductId);
        String wifiSsidTip = (mainHelpEntity != null) ? mainHelpEntity.getDeviceSsid() : "";
        wifiNameText.setText(wifiSsidTip);

        // 获取验证码
        String homeId = DeviceFilterUtil.getHomeId();
        DeviceAddManager2 deviceAddManager = new DeviceAddManager2();
        // On code 0 with a GetVerifyCodeEntity the entity is stored for the receiver and the
        // button is enabled; any other result leaves the button disabled and verifyCodeEntity
        // null.
        deviceAddManager.getVerifyCode(homeId, new ResultCallback20() {
            @Override
            public void onResult(int resultCode, String message, Object response) {
                if (resultCode == 0 && response instanceof GetVerifyCodeEntity) {
                    verifyCodeEntity = (GetVerifyCodeEntity) response;
                    connectWifiButton.setEnabled(true);
                } else {
                    Integer.valueOf(resultCode);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.connect_wifi) {
            // While settings are in front this activity is paused and its receiver unregistered.
            // NETWORK_STATE_CHANGED_ACTION is a sticky broadcast, so re-registering in onResume
            // delivers the current state at once and a connection made meanwhile is still seen.
            NetworkUtil.openWifiSetting(HandAddSoftApGuideActivity.this);
        } else if (view.getId() == R.id.common_title_back) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        wifiStateReceiver = new HandAddSoftApGuideActivity.WifiStateReceiver2();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(wifiStateReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; each resume registers a new receiver and each
        // pause removes it.
        unregisterReceiver(wifiStateReceiver);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViewMargin(R.id.connect_wifi_title);
        updateButtonWidth(R.id.connect_wifi);
    }

    /**
     * 检测连接SoftAp的广播
     */
    final class WifiStateReceiver2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || context == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            String action = safeIntent.getAction();
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                Parcelable networkInfo = safeIntent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (networkInfo instanceof NetworkInfo) {
                    boolean isConnected = ((NetworkInfo) networkInfo).isConnected();
                    // 连接上softAp
                    if (isConnected) {
                        // The SSID is read from the current connection rather than from the
                        // broadcast, and its surrounding quotes are stripped.
                        String ssid = NetworkUtils2.getConnectionWifiSsid(HandAddSoftApGuideActivity.this);
                        ssid = DeviceFilterUtil.replaceSsidQuotes(ssid, "");

                        // 获取Ssid中的ProductId
                        String[] ssidParts;
                        String productId;
                        // The SSID must split into more than 3 parts. The product ID is characters
                        // 1 to 4 of the fourth part, for example "0ABCD" gives "ABCD", so that
                        // part must have at least 5 characters or substring throws. A null or
                        // short SSID gives an empty ID.
                        if (ssid != null && (ssidParts = DeviceInfoFactory2.splitSoftApSsid(ssid)).length > 3) {
                            productId = ssidParts[3].substring(1, 5);
                        } else {
                            productId = "";
                        }
                        // The return value is ignored here; any exception inside the reflective
                        // call is rethrown and leaves onReceive.
                        fuzzyData(ssid);

                        // 对比获取到的ProductId与上次传入的ProductId
                        if (mProductId != null && mProductId.equals(productId)) {
                            // An incoming AddDeviceInfo is reused; otherwise one is built from the
                            // SSID, which can still be null if the SSID is not recognized.
                            if (addDeviceInfo == null) {
                                addDeviceInfo = getSoftApDeviceInfo(ssid);
                            }

                            // 传入参数给手动配网页面进行配网
                            intent.setClassName(context.getPackageName(), HandDeviceAddActivity.class.getName());
                            intent.putExtra("addScanDeviceInfoKey", addDeviceInfo);
                            intent.putExtra("wifiname", mWifiName);
                            intent.putExtra("wifipwd", wifiPassword);
                            intent.putExtra("slaveDeviceProId", slaveProductId);
                            intent.putExtra("pinCode", mDevicePin);
                            // Marks the next screen's entry as coming from this manual soft AP
                            // path.
                            intent.putExtra("directAdd", true);
                            // Verify data is attached only if the callback in onCreate succeeded;
                            // otherwise the "verifyCode" extra is absent.
                            if (verifyCodeEntity != null) {
                                SoftApRegisterInfo softApRegisterInfo = new SoftApRegisterInfo();
                                softApRegisterInfo.setDeviceId(verifyCodeEntity.getDeviceId());
                                if (addDeviceInfo != null) {
                                    // The cloud-issued device ID is written into both the register
                                    // info and addDeviceInfo so the two carry the same ID.
                                    addDeviceInfo.setDeviceId(verifyCodeEntity.getDeviceId());
                                }
                                softApRegisterInfo.setVerifyCode(verifyCodeEntity.getVerifyCode());
                                softApRegisterInfo.setCloudUrl(CloudHostUtil.getAddDeviceCloudHost(""));
                                softApRegisterInfo.setPsk(verifyCodeEntity.getPsk());
                                // The register info is serialized to a JSON string with fastjson,
                                // so the next screen receives it as a plain string extra.
                                intent.putExtra("verifyCode", JSONObject.toJSONString(softApRegisterInfo));
                            } else {
                                String str5 = TAG;
                            }
                            startActivity(intent);
                            // Finishing removes this guide from the back stack; onPause then
                            // unregisters the receiver, so no further broadcasts start the next
                            // screen again.
                            finish();
                        }
                    }
                }
            }
        }

        /**
         * 根据SoftAp的Ssid和本地设备表组装设备信息，无法识别时返回null
         */
        private AddDeviceInfo getSoftApDeviceInfo(String ssid) {
            // Returns null when the SSID has 3 or fewer parts or the product ID has no row in the
            // local device table; otherwise it builds a "softap" AddDeviceInfo from that row.
            String[] ssidParts = DeviceInfoFactory2.splitSoftApSsid(ssid);
            if (ssidParts.length <= 3) {
                return null;
            }
            String productId = ssidParts[3].substring(1, 5);
            Logger.logInfo(true, DeviceInfoFactory2.TAG, "SSID:", fuzzyData(ssid));
            MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
            if (mainHelpEntity == null) {
                Logger.printLog(true, DeviceInfoFactory2.TAG, "getSoftApDeviceInfo: checkSsid is Unknown");
                return null;
            }
            // encryptMode stays -1 unless the version character is "0", in which case it comes
            // from EncryptInfoParser("B"); version "1" only logs, and any other value logs a
            // warning.
            int encryptMode = -1;
            // The first character of the fourth SSID part is the device version; the next four are
            // the product ID.
            String deviceVersion = ssidParts[3].substring(0, 1);
            if ("0".equals(deviceVersion)) {
                encryptMode = new EncryptInfoParser("B").mEncryptMethod;
            } else if ("1".equals(deviceVersion)) {
                Logger.logInfo(true, DeviceInfoFactory2.TAG, "deviceVersion is one:", deviceVersion);
            } else {
                Logger.warn(true, DeviceInfoFactory2.TAG, "deviceVersion is invalid:", deviceVersion);
            }
            String manufacturerId = mainHelpEntity.getManufacturerId();
            String deviceVersionCode = mainHelpEntity.getDeviceVersionCode();
            String deviceModel = mainHelpEntity.getDeviceModel();
            String manufacturerName = DeviceInfoFactory2.getManufacturerNameById(manufacturerId);
            String deviceTypeId = mainHelpEntity.getDeviceTypeId();
            String deviceTypeName = GetDeviceInfoUtils.getDeviceTypeName(mainHelpEntity, true);
            String deviceNameSpreading = GetDeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
            AddDeviceInfo deviceInfo = new AddDeviceInfo();
            deviceInfo.setDeviceDatas("", ssid, deviceVersionCode, encryptMode);
            deviceInfo.setDeviceFactoryDatas(manufacturerId, manufacturerName, deviceNameSpreading);
            deviceInfo.setDeviceTypeDatas(deviceTypeId, deviceTypeName, deviceModel);
            deviceInfo.setSourceType("softap");
            deviceInfo.setProductId(productId);
            // The MAC is taken from the BSSID of the current connection, which here is the network
            // the product ID was just matched against; if there is no Wi-Fi manager or connection
            // info, it is left unset.
            WifiManager wifiManager = BaseUtil2.getWifiManager();
            if (wifiManager != null) {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                if (connectionInfo != null) {
                    deviceInfo.setMac(DeviceFilterUtil.formatMac(connectionInfo.getBSSID()));
                }
            }
            Logger.logInfo(true, DeviceInfoFactory2.TAG, deviceInfo.toString());
            return deviceInfo;
        }

        /**
         * 通过反射调用 fuzzyData，出错时抛出原始原因
         */
        private Object fuzzyData(String ssid) {
            // Resolves a class through ClassResolver and calls its static fuzzyData(String) with
            // the SSID. Reflection wraps exceptions thrown by the target in
            // InvocationTargetException, so getCause() unwraps them before they are rethrown.
            try {
                return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, ssid);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw rethrow(cause != null ? cause : throwable);
            }
        }

        /**
         * Throws any Throwable, checked or not, without declaring it, through an unchecked generic
         * cast. Its RuntimeException return type lets callers write "throw rethrow(...)" so the
         * calling method is seen to end there.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
