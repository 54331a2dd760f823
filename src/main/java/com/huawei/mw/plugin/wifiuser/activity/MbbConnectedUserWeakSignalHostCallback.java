package com.huawei.mw.plugin.wifiuser.activity;

import android.view.View;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbConnectedUserWeakSignalHostCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserWeakSignalHostCallback(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    /**
     * Finds this page's device in the active host list and sets the weak-signal hint for it.
     * Failed or wrong-type responses are ignored.
     */
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof WlanHostInfoIoEntityModel) {
            if (baseEntityModel.errorCode == 0) {
                WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) baseEntityModel;
                // The whole response is cached before matching, even when no host matches.
                EntityCache.put("host_info_active", wlanHostInfoIoEntityModel);
                if (wlanHostInfoIoEntityModel.getWlanHostList() != null) {
                    for (int i = 0; i < wlanHostInfoIoEntityModel.getWlanHostList().size(); i++) {
                        // Null entries are skipped and MACs compare ignoring case. Every match is
                        // handled, so with duplicate entries the last one stays in hostInfo.
                        if (wlanHostInfoIoEntityModel.getWlanHostList().get(i) != null && wlanHostInfoIoEntityModel.getWlanHostList().get(i).getMacAddress().equalsIgnoreCase(this.activity.mMacAddress)) {
                            this.activity.hostInfo = wlanHostInfoIoEntityModel.getWlanHostList().get(i);
                            String weakFlag = this.activity.hostInfo.getWeakInfo().getWeakFlag();
                            boolean equals = this.activity.hostInfo.getWeakInfo().getWeakFltEnable().equals("true");
                            String suggestValue = this.activity.hostInfo.getWeakInfo().getSuggestValue();
                            // The hint shows only when the host is active, weakFlag is "true",
                            // weak filtering is not "true" and suggestValue is "2". Any other
                            // combination hides it.
                            if (!this.activity.hostInfo.isActives() || !weakFlag.equals("true") || equals || !suggestValue.equals("2")) {
                                this.activity.weakSignalLayout.setVisibility(View.GONE);
                            } else {
                                this.activity.weakSignalLayout.setVisibility(View.VISIBLE);
                            }
                            // Runs once per matching host, after the hint visibility is set.
                            this.activity.refreshRateDisplay();
                        }
                    }
                }
            }
        }
    }
}
