package com.huawei.mw.plugin.skytone;

public final class R {

    public static final class string{
        public static final int game_remove_the_game = com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game;

        public static final int game_rechage_button = com.huawei.smarthome.hilinkapi.R.string.game_rechage_button;

        public static final int game_remove_the_game_success = com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game_success;

        public static final int game_wifi_bad_quality_tips1 = com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips1;

        public static final int game_wifi_bad_quality_tips2 = com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips2;

        public static final int game_load_data_tips = com.huawei.smarthome.hilinkapi.R.string.game_load_data_tips;

        public static final int game_two_device_most = com.huawei.smarthome.hilinkapi.R.string.game_two_device_most;

        public static final int game_time_end = com.huawei.smarthome.hilinkapi.R.string.game_time_end;

        public static final int hms_bindfaildlg_message = com.huawei.smarthome.hilinkapi.R.string.hms_bindfaildlg_message;

        public static final int hms_bindfaildlg_title = com.huawei.smarthome.hilinkapi.R.string.hms_bindfaildlg_title;

        public static final int hms_cancel = com.huawei.smarthome.hilinkapi.R.string.hms_cancel;

        public static final int hms_check_failure = com.huawei.smarthome.hilinkapi.R.string.hms_check_failure;

        public static final int hms_check_no_update = com.huawei.smarthome.hilinkapi.R.string.hms_check_no_update;

        public static final int hms_checking = com.huawei.smarthome.hilinkapi.R.string.hms_checking;

        public static final int hms_confirm = com.huawei.smarthome.hilinkapi.R.string.hms_confirm;

        public static final int hms_download_failure = com.huawei.smarthome.hilinkapi.R.string.hms_download_failure;

        public static final int hms_download_no_space = com.huawei.smarthome.hilinkapi.R.string.hms_download_no_space;

        public static final int hms_download_retry = com.huawei.smarthome.hilinkapi.R.string.hms_download_retry;

        public static final int hms_downloading = com.huawei.smarthome.hilinkapi.R.string.hms_downloading;

        public static final int hms_downloading_loading = com.huawei.smarthome.hilinkapi.R.string.hms_downloading_loading;

        public static final int hms_downloading_new = com.huawei.smarthome.hilinkapi.R.string.hms_downloading_new;

        public static final int hms_gamebox_name = com.huawei.smarthome.hilinkapi.R.string.hms_gamebox_name;

        public static final int hms_install = com.huawei.smarthome.hilinkapi.R.string.hms_install;

        public static final int hms_install_message = com.huawei.smarthome.hilinkapi.R.string.hms_install_message;

        public static final int hms_retry = com.huawei.smarthome.hilinkapi.R.string.hms_retry;

        public static final int hms_update = com.huawei.smarthome.hilinkapi.R.string.hms_update;

        public static final int hms_update_continue = com.huawei.smarthome.hilinkapi.R.string.hms_update_continue;

        public static final int hms_update_message = com.huawei.smarthome.hilinkapi.R.string.hms_update_message;

        public static final int hms_update_message_new = com.huawei.smarthome.hilinkapi.R.string.hms_update_message_new;

        public static final int hms_update_nettype = com.huawei.smarthome.hilinkapi.R.string.hms_update_nettype;

        public static final int hms_update_title = com.huawei.smarthome.hilinkapi.R.string.hms_update_title;

        public static final int game_not_found_search = com.huawei.smarthome.hilinkapi.R.string.game_not_found_search;

        public static final int game_not_found = com.huawei.smarthome.hilinkapi.R.string.game_not_found;

        public static final int game_phone_title = com.huawei.smarthome.hilinkapi.R.string.game_phone_title;

        public static final int game_phone_content = com.huawei.smarthome.hilinkapi.R.string.game_phone_content;

        public static final int game_wifi_not_good = com.huawei.smarthome.hilinkapi.R.string.game_wifi_not_good;

        public static final int game_wifi_average_stable = com.huawei.smarthome.hilinkapi.R.string.game_wifi_average_stable;

        public static final int game_update_function_tips = com.huawei.smarthome.hilinkapi.R.string.game_update_function_tips;

        public static final int game_update_phone_function_tips = com.huawei.smarthome.hilinkapi.R.string.game_update_phone_function_tips;

        public static final int global_str_loading = com.huawei.smarthome.hilinkapi.R.string.global_str_loading;

        public static final int h5_network_error = com.huawei.smarthome.hilinkapi.R.string.h5_network_error;

