package com.huawei.mw.plugin.message;

public final class R {

    /**
     * string
     */
    public static final class string {
        /**
         * IDS_plugin_guide_mbb_auto_cradle
         */
        public static final int IDS_plugin_guide_mbb_auto_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_cradle;

        /**
         * IDS_plugin_guide_mbb_auto_cradle_tip
         */
        public static final int IDS_plugin_guide_mbb_auto_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_cradle_tip;

        /**
         * IDS_plugin_guide_mbb_best_cradle_tip
         */
        public static final int IDS_plugin_guide_mbb_best_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_best_cradle_tip;

        /**
         * IDS_plugin_guide_mbb_dynamic_ip_cradle
         */
        public static final int IDS_plugin_guide_mbb_dynamic_ip_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_dynamic_ip_cradle;

        /**
         * IDS_plugin_guide_mbb_input_broadband_ip
         */
        public static final int IDS_plugin_guide_mbb_input_broadband_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_broadband_ip;

        /**
         * IDS_plugin_guide_mbb_input_default_gateway
         */
        public static final int IDS_plugin_guide_mbb_input_default_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_default_gateway;

        /**
         * IDS_plugin_guide_mbb_input_dns_server
         */
        public static final int IDS_plugin_guide_mbb_input_dns_server = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_dns_server;

        /**
         * IDS_plugin_guide_mbb_input_invalid
         */
        public static final int IDS_plugin_guide_mbb_input_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_invalid;

        /**
         * IDS_plugin_guide_mbb_input_subnet_mask
         */
        public static final int IDS_plugin_guide_mbb_input_subnet_mask = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_subnet_mask;

        /**
         * IDS_plugin_guide_mbb_input_website_address
         */
        public static final int IDS_plugin_guide_mbb_input_website_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_website_address;

        /**
         * IDS_plugin_guide_mbb_insert_sim_card
         */
        public static final int IDS_plugin_guide_mbb_insert_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_insert_sim_card;

        /**
         * IDS_plugin_guide_mbb_insert_sim_or_line
         */
        public static final int IDS_plugin_guide_mbb_insert_sim_or_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_insert_sim_or_line;

        /**
         * IDS_plugin_guide_mbb_modify_config
         */
        public static final int IDS_plugin_guide_mbb_modify_config = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_modify_config;

        /**
         * IDS_plugin_guide_mbb_new_config
         */
        public static final int IDS_plugin_guide_mbb_new_config = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_new_config;

        /**
         * IDS_plugin_guide_mbb_no_sim_and_line
         */
        public static final int IDS_plugin_guide_mbb_no_sim_and_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_no_sim_and_line;

        /**
         * IDS_plugin_guide_mbb_pppoe_cradle
         */
        public static final int IDS_plugin_guide_mbb_pppoe_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_pppoe_cradle;

        /**
         * IDS_plugin_guide_mbb_pppoe_dynamic_cradle
         */
        public static final int IDS_plugin_guide_mbb_pppoe_dynamic_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_pppoe_dynamic_cradle;

        /**
         * IDS_plugin_guide_mbb_restart_device
         */
        public static final int IDS_plugin_guide_mbb_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_restart_device;

        /**
         * IDS_plugin_guide_mbb_restart_wifi_str
         */
        public static final int IDS_plugin_guide_mbb_restart_wifi_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_restart_wifi_str;

        /**
         * IDS_plugin_guide_mbb_same_as_wifi_pwd_tip
         */
        public static final int IDS_plugin_guide_mbb_same_as_wifi_pwd_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_same_as_wifi_pwd_tip;

        /**
         * IDS_plugin_guide_mbb_save_wifi_setting
         */
        public static final int IDS_plugin_guide_mbb_save_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_save_wifi_setting;

        /**
         * IDS_plugin_guide_mbb_unlock_tip
         */
        public static final int IDS_plugin_guide_mbb_unlock_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_unlock_tip;

        /**
         * IDS_plugin_guide_mbb_website_address
         */
        public static final int IDS_plugin_guide_mbb_website_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_website_address;

        /**
         * IDS_plugin_guide_string_tx_3
         */
        public static final int IDS_plugin_guide_string_tx_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_string_tx_3;

