package com.huawei.hilinkcomp.common.lib;

public final class R {
    public static final class string {
        public static final int IDS_plugin_settings_account_password_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_invalidate;

        public static final int IDS_plugin_settings_second_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_second_numbers;

        public static final int IDS_plugin_settings_wif_begin_with_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wif_begin_with_space;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_new;

        public static final int IDS_plugin_wifiuser_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block;

        public static final int secret_key_part_client = com.huawei.smarthome.hilinkapi.R.string.secret_key_part_client;

        public static final int secret_key_part_server = com.huawei.smarthome.hilinkapi.R.string.secret_key_part_server;

        public static final int CS_back = com.huawei.smarthome.hilinkapi.R.string.CS_back;
        public static final int Honor_Router_name = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_name;
        public static final int Honor_Router_ws831 = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_ws831;
        public static final int IDS_Broadcast_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Broadcast_Address;
        public static final int IDS_Data_Base_Api_Features = com.huawei.smarthome.hilinkapi.R.string.IDS_Data_Base_Api_Features;
        public static final int IDS_IDS_mbb_plugin_settings_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_IDS_mbb_plugin_settings_cipher;
        public static final int IDS_Receive_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Receive_Address;
        public static final int IDS_Url_Compile = com.huawei.smarthome.hilinkapi.R.string.IDS_Url_Compile;
        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new = com.huawei.smarthome.hilinkapi.R.string.IDS_WiFi_xx_Repeater_Tips_extender_new;
        public static final int IDS_Xml_External_DTD = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_DTD;
        public static final int IDS_Xml_External_Schema = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_Schema;
        public static final int IDS_account_setting_change_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher;
        public static final int IDS_account_setting_change_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher_title;
        public static final int IDS_account_setting_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_describe;
        public static final int IDS_account_setting_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout;
        public static final int IDS_account_setting_logout_content = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout_content;
        public static final int IDS_account_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_title;
        public static final int IDS_automatic_update = com.huawei.smarthome.hilinkapi.R.string.IDS_automatic_update;
        public static final int IDS_browser_select = com.huawei.smarthome.hilinkapi.R.string.IDS_browser_select;
        public static final int IDS_change_cipher_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_fail;
        public static final int IDS_change_cipher_new_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_describe;
        public static final int IDS_change_cipher_new_cipher_other_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_other_title;
        public static final int IDS_change_cipher_old_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_describe;
        public static final int IDS_change_cipher_old_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_title;
        public static final int IDS_change_cipher_same = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_same;
        public static final int IDS_change_cipher_success = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_success;
        public static final int IDS_child_app_control_by_type_game_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_hot_app;
        public static final int IDS_child_app_control_by_type_game_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_other_app;
        public static final int IDS_child_app_control_by_type_video_baidu_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_baidu_app;
        public static final int IDS_child_app_control_by_type_video_byte_dance_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_byte_dance_app;
        public static final int IDS_child_app_control_by_type_video_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_hot_app;
        public static final int IDS_child_app_control_by_type_video_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_other_app;
        public static final int IDS_child_app_control_by_type_video_tengxun_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_tengxun_app;
        public static final int IDS_child_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_child_guide_start;
        public static final int IDS_child_remove_from_list = com.huawei.smarthome.hilinkapi.R.string.IDS_child_remove_from_list;
        public static final int IDS_common_about = com.huawei.smarthome.hilinkapi.R.string.IDS_common_about;
        public static final int IDS_common_add_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_add_failed;
        public static final int IDS_common_all_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_all_deselect;
        public static final int IDS_common_app_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_app_name;
        public static final int IDS_common_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_common_attention;
        public static final int IDS_common_back_to_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_common_back_to_exit;
        public static final int IDS_common_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_back;
        public static final int IDS_common_btn_delete = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_delete;
        public static final int IDS_common_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;
        public static final int IDS_common_cancel_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel_failed;
        public static final int IDS_common_canceling_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_canceling_label;
        public static final int IDS_common_check_contain_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_common_check_contain_msg;
        public static final int IDS_common_colon = com.huawei.smarthome.hilinkapi.R.string.IDS_common_colon;
        public static final int IDS_common_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connecting;
        public static final int IDS_common_connlost = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlost;
        public static final int IDS_common_connlosted = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlosted;
        public static final int IDS_common_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_common_continue;
        public static final int IDS_common_delete_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_delete_successfull;
        public static final int IDS_common_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_deselect;
        public static final int IDS_common_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_device;
        public static final int IDS_common_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_common_disconnected;
        public static final int IDS_common_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;
        public static final int IDS_common_give_up_edit_mode_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_common_give_up_edit_mode_prompt;
        public static final int IDS_common_loading_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_loading_label;
        public static final int IDS_common_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_common_mode;
        public static final int IDS_common_modify_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_failed;
        public static final int IDS_common_modify_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_successful;
        public static final int IDS_common_more = com.huawei.smarthome.hilinkapi.R.string.IDS_common_more;
        public static final int IDS_common_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_name;
        public static final int IDS_common_nfc_auto_connect_add = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_auto_connect_add;
        public static final int IDS_common_nfc_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_connect_device;
        public static final int IDS_common_nfc_open_function = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_open_function;
        public static final int IDS_common_nfc_support_product = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_support_product;
        public static final int IDS_common_nfc_title = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_title;
        public static final int IDS_common_no_dot_canceled = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_canceled;
        public static final int IDS_common_no_dot_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_failed;
        public static final int IDS_common_no_enough_free_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_enough_free_space;
        public static final int IDS_common_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_open;
        public static final int IDS_common_not_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_save;
        public static final int IDS_common_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_common_ok;
        public static final int IDS_common_password = com.huawei.smarthome.hilinkapi.R.string.IDS_common_password;
        public static final int IDS_common_phone_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_phone_no_space;
        public static final int IDS_common_router_uri = com.huawei.smarthome.hilinkapi.R.string.IDS_common_router_uri;
        public static final int IDS_common_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_save;
        public static final int IDS_common_sd_message_not_find = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_not_find;
        public static final int IDS_common_sd_message_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_unavailable;
        public static final int IDS_common_searching = com.huawei.smarthome.hilinkapi.R.string.IDS_common_searching;
        public static final int IDS_common_select = com.huawei.smarthome.hilinkapi.R.string.IDS_common_select;
        public static final int IDS_common_send = com.huawei.smarthome.hilinkapi.R.string.IDS_common_send;
        public static final int IDS_common_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting;
        public static final int IDS_common_setting_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting_failed;
        public static final int IDS_common_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings;
        public static final int IDS_common_settings_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_fail;
        public static final int IDS_common_settings_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_successfull;
        public static final int IDS_common_skytone_network = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network;
        public static final int IDS_common_skytone_network_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network_tip;
        public static final int IDS_common_storage_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_storage_no_space;
        public static final int IDS_common_success = com.huawei.smarthome.hilinkapi.R.string.IDS_common_success;
        public static final int IDS_common_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_common_synchronize;
        public static final int IDS_common_system_busy = com.huawei.smarthome.hilinkapi.R.string.IDS_common_system_busy;
        public static final int IDS_common_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_common_unknown;
        public static final int IDS_common_user_experience_program = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program;
        public static final int IDS_common_user_experience_program_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_joined;
        public static final int IDS_common_user_experience_program_not_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_not_joined;
        public static final int IDS_common_user_experience_program_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_tip;
        public static final int IDS_date_time_not_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_not_exist;
        public static final int IDS_date_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_tip;
        public static final int IDS_device_check_complete_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_msg;
        public static final int IDS_device_check_complete_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_tip_msg;
        public static final int IDS_device_control_device_is_controling_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_device_is_controling_1;
        public static final int IDS_device_control_replugin_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_download_success;
        public static final int IDS_device_control_replugin_install_error = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_install_error;
        public static final int IDS_device_control_replugin_is_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_is_downloading;
        public static final int IDS_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_four;
        public static final int IDS_device_offline_help_meg2 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_meg2;
        public static final int IDS_device_offline_help_one = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_one;
        public static final int IDS_device_offline_help_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_sim;
        public static final int IDS_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_three;
        public static final int IDS_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_two;
        public static final int IDS_device_offline_title = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_title;
        public static final int IDS_firstGuide_pppoe_broadband_account = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_account;
        public static final int IDS_firstGuide_pppoe_broadband_password = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_password;
        public static final int IDS_firstGuide_pppoe_password_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_password_empty;
        public static final int IDS_firstGuide_wifiextender_wifi_access = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_wifiextender_wifi_access;
        public static final int IDS_guide_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_device_auto_update_agree_open;
        public static final int IDS_guide_login_too_many_user_error = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_login_too_many_user_error;
        public static final int IDS_guide_upgrade_android_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_android_tip;
        public static final int IDS_guide_upgrade_not_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips;
        public static final int IDS_guide_upgrade_not_open_tips_one = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_one;
        public static final int IDS_guide_upgrade_not_open_tips_two = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_two;
        public static final int IDS_hilink_wifi_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_change_tip_msg;
        public static final int IDS_hilink_wifi_guide_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_guide_change_tip_msg;
        public static final int IDS_home_plugin_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone;
        public static final int IDS_home_plugin_time_zone_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone_page_title;
        public static final int IDS_hunt = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt;

        /* IDS_hunt_* string */
        public static final int IDS_hunt_application_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_agree;

        public static final int IDS_hunt_application_Implicit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_Implicit;

        public static final int IDS_hunt_reward_give_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_give_to_friend;

        public static final int IDS_hunt_activity_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_rule;

        public static final int IDS_hunt_no_reward_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_reward_remind;

        public static final int IDS_hunt_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_left_time;

        public static final int IDS_hunt_use_router = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_use_router;

        public static final int IDS_hunt_jingdong_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_jingdong_Eka_unit;

        public static final int IDS_hunt_has_get = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_get;

        public static final int IDS_hunt_congralutation = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congralutation;

        public static final int IDS_hunt_reward_help = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help;

        public static final int IDS_hunt_medal_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_unit;

        public static final int IDS_hunt_stop = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_stop;

        public static final int IDS_hunt_no_winner = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_winner;

        public static final int IDS_hunt_medal_item_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_desc;

        public static final int IDS_hunt_start = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_start;

        public static final int IDS_hunt_out_of_date_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_out_of_date_tip;

        public static final int IDS_hunt_has_jingdong_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_jingdong_unit;

        public static final int IDS_hunt_first_back_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_back_tip;

        public static final int IDS_hunt_has_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_Eka_unit;

        public static final int IDS_hunt_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_qrcode;

        public static final int IDS_hunt_activity_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_time;

        public static final int IDS_hunt_first_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_tip;

        public static final int IDS_hunt_has_ma_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_ma_unit;

        public static final int IDS_hunt_has_quan_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_quan_unit;

        public static final int IDS_hunt_accelerate_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_accelerate_desc;

        public static final int IDS_hunt_medal_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_desc;

        public static final int IDS_hunt_dialog_no_price = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_dialog_no_price;

        public static final int IDS_hunt_end = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_end;

        public static final int IDS_hunt_quan = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_quan;

        public static final int IDS_hunt_medal_name = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_name;

        public static final int IDS_hunt_medal_item_use = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_use;

        public static final int IDS_hunt_has_copy = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_copy;

        public static final int IDS_hunt_goto_now = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_goto_now;

        public static final int IDS_hunt_reward_coupon_use_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_coupon_use_rule;

        public static final int IDS_hunt_times_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_times_new;

        public static final int IDS_hunt_valid_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_valid_time;

        public static final int IDS_hunt_share_other = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_share_other;

        public static final int IDS_hunt_my_reward_title = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_my_reward_title;

        public static final int IDS_hunt_no_aty_current = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty_current;

        public static final int IDS_hunt_no_aty = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty;

        public static final int IDS_hunt_RMB = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_RMB;

        public static final int IDS_hunt_reward_exchange_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_tip;

        public static final int IDS_hunt_reward_exchange = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange;

        public static final int IDS_hunt_reward_exchange_method = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_method;

        public static final int IDS_hunt_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_count_new;

        public static final int IDS_hunt_game_gonelve = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_game_gonelve;

        public static final int IDS_hunt_congra = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congra;

        public static final int IDS_hunt_outdate = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_outdate;

        public static final int IDS_hunt_reward_help_step_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_1;

        public static final int IDS_hunt_reward_help_step_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_2;

        public static final int IDS_hunt_reward_help_step_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_3;

        public static final int IDS_hunt_reward_help_step_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_4;

        public static final int IDS_hunt_reward_help_step_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_5;

        public static final int IDS_hunt_yougouma = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_yougouma;

        public static final int IDS_hunt_medal_congralution = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_congralution;

        /* IDS_login_management_* string */
        public static final int IDS_login_management_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_setting_tip;

        public static final int IDS_login_management_optimization_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_optimization_tip;

        public static final int IDS_login_management_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_upgrade_tip;

        /* IDS_main_hilink_remote_*/
        public static final int IDS_main_hilink_remote_out_login = com.huawei.smarthome.hilinkapi.R.string.IDS_main_hilink_remote_out_login;

        /* IDS_main_ * string */
        public static final int IDS_main_login_error_max_many = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_many;

        public static final int IDS_main_lte_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_lte_label;

        public static final int IDS_main_qos_limitspeed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_limitspeed_mode;

        public static final int IDS_main_qos_high = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_high;

        public static final int IDS_main_qos_games = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_games;

        public static final int IDS_main_menu_subtitle_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_device;

        public static final int IDS_main_disconnect_activity_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_title;

        public static final int IDS_main_device_home = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_home;

        public static final int IDS_main_device_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_disconnected;

        public static final int IDS_main_qos_medium = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_medium;

        public static final int IDS_main_puk_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_puk_required;

        public static final int IDS_main_invalid_card = com.huawei.smarthome.hilinkapi.R.string.IDS_main_invalid_card;

        public static final int IDS_main_menu_share_app_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend;

        public static final int IDS_main_qos_down_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_band;

        public static final int IDS_main_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_main_no_service;

        public static final int IDS_main_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_guest;

        public static final int IDS_main_menu_subtitle_net = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_net;

        public static final int IDS_main_disconnect_manual_open_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_manual_open_wifi_tip;

        public static final int IDS_main_disconnect_local_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_local_connect;

        public static final int IDS_main_home_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_download;

        public static final int IDS_main_login_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_tip;

        public static final int IDS_main_login_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_title;

        public static final int IDS_main_login_unknown_error = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_unknown_error;

        public static final int IDS_main_disconnect_mbb_open_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_open_wifi;

        public static final int IDS_main_device_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_mbb;

        public static final int IDS_main_qos_manualcheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manualcheck;

        public static final int IDS_main_login_error_manyuserlogin = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_manyuserlogin;

        public static final int IDS_main_qos_mode_fair = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair;

        public static final int IDS_main_qos_mode_fair_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair_description;

        public static final int IDS_main_pull_to_refresh_load_more = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_load_more;

        public static final int IDS_main_pull_to_refresh_nodevice_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_nodevice_1;

        public static final int IDS_main_qos_autocheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_autocheck;

        public static final int IDS_main_qos_choose_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_choose_priority;

        public static final int IDS_main_bluetooth_connect_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_connect_tip;

        public static final int IDS_main_login_button_name = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_button_name;

        public static final int IDS_main_mbb_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_menu_subtitle_guest;

        public static final int IDS_main_module_parent_control_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_parent_control_1;

        public static final int IDS_main_qos_mode_download_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download_description;

        public static final int IDS_main_menu_share_app_to_friend_smarthome = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend_smarthome;

        public static final int IDS_main_login_error_invalid_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_invalid_password;

        public static final int IDS_main_login_forgot_possible_one = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_one;

        public static final int IDS_main_bluetooth_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_not_support;

        public static final int IDS_main_qos_down_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_speed;

        public static final int IDS_main_qos_low = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_low;

        public static final int IDS_main_pull_to_refresh_release = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_release;

        public static final int IDS_main_module_cancle_exam = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_cancle_exam;

        public static final int IDS_main_disconnect_remote_control_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_remote_control_device;

        public static final int IDS_main_menu_subtitle_account = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_account;

        public static final int IDS_main_module_game_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_game_mode;

        public static final int IDS_main_mbb_fragment_package = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_fragment_package;

        public static final int IDS_main_bluetooth_waking_up = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_waking_up;

        public static final int IDS_main_network_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_5G;

        public static final int IDS_main_disconnect_activity_handconnet = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet;

        public static final int IDS_main_disconnect_activity_handconnet_new = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet_new;

        public static final int IDS_main_login_guide_wifi_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_guide_wifi_mode;

        public static final int IDS_main_module_double_pass = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_double_pass;

        public static final int IDS_main_module_internet_wizard = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_internet_wizard;

        public static final int IDS_main_module_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_wifi;

        public static final int IDS_main_disconnect_mbb_qrscan_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_qrscan_tip;

        public static final int IDS_main_login_forgot_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_password;

        public static final int IDS_main_host_updata_time = com.huawei.smarthome.hilinkapi.R.string.IDS_main_host_updata_time;

        public static final int IDS_main_login_error_screen_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_screen_lock;

        public static final int IDS_main_login_forgot_possible_two = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_two;

        public static final int IDS_main_network_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_2G;

        public static final int IDS_main_network_3G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_3G;

        public static final int IDS_main_network_4G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_4G;

        public static final int IDS_main_module_inte_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_inte_band;

        public static final int IDS_main_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_delete_device;

        public static final int IDS_main_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_main_ignore;

        public static final int IDS_main_login_forgot_login_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_login_password;

        public static final int IDS_main_disconnect_no_device_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_no_device_1;

        public static final int IDS_main_login_error_chance = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_chance;

        public static final int IDS_main_pull_to_refresh_refreshing = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_refreshing;

        public static final int IDS_main_home_Config_Completed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed;

        public static final int IDS_main_home_Config_Completed_network = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed_network;

        public static final int IDS_main_label_not_logged_in = com.huawei.smarthome.hilinkapi.R.string.IDS_main_label_not_logged_in;

        public static final int IDS_main_module_one_button_update = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_one_button_update;

        public static final int IDS_main_bluetooth_remote_wakeup_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup_fail;

        public static final int IDS_main_notify_not_logged_in = com.huawei.smarthome.hilinkapi.R.string.IDS_main_notify_not_logged_in;

        public static final int IDS_main_qos_manual_setband = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manual_setband;

        public static final int IDS_main_login_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_page_title;

        public static final int IDS_main_module_quick_exam = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_quick_exam;

        public static final int IDS_main_location_open_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_location_open_tip;

        public static final int IDS_main_qos_internet_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_internet_band;

        public static final int IDS_main_pin_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pin_required;

        public static final int IDS_main_bluetooth_remote_wakeup = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup;

        public static final int IDS_main_menu_net = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_net;

        public static final int IDS_main_menu_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_wifi;

        public static final int IDS_main_disconnect_activity_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_tip;

        public static final int IDS_main_qos_mode_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download;

        public static final int IDS_main_login_hint_no_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_hint_no_password;

        public static final int IDS_main_home_message_pm2p5Level_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_excellent;

        public static final int IDS_main_home_message_pm2p5Level_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_poor;

        public static final int IDS_main_home_device_isrepeater = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_isrepeater;

        public static final int IDS_main_home_device_repeater_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_repeater_tips;

        public static final int IDS_main_local_loading_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_main_local_loading_tips;

        public static final int IDS_main_internet_app = com.huawei.smarthome.hilinkapi.R.string.IDS_main_internet_app;

        public static final int IDS_main_login_error_max_try_reached = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_try_reached;

        public static final int IDS_main_qos_mode_game = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game;

        public static final int IDS_mbb_plugin_connect_fail_location =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_location;

        public static final int IDS_mbb_plugin_connect_fail_permission =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_permission;

        public static final int IDS_mbb_plugin_close_wifi_alert =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_alert;

        public static final int IDS_mbb_plugin_close_wifi_hit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_hit;

        public static final int IDS_mbb_plugin_double_mobile_and_broadband =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;

        public static final int IDS_mbb_plugin_double_broadband =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_broadband;

        public static final int IDS_mbb_plugin_double_smart_mode_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_smart_mode_tip;

        public static final int IDS_mbb_plugin_double_manu_mode_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;

        public static final int IDS_mbb_plugin_double_manu_mode_default_sim_card_tip =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip;

        public static final int IDS_mbb_plugin_double_sim_card =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_sim_card;

        public static final int IDS_mbb_plugin_double_not_set =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_not_set;

        public static final int IDS_mbb_plugin_double_set_month_statistics =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_set_month_statistics;

        public static final int IDS_mbb_plugin_double_change_package =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_change_package;

        public static final int IDS_mbb_plugin_double_wan_exception =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wan_exception;

        public static final int IDS_mbb_plugin_double_wireless_exception =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wireless_exception;

        public static final int IDS_mbb_plugin_double_net_apn_error =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_apn_error;

        public static final int IDS_mbb_plugin_double_net_restart_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device;

        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_double_net_restart_device_reconnect;

