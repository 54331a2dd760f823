package com.huawei.mw.plugin.message;

/*
 * Nested class of string resource identifiers, each copied from the matching
 * constant in the hilinkapi resource class.
 */
public final class R {

    public static final class string {
        public static final int main_router_name_default = com.huawei.smarthome.hilinkapi.R.string.main_router_name_default;

        public static final int message_device_remove = com.huawei.smarthome.hilinkapi.R.string.message_device_remove;
        public static final int mbb_url_ai_start_device = com.huawei.smarthome.hilinkapi.R.string.mbb_url_ai_start_device;
        public static final int loading_please_later = com.huawei.smarthome.hilinkapi.R.string.loading_please_later;
        public static final int loading_reflash = com.huawei.smarthome.hilinkapi.R.string.loading_reflash;
        public static final int ifttt_condition_conflict_cant_change_logic_confirm = com.huawei.smarthome.hilinkapi.R.string.ifttt_condition_conflict_cant_change_logic_confirm;

        public static final int home_not_incloud_time = com.huawei.smarthome.hilinkapi.R.string.home_not_incloud_time;
        public static final int home_device_child_safe_status = com.huawei.smarthome.hilinkapi.R.string.home_device_child_safe_status;

        public static final int home_child_unfreeze_network_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_unfreeze_network_remind;
        public static final int home_forbidden_url_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.home_forbidden_url_dialog_tips;
        // 停止上网
        public static final int home_child_limit_network = com.huawei.smarthome.hilinkapi.R.string.home_child_limit_network;
        //允许上网
        public static final int home_child_has_network = com.huawei.smarthome.hilinkapi.R.string.home_child_has_network;
        public static final int home_child_start_today = com.huawei.smarthome.hilinkapi.R.string.home_child_start_today;
        public static final int home_child_start_last_seven_day = com.huawei.smarthome.hilinkapi.R.string.home_child_start_last_seven_day;
        public static final int home_child_today_daily_title = com.huawei.smarthome.hilinkapi.R.string.home_child_today_daily_title;
        //解除限制
        public static final int home_child_remove_limit = com.huawei.smarthome.hilinkapi.R.string.home_child_remove_limit;
        //未统计今日上网数据
        public static final int home_child_network_today_no_net = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_net;

        public static final int home_child_network_today_no_app = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_app;

        public static final int home_child_network_week_no_net = com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_net;

        public static final int home_child_network_yesterday_no_net = com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday_no_net;

        public static final int home_child_network_yesterday_no_app = com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday_no_app;

        public static final int home_child_network_week_no_app = com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_app;

        public static final int home_child_network_yesterday = com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday;
        //检测到未保存限制
        public static final int home_child_save_limit_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_save_limit_remind;

        public static final int home_sync_smart_device_wait = com.huawei.smarthome.hilinkapi.R.string.home_sync_smart_device_wait;
        //网络地址的样式错误
        public static final int home_child_url_style_error = com.huawei.smarthome.hilinkapi.R.string.home_child_url_style_error;

        public static final int home_child_url_manager_already_max = com.huawei.smarthome.hilinkapi.R.string.home_child_url_manager_already_max;
        public static final int home_child_pull_remind_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_pull_remind_msg;

        public static final int home_wifi_hide_remind = com.huawei.smarthome.hilinkapi.R.string.home_wifi_hide_remind;

        public static final int home_wifi_close_remind = com.huawei.smarthome.hilinkapi.R.string.home_wifi_close_remind;
        public static final int home_child_guide_plan_online = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online;

        public static final int home_child_guide_plan_online_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online_tip;

        public static final int home_child_guide_second_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_second_message;

        public static final int home_child_guide_third_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_third_message;

        public static final int home_child_max_device_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_max_device_msg;

        public static final int home_child_time_add_mag = com.huawei.smarthome.hilinkapi.R.string.home_child_time_add_mag;