        public static final int hms_abort = com.huawei.smarthome.hilinkapi.R.string.hms_abort;

        public static final int hms_abort_message = com.huawei.smarthome.hilinkapi.R.string.hms_abort_message;

        public static final int game_wlan_delay = com.huawei.smarthome.hilinkapi.R.string.game_wlan_delay;

        public static final int game_start_accelerate = com.huawei.smarthome.hilinkapi.R.string.game_start_accelerate;

        public static final int game_stop_accelerate = com.huawei.smarthome.hilinkapi.R.string.game_stop_accelerate;

        public static final int game_stop_failed = com.huawei.smarthome.hilinkapi.R.string.game_stop_failed;

        public static final int game_xy_choose_protocol = com.huawei.smarthome.hilinkapi.R.string.game_xy_choose_protocol;

        public static final int game_xy_protocol = com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol;

        public static final int game_xy_protocol_message = com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol_message;

        public static final int game_hot_search = com.huawei.smarthome.hilinkapi.R.string.game_hot_search;

        public static final int game_type_host = com.huawei.smarthome.hilinkapi.R.string.game_type_host;

        public static final int game_type_hot = com.huawei.smarthome.hilinkapi.R.string.game_type_hot;

        public static final int game_splash_title = com.huawei.smarthome.hilinkapi.R.string.game_splash_title;

        public static final int game_need_login_hw_account = com.huawei.smarthome.hilinkapi.R.string.game_need_login_hw_account;

        public static final int game_need_bind_router = com.huawei.smarthome.hilinkapi.R.string.game_need_bind_router;

        public static final int game_one_device_least = com.huawei.smarthome.hilinkapi.R.string.game_one_device_least;

        public static final int game_introduce_link = com.huawei.smarthome.hilinkapi.R.string.game_introduce_link;

        public static final int game_use_now = com.huawei.smarthome.hilinkapi.R.string.game_use_now;

        public static final int game_reduce_carton_times = com.huawei.smarthome.hilinkapi.R.string.game_reduce_carton_times;

        public static final int game_reduce_delay = com.huawei.smarthome.hilinkapi.R.string.game_reduce_delay;

        public static final int game_loss_package = com.huawei.smarthome.hilinkapi.R.string.game_loss_package;

        public static final int game_reduce_delay_tips = com.huawei.smarthome.hilinkapi.R.string.game_reduce_delay_tips;

        public static final int game_wlan_average_delay = com.huawei.smarthome.hilinkapi.R.string.game_wlan_average_delay;

        public static final int game_wifi_stable = com.huawei.smarthome.hilinkapi.R.string.game_wifi_stable;

        public static final int game_support_type = com.huawei.smarthome.hilinkapi.R.string.game_support_type;

        public static final int game_wifi_delay_tips = com.huawei.smarthome.hilinkapi.R.string.game_wifi_delay_tips;

        public static final int guide_radar_scan_dialog_title = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_title;

        public static final int guide_radar_scan_dialog_can_normal_use_the_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_can_normal_use_the_wifi_tip;

        public static final int guide_radar_scan_dialog_tip = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_tip;

        public static final int green_internet = com.huawei.smarthome.hilinkapi.R.string.green_internet;

        public static final int green_internet_history = com.huawei.smarthome.hilinkapi.R.string.green_internet_history;

        public static final int green_internet_setting = com.huawei.smarthome.hilinkapi.R.string.green_internet_setting;

        public static final int green_trojan_website = com.huawei.smarthome.hilinkapi.R.string.green_trojan_website;

        public static final int green_successful_interception = com.huawei.smarthome.hilinkapi.R.string.green_successful_interception;

        public static final int green_trojan = com.huawei.smarthome.hilinkapi.R.string.green_trojan;

        public static final int green_phishing = com.huawei.smarthome.hilinkapi.R.string.green_phishing;

        public static final int green_gambling = com.huawei.smarthome.hilinkapi.R.string.green_gambling;

        public static final int green_pornography = com.huawei.smarthome.hilinkapi.R.string.green_pornography;

        public static final int home_agreement_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_agreement_update_notice_title;

        public static final int home_child_device_repeat_limit_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_device_repeat_limit_msg;

        public static final int home_child_device_rules_limit_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_device_rules_limit_msg;

        public static final int home_app_control_detail = com.huawei.smarthome.hilinkapi.R.string.home_app_control_detail;

