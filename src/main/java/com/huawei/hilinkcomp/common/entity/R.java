package com.huawei.hilinkcomp.common.entity;

public final class R {

    public static final class string {
        public static final int Honor_Router_name = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_name;

        public static final int Honor_Router_ws831 = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_ws831;

        public static final int IDS_IDS_mbb_plugin_settings_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_IDS_mbb_plugin_settings_cipher;

        public static final int IDS_common_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_common_unknown;

        public static final int IDS_plugin_offload_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connected;

        public static final int IDS_plugin_offload_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connecting;

        public static final int IDS_plugin_offload_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnected;

        public static final int IDS_plugin_offload_disconnecting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnecting;

        public static final int IDS_plugin_offload_label_wpa_wpa2_psk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wpa_wpa2_psk;

        public static final int IDS_plugin_settings_lansetting_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed;

        public static final int net_port_prefix = com.huawei.smarthome.hilinkapi.R.string.net_port_prefix;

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

        public static final int IDS_mbb_plugin_guide_select_install_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_tip;

        public static final int IDS_mbb_plugin_guide_select_install_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_mode;

        public static final int IDS_mbb_plugin_guide_wlan_band_selection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_band_selection;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G;

        public static final int IDS_mbb_plugin_guide_signal_detection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_signal_detection;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;

        public static final int IDS_mbb_plugin_guide_route_install_step_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_one;

        public static final int IDS_mbb_plugin_guide_route_install_step_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_two;

        public static final int IDS_mbb_plugin_guide_route_install_step_three =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three;

        public static final int IDS_mbb_plugin_guide_route_install_step_four =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four;

        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_six =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_six;

        public static final int IDS_mbb_plugin_guide_route_install_step_seven =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_seven;

        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip;

        public static final int IDS_mbb_plugin_guide_user_experience =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_user_experience;

        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_save_without_change_login_cipher;

        public static final int IDS_mbb_plugin_guide_wifi_setting_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;

        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_new_ssid_title;

        public static final int IDS_mbb_plugin_guide_wlan_restarting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_restarting;

        public static final int IDS_mbb_plugin_guide_wlan_not_open =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_not_open;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_tip;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_error =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_error;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;

        public static final int IDS_mbb_plugin_one_key_check_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;

        public static final int IDS_mbb_plugin_one_key_check_firewall =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;

        public static final int IDS_mbb_plugin_one_key_check_manual_optimize =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_manual_optimize;

        public static final int IDS_mbb_plugin_one_key_check_optimize =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize;

        public static final int IDS_mbb_plugin_one_key_check_optimize_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;

        public static final int IDS_mbb_plugin_one_key_check_optimizing =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;

        public static final int IDS_mbb_plugin_one_key_check_result_abnormal =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;

        public static final int IDS_mbb_plugin_one_key_check_result_open_firewall =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;

        public static final int IDS_mbb_plugin_one_key_check_result_update =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;

        public static final int IDS_mbb_plugin_one_key_check_result_user =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;

        public static final int IDS_mbb_plugin_one_key_check_result_wifi_close =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;

        public static final int IDS_mbb_plugin_mac_filter_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_title;

        public static final int IDS_mbb_plugin_mac_filter_filter_method =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_method;

        public static final int IDS_mbb_plugin_mac_filter_filter_list =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_list;

        public static final int IDS_mbb_plugin_mac_filter_method_allow =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_method_allow;

        public static final int IDS_mbb_plugin_multiplexing_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_title;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_master_device_networking_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_networking_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_not_network =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_master_device_not_network =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_net_error_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_net_error_tip;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage;

        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage_title;

        public static final int IDS_mbb_plugin_multiplexing_list_of_available_masters =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_available_masters;

        public static final int IDS_mbb_plugin_multiplexing_e5_equipment =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_e5_equipment;

        public static final int IDS_mbb_plugin_multiplexing_terminal_equipment =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_terminal_equipment;

        public static final int IDS_mbb_plugin_multiplexing_mobile_wifi =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_mobile_wifi;

        public static final int IDS_mbb_plugin_multiplexing_connect_master_device_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_master_device_tip;

        public static final int IDS_mbb_plugin_multiplexing_connect_time_out_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_time_out_tip;

        public static final int IDS_mbb_plugin_multiplexing_function_switch =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_lable =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_lable;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_close_description =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_close_description;

        public static final int IDS_mbb_plugin_multiplexing_list_of_slave_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_slave_device;

        public static final int IDS_mbb_plugin_multiplexing_connecting_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connecting_tip;

        public static final int IDS_mbb_plugin_multiplexing_wifi_restart_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_wifi_restart_tips;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_download =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_download;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_download =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_download;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_upload;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_main_clear_flow =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_clear_flow;

        public static final int IDS_mbb_plugin_main_accelerate_play_now =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_accelerate_play_now;

        public static final int IDS_mbb_plugin_internet_security =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security;

        public static final int IDS_mbb_plugin_internet_security_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip;

        public static final int IDS_mbb_plugin_internet_security_tip_click =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip_click;

        public static final int IDS_mbb_plugin_internet_security_block_times =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;

        public static final int IDS_mbb_plugin_internet_security_blocked_times =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;

        public static final int IDS_mbb_plugin_internet_security_malicious_interception =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_malicious_interception;

        public static final int IDS_mbb_plugin_internet_security_illegal =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_illegal;

        public static final int IDS_mbb_plugin_internet_security_power_on =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_power_on;

        public static final int IDS_mbb_plugin_internet_security_fake_site =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;

        public static final int IDS_mbb_plugin_internet_security_fake_busyness =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;

        public static final int IDS_mbb_plugin_internet_security_item_times =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_item_times;

        public static final int IDS_mbb_plugin_internet_security_virus_download =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_virus_download;

        public static final int IDS_mbb_plugin_internet_security_cheat_obtain =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;

        public static final int IDS_mbb_plugin_internet_security_instruction_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_title;

        public static final int IDS_mbb_plugin_internet_security_instruction_content1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content1;

        public static final int IDS_mbb_plugin_internet_security_instruction_content2 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content2;

        public static final int IDS_mbb_plugin_internet_security_instruction_content3 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content3;

        public static final int IDS_mbb_plugin_internet_security_instruction_content4=
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content4;

        public static final int IDS_mbb_plugin_internet_security_instruction_content5 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content5;

        public static final int IDS_mbb_plugin_internet_security_instruction_next =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_next;

        public static final int IDS_mbb_plugin_more_apps_router_more_application =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_router_more_application;

        public static final int IDS_mbb_plugin_more_apps_unstable_function =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_unstable_function;

        public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim;

        public static final int IDS_mbb_settings_wifi_passwork_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_settings_wifi_passwork_key_error;

        public static final int IDS_mbb_setting_qr_descripse = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_setting_qr_descripse;

        public static final int IDS_mbb_plugin_settings_info_wanipaddress = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress;

        public static final int IDS_mbb_plugin_settings_info_wanipaddress_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress_sim;

        public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_mbb_plugin_settings_file_transfer_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_phone;

        public static final int IDS_mbb_plugin_settings_file_transfer_scan_note = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_scan_note;

        public static final int IDS_mbb_plugin_settings_ledctrl_close_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_close_setting;

        public static final int IDS_mbb_plugin_settings_ledctrl_led_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_led_switch;

        public static final int IDS_mbb_plugin_settings_ledctrl_led_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_led_switch_tip;

        public static final int IDS_mbb_plugin_settings_ledctrl_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_setting;

        public static final int IDS_mbb_plugin_settings_ledctrl_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_tips;

        public static final int IDS_mbb_plugin_settings_nps_card_content = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_content;

        public static final int IDS_mbb_plugin_settings_nps_card_join_now = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_join_now;

        public static final int IDS_mbb_plugin_settings_nps_card_not_join = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_not_join;

        public static final int IDS_mbb_plugin_settings_nps_card_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_title;

        public static final int IDS_mbb_plugin_statistics_daily_change_to_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_change_to_month;

        public static final int IDS_mbb_plugin_statistics_daily_plan_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_plan_prompt;

        public static final int IDS_mbb_plugin_statistics_daily_remain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_remain;

        public static final int IDS_mbb_plugin_statistics_overrun_today = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_overrun_today;

        public static final int IDS_mbb_plugin_statistics_set_telecom_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_set_telecom_tip;

        public static final int IDS_mbb_plugin_statistics_total_and_daily_over = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_total_and_daily_over;

        public static final int IDS_mbb_plugin_statistics_month_change_to_daily = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_change_to_daily;

        public static final int IDS_mbb_plugin_statistics_none_change_to_daily = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_daily;

        public static final int IDS_mbb_plugin_statistics_none_change_to_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_month;

        public static final int IDS_mbb_plugin_statistics_day_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_day_package;

        public static final int IDS_mbb_plugin_statistics_month_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_package;

        public static final int IDS_mbb_plugin_statistics_daily_package_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_package_settings;

        public static final int IDS_mbb_plugin_statistics_exceed_daily_limited_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_exceed_daily_limited_prompt;

        public static final int IDS_mbb_plugin_statistics_daily_traffic_plan = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_plan;

        public static final int IDS_mbb_plugin_statistics_daily_traffic_reminder = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_reminder;

        public static final int IDS_mbb_plugin_statistics_daily_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_setting;

        public static final int IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt;

        public static final int IDS_mbb_plugin_statistics_daily_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_turnoff_prompt;

        public static final int IDS_mbb_plugin_sms_clear_all_warning_new = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_clear_all_warning_new;

        public static final int IDS_mbb_plugin_sms_max_length_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_length_error;

        public static final int IDS_mbb_plugin_sms_max_tips1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_tips1;

        public static final int IDS_mbb_plugin_sms_one_key_clear_all = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_one_key_clear_all;

        public static final int IDS_mbb_plugin_wifi_help_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_title;

        public static final int IDS_mbb_plugin_wifi_help_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_tips;

        public static final int IDS_mbb_plugin_wifi_optimization = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimization;

        public static final int IDS_mbb_plugin_wifi_optimize_2G_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_2G_closed;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_excellent;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_good;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_poor;

        public static final int IDS_mbb_plugin_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality;

        public static final int IDS_mbb_plugin_wifi_quality_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_excellent;

        public static final int IDS_mbb_plugin_wifi_quality_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_good;

        public static final int IDS_mbb_share_connect_same_network_local = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_share_connect_same_network_local;

        public static final int IDS_mbb_plugin_wifi_success_creak_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_success_creak_hint;

        public static final int IDS_mbb_plugin_wifi_timing_title_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_hint;

        public static final int IDS_mbb_plugin_wifi_timing_title_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_close_hint;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_dialog_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_dialog_text;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_fail_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_fail_text;

        public static final int IDS_mbb_plugin_wifi_night_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize;

        public static final int IDS_mbb_plugin_wifi_night_optimize_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize_switch_alert;

        public static final int IDS_mbb_plugin_share_close_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_close_wifi_hot_tip;

        public static final int IDS_mbb_plugin_share_open_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_open_wifi_hot_tip;

        public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips;

        public static final int IDS_mbb_plugin_settings_title_file_transfer_faq = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_title_file_transfer_faq;

        public static final int IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect;

        public static final int IDS_mbb_plugin_usb_direct_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect;

        public static final int IDS_mbb_plugin_usb_direct_connect_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_attention;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_tip;

        public static final int IDS_mbb_plugin_usb_direct_connect_icon = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_icon;

        public static final int IDS_mbb_plugin_usb_direct_connect_use = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_tip;

        public static final int IDS_mbb_plugin_wifi6_setting_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_2g;

        public static final int IDS_mbb_plugin_wifi6_setting_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_5g;

        public static final int IDS_mbb_wifimode_chooseMode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_chooseMode;

        public static final int IDS_mbb_wifimode_normal_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_oversea;

        public static final int IDS_mbb_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_subtitle;

        public static final int IDS_mbb_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_passwall_subtitle;

        public static final int IDS_mbb_wifimode_power_model_router = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_power_model_router;

        public static final int IDS_mbb_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_sleep_subtitle;

        public static final int IDS_mbb_wifimode_weak_subtitle_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_weak_subtitle_oversea;

        public static final int IDS_mbb_wlan_qr_code_wifi_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_2G;

        public static final int IDS_mbb_wlan_qr_code_wifi_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_5G;

        public static final int IDS_no_login_hw_account_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_no_login_hw_account_tip;

        public static final int IDS_plugin_2g_same_as_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_1;

        public static final int IDS_plugin_2g_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_2;

        public static final int IDS_plugin_5g_1_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_access;

        public static final int IDS_plugin_5g_1_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_same_as_5g_2;

        public static final int IDS_plugin_5g_2_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_access;

        public static final int IDS_plugin_5g_2_same_as_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_same_as_factory;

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

        public static final int IDS_plugin_battery_waln_smartsaving_on = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_on;

        public static final int IDS_plugin_battery_waln_smartsaving_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_off;

        public static final int IDS_plugin_battery_wlan_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving;

        public static final int IDS_plugin_battery_wlan_saving_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving_description;

        public static final int IDS_plugin_check_more = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_check_more;

        public static final int IDS_plugin_cloud_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_logout;

        public static final int IDS_plugin_cloud_remote_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_remote_login;

        public static final int IDS_plugin_common_web_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_common_web_login;

        public static final int IDS_permission_camera_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_camera_content;

        public static final int IDS_permission_location_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_location_content;

        public static final int IDS_permission_storage_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_storage_content;

        public static final int IDS_permission_goto_setup = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_goto_setup;

        public static final int IDS_plugin_connected_multi_link = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_multi_link;

        public static final int IDS_plugin_connected_user_style_better = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_better;

        public static final int IDS_plugin_connected_user_style_guest_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_guest_wifi;

        public static final int IDS_plugin_connected_user_style_plc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_plc;

        public static final int IDS_plugin_connected_user_style_small = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_small;

        public static final int IDS_plugin_connected_user_style_wire = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_wire;

        public static final int IDS_plugin_connected_user_time_just_before = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_time_just_before;

        public static final int IDS_plugin_dc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dc_access;

        public static final int IDS_plugin_download_download_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_download_failed;

        public static final int IDS_plugin_download_wps_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_title;

        public static final int IDS_plugin_download_wps_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_tip;

        public static final int IDS_plugin_download_wps_waiting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_waiting;

        public static final int IDS_plugin_diagnose_completed_game_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip1;

        public static final int IDS_plugin_diagnose_completed_game_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip2;

        public static final int IDS_plugin_diagnose_completed_game_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip3;

        public static final int IDS_plugin_diagnose_completed_game_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip;

        public static final int IDS_plugin_dignose_hilink_scan_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again;

        public static final int IDS_plugin_dignose_hilink_scan_again_check_loc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again_check_loc;

        public static final int IDS_plugin_dignose_hilink_scan_add_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_add_network_timeout;

        public static final int IDS_plugin_dignose_hilink_scan_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_count;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip1;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip3;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip4;

        public static final int IDS_plugin_dignose_hilink_scan_image_layout_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_image_layout_tip;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_continue;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_back;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title3;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description2;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router_1;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router_title;

        public static final int IDS_plugin_dignose_hilink_set_loc_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_ok;

        public static final int IDS_plugin_dignose_hilink_set_loc_sub_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_sub_router_name;

        public static final int IDS_plugin_dignose_hilink_scan_distance_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_distance_far_ok;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_far_ok;

        public static final int IDS_plugin_dignose_hilink_distance_far_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_distance_far_optimize;

        public static final int IDS_plugin_dignose_hilink_scan_over_distance_far = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_over_distance_far;

        public static final int IDS_plugin_dignose_hilink_scan_over_distance_suitable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_over_distance_suitable;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_title;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_1;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_2;

        public static final int IDS_plugin_dignose_hilink_master_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_master_router_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_tip_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail_1;

        public static final int IDS_plugin_dignose_hilink_scan_end = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_end;

        public static final int IDS_plugin_dignose_hilink_setup_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue;

        public static final int IDS_plugin_dignose_hilink_setup_continue_sub_router_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue_sub_router_new;

        public static final int IDS_plugin_dignose_hilink_setup_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_finish;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account;

        public static final int IDS_plugin_dignose_hilink_setup_auto_conn_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_auto_conn_tips;

        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip;

        public static final int IDS_plugin_double_auto_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_tip;

        public static final int IDS_plugin_dignose_hilink_completed_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip5;

        public static final int IDS_plugin_dignose_hilink_completed_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2_new;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description3;

        public static final int IDS_plugin_everybody_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_everybody_use;

        public static final int IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd;

        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_disconnect_name;

        public static final int IDS_plugin_double_current_rate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_current_rate;

        public static final int IDS_plugin_double_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broadband;

        public static final int IDS_plugin_double_mobile_traffic = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_traffic;

        public static final int IDS_plugin_double_broad_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority;

        public static final int IDS_plugin_double_traffic_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_traffic_priority;

        public static final int IDS_plugin_double_priority_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_priority_connection;

        public static final int IDS_plugin_double_broad_priority_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority_setting;

        public static final int IDS_plugin_double_mobile_priority_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_priority_setting;

        public static final int IDS_plugin_disconnect_to_choose_wifi_current_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_current_wifi;

        public static final int IDS_plugin_disconnect_to_choose_wifi_error_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_error_wifi;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_first;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_second;

        public static final int IDS_plugin_double_dual_Setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_Setting_title;

        public static final int IDS_plugin_double_single_mode_manu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_single_mode_manu;

        public static final int IDS_plugin_double_double_mode_smart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_double_mode_smart;

        public static final int IDS_plugin_double_dual_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_error;

        public static final int IDS_plugin_double_manu_setting_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manu_setting_apn;

        public static final int IDS_plugin_double_wired_network_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_wired_network_setting;

        public static final int IDS_plugin_double_mobile_network_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_network_setting;

        public static final int IDS_plugin_double_auto_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_switch;

        public static final int IDS_plugin_double_dual_pass = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_pass;

        public static final int IDS_plugin_double_mode_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mode_setting;

        public static final int IDS_plugin_double_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_tip;

        public static final int IDS_plugin_double_my_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_my_apn;

        public static final int IDS_plugin_double_manager_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manager_apn;

        public static final int IDS_plugin_double_apn_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_apn_setting;

        public static final int IDS_plugin_double_bind_count_max = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_bind_count_max;

        public static final int IDS_plugin_examine_about_box_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_about_box_version;

        public static final int IDS_plugin_examine_host_rate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_host_rate;

        public static final int IDS_plugin_examine_inspection_connect_internet = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_connect_internet;

        public static final int IDS_plugin_examine_inspection_PING = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_PING;

        public static final int IDS_plugin_examine_inspection_HTTP = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_HTTP;

        public static final int IDS_plugin_examine_inspection_DNS = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_DNS;

        public static final int IDS_plugin_examine_inspection_2G_wifipwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2G_wifipwd;

        public static final int IDS_plugin_examine_inspection_5G_wifipwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_5G_wifipwd;

        public static final int IDS_plugin_examine_inspection_channal_best = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_best;

        public static final int IDS_plugin_examine_inspection_channal_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_ok;

        public static final int IDS_plugin_examine_inspection_channal_bad1 = com.huawei.smarthome.hilinkapi.R
            .string.IDS_plugin_examine_inspection_channal_bad1;

        public static final int IDS_plugin_examine_inspection_channal_bad2 = com.huawei.smarthome.hilinkapi.R
            .string.IDS_plugin_examine_inspection_channal_bad2;

        public static final int IDS_plugin_examine_inspection_2g_noopen = com.huawei.smarthome.hilinkapi.R
            .string.IDS_plugin_examine_inspection_2g_noopen;

        public static final int IDS_plugin_examine_inspection_changepw = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_changepw;

        public static final int IDS_plugin_examine_inspection_button_optimze = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_optimze;

        public static final int IDS_plugin_examine_inspection_2g_noopen_nooptimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2g_noopen_nooptimize;

        public static final int IDS_plugin_examine_inspection_button_clear = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_clear;

        public static final int IDS_plugin_examine_firm_update_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_dialog_title;

        public static final int IDS_plugin_examine_firm_update_downloading_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_downloading_dialog_msg;

        public static final int IDS_plugin_examine_firm_reboot_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_reboot_dialog_title;

        public static final int IDS_plugin_devicelist_remote_state_outline = com.huawei.smarthome.hilinkapi.R
            .string.IDS_plugin_devicelist_remote_state_outline;

        public static final int IDS_plugin_devicelist_psw_login_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_psw_login_remind;

        public static final int IDS_plugin_devicelist_local_logining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_logining;

        public static final int IDS_plugin_devicelist_my_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_my_gateway;

        public static final int IDS_plugin_devicelist_local_auth_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_error;

        public static final int IDS_plugin_devicelist_local_auth_loginout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_loginout;

        public static final int IDS_plugin_devicelist_gateway_login_password = com.huawei.smarthome.hilinkapi.R
            .string.IDS_plugin_devicelist_gateway_login_password;