        public static final int home_child_online_time_setting_allow = com.huawei.smarthome.hilinkapi.R.string.home_child_online_time_setting_allow;

        public static final int home_child_max_rule_message = com.huawei.smarthome.hilinkapi.R.string.home_child_max_rule_message;

        public static final int home_child_time_frame_number = com.huawei.smarthome.hilinkapi.R.string.home_child_time_frame_number;

        public static final int home_child_network_time_rule_times = com.huawei.smarthome.hilinkapi.R.string.home_child_network_time_rule_times;

        public static final int home_child_pay_wx_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_pay_wx_remind;

        public static final int home_child_network_date_statistical = com.huawei.smarthome.hilinkapi.R.string.home_child_network_date_statistical;

        public static final int home_child_network_outage_time = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_time;

        public static final int home_child_network_outage_ten = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_ten;

        public static final int home_child_network_outage_half_hour = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_half_hour;

        public static final int home_child_network_outage_one_hour_late = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_one_hour_late;

        public static final int home_device_history_statistical = com.huawei.smarthome.hilinkapi.R.string.home_device_history_statistical;

        public static final int home_device_history_statistical_describe = com.huawei.smarthome.hilinkapi.R.string.home_device_history_statistical_describe;

        public static final int home_router_one_and_two_step = com.huawei.smarthome.hilinkapi.R.string.home_router_one_and_two_step;

        public static final int home_router_connect_remote_wifi = com.huawei.smarthome.hilinkapi.R.string.home_router_connect_remote_wifi;

        public static final int home_router_operate_link = com.huawei.smarthome.hilinkapi.R.string.home_router_operate_link;

        public static final int home_clone_to_other = com.huawei.smarthome.hilinkapi.R.string.home_clone_to_other;

        public static final int home_clone_successful = com.huawei.smarthome.hilinkapi.R.string.home_clone_successful;

        public static final int home_router_wan_down = com.huawei.smarthome.hilinkapi.R.string.home_router_wan_down;

        public static final int home_guide_pppoe_mac_hint = com.huawei.smarthome.hilinkapi.R.string.home_guide_pppoe_mac_hint;

        public static final int home_guide_pppoe_mac_error_info = com.huawei.smarthome.hilinkapi.R.string.home_guide_pppoe_mac_error_info;

        public static final int home_device_safe_status = com.huawei.smarthome.hilinkapi.R.string.home_device_safe_status;
        public static final int home_function_shortcut_exit = com.huawei.smarthome.hilinkapi.R.string.home_function_shortcut_exit;
        public static final int home_url_switch_black = com.huawei.smarthome.hilinkapi.R.string.home_url_switch_black;
        public static final int home_url_switch_white = com.huawei.smarthome.hilinkapi.R.string.home_url_switch_white;
        public static final int home_device_no_black_setting = com.huawei.smarthome.hilinkapi.R.string.home_device_no_black_setting;
        public static final int home_device_no_white_setting = com.huawei.smarthome.hilinkapi.R.string.home_device_no_white_setting;
        public static final int home_url_black_add = com.huawei.smarthome.hilinkapi.R.string.home_url_black_add;
        public static final int home_url_black_add_url = com.huawei.smarthome.hilinkapi.R.string.home_url_black_add_url;
        public static final int home_url_white_add = com.huawei.smarthome.hilinkapi.R.string.home_url_white_add;
        public static final int home_url_white_add_url = com.huawei.smarthome.hilinkapi.R.string.home_url_white_add_url;
        public static final int home_url_black_list = com.huawei.smarthome.hilinkapi.R.string.home_url_black_list;
        public static final int home_url_white_list = com.huawei.smarthome.hilinkapi.R.string.home_url_white_list;
        public static final int home_white_url = com.huawei.smarthome.hilinkapi.R.string.home_white_url;
        public static final int home_url_repeat_remind = com.huawei.smarthome.hilinkapi.R.string.home_url_repeat_remind;
        public static final int home_url_add_remind_message = com.huawei.smarthome.hilinkapi.R.string.home_url_add_remind_message;

