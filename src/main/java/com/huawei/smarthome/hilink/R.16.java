package com.huawei.smarthome.hilink;

public final class R {

    public static final class id {
        public static final int speed_limit_left_tv = com.huawei.smarthome.hilinkapi.R.id.speed_limit_left_tv;

        public static final int speed_limit_up_rate_et = com.huawei.smarthome.hilinkapi.R.id.speed_limit_up_rate_et;

        public static final int speed_limit_uprate_layout = com.huawei.smarthome.hilinkapi.R.id.speed_limit_uprate_layout;

        public static final int speed_limit_uprate_title = com.huawei.smarthome.hilinkapi.R.id.speed_limit_uprate_title;

        public static final int speed_not_valid_tips = com.huawei.smarthome.hilinkapi.R.id.speed_not_valid_tips;

        public static final int speed_result = com.huawei.smarthome.hilinkapi.R.id.speed_result;

        public static final int speed_result_tip = com.huawei.smarthome.hilinkapi.R.id.speed_result_tip;

        public static final int speed_result_unit = com.huawei.smarthome.hilinkapi.R.id.speed_result_unit;

        public static final int speed_title = com.huawei.smarthome.hilinkapi.R.id.speed_title;

        public static final int speed_top_view = com.huawei.smarthome.hilinkapi.R.id.speed_top_view;

        public static final int splash_got_view = com.huawei.smarthome.hilinkapi.R.id.splash_got_view;

        public static final int spv_dst_switch = com.huawei.smarthome.hilinkapi.R.id.spv_dst_switch;

        public static final int ssid_content = com.huawei.smarthome.hilinkapi.R.id.ssid_content;

        public static final int ssid_layout_2g = com.huawei.smarthome.hilinkapi.R.id.ssid_layout_2g;

        public static final int ssid_layout_5g = com.huawei.smarthome.hilinkapi.R.id.ssid_layout_5g;

        public static final int ssid_layout_game = com.huawei.smarthome.hilinkapi.R.id.ssid_layout_game;

        public static final int ssid_layout_wifi5_2g = com.huawei.smarthome.hilinkapi.R.id.ssid_layout_wifi5_2g;

        public static final int ssid_layout_wifi5_5g = com.huawei.smarthome.hilinkapi.R.id.ssid_layout_wifi5_5g;

        public static final int standard = com.huawei.smarthome.hilinkapi.R.id.standard;

        public static final int standard_double_layout = com.huawei.smarthome.hilinkapi.R.id.standard_double_layout;

        public static final int standard_mode = com.huawei.smarthome.hilinkapi.R.id.standard_mode;

        public static final int standard_mode_describe = com.huawei.smarthome.hilinkapi.R.id.standard_mode_describe;

        public static final int standard_single_layout = com.huawei.smarthome.hilinkapi.R.id.standard_single_layout;

        public static final int star_ratingbar = com.huawei.smarthome.hilinkapi.R.id.star_ratingbar;

        public static final int start_date_linearlayout = com.huawei.smarthome.hilinkapi.R.id.start_date_linearlayout;

        public static final int start_date_textview = com.huawei.smarthome.hilinkapi.R.id.start_date_textview;

        public static final int start_empty = com.huawei.smarthome.hilinkapi.R.id.start_empty;

        public static final int start_first_guide = com.huawei.smarthome.hilinkapi.R.id.start_first_guide;

        public static final int start_hour = com.huawei.smarthome.hilinkapi.R.id.start_hour;

        public static final int start_mbb_guide_button = com.huawei.smarthome.hilinkapi.R.id.start_mbb_guide_button;

        public static final int start_minutes = com.huawei.smarthome.hilinkapi.R.id.start_minutes;

        public static final int start_speed_test_btn = com.huawei.smarthome.hilinkapi.R.id.start_speed_test_btn;

        public static final int start_time_txt = com.huawei.smarthome.hilinkapi.R.id.start_time_txt;

