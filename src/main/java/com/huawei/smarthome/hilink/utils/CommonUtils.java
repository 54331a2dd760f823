/*
 * Static helpers for router setup screens: reading stored device info to check one Wi-Fi
 * capability flag, checking whether location services are on, formatting a MAC address for display
 * only when it is an individual address, deriving a short lowercase hash of a device serial
 * number, and validating IPv4 addresses against a gateway and subnet mask. The IPv4 checks build
 * on each other: isUsableHostIp calls isValidIpv4Address, which runs the reserved-address test,
 * then a regex, then a per-part leading-zero scan. No state is kept between calls; each method
 * reads only its arguments, stored data or system settings.
 */
package com.huawei.smarthome.hilink.utils;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具类
 *
 */
public final class CommonUtils {

    /**
     * 逻辑校验类型
     *
     */
    public enum SsidModifyInvalidType {
        /**
         * 合法
         */
        VALID,
        /**
         * 默认值
         */
        FACTORY,
        /**
         * 关键字
         */
        RESERVED,
        /**
         * 超长
         */
        OVER_LENGTH,
        /**
         * 字符
         */
        CHAR_ERROR,
    }

    /**
     * 文件信息
     */
    private static final String TAG_FILE_INFO_NAME = "CommonUtils";

    /**
     * IP合法段正则
     */
    private static final String REGEX_IP_HALF = "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)";

