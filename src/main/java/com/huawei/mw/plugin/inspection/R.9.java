package com.huawei.mw.plugin.inspection;

public final class R {

    public static final class layout {
        public static final int abnormal_info_item = com.huawei.smarthome.hilinkapi.R.layout.abnormal_info_item;
        public static final int about_pushmessage = com.huawei.smarthome.hilinkapi.R.layout.about_pushmessage;
        public static final int account_layout = com.huawei.smarthome.hilinkapi.R.layout.account_layout;
        public static final int activity_add_device = com.huawei.smarthome.hilinkapi.R.layout.activity_add_device;
        public static final int activity_defense_voilent = com.huawei.smarthome.hilinkapi.R.layout.activity_defense_voilent;
        public static final int activity_device_restore_default_tip_hilink= com.huawei.smarthome.hilinkapi.R.layout.activity_device_restore_default_tip_hilink;
        public static final int activity_endisable_service = com.huawei.smarthome.hilinkapi.R.layout.activity_endisable_service;
        public static final int activity_fire_wall = com.huawei.smarthome.hilinkapi.R.layout.activity_fire_wall;
        public static final int activity_green_network = com.huawei.smarthome.hilinkapi.R.layout.activity_green_network;
        public static final int activity_image_scan = com.huawei.smarthome.hilinkapi.R.layout.activity_image_scan;
        public static final int activity_kddi_led_setting = com.huawei.smarthome.hilinkapi.R.layout.activity_kddi_led_setting;
        public static final int activity_mbb_file_transfer = com.huawei.smarthome.hilinkapi.R.layout.activity_mbb_file_transfer;
        public static final int activity_mbb_file_transfer_help= com.huawei.smarthome.hilinkapi.R.layout.activity_mbb_file_transfer_help;
        public static final int activity_mbb_file_transfer_question = com.huawei.smarthome.hilinkapi.R.layout.activity_mbb_file_transfer_question;
        public static final int activity_mbb_weekly_report = com.huawei.smarthome.hilinkapi.R.layout.activity_mbb_weekly_report;
        public static final int activity_net_control = com.huawei.smarthome.hilinkapi.R.layout.activity_net_control;
        public static final int activity_net_hijack = com.huawei.smarthome.hilinkapi.R.layout.activity_net_hijack;
        public static final int activity_net_port_ratio = com.huawei.smarthome.hilinkapi.R.layout.activity_net_port_ratio;
        public static final int activity_router_add_guide = com.huawei.smarthome.hilinkapi.R.layout.activity_router_add_guide;
        public static final int activity_router_info = com.huawei.smarthome.hilinkapi.R.layout.activity_router_info;
        public static final int activity_router_ledcontrol = com.huawei.smarthome.hilinkapi.R.layout.activity_router_ledcontrol;
        public static final int activity_router_plc_switch = com.huawei.smarthome.hilinkapi.R.layout.activity_router_plc_switch;
        public static final int activity_router_restore_default_tip_hilink= com.huawei.smarthome.hilinkapi.R.layout.activity_router_restore_default_tip_hilink;
        public static final int activity_router_wifi5_compatiblilty_setting = com.huawei.smarthome.hilinkapi.R.layout.activity_router_wifi5_compatiblilty_setting;
        public static final int activity_safe_device_manage = com.huawei.smarthome.hilinkapi.R.layout.activity_safe_device_manage;
        public static final int activity_security_agreement_infomation = com.huawei.smarthome.hilinkapi.R.layout.activity_security_agreement_infomation;
        public static final int activity_smart_device_safe = com.huawei.smarthome.hilinkapi.R.layout.activity_smart_device_safe;
        public static final int activity_statistics = com.huawei.smarthome.hilinkapi.R.layout.activity_statistics;
        public static final int activity_statistics_daily_disabled = com.huawei.smarthome.hilinkapi.R.layout.activity_statistics_daily_disabled;
        public static final int add_bridge_progress_hilink = com.huawei.smarthome.hilinkapi.R.layout.add_bridge_progress_hilink;
        public static final int add_device_info_item = com.huawei.smarthome.hilinkapi.R.layout.add_device_info_item;
        public static final int add_device_mac_popwindow = com.huawei.smarthome.hilinkapi.R.layout.add_device_mac_popwindow;
        public static final int add_device_tip_dialog = com.huawei.smarthome.hilinkapi.R.layout.add_device_tip_dialog;
        public static final int add_router_guide_second_layout = com.huawei.smarthome.hilinkapi.R.layout.add_router_guide_second_layout;
        public static final int alert_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink;
        public static final int alert_dialog_hilink_full_screen = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink_full_screen;
        public static final int alert_dialog_ray_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_ray_hilink;
        public static final int alert_dialog_s_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_s_hilink;
        public static final int ap_info_layout = com.huawei.smarthome.hilinkapi.R.layout.ap_info_layout;
        public static final int auto_upgrade_time_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.auto_upgrade_time_setting_layout;
        public static final int base_dialog_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.base_dialog_layout_hilink;
        public static final int box_device_info_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.box_device_info_dialog_layout;
        public static final int bsp_date_picker_dialog = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_dialog;
        public static final int bsp_date_picker_navigation_bar_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_navigation_bar_hilink;
        public static final int bsp_date_picker_view_animator_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_view_animator_hilink;
        public static final int bsp_day_picker_content_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_day_picker_content_hilink;
        public static final int child_app_select_by_type_group_item = com.huawei.smarthome.hilinkapi.R.layout.child_app_select_by_type_group_item;
        public static final int child_app_select_by_type_subitem_item = com.huawei.smarthome.hilinkapi.R.layout.child_app_select_by_type_subitem_item;
        public static final int choose_operator_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.choose_operator_dialog_hilink;
        public static final int common_dialog_user_confirm_layout_hilink= com.huawei.smarthome.hilinkapi.R.layout.common_dialog_user_confirm_layout_hilink;
        public static final int common_title_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.common_title_layout_hilink;
        public static final int common_ui_custom_dialog_2 = com.huawei.smarthome.hilinkapi.R.layout.common_ui_custom_dialog_2;
        public static final int communication_mode = com.huawei.smarthome.hilinkapi.R.layout.communication_mode;
        public static final int confirm_logout_dialog = com.huawei.smarthome.hilinkapi.R.layout.confirm_logout_dialog;
        public static final int custom_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink;
        public static final int custom_dialog_hilink_new = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink_new;
        public static final int custom_dialog_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_item_hilink;
        public static final int deleteandcancel_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.deleteandcancel_dialog_layout;
        public static final int device_expand_router_message_layout_hilink= com.huawei.smarthome.hilinkapi.R.layout.device_expand_router_message_layout_hilink;
        public static final int device_info_layout = com.huawei.smarthome.hilinkapi.R.layout.device_info_layout;
        public static final int device_layout = com.huawei.smarthome.hilinkapi.R.layout.device_layout;
        public static final int device_list_dialog = com.huawei.smarthome.hilinkapi.R.layout.device_list_dialog;
        public static final int device_list_item = com.huawei.smarthome.hilinkapi.R.layout.device_list_item;
        public static final int device_manage_item = com.huawei.smarthome.hilinkapi.R.layout.device_manage_item;
        public static final int device_restore_home = com.huawei.smarthome.hilinkapi.R.layout.device_restore_home;
        public static final int device_update_layout = com.huawei.smarthome.hilinkapi.R.layout.device_update_layout;
        public static final int device_update_manager_list_view = com.huawei.smarthome.hilinkapi.R.layout.device_update_manager_list_view;
        public static final int device_update_progress_layout = com.huawei.smarthome.hilinkapi.R.layout.device_update_progress_layout;
        public static final int diagnose_line_down = com.huawei.smarthome.hilinkapi.R.layout.diagnose_line_down;
        public static final int dialog_day_select_layout = com.huawei.smarthome.hilinkapi.R.layout.dialog_day_select_layout;
        public static final int dialog_error_remind_ui = com.huawei.smarthome.hilinkapi.R.layout.dialog_error_remind_ui;
        public static final int dialog_find_green_channel_device = com.huawei.smarthome.hilinkapi.R.layout.dialog_find_green_channel_device;
        public static final int dialog_repeat_time_select_layout = com.huawei.smarthome.hilinkapi.R.layout.dialog_repeat_time_select_layout;
        public static final int dialog_text_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.dialog_text_view_hilink;
        public static final int double_pass_activity = com.huawei.smarthome.hilinkapi.R.layout.double_pass_activity;
        public static final int drag_item_device_list_item = com.huawei.smarthome.hilinkapi.R.layout.drag_item_device_list_item;
        public static final int dst_time_zone_pop_layout = com.huawei.smarthome.hilinkapi.R.layout.dst_time_zone_pop_layout;
        public static final int edit_assistantwan_activity = com.huawei.smarthome.hilinkapi.R.layout.edit_assistantwan_activity;
    }