        public static final int state_btn = com.huawei.smarthome.hilinkapi.R.id.state_btn;

        public static final int static_chart_title = com.huawei.smarthome.hilinkapi.R.id.static_chart_title;

        public static final int static_ip = com.huawei.smarthome.hilinkapi.R.id.static_ip;

        public static final int static_ip_clone_mac_checkbox = com.huawei.smarthome.hilinkapi.R.id.static_ip_clone_mac_checkbox;

        public static final int static_ip_clone_mac_edt = com.huawei.smarthome.hilinkapi.R.id.static_ip_clone_mac_edt;

        public static final int static_ip_clone_mac_input_layout = com.huawei.smarthome.hilinkapi.R.id.static_ip_clone_mac_input_layout;

        public static final int static_ip_diagnose_global_text = com.huawei.smarthome.hilinkapi.R.id.static_ip_diagnose_global_text;

        public static final int static_ip_global_next_button = com.huawei.smarthome.hilinkapi.R.id.static_ip_global_next_button;

        public static final int static_ip_global_text = com.huawei.smarthome.hilinkapi.R.id.static_ip_global_text;

        public static final int static_ip_next = com.huawei.smarthome.hilinkapi.R.id.static_ip_next;

        public static final int static_not_set_meal_text = com.huawei.smarthome.hilinkapi.R.id.static_not_set_meal_text;

        public static final int static_vlan_layout = com.huawei.smarthome.hilinkapi.R.id.static_vlan_layout;

        public static final int statistic_btn = com.huawei.smarthome.hilinkapi.R.id.statistic_btn;

        public static final int statistic_chosetitle = com.huawei.smarthome.hilinkapi.R.id.statistic_chosetitle;

        public static final int statistic_high_abroad_mode_switch = com.huawei.smarthome.hilinkapi.R.id.statistic_high_abroad_mode_switch;

        public static final int statistic_high_mode_switch = com.huawei.smarthome.hilinkapi.R.id.statistic_high_mode_switch;

        public static final int statistic_mode = com.huawei.smarthome.hilinkapi.R.id.statistic_mode;

        public static final int statistic_not_set_meal = com.huawei.smarthome.hilinkapi.R.id.statistic_not_set_meal;

        public static final int statistic_point_info = com.huawei.smarthome.hilinkapi.R.id.statistic_point_info;

        public static final int statistic_revise_btn = com.huawei.smarthome.hilinkapi.R.id.statistic_revise_btn;

        public static final int statistic_set_data = com.huawei.smarthome.hilinkapi.R.id.statistic_set_data;

        public static final int statistics_button_total_left = com.huawei.smarthome.hilinkapi.R.id.statistics_button_total_left;

        public static final int statistics_button_total_right = com.huawei.smarthome.hilinkapi.R.id.statistics_button_total_right;

        public static final int statistics_left = com.huawei.smarthome.hilinkapi.R.id.statistics_left;

        public static final int statistics_lefttext = com.huawei.smarthome.hilinkapi.R.id.statistics_lefttext;

        public static final int statistics_righttext = com.huawei.smarthome.hilinkapi.R.id.statistics_righttext;

        public static final int statistics_setting_title = com.huawei.smarthome.hilinkapi.R.id.statistics_setting_title;

        public static final int statistics_total = com.huawei.smarthome.hilinkapi.R.id.statistics_total;

        public static final int statistics_trafflic_limit = com.huawei.smarthome.hilinkapi.R.id.statistics_trafflic_limit;

        public static final int statistics_used_month_edittext = com.huawei.smarthome.hilinkapi.R.id.statistics_used_month_edittext;

        public static final int statixtic_fakechart = com.huawei.smarthome.hilinkapi.R.id.statixtic_fakechart;

        public static final int statixtic_realchart = com.huawei.smarthome.hilinkapi.R.id.statixtic_realchart;

        public static final int status_bar_view = com.huawei.smarthome.hilinkapi.R.id.status_bar_view;

