package com.huawei.mw.plugin.settings;

/**
 * R
 *
 *
 */
public final class R {
    /**
     * string
     */
    public static final class string {
        /**
         * IDS_Xml_External_Schema
         */
        public static final int IDS_Xml_External_Schema = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_Schema;

        /************************************************************************************************
         * Label List*
         */
        /**
         * IDS_account_setting_logout
         */
        public static final int IDS_account_setting_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout;

        /**
         * IDS_account_setting_describe
         */
        public static final int IDS_account_setting_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_describe;

        /**
         * IDS_account_setting_logout_content
         */
        public static final int IDS_account_setting_logout_content = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout_content;

        /**
         * IDS_account_setting_title
         */
        public static final int IDS_account_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_title;

        /**
         * IDS_account_setting_change_cipher
         */
        public static final int IDS_account_setting_change_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher;

        /**
         * IDS_account_setting_change_cipher_title
         */
        public static final int IDS_account_setting_change_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher_title;

        /**
         * IDS_change_cipher_same
         */
        public static final int IDS_change_cipher_same = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_same;

        /**
         * IDS_change_cipher_fail
         */
        public static final int IDS_change_cipher_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_fail;

        /**
         * IDS_change_cipher_success
         */
        public static final int IDS_change_cipher_success = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_success;

        /**
         * IDS_change_cipher_old_cipher_title
         */
        public static final int IDS_change_cipher_old_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_title;

        /**
         * IDS_change_cipher_new_cipher_other_title
         */
        public static final int IDS_change_cipher_new_cipher_other_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_other_title;

        /**
         * IDS_change_cipher_old_cipher_describe
         */
        public static final int IDS_change_cipher_old_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_describe;

        /**
         * IDS_change_cipher_new_cipher_describe
         */
        public static final int IDS_change_cipher_new_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_describe;

        /**
         * IDS_common_cancel
         */
        public static final int IDS_common_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;

        /**
         * IDS_common_continue
         */
        public static final int IDS_common_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_common_continue;

        /**
         * IDS_common_connlosted
         */
        public static final int IDS_common_connlosted = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlosted;

        /**
         * IDS_common_mode
         */
        public static final int IDS_common_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_common_mode;

        /**
         * IDS_common_name
         */
        public static final int IDS_common_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_name;

        /**
         * IDS_common_password
         */
        public static final int IDS_common_password = com.huawei.smarthome.hilinkapi.R.string.IDS_common_password;

        /**
         * IDS_common_connecting
         */
        public static final int IDS_common_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connecting;

        /**
         * IDS_automatic_update
         */
        public static final int IDS_automatic_update = com.huawei.smarthome.hilinkapi.R.string.IDS_automatic_update;

        /**
         * IDS_browser_select
         */
        public static final int IDS_browser_select = com.huawei.smarthome.hilinkapi.R.string.IDS_browser_select;

        /**
         * IDS_common_router_uri
         */
        public static final int IDS_common_router_uri = com.huawei.smarthome.hilinkapi.R.string.IDS_common_router_uri;

        /**
         * IDS_common_attention
         */
        public static final int IDS_common_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_common_attention;

        /**
         * IDS_common_back_to_exit
         */
        public static final int IDS_common_back_to_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_common_back_to_exit;

        /**
         * IDS_common_more
         */
        public static final int IDS_common_more = com.huawei.smarthome.hilinkapi.R.string.IDS_common_more;

        /**
         * IDS_common_no_dot_failed
         */
        public static final int IDS_common_no_dot_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_failed;

        /**
         * IDS_common_no_dot_canceled
         */
        public static final int IDS_common_no_dot_canceled = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_canceled;

        /**
         * IDS_common_cancel_failed
         */
        public static final int IDS_common_cancel_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel_failed;

        /**
         * IDS_common_canceling_label
         */
        public static final int IDS_common_canceling_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_canceling_label;

        /**
         * IDS_common_loading_label
         */
        public static final int IDS_common_loading_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_loading_label;

        /**
         * IDS_common_connlost
         */
        public static final int IDS_common_connlost = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlost;

        /**
         * IDS_common_disconnected
         */
        public static final int IDS_common_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_common_disconnected;

        /**
         * IDS_common_settings
         */
        public static final int IDS_common_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings;

        /**
         * IDS_common_settings_successfull
         */
        public static final int IDS_common_settings_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_successfull;

