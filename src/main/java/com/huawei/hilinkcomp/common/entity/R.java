package com.huawei.hilinkcomp.common.entity;

public final class R {

    public static final class string {
        public static final int IDS_main_shortcut_label_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_1;
        public static final int IDS_main_shortcut_label_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_3;
        public static final int IDS_main_umts_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_umts_label;
        public static final int IDS_main_wimax2plus_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_wimax2plus_label;

        public static final int IDS_main_sim_card_initialization = com.huawei.smarthome.hilinkapi.R.string.IDS_main_sim_card_initialization;
        public static final int IDS_main_simlock_status = com.huawei.smarthome.hilinkapi.R.string.IDS_main_simlock_status;
        public static final int IDS_main_traffic_set_data = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_set_data;
        public static final int IDS_main_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_used;
        public static final int IDS_main_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_left;
        public static final int IDS_main_traffic_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_out_of_range;
        public static final int IDS_main_qos_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_unavailable;
        public static final int IDS_main_qos_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_web;
        public static final int IDS_main_qos_mode_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web;
        public static final int IDS_main_qos_mode_web_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web_description;
        public static final int IDS_main_qos_mode_video = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video;
        public static final int IDS_main_qos_mode_video_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video_description;
        public static final int IDS_main_qos_mode_game_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game_description;
        public static final int IDS_main_qos_up_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_band;
        public static final int IDS_main_qos_up_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_speed;

        public static final int IDS_main_thunder_down_no_harddisk = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_harddisk;
        public static final int IDS_main_thunder_down_no_format_harddisk = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_format_harddisk;

        public static final int IDS_main_tools_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_menu_title;
        public static final int IDS_main_tools_item_access_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_access_device;
        public static final int IDS_main_tools_item_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_wifi_setting;
        public static final int IDS_main_tools_item_apn_settting = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_apn_settting;

        public static final int IDS_main_router_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_menu_title;
        public static final int IDS_main_router_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_connect_device;
        public static final int IDS_main_router_login_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_login_title;

        public static final int IDS_main_select_device_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_not_connect;
        public static final int IDS_main_select_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_title;
        public static final int IDS_main_select_device_promote_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_promote_title;

        public static final int IDS_mbb_device_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_title;
        public static final int IDS_mbb_device_auto_update_question = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question;
        public static final int IDS_mbb_device_auto_update_question_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_one;
        public static final int IDS_mbb_device_auto_update_question_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_two;
        public static final int IDS_mbb_device_auto_update_hand_install = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_hand_install;
        public static final int IDS_mbb_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_agree_open;
        public static final int IDS_mbb_device_auto_update_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_notice;

        public static final int IDS_mbb_double_net_bridge_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_one;
        public static final int IDS_mbb_double_net_bridge_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_two;
        public static final int IDS_mbb_double_net_bridge_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_three;
        public static final int IDS_mbb_double_net_bridge_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip;
        public static final int IDS_mbb_double_net_auto_swith_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_auto_swith_tip;
        public static final int IDS_mbb_double_net_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_switch_tip;
        public static final int IDS_mbb_double_net_bridge_switch_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip_four;

        public static final int IDS_mbb_plugin_AICube_go_to_add_aicube = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_add_aicube;
        public static final int IDS_mbb_plugin_AICube_goto_alexa = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_alexa;
        public static final int IDS_mbb_plugin_AICube_alexa_amazon_count = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_amazon_count;
        public static final int IDS_mbb_plugin_AICube_goto_amazon = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon;
        public static final int IDS_mbb_plugin_AICube_alexa_bind_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_bind_tip;
        public static final int IDS_mbb_plugin_AICube_alexa_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_tip;
        public static final int IDS_mbb_plugin_AICube_go_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_home;
        public static final int IDS_mbb_plugin_AICube_bindBox = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_bindBox;
        public static final int IDS_mbb_plugin_AICube_alexa_unable_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_unable_connect;
        public static final int IDS_mbb_plugin_AICube_goto_amazon_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success_tip;
        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail;
        public static final int IDS_mbb_plugin_AICube_goto_amazon_please_waiting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_please_waiting;
        public static final int IDS_mbb_plugin_AICube_help = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_help;
        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail_tip;
        public static final int IDS_mbb_plugin_AICube_alexa_add = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add;
        public static final int IDS_mbb_plugin_AICube_goto_amazon_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success;
        public static final int IDS_mbb_plugin_AICube_alexa_subTitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_subTitle;
        public static final int IDS_mbb_plugin_AICube_alexa_add_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_page_title;
        public static final int IDS_mbb_plugin_AICube_alexa_add_voice_control_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_voice_control_tip;
        public static final int IDS_mbb_plugin_AICube_alexa_appname = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_appname;
        public static final int IDS_mbb_plugin_AICube_networker = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_networker;
        public static final int IDS_mbb_plugin_AICube_alexa_speaker_all_language = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_all_language;
        public static final int IDS_mbb_plugin_AICube_language_setting_tip_sure = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip_sure;
        public static final int IDS_mbb_plugin_AICube_language_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip;
        public static final int IDS_mbb_plugin_AICube_alexa_speaker_language_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_language_setting;
        public static final int IDS_mbb_plugin_AICube_alexa_command = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_command;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_cs_ca = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_cs_ca;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_de_de = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_de_de;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_it_it = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_it_it;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_us = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_us;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_ja_ja = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ja_ja;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_fr_fr = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_fr_fr;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_ar_ar = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ar_ar;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_ar = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_ar;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_es = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_es;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_hr_hr = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_hr_hr;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_uk = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_uk;
        public static final int IDS_mbb_plugin_5g_preferred_open_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_open_hint;
        public static final int IDS_mbb_plugin_5g_preferred_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_close_hint;
        public static final int IDS_mbb_open_mobile_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_open_mobile_network;
        public static final int IDS_mbb_main_bluetooth_authorize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_bluetooth_authorize;
        public static final int IDS_mbb_main_device_offline_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_tip_title;

