/*
 * Handles a QoS update that carries the requested model. Failure marks the class unknown, shows a
 * tip and closes the waiting dialog. Success copies the requested enable flag and maximum rate
 * into the host model, submits the MAC filter again, then takes the router's class and policer ids
 * unless both are unknown.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosClassIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

public final class QosClassCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;
    final QosClassIoEntityModel qosModel;

    public QosClassCallback(ConnectedUserPresenter connectedUserPresenter, QosClassIoEntityModel qosClassIoEntityModel) {
        this.presenter = connectedUserPresenter;
        this.qosModel = qosClassIoEntityModel;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof QosClassIoEntityModel) || baseEntityModel.errorCode != 0) {
            this.presenter.qosUnknown = true;
            ToastUtil.showShortToast(this.presenter.activity, R.string.IDS_plugin_speedlimit_tip4);
            this.presenter.activity.dismissWaitingDialogBase();
            return;
        }
        this.presenter.mInnerWlanHostInfoModel.setDeviceDownRateEnable(this.qosModel.isDeviceDownRateEnable());
        this.presenter.mInnerWlanHostInfoModel.setDeviceMaxDownLoadRate(this.qosModel.getDeviceMaxDownLoadRate());
        // submitMacFilter runs before the id check, so it happens even when the ids come back
        // unknown.
        this.presenter.submitMacFilter();
        QosClassIoEntityModel qosClassIoEntityModel = (QosClassIoEntityModel) baseEntityModel;
        // Both ids must be unknown to keep the old ids; if only one is unknown, both are copied
        // and qosUnknown becomes false.
        if ("unknown".equals(qosClassIoEntityModel.getQosClassId())
                && "unknown".equals(qosClassIoEntityModel.getPolicerId())) {
            this.presenter.qosUnknown = true;
            return;
        }
        this.presenter.mInnerWlanHostInfoModel.setQosClassId(qosClassIoEntityModel.getQosClassId());
        this.presenter.mInnerWlanHostInfoModel.setPolicerId(qosClassIoEntityModel.getPolicerId());
        this.presenter.qosUnknown = false;
    }
}
