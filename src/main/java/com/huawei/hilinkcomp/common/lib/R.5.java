package com.huawei.hilinkcomp.common.lib;

// The nested string class maps each string resource identifier to the matching identifier
// in the hilinkapi resource class.
public final
class R {

    public final static class string {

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
    }
}
