package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.Iterator;

final class GuestLeftTimeRestTimeCallback implements ResponseCallback4 {
    final HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeRestTimeCallback(HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity) {
        this.activity = hiLinkGuestnetworkLeftTimeActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Dismissed before the response is checked, so it closes on every outcome.
        this.activity.dismissWaitingDialogBase();
        if ((baseEntityModel instanceof GuestNetworkIoEntityModel) && baseEntityModel.errorCode == 0) {
            this.activity.guestNetworkSetting = (GuestNetworkIoEntityModel) baseEntityModel;
            ArrayList<GuestNetworkIoEntityModel.GuestNetworkItem> guestList = (ArrayList) this.activity.guestNetworkSetting.getGuestList();
            if (guestList != null) {
                Iterator<GuestNetworkIoEntityModel.GuestNetworkItem> it = guestList.iterator();
                while (it.hasNext()) {
                    GuestNetworkIoEntityModel.GuestNetworkItem next = it.next();
                    // Only the first item not on the 5GHz band sets restTime; 5GHz items are
                    // skipped.
                    if (!"5GHz".equals(next.getFrequencyBand())) {
                        this.activity.restTime = next.getRestTime();
                        FileLogger.logInfo("HiLinkGuestnetworkLeftTimeActivity", "--restTime--" + this.activity.restTime);
                        return;
                    }
                }
            }
            // On success with a null list, or with no non-5GHz item, restTime is left unchanged.
            return;
        }
        // A failed or wrongly typed response adds 1800 to restTime; for example 600 becomes 2400.
        HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity = this.activity;
        hiLinkGuestnetworkLeftTimeActivity.restTime = hiLinkGuestnetworkLeftTimeActivity.restTime + 1800;
    }
}
