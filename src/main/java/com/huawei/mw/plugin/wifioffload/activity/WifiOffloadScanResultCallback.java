package com.huawei.mw.plugin.wifioffload.activity;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanResultEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;

final class WifiOffloadScanResultCallback implements ResponseCallback4 {
    final WifiOffloadActivity activity;

    WifiOffloadScanResultCallback(WifiOffloadActivity wifiOffloadActivity) {
        this.activity = wifiOffloadActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (this.activity.isFinishing()) {
            String unused = WifiOffloadActivity.TAG;
            return;
        }
        // The view refresh and scan reset run before the result is checked, so the scanning state
        // clears on success and on failure alike.
        this.activity.refreshSwitchState();
        String unused2 = WifiOffloadActivity.TAG;
        this.activity.dismissAllDialogs();
        if (baseEntityModel instanceof WifiScanResultEntityModel) {
            int i = baseEntityModel.errorCode;
            if (i == 0) {
                this.activity.handleScanResult((WifiScanResultEntityModel) baseEntityModel);
                this.activity.getStationInfo();
                return;
            }
            String unused3 = WifiOffloadActivity.TAG;
            Integer.valueOf(i);
        } else {
            String unused4 = WifiOffloadActivity.TAG;
        }
        // Reached for a non-zero error code or a response that is not a scan result. The user then
        // sees the list-fetch failure message.
        WifiOffloadActivity wifiOffloadActivity = this.activity;
        wifiOffloadActivity.showToast(wifiOffloadActivity.getString(R.string.IDS_plugin_offload_get_list_fail));
    }
}
