/*
 * Runnable holding a controller, two strings and a device entity. When run, it passes the
 * controller and entity to DeviceController.refreshDeviceInfo.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

final class DeviceUpdateTask implements Runnable {
    final DeviceController controller;
    final String first;
    final String second;
    final HiLinkDeviceEntity entity;

    DeviceUpdateTask(DeviceController controller,
                     String first,
                     String second,
                     HiLinkDeviceEntity entity) {
        this.controller = controller;
        this.first = first;
        this.second = second;
        this.entity = entity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Fetches the added device again on whichever thread runs this task.
        DeviceController.refreshDeviceInfo(this.controller, this.entity);
    }
}
