package com.huawei.mw.plugin.wifioffload;

/**
 * String resource identifiers of the Wi-Fi offload plugin, mapped to the
 * shared hilink API resources.
 */
public final class R {

    public static final class string {
        public static final int wifi_test_from_guide_lan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_lan_downrate_testing;

        public static final int wifi_test_from_guide_connect_wifi_first = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_connect_wifi_first;

        public static final int wifi_test_from_guide_exit = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_exit;

        public static final int weak_network_with_main_router = com.huawei.smarthome.hilinkapi.R.string.weak_network_with_main_router;

        public static final int speed_test_wifi6_hint = com.huawei.smarthome.hilinkapi.R.string.speed_test_wifi6_hint;

        public static final int speed_test_wifi6_wifi5 = com.huawei.smarthome.hilinkapi.R.string.speed_test_wifi6_wifi5;

        public static final int smooth_network = com.huawei.smarthome.hilinkapi.R.string.smooth_network;

        public static final int switch_button = com.huawei.smarthome.hilinkapi.R.string.switch_button;

        public static final int wifi_off_load_diagnose_back = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_back;

        public static final int wifi_off_load_diagnose_scanning = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_scanning;

        public static final int wifi_signal_strength = com.huawei.smarthome.hilinkapi.R.string.wifi_signal_strength;

        public static final int wifi_off_load_diagnose_text2_string = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_text2_string;

        public static final int wifi_off_load_diagnose_text_string = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_text_string;

        public static final int wifi_closetime_title_tip = com.huawei.smarthome.hilinkapi.R.string.wifi_closetime_title_tip;

        public static final int storage_title_tip = com.huawei.smarthome.hilinkapi.R.string.storage_title_tip;

        public static final int smart_sub_router_distance = com.huawei.smarthome.hilinkapi.R.string.smart_sub_router_distance;

        public static final int slave_router_in_black_list = com.huawei.smarthome.hilinkapi.R.string.slave_router_in_black_list;

        public static final int speed_test_bridged_remind = com.huawei.smarthome.hilinkapi.R.string.speed_test_bridged_remind;

        public static final int set_backup_pwd_tip = com.huawei.smarthome.hilinkapi.R.string.set_backup_pwd_tip;

        public static final int unstable_connection_title_content_five = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_five;

        public static final int unstable_connection_title_content_four = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_four;

        public static final int unstable_connection_title_content_three = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_three;

        public static final int unstable_connection_title_content_two = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_two;

        public static final int shield_protection_level = com.huawei.smarthome.hilinkapi.R.string.shield_protection_level;

        public static final int update_network_error = com.huawei.smarthome.hilinkapi.R.string.update_network_error;

        public static final int under_protected_devices = com.huawei.smarthome.hilinkapi.R.string.under_protected_devices;

        public static final int shield_high = com.huawei.smarthome.hilinkapi.R.string.shield_high;

        public static final int shield_extremely_high = com.huawei.smarthome.hilinkapi.R.string.shield_extremely_high;

        public static final int shield_general = com.huawei.smarthome.hilinkapi.R.string.shield_general;

        public static final int unstable_connection_equipment_title = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment_title;

        public static final int unstable_connection_equipment_name = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment_name;

        public static final int tv_delete = com.huawei.smarthome.hilinkapi.R.string.tv_delete;

        public static final int wifi5_name_title_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_name_title_5g;

        public static final int wifi5_name_title_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_name_title_2g;

        public static final int wifi_test_from_guide_closing_to_router_distance = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_closing_to_router_distance;

        public static final int wifi_test_from_guide_closing_to_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_closing_to_router;

        public static final int unstable_connection_title_content = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content;

        public static final int smart_device_safe = com.huawei.smarthome.hilinkapi.R.string.smart_device_safe;

        public static final int smart_device_tips = com.huawei.smarthome.hilinkapi.R.string.smart_device_tips;

        public static final int unstable_connection = com.huawei.smarthome.hilinkapi.R.string.unstable_connection;

        public static final int usb_sd_storage = com.huawei.smarthome.hilinkapi.R.string.usb_sd_storage;

        public static final int wifi5_compatibility_pwd_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_pwd_describe;