        public static final int status_progress = com.huawei.smarthome.hilinkapi.R.id.status_progress;

        public static final int status_tv = com.huawei.smarthome.hilinkapi.R.id.status_tv;

        public static final int step1_textview = com.huawei.smarthome.hilinkapi.R.id.step1_textview;

        public static final int step2_textview = com.huawei.smarthome.hilinkapi.R.id.step2_textview;

        public static final int storage_avaiable_image = com.huawei.smarthome.hilinkapi.R.id.storage_avaiable_image;

        public static final int storage_avaiable_tip_tx = com.huawei.smarthome.hilinkapi.R.id.storage_avaiable_tip_tx;

        public static final int storage_avaiable_tx = com.huawei.smarthome.hilinkapi.R.id.storage_avaiable_tx;

        public static final int storage_branch = com.huawei.smarthome.hilinkapi.R.id.storage_branch;

        public static final int storage_downloadpath_item_enter = com.huawei.smarthome.hilinkapi.R.id.storage_downloadpath_item_enter;

        public static final int storage_downloadpath_layout = com.huawei.smarthome.hilinkapi.R.id.storage_downloadpath_layout;

        public static final int storage_downloadpath_layout_line = com.huawei.smarthome.hilinkapi.R.id.storage_downloadpath_layout_line;

        public static final int storage_downloadpath_sub_tx = com.huawei.smarthome.hilinkapi.R.id.storage_downloadpath_sub_tx;

        public static final int storage_downloadpath_tx = com.huawei.smarthome.hilinkapi.R.id.storage_downloadpath_tx;

        public static final int storage_setting_main_icon_layout = com.huawei.smarthome.hilinkapi.R.id.storage_setting_main_icon_layout;

        public static final int storage_status_item_enter = com.huawei.smarthome.hilinkapi.R.id.storage_status_item_enter;

        public static final int storage_status_layout = com.huawei.smarthome.hilinkapi.R.id.storage_status_layout;

        public static final int storage_status_layout_line = com.huawei.smarthome.hilinkapi.R.id.storage_status_layout_line;

        public static final int storage_status_sub_tx = com.huawei.smarthome.hilinkapi.R.id.storage_status_sub_tx;

        public static final int storage_status_tx = com.huawei.smarthome.hilinkapi.R.id.storage_status_tx;

        public static final int storage_text_layout = com.huawei.smarthome.hilinkapi.R.id.storage_text_layout;

        public static final int storage_tip = com.huawei.smarthome.hilinkapi.R.id.storage_tip;

        public static final int storage_tip_ui = com.huawei.smarthome.hilinkapi.R.id.storage_tip_ui;

        public static final int subnet_mask_or_prefix_length = com.huawei.smarthome.hilinkapi.R.id.subnet_mask_or_prefix_length;

        public static final int substep_back = com.huawei.smarthome.hilinkapi.R.id.substep_back;

        public static final int substep_button = com.huawei.smarthome.hilinkapi.R.id.substep_button;

        public static final int substep_textview = com.huawei.smarthome.hilinkapi.R.id.substep_textview;

        public static final int substep_title = com.huawei.smarthome.hilinkapi.R.id.substep_title;

        public static final int substep_viewpager = com.huawei.smarthome.hilinkapi.R.id.substep_viewpager;

        public static final int suit_connect_txt_finish = com.huawei.smarthome.hilinkapi.R.id.suit_connect_txt_finish;

        public static final int sunday = com.huawei.smarthome.hilinkapi.R.id.sunday;

        public static final int sv_child_safe_detail = com.huawei.smarthome.hilinkapi.R.id.sv_child_safe_detail;

        public static final int sv_home_router = com.huawei.smarthome.hilinkapi.R.id.sv_home_router;

        public static final int switch_button = com.huawei.smarthome.hilinkapi.R.id.switch_button;

