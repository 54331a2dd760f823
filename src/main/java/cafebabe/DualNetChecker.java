/*
 * Decides from cached device models whether dual-WAN networking is in use. The module-switch model
 * must be a GlobalModuleSwitchIoEntityModel with dual WAN enable equal to 1; only then are the
 * status-info and monitoring-status models read. The answer is true only when both of those are
 * present with the expected types and do not show SIM status 255 together with cradle status 0.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * the get double net status
 *
 */
public class DualNetChecker {
    private static final String TAG = DualNetChecker.class.getSimpleName();

    private DualNetChecker() {
    }

    public static boolean isDualNetActive() {
        BaseEntityModel moduleSwitchModel = DeviceCacheUtils.getModel("module-switch");
        if (moduleSwitchModel instanceof GlobalModuleSwitchIoEntityModel
                && ((GlobalModuleSwitchIoEntityModel) moduleSwitchModel).getDualWanEnable() == 1) {
            BaseEntityModel statusInfoModel = DeviceCacheUtils.getModel("status-info");
            boolean isSimAndNetworkNoneStatus;
            if (statusInfoModel instanceof CradleStatusInfoEntityModel) {
                CradleStatusInfoEntityModel cradleStatusInfoEntityModel = (CradleStatusInfoEntityModel) statusInfoModel;
                BaseEntityModel monitoringModel = DeviceCacheUtils.getModel("monitoring-status");
                if (monitoringModel instanceof MonitoringStatusEntityModel) {
                    // Example: SIM status 255 with cradle status 0 sets the flag, so the method
                    // returns false; SIM status 255 with cradle status 1 clears it and the method
                    // returns true.
                    isSimAndNetworkNoneStatus = ((MonitoringStatusEntityModel) monitoringModel).getSimStatus() == 255
                            && cradleStatusInfoEntityModel.getCradleStatus() == 0;
                } else {
                    Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"isSimAndNetworkNoneStatus PinStatusEntityModel is null"}));
                    // A missing or mistyped model counts as the none status, so the method falls
                    // through to false rather than reporting dual net.
                    isSimAndNetworkNoneStatus = true;
                }
            } else {
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"isSimAndNetworkNoneStatus CradleStatusInfoOEntityModel is null"}));
                isSimAndNetworkNoneStatus = true;
            }
            if (!isSimAndNetworkNoneStatus) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"isDoubleNet: ", Boolean.TRUE}));
                return true;
            }
        }
        // Reached when dual WAN is disabled, the module-switch model is missing, or the none
        // status was found.
        return false;
    }
}
