/*
 * Handles the default-WAN response, then redraws the speed-limit view from
 * presenter.deviceDownRateEnable.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public final class DefaultWanCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;

    public DefaultWanCallback(ConnectedUserPresenter connectedUserPresenter) {
        this.presenter = connectedUserPresenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof DefaultWanInfoEntityModel) && baseEntityModel.errorCode == 0) {
            DefaultWanInfoEntityModel defaultWanInfoEntityModel = (DefaultWanInfoEntityModel) baseEntityModel;
            EntityCache.putModel("default_wan", defaultWanInfoEntityModel);
            // A successful response is cached as default_wan; when the access type is WIFI and
            // isWanConnected holds, the download-rate flag is cleared so the view shows no limit.
            if ("WIFI".equals(defaultWanInfoEntityModel.getAccessType())
                    && ConnectedUserPresenter.isWanConnected(defaultWanInfoEntityModel)) {
                this.presenter.deviceDownRateEnable = false;
            }
        }
        // Runs on failure too, using whatever flag initHomeView last stored.
        this.presenter.updateSpeedLimitView(this.presenter.deviceDownRateEnable);
    }
}
