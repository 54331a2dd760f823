/*
 * Judges connectivity from a successful monitoring-status reply. It answers 0 with the model when
 * the connectionStatus string is "901" or the wifiConnectionStatus number is 901, and -1 for any
 * other successful reply.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;

final class MonitoringStatusListener implements ResponseListener {
    final ResultCallback callback;

    MonitoringStatusListener(ResultCallback resultCallback3) {
        this.callback = resultCallback3;
    }

    @Override // cafebabe.ResponseListener
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            boolean isStatusModel = baseEntityModel instanceof MonitoringStatusEntityModel;
            if (!isStatusModel) {
                Logger.printError(true, RouterHelper2.TAG, "getMonitoringStatus() Type conversion failed");
                return;
            }
            MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) baseEntityModel;
            // Either field alone is enough. connectionStatus is compared as text with the literal
            // first, so a null field fails the match without throwing.
            if ("901".equals(monitoringStatusEntityModel.connectionStatus) || monitoringStatusEntityModel.wifiConnectionStatus == 901) {
                this.callback.onResult(0, "OK", baseEntityModel);
                return;
            }
            this.callback.onResult(-1, "ERR", "");
        }
    }
}
