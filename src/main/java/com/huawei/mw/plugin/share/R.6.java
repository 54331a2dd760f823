package com.huawei.mw.plugin.share;

public final class R {
    // CHECKSTYLE:OFF
    /**
     * 定义所有的string id
     */
    public static final class string {

        public static final int IDS_plugin_dignose_hilink_set_loc_sub_router_name =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_sub_router_name;

        public static final int IDS_plugin_dignose_hilink_setup_auto_conn_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_auto_conn_tips;

        public static final int IDS_plugin_dignose_hilink_setup_continue =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue;

        public static final int IDS_plugin_dignose_hilink_setup_continue_sub_router_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue_sub_router_new;

        public static final int IDS_plugin_dignose_hilink_setup_finish =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_finish;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account;

        public static final int IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_1;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_2 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_2;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_title;

        public static final int IDS_plugin_disconnect_to_choose_wifi_current_wifi =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_current_wifi;

        public static final int IDS_plugin_disconnect_to_choose_wifi_error_wifi =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_error_wifi;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_first =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_first;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_second;

        public static final int IDS_plugin_firstguide_userexperince = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_firstguide_userexperince;

        public static final int IDS_plugin_everybody_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_everybody_use;

        public static final int IDS_plugin_double_mode_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mode_setting;

        public static final int IDS_plugin_double_dual_Setting_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_Setting_title;

        public static final int IDS_plugin_double_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_tip;

        public static final int IDS_plugin_double_current_rate =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_current_rate;

        public static final int IDS_plugin_double_mobile_traffic =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_traffic;

        public static final int IDS_plugin_double_broadband =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broadband;

        public static final int IDS_plugin_double_single_mode_manu =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_single_mode_manu;

        public static final int IDS_plugin_double_mobile_priority_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_priority_setting;

        public static final int IDS_plugin_double_priority_connection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_priority_connection;

        public static final int IDS_plugin_double_broad_priority_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority_setting;

        public static final int IDS_plugin_double_broad_priority =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority;

        public static final int IDS_plugin_double_auto_switch =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_switch;

        public static final int IDS_plugin_double_auto_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_tip;

        public static final int IDS_plugin_double_manu_setting_apn =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manu_setting_apn;

        public static final int IDS_plugin_double_traffic_priority =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_traffic_priority;

        public static final int IDS_plugin_double_double_mode_smart =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_double_mode_smart;

        public static final int IDS_plugin_double_dual_pass =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_pass;

        public static final int IDS_plugin_double_dual_error =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_error;

        public static final int IDS_plugin_double_my_apn =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_my_apn;

        public static final int IDS_plugin_double_manager_apn =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manager_apn;

        public static final int IDS_plugin_double_bind_count_max =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_bind_count_max;

        public static final int IDS_plugin_double_apn_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_apn_setting;

        public static final int IDS_plugin_double_wired_network_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_wired_network_setting;

        public static final int IDS_plugin_double_mobile_network_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_network_setting;

        public static final int IDS_plugin_examine_inspection_result_share =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share;

        public static final int IDS_plugin_examine_inspection_result_score =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_score;

        public static final int IDS_plugin_examine_inspection_result_share_word =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share_word;

        public static final int IDS_plugin_examine_inspection_connect_internet =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_connect_internet;

        public static final int IDS_plugin_examine_inspection_wifichannal =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_wifichannal;

        public static final int IDS_plugin_examine_inspection_channal_bad1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_bad1;

        public static final int IDS_plugin_examine_inspection_channal_bad2 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_bad2;

        public static final int IDS_plugin_examine_inspection_optimizingChannal_bad =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal_bad;

        public static final int IDS_plugin_examine_inspection_optimizingChannal =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal;

        public static final int IDS_plugin_examine_inspection_channal_ok =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_ok;

        public static final int IDS_plugin_examine_inspection_channal_best =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_best;

        public static final int IDS_plugin_examine_inspection_PING =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_PING;

        public static final int IDS_plugin_examine_inspection_HTTP =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_HTTP;

        public static final int IDS_plugin_examine_inspection_DNS =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_DNS;

        public static final int IDS_plugin_examine_inspection_netconnection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_netconnection;

        public static final int IDS_plugin_examine_inspection_changepw =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_changepw;

        public static final int IDS_plugin_examine_inspection_pw_1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_1;

        public static final int IDS_plugin_examine_inspection_pw_0 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_0;

        public static final int IDS_plugin_examine_inspection_button_optimze =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_optimze;

        public static final int IDS_plugin_examine_inspection_button_clear =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_clear;

        public static final int IDS_plugin_examine_inspection_optimize =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimize;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_bad =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_bad;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_ok =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_ok;

        public static final int IDS_plugin_examine_optimizing_firewall =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_firewall;

        public static final int IDS_plugin_examine_share_manual_optimize =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_manual_optimize;

        public static final int IDS_plugin_examine_optimizing_router_version =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_router_version;

        public static final int IDS_plugin_examine_firm_reboot_dialog_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_reboot_dialog_title;

        public static final int IDS_plugin_examine_firm_update_dialog_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_dialog_title;

        public static final int IDS_plugin_examine_firm_update_downloading_dialog_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_downloading_dialog_msg;

