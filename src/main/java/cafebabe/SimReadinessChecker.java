/*
 * Reports whether the SIM is ready by reading the monitoring, SIM-lock and PIN status models from
 * the device cache. It returns false when the PIN SIM state is 255, 260 or 261, when SIM lock
 * enable is 1, when the monitoring SIM status is 0, or when
 * GlobalCapabilityProvider.isVsimActive() is true. Otherwise it returns true.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * the check sim status
 *
 */
public class SimReadinessChecker {
    private static final String TAG = SimReadinessChecker.class.getSimpleName();

    private SimReadinessChecker() {
    }

    public static boolean isSimReady() {
        BaseEntityModel monitoringModel = DeviceCacheUtils.getModel("monitoring-status");
        // A model that is missing from the cache or has another type stays null, and its checks
        // are skipped.
        MonitoringStatusEntityModel monitoringStatusEntityModel = null;
        if (monitoringModel instanceof MonitoringStatusEntityModel) {
            monitoringStatusEntityModel = (MonitoringStatusEntityModel) monitoringModel;
        }
        BaseEntityModel simLockModel = DeviceCacheUtils.getModel("simlock-status");
        PinSimLockEntityModel pinSimLockEntityModel = null;
        if (simLockModel instanceof PinSimLockEntityModel) {
            pinSimLockEntityModel = (PinSimLockEntityModel) simLockModel;
        }
        BaseEntityModel pinModel = DeviceCacheUtils.getModel("pin-status");
        PinStatusEntityModel pinStatusEntityModel = null;
        if (pinModel instanceof PinStatusEntityModel) {
            pinStatusEntityModel = (PinStatusEntityModel) pinModel;
        }
        // Checks run left to right and stop at the first match. An empty cache reaches
        // isVsimActive and yields true unless that call returns true.
        if ((pinStatusEntityModel != null && pinStatusEntityModel.getSimState() == 255) || ((pinStatusEntityModel != null && pinStatusEntityModel.getSimState() == 260) || ((pinStatusEntityModel != null && pinStatusEntityModel.getSimState() == 261) || ((pinSimLockEntityModel != null && pinSimLockEntityModel.getSimLockEnable() == 1) || ((monitoringStatusEntityModel != null && monitoringStatusEntityModel.getSimStatus() == 0) || GlobalCapabilityProvider.isVsimActive()))))) {
            return false;
        }
        return true;
    }
}
