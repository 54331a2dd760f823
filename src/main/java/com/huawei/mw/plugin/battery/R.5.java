package com.huawei.mw.plugin.battery;

/**
 * Generated resource-id holder. Its string identifiers map onto the shared hilink API
 * resource table.
 */
public final class R {
    public
     static final class string {

        public static final int IDS_mbb_plugin_eco_auto_switch_high_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_tips;
        public static final int IDS_mbb_plugin_eco_auto_switch_high_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_title;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next;
        public static final int IDS_mbb_plugin_guide_base_station_continue_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_continue_check;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip;
        public static final int IDS_mbb_plugin_guide_base_station_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_title;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_one;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_start_connect;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor;
        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_electric;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_unit;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_current_signal;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_title;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title;
        public static final int IDS_mbb_plugin_guide_privacy_notice_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_title;
        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip;
        public static final int IDS_mbb_plugin_guide_user_experience = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_user_experience;
        public static final int IDS_mbb_plugin_guide_wifi_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;
        public static final int IDS_mbb_plugin_guide_select_install_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_tip;
        public static final int IDS_mbb_plugin_guide_select_install_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_mode;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_instruction;
        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_insert_sim_card;
        public static final int IDS_mbb_plugin_guide_no_insert_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_no_insert_sim;
        public static final int IDS_mbb_plugin_guide_inserted_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_inserted_sim;
        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_save_without_change_login_cipher;
        public static final int IDS_mbb_plugin_guide_signal_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_signal_detection;
        public static final int IDS_mbb_plugin_guide_wlan_band_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_band_selection;
        public static final int IDS_mbb_plugin_guide_wifi_band_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G;
        public static final int IDS_mbb_plugin_guide_wifi_band_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G;
        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_new_ssid_title;
        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G_msg;
        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G_msg;
        public static final int IDS_mbb_plugin_guide_others_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_others_detecting_alert;
        public static final int IDS_mbb_plugin_guide_mode_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection;
        public static final int IDS_mbb_plugin_guide_mode_selection_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_tip;
        public static final int IDS_mbb_plugin_guide_mode_selection_bridge_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_bridge_mode;
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_massege;
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_button;
        public static final int IDS_mbb_plugin_guide_please_insert_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_please_insert_sim;
        public static final int IDS_mbb_plugin_guide_route_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_one;
        public static final int IDS_mbb_plugin_guide_route_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_two;
        public static final int IDS_mbb_plugin_guide_route_install_step_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three;
        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three_tips;
        public static final int IDS_mbb_plugin_guide_route_install_step_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four;
        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five_tips;
        public static final int IDS_mbb_plugin_guide_route_install_step_six = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_six;
        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four_tips;
        public static final int IDS_mbb_plugin_guide_route_install_step_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five;
        public static final int IDS_mbb_plugin_guide_route_install_step_seven = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_seven;
        public static final int IDS_mbb_plugin_guide_route_install_step_eight = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_eight;
        public static final int IDS_mbb_plugin_guide_wlan_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_not_open;
        public static final int IDS_mbb_plugin_guide_restart_success_massege = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_restart_success_massege;
        public static final int IDS_mbb_plugin_guide_wlan_restarting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_restarting;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_one;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two;
        public static final int IDS_mbb_plugin_guide_pole_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode;
        public static final int IDS_mbb_plugin_guide_pole_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode_title;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips;
        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip;
        public static final int IDS_mbb_plugin_guide_wall_hangin_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode;
        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips;
        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_one_tips;
        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips;
        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_two_tips;
        public static final int IDS_mbb_plugin_double_net_apn_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_apn_error;
        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device_reconnect;
        public static final int IDS_mbb_plugin_double_net_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device;
        public static final int IDS_mbb_plugin_dual_home_wireless_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_wireless_network_err;
        public static final int IDS_mbb_plugin_dual_home_eth_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_eth_network_err;
        public static final int IDS_mbb_plugin_dual_home_all_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_all_network_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_wireless = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_wireless;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;
        public static final int IDS_mbb_plugin_home_speedrate_mobile_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_download;
        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;
        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_download;
        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_upload;
        public static final int IDS_mbb_plugin_home_speedrate_broadband_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_download;


        public static final int IDS_mbb_plugin_double_wan_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wan_exception;
        public static final int IDS_mbb_plugin_double_wireless_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wireless_exception;
        public static final int IDS_mbb_plugin_double_mobile_and_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;
        public static final int IDS_mbb_plugin_double_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_sim_card;

        public static final int IDS_mbb_plugin_double_month_statistics_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_month_statistics_tip;
        public static final int IDS_mbb_plugin_double_set_month_statistics = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_set_month_statistics;
        public static final int IDS_mbb_plugin_double_not_set = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_not_set;

        public static final int IDS_mbb_plugin_double_manu_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;
        public static final int IDS_mbb_plugin_double_smart_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_smart_mode_tip;
        public static final int IDS_mbb_plugin_high_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_tips;
        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_internet_security = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security;

        public static final int IDS_mbb_plugin_internet_security_illegal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_illegal;
        public static final int IDS_mbb_plugin_internet_security_fake_site = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;
        public static final int IDS_mbb_plugin_internet_security_block_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;
        public static final int IDS_mbb_plugin_internet_security_cheat_obtain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;
        public static final int IDS_mbb_plugin_internet_security_blocked_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;
        public static final int IDS_mbb_plugin_internet_security_fake_busyness = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;
    }
}
