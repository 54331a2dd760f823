/*
 * Lets DeviceEventListener.handleDeviceChange run with the captured entity on whatever thread
 * executes this runnable.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

final class DeviceEntityRunnable implements Runnable {
    private final HiLinkDeviceEntity deviceEntity;

    public DeviceEntityRunnable(HiLinkDeviceEntity hiLinkDeviceEntity) {
        this.deviceEntity = hiLinkDeviceEntity;
    }

    @Override
    public final void run() {
        DeviceEventListener.handleDeviceChange(deviceEntity);
    }
}
