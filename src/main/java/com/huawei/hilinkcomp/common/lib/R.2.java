package com.huawei.hilinkcomp.common.lib;

/*
 * Nested string resource identifiers that alias the hilink API string
 * constants, from IDS_hunt_* through IDS_main_qos_mode_game.
 */
public final class R {

    public static final class string {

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

    }
}
