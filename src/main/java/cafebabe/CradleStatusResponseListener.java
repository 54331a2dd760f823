package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleBasicInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 底座信息响应回调
 *
 */
public final class CradleStatusResponseListener implements ResponseCallback4 {
    private final RouterFragmentAid presenter;
    private final boolean connected;
    private final boolean enabled;

    /**
     * This is the status snapshot taken before the request; its connection mode is compared with
     * the mode in the reply.
     */
    private final CradleStatusInfoEntityModel cradleStatusInfoModel;

    public CradleStatusResponseListener(RouterFragmentAid presenter, CradleStatusInfoEntityModel cradleStatusInfoModel, boolean connected, boolean enabled) {
        this.presenter = presenter;
        this.cradleStatusInfoModel = cradleStatusInfoModel;
        this.connected = connected;
        this.enabled = enabled;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof CradleBasicInfoIoEntityModel) && baseEntityModel.errorCode == 0) {
            CradleBasicInfoIoEntityModel basicInfoIoEntityModel = (CradleBasicInfoIoEntityModel) baseEntityModel;
            // Example: a status mode of 5 together with a basic info mode of 0 shows the prompt as
            // not enabled even when enabled is true; any other pair passes enabled through
            // unchanged.
            if (this.cradleStatusInfoModel.getConnectionMode() == 5
                    && basicInfoIoEntityModel.getConnectionMode() == 0) {
                this.presenter.routerFragmentView.updateNetworkPrompt(this.connected, false);
            } else {
                this.presenter.routerFragmentView.updateNetworkPrompt(this.connected, this.enabled);
            }
        }
    }
}
