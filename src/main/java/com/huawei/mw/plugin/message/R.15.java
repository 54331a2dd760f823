package com.huawei.mw.plugin.message;

/**
 * Maps colour resource identifiers to the matching constants in the hilink API resources.
 */
public final class R {

    public static final class color {

        public final static int mbb_color_tip_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text;

        public final static int mbb_color_tip_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text_color;

        public final static int mbb_color_title_text_new = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_title_text_new;

        public final static int mbb_color_unclickable_black_text = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_unclickable_black_text;

        public final static int mbb_color_unclickable_gray_text = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_unclickable_gray_text;

        public final static int mbb_color_wifi_optimize_current_excellent = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_wifi_optimize_current_excellent;

        public final static int mbb_color_wifi_optimize_current_good = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_wifi_optimize_current_good;

        public final static int mbb_color_wifi_optimize_current_poor = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_wifi_optimize_current_poor;

        public final static int mbb_color_wifi_optimize_progress_background = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_wifi_optimize_progress_background;

        public final static int mbb_color_wifi_optimize_progress_normal_background = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_wifi_optimize_progress_normal_background;

        public final static int mbb_color_wlan_qr_activity_background = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_wlan_qr_activity_background;

        public final static int mbb_color_wlan_qrcode_background = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_wlan_qrcode_background;

        public final static int mbb_dialog_btn_vertical_line = com.huawei.smarthome.hilinkapi.R
                .color.mbb_dialog_btn_vertical_line;

        public final static int mbb_dialog_button = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_button;

        public final static int mbb_dialog_text_edit = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_text_edit;

        public final static int mbb_dialog_text_hint = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_text_hint;

        public final static int mbb_dialog_title = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_title;

        public final static int mbb_layout_device_list_device_number = com.huawei.smarthome.hilinkapi.R
                .color.mbb_layout_device_list_device_number;

        public final static int mbb_layout_device_list_online_device_number = com.huawei.smarthome.hilinkapi.R
                .color.mbb_layout_device_list_online_device_number;

        public final static int mbb_layout_device_list_online_line_view = com.huawei.smarthome.hilinkapi.R
                .color.mbb_layout_device_list_online_line_view;

        public final static int mbb_main_fragment_bg = com.huawei.smarthome.hilinkapi.R.color.mbb_main_fragment_bg;

        public final static int mbb_selector_color_defense_text = com.huawei.smarthome.hilinkapi.R
                .color.mbb_selector_color_defense_text;

        public final static int mbb_statistics_status_normal = com.huawei.smarthome.hilinkapi.R
                .color.mbb_statistics_status_normal;

        public final static int mbb_statistics_status_over_threshold = com.huawei.smarthome.hilinkapi.R
                .color.mbb_statistics_status_over_threshold;

        public final static int mbb_statistics_status_overrun = com.huawei.smarthome.hilinkapi.R
                .color.mbb_statistics_status_overrun;

        public final static int menu_endable = com.huawei.smarthome.hilinkapi.R.color.menu_endable;

        public final static int menu_text_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_color;

        public final static int menu_text_dis_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_dis_color;

        public final static int menu_wifi_right_tv_color = com.huawei.smarthome.hilinkapi.R.color.menu_wifi_right_tv_color;

        public final static int mobile_device_update_version_stat = com.huawei.smarthome.hilinkapi.R
                .color.mobile_device_update_version_stat;

        public final static int navigation_bg = com.huawei.smarthome.hilinkapi.R.color.navigation_bg;

        public final static int normal_backgroud = com.huawei.smarthome.hilinkapi.R.color.normal_backgroud;

        public final static int normal_backgroud_emui = com.huawei.smarthome.hilinkapi.R.color.normal_backgroud_emui;

        public final static int normal_background_router = com.huawei.smarthome.hilinkapi.R.color.normal_background_router;

        public final static int normal_divider_emui = com.huawei.smarthome.hilinkapi.R.color.normal_divider_emui;

        public final static int online_course_accelerate_anim_background = com.huawei.smarthome.hilinkapi.R
                .color.online_course_accelerate_anim_background;

        public final static int online_course_accelerate_text_end_color = com.huawei.smarthome.hilinkapi.R
                .color.online_course_accelerate_text_end_color;

        public final static int online_course_accelerate_text_start_color = com.huawei.smarthome.hilinkapi.R
                .color.online_course_accelerate_text_start_color;

        public final static int online_course_card_background = com.huawei.smarthome.hilinkapi.R
                .color.online_course_card_background;

        public final static int online_course_conhit_item_background_shape = com.huawei.smarthome.hilinkapi.R
                .color.online_course_conhit_item_background_shape;

        public final static int online_course_item_text_black_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.online_course_item_text_black_50alpha;

