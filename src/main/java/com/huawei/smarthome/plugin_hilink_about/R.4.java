package com.huawei.smarthome.plugin_hilink_about;

/**
 * Resource-reference class. Each nested string identifier points to a matching
 * entry in the hilinkapi resource class.
 */
public final class R {
    public static final class string {
        public static final int IDS_mbb_plugin_sms_clear_all_warning_new= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_clear_all_warning_new;

        public static final int IDS_mbb_plugin_placement_recommend_excellent_signal_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_excellent_signal_tip;
        public static final int IDS_mbb_plugin_placement_recommend_good_signal_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_good_signal_tip;
        public static final int IDS_mbb_plugin_placement_recommend_hint= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_hint;
        public static final int IDS_mbb_plugin_placement_recommend_history_recommend= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_history_recommend;
        public static final int IDS_mbb_plugin_placement_recommend_input_error_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_input_error_tips;
        public static final int IDS_mbb_plugin_placement_recommend_not_best_signal_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_not_best_signal_tip;
        public static final int IDS_mbb_plugin_placement_recommend_sim_no_service= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_sim_no_service;
        public static final int IDS_mbb_plugin_placement_recommend_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_tips;

        public static final int IDS_mbb_plugin_qos_accelerate_fail= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail;
        public static final int IDS_mbb_plugin_qos_accelerate_fail_not_4g= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_not_4g;
        public static final int IDS_mbb_plugin_qos_accelerate_fail_signal_strength= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_signal_strength;
        public static final int IDS_mbb_plugin_qos_accelerate_hint= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_hint;
        public static final int IDS_mbb_plugin_qos_accelerate_return_accelerating= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_accelerating;
        public static final int IDS_mbb_plugin_qos_accelerate_return_all_finish= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_all_finish;
        public static final int IDS_mbb_plugin_qos_accelerate_return_month_finish= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_month_finish;
        public static final int IDS_mbb_plugin_qos_form_unit= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_form_unit;
        public static final int IDS_mbb_plugin_qos_hint_accelerating= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_accelerating;
        public static final int IDS_mbb_plugin_qos_hint_error= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_error;
        public static final int IDS_mbb_plugin_qos_hint_remainder= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_remainder;
        public static final int IDS_mbb_plugin_qos_load_fail= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_load_fail;
        public static final int IDS_mbb_plugin_qos_time_april= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_april;
        public static final int IDS_mbb_plugin_qos_time_august= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_august;
        public static final int IDS_mbb_plugin_qos_time_december= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_december;
        public static final int IDS_mbb_plugin_qos_time_january= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_january;
        public static final int IDS_mbb_plugin_qos_time_july= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_july;
        public static final int IDS_mbb_plugin_qos_time_june= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_june;
        public static final int IDS_mbb_plugin_qos_time_march= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_march;
        public static final int IDS_mbb_plugin_qos_time_may= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_may;
        public static final int IDS_mbb_plugin_qos_time_november= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_november;
        public static final int IDS_mbb_plugin_qos_time_october= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_october;
        public static final int IDS_mbb_plugin_qos_time_september= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_september;
        public static final int IDS_mbb_plugin_qos_time_this_month= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_this_month;
        public static final int IDS_mbb_plugin_qos_title= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_title;
        public static final int IDS_mbb_plugin_qos_report= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_report;
        public static final int IDS_mbb_plugin_qos_report_hint= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_report_hint;

