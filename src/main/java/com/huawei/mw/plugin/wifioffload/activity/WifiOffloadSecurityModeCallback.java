package com.huawei.mw.plugin.wifioffload.activity;

import android.view.View;
import cafebabe.ResponseCallback4;
import cafebabe.CommonUtil2;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;

/**
 * Callback for the multi-SSID security settings query.
 */
final class WifiOffloadSecurityModeCallback implements ResponseCallback4 {
        final WifiOffloadActivity activity;

        WifiOffloadSecurityModeCallback(WifiOffloadActivity wifiOffloadActivity) {
            this.activity = wifiOffloadActivity;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            // An invalid response or a non-zero error code goes to the general fallback.
            if (!(baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) || baseEntityModel.errorCode != 0) {
                this.activity.getHandoverSetting();
                return;
            }
            String wifiMode = ((WifiMultiSecuritySettingsIoEntityModel) baseEntityModel).getWifiMode();
            // Only legacy b/g modes (and b/g/n) can continue automatically
            if (!"b".equals(wifiMode) && !"g".equals(wifiMode) && !"b/g".equals(wifiMode) && !"b/g/n".equals(wifiMode)) {
                // Any other mode, including null, stops loading and shows the manual-connect tip
                // instead of continuing.
                this.activity.dismissLoadingDialog();
                this.activity.exceptionLayout.setVisibility(View.VISIBLE);
                this.activity.exceptionTip.setText(CommonUtil2.getMbbAdaptChineseString(this.activity.getString(R.string.IDS_plugin_settings_wifi_manual_connect)));
            } else {
                this.activity.getHandoverSetting();
            }
        }
    }
