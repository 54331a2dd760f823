/*
 * Handles the reply to an inbox device list request for DeviceAddManager2. It converts each inbox
 * entry with the manager's shared converter, keeps only entries whose converted status is 1, and
 * reports the kept devices to the result listener. Each kept device also records an ErrorCounter
 * result.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.home.InboxDeviceListEntityModel;

import java.util.ArrayList;
import java.util.List;

final class DeviceListQueryTask implements ResponseListener {
    final Callbacks.ResultListener callback;
    /**
     * Used only to reach the manager's converter.
     */
    final DeviceAddManager2 manager;

    DeviceListQueryTask(DeviceAddManager2 deviceAddManager, Callbacks.ResultListener resultListener) {
        this.manager = deviceAddManager;
        this.callback = resultListener;
    }

    @Override
    public final void onResponse(BaseEntityModel deviceListEntityModel) {
        // A null reply also fails this test, and the method returns after logging.
        if (!(deviceListEntityModel instanceof InboxDeviceListEntityModel)) {
            Logger.printLog(true, DeviceAddManager2.TAG, "getDisconnectDeviceList: response type is error");
            return;
        }
        List<AddDeviceInfo> deviceInfoList = new ArrayList(10);
        InboxDeviceListEntityModel inboxDeviceListEntityModel = (InboxDeviceListEntityModel) deviceListEntityModel;
        // A model without a device list still reports an empty list.
        if (inboxDeviceListEntityModel.getDeviceList() != null) {
            Logger.debug(true, DeviceAddManager2.TAG, "getDisconnectDeviceList: model deviceList size is:", Integer.valueOf(inboxDeviceListEntityModel.getDeviceList().size()));
            for (InboxDeviceListEntityModel.DevicesInfo device : inboxDeviceListEntityModel.getDeviceList()) {
                AddDeviceInfo deviceInfo = this.manager.converter.getDeviceInfoFromInbox(device);
                // The helper class is resolved at runtime and its method is called by name
                Object fuzzySsid;
                try {
                    // Only fuzzyHalfData's result is logged; the device's SSID itself is left
                    // unchanged.
                    fuzzySsid = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                            .invoke(null, new Object[]{deviceInfo.getSsid()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                Logger3.info(DeviceAddManager2.TAG, new Object[]{"getDisconnectDeviceList: new hiLink device ssid:", fuzzySsid});
                int status = deviceInfo.getStatus();
                Logger.debug(true, DeviceAddManager2.TAG, "getDisconnectDeviceList: device status:", Integer.valueOf(status));
                // Status is read from the converted AddDeviceInfo, not from the raw inbox entry;
                // entries with other statuses are logged and dropped.
                if (status == 1) {
                    deviceInfoList.add(deviceInfo);
                    ErrorCounter.recordResult(2012L, 0L);
                }
            }
        }
        this.callback.onResult(deviceInfoList);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
