package com.huawei.mw.plugin.statistics;

// String resource identifiers of the plugin, mapped to the host application's resource ids.
public final class R {

    /**
     * R - string.
     */
    public static final class string {

        /** mbb qos. */
        public static final int IDS_mbb_plugin_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_title;

        /** mbb statistics. */
        public static final int IDS_mbb_plugin_statistics_set_telecom_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_set_telecom_tip;

        /** R.string.mbb_plugin_statistics_overrun_today. */
        public static final int IDS_mbb_plugin_statistics_overrun_today = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_overrun_today;

        /** mbb statistics. */
        public static final int IDS_mbb_plugin_statistics_exceed_daily_limited_prompt
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_exceed_daily_limited_prompt;

        /** mbb statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_plan_prompt
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_plan_prompt;

        /** mbb statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_setting;

        public static final int IDS_mbb_plugin_statistics_daily_remain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_remain;


        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_none_change_to_month
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_month;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_none_change_to_daily
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_daily;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_month_change_to_daily
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_change_to_daily;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_total_and_daily_over
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_total_and_daily_over;


        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt;


        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_traffic_reminder
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_reminder;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_day_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_day_package;


        /** plugin wifi help. */
        public static final int IDS_mbb_plugin_wifi_help_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_title;

        /** plugin wifi help. */
        public static final int IDS_mbb_plugin_wifi_help_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_tips;


        /**
         * IDS_mbb_plugin_wifi_optimize_signal_excellent.
         */
        public static final int IDS_mbb_plugin_wifi_optimize_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_excellent;

        /** IDS_mbb_plugin_wifi_optimize_2G_closed. */
        public static final int IDS_mbb_plugin_wifi_optimize_2G_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_2G_closed;

        public static final int IDS_mbb_plugin_wifi_optimization = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimization;

        public static final int IDS_mbb_plugin_wifi_night_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize;

        public static final int IDS_mbb_plugin_wifi_night_optimize_switch_alert
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize_switch_alert;

        /** IDS_mbb_plugin_wifi6_setting_2g. */
        public static final int IDS_mbb_plugin_wifi6_setting_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_2g;

        /** IDS_mbb_plugin_wifi6_setting_5g. */
        public static final int IDS_mbb_plugin_wifi6_setting_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_5g;


        /** plugin_settings_ledctrl_led_switch. */
        public static final int IDS_mbb_plugin_settings_ledctrl_led_switch
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_led_switch;
        /** plugin_settings_ledctrl_led_switch_tip. */
        public static final int IDS_mbb_plugin_settings_ledctrl_led_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_led_switch_tip
                ;
        /** IDS_mbb_plugin_settings_device_tip_wlan_mode_good. */
        public static final int IDS_mbb_plugin_settings_device_tip_wlan_mode_good
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_device_tip_wlan_mode_good;

        /**
         * IDS_mbb_plugin_settings_ledctrl_setting.
         */
        public static final int IDS_mbb_plugin_settings_ledctrl_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_setting;

        /**
         * IDS_mbb_plugin_settings_ledctrl_close_setting.
         */
        public static final int IDS_mbb_plugin_settings_ledctrl_close_setting
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_close_setting;

        /**
         * IDS_mbb_plugin_settings_ledctrl_tips.
         */
        public static final int IDS_mbb_plugin_settings_ledctrl_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_tips;


        /** plugin_qos_accelerate_hint. */
        public static final int IDS_mbb_plugin_qos_accelerate_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_hint;

        public static final int IDS_mbb_plugin_qos_accelerate_fail_not_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_not_4g;

        public static final int IDS_mbb_plugin_qos_accelerate_fail_signal_strength
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_signal_strength;
        /**  plugin_qos_hint_accelerating. */
        public static final int IDS_mbb_plugin_qos_hint_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_accelerating;

        /**  qos_accelerate_return_accelerating. */
        public static final int IDS_mbb_plugin_qos_accelerate_return_accelerating
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_accelerating;

        public static final int IDS_mbb_plugin_qos_accelerate_return_month_finish
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_month_finish;

        /**  qos_accelerate_return_all_finish. */
        public static final int IDS_mbb_plugin_qos_accelerate_return_all_finish
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_all_finish;

        /**  plugin_qos_hint_remainder. */
        public static final int IDS_mbb_plugin_qos_hint_remainder = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_remainder;

        /**  plugin_qos_form_unit. */
        public static final int IDS_mbb_plugin_qos_form_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_form_unit;

        /**  plugin_qos_accelerate_fail. */
        public static final int IDS_mbb_plugin_qos_accelerate_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail;

        /**  plugin_qos_load_fail. */
        public static final int IDS_mbb_plugin_qos_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_load_fail;

        /**  plugin_qos_hint_error. */
        public static final int IDS_mbb_plugin_qos_hint_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_error;

        /** plugin qos january. */
        public static final int IDS_mbb_plugin_qos_time_january = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_january;

        /** plugin qos march. */
        public static final int IDS_mbb_plugin_qos_time_march = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_march;

        /** plugin qos april. */
        public static final int IDS_mbb_plugin_qos_time_april = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_april;

        /** plugin qos may. */
        public static final int IDS_mbb_plugin_qos_time_may = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_may;

        /** plugin qos june. */
        public static final int IDS_mbb_plugin_qos_time_june = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_june;

        /** plugin qos july. */
        public static final int IDS_mbb_plugin_qos_time_july = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_july;

        /** plugin qos august. */
        public static final int IDS_mbb_plugin_qos_time_august = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_august;

        /** plugin qos september. */
        public static final int IDS_mbb_plugin_qos_time_september = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_september;

        /** plugin qos october. */
        public static final int IDS_mbb_plugin_qos_time_october = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_october;

