/*
 * Shows a device's firmware, hardware and software version rows. Values come from the
 * HiLinkDeviceEntity passed in under "otherDevice", from a cached "device-info" model, or from a
 * live DeviceInfoFacade request. onCreate sets the layout and calls initView before any row is
 * filled. Rows are hidden depending on device type, bridge info, protocol type and product
 * blocking. A live response overwrites the cached values and stores itself under the same key.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.ConfigUtil;
import cafebabe.DataStoreHolder;
import cafebabe.DeviceInfoFacade;
import cafebabe.DeviceUtils2;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.ResponseListener;
import cafebabe.ScreenLayoutUtils;

import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;

/**
 * 固件等信息
 *
 */
public class DeviceFirmwareInfoActivity extends BaseActivity {
    private static final String TAG = DeviceFirmwareInfoActivity.class.getSimpleName();

    private ImageView mBackImageView;

    private DeviceDetailItemView firmwareItem;

    private DeviceDetailItemView hardwareItem;

    private DeviceDetailItemView softwareItem;

    private ImageView firmwareLine;

    private ImageView hardwareLine;

    private RelativeLayout appBarLayout;

    /**
     * 设备信息对象
     */
    private HiLinkDeviceEntity mDeviceInfo;

    private ForegroundOverlayHelper statusBarHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The dialog window style is applied before super.onCreate, so it is in place before the
        // base activity builds the window.
        statusBarHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        // Without an intent, the activity finishes before any layout is set.
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "Intent is null.");
            finish();
            return;
        }
        setContentView(R.layout.activity_other_device_solid_version);
        initView();
        Serializable object = new SafeIntent(intent).getSerializableExtra("otherDevice");
        if (object instanceof HiLinkDeviceEntity) {
            mDeviceInfo = (HiLinkDeviceEntity) object;
        }
        if (mDeviceInfo != null) {
            DeviceInfoEntity deviceInfoEntity = mDeviceInfo.getDeviceInfo();
            if (deviceInfoEntity == null) {
                Logger.printLog(true, TAG, "deviceInfo is null.");
            } else {
                // An empty firmware version falls back to the software version, so the firmware
                // row still shows a value.
                if (TextUtils.isEmpty(deviceInfoEntity.getFirmwareVersion())) {
                    firmwareItem.setItemValue(deviceInfoEntity.getSoftwareVersion());
                } else {
                    firmwareItem.setItemValue(deviceInfoEntity.getFirmwareVersion());
                }
                // Device types "001" and "061" label the third row as software version; all other
                // types label it as SDK version.
                if (TextUtils.equals(deviceInfoEntity.getDeviceType(), "001")
                    || TextUtils.equals(deviceInfoEntity.getDeviceType(), "061")) {
                    softwareItem.setItemName(getString(R.string.hw_common_ui_solid_version_software_version));
                } else {
                    softwareItem.setItemName(getString(R.string.IDS_hw_common_ui_solid_version_sdk_version));
                }
                // 有桥接信息的产品不显示软件版本
                if (DataBaseApi.getBridgeByProdId(deviceInfoEntity.getProductId()) != null) {
                    softwareItem.setVisibility(View.GONE);
                    hardwareLine.setVisibility(View.GONE);
                }
                hardwareItem.setItemValue(deviceInfoEntity.getHardwareVersion());
                softwareItem.setItemValue(deviceInfoEntity.getSoftwareVersion());

                // 协议类型为4或产品不满足条件时不显示软件版本
                if (TextUtils.equals(deviceInfoEntity.getProtType(), "4")
                    || !DeviceUtils2.isNotBlockedProduct(deviceInfoEntity.getProductId())) {
                    softwareItem.setVisibility(View.GONE);
                    hardwareLine.setVisibility(View.GONE);
                }
            }
        } else if (CustCommUtil.isGlobalRegion()) {
            loadCachedDeviceInfo();
        }

        // For each check, a known device type is compared directly with "061" or "001". Without an
        // entity or type, the check falls back to DeviceTypeUtils.isMbbDevice or isHomeDevice, and
        // a Wi-Fi extender always matches. For example, type "061" triggers the fetch, while type
        // "005" triggers it only on an extender.
        if (DeviceUtils.isHuaweiWiFiExTender()
            || (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null || TextUtils.isEmpty(mDeviceInfo.getDeviceInfo().getDeviceType())
                ? DeviceTypeUtils.isMbbDevice()
                : TextUtils.equals(mDeviceInfo.getDeviceInfo().getDeviceType(), "061"))
            || (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null || TextUtils.isEmpty(mDeviceInfo.getDeviceInfo().getDeviceType())
                ? DeviceTypeUtils.isHomeDevice()
                : TextUtils.equals(mDeviceInfo.getDeviceInfo().getDeviceType(), "001"))) {
            // The cached values appear first, and the live reply replaces them when it succeeds.
            loadCachedDeviceInfo();
            DeviceInfoFacade.getInstance().getDeviceInfo(new ResponseListener() {
                @Override
                public void onResponse(BaseEntityModel modelObj) {
                    if (!(modelObj instanceof DeviceInfoResponseEntityModel)) {
                        return;
                    }
                    DeviceInfoResponseEntityModel model = (DeviceInfoResponseEntityModel) modelObj;
                    // Only error code 0 is accepted. The model is stored under the same
                    // "device-info" key that loadCachedDeviceInfo reads through ConfigUtil, so the
                    // next visit can show it from cache.
                    if (model.getErrorCode() == 0) {
                        if (DataStoreHolder.dataStore != null) {
                            DataStoreHolder.dataStore.putObject("device-info", model);
                        }
                        // As in the cache path, the firmware row shows the model's software
                        // version, because the model supplies no separate firmware field here.
                        firmwareItem.setItemValue(model.getSoftwareVersion());
                        hardwareItem.setItemValue(model.getHardwareVersion());
                        softwareItem.setItemValue(model.getSoftwareVersion());
                    }
                }
            });
        }

        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
    }

    private void initView() {
        appBarLayout = findViewById(R.id.device_solid_version_appbar_rl);
        mBackImageView = findViewById(R.id.iv_other_device_solid_version_back);
        mBackImageView.setImageResource(R.drawable.common_appbar_back);
        firmwareItem = findViewById(R.id.hw_other_device_solid_version_info_firmware);
        hardwareItem = findViewById(R.id.hw_other_device_solid_version_info_hardware);
        softwareItem = findViewById(R.id.hw_other_device_solid_version_info_software);
        firmwareLine = findViewById(R.id.firmware_line);
        hardwareLine = findViewById(R.id.hardware_line);
        updateViewMargin(appBarLayout);
        ScreenLayoutUtils.updateViewMarginByOffset(firmwareLine, 0);
        ScreenLayoutUtils.updateViewMarginByOffset(hardwareLine, 0);
    }

    /**
     * Fills all three rows from the model cached under "device-info"; if none is cached, the rows
     * keep their current values and a log line is written.
     */
    private void loadCachedDeviceInfo() {
        DeviceInfoResponseEntityModel model = null;
        BaseEntityModel entityModel = ConfigUtil.getConfig("device-info");
        if (entityModel instanceof DeviceInfoResponseEntityModel) {
            model = (DeviceInfoResponseEntityModel) entityModel;
        }
        if (model != null) {
            firmwareItem.setItemValue(model.getSoftwareVersion());
            hardwareItem.setItemValue(model.getHardwareVersion());
            softwareItem.setItemValue(model.getSoftwareVersion());
        } else {
            Logger.printLog(true, TAG, "loadDefaultConfig from MCCache failed.");
        }
    }

    /**
     * Reapplies the app bar and divider margins, since screen-dependent offsets can change with
     * the configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        updateViewMargin(appBarLayout);
        ScreenLayoutUtils.updateViewMarginByOffset(firmwareLine, 0);
        ScreenLayoutUtils.updateViewMarginByOffset(hardwareLine, 0);
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }
}
