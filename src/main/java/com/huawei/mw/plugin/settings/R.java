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
        public static final int IDS_login_management_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_setting_tip;

        public static final int IDS_login_management_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_upgrade_tip;

        public static final int IDS_main_home_device_isrepeater = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_isrepeater;

        public static final int IDS_main_home_device_repeater_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_repeater_tips;

        public static final int IDS_main_host_updata_time = com.huawei.smarthome.hilinkapi.R.string.IDS_main_host_updata_time;

        public static final int IDS_main_invalid_card = com.huawei.smarthome.hilinkapi.R.string.IDS_main_invalid_card;

        public static final int IDS_main_login_error_invalid_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_invalid_password;

        public static final int IDS_main_login_hint_no_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_hint_no_password;

        public static final int IDS_main_login_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_page_title;

        public static final int IDS_main_mbb_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_menu_subtitle_guest;

        public static final int IDS_main_menu_subtitle_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_device;

        public static final int IDS_main_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_guest;

        public static final int IDS_main_menu_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_wifi;

        public static final int IDS_main_module_game_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_game_mode;

        public static final int IDS_main_module_inte_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_inte_band;

        public static final int IDS_main_module_one_button_update = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_one_button_update;

        public static final int IDS_main_network_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_2G;

        public static final int IDS_main_network_3G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_3G;

        public static final int IDS_main_network_4G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_4G;

        public static final int IDS_main_network_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_5G;

        public static final int IDS_main_pin_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pin_required;

        public static final int IDS_main_puk_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_puk_required;

        public static final int IDS_main_qos_autocheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_autocheck;

        public static final int IDS_main_qos_high = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_high;

        public static final int IDS_main_qos_low = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_low;

        public static final int IDS_main_qos_manualcheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manualcheck;

        public static final int IDS_main_qos_medium = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_medium;

        public static final int IDS_main_qos_mode_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download;

        public static final int IDS_main_qos_mode_fair = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair;

        public static final int IDS_main_qos_mode_game = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game;

        public static final int IDS_main_qos_mode_video = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video;

        public static final int IDS_main_qos_mode_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web;

        public static final int IDS_main_qos_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_unavailable;

        public static final int IDS_main_sim_card_initialization = com.huawei.smarthome.hilinkapi.R.string.IDS_main_sim_card_initialization;

        public static final int IDS_main_simlock_status = com.huawei.smarthome.hilinkapi.R.string.IDS_main_simlock_status;

        public static final int IDS_mbb_common_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_click;

        public static final int IDS_mbb_common_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_index;

        public static final int IDS_mbb_device_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_title;

        public static final int IDS_mbb_performance_setting_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_left_time;

        public static final int IDS_mbb_placement_recommend_bad_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_bad_signal_tip;

        public static final int IDS_mbb_placement_recommend_cancel_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_cancel_detection;

        public static final int IDS_mbb_placement_recommend_clear_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_clear_failed;

        public static final int IDS_mbb_placement_recommend_current = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_current;

        public static final int IDS_mbb_placement_recommend_detecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_tip;

        public static final int IDS_mbb_placement_recommend_emptying = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_emptying;

        public static final int IDS_mbb_placement_recommend_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index;

        public static final int IDS_mbb_placement_recommend_index_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index_4g;

        public static final int IDS_mbb_placement_recommend_place1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place1;

        public static final int IDS_mbb_placement_recommend_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_saving;

        public static final int IDS_mbb_placement_recommend_score = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score;

        public static final int IDS_mbb_placement_recommend_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_seconds_ago;

        public static final int IDS_mbb_placement_recommend_start_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_start_check;

        public static final int IDS_mbb_plugin_5g_preferred_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_close_hint;

        public static final int IDS_mbb_plugin_5g_preferred_open_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_open_hint;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_switch_alert;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_limit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip;

        public static final int IDS_mbb_plugin_performance_smart_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_smart_mode;

        public static final int IDS_mbb_plugin_placement_recommend_best_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_best_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_excellent_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_excellent_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_good_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_good_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_history_recommend = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_history_recommend;

        public static final int IDS_mbb_plugin_placement_recommend_not_best_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_not_best_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_sim_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_sim_no_service;

        public static final int IDS_mbb_plugin_qos_accelerate_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail;

        public static final int IDS_mbb_plugin_qos_accelerate_fail_not_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_not_4g;

        public static final int IDS_mbb_plugin_qos_accelerate_fail_signal_strength = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_signal_strength;

        public static final int IDS_mbb_plugin_qos_accelerate_return_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_accelerating;

        public static final int IDS_mbb_plugin_qos_accelerate_return_all_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_all_finish;

        public static final int IDS_mbb_plugin_qos_accelerate_return_month_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_month_finish;

        public static final int IDS_mbb_plugin_qos_hint_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_accelerating;

        public static final int IDS_mbb_plugin_qos_hint_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_error;

        public static final int IDS_mbb_plugin_qos_hint_remainder = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_remainder;

        public static final int IDS_mbb_plugin_qos_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_load_fail;

        public static final int IDS_mbb_plugin_qos_time_april = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_april;

        public static final int IDS_mbb_plugin_qos_time_august = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_august;

        public static final int IDS_mbb_plugin_qos_time_december = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_december;

        public static final int IDS_mbb_plugin_qos_time_february = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_february;

        public static final int IDS_mbb_plugin_qos_time_january = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_january;

        public static final int IDS_mbb_plugin_qos_time_july = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_july;

        public static final int IDS_mbb_plugin_qos_time_june = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_june;

        public static final int IDS_mbb_plugin_qos_time_march = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_march;

        public static final int IDS_mbb_plugin_qos_time_may = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_may;

        public static final int IDS_mbb_plugin_qos_time_november = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_november;

        public static final int IDS_mbb_plugin_qos_time_october = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_october;

        public static final int IDS_mbb_plugin_qos_time_september = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_september;

        public static final int IDS_mbb_plugin_qos_time_this_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_this_month;

        public static final int IDS_mbb_plugin_setting_file_transfer_device_not_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_device_not_connected;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_pc_new = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_pc_new;

        public static final int IDS_mbb_plugin_setting_led_light_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_close;

        public static final int IDS_mbb_plugin_setting_led_light_lamp_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_lamp_open;

        public static final int IDS_mbb_plugin_setting_led_light_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_open;

        public static final int IDS_mbb_plugin_setting_led_light_time = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_time;

        public static final int IDS_mbb_plugin_setting_led_light_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_title;

        public static final int IDS_mbb_plugin_setting_nfc_authorize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_nfc_authorize;

        public static final int IDS_mbb_plugin_setting_support_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_support_5g;

        public static final int IDS_mbb_plugin_setting_weekly_report_no_data = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_weekly_report_no_data;

        public static final int IDS_mbb_plugin_settings_file_transfer_pc = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_pc;

        public static final int IDS_mbb_plugin_settings_file_transfer_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_phone;

        public static final int IDS_mbb_plugin_settings_info_wanipaddress = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress;

        public static final int IDS_mbb_plugin_settings_info_wanipaddress_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress_sim;

        public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_second;

        public static final int IDS_plugin_double_wired_network_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_wired_network_setting;

        public static final int IDS_plugin_download_download_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_download_failed;

        public static final int IDS_plugin_examine_firm_reboot_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_reboot_dialog_title;

        public static final int IDS_plugin_examine_firm_update_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_dialog_title;

        public static final int IDS_plugin_examine_inspection_disk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_disk;

        public static final int IDS_plugin_examine_internet_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connect_success;

        public static final int IDS_plugin_examine_internet_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connected;

        public static final int IDS_plugin_examine_remote_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_remote_note;

        public static final int IDS_plugin_feedback_submit_onprogress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_submit_onprogress;

        public static final int IDS_plugin_game_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_close_fail;

        public static final int IDS_plugin_game_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_open_fail;

        public static final int IDS_plugin_green_chanel_add_no = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no;

        public static final int IDS_plugin_green_chanel_add_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no_device;

        public static final int IDS_plugin_green_chanel_add_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_success;

        public static final int IDS_plugin_green_chanel_close_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device;

        public static final int IDS_plugin_green_chanel_close_device_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device_tips;

        public static final int IDS_plugin_green_chanel_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_fail;

        public static final int IDS_plugin_green_chanel_nonsupport_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_tips;

        public static final int IDS_plugin_green_chanel_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_open_fail;

        public static final int IDS_plugin_green_chanel_quit_device_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_quit_device_tips;

        public static final int IDS_plugin_guest_network_24G_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_24G_not_available;

        public static final int IDS_plugin_guest_network_5G_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5G_not_available;

        public static final int IDS_plugin_guest_network_5g_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5g_message;

        public static final int IDS_plugin_guest_network_not_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_not_reboot;

        public static final int IDS_plugin_guest_network_open_radio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_open_radio;

        public static final int IDS_plugin_guest_network_time_1d_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_1d_new;

        public static final int IDS_plugin_guest_network_time_4h_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_4h_new;

        public static final int IDS_plugin_guest_network_time_forever = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_forever;

        public static final int IDS_plugin_guest_network_wifi_offload_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_wifi_offload_message;

        public static final int IDS_plugin_guestnetwork_add_thrity_minutes_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_add_thrity_minutes_new;

        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_day;

        public static final int IDS_plugin_guestnetwork_rest_time_day_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_day_time;

        public static final int IDS_plugin_guestnetwork_rest_time_hour_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_hour_time;

        public static final int IDS_plugin_guestnetwork_rest_time_minute_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_minute_time;

        public static final int IDS_plugin_guestnetwork_rest_time_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_second;

        public static final int IDS_plugin_guestnetwork_user_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_user_count;

        public static final int IDS_plugin_guide_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_upgrade_tip;

        public static final int IDS_plugin_guide_connect_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_connect_error;

        public static final int IDS_plugin_guide_mbb_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_upgrade_close_tip;

        public static final int IDS_plugin_guide_participate_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_participate_hint;

        public static final int IDS_plugin_guide_user_experience_project = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_experience_project;

        public static final int IDS_plugin_harddisk_first_format_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_first_format_tip;

        public static final int IDS_plugin_harddisk_format_current_progress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_current_progress;

        public static final int IDS_plugin_harddisk_format_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_fail;

        public static final int IDS_plugin_harddisk_format_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_tip;

        public static final int IDS_plugin_harddisk_formatting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_formatting;

        public static final int IDS_plugin_harddisk_hard_disk_not_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_hard_disk_not_exit;

        public static final int IDS_plugin_harddisk_storage_format = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_format;

        public static final int IDS_plugin_harddisk_storage_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_notice;

        public static final int IDS_plugin_hilink_auto_update_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_auto_update_download_success;

        public static final int IDS_plugin_hilink_auto_update_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_auto_update_tip;

        public static final int IDS_plugin_hilink_setting_led_get_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_get_fail;

        public static final int IDS_plugin_hilink_setting_led_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_tip_new;

        public static final int IDS_plugin_inspection_line_fault = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_line_fault;

        public static final int IDS_plugin_inspection_name_pwd_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_name_pwd_error;

        public static final int IDS_plugin_inspection_normal_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_normal_disconnect;

        public static final int IDS_plugin_inspection_server_not_respond = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_server_not_respond;

        public static final int IDS_plugin_inspection_unknown_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_unknown_ip;

        public static final int IDS_plugin_internet_errauth_maclimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit;

        public static final int IDS_plugin_internet_errauth_noanswer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer;

        public static final int IDS_plugin_internet_errauth_noanswer_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer_wan_lan;

        public static final int IDS_plugin_internet_errauth_userlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_userlimit;

        public static final int IDS_plugin_internet_next = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_next;

        public static final int IDS_plugin_internet_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_not_connect;

        public static final int IDS_plugin_internet_ppp_auth_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed;

        public static final int IDS_plugin_internet_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_retry;

        public static final int IDS_plugin_internet_wizard_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_connect_success;

        public static final int IDS_plugin_internet_wizard_pppoe_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_connection;

        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips;

        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_strong;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weak;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;

        public static final int IDS_plugin_mbb_eco_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode;

        public static final int IDS_plugin_mbb_wps_description_content_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content_new;

        public static final int IDS_plugin_mbb_wps_found_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_found_new_device;

        public static final int IDS_plugin_mbb_wps_more_device_access_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_more_device_access_new;

        public static final int IDS_plugin_mbb_wps_ssid_hidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_ssid_hidden;

        public static final int IDS_plugin_mbb_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_start_fail;

        public static final int IDS_plugin_mbb_wps_starting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_starting;

        public static final int IDS_plugin_mbb_wps_user_access_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_access_fail;

        public static final int IDS_plugin_mbb_wps_user_success_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_success_access;

        public static final int IDS_plugin_mbb_wps_webui_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_webui_not_open;

        public static final int IDS_plugin_setting_admin_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_admin_manager;

        public static final int IDS_plugin_setting_auto_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade;

        public static final int IDS_plugin_setting_auto_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_close_tip;

        public static final int IDS_plugin_setting_auto_upgrade_time_beyond_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_time_beyond_tip_new;

        public static final int IDS_plugin_setting_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_tip;

        public static final int IDS_plugin_setting_check_current_password_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password_hint;

        public static final int IDS_plugin_setting_current_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_version;

        public static final int IDS_plugin_setting_device_public_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_public_ip;

        public static final int IDS_plugin_setting_device_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_status;

        public static final int IDS_plugin_setting_device_upgrading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_upgrading;

        public static final int IDS_plugin_setting_disable_pin_validation_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disable_pin_validation_fail_tip;

        public static final int IDS_plugin_setting_empty_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_empty_content;

        public static final int IDS_plugin_setting_enable_pin_validation_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_enable_pin_validation_fail_tip;

        public static final int IDS_plugin_setting_equipment_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_equipment_update;

        public static final int IDS_plugin_setting_geust_wifi_disable_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_disable_tip;

        public static final int IDS_plugin_setting_geust_wifi_password_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_password_same_error;

        public static final int IDS_plugin_setting_geust_wifi_ssid_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_1;

        public static final int IDS_plugin_setting_hide_ssid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_tips;

        public static final int IDS_plugin_setting_hilink_current_disconnect_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_current_disconnect_network;

        public static final int IDS_plugin_setting_hilink_offline_info = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_offline_info;

        public static final int IDS_plugin_setting_hilink_send_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_send_success;

        public static final int IDS_plugin_setting_hilink_upgrade_check_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_upgrade_check_update;

        public static final int IDS_plugin_setting_hsa_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode_tips;

        public static final int IDS_plugin_setting_immediately_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_immediately_login;

        public static final int IDS_plugin_setting_include_current_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_include_current_time_tip;

        public static final int IDS_plugin_setting_label_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_label_only;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed_h5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed_h5;

        public static final int IDS_plugin_setting_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version;

        public static final int IDS_plugin_setting_old_version_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_old_version_tip;

        public static final int IDS_plugin_setting_one_click_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_one_click_upgrade;

        public static final int IDS_plugin_setting_pin_code_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pin_code_validate_failed;

        public static final int IDS_plugin_setting_pin_validation_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pin_validation_success_tip;

        public static final int IDS_plugin_setting_pinsetting_changepin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pinsetting_changepin;

        public static final int IDS_plugin_setting_pinsetting_locksimcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pinsetting_locksimcard;

        public static final int IDS_plugin_setting_public_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_public_ip;

        public static final int IDS_plugin_setting_puk_code_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_code_validate_failed;

        public static final int IDS_plugin_setting_puk_error_tens_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_error_tens_tip;

        public static final int IDS_plugin_setting_puk_unlock_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_unlock_success_tip;

        public static final int IDS_plugin_setting_qrcode_camera_broken = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_camera_broken;

        public static final int IDS_plugin_setting_qrcode_connectnetwork = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_connectnetwork;

        public static final int IDS_plugin_setting_qrcode_isconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_isconnected;

        public static final int IDS_plugin_setting_qrcode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_title;

        public static final int IDS_plugin_setting_remaining_times = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_remaining_times;

        public static final int IDS_plugin_setting_router_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_router_status;

        public static final int IDS_plugin_setting_shop_assist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_shop_assist;

        public static final int IDS_plugin_setting_simlock_code_hint_trip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_hint_trip;

        public static final int IDS_plugin_setting_simlock_code_valid_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_valid_type;

        public static final int IDS_plugin_setting_simlock_code_valid_type_version5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_valid_type_version5;

        public static final int IDS_plugin_setting_simlock_locked = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_locked;

        public static final int IDS_plugin_setting_simlock_locked_permanently = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_locked_permanently;

        public static final int IDS_plugin_setting_simlock_unlocked = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_unlocked;

        public static final int IDS_plugin_setting_simlock_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_validate_failed;

        public static final int IDS_plugin_setting_simlock_validate_failed_permanent = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_validate_failed_permanent;

        public static final int IDS_plugin_setting_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_step;

        public static final int IDS_plugin_setting_support_3g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_support_3g;

        public static final int IDS_plugin_setting_support_lte = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_support_lte;

        public static final int IDS_plugin_settings_lansetting_connection_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_auto;

        public static final int IDS_plugin_settings_lansetting_connection_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_dhcp;

        public static final int IDS_plugin_settings_lansetting_diagnose_line_donw_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_diagnose_line_donw_tips;

        public static final int IDS_plugin_settings_lansetting_nameorpwd_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_nameorpwd_failed;

        public static final int IDS_plugin_settings_lansetting_no_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_no_connect;

        public static final int IDS_plugin_settings_lansetting_plugged_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_plugged_cable;

        public static final int IDS_plugin_settings_lansetting_waiting_moment = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_moment;

        public static final int IDS_plugin_settings_lansetting_waiting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_tip;

        public static final int IDS_plugin_settings_login_password_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_login_password_key_error;

        public static final int IDS_plugin_settings_minute_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_minute_numbers;

        public static final int IDS_plugin_settings_network_operators = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators;

        public static final int IDS_plugin_settings_network_operators_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators_remark;

        public static final int IDS_plugin_settings_networksettings_search_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_networksettings_search_hint;

        public static final int IDS_plugin_settings_nonsupport_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_nonsupport_power_off;

        public static final int IDS_plugin_settings_online_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update;

        public static final int IDS_plugin_settings_operation_restart_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_operation_restart_wifi;

        public static final int IDS_plugin_settings_passwork_key_error_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_1;

        public static final int IDS_plugin_settings_passwork_key_error_home_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_range;

        public static final int IDS_plugin_settings_passwork_space_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_space_error;

        public static final int IDS_plugin_settings_passwork_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_tip;

        public static final int IDS_plugin_settings_passwork_wep_128_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_128_key_error;

        public static final int IDS_plugin_settings_passwork_wep_64_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_64_key_error;

        public static final int IDS_plugin_settings_passwork_wep_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_key_error;

        public static final int IDS_plugin_settings_passwork_wpa_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wpa_key_error;

        public static final int IDS_plugin_settings_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin;

        public static final int IDS_plugin_settings_pin_puk_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_valid_length;

        public static final int IDS_plugin_settings_pin_switch_close_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_close_dec;

        public static final int IDS_plugin_settings_pin_switch_open_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_open_dec;

        public static final int IDS_plugin_settings_pinpuk_enter_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_pin;

        public static final int IDS_plugin_settings_pinpuk_enter_puk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_puk;

        public static final int IDS_plugin_settings_post_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_post_ussd_charge_description;

        public static final int IDS_plugin_settings_profile_checked_all = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_checked_all;

        public static final int IDS_plugin_settings_profile_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_confirm;

        public static final int IDS_plugin_settings_profile_delete_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_fail;

        public static final int IDS_plugin_settings_profile_delete_not_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_not_date;

        public static final int IDS_plugin_settings_profile_delete_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_success;

        public static final int IDS_plugin_settings_profile_deleting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_deleting;

        public static final int IDS_plugin_settings_profile_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;

        public static final int IDS_plugin_settings_profile_manage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_manage_title;

        public static final int IDS_plugin_settings_profile_name_has_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_has_exist;

        public static final int IDS_plugin_settings_profile_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_new;

        public static final int IDS_plugin_settings_profile_profilename_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_profilename_invalidate;

        public static final int IDS_plugin_settings_profile_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_fail;

        public static final int IDS_plugin_settings_profile_setting_profilename_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_profilename_null;

        public static final int IDS_plugin_settings_profile_setting_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_username;

        public static final int IDS_plugin_settings_reboot_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_reboot_remind;

        public static final int IDS_plugin_settings_registered = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registered;

        public static final int IDS_plugin_settings_registering_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registering_network;

        public static final int IDS_plugin_settings_restore_factory_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_fail;

        public static final int IDS_plugin_settings_restore_factory_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_hint;

        public static final int IDS_plugin_settings_restore_factory_processing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_processing;

        public static final int IDS_plugin_settings_restore_factory_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_success;

        public static final int IDS_plugin_settings_retain_config_error_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_error_1;

        public static final int IDS_plugin_settings_retain_config_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1;

        public static final int IDS_plugin_settings_retain_config_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip2;

        public static final int IDS_plugin_settings_roaming_chargesprompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_chargesprompt;

        public static final int IDS_plugin_settings_roaming_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_connect;

        public static final int IDS_plugin_settings_searching_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_searching_network;

        public static final int IDS_plugin_settings_second_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_second_numbers;

        public static final int IDS_plugin_settings_system_hint_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_system_hint_reboot;

        public static final int IDS_plugin_settings_turn_off_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_prompt;

        public static final int IDS_plugin_settings_unsupport_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_unsupport_reboot;

        public static final int IDS_plugin_settings_usable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_usable;

        public static final int IDS_plugin_settings_ussd_activateService = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService;

        public static final int IDS_plugin_settings_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_description;

        public static final int IDS_plugin_settings_ussd_info_dialog_to_ussd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_info_dialog_to_ussd;

        public static final int IDS_plugin_settings_ussd_not_support_ussd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_not_support_ussd;

        public static final int IDS_plugin_settings_ussd_postpaid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_postpaid_title;

        public static final int IDS_plugin_settings_ussd_prepaid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_prepaid_title;

        public static final int IDS_plugin_settings_ussd_skytone_function_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_skytone_function_enable;

        public static final int IDS_plugin_settings_ussd_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title;

        public static final int IDS_plugin_settings_ussd_title_genaral_command = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title_genaral_command;

        public static final int IDS_plugin_settings_wif_begin_with_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wif_begin_with_space;

        public static final int IDS_plugin_settings_wifi_change_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_tips;

        public static final int IDS_plugin_settings_wifi_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_connect_failed;

        public static final int IDS_plugin_settings_wifi_login_pwd_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_fail;

        public static final int IDS_plugin_settings_wifi_login_pwd_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_success;

        public static final int IDS_plugin_settings_wifi_manual_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;

        public static final int IDS_plugin_settings_wifi_name_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_5g;

        public static final int IDS_plugin_statistics_turn_on_data_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch;

        public static final int IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut;

        public static final int IDS_plugin_storage_change_sdmodel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_change_sdmodel;

        public static final int IDS_plugin_storage_down_label_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_label_downloading;

        public static final int IDS_plugin_twlan_faq_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_faq_title;

        public static final int IDS_plugin_update_battery_low_power_limit_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_limit_tips;

        public static final int IDS_plugin_update_battery_low_power_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_new;

        public static final int IDS_plugin_update_check_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_check_router;

        public static final int IDS_plugin_update_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking;

        public static final int IDS_plugin_update_deviceupgrade_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_deviceupgrade_failed;

        public static final int IDS_plugin_update_firmware_changelog_notice_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmware_changelog_notice_new;

        public static final int IDS_plugin_update_firmwareupdate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmwareupdate;

        public static final int IDS_plugin_update_fix_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_fail;

        public static final int IDS_plugin_update_fix_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_title;

        public static final int IDS_plugin_update_label_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_failed;

        public static final int IDS_plugin_update_latest_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_latest_version;

        public static final int IDS_plugin_update_prompt_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;

        public static final int IDS_plugin_update_prompt_ux_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_ux_title;

        public static final int IDS_plugin_update_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updating;

        public static final int IDS_plugin_wifi_close_time_model_number_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_model_number_tip;

        public static final int IDS_plugin_wifi_sync_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_sync_device;

        public static final int IDS_plugin_wifi_triple_band_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_name;

        public static final int IDS_plugin_wifi_triple_band_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_tips;

        public static final int IDS_plugin_wifimode_change_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_change_mode_fail;

        public static final int IDS_plugin_wifimode_changemode_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_changemode_close;

        public static final int IDS_plugin_wifimode_close_changemode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_changemode_tip;

        public static final int IDS_plugin_wifimode_close_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi;

        public static final int IDS_plugin_wifimode_energy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_energy;

        public static final int IDS_plugin_wifimode_get_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_get_mode_fail;

        public static final int IDS_plugin_wifimode_max_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_max_mode;

        public static final int IDS_plugin_wifimode_middle_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_middle_mode;

        public static final int IDS_plugin_wifimode_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_none;

        public static final int IDS_plugin_wifimode_not_save_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog;

        public static final int IDS_plugin_wifimode_not_save_dialog_android = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog_android;

        public static final int IDS_plugin_wifimode_select_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_high_mode;

        public static final int IDS_plugin_wifimode_select_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode;

        public static final int IDS_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_plugin_wifiuser_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block;

        public static final int IDS_plugin_wifiuser_block_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_full;

        public static final int IDS_plugin_wifiuser_block_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message;

        public static final int IDS_plugin_wifiuser_mac_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_mac_address;

        public static final int IDS_plugin_wifiuser_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_no_limit;

        public static final int IDS_plugin_wifiuser_unblock_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message;

        public static final int IDS_plugin_wps_no_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_no_user_access;

        public static final int IDS_plugin_wps_not_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable;

        public static final int IDS_plugin_wps_not_enable_wifi_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable_wifi_open;

        public static final int IDS_plugin_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_start_fail;

        public static final int IDS_plugin_wps_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_user_access;

        public static final int IDS_security_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement;

        public static final int IDS_security_policy_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_security_policy_msg;

        public static final int IDS_skytone_skytone_open_alert_content = com.huawei.smarthome.hilinkapi.R.string.IDS_skytone_skytone_open_alert_content;

        public static final int IDS_smart_network_optimize_router_electric_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_electric_access;

        public static final int IDS_smart_network_optimize_router_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_hybrid;

        public static final int IDS_smart_network_optimize_router_plc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_plc_access;

        public static final int IDS_smart_network_optimize_router_wireless_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_wireless_access;

        public static final int IDS_time_zone_dst_offset_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_hours;

        public static final int IDS_time_zone_dst_offset_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_minutes;

        public static final int IDS_time_zone_dst_setting_current_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_current_time;

        public static final int IDS_time_zone_dst_setting_dst_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_end_time;

        public static final int IDS_time_zone_dst_setting_dst_offset_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_offset_time;

        public static final int IDS_time_zone_dst_setting_dst_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_start_time;

        public static final int IDS_time_zone_dst_setting_sntp_not_synchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_not_synchronized;

        public static final int IDS_time_zone_dst_setting_sntp_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_time;

        public static final int IDS_time_zone_dst_setting_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_system_time;

        public static final int IDS_time_zone_dst_setting_time_zone_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_empty;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_failed;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_success = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_success;

        public static final int IDS_vlanid_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlanid_error_tip;

        public static final int add_router_guide_first_content_two_step = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first_content_two_step;

        public static final int add_router_guide_second = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_second;

        public static final int add_router_outh_login_password_err_twice = com.huawei.smarthome.hilinkapi.R.string.add_router_outh_login_password_err_twice;

        public static final int add_second_router_activity_tip_four = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_four;

        public static final int add_second_router_activity_tip_one = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_one;

        public static final int add_second_router_activity_tip_three = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_three;

        public static final int add_second_router_activity_tip_two = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_two;

        public static final int button_ok = com.huawei.smarthome.hilinkapi.R.string.button_ok;

        public static final int cancel = com.huawei.smarthome.hilinkapi.R.string.cancel;

        public static final int edit_double_save_failed = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_failed;

        public static final int edit_double_save_success = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_success;

        public static final int home_app_feedback_describe = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_describe;

        public static final int home_app_feedback_key = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_key;

        public static final int home_app_feedback_name_hit = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_name_hit;

        public static final int hw_common_ui_custom_dialog_btn_i_know = com.huawei.smarthome.hilinkapi.R.string.hw_common_ui_custom_dialog_btn_i_know;

        public static final int hw_otherdevices_setting_modify_name_fail = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_fail;

        public static final int hw_otherdevices_setting_modify_name_success = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_success;

        public static final int hw_otherdevices_setting_not_choose = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_not_choose;

        public static final int ifttt_unknown_device_name = com.huawei.smarthome.hilinkapi.R.string.ifttt_unknown_device_name;

        public static final int loading_reflash = com.huawei.smarthome.hilinkapi.R.string.loading_reflash;

        public static final int login_st_auth_failed_relogin = com.huawei.smarthome.hilinkapi.R.string.login_st_auth_failed_relogin;

        public static final int modify_device_location_room_custom_dialog_title = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_custom_dialog_title;

        public static final int modify_device_location_room_irregularity_info_1 = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_1;

        public static final int modify_device_location_room_irregularity_info_allspace = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_allspace;

        public static final int parent_no_control_manager_text = com.huawei.smarthome.hilinkapi.R.string.parent_no_control_manager_text;

        public static final int plugin_list_tip_new_version = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_new_version;

        public static final int pull_listview_footer_hint_failre = com.huawei.smarthome.hilinkapi.R.string.pull_listview_footer_hint_failre;

        public static final int router_default_network_speed = com.huawei.smarthome.hilinkapi.R.string.router_default_network_speed;

        public static final int router_default_value = com.huawei.smarthome.hilinkapi.R.string.router_default_value;

        public static final int router_device_update_download_detail_info = com.huawei.smarthome.hilinkapi.R.string.router_device_update_download_detail_info;

        public static final int router_device_update_download_info = com.huawei.smarthome.hilinkapi.R.string.router_device_update_download_info;

        public static final int router_not_support_weekly = com.huawei.smarthome.hilinkapi.R.string.router_not_support_weekly;

        public static final int router_plc_tip_first = com.huawei.smarthome.hilinkapi.R.string.router_plc_tip_first;

        public static final int router_plc_tip_second = com.huawei.smarthome.hilinkapi.R.string.router_plc_tip_second;

        public static final int shortcut_no_network = com.huawei.smarthome.hilinkapi.R.string.shortcut_no_network;

        public static final int user_permission_know = com.huawei.smarthome.hilinkapi.R.string.user_permission_know;

        public static final int wifi5_compatibility_name_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe;

        public static final int wifi5_compatibility_name_describe_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_2g;

        public static final int wifi5_compatibility_name_describe_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_5g;

        public static final int wifi5_compatibility_wifi_close_remind = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_wifi_close_remind;

        public static final int wifi_game_ssid_same_to_2g = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_2g;

        public static final int wifi_game_ssid_same_to_5g = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_5g;

        public static final int wifi_game_ssid_same_to_system = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_system;

        public static final int wifi_mode_standard = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_standard;

        public static final int wifi_test_start = com.huawei.smarthome.hilinkapi.R.string.wifi_test_start;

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

        public static final int IDS_mbb_plugin_double_net_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err;

        public static final int IDS_mbb_plugin_guide_route_install_step_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_guide_no_insert_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_no_insert_sim;

        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip;

        public static final int IDS_mbb_plugin_guide_mode_selection_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_tip;

        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two;

        public static final int IDS_mbb_plugin_close_wifi_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_alert;

        public static final int IDS_mbb_plugin_dbho_special_5g_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_5g_hint;

        public static final int IDS_mbb_plugin_guide_route_install_step_seven = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_seven;

        public static final int IDS_mbb_plugin_dual_home_all_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_all_network_err;

        public static final int IDS_mbb_plugin_double_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_broadband;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_one;

        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_insert_sim_card;

        public static final int IDS_mbb_plugin_dual_home_wireless_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_wireless_network_err;

        public static final int IDS_mbb_plugin_guide_route_install_step_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five;

        public static final int IDS_mbb_plugin_double_net_apn_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_apn_error;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_massege;

        public static final int IDS_mbb_plugin_guide_route_install_step_six = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_six;

        public static final int IDS_mbb_plugin_high_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device_reconnect;

        public static final int IDS_mbb_plugin_guide_restart_success_massege = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_restart_success_massege;

        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips;

        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor;

        public static final int IDS_mbb_plugin_guide_privacy_notice_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_mode_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection;

        public static final int IDS_mbb_plugin_guide_user_experience = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_user_experience;

        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four_tips;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent;

        public static final int IDS_mbb_plugin_dbho_special_2g_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_2g_hint;

        public static final int IDS_mbb_plugin_double_wan_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wan_exception;

        public static final int IDS_mbb_plugin_guide_pole_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode_title;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err;

        public static final int IDS_mbb_plugin_dual_home_eth_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_eth_network_err;

        public static final int IDS_mbb_plugin_guide_select_install_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_tip;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_button;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_guide_signal_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_signal_detection;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err;

        public static final int IDS_mbb_plugin_guide_mode_selection_bridge_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_bridge_mode;

        public static final int IDS_mbb_plugin_dbho_special_wifi_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_2g;

        public static final int IDS_mbb_plugin_guide_wlan_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_not_open;

        public static final int IDS_mbb_plugin_guide_base_station_continue_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_continue_check;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_current_signal;

        public static final int IDS_mbb_plugin_guide_route_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_one;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_wireless = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_wireless;

        public static final int IDS_mbb_plugin_connect_fail_permission = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_permission;

        public static final int IDS_mbb_plugin_guide_route_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_two;

        public static final int IDS_mbb_plugin_guide_others_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_others_detecting_alert;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_unit;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_upload;

        public static final int IDS_mbb_plugin_dbho_special_wifi_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_5g;

        public static final int IDS_mbb_plugin_double_not_set = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_not_set;

        public static final int IDS_mbb_plugin_double_month_statistics_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_month_statistics_tip;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_title;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G;

        public static final int IDS_mbb_plugin_double_mobile_and_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;

        public static final int IDS_mbb_plugin_close_wifi_hit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_hit;

        public static final int IDS_mbb_plugin_guide_wifi_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_start_connect;

        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_new_ssid_title;

        public static final int IDS_mbb_plugin_double_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_sim_card;

        public static final int IDS_mbb_plugin_double_manu_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet;

        public static final int IDS_mbb_plugin_double_set_month_statistics = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_set_month_statistics;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record;

        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three_tips;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_tips;

        public static final int IDS_mbb_plugin_guide_base_station_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_title;

        public static final int IDS_mbb_plugin_double_change_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_change_package;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err;

        public static final int IDS_mbb_plugin_connect_fail_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_location;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three;

        public static final int IDS_mbb_plugin_double_smart_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_smart_mode_tip;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_download;

        public static final int IDS_mbb_plugin_double_wireless_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wireless_exception;

        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips;

        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_save_without_change_login_cipher;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link;

        public static final int IDS_mbb_plugin_double_manu_mode_default_sim_card_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_one;

        public static final int IDS_mbb_plugin_guide_wlan_band_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_band_selection;

        public static final int IDS_mbb_plugin_guide_route_install_step_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip;

        public static final int IDS_mbb_plugin_guide_pole_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G_msg;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_title;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err;

        public static final int IDS_mbb_plugin_guide_wlan_restarting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_restarting;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next;

        public static final int IDS_mbb_plugin_guide_inserted_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_inserted_sim;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err;

        public static final int IDS_mbb_plugin_guide_please_insert_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_please_insert_sim;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G_msg;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_electric;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_instruction;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_route_install_step_eight = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_eight;

        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_one_tips;

        public static final int IDS_mbb_plugin_guide_select_install_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_mode;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_close_description =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_close_description;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_networking_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_master_device_networking_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_master_device_not_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_not_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_function_switch =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_lable =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_lable;

        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage_title;

        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage;

        public static final int IDS_mbb_plugin_multiplexing_list_of_available_masters =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_available_masters;

        public static final int IDS_mbb_plugin_multiplexing_wifi_restart_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_wifi_restart_tips;

        public static final int IDS_mbb_plugin_multiplexing_net_error_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_net_error_tip;

        public static final int IDS_mbb_plugin_multiplexing_connecting_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connecting_tip;

        public static final int IDS_mbb_plugin_multiplexing_connect_time_out_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_time_out_tip;

        public static final int IDS_mbb_plugin_multiplexing_connect_master_device_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_master_device_tip;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips;

        public static final int IDS_mbb_plugin_multiplexing_list_of_slave_device =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_slave_device;

        public static final int IDS_mbb_plugin_multiplexing_terminal_equipment =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_terminal_equipment;

        public static final int IDS_mbb_plugin_multiplexing_e5_equipment =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_e5_equipment;

        public static final int IDS_mbb_plugin_multiplexing_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_title;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_multiplexing_mobile_wifi =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_mobile_wifi;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_download =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_download;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;

        public static final int IDS_mbb_plugin_mac_filter_method_allow =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_method_allow;

        public static final int IDS_mbb_plugin_mac_filter_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_title;

        public static final int IDS_mbb_plugin_mac_filter_filter_method =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_method;

        public static final int IDS_mbb_plugin_mac_filter_filter_list =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_list;

        public static final int IDS_mbb_plugin_internet_security =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security;

        public static final int IDS_mbb_plugin_internet_security_instruction_content1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content1;

        public static final int IDS_mbb_plugin_internet_security_instruction_content2 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content2;

        public static final int IDS_mbb_plugin_internet_security_instruction_content3 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content3;

        public static final int IDS_mbb_plugin_internet_security_instruction_content4 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content4;

        public static final int IDS_mbb_plugin_internet_security_instruction_content5 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content5;

        public static final int IDS_mbb_plugin_internet_security_instruction_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_title;

        public static final int IDS_mbb_plugin_internet_security_instruction_next =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_next;

        public static final int IDS_mbb_plugin_internet_security_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip;

        public static final int IDS_mbb_plugin_internet_security_tip_click =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip_click;

        public static final int IDS_mbb_plugin_internet_security_block_times =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;

        public static final int IDS_mbb_plugin_internet_security_blocked_times =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;

        public static final int IDS_mbb_plugin_internet_security_item_times =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_item_times;

        public static final int IDS_mbb_plugin_internet_security_virus_download =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_virus_download;

        public static final int IDS_mbb_plugin_internet_security_fake_site =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;

        public static final int IDS_mbb_plugin_internet_security_illegal =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_illegal;

        public static final int IDS_mbb_plugin_internet_security_fake_busyness =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;

        public static final int IDS_mbb_plugin_internet_security_cheat_obtain =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;

        public static final int IDS_mbb_plugin_internet_security_malicious_interception =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_malicious_interception;

        public static final int IDS_mbb_plugin_main_clear_flow =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_clear_flow;

        public static final int IDS_mbb_plugin_internet_security_power_on =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_power_on;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_main_accelerate_play_now =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_accelerate_play_now;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_tip;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_error;

        public static final int IDS_mbb_plugin_outdoor_antenna_install_pole_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_pole_mode;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five;

        public static final int IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode;

        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five;

        public static final int IDS_mbb_plugin_one_key_check_wifi_stretch =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_stretch;

        public static final int IDS_mbb_plugin_one_key_check_wifi_quality =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_quality;

        public static final int IDS_mbb_plugin_one_key_check_firewall =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;

        public static final int IDS_mbb_plugin_one_key_check_update =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_update;

        public static final int IDS_mbb_plugin_one_key_check_optimize =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize;

        public static final int IDS_mbb_plugin_one_key_check_manual_optimize =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_manual_optimize;

        public static final int IDS_mbb_plugin_outdoor_antenna_error_notice =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_notice;

        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title;

        public static final int IDS_mbb_plugin_outdoor_antenna_error_negative_message =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_negative_message;

        public static final int IDS_mbb_plugin_more_apps_unstable_function =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_unstable_function;

        public static final int IDS_mbb_plugin_more_apps_router_more_application =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_router_more_application;

        public static final int IDS_mbb_plugin_one_key_check_optimize_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;

        public static final int IDS_mbb_plugin_one_key_check_optimizing =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;

        public static final int IDS_mbb_plugin_one_key_check_result_update =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;

        public static final int IDS_mbb_plugin_one_key_check_result_abnormal =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;

        public static final int IDS_mbb_plugin_one_key_check_result_open_firewall =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;

        public static final int IDS_mbb_plugin_one_key_check_result_user =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_poor =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor;

        public static final int IDS_mbb_plugin_one_key_check_result_wifi_close =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;

        public static final int IDS_mbb_plugin_one_key_check_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;

        public static final int IDS_mbb_plugin_onekey_diagnose_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tips;

        public static final int IDS_mbb_plugin_onekey_diagnose_operator =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_operator;

        public static final int IDS_mbb_plugin_onekey_diagnose_sim_operator =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_sim_operator;

        public static final int IDS_mbb_plugin_onekey_diagnose_unknown_info =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_unknown_info;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_restart =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_restart;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_change_location =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_change_location;

        public static final int IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_set_auto =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_set_auto;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_manual_dial =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_manual_dial;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_roaming =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_roaming;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_arrears =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_arrears;

        public static final int IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_null;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_exception =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_exception;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_normal =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_normal;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover;

        public static final int IDS_mbb_plugin_wifi_success_creak_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_success_creak_hint;

        public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips;

        public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_mbb_settings_wifi_passwork_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_settings_wifi_passwork_key_error;

        public static final int IDS_mbb_plugin_wifi_night_optimize_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize_switch_alert;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1;

        public static final int IDS_mbb_wifimode_chooseMode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_chooseMode;

        public static final int IDS_mbb_wifimode_power_model_router = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_power_model_router;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_continue;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_back;

        public static final int IDS_plugin_dignose_hilink_scan_image_layout_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_image_layout_tip;

        public static final int IDS_plugin_dignose_hilink_scan_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_count;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip1;

        public static final int IDS_plugin_dignose_hilink_completed_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip5;

        public static final int IDS_plugin_dignose_hilink_completed_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip2;

        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_disconnect_name;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip4;

        public static final int IDS_plugin_dignose_hilink_scan_distance_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_distance_far_ok;

        public static final int IDS_plugin_dignose_hilink_scan_again_check_loc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again_check_loc;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip3;

        public static final int IDS_plugin_dignose_hilink_scan_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again;

        public static final int IDS_plugin_dignose_hilink_scan_end = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_end;

        public static final int IDS_plugin_dignose_hilink_scan_add_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_add_network_timeout;

        public static final int IDS_plugin_dignose_hilink_distance_far_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_distance_far_optimize;

        public static final int IDS_plugin_dignose_hilink_master_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_master_router_title;

        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid;

        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip;

        public static final int IDS_plugin_diagnose_completed_game_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip3;

        public static final int IDS_plugin_diagnose_completed_game_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip2;

        public static final int IDS_plugin_diagnose_completed_game_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip1;

        public static final int IDS_plugin_diagnose_completed_game_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip;

        public static final int IDS_plugin_devicelist_psw_login_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_psw_login_remind;

        public static final int IDS_plugin_devicelist_local_auth_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_error;

        public static final int IDS_plugin_devicelist_local_auth_loginout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_loginout;

        public static final int IDS_plugin_devicelist_local_logining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_logining;

        public static final int IDS_plugin_devicelist_remote_state_outline = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_remote_state_outline;

        public static final int IDS_plugin_devicelist_my_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_my_gateway;

        public static final int IDS_plugin_add_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_add_device_failed;

        public static final int IDS_plugin_about_privacy_for_hihome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_privacy_for_hihome;

        public static final int IDS_permission_storage_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_storage_content;

        public static final int IDS_permission_location_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_location_content;

        public static final int IDS_permission_goto_setup = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_goto_setup;

        public static final int IDS_permission_camera_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_camera_content;

        public static final int IDS_plugin_devicelist_gateway_login_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_gateway_login_password;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_good;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_excellent;

        public static final int IDS_mbb_plugin_wifi_optimize_2G_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_2G_closed;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_poor;

        public static final int IDS_mbb_plugin_wifi_quality_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_good;

        public static final int IDS_mbb_plugin_wifi_quality_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_excellent;

        public static final int IDS_mbb_plugin_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality;

        public static final int IDS_mbb_plugin_wifi_optimization = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimization;

        public static final int IDS_mbb_plugin_wifi_night_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize;

        public static final int IDS_mbb_wlan_qr_code_wifi_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_5G;

        public static final int IDS_mbb_wlan_qr_code_wifi_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_2G;

        public static final int IDS_mbb_setting_qr_descripse = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_setting_qr_descripse;

        public static final int IDS_plugin_about_improve_confirm_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_improve_confirm_1;

        public static final int IDS_plugin_common_web_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_common_web_login;

        public static final int IDS_plugin_about_feedback_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_feedback_1;

        public static final int IDS_plugin_check_more = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_check_more;

        public static final int IDS_plugin_dc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dc_access;

        public static final int IDS_plugin_5g_2_same_as_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_same_as_factory;

        public static final int IDS_plugin_2g_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_2;

        public static final int IDS_plugin_2g_same_as_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_1;

        public static final int IDS_plugin_5g_1_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_access;

        public static final int IDS_plugin_5g_1_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_same_as_5g_2;

        public static final int IDS_plugin_5g_2_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_access;

        public static final int IDS_plugin_battery_wlan_saving_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving_description;

        public static final int IDS_plugin_battery_wlan_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving;

        public static final int IDS_plugin_battery_waln_smartsaving_on = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_on;

        public static final int IDS_plugin_battery_waln_smartsaving_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_off;

        public static final int IDS_plugin_battery_smart_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_smart_saving;

        public static final int IDS_plugin_battery_remain_times = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_remain_times;

        public static final int IDS_plugin_battery_power_management = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_management;

        public static final int IDS_plugin_battery_power_low_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low_notify;

        public static final int IDS_plugin_battery_power_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low;

        public static final int IDS_plugin_battery_nonsupport_saving_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_nonsupport_saving_mode;

        public static final int IDS_plugin_battery_manager_intelligent_saving_lpm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving_lpm;

        public static final int IDS_plugin_battery_manager_intelligent_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving;

        public static final int IDS_plugin_battery_charing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_charing;

        public static final int IDS_mbb_wifimode_weak_subtitle_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_weak_subtitle_oversea;

        public static final int IDS_mbb_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_sleep_subtitle;

        public static final int IDS_mbb_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_passwall_subtitle;

        public static final int IDS_mbb_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_subtitle;

        public static final int IDS_mbb_wifimode_normal_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_oversea;

        public static final int IDS_plugin_connected_user_time_just_before = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_time_just_before;

        public static final int IDS_plugin_connected_user_style_wire = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_wire;

        public static final int IDS_plugin_appmng_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_version;

        public static final int IDS_plugin_appmng_installing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_installing;

        public static final int IDS_plugin_appmng_processing_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_processing_wait;

        public static final int IDS_plugin_appmng_openning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_openning;

        public static final int IDS_plugin_appmng_uninstall_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall_failed;

        public static final int IDS_plugin_appmng_install = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_install;

        public static final int IDS_plugin_appmng_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall;

        public static final int IDS_plugin_appmng_operator_failed_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_operator_failed_1;

        public static final int IDS_plugin_appmng_info_erro_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro_1;

        public static final int IDS_plugin_appmng_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro;

        public static final int IDS_plugin_appmng_get_router_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_get_router_info_erro;

        public static final int IDS_plugin_appmng_unsupported_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_unsupported_plugin;

        public static final int IDS_plugin_cloud_remote_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_remote_login;

        public static final int IDS_plugin_cloud_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_logout;

        public static final int IDS_no_login_hw_account_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_no_login_hw_account_tip;

        public static final int IDS_plugin_accelerate_finish_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_accelerate_finish_notification;

        public static final int IDS_mbb_plugin_wifi6_setting_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_5g;

        public static final int IDS_mbb_plugin_wifi6_setting_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_2g;

        public static final int IDS_mbb_share_connect_same_network_local = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_share_connect_same_network_local;

        public static final int IDS_plugin_connected_user_style_small = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_small;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_dialog_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_dialog_text;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_fail_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_fail_text;

        public static final int IDS_mbb_plugin_wifi_timing_title_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_hint;

        public static final int IDS_mbb_plugin_wifi_timing_title_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_close_hint;

        public static final int IDS_mbb_plugin_wifi_help_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_tips;

        public static final int IDS_mbb_plugin_wifi_help_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_title;

        public static final int IDS_plugin_connected_multi_link = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_multi_link;

        public static final int IDS_plugin_connected_user_style_plc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_plc;

        public static final int IDS_plugin_connected_user_style_guest_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_guest_wifi;

        public static final int IDS_plugin_connected_user_style_better = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_better;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_tip;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_use = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use;

        public static final int IDS_mbb_plugin_usb_direct_connect_icon = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_icon;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_tip;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_attention;

        public static final int IDS_mbb_plugin_usb_direct_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect;

        public static final int IDS_plugin_offload_5g_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5g_message;

        public static final int IDS_plugin_offload_5gwifi_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5gwifi_message;

        public static final int IDS_plugin_offload_available_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_available_networks;

        public static final int IDS_plugin_offload_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connect;

        public static final int IDS_plugin_offload_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connected;

        public static final int IDS_plugin_offload_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connecting;

        public static final int IDS_plugin_offload_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnected;

        public static final int IDS_plugin_offload_disconnecting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnecting;

        public static final int IDS_plugin_offload_get_list_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_empty;

        public static final int IDS_plugin_offload_get_list_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_fail;

        public static final int IDS_plugin_offload_label_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_open;

        public static final int IDS_plugin_offload_label_scan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scan;

        public static final int IDS_plugin_offload_label_scaning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scaning;

        public static final int IDS_plugin_offload_label_secure_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_secure_mode;

        public static final int IDS_plugin_offload_label_security = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_security;

        public static final int IDS_plugin_offload_label_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_ssid;

        public static final int IDS_plugin_offload_label_wep = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wep;

        public static final int IDS_plugin_offload_label_wlan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wlan;

        public static final int IDS_plugin_offload_label_wpa_wpa2_psk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wpa_wpa2_psk;

        public static final int IDS_plugin_offload_lable_interntet_wlan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan;

        public static final int IDS_plugin_offload_lable_interntet_wlan_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan_home;

        public static final int IDS_plugin_offload_multip_ssid_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_multip_ssid_message;

        public static final int IDS_plugin_offload_network_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_network_list;

        public static final int IDS_plugin_offload_offload_disenable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_offload_disenable;

        public static final int IDS_plugin_offload_offload_disenable_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_offload_disenable_home;

        public static final int IDS_plugin_offload_other_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_other_network;

        public static final int IDS_plugin_offload_repeater_blue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_blue;

        public static final int IDS_plugin_offload_repeater_cyan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_cyan;

        public static final int IDS_plugin_offload_repeater_green = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_green;

        public static final int IDS_plugin_offload_repeater_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_new;

        public static final int IDS_plugin_offload_repeater_new2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_new2_new;

        public static final int IDS_plugin_offload_repeater_orange = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_orange;

        public static final int IDS_plugin_offload_repeater_purple = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_purple;

        public static final int IDS_plugin_offload_repeater_red = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_red;

        public static final int IDS_plugin_offload_repeater_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_tip1;

        public static final int IDS_plugin_offload_repeater_white = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_white;

        public static final int IDS_plugin_offload_repeater_yellow = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_yellow;

        public static final int IDS_plugin_offload_switch_off_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_switch_off_description;

        public static final int IDS_plugin_offload_switch_on_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_switch_on_description;

        public static final int IDS_plugin_offload_wifi_encryp_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_encryp_type;

        public static final int IDS_plugin_offload_wifi_single = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single;

        public static final int IDS_plugin_offload_wifi_single_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_middle;

        public static final int IDS_plugin_offload_wifi_single_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_strong;

        public static final int IDS_plugin_offload_wifi_single_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_weak;

        public static final int IDS_plugin_message_tip_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_message_tip_yesterday;

        public static final int IDS_plugin_mms_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mms_not_support;

        public static final int IDS_plugin_newdevice_device_already_add = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_newdevice_device_already_add;

        public static final int IDS_plugin_network_down_text_one_other = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_one_other;

        public static final int IDS_plugin_network_down_text_two = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two;

        public static final int IDS_plugin_network_down_text_two_new_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_new_new;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan_newest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan_newest;

        public static final int IDS_plugin_onekey_diagnose_Ethernet_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_Ethernet_ok;

        public static final int IDS_plugin_onekey_diagnose_access_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_access_fail;

        public static final int IDS_plugin_onekey_diagnose_connect_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_connect_exception;

        public static final int IDS_plugin_onekey_diagnose_dial_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_dial_fail;

        public static final int IDS_plugin_onekey_diagnose_ethernet_connect_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_connect_tip;

        public static final int IDS_plugin_onekey_diagnose_ethernet_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_exception;

        public static final int IDS_plugin_onekey_diagnose_ethernet_in_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_in_connect;

        public static final int IDS_plugin_onekey_diagnose_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_finish;

        public static final int IDS_plugin_onekey_diagnose_home_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_home_tip;

        public static final int IDS_plugin_onekey_diagnose_main_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_main_title;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_exception;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_fail;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_in_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_in_connect;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_ok;

        public static final int IDS_plugin_onekey_diagnose_not_inserted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_inserted;

        public static final int IDS_plugin_onekey_diagnose_not_inserted_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_inserted_card;

        public static final int IDS_plugin_onekey_diagnose_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_open;

        public static final int IDS_plugin_onekey_diagnose_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_operator;

        public static final int IDS_plugin_onekey_diagnose_pin_puk_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_pin_puk_lock;

        public static final int IDS_plugin_onekey_diagnose_re_diagnose = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_re_diagnose;

        public static final int IDS_plugin_onekey_diagnose_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_signal_poor;

        public static final int IDS_plugin_onekey_diagnose_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_sim_card;

        public static final int IDS_plugin_onekey_diagnose_simlock_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_simlock_tip;

        public static final int IDS_plugin_onekey_diagnose_tip_apn_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_apn_null;

        public static final int IDS_plugin_onekey_diagnose_tip_apn_parameter = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_apn_parameter;

        public static final int IDS_plugin_onekey_diagnose_tip_arrears = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_arrears;

        public static final int IDS_plugin_onekey_diagnose_tip_dns = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_dns;

        public static final int IDS_plugin_onekey_diagnose_to_set_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_to_set_up;

        public static final int IDS_plugin_onekey_diagnose_unlock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_unlock;

        public static final int IDS_plugin_onekey_diagnose_wifi_extender_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_wifi_extender_exception;

        public static final int IDS_plugin_onekey_diagnose_wifi_extender_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_wifi_extender_ok;

        public static final int IDS_plugin_online_course_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_close_fail;

        public static final int IDS_plugin_online_course_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_close_tips;

        public static final int IDS_plugin_online_course_accelerate_disabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_disabled;

        public static final int IDS_plugin_online_course_accelerate_enabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_enabled;

        public static final int IDS_plugin_online_course_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_hours_and_minutes;

        public static final int IDS_plugin_online_course_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_minutes;

        public static final int IDS_plugin_online_course_accelerate_no_hit_item_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_no_hit_item_text;

        public static final int IDS_plugin_online_course_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_open_fail;

        public static final int IDS_plugin_online_course_accelerating_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerating_record;

        public static final int IDS_plugin_online_course_default_course_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_default_course_name;

        public static final int IDS_plugin_online_course_first_in_dialog_small_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_small_tips;

        public static final int IDS_plugin_online_course_first_in_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_tips;

        public static final int IDS_plugin_online_course_help_dialog_button_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_button_text;

        public static final int IDS_plugin_online_course_help_dialog_introduce = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_introduce;

        public static final int IDS_plugin_online_course_is_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_is_accelerating;

        public static final int IDS_plugin_online_course_total_accelerate_time_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_total_accelerate_time_str;

        public static final int IDS_plugin_optimize_ntwk_btn_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_btn_ignore;

        public static final int IDS_plugin_optimize_ntwk_download_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_download_txt;

        public static final int IDS_plugin_optimize_ntwk_get_data_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_get_data_fail;

        public static final int IDS_plugin_optimize_ntwk_immediately_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_immediately_get;

        public static final int IDS_plugin_optimize_ntwk_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_no_conn;

        public static final int IDS_plugin_optimize_ntwk_other_routers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_other_routers;

        public static final int IDS_plugin_optimize_ntwk_router_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step;

        public static final int IDS_plugin_optimize_ntwk_router_first_step_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step_desc;

        public static final int IDS_plugin_optimize_ntwk_router_loc_far = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_loc_far;

        public static final int IDS_plugin_optimize_ntwk_router_name_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_name_no_conn;

        public static final int IDS_plugin_optimize_ntwk_router_next_btn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_next_btn;

        public static final int IDS_plugin_optimize_ntwk_router_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second;

        public static final int IDS_plugin_optimize_ntwk_router_second_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc;

        public static final int IDS_plugin_optimize_ntwk_router_second_desc_q2s = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc_q2s;

        public static final int IDS_plugin_optimize_ntwk_tip_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_cable;

        public static final int IDS_plugin_optimize_ntwk_tip_power = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_power;

        public static final int IDS_plugin_optimize_ntwk_upload_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_upload_txt;

        public static final int IDS_plugin_parent_control_allow_access_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_allow_access_time;

        public static final int IDS_plugin_parent_control_get_macfilter_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_macfilter_failed;

        public static final int IDS_plugin_parent_control_get_router_system_time_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_router_system_time_failed;

        public static final int IDS_plugin_parent_control_get_wlan_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_wlan_device_failed;

        public static final int IDS_plugin_parent_control_offline_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_offline_time;

        public static final int IDS_plugin_parent_control_online_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_online_time;

        public static final int IDS_plugin_parent_control_monday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_monday;

        public static final int IDS_plugin_parent_control_friday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_friday;

        public static final int IDS_plugin_parent_control_no_add_host_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_add_host_device;

        public static final int IDS_plugin_parent_control_no_choose_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_choose_device;

        public static final int IDS_plugin_parent_control_no_add_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_add_time;

        public static final int IDS_plugin_parent_control_multi_delete_model_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_multi_delete_model_error;

        public static final int IDS_plugin_parent_control_new_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_new_time_model;

        public static final int IDS_plugin_parent_control_edit_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_edit_time_model;

        public static final int IDS_plugin_parent_control_del_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_del_time_model;

        public static final int IDS_plugin_parent_control_end_time_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time_rule;

        public static final int IDS_plugin_parent_control_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time;

        public static final int IDS_plugin_qos_game_router_acceleration_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_router_acceleration_tip;

        public static final int IDS_plugin_qos_internet_band_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_internet_band_tip;

        public static final int IDS_plugin_qos_retest_bandwidth_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_fail;

        public static final int IDS_plugin_qos_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_finish;

        public static final int IDS_plugin_qos_retest_bandwidth_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_new;

        public static final int IDS_plugin_qos_game_predownload_answer41 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer41;

        public static final int IDS_plugin_qos_game_predownload_question4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question4;

        public static final int IDS_plugin_qos_game_predownload_question3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question3;

        public static final int IDS_plugin_qos_game_predownload_answer3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer3;

        public static final int IDS_plugin_qos_game_predownload_answer43 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer43;

        public static final int IDS_plugin_qos_game_predownload_answer44 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer44;

        public static final int IDS_plugin_qos_game_predownload_question2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question2;

        public static final int IDS_plugin_qos_game_predownload_answer2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer2;

        public static final int IDS_plugin_qos_game_predownload_question1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question1;

        public static final int IDS_plugin_qos_game_predownload_answer1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer1;

        public static final int IDS_plugin_qos_game_pre_download_introduct = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_pre_download_introduct;

        public static final int IDS_plugin_qos_game_predownload_answer42 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer42;

        public static final int IDS_plugin_qos_game_have_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_have_new_version;

        public static final int IDS_plugin_qos_game_update_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_update_list;

        public static final int IDS_plugin_qos_game_package_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_time;

        public static final int IDS_plugin_qos_game_package_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_space;

        public static final int IDS_plugin_qos_game_package_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_download;

        public static final int IDS_plugin_qos_game_no_usb_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_usb_retry;

        public static final int IDS_plugin_qos_game_no_update_list1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list1;

        public static final int IDS_plugin_qos_game_no_update_list2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list2;

        public static final int IDS_plugin_qos_game_package_switch_unable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_switch_unable;

        public static final int IDS_plugin_qos_game_wait_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_wait_download;

        public static final int IDS_plugin_qos_game_package_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_delete_confirm;

        public static final int IDS_plugin_qos_game_download_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_download_complete;

        public static final int IDS_plugin_qos_game_usb_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_usb_no_space;

        public static final int IDS_plugin_parent_control_wednesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_wednesday;

        public static final int IDS_plugin_parent_control_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time;

        public static final int IDS_plugin_parent_control_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_repeat;

        public static final int IDS_plugin_parent_control_time_model_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_number;

        public static final int IDS_plugin_parent_control_time_model_weekend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_weekend;

        public static final int IDS_plugin_parent_control_tuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_tuesday;

        public static final int IDS_plugin_parent_control_sunday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_sunday;

        public static final int IDS_plugin_parent_control_time_model_everyday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_everyday;

        public static final int IDS_plugin_parent_control_saturday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_saturday;

        public static final int IDS_plugin_parent_control_time_model_mon_to_fri = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_mon_to_fri;

        public static final int IDS_plugin_parent_control_thuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_thuesday;

        public static final int IDS_plugin_parent_control_time_model_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_define;

        public static final int IDS_plugin_parent_control_select_day_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_select_day_tips;

        public static final int IDS_plugin_parent_control_to_next_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_to_next_day;

        public static final int IDS_plugin_parent_control_start_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_invalid_tips;

        public static final int IDS_plugin_parent_control_time_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid;

        public static final int IDS_plugin_parent_control_time_can_not_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_can_not_same;

        public static final int IDS_plugin_parent_control_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid_tips;

        public static final int IDS_plugin_parent_control_start_time_rule_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_rule_new;

        public static final int IDS_plugin_remote_remote = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_remote;

        public static final int IDS_plugin_remote_Conn_TimeOut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_Conn_TimeOut;

        public static final int IDS_plugin_remote_RmtRegFail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_RmtRegFail;

        public static final int IDS_plugin_remote_not_bind_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_not_bind_account;

        public static final int IDS_plugin_remote_current_status_binded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_current_status_binded;

        public static final int IDS_plugin_remote_get_restful_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_get_restful_failed;

        public static final int IDS_plugin_remote_exit_remote_control = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_exit_remote_control;

        public static final int IDS_plugin_remote_unbind_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_fail;

        public static final int IDS_plugin_remote_unbind_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_success;

        public static final int IDS_plugin_remote_auto_login_huawei_id_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_auto_login_huawei_id_tip;

        public static final int IDS_plugin_plugindetail_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_detail;

        public static final int IDS_plugin_plugindetail_developer_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_developer_tip;

        public static final int IDS_plugin_plugindetail_releaseDate_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_releaseDate_tip;

        public static final int IDS_plugin_plugindetail_tariffdesc_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_tariffdesc_tip;

        public static final int IDS_plugin_plugindetail_introduce_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_introduce_tip;

        public static final int IDS_plugin_plugindetail_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_fail_tip;

        public static final int IDS_plugin_pluginhtml_toolbox_initializing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_initializing;

        public static final int IDS_plugin_pluginhtml_toolbox_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_updating;

        public static final int IDS_plugin_pluginhtml_usb_fail_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip2;

        public static final int IDS_plugin_pluginhtml_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_fail_tip;

        public static final int IDS_plugin_pluginhtml_usb_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip1;

        public static final int IDS_plugin_pluginmng_install_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_uninstall;

        public static final int IDS_plugin_pluginmng_install_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_updating;

        public static final int IDS_plugin_pluginmng_install_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail;

        public static final int IDS_plugin_pluginmng_install_fail_errcode_flash = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_flash;

        public static final int IDS_plugin_pluginmng_install_fail_errcode_ram = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_ram;

        public static final int IDS_plugin_pluginmng_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_fail_tip;

        public static final int IDS_plugin_sdcard_uninstall_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_fail;

        public static final int IDS_plugin_sdcard_uninstall_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_success;

        public static final int IDS_plugin_sdcard_check_path_read = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_check_path_read;

        public static final int IDS_plugin_sdcard_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_option;

        public static final int IDS_plugin_safe_malicious_url_blocking_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title1;

        public static final int IDS_plugin_safe_malicious_url_blocking_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title2;

        public static final int IDS_plugin_safe_malicious_url_net_type3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type3;

        public static final int IDS_plugin_safe_malicious_url_net_type1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type1;

        public static final int IDS_plugin_safe_malicious_url_net_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type;

        public static final int IDS_plugin_safe_malicious_url_net_type5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type5;

        public static final int IDS_plugin_safe_malicious_url_net_type4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type4;

        public static final int IDS_plugin_safe_malicious_url_net_type2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type2;

        public static final int IDS_plugin_safe_notify_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_title;

        public static final int IDS_plugin_safe_intercept_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_number;

        public static final int IDS_plugin_safe_intercept_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_record;

        public static final int IDS_plugin_safe_defense_total_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_total_number;

        public static final int IDS_plugin_safe_defense_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_time_tip;

        public static final int IDS_plugin_safe_notify_content_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_content_block;

        public static final int IDS_plugin_robot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_robot_title;

        public static final int IDS_plugin_setting_add_it_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_add_it_now;

        public static final int IDS_plugin_parent_control_over_max_count_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_1;

        public static final int IDS_plugin_parent_control_over_max_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_new;

        public static final int IDS_plugin_safe_defense_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip4;

        public static final int IDS_plugin_safe_defense_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip3;

        public static final int IDS_plugin_safe_defense_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_title;

        public static final int IDS_plugin_safe_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_title;

        public static final int IDS_plugin_safe_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title;

        public static final int IDS_plugin_safe_wifi_password_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_tip;

        public static final int IDS_plugin_safe_wifi_password_intercept_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_intercept_time;

        public static final int IDS_plugin_safe_wifi_password_already_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_already_block;

        public static final int IDS_plugin_safe_wifi_password_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title1;

        public static final int IDS_plugin_safe_wifi_password_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title2;

        public static final int IDS_plugin_reconnect_wifi_manual_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_reconnect_wifi_manual_tip;

        public static final int IDS_plugin_pluginmng_my_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_my_plugin;

        public static final int IDS_plugin_pluginmng_all_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_all_plugin;

        public static final int IDS_plugin_pluginmng_no_plugin_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_no_plugin_tip1;

        public static final int IDS_plugin_pluginmng_update_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_update_fail;

        public static final int IDS_plugin_router_marketing_manager_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_router_marketing_manager_not_support;

        public static final int IDS_plugin_safe_5G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_title;

        public static final int IDS_plugin_safe_5G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_password_title;

        public static final int IDS_plugin_safe_5G_game_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_title;

        public static final int IDS_plugin_safe_5G_game_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_password_title;

        public static final int IDS_plugin_parent_control_protect_devices = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices;

        public static final int IDS_plugin_parent_control_protect_devices_Company = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices_Company;

        public static final int IDS_plugin_safe_guest_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_guest_wifi_title;

        public static final int IDS_plugin_safe_24G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_title;

        public static final int IDS_plugin_safe_5G_1_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_title;

        public static final int IDS_plugin_safe_5G_2_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_title;

        public static final int IDS_plugin_safe_5G_1_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_password_title;

        public static final int IDS_plugin_safe_5G_2_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_password_title;

        public static final int IDS_plugin_safe_24G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_password_title;

        public static final int IDS_plugin_service_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_notification;

        public static final int IDS_plugin_service_recommend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_recommend;

        public static final int IDS_plugin_sdcard_uninstall_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_alert;

        public static final int IDS_plugin_sdcard_uninstall_force_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_alert;

        public static final int IDS_plugin_sdcard_uninstall_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_alert;

        public static final int IDS_plugin_sdcard_uninstall_ux_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_fail;

        public static final int IDS_plugin_sdcard_uninstall_ux_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_success;

        public static final int IDS_plugin_sdcard_uninstall_force_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_ux_alert;

        /**
        * Resource IDs for plugin setting items and dialogs
        */
        public static final int IDS_plugin_setting_version_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_version_code;

        public static final int IDS_plugin_setting_wan_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wan_status;

        public static final int IDS_plugin_setting_wan_link_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wan_link_status;

        public static final int IDS_plugin_settings_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn;

        public static final int IDS_plugin_settings_close_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin;

        public static final int IDS_plugin_settings_close_pin_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin_tip;

        public static final int IDS_plugin_settings_account_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_setting;

        public static final int IDS_plugin_settings_account_modify_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_modify_password;

        public static final int IDS_plugin_settings_account_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_logout;

        public static final int IDS_plugin_settings_account_current_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_current_password;

        public static final int IDS_plugin_settings_account_new_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_new_password;

        public static final int IDS_plugin_settings_account_confirm_new_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_confirm_new_password;

        public static final int IDS_plugin_settings_account_wrong_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_wrong_msg;

        public static final int IDS_plugin_settings_account_password_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_invalidate;

        public static final int IDS_plugin_settings_account_at_least_eight_char = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_at_least_eight_char;

        public static final int IDS_plugin_settings_account_current_password_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_current_password_empty;

        public static final int IDS_plugin_settings_account_password_same_as_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_username;

        public static final int IDS_plugin_settings_account_password_same_as_oldpwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_oldpwd;

        public static final int IDS_plugin_settings_account_input_agin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_input_agin;

        public static final int IDS_plugin_settings_account_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_message;

        public static final int IDS_plugin_settings_account_password_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low;

        public static final int IDS_plugin_settings_account_password_low_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low_tip;

        public static final int IDS_plugin_settings_internet_online = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_internet_online;

        public static final int IDS_plugin_settings_lansetting_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_no_response = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_no_response;

        public static final int IDS_plugin_settings_lansetting_connect_failed_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_unknown;

        public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit;

        public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit;

        public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed;

        public static final int IDS_plugin_settings_data_flow_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_flow_switch;

        public static final int IDS_plugin_settings_data_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_connect;

        public static final int IDS_plugin_settings_data_roaming_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_switch;

        public static final int IDS_plugin_settings_day_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_day_numbers;

        public static final int IDS_plugin_settings_hour_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hour_numbers;

        public static final int IDS_plugin_settings_esn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esn;

        public static final int IDS_plugin_settings_hardware_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hardware_version;

        public static final int IDS_plugin_settings_esisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esisdn;

        public static final int IDS_plugin_settings_imei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imei;

        public static final int IDS_plugin_settings_inter_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_inter_type;

        public static final int IDS_plugin_settings_dns_server = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_dns_server;

        public static final int IDS_plugin_settings_data_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_on_fail;

        public static final int IDS_plugin_settings_data_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_off_fail;

        public static final int IDS_plugin_settings_data_roaming_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_on_fail;

        public static final int IDS_plugin_settings_data_roaming_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_off_fail;

        public static final int IDS_plugin_settings_language = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_language;

        public static final int IDS_plugin_settings_auto_poweroff = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff;

        public static final int IDS_plugin_settings_auto_poweroff_time_set = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff_time_set;

        public static final int IDS_plugin_settings_confirm_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_confirm_power_off;

        public static final int IDS_plugin_settings_home_device_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_restart;

        public static final int IDS_plugin_settings_forbidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_forbidden;

        public static final int IDS_plugin_settings_apn_retry_swith_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn_retry_swith_label;

        public static final int IDS_plugin_settings_apn_retry_swith_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn_retry_swith_prompt;

        public static final int IDS_plugin_settings_devicename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_devicename;

        public static final int IDS_plugin_settings_device_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_information;

        public static final int IDS_plugin_settings_device_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_setting;

        public static final int IDS_plugin_settings_device_wrong_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_wrong_password;

        public static final int IDS_plugin_setting_urgent_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade;

        public static final int IDS_plugin_setting_urgent_upgrade_open_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade_open_tip;

        public static final int IDS_plugin_setting_upgrade_becareful_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_upgrade_becareful_tip;

        public static final int IDS_plugin_setting_urgent_upgrade_explain = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade_explain;

        public static final int IDS_plugin_setting_update_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_note;

        public static final int IDS_plugin_setting_update_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_manager;

        public static final int IDS_plugin_setting_weekly_report = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_weekly_report;

        public static final int IDS_plugin_setting_weekly_report_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_weekly_report_notify;

        public static final int IDS_plugin_setting_update_device_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_device_system_time;

        public static final int IDS_plugin_setting_update_device_system_time_sync = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_device_system_time_sync;

        // WIFI
        public static final int IDS_plugin_setting_wifi_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name;

        public static final int IDS_plugin_setting_wifi_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_pwd;

        public static final int IDS_plugin_setting_wifi_name_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_ssid;

        public static final int IDS_plugin_setting_wifi_name_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_invalid;

        public static final int IDS_plugin_setting_wifi_wpakey_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_wpakey_same_error;

        public static final int IDS_plugin_setting_wifi_ssid_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_wifi_ssid_25_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_25_same_error;

        public static final int IDS_plugin_setting_wlan_power_save = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save;

        public static final int IDS_plugin_setting_wlan_power_save_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save_auto;

        public static final int IDS_plugin_setting_wlan_power_closed_wifi_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_wifi_tips;

        public static final int IDS_plugin_setting_wlan_power_closed_support_next_time_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_support_next_time_up;

        public static final int IDS_plugin_setting_wlan_power_closed_periods = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_periods;

        public static final int IDS_plugin_setting_wlan_sntp_unsynchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_sntp_unsynchronized;

        // unity ssid
        public static final int IDS_plugin_setting_wifi_hi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_hi_ssid_tip;

        public static final int IDS_plugin_setting_wifi_name_chinese_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_chinese_tip;

        public static final int IDS_plugin_setting_wifi_unity_title_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip;

        public static final int IDS_plugin_setting_wifi_unity_title_tip_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_1;

        public static final int IDS_plugin_setting_wifi_unity_title_tip_huawei_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_huawei_1;

        public static final int IDS_plugin_setting_wifi_unity_title_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_1;

        public static final int IDS_plugin_setting_wifi_unity_title_huawei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_huawei;

        public static final int IDS_plugin_setting_wifi_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_frequency;

        public static final int IDS_plugin_setting_wifi_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_2g;

        public static final int IDS_plugin_setting_wifi_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5g;

        public static final int IDS_plugin_setting_wifi_5gunused_ssid2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_ssid2;

        public static final int IDS_plugin_setting_wifi_5gunused_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_guest;

        public static final int IDS_plugin_setting_wifi_5gunused_wifiextend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_wifiextend;

        public static final int IDS_plugin_setting_wifi_5gunused_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_no_service;

        public static final int IDS_plugin_setting_wifi_5gunused_sim_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_sim_invalid;

        public static final int IDS_plugin_setting_wifi_5gunused_cellroam = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_cellroam;

        public static final int IDS_plugin_setting_wifi_Optimization_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_Optimization_tip;

        public static final int IDS_plugin_setting_topologoy_internet = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_topologoy_internet;

        // Game Accelerate
        public static final int IDS_plugin_settings_game_accelerate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate;

        public static final int IDS_plugin_settings_game_accelerate_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto;

        public static final int IDS_plugin_settings_game_accelerate_auto_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto_sa;

        public static final int IDS_plugin_settings_game_accelerate_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close;

        public static final int IDS_plugin_settings_game_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close_tips;

        public static final int IDS_plugin_settings_game_accelerate_record_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record_sa;

        public static final int IDS_plugin_settings_game_accelerate_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_sa;

        public static final int IDS_plugin_settings_game_accelerate_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_device;

        public static final int IDS_plugin_settings_game_accelerate_no_recode_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_recode_device;

        public static final int IDS_plugin_settings_game_accelerate_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_now;

        public static final int IDS_plugin_settings_game_accelerate_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_continue;

        public static final int IDS_plugin_settings_game_accelerate_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_open_tips;

        public static final int IDS_plugin_settings_game_accelerate_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_tips;

        public static final int IDS_plugin_settings_game_accelerate_phone_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_phone_tips;

        public static final int IDS_plugin_settings_game_accelerate_days_and_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_days_and_hours;

        public static final int IDS_plugin_settings_game_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes;

        public static final int IDS_plugin_settings_game_accelerate_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_support;

        public static final int IDS_plugin_settings_game_accelerate_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record;

        public static final int IDS_plugin_settings_game_accelerate_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_time;

        public static final int IDS_plugin_settings_game_reduce_delayed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_delayed;

        public static final int IDS_plugin_settings_game_reduce_packet_loss = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_packet_loss;

        public static final int IDS_plugin_settings_imsi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imsi;

        public static final int IDS_plugin_setting_temporarily_add = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_temporarily_add;

        public static final int IDS_plugin_settings_home_device_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_off;

        public static final int IDS_plugin_settings_home_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_off_fail;

        public static final int IDS_plugin_settings_information_reboot_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_information_reboot_fail;

        public static final int IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips;

        public static final int IDS_plugin_setting_synchronize_wifi_pwd_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_content;

        public static final int IDS_plugin_setting_sync_password_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_sync_password_success;

        public static final int IDS_plugin_setting_ussd_common_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_common_week;

        public static final int IDS_plugin_setting_ussd_common_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_common_day;

        public static final int IDS_plugin_setting_ussd_info_dialog_to_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_info_dialog_to_sms;

        public static final int IDS_plugin_settings_4g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_4g_only;

        public static final int IDS_plugin_settings_3g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_only;

        public static final int IDS_plugin_settings_3g_preferred =com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_preferred;

        public static final int IDS_plugin_settings_2g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_only;

        public static final int IDS_plugin_settings_2g_preferred = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_preferred;

        public static final int IDS_plugin_share_history = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_history;

        public static final int IDS_plugin_share_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_title;

        public static final int IDS_plugin_share_image = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_image;

        public static final int IDS_plugin_share_music = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_music;

        public static final int IDS_plugin_share_vedio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_vedio;

        public static final int IDS_plugin_share_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_app;

        public static final int IDS_plugin_share_quick_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_quick_guide;

        public static final int IDS_plugin_share_arrange = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_arrange;

        public static final int IDS_plugin_share_receive = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_receive;

        public static final int IDS_plugin_share_from = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_from;

        public static final int IDS_plugin_share_to = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_to;

        public static final int IDS_plugin_share_selete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_selete_device;

        public static final int IDS_plugin_share_share_failure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_share_failure;

        public static final int IDS_plugin_share_cannot_find_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_cannot_find_device;

        public static final int IDS_plugin_share_refuse_to_accept = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_refuse_to_accept;

        public static final int IDS_plugin_share_connect_same_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_connect_same_network;

        public static final int IDS_plugin_share_how = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how;

        public static final int IDS_plugin_share_how_connect_same_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_connect_same_network;

        public static final int IDS_plugin_share_no_user_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_no_user_tips;

        public static final int IDS_plugin_share_file_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_tips;

        public static final int IDS_plugin_share_useless_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_useless_prompt;

        public static final int IDS_plugin_share_file_notify_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify_confirm;

        public static final int IDS_plugin_share_file_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify;

        public static final int IDS_plugin_share_how_to_send = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_to_send;

        public static final int IDS_plugin_share_local_image = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_image;

        public static final int IDS_plugin_share_local_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_app;

        public static final int IDS_plugin_signal_intensity_detection_simlock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_simlock;

        public static final int IDS_plugin_signal_intensity_detection_unlock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_unlock;

        public static final int IDS_plugin_signal_intensity_detection_pin_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_pin_lock;

        public static final int IDS_plugin_signal_intensity_detection_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_tip;

        public static final int IDS_plugin_signal_intensity_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection;

        public static final int IDS_plugin_signal_intensity_detection_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_now;

        public static final int IDS_plugin_signal_intensity_detection_ten_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_ten_seconds_ago;

        public static final int IDS_plugin_signal_intensity_detection_twenty_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_twenty_seconds_ago;

        public static final int IDS_plugin_signal_intensity_detection_no_simcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_no_simcard;

        public static final int IDS_plugin_skytone_privacy_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_privacy_title;

        public static final int IDS_plugin_skytone_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_title;

        public static final int IDS_plugin_skytone_using_vsim_services_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services_title;

        public static final int IDS_plugin_skytone_agree_and_accept_format_one = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_one;

        public static final int IDS_plugin_skytone_agree_and_accept_format_two = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_two;

        public static final int IDS_plugin_skytone_not_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_not_agree;

        public static final int IDS_plugin_skytone_being_initialized = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_being_initialized;

        public static final int IDS_plugin_skytone_diagnosis = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis;

        public static final int IDS_plugin_skytone_diagnosis_initial_global_data = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_initial_global_data;

        public static final int IDS_plugin_skytone_diagnosis_network_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_network_checking;

        public static final int IDS_plugin_skytone_diagnosis_subcard_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_subcard_checking;

        public static final int IDS_plugin_skytone_diagnosis_remove_simcard_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_remove_simcard_tip;

        public static final int IDS_plugin_skytone_diagnosis_mastercard_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_mastercard_checking;

        public static final int IDS_plugin_skytone_diagnosis_business_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_business_checking;

        public static final int IDS_plugin_skytone_diagnosis_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_success_tip;

        public static final int IDS_plugin_skytone_diagnosis_no_package_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_no_package_tip;

        public static final int IDS_plugin_skytone_diagnosis_rediagnosis_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_rediagnosis_tip;

        public static final int IDS_plugin_skytone_redetect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_redetect;

        public static final int IDS_plugin_skytone_loading_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_loading_failed;

        public static final int IDS_plugin_skytone_click_view = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_click_view;

        public static final int IDS_plugin_skytone_initialize_mobile_data = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_mobile_data;

        public static final int IDS_plugin_skytone_failed_try_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_failed_try_again;

        public static final int IDS_plugin_skytone_feedback_overrun = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_feedback_overrun;

        public static final int IDS_plugin_skytone_shut_try_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_shut_try_again;

        public static final int IDS_plugin_skytone_message_not_user_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_message_not_user_message;

        public static final int IDS_plugin_skytone_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_network_timeout;

        public static final int IDS_plugin_skytone_initialization = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialization;

        public static final int IDS_plugin_skytone_initialize_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_failed;

        public static final int IDS_plugin_skytone_speed_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_speed_limited;

        public static final int IDS_plugin_skytone_vsim_leave_connect_flux = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_vsim_leave_connect_flux;

        public static final int IDS_plugin_skytone_using_vsim_services = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services;

        public static final int IDS_plugin_skytone_electronic_invoice_save_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_electronic_invoice_save_failed;

        public static final int IDS_plugin_skytone_initial_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initial_success;

        public static final int IDS_plugin_skytone_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_tip_title;

        public static final int IDS_plugin_skytone_set_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_set_up;

        public static final int IDS_plugin_smart_qos_item_course_disable_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_no_record;

        public static final int IDS_plugin_smart_qos_item_live_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_live_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_course_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_course_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_user_define_enable_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_no_record;

        public static final int IDS_plugin_smart_qos_item_user_define_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_user_define_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_no_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_no_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_latest_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_latest_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_course_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_title;

        public static final int IDS_plugin_smart_qos_item_has_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_has_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_live_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_title;

        public static final int IDS_plugin_smart_qos_app_select_app_count_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_text;

        public static final int IDS_plugin_smart_qos_app_select_app_count_small_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_small_text;

        public static final int IDS_plugin_smart_qos_app_select_not_select_tips_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_not_select_tips_text;

        public static final int IDS_plugin_smart_qos_app_select_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_title;

        public static final int IDS_plugin_smart_qos_application_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_application_type;

        public static final int IDS_plugin_smart_qos_current_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_app_text;

        public static final int IDS_plugin_smart_qos_current_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_device_text;

        public static final int IDS_plugin_smart_qos_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_fail;

        public static final int IDS_plugin_smart_qos_close_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_switch_fail;

        public static final int IDS_plugin_smart_qos_item_user_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define;

        public static final int IDS_plugin_smart_qos_item_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course;

        public static final int IDS_plugin_smart_qos_item_live = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live;

        public static final int IDS_plugin_smart_qos_item_printer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_printer;

        public static final int IDS_plugin_smart_qos_app_select_type_news = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_news;

        public static final int IDS_plugin_smart_qos_app_select_type_shopping = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_shopping;

        public static final int IDS_plugin_smart_qos_app_select_type_social = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_social;

        public static final int IDS_plugin_smart_qos_app_select_type_video = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_video;

        public static final int IDS_plugin_smart_qos_app_select_type_live = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_live;

        public static final int IDS_plugin_smart_qos_app_select_type_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_course;

        public static final int IDS_plugin_smart_qos_app_select_type_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_work;

        public static final int IDS_plugin_smart_qos_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_describe;

        public static final int IDS_plugin_shopassit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_shopassit_tip;

        public static final int IDS_plugin_smart_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_hybrid;

        public static final int IDS_plugin_sh_update_check_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_update_check_failed;

        public static final int IDS_plugin_sh_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_close;

        public static final int IDS_plugin_smart_qos_device_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority;

        public static final int IDS_plugin_smart_qos_device_priority_no_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority_no_tips;

        public static final int IDS_plugin_settings_wifi_ssid_not_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_not_repeat;

        public static final int IDS_plugin_settings_wifi_same_pwd_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label;

        public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label_firstguide;

        public static final int IDS_plugin_settings_wifi_relogin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_relogin;

        public static final int IDS_plugin_settings_wifi_router_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_router_password;

        public static final int IDS_plugin_settings_wifi_set_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_set_pwd;

        public static final int IDS_plugin_settings_wifi_ssid_refer_to_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_refer_to_router;

        public static final int IDS_plugin_settings_wifi_save_configure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_save_configure;

        public static final int IDS_plugin_settings_wifi_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_reconnect;

        public static final int IDS_plugin_settings_wifi_ssid_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_empty;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_china;

        public static final int IDS_plugin_settings_wifi_ssid_invalide_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_invalide_factory;

        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2;

        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1;

        public static final int IDS_plugin_settings_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_tip;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1;

        public static final int IDS_plugin_settings_wifi_pwd_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_success;

        public static final int IDS_plugin_settings_wifi_pwd_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail;

        public static final int IDS_plugin_settings_wifi_pwd_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail_1;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_new;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char;

        public static final int IDS_plugin_speedlimit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_title;

        public static final int IDS_plugin_speedlimit_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit;

        public static final int IDS_plugin_speedlimit_no_limit1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit1;

        public static final int IDS_plugin_speedlimit_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip2;

        public static final int IDS_plugin_speedlimit_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip3;

        public static final int IDS_plugin_speedlimit_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip4;

        public static final int IDS_plugin_speedlimit_invalidstrtip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip3_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip4;

        public static final int IDS_plugin_speedlimit_invalidstrtip6_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip6_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip7_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip7_new;

        public static final int IDS_plugin_speedlimit_maxuploadrate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxuploadrate;

        public static final int IDS_plugin_speedlimit_maxbandwidth = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxbandwidth;

        public static final int IDS_plugin_speedlimit_zero_is_no_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_zero_is_no_limit_new;

        public static final int IDS_plugin_speedlimit_up_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_up_old;

        public static final int IDS_plugin_speedlimit_down_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_down_old;

        public static final int IDS_plugin_speedlimit_no_test_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_test_speed;

        public static final int IDS_plugin_statistics_confirm_and_auto_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_confirm_and_auto_revise;

        public static final int IDS_plugin_statistics_cleardata = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata;

        public static final int IDS_plugin_statistics_cleardata_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata_content;

        public static final int IDS_plugin_statistics_auto_turnoff_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_label;

        public static final int IDS_plugin_statistics_auto_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_prompt;

        public static final int IDS_plugin_statistics_auto_revise_frequency_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency_title;

        public static final int IDS_plugin_statistics_auto_revise_one_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_day;

        public static final int IDS_plugin_statistics_auto_revise_three_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_three_day;

        public static final int IDS_plugin_statistics_auto_revise_one_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_week;

        public static final int IDS_plugin_statistics_auto_revise_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency;

        public static final int IDS_plugin_statistics_auto_revise_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_close;

        public static final int IDS_plugin_statistics_home_display = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_home_display;

        public static final int IDS_plugin_statistics_show_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_month;

        public static final int IDS_plugin_statistics_show_three_days = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_three_days;

        public static final int IDS_plugin_statistics_show_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_none;

        public static final int IDS_plugin_statistics_last_clear_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_last_clear_time;

        public static final int IDS_plugin_statistics_revise_last_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_last_time;

        public static final int IDS_plugin_statistics_traffic_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise;

        public static final int IDS_plugin_statistics_mobile_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_mobile_title;

        public static final int IDS_plugin_statistics_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_left;

        public static final int IDS_plugin_statistics_traffic_exceeded_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_limited;

        public static final int IDS_plugin_statistics_set_start_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_start_date;

        public static final int IDS_plugin_statistics_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_today;

        public static final int IDS_plugin_statistics_telecom_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_telecom_information;

        public static final int IDS_plugin_statistics_traffic_exceeded_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_alert;

        public static final int IDS_plugin_statistics_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_out_of_range;

        public static final int IDS_plugin_statistics_traffic_month_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold_message;

        public static final int IDS_plugin_statistics_traffic_month_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold;

        public static final int IDS_plugin_statistics_traffic_day_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_message;

        public static final int IDS_plugin_statistics_traffic_day_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold;

        public static final int IDS_plugin_statistics_traffic_day_threshold_notify_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_notify_message;

        public static final int IDS_plugin_statistics_traffic_day_threshold_dialog_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_dialog_message;

        public static final int IDS_plugin_statistics_statistical_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_statistical_model;

        public static final int IDS_plugin_statistics_setting_by_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_setting_by_month;

        public static final int IDS_plugin_statistics_three_days_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_setting;

        public static final int IDS_plugin_statistics_month_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_month_setting;

        public static final int IDS_plugin_statistics_startday_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_startday_unit;

        public static final int IDS_plugin_statistics_notify_to_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notify_to_revise;

        public static final int IDS_plugin_statistics_set_data_volume_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_data_volume_mobile;

        public static final int IDS_plugin_statistics_monthly_plan_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_monthly_plan_prompt;

        public static final int IDS_plugin_statistics_input_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_remind;

        public static final int IDS_plugin_statistics_input_invalid_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_invalid_prompt;

        public static final int IDS_plugin_statistics_revise_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_success;

        public static final int IDS_plugin_statistics_revise_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_failed;

        public static final int IDS_plugin_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_tip;

        public static final int IDS_plugin_statistics_package_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_package_settings;

        public static final int IDS_plugin_statistics_chose_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_service;

        public static final int IDS_plugin_statistics_chose_telecom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_telecom;

        public static final int IDS_plugin_statistics_chose_province = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_province;

        public static final int IDS_plugin_statistics_high_speed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_mode;

        public static final int IDS_plugin_statistics_high_speed_wide_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_wide_mode;

        public static final int IDS_plugin_statistics_total_and_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_left;

        public static final int IDS_plugin_statistics_total_and_over = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_over;

        public static final int IDS_plugin_statistics_hard_revising = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_hard_revising;

        public static final int IDS_plugin_statistics_three_days_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_packages;

        public static final int IDS_plugin_statistics_three_days_remaining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_remaining;

        public static final int IDS_plugin_statistics_three_days_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_limit;

        public static final int IDS_plugin_statistics_has_exceeded_next_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded_next_switch;

        public static final int IDS_plugin_statistics_do_not_switch_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_do_not_switch_mode;

        public static final int IDS_plugin_statistics_has_exceeded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded;

        public static final int IDS_plugin_statistics_switch_mode_to_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_mode_to_use;

        public static final int IDS_plugin_statistics_total_traffic_used_known = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_traffic_used_known;

        public static final int IDS_plugin_statistics_declaration = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_declaration;

        public static final int IDS_plugin_statistics_notification_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notification_tip;

        public static final int IDS_plugin_statistics_traffic_no_set_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_no_set_tip;

        public static final int IDS_plugin_statistics_exceed_threshold_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_prompt;

        public static final int IDS_plugin_statistics_flow_chart_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_chart_title;

        public static final int IDS_plugin_statistics_flow_current_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_current_use;

        public static final int IDS_plugin_statistics_flow_no_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_no_support;

        public static final int IDS_plugin_statistics_exceed_threshold_trunon_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_trunon_prompt;

        public static final int IDS_plugin_statistics_exceed_limited_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_limited_prompt;

        public static final int IDS_plugin_sms_only_support_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_only_support_text;

        public static final int IDS_plugin_sms_input_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_input_notify;

        public static final int IDS_plugin_sms_sending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_sending;

        public static final int IDS_plugin_sms_reply_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_reply_message;

        public static final int IDS_plugin_sms_phone_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_phone_number;

        public static final int IDS_plugin_sms_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_content;

        public static final int IDS_plugin_sms_no_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_no_sms;

        public static final int IDS_plugin_sms_send_result = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_send_result;

        public static final int IDS_plugin_sms_max_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_max_tips;

        public static final int IDS_plugin_sms_new_message_arrived = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_new_message_arrived;

        public static final int IDS_plugin_sms_usesreport = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_usesreport;

        public static final int IDS_plugin_sms_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_delete_confirm;

        public static final int IDS_plugin_sms_currtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_currtitle;

        public static final int IDS_plugin_sms_char_error_ASCII_612 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_612;

        public static final int IDS_plugin_sms_char_error_UCS2_268 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_UCS2_268;

        public static final int IDS_plugin_sms_char_error_ASCII_596 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_596;

        public static final int IDS_plugin_sms_char_error_num = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_num;

        public static final int IDS_plugin_smart_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_title;

        public static final int IDS_plugin_smart_qos_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_fail;

        public static final int IDS_plugin_smart_qos_switch_button_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_switch_button_tips;

        public static final int IDS_plugin_smart_qos_mode_equal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode;

        public static final int IDS_plugin_smart_qos_mode_equal_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode_tips;

        public static final int IDS_plugin_smart_qos_mode_priority_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode;

        public static final int IDS_plugin_smart_qos_mode_priority_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode_tips;

        public static final int IDS_plugin_smart_qos_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_priority;

        public static final int IDS_plugin_smart_qos_set_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_set_priority;

        public static final int IDS_plugin_smart_qos_save_priority_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_save_priority_fail;

        public static final int IDS_plugin_smart_qos_no_priority_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_no_priority_tips;

        public static final int IDS_plugin_smart_qos_modify_dialog_hint_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_hint_text;

        public static final int IDS_plugin_smart_qos_modify_dialog_title_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_title_text;

        public static final int IDS_plugin_smart_qos_modify_name_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_name_text;

        public static final int IDS_plugin_smart_qos_scene_disable_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_disable_dialog_content;

        public static final int IDS_plugin_smart_qos_scene_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_dialog_content;

        public static final int IDS_plugin_smart_qos_item_work_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_title;

        public static final int IDS_plugin_smart_qos_item_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work;

        public static final int IDS_plugin_smart_qos_item_work_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_work_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_user_define_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_title;

        public static final int IDS_plugin_smart_qos_item_user_define_item_total_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_item_total_text;

        public static final int IDS_plugin_smart_qos_item_user_define_no_selected_tips_top = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tips_top;

        public static final int IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom;

        public static final int IDS_plugin_smart_qos_item_user_define_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_record;

        public static final int IDS_plugin_smart_qos_open_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_switch_fail;

        public static final int IDS_plugin_smart_qos_speed_result_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_speed_result_not_available;

        public static final int IDS_plugin_smart_qos_test_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_test_again;

        public static final int IDS_plugin_smart_qos_start_speed_test_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_tips;

        public static final int IDS_plugin_smart_qos_start_speed_test_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_dialog_tips;

        public static final int IDS_plugin_smart_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_router;

        public static final int common_ui_name = com.huawei.smarthome.hilinkapi.R.string.common_ui_name;

        public static final int common_network_with_main_router =
                com.huawei.smarthome.hilinkapi.R.string.common_network_with_main_router;

        public static final int defense_network_anti_hijacking =
                com.huawei.smarthome.hilinkapi.R.string.defense_network_anti_hijacking;

        public static final int defense_try_cracking =
                com.huawei.smarthome.hilinkapi.R.string.defense_try_cracking;

        public static final int defense_successful_interception =
                com.huawei.smarthome.hilinkapi.R.string.defense_successful_interception;

        public static final int defense_flood_control_network =
                com.huawei.smarthome.hilinkapi.R.string.defense_flood_control_network;

        public static final int defense_smart_device_safe =
                com.huawei.smarthome.hilinkapi.R.string.defense_smart_device_safe;

        public static final int child_router_name_default =
                com.huawei.smarthome.hilinkapi.R.string.child_router_name_default;

        public static final int child_route_detection =
                com.huawei.smarthome.hilinkapi.R.string.child_route_detection;

        public static final int cfg_backup_wan_retry = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_retry;

        public static final int cfg_backup_wan_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify;

        public static final int cfg_backup_wan_modify_isp_ok =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_isp_ok;

        public static final int cfg_backup_wan_modify_to_old_router =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_to_old_router;

        public static final int cfg_backup_wan_connect_fail =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail;

        public static final int cfg_backup_wan_connect_fail_static_pppoe_type =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail_static_pppoe_type;

        public static final int cfg_backup_wan_connect_fail_down =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail_down;

        public static final int cfg_backup_wan_down_faile =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_down_faile;

        public static final int cfg_backup_wan_modify_pppoe_connect =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_pppoe_connect;

        public static final int cfg_backup_wan_static_ip_ip_adress =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_ip_adress;

        public static final int cfg_backup_wan_static_ip_sub_mask =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_sub_mask;

        public static final int cfg_backup_wan_static_ip_default_gateway =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_default_gateway;

        public static final int cfg_backup_wan_static_ip_main_dns =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_main_dns;

        public static final int cfg_backup_wan_static_ip_mac_clone =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_mac_clone;

        public static final int cfg_backup_type_wifi = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi;

        public static final int cfg_backup_type_wifi_title =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title;

        public static final int cfg_backup_wifi_modify_title_sub =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wifi_modify_title_sub;

        public static final int cfg_backup_type_wifi_title_two =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title_two;

        public static final int cfg_backup_wan_modify_title =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_title;

        public static final int cfg_backup_wifi_secure_modify =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wifi_secure_modify;

        public static final int cfg_diagnose_wifi_ipv6_status =
                com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_ipv6_status;

        public static final int cfg_diagnose_wifi_signal_mode =
                com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_signal_mode;

        public static final int cfg_diagnose_wifi_mode_sleep =
                com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_mode_sleep;

        public static final int cfg_diagnose_ipv6_open = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_ipv6_open;

        public static final int cfg_diagnose_ipv6_close =
                com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_ipv6_close;

        public static final int check_backup_pwd = com.huawei.smarthome.hilinkapi.R.string.check_backup_pwd;

        public static final int cfg_router_clone_title =
                com.huawei.smarthome.hilinkapi.R.string.cfg_router_clone_title;

        public static final int custom_dialog_text_hint =
                com.huawei.smarthome.hilinkapi.R.string.custom_dialog_text_hint;

        public static final int device_detail_allow_internet =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet;

        public static final int device_detail_allow_internet_tips =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet_tips;

        public static final int device_detail_allow_internet_time_tips =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet_time_tips;

        public static final int device_detail_allow_internet_time =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet_time;

        public static final int device_detail_green_channel_time =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_green_channel_time;

        public static final int device_detail_green_channel_accelerating =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_green_channel_accelerating;

        public static final int connect_devices_no_limit =
                com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_limit;

        public static final int connect_devices = com.huawei.smarthome.hilinkapi.R.string.connect_devices;

        public static final int connect_user_devices = com.huawei.smarthome.hilinkapi.R.string.connect_user_devices;

        public static final int connect_devices_router_num =
                com.huawei.smarthome.hilinkapi.R.string.connect_devices_router_num;

        public static final int devices_ask_for_access = com.huawei.smarthome.hilinkapi.R.string.devices_ask_for_access;

        public static final int children_on_net = com.huawei.smarthome.hilinkapi.R.string.children_on_net;

        public static final int connect_devices_no_devices =
                com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_devices;

        public static final int connect_devices_no_online_devices =
                com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_online_devices;

        public static final int connect_devices_all_router_num =
                com.huawei.smarthome.hilinkapi.R.string.connect_devices_all_router_num;

        public static final int check_fail_or_timeout =
                com.huawei.smarthome.hilinkapi.R.string.check_fail_or_timeout;

        public static final int common_ui_custom_name_tip_info =
                com.huawei.smarthome.hilinkapi.R.string.common_ui_custom_name_tip_info;

        public static final int close_health_function_tip =
                com.huawei.smarthome.hilinkapi.R.string.close_health_function_tip;

        public static final int connect_device_tip_wifi_mode_weak_oversea =
                com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_weak_oversea;

        public static final int connect_device_tip_wifi_mode_weak =
                com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_weak;

        public static final int connect_device_tip_wifi_mode_good =
                com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_good;

        public static final int close_no_password_mode =
                com.huawei.smarthome.hilinkapi.R.string.close_no_password_mode;

        public static final int diagnose_you_can_try_tip =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_you_can_try_tip;

        public static final int defense_green_internet = com.huawei.smarthome.hilinkapi.R.string.defense_green_internet;

        public static final int close_function = com.huawei.smarthome.hilinkapi.R.string.close_function;

        public static final int device_auth_more_application =
                com.huawei.smarthome.hilinkapi.R.string.device_auth_more_application;

        public static final int close_defense_function_tip =
                com.huawei.smarthome.hilinkapi.R.string.close_defense_function_tip;

        public static final int device_detail_disable_pull_out_self =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_disable_pull_out_self;

        public static final int close_hijack_function_tip =
                com.huawei.smarthome.hilinkapi.R.string.close_hijack_function_tip;

        public static final int device_delay_stop = com.huawei.smarthome.hilinkapi.R.string.device_delay_stop;

        public static final int device_detail_game_accelerating =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_game_accelerating;

        public static final int device_detail_wlan_control_close =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_wlan_control_close;

        public static final int diagnose_hanld_config_wifi_tiaoguo =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_tiaoguo;

        public static final int diagnose_hanld_config_wifi_offline =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_offline;

        public static final int diagnose_line_down_wlan_ssid_title =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title;

        public static final int diagnose_line_down_wlan_ssid_name =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_name;

        public static final int diagnose_line_down_wlan_ssid_value =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_value;

        public static final int diagnose_line_down_more_help =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_more_help;

        public static final int diagnose_handle_config_ppoe_new =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_ppoe_new;

        public static final int diagnose_handle_config_static_ip_new =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_static_ip_new;

        public static final int diagnose_handle_config_wifi_offload_new =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_wifi_offload_new;

        public static final int diagnose_hanld_config_pppoe =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_pppoe;

        public static final int diagnose_hanld_config_dhcp =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_dhcp;

        public static final int diagnose_hanld_go_to_config_text_two =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_go_to_config_text_two;

        public static final int diagnose_hanld_connect_type =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_connect_type;

        public static final int diagnose_hanld_go_to_config_text_one =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_go_to_config_text_one;

        public static final int diagnose_hanld_config_promt =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_promt;

        public static final int double_pass_connecting =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_connecting;

        public static final int double_pass_not_inserted_line =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_not_inserted_line;

        public static final int edit_double_delete_assitant_wan =
                com.huawei.smarthome.hilinkapi.R.string.edit_double_delete_assitant_wan;

        public static final int edit_double_changed_tip =
                com.huawei.smarthome.hilinkapi.R.string.edit_double_changed_tip;

        public static final int edit_double_checking =
                com.huawei.smarthome.hilinkapi.R.string.edit_double_checking;

        public static final int edit_double_connecting =
                com.huawei.smarthome.hilinkapi.R.string.edit_double_connecting;

        public static final int edit_double_connected_network_success =
                com.huawei.smarthome.hilinkapi.R.string.edit_double_connected_network_success;

        public static final int double_pass_introduce_1 =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_introduce_1;

        public static final int double_pass_change_operator =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_change_operator;

        public static final int double_pass_check_network_again2 =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network_again2;

        public static final int double_pass_introduce_2 =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_introduce_2;

        public static final int double_pass_check_network_again =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network_again;

        public static final int double_pass_check_network =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network;

        public static final int double_pass_not_add_tip =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_not_add_tip;

        public static final int double_pass_add_network =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_add_network;

        public static final int double_pass_net_export =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_net_export;

        public static final int double_pass_online_device =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_online_device;

        public static final int double_pass_function_tip =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_function_tip;

        public static final int check_all_devices =
                com.huawei.smarthome.hilinkapi.R.string.check_all_devices;

        public static final int diagnose_not_insert_network_retry =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_not_insert_network_retry;

        public static final int diagnose_salve_up_down =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_salve_up_down;

        public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title_not_support_wanLan;

        public static final int double_pass_ischanging =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_ischanging;

        public static final int device_access_activity_reminder =
                com.huawei.smarthome.hilinkapi.R.string.device_access_activity_reminder;

        public static final int device_detail_delete_device =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_delete_device;

        public static final int delete_device =
                com.huawei.smarthome.hilinkapi.R.string.delete_device;

        public static final int device_data_loading =
                com.huawei.smarthome.hilinkapi.R.string.device_data_loading;

        public static final int edit_assistant_title =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_title;

        public static final int edit_assistant_retry =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_retry;

        public static final int edit_assistant_input_tip1 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_tip1;

        public static final int edit_assistant_pppoe_input_new_tip =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_pppoe_input_new_tip;

        public static final int edit_assistant_pppoe_input_tip =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_pppoe_input_tip;

        public static final int edit_assistant_input_error =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error;

        public static final int edit_assistant_dhcp_input_error =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error;

        public static final int edit_assistant_dhcp_input_error1 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1;

        public static final int edit_assistant_dhcp_input_error1_new =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1_new;

        public static final int edit_assistant_dhcp_input_error3 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error3;

        public static final int edit_assistant_input_error2 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error2;

        public static final int edit_assistant_input_error3 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error3;

        public static final int edit_assistant_dhcp_input_error2 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error2;

        public static final int edit_assistant_input_error4 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error4;

        public static final int edit_double_connected_network_failed =
                com.huawei.smarthome.hilinkapi.R.string.edit_double_connected_network_failed;

        public static final int edit_assistant_dhcp_input_new_error2=
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2;

        public static final int edit_assistant_dhcp_input_new_error3 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error3;

        public static final int edit_assistant_dhcp_input_new_error2_key =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2_key;

        public static final int edit_assistant_light_cat_fault_tip =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_light_cat_fault_tip;

        public static final int edit_assistant_light_cat_fault_tip_detail =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_light_cat_fault_tip_detail;

        public static final int diagnose_complete_login_title =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_complete_login_title;

        public static final int dialog_ok =
                com.huawei.smarthome.hilinkapi.R.string.dialog_ok;

        public static final int diagnose_choose_online_way =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_choose_online_way;

        public static final int edit_assistant_static_ip =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_static_ip;

        public static final int edit_assistant_auto_ip =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_auto_ip;

        public static final int diagnose_learn_from_old_router =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_learn_from_old_router;

        public static final int double_pass_gateway_error =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_gateway_error;

        public static final int double_pass_assistant_dns_error =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_assistant_dns_error;

        public static final int double_pass_ip_error =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_ip_error;

        public static final int double_pass_mac_error =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_mac_error;

        public static final int double_pass_mask_error =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_mask_error;

        public static final int double_pass_master_dns_error =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_master_dns_error;

        public static final int double_pass_title =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_title;

        public static final int device_update_no_support_upgrade =
                com.huawei.smarthome.hilinkapi.R.string.device_update_no_support_upgrade;

        public static final int device_control_initial_network =
                com.huawei.smarthome.hilinkapi.R.string.device_control_initial_network;

        public static final int diagnose_or =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_or;

        public static final int copy_link_success =
                com.huawei.smarthome.hilinkapi.R.string.copy_link_success;

        public static final int device_detail_connect_time_with_colon =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_connect_time_with_colon;

        public static final int device_detail_type_value =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_type_value;

        public static final int device_detail_connect_type_lab =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_connect_type_lab;

        public static final int device_detail_brand_value =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_brand_value;

        public static final int device_logo =
                com.huawei.smarthome.hilinkapi.R.string.device_logo;

        public static final int device_access_authorize_title =
                com.huawei.smarthome.hilinkapi.R.string.device_access_authorize_title;

        public static final int control_online =
                com.huawei.smarthome.hilinkapi.R.string.control_online;

        public static final int control_off =
                com.huawei.smarthome.hilinkapi.R.string.control_off;

        public static final int control_on =
                com.huawei.smarthome.hilinkapi.R.string.control_on;

        public static final int confirm_to_change_wifi_mode =
                com.huawei.smarthome.hilinkapi.R.string.confirm_to_change_wifi_mode;

        public static final int change_wifi_mode_by_your_needs =
                com.huawei.smarthome.hilinkapi.R.string.change_wifi_mode_by_your_needs;

        public static final int confirm_continue_to_wifi_mode_bigger =
                com.huawei.smarthome.hilinkapi.R.string.confirm_continue_to_wifi_mode_bigger;

        public static final int confirm_continue_to_select_wifi_mode =
                com.huawei.smarthome.hilinkapi.R.string.confirm_continue_to_select_wifi_mode;

        public static final int device_light_switch_off =
                com.huawei.smarthome.hilinkapi.R.string.device_light_switch_off;

        public static final int device_light_switch_on =
                com.huawei.smarthome.hilinkapi.R.string.device_light_switch_on;

        public static final int device_control_second =
                com.huawei.smarthome.hilinkapi.R.string.device_control_second;

        public static final int device_control_minute =
                com.huawei.smarthome.hilinkapi.R.string.device_control_minute;

        public static final int device_control_hour =
                com.huawei.smarthome.hilinkapi.R.string.device_control_hour;

        public static final int device_detail_tip_change_info =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_tip_change_info;

        public static final int device_auth_mode_reminder =
                com.huawei.smarthome.hilinkapi.R.string.device_auth_mode_reminder;

        public static final int diagnose_hanld_config_mode =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode;

        public static final int diagnose_hanld_config_mode_one =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode_one;

        public static final int diagnose_hanld_config_mode_two =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode_two;

        public static final int device_list_all_devices =
                com.huawei.smarthome.hilinkapi.R.string.device_list_all_devices;
    }

    public static final class drawable
    {
        public static final int add_button_drawable = com.huawei.smarthome.hilinkapi.R.drawable.add_button_drawable;

        public static final int add_device_tip_normal = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_normal;

        public static final int back_btn_arr = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_arr;

        public static final int brand_online_phone_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_honor;

        public static final int brand_online_phone_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_huawei;

        public static final int btn_cancle_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_cancle_drawable;

        public static final int check_box_off = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off;

        public static final int check_box_on = com.huawei.smarthome.hilinkapi.R.drawable.check_box_on;

        public static final int checkbox_default_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_default_style;

        public static final int checkbox_gray_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_gray_style;

        public static final int checkbox_home_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_home_style;

        public static final int cs_ic_back_black = com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_black;

        public static final int cs_ic_back_white = com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_white;

        public static final int game_delete_btn_arr = com.huawei.smarthome.hilinkapi.R.drawable.game_delete_btn_arr;

        public static final int game_detele_disable = com.huawei.smarthome.hilinkapi.R.drawable.game_detele_disable;

        public static final int guest_wifi_0 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_0;

        public static final int guest_wifi_1 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_1;

        public static final int guest_wifi_2 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_2;

        public static final int guest_wifi_3 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_3;

        public static final int guest_wifi_4 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_4;

        public static final int guest_wifi_5 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_5;

        public static final int guest_wifi_6 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_6;

        public static final int guest_wifi_7 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_7;

        public static final int guest_wifi_8 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_8;

        public static final int hilink_device_online_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_detection;

        public static final int hilink_device_online_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_camera;

        public static final int hilink_device_online_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_controller;

        public static final int hilink_device_online_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_router;

        public static final int hilink_device_online_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_player;

        public static final int hilink_device_online_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_plc_modem;

        public static final int hilink_device_online_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_repeater;

        public static final int hilink_device_online_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_switch;

        public static final int hilink_device_online_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_unable_wireless_device;

        public static final int hilink_ic_other = com.huawei.smarthome.hilinkapi.R.drawable.hilink_ic_other;

        public static final int hilink_ic_wifisound = com.huawei.smarthome.hilinkapi.R.drawable.hilink_ic_wifisound;

        public static final int ic_51talk = com.huawei.smarthome.hilinkapi.R.drawable.ic_51talk;

        public static final int ic_aiqiyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_aiqiyi;

        public static final int ic_air = com.huawei.smarthome.hilinkapi.R.drawable.ic_air;

        public static final int ic_aircourse = com.huawei.smarthome.hilinkapi.R.drawable.ic_aircourse;

        public static final int ic_aizuoye = com.huawei.smarthome.hilinkapi.R.drawable.ic_aizuoye;

        public static final int ic_app_red_tip = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_red_tip;

        public static final int ic_baicizhan = com.huawei.smarthome.hilinkapi.R.drawable.ic_baicizhan;

        public static final int ic_baidulei_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_baidulei_shipin;

        public static final int ic_bilibili = com.huawei.smarthome.hilinkapi.R.drawable.ic_bilibili;

        public static final int ic_blue_nor = com.huawei.smarthome.hilinkapi.R.drawable.ic_blue_nor;

        public static final int ic_bobo = com.huawei.smarthome.hilinkapi.R.drawable.ic_bobo;

        public static final int ic_camera_head = com.huawei.smarthome.hilinkapi.R.drawable.ic_camera_head;

        public static final int ic_chushouzhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_chushouzhibo;

        public static final int ic_dingding = com.huawei.smarthome.hilinkapi.R.drawable.ic_dingding;

        public static final int ic_douyin = com.huawei.smarthome.hilinkapi.R.drawable.ic_douyin;

        public static final int ic_douyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_douyu;

        public static final int ic_duoshan = com.huawei.smarthome.hilinkapi.R.drawable.ic_duoshan;

        public static final int ic_feishu = com.huawei.smarthome.hilinkapi.R.drawable.ic_feishu;

        public static final int ic_fenghuangzixun = com.huawei.smarthome.hilinkapi.R.drawable.ic_fenghuangzixun;

        public static final int ic_gensheixue = com.huawei.smarthome.hilinkapi.R.drawable.ic_gensheixue;

        public static final int ic_green_nor = com.huawei.smarthome.hilinkapi.R.drawable.ic_green_nor;

        public static final int ic_greenchannel_add = com.huawei.smarthome.hilinkapi.R.drawable.ic_greenchannel_add;

        public static final int ic_guide_finish = com.huawei.smarthome.hilinkapi.R.drawable.ic_guide_finish;

        public static final int ic_guojiazhongxiaoxuewangluoyunketang = com.huawei.smarthome.hilinkapi.R.drawable.ic_guojiazhongxiaoxuewangluoyunketang;

        public static final int ic_haokan = com.huawei.smarthome.hilinkapi.R.drawable.ic_haokan;

        public static final int ic_haoweilaizhiboyun = com.huawei.smarthome.hilinkapi.R.drawable.ic_haoweilaizhiboyun;

        public static final int ic_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.ic_honor_router;

        public static final int ic_huajiao = com.huawei.smarthome.hilinkapi.R.drawable.ic_huajiao;

        public static final int ic_hujiang = com.huawei.smarthome.hilinkapi.R.drawable.ic_hujiang;

        public static final int ic_huoguo = com.huawei.smarthome.hilinkapi.R.drawable.ic_huoguo;

        public static final int ic_huohuasiwei = com.huawei.smarthome.hilinkapi.R.drawable.ic_huohuasiwei;

        public static final int ic_huoshan = com.huawei.smarthome.hilinkapi.R.drawable.ic_huoshan;

        public static final int ic_huyazhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_huyazhibo;

        public static final int ic_jingdong = com.huawei.smarthome.hilinkapi.R.drawable.ic_jingdong;

        public static final int ic_jinritoutiao = com.huawei.smarthome.hilinkapi.R.drawable.ic_jinritoutiao;

        public static final int ic_kandiankuaibao = com.huawei.smarthome.hilinkapi.R.drawable.ic_kandiankuaibao;

        public static final int ic_kuaishou = com.huawei.smarthome.hilinkapi.R.drawable.ic_kuaishou;

        public static final int ic_kugouzhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_kugouzhibo;

        public static final int ic_laifeng = com.huawei.smarthome.hilinkapi.R.drawable.ic_laifeng;

        public static final int ic_letao = com.huawei.smarthome.hilinkapi.R.drawable.ic_letao;

        public static final int ic_liantongyunshipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_liantongyunshipin;

        public static final int ic_longzhuzhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_longzhuzhibo;

        public static final int ic_mangguotv = com.huawei.smarthome.hilinkapi.R.drawable.ic_mangguotv;

        public static final int ic_mbb_add_message = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_add_message;

        public static final int ic_mbb_contacts_scan_flashlight = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_contacts_scan_flashlight;

        public static final int ic_mbb_contacts_scan_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_contacts_scan_press;

        public static final int ic_mbb_multiplexing_function_closed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_function_closed;

        public static final int ic_mbb_multiplexing_master_device_not_network = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_master_device_not_network;

        public static final int ic_mbb_multiplexing_networking_success = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_networking_success;

        public static final int ic_mbb_multiplexing_slave_device_not_network = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_slave_device_not_network;

        public static final int ic_mbb_progress_background = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_progress_background;

        public static final int ic_mbb_qrcode_scan = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_qrcode_scan;

        public static final int ic_mbb_qrcode_scanframe = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_qrcode_scanframe;

        public static final int ic_mbb_selectall = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_selectall;

        public static final int ic_mbb_wifi_nomal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_nomal;

        public static final int ic_mbb_wifi_sleep = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_sleep;

        public static final int ic_mbb_wifi_wall = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_wall;

        public static final int ic_meipai = com.huawei.smarthome.hilinkapi.R.drawable.ic_meipai;

        public static final int ic_miaopai = com.huawei.smarthome.hilinkapi.R.drawable.ic_miaopai;

        public static final int ic_minjiaoxuexi = com.huawei.smarthome.hilinkapi.R.drawable.ic_minjiaoxuexi;

        public static final int ic_mogujie = com.huawei.smarthome.hilinkapi.R.drawable.ic_mogujie;

        public static final int ic_music = com.huawei.smarthome.hilinkapi.R.drawable.ic_music;

        public static final int ic_pinduoduo = com.huawei.smarthome.hilinkapi.R.drawable.ic_pinduoduo;

        public static final int ic_plcap = com.huawei.smarthome.hilinkapi.R.drawable.ic_plcap;

        public static final int ic_pp_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_pp_shipin;

        public static final int ic_public_cancel = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_cancel;

        public static final int ic_public_help = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_help;

        public static final int ic_public_help_white = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_help_white;

        public static final int ic_public_lock = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_lock;

        public static final int ic_public_ok = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_ok;

        public static final int ic_public_remove = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_remove;

        public static final int ic_public_set_black = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_set_black;

        public static final int ic_qiedianjing = com.huawei.smarthome.hilinkapi.R.drawable.ic_qiedianjing;

        public static final int ic_qietiyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_qietiyu;

        public static final int ic_qiyeweixin = com.huawei.smarthome.hilinkapi.R.drawable.ic_qiyeweixin;

        public static final int ic_qos_app = com.huawei.smarthome.hilinkapi.R.drawable.ic_qos_app;

        public static final int ic_qos_course = com.huawei.smarthome.hilinkapi.R.drawable.ic_qos_course;

        public static final int ic_qos_work = com.huawei.smarthome.hilinkapi.R.drawable.ic_qos_work;

        public static final int ic_qos_zhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_qos_zhibo;

        public static final int ic_qq = com.huawei.smarthome.hilinkapi.R.drawable.ic_qq;

        public static final int ic_quanmingxiaoshipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_quanmingxiaoshipin;

        public static final int ic_remote_controler = com.huawei.smarthome.hilinkapi.R.drawable.ic_remote_controler;

        public static final int ic_repeater = com.huawei.smarthome.hilinkapi.R.drawable.ic_repeater;

        public static final int ic_smartswitch = com.huawei.smarthome.hilinkapi.R.drawable.ic_smartswitch;

        public static final int ic_souhu = com.huawei.smarthome.hilinkapi.R.drawable.ic_souhu;

        public static final int ic_souhuxinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_souhuxinwen;

        public static final int ic_spinner = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner;

        public static final int ic_suningyigou = com.huawei.smarthome.hilinkapi.R.drawable.ic_suningyigou;

        public static final int ic_taobao = com.huawei.smarthome.hilinkapi.R.drawable.ic_taobao;

        public static final int ic_tengxun = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxun;

        public static final int ic_tengxunhuiyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunhuiyi;

        public static final int ic_tengxunketang = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunketang;

        public static final int ic_tengxunlei_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunlei_shipin;

        public static final int ic_tengxunxinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunxinwen;

        public static final int ic_tianmao = com.huawei.smarthome.hilinkapi.R.drawable.ic_tianmao;

        public static final int ic_tianyiyunhuiyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_tianyiyunhuiyi;

        public static final int ic_tutorabc = com.huawei.smarthome.hilinkapi.R.drawable.ic_tutorabc;

        public static final int ic_tv = com.huawei.smarthome.hilinkapi.R.drawable.ic_tv;

        public static final int ic_vipkid = com.huawei.smarthome.hilinkapi.R.drawable.ic_vipkid;

        public static final int ic_wangyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangyi;

        public static final int ic_wangyixinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangyixinwen;

        public static final int ic_weipinhui = com.huawei.smarthome.hilinkapi.R.drawable.ic_weipinhui;

        public static final int ic_weishi = com.huawei.smarthome.hilinkapi.R.drawable.ic_weishi;

        public static final int ic_weixin = com.huawei.smarthome.hilinkapi.R.drawable.ic_weixin;

        public static final int ic_welink = com.huawei.smarthome.hilinkapi.R.drawable.ic_welink;

        public static final int ic_wuhanjiaoyuyunpingtai = com.huawei.smarthome.hilinkapi.R.drawable.ic_wuhanjiaoyuyunpingtai;

        public static final int ic_wukongxilie = com.huawei.smarthome.hilinkapi.R.drawable.ic_wukongxilie;

        public static final int ic_xianyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xianyu;

        public static final int ic_xiaohongshu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xiaohongshu;

        public static final int ic_xigua = com.huawei.smarthome.hilinkapi.R.drawable.ic_xigua;

        public static final int ic_xindongfangzaixian = com.huawei.smarthome.hilinkapi.R.drawable.ic_xindongfangzaixian;

        public static final int ic_xinghuoyingyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinghuoyingyu;

        public static final int ic_xinlang = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinlang;

        public static final int ic_xinlangxinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinlangxinwen;

        public static final int ic_xueersi = com.huawei.smarthome.hilinkapi.R.drawable.ic_xueersi;

        public static final int ic_xuexiqiangguo = com.huawei.smarthome.hilinkapi.R.drawable.ic_xuexiqiangguo;

        public static final int ic_xuexitong = com.huawei.smarthome.hilinkapi.R.drawable.ic_xuexitong;

        public static final int ic_yingke = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingke;

        public static final int ic_yiqizuoye = com.huawei.smarthome.hilinkapi.R.drawable.ic_yiqizuoye;

        public static final int ic_youku = com.huawei.smarthome.hilinkapi.R.drawable.ic_youku;

        public static final int ic_yuanfudao = com.huawei.smarthome.hilinkapi.R.drawable.ic_yuanfudao;

        public static final int ic_yuantiku = com.huawei.smarthome.hilinkapi.R.drawable.ic_yuantiku;

        public static final int ic_yunshixun = com.huawei.smarthome.hilinkapi.R.drawable.ic_yunshixun;

        public static final int ic_yunzhijia = com.huawei.smarthome.hilinkapi.R.drawable.ic_yunzhijia;

        public static final int ic_zhanqizhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhanqizhibo;

        public static final int ic_zhihuiliu = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhihuiliu;

        public static final int ic_zijietiaodonglei_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_zijietiaodonglei_shipin;

        public static final int ic_zuoyebang = com.huawei.smarthome.hilinkapi.R.drawable.ic_zuoyebang;

        public static final int icon_arrow_to_down = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_to_down;

        public static final int icon_arrow_to_up = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_to_up;

        public static final int icon_router_unknown = com.huawei.smarthome.hilinkapi.R.drawable.icon_router_unknown;

        public static final int image_playgame_color = com.huawei.smarthome.hilinkapi.R.drawable.image_playgame_color;

        public static final int internet_error = com.huawei.smarthome.hilinkapi.R.drawable.internet_error;

        public static final int internet_normal = com.huawei.smarthome.hilinkapi.R.drawable.internet_normal;

        public static final int passworddisablecheckbox = com.huawei.smarthome.hilinkapi.R.drawable.passworddisablecheckbox;

        public static final int pwd_excellent = com.huawei.smarthome.hilinkapi.R.drawable.pwd_excellent;

        public static final int pwd_good = com.huawei.smarthome.hilinkapi.R.drawable.pwd_good;

        public static final int pwd_poor = com.huawei.smarthome.hilinkapi.R.drawable.pwd_poor;

        public static final int qos_setting_icon_0 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_0;

        public static final int qos_setting_icon_1 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_1;

        public static final int qos_setting_icon_10 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_10;

        public static final int qos_setting_icon_11 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_11;

        public static final int qos_setting_icon_12 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_12;

        public static final int qos_setting_icon_13 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_13;

        public static final int qos_setting_icon_14 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_14;

        public static final int qos_setting_icon_15 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_15;

        public static final int qos_setting_icon_16 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_16;

        public static final int qos_setting_icon_17 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_17;

        public static final int qos_setting_icon_18 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_18;

        public static final int qos_setting_icon_19 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_19;

        public static final int qos_setting_icon_2 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_2;

        public static final int qos_setting_icon_20 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_20;

        public static final int qos_setting_icon_21 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_21;

        public static final int qos_setting_icon_22 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_22;

        public static final int qos_setting_icon_23 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_23;

        public static final int qos_setting_icon_24 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_24;

        public static final int qos_setting_icon_25 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_25;

        public static final int qos_setting_icon_26 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_26;

        public static final int qos_setting_icon_27 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_27;

        public static final int qos_setting_icon_28 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_28;

        public static final int qos_setting_icon_29 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_29;

        public static final int qos_setting_icon_3 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_3;

        public static final int qos_setting_icon_30 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_30;

        public static final int qos_setting_icon_4 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_4;

        public static final int qos_setting_icon_5 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_5;

        public static final int qos_setting_icon_6 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_6;

        public static final int qos_setting_icon_7 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_7;

        public static final int qos_setting_icon_8 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_8;

        public static final int qos_setting_icon_9 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_9;

        public static final int red = com.huawei.smarthome.hilinkapi.R.drawable.red;

        public static final int refresh_button = com.huawei.smarthome.hilinkapi.R.drawable.refresh_button;

        public static final int router_card_homepage_device = com.huawei.smarthome.hilinkapi.R.drawable.router_card_homepage_device;

        public static final int router_card_homepage_device_drag_bg = com.huawei.smarthome.hilinkapi.R.drawable.router_card_homepage_device_drag_bg;

        public static final int router_huawei_q2 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_q2;

        public static final int router_huawei_ws5281 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5281;

        public static final int shape_editext_input = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input;

        public static final int shape_editext_input_light = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input_light;

        public static final int smart_qos_number_1 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_1;

        public static final int smart_qos_number_2 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_2;

        public static final int smart_qos_number_3 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_3;

        public static final int smart_qos_number_4 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_4;

        public static final int smart_qos_number_5 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_5;

        public static final int smart_qos_priority_disable_circle_bg = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_priority_disable_circle_bg;

        public static final int smart_qos_priority_enable_circle_bg = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_priority_enable_circle_bg;

        public static final int tgp_logo = com.huawei.smarthome.hilinkapi.R.drawable.tgp_logo;

        public static final int no_invalid_card = com.huawei.smarthome.hilinkapi.R.drawable.no_invalid_card;

        public static final int no_upload_default = com.huawei.smarthome.hilinkapi.R.drawable.no_upload_default;

        public static final int online_course_icon_common = com.huawei.smarthome.hilinkapi.R.drawable.online_course_icon_common;

        public static final int ott_common = com.huawei.smarthome.hilinkapi.R.drawable.ott_common;

        public static final int ott_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.ott_xiaomi;

        public static final int password_excellent = com.huawei.smarthome.hilinkapi.R.drawable.password_excellent;

        public static final int password_good = com.huawei.smarthome.hilinkapi.R.drawable.password_good;

        public static final int password_poor = com.huawei.smarthome.hilinkapi.R.drawable.password_poor;

        public static final int pager_dot_not_selected = com.huawei.smarthome.hilinkapi.R.drawable.pager_dot_not_selected;

        public static final int passwordcheckbox = com.huawei.smarthome.hilinkapi.R.drawable.passwordcheckbox;

        public static final int pager_dot_selected = com.huawei.smarthome.hilinkapi.R.drawable.pager_dot_selected;

        public static final int parent_list_item = com.huawei.smarthome.hilinkapi.R.drawable.parent_list_item;

        public static final int parent_list_item_background = com.huawei.smarthome.hilinkapi.R.drawable.parent_list_item_background;

        public static final int parent_list_item_emui = com.huawei.smarthome.hilinkapi.R.drawable.parent_list_item_emui;

        public static final int networkcamera_common = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_common;

        public static final int networkcamera_ezviz = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_ezviz;

        public static final int networkcamera_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_xiaomi;

        public static final int no_photo_default = com.huawei.smarthome.hilinkapi.R.drawable.no_photo_default;

        public static final int my_bar = com.huawei.smarthome.hilinkapi.R.drawable.my_bar;

        public static final int nfc_connect_device = com.huawei.smarthome.hilinkapi.R.drawable.nfc_connect_device;

        public static final int no_download_default = com.huawei.smarthome.hilinkapi.R.drawable.no_download_default;

        public static final int no_file_default = com.huawei.smarthome.hilinkapi.R.drawable.no_file_default;

        public static final int no_game_accelerat_img = com.huawei.smarthome.hilinkapi.R.drawable.no_game_accelerat_img;

        public static final int no_game_accelerat_recode_img = com.huawei.smarthome.hilinkapi.R.drawable.no_game_accelerat_recode_img;

        public static final int mobile_asus = com.huawei.smarthome.hilinkapi.R.drawable.mobile_asus;

        public static final int mobile_bbk = com.huawei.smarthome.hilinkapi.R.drawable.mobile_bbk;

        public static final int mobile_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.mobile_blackberry;

        public static final int mobile_common = com.huawei.smarthome.hilinkapi.R.drawable.mobile_common;

        public static final int mobile_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.mobile_coolpad;

        public static final int mobile_devices_update_bg = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_bg;

        public static final int mobile_devices_update_needupdate = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_needupdate;

        public static final int mobile_devices_update_progress_center_bg = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_progress_center_bg;

        public static final int mobile_devices_update_progress_circle = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_progress_circle;

        public static final int mobile_devices_update_progress_checked = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_progress_checked;

        public static final int mobile_doov = com.huawei.smarthome.hilinkapi.R.drawable.mobile_doov;

        public static final int mobile_gionee = com.huawei.smarthome.hilinkapi.R.drawable.mobile_gionee;

        public static final int mobile_google = com.huawei.smarthome.hilinkapi.R.drawable.mobile_google;

        public static final int mobile_htc = com.huawei.smarthome.hilinkapi.R.drawable.mobile_htc;

        public static final int mobile_huawei = com.huawei.smarthome.hilinkapi.R.drawable.mobile_huawei;

        public static final int network_select_arror = com.huawei.smarthome.hilinkapi.R.drawable.network_select_arror;

        public static final int mobile_honor = com.huawei.smarthome.hilinkapi.R.drawable.mobile_honor;

        public static final int online_help = com.huawei.smarthome.hilinkapi.R.drawable.online_help;

        public static final int ott_le = com.huawei.smarthome.hilinkapi.R.drawable.ott_le;

        public static final int mobile_le = com.huawei.smarthome.hilinkapi.R.drawable.mobile_le;

        public static final int mobile_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.mobile_lenovo;

        public static final int mobile_lg = com.huawei.smarthome.hilinkapi.R.drawable.mobile_lg;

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

        public static final int more_application_item = com.huawei.smarthome.hilinkapi.R.drawable.more_application_item;

        public static final int my_bar_downloading = com.huawei.smarthome.hilinkapi.R.drawable.my_bar_downloading;

        public static final int my_bar_waitting = com.huawei.smarthome.hilinkapi.R.drawable.my_bar_waitting;

        public static final int no_music_default = com.huawei.smarthome.hilinkapi.R.drawable.no_music_default;

        public static final int orange_point = com.huawei.smarthome.hilinkapi.R.drawable.orange_point;

        public static final int no_video_default = com.huawei.smarthome.hilinkapi.R.drawable.no_video_default;

        public static final int oversea_7100_white_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_02;

        public static final int oversea_7100_white_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_03;

        public static final int oversea_7100_white_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_wrong;

        public static final int oversea_7200_black_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_03;

        public static final int oversea_7200_black_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_wrong;

        public static final int oversea_7200_blcak_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_blcak_02;

        public static final int oversea_xd20_white_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_02;

        public static final int oversea_xd20_white_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_03;

        public static final int oversea_xd20_white_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_wrong;

        public static final int ott_honor = com.huawei.smarthome.hilinkapi.R.drawable.ott_honor;

        public static final int ott_huawei = com.huawei.smarthome.hilinkapi.R.drawable.ott_huawei;

        public static final int ott_inphic = com.huawei.smarthome.hilinkapi.R.drawable.ott_inphic;

        public static final int ott_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.ott_skyworth;

        public static final int mobile_apple = com.huawei.smarthome.hilinkapi.R.drawable.mobile_apple;

        public static final int mobile_mazon = com.huawei.smarthome.hilinkapi.R.drawable.mobile_mazon;

        public static final int mobile_meitu = com.huawei.smarthome.hilinkapi.R.drawable.mobile_meitu;

        public static final int mbb_shape_location_bg_button = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_button;

        public static final int mbb_shape_qos_bg_button = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_qos_bg_button;

        public static final int mbb_shape_receive_msg_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_receive_msg_bg;

        public static final int mbb_shape_repeate_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_repeate_bg;

        public static final int mbb_shape_send_msg_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_send_msg_bg;

        public static final int mbb_shape_vertical_dotted_line = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_vertical_dotted_line;

        public static final int mbb_shape_wifi_channel_progressbar = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_channel_progressbar;

        public static final int mbb_shape_wifi_channel_progressbar_background = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_channel_progressbar_background;

        public static final int mbb_shape_wifi_optimize_excellent = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_excellent;

        public static final int mbb_shape_wifi_optimize_excellent_background = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_excellent_background;

        public static final int mbb_shape_wifi_optimize_good = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_good;

        public static final int mbb_shape_wifi_optimize_good_background = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_good_background;

        public static final int mbb_shape_wifi_optimize_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_normal;

        public static final int mbb_shape_wifi_optimize_poor = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_poor;

        public static final int mbb_shape_wifi_optimize_poor_background = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_poor_background;

        public static final int mbb_shape_wifi_timing_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_timing_button_bg;

        public static final int mbb_slave_router_icon = com.huawei.smarthome.hilinkapi.R.drawable.mbb_slave_router_icon;

        public static final int mbb_style_radio_button = com.huawei.smarthome.hilinkapi.R.drawable.mbb_style_radio_button;

        public static final int menu_btn = com.huawei.smarthome.hilinkapi.R.drawable.menu_btn;

        public static final int menu_layout_event = com.huawei.smarthome.hilinkapi.R.drawable.menu_layout_event;

        public static final int microwaveoven_common = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_common;

        public static final int microwaveoven_fotile = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_fotile;

        public static final int microwaveoven_galanz = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_galanz;

        public static final int microwaveoven_haier = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_haier;

        public static final int microwaveoven_midea = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_midea;

        public static final int mobile_1plus = com.huawei.smarthome.hilinkapi.R.drawable.mobile_1plus;

        public static final int mobile_360 = com.huawei.smarthome.hilinkapi.R.drawable.mobile_360;

        public static final int net_node_bg = com.huawei.smarthome.hilinkapi.R.drawable.net_node_bg;

        public static final int network_select_background = com.huawei.smarthome.hilinkapi.R.drawable.network_select_background;

        public static final int online_course_dialog_bg = com.huawei.smarthome.hilinkapi.R.drawable.online_course_dialog_bg;

        public static final int mbb_drawable_menu_message = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_message;

        public static final int mbb_drawable_menu_more = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_more;

        public static final int mbb_drawable_menu_scan = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_scan;

        public static final int mbb_drawable_menu_share = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_share;

        public static final int mbb_drawable_menu_weekly_report = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_weekly_report;

        public static final int mbb_drawable_menu_wifi_setting = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_wifi_setting;

        public static final int mbb_drawable_tool_diagnose_drawable = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_tool_diagnose_drawable;

        public static final int mbb_guide_ic_warning = com.huawei.smarthome.hilinkapi.R.drawable.mbb_guide_ic_warning;

        public static final int mbb_ic_mac_filter = com.huawei.smarthome.hilinkapi.R.drawable.mbb_ic_mac_filter;

        public static final int mbb_img_insert_sim = com.huawei.smarthome.hilinkapi.R.drawable.mbb_img_insert_sim;

        public static final int mbb_img_no_sim = com.huawei.smarthome.hilinkapi.R.drawable.mbb_img_no_sim;

        public static final int mbb_inspection_blue_linearlayout_gui = com.huawei.smarthome.hilinkapi.R.drawable.mbb_inspection_blue_linearlayout_gui;

        public static final int mbb_layer_list_net_progressbar = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_net_progressbar;

        public static final int mbb_layer_list_wifi_optimize_progressbar_excellent = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_excellent;

        public static final int mbb_layer_list_wifi_optimize_progressbar_good = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_good;

        public static final int mbb_layer_list_wifi_optimize_progressbar_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_normal;

        public static final int mbb_layer_list_wifi_optimize_progressbar_poor = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_poor;

        public static final int mbb_layer_location_dialog_star = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_location_dialog_star;

        public static final int mbb_layer_location_list_star = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_location_list_star;

        public static final int mbb_layer_location_progress_4g = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_location_progress_4g;

        public static final int mbb_layer_location_progress_5g = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_location_progress_5g;

        public static final int mbb_layer_qos_progress = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_qos_progress;

        public static final int mbb_router_fragment_arrow01 = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow01;

        public static final int mbb_router_fragment_arrow02 = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow02;

        public static final int mbb_router_fragment_arrow03 = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow03;

        public static final int mbb_router_fragment_arrow04 = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow04;

        public static final int mbb_router_fragment_arrow05 = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow05;

        public static final int mbb_router_fragment_arrow_anim = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow_anim;

        public static final int mbb_selector_bottom_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_bottom_button_bg;

        public static final int mbb_selector_device_led_item = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_device_led_item;

        public static final int mbb_selector_guest_button = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_guest_button;

        public static final int mbb_selector_list_item_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_list_item_button_bg;

        public static final int mbb_selector_menu_aicube = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_menu_aicube;

        public static final int mbb_selector_one_key_examine_icon = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_one_key_examine_icon;

        public static final int mbb_selector_save_btn = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_save_btn;

        public static final int mbb_shape_4g_signal_progress_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_4g_signal_progress_bg;

        public static final int mbb_shape_4g_signal_score_progress = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_4g_signal_score_progress;

        public static final int mbb_shape_5g_signal_progress_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_5g_signal_progress_bg;

        public static final int mbb_shape_5g_signal_score_progress = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_5g_signal_score_progress;

        public static final int mbb_shape_agree_update_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_agree_update_button_bg;

        public static final int mbb_shape_background_blue = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_background_blue;

        public static final int mbb_shape_background_green = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_background_green;

        public static final int mbb_shape_background_purple = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_background_purple;

        public static final int mbb_shape_bottom_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_bottom_button_normal;

        public static final int mbb_shape_bottom_button_pressed = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_bottom_button_pressed;

        public static final int mbb_shape_button_bg_emui10 = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_button_bg_emui10;

        public static final int mbb_shape_firewall_item_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_firewall_item_bg;

        public static final int mbb_shape_internet_security_progressbar_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_internet_security_progressbar_bg;

        public static final int mbb_shape_list_item_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_list_item_button_normal;

        public static final int mbb_shape_list_item_button_null = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_list_item_button_null;

        public static final int mbb_shape_list_item_button_pressed = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_list_item_button_pressed;

        public static final int mbb_shape_location_bg_4g = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_4g;

        public static final int mbb_shape_location_bg_5g = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_5g;

        public static final int mbb_shape_location_bg_dialog = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_dialog;

        public static final int mbb_shape_location_bg_form = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_form;

        public static final int mbb_shape_location_divide_form = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_divide_form;

        public static final int mbb_shape_location_line_form = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_line_form;

        public static final int mbb_shape_msg_notice_baground = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_msg_notice_baground;

        public static final int mbb_shape_network_diagnosis_norner = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_network_diagnosis_norner;

        public static final int mbb_shape_one_check_result = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_one_check_result;

        public static final int mbb_shape_popup_emui9 = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_popup_emui9;

        public static final int msg_state_failed = com.huawei.smarthome.hilinkapi.R.drawable.msg_state_failed;
    }

    public static final class dimen
    {
        public static final int mbb_dimen_48 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_48;

        public static final int mbb_dimen_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_64;

        public static final int mbb_dimen_height_360 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_360;

        public static final int net_node_padding = com.huawei.smarthome.hilinkapi.R.dimen.net_node_padding;

        public static final int qos_priority_high_height = com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_high_height;

        public static final int qos_priority_low_height = com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_low_height;

        public static final int qos_priority_medium_height = com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_medium_height;

        public static final int cs_0_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_0_5_dp;

        public static final int cs_2_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_2_dp;

        public static final int cs_3_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_3_dp;

        public static final int cs_4_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_4_dp;

        public static final int cs_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_5_dp;

        public static final int cs_6_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_6_dp;

        public static final int cs_8_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_8_dp;

        public static final int cs_9_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_9_dp;

        public static final int cs_10_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_10_dp;

        public static final int cs_12_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_12_dp;

        public static final int cs_13_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_13_dp;

        public static final int cs_14_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_14_dp;

        public static final int cs_16_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_16_dp;

        public static final int cs_17_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_17_dp;

        public static final int cs_18_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_18_dp;

        public static final int cs_20_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_20_dp;

        public static final int cs_24_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_24_dp;

        public static final int cs_32_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_32_dp;

        public static final int cs_36_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_36_dp;

        public static final int cs_40_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_40_dp;

        public static final int cs_48_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_48_dp;

        public static final int cs_56_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_56_dp;

        public static final int cs_64_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_64_dp;

        public static final int cs_72_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_72_dp;

        public static final int cs_104_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_104_dp;

        public static final int cs_128_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_128_dp;

        public static final int cs_text_size = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size;

        public static final int cs_text_size_11sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11sp;

        public static final int cs_text_size_11dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11dp;

        public static final int cs_text_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_12sp;

        public static final int cs_text_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_13sp;

        public static final int cs_text_size_14sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_14sp;

        public static final int cs_text_size_15sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_15sp;

        public static final int cs_text_size_16sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_16sp;

        public static final int cs_text_size_18sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_18sp;

        public static final int cs_very_email_resend_margingtop_18dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_very_email_resend_margingtop_18dp;

        public static final int cs_padding_right_8dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_padding_right_8dp;

        public static final int cs_button_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_button_size_13sp;

        public static final int cs_release_verify_check_textfirst_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_release_verify_check_textfirst_size_12sp;

        public static final int cs_view_margin_16 = com.huawei.smarthome.hilinkapi.R.dimen.cs_view_margin_16;

        public static final int host_device_list_devider_height = com.huawei.smarthome.hilinkapi.R.dimen.host_device_list_devider_height;

        public static final int line_space = com.huawei.smarthome.hilinkapi.R.dimen.line_space;

        public static final int line_space_dp_8 = com.huawei.smarthome.hilinkapi.R.dimen.line_space_dp_8;

        public static final int m_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.m_tx_size;

        public static final int line_emui_diver = com.huawei.smarthome.hilinkapi.R.dimen.line_emui_diver;

        public static final int list_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_item_height;

        public static final int list_item_height_1text = com.huawei.smarthome.hilinkapi.R.dimen.list_item_height_1text;

        public static final int list_item_height_icon_1text = com.huawei.smarthome.hilinkapi.R.dimen.list_item_height_icon_1text;

        public static final int emui_master_subtitle = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_subtitle;

        public static final int emui_master_body_2 = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_body_2;

        public static final int dialog_btn_horizontal_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_horizontal_padding;

        public static final int common_activity_margin_lr_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.common_activity_margin_lr_emui5;

        public static final int common_title_magin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.common_title_magin_bottom;

        public static final int common_title_magin_top = com.huawei.smarthome.hilinkapi.R.dimen.common_title_magin_top;

        public static final int common_padding_left_or_right = com.huawei.smarthome.hilinkapi.R.dimen.common_padding_left_or_right;

        public static final int host_list_item_height = com.huawei.smarthome.hilinkapi.R.dimen.host_list_item_height;

        public static final int cs_44_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_44_dp;

        public static final int list_item_sub_title_height = com.huawei.smarthome.hilinkapi.R.dimen.list_item_sub_title_height;

        public static final int edittext_min_height = com.huawei.smarthome.hilinkapi.R.dimen.edittext_min_height;

        public static final int common_line_height = com.huawei.smarthome.hilinkapi.R.dimen.common_line_height;

        public static final int common_line_height_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.common_line_height_emui5;

        public static final int common_item_button_height = com.huawei.smarthome.hilinkapi.R.dimen.common_item_button_height;

        public static final int list_item_sub_height = com.huawei.smarthome.hilinkapi.R.dimen.list_item_sub_height;

        public static final int list_divider_height = com.huawei.smarthome.hilinkapi.R.dimen.list_divider_height;

        public static final int dialog_text_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_text_padding;

        public static final int dialog_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_height;

        public static final int dialog_btn_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding;

        public static final int dialog_left_right_margin = com.huawei.smarthome.hilinkapi.R.dimen.dialog_left_right_margin;

        public static final int dialog_left_right_margin_hilink_new = com.huawei.smarthome.hilinkapi.R.dimen.dialog_left_right_margin_hilink_new;

        public static final int dialog_padding_left_right = com.huawei.smarthome.hilinkapi.R.dimen.dialog_padding_left_right;

        public static final int dialog_spilt_line_height= com.huawei.smarthome.hilinkapi.R.dimen.dialog_spilt_line_height;

        public static final int dialog_textview_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.dialog_textview_margin_top;

        public static final int dialog_textview_margin_top_24 = com.huawei.smarthome.hilinkapi.R.dimen.dialog_textview_margin_top_24;

        public static final int dialog_title_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_title_height;

        public static final int check_box_height = com.huawei.smarthome.hilinkapi.R.dimen.check_box_height;

        public static final int mbb_dimen_0dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_0dp;

        public static final int mbb_dimen_1 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_1;

        public static final int mbb_dimen_2 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2;

        public static final int mbb_dimen_13 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13;

        public static final int mbb_dimen_13dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13dp;

        public static final int mbb_dimen_14 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_14;

        public static final int mbb_dimen_15 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15;

        public static final int mbb_dimen_15dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15dp;

        public static final int mbb_dimen_16 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_16;

        public static final int mbb_dimen_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_17;

        public static final int mbb_dimen_18 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_18;

        public static final int mbb_dimen_21 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21;

        public static final int mbb_dimen_21dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21dp;

        public static final int mbb_dimen_130 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_130;

        public static final int mbb_dimen_144 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_144;

        public static final int mbb_dimen_200 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_200;

        public static final int margin_m = com.huawei.smarthome.hilinkapi.R.dimen.margin_m;

        public static final int margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.margin_4;

        public static final int margin_25 = com.huawei.smarthome.hilinkapi.R.dimen.margin_25;

        public static final int margin_29 = com.huawei.smarthome.hilinkapi.R.dimen.margin_29;

        public static final int margin_33 = com.huawei.smarthome.hilinkapi.R.dimen.margin_33;

        public static final int margin_xs = com.huawei.smarthome.hilinkapi.R.dimen.margin_xs;

        public static final int margin_l = com.huawei.smarthome.hilinkapi.R.dimen.margin_l;

        public static final int common_dialog_width = com.huawei.smarthome.hilinkapi.R.dimen.common_dialog_width;

        public static final int common_input_height = com.huawei.smarthome.hilinkapi.R.dimen.common_input_height;

        public static final int feedback_input_height = com.huawei.smarthome.hilinkapi.R.dimen.feedback_input_height;

        public static final int dialog_eidt_text_margin = com.huawei.smarthome.hilinkapi.R.dimen.dialog_eidt_text_margin;

        public static final int dialog_callnum_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_callnum_height;

        public static final int dimen_plugin_storage_toolbar_width = com.huawei.smarthome.hilinkapi.R.dimen.dimen_plugin_storage_toolbar_width;

        public static final int default_sp_24 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_24;

        public static final int default_sp_14 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_14;

        public static final int default_sp_12 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_12;

        public static final int default_sp_11 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_11;

        public static final int default_dp_160 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_160;

        public static final int default_dp_48 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_48;

        public static final int default_dp_30 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_30;

        public static final int default_dp_16 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_16;

        public static final int default_dp_8 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_8;

        public static final int default_dp_290 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_290;

        public static final int default_dst_btn_margin = com.huawei.smarthome.hilinkapi.R.dimen.default_dst_btn_margin;

        public static final int guide_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_height;

        public static final int guide_text_pic_distance = com.huawei.smarthome.hilinkapi.R.dimen.guide_text_pic_distance;

        public static final int guide_btn_padding = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_padding;

        public static final int guide_btn_width_min = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_width_min;

        public static final int guide_btn_margin = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_margin;

        public static final int guide_btn_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_tx_size;

        public static final int guide_checkbox_margin = com.huawei.smarthome.hilinkapi.R.dimen.guide_checkbox_margin;

        public static final int default_checkbox_width_height = com.huawei.smarthome.hilinkapi.R.dimen.default_checkbox_width_height;

        public static final int guide_start_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.guide_start_btn_height;

        public static final int guestnetwork_time_size = com.huawei.smarthome.hilinkapi.R.dimen.guestnetwork_time_size;

        public static final int list_view_item_enter_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_left;

        public static final int list_view_item_enter_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_right;

        public static final int list_view_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_height;

        public static final int list_view_item_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_left;

        public static final int list_view_item_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_right;

        public static final int list_view_folder_item_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_left;

        public static final int list_view_folder_item_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_right;

        public static final int list_view_folder_item_icon_min_width = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_min_width;

        public static final int list_view_folder_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_height;

        public static final int list_view_folder_item_icon_width = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_width;

        public static final int empty_icon_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_margin_top;

        public static final int empty_icon_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_margin_bottom;

        public static final int empty_icon_width = com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_width;

        public static final int empty_text_margin_left_right = com.huawei.smarthome.hilinkapi.R.dimen.empty_text_margin_left_right;

        public static final int inspect_score_margin = com.huawei.smarthome.hilinkapi.R.dimen.inspect_score_margin;

        public static final int hard_disk_format_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.hard_disk_format_margin_left;

        public static final int hard_disk_format_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.hard_disk_format_margin_top;

        public static final int dialog_btn_padding_top_bottom = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding_top_bottom;

        public static final int header_footer_top_bottom_padding = com.huawei.smarthome.hilinkapi.R.dimen.header_footer_top_bottom_padding;

        public static final int header_footer_left_right_padding = com.huawei.smarthome.hilinkapi.R.dimen.header_footer_left_right_padding;

        public static final int inspect_item_height = com.huawei.smarthome.hilinkapi.R.dimen.inspect_item_height;

        public static final int inspect_optimize_button_padding = com.huawei.smarthome.hilinkapi.R.dimen.inspect_optimize_button_padding;

        public static final int inspect_bt_txt_size = com.huawei.smarthome.hilinkapi.R.dimen.inspect_bt_txt_size;

        public static final int custom_dialog_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_height;

        public static final int custom_dialog_bone_btn_text_size = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_bone_btn_text_size;

        public static final int custom_dialog_btn_padding_left = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_padding_left;

        public static final int custom_dialog_btn_padding_right = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_padding_right;

        public static final int custom_dialog_min_width = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_min_width;

        public static final int internet_settings_margin = com.huawei.smarthome.hilinkapi.R.dimen.internet_settings_margin;

        public static final int internet_settings_retrymargintop = com.huawei.smarthome.hilinkapi.R.dimen.internet_settings_retrymargintop;

        public static final int list_single_tv_margin_top_bottom = com.huawei.smarthome.hilinkapi.R.dimen.list_single_tv_margin_top_bottom;

        public static final int device_update_list_divider = com.huawei.smarthome.hilinkapi.R.dimen.device_update_list_divider;

        public static final int device_update_list_top_bottom = com.huawei.smarthome.hilinkapi.R.dimen.device_update_list_top_bottom;

        public static final int bsp_peek_height_upper_limit = com.huawei.smarthome.hilinkapi.R.dimen.bsp_peek_height_upper_limit;

        public static final int bsp_month_view_edge_padding = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_view_edge_padding;

        public static final int bsp_month_select_circle_radius = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_select_circle_radius;

        public static final int dividing_0_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_0_5;

        public static final int dividing_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_5;

        public static final int dividing_10 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_10;

        public static final int inspect_animation_scoreunit_size_cs13 = com.huawei.smarthome.hilinkapi.R.dimen.inspect_animation_scoreunit_size_cs13;

        public static final int inspect_image_margin_left_right = com.huawei.smarthome.hilinkapi.R.dimen.inspect_image_margin_left_right;

        public static final int inspect_button_margintop = com.huawei.smarthome.hilinkapi.R.dimen.inspect_button_margintop;

        public static final int inspect_result_up_pading = com.huawei.smarthome.hilinkapi.R.dimen.inspect_result_up_pading;

        public static final int inspect_image_size = com.huawei.smarthome.hilinkapi.R.dimen.inspect_image_size;

        public static final int interference_detail_list_title_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_list_title_margin_bottom;

        public static final int interference_button_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.interference_button_margin_bottom;

        public static final int interference_detail_right_space = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_right_space;

        public static final int interference_button_height = com.huawei.smarthome.hilinkapi.R.dimen.interference_button_height;

        public static final int interference_detail_channel_width = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_channel_width;

        public static final int interference_detail_signal_margin = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_signal_margin;

        public static final int interference_detail_separator_width = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_separator_width;

        public static final int indicator_corner_radius = com.huawei.smarthome.hilinkapi.R.dimen.indicator_corner_radius;

        public static final int indicator_internal_padding = com.huawei.smarthome.hilinkapi.R.dimen.indicator_internal_padding;

        public static final int indicator_right_padding = com.huawei.smarthome.hilinkapi.R.dimen.indicator_right_padding;

        public static final int harddisk_margin_button_top = com.huawei.smarthome.hilinkapi.R.dimen.harddisk_margin_button_top;

        public static final int harddisk_margin_animate_top = com.huawei.smarthome.hilinkapi.R.dimen.harddisk_margin_animate_top;

        public static final int bsp_year_label_selected_text_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_year_label_selected_text_size;

        public static final int bsp_month_view_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_view_top_padding;

        public static final int bsp_month_picker_month_label_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_picker_month_label_size;
    }

    public static final class attr
    {
        public static final int SmartQosFlowLayout_item_Width = com.huawei.smarthome.hilinkapi.R.attr.SmartQosFlowLayout_item_Width;

        public static final int SmartQosFlowLayout_max_line = com.huawei.smarthome.hilinkapi.R.attr.SmartQosFlowLayout_max_line;

        public static final int addBackground = com.huawei.smarthome.hilinkapi.R.attr.addBackground;

        public static final int addIcon = com.huawei.smarthome.hilinkapi.R.attr.addIcon;

        public static final int addMethod = com.huawei.smarthome.hilinkapi.R.attr.addMethod;

        public static final int addText = com.huawei.smarthome.hilinkapi.R.attr.addText;

        public static final int addRightSpace = com.huawei.smarthome.hilinkapi.R.attr.addRightSpace;

        public static final int additionalItemHeight = com.huawei.smarthome.hilinkapi.R.attr.additionalItemHeight;

        public static final int animationType = com.huawei.smarthome.hilinkapi.R.attr.animationType;

        public static final int arrowHeight = com.huawei.smarthome.hilinkapi.R.attr.arrowHeight;

        public static final int arrowWidth = com.huawei.smarthome.hilinkapi.R.attr.arrowWidth;

        public static final int auto_play = com.huawei.smarthome.hilinkapi.R.attr.auto_play;

        public static final int axis_color = com.huawei.smarthome.hilinkapi.R.attr.axis_color;

        public static final int axis_width = com.huawei.smarthome.hilinkapi.R.attr.axis_width;

        public static final int backBackground = com.huawei.smarthome.hilinkapi.R.attr.backBackground;

        public static final int back_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.back_content_descriptor;

        public static final int backIcon = com.huawei.smarthome.hilinkapi.R.attr.backIcon;

        public static final int backLeftSpace = com.huawei.smarthome.hilinkapi.R.attr.backLeftSpace;

        public static final int backMethod = com.huawei.smarthome.hilinkapi.R.attr.backMethod;

        public static final int backText = com.huawei.smarthome.hilinkapi.R.attr.backText;

        public static final int behindOffset = com.huawei.smarthome.hilinkapi.R.attr.behindOffset;

        public static final int behindScrollScale = com.huawei.smarthome.hilinkapi.R.attr.behindScrollScale;

        public static final int behindWidth = com.huawei.smarthome.hilinkapi.R.attr.behindWidth;

        public static final int bg = com.huawei.smarthome.hilinkapi.R.attr.bg;

        public static final int bigValue = com.huawei.smarthome.hilinkapi.R.attr.bigValue;

        public static final int bottomLineVisible = com.huawei.smarthome.hilinkapi.R.attr.bottomLineVisible;

        public static final int border_color = com.huawei.smarthome.hilinkapi.R.attr.border_color;

        public static final int border_width = com.huawei.smarthome.hilinkapi.R.attr.border_width;

        public static final int btnHeight = com.huawei.smarthome.hilinkapi.R.attr.btnHeight;

        public static final int btnmargin = com.huawei.smarthome.hilinkapi.R.attr.btnmargin;

        public static final int btnpading = com.huawei.smarthome.hilinkapi.R.attr.btnpading;

        public static final int buttonText = com.huawei.smarthome.hilinkapi.R.attr.buttonText;

        public static final int buttonTextSize = com.huawei.smarthome.hilinkapi.R.attr.buttonTextSize;

        public static final int buttonTextColor = com.huawei.smarthome.hilinkapi.R.attr.buttonTextColor;

        public static final int center_color = com.huawei.smarthome.hilinkapi.R.attr.center_color;

        public static final int center_radius = com.huawei.smarthome.hilinkapi.R.attr.center_radius;

        public static final int chart_color = com.huawei.smarthome.hilinkapi.R.attr.chart_color;

        public static final int childViewMarginBottom = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginBottom;

        public static final int childViewMarginTop = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginTop;

        public static final int childViewMarginEachOther = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginEachOther;

        public static final int circleBackgroundColor = com.huawei.smarthome.hilinkapi.R.attr.circleBackgroundColor;

        public static final int circleProgressRadus = com.huawei.smarthome.hilinkapi.R.attr.circleProgressRadus;

        public static final int circleWidth = com.huawei.smarthome.hilinkapi.R.attr.circleWidth;

        public static final int circle_radius = com.huawei.smarthome.hilinkapi.R.attr.circle_radius;

        public static final int civ_border_color = com.huawei.smarthome.hilinkapi.R.attr.civ_border_color;

        public static final int civ_border_overlay = com.huawei.smarthome.hilinkapi.R.attr.civ_border_overlay;

        public static final int civ_border_width = com.huawei.smarthome.hilinkapi.R.attr.civ_border_width;

        public static final int civ_fill_color = com.huawei.smarthome.hilinkapi.R.attr.civ_fill_color;

        public static final int colorProgress = com.huawei.smarthome.hilinkapi.R.attr.colorProgress;

        public static final int colorSecondProgress = com.huawei.smarthome.hilinkapi.R.attr.colorSecondProgress;

        public static final int color_center_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_center_halo_radius;

        public static final int color_center_radius = com.huawei.smarthome.hilinkapi.R.attr.color_center_radius;

        public static final int color_pointer_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_pointer_halo_radius;

        public static final int color_pointer_radius = com.huawei.smarthome.hilinkapi.R.attr.color_pointer_radius;

        public static final int color_wheel_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_radius;

        public static final int color_wheel_halo_thickness = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_thickness;

        public static final int color_wheel_radius = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_radius;

        public static final int color_wheel_thickness = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_thickness;

        public static final int column = com.huawei.smarthome.hilinkapi.R.attr.column;

        public static final int contentView = com.huawei.smarthome.hilinkapi.R.attr.contentView;

        public static final int corner_radius = com.huawei.smarthome.hilinkapi.R.attr.corner_radius;

        public static final int cumstomBackground = com.huawei.smarthome.hilinkapi.R.attr.cumstomBackground;

        public static final int deviceBackground = com.huawei.smarthome.hilinkapi.R.attr.deviceBackground;

        public static final int deviceSupportText = com.huawei.smarthome.hilinkapi.R.attr.deviceSupportText;

        public static final int customBackVisible = com.huawei.smarthome.hilinkapi.R.attr.customBackVisible;

        public static final int customTitleColor = com.huawei.smarthome.hilinkapi.R.attr.customTitleColor;

        public static final int customTitleSize = com.huawei.smarthome.hilinkapi.R.attr.customTitleSize;

        public static final int customTitleText = com.huawei.smarthome.hilinkapi.R.attr.customTitleText;

        public static final int edge_size = com.huawei.smarthome.hilinkapi.R.attr.edge_size;

        public static final int equal = com.huawei.smarthome.hilinkapi.R.attr.equal;

        public static final int fadeDegree = com.huawei.smarthome.hilinkapi.R.attr.fadeDegree;

        public static final int fadeDelay = com.huawei.smarthome.hilinkapi.R.attr.fadeDelay;

        public static final int fadeEnabled = com.huawei.smarthome.hilinkapi.R.attr.fadeEnabled;

        public static final int fadeLength = com.huawei.smarthome.hilinkapi.R.attr.fadeLength;

        public static final int fades = com.huawei.smarthome.hilinkapi.R.attr.fades;

        public static final int filledColor = com.huawei.smarthome.hilinkapi.R.attr.filledColor;

        public static final int first_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.first_circle_radius;

        public static final int fontSize = com.huawei.smarthome.hilinkapi.R.attr.fontSize;

        public static final int fourth_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.fourth_circle_radius;

        public static final int fifth_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.fifth_circle_radius;

        public static final int gallery_padding_bottom = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_bottom;

        public static final int gallery_padding_right = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_right;

        public static final int gallery_padding_top = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_top;

        public static final int gallery_padding_left = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_left;

        public static final int gallery_scale_rate = com.huawei.smarthome.hilinkapi.R.attr.gallery_scale_rate;

        public static final int gallery_view_pager_margin = com.huawei.smarthome.hilinkapi.R.attr.gallery_view_pager_margin;

        public static final int gloableBackground = com.huawei.smarthome.hilinkapi.R.attr.gloableBackground;

        public static final int hasText = com.huawei.smarthome.hilinkapi.R.attr.hasText;

        public static final int hasRule = com.huawei.smarthome.hilinkapi.R.attr.hasRule;

        public static final int hasRuleDec = com.huawei.smarthome.hilinkapi.R.attr.hasRuleDec;

        public static final int headerView = com.huawei.smarthome.hilinkapi.R.attr.headerView;

        public static final int horizonalProgressHeight = com.huawei.smarthome.hilinkapi.R.attr.horizonalProgressHeight;

        public static final int hwAutoSizeMinTextSize = com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeMinTextSize;

        public static final int hwAutoSizeStepGranularity = com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeStepGranularity;

        public static final int hwid_button_theme = com.huawei.smarthome.hilinkapi.R.attr.hwid_button_theme;

        public static final int hwid_color_policy = com.huawei.smarthome.hilinkapi.R.attr.hwid_color_policy;

        public static final int hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.attr.hwid_corner_radius;

        public static final int id = com.huawei.smarthome.hilinkapi.R.attr.id;

        public static final int imageBig = com.huawei.smarthome.hilinkapi.R.attr.imageBig;

        public static final int image_border_width = com.huawei.smarthome.hilinkapi.R.attr.image_border_width;

        public static final int image_border_color = com.huawei.smarthome.hilinkapi.R.attr.image_border_color;

        public static final int image_border_overlay = com.huawei.smarthome.hilinkapi.R.attr.image_border_overlay;

        public static final int imageheight = com.huawei.smarthome.hilinkapi.R.attr.imageheight;

        public static final int imagewidth = com.huawei.smarthome.hilinkapi.R.attr.imagewidth;

        public static final int imageLow = com.huawei.smarthome.hilinkapi.R.attr.imageLow;

        public static final int inColor = com.huawei.smarthome.hilinkapi.R.attr.inColor;

        public static final int inflatedId = com.huawei.smarthome.hilinkapi.R.attr.inflatedId;

        public static final int interval = com.huawei.smarthome.hilinkapi.R.attr.interval;

        public static final int isAddTitleRightMargin = com.huawei.smarthome.hilinkapi.R.attr.isAddTitleRightMargin;

        public static final int isHeaderParallax = com.huawei.smarthome.hilinkapi.R.attr.isHeaderParallax;

        public static final int isImageAlone = com.huawei.smarthome.hilinkapi.R.attr.isImageAlone;

        public static final int isNewVersion = com.huawei.smarthome.hilinkapi.R.attr.isNewVersion;

        public static final int isScroll = com.huawei.smarthome.hilinkapi.R.attr.isScroll;

        public static final int itemValueColorTwo = com.huawei.smarthome.hilinkapi.R.attr.itemValueColorTwo;

        public static final int itemValueSizeTwo = com.huawei.smarthome.hilinkapi.R.attr.itemValueSizeTwo;

        public static final int ControlItemValueTwo = com.huawei.smarthome.hilinkapi.R.attr.ControlItemValueTwo;

        public static final int largeRadius = com.huawei.smarthome.hilinkapi.R.attr.largeRadius;

        public static final int linePaintStrokeWidth = com.huawei.smarthome.hilinkapi.R.attr.linePaintStrokeWidth;

        public static final int lineThumbRadius = com.huawei.smarthome.hilinkapi.R.attr.lineThumbRadius;

        public static final int lineThumbDrawable = com.huawei.smarthome.hilinkapi.R.attr.lineThumbDrawable;

        public static final int lineSlideHeight = com.huawei.smarthome.hilinkapi.R.attr.lineSlideHeight;

        public static final int marginLeft = com.huawei.smarthome.hilinkapi.R.attr.marginLeft;

        public static final int marginTopAndBottom = com.huawei.smarthome.hilinkapi.R.attr.marginTopAndBottom;

        public static final int menuBackground = com.huawei.smarthome.hilinkapi.R.attr.menuBackground;

        public static final int menuIcon = com.huawei.smarthome.hilinkapi.R.attr.menuIcon;

        public static final int menuMethod = com.huawei.smarthome.hilinkapi.R.attr.menuMethod;

        public static final int menuText = com.huawei.smarthome.hilinkapi.R.attr.menuText;

        public static final int menutextSize = com.huawei.smarthome.hilinkapi.R.attr.menutextSize;

        public static final int menuVisible = com.huawei.smarthome.hilinkapi.R.attr.menuVisible;

        public static final int menuRightSpace = com.huawei.smarthome.hilinkapi.R.attr.menuRightSpace;

        public static final int menu_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.menu_content_descriptor;

        public static final int module_bg_color = com.huawei.smarthome.hilinkapi.R.attr.module_bg_color;

        public static final int module_icon = com.huawei.smarthome.hilinkapi.R.attr.module_icon;

        public static final int module_installed = com.huawei.smarthome.hilinkapi.R.attr.module_installed;

        public static final int module_name = com.huawei.smarthome.hilinkapi.R.attr.module_name;

        public static final int mutate_background = com.huawei.smarthome.hilinkapi.R.attr.mutate_background;

        public static final int mvAnimDuration = com.huawei.smarthome.hilinkapi.R.attr.mvAnimDuration;

        public static final int mvInterval = com.huawei.smarthome.hilinkapi.R.attr.mvInterval;

        public static final int mvTextColor = com.huawei.smarthome.hilinkapi.R.attr.mvTextColor;

        public static final int mvTextSize = com.huawei.smarthome.hilinkapi.R.attr.mvTextSize;

        public static final int normalItemsTextSize = com.huawei.smarthome.hilinkapi.R.attr.normalItemsTextSize;

        public static final int outColor = com.huawei.smarthome.hilinkapi.R.attr.outColor;

        public static final int oval = com.huawei.smarthome.hilinkapi.R.attr.oval;

        public static final int overrideLayoutParams = com.huawei.smarthome.hilinkapi.R.attr.overrideLayoutParams;

        public static final int polyline_color = com.huawei.smarthome.hilinkapi.R.attr.polyline_color;

        public static final int progressWidth = com.huawei.smarthome.hilinkapi.R.attr.progressWidth;

        public static final int max = com.huawei.smarthome.hilinkapi.R.attr.max;

        public static final int ptrAdapterViewBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrAdapterViewBackground;

        public static final int ptrDrawable = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawable;

        public static final int ptrAnimationStyle = com.huawei.smarthome.hilinkapi.R.attr.ptrAnimationStyle;

        public static final int ptrDrawableBottom = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableBottom;

        public static final int ptrDrawableEnd = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableEnd;

        public static final int ptrDrawableStart = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableStart;

        public static final int ptrDrawableTop = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableTop;

        public static final int ptrHeaderBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderBackground;

        public static final int ptrHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderTextAppearance;

        public static final int ptrHeaderTextColor = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderTextColor;

        public static final int ptrHeaderSubTextColor = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderSubTextColor;

        public static final int ptrListViewExtrasEnabled = com.huawei.smarthome.hilinkapi.R.attr.ptrListViewExtrasEnabled;

        public static final int ptrMode = com.huawei.smarthome.hilinkapi.R.attr.ptrMode;

        public static final int ptrOverScroll = com.huawei.smarthome.hilinkapi.R.attr.ptrOverScroll;

        public static final int ptrRefreshableViewBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrRefreshableViewBackground;

        public static final int ptrRotateDrawableWhilePulling = com.huawei.smarthome.hilinkapi.R.attr.ptrRotateDrawableWhilePulling;

        public static final int ptrScrollingWhileRefreshingEnabled = com.huawei.smarthome.hilinkapi.R.attr.ptrScrollingWhileRefreshingEnabled;

        public static final int ptrShowIndicator = com.huawei.smarthome.hilinkapi.R.attr.ptrShowIndicator;

        public static final int ptrSubHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.attr.ptrSubHeaderTextAppearance;

        public static final int radius = com.huawei.smarthome.hilinkapi.R.attr.radius;

        public static final int roundAreaCircleRadius = com.huawei.smarthome.hilinkapi.R.attr.roundAreaCircleRadius;

        public static final int common_ui_SwipeBackLayoutStyle = com.huawei.smarthome.hilinkapi.R.attr.common_ui_SwipeBackLayoutStyle;

        public static final int edge_flag = com.huawei.smarthome.hilinkapi.R.attr.edge_flag;

        public static final int mode = com.huawei.smarthome.hilinkapi.R.attr.mode;

        public static final int roundAreaTextColor = com.huawei.smarthome.hilinkapi.R.attr.roundAreaTextColor;

        public static final int roundAreaTextSize = com.huawei.smarthome.hilinkapi.R.attr.roundAreaTextSize;

        public static final int roundColor = com.huawei.smarthome.hilinkapi.R.attr.roundColor;

        public static final int roundProgressColor = com.huawei.smarthome.hilinkapi.R.attr.roundProgressColor;

        public static final int roundWidth = com.huawei.smarthome.hilinkapi.R.attr.roundWidth;

        public static final int ruleColor = com.huawei.smarthome.hilinkapi.R.attr.ruleColor;

        public static final int ruleLineHeight = com.huawei.smarthome.hilinkapi.R.attr.ruleLineHeight;

        public static final int ruleTextColor = com.huawei.smarthome.hilinkapi.R.attr.ruleTextColor;

        public static final int ruleTextSize = com.huawei.smarthome.hilinkapi.R.attr.ruleTextSize;

        public static final int ruleUnit = com.huawei.smarthome.hilinkapi.R.attr.ruleUnit;

        public static final int scaling = com.huawei.smarthome.hilinkapi.R.attr.scaling;

        public static final int secMenuBackground = com.huawei.smarthome.hilinkapi.R.attr.secMenuBackground;

        public static final int secMenuIcon = com.huawei.smarthome.hilinkapi.R.attr.secMenuIcon;

        public static final int secMenuMethod = com.huawei.smarthome.hilinkapi.R.attr.secMenuMethod;

        public static final int secMenuVisible = com.huawei.smarthome.hilinkapi.R.attr.secMenuVisible;

        public static final int secmenu_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.secmenu_content_descriptor;

        public static final int second_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.second_circle_radius;

        public static final int selectEnable = com.huawei.smarthome.hilinkapi.R.attr.selectEnable;

        public static final int selectedColor = com.huawei.smarthome.hilinkapi.R.attr.selectedColor;

        public static final int selectedItemTextSize = com.huawei.smarthome.hilinkapi.R.attr.selectedItemTextSize;

        public static final int selectorDrawable = com.huawei.smarthome.hilinkapi.R.attr.selectorDrawable;

        public static final int selectorEnabled = com.huawei.smarthome.hilinkapi.R.attr.selectorEnabled;

        public static final int shadowDrawable = com.huawei.smarthome.hilinkapi.R.attr.shadowDrawable;

        public static final int shadowWidth = com.huawei.smarthome.hilinkapi.R.attr.shadowWidth;

        public static final int shadow_bottom = com.huawei.smarthome.hilinkapi.R.attr.shadow_bottom;

        public static final int shadow_left = com.huawei.smarthome.hilinkapi.R.attr.shadow_left;

        public static final int shadow_right = com.huawei.smarthome.hilinkapi.R.attr.shadow_right;

        public static final int showText = com.huawei.smarthome.hilinkapi.R.attr.showText;

        public static final int singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.attr.singleChoiceItemLayout;

        public static final int slideTextColor = com.huawei.smarthome.hilinkapi.R.attr.slideTextColor;

        public static final int slideTextSize = com.huawei.smarthome.hilinkapi.R.attr.slideTextSize;

        public static final int small = com.huawei.smarthome.hilinkapi.R.attr.small;

        public static final int smallRadius = com.huawei.smarthome.hilinkapi.R.attr.smallRadius;

        public static final int smallValue = com.huawei.smarthome.hilinkapi.R.attr.smallValue;

        public static final int style = com.huawei.smarthome.hilinkapi.R.attr.style;

        public static final int textColor = com.huawei.smarthome.hilinkapi.R.attr.textColor;

        public static final int textIsDisplayable = com.huawei.smarthome.hilinkapi.R.attr.textIsDisplayable;

        public static final int textProgressSize = com.huawei.smarthome.hilinkapi.R.attr.textProgressSize;

        public static final int textSize = com.huawei.smarthome.hilinkapi.R.attr.textSize;

        public static final int text_color = com.huawei.smarthome.hilinkapi.R.attr.text_color;

        public static final int text_size = com.huawei.smarthome.hilinkapi.R.attr.text_size;

        public static final int third_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.third_circle_radius;

        public static final int titleHeight = com.huawei.smarthome.hilinkapi.R.attr.titleHeight;

        public static final int titleWidth = com.huawei.smarthome.hilinkapi.R.attr.titleWidth;

        public static final int topDrawable = com.huawei.smarthome.hilinkapi.R.attr.topDrawable;

        public static final int touchModeAbove = com.huawei.smarthome.hilinkapi.R.attr.touchModeAbove;

        public static final int touchModeBehind = com.huawei.smarthome.hilinkapi.R.attr.touchModeBehind;

        public static final int ttf_name = com.huawei.smarthome.hilinkapi.R.attr.ttf_name;

        public static final int unit = com.huawei.smarthome.hilinkapi.R.attr.unit;

        public static final int unitTextSize = com.huawei.smarthome.hilinkapi.R.attr.unitTextSize;

        public static final int viewAbove = com.huawei.smarthome.hilinkapi.R.attr.viewAbove;

        public static final int viewBehind = com.huawei.smarthome.hilinkapi.R.attr.viewBehind;

        public static final int wave_color = com.huawei.smarthome.hilinkapi.R.attr.wave_color;

        public static final int wave_coreImageRadius = com.huawei.smarthome.hilinkapi.R.attr.wave_coreImageRadius;

        public static final int wave_width = com.huawei.smarthome.hilinkapi.R.attr.wave_width;

        public static final int zoomView = com.huawei.smarthome.hilinkapi.R.attr.zoomView;
    }

    public static final class color
    {
        public static final int black_20alpha = com.huawei.smarthome.hilinkapi.R.color.black_20alpha;

        public static final int black_30alpha = com.huawei.smarthome.hilinkapi.R.color.black_30alpha;

        public static final int black_40alpha = com.huawei.smarthome.hilinkapi.R.color.black_40alpha;

        public static final int black_50alpha = com.huawei.smarthome.hilinkapi.R.color.black_50alpha;

        public static final int black_65alpha = com.huawei.smarthome.hilinkapi.R.color.black_65alpha;

        public static final int black_85alpha = com.huawei.smarthome.hilinkapi.R.color.black_85alpha;

        public static final int blue_100alpha = com.huawei.smarthome.hilinkapi.R.color.blue_100alpha;

        public static final int btn_normal_blue = com.huawei.smarthome.hilinkapi.R.color.btn_normal_blue;

        public static final int color_3_1a = com.huawei.smarthome.hilinkapi.R.color.color_3_1a;

        public static final int device_update_no_support_hint = com.huawei.smarthome.hilinkapi.R.color.device_update_no_support_hint;

        public static final int exit_normal = com.huawei.smarthome.hilinkapi.R.color.exit_normal;

        public static final int fire_wall_theme_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_theme_color;

        public static final int full_screen_button_warning = com.huawei.smarthome.hilinkapi.R.color.full_screen_button_warning;

        public static final int green_chanel_add_device = com.huawei.smarthome.hilinkapi.R.color.green_chanel_add_device;

        public static final int green_chanel_add_device_20alpha = com.huawei.smarthome.hilinkapi.R.color.green_chanel_add_device_20alpha;

        public static final int green_txt_color = com.huawei.smarthome.hilinkapi.R.color.green_txt_color;

        public static final int green_txt_gray_color = com.huawei.smarthome.hilinkapi.R.color.green_txt_gray_color;

        public static final int hint_text_color = com.huawei.smarthome.hilinkapi.R.color.hint_text_color;

        public static final int home_color_007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_007dff;

        public static final int material_rad_color = com.huawei.smarthome.hilinkapi.R.color.material_rad_color;

        public static final int mbb_color_basic_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue;

        public static final int mbb_color_basic_blue_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue_disable;

        public static final int mbb_color_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_50alpha;

        public static final int mbb_color_blue_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_blue_text;

        public static final int mbb_color_connect_device_top_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_device_top_line;

        public static final int mbb_color_device_led_deep_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_deep_black;

        public static final int mbb_color_device_led_deep_enable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_deep_enable;

        public static final int mbb_color_device_led_shallow_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_shallow_black;

        public static final int mbb_color_device_led_shallow_enable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_shallow_enable;

        public static final int mbb_color_gray_white = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gray_white;

        public static final int mbb_color_guest_title_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_title_text;

        public static final int mbb_color_guest_wifi_input_hint_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_input_hint_disable;

        public static final int mbb_color_guest_wifi_right_text_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_right_text_disable;

        public static final int mbb_color_guest_wifi_title_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_title_disable;

        public static final int mbb_color_qr_code_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_background;

        public static final int mbb_color_qr_code_tips = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_tips;

        public static final int mbb_color_qr_code_title = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_title;

        public static final int mbb_color_text_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_font;

        public static final int mbb_color_text_primary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary;

        public static final int mbb_color_text_primary_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary_disable;

        public static final int mbb_color_text_secondary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_secondary;

        public static final int mbb_color_text_secondary_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_secondary_disable;

        public static final int menu_text_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_color;

        public static final int menu_text_dis_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_dis_color;

        public static final int menu_wifi_right_tv_color = com.huawei.smarthome.hilinkapi.R.color.menu_wifi_right_tv_color;

        public static final int plugin_qos_20alpha_handcheck = com.huawei.smarthome.hilinkapi.R.color.plugin_qos_20alpha_handcheck;

        public static final int product_num_dialog_checked_color = com.huawei.smarthome.hilinkapi.R.color.product_num_dialog_checked_color;

        public static final int qos_setting_speed_color = com.huawei.smarthome.hilinkapi.R.color.qos_setting_speed_color;

        public static final int qrcode_possible_result_points = com.huawei.smarthome.hilinkapi.R.color.qrcode_possible_result_points;

        public static final int qrcode_viewfinder_frame = com.huawei.smarthome.hilinkapi.R.color.qrcode_viewfinder_frame;

        public static final int router_activity_text_color = com.huawei.smarthome.hilinkapi.R.color.router_activity_text_color;

        public static final int router_background = com.huawei.smarthome.hilinkapi.R.color.router_background;

        public static final int router_black_20alpha_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha_100alpha;

        public static final int router_black_20alpha_dialog = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha_dialog;

        public static final int router_black_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_30alpha;

        public static final int router_black_40alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_40alpha;

        public static final int router_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha;

        public static final int router_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_66alpha;

        public static final int router_black_70alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_70alpha;

        public static final int router_black_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_85alpha;

        public static final int router_button_color = com.huawei.smarthome.hilinkapi.R.color.router_button_color;

        public static final int router_button_disable = com.huawei.smarthome.hilinkapi.R.color.router_button_disable;

        public static final int router_item_noselected_textview_color = com.huawei.smarthome.hilinkapi.R.color.router_item_noselected_textview_color;

        public static final int router_online_course_waver_bg = com.huawei.smarthome.hilinkapi.R.color.router_online_course_waver_bg;

        public static final int router_small_text_color = com.huawei.smarthome.hilinkapi.R.color.router_small_text_color;

        public static final int router_text_100alpha_90alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_90alpha;

        public static final int router_text_color_black = com.huawei.smarthome.hilinkapi.R.color.router_text_color_black;

        public static final int router_title_text_color = com.huawei.smarthome.hilinkapi.R.color.router_title_text_color;

        public static final int router_title_text_color_white = com.huawei.smarthome.hilinkapi.R.color.router_title_text_color_white;

        public static final int router_update_text_color = com.huawei.smarthome.hilinkapi.R.color.router_update_text_color;

        public static final int router_white = com.huawei.smarthome.hilinkapi.R.color.router_white;

        public static final int scene_temp_color = com.huawei.smarthome.hilinkapi.R.color.scene_temp_color;

        public static final int text_black_1A = com.huawei.smarthome.hilinkapi.R.color.text_black_1A;

        public static final int textview_singer = com.huawei.smarthome.hilinkapi.R.color.textview_singer;

        public static final int upgrade_fail_text = com.huawei.smarthome.hilinkapi.R.color.upgrade_fail_text;

        public static final int text_color_next_btn = com.huawei.smarthome.hilinkapi.R.color.text_color_next_btn;

        public static final int warning_back_ground_color = com.huawei.smarthome.hilinkapi.R.color.warning_back_ground_color;

        public static final int text_gray_emui = com.huawei.smarthome.hilinkapi.R.color.text_gray_emui;

        public static final int upsdk_category_button_select_pressed = com.huawei.smarthome.hilinkapi.R.color.upsdk_category_button_select_pressed;

        public static final int white = com.huawei.smarthome.hilinkapi.R.color.white;

        public static final int white_100 = com.huawei.smarthome.hilinkapi.R.color.white_100;

        public static final int white_30alpha = com.huawei.smarthome.hilinkapi.R.color.white_30alpha;

        public static final int white_20alpha = com.huawei.smarthome.hilinkapi.R.color.white_20alpha;

        public static final int white_10alpha = com.huawei.smarthome.hilinkapi.R.color.white_10alpha;

        public static final int white_70 = com.huawei.smarthome.hilinkapi.R.color.white_70;

        public static final int white_50alpha = com.huawei.smarthome.hilinkapi.R.color.white_50alpha;

        public static final int white_70alpha = com.huawei.smarthome.hilinkapi.R.color.white_70alpha;

        public static final int white_60alpha = com.huawei.smarthome.hilinkapi.R.color.white_60alpha;

        public static final int white_80alpha = com.huawei.smarthome.hilinkapi.R.color.white_80alpha;

        public static final int white_85alpha = com.huawei.smarthome.hilinkapi.R.color.white_85alpha;

        public static final int white_90alpha = com.huawei.smarthome.hilinkapi.R.color.white_90alpha;

        public static final int wifi_signal_weak_alert_bg = com.huawei.smarthome.hilinkapi.R.color.wifi_signal_weak_alert_bg;

        public static final int wifi_signal_weak_alert = com.huawei.smarthome.hilinkapi.R.color.wifi_signal_weak_alert;

        public static final int wifi_mode_bg_blue = com.huawei.smarthome.hilinkapi.R.color.wifi_mode_bg_blue;

        public static final int wifi_test_title_color = com.huawei.smarthome.hilinkapi.R.color.wifi_test_title_color;

        public static final int wifi_test_dashboard_arc = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_arc;

        public static final int wifi_test_dashboard_start_point = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_start_point;

        public static final int wifi_test_dashboard_text_gray = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_gray;

        public static final int wifi_test_dashboard_text_black = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_black;

        public static final int wifi_test_dashboard_dialog = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_dialog;

        public static final int wifi_test_speed_info_background = com.huawei.smarthome.hilinkapi.R.color.wifi_test_speed_info_background;

        public static final int transparent = com.huawei.smarthome.hilinkapi.R.color.transparent;

        public static final int upsdk_blue_text_007dff = com.huawei.smarthome.hilinkapi.R.color.upsdk_blue_text_007dff;

        public static final int upsdk_white = com.huawei.smarthome.hilinkapi.R.color.upsdk_white;
    }

    public static final class bool
    {
        public static final int ga_reportUncaughtExceptions = com.huawei.smarthome.hilinkapi.R.bool.ga_reportUncaughtExceptions;

        public static final int ga_dryRun = com.huawei.smarthome.hilinkapi.R.bool.ga_dryRun;

        public static final int ga_autoActivityTracking = com.huawei.smarthome.hilinkapi.R.bool.ga_autoActivityTracking;

        public static final int ga_optOut = com.huawei.smarthome.hilinkapi.R.bool.ga_optOut;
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

        public static final int statistics_chinamobile = com.huawei.smarthome.hilinkapi.R.array.statistics_chinamobile;

        public static final int statistics_chinatelecom = com.huawei.smarthome.hilinkapi.R.array.statistics_chinatelecom;

        public static final int statistics_chinaunion = com.huawei.smarthome.hilinkapi.R.array.statistics_chinaunion;

        public static final int statistics_province = com.huawei.smarthome.hilinkapi.R.array.statistics_province;

        public static final int statistics_telecom = com.huawei.smarthome.hilinkapi.R.array.statistics_telecom;

        public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;

        public static final int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;

        public static final int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;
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

    public static final class id
    {
        public static final int RL_detail_brand_iv = com.huawei.smarthome.hilinkapi.R.id.RL_detail_brand_iv;

        public static final int about_messagebutton = com.huawei.smarthome.hilinkapi.R.id.about_messagebutton;

        public static final int about_messagepush = com.huawei.smarthome.hilinkapi.R.id.about_messagepush;

        public static final int about_push_label = com.huawei.smarthome.hilinkapi.R.id.about_push_label;

        public static final int about_push_label_2 = com.huawei.smarthome.hilinkapi.R.id.about_push_label_2;

        public static final int about_push_unread_count = com.huawei.smarthome.hilinkapi.R.id.about_push_unread_count;

        public static final int accelerate_button = com.huawei.smarthome.hilinkapi.R.id.accelerate_button;

        public static final int account_red = com.huawei.smarthome.hilinkapi.R.id.account_red;

        public static final int account_setting_layout = com.huawei.smarthome.hilinkapi.R.id.account_setting_layout;

        public static final int activate_button = com.huawei.smarthome.hilinkapi.R.id.activate_button;

        public static final int add_all_allow_device_textview = com.huawei.smarthome.hilinkapi.R.id.add_all_allow_device_textview;

        public static final int add_button = com.huawei.smarthome.hilinkapi.R.id.add_button;

        public static final int add_device_btn = com.huawei.smarthome.hilinkapi.R.id.add_device_btn;

        public static final int add_layout = com.huawei.smarthome.hilinkapi.R.id.add_layout;

        public static final int add_rest_time_bt = com.huawei.smarthome.hilinkapi.R.id.add_rest_time_bt;

        public static final int add_router_guide_btn = com.huawei.smarthome.hilinkapi.R.id.add_router_guide_btn;

        public static final int add_router_guide_first = com.huawei.smarthome.hilinkapi.R.id.add_router_guide_first;

        public static final int add_router_guide_first_title = com.huawei.smarthome.hilinkapi.R.id.add_router_guide_first_title;

        public static final int add_router_guide_second = com.huawei.smarthome.hilinkapi.R.id.add_router_guide_second;

        public static final int add_router_guide_second_content = com.huawei.smarthome.hilinkapi.R.id.add_router_guide_second_content;

        public static final int add_router_guide_sencond_button_check = com.huawei.smarthome.hilinkapi.R.id.add_router_guide_sencond_button_check;

        public static final int add_router_guide_sencond_title = com.huawei.smarthome.hilinkapi.R.id.add_router_guide_sencond_title;

        public static final int add_second_router_image = com.huawei.smarthome.hilinkapi.R.id.add_second_router_image;

        public static final int add_secondary_router_reset = com.huawei.smarthome.hilinkapi.R.id.add_secondary_router_reset;

        public static final int admin_logout_setting = com.huawei.smarthome.hilinkapi.R.id.admin_logout_setting;

        public static final int admin_logout_setting_line = com.huawei.smarthome.hilinkapi.R.id.admin_logout_setting_line;

        public static final int admin_logout_tx = com.huawei.smarthome.hilinkapi.R.id.admin_logout_tx;

        public static final int admin_password_setting = com.huawei.smarthome.hilinkapi.R.id.admin_password_setting;

        public static final int admin_password_setting_line = com.huawei.smarthome.hilinkapi.R.id.admin_password_setting_line;

        public static final int admin_password_tx = com.huawei.smarthome.hilinkapi.R.id.admin_password_tx;

        public static final int admin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.admin_setting_layout;

        public static final int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;

        public static final int all_allow_device_title_textview = com.huawei.smarthome.hilinkapi.R.id.all_allow_device_title_textview;

        public static final int allow_join_device_global_layout = com.huawei.smarthome.hilinkapi.R.id.allow_join_device_global_layout;

        public static final int allow_join_device_gridview = com.huawei.smarthome.hilinkapi.R.id.allow_join_device_gridview;

        public static final int answerContentTextView = com.huawei.smarthome.hilinkapi.R.id.answerContentTextView;

        public static final int answerIndexTextView = com.huawei.smarthome.hilinkapi.R.id.answerIndexTextView;

        public static final int answerTitleTextView = com.huawei.smarthome.hilinkapi.R.id.answerTitleTextView;

        public static final int apn_foramt_error = com.huawei.smarthome.hilinkapi.R.id.apn_foramt_error;

        public static final int apn_line = com.huawei.smarthome.hilinkapi.R.id.apn_line;

        public static final int apn_retry_layout = com.huawei.smarthome.hilinkapi.R.id.apn_retry_layout;

        public static final int apn_retry_layout_button = com.huawei.smarthome.hilinkapi.R.id.apn_retry_layout_button;

        public static final int apn_setting_layout = com.huawei.smarthome.hilinkapi.R.id.apn_setting_layout;

        public static final int apn_settings_line = com.huawei.smarthome.hilinkapi.R.id.apn_settings_line;

        public static final int apn_tx = com.huawei.smarthome.hilinkapi.R.id.apn_tx;

        public static final int app_group_item_select_all = com.huawei.smarthome.hilinkapi.R.id.app_group_item_select_all;

        public static final int app_group_layout = com.huawei.smarthome.hilinkapi.R.id.app_group_layout;

        public static final int app_item_title = com.huawei.smarthome.hilinkapi.R.id.app_item_title;

        public static final int app_select_delete_layout = com.huawei.smarthome.hilinkapi.R.id.app_select_delete_layout;

        public static final int app_select_device_image = com.huawei.smarthome.hilinkapi.R.id.app_select_device_image;

        public static final int app_select_device_name = com.huawei.smarthome.hilinkapi.R.id.app_select_device_name;

        public static final int app_setting_recycle_view = com.huawei.smarthome.hilinkapi.R.id.app_setting_recycle_view;

        public static final int app_subitem_check_box = com.huawei.smarthome.hilinkapi.R.id.app_subitem_check_box;

        public static final int app_subitem_icon = com.huawei.smarthome.hilinkapi.R.id.app_subitem_icon;

        public static final int app_subitem_layout = com.huawei.smarthome.hilinkapi.R.id.app_subitem_layout;

        public static final int app_subitem_line = com.huawei.smarthome.hilinkapi.R.id.app_subitem_line;

        public static final int app_subitem_title = com.huawei.smarthome.hilinkapi.R.id.app_subitem_title;

        public static final int arrow = com.huawei.smarthome.hilinkapi.R.id.arrow;

        public static final int auto_check_switchbutton = com.huawei.smarthome.hilinkapi.R.id.auto_check_switchbutton;

        public static final int auto_focus = com.huawei.smarthome.hilinkapi.R.id.auto_focus;

        public static final int auto_mode_bottom_layout = com.huawei.smarthome.hilinkapi.R.id.auto_mode_bottom_layout;

        public static final int auto_mode_layout = com.huawei.smarthome.hilinkapi.R.id.auto_mode_layout;

        public static final int auto_mode_setting = com.huawei.smarthome.hilinkapi.R.id.auto_mode_setting;

        public static final int auto_mode_setting_switch = com.huawei.smarthome.hilinkapi.R.id.auto_mode_setting_switch;

        public static final int auto_mode_setting_tip = com.huawei.smarthome.hilinkapi.R.id.auto_mode_setting_tip;

        public static final int auto_mode_setting_title = com.huawei.smarthome.hilinkapi.R.id.auto_mode_setting_title;

        public static final int auto_power_left_tv = com.huawei.smarthome.hilinkapi.R.id.auto_power_left_tv;

        public static final int auto_power_onoff = com.huawei.smarthome.hilinkapi.R.id.auto_power_onoff;

        public static final int auto_power_right_tv = com.huawei.smarthome.hilinkapi.R.id.auto_power_right_tv;

        public static final int auto_poweroff_switch = com.huawei.smarthome.hilinkapi.R.id.auto_poweroff_switch;

        public static final int auto_poweroff_time_layout = com.huawei.smarthome.hilinkapi.R.id.auto_poweroff_time_layout;

        public static final int auto_switch_layout = com.huawei.smarthome.hilinkapi.R.id.auto_switch_layout;

        public static final int autopoweroff_tx = com.huawei.smarthome.hilinkapi.R.id.autopoweroff_tx;

        public static final int back_bt = com.huawei.smarthome.hilinkapi.R.id.back_bt;

        public static final int backup_switch = com.huawei.smarthome.hilinkapi.R.id.backup_switch;

        public static final int banner_divider = com.huawei.smarthome.hilinkapi.R.id.banner_divider;

        public static final int base_on_time = com.huawei.smarthome.hilinkapi.R.id.base_on_time;

        public static final int base_on_time_layout = com.huawei.smarthome.hilinkapi.R.id.base_on_time_layout;

        public static final int base_on_time_switch = com.huawei.smarthome.hilinkapi.R.id.base_on_time_switch;

        public static final int below_et_line = com.huawei.smarthome.hilinkapi.R.id.below_et_line;

        public static final int btm_layout = com.huawei.smarthome.hilinkapi.R.id.btm_layout;

        public static final int btn_cancel = com.huawei.smarthome.hilinkapi.R.id.btn_cancel;

        public static final int btn_cancle = com.huawei.smarthome.hilinkapi.R.id.btn_cancle;

        public static final int btn_choose_master_device = com.huawei.smarthome.hilinkapi.R.id.btn_choose_master_device;

        public static final int btn_choose_slave_device = com.huawei.smarthome.hilinkapi.R.id.btn_choose_slave_device;

        public static final int btn_connect = com.huawei.smarthome.hilinkapi.R.id.btn_connect;

        public static final int btn_device_power_off = com.huawei.smarthome.hilinkapi.R.id.btn_device_power_off;

        public static final int btn_device_restart = com.huawei.smarthome.hilinkapi.R.id.btn_device_restart;

        public static final int btn_multiplexing_function_switch = com.huawei.smarthome.hilinkapi.R.id.btn_multiplexing_function_switch;

        public static final int btn_not_save = com.huawei.smarthome.hilinkapi.R.id.btn_not_save;

        public static final int btn_ok = com.huawei.smarthome.hilinkapi.R.id.btn_ok;

        public static final int button_cancle = com.huawei.smarthome.hilinkapi.R.id.button_cancle;

        public static final int button_done = com.huawei.smarthome.hilinkapi.R.id.button_done;

        public static final int button_space = com.huawei.smarthome.hilinkapi.R.id.button_space;

        public static final int cancel = com.huawei.smarthome.hilinkapi.R.id.cancel;

        public static final int cancel_button = com.huawei.smarthome.hilinkapi.R.id.cancel_button;

        public static final int cancel_dialog = com.huawei.smarthome.hilinkapi.R.id.cancel_dialog;

        public static final int cardContainer = com.huawei.smarthome.hilinkapi.R.id.cardContainer;

        public static final int cb_friday = com.huawei.smarthome.hilinkapi.R.id.cb_friday;

        public static final int cb_monday = com.huawei.smarthome.hilinkapi.R.id.cb_monday;

        public static final int cb_saturday = com.huawei.smarthome.hilinkapi.R.id.cb_saturday;

        public static final int cb_sunday = com.huawei.smarthome.hilinkapi.R.id.cb_sunday;

        public static final int cb_thuesday = com.huawei.smarthome.hilinkapi.R.id.cb_thuesday;

        public static final int cb_tuesday = com.huawei.smarthome.hilinkapi.R.id.cb_tuesday;

        public static final int cb_wednesday = com.huawei.smarthome.hilinkapi.R.id.cb_wednesday;

        public static final int channel_value = com.huawei.smarthome.hilinkapi.R.id.channel_value;

        public static final int check_box_show_cipher = com.huawei.smarthome.hilinkapi.R.id.check_box_show_cipher;

        public static final int check_button = com.huawei.smarthome.hilinkapi.R.id.check_button;

        public static final int check_failed_hint = com.huawei.smarthome.hilinkapi.R.id.check_failed_hint;

        public static final int check_password_synchronize_edit_text = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_edit_text;

        public static final int check_password_synchronize_layout = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_layout;

        public static final int check_password_synchronize_pwd_error_tips = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_pwd_error_tips;

        public static final int check_password_synchronize_show_pw_checkbox = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_show_pw_checkbox;

        public static final int check_password_synchronize_title = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_title;

        public static final int check_record = com.huawei.smarthome.hilinkapi.R.id.check_record;

        public static final int checking_location_hint = com.huawei.smarthome.hilinkapi.R.id.checking_location_hint;

        public static final int checking_time_hint = com.huawei.smarthome.hilinkapi.R.id.checking_time_hint;

        public static final int clear_data_layout = com.huawei.smarthome.hilinkapi.R.id.clear_data_layout;

        public static final int clear_data_linearlayout = com.huawei.smarthome.hilinkapi.R.id.clear_data_linearlayout;

        public static final int clear_data_tx = com.huawei.smarthome.hilinkapi.R.id.clear_data_tx;

        public static final int clear_record = com.huawei.smarthome.hilinkapi.R.id.clear_record;

        public static final int close_pin_checkbox = com.huawei.smarthome.hilinkapi.R.id.close_pin_checkbox;

        public static final int close_pin_layout = com.huawei.smarthome.hilinkapi.R.id.close_pin_layout;

        public static final int communication_mode_custom_title = com.huawei.smarthome.hilinkapi.R.id.communication_mode_custom_title;

        public static final int communication_mode_layout = com.huawei.smarthome.hilinkapi.R.id.communication_mode_layout;

        public static final int communication_mode_line = com.huawei.smarthome.hilinkapi.R.id.communication_mode_line;

        public static final int communication_mode_tx = com.huawei.smarthome.hilinkapi.R.id.communication_mode_tx;

        public static final int confirm = com.huawei.smarthome.hilinkapi.R.id.confirm;

        public static final int confirm_dialog = com.huawei.smarthome.hilinkapi.R.id.confirm_dialog;

        public static final int confirm_new_pin_code_edit = com.huawei.smarthome.hilinkapi.R.id.confirm_new_pin_code_edit;

        public static final int confirm_new_pin_err = com.huawei.smarthome.hilinkapi.R.id.confirm_new_pin_err;

        public static final int connect_auto_radiobtn = com.huawei.smarthome.hilinkapi.R.id.connect_auto_radiobtn;

        public static final int connect_chk_pwd = com.huawei.smarthome.hilinkapi.R.id.connect_chk_pwd;

        public static final int connect_edt_pwd = com.huawei.smarthome.hilinkapi.R.id.connect_edt_pwd;

        public static final int connect_edt_uname = com.huawei.smarthome.hilinkapi.R.id.connect_edt_uname;

        public static final int connect_pppoe_layout_input = com.huawei.smarthome.hilinkapi.R.id.connect_pppoe_layout_input;

        public static final int connect_pppoe_radiobtn = com.huawei.smarthome.hilinkapi.R.id.connect_pppoe_radiobtn;

        public static final int connect_radioGroup = com.huawei.smarthome.hilinkapi.R.id.connect_radioGroup;

        public static final int connect_ssid_guide_tx = com.huawei.smarthome.hilinkapi.R.id.connect_ssid_guide_tx;

        public static final int connect_ssid_guide_tx_5g = com.huawei.smarthome.hilinkapi.R.id.connect_ssid_guide_tx_5g;

        public static final int connect_ssid_guide_tx_5g_game = com.huawei.smarthome.hilinkapi.R.id.connect_ssid_guide_tx_5g_game;

        public static final int connect_step_label_1 = com.huawei.smarthome.hilinkapi.R.id.connect_step_label_1;

        public static final int connect_step_label_2 = com.huawei.smarthome.hilinkapi.R.id.connect_step_label_2;

        public static final int connect_step_label_3 = com.huawei.smarthome.hilinkapi.R.id.connect_step_label_3;

        public static final int connect_type = com.huawei.smarthome.hilinkapi.R.id.connect_type;

        public static final int container_device_info_layout = com.huawei.smarthome.hilinkapi.R.id.container_device_info_layout;

        public static final int content_scrollview = com.huawei.smarthome.hilinkapi.R.id.content_scrollview;

        public static final int control_device = com.huawei.smarthome.hilinkapi.R.id.control_device;

        public static final int count_down_layout = com.huawei.smarthome.hilinkapi.R.id.count_down_layout;

        public static final int count_timer = com.huawei.smarthome.hilinkapi.R.id.count_timer;

        public static final int course_accelerate_record_listView = com.huawei.smarthome.hilinkapi.R.id.course_accelerate_record_listView;

        public static final int course_gallery_root_view = com.huawei.smarthome.hilinkapi.R.id.course_gallery_root_view;

        public static final int course_gallery_view = com.huawei.smarthome.hilinkapi.R.id.course_gallery_view;

        public static final int custom_title = com.huawei.smarthome.hilinkapi.R.id.custom_title;

        public static final int custom_title_guest_wifi_setting = com.huawei.smarthome.hilinkapi.R.id.custom_title_guest_wifi_setting;

        public static final int custom_title_harddisk = com.huawei.smarthome.hilinkapi.R.id.custom_title_harddisk;

        public static final int custom_title_other = com.huawei.smarthome.hilinkapi.R.id.custom_title_other;

        public static final int custom_title_router_add_guide = com.huawei.smarthome.hilinkapi.R.id.custom_title_router_add_guide;

        public static final int custom_title_tgp_game = com.huawei.smarthome.hilinkapi.R.id.custom_title_tgp_game;

        public static final int custom_title_wifi_close_time = com.huawei.smarthome.hilinkapi.R.id.custom_title_wifi_close_time;

        public static final int custom_title_wifi_mode = com.huawei.smarthome.hilinkapi.R.id.custom_title_wifi_mode;

        public static final int custom_title_wifi_setting = com.huawei.smarthome.hilinkapi.R.id.custom_title_wifi_setting;

        public static final int customize_location = com.huawei.smarthome.hilinkapi.R.id.customize_location;

        public static final int data_flow_switch = com.huawei.smarthome.hilinkapi.R.id.data_flow_switch;

        public static final int data_flow_switch_layout = com.huawei.smarthome.hilinkapi.R.id.data_flow_switch_layout;

        public static final int data_flow_tx = com.huawei.smarthome.hilinkapi.R.id.data_flow_tx;

        public static final int data_roaming_layout = com.huawei.smarthome.hilinkapi.R.id.data_roaming_layout;

        public static final int data_roaming_slip_btn = com.huawei.smarthome.hilinkapi.R.id.data_roaming_slip_btn;

        public static final int data_roaming_switch = com.huawei.smarthome.hilinkapi.R.id.data_roaming_switch;

        public static final int data_roaming_switch_layout = com.huawei.smarthome.hilinkapi.R.id.data_roaming_switch_layout;

        public static final int data_roaming_tx = com.huawei.smarthome.hilinkapi.R.id.data_roaming_tx;

        public static final int data_skytone_switch_layout = com.huawei.smarthome.hilinkapi.R.id.data_skytone_switch_layout;

        public static final int date = com.huawei.smarthome.hilinkapi.R.id.date;

        public static final int day_choose = com.huawei.smarthome.hilinkapi.R.id.day_choose;

        public static final int dbho_special_button = com.huawei.smarthome.hilinkapi.R.id.dbho_special_button;

        public static final int dbho_special_button_layout = com.huawei.smarthome.hilinkapi.R.id.dbho_special_button_layout;

        public static final int dbho_special_wifi_title = com.huawei.smarthome.hilinkapi.R.id.dbho_special_wifi_title;

        public static final int decode = com.huawei.smarthome.hilinkapi.R.id.decode;

        public static final int decode_failed = com.huawei.smarthome.hilinkapi.R.id.decode_failed;

        public static final int decode_succeeded = com.huawei.smarthome.hilinkapi.R.id.decode_succeeded;

        public static final int delete_btn_layout = com.huawei.smarthome.hilinkapi.R.id.delete_btn_layout;

        public static final int description_layout = com.huawei.smarthome.hilinkapi.R.id.description_layout;

        public static final int device_access_status = com.huawei.smarthome.hilinkapi.R.id.device_access_status;

        public static final int device_connected = com.huawei.smarthome.hilinkapi.R.id.device_connected;

        public static final int device_connecting = com.huawei.smarthome.hilinkapi.R.id.device_connecting;

        public static final int device_detail_brand = com.huawei.smarthome.hilinkapi.R.id.device_detail_brand;

        public static final int device_detail_brand_text = com.huawei.smarthome.hilinkapi.R.id.device_detail_brand_text;

        public static final int device_detail_type = com.huawei.smarthome.hilinkapi.R.id.device_detail_type;

        public static final int device_detail_type_text = com.huawei.smarthome.hilinkapi.R.id.device_detail_type_text;

        public static final int device_diskname_item_tv = com.huawei.smarthome.hilinkapi.R.id.device_diskname_item_tv;

        public static final int device_id_item_tv = com.huawei.smarthome.hilinkapi.R.id.device_id_item_tv;

        public static final int device_info_access_type = com.huawei.smarthome.hilinkapi.R.id.device_info_access_type;

        public static final int device_info_access_type_layout = com.huawei.smarthome.hilinkapi.R.id.device_info_access_type_layout;

        public static final int device_info_access_type_line = com.huawei.smarthome.hilinkapi.R.id.device_info_access_type_line;

        public static final int device_info_header = com.huawei.smarthome.hilinkapi.R.id.device_info_header;

        public static final int device_info_ip = com.huawei.smarthome.hilinkapi.R.id.device_info_ip;

        public static final int device_info_ip_layout = com.huawei.smarthome.hilinkapi.R.id.device_info_ip_layout;

        public static final int device_info_ip_line = com.huawei.smarthome.hilinkapi.R.id.device_info_ip_line;

        public static final int device_info_line_11 = com.huawei.smarthome.hilinkapi.R.id.device_info_line_11;

        public static final int device_info_line_14 = com.huawei.smarthome.hilinkapi.R.id.device_info_line_14;

        public static final int device_info_line_15 = com.huawei.smarthome.hilinkapi.R.id.device_info_line_15;

        public static final int device_info_line_18 = com.huawei.smarthome.hilinkapi.R.id.device_info_line_18;

        public static final int device_info_line_24 = com.huawei.smarthome.hilinkapi.R.id.device_info_line_24;

        public static final int device_info_line_25 = com.huawei.smarthome.hilinkapi.R.id.device_info_line_25;

        public static final int device_info_line_26 = com.huawei.smarthome.hilinkapi.R.id.device_info_line_26;

        public static final int device_info_line_27 = com.huawei.smarthome.hilinkapi.R.id.device_info_line_27;

        public static final int device_info_line_3 = com.huawei.smarthome.hilinkapi.R.id.device_info_line_3;

        public static final int device_info_line_esisdncon = com.huawei.smarthome.hilinkapi.R.id.device_info_line_esisdncon;

        public static final int device_info_line_ssisdncon = com.huawei.smarthome.hilinkapi.R.id.device_info_line_ssisdncon;

        public static final int device_info_mac = com.huawei.smarthome.hilinkapi.R.id.device_info_mac;

        public static final int device_info_setting = com.huawei.smarthome.hilinkapi.R.id.device_info_setting;

        public static final int device_info_ssid = com.huawei.smarthome.hilinkapi.R.id.device_info_ssid;

        public static final int device_info_ssid_layout = com.huawei.smarthome.hilinkapi.R.id.device_info_ssid_layout;

        public static final int device_info_ssid_line = com.huawei.smarthome.hilinkapi.R.id.device_info_ssid_line;

        public static final int device_info_tx = com.huawei.smarthome.hilinkapi.R.id.device_info_tx;

        public static final int device_line_below_poweroff_settings = com.huawei.smarthome.hilinkapi.R.id.device_line_below_poweroff_settings;

        public static final int device_line_below_turnoff_wifi = com.huawei.smarthome.hilinkapi.R.id.device_line_below_turnoff_wifi;

        public static final int device_list_item_layout = com.huawei.smarthome.hilinkapi.R.id.device_list_item_layout;

        public static final int device_name = com.huawei.smarthome.hilinkapi.R.id.device_name;

        public static final int device_power_off_settings = com.huawei.smarthome.hilinkapi.R.id.device_power_off_settings;

        public static final int device_power_off_settings_btn = com.huawei.smarthome.hilinkapi.R.id.device_power_off_settings_btn;

        public static final int device_power_off_settings_layout = com.huawei.smarthome.hilinkapi.R.id.device_power_off_settings_layout;

        public static final int device_power_off_settings_tx = com.huawei.smarthome.hilinkapi.R.id.device_power_off_settings_tx;

        public static final int device_rate_layout = com.huawei.smarthome.hilinkapi.R.id.device_rate_layout;

        public static final int device_restart_setting_btn = com.huawei.smarthome.hilinkapi.R.id.device_restart_setting_btn;

        public static final int device_restore_layout = com.huawei.smarthome.hilinkapi.R.id.device_restore_layout;

        public static final int device_restore_setting_layout = com.huawei.smarthome.hilinkapi.R.id.device_restore_setting_layout;

        public static final int device_sdcard_uninstall_btn = com.huawei.smarthome.hilinkapi.R.id.device_sdcard_uninstall_btn;

        public static final int device_setting_storage = com.huawei.smarthome.hilinkapi.R.id.device_setting_storage;

        public static final int device_setting_storage_titile = com.huawei.smarthome.hilinkapi.R.id.device_setting_storage_titile;

        public static final int device_setting_weekly = com.huawei.smarthome.hilinkapi.R.id.device_setting_weekly;

        public static final int device_turn_off_wifi = com.huawei.smarthome.hilinkapi.R.id.device_turn_off_wifi;

        public static final int device_turn_off_wifi_tx = com.huawei.smarthome.hilinkapi.R.id.device_turn_off_wifi_tx;

        public static final int device_type_logo = com.huawei.smarthome.hilinkapi.R.id.device_type_logo;

        public static final int devices_list_view = com.huawei.smarthome.hilinkapi.R.id.devices_list_view;

        public static final int devide_line = com.huawei.smarthome.hilinkapi.R.id.devide_line;

        public static final int devinfcontent11 = com.huawei.smarthome.hilinkapi.R.id.devinfcontent11;

        public static final int devinfcontent14 = com.huawei.smarthome.hilinkapi.R.id.devinfcontent14;

        public static final int devinfcontent15 = com.huawei.smarthome.hilinkapi.R.id.devinfcontent15;

        public static final int devinfcontent18 = com.huawei.smarthome.hilinkapi.R.id.devinfcontent18;

        public static final int devinfcontent3 = com.huawei.smarthome.hilinkapi.R.id.devinfcontent3;

        public static final int devinfcontent_esisdncon_layout = com.huawei.smarthome.hilinkapi.R.id.devinfcontent_esisdncon_layout;

        public static final int devinfcontent_esisdncon_value = com.huawei.smarthome.hilinkapi.R.id.devinfcontent_esisdncon_value;

        public static final int devinfcontent_esncon_value = com.huawei.smarthome.hilinkapi.R.id.devinfcontent_esncon_value;

        public static final int devinfcontent_hardversioncon_value = com.huawei.smarthome.hilinkapi.R.id.devinfcontent_hardversioncon_value;

        public static final int devinfcontent_imeicon_value = com.huawei.smarthome.hilinkapi.R.id.devinfcontent_imeicon_value;

        public static final int devinfcontent_imsicon_value = com.huawei.smarthome.hilinkapi.R.id.devinfcontent_imsicon_value;

        public static final int devinfcontent_meidcon_value = com.huawei.smarthome.hilinkapi.R.id.devinfcontent_meidcon_value;

        public static final int devinfcontent_msisdncon_value = com.huawei.smarthome.hilinkapi.R.id.devinfcontent_msisdncon_value;

        public static final int devinfcontent_namecon_value = com.huawei.smarthome.hilinkapi.R.id.devinfcontent_namecon_value;

        public static final int devinfcontent_softversioncon_value = com.huawei.smarthome.hilinkapi.R.id.devinfcontent_softversioncon_value;

        public static final int devinfcontent_ssisdncon_layout = com.huawei.smarthome.hilinkapi.R.id.devinfcontent_ssisdncon_layout;

        public static final int devinfcontent_ssisdncon_value = com.huawei.smarthome.hilinkapi.R.id.devinfcontent_ssisdncon_value;

        public static final int devinfcontent_wanipaddresscon_value = com.huawei.smarthome.hilinkapi.R.id.devinfcontent_wanipaddresscon_value;

        public static final int devinfcontent_wanipv6addresscon_value = com.huawei.smarthome.hilinkapi.R.id.devinfcontent_wanipv6addresscon_value;

        public static final int dialog_remind_message = com.huawei.smarthome.hilinkapi.R.id.dialog_remind_message;

        public static final int dialog_remind_ok = com.huawei.smarthome.hilinkapi.R.id.dialog_remind_ok;

        public static final int disk_info_item = com.huawei.smarthome.hilinkapi.R.id.disk_info_item;

        public static final int divider_wps = com.huawei.smarthome.hilinkapi.R.id.divider_wps;

        public static final int dns_server_layout = com.huawei.smarthome.hilinkapi.R.id.dns_server_layout;

        public static final int dns_server_value = com.huawei.smarthome.hilinkapi.R.id.dns_server_value;

        public static final int down_qos_et = com.huawei.smarthome.hilinkapi.R.id.down_qos_et;

        public static final int down_qos_speed = com.huawei.smarthome.hilinkapi.R.id.down_qos_speed;

        public static final int down_qos_speed_unit = com.huawei.smarthome.hilinkapi.R.id.down_qos_speed_unit;

        public static final int down_qos_tip = com.huawei.smarthome.hilinkapi.R.id.down_qos_tip;

        public static final int down_qos_tv_unit = com.huawei.smarthome.hilinkapi.R.id.down_qos_tv_unit;

        public static final int down_rate_unit_tv = com.huawei.smarthome.hilinkapi.R.id.down_rate_unit_tv;

        public static final int download_layout = com.huawei.smarthome.hilinkapi.R.id.download_layout;

        public static final int download_model_layout = com.huawei.smarthome.hilinkapi.R.id.download_model_layout;

        public static final int download_text = com.huawei.smarthome.hilinkapi.R.id.download_text;

        public static final int ed_filter = com.huawei.smarthome.hilinkapi.R.id.ed_filter;

        public static final int edittext_device_cipher = com.huawei.smarthome.hilinkapi.R.id.edittext_device_cipher;

        public static final int empty_pb = com.huawei.smarthome.hilinkapi.R.id.empty_pb;

        public static final int empty_wait = com.huawei.smarthome.hilinkapi.R.id.empty_wait;

        public static final int enable_intenet = com.huawei.smarthome.hilinkapi.R.id.enable_intenet;

        public static final int enable_view = com.huawei.smarthome.hilinkapi.R.id.enable_view;

        public static final int equal_layout = com.huawei.smarthome.hilinkapi.R.id.equal_layout;

        public static final int et_common_ui_name_edittext = com.huawei.smarthome.hilinkapi.R.id.et_common_ui_name_edittext;

        public static final int exception_layout = com.huawei.smarthome.hilinkapi.R.id.exception_layout;

        public static final int extra_strength_mode = com.huawei.smarthome.hilinkapi.R.id.extra_strength_mode;

        public static final int fill_view = com.huawei.smarthome.hilinkapi.R.id.fill_view;

        public static final int firmware_version_value = com.huawei.smarthome.hilinkapi.R.id.firmware_version_value;

        public static final int firstAnswerListView = com.huawei.smarthome.hilinkapi.R.id.firstAnswerListView;

        public static final int firstAnswerTextView = com.huawei.smarthome.hilinkapi.R.id.firstAnswerTextView;

        public static final int first_step = com.huawei.smarthome.hilinkapi.R.id.first_step;

        public static final int format = com.huawei.smarthome.hilinkapi.R.id.format;

        public static final int formate_harddisk_edittext = com.huawei.smarthome.hilinkapi.R.id.formate_harddisk_edittext;

        public static final int formate_harddisk_textview = com.huawei.smarthome.hilinkapi.R.id.formate_harddisk_textview;

        public static final int free_share_layout = com.huawei.smarthome.hilinkapi.R.id.free_share_layout;

        public static final int free_share_layout_line = com.huawei.smarthome.hilinkapi.R.id.free_share_layout_line;

        public static final int friday = com.huawei.smarthome.hilinkapi.R.id.friday;

        public static final int full_layout = com.huawei.smarthome.hilinkapi.R.id.full_layout;

        public static final int function_indicator = com.huawei.smarthome.hilinkapi.R.id.function_indicator;

        public static final int game_accelerat_layout = com.huawei.smarthome.hilinkapi.R.id.game_accelerat_layout;

        public static final int game_accelerate_listView = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_listView;

        public static final int game_accelerate_record_listView = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_record_listView;

        public static final int game_accelerate_switchbutton = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_switchbutton;

        public static final int game_image = com.huawei.smarthome.hilinkapi.R.id.game_image;

        public static final int game_layout = com.huawei.smarthome.hilinkapi.R.id.game_layout;

        public static final int game_model_layout = com.huawei.smarthome.hilinkapi.R.id.game_model_layout;

        public static final int game_name_tv = com.huawei.smarthome.hilinkapi.R.id.game_name_tv;

        public static final int game_switch_mode_layout = com.huawei.smarthome.hilinkapi.R.id.game_switch_mode_layout;

        public static final int game_switch_mode_switch = com.huawei.smarthome.hilinkapi.R.id.game_switch_mode_switch;

        public static final int game_switch_mode_title = com.huawei.smarthome.hilinkapi.R.id.game_switch_mode_title;

        public static final int game_update_itp_tv = com.huawei.smarthome.hilinkapi.R.id.game_update_itp_tv;

        public static final int game_update_package_size_tv = com.huawei.smarthome.hilinkapi.R.id.game_update_package_size_tv;

        public static final int game_version_tv = com.huawei.smarthome.hilinkapi.R.id.game_version_tv;

        public static final int green_chanel_device_img = com.huawei.smarthome.hilinkapi.R.id.green_chanel_device_img;

        public static final int green_chanel_device_name_textview = com.huawei.smarthome.hilinkapi.R.id.green_chanel_device_name_textview;

        public static final int green_chanel_join_img = com.huawei.smarthome.hilinkapi.R.id.green_chanel_join_img;

        public static final int green_chanel_switchbutton = com.huawei.smarthome.hilinkapi.R.id.green_chanel_switchbutton;

        public static final int guest_network_img = com.huawei.smarthome.hilinkapi.R.id.guest_network_img;

        public static final int guest_network_layout1 = com.huawei.smarthome.hilinkapi.R.id.guest_network_layout1;

        public static final int guest_network_layout2 = com.huawei.smarthome.hilinkapi.R.id.guest_network_layout2;

        public static final int guest_network_layout3 = com.huawei.smarthome.hilinkapi.R.id.guest_network_layout3;

        public static final int guest_network_onoroff = com.huawei.smarthome.hilinkapi.R.id.guest_network_onoroff;

        public static final int guest_network_pwonoroff = com.huawei.smarthome.hilinkapi.R.id.guest_network_pwonoroff;

        public static final int guest_network_ssid_tv1 = com.huawei.smarthome.hilinkapi.R.id.guest_network_ssid_tv1;

        public static final int guest_network_ssid_tv2 = com.huawei.smarthome.hilinkapi.R.id.guest_network_ssid_tv2;

        public static final int guest_network_ssid_tv3 = com.huawei.smarthome.hilinkapi.R.id.guest_network_ssid_tv3;

        public static final int guest_network_tv1 = com.huawei.smarthome.hilinkapi.R.id.guest_network_tv1;

        public static final int guest_network_tv2 = com.huawei.smarthome.hilinkapi.R.id.guest_network_tv2;

        public static final int guest_network_tv3 = com.huawei.smarthome.hilinkapi.R.id.guest_network_tv3;

        public static final int guest_network_user_count_tv = com.huawei.smarthome.hilinkapi.R.id.guest_network_user_count_tv;

        public static final int guest_wifi_layout = com.huawei.smarthome.hilinkapi.R.id.guest_wifi_layout;

        public static final int guestnetwork_4h = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_4h;

        public static final int guestnetwork_day = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_day;

        public static final int guestnetwork_forever = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_forever;

        public static final int guestnetwork_limit_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_limit_layout;

        public static final int guestnetwork_notime_tip_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_notime_tip_layout;

        public static final int guestnetwork_resttime_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_resttime_layout;

        public static final int guestnetwork_resttime_tip_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_resttime_tip_layout;

        public static final int guestnetwork_time_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_time_layout;

        public static final int guestnetworkswitch = com.huawei.smarthome.hilinkapi.R.id.guestnetworkswitch;

        public static final int guestnetworkswitchbutton = com.huawei.smarthome.hilinkapi.R.id.guestnetworkswitchbutton;

        public static final int guestwifi_speedlimit_switch = com.huawei.smarthome.hilinkapi.R.id.guestwifi_speedlimit_switch;

        public static final int guestwifi_tip_layout = com.huawei.smarthome.hilinkapi.R.id.guestwifi_tip_layout;

        public static final int guestwifi_tip_textview = com.huawei.smarthome.hilinkapi.R.id.guestwifi_tip_textview;

        public static final int harddisk_manager = com.huawei.smarthome.hilinkapi.R.id.harddisk_manager;

        public static final int header = com.huawei.smarthome.hilinkapi.R.id.header;

        public static final int help_text = com.huawei.smarthome.hilinkapi.R.id.help_text;

        public static final int hide_ssid_checkbox = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_checkbox;

        public static final int hide_ssid_checkbox_5g = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_checkbox_5g;

        public static final int hide_ssid_checkbox_5g_game = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_checkbox_5g_game;

        public static final int hide_ssid_hint = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_hint;

        public static final int hide_ssid_remind_2g = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_remind_2g;

        public static final int hide_ssid_remind_5g = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_remind_5g;

        public static final int hide_ssid_remind_5g_2 = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_remind_5g_2;

        public static final int hide_ssid_tip_layout = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_tip_layout;

        public static final int hide_ssid_tx = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_tx;

        public static final int hide_ssid_tx_5g = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_tx_5g;

        public static final int hide_ssid_tx_5g_game = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_tx_5g_game;

        public static final int high_mode_layout = com.huawei.smarthome.hilinkapi.R.id.high_mode_layout;

        public static final int high_mode_remaining_time = com.huawei.smarthome.hilinkapi.R.id.high_mode_remaining_time;

        public static final int high_radio_button = com.huawei.smarthome.hilinkapi.R.id.high_radio_button;

        public static final int hilink_found_devices_layout = com.huawei.smarthome.hilinkapi.R.id.hilink_found_devices_layout;

        public static final int hilink_no_devices_layout = com.huawei.smarthome.hilinkapi.R.id.hilink_no_devices_layout;

        public static final int history_position_record = com.huawei.smarthome.hilinkapi.R.id.history_position_record;

        public static final int holder = com.huawei.smarthome.hilinkapi.R.id.holder;

        public static final int hs_mode_layout = com.huawei.smarthome.hilinkapi.R.id.hs_mode_layout;

        public static final int hs_mode_radiobtn = com.huawei.smarthome.hilinkapi.R.id.hs_mode_radiobtn;

        public static final int hsa_mode_layout = com.huawei.smarthome.hilinkapi.R.id.hsa_mode_layout;

        public static final int hsa_mode_line = com.huawei.smarthome.hilinkapi.R.id.hsa_mode_line;

        public static final int hsa_mode_radiobtn = com.huawei.smarthome.hilinkapi.R.id.hsa_mode_radiobtn;

        public static final int ic_plugin_setting_update_progress = com.huawei.smarthome.hilinkapi.R.id.ic_plugin_setting_update_progress;

        public static final int id_add_second_router_tip_four = com.huawei.smarthome.hilinkapi.R.id.id_add_second_router_tip_four;

        public static final int id_add_second_router_tip_three = com.huawei.smarthome.hilinkapi.R.id.id_add_second_router_tip_three;

        public static final int id_add_second_router_tip_two = com.huawei.smarthome.hilinkapi.R.id.id_add_second_router_tip_two;

        public static final int id_mac_filter_bottom_line = com.huawei.smarthome.hilinkapi.R.id.id_mac_filter_bottom_line;

        public static final int id_no_device_view_linear_layout = com.huawei.smarthome.hilinkapi.R.id.id_no_device_view_linear_layout;

        public static final int id_plugin_device_updatemanager_devicelist = com.huawei.smarthome.hilinkapi.R.id.id_plugin_device_updatemanager_devicelist;

        public static final int id_plugin_hilink_setting_iv_router = com.huawei.smarthome.hilinkapi.R.id.id_plugin_hilink_setting_iv_router;

        public static final int id_plugin_hilink_setting_rv_led = com.huawei.smarthome.hilinkapi.R.id.id_plugin_hilink_setting_rv_led;

        public static final int id_plugin_setting_device_change_log_scroll = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_device_change_log_scroll;

        public static final int id_plugin_setting_deviceupgrade_checkbox = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_deviceupgrade_checkbox;

        public static final int id_plugin_setting_qrcode_result_isconnect = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_qrcode_result_isconnect;

        public static final int id_plugin_setting_qrcode_result_textview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_qrcode_result_textview;

        public static final int id_plugin_settings_changelog_textview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_changelog_textview;

        public static final int id_plugin_settings_current_deviceversion = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_current_deviceversion;

        public static final int id_plugin_settings_icon_new = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_icon_new;

        public static final int id_plugin_storage_circleprogress = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_circleprogress;

        public static final int id_plugin_update_device_update_switch = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_device_update_switch;

        public static final int id_plugin_update_managerlayout_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_managerlayout_relative;

        public static final int id_plugin_update_setting_time_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_setting_time_tip;

        public static final int id_plugin_upgate_device_system_endtime_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_upgate_device_system_endtime_relative;

        public static final int id_plugin_upgate_device_system_starttime_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_upgate_device_system_starttime_relative;

        public static final int id_plugin_upgate_device_system_time_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_upgate_device_system_time_relative;

        public static final int id_plugin_urgent_update_layout_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_urgent_update_layout_relative;

        public static final int id_plugin_urgent_update_switch = com.huawei.smarthome.hilinkapi.R.id.id_plugin_urgent_update_switch;

        public static final int id_profile_custom_title = com.huawei.smarthome.hilinkapi.R.id.id_profile_custom_title;

        public static final int id_restore_bt = com.huawei.smarthome.hilinkapi.R.id.id_restore_bt;

        public static final int id_topo_bottom_tip = com.huawei.smarthome.hilinkapi.R.id.id_topo_bottom_tip;

        public static final int id_wps_status = com.huawei.smarthome.hilinkapi.R.id.id_wps_status;

        public static final int id_wps_tip1 = com.huawei.smarthome.hilinkapi.R.id.id_wps_tip1;

        public static final int img_networking_status = com.huawei.smarthome.hilinkapi.R.id.img_networking_status;

        public static final int img_slave_device_icon = com.huawei.smarthome.hilinkapi.R.id.img_slave_device_icon;

        public static final int input_error_tips = com.huawei.smarthome.hilinkapi.R.id.input_error_tips;

        public static final int internet_conneted_internet_time = com.huawei.smarthome.hilinkapi.R.id.internet_conneted_internet_time;

        public static final int internet_conneted_internet_time_value = com.huawei.smarthome.hilinkapi.R.id.internet_conneted_internet_time_value;

        public static final int internet_current_router_state = com.huawei.smarthome.hilinkapi.R.id.internet_current_router_state;

        public static final int internet_dns_server_value = com.huawei.smarthome.hilinkapi.R.id.internet_dns_server_value;

        public static final int internet_layout = com.huawei.smarthome.hilinkapi.R.id.internet_layout;

        public static final int internet_model_layout = com.huawei.smarthome.hilinkapi.R.id.internet_model_layout;

        public static final int internet_router_public_sim_ip_value = com.huawei.smarthome.hilinkapi.R.id.internet_router_public_sim_ip_value;

        public static final int internet_router_public_wan_ip_value = com.huawei.smarthome.hilinkapi.R.id.internet_router_public_wan_ip_value;

        public static final int item_bottom_line = com.huawei.smarthome.hilinkapi.R.id.item_bottom_line;

        public static final int iv_120 = com.huawei.smarthome.hilinkapi.R.id.iv_120;

        public static final int iv_15 = com.huawei.smarthome.hilinkapi.R.id.iv_15;

        public static final int iv_30 = com.huawei.smarthome.hilinkapi.R.id.iv_30;

        public static final int iv_60 = com.huawei.smarthome.hilinkapi.R.id.iv_60;

        public static final int iv_clear_url = com.huawei.smarthome.hilinkapi.R.id.iv_clear_url;

        public static final int iv_close = com.huawei.smarthome.hilinkapi.R.id.iv_close;

        public static final int iv_online_course_back = com.huawei.smarthome.hilinkapi.R.id.iv_online_course_back;

        public static final int iv_online_course_device_icon = com.huawei.smarthome.hilinkapi.R.id.iv_online_course_device_icon;

        public static final int iv_online_course_help = com.huawei.smarthome.hilinkapi.R.id.iv_online_course_help;

        public static final int iv_open = com.huawei.smarthome.hilinkapi.R.id.iv_open;

        public static final int iv_qrcode = com.huawei.smarthome.hilinkapi.R.id.iv_qrcode;

        public static final int iv_status = com.huawei.smarthome.hilinkapi.R.id.iv_status;

        public static final int joined_device_gridview = com.huawei.smarthome.hilinkapi.R.id.joined_device_gridview;

        public static final int joined_device_layout = com.huawei.smarthome.hilinkapi.R.id.joined_device_layout;

        public static final int joined_device_title_textview = com.huawei.smarthome.hilinkapi.R.id.joined_device_title_textview;

        public static final int lan_setting_activity_vlan_mode = com.huawei.smarthome.hilinkapi.R.id.lan_setting_activity_vlan_mode;

        public static final int lan_setting_error_tip = com.huawei.smarthome.hilinkapi.R.id.lan_setting_error_tip;

        public static final int lan_setting_scroll = com.huawei.smarthome.hilinkapi.R.id.lan_setting_scroll;

        public static final int lan_setting_vlan_layout = com.huawei.smarthome.hilinkapi.R.id.lan_setting_vlan_layout;

        public static final int last_gray_line = com.huawei.smarthome.hilinkapi.R.id.last_gray_line;

        public static final int layout_channel = com.huawei.smarthome.hilinkapi.R.id.layout_channel;

        public static final int led_switch = com.huawei.smarthome.hilinkapi.R.id.led_switch;

        public static final int led_switch_button = com.huawei.smarthome.hilinkapi.R.id.led_switch_button;

        public static final int led_switch_layout = com.huawei.smarthome.hilinkapi.R.id.led_switch_layout;

        public static final int led_text = com.huawei.smarthome.hilinkapi.R.id.led_text;

        public static final int limitspeed_mode_subtitle = com.huawei.smarthome.hilinkapi.R.id.limitspeed_mode_subtitle;

        public static final int limitspeed_qos_layout = com.huawei.smarthome.hilinkapi.R.id.limitspeed_qos_layout;

        public static final int line = com.huawei.smarthome.hilinkapi.R.id.line;

        public static final int line_below_apn_retry_view = com.huawei.smarthome.hilinkapi.R.id.line_below_apn_retry_view;

        public static final int line_below_auto_poweroff = com.huawei.smarthome.hilinkapi.R.id.line_below_auto_poweroff;

        public static final int line_below_button = com.huawei.smarthome.hilinkapi.R.id.line_below_button;

        public static final int line_below_clear = com.huawei.smarthome.hilinkapi.R.id.line_below_clear;

        public static final int line_below_clear_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_clear_layout;

        public static final int line_below_communication_mode = com.huawei.smarthome.hilinkapi.R.id.line_below_communication_mode;

        public static final int line_below_device_update = com.huawei.smarthome.hilinkapi.R.id.line_below_device_update;

        public static final int line_below_flow = com.huawei.smarthome.hilinkapi.R.id.line_below_flow;

        public static final int line_below_harddisk = com.huawei.smarthome.hilinkapi.R.id.line_below_harddisk;

        public static final int line_below_led = com.huawei.smarthome.hilinkapi.R.id.line_below_led;

        public static final int line_below_login_pwd = com.huawei.smarthome.hilinkapi.R.id.line_below_login_pwd;

        public static final int line_below_network_operators = com.huawei.smarthome.hilinkapi.R.id.line_below_network_operators;

        public static final int line_below_pin = com.huawei.smarthome.hilinkapi.R.id.line_below_pin;

        public static final int line_below_poweroff_settings = com.huawei.smarthome.hilinkapi.R.id.line_below_poweroff_settings;

        public static final int line_below_restore = com.huawei.smarthome.hilinkapi.R.id.line_below_restore;

        public static final int line_below_roaming = com.huawei.smarthome.hilinkapi.R.id.line_below_roaming;

        public static final int line_below_roaming_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_roaming_layout;

        public static final int line_below_same_title = com.huawei.smarthome.hilinkapi.R.id.line_below_same_title;

        public static final int line_below_setting_weekly = com.huawei.smarthome.hilinkapi.R.id.line_below_setting_weekly;

        public static final int line_below_shopassist = com.huawei.smarthome.hilinkapi.R.id.line_below_shopassist;

        public static final int line_below_simlock = com.huawei.smarthome.hilinkapi.R.id.line_below_simlock;

        public static final int line_below_storage = com.huawei.smarthome.hilinkapi.R.id.line_below_storage;

        public static final int line_below_turnoff_wifi = com.huawei.smarthome.hilinkapi.R.id.line_below_turnoff_wifi;

        public static final int line_below_ussd = com.huawei.smarthome.hilinkapi.R.id.line_below_ussd;

        public static final int line_below_wlan_power = com.huawei.smarthome.hilinkapi.R.id.line_below_wlan_power;

        public static final int line_below_wps = com.huawei.smarthome.hilinkapi.R.id.line_below_wps;

        public static final int line_down_layout = com.huawei.smarthome.hilinkapi.R.id.line_down_layout;

        public static final int line_form = com.huawei.smarthome.hilinkapi.R.id.line_form;

        public static final int line_sim_ip = com.huawei.smarthome.hilinkapi.R.id.line_sim_ip;

        public static final int line_wan_ip = com.huawei.smarthome.hilinkapi.R.id.line_wan_ip;

        public static final int linearLayout_mbb = com.huawei.smarthome.hilinkapi.R.id.linearLayout_mbb;

        public static final int linearLayout_rumate = com.huawei.smarthome.hilinkapi.R.id.linearLayout_rumate;

        public static final int linear_choose_device = com.huawei.smarthome.hilinkapi.R.id.linear_choose_device;

        public static final int linear_master_device = com.huawei.smarthome.hilinkapi.R.id.linear_master_device;

        public static final int linear_multiplexing_steps_for_usage = com.huawei.smarthome.hilinkapi.R.id.linear_multiplexing_steps_for_usage;

        public static final int linear_scan_master_devices = com.huawei.smarthome.hilinkapi.R.id.linear_scan_master_devices;

        public static final int linear_slave_device = com.huawei.smarthome.hilinkapi.R.id.linear_slave_device;

        public static final int linearlayout_led_select = com.huawei.smarthome.hilinkapi.R.id.linearlayout_led_select;

        public static final int linearlayout_menu_left_led_layout = com.huawei.smarthome.hilinkapi.R.id.linearlayout_menu_left_led_layout;

        public static final int list_record = com.huawei.smarthome.hilinkapi.R.id.list_record;

        public static final int listview_master_devices = com.huawei.smarthome.hilinkapi.R.id.listview_master_devices;

        public static final int listview_slave_devices = com.huawei.smarthome.hilinkapi.R.id.listview_slave_devices;

        public static final int ll_dst_end_time = com.huawei.smarthome.hilinkapi.R.id.ll_dst_end_time;

        public static final int ll_dst_offset_time = com.huawei.smarthome.hilinkapi.R.id.ll_dst_offset_time;

        public static final int ll_dst_start_time = com.huawei.smarthome.hilinkapi.R.id.ll_dst_start_time;

        public static final int ll_led_status = com.huawei.smarthome.hilinkapi.R.id.ll_led_status;

        public static final int ll_router_sync_time = com.huawei.smarthome.hilinkapi.R.id.ll_router_sync_time;

        public static final int ll_time_zone = com.huawei.smarthome.hilinkapi.R.id.ll_time_zone;

        public static final int location_dialog = com.huawei.smarthome.hilinkapi.R.id.location_dialog;

        public static final int login_pwd_layout = com.huawei.smarthome.hilinkapi.R.id.login_pwd_layout;

        public static final int lv_time_zone = com.huawei.smarthome.hilinkapi.R.id.lv_time_zone;

        public static final int mac = com.huawei.smarthome.hilinkapi.R.id.mac;

        public static final int mac_filter_layout = com.huawei.smarthome.hilinkapi.R.id.mac_filter_layout;

        public static final int mac_filter_list = com.huawei.smarthome.hilinkapi.R.id.mac_filter_list;

        public static final int mac_filter_mac_addrass = com.huawei.smarthome.hilinkapi.R.id.mac_filter_mac_addrass;

        public static final int mac_filter_second_title = com.huawei.smarthome.hilinkapi.R.id.mac_filter_second_title;

        public static final int mac_filter_setting_layout = com.huawei.smarthome.hilinkapi.R.id.mac_filter_setting_layout;

        public static final int mac_filter_tx = com.huawei.smarthome.hilinkapi.R.id.mac_filter_tx;

        public static final int main_router_rate_ll = com.huawei.smarthome.hilinkapi.R.id.main_router_rate_ll;

        public static final int main_router_split_view = com.huawei.smarthome.hilinkapi.R.id.main_router_split_view;

        public static final int max_statistic = com.huawei.smarthome.hilinkapi.R.id.max_statistic;

        public static final int max_statistic_layout = com.huawei.smarthome.hilinkapi.R.id.max_statistic_layout;

        public static final int menu_item_sim_ip = com.huawei.smarthome.hilinkapi.R.id.menu_item_sim_ip;

        public static final int menu_item_wan_ip = com.huawei.smarthome.hilinkapi.R.id.menu_item_wan_ip;

        public static final int menu_list_item_layout = com.huawei.smarthome.hilinkapi.R.id.menu_list_item_layout;

        public static final int mimo_setting_btn = com.huawei.smarthome.hilinkapi.R.id.mimo_setting_btn;

        public static final int mimo_setting_layout = com.huawei.smarthome.hilinkapi.R.id.mimo_setting_layout;

        public static final int mimo_setting_line = com.huawei.smarthome.hilinkapi.R.id.mimo_setting_line;

        public static final int mimo_setting_tip = com.huawei.smarthome.hilinkapi.R.id.mimo_setting_tip;

        public static final int mobile_data_layout = com.huawei.smarthome.hilinkapi.R.id.mobile_data_layout;

        public static final int mobile_data_slip_btn = com.huawei.smarthome.hilinkapi.R.id.mobile_data_slip_btn;

        public static final int mode_close_subtitle = com.huawei.smarthome.hilinkapi.R.id.mode_close_subtitle;

        public static final int mode_close_title = com.huawei.smarthome.hilinkapi.R.id.mode_close_title;

        public static final int model_number_value = com.huawei.smarthome.hilinkapi.R.id.model_number_value;

        public static final int modify_password_tip = com.huawei.smarthome.hilinkapi.R.id.modify_password_tip;

        public static final int modify_wifi_hint = com.huawei.smarthome.hilinkapi.R.id.modify_wifi_hint;

        public static final int monday = com.huawei.smarthome.hilinkapi.R.id.monday;

        public static final int name_line = com.huawei.smarthome.hilinkapi.R.id.name_line;

        public static final int net_lan_setting = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting;

        public static final int net_lan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting_layout;

        public static final int net_lansetting_layout = com.huawei.smarthome.hilinkapi.R.id.net_lansetting_layout;

        public static final int net_lansetting_line = com.huawei.smarthome.hilinkapi.R.id.net_lansetting_line;

        public static final int net_lansetting_txt = com.huawei.smarthome.hilinkapi.R.id.net_lansetting_txt;

        public static final int net_net_dialog_cancel = com.huawei.smarthome.hilinkapi.R.id.net_net_dialog_cancel;

        public static final int net_net_mode_dialog_listView = com.huawei.smarthome.hilinkapi.R.id.net_net_mode_dialog_listView;

        public static final int net_net_mode_tx = com.huawei.smarthome.hilinkapi.R.id.net_net_mode_tx;

        public static final int net_net_work_item_button = com.huawei.smarthome.hilinkapi.R.id.net_net_work_item_button;

        public static final int net_net_work_item_content = com.huawei.smarthome.hilinkapi.R.id.net_net_work_item_content;

        public static final int net_net_work_item_divide = com.huawei.smarthome.hilinkapi.R.id.net_net_work_item_divide;

        public static final int net_net_work_item_left = com.huawei.smarthome.hilinkapi.R.id.net_net_work_item_left;

        public static final int net_net_work_item_right = com.huawei.smarthome.hilinkapi.R.id.net_net_work_item_right;

        public static final int net_network_list = com.huawei.smarthome.hilinkapi.R.id.net_network_list;

        public static final int net_network_operators_layout = com.huawei.smarthome.hilinkapi.R.id.net_network_operators_layout;

        public static final int net_network_operators_line = com.huawei.smarthome.hilinkapi.R.id.net_network_operators_line;

        public static final int net_network_operators_txt = com.huawei.smarthome.hilinkapi.R.id.net_network_operators_txt;

        public static final int net_network_plmnName_txt = com.huawei.smarthome.hilinkapi.R.id.net_network_plmnName_txt;

        public static final int net_network_support_layout = com.huawei.smarthome.hilinkapi.R.id.net_network_support_layout;

        public static final int net_network_support_switch = com.huawei.smarthome.hilinkapi.R.id.net_network_support_switch;

        public static final int net_network_support_tx = com.huawei.smarthome.hilinkapi.R.id.net_network_support_tx;

        public static final int net_preferred_network_layout = com.huawei.smarthome.hilinkapi.R.id.net_preferred_network_layout;

        public static final int net_preferred_network_tx = com.huawei.smarthome.hilinkapi.R.id.net_preferred_network_tx;

        public static final int net_rate_root_layout = com.huawei.smarthome.hilinkapi.R.id.net_rate_root_layout;

        public static final int net_search_network_layout = com.huawei.smarthome.hilinkapi.R.id.net_search_network_layout;

        public static final int net_search_network_line = com.huawei.smarthome.hilinkapi.R.id.net_search_network_line;

        public static final int net_search_network_txt = com.huawei.smarthome.hilinkapi.R.id.net_search_network_txt;

        public static final int net_select_auto_layout = com.huawei.smarthome.hilinkapi.R.id.net_select_auto_layout;

        public static final int net_select_auto_line = com.huawei.smarthome.hilinkapi.R.id.net_select_auto_line;

        public static final int net_select_auto_txt = com.huawei.smarthome.hilinkapi.R.id.net_select_auto_txt;

        public static final int network_list_layout = com.huawei.smarthome.hilinkapi.R.id.network_list_layout;

        public static final int network_mode_bottom_tv = com.huawei.smarthome.hilinkapi.R.id.network_mode_bottom_tv;

        public static final int network_mode_subtitle = com.huawei.smarthome.hilinkapi.R.id.network_mode_subtitle;

        public static final int network_operators_layout = com.huawei.smarthome.hilinkapi.R.id.network_operators_layout;

        public static final int network_qos_layout = com.huawei.smarthome.hilinkapi.R.id.network_qos_layout;

        public static final int networktip = com.huawei.smarthome.hilinkapi.R.id.networktip;

        public static final int new_password_1 = com.huawei.smarthome.hilinkapi.R.id.new_password_1;

        public static final int new_password_1_tip = com.huawei.smarthome.hilinkapi.R.id.new_password_1_tip;

        public static final int new_password_2 = com.huawei.smarthome.hilinkapi.R.id.new_password_2;

        public static final int new_pin_code_edit = com.huawei.smarthome.hilinkapi.R.id.new_pin_code_edit;

        public static final int new_pwd_level_tip = com.huawei.smarthome.hilinkapi.R.id.new_pwd_level_tip;

        public static final int new_time_model_title = com.huawei.smarthome.hilinkapi.R.id.new_time_model_title;

        public static final int no_course_accelerate_record_layout = com.huawei.smarthome.hilinkapi.R.id.no_course_accelerate_record_layout;

        public static final int no_device_img = com.huawei.smarthome.hilinkapi.R.id.no_device_img;

        public static final int no_device_textview = com.huawei.smarthome.hilinkapi.R.id.no_device_textview;

        public static final int no_game_accelerat_layout = com.huawei.smarthome.hilinkapi.R.id.no_game_accelerat_layout;

        public static final int no_game_accelerat_record_layout = com.huawei.smarthome.hilinkapi.R.id.no_game_accelerat_record_layout;

        public static final int no_mac_filter_list_layout = com.huawei.smarthome.hilinkapi.R.id.no_mac_filter_list_layout;

        public static final int no_network_layout = com.huawei.smarthome.hilinkapi.R.id.no_network_layout;

        public static final int none_data_hint = com.huawei.smarthome.hilinkapi.R.id.none_data_hint;

        public static final int nonsupport_device_gridview = com.huawei.smarthome.hilinkapi.R.id.nonsupport_device_gridview;

        public static final int nonsupport_device_layout = com.huawei.smarthome.hilinkapi.R.id.nonsupport_device_layout;

        public static final int nonsupport_device_title_textview = com.huawei.smarthome.hilinkapi.R.id.nonsupport_device_title_textview;

        public static final int nonsupport_popup_window_img = com.huawei.smarthome.hilinkapi.R.id.nonsupport_popup_window_img;

        public static final int nonsupport_tips_img = com.huawei.smarthome.hilinkapi.R.id.nonsupport_tips_img;

        public static final int not_find_qos_band = com.huawei.smarthome.hilinkapi.R.id.not_find_qos_band;

        public static final int notice = com.huawei.smarthome.hilinkapi.R.id.notice;

        public static final int notice_layout = com.huawei.smarthome.hilinkapi.R.id.notice_layout;

        public static final int off_hour = com.huawei.smarthome.hilinkapi.R.id.off_hour;

        public static final int off_minutes = com.huawei.smarthome.hilinkapi.R.id.off_minutes;

        public static final int off_time_txt = com.huawei.smarthome.hilinkapi.R.id.off_time_txt;

        public static final int ok_button = com.huawei.smarthome.hilinkapi.R.id.ok_button;

        public static final int old_password = com.huawei.smarthome.hilinkapi.R.id.old_password;

        public static final int old_password_tip = com.huawei.smarthome.hilinkapi.R.id.old_password_tip;

        public static final int old_pwd_level_tip = com.huawei.smarthome.hilinkapi.R.id.old_pwd_level_tip;

        public static final int online_course_accelerate_course_type = com.huawei.smarthome.hilinkapi.R.id.online_course_accelerate_course_type;

        public static final int online_course_accelerate_provider_name = com.huawei.smarthome.hilinkapi.R.id.online_course_accelerate_provider_name;

        public static final int online_course_accelerate_start_time = com.huawei.smarthome.hilinkapi.R.id.online_course_accelerate_start_time;

        public static final int online_course_accelerate_total_time = com.huawei.smarthome.hilinkapi.R.id.online_course_accelerate_total_time;

        public static final int online_course_accelerating_device_hsv = com.huawei.smarthome.hilinkapi.R.id.online_course_accelerating_device_hsv;

        public static final int online_course_device_image = com.huawei.smarthome.hilinkapi.R.id.online_course_device_image;

        public static final int online_course_device_name = com.huawei.smarthome.hilinkapi.R.id.online_course_device_name;

        public static final int online_course_dialog_confirm_btn = com.huawei.smarthome.hilinkapi.R.id.online_course_dialog_confirm_btn;

        public static final int online_course_dialog_tip_one = com.huawei.smarthome.hilinkapi.R.id.online_course_dialog_tip_one;

        public static final int online_course_dialog_tip_two = com.huawei.smarthome.hilinkapi.R.id.online_course_dialog_tip_two;

        public static final int online_course_is_accelerating_tv = com.huawei.smarthome.hilinkapi.R.id.online_course_is_accelerating_tv;

        public static final int online_course_provider_image = com.huawei.smarthome.hilinkapi.R.id.online_course_provider_image;

        public static final int online_course_radar_view = com.huawei.smarthome.hilinkapi.R.id.online_course_radar_view;

        public static final int online_course_scrollview = com.huawei.smarthome.hilinkapi.R.id.online_course_scrollview;

        public static final int online_course_support_course_img = com.huawei.smarthome.hilinkapi.R.id.online_course_support_course_img;

        public static final int online_course_switch_button = com.huawei.smarthome.hilinkapi.R.id.online_course_switch_button;

        public static final int online_course_switcher_text = com.huawei.smarthome.hilinkapi.R.id.online_course_switcher_text;

        public static final int online_course_tips_text_view = com.huawei.smarthome.hilinkapi.R.id.online_course_tips_text_view;

        public static final int online_course_total_time_layout = com.huawei.smarthome.hilinkapi.R.id.online_course_total_time_layout;

        public static final int online_course_vipkid_background_image_anim = com.huawei.smarthome.hilinkapi.R.id.online_course_vipkid_background_image_anim;

        public static final int online_course_vipkid_background_image_no_anim = com.huawei.smarthome.hilinkapi.R.id.online_course_vipkid_background_image_no_anim;

        public static final int online_course_vipkid_image = com.huawei.smarthome.hilinkapi.R.id.online_course_vipkid_image;

        public static final int online_time = com.huawei.smarthome.hilinkapi.R.id.online_time;

        public static final int online_time_layout = com.huawei.smarthome.hilinkapi.R.id.online_time_layout;

        public static final int online_time_value = com.huawei.smarthome.hilinkapi.R.id.online_time_value;

        public static final int online_update_setting = com.huawei.smarthome.hilinkapi.R.id.online_update_setting;

        public static final int online_update_tx = com.huawei.smarthome.hilinkapi.R.id.online_update_tx;

        public static final int operate_wps = com.huawei.smarthome.hilinkapi.R.id.operate_wps;

        public static final int operate_wps_layout = com.huawei.smarthome.hilinkapi.R.id.operate_wps_layout;

        public static final int out_address_layout = com.huawei.smarthome.hilinkapi.R.id.out_address_layout;

        public static final int out_address_value = com.huawei.smarthome.hilinkapi.R.id.out_address_value;

        public static final int password = com.huawei.smarthome.hilinkapi.R.id.password;

        public static final int password_5g = com.huawei.smarthome.hilinkapi.R.id.password_5g;

        public static final int password_5g_game = com.huawei.smarthome.hilinkapi.R.id.password_5g_game;

        public static final int password_login = com.huawei.smarthome.hilinkapi.R.id.password_login;

        public static final int password_synchronize_hide_checkbox = com.huawei.smarthome.hilinkapi.R.id.password_synchronize_hide_checkbox;

        public static final int password_synchronize_hide_layout = com.huawei.smarthome.hilinkapi.R.id.password_synchronize_hide_layout;

        public static final int password_synchronize_hide_tx = com.huawei.smarthome.hilinkapi.R.id.password_synchronize_hide_tx;

        public static final int passwordlayout = com.huawei.smarthome.hilinkapi.R.id.passwordlayout;

        public static final int performance_auto_switch_btn = com.huawei.smarthome.hilinkapi.R.id.performance_auto_switch_btn;

        public static final int performance_high_mode_layout = com.huawei.smarthome.hilinkapi.R.id.performance_high_mode_layout;

        public static final int performance_select_title = com.huawei.smarthome.hilinkapi.R.id.performance_select_title;

        public static final int performance_setting_layout = com.huawei.smarthome.hilinkapi.R.id.performance_setting_layout;

        public static final int performance_setting_tip = com.huawei.smarthome.hilinkapi.R.id.performance_setting_tip;

        public static final int performance_setting_value = com.huawei.smarthome.hilinkapi.R.id.performance_setting_value;

        public static final int pin_basic_layout = com.huawei.smarthome.hilinkapi.R.id.pin_basic_layout;

        public static final int pin_code_edit = com.huawei.smarthome.hilinkapi.R.id.pin_code_edit;

        public static final int pin_modify_layout = com.huawei.smarthome.hilinkapi.R.id.pin_modify_layout;

        public static final int pin_red = com.huawei.smarthome.hilinkapi.R.id.pin_red;

        public static final int pin_setting = com.huawei.smarthome.hilinkapi.R.id.pin_setting;

        public static final int pin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.pin_setting_layout;

        public static final int pin_tx = com.huawei.smarthome.hilinkapi.R.id.pin_tx;

        public static final int plc_switch_mode = com.huawei.smarthome.hilinkapi.R.id.plc_switch_mode;

        public static final int plugin_device_updatemanager_allupdate = com.huawei.smarthome.hilinkapi.R.id.plugin_device_updatemanager_allupdate;

        public static final int plugin_setting_arrow_status = com.huawei.smarthome.hilinkapi.R.id.plugin_setting_arrow_status;

        public static final int plugin_setting_deivceupdate_item_devicename_list = com.huawei.smarthome.hilinkapi.R.id.plugin_setting_deivceupdate_item_devicename_list;

        public static final int plugin_setting_deivceupdate_item_deviceversion_list = com.huawei.smarthome.hilinkapi.R.id.plugin_setting_deivceupdate_item_deviceversion_list;

        public static final int plugin_setting_deivceupdate_item_last_upgradetime = com.huawei.smarthome.hilinkapi.R.id.plugin_setting_deivceupdate_item_last_upgradetime;

        public static final int plugin_setting_deivceupdate_item_progress_text = com.huawei.smarthome.hilinkapi.R.id.plugin_setting_deivceupdate_item_progress_text;

        public static final int plugin_setting_deviceupdate_item_pictrue = com.huawei.smarthome.hilinkapi.R.id.plugin_setting_deviceupdate_item_pictrue;

        public static final int plugin_setting_deviceupdate_item_progress_bar = com.huawei.smarthome.hilinkapi.R.id.plugin_setting_deviceupdate_item_progress_bar;

        public static final int plugin_setting_deviceupdate_item_progressbar = com.huawei.smarthome.hilinkapi.R.id.plugin_setting_deviceupdate_item_progressbar;

        public static final int plugin_setting_deviceupdate_layout_right = com.huawei.smarthome.hilinkapi.R.id.plugin_setting_deviceupdate_layout_right;

        public static final int plugin_setting_deviceupgrade_devicename_and_version = com.huawei.smarthome.hilinkapi.R.id.plugin_setting_deviceupgrade_devicename_and_version;

        public static final int plugin_setting_no_support_onbutton_update_iamgeview = com.huawei.smarthome.hilinkapi.R.id.plugin_setting_no_support_onbutton_update_iamgeview;

        public static final int plugin_update_deivceupdate_item_devicename = com.huawei.smarthome.hilinkapi.R.id.plugin_update_deivceupdate_item_devicename;

        public static final int plugin_update_deivceupdate_item_deviceversion = com.huawei.smarthome.hilinkapi.R.id.plugin_update_deivceupdate_item_deviceversion;

        public static final int plugin_update_device_system_endtime_tip = com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_endtime_tip;

        public static final int plugin_update_device_system_starttime_tip = com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_starttime_tip;

        public static final int plugin_update_device_system_time_devicename = com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_time_devicename;

        public static final int plugin_update_device_system_time_tip = com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_time_tip;

        public static final int plugin_urgent_update = com.huawei.smarthome.hilinkapi.R.id.plugin_urgent_update;

        public static final int popup_window_iot_layout = com.huawei.smarthome.hilinkapi.R.id.popup_window_iot_layout;

        public static final int port_name_tv = com.huawei.smarthome.hilinkapi.R.id.port_name_tv;

        public static final int port_value_tv = com.huawei.smarthome.hilinkapi.R.id.port_value_tv;

        public static final int power_off_setting_layout = com.huawei.smarthome.hilinkapi.R.id.power_off_setting_layout;

        public static final int power_off_settings = com.huawei.smarthome.hilinkapi.R.id.power_off_settings;

        public static final int power_off_settings_tx = com.huawei.smarthome.hilinkapi.R.id.power_off_settings_tx;

        public static final int preview_view = com.huawei.smarthome.hilinkapi.R.id.preview_view;

        public static final int profile_add_btn = com.huawei.smarthome.hilinkapi.R.id.profile_add_btn;

        public static final int profile_add_image = com.huawei.smarthome.hilinkapi.R.id.profile_add_image;

        public static final int profile_add_text = com.huawei.smarthome.hilinkapi.R.id.profile_add_text;

        public static final int profile_checkbox = com.huawei.smarthome.hilinkapi.R.id.profile_checkbox;

        public static final int profile_item = com.huawei.smarthome.hilinkapi.R.id.profile_item;

        public static final int profile_item_name = com.huawei.smarthome.hilinkapi.R.id.profile_item_name;

        public static final int profile_manage_list = com.huawei.smarthome.hilinkapi.R.id.profile_manage_list;

        public static final int profile_name_repeat = com.huawei.smarthome.hilinkapi.R.id.profile_name_repeat;

        public static final int profile_setting_apn = com.huawei.smarthome.hilinkapi.R.id.profile_setting_apn;

        public static final int profile_setting_apn_tx = com.huawei.smarthome.hilinkapi.R.id.profile_setting_apn_tx;

        public static final int profile_setting_name = com.huawei.smarthome.hilinkapi.R.id.profile_setting_name;

        public static final int profile_setting_password = com.huawei.smarthome.hilinkapi.R.id.profile_setting_password;

        public static final int profile_setting_username = com.huawei.smarthome.hilinkapi.R.id.profile_setting_username;

        public static final int profile_usering = com.huawei.smarthome.hilinkapi.R.id.profile_usering;

        public static final int progress = com.huawei.smarthome.hilinkapi.R.id.progress;

        public static final int progress_all = com.huawei.smarthome.hilinkapi.R.id.progress_all;

        public static final int progress_iv = com.huawei.smarthome.hilinkapi.R.id.progress_iv;

        public static final int progress_layout = com.huawei.smarthome.hilinkapi.R.id.progress_layout;

        public static final int progress_text = com.huawei.smarthome.hilinkapi.R.id.progress_text;

        public static final int progress_tv = com.huawei.smarthome.hilinkapi.R.id.progress_tv;

        public static final int puk_code_edit = com.huawei.smarthome.hilinkapi.R.id.puk_code_edit;

        public static final int puk_layout = com.huawei.smarthome.hilinkapi.R.id.puk_layout;

        public static final int pwd_error_tips = com.huawei.smarthome.hilinkapi.R.id.pwd_error_tips;

        public static final int pwd_error_tips_5g = com.huawei.smarthome.hilinkapi.R.id.pwd_error_tips_5g;

        public static final int pwd_error_tips_5g_game = com.huawei.smarthome.hilinkapi.R.id.pwd_error_tips_5g_game;

        public static final int pwd_format_error = com.huawei.smarthome.hilinkapi.R.id.pwd_format_error;

        public static final int pwd_issame_onoroff = com.huawei.smarthome.hilinkapi.R.id.pwd_issame_onoroff;

        public static final int pwd_issame_onoroff_slipbt = com.huawei.smarthome.hilinkapi.R.id.pwd_issame_onoroff_slipbt;

        public static final int pwd_level_tip = com.huawei.smarthome.hilinkapi.R.id.pwd_level_tip;

        public static final int pwd_level_tip_5g = com.huawei.smarthome.hilinkapi.R.id.pwd_level_tip_5g;

        public static final int pwd_level_tip_5g_game = com.huawei.smarthome.hilinkapi.R.id.pwd_level_tip_5g_game;

        public static final int pwd_line = com.huawei.smarthome.hilinkapi.R.id.pwd_line;

        public static final int pwd_num_tip = com.huawei.smarthome.hilinkapi.R.id.pwd_num_tip;

        public static final int pwd_num_tip_login = com.huawei.smarthome.hilinkapi.R.id.pwd_num_tip_login;

        public static final int pwdtip = com.huawei.smarthome.hilinkapi.R.id.pwdtip;

        public static final int pwdtip_5g = com.huawei.smarthome.hilinkapi.R.id.pwdtip_5g;

        public static final int pwdtip_5g_game = com.huawei.smarthome.hilinkapi.R.id.pwdtip_5g_game;

        public static final int qos_bottom_order_layout = com.huawei.smarthome.hilinkapi.R.id.qos_bottom_order_layout;

        public static final int qos_down_error_tip = com.huawei.smarthome.hilinkapi.R.id.qos_down_error_tip;

        public static final int qos_down_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_down_mode_level_text;

        public static final int qos_download_mode = com.huawei.smarthome.hilinkapi.R.id.qos_download_mode;

        public static final int qos_equal_mode = com.huawei.smarthome.hilinkapi.R.id.qos_equal_mode;

        public static final int qos_finish_btn = com.huawei.smarthome.hilinkapi.R.id.qos_finish_btn;

        public static final int qos_finish_rl = com.huawei.smarthome.hilinkapi.R.id.qos_finish_rl;

        public static final int qos_finish_tip = com.huawei.smarthome.hilinkapi.R.id.qos_finish_tip;

        public static final int qos_game_mode = com.huawei.smarthome.hilinkapi.R.id.qos_game_mode;

        public static final int qos_game_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_game_mode_level_text;

        public static final int qos_hand_check = com.huawei.smarthome.hilinkapi.R.id.qos_hand_check;

        public static final int qos_icon_image_view = com.huawei.smarthome.hilinkapi.R.id.qos_icon_image_view;

        public static final int qos_internet_mode = com.huawei.smarthome.hilinkapi.R.id.qos_internet_mode;

        public static final int qos_item_current_hit_device_count_text = com.huawei.smarthome.hilinkapi.R.id.qos_item_current_hit_device_count_text;

        public static final int qos_item_drag_icon = com.huawei.smarthome.hilinkapi.R.id.qos_item_drag_icon;

        public static final int qos_item_priority_icon_image_view = com.huawei.smarthome.hilinkapi.R.id.qos_item_priority_icon_image_view;

        public static final int qos_item_priority_margin_help_view = com.huawei.smarthome.hilinkapi.R.id.qos_item_priority_margin_help_view;

        public static final int qos_item_root_layout = com.huawei.smarthome.hilinkapi.R.id.qos_item_root_layout;

        public static final int qos_item_scene_icon_image = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_icon_image;

        public static final int qos_item_scene_name = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_name;

        public static final int qos_item_scene_switch_status_image_view = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_switch_status_image_view;

        public static final int qos_item_scene_switch_text = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_switch_text;

        public static final int qos_mode_level_line = com.huawei.smarthome.hilinkapi.R.id.qos_mode_level_line;

        public static final int qos_mode_tip_tv = com.huawei.smarthome.hilinkapi.R.id.qos_mode_tip_tv;

        public static final int qos_recycler_view = com.huawei.smarthome.hilinkapi.R.id.qos_recycler_view;

        public static final int qos_setting_tip = com.huawei.smarthome.hilinkapi.R.id.qos_setting_tip;

        public static final int qos_setting_title = com.huawei.smarthome.hilinkapi.R.id.qos_setting_title;

        public static final int qos_start_speed_test_layout = com.huawei.smarthome.hilinkapi.R.id.qos_start_speed_test_layout;

        public static final int qos_test_again_layout = com.huawei.smarthome.hilinkapi.R.id.qos_test_again_layout;

        public static final int qos_title_hint = com.huawei.smarthome.hilinkapi.R.id.qos_title_hint;

        public static final int qos_title_image = com.huawei.smarthome.hilinkapi.R.id.qos_title_image;

        public static final int qos_title_ring_progress = com.huawei.smarthome.hilinkapi.R.id.qos_title_ring_progress;

        public static final int qos_up_error_tip = com.huawei.smarthome.hilinkapi.R.id.qos_up_error_tip;

        public static final int qos_used_progress = com.huawei.smarthome.hilinkapi.R.id.qos_used_progress;

        public static final int qos_video_mode = com.huawei.smarthome.hilinkapi.R.id.qos_video_mode;

        public static final int qos_video_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_video_mode_level_text;

        public static final int qos_web_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_web_mode_level_text;

        public static final int qrcode_layout = com.huawei.smarthome.hilinkapi.R.id.qrcode_layout;

        public static final int questionListView = com.huawei.smarthome.hilinkapi.R.id.questionListView;

        public static final int questionTextView = com.huawei.smarthome.hilinkapi.R.id.questionTextView;

        public static final int quit = com.huawei.smarthome.hilinkapi.R.id.quit;

        public static final int radio_define = com.huawei.smarthome.hilinkapi.R.id.radio_define;

        public static final int radio_everyday = com.huawei.smarthome.hilinkapi.R.id.radio_everyday;

        public static final int radio_weekend = com.huawei.smarthome.hilinkapi.R.id.radio_weekend;

        public static final int radio_weekly = com.huawei.smarthome.hilinkapi.R.id.radio_weekly;

        public static final int rating_text = com.huawei.smarthome.hilinkapi.R.id.rating_text;

        public static final int rating_text_list = com.huawei.smarthome.hilinkapi.R.id.rating_text_list;

        public static final int record_gridview = com.huawei.smarthome.hilinkapi.R.id.record_gridview;

        public static final int red = com.huawei.smarthome.hilinkapi.R.id.red;

        public static final int rela_choose_master_device = com.huawei.smarthome.hilinkapi.R.id.rela_choose_master_device;

        public static final int rela_choose_slave_device = com.huawei.smarthome.hilinkapi.R.id.rela_choose_slave_device;

        public static final int relative_net_error_tip = com.huawei.smarthome.hilinkapi.R.id.relative_net_error_tip;

        public static final int remain_times_hint = com.huawei.smarthome.hilinkapi.R.id.remain_times_hint;

        public static final int replace_hint = com.huawei.smarthome.hilinkapi.R.id.replace_hint;

        public static final int rescan_btn = com.huawei.smarthome.hilinkapi.R.id.rescan_btn;

        public static final int rest_time_tv = com.huawei.smarthome.hilinkapi.R.id.rest_time_tv;

        public static final int restart_preview = com.huawei.smarthome.hilinkapi.R.id.restart_preview;

        public static final int restore_setting = com.huawei.smarthome.hilinkapi.R.id.restore_setting;

        public static final int retryTextView = com.huawei.smarthome.hilinkapi.R.id.retryTextView;

        public static final int return_scan_result = com.huawei.smarthome.hilinkapi.R.id.return_scan_result;

        public static final int rl_close_led = com.huawei.smarthome.hilinkapi.R.id.rl_close_led;

        public static final int rl_define = com.huawei.smarthome.hilinkapi.R.id.rl_define;

        public static final int rl_end_time = com.huawei.smarthome.hilinkapi.R.id.rl_end_time;

        public static final int rl_everyday = com.huawei.smarthome.hilinkapi.R.id.rl_everyday;

        public static final int rl_friday = com.huawei.smarthome.hilinkapi.R.id.rl_friday;

        public static final int rl_led_120 = com.huawei.smarthome.hilinkapi.R.id.rl_led_120;

        public static final int rl_led_15 = com.huawei.smarthome.hilinkapi.R.id.rl_led_15;

        public static final int rl_led_30 = com.huawei.smarthome.hilinkapi.R.id.rl_led_30;

        public static final int rl_led_60 = com.huawei.smarthome.hilinkapi.R.id.rl_led_60;

        public static final int rl_monday = com.huawei.smarthome.hilinkapi.R.id.rl_monday;

        public static final int rl_online_course_title_bar = com.huawei.smarthome.hilinkapi.R.id.rl_online_course_title_bar;

        public static final int rl_open_led = com.huawei.smarthome.hilinkapi.R.id.rl_open_led;

        public static final int rl_repeat = com.huawei.smarthome.hilinkapi.R.id.rl_repeat;

        public static final int rl_saturday = com.huawei.smarthome.hilinkapi.R.id.rl_saturday;

        public static final int rl_start_time = com.huawei.smarthome.hilinkapi.R.id.rl_start_time;

        public static final int rl_status_light = com.huawei.smarthome.hilinkapi.R.id.rl_status_light;

        public static final int rl_sunday = com.huawei.smarthome.hilinkapi.R.id.rl_sunday;

        public static final int rl_thuesday = com.huawei.smarthome.hilinkapi.R.id.rl_thuesday;

        public static final int rl_tuesday = com.huawei.smarthome.hilinkapi.R.id.rl_tuesday;

        public static final int rl_wednesday = com.huawei.smarthome.hilinkapi.R.id.rl_wednesday;

        public static final int rl_weekend = com.huawei.smarthome.hilinkapi.R.id.rl_weekend;

        public static final int rl_weekly = com.huawei.smarthome.hilinkapi.R.id.rl_weekly;

        public static final int root_device_update_layout = com.huawei.smarthome.hilinkapi.R.id.root_device_update_layout;

        public static final int root_layout = com.huawei.smarthome.hilinkapi.R.id.root_layout;

        public static final int router_add_step1 = com.huawei.smarthome.hilinkapi.R.id.router_add_step1;

        public static final int router_devices_version_list = com.huawei.smarthome.hilinkapi.R.id.router_devices_version_list;

        public static final int router_devices_version_progress_cercle_iv = com.huawei.smarthome.hilinkapi.R.id.router_devices_version_progress_cercle_iv;

        public static final int router_devices_version_progress_iv = com.huawei.smarthome.hilinkapi.R.id.router_devices_version_progress_iv;

        public static final int router_devices_version_stat_tv = com.huawei.smarthome.hilinkapi.R.id.router_devices_version_stat_tv;

        public static final int router_info_rate_ll = com.huawei.smarthome.hilinkapi.R.id.router_info_rate_ll;

        public static final int router_info_split_view = com.huawei.smarthome.hilinkapi.R.id.router_info_split_view;

        public static final int router_led_below_line = com.huawei.smarthome.hilinkapi.R.id.router_led_below_line;

        public static final int router_led_item_SlipButtonView = com.huawei.smarthome.hilinkapi.R.id.router_led_item_SlipButtonView;

        public static final int router_led_item_name = com.huawei.smarthome.hilinkapi.R.id.router_led_item_name;

        public static final int router_plc_first_tip = com.huawei.smarthome.hilinkapi.R.id.router_plc_first_tip;

        public static final int router_plc_second_tip = com.huawei.smarthome.hilinkapi.R.id.router_plc_second_tip;

        public static final int router_system_time_sync = com.huawei.smarthome.hilinkapi.R.id.router_system_time_sync;

        public static final int router_userbehavior_layout = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_layout;

        public static final int router_userbehavior_status = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_status;

        public static final int router_userbehavior_txt = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_txt;

        public static final int router_view = com.huawei.smarthome.hilinkapi.R.id.router_view;

        public static final int routter_devices_version_percent = com.huawei.smarthome.hilinkapi.R.id.routter_devices_version_percent;

        public static final int routter_devices_version_percent_layout = com.huawei.smarthome.hilinkapi.R.id.routter_devices_version_percent_layout;

        public static final int saturday = com.huawei.smarthome.hilinkapi.R.id.saturday;

        public static final int save_mode_layout = com.huawei.smarthome.hilinkapi.R.id.save_mode_layout;

        public static final int save_mode_remaining_time = com.huawei.smarthome.hilinkapi.R.id.save_mode_remaining_time;

        public static final int save_radio_button = com.huawei.smarthome.hilinkapi.R.id.save_radio_button;

        public static final int save_settings = com.huawei.smarthome.hilinkapi.R.id.save_settings;

        public static final int save_time_btn = com.huawei.smarthome.hilinkapi.R.id.save_time_btn;

        public static final int sb_alphabet = com.huawei.smarthome.hilinkapi.R.id.sb_alphabet;

        public static final int score = com.huawei.smarthome.hilinkapi.R.id.score;

        public static final int score_dialog = com.huawei.smarthome.hilinkapi.R.id.score_dialog;

        public static final int scroll_view = com.huawei.smarthome.hilinkapi.R.id.scroll_view;

        public static final int sd_unavailability_layout = com.huawei.smarthome.hilinkapi.R.id.sd_unavailability_layout;

        public static final int sd_unavailability_tv = com.huawei.smarthome.hilinkapi.R.id.sd_unavailability_tv;

        public static final int secondaryAnswerListView = com.huawei.smarthome.hilinkapi.R.id.secondaryAnswerListView;

        public static final int security_bg1 = com.huawei.smarthome.hilinkapi.R.id.security_bg1;

        public static final int security_bg2 = com.huawei.smarthome.hilinkapi.R.id.security_bg2;

        public static final int security_bg3 = com.huawei.smarthome.hilinkapi.R.id.security_bg3;

        public static final int security_bg4 = com.huawei.smarthome.hilinkapi.R.id.security_bg4;

        public static final int security_layout = com.huawei.smarthome.hilinkapi.R.id.security_layout;

        public static final int security_off_bt = com.huawei.smarthome.hilinkapi.R.id.security_off_bt;

        public static final int security_setting = com.huawei.smarthome.hilinkapi.R.id.security_setting;

        public static final int security_switch = com.huawei.smarthome.hilinkapi.R.id.security_switch;

        public static final int security_tip_layout = com.huawei.smarthome.hilinkapi.R.id.security_tip_layout;

        public static final int security_url_layout_1 = com.huawei.smarthome.hilinkapi.R.id.security_url_layout_1;

        public static final int security_url_layout_2 = com.huawei.smarthome.hilinkapi.R.id.security_url_layout_2;

        public static final int security_url_layout_3 = com.huawei.smarthome.hilinkapi.R.id.security_url_layout_3;

        public static final int security_url_layout_4 = com.huawei.smarthome.hilinkapi.R.id.security_url_layout_4;

        public static final int security_url_layout_5 = com.huawei.smarthome.hilinkapi.R.id.security_url_layout_5;

        public static final int serial_number_value = com.huawei.smarthome.hilinkapi.R.id.serial_number_value;

        public static final int setting_led_content_title_big = com.huawei.smarthome.hilinkapi.R.id.setting_led_content_title_big;

        public static final int setting_led_content_title_small = com.huawei.smarthome.hilinkapi.R.id.setting_led_content_title_small;

        public static final int setting_power_off_settings_btn = com.huawei.smarthome.hilinkapi.R.id.setting_power_off_settings_btn;

        public static final int setting_pwd_lv = com.huawei.smarthome.hilinkapi.R.id.setting_pwd_lv;

        public static final int settings_title = com.huawei.smarthome.hilinkapi.R.id.settings_title;

        public static final int settings_version_character_title = com.huawei.smarthome.hilinkapi.R.id.settings_version_character_title;

        public static final int setup_account = com.huawei.smarthome.hilinkapi.R.id.setup_account;

        public static final int setup_urgent_update_line = com.huawei.smarthome.hilinkapi.R.id.setup_urgent_update_line;

        public static final int shopassist_switch = com.huawei.smarthome.hilinkapi.R.id.shopassist_switch;

        public static final int shopassist_switch_layout = com.huawei.smarthome.hilinkapi.R.id.shopassist_switch_layout;

        public static final int shopassist_tv = com.huawei.smarthome.hilinkapi.R.id.shopassist_tv;

        public static final int shortcut_power_off_settings_btn = com.huawei.smarthome.hilinkapi.R.id.shortcut_power_off_settings_btn;

        public static final int shortcut_restart_setting_btn = com.huawei.smarthome.hilinkapi.R.id.shortcut_restart_setting_btn;

        public static final int showPw = com.huawei.smarthome.hilinkapi.R.id.showPw;

        public static final int showPw_5g = com.huawei.smarthome.hilinkapi.R.id.showPw_5g;

        public static final int showPw_5g_game = com.huawei.smarthome.hilinkapi.R.id.showPw_5g_game;

        public static final int show_confirm_new_pin = com.huawei.smarthome.hilinkapi.R.id.show_confirm_new_pin;

        public static final int show_new_pin = com.huawei.smarthome.hilinkapi.R.id.show_new_pin;

        public static final int show_pin = com.huawei.smarthome.hilinkapi.R.id.show_pin;

        public static final int show_puk = com.huawei.smarthome.hilinkapi.R.id.show_puk;

        public static final int show_vlan_id_layout = com.huawei.smarthome.hilinkapi.R.id.show_vlan_id_layout;

        public static final int signal_5g_indicator = com.huawei.smarthome.hilinkapi.R.id.signal_5g_indicator;

        public static final int signal_gridview = com.huawei.smarthome.hilinkapi.R.id.signal_gridview;

        public static final int signal_prompt = com.huawei.smarthome.hilinkapi.R.id.signal_prompt;

        public static final int simLock_switch = com.huawei.smarthome.hilinkapi.R.id.simLock_switch;

        public static final int simLock_switch_layout = com.huawei.smarthome.hilinkapi.R.id.simLock_switch_layout;

        public static final int simLock_switch_layout_prompt_tx = com.huawei.smarthome.hilinkapi.R.id.simLock_switch_layout_prompt_tx;

        public static final int simLock_switch_layout_tx = com.huawei.smarthome.hilinkapi.R.id.simLock_switch_layout_tx;

        public static final int sim_card_setting_layout = com.huawei.smarthome.hilinkapi.R.id.sim_card_setting_layout;

        public static final int sim_hint_text = com.huawei.smarthome.hilinkapi.R.id.sim_hint_text;

        public static final int sim_lock_red = com.huawei.smarthome.hilinkapi.R.id.sim_lock_red;

        public static final int simlock_code_edit = com.huawei.smarthome.hilinkapi.R.id.simlock_code_edit;

        public static final int simlock_remain_times_hint = com.huawei.smarthome.hilinkapi.R.id.simlock_remain_times_hint;

        public static final int simlock_setting = com.huawei.smarthome.hilinkapi.R.id.simlock_setting;

        public static final int simlock_setting_layout = com.huawei.smarthome.hilinkapi.R.id.simlock_setting_layout;

        public static final int simlock_status = com.huawei.smarthome.hilinkapi.R.id.simlock_status;

        public static final int single_4g_progress = com.huawei.smarthome.hilinkapi.R.id.single_4g_progress;

        public static final int single_5g_progress = com.huawei.smarthome.hilinkapi.R.id.single_5g_progress;

        public static final int skytone_slip_btn = com.huawei.smarthome.hilinkapi.R.id.skytone_slip_btn;

        public static final int sleep_mode = com.huawei.smarthome.hilinkapi.R.id.sleep_mode;

        public static final int slideView_bottom_line = com.huawei.smarthome.hilinkapi.R.id.slideView_bottom_line;

        public static final int smart_mode_layout = com.huawei.smarthome.hilinkapi.R.id.smart_mode_layout;

        public static final int smart_mode_remaining_time = com.huawei.smarthome.hilinkapi.R.id.smart_mode_remaining_time;

        public static final int smart_qos_accelerate_record_app_item_bottom_line = com.huawei.smarthome.hilinkapi.R.id.smart_qos_accelerate_record_app_item_bottom_line;

        public static final int smart_qos_accelerate_record_app_item_duration = com.huawei.smarthome.hilinkapi.R.id.smart_qos_accelerate_record_app_item_duration;

        public static final int smart_qos_accelerate_record_app_item_image = com.huawei.smarthome.hilinkapi.R.id.smart_qos_accelerate_record_app_item_image;

        public static final int smart_qos_accelerate_record_app_item_provider_name = com.huawei.smarthome.hilinkapi.R.id.smart_qos_accelerate_record_app_item_provider_name;

        public static final int smart_qos_accelerate_record_app_item_start_time = com.huawei.smarthome.hilinkapi.R.id.smart_qos_accelerate_record_app_item_start_time;

        public static final int smart_qos_accelerate_record_device_item_bottom_line = com.huawei.smarthome.hilinkapi.R.id.smart_qos_accelerate_record_device_item_bottom_line;

        public static final int smart_qos_accelerate_record_device_item_device_name = com.huawei.smarthome.hilinkapi.R.id.smart_qos_accelerate_record_device_item_device_name;

        public static final int smart_qos_accelerate_record_device_item_duration = com.huawei.smarthome.hilinkapi.R.id.smart_qos_accelerate_record_device_item_duration;

        public static final int smart_qos_accelerate_record_device_item_image = com.huawei.smarthome.hilinkapi.R.id.smart_qos_accelerate_record_device_item_image;

        public static final int smart_qos_accelerate_record_device_item_start_time = com.huawei.smarthome.hilinkapi.R.id.smart_qos_accelerate_record_device_item_start_time;

        public static final int smart_qos_accelerate_record_list_view = com.huawei.smarthome.hilinkapi.R.id.smart_qos_accelerate_record_list_view;

        public static final int smart_qos_accelerate_record_no_devices_layout = com.huawei.smarthome.hilinkapi.R.id.smart_qos_accelerate_record_no_devices_layout;

        public static final int smart_qos_app_select_item_count_text = com.huawei.smarthome.hilinkapi.R.id.smart_qos_app_select_item_count_text;

        public static final int smart_qos_app_select_no_item_text = com.huawei.smarthome.hilinkapi.R.id.smart_qos_app_select_no_item_text;

        public static final int smart_qos_app_select_not_find_record_layout = com.huawei.smarthome.hilinkapi.R.id.smart_qos_app_select_not_find_record_layout;

        public static final int smart_qos_app_select_not_find_record_tv = com.huawei.smarthome.hilinkapi.R.id.smart_qos_app_select_not_find_record_tv;

        public static final int smart_qos_app_select_recyclerView = com.huawei.smarthome.hilinkapi.R.id.smart_qos_app_select_recyclerView;

        public static final int smart_qos_app_select_search_delete = com.huawei.smarthome.hilinkapi.R.id.smart_qos_app_select_search_delete;

        public static final int smart_qos_app_select_search_text = com.huawei.smarthome.hilinkapi.R.id.smart_qos_app_select_search_text;

        public static final int smart_qos_app_select_searched_item_recycle_view = com.huawei.smarthome.hilinkapi.R.id.smart_qos_app_select_searched_item_recycle_view;

        public static final int smart_qos_app_select_tab_layout = com.huawei.smarthome.hilinkapi.R.id.smart_qos_app_select_tab_layout;

        public static final int smart_qos_app_select_tab_layout_container = com.huawei.smarthome.hilinkapi.R.id.smart_qos_app_select_tab_layout_container;

        public static final int smart_qos_app_select_viewPager = com.huawei.smarthome.hilinkapi.R.id.smart_qos_app_select_viewPager;

        public static final int smart_qos_current_mode_describe_text = com.huawei.smarthome.hilinkapi.R.id.smart_qos_current_mode_describe_text;

        public static final int smart_qos_current_mode_layout = com.huawei.smarthome.hilinkapi.R.id.smart_qos_current_mode_layout;

        public static final int smart_qos_current_mode_text = com.huawei.smarthome.hilinkapi.R.id.smart_qos_current_mode_text;

        public static final int smart_qos_device_icon_layout = com.huawei.smarthome.hilinkapi.R.id.smart_qos_device_icon_layout;

        public static final int smart_qos_dialog_confirm_btn = com.huawei.smarthome.hilinkapi.R.id.smart_qos_dialog_confirm_btn;

        public static final int smart_qos_down_rate = com.huawei.smarthome.hilinkapi.R.id.smart_qos_down_rate;

        public static final int smart_qos_img_layout = com.huawei.smarthome.hilinkapi.R.id.smart_qos_img_layout;

        public static final int smart_qos_modify_name_cancel = com.huawei.smarthome.hilinkapi.R.id.smart_qos_modify_name_cancel;

        public static final int smart_qos_modify_name_clear_all_image_view = com.huawei.smarthome.hilinkapi.R.id.smart_qos_modify_name_clear_all_image_view;

        public static final int smart_qos_modify_name_confirm_btn = com.huawei.smarthome.hilinkapi.R.id.smart_qos_modify_name_confirm_btn;

        public static final int smart_qos_modify_name_edit_text = com.huawei.smarthome.hilinkapi.R.id.smart_qos_modify_name_edit_text;

        public static final int smart_qos_popup_view_equal_mode_button = com.huawei.smarthome.hilinkapi.R.id.smart_qos_popup_view_equal_mode_button;

        public static final int smart_qos_popup_view_modify_name_button = com.huawei.smarthome.hilinkapi.R.id.smart_qos_popup_view_modify_name_button;

        public static final int smart_qos_popup_view_priority_mode_button = com.huawei.smarthome.hilinkapi.R.id.smart_qos_popup_view_priority_mode_button;

        public static final int smart_qos_popup_window_icon = com.huawei.smarthome.hilinkapi.R.id.smart_qos_popup_window_icon;

        public static final int smart_qos_radar_view = com.huawei.smarthome.hilinkapi.R.id.smart_qos_radar_view;

        public static final int smart_qos_recent_record_Image_view = com.huawei.smarthome.hilinkapi.R.id.smart_qos_recent_record_Image_view;

        public static final int smart_qos_recent_record_text_view = com.huawei.smarthome.hilinkapi.R.id.smart_qos_recent_record_text_view;

        public static final int smart_qos_scene_detail_connhit_item_anim_image = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_connhit_item_anim_image;

        public static final int smart_qos_scene_detail_connhit_item_app_image = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_connhit_item_app_image;

        public static final int smart_qos_scene_detail_connhit_item_provider_name = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_connhit_item_provider_name;

        public static final int smart_qos_scene_detail_connhit_item_start_time = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_connhit_item_start_time;

        public static final int smart_qos_scene_detail_item_conn_hit_list = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_item_conn_hit_list;

        public static final int smart_qos_scene_detail_item_connhit_text = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_item_connhit_text;

        public static final int smart_qos_scene_detail_item_device_image = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_item_device_image;

        public static final int smart_qos_scene_detail_item_device_name = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_item_device_name;

        public static final int smart_qos_scene_detail_item_latest_record_list = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_item_latest_record_list;

        public static final int smart_qos_scene_detail_item_no_conhit_layout = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_item_no_conhit_layout;

        public static final int smart_qos_scene_detail_item_total_time = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_item_total_time;

        public static final int smart_qos_scene_detail_no_record_layout = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_no_record_layout;

        public static final int smart_qos_scene_detail_recycler_view = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_recycler_view;

        public static final int smart_qos_scene_detail_switch_button = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_switch_button;

        public static final int smart_qos_scene_detail_switcher_text = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_switcher_text;

        public static final int smart_qos_scene_detail_title = com.huawei.smarthome.hilinkapi.R.id.smart_qos_scene_detail_title;

        public static final int smart_qos_setting_error_tips = com.huawei.smarthome.hilinkapi.R.id.smart_qos_setting_error_tips;

        public static final int smart_qos_setting_error_tips_not_show_again = com.huawei.smarthome.hilinkapi.R.id.smart_qos_setting_error_tips_not_show_again;

        public static final int smart_qos_start_speed_test = com.huawei.smarthome.hilinkapi.R.id.smart_qos_start_speed_test;

        public static final int smart_qos_test_again_button = com.huawei.smarthome.hilinkapi.R.id.smart_qos_test_again_button;

        public static final int smart_qos_text_layout = com.huawei.smarthome.hilinkapi.R.id.smart_qos_text_layout;

        public static final int smart_qos_upLoad_rate = com.huawei.smarthome.hilinkapi.R.id.smart_qos_upLoad_rate;

        public static final int smart_qos_user_define_app_manager_button = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_app_manager_button;

        public static final int smart_qos_user_define_device_item_accelerate_time = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_device_item_accelerate_time;

        public static final int smart_qos_user_define_device_item_device_image = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_device_item_device_image;

        public static final int smart_qos_user_define_device_item_phone_name = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_device_item_phone_name;

        public static final int smart_qos_user_define_item_anim_image = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_item_anim_image;

        public static final int smart_qos_user_define_item_app_image = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_item_app_image;

        public static final int smart_qos_user_define_item_app_name_text = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_item_app_name_text;

        public static final int smart_qos_user_define_item_connhit_device_list_recycler = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_item_connhit_device_list_recycler;

        public static final int smart_qos_user_define_item_connhit_text = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_item_connhit_text;

        public static final int smart_qos_user_define_item_no_connhit_layout = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_item_no_connhit_layout;

        public static final int smart_qos_user_define_item_percent = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_item_percent;

        public static final int smart_qos_user_define_item_recent_record_list = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_item_recent_record_list;

        public static final int smart_qos_user_define_menu_layout = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_menu_layout;

        public static final int smart_qos_user_define_no_device_text_view_bottom = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_no_device_text_view_bottom;

        public static final int smart_qos_user_define_no_device_text_view_top = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_no_device_text_view_top;

        public static final int smart_qos_user_define_no_record_layout = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_no_record_layout;

        public static final int smart_qos_user_define_recycler_view = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_recycler_view;

        public static final int smart_qos_user_define_switch_button = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_switch_button;

        public static final int smart_qos_user_define_switcher_text = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_switcher_text;

        public static final int smart_qos_user_define_title = com.huawei.smarthome.hilinkapi.R.id.smart_qos_user_define_title;

        public static final int smart_radio_button = com.huawei.smarthome.hilinkapi.R.id.smart_radio_button;

        public static final int sntp_unsynchronized_tv = com.huawei.smarthome.hilinkapi.R.id.sntp_unsynchronized_tv;

        public static final int sntp_unsynchronized_view = com.huawei.smarthome.hilinkapi.R.id.sntp_unsynchronized_view;

        public static final int sohu_video_layout = com.huawei.smarthome.hilinkapi.R.id.sohu_video_layout;

        public static final int speed_detail_layout = com.huawei.smarthome.hilinkapi.R.id.speed_detail_layout;

        public static final int speed_limit_custom_title = com.huawei.smarthome.hilinkapi.R.id.speed_limit_custom_title;

        public static final int speed_limit_down_rate_et = com.huawei.smarthome.hilinkapi.R.id.speed_limit_down_rate_et;

        public static final int speed_limit_downrate_title = com.huawei.smarthome.hilinkapi.R.id.speed_limit_downrate_title;

        public static final int speed_limit_downrate_tx = com.huawei.smarthome.hilinkapi.R.id.speed_limit_downrate_tx;

        public static final int speed_limit_left_tv = com.huawei.smarthome.hilinkapi.R.id.speed_limit_left_tv;

        public static final int speed_not_valid_tips = com.huawei.smarthome.hilinkapi.R.id.speed_not_valid_tips;

        public static final int spv_dst_switch = com.huawei.smarthome.hilinkapi.R.id.spv_dst_switch;

        public static final int standard_mode = com.huawei.smarthome.hilinkapi.R.id.standard_mode;

        public static final int standard_mode_describe = com.huawei.smarthome.hilinkapi.R.id.standard_mode_describe;

        public static final int star_ratingbar = com.huawei.smarthome.hilinkapi.R.id.star_ratingbar;

        public static final int start_hour = com.huawei.smarthome.hilinkapi.R.id.start_hour;

        public static final int start_minutes = com.huawei.smarthome.hilinkapi.R.id.start_minutes;

        public static final int start_time_txt = com.huawei.smarthome.hilinkapi.R.id.start_time_txt;

        public static final int statistic_mode = com.huawei.smarthome.hilinkapi.R.id.statistic_mode;

        public static final int status_bar_view = com.huawei.smarthome.hilinkapi.R.id.status_bar_view;

        public static final int status_progress = com.huawei.smarthome.hilinkapi.R.id.status_progress;

        public static final int storage_text_layout = com.huawei.smarthome.hilinkapi.R.id.storage_text_layout;

        public static final int sunday = com.huawei.smarthome.hilinkapi.R.id.sunday;

        public static final int switch_button_layout = com.huawei.smarthome.hilinkapi.R.id.switch_button_layout;

        public static final int switchbutton = com.huawei.smarthome.hilinkapi.R.id.switchbutton;

        public static final int text_connect_cancel = com.huawei.smarthome.hilinkapi.R.id.text_connect_cancel;

        public static final int text_connect_confirm = com.huawei.smarthome.hilinkapi.R.id.text_connect_confirm;

        public static final int text_connect_tip = com.huawei.smarthome.hilinkapi.R.id.text_connect_tip;

        public static final int text_layout = com.huawei.smarthome.hilinkapi.R.id.text_layout;

        public static final int text_multiplexing_steps_for_usage = com.huawei.smarthome.hilinkapi.R.id.text_multiplexing_steps_for_usage;

        public static final int text_net_error_tip = com.huawei.smarthome.hilinkapi.R.id.text_net_error_tip;

        public static final int text_networking_status = com.huawei.smarthome.hilinkapi.R.id.text_networking_status;

        public static final int text_signal_strength = com.huawei.smarthome.hilinkapi.R.id.text_signal_strength;

        public static final int text_slave_device_name = com.huawei.smarthome.hilinkapi.R.id.text_slave_device_name;

        public static final int text_wifi_ssid = com.huawei.smarthome.hilinkapi.R.id.text_wifi_ssid;

        public static final int tgp_game_btn = com.huawei.smarthome.hilinkapi.R.id.tgp_game_btn;

        public static final int tgp_game_delete_select = com.huawei.smarthome.hilinkapi.R.id.tgp_game_delete_select;

        public static final int tgp_game_layout = com.huawei.smarthome.hilinkapi.R.id.tgp_game_layout;

        public static final int tgp_game_left_tv = com.huawei.smarthome.hilinkapi.R.id.tgp_game_left_tv;

        public static final int tgp_game_list = com.huawei.smarthome.hilinkapi.R.id.tgp_game_list;

        public static final int tgp_game_list_layout = com.huawei.smarthome.hilinkapi.R.id.tgp_game_list_layout;

        public static final int tgp_game_list_tip_layout = com.huawei.smarthome.hilinkapi.R.id.tgp_game_list_tip_layout;

        public static final int tgp_game_load_status_tv = com.huawei.smarthome.hilinkapi.R.id.tgp_game_load_status_tv;

        public static final int tgp_game_no_model_layout = com.huawei.smarthome.hilinkapi.R.id.tgp_game_no_model_layout;

        public static final int tgp_game_right_tv = com.huawei.smarthome.hilinkapi.R.id.tgp_game_right_tv;

        public static final int tgp_total_switch_tip_tv = com.huawei.smarthome.hilinkapi.R.id.tgp_total_switch_tip_tv;

        public static final int thursday = com.huawei.smarthome.hilinkapi.R.id.thursday;

        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int time_day_dailog_layout = com.huawei.smarthome.hilinkapi.R.id.time_day_dailog_layout;

        public static final int time_forever_dailog_layout = com.huawei.smarthome.hilinkapi.R.id.time_forever_dailog_layout;

        public static final int time_four_dailog_layout = com.huawei.smarthome.hilinkapi.R.id.time_four_dailog_layout;

        public static final int time_four_hour_dailog_delay = com.huawei.smarthome.hilinkapi.R.id.time_four_hour_dailog_delay;

        public static final int time_left_tv = com.huawei.smarthome.hilinkapi.R.id.time_left_tv;

        public static final int time_one_day_dailog_delay = com.huawei.smarthome.hilinkapi.R.id.time_one_day_dailog_delay;

        public static final int time_right_tv = com.huawei.smarthome.hilinkapi.R.id.time_right_tv;

        public static final int time_setting = com.huawei.smarthome.hilinkapi.R.id.time_setting;

        public static final int timing_close_btn = com.huawei.smarthome.hilinkapi.R.id.timing_close_btn;

        public static final int timing_close_left_Bottom_tv = com.huawei.smarthome.hilinkapi.R.id.timing_close_left_Bottom_tv;

        public static final int tip_rule_view = com.huawei.smarthome.hilinkapi.R.id.tip_rule_view;

        public static final int topology_title = com.huawei.smarthome.hilinkapi.R.id.topology_title;

        public static final int total_accelerate_time_tv = com.huawei.smarthome.hilinkapi.R.id.total_accelerate_time_tv;

        public static final int traffic_last_clear_textview = com.huawei.smarthome.hilinkapi.R.id.traffic_last_clear_textview;

        public static final int tuesday = com.huawei.smarthome.hilinkapi.R.id.tuesday;

        public static final int turn_off_wifi = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi;

        public static final int turn_off_wifi_tx = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi_tx;

        public static final int tv_admin_password = com.huawei.smarthome.hilinkapi.R.id.tv_admin_password;

        public static final int tv_all_app_select_btn = com.huawei.smarthome.hilinkapi.R.id.tv_all_app_select_btn;

        public static final int tv_cancle = com.huawei.smarthome.hilinkapi.R.id.tv_cancle;

        public static final int tv_child_app_feedback = com.huawei.smarthome.hilinkapi.R.id.tv_child_app_feedback;

        public static final int tv_clear_data = com.huawei.smarthome.hilinkapi.R.id.tv_clear_data;

        public static final int tv_close = com.huawei.smarthome.hilinkapi.R.id.tv_close;

        public static final int tv_common_ui_name_ok_btn = com.huawei.smarthome.hilinkapi.R.id.tv_common_ui_name_ok_btn;

        public static final int tv_communication_mode = com.huawei.smarthome.hilinkapi.R.id.tv_communication_mode;

        public static final int tv_data_roaming = com.huawei.smarthome.hilinkapi.R.id.tv_data_roaming;

        public static final int tv_device_power_off_settings = com.huawei.smarthome.hilinkapi.R.id.tv_device_power_off_settings;

        public static final int tv_dialog_common_ui_name_title = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_common_ui_name_title;

        public static final int tv_dst_msg_title = com.huawei.smarthome.hilinkapi.R.id.tv_dst_msg_title;

        public static final int tv_end_time = com.huawei.smarthome.hilinkapi.R.id.tv_end_time;

        public static final int tv_invalid_instructions = com.huawei.smarthome.hilinkapi.R.id.tv_invalid_instructions;

        public static final int tv_led_120 = com.huawei.smarthome.hilinkapi.R.id.tv_led_120;

        public static final int tv_led_15 = com.huawei.smarthome.hilinkapi.R.id.tv_led_15;

        public static final int tv_led_30 = com.huawei.smarthome.hilinkapi.R.id.tv_led_30;

        public static final int tv_led_60 = com.huawei.smarthome.hilinkapi.R.id.tv_led_60;

        public static final int tv_led_function = com.huawei.smarthome.hilinkapi.R.id.tv_led_function;

        public static final int tv_led_hint = com.huawei.smarthome.hilinkapi.R.id.tv_led_hint;

        public static final int tv_led_status = com.huawei.smarthome.hilinkapi.R.id.tv_led_status;

        public static final int tv_mobile_data = com.huawei.smarthome.hilinkapi.R.id.tv_mobile_data;

        public static final int tv_net_network_operators = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_operators;

        public static final int tv_net_network_plmnName = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_plmnName;

        public static final int tv_online_course_name = com.huawei.smarthome.hilinkapi.R.id.tv_online_course_name;

        public static final int tv_open = com.huawei.smarthome.hilinkapi.R.id.tv_open;

        public static final int tv_other_ways_pc = com.huawei.smarthome.hilinkapi.R.id.tv_other_ways_pc;

        public static final int tv_pin = com.huawei.smarthome.hilinkapi.R.id.tv_pin;

        public static final int tv_press_wps = com.huawei.smarthome.hilinkapi.R.id.tv_press_wps;

        public static final int tv_pwd_same_tip = com.huawei.smarthome.hilinkapi.R.id.tv_pwd_same_tip;

        public static final int tv_pwd_same_toast_tip = com.huawei.smarthome.hilinkapi.R.id.tv_pwd_same_toast_tip;

        public static final int tv_repeat_time = com.huawei.smarthome.hilinkapi.R.id.tv_repeat_time;

        public static final int tv_router_system_time = com.huawei.smarthome.hilinkapi.R.id.tv_router_system_time;

        public static final int tv_show_end_time = com.huawei.smarthome.hilinkapi.R.id.tv_show_end_time;

        public static final int tv_show_offset_time = com.huawei.smarthome.hilinkapi.R.id.tv_show_offset_time;

        public static final int tv_show_ssid_err = com.huawei.smarthome.hilinkapi.R.id.tv_show_ssid_err;

        public static final int tv_show_ssid_err_5g = com.huawei.smarthome.hilinkapi.R.id.tv_show_ssid_err_5g;

        public static final int tv_show_ssid_err_5g_game = com.huawei.smarthome.hilinkapi.R.id.tv_show_ssid_err_5g_game;

        public static final int tv_show_start_time = com.huawei.smarthome.hilinkapi.R.id.tv_show_start_time;

        public static final int tv_show_system_time = com.huawei.smarthome.hilinkapi.R.id.tv_show_system_time;

        public static final int tv_show_time_zone = com.huawei.smarthome.hilinkapi.R.id.tv_show_time_zone;

        public static final int tv_simlock = com.huawei.smarthome.hilinkapi.R.id.tv_simlock;

        public static final int tv_simlock_status = com.huawei.smarthome.hilinkapi.R.id.tv_simlock_status;

        public static final int tv_skytone = com.huawei.smarthome.hilinkapi.R.id.tv_skytone;

        public static final int tv_ssid_same_tip = com.huawei.smarthome.hilinkapi.R.id.tv_ssid_same_tip;

        public static final int tv_ssid_valid_char = com.huawei.smarthome.hilinkapi.R.id.tv_ssid_valid_char;

        public static final int tv_start_time = com.huawei.smarthome.hilinkapi.R.id.tv_start_time;

        public static final int tv_status = com.huawei.smarthome.hilinkapi.R.id.tv_status;

        public static final int tv_time_zone = com.huawei.smarthome.hilinkapi.R.id.tv_time_zone;

        public static final int tv_time_zone_name = com.huawei.smarthome.hilinkapi.R.id.tv_time_zone_name;

        public static final int tv_token = com.huawei.smarthome.hilinkapi.R.id.tv_token;

        public static final int tv_traffic_last_clear = com.huawei.smarthome.hilinkapi.R.id.tv_traffic_last_clear;

        public static final int tv_url_dialog_common_cancel = com.huawei.smarthome.hilinkapi.R.id.tv_url_dialog_common_cancel;

        public static final int tv_ussd = com.huawei.smarthome.hilinkapi.R.id.tv_ussd;

        public static final int tv_wait_to_connect = com.huawei.smarthome.hilinkapi.R.id.tv_wait_to_connect;

        public static final int tv_wps_connect = com.huawei.smarthome.hilinkapi.R.id.tv_wps_connect;

        public static final int tx_defense_number = com.huawei.smarthome.hilinkapi.R.id.tx_defense_number;

        public static final int tx_defense_time = com.huawei.smarthome.hilinkapi.R.id.tx_defense_time;

        public static final int tx_guest_level = com.huawei.smarthome.hilinkapi.R.id.tx_guest_level;

        public static final int tx_guest_tip = com.huawei.smarthome.hilinkapi.R.id.tx_guest_tip;

        public static final int tx_guest_title = com.huawei.smarthome.hilinkapi.R.id.tx_guest_title;

        public static final int tx_restore_tip1 = com.huawei.smarthome.hilinkapi.R.id.tx_restore_tip1;

        public static final int tx_restore_tip2 = com.huawei.smarthome.hilinkapi.R.id.tx_restore_tip2;

        public static final int tx_url_type = com.huawei.smarthome.hilinkapi.R.id.tx_url_type;

        public static final int tx_wifi2g_pwd_level = com.huawei.smarthome.hilinkapi.R.id.tx_wifi2g_pwd_level;

        public static final int tx_wifi2g_title = com.huawei.smarthome.hilinkapi.R.id.tx_wifi2g_title;

        public static final int tx_wifi5g2_pwd_level = com.huawei.smarthome.hilinkapi.R.id.tx_wifi5g2_pwd_level;

        public static final int tx_wifi5g2_title = com.huawei.smarthome.hilinkapi.R.id.tx_wifi5g2_title;

        public static final int tx_wifi5g_pwd_level = com.huawei.smarthome.hilinkapi.R.id.tx_wifi5g_pwd_level;

        public static final int tx_wifi5g_title = com.huawei.smarthome.hilinkapi.R.id.tx_wifi5g_title;

        public static final int tx_wifi_pwd_level = com.huawei.smarthome.hilinkapi.R.id.tx_wifi_pwd_level;

        public static final int unstable_list = com.huawei.smarthome.hilinkapi.R.id.unstable_list;

        public static final int up_qos_et = com.huawei.smarthome.hilinkapi.R.id.up_qos_et;

        public static final int up_qos_speed = com.huawei.smarthome.hilinkapi.R.id.up_qos_speed;

        public static final int up_qos_speed_rlayout = com.huawei.smarthome.hilinkapi.R.id.up_qos_speed_rlayout;

        public static final int up_qos_speed_unit = com.huawei.smarthome.hilinkapi.R.id.up_qos_speed_unit;

        public static final int up_qos_tip = com.huawei.smarthome.hilinkapi.R.id.up_qos_tip;

        public static final int up_qos_tv_unit = com.huawei.smarthome.hilinkapi.R.id.up_qos_tv_unit;

        public static final int update_device_line_below = com.huawei.smarthome.hilinkapi.R.id.update_device_line_below;

        public static final int upgrading_prompt_wifi_disconnect = com.huawei.smarthome.hilinkapi.R.id.upgrading_prompt_wifi_disconnect;

        public static final int used_hsa_statistic_value = com.huawei.smarthome.hilinkapi.R.id.used_hsa_statistic_value;

        public static final int user_behavior_background = com.huawei.smarthome.hilinkapi.R.id.user_behavior_background;

        public static final int user_behavior_layout = com.huawei.smarthome.hilinkapi.R.id.user_behavior_layout;

        public static final int user_name_line = com.huawei.smarthome.hilinkapi.R.id.user_name_line;

        public static final int useragreement_content = com.huawei.smarthome.hilinkapi.R.id.useragreement_content;

        public static final int userbehavior_checkbox = com.huawei.smarthome.hilinkapi.R.id.userbehavior_checkbox;

        public static final int userbehavior_tx = com.huawei.smarthome.hilinkapi.R.id.userbehavior_tx;

        public static final int username_format_error = com.huawei.smarthome.hilinkapi.R.id.username_format_error;

        public static final int ussd_activateInternalService_ListView = com.huawei.smarthome.hilinkapi.R.id.ussd_activateInternalService_ListView;

        public static final int ussd_activateInternetService_action = com.huawei.smarthome.hilinkapi.R.id.ussd_activateInternetService_action;

        public static final int ussd_activateInternetService_below_line = com.huawei.smarthome.hilinkapi.R.id.ussd_activateInternetService_below_line;

        public static final int ussd_activateInternetService_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_activateInternetService_layout;

        public static final int ussd_activateInternetService_tx = com.huawei.smarthome.hilinkapi.R.id.ussd_activateInternetService_tx;

        public static final int ussd_active_and_charge_title = com.huawei.smarthome.hilinkapi.R.id.ussd_active_and_charge_title;

        public static final int ussd_balanceInquiry_below_line = com.huawei.smarthome.hilinkapi.R.id.ussd_balanceInquiry_below_line;

        public static final int ussd_balanceInquiry_btn = com.huawei.smarthome.hilinkapi.R.id.ussd_balanceInquiry_btn;

        public static final int ussd_balanceInquiry_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_balanceInquiry_layout;

        public static final int ussd_balanceInquiry_tx = com.huawei.smarthome.hilinkapi.R.id.ussd_balanceInquiry_tx;

        public static final int ussd_charge_btn = com.huawei.smarthome.hilinkapi.R.id.ussd_charge_btn;

        public static final int ussd_charge_edit = com.huawei.smarthome.hilinkapi.R.id.ussd_charge_edit;

        public static final int ussd_charge_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_charge_layout;

        public static final int ussd_charge_text = com.huawei.smarthome.hilinkapi.R.id.ussd_charge_text;

        public static final int ussd_charge_tx = com.huawei.smarthome.hilinkapi.R.id.ussd_charge_tx;

        public static final int ussd_general_btn = com.huawei.smarthome.hilinkapi.R.id.ussd_general_btn;

        public static final int ussd_general_common_comand_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_general_common_comand_layout;

        public static final int ussd_general_editText = com.huawei.smarthome.hilinkapi.R.id.ussd_general_editText;

        public static final int ussd_general_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_general_layout;

        public static final int ussd_general_result_tx = com.huawei.smarthome.hilinkapi.R.id.ussd_general_result_tx;

        public static final int ussd_general_tx = com.huawei.smarthome.hilinkapi.R.id.ussd_general_tx;

        public static final int ussd_item_tx = com.huawei.smarthome.hilinkapi.R.id.ussd_item_tx;

        public static final int ussd_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_layout;

        public static final int ussd_line = com.huawei.smarthome.hilinkapi.R.id.ussd_line;

        public static final int ussd_none_command = com.huawei.smarthome.hilinkapi.R.id.ussd_none_command;

        public static final int ussd_postpaid_tx = com.huawei.smarthome.hilinkapi.R.id.ussd_postpaid_tx;

        public static final int ussd_prepaid_tx = com.huawei.smarthome.hilinkapi.R.id.ussd_prepaid_tx;

        public static final int ussd_title = com.huawei.smarthome.hilinkapi.R.id.ussd_title;

        public static final int ussd_tx = com.huawei.smarthome.hilinkapi.R.id.ussd_tx;

        public static final int video_layout = com.huawei.smarthome.hilinkapi.R.id.video_layout;

        public static final int video_model_layout = com.huawei.smarthome.hilinkapi.R.id.video_model_layout;

        public static final int viewPager = com.huawei.smarthome.hilinkapi.R.id.viewPager;

        public static final int view_content = com.huawei.smarthome.hilinkapi.R.id.view_content;

        public static final int view_time_count_down = com.huawei.smarthome.hilinkapi.R.id.view_time_count_down;

        public static final int view_under_line = com.huawei.smarthome.hilinkapi.R.id.view_under_line;

        public static final int viewfinder_view = com.huawei.smarthome.hilinkapi.R.id.viewfinder_view;

        public static final int vlan_802ip_error_tip = com.huawei.smarthome.hilinkapi.R.id.vlan_802ip_error_tip;

        public static final int vlan_arrow = com.huawei.smarthome.hilinkapi.R.id.vlan_arrow;

        public static final int vlan_edt_802_1p = com.huawei.smarthome.hilinkapi.R.id.vlan_edt_802_1p;

        public static final int vlan_edt_vlan_id = com.huawei.smarthome.hilinkapi.R.id.vlan_edt_vlan_id;

        public static final int vlan_id_error_tip = com.huawei.smarthome.hilinkapi.R.id.vlan_id_error_tip;

        public static final int vlan_operator_name = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_name;

        public static final int vlan_operator_select = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_select;

        public static final int vlan_recyclerview = com.huawei.smarthome.hilinkapi.R.id.vlan_recyclerview;

        public static final int vlan_switch_button = com.huawei.smarthome.hilinkapi.R.id.vlan_switch_button;

        public static final int web_view_mbb_weekly_report = com.huawei.smarthome.hilinkapi.R.id.web_view_mbb_weekly_report;

        public static final int webview_exception_layout = com.huawei.smarthome.hilinkapi.R.id.webview_exception_layout;

        public static final int wednesday = com.huawei.smarthome.hilinkapi.R.id.wednesday;

        public static final int white_line = com.huawei.smarthome.hilinkapi.R.id.white_line;

        public static final int wifi2g_password_layout = com.huawei.smarthome.hilinkapi.R.id.wifi2g_password_layout;

        public static final int wifi5_compatibility_mode_switch = com.huawei.smarthome.hilinkapi.R.id.wifi5_compatibility_mode_switch;

        public static final int wifi5_compatibility_name_2g = com.huawei.smarthome.hilinkapi.R.id.wifi5_compatibility_name_2g;

        public static final int wifi5_compatibility_name_5g = com.huawei.smarthome.hilinkapi.R.id.wifi5_compatibility_name_5g;

        public static final int wifi5_compatibility_pwd_describe = com.huawei.smarthome.hilinkapi.R.id.wifi5_compatibility_pwd_describe;

        public static final int wifi5g2_password_layout = com.huawei.smarthome.hilinkapi.R.id.wifi5g2_password_layout;

        public static final int wifi5g_password_layout = com.huawei.smarthome.hilinkapi.R.id.wifi5g_password_layout;

        public static final int wifi6_2g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_2g_text;

        public static final int wifi6_5g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_5g_text;

        public static final int wifi6_button_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_2;

        public static final int wifi6_button_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_5;

        public static final int wifi6_layout = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout;

        public static final int wifi6_layout_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_2;

        public static final int wifi6_layout_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_5;

        public static final int wifi6_switch_btn = com.huawei.smarthome.hilinkapi.R.id.wifi6_switch_btn;

        public static final int wifi6_switch_layout = com.huawei.smarthome.hilinkapi.R.id.wifi6_switch_layout;

        public static final int wifi_2g_hint = com.huawei.smarthome.hilinkapi.R.id.wifi_2g_hint;

        public static final int wifi_2g_item_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_2g_item_tip;

        public static final int wifi_2g_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_2g_layout;

        public static final int wifi_5g2_item_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_5g2_item_tip;

        public static final int wifi_5g_game_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_5g_game_layout;

        public static final int wifi_5g_hint = com.huawei.smarthome.hilinkapi.R.id.wifi_5g_hint;

        public static final int wifi_5g_item_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_5g_item_tip;

        public static final int wifi_5g_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_5g_layout;

        public static final int wifi_band_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_band_layout;

        public static final int wifi_band_line = com.huawei.smarthome.hilinkapi.R.id.wifi_band_line;

        public static final int wifi_band_tv = com.huawei.smarthome.hilinkapi.R.id.wifi_band_tv;

        public static final int wifi_close_control_title = com.huawei.smarthome.hilinkapi.R.id.wifi_close_control_title;

        public static final int wifi_close_mode = com.huawei.smarthome.hilinkapi.R.id.wifi_close_mode;

        public static final int wifi_close_model_list = com.huawei.smarthome.hilinkapi.R.id.wifi_close_model_list;

        public static final int wifi_close_no_time_model = com.huawei.smarthome.hilinkapi.R.id.wifi_close_no_time_model;

        public static final int wifi_close_time = com.huawei.smarthome.hilinkapi.R.id.wifi_close_time;

        public static final int wifi_close_time_enable = com.huawei.smarthome.hilinkapi.R.id.wifi_close_time_enable;

        public static final int wifi_combine_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_combine_layout;

        public static final int wifi_combine_switchbutton = com.huawei.smarthome.hilinkapi.R.id.wifi_combine_switchbutton;

        public static final int wifi_dial_below_line = com.huawei.smarthome.hilinkapi.R.id.wifi_dial_below_line;

        public static final int wifi_dial_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_dial_layout;

        public static final int wifi_dial_switch = com.huawei.smarthome.hilinkapi.R.id.wifi_dial_switch;

        public static final int wifi_frequence_name = com.huawei.smarthome.hilinkapi.R.id.wifi_frequence_name;

        public static final int wifi_frequence_name_5g = com.huawei.smarthome.hilinkapi.R.id.wifi_frequence_name_5g;

        public static final int wifi_frequence_name_5g_game = com.huawei.smarthome.hilinkapi.R.id.wifi_frequence_name_5g_game;

        public static final int wifi_icon = com.huawei.smarthome.hilinkapi.R.id.wifi_icon;

        public static final int wifi_item_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_item_tip;

        public static final int wifi_item_title = com.huawei.smarthome.hilinkapi.R.id.wifi_item_title;

        public static final int wifi_listView = com.huawei.smarthome.hilinkapi.R.id.wifi_listView;

        public static final int wifi_login_hint = com.huawei.smarthome.hilinkapi.R.id.wifi_login_hint;

        public static final int wifi_mode_1 = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_1;

        public static final int wifi_mode_1_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_1_layout;

        public static final int wifi_mode_2 = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_2;

        public static final int wifi_mode_2_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_2_layout;

        public static final int wifi_mode_3 = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_3;

        public static final int wifi_mode_3_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_3_layout;

        public static final int wifi_mode_3_line = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_3_line;

        public static final int wifi_mode_close = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_close;

        public static final int wifi_mode_close_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_close_layout;

        public static final int wifi_mode_close_line = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_close_line;

        public static final int wifi_mode_type = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_type;

        public static final int wifi_name = com.huawei.smarthome.hilinkapi.R.id.wifi_name;

        public static final int wifi_name_5g = com.huawei.smarthome.hilinkapi.R.id.wifi_name_5g;

        public static final int wifi_name_5g_game = com.huawei.smarthome.hilinkapi.R.id.wifi_name_5g_game;

        public static final int wifi_name_lable = com.huawei.smarthome.hilinkapi.R.id.wifi_name_lable;

        public static final int wifi_name_title_tx = com.huawei.smarthome.hilinkapi.R.id.wifi_name_title_tx;

        public static final int wifi_name_title_tx_5g = com.huawei.smarthome.hilinkapi.R.id.wifi_name_title_tx_5g;

        public static final int wifi_name_title_tx_5g_game = com.huawei.smarthome.hilinkapi.R.id.wifi_name_title_tx_5g_game;

        public static final int wifi_network_onoroff = com.huawei.smarthome.hilinkapi.R.id.wifi_network_onoroff;

        public static final int wifi_network_onoroff_5g = com.huawei.smarthome.hilinkapi.R.id.wifi_network_onoroff_5g;

        public static final int wifi_network_switchbutton = com.huawei.smarthome.hilinkapi.R.id.wifi_network_switchbutton;

        public static final int wifi_network_switchbutton_5g = com.huawei.smarthome.hilinkapi.R.id.wifi_network_switchbutton_5g;

        public static final int wifi_network_switchbutton_5g_game = com.huawei.smarthome.hilinkapi.R.id.wifi_network_switchbutton_5g_game;

        public static final int wifi_next = com.huawei.smarthome.hilinkapi.R.id.wifi_next;

        public static final int wifi_offload_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_layout;

        public static final int wifi_offload_line = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_line;

        public static final int wifi_offload_ssid = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_ssid;

        public static final int wifi_offload_tv = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_tv;

        public static final int wifi_password_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_password_layout;

        public static final int wifi_roam_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_roam_layout;

        public static final int wifi_roam_switchbutton = com.huawei.smarthome.hilinkapi.R.id.wifi_roam_switchbutton;

        public static final int wifi_setting_5g = com.huawei.smarthome.hilinkapi.R.id.wifi_setting_5g;

        public static final int wifi_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_setting_layout;

        public static final int wifi_setting_login_tips = com.huawei.smarthome.hilinkapi.R.id.wifi_setting_login_tips;

        public static final int wifi_ssid_tv = com.huawei.smarthome.hilinkapi.R.id.wifi_ssid_tv;

        public static final int wifi_timing_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_timing_layout;

        public static final int wifi_user_download_unit = com.huawei.smarthome.hilinkapi.R.id.wifi_user_download_unit;

        public static final int wifi_user_header = com.huawei.smarthome.hilinkapi.R.id.wifi_user_header;

        public static final int wifi_user_upload_unit = com.huawei.smarthome.hilinkapi.R.id.wifi_user_upload_unit;

        public static final int wifiuser_control_device = com.huawei.smarthome.hilinkapi.R.id.wifiuser_control_device;

        public static final int wifiuser_device_info = com.huawei.smarthome.hilinkapi.R.id.wifiuser_device_info;

        public static final int wifiuser_device_update_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_device_update_layout;

        public static final int wifiuser_device_update_text = com.huawei.smarthome.hilinkapi.R.id.wifiuser_device_update_text;

        public static final int wifiuser_device_upgrade_imageview = com.huawei.smarthome.hilinkapi.R.id.wifiuser_device_upgrade_imageview;

        public static final int wifiuser_download_rate = com.huawei.smarthome.hilinkapi.R.id.wifiuser_download_rate;

        public static final int wifiuser_led_control_button = com.huawei.smarthome.hilinkapi.R.id.wifiuser_led_control_button;

        public static final int wifiuser_led_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_led_line;

        public static final int wifiuser_restore_factory_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_restore_factory_layout;

        public static final int wifiuser_settings_restart_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_settings_restart_layout;

        public static final int wifiuser_upload_rate = com.huawei.smarthome.hilinkapi.R.id.wifiuser_upload_rate;

        public static final int wifiuser_user_iv = com.huawei.smarthome.hilinkapi.R.id.wifiuser_user_iv;

        public static final int wlan_power_save_tv = com.huawei.smarthome.hilinkapi.R.id.wlan_power_save_tv;

        public static final int wlan_power_switch = com.huawei.smarthome.hilinkapi.R.id.wlan_power_switch;

        public static final int wlan_power_switch_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_power_switch_layout;

        public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

        public static final int world_image = com.huawei.smarthome.hilinkapi.R.id.world_image;

        public static final int wps_animation = com.huawei.smarthome.hilinkapi.R.id.wps_animation;

        public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

        public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;

        public static final int wps_funtion_tip = com.huawei.smarthome.hilinkapi.R.id.wps_funtion_tip;

        public static final int wps_layout = com.huawei.smarthome.hilinkapi.R.id.wps_layout;

        public static final int wps_process_frame = com.huawei.smarthome.hilinkapi.R.id.wps_process_frame;

        public static final int wps_process_frame_mbb = com.huawei.smarthome.hilinkapi.R.id.wps_process_frame_mbb;

        public static final int wv_dst_days = com.huawei.smarthome.hilinkapi.R.id.wv_dst_days;

        public static final int wv_dst_hours = com.huawei.smarthome.hilinkapi.R.id.wv_dst_hours;

        public static final int wv_dst_month = com.huawei.smarthome.hilinkapi.R.id.wv_dst_month;

        public static final int wv_dst_weekly = com.huawei.smarthome.hilinkapi.R.id.wv_dst_weekly;
    }

    public static final class layout
    {
        public static final int account_layout = com.huawei.smarthome.hilinkapi.R.layout.account_layout;

        public static final int activity_kddi_led_setting = com.huawei.smarthome.hilinkapi.R.layout.activity_kddi_led_setting;

        public static final int activity_mbb_file_transfer = com.huawei.smarthome.hilinkapi.R.layout.activity_mbb_file_transfer;

        public static final int activity_mbb_file_transfer_help = com.huawei.smarthome.hilinkapi.R.layout.activity_mbb_file_transfer_help;

        public static final int activity_mbb_file_transfer_question = com.huawei.smarthome.hilinkapi.R.layout.activity_mbb_file_transfer_question;

        public static final int activity_mbb_weekly_report = com.huawei.smarthome.hilinkapi.R.layout.activity_mbb_weekly_report;

        public static final int activity_net_port_ratio = com.huawei.smarthome.hilinkapi.R.layout.activity_net_port_ratio;

        public static final int activity_router_add_guide = com.huawei.smarthome.hilinkapi.R.layout.activity_router_add_guide;

        public static final int activity_router_info = com.huawei.smarthome.hilinkapi.R.layout.activity_router_info;

        public static final int activity_router_ledcontrol = com.huawei.smarthome.hilinkapi.R.layout.activity_router_ledcontrol;

        public static final int activity_router_plc_switch = com.huawei.smarthome.hilinkapi.R.layout.activity_router_plc_switch;

        public static final int activity_router_wifi5_compatiblilty_setting = com.huawei.smarthome.hilinkapi.R.layout.activity_router_wifi5_compatiblilty_setting;

        public static final int auto_upgrade_time_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.auto_upgrade_time_setting_layout;

        public static final int child_app_select_by_type_group_item = com.huawei.smarthome.hilinkapi.R.layout.child_app_select_by_type_group_item;

        public static final int child_app_select_by_type_subitem_item = com.huawei.smarthome.hilinkapi.R.layout.child_app_select_by_type_subitem_item;

        public static final int communication_mode = com.huawei.smarthome.hilinkapi.R.layout.communication_mode;

        public static final int confirm_logout_dialog = com.huawei.smarthome.hilinkapi.R.layout.confirm_logout_dialog;

        public static final int device_info_layout = com.huawei.smarthome.hilinkapi.R.layout.device_info_layout;

        public static final int device_layout = com.huawei.smarthome.hilinkapi.R.layout.device_layout;

        public static final int device_list_dialog = com.huawei.smarthome.hilinkapi.R.layout.device_list_dialog;

        public static final int device_list_item = com.huawei.smarthome.hilinkapi.R.layout.device_list_item;

        public static final int device_restore_home = com.huawei.smarthome.hilinkapi.R.layout.device_restore_home;

        public static final int device_update_layout = com.huawei.smarthome.hilinkapi.R.layout.device_update_layout;

        public static final int device_update_manager_list_view = com.huawei.smarthome.hilinkapi.R.layout.device_update_manager_list_view;

        public static final int dialog_error_remind_ui = com.huawei.smarthome.hilinkapi.R.layout.dialog_error_remind_ui;

        public static final int dst_time_zone_pop_layout = com.huawei.smarthome.hilinkapi.R.layout.dst_time_zone_pop_layout;

        public static final int firmware_update_progress = com.huawei.smarthome.hilinkapi.R.layout.firmware_update_progress;

        public static final int formate_harddisk = com.huawei.smarthome.hilinkapi.R.layout.formate_harddisk;

        public static final int game_accelerate_layout = com.huawei.smarthome.hilinkapi.R.layout.game_accelerate_layout;

        public static final int green_chanel_device_item = com.huawei.smarthome.hilinkapi.R.layout.green_chanel_device_item;

        public static final int greenchanel_layout = com.huawei.smarthome.hilinkapi.R.layout.greenchanel_layout;

        public static final int guest_wifi_speed_limit = com.huawei.smarthome.hilinkapi.R.layout.guest_wifi_speed_limit;

        public static final int guestnetwork__manager = com.huawei.smarthome.hilinkapi.R.layout.guestnetwork__manager;

        public static final int guestnetwork_time_dialog = com.huawei.smarthome.hilinkapi.R.layout.guestnetwork_time_dialog;

        public static final int guestnetworklefttime = com.huawei.smarthome.hilinkapi.R.layout.guestnetworklefttime;

        public static final int guestnetworksettings = com.huawei.smarthome.hilinkapi.R.layout.guestnetworksettings;

        public static final int hide_ssid_guide = com.huawei.smarthome.hilinkapi.R.layout.hide_ssid_guide;

        public static final int hilink_device_info_item = com.huawei.smarthome.hilinkapi.R.layout.hilink_device_info_item;

        public static final int hilink_device_list_layout = com.huawei.smarthome.hilinkapi.R.layout.hilink_device_list_layout;

        public static final int internet_app_layout = com.huawei.smarthome.hilinkapi.R.layout.internet_app_layout;

        public static final int internet_information_layout = com.huawei.smarthome.hilinkapi.R.layout.internet_information_layout;

        public static final int item_time_zone_layout = com.huawei.smarthome.hilinkapi.R.layout.item_time_zone_layout;

        public static final int kddi_led_status_dailog = com.huawei.smarthome.hilinkapi.R.layout.kddi_led_status_dailog;

        public static final int lan_setting = com.huawei.smarthome.hilinkapi.R.layout.lan_setting;

        public static final int layout_advance_setting_mbb_hilink = com.huawei.smarthome.hilinkapi.R.layout.layout_advance_setting_mbb_hilink;

        public static final int list_divider_hilink = com.huawei.smarthome.hilinkapi.R.layout.list_divider_hilink;

        public static final int main_device_info_layout = com.huawei.smarthome.hilinkapi.R.layout.main_device_info_layout;

        public static final int main_router_info_layout = com.huawei.smarthome.hilinkapi.R.layout.main_router_info_layout;

        public static final int mbb_layout_auto_mode_setting = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_auto_mode_setting;

        public static final int mbb_layout_connect_master_device = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_connect_master_device;

        public static final int mbb_layout_connect_master_device_dialog = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_connect_master_device_dialog;

        public static final int mbb_layout_device_led_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_device_led_layout;

        public static final int mbb_layout_device_update = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_device_update;

        public static final int mbb_layout_device_update_list_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_device_update_list_item;

        public static final int mbb_layout_file_transfer_first_answer_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_file_transfer_first_answer_item;

        public static final int mbb_layout_file_transfer_pc = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_file_transfer_pc;

        public static final int mbb_layout_file_transfer_qrcode = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_file_transfer_qrcode;

        public static final int mbb_layout_file_transfer_secondary_answer_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_file_transfer_secondary_answer_item;

        public static final int mbb_layout_function_disable_dialog = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_function_disable_dialog;

        public static final int mbb_layout_item_file_transfer_question = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_item_file_transfer_question;

        public static final int mbb_layout_location_clear_history_dialog = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_location_clear_history_dialog;

        public static final int mbb_layout_location_form_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_location_form_item;

        public static final int mbb_layout_location_list_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_location_list_item;

        public static final int mbb_layout_location_recommend = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_location_recommend;

        public static final int mbb_layout_location_test_result_dialog = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_location_test_result_dialog;

        public static final int mbb_layout_location_using_dialog = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_location_using_dialog;

        public static final int mbb_layout_mac_filter_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_mac_filter_item;

        public static final int mbb_layout_mac_filter_setting = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_mac_filter_setting;

        public static final int mbb_layout_multiplexing = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_multiplexing;

        public static final int mbb_layout_net_network_dialog = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_net_network_dialog;

        public static final int mbb_layout_net_network_item_5g = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_net_network_item_5g;

        public static final int mbb_layout_performance_select = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_performance_select;

        public static final int mbb_layout_performance_setting = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_performance_setting;

        public static final int mbb_layout_pin_mismatch_hint_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_pin_mismatch_hint_layout;

        public static final int mbb_layout_qos_acceleration = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_qos_acceleration;

        public static final int mbb_layout_qos_form_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_qos_form_item;

        public static final int mbb_layout_slave_device_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_slave_device_item;

        public static final int mbb_layout_unstable_function = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_unstable_function;

        public static final int mbb_layout_wifi_help_page = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_wifi_help_page;

        public static final int net_layout = com.huawei.smarthome.hilinkapi.R.layout.net_layout;

        public static final int net_network_item = com.huawei.smarthome.hilinkapi.R.layout.net_network_item;

        public static final int net_port_item = com.huawei.smarthome.hilinkapi.R.layout.net_port_item;

        public static final int network_operateor_layout = com.huawei.smarthome.hilinkapi.R.layout.network_operateor_layout;

        public static final int nfc_connect = com.huawei.smarthome.hilinkapi.R.layout.nfc_connect;

        public static final int online_course_accelerate_item = com.huawei.smarthome.hilinkapi.R.layout.online_course_accelerate_item;

        public static final int online_course_firstin_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.online_course_firstin_dialog_layout;

        public static final int online_course_gallery_item = com.huawei.smarthome.hilinkapi.R.layout.online_course_gallery_item;

        public static final int online_course_horizontal_scroll_view_item = com.huawei.smarthome.hilinkapi.R.layout.online_course_horizontal_scroll_view_item;

        public static final int onlinecourse_layout = com.huawei.smarthome.hilinkapi.R.layout.onlinecourse_layout;

        public static final int password_layout = com.huawei.smarthome.hilinkapi.R.layout.password_layout;

        public static final int pin_management_layout = com.huawei.smarthome.hilinkapi.R.layout.pin_management_layout;

        public static final int pin_puk_layout = com.huawei.smarthome.hilinkapi.R.layout.pin_puk_layout;

        public static final int popup_layout_iotchannel = com.huawei.smarthome.hilinkapi.R.layout.popup_layout_iotchannel;

        public static final int power_off_setting = com.huawei.smarthome.hilinkapi.R.layout.power_off_setting;

        public static final int profile_manage_item = com.huawei.smarthome.hilinkapi.R.layout.profile_manage_item;

        public static final int profile_manage_layout = com.huawei.smarthome.hilinkapi.R.layout.profile_manage_layout;

        public static final int profile_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.profile_setting_layout;

        public static final int qos_auto_dialog = com.huawei.smarthome.hilinkapi.R.layout.qos_auto_dialog;

        public static final int qos_internet = com.huawei.smarthome.hilinkapi.R.layout.qos_internet;

        public static final int qos_mode = com.huawei.smarthome.hilinkapi.R.layout.qos_mode;

        public static final int qos_setting = com.huawei.smarthome.hilinkapi.R.layout.qos_setting;

        public static final int qrcode = com.huawei.smarthome.hilinkapi.R.layout.qrcode;

        public static final int qrcode_scanresult_view = com.huawei.smarthome.hilinkapi.R.layout.qrcode_scanresult_view;

        public static final int router_information_detail_layout = com.huawei.smarthome.hilinkapi.R.layout.router_information_detail_layout;

        public static final int router_led_adapter = com.huawei.smarthome.hilinkapi.R.layout.router_led_adapter;

        public static final int security = com.huawei.smarthome.hilinkapi.R.layout.security;

        public static final int security_detail_layout = com.huawei.smarthome.hilinkapi.R.layout.security_detail_layout;

        public static final int security_detail_wifi = com.huawei.smarthome.hilinkapi.R.layout.security_detail_wifi;

        public static final int select_time_zone_layout = com.huawei.smarthome.hilinkapi.R.layout.select_time_zone_layout;

        public static final int settings_deviceversion_layout = com.huawei.smarthome.hilinkapi.R.layout.settings_deviceversion_layout;

        public static final int shortcut_layout = com.huawei.smarthome.hilinkapi.R.layout.shortcut_layout;

        public static final int shortcut_ussd_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.shortcut_ussd_dialog_layout;

        public static final int simlock_layout = com.huawei.smarthome.hilinkapi.R.layout.simlock_layout;

        public static final int smart_qos_accelerate_record_app_item = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_accelerate_record_app_item;

        public static final int smart_qos_accelerate_record_device_item = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_accelerate_record_device_item;

        public static final int smart_qos_accelerate_record_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_accelerate_record_layout;

        public static final int smart_qos_activity_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_activity_layout;

        public static final int smart_qos_app_select_horizontal_scroll_view_item = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_app_select_horizontal_scroll_view_item;

        public static final int smart_qos_app_select_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_app_select_layout;

        public static final int smart_qos_feedback_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_feedback_dialog_layout;

        public static final int smart_qos_fragment_app_list_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_fragment_app_list_layout;

        public static final int smart_qos_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_layout;

        public static final int smart_qos_mode_select_pop_window_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_mode_select_pop_window_layout;

        public static final int smart_qos_modify_name_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_modify_name_dialog_layout;

        public static final int smart_qos_recent_device_record_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_recent_device_record_layout;

        public static final int smart_qos_recent_record_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_recent_record_layout;

        public static final int smart_qos_recycler_item = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_recycler_item;

        public static final int smart_qos_scene_detail_connhit_item = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_scene_detail_connhit_item;

        public static final int smart_qos_scene_detail_record_item = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_scene_detail_record_item;

        public static final int smart_qos_scene_details_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_scene_details_layout;

        public static final int smart_qos_scene_help_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_scene_help_dialog_layout;

        public static final int smart_qos_user_define_device_item = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_user_define_device_item;

        public static final int smart_qos_user_define_menu_pop_window_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_user_define_menu_pop_window_layout;

        public static final int smart_qos_user_define_record_item = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_user_define_record_item;

        public static final int smart_qos_user_define_scene_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_qos_user_define_scene_layout;

        public static final int storage_manager_layout = com.huawei.smarthome.hilinkapi.R.layout.storage_manager_layout;

        public static final int tgp_game_info_model_item = com.huawei.smarthome.hilinkapi.R.layout.tgp_game_info_model_item;

        public static final int tgp_game_info_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.tgp_game_info_setting_layout;

        public static final int tgp_game_introduce_layout = com.huawei.smarthome.hilinkapi.R.layout.tgp_game_introduce_layout;

        public static final int topology_layout = com.huawei.smarthome.hilinkapi.R.layout.topology_layout;

        public static final int upgrade_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.upgrade_setting_layout;

        public static final int user_behavior_for_mbb = com.huawei.smarthome.hilinkapi.R.layout.user_behavior_for_mbb;

        public static final int ussd_active_and_charge_layout = com.huawei.smarthome.hilinkapi.R.layout.ussd_active_and_charge_layout;

        public static final int ussd_general_layout = com.huawei.smarthome.hilinkapi.R.layout.ussd_general_layout;

        public static final int ussd_item_layout = com.huawei.smarthome.hilinkapi.R.layout.ussd_item_layout;

        public static final int ussd_layout = com.huawei.smarthome.hilinkapi.R.layout.ussd_layout;

        public static final int wifi_close_item = com.huawei.smarthome.hilinkapi.R.layout.wifi_close_item;

        public static final int wifi_close_manager = com.huawei.smarthome.hilinkapi.R.layout.wifi_close_manager;

        public static final int wifi_close_repeat_define_layout = com.huawei.smarthome.hilinkapi.R.layout.wifi_close_repeat_define_layout;

        public static final int wifi_close_repeat_layout = com.huawei.smarthome.hilinkapi.R.layout.wifi_close_repeat_layout;

        public static final int wifi_close_slide_delete_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.wifi_close_slide_delete_view_hilink;

        public static final int wifi_close_time_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.wifi_close_time_setting_layout;

        public static final int wifi_close_time_setting_layout_new = com.huawei.smarthome.hilinkapi.R.layout.wifi_close_time_setting_layout_new;

        public static final int wifi_extender_settings = com.huawei.smarthome.hilinkapi.R.layout.wifi_extender_settings;

        public static final int wifi_mode = com.huawei.smarthome.hilinkapi.R.layout.wifi_mode;

        public static final int wifi_setting_home = com.huawei.smarthome.hilinkapi.R.layout.wifi_setting_home;

        public static final int wifi_settings_5g_proferret = com.huawei.smarthome.hilinkapi.R.layout.wifi_settings_5g_proferret;

        public static final int wifi_single_settings = com.huawei.smarthome.hilinkapi.R.layout.wifi_single_settings;

        public static final int wifisettings = com.huawei.smarthome.hilinkapi.R.layout.wifisettings;

        public static final int wpssettings = com.huawei.smarthome.hilinkapi.R.layout.wpssettings;

        public static final int zone_time_dst_layout = com.huawei.smarthome.hilinkapi.R.layout.zone_time_dst_layout;
    }

    public static final class plurals
    {
        public static final int IDS_mbb_message_selected_num = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_message_selected_num;

        public static final int IDS_plugin_connected_user_time_hour_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_hour_before;

        public static final int IDS_plugin_connected_user_time_min_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_min_before;

        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_guestnetwork_rest_time_day;

        public static final int IDS_plugin_qos_game_package_download_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_qos_game_package_download_count;

        public static final int IDS_plugin_safe_malicious_url_times_1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_safe_malicious_url_times_1;

        public static final int IDS_plugin_settings_game_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_minutes;

        public static final int device_list_num = com.huawei.smarthome.hilinkapi.R.plurals.device_list_num;
    }

    public static final class style
    {
        public static final int AlertDialogTheme = com.huawei.smarthome.hilinkapi.R.style.AlertDialogTheme;

        public static final int Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Custom_Dialog_Style;

        public static final int OnlineCourseHelpDialog = com.huawei.smarthome.hilinkapi.R.style.OnlineCourseHelpDialog;

        public static final int TabTextSelectedStyle = com.huawei.smarthome.hilinkapi.R.style.TabTextSelectedStyle;

        public static final int black_11sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_11sp_65alpha;

        public static final int game_item = com.huawei.smarthome.hilinkapi.R.style.game_item;
    }

    public static final class styleable
    {
        public static final int[] CustomCircleImageView = com.huawei.smarthome.hilinkapi.R.styleable.CustomCircleImageView;

        public static final int CustomCircleImageView_image_border_color = com.huawei.smarthome.hilinkapi.R.styleable.CustomCircleImageView_image_border_color;

        public static final int CustomCircleImageView_image_border_overlay = com.huawei.smarthome.hilinkapi.R.styleable.CustomCircleImageView_image_border_overlay;

        public static final int CustomCircleImageView_image_border_width = com.huawei.smarthome.hilinkapi.R.styleable.CustomCircleImageView_image_border_width;

        public static final int[] SmartQosFlowLayout = com.huawei.smarthome.hilinkapi.R.styleable.SmartQosFlowLayout;

        public static final int SmartQosFlowLayout_SmartQosFlowLayout_item_Width = com.huawei.smarthome.hilinkapi.R.styleable.SmartQosFlowLayout_SmartQosFlowLayout_item_Width;

        public static final int SmartQosFlowLayout_SmartQosFlowLayout_max_line = com.huawei.smarthome.hilinkapi.R.styleable.SmartQosFlowLayout_SmartQosFlowLayout_max_line;

        public static final int[] WaveView = com.huawei.smarthome.hilinkapi.R.styleable.WaveView;

        public static final int WaveView_wave_color = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_color;

        public static final int WaveView_wave_coreImageRadius = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_coreImageRadius;

        public static final int WaveView_wave_width = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_width;
    }
}
