package com.huawei.hilinkcomp.homeservice;

/**
 * Maps string resource identifiers from the hilinkapi resource class into this class's nested string holder.
 */
public final class R {
    public static final class string {
        public static final int IDS_mbb_plugin_wifi_help_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_title;

        public static final int IDS_mbb_plugin_wifi_help_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_tips;

        public static final int IDS_mbb_plugin_wifi_timing_title_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_close_hint;

        public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_mbb_wifimode_chooseMode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_chooseMode;

        public static final int IDS_mbb_wifimode_weak_subtitle_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_weak_subtitle_oversea;

        public static final int IDS_mbb_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_passwall_subtitle;

        public static final int IDS_mbb_wifimode_power_model_router = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_power_model_router;

        public static final int IDS_mbb_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_sleep_subtitle;

        public static final int IDS_permission_camera_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_camera_content;

        public static final int IDS_permission_location_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_location_content;

        public static final int IDS_permission_storage_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_storage_content;

        public static final int IDS_permission_goto_setup = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_goto_setup;

        public static final int IDS_mbb_plugin_wifi_night_optimize_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize_switch_alert;

        public static final int IDS_plugin_2g_same_as_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_1;

        public static final int IDS_plugin_2g_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_2;

        public static final int IDS_plugin_5g_1_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_access;

        public static final int IDS_plugin_5g_1_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_same_as_5g_2;

        public static final int IDS_plugin_5g_2_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_access;

        public static final int IDS_plugin_5g_2_same_as_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_same_as_factory;

        public static final int IDS_mbb_settings_wifi_passwork_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_settings_wifi_passwork_key_error;

        public static final int IDS_mbb_plugin_wifi_quality_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_excellent;

        public static final int IDS_mbb_plugin_wifi_quality_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_good;

        public static final int IDS_mbb_plugin_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_excellent;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_good;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_poor;

        public static final int IDS_mbb_plugin_wifi_optimization = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimization;

        public static final int IDS_mbb_plugin_wifi_optimize_2G_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_2G_closed;

        public static final int IDS_mbb_plugin_wifi_success_creak_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_success_creak_hint;

        public static final int IDS_mbb_share_connect_same_network_local = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_share_connect_same_network_local;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_tip;

        public static final int IDS_mbb_plugin_wifi_timing_title_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_hint;

        public static final int IDS_mbb_plugin_wifi6_setting_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_2g;

        public static final int IDS_mbb_plugin_wifi6_setting_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_5g;

        public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips;

        public static final int IDS_mbb_plugin_wifi_night_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize;

        public static final int IDS_mbb_wlan_qr_code_wifi_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_2G;

        public static final int IDS_mbb_wlan_qr_code_wifi_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_5G;

        public static final int IDS_mbb_setting_qr_descripse = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_setting_qr_descripse;

        public static final int IDS_no_login_hw_account_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_no_login_hw_account_tip;

        public static final int IDS_plugin_common_web_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_common_web_login;

        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_disconnect_name;

        public static final int IDS_plugin_dignose_hilink_completed_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip5;

        public static final int IDS_plugin_dignose_hilink_completed_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_continue;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description3;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_back;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip4;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip3;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip1;

        public static final int IDS_plugin_dignose_hilink_distance_far_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_distance_far_optimize;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_far_ok;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail_1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory;

        public static final int IDS_plugin_dignose_hilink_scan_add_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_add_network_timeout;

        public static final int IDS_plugin_dignose_hilink_scan_distance_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_distance_far_ok;

        public static final int IDS_plugin_dignose_hilink_master_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_master_router_title;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_scan_end = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_end;

        public static final int IDS_plugin_dignose_hilink_scan_image_layout_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_image_layout_tip;

        public static final int IDS_plugin_dignose_hilink_scan_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again;

        public static final int IDS_plugin_dignose_hilink_scan_again_check_loc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again_check_loc;

        public static final int IDS_plugin_dignose_hilink_scan_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_count;

