package com.huawei.mw.plugin.cloud;

// Color resource ids of this module, taken from the hilink API resource class.
public final class R {

    public final static class color {
        public final static int full_screen_button_warning  = com.huawei.smarthome.hilinkapi.R.color.full_screen_button_warning;
        public final static int full_transparent = com.huawei.smarthome.hilinkapi.R.color.full_transparent;
        public final static int gray_line = com.huawei.smarthome.hilinkapi.R.color.gray_line;
        public final static int line = com.huawei.smarthome.hilinkapi.R.color.line;

        public final static int hunt_coupon_title_text_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_title_text_color;
        public final static int hunt_coupon_title_bg_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_title_bg_color;
        public final static int hunt_coupon_content_init_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_content_init_color;
        public final static int hunt_coupon_content_disable_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_content_disable_color;
        public static final int hunt_color_time_router_bg = com.huawei.smarthome.hilinkapi.R.color.hunt_color_time_router_bg;
        public static final int hunt_medal_title_bg_color = com.huawei.smarthome.hilinkapi.R.color.hunt_medal_title_bg_color;
        public static final int hunt_my_reward_background = com.huawei.smarthome.hilinkapi.R.color.hunt_my_reward_background;
        public static final int hunt_sure_text = com.huawei.smarthome.hilinkapi.R.color.hunt_sure_text;
        public static final int hunt_reward_share_background = com.huawei.smarthome.hilinkapi.R.color.hunt_reward_share_background;
        public static final int home_color_fff4f4 = com.huawei.smarthome.hilinkapi.R.color.home_color_fff4f4;
        public static final int home_color_fffa2a2d = com.huawei.smarthome.hilinkapi.R.color.home_color_fffa2a2d;
        public static final int home_color_ff1a1a1a = com.huawei.smarthome.hilinkapi.R.color.home_color_ff1a1a1a;
        public static final int home_color_007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_007dff;
        public static final int home_color_0d007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_0d007dff;
        public final static int home_circle_image_bg_color = com.huawei.smarthome.hilinkapi.R.color.home_circle_image_bg_color ;
        public final static int mbb_color_sub_header_divider = com.huawei.smarthome.hilinkapi.R.color.mbb_color_sub_header_divider ;
        public final static int grey_bar_chart = com.huawei.smarthome.hilinkapi.R.color.grey_bar_chart ;
        public final static int green_bar_chart = com.huawei.smarthome.hilinkapi.R.color.green_bar_chart ;
        public final static int hilink_theme_brand_color = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color;
        public static final int hilink_theme_brand_color2 = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color2;
        public final static int game_button_text_color = com.huawei.smarthome.hilinkapi.R.color.game_button_text_color ;
        public final static int game_common_white_color = com.huawei.smarthome.hilinkapi.R.color.game_common_white_color ;
        public final static int game_60alpha = com.huawei.smarthome.hilinkapi.R.color.game_60alpha ;
        public final static int hint_text_color = com.huawei.smarthome.hilinkapi.R.color.hint_text_color ;
        public final static int game_other_page_bg = com.huawei.smarthome.hilinkapi.R.color.game_other_page_bg;
        public final static int gray_9 = com.huawei.smarthome.hilinkapi.R.color.gray_9 ;
        public static final int game_pop_bg = com.huawei.smarthome.hilinkapi.R.color.game_pop_bg;
        public static final int game_history_bg = com.huawei.smarthome.hilinkapi.R.color.game_history_bg;
        public static final int game_60_percent_white = com.huawei.smarthome.hilinkapi.R.color.game_60_percent_white;


        public static final int home_color_801a1a1a = com.huawei.smarthome.hilinkapi.R.color.home_color_801a1a1a;
        public static final int home_color_e5ffffff = com.huawei.smarthome.hilinkapi.R.color.home_color_e5ffffff;
        public static final int home_color_99ffffff = com.huawei.smarthome.hilinkapi.R.color.home_color_99ffffff;
        public static final int home_color_ff47cc47 = com.huawei.smarthome.hilinkapi.R.color.home_color_ff47cc47;
        public static final int home_router_tip_bg_80alpha = com.huawei.smarthome.hilinkapi.R.color.home_router_tip_bg_80alpha;

        public static final int green_txt_color = com.huawei.smarthome.hilinkapi.R.color.green_txt_color;
        public static final int green_txt_gray_color = com.huawei.smarthome.hilinkapi.R.color.green_txt_gray_color;

        public static final int home_blue_btn_color = com.huawei.smarthome.hilinkapi.R.color.home_blue_btn_color;
        public static final int home_page_network_quality_excellent = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_excellent;

        public static final int home_page_network_quality_general = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_general;

        public static final int home_page_network_quality_poor = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_poor;
        public final static int guide_text_colors = com.huawei.smarthome.hilinkapi.R.color.guide_text_colors ;
        public final static int guide_title_mode = com.huawei.smarthome.hilinkapi.R.color.guide_title_mode  ;
        public final static int guide_setting_background = com.huawei.smarthome.hilinkapi.R.color.guide_setting_background ;
        public final static int hand_device_indicator_select = com.huawei.smarthome.hilinkapi.R.color.hand_device_indicator_select;

        public final static int material_rad_color = com.huawei.smarthome.hilinkapi.R.color.material_rad_color;
        public final static int home_cross_line_color = com.huawei.smarthome.hilinkapi.R.color.home_cross_line_color ;


        public final static int mbb_color_internet_security_progress = com.huawei.smarthome.hilinkapi.R.color.mbb_color_internet_security_progress;
        public final static int mbb_color_internet_signal_progress = com.huawei.smarthome.hilinkapi.R.color.mbb_color_internet_signal_progress;

