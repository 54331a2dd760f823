package com.huawei.hilinkcomp.common.ui.base;

/**
 * Nested string constants that map these resource IDs to the matching IDs
 * in the hilinkapi package.
 */
public final class R {
    public final static class string {
        public final static int IDS_plugin_setting_update_device_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_device_system_time;
        
        public final static int IDS_plugin_setting_update_device_system_time_sync = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_device_system_time_sync;
        
        public final static int IDS_plugin_setting_update_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_manager;
        
        public final static int IDS_plugin_setting_update_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_note;
        
        public final static int IDS_plugin_setting_upgrade_becareful_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_upgrade_becareful_tip;
        
        public final static int IDS_plugin_setting_urgent_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade;
        
        public final static int IDS_plugin_setting_urgent_upgrade_explain = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade_explain;
        
        public final static int IDS_plugin_setting_urgent_upgrade_open_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade_open_tip;
        
        public final static int IDS_plugin_setting_ussd_common_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_common_day;
        
        public final static int IDS_plugin_setting_ussd_common_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_common_week;
        
        public final static int IDS_plugin_setting_ussd_info_dialog_to_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_info_dialog_to_sms;
        
        public final static int IDS_plugin_setting_version_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_version_code;
        
        public final static int IDS_plugin_setting_wan_link_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wan_link_status;
        
        public final static int IDS_plugin_setting_wan_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wan_status;
        
        public final static int IDS_plugin_setting_weekly_report = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_weekly_report;
        
        public final static int IDS_plugin_setting_weekly_report_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_weekly_report_notify;
        
        public final static int IDS_plugin_setting_wifi_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_2g;
        
        public final static int IDS_plugin_setting_wifi_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5g;
        
        public final static int IDS_plugin_setting_wifi_5gunused_cellroam = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_cellroam;
        
        public final static int IDS_plugin_setting_wifi_5gunused_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_guest;
        
        public final static int IDS_plugin_setting_wifi_5gunused_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_no_service;
        
        public final static int IDS_plugin_setting_wifi_5gunused_sim_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_sim_invalid;
        
        public final static int IDS_plugin_setting_wifi_5gunused_ssid2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_ssid2;
        
        public final static int IDS_plugin_setting_wifi_5gunused_wifiextend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_wifiextend;
        
        public final static int IDS_plugin_setting_wifi_Optimization_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_Optimization_tip;
        
        public final static int IDS_plugin_setting_wifi_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_frequency;
        
        public final static int IDS_plugin_setting_wifi_hi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_hi_ssid_tip;
        
        public final static int IDS_plugin_setting_wifi_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name;
        
        public final static int IDS_plugin_setting_wifi_name_chinese_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_chinese_tip;
        
        public final static int IDS_plugin_setting_wifi_name_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_invalid;
        
        public final static int IDS_plugin_setting_wifi_name_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_ssid;
        
        public final static int IDS_plugin_setting_wifi_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_pwd;
        
        public final static int IDS_plugin_setting_wifi_ssid_25_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_25_same_error;
        
        public final static int IDS_plugin_setting_wifi_ssid_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_same_error;
        
        public final static int IDS_plugin_setting_wifi_unity_title_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_1;
        
        public final static int IDS_plugin_setting_wifi_unity_title_huawei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_huawei;
        
        public final static int IDS_plugin_setting_wifi_unity_title_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip;
        
        public final static int IDS_plugin_setting_wifi_unity_title_tip_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_1;
        
        public final static int IDS_plugin_setting_wifi_unity_title_tip_huawei_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_huawei_1;
        
        public final static int IDS_plugin_setting_wifi_wpakey_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_wpakey_same_error;
        
        public final static int IDS_plugin_setting_wlan_power_closed_periods = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_periods;
        
        public final static int IDS_plugin_setting_wlan_power_closed_support_next_time_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_support_next_time_up;
        
        public final static int IDS_plugin_setting_wlan_power_closed_wifi_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_wifi_tips;
        
        public final static int IDS_plugin_setting_wlan_power_save = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save;
        
        public final static int IDS_plugin_setting_wlan_power_save_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save_auto;
        
        public final static int IDS_plugin_setting_wlan_sntp_unsynchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_sntp_unsynchronized;
        
        public final static int IDS_plugin_settings_2g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_only;
        
        public final static int IDS_plugin_settings_2g_preferred = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_preferred;
        
        public final static int IDS_plugin_settings_3g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_only;
        
        public final static int IDS_plugin_settings_3g_preferred = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_preferred;
        
        public final static int IDS_plugin_settings_4g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_4g_only;
        
        public final static int IDS_plugin_settings_account_at_least_eight_char = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_at_least_eight_char;
        
        public final static int IDS_plugin_settings_account_confirm_new_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_confirm_new_password;
        
        public final static int IDS_plugin_settings_account_current_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_current_password;
        
        public final static int IDS_plugin_settings_account_current_password_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_current_password_empty;
        
        public final static int IDS_plugin_settings_account_input_agin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_input_agin;
        
        public final static int IDS_plugin_settings_account_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_logout;
        
        public final static int IDS_plugin_settings_account_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_message;
        
        public final static int IDS_plugin_settings_account_modify_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_modify_password;
        
        public final static int IDS_plugin_settings_account_new_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_new_password;
        
        public final static int IDS_plugin_settings_account_password_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_invalidate;
        
        public final static int IDS_plugin_settings_account_password_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low;
        
        public final static int IDS_plugin_settings_account_password_low_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low_tip;
        