        /**
         * IDS_common_settings_fail
         */
        public static final int IDS_common_settings_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_fail;

        /**
         * IDS_common_synchronize
         */
        public static final int IDS_common_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_common_synchronize;

        /**
         * IDS_common_failed
         */
        public static final int IDS_common_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;

        /**
         * IDS_common_deselect
         */
        public static final int IDS_common_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_deselect;

        /**
         * IDS_common_select
         */
        public static final int IDS_common_select = com.huawei.smarthome.hilinkapi.R.string.IDS_common_select;

        /**
         * IDS_common_all_deselect
         */
        public static final int IDS_common_all_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_all_deselect;

        /**
         * IDS_common_colon
         */
        public static final int IDS_common_colon = com.huawei.smarthome.hilinkapi.R.string.IDS_common_colon;

        /**
         * IDS_common_unknown
         */
        public static final int IDS_common_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_common_unknown;

        /**
         * IDS_common_delete_successfull
         */
        public static final int IDS_common_delete_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_delete_successfull;

        /**
         * IDS_common_no_enough_free_space
         */
        public static final int IDS_common_no_enough_free_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_enough_free_space;

        /**
         * IDS_common_storage_no_space
         */
        public static final int IDS_common_storage_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_storage_no_space;

        /**
         * IDS_common_modify_successful
         */
        public static final int IDS_common_modify_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_successful;

        /**
         * IDS_common_modify_failed
         */
        public static final int IDS_common_modify_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_failed;

        /**
         * IDS_common_send
         */
        public static final int IDS_common_send = com.huawei.smarthome.hilinkapi.R.string.IDS_common_send;

        /**
         * IDS_common_system_busy
         */
        public static final int IDS_common_system_busy = com.huawei.smarthome.hilinkapi.R.string.IDS_common_system_busy;

        /**
         * IDS_common_add_failed
         */
        public static final int IDS_common_add_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_add_failed;

        /**
         * IDS_common_app_name
         */
        public static final int IDS_common_app_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_app_name;

        /**
         * IDS_common_success
         */
        public static final int IDS_common_success = com.huawei.smarthome.hilinkapi.R.string.IDS_common_success;

        /**
         * IDS_common_ok
         */
        public static final int IDS_common_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_common_ok;

        /**
         * IDS_common_nfc_title
         */
        public static final int IDS_common_nfc_title = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_title;

        /**
         * IDS_common_not_open
         */
        public static final int IDS_common_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_open;

        /**
         * IDS_common_not_save
         */
        public static final int IDS_common_not_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_save;

        /**
         * IDS_common_nfc_connect_device
         */
        public static final int IDS_common_nfc_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_connect_device;

        /**
         * IDS_common_nfc_open_function
         */
        public static final int IDS_common_nfc_open_function = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_open_function;

        /**
         * IDS_common_nfc_support_product
         */
        public static final int IDS_common_nfc_support_product = com
                .huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_support_product;

        /**
         * IDS_common_nfc_auto_connect_add
         */
        public static final int IDS_common_nfc_auto_connect_add = com
                .huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_auto_connect_add;

        /**
         * IDS_common_setting
         */
        public static final int IDS_common_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting;

        /**
         * IDS_common_setting_failed
         */
        public static final int IDS_common_setting_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting_failed;

        /**
         * IDS_common_user_experience_program_tip
         */
        public static final int IDS_common_user_experience_program_tip = com
                .huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_tip;

        /**
         * IDS_common_user_experience_program_joined
         */
        public static final int IDS_common_user_experience_program_joined = com
                .huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_joined;

        /**
         * IDS_common_user_experience_program_not_joined
         */
        public static final int IDS_common_user_experience_program_not_joined = com
                .huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_not_joined;

        /**
         * IDS_common_user_experience_program
         */
        public static final int IDS_common_user_experience_program = com
                .huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program;

        /**
         * IDS_common_about
         */
        public static final int IDS_common_about = com.huawei.smarthome.hilinkapi.R.string.IDS_common_about;

        /**
         * IDS_common_sd_message_unavailable
         */
        public static final int IDS_common_sd_message_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_unavailable;

        /**
         * IDS_common_sd_message_not_find
         */
        public static final int IDS_common_sd_message_not_find = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_not_find;

        /**
         * IDS_common_device
         */
        public static final int IDS_common_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_device;

