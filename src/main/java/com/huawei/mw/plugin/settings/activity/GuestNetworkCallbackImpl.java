package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;

final class GuestNetworkCallbackImpl implements ResponseCallback4 {
    final GuestnetworkActivity activity;
    /**
     * When true, loading goes on through requestDeviceInfo instead of closing the loading dialog.
     */
    final boolean continueLoading;

    GuestNetworkCallbackImpl(GuestnetworkActivity guestnetworkActivity, boolean z) {
        this.activity = guestnetworkActivity;
        this.continueLoading = z;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        FileLogger.log(4, "GuestnetworkActivity", FileLogger.buildMessage(new Object[]{"getGuestNetworkConfig onResponse"}));
        // These two calls run for every response, success or failure.
        this.activity.cancelCheckLoadDataTimer();
        this.activity.isUserInfoLoaded = true;
        ArrayList<GuestNetworkIoEntityModel.GuestNetworkItem> list = null;
        if (model == null || model.errorCode != 0) {
            this.activity.setGrayOrNot(false);
        } else {
            FileLogger.log(4, "GuestnetworkActivity", FileLogger.buildMessage(new Object[]{"getGuestNetworkConfig errorCode == RESTFUL_SUCCESS"}));
            // If a cast fails, the list stays null, so the failure toast below is shown.
            try {
                this.activity.guestNetworkSetting = (GuestNetworkIoEntityModel) model;
                list = (ArrayList) this.activity.guestNetworkSetting.getGuestList();
            } catch (ClassCastException e) {
                FileLogger.log(6, "GuestnetworkActivity", FileLogger.buildMessage(new Object[]{"guestNetworkSetting ClassCastException"}));
            }
            this.activity.isDataLoaded = true;
            // The toast text depends on whether the device is reached locally or remotely.
            if (list == null) {
                String string;
                if (HomeDeviceManager.isbLocal()) {
                    string = this.activity.getString(R.string.IDS_plugin_appmng_info_erro_1);
                } else {
                    string = this.activity.getString(R.string.IDS_plugin_remote_get_restful_failed);
                }
                ToastUtil.showShortToast(this.activity.context, string);
            } else {
                this.activity.updateGuestNetworkView(list);
            }
        }
        // Reached after both success and failure.
        if (this.continueLoading) {
            this.activity.requestDeviceInfo();
            return;
        }
        // Loading ends here and the save button is hidden.
        this.activity.dismissLoadingDialog();
        this.activity.setSaveButtonVisible(false);
    }
}
