package com.huawei.mw.plugin.app;

/**
 * Generated resource class. The nested string resource holder maps string identifiers
 * to the matching constants in the shared smart home resource class.
 */
public final class R {
    public final static class string {
        public static final int IDS_Url_Compile = com.huawei.smarthome.hilinkapi.R.string.IDS_Url_Compile;

        public static final int IDS_automatic_update = com.huawei.smarthome.hilinkapi.R.string.IDS_automatic_update;

        public static final int IDS_common_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;

        public static final int IDS_hunt_application_Implicit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_Implicit;

        public static final int IDS_hunt_application_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_agree;

        public static final int IDS_main_home_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_download;

        public static final int IDS_plugin_green_chanel_add_no = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no;

        public static final int IDS_plugin_optimize_ntwk_get_data_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_get_data_fail;

        public static final int IDS_plugin_pluginhtml_toolbox_initializing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_initializing;

        public static final int IDS_plugin_pluginhtml_toolbox_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_updating;

        public static final int IDS_plugin_pluginmng_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_fail_tip;

        public static final int IDS_plugin_pluginmng_install_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail;

        public static final int IDS_plugin_pluginmng_install_fail_errcode_flash = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_flash;

        public static final int IDS_plugin_pluginmng_install_fail_errcode_ram = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_ram;

        public static final int IDS_plugin_pluginmng_install_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_uninstall;

        public static final int IDS_plugin_pluginmng_install_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_updating;

        public static final int IDS_plugin_pluginmng_no_plugin_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_no_plugin_tip1;

        public static final int IDS_plugin_pluginmng_update_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_update_fail;

        public static final int IDS_plugin_qos_game_package_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_time;

        public static final int IDS_plugin_storage_wrong_file_category = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_wrong_file_category;

        public static final int button_ok = com.huawei.smarthome.hilinkapi.R.string.button_ok;

        public static final int cancel = com.huawei.smarthome.hilinkapi.R.string.cancel;

        public static final int game_need_bind_router = com.huawei.smarthome.hilinkapi.R.string.game_need_bind_router;

        public static final int pack_up = com.huawei.smarthome.hilinkapi.R.string.pack_up;

        public static final int plugin_list_delete_warm_keep_file = com.huawei.smarthome.hilinkapi.R.string.plugin_list_delete_warm_keep_file;

        public static final int plugin_list_delete_warm_text = com.huawei.smarthome.hilinkapi.R.string.plugin_list_delete_warm_text;

        public static final int plugin_list_tip_last_time_upgrade = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_last_time_upgrade;

        public static final int plugin_list_tip_new_version = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_new_version;

        public static final int plugin_list_tip_title_time = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_title_time;

        public static final int plugin_list_uninstall = com.huawei.smarthome.hilinkapi.R.string.plugin_list_uninstall;

        public static final int plugin_permission_content_no_hunt = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_no_hunt;

        public static final int plugin_permission_content_update = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_update;

        public static final int plugin_permission_title = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_title;

        public static final int IDS_mbb_open_mobile_network
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_open_mobile_network;

        public static final int IDS_mbb_plugin_bridge_mode_select_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_title;
        public static final int IDS_mbb_plugin_bridge_mode_select_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_tips;

        public static final int IDS_mbb_plugin_bridge_mode_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_tips;

        public static final int IDS_mbb_plugin_bridge_mode_close_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_close_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_status_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_status_tips;

        public static final int IDS_mbb_main_device_offline_tip_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_tip_title;

        public static final int IDS_mbb_plugin_dbho_special_wifi_2g
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_2g;

        public static final int IDS_mbb_plugin_dbho_special_wifi_5g
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_5g;

        public static final int IDS_mbb_plugin_dbho_special_2g_hint
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_2g_hint;

        public static final int IDS_mbb_plugin_dbho_special_5g_hint
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_5g_hint;

        public static final int IDS_mbb_plugin_5g_preferred_open_hint
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_open_hint;

        public static final int IDS_mbb_plugin_5g_preferred_close_hint
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_close_hint;

        public static final int IDS_mbb_plugin_double_not_set
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_not_set;

        public static final int IDS_mbb_plugin_double_broadband
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_broadband;

        public static final int IDS_mbb_plugin_double_manu_mode_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;

        public static final int IDS_mbb_plugin_double_manu_mode_default_sim_card_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip;

        public static final int IDS_mbb_plugin_double_month_statistics_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_month_statistics_tip;

        public static final int IDS_mbb_plugin_double_mobile_and_broadband
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;

        public static final int IDS_mbb_plugin_double_net_restart_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device;
        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device_reconnect;

        public static final int IDS_mbb_plugin_double_net_apn_error
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_apn_error;

        public static final int IDS_mbb_plugin_check_signal_score_nuit
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_check_signal_score_nuit;

        public static final int IDS_mbb_placement_recommend_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_title;

        public static final int IDS_mbb_placement_recommend_bad_signal_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_bad_signal_tip;

        public static final int IDS_mbb_placement_recommend_current
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_current;

        public static final int IDS_mbb_placement_recommend_history
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_history;

        public static final int IDS_mbb_placement_recommend_start_check
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_start_check;

        public static final int IDS_mbb_placement_recommend_no_data
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_no_data;

        public static final int IDS_mbb_placement_recommend_detecting
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting;

        public static final int IDS_mbb_placement_recommend_detecting_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_tip;

        public static final int IDS_mbb_placement_recommend_detecting_alert
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_alert;

        public static final int IDS_mbb_placement_recommend_cancel_detection
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_cancel_detection;

        public static final int IDS_mbb_placement_recommend_failed_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_failed_tip;

        public static final int IDS_mbb_placement_recommend_clear_failed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_clear_failed;

        public static final int IDS_mbb_placement_recommend_test_result
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_test_result;

        public static final int IDS_mbb_placement_recommend_seconds_ago
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_seconds_ago;

        public static final int IDS_mbb_placement_recommend_5g_signal
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_5g_signal;

        public static final int IDS_mbb_placement_recommend_4g_signal
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_4g_signal;

        public static final int IDS_mbb_placement_recommend_place
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place;

        public static final int IDS_mbb_placement_recommend_score
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score;

        public static final int IDS_mbb_placement_recommend_emptying
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_emptying;

        public static final int IDS_mbb_placement_recommend_saving
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_saving;

        public static final int IDS_mbb_placement_recommend_empty
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty;

        public static final int IDS_mbb_placement_recommend_empty_alert
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty_alert;

        public static final int IDS_mbb_placement_recommend_index
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index;

        public static final int IDS_mbb_placement_recommend_index_4g
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index_4g;

        public static final int IDS_mbb_placement_recommend_new_location
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_new_location;

        public static final int IDS_mbb_placement_recommend_place1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place1;

        public static final int IDS_mbb_placement_recommend_score1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score1;

        public static final int IDS_mbb_performance_setting_smart_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_smart_tips;

        public static final int IDS_mbb_performance_setting_save_energy_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_save_energy_tips;

        public static final int IDS_mbb_performance_setting_left_time
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_left_time;

        public static final int IDS_mbb_plugin_auto_Login_fail_toast
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_Login_fail_toast;

        public static final int IDS_mbb_plugin_connect_fail_location
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_location;

        public static final int IDS_mbb_plugin_connect_fail_permission
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_permission;

        public static final int IDS_mbb_plugin_close_wifi_hit
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_hit;

        public static final int IDS_mbb_plugin_close_wifi_alert
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_alert;

        public static final int IDS_mbb_plugin_AICube_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_title;

        public static final int IDS_mbb_plugin_AICube_networker =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_networker;

        public static final int IDS_mbb_plugin_AICube_help =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_help;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip;

        public static final int IDS_mbb_plugin_AICube_bindBox =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_bindBox;

        public static final int IDS_mbb_plugin_AICube_go_to_home =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_home;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip_sure =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip_sure;

        public static final int IDS_mbb_plugin_AICube_go_to_add_aicube =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_add_aicube;

        public static final int IDS_mbb_plugin_AICube_goto_amazon =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon;

        public static final int IDS_mbb_plugin_AICube_things_to_try =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_things_to_try;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_uk =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_uk;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_it_it =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_it_it;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_fr_fr =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_fr_fr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_zh_cn =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_zh_cn;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_de_de =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_de_de;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_us =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_us;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_br =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_br;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ar_ar =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ar_ar;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_pt =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_pt;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_ar =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_ar;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_es =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_es;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pl_pl =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pl_pl;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ko_ko =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ko_ko;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ja_ja =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ja_ja;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_hr_hr =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_hr_hr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_cs_ca =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_cs_ca;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ru_ru =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ru_ru;

        public static final int IDS_mbb_plugin_AICube_alexa_add_page_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_page_title;

        public static final int IDS_mbb_plugin_AICube_alexa_unable_connect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_unable_connect;

        public static final int IDS_mbb_plugin_AICube_alexa_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_command =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_command;

        public static final int IDS_mbb_plugin_AICube_alexa_appname =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_appname;

        public static final int IDS_mbb_plugin_AICube_alexa_amazon_count =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_amazon_count;

        public static final int IDS_mbb_plugin_AICube_alexa_bind_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_bind_tip;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success_tip;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail_tip;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail;

        public static final int IDS_mbb_plugin_AICube_alexa_add_voice_control_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_voice_control_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_add =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add;

        public static final int IDS_mbb_plugin_AICube_unbind_amazon_account_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_unbind_amazon_account_msg;

        public static final int IDS_mbb_plugin_AICube_goto_alexa =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_alexa;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_language_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_language_setting;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_all_language =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_all_language;

        public static final int IDS_mbb_plugin_AICube_alexa_subTitle =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_subTitle;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_please_waiting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_please_waiting;

        public static final int IDS_mbb_plugin_auto_mode_setting_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_title;

        public static final int IDS_mbb_plugin_auto_mode_setting_limit_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_remind_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_remind_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_switch_alert =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_switch_alert;

        public static final int IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic;

        public static final int IDS_mbb_plugin_auto_mode_setting_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_max_traffic_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_max_traffic_setting;

        public static final int IDS_mbb_plugin_double_change_package =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_change_package;

        public static final int IDS_mbb_plugin_children_change_icon_remind =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_change_icon_remind;

        public static final int IDS_mbb_plugin_children_protection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_protection;

        public static final int IDS_mbb_plugin_internet_security_malicious_interception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_malicious_interception;

        public static final int IDS_mbb_plugin_internet_security_power_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_power_on;

        public static final int IDS_mbb_plugin_internet_security_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip;

        public static final int IDS_mbb_plugin_internet_security_tip_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip_click;

        public static final int IDS_mbb_plugin_internet_security_virus_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_virus_download;

        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_mac_filter_filter_list = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_list;

        public static final int IDS_mbb_plugin_mac_filter_filter_method = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_method;

        public static final int IDS_mbb_plugin_mac_filter_method_allow = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_method_allow;

        public static final int IDS_mbb_plugin_mac_filter_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_title;

        public static final int IDS_mbb_plugin_main_accelerate_play_now = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_accelerate_play_now;

        public static final int IDS_mbb_plugin_main_clear_flow = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_clear_flow;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_more_apps_router_more_application = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_router_more_application;

        public static final int IDS_mbb_plugin_more_apps_unstable_function = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_unstable_function;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_error;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_tip;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;

        public static final int IDS_mbb_plugin_multiplexing_connect_master_device_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_master_device_tip;

        public static final int IDS_mbb_plugin_multiplexing_connect_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_time_out_tip;

        public static final int IDS_mbb_plugin_multiplexing_connecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connecting_tip;

        public static final int IDS_mbb_plugin_multiplexing_e5_equipment = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_e5_equipment;

        public static final int IDS_mbb_plugin_multiplexing_function_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_close_description = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_close_description;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_lable = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_lable;

        public static final int IDS_mbb_plugin_multiplexing_list_of_available_masters = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_available_masters;

        public static final int IDS_mbb_plugin_multiplexing_list_of_slave_device = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_slave_device;

        public static final int IDS_mbb_plugin_multiplexing_master_device_networking_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_master_device_not_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_mobile_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_mobile_wifi;

        public static final int IDS_mbb_plugin_multiplexing_net_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_net_error_tip;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_networking_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_not_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage;

        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage_title;

        public static final int IDS_mbb_plugin_multiplexing_terminal_equipment = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_terminal_equipment;

        public static final int IDS_mbb_plugin_multiplexing_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_title;

        public static final int IDS_mbb_plugin_multiplexing_wifi_restart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_wifi_restart_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_one_key_check_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;

        public static final int IDS_mbb_plugin_one_key_check_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;

        public static final int IDS_mbb_plugin_one_key_check_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_manual_optimize;

        public static final int IDS_mbb_plugin_one_key_check_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize;

        public static final int IDS_mbb_plugin_one_key_check_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;

        public static final int IDS_mbb_plugin_one_key_check_optimizing = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;

        public static final int IDS_mbb_plugin_one_key_check_result_abnormal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;

        public static final int IDS_mbb_plugin_one_key_check_result_open_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;

        public static final int IDS_mbb_plugin_one_key_check_result_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;

        public static final int IDS_mbb_plugin_one_key_check_result_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;

        public static final int IDS_mbb_plugin_one_key_check_result_wifi_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor;

        public static final int IDS_mbb_plugin_one_key_check_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_update;

        public static final int IDS_mbb_plugin_one_key_check_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_quality;

        public static final int IDS_mbb_plugin_one_key_check_wifi_stretch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_stretch;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_exception;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_normal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_normal;

        public static final int IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_operator;

        public static final int IDS_mbb_plugin_onekey_diagnose_sim_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_sim_operator;

        public static final int IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_null;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_arrears = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_arrears;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_change_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_change_location;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_manual_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_manual_dial;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_restart;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_roaming = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_roaming;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_set_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_set_auto;

        public static final int IDS_mbb_plugin_onekey_diagnose_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tips;

        public static final int IDS_mbb_plugin_onekey_diagnose_unknown_info = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_unknown_info;

        public static final int IDS_mbb_plugin_outdoor_antenna_error_negative_message = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_negative_message;

        public static final int IDS_mbb_plugin_outdoor_antenna_error_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_notice;

        public static final int IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode;

        public static final int IDS_mbb_plugin_outdoor_antenna_install_pole_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_pole_mode;

        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two;

        public static final int IDS_mbb_plugin_performance_high_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_high_mode_tips;

        public static final int IDS_mbb_plugin_performance_mimo_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_mimo_setting_tips;

        public static final int IDS_mbb_plugin_performance_mimo_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_mimo_setting_title;

        public static final int IDS_mbb_plugin_performance_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_setting_title;

        public static final int IDS_mbb_plugin_performance_smart_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_smart_mode;

        public static final int IDS_mbb_plugin_pin_mismatch_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_pin_mismatch_hint;

        public static final int IDS_mbb_plugin_placement_recommend_best_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_best_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_excellent_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_excellent_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_good_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_good_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_hint;

        public static final int IDS_mbb_plugin_placement_recommend_history_recommend = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_history_recommend;

        public static final int IDS_mbb_plugin_placement_recommend_input_error_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_input_error_tips;

        public static final int IDS_mbb_plugin_placement_recommend_not_best_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_not_best_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_sim_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_sim_no_service;

        public static final int IDS_plugin_add_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_add_device_failed;

        public static final int IDS_mbb_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_sleep_subtitle;

        public static final int IDS_mbb_wifimode_normal_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_oversea;

        public static final int IDS_mbb_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_subtitle;

        public static final int IDS_mbb_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_passwall_subtitle;

        public static final int IDS_mbb_wifimode_power_model_router = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_power_model_router;

        public static final int IDS_plugin_about_feedback_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_feedback_1;

        public static final int IDS_plugin_appmng_info_erro_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro_1;

        public static final int IDS_plugin_appmng_get_router_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_get_router_info_erro;

        public static final int IDS_plugin_appmng_unsupported_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_unsupported_plugin;

        public static final int IDS_plugin_about_improve_confirm_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_improve_confirm_1;

        public static final int IDS_plugin_connected_user_style_wire = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_wire;

		public static final int IDS_plugin_connected_multi_link = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_multi_link;

        public static final int IDS_plugin_connected_user_style_small = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_small;

        public static final int IDS_plugin_connected_user_style_guest_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_guest_wifi;

        public static final int IDS_plugin_connected_user_style_better = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_better;

        public static final int IDS_plugin_connected_user_style_plc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_plc;

        public static final int IDS_plugin_connected_user_time_just_before = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_time_just_before;

        public static final int IDS_plugin_dignose_hilink_completed_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip2;

        public static final int IDS_plugin_dignose_hilink_completed_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip5;

        public static final int IDS_plugin_check_more = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_check_more;

        public static final int IDS_plugin_appmng_openning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_openning;

        public static final int IDS_plugin_appmng_processing_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_processing_wait;

        public static final int IDS_plugin_appmng_install = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_install;

        public static final int IDS_plugin_appmng_installing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_installing;

        public static final int IDS_plugin_appmng_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro;

        public static final int IDS_plugin_appmng_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_version;

        public static final int IDS_plugin_appmng_operator_failed_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_operator_failed_1;

        public static final int IDS_plugin_appmng_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall;

        public static final int IDS_plugin_appmng_uninstall_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall_failed;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip4;

		public static final int IDS_permission_camera_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_camera_content;

        public static final int IDS_permission_location_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_location_content;

        public static final int IDS_permission_storage_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_storage_content;

        public static final int IDS_permission_goto_setup = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_goto_setup;

        public static final int IDS_no_login_hw_account_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_no_login_hw_account_tip;

        public static final int IDS_mbb_setting_qr_descripse = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_setting_qr_descripse;

        public static final int IDS_mbb_wlan_qr_code_wifi_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_2G;

        public static final int IDS_mbb_wlan_qr_code_wifi_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_5G;

        public static final int IDS_mbb_settings_wifi_passwork_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_settings_wifi_passwork_key_error;

        public static final int IDS_mbb_plugin_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality;

        public static final int IDS_mbb_plugin_wifi_quality_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_excellent;

        public static final int IDS_mbb_plugin_wifi_quality_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_good;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_poor;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_good;

        public static final int IDS_plugin_2g_same_as_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_1;

        public static final int IDS_plugin_2g_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_2;

        public static final int IDS_plugin_5g_1_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_same_as_5g_2;

        public static final int IDS_plugin_5g_2_same_as_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_same_as_factory;

        public static final int IDS_plugin_5g_1_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_access;

        public static final int IDS_plugin_5g_2_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_access;

        public static final int IDS_plugin_dc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dc_access;

        public static final int IDS_plugin_diagnose_completed_game_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip;

        public static final int IDS_plugin_diagnose_completed_game_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip1;

        public static final int IDS_plugin_diagnose_completed_game_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip2;

        public static final int IDS_plugin_diagnose_completed_game_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip3;

        public static final int IDS_plugin_battery_wlan_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving;

        public static final int IDS_plugin_battery_charing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_charing;

        public static final int IDS_plugin_battery_smart_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_smart_saving;

        public static final int IDS_plugin_battery_remain_times = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_remain_times;

        public static final int IDS_plugin_battery_manager_intelligent_saving_lpm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving_lpm;

        public static final int IDS_plugin_battery_power_management = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_management;

        public static final int IDS_plugin_battery_wlan_saving_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving_description;

        public static final int IDS_plugin_battery_waln_smartsaving_on = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_on;

        public static final int IDS_plugin_battery_waln_smartsaving_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_off;

        public static final int IDS_plugin_battery_manager_intelligent_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving;

        public static final int IDS_plugin_battery_nonsupport_saving_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_nonsupport_saving_mode;

        public static final int IDS_plugin_battery_power_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low;

        public static final int IDS_plugin_battery_power_low_notify  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low_notify;

        public static final int IDS_plugin_accelerate_finish_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_accelerate_finish_notification;

        public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips;

        public static final int IDS_plugin_common_web_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_common_web_login;

        public static final int IDS_mbb_share_connect_same_network_local = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_share_connect_same_network_local;

        public static final int IDS_mbb_wifimode_chooseMode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_chooseMode;

        public static final int IDS_mbb_wifimode_weak_subtitle_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_weak_subtitle_oversea;

        public static final int IDS_plugin_cloud_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_logout;

        public static final int IDS_plugin_cloud_remote_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_remote_login;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_disconnect_name;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router_1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title;

        public static final int IDS_plugin_dignose_hilink_master_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_master_router_title;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_far_ok;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail_1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description3;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_tip_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2_new;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title3;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_back;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_continue;

        public static final int IDS_plugin_dignose_hilink_scan_image_layout_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_image_layout_tip;

        public static final int IDS_plugin_dignose_hilink_scan_end = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_end;

        public static final int IDS_plugin_dignose_hilink_scan_again_check_loc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again_check_loc;

        public static final int IDS_plugin_dignose_hilink_scan_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_count;

        public static final int IDS_plugin_dignose_hilink_set_loc_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_ok;

        public static final int IDS_plugin_dignose_hilink_scan_distance_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_distance_far_ok;

        public static final int IDS_plugin_dignose_hilink_distance_far_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_distance_far_optimize;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip3;

        public static final int IDS_plugin_dignose_hilink_scan_add_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_add_network_timeout;

        public static final int IDS_plugin_dignose_hilink_scan_over_distance_far = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_over_distance_far;

        public static final int IDS_plugin_dignose_hilink_scan_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip1;

        public static final int IDS_plugin_dignose_hilink_scan_over_distance_suitable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_over_distance_suitable;

        public static final int IDS_plugin_about_privacy_for_hihome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_privacy_for_hihome;

        public static final int IDS_plugin_devicelist_my_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_my_gateway;

        public static final int IDS_plugin_devicelist_local_logining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_logining;

        public static final int IDS_plugin_devicelist_local_auth_loginout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_loginout;

        public static final int IDS_plugin_devicelist_local_auth_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_error;

        public static final int IDS_plugin_devicelist_remote_state_outline = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_remote_state_outline;

        public static final int IDS_plugin_devicelist_gateway_login_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_gateway_login_password;

        public static final int IDS_plugin_devicelist_psw_login_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_psw_login_remind;

        public static final int IDS_mbb_plugin_wifi_timing_title_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_hint;

        public static final int IDS_mbb_plugin_wifi_timing_title_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_close_hint;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_dialog_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_dialog_text;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_fail_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_fail_text;

        public static final int IDS_mbb_plugin_wifi_success_creak_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_success_creak_hint;

        public static final int IDS_plugin_share_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_title;

        public static final int IDS_plugin_share_image = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_image;

