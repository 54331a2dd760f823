/*
 * Sets the host model's download-rate flag on success, like DeviceDownRateCallback, but also
 * dismisses the waiting dialog after every response.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public final class DownRateCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;

    public DownRateCallback(ConnectedUserPresenter connectedUserPresenter) {
        this.presenter = connectedUserPresenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            this.presenter.mInnerWlanHostInfoModel.setDeviceDownRateEnable(true);
        }
        this.presenter.activity.dismissWaitingDialogBase();
    }
}
