package com.huawei.mw.plugin.inspection;

public final class R {

    /**
     * Type of string resource.
     */
    public static final class string {

        public static final int IDS_plugin_settings_operation_restart_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_operation_restart_wifi;
        
        public static final int IDS_plugin_settings_retain_config_error_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_error_1;
        
        public static final int IDS_plugin_settings_retain_config_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_open;
        
        public static final int IDS_plugin_settings_retain_config_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip2;
        
        public static final int IDS_plugin_settings_retain_config_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_close;
        
        public static final int IDS_plugin_settings_retain_config_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1;
        
        public static final int IDS_plugin_settings_retain_config_title_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_title_1;
        
        public static final int IDS_plugin_settings_retain_config_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1_new;
        
        public static final int IDS_plugin_settings_profile_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_fail;
        
        public static final int IDS_plugin_settings_profile_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;
        
        public static final int IDS_plugin_settings_profile_delete_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_success;
        
        public static final int IDS_plugin_settings_profile_delete_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_fail;
        
        public static final int IDS_plugin_settings_profile_setting_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_username;
        
        public static final int IDS_plugin_settings_profile_apn_name_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_apn_name_invalidate;
        
        public static final int IDS_plugin_settings_profile_username_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_username_invalidate;
        
        public static final int IDS_plugin_settings_profile_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_confirm;
        
        public static final int IDS_plugin_settings_profile_profilename_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_profilename_invalidate;
        
        public static final int IDS_plugin_settings_profile_setting_profilename_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_profilename_null;
        
        public static final int IDS_plugin_settings_profile_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_title;
        
        public static final int IDS_plugin_settings_profile_deleting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_deleting;
        
        public static final int IDS_plugin_settings_profile_delete_not_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_not_date;
        
        public static final int IDS_plugin_settings_profile_checked_all = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_checked_all;
        
        public static final int IDS_plugin_settings_profile_name_has_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_has_exist;
        
        public static final int IDS_plugin_settings_profile_manage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_manage_title;
        
        public static final int IDS_plugin_settings_profile_name_already_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_already_used;
        
        public static final int IDS_plugin_settings_profile_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_new;
        
        public static final int IDS_plugin_settings_user_name_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_user_name_empty;
        
        public static final int IDS_plugin_settings_restore_factory_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_success;
        
        public static final int IDS_plugin_settings_restore_factory_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_fail;
        
        public static final int IDS_plugin_settings_restore_factory_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_hint;
        
        public static final int IDS_plugin_settings_restore_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory;
        
        public static final int IDS_plugin_settings_restore_factory_but = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_but;
        
        public static final int IDS_plugin_settings_restore_factory_processing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_processing;
        
        public static final int IDS_plugin_settings_wifi_relogin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_relogin;
        
        public static final int IDS_plugin_settings_turn_off_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_prompt;
        
        public static final int IDS_plugin_settings_system_hint_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_system_hint_reboot;
        
        public static final int IDS_plugin_settings_reboot_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_reboot_remind;
        
        public static final int IDS_plugin_settings_poweroff_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_poweroff_settings;
        
        public static final int IDS_plugin_settings_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restart;
        
        public static final int IDS_plugin_settings_unsupport_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_unsupport_reboot;
        
        public static final int IDS_plugin_settings_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_power_off;
        
        public static final int IDS_plugin_settings_turn_off_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_wifi;
        
        public static final int IDS_plugin_settings_wifi_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_connect_failed;
        
        public static final int IDS_plugin_settings_wifi_login_pwd_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_success;
        
        public static final int IDS_plugin_settings_wifi_login_pwd_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_fail;
        
        public static final int IDS_plugin_settings_wifi_confirm_pwd_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd_again;
        
        public static final int IDS_plugin_settings_wifi_set_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_set_pwd;
        
        public static final int IDS_plugin_settings_wif_begin_with_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wif_begin_with_space;
        
        public static final int IDS_plugin_settings_wifi_same_pwd_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label;
        
        public static final int IDS_plugin_settings_wifi_confirm_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd;
        
        public static final int IDS_plugin_settings_wifi_save_configure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_save_configure;
        
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1;
        
        public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label_firstguide;
        
        public static final int IDS_plugin_settings_wifi_change_special_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_special_tips;
        
        public static final int IDS_plugin_settings_wifi_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_reconnect;
        
        public static final int IDS_plugin_settings_wifi_change_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_tips;
        
        public static final int IDS_plugin_settings_wifi_create_manager_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_create_manager_pwd;
        
        public static final int IDS_plugin_settings_wifi_ssid_valid_char = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char;
        
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_china;
        
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_new;
        
        public static final int IDS_plugin_settings_wifi_pwd_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_success;
        
        public static final int IDS_plugin_settings_wifi_pwd_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail;
        
        public static final int IDS_plugin_settings_wifi_pwd_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail_1;
        
        public static final int IDS_plugin_settings_wifi_pwd_atypism = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_atypism;
        
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1;
        
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2;
        
        public static final int IDS_plugin_settings_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_tip;
        
        public static final int IDS_plugin_settings_wifi_ssid_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_empty;
        
        public static final int IDS_plugin_settings_wifi_ssid_invalide_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_invalide_factory;
        
        public static final int IDS_plugin_settings_wifi_ssid_not_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_not_repeat;
        