        public static final int IDS_mbb_plugin_dual_home_all_network_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_all_network_err;

        public static final int IDS_mbb_plugin_dual_home_eth_network_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_eth_network_err;

        public static final int IDS_mbb_plugin_dual_home_wireless_network_err =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_dual_home_wireless_network_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_wireless =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_dual_onekey_diagnose_wireless;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err;

        public static final int IDS_mbb_plugin_check_signal_score_nuit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_check_signal_score_nuit;

        public static final int IDS_mbb_plugin_guide_inserted_sim =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_inserted_sim;

        public static final int IDS_mbb_plugin_guide_please_insert_sim =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_please_insert_sim;

        public static final int IDS_mbb_plugin_guide_others_detecting_alert =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_others_detecting_alert;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_massege;

        public static final int IDS_mbb_plugin_guide_restart_success_massege =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_restart_success_massege;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_button;

        public static final int IDS_mbb_plugin_guide_privacy_notice_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_title;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip;

        public static final int IDS_mbb_plugin_guide_no_insert_sim =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_no_insert_sim;

        public static final int IDS_mbb_plugin_guide_pole_mode_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode_title;

        public static final int IDS_mbb_plugin_guide_mode_selection_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_tip;

        public static final int IDS_mbb_plugin_guide_mode_selection_bridge_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_bridge_mode;

        public static final int IDS_mbb_plugin_guide_mode_selection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection;

        public static final int IDS_mbb_plugin_guide_pole_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode;

        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_insert_sim_card;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_instruction;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_one;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two;

        public static final int IDS_mbb_plugin_guide_route_install_step_five =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five;

        public static final int IDS_mbb_plugin_guide_route_install_step_eight =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_eight;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_title;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_tips;

        public static final int IDS_mbb_plugin_bridge_mode_close_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_close_tips;

        public static final int IDS_mbb_plugin_bridge_mode_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_tips;

        public static final int IDS_mbb_plugin_bridge_mode_select_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_title;

        public static final int IDS_mbb_plugin_bridge_mode_select_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_status_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_status_tips;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_unit;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_current_signal;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_electric;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_one;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card;

        public static final int IDS_mbb_plugin_guide_base_station_continue_check =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_continue_check;

        public static final int IDS_mbb_plugin_guide_base_station_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_title;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip;

        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_start_connect;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record;

        public static final int IDS_mbb_plugin_double_month_statistics_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_month_statistics_tip;

        public static final int IDS_mbb_plugin_children_protection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_protection;

        public static final int IDS_mbb_plugin_auto_Login_fail_toast =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_Login_fail_toast;

        public static final int IDS_mbb_plugin_AICube_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_title;

        public static final int IDS_mbb_plugin_AICube_things_to_try =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_things_to_try;

        public static final int IDS_mbb_plugin_AICube_unbind_amazon_account_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_unbind_amazon_account_msg;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ko_ko =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ko_ko;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pl_pl =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pl_pl;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ru_ru =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ru_ru;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_zh_cn =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_zh_cn;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_pt =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_pt;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_br =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_br;

        public static final int IDS_mbb_plugin_dbho_special_wifi_2g =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_2g;

        public static final int IDS_mbb_plugin_dbho_special_wifi_5g =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_5g;

        public static final int IDS_mbb_plugin_dbho_special_2g_hint =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_2g_hint;

        public static final int IDS_mbb_plugin_dbho_special_5g_hint =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_5g_hint;

        public static final int IDS_mbb_plugin_children_change_icon_remind =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_change_icon_remind;

        public static final int IDS_mbb_plugin_auto_mode_setting_max_traffic_setting =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_max_traffic_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_tip =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic;

        public static final int IDS_mbb_plugin_auto_mode_setting_title =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_title;

        public static final int IDS_mbb_plugin_auto_mode_setting_limit_tip =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_switch_alert =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_base_switch_alert;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_mode =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_statistics_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_notify_remind;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind_tip =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_notify_remind_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_remind_setting =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_remind_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_mode =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_high_speed_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_base_time_change;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change_tip =
                com.huawei.smarthome.hilinkapi.R
                        .string.IDS_mbb_plugin_auto_mode_setting_base_time_change_tip;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_middle_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_internet_security
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_internet_security;

        public static final int IDS_mbb_plugin_mac_filter_title
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_mac_filter_title;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_error
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode_error;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_tip
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode_tip;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;

        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_high_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_high_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_no_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_no_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_login_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_login_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_install_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_install_step_four_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_install_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_pole_install_step_one_tip;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_pole_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_wall_install_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_wall_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_wall_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_wall_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_route_wall_step_three_tips;

        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_save_without_change_login_cipher;

        public static final int IDS_mbb_plugin_guide_signal_detection
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_signal_detection;

        public static final int IDS_mbb_plugin_guide_user_experience
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_user_experience;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg
                = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_wifi_band_2G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg
                = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_wifi_band_5G_msg;

        public static final int IDS_mbb_plugin_guide_wlan_not_open
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_wlan_not_open;

        public static final int IDS_mbb_plugin_guide_wlan_restarting
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_guide_wlan_restarting;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_download
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_home_speedrate_broadband_download;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_home_speedrate_broadband_upload;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_home_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_home_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_download
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_home_speedrate_mobile_download;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_home_speedrate_mobile_upload;

        public static final int IDS_mbb_plugin_more_apps_router_more_application
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_more_apps_router_more_application;

        public static final int IDS_mbb_plugin_more_apps_unstable_function
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_more_apps_unstable_function;

        public static final int IDS_mbb_plugin_main_accelerate_play_now
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_main_accelerate_play_now;

        public static final int IDS_mbb_plugin_main_clear_flow
                 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_main_clear_flow;

        public static final int IDS_mbb_plugin_multiplexing_connect_master_device_tip
           = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_connect_master_device_tip;

        public static final int IDS_mbb_plugin_multiplexing_connect_time_out_tip
           = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_connect_time_out_tip;

        public static final int IDS_mbb_plugin_multiplexing_connecting_tip
                 = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_connecting_tip;

        public static final int IDS_mbb_plugin_multiplexing_function_switch
           = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_function_switch;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_lable
                 = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_function_switch_lable;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_close_description
        = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_function_switch_close_description;

        public static final int IDS_mbb_plugin_multiplexing_list_of_available_masters
        = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_list_of_available_masters;

        public static final int IDS_mbb_plugin_multiplexing_list_of_slave_device
        = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_list_of_slave_device;

        public static final int IDS_mbb_plugin_multiplexing_master_device_networking_success
          = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_master_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_master_device_not_network
      = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_master_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch
                 = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_master_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch_tip
         = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_master_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_mobile_wifi
          = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_mobile_wifi;

        public static final int IDS_mbb_plugin_multiplexing_net_error_tip
          = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_net_error_tip;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_networking_success
         = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_slave_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_not_network
           = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_slave_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch
      = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_slave_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips
         = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_tip
          = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_slave_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download
         = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload
          = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_multiplexing_terminal_equipment
          = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_terminal_equipment;

        public static final int IDS_mbb_plugin_multiplexing_e5_equipment
                 = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_e5_equipment;

          public static final int IDS_mbb_plugin_multiplexing_steps_for_usage
          = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_steps_for_usage;

          public static final int IDS_mbb_plugin_multiplexing_steps_for_usage_title
                 = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_steps_for_usage_title;

        public static final int IDS_mbb_plugin_multiplexing_title
                 = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_title;

          public static final int IDS_mbb_plugin_multiplexing_wifi_restart_tips
        = com.huawei.smarthome.hilinkapi.R.string.
            IDS_mbb_plugin_multiplexing_wifi_restart_tips;

    public static final int IDS_mbb_plugin_one_key_check_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;

    public static final int IDS_mbb_plugin_one_key_check_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_manual_optimize;

    public static final int IDS_mbb_plugin_one_key_check_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize;

    public static final int IDS_mbb_plugin_one_key_check_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;

    public static final int IDS_mbb_plugin_one_key_check_optimizing = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;

    public static final int IDS_mbb_plugin_one_key_check_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;

    public static final int IDS_mbb_plugin_one_key_check_result_abnormal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;

    public static final int IDS_mbb_plugin_one_key_check_result_open_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;

    public static final int IDS_mbb_plugin_one_key_check_result_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;

    public static final int IDS_mbb_plugin_one_key_check_result_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;

    public static final int IDS_mbb_plugin_one_key_check_result_wifi_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;

    public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;

    public static final int IDS_mbb_plugin_guide_route_install_step_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four;

    public static final int IDS_mbb_plugin_guide_route_install_step_seven = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_seven;

    public static final int IDS_mbb_plugin_guide_route_install_step_six = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_six;

    public static final int IDS_mbb_plugin_guide_route_install_step_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three;

    public static final int IDS_mbb_plugin_guide_route_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_two;

    public static final int IDS_mbb_plugin_guide_route_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_one;

    public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips;

    public static final int IDS_mbb_plugin_guide_wlan_band_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_band_selection;

    public static final int IDS_mbb_plugin_guide_wifi_band_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G;

    public static final int IDS_mbb_plugin_guide_wifi_band_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G;

    public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_new_ssid_title;

    public static final int IDS_mbb_plugin_guide_wifi_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;

    public static final int IDS_mbb_plugin_guide_select_install_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_tip;

    public static final int IDS_mbb_plugin_guide_select_install_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_mode;

    public static final int IDS_mbb_plugin_guide_wall_hangin_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode;

    public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;

    public static final int IDS_mbb_plugin_internet_security_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip;

    public static final int IDS_mbb_plugin_internet_security_power_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_power_on;

    public static final int IDS_mbb_plugin_internet_security_block_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;

    public static final int IDS_mbb_plugin_internet_security_item_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_item_times;

    public static final int IDS_mbb_plugin_internet_security_blocked_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;

    public static final int IDS_mbb_plugin_internet_security_malicious_interception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_malicious_interception;

    public static final int IDS_mbb_plugin_internet_security_virus_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_virus_download;

    public static final int IDS_mbb_plugin_internet_security_fake_site = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;

    public static final int IDS_mbb_plugin_internet_security_illegal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_illegal;

    public static final int IDS_mbb_plugin_internet_security_cheat_obtain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;

    public static final int IDS_mbb_plugin_internet_security_fake_busyness = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;

    public static final int IDS_mbb_plugin_internet_security_tip_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip_click;

    public static final int IDS_mbb_plugin_internet_security_instruction_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_title;

    public static final int IDS_mbb_plugin_internet_security_instruction_content1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content1;

    public static final int IDS_mbb_plugin_internet_security_instruction_content2 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content2;

    public static final int IDS_mbb_plugin_internet_security_instruction_content3 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content3;

    public static final int IDS_mbb_plugin_internet_security_instruction_content4 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content4;

    public static final int IDS_mbb_plugin_internet_security_instruction_content5 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content5;

    public static final int IDS_mbb_plugin_internet_security_instruction_next = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_next;

    public static final int IDS_mbb_plugin_mac_filter_filter_method = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_method;

    public static final int IDS_mbb_plugin_mac_filter_method_allow = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_method_allow;

    public static final int IDS_mbb_plugin_mac_filter_filter_list = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_list;

        public static final int IDS_no_login_hw_account_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_no_login_hw_account_tip;

        public static final int IDS_permission_camera_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_camera_content;

        public static final int IDS_permission_goto_setup = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_goto_setup;

        public static final int IDS_permission_location_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_location_content;

        public static final int IDS_permission_storage_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_storage_content;

        public static final int IDS_plugin_about_feedback_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_feedback_1;

        public static final int IDS_plugin_about_improve_confirm_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_improve_confirm_1;

        public static final int IDS_plugin_about_privacy_for_hihome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_privacy_for_hihome;

        public static final int IDS_plugin_accelerate_finish_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_accelerate_finish_notification;

        public static final int IDS_plugin_add_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_add_device_failed;

        public static final int IDS_plugin_appmng_get_router_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_get_router_info_erro;

        public static final int IDS_plugin_appmng_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro;

        public static final int IDS_plugin_appmng_info_erro_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro_1;

        public static final int IDS_plugin_appmng_install = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_install;

        public static final int IDS_plugin_appmng_installing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_installing;

        public static final int IDS_plugin_appmng_openning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_openning;

        public static final int IDS_plugin_appmng_operator_failed_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_operator_failed_1;

        public static final int IDS_plugin_appmng_processing_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_processing_wait;

        public static final int IDS_plugin_appmng_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall;

        public static final int IDS_plugin_appmng_uninstall_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall_failed;

        public static final int IDS_plugin_appmng_unsupported_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_unsupported_plugin;

        public static final int IDS_plugin_appmng_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_version;

        public static final int IDS_plugin_battery_charing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_charing;

        public static final int IDS_plugin_battery_manager_intelligent_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving;

        public static final int IDS_plugin_battery_manager_intelligent_saving_lpm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving_lpm;

        public static final int IDS_plugin_battery_nonsupport_saving_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_nonsupport_saving_mode;

        public static final int IDS_plugin_battery_power_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low;

        public static final int IDS_plugin_battery_power_low_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low_notify;

        public static final int IDS_plugin_battery_power_management = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_management;

        public static final int IDS_plugin_battery_remain_times = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_remain_times;

        public static final int IDS_plugin_battery_smart_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_smart_saving;

        public static final int IDS_plugin_battery_waln_smartsaving_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_off;

        public static final int IDS_plugin_battery_waln_smartsaving_on = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_on;

        public static final int IDS_plugin_battery_wlan_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving;

        public static final int IDS_plugin_battery_wlan_saving_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving_description;

        public static final int IDS_plugin_check_more = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_check_more;

        public static final int IDS_plugin_cloud_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_logout;

        public static final int IDS_plugin_cloud_remote_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_remote_login;

        public static final int IDS_plugin_common_web_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_common_web_login;

        public static final int IDS_plugin_2g_same_as_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_1;

        public static final int IDS_plugin_2g_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_2;

        public static final int IDS_plugin_5g_1_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_access;

        public static final int IDS_plugin_5g_1_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_same_as_5g_2;

        public static final int IDS_plugin_5g_2_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_access;

        public static final int IDS_plugin_5g_2_same_as_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_same_as_factory;

        public static final int IDS_mbb_plugin_settings_nps_card_content = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_content;

        public static final int IDS_mbb_plugin_settings_nps_card_join_now = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_join_now;

        public static final int IDS_mbb_plugin_settings_nps_card_not_join = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_not_join;

        public static final int IDS_mbb_plugin_settings_nps_card_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_title;

        public static final int IDS_mbb_plugin_settings_ledctrl_led_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_led_switch;

        public static final int IDS_mbb_plugin_settings_ledctrl_close_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_close_setting;

        public static final int IDS_mbb_plugin_settings_file_transfer_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_phone;

        public static final int IDS_mbb_plugin_settings_file_transfer_scan_note = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_scan_note;

        public static final int IDS_mbb_plugin_settings_title_file_transfer_faq = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_title_file_transfer_faq;

        public static final int IDS_mbb_plugin_settings_info_wanipaddress = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress;

        public static final int IDS_mbb_plugin_settings_info_wanipaddress_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress_sim;

        public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim;

        public static final int IDS_mbb_plugin_settings_ledctrl_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_setting;

        public static final int IDS_mbb_plugin_settings_ledctrl_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_tips;

        public static final int IDS_mbb_plugin_settings_ledctrl_led_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_led_switch_tip;

        public static final int IDS_mbb_plugin_sms_max_length_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_length_error;

        public static final int IDS_mbb_plugin_sms_max_tips1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_tips1;

        public static final int IDS_mbb_plugin_wifi6_setting_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_2g;

        public static final int IDS_mbb_plugin_wifi6_setting_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_5g;

        public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips;

        public static final int IDS_mbb_plugin_wifi_success_creak_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_success_creak_hint;

        public static final int IDS_mbb_plugin_sms_one_key_clear_all = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_one_key_clear_all;

        public static final int IDS_mbb_plugin_sms_clear_all_warning_new = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_clear_all_warning_new;

        public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_mbb_setting_qr_descripse = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_setting_qr_descripse;

        public static final int IDS_mbb_plugin_statistics_daily_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_setting;

        public static final int IDS_mbb_plugin_statistics_daily_remain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_remain;

        public static final int IDS_mbb_plugin_statistics_overrun_today = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_overrun_today;

        public static final int IDS_mbb_plugin_statistics_set_telecom_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_set_telecom_tip;

        public static final int IDS_mbb_plugin_statistics_none_change_to_daily = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_daily;

        public static final int IDS_mbb_plugin_statistics_none_change_to_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_month;

        public static final int IDS_mbb_plugin_statistics_month_change_to_daily = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_change_to_daily;

        public static final int IDS_mbb_plugin_statistics_daily_change_to_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_change_to_month;

        public static final int IDS_mbb_plugin_statistics_day_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_day_package;

        public static final int IDS_mbb_plugin_statistics_month_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_package;

        public static final int IDS_mbb_plugin_statistics_daily_package_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_package_settings;

        public static final int IDS_mbb_plugin_statistics_exceed_daily_limited_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_exceed_daily_limited_prompt;

        public static final int IDS_mbb_plugin_statistics_total_and_daily_over = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_total_and_daily_over;

        public static final int IDS_mbb_plugin_statistics_daily_traffic_plan = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_plan;

        public static final int IDS_mbb_plugin_statistics_daily_plan_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_plan_prompt;

        public static final int IDS_mbb_plugin_statistics_daily_traffic_reminder = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_reminder;

        public static final int IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt;

        public static final int IDS_mbb_plugin_statistics_daily_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_turnoff_prompt;

        public static final int IDS_mbb_share_connect_same_network_local = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_share_connect_same_network_local;

        public static final int IDS_mbb_plugin_share_open_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_open_wifi_hot_tip;

        public static final int IDS_mbb_plugin_share_close_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_close_wifi_hot_tip;

        public static final int IDS_mbb_wifimode_normal_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_oversea;

        public static final int IDS_mbb_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_subtitle;

        public static final int IDS_mbb_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_passwall_subtitle;

        public static final int IDS_mbb_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_sleep_subtitle;

        public static final int IDS_mbb_wifimode_weak_subtitle_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_weak_subtitle_oversea;

        public static final int IDS_mbb_wifimode_chooseMode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_chooseMode;

        public static final int IDS_mbb_wifimode_power_model_router = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_power_model_router;

        public static final int IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect;

        public static final int IDS_mbb_plugin_wifi_timing_title_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_hint;

        public static final int IDS_mbb_plugin_wifi_timing_title_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_close_hint;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_dialog_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_dialog_text;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_fail_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_fail_text;

        public static final int IDS_mbb_plugin_usb_direct_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect;

        public static final int IDS_mbb_plugin_usb_direct_connect_icon = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_icon;

        public static final int IDS_mbb_plugin_usb_direct_connect_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_attention;

        public static final int IDS_mbb_plugin_usb_direct_connect_use = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_tip;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_tip;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_two;

        public static final int IDS_mbb_wlan_qr_code_wifi_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_2G;

        public static final int IDS_mbb_wlan_qr_code_wifi_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_5G;

        public static final int IDS_mbb_plugin_wifi_optimize_2G_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_2G_closed;

        public static final int IDS_mbb_plugin_wifi_night_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize;

        public static final int IDS_mbb_plugin_wifi_night_optimize_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize_switch_alert;

        public static final int IDS_mbb_plugin_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality;

        public static final int IDS_mbb_plugin_wifi_optimization = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimization;

        public static final int IDS_mbb_plugin_wifi_quality_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_good;

        public static final int IDS_mbb_plugin_wifi_quality_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_excellent;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_excellent;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_good;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_poor;

        public static final int IDS_mbb_settings_wifi_passwork_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_settings_wifi_passwork_key_error;

        public static final int IDS_mbb_plugin_wifi_help_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_title;

        public static final int IDS_mbb_plugin_wifi_help_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_tips;

        public static final int IDS_plugin_firstguide_userexperince = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_firstguide_userexperince;

        public static final int IDS_plugin_guide_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_upgrade_tip;

        public static final int IDS_plugin_guide_auto_upgrade_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_upgrade_tip1;

        public static final int IDS_plugin_guide_mbb_config_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_config_successful;

        public static final int IDS_plugin_guide_mbb_default_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_default_gateway;

        public static final int IDS_plugin_guide_mbb_dns_sever = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_dns_sever;

        public static final int IDS_plugin_guide_mbb_input_broadband_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_broadband_ip;

        public static final int IDS_plugin_guide_mbb_input_default_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_default_gateway;

        public static final int IDS_plugin_guide_mbb_continue_configure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_continue_configure;

        public static final int IDS_plugin_guide_mbb_input_dns_server = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_dns_server;

        public static final int IDS_plugin_guide_mbb_no_sim_and_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_no_sim_and_line;

        public static final int IDS_plugin_guide_mbb_input_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_invalid;

        public static final int IDS_plugin_guide_mbb_insert_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_insert_sim_card;

