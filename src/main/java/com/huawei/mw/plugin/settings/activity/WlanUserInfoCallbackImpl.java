package com.huawei.mw.plugin.settings.activity;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

final class WlanUserInfoCallbackImpl implements ResponseCallback4 {
    final GuestnetworkActivity activity;

    WlanUserInfoCallbackImpl(GuestnetworkActivity guestnetworkActivity) {
        this.activity = guestnetworkActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The re-poll after this block always runs, 6000 ms later, even when the response is null,
        // failed or of the wrong type, so polling never stops on errors.
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            try {
                // A response of another model type throws ClassCastException here. It is only
                // logged, and the UI is not updated.
                List<InnerWlanHostInfoIoEntityModel> wlanHostList = ((WlanHostInfoIoEntityModel) baseEntityModel).getWlanHostList();
                int i = 0;
                // Count active guest hosts that report a MAC address.
                for (InnerWlanHostInfoIoEntityModel innerWlanHostInfoIoEntityModel : wlanHostList) {
                    if (!(innerWlanHostInfoIoEntityModel == null || TextUtils.isEmpty(innerWlanHostInfoIoEntityModel.getMacAddress()) || !innerWlanHostInfoIoEntityModel.isActive() || !innerWlanHostInfoIoEntityModel.isGuest())) {
                        i++;
                    }
                }
                // The count is computed on this thread and handed to the UI thread as a plain int.
                this.activity.runOnUiThread(new WlanUserCountUpdateTask(this, i));
            } catch (ClassCastException e) {
                FileLogger.writeLog(6, "GuestnetworkActivity", FileLogger.joinArgs(new Object[]{"hostInfoEntity ClassCastException"}));
            }
        }
        this.activity.mHandler.postDelayed(this.activity.userInfoRunnable, 6000L);
    }
}