        public static final int IDS_plugin_examine_inspection_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_success;

        public static final int IDS_plugin_examine_share_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_manual_optimize;

        public static final int IDS_plugin_examine_internet_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connect_success;

        public static final int IDS_plugin_examine_optimizing_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_firewall;

        public static final int IDS_plugin_examine_optimizing_router_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_router_version;

        public static final int IDS_plugin_examine_inspection_firmwall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_firmwall;

        public static final int IDS_plugin_examine_inspection_pw_0 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_0;

        public static final int IDS_plugin_examine_inspection_result_share_word = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share_word;

        public static final int IDS_plugin_examine_internet_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connected;

        public static final int IDS_plugin_examine_inspection_fireware_isnew = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_isnew;

        public static final int IDS_plugin_examine_inspection_pw_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_1;

        public static final int IDS_plugin_examine_storage_size_lable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_storage_size_lable;

        public static final int IDS_plugin_examine_inspection_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fail;

        public static final int IDS_plugin_examine_password_safe = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_password_safe;

        public static final int IDS_plugin_examine_inspection_netconnection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_netconnection;

        public static final int IDS_plugin_examine_inspection_wifichannal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_wifichannal;

        public static final int IDS_plugin_examine_inspection_disk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_disk;

        public static final int IDS_plugin_examine_inspection_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimize;

        public static final int IDS_plugin_examine_inspection_fireware_err = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_err;

        public static final int IDS_plugin_examine_inspection_result_share = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share;

        public static final int IDS_plugin_examine_inspection_result_score = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_score;

        public static final int IDS_plugin_examine_login_pasword = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword;

        public static final int IDS_plugin_examine_share_fail_takescreen_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_fail_takescreen_fail;

        public static final int IDS_plugin_examine_inspection_optimizingChannal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_ok;

        public static final int IDS_plugin_examine_login_pasword_this_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword_this_router;

        public static final int IDS_plugin_examine_same_aswifi_pasword = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_same_aswifi_pasword;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_bad;

        public static final int IDS_plugin_examine_inspection_optimizingChannal_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal_bad;

        public static final int IDS_plugin_examine_share_result_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_result_2;

        public static final int IDS_plugin_examine_remote_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_remote_note;

        public static final int IDS_plugin_feedback_submit_onprogress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_submit_onprogress;

        public static final int IDS_plugin_feedback_net_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_net_not_connect;

        public static final int IDS_plugin_first_guide_unknown_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac;

        public static final int IDS_plugin_first_guide_unknown_mac_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac_wan_lan;

        public static final int IDS_plugin_first_guide_http_status_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error;

        public static final int IDS_plugin_first_guide_http_status_error_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error_wan_lan;

        public static final int IDS_plugin_firstguide_userexperince = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_firstguide_userexperince;

        public static final int IDS_plugin_guide_mbb_new_config = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_new_config;

        public static final int IDS_plugin_guide_mbb_modify_config = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_modify_config;

        public static final int IDS_plugin_guide_mbb_save_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_save_wifi_setting;

        public static final int IDS_plugin_guide_mbb_connect_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_connect_wifi_tip;

        public static final int IDS_plugin_guide_mbb_restart_wifi_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_restart_wifi_str;

        public static final int IDS_plugin_guide_mbb_start_config_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_start_config_guide;

        public static final int IDS_plugin_guide_mbb_connect_cradle_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_connect_cradle_type;

        public static final int IDS_plugin_guide_mbb_config_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_config_successful;

        public static final int IDS_plugin_guide_mbb_dynamic_ip_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_dynamic_ip_cradle;

        public static final int IDS_plugin_guide_mbb_pppoe_dynamic_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_pppoe_dynamic_cradle;

        public static final int IDS_plugin_guide_mbb_best_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_best_cradle_tip;

        public static final int IDS_plugin_guide_mbb_mix_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_mix_cradle_tip;

        public static final int IDS_plugin_guide_mbb_pppoe_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_pppoe_cradle;

        public static final int IDS_plugin_guide_mbb_lan_only_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_lan_only_cradle;

        public static final int IDS_plugin_guide_mbb_offline_config_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_offline_config_tip;

        public static final int IDS_plugin_guide_mbb_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_restart_device;

        public static final int IDS_plugin_guide_mbb_continue_configure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_continue_configure;

        public static final int IDS_plugin_guide_mbb_unlock_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_unlock_tip;

        public static final int IDS_plugin_guide_mbb_insert_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_insert_sim_card;

        public static final int IDS_plugin_guide_mbb_no_sim_and_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_no_sim_and_line;

        public static final int IDS_plugin_guide_mbb_insert_sim_or_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_insert_sim_or_line;

        public static final int IDS_plugin_guide_mbb_mobile_net_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_mobile_net_tip;

        public static final int IDS_plugin_guide_mbb_auto_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_cradle;

        public static final int IDS_plugin_guide_mbb_auto_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_cradle_tip;

        public static final int IDS_plugin_guide_mbb_website_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_website_address;

        public static final int IDS_plugin_guide_mbb_input_website_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_website_address;

        public static final int IDS_plugin_guide_mbb_welcome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_welcome;

        public static final int IDS_plugin_guide_mbb_same_as_wifi_pwd_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_same_as_wifi_pwd_tip;

        public static final int IDS_plugin_guide_mbb_input_broadband_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_broadband_ip;

        public static final int IDS_plugin_guide_mbb_input_subnet_mask = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_subnet_mask;

        public static final int IDS_plugin_guide_mbb_default_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_default_gateway;

        public static final int IDS_plugin_guide_mbb_input_default_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_default_gateway;

        public static final int IDS_plugin_guide_mbb_dns_sever = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_dns_sever;

        public static final int IDS_plugin_guide_mbb_input_dns_server = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_dns_server;

        public static final int IDS_plugin_guide_mbb_input_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_invalid;

        public static final int IDS_plugin_guide_mbb_ipgateway_err = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_ipgateway_err;

        public static final int IDS_plugin_guide_mbb_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_upgrade_close_tip;

        public static final int IDS_plugin_guide_no_open_auto_update_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_tip_new;

        public static final int IDS_plugin_guide_no_open_auto_update_tip_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_tip_mbb;

        public static final int IDS_plugin_guide_auto_update_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_update_router;

        public static final int IDS_plugin_guide_auto_update_router_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_update_router_new;

        public static final int IDS_plugin_guide_auto_upgrade_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_upgrade_tip1;

        public static final int IDS_plugin_guide_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_upgrade_tip;

        public static final int IDS_plugin_guide_connect_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_connect_error;

        public static final int IDS_plugin_guide_internet_conn_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_internet_conn_failed;

        public static final int IDS_plugin_guide_mbb_auto_upgrade_overseas_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_upgrade_overseas_tip;

        public static final int IDS_plugin_guide_mbb_auto_upgrade_e5_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_upgrade_e5_tip;

        public static final int IDS_plugin_green_chanel_allow_join_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_allow_join_device;

        public static final int IDS_plugin_green_chanel_joined_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_joined_device;

        public static final int IDS_plugin_green_chanel_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_fail;

        public static final int IDS_plugin_green_chanel_add_all_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_all_device;

        public static final int IDS_plugin_green_chanel_close_device_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device_tips;

        public static final int IDS_plugin_green_chanel_close_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device;

        public static final int IDS_plugin_green_chanel_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_open_fail;

        public static final int IDS_plugin_green_chanel_quit_device_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_quit_device_tips;

        public static final int IDS_plugin_green_chanel_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_no_device;

        public static final int IDS_plugin_green_chanel_add_no = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no;

        public static final int IDS_plugin_green_chanel_add_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no_device;

        public static final int IDS_plugin_green_chanel_nonsupport_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_device;

        public static final int IDS_plugin_green_chanel_add_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_success;

        public static final int IDS_plugin_green_chanel_improve_stability_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_improve_stability_tips;

        public static final int IDS_plugin_extender_roam_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_title;

        public static final int IDS_plugin_extender_roam_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_detail;

        public static final int IDS_plugin_green_chanel_nonsupport_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_tips;

        public static final int IDS_plugin_game_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_close_fail;

        public static final int IDS_plugin_game_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_open_fail;

        public static final int IDS_plugin_game_accelerate_speed_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_excellent;

        public static final int IDS_plugin_game_accelerate_speed_good = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_good;

        public static final int IDS_plugin_game_accelerate_speed_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_bad;

        public static final int IDS_plugin_guest_network_time_forever = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_forever;

        public static final int IDS_plugin_guest_network_time_4h_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_4h_new;

        public static final int IDS_plugin_guest_network_time_1d_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_1d_new;

        public static final int IDS_plugin_guest_network_wifi_offload_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_wifi_offload_message;

        public static final int IDS_plugin_guest_network_5g_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5g_message;

        public static final int IDS_plugin_guest_network_multi_ssidStatus_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_multi_ssidStatus_message;

        public static final int IDS_plugin_guest_network_24G_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_24G_not_available;

        public static final int IDS_plugin_guest_network_5G_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5G_not_available;

        public static final int IDS_plugin_guest_network_speedlimit_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_tips;

        public static final int IDS_plugin_guest_network_speedlimit_down_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_down_tips;

        public static final int IDS_plugin_guest_network_speedlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit;

        public static final int IDS_plugin_guest_network_duration = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_duration;

        public static final int IDS_plugin_guest_network_not_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_not_reboot;

        public static final int IDS_plugin_guest_network_open_radio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_open_radio;

        public static final int IDS_plugin_guestnetwork_rest_time_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_second;

        public static final int IDS_plugin_guestnetwork_add_thrity_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_add_thrity_minutes;

        public static final int IDS_plugin_guestnetwork_add_thrity_minutes_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_add_thrity_minutes_new;

        public static final int IDS_plugin_guestnetwork_rest_time_day_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_day_time;

        public static final int IDS_plugin_guestnetwork_rest_time_hour_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_hour_time;

        public static final int IDS_plugin_guestnetwork_rest_time_minute_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_minute_time;

        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_day;

        public static final int IDS_plugin_guestnetwork_rest_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time;

        public static final int IDS_plugin_guestnetwork_user_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_user_count;

        //互联网
        public static final int IDS_plugin_internet_line_error_tip_1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_line_error_tip_1_new;

        public static final int IDS_plugin_internet_wizard_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_connect_success;

        public static final int IDS_plugin_internet_next = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_next;

        public static final int IDS_plugin_internet_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_retry;

        public static final int IDS_plugin_internet_two_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_dhcp;

        public static final int IDS_plugin_internet_one_prompt_dhcpv = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_one_prompt_dhcpv;

        public static final int IDS_plugin_internet_welcome_huawei_extender = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_huawei_extender;

        public static final int IDS_plugin_internet_welcome_tip_honor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip_honor;

        public static final int IDS_plugin_internet_welcome_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip;

        public static final int IDS_plugin_internet_learn_from_old_router_success_tips_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_success_tips_new;

        public static final int IDS_plugin_isp_china_broad_band = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band;

        public static final int IDS_plugin_isp_china_east_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line;

        public static final int IDS_plugin_isp_china_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile;

        public static final int IDS_plugin_isp_china_great_wall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall;

        public static final int IDS_plugin_isp_china_huashu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu;

        public static final int IDS_plugin_isp_china_gehua = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua;

        public static final int IDS_plugin_isp_china_cra= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra;

        public static final int IDS_plugin_isp_china_broad_band_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band_phone;

        public static final int IDS_plugin_isp_china_east_line_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line_phone;

        public static final int IDS_plugin_isp_china_mobile_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile_phone;

        public static final int IDS_plugin_isp_china_great_wall_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall_phone;

        public static final int IDS_plugin_isp_china_huashu_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu_phone;

        public static final int IDS_plugin_isp_china_gehua_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua_phone;

        public static final int IDS_plugin_isp_china_cra_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra_phone;

        public static final int IDS_plugin_isp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp;

        public static final int IDS_plugin_internet_line_error_tip_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_line_error_tip_1;

        public static final int IDS_plugin_internet_dhcp_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_ray;

        public static final int IDS_plugin_internet_diagnose_detect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_diagnose_detect;

        public static final int IDS_plugin_internet_guide_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_guide_tips;

        public static final int IDS_plugin_internet_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_tips;

        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_strong;

        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_middle;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weak;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;

        public static final int IDS_plugin_internet_wizard_pppoe_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_connection;

        public static final int IDS_plugin_internet_flow_recharge_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_flow_recharge_title;

        public static final int IDS_plugin_internet_done = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_done;

        public static final int  IDS_plugin_internet_wizard_pppoe_username_input_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips;

        public static final int IDS_plugin_internet_speed_test_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speed_test_autoTest_tip;

        public static final int IDS_plugin_internet_speedTest_autoTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest;

        public static final int IDS_plugin_internet_speedTest_autoTest_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_fail;

        public static final int IDS_plugin_internet_speedTest_mode1_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_way;

        public static final int IDS_plugin_internet_speedTest_mode1_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_tip;

        public static final int IDS_plugin_internet_speedTest_mode2_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_way;

        public static final int IDS_plugin_internet_speedTest_mode2_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_tip;

        public static final int IDS_plugin_internet_speedTest_autoTest_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_success;

        public static final int IDS_plugin_internet_speedTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest;

        public static final int IDS_plugin_internet_speedTest_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1;

        public static final int IDS_plugin_internet_speedTest_mode2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2;

        public static final int IDS_plugin_internet_speedTest_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_tip;

        public static final int IDS_plugin_internet_speedTest_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip1;

        public static final int IDS_plugin_internet_speedTest_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip2;

        public static final int IDS_plugin_internet_speedTest_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip3;

        public static final int IDS_plugin_internet_speedTest_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip4;

        public static final int IDS_plugin_internet_speedTest_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip5;

        public static final int IDS_plugin_internet_no_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_no_dial;

        public static final int IDS_plugin_internet_dhcp_change_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_change_ray;

        public static final int IDS_plugin_internet_two_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_other_prompt_dhcp;

        public static final int IDS_plugin_internet_title_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_title_prompt_dhcp;

        public static final int IDS_plugin_internet_three_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp;

        public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_in_china;

        public static final int IDS_plugin_internet_three_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_other_prompt_dhcp;

        public static final int IDS_plugin_internet_dhcp_ray_is_boken = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_ray_is_boken;

        public static final int IDS_plugin_internet_three_prompt_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_mac_limit;

        public static final int IDS_plugin_internet_errauth_maclimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit;

        public static final int IDS_plugin_internet_three_prompt_dhcp_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_new;

        public static final int IDS_plugin_internet_offline_config_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_offline_config_new;

        public static final int IDS_plugin_internet_mac_limit_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_mac_limit_dialog;

        public static final int IDS_plugin_internet_offline_config_skip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_offline_config_skip;

        public static final int IDS_plugin_internet_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_not_connect;

        public static final int IDS_plugin_internet_ppp_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_dial;

        public static final int IDS_plugin_internet_ppp_auth_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed;

        public static final int IDS_plugin_internet_errauth_userlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_userlimit;

        public static final int IDS_plugin_internet_ppp_auth_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_unknown;

        public static final int IDS_plugin_internet_errauth_noanswer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer;

        public static final int IDS_plugin_internet_conn_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_conn_failed;

        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed_wan_learn;

        public static final int IDS_plugin_internet_errauth_maclimit_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit_wan_learn;

        public static final int IDS_plugin_internet_errauth_noanswer_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer_wan_lan;

        public static final int IDS_plugin_internet_errauth_wan_lan_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_wan_lan_failed;

        //升级
        public static final int IDS_plugin_hilink_auto_update_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_auto_update_download_success;

        public static final int IDS_plugin_hilink_auto_update_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_auto_update_tip;

        public static final int IDS_plugin_hilink_new_device_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_new_device_list;

        public static final int IDS_plugin_hilink_no_hilink_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_no_hilink_new_device;

        public static final int IDS_plugin_harddisk_storage_format = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_format;

        public static final int IDS_plugin_hilink_quality_main_normal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_main_normal_tip;

        public static final int IDS_plugin_hilink_quality_position = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_position;

        public static final int IDS_plugin_hilink_quality_main_plcap_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_main_plcap_tip;

        public static final int IDS_plugin_hilink_quality_ok_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_ok_tip;

        public static final int IDS_plugin_hilink_quality_other_normal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_other_normal_tip;

        public static final int IDS_plugin_hilink_setting_led_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_msg;

        public static final int IDS_plugin_hilink_setting_led_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_tip_new;

        public static final int IDS_plugin_hilink_quality_other_plcap_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_other_plcap_tip_new;

        public static final int IDS_plugin_hilink_setting_led_get_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_get_fail;

        public static final int IDS_plugin_hilink_setting_led_set = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_set;

        public static final int IDS_plugin_hilink_setting_led_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_tip;

        //诊断
        public static final int IDS_plugin_inspection_line_fault = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_line_fault;

        public static final int IDS_plugin_inspection_unknown_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_unknown_ip;

        public static final int IDS_plugin_inspection_server_not_respond = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_server_not_respond;

        public static final int IDS_plugin_inspection_normal_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_normal_disconnect;

        public static final int IDS_plugin_inspection_name_pwd_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_name_pwd_error;

        //其他
        public static final int IDS_plugin_internet_sohu_video_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_sohu_video_account;

        public static final int IDS_plugin_internet_forget_password_tips_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_forget_password_tips_1;

        public static final int IDS_plugin_internet_get_from_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_from_old;

        public static final int IDS_plugin_internet_get_password_from_old_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_password_from_old_router;

        // 获取参数失败
        public static final int IDS_plugin_internet_config_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_config_retry;

        public static final int IDS_plugin_internet_config_saved = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_config_saved;

        public static final int IDS_plugin_internet_two_prompt_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_ray;

        public static final int IDS_plugin_internet_return_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_return_to_home;

        public static final int IDS_plugin_internet_learning_from_old_router_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learning_from_old_router_1;

        public static final int IDS_plugin_internet_learn_from_old_router_failed_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_failed_new;

        public static final int IDS_plugin_internet_learn_net_config_faile_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_net_config_faile_tips;

        public static final int IDS_plugin_internet_learn_succeed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_succeed;

        //Guide_start_page
        public static final int IDS_plugin_guide_participate_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_participate_hint;

        public static final int IDS_plugin_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_start;

        public static final int IDS_plugin_guide_string_tx_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_string_tx_3;

        public static final int IDS_plugin_guide_string_tx_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_string_tx_4;

        public static final int IDS_plugin_guide_no_open_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_title;

        public static final int IDS_plugin_guide_user_experience_project = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_experience_project;

        public static final int IDS_plugin_guide_settings_mbb_device_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_settings_mbb_device_pwd;

        public static final int IDS_plugin_guide_user_protocol_agreement_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_protocol_agreement_msg;

        public static final int IDS_plugin_guide_user_privacy_statement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_privacy_statement_title;

        public static final int IDS_plugin_guide_user_protocal_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_protocal_title;

        //硬盘
        public static final int IDS_plugin_harddisk_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_title;

        public static final int IDS_plugin_harddisk_storage_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_notice;

        public static final int IDS_plugin_harddisk_storage_notice_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_notice_content;

        public static final int IDS_plugin_harddisk_first_format_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_first_format_tip;

        public static final int IDS_plugin_harddisk_format_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_tip;

        public static final int IDS_plugin_harddisk_format_info_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_info_new;

        public static final int IDS_plugin_harddisk_formatting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_formatting;

        public static final int IDS_plugin_harddisk_format_current_progress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_current_progress;

        public static final int IDS_plugin_harddisk_format_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_fail;

        public static final int IDS_plugin_harddisk_hard_disk_not_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_hard_disk_not_exit;

        public static final int IDS_plugin_harddisk_hard_disk_fail_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_hard_disk_fail_get;

        public static final int IDS_plugin_remote_remote = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_remote;

        public static final int IDS_plugin_remote_get_restful_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_get_restful_failed;

        public static final int IDS_plugin_remote_current_status_binded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_current_status_binded;

        public static final int IDS_plugin_remote_unbind_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_fail;

        public static final int IDS_plugin_remote_auto_login_huawei_id_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_auto_login_huawei_id_tip;

        public static final int IDS_plugin_remote_exit_remote_control = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_exit_remote_control;

        public static final int IDS_plugin_remote_RmtRegFail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_RmtRegFail;

        public static final int IDS_plugin_remote_Conn_TimeOut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_Conn_TimeOut;

        public static final int IDS_plugin_remote_not_bind_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_not_bind_account;

        public static final int IDS_plugin_reconnect_wifi_manual_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_reconnect_wifi_manual_tip;

        public static final int IDS_plugin_plugindetail_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_detail;

        public static final int IDS_plugin_plugindetail_developer_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_developer_tip;

        public static final int IDS_plugin_plugindetail_tariffdesc_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_tariffdesc_tip;

        public static final int IDS_plugin_plugindetail_introduce_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_introduce_tip;

