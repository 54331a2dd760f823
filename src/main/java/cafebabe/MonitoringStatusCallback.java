/*
 * Turns a monitoring status reply into a CommunicationCallback result. A connected device gets
 * code 0 with "OK" and the model; otherwise it gets -1 with "ERR" and an empty string.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MonitoringStatusCallback implements ResponseCallback4 {
    final CommunicationCallback callback;

    MonitoringStatusCallback(CommunicationCallback resultCallback5) {
        this.callback = resultCallback5;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof MonitoringStatusEntityModel) && baseEntityModel.errorCode == 0) {
            MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) baseEntityModel;
            int i = -1;
            String str = "ERR";
            Object obj = "";
            // Either indicator is enough: the string connection status equal to "901", or the int
            // Wi-Fi connection status equal to 901. So "900" together with Wi-Fi 901 still reports
            // OK.
            if (!"901".equals(monitoringStatusEntityModel.getConnectionStatus()) && monitoringStatusEntityModel.getWifiConnectionStatus() != 901) {
                this.callback.onResult(i, str, obj);
                return;
            }
            i = 0;
            str = "OK";
            obj = baseEntityModel;
            this.callback.onResult(i, str, obj);
        }
    }
}