        public static final int IDS_plugin_share_music = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_music;

        public static final int IDS_plugin_share_vedio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_vedio;

        public static final int IDS_plugin_share_local_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_app;

        public static final int IDS_plugin_share_local_image = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_image;

        public static final int IDS_plugin_share_how_to_send = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_to_send;

        public static final int IDS_plugin_share_selete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_selete_device;

        public static final int IDS_plugin_share_no_user_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_no_user_tips;

        public static final int IDS_plugin_share_receive = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_receive;

        public static final int IDS_plugin_share_to = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_to;

        public static final int IDS_plugin_share_refuse_to_accept = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_refuse_to_accept;

        public static final int IDS_plugin_share_share_failure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_share_failure;

        public static final int IDS_plugin_share_how_connect_same_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_connect_same_network;

        public static final int IDS_plugin_share_quick_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_quick_guide;

        public static final int IDS_plugin_share_useless_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_useless_prompt;

        public static final int IDS_plugin_shopassit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_shopassit_tip;

        public static final int IDS_plugin_signal_intensity_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection;

        public static final int IDS_plugin_signal_intensity_detection_no_simcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_no_simcard;

        public static final int IDS_plugin_signal_intensity_detection_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_now;

        public static final int IDS_plugin_signal_intensity_detection_pin_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_pin_lock;

        public static final int IDS_plugin_signal_intensity_detection_simlock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_simlock;

        public static final int IDS_plugin_signal_intensity_detection_ten_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_ten_seconds_ago;

        public static final int IDS_plugin_signal_intensity_detection_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_tip;

        public static final int IDS_plugin_signal_intensity_detection_twenty_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_twenty_seconds_ago;

        public static final int IDS_plugin_signal_intensity_detection_unlock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_unlock;

        public static final int IDS_plugin_smart_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_hybrid;

        public static final int IDS_plugin_smart_qos_current_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_app_text;

        public static final int IDS_plugin_smart_qos_current_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_device_text;

        public static final int IDS_plugin_smart_qos_item_has_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_has_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_latest_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_latest_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_no_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_no_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_device_text;

        public static final int IDS_plugin_smart_qos_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_describe;

        public static final int IDS_plugin_smart_qos_application_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_application_type;

        public static final int IDS_plugin_smart_qos_item_live = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live;

        public static final int IDS_plugin_smart_qos_item_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course;

        public static final int IDS_plugin_smart_qos_item_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work;

        public static final int IDS_plugin_smart_qos_item_printer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_printer;

        public static final int IDS_plugin_smart_qos_modify_name_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_name_text;

        public static final int IDS_plugin_smart_qos_device_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority;

        public static final int IDS_plugin_smart_qos_modify_dialog_title_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_title_text;

        public static final int IDS_plugin_smart_qos_modify_dialog_hint_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_hint_text;

        public static final int IDS_plugin_smart_qos_item_live_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_live_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_course_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_course_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_work_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_work_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_live_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_title;

        public static final int IDS_plugin_smart_qos_item_course_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_title;

        public static final int IDS_plugin_smart_qos_item_work_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_title;

        public static final int IDS_plugin_smart_qos_item_user_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define;

        public static final int IDS_plugin_smart_qos_item_user_define_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_title;

        public static final int IDS_plugin_smart_qos_item_user_define_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_user_define_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_disable_switch_text;

        public static final int IDS_plugin_smart_qos_mode_equal_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode_tips;

        public static final int IDS_plugin_smart_qos_switch_button_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_switch_button_tips;

        public static final int IDS_plugin_smart_qos_no_priority_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_no_priority_tips;

        public static final int IDS_plugin_smart_qos_mode_priority_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode_tips;

        public static final int IDS_plugin_smart_qos_device_priority_no_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority_no_tips;

        public static final int IDS_plugin_smart_qos_save_priority_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_save_priority_fail;

        public static final int IDS_plugin_smart_qos_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_fail;

        public static final int IDS_plugin_smart_qos_open_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_switch_fail;

        public static final int IDS_plugin_smart_qos_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_fail;

        public static final int IDS_plugin_smart_qos_close_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_switch_fail;

        public static final int IDS_plugin_smart_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_router;

        public static final int IDS_plugin_smart_qos_mode_equal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode;

        public static final int IDS_plugin_smart_qos_mode_priority_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode;

        public static final int IDS_plugin_smart_qos_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_priority;

        public static final int IDS_plugin_smart_qos_set_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_set_priority;

        public static final int IDS_plugin_smart_qos_speed_result_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_speed_result_not_available;

        public static final int IDS_plugin_smart_qos_start_speed_test_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_dialog_tips;

        public static final int IDS_plugin_smart_qos_start_speed_test_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_tips;

        public static final int IDS_plugin_smart_qos_test_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_test_again;

        public static final int IDS_plugin_smart_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_title;

        public static final int IDS_plugin_smart_qos_item_user_define_item_total_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_item_total_text;

        public static final int IDS_plugin_smart_qos_item_user_define_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_record;

        public static final int IDS_plugin_smart_qos_item_user_define_enable_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_no_record;

        public static final int IDS_plugin_smart_qos_item_course_disable_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_no_record;

        public static final int IDS_plugin_smart_qos_scene_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_dialog_content;

        public static final int IDS_plugin_smart_qos_scene_disable_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_disable_dialog_content;

        public static final int IDS_plugin_smart_qos_item_user_define_no_selected_tips_top = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tips_top;

        public static final int IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom;

        public static final int IDS_plugin_smart_qos_app_select_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_title;

        public static final int IDS_plugin_smart_qos_app_select_app_count_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_text;

        public static final int IDS_plugin_smart_qos_app_select_app_count_small_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_small_text;

        public static final int IDS_plugin_smart_qos_app_select_not_select_tips_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_not_select_tips_text;

        public static final int IDS_plugin_smart_qos_app_select_type_live = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_live;

        public static final int IDS_plugin_smart_qos_app_select_type_video = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_video;

        public static final int IDS_plugin_smart_qos_app_select_type_news = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_news;

        public static final int IDS_plugin_smart_qos_app_select_type_shopping = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_shopping;

        public static final int IDS_plugin_smart_qos_app_select_type_social = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_social;

        public static final int IDS_plugin_smart_qos_app_select_type_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_course;

        public static final int IDS_plugin_smart_qos_app_select_type_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_work;

        public static final int IDS_plugin_sms_char_error_ASCII_596 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_596;

        public static final int IDS_plugin_skytone_shut_try_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_shut_try_again;

        public static final int IDS_plugin_skytone_message_not_user_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_message_not_user_message;

        public static final int IDS_plugin_skytone_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_network_timeout;

        public static final int IDS_plugin_skytone_vsim_leave_connect_flux = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_vsim_leave_connect_flux;

        public static final int IDS_plugin_skytone_initialize_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_failed;

        public static final int IDS_plugin_skytone_agree_and_accept_format_one = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_one;

        public static final int IDS_plugin_skytone_agree_and_accept_format_two = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_two;

        public static final int IDS_plugin_skytone_initialization = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialization;

        public static final int IDS_plugin_skytone_initialize_mobile_data = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_mobile_data;

        public static final int IDS_plugin_skytone_electronic_invoice_save_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_electronic_invoice_save_failed;

        public static final int IDS_plugin_skytone_using_vsim_services_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services_title;

        public static final int IDS_plugin_skytone_click_view = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_click_view;

        public static final int IDS_plugin_skytone_feedback_overrun = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_feedback_overrun;

        public static final int IDS_plugin_skytone_initial_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initial_success;

        public static final int IDS_plugin_skytone_not_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_not_agree;

        public static final int IDS_plugin_skytone_failed_try_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_failed_try_again;

        public static final int IDS_plugin_skytone_being_initialized = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_being_initialized;

        public static final int IDS_plugin_skytone_loading_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_loading_failed;

        public static final int IDS_plugin_skytone_privacy_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_privacy_title;

        public static final int IDS_plugin_skytone_diagnosis_rediagnosis_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_rediagnosis_tip;

        public static final int IDS_plugin_skytone_diagnosis_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_success_tip;

        public static final int IDS_plugin_skytone_diagnosis_business_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_business_checking;

        public static final int IDS_plugin_skytone_diagnosis_mastercard_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_mastercard_checking;

        public static final int IDS_plugin_skytone_diagnosis_network_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_network_checking;

        public static final int IDS_plugin_skytone_diagnosis_subcard_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_subcard_checking;

        public static final int IDS_plugin_skytone_diagnosis_remove_simcard_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_remove_simcard_tip;

        public static final int IDS_plugin_skytone_using_vsim_services = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services;

        public static final int IDS_plugin_skytone_diagnosis_initial_global_data = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_initial_global_data;

        public static final int IDS_plugin_skytone_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_title;

        public static final int IDS_plugin_skytone_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_tip_title;

        public static final int IDS_plugin_skytone_set_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_set_up;

        public static final int IDS_plugin_skytone_diagnosis = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis;

        public static final int IDS_plugin_skytone_speed_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_speed_limited;

        public static final int IDS_plugin_skytone_redetect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_redetect;

        public static final int IDS_plugin_skytone_diagnosis_no_package_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_no_package_tip;

        public static final int IDS_plugin_speedlimit_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit;

        public static final int IDS_plugin_speedlimit_no_limit1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit1;

        public static final int IDS_plugin_speedlimit_up_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_up_old;

        public static final int IDS_plugin_speedlimit_down_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_down_old;

        public static final int IDS_plugin_speedlimit_invalidstrtip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip3_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip4;

        public static final int IDS_plugin_speedlimit_zero_is_no_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_zero_is_no_limit_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip6_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip6_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip7_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip7_new;

        public static final int IDS_plugin_speedlimit_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip2;

        public static final int IDS_plugin_speedlimit_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip3;

        public static final int IDS_plugin_speedlimit_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip4;

        public static final int IDS_plugin_speedlimit_maxuploadrate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxuploadrate;

        public static final int IDS_plugin_speedlimit_maxbandwidth = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxbandwidth;

        public static final int IDS_plugin_speedlimit_no_test_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_test_speed;

        public static final int IDS_plugin_speedlimit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_title;

        public static final int IDS_plugin_sms_new_message_arrived = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_new_message_arrived;

        public static final int IDS_plugin_sms_reply_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_reply_message;

        public static final int IDS_plugin_sms_currtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_currtitle;

        public static final int IDS_plugin_sms_phone_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_phone_number;

        public static final int IDS_plugin_sms_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_content;

        public static final int IDS_plugin_sms_usesreport = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_usesreport;

        public static final int IDS_plugin_sms_input_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_input_notify;

        public static final int IDS_plugin_sms_char_error_UCS2_268 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_UCS2_268;

        public static final int IDS_plugin_sms_char_error_num = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_num;

        public static final int IDS_plugin_sms_char_error_ASCII_612 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_612;

        public static final int IDS_plugin_sms_send_result = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_send_result;

        public static final int IDS_plugin_sms_sending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_sending;

        public static final int IDS_plugin_sms_no_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_no_sms;

        public static final int IDS_plugin_sms_only_support_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_only_support_text;

        public static final int IDS_plugin_sms_max_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_max_tips;

        public static final int IDS_plugin_sms_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_delete_confirm;

        public static final int IDS_plugin_statistics_traffic_statistics = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_statistics;

        public static final int IDS_plugin_statistics_setting_by_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_setting_by_month;

        public static final int IDS_plugin_statistics_total_and_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_left;

        public static final int IDS_plugin_statistics_total_and_over = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_over;

        public static final int IDS_plugin_statistics_traffic_exceeded_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_alert;

        public static final int IDS_plugin_statistics_traffic_exceeded_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_limited;

        public static final int IDS_plugin_statistics_high_speed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_mode;

        public static final int IDS_plugin_statistics_high_speed_wide_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_wide_mode;

        public static final int IDS_plugin_statistics_statistical_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_statistical_model;

        public static final int IDS_plugin_statistics_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turnoff_prompt;

        public static final int IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut;

        public static final int IDS_plugin_statistics_flow_current_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_current_use;

        public static final int IDS_plugin_statistics_used_as_of_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_today;

        public static final int IDS_plugin_statistics_used_as_of_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_yesterday;

        public static final int IDS_plugin_statistics_total_traffic_used_known = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_traffic_used_known;

        public static final int IDS_plugin_statistics_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_left;

        public static final int IDS_plugin_statistics_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used;

        public static final int IDS_plugin_statistics_flow_no_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_no_support;

        public static final int IDS_plugin_statistics_package_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_package_settings;

        public static final int IDS_plugin_statistics_mobile_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_mobile_title;

        public static final int IDS_plugin_statistics_traffic_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_setting;

        public static final int IDS_plugin_statistics_month_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_month_setting;

        public static final int IDS_plugin_statistics_set_data_volume_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_data_volume_mobile;

        public static final int IDS_plugin_statistics_chose_province = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_province;

        public static final int IDS_plugin_statistics_chose_telecom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_telecom;

        public static final int IDS_plugin_statistics_chose_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_service;

        public static final int IDS_plugin_statistics_set_start_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_start_date;

        public static final int IDS_plugin_statistics_startday_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_startday_unit;

        public static final int IDS_plugin_statistics_confirm_and_auto_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_confirm_and_auto_revise;

        public static final int IDS_plugin_statistics_declaration = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_declaration;

        public static final int IDS_plugin_statistics_traffic_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise;

        public static final int IDS_plugin_statistics_hard_revising = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_hard_revising;

        public static final int IDS_plugin_statistics_revise_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_failed;

        public static final int IDS_plugin_statistics_revise_last_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_last_time;

        public static final int IDS_plugin_statistics_revise_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_success;

        public static final int IDS_plugin_statistics_input_invalid_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_invalid_prompt;

        public static final int IDS_plugin_statistics_input_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_remind;

        public static final int IDS_plugin_statistics_telecom_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_telecom_information;

        public static final int IDS_plugin_statistics_monthly_plan_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_monthly_plan_prompt;

        public static final int IDS_plugin_statistics_flow_chart_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_chart_title;

        public static final int IDS_plugin_statistics_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_today;

        public static final int IDS_plugin_statistics_three_days_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_setting;

        public static final int IDS_plugin_statistics_three_days_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_packages;

        public static final int IDS_plugin_statistics_three_days_remaining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_remaining;

        public static final int IDS_plugin_statistics_home_display = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_home_display;

        public static final int IDS_plugin_statistics_show_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_none;

        public static final int IDS_plugin_statistics_show_three_days = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_three_days;

        public static final int IDS_plugin_statistics_show_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_month;

        public static final int IDS_plugin_statistics_cleardata = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata;

        public static final int IDS_plugin_statistics_cleardata_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata_content;

        public static final int IDS_plugin_statistics_exceed_limited_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_limited_prompt;

        public static final int IDS_plugin_statistics_traffic_day_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold;

        public static final int IDS_plugin_statistics_traffic_day_threshold_dialog_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_dialog_message;

        public static final int IDS_plugin_statistics_last_clear_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_last_clear_time;

        public static final int IDS_plugin_statistics_traffic_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_threshold;

        public static final int IDS_plugin_statistics_traffic_month_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold_message;

        public static final int IDS_plugin_statistics_traffic_month_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold;

        public static final int IDS_plugin_statistics_traffic_day_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_message;

        public static final int IDS_plugin_statistics_three_days_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_limit;

        public static final int IDS_plugin_statistics_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_out_of_range;

        public static final int IDS_plugin_statistics_exceed_threshold_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_prompt;

        public static final int IDS_plugin_statistics_has_exceeded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded;

        public static final int IDS_plugin_statistics_has_exceeded_next_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded_next_switch;

        public static final int IDS_plugin_statistics_exceed_threshold_trunon_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_trunon_prompt;

        public static final int IDS_plugin_statistics_switch_mode_to_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_mode_to_use;

        public static final int IDS_plugin_statistics_do_not_switch_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_do_not_switch_mode;

        public static final int IDS_plugin_statistics_turn_on_data_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch;

        public static final int IDS_plugin_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_tip;

        public static final int IDS_plugin_statistics_traffic_day_threshold_notify_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_notify_message;

        public static final int IDS_plugin_statistics_traffic_no_set_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_no_set_tip;

        public static final int IDS_plugin_statistics_notify_to_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notify_to_revise;

        public static final int IDS_plugin_statistics_notification_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notification_tip;

        public static final int IDS_plugin_statistics_traffic_revise_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise_settings;

        public static final int IDS_plugin_statistics_auto_revise_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency;

        public static final int IDS_plugin_statistics_auto_revise_frequency_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency_title;

        public static final int IDS_plugin_statistics_auto_revise_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_close;

        public static final int IDS_plugin_statistics_auto_revise_one_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_week;

        public static final int IDS_plugin_statistics_auto_revise_three_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_three_day;

        public static final int IDS_plugin_statistics_auto_revise_one_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_day;

        public static final int IDS_plugin_statistics_auto_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_prompt;

        public static final int IDS_plugin_statistics_auto_turnoff_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_label;

        public static final int IDS_plugin_statistics_traffic_used_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used_today;

        public static final int IDS_plugin_storage_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_folder;

        public static final int IDS_plugin_storage_diskpart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_diskpart;

        public static final int IDS_plugin_storage_download_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_phone;

        public static final int IDS_plugin_storage_down_label_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_label_downloading;

        public static final int IDS_plugin_storage_dowload_error_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip1;

        public static final int IDS_plugin_storage_dowload_error_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip2;

        public static final int IDS_plugin_storage_dowload_error_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip3;

        public static final int IDS_plugin_storage_dowload_error_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip4;

        public static final int IDS_plugin_storage_down_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_norecord;

        public static final int IDS_plugin_storage_details_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_name;

        public static final int IDS_plugin_storage_details_created_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_created_time;

        public static final int IDS_plugin_storage_details_modified_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_modified_time;

        public static final int IDS_plugin_storage_details_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_path;

        public static final int IDS_plugin_storage_details_size = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_size;

        public static final int IDS_plugin_storage_details_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type;

        public static final int IDS_plugin_storage_details_include = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_include;

        public static final int IDS_plugin_storage_details_type_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_default;

        public static final int IDS_plugin_storage_details_type_zip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_zip;

        public static final int IDS_plugin_storage_download_cannot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_cannot;

        public static final int IDS_plugin_storage_file_opending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_opending;

        public static final int IDS_plugin_storage_file_open_error_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_open_error_msg;

        public static final int IDS_plugin_storage_change_sdmodel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_change_sdmodel;

        public static final int IDS_plugin_storage_file_name_longer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_name_longer;

        public static final int IDS_plugin_storage_delete_and_cancel_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_delete_and_cancel_title;

        public static final int IDS_plugin_storage_copy_start_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_start_note;

        public static final int IDS_plugin_storage_copy_over_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_over_note;

        public static final int access_network_ignore = com.huawei.smarthome.hilinkapi.R.string.access_network_ignore;

        public static final int access_network_success = com.huawei.smarthome.hilinkapi.R.string.access_network_success;

        public static final int account_cancel = com.huawei.smarthome.hilinkapi.R.string.account_cancel;

        public static final int add_device_choice_add_button_text = com.huawei.smarthome.hilinkapi.R.string.add_device_choice_add_button_text;

        public static final int add_device_connection_dialog_text_tip_7 = com.huawei.smarthome.hilinkapi.R.string.add_device_connection_dialog_text_tip_7;

        public static final int add_device_expand_router_reminder_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_msg;

        public static final int add_device_expand_router_reminder_one = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_one;

        public static final int add_device_expand_router_reminder_two = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_two;

        public static final int add_device_hand_device_statu_off_1 = com.huawei.smarthome.hilinkapi.R.string.add_device_hand_device_statu_off_1;

        public static final int add_device_location_config_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_location_config_dialog_msg;

        public static final int add_device_location_setting = com.huawei.smarthome.hilinkapi.R.string.add_device_location_setting;

        public static final int add_device_scan_no_find_btn_text = com.huawei.smarthome.hilinkapi.R.string.add_device_scan_no_find_btn_text;

        public static final int add_device_title = com.huawei.smarthome.hilinkapi.R.string.add_device_title;

        public static final int add_device_wifi_config = com.huawei.smarthome.hilinkapi.R.string.add_device_wifi_config;

        public static final int add_game_text = com.huawei.smarthome.hilinkapi.R.string.add_game_text;

        public static final int add_router_guide_first = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first;

        public static final int add_router_guide_first_content_two_step = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first_content_two_step;

        /**
         * shared ids
         */
        public static final int IDS_setting_password_fx_title = com.huawei.smarthome.hilinkapi.R.string.IDS_setting_password_fx_title;

        public static final int IDS_vlan_id = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_id;

        public static final int IDS_vlan_1p = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_1p;

        public static final int IDS_vlan_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_mode;

        public static final int IDS_vlan_describtion = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_describtion;

        public static final int IDS_plugin_wps_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_user_access;

        public static final int IDS_plugin_wps_no_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_no_user_access;

        public static final int IDS_plugin_wps_not_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable;

        public static final int IDS_plugin_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_start_fail;

        public static final int IDS_plugin_wps_not_enable_wifi_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable_wifi_open;

        public static final int IDS_plugin_wifiuser_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_no_limit;

        public static final int IDS_plugin_wifiuser_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak;

        public static final int IDS_plugin_wifiuser_modify_remarks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_remarks;

        public static final int IDS_plugin_wifiuser_white_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_white_full;

        public static final int IDS_plugin_wifiuser_remove_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message_mbb;

        public static final int IDS_plugin_wifiuser_remove_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message;

        public static final int IDS_plugin_wifiuser_unblock_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message;

        public static final int IDS_plugin_wifiuser_unblock_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message_mbb;

        public static final int IDS_plugin_wifiuser_devicename_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_tip;

        public static final int IDS_plugin_wifiuser_devicename_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_fail;

        public static final int IDS_plugin_wifiuser_remove_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_fail;

        public static final int IDS_plugin_wifiuser_unblock_failed= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_failed;

        public static final int IDS_plugin_wifiuser_join_ssid= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_join_ssid;

        public static final int IDS_plugin_wifiuser_mac_address= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_mac_address;

        public static final int IDS_plugin_wifiuser_signal_weak_tip2= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_tip2;

        public static final int IDS_plugin_wifiuser_signal_weak_ignore= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_ignore;

        public static final int IDS_plugin_wifiuser_device_type_1= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_1;

        public static final int IDS_plugin_wifiuser_device_type_2= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_2;

        public static final int IDS_plugin_wifiuser_device_type_3= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_3;

