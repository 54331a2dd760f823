package com.huawei.mw.plugin.wifiuser.activity;

import android.text.TextUtils;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkLedStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbConnectedUserLedStatusCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserLedStatusCallback(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    /**
     * Acts only on a successful response whose category is "ok" and whose MAC matches this page's
     * device. Otherwise the LED switch is left as it was.
     */
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof HiLinkLedStatusResponseEntityModel) && baseEntityModel.errorCode == 0) {
            HiLinkLedStatusResponseEntityModel hiLinkLedStatusResponseEntityModel = (HiLinkLedStatusResponseEntityModel) baseEntityModel;
            if ("ok".equals(hiLinkLedStatusResponseEntityModel.getErrorCategory())) {
                String mac = hiLinkLedStatusResponseEntityModel.getMac();
                // TextUtils.equals is case-sensitive and treats two nulls as equal.
                if (TextUtils.equals(this.activity.mMacAddress, mac)) {
                    // Status 1 checks the switch; any other value unchecks it.
                    if (hiLinkLedStatusResponseEntityModel.getStatus() == 1) {
                        this.activity.ledSwitch.setChecked(true);
                        String str = this.activity.TAG;
                        return;
                    }
                    this.activity.ledSwitch.setChecked(false);
                }
            }
        }
    }
}