        public static final int home_url_length_limit = com.huawei.smarthome.hilinkapi.R.string.home_url_length_limit;

        public static final int home_url_shortcut_add_title = com.huawei.smarthome.hilinkapi.R.string.home_url_shortcut_add_title;

        public static final int home_url_black_close_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_black_close_detail;
        public static final int home_url_white_close_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_white_close_detail;

        public static final int home_forbid_status = com.huawei.smarthome.hilinkapi.R.string.home_forbid_status;
        public static final int home_close_status = com.huawei.smarthome.hilinkapi.R.string.home_close_status;
        public static final int home_url_black_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_black_detail;
        public static final int home_open_status = com.huawei.smarthome.hilinkapi.R.string.home_open_status;
        public static final int home_url_white_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_white_detail;
        public static final int home_url_dialog_edit_hint = com.huawei.smarthome.hilinkapi.R.string.home_url_dialog_edit_hint;
        public static final int home_url_dialog_edit_input_describe = com.huawei.smarthome.hilinkapi.R.string.home_url_dialog_edit_input_describe;
        public static final int home_history_data = com.huawei.smarthome.hilinkapi.R.string.home_history_data;
        public static final int home_device_no_url_history = com.huawei.smarthome.hilinkapi.R.string.home_device_no_url_history;
        public static final int home_child_select_device_input = com.huawei.smarthome.hilinkapi.R.string.home_child_select_device_input;
        public static final int home_original_device_name = com.huawei.smarthome.hilinkapi.R.string.home_original_device_name;
        public static final int home_forbid_net_open = com.huawei.smarthome.hilinkapi.R.string.home_forbid_net_open;

        public static final int home_child_select_device_title = com.huawei.smarthome.hilinkapi.R.string.home_child_select_device_title;
        //去选择
        public static final int home_go_to_select = com.huawei.smarthome.hilinkapi.R.string.home_go_to_select;
        public static final int home_network_disconnect_open = com.huawei.smarthome.hilinkapi.R.string.home_network_disconnect_open;
        public static final int home_not_allow_network = com.huawei.smarthome.hilinkapi.R.string.home_not_allow_network;
        public static final int home_network_status_forbid = com.huawei.smarthome.hilinkapi.R.string.home_network_status_forbid;
        public static final int home_network_frame_edit = com.huawei.smarthome.hilinkapi.R.string.home_network_frame_edit;
        public static final int home_no_frame = com.huawei.smarthome.hilinkapi.R.string.home_no_frame;
        public static final int home_weekend = com.huawei.smarthome.hilinkapi.R.string.home_weekend;
        public static final int home_workday = com.huawei.smarthome.hilinkapi.R.string.home_workday;
        public static final int home_start_time_remind = com.huawei.smarthome.hilinkapi.R.string.home_start_time_remind;
        public static final int home_internet_end_time = com.huawei.smarthome.hilinkapi.R.string.home_internet_end_time;
        public static final int home_net_disconct = com.huawei.smarthome.hilinkapi.R.string.home_net_disconct;
        public static final int home_time_frame_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_remind;
        public static final int home_time_same_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_same_remind;
        public static final int home_frame_no_limit = com.huawei.smarthome.hilinkapi.R.string.home_frame_no_limit;
        public static final int home_frame_no_limit_detail = com.huawei.smarthome.hilinkapi.R.string.home_frame_no_limit_detail;
        public static final int home_frame_detail_same_remind = com.huawei.smarthome.hilinkapi.R.string.home_frame_detail_same_remind;
        public static final int home_time_daily_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_daily_remind;
        public static final int home_time_frame_out_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_out_describe;
        public static final int home_time_over_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_over_describe;
        public static final int home_time_hour = com.huawei.smarthome.hilinkapi.R.string.home_time_hour;
        public static final int home_time_minute = com.huawei.smarthome.hilinkapi.R.string.home_time_minute;
        public static final int home_time_surplus_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_surplus_describe;
        public static final int home_today_frame_tilte = com.huawei.smarthome.hilinkapi.R.string.home_today_frame_tilte;

