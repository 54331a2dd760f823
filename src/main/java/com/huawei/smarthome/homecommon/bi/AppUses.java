package com.huawei.smarthome.homecommon.bi;

/**
 * 应用的使用场景
 */
public enum AppUses {
    /** 什么都没有的情况 */
    NONE,

    /** 没有数据 */
    NO_DATA,

    /** 只有网关 */
    ONLY_FRARED,

    /** 只有路由 */
    ONLY_ROUTE,

    /** 只有智能设备 */
    ONLY_SMARTHOME_DEVICE,

    /** 既有路由器又有跟智能设备 */
    HWROUTE_SMARTHOME_DEVICE
}
