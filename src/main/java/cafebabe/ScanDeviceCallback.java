/*
 * Receives the events of a device scan: start, each found device string, the loaded AddDeviceInfo
 * list, and finish.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

import java.util.List;

public interface ScanDeviceCallback {
    void onDeviceFound(String str);

    void onDevicesLoaded(List<AddDeviceInfo> list);

    void onFinish();

    void onStart();
}