        public static final int IDS_plugin_wifiuser_device_type_4= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_4;

        public static final int IDS_plugin_wifiuser_device_type_5= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_5;

        public static final int IDS_plugin_wifiuser_device_type_7= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_7;

        public static final int IDS_plugin_wifiuser_device_type_8= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_8;

        public static final int IDS_plugin_wifiuser_device_type_9= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_9;

        public static final int IDS_plugin_wifiuser_device_type_10= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_10;

        public static final int IDS_plugin_wifiuser_device_type_11= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_11;

        public static final int IDS_plugin_wifiuser_device_type_12= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_12;

        public static final int IDS_plugin_wifiuser_device_ower_2=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_2;

        public static final int IDS_plugin_wifiuser_device_ower_3=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_3;

        public static final int IDS_plugin_wifiuser_device_ower_4=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_4;

        public static final int IDS_plugin_wifiuser_device_ower_5=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_5;

        public static final int IDS_plugin_wifiuser_device_ower_6=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_6;

        public static final int IDS_plugin_wifiuser_device_ower_7=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_7;

        public static final int IDS_plugin_wifiuser_device_ower_8=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_8;

        public static final int IDS_plugin_wifiuser_device_ower_9=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_9;

        public static final int IDS_plugin_wifiuser_device_ower_12=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_12;

        public static final int IDS_plugin_wifiuser_device_ower_13=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_13;

        public static final int IDS_plugin_wifiuser_modify_device_name=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_device_name;

        public static final int IDS_plugin_wifiuser_input_device_name=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_input_device_name;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_title= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_title;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip2= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip2;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_content2_new= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_content2_new;

        public static final int IDS_router_plugin_backup_more_setting_next= com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_next;

        public static final int IDS_router_plugin_backup_more_setting_title= com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_title;

        public static final int IDS_router_siso_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_router_siso_tips;

        public static final int IDS_vlanid_error_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_vlanid_error_tip;

        public static final int IDS_vlan1p_error_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_vlan1p_error_tip;

        public static final int IDS_vlan= com.huawei.smarthome.hilinkapi.R.string.IDS_vlan;

        public static final int IDS_vlan_setting= com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_setting;

        public static final int IDS_time_zone_dst_setting_time_zone_empty= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_empty;

        public static final int IDS_time_zone_dst_setting_date_zone= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_zone;

        public static final int IDS_time_zone_dst_setting_time_zone= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone;

        public static final int IDS_time_zone_dst_setting_dst= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst;

        public static final int IDS_time_zone_dst_setting_dst_start_time= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_start_time;

        public static final int IDS_time_zone_dst_setting_dst_end_time= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_end_time;

        public static final int IDS_time_zone_dst_setting_dst_offset_time= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_offset_time;

        public static final int IDS_time_zone_dst_offset_hours= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_hours;

        public static final int IDS_time_zone_dst_offset_minutes= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_minutes;

        public static final int IDS_time_zone_dst_setting_date_and_time= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_and_time;

        public static final int IDS_time_zone_dst_setting_system_time= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_system_time;

        public static final int IDS_time_zone_dst_setting_current_time= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_current_time;

        public static final int IDS_time_zone_dst_setting_sntp_time= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_time;

        public static final int IDS_time_zone_dst_setting_sntp_not_synchronized= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_not_synchronized;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_failed= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_failed;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_success= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_success;

        public static final int IDS_time_zone_dst_setting_time_zone_filter= com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_filter;

        public static final int IDS_topology_network = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network;

        public static final int IDS_topology_network_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network_mode;

        public static final int IDS_topology_total_topology_router = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_topology_router;

        public static final int IDS_topology_total_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_online_device;

        public static final int IDS_topology_look_router_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_look_router_detail;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open;

        public static final int Smarthome_Overseas_Skytone_network_subtitle = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_network_subtitle;

        public static final int Smarthome_Overseas_mbb_firstguide_skip_tip = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_mbb_firstguide_skip_tip;

        // 安全协议相关
        public static final int IDS_security_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement;

        public static final int IDS_security_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_title;

        public static final int IDS_security_agreement_content = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_content;

        public static final int IDS_security_agreement_useer = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_useer;

        public static final int IDS_security_policy_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_security_policy_msg;

        public static final int accelerate_computer_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_computer_title;

        public static final int accelerate_phone_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_phone_title;

        public static final int IDS_smart_network_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize;

        public static final int IDS_smart_network_optimize_guide_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_first_step;

        public static final int IDS_smart_network_optimize_guide_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_second_step_new;

        public static final int IDS_smart_network_optimize_guide_not_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access;

        public static final int IDS_smart_network_optimize_router_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_hybrid;

        public static final int IDS_smart_network_optimize_router_electric_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_electric_access;

        public static final int IDS_smart_network_optimize_router_plc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_plc_access;

        public static final int IDS_smart_network_optimize_router_wireless_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_wireless_access;

        public static final int IDS_smart_network_optimize_guide_not_access_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_finish;

        public static final int IDS_smart_network_optimize_guide_not_access_power = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_power;

        public static final int IDS_smart_network_optimize_guide_not_access_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_wall_socket;

        public static final int IDS_smart_network_optimize_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_wall_socket;

        public static final int IDS_smart_network_optimize_adjust_position = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_adjust_position;

        public static final int IDS_smart_network_optimize_avoid_electrical = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_avoid_electrical;

        public static final int IDS_smart_network_optimize_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_restart;

        public static final int IDS_smart_network_optimize_router_known = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_known;

        public static final int IDS_smart_network_optimize_router_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac;

        public static final int IDS_smart_network_optimize_router_not_flash_light = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_not_flash_light;

        public static final int IDS_smart_network_optimize_router_mac_finding = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac_finding;

        public static final int IDS_smart_network_optimize_guide_not_access_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart;

        public static final int IDS_smart_network_optimize_guide_not_access_restart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart_tips;

        public static final int IDS_smart_network_optimize_guide_not_access_waited = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_waited;

        public static final int IDS_smart_network_optimize_guide_not_access_success = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_success;

        public static final int IDS_smart_network_optimize_guide_not_access_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_failed;

        public static final int IDS_smart_network_optimize_router_guide_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_guide_complete;

        public static final int IDS_smart_network_optimize_deleted_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_deleted_failed;

        public static final int String_plugin_installed_null = com.huawei.smarthome.hilinkapi.R.string.String_plugin_installed_null;

        public static final int IDS_wifi_setting_wifi6_title = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_title;

        public static final int IDS_wifi_setting_wifi6_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_desc;

        public static final int IDS_wx_app_id = com.huawei.smarthome.hilinkapi.R.string.IDS_wx_app_id;

        public static final int IDS_plugin_ws851_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_first;

        public static final int IDS_plugin_ws851_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_second;

        public static final int wifi_setting_router_login_des = com.huawei.smarthome.hilinkapi.R.string.wifi_setting_router_login_des;

        public static final int unstable_connection = com.huawei.smarthome.hilinkapi.R.string.unstable_connection;

        public static final int smarthome_family_add_user_success = com.huawei.smarthome.hilinkapi.R.string.smarthome_family_add_user_success;

        public static final int social_getconfig_err = com.huawei.smarthome.hilinkapi.R.string.social_getconfig_err;

        public static final int wifi_2_point_4_G = com.huawei.smarthome.hilinkapi.R.string.wifi_2_point_4_G;

        public static final int smarthome_family_add_user_fail = com.huawei.smarthome.hilinkapi.R.string.smarthome_family_add_user_fail;

        public static final int shield_protection_level = com.huawei.smarthome.hilinkapi.R.string.shield_protection_level;

        public static final int shield_general = com.huawei.smarthome.hilinkapi.R.string.shield_general;

        public static final int shield_high = com.huawei.smarthome.hilinkapi.R.string.shield_high;

        public static final int shield_extremely_high = com.huawei.smarthome.hilinkapi.R.string.shield_extremely_high;

        public static final int vpn_accelerating = com.huawei.smarthome.hilinkapi.R.string.vpn_accelerating;

        public static final int secret_key_part_client = com.huawei.smarthome.hilinkapi.R.string.secret_key_part_client;

        public static final int secret_key_part_server = com.huawei.smarthome.hilinkapi.R.string.secret_key_part_server;

        public static final int upsdk_app_dl_installing = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_dl_installing;

        public static final int upsdk_ota_app_name = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_app_name;

        public static final int upsdk_ota_title = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_title;

        public static final int upsdk_app_version = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_version;

        public static final int upsdk_app_size = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_size;

        public static final int upsdk_app_download_info_new = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_download_info_new;

        public static final int upsdk_ota_notify_updatebtn = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_notify_updatebtn;

        public static final int upsdk_ota_cancel = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_cancel;

        public static final int upsdk_ota_force_cancel_new = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_force_cancel_new;

        public static final int upsdk_cancel = com.huawei.smarthome.hilinkapi.R.string.upsdk_cancel;

        public static final int upsdk_install = com.huawei.smarthome.hilinkapi.R.string.upsdk_install;

        public static final int upsdk_detail = com.huawei.smarthome.hilinkapi.R.string.upsdk_detail;

        public static final int upsdk_storage_utils = com.huawei.smarthome.hilinkapi.R.string.upsdk_storage_utils;

        public static final int upsdk_third_app_dl_sure_cancel_download = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_sure_cancel_download;

        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_cancel_download_prompt_ex;

        public static final int upsdk_update_check_no_new_version = com.huawei.smarthome.hilinkapi.R.string.upsdk_update_check_no_new_version;

        public static final int upsdk_choice_update = com.huawei.smarthome.hilinkapi.R.string.upsdk_choice_update;

        public static final int upsdk_connect_server_fail_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_connect_server_fail_prompt_toast;

        public static final int upsdk_checking_update_prompt = com.huawei.smarthome.hilinkapi.R.string.upsdk_checking_update_prompt;

        public static final int upsdk_no_available_network_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_no_available_network_prompt_toast;

        public static final int upsdk_getting_message_fail_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_getting_message_fail_prompt_toast;

        public static final int upsdk_third_app_dl_install_failed = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_install_failed;

        public static final int upsdk_store_url = com.huawei.smarthome.hilinkapi.R.string.upsdk_store_url;

        public static final int upsdk_updating = com.huawei.smarthome.hilinkapi.R.string.upsdk_updating;

        public static final int setting = com.huawei.smarthome.hilinkapi.R.string.setting;

        public static final int wifi_test_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_desc;

        public static final int switch_button = com.huawei.smarthome.hilinkapi.R.string.switch_button;

        public static final int speed_test_bridged_remind = com.huawei.smarthome.hilinkapi.R.string.speed_test_bridged_remind;

        public static final int speed_test_wifi6_wifi5 = com.huawei.smarthome.hilinkapi.R.string.speed_test_wifi6_wifi5;

        public static final int speed_test_wifi6_hint = com.huawei.smarthome.hilinkapi.R.string.speed_test_wifi6_hint;

        public static final int vpn_account_not_exist = com.huawei.smarthome.hilinkapi.R.string.vpn_account_not_exist;

        public static final int vpn_account_outtime = com.huawei.smarthome.hilinkapi.R.string.vpn_account_outtime;

        public static final int under_protected_devices = com.huawei.smarthome.hilinkapi.R.string.under_protected_devices;

        public static final int wifi_test_finish_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_finish_desc;

        public static final int wifi_test_downrate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_downrate;

        public static final int wifi_test_again = com.huawei.smarthome.hilinkapi.R.string.wifi_test_again;

        public static final int wifi5_compatibility_name_pre = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre;

        public static final int wifi5_name_title_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_name_title_5g;

        public static final int wifi5_name_title_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_name_title_2g;

        public static final int wifi5_compatibility_name_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe;

        public static final int wifi5_compatibility_pwd_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_pwd_describe;

        public static final int wifi5_compatibility_name_pre_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_2g;

        public static final int wifi5_compatibility_name_pre_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_5g;

        public static final int wifi5_compatibility_mode_title = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_title;

        public static final int wifi5_compatibility_mode_title_message = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_title_message;

        public static final int wifi5_compatibility_mode_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_describe;

        public static final int wifi5_compatibility_name_describe_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_2g;

        public static final int wifi5_compatibility_name_describe_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_5g;

        public static final int wifi5_compatibility_wifi_close_remind = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_wifi_close_remind;

        public static final int wifi_test_from_guide_connect_wifi_first = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_connect_wifi_first;

        public static final int wifi_test_from_guide_closing_to_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_closing_to_router;

        public static final int wifi_test_from_guide_closing_to_router_distance = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_closing_to_router_distance;

        public static final int wifi_test_from_guide_lan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_lan_downrate_testing;

        public static final int wifi_test_from_guide_lan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_lan_uprate_testing;

        public static final int wifi_test_from_guide_result_tips = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips;

        public static final int wifi_test_from_guide_result_test_delay = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_test_delay;

        public static final int wifi_test_from_guide_result_phone_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_phone_router;

        public static final int wifi_test_from_guide_result_router_internet = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_router_internet;

        public static final int wifi_test_from_guide_result_test_tip = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_test_tip;

        public static final int wifi_test_from_guide_exit = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_exit;

        public static final int wifi_test_from_guide_result_tips_phone_wifi6 = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_phone_wifi6;

        public static final int switch_wlan_reset_step_first_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_reset_step_first_tip;

        public static final int switch_wlan_failure_tiile = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_tiile;

        public static final int switch_wlan_failure_err_reset_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_reset_tip;

        public static final int switch_wlan_failure_err_button_text = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_button_text;

        public static final int switch_wlan_failure_qr_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_qr_tip;

        public static final int switch_wlan_failure_err_reset_tip_new = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_reset_tip_new;

        public static final int smarthome_privacy_statement = com.huawei.smarthome.hilinkapi.R.string.smarthome_privacy_statement;

        public static final int wan_type_static_sub_mask = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_sub_mask;

        public static final int wan_type_static_ip_address = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_ip_address;

        public static final int wan_type_static_main_dns = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_main_dns;

        public static final int wan_type_static_standby_dns = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_standby_dns;

        public static final int wan_type_static_default_gateway = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_default_gateway;

        public static final int wan_type_static_dial_success = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_success;

        public static final int wan_type_static_dial_fail = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_fail;

        public static final int wan_type_static_dial_http_fail = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_http_fail;

        public static final int wan_type_static_mac_clone = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_mac_clone;

        public static final int static_ip_clone_mac_checkbox_tip = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_checkbox_tip;

        public static final int static_ip_clone_mac_edt_hint = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_edt_hint;

        public static final int static_ip_clone_mac_input_error = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_input_error;

        public static final int static_ip_diagnose_global = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global;

        public static final int static_ip_diagnose_global_http_fail_one_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_http_fail_one_new;

        public static final int static_ip_diagnose_global_http_fail_two_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_http_fail_two_new;

        public static final int settings_Check_Update_1 = com.huawei.smarthome.hilinkapi.R.string.settings_Check_Update_1;

        public static final int update_not_find_new_version = com.huawei.smarthome.hilinkapi.R.string.update_not_find_new_version;

        public static final int update_device_now = com.huawei.smarthome.hilinkapi.R.string.update_device_now;

        public static final int update_device_later = com.huawei.smarthome.hilinkapi.R.string.update_device_later;

        public static final int static_ip_diagnose_global_promte = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_promte;

        public static final int static_ip_diagnose_global_promte_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_promte_new;

        public static final int wifi_interference_detection = com.huawei.smarthome.hilinkapi.R.string.wifi_interference_detection;

        public static final int wifi_signal_strength = com.huawei.smarthome.hilinkapi.R.string.wifi_signal_strength;

        public static final int stop_game_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.stop_game_dialog_tips;

        public static final int vip_tips = com.huawei.smarthome.hilinkapi.R.string.vip_tips;

        public static final int start_game_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.start_game_dialog_tips;

        public static final int smart_device_tips = com.huawei.smarthome.hilinkapi.R.string.smart_device_tips;

        public static final int safe_device_manage = com.huawei.smarthome.hilinkapi.R.string.safe_device_manage;

        public static final int smart_sub_router_distance = com.huawei.smarthome.hilinkapi.R.string.smart_sub_router_distance;

        public static final int shortcut_exit = com.huawei.smarthome.hilinkapi.R.string.shortcut_exit;

        public static final int slave_router_in_black_list = com.huawei.smarthome.hilinkapi.R.string.slave_router_in_black_list;

        public static final int update_router_new_version_title = com.huawei.smarthome.hilinkapi.R.string.update_router_new_version_title;

        public static final int safe_successful_prevent = com.huawei.smarthome.hilinkapi.R.string.safe_successful_prevent;

        public static final int safe_box_no_device = com.huawei.smarthome.hilinkapi.R.string.safe_box_no_device;

        public static final int safe_box_abnormal_release = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal_release;

        public static final int safe_box_device_no_attack = com.huawei.smarthome.hilinkapi.R.string.safe_box_device_no_attack;

        public static final int safe_box_attack = com.huawei.smarthome.hilinkapi.R.string.safe_box_attack;

        public static final int safe_box_device_no_unusual = com.huawei.smarthome.hilinkapi.R.string.safe_box_device_no_unusual;

        public static final int set_backup_pwd_tip = com.huawei.smarthome.hilinkapi.R.string.set_backup_pwd_tip;

        public static final int wifi_mode_standard = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_standard;

        public static final int smart_device_safe = com.huawei.smarthome.hilinkapi.R.string.smart_device_safe;

        public static final int storage_title_tip = com.huawei.smarthome.hilinkapi.R.string.storage_title_tip;

        public static final int shortcut_plugin_name_default = com.huawei.smarthome.hilinkapi.R.string.shortcut_plugin_name_default;

        public static final int shortcut_permission_open_remind = com.huawei.smarthome.hilinkapi.R.string.shortcut_permission_open_remind;

        public static final int shortcut_add_to_main_screen_title = com.huawei.smarthome.hilinkapi.R.string.shortcut_add_to_main_screen_title;

        public static final int shortcut_no_network = com.huawei.smarthome.hilinkapi.R.string.shortcut_no_network;

        public static final int shortcut_no_right = com.huawei.smarthome.hilinkapi.R.string.shortcut_no_right;

        public static final int wifi_mode_wall = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_wall;

        public static final int wifi_5_G = com.huawei.smarthome.hilinkapi.R.string.wifi_5_G;

        public static final int white_policy_warnning = com.huawei.smarthome.hilinkapi.R.string.white_policy_warnning;

        public static final int whitelist_delete_prompt = com.huawei.smarthome.hilinkapi.R.string.whitelist_delete_prompt;

        public static final int whitelist_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.whitelist_switching_prompt;

        public static final int scene_button_know_more = com.huawei.smarthome.hilinkapi.R.string.scene_button_know_more;

        public static final int set_device_name_and_location = com.huawei.smarthome.hilinkapi.R.string.set_device_name_and_location;

        public static final int smooth_network = com.huawei.smarthome.hilinkapi.R.string.smooth_network;

        public static final int unplugged_cable_error_tip1 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip1;

        public static final int unplugged_cable_error_tip2 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip2;

        public static final int unplugged_cable_error_tip3 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip3;

        public static final int unplugged_cable_checked_error = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_checked_error;

        public static final int unplugged_connect_network_failed = com.huawei.smarthome.hilinkapi.R.string.unplugged_connect_network_failed;

        public static final int user_permission_know = com.huawei.smarthome.hilinkapi.R.string.user_permission_know;

        public static final int wifi_off_load_diagnose_scanning = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_scanning;

        public static final int wifi_off_load_diagnose_back = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_back;

        public static final int wifi_off_load_diagnose_text_string = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_text_string;

        public static final int wifi_off_load_diagnose_text2_string = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_text2_string;

        public static final int usb_sd_storage = com.huawei.smarthome.hilinkapi.R.string.usb_sd_storage;

        public static final int waninfoview_active_bandwidth = com.huawei.smarthome.hilinkapi.R.string.waninfoview_active_bandwidth;

        public static final int share_title = com.huawei.smarthome.hilinkapi.R.string.share_title;

        public static final int show_pwd = com.huawei.smarthome.hilinkapi.R.string.show_pwd;

        public static final int weak_network_with_main_router = com.huawei.smarthome.hilinkapi.R.string.weak_network_with_main_router;

        public static final int unstable_connection_title_content = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content;

        public static final int unstable_connection_title_content_two = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_two;

        public static final int unstable_connection_title_content_three = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_three;

        public static final int unstable_connection_title_content_four = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_four;

        public static final int unstable_connection_title_content_five = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_five;

        public static final int unstable_connection_equipment = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment;

        public static final int unstable_connection_equipment_title = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment_title;

        public static final int unstable_connection_equipment_name = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment_name;

        public static final int wifi_mode_sleep = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_sleep;

        public static final int shortcut_add_to_screen = com.huawei.smarthome.hilinkapi.R.string.shortcut_add_to_screen;

        public static final int update_router_new_version_now = com.huawei.smarthome.hilinkapi.R.string.update_router_new_version_now;

        public static final int share_copy_url = com.huawei.smarthome.hilinkapi.R.string.share_copy_url;

        public static final int share_weixin = com.huawei.smarthome.hilinkapi.R.string.share_weixin;

        public static final int share_moments = com.huawei.smarthome.hilinkapi.R.string.share_moments;

        public static final int tv_delete = com.huawei.smarthome.hilinkapi.R.string.tv_delete;

        public static final int update_new_version_ok = com.huawei.smarthome.hilinkapi.R.string.update_new_version_ok;

        public static final int update_network_error = com.huawei.smarthome.hilinkapi.R.string.update_network_error;

        public static final int settings_wifi_name_5g_game = com.huawei.smarthome.hilinkapi.R.string.settings_wifi_name_5g_game;

        public static final int wifi_game_ssid_same_to_2g = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_2g;

        public static final int wifi_game_ssid_same_to_5g = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_5g;

        public static final int wifi_game_ssid_same_to_system = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_system;

        public static final int wifi_closetime_title_tip = com.huawei.smarthome.hilinkapi.R.string.wifi_closetime_title_tip;

        public static final int wifi_guide_settings_complete = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete;

        public static final int wifi_guide_settings_complete_wifi_connected = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete_wifi_connected;

        public static final int wifi_flood_control_network = com.huawei.smarthome.hilinkapi.R.string.wifi_flood_control_network;
    }

    public static final class id
    {
        public static final int custom_title_plugin_manager = com.huawei.smarthome.hilinkapi.R.id.custom_title_plugin_manager;

        public static final int detail_realcontent = com.huawei.smarthome.hilinkapi.R.id.detail_realcontent;

