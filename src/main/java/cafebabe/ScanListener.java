package cafebabe;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

import java.util.List;

/**
 * scan callback
 * 
 */
public interface ScanListener {

    /**
     *  Pass the device information to the APP.
     *
     * @param devices scan devices
     */
    void onDevicesFound(List<AddDeviceInfo> devices);

    /**
     *  Called with an error message.
     *
     * @param errMsg error message
     */
    void onError(String errMsg);

    /**
     * onDiscoveryStart
     */
    void onDiscoveryStart();

    /**
     * onScanFinished
     *
     */
    void onScanFinished();
}
