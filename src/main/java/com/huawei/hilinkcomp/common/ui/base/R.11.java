package com.huawei.hilinkcomp.common.ui.base;

/**
 * Resource class holding the nested string resource mapping, which forwards
 * plugin settings string IDs to the hilinkapi resource class.
 */
public final class R {
    /**
     * string
     */
    public static final class string {

        /**
         * plugin_settings_manual_add_wifi_tip
         */
        public static final int IDS_plugin_settings_manual_add_wifi_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_manual_add_wifi_tip;

        /**
         * plugin_settings_lansetting_plugged_cable
         */
        public static final int IDS_plugin_settings_lansetting_plugged_cable =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_plugged_cable;

        /**
         * plugin_settings_lansetting_waiting_tip
         */
        public static final int IDS_plugin_settings_lansetting_waiting_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_tip;

        /**
         * plugin_settings_lansetting_waiting_moment
         */
        public static final int IDS_plugin_settings_lansetting_waiting_moment =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_moment;

        /**
         * IDS_plugin_settings_operation_restart_wifi
         */
        public static final int IDS_plugin_settings_operation_restart_wifi =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_operation_restart_wifi;

        /**
         * IDS_plugin_settings_system_hint_reboot
         */
        public static final int IDS_plugin_settings_system_hint_reboot =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_system_hint_reboot;

        /**
         * IDS_plugin_settings_second_numbers
         */
        public static final int IDS_plugin_settings_second_numbers =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_second_numbers;

        /**
         * IDS_plugin_settings_minute_numbers
         */
        public static final int IDS_plugin_settings_minute_numbers =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_minute_numbers;

        /**
         * plugin_settings_restore_factory
         */
        public static final int IDS_plugin_settings_restore_factory =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory;

        /**
         * plugin_settings_restore_factory_hint
         */
        public static final int IDS_plugin_settings_restore_factory_hint =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_hint;

        /**
         * plugin_settings_restore_factory_but
         */
        public static final int IDS_plugin_settings_restore_factory_but =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_but;

        /**
         * plugin_settings_restore_factory_processing
         */
        public static final int IDS_plugin_settings_restore_factory_processing =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_processing;

        /**
         * plugin_settings_restart
         */
        public static final int IDS_plugin_settings_restart =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restart;

        /**
         * plugin_settings_restore_factory_fail
         */
        public static final int IDS_plugin_settings_restore_factory_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_fail;

        /**
         * plugin_settings_restore_factory_success
         */
        public static final int IDS_plugin_settings_restore_factory_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_success;

        /**
         * IDS_plugin_settings_reboot_remind
         */
        public static final int IDS_plugin_settings_reboot_remind =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_reboot_remind;

        /**
         * IDS_plugin_settings_notification
         */
        public static final int IDS_plugin_settings_notification =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_notification;

        /**
         * IDS_plugin_settings_wanipaddress
         */
        public static final int IDS_plugin_settings_wanipaddress =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipaddress;

        /**
         * IDS_plugin_settings_wanipv6address
         */
        public static final int IDS_plugin_settings_wanipv6address =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipv6address;

        /**
         * plugin_settings_serialnumber
         */
        public static final int IDS_plugin_settings_serialnumber =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_serialnumber;

        /**
         * plugin_settings_meid
         */
        public static final int IDS_plugin_settings_meid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_meid;

        /**
         * plugin_settings_ssisdn
         */
        public static final int IDS_plugin_settings_ssisdn =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ssisdn;

        /**
         * plugin_settings_msisdn
         */
        public static final int IDS_plugin_settings_msisdn =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_msisdn;

        /**
         * plugin_settings_soft_version
         */
        public static final int IDS_plugin_settings_soft_version =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_soft_version;

        /**
         * plugin_settings_power_off
         */
        public static final int IDS_plugin_settings_power_off =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_power_off;

        /**
         * plugin_settings_registered
         */
        public static final int IDS_plugin_settings_registered =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registered;

        /**
         * plugin_settings_usable
         */
        public static final int IDS_plugin_settings_usable =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_usable;