        public static final int front = com.huawei.smarthome.hilinkapi.R.id.front;

        public static final int id_main_left_router = com.huawei.smarthome.hilinkapi.R.id.id_main_left_router;

        public static final int plugin_all_application_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_all_application_layout;

        public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;

        public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;

        public static final int turn_off_wifi = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi;

        public static final int red_paint = com.huawei.smarthome.hilinkapi.R.id.red_paint;

        public static final int turn_off_wifi_tx = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi_tx;

        public static final int wifi6_layout = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout;

        public static final int wifi6_layout_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_2;

        public static final int wifi6_layout_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_5;

        public static final int wifi6_2g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_2g_text;

        public static final int wifi6_button_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_2;

        public static final int wifi6_5g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_5g_text;

        public static final int wifi6_button_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_5;

        public static final int user_behavior_layout = com.huawei.smarthome.hilinkapi.R.id.user_behavior_layout;

        public static final int scrollView = com.huawei.smarthome.hilinkapi.R.id.scrollView;

        public static final int plugin_upgrade_manager_layout_right = com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_layout_right;

        public static final int plugin_version_tip2 = com.huawei.smarthome.hilinkapi.R.id.plugin_version_tip2;

        public static final int plugin_size_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_size_tv;

        public static final int plugin_releaseDate_tip4 = com.huawei.smarthome.hilinkapi.R.id.plugin_releaseDate_tip4;

        public static final int plugin_everybody_use_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_everybody_use_layout;

        public static final int plugin_everybody_use_name_textview = com.huawei.smarthome.hilinkapi.R.id.plugin_everybody_use_name_textview;

        public static final int plugin_everybody_use_imageview = com.huawei.smarthome.hilinkapi.R.id.plugin_everybody_use_imageview;

        public static final int plugin_everybody_use_recycler = com.huawei.smarthome.hilinkapi.R.id.plugin_everybody_use_recycler;

        public static final int plugin_exception_tv1 = com.huawei.smarthome.hilinkapi.R.id.plugin_exception_tv1;

        public static final int plugin_null_markedWords = com.huawei.smarthome.hilinkapi.R.id.plugin_null_markedWords;

        public static final int plugin_tip_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_tip_tv;

        public static final int plugin_develoger_tip3 = com.huawei.smarthome.hilinkapi.R.id.plugin_develoger_tip3;

        public static final int plugin_btn = com.huawei.smarthome.hilinkapi.R.id.plugin_btn;

        public static final int tip_view = com.huawei.smarthome.hilinkapi.R.id.tip_view;

        public static final int plugin_all_name_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_all_name_tv;

        public static final int plugin_all_size_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_all_size_tv;

        public static final int plugin_all_line = com.huawei.smarthome.hilinkapi.R.id.plugin_all_line;

        public static final int plugin_upgrade_manager_switch_time_text = com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_switch_time_text;

        public static final int scan_image = com.huawei.smarthome.hilinkapi.R.id.scan_image;

        public static final int plugin_introduce_tip = com.huawei.smarthome.hilinkapi.R.id.plugin_introduce_tip;

        public static final int plugin_tariffDesc_tip1 = com.huawei.smarthome.hilinkapi.R.id.plugin_tariffDesc_tip1;

        public static final int plugin_my_plugin_text = com.huawei.smarthome.hilinkapi.R.id.plugin_my_plugin_text;

        public static final int plugin_name_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_name_tv;

        public static final int plugin_progress_loading = com.huawei.smarthome.hilinkapi.R.id.plugin_progress_loading;

        public static final int plugin_one_check_more_textview = com.huawei.smarthome.hilinkapi.R.id.plugin_one_check_more_textview;

        public static final int plugin_item_one_listView = com.huawei.smarthome.hilinkapi.R.id.plugin_item_one_listView;

        public static final int plugin_image_gv = com.huawei.smarthome.hilinkapi.R.id.plugin_image_gv;

        public static final int plugin_item_one_textview = com.huawei.smarthome.hilinkapi.R.id.plugin_item_one_textview;

        public static final int plugin_manager_title = com.huawei.smarthome.hilinkapi.R.id.plugin_manager_title;

        public static final int tip_iv = com.huawei.smarthome.hilinkapi.R.id.tip_iv;

        public static final int plugin_all_application_null = com.huawei.smarthome.hilinkapi.R.id.plugin_all_application_null;

        public static final int plugin_type_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_type_layout;

        public static final int plugin_all_tip_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_all_tip_tv;

        public static final int plugin_null = com.huawei.smarthome.hilinkapi.R.id.plugin_null;

        public static final int plugin_icon_iv = com.huawei.smarthome.hilinkapi.R.id.plugin_icon_iv;

        public static final int plugin_all_front_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_all_front_layout;

        public static final int plugin_all_used_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_all_used_layout;

        public static final int plugin_all_plugin_image = com.huawei.smarthome.hilinkapi.R.id.plugin_all_plugin_image;

        public static final int plugin_all_plugin_text = com.huawei.smarthome.hilinkapi.R.id.plugin_all_plugin_text;

        public static final int plugin_all_plugin_view = com.huawei.smarthome.hilinkapi.R.id.plugin_all_plugin_view;

        public static final int plugin_all_application_scrollview = com.huawei.smarthome.hilinkapi.R.id.plugin_all_application_scrollview;

        public static final int plugin_viewpager_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_viewpager_layout;

        public static final int tv_wps_connect = com.huawei.smarthome.hilinkapi.R.id.tv_wps_connect;

        public static final int power_off_setting_layout = com.huawei.smarthome.hilinkapi.R.id.power_off_setting_layout;

        public static final int tv_device_power_off_settings = com.huawei.smarthome.hilinkapi.R.id.tv_device_power_off_settings;

        public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

        public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;

        public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

        public static final int ussd_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_layout;

        public static final int simlock_setting_layout = com.huawei.smarthome.hilinkapi.R.id.simlock_setting_layout;

        public static final int sim_card_setting_layout = com.huawei.smarthome.hilinkapi.R.id.sim_card_setting_layout;

        public static final int tv_admin_password = com.huawei.smarthome.hilinkapi.R.id.tv_admin_password;

        public static final int tv_router = com.huawei.smarthome.hilinkapi.R.id.tv_router;

        public static final int tv_router_name = com.huawei.smarthome.hilinkapi.R.id.tv_router_name;

        public static final int tv_clear_data = com.huawei.smarthome.hilinkapi.R.id.tv_clear_data;

        public static final int tv_mobile_data = com.huawei.smarthome.hilinkapi.R.id.tv_mobile_data;

        public static final int tv_data_roaming = com.huawei.smarthome.hilinkapi.R.id.tv_data_roaming;

        public static final int tv_communication_mode = com.huawei.smarthome.hilinkapi.R.id.tv_communication_mode;

        public static final int tv_traffic_last_clear = com.huawei.smarthome.hilinkapi.R.id.tv_traffic_last_clear;

        public static final int tv_skytone = com.huawei.smarthome.hilinkapi.R.id.tv_skytone;

        public static final int skytone_slip_btn = com.huawei.smarthome.hilinkapi.R.id.skytone_slip_btn;

        public static final int tv_net_network_operators = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_operators;

        public static final int tv_net_network_plmnName = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_plmnName;

        public static final int tv_pin = com.huawei.smarthome.hilinkapi.R.id.tv_pin;

        public static final int tv_simlock = com.huawei.smarthome.hilinkapi.R.id.tv_simlock;

        public static final int sim_lock_red = com.huawei.smarthome.hilinkapi.R.id.sim_lock_red;

        public static final int tv_simlock_status = com.huawei.smarthome.hilinkapi.R.id.tv_simlock_status;

        public static final int tv_ussd = com.huawei.smarthome.hilinkapi.R.id.tv_ussd;

        public static final int progress_all_text = com.huawei.smarthome.hilinkapi.R.id.progress_all_text;

        public static final int router_userbehavior_layout = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_layout;

        public static final int router_userbehavior_txt = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_txt;

        public static final int router_userbehavior_status = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_status;

        public static final int plugin_image = com.huawei.smarthome.hilinkapi.R.id.plugin_image;

        public static final int start_hour = com.huawei.smarthome.hilinkapi.R.id.start_hour;

        public static final int start_minutes = com.huawei.smarthome.hilinkapi.R.id.start_minutes;

        public static final int white_layout = com.huawei.smarthome.hilinkapi.R.id.white_layout;

        public static final int vlan_recyclerview = com.huawei.smarthome.hilinkapi.R.id.vlan_recyclerview;

        public static final int plugin_list = com.huawei.smarthome.hilinkapi.R.id.plugin_list;

        public static final int threshold_max = com.huawei.smarthome.hilinkapi.R.id.threshold_max;

        public static final int view_content = com.huawei.smarthome.hilinkapi.R.id.view_content;

        public static final int toast_message = com.huawei.smarthome.hilinkapi.R.id.toast_message;

        public static final int progress = com.huawei.smarthome.hilinkapi.R.id.progress;

        public static final int slideView_bottom_line = com.huawei.smarthome.hilinkapi.R.id.slideView_bottom_line;

        public static final int plugin_first_ad_iamgeview = com.huawei.smarthome.hilinkapi.R.id.plugin_first_ad_iamgeview;

        public static final int plugin_exception_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_exception_layout;

        public static final int plugin_exception_iv = com.huawei.smarthome.hilinkapi.R.id.plugin_exception_iv;

        public static final int wating_dialog_msg = com.huawei.smarthome.hilinkapi.R.id.wating_dialog_msg;

        public static final int webview_exception_layout = com.huawei.smarthome.hilinkapi.R.id.webview_exception_layout;

        public static final int webview_exception_iv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_iv;

        public static final int webview_exception_tv1 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv1;

        public static final int webview_exception_tv2 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv2;

        public static final int progress_customProgressView = com.huawei.smarthome.hilinkapi.R.id.progress_customProgressView;

        public static final int router_status_bg = com.huawei.smarthome.hilinkapi.R.id.router_status_bg;

        public static final int router_status_bg_master = com.huawei.smarthome.hilinkapi.R.id.router_status_bg_master;

        public static final int tv_router_name_master = com.huawei.smarthome.hilinkapi.R.id.tv_router_name_master;

        public static final int progress_imageView = com.huawei.smarthome.hilinkapi.R.id.progress_imageView;

        public static final int progress_textView = com.huawei.smarthome.hilinkapi.R.id.progress_textView;

        public static final int progress_dialog_text = com.huawei.smarthome.hilinkapi.R.id.progress_dialog_text;

        public static final int progress_message = com.huawei.smarthome.hilinkapi.R.id.progress_message;

        public static final int progress_time_down = com.huawei.smarthome.hilinkapi.R.id.progress_time_down;

        public static final int restore_tip = com.huawei.smarthome.hilinkapi.R.id.restore_tip;

        public static final int update_tip = com.huawei.smarthome.hilinkapi.R.id.update_tip;

        public static final int title_layout = com.huawei.smarthome.hilinkapi.R.id.title_layout;

        public static final int update_wait_layout = com.huawei.smarthome.hilinkapi.R.id.update_wait_layout;

        public static final int update_wait_text = com.huawei.smarthome.hilinkapi.R.id.update_wait_text;

        public static final int vlan_item_text = com.huawei.smarthome.hilinkapi.R.id.vlan_item_text;

        public static final int vlan_arrow = com.huawei.smarthome.hilinkapi.R.id.vlan_arrow;

        public static final int title = com.huawei.smarthome.hilinkapi.R.id.title;

        public static final int title_divider = com.huawei.smarthome.hilinkapi.R.id.title_divider;

        public static final int title_tv = com.huawei.smarthome.hilinkapi.R.id.title_tv;

        public static final int vlan_operator_name = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_name;

        public static final int vlan_operator_select = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_select;

        public static final int positive_btn = com.huawei.smarthome.hilinkapi.R.id.positive_btn;

        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;

        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;

        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;

        public static final int seek_bar_text_view = com.huawei.smarthome.hilinkapi.R.id.seek_bar_text_view;

        public static final int seek_bar_relative_layout_seek_bar = com.huawei.smarthome.hilinkapi.R.id.seek_bar_relative_layout_seek_bar;

        public static final int popup_window_iot_layout = com.huawei.smarthome.hilinkapi.R.id.popup_window_iot_layout;

        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;

        public static final int rb_selected_location = com.huawei.smarthome.hilinkapi.R.id.rb_selected_location;

        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;

        public static final int search_root_layout = com.huawei.smarthome.hilinkapi.R.id.search_root_layout;

        public static final int search_icon = com.huawei.smarthome.hilinkapi.R.id.search_icon;

        public static final int search_title = com.huawei.smarthome.hilinkapi.R.id.search_title;

        public static final int search_desc = com.huawei.smarthome.hilinkapi.R.id.search_desc;

        public static final int search_line = com.huawei.smarthome.hilinkapi.R.id.search_line;

        public static final int search_red_point = com.huawei.smarthome.hilinkapi.R.id.search_red_point;

        public static final int topPanel = com.huawei.smarthome.hilinkapi.R.id.topPanel;

        public static final int router_item_status_message = com.huawei.smarthome.hilinkapi.R.id.router_item_status_message;

        public static final int plugin_my_plugin_view = com.huawei.smarthome.hilinkapi.R.id.plugin_my_plugin_view;

        public static final int plugin_upgrade_manager_switch = com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_switch;

        public static final int progress_all_layout = com.huawei.smarthome.hilinkapi.R.id.progress_all_layout;

        public static final int progress_text = com.huawei.smarthome.hilinkapi.R.id.progress_text;

        public static final int pull_to_refresh_image = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_image;

        public static final int pull_to_refresh_progress = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_progress;

        public static final int pull_to_refresh_sub_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_sub_text;

        public static final int pull_to_refresh_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_text;

        public static final int router_app_item = com.huawei.smarthome.hilinkapi.R.id.router_app_item;

        public static final int scroll_layout = com.huawei.smarthome.hilinkapi.R.id.scroll_layout;

        public static final int setp2_hint = com.huawei.smarthome.hilinkapi.R.id.setp2_hint;

        public static final int time_pick_title = com.huawei.smarthome.hilinkapi.R.id.time_pick_title;

        public static final int title_template = com.huawei.smarthome.hilinkapi.R.id.title_template;

        public static final int web_view = com.huawei.smarthome.hilinkapi.R.id.web_view;

        public static final int webview_exception_tv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv;
    }

    public static final class drawable
    {
        public static final int devices_img_default = com.huawei.smarthome.hilinkapi.R.drawable.devices_img_default;

        public static final int get_data_fail = com.huawei.smarthome.hilinkapi.R.drawable.get_data_fail;

        public static final int ic_mbb_image_plugin_default = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_image_plugin_default;

        public static final int ic_plugin_big_loading = com.huawei.smarthome.hilinkapi.R.drawable.ic_plugin_big_loading;

        public static final int ic_plugin_mid_loading = com.huawei.smarthome.hilinkapi.R.drawable.ic_plugin_mid_loading;

        public static final int all_choosed = com.huawei.smarthome.hilinkapi.R.drawable.all_choosed;

        public static final int add_router_guide_check = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_check;

        public static final int add_router_guide_sencond_off = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_off;

        public static final int add_router_guide_sencond_on = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_on;

        public static final int add_router_guide_sencond_router_step_one = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_one;

        public static final int add_router_guide_sencond_router_step_two = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_two;

        public static final int app_default_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_default_icon;

        public static final int alert_dialog_bg = com.huawei.smarthome.hilinkapi.R.drawable.alert_dialog_bg;

        public static final int app_btn_normal = com.huawei.smarthome.hilinkapi.R.drawable.app_btn_normal;

        public static final int app_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_icon;

        public static final int app_logo = com.huawei.smarthome.hilinkapi.R.drawable.app_logo;

        public static final int app_logo_little = com.huawei.smarthome.hilinkapi.R.drawable.app_logo_little;

        public static final int app_update_loading001 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading001;

        public static final int air_inner_shader = com.huawei.smarthome.hilinkapi.R.drawable.air_inner_shader;

        public static final int airconditioner_common = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_common;

        public static final int aircleaner_common = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_common;

        public static final int add_bridge_circle = com.huawei.smarthome.hilinkapi.R.drawable.add_bridge_circle;

        public static final int add_button_drawable = com.huawei.smarthome.hilinkapi.R.drawable.add_button_drawable;

        public static final int add_device_mac_item_click_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_mac_item_click_bg;

        public static final int add_device_tip_normal = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_normal;

        public static final int add_device_tip_radius_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_radius_bg;

        public static final int add_game_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_game_bg;

        public static final int aircleaner_haier = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_haier;

        public static final int aircleaner_hp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_hp;

        public static final int aircleaner_midea = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_midea;

        public static final int aircleaner_philips = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_philips;

        public static final int aircleaner_sharp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_sharp;

        public static final int aircleaner_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_xiaomi;

        public static final int airconditioner_gree = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_gree;

        public static final int airconditioner_haier = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_haier;

        public static final int airconditioner_midea = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_midea;

        public static final int app_update_loading002 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading002;

        public static final int app_update_loading003 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading003;

        public static final int app_update_loading004 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading004;

        public static final int app_update_loading005 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading005;

        public static final int app_update_loading006 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading006;

        public static final int app_update_loading007 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading007;

        public static final int app_update_loading008 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading008;

        public static final int app_update_loading009 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading009;

        public static final int app_update_loading010 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading010;

        public static final int app_update_loading011 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading011;

        public static final int app_update_loading012 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading012;

        public static final int child_viewpager_ing_bg = com.huawei.smarthome.hilinkapi.R.drawable.child_viewpager_ing_bg;

        public static final int circle_green_point_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_green_point_bg;

        public static final int circle_gray_point_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_gray_point_bg;

        public static final int child_safe_limit_control_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_3;

        public static final int child_safe_limit_control_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_4;

        public static final int child_safe_limit_control_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_5;

        public static final int child_safe_limit_control_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_6;

        public static final int child_safe_limit_control_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_7;

        public static final int child_safe_limit_control_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_8;

        public static final int child_safe_limit_control_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_9;

        public static final int child_safe_limit_control_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_26;

        public static final int child_safe_limit_control_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_27;

        public static final int child_safe_limit_control_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_28;

        public static final int child_safe_limit_control_29 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_29;

        public static final int connect_progress1 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress1;

        public static final int connect_progress2 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress2;

        public static final int connect_progress3 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress3;

        public static final int connect_progress4 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress4;

        public static final int cursor_color = com.huawei.smarthome.hilinkapi.R.drawable.cursor_color;

        public static final int color_shape = com.huawei.smarthome.hilinkapi.R.drawable.color_shape;

        public static final int default_game_icon = com.huawei.smarthome.hilinkapi.R.drawable.default_game_icon;

        public static final int data_download = com.huawei.smarthome.hilinkapi.R.drawable.data_download;

        public static final int data_upload = com.huawei.smarthome.hilinkapi.R.drawable.data_upload;

        public static final int data_up_download = com.huawei.smarthome.hilinkapi.R.drawable.data_up_download;

        public static final int data_connect = com.huawei.smarthome.hilinkapi.R.drawable.data_connect;

        public static final int curtain_common = com.huawei.smarthome.hilinkapi.R.drawable.curtain_common;

        public static final int desktop_apple = com.huawei.smarthome.hilinkapi.R.drawable.desktop_apple;

        public static final int desktop_asus = com.huawei.smarthome.hilinkapi.R.drawable.desktop_asus;

        public static final int desktop_common = com.huawei.smarthome.hilinkapi.R.drawable.desktop_common;

        public static final int default_ptr_flip = com.huawei.smarthome.hilinkapi.R.drawable.default_ptr_flip;

        public static final int default_ptr_rotate = com.huawei.smarthome.hilinkapi.R.drawable.default_ptr_rotate;

        public static final int circle_point = com.huawei.smarthome.hilinkapi.R.drawable.circle_point;

        public static final int cleanerrobot_common = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_common;

        public static final int cleanerrobot_ecovacs = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_ecovacs;

        public static final int cleanerrobot_haier = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_haier;

        public static final int cleanerrobot_midea = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_midea;

        public static final int cleanerrobot_philips = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_philips;

        public static final int cleanerrobot_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_xiaomi;

        public static final int code_home = com.huawei.smarthome.hilinkapi.R.drawable.code_home;

        public static final int consumer_qrcode = com.huawei.smarthome.hilinkapi.R.drawable.consumer_qrcode;

        public static final int common_1plus = com.huawei.smarthome.hilinkapi.R.drawable.common_1plus;

        public static final int common_360 = com.huawei.smarthome.hilinkapi.R.drawable.common_360;

        public static final int common_720 = com.huawei.smarthome.hilinkapi.R.drawable.common_720;

        public static final int common_acer = com.huawei.smarthome.hilinkapi.R.drawable.common_acer;

        public static final int common_airmate = com.huawei.smarthome.hilinkapi.R.drawable.common_airmate;

        public static final int common_airproce = com.huawei.smarthome.hilinkapi.R.drawable.common_airproce;

        public static final int common_alcidae = com.huawei.smarthome.hilinkapi.R.drawable.common_alcidae;

        public static final int common_allegion = com.huawei.smarthome.hilinkapi.R.drawable.common_allegion;

        public static final int common_amazon = com.huawei.smarthome.hilinkapi.R.drawable.common_amazon;

        public static final int common_apple = com.huawei.smarthome.hilinkapi.R.drawable.common_apple;

        public static final int common_asus = com.huawei.smarthome.hilinkapi.R.drawable.common_asus;

        public static final int common_aupu = com.huawei.smarthome.hilinkapi.R.drawable.common_aupu;

        public static final int common_aux = com.huawei.smarthome.hilinkapi.R.drawable.common_aux;

        public static final int common_baidu = com.huawei.smarthome.hilinkapi.R.drawable.common_baidu;

        public static final int common_bbk = com.huawei.smarthome.hilinkapi.R.drawable.common_bbk;

        public static final int common_beesmart = com.huawei.smarthome.hilinkapi.R.drawable.common_beesmart;

        public static final int common_benewtech = com.huawei.smarthome.hilinkapi.R.drawable.common_benewtech;

        public static final int common_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.common_blackberry;

        public static final int common_bose = com.huawei.smarthome.hilinkapi.R.drawable.common_bose;

        public static final int common_broadlink = com.huawei.smarthome.hilinkapi.R.drawable.common_broadlink;

        public static final int common_btn = com.huawei.smarthome.hilinkapi.R.drawable.common_btn;

