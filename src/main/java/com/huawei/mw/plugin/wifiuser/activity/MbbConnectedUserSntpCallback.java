package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbSntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbConnectedUserSntpCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserSntpCallback(ConnectedUserInformationMBBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null or unexpected response falls back to "00:00", so onSystemTimeReady always runs
        // with a non-null time.
        if (baseEntityModel == null || !(baseEntityModel instanceof MbbSntpEntityModel)) {
            this.activity.currentSystemTime = "00:00";
        } else {
            // The date and time halves are joined by a space in place of the "T" separator.
            this.activity.currentSystemTime = ((MbbSntpEntityModel) baseEntityModel).getCurrentLocalTime().replace("T", " ");
        }
        this.activity.requestGameAccelerate();
    }
}