        public static final int IDS_plugin_examine_inspection_fireware_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_err;

        public static final int IDS_plugin_examine_inspection_fireware_isnew =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_isnew;

        public static final int IDS_plugin_examine_inspection_firmwall =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_firmwall;

        public static final int IDS_plugin_examine_same_aswifi_pasword =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_same_aswifi_pasword;

        public static final int IDS_plugin_examine_remote_note =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_remote_note;

        public static final int IDS_plugin_examine_share_fail_takescreen_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_fail_takescreen_fail;

        public static final int IDS_plugin_examine_share_result_2 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_result_2;

        public static final int IDS_plugin_examine_inspection_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_success;

        public static final int IDS_plugin_examine_inspection_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fail;

        public static final int IDS_plugin_examine_host_rate =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_host_rate;

        public static final int IDS_plugin_examine_inspection_2G_wifipwd =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2G_wifipwd;

        public static final int IDS_plugin_examine_inspection_2g_noopen =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2g_noopen;

        public static final int IDS_plugin_examine_inspection_2g_noopen_nooptimize =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2g_noopen_nooptimize;

        public static final int IDS_plugin_examine_inspection_5G_wifipwd =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_5G_wifipwd;

        public static final int IDS_plugin_examine_inspection_disk =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_disk;

        public static final int IDS_plugin_examine_internet_connect_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connect_success;

        public static final int IDS_plugin_examine_internet_connected =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connected;

        public static final int IDS_plugin_examine_login_pasword =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword;

        public static final int IDS_plugin_examine_login_pasword_this_router =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword_this_router;

        public static final int IDS_plugin_examine_password_safe =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_password_safe;

        public static final int IDS_plugin_examine_storage_size_lable =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_storage_size_lable;

        public static final int IDS_plugin_download_wps_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_title;

        public static final int IDS_plugin_download_wps_waiting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_waiting;

        public static final int IDS_plugin_download_download_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_download_failed;

        public static final int IDS_plugin_download_wps_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_tip;

        public static final int IDS_plugin_feedback_net_not_connect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_net_not_connect;

        public static final int IDS_plugin_feedback_submit_onprogress =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_submit_onprogress;

        public static final int IDS_plugin_game_accelerate_speed_bad =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_bad;

        public static final int IDS_plugin_game_accelerate_speed_excellent =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_excellent;

        public static final int IDS_plugin_game_accelerate_speed_good =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_good;

        public static final int IDS_plugin_game_accelerate_close_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_close_fail;

        public static final int IDS_plugin_game_accelerate_open_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_open_fail;

        public static final int IDS_plugin_green_chanel_open_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_open_fail;

        public static final int IDS_plugin_green_chanel_close_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_fail;

        public static final int IDS_plugin_green_chanel_close_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device;

        public static final int IDS_plugin_green_chanel_no_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_no_device;

        public static final int IDS_plugin_green_chanel_add_no_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no_device;

        public static final int IDS_plugin_green_chanel_close_device_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device_tips;

        public static final int IDS_plugin_green_chanel_nonsupport_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_tips;

        public static final int IDS_plugin_green_chanel_nonsupport_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_device;

        public static final int IDS_plugin_green_chanel_add_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_success;

        public static final int IDS_plugin_green_chanel_add_no =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no;

        public static final int IDS_plugin_green_chanel_add_all_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_all_device;

        public static final int IDS_plugin_green_chanel_quit_device_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_quit_device_tips;

        public static final int IDS_plugin_green_chanel_allow_join_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_allow_join_device;

        public static final int IDS_plugin_green_chanel_joined_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_joined_device;

        public static final int IDS_plugin_green_chanel_improve_stability_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_improve_stability_tips;

        public static final int IDS_plugin_examine_about_box_version =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_about_box_version;

        public static final int IDS_plugin_guest_network_not_reboot =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_not_reboot;

        public static final int IDS_plugin_guest_network_time_1d_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_1d_new;

        public static final int IDS_plugin_guest_network_speedlimit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit;

        public static final int IDS_plugin_guest_network_speedlimit_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_tips;

        public static final int IDS_plugin_guest_network_speedlimit_down_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_down_tips;

        public static final int IDS_plugin_guest_network_24G_not_available =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_24G_not_available;

        public static final int IDS_plugin_guest_network_5G_not_available =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5G_not_available;

        public static final int IDS_plugin_guest_network_open_radio =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_open_radio;

        public static final int IDS_plugin_guest_network_multi_ssidStatus_message =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_multi_ssidStatus_message;

        public static final int IDS_plugin_guest_network_duration =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_duration;

        public static final int IDS_plugin_guest_network_5g_message =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5g_message;

        public static final int IDS_plugin_extender_roam_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_title;

        public static final int IDS_plugin_extender_roam_detail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_detail;

        public static final int IDS_plugin_first_guide_http_status_error_wan_lan =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error_wan_lan;

        public static final int IDS_plugin_first_guide_http_status_error =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error;

        public static final int IDS_plugin_first_guide_unknown_mac =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac;

        public static final int IDS_plugin_first_guide_unknown_mac_wan_lan =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac_wan_lan;
    }
    // CHECKSTYLE:ON
}