    /**
     * 是否支持M+路由能力
     *
     * @return 是否支持M+
     */
    public static boolean isSupportSlaveRouter() {
        // Stays false unless every link of the parsed chain is present and the flag equals exactly
        // 1.
        boolean isVisible = false;
        // A missing or empty stored record means nothing is known about the device, so support is
        // reported as false.
        final String strHiLinkInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(strHiLinkInfo)) {
            return false;
        }
        // The builder parses the stored text into an entity; the instanceof test below leaves the
        // model null if another type comes back.
        BaseBuilder baseBuilder = new DeviceInfoBuilder();
        BaseEntityModel baseEntityModel = baseBuilder.makeResponseEntity(strHiLinkInfo);
        DeviceInfoEntityModel deviceInfoEntity = null;
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            deviceInfoEntity = (DeviceInfoEntityModel) baseEntityModel;
        }
        // Only the value 1 counts as supported; 0 or any other number gives false.
        if (deviceInfoEntity != null
            && deviceInfoEntity.getWlanModelFromDevice() != null
            && deviceInfoEntity.getWlanModelFromDevice().getIsSupportWifiMps() == 1) {
            isVisible = true;
        }
        return isVisible;
    }


    /**
     * 判断定位服务是否打开了
     *
     * @param context 上下文
     * @return true:打开了 false:没打开
     */
    public static boolean isLocationServiceEnabled(@NonNull Context context) {
        // Model and brand are logged so that the special-case branch below can be traced in the
        // file log.
        FileLogger.writeLog(Log.INFO, TAG_FILE_INFO_NAME,
            FileLogger.joinArgs(" model = ", Build.MODEL, ", brand = ", Build.BRAND));
        // Only this exact model and brand pair uses the settings-based check; every other device
        // asks LocationManager about its providers.
        if (TextUtils.equals("vivo X9", Build.MODEL) && TextUtils.equals("vivo", Build.BRAND)) {
            return isLocationEnabled(context);
        }
        LocationManager loc =
            null;
        // If the service is absent or of another type, loc stays null and the result is false.
        Object manager = context.getSystemService(Context.LOCATION_SERVICE);
        if (manager instanceof LocationManager) {
            loc = (LocationManager) manager;
        }
        if (loc == null) {
            return false;
        }
        boolean isGpsProvider = loc.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetProvider = loc.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Either provider counts, e.g. GPS off and network on returns true.
        return isGpsProvider || isNetProvider;
    }

    /**
     * 判断定位服务是否打开了
     *
     * @param context 上下文
     * @return true:打开了 false:没打开
     */
    private static boolean isLocationEnabled(@NonNull Context context) {
        // From API 19 on, the secure LOCATION_MODE setting is read, and any mode other than off
        // counts as enabled.
        if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
            int locationMode = Settings.Secure.LOCATION_MODE_OFF;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                // A missing setting is treated as location off.
                FileLogger.writeLog(Log.ERROR, TAG_FILE_INFO_NAME, FileLogger.joinArgs("Setting not found"));
                // Location setting not found
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
        // On older releases, any non-empty value stored under this key counts as enabled.
        String locationProviders =
            Settings.Secure.getString(context.getContentResolver(), LocationManager.PROVIDERS_CHANGED_ACTION);
        return !TextUtils.isEmpty(locationProviders);
    }

    /**
     * 格式化Mac地址
     * 不是IndividualMAC时，不显示MAC地址
     *
     * @param originMacAddress 原始mac
     * @param textView Mac地址控件
     * @return 格式化后符合要求的Mac地址
     */
    public static boolean showFormattedMacAddress(String originMacAddress, @NonNull TextView textView) {
        // Null or empty input returns false and leaves textView unchanged.
        if (TextUtils.isEmpty(originMacAddress)) {
            return false;
        }

        // Upper-casing first lets the pattern accept only A-F; colons are stripped, or dashes if
        // there are no colons, so input mixing both separators fails the match.
        String macAddress = originMacAddress.toUpperCase(Locale.ROOT);
        if (macAddress.contains(":")) {
            macAddress = macAddress.replaceAll(":", "");
        } else if (macAddress.contains("-")) {
            macAddress = macAddress.replaceAll("-", "");
        }

        // Exactly 12 hex digits must remain, e.g. "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF" and
        // passes.
        if (!macAddress.matches("([A-F0-9]{2}){6}")) {
            return false;
        }

        // The second hex digit is the low nibble of the first octet, and its lowest bit is the
        // group bit: "A0..." is even and is shown, "A1..." is odd and returns false.
        char second =  macAddress.charAt(1);
        int individual = !TextUtils.isEmpty(String.valueOf(second))
            ? NumberParser2.parseHexInt(String.valueOf(second)) : 0;
        if (individual % 2 == 0) {
            // A colon goes after each odd index except the last, e.g. after "AA" at index 1, but
            // not after index 11, giving "AA:BB:CC:DD:EE:FF".
            StringBuilder builder = new StringBuilder(16);
            for (int i = 0; i < macAddress.length(); i++) {
                builder.append(macAddress.charAt(i));
                if ((i & 1) == 1 && i < macAddress.length() - 1) {
                    builder.append(":");
                }
            }
            textView.setText(builder.toString());
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取序列号哈希值信息
     *
     * @param deviceInfo 设备信息
     * @return 序列号哈希值
     */
    public static String getSerialNumberHash(DeviceInfoEntityModel deviceInfo) {
        // A null model gives an empty string rather than an error.
        if (deviceInfo == null) {
            return "";
        }
        // With a nonzero snHashType the serial number itself is cut down without hashing; with
        // zero it is SHA-256 hashed first.
        if (deviceInfo.getSnHashType() != 0) {
            return subHashKey(deviceInfo.getSerialNumber()).toLowerCase(Locale.ROOT);
        }
        // An empty digest gives an empty result.
        String srcStr = CommonLibUtils.SHA256(deviceInfo.getSerialNumber());
        if (TextUtils.isEmpty(srcStr)) {
            return "";
        }
        return subHashKey(srcStr).toLowerCase(Locale.ROOT);
    }

    /**
     * 哈希值截取
     *
     * @param originalMd5Pwd 原始哈希字符串
     * @return 哈希值字符串
     */
    private static String subHashKey(String originalMd5Pwd) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(originalMd5Pwd)) {
            return "";
        }
        String newMd5Pwd = originalMd5Pwd;
        // Keeps at most the first seven characters, e.g. a 64-character digest becomes its first
        // 7, while shorter input is returned unchanged.
        if (originalMd5Pwd.length() > 7) {
            newMd5Pwd = originalMd5Pwd.substring(0, 7);
        }
        CommonLibUtils.formatChars(newMd5Pwd);
        return newMd5Pwd;
    }

    /**
     * 判断是否为合法IPV4地址
     *
     * @param ipAddress ipAddress
     * @return true合法
     */
    public static boolean isValidIpv4Address(String ipAddress) {
        if (TextUtils.isEmpty(ipAddress)) {
            return false;
        }
        if (isReservedIpAddress(ipAddress)) {
            return false;
        }
        Pattern p1 = Pattern.compile(
            "^"
            + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\."
            + REGEX_IP_HALF + "\\."
            + REGEX_IP_HALF + "\\."
            + REGEX_IP_HALF
            + "$");
        final Matcher matcher = p1.matcher(ipAddress);
        boolean result = matcher.matches();
        if (!result) {
            return false;
        }
        if (hasIllegalIpSegment(ipAddress)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true when any of the four parts is empty or has a leading zero and more than one
     * digit; a split into other than four parts is not flagged here.
     */
    private static boolean hasIllegalIpSegment(String ipAddress) {
        if (TextUtils.isEmpty(ipAddress)) {
            return false;
        }
        String[] splits = ipAddress.split("\\.");
        if (splits != null && splits.length != 4) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            if ("".equals(splits[i]) || (splits[i].length() > 1 && splits[i].charAt(0) == '0')) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否非法IP地址
     *
     * @param ipAddress ipAddress
     * @return true非法
     */
    private static boolean isReservedIpAddress(String ipAddress) {
        if (TextUtils.isEmpty(ipAddress)) {
            return true;
        }
        return "0.0.0.0".equals(ipAddress) || "127.0.0.1".equals(ipAddress) || "255.255.255.255".equals(ipAddress);
    }

    /**
     * ip转码为long
     *
     * @param ip 点分十进制IP
     * @return long
     */
    private static long ipToLong(String ip) {
        String[] ipArray = ip.split("\\.");
        long res = 0;
        for (int i = 0; i < ipArray.length; i++) {
            res += NumberParser2.parseStringNum(ipArray[i]) * Math.pow(256, 3 - i);
        }
        return res;
    }

    /**
     * 是否是合法的主机IP
     *
     * @param gateway 网关IP
     * @param subnetMask 子网掩码
     * @param hostIp 主机IP
     * @return true: 合法 false: 不合法
     */
    public static boolean isUsableHostIp(String gateway, String subnetMask, String hostIp) {
        // Any empty argument gives false; gateway and mask are not validated beyond this.
        if (TextUtils.isEmpty(gateway) || TextUtils.isEmpty(subnetMask) || TextUtils.isEmpty(hostIp)) {
            return false;
        }
        if (!isValidIpv4Address(hostIp)) {
            return false;
        }

        // 排除 A 类、B 类、C 类以外的其它类的 IP 地址
        String[] ipArray = hostIp.split("\\.");
        // A first octet of 0 or less, 127, or 224 and above (outside classes A to C) is rejected.
        int ipHead = NumberParser2.parseStringNum(ipArray[0]);
        if (ipHead <= 0 || ipHead >= 224 || ipHead == 127) {
            return false;
        }

        long subNetWorkMask = ipToLong(subnetMask);
        long ip = ipToLong(hostIp);

        // 与网关处于同一子网时，排除网络地址和广播地址
        if ((ip & subNetWorkMask) == (ipToLong(gateway) & subNetWorkMask)) {
            // max holds the host bits, e.g. 4294967295 − 4294967040 = 255 for mask 255.255.255.0.
            long max = ipToLong("255.255.255.255") - subNetWorkMask;

            long ipLong = ip & max;
            // 主机位全为0或全为1，则为网络地址或广播地址
            if (ipLong == 0 || ipLong == max) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断IP在该子网掩码下是否为不可用地址（网络地址、广播地址或非A/B/C类地址）
     *
     * @param netIp    网关IP
     * @param netMask  子网掩码
     * @return true 不可用 false 可用
     */
    public static boolean isValidIpMaskPair(String netIp, String netMask) {
        // As documented above, true means unusable, so empty input returns false.
        if (TextUtils.isEmpty(netIp) || TextUtils.isEmpty(netMask)) {
            return false;
        }
        String[] ipSections = netIp.split("\\.");
        String[] maskSections = netMask.split("\\.");
        if (ipSections.length != 4 || maskSections.length != 4) {
            return false;
        }

        // A 类、B 类、C 类以外的其它类的 IP 地址及环回地址视为不可用
        int ipHead = NumberParser2.parseStringNum(ipSections[0]);
        // Loopback and class D or E heads count as unusable, so the method returns true.
        if (ipHead >= 224 || ipHead == 127) {
            return true;
        }

        boolean isValid;
        // 找到不为 255 的终点
        int validMaskLevel;
        for (validMaskLevel = 0; validMaskLevel < maskSections.length; validMaskLevel++) {
            if (NumberParser2.parseStringNum(maskSections[validMaskLevel]) < 255) {
                break;
            }
        }

        int maskIpTag = NumberParser2.parseStringNum(ipSections[validMaskLevel])
            & (255 - NumberParser2.parseStringNum(maskSections[validMaskLevel]));
        int zeroTags = 255 - NumberParser2.parseStringNum(maskSections[validMaskLevel]);
        // Host bits that are neither all zero nor all one cannot form a network or broadcast
        // address, so the address is usable.
        if (maskIpTag != 0 && maskIpTag != zeroTags) {
            return false;
        }

        // 网络地址
        boolean isMaskInvalid = (maskIpTag == 0 && NumberParser2.parseStringNum(ipSections[3]) == 0
                && NumberParser2.parseStringNum(ipSections[2]) == 0);
        boolean isIpMaskInvalid = (maskIpTag == 0 && NumberParser2.parseStringNum(ipSections[3]) == 0
                && NumberParser2.parseStringNum(ipSections[2]) == 0
                && NumberParser2.parseStringNum(ipSections[1]) == 0);
        // 广播地址
        boolean isIpMaskBroadcast = (maskIpTag == zeroTags && NumberParser2.parseStringNum(ipSections[3]) == 255
            && NumberParser2.parseStringNum(ipSections[2]) == 255
            && NumberParser2.parseStringNum(ipSections[1]) == 255);

        switch (validMaskLevel) {
            case 3:
                return true;
            case 2:
                // The fourth octet must also be 0 with zero host bits, or 255 with all-one host
                // bits.
                isValid = (NumberParser2.parseStringNum(ipSections[3]) == 0 && (maskIpTag == 0))
                        || (NumberParser2.parseStringNum(ipSections[3]) == 255 && maskIpTag == zeroTags);
                return isValid;
            case 1:
                // For a broadcast address, the third and fourth octets must both be 255 and the
                // boundary host bits all one.
                isValid = isMaskInvalid
                        || (maskIpTag == zeroTags
                                && NumberParser2.parseStringNum(ipSections[3]) == 255
                                && NumberParser2.parseStringNum(ipSections[2]) == 255);
                return isValid;
            case 0:
                return isIpMaskInvalid || isIpMaskBroadcast;
            default:
                return false;
        }
    }
}