        public static final int IDS_plugin_plugindetail_releaseDate_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_releaseDate_tip;

        public static final int IDS_plugin_plugindetail_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_fail_tip;

        public static final int IDS_plugin_pluginmng_all_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_all_plugin;

        public static final int IDS_plugin_pluginmng_my_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_my_plugin;

        public static final int IDS_plugin_pluginmng_no_plugin_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_no_plugin_tip1;

        public static final int IDS_plugin_pluginmng_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_fail_tip;

        public static final int IDS_plugin_pluginmng_install_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_uninstall;

        public static final int IDS_plugin_pluginmng_install_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail;

        public static final int IDS_plugin_pluginmng_install_fail_errcode_flash = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_flash;

        public static final int IDS_plugin_pluginmng_install_fail_errcode_ram = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_ram;

        public static final int IDS_plugin_pluginmng_install_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_updating;

        public static final int IDS_plugin_pluginmng_update_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_update_fail;

        public static final int IDS_plugin_pluginhtml_usb_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip1;

        public static final int IDS_plugin_pluginhtml_usb_fail_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip2;

        public static final int IDS_plugin_pluginhtml_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_fail_tip;

        public static final int IDS_plugin_pluginhtml_toolbox_initializing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_initializing;

        public static final int IDS_plugin_pluginhtml_toolbox_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_updating;

        public static final int IDS_plugin_qos_game_pre_download_introduct = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_pre_download_introduct;

        public static final int IDS_plugin_qos_game_wait_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_wait_download;

        public static final int IDS_plugin_qos_game_package_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_download;

        public static final int IDS_plugin_qos_game_package_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_space;

        public static final int IDS_plugin_qos_game_package_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_time;

        public static final int IDS_plugin_qos_game_package_switch_unable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_switch_unable;

        public static final int IDS_plugin_qos_game_package_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_delete_confirm;

        public static final int IDS_plugin_qos_game_update_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_update_list;

        public static final int IDS_plugin_qos_game_predownload_question1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question1;

        public static final int IDS_plugin_qos_game_predownload_answer1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer1;

        public static final int IDS_plugin_qos_game_predownload_question2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question2;

        public static final int IDS_plugin_qos_game_predownload_answer2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer2;

        public static final int IDS_plugin_qos_game_predownload_question3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question3;

        public static final int IDS_plugin_qos_game_predownload_answer3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer3;

        public static final int IDS_plugin_qos_game_predownload_question4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question4;

        public static final int IDS_plugin_qos_game_predownload_answer41 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer41;

        public static final int IDS_plugin_qos_game_predownload_answer42 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer42;

        public static final int IDS_plugin_qos_game_predownload_answer43 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer43;

        public static final int IDS_plugin_qos_game_predownload_answer44 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer44;

        public static final int IDS_plugin_qos_game_have_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_have_new_version;

        public static final int IDS_plugin_qos_game_no_update_list1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list1;

        public static final int IDS_plugin_qos_game_no_update_list2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list2;

        public static final int IDS_plugin_qos_game_download_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_download_complete;

        public static final int IDS_plugin_qos_game_usb_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_usb_no_space;

        public static final int IDS_plugin_qos_game_no_usb_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_usb_retry;

        public static final int IDS_plugin_qos_game_router_acceleration_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_router_acceleration_tip;

        public static final int IDS_plugin_qos_retest_bandwidth_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_new;

        public static final int IDS_plugin_qos_retest_bandwidth_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_fail;

        public static final int IDS_plugin_qos_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_finish;

        public static final int IDS_plugin_qos_internet_band_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_internet_band_tip;

        public static final int IDS_plugin_parent_control_protect_devices = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices;

        public static final int IDS_plugin_parent_control_get_wlan_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_wlan_device_failed;

        public static final int IDS_plugin_parent_control_allow_access_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_allow_access_time;

        public static final int IDS_plugin_parent_control_over_max_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_new;

        public static final int IDS_plugin_parent_control_over_max_count_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_1;

        public static final int IDS_plugin_parent_control_protect_devices_Company = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices_Company;

        public static final int IDS_plugin_parent_control_no_add_host_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_add_host_device;

        public static final int IDS_plugin_parent_control_no_choose_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_choose_device;

        public static final int IDS_plugin_parent_control_edit_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_edit_time_model;

        public static final int IDS_plugin_parent_control_del_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_del_time_model;

        public static final int IDS_plugin_parent_control_new_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_new_time_model;

        public static final int IDS_plugin_parent_control_time_model_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_define;

        public static final int IDS_plugin_parent_control_no_add_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_add_time;

        public static final int IDS_plugin_parent_control_multi_delete_model_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_multi_delete_model_error;

        public static final int IDS_plugin_parent_control_time_model_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_number;

        public static final int IDS_plugin_parent_control_time_model_everyday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_everyday;

        public static final int IDS_plugin_parent_control_time_model_mon_to_fri = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_mon_to_fri;

        public static final int IDS_plugin_parent_control_time_model_weekend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_weekend;

        public static final int IDS_plugin_parent_control_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid_tips;

        public static final int IDS_plugin_parent_control_select_day_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_select_day_tips;

        public static final int IDS_plugin_parent_control_start_time_rule_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_rule_new;

        public static final int IDS_plugin_parent_control_end_time_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time_rule;

        public static final int IDS_plugin_parent_control_sunday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_sunday;

        public static final int IDS_plugin_parent_control_monday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_monday;

        public static final int IDS_plugin_parent_control_tuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_tuesday;

        public static final int IDS_plugin_parent_control_wednesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_wednesday;

        public static final int IDS_plugin_parent_control_thuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_thuesday;

        public static final int IDS_plugin_parent_control_friday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_friday;

        public static final int IDS_plugin_parent_control_saturday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_saturday;

        public static final int IDS_plugin_parent_control_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_repeat;

        public static final int IDS_plugin_parent_control_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time;

        public static final int IDS_plugin_parent_control_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time;

        public static final int IDS_plugin_parent_control_time_can_not_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_can_not_same;

        public static final int IDS_plugin_parent_control_start_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_invalid_tips;

        public static final int IDS_plugin_parent_control_to_next_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_to_next_day;

        public static final int IDS_plugin_parent_control_offline_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_offline_time;

        public static final int IDS_plugin_parent_control_time_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid;

        public static final int IDS_plugin_parent_control_get_router_system_time_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_router_system_time_failed;

        public static final int IDS_plugin_parent_control_get_macfilter_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_macfilter_failed;

        public static final int IDS_plugin_parent_control_online_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_online_time;

        public static final int IDS_plugin_optimize_ntwk_get_data_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_get_data_fail;

        public static final int IDS_plugin_optimize_ntwk_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_no_conn;

        public static final int IDS_plugin_optimize_ntwk_immediately_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_immediately_get;

        public static final int IDS_plugin_optimize_ntwk_tip_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_cable;

        public static final int IDS_plugin_optimize_ntwk_btn_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_btn_ignore;

        public static final int IDS_plugin_optimize_ntwk_tip_power = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_power;

        public static final int IDS_plugin_optimize_ntwk_router_next_btn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_next_btn;

        public static final int IDS_plugin_optimize_ntwk_router_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step;

        public static final int IDS_plugin_optimize_ntwk_router_first_step_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step_desc;

        public static final int IDS_plugin_optimize_ntwk_router_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second;

        public static final int IDS_plugin_optimize_ntwk_router_second_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc;

        public static final int IDS_plugin_optimize_ntwk_router_second_desc_q2s = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc_q2s;

        public static final int IDS_plugin_optimize_ntwk_router_loc_far = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_loc_far;

        public static final int IDS_plugin_optimize_ntwk_other_routers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_other_routers;

        public static final int IDS_plugin_optimize_ntwk_router_name_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_name_no_conn;

        public static final int IDS_plugin_optimize_ntwk_upload_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_upload_txt;

        public static final int IDS_plugin_optimize_ntwk_download_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_download_txt;

        public static final int IDS_plugin_online_course_accelerating_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerating_record;

        public static final int IDS_plugin_online_course_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_minutes;

        public static final int IDS_plugin_online_course_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_hours_and_minutes;

        public static final int IDS_plugin_online_course_total_accelerate_time_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_total_accelerate_time_str;

        public static final int IDS_plugin_online_course_default_course_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_default_course_name;

        public static final int IDS_plugin_online_course_first_in_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_tips;

        public static final int IDS_plugin_online_course_first_in_dialog_small_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_small_tips;

        public static final int IDS_plugin_online_course_is_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_is_accelerating;

        public static final int IDS_plugin_online_course_accelerate_enabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_enabled;

        public static final int IDS_plugin_online_course_accelerate_disabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_disabled;

        public static final int IDS_plugin_online_course_accelerate_no_hit_item_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_no_hit_item_text;

        public static final int IDS_plugin_online_course_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_open_fail;

        public static final int IDS_plugin_online_course_help_dialog_button_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_button_text;

        public static final int IDS_plugin_online_course_help_dialog_introduce = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_introduce;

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

        public static final int IDS_plugin_statistics_high_speed_wide_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_wide_mode;

        public static final int IDS_plugin_statistics_high_speed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_mode;

        public static final int IDS_plugin_statistics_turn_on_data_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch;

        /**
         * title of the traffic statistics page
         */
        public static final int IDS_plugin_statistics_traffic_statistics = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_statistics;

        /**
         * used to prompt
         */
        public static final int IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut;

        /**
         * used to prompt
         */
        public static final int IDS_plugin_statistics_switch_mode_to_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_mode_to_use;

        public static final int IDS_plugin_statistics_do_not_switch_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_do_not_switch_mode;

        /**
         * Total traffic usage
         */
        public static final int IDS_plugin_statistics_total_traffic_used_known = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_traffic_used_known;

        /**
         * Traffic threshold
         */
        public static final int IDS_plugin_statistics_traffic_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_threshold;

        /**
         * Traffic usage alert
         */
        public static final int IDS_plugin_statistics_traffic_exceeded_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_alert;

        /**
         * Monthly traffic threshold
         */
        public static final int IDS_plugin_statistics_traffic_month_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold;

        /**
         * Monthly traffic threshold message
         */
        public static final int IDS_plugin_statistics_traffic_month_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold_message;

        /**
         * the buttons of the traffic used page 1
         */
        public static final int IDS_plugin_statistics_traffic_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_setting;

        /**
         * the buttons of the traffic used page 2
         */
        public static final int IDS_plugin_statistics_traffic_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise;

        /**
         * title of the settings page
         */
        public static final int IDS_plugin_statistics_setting_by_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_setting_by_month;

        /**
         * submenu of the settings page
         */
        public static final int IDS_plugin_statistics_set_data_volume_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_data_volume_mobile;

        /**
         * the buttons of the package manage page
         */
        public static final int IDS_plugin_statistics_package_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_package_settings;

        public static final int IDS_plugin_statistics_declaration = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_declaration;

        /**
         * Monthly plan prompt
         */
        public static final int IDS_plugin_statistics_monthly_plan_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_monthly_plan_prompt;

        public static final int IDS_plugin_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_tip;

        public static final int IDS_plugin_statistics_traffic_revise_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise_settings;

        public static final int IDS_plugin_statistics_notification_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notification_tip;

        public static final int IDS_plugin_statistics_notify_to_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notify_to_revise;

        public static final int IDS_plugin_statistics_traffic_no_set_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_no_set_tip;

        public static final int IDS_plugin_statistics_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_out_of_range;

        public static final int IDS_plugin_statistics_has_exceeded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded;

        public static final int IDS_plugin_statistics_has_exceeded_next_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded_next_switch;

        /**
         * Daily traffic threshold message
         */
        public static final int IDS_plugin_statistics_traffic_day_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_message;

        /**
         * Daily traffic threshold notification message
         */
        public static final int IDS_plugin_statistics_traffic_day_threshold_notify_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_notify_message;

        /**
         * Daily traffic threshold dialog message
         */
        public static final int IDS_plugin_statistics_traffic_day_threshold_dialog_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_dialog_message;

        /**
         * Daily traffic threshold
         */
        public static final int IDS_plugin_statistics_traffic_day_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold;

        public static final int IDS_plugin_statistics_three_days_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_limit;

        /**
         * packages page, current package
         */
        public static final int IDS_plugin_statistics_three_days_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_packages;

        /**
         * main page, 3 days data remaining
         */
        public static final int IDS_plugin_statistics_three_days_remaining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_remaining;

        /**
         * main page, the buttons of the 3 days, setting
         */
        public static final int IDS_plugin_statistics_three_days_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_setting;

        /**
         * main page, display month as calculate method
         */
        public static final int IDS_plugin_statistics_show_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_month;

        /**
         * main page, display non-month as calculate method
         */
        public static final int IDS_plugin_statistics_show_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_none;

        /**
         * main page, display three day as calculate method
         */
        public static final int IDS_plugin_statistics_show_three_days = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_three_days;

        public static final int IDS_plugin_statistics_revise_last_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_last_time;

        /**
         * packages page
         */
        public static final int IDS_plugin_statistics_flow_no_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_no_support;

        /**
         * packages page
         */
        public static final int IDS_plugin_statistics_flow_current_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_current_use;

        /**
         * Used as of today
         */
        public static final int IDS_plugin_statistics_used_as_of_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_today;

        public static final int IDS_plugin_statistics_revise_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_success;

        public static final int IDS_plugin_statistics_revise_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_failed;

        /**
         * main page, total data statistics message, recalculating
         */
        public static final int IDS_plugin_statistics_hard_revising = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_hard_revising;

        /**
         * Used as of yesterday
         */
        public static final int IDS_plugin_statistics_used_as_of_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_yesterday;

        public static final int IDS_plugin_statistics_telecom_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_telecom_information;

        /**
         * packages page, flow details chart title
         */
        public static final int IDS_plugin_statistics_flow_chart_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_chart_title;

        /**
         * Today
         */
        public static final int IDS_plugin_statistics_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_today;

        /**
         * packages page, package settings by month title
         */
        public static final int IDS_plugin_statistics_mobile_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_mobile_title;

        /**
         * packages page, statistical model
         */
        public static final int IDS_plugin_statistics_statistical_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_statistical_model;

        /**
         * packages page, choose start day
         */
        public static final int IDS_plugin_statistics_set_start_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_start_date;

        public static final int IDS_plugin_statistics_month_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_month_setting;

        public static final int IDS_plugin_statistics_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turnoff_prompt;

        /**
         * packages page, bar title days unit
         */
        public static final int IDS_plugin_statistics_startday_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_startday_unit;

        /**
         * packages page, the last clear data time
         */
        public static final int IDS_plugin_statistics_last_clear_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_last_clear_time;

        /**
         * exceed limited prompt
         */
        public static final int IDS_plugin_statistics_exceed_limited_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_limited_prompt;

        /**
         * input remind
         */
        public static final int IDS_plugin_statistics_input_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_remind;

        /**
         * input invalid prompt
         */
        public static final int IDS_plugin_statistics_input_invalid_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_invalid_prompt;

        /**
         * main page, data counting traffic left end
         */
        public static final int IDS_plugin_statistics_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_left;

        /**
         * main page, data counting traffic left end out
         */
        public static final int IDS_plugin_statistics_traffic_exceeded_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_limited;

        /**
         * main page, data counting traffic left end home display
         */
        public static final int IDS_plugin_statistics_home_display = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_home_display;

        /**
         * total of day end xx of month
         */
        public static final int IDS_plugin_statistics_total_and_over = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_over;

        /**
         * total of day end xx of month left
         */
        public static final int IDS_plugin_statistics_total_and_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_left;

        /**
         * main page, activate data normal end
         */
        public static final int IDS_plugin_statistics_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used;

        /**
         * exceed threshold prompt
         */
        public static final int IDS_plugin_statistics_exceed_threshold_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_prompt;

        /**
         * exceed threshold turn on prompt
         */
        public static final int IDS_plugin_statistics_exceed_threshold_trunon_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_trunon_prompt;

        /**
         * main page, total data statistics message
         */
        public static final int IDS_plugin_statistics_traffic_used_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used_today;

        /**
         * 存储模块相关
         **/
        public static final int IDS_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_title;

        public static final int IDS_plugin_storage_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_sdcard;

        public static final int IDS_plugin_storage_usb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb;

        public static final int IDS_plugin_storage_internal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_internal;

        public static final int IDS_plugin_storage_dowload_error_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip1;

        public static final int IDS_plugin_storage_dowload_error_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip2;

        public static final int IDS_plugin_storage_dowload_error_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip3;

        public static final int IDS_plugin_storage_dowload_error_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip4;

        public static final int IDS_plugin_strage_file_name_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_error;

        public static final int IDS_plugin_storage_rootpath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rootpath;

        public static final int IDS_plugin_storage_storagepath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_storagepath;

        public static final int IDS_plugin_storage_wrong_file_category = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_wrong_file_category;

        public static final int IDS_plugin_storage_others = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_others;

        public static final int IDS_plugin_storage_move = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_move;

        public static final int IDS_plugin_storage_paste = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste;

        public static final int IDS_plugin_storage_rename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rename;

        public static final int IDS_plugin_storage_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uninstall_option;

        public static final int IDS_plugin_storage_new_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_new_folder;

        public static final int IDS_plugin_storage_input_new_folder_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_input_new_folder_name;

        public static final int IDS_plugin_storage_change_sdmodel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_change_sdmodel;

        public static final int IDS_plugin_storage_paste_curpath_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste_curpath_note;

        public static final int IDS_plugin_storage_file_name_longer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_name_longer;

        public static final int IDS_plugin_stroage_illegal_chars = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_stroage_illegal_chars;

        public static final int IDS_plugin_storage_details_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_name;

        public static final int IDS_plugin_storage_details_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type;

        public static final int IDS_plugin_storage_details_size = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_size;

        public static final int IDS_plugin_storage_details_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_path;

        public static final int IDS_plugin_storage_details_include = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_include;

        public static final int IDS_plugin_storage_details_created_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_created_time;

        public static final int IDS_plugin_storage_details_modified_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_modified_time;

        public static final int IDS_plugin_storage_details_type_zip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_zip;

        public static final int IDS_plugin_storage_details_type_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_default;

        public static final int IDS_plugin_storage_uploader_max_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uploader_max_tip;

        public static final int IDS_plugin_storage_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_folder;

        public static final int IDS_plugin_storage_file_open_error_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_open_error_msg;

        public static final int IDS_plugin_storage_delete_and_cancel_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_delete_and_cancel_title;

        public static final int IDS_plugin_storage_set_download_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_set_download_path;

        public static final int IDS_plugin_strage_dowload_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_dowload_path;

        public static final int IDS_plugin_storage_download_cannot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_cannot;

        public static final int IDS_plugin_storage_down_label_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_label_downloading;

        public static final int IDS_plugin_storage_down_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_norecord;

        public static final int IDS_plugin_storage_transfer_deleted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_deleted;

        public static final int IDS_plugin_storage_transfer_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_norecord;

        public static final int IDS_plugin_storage_transfer_waitting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_waitting;

        public static final int IDS_plugin_storage_download_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_phone;

        public static final int IDS_plugin_storage_update_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_update_file;

        public static final int IDS_plugin_storage_upload_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_file;

        public static final int IDS_plugin_storage_upload_noimage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_noimage;

        public static final int IDS_plugin_storage_upload_nomusic = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_nomusic;

        public static final int IDS_plugin_storage_upload_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_norecord;

        public static final int IDS_plugin_storage_upload_novideo = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_novideo;

        public static final int IDS_plugin_storage_upload_route = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_route;

        public static final int IDS_plugin_strage_uploading_file_conflict = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_uploading_file_conflict;

        public static final int IDS_plugin_storage_isuploading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_isuploading;

        public static final int IDS_plugin_storage_footer_string = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_footer_string;

        public static final int IDS_plugin_storage_translist_prompt_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_translist_prompt_message;

        public static final int IDS_plugin_storage_file_opending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_opending;

        public static final int IDS_plugin_storage_usb_tips_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_tips_msg;

        public static final int IDS_plugin_storage_copy_start_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_start_note;

        public static final int IDS_plugin_storage_copy_over_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_over_note;

        public static final int IDS_plugin_storage_space_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_space_sdcard;

        public static final int IDS_plugin_storage_max_download_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_max_download_number;

        public static final int IDS_plugin_storage_nofiles = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_nofiles;

        public static final int IDS_plugin_storage_localImage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_localImage;

        public static final int IDS_plugin_storage_video_play_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_video_play_tip;

        public static final int IDS_plugin_storage_local = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_local;

        public static final int IDS_plugin_strage_file_name_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_limit_new;

        public static final int IDS_plugin_storage_diskpart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_diskpart;

        public static final int IDS_plugin_storage_usb_mode_three = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_three;

        public static final int IDS_plugin_storage_usb_mode_change_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_msg;

        public static final int IDS_plugin_storage_usb_mode_change_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_wait;