        public static final int IDS_plugin_guide_mbb_insert_sim_or_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_insert_sim_or_line;

        public static final int IDS_plugin_guide_mbb_ipgateway_err = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_ipgateway_err;

        public static final int IDS_plugin_guide_mbb_input_subnet_mask = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_subnet_mask;

        public static final int IDS_plugin_guide_mbb_mobile_net_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_mobile_net_tip;

        public static final int IDS_plugin_guide_mbb_modify_config = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_modify_config;

        public static final int IDS_plugin_guide_mbb_new_config = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_new_config;

        public static final int IDS_plugin_guide_mbb_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_restart_device;

        public static final int IDS_plugin_guide_mbb_restart_wifi_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_restart_wifi_str;

        public static final int IDS_plugin_guide_mbb_save_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_save_wifi_setting;

        public static final int IDS_plugin_guide_mbb_start_config_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_start_config_guide;

        public static final int IDS_plugin_guide_mbb_unlock_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_unlock_tip;

        public static final int IDS_plugin_guide_mbb_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_upgrade_close_tip;

        public static final int IDS_plugin_guide_mbb_welcome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_welcome;

        public static final int IDS_plugin_guide_no_open_auto_update_tip_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_tip_mbb;

        public static final int IDS_plugin_guide_no_open_auto_update_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_tip_new;

        public static final int IDS_plugin_guest_network_24G_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_24G_not_available;

        public static final int IDS_plugin_guest_network_5g_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5g_message;

        public static final int IDS_plugin_guest_network_5G_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5G_not_available;

        public static final int IDS_plugin_guest_network_duration = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_duration;

        public static final int IDS_plugin_guest_network_multi_ssidStatus_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_multi_ssidStatus_message;

        public static final int IDS_plugin_guest_network_not_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_not_reboot;

        public static final int IDS_plugin_guest_network_open_radio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_open_radio;

        public static final int IDS_plugin_guest_network_speedlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit;

        public static final int IDS_plugin_guest_network_speedlimit_down_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_down_tips;

        public static final int IDS_plugin_guest_network_speedlimit_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_tips;

        public static final int IDS_plugin_guest_network_time_1d_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_1d_new;

        public static final int IDS_plugin_guest_network_time_4h_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_4h_new;

        public static final int IDS_plugin_guest_network_time_forever = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_forever;

        public static final int IDS_plugin_guest_network_wifi_offload_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_wifi_offload_message;

        public static final int IDS_plugin_guestnetwork_add_thrity_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_add_thrity_minutes;

        public static final int IDS_plugin_guestnetwork_add_thrity_minutes_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_add_thrity_minutes_new;

        public static final int IDS_plugin_guestnetwork_rest_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time;

        public static final int IDS_plugin_guestnetwork_rest_time_day_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_day_time;

        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_day;

        public static final int IDS_plugin_guestnetwork_rest_time_hour_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_hour_time;

        public static final int IDS_plugin_guestnetwork_rest_time_minute_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_minute_time;

        public static final int IDS_plugin_guestnetwork_rest_time_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_second;

        public static final int IDS_plugin_guestnetwork_user_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_user_count;

        public static final int IDS_plugin_feedback_net_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_net_not_connect;

        public static final int IDS_plugin_feedback_submit_onprogress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_submit_onprogress;

        public static final int IDS_plugin_green_chanel_add_all_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_all_device;

        public static final int IDS_plugin_green_chanel_add_no = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no;

        public static final int IDS_plugin_green_chanel_add_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no_device;

        public static final int IDS_plugin_green_chanel_add_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_success;

        public static final int IDS_plugin_green_chanel_allow_join_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_allow_join_device;

        public static final int IDS_plugin_green_chanel_close_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device;

        public static final int IDS_plugin_green_chanel_close_device_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device_tips;

        public static final int IDS_plugin_green_chanel_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_fail;

        public static final int IDS_plugin_green_chanel_improve_stability_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_improve_stability_tips;

        public static final int IDS_plugin_green_chanel_joined_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_joined_device;

        public static final int IDS_plugin_green_chanel_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_no_device;

        public static final int IDS_plugin_green_chanel_nonsupport_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_device;

        public static final int IDS_plugin_green_chanel_nonsupport_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_tips;

        public static final int IDS_plugin_green_chanel_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_open_fail;

        public static final int IDS_plugin_green_chanel_quit_device_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_quit_device_tips;

        public static final int IDS_plugin_game_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_close_fail;

        public static final int IDS_plugin_game_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_open_fail;

        public static final int IDS_plugin_game_accelerate_speed_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_bad;

        public static final int IDS_plugin_game_accelerate_speed_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_excellent;

        public static final int IDS_plugin_game_accelerate_speed_good = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_good;

        public static final int IDS_plugin_guide_auto_update_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_update_router;

        public static final int IDS_plugin_guide_auto_update_router_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_update_router_new;

        public static final int IDS_plugin_examine_login_pasword_this_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword_this_router;

        public static final int IDS_plugin_examine_optimizing_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_firewall;

        public static final int IDS_plugin_examine_optimizing_router_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_router_version;

        public static final int IDS_plugin_examine_inspection_optimizingChannal_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal_bad;

        public static final int IDS_plugin_examine_inspection_optimizingChannal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_bad;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_ok;

        public static final int IDS_plugin_examine_inspection_disk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_disk;

        public static final int IDS_plugin_examine_inspection_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fail;

        public static final int IDS_plugin_examine_inspection_fireware_err = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_err;

        public static final int IDS_plugin_examine_inspection_fireware_isnew = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_isnew;

        public static final int IDS_plugin_examine_inspection_firmwall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_firmwall;

        public static final int IDS_plugin_examine_inspection_netconnection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_netconnection;

        public static final int IDS_plugin_examine_inspection_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimize;

        public static final int IDS_plugin_examine_inspection_pw_0 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_0;

        public static final int IDS_plugin_examine_inspection_pw_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_1;

        public static final int IDS_plugin_examine_inspection_result_score = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_score;

        public static final int IDS_plugin_examine_inspection_result_share = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share;

        public static final int IDS_plugin_examine_inspection_result_share_word = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share_word;

        public static final int IDS_plugin_examine_inspection_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_success;

        public static final int IDS_plugin_examine_inspection_wifichannal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_wifichannal;

        public static final int IDS_plugin_examine_internet_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connect_success;

        public static final int IDS_plugin_examine_internet_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connected;

        public static final int IDS_plugin_examine_login_pasword = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword;

        public static final int IDS_plugin_examine_password_safe = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_password_safe;

        public static final int IDS_plugin_examine_remote_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_remote_note;

        public static final int IDS_plugin_examine_same_aswifi_pasword = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_same_aswifi_pasword;

        public static final int IDS_plugin_examine_share_fail_takescreen_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_fail_takescreen_fail;

        public static final int IDS_plugin_examine_share_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_manual_optimize;

        public static final int IDS_plugin_examine_share_result_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_result_2;

        public static final int IDS_plugin_examine_storage_size_lable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_storage_size_lable;

        public static final int IDS_plugin_extender_roam_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_detail;

        public static final int IDS_plugin_extender_roam_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_title;

        public static final int IDS_plugin_first_guide_http_status_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error;

        public static final int IDS_plugin_first_guide_http_status_error_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error_wan_lan;

        public static final int IDS_plugin_first_guide_unknown_mac_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac_wan_lan;

        public static final int IDS_plugin_first_guide_unknown_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac;

        public static final int IDS_plugin_guide_connect_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_connect_error;

        public static final int IDS_plugin_guide_mbb_website_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_website_address;

        public static final int IDS_plugin_guide_mbb_input_website_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_website_address;

        public static final int IDS_plugin_guide_mbb_offline_config_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_offline_config_tip;

        public static final int IDS_plugin_guide_mbb_pppoe_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_pppoe_cradle;

        public static final int IDS_plugin_guide_mbb_dynamic_ip_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_dynamic_ip_cradle;

        public static final int IDS_plugin_guide_mbb_lan_only_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_lan_only_cradle;

        public static final int IDS_plugin_guide_mbb_pppoe_dynamic_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_pppoe_dynamic_cradle;

        public static final int IDS_plugin_guide_mbb_auto_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_cradle;

        public static final int IDS_plugin_guide_mbb_auto_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_cradle_tip;

        public static final int IDS_plugin_guide_mbb_mix_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_mix_cradle_tip;

        public static final int IDS_plugin_guide_mbb_best_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_best_cradle_tip;

        public static final int IDS_plugin_guide_mbb_auto_upgrade_e5_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_upgrade_e5_tip;

        public static final int IDS_plugin_guide_mbb_auto_upgrade_overseas_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_upgrade_overseas_tip;

        public static final int IDS_plugin_guide_internet_conn_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_internet_conn_failed;

        public static final int IDS_plugin_guide_mbb_connect_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_connect_wifi_tip;

        public static final int IDS_plugin_guide_mbb_connect_cradle_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_connect_cradle_type;

        public static final int IDS_plugin_guide_mbb_same_as_wifi_pwd_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_same_as_wifi_pwd_tip;

        public static final int IDS_plugin_inspection_name_pwd_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_name_pwd_error;

        public static final int IDS_plugin_internet_flow_recharge_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_flow_recharge_title;

        public static final int IDS_plugin_hilink_setting_led_set = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_set;

        public static final int IDS_plugin_hilink_quality_ok_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_ok_tip;

        public static final int IDS_plugin_hilink_auto_update_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_auto_update_download_success;

        public static final int IDS_plugin_hilink_new_device_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_new_device_list;

        public static final int IDS_plugin_hilink_setting_led_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_tip;

        public static final int IDS_plugin_harddisk_storage_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_notice;

        public static final int IDS_plugin_internet_mac_limit_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_mac_limit_dialog;

        public static final int IDS_plugin_internet_learn_succeed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_succeed;

        public static final int IDS_plugin_guide_string_tx_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_string_tx_4;

        public static final int IDS_plugin_guide_settings_mbb_device_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_settings_mbb_device_pwd;

        public static final int IDS_plugin_guide_participate_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_participate_hint;

        public static final int IDS_plugin_inspection_unknown_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_unknown_ip;

        public static final int IDS_plugin_guide_user_privacy_statement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_privacy_statement_title;

        public static final int IDS_plugin_guide_user_experience_project = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_experience_project;

        public static final int IDS_plugin_harddisk_first_format_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_first_format_tip;

        public static final int IDS_plugin_harddisk_storage_notice_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_notice_content;

        public static final int IDS_plugin_isp_china_great_wall_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall_phone;

        public static final int IDS_plugin_hilink_auto_update_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_auto_update_tip;

        public static final int IDS_plugin_hilink_setting_led_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_tip_new;

        public static final int IDS_plugin_guide_no_open_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_title;

        public static final int IDS_plugin_internet_offline_config_skip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_offline_config_skip;

        public static final int IDS_plugin_internet_sohu_video_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_sohu_video_account;

        public static final int IDS_plugin_inspection_server_not_respond = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_server_not_respond;

        public static final int IDS_plugin_internet_guide_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_guide_tips;

        public static final int IDS_plugin_internet_speedTest_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip1;

        public static final int IDS_plugin_isp_china_east_line_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line_phone;

        public static final int IDS_plugin_hilink_no_hilink_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_no_hilink_new_device;

        public static final int IDS_plugin_hilink_quality_other_plcap_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_other_plcap_tip_new;

        public static final int IDS_plugin_internet_dhcp_ray_is_boken = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_ray_is_boken;

        public static final int IDS_plugin_internet_speed_test_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speed_test_autoTest_tip;

        public static final int IDS_plugin_guide_user_protocal_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_protocal_title;

        public static final int IDS_plugin_internet_get_from_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_from_old;

        public static final int IDS_plugin_internet_speedTest_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip4;

        public static final int IDS_plugin_harddisk_hard_disk_not_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_hard_disk_not_exit;

        public static final int IDS_plugin_internet_speedTest_autoTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest;

        public static final int IDS_plugin_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_start;

        public static final int IDS_plugin_hilink_quality_other_normal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_other_normal_tip;

        public static final int IDS_plugin_internet_speedTest_mode2_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_way;

        public static final int IDS_plugin_hilink_quality_position = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_position;

        public static final int IDS_plugin_internet_speedTest_autoTest_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_success;

        public static final int IDS_plugin_guide_user_protocol_agreement_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_protocol_agreement_msg;

        public static final int IDS_plugin_isp_china_huashu_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu_phone;

        public static final int IDS_plugin_guide_string_tx_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_string_tx_3;

        public static final int IDS_plugin_harddisk_formatting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_formatting;

        public static final int IDS_plugin_isp_china_cra_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra_phone;

        public static final int IDS_plugin_isp_china_mobile_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile_phone;

        public static final int IDS_plugin_harddisk_format_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_tip;

        public static final int IDS_plugin_internet_speedTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest;

        public static final int IDS_plugin_internet_two_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_other_prompt_dhcp;

        public static final int IDS_plugin_hilink_quality_main_normal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_main_normal_tip;

        public static final int IDS_plugin_internet_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_not_connect;

        public static final int IDS_plugin_internet_speedTest_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1;

        public static final int IDS_plugin_internet_dhcp_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_ray;

        public static final int IDS_plugin_isp_china_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile;

        public static final int IDS_plugin_internet_speedTest_mode1_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_way;

        public static final int IDS_plugin_internet_speedTest_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_tip;

        public static final int IDS_plugin_internet_diagnose_detect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_diagnose_detect;

        public static final int IDS_plugin_internet_ppp_auth_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weak;

        public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_in_china;

        public static final int IDS_plugin_internet_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_retry;

        public static final int IDS_plugin_harddisk_hard_disk_fail_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_hard_disk_fail_get;

        public static final int IDS_plugin_isp_china_great_wall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall;

        public static final int IDS_plugin_isp_china_broad_band_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band_phone;

        public static final int IDS_plugin_internet_learn_from_old_router_failed_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_failed_new;

        public static final int IDS_plugin_inspection_normal_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_normal_disconnect;

        public static final int IDS_plugin_internet_forget_password_tips_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_forget_password_tips_1;

        public static final int IDS_plugin_internet_three_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_other_prompt_dhcp;

        public static final int IDS_plugin_internet_welcome_tip_honor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip_honor;

        public static final int IDS_plugin_hilink_quality_main_plcap_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_main_plcap_tip;

        public static final int IDS_plugin_inspection_line_fault = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_line_fault;

        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips;

        public static final int IDS_plugin_internet_wizard_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_connect_success;

        public static final int IDS_plugin_internet_speedTest_mode2_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_tip;

        public static final int IDS_plugin_isp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp;

        public static final int IDS_plugin_internet_three_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp;

        public static final int IDS_plugin_internet_three_prompt_dhcp_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_new;

        public static final int IDS_plugin_isp_china_east_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line;

        public static final int IDS_plugin_harddisk_storage_format = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_format;

        public static final int IDS_plugin_internet_speedTest_mode2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2;

        public static final int IDS_plugin_isp_china_gehua_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua_phone;

        public static final int IDS_plugin_internet_done = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_done;

        public static final int IDS_plugin_internet_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_tips;

        public static final int IDS_plugin_harddisk_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_title;

        public static final int IDS_plugin_internet_two_prompt_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_ray;

        public static final int IDS_plugin_harddisk_format_current_progress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_current_progress;

        public static final int IDS_plugin_internet_errauth_wan_lan_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_wan_lan_failed;

        public static final int IDS_plugin_internet_welcome_huawei_extender = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_huawei_extender;

        public static final int IDS_plugin_internet_learning_from_old_router_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learning_from_old_router_1;

        public static final int IDS_plugin_internet_two_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_dhcp;

        public static final int IDS_plugin_isp_china_broad_band = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band;

        public static final int IDS_plugin_internet_config_saved = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_config_saved;

        public static final int IDS_plugin_internet_title_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_title_prompt_dhcp;

        public static final int IDS_plugin_hilink_setting_led_get_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_get_fail;

        public static final int IDS_plugin_harddisk_format_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_fail;

        public static final int IDS_plugin_isp_china_cra = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra;

        public static final int IDS_plugin_internet_config_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_config_retry;

        public static final int IDS_plugin_internet_get_password_from_old_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_password_from_old_router;

        public static final int IDS_plugin_isp_china_huashu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu;

        public static final int IDS_plugin_isp_china_gehua = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua;

        public static final int IDS_plugin_internet_welcome_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip;

        public static final int IDS_plugin_internet_dhcp_change_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_change_ray;

        public static final int IDS_plugin_internet_errauth_maclimit_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit_wan_learn;

        public static final int IDS_plugin_internet_learn_net_config_faile_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_net_config_faile_tips;

        public static final int IDS_plugin_internet_errauth_userlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_userlimit;

        public static final int IDS_plugin_internet_wizard_pppoe_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_connection;

        public static final int IDS_plugin_internet_three_prompt_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_mac_limit;

        public static final int IDS_plugin_internet_learn_from_old_router_success_tips_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_success_tips_new;

        public static final int IDS_plugin_internet_next = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_next;

        public static final int IDS_plugin_internet_errauth_maclimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit;

        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed_wan_learn;

        public static final int IDS_plugin_internet_speedTest_autoTest_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_fail;

        public static final int IDS_plugin_internet_return_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_return_to_home;

        public static final int IDS_plugin_internet_ppp_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_dial;

        public static final int IDS_plugin_internet_speedTest_mode1_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_tip;

        public static final int IDS_plugin_hilink_setting_led_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_msg;

        public static final int IDS_plugin_internet_one_prompt_dhcpv = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_one_prompt_dhcpv;

        public static final int IDS_plugin_harddisk_format_info_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_info_new;

        public static final int IDS_plugin_internet_no_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_no_dial;

        public static final int IDS_plugin_internet_ppp_auth_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_unknown;

        public static final int IDS_plugin_internet_errauth_noanswer_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer_wan_lan;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;

        public static final int IDS_plugin_internet_line_error_tip_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_line_error_tip_1;

        public static final int IDS_plugin_internet_line_error_tip_1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_line_error_tip_1_new;

        public static final int IDS_plugin_internet_speedTest_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip5;

        public static final int IDS_plugin_internet_errauth_noanswer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer;

        public static final int IDS_plugin_internet_offline_config_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_offline_config_new;

        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_middle;

        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_strong;

        public static final int IDS_plugin_internet_speedTest_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip2;

        public static final int IDS_plugin_internet_speedTest_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip3;

        public static final int IDS_plugin_internet_conn_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_conn_failed;

        public static final int IDS_plugin_settings_passwork_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_tip;

        public static final int IDS_plugin_settings_passwork_space_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_space_error;

        public static final int IDS_plugin_settings_passwork_wpa_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wpa_key_error;

        public static final int IDS_plugin_settings_passwork_wep_64_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_64_key_error;

        public static final int IDS_plugin_settings_passwork_wep_128_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_128_key_error;

        public static final int IDS_plugin_settings_passwork_wep_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_key_error;

        public static final int IDS_plugin_settings_passwork_key_error_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_1;

        public static final int IDS_plugin_settings_passwork_key_error_home_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_range;

        public static final int IDS_plugin_settings_login_password_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_login_password_key_error;

        public static final int IDS_plugin_settings_manual_add_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_manual_add_wifi_tip;

        public static final int IDS_plugin_settings_reboot_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_reboot_remind;

        public static final int IDS_plugin_settings_retain_config_error_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_error_1;

        public static final int IDS_plugin_settings_retain_config_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_open;

        public static final int IDS_plugin_settings_retain_config_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_close;

        public static final int IDS_plugin_settings_operation_restart_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_operation_restart_wifi;

        public static final int IDS_plugin_settings_restore_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory;

        public static final int IDS_plugin_settings_restore_factory_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_hint;

        public static final int IDS_plugin_settings_restore_factory_but = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_but;

        public static final int IDS_plugin_settings_restore_factory_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_success;

        public static final int IDS_plugin_settings_device_wrong_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_wrong_password;

        public static final int IDS_plugin_settings_restore_factory_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_fail;

        public static final int IDS_plugin_settings_inter_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_inter_type;

        public static final int IDS_plugin_settings_no_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_no_network;

        public static final int IDS_plugin_settings_lansetting_waiting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_tip;

        public static final int IDS_plugin_settings_lansetting_no_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_no_connect;

        public static final int IDS_plugin_settings_network_setting_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_setting_new;

        public static final int IDS_plugin_settings_lansetting_plugged_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_plugged_cable;

        public static final int IDS_plugin_settings_lansetting_connection_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_auto;

        public static final int IDS_plugin_settings_lansetting_connection_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_dhcp;

        public static final int IDS_plugin_settings_lansetting_diagnose_line_donw_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_diagnose_line_donw_tips;

        public static final int IDS_plugin_settings_lansetting_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_unknown;

        public static final int IDS_plugin_settings_lansetting_connect_failed_no_response = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_no_response;

