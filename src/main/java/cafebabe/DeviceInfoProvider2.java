/*
 * Abstract source of device identity values, plus a static lookup that caches the serial number in
 * the shared config.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public abstract class DeviceInfoProvider2 {
    public abstract String getBrand();

    public abstract int getDeviceType();

    public abstract String getFirmwareVersion();

    public abstract String getModel();

    public abstract String getProperty(String key);

    public static String getSerialNumber(Context context) {
        DeviceCache deviceInfo = ComponentRegistry.getInstance().config;
        if (TextUtils.isEmpty(deviceInfo.serialNumber)) {
            String serial = Build.SERIAL;
            // An empty or "unknown" Build.SERIAL is replaced by the fallback, and an empty result
            // is stored but retried on the next call, because the cache test is isEmpty.
            if (TextUtils.isEmpty(serial) || serial.equalsIgnoreCase("unknown")) {
                serial = DeviceIdUtils.getSerialFallback(context);
            }
            deviceInfo.serialNumber = serial;
        }
        return deviceInfo.serialNumber;
    }
}
