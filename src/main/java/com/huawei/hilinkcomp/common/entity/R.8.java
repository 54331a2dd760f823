package com.huawei.hilinkcomp.common.entity;

/**
 * Resource ids taken over from the HiLink API.
 */
public final class R {
    /**
     * string
     */
    public static final class string {
        /**
         * IDS_plugin_sh_update_check_failed
         */
        public static final int IDS_plugin_sh_update_check_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_update_check_failed;

        /**
         * IDS_plugin_sh_close
         */
        public static final int IDS_plugin_sh_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_close;

        /**
         * IDS_plugin_share_local_image
         */
        public static final int IDS_plugin_share_local_image =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_image;

        /**
         * IDS_plugin_share_image
         */
        public static final int IDS_plugin_share_image = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_image;

        /**
         * IDS_plugin_share_music
         */
        public static final int IDS_plugin_share_music = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_music;

        /**
         * IDS_plugin_share_vedio
         */
        public static final int IDS_plugin_share_vedio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_vedio;

        /**
         * IDS_plugin_share_local_app
         */
        public static final int IDS_plugin_share_local_app =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_app;

        /**
         * IDS_plugin_share_share_failure
         */
        public static final int IDS_plugin_share_share_failure =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_share_failure;

        /**
         * IDS_plugin_share_how_to_send
         */
        public static final int IDS_plugin_share_how_to_send =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_to_send;

        /**
         * IDS_plugin_share_cannot_find_device
         */
        public static final int IDS_plugin_share_cannot_find_device =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_cannot_find_device;

        /**
         * IDS_plugin_share_connect_same_network
         */
        public static final int IDS_plugin_share_connect_same_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_connect_same_network;

        /**
         * IDS_plugin_share_how_connect_same_network
         */
        public static final int IDS_plugin_share_how_connect_same_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_connect_same_network;

        /**
         * IDS_plugin_share_useless_prompt
         */
        public static final int IDS_plugin_share_useless_prompt =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_useless_prompt;

        /**
         * IDS_plugin_share_title
         */
        public static final int IDS_plugin_share_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_title;

        /**
         * IDS_plugin_share_selete_device
         */
        public static final int IDS_plugin_share_selete_device =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_selete_device;

        /**
         * IDS_plugin_share_file_notify
         */
        public static final int IDS_plugin_share_file_notify =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify;

        /**
         * IDS_plugin_share_from
         */
        public static final int IDS_plugin_share_from = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_from;

        /**
         * IDS_plugin_share_to
         */
        public static final int IDS_plugin_share_to = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_to;

        /**
         * IDS_plugin_share_quick_guide
         */
        public static final int IDS_plugin_share_quick_guide =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_quick_guide;

        /**
         * IDS_plugin_share_file_notify_confirm
         */
        public static final int IDS_plugin_share_file_notify_confirm =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify_confirm;

        /**
         * IDS_plugin_share_file_tips
         */
        public static final int IDS_plugin_share_file_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_tips;

        /**
         * IDS_plugin_share_receive
         */
        public static final int IDS_plugin_share_receive = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_receive;

        /**
         * IDS_plugin_share_refuse_to_accept
         */
        public static final int IDS_plugin_share_refuse_to_accept =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_refuse_to_accept;

        /**
         * IDS_plugin_share_arrange
         */
        public static final int IDS_plugin_share_arrange = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_arrange;

        /**
         * IDS_plugin_share_how
         */
        public static final int IDS_plugin_share_how = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how;

        /**
         * IDS_plugin_share_app
         */
        public static final int IDS_plugin_share_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_app;

        /**
         * IDS_plugin_share_history
         */
        public static final int IDS_plugin_share_history = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_history;

        /**
         * IDS_plugin_share_no_user_tips
         */
        public static final int IDS_plugin_share_no_user_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_no_user_tips;

        /**
         * IDS_plugin_shopassit_tip
         */
        public static final int IDS_plugin_shopassit_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_shopassit_tip;

