package com.huawei.mw.hwbluetoothsdk;

// Resource identifier holder: the nested string constants forward to the hilink API resources.
public final class R {
    public static final class string {
        public static final int IDS_plugin_inspection_line_fault = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_line_fault;

        public static final int IDS_plugin_guide_no_open_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_title;

        public static final int IDS_plugin_hilink_no_hilink_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_no_hilink_new_device;

        public static final int IDS_plugin_guide_string_tx_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_string_tx_3;

        public static final int IDS_plugin_harddisk_storage_format = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_format;

        public static final int IDS_plugin_hilink_quality_main_plcap_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_main_plcap_tip;

        public static final int IDS_plugin_internet_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_tips;

        public static final int IDS_plugin_internet_forget_password_tips_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_forget_password_tips_1;

        public static final int IDS_plugin_hilink_quality_ok_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_ok_tip;

        public static final int IDS_plugin_inspection_name_pwd_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_name_pwd_error;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weak;

        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_strong;

        public static final int IDS_plugin_internet_learning_from_old_router_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learning_from_old_router_1;

        public static final int IDS_plugin_inspection_normal_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_normal_disconnect;

        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed_wan_learn;

        public static final int IDS_plugin_internet_speedTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest;

        public static final int IDS_plugin_internet_speedTest_autoTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest;

        public static final int IDS_plugin_harddisk_format_info_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_info_new;

        public static final int IDS_plugin_internet_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_retry;

        public static final int IDS_plugin_isp_china_gehua = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua;

        public static final int IDS_plugin_hilink_quality_main_normal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_main_normal_tip;

        public static final int IDS_plugin_internet_get_from_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_from_old;

        public static final int IDS_plugin_internet_welcome_tip_honor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip_honor;

        public static final int IDS_plugin_isp_china_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile;

        public static final int IDS_plugin_harddisk_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_title;

        public static final int IDS_plugin_internet_two_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_other_prompt_dhcp;

        public static final int IDS_plugin_internet_ppp_auth_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed;

        public static final int IDS_plugin_internet_ppp_auth_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_unknown;

        public static final int IDS_plugin_internet_ppp_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_dial;

        public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_in_china;

        public static final int IDS_plugin_guide_string_tx_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_string_tx_4;

        public static final int IDS_plugin_internet_welcome_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip;

        public static final int IDS_plugin_internet_flow_recharge_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_flow_recharge_title;

        public static final int IDS_plugin_harddisk_hard_disk_fail_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_hard_disk_fail_get;

        public static final int IDS_plugin_hilink_quality_other_normal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_other_normal_tip;

        public static final int IDS_plugin_isp_china_gehua_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua_phone;

        public static final int IDS_plugin_internet_learn_succeed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_succeed;

        public static final int IDS_plugin_internet_line_error_tip_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_line_error_tip_1;

        public static final int IDS_plugin_hilink_auto_update_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_auto_update_download_success;

        public static final int IDS_plugin_internet_title_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_title_prompt_dhcp;

        public static final int IDS_plugin_internet_offline_config_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_offline_config_new;

        public static final int IDS_plugin_internet_dhcp_ray_is_boken = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_ray_is_boken;

        public static final int IDS_plugin_hilink_quality_other_plcap_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_other_plcap_tip_new;

        public static final int IDS_plugin_internet_sohu_video_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_sohu_video_account;

        public static final int IDS_plugin_internet_speedTest_autoTest_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_success;

        public static final int IDS_plugin_hilink_setting_led_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_tip;

        public static final int IDS_plugin_hilink_setting_led_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_tip_new;

        public static final int IDS_plugin_internet_speed_test_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speed_test_autoTest_tip;

        public static final int IDS_plugin_isp_china_east_line_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line_phone;

        public static final int IDS_plugin_guide_user_protocol_agreement_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_protocol_agreement_msg;

        public static final int IDS_plugin_internet_speedTest_mode2_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_tip;

        public static final int IDS_plugin_guide_participate_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_participate_hint;

        public static final int IDS_plugin_internet_line_error_tip_1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_line_error_tip_1_new;

        public static final int IDS_plugin_isp_china_cra = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra;

        public static final int IDS_plugin_internet_offline_config_skip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_offline_config_skip;

        public static final int IDS_plugin_internet_mac_limit_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_mac_limit_dialog;

        public static final int IDS_plugin_harddisk_format_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_tip;

        public static final int IDS_plugin_internet_wizard_pppoe_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_connection;

        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips;

        public static final int IDS_plugin_internet_wizard_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_connect_success;

        public static final int IDS_plugin_internet_return_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_return_to_home;

        public static final int IDS_plugin_internet_speedTest_mode2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2;

        public static final int IDS_plugin_internet_learn_net_config_faile_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_net_config_faile_tips;

        public static final int IDS_plugin_harddisk_hard_disk_not_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_hard_disk_not_exit;

        public static final int IDS_plugin_internet_speedTest_mode2_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_way;

        public static final int IDS_plugin_guide_settings_mbb_device_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_settings_mbb_device_pwd;