        /**
         * IDS_common_give_up_edit_mode_prompt
         */
        public static final int IDS_common_give_up_edit_mode_prompt = com
                .huawei.smarthome.hilinkapi.R.string.IDS_common_give_up_edit_mode_prompt;

        /**
         * IDS_common_btn_back
         */
        public static final int IDS_common_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_back;

        /**
         * IDS_common_skytone_network
         */
        public static final int IDS_common_skytone_network = com
                .huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network;

        /**
         * IDS_common_skytone_network_tip
         */
        public static final int IDS_common_skytone_network_tip = com
                .huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network_tip;

        /**
         * IDS_common_btn_delete
         */
        public static final int IDS_common_btn_delete = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_delete;

        /**
         * IDS_common_searching
         */
        public static final int IDS_common_searching = com.huawei.smarthome.hilinkapi.R.string.IDS_common_searching;

        /**
         * IDS_common_save
         */
        public static final int IDS_common_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_save;

        /**
         * IDS_common_phone_no_space
         */
        public static final int IDS_common_phone_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_phone_no_space;

        /**
         * IDS_common_check_contain_msg
         */
        public static final int IDS_common_check_contain_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_common_check_contain_msg;

        /**
         * IDS_child_remove_from_list
         */
        public static final int IDS_child_remove_from_list = com.huawei.smarthome.hilinkapi.R.string.IDS_child_remove_from_list;

        /**
         * IDS_child_guide_start
         */
        public static final int IDS_child_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_child_guide_start;

        /**
         * IDS_child_app_control_by_type_video_other_app
         */
        public static final int IDS_child_app_control_by_type_video_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_other_app;

        /**
         * IDS_child_app_control_by_type_video_hot_app
         */
        public static final int IDS_child_app_control_by_type_video_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_hot_app;

        /**
         * IDS_child_app_control_by_type_video_tengxun_app
         */
        public static final int IDS_child_app_control_by_type_video_tengxun_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_tengxun_app;

        /**
         * IDS_child_app_control_by_type_video_byte_dance_app
         */
        public static final int IDS_child_app_control_by_type_video_byte_dance_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_byte_dance_app;

        /**
         * IDS_child_app_control_by_type_video_baidu_app
         */
        public static final int IDS_child_app_control_by_type_video_baidu_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_baidu_app;

        /**
         * IDS_child_app_control_by_type_game_other_app
         */
        public static final int IDS_child_app_control_by_type_game_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_other_app;

        /**
         * IDS_child_app_control_by_type_game_hot_app
         */
        public static final int IDS_child_app_control_by_type_game_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_hot_app;

        /**
         * IDS_device_offline_title
         */
        public static final int IDS_device_offline_title = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_title;

        /**
         * IDS_device_offline_help_one
         */
        public static final int IDS_device_offline_help_one = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_one;

        /**
         * IDS_device_offline_help_meg2
         */
        public static final int IDS_device_offline_help_meg2 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_meg2;

        /**
         * IDS_device_offline_help_two
         */
        public static final int IDS_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_two;

        /**
         * IDS_device_offline_help_three
         */
        public static final int IDS_device_offline_help_three = com
                .huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_three;

        /**
         * IDS_device_offline_help_four
         */
        public static final int IDS_device_offline_help_four = com
                .huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_four;

        /**
         * IDS_device_offline_help_sim
         */
        public static final int IDS_device_offline_help_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_sim;

        /**
         * IDS_guide_upgrade_android_tip
         */
        public static final int IDS_guide_upgrade_android_tip = com
                .huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_android_tip;

        /**
         * IDS_guide_upgrade_not_open_tips
         */
        public static final int IDS_guide_upgrade_not_open_tips = com
                .huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips;

        /**
         * IDS_guide_upgrade_not_open_tips_one
         */
        public static final int IDS_guide_upgrade_not_open_tips_one = com
                .huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_one;

        /**
         * IDS_guide_upgrade_not_open_tips_two
         */
        public static final int IDS_guide_upgrade_not_open_tips_two = com
                .huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_two;

        /**
         * IDS_guide_device_auto_update_agree_open
         */
        public static final int IDS_guide_device_auto_update_agree_open = com
                .huawei.smarthome.hilinkapi.R.string.IDS_guide_device_auto_update_agree_open;

        /**
         * IDS_device_check_complete_msg
         */
        public static final int IDS_device_check_complete_msg = com
                .huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_msg;

