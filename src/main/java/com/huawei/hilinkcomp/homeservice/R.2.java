package com.huawei.hilinkcomp.homeservice;

/**
 * Resource identifiers. The nested string constants forward to the matching ids in the hilinkapi R class.
 */
public final class R {

    public static final class string {

        public static final int IDS_mbb_common_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_click;

        public static final int IDS_mbb_common_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_index;

        public static final int IDS_mbb_device_auto_update_agree_open
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_agree_open;
        public static final int IDS_mbb_device_auto_update_hand_install
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_hand_install;
        public static final int IDS_mbb_device_auto_update_notice
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_notice;
        public static final int IDS_mbb_device_auto_update_question
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question;
        public static final int IDS_mbb_device_auto_update_question_one
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_one;
        public static final int IDS_mbb_device_auto_update_question_two
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_two;
        public static final int IDS_mbb_device_auto_update_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_title;

        public static final int IDS_mbb_double_net_auto_swith_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_auto_swith_tip;
        public static final int IDS_mbb_double_net_bridge_switch_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip;
        public static final int IDS_mbb_double_net_bridge_switch_tip_four
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip_four;
        public static final int IDS_mbb_double_net_bridge_tip_one
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_one;
        public static final int IDS_mbb_double_net_bridge_tip_three
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_three;
        public static final int IDS_mbb_double_net_bridge_tip_two
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_two;
        public static final int IDS_mbb_double_net_switch_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_switch_tip;

        public static final int IDS_mbb_eco_setting_auto_sleep_setting_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_auto_sleep_setting_tips;
        public static final int IDS_mbb_eco_setting_no_sleep
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_no_sleep;
        public static final int IDS_mbb_eco_setting_on_off_setting_auto_power_off
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_auto_power_off;
        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot;
        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot_tips;
        public static final int IDS_mbb_eco_setting_screen_backlight_luminance
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_backlight_luminance;
        public static final int IDS_mbb_eco_setting_screen_light
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_light;
        public static final int IDS_mbb_eco_setting_screen_lights_on
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_lights_on;
        public static final int IDS_mbb_eco_setting_screen_sleep_time_setting
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_sleep_time_setting;