        public static final int common_btn_blue = com.huawei.smarthome.hilinkapi.R.drawable.common_btn_blue;

        public static final int common_btn_shape_emui = com.huawei.smarthome.hilinkapi.R.drawable.common_btn_shape_emui;

        public static final int common_bull = com.huawei.smarthome.hilinkapi.R.drawable.common_bull;

        public static final int common_buttom_gradient_background = com.huawei.smarthome.hilinkapi.R.drawable.common_buttom_gradient_background;

        public static final int common_caple = com.huawei.smarthome.hilinkapi.R.drawable.common_caple;

        public static final int common_changhong = com.huawei.smarthome.hilinkapi.R.drawable.common_changhong;

        public static final int common_chnt = com.huawei.smarthome.hilinkapi.R.drawable.common_chnt;

        public static final int common_ciline = com.huawei.smarthome.hilinkapi.R.drawable.common_ciline;

        public static final int common_cisco = com.huawei.smarthome.hilinkapi.R.drawable.common_cisco;

        public static final int common_cmcc = com.huawei.smarthome.hilinkapi.R.drawable.common_cmcc;

        public static final int common_coocaa = com.huawei.smarthome.hilinkapi.R.drawable.common_coocaa;

        public static final int common_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.common_coolpad;

        public static final int common_cshia = com.huawei.smarthome.hilinkapi.R.drawable.common_cshia;

        public static final int common_dalitek = com.huawei.smarthome.hilinkapi.R.drawable.common_dalitek;

        public static final int common_default = com.huawei.smarthome.hilinkapi.R.drawable.common_default;

        public static final int common_dell = com.huawei.smarthome.hilinkapi.R.drawable.common_dell;

        public static final int common_dialog_confirm_bg_new = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_confirm_bg_new;

        public static final int common_dialog_process_gray_lr = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_process_gray_lr;

        public static final int common_dialog_process_gray_ud = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_process_gray_ud;

        public static final int common_dialog_user_comfirm_bg_home = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_user_comfirm_bg_home;

        public static final int common_divider = com.huawei.smarthome.hilinkapi.R.drawable.common_divider;

        public static final int common_divider_white = com.huawei.smarthome.hilinkapi.R.drawable.common_divider_white;

        public static final int common_dlink = com.huawei.smarthome.hilinkapi.R.drawable.common_dlink;

        public static final int common_doov = com.huawei.smarthome.hilinkapi.R.drawable.common_doov;

        public static final int common_dooya = com.huawei.smarthome.hilinkapi.R.drawable.common_dooya;

        public static final int common_eaget = com.huawei.smarthome.hilinkapi.R.drawable.common_eaget;

        public static final int common_ebelong = com.huawei.smarthome.hilinkapi.R.drawable.common_ebelong;

        public static final int common_ecovacs = com.huawei.smarthome.hilinkapi.R.drawable.common_ecovacs;

        public static final int common_epson = com.huawei.smarthome.hilinkapi.R.drawable.common_epson;

        public static final int common_ezviz = com.huawei.smarthome.hilinkapi.R.drawable.common_ezviz;

        public static final int common_fast = com.huawei.smarthome.hilinkapi.R.drawable.common_fast;

        public static final int common_feibit = com.huawei.smarthome.hilinkapi.R.drawable.common_feibit;

        public static final int common_fotile = com.huawei.smarthome.hilinkapi.R.drawable.common_fotile;

        public static final int common_foxconn = com.huawei.smarthome.hilinkapi.R.drawable.common_foxconn;

        public static final int common_funcation_btn = com.huawei.smarthome.hilinkapi.R.drawable.common_funcation_btn;

        public static final int common_galanz = com.huawei.smarthome.hilinkapi.R.drawable.common_galanz;

        public static final int common_gee = com.huawei.smarthome.hilinkapi.R.drawable.common_gee;

        public static final int common_genius = com.huawei.smarthome.hilinkapi.R.drawable.common_genius;

        public static final int common_gionee = com.huawei.smarthome.hilinkapi.R.drawable.common_gionee;

        public static final int common_google = com.huawei.smarthome.hilinkapi.R.drawable.common_google;

        public static final int common_gree = com.huawei.smarthome.hilinkapi.R.drawable.common_gree;

        public static final int common_h3c = com.huawei.smarthome.hilinkapi.R.drawable.common_h3c;

        public static final int common_haier = com.huawei.smarthome.hilinkapi.R.drawable.common_haier;

        public static final int common_handson = com.huawei.smarthome.hilinkapi.R.drawable.common_handson;

        public static final int common_hanfeng = com.huawei.smarthome.hilinkapi.R.drawable.common_hanfeng;

        public static final int common_haoenxiaofang = com.huawei.smarthome.hilinkapi.R.drawable.common_haoenxiaofang;

        public static final int common_hdl = com.huawei.smarthome.hilinkapi.R.drawable.common_hdl;

        public static final int common_heiman = com.huawei.smarthome.hilinkapi.R.drawable.common_heiman;

        public static final int common_hisense = com.huawei.smarthome.hilinkapi.R.drawable.common_hisense;

        public static final int common_honor = com.huawei.smarthome.hilinkapi.R.drawable.common_honor;

        public static final int common_honyar = com.huawei.smarthome.hilinkapi.R.drawable.common_honyar;

        public static final int common_hp = com.huawei.smarthome.hilinkapi.R.drawable.common_hp;

        public static final int common_htc = com.huawei.smarthome.hilinkapi.R.drawable.common_htc;

        public static final int common_huawei = com.huawei.smarthome.hilinkapi.R.drawable.common_huawei;

        public static final int common_hutlon = com.huawei.smarthome.hilinkapi.R.drawable.common_hutlon;

        public static final int common_ifresh = com.huawei.smarthome.hilinkapi.R.drawable.common_ifresh;

        public static final int common_ihonr = com.huawei.smarthome.hilinkapi.R.drawable.common_ihonr;

        public static final int common_innotech = com.huawei.smarthome.hilinkapi.R.drawable.common_innotech;

        public static final int common_jomoo = com.huawei.smarthome.hilinkapi.R.drawable.common_jomoo;

        public static final int common_joyoung = com.huawei.smarthome.hilinkapi.R.drawable.common_joyoung;

        public static final int common_konke = com.huawei.smarthome.hilinkapi.R.drawable.common_konke;

        public static final int common_laboton = com.huawei.smarthome.hilinkapi.R.drawable.common_laboton;

        public static final int common_lbest = com.huawei.smarthome.hilinkapi.R.drawable.common_lbest;

        public static final int common_le = com.huawei.smarthome.hilinkapi.R.drawable.common_le;

        public static final int common_leedarson = com.huawei.smarthome.hilinkapi.R.drawable.common_leedarson;

        public static final int common_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.common_lenovo;

        public static final int common_lg = com.huawei.smarthome.hilinkapi.R.drawable.common_lg;

        public static final int common_libratone = com.huawei.smarthome.hilinkapi.R.drawable.common_libratone;

        public static final int common_lierda = com.huawei.smarthome.hilinkapi.R.drawable.common_lierda;

        public static final int common_lifesense = com.huawei.smarthome.hilinkapi.R.drawable.common_lifesense;

        public static final int common_lifx = com.huawei.smarthome.hilinkapi.R.drawable.common_lifx;

        public static final int common_lumi = com.huawei.smarthome.hilinkapi.R.drawable.common_lumi;

        public static final int common_maateen = com.huawei.smarthome.hilinkapi.R.drawable.common_maateen;

        public static final int common_medicatech = com.huawei.smarthome.hilinkapi.R.drawable.common_medicatech;

        public static final int common_meitu = com.huawei.smarthome.hilinkapi.R.drawable.common_meitu;

        public static final int common_meizu = com.huawei.smarthome.hilinkapi.R.drawable.common_meizu;

        public static final int common_mercury = com.huawei.smarthome.hilinkapi.R.drawable.common_mercury;

        public static final int common_mfresh = com.huawei.smarthome.hilinkapi.R.drawable.common_mfresh;

        public static final int common_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.common_microsoft;

        public static final int common_midea = com.huawei.smarthome.hilinkapi.R.drawable.common_midea;

        public static final int common_moto = com.huawei.smarthome.hilinkapi.R.drawable.common_moto;

        public static final int common_mxchip = com.huawei.smarthome.hilinkapi.R.drawable.common_mxchip;

        public static final int common_netcore = com.huawei.smarthome.hilinkapi.R.drawable.common_netcore;

        public static final int common_netgear = com.huawei.smarthome.hilinkapi.R.drawable.common_netgear;

        public static final int common_netvox = com.huawei.smarthome.hilinkapi.R.drawable.common_netvox;

        public static final int common_nintendo = com.huawei.smarthome.hilinkapi.R.drawable.common_nintendo;

        public static final int common_nokia = com.huawei.smarthome.hilinkapi.R.drawable.common_nokia;

        public static final int common_nrtvox = com.huawei.smarthome.hilinkapi.R.drawable.common_nrtvox;

        public static final int common_nubia = com.huawei.smarthome.hilinkapi.R.drawable.common_nubia;

        public static final int common_opple = com.huawei.smarthome.hilinkapi.R.drawable.common_opple;

        public static final int common_oppo = com.huawei.smarthome.hilinkapi.R.drawable.common_oppo;

        public static final int common_orvibo = com.huawei.smarthome.hilinkapi.R.drawable.common_orvibo;

        public static final int common_pctrus = com.huawei.smarthome.hilinkapi.R.drawable.common_pctrus;

        public static final int common_petrus = com.huawei.smarthome.hilinkapi.R.drawable.common_petrus;

        public static final int common_phicomm = com.huawei.smarthome.hilinkapi.R.drawable.common_phicomm;

        public static final int common_philips = com.huawei.smarthome.hilinkapi.R.drawable.common_philips;

        public static final int common_pintos = com.huawei.smarthome.hilinkapi.R.drawable.common_pintos;

        public static final int common_radio_button = com.huawei.smarthome.hilinkapi.R.drawable.common_radio_button;

        public static final int common_radio_button_wifi_mode = com.huawei.smarthome.hilinkapi.R.drawable.common_radio_button_wifi_mode;

        public static final int common_raysgem = com.huawei.smarthome.hilinkapi.R.drawable.common_raysgem;

        public static final int common_regin = com.huawei.smarthome.hilinkapi.R.drawable.common_regin;

        public static final int common_robam = com.huawei.smarthome.hilinkapi.R.drawable.common_robam;

        public static final int common_rootsense = com.huawei.smarthome.hilinkapi.R.drawable.common_rootsense;

        public static final int common_router_02 = com.huawei.smarthome.hilinkapi.R.drawable.common_router_02;

        public static final int common_router_03 = com.huawei.smarthome.hilinkapi.R.drawable.common_router_03;

        public static final int common_router_master = com.huawei.smarthome.hilinkapi.R.drawable.common_router_master;

        public static final int common_router_wrong = com.huawei.smarthome.hilinkapi.R.drawable.common_router_wrong;

        public static final int common_ruijing = com.huawei.smarthome.hilinkapi.R.drawable.common_ruijing;

        public static final int common_samsung = com.huawei.smarthome.hilinkapi.R.drawable.common_samsung;

        public static final int common_sansi = com.huawei.smarthome.hilinkapi.R.drawable.common_sansi;

        public static final int common_sdicio = com.huawei.smarthome.hilinkapi.R.drawable.common_sdicio;

        public static final int common_sdiciot = com.huawei.smarthome.hilinkapi.R.drawable.common_sdiciot;

        public static final int common_sengled = com.huawei.smarthome.hilinkapi.R.drawable.common_sengled;

        public static final int common_shape_round_device_bg = com.huawei.smarthome.hilinkapi.R.drawable.common_shape_round_device_bg;

        public static final int common_sharp = com.huawei.smarthome.hilinkapi.R.drawable.common_sharp;

        public static final int common_shuncom = com.huawei.smarthome.hilinkapi.R.drawable.common_shuncom;

        public static final int common_shunzhoukeji = com.huawei.smarthome.hilinkapi.R.drawable.common_shunzhoukeji;

        public static final int common_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.common_skyworth;

        public static final int common_smartisan = com.huawei.smarthome.hilinkapi.R.drawable.common_smartisan;

        public static final int common_sonos = com.huawei.smarthome.hilinkapi.R.drawable.common_sonos;

        public static final int common_sony = com.huawei.smarthome.hilinkapi.R.drawable.common_sony;

        public static final int common_sonyericsson = com.huawei.smarthome.hilinkapi.R.drawable.common_sonyericsson;

        public static final int common_sund = com.huawei.smarthome.hilinkapi.R.drawable.common_sund;

        public static final int common_supor = com.huawei.smarthome.hilinkapi.R.drawable.common_supor;

        public static final int common_tcl = com.huawei.smarthome.hilinkapi.R.drawable.common_tcl;

        public static final int common_tenda = com.huawei.smarthome.hilinkapi.R.drawable.common_tenda;

        public static final int common_tesla = com.huawei.smarthome.hilinkapi.R.drawable.common_tesla;

        public static final int common_tospolighting = com.huawei.smarthome.hilinkapi.R.drawable.common_tospolighting;

        public static final int common_tplink = com.huawei.smarthome.hilinkapi.R.drawable.common_tplink;

        public static final int common_ui_input_bar = com.huawei.smarthome.hilinkapi.R.drawable.common_ui_input_bar;

        public static final int common_vivo = com.huawei.smarthome.hilinkapi.R.drawable.common_vivo;

        public static final int common_wd = com.huawei.smarthome.hilinkapi.R.drawable.common_wd;

        public static final int common_wewins = com.huawei.smarthome.hilinkapi.R.drawable.common_wewins;

        public static final int common_whaley = com.huawei.smarthome.hilinkapi.R.drawable.common_whaley;

        public static final int common_whirlpool = com.huawei.smarthome.hilinkapi.R.drawable.common_whirlpool;

        public static final int common_wireless = com.huawei.smarthome.hilinkapi.R.drawable.common_wireless;

        public static final int common_wulian = com.huawei.smarthome.hilinkapi.R.drawable.common_wulian;

        public static final int common_wuxilittleswan = com.huawei.smarthome.hilinkapi.R.drawable.common_wuxilittleswan;

        public static final int common_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.common_xiaomi;

        public static final int common_xibushuju = com.huawei.smarthome.hilinkapi.R.drawable.common_xibushuju;

        public static final int common_xm = com.huawei.smarthome.hilinkapi.R.drawable.common_xm;

        public static final int common_yeelight = com.huawei.smarthome.hilinkapi.R.drawable.common_yeelight;

        public static final int common_yidong = com.huawei.smarthome.hilinkapi.R.drawable.common_yidong;

        public static final int common_zte = com.huawei.smarthome.hilinkapi.R.drawable.common_zte;

        public static final int cs_ic_back_black = com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_black;

        public static final int cs_ic_back_white = com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_white;

        public static final int cs_edittext_background = com.huawei.smarthome.hilinkapi.R.drawable.cs_edittext_background;

        public static final int cs_text_disabled_emui = com.huawei.smarthome.hilinkapi.R.drawable.cs_text_disabled_emui;

        public static final int cs_text_default_emui = com.huawei.smarthome.hilinkapi.R.drawable.cs_text_default_emui;

        public static final int circle_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_bg;

        public static final int ic_big01 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big01;

        public static final int ic_big02 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big02;

        public static final int ic_big03 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big03;

        public static final int hilink_device_online_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_socket;

        public static final int hilink_device_online_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_plc_modem;

        public static final int hilink_device_online_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_repeater;

        public static final int hilink_device_online_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_default_router;

        public static final int hilink_device_online_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_curtain;

        public static final int hilink_device_online_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_switch;

        public static final int hilink_device_online_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_mutilsocket;

        public static final int hilink_device_online_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_lighting;

        public static final int hilink_device_online_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_tv;

        public static final int hilink_device_online_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_phone;

        public static final int hilink_device_online_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_router;

        public static final int hilink_device_online_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_player;

        public static final int hilink_device_online_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_hera;

        public static final int hilink_device_online_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_game_player;

        public static final int hilink_device_online_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_pad;

        public static final int hilink_device_online_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_tv_box;

        public static final int hilink_device_online_e5 = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_e5;

        public static final int hilink_device_online_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_unable_wireless_device;

        public static final int hilink_device_online_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_one;

        public static final int hilink_device_online_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_two;

        public static final int hilink_device_online_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_three;

        public static final int hilink_device_online_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_four;

        public static final int hilink_device_online_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_cube;

        public static final int hilink_device_online_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_notebook;

        public static final int honor_logo = com.huawei.smarthome.hilinkapi.R.drawable.honor_logo;

        public static final int huawei_logo = com.huawei.smarthome.hilinkapi.R.drawable.huawei_logo;

        public static final int hilink_ic_other = com.huawei.smarthome.hilinkapi.R.drawable.hilink_ic_other;

        public static final int hilink_ic_wifisound = com.huawei.smarthome.hilinkapi.R.drawable.hilink_ic_wifisound;

        public static final int hwid_auth_button_background = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_background;

        public static final int hwid_auth_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_normal;

        public static final int hwid_auth_button_round_black = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_black;

        public static final int hwid_auth_button_round_normal = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_normal;

        public static final int hwid_auth_button_round_white = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_white;

        public static final int hwid_auth_button_white = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_white;

        public static final int home_checkbox_off = com.huawei.smarthome.hilinkapi.R.drawable.home_checkbox_off;

        public static final int home_checkbox_light = com.huawei.smarthome.hilinkapi.R.drawable.home_checkbox_light;

        public static final int honor_2s_cd28 = com.huawei.smarthome.hilinkapi.R.drawable.honor_2s_cd28;

        public static final int huawei_behind = com.huawei.smarthome.hilinkapi.R.drawable.huawei_behind;

        public static final int huawei_router_a1_enjoy = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_a1_enjoy;

        public static final int huawei_router_domestic_ws7100_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_02;

        public static final int huawei_router_domestic_ws7100_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_03;

        public static final int huawei_router_domestic_ws7100_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_wrong;

        public static final int huawei_router_tc5205_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_02;

        public static final int huawei_router_tc5205_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_wrong;

        public static final int hunt_click = com.huawei.smarthome.hilinkapi.R.drawable.hunt_click;

        public static final int honor_behind = com.huawei.smarthome.hilinkapi.R.drawable.honor_behind;

        public static final int honor_x2_cd15 = com.huawei.smarthome.hilinkapi.R.drawable.honor_x2_cd15;

        public static final int honor_router_x1_plus = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_x1_plus;

        public static final int honor_router_x1_s1 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_x1_s1;

        public static final int ic_add = com.huawei.smarthome.hilinkapi.R.drawable.ic_add;

        public static final int ic_add_router = com.huawei.smarthome.hilinkapi.R.drawable.ic_add_router;

        public static final int ic_arrow_right12 = com.huawei.smarthome.hilinkapi.R.drawable.ic_arrow_right12;

        public static final int ic_back_normal_arr = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_normal_arr;

        public static final int ic_back_white = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_white;

        public static final int ic_back_white_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_white_normal;

        public static final int ic_back_white_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_white_press;

        public static final int ic_add_black = com.huawei.smarthome.hilinkapi.R.drawable.ic_add_black;

        public static final int ic_arrow = com.huawei.smarthome.hilinkapi.R.drawable.ic_arrow;

        public static final int ic_arrow_right_12 = com.huawei.smarthome.hilinkapi.R.drawable.ic_arrow_right_12;

        public static final int ic_add_shebei = com.huawei.smarthome.hilinkapi.R.drawable.ic_add_shebei;

        public static final int ic_advanced_setting_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_advanced_setting_normal;

        public static final int ic_advanced_setting_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_advanced_setting_pressed;

        public static final int ic_air = com.huawei.smarthome.hilinkapi.R.drawable.ic_air;

        public static final int ic_baicizhan = com.huawei.smarthome.hilinkapi.R.drawable.ic_baicizhan;

        public static final int ic_baidu = com.huawei.smarthome.hilinkapi.R.drawable.ic_baidu;

        public static final int ic_aiqiyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_aiqiyi;

        public static final int ic_aizuoye = com.huawei.smarthome.hilinkapi.R.drawable.ic_aizuoye;

        public static final int ic_app = com.huawei.smarthome.hilinkapi.R.drawable.ic_app;

        public static final int ic_app_bar_back_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_bar_back_normal;

        public static final int ic_app_bar_back_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_bar_back_press;

        public static final int ic_app_bar_number = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_bar_number;

        public static final int ic_app_logo_little_new = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_logo_little_new;

        public static final int ic_aircourse = com.huawei.smarthome.hilinkapi.R.drawable.ic_aircourse;

        public static final int ic_360 = com.huawei.smarthome.hilinkapi.R.drawable.ic_360;

        public static final int ic_51talk = com.huawei.smarthome.hilinkapi.R.drawable.ic_51talk;

        public static final int ic_account_setting = com.huawei.smarthome.hilinkapi.R.drawable.ic_account_setting;

        public static final int ic_account_setting_72dp = com.huawei.smarthome.hilinkapi.R.drawable.ic_account_setting_72dp;

        public static final int ic_app_logo_new = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_logo_new;

        public static final int ic_app_red_tip = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_red_tip;

        public static final int ic_apply_fail = com.huawei.smarthome.hilinkapi.R.drawable.ic_apply_fail;

        public static final int ic_appstore = com.huawei.smarthome.hilinkapi.R.drawable.ic_appstore;

        public static final int ic_baidulei_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_baidulei_shipin;

        public static final int ic_baohu = com.huawei.smarthome.hilinkapi.R.drawable.ic_baohu;

        public static final int ic_benghuai3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_benghuai3;

        public static final int home_xb_reward_use_help_1 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_1;

        public static final int home_xb_reward_use_help_2 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_2;

        public static final int home_xb_reward_use_help_3 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_3;

        public static final int home_xb_reward_use_help_4 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_4;

        public static final int honor_router_cd13_10_slave = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd13_10_slave;

        public static final int honor_router_cd35_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_02;

        public static final int honor_router_cd35_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_03;

        public static final int honor_router_cd35_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_wrong;

        public static final int honor_router_hunter_game = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_hunter_game;

        public static final int honor_router_pro_ws831 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_pro_ws831;

        public static final int honor_router_pro_ws851_game = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_pro_ws851_game;

        public static final int honor_router_xd20_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_02;

        public static final int honor_router_xd20_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_03;

        public static final int honor_router_xd20_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_wrong;

        public static final int huawei_q1_router_son = com.huawei.smarthome.hilinkapi.R.drawable.huawei_q1_router_son;

