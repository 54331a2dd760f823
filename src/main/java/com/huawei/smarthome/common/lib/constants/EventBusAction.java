/*
 * Defines action strings, each a static final literal copied into callers at compile time. All
 * values in the class differ from each other, but several share prefixes or suffixes or mix upper
 * and lower case, so only an exact whole-string comparison tells them apart. A field's name and
 * value often differ: ACTION_DEVICE_HAS_NEW_VERSION holds "action_show_reddot", so searching other
 * code for an action needs the value, not the field name.
 */
package com.huawei.smarthome.common.lib.constants;

/**
 * EventBusAction
 */
public class EventBusAction {
    /**
     * Pairs with ACTION_DEVICE_NO_NEW_VERSION; the two values differ only in "show" versus "hide".
     */
    public static final String ACTION_DEVICE_HAS_NEW_VERSION = "action_show_reddot";

    public static final String ACTION_DEVICE_NO_NEW_VERSION = "action_hide_reddot";

    /** 检查到新版本类型 */
    public static final String ACTION_APP_HAS_NEW_VERSION = "app_version";

    /**
     * 检查到无新版本类型
     */
    public static final String ACTION_APP_NOT_NEW_VERSION = "manual_check_app_version";

    public static final String ACTION_APP_UPGRADE_CHECK_FINISH = "app_check_finish";

    public static final String SHOW_DROW_DOWN_BUTTON = "refresh_drop_down_btn";

    /**
     * Upper case and equal to its own field name, unlike most values in this class.
     */
    public static final String ACTION_KILL_SINGLE_INSTANCE = "ACTION_KILL_SINGLE_INSTANCE";

    public static final String ACTION_UNBIND_AUTO_SCAN_SERVICE = "action_unbind_auto_san_device";

    public static final String ACTION_KILL_ALL_PROCESS = "action_kill_all_process";

    public static final String LOG_UPLOAD_END = "log_upload_end";

    /**
     * The four profile log actions share the "action_log_print_profile_" prefix and differ only in
     * the tail.
     */
    public static final String ACTION_LOG_PRINT_PROFILE_FAIL = "action_log_print_profile_fail";

    public static final String ACTION_LOG_PRINT_PROFILE_START = "action_log_print_profile_start";

    public static final String ACTION_LOG_PRINT_PROFILE_END = "action_log_print_profile_end";

    public static final String ACTION_LOG_PRINT_PROFILE_BRIDGE_START = "action_log_print_profile_bridge_start";

    public static final String ACTION_REFRESH_ROUTER = "action_refresh_router";

    public static final String ACTION_DEL_DEVICE_FEED = "action_del_device_feed";

    public static final String ACTION_DOWNLOAD_HILINK_DIALOG = "action_download_hilink_dialog";

    public static final String ACTION_DOWNLOAD_IFTTT_INFO_SUCCESS = "action_download_ifttt_info_success";

    public static final String ACTION_APP_VERSION_DOWNLOAD_FINISHED = "action_app_version_download_finished";

    public static final String ACTION_DOWNLOAD_DEVICE_FEED_SUCCESS = "action_download_device_feed_success";

    /**
     * Upper case, while ACTION_DOWNLOAD_DEVICE_PROFILE_FAIL is lower case, so the failure value is
     * not this value with a suffix added.
     */
    public static final String ACTION_DOWNLOAD_DEVICE_PROFILE = "ACTION_DOWNLOAD_DEVICE_PROFILE";

    public static final String ACTION_DOWNLOAD_DEVICE_PROFILE_FAIL = "action_download_device_profile_fail";

    public static final String ACTION_APP_DOWNLOAD_SUCCESS = "app_download_success";

    public static final String ACTION_PRELOAD_SERVER_SCENE_DONE = "preload_done";

    public static final String ACTION_TO_HILINK_MAIN_ACTIVITY = "action_to_hilink_main_activity";

    /**
     * Its value is ACTION_TO_HILINK_MAIN_ACTIVITY's value with "_from_short_cut" appended, so a
     * startsWith test for the shorter value would match this one too.
     */
    public static final String ACTION_TO_HILINK_MAIN_FROM_SHORTCUT = "action_to_hilink_main_activity_from_short_cut";

    public static final String ACTION_APP_DOMAINS_MISS = "domain_missed";

    /**
     * Ends with the full value of ACTION_APP_DOMAINS_MISS, "domain_missed", so an endsWith test
     * would match both actions.
     */
    public static final String ACTION_KNOWLEDGE_DOMAINS_MISS = "knowledge_domain_missed";

    /**
     * Uses dots between words, unlike the underscore style of the other values.
     */
    public static final String JUMP_TO_DEVICE_SETTING_ACTIVITY = "com.huawei.smarthome.deviceSettingActivity";