        public static final int IDS_plugin_storage_homespace = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_homespace;

        public static final int IDS_plugin_storage_routing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_routing;

        public static final int IDS_plugin_wifimode_select_passwall_mode_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode_oversea;

        public static final int IDS_plugin_wifi_close_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time;

        public static final int IDS_plugin_wifi_close_time_model_number_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_model_number_tip;

        public static final int IDS_plugin_wifi_close_time_login_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_login_watting;

        public static final int IDS_plugin_wifi_sync_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_sync_device;

        public static final int IDS_plugin_wifi_combine_honor_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_honor_router_des;

        public static final int IDS_plugin_wifi_combine_huawei_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_des;

        public static final int IDS_plugin_wifi_mode_5G_note_info = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_mode_5G_note_info;

        public static final int IDS_plugin_wifi_combine_huawei_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_name;

        public static final int IDS_plugin_wifi_triple_band_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_name;

        public static final int IDS_plugin_wifi_triple_band_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_tips;

        public static final int IDS_plugin_wifi_triple_band_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_2g;

        public static final int IDS_plugin_wifi_triple_band_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_1;

        public static final int IDS_plugin_wifi_triple_band_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_2;

        public static final int IDS_plugin_wifimode_stand_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_stand_title;

        public static final int IDS_plugin_wifimode_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_none;

        public static final int IDS_plugin_wifimode_change_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_change_mode_fail;

        public static final int IDS_plugin_wifimode_choose_alert_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_choose_alert_guide;

        public static final int IDS_plugin_wifimode_close_changemode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_changemode_tip;

        public static final int IDS_plugin_wifimode_changemode_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_changemode_close;

        public static final int IDS_plugin_wifimode_energy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_energy;

        public static final int IDS_plugin_wifimode_get_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_get_mode_fail;

        public static final int IDS_plugin_wifimode_max_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_max_mode;

        public static final int IDS_plugin_wifimode_middle_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_middle_mode;

        public static final int IDS_plugin_wifimode_normal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_mode;

        public static final int IDS_plugin_wifimode_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_mode;

        public static final int IDS_plugin_wifimode_select_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_high_mode;

        public static final int IDS_plugin_wifimode_select_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode;

        public static final int IDS_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_plugin_wifimode_not_save_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog;

        public static final int IDS_plugin_wifimode_not_save_dialog_android = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog_android;

        public static final int IDS_plugin_wifimode_chuanqiang_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_chuanqiang_title;

        public static final int IDS_plugin_wifimode_close_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi;

        public static final int IDS_plugin_wifimode_close_wifi_suc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi_suc;

        public static final int IDS_plugin_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_subtitle;

        public static final int IDS_plugin_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle;

        public static final int IDS_plugin_wifimode_passwall_subtitle_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle_1;

        public static final int IDS_plugin_wifimode_close_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_subtitle;

        public static final int IDS_plugin_wifimode_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_setting;

        public static final int IDS_plugin_wifimode_sleep_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_mode;

        public static final int IDS_plugin_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_subtitle;

        public static final int IDS_plugin_thunder_copy_button_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_copy_button_title;

        public static final int IDS_plugin_thunder_new_selected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_new_selected;

        public static final int IDS_plugin_thunder_box_space_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_box_space_invalid;

        public static final int IDS_plugin_tips_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_first;

        public static final int IDS_plugin_tips_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_second;

        public static final int IDS_plugin_twlan_loading_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_loading_msg;

        public static final int IDS_plugin_twlan_faq_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_faq_title;

        public static final int IDS_plugin_twlan_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_title;

        public static final int IDS_plugin_twlan_user_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_user_agreement;

        public static final int IDS_plugin_twlan_not_warn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_not_warn;

        public static final int IDS_plugin_twlan_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_disconnect;

        public static final int IDS_plugin_update_check_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_check_router;

        public static final int IDS_plugin_update_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking;

        public static final int IDS_plugin_update_checking_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking_failed;

        public static final int IDS_plugin_update_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm;

        public static final int IDS_plugin_update_confirm_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm_upgrade;

        public static final int IDS_plugin_update_connect_with_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_connect_with_wifi;

        public static final int IDS_plugin_update_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_content;

        public static final int IDS_plugin_update_exit_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_exit_app;

        public static final int IDS_plugin_update_fix_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_fail;

        public static final int IDS_plugin_update_fix_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_title;

        public static final int IDS_plugin_update_force_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_force_upgrade;

        public static final int IDS_plugin_update_label_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_failed;

        public static final int IDS_plugin_update_label_newest_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_newest_version;

        public static final int IDS_plugin_update_label_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_updating;

        public static final int IDS_plugin_update_later = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_later;

        public static final int IDS_plugin_update_latest_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_latest_version;

        public static final int IDS_plugin_update_need_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_need_upgrade_tip;

        public static final int IDS_plugin_update_prompt_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;

        public static final int IDS_plugin_update_prompt_ux_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_ux_title;

        public static final int IDS_plugin_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_title;

        public static final int IDS_plugin_update_updateing_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updateing_cancel;

        public static final int IDS_plugin_update_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updating;

        public static final int IDS_plugin_update_wifi_label_no_ap_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_wifi_label_no_ap_notice;

        public static final int IDS_plugin_update_firmwareupdate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmwareupdate;

        public static final int IDS_plugin_update_battery_low_power_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_new;

        public static final int IDS_plugin_update_battery_low_power_limit_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_limit_tips;

        public static final int IDS_plugin_update_firmware_changelog_notice_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmware_changelog_notice_new;

        public static final int IDS_plugin_websocket_find_device_speed_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_speed_low;

        public static final int IDS_plugin_websocket_find_device_state = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_state;

        public static final int IDS_plugin_websocket_cat_power_hot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_cat_power_hot;

        public static final int IDS_plugin_wifiuser_device_ower_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_1;

        public static final int IDS_plugin_wifiuser_device_ower_10 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_10;

        public static final int IDS_plugin_wifiuser_device_ower_11 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_11;

        public static final int IDS_plugin_wifiuser_device_ower_12 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_12;

        public static final int IDS_plugin_wifiuser_device_ower_13 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_13;

        public static final int IDS_plugin_wifiuser_device_ower_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_2;

        public static final int IDS_plugin_wifiuser_device_ower_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_3;

        public static final int IDS_plugin_wifiuser_device_ower_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_4;

        public static final int IDS_plugin_wifiuser_device_ower_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_5;

        public static final int IDS_plugin_wifiuser_device_ower_6 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_6;

        public static final int IDS_plugin_wifiuser_device_ower_7 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_7;

        public static final int IDS_plugin_wifiuser_device_ower_8 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_8;

        public static final int IDS_plugin_wifiuser_device_ower_9 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_9;

        public static final int IDS_plugin_wifiuser_device_type_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_1;

        public static final int IDS_plugin_wifiuser_device_type_10 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_10;

        public static final int IDS_plugin_wifiuser_device_type_11 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_11;

        public static final int IDS_plugin_wifiuser_device_type_12 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_12;

        public static final int IDS_plugin_wifiuser_device_type_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_2;

        public static final int IDS_plugin_wifiuser_device_type_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_3;

        public static final int IDS_plugin_wifiuser_device_type_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_4;

        public static final int IDS_plugin_wifiuser_device_type_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_5;

        public static final int IDS_plugin_wifiuser_device_type_7 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_7;

        public static final int IDS_plugin_wifiuser_device_type_8 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_8;

        public static final int IDS_plugin_wifiuser_device_type_9 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_9;

        public static final int IDS_plugin_wifiuser_access_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_access_type;

        public static final int IDS_plugin_wifiuser_add_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_fail;

        public static final int IDS_plugin_wifiuser_add_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message;

        public static final int IDS_plugin_wifiuser_add_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message_mbb;

        public static final int IDS_plugin_wifiuser_allow_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_allow_connect;

        public static final int IDS_plugin_wifiuser_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block;

        public static final int IDS_plugin_wifiuser_block_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_failed;

        public static final int IDS_plugin_wifiuser_block_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_full;

        public static final int IDS_plugin_wifiuser_block_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message;

        public static final int IDS_plugin_wifiuser_block_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message_mbb;

        public static final int IDS_plugin_wifiuser_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_delete_device;

        public static final int IDS_plugin_wifiuser_device_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_detail;

        public static final int IDS_plugin_wifiuser_devicename_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_fail;

        public static final int IDS_plugin_wifiuser_devicename_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_tip;

        public static final int IDS_plugin_wifiuser_input_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_input_device_name;

        public static final int IDS_plugin_wifiuser_join_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_join_ssid;

        public static final int IDS_plugin_wifiuser_mac_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_mac_address;

        public static final int IDS_plugin_wifiuser_modify_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_device_name;

        public static final int IDS_plugin_wifiuser_modify_remarks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_remarks;

        public static final int IDS_plugin_wifiuser_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_no_limit;

        public static final int IDS_plugin_wifiuser_remove_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_fail;

        public static final int IDS_plugin_wifiuser_remove_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message;

        public static final int IDS_plugin_wifiuser_remove_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message_mbb;

        public static final int IDS_plugin_wifiuser_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak;

        public static final int IDS_plugin_wifiuser_signal_weak_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_ignore;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_content2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_content2_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip2;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new;

        public static final int IDS_plugin_wifiuse_block_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuse_block_device_title;

        public static final int diagnose_choose_online_way = com.huawei.smarthome.hilinkapi.R.string.diagnose_choose_online_way;

        public static final int diagnose_complete_login_title =  com.huawei.smarthome.hilinkapi.R.string.diagnose_complete_login_title;

        public static final int diagnose_hanld_connect_type =  com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_connect_type;

        public static final int diagnose_hanld_go_to_config_text_one =  com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_go_to_config_text_one;

        public static final int diagnose_hanld_go_to_config_text_two =  com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_go_to_config_text_two;

        public static final int diagnose_handle_config_ppoe_new =  com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_ppoe_new;

        public static final int diagnose_handle_config_static_ip_new =  com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_static_ip_new;

        public static final int diagnose_handle_config_wifi_offload_new =  com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_wifi_offload_new;

        public static final int diagnose_hanld_config_dhcp =  com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_dhcp;

        public static final int diagnose_hanld_config_mode =  com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode;

        public static final int diagnose_hanld_config_mode_one =  com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode_one;

        public static final int diagnose_hanld_config_mode_two =  com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode_two;

        public static final int diagnose_hanld_config_pppoe =  com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_pppoe;

        public static final int diagnose_hanld_config_promt =  com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_promt;

        public static final int diagnose_hanld_config_wifi_offline =  com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_offline;

        public static final int diagnose_hanld_config_wifi_tiaoguo =  com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_tiaoguo;

        public static final int diagnose_learn_from_old_router =  com.huawei.smarthome.hilinkapi.R.string.diagnose_learn_from_old_router;

        public static final int diagnose_line_down_more_help =  com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_more_help;

        public static final int diagnose_line_down_wlan_ssid_name =  com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_name;

        public static final int diagnose_line_down_wlan_ssid_title =  com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title;

        public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan =  com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title_not_support_wanLan;

        public static final int diagnose_line_down_wlan_ssid_value =  com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_value;

        public static final int diagnose_not_insert_network_retry =  com.huawei.smarthome.hilinkapi.R.string.diagnose_not_insert_network_retry;

        public static final int diagnose_or =  com.huawei.smarthome.hilinkapi.R.string.diagnose_or;

        public static final int diagnose_salve_up_down =  com.huawei.smarthome.hilinkapi.R.string.diagnose_salve_up_down;

        public static final int diagnose_you_can_try_tip =  com.huawei.smarthome.hilinkapi.R.string.diagnose_you_can_try_tip;

        public static final int dialog_ok =  com.huawei.smarthome.hilinkapi.R.string.dialog_ok;

        public static final int double_pass_add_network =  com.huawei.smarthome.hilinkapi.R.string.double_pass_add_network;

        public static final int double_pass_assistant_dns_error =  com.huawei.smarthome.hilinkapi.R.string.double_pass_assistant_dns_error;

        public static final int double_pass_change_operator =  com.huawei.smarthome.hilinkapi.R.string.double_pass_change_operator;

        public static final int double_pass_check_network =  com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network;

        public static final int double_pass_check_network_again =  com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network_again;

        public static final int double_pass_check_network_again2 =  com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network_again2;

        public static final int double_pass_connecting =  com.huawei.smarthome.hilinkapi.R.string.double_pass_connecting;

        public static final int double_pass_function_tip =  com.huawei.smarthome.hilinkapi.R.string.double_pass_function_tip;

        public static final int double_pass_gateway_error =  com.huawei.smarthome.hilinkapi.R.string.double_pass_gateway_error;

        public static final int double_pass_introduce_1 =  com.huawei.smarthome.hilinkapi.R.string.double_pass_introduce_1;

        public static final int double_pass_introduce_2 =  com.huawei.smarthome.hilinkapi.R.string.double_pass_introduce_2;

        public static final int double_pass_ip_error =  com.huawei.smarthome.hilinkapi.R.string.double_pass_ip_error;

        public static final int double_pass_ischanging =  com.huawei.smarthome.hilinkapi.R.string.double_pass_ischanging;

        public static final int double_pass_mac_error =  com.huawei.smarthome.hilinkapi.R.string.double_pass_mac_error;

        public static final int double_pass_mask_error =  com.huawei.smarthome.hilinkapi.R.string.double_pass_mask_error;

        public static final int double_pass_master_dns_error =  com.huawei.smarthome.hilinkapi.R.string.double_pass_master_dns_error;

        public static final int double_pass_net_export =  com.huawei.smarthome.hilinkapi.R.string.double_pass_net_export;

        public static final int double_pass_not_add_tip =  com.huawei.smarthome.hilinkapi.R.string.double_pass_not_add_tip;

        public static final int double_pass_not_inserted_line =  com.huawei.smarthome.hilinkapi.R.string.double_pass_not_inserted_line;

        public static final int double_pass_online_device =  com.huawei.smarthome.hilinkapi.R.string.double_pass_online_device;

        public static final int double_pass_title =  com.huawei.smarthome.hilinkapi.R.string.double_pass_title;

        public static final int edit_assistant_auto_ip =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_auto_ip;

        public static final int edit_assistant_dhcp_input_error =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error;

        public static final int edit_assistant_dhcp_input_error1 =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1;

        public static final int edit_assistant_dhcp_input_error1_new =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1_new;

        public static final int edit_assistant_dhcp_input_error2 =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error2;

        public static final int edit_assistant_dhcp_input_error3 =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error3;

        public static final int edit_assistant_dhcp_input_new_error2 =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2;

        public static final int edit_assistant_dhcp_input_new_error2_key =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2_key;

        public static final int edit_assistant_dhcp_input_new_error3 =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error3;

        public static final int edit_assistant_input_error =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error;

        public static final int edit_assistant_input_error2 =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error2;

        public static final int edit_assistant_input_error3 =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error3;

        public static final int edit_assistant_input_error4 =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error4;

        public static final int edit_assistant_input_tip1 =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_tip1;

        public static final int edit_assistant_light_cat_fault_tip =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_light_cat_fault_tip;

        public static final int edit_assistant_light_cat_fault_tip_detail =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_light_cat_fault_tip_detail;

        public static final int edit_assistant_pppoe_input_new_tip =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_pppoe_input_new_tip;

        public static final int edit_assistant_pppoe_input_tip =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_pppoe_input_tip;

        public static final int edit_assistant_retry =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_retry;

        public static final int edit_assistant_static_ip =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_static_ip;

        public static final int edit_assistant_title =  com.huawei.smarthome.hilinkapi.R.string.edit_assistant_title;

        public static final int edit_double_changed_tip =  com.huawei.smarthome.hilinkapi.R.string.edit_double_changed_tip;

        public static final int edit_double_checking =  com.huawei.smarthome.hilinkapi.R.string.edit_double_checking;

        public static final int edit_double_connected_network_failed =  com.huawei.smarthome.hilinkapi.R.string.edit_double_connected_network_failed;

        public static final int edit_double_connected_network_success =  com.huawei.smarthome.hilinkapi.R.string.edit_double_connected_network_success;

        public static final int edit_double_connecting =  com.huawei.smarthome.hilinkapi.R.string.edit_double_connecting;

        public static final int edit_double_delete_assitant_wan =  com.huawei.smarthome.hilinkapi.R.string.edit_double_delete_assitant_wan;

        public static final int edit_double_delete_failed =  com.huawei.smarthome.hilinkapi.R.string.edit_double_delete_failed;

        public static final int edit_double_deleting =  com.huawei.smarthome.hilinkapi.R.string.edit_double_deleting;

        public static final int edit_double_pass_input_mac =  com.huawei.smarthome.hilinkapi.R.string.edit_double_pass_input_mac;

        public static final int edit_double_pass_mac_hint =  com.huawei.smarthome.hilinkapi.R.string.edit_double_pass_mac_hint;

        public static final int edit_double_pass_retry =  com.huawei.smarthome.hilinkapi.R.string.edit_double_pass_retry;

        public static final int edit_double_save_failed =  com.huawei.smarthome.hilinkapi.R.string.edit_double_save_failed;

        public static final int edit_double_save_success =  com.huawei.smarthome.hilinkapi.R.string.edit_double_save_success;

        public static final int edit_double_save_timeout =  com.huawei.smarthome.hilinkapi.R.string.edit_double_save_timeout;

        public static final int edit_network_assistant_dns =  com.huawei.smarthome.hilinkapi.R.string.edit_network_assistant_dns;

        public static final int edit_network_bandwidth =  com.huawei.smarthome.hilinkapi.R.string.edit_network_bandwidth;

        public static final int edit_network_default_gateway =  com.huawei.smarthome.hilinkapi.R.string.edit_network_default_gateway;

        public static final int edit_network_dial_up =  com.huawei.smarthome.hilinkapi.R.string.edit_network_dial_up;

        public static final int edit_network_disconnected =  com.huawei.smarthome.hilinkapi.R.string.edit_network_disconnected;

        public static final int edit_network_input_assistant_dns =  com.huawei.smarthome.hilinkapi.R.string.edit_network_input_assistant_dns;

        public static final int edit_network_input_default_gateway =  com.huawei.smarthome.hilinkapi.R.string.edit_network_input_default_gateway;

        public static final int edit_network_input_ip =  com.huawei.smarthome.hilinkapi.R.string.edit_network_input_ip;

        public static final int edit_network_input_mask =  com.huawei.smarthome.hilinkapi.R.string.edit_network_input_mask;

        public static final int edit_network_input_master_dns =  com.huawei.smarthome.hilinkapi.R.string.edit_network_input_master_dns;

        public static final int edit_network_mask =  com.huawei.smarthome.hilinkapi.R.string.edit_network_mask;

        public static final int edit_network_master_dns =  com.huawei.smarthome.hilinkapi.R.string.edit_network_master_dns;

        public static final int edit_network_not_eidt_tip =  com.huawei.smarthome.hilinkapi.R.string.edit_network_not_eidt_tip;

        public static final int edit_network_operator =  com.huawei.smarthome.hilinkapi.R.string.edit_network_operator;

        public static final int edit_network_static_ip =  com.huawei.smarthome.hilinkapi.R.string.edit_network_static_ip;

        public static final int edit_network_status =  com.huawei.smarthome.hilinkapi.R.string.edit_network_status;

        public static final int edit_network_title =  com.huawei.smarthome.hilinkapi.R.string.edit_network_title;

        public static final int elua_update_content =  com.huawei.smarthome.hilinkapi.R.string.elua_update_content;

        public static final int empty_game_tips =  com.huawei.smarthome.hilinkapi.R.string.empty_game_tips;

        public static final int find_nodevices_tips =  com.huawei.smarthome.hilinkapi.R.string.find_nodevices_tips;

        public static final int firewall_current_model =  com.huawei.smarthome.hilinkapi.R.string.firewall_current_model;

        public static final int firewall_loading =  com.huawei.smarthome.hilinkapi.R.string.firewall_loading;

        public static final int firewall_loading_failed =  com.huawei.smarthome.hilinkapi.R.string.firewall_loading_failed;

        public static final int firewall_not_protect =  com.huawei.smarthome.hilinkapi.R.string.firewall_not_protect;

        public static final int firewall_protect_content =  com.huawei.smarthome.hilinkapi.R.string.firewall_protect_content;

        public static final int firewall_title =  com.huawei.smarthome.hilinkapi.R.string.firewall_title;

        public static final int firewall_title_tip =  com.huawei.smarthome.hilinkapi.R.string.firewall_title_tip;

        public static final int firewall_under_protect =  com.huawei.smarthome.hilinkapi.R.string.firewall_under_protect;

        public static final int ga_logLevel =  com.huawei.smarthome.hilinkapi.R.string.ga_logLevel;

        public static final int ga_trackingId =  com.huawei.smarthome.hilinkapi.R.string.ga_trackingId;

        public static final int ga_user_open =  com.huawei.smarthome.hilinkapi.R.string.ga_user_open;

