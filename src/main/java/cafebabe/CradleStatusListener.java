/*
 * Handles the cradle-status reply that getWanDetect asks for on MBB devices with the cradle switch
 * on. It reports success only for cradle status 1 together with connect status 901.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.CradleStatusInfoOutputEntityModel;

final class CradleStatusListener implements ResponseListener {
    final ResultCallback callback;

    CradleStatusListener(ResultCallback resultCallback3) {
        this.callback = resultCallback3;
    }

    @Override // cafebabe.ResponseListener
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A missing or failed reply calls login on the device-type proxy with a
        // MonitoringStatusListener, which then decides the result instead.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            DeviceInfoFacade.getProxyForDeviceType().login(new MonitoringStatusListener(this.callback));
        } else if (!(baseEntityModel instanceof CradleStatusInfoOutputEntityModel)) {
            Logger.printError(true, RouterHelper2.TAG, "getMobileIsConnect() Type conversion failed");
        } else {
            CradleStatusInfoOutputEntityModel cradleStatusInfoOutputEntityModel = (CradleStatusInfoOutputEntityModel) baseEntityModel;
            // Both values must match. For example, cradle status 1 with connect status 902 still
            // takes the login fallback rather than reporting success.
            if (cradleStatusInfoOutputEntityModel.getCradleStatus() != 1 || cradleStatusInfoOutputEntityModel.getConnectStatus() != 901) {
                DeviceInfoFacade.getProxyForDeviceType().login(new MonitoringStatusListener(this.callback));
            } else {
                this.callback.onResult(0, "OK", baseEntityModel);
            }
        }
    }
}
