package com.huawei.hilinkcomp.common.entity;

public final class R {

    /**
     * String Constants
     */
    public static final class string {
        public static final int IDS_plugin_connected_multi_link = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_multi_link;

        public static final int IDS_plugin_connected_user_style_better = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_better;

        public static final int IDS_plugin_connected_user_style_guest_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_guest_wifi;

        public static final int IDS_plugin_connected_user_style_plc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_plc;

        public static final int IDS_plugin_connected_user_style_small = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_small;

        public static final int IDS_plugin_connected_user_style_wire = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_wire;

        public static final int IDS_plugin_connected_user_time_just_before = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_time_just_before;

        public static final int IDS_plugin_dc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dc_access;

        public static final int IDS_plugin_download_download_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_download_failed;

        public static final int IDS_plugin_download_wps_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_title;

        public static final int IDS_plugin_download_wps_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_tip;

        public static final int IDS_plugin_download_wps_waiting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_waiting;

        public static final int IDS_plugin_diagnose_completed_game_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip1;

        public static final int IDS_plugin_diagnose_completed_game_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip2;

        public static final int IDS_plugin_diagnose_completed_game_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip3;

        public static final int IDS_plugin_diagnose_completed_game_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip;

        public static final int IDS_plugin_dignose_hilink_scan_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again;

        public static final int IDS_plugin_dignose_hilink_scan_again_check_loc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again_check_loc;

        public static final int IDS_plugin_dignose_hilink_scan_add_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_add_network_timeout;

        public static final int IDS_plugin_dignose_hilink_scan_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_count;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip1;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip3;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip4;

        public static final int IDS_plugin_dignose_hilink_scan_image_layout_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_image_layout_tip;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_continue;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_back;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title3;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description2;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router_1;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router_title;

        public static final int IDS_plugin_dignose_hilink_set_loc_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_ok;

        public static final int IDS_plugin_dignose_hilink_set_loc_sub_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_sub_router_name;

        public static final int IDS_plugin_dignose_hilink_scan_distance_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_distance_far_ok;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_far_ok;

        public static final int IDS_plugin_dignose_hilink_distance_far_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_distance_far_optimize;

        public static final int IDS_plugin_dignose_hilink_scan_over_distance_far = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_over_distance_far;

        public static final int IDS_plugin_dignose_hilink_scan_over_distance_suitable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_over_distance_suitable;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_title;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_1;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_2;

        public static final int IDS_plugin_dignose_hilink_master_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_master_router_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_tip_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail_1;

        public static final int IDS_plugin_dignose_hilink_scan_end = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_end;

        public static final int IDS_plugin_dignose_hilink_setup_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue;

        public static final int IDS_plugin_dignose_hilink_setup_continue_sub_router_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue_sub_router_new;

        public static final int IDS_plugin_dignose_hilink_setup_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_finish;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account;

        public static final int IDS_plugin_dignose_hilink_setup_auto_conn_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_auto_conn_tips;

        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip;

        public static final int IDS_plugin_double_auto_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_tip;

        public static final int IDS_plugin_dignose_hilink_completed_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip5;

        public static final int IDS_plugin_dignose_hilink_completed_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2_new;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description3;

        public static final int IDS_plugin_everybody_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_everybody_use;

        public static final int IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd;

        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_disconnect_name;

        public static final int IDS_plugin_double_current_rate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_current_rate;

        public static final int IDS_plugin_double_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broadband;

        public static final int IDS_plugin_double_mobile_traffic = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_traffic;

        public static final int IDS_plugin_double_broad_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority;

        public static final int IDS_plugin_double_traffic_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_traffic_priority;

        public static final int IDS_plugin_double_priority_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_priority_connection;

        public static final int IDS_plugin_double_broad_priority_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority_setting;

        public static final int IDS_plugin_double_mobile_priority_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_priority_setting;

        public static final int IDS_plugin_disconnect_to_choose_wifi_current_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_current_wifi;