        public static final int game_acc_state_success =  com.huawei.smarthome.hilinkapi.R.string.game_acc_state_success;

        public static final int game_acc_stop_state_success =  com.huawei.smarthome.hilinkapi.R.string.game_acc_stop_state_success;

        public static final int game_accelerate_vpn_used =  com.huawei.smarthome.hilinkapi.R.string.game_accelerate_vpn_used;

        public static final int game_acrl_time =  com.huawei.smarthome.hilinkapi.R.string.game_acrl_time;

        public static final int game_active_member =  com.huawei.smarthome.hilinkapi.R.string.game_active_member;

        public static final int game_active_member_tips =  com.huawei.smarthome.hilinkapi.R.string.game_active_member_tips;

        public static final int game_close_history =  com.huawei.smarthome.hilinkapi.R.string.game_close_history;

        public static final int game_computer_content =  com.huawei.smarthome.hilinkapi.R.string.game_computer_content;

        public static final int game_computer_title =  com.huawei.smarthome.hilinkapi.R.string.game_computer_title;

        public static final int game_data_failed_tips =  com.huawei.smarthome.hilinkapi.R.string.game_data_failed_tips;

        public static final int game_delay_data =  com.huawei.smarthome.hilinkapi.R.string.game_delay_data;

        public static final int game_delete_the_game =  com.huawei.smarthome.hilinkapi.R.string.game_delete_the_game;

        public static final int game_device_offline =  com.huawei.smarthome.hilinkapi.R.string.game_device_offline;

        public static final int game_device_other_type =  com.huawei.smarthome.hilinkapi.R.string.game_device_other_type;

        public static final int game_got_it =  com.huawei.smarthome.hilinkapi.R.string.game_got_it;

        public static final int game_has_active_memeber =  com.huawei.smarthome.hilinkapi.R.string.game_has_active_memeber;

        public static final int game_history_record =  com.huawei.smarthome.hilinkapi.R.string.game_history_record;

        public static final int game_hot_search =  com.huawei.smarthome.hilinkapi.R.string.game_hot_search;

        public static final int game_introduce_link =  com.huawei.smarthome.hilinkapi.R.string.game_introduce_link;

        public static final int game_load_data_tips =  com.huawei.smarthome.hilinkapi.R.string.game_load_data_tips;

        public static final int game_loss_package =  com.huawei.smarthome.hilinkapi.R.string.game_loss_package;

        public static final int game_manager =  com.huawei.smarthome.hilinkapi.R.string.game_manager;

        public static final int game_need_bind_router =  com.huawei.smarthome.hilinkapi.R.string.game_need_bind_router;

        public static final int game_need_login_hw_account =  com.huawei.smarthome.hilinkapi.R.string.game_need_login_hw_account;

        public static final int game_not_found =  com.huawei.smarthome.hilinkapi.R.string.game_not_found;

        public static final int game_not_found_search =  com.huawei.smarthome.hilinkapi.R.string.game_not_found_search;

        public static final int game_one_device_least =  com.huawei.smarthome.hilinkapi.R.string.game_one_device_least;

        public static final int game_phone_content =  com.huawei.smarthome.hilinkapi.R.string.game_phone_content;

        public static final int game_phone_title =  com.huawei.smarthome.hilinkapi.R.string.game_phone_title;

        public static final int game_rechage_button =  com.huawei.smarthome.hilinkapi.R.string.game_rechage_button;

        public static final int game_reduce_carton_times =  com.huawei.smarthome.hilinkapi.R.string.game_reduce_carton_times;

        public static final int game_reduce_delay =  com.huawei.smarthome.hilinkapi.R.string.game_reduce_delay;

        public static final int game_reduce_delay_tips =  com.huawei.smarthome.hilinkapi.R.string.game_reduce_delay_tips;

        public static final int game_remove_the_game =  com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game;

        public static final int game_remove_the_game_success =  com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game_success;

        public static final int game_splash_title =  com.huawei.smarthome.hilinkapi.R.string.game_splash_title;

        public static final int game_start_accelerate =  com.huawei.smarthome.hilinkapi.R.string.game_start_accelerate;

        public static final int game_stop_accelerate =  com.huawei.smarthome.hilinkapi.R.string.game_stop_accelerate;

        public static final int game_stop_failed =  com.huawei.smarthome.hilinkapi.R.string.game_stop_failed;

        public static final int game_support_type =  com.huawei.smarthome.hilinkapi.R.string.game_support_type;

        public static final int game_time_end =  com.huawei.smarthome.hilinkapi.R.string.game_time_end;

        public static final int game_two_device_most =  com.huawei.smarthome.hilinkapi.R.string.game_two_device_most;

        public static final int game_type_host =  com.huawei.smarthome.hilinkapi.R.string.game_type_host;

        public static final int game_type_hot =  com.huawei.smarthome.hilinkapi.R.string.game_type_hot;

        public static final int game_update_function_tips =  com.huawei.smarthome.hilinkapi.R.string.game_update_function_tips;

        public static final int game_update_phone_function_tips =  com.huawei.smarthome.hilinkapi.R.string.game_update_phone_function_tips;

        public static final int game_use_now =  com.huawei.smarthome.hilinkapi.R.string.game_use_now;

        public static final int game_wifi_average_stable =  com.huawei.smarthome.hilinkapi.R.string.game_wifi_average_stable;

        public static final int game_wifi_bad_quality_tips1 =  com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips1;

        public static final int game_wifi_bad_quality_tips2 =  com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips2;

        public static final int game_wifi_delay_tips =  com.huawei.smarthome.hilinkapi.R.string.game_wifi_delay_tips;

        public static final int game_wifi_not_good =  com.huawei.smarthome.hilinkapi.R.string.game_wifi_not_good;

        public static final int game_wifi_stable =  com.huawei.smarthome.hilinkapi.R.string.game_wifi_stable;

        public static final int game_wlan_average_delay =  com.huawei.smarthome.hilinkapi.R.string.game_wlan_average_delay;

        public static final int game_wlan_delay =  com.huawei.smarthome.hilinkapi.R.string.game_wlan_delay;

        public static final int game_xy_choose_protocol =  com.huawei.smarthome.hilinkapi.R.string.game_xy_choose_protocol;

        public static final int game_xy_protocol =  com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol;

        public static final int game_xy_protocol_message =  com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol_message;

        public static final int get_mac_from_settings =  com.huawei.smarthome.hilinkapi.R.string.get_mac_from_settings;

        public static final int global_str_loading =  com.huawei.smarthome.hilinkapi.R.string.global_str_loading;

        public static final int green_gambling =  com.huawei.smarthome.hilinkapi.R.string.green_gambling;

        public static final int green_internet =  com.huawei.smarthome.hilinkapi.R.string.green_internet;

        public static final int green_internet_history =  com.huawei.smarthome.hilinkapi.R.string.green_internet_history;

        public static final int green_internet_setting =  com.huawei.smarthome.hilinkapi.R.string.green_internet_setting;

        public static final int green_phishing =  com.huawei.smarthome.hilinkapi.R.string.green_phishing;

        public static final int green_pornography =  com.huawei.smarthome.hilinkapi.R.string.green_pornography;

        public static final int green_successful_interception =  com.huawei.smarthome.hilinkapi.R.string.green_successful_interception;

        public static final int green_trojan =  com.huawei.smarthome.hilinkapi.R.string.green_trojan;

        public static final int green_trojan_website =  com.huawei.smarthome.hilinkapi.R.string.green_trojan_website;

        public static final int guestnetwork_title_tip =  com.huawei.smarthome.hilinkapi.R.string.guestnetwork_title_tip;

        public static final int home_add_to_child_save_remind =
            com.huawei.smarthome.hilinkapi.R.string.home_add_to_child_save_remind;

        public static final int home_add_to_desktop = com.huawei.smarthome.hilinkapi.R.string.home_add_to_desktop;

        public static final int home_app_model_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_remind;

        public static final int home_award_ten_minutes = com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minutes;

        public static final int home_blacklist_full = com.huawei.smarthome.hilinkapi.R.string.home_blacklist_full;

        public static final int home_child_add_url = com.huawei.smarthome.hilinkapi.R.string.home_child_add_url;

        public static final int home_child_add_url_error = com.huawei.smarthome.hilinkapi.R.string.home_child_add_url_error;

        public static final int home_child_bridged_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_bridged_remind;

        public static final int home_child_broken_network = com.huawei.smarthome.hilinkapi.R.string.home_child_broken_network;

        public static final int home_child_cancel_time_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_cancel_time_setting;

        public static final int home_child_change_url = com.huawei.smarthome.hilinkapi.R.string.home_child_change_url;

        public static final int home_child_clone_device_describe =
            com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_describe;

        public static final int home_child_clone_device_title =
            com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_title;

        public static final int home_child_close_limit_network =
            com.huawei.smarthome.hilinkapi.R.string.home_child_close_limit_network;

        public static final int home_child_common_app_statistical =
            com.huawei.smarthome.hilinkapi.R.string.home_child_common_app_statistical;

        public static final int home_child_common_url_statistical =
            com.huawei.smarthome.hilinkapi.R.string.home_child_common_url_statistical;

        public static final int home_child_daily_net_time_setting_title =
            com.huawei.smarthome.hilinkapi.R.string.home_child_daily_net_time_setting_title;

        public static final int home_child_daily_setting =
            com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting;

        public static final int home_child_daily_setting_remind =
            com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting_remind;

        public static final int home_child_delay_network = com.huawei.smarthome.hilinkapi.R.string.home_child_delay_network;

        public static final int home_child_device_delete_confirm =
            com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_confirm;

        public static final int home_child_device_delete_tip =
            com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_tip;

        public static final int home_child_disconnect_network_remind =
            com.huawei.smarthome.hilinkapi.R.string.home_child_disconnect_network_remind;

        public static final int home_child_game_type_describe =
            com.huawei.smarthome.hilinkapi.R.string.home_child_game_type_describe;

        public static final int home_child_has_network = com.huawei.smarthome.hilinkapi.R.string.home_child_has_network;

        public static final int home_child_limit_network = com.huawei.smarthome.hilinkapi.R.string.home_child_limit_network;

        public static final int home_child_max_device_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_max_device_msg;

        public static final int home_child_max_rule_message =
            com.huawei.smarthome.hilinkapi.R.string.home_child_max_rule_message;

        public static final int home_child_network_date_statistical =
            com.huawei.smarthome.hilinkapi.R.string.home_child_network_date_statistical;

        public static final int home_child_network_outage_half_hour =
            com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_half_hour;

        public static final int home_child_network_outage_one_hour_late =
            com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_one_hour_late;

        public static final int home_child_network_outage_ten =
            com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_ten;

        public static final int home_child_network_outage_time =
            com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_time;

        public static final int home_child_network_today_no_app =
            com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_app;

        public static final int home_child_network_today_no_net =
            com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_net;

        public static final int home_child_network_today_no_web =
            com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_web;

        public static final int home_child_network_week_no_app =
            com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_app;

        public static final int home_child_network_week_no_net =
            com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_net;

        public static final int home_child_network_yesterday =
            com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday;

        public static final int home_child_network_yesterday_no_app =
            com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday_no_app;

        public static final int home_child_network_yesterday_no_net =
            com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday_no_net;

        public static final int home_child_online_time_setting_allow = com.huawei.smarthome.hilinkapi.R.string.home_child_online_time_setting_allow;

        public static final int home_child_other_type_describe =
            com.huawei.smarthome.hilinkapi.R.string.home_child_other_type_describe;

        public static final int home_child_pay_type_describe =
            com.huawei.smarthome.hilinkapi.R.string.home_child_pay_type_describe;

        public static final int home_child_pay_wx_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_pay_wx_remind;

        public static final int home_child_pull_remind_msg =
            com.huawei.smarthome.hilinkapi.R.string.home_child_pull_remind_msg;

        public static final int home_child_remove_limit =
            com.huawei.smarthome.hilinkapi.R.string.home_child_remove_limit;

        public static final int home_child_select_device_input =
            com.huawei.smarthome.hilinkapi.R.string.home_child_select_device_input;

        public static final int home_child_select_device_title =
            com.huawei.smarthome.hilinkapi.R.string.home_child_select_device_title;

        public static final int home_child_social_type_describe =
            com.huawei.smarthome.hilinkapi.R.string.home_child_social_type_describe;

        public static final int home_child_start_today =
            com.huawei.smarthome.hilinkapi.R.string.home_child_start_today;

        public static final int home_child_study_type_describe =
            com.huawei.smarthome.hilinkapi.R.string.home_child_study_type_describe;

        public static final int home_child_time_add_mag =
            com.huawei.smarthome.hilinkapi.R.string.home_child_time_add_mag;

        public static final int home_child_time_frame_number =
            com.huawei.smarthome.hilinkapi.R.string.home_child_time_frame_number;

        public static final int home_child_unfreeze_network_remind =
            com.huawei.smarthome.hilinkapi.R.string.home_child_unfreeze_network_remind;

        public static final int home_child_url_manager_already_max =
            com.huawei.smarthome.hilinkapi.R.string.home_child_url_manager_already_max;

        public static final int home_child_url_style_error =
            com.huawei.smarthome.hilinkapi.R.string.home_child_url_style_error;

        public static final int home_child_video_type_describe =
            com.huawei.smarthome.hilinkapi.R.string.home_child_video_type_describe;

        public static final int home_clone_successful = com.huawei.smarthome.hilinkapi.R.string.home_clone_successful;

        public static final int home_close_status = com.huawei.smarthome.hilinkapi.R.string.home_close_status;

        public static final int home_custom_device_nickname =
            com.huawei.smarthome.hilinkapi.R.string.home_custom_device_nickname;

        public static final int home_device_child_safe_status =
            com.huawei.smarthome.hilinkapi.R.string.home_device_child_safe_status;

        public static final int home_device_history_statistical =
            com.huawei.smarthome.hilinkapi.R.string.home_device_history_statistical;

        public static final int home_device_history_statistical_describe =
            com.huawei.smarthome.hilinkapi.R.string.home_device_history_statistical_describe;

        public static final int home_device_no_black_setting =
            com.huawei.smarthome.hilinkapi.R.string.home_device_no_black_setting;

        public static final int home_device_no_url_history =
            com.huawei.smarthome.hilinkapi.R.string.home_device_no_url_history;

        public static final int home_device_no_white_setting =
            com.huawei.smarthome.hilinkapi.R.string.home_device_no_white_setting;

        public static final int home_device_safe_status = com.huawei.smarthome.hilinkapi.R.string.home_device_safe_status;

        public static final int has_no_disk_current = com.huawei.smarthome.hilinkapi.R.string.has_no_disk_current;

        public static final int has_no_select = com.huawei.smarthome.hilinkapi.R.string.has_no_select;

        public static final int hide_pwd = com.huawei.smarthome.hilinkapi.R.string.hide_pwd;

        public static final int hijack_account_security =
            com.huawei.smarthome.hilinkapi.R.string.hijack_account_security;

        public static final int hms_cancel = com.huawei.smarthome.hilinkapi.R.string.hms_cancel;

        public static final int hms_download_failure = com.huawei.smarthome.hilinkapi.R.string.hms_download_failure;

        public static final int hms_download_retry = com.huawei.smarthome.hilinkapi.R.string.hms_download_retry;

        public static final int hms_downloading = com.huawei.smarthome.hilinkapi.R.string.hms_downloading;

        public static final int hms_download_no_space = com.huawei.smarthome.hilinkapi.R.string.hms_download_no_space;

        public static final int hms_retry = com.huawei.smarthome.hilinkapi.R.string.hms_retry;

        public static final int hms_update_continue = com.huawei.smarthome.hilinkapi.R.string.hms_update_continue;

        public static final int home_custom_name_remind =
            com.huawei.smarthome.hilinkapi.R.string.home_custom_name_remind;

        public static final int hms_gamebox_name = com.huawei.smarthome.hilinkapi.R.string.hms_gamebox_name;

        public static final int home_app_feedback_key = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_key;

        public static final int hms_bindfaildlg_message
                = com.huawei.smarthome.hilinkapi.R.string.hms_bindfaildlg_message;

        public static final int hms_bindfaildlg_title
                = com.huawei.smarthome.hilinkapi.R.string.hms_bindfaildlg_title;

        public static final int hms_checking = com.huawei.smarthome.hilinkapi.R.string.hms_checking;

        public static final int hms_confirm = com.huawei.smarthome.hilinkapi.R.string.hms_confirm;

        public static final int hms_downloading_loading
                = com.huawei.smarthome.hilinkapi.R.string.hms_downloading_loading;

        public static final int hms_update = com.huawei.smarthome.hilinkapi.R.string.hms_update;

        public static final int hms_install = com.huawei.smarthome.hilinkapi.R.string.hms_install;

        public static final int hms_install_message
                = com.huawei.smarthome.hilinkapi.R.string.hms_install_message;

        public static final int hms_abort_message = com.huawei.smarthome.hilinkapi.R.string.hms_abort_message;

        public static final int hms_abort = com.huawei.smarthome.hilinkapi.R.string.hms_abort;

        public static final int hms_update_message
                = com.huawei.smarthome.hilinkapi.R.string.hms_update_message;

        public static final int hms_update_nettype = com.huawei.smarthome.hilinkapi.R.string.hms_update_nettype;

        public static final int hms_downloading_new
                = com.huawei.smarthome.hilinkapi.R.string.hms_downloading_new;

        public static final int hms_update_message_new
                = com.huawei.smarthome.hilinkapi.R.string.hms_update_message_new;

        public static final int hms_update_title = com.huawei.smarthome.hilinkapi.R.string.hms_update_title;

        public static final int hms_check_no_update
                = com.huawei.smarthome.hilinkapi.R.string.hms_check_no_update;

        public static final int hms_check_failure = com.huawei.smarthome.hilinkapi.R.string.hms_check_failure;

        public static final int hms_base_vmall = com.huawei.smarthome.hilinkapi.R.string.hms_base_vmall;

        public static final int hms_base_google = com.huawei.smarthome.hilinkapi.R.string.hms_base_google;

        public static final int hijack_privacy_protection =
            com.huawei.smarthome.hilinkapi.R.string.hijack_privacy_protection;

        public static final int hijack_payment_security = com.huawei.smarthome.hilinkapi.R.string.hijack_payment_security;

        public static final int home_device_delete = com.huawei.smarthome.hilinkapi.R.string.home_device_delete;

        public static final int home_app_model_select_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_remind;

        public static final int home_app_model_select_network_remind =
                com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind;

        public static final int home_app_model_select_network_remind_new =
                com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind_new;

        public static final int home_app_model_select_network_close_remind =
                com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_close_remind;

        public static final int has_select = com.huawei.smarthome.hilinkapi.R.string.has_select;

        public static final int home_clone_to_other = com.huawei.smarthome.hilinkapi.R.string.home_clone_to_other;

        public static final int home_award_ten_minute =
                com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minute;

        public static final int home_application_discern_introduce = com.huawei.smarthome.hilinkapi.R.string.home_application_discern_introduce;

        public static final int home_app_control_detail =
                com.huawei.smarthome.hilinkapi.R.string.home_app_control_detail;

        public static final int home_app_control_limit =
                com.huawei.smarthome.hilinkapi.R.string.home_app_control_limit;

        public static final int home_forbid_net_open = com.huawei.smarthome.hilinkapi.R.string.home_forbid_net_open;

        public static final int home_app_control_limit_allow =
                com.huawei.smarthome.hilinkapi.R.string.home_app_control_limit_allow;

        public static final int home_forbid_status = com.huawei.smarthome.hilinkapi.R.string.home_forbid_status;

        public static final int home_allow_app = com.huawei.smarthome.hilinkapi.R.string.home_allow_app;

        public static final int home_daily_time_add = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_add;

        public static final int home_daily_time_max_remind = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_max_remind;

        public static final int home_daily_time_surplus_describe = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_surplus_describe;

        public static final int home_black_url = com.huawei.smarthome.hilinkapi.R.string.home_black_url;

        public static final int home_custom_app_mode_name_hit = com.huawei.smarthome.hilinkapi.R.string.home_custom_app_mode_name_hit;

        public static final int home_app_feedback_name_hit =
                com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_name_hit;

        public static final int home_app_feedback_describe =
                com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_describe;

        public static final int hilink_salve_set_up_button = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_set_up_button;

        public static final int hilink_salve_set_up_ing = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_set_up_ing;

        public static final int hilink_salve_text_title = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_title;

        public static final int hilink_cap_score_tesx = com.huawei.smarthome.hilinkapi.R.string.hilink_cap_score_tesx;

        public static final int hilink_intellgent_connect = com.huawei.smarthome.hilinkapi.R.string.hilink_intellgent_connect;

        public static final int hilink_intellgent_connect_desc = com.huawei.smarthome.hilinkapi.R.string.hilink_intellgent_connect_desc;

