package com.huawei.mw.plugin.wifioffload.activity;

import android.view.View;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;
import cafebabe.CommonUtil2;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;

/**
 * Callback for the device info query.
 */
final class WifiOffloadDeviceInfoCallback implements ResponseCallback4 {
        final WifiOffloadActivity activity;

        WifiOffloadDeviceInfoCallback(WifiOffloadActivity wifiOffloadActivity) {
            this.activity = wifiOffloadActivity;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            // The failure toast depends on HomeDeviceManager.isbLocal(), so local and remote
            // access get different messages.
            if (!(baseEntityModel instanceof DeviceInfoEntityModel) || baseEntityModel.errorCode != 0) {
                String tag = WifiOffloadActivity.TAG;
                if (HomeDeviceManager.isbLocal()) {
                    ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_appmng_info_erro_1));
                } else {
                    ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_remote_get_restful_failed));
                }
            } else if (baseEntityModel instanceof DeviceInfoEntityModel) {
                DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
                // The info is cached under "device-info" and, when a bound device exists, copied
                // into it along with both capabilities.
                EntityCache.put("device-info", deviceInfoEntityModel);
                Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
                if (bindDevice != null) {
                    bindDevice.setDeviceInfo(deviceInfoEntityModel);
                    bindDevice.setDeviceCapability(deviceInfoEntityModel.getCapFromDevice());
                    bindDevice.setDeviceSecondCapability(deviceInfoEntityModel.getWlanModelFromDevice());
                }
                GlobalModuleSwitchIoEntityModel homeCap = deviceInfoEntityModel.getHomeCap();
                // updateTitle is called even when getHomeCap() returns null.
                this.activity.updateTitle(homeCap);
                // The cable tip appears when the home capability supports repeater config or Utils
                // reports a Wi-Fi extender; its text joins two strings with a comma.
                if ((homeCap != null && homeCap.isSupportRepeaterConfig()) || Utils.isHuaweiWiFiExTender()) {
                    this.activity.exceptionLayout.setVisibility(View.VISIBLE);
                    this.activity.exceptionTip.setText(CommonUtil2.getMbbAdaptChineseString(this.activity.getString(R.string.IDS_plugin_settings_lansetting_plugged_cable) + "," + this.activity.getString(R.string.IDS_plugin_offload_offload_disenable_home)));
                }
            }
        }
    }
