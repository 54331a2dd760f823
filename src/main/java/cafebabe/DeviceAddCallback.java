package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import java.util.List;

/**
 * Callback of its callers: onStart, onDeviceFound, onFinish, onDevicesLoaded.
 */
public interface DeviceAddCallback extends ScanDeviceCallback {
    void onStart();

    void onDeviceFound(String sessionId);

    void onFinish();

    void onDevicesLoaded(List<AddDeviceInfo> addDeviceInfos);
}
