/*
 * Groups camera and device product IDs into fixed lists and exposes them through getters, some
 * static and some on a lazily created singleton. Each list is built once with Arrays.asList when
 * the class loads, and every getter returns that same shared list. That list has a fixed size, so
 * add or remove throws UnsupportedOperationException. The singleton carries no state of its own.
 * getInstance only gives access to the instance-level getters, and the static getters can be
 * called without it.
 */
package com.huawei.smarthome.common.lib.constants;

import java.util.Arrays;
import java.util.List;

public class PluginApi {
    /**
     * These initializers name product-ID constants declared further down, which works because
     * those are compile-time String constants the compiler inlines, so no list ever holds null.
     * This list has one entry, the robot vacuum cleaner, so contains is true only for "20GQ".
     */
    private static final List<String> HUAWEI_BETA_DEVICES = Arrays.asList(PluginApi.ROBOT_VACUUM_CLEANER_PRODUCT_ID);

    /**
     * Three of the six dedicated cameras: puffin, honor and HQ ultra-clear. Dolphin, Dophigo and
     * the doorbell are left out.
     */
    private static final List<String> HAIQUE_SIMILAR_DEVICES = Arrays.asList(PluginApi.PUFFIN_CAMERA_PRODUCT_ID,
            PluginApi.HONOR_CAMERA_PRODUCT_ID, PluginApi.HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID);

    // 摄像头专用设备
    private static final List<String> CAMERA_DEDICATED_DEVICE_LIST = Arrays.asList(PluginApi.PUFFIN_CAMERA_PRODUCT_ID,
            PluginApi.DOLPHIN_CAMERA_PRODUCT_ID, PluginApi.HONOR_CAMERA_PRODUCT_ID,
            PluginApi.DOPHIGO_SMART_CAMERA_PRODUCT_ID, PluginApi.HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID,
            PluginApi.HAIQUE_SMART_VIDEO_DOORBELL);

    // 获取全部摄像头设备列表
    private static final List<String> CAMERA_DEVICE_LIST = Arrays.asList(PluginApi.HQ_Q1_CAMERA_PRODUCT_ID,
            PluginApi.HQ_Q1_LITE_CAMERA_PRODUCT_ID, PluginApi.HQ_H1_CAMERA_PRODUCT_ID,
            PluginApi.PUFFIN_CAMERA_PRODUCT_ID, PluginApi.DOLPHIN_CAMERA_PRODUCT_ID,
            PluginApi.HONOR_CAMERA_PRODUCT_ID, PluginApi.DOPHIGO_SMART_CAMERA_PRODUCT_ID,
            PluginApi.HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID, PluginApi.HAIQUE_SMART_VIDEO_DOORBELL);

    /**
     * The HQ Q1, Q1 lite and H1 IDs. Together with the six IDs of CAMERA_DEDICATED_DEVICE_LIST
     * they make up exactly the nine of CAMERA_DEVICE_LIST. HAIQUE_OLD_DOWNLOAD_PLUGIN_DEVICE_LIST
     * holds the same three in another order, so contains gives the same answer on either list.
     */
    private static final List<String> PLUGIN_OFFLINE_CAMERAS = Arrays.asList(PluginApi.HQ_Q1_CAMERA_PRODUCT_ID,
            PluginApi.HQ_Q1_LITE_CAMERA_PRODUCT_ID, PluginApi.HQ_H1_CAMERA_PRODUCT_ID);

    // 海雀老设备走插件下载路线
    private static final List<String> HAIQUE_OLD_DOWNLOAD_PLUGIN_DEVICE_LIST = Arrays.asList(
            PluginApi.HQ_Q1_CAMERA_PRODUCT_ID, PluginApi.HQ_H1_CAMERA_PRODUCT_ID,
            PluginApi.HQ_Q1_LITE_CAMERA_PRODUCT_ID);

