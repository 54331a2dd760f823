package com.huawei.hilinkcomp.common.entity;

// String resource ids that mirror identifiers from the hilink API resource class.
public final class R {

    public static final class string {
        public static final int IDS_plugin_examine_inspection_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_success;

        public static final int IDS_plugin_examine_share_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_manual_optimize;

        public static final int IDS_plugin_examine_internet_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connect_success;

        public static final int IDS_plugin_examine_optimizing_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_firewall;

        public static final int IDS_plugin_examine_optimizing_router_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_router_version;

        public static final int IDS_plugin_examine_inspection_firmwall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_firmwall;

        public static final int IDS_plugin_examine_inspection_pw_0 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_0;

        public static final int IDS_plugin_examine_inspection_result_share_word = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share_word;

        public static final int IDS_plugin_examine_internet_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connected;

        public static final int IDS_plugin_examine_inspection_fireware_isnew = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_isnew;

        public static final int IDS_plugin_examine_inspection_pw_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_1;

        public static final int IDS_plugin_examine_storage_size_lable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_storage_size_lable;

        public static final int IDS_plugin_examine_inspection_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fail;

        public static final int IDS_plugin_examine_password_safe = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_password_safe;

        public static final int IDS_plugin_examine_inspection_netconnection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_netconnection;

        public static final int IDS_plugin_examine_inspection_wifichannal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_wifichannal;

        public static final int IDS_plugin_examine_inspection_disk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_disk;

        public static final int IDS_plugin_examine_inspection_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimize;

        public static final int IDS_plugin_examine_inspection_fireware_err = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_err;

        public static final int IDS_plugin_examine_inspection_result_share = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share;

        public static final int IDS_plugin_examine_inspection_result_score = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_score;

        public static final int IDS_plugin_examine_login_pasword = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword;

        public static final int IDS_plugin_examine_share_fail_takescreen_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_fail_takescreen_fail;

        public static final int IDS_plugin_examine_inspection_optimizingChannal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_ok;

        public static final int IDS_plugin_examine_login_pasword_this_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword_this_router;

        public static final int IDS_plugin_examine_same_aswifi_pasword = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_same_aswifi_pasword;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_bad;

        public static final int IDS_plugin_examine_inspection_optimizingChannal_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal_bad;

        public static final int IDS_plugin_examine_share_result_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_result_2;

        public static final int IDS_plugin_examine_remote_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_remote_note;

        public static final int IDS_plugin_feedback_submit_onprogress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_submit_onprogress;

        public static final int IDS_plugin_feedback_net_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_net_not_connect;

        public static final int IDS_plugin_first_guide_unknown_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac;

        public static final int IDS_plugin_first_guide_unknown_mac_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac_wan_lan;

        public static final int IDS_plugin_first_guide_http_status_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error;

        public static final int IDS_plugin_first_guide_http_status_error_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error_wan_lan;

        public static final int IDS_plugin_firstguide_userexperince = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_firstguide_userexperince;

        public static final int IDS_plugin_guide_mbb_new_config = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_new_config;

        public static final int IDS_plugin_guide_mbb_modify_config = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_modify_config;

        public static final int IDS_plugin_guide_mbb_save_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_save_wifi_setting;

        public static final int IDS_plugin_guide_mbb_connect_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_connect_wifi_tip;

        public static final int IDS_plugin_guide_mbb_restart_wifi_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_restart_wifi_str;

        public static final int IDS_plugin_guide_mbb_start_config_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_start_config_guide;

        public static final int IDS_plugin_guide_mbb_connect_cradle_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_connect_cradle_type;

        public static final int IDS_plugin_guide_mbb_config_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_config_successful;

        public static final int IDS_plugin_guide_mbb_dynamic_ip_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_dynamic_ip_cradle;

        public static final int IDS_plugin_guide_mbb_pppoe_dynamic_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_pppoe_dynamic_cradle;

        public static final int IDS_plugin_guide_mbb_best_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_best_cradle_tip;

        public static final int IDS_plugin_guide_mbb_mix_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_mix_cradle_tip;

        public static final int IDS_plugin_guide_mbb_pppoe_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_pppoe_cradle;

        public static final int IDS_plugin_guide_mbb_lan_only_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_lan_only_cradle;

        public static final int IDS_plugin_guide_mbb_offline_config_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_offline_config_tip;

        public static final int IDS_plugin_guide_mbb_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_restart_device;

        public static final int IDS_plugin_guide_mbb_continue_configure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_continue_configure;

        public static final int IDS_plugin_guide_mbb_unlock_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_unlock_tip;

        public static final int IDS_plugin_guide_mbb_insert_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_insert_sim_card;

        public static final int IDS_plugin_guide_mbb_no_sim_and_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_no_sim_and_line;

        public static final int IDS_plugin_guide_mbb_insert_sim_or_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_insert_sim_or_line;

        public static final int IDS_plugin_guide_mbb_mobile_net_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_mobile_net_tip;

        public static final int IDS_plugin_guide_mbb_auto_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_cradle;

        public static final int IDS_plugin_guide_mbb_auto_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_cradle_tip;

        public static final int IDS_plugin_guide_mbb_website_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_website_address;

        public static final int IDS_plugin_guide_mbb_input_website_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_website_address;

