package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.Iterator;

final class GuestNetworkInfoCallbackImpl implements ResponseCallback4 {
    final GuestnetworkActivity guestActivity;

    GuestNetworkInfoCallbackImpl(GuestnetworkActivity guestnetworkActivity) {
        this.guestActivity = guestnetworkActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        FileLogger.log(4, "GuestnetworkActivity", FileLogger.buildMessage(new Object[]{"getGuestNetworkConfig onResponse"}));
        // The dismissal is posted to the UI thread so the dialog is only touched there, whatever
        // thread delivers the response.
        this.guestActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                GuestNetworkInfoCallbackImpl.this.guestActivity.dismissWaitingDialogBase();
            }
        });
        // A model of another type is only logged. The earlier guestNetworkSetting stays, and the
        // check below tests that earlier value.
        try {
            this.guestActivity.guestNetworkSetting = (GuestNetworkIoEntityModel) model;
        } catch (ClassCastException e) {
            FileLogger.log(6, "GuestnetworkActivity", FileLogger.buildMessage(new Object[]{"uestNetworkIOEntityModel exception"}));
        }
        // On a null setting or an error code, restTime grows by 1800. For example, 600 becomes
        // 2400.
        if (this.guestActivity.guestNetworkSetting == null || this.guestActivity.guestNetworkSetting.errorCode != 0) {
            this.guestActivity.restTime = this.guestActivity.restTime + 1800;
            return;
        }
        FileLogger.log(4, "GuestnetworkActivity", FileLogger.buildMessage(new Object[]{"updateRestTime errorCode == RESTFUL_SUCCESS"}));
        ArrayList<GuestNetworkIoEntityModel.GuestNetworkItem> list = null;
        try {
            // The list must be an ArrayList. Any other list type is logged and leaves restTime
            // unchanged.
            list = (ArrayList) this.guestActivity.guestNetworkSetting.getGuestList();
        } catch (ClassCastException e2) {
            FileLogger.log(5, "GuestnetworkActivity", FileLogger.buildMessage(new Object[]{"updateRestTime exception"}));
        }
        if (list != null) {
            // The remaining time is taken from the first entry that is not the 5GHz band.
            Iterator<GuestNetworkIoEntityModel.GuestNetworkItem> it = list.iterator();
            // An empty list, or one holding only 5GHz entries, leaves restTime unchanged.
            while (it.hasNext()) {
                GuestNetworkIoEntityModel.GuestNetworkItem guestNetworkItem = it.next();
                if (!"5GHz".equals(guestNetworkItem.getFrequencyBand())) {
                    this.guestActivity.restTime = guestNetworkItem.getRestTime();
                    FileLogger.log(4, "GuestnetworkActivity", FileLogger.buildMessage(new Object[]{"restTime:", Integer.valueOf(this.guestActivity.restTime)}));
                    return;
                }
            }
        }
    }
}