        public static final int huawei_repeater_ws331c_80_zqb_suite = com.huawei.smarthome.hilinkapi.R.drawable.huawei_repeater_ws331c_80_zqb_suite;

        public static final int huawei_router_outline = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_outline;

        public static final int huawei_router_oversea_7100_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_02;

        public static final int huawei_router_oversea_7100_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_03;

        public static final int huawei_router_oversea_7100_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_wrong;

        public static final int huawei_router_q1_ws833 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q1_ws833;

        public static final int huawei_router_q2_and_pro_son = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_and_pro_son;

        public static final int huawei_router_q2_pro_ws5280_11 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_pro_ws5280_11;

        public static final int huawei_router_q2_ws5280_10 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_10;

        public static final int huawei_router_q2_ws5280_11_2 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_11_2;

        public static final int huawei_router_q2_ws5280_11_3 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_11_3;

        public static final int huawei_router_reset_common = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_reset_common;

        public static final int huawei_router_tc5205_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_03;

        public static final int huawei_router_ws318_plus = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws318_plus;

        public static final int huawei_router_ws5102_18_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_02;

        public static final int huawei_router_ws5102_18_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_03;

        public static final int huawei_router_ws5102_18_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_wrong;

        public static final int huawei_router_ws6500_18_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws6500_18_02;

        public static final int huawei_router_ws6500_18_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws6500_18_03;

        public static final int huawei_router_ws6500_18_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws6500_18_wrong;

        public static final int huawei_ws6500_10_black = com.huawei.smarthome.hilinkapi.R.drawable.huawei_ws6500_10_black;

        public static final int huodongguize = com.huawei.smarthome.hilinkapi.R.drawable.huodongguize;

        public static final int home_device = com.huawei.smarthome.hilinkapi.R.drawable.home_device;

        public static final int home_page_shape_card_background = com.huawei.smarthome.hilinkapi.R.drawable.home_page_shape_card_background;

        public static final int huawei_router_ws5200_oversea_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_02;

        public static final int huawei_router_ws5800_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5800_02;

        public static final int huawei_router_ws5200_oversea_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_03;

        public static final int huawei_router_ws5200_oversea_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_wrong;

        public static final int huawei_router_ws5281_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5281_02;

        public static final int huawei_router_ws5281_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5281_03;

        public static final int huawei_router_ws5281_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5281_wrong;

        public static final int huawei_router_ws5800_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5800_03;

        public static final int huawei_router_ws5800_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5800_wrong;

        public static final int hunt_click_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_click_shape;

        public static final int hunt_first_bt_bg_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_first_bt_bg_shape;

        public static final int hunt_item_router_bg = com.huawei.smarthome.hilinkapi.R.drawable.hunt_item_router_bg;

        public static final int hunt_reward_bg_exchange = com.huawei.smarthome.hilinkapi.R.drawable.hunt_reward_bg_exchange;

        public static final int hunt_reward_bg_share = com.huawei.smarthome.hilinkapi.R.drawable.hunt_reward_bg_share;

        public static final int hunt_rule_konw_bt_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_konw_bt_shape;

        public static final int hunt_rule_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_shape;

        public static final int hunt_rule_time_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_time_shape;

        public static final int hunt_share_bt = com.huawei.smarthome.hilinkapi.R.drawable.hunt_share_bt;

        public static final int hunt_sure_btn = com.huawei.smarthome.hilinkapi.R.drawable.hunt_sure_btn;

        public static final int hunt_time_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_time_shape;

        public static final int hunt_wodejiangping_kong = com.huawei.smarthome.hilinkapi.R.drawable.hunt_wodejiangping_kong;

        public static final int home_confirm_dialog_button_selector = com.huawei.smarthome.hilinkapi.R.drawable.home_confirm_dialog_button_selector;

        public static final int home_date_alter_dialog = com.huawei.smarthome.hilinkapi.R.drawable.home_date_alter_dialog;

        public static final int home_ic_share_black = com.huawei.smarthome.hilinkapi.R.drawable.home_ic_share_black;

        public static final int home_nfc_firewall = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_firewall;

        public static final int home_search_small = com.huawei.smarthome.hilinkapi.R.drawable.home_search_small;

        public static final int home_nfc_network_speed = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_network_speed;

        public static final int home_nfc_optimization = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_optimization;

        public static final int home_nfc_protection = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_protection;

        public static final int home_reboot_router = com.huawei.smarthome.hilinkapi.R.drawable.home_reboot_router;

        public static final int home_safe_box_icon = com.huawei.smarthome.hilinkapi.R.drawable.home_safe_box_icon;

        public static final int home_search = com.huawei.smarthome.hilinkapi.R.drawable.home_search;

        public static final int home_search_delete = com.huawei.smarthome.hilinkapi.R.drawable.home_search_delete;

        public static final int home_search_result = com.huawei.smarthome.hilinkapi.R.drawable.home_search_result;

        public static final int home_xb_share_reward_top_pic = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_share_reward_top_pic;

        public static final int hilink_suit_big_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_big_circle;

        public static final int hilink_suit_mid_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_mid_circle;

        public static final int hilink_suit_scan_middle_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_middle_router;

        public static final int hilink_suit_scan_router_distance_far = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_far;

        public static final int hilink_suit_scan_router_distance_ok = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_ok;

        public static final int hilink_suit_scan_router_distance_ok_checkd = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_ok_checkd;

        public static final int hilink_suit_small_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_small_circle;

        public static final int hilink_quality_cat = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_cat;

        public static final int hilink_quality_receptacle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_receptacle;

        public static final int hilink_quality_receptacle_other = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_receptacle_other;

        public static final int hilink_quality_ok = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_ok;

        public static final int hilink_quality_low_error = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_low_error;

        public static final int hilink_quality_bg = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_bg;

        public static final int qos_setting_icon_0 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_0;

        public static final int qos_setting_icon_1 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_1;

        public static final int qos_setting_icon_10 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_10;

        public static final int qos_setting_icon_11 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_11;

        public static final int qos_setting_icon_12 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_12;

        public static final int qos_setting_icon_13 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_13;

        public static final int qos_setting_icon_14 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_14;

        public static final int qos_setting_icon_15 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_15;

        public static final int qos_setting_icon_16 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_16;

        public static final int mbb_slave_router_icon = com.huawei.smarthome.hilinkapi.R.drawable.mbb_slave_router_icon;

        public static final int mbb_shape_4g_signal_progress_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_4g_signal_progress_bg;

        public static final int mbb_shape_4g_signal_score_progress = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_4g_signal_score_progress;

        public static final int mbb_shape_5g_signal_progress_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_5g_signal_progress_bg;

        public static final int mbb_shape_5g_signal_score_progress = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_5g_signal_score_progress;

        public static final int mbb_selector_one_key_examine_icon = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_one_key_examine_icon;

        public static final int mbb_shape_one_check_result = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_one_check_result;

        public static final int mbb_shape_network_diagnosis_norner = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_network_diagnosis_norner;

        public static final int mbb_shape_agree_update_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_agree_update_button_bg;

        public static final int mbb_shape_wifi_optimize_excellent = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_excellent;

        public static final int mbb_shape_wifi_optimize_good = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_good;

        public static final int mbb_shape_wifi_optimize_poor = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_poor;

        public static final int mbb_shape_wifi_optimize_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_normal;

        public static final int mbb_selector_menu_aicube = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_menu_aicube;

        public static final int mbb_style_radio_button = com.huawei.smarthome.hilinkapi.R.drawable.mbb_style_radio_button;

        public static final int mbb_shape_wifi_channel_progressbar = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_channel_progressbar;

        public static final int mbb_shape_background_green = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_background_green;

        public static final int mbb_shape_background_blue = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_background_blue;

        public static final int mbb_shape_background_purple = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_background_purple;

        public static final int mbb_selector_list_item_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_list_item_button_bg;

        public static final int mbb_shape_list_item_button_null = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_list_item_button_null;

        public static final int mbb_shape_list_item_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_list_item_button_normal;

        public static final int mbb_shape_list_item_button_pressed = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_list_item_button_pressed;

        public static final int mbb_selector_save_btn = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_save_btn;

        public static final int mbb_shape_wifi_optimize_excellent_background = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_excellent_background;

        public static final int mbb_shape_wifi_optimize_good_background = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_good_background;

        public static final int mbb_shape_wifi_optimize_poor_background = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_poor_background;

        public static final int mbb_shape_internet_security_progressbar_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_internet_security_progressbar_bg;

        public static final int mbb_shape_firewall_item_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_firewall_item_bg;

        public static final int mbb_shape_wifi_channel_progressbar_background = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_channel_progressbar_background;

        public static final int mbb_shape_wifi_timing_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_timing_button_bg;

        public static final int mbb_shape_popup_emui9 = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_popup_emui9;

        public static final int mbb_shape_button_bg_emui10 = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_button_bg_emui10;

        public static final int mbb_shape_receive_msg_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_receive_msg_bg;

        public static final int mbb_shape_send_msg_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_send_msg_bg;

        public static final int mbb_shape_vertical_dotted_line = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_vertical_dotted_line;

        public static final int mbb_shape_msg_notice_baground = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_msg_notice_baground;

        public static final int mbb_shape_location_bg_4g = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_4g;

        public static final int mbb_shape_location_bg_5g = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_5g;

        public static final int mbb_shape_location_bg_button = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_button;

        public static final int mbb_shape_location_bg_dialog = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_dialog;

        public static final int mbb_shape_location_line_form = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_line_form;

        public static final int mbb_shape_location_divide_form = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_divide_form;

        public static final int mbb_shape_qos_bg_button = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_qos_bg_button;

        public static final int mbb_shape_location_bg_form = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_form;

        public static final int mbb_shape_repeate_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_repeate_bg;

        public static final int mbb_shape_bottom_button_pressed = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_bottom_button_pressed;

        public static final int mbb_shape_bottom_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_bottom_button_normal;

        public static final int microwaveoven_common = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_common;

        public static final int microwaveoven_fotile = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_fotile;

        public static final int microwaveoven_galanz = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_galanz;

        public static final int microwaveoven_haier = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_haier;

        public static final int microwaveoven_midea = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_midea;

        public static final int mobile_1plus = com.huawei.smarthome.hilinkapi.R.drawable.mobile_1plus;

        public static final int mobile_360 = com.huawei.smarthome.hilinkapi.R.drawable.mobile_360;

        public static final int mobile_apple = com.huawei.smarthome.hilinkapi.R.drawable.mobile_apple;

        public static final int mobile_asus = com.huawei.smarthome.hilinkapi.R.drawable.mobile_asus;

        public static final int mobile_bbk = com.huawei.smarthome.hilinkapi.R.drawable.mobile_bbk;

        public static final int mobile_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.mobile_blackberry;

        public static final int mobile_common = com.huawei.smarthome.hilinkapi.R.drawable.mobile_common;

        public static final int mobile_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.mobile_coolpad;

        public static final int mobile_devices_update_bg = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_bg;

        public static final int mobile_devices_update_needupdate = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_needupdate;

        public static final int mobile_devices_update_progress_center_bg = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_progress_center_bg;

        public static final int mobile_devices_update_progress_checked = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_progress_checked;

        public static final int mobile_devices_update_progress_circle = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_progress_circle;

        public static final int mobile_doov = com.huawei.smarthome.hilinkapi.R.drawable.mobile_doov;

        public static final int mobile_gionee = com.huawei.smarthome.hilinkapi.R.drawable.mobile_gionee;

        public static final int mobile_google = com.huawei.smarthome.hilinkapi.R.drawable.mobile_google;

        public static final int mobile_honor = com.huawei.smarthome.hilinkapi.R.drawable.mobile_honor;

        public static final int mobile_htc = com.huawei.smarthome.hilinkapi.R.drawable.mobile_htc;

        public static final int mobile_huawei = com.huawei.smarthome.hilinkapi.R.drawable.mobile_huawei;

        public static final int mobile_le = com.huawei.smarthome.hilinkapi.R.drawable.mobile_le;

        public static final int mobile_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.mobile_lenovo;

        public static final int mobile_lg = com.huawei.smarthome.hilinkapi.R.drawable.mobile_lg;

        public static final int mobile_mazon = com.huawei.smarthome.hilinkapi.R.drawable.mobile_mazon;

        public static final int mobile_meitu = com.huawei.smarthome.hilinkapi.R.drawable.mobile_meitu;

        public static final int mobile_meizu = com.huawei.smarthome.hilinkapi.R.drawable.mobile_meizu;

        public static final int mobile_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.mobile_microsoft;

        public static final int mobile_moto = com.huawei.smarthome.hilinkapi.R.drawable.mobile_moto;

        public static final int mobile_nokia = com.huawei.smarthome.hilinkapi.R.drawable.mobile_nokia;

        public static final int mobile_nubia = com.huawei.smarthome.hilinkapi.R.drawable.mobile_nubia;

        public static final int mobile_oppo = com.huawei.smarthome.hilinkapi.R.drawable.mobile_oppo;

        public static final int mobile_samsung = com.huawei.smarthome.hilinkapi.R.drawable.mobile_samsung;

        public static final int mobile_smartisan = com.huawei.smarthome.hilinkapi.R.drawable.mobile_smartisan;

        public static final int mobile_sony = com.huawei.smarthome.hilinkapi.R.drawable.mobile_sony;

        public static final int mobile_vivo = com.huawei.smarthome.hilinkapi.R.drawable.mobile_vivo;

        public static final int mobile_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.mobile_xiaomi;

        public static final int mobile_zte = com.huawei.smarthome.hilinkapi.R.drawable.mobile_zte;

        public static final int menu_btn = com.huawei.smarthome.hilinkapi.R.drawable.menu_btn;

        public static final int menu_layout_event = com.huawei.smarthome.hilinkapi.R.drawable.menu_layout_event;

        public static final int more_application_item = com.huawei.smarthome.hilinkapi.R.drawable.more_application_item;

        public static final int msg_state_failed = com.huawei.smarthome.hilinkapi.R.drawable.msg_state_failed;

        public static final int my_bar = com.huawei.smarthome.hilinkapi.R.drawable.my_bar;

        public static final int my_bar_downloading = com.huawei.smarthome.hilinkapi.R.drawable.my_bar_downloading;

        public static final int my_bar_waitting = com.huawei.smarthome.hilinkapi.R.drawable.my_bar_waitting;

        public static final int net_node_bg = com.huawei.smarthome.hilinkapi.R.drawable.net_node_bg;

        public static final int network_select_arror = com.huawei.smarthome.hilinkapi.R.drawable.network_select_arror;

        public static final int network_select_background = com.huawei.smarthome.hilinkapi.R.drawable.network_select_background;

        public static final int networkcamera_common = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_common;

        public static final int networkcamera_ezviz = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_ezviz;

        public static final int networkcamera_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_xiaomi;

        public static final int nfc_connect_device = com.huawei.smarthome.hilinkapi.R.drawable.nfc_connect_device;

        public static final int no_download_default = com.huawei.smarthome.hilinkapi.R.drawable.no_download_default;

        public static final int no_file_default = com.huawei.smarthome.hilinkapi.R.drawable.no_file_default;

        public static final int no_game_accelerat_img = com.huawei.smarthome.hilinkapi.R.drawable.no_game_accelerat_img;

        public static final int no_game_accelerat_recode_img = com.huawei.smarthome.hilinkapi.R.drawable.no_game_accelerat_recode_img;

        public static final int no_invalid_card = com.huawei.smarthome.hilinkapi.R.drawable.no_invalid_card;

        public static final int no_music_default = com.huawei.smarthome.hilinkapi.R.drawable.no_music_default;

        public static final int no_photo_default = com.huawei.smarthome.hilinkapi.R.drawable.no_photo_default;

        public static final int no_upload_default = com.huawei.smarthome.hilinkapi.R.drawable.no_upload_default;

        public static final int no_video_default = com.huawei.smarthome.hilinkapi.R.drawable.no_video_default;

        public static final int online_course_dialog_bg = com.huawei.smarthome.hilinkapi.R.drawable.online_course_dialog_bg;

        public static final int online_course_icon_common = com.huawei.smarthome.hilinkapi.R.drawable.online_course_icon_common;

        public static final int online_help = com.huawei.smarthome.hilinkapi.R.drawable.online_help;

        public static final int orange_point = com.huawei.smarthome.hilinkapi.R.drawable.orange_point;

        public static final int ott_common = com.huawei.smarthome.hilinkapi.R.drawable.ott_common;

        public static final int ott_honor = com.huawei.smarthome.hilinkapi.R.drawable.ott_honor;

        public static final int ott_huawei = com.huawei.smarthome.hilinkapi.R.drawable.ott_huawei;

        public static final int ott_inphic = com.huawei.smarthome.hilinkapi.R.drawable.ott_inphic;

        public static final int ott_le = com.huawei.smarthome.hilinkapi.R.drawable.ott_le;

        public static final int ott_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.ott_skyworth;

        public static final int ott_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.ott_xiaomi;

        public static final int oversea_7100_white_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_02;

        public static final int oversea_7100_white_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_03;

        public static final int oversea_7100_white_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_wrong;

        public static final int oversea_7200_black_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_03;

        public static final int oversea_7200_black_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_wrong;

        public static final int oversea_7200_blcak_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_blcak_02;

        public static final int oversea_xd20_white_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_02;

        public static final int oversea_xd20_white_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_03;

        public static final int oversea_xd20_white_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_wrong;

        public static final int pager_dot_not_selected = com.huawei.smarthome.hilinkapi.R.drawable.pager_dot_not_selected;

        public static final int pager_dot_selected = com.huawei.smarthome.hilinkapi.R.drawable.pager_dot_selected;

        public static final int parent_list_item = com.huawei.smarthome.hilinkapi.R.drawable.parent_list_item;

        public static final int parent_list_item_background = com.huawei.smarthome.hilinkapi.R.drawable.parent_list_item_background;

        public static final int parent_list_item_emui = com.huawei.smarthome.hilinkapi.R.drawable.parent_list_item_emui;

        public static final int password_excellent = com.huawei.smarthome.hilinkapi.R.drawable.password_excellent;

        public static final int password_good = com.huawei.smarthome.hilinkapi.R.drawable.password_good;

        public static final int password_poor = com.huawei.smarthome.hilinkapi.R.drawable.password_poor;

        public static final int passwordcheckbox = com.huawei.smarthome.hilinkapi.R.drawable.passwordcheckbox;

        public static final int passworddisablecheckbox = com.huawei.smarthome.hilinkapi.R.drawable.passworddisablecheckbox;

        public static final int pic_mbb_file_transfer_pc = com.huawei.smarthome.hilinkapi.R.drawable.pic_mbb_file_transfer_pc;

        public static final int picture_qr_router = com.huawei.smarthome.hilinkapi.R.drawable.picture_qr_router;

        public static final int picture_router_intelligence = com.huawei.smarthome.hilinkapi.R.drawable.picture_router_intelligence;

        public static final int plugin_content_empty = com.huawei.smarthome.hilinkapi.R.drawable.plugin_content_empty;

        public static final int plugin_empty_homepage_device = com.huawei.smarthome.hilinkapi.R.drawable.plugin_empty_homepage_device;

        public static final int plugin_icon = com.huawei.smarthome.hilinkapi.R.drawable.plugin_icon;

        public static final int popup_bg = com.huawei.smarthome.hilinkapi.R.drawable.popup_bg;

        public static final int pppoe_pager_image01 = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image01;

        public static final int pppoe_pager_image01_not_wan_lan = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image01_not_wan_lan;

        public static final int pppoe_pager_image02 = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image02;

        public static final int pppoe_pager_image02_not_wan_lan = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image02_not_wan_lan;

        public static final int pppoe_question_icon = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_question_icon;

        public static final int printer_common = com.huawei.smarthome.hilinkapi.R.drawable.printer_common;

        public static final int printer_epson = com.huawei.smarthome.hilinkapi.R.drawable.printer_epson;

        public static final int printer_hp = com.huawei.smarthome.hilinkapi.R.drawable.printer_hp;

        public static final int printer_samsung = com.huawei.smarthome.hilinkapi.R.drawable.printer_samsung;

        public static final int progress_bg = com.huawei.smarthome.hilinkapi.R.drawable.progress_bg;

        public static final int pupup_bg = com.huawei.smarthome.hilinkapi.R.drawable.pupup_bg;

        public static final int pwd_excellent = com.huawei.smarthome.hilinkapi.R.drawable.pwd_excellent;

        public static final int pwd_good = com.huawei.smarthome.hilinkapi.R.drawable.pwd_good;

        public static final int pwd_lv_1 = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_1;

        public static final int pwd_lv_2 = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_2;

        public static final int pwd_lv_3 = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_3;

        public static final int pwd_lv_bg = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_bg;

        public static final int pwd_poor = com.huawei.smarthome.hilinkapi.R.drawable.pwd_poor;

        public static final int q2s_reset = com.huawei.smarthome.hilinkapi.R.drawable.q2s_reset;

        public static final int qita01 = com.huawei.smarthome.hilinkapi.R.drawable.qita01;

        public static final int qita02 = com.huawei.smarthome.hilinkapi.R.drawable.qita02;

        public static final int qita03 = com.huawei.smarthome.hilinkapi.R.drawable.qita03;

        public static final int qos_mode_background = com.huawei.smarthome.hilinkapi.R.drawable.qos_mode_background;

        public static final int qos_mode_select = com.huawei.smarthome.hilinkapi.R.drawable.qos_mode_select;
    }

    public static final class dimen
    {
        public static final int cs_text_size = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size;

        public static final int cs_text_size_11dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11dp;

        public static final int cs_text_size_11sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11sp;

        public static final int cs_text_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_12sp;

        public static final int cs_text_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_13sp;

        public static final int cs_text_size_14sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_14sp;

        public static final int cs_text_size_15sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_15sp;

        public static final int cs_text_size_16sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_16sp;

        public static final int cs_text_size_18sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_18sp;

        public static final int cs_view_margin_16 = com.huawei.smarthome.hilinkapi.R.dimen.cs_view_margin_16;

        public static final int cs_very_email_resend_margingtop_18dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_very_email_resend_margingtop_18dp;

        public static final int device_update_list_divider = com.huawei.smarthome.hilinkapi.R.dimen.device_update_list_divider;

        public static final int device_update_list_top_bottom = com.huawei.smarthome.hilinkapi.R.dimen.device_update_list_top_bottom;

        public static final int dialog_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_height;

        public static final int dialog_btn_horizontal_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_horizontal_padding;

        public static final int dialog_btn_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding;

        public static final int dialog_btn_padding_top_bottom = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding_top_bottom;