        /**
         * IDS_device_check_complete_tip_msg
         */
        public static final int IDS_device_check_complete_tip_msg = com
                .huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_tip_msg;

        /**
         * IDS_guide_login_too_many_user_error
         */
        public static final int IDS_guide_login_too_many_user_error = com
                .huawei.smarthome.hilinkapi.R.string.IDS_guide_login_too_many_user_error;

        /**
         * IDS_device_control_device_is_controling_1
         */
        public static final int IDS_device_control_device_is_controling_1 = com
                .huawei.smarthome.hilinkapi.R.string.IDS_device_control_device_is_controling_1;

        /**
         * IDS_hilink_wifi_change_tip_msg
         */
        public static final int IDS_hilink_wifi_change_tip_msg = com
                .huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_change_tip_msg;

        /**
         * IDS_hilink_wifi_guide_change_tip_msg
         */
        public static final int IDS_hilink_wifi_guide_change_tip_msg = com
                .huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_guide_change_tip_msg;

        /**
         * IDS_device_control_replugin_is_downloading
         */
        public static final int IDS_device_control_replugin_is_downloading = com
                .huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_is_downloading;

        /**
         * IDS_device_control_replugin_download_success
         */
        public static final int IDS_device_control_replugin_download_success = com
                .huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_download_success;

        /**
         * IDS_device_control_replugin_install_error
         */
        public static final int IDS_device_control_replugin_install_error = com
                .huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_install_error;

        /**
         * IDS_home_plugin_time_zone_page_title
         */
        public static final int IDS_home_plugin_time_zone_page_title = com
                .huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone_page_title;

        /**
         * IDS_home_plugin_time_zone
         */
        public static final int IDS_home_plugin_time_zone = com
                .huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone;

        /**
         * IDS_date_time_tip
         */
        public static final int IDS_date_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_tip;

        /**
         * IDS_date_time_not_exist
         */
        public static final int IDS_date_time_not_exist = com
                .huawei.smarthome.hilinkapi.R.string.IDS_date_time_not_exist;

        /**
         * IDS_firstGuide_pppoe_broadband_account
         */
        public static final int IDS_firstGuide_pppoe_broadband_account = com
                .huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_account;

        /**
         * IDS_firstGuide_pppoe_broadband_password
         */
        public static final int IDS_firstGuide_pppoe_broadband_password = com
                .huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_password;

        /**
         * IDS_firstGuide_pppoe_password_empty
         */
        public static final int IDS_firstGuide_pppoe_password_empty = com
                .huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_password_empty;

        /**
         * IDS_firstGuide_wifiextender_wifi_access
         */
        public static final int IDS_firstGuide_wifiextender_wifi_access = com
                .huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_wifiextender_wifi_access;

        /**
         * IDS_hunt
         */
        public static final int IDS_hunt = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt;

        /**
         * IDS_hunt_first_tip
         */
        public static final int IDS_hunt_first_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_tip;

        /**
         * IDS_hunt_first_back_tip
         */
        public static final int IDS_hunt_first_back_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_back_tip;

        /**
         * IDS_hunt_goto_now
         */
        public static final int IDS_hunt_goto_now = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_goto_now;

        /**
         * IDS_hunt_no_reward_remind
         */
        public static final int IDS_hunt_no_reward_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_reward_remind;

        /**
         * IDS_hunt_reward_exchange
         */
        public static final int IDS_hunt_reward_exchange = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange;

        /**
         * IDS_hunt_reward_give_to_friend
         */
        public static final int IDS_hunt_reward_give_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_give_to_friend;

        /**
         * IDS_hunt_reward_exchange_tip
         */
        public static final int IDS_hunt_reward_exchange_tip = com
                .huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_tip;

        /**
         * IDS_hunt_has_ma_unit
         */
        public static final int IDS_hunt_has_ma_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_ma_unit;

        /**
         * IDS_hunt_qrcode
         */
        public static final int IDS_hunt_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_qrcode;

        /**
         * IDS_hunt_reward_coupon_use_rule
         */
        public static final int IDS_hunt_reward_coupon_use_rule = com
                .huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_coupon_use_rule;

        /**
         * IDS_hunt_my_reward_title
         */
        public static final int IDS_hunt_my_reward_title = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_my_reward_title;

