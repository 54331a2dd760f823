package com.huawei.mw.hwbluetoothsdk;

// Resource index class. Its nested classes hold constants that forward resource identifiers
// from the hilink API package.
public final class R
{
    public static final class raw
    {
        public static final int effect_tick = com.huawei.smarthome.hilinkapi.R.raw.effect_tick;
        public static final int gear = com.huawei.smarthome.hilinkapi.R.raw.gear;
        public static final int keep = com.huawei.smarthome.hilinkapi.R.raw.keep;
    }

    public static final class string
    {
        public static final int wifi_test_router_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_name;
        public static final int wifi_test_running = com.huawei.smarthome.hilinkapi.R.string.wifi_test_running;
        public static final int wifi_test_server_not_connect = com.huawei.smarthome.hilinkapi.R.string.wifi_test_server_not_connect;
        public static final int wifi_test_start = com.huawei.smarthome.hilinkapi.R.string.wifi_test_start;
        public static final int wifi_test_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_uprate;
        public static final int wifi_test_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_downrate_testing;
        public static final int wifi_test_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_uprate_testing;
        public static final int wifi_violent_cracking = com.huawei.smarthome.hilinkapi.R.string.wifi_violent_cracking;
        public static final int wifimode_sleep_or_standard = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard;
        public static final int wifimode_sleep_or_standard_oversea = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard_oversea;
        public static final int wifimode_throughtwall = com.huawei.smarthome.hilinkapi.R.string.wifimode_throughtwall;
        public static final int wifiuser_current_connected_network = com.huawei.smarthome.hilinkapi.R.string.wifiuser_current_connected_network;
        public static final int wps_title_text = com.huawei.smarthome.hilinkapi.R.string.wps_title_text;
        public static final int wx_account_bind_already = com.huawei.smarthome.hilinkapi.R.string.wx_account_bind_already;
        public static final int wx_app_id = com.huawei.smarthome.hilinkapi.R.string.wx_app_id;
        public static final int wx_authorize_failed = com.huawei.smarthome.hilinkapi.R.string.wx_authorize_failed;
        public static final int wx_getbindlist_err = com.huawei.smarthome.hilinkapi.R.string.wx_getbindlist_err;
        public static final int wx_getunionid_err = com.huawei.smarthome.hilinkapi.R.string.wx_getunionid_err;
        public static final int wx_hw_bind_err = com.huawei.smarthome.hilinkapi.R.string.wx_hw_bind_err;
        public static final int wx_jump_hunt_failed = com.huawei.smarthome.hilinkapi.R.string.wx_jump_hunt_failed;
        public static final int wx_not_install_hint = com.huawei.smarthome.hilinkapi.R.string.wx_not_install_hint;
        public static final int wx_package_name = com.huawei.smarthome.hilinkapi.R.string.wx_package_name;
        public static final int wx_subscribe_msg_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_msg_title;
        public static final int wx_subscribe_permission_bind = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_bind;
        public static final int wx_subscribe_permission_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_content;
        public static final int wx_subscribe_permission_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_title;
        public static final int wx_subscribe_req_again = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_again;
        public static final int wx_subscribe_req_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_failed;
        public static final int wx_subscribe_template_id = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_template_id;
        public static final int wx_subscribe_unbind = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind;
        public static final int wx_subscribe_unbind_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_content;
        public static final int wx_subscribe_unbind_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_failed;
        public static final int wx_version_lower = com.huawei.smarthome.hilinkapi.R.string.wx_version_lower;
    }

    public static final class layout
    {
        public static final int activity_endisable_service = com.huawei.smarthome.hilinkapi.R.layout.activity_endisable_service;
        public static final int hms_download_progress = com.huawei.smarthome.hilinkapi.R.layout.hms_download_progress;
        public static final int router_toast_layout = com.huawei.smarthome.hilinkapi.R.layout.router_toast_layout;
        public static final int upsdk_app_dl_progress_dialog = com.huawei.smarthome.hilinkapi.R.layout.upsdk_app_dl_progress_dialog;
        public static final int upsdk_ota_update_view = com.huawei.smarthome.hilinkapi.R.layout.upsdk_ota_update_view;
    }

