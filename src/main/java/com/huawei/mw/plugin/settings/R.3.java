package com.huawei.mw.plugin.settings;

public final class R {
    /**
     * string class
     */
    public static final class string {
        public static final int IDS_mbb_plugin_multiplexing_master_device_switch =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch;


        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch;


        public static final int IDS_mbb_plugin_multiplexing_function_switch_close_description =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_close_description;


        public static final int IDS_mbb_plugin_multiplexing_master_device_switch_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch_tip;


        public static final int IDS_mbb_plugin_multiplexing_slave_device_networking_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_networking_success;


        public static final int IDS_mbb_plugin_multiplexing_master_device_networking_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_networking_success;


        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_tip;


        public static final int IDS_mbb_plugin_multiplexing_master_device_not_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_not_network;


        public static final int IDS_mbb_plugin_multiplexing_slave_device_not_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_not_network;


        public static final int IDS_mbb_plugin_multiplexing_function_switch =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch;


        public static final int IDS_mbb_plugin_multiplexing_function_switch_lable =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_lable;


        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage_title;


        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage;


        public static final int IDS_mbb_plugin_multiplexing_list_of_available_masters =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_available_masters;


        public static final int IDS_mbb_plugin_multiplexing_wifi_restart_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_wifi_restart_tips;


        public static final int IDS_mbb_plugin_multiplexing_net_error_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_net_error_tip;


        public static final int IDS_mbb_plugin_multiplexing_connecting_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connecting_tip;


        public static final int IDS_mbb_plugin_multiplexing_connect_time_out_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_time_out_tip;


        public static final int IDS_mbb_plugin_multiplexing_connect_master_device_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_master_device_tip;


        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips;


        public static final int IDS_mbb_plugin_multiplexing_list_of_slave_device =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_slave_device;


        public static final int IDS_mbb_plugin_multiplexing_terminal_equipment =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_terminal_equipment;


        public static final int IDS_mbb_plugin_multiplexing_e5_equipment =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_e5_equipment;


        public static final int IDS_mbb_plugin_multiplexing_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_title;


        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;


        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;


        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;


        public static final int IDS_mbb_plugin_multiplexing_mobile_wifi =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_mobile_wifi;


        public static final int IDS_mbb_plugin_home_speedrate_mobile_download =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_download;


        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;


        public static final int IDS_mbb_plugin_mac_filter_method_allow =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_method_allow;


        public static final int IDS_mbb_plugin_mac_filter_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_title;


        public static final int IDS_mbb_plugin_mac_filter_filter_method =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_method;


        public static final int IDS_mbb_plugin_mac_filter_filter_list =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_list;


        public static final int IDS_mbb_plugin_internet_security =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security;


        public static final int IDS_mbb_plugin_internet_security_instruction_content1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content1;


        public static final int IDS_mbb_plugin_internet_security_instruction_content2 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content2;


        public static final int IDS_mbb_plugin_internet_security_instruction_content3 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content3;


        public static final int IDS_mbb_plugin_internet_security_instruction_content4 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content4;


        public static final int IDS_mbb_plugin_internet_security_instruction_content5 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content5;


        public static final int IDS_mbb_plugin_internet_security_instruction_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_title;


        public static final int IDS_mbb_plugin_internet_security_instruction_next =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_next;


        public static final int IDS_mbb_plugin_internet_security_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip;


        public static final int IDS_mbb_plugin_internet_security_tip_click =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip_click;


        public static final int IDS_mbb_plugin_internet_security_block_times =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;


        public static final int IDS_mbb_plugin_internet_security_blocked_times =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;


        public static final int IDS_mbb_plugin_internet_security_item_times =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_item_times;


        public static final int IDS_mbb_plugin_internet_security_virus_download =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_virus_download;


        public static final int IDS_mbb_plugin_internet_security_fake_site =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;


        public static final int IDS_mbb_plugin_internet_security_illegal =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_illegal;


        public static final int IDS_mbb_plugin_internet_security_fake_busyness =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;


        public static final int IDS_mbb_plugin_internet_security_cheat_obtain =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;


        public static final int IDS_mbb_plugin_internet_security_malicious_interception =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_malicious_interception;


        public static final int IDS_mbb_plugin_main_clear_flow =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_clear_flow;


        public static final int IDS_mbb_plugin_internet_security_power_on =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_power_on;


        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_tips;


        public static final int IDS_mbb_plugin_login_complexity_cipher_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_tips;


        public static final int IDS_mbb_plugin_no_complexity_cipher_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_tips;


        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;


        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips;


        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips;


        public static final int IDS_mbb_plugin_main_accelerate_play_now =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_accelerate_play_now;


        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode;


        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_tip;


        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;


        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_error;


        public static final int IDS_mbb_plugin_outdoor_antenna_install_pole_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_pole_mode;


        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one;


        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two;


        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three;


        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four;


        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five;


        public static final int IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode;


        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four;


        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one;


        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four;


        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five;


        public static final int IDS_mbb_plugin_one_key_check_wifi_stretch =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_stretch;


        public static final int IDS_mbb_plugin_one_key_check_wifi_quality =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_quality;


        public static final int IDS_mbb_plugin_one_key_check_firewall =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;


        public static final int IDS_mbb_plugin_one_key_check_update =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_update;


        public static final int IDS_mbb_plugin_one_key_check_optimize =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize;


        public static final int IDS_mbb_plugin_one_key_check_manual_optimize =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_manual_optimize;


        public static final int IDS_mbb_plugin_outdoor_antenna_error_notice =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_notice;


        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title;


        public static final int IDS_mbb_plugin_outdoor_antenna_error_negative_message =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_negative_message;


        public static final int IDS_mbb_plugin_more_apps_unstable_function =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_unstable_function;


        public static final int IDS_mbb_plugin_more_apps_router_more_application =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_router_more_application;


        public static final int IDS_mbb_plugin_one_key_check_optimize_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;


        public static final int IDS_mbb_plugin_one_key_check_optimizing =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;


        public static final int IDS_mbb_plugin_one_key_check_result_update =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;


        public static final int IDS_mbb_plugin_one_key_check_result_abnormal =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;


        public static final int IDS_mbb_plugin_one_key_check_result_open_firewall =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;


        public static final int IDS_mbb_plugin_one_key_check_result_user =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;


        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;


        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_poor =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor;


        public static final int IDS_mbb_plugin_one_key_check_result_wifi_close =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;


        public static final int IDS_mbb_plugin_one_key_check_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;


        public static final int IDS_mbb_plugin_onekey_diagnose_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tips;


        public static final int IDS_mbb_plugin_onekey_diagnose_operator =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_operator;


        public static final int IDS_mbb_plugin_onekey_diagnose_sim_operator =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_sim_operator;


        public static final int IDS_mbb_plugin_onekey_diagnose_unknown_info =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_unknown_info;


        public static final int IDS_mbb_plugin_onekey_diagnose_tip_restart =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_restart;


        public static final int IDS_mbb_plugin_onekey_diagnose_tip_change_location =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_change_location;


        public static final int IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip;


        public static final int IDS_mbb_plugin_onekey_diagnose_tip_set_auto =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_set_auto;


        public static final int IDS_mbb_plugin_onekey_diagnose_tip_manual_dial =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_manual_dial;


        public static final int IDS_mbb_plugin_onekey_diagnose_tip_roaming =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_roaming;


        public static final int IDS_mbb_plugin_onekey_diagnose_tip_arrears =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_arrears;


        public static final int IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip;


        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter;


        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_null;


        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_exception =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_exception;


        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal;


        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_normal =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_normal;
    }
}
