package com.huawei.mw.hwbluetoothsdk;

/**
 * Resource index class. The nested string class aliases string resource ids from the
 * hilinkapi resource index.
 */
public final class R {
    /*
     * String resources for the application
     */
    public static final class string {
        public final static int IDS_plugin_skytone_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_title;
        public final static int IDS_plugin_skytone_set_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_set_up;
        public final static int IDS_plugin_skytone_redetect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_redetect;
        public final static int IDS_plugin_skytone_using_vsim_services = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services;
        public final static int IDS_plugin_skytone_vsim_leave_connect_flux = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_vsim_leave_connect_flux;
        public final static int IDS_plugin_skytone_not_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_not_agree;
        public final static int IDS_plugin_skytone_privacy_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_privacy_title;
        public final static int IDS_plugin_skytone_using_vsim_services_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services_title;
        public final static int IDS_plugin_skytone_speed_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_speed_limited;
        public final static int IDS_plugin_skytone_shut_try_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_shut_try_again;
        public final static int IDS_plugin_skytone_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_tip_title;
        public final static int IDS_plugin_skytone_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_network_timeout;
        public final static int IDS_plugin_skytone_message_not_user_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_message_not_user_message;

        public final static int IDS_plugin_smart_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_title;
        public final static int IDS_plugin_smart_qos_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_describe;
        public final static int IDS_plugin_smart_qos_item_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course;
        public final static int IDS_plugin_smart_qos_item_live = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live;
        public final static int IDS_plugin_smart_qos_item_printer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_printer;
        public final static int IDS_plugin_smart_qos_item_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work;
        public final static int IDS_plugin_smart_qos_item_user_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define;
        public final static int IDS_plugin_smart_qos_item_course_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_switch_text;
        public final static int IDS_plugin_smart_qos_item_course_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_enable_switch_text;
        public final static int IDS_plugin_smart_qos_item_live_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_enable_switch_text;
        public final static int IDS_plugin_smart_qos_item_live_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_disable_switch_text;
        public final static int IDS_plugin_smart_qos_item_work_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_disable_switch_text;
        public final static int IDS_plugin_smart_qos_item_work_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_enable_switch_text;
        public final static int IDS_plugin_smart_qos_item_user_define_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_disable_switch_text;
        public final static int IDS_plugin_smart_qos_item_user_define_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_switch_text;
        public final static int IDS_plugin_smart_qos_item_user_define_item_total_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_item_total_text;
        public final static int IDS_plugin_smart_qos_speed_result_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_speed_result_not_available;
        public final static int IDS_plugin_smart_qos_start_speed_test_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_tips;
        public final static int IDS_plugin_smart_qos_test_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_test_again;
        public final static int IDS_plugin_smart_qos_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_priority;
        public final static int IDS_plugin_smart_qos_open_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_switch_fail;
        public final static int IDS_plugin_smart_qos_close_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_switch_fail;
        public final static int IDS_plugin_smart_qos_set_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_set_priority;
        public final static int IDS_plugin_smart_qos_scene_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_dialog_content;
        public final static int IDS_plugin_smart_qos_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_fail;
        public final static int IDS_plugin_smart_qos_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_fail;
        public final static int IDS_plugin_smart_qos_start_speed_test_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_dialog_tips;
        public final static int IDS_plugin_smart_qos_scene_disable_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_disable_dialog_content;
        public final static int IDS_plugin_smart_qos_item_has_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_device_text;
        public final static int IDS_plugin_smart_qos_item_has_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_app_text;
        public final static int IDS_plugin_smart_qos_item_no_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_device_text;
        public final static int IDS_plugin_smart_qos_item_no_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_app_text;
        public final static int IDS_plugin_smart_qos_device_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority;
        public final static int IDS_plugin_smart_qos_device_priority_no_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority_no_tips;
        public final static int IDS_plugin_smart_qos_application_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_application_type;
        public final static int IDS_plugin_smart_qos_item_course_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_title;
        public final static int IDS_plugin_smart_qos_item_course_disable_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_no_record;
        public final static int IDS_plugin_smart_qos_item_live_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_title;
        public final static int IDS_plugin_smart_qos_item_work_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_title;
        public final static int IDS_plugin_smart_qos_item_user_define_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_title;
        public final static int IDS_plugin_smart_qos_item_user_define_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_record;
        public final static int IDS_plugin_smart_qos_item_user_define_enable_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_no_record;
        public final static int IDS_plugin_smart_qos_mode_priority_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode;
        public final static int IDS_plugin_smart_qos_mode_equal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode;
        public final static int IDS_plugin_smart_qos_mode_priority_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode_tips;
        public final static int IDS_plugin_smart_qos_mode_equal_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode_tips;
        public final static int IDS_plugin_smart_qos_current_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_device_text;
        public final static int IDS_plugin_smart_qos_current_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_app_text;
        public final static int IDS_plugin_smart_qos_item_latest_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_device_text;
        public final static int IDS_plugin_smart_qos_item_latest_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_app_text;
        public final static int IDS_plugin_smart_qos_modify_name_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_name_text;
        public final static int IDS_plugin_smart_qos_modify_dialog_title_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_title_text;
        public final static int IDS_plugin_smart_qos_modify_dialog_hint_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_hint_text;
        public final static int IDS_plugin_smart_qos_app_select_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_title;
        public final static int IDS_plugin_smart_qos_app_select_app_count_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_text;
        public final static int IDS_plugin_smart_qos_app_select_app_count_small_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_small_text;
        public final static int IDS_plugin_smart_qos_app_select_type_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_course;
        public final static int IDS_plugin_smart_qos_app_select_type_video = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_video;
        public final static int IDS_plugin_smart_qos_app_select_type_news = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_news;
        public final static int IDS_plugin_smart_qos_app_select_type_shopping = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_shopping;
        public final static int IDS_plugin_smart_qos_app_select_type_social = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_social;
        public final static int IDS_plugin_smart_qos_app_select_type_live = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_live;
        public final static int IDS_plugin_smart_qos_app_select_type_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_work;
        public final static int IDS_plugin_smart_qos_app_select_not_select_tips_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_not_select_tips_text;
        public final static int IDS_plugin_smart_qos_switch_button_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_switch_button_tips;
        public final static int IDS_plugin_smart_qos_item_user_define_no_selected_tips_top = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tips_top;
        public final static int IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom;
        public final static int IDS_plugin_smart_qos_save_priority_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_save_priority_fail;
        public final static int IDS_plugin_smart_qos_no_priority_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_no_priority_tips;