        public final static int mbb_color_text_secondary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_secondary;
        public final static int mbb_color_guestnet_work_button_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guestnet_work_button_font;
        public final static int mbb_color_home_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_home_text;

        public final static int mbb_color_disable_red_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_disable_red_background;
        public final static int mbb_color_disable_red_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_disable_red_text;

        public final static int mbb_color_blue_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_blue_text;
        public final  static int mbb_color_text_score = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_score;

        public final static int mbb_color_background_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_blue;
        public final static int mbb_color_basic_blue_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue_disable;
        public final static int mbb_color_gui_writhe_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_writhe_text_color;
        public final static int mbb_color_text_primary_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary_disable;
        public final static int mbb_color_text_primary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary;
        public final static int mbb_color_normal_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_normal_blue;
        public final static int mbb_color_basic_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_red;
        public final static int mbb_color_list_item_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_normal;
        public final static int mbb_color_common_dialog_backgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_common_dialog_backgroud;
        public final static int mbb_color_dialog_textcolor1 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_textcolor1;

        public final static int mbb_color_dialog_textcolor = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_textcolor;

        public final static int mbb_color_normal_backgroud_emui = com.huawei.smarthome.hilinkapi.R.color.mbb_color_normal_backgroud_emui;
        public final static int mbb_color_progress_bar = com.huawei.smarthome.hilinkapi.R.color.mbb_color_progress_bar;
        public final static int mbb_color_progress_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_progress_text;



        public static final int home_confirm_dialog_bg_color = com.huawei.smarthome.hilinkapi.R.color.home_confirm_dialog_bg_color;

        public static final int home_game_blue_text = com.huawei.smarthome.hilinkapi.R.color.home_game_blue_text;
        public static final int green_chanel_add_device = com.huawei.smarthome.hilinkapi.R.color.green_chanel_add_device;
        public static final int green_chanel_add_device_20alpha = com.huawei.smarthome.hilinkapi.R.color.green_chanel_add_device_20alpha;



        public static final int home_color_7f000000 = com.huawei.smarthome.hilinkapi.R.color.home_color_7f000000;


        public final static int mbb_color_guest_wifi_input_hint_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_input_hint_disable;
        public final static int mbb_color_guest_wifi_right_text_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_right_text_disable;
        public final static int mbb_color_guest_wifi_title_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_title_disable;

        public final static int mbb_color_guest_network_rest_time = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_network_rest_time;

        public final static int mbb_color_gray_white = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gray_white;
        public final static int hwid_auth_button_color_blue = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_blue ;
        public static final int hwid_auth_button_color_border = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_border;
        public static final int hwid_auth_button_color_gray = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_gray;
        public static final int hwid_auth_button_color_red = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_red;
        public static final int hwid_auth_button_color_text_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_black;
        public static final int hwid_auth_button_color_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_white;
        public static final int hwid_auth_button_color_text_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_white;
        public static final int hwid_auth_button_color_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_black;
        public final static int mbb_color_qr_code_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_background;
        public static final int hunt_color_time_item = com.huawei.smarthome.hilinkapi.R.color.hunt_color_time_item;
        public static final int half_black = com.huawei.smarthome.hilinkapi.R.color.half_black;
        public static final int home_color_f2f0f3 = com.huawei.smarthome.hilinkapi.R.color.home_color_f2f0f3;

        public final static int fire_wall_whitelist_end_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_end_color;
        public final static int fire_wall_whitelist_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_start_color;
        public final static int hunt_color_start_bt = com.huawei.smarthome.hilinkapi.R.color.hunt_color_start_bt;
        public final static int inspection_btn_txt_color = com.huawei.smarthome.hilinkapi.R.color.inspection_btn_txt_color;
        public final static int main_tab_text_color = com.huawei.smarthome.hilinkapi.R.color.main_tab_text_color;
        public final static int mbb_color_20alpha_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_20alpha_black;
        public final static int mbb_color_background_green = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_green;
        public final static int mbb_color_background_purple = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_purple;
        public final static int mbb_color_basic_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_black;
        public final static int mbb_color_basic_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue;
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
        public final static int mbb_color_button_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_background;
        public final static int mbb_color_button_textcolor_blue_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_textcolor_blue_emui10;
        public final static int mbb_color_button_textcolor_blue_emui10_transparent = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_textcolor_blue_emui10_transparent;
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
        public final static int mbb_color_double_apn_setting = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_apn_setting;
        public final static int mbb_color_double_net_diagnosis_content_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_content_line;
        public final static int mbb_color_double_net_diagnosis_discontent_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_discontent_line;
        public final static int mbb_color_double_net_diagnosis_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_text;
        public final static int mbb_color_ensure_pin = com.huawei.smarthome.hilinkapi.R.color.mbb_color_ensure_pin;
        public final static int mbb_color_guest_title_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_title_text;
        public final static int mbb_color_guestnet_work_ssid = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guestnet_work_ssid;
        public final static int mbb_color_gui_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_black;
        public final static int mbb_color_gui_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_blue;
        public final static int mbb_color_gui_gray = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_gray;
        public final static int mbb_color_gui_green = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_green;
        public final static int mbb_color_gui_orange = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_orange;
        public final static int mbb_color_gui_purple = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_purple;
        public final static int mbb_color_gui_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_red;
        public final static int mbb_color_list_divider = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_divider;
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
        public final static int mbb_color_not_login_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_not_login_text_color;
        public final static int mbb_color_nps_card_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_nps_card_background;
        public final static int mbb_color_qos_progress_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qos_progress_color;
        public final static int mbb_color_qr_code_tips = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_tips;
        public final static int mbb_color_qr_code_title = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_title;
        public final static int mbb_color_share_install_frame_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_share_install_frame_text;
        public final static int mbb_color_speed_limit_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_speed_limit_background;
        public final static int mbb_color_text_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_font;

    }
}
