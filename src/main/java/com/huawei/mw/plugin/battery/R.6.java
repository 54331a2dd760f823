package com.huawei.mw.plugin.battery;

public final class R {
    
    public final static class string {
        public final static int IDS_mbb_plugin_internet_security_power_on        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_power_on;
        public final static int IDS_mbb_plugin_internet_security_virus_download        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_virus_download;
        public final static int IDS_mbb_plugin_internet_security_malicious_interception        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_malicious_interception;
        public final static int IDS_mbb_plugin_internet_security_item_times        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_item_times;
        public final static int IDS_mbb_plugin_internet_security_tip        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip;
        public final static int IDS_mbb_plugin_internet_security_tip_click        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip_click;
        public final static int IDS_mbb_plugin_internet_security_instruction_title        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_title;
        public final static int IDS_mbb_plugin_internet_security_instruction_content1        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content1;
        public final static int IDS_mbb_plugin_internet_security_instruction_content2        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content2;
        public final static int IDS_mbb_plugin_internet_security_instruction_content3        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content3;
        public final static int IDS_mbb_plugin_internet_security_instruction_content4        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content4;
        public final static int IDS_mbb_plugin_internet_security_instruction_content5        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content5;
        public final static int IDS_mbb_plugin_internet_security_instruction_next        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_next;
        public final static int IDS_mbb_plugin_main_clear_flow        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_clear_flow;
        public final static int IDS_mbb_plugin_main_accelerate_play_now         = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_accelerate_play_now;
        public final static int IDS_mbb_plugin_more_apps_router_more_application        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_router_more_application;
        public final static int IDS_mbb_plugin_more_apps_unstable_function        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_unstable_function;
        public final static int IDS_mbb_plugin_moresetting_wlan_qrcode        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode;
        public final static int IDS_mbb_plugin_moresetting_wlan_qrcode_tip        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_tip;
        public final static int IDS_mbb_plugin_moresetting_wlan_qrcode_error        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_error;
        public final static int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;
        public final static int IDS_mbb_plugin_mac_filter_filter_method        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_method;
        public final static int IDS_mbb_plugin_mac_filter_method_allow        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_method_allow;
        public final static int IDS_mbb_plugin_mac_filter_filter_list        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_list;
        public final static int IDS_mbb_plugin_mac_filter_title        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_title;
        public final static int IDS_mbb_plugin_onekey_diagnose_tips        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tips;
        public final static int IDS_mbb_plugin_onekey_diagnose_ethernet_exception            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_exception;
        public final static int IDS_mbb_plugin_onekey_diagnose_tip_apn_null        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_null;
        public final static int IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter;
        public final static int IDS_mbb_plugin_onekey_diagnose_tip_roaming        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_roaming;
        public final static int IDS_mbb_plugin_onekey_diagnose_tip_arrears        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_arrears;
        public final static int IDS_mbb_plugin_onekey_diagnose_tip_manual_dial        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_manual_dial;
        public final static int IDS_mbb_plugin_onekey_diagnose_tip_set_auto        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_set_auto;
        public final static int IDS_mbb_plugin_onekey_diagnose_tip_change_location        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_change_location;
        public final static int IDS_mbb_plugin_onekey_diagnose_tip_restart        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_restart;
        public final static int IDS_mbb_plugin_onekey_diagnose_operator        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_operator;
        public final static int IDS_mbb_plugin_onekey_diagnose_unknown_info        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_unknown_info;
        public final static int IDS_mbb_plugin_performance_smart_mode        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_smart_mode;
        public final static int IDS_mbb_plugin_performance_high_mode_tips        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_high_mode_tips;
        public final static int IDS_mbb_plugin_performance_setting_title         = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_setting_title;
        public final static int IDS_mbb_plugin_performance_mimo_setting_title         = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_mimo_setting_title;
        public final static int IDS_mbb_plugin_performance_mimo_setting_tips          = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_mimo_setting_tips;
        public final static int IDS_mbb_plugin_multiplexing_title                          = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_title;
        public final static int IDS_mbb_plugin_multiplexing_wifi_restart_tips              = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_wifi_restart_tips;
        public final static int IDS_mbb_plugin_multiplexing_function_switch_lable          = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_lable;
        public final static int IDS_mbb_plugin_multiplexing_function_switch_close_description
                                                                                           = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_close_description;
        public final static int IDS_mbb_plugin_multiplexing_connecting_tip                 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connecting_tip;
        public final static int IDS_mbb_plugin_multiplexing_connect_master_device_tip      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_master_device_tip;
        public final static int IDS_mbb_plugin_multiplexing_net_error_tip                  = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_net_error_tip;
        public final static int IDS_mbb_plugin_multiplexing_connect_time_out_tip           = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_time_out_tip;
        public final static int IDS_mbb_plugin_multiplexing_function_switch                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch;
        public final static int IDS_mbb_plugin_multiplexing_mobile_wifi                    = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_mobile_wifi;
        public final static int IDS_mbb_plugin_multiplexing_list_of_available_masters      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_available_masters;
        public final static int IDS_mbb_plugin_multiplexing_terminal_equipment             = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_terminal_equipment;
        public final static int IDS_mbb_plugin_multiplexing_list_of_slave_device           = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_slave_device;
        public final static int IDS_mbb_plugin_multiplexing_e5_equipment                   = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_e5_equipment;
        public final static int IDS_mbb_plugin_multiplexing_slave_device_networking_success= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_networking_success;
        public final static int IDS_mbb_plugin_multiplexing_master_device_networking_success= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_networking_success;
        public final static int IDS_mbb_plugin_multiplexing_master_device_not_network      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_not_network;
        public final static int IDS_mbb_plugin_multiplexing_slave_device_not_network        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_not_network;
        public final static int IDS_mbb_plugin_multiplexing_master_device_switch            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch;
        public final static int IDS_mbb_plugin_multiplexing_master_device_switch_tip        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch_tip;
        public final static int IDS_mbb_plugin_multiplexing_slave_device_switch            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch;
        public final static int IDS_mbb_plugin_multiplexing_slave_device_switch_tip     = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_tip;
        public final static int IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips;
        public final static int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;
        public final static int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;
        public final static int IDS_mbb_plugin_multiplexing_steps_for_usage_title                     = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage_title;
        public final static int IDS_mbb_plugin_multiplexing_steps_for_usage                     = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage;
        public final static int IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title       = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title;
        public final static int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six;
        public final static int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five     = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five;
        public final static int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four     = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four;
        public final static int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three    = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three;
        public final static int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two;
        public final static int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one;
        public final static int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five       = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five;
        public final static int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four       = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four;
        public final static int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three;
        public final static int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two;
        public final static int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one;
        public final static int IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four;