        public static final int home_app_control_limit = com.huawei.smarthome.hilinkapi.R.string.home_app_control_limit;

        public static final int home_app_control_limit_allow = com.huawei.smarthome.hilinkapi.R.string.home_app_control_limit_allow;

        public static final int home_app_model_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_remind;

        public static final int home_app_model_select_network_close_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_close_remind;

        public static final int home_app_model_select_network_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind;

        public static final int home_app_model_select_network_remind_new = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind_new;

        public static final int home_app_model_select_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_remind;

        public static final int home_application_discern_introduce = com.huawei.smarthome.hilinkapi.R.string.home_application_discern_introduce;

        public static final int home_blacklist_full = com.huawei.smarthome.hilinkapi.R.string.home_blacklist_full;

        public static final int home_black_url = com.huawei.smarthome.hilinkapi.R.string.home_black_url;

        public static final int home_app_feedback_describe = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_describe;

        public static final int home_app_feedback_key = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_key;

        public static final int home_app_feedback_name_hit = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_name_hit;

        public static final int home_allow_app = com.huawei.smarthome.hilinkapi.R.string.home_allow_app;

        public static final int home_allow_status = com.huawei.smarthome.hilinkapi.R.string.home_allow_status;

        public static final int home_add_to_desktop = com.huawei.smarthome.hilinkapi.R.string.home_add_to_desktop;

        public static final int home_award_ten_minute = com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minute;

        public static final int home_award_ten_minutes = com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minutes;

        public static final int hilink_salve_text_title = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_title;

        public static final int hilink_salve_text = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text;

        public static final int hilink_salve_text01 = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text01;

        public static final int hilink_salve_text_promt = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_promt;

        public static final int hilink_salve_text_promt_new = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_promt_new;

        public static final int hilink_cap_score_tesx = com.huawei.smarthome.hilinkapi.R.string.hilink_cap_score_tesx;

        public static final int hilink_cap_score_tesx02_new = com.huawei.smarthome.hilinkapi.R.string.hilink_cap_score_tesx02_new;

        public static final int hilink_salve_set_up_button = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_set_up_button;

        public static final int hilink_salve_set_up_ing = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_set_up_ing;

        public static final int hilink_master_suit_router_complete = com.huawei.smarthome.hilinkapi.R.string.hilink_master_suit_router_complete;

        public static final int hilink_intellgent_connect = com.huawei.smarthome.hilinkapi.R.string.hilink_intellgent_connect;

        public static final int hilink_intellgent_connect_desc = com.huawei.smarthome.hilinkapi.R.string.hilink_intellgent_connect_desc;

        public static final int hijack_privacy_protection = com.huawei.smarthome.hilinkapi.R.string.hijack_privacy_protection;

        public static final int hijack_account_security = com.huawei.smarthome.hilinkapi.R.string.hijack_account_security;

        public static final int hijack_payment_security = com.huawei.smarthome.hilinkapi.R.string.hijack_payment_security;

        public static final int hms_base_vmall = com.huawei.smarthome.hilinkapi.R.string.hms_base_vmall;

        public static final int hms_base_google = com.huawei.smarthome.hilinkapi.R.string.hms_base_google;

        public static final int hide_pwd = com.huawei.smarthome.hilinkapi.R.string.hide_pwd;

        public static final int home_child_network_week_no_net = com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_net;

        public static final int home_child_network_week_no_app = com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_app;

        public static final int home_child_network_today_no_net = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_net;

        public static final int home_child_network_today_no_web = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_web;

        public static final int home_child_network_today_no_app = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_app;

        public static final int home_child_network_date_statistical = com.huawei.smarthome.hilinkapi.R.string.home_child_network_date_statistical;

        public static final int home_child_network_yesterday = com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday;

        public static final int home_child_network_time_rule_times = com.huawei.smarthome.hilinkapi.R.string.home_child_network_time_rule_times;

        public static final int home_child_limit_network = com.huawei.smarthome.hilinkapi.R.string.home_child_limit_network;

        public static final int home_child_delay_network = com.huawei.smarthome.hilinkapi.R.string.home_child_delay_network;

        public static final int home_child_close_limit_network = com.huawei.smarthome.hilinkapi.R.string.home_child_close_limit_network;

        public static final int home_child_daily_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting;

        public static final int home_child_guide_second_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_second_message;

        public static final int home_child_guide_third_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_third_message;

        public static final int home_child_guide_fourth_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_fourth_message;

