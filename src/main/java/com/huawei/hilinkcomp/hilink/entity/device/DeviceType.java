/*
 * Defines string codes for device kinds and device sources, and classifies gateway ids as
 * registered or local. For any non-empty id the two checks give opposite answers. An id equal to
 * local_router or starting with local-card- is local, anything else is registered, and null or
 * empty is neither.
 */
package com.huawei.hilinkcomp.hilink.entity.device;

import android.text.TextUtils;

/**
 * 设备类型
 */
public class DeviceType {
    /**
     * router
     */
    public static final String ROUTER = "001";
    /**
     * repeater
     */
    public static final String REPEATER = "002";
    /**
     * MBB CPE
     */
    public static final String MBB = "061";
    /**
     * APP
     */
    public static final String APP = "APP";
    /**
     * default type
     */
    public static final String DEFAULT = "000";
    /**
     * 未注册CPE
     */
    public static final String LOCAL_HOME_MBB_DEVICE = "local_router";
    /**
     * 未注册CPE字段前缀
     */
    public static final String NEW_LOCAL_HOME_MBB_DEVICE_PRE = "local-card-";
    /**
     * 设备来源
     * <pre>
     *     网关还未注册时的默认设备来源
     * </pre>
     */
    public static final String DEVICE_SOURCE_TYPE_UNREGISTER_ROUTER = "unregister_router";
    /**
     * 设备来源
     * <pre>
     *     网关未知的设备来源
     * </pre>
     */
    public static final String DEVICE_SOURCE_TYPE_UNKNOWN = "unknown";

    /**
     * Private so the class is used only through its constants and static methods.
     */
    private DeviceType() {
    }

    /**
     * 判断是否是一个已注册网关的ID
     * <pre>
     *     - 判断deviceId是否为null或空串 ；
     *     - 不是本地网关ID且不是本地纯网关ID；
     * </pre>
     *
     * @param deviceType 网关ID
     * @return 是否是一个已注册网关的ID
     */
    public static boolean isRegisteredDeviceId(String deviceType) {
        // Example: "local-card-7" and "local_router" give false, "ABC123" gives true, and null or
        // "" give false.
        return !TextUtils.isEmpty(deviceType)
            && !TextUtils.equals(deviceType, LOCAL_HOME_MBB_DEVICE)
            && !deviceType.startsWith(NEW_LOCAL_HOME_MBB_DEVICE_PRE);
    }

    /**
     * 判断是否是一个本地网关的ID
     *
     * @param deviceType 网关ID
     * @return 是否是一个本地网关的ID
     */
    public static boolean isLocalDeviceId(String deviceType) {
        // Accepts exactly the ids isRegisteredDeviceId rejects, apart from null and empty, which
        // both methods reject.
        return !TextUtils.isEmpty(deviceType)
            && (TextUtils.equals(deviceType, LOCAL_HOME_MBB_DEVICE)
            || deviceType.startsWith(NEW_LOCAL_HOME_MBB_DEVICE_PRE));
    }
}
