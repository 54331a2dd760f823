package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.List;

final class GuestnetworkActivity$12 implements ResponseCallback4 {
    final GuestnetworkActivity guestActivity;

    GuestnetworkActivity$12(GuestnetworkActivity activity) {
        this.guestActivity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        FileLogger.log(4, "GuestnetworkActivity", FileLogger.buildMessage(new Object[]{"getWlanBasicSettings onResponse"}));
        // These calls run before the result is checked, so the dialogs close on failure too.
        GuestnetworkActivity.access$16800(this.guestActivity);
        this.guestActivity.dismissLoadingDialog();
        this.guestActivity.dismissWaitingDialogBase();
        // A null model, a model of another type or a non-zero code leaves the guest switch
        // disabled and unclickable. It cannot be toggled without the basic settings.
        if (!(model instanceof WifiBasicSettingsIoEntityModel) || model.errorCode != 0) {
            this.guestActivity.guestSwitchLayout.setClickable(false);
            this.guestActivity.guestSwitch.setEnabled(false);
            this.guestActivity.showObtainFailedToast(this.guestActivity.guestNetworkSetting, R.string.IDS_plugin_appmng_info_erro_1);
            GuestnetworkActivity.access$12800(this.guestActivity);
            return;
        }
        FileLogger.log(4, "GuestnetworkActivity", FileLogger.buildMessage(new Object[]{"getWlanBasicSettings errorCode == RESTFUL_SUCCESS"}));
        this.guestActivity.wifiBasicSettings = (WifiBasicSettingsIoEntityModel) model;
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicConfigList = this.guestActivity.wifiBasicSettings.getWifiBasicConfigList();
        GuestnetworkActivity.access$16900(this.guestActivity, wifiBasicConfigList);
        // The switch is enabled again only after the config list has been passed to access$16900.
        this.guestActivity.guestSwitchLayout.setClickable(true);
        this.guestActivity.guestSwitch.setEnabled(true);
    }
}