    // 需要清除本地数据缓存的摄像头
    private static final List<String> NEED_CLEAR_DATA_CAMERAS = Arrays.asList(
            PluginApi.DOLPHIN_CAMERA_PRODUCT_ID, PluginApi.HQ_Q1_CAMERA_PRODUCT_ID,
            PluginApi.HQ_Q1_LITE_CAMERA_PRODUCT_ID, PluginApi.HQ_H1_CAMERA_PRODUCT_ID,
            PluginApi.PUFFIN_CAMERA_PRODUCT_ID, PluginApi.HONOR_CAMERA_PRODUCT_ID,
            PluginApi.DOPHIGO_SMART_CAMERA_PRODUCT_ID, PluginApi.HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID,
            PluginApi.HAIQUE_SMART_VIDEO_DOORBELL);

    // 支持分享的产品型号
    private static final List<String> SHARED_CAMERA_PRODUCT_LIST = Arrays.asList(
            PluginApi.PUFFIN_CAMERA_PRODUCT_ID, PluginApi.DOLPHIN_CAMERA_PRODUCT_ID,PluginApi.HONOR_CAMERA_PRODUCT_ID,
            PluginApi.DOPHIGO_SMART_CAMERA_PRODUCT_ID, PluginApi.HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID);

    // 支持长按删除列表
    private static final List<String> SUPPORT_PRESS_DELETE = Arrays.asList(
            PluginApi.DOLPHIN_CAMERA_PRODUCT_ID, PluginApi.DOPHIGO_SMART_CAMERA_PRODUCT_ID,
            PluginApi.HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID);

    // Dophigo摄像头产品列表
    private static final List<String> DOPHIGO_CAMERA_PRODUCT_LIST = Arrays.asList(PluginApi.DOLPHIN_CAMERA_PRODUCT_ID,
            PluginApi.DOPHIGO_SMART_CAMERA_PRODUCT_ID);

    // 低于ANDROIDX版本的摄像头插件列表
    private static final List<String> BELOW_ANDROIDX_CAMERA_PRODUCT_LIST = Arrays.asList(
            PluginApi.PUFFIN_CAMERA_PRODUCT_ID, PluginApi.DOLPHIN_CAMERA_PRODUCT_ID,
            PluginApi.HONOR_CAMERA_PRODUCT_ID, PluginApi.ROBOT_VACUUM_CLEANER_PRODUCT_ID,
            PluginApi.HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID, PluginApi.DOPHIGO_SMART_CAMERA_PRODUCT_ID);

    // 荣耀摄像头的产品型号
    public static final String HONOR_CAMERA_PRODUCT_ID = "171I";

    // 海雀系列摄像头
    public static final String PUFFIN_CAMERA_PRODUCT_ID = "113J";

    // HQ-H1摄像头的产品型号
    public static final String HQ_H1_CAMERA_PRODUCT_ID = "107P";

    // Dophigo智能摄像头的产品型号
    public static final String DOPHIGO_SMART_CAMERA_PRODUCT_ID = "2120";

    // HQ-Q1摄像头产品型号
    public static final String HQ_Q1_CAMERA_PRODUCT_ID = "103V";

    // HQ-Q1 lite摄像头产品型号
    public static final String HQ_Q1_LITE_CAMERA_PRODUCT_ID = "107Q";

    /**
     * Smart video doorbell ID. It is in the device, dedicated and clear-data lists but not in the
     * share, press-delete, Dophigo or AndroidX lists.
     */
    public static final String HAIQUE_SMART_VIDEO_DOORBELL = "155N";

    /**
     * Dolphin camera ID. It appears in seven of the eleven lists here: dedicated, device,
     * clear-data, share, press-delete, Dophigo and AndroidX.
     */
    public static final String DOLPHIN_CAMERA_PRODUCT_ID = "131F";

    // HQ超清摄像头的产品型号
    public static final String HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID = "21AZ";

    // 扫地机的产品型号
    public static final String ROBOT_VACUUM_CLEANER_PRODUCT_ID = "20GQ";

    /**
     * Key names declared from here on are only defined in this class and never read by it.
     */
    public static final String IS_SUPPORT_PRESS_DELETE = "isSupportPressDelete";

    public static final String PRELOAD = "preload";