        public static final int IDS_plugin_settings_lansetting_nameorpwd_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_nameorpwd_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit;

        public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit;

        public static final int IDS_plugin_settings_lansetting_waiting_moment = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_moment;

        public static final int IDS_plugin_settings_home_device_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_off;

        public static final int IDS_plugin_settings_home_device_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_restart;

        public static final int IDS_plugin_settings_information_reboot_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_information_reboot_fail;

        public static final int IDS_plugin_settings_nonsupport_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_nonsupport_power_off;

        public static final int IDS_plugin_settings_restore_factory_processing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_processing;

        public static final int IDS_plugin_settings_pin_pin_code_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code_valid_length;

        public static final int IDS_plugin_settings_pin_puk_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_valid_length;

        public static final int IDS_plugin_settings_pin_confirm_and_new_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_and_new_same;

        public static final int IDS_plugin_settings_pin_confirm_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_pin;

        public static final int IDS_plugin_settings_pin_new_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_new_pin;

        public static final int IDS_plugin_settings_pin_puk_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_code;

        public static final int IDS_plugin_settings_pin_pin_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code;

        public static final int IDS_plugin_settings_pinpuk_enter_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_pin;

        public static final int IDS_plugin_settings_pinpuk_enter_puk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_puk;

        public static final int IDS_plugin_settings_pin_switch_open_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_open_dec;

        public static final int IDS_plugin_settings_pin_switch_close_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_close_dec;

        public static final int IDS_plugin_settings_day_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_day_numbers;

        public static final int IDS_plugin_settings_hour_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hour_numbers;

        public static final int IDS_plugin_settings_minute_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_minute_numbers;

        public static final int IDS_plugin_settings_networksettings_search_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_networksettings_search_hint;

        public static final int IDS_plugin_settings_registering_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registering_network;

        public static final int IDS_plugin_settings_game_accelerate_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_support;

        public static final int IDS_plugin_settings_game_accelerate_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_device;

        public static final int IDS_plugin_settings_game_accelerate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate;

        public static final int IDS_plugin_settings_game_accelerate_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto;

        public static final int IDS_plugin_settings_game_accelerate_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_time;

        public static final int IDS_plugin_settings_game_accelerate_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close;

        public static final int IDS_plugin_settings_game_accelerate_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_continue;

        public static final int IDS_plugin_settings_game_accelerate_no_recode_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_recode_device;

        public static final int IDS_plugin_settings_game_accelerate_days_and_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_days_and_hours;

        public static final int IDS_plugin_settings_game_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes;

        public static final int IDS_plugin_settings_post_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_post_ussd_charge_description;

        public static final int IDS_plugin_settings_game_accelerate_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_tips;

        public static final int IDS_plugin_settings_game_accelerate_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_now;

        public static final int IDS_plugin_settings_game_accelerate_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_open_tips;

        public static final int IDS_plugin_settings_game_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close_tips;

        public static final int IDS_plugin_settings_game_accelerate_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record;

        public static final int IDS_plugin_settings_game_reduce_delayed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_delayed;

        public static final int IDS_plugin_settings_game_reduce_packet_loss = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_packet_loss;

        public static final int IDS_plugin_settings_game_accelerate_phone_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_phone_tips;

        public static final int IDS_plugin_settings_game_accelerate_auto_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto_sa;

        public static final int IDS_plugin_settings_game_accelerate_record_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record_sa;

        public static final int IDS_plugin_settings_game_accelerate_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_sa;

        public static final int IDS_plugin_settings_poweroff_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_poweroff_settings;

        public static final int IDS_plugin_settings_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_power_off;

        public static final int IDS_plugin_settings_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restart;

        public static final int IDS_plugin_settings_language = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_language;

        public static final int IDS_plugin_settings_device_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_information;

        public static final int IDS_plugin_settings_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_notification;

        public static final int IDS_plugin_settings_data_flow_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_flow_switch;

        public static final int IDS_plugin_settings_data_roaming_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_switch;

        public static final int IDS_plugin_settings_online_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update;

        public static final int IDS_plugin_settings_forbidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_forbidden;

        public static final int IDS_plugin_settings_profile_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_fail;

        public static final int IDS_plugin_settings_profile_name_has_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_has_exist;

        public static final int IDS_plugin_settings_profile_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_title;

        public static final int IDS_plugin_settings_profile_setting_profilename_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_profilename_null;

        public static final int IDS_plugin_settings_profile_profilename_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_profilename_invalidate;

        public static final int IDS_plugin_settings_profile_apn_name_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_apn_name_invalidate;

        public static final int IDS_plugin_settings_profile_username_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_username_invalidate;

        public static final int IDS_plugin_settings_profile_setting_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_username;

        public static final int IDS_plugin_settings_profile_name_already_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_already_used;

        public static final int IDS_plugin_settings_profile_delete_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_fail;

        public static final int IDS_plugin_settings_profile_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;

        public static final int IDS_plugin_settings_profile_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_new;

        public static final int IDS_plugin_settings_profile_manage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_manage_title;

        public static final int IDS_plugin_settings_profile_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_confirm;

        public static final int IDS_plugin_settings_profile_checked_all = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_checked_all;

        public static final int IDS_plugin_settings_profile_delete_not_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_not_date;

        public static final int IDS_plugin_settings_profile_deleting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_deleting;

        public static final int IDS_plugin_settings_profile_delete_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_success;

        public static final int IDS_plugin_settings_network_operators = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators;

        public static final int IDS_plugin_settings_network_operators_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators_remark;

        public static final int IDS_plugin_settings_registered = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registered;

        public static final int IDS_plugin_settings_netmode_no_service_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_title;

        public static final int IDS_plugin_settings_preferred_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_preferred_networks;

        public static final int IDS_plugin_settings_netmode_no_service_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_subtitle;

        public static final int IDS_plugin_settings_data_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_on_fail;

        public static final int IDS_plugin_settings_data_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_off_fail;

        public static final int IDS_plugin_settings_data_roaming_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_on_fail;

        public static final int IDS_plugin_settings_data_roaming_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_off_fail;

        public static final int IDS_plugin_settings_home_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_off_fail;

        public static final int IDS_plugin_settings_internet_online = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_internet_online;

        public static final int IDS_plugin_settings_device_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_setting;

        public static final int IDS_plugin_settings_devicename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_devicename;

        public static final int IDS_plugin_settings_msisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_msisdn;

        public static final int IDS_plugin_settings_esisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esisdn;

        public static final int IDS_plugin_settings_dns_server = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_dns_server;

        public static final int IDS_plugin_settings_imei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imei;

        public static final int IDS_plugin_settings_meid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_meid;

        public static final int IDS_plugin_settings_esn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esn;

        public static final int IDS_plugin_settings_imsi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imsi;

        public static final int IDS_plugin_settings_hardware_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hardware_version;

        public static final int IDS_plugin_settings_online_update_roaming_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update_roaming_tip;

        public static final int IDS_plugin_settings_online_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course;

        public static final int IDS_plugin_settings_online_course_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course_desc;

        public static final int IDS_plugin_settings_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin;

        public static final int IDS_plugin_statistics_input_invalid_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_invalid_prompt;

        public static final int IDS_plugin_statistics_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_today;

        public static final int IDS_plugin_statistics_show_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_month;

        public static final int IDS_plugin_statistics_show_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_none;

        public static final int IDS_plugin_statistics_show_three_days = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_three_days;

        public static final int IDS_plugin_statistics_three_days_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_setting;

        public static final int IDS_plugin_statistics_setting_by_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_setting_by_month;

        public static final int IDS_plugin_statistics_three_days_remaining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_remaining;

        public static final int IDS_plugin_statistics_three_days_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_limit;

        public static final int IDS_plugin_statistics_turn_on_data_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch;

        public static final int IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut;

        public static final int IDS_plugin_statistics_used_as_of_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_today;

        public static final int IDS_plugin_statistics_used_as_of_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_yesterday;

        public static final int IDS_plugin_statistics_traffic_month_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold_message;

        public static final int IDS_plugin_statistics_traffic_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_threshold;

        public static final int IDS_plugin_statistics_flow_current_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_current_use;

        public static final int IDS_plugin_statistics_three_days_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_packages;

        public static final int IDS_plugin_statistics_flow_no_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_no_support;

        public static final int IDS_plugin_statistics_has_exceeded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded;

        public static final int IDS_plugin_statistics_has_exceeded_next_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded_next_switch;

        public static final int IDS_plugin_statistics_traffic_exceeded_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_limited;

        public static final int IDS_plugin_statistics_traffic_exceeded_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_alert;

        public static final int IDS_plugin_statistics_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_left;

        public static final int IDS_plugin_statistics_total_and_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_left;

        public static final int IDS_plugin_statistics_total_and_over = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_over;

        public static final int IDS_plugin_statistics_traffic_used_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used_today;

        public static final int IDS_plugin_statistics_flow_chart_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_chart_title;

        public static final int IDS_plugin_statistics_high_speed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_mode;

        public static final int IDS_plugin_statistics_high_speed_wide_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_wide_mode;

        public static final int IDS_plugin_statistics_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turnoff_prompt;

        public static final int IDS_plugin_statistics_traffic_statistics = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_statistics;

        public static final int IDS_plugin_statistics_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used;

        public static final int IDS_plugin_statistics_monthly_plan_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_monthly_plan_prompt;

        public static final int IDS_plugin_statistics_notification_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notification_tip;

        public static final int IDS_plugin_statistics_telecom_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_telecom_information;

        public static final int IDS_plugin_statistics_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_out_of_range;

        public static final int IDS_plugin_statistics_traffic_no_set_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_no_set_tip;

        public static final int IDS_plugin_statistics_revise_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_failed;

        public static final int IDS_plugin_statistics_revise_last_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_last_time;

        public static final int IDS_plugin_statistics_notify_to_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notify_to_revise;

        public static final int IDS_plugin_statistics_traffic_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise;

        public static final int IDS_plugin_statistics_hard_revising = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_hard_revising;

        public static final int IDS_plugin_statistics_revise_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_success;

        public static final int IDS_plugin_statistics_traffic_revise_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise_settings;

        public static final int IDS_plugin_statistics_traffic_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_setting;

        public static final int IDS_plugin_statistics_set_data_volume_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_data_volume_mobile;

        public static final int IDS_plugin_statistics_mobile_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_mobile_title;

        public static final int IDS_plugin_statistics_month_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_month_setting;

        public static final int IDS_plugin_statistics_set_start_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_start_date;

        public static final int IDS_plugin_statistics_package_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_package_settings;

        public static final int IDS_plugin_statistics_input_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_remind;

        public static final int IDS_plugin_statistics_traffic_day_threshold_notify_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_notify_message;

        public static final int IDS_plugin_statistics_traffic_day_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_message;

        public static final int IDS_plugin_statistics_traffic_day_threshold_dialog_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_dialog_message;

        public static final int IDS_plugin_statistics_traffic_day_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold;

        public static final int IDS_plugin_statistics_startday_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_startday_unit;

        public static final int IDS_plugin_statistics_traffic_month_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold;

        public static final int IDS_plugin_statistics_exceed_threshold_trunon_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_trunon_prompt;

        public static final int IDS_plugin_statistics_exceed_limited_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_limited_prompt;

        public static final int IDS_plugin_statistics_exceed_threshold_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_prompt;

        public static final int IDS_plugin_statistics_total_traffic_used_known = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_traffic_used_known;

        public static final int IDS_plugin_statistics_last_clear_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_last_clear_time;

        public static final int IDS_plugin_statistics_home_display = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_home_display;

        public static final int IDS_plugin_statistics_do_not_switch_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_do_not_switch_mode;

        public static final int IDS_plugin_statistics_switch_mode_to_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_mode_to_use;

        public static final int IDS_plugin_statistics_statistical_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_statistical_model;

        public static final int IDS_plugin_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_tip;

        public static final int IDS_plugin_statistics_declaration = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_declaration;

        public static final int IDS_plugin_storage_paste_curpath_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste_curpath_note;

        public static final int IDS_plugin_storage_isuploading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_isuploading;

        public static final int IDS_plugin_storage_new_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_new_folder;

        public static final int IDS_plugin_storage_input_new_folder_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_input_new_folder_name;

        public static final int IDS_plugin_storage_local = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_local;

        public static final int IDS_plugin_storage_routing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_routing;

        public static final int IDS_plugin_storage_upload_noimage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_noimage;

        public static final int IDS_plugin_storage_diskpart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_diskpart;

        public static final int IDS_plugin_storage_space_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_space_sdcard;

        public static final int IDS_plugin_storage_homespace = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_homespace;

        public static final int IDS_plugin_storage_change_sdmodel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_change_sdmodel;

        public static final int IDS_plugin_storage_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_sdcard;

        public static final int IDS_plugin_storage_upload_novideo = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_novideo;

        public static final int IDS_plugin_strage_dowload_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_dowload_path;

        public static final int IDS_plugin_storage_download_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_phone;

        public static final int IDS_plugin_storage_set_download_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_set_download_path;

        public static final int IDS_plugin_storage_down_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_norecord;

        public static final int IDS_plugin_storage_nofiles = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_nofiles;

        public static final int IDS_plugin_storage_video_play_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_video_play_tip;

        public static final int IDS_plugin_storage_localImage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_localImage;

        public static final int IDS_plugin_storage_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_folder;

        public static final int IDS_plugin_storage_upload_nomusic = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_nomusic;

        public static final int IDS_plugin_storage_upload_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_norecord;

        public static final int IDS_plugin_storage_details_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_name;

        public static final int IDS_plugin_storage_details_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_path;

        public static final int IDS_plugin_storage_details_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type;

        public static final int IDS_plugin_storage_details_size = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_size;

        public static final int IDS_plugin_storage_details_include = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_include;

        public static final int IDS_plugin_storage_details_created_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_created_time;

        public static final int IDS_plugin_storage_details_modified_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_modified_time;

        public static final int IDS_plugin_storage_details_type_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_default;

        public static final int IDS_plugin_storage_details_type_zip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_zip;

        public static final int IDS_plugin_storage_update_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_update_file;

        public static final int IDS_plugin_storage_paste = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste;

        public static final int IDS_plugin_storage_rename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rename;

        public static final int IDS_plugin_storage_move = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_move;

        public static final int IDS_plugin_storage_transfer_deleted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_deleted;

        public static final int IDS_plugin_storage_download_cannot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_cannot;

        public static final int IDS_plugin_storage_upload_route = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_route;

        public static final int IDS_plugin_storage_storagepath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_storagepath;

        public static final int IDS_plugin_storage_rootpath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rootpath;

        public static final int IDS_plugin_storage_max_download_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_max_download_number;

        public static final int IDS_plugin_storage_wrong_file_category = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_wrong_file_category;

        public static final int IDS_plugin_storage_usb= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb;

        public static final int IDS_plugin_storage_usb_mode_change_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_msg;

        public static final int IDS_plugin_storage_usb_mode_change_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_wait;

        public static final int IDS_plugin_storage_usb_tips_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_tips_msg;

        public static final int IDS_plugin_storage_usb_mode_three = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_three;

        public static final int IDS_plugin_strage_uploading_file_conflict = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_uploading_file_conflict;

        public static final int IDS_plugin_strage_file_name_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_limit_new;

        public static final int IDS_plugin_strage_file_name_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_error;

        public static final int IDS_plugin_stroage_illegal_chars = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_stroage_illegal_chars;

        public static final int IDS_plugin_storage_dowload_error_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip1;

        public static final int IDS_plugin_storage_dowload_error_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip2;

        public static final int IDS_plugin_storage_dowload_error_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip3;

        public static final int IDS_plugin_storage_dowload_error_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip4;

        public static final int IDS_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_title;

        public static final int IDS_plugin_storage_down_label_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_label_downloading;

        public static final int IDS_plugin_storage_others = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_others;

        public static final int IDS_plugin_storage_translist_prompt_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_translist_prompt_message;

        public static final int IDS_plugin_storage_transfer_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_norecord;

        public static final int IDS_plugin_storage_transfer_waitting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_waitting;

        public static final int IDS_plugin_storage_delete_and_cancel_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_delete_and_cancel_title;

        public static final int IDS_plugin_storage_upload_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_file;

        public static final int IDS_plugin_storage_uploader_max_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uploader_max_tip;

        public static final int IDS_plugin_storage_internal  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_internal ;

        public static final int IDS_plugin_storage_footer_string  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_footer_string ;

        public static final int IDS_plugin_storage_copy_over_note  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_over_note ;

        public static final int IDS_plugin_storage_copy_start_note  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_start_note ;

        public static final int IDS_plugin_storage_file_open_error_msg  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_open_error_msg ;

        public static final int IDS_plugin_storage_file_opending  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_opending ;

        public static final int IDS_plugin_storage_uninstall_option  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uninstall_option ;

        public static final int IDS_plugin_storage_file_name_longer  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_name_longer ;

        /**
         * IDS_wx_app_id
         */
        public static final int IDS_wx_app_id = com.huawei.smarthome.hilinkapi.R.string.IDS_wx_app_id;

        /**
         * IDS_vlan
         */
        public static final int IDS_vlan = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan;

        /**
         * IDS_vlan_describtion
         */
        public static final int IDS_vlan_describtion = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_describtion;

        /**
         * IDS_vlan_id
         */
        public static final int IDS_vlan_id = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_id;

        /**
         * IDS_vlan_1p
         */
        public static final int IDS_vlan_1p = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_1p;

        /**
         * IDS_vlanid_error_tip
         */
        public static final int IDS_vlanid_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlanid_error_tip;

        /**
         * IDS_vlan1p_error_tip
         */
        public static final int IDS_vlan1p_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan1p_error_tip;

        /**
         * IDS_wifi_setting_wifi6_title
         */
        public static final int IDS_wifi_setting_wifi6_title = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_title;

        /**
         * IDS_wifi_setting_wifi6_desc
         */
        public static final int IDS_wifi_setting_wifi6_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_desc;

        /**
         * IDS_setting_password_fx_title
         */
        public static final int IDS_setting_password_fx_title = com.huawei.smarthome.hilinkapi.R.string.IDS_setting_password_fx_title;

        /**
         * IDS_security_agreement
         */
        public static final int IDS_security_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement;

        /**
         * IDS_security_agreement_useer
         */
        public static final int IDS_security_agreement_useer = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_useer;

        /**
         * IDS_security_agreement_content
         */
        public static final int IDS_security_agreement_content = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_content;

        /**
         * IDS_security_agreement_title
         */
        public static final int IDS_security_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_title;

        /**
         * IDS_security_policy_msg
         */
        public static final int IDS_security_policy_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_security_policy_msg;

        /**
         * IDS_plugin_wifiuser_white_full
         */
        public static final int IDS_plugin_wifiuser_white_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_white_full;

        /**
         * IDS_plugin_wifiuser_unblock_failed
         */
        public static final int IDS_plugin_wifiuser_unblock_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_failed;

        /**
         * IDS_plugin_wifiuser_unblock_message
         */
        public static final int IDS_plugin_wifiuser_unblock_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message;

        /**
         * IDS_plugin_wifiuser_unblock_message_mbb
         */
        public static final int IDS_plugin_wifiuser_unblock_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message_mbb;

        /**
         * IDS_plugin_wps_no_user_access
         */
        public static final int IDS_plugin_wps_no_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_no_user_access;

        /**
         * IDS_plugin_wps_user_access
         */
        public static final int IDS_plugin_wps_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_user_access;

        /**
         * IDS_plugin_wps_start_fail
         */
        public static final int IDS_plugin_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_start_fail;

        /**
         * IDS_plugin_wps_not_enable
         */
        public static final int IDS_plugin_wps_not_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable;

        /**
         * IDS_plugin_wps_not_enable_wifi_open
         */
        public static final int IDS_plugin_wps_not_enable_wifi_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable_wifi_open;

        /**
         * IDS_plugin_ws851_reset_first
         */
        public static final int IDS_plugin_ws851_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_first;

        /**
         * IDS_plugin_ws851_reset_second
         */
        public static final int IDS_plugin_ws851_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_second;

        /**
         * IDS_plugin_wifiuser_signal_weak_suggestion_title
         */
        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_title;

        /**
         * IDS_plugin_wifiuser_signal_weak_tip2
         */
        public static final int IDS_plugin_wifiuser_signal_weak_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_tip2;

        /**
         * IDS_router_plugin_backup_more_setting_title
         */
        public static final int IDS_router_plugin_backup_more_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_title;

        /**
         * IDS_router_plugin_backup_more_setting_next
         */
        public static final int IDS_router_plugin_backup_more_setting_next = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_next;

        /**
         * IDS_router_siso_tips
         */
        public static final int IDS_router_siso_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_router_siso_tips;

        /**
         * IDS_smart_network_optimize
         */
        public static final int IDS_smart_network_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize;

        /**
         * IDS_smart_network_optimize_guide_first_step
         */
        public static final int IDS_smart_network_optimize_guide_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_first_step;

