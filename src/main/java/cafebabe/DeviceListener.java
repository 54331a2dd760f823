package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;

import java.util.Map;

/**
 * Presenter of a device control screen (DeviceControlPresenter): listens to the device, polls
 * and controls its services and opens its timers.
 */
public interface DeviceListener {
    void registerDeviceListener();

    void unregisterDeviceListener();

    void startPolling(ResultCallback callback);

    void startServicePolling(String serviceId, ResultCallback callback);

    void stopPolling();

    void handleControlResult(int result);

    int checkNetwork();

    void controlDevice(String serviceId, Map<String, ? extends Object> properties, String requestId);

    void queryDeviceStatus(boolean refresh);

    void backupServiceEntities(String... serviceIds);

    void openTimerList();

    DeviceTimeDelayValueEntity getNearestTimeDelay(DeviceTimeDelayValueEntity first, DeviceTimeDelayValueEntity second);

    void updateDeviceServices(HiLinkDeviceEntity deviceInfo);
}