        public static final int IDS_plugin_diagnose_completed_game_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip3;

        public static final int IDS_plugin_diagnose_completed_game_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip2;

        public static final int IDS_plugin_diagnose_completed_game_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip1;

        public static final int IDS_plugin_diagnose_completed_game_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip;

        public static final int IDS_plugin_devicelist_local_logining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_logining;

        public static final int IDS_plugin_devicelist_psw_login_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_psw_login_remind;

        public static final int IDS_plugin_devicelist_gateway_login_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_gateway_login_password;

        public static final int IDS_plugin_devicelist_local_auth_loginout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_loginout;

        public static final int IDS_plugin_devicelist_local_auth_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_error;

        public static final int IDS_plugin_devicelist_remote_state_outline = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_remote_state_outline;

        public static final int IDS_plugin_devicelist_my_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_my_gateway;

        public static final int IDS_plugin_accelerate_finish_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_accelerate_finish_notification;

        public static final int IDS_plugin_battery_manager_intelligent_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving;

        public static final int IDS_plugin_battery_smart_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_smart_saving;

        public static final int IDS_plugin_battery_waln_smartsaving_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_off;

        public static final int IDS_plugin_battery_waln_smartsaving_on = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_on;

        public static final int IDS_plugin_battery_manager_intelligent_saving_lpm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving_lpm;

        public static final int IDS_plugin_battery_wlan_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving;

        public static final int IDS_plugin_battery_wlan_saving_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving_description;

        public static final int IDS_plugin_battery_nonsupport_saving_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_nonsupport_saving_mode;

        public static final int IDS_plugin_battery_remain_times = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_remain_times;

        public static final int IDS_plugin_battery_power_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low;

        public static final int IDS_plugin_battery_power_low_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low_notify;

        public static final int IDS_plugin_battery_charing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_charing;

        public static final int IDS_plugin_battery_power_management = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_management;

        public static final int IDS_plugin_cloud_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_logout;

        public static final int IDS_plugin_cloud_remote_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_remote_login;

        public static final int IDS_plugin_connected_user_style_guest_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_guest_wifi;

        public static final int IDS_plugin_connected_user_style_better = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_better;

        public static final int IDS_plugin_connected_user_style_small = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_small;

        public static final int IDS_plugin_connected_user_style_wire = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_wire;

        public static final int IDS_plugin_connected_user_style_plc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_plc;

        public static final int IDS_plugin_connected_multi_link = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_multi_link;

        public static final int IDS_plugin_connected_user_time_just_before = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_time_just_before;

        public static final int IDS_plugin_appmng_processing_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_processing_wait;

        public static final int IDS_plugin_appmng_unsupported_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_unsupported_plugin;

        public static final int IDS_plugin_appmng_installing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_installing;

        public static final int IDS_plugin_appmng_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_version;

        public static final int IDS_plugin_appmng_install = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_install;

        public static final int IDS_plugin_appmng_openning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_openning;

        public static final int IDS_plugin_appmng_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall;

        public static final int IDS_plugin_appmng_uninstall_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall_failed;

        public static final int IDS_plugin_appmng_get_router_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_get_router_info_erro;

        public static final int IDS_plugin_appmng_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro;

        public static final int IDS_plugin_appmng_info_erro_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro_1;

        public static final int IDS_plugin_appmng_operator_failed_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_operator_failed_1;

        public static final int IDS_plugin_dc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dc_access;

        public static final int IDS_plugin_about_privacy_for_hihome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_privacy_for_hihome;

        public static final int IDS_plugin_add_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_add_device_failed;

        public static final int IDS_mbb_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_subtitle;

        public static final int IDS_mbb_wifimode_normal_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_oversea;

        public static final int IDS_plugin_about_improve_confirm_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_improve_confirm_1;

        public static final int IDS_plugin_about_feedback_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_feedback_1;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_fail_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_fail_text;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_dialog_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_dialog_text;

        public static final int IDS_plugin_check_more = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_check_more;
    }
}