    public static final class id
    {
        public static final int action = com.huawei.smarthome.hilinkapi.R.id.action;
        public static final int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;
        public static final int allsize_textview = com.huawei.smarthome.hilinkapi.R.id.allsize_textview;
        public static final int appsize_textview = com.huawei.smarthome.hilinkapi.R.id.appsize_textview;
        public static final int bottom = com.huawei.smarthome.hilinkapi.R.id.bottom;
        public static final int cancel_bg = com.huawei.smarthome.hilinkapi.R.id.cancel_bg;
        public static final int cancel_button = com.huawei.smarthome.hilinkapi.R.id.cancel_button;
        public static final int cancel_imageview = com.huawei.smarthome.hilinkapi.R.id.cancel_imageview;
        public static final int content = com.huawei.smarthome.hilinkapi.R.id.content;
        public static final int contentPanel = com.huawei.smarthome.hilinkapi.R.id.contentPanel;
        public static final int content_layout = com.huawei.smarthome.hilinkapi.R.id.content_layout;
        public static final int content_textview = com.huawei.smarthome.hilinkapi.R.id.content_textview;
        public static final int custom = com.huawei.smarthome.hilinkapi.R.id.custom;
        public static final int customPanel = com.huawei.smarthome.hilinkapi.R.id.customPanel;
        public static final int divider = com.huawei.smarthome.hilinkapi.R.id.divider;
        public static final int download_info_progress = com.huawei.smarthome.hilinkapi.R.id.download_info_progress;
        public static final int enable_service_text = com.huawei.smarthome.hilinkapi.R.id.enable_service_text;
        public static final int fullscreen = com.huawei.smarthome.hilinkapi.R.id.fullscreen;
        public static final int hms_message_text = com.huawei.smarthome.hilinkapi.R.id.hms_message_text;
        public static final int hms_progress_bar = com.huawei.smarthome.hilinkapi.R.id.hms_progress_bar;
        public static final int hms_progress_text = com.huawei.smarthome.hilinkapi.R.id.hms_progress_text;
        public static final int hwid_button_theme_full_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_full_title;
        public static final int hwid_button_theme_no_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_no_title;
        public static final int hwid_color_policy_black = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_black;
        public static final int hwid_color_policy_blue = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_blue;
        public static final int hwid_color_policy_gray = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_gray;
        public static final int hwid_color_policy_red = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_red;
        public static final int hwid_color_policy_white = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white;
        public static final int hwid_color_policy_white_with_border = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white_with_border;
        public static final int hwid_corner_radius_large = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_large;
        public static final int hwid_corner_radius_medium = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_medium;
        public static final int hwid_corner_radius_small = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_small;
        public static final int icon = com.huawei.smarthome.hilinkapi.R.id.icon;
        public static final int image = com.huawei.smarthome.hilinkapi.R.id.image;
        public static final int left = com.huawei.smarthome.hilinkapi.R.id.left;
        public static final int margin = com.huawei.smarthome.hilinkapi.R.id.margin;
        public static final int message = com.huawei.smarthome.hilinkapi.R.id.message;
        public static final int name_layout = com.huawei.smarthome.hilinkapi.R.id.name_layout;
        public static final int name_textview = com.huawei.smarthome.hilinkapi.R.id.name_textview;
        public static final int none = com.huawei.smarthome.hilinkapi.R.id.none;
        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;
        public static final int scrollView = com.huawei.smarthome.hilinkapi.R.id.scrollView;
        public static final int scroll_layout = com.huawei.smarthome.hilinkapi.R.id.scroll_layout;
        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;
        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;
        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;
        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;
        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;
        public static final int title = com.huawei.smarthome.hilinkapi.R.id.title;
        public static final int title_template = com.huawei.smarthome.hilinkapi.R.id.title_template;
        public static final int toast_message = com.huawei.smarthome.hilinkapi.R.id.toast_message;
        public static final int topPanel = com.huawei.smarthome.hilinkapi.R.id.topPanel;
        public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;
        public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;
    }