        /**
         * IDS_hunt_has_jingdong_unit
         */
        public static final int IDS_hunt_has_jingdong_unit = com
                .huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_jingdong_unit;

        /**
         * IDS_hunt_has_Eka_unit
         */
        public static final int IDS_hunt_has_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_Eka_unit;

        /**
         * IDS_hunt_has_quan_unit
         */
        public static final int IDS_hunt_has_quan_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_quan_unit;

        /**
         * IDS_hunt_has_copy
         */
        public static final int IDS_hunt_has_copy = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_copy;

        /**
         * IDS_hunt_has_get
         */
        public static final int IDS_hunt_has_get = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_get;

        /**
         * IDS_hunt_jingdong_Eka_unit
         */
        public static final int IDS_hunt_jingdong_Eka_unit = com
                .huawei.smarthome.hilinkapi.R.string.IDS_hunt_jingdong_Eka_unit;

        /**
         * IDS_hunt_medal_congralution
         */
        public static final int IDS_hunt_medal_congralution = com
                .huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_congralution;

        /**
         * IDS_hunt_medal_desc
         */
        public static final int IDS_hunt_medal_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_desc;

        /**
         * IDS_hunt_medal_name
         */
        public static final int IDS_hunt_medal_name = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_name;

        /**
         * IDS_hunt_congra
         */
        public static final int IDS_hunt_congra = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congra;

        /**
         * IDS_hunt_medal_unit
         */
        public static final int IDS_hunt_medal_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_unit;

        /**
         * IDS_hunt_medal_item_use
         */
        public static final int IDS_hunt_medal_item_use = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_use;

        /**
         * IDS_hunt_medal_item_desc
         */
        public static final int IDS_hunt_medal_item_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_desc;

        /**
         * IDS_hunt_game_gonelve
         */
        public static final int IDS_hunt_game_gonelve = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_game_gonelve;

        /**
         * IDS_hunt_end
         */
        public static final int IDS_hunt_end = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_end;

        /**
         * IDS_hunt_out_of_date_tip
         */
        public static final int IDS_hunt_out_of_date_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_out_of_date_tip;

        /**
         * IDS_hunt_activity_rule
         */
        public static final int IDS_hunt_activity_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_rule;

        /**
         * IDS_hunt_activity_time
         */
        public static final int IDS_hunt_activity_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_time;

        /**
         * IDS_hunt_quan
         */
        public static final int IDS_hunt_quan = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_quan;

        /**
         * IDS_hunt_RMB
         */
        public static final int IDS_hunt_RMB = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_RMB;

        /**
         * IDS_hunt_congralutation
         */
        public static final int IDS_hunt_congralutation = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congralutation;

        /**
         * IDS_hunt_dialog_no_price
         */
        public static final int IDS_hunt_dialog_no_price = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_dialog_no_price;

        /**
         * IDS_hunt_no_winner
         */
        public static final int IDS_hunt_no_winner = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_winner;

        /**
         * IDS_hunt_no_aty
         */
        public static final int IDS_hunt_no_aty = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty;

        /**
         * IDS_hunt_left_time
         */
        public static final int IDS_hunt_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_left_time;

        /**
         * IDS_hunt_count_new
         */
        public static final int IDS_hunt_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_count_new;

        /**
         * IDS_hunt_no_aty_current
         */
        public static final int IDS_hunt_no_aty_current = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty_current;

        /**
         * IDS_hunt_application_agree
         */
        public static final int IDS_hunt_application_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_agree;

        /**
         * IDS_hunt_application_Implicit
         */
        public static final int IDS_hunt_application_Implicit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_Implicit;

        /**
         * IDS_hunt_reward_help
         */
        public static final int IDS_hunt_reward_help = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help;

        /**
         * IDS_hunt_reward_help_step_1
         */
        public static final int IDS_hunt_reward_help_step_1 = com
                .huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_1;

        /**
         * IDS_hunt_reward_help_step_2
         */
        public static final int IDS_hunt_reward_help_step_2 = com
                .huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_2;

        /**
         * IDS_hunt_reward_exchange_method
         */
        public static final int IDS_hunt_reward_exchange_method = com
                .huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_method;

        /**
         * IDS_hunt_accelerate_desc
         */
        public static final int IDS_hunt_accelerate_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_accelerate_desc;

        /**
         * IDS_hunt_outdate
         */
        public static final int IDS_hunt_outdate = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_outdate;
    }
}