        public final static int IDS_mbb_plugin_pin_mismatch_hint            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_pin_mismatch_hint;
        public final static int IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode;
        public final static int IDS_mbb_plugin_outdoor_antenna_install_pole_mode            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_pole_mode;
        public final static int IDS_mbb_plugin_outdoor_antenna_error_negative_message       = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_negative_message;
        public final static int IDS_mbb_plugin_outdoor_antenna_error_notice                 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_notice;
        public final static int IDS_mbb_plugin_one_key_check_result_abnormal       = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;
        public final static int IDS_mbb_plugin_one_key_check_result_user           = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;
        public final static int IDS_mbb_plugin_one_key_check_result_open_firewall  = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;
        public final static int IDS_mbb_plugin_one_key_check_result_wlan_mode_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor;
        public final static int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;
        public final static int IDS_mbb_plugin_one_key_check_result_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;
        public final static int IDS_mbb_plugin_one_key_check_result_wifi_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;
        public final static int IDS_mbb_plugin_one_key_check_optimizing        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;
        public final static int IDS_mbb_plugin_one_key_check_firewall          = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;
        public final static int IDS_mbb_plugin_one_key_check_wifi_quality      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_quality;
        public final static int IDS_mbb_plugin_one_key_check_update            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_update;
        public final static int IDS_mbb_plugin_one_key_check_wifi_stretch      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_stretch;

        public final static int IDS_mbb_plugin_one_key_check_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_manual_optimize;
        public final static int IDS_mbb_plugin_one_key_check_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize;
        public final static int IDS_mbb_plugin_one_key_check_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;
        public final static int IDS_mbb_plugin_one_key_check_fail          = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;
        public final static int IDS_mbb_plugin_onekey_diagnose_sim_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_sim_operator;
        public final static int IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip
                                                                            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip;
        public final static int IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip
                                                                            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip;
        public final static int IDS_mbb_plugin_onekey_diagnose_ethernet_normal
                                                                            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_normal;
        public final static int IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal
                                                                            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal;

        public final static int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips;
        public final static int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips;
        public final static int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;
        public final static int IDS_mbb_plugin_no_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_tips;
        public final static int IDS_mbb_plugin_login_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_tips;
        public final static int IDS_mbb_plugin_middle_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_tips;
    }
}
