/*
 * Marks the current host model's download-rate limit as enabled after a successful QoS update;
 * failures leave the model unchanged and show nothing.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceDownRateCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;

    DeviceDownRateCallback(ConnectedUserPresenter connectedUserPresenter) {
        this.presenter = connectedUserPresenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            this.presenter.mInnerWlanHostInfoModel.setDeviceDownRateEnable(true);
        }
    }
}