        /**
         * plugin_settings_preferred_networks
         */
        public static final int IDS_plugin_settings_preferred_networks =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_preferred_networks;

        /**
         * plugin_settings_turn_off_prompt
         */
        public static final int IDS_plugin_settings_turn_off_prompt =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_prompt;

        /**
         * plugin_settings_roaming_chargesprompt
         */
        public static final int IDS_plugin_settings_roaming_chargesprompt =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_chargesprompt;

        /**
         * plugin_settings_online_update_roaming_tip
         */
        public static final int IDS_plugin_settings_online_update_roaming_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update_roaming_tip;

        /**
         * plugin_settings_select_automatically_remark
         */
        public static final int IDS_plugin_settings_select_automatically_remark =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically_remark;

        /**
         * plugin_settings_nonsupport_power_off
         */
        public static final int IDS_plugin_settings_nonsupport_power_off =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_nonsupport_power_off;

        /**
         * plugin_settings_no_network
         */
        public static final int IDS_plugin_settings_no_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_no_network;

        /**
         * plugin_settings_netmode_no_service_subtitle
         */
        public static final int IDS_plugin_settings_netmode_no_service_subtitle =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_subtitle;

        /**
         * plugin_settings_netmode_no_service_title
         */
        public static final int IDS_plugin_settings_netmode_no_service_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_title;

        /**
         * plugin_settings_search_networks_remark
         */
        public static final int IDS_plugin_settings_search_networks_remark =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks_remark;

        /**
         * plugin_settings_searching_network
         */
        public static final int IDS_plugin_settings_searching_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_searching_network;

        /**
         * plugin_settings_registering_network
         */
        public static final int IDS_plugin_settings_registering_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registering_network;

        /**
         * plugin_settings_network_operators_remark
         */
        public static final int IDS_plugin_settings_network_operators_remark =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators_remark;

        /**
         * plugin_settings_wif_begin_with_space
         */
        public static final int IDS_plugin_settings_wif_begin_with_space =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wif_begin_with_space;

        /**
         * plugin_settings_passwork_space_error
         */
        public static final int IDS_plugin_settings_passwork_space_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_space_error;

        /**
         * plugin_settings_passwork_wpa_key_error
         */
        public static final int IDS_plugin_settings_passwork_wpa_key_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wpa_key_error;

        /**
         * plugin_settings_passwork_wep_key_error
         */
        public static final int IDS_plugin_settings_passwork_wep_key_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_key_error;

        /**
         * plugin_settings_passwork_wep_64_key_error
         */
        public static final int IDS_plugin_settings_passwork_wep_64_key_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_64_key_error;

        /**
         * plugin_settings_passwork_wep_128_key_error
         */
        public static final int IDS_plugin_settings_passwork_wep_128_key_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_128_key_error;

        /**
         * plugin_settings_passwork_tip
         */
        public static final int IDS_plugin_settings_passwork_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_tip;

        /**
         * plugin_settings_passwork_key_error_home_1
         */
        public static final int IDS_plugin_settings_passwork_key_error_home_1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_1;

        /**
         * plugin_settings_passwork_key_error_home_range
         */
        public static final int IDS_plugin_settings_passwork_key_error_home_range =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_range;

        /**
         * plugin_settings_search_networks
         */
        public static final int IDS_plugin_settings_search_networks =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks;

        /**
         * plugin_settings_select_automatically
         */
        public static final int IDS_plugin_settings_select_automatically =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically;

        /**
         * plugin_settings_network_operators
         */
        public static final int IDS_plugin_settings_network_operators =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators;

        /**
         * plugin_settings_unsupport_reboot
         */
        public static final int IDS_plugin_settings_unsupport_reboot =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_unsupport_reboot;

        /**
         * IDS_plugin_settings_poweroff_settings
         */
        public static final int IDS_plugin_settings_poweroff_settings =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_poweroff_settings;

        /**
         * IDS_plugin_settings_online_update
         */
        public static final int IDS_plugin_settings_online_update =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update;

