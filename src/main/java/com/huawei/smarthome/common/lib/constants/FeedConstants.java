/*
 * Holds feed condition types, feed and scene service types, a preference key, a display priority
 * and a display cap, plus one static flag that setNeedUpdateFeed writes under a private lock.
 */
package com.huawei.smarthome.common.lib.constants;

/**
 * Description: 信息流常量类.
 */
public class FeedConstants {
    /**
     * 服务支持的条件类型-更新
     */
    public static final String CONDITION_TYPE_UPDATE = "UPDATE";

    /**
     * 服务支持的条件类型-设备数据触发
     */
    public static final String CONDITION_TYPE_DEVICE_DATA = "DEVICE_DATA";

    /**
     * 全局信息流服务类型
     */
    public static final String GLOBAL_FEED_TYPE = "global";

    /**
     * 联网提示服务类型
     */
    public static final String NETWORK_FEED_TYPE = "network";

    /**
     * 情景卡片类型
     */
    public static final String SCENE_SERVICE_TYPE = "sceneCard";

    /**
     * 是否需要更新信息流
     */
    private static boolean sIsNeedUpdateFeed = false;

    /**
     * Private monitor used only by setNeedUpdateFeed; because it is private, no outside code can
     * synchronize on it and hold up the setter.
     */
    private static final Object LOCK = new Object();

    /**
     * Private constructor keeps the class from being instantiated, since every member is static.
     */
    private FeedConstants() {
    }

    /**
     * 设置是否更新信息流
     * @param isNeedUpdateFeed 是否更新信息流
     */
    public static void setNeedUpdateFeed(boolean isNeedUpdateFeed) {
        // Taking LOCK makes concurrent setter calls run one at a time, so the flag ends up holding
        // whichever value was written last.
        synchronized (LOCK) {
            sIsNeedUpdateFeed = isNeedUpdateFeed;
        }
    }

    /**
     * 存储从serverFeed下载设备信息流
     */
    public static final String DOWNLOAD_DEVICE_FEED_PRODID = "download_device_feed_prodid";

    /**
     * 情景卡片展示优先级
     */
    public static final int SCENE_PRIORITY = 3;

    /**
     * 信息流显示最大条数
     */
    public static final int MAX_DISPLAY_FEED_ITEM_NUM = 5;

}
