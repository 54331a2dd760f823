package com.daldato.optimizer.engine;

// The nested class string maps settings-related string resource identifiers
// to the matching constants of another R class.
public final class R {

    public static final class string {

        public static final int IDS_plugin_settings_network_setting_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_setting_new;

        public static final int IDS_plugin_settings_network_operators = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators;

        public static final int IDS_plugin_settings_post_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_post_ussd_charge_description;

        public static final int IDS_plugin_settings_no_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_no_network;

        public static final int IDS_plugin_settings_registered = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registered;

        public static final int IDS_plugin_settings_network_operators_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators_remark;

        public static final int IDS_plugin_settings_registering_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registering_network;

        public static final int IDS_plugin_settings_preferred_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_preferred_networks;

        public static final int IDS_plugin_settings_restore_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory;

        public static final int IDS_plugin_settings_restore_factory_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_hint;
        
        public static final int IDS_plugin_settings_restore_factory_but = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_but;

        public static final int IDS_plugin_settings_restore_factory_processing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_processing;
        
        public static final int IDS_plugin_settings_restore_factory_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_success;
        
        public static final int IDS_plugin_settings_restore_factory_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_fail;

        public static final int IDS_plugin_settings_poweroff_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_poweroff_settings;

        public static final int IDS_plugin_settings_internet_online = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_internet_online;

        public static final int IDS_plugin_settings_passwork_key_error_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_1;
        
        public static final int IDS_plugin_settings_passwork_key_error_home_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_range;
        
        public static final int IDS_plugin_settings_passwork_wep_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_key_error;
        
        public static final int IDS_plugin_settings_passwork_wep_64_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_64_key_error;
        
        public static final int IDS_plugin_settings_passwork_wep_128_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_128_key_error;
        
        public static final int IDS_plugin_settings_passwork_wpa_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wpa_key_error;
        
        public static final int IDS_plugin_settings_passwork_space_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_space_error;
        
        public static final int IDS_plugin_settings_home_device_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_restart;
        
        public static final int IDS_plugin_settings_home_device_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_off;
        
        public static final int IDS_plugin_settings_lansetting_diagnose_line_donw_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_diagnose_line_donw_tips;

        public static final int IDS_plugin_settings_lansetting_nameorpwd_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_nameorpwd_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit;

        public static final int IDS_plugin_settings_lansetting_plugged_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_plugged_cable;

        public static final int IDS_plugin_settings_lansetting_waiting_moment = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_moment;

        public static final int IDS_plugin_settings_lansetting_no_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_no_connect;

        public static final int IDS_plugin_settings_lansetting_connect_failed_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_unknown;

        public static final int IDS_plugin_settings_lansetting_connect_failed_no_response = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_no_response;

        public static final int IDS_plugin_settings_lansetting_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed;

        public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit;

        public static final int IDS_plugin_settings_lansetting_waiting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_tip;

        public static final int IDS_plugin_settings_lansetting_connection_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_dhcp;

        public static final int IDS_plugin_settings_lansetting_connection_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_auto;

        public static final int IDS_plugin_settings_information_reboot_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_information_reboot_fail;

        public static final int IDS_plugin_settings_reboot_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_reboot_remind;
        
        public static final int IDS_plugin_settings_devicename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_devicename;

        public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed;

        public static final int IDS_plugin_settings_home_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_off_fail;

        public static final int IDS_plugin_settings_device_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_information;

        public static final int IDS_plugin_settings_device_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_setting;

        public static final int IDS_plugin_settings_online_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update;

        public static final int IDS_plugin_settings_online_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course;

        public static final int IDS_plugin_settings_online_course_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course_desc;
        
        public static final int IDS_plugin_settings_dns_server = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_dns_server;
        
        public static final int IDS_plugin_settings_game_reduce_delayed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_delayed;

        public static final int IDS_plugin_settings_game_reduce_packet_loss = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_packet_loss;
        
        public static final int IDS_plugin_settings_game_accelerate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate;
        
        public static final int IDS_plugin_settings_game_accelerate_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto;
        
        public static final int IDS_plugin_settings_game_accelerate_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close;

        public static final int IDS_plugin_settings_game_accelerate_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_open_tips;

        public static final int IDS_plugin_settings_game_accelerate_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_continue;

        public static final int IDS_plugin_settings_game_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close_tips;

        public static final int IDS_plugin_settings_game_accelerate_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_tips;

        public static final int IDS_plugin_settings_game_accelerate_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_device;
        
        public static final int IDS_plugin_settings_game_accelerate_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_support;

        public static final int IDS_plugin_settings_game_accelerate_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_now;

        public static final int IDS_plugin_settings_game_accelerate_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_time;
        
        public static final int IDS_plugin_settings_game_accelerate_phone_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_phone_tips;

        public static final int IDS_plugin_settings_game_accelerate_no_recode_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_recode_device;

        public static final int IDS_plugin_settings_game_accelerate_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_sa;

        public static final int IDS_plugin_settings_game_accelerate_auto_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto_sa;

        public static final int IDS_plugin_settings_game_accelerate_record_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record_sa;

        public static final int IDS_plugin_settings_game_accelerate_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record;

