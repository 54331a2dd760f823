/*
 * Sends child-protection analytics events. Each call wraps one key/value pair in a map, reports it
 * through HomeBiReportUtils under the event name "Home_Router_Child", and then logs the pair. The
 * public constants are the keys that callers pass as eventKey.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;

import java.util.LinkedHashMap;

public class ChildBiUtils {
    /**
     * Event keys for childBiEvent; each names one child-protection action and is sent as the map
     * key, with the caller's value beside it.
     */
    public static final String SAVE_MODEL_TYPE_KEY = "save_model_type_key";

    public static final String START_MODEL_TYPE_KEY = "start_model_type_key";

    public static final String ALL_ALLOWED_KEY = "all_allowed_key";

    public static final String AWARD_TIME_KEY = "award_time_key";

    public static final String FORBID_GAME_KEY = "forbid_game_key";

    public static final String ADD_CHILD_DEVICE = "add_child_device";

    public static final String DELETE_CHILD_DEVICE = "delete_child_device";

    public static final String ALLOW_FRAME_KEY = "start_allow_frame_key";

    public static final String ALLOW_TIME_KEY = "start_allow_time_key";

    public static final String DISCONNECT_NET_KEY = "disconnect_net_key";

    public static final String CHANGE_NICKNAME_KEY = "change_nickname_key";

    public static final String CHANGE_ICON_KEY = "change_icon_key";

    public static final String FORBID_VIDEO_KEY = "forbid_video_key";

    public static final String FORBID_PAY_KEY = "forbid_pay_key";

    public static final String FORBID_INSTALL_KEY = "forbid_install_key";

    public static final String FORBID_SOCIAL_KEY = "forbid_social_key";

    public static final String SETTING_SHORTCUT_KEY = "setting_shortcut_key";

    public static final String CHILD_DEVICE_INFO_KEY = "child_device_info_key";

    public static final String CHILD_HISTORY_KEY = "child_history_key";

    public static final String USER_DEFINED_APP_KEY = "user_defined_app_key";

    public static final String URL_MANAGER_KEY = "url_manager_key";

    public static final String URL_SETTING_KEY = "url_setting_key";

    public static final String START_CHILD_SAFE = "start_child_safe";

    public static final String SAVE_FAST_URL_KEY = "save_fast_url_key";

    public static final String START_DEFINED_APP_KEY = "start_defined_app_key";

    public static final String USER_DEFINED_APP_COUNT_KEY = "user_defined_app_count_key";

    public static final String SWITCH_STATUS_FRAME_KEY = "switch_status_frame_key";

    private static final String TAG = ChildBiUtils.class.getSimpleName();

    /**
     * Each report map carries exactly one entry, so a capacity of 1 is enough.
     */
    private static final int MAP_SIZE = 1;

    private ChildBiUtils() {
    }

    public static void childBiEvent(String eventKey, String eventValue) {
        // A missing key or value drops the event silently: nothing is reported and nothing is
        // logged.
        if (TextUtils.isEmpty(eventKey) || TextUtils.isEmpty(eventValue)) {
            return;
        }

        LinkedHashMap<String, String> resultMap = new LinkedHashMap<>(MAP_SIZE);

        resultMap.put(eventKey, eventValue);
        // Uses the application context from App, so callers do not have to pass a context of their
        // own.
        HomeBiReportUtils.getInstance()
            .otherFunctionOnEvent(App.getAppContext(), "Home_Router_Child", resultMap);
        // The log line is written after the report and includes the raw key and value.
        FileLogger.info(TAG, "childEvent eventKey:", eventKey, ",eventValue:", eventValue);
    }
}