    public static final class mipmap {
        public static final int common_ui_input_bar = com.huawei.smarthome.hilinkapi.R.mipmap.common_ui_input_bar;
    }

    public static final class string {
        public static final int wifi_test_from_guide_result_test_tip = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_test_tip;
        public static final int wifi_test_from_guide_result_tips = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips;
        public static final int wifi_test_from_guide_result_tips_phone_wifi6 = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_phone_wifi6;
        public static final int wifi_test_from_guide_result_tips_speed_too_slow = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_speed_too_slow;
        public static final int wifi_test_from_guide_result_tips_wifi6 = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_wifi6;
        public static final int wifi_test_from_guide_test_dialog_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_dialog_title;
        public static final int wifi_test_from_guide_test_result_new_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_new_title;
        public static final int wifi_test_from_guide_test_result_tip_one = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_one;
        public static final int wifi_test_from_guide_test_result_tip_rating = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_rating;

        public static final int wifi_test_from_guide_test_result_tip_three = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_three;
        public static final int wifi_test_from_guide_test_result_tip_two = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_two;
        public static final int wifi_test_from_guide_test_wifi_disconnected = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_disconnected;
        public static final int wifi_test_from_guide_test_wifi_prepare = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_prepare;
        public static final int wifi_test_from_guide_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title;
        public static final int wifi_test_from_guide_title_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title_test_result;
        public static final int wifi_test_from_guide_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_downrate_testing;
        public static final int wifi_test_from_guide_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_uprate_testing;

