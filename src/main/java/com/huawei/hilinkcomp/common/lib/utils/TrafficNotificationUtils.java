/*
 * Keeps traffic notification state for the whole process in static fields, reached only through
 * static getters and setters. Five int constants, 0 to 4, name the notification codes, and the two
 * int type fields start at NO_TRAFFIC_NOTIFICATION_CODE. All seven boolean flags start false.
 * resetAllFlag returns five of them to false but leaves trafficNetNoServiceSendFlag,
 * dayTrafficNotificationFlag and both type fields as they were. No method checks the values it is
 * given or relates one flag to another.
 */
package com.huawei.hilinkcomp.common.lib.utils;

/**
 * 流量通知标识
 *
 */
public class TrafficNotificationUtils {
    /**
     * 无流量提醒
     */
    public static final int NO_TRAFFIC_NOTIFICATION_CODE = 0;

    /**
     * 日流量关闭
     */
    public static final int TRAFFIC_DATE_OFF_CODE = 1;

    /**
     * 限额提醒
     */
    public static final int LIMIT_TRAFFIC_NOTIFICATION_CODE = 2;

    /**
     * 超额提醒
     */
    public static final int OVER_TRAFFIC_NOTIFICATION_CODE = 3;

    /**
     * 网络开关为开
     */
    public static final int NETWORK_SWITCH_ON = 4;

    /**
     * 是否断网关标识
     */
    private static boolean trafficNetNoServiceSendFlag = false;

    /**
     * 是否可以断网标识
     */
    private static boolean trafficNetNoServiceCanSendFlag = false;

    /**
     * trafficNotification flag
     */
    private static boolean trafficNotificationFlag = false;

    /**
     * dayTrafficNotification flag
     */
    private static boolean dayTrafficNotificationFlag = false;

    /**
     * trafficNetCutFlag
     */
    private static boolean trafficNetCutFlag = false;

    /**
     * trafficNetCutNotificationFlag
     */
    private static boolean trafficNetCutNotificationSendFlag = false;

    /**
     * trafficLocalFlag
     */
    private static boolean trafficLocalFlag = false;

    /**
     * trafficMessageTypeFlag
     */
    private static int trafficMessageTypeFlag = NO_TRAFFIC_NOTIFICATION_CODE;

    /**
     * trafficDailyMessageTypeFlag
     */
    private static int trafficDailyMessageTypeFlag = NO_TRAFFIC_NOTIFICATION_CODE;

    /**
     * 流量通知构造方法
     */
    private TrafficNotificationUtils() {
    }

    /**
     * 获取:是否断网关标识
     *
     * @return 是否断网关标识
     */
    public static boolean isTrafficNetNoServiceSendFlag() {
        // Stays set across resetAllFlag, which does not touch this flag.
        return trafficNetNoServiceSendFlag;
    }

    /**
     * 设置:是否断网关标识
     *
     * @param trafficNetNoServiceSendFlag 是否断网关标识
     */
    public static void setTrafficNetNoServiceSendFlag(boolean trafficNetNoServiceSendFlag) {
        // Plain store; this setter is the only way the flag changes, since resetAllFlag skips it.
        TrafficNotificationUtils.trafficNetNoServiceSendFlag = trafficNetNoServiceSendFlag;
    }

    /**
     * 获取:是否可以断网关标识
     *
     * @return 是否可以断网关标识
     */
    public static boolean isTrafficNetNoServiceCanSendFlag() {
        // False at start and after every resetAllFlag call.
        return trafficNetNoServiceCanSendFlag;
    }

    /**
     * 设置:trafficNetNoServiceCanSendFlag
     *
     * @param trafficNetNoServiceCanSendFlag 是否可以断网关标识
     */
    public static void setTrafficNetNoServiceCanSendFlag(boolean trafficNetNoServiceCanSendFlag) {
        // Plain store; resetAllFlag also sets this flag back to false.
        TrafficNotificationUtils.trafficNetNoServiceCanSendFlag = trafficNetNoServiceCanSendFlag;
    }

    /**
     * 重置所有的标识flag
     */
    public static void resetAllFlag() {
        // Clears five of the seven boolean flags. trafficNetNoServiceSendFlag,
        // dayTrafficNotificationFlag, trafficMessageTypeFlag and trafficDailyMessageTypeFlag keep
        // their values, so callers that want those cleared must use their own setters.
        trafficNotificationFlag = false;
        trafficNetCutFlag = false;
        trafficNetCutNotificationSendFlag = false;
        trafficNetNoServiceCanSendFlag = false;
        trafficLocalFlag = false;
    }