        public static final int switch_button_layout = com.huawei.smarthome.hilinkapi.R.id.switch_button_layout;

        public static final int switch_net_sim_layout = com.huawei.smarthome.hilinkapi.R.id.switch_net_sim_layout;

        public static final int switch_to_mode_btn = com.huawei.smarthome.hilinkapi.R.id.switch_to_mode_btn;

        public static final int switch_to_mode_tv = com.huawei.smarthome.hilinkapi.R.id.switch_to_mode_tv;

        public static final int switch_url_type = com.huawei.smarthome.hilinkapi.R.id.switch_url_type;

        public static final int switchbutton = com.huawei.smarthome.hilinkapi.R.id.switchbutton;

        public static final int tab_btn_app = com.huawei.smarthome.hilinkapi.R.id.tab_btn_app;

        public static final int tab_btn_history = com.huawei.smarthome.hilinkapi.R.id.tab_btn_history;

        public static final int tab_btn_image = com.huawei.smarthome.hilinkapi.R.id.tab_btn_image;

        public static final int tab_btn_layout = com.huawei.smarthome.hilinkapi.R.id.tab_btn_layout;

        public static final int tab_content = com.huawei.smarthome.hilinkapi.R.id.tab_content;

        public static final int tab_text_app = com.huawei.smarthome.hilinkapi.R.id.tab_text_app;

        public static final int tab_text_history = com.huawei.smarthome.hilinkapi.R.id.tab_text_history;

        public static final int tab_text_image = com.huawei.smarthome.hilinkapi.R.id.tab_text_image;

        public static final int tabPager = com.huawei.smarthome.hilinkapi.R.id.tabPager;

        public static final int target_wifi_text = com.huawei.smarthome.hilinkapi.R.id.target_wifi_text;

        public static final int tb_subscribe_title = com.huawei.smarthome.hilinkapi.R.id.tb_subscribe_title;

        public static final int telecom_linearlayout = com.huawei.smarthome.hilinkapi.R.id.telecom_linearlayout;

        public static final int test_result_title = com.huawei.smarthome.hilinkapi.R.id.test_result_title;

        public static final int textView_all_check = com.huawei.smarthome.hilinkapi.R.id.textView_all_check;

        public static final int text_4g_rsrp = com.huawei.smarthome.hilinkapi.R.id.text_4g_rsrp;

        public static final int text_4g_sinr = com.huawei.smarthome.hilinkapi.R.id.text_4g_sinr;

        public static final int text_5g_rsrp = com.huawei.smarthome.hilinkapi.R.id.text_5g_rsrp;

        public static final int text_5g_sinr = com.huawei.smarthome.hilinkapi.R.id.text_5g_sinr;

        public static final int text_check_status_no_data = com.huawei.smarthome.hilinkapi.R.id.text_check_status_no_data;

        public static final int text_connect_cancel = com.huawei.smarthome.hilinkapi.R.id.text_connect_cancel;

        public static final int text_connect_confirm = com.huawei.smarthome.hilinkapi.R.id.text_connect_confirm;

        public static final int text_connect_tip = com.huawei.smarthome.hilinkapi.R.id.text_connect_tip;

        public static final int text_current_signal_quality = com.huawei.smarthome.hilinkapi.R.id.text_current_signal_quality;

        public static final int text_current_signal_score = com.huawei.smarthome.hilinkapi.R.id.text_current_signal_score;

        public static final int text_layout = com.huawei.smarthome.hilinkapi.R.id.text_layout;

        public static final int text_master_device = com.huawei.smarthome.hilinkapi.R.id.text_master_device;

        public static final int text_multiplexing_steps_for_usage = com.huawei.smarthome.hilinkapi.R.id.text_multiplexing_steps_for_usage;

        public static final int text_net_error_tip = com.huawei.smarthome.hilinkapi.R.id.text_net_error_tip;

        public static final int text_networking_status = com.huawei.smarthome.hilinkapi.R.id.text_networking_status;

