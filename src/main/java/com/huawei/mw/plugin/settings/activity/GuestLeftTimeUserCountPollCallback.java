package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.Iterator;

final class GuestLeftTimeUserCountPollCallback implements ResponseCallback4 {
    final HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeUserCountPollCallback(HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity) {
        this.activity = hiLinkGuestnetworkLeftTimeActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof WlanHostInfoIoEntityModel) && baseEntityModel.errorCode == 0) {
            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) baseEntityModel;
            int i = 0;
            FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"guestUserCount-----0"}));
            Iterator<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> it = wlanHostInfoIoEntityModel.getWlanHostList().iterator();
            while (it.hasNext()) {
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel next = it.next();
                // A host counts only if it is not null, has a non-empty MAC address, and is both
                // active and a guest.
                if (!(next == null || "".equals(next.getMacAddress()) || !next.isActives() || !next.isGuest())) {
                    i++;
                    FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"guestUserCount is " + i}));
                }
            }
            // The count text changes only on success; after a failure the last value stays.
            this.activity.userCountText.setText(this.activity.getResources().getString(R.string.IDS_plugin_guestnetwork_user_count, Integer.valueOf(i)));
        }
        // Removing first keeps at most one pending poll; the next poll is scheduled 6 seconds
        // later even when this request failed.
        this.activity.mHandler.removeCallbacks(this.activity.userInfoRunnable);
        this.activity.mHandler.postDelayed(this.activity.userInfoRunnable, 6000);
    }
}
