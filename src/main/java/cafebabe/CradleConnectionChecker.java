/*
 * Decides whether the device is connected and reports the result to a CommunicationCallback. A
 * connected device gets code 0 with "OK" and the response model; otherwise it gets -1 with "ERR".
 * On MBB devices, the cradle status is queried when the cached module-switch model enables the
 * cradle; otherwise the monitoring status is queried. Other device types query WAN detect info
 * instead.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.WanDetectInfoEntityModel;

public final class CradleConnectionChecker {
    private static int initialState = 1;

    public static void checkConnection(final CommunicationCallback callback) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
            BaseEntityModel baseEntityModel = EntityCache.getEntityModel("module-switch");
            if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
            }
            // If the module-switch cache entry is missing or of another type, it counts as cradle
            // disabled, so the monitoring status is queried instead.
            if (globalModuleSwitchIoEntityModel == null || globalModuleSwitchIoEntityModel.getCradleEnabled() != 1) {
                Entity.getCurrentImpl().getMonitoringStatus(new MonitoringStatusCallback(callback));
                return;
            } else {
                Entity.getCurrentImpl().getCradleStatusInfo(new CradleStatusCallback(callback));
                return;
            }
        }
        ResponseCallback4 responseCallback4 = new ResponseCallback4() {
            @Override // cafebabe.ResponseCallback3
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (callback != null) {
                    int i = -1;
                    String str = "ERR";
                    Object obj = "";
                    // Any response of the expected model type counts as connected; its error code
                    // is not checked here.
                    if (baseEntityModel instanceof WanDetectInfoEntityModel) {
                        i = 0;
                        str = "OK";
                        obj = baseEntityModel;
                    }
                    callback.onResult(i, str, obj);
                }
            }
        };
        Entity.getHomeImpl().getWanDetectInfo(responseCallback4);
    }
}