        /**
         * IDS_plugin_settings_turn_off_wifi
         */
        public static final int IDS_plugin_settings_turn_off_wifi =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_wifi;

        /**
         * IDS_plugin_settings_turn_off_prompt
         */
        public static final int IDS_plugin_settings_turn_off_prompt =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_prompt;

        /**
         * IDS_plugin_settings_second_numbers
         */
        public static final int IDS_plugin_settings_second_numbers =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_second_numbers;

        /**
         * IDS_plugin_settings_search_networks
         */
        public static final int IDS_plugin_settings_search_networks =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks;

        /**
         * IDS_plugin_settings_search_networks_remark
         */
        public static final int IDS_plugin_settings_search_networks_remark =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks_remark;

        /**
         * IDS_plugin_settings_select_automatically
         */
        public static final int IDS_plugin_settings_select_automatically =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically;

        /**
         * IDS_plugin_settings_select_automatically_remark
         */
        public static final int IDS_plugin_settings_select_automatically_remark =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically_remark;

        /**
         * string IDS_plugin_settings_searching_network
         */
        public static final int IDS_plugin_settings_searching_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_searching_network;

        /**
         * string IDS_plugin_settings_usable
         */
        public static final int IDS_plugin_settings_usable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_usable;

        /**
         * string IDS_plugin_settings_user_name_empty
         */
        public static final int IDS_plugin_settings_user_name_empty =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_user_name_empty;

        /**
         * string IDS_plugin_settings_ussd_activate
         */
        public static final int IDS_plugin_settings_ussd_activate =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activate;

        /**
         * string IDS_plugin_settings_ussd_activateService
         */
        public static final int IDS_plugin_settings_ussd_activateService =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService;

        /**
         * string IDS_plugin_settings_ussd_balanceInquiry_title
         */
        public static final int IDS_plugin_settings_ussd_balanceInquiry_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_title;

        /**
         * string IDS_plugin_settings_ussd_charge_title
         */
        public static final int IDS_plugin_settings_ussd_charge_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_title;

        /**
         * string IDS_plugin_settings_ussd_info_dialog_to_ussd
         */
        public static final int IDS_plugin_settings_ussd_info_dialog_to_ussd =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_info_dialog_to_ussd;

        /**
         * string IDS_plugin_settings_ussd_prepaid_title
         */
        public static final int IDS_plugin_settings_ussd_prepaid_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_prepaid_title;

        /**
         * string IDS_plugin_settings_ussd_postpaid_title
         */
        public static final int IDS_plugin_settings_ussd_postpaid_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_postpaid_title;

        /**
         * string IDS_plugin_settings_ussd_input_command
         */
        public static final int IDS_plugin_settings_ussd_input_command =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_input_command;

        /**
         * string IDS_plugin_settings_ussd_skytone_function_enable
         */
        public static final int IDS_plugin_settings_ussd_skytone_function_enable =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_skytone_function_enable;

        /**
         * string IDS_plugin_settings_ussd_title
         */
        public static final int IDS_plugin_settings_ussd_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title;

        /**
         * string IDS_plugin_settings_ussd_universal_title
         */
        public static final int IDS_plugin_settings_ussd_universal_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_universal_title;

        /**
         * string IDS_plugin_settings_ussd_balanceInquiry_description
         */
        public static final int IDS_plugin_settings_ussd_balanceInquiry_description =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_description;

        /**
         * string IDS_plugin_settings_ussd_activateService_description
         */
        public static final int IDS_plugin_settings_ussd_activateService_description =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService_description;

        /**
         * string IDS_plugin_settings_ussd_charge_description
         */
        public static final int IDS_plugin_settings_ussd_charge_description =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_description;

        /**
         * string IDS_plugin_settings_ussd_title_genaral_command
         */
        public static final int IDS_plugin_settings_ussd_title_genaral_command =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title_genaral_command;

        /**
         * string IDS_plugin_settings_ussd_not_support_ussd
         */
        public static final int IDS_plugin_settings_ussd_not_support_ussd =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_not_support_ussd;

