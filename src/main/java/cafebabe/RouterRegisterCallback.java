/*
 * Handles the outcome of one router registration query and reports it to the caller's callback. If
 * the query failed and retries are left, it starts a new query with the count lowered by one, so a
 * count of 2 allows up to three queries in all. Otherwise the caller receives -1 when the payload
 * is not a DeviceInfoResponseEntityModel. In every other case it receives the query's own code
 * together with a device ID and a state value.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.DeviceInfoResponseEntityModel;

final class RouterRegisterCallback implements ResultCallback {
    final ResultCallback callback;
    final int retryCount;

    @Override
    public final void onResult(int i, String str, Object obj) {
        BaseEntityModel baseEntityModel = (BaseEntityModel) obj;
        String str2 = "";
        // State defaults to 1 with an empty ID. It becomes 3, with that ID, when the response
        // carries a non-empty smart device ID.
        int i2 = 1;
        // Retry the query while attempts remain and the request failed
        if (!(i == 0 || this.retryCount <= 0)) {
            DeviceManager2.getRouterRegisterState(this.callback, this.retryCount - 1);
        } else if (!(baseEntityModel instanceof DeviceInfoResponseEntityModel)) {
            this.callback.onResult(-1, "baseEntityModel invalid", null);
        } else {
            DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) baseEntityModel;
            Logger4.debug(true, DeviceManager2.TAG, " getRouterRegisterState() model = ", deviceInfoResponseEntityModel);
            if (!(deviceInfoResponseEntityModel.getSmartDeviceInfo() == null || TextUtils.isEmpty(deviceInfoResponseEntityModel.getSmartDeviceInfo().getDeviceId()))) {
                i2 = 3;
                str2 = deviceInfoResponseEntityModel.getSmartDeviceInfo().getDeviceId();
                DeviceManager2.deviceInfo = deviceInfoResponseEntityModel;
            }
            this.callback.onResult(i, str2, Integer.valueOf(i2));
        }
    }

    RouterRegisterCallback(int i, ResultCallback resultCallback) {
        this.retryCount = i;
        this.callback = resultCallback;
    }
}