        public static final int text_plane_placement_click_view = com.huawei.smarthome.hilinkapi.R.id.text_plane_placement_click_view;

        public static final int text_pole_click_view = com.huawei.smarthome.hilinkapi.R.id.text_pole_click_view;

        public static final int text_pole_mode_click_view = com.huawei.smarthome.hilinkapi.R.id.text_pole_mode_click_view;

        public static final int text_score_eighty = com.huawei.smarthome.hilinkapi.R.id.text_score_eighty;

        public static final int text_score_forty = com.huawei.smarthome.hilinkapi.R.id.text_score_forty;

        public static final int text_score_hundred = com.huawei.smarthome.hilinkapi.R.id.text_score_hundred;

        public static final int text_score_sixty = com.huawei.smarthome.hilinkapi.R.id.text_score_sixty;

        public static final int text_score_twenty = com.huawei.smarthome.hilinkapi.R.id.text_score_twenty;

        public static final int text_score_zero = com.huawei.smarthome.hilinkapi.R.id.text_score_zero;

        public static final int text_signal_strength = com.huawei.smarthome.hilinkapi.R.id.text_signal_strength;

        public static final int text_slave_device = com.huawei.smarthome.hilinkapi.R.id.text_slave_device;

        public static final int text_slave_device_name = com.huawei.smarthome.hilinkapi.R.id.text_slave_device_name;

        public static final int text_step1 = com.huawei.smarthome.hilinkapi.R.id.text_step1;

        public static final int text_step2 = com.huawei.smarthome.hilinkapi.R.id.text_step2;

        public static final int text_switch_description = com.huawei.smarthome.hilinkapi.R.id.text_switch_description;

        public static final int text_used_to_today_value = com.huawei.smarthome.hilinkapi.R.id.text_used_to_today_value;

        public static final int text_used_to_yestorday_value = com.huawei.smarthome.hilinkapi.R.id.text_used_to_yestorday_value;

        public static final int text_wall_hanging_click_view = com.huawei.smarthome.hilinkapi.R.id.text_wall_hanging_click_view;

        public static final int text_wall_mode_click_view = com.huawei.smarthome.hilinkapi.R.id.text_wall_mode_click_view;

        public static final int text_wifi_ssid = com.huawei.smarthome.hilinkapi.R.id.text_wifi_ssid;

        public static final int text_wifi_status = com.huawei.smarthome.hilinkapi.R.id.text_wifi_status;

        public static final int tgp_game_btn = com.huawei.smarthome.hilinkapi.R.id.tgp_game_btn;

        public static final int tgp_game_delete_select = com.huawei.smarthome.hilinkapi.R.id.tgp_game_delete_select;

        public static final int tgp_game_layout = com.huawei.smarthome.hilinkapi.R.id.tgp_game_layout;

        public static final int tgp_game_left_tv = com.huawei.smarthome.hilinkapi.R.id.tgp_game_left_tv;

        public static final int tgp_game_list = com.huawei.smarthome.hilinkapi.R.id.tgp_game_list;

        public static final int tgp_game_list_layout = com.huawei.smarthome.hilinkapi.R.id.tgp_game_list_layout;

        public static final int tgp_game_list_tip_layout = com.huawei.smarthome.hilinkapi.R.id.tgp_game_list_tip_layout;

        public static final int tgp_game_load_status_tv = com.huawei.smarthome.hilinkapi.R.id.tgp_game_load_status_tv;

        public static final int tgp_game_no_model_iv = com.huawei.smarthome.hilinkapi.R.id.tgp_game_no_model_iv;

        public static final int tgp_game_no_model_layout = com.huawei.smarthome.hilinkapi.R.id.tgp_game_no_model_layout;

        public static final int tgp_game_right_tv = com.huawei.smarthome.hilinkapi.R.id.tgp_game_right_tv;

        public static final int tgp_total_switch_tip_tv = com.huawei.smarthome.hilinkapi.R.id.tgp_total_switch_tip_tv;

        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;

        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;

        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;