        public static final int IDS_plugin_settings_game_accelerate_days_and_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_days_and_hours;

        public static final int IDS_plugin_settings_game_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes;

        public static final int IDS_plugin_settings_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_notification;

        public static final int IDS_plugin_settings_retain_config_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_open;
        
        public static final int IDS_plugin_settings_retain_config_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_close;

        public static final int IDS_plugin_settings_retain_config_error_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_error_1;
        
        public static final int IDS_plugin_settings_language = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_language;

        public static final int IDS_plugin_settings_online_update_roaming_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update_roaming_tip;
        
        public static final int IDS_plugin_settings_inter_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_inter_type;
        
        public static final int IDS_plugin_settings_data_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_on_fail;
        
        public static final int IDS_plugin_settings_data_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_off_fail;
        
        public static final int IDS_plugin_settings_data_roaming_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_on_fail;

        public static final int IDS_plugin_settings_data_roaming_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_off_fail;
        
        public static final int IDS_plugin_settings_data_flow_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_flow_switch;

        public static final int IDS_plugin_settings_data_roaming_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_switch;

        public static final int IDS_plugin_settings_passwork_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_tip;

        public static final int IDS_plugin_settings_manual_add_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_manual_add_wifi_tip;
        
        public static final int IDS_plugin_settings_networksettings_search_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_networksettings_search_hint;
        
        public static final int IDS_plugin_settings_netmode_no_service_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_title;

        public static final int IDS_plugin_settings_netmode_no_service_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_subtitle;
        
        public static final int IDS_plugin_settings_nonsupport_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_nonsupport_power_off;
        
        public static final int IDS_plugin_settings_forbidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_forbidden;
        
        public static final int IDS_plugin_settings_operation_restart_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_operation_restart_wifi;
        
        public static final int IDS_plugin_settings_profile_manage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_manage_title;
        
        public static final int IDS_plugin_settings_profile_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_new;
        
        public static final int IDS_plugin_settings_profile_checked_all = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_checked_all;
        
        public static final int IDS_plugin_settings_profile_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;
        
        public static final int IDS_plugin_settings_profile_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_confirm;
        
        public static final int IDS_plugin_settings_profile_delete_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_fail;
        
        public static final int IDS_plugin_settings_profile_delete_not_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_not_date;
        
        public static final int IDS_plugin_settings_profile_delete_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_success;
        
        public static final int IDS_plugin_settings_profile_deleting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_deleting;
        
        public static final int IDS_plugin_settings_profile_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_title;
        
        public static final int IDS_plugin_settings_profile_setting_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_username;
        
        public static final int IDS_plugin_settings_profile_setting_profilename_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_profilename_null;
        
        public static final int IDS_plugin_settings_profile_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_fail;
        
        public static final int IDS_plugin_settings_profile_username_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_username_invalidate;
        
        public static final int IDS_plugin_settings_profile_profilename_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_profilename_invalidate;
        
        public static final int IDS_plugin_settings_profile_apn_name_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_apn_name_invalidate;
        
        public static final int IDS_plugin_settings_profile_name_has_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_has_exist;
        
        public static final int IDS_plugin_settings_profile_name_already_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_already_used;
        
        public static final int IDS_plugin_settings_imei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imei;
        
        public static final int IDS_plugin_settings_imsi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imsi;
        
        public static final int IDS_plugin_settings_msisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_msisdn;
        
        public static final int IDS_plugin_settings_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin;
        
        public static final int IDS_plugin_settings_esn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esn;
        
        public static final int IDS_plugin_settings_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_power_off;
        
        public static final int IDS_plugin_settings_esisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esisdn;
        
        public static final int IDS_plugin_settings_meid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_meid;
        
        public static final int IDS_plugin_settings_hardware_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hardware_version;
        
        public static final int IDS_plugin_settings_pin_pin_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code;
        
        public static final int IDS_plugin_settings_pin_puk_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_code;
        
        public static final int IDS_plugin_settings_pin_new_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_new_pin;
        
        public static final int IDS_plugin_settings_pin_confirm_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_pin;
        
        public static final int IDS_plugin_settings_pin_pin_code_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code_valid_length;
        
        public static final int IDS_plugin_settings_pin_puk_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_valid_length;
        
        public static final int IDS_plugin_settings_pin_switch_open_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_open_dec;
        
        public static final int IDS_plugin_settings_pin_switch_close_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_close_dec;
        
        public static final int IDS_plugin_settings_pinpuk_enter_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_pin;
        
        public static final int IDS_plugin_settings_pinpuk_enter_puk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_puk;
        
        public static final int IDS_plugin_settings_pin_confirm_and_new_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_and_new_same;
        
        public static final int IDS_plugin_settings_day_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_day_numbers;
        
        public static final int IDS_plugin_settings_hour_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hour_numbers;
        
        public static final int IDS_plugin_settings_minute_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_minute_numbers;
        
        public static final int IDS_plugin_settings_login_password_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_login_password_key_error;
        
        public static final int IDS_plugin_settings_device_wrong_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_wrong_password;
        
        public static final int IDS_plugin_settings_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restart;

    }
}
