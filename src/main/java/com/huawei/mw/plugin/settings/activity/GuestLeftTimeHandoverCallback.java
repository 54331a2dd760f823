package com.huawei.mw.plugin.settings.activity;

import cafebabe.CommonUtil2;
import cafebabe.ResponseCallback3;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHandoverSettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class GuestLeftTimeHandoverCallback implements ResponseCallback4 {
    final HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeHandoverCallback(HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity) {
        this.activity = hiLinkGuestnetworkLeftTimeActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Only a successful handover setting of 2 stops the flow here and shows the guest network
        // as disabled with the offload message.
        if ((baseEntityModel instanceof WifiHandoverSettingIoEntityModel) && baseEntityModel.errorCode == 0 && ((WifiHandoverSettingIoEntityModel) baseEntityModel).getHandover() == 2) {
            FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"wifiHand.getHandover() == 2"}));
            this.activity.setGrayOrNot(false);
            this.activity.showGuestDisabledTip(CommonUtil2.getMbbAdaptChineseString(this.activity.getString(R.string.IDS_plugin_guest_network_wifi_offload_message)));
            this.activity.cancelLoadDataTimer();
            this.activity.dismissLoadingDialog();
            return;
        }
        // Any other result, including a failed or wrongly typed response, goes on with
        // loadSecuritySettings.
        this.activity.loadSecuritySettings();
    }
}