        /**
         * string IDS_plugin_settings_ussd_tip
         */
        public static final int IDS_plugin_settings_ussd_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_tip;

        /**
         * string IDS_plugin_settings_wifi_pwd_atypism
         */
        public static final int IDS_plugin_settings_wifi_pwd_atypism =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_atypism;

        /**
         * string IDS_plugin_settings_wifi_pwd_fail
         */
        public static final int IDS_plugin_settings_wifi_pwd_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail;

        /**
         * string IDS_plugin_settings_wifi_pwd_success
         */
        public static final int IDS_plugin_settings_wifi_pwd_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_success;

        /**
         * string IDS_plugin_settings_wifi_login_pwd_fail
         */
        public static final int IDS_plugin_settings_wifi_login_pwd_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_fail;

        /**
         * string IDS_plugin_settings_wifi_login_pwd_success
         */
        public static final int IDS_plugin_settings_wifi_login_pwd_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_success;

        /**
         * string IDS_plugin_settings_wifi_create_manager_pwd
         */
        public static final int IDS_plugin_settings_wifi_create_manager_pwd =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_create_manager_pwd;

        /**
         * string IDS_plugin_settings_wifi_router_password
         */
        public static final int IDS_plugin_settings_wifi_router_password =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_router_password;

        /**
         * string IDS_plugin_settings_wifi_confirm_pwd
         */
        public static final int IDS_plugin_settings_wifi_confirm_pwd =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd;

        /**
         * string IDS_plugin_settings_wifi_confirm_pwd_again
         */
        public static final int IDS_plugin_settings_wifi_confirm_pwd_again =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd_again;

        /**
         * string IDS_plugin_settings_wifi_set_pwd
         */
        public static final int IDS_plugin_settings_wifi_set_pwd =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_set_pwd;

        /**
         * string IDS_plugin_settings_wifi_name_5g
         */
        public static final int IDS_plugin_settings_wifi_name_5g =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_5g;

        /**
         * IDS_plugin_settings_wifi_name_game
         */
        public static final int IDS_plugin_settings_wifi_name_game =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_game;

        /**
         * string IDS_plugin_settings_wifi_same_pwd_label
         */
        public static final int IDS_plugin_settings_wifi_same_pwd_label =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label;

        /**
         * string IDS_plugin_settings_wifi_same_pwd_label_firstguide
         */
        public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label_firstguide;

        /**
         * string IDS_plugin_settings_wifi_ssid_tip
         */
        public static final int IDS_plugin_settings_wifi_ssid_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_tip;

        /**
         * string IDS_plugin_settings_wifi_ssid_valid_char_new
         */
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_new;

        /**
         * string IDS_plugin_settings_wifi_ssid_valid_char_china
         */
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_china =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_china;

        /**
         * string IDS_plugin_settings_wifi_ssid_valid_char_home_1
         */
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1;

        /**
         * string IDS_plugin_settings_wifi_ssid_valid_char
         */
        public static final int IDS_plugin_settings_wifi_ssid_valid_char =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char;

        /**
         * string IDS_plugin_settings_wifi_ssid_not_repeat
         */
        public static final int IDS_plugin_settings_wifi_ssid_not_repeat =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_not_repeat;

        /**
         * string IDS_plugin_settings_wifi_ssid_refer_to_router
         */
        public static final int IDS_plugin_settings_wifi_ssid_refer_to_router =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_refer_to_router;

        /**
         * string IDS_plugin_settings_wifi_ssid_ErrorTip1
         */
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1;

        /**
         * string IDS_plugin_settings_wifi_ssid_ErrorTip2
         */
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2;

        /**
         * string IDS_plugin_settings_wifi_ssid_invalide_factory
         */
        public static final int IDS_plugin_settings_wifi_ssid_invalide_factory =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_invalide_factory;

        /**
         * string IDS_plugin_settings_wifi_ssid_empty
         */
        public static final int IDS_plugin_settings_wifi_ssid_empty =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_empty;