        public static final int IDS_plugin_internet_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_not_connect;

        public static final int IDS_plugin_internet_no_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_no_dial;

        public static final int IDS_plugin_guide_user_protocal_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_protocal_title;

        public static final int IDS_plugin_internet_speedTest_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip1;

        public static final int IDS_plugin_internet_guide_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_guide_tips;

        public static final int IDS_plugin_isp_china_mobile_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile_phone;

        public static final int IDS_plugin_hilink_new_device_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_new_device_list;

        public static final int IDS_plugin_internet_speedTest_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip4;

        public static final int IDS_plugin_internet_speedTest_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip5;

        public static final int IDS_plugin_internet_next = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_next;

        public static final int IDS_plugin_guide_user_experience_project = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_experience_project;

        public static final int IDS_plugin_internet_get_password_from_old_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_password_from_old_router;

        public static final int IDS_plugin_internet_dhcp_change_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_change_ray;

        public static final int IDS_plugin_internet_errauth_noanswer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer;

        public static final int IDS_plugin_internet_speedTest_mode1_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_way;

        public static final int IDS_plugin_harddisk_first_format_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_first_format_tip;

        public static final int IDS_plugin_isp_china_east_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line;

        public static final int IDS_plugin_internet_speedTest_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_tip;

        public static final int IDS_plugin_harddisk_format_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_fail;

        public static final int IDS_plugin_inspection_server_not_respond = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_server_not_respond;

        public static final int IDS_plugin_inspection_unknown_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_unknown_ip;

        public static final int IDS_plugin_isp_china_cra_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra_phone;

        public static final int IDS_plugin_guide_user_privacy_statement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_privacy_statement_title;

        public static final int IDS_plugin_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_start;

        public static final int IDS_plugin_harddisk_formatting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_formatting;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;

        public static final int IDS_plugin_internet_welcome_huawei_extender = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_huawei_extender;

        public static final int IDS_plugin_internet_one_prompt_dhcpv = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_one_prompt_dhcpv;

        public static final int IDS_plugin_hilink_auto_update_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_auto_update_tip;

        public static final int IDS_plugin_internet_errauth_wan_lan_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_wan_lan_failed;

        public static final int IDS_plugin_hilink_quality_position = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_position;

        public static final int IDS_plugin_internet_speedTest_mode1_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_tip;

        public static final int IDS_plugin_internet_errauth_maclimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit;

        public static final int IDS_plugin_internet_errauth_maclimit_wan_learn = com .huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit_wan_learn;

        public static final int IDS_plugin_internet_speedTest_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip2;

        public static final int IDS_plugin_internet_speedTest_autoTest_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_fail;

        public static final int IDS_plugin_internet_speedTest_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1;

        public static final int IDS_plugin_internet_two_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_dhcp;

        public static final int IDS_plugin_internet_two_prompt_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_ray;

        public static final int IDS_plugin_internet_three_prompt_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_mac_limit;

        public static final int IDS_plugin_harddisk_storage_notice_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_notice_content;

        public static final int IDS_plugin_isp_china_huashu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu;

        public static final int IDS_plugin_internet_done = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_done;

        public static final int IDS_plugin_internet_conn_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_conn_failed;

        public static final int IDS_plugin_internet_diagnose_detect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_diagnose_detect;

        public static final int IDS_plugin_isp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp;

        public static final int IDS_plugin_isp_china_broad_band = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band;

        public static final int IDS_plugin_isp_china_broad_band_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band_phone;

        public static final int IDS_plugin_internet_three_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_other_prompt_dhcp;

        public static final int IDS_plugin_harddisk_storage_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_notice;

        public static final int IDS_plugin_internet_errauth_userlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_userlimit;

        public static final int IDS_plugin_internet_config_saved = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_config_saved;

        public static final int IDS_plugin_internet_learn_from_old_router_success_tips_new = com .huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_success_tips_new;

        public static final int IDS_plugin_internet_config_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_config_retry;

        public static final int IDS_plugin_hilink_setting_led_set = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_set;

        public static final int IDS_plugin_hilink_setting_led_get_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_get_fail;

        public static final int IDS_plugin_internet_three_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp;

        public static final int IDS_plugin_internet_three_prompt_dhcp_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_new;

        public static final int IDS_plugin_internet_errauth_noanswer_wan_lan = com .huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer_wan_lan;

        public static final int IDS_plugin_internet_dhcp_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_ray;

        public static final int IDS_plugin_isp_china_huashu_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu_phone;

        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_middle;

        public static final int IDS_plugin_harddisk_format_current_progress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_current_progress;

        public static final int IDS_plugin_isp_china_great_wall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall;

        public static final int IDS_plugin_isp_china_great_wall_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall_phone;

        public static final int IDS_plugin_hilink_setting_led_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_msg;

        public static final int IDS_plugin_internet_speedTest_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip3;

        public static final int IDS_plugin_internet_learn_from_old_router_failed_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_failed_new;
    }
}
