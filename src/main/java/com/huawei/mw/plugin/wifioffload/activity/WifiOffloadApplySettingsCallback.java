package com.huawei.mw.plugin.wifioffload.activity;

import android.text.TextUtils;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;
import com.huawei.mw.plugin.wifioffload.bean.WifiScanResultBean;

/**
 * Callback for applying Wi-Fi settings to the selected network.
 */
final class WifiOffloadApplySettingsCallback implements ResponseCallback4 {
        final WifiOffloadActivity activity;

        WifiOffloadApplySettingsCallback(WifiOffloadActivity wifiOffloadActivity) {
            this.activity = wifiOffloadActivity;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            // The waiting dialog closes first on every path.
            this.activity.dismissWaitingDialogBase();
            if (baseEntityModel.errorCode != 0) {
                ToastUtil.showShortToast(this.activity, R.string.IDS_common_settings_fail);
                return;
            }
            ToastUtil.showShortToast(this.activity, R.string.IDS_common_settings_successfull);
            // For an open network ("NONE", case-insensitive), the cipher flag in the list is not
            // updated.
            if ("NONE".equalsIgnoreCase(this.activity.selectedWifi.getWifiSecMode())) {
                this.activity.scanWifi(false);
                this.activity.connectRequested = false;
                return;
            }
            int i = 0;
            // Only the first entry with the selected SSID is replaced by selectedWifi, marked as
            // needing a cipher, and the adapter is refreshed.
            while (i < this.activity.wifiList.size()) {
                if (this.activity.wifiList.get(i) != null && TextUtils.equals(this.activity.wifiList.get(i).getWifiSsid(), this.activity.selectedWifi.getWifiSsid())) {
                    this.activity.selectedWifi.setWifiNeedCipher(1);
                    this.activity.wifiList.set(i, this.activity.selectedWifi);
                    this.activity.listAdapter.setData(this.activity.wifiList);
                    break;
                }
                i++;
            }
            // Both paths end with a rescan without the loading layout, then clear connectRequested.
            this.activity.scanWifi(false);
            this.activity.connectRequested = false;
        }
    }