        /**
         * IDS_smart_network_optimize_guide_second_step_new
         */
        public static final int IDS_smart_network_optimize_guide_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_second_step_new;

        /**
         * IDS_smart_network_optimize_guide_not_access
         */
        public static final int IDS_smart_network_optimize_guide_not_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access;

        /**
         * IDS_smart_network_optimize_guide_not_access_power
         */
        public static final int IDS_smart_network_optimize_guide_not_access_power = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_power;

        /**
         * IDS_smart_network_optimize_guide_not_access_wall_socket
         */
        public static final int IDS_smart_network_optimize_guide_not_access_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_wall_socket;

        /**
         * IDS_smart_network_optimize_guide_not_access_restart
         */
        public static final int IDS_smart_network_optimize_guide_not_access_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart;

        /**
         * IDS_smart_network_optimize_guide_not_access_restart_tips
         */
        public static final int IDS_smart_network_optimize_guide_not_access_restart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart_tips;

        /**
         * IDS_smart_network_optimize_guide_not_access_waited
         */
        public static final int IDS_smart_network_optimize_guide_not_access_waited = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_waited;

        /**
         * IDS_smart_network_optimize_guide_not_access_success
         */
        public static final int IDS_smart_network_optimize_guide_not_access_success = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_success;

        /**
         * IDS_smart_network_optimize_guide_not_access_failed
         */
        public static final int IDS_smart_network_optimize_guide_not_access_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_failed;

        /**
         * IDS_smart_network_optimize_guide_not_access_finish
         */
        public static final int IDS_smart_network_optimize_guide_not_access_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_finish;

        /**
         * IDS_smart_network_optimize_restart
         */
        public static final int IDS_smart_network_optimize_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_restart;

        /**
         * IDS_smart_network_optimize_avoid_electrical
         */
        public static final int IDS_smart_network_optimize_avoid_electrical = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_avoid_electrical;

        /**
         * IDS_smart_network_optimize_adjust_position
         */
        public static final int IDS_smart_network_optimize_adjust_position = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_adjust_position;

        /**
         * IDS_smart_network_optimize_deleted_failed
         */
        public static final int IDS_smart_network_optimize_deleted_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_deleted_failed;

        /**
         * IDS_smart_network_optimize_wall_socket
         */
        public static final int IDS_smart_network_optimize_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_wall_socket;

        /**
         * IDS_smart_network_optimize_router_electric_access
         */
        public static final int IDS_smart_network_optimize_router_electric_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_electric_access;

        /**
         * IDS_smart_network_optimize_router_guide_complete
         */
        public static final int IDS_smart_network_optimize_router_guide_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_guide_complete;

        /**
         * IDS_smart_network_optimize_router_mac
         */
        public static final int IDS_smart_network_optimize_router_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac;

        /**
         * IDS_smart_network_optimize_router_not_flash_light
         */
        public static final int IDS_smart_network_optimize_router_not_flash_light = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_not_flash_light;

        /**
         * IDS_smart_network_optimize_router_known
         */
        public static final int IDS_smart_network_optimize_router_known = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_known;

        /**
         * IDS_smart_network_optimize_router_hybrid
         */
        public static final int IDS_smart_network_optimize_router_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_hybrid;

        /**
         * IDS_smart_network_optimize_router_wireless_access
         */
        public static final int IDS_smart_network_optimize_router_wireless_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_wireless_access;

        /**
         * IDS_smart_network_optimize_router_plc_access
         */
        public static final int IDS_smart_network_optimize_router_plc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_plc_access;

        /**
         * IDS_smart_network_optimize_router_mac_finding
         */
        public static final int IDS_smart_network_optimize_router_mac_finding = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac_finding;

        /**
         * IDS_time_zone_dst_setting_time_zone
         */
        public static final int IDS_time_zone_dst_setting_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone;

        /**
         * IDS_time_zone_dst_setting_system_time
         */
        public static final int IDS_time_zone_dst_setting_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_system_time;

        /**
         * IDS_time_zone_dst_setting_sntp_time
         */
        public static final int IDS_time_zone_dst_setting_sntp_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_time;

        /**
         * IDS_time_zone_dst_setting_dst
         */
        public static final int IDS_time_zone_dst_setting_dst = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst;

        /**
         * IDS_time_zone_dst_setting_dst_offset_time
         */
        public static final int IDS_time_zone_dst_setting_dst_offset_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_offset_time;

        /**
         * IDS_time_zone_dst_setting_time_zone_empty
         */
        public static final int IDS_time_zone_dst_setting_time_zone_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_empty;

        /**
         * IDS_time_zone_dst_setting_dst_start_time
         */
        public static final int IDS_time_zone_dst_setting_dst_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_start_time;

        /**
         * IDS_time_zone_dst_setting_dst_end_time
         */
        public static final int IDS_time_zone_dst_setting_dst_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_end_time;

        /**
         * IDS_time_zone_dst_setting_date_zone
         */
        public static final int IDS_time_zone_dst_setting_date_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_zone;

        /**
         * IDS_time_zone_dst_setting_date_and_time
         */
        public static final int IDS_time_zone_dst_setting_date_and_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_and_time;

        /**
         * IDS_time_zone_dst_setting_current_time
         */
        public static final int IDS_time_zone_dst_setting_current_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_current_time;

        /**
         * IDS_time_zone_dst_setting_time_zone_saving_success
         */
        public static final int IDS_time_zone_dst_setting_time_zone_saving_success = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_success;

        /**
         * IDS_time_zone_dst_setting_time_zone_saving_failed
         */
        public static final int IDS_time_zone_dst_setting_time_zone_saving_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_failed;

        /**
         * IDS_time_zone_dst_setting_time_zone_filter
         */
        public static final int IDS_time_zone_dst_setting_time_zone_filter = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_filter;

        /**
         * IDS_time_zone_dst_setting_sntp_not_synchronized
         */
        public static final int IDS_time_zone_dst_setting_sntp_not_synchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_not_synchronized;

        /**
         * IDS_time_zone_dst_offset_hours
         */
        public static final int IDS_time_zone_dst_offset_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_hours;

        /**
         * IDS_time_zone_dst_offset_minutes
         */
        public static final int IDS_time_zone_dst_offset_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_minutes;

        /**
         * IDS_topology_network
         */
        public static final int IDS_topology_network = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network;

        /**
         * IDS_topology_total_topology_router
         */
        public static final int IDS_topology_total_topology_router = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_topology_router;

        /**
         * IDS_topology_total_online_device
         */
        public static final int IDS_topology_total_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_online_device;

        /**
         * IDS_topology_network_mode
         */
        public static final int IDS_topology_network_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network_mode;

        /**
         * IDS_topology_look_router_detail
         */
        public static final int IDS_topology_look_router_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_look_router_detail;

        /**
         * bridge_sub_bridge_binding
         */
        public static final int bridge_sub_bridge_binding = com.huawei.smarthome.hilinkapi.R.string.bridge_sub_bridge_binding;

        /**
         * already_open
         */
        public static final int already_open = com.huawei.smarthome.hilinkapi.R.string.already_open;

        /**
         * already_closed
         */
        public static final int already_closed = com.huawei.smarthome.hilinkapi.R.string.already_closed;

        /**
         * already_in_whitelist_tip
         */
        public static final int already_in_whitelist_tip = com.huawei.smarthome.hilinkapi.R.string.already_in_whitelist_tip;

        /**
         * all_device_add_to_safe
         */
        public static final int all_device_add_to_safe = com.huawei.smarthome.hilinkapi.R.string.all_device_add_to_safe;

        /**
         * account_cancel
         */
        public static final int account_cancel = com.huawei.smarthome.hilinkapi.R.string.account_cancel;

        /**
         * authorization_switching_prompt
         */
        public static final int authorization_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.authorization_switching_prompt;

        /**
         * allow_device_access
         */
        public static final int allow_device_access = com.huawei.smarthome.hilinkapi.R.string.allow_device_access;

        /**
         * access_network_success
         */
        public static final int access_network_success = com.huawei.smarthome.hilinkapi.R.string.access_network_success;

        /**
         * access_network_ignore
         */
        public static final int access_network_ignore = com.huawei.smarthome.hilinkapi.R.string.access_network_ignore;

        /**
         * String_plugin_installed_null
         */
        public static final int String_plugin_installed_null = com.huawei.smarthome.hilinkapi.R.string.String_plugin_installed_null;

        /**
         * add_router_guide_first
         */
        public static final int add_router_guide_first = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first;

        /**
         * add_router_guide_sencond_content
         */
        public static final int add_router_guide_sencond_content = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_sencond_content;

        /**
         * add_router_guide_first_content_two_step
         */
        public static final int add_router_guide_first_content_two_step = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first_content_two_step;

        /**
         * add_router_guide_second
         */
        public static final int add_router_guide_second = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_second;

        /**
         * allow_connect_device
         */
        public static final int allow_connect_device = com.huawei.smarthome.hilinkapi.R.string.allow_connect_device;

        /**
         * accelerate_computer_title
         */
        public static final int accelerate_computer_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_computer_title;

        /**
         * accelerate_phone_title
         */
        public static final int accelerate_phone_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_phone_title;

        /**
         * ask_for_connect
         */
        public static final int ask_for_connect = com.huawei.smarthome.hilinkapi.R.string.ask_for_connect;

        /**
         * appitem_weixin_sub_title
         */
        public static final int appitem_weixin_sub_title = com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_title;

        /**
         * appitem_weixin_sub_des
         */
        public static final int appitem_weixin_sub_des = com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_des;

        /**
         * Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward
         */
        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward;

        /**
         * Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open
         */
        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open;

        /**
         * better_network_with_main_router
         */
        public static final int better_network_with_main_router = com.huawei.smarthome.hilinkapi.R.string.better_network_with_main_router;

        /**
         * add_device_wifi_config
         */
        public static final int add_device_wifi_config = com.huawei.smarthome.hilinkapi.R.string.add_device_wifi_config;

        /**
         * add_device_expand_router_reminder_msg
         */
        public static final int add_device_expand_router_reminder_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_msg;

        /**
         * add_device_expand_router_reminder_one
         */
        public static final int add_device_expand_router_reminder_one = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_one;

        /**
         * add_device_expand_router_reminder_two
         */
        public static final int add_device_expand_router_reminder_two = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_two;

        /**
         * add_device_choice_add_button_text
         */
        public static final int add_device_choice_add_button_text = com.huawei.smarthome.hilinkapi.R.string.add_device_choice_add_button_text;

        /**
         * add_second_router_activity_main_tip
         */
        public static final int add_second_router_activity_main_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_main_tip;

        /**
         * add_second_router_activity_tip_four
         */
        public static final int add_second_router_activity_tip_four = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_four;

        /**
         * add_second_router_activity_tip_one
         */
        public static final int add_second_router_activity_tip_one = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_one;

        /**
         * add_second_router_activity_tip_three
         */
        public static final int add_second_router_activity_tip_three = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_three;

        /**
         * add_second_router_activity_tip_two
         */
        public static final int add_second_router_activity_tip_two = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_two;

        /**
         * add_second_router_activity_tip_warning
         */
        public static final int add_second_router_activity_tip_warning = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_warning;

        /**
         * add_second_router_first_tip
         */
        public static final int add_second_router_first_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_first_tip;

        /**
         * add_second_router_second_tip
         */
        public static final int add_second_router_second_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_second_tip;

        /**
         * add_router_plc_des_first
         */
        public static final int add_router_plc_des_first = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_first;

        /**
         * add_router_plc_des_second
         */
        public static final int add_router_plc_des_second = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_second;

        /**
         * add_router_plc_des_three
         */
        public static final int add_router_plc_des_three = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_three;

        /**
         * add_router_plc_adapter_mode_subtitle
         */
        public static final int add_router_plc_adapter_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode_subtitle;

        /**
         * auto_open_wan_adapter
         */
        public static final int auto_open_wan_adapter = com.huawei.smarthome.hilinkapi.R.string.auto_open_wan_adapter;

        /**
         * backup_2g_ssid
         */
        public static final int backup_2g_ssid = com.huawei.smarthome.hilinkapi.R.string.backup_2g_ssid;

        /**
         * add_router_plc_adapter_mode
         */
        public static final int add_router_plc_adapter_mode = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode;

        /**
         * add_router_plc_adapter_activity_des
         */
        public static final int add_router_plc_adapter_activity_des = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity_des;

        /**
         * add_router_plc_adapter_activity
         */
        public static final int add_router_plc_adapter_activity = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity;

        /**
         * add_router_outh_login_password_err_twice
         */
        public static final int add_router_outh_login_password_err_twice = com.huawei.smarthome.hilinkapi.R.string.add_router_outh_login_password_err_twice;

        /**
         * add_game_text
         */
        public static final int add_game_text = com.huawei.smarthome.hilinkapi.R.string.add_game_text;

        /**
         * add_device_title
         */
        public static final int add_device_title = com.huawei.smarthome.hilinkapi.R.string.add_device_title;

        /**
         * backup_empty_pwd_tipe
         */
        public static final int backup_empty_pwd_tipe = com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd_tipe;

        /**
         * backup_empty_pwd
         */
        public static final int backup_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd;

        /**
         * backup_upload_confirm
         */
        public static final int backup_upload_confirm = com.huawei.smarthome.hilinkapi.R.string.backup_upload_confirm;

        /**
         * backup_upload_cancel
         */
        public static final int backup_upload_cancel = com.huawei.smarthome.hilinkapi.R.string.backup_upload_cancel;

        /**
         * backup_upload_tip_reminder
         */
        public static final int backup_upload_tip_reminder = com.huawei.smarthome.hilinkapi.R.string.backup_upload_tip_reminder;

        /**
         * backup_2g_pwd
         */
        public static final int backup_2g_pwd = com.huawei.smarthome.hilinkapi.R.string.backup_2g_pwd;

        /**
         * app_name
         */
        public static final int app_name = com.huawei.smarthome.hilinkapi.R.string.app_name;

        /**
         * button_ok
         */
        public static final int button_ok = com.huawei.smarthome.hilinkapi.R.string.button_ok;

        /**
         * cancel
         */
        public static final int cancel = com.huawei.smarthome.hilinkapi.R.string.cancel;

        /**
         * add_device_scan_no_find_btn_text
         */
        public static final int add_device_scan_no_find_btn_text = com.huawei.smarthome.hilinkapi.R.string.add_device_scan_no_find_btn_text;

        /**
         * add_device_location_config_dialog_msg
         */
        public static final int add_device_location_config_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_location_config_dialog_msg;

        /**
         * add_device_location_setting
         */
        public static final int add_device_location_setting = com.huawei.smarthome.hilinkapi.R.string.add_device_location_setting;

        /**
         * add_device_hand_device_statu_off_1
         */
        public static final int add_device_hand_device_statu_off_1 = com.huawei.smarthome.hilinkapi.R.string.add_device_hand_device_statu_off_1;

        /**
         * add_device_connection_dialog_text_tip_7
         */
        public static final int add_device_connection_dialog_text_tip_7 = com.huawei.smarthome.hilinkapi.R.string.add_device_connection_dialog_text_tip_7;

        /**
         * IDS_vlan_setting
         */
        public static final int IDS_vlan_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_setting;

        /**
         * IDS_vlan_mode
         */
        public static final int IDS_vlan_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_mode;

        /**
         * Smarthome_Overseas_Skytone_network_subtitle
         */
        public static final int Smarthome_Overseas_Skytone_network_subtitle = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_network_subtitle;

        /**
         * Smarthome_Overseas_mbb_firstguide_skip_tip
         */
        public static final int Smarthome_Overseas_mbb_firstguide_skip_tip = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_mbb_firstguide_skip_tip;

        /**
         * cfg_backup_activity_title
         */
        public static final int cfg_backup_activity_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_activity_title;

        /**
         * cfg_backup_empty_clone_pwd
         */
        public static final int cfg_backup_empty_clone_pwd = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_empty_clone_pwd;

        /**
         * cfg_backup_enable_title
         */
        public static final int cfg_backup_enable_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enable_title;

        /**
         * cfg_backup_enter_detect_type
         */
        public static final int cfg_backup_enter_detect_type = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_detect_type;

        /**
         * bsp_sans_serif
         */
        public static final int bsp_sans_serif = com.huawei.smarthome.hilinkapi.R.string.bsp_sans_serif;

        /**
         * bsp_day_of_week_label_typeface
         */
        public static final int bsp_day_of_week_label_typeface = com.huawei.smarthome.hilinkapi.R.string.bsp_day_of_week_label_typeface;

        /**
         * bsp_item_is_selected
         */
        public static final int bsp_item_is_selected = com.huawei.smarthome.hilinkapi.R.string.bsp_item_is_selected;

        /**
         * bsp_day_picker_description
         */
        public static final int bsp_day_picker_description = com.huawei.smarthome.hilinkapi.R.string.bsp_day_picker_description;

        /**
         * bsp_year_picker_description
         */
        public static final int bsp_year_picker_description = com.huawei.smarthome.hilinkapi.R.string.bsp_year_picker_description;

        /**
         * bsp_select_day
         */
        public static final int bsp_select_day = com.huawei.smarthome.hilinkapi.R.string.bsp_select_day;

        /**
         * bsp_select_year
         */
        public static final int bsp_select_year = com.huawei.smarthome.hilinkapi.R.string.bsp_select_year;

        public static final int diagnose_complete_login_title = com.huawei.smarthome.hilinkapi.R.string.diagnose_complete_login_title;

        public static final int double_pass_title = com.huawei.smarthome.hilinkapi.R.string.double_pass_title;

        public static final int double_pass_not_add_tip = com.huawei.smarthome.hilinkapi.R.string.double_pass_not_add_tip;

        public static final int double_pass_not_inserted_line = com.huawei.smarthome.hilinkapi.R.string.double_pass_not_inserted_line;

        public static final int double_pass_check_network = com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network;

        public static final int double_pass_check_network_again = com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network_again;

        public static final int double_pass_check_network_again2 = com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network_again2;

        public static final int diagnose_not_insert_network_retry = com.huawei.smarthome.hilinkapi.R.string.diagnose_not_insert_network_retry;

        public static final int diagnose_hanld_go_to_config_text_one = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_go_to_config_text_one;

        public static final int diagnose_choose_online_way = com.huawei.smarthome.hilinkapi.R.string.diagnose_choose_online_way;

        public static final int diagnose_hanld_config_mode = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode;

        public static final int diagnose_hanld_config_mode_one = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode_one;

        public static final int diagnose_hanld_config_mode_two = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode_two;

        public static final int diagnose_or = com.huawei.smarthome.hilinkapi.R.string.diagnose_or;

        public static final int diagnose_hanld_config_promt = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_promt;

        public static final int diagnose_hanld_config_wifi_offline = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_offline;

        public static final int diagnose_hanld_config_wifi_tiaoguo = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_tiaoguo;

        public static final int diagnose_hanld_config_dhcp = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_dhcp;

        public static final int diagnose_hanld_config_pppoe = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_pppoe;

        public static final int diagnose_handle_config_wifi_offload_new = com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_wifi_offload_new;

        public static final int diagnose_hanld_connect_type = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_connect_type;

        public static final int diagnose_handle_config_ppoe_new = com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_ppoe_new;

        public static final int diagnose_handle_config_static_ip_new = com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_static_ip_new;

        public static final int diagnose_hanld_go_to_config_text_two = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_go_to_config_text_two;

        public static final int diagnose_line_down_wlan_ssid_title = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title;

        public static final int diagnose_line_down_wlan_ssid_name = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_name;

        public static final int diagnose_line_down_wlan_ssid_value = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_value;

        public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title_not_support_wanLan;

        public static final int diagnose_line_down_more_help = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_more_help;

        public static final int diagnose_salve_up_down = com.huawei.smarthome.hilinkapi.R.string.diagnose_salve_up_down;

        public static final int diagnose_you_can_try_tip = com.huawei.smarthome.hilinkapi.R.string.diagnose_you_can_try_tip;

        public static final int diagnose_learn_from_old_router = com.huawei.smarthome.hilinkapi.R.string.diagnose_learn_from_old_router;

        public static final int double_pass_mac_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_mac_error;

        public static final int double_pass_mask_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_mask_error;

        public static final int double_pass_ip_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_ip_error;

        public static final int double_pass_gateway_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_gateway_error;

        public static final int double_pass_master_dns_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_master_dns_error;

        public static final int double_pass_assistant_dns_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_assistant_dns_error;

        public static final int double_pass_add_network = com.huawei.smarthome.hilinkapi.R.string.double_pass_add_network;

        public static final int double_pass_change_operator = com.huawei.smarthome.hilinkapi.R.string.double_pass_change_operator;

        public static final int edit_assistant_title = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_title;

        public static final int edit_assistant_pppoe_input_tip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_pppoe_input_tip;

        public static final int edit_assistant_pppoe_input_new_tip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_pppoe_input_new_tip;

        public static final int edit_assistant_input_tip1 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_tip1;

        public static final int edit_assistant_input_error = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error;

        public static final int edit_assistant_input_error2 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error2;

