package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.QosClassIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Iterator;

/**
 * Refreshes hostInfo from the host list and reapplies a pending rate limit.
 */
final class MbbConnectedUserHostRefreshCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserHostRefreshCallback(ConnectedUserInformationMBBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof WlanHostInfoIoEntityModel) && baseEntityModel.errorCode == 0) {
            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) baseEntityModel;
            if (wlanHostInfoIoEntityModel.getWlanHostList() != null) {
                Iterator it = wlanHostInfoIoEntityModel.getWlanHostList().iterator();
                while (it.hasNext()) {
                    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) it.next();
                    // The first host whose MAC matches is used. With no match, hostInfo keeps its
                    // previous value.
                    if (this.activity.mMacAddress.equals(innerWlanHostInfoIoEntityModel.getMacAddress())) {
                        this.activity.hostInfo = innerWlanHostInfoIoEntityModel;
                        String tag = this.activity.TAG;
                        break;
                    }
                }
            }
            // The QoS request is sent with hostInfo as found above. The flag is set only after
            // that request succeeds.
            if (this.activity.rateLimitPending) {
                QosClassIoEntityModel qosClassIoEntityModel = this.activity.buildQosClassModel(Boolean.valueOf(true));
                this.activity.requestManager.setQosClass(qosClassIoEntityModel, new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel.errorCode == 0) {
                            MbbConnectedUserHostRefreshCallback.this.activity.hostInfo.setDeviceDownRateEnable(true);
                        }
                    }
                });
            }
        }
        // Closes the dialog right away, before the QoS request answers.
        this.activity.dismissWaitingDialogBase();
    }
}