        public static final int home_child_guide_more_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_more_remind;

        public static final int home_child_guide_plan_choose = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose;

        public static final int home_child_guide_plan_choose_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose_tip;

        public static final int home_child_guide_plan_limit = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit;

        public static final int home_child_guide_plan_limit_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit_tip;

        public static final int home_child_guide_plan_online = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online;

        public static final int home_child_guide_plan_online_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online_tip;

        public static final int home_child_has_network = com.huawei.smarthome.hilinkapi.R.string.home_child_has_network;

        public static final int home_child_daily_net_time_setting_title = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_net_time_setting_title;

        public static final int home_child_common_app_statistical = com.huawei.smarthome.hilinkapi.R.string.home_child_common_app_statistical;

        public static final int home_child_common_url_statistical = com.huawei.smarthome.hilinkapi.R.string.home_child_common_url_statistical;

        public static final int home_child_cancel_time_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_cancel_time_setting;

        public static final int home_child_daily_setting_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting_remind;

        public static final int home_child_guide_first_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_message;

        public static final int home_child_guide_first_new_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_new_message;

        public static final int home_child_network_outage_half_hour = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_half_hour;

        public static final int home_child_network_outage_one_hour_late = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_one_hour_late;

        public static final int home_child_network_outage_ten = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_ten;

        public static final int home_child_network_outage_time = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_time;

        public static final int home_child_guide_delete_clone = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_delete_clone;

        public static final int home_child_game_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_game_type_describe;

        public static final int home_child_disconnect_network_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_disconnect_network_remind;

        public static final int home_child_broken_network = com.huawei.smarthome.hilinkapi.R.string.home_child_broken_network;

        public static final int home_child_change_url = com.huawei.smarthome.hilinkapi.R.string.home_child_change_url;

        public static final int home_child_add_url = com.huawei.smarthome.hilinkapi.R.string.home_child_add_url;

        public static final int home_child_add_url_error = com.huawei.smarthome.hilinkapi.R.string.home_child_add_url_error;

        public static final int home_add_to_child_save_remind = com.huawei.smarthome.hilinkapi.R.string.home_add_to_child_save_remind;

        public static final int home_child_frame_enable_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_frame_enable_describe;

        public static final int home_child_frame_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_frame_setting;

        public static final int home_child_device_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_confirm;

        public static final int home_child_device_delete_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_tip;

        public static final int home_child_bridged_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_bridged_remind;

        public static final int home_child_grown_plan_change_child_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_change_child_msg;

        public static final int home_child_clone_device_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_describe;

        public static final int home_child_clone_device_title = com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_title;

        public static final int home_child_max_rule_message = com.huawei.smarthome.hilinkapi.R.string.home_child_max_rule_message;

        public static final int home_child_max_device_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_max_device_msg;

        public static final int home_child_grown_plan_share_save = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save;

        public static final int home_child_grown_plan_share_save_local = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save_local;

        public static final int home_child_grown_plan_photo = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_photo;

        public static final int get_mac_from_settings = com.huawei.smarthome.hilinkapi.R.string.get_mac_from_settings;

        public static final int game_manager = com.huawei.smarthome.hilinkapi.R.string.game_manager;

        public static final int hilink_IDS_mbb_double_prefix_length = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_prefix_length;

        public static final int hilink_IDS_mbb_double_route_selection_method = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_route_selection_method;

        public static final int hilink_IDS_mbb_double_equipment_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_equipment_routing;

        public static final int hilink_IDS_mbb_double_subnet_mask = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_subnet_mask;

        public static final int hilink_IDS_mbb_ipv4 = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_ipv4;

        public static final int hilink_IDS_mbb_double_destination_ip_routing_tip = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip_routing_tip;

        public static final int hilink_IDS_mbb_double_destination_ip_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip_routing;

        public static final int hilink_IDS_mbb_double_destination_ip = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip;

        public static final int hilink_IDS_mbb_double_static_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_static_routing;

        public static final int guestnetwork_title_tip = com.huawei.smarthome.hilinkapi.R.string.guestnetwork_title_tip;

        public static final int has_select = com.huawei.smarthome.hilinkapi.R.string.has_select;

        public static final int has_no_select = com.huawei.smarthome.hilinkapi.R.string.has_no_select;

        public static final int has_no_disk_current = com.huawei.smarthome.hilinkapi.R.string.has_no_disk_current;
    }
}