        public static final int wifi5_compatibility_name_describe_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_5g;

        public static final int wifi5_compatibility_name_describe_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_2g;

        public static final int start_game_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.start_game_dialog_tips;

        public static final int static_ip_diagnose_global = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global;

        public static final int static_ip_diagnose_global_http_fail_one_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_http_fail_one_new;

        public static final int static_ip_diagnose_global_http_fail_two_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_http_fail_two_new;

        public static final int static_ip_diagnose_global_promte = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_promte;

        public static final int static_ip_diagnose_global_promte_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_promte_new;

        public static final int routre_wait_to_check = com.huawei.smarthome.hilinkapi.R.string.routre_wait_to_check;

        public static final int waninfoview_active_bandwidth = com.huawei.smarthome.hilinkapi.R.string.waninfoview_active_bandwidth;

        public static final int wan_type_static_default_gateway = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_default_gateway;

        public static final int wan_type_static_ip_address = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_ip_address;

        public static final int wifi5_compatibility_wifi_close_remind = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_wifi_close_remind;

        public static final int wan_type_static_mac_clone = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_mac_clone;

        public static final int wan_type_static_standby_dns = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_standby_dns;

        public static final int wan_type_static_main_dns = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_main_dns;

        public static final int wan_type_static_dial_success = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_success;

        public static final int wan_type_static_dial_fail = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_fail;

        public static final int unplugged_connect_network_failed = com.huawei.smarthome.hilinkapi.R.string.unplugged_connect_network_failed;

        public static final int unplugged_cable_checked_error = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_checked_error;

        public static final int unplugged_cable_error_tip3 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip3;

        public static final int unplugged_cable_error_tip2 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip2;

        public static final int unplugged_cable_error_tip1 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip1;

        public static final int wifi5_compatibility_name_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe;

        public static final int wan_type_static_sub_mask = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_sub_mask;

        public static final int wan_type_static_dial_http_fail = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_http_fail;

        public static final int wifi5_compatibility_name_pre_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_5g;

        public static final int wifi5_compatibility_name_pre_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_2g;

        public static final int wifi5_compatibility_name_pre = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre;

        public static final int stop_game_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.stop_game_dialog_tips;

        public static final int wifi_game_ssid_same_to_2g = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_2g;

        public static final int wifi_game_ssid_same_to_5g = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_5g;

        public static final int wifi_game_ssid_same_to_system = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_system;

        public static final int settings_wifi_name_5g_game = com.huawei.smarthome.hilinkapi.R.string.settings_wifi_name_5g_game;

        public static final int switch_wlan_failure_tiile = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_tiile;

        public static final int switch_wlan_failure_qr_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_qr_tip;

        public static final int update_router_new_version_now = com.huawei.smarthome.hilinkapi.R.string.update_router_new_version_now;

        public static final int update_router_new_version_title = com.huawei.smarthome.hilinkapi.R.string.update_router_new_version_title;

        public static final int upsdk_ota_cancel = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_cancel;

        public static final int upsdk_ota_notify_updatebtn = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_notify_updatebtn;

        public static final int wifi5_compatibility_mode_title_message = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_title_message;

        public static final int wifi5_compatibility_mode_title = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_title;

        public static final int wifi5_compatibility_mode_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_describe;

        public static final int wifi_setting_router_login_des = com.huawei.smarthome.hilinkapi.R.string.wifi_setting_router_login_des;

        public static final int set_device_name_and_location = com.huawei.smarthome.hilinkapi.R.string.set_device_name_and_location;

        public static final int shortcut_add_to_screen = com.huawei.smarthome.hilinkapi.R.string.shortcut_add_to_screen;

        public static final int social_getconfig_err = com.huawei.smarthome.hilinkapi.R.string.social_getconfig_err;

        public static final int share_copy_url = com.huawei.smarthome.hilinkapi.R.string.share_copy_url;

        public static final int share_moments = com.huawei.smarthome.hilinkapi.R.string.share_moments;

        public static final int share_weixin = com.huawei.smarthome.hilinkapi.R.string.share_weixin;

        public static final int share_title = com.huawei.smarthome.hilinkapi.R.string.share_title;