    /**
     * 获取trafficNotificationFlag标识
     *
     * @return trafficNotificationFlag标识
     */
    public static boolean isTrafficNotificationFlag() {
        // Reset to false by resetAllFlag.
        return trafficNotificationFlag;
    }

    /**
     * 设置trafficNotificationFlag标识
     * @param trafficNotificationFlag trafficNotificationFlag标识
     */
    public static void setTrafficNotificationFlag(boolean trafficNotificationFlag) {
        TrafficNotificationUtils.trafficNotificationFlag = trafficNotificationFlag;
    }

    /**
     * 获取dayTrafficNotificationFlag标识
     *
     * @return dayTrafficNotificationFlag标识
     */
    public static boolean isDayTrafficNotificationFlag() {
        // Not cleared by resetAllFlag, unlike trafficNotificationFlag.
        return dayTrafficNotificationFlag;
    }

    /**
     * 设置dayTrafficNotificationFlag标识
     *
     * @param dayTrafficNotificationFlag dayTrafficNotificationFlag标识
     */
    public static void setDayTrafficNotificationFlag(boolean dayTrafficNotificationFlag) {
        TrafficNotificationUtils.dayTrafficNotificationFlag = dayTrafficNotificationFlag;
    }

    /**
     * 获取trafficNetCutFlag标识
     *
     * @return trafficNetCutFlag标识
     */
    public static boolean isTrafficNetCutFlag() {
        // Reset to false by resetAllFlag.
        return trafficNetCutFlag;
    }

    /**
     * 设置trafficNetCutFlag标识
     * @param trafficNetCutFlag trafficNetCutFlag标识
     */
    public static void setTrafficNetCutFlag(boolean trafficNetCutFlag) {
        TrafficNotificationUtils.trafficNetCutFlag = trafficNetCutFlag;
    }

    /**
     * 获取trafficNetCutNotificationSendFlag标识
     *
     * @return trafficNetCutNotificationSendFlag标识
     */
    public static boolean isTrafficNetCutNotificationSendFlag() {
        // Reset to false by resetAllFlag.
        return trafficNetCutNotificationSendFlag;
    }

    /**
     * 设置trafficNetCutNotificationSendFlag标识
     * @param trafficNetCutNotificationSendFlag trafficNetCutNotificationSendFlag标识
     */
    public static void setTrafficNetCutNotificationSendFlag(boolean trafficNetCutNotificationSendFlag) {
        TrafficNotificationUtils.trafficNetCutNotificationSendFlag = trafficNetCutNotificationSendFlag;
    }

    /**
     * 获取trafficLocalFlag标识
     *
     * @return trafficLocalFlag标识
     */
    public static boolean isTrafficLocalFlag() {
        // Reset to false by resetAllFlag.
        return trafficLocalFlag;
    }

    /**
     * 设置trafficLocalFlag标识
     *
     * @param trafficLocalFlag trafficLocalFlag标识
     */
    public static void setTrafficLocalFlag(boolean trafficLocalFlag) {
        TrafficNotificationUtils.trafficLocalFlag = trafficLocalFlag;
    }

    /**
     * 获取trafficMessageTypeFlag
     *
     * @return 流量的类型
     */
    public static int getTrafficMessageTypeFlag() {
        // Starts as NO_TRAFFIC_NOTIFICATION_CODE (0) and is never changed by resetAllFlag.
        return trafficMessageTypeFlag;
    }

    /**
     * 设置trafficMessageTypeFlag
     *
     * @param trafficMessageTypeFlag 流量控制标识
     */
    public static void setTrafficMessageTypeFlag(int trafficMessageTypeFlag) {
        // Any int is stored as given; nothing limits it to the codes 0 to 4 declared above.
        TrafficNotificationUtils.trafficMessageTypeFlag = trafficMessageTypeFlag;
    }

    /**
     * 获取流量类型标识
     *
     * @return dailyMessageTypeFlag
     */
    public static int getTrafficDailyMessageTypeFlag() {
        // Kept apart from trafficMessageTypeFlag. It starts at NO_TRAFFIC_NOTIFICATION_CODE and
        // survives resetAllFlag.
        return trafficDailyMessageTypeFlag;
    }

    /**
     * 设置流量类型标识
     *
     * @param trafficDailyMessageTypeFlag 流量类型标识
     */
    public static void setTrafficDailyMessageTypeFlag(int trafficDailyMessageTypeFlag) {
        // Any int is stored as given, with no check against the declared codes.
        TrafficNotificationUtils.trafficDailyMessageTypeFlag = trafficDailyMessageTypeFlag;
    }
}
