/*
 * Answers two questions about HiLink devices: whether a given device has the V001 product id, and
 * whether the current device's firmware, read from CurrentDeviceHolder, is older than a four-part
 * version. The firmware check strips the HarmonyOS prefix and any parenthesised suffix. It then
 * compares the four dotted fields from left to right through compareVersion, and the first field
 * that is not equal decides the result. Missing, malformed or non-HarmonyOS input yields false.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

/**
 * 设备版本相关工具类
 *
 */
public class DeviceVersionUtils {
    private static final String TAG = DeviceVersionUtils.class.getSimpleName();

    private static final String K1_PRODUCT_ID = "V001";

    /**
     * Must equal K1_PRODUCT_ID.hashCode(), or the case in isV001Device never matches.
     */
    private static final int K1_PRODUCT_ID_HASH = 2609691;

    private DeviceVersionUtils() {
    }

    /**
     * 判断设备的产品ID是否为V001
     *
     * @param deviceEntity 设备实体
     * @return boolean true:产品ID为V001 false:不是
     */
    public static boolean isV001Device(HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null
                || deviceEntity.getDeviceInfo().getProductId() == null) {
            return false;
        }
        String productId = deviceEntity.getDeviceInfo().getProductId();
        // The hash case only narrows the candidates and equals confirms the id. A different id
        // with the same hash falls through to default and returns false.
        switch (productId.hashCode()) {
            case K1_PRODUCT_ID_HASH:
                if (productId.equals(K1_PRODUCT_ID)) {
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * 判断当前设备的固件版本是否小于某个固件版本
     *
     * @param versionNumber 固件版本号 格式为x.x.x.x
     * @return boolean true:小于指定版本 false:大于等于指定版本
     */
    public static boolean isFirmwareOlderThan(String versionNumber) {
        if (TextUtils.isEmpty(versionNumber)) {
            Logger.printLog(true, TAG, "versionNumber is empty");
            return false;
        }
        HiLinkDeviceEntity deviceEntity = CurrentDeviceHolder.getCurrentDevice();
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            Logger.printError(true, TAG, "deviceEntity is null or deviceEntity.getDevInfo() is null");
            return false;
        }
        String version = deviceEntity.getDeviceInfo().getFirmwareVersion();
        if (TextUtils.isEmpty(version)) {
            Logger.printLog(true, TAG, "version is empty");
            return false;
        }
        Object[] logParts = {"version = ", version};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        if (!version.startsWith("HarmonyOS ")) {
            Logger.printLog(true, TAG, "version is not HarmonyOS");
            return false;
        }
        version = version.replace("HarmonyOS ", "");
        int pos = version.indexOf('(');
        if (pos != -1) {
            version = version.substring(0, pos);
        }
        String[] version1 = version.split("\\.");
        String[] version2 = versionNumber.split("\\.");
        // split drops trailing empty fields, so "2.0.0." has three parts and is rejected here,
        // along with any version that does not have exactly four fields.
        if (version1.length != 4 || version2.length != 4) {
            return false;
        }
        for (int i = 0; i < 4; ++i) {
            int result = compareVersion(version1[i], version2[i]);
            if (result == 1) {
                return false;
            }
            if (result == -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * compareVersion
     *
     * @param version1 版本1
     * @param version2 版本2
     * @return int 1:版本1大于版本2或无法比较 -1:版本1小于版本2 0:版本1等于版本2
     */
    private static int compareVersion(String version1, String version2) {
        // Unparseable input reports 1, so the caller treats it as not older. This includes numbers
        // beyond int range, which make parseInt throw.
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            Logger.printError(true, TAG, "compareVersion version is null");
            return 1;
        }
        int value1 = 0;
        int value2 = 0;
        try {
            value1 = Integer.parseInt(version1);
            value2 = Integer.parseInt(version2);
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "not number");
            return 1;
        }
        if (value1 < value2) {
            return -1;
        } else if (value1 > value2) {
            return 1;
        }
        return 0;
    }
}