        /**
         * IDS_plugin_guide_string_tx_4
         */
        public static final int IDS_plugin_guide_string_tx_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_string_tx_4;

        /**
         * IDS_plugin_guide_user_privacy_statement_title
         */
        public static final int IDS_plugin_guide_user_privacy_statement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_privacy_statement_title;

        /**
         * IDS_plugin_guide_user_protocal_title
         */
        public static final int IDS_plugin_guide_user_protocal_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_protocal_title;

        /**
         * IDS_plugin_guide_user_protocol_agreement_msg
         */
        public static final int IDS_plugin_guide_user_protocol_agreement_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_protocol_agreement_msg;

        /**
         * IDS_plugin_harddisk_first_format_tip
         */
        public static final int IDS_plugin_harddisk_first_format_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_first_format_tip;

        /**
         * IDS_plugin_harddisk_format_current_progress
         */
        public static final int IDS_plugin_harddisk_format_current_progress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_current_progress;

        /**
         * IDS_plugin_harddisk_format_fail
         */
        public static final int IDS_plugin_harddisk_format_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_fail;

        /**
         * IDS_plugin_harddisk_format_info_new
         */
        public static final int IDS_plugin_harddisk_format_info_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_info_new;

        /**
         * IDS_plugin_harddisk_format_tip
         */
        public static final int IDS_plugin_harddisk_format_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_tip;

        /**
         * IDS_plugin_harddisk_formatting
         */
        public static final int IDS_plugin_harddisk_formatting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_formatting;

        /**
         * IDS_plugin_harddisk_hard_disk_fail_get
         */
        public static final int IDS_plugin_harddisk_hard_disk_fail_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_hard_disk_fail_get;

        /**
         * IDS_plugin_harddisk_hard_disk_not_exit
         */
        public static final int IDS_plugin_harddisk_hard_disk_not_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_hard_disk_not_exit;

        /**
         * IDS_plugin_harddisk_storage_format
         */
        public static final int IDS_plugin_harddisk_storage_format = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_format;

        /**
         * IDS_plugin_harddisk_storage_notice
         */
        public static final int IDS_plugin_harddisk_storage_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_notice;

        /**
         * IDS_plugin_harddisk_storage_notice_content
         */
        public static final int IDS_plugin_harddisk_storage_notice_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_notice_content;

        /**
         * IDS_plugin_harddisk_storage_title
         */
        public static final int IDS_plugin_harddisk_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_title;

        /**
         * IDS_plugin_hilink_auto_update_download_success
         */
        public static final int IDS_plugin_hilink_auto_update_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_auto_update_download_success;

        /**
         * IDS_plugin_hilink_auto_update_tip
         */
        public static final int IDS_plugin_hilink_auto_update_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_auto_update_tip;

        /**
         * IDS_plugin_hilink_new_device_list
         */
        public static final int IDS_plugin_hilink_new_device_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_new_device_list;

        /**
         * IDS_plugin_hilink_no_hilink_new_device
         */
        public static final int IDS_plugin_hilink_no_hilink_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_no_hilink_new_device;

        /**
         * IDS_plugin_hilink_quality_main_normal_tip
         */
        public static final int IDS_plugin_hilink_quality_main_normal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_main_normal_tip;

        /**
         * IDS_plugin_hilink_quality_main_plcap_tip
         */
        public static final int IDS_plugin_hilink_quality_main_plcap_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_main_plcap_tip;

        /**
         * IDS_plugin_hilink_quality_ok_tip
         */
        public static final int IDS_plugin_hilink_quality_ok_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_ok_tip;

        /**
         * IDS_plugin_hilink_quality_other_normal_tip
         */
        public static final int IDS_plugin_hilink_quality_other_normal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_other_normal_tip;

        /**
         * IDS_plugin_hilink_quality_other_plcap_tip_new
         */
        public static final int IDS_plugin_hilink_quality_other_plcap_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_other_plcap_tip_new;

        /**
         * IDS_plugin_hilink_quality_position
         */
        public static final int IDS_plugin_hilink_quality_position = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_position;

        /**
         * IDS_plugin_hilink_setting_led_get_fail
         */
        public static final int IDS_plugin_hilink_setting_led_get_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_get_fail;