        /**
         * IDS_plugin_settings_online_course
         */
        public static final int IDS_plugin_settings_online_course =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course;

        /**
         * IDS_plugin_settings_online_course_desc
         */
        public static final int IDS_plugin_settings_online_course_desc =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course_desc;

        /**
         * plugin_settings_pin
         */
        public static final int IDS_plugin_settings_pin =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin;

        /**
         * plugin_settings_pin_pin_code
         */
        public static final int IDS_plugin_settings_pin_pin_code =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code;

        /**
         * plugin_settings_pin_puk_code
         */
        public static final int IDS_plugin_settings_pin_puk_code =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_code;

        /**
         * plugin_settings_pin_new_pin
         */
        public static final int IDS_plugin_settings_pin_new_pin =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_new_pin;

        /**
         * plugin_settings_pin_confirm_pin
         */
        public static final int IDS_plugin_settings_pin_confirm_pin =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_pin;

        /**
         * plugin_settings_pin_switch_close_dec
         */
        public static final int IDS_plugin_settings_pin_switch_close_dec =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_close_dec;

        /**
         * plugin_settings_pin_switch_open_dec
         */
        public static final int IDS_plugin_settings_pin_switch_open_dec =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_open_dec;

        /**
         * plugin_settings_pin_pin_code_valid_length
         */
        public static final int IDS_plugin_settings_pin_pin_code_valid_length =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code_valid_length;

        /**
         * plugin_settings_pin_puk_valid_length
         */
        public static final int IDS_plugin_settings_pin_puk_valid_length =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_valid_length;

        /**
         * plugin_settings_pin_confirm_and_new_same
         */
        public static final int IDS_plugin_settings_pin_confirm_and_new_same =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_and_new_same;

        /**
         * plugin_settings_networksettings_search_hint
         */
        public static final int IDS_plugin_settings_networksettings_search_hint =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_networksettings_search_hint;

        /**
         * plugin_settings_turn_off_wifi
         */
        public static final int IDS_plugin_settings_turn_off_wifi =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_wifi;

        /**
         * plugin_settings_profile_manage_title
         */
        public static final int IDS_plugin_settings_profile_manage_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_manage_title;

        /**
         * plugin_settings_profile_new
         */
        public static final int IDS_plugin_settings_profile_new =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_new;

        /**
         * plugin_settings_profile_setting_title
         */
        public static final int IDS_plugin_settings_profile_setting_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_title;

        /**
         * plugin_settings_profile_delete_confirm
         */
        public static final int IDS_plugin_settings_profile_delete_confirm =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_confirm;

        /**
         * plugin_settings_profile_deleting
         */
        public static final int IDS_plugin_settings_profile_deleting =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_deleting;

        /**
         * plugin_settings_profile_delete_success
         */
        public static final int IDS_plugin_settings_profile_delete_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_success;

        /**
         * plugin_settings_profile_delete_fail
         */
        public static final int IDS_plugin_settings_profile_delete_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_fail;

        /**
         * plugin_settings_profile_delete_not_date
         */
        public static final int IDS_plugin_settings_profile_delete_not_date =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_not_date;

        /**
         * plugin_settings_profile_setting_fail
         */
        public static final int IDS_plugin_settings_profile_setting_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_fail;

        /**
         * plugin_settings_profile_setting_profilename_null
         */
        public static final int IDS_plugin_settings_profile_setting_profilename_null =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_profilename_null;

        /**
         * plugin_settings_profile_name_has_exist
         */
        public static final int IDS_plugin_settings_profile_name_has_exist =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_has_exist;

        /**
         * plugin_settings_profile_profilename_invalidate
         */
        public static final int IDS_plugin_settings_profile_profilename_invalidate =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_profilename_invalidate;

        /**
         * plugin_settings_profile_load_fail
         */
        public static final int IDS_plugin_settings_profile_load_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;

        /**
         * plugin_settings_profile_apn_name_invalidate
         */
        public static final int IDS_plugin_settings_profile_apn_name_invalidate =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_apn_name_invalidate;