        public static final int IDS_mbb_main_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_two;
        public static final int IDS_mbb_main_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_three;
        public static final int IDS_mbb_main_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_four;

        public static final int IDS_mbb_main_device_offline_help_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_five;
        public static final int IDS_mbb_eco_setting_screen_light = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_light;
        public static final int IDS_mbb_eco_setting_screen_sleep_time_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_sleep_time_setting;
        public static final int IDS_mbb_eco_setting_screen_backlight_luminance = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_backlight_luminance;
        public static final int IDS_mbb_eco_setting_no_sleep = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_no_sleep;
        public static final int IDS_mbb_eco_setting_screen_lights_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_lights_on;
        public static final int IDS_mbb_eco_setting_on_off_setting_auto_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_auto_power_off;
        public static final int IDS_mbb_eco_setting_shutdown_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_shutdown_setting;
        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot;
        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot_tips;
        public static final int IDS_mbb_eco_setting_auto_sleep_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_auto_sleep_setting_tips;
        public static final int IDS_mbb_performance_setting_smart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_smart_tips;
        public static final int IDS_mbb_performance_setting_save_energy_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_save_energy_tips;
        public static final int IDS_mbb_performance_setting_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_left_time;
        public static final int IDS_mbb_placement_recommend_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_title;
        public static final int IDS_mbb_placement_recommend_start_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_start_check;
        public static final int IDS_mbb_placement_recommend_cancel_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_cancel_detection;
        public static final int IDS_mbb_placement_recommend_empty_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty_alert;
        public static final int IDS_mbb_placement_recommend_detecting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting;
        public static final int IDS_mbb_placement_recommend_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_alert;
        public static final int IDS_mbb_placement_recommend_new_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_new_location;
        public static final int IDS_mbb_placement_recommend_score = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score;
        public static final int IDS_mbb_placement_recommend_place = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place;
        public static final int IDS_mbb_placement_recommend_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index;
        public static final int IDS_mbb_placement_recommend_index_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index_4g;
        public static final int IDS_mbb_placement_recommend_place1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place1;
        public static final int IDS_mbb_placement_recommend_score1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score1;
        public static final int IDS_mbb_placement_recommend_history = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_history;

        public static final int IDS_mbb_placement_recommend_detecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_tip;
        public static final int IDS_mbb_placement_recommend_bad_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_bad_signal_tip;
        public static final int IDS_mbb_placement_recommend_current = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_current;

        public static final int IDS_mbb_placement_recommend_failed_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_failed_tip;
        public static final int IDS_mbb_placement_recommend_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_saving;
        public static final int IDS_mbb_placement_recommend_clear_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_clear_failed;
        public static final int IDS_mbb_placement_recommend_test_result = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_test_result;
        public static final int IDS_mbb_placement_recommend_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_seconds_ago;
        public static final int IDS_mbb_placement_recommend_no_data = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_no_data;
        public static final int IDS_mbb_placement_recommend_emptying = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_emptying;
        public static final int IDS_mbb_placement_recommend_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty;
        public static final int IDS_mbb_placement_recommend_4g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_4g_signal;
        public static final int IDS_mbb_placement_recommend_5g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_5g_signal;
        public static final int IDS_mbb_common_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_click;
        public static final int IDS_mbb_common_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_index;
        public static final int IDS_mbb_file_transfer_refresh_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_file_transfer_refresh_qrcode;
    }
}
