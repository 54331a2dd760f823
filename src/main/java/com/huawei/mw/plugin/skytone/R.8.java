package com.huawei.mw.plugin.skytone;

// Holds the nested string resource constants that alias the matching entries in the hilinkapi
// resource class.
public final class R {

    public static final class string {

        public static final int IDS_plugin_newdevice_device_already_add = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_newdevice_device_already_add;

        public static final int IDS_plugin_manual_router_back_to_main_activity = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_manual_router_back_to_main_activity;

        public static final int IDS_plugin_login_main_activity_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_main_activity_watting;

        public static final int IDS_plugin_login_too_many_user = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_too_many_user;

        public static final int IDS_plugin_login_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_router_fail;

        public static final int IDS_plugin_login_is_error_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_is_error_watting;

        public static final int IDS_plugin_message_tip_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_message_tip_yesterday;

        public static final int IDS_plugin_mms_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mms_not_support;

        public static final int IDS_plugin_largefile_warning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_largefile_warning;

        public static final int IDS_plugin_offload_label_secure_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_secure_mode;

        public static final int IDS_plugin_mbb_eco_wifi_sleep_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_wifi_sleep_time;

        public static final int IDS_plugin_mbb_eco_auto_switch_high = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_auto_switch_high;

        public static final int IDS_plugin_mbb_eco_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode;

        public static final int IDS_plugin_mbb_eco_normal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_normal_mode;

        public static final int IDS_plugin_mbb_eco_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_mode;

        public static final int IDS_plugin_mbb_eco_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_setting;

        public static final int IDS_plugin_offload_label_scaning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scaning;

        public static final int IDS_plugin_offload_disconnecting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnecting;

        public static final int IDS_plugin_offload_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnected;

        public static final int IDS_plugin_offload_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connecting;

        public static final int IDS_plugin_offload_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connected;

        public static final int IDS_plugin_offload_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connect;

        public static final int IDS_plugin_mbb_eco_high_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode_subtitle;

        public static final int IDS_plugin_mbb_eco_normal_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_normal_mode_subtitle;

        public static final int IDS_plugin_mbb_eco_auto_switch_high_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_auto_switch_high_subtitle;

        public static final int IDS_plugin_offload_label_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_open;

        public static final int IDS_plugin_offload_label_scan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scan;

        public static final int IDS_plugin_offload_label_wep = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wep;

        public static final int IDS_plugin_offload_label_wpa_wpa2_psk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wpa_wpa2_psk;

        public static final int IDS_plugin_offload_5gwifi_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5gwifi_message;

        public static final int IDS_plugin_offload_5g_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5g_message;

        public static final int IDS_plugin_offload_label_security = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_security;

        public static final int IDS_plugin_offload_label_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_ssid;

        public static final int IDS_plugin_offload_label_wlan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wlan;

        public static final int IDS_plugin_offload_get_list_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_empty;

        public static final int IDS_plugin_offload_get_list_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_fail;

        public static final int IDS_plugin_offload_available_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_available_networks;

        public static final int IDS_plugin_offload_lable_interntet_wlan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan;

        public static final int IDS_plugin_network_down_text_two_new_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_new_new;

        public static final int IDS_plugin_network_down_text_one_other = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_one_other;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan;

        public static final int IDS_plugin_network_down_text_two = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan_newest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan_newest;

        public static final int IDS_plugin_learn_network_config_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_second_step_new;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan;

        public static final int IDS_plugin_learn_network_config_third_step_not_one_lan_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_one_lan_new;

        public static final int IDS_plugin_learn_network_config_third_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step;

        public static final int IDS_plugin_learn_network_config_firt_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_firt_step_new;

        public static final int IDS_plugin_learn_network_config_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_title;

        public static final int IDS_plugin_learn_network_config_third_step_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_default;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new;

        public static final int IDS_plugin_mbb_wps_more_device_access_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_more_device_access_new;

        public static final int IDS_plugin_mbb_wps_found_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_found_new_device;

        public static final int IDS_plugin_mbb_wps_webui_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_webui_not_open;

        public static final int IDS_plugin_mbb_wps_ssid_hidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_ssid_hidden;

        public static final int IDS_plugin_mbb_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_start_fail;

        public static final int IDS_plugin_mbb_wps_starting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_starting;

        public static final int IDS_plugin_mbb_wps_user_access_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_access_fail;

        public static final int IDS_plugin_mbb_wps_user_success_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_success_access;

        public static final int IDS_plugin_mbb_wps_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_title;

        public static final int IDS_plugin_mbb_wps_description_content_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content_new;

        public static final int IDS_plugin_mbb_wps_description_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content;

        public static final int IDS_plugin_mbb_wps_description_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_title;

        public static final int IDS_plugin_mbb_wps_5G_and_24G_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_5G_and_24G_wifi;

        public static final int IDS_plugin_mbbhome_speedrate_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_upload;