        public static final int home_function_search_title = com.huawei.smarthome.hilinkapi.R.string.home_function_search_title;
        public static final int home_function_search_history = com.huawei.smarthome.hilinkapi.R.string.home_function_search_history;
        public static final int home_function_search_result = com.huawei.smarthome.hilinkapi.R.string.home_function_search_result;
        public static final int home_function_search_common_title = com.huawei.smarthome.hilinkapi.R.string.home_function_search_common_title;
        public static final int home_function_search_no_result = com.huawei.smarthome.hilinkapi.R.string.home_function_search_no_result;
        public static final int home_save_to_other = com.huawei.smarthome.hilinkapi.R.string.home_save_to_other;

        public static final int home_device_delete = com.huawei.smarthome.hilinkapi.R.string.home_device_delete;
        public static final int home_time_total_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_total_describe;
        public static final int home_time_used_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_used_describe;

        public static final int home_speed_test_guide_describe_1 = com.huawei.smarthome.hilinkapi.R.string.home_speed_test_guide_describe_1;

        public static final int home_relieve_limit_closed = com.huawei.smarthome.hilinkapi.R.string.home_relieve_limit_closed;
        public static final int home_relieve_limit_opened = com.huawei.smarthome.hilinkapi.R.string.home_relieve_limit_opened;
        public static final int home_firewall_whitelist_mac = com.huawei.smarthome.hilinkapi.R.string.home_firewall_whitelist_mac;
        public static final int home_firewall_authorize_list = com.huawei.smarthome.hilinkapi.R.string.home_firewall_authorize_list;
        public static final int home_plan_replace_remind = com.huawei.smarthome.hilinkapi.R.string.home_plan_replace_remind;
        public static final int home_daily_time_max_remind = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_max_remind;
        public static final int home_replace = com.huawei.smarthome.hilinkapi.R.string.home_replace;

        public static final int home_custom_device_nickname = com.huawei.smarthome.hilinkapi.R.string.home_custom_device_nickname;
        public static final int home_custom_name_remind = com.huawei.smarthome.hilinkapi.R.string.home_custom_name_remind;
        public static final int home_custom_app_mode_name_hit = com.huawei.smarthome.hilinkapi.R.string.home_custom_app_mode_name_hit;
        public static final int home_daily_time_add = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_add;
        public static final int home_daily_time_surplus_describe = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_surplus_describe;
        public static final int home_time_used_over = com.huawei.smarthome.hilinkapi.R.string.home_time_used_over;
        public static final int home_time_frame_remind_key = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_remind_key;
        public static final int home_trusted_list_full = com.huawei.smarthome.hilinkapi.R.string.home_trusted_list_full;
        public static final int home_one_day_keep_open = com.huawei.smarthome.hilinkapi.R.string.home_one_day_keep_open;
        public static final int home_register_router = com.huawei.smarthome.hilinkapi.R.string.home_register_router;
        public static final int home_has_app_install = com.huawei.smarthome.hilinkapi.R.string.home_has_app_install;
        public static final int home_help_title = com.huawei.smarthome.hilinkapi.R.string.home_help_title;
        public static final int home_help_time_title = com.huawei.smarthome.hilinkapi.R.string.home_help_time_title;
        public static final int home_help_time_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_time_describe;
        public static final int home_help_other_title = com.huawei.smarthome.hilinkapi.R.string.home_help_other_title;
        public static final int home_help_other_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_other_describe;
        public static final int home_help_no_data_title = com.huawei.smarthome.hilinkapi.R.string.home_help_no_data_title;
        public static final int home_help_no_data_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_no_data_describe;
        public static final int home_wifimode_normal_mode = com.huawei.smarthome.hilinkapi.R.string.home_wifimode_normal_mode;
        public static final int home_policy_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_policy_update_notice_title;
        public static final int home_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_update_notice_title;
        public static final int home_nfc_card_title = com.huawei.smarthome.hilinkapi.R.string.home_nfc_card_title;
        public static final int home_reboot_router = com.huawei.smarthome.hilinkapi.R.string.home_reboot_router;
        public static final int home_reboot_router_desc = com.huawei.smarthome.hilinkapi.R.string.home_reboot_router_desc;
        public static final int home_child_start_set_plan = com.huawei.smarthome.hilinkapi.R.string.home_child_start_set_plan;
        public static final int home_child_pay_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_pay_type_describe;
        public static final int home_child_social_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_social_type_describe;
        public static final int home_child_video_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_video_type_describe;
        public static final int home_child_study_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_study_type_describe;
        public static final int home_child_other_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_other_type_describe;
        public static final int home_child_network_today_no_web = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_web;
        public static final int home_network_change_ok = com.huawei.smarthome.hilinkapi.R.string.home_network_change_ok;

