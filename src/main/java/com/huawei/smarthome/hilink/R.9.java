package com.huawei.smarthome.hilink;

/**
 * R资源类
 */
public final class R {

    /**
     * R资源类中的string
     */
    public static final class string {
        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_set_pwd
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_set_pwd;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_redetect
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_redetect;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_using_vsim_services
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_failed_try_again
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_failed_try_again;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_tip_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_tip_title;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_agree_and_accept_format_one
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_one;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_agree_and_accept_format_two
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_two;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_message_not_user_message
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_message_not_user_message;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_feedback_overrun
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_feedback_overrun;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_not_agree
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_not_agree;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_electronic_invoice_save_failed
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_electronic_invoice_save_failed;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_initial_success
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initial_success;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_privacy_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_privacy_title;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_click_view
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_click_view;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_initialization
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialization;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_loading_failed
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_loading_failed;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_network_timeout
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_network_timeout;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_shut_try_again
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_shut_try_again;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_using_vsim_services_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services_title;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_title;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_speed_limited
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_speed_limited;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_initial_global_data
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_initial_global_data;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_being_initialized
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_being_initialized;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_set_up
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_set_up;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_vsim_leave_connect_flux
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_vsim_leave_connect_flux;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_no_package_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_no_package_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_remove_simcard_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_remove_simcard_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_mastercard_checking
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_mastercard_checking;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_subcard_checking
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_subcard_checking;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_network_checking
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_network_checking;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_business_checking
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_business_checking;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_rediagnosis_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_rediagnosis_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_initialize_failed
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_failed;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_success_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_success_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_initialize_mobile_data
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_mobile_data;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_ten_seconds_ago
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_ten_seconds_ago;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_simlock
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_simlock;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_no_simcard
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_no_simcard;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_twenty_seconds_ago
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_twenty_seconds_ago;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_now
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_now;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_pin_lock
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_pin_lock;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_unlock
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_unlock;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_shopassit_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_shopassit_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_share_app
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_app;

        /**
         * constant
         */
        public static final int IDS_plugin_share_refuse_to_accept
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_refuse_to_accept;

        /**
         * constant
         */
        public static final int IDS_plugin_share_file_notify
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify;

        /**
         * constant
         */
        public static final int IDS_plugin_share_to
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_to;

        /**
         * constant
         */
        public static final int IDS_plugin_share_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_title;

        /**
         * constant
         */
        public static final int IDS_plugin_share_music
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_music;

        /**
         * constant
         */
        public static final int IDS_plugin_share_connect_same_network
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_connect_same_network;

        /**
         * constant
         */
        public static final int IDS_plugin_share_share_failure
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_share_failure;

        /**
         * constant
         */
        public static final int IDS_plugin_share_quick_guide
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_quick_guide;

        /**
         * constant
         */
        public static final int IDS_plugin_share_file_tips
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_tips;

        /**
         * constant
         */
        public static final int IDS_plugin_share_local_image
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_image;

        /**
         * constant
         */
        public static final int IDS_plugin_share_how
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how;

        /**
         * constant
         */
        public static final int IDS_plugin_share_image
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_image;

        /**
         * constant
         */
        public static final int IDS_plugin_share_how_to_send
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_to_send;

        /**
         * constant
         */
        public static final int IDS_plugin_share_vedio
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_vedio;

        /**
         * constant
         */
        public static final int IDS_plugin_share_no_user_tips
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_no_user_tips;

        /**
         * constant
         */
        public static final int IDS_plugin_share_selete_device
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_selete_device;

        /**
         * constant
         */
        public static final int IDS_plugin_share_receive
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_receive;

        /**
         * constant
         */
        public static final int IDS_plugin_share_from
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_from;

        /**
         * constant
         */
        public static final int IDS_plugin_share_local_app
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_app;

        /**
         * constant
         */
        public static final int IDS_plugin_share_how_connect_same_network
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_connect_same_network;

        /**
         * constant
         */
        public static final int IDS_plugin_share_useless_prompt
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_useless_prompt;

        /**
         * constant
         */
        public static final int IDS_plugin_share_file_notify_confirm
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify_confirm;

        /**
         * constant
         */
        public static final int IDS_plugin_share_cannot_find_device
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_cannot_find_device;

        /**
         * constant
         */
        public static final int IDS_plugin_share_history
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_history;

        /**
         * constant
         */
        public static final int IDS_plugin_share_arrange
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_arrange;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_connect_failed
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_connect_failed;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_create_manager_pwd
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_create_manager_pwd;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_pwd_atypism
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_atypism;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_pwd_fail_1
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail_1;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_login_pwd_fail
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_fail;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_same_pwd_label
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_refer_to_router
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_refer_to_router;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_change_special_tips
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_special_tips;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_save_configure
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_save_configure;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_reconnect
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_reconnect;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_confirm_pwd_again
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd_again;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_relogin
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_relogin;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_confirm_pwd
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_login_pwd_success
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_success;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wif_begin_with_space
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wif_begin_with_space;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_ussd_universal_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_universal_title;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_valid_char
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_ussd_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_pwd_fail
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_manual_connect
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_not_repeat
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_not_repeat;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_ussd_title_genaral_command
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title_genaral_command;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_name_5g
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_5g;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_ussd_skytone_function_enable
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_skytone_function_enable;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_new;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wanipaddress
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipaddress;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_name_game
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_game;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_router_password
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_router_password;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_change_tips
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_tips;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_invalide_factory
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_invalide_factory;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_china
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_china;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_ussd_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_empty
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_empty;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label_firstguide;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wanipv6address
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipv6address;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_pwd_success
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_success;

        /**
         * constant
         */
        public static final int IDS_plugin_sh_close
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_close;

        /**
         * constant
         */
        public static final int IDS_plugin_sh_update_check_failed
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_update_check_failed;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_current_device_text
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_device_text;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_device_priority_no_tips
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority_no_tips;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_device_priority
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_type_course
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_course;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_application_type
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_application_type;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_type_news
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_news;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_hybrid
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_hybrid;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_app_count_text
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_text;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_current_app_text
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_app_text;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_item_course_disable_no_record
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_no_record;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_item_course
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_type_live
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_live;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_item_course_disable_switch_text
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_switch_text;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_not_select_tips_text
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_not_select_tips_text;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_type_shopping
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_shopping;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_title;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_type_social
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_social;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_close_switch_fail
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_switch_fail;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_app_count_small_text
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_small_text;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_type_video
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_video;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_type_work
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_work;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_close_fail
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_fail;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_describe
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_describe;
    }
}