        /**
         * string IDS_plugin_settings_wifi_change_special_tips
         */
        public static final int IDS_plugin_settings_wifi_change_special_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_special_tips;

        /**
         * string IDS_plugin_settings_wifi_change_tips
         */
        public static final int IDS_plugin_settings_wifi_change_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_tips;

        /**
         * string IDS_plugin_settings_wifi_relogin
         */
        public static final int IDS_plugin_settings_wifi_relogin =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_relogin;

        /**
         * string IDS_plugin_settings_wifi_connect_failed
         */
        public static final int IDS_plugin_settings_wifi_connect_failed =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_connect_failed;

        /**
         * string IDS_plugin_settings_wifi_pwd_fail_1
         */
        public static final int IDS_plugin_settings_wifi_pwd_fail_1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail_1;

        /**
         * string IDS_plugin_settings_wifi_reconnect
         */
        public static final int IDS_plugin_settings_wifi_reconnect =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_reconnect;

        /**
         * string IDS_plugin_settings_wifi_manual_connect
         */
        public static final int IDS_plugin_settings_wifi_manual_connect =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;

        /**
         * string serial number
         */
        public static final int IDS_plugin_settings_serialnumber =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_serialnumber;

        /**
         * string software version
         */
        public static final int IDS_plugin_settings_soft_version =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_soft_version;

        /**
         * string ssisdn
         */
        public static final int IDS_plugin_settings_ssisdn =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ssisdn;

        /**
         * string wan ip address
         */
        public static final int IDS_plugin_settings_wanipaddress =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipaddress;

        /**
         * string wan ipv6 address
         */
        public static final int IDS_plugin_settings_wanipv6address =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipv6address;

        /**
         * string reboot
         */
        public static final int IDS_plugin_settings_system_hint_reboot =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_system_hint_reboot;

        /**
         * string unsupport reboot
         */
        public static final int IDS_plugin_settings_unsupport_reboot =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_unsupport_reboot;

        /**
         * string wifi save configure
         */
        public static final int IDS_plugin_settings_wifi_save_configure =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_save_configure;

        /**
         * string wifi ssid begin with space
         */
        public static final int IDS_plugin_settings_wif_begin_with_space =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wif_begin_with_space;

        /**
         * string retain config
         */
        public static final int IDS_plugin_settings_retain_config_title_1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_title_1;

        /**
         * string retain config tips
         */
        public static final int IDS_plugin_settings_retain_config_tip1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1;

        /**
         * string retain config tips
         */
        public static final int IDS_plugin_settings_retain_config_tip1_new =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1_new;

        /**
         * string retain config tips
         */
        public static final int IDS_plugin_settings_retain_config_tip2 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip2;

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
         * IDS_plugin_settings_roaming_chargesprompt
         */
        public static final int IDS_plugin_settings_roaming_chargesprompt =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_chargesprompt;

        /**
         * IDS_plugin_signal_intensity_detection
         */
        public static final int IDS_plugin_signal_intensity_detection =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection;

        /**
         * IDS_plugin_signal_intensity_detection_no_simcard
         */
        public static final int IDS_plugin_signal_intensity_detection_no_simcard =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_no_simcard;

        /**
         * IDS_plugin_signal_intensity_detection_unlock
         */
        public static final int IDS_plugin_signal_intensity_detection_unlock =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_unlock;

        /**
         * IDS_plugin_signal_intensity_detection_simlock
         */
        public static final int IDS_plugin_signal_intensity_detection_simlock =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_simlock;

        /**
         * IDS_plugin_signal_intensity_detection_pin_lock
         */
        public static final int IDS_plugin_signal_intensity_detection_pin_lock =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_pin_lock;

        /**
         * IDS_plugin_signal_intensity_detection_tip
         */
        public static final int IDS_plugin_signal_intensity_detection_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_tip;

        /**
         * IDS_plugin_signal_intensity_detection_now
         */
        public static final int IDS_plugin_signal_intensity_detection_now =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_now;