        public static final int dialog_callnum_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_callnum_height;

        public static final int dialog_eidt_text_margin = com.huawei.smarthome.hilinkapi.R.dimen.dialog_eidt_text_margin;

        public static final int dialog_left_right_margin = com.huawei.smarthome.hilinkapi.R.dimen.dialog_left_right_margin;

        public static final int dialog_left_right_margin_hilink_new = com.huawei.smarthome.hilinkapi.R.dimen.dialog_left_right_margin_hilink_new;

        public static final int dialog_padding_left_right = com.huawei.smarthome.hilinkapi.R.dimen.dialog_padding_left_right;

        public static final int dialog_spilt_line_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_spilt_line_height;

        public static final int dialog_text_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_text_padding;

        public static final int dialog_textview_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.dialog_textview_margin_top;

        public static final int dialog_textview_margin_top_24 = com.huawei.smarthome.hilinkapi.R.dimen.dialog_textview_margin_top_24;

        public static final int dialog_title_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_title_height;

        public static final int dividing_0_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_0_5;

        public static final int dividing_10 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_10;

        public static final int dividing_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_5;

        public static final int edittext_min_height = com.huawei.smarthome.hilinkapi.R.dimen.edittext_min_height;

        public static final int empty_icon_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_margin_bottom;

        public static final int empty_icon_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_margin_top;

        public static final int empty_icon_width = com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_width;

        public static final int empty_text_margin_left_right = com.huawei.smarthome.hilinkapi.R.dimen.empty_text_margin_left_right;

        public static final int emui_master_body_2 = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_body_2;

        public static final int emui_master_subtitle = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_subtitle;

        public static final int feedback_input_height = com.huawei.smarthome.hilinkapi.R.dimen.feedback_input_height;

        public static final int guestnetwork_time_size = com.huawei.smarthome.hilinkapi.R.dimen.guestnetwork_time_size;

        public static final int guide_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_height;

        public static final int guide_btn_margin = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_margin;

        public static final int guide_btn_padding = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_padding;

        public static final int guide_btn_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_tx_size;

        public static final int guide_btn_width_min = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_width_min;

        public static final int guide_checkbox_margin = com.huawei.smarthome.hilinkapi.R.dimen.guide_checkbox_margin;

        public static final int guide_start_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.guide_start_btn_height;

        public static final int guide_text_pic_distance = com.huawei.smarthome.hilinkapi.R.dimen.guide_text_pic_distance;

        public static final int hard_disk_format_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.hard_disk_format_margin_left;

        public static final int hard_disk_format_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.hard_disk_format_margin_top;

        public static final int harddisk_margin_animate_top = com.huawei.smarthome.hilinkapi.R.dimen.harddisk_margin_animate_top;

        public static final int harddisk_margin_button_top = com.huawei.smarthome.hilinkapi.R.dimen.harddisk_margin_button_top;

        public static final int header_footer_left_right_padding = com.huawei.smarthome.hilinkapi.R.dimen.header_footer_left_right_padding;

        public static final int header_footer_top_bottom_padding = com.huawei.smarthome.hilinkapi.R.dimen.header_footer_top_bottom_padding;

        public static final int host_device_list_devider_height = com.huawei.smarthome.hilinkapi.R.dimen.host_device_list_devider_height;

        public static final int host_list_item_height = com.huawei.smarthome.hilinkapi.R.dimen.host_list_item_height;

        public static final int inspect_animation_scoreunit_size_cs13 = com.huawei.smarthome.hilinkapi.R.dimen.inspect_animation_scoreunit_size_cs13;

        public static final int inspect_bt_txt_size = com.huawei.smarthome.hilinkapi.R.dimen.inspect_bt_txt_size;

        public static final int inspect_button_margintop = com.huawei.smarthome.hilinkapi.R.dimen.inspect_button_margintop;

        public static final int inspect_image_margin_left_right = com.huawei.smarthome.hilinkapi.R.dimen.inspect_image_margin_left_right;

        public static final int inspect_image_size = com.huawei.smarthome.hilinkapi.R.dimen.inspect_image_size;

        public static final int inspect_item_height = com.huawei.smarthome.hilinkapi.R.dimen.inspect_item_height;

        public static final int inspect_optimize_button_padding = com.huawei.smarthome.hilinkapi.R.dimen.inspect_optimize_button_padding;

        public static final int inspect_result_up_pading = com.huawei.smarthome.hilinkapi.R.dimen.inspect_result_up_pading;

        public static final int inspect_score_margin = com.huawei.smarthome.hilinkapi.R.dimen.inspect_score_margin;

        public static final int interference_button_height = com.huawei.smarthome.hilinkapi.R.dimen.interference_button_height;

        public static final int interference_button_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.interference_button_margin_bottom;

        public static final int interference_detail_channel_width = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_channel_width;

        public static final int interference_detail_list_title_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_list_title_margin_bottom;

        public static final int interference_detail_right_space = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_right_space;

        public static final int interference_detail_separator_width = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_separator_width;

        public static final int interference_detail_signal_margin = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_signal_margin;

        public static final int internet_settings_margin = com.huawei.smarthome.hilinkapi.R.dimen.internet_settings_margin;

        public static final int internet_settings_retrymargintop = com.huawei.smarthome.hilinkapi.R.dimen.internet_settings_retrymargintop;

        public static final int line_emui_diver = com.huawei.smarthome.hilinkapi.R.dimen.line_emui_diver;

        public static final int line_space = com.huawei.smarthome.hilinkapi.R.dimen.line_space;

        public static final int line_space_dp_8 = com.huawei.smarthome.hilinkapi.R.dimen.line_space_dp_8;

        public static final int list_divider_height = com.huawei.smarthome.hilinkapi.R.dimen.list_divider_height;

        public static final int list_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_item_height;

        public static final int list_item_height_1text = com.huawei.smarthome.hilinkapi.R.dimen.list_item_height_1text;

        public static final int list_item_height_icon_1text = com.huawei.smarthome.hilinkapi.R.dimen.list_item_height_icon_1text;

        public static final int list_item_sub_height = com.huawei.smarthome.hilinkapi.R.dimen.list_item_sub_height;

        public static final int list_item_sub_title_height = com.huawei.smarthome.hilinkapi.R.dimen.list_item_sub_title_height;

        public static final int list_single_tv_margin_top_bottom = com.huawei.smarthome.hilinkapi.R.dimen.list_single_tv_margin_top_bottom;

        public static final int list_view_folder_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_height;

        public static final int list_view_folder_item_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_left;

        public static final int list_view_folder_item_icon_min_width = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_min_width;

        public static final int list_view_folder_item_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_right;

        public static final int list_view_folder_item_icon_width = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_width;

        public static final int list_view_item_enter_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_left;

        public static final int list_view_item_enter_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_right;

        public static final int list_view_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_height;

        public static final int list_view_item_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_left;

        public static final int list_view_item_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_right;

        public static final int m_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.m_tx_size;

        public static final int margin_29 = com.huawei.smarthome.hilinkapi.R.dimen.margin_29;

        public static final int margin_33 = com.huawei.smarthome.hilinkapi.R.dimen.margin_33;

        public static final int margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.margin_4;

        public static final int margin_l = com.huawei.smarthome.hilinkapi.R.dimen.margin_l;

        public static final int margin_m = com.huawei.smarthome.hilinkapi.R.dimen.margin_m;

        public static final int mbb_dimen_0dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_0dp;

        public static final int mbb_dimen_1 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_1;

        public static final int mbb_dimen_13 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13;

        public static final int mbb_dimen_130 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_130;

        public static final int mbb_dimen_13dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13dp;

        public static final int mbb_dimen_14 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_14;

        public static final int mbb_dimen_144 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_144;

        public static final int mbb_dimen_15 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15;

        public static final int mbb_dimen_15dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15dp;

        public static final int mbb_dimen_16 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_16;

        public static final int mbb_dimen_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_17;

        public static final int mbb_dimen_18 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_18;

        public static final int mbb_dimen_2 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2;

        public static final int mbb_dimen_200 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_200;

        public static final int mbb_dimen_21 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21;

        public static final int mbb_dimen_21dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21dp;

        public static final int mbb_dimen_22 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_22;

        public static final int mbb_dimen_24 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_24;

        public static final int mbb_dimen_27 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_27;

        public static final int mbb_dimen_28 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_28;

        public static final int mbb_dimen_2dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2dp;

        public static final int mbb_dimen_3 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_3;

        public static final int mbb_dimen_34 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_34;

        public static final int mbb_dimen_36 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_36;

        public static final int mbb_dimen_40 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_40;

        public static final int mbb_dimen_48 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_48;

        public static final int mbb_dimen_52 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_52;

        public static final int mbb_dimen_56 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_56;

        public static final int mbb_dimen_6 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_6;

        public static final int mbb_dimen_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_64;

        public static final int mbb_dimen_7 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_7;

        public static final int mbb_dimen_72 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_72;

        public static final int mbb_dimen_76 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_76;

        public static final int mbb_dimen_78 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_78;

        public static final int mbb_dimen_8 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_8;

        public static final int mbb_dimen_81 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_81;

        public static final int mbb_dimen_9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_9;

        public static final int mbb_dimen_90 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_90;

        public static final int mbb_dimen_96 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_96;

        public static final int mbb_dimen_b_textsize = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_b_textsize;

        public static final int mbb_dimen_back_btn_left_space_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_back_btn_left_space_emui10;

        public static final int mbb_dimen_button_height_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_height_emui10;

        public static final int mbb_dimen_button_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_textsize_emui10;

        public static final int mbb_dimen_button_transparent_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_transparent_textsize_emui10;

        public static final int mbb_dimen_device_img_40dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_img_40dp;

        public static final int mbb_dimen_device_led_device_item_hieght = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_hieght;

        public static final int mbb_dimen_device_led_device_item_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_margin_top;

        public static final int mbb_dimen_device_led_pop_title_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_pop_title_margin_left;

        public static final int mbb_dimen_device_led_time_drawable_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_drawable_padding;

        public static final int mbb_dimen_device_led_time_item_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_item_height;

        public static final int mbb_dimen_device_led_time_text_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_text_size;

        public static final int mbb_dimen_device_led_top_title_big_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_big_margin_bottom;

        public static final int mbb_dimen_device_led_top_title_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_height;

        public static final int mbb_dimen_devicelist_title_marginBottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginBottom;

        public static final int mbb_dimen_devicelist_title_marginStart = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginStart;

        public static final int cs_release_verify_check_textfirst_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_release_verify_check_textfirst_size_12sp;

        public static final int custom_dialog_bone_btn_text_size = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_bone_btn_text_size;

        public static final int custom_dialog_min_width = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_min_width;

        public static final int margin_xs = com.huawei.smarthome.hilinkapi.R.dimen.margin_xs;

        public static final int margin_25 = com.huawei.smarthome.hilinkapi.R.dimen.margin_25;

        public static final int indicator_internal_padding = com.huawei.smarthome.hilinkapi.R.dimen.indicator_internal_padding;

        public static final int custom_dialog_btn_padding_left = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_padding_left;

        public static final int custom_dialog_btn_padding_right = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_padding_right;

        public static final int custom_dialog_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_height;

        public static final int indicator_corner_radius = com.huawei.smarthome.hilinkapi.R.dimen.indicator_corner_radius;

        public static final int indicator_right_padding = com.huawei.smarthome.hilinkapi.R.dimen.indicator_right_padding;

        public static final int dimen_plugin_storage_toolbar_width = com.huawei.smarthome.hilinkapi.R.dimen.dimen_plugin_storage_toolbar_width;

        public static final int default_sp_11 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_11;

        public static final int default_sp_12 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_12;

        public static final int default_dp_8 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_8;

        public static final int default_dp_160 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_160;

        public static final int default_dp_48 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_48;

        public static final int default_dp_16 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_16;

        public static final int default_dp_290 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_290;

        public static final int default_sp_14 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_14;

        public static final int default_dst_btn_margin = com.huawei.smarthome.hilinkapi.R.dimen.default_dst_btn_margin;

        public static final int default_sp_24 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_24;

        public static final int default_dp_30 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_30;

        public static final int default_checkbox_width_height = com.huawei.smarthome.hilinkapi.R.dimen.default_checkbox_width_height;

        public static final int mbb_dimen_dialog_concise_emui9_padding_lr = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_dialog_concise_emui9_padding_lr;

        public static final int mbb_dimen_double_net_diagnosis_button_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_button_text;

        public static final int mbb_dimen_double_net_diagnosis_content_sign = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_content_sign;

        public static final int mbb_dimen_double_net_diagnosis_image_description = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_description;

        public static final int mbb_dimen_double_net_diagnosis_image_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_height;

        public static final int mbb_dimen_double_net_diagnosis_image_spacing_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_spacing_text;

        public static final int mbb_dimen_double_net_diagnosis_image_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_width;

        public static final int mbb_dimen_double_net_diagnosis_line_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_height;

        public static final int mbb_dimen_double_net_diagnosis_line_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_width;

        public static final int mbb_dimen_double_net_diagnosis_other_image_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_other_image_width;

        public static final int mbb_dimen_double_net_diagnosis_paddtop = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_paddtop;

        public static final int mbb_dimen_double_net_diagnosis_prompt_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_prompt_text;

        public static final int mbb_dimen_guest_network_btn_cs_180_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_btn_cs_180_dp;

        public static final int mbb_dimen_guest_network_cs_52_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_cs_52_dp;

        public static final int mbb_dimen_guest_network_marginstart_cs_19_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_marginstart_cs_19_dp;

        public static final int mbb_dimen_guest_network_rest_time_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_rest_time_text;

        public static final int mbb_dimen_height_30dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_30dp;

        public static final int mbb_dimen_height_360 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_360;

        public static final int mbb_dimen_height_400 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_400;

        public static final int mbb_dimen_height_scan = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_scan;

        public static final int mbb_dimen_input_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_input_margin;

        public static final int mbb_dimen_line_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_line_height;

        public static final int mbb_dimen_linearout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_linearout_height;

        public static final int mbb_dimen_lineout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_lineout_height;

        public static final int mbb_dimen_main_weight_0_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_main_weight_0_dp;

        public static final int mbb_dimen_manage_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_height;

        public static final int mbb_dimen_manage_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_margin;

        public static final int mbb_dimen_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin;

        public static final int mbb_dimen_margin_10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_10;

        public static final int mbb_dimen_margin_11 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_11;

        public static final int mbb_dimen_margin_12 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_12;

        public static final int mbb_dimen_margin_152 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_152;

        public static final int mbb_dimen_margin_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_20;

        public static final int mbb_dimen_margin_320 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_320;

        public static final int mbb_dimen_margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_4;

        public static final int mbb_dimen_margin_5 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_5;

        public static final int mbb_dimen_margin_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_64;

        public static final int mbb_dimen_marginbottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_marginbottom;

        public static final int mbb_dimen_margintop = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margintop;

        public static final int mbb_dimen_message_btn_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_btn_layout_height;

        public static final int mbb_dimen_message_create_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_create_layout_height;

        public static final int mbb_dimen_message_delete_btn_layout = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_delete_btn_layout;

        public static final int mbb_dimen_message_item_show_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_item_show_margin;

        public static final int mbb_dimen_message_list_50dp_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_list_50dp_height;

        public static final int mbb_dimen_message_new_text_cs_10_sp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_new_text_cs_10_sp;

        public static final int mbb_dimen_msg_height_84dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_height_84dp;

        public static final int mbb_dimen_msg_number_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_number_size;

        public static final int mbb_dimen_name_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_name_margin;

        public static final int mbb_dimen_no_login_button_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_no_login_button_width;

        public static final int mbb_dimen_one_key_examine_progress_circle_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_one_key_examine_progress_circle_width;

        public static final int mbb_dimen_over_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_17;

        public static final int mbb_dimen_over_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_20;

        public static final int mbb_dimen_padding_bottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_bottom;

        public static final int mbb_dimen_padding_top = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top;

        public static final int mbb_dimen_padding_top_6 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top_6;

        public static final int mbb_dimen_qos_acceleration_progress_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_qos_acceleration_progress_width;

        public static final int mbb_dimen_round_progress_rect_height_emui9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_height_emui9;

        public static final int mbb_dimen_round_progress_rect_width_emui9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_width_emui9;

        public static final int mbb_dimen_round_progress_view_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_view_size;

        public static final int mbb_dimen_router_rate_bottom_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_rate_bottom_margin;

        public static final int mbb_dimen_router_tools_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_tools_top_padding;

        public static final int mbb_dimen_s_textsize = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_s_textsize;

        public static final int mbb_dimen_signal_intensity_title_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_height;

        public static final int mbb_dimen_signal_intensity_title_margin_left_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_margin_left_space;

        public static final int mbb_dimen_sms_margin_space_left = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_sms_margin_space_left;

        public static final int mbb_dimen_text_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_height;

        public static final int mbb_dimen_text_line_heigt = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_line_heigt;

        public static final int mbb_dimen_text_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_width;

        public static final int mbb_dimen_title_back_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_back_padding;

        public static final int mbb_dimen_title_height_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_height_emui10;

        public static final int mbb_dimen_title_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin;

        public static final int mbb_dimen_title_margin_left_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin_left_space;

        public static final int mbb_dimen_title_text_right_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_text_right_space;

        public static final int mbb_dimen_title_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_textsize_emui10;

        public static final int mbb_dimen_update_circle_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_update_circle_height;

        public static final int mbb_dimen_width_and_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_width_and_height;

        public static final int mbb_dimen_wifi_common_input_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_input_height;

        public static final int mbb_dimen_wifi_common_text_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_text_padding;

        public static final int mbb_dimen_wifi_setting_connection_txt = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_connection_txt;

        public static final int mbb_dimen_wifi_setting_tip_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_tip_height;

        public static final int middle_menu_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_padding;

        public static final int middle_item_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_item_top_padding;

        public static final int middle_item_bottom_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_item_bottom_padding;

        public static final int middle_menu_module_space = com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_module_space;

        public static final int menu_btn_left_space_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_left_space_emui5;

        public static final int menu_btn_right_space = com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_right_space;

        public static final int menu_layout_tv_drawable_padding = com.huawei.smarthome.hilinkapi.R.dimen.menu_layout_tv_drawable_padding;

        public static final int s_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.s_tx_size;

        public static final int setting_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_left;

        public static final int setting_margin_right = com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_right;

        public static final int settings_margin = com.huawei.smarthome.hilinkapi.R.dimen.settings_margin;

        public static final int setting_margin_right_led = com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_right_led;

        public static final int setting_item_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.setting_item_tx_size;

        public static final int module_install_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.module_install_tx_size;

        public static final int settings_head_title_backgroud_height = com.huawei.smarthome.hilinkapi.R.dimen.settings_head_title_backgroud_height;

        public static final int setting_divider_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.setting_divider_margin_left;

        public static final int progress_dialog_height = com.huawei.smarthome.hilinkapi.R.dimen.progress_dialog_height;

        public static final int padding_15 = com.huawei.smarthome.hilinkapi.R.dimen.padding_15;

        public static final int padding_10 = com.huawei.smarthome.hilinkapi.R.dimen.padding_10;

        public static final int padding_20
            = com.huawei.smarthome.hilinkapi.R.dimen.padding_20;

        public static final int textsize_14 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_14;

        public static final int padding_3 = com.huawei.smarthome.hilinkapi.R.dimen.padding_3;

        public static final int padding_2 = com.huawei.smarthome.hilinkapi.R.dimen.padding_2;

        public static final int switch_button_margin = com.huawei.smarthome.hilinkapi.R.dimen.switch_button_margin;

        public static final int padding_5 = com.huawei.smarthome.hilinkapi.R.dimen.padding_5;

        public static final int textsize_13 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_13;

        public static final int textsize_12 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_12;

        public static final int textsize_10 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_10;

        public static final int textsize_15 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_15;

        public static final int size_45 = com.huawei.smarthome.hilinkapi.R.dimen.size_45;

        public static final int qos_space_below_level_tv = com.huawei.smarthome.hilinkapi.R.dimen.qos_space_below_level_tv;

        public static final int qos_priority_high_height = com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_high_height;

        public static final int qos_priority_medium_height = com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_medium_height;

        public static final int qos_priority_low_height = com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_low_height;

        public static final int qos_type_image_size = com.huawei.smarthome.hilinkapi.R.dimen.qos_type_image_size;

        public static final int size_26 = com.huawei.smarthome.hilinkapi.R.dimen.size_26;

        public static final int push_bottom_height = com.huawei.smarthome.hilinkapi.R.dimen.push_bottom_height;

        public static final int push_bottom_interval_56 = com.huawei.smarthome.hilinkapi.R.dimen.push_bottom_interval_56;

        public static final int push_item_top = com.huawei.smarthome.hilinkapi.R.dimen.push_item_top;

        public static final int push_line_height = com.huawei.smarthome.hilinkapi.R.dimen.push_line_height;

        public static final int textsize20 = com.huawei.smarthome.hilinkapi.R.dimen.textsize20;

        public static final int textsize16 = com.huawei.smarthome.hilinkapi.R.dimen.textsize16;

        public static final int push_item_time_left = com.huawei.smarthome.hilinkapi.R.dimen.push_item_time_left;

        public static final int push_margin_right = com.huawei.smarthome.hilinkapi.R.dimen.push_margin_right;

        public static final int size_15 = com.huawei.smarthome.hilinkapi.R.dimen.size_15;

        public static final int push_time_interval = com.huawei.smarthome.hilinkapi.R.dimen.push_time_interval;

        public static final int size_100 = com.huawei.smarthome.hilinkapi.R.dimen.size_100;

        public static final int stroage_transfering_progress_width = com.huawei.smarthome.hilinkapi.R.dimen.stroage_transfering_progress_width;

        public static final int stroage_transfering_progress_height = com.huawei.smarthome.hilinkapi.R.dimen.stroage_transfering_progress_height;

        public static final int stroage_navbar_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.stroage_navbar_icon_right;

        public static final int padding_left_new = com.huawei.smarthome.hilinkapi.R.dimen.padding_left_new;

        public static final int storage_manager_circle_width_height = com.huawei.smarthome.hilinkapi.R.dimen.storage_manager_circle_width_height;

        public static final int progress_padding_right = com.huawei.smarthome.hilinkapi.R.dimen.progress_padding_right;

        public static final int net_node_padding = com.huawei.smarthome.hilinkapi.R.dimen.net_node_padding;

        public static final int stroage_navbar_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.stroage_navbar_icon_left;

        public static final int start_appnamemargintop = com.huawei.smarthome.hilinkapi.R.dimen.start_appnamemargintop;

