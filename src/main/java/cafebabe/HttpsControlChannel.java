/*
 * Control channel of type 3 that checks a property change request and runs it as a
 * ControlDeviceTask on the shared thread pool.
 */
package cafebabe;

import android.text.TextUtils;

public final class HttpsControlChannel implements ControlChannel {
    @Override
    public final int getChannelType() {
        return 3;
    }

    @Override
    public final void modifyDeviceProperty(DevicePropertyRequest devicePropertyRequest) {
        // Without a callback there is nowhere to report, so the request is only logged and
        // dropped; the request itself must not be null.
        if (devicePropertyRequest.callback == null) {
            LogUtil.warn(true, "HttpsControlChannel", "modifyDeviceProperty input is null");
        } else if (TextUtils.isEmpty(devicePropertyRequest.deviceId) || TextUtils.isEmpty(devicePropertyRequest.propertyName)) {
            LogUtil.warn(true, "HttpsControlChannel", "modifyDeviceProperty parameter be null");
            // A missing device id or property name is answered at once with code -4.
            devicePropertyRequest.callback.onResult(-4, "invalid parameter", null);
        } else {
            new ControlDeviceTask(devicePropertyRequest).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
        }
    }
}