        /**
         * IDS_plugin_hilink_setting_led_msg
         */
        public static final int IDS_plugin_hilink_setting_led_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_msg;

        /**
         * IDS_plugin_hilink_setting_led_set
         */
        public static final int IDS_plugin_hilink_setting_led_set = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_set;

        /**
         * IDS_plugin_hilink_setting_led_tip
         */
        public static final int IDS_plugin_hilink_setting_led_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_tip;

        /**
         * IDS_plugin_hilink_setting_led_tip_new
         */
        public static final int IDS_plugin_hilink_setting_led_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_tip_new;

        /**
         * IDS_plugin_inspection_line_fault
         */
        public static final int IDS_plugin_inspection_line_fault = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_line_fault;

        /**
         * IDS_plugin_inspection_name_pwd_error
         */
        public static final int IDS_plugin_inspection_name_pwd_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_name_pwd_error;

        /**
         * IDS_plugin_inspection_normal_disconnect
         */
        public static final int IDS_plugin_inspection_normal_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_normal_disconnect;

        /**
         * IDS_plugin_inspection_server_not_respond
         */
        public static final int IDS_plugin_inspection_server_not_respond = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_server_not_respond;

        /**
         * IDS_plugin_inspection_unknown_ip
         */
        public static final int IDS_plugin_inspection_unknown_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_unknown_ip;

        /**
         * IDS_plugin_internet_config_retry
         */
        public static final int IDS_plugin_internet_config_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_config_retry;

        /**
         * IDS_plugin_internet_config_saved
         */
        public static final int IDS_plugin_internet_config_saved = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_config_saved;

        /**
         * IDS_plugin_internet_conn_failed
         */
        public static final int IDS_plugin_internet_conn_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_conn_failed;

        /**
         * IDS_plugin_internet_dhcp_change_ray
         */
        public static final int IDS_plugin_internet_dhcp_change_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_change_ray;

        /**
         * IDS_plugin_internet_dhcp_ray
         */
        public static final int IDS_plugin_internet_dhcp_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_ray;

        /**
         * IDS_plugin_internet_dhcp_ray_is_boken
         */
        public static final int IDS_plugin_internet_dhcp_ray_is_boken = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_ray_is_boken;

        /**
         * IDS_plugin_internet_diagnose_detect
         */
        public static final int IDS_plugin_internet_diagnose_detect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_diagnose_detect;

        /**
         * IDS_plugin_internet_done
         */
        public static final int IDS_plugin_internet_done = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_done;

        /**
         * IDS_plugin_internet_errauth_maclimit
         */
        public static final int IDS_plugin_internet_errauth_maclimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit;

        /**
         * IDS_plugin_internet_errauth_maclimit_wan_learn
         */
        public static final int IDS_plugin_internet_errauth_maclimit_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit_wan_learn;

        /**
         * IDS_plugin_internet_errauth_noanswer
         */
        public static final int IDS_plugin_internet_errauth_noanswer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer;

        /**
         * IDS_plugin_internet_errauth_noanswer_wan_lan
         */
        public static final int IDS_plugin_internet_errauth_noanswer_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer_wan_lan;

        /**
         * IDS_plugin_internet_errauth_userlimit
         */
        public static final int IDS_plugin_internet_errauth_userlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_userlimit;

        /**
         * IDS_plugin_internet_errauth_wan_lan_failed
         */
        public static final int IDS_plugin_internet_errauth_wan_lan_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_wan_lan_failed;

        /**
         * IDS_plugin_internet_flow_recharge_title
         */
        public static final int IDS_plugin_internet_flow_recharge_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_flow_recharge_title;

        /**
         * IDS_plugin_internet_forget_password_tips_1
         */
        public static final int IDS_plugin_internet_forget_password_tips_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_forget_password_tips_1;

        /**
         * IDS_plugin_internet_get_from_old
         */
        public static final int IDS_plugin_internet_get_from_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_from_old;

        /**
         * IDS_plugin_internet_get_password_from_old_router
         */
        public static final int IDS_plugin_internet_get_password_from_old_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_password_from_old_router;

        /**
         * IDS_plugin_internet_guide_tips
         */
        public static final int IDS_plugin_internet_guide_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_guide_tips;

