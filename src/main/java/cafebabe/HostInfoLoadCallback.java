/*
 * Used by MacFilterSaveCallback to reload the host list, pick this device's entry again and, when
 * pendingReconnect is set, post a QoS update that enables the download rate. The QoS body comes
 * from buildQosClassModel, so it reflects whichever host model is current after the search. The
 * waiting dialog is dismissed after every response.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app.QosClassBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosClassIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Iterator;

public final class HostInfoLoadCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;

    public HostInfoLoadCallback(ConnectedUserPresenter connectedUserPresenter) {
        this.presenter = connectedUserPresenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof WlanHostInfoIoEntityModel) && baseEntityModel.errorCode == 0) {
            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) baseEntityModel;
            if (wlanHostInfoIoEntityModel.getWlanHostList() != null) {
                ConnectedUserPresenter hostPresenter = this.presenter;
                // mMacAddress must be non-null, as equalsIgnoreCase is called on it; an empty list
                // or no match keeps the earlier model.
                Iterator<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> it =
                        wlanHostInfoIoEntityModel.getWlanHostList().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel next = it.next();
                    // The first case-insensitive match wins. With no match the previous model
                    // is kept and used below.
                    if (hostPresenter.mMacAddress.equalsIgnoreCase(next.getMacAddress())) {
                        hostPresenter.mInnerWlanHostInfoModel = next;
                        CommonLibUtils.formatStringByStar(next.getQosClassId());
                        break;
                    }
                }
            }
            ConnectedUserPresenter connectedUserPresenter = this.presenter;
            // Only pendingReconnect decides whether the QoS post is sent; its reply goes to
            // DeviceDownRateCallback, which only updates the model's flag.
            if (connectedUserPresenter.pendingReconnect) {
                QosClassIoEntityModel buildQosClassModel = connectedUserPresenter.buildQosClassModel(true);
                DeviceDownRateCallback callback = new DeviceDownRateCallback(connectedUserPresenter);
                connectedUserPresenter.mEntity.currentBuilder = new QosClassBuilder(buildQosClassModel);
                Entity.sendPostRequest(connectedUserPresenter.mEntity.currentBuilder, callback);
            }
        }
        // Dismissed on failure too, and before any QoS reply arrives.
        this.presenter.activity.dismissWaitingDialogBase();
    }
}