        public static final int section_divider_min_height = com.huawei.smarthome.hilinkapi.R.dimen.section_divider_min_height;

        public static final int mywifi_item_pading = com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pading;

        public static final int mywifi_item_pw_height = com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pw_height;

        public static final int parent_control_footer_padding = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_footer_padding;

        public static final int parent_control_item_padding = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_item_padding;

        public static final int parent_control_model_additional_item_space = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_additional_item_space;

        public static final int parent_control_model_date_item_text_size = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_date_item_text_size;

        public static final int parent_control_model_emui8_label_offset = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_emui8_label_offset;

        public static final int parent_control_model_item_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_item_tx_size;

        public static final int parent_control_model_label_offset = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_label_offset;

        public static final int parent_control_model_padding = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_padding;

        public static final int parent_control_model_sel_hw = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_sel_hw;

        public static final int parent_control_no_device_txt_size = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_no_device_txt_size;

        public static final int parent_control_normal_padding = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_normal_padding;

        public static final int parent_control_time_list_item_height = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_time_list_item_height;

        public static final int parent_control_time_list_item_height_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_time_list_item_height_emui5;

        public static final int rate_chart_height = com.huawei.smarthome.hilinkapi.R.dimen.rate_chart_height;

        public static final int rate_chart_padding_top = com.huawei.smarthome.hilinkapi.R.dimen.rate_chart_padding_top;

        public static final int round_progress_rect_witdh = com.huawei.smarthome.hilinkapi.R.dimen.round_progress_rect_witdh;

        public static final int round_progress_round_rect_radius = com.huawei.smarthome.hilinkapi.R.dimen.round_progress_round_rect_radius;

        public static final int shadow_width = com.huawei.smarthome.hilinkapi.R.dimen.shadow_width;

        public static final int skytone_avaiable_order_country_height = com.huawei.smarthome.hilinkapi.R.dimen.skytone_avaiable_order_country_height;

        public static final int skytone_avaiable_package_margin_lr = com.huawei.smarthome.hilinkapi.R.dimen.skytone_avaiable_package_margin_lr;

        public static final int skytone_common_line_height = com.huawei.smarthome.hilinkapi.R.dimen.skytone_common_line_height;

        public static final int skytone_order_tab_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.skytone_order_tab_margin_bottom;

        public static final int sms_item_bottom_padding = com.huawei.smarthome.hilinkapi.R.dimen.sms_item_bottom_padding;

        public static final int sms_item_padding = com.huawei.smarthome.hilinkapi.R.dimen.sms_item_padding;

        public static final int sub_tab_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.sub_tab_margin_bottom;

        public static final int sub_tab_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.sub_tab_margin_top;
    }

    public static final class color
    {
        public static final int black_75alpha = com.huawei.smarthome.hilinkapi.R.color.black_75alpha;

        public static final int button_text_disable_color = com.huawei.smarthome.hilinkapi.R.color.button_text_disable_color;

        public static final int color_3_1a = com.huawei.smarthome.hilinkapi.R.color.color_3_1a;

        public static final int full_screen_button_warning = com.huawei.smarthome.hilinkapi.R.color.full_screen_button_warning;

        public static final int main_tab_text_color = com.huawei.smarthome.hilinkapi.R.color.main_tab_text_color;

        public final static int mbb_color_basic_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue;

        public final static int mbb_color_basic_blue_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue_disable;

        public final static int mbb_color_basic_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_red;

        public final static int mbb_color_battery_charge = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_charge;

        public final static int mbb_color_battery_warning_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_warning_red;

        public final static int mbb_color_battery_warning_yellow = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_warning_yellow;

        public final static int mbb_color_black_0alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_0alpha;

        public final static int mbb_color_black_20alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_20alpha;

        public final static int mbb_color_black_3alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_3alpha;

        public final static int mbb_color_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_50alpha;

        public final static int mbb_color_black_5alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_5alpha;

        public final static int mbb_color_black_60alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_60alpha;

        public final static int mbb_color_black_80alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_80alpha;

        public final static int mbb_color_black_90alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_90alpha;

        public final static int mbb_color_blue_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_blue_text;

        public final static int mbb_color_button_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_background;

        public final static int mbb_color_button_textcolor_blue_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_textcolor_blue_emui10;

        public final static int mbb_color_button_textcolor_blue_emui10_transparent = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_textcolor_blue_emui10_transparent;

        public final static int mbb_color_common_dialog_backgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_common_dialog_backgroud;

        public final static int mbb_color_connect_device_quality = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_device_quality;

        public final static int mbb_color_connect_device_top_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_device_top_line;

        public final static int mbb_color_connect_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_text;

        public final static int mbb_color_device_info_name = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_info_name;

        public final static int mbb_color_device_info_value = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_info_value;

        public final static int mbb_color_device_led_deep_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_deep_black;

        public final static int mbb_color_device_led_deep_enable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_deep_enable;

        public final static int mbb_color_device_led_layout_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_layout_blackgroud;

        public final static int mbb_color_device_led_line_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_line_blackgroud;

        public final static int mbb_color_device_led_shallow_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_shallow_black;

        public final static int mbb_color_device_led_shallow_enable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_shallow_enable;

        public final static int mbb_color_device_led_view_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_view_blackgroud;

        public final static int mbb_color_dialog_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_background;

        public final static int mbb_color_dialog_textcolor = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_textcolor;

        public final static int mbb_color_dialog_textcolor1 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_textcolor1;

        public final static int mbb_color_disable_red_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_disable_red_background;

        public final static int mbb_color_disable_red_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_disable_red_text;

        public final static int mbb_color_double_apn_setting = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_apn_setting;

        public final static int mbb_color_double_net_diagnosis_content_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_content_line;

        public final static int mbb_color_double_net_diagnosis_discontent_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_discontent_line;

        public final static int mbb_color_double_net_diagnosis_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_text;

        public final static int mbb_color_ensure_pin = com.huawei.smarthome.hilinkapi.R.color.mbb_color_ensure_pin;

        public final static int mbb_color_gray_white = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gray_white;

        public final static int mbb_color_guest_network_rest_time = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_network_rest_time;

        public final static int mbb_color_guest_title_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_title_text;

        public final static int mbb_color_guest_wifi_input_hint_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_input_hint_disable;

        public final static int mbb_color_guest_wifi_right_text_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_right_text_disable;

        public final static int mbb_color_guest_wifi_title_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_title_disable;

        public final static int mbb_color_guestnet_work_button_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guestnet_work_button_font;

        public final static int mbb_color_guestnet_work_ssid = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guestnet_work_ssid;

        public final static int mbb_color_gui_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_black;

        public final static int mbb_color_gui_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_blue;

        public final static int mbb_color_gui_gray = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_gray;

        public final static int mbb_color_gui_green = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_green;

        public final static int mbb_color_gui_orange = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_orange;

        public final static int mbb_color_gui_purple = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_purple;

        public final static int mbb_color_gui_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_red;

        public final static int mbb_color_gui_writhe_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_writhe_text_color;

        public final static int mbb_color_home_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_home_text;

        public final static int mbb_color_internet_security_progress = com.huawei.smarthome.hilinkapi.R.color.mbb_color_internet_security_progress;

        public final static int mbb_color_internet_signal_progress = com.huawei.smarthome.hilinkapi.R.color.mbb_color_internet_signal_progress;

        public final static int mbb_color_list_divider = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_divider;

        public final static int mbb_color_list_item_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_normal;

        public final static int mbb_color_list_item_pressed = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_pressed;

        public final static int mbb_color_list_item_textcolor_content_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_textcolor_content_emui10;

        public final static int mbb_color_list_item_textcolor_title_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_textcolor_title_emui10;

        public final static int mbb_color_location_check_button_unusable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_button_unusable;

        public final static int mbb_color_location_check_polyline_chart = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart;

        public final static int mbb_color_location_check_polyline_chart_10alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart_10alpha;

        public final static int mbb_color_location_check_polyline_chart_30alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart_30alpha;

        public final static int mbb_color_location_check_single_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_single_text;

        public final static int mbb_color_location_form_end = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_form_end;

        public final static int mbb_color_location_form_start = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_form_start;

        public final static int mbb_color_location_install_guide = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_install_guide;

        public final static int mbb_color_location_recommend = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend;

        public final static int mbb_color_location_recommend_4g_single = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend_4g_single;

        public final static int mbb_color_location_recommend_5g_single = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend_5g_single;

        public final static int mbb_color_location_sim_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_sim_background;

        public final static int mbb_color_main_quality_bed = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_bed;

        public final static int mbb_color_main_quality_good = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_good;

        public final static int mbb_color_main_quality_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_normal;

        public final static int mbb_color_main_statistics_over = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_statistics_over;

        public final static int mbb_color_message_new_create_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_message_new_create_color;

        public final static int mbb_color_message_notice_number = com.huawei.smarthome.hilinkapi.R.color.mbb_color_message_notice_number;

        public final static int mbb_color_normal_backgroud_emui = com.huawei.smarthome.hilinkapi.R.color.mbb_color_normal_backgroud_emui;

        public final static int mbb_color_normal_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_normal_blue;

        public final static int mbb_color_not_login_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_not_login_text_color;

        public final static int mbb_color_nps_card_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_nps_card_background;

        public final static int mbb_color_progress_bar = com.huawei.smarthome.hilinkapi.R.color.mbb_color_progress_bar;

        public final static int mbb_color_progress_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_progress_text;

        public final static int mbb_color_qos_progress_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qos_progress_color;

        public final static int mbb_color_qr_code_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_background;

        public final static int mbb_color_qr_code_tips = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_tips;

        public final static int mbb_color_qr_code_title = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_title;

        public final static int mbb_color_share_install_frame_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_share_install_frame_text;

        public final static int mbb_color_speed_limit_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_speed_limit_background;

        public final static int mbb_color_sub_header_divider = com.huawei.smarthome.hilinkapi.R.color.mbb_color_sub_header_divider;

        public final static int mbb_color_text_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_font;

        public final static int mbb_color_text_primary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary;

        public final static int mbb_color_text_primary_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary_disable;

        public final static int mbb_color_text_score = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_score;

        public final static int mbb_color_text_secondary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_secondary;

        public final static int mbb_color_text_secondary_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_secondary_disable;

        public final static int mbb_color_text_third = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_third;

        public final static int mbb_color_tip_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_background;

        public final static int mbb_color_tip_mask_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_mask_background;

        public final static int mbb_color_tip_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text;

        public final static int mbb_color_tip_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text_color;

        public final static int mbb_color_title_text_new = com.huawei.smarthome.hilinkapi.R.color.mbb_color_title_text_new;

        public final static int mbb_color_unclickable_black_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_unclickable_black_text;

        public final static int mbb_color_unclickable_gray_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_unclickable_gray_text;

        public final static int mbb_color_wifi_optimize_current_excellent = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_excellent;

        public final static int mbb_color_wifi_optimize_current_good = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_good;

        public final static int mbb_color_wifi_optimize_current_poor = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_poor;

        public final static int mbb_color_wifi_optimize_progress_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_progress_background;

        public final static int mbb_color_wifi_optimize_progress_normal_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_progress_normal_background;

        public final static int mbb_color_wlan_qr_activity_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wlan_qr_activity_background;

        public final static int mbb_color_wlan_qrcode_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wlan_qrcode_background;

        public final static int mbb_dialog_btn_vertical_line = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_btn_vertical_line;

        public final static int mbb_dialog_button = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_button;

        public final static int mbb_dialog_text_edit = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_text_edit;

        public final static int mbb_dialog_text_hint = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_text_hint;

        public final static int mbb_dialog_title = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_title;

        public final static int mbb_layout_device_list_device_number = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_device_number;

        public final static int mbb_layout_device_list_online_device_number = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_online_device_number;

        public final static int mbb_layout_device_list_online_line_view = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_online_line_view;

        public final static int mbb_main_fragment_bg = com.huawei.smarthome.hilinkapi.R.color.mbb_main_fragment_bg;

        public final static int mbb_selector_color_defense_text = com.huawei.smarthome.hilinkapi.R.color.mbb_selector_color_defense_text;

        public final static int mbb_statistics_status_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_normal;

        public final static int mbb_statistics_status_over_threshold = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_over_threshold;

        public final static int mbb_statistics_status_overrun = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_overrun;

        public final static int menu_endable = com.huawei.smarthome.hilinkapi.R.color.menu_endable;

        public final static int menu_text_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_color;

        public final static int menu_text_dis_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_dis_color;

        public final static int menu_wifi_right_tv_color = com.huawei.smarthome.hilinkapi.R.color.menu_wifi_right_tv_color;

        public final static int mobile_device_update_version_stat = com.huawei.smarthome.hilinkapi.R.color.mobile_device_update_version_stat;

        public final static int navigation_bg = com.huawei.smarthome.hilinkapi.R.color.navigation_bg;

        public final static int normal_backgroud = com.huawei.smarthome.hilinkapi.R.color.normal_backgroud;

        public final static int normal_backgroud_emui = com.huawei.smarthome.hilinkapi.R.color.normal_backgroud_emui;

        public final static int normal_background_router = com.huawei.smarthome.hilinkapi.R.color.normal_background_router;

        public final static int normal_divider_emui = com.huawei.smarthome.hilinkapi.R.color.normal_divider_emui;

        public final static int online_course_accelerate_anim_background = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_anim_background;

        public final static int online_course_accelerate_text_end_color = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_text_end_color;

        public final static int online_course_accelerate_text_start_color = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_text_start_color;

        public final static int online_course_card_background = com.huawei.smarthome.hilinkapi.R.color.online_course_card_background;

        public final static int online_course_conhit_item_background_shape = com.huawei.smarthome.hilinkapi.R.color.online_course_conhit_item_background_shape;

        public final static int online_course_item_text_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_item_text_black_50alpha;

        public final static int online_course_provider_text_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_provider_text_black_66alpha;

        public final static int online_course_router_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_router_black_50alpha;

        public final static int online_course_router_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_router_black_66alpha;

        public final static int orange_bar_chart = com.huawei.smarthome.hilinkapi.R.color.orange_bar_chart;

        public final static int parent_control_add_bg = com.huawei.smarthome.hilinkapi.R.color.parent_control_add_bg;

        public final static int parent_ctrl_btm_bg = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_btm_bg;

        public final static int parent_ctrl_model_time_txt_color = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_color;

        public final static int parent_ctrl_model_time_txt_sel = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_sel;

        public final static int parent_ctrl_model_time_txt_sel2 = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_sel2;

        public final static int parent_ctrl_time_pri_txt_color_1 = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_time_pri_txt_color_1;

        public final static int plugin_manager_uninstall = com.huawei.smarthome.hilinkapi.R.color.plugin_manager_uninstall;

        public final static int plugin_parent_control_del_time = com.huawei.smarthome.hilinkapi.R.color.plugin_parent_control_del_time;

        public final static int plugin_qos_20alpha_handcheck = com.huawei.smarthome.hilinkapi.R.color.plugin_qos_20alpha_handcheck;

        public final static int plugin_upgrade_check_end = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_check_end;

        public final static int plugin_upgrade_check_start = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_check_start;

        public final static int plugin_upgrade_progress_circle = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_progress_circle;

        public final static int poor = com.huawei.smarthome.hilinkapi.R.color.poor;

        public final static int primary_text_default_material_light = com.huawei.smarthome.hilinkapi.R.color.primary_text_default_material_light;

        public final static int product_num_dialog_checked_color = com.huawei.smarthome.hilinkapi.R.color.product_num_dialog_checked_color;

        public final static int progress_bar_background_color = com.huawei.smarthome.hilinkapi.R.color.progress_bar_background_color;

        public final static int push_message_unread_txt_color = com.huawei.smarthome.hilinkapi.R.color.push_message_unread_txt_color;
    }

    public static final class anim
    {
        public static final int act_anim_close_exit = com.huawei.smarthome.hilinkapi.R.anim.act_anim_close_exit;

        public static final int act_anim_open_enter = com.huawei.smarthome.hilinkapi.R.anim.act_anim_open_enter;

        public static final int anim_marquee_in = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_in;

        public static final int anim_marquee_out = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_out;

        public static final int bottom_to_top_hide = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_hide;

        public static final int bottom_to_top_show = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_show;

        public static final int bsp_day_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_down;

        public static final int bsp_day_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_up;

        public static final int bsp_month_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_down;

        public static final int bsp_month_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_up;

        public static final int close_exit = com.huawei.smarthome.hilinkapi.R.anim.close_exit;

        public static final int cycle_7 = com.huawei.smarthome.hilinkapi.R.anim.cycle_7;

        public static final int identify_tips_fade_in = com.huawei.smarthome.hilinkapi.R.anim.identify_tips_fade_in;

        public static final int list_view_animation_set = com.huawei.smarthome.hilinkapi.R.anim.list_view_animation_set;

        public static final int list_view_layout_animation = com.huawei.smarthome.hilinkapi.R.anim.list_view_layout_animation;

        public static final int mbb_anim_progress = com.huawei.smarthome.hilinkapi.R.anim.mbb_anim_progress;

        public static final int push_left_in = com.huawei.smarthome.hilinkapi.R.anim.push_left_in;

        public static final int push_left_out = com.huawei.smarthome.hilinkapi.R.anim.push_left_out;

        public static final int push_right_in = com.huawei.smarthome.hilinkapi.R.anim.push_right_in;

        public static final int push_right_out = com.huawei.smarthome.hilinkapi.R.anim.push_right_out;

        public static final int scan_hilink_device = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device;

        public static final int scan_hilink_device_small = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device_small;

        public static final int scanning = com.huawei.smarthome.hilinkapi.R.anim.scanning;

        public static final int shake = com.huawei.smarthome.hilinkapi.R.anim.shake;

        public static final int slide_in_from_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_bottom;

        public static final int slide_in_from_top = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_top;

        public static final int slide_out_to_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_bottom;

        public static final int slide_out_to_top = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_top;

        public static final int smart_qos_anim_circle = com.huawei.smarthome.hilinkapi.R.anim.smart_qos_anim_circle;

        public static final int tips_hide = com.huawei.smarthome.hilinkapi.R.anim.tips_hide;

        public static final int tips_show = com.huawei.smarthome.hilinkapi.R.anim.tips_show;

        public static final int upgrade_progress_anim = com.huawei.smarthome.hilinkapi.R.anim.upgrade_progress_anim;

        public static final int zoom_in = com.huawei.smarthome.hilinkapi.R.anim.zoom_in;

        public static final int zoom_out = com.huawei.smarthome.hilinkapi.R.anim.zoom_out;
    }

    public static final class array
    {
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

        public static final int fileEndingAudio = com.huawei.smarthome.hilinkapi.R.array.fileEndingAudio;

        public static final int fileEndingExcel = com.huawei.smarthome.hilinkapi.R.array.fileEndingExcel;

        public static final int fileEndingImage = com.huawei.smarthome.hilinkapi.R.array.fileEndingImage;

        public static final int fileEndingPPT = com.huawei.smarthome.hilinkapi.R.array.fileEndingPPT;

        public static final int fileEndingPackage = com.huawei.smarthome.hilinkapi.R.array.fileEndingPackage;

        public static final int fileEndingPdf = com.huawei.smarthome.hilinkapi.R.array.fileEndingPdf;

        public static final int fileEndingText = com.huawei.smarthome.hilinkapi.R.array.fileEndingText;

        public static final int fileEndingVideo = com.huawei.smarthome.hilinkapi.R.array.fileEndingVideo;

        public static final int fileEndingWebText = com.huawei.smarthome.hilinkapi.R.array.fileEndingWebText;

        public static final int fileEndingWord = com.huawei.smarthome.hilinkapi.R.array.fileEndingWord;

        public static final int hilink_device_room_array = com.huawei.smarthome.hilinkapi.R.array.hilink_device_room_array;

        public static final int IDS_mbb_file_transfer_answer0_content_list = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_content_list;

        public static final int IDS_mbb_file_transfer_answer0_titles = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_titles;

        public static final int IDS_mbb_file_transfer_answers = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answers;

        public static final int IDS_mbb_file_transfer_first_answer_item_count = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_first_answer_item_count;

        public static final int IDS_mbb_file_transfer_questions = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_questions;

        public static final int introduce_page_description_1 = com.huawei.smarthome.hilinkapi.R.array.introduce_page_description_1;

        public static final int main_game_list = com.huawei.smarthome.hilinkapi.R.array.main_game_list;

        public static final int mbb_child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_id_list;

        public static final int mbb_child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_list;

        public static final int mbb_child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_id_list;

        public static final int mbb_child_install_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_list;

        public static final int net_modes = com.huawei.smarthome.hilinkapi.R.array.net_modes;

        public static final int net_works = com.huawei.smarthome.hilinkapi.R.array.net_works;

        public static final int network_ipv4_ipv6 = com.huawei.smarthome.hilinkapi.R.array.network_ipv4_ipv6;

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

        public static final int online_course_list = com.huawei.smarthome.hilinkapi.R.array.online_course_list;

        public static final int online_course_id_list = com.huawei.smarthome.hilinkapi.R.array.online_course_id_list;

        public static final int online_course_real_provider_name_list = com.huawei.smarthome.hilinkapi.R.array.online_course_real_provider_name_list;

        public static final int online_course_provider_list = com.huawei.smarthome.hilinkapi.R.array.online_course_provider_list;
    }

    public static final class layout
    {
        public static final int everybody_use_item_layout = com.huawei.smarthome.hilinkapi.R.layout.everybody_use_item_layout;

        public static final int plugin_all_application_layout = com.huawei.smarthome.hilinkapi.R.layout.plugin_all_application_layout;

        public static final int plugin_detail_layout = com.huawei.smarthome.hilinkapi.R.layout.plugin_detail_layout;

        public static final int plugin_install_fragment_layout = com.huawei.smarthome.hilinkapi.R.layout.plugin_install_fragment_layout;

        public static final int plugin_manager_layout = com.huawei.smarthome.hilinkapi.R.layout.plugin_manager_layout;

        public static final int plugin_type_detial_layout = com.huawei.smarthome.hilinkapi.R.layout.plugin_type_detial_layout;

        public static final int plugin_upgrade_manager_layout = com.huawei.smarthome.hilinkapi.R.layout.plugin_upgrade_manager_layout;

        public static final int pulgin_all_plugin_item = com.huawei.smarthome.hilinkapi.R.layout.pulgin_all_plugin_item;

        public static final int pulgin_manager_item = com.huawei.smarthome.hilinkapi.R.layout.pulgin_manager_item;
    }
}