        /**
         * IDS_plugin_internet_learn_from_old_router_failed_new
         */
        public static final int IDS_plugin_internet_learn_from_old_router_failed_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_failed_new;

        /**
         * IDS_plugin_internet_learn_from_old_router_success_tips_new
         */
        public static final int IDS_plugin_internet_learn_from_old_router_success_tips_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_success_tips_new;

        /**
         * IDS_plugin_internet_learn_net_config_faile_tips
         */
        public static final int IDS_plugin_internet_learn_net_config_faile_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_net_config_faile_tips;

        /**
         * IDS_plugin_internet_learn_succeed
         */
        public static final int IDS_plugin_internet_learn_succeed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_succeed;

        /**
         * IDS_plugin_guide_mbb_start_config_guide
         */
        public static final int IDS_plugin_guide_mbb_start_config_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_start_config_guide;

        /**
         * IDS_plugin_guide_mbb_offline_config_tip
         */
        public static final int IDS_plugin_guide_mbb_offline_config_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_offline_config_tip;

        /**
         * IDS_plugin_guide_mbb_continue_configure
         */
        public static final int IDS_plugin_guide_mbb_continue_configure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_continue_configure;

        /**
         * IDS_plugin_guide_mbb_default_gateway
         */
        public static final int IDS_plugin_guide_mbb_default_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_default_gateway;

        /**
         * IDS_plugin_guide_mbb_dns_sever
         */
        public static final int IDS_plugin_guide_mbb_dns_sever = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_dns_sever;

        /**
         * IDS_plugin_guide_mbb_ipgateway_err
         */
        public static final int IDS_plugin_guide_mbb_ipgateway_err = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_ipgateway_err;

        /**
         * IDS_plugin_guide_mbb_config_successful
         */
        public static final int IDS_plugin_guide_mbb_config_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_config_successful;

        /**
         * IDS_plugin_guide_mbb_upgrade_close_tip
         */
        public static final int IDS_plugin_guide_mbb_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_upgrade_close_tip;

        /**
         * IDS_plugin_guide_mbb_mobile_net_tip
         */
        public static final int IDS_plugin_guide_mbb_mobile_net_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_mobile_net_tip;

        /**
         * IDS_plugin_guide_mbb_lan_only_cradle
         */
        public static final int IDS_plugin_guide_mbb_lan_only_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_lan_only_cradle;

        /**
         * IDS_plugin_guide_mbb_mix_cradle_tip
         */
        public static final int IDS_plugin_guide_mbb_mix_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_mix_cradle_tip;

        /**
         * IDS_plugin_guide_mbb_auto_upgrade_e5_tip
         */
        public static final int IDS_plugin_guide_mbb_auto_upgrade_e5_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_upgrade_e5_tip;

        /**
         * IDS_plugin_guide_mbb_auto_upgrade_overseas_tip
         */
        public static final int IDS_plugin_guide_mbb_auto_upgrade_overseas_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_upgrade_overseas_tip;

        /**
         * IDS_plugin_guide_mbb_welcome
         */
        public static final int IDS_plugin_guide_mbb_welcome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_welcome;

        /**
         * IDS_plugin_guide_mbb_connect_cradle_type
         */
        public static final int IDS_plugin_guide_mbb_connect_cradle_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_connect_cradle_type;

        /**
         * IDS_plugin_guide_mbb_connect_wifi_tip
         */
        public static final int IDS_plugin_guide_mbb_connect_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_connect_wifi_tip;

        /**
         * IDS_plugin_guest_network_multi_ssidStatus_message
         */
        public static final int IDS_plugin_guest_network_multi_ssidStatus_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_multi_ssidStatus_message;

        /**
         * IDS_plugin_guest_network_not_reboot
         */
        public static final int IDS_plugin_guest_network_not_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_not_reboot;

        /**
         * IDS_plugin_guest_network_open_radio
         */
        public static final int IDS_plugin_guest_network_open_radio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_open_radio;

        /**
         * IDS_plugin_guest_network_speedlimit
         */
        public static final int IDS_plugin_guest_network_speedlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit;

        /**
         * IDS_plugin_guest_network_speedlimit_down_tips
         */
        public static final int IDS_plugin_guest_network_speedlimit_down_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_down_tips;