        public static final int edit_assistant_input_error3 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error3;

        public static final int edit_assistant_input_error4 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error4;

        public static final int edit_assistant_auto_ip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_auto_ip;

        public static final int edit_assistant_static_ip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_static_ip;

        public static final int double_pass_function_tip = com.huawei.smarthome.hilinkapi.R.string.double_pass_function_tip;

        public static final int double_pass_introduce_1 = com.huawei.smarthome.hilinkapi.R.string.double_pass_introduce_1;

        public static final int double_pass_introduce_2 = com.huawei.smarthome.hilinkapi.R.string.double_pass_introduce_2;

        public static final int double_pass_connecting = com.huawei.smarthome.hilinkapi.R.string.double_pass_connecting;

        public static final int double_pass_ischanging = com.huawei.smarthome.hilinkapi.R.string.double_pass_ischanging;

        public static final int double_pass_online_device = com.huawei.smarthome.hilinkapi.R.string.double_pass_online_device;

        public static final int double_pass_net_export = com.huawei.smarthome.hilinkapi.R.string.double_pass_net_export;

        public static final int edit_double_pass_input_mac = com.huawei.smarthome.hilinkapi.R.string.edit_double_pass_input_mac;

        public static final int edit_double_pass_mac_hint = com.huawei.smarthome.hilinkapi.R.string.edit_double_pass_mac_hint;

        public static final int edit_double_pass_retry = com.huawei.smarthome.hilinkapi.R.string.edit_double_pass_retry;

        public static final int edit_double_changed_tip = com.huawei.smarthome.hilinkapi.R.string.edit_double_changed_tip ;

        public static final int edit_network_title = com.huawei.smarthome.hilinkapi.R.string.edit_network_title ;

        public static final int edit_network_disconnected = com.huawei.smarthome.hilinkapi.R.string.edit_network_disconnected;

        public static final int edit_network_status = com.huawei.smarthome.hilinkapi.R.string.edit_network_status;

        public static final int edit_network_input_ip = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_ip;

        public static final int edit_network_static_ip = com.huawei.smarthome.hilinkapi.R.string.edit_network_static_ip;

        public static final int edit_network_mask = com.huawei.smarthome.hilinkapi.R.string.edit_network_mask;

        public static final int edit_network_input_mask = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_mask;

        public static final int edit_network_default_gateway = com.huawei.smarthome.hilinkapi.R.string.edit_network_default_gateway;

        public static final int edit_network_input_default_gateway = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_default_gateway;

        public static final int edit_network_master_dns = com.huawei.smarthome.hilinkapi.R.string.edit_network_master_dns;

        public static final int edit_network_input_master_dns = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_master_dns;

        public static final int edit_network_assistant_dns = com.huawei.smarthome.hilinkapi.R.string.edit_network_assistant_dns;

        public static final int edit_network_input_assistant_dns = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_assistant_dns;

        public static final int edit_network_operator = com.huawei.smarthome.hilinkapi.R.string.edit_network_operator;

        public static final int edit_network_bandwidth = com.huawei.smarthome.hilinkapi.R.string.edit_network_bandwidth;

        public static final int edit_network_dial_up = com.huawei.smarthome.hilinkapi.R.string.edit_network_dial_up;

        public static final int edit_network_not_eidt_tip = com.huawei.smarthome.hilinkapi.R.string.edit_network_not_eidt_tip;

        public static final int edit_double_deleting = com.huawei.smarthome.hilinkapi.R.string.edit_double_deleting;

        public static final int edit_double_delete_assitant_wan = com.huawei.smarthome.hilinkapi.R.string.edit_double_delete_assitant_wan;

        public static final int edit_double_connecting = com.huawei.smarthome.hilinkapi.R.string.edit_double_connecting;

        public static final int edit_double_checking = com.huawei.smarthome.hilinkapi.R.string.edit_double_checking;

        public static final int edit_double_connected_network_success = com.huawei.smarthome.hilinkapi.R.string.edit_double_connected_network_success;

        public static final int edit_double_connected_network_failed = com.huawei.smarthome.hilinkapi.R.string.edit_double_connected_network_failed;

        public static final int edit_double_delete_failed = com.huawei.smarthome.hilinkapi.R.string.edit_double_delete_failed;

        public static final int edit_double_save_success = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_success;

        public static final int edit_double_save_failed = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_failed;

        public static final int edit_double_save_timeout = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_timeout;

        public static final int edit_assistant_retry = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_retry;

        public static final int edit_assistant_dhcp_input_error = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error;

        public static final int edit_assistant_dhcp_input_new_error2 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2;

        public static final int edit_assistant_dhcp_input_new_error3 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error3;

        public static final int edit_assistant_dhcp_input_new_error2_key = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2_key;

        public static final int edit_assistant_light_cat_fault_tip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_light_cat_fault_tip;

        public static final int edit_assistant_light_cat_fault_tip_detail = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_light_cat_fault_tip_detail;

        public static final int dialog_ok = com.huawei.smarthome.hilinkapi.R.string.dialog_ok;

        public static final int game_type_hot = com.huawei.smarthome.hilinkapi.R.string.game_type_hot;

        public static final int game_type_host = com.huawei.smarthome.hilinkapi.R.string.game_type_host;

        public static final int game_update_phone_function_tips = com.huawei.smarthome.hilinkapi.R.string.game_update_phone_function_tips;

        public static final int game_update_function_tips = com.huawei.smarthome.hilinkapi.R.string.game_update_function_tips;

        public static final int game_phone_content = com.huawei.smarthome.hilinkapi.R.string.game_phone_content;

        public static final int green_internet = com.huawei.smarthome.hilinkapi.R.string.green_internet;

        public static final int green_internet_history = com.huawei.smarthome.hilinkapi.R.string.green_internet_history;

        public static final int green_internet_setting = com.huawei.smarthome.hilinkapi.R.string.green_internet_setting;

        public static final int green_gambling = com.huawei.smarthome.hilinkapi.R.string.green_gambling;

        public static final int green_pornography = com.huawei.smarthome.hilinkapi.R.string.green_pornography;

        public static final int green_trojan = com.huawei.smarthome.hilinkapi.R.string.green_trojan;

        public static final int green_trojan_website = com.huawei.smarthome.hilinkapi.R.string.green_trojan_website;

        public static final int green_phishing = com.huawei.smarthome.hilinkapi.R.string.green_phishing;

        public static final int green_successful_interception = com.huawei.smarthome.hilinkapi.R.string.green_successful_interception;

        public static final int guestnetwork_title_tip = com.huawei.smarthome.hilinkapi.R.string.guestnetwork_title_tip;

        public static final int firewall_title_tip = com.huawei.smarthome.hilinkapi.R.string.firewall_title_tip;

        public static final int firewall_under_protect = com.huawei.smarthome.hilinkapi.R.string.firewall_under_protect;

        public static final int firewall_not_protect = com.huawei.smarthome.hilinkapi.R.string.firewall_not_protect;

        public static final int firewall_title = com.huawei.smarthome.hilinkapi.R.string.firewall_title;

        public static final int firewall_protect_content = com.huawei.smarthome.hilinkapi.R.string.firewall_protect_content;

        public static final int firewall_current_model = com.huawei.smarthome.hilinkapi.R.string.firewall_current_model;

        public static final int firewall_loading = com.huawei.smarthome.hilinkapi.R.string.firewall_loading;

        public static final int firewall_loading_failed= com.huawei.smarthome.hilinkapi.R.string.firewall_loading_failed;

        public static final int find_nodevices_tips = com.huawei.smarthome.hilinkapi.R.string.find_nodevices_tips;

        public static final int elua_update_content = com.huawei.smarthome.hilinkapi.R.string.elua_update_content;

        public static final int empty_game_tips = com.huawei.smarthome.hilinkapi.R.string.empty_game_tips;

        public static final int global_str_loading = com.huawei.smarthome.hilinkapi.R.string.global_str_loading;

        public static final int get_mac_from_settings = com.huawei.smarthome.hilinkapi.R.string.get_mac_from_settings;

        public static final int game_need_login_hw_account = com.huawei.smarthome.hilinkapi.R.string.game_need_login_hw_account;

        public static final int game_need_bind_router = com.huawei.smarthome.hilinkapi.R.string.game_need_bind_router;

        public static final int game_start_accelerate = com.huawei.smarthome.hilinkapi.R.string.game_start_accelerate;

        public static final int game_stop_accelerate = com.huawei.smarthome.hilinkapi.R.string.game_stop_accelerate;

        public static final int game_accelerate_vpn_used = com.huawei.smarthome.hilinkapi.R.string.game_accelerate_vpn_used;

        public static final int game_phone_title = com.huawei.smarthome.hilinkapi.R.string.game_phone_title;

        public static final int game_active_member = com.huawei.smarthome.hilinkapi.R.string.game_active_member;

        public static final int game_active_member_tips = com.huawei.smarthome.hilinkapi.R.string.game_active_member_tips;

        public static final int game_has_active_memeber = com.huawei.smarthome.hilinkapi.R.string.game_has_active_memeber;

        public static final int game_support_type = com.huawei.smarthome.hilinkapi.R.string.game_support_type;

        public static final int game_acc_state_success = com.huawei.smarthome.hilinkapi.R.string.game_acc_state_success;

        public static final int game_acc_stop_state_success = com.huawei.smarthome.hilinkapi.R.string.game_acc_stop_state_success;

        public static final int game_wlan_delay = com.huawei.smarthome.hilinkapi.R.string.game_wlan_delay;

        public static final int game_loss_package = com.huawei.smarthome.hilinkapi.R.string.game_loss_package;

        public static final int game_stop_failed = com.huawei.smarthome.hilinkapi.R.string.game_stop_failed;

        public static final int game_not_found = com.huawei.smarthome.hilinkapi.R.string.game_not_found;

        public static final int game_not_found_search = com.huawei.smarthome.hilinkapi.R.string.game_not_found_search;

        public static final int game_device_offline = com.huawei.smarthome.hilinkapi.R.string.game_device_offline;

        public static final int game_remove_the_game = com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game;

        public static final int game_delete_the_game = com.huawei.smarthome.hilinkapi.R.string.game_delete_the_game;

        public static final int game_rechage_button = com.huawei.smarthome.hilinkapi.R.string.game_rechage_button;

        public static final int game_computer_content = com.huawei.smarthome.hilinkapi.R.string.game_computer_content;

        public static final int game_computer_title = com.huawei.smarthome.hilinkapi.R.string.game_computer_title;

        public static final int game_splash_title= com.huawei.smarthome.hilinkapi.R.string.game_splash_title;

        public static final int game_one_device_least = com.huawei.smarthome.hilinkapi.R.string.game_one_device_least;

        public static final int game_two_device_most = com.huawei.smarthome.hilinkapi.R.string.game_two_device_most;

        public static final int game_data_failed_tips = com.huawei.smarthome.hilinkapi.R.string.game_data_failed_tips;

        public static final int game_load_data_tips = com.huawei.smarthome.hilinkapi.R.string.game_load_data_tips;

        public static final int game_history_record = com.huawei.smarthome.hilinkapi.R.string.game_history_record;

        public static final int game_close_history = com.huawei.smarthome.hilinkapi.R.string.game_close_history;

        public static final int game_remove_the_game_success = com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game_success;

        public static final int game_reduce_delay = com.huawei.smarthome.hilinkapi.R.string.game_reduce_delay;

        public static final int game_reduce_delay_tips = com.huawei.smarthome.hilinkapi.R.string.game_reduce_delay_tips;

        public static final int game_reduce_carton_times = com.huawei.smarthome.hilinkapi.R.string.game_reduce_carton_times;

        public static final int game_delay_data = com.huawei.smarthome.hilinkapi.R.string.game_delay_data;

        public static final int game_wifi_bad_quality_tips1 = com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips1;

        public static final int game_wifi_bad_quality_tips2 = com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips2;

        public static final int game_wifi_average_stable = com.huawei.smarthome.hilinkapi.R.string.game_wifi_average_stable;

        public static final int game_wifi_delay_tips = com.huawei.smarthome.hilinkapi.R.string.game_wifi_delay_tips;

        public static final int game_wifi_not_good = com.huawei.smarthome.hilinkapi.R.string.game_wifi_not_good;

        public static final int game_wifi_stable = com.huawei.smarthome.hilinkapi.R.string.game_wifi_stable;

        public static final int game_xy_protocol_message = com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol_message;

        public static final int game_wlan_average_delay = com.huawei.smarthome.hilinkapi.R.string.game_wlan_average_delay;

        public static final int game_device_other_type = com.huawei.smarthome.hilinkapi.R.string.game_device_other_type;

        public static final int game_acrl_time = com.huawei.smarthome.hilinkapi.R.string.game_acrl_time;

        public static final int game_hot_search = com.huawei.smarthome.hilinkapi.R.string.game_hot_search;

        public static final int game_introduce_link = com.huawei.smarthome.hilinkapi.R.string.game_introduce_link;

        public static final int game_manager = com.huawei.smarthome.hilinkapi.R.string.game_manager;

        public static final int game_time_end = com.huawei.smarthome.hilinkapi.R.string.game_time_end;

        public static final int ga_logLevel = com.huawei.smarthome.hilinkapi.R.string.ga_logLevel;

        public static final int ga_trackingId = com.huawei.smarthome.hilinkapi.R.string.ga_trackingId;

        public static final int ga_user_open = com.huawei.smarthome.hilinkapi.R.string.ga_user_open;

        public static final int game_use_now = com.huawei.smarthome.hilinkapi.R.string.game_use_now;

        public static final int game_got_it = com.huawei.smarthome.hilinkapi.R.string.game_got_it;

        public static final int game_xy_choose_protocol = com.huawei.smarthome.hilinkapi.R.string.game_xy_choose_protocol;

        public static final int game_xy_protocol = com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol;

        public static final int edit_assistant_dhcp_input_error1 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1;

        public static final int edit_assistant_dhcp_input_error1_new = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1_new;

        public static final int edit_assistant_dhcp_input_error2 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error2;

        public static final int edit_assistant_dhcp_input_error3 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error3;

        public static final int hostAddress = com.huawei.smarthome.hilinkapi.R.string.hostAddress;

        public static final int hour = com.huawei.smarthome.hilinkapi.R.string.hour;

        public static final int how_to_get_mac = com.huawei.smarthome.hilinkapi.R.string.how_to_get_mac;

        public static final int http_detect_des_one_two = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_one_two;

        public static final int http_detect_des_three = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_three;

        public static final int hw_app_name = com.huawei.smarthome.hilinkapi.R.string.hw_app_name;

        public static final int hw_common_device_modify_location_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_modify_location_time_out_tip;

        public static final int hw_common_device_timing_open_timing_text = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_timing_open_timing_text;

        public static final int hw_common_ui_custom_dialog_btn_i_know = com.huawei.smarthome.hilinkapi.R.string.hw_common_ui_custom_dialog_btn_i_know;

        public static final int hw_otherdevices_setting_item_device_name = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_item_device_name;

        public static final int hw_otherdevices_setting_modify_name_fail = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_fail;

        public static final int hw_otherdevices_setting_modify_name_success = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_success;

        public static final int hw_otherdevices_setting_not_choose = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_not_choose;

        public static final int hw_select_time = com.huawei.smarthome.hilinkapi.R.string.hw_select_time;

        public static final int hwid_huawei_login_button_text = com.huawei.smarthome.hilinkapi.R.string.hwid_huawei_login_button_text;

        public static final int ifttt_condition_conflict_cant_change_logic_confirm = com.huawei.smarthome.hilinkapi.R.string.ifttt_condition_conflict_cant_change_logic_confirm;

        public static final int ifttt_request_fail = com.huawei.smarthome.hilinkapi.R.string.ifttt_request_fail;

        public static final int ifttt_unknown_device_name = com.huawei.smarthome.hilinkapi.R.string.ifttt_unknown_device_name;

        public static final int input_device_mac = com.huawei.smarthome.hilinkapi.R.string.input_device_mac;

        public static final int input_device_name = com.huawei.smarthome.hilinkapi.R.string.input_device_name;

        public static final int install_xy_plugin = com.huawei.smarthome.hilinkapi.R.string.install_xy_plugin;

        public static final int loading_please_later = com.huawei.smarthome.hilinkapi.R.string.loading_please_later;

        public static final int loading_reflash = com.huawei.smarthome.hilinkapi.R.string.loading_reflash;

        public static final int login_pwd_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.login_pwd_empty_pwd;

        public static final int login_pwd_is_same_wifi_pwd_text = com.huawei.smarthome.hilinkapi.R.string.login_pwd_is_same_wifi_pwd_text;

        public static final int login_st_auth_failed_relogin = com.huawei.smarthome.hilinkapi.R.string.login_st_auth_failed_relogin;

        public static final int main_router_name_default = com.huawei.smarthome.hilinkapi.R.string.main_router_name_default;

        public static final int mbb_url_ai_start_device = com.huawei.smarthome.hilinkapi.R.string.mbb_url_ai_start_device;

        public static final int mbb_url_consumer = com.huawei.smarthome.hilinkapi.R.string.mbb_url_consumer;

        public static final int mbb_url_huawei = com.huawei.smarthome.hilinkapi.R.string.mbb_url_huawei;

        public static final int mbb_url_open_google_play = com.huawei.smarthome.hilinkapi.R.string.mbb_url_open_google_play;

        public static final int message_device_remove = com.huawei.smarthome.hilinkapi.R.string.message_device_remove;

        public static final int minute = com.huawei.smarthome.hilinkapi.R.string.minute;

        public static final int modify_device_location_room_custom_dialog_title = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_custom_dialog_title;

        public static final int modify_device_location_room_irregularity_info_1 = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_1;

        public static final int modify_device_location_room_irregularity_info_allspace = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_allspace;

        public static final int modify_device_location_tip_name = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_tip_name;

        public static final int modify_failed = com.huawei.smarthome.hilinkapi.R.string.modify_failed;

        public static final int modify_successfully = com.huawei.smarthome.hilinkapi.R.string.modify_successfully;

        public static final int msg_authorized_accept_hint = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint;

        public static final int msg_authorized_accept_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc;

        public static final int msg_authorized_accept_hint_desc1 = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc1;

        public static final int msg_childprotect_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint;

        public static final int msg_childprotect_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint_desc;

        public static final int msg_childprotect_pay_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint;

        public static final int msg_childprotect_pay_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint_desc;

        public static final int msg_cloud_login_fail = com.huawei.smarthome.hilinkapi.R.string.msg_cloud_login_fail;

        public static final int msg_hunt_pure_hint = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint;

        public static final int msg_hunt_pure_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint_desc;

        public static final int net_control_normal_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_normal_tip;

        public static final int net_control_permission_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_permission_tip;

        public static final int net_control_white_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_white_tip;

        public static final int net_port_prefix = com.huawei.smarthome.hilinkapi.R.string.net_port_prefix;

        public static final int net_port_ratio_title = com.huawei.smarthome.hilinkapi.R.string.net_port_ratio_title;

        public static final int net_slow_case = com.huawei.smarthome.hilinkapi.R.string.net_slow_case;

        public static final int network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.network_anti_hijacking;

        public static final int network_environment = com.huawei.smarthome.hilinkapi.R.string.network_environment;

        public static final int network_environment_best = com.huawei.smarthome.hilinkapi.R.string.network_environment_best;

        public static final int network_fast = com.huawei.smarthome.hilinkapi.R.string.network_fast;

        public static final int network_ipv4 = com.huawei.smarthome.hilinkapi.R.string.network_ipv4;

        public static final int network_ipv4_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv4_content;

        public static final int network_ipv6_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv6_content;

        public static final int network_mode = com.huawei.smarthome.hilinkapi.R.string.network_mode;

        public static final int network_slow = com.huawei.smarthome.hilinkapi.R.string.network_slow;

        public static final int network_unusual = com.huawei.smarthome.hilinkapi.R.string.network_unusual;

        public static final int no_application_equipment_tip = com.huawei.smarthome.hilinkapi.R.string.no_application_equipment_tip;

        public static final int no_password_access_WiFi = com.huawei.smarthome.hilinkapi.R.string.no_password_access_WiFi;

        public static final int no_prevent_history = com.huawei.smarthome.hilinkapi.R.string.no_prevent_history;

        public static final int no_wechat = com.huawei.smarthome.hilinkapi.R.string.no_wechat;

        public static final int not_allow_in = com.huawei.smarthome.hilinkapi.R.string.not_allow_in;

        public static final int not_protected_devices = com.huawei.smarthome.hilinkapi.R.string.not_protected_devices;

        public static final int not_remind = com.huawei.smarthome.hilinkapi.R.string.not_remind;

        public static final int not_support_buy_right_now = com.huawei.smarthome.hilinkapi.R.string.not_support_buy_right_now;

        public static final int not_support_warn = com.huawei.smarthome.hilinkapi.R.string.not_support_warn;

        public static final int one_click_detect_router_network = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network;

