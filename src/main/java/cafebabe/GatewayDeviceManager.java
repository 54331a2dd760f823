package cafebabe;

import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

/**
 * Gives the router gateway's Device, the one DeviceManager holds as the current device entity
 * (DeviceOperationHelper renames it together with the router).
 */
public final class GatewayDeviceManager {
    private static final GatewayDeviceManager INSTANCE = new GatewayDeviceManager();

    private GatewayDeviceManager() {
    }

    public static GatewayDeviceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null when no current device entity is set.
     */
    public static Device getGatewayDevice() {
        HiLinkDeviceEntity deviceEntity = DeviceManager.getInstance().getDeviceEntity();
        return deviceEntity == null ? null : deviceEntity.getDevice();
    }
}
