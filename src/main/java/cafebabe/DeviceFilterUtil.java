package cafebabe;

import java.util.Locale;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import androidx.annotation.NonNull;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import java.util.List;

/**
 * Device list filters and small device checks under the name the device-add screens use; each answers through LocationUtils, which does the work.
 */
public final class DeviceFilterUtil {
    private DeviceFilterUtil() {
    }

    public static void addReportedBtDevices(List<AddDeviceInfo> btDevices, List<AddDeviceInfo> addDeviceInfos) {
        LocationUtils.addReportedBtDevices(btDevices, addDeviceInfos);
    }

    public static boolean containsChinese(String str) {
        return LocationUtils.containsChinese(str);
    }

    public static String firstHalf(String str) {
        return LocationUtils.firstHalf(str);
    }

    public static String getDeviceModel() {
        return LocationUtils.getDeviceModel();
    }

    public static String getDeviceSsid(AddDeviceInfo deviceInfo, @NonNull WifiManager wifiManager) {
        return LocationUtils.getDeviceSsid(deviceInfo, wifiManager);
    }

    public static String getHomeId() {
        return LocationUtils.getHomeId();
    }

    public static String getOtherHiLinkTip() {
        return LocationUtils.getOtherHiLinkTip();
    }

    public static boolean isHomeCenterDevice(String iotDeviceId) {
        return LocationUtils.isHomeCenterDevice(iotDeviceId);
    }

    public static boolean isInsertWan(AddDeviceInfo deviceInfo) {
        return LocationUtils.isInsertWan(deviceInfo);
    }

    public static boolean isLastDeviceUnsupported() {
        return LocationUtils.isLastDeviceUnsupported();
    }

    public static boolean isLocationSwitchOn(Context context, LocationManager locationManager) {
        return LocationUtils.isLocationSwitchOn(context, locationManager);
    }

    public static boolean isRouterWithSuffix(AddDeviceInfo deviceInfo) {
        return LocationUtils.isRouterWithSuffix(deviceInfo);
    }

    public static boolean isSpeakerAddDevice(AddDeviceInfo info) {
        return LocationUtils.isSpeakerAddDevice(info);
    }

    public static boolean isWifiConnected(@NonNull Context context) {
        return LocationUtils.isWifiConnected(context);
    }

    public static String removeColons(String originStr) {
        return LocationUtils.removeColons(originStr);
    }

    public static void removeFilteredProducts(List<AddDeviceInfo> addDeviceInfos) {
        LocationUtils.removeFilteredProducts(addDeviceInfos);
    }

    public static void removeRepeatCoapApDevices(List<AddDeviceInfo> addDeviceInfos) {
        LocationUtils.removeRepeatCoapApDevices(addDeviceInfos);
    }

    public static void removeRepeatHiLinkCascadeApDevices(List<AddDeviceInfo> addDeviceInfos) {
        LocationUtils.removeRepeatHiLinkCascadeApDevices(addDeviceInfos);
    }

    public static void removeRepeatHiLinkDevices(List<AddDeviceInfo> addDeviceInfos) {
        LocationUtils.removeRepeatHiLinkDevices(addDeviceInfos);
    }

    public static void removeSameSnWifiApDevices(List<AddDeviceInfo> addDeviceInfos) {
        LocationUtils.removeSameSnWifiApDevices(addDeviceInfos);
    }

    public static List<AddDeviceInfo> removeSameSsidDevice(List<AddDeviceInfo> addDeviceInfos, Context context) {
        return LocationUtils.removeSameSsidDevice(addDeviceInfos, context);
    }

    public static String replaceSsidQuotes(String ssid, String symbol) {
        return LocationUtils.replaceSsidQuotes(ssid, symbol);
    }

    /**
     * A MAC address in the one form the device lists compare: upper-case pairs joined by ':'
     * ("a0-b1-c2-d3-e4-f5" and "a0b1c2d3e4f5" both give "A0:B1:C2:D3:E4:F5"); other text is
     * returned upper-cased, null as "".
     */
    public static String formatMac(String mac) {
        if (mac == null) {
            return "";
        }
        String plain = mac.trim().replace(":", "").replace("-", "").toUpperCase(Locale.ENGLISH);
        if (plain.length() != 12) {
            return mac.trim().toUpperCase(Locale.ENGLISH);
        }
        StringBuilder builder = new StringBuilder(17);
        for (int i = 0; i < plain.length(); i += 2) {
            if (i > 0) {
                builder.append(':');
            }
            builder.append(plain, i, i + 2);
        }
        return builder.toString();
    }
}