        /**
         * plugin_settings_profile_checked_all
         */
        public static final int IDS_plugin_settings_profile_checked_all =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_checked_all;

        /**
         * plugin_settings_profile_setting_username
         */
        public static final int IDS_plugin_settings_profile_setting_username =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_username;

        /**
         * plugin_settings_profile_username_invalidate
         */
        public static final int IDS_plugin_settings_profile_username_invalidate =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_username_invalidate;

        /**
         * plugin_settings_profile_name_already_used
         */
        public static final int IDS_plugin_settings_profile_name_already_used =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_already_used;

        /**
         * plugin_settings_retain_config_open
         */
        public static final int IDS_plugin_settings_retain_config_open =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_open;

        /**
         * plugin_settings_retain_config_close
         */
        public static final int IDS_plugin_settings_retain_config_close =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_close;

        /**
         * plugin_settings_retain_config_title_1
         */
        public static final int IDS_plugin_settings_retain_config_title_1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_title_1;

        /**
         * plugin_settings_retain_config_tip1_new
         */
        public static final int IDS_plugin_settings_retain_config_tip1_new =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1_new;

        /**
         * plugin_settings_retain_config_tip1
         */
        public static final int IDS_plugin_settings_retain_config_tip1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1;

        /**
         * plugin_settings_retain_config_tip2
         */
        public static final int IDS_plugin_settings_retain_config_tip2 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip2;

        /**
         * plugin_settings_retain_config_error_1
         */
        public static final int IDS_plugin_settings_retain_config_error_1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_error_1;

        /**
         * plugin_settings_network_setting_new
         */
        public static final int IDS_plugin_settings_network_setting_new =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_setting_new;

        /**
         * plugin_settings_user_name_empty
         */
        public static final int IDS_plugin_settings_user_name_empty =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_user_name_empty;

        /**
         * IDS_plugin_settings_login_password_key_error
         */
        public static final int IDS_plugin_settings_login_password_key_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_login_password_key_error;

        /**
         * IDS_plugin_settings_wifi_pwd_atypism
         */
        public static final int IDS_plugin_settings_wifi_pwd_atypism =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_atypism;

        /**
         * IDS_plugin_settings_wifi_confirm_pwd
         */
        public static final int IDS_plugin_settings_wifi_confirm_pwd =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd;

        /**
         * IDS_plugin_settings_wifi_confirm_pwd_again
         */
        public static final int IDS_plugin_settings_wifi_confirm_pwd_again =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd_again;

        /**
         * IDS_plugin_settings_wifi_pwd_success
         */
        public static final int IDS_plugin_settings_wifi_pwd_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_success;

        /**
         * IDS_plugin_settings_wifi_pwd_fail
         */
        public static final int IDS_plugin_settings_wifi_pwd_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail;

        /**
         * IDS_plugin_settings_wifi_pwd_fail_1
         */
        public static final int IDS_plugin_settings_wifi_pwd_fail_1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail_1;

        /**
         * IDS_plugin_settings_wifi_connect_failed
         */
        public static final int IDS_plugin_settings_wifi_connect_failed =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_connect_failed;

        /**
         * IDS_plugin_settings_wifi_change_tips
         */
        public static final int IDS_plugin_settings_wifi_change_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_tips;

        /**
         * IDS_plugin_settings_wifi_change_special_tips
         */
        public static final int IDS_plugin_settings_wifi_change_special_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_special_tips;

        /**
         * IDS_plugin_settings_wifi_create_manager_pwd
         */
        public static final int IDS_plugin_settings_wifi_create_manager_pwd =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_create_manager_pwd;

        /**
         * IDS_plugin_settings_wifi_login_pwd_fail
         */
        public static final int IDS_plugin_settings_wifi_login_pwd_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_fail;

        /**
         * IDS_plugin_settings_wifi_login_pwd_success
         */
        public static final int IDS_plugin_settings_wifi_login_pwd_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_success;

        /**
         * IDS_plugin_settings_wifi_manual_connect
         */
        public static final int IDS_plugin_settings_wifi_manual_connect =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;

