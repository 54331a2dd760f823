package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

import java.util.List;

public final class DeviceDiscoveryCallback implements ScanDeviceCallback {

    /**
     * onStart
     */

    @Override
    public final void onStart() {

    }

    /**
     * Single found devices are ignored; results are reported only through onDevicesLoaded.
     */
    @Override
    public final void onDeviceFound(String str) {
    }

    @Override
    public final void onDevicesLoaded(List<AddDeviceInfo> list) {
        // Only the first device in the list is reported; the rest are ignored.
        if (list == null || list.isEmpty()) {
            return;
        }
        AddDeviceInfo addDeviceInfo = list.get(0);
        if (addDeviceInfo == null) {
            return;
        }
        SessionInfo sessionInfo = new SessionInfo();
        sessionInfo.mSessionId = addDeviceInfo.getPeerId();
        sessionInfo.mProductId = addDeviceInfo.getProductId();
        sessionInfo.mDeviceSn = addDeviceInfo.getDeviceSn();
        // Session info is sent as a JSON string with code 0.
        this.callback.onResult(0, "onDeviceDiscovered", JSON.toJSONString(sessionInfo));
    }

    @Override
    public final void onFinish() {
        // Always reports -1 "onFailure", even after a device was reported.
        this.callback.onResult(-1, "onFailure", "");
    }

    public DeviceDiscoveryCallback(SdkInitializer sdkInitializer, ResultCallback resultCallback) {
        this.client = sdkInitializer;
        this.callback = resultCallback;
    }

    final SdkInitializer client;
    final ResultCallback callback;
}
