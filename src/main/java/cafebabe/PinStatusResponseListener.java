package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 缓存PIN码信息
 *
 */
final class PinStatusResponseListener implements ResponseCallback4 {
    private final RouterFragmentAid presenter;

    PinStatusResponseListener(RouterFragmentAid presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof PinStatusEntityModel) || baseEntityModel.errorCode != 0) {
            return;
        }
        // The toast check receives all three presenter fields, so the result depends on which of
        // the other two replies have already arrived.
        this.presenter.pinStatus = (PinStatusEntityModel) baseEntityModel;
        this.presenter.showSimStatusToast(this.presenter.monitoringStatus, this.presenter.simLockStatus, this.presenter.pinStatus);
    }
}