        public static final int hw_app_name = com.huawei.smarthome.hilinkapi.R.string.hw_app_name;
        public static final int how_to_get_mac = com.huawei.smarthome.hilinkapi.R.string.how_to_get_mac;
        public static final int http_detect_des_one_two = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_one_two;
        public static final int http_detect_des_three = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_three;

        public static final int minute = com.huawei.smarthome.hilinkapi.R.string.minute;
        public static final int hour = com.huawei.smarthome.hilinkapi.R.string.hour;

        public static final int input_device_name = com.huawei.smarthome.hilinkapi.R.string.input_device_name;
        public static final int input_device_mac = com.huawei.smarthome.hilinkapi.R.string.input_device_mac;

        public static final int hwid_huawei_login_button_text = com.huawei.smarthome.hilinkapi.R.string.hwid_huawei_login_button_text;

        public static final int ifttt_request_fail = com.huawei.smarthome.hilinkapi.R.string.ifttt_request_fail;

        public static final int modify_device_location_room_custom_dialog_title =
            com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_custom_dialog_title;
        public static final int hw_select_time = com.huawei.smarthome.hilinkapi.R.string.hw_select_time;

        public static final int login_pwd_is_same_wifi_pwd_text = com.huawei.smarthome.hilinkapi.R.string.login_pwd_is_same_wifi_pwd_text;
        public static final int login_st_auth_failed_relogin = com.huawei.smarthome.hilinkapi.R.string.login_st_auth_failed_relogin;

        public static final int login_pwd_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.login_pwd_empty_pwd;

        public static final int install_xy_plugin = com.huawei.smarthome.hilinkapi.R.string.install_xy_plugin;

        public static final int ifttt_unknown_device_name = com.huawei.smarthome.hilinkapi.R.string.ifttt_unknown_device_name;

        public static final int hostAddress = com.huawei.smarthome.hilinkapi.R.string.hostAddress;

        public static final int hw_common_device_modify_location_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_modify_location_time_out_tip;

        public static final int hw_otherdevices_setting_item_device_name = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_item_device_name;

        public static final int hw_otherdevices_setting_modify_name_fail = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_fail;

        public static final int hw_otherdevices_setting_not_choose = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_not_choose;

        public static final int hw_otherdevices_setting_modify_name_success = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_success;

        public static final int hw_common_device_timing_open_timing_text = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_timing_open_timing_text;

        public static final int hw_common_ui_custom_dialog_btn_i_know = com.huawei.smarthome.hilinkapi.R.string.hw_common_ui_custom_dialog_btn_i_know;

        public static final int mbb_url_consumer = com.huawei.smarthome.hilinkapi.R.string.mbb_url_consumer;
        public static final int mbb_url_huawei = com.huawei.smarthome.hilinkapi.R.string.mbb_url_huawei;
        public static final int mbb_url_open_google_play = com.huawei.smarthome.hilinkapi.R.string.mbb_url_open_google_play;
    }
}
