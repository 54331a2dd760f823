package com.huawei.mw.plugin.wifioffload.activity;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHandoverSettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;

/**
 * Handles the reply to a handover setting write. settingModel holds the value that was sent.
 */
final class WifiOffloadHandoverWriteCallback implements ResponseCallback4 {
    final WifiOffloadActivity activity;
    final WifiHandoverSettingIoEntityModel settingModel;

    WifiOffloadHandoverWriteCallback(WifiOffloadActivity wifiOffloadActivity, WifiHandoverSettingIoEntityModel wifiHandoverSettingIoEntityModel) {
        this.activity = wifiOffloadActivity;
        this.settingModel = wifiHandoverSettingIoEntityModel;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (this.activity.isFinishing()) {
            String unused = WifiOffloadActivity.TAG;
        } else if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            // 100004 signals that the device is busy
            if (baseEntityModel == null || baseEntityModel.errorCode != 100004) {
                // Any other failure, including a null response, only clears the reconnecting flag
                // and shows no message.
                BaseActivity.setReconnecting(false);
                String unused2 = WifiOffloadActivity.TAG;
            } else {
                String unused3 = WifiOffloadActivity.TAG;
                BaseActivity.setReconnecting(false);
                WifiOffloadActivity wifiOffloadActivity = this.activity;
                wifiOffloadActivity.showToast(wifiOffloadActivity.getString(R.string.IDS_common_system_busy));
                this.activity.dismissAllDialogs();
                this.activity.refreshSwitchState();
            }
        } else {
            // The local flag takes the requested value only after the device answers with error
            // code 0. On any failure it keeps its previous value.
            this.activity.switchOn = this.settingModel.getHandover() == 2;
        }
    }
}