        /** plugin qos november. */
        public static final int IDS_mbb_plugin_qos_time_november = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_november;

        /** plugin qos december. */
        public static final int IDS_mbb_plugin_qos_time_december = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_december;

        /** plugin qos this month. */
        public static final int IDS_mbb_plugin_qos_time_this_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_this_month;

        /** plugin qos report. */
        public static final int IDS_mbb_plugin_qos_report = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_report;

        /** plugin qos report.     */
        public static final int IDS_mbb_plugin_qos_report_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_report_hint;

        /** mbb plugin settings. */
        public static final int IDS_mbb_plugin_settings_info_wanipaddress_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress_sim;

        /** mbb plugin_settings_info_wanipaddress. */
        public static final int IDS_mbb_plugin_settings_info_wanipaddress = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_month_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_package;
        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_traffic_plan = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_plan;
        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_turnoff_prompt =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_turnoff_prompt;
        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_package_settings =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_package_settings;
        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_change_to_month =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_change_to_month;


        public static final int IDS_mbb_plugin_settings_file_transfer_local_user =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_local_user;
        public static final int IDS_mbb_plugin_settings_file_transfer_other_phone_user =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_other_phone_user;

        public static final int IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect;

        public static final int IDS_mbb_plugin_settings_file_transfer_pc =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_pc;
        public static final int IDS_mbb_plugin_settings_file_transfer_phone =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_phone;
        public static final int IDS_mbb_plugin_settings_file_transfer_scan_note =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_scan_note;

        public static final int IDS_mbb_plugin_usb_direct_connect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect;
        public static final int IDS_mbb_plugin_usb_direct_connect_icon =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_icon;
        public static final int IDS_mbb_plugin_usb_direct_connect_use =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use;
        public static final int IDS_mbb_plugin_usb_direct_connect_use_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_tip;
        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_one;
        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_two;
        public static final int IDS_mbb_plugin_usb_direct_connect_exit_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_tip;
        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_one;
        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_two;
        public static final int IDS_mbb_plugin_usb_direct_connect_attention =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_attention;

        public static final int IDS_mbb_plugin_setting_led_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_setting;
        public static final int IDS_mbb_plugin_setting_led_light_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_title;
        public static final int IDS_mbb_plugin_setting_led_light_open =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_open;
        public static final int IDS_mbb_plugin_setting_led_light_lamp_open =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_lamp_open;
        public static final int IDS_mbb_plugin_setting_led_light_time =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_time;
        public static final int IDS_mbb_plugin_setting_led_light_close =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_close;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip;
        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip1;
        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_pc_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_pc_new;
        public static final int IDS_mbb_plugin_share_open_wifi_hot_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_open_wifi_hot_tip;
        public static final int IDS_mbb_plugin_share_close_wifi_hot_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_close_wifi_hot_tip;

        public static final int IDS_mbb_plugin_setting_format_number =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_format_number;

        public static final int IDS_mbb_plugin_setting_file_transfer_introduction =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_introduction;

        public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_one;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_two;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_three =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_three;

        public static final int IDS_mbb_plugin_setting_installation_location_recommendation =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_installation_location_recommendation;

        public static final int IDS_mbb_plugin_placement_recommend_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_tips;

        public static final int IDS_mbb_plugin_setting_file_transfer_auth_code =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_auth_code;

        public static final int IDS_mbb_plugin_setting_file_transfer =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer;
        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone;
        public static final int IDS_mbb_plugin_settings_title_file_transfer_faq =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_title_file_transfer_faq;
        public static final int IDS_mbb_plugin_setting_file_transfer_device_not_connected =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_device_not_connected;

        public static final int IDS_mbb_plugin_setting_support_5g =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_support_5g;
        public static final int IDS_mbb_plugin_setting_optimize_disturb =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_disturb;

        public static final int IDS_mbb_plugin_setting_optimize_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_fail;

        public static final int IDS_mbb_plugin_setting_optimize_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_failed;

        public static final int IDS_mbb_plugin_setting_optimize_ok =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_ok;

        public static final int IDS_mbb_plugin_settings_nps_card_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_title;

        public static final int IDS_mbb_plugin_settings_nps_card_content =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_content;

        public static final int IDS_mbb_plugin_settings_nps_card_join_now =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_join_now;

        public static final int IDS_mbb_plugin_settings_nps_card_not_join =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_not_join;

        public static final int IDS_mbb_plugin_sms_max_length_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_length_error;
        public static final int IDS_mbb_plugin_sms_max_tips1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_tips1;
        public static final int IDS_mbb_plugin_sms_clear_all_warning_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_clear_all_warning_new;
        public static final int IDS_mbb_plugin_sms_one_key_clear_all =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_one_key_clear_all;


        /** IDS_mbb_plugin_setting_nfc_authorize. */
        public static final int IDS_mbb_plugin_setting_nfc_authorize =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_nfc_authorize;
        /** IDS_mbb_plugin_setting_privacy_statement. */
        public static final int IDS_mbb_plugin_setting_privacy_statement =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_statement;
        /** IDS_mbb_plugin_setting_privacy_notice. */
        public static final int IDS_mbb_plugin_setting_privacy_notice =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_notice;

        /** IDS_mbb_plugin_setting_weekly_report_no_data. */
        public static final int IDS_mbb_plugin_setting_weekly_report_no_data =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_weekly_report_no_data;

        /** IDS_mbb_plugin_setting_user_agreement_title. */
        public static final int IDS_mbb_plugin_setting_user_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_user_agreement_title;
        /** IDS_mbb_plugin_setting_privacy_statement_title. */
        public static final int IDS_mbb_plugin_setting_privacy_statement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_statement_title;

        public static final int IDS_mbb_plugin_setting_wifi_title_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_wifi_title_tip;
    }

}