        public final static int online_course_provider_text_black_66alpha = com.huawei.smarthome.hilinkapi.R
                .color.online_course_provider_text_black_66alpha;

        public final static int online_course_router_black_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.online_course_router_black_50alpha;

        public final static int online_course_router_black_66alpha = com.huawei.smarthome.hilinkapi.R
                .color.online_course_router_black_66alpha;

        public final static int orange_bar_chart = com.huawei.smarthome.hilinkapi.R.color.orange_bar_chart;

        public final static int parent_control_add_bg = com.huawei.smarthome.hilinkapi.R.color.parent_control_add_bg;

        public final static int parent_ctrl_btm_bg = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_btm_bg;

        public final static int parent_ctrl_model_time_txt_color = com.huawei.smarthome.hilinkapi.R
                .color.parent_ctrl_model_time_txt_color;

        public final static int parent_ctrl_model_time_txt_sel = com.huawei.smarthome.hilinkapi.R
                .color.parent_ctrl_model_time_txt_sel;

        public final static int parent_ctrl_model_time_txt_sel2 = com.huawei.smarthome.hilinkapi.R
                .color.parent_ctrl_model_time_txt_sel2;

        public final static int parent_ctrl_time_pri_txt_color_1 = com.huawei.smarthome.hilinkapi.R
                .color.parent_ctrl_time_pri_txt_color_1;

        public final static int plugin_manager_uninstall = com.huawei.smarthome.hilinkapi.R
                .color.plugin_manager_uninstall;

        public final static int plugin_parent_control_del_time = com.huawei.smarthome.hilinkapi.R
                .color.plugin_parent_control_del_time;

        public final static int plugin_qos_20alpha_handcheck = com.huawei.smarthome.hilinkapi.R
                .color.plugin_qos_20alpha_handcheck;

        public final static int plugin_upgrade_check_end = com.huawei.smarthome.hilinkapi.R
                .color.plugin_upgrade_check_end;

        public final static int plugin_upgrade_check_start = com.huawei.smarthome.hilinkapi.R
                .color.plugin_upgrade_check_start;

        public final static int plugin_upgrade_progress_circle = com.huawei.smarthome.hilinkapi.R
                .color.plugin_upgrade_progress_circle;

        public final static int poor = com.huawei.smarthome.hilinkapi.R.color.poor;

        public final static int primary_text_default_material_light = com.huawei.smarthome.hilinkapi.R
                .color.primary_text_default_material_light;

        public final static int product_num_dialog_checked_color = com.huawei.smarthome.hilinkapi.R
                .color.product_num_dialog_checked_color;

        public final static int progress_bar_background_color = com.huawei.smarthome.hilinkapi.R
                .color.progress_bar_background_color;

        public final static int push_message_unread_txt_color = com.huawei.smarthome.hilinkapi.R
                .color.push_message_unread_txt_color;

        public final static int qos_setting_speed_color = com.huawei.smarthome.hilinkapi.R
                .color.qos_setting_speed_color;

        public final static int qos_setting_speed_color_10_alpha = com.huawei.smarthome.hilinkapi.R
                .color.qos_setting_speed_color_10_alpha;

        public final static int qrcode_possible_result_points = com.huawei.smarthome.hilinkapi.R
                .color.qrcode_possible_result_points;

        public final static int qrcode_viewfinder_frame = com.huawei.smarthome.hilinkapi.R
                .color.qrcode_viewfinder_frame;

        public final static int rate_line_color = com.huawei.smarthome.hilinkapi.R.color.rate_line_color;

        public final static int red_100alpha = com.huawei.smarthome.hilinkapi.R.color.red_100alpha;

        public final static int red_bar_chart = com.huawei.smarthome.hilinkapi.R.color.red_bar_chart;

        public final static int router_activity_card_background = com.huawei.smarthome.hilinkapi.R
                .color.router_activity_card_background;

        public final static int router_activity_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_activity_text_color;

        public final static int router_background = com.huawei.smarthome.hilinkapi.R.color.router_background;

        public final static int router_background_ffffff = com.huawei.smarthome.hilinkapi.R
                .color.router_background_ffffff;

        public final static int router_basic_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_basic_text_color;

        public final static int router_black = com.huawei.smarthome.hilinkapi.R.color.router_black;

        public final static int router_black_100alpha_65alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_100alpha_65alpha;

        public final static int router_black_100alpha_90alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_100alpha_90alpha;

        public final static int router_black_10alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_10alpha;

        public final static int router_black_12sp_85alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_12sp_85alpha;

        public final static int router_black_15alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_15alpha;

        public final static int router_black_20alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha;

        public final static int router_black_20alpha_100alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_20alpha_100alpha;