        public static final int upsdk_third_app_dl_install_failed = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_install_failed;

        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_cancel_download_prompt_ex;

        public static final int upsdk_third_app_dl_sure_cancel_download = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_sure_cancel_download;

        public static final int upsdk_app_dl_installing = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_dl_installing;

        public static final int upsdk_ota_app_name = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_app_name;

        public static final int shortcut_no_right = com.huawei.smarthome.hilinkapi.R.string.shortcut_no_right;

        public static final int upsdk_getting_message_fail_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_getting_message_fail_prompt_toast;

        public static final int upsdk_no_available_network_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_no_available_network_prompt_toast;

        public static final int upsdk_choice_update = com.huawei.smarthome.hilinkapi.R.string.upsdk_choice_update;

        public static final int upsdk_cancel = com.huawei.smarthome.hilinkapi.R.string.upsdk_cancel;

        public static final int upsdk_ota_force_cancel_new = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_force_cancel_new;

        public static final int upsdk_checking_update_prompt = com.huawei.smarthome.hilinkapi.R.string.upsdk_checking_update_prompt;

        public static final int wifi_test_finish_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_finish_desc;

        public static final int upsdk_update_check_no_new_version = com.huawei.smarthome.hilinkapi.R.string.upsdk_update_check_no_new_version;

        public static final int upsdk_connect_server_fail_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_connect_server_fail_prompt_toast;

        public static final int upsdk_app_download_info_new = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_download_info_new;

        public static final int upsdk_install = com.huawei.smarthome.hilinkapi.R.string.upsdk_install;

        public static final int upsdk_detail = com.huawei.smarthome.hilinkapi.R.string.upsdk_detail;

        public static final int shortcut_exit = com.huawei.smarthome.hilinkapi.R.string.shortcut_exit;

        public static final int shortcut_no_network = com.huawei.smarthome.hilinkapi.R.string.shortcut_no_network;

        public static final int shortcut_plugin_name_default = com.huawei.smarthome.hilinkapi.R.string.shortcut_plugin_name_default;

        public static final int shortcut_permission_open_remind = com.huawei.smarthome.hilinkapi.R.string.shortcut_permission_open_remind;

        public static final int shortcut_add_to_main_screen_title = com.huawei.smarthome.hilinkapi.R.string.shortcut_add_to_main_screen_title;

        public static final int show_pwd = com.huawei.smarthome.hilinkapi.R.string.show_pwd;

        public static final int smarthome_family_add_user_fail = com.huawei.smarthome.hilinkapi.R.string.smarthome_family_add_user_fail;

        public static final int smarthome_privacy_statement = com.huawei.smarthome.hilinkapi.R.string.smarthome_privacy_statement;

        public static final int user_permission_know = com.huawei.smarthome.hilinkapi.R.string.user_permission_know;

        public static final int unstable_connection_equipment = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment;

        public static final int settings_Check_Update_1 = com.huawei.smarthome.hilinkapi.R.string.settings_Check_Update_1;

        public static final int secret_key_part_client = com.huawei.smarthome.hilinkapi.R.string.secret_key_part_client;

        public static final int secret_key_part_server = com.huawei.smarthome.hilinkapi.R.string.secret_key_part_server;

        public static final int safe_successful_prevent = com.huawei.smarthome.hilinkapi.R.string.safe_successful_prevent;

        public static final int safe_device_manage = com.huawei.smarthome.hilinkapi.R.string.safe_device_manage;

        public static final int safe_box_device_no_unusual = com.huawei.smarthome.hilinkapi.R.string.safe_box_device_no_unusual;

        public static final int safe_box_no_device = com.huawei.smarthome.hilinkapi.R.string.safe_box_no_device;

        public static final int safe_box_device_no_attack = com.huawei.smarthome.hilinkapi.R.string.safe_box_device_no_attack;

        public static final int safe_box_abnormal_prevent = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal_prevent;

        public static final int safe_box_abnormal_release = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal_release;

        public static final int safe_box_abnormal_access = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal_access;

        public static final int safe_box_abnormal = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal;

        public static final int safe_box_attack = com.huawei.smarthome.hilinkapi.R.string.safe_box_attack;