        public static final int thirty_percent_button = com.huawei.smarthome.hilinkapi.R.id.thirty_percent_button;

        public static final int thirty_percent_layout = com.huawei.smarthome.hilinkapi.R.id.thirty_percent_layout;

        public static final int thirty_percent_tv = com.huawei.smarthome.hilinkapi.R.id.thirty_percent_tv;

        public static final int thirty_seconds_button = com.huawei.smarthome.hilinkapi.R.id.thirty_seconds_button;

        public static final int thirty_seconds_layout = com.huawei.smarthome.hilinkapi.R.id.thirty_seconds_layout;

        public static final int thirty_seconds_tv = com.huawei.smarthome.hilinkapi.R.id.thirty_seconds_tv;

        public static final int this_monthused_historytraffic = com.huawei.smarthome.hilinkapi.R.id.this_monthused_historytraffic;

        public static final int three_days_button = com.huawei.smarthome.hilinkapi.R.id.three_days_button;

        public static final int three_days_layout = com.huawei.smarthome.hilinkapi.R.id.three_days_layout;

        public static final int threshold_max = com.huawei.smarthome.hilinkapi.R.id.threshold_max;

        public static final int thursday = com.huawei.smarthome.hilinkapi.R.id.thursday;

        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int timePicker1 = com.huawei.smarthome.hilinkapi.R.id.timePicker1;

        public static final int time_day_dailog_layout = com.huawei.smarthome.hilinkapi.R.id.time_day_dailog_layout;

        public static final int time_forever_dailog_layout = com.huawei.smarthome.hilinkapi.R.id.time_forever_dailog_layout;

        public static final int time_four_dailog_layout = com.huawei.smarthome.hilinkapi.R.id.time_four_dailog_layout;

        public static final int time_four_hour_dailog_delay = com.huawei.smarthome.hilinkapi.R.id.time_four_hour_dailog_delay;

        public static final int time_frame_layout = com.huawei.smarthome.hilinkapi.R.id.time_frame_layout;

        public static final int time_frame_switch = com.huawei.smarthome.hilinkapi.R.id.time_frame_switch;

        public static final int time_frame_title = com.huawei.smarthome.hilinkapi.R.id.time_frame_title;

        public static final int time_frame_week = com.huawei.smarthome.hilinkapi.R.id.time_frame_week;

        public static final int time_left_tv = com.huawei.smarthome.hilinkapi.R.id.time_left_tv;

        public static final int time_mannage_sub = com.huawei.smarthome.hilinkapi.R.id.time_mannage_sub;

        public static final int time_mannage_tip = com.huawei.smarthome.hilinkapi.R.id.time_mannage_tip;

        public static final int time_mannage_tip_ui = com.huawei.smarthome.hilinkapi.R.id.time_mannage_tip_ui;

        public static final int time_one_day_dailog_delay = com.huawei.smarthome.hilinkapi.R.id.time_one_day_dailog_delay;

        public static final int time_pick_cancel = com.huawei.smarthome.hilinkapi.R.id.time_pick_cancel;

        public static final int time_pick_confirm = com.huawei.smarthome.hilinkapi.R.id.time_pick_confirm;

        public static final int time_pick_repeat = com.huawei.smarthome.hilinkapi.R.id.time_pick_repeat;

        public static final int time_pick_repeat_layout = com.huawei.smarthome.hilinkapi.R.id.time_pick_repeat_layout;

        public static final int time_pick_title = com.huawei.smarthome.hilinkapi.R.id.time_pick_title;

        public static final int time_right_tv = com.huawei.smarthome.hilinkapi.R.id.time_right_tv;

        public static final int time_select_layout = com.huawei.smarthome.hilinkapi.R.id.time_select_layout;

        public static final int time_setting = com.huawei.smarthome.hilinkapi.R.id.time_setting;
    }
}