        public static final int IDS_plugin_disconnect_to_choose_wifi_error_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_error_wifi;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_first;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_second;

        public static final int IDS_plugin_double_dual_Setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_Setting_title;

        public static final int IDS_plugin_double_single_mode_manu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_single_mode_manu;

        public static final int IDS_plugin_double_double_mode_smart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_double_mode_smart;

        public static final int IDS_plugin_double_dual_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_error;

        public static final int IDS_plugin_double_manu_setting_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manu_setting_apn;

        public static final int IDS_plugin_double_wired_network_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_wired_network_setting;

        public static final int IDS_plugin_double_mobile_network_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_network_setting;

        public static final int IDS_plugin_double_auto_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_switch;

        public static final int IDS_plugin_double_dual_pass = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_pass;

        public static final int IDS_plugin_double_mode_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mode_setting;

        public static final int IDS_plugin_double_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_tip;

        public static final int IDS_plugin_double_my_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_my_apn;

        public static final int IDS_plugin_double_manager_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manager_apn;

        public static final int IDS_plugin_double_apn_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_apn_setting;

        public static final int IDS_plugin_double_bind_count_max = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_bind_count_max;

        public static final int IDS_plugin_examine_about_box_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_about_box_version;

        public static final int IDS_plugin_examine_host_rate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_host_rate;

        public static final int IDS_plugin_examine_inspection_connect_internet = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_connect_internet;

        public static final int IDS_plugin_examine_inspection_PING = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_PING;

        public static final int IDS_plugin_examine_inspection_HTTP = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_HTTP;

        public static final int IDS_plugin_examine_inspection_DNS = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_DNS;

        public static final int IDS_plugin_examine_inspection_2G_wifipwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2G_wifipwd;

        public static final int IDS_plugin_examine_inspection_5G_wifipwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_5G_wifipwd;

        public static final int IDS_plugin_examine_inspection_channal_best = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_best;

        public static final int IDS_plugin_examine_inspection_channal_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_ok;

        public static final int IDS_plugin_examine_inspection_channal_bad1 = com.huawei.smarthome.hilinkapi.R
            .string.IDS_plugin_examine_inspection_channal_bad1;

        public static final int IDS_plugin_examine_inspection_channal_bad2 = com.huawei.smarthome.hilinkapi.R
            .string.IDS_plugin_examine_inspection_channal_bad2;

        public static final int IDS_plugin_examine_inspection_2g_noopen = com.huawei.smarthome.hilinkapi.R
            .string.IDS_plugin_examine_inspection_2g_noopen;

        public static final int IDS_plugin_examine_inspection_changepw = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_changepw;

        public static final int IDS_plugin_examine_inspection_button_optimze = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_optimze;

        public static final int IDS_plugin_examine_inspection_2g_noopen_nooptimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2g_noopen_nooptimize;

        public static final int IDS_plugin_examine_inspection_button_clear = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_clear;

        public static final int IDS_plugin_examine_firm_update_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_dialog_title;

        public static final int IDS_plugin_examine_firm_update_downloading_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_downloading_dialog_msg;

        public static final int IDS_plugin_examine_firm_reboot_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_reboot_dialog_title;

        public static final int IDS_plugin_devicelist_remote_state_outline = com.huawei.smarthome.hilinkapi.R
            .string.IDS_plugin_devicelist_remote_state_outline;

        public static final int IDS_plugin_devicelist_psw_login_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_psw_login_remind;

        public static final int IDS_plugin_devicelist_local_logining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_logining;

        public static final int IDS_plugin_devicelist_my_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_my_gateway;

        public static final int IDS_plugin_devicelist_local_auth_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_error;

        public static final int IDS_plugin_devicelist_local_auth_loginout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_loginout;

        public static final int IDS_plugin_devicelist_gateway_login_password = com.huawei.smarthome.hilinkapi.R
            .string.IDS_plugin_devicelist_gateway_login_password;
    }
}