        public static final int router_wifirelay_desc = com.huawei.smarthome.hilinkapi.R.string.router_wifirelay_desc;

        public static final int router_wifirelay = com.huawei.smarthome.hilinkapi.R.string.router_wifirelay;

        public static final int router_wps_service_desc = com.huawei.smarthome.hilinkapi.R.string.router_wps_service_desc;

        public static final int router_wps_service = com.huawei.smarthome.hilinkapi.R.string.router_wps_service;

        public static final int router_wifi_setting_desc = com.huawei.smarthome.hilinkapi.R.string.router_wifi_setting_desc;

        public static final int whitelist_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.whitelist_switching_prompt;

        public static final int whitelist_delete_prompt = com.huawei.smarthome.hilinkapi.R.string.whitelist_delete_prompt;

        public static final int update_not_find_new_version = com.huawei.smarthome.hilinkapi.R.string.update_not_find_new_version;

        public static final int wifi_mode_wall = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_wall;

        public static final int wifi_mode_standard = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_standard;

        public static final int wifi_mode_sleep = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_sleep;

        public static final int update_device_now = com.huawei.smarthome.hilinkapi.R.string.update_device_now;

        public static final int scene_button_know_more = com.huawei.smarthome.hilinkapi.R.string.scene_button_know_more;

        public static final int update_device_later = com.huawei.smarthome.hilinkapi.R.string.update_device_later;

        public static final int update_new_version_ok = com.huawei.smarthome.hilinkapi.R.string.update_new_version_ok;

        public static final int smarthome_family_add_user_success = com.huawei.smarthome.hilinkapi.R.string.smarthome_family_add_user_success;

        public static final int static_ip_clone_mac_checkbox_tip = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_checkbox_tip;

        public static final int static_ip_clone_mac_edt_hint = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_edt_hint;

        public static final int static_ip_clone_mac_input_error = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_input_error;

        public static final int wifi_test_again = com.huawei.smarthome.hilinkapi.R.string.wifi_test_again;

        public static final int wifi_test_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_desc;

        public static final int wifi_guide_settings_complete = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete;

        public static final int wifi_guide_settings_complete_wifi_connected = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete_wifi_connected;

        public static final int wifi_test_downrate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_downrate;

        public static final int wifi_2_point_4_G = com.huawei.smarthome.hilinkapi.R.string.wifi_2_point_4_G;

        public static final int wifi_5_G = com.huawei.smarthome.hilinkapi.R.string.wifi_5_G;

        public static final int vpn_accelerating = com.huawei.smarthome.hilinkapi.R.string.vpn_accelerating;

        public static final int vpn_account_outtime = com.huawei.smarthome.hilinkapi.R.string.vpn_account_outtime;

        public static final int vpn_account_not_exist = com.huawei.smarthome.hilinkapi.R.string.vpn_account_not_exist;

        public static final int vip_tips = com.huawei.smarthome.hilinkapi.R.string.vip_tips;

        public static final int white_policy_warnning = com.huawei.smarthome.hilinkapi.R.string.white_policy_warnning;

        public static final int wifi_interference_detection = com.huawei.smarthome.hilinkapi.R.string.wifi_interference_detection;

        public static final int setting = com.huawei.smarthome.hilinkapi.R.string.setting;

        public static final int switch_wlan_failure_err_button_text = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_button_text;

        public static final int switch_wlan_failure_err_reset_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_reset_tip;

        public static final int switch_wlan_failure_err_reset_tip_new = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_reset_tip_new;

        public static final int switch_wlan_reset_step_first_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_reset_step_first_tip;

        public static final int upsdk_storage_utils = com.huawei.smarthome.hilinkapi.R.string.upsdk_storage_utils;

        public static final int upsdk_app_version = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_version;

        public static final int upsdk_app_size = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_size;

        public static final int upsdk_ota_title = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_title;

        public static final int upsdk_updating = com.huawei.smarthome.hilinkapi.R.string.upsdk_updating;

        public static final int upsdk_store_url = com.huawei.smarthome.hilinkapi.R.string.upsdk_store_url;

        public static final int wifi_flood_control_network = com.huawei.smarthome.hilinkapi.R.string.wifi_flood_control_network;
    }
}