        /**
         * IDS_plugin_settings_wifi_relogin
         */
        public static final int IDS_plugin_settings_wifi_relogin =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_relogin;

        /**
         * IDS_plugin_settings_wifi_reconnect
         */
        public static final int IDS_plugin_settings_wifi_reconnect =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_reconnect;

        /**
         * IDS_plugin_settings_wifi_name_5g
         */
        public static final int IDS_plugin_settings_wifi_name_5g =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_5g;

        /**
         * IDS_plugin_settings_wifi_name_game
         */
        public static final int IDS_plugin_settings_wifi_name_game =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_game;

        /**
         * EnterPin
         */
        public static final int IDS_plugin_settings_pinpuk_enter_pin =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_pin;

        /**
         * IDS_plugin_settings_pinpuk_enter_puk
         */
        public static final int IDS_plugin_settings_pinpuk_enter_puk =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_puk;

        /**
         * IDS_plugin_settings_ussd_activate
         */
        public static final int IDS_plugin_settings_ussd_activate =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activate;

        /**
         * IDS_plugin_settings_roaming_disable
         */
        public static final int IDS_plugin_settings_roaming_disable =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_disable;

        /**
         * IDS_plugin_settings_roaming_connect
         */
        public static final int IDS_plugin_settings_roaming_connect =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_connect;

        /**
         * IDS_plugin_settings_ussd_title_genaral_command
         */
        public static final int IDS_plugin_settings_ussd_title_genaral_command =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title_genaral_command;

        /**
         * IDS_plugin_settings_ussd_input_command
         */
        public static final int IDS_plugin_settings_ussd_input_command =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_input_command;

        /**
         * IDS_plugin_settings_ussd_activateService
         */
        public static final int IDS_plugin_settings_ussd_activateService =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService;

        /**
         * IDS_plugin_settings_ussd_charge_title
         */
        public static final int IDS_plugin_settings_ussd_charge_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_title;

        /**
         * IDS_plugin_settings_ussd_balanceInquiry_title
         */
        public static final int IDS_plugin_settings_ussd_balanceInquiry_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_title;

        /**
         * IDS_plugin_settings_ussd_title
         */
        public static final int IDS_plugin_settings_ussd_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title;

        /**
         * IDS_plugin_settings_ussd_charge_description
         */
        public static final int IDS_plugin_settings_ussd_charge_description =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_description;

        /**
         * IDS_plugin_settings_ussd_balanceInquiry_description
         */
        public static final int IDS_plugin_settings_ussd_balanceInquiry_description =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_description;

        /**
         * IDS_plugin_settings_ussd_activateService_description
         */
        public static final int IDS_plugin_settings_ussd_activateService_description =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService_description;

        /**
         * IDS_plugin_settings_post_ussd_charge_description
         */
        public static final int IDS_plugin_settings_post_ussd_charge_description =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_post_ussd_charge_description;

        /**
         * IDS_plugin_settings_ussd_info_dialog_to_ussd
         */
        public static final int IDS_plugin_settings_ussd_info_dialog_to_ussd =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_info_dialog_to_ussd;

        /**
         * IDS_plugin_settings_ussd_prepaid_title
         */
        public static final int IDS_plugin_settings_ussd_prepaid_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_prepaid_title;

        /**
         * IDS_plugin_settings_ussd_postpaid_title
         */
        public static final int IDS_plugin_settings_ussd_postpaid_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_postpaid_title;

        /**
         * IDS_plugin_settings_ussd_universal_title
         */
        public static final int IDS_plugin_settings_ussd_universal_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_universal_title;

        /**
         * IDS_plugin_settings_ussd_skytone_function_enable
         */
        public static final int IDS_plugin_settings_ussd_skytone_function_enable =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_skytone_function_enable;

        /**
         * IDS_plugin_settings_ussd_tip
         */
        public static final int IDS_plugin_settings_ussd_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_tip;

        /**
         * IDS_plugin_settings_ussd_not_support_ussd
         */
        public static final int IDS_plugin_settings_ussd_not_support_ussd =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_not_support_ussd;
    }
}