        public final static int IDS_plugin_settings_account_password_same_as_oldpwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_oldpwd;
        
        public final static int IDS_plugin_settings_account_password_same_as_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_username;
        
        public final static int IDS_plugin_settings_account_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_setting;
        
        public final static int IDS_plugin_settings_account_wrong_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_wrong_msg;
        
        public final static int IDS_plugin_settings_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn;
        
        public final static int IDS_plugin_settings_apn_retry_swith_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn_retry_swith_label;
        
        public final static int IDS_plugin_settings_apn_retry_swith_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn_retry_swith_prompt;
        
        public final static int IDS_plugin_settings_auto_poweroff = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff;
        
        public final static int IDS_plugin_settings_auto_poweroff_time_set = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff_time_set;
        
        public final static int IDS_plugin_settings_close_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin;
        
        public final static int IDS_plugin_settings_close_pin_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin_tip;
        
        public final static int IDS_plugin_settings_confirm_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_confirm_power_off;
        
        public final static int IDS_plugin_settings_data_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_connect;
        
        public final static int IDS_plugin_settings_data_flow_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_flow_switch;
        
        public final static int IDS_plugin_settings_data_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_off_fail;
        
        public final static int IDS_plugin_settings_data_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_on_fail;
        
        public final static int IDS_plugin_settings_data_roaming_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_off_fail;
        
        public final static int IDS_plugin_settings_data_roaming_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_on_fail;
        
        public final static int IDS_plugin_settings_data_roaming_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_switch;
        
        public final static int IDS_plugin_settings_day_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_day_numbers;
        
        public final static int IDS_plugin_settings_device_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_information;
        
        public final static int IDS_plugin_settings_device_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_setting;
        
        public final static int IDS_plugin_settings_device_wrong_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_wrong_password;
        
        public final static int IDS_plugin_settings_devicename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_devicename;
        
        public final static int IDS_plugin_settings_dns_server = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_dns_server;
        
        public final static int IDS_plugin_settings_esisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esisdn;
        
        public final static int IDS_plugin_settings_esn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esn;
        
        public final static int IDS_plugin_settings_forbidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_forbidden;
        
        public final static int IDS_plugin_settings_game_accelerate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate;
        
        public final static int IDS_plugin_settings_game_accelerate_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto;
        
        public final static int IDS_plugin_settings_game_accelerate_auto_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto_sa;
        
        public final static int IDS_plugin_settings_game_accelerate_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close;
        
        public final static int IDS_plugin_settings_game_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close_tips;
        
        public final static int IDS_plugin_settings_game_accelerate_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_continue;
        
        public final static int IDS_plugin_settings_game_accelerate_days_and_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_days_and_hours;
        
        public final static int IDS_plugin_settings_game_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes;
        
        public final static int IDS_plugin_settings_game_accelerate_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_device;
        
        public final static int IDS_plugin_settings_game_accelerate_no_recode_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_recode_device;
        
        public final static int IDS_plugin_settings_game_accelerate_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_now;
        
        public final static int IDS_plugin_settings_game_accelerate_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_open_tips;
        
        public final static int IDS_plugin_settings_game_accelerate_phone_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_phone_tips;
        
        public final static int IDS_plugin_settings_game_accelerate_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record;
        
        public final static int IDS_plugin_settings_game_accelerate_record_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record_sa;
        
        public final static int IDS_plugin_settings_game_accelerate_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_sa;
        
        public final static int IDS_plugin_settings_game_accelerate_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_support;
        
        public final static int IDS_plugin_settings_game_accelerate_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_time;
        
        public final static int IDS_plugin_settings_game_accelerate_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_tips;
        
        public final static int IDS_plugin_settings_game_reduce_delayed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_delayed;
        
        public final static int IDS_plugin_settings_game_reduce_packet_loss = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_packet_loss;
        
        public final static int IDS_plugin_settings_hardware_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hardware_version;
        
        public final static int IDS_plugin_settings_home_device_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_off;
        
        public final static int IDS_plugin_settings_home_device_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_restart;
        
        public final static int IDS_plugin_settings_home_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_off_fail;
        
        public final static int IDS_plugin_settings_hour_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hour_numbers;
        
        public final static int IDS_plugin_settings_imei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imei;
        
        public final static int IDS_plugin_settings_imsi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imsi;
        
        public final static int IDS_plugin_settings_information_reboot_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_information_reboot_fail;
        
        public final static int IDS_plugin_settings_inter_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_inter_type;
        
        public final static int IDS_plugin_settings_internet_online = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_internet_online;
        
        public final static int IDS_plugin_settings_language = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_language;
        
        public final static int IDS_plugin_settings_lansetting_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed;
        
        public final static int IDS_plugin_settings_lansetting_connect_failed_authentication_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit;
        
        public final static int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed;
        
        public final static int IDS_plugin_settings_lansetting_connect_failed_no_response = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_no_response;
        
        public final static int IDS_plugin_settings_lansetting_connect_failed_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_unknown;
        
        public final static int IDS_plugin_settings_lansetting_connect_faileds_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit;
        
        public final static int IDS_plugin_settings_lansetting_connection_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_auto;
        
        public final static int IDS_plugin_settings_lansetting_connection_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_dhcp;
        
        public final static int IDS_plugin_settings_lansetting_diagnose_line_donw_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_diagnose_line_donw_tips;
        
        public final static int IDS_plugin_settings_lansetting_nameorpwd_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_nameorpwd_failed;
        
        public final static int IDS_plugin_settings_lansetting_no_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_no_connect;
    }
    
}