        public final static int router_black_20alpha_dialog = com.huawei.smarthome.hilinkapi.R
                .color.router_black_20alpha_dialog;

        public final static int router_black_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_30alpha;

        public final static int router_black_40alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_40alpha;

        public final static int router_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha;

        public final static int router_black_50alpha_1 = com.huawei.smarthome.hilinkapi.R
                .color.router_black_50alpha_1;

        public final static int router_black_50alpha_100alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_50alpha_100alpha;

        public final static int router_black_50alpha_2 = com.huawei.smarthome.hilinkapi.R
                .color.router_black_50alpha_2;

        public final static int router_black_50alpha_black = com.huawei.smarthome.hilinkapi.R
                .color.router_black_50alpha_black;

        public final static int router_black_60alpha_3_1a_100alpha_3_85 = com.huawei.smarthome.hilinkapi.R
                .color.router_black_60alpha_3_1a_100alpha_3_85;

        public final static int router_black_65alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_65alpha;

        public final static int router_black_66alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_66alpha;

        public final static int router_black_70alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_70alpha;

        public final static int router_black_70alpha_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_70alpha_50alpha;

        public final static int router_black_75alpha_40alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_75alpha_40alpha;

        public final static int router_black_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_85alpha;

        public final static int router_black_90alpha_90alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_90alpha_90alpha;

        public final static int router_btn_color_qos = com.huawei.smarthome.hilinkapi.R.color.router_btn_color_qos;

        public final static int router_button_20alpha_30alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_button_20alpha_30alpha;

        public final static int router_button_5alpha_10alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_button_5alpha_10alpha;

        public final static int router_button_background = com.huawei.smarthome.hilinkapi.R.color.router_button_background;

        public final static int router_button_blue_standard_disable_bg = com.huawei.smarthome.hilinkapi.R
                .color.router_button_blue_standard_disable_bg;

        public final static int router_button_blue_standard_enable_pressed_down_bg = com.huawei.smarthome.hilinkapi.R
                .color.router_button_blue_standard_enable_pressed_down_bg;

        public final static int router_button_blue_standard_enable_pressed_up_bg = com.huawei.smarthome.hilinkapi.R
                .color.router_button_blue_standard_enable_pressed_up_bg;

        public final static int router_button_blue_standard_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_button_blue_standard_text_color;

        public final static int router_button_color = com.huawei.smarthome.hilinkapi.R.color.router_button_color;

        public final static int router_button_disable = com.huawei.smarthome.hilinkapi.R.color.router_button_disable;

        public final static int router_button_gray_standard_disable_bg = com.huawei.smarthome.hilinkapi.R
                .color.router_button_gray_standard_disable_bg;

        public final static int router_button_gray_standard_enable_pressed_down_bg = com.huawei.smarthome.hilinkapi.R
                .color.router_button_gray_standard_enable_pressed_down_bg;

        public final static int router_button_gray_standard_enable_pressed_up_bg = com.huawei.smarthome.hilinkapi.R
                .color.router_button_gray_standard_enable_pressed_up_bg;

        public final static int router_button_gray_standard_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_button_gray_standard_text_color;

        public final static int router_card_shape1 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape1;

        public final static int router_card_shape2 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape2;

        public final static int router_card_shape3 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape3;

        public final static int router_card_shape4 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape4;

        public final static int router_card_shape5 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape5;

        public final static int router_color_3_1a_dark_6_f = com.huawei.smarthome.hilinkapi.R
                .color.router_color_3_1a_dark_6_f;

        public final static int router_color_3_f0 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f0;

        public final static int router_color_3_f2 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f2;

        public final static int router_color_3_f3_black = com.huawei.smarthome.hilinkapi.R
                .color.router_color_3_f3_black;

        public final static int router_color_3_f5 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f5;

        public final static int router_color_3_f6 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f6;

        public final static int router_color_3_f7 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f7;

        public final static int router_color_3_f9 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f9;

        public final static int router_color_3_fc = com.huawei.smarthome.hilinkapi.R.color.router_color_3_fc;

        public final static int router_color_45alpha_black = com.huawei.smarthome.hilinkapi.R
                .color.router_color_45alpha_black;

        public final static int router_color_60alpha_3_1a = com.huawei.smarthome.hilinkapi.R
                .color.router_color_60alpha_3_1a;

        public final static int router_color_75alpha_black = com.huawei.smarthome.hilinkapi.R
                .color.router_color_75alpha_black;

        public final static int router_color_air_check_bg_circle = com.huawei.smarthome.hilinkapi.R
                .color.router_color_air_check_bg_circle;

        public final static int router_color_black_5alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_color_black_5alpha;

        public final static int router_color_black_60_dark_60 = com.huawei.smarthome.hilinkapi.R
                .color.router_color_black_60_dark_60;