        public static final int IDS_plugin_mbbhome_speedrate_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_download;

        public static final int IDS_plugin_mbb_help_and_feedback = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_help_and_feedback;

        public static final int IDS_plugin_mbb_eco_battery_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_battery_mode_subtitle;

        public static final int IDS_plugin_internet_three_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_other_prompt_dhcp;

        public static final int IDS_plugin_internet_two_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_other_prompt_dhcp;

        public static final int IDS_plugin_internet_one_prompt_dhcpv = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_one_prompt_dhcpv;

        public static final int IDS_plugin_internet_three_prompt_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_mac_limit;

        public static final int IDS_plugin_internet_title_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_title_prompt_dhcp;

        public static final int IDS_plugin_internet_two_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_dhcp;

        public static final int IDS_plugin_internet_two_prompt_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_ray;

        public static final int IDS_plugin_internet_three_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp;

        public static final int IDS_plugin_internet_three_prompt_dhcp_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_new;

        public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_in_china;

        public static final int IDS_plugin_internet_speed_test_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speed_test_autoTest_tip;

        public static final int IDS_plugin_internet_speedTest_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip5;

        public static final int IDS_plugin_internet_speedTest_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip4;

        public static final int IDS_plugin_internet_speedTest_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip3;

        public static final int IDS_plugin_internet_speedTest_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip2;

        public static final int IDS_plugin_internet_speedTest_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip1;

        public static final int IDS_plugin_internet_speedTest_mode2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2;

        public static final int IDS_plugin_internet_speedTest_mode2_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_way;

        public static final int IDS_plugin_internet_speedTest_mode2_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_tip;

        public static final int IDS_plugin_internet_speedTest_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_tip;

        public static final int IDS_plugin_internet_speedTest_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1;

        public static final int IDS_plugin_internet_speedTest_mode1_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_tip;

        public static final int IDS_plugin_internet_speedTest_mode1_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_way;

        public static final int IDS_plugin_internet_speedTest_autoTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest;

        public static final int IDS_plugin_internet_speedTest_autoTest_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_fail;

        public static final int IDS_plugin_internet_speedTest_autoTest_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_success;

        public static final int IDS_plugin_internet_speedTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest;

        public static final int IDS_plugin_internet_return_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_return_to_home;

        public static final int IDS_plugin_internet_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_retry;

        public static final int IDS_plugin_internet_sohu_video_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_sohu_video_account;

        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed_wan_learn;

        public static final int IDS_plugin_internet_ppp_auth_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed;

        public static final int IDS_plugin_internet_ppp_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_dial;

        public static final int IDS_plugin_internet_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_tips;

        public static final int IDS_plugin_internet_welcome_tip_honor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip_honor;

        public static final int IDS_plugin_internet_welcome_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip;

        public static final int IDS_plugin_internet_welcome_huawei_extender = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_huawei_extender;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;

        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_middle;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weak;

        public static final int IDS_plugin_internet_ppp_auth_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_unknown;

        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_strong;

        public static final int IDS_plugin_internet_offline_config_skip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_offline_config_skip;

        public static final int IDS_plugin_internet_wizard_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_connect_success;

        public static final int IDS_plugin_internet_wizard_pppoe_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_connection;

        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips;

        public static final int IDS_plugin_isp_count_passworld_sub_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_count_passworld_sub_title;

        public static final int IDS_plugin_isp_count_passworld = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_count_passworld;

        public static final int IDS_plugin_isp_sub_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_sub_list;

        public static final int IDS_plugin_isp_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_list;

        public static final int IDS_plugin_isp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp;

        public static final int IDS_plugin_isp_china_unicom_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_unicom_phone;

        public static final int IDS_plugin_isp_china_unicom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_unicom;

        public static final int IDS_plugin_isp_china_telecommunications_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_telecommunications_phone;

        public static final int IDS_plugin_isp_china_telecommunications = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_telecommunications;

        public static final int IDS_plugin_isp_china_mobile_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile_phone;

        public static final int IDS_plugin_isp_china_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile;

        public static final int IDS_plugin_isp_china_huashu_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu_phone;

        public static final int IDS_plugin_isp_china_huashu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu;

        public static final int IDS_plugin_isp_china_great_wall_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall_phone;

        public static final int IDS_plugin_isp_china_great_wall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall;

        public static final int IDS_plugin_isp_china_gehua_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua_phone;

        public static final int IDS_plugin_isp_china_gehua = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua;

        public static final int IDS_plugin_isp_china_east_line_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line_phone;

        public static final int IDS_plugin_isp_china_east_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line;

        public static final int IDS_plugin_isp_china_cra_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra_phone;

        public static final int IDS_plugin_isp_china_cra = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra;

        public static final int IDS_plugin_isp_china_broad_band_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band_phone;

        public static final int IDS_plugin_isp_china_broad_band = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band;
    }

}