        /**
         * IDS_plugin_guest_network_speedlimit_tips
         */
        public static final int IDS_plugin_guest_network_speedlimit_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_tips;

        /**
         * IDS_plugin_guest_network_time_1d_new
         */
        public static final int IDS_plugin_guest_network_time_1d_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_1d_new;

        /**
         * IDS_plugin_guest_network_time_4h_new
         */
        public static final int IDS_plugin_guest_network_time_4h_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_4h_new;

        /**
         * IDS_plugin_guest_network_time_forever
         */
        public static final int IDS_plugin_guest_network_time_forever = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_forever;

        /**
         * IDS_plugin_guest_network_wifi_offload_message
         */
        public static final int IDS_plugin_guest_network_wifi_offload_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_wifi_offload_message;

        /**
         * IDS_plugin_guestnetwork_add_thrity_minutes
         */
        public static final int IDS_plugin_guestnetwork_add_thrity_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_add_thrity_minutes;

        /**
         * IDS_plugin_guestnetwork_add_thrity_minutes_new
         */
        public static final int IDS_plugin_guestnetwork_add_thrity_minutes_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_add_thrity_minutes_new;

        /**
         * IDS_plugin_guestnetwork_rest_time
         */
        public static final int IDS_plugin_guestnetwork_rest_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time;

        /**
         * IDS_plugin_guestnetwork_rest_time_day
         */
        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_day;

        /**
         * IDS_plugin_guestnetwork_rest_time_day_time
         */
        public static final int IDS_plugin_guestnetwork_rest_time_day_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_day_time;

        /**
         * IDS_plugin_guestnetwork_rest_time_hour_time
         */
        public static final int IDS_plugin_guestnetwork_rest_time_hour_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_hour_time;

        /**
         * IDS_plugin_guestnetwork_rest_time_minute_time
         */
        public static final int IDS_plugin_guestnetwork_rest_time_minute_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_minute_time;

        /**
         * IDS_plugin_guestnetwork_rest_time_second
         */
        public static final int IDS_plugin_guestnetwork_rest_time_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_second;

        /**
         * IDS_plugin_guestnetwork_user_count
         */
        public static final int IDS_plugin_guestnetwork_user_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_user_count;

        /**
         * IDS_plugin_guide_start
         */
        public static final int IDS_plugin_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_start;

        /**
         * IDS_plugin_guide_user_experience_project
         */
        public static final int IDS_plugin_guide_user_experience_project = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_experience_project;

        /**
         * IDS_plugin_guide_auto_upgrade_tip1
         */
        public static final int IDS_plugin_guide_auto_upgrade_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_upgrade_tip1;

        /**
         * IDS_plugin_guide_auto_upgrade_tip
         */
        public static final int IDS_plugin_guide_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_upgrade_tip;

        /**
         * IDS_plugin_guide_settings_mbb_device_pwd
         */
        public static final int IDS_plugin_guide_settings_mbb_device_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_settings_mbb_device_pwd;

        /**
         * IDS_plugin_guide_auto_update_router
         */
        public static final int IDS_plugin_guide_auto_update_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_update_router;

        /**
         * IDS_plugin_guide_auto_update_router_new
         */
        public static final int IDS_plugin_guide_auto_update_router_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_update_router_new;

        /**
         * IDS_plugin_guide_no_open_auto_update_tip_new
         */
        public static final int IDS_plugin_guide_no_open_auto_update_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_tip_new;

        /**
         * IDS_plugin_guide_connect_error
         */
        public static final int IDS_plugin_guide_connect_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_connect_error;

        /**
         * IDS_plugin_guide_internet_conn_failed
         */
        public static final int IDS_plugin_guide_internet_conn_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_internet_conn_failed;

        /**
         * IDS_plugin_guide_no_open_auto_update_tip_mbb
         */
        public static final int IDS_plugin_guide_no_open_auto_update_tip_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_tip_mbb;

        /**
         * IDS_plugin_guide_no_open_auto_update_title
         */
        public static final int IDS_plugin_guide_no_open_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_title;

        /**
         * IDS_plugin_guide_participate_hint
         */
        public static final int IDS_plugin_guide_participate_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_participate_hint;
    }

}
