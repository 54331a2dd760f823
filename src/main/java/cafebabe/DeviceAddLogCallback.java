/*
 * Receives the result of each sub-device's "VirtRemoteInfo" report from SwitchNameCallback and
 * does nothing with it.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class DeviceAddLogCallback implements ResultCallback3 {
    final VirtualSubDeviceHelper helper;

    DeviceAddLogCallback(VirtualSubDeviceHelper virtualSubDeviceHelper) {
        this.helper = virtualSubDeviceHelper;
    }

    @Override
    public final void onResult(int errorCode, String log, @Nullable Object response) {
    }
}
