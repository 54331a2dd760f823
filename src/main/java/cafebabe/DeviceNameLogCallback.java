/*
 * Receives the result of each sub-device rename from SwitchNameCallback and does nothing with it.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class DeviceNameLogCallback implements ResultCallback3 {
    final VirtualSubDeviceHelper helper;

    DeviceNameLogCallback(VirtualSubDeviceHelper virtualSubDeviceHelper) {
        this.helper = virtualSubDeviceHelper;
    }

    @Override
    public final void onResult(int errorCode, String log, @Nullable Object response) {
    }
}
