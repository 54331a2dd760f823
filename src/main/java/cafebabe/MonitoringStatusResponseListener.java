package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 缓存监控状态
 *
 */
final class MonitoringStatusResponseListener implements ResponseCallback4 {
    private final RouterFragmentAid presenter;

    MonitoringStatusResponseListener(RouterFragmentAid presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof MonitoringStatusEntityModel) || baseEntityModel.errorCode != 0) {
            return;
        }
        // It is kept on the presenter so the SIM lock and PIN listeners can pass it as well; until
        // it arrives, they pass whatever the field holds at that time.
        this.presenter.monitoringStatus = (MonitoringStatusEntityModel) baseEntityModel;
        this.presenter.showSimStatusToast(this.presenter.monitoringStatus, this.presenter.simLockStatus, this.presenter.pinStatus);
    }
}
