package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 缓存SIM信息
 *
 */
final class PinSimLockResponseListener implements ResponseCallback4 {
    private final RouterFragmentAid presenter;

    PinSimLockResponseListener(RouterFragmentAid presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof PinSimLockEntityModel) || baseEntityModel.errorCode != 0) {
            return;
        }
        // This is one of three listeners that feed the same toast check, and each passes all three
        // presenter fields, whichever ones have arrived so far.
        this.presenter.simLockStatus = (PinSimLockEntityModel) baseEntityModel;
        this.presenter.showSimStatusToast(this.presenter.monitoringStatus, this.presenter.simLockStatus, this.presenter.pinStatus);
    }
}