        public static final int hilink_master_suit_router_complete = com.huawei.smarthome.hilinkapi.R.string.hilink_master_suit_router_complete;

        public static final int hilink_cap_score_tesx02_new = com.huawei.smarthome.hilinkapi.R.string.hilink_cap_score_tesx02_new;

        public static final int hilink_salve_text01 = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text01;

        public static final int hilink_salve_text_promt = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_promt;

        public static final int hilink_salve_text_promt_new = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_promt_new;

        public static final int hilink_IDS_mbb_ipv4 = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_ipv4;

        public static final int hilink_IDS_mbb_double_prefix_length = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_prefix_length;

        public static final int h5_network_error = com.huawei.smarthome.hilinkapi.R.string.h5_network_error;

        public static final int hilink_IDS_mbb_double_route_selection_method = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_route_selection_method;

        public static final int home_agreement_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_agreement_update_notice_title;

        public static final int hilink_IDS_mbb_double_static_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_static_routing;

        public static final int hilink_IDS_mbb_double_subnet_mask = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_subnet_mask;

        public static final int hilink_IDS_mbb_double_equipment_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_equipment_routing;

        public static final int hilink_IDS_mbb_double_destination_ip = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip;

        public static final int hilink_IDS_mbb_double_destination_ip_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip_routing;

        public static final int hilink_IDS_mbb_double_destination_ip_routing_tip = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip_routing_tip;

        public static final int guide_radar_scan_dialog_can_normal_use_the_wifi_tip
                = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_can_normal_use_the_wifi_tip;

        public static final int guide_radar_scan_dialog_tip
                = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_tip;

        public static final int guide_radar_scan_dialog_title
                = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_title;

        public static final int home_allow_status = com.huawei.smarthome.hilinkapi.R.string.home_allow_status;

        public static final int hilink_salve_text = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text;

        public static final int home_child_guide_first_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_message;

        public static final int home_child_guide_second_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_second_message;

        public static final int home_child_guide_third_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_third_message;

        public static final int home_child_guide_fourth_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_fourth_message;

        public static final int home_child_start_set_plan = com.huawei.smarthome.hilinkapi.R.string.home_child_start_set_plan;

        public static final int home_child_start_last_seven_day = com.huawei.smarthome.hilinkapi.R.string.home_child_start_last_seven_day;

        public static final int home_child_save_limit_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_save_limit_remind;

        public static final int home_child_today_daily_title = com.huawei.smarthome.hilinkapi.R.string.home_child_today_daily_title;

        public static final int home_child_guide_first_new_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_new_message;

        public static final int home_firewall_authorize_list = com.huawei.smarthome.hilinkapi.R.string.home_firewall_authorize_list;

        public static final int home_child_frame_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_frame_setting;

        public static final int home_child_frame_enable_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_frame_enable_describe;

        public static final int home_firewall_whitelist_mac = com.huawei.smarthome.hilinkapi.R.string.home_firewall_whitelist_mac;

        public static final int home_child_guide_more_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_more_remind;

        public static final int home_child_grown_plan_photo = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_photo;

        public static final int home_child_grown_plan_share_save = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save;

        public static final int home_child_grown_plan_share_save_local = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save_local;

        public static final int home_child_guide_plan_choose = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose;

        public static final int home_child_guide_plan_choose_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose_tip;

        public static final int home_child_guide_plan_limit = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit;

        public static final int home_child_guide_plan_limit_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit_tip;

        public static final int home_child_guide_plan_online = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online;

        public static final int home_child_guide_plan_online_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online_tip;

        public static final int home_child_device_repeat_limit_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_device_repeat_limit_msg;

        public static final int home_child_grown_plan_change_child_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_change_child_msg;

        public static final int home_child_guide_delete_clone = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_delete_clone;

        public static final int home_child_network_time_rule_times = com.huawei.smarthome.hilinkapi.R.string.home_child_network_time_rule_times;

        public static final int home_child_device_rules_limit_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_device_rules_limit_msg;

        public static final int wifimode_throughtwall = com.huawei.smarthome.hilinkapi.R.string.wifimode_throughtwall;

        public static final int wifimode_sleep_or_standard_oversea = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard_oversea;

        public static final int wifimode_sleep_or_standard = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard;

        public static final int wifi_test_router_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_name;

        // 开始测速
        public static final int wifi_test_start = com.huawei.smarthome.hilinkapi.R.string.wifi_test_start;

        // 测速中
        public static final int wifi_test_running = com.huawei.smarthome.hilinkapi.R.string.wifi_test_running;

        public static final int wifi_test_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_uprate_testing;

        public static final int wifi_test_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_downrate_testing;

        public static final int wifi_test_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_uprate;

        public static final int wifi_test_server_not_connect = com.huawei.smarthome.hilinkapi.R.string.wifi_test_server_not_connect;

        public static final int wifiuser_current_connected_network = com.huawei.smarthome.hilinkapi.R.string.wifiuser_current_connected_network;

        public static final int wps_title_text = com.huawei.smarthome.hilinkapi.R.string.wps_title_text;

        public static final int wifi_violent_cracking = com.huawei.smarthome.hilinkapi.R.string.wifi_violent_cracking;

        public static final int wx_jump_hunt_failed = com.huawei.smarthome.hilinkapi.R.string.wx_jump_hunt_failed;

        public static final int wx_version_lower = com.huawei.smarthome.hilinkapi.R.string.wx_version_lower;

        public static final int wx_not_install_hint = com.huawei.smarthome.hilinkapi.R.string.wx_not_install_hint;

        public static final int wx_authorize_failed = com.huawei.smarthome.hilinkapi.R.string.wx_authorize_failed;

        public static final int wx_account_bind_already = com.huawei.smarthome.hilinkapi.R.string.wx_account_bind_already;

        public static final int wx_getunionid_err = com.huawei.smarthome.hilinkapi.R.string.wx_getunionid_err;

        public static final int wx_getbindlist_err = com.huawei.smarthome.hilinkapi.R.string.wx_getbindlist_err;

        public static final int wx_hw_bind_err = com.huawei.smarthome.hilinkapi.R.string.wx_hw_bind_err;

        public static final int wx_package_name = com.huawei.smarthome.hilinkapi.R.string.wx_package_name;

        public static final int wx_app_id = com.huawei.smarthome.hilinkapi.R.string.wx_app_id;

        public static final int wx_subscribe_template_id = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_template_id;

        public static final int wx_subscribe_msg_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_msg_title;

        public static final int wx_subscribe_permission_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_title;

        public static final int wx_subscribe_permission_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_content;

        public static final int wx_subscribe_permission_bind = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_bind;

        public static final int wx_subscribe_req_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_failed;

        public static final int wx_subscribe_req_again = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_again;

        public static final int wx_subscribe_unbind = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind;

        public static final int wx_subscribe_unbind_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_content;

        public static final int wx_subscribe_unbind_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_failed;
    }

    public static final class drawable
    {
        // App logo
        public static final int app_logo = com.huawei.smarthome.hilinkapi.R.drawable.app_logo;

        public static final int bj_led = com.huawei.smarthome.hilinkapi.R.drawable.bj_led;

        public static final int check_box_off = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off;

        public static final int arrow_signal = com.huawei.smarthome.hilinkapi.R.drawable.arrow_signal;

        public static final int child_safe_custom_control_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_0;

        public static final int child_safe_custom_control_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_1;

        public static final int child_safe_custom_control_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_2;

        public static final int child_safe_custom_control_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_3;

        public static final int child_safe_custom_control_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_4;

        public static final int child_safe_custom_control_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_5;

        public static final int child_safe_custom_control_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_6;

        public static final int child_safe_custom_control_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_7;

        public static final int child_safe_custom_control_10 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_10;

        public static final int child_safe_custom_control_11 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_11;

        public static final int child_safe_custom_control_12 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_12;

        public static final int child_safe_custom_control_13 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_13;

        public static final int child_safe_custom_control_14 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_14;

        public static final int child_safe_custom_control_15 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_15;

        public static final int child_safe_custom_control_16 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_16;

        public static final int child_safe_custom_control_17 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_17;

        public static final int child_safe_custom_control_18 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_18;

        public static final int child_safe_custom_control_19 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_19;

        public static final int child_safe_custom_control_20 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_20;

        public static final int child_safe_custom_control_21 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_21;

        public static final int child_safe_custom_control_22 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_22;

        public static final int child_safe_custom_control_23 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_23;

        public static final int child_safe_custom_control_24 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_24;

        public static final int child_safe_custom_control_25 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_25;

        public static final int child_safe_custom_control_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_26;

        public static final int child_safe_custom_control_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_27;

        public static final int child_safe_custom_control_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_28;

        public static final int child_safe_custom_control_29 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_29;

        public static final int child_safe_custom_control_30 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_30;

        public static final int child_network_connect_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_0;

        public static final int child_network_connect_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_1;

        public static final int child_network_connect_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_2;

        public static final int child_network_connect_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_3;

        public static final int child_network_connect_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_4;

        public static final int child_network_connect_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_5;

        public static final int child_network_connect_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_6;

        public static final int child_network_connect_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_7;

        public static final int child_network_connect_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_8;

        public static final int child_network_connect_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_9;

        public static final int child_network_connect_10 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_10;

        public static final int child_network_connect_11 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_11;

        public static final int child_network_connect_12 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_12;

        public static final int child_network_connect_13 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_13;

        public static final int child_network_connect_14 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_14;

        public static final int child_network_connect_15 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_15;

        public static final int child_network_connect_16 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_16;

        public static final int child_network_connect_17 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_17;

        public static final int child_network_connect_18 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_18;

        public static final int child_network_connect_19 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_19;

        public static final int child_network_connect_20 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_20;

        public static final int child_network_connect_21 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_21;

        public static final int child_network_connect_22 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_22;

        public static final int child_network_connect_23 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_23;

        public static final int child_network_connect_24 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_24;

        public static final int child_network_connect_25 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_25;

        public static final int child_network_connect_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_26;

        public static final int child_network_connect_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_27;

        public static final int child_network_connect_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_28;

        public static final int app_logo_little = com.huawei.smarthome.hilinkapi.R.drawable.app_logo_little;

        public static final int cfg_icon_back_up_status = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status;

        public static final int icon_mobile_huawei=com.huawei.smarthome.hilinkapi.R.drawable.icon_mobile_huawei;

        public static final int icon_more=com.huawei.smarthome.hilinkapi.R.drawable.icon_more;

        public static final int icon_my_head=com.huawei.smarthome.hilinkapi.R.drawable.icon_my_head;

        public static final int icon_network=com.huawei.smarthome.hilinkapi.R.drawable.icon_network;

        public static final int ic_zhifu=com.huawei.smarthome.hilinkapi.R.drawable.ic_zhifu;

        public static final int ic_zhifubao=com.huawei.smarthome.hilinkapi.R.drawable.ic_zhifubao;

        public static final int ic_zhihuiliu=com.huawei.smarthome.hilinkapi.R.drawable.ic_zhihuiliu;

        public static final int ic_zhinengshebei=com.huawei.smarthome.hilinkapi.R.drawable.ic_zhinengshebei;

        public static final int ic_zhiwujiangshi2=com.huawei.smarthome.hilinkapi.R.drawable.ic_zhiwujiangshi2;

        public static final int ic_zhongguosousuo=com.huawei.smarthome.hilinkapi.R.drawable.ic_zhongguosousuo;

        public static final int ic_zhongjiezhe2=com.huawei.smarthome.hilinkapi.R.drawable.ic_zhongjiezhe2;

        public static final int ic_zijietiaodonglei_shipin=com.huawei.smarthome.hilinkapi.R.drawable.ic_zijietiaodonglei_shipin;

        public static final int ic_zuoyebang=com.huawei.smarthome.hilinkapi.R.drawable.ic_zuoyebang;

        public static final int icon_arrow=com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow;

        public static final int icon_back_white=com.huawei.smarthome.hilinkapi.R.drawable.icon_back_white;

        public static final int icon_device_signal=com.huawei.smarthome.hilinkapi.R.drawable.icon_device_signal;

        public static final int icon_doublepass=com.huawei.smarthome.hilinkapi.R.drawable.icon_doublepass;

        public static final int icon_hilink_main=com.huawei.smarthome.hilinkapi.R.drawable.icon_hilink_main;

        public static final int icon_intell_firewall=com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_firewall;

        public static final int icon_intell_int=com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_int;

        public static final int icon_intell_interfere=com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_interfere;

        public static final int icon_intell_signal=com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_signal;

        public static final int icon_intell_speed=com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_speed;

        public static final int icon_internet=com.huawei.smarthome.hilinkapi.R.drawable.icon_internet;

        public static final int icon_iot_tips=com.huawei.smarthome.hilinkapi.R.drawable.icon_iot_tips;

        public static final int img_jinianxunzhang=com.huawei.smarthome.hilinkapi.R.drawable.img_jinianxunzhang;

        public static final int img_mobile_black_for_guide=com.huawei.smarthome.hilinkapi.R.drawable.img_mobile_black_for_guide;

        public static final int img_mobile_black_for_guide_in_process=com.huawei.smarthome.hilinkapi.R.drawable.img_mobile_black_for_guide_in_process;

        public static final int img_mobile_white=com.huawei.smarthome.hilinkapi.R.drawable.img_mobile_white;

        public static final int img_network_http_failure=com.huawei.smarthome.hilinkapi.R.drawable.img_network_http_failure;

        public static final int img_network_static_ip_global=com.huawei.smarthome.hilinkapi.R.drawable.img_network_static_ip_global;

        public static final int img_network_wan_down_success=com.huawei.smarthome.hilinkapi.R.drawable.img_network_wan_down_success;

        public static final int img_no_record_wangke=com.huawei.smarthome.hilinkapi.R.drawable.img_no_record_wangke;

        public static final int img_no_record_zidingyi=com.huawei.smarthome.hilinkapi.R.drawable.img_no_record_zidingyi;

        public static final int img_phone_to_router_guide_result=com.huawei.smarthome.hilinkapi.R.drawable.img_phone_to_router_guide_result;

        public static final int img_security_bk_0=com.huawei.smarthome.hilinkapi.R.drawable.img_security_bk_0;

        public static final int img_security_bk_1=com.huawei.smarthome.hilinkapi.R.drawable.img_security_bk_1;

        public static final int img_security_bk_2=com.huawei.smarthome.hilinkapi.R.drawable.img_security_bk_2;

        public static final int img_security_bk_4=com.huawei.smarthome.hilinkapi.R.drawable.img_security_bk_4;

        public static final int img_start_parent_control_1=com.huawei.smarthome.hilinkapi.R.drawable.img_start_parent_control_1;

        public static final int img_start_parent_control_2=com.huawei.smarthome.hilinkapi.R.drawable.img_start_parent_control_2;

        public static final int img_start_parent_control_3=com.huawei.smarthome.hilinkapi.R.drawable.img_start_parent_control_3;

        public static final int img_tankuang_reward=com.huawei.smarthome.hilinkapi.R.drawable.img_tankuang_reward;

        public static final int img_tiantianxunbao=com.huawei.smarthome.hilinkapi.R.drawable.img_tiantianxunbao;

        public static final int img_upload_small=com.huawei.smarthome.hilinkapi.R.drawable.img_upload_small;

        public static final int img_weixin_ertongbaohu=com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_ertongbaohu;

        public static final int img_weixin_jierushouquan=com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_jierushouquan;

        public static final int img_weixin_tiantianxunbao=com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_tiantianxunbao;

        public static final int img_weixin_zhifu=com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_zhifu;

        public static final int img_yindao_jiantou=com.huawei.smarthome.hilinkapi.R.drawable.img_yindao_jiantou;

        public static final int img_yindao_shou=com.huawei.smarthome.hilinkapi.R.drawable.img_yindao_shou;

        public static final int img_yuan1=com.huawei.smarthome.hilinkapi.R.drawable.img_yuan1;

        public static final int img_yuan2=com.huawei.smarthome.hilinkapi.R.drawable.img_yuan2;

        public static final int learn_failure_alert=com.huawei.smarthome.hilinkapi.R.drawable.learn_failure_alert;

        public static final int learn_router_config_one_step=com.huawei.smarthome.hilinkapi.R.drawable.learn_router_config_one_step;

        public static final int learn_router_config_success_failure_process=com.huawei.smarthome.hilinkapi.R.drawable.learn_router_config_success_failure_process;

        public static final int learn_router_config_two_step=com.huawei.smarthome.hilinkapi.R.drawable.learn_router_config_two_step;

        public static final int learn_success_alert=com.huawei.smarthome.hilinkapi.R.drawable.learn_success_alert;

        public static final int no_download_default=com.huawei.smarthome.hilinkapi.R.drawable.no_download_default;

        public static final int no_upload_default=com.huawei.smarthome.hilinkapi.R.drawable.no_upload_default;

        public static final int oversea_7100_white_02=com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_02;

        public static final int oversea_7100_white_03=com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_03;

        public static final int oversea_7100_white_wrong=com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_wrong;

        public static final int oversea_7200_black_03=com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_03;

        public static final int oversea_7200_black_wrong=com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_wrong;

        public static final int oversea_7200_blcak_02=com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_blcak_02;

        public static final int oversea_xd20_white_02=com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_02;

        public static final int oversea_xd20_white_03=com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_03;

        public static final int oversea_xd20_white_wrong=com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_wrong;

        public static final int pager_dot_not_selected=com.huawei.smarthome.hilinkapi.R.drawable.pager_dot_not_selected;

        public static final int pager_dot_selected=com.huawei.smarthome.hilinkapi.R.drawable.pager_dot_selected;

        public static final int pppoe_pager_image01=com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image01;

        public static final int pppoe_pager_image01_not_wan_lan=com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image01_not_wan_lan;

        public static final int pppoe_pager_image02=com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image02;

        public static final int pppoe_pager_image02_not_wan_lan=com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image02_not_wan_lan;

        public static final int pppoe_question_icon=com.huawei.smarthome.hilinkapi.R.drawable.pppoe_question_icon;

        public static final int radio_dot_bg=com.huawei.smarthome.hilinkapi.R.drawable.radio_dot_bg;

        public static final int radio_light=com.huawei.smarthome.hilinkapi.R.drawable.radio_light;

        public static final int radio_off=com.huawei.smarthome.hilinkapi.R.drawable.radio_off;

        public static final int round_corners_bg=com.huawei.smarthome.hilinkapi.R.drawable.round_corners_bg;

        public static final int round_solid_bg=com.huawei.smarthome.hilinkapi.R.drawable.round_solid_bg;

        public static final int router_banner_game=com.huawei.smarthome.hilinkapi.R.drawable.router_banner_game;

        public static final int router_banner_save=com.huawei.smarthome.hilinkapi.R.drawable.router_banner_save;

        public static final int router_game_accelerate=com.huawei.smarthome.hilinkapi.R.drawable.router_game_accelerate;

        public static final int router_home_header_bg=com.huawei.smarthome.hilinkapi.R.drawable.router_home_header_bg;

        public static final int router_honor_cd20=com.huawei.smarthome.hilinkapi.R.drawable.router_honor_cd20;

        public static final int router_honor_cd21=com.huawei.smarthome.hilinkapi.R.drawable.router_honor_cd21;

        public static final int router_honor_cd30=com.huawei.smarthome.hilinkapi.R.drawable.router_honor_cd30;

        public static final int router_honor_h1=com.huawei.smarthome.hilinkapi.R.drawable.router_honor_h1;

        public static final int router_honor_oversea_xd20=com.huawei.smarthome.hilinkapi.R.drawable.router_honor_oversea_xd20;

        public static final int router_honor_s1=com.huawei.smarthome.hilinkapi.R.drawable.router_honor_s1;

        public static final int router_honor_ws831=com.huawei.smarthome.hilinkapi.R.drawable.router_honor_ws831;

        public static final int router_honor_ws851=com.huawei.smarthome.hilinkapi.R.drawable.router_honor_ws851;

        public static final int router_honor_x2=com.huawei.smarthome.hilinkapi.R.drawable.router_honor_x2;

        public static final int router_honor_xd20=com.huawei.smarthome.hilinkapi.R.drawable.router_honor_xd20;

        public static final int router_huawei_a1=com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_a1;

        public static final int router_huawei_cd13_10=com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_cd13_10;

        public static final int router_huawei_cd35_10=com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_cd35_10;

        public static final int icon_router_unknown=com.huawei.smarthome.hilinkapi.R.drawable.icon_router_unknown;

        public static final int icon_router_internet=com.huawei.smarthome.hilinkapi.R.drawable.icon_router_internet;

        public static final int icon_phone_router=com.huawei.smarthome.hilinkapi.R.drawable.icon_phone_router;

        public static final int icon_time_zone=com.huawei.smarthome.hilinkapi.R.drawable.icon_time_zone;

        public static final int icon_usb_check=com.huawei.smarthome.hilinkapi.R.drawable.icon_usb_check;