        public static final int IDS_plugin_settings_wifi_ssid_refer_to_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_refer_to_router;
        
        public static final int IDS_plugin_settings_passwork_space_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_space_error;
        
        public static final int IDS_plugin_settings_passwork_key_error_home_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_range;
        
        public static final int IDS_plugin_settings_passwork_key_error_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_1;
        
        public static final int IDS_plugin_settings_passwork_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_tip;
        
        public static final int IDS_plugin_settings_passwork_wpa_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wpa_key_error;
        
        public static final int IDS_plugin_settings_passwork_wep_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_key_error;
        
        public static final int IDS_plugin_settings_passwork_wep_128_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_128_key_error;
        
        public static final int IDS_plugin_settings_passwork_wep_64_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_64_key_error;
        
        public static final int IDS_plugin_share_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_app;
        
        public static final int IDS_plugin_settings_roaming_chargesprompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_chargesprompt;
        
        public static final int IDS_plugin_settings_select_automatically = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically;
        
        public static final int IDS_plugin_settings_select_automatically_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically_remark;
        
        public static final int IDS_plugin_settings_searching_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_searching_network;
        
        public static final int IDS_plugin_settings_search_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks;
        
        public static final int IDS_plugin_settings_search_networks_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks_remark;
        
        public static final int IDS_plugin_settings_registering_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registering_network;
        
        public static final int IDS_plugin_settings_roaming_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_connect;
        
        public static final int IDS_plugin_settings_roaming_disable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_disable;
        
        public static final int IDS_plugin_settings_registered = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registered;
        
        public static final int IDS_plugin_settings_preferred_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_preferred_networks;
        
        public static final int IDS_plugin_settings_usable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_usable;
        
        public static final int IDS_plugin_settings_post_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_post_ussd_charge_description;
        
        public static final int IDS_plugin_settings_ussd_charge_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_title;
        
        public static final int IDS_plugin_settings_ussd_title_genaral_command = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title_genaral_command;
        
        public static final int IDS_plugin_settings_ussd_balanceInquiry_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_title;
        
        public static final int IDS_plugin_settings_ussd_balanceInquiry_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_description;
        
        public static final int IDS_plugin_settings_ussd_universal_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_universal_title;
        
        public static final int IDS_plugin_settings_ussd_activate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activate;
        
        public static final int IDS_plugin_settings_ussd_prepaid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_prepaid_title;
        
        public static final int IDS_plugin_settings_ussd_postpaid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_postpaid_title;
        
        public static final int IDS_plugin_settings_ussd_input_command = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_input_command;
        
        public static final int IDS_plugin_settings_ussd_not_support_ussd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_not_support_ussd;
        
        public static final int IDS_plugin_settings_ussd_info_dialog_to_ussd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_info_dialog_to_ussd;
        
        public static final int IDS_plugin_settings_ussd_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title;
        
        public static final int IDS_plugin_settings_online_update_roaming_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update_roaming_tip;
        
        public static final int IDS_plugin_settings_wifi_name_game = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_game;
        
        public static final int IDS_plugin_settings_wifi_name_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_5g;
        
        public static final int IDS_plugin_settings_wifi_manual_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;
        
        public static final int IDS_plugin_settings_wifi_router_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_router_password;
        
        public static final int IDS_plugin_settings_pinpuk_enter_puk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_puk;
        
        public static final int IDS_plugin_settings_pinpuk_enter_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_pin;
        
        public static final int IDS_plugin_settings_pin_switch_close_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_close_dec;
        
        public static final int IDS_plugin_settings_pin_switch_open_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_open_dec;
        
        public static final int IDS_plugin_settings_pin_confirm_and_new_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_and_new_same;
        
        public static final int IDS_plugin_settings_pin_confirm_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_pin;
        
        public static final int IDS_plugin_settings_pin_new_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_new_pin;
        
        public static final int IDS_plugin_settings_pin_puk_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_code;
        
        public static final int IDS_plugin_settings_pin_puk_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_valid_length;
        
        public static final int IDS_plugin_settings_pin_pin_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code;
        
        public static final int IDS_plugin_settings_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin;
        
        public static final int IDS_plugin_settings_pin_pin_code_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code_valid_length;
        
        public static final int IDS_plugin_settings_second_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_second_numbers;
        
        public static final int IDS_plugin_settings_ussd_skytone_function_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_skytone_function_enable;
        
        public static final int IDS_plugin_sh_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_close;
        
        public static final int IDS_plugin_share_arrange = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_arrange;
        
        public static final int IDS_plugin_sh_update_check_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_update_check_failed;
        
        public static final int IDS_plugin_settings_ussd_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_tip;
        
        public static final int IDS_plugin_settings_ussd_activateService_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService_description;
        
        public static final int IDS_plugin_settings_ussd_activateService = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService;
        
        public static final int IDS_plugin_settings_soft_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_soft_version;
        
        public static final int IDS_plugin_settings_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_description;
        
        public static final int IDS_plugin_settings_ssisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ssisdn;
        
        public static final int IDS_plugin_settings_serialnumber = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_serialnumber;
        
        public static final int IDS_plugin_settings_wanipaddress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipaddress;
        
        public static final int IDS_plugin_settings_wanipv6address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipv6address;

    }
}