        public static final int one_click_detect_router_network_all_wan_abnormal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_all_wan_abnormal;

        public static final int one_click_detect_router_network_main_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal;

        public static final int one_click_detect_router_network_main_wan_normal_new = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal_new;

        public static final int one_click_detect_router_network_second_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_second_wan_normal;

        public static final int online_device_count = com.huawei.smarthome.hilinkapi.R.string.online_device_count;

        public static final int online_device_signal_quality = com.huawei.smarthome.hilinkapi.R.string.online_device_signal_quality;

        public static final int online_devices = com.huawei.smarthome.hilinkapi.R.string.online_devices;

        public static final int open_forbid_warnning = com.huawei.smarthome.hilinkapi.R.string.open_forbid_warnning;

        public static final int open_function = com.huawei.smarthome.hilinkapi.R.string.open_function;

        public static final int open_hijack_net_tips = com.huawei.smarthome.hilinkapi.R.string.open_hijack_net_tips;

        public static final int open_no_password_mode = com.huawei.smarthome.hilinkapi.R.string.open_no_password_mode;

        public static final int open_wifi_protected_tips = com.huawei.smarthome.hilinkapi.R.string.open_wifi_protected_tips;

        public static final int operator_name_broadband_1 = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1;

        public static final int operator_name_broadband_1_new = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1_new;

        public static final int operator_name_broadband_2 = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_2;

        public static final int operator_name_china_tietong_telecom = com.huawei.smarthome.hilinkapi.R.string.operator_name_china_tietong_telecom;

        public static final int operator_name_other = com.huawei.smarthome.hilinkapi.R.string.operator_name_other;

        public static final int operator_name_unknown = com.huawei.smarthome.hilinkapi.R.string.operator_name_unknown;

        public static final int other_game_name = com.huawei.smarthome.hilinkapi.R.string.other_game_name;

        public static final int outdoor_domain_name = com.huawei.smarthome.hilinkapi.R.string.outdoor_domain_name;

        public static final int pack_up = com.huawei.smarthome.hilinkapi.R.string.pack_up;

        public static final int parent_control_empty_view_tip = com.huawei.smarthome.hilinkapi.R.string.parent_control_empty_view_tip;

        public static final int parent_control_manager_allow_host_device_and_time = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_allow_host_device_and_time;

        public static final int home_forbidden_url_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.home_forbidden_url_dialog_tips;

        public static final int home_frame_detail_same_remind = com.huawei.smarthome.hilinkapi.R.string.home_frame_detail_same_remind;

        public static final int home_frame_no_limit = com.huawei.smarthome.hilinkapi.R.string.home_frame_no_limit;

        public static final int home_frame_no_limit_detail = com.huawei.smarthome.hilinkapi.R.string.home_frame_no_limit_detail;

        public static final int home_function_search_common_title = com.huawei.smarthome.hilinkapi.R.string.home_function_search_common_title;

        public static final int home_function_search_history = com.huawei.smarthome.hilinkapi.R.string.home_function_search_history;

        public static final int home_function_search_no_result = com.huawei.smarthome.hilinkapi.R.string.home_function_search_no_result;

        public static final int home_function_search_result = com.huawei.smarthome.hilinkapi.R.string.home_function_search_result;

        public static final int home_function_search_title = com.huawei.smarthome.hilinkapi.R.string.home_function_search_title;

        public static final int home_function_shortcut_exit = com.huawei.smarthome.hilinkapi.R.string.home_function_shortcut_exit;

        public static final int home_go_to_select = com.huawei.smarthome.hilinkapi.R.string.home_go_to_select;

        public static final int home_guide_pppoe_mac_error_info = com.huawei.smarthome.hilinkapi.R.string.home_guide_pppoe_mac_error_info;

        public static final int home_guide_pppoe_mac_hint = com.huawei.smarthome.hilinkapi.R.string.home_guide_pppoe_mac_hint;

        public static final int home_has_app_install = com.huawei.smarthome.hilinkapi.R.string.home_has_app_install;

        public static final int home_help_no_data_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_no_data_describe;

        public static final int home_help_no_data_title = com.huawei.smarthome.hilinkapi.R.string.home_help_no_data_title;

        public static final int home_help_other_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_other_describe;

        public static final int home_help_other_title = com.huawei.smarthome.hilinkapi.R.string.home_help_other_title;

        public static final int home_help_time_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_time_describe;

        public static final int home_help_time_title = com.huawei.smarthome.hilinkapi.R.string.home_help_time_title;

        public static final int home_help_title = com.huawei.smarthome.hilinkapi.R.string.home_help_title;

        public static final int home_history_data = com.huawei.smarthome.hilinkapi.R.string.home_history_data;

        public static final int home_internet_end_time = com.huawei.smarthome.hilinkapi.R.string.home_internet_end_time;

        public static final int home_net_disconct = com.huawei.smarthome.hilinkapi.R.string.home_net_disconct;

        public static final int home_network_change_ok = com.huawei.smarthome.hilinkapi.R.string.home_network_change_ok;

        public static final int home_network_disconnect_open = com.huawei.smarthome.hilinkapi.R.string.home_network_disconnect_open;

        public static final int home_network_frame_edit = com.huawei.smarthome.hilinkapi.R.string.home_network_frame_edit;

        public static final int home_network_status_forbid = com.huawei.smarthome.hilinkapi.R.string.home_network_status_forbid;

        public static final int home_nfc_card_title = com.huawei.smarthome.hilinkapi.R.string.home_nfc_card_title;

        public static final int home_no_frame = com.huawei.smarthome.hilinkapi.R.string.home_no_frame;

        public static final int home_not_allow_network = com.huawei.smarthome.hilinkapi.R.string.home_not_allow_network;

        public static final int home_not_incloud_time = com.huawei.smarthome.hilinkapi.R.string.home_not_incloud_time;

        public static final int home_one_day_keep_open = com.huawei.smarthome.hilinkapi.R.string.home_one_day_keep_open;

        public static final int home_open_status = com.huawei.smarthome.hilinkapi.R.string.home_open_status;

        public static final int home_original_device_name = com.huawei.smarthome.hilinkapi.R.string.home_original_device_name;

        public static final int home_plan_replace_remind = com.huawei.smarthome.hilinkapi.R.string.home_plan_replace_remind;

        public static final int home_policy_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_policy_update_notice_title;

        public static final int home_reboot_router = com.huawei.smarthome.hilinkapi.R.string.home_reboot_router;

        public static final int home_reboot_router_desc = com.huawei.smarthome.hilinkapi.R.string.home_reboot_router_desc;

        public static final int home_register_router = com.huawei.smarthome.hilinkapi.R.string.home_register_router;

        public static final int home_relieve_limit_closed = com.huawei.smarthome.hilinkapi.R.string.home_relieve_limit_closed;

        public static final int home_relieve_limit_opened = com.huawei.smarthome.hilinkapi.R.string.home_relieve_limit_opened;

        public static final int home_replace = com.huawei.smarthome.hilinkapi.R.string.home_replace;

        public static final int home_router_connect_remote_wifi = com.huawei.smarthome.hilinkapi.R.string.home_router_connect_remote_wifi;

        public static final int home_router_one_and_two_step = com.huawei.smarthome.hilinkapi.R.string.home_router_one_and_two_step;

        public static final int home_router_operate_link = com.huawei.smarthome.hilinkapi.R.string.home_router_operate_link;

        public static final int home_router_wan_down = com.huawei.smarthome.hilinkapi.R.string.home_router_wan_down;

        public static final int home_save_to_other = com.huawei.smarthome.hilinkapi.R.string.home_save_to_other;

        public static final int home_speed_test_guide_describe_1 = com.huawei.smarthome.hilinkapi.R.string.home_speed_test_guide_describe_1;

        public static final int home_start_time_remind = com.huawei.smarthome.hilinkapi.R.string.home_start_time_remind;

        public static final int home_sync_smart_device_wait = com.huawei.smarthome.hilinkapi.R.string.home_sync_smart_device_wait;

        public static final int home_time_daily_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_daily_remind;

        public static final int home_time_frame_out_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_out_describe;

        public static final int home_time_frame_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_remind;

        public static final int home_time_frame_remind_key = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_remind_key;

        public static final int home_time_hour = com.huawei.smarthome.hilinkapi.R.string.home_time_hour;

        public static final int home_time_minute = com.huawei.smarthome.hilinkapi.R.string.home_time_minute;

        public static final int home_time_over_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_over_describe;

        public static final int home_time_same_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_same_remind;

        public static final int home_time_surplus_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_surplus_describe;

        public static final int home_time_total_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_total_describe;

        public static final int home_time_used_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_used_describe;

        public static final int home_time_used_over = com.huawei.smarthome.hilinkapi.R.string.home_time_used_over;

        public static final int home_today_frame_tilte = com.huawei.smarthome.hilinkapi.R.string.home_today_frame_tilte;

        public static final int home_trusted_list_full = com.huawei.smarthome.hilinkapi.R.string.home_trusted_list_full;

        public static final int home_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_update_notice_title;

        public static final int home_url_add_remind_message = com.huawei.smarthome.hilinkapi.R.string.home_url_add_remind_message;

        public static final int home_url_black_add = com.huawei.smarthome.hilinkapi.R.string.home_url_black_add;

        public static final int home_url_black_add_url = com.huawei.smarthome.hilinkapi.R.string.home_url_black_add_url;

        public static final int home_url_black_close_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_black_close_detail;

        public static final int home_url_black_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_black_detail;

        public static final int home_url_black_list = com.huawei.smarthome.hilinkapi.R.string.home_url_black_list;

        public static final int home_url_dialog_edit_hint = com.huawei.smarthome.hilinkapi.R.string.home_url_dialog_edit_hint;

        public static final int home_url_dialog_edit_input_describe = com.huawei.smarthome.hilinkapi.R.string.home_url_dialog_edit_input_describe;

        public static final int home_url_length_limit = com.huawei.smarthome.hilinkapi.R.string.home_url_length_limit;

        public static final int home_url_repeat_remind = com.huawei.smarthome.hilinkapi.R.string.home_url_repeat_remind;

        public static final int home_url_shortcut_add_title = com.huawei.smarthome.hilinkapi.R.string.home_url_shortcut_add_title;

        public static final int home_url_switch_black = com.huawei.smarthome.hilinkapi.R.string.home_url_switch_black;

        public static final int home_url_switch_white = com.huawei.smarthome.hilinkapi.R.string.home_url_switch_white;

        public static final int home_url_white_add = com.huawei.smarthome.hilinkapi.R.string.home_url_white_add;

        public static final int home_url_white_add_url = com.huawei.smarthome.hilinkapi.R.string.home_url_white_add_url;

        public static final int home_url_white_close_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_white_close_detail;

        public static final int home_url_white_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_white_detail;

        public static final int home_url_white_list = com.huawei.smarthome.hilinkapi.R.string.home_url_white_list;

        public static final int home_weekend = com.huawei.smarthome.hilinkapi.R.string.home_weekend;

        public static final int home_white_url = com.huawei.smarthome.hilinkapi.R.string.home_white_url;

        public static final int home_wifi_close_remind = com.huawei.smarthome.hilinkapi.R.string.home_wifi_close_remind;

        public static final int home_wifi_hide_remind = com.huawei.smarthome.hilinkapi.R.string.home_wifi_hide_remind;

        public static final int home_wifimode_normal_mode = com.huawei.smarthome.hilinkapi.R.string.home_wifimode_normal_mode;

        public static final int home_workday = com.huawei.smarthome.hilinkapi.R.string.home_workday;
    }

    public static final class style {
        public static final int firewallAddDeviceTipDialog = com.huawei.smarthome.hilinkapi.R.style.firewallAddDeviceTipDialog;
        public static final int image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.image_dark_alpha;
        public static final int online_course_accelerate_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.online_course_accelerate_dark_alpha;
        public static final int online_course_no_record_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.online_course_no_record_dark_alpha;
        public static final int popupWindow_anim_style = com.huawei.smarthome.hilinkapi.R.style.popupWindow_anim_style;
        public static final int safeBoxDialog_anim_style = com.huawei.smarthome.hilinkapi.R.style.safeBoxDialog_anim_style;
        public static final int tvDstTimeZoneStyle = com.huawei.smarthome.hilinkapi.R.style.tvDstTimeZoneStyle;
        public static final int tvSmartRouterTipsStyle = com.huawei.smarthome.hilinkapi.R.style.tvSmartRouterTipsStyle;
        public static final int upsdkDlDialog = com.huawei.smarthome.hilinkapi.R.style.upsdkDlDialog;
        public static final int wifi_test_image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_image_dark_alpha;
        public static final int wifi_test_result_bottom_bg_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_result_bottom_bg_alpha;
        public static final int wvDstStyle = com.huawei.smarthome.hilinkapi.R.style.wvDstStyle;
    }

    public static final class styleable {
        public static final int[] AlertDialog = com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog;
        public static final int AlertDialog_singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog_singleChoiceItemLayout;
        public static final int[] HuaweiIdAuthButton = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton;
        public static final int HuaweiIdAuthButton_hwid_button_theme = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_button_theme;
        public static final int HuaweiIdAuthButton_hwid_color_policy = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_color_policy;
        public static final int HuaweiIdAuthButton_hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_corner_radius;
        public static final int[] SlidingMenu = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu;
        public static final int SlidingMenu_behindOffset = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindOffset;
        public static final int SlidingMenu_behindScrollScale = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindScrollScale;
        public static final int SlidingMenu_behindWidth = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindWidth;
        public static final int SlidingMenu_fadeDegree = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_fadeDegree;
        public static final int SlidingMenu_fadeEnabled = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_fadeEnabled;
        public static final int SlidingMenu_mode = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_mode;
        public static final int SlidingMenu_selectorDrawable = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_selectorDrawable;
        public static final int SlidingMenu_selectorEnabled = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_selectorEnabled;
        public static final int SlidingMenu_shadowDrawable = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_shadowDrawable;
        public static final int SlidingMenu_shadowWidth = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_shadowWidth;
        public static final int SlidingMenu_touchModeAbove = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_touchModeAbove;
        public static final int SlidingMenu_touchModeBehind = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_touchModeBehind;
        public static final int SlidingMenu_viewAbove = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_viewAbove;
        public static final int SlidingMenu_viewBehind = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_viewBehind;
    }

    public static final class drawable
    {
        public static final int app_logo = com.huawei.smarthome.hilinkapi.R.drawable.app_logo;

        public static final int app_logo_little = com.huawei.smarthome.hilinkapi.R.drawable.app_logo_little;

        public static final int ic_app_logo_little_new = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_logo_little_new;

        public static final int ic_app_logo_new = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_logo_new;

        public static final int watermark = com.huawei.smarthome.hilinkapi.R.drawable.watermark;

        public static final int transparent_circle_shape = com.huawei.smarthome.hilinkapi.R.drawable.transparent_circle_shape;

        public static final int tiantianxunbao_start_bt = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_start_bt;

        public static final int tiantianxunbao_img = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_img;

        public static final int tiantianxunbao_bg = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_bg;

        public static final int sharp_red_point = com.huawei.smarthome.hilinkapi.R.drawable.sharp_red_point;

        public static final int shape_gray_point = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_point;

        public static final int shape_editext_input_no_bg = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input_no_bg;

        public static final int shape_editext_input_light = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input_light;

        public static final int shape_editext_input = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input;

        public static final int shape_button_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_button_background;

        public static final int shape_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_btn;

        public static final int selector_on = com.huawei.smarthome.hilinkapi.R.drawable.selector_on;

        public static final int selector_off = com.huawei.smarthome.hilinkapi.R.drawable.selector_off;

        public static final int router_wps_service = com.huawei.smarthome.hilinkapi.R.drawable.router_wps_service;

        public static final int router_wifirelay = com.huawei.smarthome.hilinkapi.R.drawable.router_wifirelay;

        public static final int router_wifi_setting = com.huawei.smarthome.hilinkapi.R.drawable.router_wifi_setting;

        public static final int router_wifi_quality = com.huawei.smarthome.hilinkapi.R.drawable.router_wifi_quality;

        public static final int router_weekreport = com.huawei.smarthome.hilinkapi.R.drawable.router_weekreport;

        public static final int router_upgrade_manage = com.huawei.smarthome.hilinkapi.R.drawable.router_upgrade_manage;

        public static final int router_toast_shape = com.huawei.smarthome.hilinkapi.R.drawable.router_toast_shape;

        public static final int router_timing = com.huawei.smarthome.hilinkapi.R.drawable.router_timing;

        public static final int router_security_report = com.huawei.smarthome.hilinkapi.R.drawable.router_security_report;

        public static final int router_pic_q1 = com.huawei.smarthome.hilinkapi.R.drawable.router_pic_q1;

        public static final int router_online_course = com.huawei.smarthome.hilinkapi.R.drawable.router_online_course;

        public static final int router_network_setting = com.huawei.smarthome.hilinkapi.R.drawable.router_network_setting;

        public static final int router_more_wifimanage = com.huawei.smarthome.hilinkapi.R.drawable.router_more_wifimanage;

        public static final int router_more_settings = com.huawei.smarthome.hilinkapi.R.drawable.router_more_settings;

        public static final int router_more_report = com.huawei.smarthome.hilinkapi.R.drawable.router_more_report;

        public static final int router_more_netmanage = com.huawei.smarthome.hilinkapi.R.drawable.router_more_netmanage;

        public static final int router_light = com.huawei.smarthome.hilinkapi.R.drawable.router_light;

        public static final int router_intelligent_passageway = com.huawei.smarthome.hilinkapi.R.drawable.router_intelligent_passageway;

        public static final int router_intelligent_broadband = com.huawei.smarthome.hilinkapi.R.drawable.router_intelligent_broadband;

        public static final int router_huawei_ws832 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws832;

        public static final int router_huawei_ws833 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws833;

        public static final int router_huawei_ws852 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws852;

        public static final int router_huawei_ws5800 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5800;

        public static final int router_huawei_ws5281 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5281;

        public static final int router_huawei_ws5200_zqb = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200_zqb;

        public static final int router_huawei_ws5200_12 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200_12;

        public static final int router_huawei_ws5200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200;

        public static final int router_huawei_ws5102 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5102;

        public static final int router_huawei_ws5102_18 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5102_18;

        public static final int router_huawei_ws5100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5100;

        public static final int router_huawei_ws331c = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws331c;

        public static final int router_huawei_ws318n = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws318n;

        public static final int router_huawei_ws7200_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7200_dark;

        public static final int router_huawei_ws7200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7200;

        public static final int router_huawei_ws7100_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7100_dark;

        public static final int router_huawei_ws7100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7100;

        public static final int router_huawei_ws6500_18 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_18;

        public static final int router_huawei_ws6500_11 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_11;

        public static final int router_huawei_ws6500_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_10;

        public static final int router_huawei_tc5206_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_tc5206_10;

        public static final int router_huawei_q2 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_q2;

        public static final int router_huawei_pt8021_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_pt8021_10;

        public static final int router_huawei_pt8020 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_pt8020;

        public static final int router_huawei_oversea_ws7200_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7200_dark;

        public static final int router_huawei_oversea_ws7200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7200;

        public static final int router_huawei_oversea_ws7100_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7100_dark;

        public static final int router_huawei_oversea_ws7100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7100;

        public static final int router_huawei_oversea_ws5200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws5200;

        public static final int router_huawei_ct31 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ct31;

        public static final int youhuiquan = com.huawei.smarthome.hilinkapi.R.drawable.youhuiquan;

        public static final int yougouma = com.huawei.smarthome.hilinkapi.R.drawable.yougouma;

        public static final int xunbaoanimotion = com.huawei.smarthome.hilinkapi.R.drawable.xunbaoanimotion;

        public static final int xunbao_back = com.huawei.smarthome.hilinkapi.R.drawable.xunbao_back;

        public static final int xb_9 = com.huawei.smarthome.hilinkapi.R.drawable.xb_9;

        public static final int xb_8 = com.huawei.smarthome.hilinkapi.R.drawable.xb_8;

        public static final int xb_7 = com.huawei.smarthome.hilinkapi.R.drawable.xb_7;

        public static final int xb_6 = com.huawei.smarthome.hilinkapi.R.drawable.xb_6;

        public static final int xb_5 = com.huawei.smarthome.hilinkapi.R.drawable.xb_5;

        public static final int xb_4 = com.huawei.smarthome.hilinkapi.R.drawable.xb_4;

        public static final int xb_3 = com.huawei.smarthome.hilinkapi.R.drawable.xb_3;

        public static final int xb_24 = com.huawei.smarthome.hilinkapi.R.drawable.xb_24;

        public static final int xb_23 = com.huawei.smarthome.hilinkapi.R.drawable.xb_23;

        public static final int xb_22 = com.huawei.smarthome.hilinkapi.R.drawable.xb_22;

        public static final int xb_21 = com.huawei.smarthome.hilinkapi.R.drawable.xb_21;

        public static final int xb_20 = com.huawei.smarthome.hilinkapi.R.drawable.xb_20;