        public static final int icon_wifi_test=com.huawei.smarthome.hilinkapi.R.drawable.icon_wifi_test;

        public static final int image_cfg_backup=com.huawei.smarthome.hilinkapi.R.drawable.image_cfg_backup;

        public static final int img_router_to_internet_guide_result=com.huawei.smarthome.hilinkapi.R.drawable.img_router_to_internet_guide_result;

        public static final int img_router_black_for_guide=com.huawei.smarthome.hilinkapi.R.drawable.img_router_black_for_guide;

        public static final int img_router_black_for_guide_in_process=com.huawei.smarthome.hilinkapi.R.drawable.img_router_black_for_guide_in_process;

        public static final int img_router_white=com.huawei.smarthome.hilinkapi.R.drawable.img_router_white;

        public static final int img_internet_white=com.huawei.smarthome.hilinkapi.R.drawable.img_internet_white;

        public static final int img_internet_black_for_guide=com.huawei.smarthome.hilinkapi.R.drawable.img_internet_black_for_guide;

        public static final int img_internet_black_for_guide_in_process=com.huawei.smarthome.hilinkapi.R.drawable.img_internet_black_for_guide_in_process;

        public static final int image_play_gray=com.huawei.smarthome.hilinkapi.R.drawable.image_play_gray;

        public static final int image_green_channel_01=com.huawei.smarthome.hilinkapi.R.drawable.image_green_channel_01;

        public static final int image_timing_switch=com.huawei.smarthome.hilinkapi.R.drawable.image_timing_switch;

        public static final int image_playgame_color=com.huawei.smarthome.hilinkapi.R.drawable.image_playgame_color;

        public static final int image_protect_child_color=com.huawei.smarthome.hilinkapi.R.drawable.image_protect_child_color;

        public static final int image_home_gq_big_01=com.huawei.smarthome.hilinkapi.R.drawable.image_home_gq_big_01;

        public static final int image_home_gq_big_02=com.huawei.smarthome.hilinkapi.R.drawable.image_home_gq_big_02;

        public static final int image_home_gq_big_03=com.huawei.smarthome.hilinkapi.R.drawable.image_home_gq_big_03;

        public static final int image_home_router_big_nomal=com.huawei.smarthome.hilinkapi.R.drawable.image_home_router_big_nomal;

        public static final int image_home_page=com.huawei.smarthome.hilinkapi.R.drawable.image_home_page;

        public static final int image_signal_intensity=com.huawei.smarthome.hilinkapi.R.drawable.image_signal_intensity;

        public static final int image_no_equipment=com.huawei.smarthome.hilinkapi.R.drawable.image_no_equipment;

        public static final int image_optimized_jamming=com.huawei.smarthome.hilinkapi.R.drawable.image_optimized_jamming;

        public static final int img_replace_basics__wrong=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_basics__wrong;

        public static final int img_replace_basics_02=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_basics_02;

        public static final int img_replace_basics_03=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_basics_03;

        public static final int img_replace_5200__wrong00=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200__wrong00;

        public static final int img_replace_5200_02=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_02;

        public static final int img_replace_5200_03=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_03;

        public static final int img_replace_5200_12_02=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_12_02;

        public static final int img_replace_5200_12_03=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_12_03;

        public static final int img_replace_q2__wrong=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2__wrong;

        public static final int img_replace_q2_02=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2_02;

        public static final int img_replace_q2_03=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2_03;

        public static final int img_replace_ws6500_10_wrong=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_10_wrong;

        public static final int img_replace_ws6500_10_02=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_10_02;

        public static final int img_replace_ws6500_10_03=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_10_03;

        public static final int img_replace_ws6500_11_wrong=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_11_wrong;

        public static final int img_replace_ws6500_11_02=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_11_02;

        public static final int img_replace_ws6500_11_03=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_11_03;

        public static final int img_replace_ws5200_11_wrong=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_11_wrong;

        public static final int img_replace_ws5200_11_02=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_11_02;

        public static final int img_replace_ws5200_11_03=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_11_03;

        public static final int img_replace_ws5200_12_wrong=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_12_wrong;

        public static final int img_replace__pro2_02=com.huawei.smarthome.hilinkapi.R.drawable.img_replace__pro2_02;

        public static final int img_replace__pro2_03=com.huawei.smarthome.hilinkapi.R.drawable.img_replace__pro2_03;

        public static final int img_replace__pro2_04=com.huawei.smarthome.hilinkapi.R.drawable.img_replace__pro2_04;

        public static final int img_replace_q1_wrong=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q1_wrong;

        public static final int img_replace_q1_02=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q1_02;

        public static final int img_replace_q1_03=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q1_03;

        public static final int img_replace_q2pro_wrong=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2pro_wrong;

        public static final int img_replace_q2pro_02=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2pro_02;

        public static final int img_replace_q2pro_03=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2pro_03;

        public static final int img_replace_x2_02=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_x2_02;

        public static final int img_replace_x2_03=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_x2_03;

        public static final int img_replace_x2_04=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_x2_04;

        public static final int img_replace_honor_wrong=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_honor_wrong;

        public static final int img_replace_honor_02=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_honor_02;

        public static final int img_replace_honor_03=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_honor_03;

        public static final int img_replace_ct31_10_wrong=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ct31_10_wrong;

        public static final int img_replace_ct31_10_02=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ct31_10_02;

        public static final int img_replace_ct31_10_03=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ct31_10_03;

        public static final int img_replace_318n__wrong00=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_318n__wrong00;

        public static final int img_replace_318n_02=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_318n_02;

        public static final int img_replace_318n_03=com.huawei.smarthome.hilinkapi.R.drawable.img_replace_318n_03;

        public static final int img_hand=com.huawei.smarthome.hilinkapi.R.drawable.img_hand;

        public static final int img_hand1=com.huawei.smarthome.hilinkapi.R.drawable.img_hand1;

        public static final int img_hand2=com.huawei.smarthome.hilinkapi.R.drawable.img_hand2;

        public static final int img_card_bg=com.huawei.smarthome.hilinkapi.R.drawable.img_card_bg;

        public static final int img_card_shadow=com.huawei.smarthome.hilinkapi.R.drawable.img_card_shadow;

        public static final int img_cesuyindao=com.huawei.smarthome.hilinkapi.R.drawable.img_cesuyindao;

        public static final int img_child_duohang=com.huawei.smarthome.hilinkapi.R.drawable.img_child_duohang;

        public static final int img_child_sanjiao=com.huawei.smarthome.hilinkapi.R.drawable.img_child_sanjiao;

        public static final int img_child_sanjiao_up=com.huawei.smarthome.hilinkapi.R.drawable.img_child_sanjiao_up;

        public static final int img_dongxiao=com.huawei.smarthome.hilinkapi.R.drawable.img_dongxiao;

        public static final int img_download_small=com.huawei.smarthome.hilinkapi.R.drawable.img_download_small;

        public static final int img_empty_icon=com.huawei.smarthome.hilinkapi.R.drawable.img_empty_icon;

        public static final int img_guang=com.huawei.smarthome.hilinkapi.R.drawable.img_guang;

        public static final int img_hue_bridge=com.huawei.smarthome.hilinkapi.R.drawable.img_hue_bridge;

        public static final int shape_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_btn;

        public static final int yougouma = com.huawei.smarthome.hilinkapi.R.drawable.yougouma;

        public static final int youhuiquan = com.huawei.smarthome.hilinkapi.R.drawable.youhuiquan;

        public static final int router_light = com.huawei.smarthome.hilinkapi.R.drawable.router_light;

        public static final int router_timing = com.huawei.smarthome.hilinkapi.R.drawable.router_timing;

        public static final int router_wps_service = com.huawei.smarthome.hilinkapi.R.drawable.router_wps_service;

        public static final int router_network_setting = com.huawei.smarthome.hilinkapi.R.drawable.router_network_setting;

        public static final int router_wifi_setting = com.huawei.smarthome.hilinkapi.R.drawable.router_wifi_setting;

        public static final int router_more_report = com.huawei.smarthome.hilinkapi.R.drawable.router_more_report;

        public static final int router_more_settings = com.huawei.smarthome.hilinkapi.R.drawable.router_more_settings;

        public static final int router_more_netmanage = com.huawei.smarthome.hilinkapi.R.drawable.router_more_netmanage;

        public static final int router_more_wifimanage = com.huawei.smarthome.hilinkapi.R.drawable.router_more_wifimanage;

        public static final int router_intelligent_broadband = com.huawei.smarthome.hilinkapi.R.drawable.router_intelligent_broadband;

        public static final int router_wifirelay = com.huawei.smarthome.hilinkapi.R.drawable.router_wifirelay;

        public static final int router_online_course = com.huawei.smarthome.hilinkapi.R.drawable.router_online_course;

        public static final int router_intelligent_passageway = com.huawei.smarthome.hilinkapi.R.drawable.router_intelligent_passageway;

        public static final int router_security_report = com.huawei.smarthome.hilinkapi.R.drawable.router_security_report;

        public static final int router_wifi_quality = com.huawei.smarthome.hilinkapi.R.drawable.router_wifi_quality;

        public static final int router_upgrade_manage = com.huawei.smarthome.hilinkapi.R.drawable.router_upgrade_manage;

        public static final int router_weekreport = com.huawei.smarthome.hilinkapi.R.drawable.router_weekreport;

        public static final int router_pic_q1 = com.huawei.smarthome.hilinkapi.R.drawable.router_pic_q1;

        public static final int router_huawei_ws5100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5100;

        public static final int router_huawei_oversea_ws7200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7200;

        public static final int router_huawei_ws5800 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5800;

        public static final int router_huawei_oversea_ws5200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws5200;

        public static final int router_huawei_ws7200_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7200_dark;

        public static final int router_huawei_oversea_ws7100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7100;

        public static final int router_huawei_tc5206_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_tc5206_10;

        public static final int router_huawei_pt8020 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_pt8020;

        public static final int router_huawei_ws5200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200;

        public static final int router_huawei_ws5102_18 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5102_18;

        public static final int router_huawei_ws7200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7200;

        public static final int router_huawei_q2 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_q2;

        public static final int router_huawei_oversea_ws7200_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7200_dark;

        public static final int router_huawei_oversea_ws7100_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7100_dark;

        public static final int router_huawei_ws852 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws852;

        public static final int router_huawei_ws318n = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws318n;

        public static final int router_huawei_ws5200_zqb = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200_zqb;

        public static final int router_huawei_ws331c = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws331c;

        public static final int router_huawei_ws5102 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5102;

        public static final int router_huawei_ws5200_12 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200_12;

        public static final int router_huawei_ws5281 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5281;

        public static final int router_huawei_pt8021_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_pt8021_10;

        public static final int router_huawei_ws7100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7100;

        public static final int router_huawei_ct31 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ct31;

        public static final int router_huawei_ws6500_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_10;

        public static final int router_huawei_ws6500_18 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_18;

        public static final int router_huawei_ws6500_11 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_11;

        public static final int router_huawei_ws833 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws833;

        public static final int router_huawei_ws832 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws832;

        public static final int router_huawei_ws7100_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7100_dark;

        public static final int xunbao_back = com.huawei.smarthome.hilinkapi.R.drawable.xunbao_back;

        public static final int white_round_rect = com.huawei.smarthome.hilinkapi.R.drawable.white_round_rect;

        public static final int wifi_signal_standard_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_4;

        public static final int wifi_signal_standard_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_5;

        public static final int wifi_signal_standard_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_3;

        public static final int wifi_signal_standard_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_1;

        public static final int wifi_signal_standard_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_2;

        public static final int upsdk_cancel_pressed_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_pressed_bg;

        public static final int upsdk_third_download_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_third_download_bg;

        public static final int upsdk_btn_emphasis_normal_layer = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_btn_emphasis_normal_layer;

        public static final int upsdk_update_all_button = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_update_all_button;

        public static final int upsdk_cancel_normal = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_normal;

        public static final int upsdk_cancel_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_bg;

        public static final int wifi_signal_high_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_1;

        public static final int wifi_signal_high_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_2;

        public static final int wifi_signal_high_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_3;

        public static final int wifi_signal_high_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_4;

        public static final int wifi_signal_high_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_5;

        public static final int wifi_signal_low_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_1;

        public static final int wifi_signal_low_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_2;

        public static final int wifi_signal_low_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_3;

        public static final int wifi_signal_low_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_4;

        public static final int wifi_signal_low_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_5;

        public static final int tiantianxunbao_bg = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_bg;

        public static final int xb_0 = com.huawei.smarthome.hilinkapi.R.drawable.xb_0;

        public static final int xb_1 = com.huawei.smarthome.hilinkapi.R.drawable.xb_1;

        public static final int xb_10 = com.huawei.smarthome.hilinkapi.R.drawable.xb_10;

        public static final int xb_11 = com.huawei.smarthome.hilinkapi.R.drawable.xb_11;

        public static final int xb_12 = com.huawei.smarthome.hilinkapi.R.drawable.xb_12;

        public static final int xb_13 = com.huawei.smarthome.hilinkapi.R.drawable.xb_13;

        public static final int xb_14 = com.huawei.smarthome.hilinkapi.R.drawable.xb_14;

        public static final int xb_15 = com.huawei.smarthome.hilinkapi.R.drawable.xb_15;

        public static final int xb_16 = com.huawei.smarthome.hilinkapi.R.drawable.xb_16;

        public static final int xb_17 = com.huawei.smarthome.hilinkapi.R.drawable.xb_17;

        public static final int xb_18 = com.huawei.smarthome.hilinkapi.R.drawable.xb_18;

        public static final int xb_19 = com.huawei.smarthome.hilinkapi.R.drawable.xb_19;

        public static final int xb_2 = com.huawei.smarthome.hilinkapi.R.drawable.xb_2;

        public static final int xb_20 = com.huawei.smarthome.hilinkapi.R.drawable.xb_20;

        public static final int xb_21 = com.huawei.smarthome.hilinkapi.R.drawable.xb_21;

        public static final int xb_22 = com.huawei.smarthome.hilinkapi.R.drawable.xb_22;

        public static final int xb_23 = com.huawei.smarthome.hilinkapi.R.drawable.xb_23;

        public static final int xb_24 = com.huawei.smarthome.hilinkapi.R.drawable.xb_24;

        public static final int xb_3 = com.huawei.smarthome.hilinkapi.R.drawable.xb_3;

        public static final int xb_4 = com.huawei.smarthome.hilinkapi.R.drawable.xb_4;

        public static final int xb_5 = com.huawei.smarthome.hilinkapi.R.drawable.xb_5;

        public static final int xb_6 = com.huawei.smarthome.hilinkapi.R.drawable.xb_6;

        public static final int xb_7 = com.huawei.smarthome.hilinkapi.R.drawable.xb_7;

        public static final int xb_8 = com.huawei.smarthome.hilinkapi.R.drawable.xb_8;

        public static final int xb_9 = com.huawei.smarthome.hilinkapi.R.drawable.xb_9;

        public static final int sharp_red_point = com.huawei.smarthome.hilinkapi.R.drawable.sharp_red_point;

        public static final int tiantianxunbao_img = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_img;

        public static final int tiantianxunbao_share = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_share;

        public static final int tiantianxunbao_start_bt = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_start_bt;

        public static final int xunbaoanimotion = com.huawei.smarthome.hilinkapi.R.drawable.xunbaoanimotion;

        public static final int selector_on = com.huawei.smarthome.hilinkapi.R.drawable.selector_on;

        public static final int selector_off = com.huawei.smarthome.hilinkapi.R.drawable.selector_off;

        public static final int shape_button_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_button_background;

        public static final int white_line_transparent_btn = com.huawei.smarthome.hilinkapi.R.drawable.white_line_transparent_btn;

        public static final int shape_editext_input = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input;

        public static final int shape_editext_input_no_bg = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input_no_bg;

        public static final int shape_editext_input_light = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input_light;

        public static final int router_toast_shape = com.huawei.smarthome.hilinkapi.R.drawable.router_toast_shape;

        public static final int shape_gray_point = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_point;

        public static final int watermark = com.huawei.smarthome.hilinkapi.R.drawable.watermark;

        public static final int transparent_circle_shape = com.huawei.smarthome.hilinkapi.R.drawable.transparent_circle_shape;

        public static final int solid_circle_shape = com.huawei.smarthome.hilinkapi.R.drawable.solid_circle_shape;
    }

    public static final class layout
    {
        public static final int router_toast_layout = com.huawei.smarthome.hilinkapi.R.layout.router_toast_layout;

        public static final int activity_endisable_service = com.huawei.smarthome.hilinkapi.R.layout.activity_endisable_service;

        public static final int hms_download_progress = com.huawei.smarthome.hilinkapi.R.layout.hms_download_progress;

        public static final int upsdk_app_dl_progress_dialog = com.huawei.smarthome.hilinkapi.R.layout.upsdk_app_dl_progress_dialog;

        public static final int upsdk_ota_update_view = com.huawei.smarthome.hilinkapi.R.layout.upsdk_ota_update_view;
    }

    public static final class id
    {
        public static final int toast_message = com.huawei.smarthome.hilinkapi.R.id.toast_message;

        // alertdialog
        public static final int contentPanel = com.huawei.smarthome.hilinkapi.R.id.contentPanel;

        public static final int customPanel = com.huawei.smarthome.hilinkapi.R.id.customPanel;

        public static final int topPanel = com.huawei.smarthome.hilinkapi.R.id.topPanel;

        public static final int title_template = com.huawei.smarthome.hilinkapi.R.id.title_template;

        public static final int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;

        public static final int none = com.huawei.smarthome.hilinkapi.R.id.none;

        public static final int divider = com.huawei.smarthome.hilinkapi.R.id.divider;

        public static final int action = com.huawei.smarthome.hilinkapi.R.id.action;

        public static final int cancel_bg = com.huawei.smarthome.hilinkapi.R.id.cancel_bg;

        public static final int cancel_imageview = com.huawei.smarthome.hilinkapi.R.id.cancel_imageview;

        public static final int enable_service_text = com.huawei.smarthome.hilinkapi.R.id.enable_service_text;

        public static final int content_layout = com.huawei.smarthome.hilinkapi.R.id.content_layout;

        public static final int hms_progress_bar = com.huawei.smarthome.hilinkapi.R.id.hms_progress_bar;

        public static final int hms_progress_text = com.huawei.smarthome.hilinkapi.R.id.hms_progress_text;

        public static final int hms_message_text = com.huawei.smarthome.hilinkapi.R.id.hms_message_text;

        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;

        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;

        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;

        public static final int hwid_corner_radius_large = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_large;

        public static final int hwid_corner_radius_medium = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_medium;

        public static final int hwid_corner_radius_small = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_small;

        public static final int hwid_button_theme_full_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_full_title;

        public static final int hwid_button_theme_no_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_no_title;

        public static final int hwid_color_policy_blue = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_blue;

        public static final int hwid_color_policy_gray = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_gray;

        public static final int hwid_color_policy_red = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_red;

        public static final int hwid_color_policy_white_with_border = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white_with_border;

        public static final int hwid_color_policy_white = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white;

        public static final int hwid_color_policy_black = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_black;

        public static final int fullscreen = com.huawei.smarthome.hilinkapi.R.id.fullscreen;

        public static final int appsize_textview = com.huawei.smarthome.hilinkapi.R.id.appsize_textview;

        public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;

        public static final int allsize_textview = com.huawei.smarthome.hilinkapi.R.id.allsize_textview;

        public static final int download_info_progress = com.huawei.smarthome.hilinkapi.R.id.download_info_progress;

        public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;

        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;

        public static final int scroll_layout = com.huawei.smarthome.hilinkapi.R.id.scroll_layout;

        public static final int content_textview = com.huawei.smarthome.hilinkapi.R.id.content_textview;

        public static final int scrollView = com.huawei.smarthome.hilinkapi.R.id.scrollView;

        public static final int content = com.huawei.smarthome.hilinkapi.R.id.content;

        public static final int margin = com.huawei.smarthome.hilinkapi.R.id.margin;

        public static final int left = com.huawei.smarthome.hilinkapi.R.id.left;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;

        public static final int title = com.huawei.smarthome.hilinkapi.R.id.title;

        public static final int message = com.huawei.smarthome.hilinkapi.R.id.message;

        public static final int name_layout = com.huawei.smarthome.hilinkapi.R.id.name_layout;

        public static final int image = com.huawei.smarthome.hilinkapi.R.id.image;

        public static final int icon = com.huawei.smarthome.hilinkapi.R.id.icon;

        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int name_textview = com.huawei.smarthome.hilinkapi.R.id.name_textview;

        public static final int custom = com.huawei.smarthome.hilinkapi.R.id.custom;

        public static final int cancel_button = com.huawei.smarthome.hilinkapi.R.id.cancel_button;

        public static final int bottom = com.huawei.smarthome.hilinkapi.R.id.bottom;
    }

    public static final class plurals
    {
        public static final int connect_devices_sub_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_sub_router_num;