        public static final int IDS_plugin_guide_mbb_welcome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_welcome;

        public static final int IDS_plugin_guide_mbb_same_as_wifi_pwd_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_same_as_wifi_pwd_tip;

        public static final int IDS_plugin_guide_mbb_input_broadband_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_broadband_ip;

        public static final int IDS_plugin_guide_mbb_input_subnet_mask = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_subnet_mask;

        public static final int IDS_plugin_guide_mbb_default_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_default_gateway;

        public static final int IDS_plugin_guide_mbb_input_default_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_default_gateway;

        public static final int IDS_plugin_guide_mbb_dns_sever = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_dns_sever;

        public static final int IDS_plugin_guide_mbb_input_dns_server = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_dns_server;

        public static final int IDS_plugin_guide_mbb_input_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_invalid;

        public static final int IDS_plugin_guide_mbb_ipgateway_err = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_ipgateway_err;

        public static final int IDS_plugin_guide_mbb_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_upgrade_close_tip;

        public static final int IDS_plugin_guide_no_open_auto_update_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_tip_new;

        public static final int IDS_plugin_guide_no_open_auto_update_tip_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_tip_mbb;

        public static final int IDS_plugin_guide_auto_update_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_update_router;

        public static final int IDS_plugin_guide_auto_update_router_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_update_router_new;

        public static final int IDS_plugin_guide_auto_upgrade_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_upgrade_tip1;

        public static final int IDS_plugin_guide_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_upgrade_tip;

        public static final int IDS_plugin_guide_connect_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_connect_error;

        public static final int IDS_plugin_guide_internet_conn_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_internet_conn_failed;

        public static final int IDS_plugin_guide_mbb_auto_upgrade_overseas_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_upgrade_overseas_tip;

        public static final int IDS_plugin_guide_mbb_auto_upgrade_e5_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_upgrade_e5_tip;

        public static final int IDS_plugin_green_chanel_allow_join_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_allow_join_device;

        public static final int IDS_plugin_green_chanel_joined_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_joined_device;

        public static final int IDS_plugin_green_chanel_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_fail;

        public static final int IDS_plugin_green_chanel_add_all_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_all_device;

        public static final int IDS_plugin_green_chanel_close_device_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device_tips;

        public static final int IDS_plugin_green_chanel_close_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device;

        public static final int IDS_plugin_green_chanel_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_open_fail;

        public static final int IDS_plugin_green_chanel_quit_device_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_quit_device_tips;

        public static final int IDS_plugin_green_chanel_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_no_device;

        public static final int IDS_plugin_green_chanel_add_no = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no;

        public static final int IDS_plugin_green_chanel_add_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no_device;

        public static final int IDS_plugin_green_chanel_nonsupport_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_device;

        public static final int IDS_plugin_green_chanel_add_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_success;

        public static final int IDS_plugin_green_chanel_improve_stability_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_improve_stability_tips;

        public static final int IDS_plugin_extender_roam_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_title;

        public static final int IDS_plugin_extender_roam_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_detail;

        public static final int IDS_plugin_green_chanel_nonsupport_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_tips;

        public static final int IDS_plugin_game_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_close_fail;

        public static final int IDS_plugin_game_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_open_fail;

        public static final int IDS_plugin_game_accelerate_speed_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_excellent;

        public static final int IDS_plugin_game_accelerate_speed_good = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_good;

        public static final int IDS_plugin_game_accelerate_speed_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_bad;

        public static final int IDS_plugin_guest_network_time_forever = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_forever;

        public static final int IDS_plugin_guest_network_time_4h_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_4h_new;

        public static final int IDS_plugin_guest_network_time_1d_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_1d_new;

        public static final int IDS_plugin_guest_network_wifi_offload_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_wifi_offload_message;

        public static final int IDS_plugin_guest_network_5g_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5g_message;

        public static final int IDS_plugin_guest_network_multi_ssidStatus_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_multi_ssidStatus_message;

        public static final int IDS_plugin_guest_network_24G_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_24G_not_available;

        public static final int IDS_plugin_guest_network_5G_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5G_not_available;

        public static final int IDS_plugin_guest_network_speedlimit_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_tips;

        public static final int IDS_plugin_guest_network_speedlimit_down_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_down_tips;

        public static final int IDS_plugin_guest_network_speedlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit;

        public static final int IDS_plugin_guest_network_duration = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_duration;

        public static final int IDS_plugin_guest_network_not_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_not_reboot;

        public static final int IDS_plugin_guest_network_open_radio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_open_radio;

        public static final int IDS_plugin_guestnetwork_rest_time_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_second;

        public static final int IDS_plugin_guestnetwork_add_thrity_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_add_thrity_minutes;

        public static final int IDS_plugin_guestnetwork_add_thrity_minutes_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_add_thrity_minutes_new;

        public static final int IDS_plugin_guestnetwork_rest_time_day_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_day_time;

        public static final int IDS_plugin_guestnetwork_rest_time_hour_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_hour_time;

        public static final int IDS_plugin_guestnetwork_rest_time_minute_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_minute_time;

        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_day;

        public static final int IDS_plugin_guestnetwork_rest_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time;

        public static final int IDS_plugin_guestnetwork_user_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_user_count;

    }
}
