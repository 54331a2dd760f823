package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosClassIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * Result of applying a QoS rate limit to the host.
 */
final class MbbConnectedUserQosClassCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;
    final QosClassIoEntityModel qosModel;

    MbbConnectedUserQosClassCallback(ConnectedUserInformationMBBActivity activity, QosClassIoEntityModel qosClassIoEntityModel) {
        this.activity = activity;
        this.qosModel = qosClassIoEntityModel;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof QosClassIoEntityModel) && baseEntityModel.errorCode == 0) {
            // Rate fields come from the requested model, not the response.
            this.activity.hostInfo.setDeviceDownRateEnable(this.qosModel.isDeviceDownRateEnable());
            this.activity.hostInfo.setDeviceMaxDownLoadRate(this.qosModel.getDeviceMaxDownLoadRate());
            // The enhanced filter path is used only when wlanModeCap reports support value 1. A
            // null capability falls back to updateMacFilters.
            if (this.activity.wlanModeCap == null || this.activity.wlanModeCap.getIsSupportWlanFilterEnhance() != 1) {
                this.activity.applyMacFilter();
            } else {
                this.activity.applyMacFilterEnhance();
            }
            QosClassIoEntityModel qosClassIoEntityModel = (QosClassIoEntityModel) baseEntityModel;
            // Both IDs reported as "unknown" leave hostInfo unchanged and mark it for refresh.
            if ("unknown".equals(qosClassIoEntityModel.getQosClassId()) && "unknown".equals(qosClassIoEntityModel.getPolicerId())) {
                this.activity.needsRefresh = Boolean.valueOf(true);
                return;
            }
            this.activity.hostInfo.setQosClassId(qosClassIoEntityModel.getQosClassId());
            this.activity.hostInfo.setPolicerId(qosClassIoEntityModel.getPolicerId());
            this.activity.needsRefresh = Boolean.valueOf(false);
            return;
        }
        // Only this failure path closes the waiting dialog.
        this.activity.needsRefresh = Boolean.valueOf(true);
        ToastUtil.showShortToast(this.activity.context, R.string.IDS_plugin_speedlimit_tip4);
        this.activity.dismissWaitingDialogBase();
    }
}