        public static final int connect_devices_online_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_online_router_num;

        public static final int connect_devices_offline_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_offline_router_num;

        // 接入设备许可设备
        public static final int connect_devices_limit_devices = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_limit_devices;

        public static final int IDS_mbb_message_selected_num = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_message_selected_num;

        // QoS游戏包下载
        public static final int IDS_plugin_qos_game_package_download_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_qos_game_package_download_count;

        // 加速天数，小时,分钟
        public static final int IDS_plugin_settings_game_accelerate_days = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_days;

        public static final int IDS_plugin_settings_game_accelerate_hours = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_hours;

        public static final int IDS_plugin_settings_game_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_minutes;

        // 访客时长
        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_guestnetwork_rest_time_day;

        // 分享
        public static final int IDS_plugin_examine_share_resul_a1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_a1;

        public static final int IDS_plugin_examine_share_resul_b1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_b1;

        public static final int device_list_num = com.huawei.smarthome.hilinkapi.R.plurals.device_list_num;

        public static final int shield_count_tip = com.huawei.smarthome.hilinkapi.R.plurals.shield_count_tip;

        // 防火墙
        public static final int home_firewall_intercept_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_intercept_count;

        public static final int home_firewall_crack_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_crack_count;

        public static final int home_allow_app_count = com.huawei.smarthome.hilinkapi.R.plurals.home_allow_app_count;

        public static final int IDS_plugin_safe_malicious_url_times_1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_safe_malicious_url_times_1;

        public static final int device_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_weak;

        public static final int device_wifi_signal_good = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_good;

        public static final int IDS_plugin_connected_user_time_min_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_min_before;

        public static final int IDS_plugin_connected_user_time_hour_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_hour_before;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1_new = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_dignose_hilink_scaning_sub_router_1_new;

        public static final int IDS_mbb_plugin_wifi_success_creak_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_wifi_success_creak_count;

        public static final int IDS_mbb_plugin_one_key_check_optimize_item = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_one_key_check_optimize_item;
    }

    public static final class raw
    {
        public static final int keep = com.huawei.smarthome.hilinkapi.R.raw.keep;

        public static final int effect_tick = com.huawei.smarthome.hilinkapi.R.raw.effect_tick;

        public static final int gear = com.huawei.smarthome.hilinkapi.R.raw.gear;
    }

    public static final class dimen
    {
        public static final int cs_button_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_button_size_13sp;

        public static final int cs_padding_right_8dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_padding_right_8dp;

        public static final int cs_release_verify_check_textfirst_size_12sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_release_verify_check_textfirst_size_12sp;

        public static final int dialog_btn_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding;

        public static final int cs_very_email_resend_margingtop_18dp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_very_email_resend_margingtop_18dp;

        public static final int cs_48_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_48_dp;

        public static final int cs_40_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_40_dp;

        public static final int cs_12_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_12_dp;

        public static final int cs_104_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_104_dp;

        public static final int cs_20_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_20_dp;

        public static final int cs_56_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_56_dp;

        public static final int cs_16_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_16_dp;

        public static final int cs_44_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_44_dp;

        public static final int cs_2_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_2_dp;

        public static final int cs_24_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_24_dp;

        public static final int cs_text_size = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size;

        public static final int cs_0_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_0_5_dp;

        public static final int cs_64_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_64_dp;

        public static final int cs_10_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_10_dp;

        public static final int cs_36_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_36_dp;

        public static final int cs_13_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_13_dp;

        public static final int cs_72_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_72_dp;

        public static final int cs_6_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_6_dp;

        public static final int cs_8_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_8_dp;

        public static final int cs_9_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_9_dp;

        public static final int cs_18_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_18_dp;

        public static final int cs_32_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_32_dp;

        public static final int cs_128_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_128_dp;

        public static final int cs_3_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_3_dp;

        public static final int cs_4_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_4_dp;

        public static final int cs_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_5_dp;

        public static final int cs_text_size_11dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11dp;

        public static final int cs_17_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_17_dp;

        public static final int cs_14_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_14_dp;

        public static final int cs_text_size_11sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11sp;

        public static final int cs_text_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_12sp;

        public static final int cs_text_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_13sp;

        public static final int cs_text_size_14sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_14sp;

        public static final int cs_text_size_15sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_15sp;

        public static final int cs_text_size_16sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_16sp;

        public static final int cs_text_size_18sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_18sp;

        public static final int cs_view_margin_16 = com.huawei.smarthome.hilinkapi.R.dimen.cs_view_margin_16;

        public static final int dividing_0_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_0_5;

        public static final int dividing_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_5;

        public static final int dividing_10 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_10;

        public static final int size_100 = com.huawei.smarthome.hilinkapi.R.dimen.size_100;

        public static final int size_15 = com.huawei.smarthome.hilinkapi.R.dimen.size_15;

        public static final int size_26 = com.huawei.smarthome.hilinkapi.R.dimen.size_26;

        public static final int size_45 = com.huawei.smarthome.hilinkapi.R.dimen.size_45;

        public static final int textsize_16 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_16;

        public static final int textsize_14 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_14;

        public static final int textsize_10 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_10;

        public static final int textsize_12 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_12;

        public static final int textsize_13 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_13;

        public static final int textsize_18 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_18;

        public static final int textsize_20 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_20;

        public static final int textsize_15 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_15;

        public static final int textsize_32 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_32;

        public static final int margin_xs = com.huawei.smarthome.hilinkapi.R.dimen.margin_xs;

        public static final int margin_m = com.huawei.smarthome.hilinkapi.R.dimen.margin_m;

        public static final int margin_25 = com.huawei.smarthome.hilinkapi.R.dimen.margin_25;

        public static final int margin_29 = com.huawei.smarthome.hilinkapi.R.dimen.margin_29;

        public static final int margin_33 = com.huawei.smarthome.hilinkapi.R.dimen.margin_33;

        public static final int margin_l = com.huawei.smarthome.hilinkapi.R.dimen.margin_l;

        public static final int margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.margin_4;

        public static final int padding_2 = com.huawei.smarthome.hilinkapi.R.dimen.padding_2;

        public static final int padding_20 = com.huawei.smarthome.hilinkapi.R.dimen.padding_20;

        public static final int padding_3 = com.huawei.smarthome.hilinkapi.R.dimen.padding_3;

        public static final int padding_5 = com.huawei.smarthome.hilinkapi.R.dimen.padding_5;

        public static final int padding_10 = com.huawei.smarthome.hilinkapi.R.dimen.padding_10;

        public static final int padding_15 = com.huawei.smarthome.hilinkapi.R.dimen.padding_15;

        public static final int emui_master_body_2 = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_body_2;

        public static final int emui_master_subtitle = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_subtitle;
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

        public static final int selectorDrawable =
                com.huawei.smarthome.hilinkapi.R.attr.selectorDrawable;

        public static final int selectorEnabled = com.huawei.smarthome.hilinkapi.R.attr.selectorEnabled;

        public static final int shadowDrawable = com.huawei.smarthome.hilinkapi.R.attr.shadowDrawable;

        public static final int shadowWidth = com.huawei.smarthome.hilinkapi.R.attr.shadowWidth;

        public static final int showText = com.huawei.smarthome.hilinkapi.R.attr.showText;

        public static final int singleChoiceItemLayout =
                com.huawei.smarthome.hilinkapi.R.attr.singleChoiceItemLayout;

        public static final int touchModeAbove = com.huawei.smarthome.hilinkapi.R.attr.touchModeAbove;

        public static final int touchModeBehind = com.huawei.smarthome.hilinkapi.R.attr.touchModeBehind;

        public static final int viewAbove = com.huawei.smarthome.hilinkapi.R.attr.viewAbove;

        public static final int viewBehind = com.huawei.smarthome.hilinkapi.R.attr.viewBehind;
    }

    public static final class bool
    {
        public static final int ga_autoActivityTracking =
                com.huawei.smarthome.hilinkapi.R.bool.ga_autoActivityTracking;

        public static final int ga_dryRun = com.huawei.smarthome.hilinkapi.R.bool.ga_dryRun;

        public static final int ga_optOut = com.huawei.smarthome.hilinkapi.R.bool.ga_optOut;

        public static final int ga_reportUncaughtExceptions =
                com.huawei.smarthome.hilinkapi.R.bool.ga_reportUncaughtExceptions;
    }

    public static final class color
    {
        public static final int CS_black_50_percent =
                com.huawei.smarthome.hilinkapi.R.color.CS_black_50_percent;

        public static final int CS_red_color =
                com.huawei.smarthome.hilinkapi.R.color.CS_red_color;

        public static final int CS_white_50_percent =
                com.huawei.smarthome.hilinkapi.R.color.CS_white_50_percent;

        public static final int activity_dialog_bg =
                com.huawei.smarthome.hilinkapi.R.color.activity_dialog_bg;

        public static final int auth_devices_bg =
                com.huawei.smarthome.hilinkapi.R.color.auth_devices_bg;

        public static final int auth_devices_text_color =
                com.huawei.smarthome.hilinkapi.R.color.auth_devices_text_color;

        public static final int blue_bar_chart =
                com.huawei.smarthome.hilinkapi.R.color.blue_bar_chart;

        public static final int color_1affffff =
                com.huawei.smarthome.hilinkapi.R.color.color_1affffff;

        public static final int dialog_background_color =
                com.huawei.smarthome.hilinkapi.R.color.dialog_background_color;

        public static final int emui_color_gray_1 =
                com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_1;

        public static final int emui_color_gray_10 =
                com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_10;

        public static final int emui_color_gray_7 =
                com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_7;

        public static final int full_transparent =
                com.huawei.smarthome.hilinkapi.R.color.full_transparent;

        public static final int gray_9 =
                com.huawei.smarthome.hilinkapi.R.color.gray_9;

        public static final int green_bar_chart =
                com.huawei.smarthome.hilinkapi.R.color.green_bar_chart;

        public static final int grey_bar_chart =
                com.huawei.smarthome.hilinkapi.R.color.grey_bar_chart;

        public static final int half_black =
                com.huawei.smarthome.hilinkapi.R.color.half_black;

        public static final int hand_device_indicator_select =
                com.huawei.smarthome.hilinkapi.R.color.hand_device_indicator_select;

        public static final int hilink_theme_brand_color2 =
                com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color2;

        public static final int hwid_auth_button_color_black =
                com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_black;

        public static final int hwid_auth_button_color_blue =
                com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_blue;

        public static final int hwid_auth_button_color_border =
                com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_border;

        public static final int hwid_auth_button_color_gray =
                com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_gray;

        public static final int hwid_auth_button_color_red =
                com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_red;

        public static final int hwid_auth_button_color_text_black =
                com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_black;

        public static final int hwid_auth_button_color_text_white =
                com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_white;

        public static final int hwid_auth_button_color_white =
                com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_white;

        public static final int mbb_color_connect_text =
                com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_text;

        public static final int mbb_color_tip_text_color =
                com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text_color;

        public static final int mbb_color_title_text_new =
                com.huawei.smarthome.hilinkapi.R.color.mbb_color_title_text_new;

        public static final int navigation_bg =
                com.huawei.smarthome.hilinkapi.R.color.navigation_bg;

        public static final int orange_bar_chart =
                com.huawei.smarthome.hilinkapi.R.color.orange_bar_chart;

        public static final int primary_text_default_material_light =
                com.huawei.smarthome.hilinkapi.R.color.primary_text_default_material_light;

        public static final int red_bar_chart =
                com.huawei.smarthome.hilinkapi.R.color.red_bar_chart;

        public static final int router_background =
                com.huawei.smarthome.hilinkapi.R.color.router_background;

        public static final int router_black =
                com.huawei.smarthome.hilinkapi.R.color.router_black;

        public static final int router_black_66alpha =
                com.huawei.smarthome.hilinkapi.R.color.router_black_66alpha;

        public static final int router_btn_color_qos =
                com.huawei.smarthome.hilinkapi.R.color.router_btn_color_qos;

        public static final int router_button_20alpha_30alpha =
                com.huawei.smarthome.hilinkapi.R.color.router_button_20alpha_30alpha;

        public static final int router_button_5alpha_10alpha =
                com.huawei.smarthome.hilinkapi.R.color.router_button_5alpha_10alpha;

        public static final int router_button_background =
                com.huawei.smarthome.hilinkapi.R.color.router_button_background;

        public static final int router_text_20alpha_20alpha =
                com.huawei.smarthome.hilinkapi.R.color.router_text_20alpha_20alpha;

        public static final int router_text_85alpha_85alpha =
                com.huawei.smarthome.hilinkapi.R.color.router_text_85alpha_85alpha;

        public static final int router_toast_new_bg =
                com.huawei.smarthome.hilinkapi.R.color.router_toast_new_bg;

        public static final int router_toast_new_color =
                com.huawei.smarthome.hilinkapi.R.color.router_toast_new_color;

        public static final int upgrade_fail_text =
                com.huawei.smarthome.hilinkapi.R.color.upgrade_fail_text;

        public static final int upsdk_blue_text_007dff =
                com.huawei.smarthome.hilinkapi.R.color.upsdk_blue_text_007dff;

        public static final int upsdk_category_button_select_pressed =
                com.huawei.smarthome.hilinkapi.R.color.upsdk_category_button_select_pressed;

        public static final int upsdk_white =
                com.huawei.smarthome.hilinkapi.R.color.upsdk_white;

        public static final int white =
                com.huawei.smarthome.hilinkapi.R.color.white;
    }

    public static final class array
    {
        public static final int IDS_mbb_file_transfer_answer0_content_list =
                com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_content_list;

        public static final int IDS_mbb_file_transfer_answer0_titles =
                com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_titles;

        public static final int IDS_mbb_file_transfer_answers =
                com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answers;

        public static final int IDS_mbb_file_transfer_first_answer_item_count =
                com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_first_answer_item_count;

        public static final int IDS_mbb_file_transfer_questions =
                com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_questions;

        public static final int child_game_hot_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_id_list;

        public static final int child_game_hot_app_list =
                com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_list;

        public static final int child_game_other_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_id_list;

        public static final int child_game_other_app_list =
                com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_list;

        public static final int child_game_tengxun_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_id_list;

        public static final int child_game_tengxun_app_list =
                com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_list;

        public static final int child_game_wangyi_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_id_list;

        public static final int child_game_wangyi_app_list =
                com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_list;

        public static final int child_install_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_install_id_list;

        public static final int child_install_list =
                com.huawei.smarthome.hilinkapi.R.array.child_install_list;

        public static final int child_news_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_news_id_list;

        public static final int child_news_list =
                com.huawei.smarthome.hilinkapi.R.array.child_news_list;

        public static final int child_other_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_other_id_list;

        public static final int child_other_list =
                com.huawei.smarthome.hilinkapi.R.array.child_other_list;

        public static final int child_pay_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_pay_id_list;

        public static final int child_pay_list =
                com.huawei.smarthome.hilinkapi.R.array.child_pay_list;

        public static final int child_shopping_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_shopping_id_list;

        public static final int child_shopping_list =
                com.huawei.smarthome.hilinkapi.R.array.child_shopping_list;

        public static final int child_social_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_social_id_list;

        public static final int child_social_list =
                com.huawei.smarthome.hilinkapi.R.array.child_social_list;

        public static final int child_study_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_study_id_list;

        public static final int child_study_list =
                com.huawei.smarthome.hilinkapi.R.array.child_study_list;

        public static final int child_video_baidu_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_id_list;

        public static final int child_video_baidu_app_list =
                com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_list;

        public static final int child_video_byte_dance_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_id_list;

        public static final int child_video_byte_dance_app_list =
                com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_list;

        public static final int child_video_hot_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_id_list;

        public static final int child_video_hot_app_list =
                com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_list;

        public static final int child_video_only_discern_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_id_list;

        public static final int child_video_only_discern_app_list =
                com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_list;

        public static final int child_video_other_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_id_list;

        public static final int child_video_other_app_list =
                com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_list;

        public static final int child_video_tengxun_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_id_list;

        public static final int child_video_tengxun_app_list =
                com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_list;

        public static final int clockadd_hour_array =
                com.huawei.smarthome.hilinkapi.R.array.clockadd_hour_array;

        public static final int clockadd_mins_array =
                com.huawei.smarthome.hilinkapi.R.array.clockadd_mins_array;

        public static final int device_brands_interface =
                com.huawei.smarthome.hilinkapi.R.array.device_brands_interface;

        public static final int device_change_info_manu =
                com.huawei.smarthome.hilinkapi.R.array.device_change_info_manu;

        public static final int device_change_info_tyep =
                com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep;

        public static final int device_change_info_tyep_en =
                com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep_en;

        public static final int device_identify_brands_all =
                com.huawei.smarthome.hilinkapi.R.array.device_identify_brands_all;

        public static final int device_identify_type =
                com.huawei.smarthome.hilinkapi.R.array.device_identify_type;

        public static final int device_type_interface =
                com.huawei.smarthome.hilinkapi.R.array.device_type_interface;

        public static final int dst_24hours_array =
                com.huawei.smarthome.hilinkapi.R.array.dst_24hours_array;

        public static final int dst_5weeks_array =
                com.huawei.smarthome.hilinkapi.R.array.dst_5weeks_array;

        public static final int dst_7days_array =
                com.huawei.smarthome.hilinkapi.R.array.dst_7days_array;

        public static final int dst_months =
                com.huawei.smarthome.hilinkapi.R.array.dst_months;

        public static final int dst_offset_hour_array =
                com.huawei.smarthome.hilinkapi.R.array.dst_offset_hour_array;

        public static final int dst_offset_min_array =
                com.huawei.smarthome.hilinkapi.R.array.dst_offset_min_array;

        public static final int dst_time_zone_array =
                com.huawei.smarthome.hilinkapi.R.array.dst_time_zone_array;

        public static final int hilink_device_room_array =
                com.huawei.smarthome.hilinkapi.R.array.hilink_device_room_array;

        public static final int introduce_page_description_1 =
                com.huawei.smarthome.hilinkapi.R.array.introduce_page_description_1;

        public static final int main_game_list =
                com.huawei.smarthome.hilinkapi.R.array.main_game_list;

        public static final int mbb_child_game_other_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_id_list;

        public static final int mbb_child_game_other_app_list =
                com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_list;

        public static final int mbb_child_install_id_list =
                com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_id_list;

        public static final int mbb_child_install_list =
                com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_list;

        public static final int net_modes =
                com.huawei.smarthome.hilinkapi.R.array.net_modes;

        public static final int net_works =
                com.huawei.smarthome.hilinkapi.R.array.net_works;

        public static final int network_ipv4_ipv6 =
                com.huawei.smarthome.hilinkapi.R.array.network_ipv4_ipv6;

        public static final int online_course_id_list =
                com.huawei.smarthome.hilinkapi.R.array.online_course_id_list;

        public static final int online_course_list =
                com.huawei.smarthome.hilinkapi.R.array.online_course_list;

        public static final int online_course_provider_list =
                com.huawei.smarthome.hilinkapi.R.array.online_course_provider_list;

        public static final int online_course_real_provider_name_list =
                com.huawei.smarthome.hilinkapi.R.array.online_course_real_provider_name_list;

        public static final int other_game_list =
                com.huawei.smarthome.hilinkapi.R.array.other_game_list;

        public static final int smart_qos_live_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_id_list;

        public static final int smart_qos_live_app_name_list =
                com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_name_list;

        public static final int smart_qos_news_id_list =
                com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_id_list;

        public static final int smart_qos_news_name_list =
                com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_name_list;

        public static final int smart_qos_shopping_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_id_list;

        public static final int smart_qos_shopping_app_name_list =
                com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_name_list;

        public static final int smart_qos_social_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_id_list;

        public static final int smart_qos_social_app_name_list =
                com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_name_list;

        public static final int smart_qos_video_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_id_list;

        public static final int smart_qos_video_app_name_list =
                com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_name_list;

        public static final int smart_qos_work_app_id_list =
                com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_id_list;

        public static final int smart_qos_work_app_name_list =
                com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_name_list;

        public static final int statistics_traffic_count_revolution =
                com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;

        public static final int wifiuser_device_type_array =
                com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;

        public static final int wifiuser_name_array =
                com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;
    }

    public static final class anim
    {
        public static final int bottom_to_top_hide =
                com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_hide;

        public static final int bottom_to_top_show =
                com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_show;

        public static final int push_left_in = com.huawei.smarthome.hilinkapi.R.anim.push_left_in;

        public static final int push_left_out = com.huawei.smarthome.hilinkapi.R.anim.push_left_out;

        public static final int push_right_in = com.huawei.smarthome.hilinkapi.R.anim.push_right_in;

        public static final int push_right_out =
                com.huawei.smarthome.hilinkapi.R.anim.push_right_out;

        public static final int tips_hide = com.huawei.smarthome.hilinkapi.R.anim.tips_hide;

        public static final int tips_show = com.huawei.smarthome.hilinkapi.R.anim.tips_show;
    }
}