    public static final String IS_DEDICATED_CAMERA = "isDedicatedCamera";

    // 授权信息
    public static final String AUTHENTICATION_INFO = "authInfo";

    // 报警信息
    public static final String ALARM_INFO = "alarmInfo";

    // 是否支持VOIP来电
    public static final String IS_SUPPORT_VOIP_CALL = "isSupportVoipCall";

    public static final String IS_SUPPORT_SHARE = "isSupportShare";

    public static final String IS_SUPPORT_BETA = "isSupportBeta";

    /**
     * volatile is required for the double-checked locking in getInstance. Without it, another
     * thread could see a non-null reference before the constructor's writes are visible to it.
     */
    private static volatile PluginApi sInstance;

    /**
     * Private monitor for creating the singleton, so no outside code can hold it and stall
     * getInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private PluginApi() {
    }

    /**
     * 获取PluginApi实例
     *
     * @return PluginApi
     */
    public static PluginApi getInstance() {
        // This first check skips locking once the instance exists, so later calls cost only a
        // volatile read.
        if (sInstance == null) {
            synchronized (LOCK) {
                // The second check, inside the lock, stops two threads that both passed the first
                // check from each creating an instance.
                if (sInstance == null) {
                    sInstance = new PluginApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * 华为灰度设备列表
     *
     * @return List<String>
     */
    public List<String> getHuaweiBetaDevices() {
        // Returns the shared one-entry list, so getHuaweiBetaDevices().contains("20GQ") is true
        // and is false for any other ID.
        return HUAWEI_BETA_DEVICES;
    }

    /**
     * 海雀相似设备列表
     *
     * @return List<String>
     */
    public List<String> getHaiqueSimilarDevices() {
        return HAIQUE_SIMILAR_DEVICES;
    }

    /**
     * 需要清除本地数据缓存的摄像头列表
     *
     * @return List<String>
     */
    public List<String> getNeedClearDataCameras() {
        return NEED_CLEAR_DATA_CAMERAS;
    }

    /**
     * 支持分享的摄像头产品列表
     *
     * @return List<String>
     */
    public List<String> getSharedCameraProductList() {
        return SHARED_CAMERA_PRODUCT_LIST;
    }

    /**
     * 获取摄像头专用设备列表
     *
     * @return List<String>
     */
    public static List<String> getCameraDedicatedList() {
        // Static, like the next three getters, so callers need not go through getInstance.
        return CAMERA_DEDICATED_DEVICE_LIST;
    }

    /**
     * 获取摄像头设备列表
     *
     * @return List<String>
     */
    public static List<String> getCameraDeviceList() {
        return CAMERA_DEVICE_LIST;
    }

    /**
     * 获取海雀系列摄像头插件离线逻辑列表
     *
     * @return List<String>
     */
    public static List<String> getPluginOfflineCameras() {
        return PLUGIN_OFFLINE_CAMERAS;
    }

    /**
     * 获取海雀老的摄像头下载逻辑列表
     *
     * @return List<String> 
     */
    public static List<String> getHaiqueOldDownloadPluginDeviceList() {
        return HAIQUE_OLD_DOWNLOAD_PLUGIN_DEVICE_LIST;
    }

    /**
     * 支持长按删除的产品列表
     *
     * @return List<String>
     */
    public List<String> getSupportPressDelete() {
        // Three IDs, dolphin, Dophigo and HQ ultra-clear, all of which are also in the share list.
        return SUPPORT_PRESS_DELETE;
    }

    /**
     * Dophigo产品列表
     *
     * @return List<String>
     */
    public List<String> getDophigoCameraProductList() {
        return DOPHIGO_CAMERA_PRODUCT_LIST;
    }

    /**
     * 低于ANDROIDX版本的摄像头插件列表
     *
     * @return List<String>
     */
    public List<String>  getBelowAndroidxCameraProductList() {
        // Six IDs: five cameras plus the robot vacuum cleaner, which appears in no other list here
        // except the beta list.
        return BELOW_ANDROIDX_CAMERA_PRODUCT_LIST;
    }
}
