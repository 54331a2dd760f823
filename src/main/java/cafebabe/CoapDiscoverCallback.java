package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.scan.DeviceScanner;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverDeviceEntityModel;

import java.util.Collections;

/**
 * Answer to one CoAP discovery round of a DeviceScanner. A device that answers with its device
 * info is turned into an AddDeviceInfo and reported to the scanner's callback; an empty or
 * foreign answer is dropped.
 */
public final class CoapDiscoverCallback implements EntityCallback {
    private final DeviceScanner scanner;

    public CoapDiscoverCallback(DeviceScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onResponse(BaseEntityModel entityResponseModel) {
        if (!(entityResponseModel instanceof CoapDiscoverDeviceEntityModel)) {
            LogUtil2.warn(true, DeviceScanner.getTag(), "coap discover: response is invalid");
            return;
        }
        AddDeviceInfo deviceInfo = WifiDeviceScanner3.getInstance()
                .parseCoapEntityToDeviceInfo((CoapDiscoverDeviceEntityModel) entityResponseModel);
        // parseCoapEntityToDeviceInfo gives an empty info for an answer it cannot use.
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceSn())) {
            return;
        }
        DeviceAddCallback callback = DeviceScanner.getScanCallback(scanner);
        if (callback != null) {
            callback.onDevicesLoaded(Collections.singletonList(deviceInfo));
        }
    }
}