        public static final int wifi_test_history = com.huawei.smarthome.hilinkapi.R.string.wifi_test_history;
        public static final int wifi_test_internet_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_internet_name;
        public static final int wifi_test_jitter = com.huawei.smarthome.hilinkapi.R.string.wifi_test_jitter;
        public static final int wifi_test_lan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_downrate_testing;
        public static final int wifi_test_lan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_uprate_testing;
        public static final int wifi_test_more_device_error = com.huawei.smarthome.hilinkapi.R.string.wifi_test_more_device_error;
        public static final int wifi_test_moreapplication_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_moreapplication_desc;

        public static final int wifi_test_phone_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_name;
        public static final int wifi_test_phone_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_router;
        public static final int wifi_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result;
        public static final int wifi_test_result_downrate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_downrate;
        public static final int wifi_test_result_jitter = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_jitter;
        public static final int wifi_test_result_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_uprate;

        public static final int wifi_test_router_internet = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_internet;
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

    public static final class plurals {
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

    public static final class raw {
        public static final int effect_tick = com.huawei.smarthome.hilinkapi.R.raw.effect_tick;
        public static final int gear = com.huawei.smarthome.hilinkapi.R.raw.gear;
        public static final int keep = com.huawei.smarthome.hilinkapi.R.raw.keep;

    }
}
