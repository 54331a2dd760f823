package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.List;

final class DeviceInfoCallbackImpl implements ResponseCallback4 {
    final GuestnetworkActivity guestActivity;

    DeviceInfoCallbackImpl(GuestnetworkActivity activity) {
        this.guestActivity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        FileLogger.log(4, "GuestnetworkActivity", FileLogger.buildMessage(new Object[]{"getWlanBasicSettings onResponse"}));
        // These calls run before the result is checked, so the dialogs close on failure too.
        this.guestActivity.cancelCheckLoadDataTimer();
        this.guestActivity.dismissLoadingDialog();
        this.guestActivity.dismissWaitingDialogBase();
        // A null model, a model of another type or a non-zero code leaves the guest switch
        // disabled and unclickable. It cannot be toggled without the basic settings.
        if (!(model instanceof WifiBasicSettingsIoEntityModel) || model.errorCode != 0) {
            this.guestActivity.guestSwitchLayout.setClickable(false);
            this.guestActivity.guestSwitch.setEnabled(false);
            this.guestActivity.showObtainFailedToast(this.guestActivity.guestNetworkSetting, R.string.IDS_plugin_appmng_info_erro_1);
            this.guestActivity.setGrayOrNot(false);
            return;
        }
        FileLogger.log(4, "GuestnetworkActivity", FileLogger.buildMessage(new Object[]{"getWlanBasicSettings errorCode == RESTFUL_SUCCESS"}));
        this.guestActivity.wifiBasicSettings = (WifiBasicSettingsIoEntityModel) model;
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicConfigList = this.guestActivity.wifiBasicSettings.getWifiBasicConfigList();
        this.guestActivity.handleWifiBasicList(wifiBasicConfigList);
        // The switch is enabled again only after the config list has been passed to handleWifiBasicList.
        this.guestActivity.guestSwitchLayout.setClickable(true);
        this.guestActivity.guestSwitch.setEnabled(true);
    }
}