        public static final int IDS_mbb_plugin_setting_file_transfer= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer;
        public static final int IDS_mbb_plugin_setting_file_transfer_auth_code= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_auth_code;
        public static final int IDS_mbb_plugin_setting_file_transfer_device_not_connected= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_device_not_connected;
        public static final int IDS_mbb_plugin_setting_file_transfer_introduction= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_introduction;
        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_pc_new= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_pc_new;
        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone;
        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip;
        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip1= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip1;
        public static final int IDS_mbb_plugin_setting_format_number= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_format_number;
        public static final int IDS_mbb_plugin_setting_installation_location_recommendation= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_installation_location_recommendation;
        public static final int IDS_mbb_plugin_setting_led_light_close= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_close;
        public static final int IDS_mbb_plugin_setting_led_light_lamp_open= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_lamp_open;
        public static final int IDS_mbb_plugin_setting_led_light_open= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_open;
        public static final int IDS_mbb_plugin_setting_led_light_time= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_time;
        public static final int IDS_mbb_plugin_setting_led_light_title= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_title;
        public static final int IDS_mbb_plugin_setting_led_setting= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_setting;
        public static final int IDS_mbb_plugin_setting_nfc_authorize= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_nfc_authorize;
        public static final int IDS_mbb_plugin_setting_optimize_disturb= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_disturb;
        public static final int IDS_mbb_plugin_setting_optimize_fail= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_fail;
        public static final int IDS_mbb_plugin_setting_optimize_failed= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_failed;
        public static final int IDS_mbb_plugin_setting_optimize_ok= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_ok;
        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide;
        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_one= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_one;
        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_three= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_three;
        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_two= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_two;
        public static final int IDS_mbb_plugin_setting_privacy_notice= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_notice;
        public static final int IDS_mbb_plugin_setting_privacy_statement= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_statement;
        public static final int IDS_mbb_plugin_setting_privacy_statement_title= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_statement_title;
        public static final int IDS_mbb_plugin_setting_support_5g= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_support_5g;
        public static final int IDS_mbb_plugin_setting_user_agreement_title= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_user_agreement_title;
        public static final int IDS_mbb_plugin_setting_weekly_report_no_data= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_weekly_report_no_data;
        public static final int IDS_mbb_plugin_setting_wifi_title_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_wifi_title_tip;
        public static final int IDS_mbb_plugin_settings_device_tip_wlan_mode_good= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_device_tip_wlan_mode_good;
        public static final int IDS_mbb_plugin_settings_file_transfer_local_user= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_local_user;
        public static final int IDS_mbb_plugin_settings_file_transfer_other_phone_user= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_other_phone_user;
        public static final int IDS_mbb_plugin_settings_file_transfer_pc= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_pc;
        public static final int IDS_mbb_plugin_settings_file_transfer_phone= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_phone;
        public static final int IDS_mbb_plugin_settings_file_transfer_scan_note= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_scan_note;
        public static final int IDS_mbb_plugin_settings_info_wanipaddress= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress;
        public static final int IDS_mbb_plugin_settings_info_wanipaddress_sim= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress_sim;
        public static final int IDS_mbb_plugin_settings_ledctrl_close_setting= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_close_setting;
        public static final int IDS_mbb_plugin_settings_ledctrl_led_switch= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_led_switch;
        public static final int IDS_mbb_plugin_settings_ledctrl_led_switch_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_led_switch_tip;
        public static final int IDS_mbb_plugin_settings_ledctrl_setting= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_setting;
        public static final int IDS_mbb_plugin_settings_ledctrl_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_tips;
        public static final int IDS_mbb_plugin_settings_nps_card_content= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_content;
        public static final int IDS_mbb_plugin_settings_nps_card_join_now= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_join_now;
        public static final int IDS_mbb_plugin_settings_nps_card_not_join= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_not_join;
        public static final int IDS_mbb_plugin_settings_nps_card_title= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_title;
        public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim;
        public static final int IDS_mbb_plugin_settings_title_file_transfer_faq= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_title_file_transfer_faq;

        public static final int IDS_mbb_plugin_share_close_wifi_hot_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_close_wifi_hot_tip;
        public static final int IDS_mbb_plugin_share_open_wifi_hot_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_open_wifi_hot_tip;

        public static final int IDS_mbb_plugin_sms_max_length_error= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_length_error;
        public static final int IDS_mbb_plugin_sms_max_tips1= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_tips1;
        public static final int IDS_mbb_plugin_sms_one_key_clear_all= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_one_key_clear_all;

        public static final int IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt;
        public static final int IDS_mbb_plugin_statistics_daily_change_to_month= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_change_to_month;
        public static final int IDS_mbb_plugin_statistics_daily_package_settings= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_package_settings;
        public static final int IDS_mbb_plugin_statistics_daily_plan_prompt= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_plan_prompt;
        public static final int IDS_mbb_plugin_statistics_daily_remain= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_remain;
        public static final int IDS_mbb_plugin_statistics_daily_setting= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_setting;
        public static final int IDS_mbb_plugin_statistics_daily_traffic_plan= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_plan;
        public static final int IDS_mbb_plugin_statistics_daily_traffic_reminder= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_reminder;
        public static final int IDS_mbb_plugin_statistics_daily_turnoff_prompt= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_turnoff_prompt;
        public static final int IDS_mbb_plugin_statistics_day_package= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_day_package;
        public static final int IDS_mbb_plugin_statistics_exceed_daily_limited_prompt= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_exceed_daily_limited_prompt;
        public static final int IDS_mbb_plugin_statistics_month_change_to_daily= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_change_to_daily;
        public static final int IDS_mbb_plugin_statistics_month_package= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_package;
        public static final int IDS_mbb_plugin_statistics_none_change_to_daily= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_daily;
        public static final int IDS_mbb_plugin_statistics_none_change_to_month= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_month;
        public static final int IDS_mbb_plugin_statistics_overrun_today= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_overrun_today;
        public static final int IDS_mbb_plugin_statistics_set_telecom_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_set_telecom_tip;
        public static final int IDS_mbb_plugin_statistics_total_and_daily_over= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_total_and_daily_over;
        public static final int IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect;

        public static final int IDS_mbb_plugin_usb_direct_connect= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect;
        public static final int IDS_mbb_plugin_usb_direct_connect_attention= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_attention;
        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_one= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_one;
        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_two= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_two;
        public static final int IDS_mbb_plugin_usb_direct_connect_exit_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_tip;
        public static final int IDS_mbb_plugin_usb_direct_connect_icon= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_icon;
        public static final int IDS_mbb_plugin_usb_direct_connect_use= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use;
        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_one= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_one;
        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_two= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_two;
        public static final int IDS_mbb_plugin_usb_direct_connect_use_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_tip;
    }
}