    public static final String ACTION_TO_HOME_ROUTER_FRAGMENT_BY_H5
            = "action_to_HomeRouterFragmentViewByH5";

    /**
     * Equals ACTION_TO_HOME_ROUTER_FRAGMENT_BY_H5's value with "shortcut_" in front; they are
     * separate literals, so editing one does not change the other.
     */
    public static final String ACTION_TO_ROUTER_FROM_SHORTCUT
            = "shortcut_action_to_HomeRouterFragmentViewByH5";

    public static final String BLE_MODIFY_TITLE_BAR = "BLE_MODIFY_TITLE_BAR";

    public static final String BLE_SETTING_BUTTON_VISIBLE = "ble_setting_button_visible";

    public static final String DEVICE_BLE_BACK_ACTIVITY = "device_ble_activity_back";

    public static final String DEVICE_BLE_CHANGE_TITLE_STYLE = "device_ble_change_title_style";

    public static final String DEVICE_BLE_NATIVE_BAR_NAME_VISIBILITY = "ble_device_native_title_bar_name_is_visible";

    public static final String FINISH_DEVICE_BLE_ACTIVIY_TO_MAIN = "device_ble_setting_activity_finish_to_main";

    /**
     * Its value "device_ble_setting_activity_finish" is a prefix of
     * FINISH_DEVICE_BLE_ACTIVIY_TO_MAIN's value, so only an exact comparison keeps the two apart.
     */
    public static final String FINISH_DEVICE_BLE_CURRENT_ACTIVIY = "device_ble_setting_activity_finish";

    public static final String DEVICE_BLE_INNER_H5_GO_BACK = "ble_device_inner_h5_is_h5_back";

    public static final String TITLE_DEVICE_BLE_NATIVE_BAR_VISIBILITY = "ble_device_native_title_bar_is_visible";

    public static final String ACTION_CLEAR_DEVICE_CONTROL_TIME_OUT_TIP = "action_clear_device_control_time_out_tip";

    public static final String ACTION_CLICK_DISCOVERED_DEVICE = "action_click_discovered_device";

    /**
     * Mixed case with capital S and D; a case-sensitive match will not accept
     * "security_deletedevices".
     */
    public static final String SECURITY_DELETE_DEVICES = "Security_DeleteDevices";

    /**
     * 配置mps完成
     */
    public static final String CONFIG_MPS_OVER = "config_mps_over";

    /**
     * iot 云端登录失败
     */
    public static final String MQTT_CLOUD_LOGIN_FAIL = "iot_cloud_login_fail";

    /**
     * iot 云端登录成功
     */
    public static final String MQTT_CLOUD_LOGIN_SUCCESS = "iot_cloud_login_success";

    /**
     * ping失败
     */
    public static final String ACTION_PING_FAILED = "action_ping_failed";

    /**
     * ping成功
     */
    public static final String ACTION_PING_SUCCESS = "action_ping_success";

    /**
     * 刷新完成
     */
    public static final String ACTION_REFRESH_FINISHED = "refresh_finished";

    /**
     * 登录ping失败
     */
    public static final String LOGIN_PING_FAILED = "login_ping_failed";

    /**
     * 登录ping成功
     */
    public static final String LOGIN_PING_SUCCESS = "login_ping_success";

    /**
     * 启动自动扫描服务
     */
    public static final String START_AUTO_SCAN_SERVICE = "start_auto_scan_service";

    /**
     * 响应中返回登录错误
     */
    public static final String ACTION_RESPONSE_WITH_LOGIN_ERROR = "response_with_login_error";

    /**
     * 不获取全部设备的刷新
     */
    public static final String REFRESH_SINGLE_WITHOUT_ALL_DEVICES = "refresh_device_without_get_all_devices";

    /**
     * 设备信息刷新
     */
    public static final String DEVICE_INFO_REFRESH = "deviceinfo_refresh";

    /**
     * 跳转到推荐详情
     */
    public static final String ACTION_RECOMMEND_DETAIL_JUMP = "recommend_detail_jump";

    public static final String ACTIRON_HILINK_ROUTER_SPEED = "actiron_hilink_router_speed";

    /**
     * 用来展示未配置设备的dialog
     */
    public static final String SHOW_DO_NOT_CONFIG_DEIVCE_DIALOG = "show_do_not_config_device_dialog";

    /**
     * 番茄钟结束回调
     */
    public static final String END_TOMATO_CLOCK_CALLBACK = "END_TOMATO_CLOCK_CALLBACK";

    /**
     * Private so the constant holder cannot be instantiated.
     */
    private EventBusAction() {
    }
}