    public static final class plurals
    {
        public static final int IDS_mbb_message_selected_num = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_message_selected_num;
        public static final int IDS_mbb_plugin_one_key_check_optimize_item = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_one_key_check_optimize_item;
        public static final int IDS_mbb_plugin_wifi_success_creak_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_wifi_success_creak_count;
        public static final int IDS_plugin_connected_user_time_hour_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_hour_before;
        public static final int IDS_plugin_connected_user_time_min_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_min_before;
        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1_new = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_dignose_hilink_scaning_sub_router_1_new;
        public static final int IDS_plugin_examine_share_resul_a1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_a1;
        public static final int IDS_plugin_examine_share_resul_b1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_b1;
        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_guestnetwork_rest_time_day;
        public static final int IDS_plugin_qos_game_package_download_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_qos_game_package_download_count;
        public static final int IDS_plugin_safe_malicious_url_times_1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_safe_malicious_url_times_1;
        public static final int IDS_plugin_settings_game_accelerate_days = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_days;
        public static final int IDS_plugin_settings_game_accelerate_hours = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_hours;
        public static final int IDS_plugin_settings_game_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_minutes;
        public static final int connect_devices_limit_devices = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_limit_devices;
        public static final int connect_devices_offline_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_offline_router_num;
        public static final int connect_devices_online_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_online_router_num;
        public static final int connect_devices_sub_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_sub_router_num;
        public static final int device_list_num = com.huawei.smarthome.hilinkapi.R.plurals.device_list_num;
        public static final int device_wifi_signal_good = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_good;
        public static final int device_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_weak;
        public static final int home_allow_app_count = com.huawei.smarthome.hilinkapi.R.plurals.home_allow_app_count;
        public static final int home_firewall_crack_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_crack_count;
        public static final int home_firewall_intercept_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_intercept_count;
        public static final int shield_count_tip = com.huawei.smarthome.hilinkapi.R.plurals.shield_count_tip;
    }

    public static final class drawable
    {
        public static final int app_logo = com.huawei.smarthome.hilinkapi.R.drawable.app_logo;
        public static final int app_logo_little = com.huawei.smarthome.hilinkapi.R.drawable.app_logo_little;
        public static final int arrow_signal = com.huawei.smarthome.hilinkapi.R.drawable.arrow_signal;
        public static final int bj_led = com.huawei.smarthome.hilinkapi.R.drawable.bj_led;
        public static final int cfg_icon_back_up_status = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status;
        public static final int check_box_off = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off;
        public static final int child_network_connect_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_0;
        public static final int child_network_connect_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_1;
        public static final int child_network_connect_10 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_10;
        public static final int child_network_connect_11 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_11;
        public static final int child_network_connect_12 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_12;
        public static final int child_network_connect_13 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_13;
        public static final int child_network_connect_14 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_14;
        public static final int child_network_connect_15 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_15;
        public static final int child_network_connect_16 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_16;
        public static final int child_network_connect_17 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_17;
        public static final int child_network_connect_18 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_18;
        public static final int child_network_connect_19 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_19;
        public static final int child_network_connect_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_2;
        public static final int child_network_connect_20 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_20;
        public static final int child_network_connect_21 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_21;
        public static final int child_network_connect_22 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_22;
        public static final int child_network_connect_23 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_23;
        public static final int child_network_connect_24 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_24;
        public static final int child_network_connect_25 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_25;
        public static final int child_network_connect_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_26;
        public static final int child_network_connect_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_27;
        public static final int child_network_connect_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_28;
        public static final int child_network_connect_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_3;
        public static final int child_network_connect_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_4;
        public static final int child_network_connect_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_5;
        public static final int child_network_connect_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_6;
        public static final int child_network_connect_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_7;
        public static final int child_network_connect_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_8;
        public static final int child_network_connect_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_9;
        public static final int child_safe_custom_control_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_0;
        public static final int child_safe_custom_control_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_1;
        public static final int child_safe_custom_control_10 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_10;
        public static final int child_safe_custom_control_11 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_11;
        public static final int child_safe_custom_control_12 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_12;
        public static final int child_safe_custom_control_13 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_13;
        public static final int child_safe_custom_control_14 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_14;
        public static final int child_safe_custom_control_15 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_15;
        public static final int child_safe_custom_control_16 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_16;
        public static final int child_safe_custom_control_17 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_17;
        public static final int child_safe_custom_control_18 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_18;
        public static final int child_safe_custom_control_19 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_19;
        public static final int child_safe_custom_control_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_2;
        public static final int child_safe_custom_control_20 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_20;
        public static final int child_safe_custom_control_21 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_21;
        public static final int child_safe_custom_control_22 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_22;
        public static final int child_safe_custom_control_23 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_23;
        public static final int child_safe_custom_control_24 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_24;
        public static final int child_safe_custom_control_25 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_25;
        public static final int child_safe_custom_control_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_26;
        public static final int child_safe_custom_control_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_27;
        public static final int child_safe_custom_control_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_28;
        public static final int child_safe_custom_control_29 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_29;
        public static final int child_safe_custom_control_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_3;
        public static final int child_safe_custom_control_30 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_30;
        public static final int child_safe_custom_control_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_4;
        public static final int child_safe_custom_control_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_5;
        public static final int child_safe_custom_control_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_6;
        public static final int child_safe_custom_control_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_7;
    }
}