        /**
         * IDS_plugin_signal_intensity_detection_ten_seconds_ago
         */
        public static final int IDS_plugin_signal_intensity_detection_ten_seconds_ago =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_ten_seconds_ago;

        /**
         * IDS_plugin_signal_intensity_detection_twenty_seconds_ago
         */
        public static final int IDS_plugin_signal_intensity_detection_twenty_seconds_ago =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_twenty_seconds_ago;

        /**
         * IDS_plugin_skytone_electronic_invoice_save_failed
         */
        public static final int IDS_plugin_skytone_electronic_invoice_save_failed =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_electronic_invoice_save_failed;

        /**
         * IDS_plugin_skytone_diagnosis
         */
        public static final int IDS_plugin_skytone_diagnosis =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis;

        /**
         * IDS_plugin_skytone_diagnosis_business_checking
         */
        public static final int IDS_plugin_skytone_diagnosis_business_checking =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_business_checking;

        /**
         * IDS_plugin_skytone_diagnosis_network_checking
         */
        public static final int IDS_plugin_skytone_diagnosis_network_checking =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_network_checking;

        /**
         * IDS_plugin_skytone_diagnosis_subcard_checking
         */
        public static final int IDS_plugin_skytone_diagnosis_subcard_checking =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_subcard_checking;

        /**
         * IDS_plugin_skytone_diagnosis_mastercard_checking
         */
        public static final int IDS_plugin_skytone_diagnosis_mastercard_checking =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_mastercard_checking;

        /**
         * IDS_plugin_skytone_diagnosis_initial_global_data
         */
        public static final int IDS_plugin_skytone_diagnosis_initial_global_data =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_initial_global_data;

        /**
         * IDS_plugin_skytone_diagnosis_rediagnosis_tip
         */
        public static final int IDS_plugin_skytone_diagnosis_rediagnosis_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_rediagnosis_tip;

        /**
         * IDS_plugin_skytone_diagnosis_success_tip
         */
        public static final int IDS_plugin_skytone_diagnosis_success_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_success_tip;

        /**
         * IDS_plugin_skytone_diagnosis_no_package_tip
         */
        public static final int IDS_plugin_skytone_diagnosis_no_package_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_no_package_tip;

        /**
         * IDS_plugin_skytone_diagnosis_remove_simcard_tip
         */
        public static final int IDS_plugin_skytone_diagnosis_remove_simcard_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_remove_simcard_tip;

        /**
         * IDS_plugin_skytone_loading_failed
         */
        public static final int IDS_plugin_skytone_loading_failed =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_loading_failed;

        /**
         * IDS_plugin_skytone_initialize_mobile_data
         */
        public static final int IDS_plugin_skytone_initialize_mobile_data =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_mobile_data;

        /**
         * IDS_plugin_skytone_being_initialized
         */
        public static final int IDS_plugin_skytone_being_initialized =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_being_initialized;

        /**
         * IDS_plugin_skytone_initialization
         */
        public static final int IDS_plugin_skytone_initialization =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialization;

        /**
         * IDS_plugin_skytone_initialize_failed
         */
        public static final int IDS_plugin_skytone_initialize_failed =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_failed;

        /**
         * IDS_plugin_skytone_initial_success
         */
        public static final int IDS_plugin_skytone_initial_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initial_success;

        /**
         * IDS_plugin_skytone_click_view
         */
        public static final int IDS_plugin_skytone_click_view =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_click_view;

        /**
         * IDS_plugin_skytone_agree_and_accept_format_one
         */
        public static final int IDS_plugin_skytone_agree_and_accept_format_one =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_one;

        /**
         * IDS_plugin_skytone_agree_and_accept_format_two
         */
        public static final int IDS_plugin_skytone_agree_and_accept_format_two =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_two;

        /**
         * IDS_plugin_skytone_failed_try_again
         */
        public static final int IDS_plugin_skytone_failed_try_again =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_failed_try_again;

        /**
         * IDS_plugin_skytone_feedback_overrun
         */
        public static final int IDS_plugin_skytone_feedback_overrun =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_feedback_overrun;
    }
}
