package com.huawei.hilinkcomp.common.lib;

public final class R {

    public static final class string {
        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;
        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_middle_complexity_cipher_tips;
        public static final int IDS_mbb_plugin_internet_security
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_internet_security;
        public static final int IDS_mbb_plugin_mac_filter_title
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_mac_filter_title;
        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode;
        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_error
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode_error;
        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_tip
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode_tip;
        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;
        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_high_complexity_cipher_exclude_tips;
        public static final int IDS_mbb_plugin_high_complexity_cipher_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_high_complexity_cipher_tips;
        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_no_complexity_cipher_exclude_tips;
        public static final int IDS_mbb_plugin_no_complexity_cipher_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_no_complexity_cipher_tips;
        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_login_complexity_cipher_exclude_tips;
        public static final int IDS_mbb_plugin_login_complexity_cipher_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_login_complexity_cipher_tips;
        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_install_step_five_tips;
        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_install_step_four_tips;
        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_install_step_three_tips;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_pole_install_step_one_tip;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_pole_install_step_two_tips;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_wall_install_step_one_tips;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_wall_install_step_two_tips;
        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_wall_step_five_tips;
        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_wall_step_one_tips;
        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_wall_step_three_tips;
        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_save_without_change_login_cipher;
        public static final int IDS_mbb_plugin_guide_signal_detection
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_signal_detection;
        public static final int IDS_mbb_plugin_guide_user_experience
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_user_experience;
        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg
                = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_wifi_band_2G_msg;
        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg
                = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_wifi_band_5G_msg;
        public static final int IDS_mbb_plugin_guide_wlan_not_open
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_wlan_not_open;
        public static final int IDS_mbb_plugin_guide_wlan_restarting
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_wlan_restarting;
        public static final int IDS_mbb_plugin_home_speedrate_broadband_download
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_home_speedrate_broadband_download;
        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_home_speedrate_broadband_upload;
        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_home_speedrate_dual_network_download;
        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_home_speedrate_dual_network_upload;
        public static final int IDS_mbb_plugin_home_speedrate_mobile_download
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_home_speedrate_mobile_download;
        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_home_speedrate_mobile_upload;
        public static final int IDS_mbb_plugin_more_apps_router_more_application
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_more_apps_router_more_application;
        public static final int IDS_mbb_plugin_more_apps_unstable_function
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_more_apps_unstable_function;
        public static final int IDS_mbb_plugin_main_accelerate_play_now
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_main_accelerate_play_now;
        public static final int IDS_mbb_plugin_main_clear_flow
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_main_clear_flow;
        public static final int IDS_mbb_plugin_multiplexing_connect_master_device_tip
           = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_connect_master_device_tip;
        public static final int IDS_mbb_plugin_multiplexing_connect_time_out_tip
           = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_connect_time_out_tip;
        public static final int IDS_mbb_plugin_multiplexing_connecting_tip
                 = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_connecting_tip;
        public static final int IDS_mbb_plugin_multiplexing_function_switch
           = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_function_switch;
        public static final int IDS_mbb_plugin_multiplexing_function_switch_lable
                 = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_function_switch_lable;
        public static final int IDS_mbb_plugin_multiplexing_function_switch_close_description
        = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_function_switch_close_description;
        public static final int IDS_mbb_plugin_multiplexing_list_of_available_masters
        = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_list_of_available_masters;
        public static final int IDS_mbb_plugin_multiplexing_list_of_slave_device
        = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_list_of_slave_device;
        public static final int IDS_mbb_plugin_multiplexing_master_device_networking_success
          = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_master_device_networking_success;
        public static final int IDS_mbb_plugin_multiplexing_master_device_not_network
      = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_master_device_not_network;
        public static final int IDS_mbb_plugin_multiplexing_master_device_switch
                 = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_master_device_switch;
        public static final int IDS_mbb_plugin_multiplexing_master_device_switch_tip
         = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_master_device_switch_tip;
        public static final int IDS_mbb_plugin_multiplexing_mobile_wifi
          = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_mobile_wifi;
        public static final int IDS_mbb_plugin_multiplexing_net_error_tip
          = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_net_error_tip;
        public static final int IDS_mbb_plugin_multiplexing_slave_device_networking_success
         = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_slave_device_networking_success;
        public static final int IDS_mbb_plugin_multiplexing_slave_device_not_network
           = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_slave_device_not_network;
        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch
      = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_slave_device_switch;
        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips
         = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips;
        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_tip
          = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_slave_device_switch_tip;
        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download
         = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;
        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload
          = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;
        public static final int IDS_mbb_plugin_multiplexing_terminal_equipment
          = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_terminal_equipment;
        public static final int IDS_mbb_plugin_multiplexing_e5_equipment
                 = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_e5_equipment;
          public static final int IDS_mbb_plugin_multiplexing_steps_for_usage
          = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_steps_for_usage;
          public static final int IDS_mbb_plugin_multiplexing_steps_for_usage_title
                 = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_steps_for_usage_title;
        public static final int IDS_mbb_plugin_multiplexing_title
                 = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_title;
          public static final int IDS_mbb_plugin_multiplexing_wifi_restart_tips
        = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_wifi_restart_tips;
    public static final int IDS_mbb_plugin_one_key_check_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;
    public static final int IDS_mbb_plugin_one_key_check_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_manual_optimize;
    public static final int IDS_mbb_plugin_one_key_check_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize;
    public static final int IDS_mbb_plugin_one_key_check_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;
    public static final int IDS_mbb_plugin_one_key_check_optimizing = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;
    public static final int IDS_mbb_plugin_one_key_check_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;
    public static final int IDS_mbb_plugin_one_key_check_result_abnormal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;
    public static final int IDS_mbb_plugin_one_key_check_result_open_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;
    public static final int IDS_mbb_plugin_one_key_check_result_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;
    public static final int IDS_mbb_plugin_one_key_check_result_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;
    public static final int IDS_mbb_plugin_one_key_check_result_wifi_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;
    public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;
    public static final int IDS_mbb_plugin_guide_route_install_step_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four;
    public static final int IDS_mbb_plugin_guide_route_install_step_seven = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_seven;
    public static final int IDS_mbb_plugin_guide_route_install_step_six = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_six;
    public static final int IDS_mbb_plugin_guide_route_install_step_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three;
    public static final int IDS_mbb_plugin_guide_route_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_two;
    public static final int IDS_mbb_plugin_guide_route_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_one;
    public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips;
    public static final int IDS_mbb_plugin_guide_wlan_band_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_band_selection;
    public static final int IDS_mbb_plugin_guide_wifi_band_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G;
    public static final int IDS_mbb_plugin_guide_wifi_band_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G;
    public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_new_ssid_title;
    public static final int IDS_mbb_plugin_guide_wifi_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;
    public static final int IDS_mbb_plugin_guide_select_install_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_tip;
    public static final int IDS_mbb_plugin_guide_select_install_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_mode;
    public static final int IDS_mbb_plugin_guide_wall_hangin_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode;
    public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;
    public static final int IDS_mbb_plugin_internet_security_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip;
    public static final int IDS_mbb_plugin_internet_security_power_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_power_on;
    public static final int IDS_mbb_plugin_internet_security_block_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;
    public static final int IDS_mbb_plugin_internet_security_item_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_item_times;
    public static final int IDS_mbb_plugin_internet_security_blocked_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;
    public static final int IDS_mbb_plugin_internet_security_malicious_interception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_malicious_interception;
    public static final int IDS_mbb_plugin_internet_security_virus_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_virus_download;
    public static final int IDS_mbb_plugin_internet_security_fake_site = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;
    public static final int IDS_mbb_plugin_internet_security_illegal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_illegal;
    public static final int IDS_mbb_plugin_internet_security_cheat_obtain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;
    public static final int IDS_mbb_plugin_internet_security_fake_busyness = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;
    public static final int IDS_mbb_plugin_internet_security_tip_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip_click;
    public static final int IDS_mbb_plugin_internet_security_instruction_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_title;
    public static final int IDS_mbb_plugin_internet_security_instruction_content1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content1;
    public static final int IDS_mbb_plugin_internet_security_instruction_content2 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content2;
    public static final int IDS_mbb_plugin_internet_security_instruction_content3 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content3;
    public static final int IDS_mbb_plugin_internet_security_instruction_content4 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content4;
    public static final int IDS_mbb_plugin_internet_security_instruction_content5 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content5;
    public static final int IDS_mbb_plugin_internet_security_instruction_next = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_next;
    public static final int IDS_mbb_plugin_mac_filter_filter_method = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_method;
    public static final int IDS_mbb_plugin_mac_filter_method_allow = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_method_allow;
    public static final int IDS_mbb_plugin_mac_filter_filter_list = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_list;
    }
}