        public final static int router_color_f2alpha_3_f2 = com.huawei.smarthome.hilinkapi.R
                .color.router_color_f2alpha_3_f2;

        public final static int router_color_fa2a2d = com.huawei.smarthome.hilinkapi.R.color.router_color_fa2a2d;

        public final static int router_color_fcebe9 = com.huawei.smarthome.hilinkapi.R.color.router_color_fcebe9;

        public final static int router_color_unclickable_black_text = com.huawei.smarthome.hilinkapi.R
                .color.router_color_unclickable_black_text;

        public final static int router_color_white_100alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_color_white_100alpha;

        public final static int router_divide_switch = com.huawei.smarthome.hilinkapi.R.color.router_divide_switch;

        public final static int router_gray_100alpha_3_85_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_gray_100alpha_3_85_50alpha;

        public final static int router_hilink_name_color = com.huawei.smarthome.hilinkapi.R
                .color.router_hilink_name_color;

        public final static int router_hilink_online_title_color = com.huawei.smarthome.hilinkapi.R
                .color.router_hilink_online_title_color;

        public final static int router_hilink_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_hilink_text_color;

        public final static int router_hook_view_bg = com.huawei.smarthome.hilinkapi.R.color.router_hook_view_bg;

        public final static int router_item_noselected_textview_color = com.huawei.smarthome.hilinkapi.R
                .color.router_item_noselected_textview_color;

        public final static int router_item_selected_textview_color = com.huawei.smarthome.hilinkapi.R
                .color.router_item_selected_textview_color;

        public final static int router_light_blue = com.huawei.smarthome.hilinkapi.R.color.router_light_blue;

        public final static int router_main_page_background = com.huawei.smarthome.hilinkapi.R
                .color.router_main_page_background;

        public final static int router_more_application_background = com.huawei.smarthome.hilinkapi.R
                .color.router_more_application_background;

        public final static int router_more_page_line = com.huawei.smarthome.hilinkapi.R.color.router_more_page_line;

        public final static int router_online_course_waver_bg = com.huawei.smarthome.hilinkapi.R
                .color.router_online_course_waver_bg;

        public final static int router_optimize_button = com.huawei.smarthome.hilinkapi.R
                .color.router_optimize_button;

        public final static int router_optimize_item_background = com.huawei.smarthome.hilinkapi.R
                .color.router_optimize_item_background;

        public final static int router_optimize_item_progress = com.huawei.smarthome.hilinkapi.R
                .color.router_optimize_item_progress;

        public final static int router_optimize_not_choose_item = com.huawei.smarthome.hilinkapi.R
                .color.router_optimize_not_choose_item;

        public final static int router_qos_line_background = com.huawei.smarthome.hilinkapi.R
                .color.router_qos_line_background;

        public final static int router_small_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_small_text_color;

        public final static int router_text_100alpha_100alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_100alpha_100alpha;

        public final static int router_text_100alpha_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_100alpha_50alpha;

        public final static int router_text_100alpha_66alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_100alpha_66alpha;

        public final static int router_text_100alpha_90alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_100alpha_90alpha;

        public final static int router_text_20alpha_20alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_20alpha_20alpha;

        public final static int router_text_38alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_38alpha;

        public final static int router_text_60alpha_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_60alpha_50alpha;

        public final static int router_text_85alpha_85alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_85alpha_85alpha;

        public final static int router_text_96alpha_66alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_96alpha_66alpha;

        public final static int router_text__66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text__66alpha;

        public final static int router_text_color_3_1a = com.huawei.smarthome.hilinkapi.R
                .color.router_text_color_3_1a;

        public final static int router_text_color_3_1a_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_color_3_1a_50alpha;

        public final static int router_text_color_50alpha_3_1a = com.huawei.smarthome.hilinkapi.R
                .color.router_text_color_50alpha_3_1a;

        public final static int router_text_color_black = com.huawei.smarthome.hilinkapi.R
                .color.router_text_color_black;

        public final static int router_text_color_black_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_color_black_50alpha;

        public final static int router_text_color_green = com.huawei.smarthome.hilinkapi.R
                .color.router_text_color_green;

        public final static int router_text_hint_color = com.huawei.smarthome.hilinkapi.R
                .color.router_text_hint_color;

        public final static int router_title_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_title_text_color;

        public final static int router_title_text_color_white = com.huawei.smarthome.hilinkapi.R
                .color.router_title_text_color_white;

        public final static int router_toast_new_bg = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_bg;

        public final static int router_toast_new_color = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_color;

        public final static int router_update_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_update_text_color;

        public final static int router_white = com.huawei.smarthome.hilinkapi.R.color.router_white;
    }
}
