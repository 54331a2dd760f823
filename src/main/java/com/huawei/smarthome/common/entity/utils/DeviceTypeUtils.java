/*
 * Maps the two-value DeviceType onto flags held in DeviceState. The getters read the home-device
 * flag and turn it into HOME or MBB. The setters log the chosen type, then write either the
 * home-device flag or the demo-mode flag. All state lives in DeviceState, so a value set here is
 * seen by every later caller of the getters; setRemoteDeviceType writes demo mode, which
 * getDeviceType does not read directly.
 */
package com.huawei.smarthome.common.entity.utils;

import cafebabe.DeviceState;
import cafebabe.Logger;

/**
 * 设备类型工具类
 *
 */
public class DeviceTypeUtils {
    private static final String TAG = DeviceTypeUtils.class.getSimpleName();

    private DeviceTypeUtils() {
    }

    /**
     * 获取设备类型
     *
     * @return DeviceType 设备类型
     */
    public static DeviceType getDeviceType() {
        // Any state other than home, including a flag that was never set, maps to MBB.
        if (DeviceState.isHomeDevice()) {
            return DeviceType.HOME;
        }
        return DeviceType.MBB;
    }

    /**
     * 设置设备类型
     *
     * @param deviceType 设备类型（HOME/MBB）
     */
    public static void setDeviceType(DeviceType deviceType) {
        // Every value other than HOME, null included, takes the MBB branch and clears the flag.
        if (deviceType == DeviceType.HOME) {
            Object[] logContent = {"setDeviceType:home"};
            // Each branch both writes the entry to the log, joined with a vertical bar, and prints
            // it.
            Logger.writeLog(TAG, Logger.joinArray(logContent, "|"));
            Logger.printInfo(TAG, logContent);
            DeviceState.setHomeDevice(true);
        } else {
            Object[] logContent = {"setDeviceType:mbb"};
            Logger.writeLog(TAG, Logger.joinArray(logContent, "|"));
            Logger.printInfo(TAG, logContent);
            DeviceState.setHomeDevice(false);
        }
    }

    /**
     * 设置远程设备类型
     *
     * @param deviceType 设备类型（HOME/MBB）
     */
    public static void setRemoteDeviceType(DeviceType deviceType) {
        // Same HOME check as setDeviceType, but it toggles demo mode instead; null also counts as
        // MBB.
        if (deviceType == DeviceType.HOME) {
            Object[] logContent = {"setRemoteDeviceType:home"};
            Logger.writeLog(TAG, Logger.joinArray(logContent, "|"));
            Logger.printInfo(TAG, logContent);
            DeviceState.setDemoMode(true);
        } else {
            Object[] logContent = {"setRemoteDeviceType:mbb"};
            Logger.writeLog(TAG, Logger.joinArray(logContent, "|"));
            Logger.printInfo(TAG, logContent);
            DeviceState.setDemoMode(false);
        }
    }

    /**
     * 是否为家庭设备
     *
     * @return 是否是家庭设备
     */
    public static boolean isHomeDevice() {
        // Both checks read the flag afresh on each call, and getDeviceType returns only HOME or
        // MBB, so exactly one of them returns true.
        return getDeviceType() == DeviceType.HOME;
    }

    /**
     * 是否为MBB设备
     *
     * @return 是否是MBB设备
     */
    public static boolean isMbbDevice() {
        return getDeviceType() == DeviceType.MBB;
    }

    /**
     * 设备类型
     *
     */
    public enum DeviceType {
        /**
         * mbb设备
         */
        MBB,
        /**
         * 家庭设备
         */
        HOME
    }
}