        public static final int xb_2 = com.huawei.smarthome.hilinkapi.R.drawable.xb_2;

        public static final int xb_19 = com.huawei.smarthome.hilinkapi.R.drawable.xb_19;

        public static final int xb_18 = com.huawei.smarthome.hilinkapi.R.drawable.xb_18;

        public static final int xb_17 = com.huawei.smarthome.hilinkapi.R.drawable.xb_17;

        public static final int xb_16 = com.huawei.smarthome.hilinkapi.R.drawable.xb_16;

        public static final int xb_15 = com.huawei.smarthome.hilinkapi.R.drawable.xb_15;

        public static final int xb_14 = com.huawei.smarthome.hilinkapi.R.drawable.xb_14;

        public static final int xb_13 = com.huawei.smarthome.hilinkapi.R.drawable.xb_13;

        public static final int xb_12 = com.huawei.smarthome.hilinkapi.R.drawable.xb_12;

        public static final int xb_11 = com.huawei.smarthome.hilinkapi.R.drawable.xb_11;

        public static final int xb_10 = com.huawei.smarthome.hilinkapi.R.drawable.xb_10;

        public static final int xb_1 = com.huawei.smarthome.hilinkapi.R.drawable.xb_1;

        public static final int xb_0 = com.huawei.smarthome.hilinkapi.R.drawable.xb_0;

        public static final int white_round_rect = com.huawei.smarthome.hilinkapi.R.drawable.white_round_rect;

        public static final int white_line_transparent_btn = com.huawei.smarthome.hilinkapi.R.drawable.white_line_transparent_btn;

        public static final int wifi_signal_standard_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_5;

        public static final int wifi_signal_standard_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_4;

        public static final int wifi_signal_standard_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_3;

        public static final int wifi_signal_standard_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_2;

        public static final int wifi_signal_standard_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_1;

        public static final int wifi_signal_low_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_5;

        public static final int wifi_signal_low_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_4;

        public static final int wifi_signal_low_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_3;

        public static final int wifi_signal_low_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_2;

        public static final int wifi_signal_low_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_1;

        public static final int wifi_signal_high_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_5;

        public static final int wifi_signal_high_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_4;

        public static final int wifi_signal_high_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_3;

        public static final int wifi_signal_high_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_2;

        public static final int wifi_signal_high_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_1;

        public static final int upsdk_update_all_button = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_update_all_button;

        public static final int upsdk_third_download_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_third_download_bg;

        public static final int upsdk_cancel_pressed_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_pressed_bg;

        public static final int upsdk_cancel_normal = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_normal;

        public static final int upsdk_cancel_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_bg;

        public static final int upsdk_btn_emphasis_normal_layer = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_btn_emphasis_normal_layer;

        public static final int tiantianxunbao_share = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_share;

        public static final int solid_circle_shape = com.huawei.smarthome.hilinkapi.R.drawable.solid_circle_shape;
    }

    public static final class dimen
    {
        public static final int padding_20 = com.huawei.smarthome.hilinkapi.R.dimen.padding_20;

        public static final int padding_15 = com.huawei.smarthome.hilinkapi.R.dimen.padding_15;

        public static final int padding_10 = com.huawei.smarthome.hilinkapi.R.dimen.padding_10;

        public static final int margin_l = com.huawei.smarthome.hilinkapi.R.dimen.margin_l;

        public static final int margin_25 = com.huawei.smarthome.hilinkapi.R.dimen.margin_25;

        public static final int textsize_18 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_18;

        public static final int textsize_10 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_10;

        public static final int cs_button_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_button_size_13sp;

        public static final int cs_padding_right_8dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_padding_right_8dp;

        public static final int cs_text_size = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size;

        public static final int cs_text_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_12sp;

        public static final int cs_0_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_0_5_dp;

        public static final int cs_104_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_104_dp;

        public static final int cs_10_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_10_dp;

        public static final int cs_128_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_128_dp;

        public static final int cs_12_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_12_dp;

        public static final int cs_13_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_13_dp;

        public static final int cs_14_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_14_dp;

        public static final int cs_16_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_16_dp;

        public static final int cs_17_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_17_dp;

        public static final int cs_18_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_18_dp;

        public static final int cs_20_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_20_dp;

        public static final int cs_24_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_24_dp;

        public static final int cs_2_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_2_dp;

        public static final int cs_32_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_32_dp;

        public static final int cs_36_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_36_dp;

        public static final int cs_3_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_3_dp;

        public static final int cs_40_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_40_dp;

        public static final int cs_44_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_44_dp;

        public static final int cs_48_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_48_dp;

        public static final int cs_4_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_4_dp;

        public static final int cs_56_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_56_dp;

        public static final int cs_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_5_dp;

        public static final int cs_64_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_64_dp;

        public static final int cs_6_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_6_dp;

        public static final int cs_72_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_72_dp;

        public static final int cs_8_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_8_dp;

        public static final int cs_9_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_9_dp;

        public static final int cs_release_verify_check_textfirst_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_release_verify_check_textfirst_size_12sp;

        public static final int cs_text_size_11dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11dp;

        public static final int cs_text_size_11sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11sp;

        public static final int cs_text_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_13sp;

        public static final int cs_text_size_14sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_14sp;

        public static final int cs_text_size_15sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_15sp;

        public static final int cs_text_size_16sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_16sp;

        public static final int cs_text_size_18sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_18sp;

        public static final int cs_very_email_resend_margingtop_18dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_very_email_resend_margingtop_18dp;

        public static final int cs_view_margin_16 = com.huawei.smarthome.hilinkapi.R.dimen.cs_view_margin_16;

        public static final int dialog_btn_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding;

        public static final int dividing_0_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_0_5;

        public static final int dividing_10 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_10;

        public static final int dividing_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_5;

        public static final int emui_master_body_2 = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_body_2;

        public static final int emui_master_subtitle = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_subtitle;

        public static final int margin_29 = com.huawei.smarthome.hilinkapi.R.dimen.margin_29;

        public static final int margin_33 = com.huawei.smarthome.hilinkapi.R.dimen.margin_33;

        public static final int margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.margin_4;

        public static final int margin_m = com.huawei.smarthome.hilinkapi.R.dimen.margin_m;

        public static final int margin_xs = com.huawei.smarthome.hilinkapi.R.dimen.margin_xs;

        public static final int padding_2 = com.huawei.smarthome.hilinkapi.R.dimen.padding_2;

        public static final int padding_3 = com.huawei.smarthome.hilinkapi.R.dimen.padding_3;

        public static final int padding_5 = com.huawei.smarthome.hilinkapi.R.dimen.padding_5;

        public static final int size_100 = com.huawei.smarthome.hilinkapi.R.dimen.size_100;

        public static final int size_15 = com.huawei.smarthome.hilinkapi.R.dimen.size_15;

        public static final int size_26 = com.huawei.smarthome.hilinkapi.R.dimen.size_26;

        public static final int size_45 = com.huawei.smarthome.hilinkapi.R.dimen.size_45;

        public static final int textsize_12 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_12;

        public static final int textsize_13 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_13;

        public static final int textsize_14 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_14;

        public static final int textsize_15 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_15;

        public static final int textsize_16 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_16;

        public static final int textsize_20 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_20;

        public static final int textsize_32 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_32;
    }

    public static final class anim
    {
        public static final int bottom_to_top_hide = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_hide;

        public static final int bottom_to_top_show = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_show;

        public static final int push_left_in = com.huawei.smarthome.hilinkapi.R.anim.push_left_in;

        public static final int push_left_out = com.huawei.smarthome.hilinkapi.R.anim.push_left_out;

        public static final int push_right_in = com.huawei.smarthome.hilinkapi.R.anim.push_right_in;

        public static final int push_right_out = com.huawei.smarthome.hilinkapi.R.anim.push_right_out;

        public static final int tips_hide = com.huawei.smarthome.hilinkapi.R.anim.tips_hide;

        public static final int tips_show = com.huawei.smarthome.hilinkapi.R.anim.tips_show;
    }

    public static final class array
    {
        public static final int IDS_mbb_file_transfer_answer0_content_list = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_content_list;

        public static final int IDS_mbb_file_transfer_answer0_titles = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_titles;

        public static final int IDS_mbb_file_transfer_answers = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answers;

        public static final int IDS_mbb_file_transfer_first_answer_item_count = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_first_answer_item_count;

        public static final int IDS_mbb_file_transfer_questions = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_questions;

        public static final int child_game_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_id_list;

        public static final int child_game_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_list;

        public static final int child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_id_list;

        public static final int child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_list;

        public static final int child_game_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_id_list;

        public static final int child_game_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_list;

        public static final int child_game_wangyi_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_id_list;

        public static final int child_game_wangyi_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_list;

        public static final int child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.child_install_id_list;

        public static final int child_install_list = com.huawei.smarthome.hilinkapi.R.array.child_install_list;

        public static final int child_news_id_list = com.huawei.smarthome.hilinkapi.R.array.child_news_id_list;

        public static final int child_news_list = com.huawei.smarthome.hilinkapi.R.array.child_news_list;

        public static final int child_other_id_list = com.huawei.smarthome.hilinkapi.R.array.child_other_id_list;

        public static final int child_other_list = com.huawei.smarthome.hilinkapi.R.array.child_other_list;

        public static final int child_pay_id_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_id_list;

        public static final int child_pay_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_list;

        public static final int child_shopping_id_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_id_list;

        public static final int child_shopping_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_list;

        public static final int child_social_id_list = com.huawei.smarthome.hilinkapi.R.array.child_social_id_list;

        public static final int child_social_list = com.huawei.smarthome.hilinkapi.R.array.child_social_list;

        public static final int child_study_id_list = com.huawei.smarthome.hilinkapi.R.array.child_study_id_list;

        public static final int child_study_list = com.huawei.smarthome.hilinkapi.R.array.child_study_list;

        public static final int child_video_baidu_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_id_list;

        public static final int child_video_baidu_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_list;

        public static final int child_video_byte_dance_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_id_list;

        public static final int child_video_byte_dance_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_list;

        public static final int child_video_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_id_list;

        public static final int child_video_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_list;

        public static final int child_video_only_discern_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_id_list;

        public static final int child_video_only_discern_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_list;

        public static final int child_video_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_id_list;

        public static final int child_video_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_list;

        public static final int child_video_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_id_list;

        public static final int child_video_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_list;

        public static final int clockadd_hour_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_hour_array;

        public static final int clockadd_mins_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_mins_array;

        public static final int device_brands_interface = com.huawei.smarthome.hilinkapi.R.array.device_brands_interface;

        public static final int device_change_info_manu = com.huawei.smarthome.hilinkapi.R.array.device_change_info_manu;

        public static final int device_change_info_tyep = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep;

        public static final int device_change_info_tyep_en = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep_en;

        public static final int device_identify_brands_all = com.huawei.smarthome.hilinkapi.R.array.device_identify_brands_all;

        public static final int device_identify_type = com.huawei.smarthome.hilinkapi.R.array.device_identify_type;

        public static final int device_type_interface = com.huawei.smarthome.hilinkapi.R.array.device_type_interface;

        public static final int dst_24hours_array = com.huawei.smarthome.hilinkapi.R.array.dst_24hours_array;

        public static final int dst_5weeks_array = com.huawei.smarthome.hilinkapi.R.array.dst_5weeks_array;

        public static final int dst_7days_array = com.huawei.smarthome.hilinkapi.R.array.dst_7days_array;

        public static final int dst_months = com.huawei.smarthome.hilinkapi.R.array.dst_months;

        public static final int dst_offset_hour_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_hour_array;

        public static final int dst_offset_min_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_min_array;

        public static final int dst_time_zone_array = com.huawei.smarthome.hilinkapi.R.array.dst_time_zone_array;

        public static final int hilink_device_room_array = com.huawei.smarthome.hilinkapi.R.array.hilink_device_room_array;

        public static final int introduce_page_description_1 = com.huawei.smarthome.hilinkapi.R.array.introduce_page_description_1;

        public static final int main_game_list = com.huawei.smarthome.hilinkapi.R.array.main_game_list;

        public static final int mbb_child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_id_list;

        public static final int mbb_child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_list;

        public static final int mbb_child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_id_list;

        public static final int mbb_child_install_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_list;

        public static final int net_modes = com.huawei.smarthome.hilinkapi.R.array.net_modes;

        public static final int net_works = com.huawei.smarthome.hilinkapi.R.array.net_works;

        public static final int network_ipv4_ipv6 = com.huawei.smarthome.hilinkapi.R.array.network_ipv4_ipv6;

        public static final int online_course_id_list = com.huawei.smarthome.hilinkapi.R.array.online_course_id_list;

        public static final int online_course_list = com.huawei.smarthome.hilinkapi.R.array.online_course_list;

        public static final int online_course_provider_list = com.huawei.smarthome.hilinkapi.R.array.online_course_provider_list;

        public static final int online_course_real_provider_name_list = com.huawei.smarthome.hilinkapi.R.array.online_course_real_provider_name_list;

        public static final int other_game_list = com.huawei.smarthome.hilinkapi.R.array.other_game_list;

        public static final int smart_qos_live_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_id_list;

        public static final int smart_qos_live_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_name_list;

        public static final int smart_qos_news_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_id_list;

        public static final int smart_qos_news_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_name_list;

        public static final int smart_qos_shopping_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_id_list;

        public static final int smart_qos_shopping_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_name_list;

        public static final int smart_qos_social_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_id_list;

        public static final int smart_qos_social_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_name_list;

        public static final int smart_qos_video_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_id_list;

        public static final int smart_qos_video_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_name_list;

        public static final int smart_qos_work_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_id_list;

        public static final int smart_qos_work_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_name_list;

        public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;

        public static final int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;

        public static final int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;
    }

    public static final class attr
    {
        public static final int behindOffset = com.huawei.smarthome.hilinkapi.R.attr.behindOffset;

        public static final int behindScrollScale = com.huawei.smarthome.hilinkapi.R.attr.behindScrollScale;

        public static final int behindWidth = com.huawei.smarthome.hilinkapi.R.attr.behindWidth;

        public static final int fadeDegree = com.huawei.smarthome.hilinkapi.R.attr.fadeDegree;

        public static final int fadeEnabled = com.huawei.smarthome.hilinkapi.R.attr.fadeEnabled;

        public static final int hwid_button_theme = com.huawei.smarthome.hilinkapi.R.attr.hwid_button_theme;

        public static final int hwid_color_policy = com.huawei.smarthome.hilinkapi.R.attr.hwid_color_policy;

        public static final int hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.attr.hwid_corner_radius;

        public static final int mode = com.huawei.smarthome.hilinkapi.R.attr.mode;

        public static final int selectorDrawable = com.huawei.smarthome.hilinkapi.R.attr.selectorDrawable;

        public static final int selectorEnabled = com.huawei.smarthome.hilinkapi.R.attr.selectorEnabled;

        public static final int shadowDrawable = com.huawei.smarthome.hilinkapi.R.attr.shadowDrawable;

        public static final int shadowWidth = com.huawei.smarthome.hilinkapi.R.attr.shadowWidth;

        public static final int showText = com.huawei.smarthome.hilinkapi.R.attr.showText;

        public static final int singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.attr.singleChoiceItemLayout;

        public static final int touchModeAbove = com.huawei.smarthome.hilinkapi.R.attr.touchModeAbove;

        public static final int touchModeBehind = com.huawei.smarthome.hilinkapi.R.attr.touchModeBehind;

        public static final int viewAbove = com.huawei.smarthome.hilinkapi.R.attr.viewAbove;

        public static final int viewBehind = com.huawei.smarthome.hilinkapi.R.attr.viewBehind;
    }

    public static final class bool
    {
        public static final int ga_autoActivityTracking = com.huawei.smarthome.hilinkapi.R.bool.ga_autoActivityTracking;

        public static final int ga_dryRun = com.huawei.smarthome.hilinkapi.R.bool.ga_dryRun;

        public static final int ga_optOut = com.huawei.smarthome.hilinkapi.R.bool.ga_optOut;

        public static final int ga_reportUncaughtExceptions = com.huawei.smarthome.hilinkapi.R.bool.ga_reportUncaughtExceptions;
    }

    public static final class color
    {
        public static final int CS_black_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_black_50_percent;

        public static final int CS_red_color = com.huawei.smarthome.hilinkapi.R.color.CS_red_color;

        public static final int CS_white_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_white_50_percent;

        public static final int activity_dialog_bg = com.huawei.smarthome.hilinkapi.R.color.activity_dialog_bg;

        public static final int auth_devices_bg = com.huawei.smarthome.hilinkapi.R.color.auth_devices_bg;

        public static final int auth_devices_text_color = com.huawei.smarthome.hilinkapi.R.color.auth_devices_text_color;

        public static final int blue_bar_chart = com.huawei.smarthome.hilinkapi.R.color.blue_bar_chart;

        public static final int color_1affffff = com.huawei.smarthome.hilinkapi.R.color.color_1affffff;

        public static final int dialog_background_color = com.huawei.smarthome.hilinkapi.R.color.dialog_background_color;

        public static final int emui_color_gray_1 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_1;

        public static final int emui_color_gray_10 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_10;

        public static final int emui_color_gray_7 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_7;

        public static final int full_transparent = com.huawei.smarthome.hilinkapi.R.color.full_transparent;

        public static final int gray_9 = com.huawei.smarthome.hilinkapi.R.color.gray_9;

        public static final int green_bar_chart = com.huawei.smarthome.hilinkapi.R.color.green_bar_chart;

        public static final int grey_bar_chart = com.huawei.smarthome.hilinkapi.R.color.grey_bar_chart;

        public static final int half_black = com.huawei.smarthome.hilinkapi.R.color.half_black;

        public static final int hand_device_indicator_select = com.huawei.smarthome.hilinkapi.R.color.hand_device_indicator_select;

        public static final int hilink_theme_brand_color2 = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color2;

        public static final int hwid_auth_button_color_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_black;

        public static final int hwid_auth_button_color_blue = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_blue;

        public static final int hwid_auth_button_color_border = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_border;

        public static final int hwid_auth_button_color_gray = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_gray;

        public static final int hwid_auth_button_color_red = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_red;

        public static final int hwid_auth_button_color_text_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_black;

        public static final int hwid_auth_button_color_text_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_white;

        public static final int hwid_auth_button_color_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_white;

        public static final int mbb_color_connect_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_text;

        public static final int mbb_color_tip_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text_color;

        public static final int mbb_color_title_text_new = com.huawei.smarthome.hilinkapi.R.color.mbb_color_title_text_new;

        public static final int navigation_bg = com.huawei.smarthome.hilinkapi.R.color.navigation_bg;

        public static final int orange_bar_chart = com.huawei.smarthome.hilinkapi.R.color.orange_bar_chart;

        public static final int primary_text_default_material_light = com.huawei.smarthome.hilinkapi.R.color.primary_text_default_material_light;

        public static final int red_bar_chart = com.huawei.smarthome.hilinkapi.R.color.red_bar_chart;

        public static final int router_background = com.huawei.smarthome.hilinkapi.R.color.router_background;

        public static final int router_black = com.huawei.smarthome.hilinkapi.R.color.router_black;

        public static final int router_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_66alpha;

        public static final int router_btn_color_qos = com.huawei.smarthome.hilinkapi.R.color.router_btn_color_qos;

        public static final int router_button_20alpha_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_20alpha_30alpha;

        public static final int router_button_5alpha_10alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_5alpha_10alpha;

        public static final int router_button_background = com.huawei.smarthome.hilinkapi.R.color.router_button_background;

        public static final int router_text_20alpha_20alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_20alpha_20alpha;

        public static final int router_text_85alpha_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_85alpha_85alpha;

        public static final int router_toast_new_bg = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_bg;

        public static final int router_toast_new_color = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_color;

        public static final int upgrade_fail_text = com.huawei.smarthome.hilinkapi.R.color.upgrade_fail_text;

        public static final int upsdk_blue_text_007dff = com.huawei.smarthome.hilinkapi.R.color.upsdk_blue_text_007dff;

        public static final int upsdk_category_button_select_pressed = com.huawei.smarthome.hilinkapi.R.color.upsdk_category_button_select_pressed;

        public static final int upsdk_white = com.huawei.smarthome.hilinkapi.R.color.upsdk_white;

        public static final int white = com.huawei.smarthome.hilinkapi.R.color.white;
    }

    public static final class id
    {
        public static final int toast_message = com.huawei.smarthome.hilinkapi.R.id.toast_message;
    }

    public static final class layout
    {
        public static final int router_toast_layout = com.huawei.smarthome.hilinkapi.R.layout.router_toast_layout;
    }

    public static final class plurals
    {
        public static final int IDS_plugin_settings_game_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_minutes;
    }

    public static final class raw
    {
        public static final int effect_tick = com.huawei.smarthome.hilinkapi.R.raw.effect_tick;

        public static final int gear = com.huawei.smarthome.hilinkapi.R.raw.gear;
    }
}