        public static final int IDS_main_bluetooth_remote_wakeup
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup;
        public static final int IDS_main_bluetooth_remote_wakeup_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup_fail;
        public static final int IDS_main_bluetooth_waking_up
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_waking_up;
        public static final int IDS_main_delete_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_delete_device;
        public static final int IDS_main_device_disconnected
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_disconnected;
        public static final int IDS_main_device_home
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_home;
        public static final int IDS_main_device_mbb
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_mbb;
        public static final int IDS_main_disconnect_activity_handconnet
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet;
        public static final int IDS_main_disconnect_activity_handconnet_new
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet_new;
        public static final int IDS_main_disconnect_activity_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_tip;
        public static final int IDS_main_disconnect_activity_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_title;
        public static final int IDS_main_disconnect_local_connect
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_local_connect;
        public static final int IDS_main_disconnect_manual_open_wifi_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_manual_open_wifi_tip;
        public static final int IDS_main_disconnect_mbb_open_wifi
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_open_wifi;
        public static final int IDS_main_disconnect_mbb_qrscan_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_qrscan_tip;
        public static final int IDS_main_disconnect_no_device_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_no_device_1;
        public static final int IDS_main_disconnect_remote_control_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_remote_control_device;
        public static final int IDS_main_hilink_remote_out_login
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_hilink_remote_out_login;
        public static final int IDS_main_home_Config_Completed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed;
        public static final int IDS_main_home_Config_Completed_network
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed_network;
        public static final int IDS_main_home_device_isrepeater
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_isrepeater;
        public static final int IDS_main_home_device_repeater_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_repeater_tips;
        public static final int IDS_main_home_download
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_download;
        public static final int IDS_main_home_message_pm2p5Level_excellent
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_excellent;
        public static final int IDS_main_home_message_pm2p5Level_poor
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_poor;
        public static final int IDS_main_host_updata_time
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_host_updata_time;
        public static final int IDS_main_ignore
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_ignore;
        public static final int IDS_main_internet_app
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_internet_app;
        public static final int IDS_main_invalid_card
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_invalid_card;
        public static final int IDS_main_label_not_logged_in
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_label_not_logged_in;
        public static final int IDS_main_local_loading_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_local_loading_tips;
        public static final int IDS_main_location_open_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_location_open_tip;
        public static final int IDS_main_login_button_name
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_button_name;
        public static final int IDS_main_login_error_chance
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_chance;
        public static final int IDS_main_login_error_invalid_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_invalid_password;
        public static final int IDS_main_login_error_manyuserlogin
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_manyuserlogin;
        public static final int IDS_main_login_error_max_many
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_many;
        public static final int IDS_main_login_error_max_try_reached
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_try_reached;
        public static final int IDS_main_login_error_screen_lock
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_screen_lock;
        public static final int IDS_main_login_forgot_login_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_login_password;
        public static final int IDS_main_login_forgot_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_password;
        public static final int IDS_main_login_forgot_possible_one
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_one;
        public static final int IDS_main_login_forgot_possible_two
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_two;
        public static final int IDS_main_login_guide_wifi_mode
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_guide_wifi_mode;
        public static final int IDS_main_login_hint_no_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_hint_no_password;
        public static final int IDS_main_login_page_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_page_title;
        public static final int IDS_main_login_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_tip;
        public static final int IDS_main_login_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_title;
        public static final int IDS_main_login_unknown_error
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_unknown_error;
        public static final int IDS_main_lte_label
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_lte_label;
        public static final int IDS_main_mbb_fragment_package
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_fragment_package;
        public static final int IDS_main_mbb_menu_subtitle_guest
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_menu_subtitle_guest;
        public static final int IDS_main_menu_net
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_net;
        public static final int IDS_main_menu_share_app_to_friend
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend;
        public static final int IDS_main_menu_share_app_to_friend_smarthome
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend_smarthome;
        public static final int IDS_main_menu_subtitle_account
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_account;
        public static final int IDS_main_menu_subtitle_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_device;
        public static final int IDS_main_menu_subtitle_guest
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_guest;
        public static final int IDS_main_menu_subtitle_net
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_net;
        public static final int IDS_main_menu_wifi
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_wifi;
        public static final int IDS_main_module_cancle_exam
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_cancle_exam;
        public static final int IDS_main_module_double_pass
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_double_pass;
        public static final int IDS_main_module_game_mode
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_game_mode;
        public static final int IDS_main_module_inte_band
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_inte_band;
        public static final int IDS_main_module_internet_wizard
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_internet_wizard;
        public static final int IDS_main_module_one_button_update
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_one_button_update;
        public static final int IDS_main_module_parent_control_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_parent_control_1;
        public static final int IDS_main_module_quick_exam
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_quick_exam;
        public static final int IDS_main_module_wifi
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_wifi;
        public static final int IDS_main_network_2G
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_2G;
        public static final int IDS_main_network_3G
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_3G;
        public static final int IDS_main_network_4G
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_4G;
        public static final int IDS_main_network_5G
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_5G;
        public static final int IDS_main_no_service
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_no_service;
        public static final int IDS_main_notify_not_logged_in
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_notify_not_logged_in;
        public static final int IDS_main_pin_required
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pin_required;
        public static final int IDS_main_puk_required
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_puk_required;
        public static final int IDS_main_pull_to_refresh_load_more
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_load_more;
        public static final int IDS_main_pull_to_refresh_nodevice_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_nodevice_1;
        public static final int IDS_main_pull_to_refresh_refreshing
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_refreshing;
        public static final int IDS_main_pull_to_refresh_release
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_release;
        public static final int IDS_main_qos_autocheck
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_autocheck;
        public static final int IDS_main_qos_choose_priority
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_choose_priority;
        public static final int IDS_main_qos_down_band
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_band;
        public static final int IDS_main_qos_down_speed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_speed;
        public static final int IDS_main_qos_games
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_games;
        public static final int IDS_main_qos_high
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_high;
        public static final int IDS_main_qos_internet_band
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_internet_band;
        public static final int IDS_main_qos_limitspeed_mode
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_limitspeed_mode;
        public static final int IDS_main_qos_low
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_low;
        public static final int IDS_main_qos_manual_setband
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manual_setband;
        public static final int IDS_main_qos_manualcheck
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manualcheck;
        public static final int IDS_main_qos_medium
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_medium;
        public static final int IDS_main_qos_mode_download
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download;
        public static final int IDS_main_qos_mode_download_description
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download_description;
        public static final int IDS_main_qos_mode_fair
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair;
        public static final int IDS_main_qos_mode_fair_description
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair_description;
        public static final int IDS_main_qos_mode_game
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game;
        public static final int IDS_main_qos_mode_game_description
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game_description;
        public static final int IDS_main_qos_mode_video
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video;
        public static final int IDS_main_qos_mode_video_description
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video_description;
        public static final int IDS_main_qos_mode_web
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web;
        public static final int IDS_main_qos_mode_web_description
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web_description;
        public static final int IDS_main_qos_unavailable
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_unavailable;
        public static final int IDS_main_qos_up_band
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_band;
        public static final int IDS_main_qos_up_speed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_speed;
        public static final int IDS_main_qos_web
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_web;
        public static final int IDS_main_router_connect_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_connect_device;
        public static final int IDS_main_router_login_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_login_title;
        public static final int IDS_main_router_menu_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_menu_title;
        public static final int IDS_main_select_device_not_connect
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_not_connect;
        public static final int IDS_main_select_device_promote_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_promote_title;
        public static final int IDS_main_select_device_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_title;
        public static final int IDS_main_shortcut_label_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_1;
        public static final int IDS_main_shortcut_label_3
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_3;
        public static final int IDS_main_sim_card_initialization
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_sim_card_initialization;
        public static final int IDS_main_simlock_status
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_simlock_status;
        public static final int IDS_main_thunder_down_no_format_harddisk
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_format_harddisk;
        public static final int IDS_main_thunder_down_no_harddisk
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_harddisk;
        public static final int IDS_main_tools_item_access_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_access_device;
        public static final int IDS_main_tools_item_apn_settting
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_apn_settting;
        public static final int IDS_main_tools_item_wifi_setting
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_wifi_setting;
        public static final int IDS_main_tools_menu_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_menu_title;
        public static final int IDS_main_traffic_left
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_left;
        public static final int IDS_main_traffic_out_of_range
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_out_of_range;
        public static final int IDS_main_traffic_set_data
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_set_data;
        public static final int IDS_main_traffic_used
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_used;
        public static final int IDS_main_umts_label
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_umts_label;
        public static final int IDS_main_wimax2plus_label
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_wimax2plus_label;
    }
}
