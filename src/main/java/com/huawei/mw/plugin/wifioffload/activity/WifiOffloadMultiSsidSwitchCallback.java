package com.huawei.mw.plugin.wifioffload.activity;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;
import cafebabe.CommonUtil2;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSwitchSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;

/**
 * Callback for the multi-SSID switch settings query.
 */
final class WifiOffloadMultiSsidSwitchCallback implements ResponseCallback4 {
        final WifiOffloadActivity activity;

        WifiOffloadMultiSsidSwitchCallback(WifiOffloadActivity wifiOffloadActivity) {
            this.activity = wifiOffloadActivity;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            // A finishing activity only dismisses the loading dialog.
            if (this.activity.isFinishing()) {
                String tag = WifiOffloadActivity.TAG;
                this.activity.dismissLoadingDialog();
            } else if ((baseEntityModel instanceof WifiMultiSwitchSettingsIoEntityModel) && baseEntityModel.errorCode == 0) {
                WifiMultiSwitchSettingsIoEntityModel wifiMultiSwitchSettingsIoEntityModel = (WifiMultiSwitchSettingsIoEntityModel) baseEntityModel;
                BaseEntityModel baseEntityModel2 = EntityCache.get("module-switch");
                GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = baseEntityModel2 instanceof GlobalModuleSwitchIoEntityModel ? (GlobalModuleSwitchIoEntityModel) baseEntityModel2 : null;
                // The tip needs both the cached "module-switch" MultSsidEnable and the response's
                // MultiSsidStatus to equal 1; a missing cache entry counts as disabled.
                if (globalModuleSwitchIoEntityModel == null || globalModuleSwitchIoEntityModel.getMultSsidEnable() != 1 || wifiMultiSwitchSettingsIoEntityModel.getMultiSsidStatus() != 1) {
                    this.activity.getSimRelation();
                } else {
                    String tag2 = WifiOffloadActivity.TAG;
                    // The tip text is set after setEnabledState(false), and the loading dialog is
                    // dismissed last.
                    this.activity.setEnabledState(false);
                    this.activity.exceptionTip.setText(CommonUtil2.getMbbAdaptChineseString(this.activity.getString(R.string.IDS_plugin_offload_multip_ssid_message)));
                    this.activity.dismissLoadingDialog();
                }
            } else {
                // Errors are logged and then handled the same way as multi-SSID being disabled.
                FileLogger.writeLog(5, WifiOffloadActivity.TAG, FileLogger.joinArgs(new Object[]{"getWlanMultiSwitchSettings return error"}));
                this.activity.getSimRelation();
            }
        }
    }
