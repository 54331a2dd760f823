package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;

/**
 * Switches the device the router pages talk to. The hilink side keeps its own Device type, so the
 * card's device crosses as JSON through CloudApiHolder.cloudApi (set up by HilinkApi.initOnAppStart, which
 * parses and binds it in HomeDeviceManager).
 */
public final class DeviceRouteSwitcher {
    private DeviceRouteSwitcher() {
    }

    public static void clearCurrentDevice() {
        HomeDeviceManager.getInstance().removeBindDevice();
    }

    public static void setCurrentDevice(Device device) {
        if (device != null && CloudApiHolder.cloudApi != null) {
            CloudApiHolder.cloudApi.setUserName(JSON.toJSONString(device));
        }
    }

    public static void clearRouteDevice() {
        clearCurrentDevice();
    }

    public static void setRouteDevice(Device device) {
        setCurrentDevice(device);
    }

    public static void reset() {
        clearCurrentDevice();
    }

    public static void switchDevice(Device device) {
        setCurrentDevice(device);
    }
}