        /*
         * Sms string resources list
         */
        public final static int IDS_plugin_sms_currtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_currtitle;
        public final static int IDS_plugin_sms_phone_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_phone_number;
        public final static int IDS_plugin_sms_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_content;
        public final static int IDS_plugin_sms_input_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_input_notify;
        public final static int IDS_plugin_sms_only_support_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_only_support_text;
        public final static int IDS_plugin_sms_max_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_max_tips;
        public final static int IDS_plugin_sms_new_message_arrived = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_new_message_arrived;
        public final static int IDS_plugin_sms_sending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_sending;
        public final static int IDS_plugin_sms_usesreport = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_usesreport;
        public final static int IDS_plugin_sms_send_result = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_send_result;
        public final static int IDS_plugin_sms_no_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_no_sms;
        public final static int IDS_plugin_sms_reply_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_reply_message;
        public final static int IDS_plugin_sms_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_delete_confirm;
        public final static int IDS_plugin_sms_char_error_UCS2_268 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_UCS2_268;
        public final static int IDS_plugin_sms_char_error_ASCII_596 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_596;
        public final static int IDS_plugin_sms_char_error_ASCII_612 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_612;
        public final static int IDS_plugin_sms_char_error_num = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_num;

        /*
         * Speed limit string resource list
         */
        public final static int IDS_plugin_speedlimit_up_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_up_old;
        public final static int IDS_plugin_speedlimit_invalidstrtip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip3_new;
        public final static int IDS_plugin_speedlimit_invalidstrtip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip4;
        public final static int IDS_plugin_speedlimit_invalidstrtip6_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip6_new;
        public final static int IDS_plugin_speedlimit_invalidstrtip7_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip7_new;
        public final static int IDS_plugin_speedlimit_no_test_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_test_speed;
        public final static int IDS_plugin_speedlimit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_title;
        public final static int IDS_plugin_speedlimit_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip3;
        public final static int IDS_plugin_speedlimit_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip4;
        public final static int IDS_plugin_speedlimit_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip2;
        public final static int IDS_plugin_speedlimit_maxuploadrate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxuploadrate;
        public final static int IDS_plugin_speedlimit_maxbandwidth = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxbandwidth;
        public final static int IDS_plugin_speedlimit_down_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_down_old;
        public final static int IDS_plugin_speedlimit_no_limit1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit1;
        public final static int IDS_plugin_speedlimit_zero_is_no_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_zero_is_no_limit_new;
        public final static int IDS_plugin_speedlimit_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit;

        /*
         * Traffic statistics string resource list
         */
        public final static int IDS_plugin_statistics_auto_revise_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_close;
        public final static int IDS_plugin_statistics_auto_revise_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency;
        public final static int IDS_plugin_statistics_auto_revise_frequency_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency_title;
        public final static int IDS_plugin_statistics_auto_revise_one_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_day;
        public final static int IDS_plugin_statistics_auto_revise_one_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_week;
        public final static int IDS_plugin_statistics_auto_revise_three_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_three_day;
        public final static int  IDS_plugin_smart_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_router;
        public final static int  IDS_plugin_statistics_auto_turnoff_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_label;
        public final static int  IDS_plugin_statistics_auto_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_prompt;
        public final static int  IDS_plugin_statistics_chose_province = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_province;
        public final static int  IDS_plugin_statistics_chose_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_service;
        public final static int  IDS_plugin_statistics_chose_telecom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_telecom;
        public final static int  IDS_plugin_statistics_cleardata = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata;
        public final static int  IDS_plugin_statistics_cleardata_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata_content;
        public final static int  IDS_plugin_statistics_confirm_and_auto_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_confirm_and_auto_revise;
        public final static int  IDS_plugin_smart_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_hybrid;
    }

}
