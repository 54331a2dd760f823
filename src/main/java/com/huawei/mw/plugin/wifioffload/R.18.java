package com.huawei.mw.plugin.wifioffload;

/**
 * Resource constants of this plugin. The drawable constants alias entries
 * from the hilinkapi resource class.
 */
public final class R {
    public static final class drawable {
        public static final int router_noselected = com.huawei.smarthome.hilinkapi.R.drawable.router_noselected;

        public static final int router_offline_prompt = com.huawei.smarthome.hilinkapi.R.drawable.router_offline_prompt;

        public static final int router_online_course = com.huawei.smarthome.hilinkapi.R.drawable.router_online_course;

        public static final int router_pic_q1 = com.huawei.smarthome.hilinkapi.R.drawable.router_pic_q1;

        public static final int router_rod = com.huawei.smarthome.hilinkapi.R.drawable.router_rod;

        public static final int router_security_report = com.huawei.smarthome.hilinkapi.R.drawable.router_security_report;

        public static final int router_selected = com.huawei.smarthome.hilinkapi.R.drawable.router_selected;

        public static final int router_tenda = com.huawei.smarthome.hilinkapi.R.drawable.router_tenda;

        public static final int router_timing = com.huawei.smarthome.hilinkapi.R.drawable.router_timing;

        public static final int router_toast_shape = com.huawei.smarthome.hilinkapi.R.drawable.router_toast_shape;

        public static final int router_upgrade_manage = com.huawei.smarthome.hilinkapi.R.drawable.router_upgrade_manage;

        public static final int router_weekreport = com.huawei.smarthome.hilinkapi.R.drawable.router_weekreport;

        public static final int router_wifi_quality = com.huawei.smarthome.hilinkapi.R.drawable.router_wifi_quality;

        public static final int router_wifi_setting = com.huawei.smarthome.hilinkapi.R.drawable.router_wifi_setting;

        public static final int router_wifirelay = com.huawei.smarthome.hilinkapi.R.drawable.router_wifirelay;

        public static final int router_wps_service = com.huawei.smarthome.hilinkapi.R.drawable.router_wps_service;

        public static final int router_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.router_xiaomi;

        public static final int router_tplink = com.huawei.smarthome.hilinkapi.R.drawable.router_tplink;

        public static final int save_btn = com.huawei.smarthome.hilinkapi.R.drawable.save_btn;

        public static final int save_normal = com.huawei.smarthome.hilinkapi.R.drawable.save_normal;

        public static final int scene_app_select_item_bg = com.huawei.smarthome.hilinkapi.R.drawable.scene_app_select_item_bg;

        public static final int search_bar_error = com.huawei.smarthome.hilinkapi.R.drawable.search_bar_error;

        public static final int sector_bg_03 = com.huawei.smarthome.hilinkapi.R.drawable.sector_bg_03;

        public static final int sector_bg_04 = com.huawei.smarthome.hilinkapi.R.drawable.sector_bg_04;

        public static final int sector_bg_05 = com.huawei.smarthome.hilinkapi.R.drawable.sector_bg_05;

        public static final int sector_bg_06 = com.huawei.smarthome.hilinkapi.R.drawable.sector_bg_06;

        public static final int seekbar_limit_progress_drawable = com.huawei.smarthome.hilinkapi.R.drawable.seekbar_limit_progress_drawable;

        public static final int seekbar_progress_drawable = com.huawei.smarthome.hilinkapi.R.drawable.seekbar_progress_drawable;

        public static final int seekbar_threshold_progress_drawable = com.huawei.smarthome.hilinkapi.R.drawable.seekbar_threshold_progress_drawable;

        public static final int selecter_icon_edit_bg = com.huawei.smarthome.hilinkapi.R.drawable.selecter_icon_edit_bg;

        public static final int selector_add_device_scan_btn_new = com.huawei.smarthome.hilinkapi.R.drawable.selector_add_device_scan_btn_new;

        public static final int selector_btn_big_bg_home = com.huawei.smarthome.hilinkapi.R.drawable.selector_btn_big_bg_home;

        public static final int selector_btn_device_location_cancel_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_btn_device_location_cancel_bg;

        public static final int selector_dot_6 = com.huawei.smarthome.hilinkapi.R.drawable.selector_dot_6;

        public static final int selector_gray_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_gray_btn_bg;

        public static final int selector_ic_cancel = com.huawei.smarthome.hilinkapi.R.drawable.selector_ic_cancel;

        public static final int selector_icon_setting = com.huawei.smarthome.hilinkapi.R.drawable.selector_icon_setting;

        public static final int selector_image_click_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_image_click_bg;

        public static final int selector_list_check = com.huawei.smarthome.hilinkapi.R.drawable.selector_list_check;

        public static final int selector_off = com.huawei.smarthome.hilinkapi.R.drawable.selector_off;

        public static final int selector_on = com.huawei.smarthome.hilinkapi.R.drawable.selector_on;

        public static final int selector_pop_down_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_pop_down_btn_bg;

        public static final int selector_pop_middle_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_pop_middle_btn_bg;

        public static final int selector_pop_up_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_pop_up_btn_bg;

        public static final int selector_title_back = com.huawei.smarthome.hilinkapi.R.drawable.selector_title_back;

        public static final int selector_title_blue_back = com.huawei.smarthome.hilinkapi.R.drawable.selector_title_blue_back;

        public static final int selector_view_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_view_bg;

        public static final int setting_bg = com.huawei.smarthome.hilinkapi.R.drawable.setting_bg;

        public static final int shape_blue_background_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_blue_background_btn;

        public static final int shape_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_btn;

        public static final int shape_button_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_button_background;

        public static final int shape_button_background_emui10 = com.huawei.smarthome.hilinkapi.R.drawable.shape_button_background_emui10;

        public static final int shape_button_background_round = com.huawei.smarthome.hilinkapi.R.drawable.shape_button_background_round;

        public static final int shape_card_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_card_background;

        public static final int shape_dot_6_activated_false = com.huawei.smarthome.hilinkapi.R.drawable.shape_dot_6_activated_false;

        public static final int shape_dot_6_activated_true = com.huawei.smarthome.hilinkapi.R.drawable.shape_dot_6_activated_true;

        public static final int shape_editext_input = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input;

        public static final int shape_editext_input_light = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input_light;

        public static final int shape_editext_input_no_bg = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input_no_bg;

        public static final int shape_gradient_fire_wall_authorize_mode = com.huawei.smarthome.hilinkapi.R.drawable.shape_gradient_fire_wall_authorize_mode;

        public static final int shape_gradient_fire_wall_password_mode = com.huawei.smarthome.hilinkapi.R.drawable.shape_gradient_fire_wall_password_mode;

        public static final int shape_gradient_fire_wall_whitelist_mode = com.huawei.smarthome.hilinkapi.R.drawable.shape_gradient_fire_wall_whitelist_mode;

        public static final int shape_gray_button_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_button_background;

        public static final int shape_gray_button_light_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_button_light_background;

        public static final int shape_gray_image_circle_bg = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_image_circle_bg;

        public static final int shape_gray_no_select_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_no_select_btn_bg;

        public static final int shape_gray_point = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_point;

        public static final int shape_hunt_dialog = com.huawei.smarthome.hilinkapi.R.drawable.shape_hunt_dialog;

        public static final int shape_light_down_corner_bg_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_light_down_corner_bg_btn;

        public static final int shape_light_up_corner_bg_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_light_up_corner_bg_btn;

        public static final int shape_main_rocket_bg_circle = com.huawei.smarthome.hilinkapi.R.drawable.shape_main_rocket_bg_circle;

        public static final int shape_online_course_circle = com.huawei.smarthome.hilinkapi.R.drawable.shape_online_course_circle;

        public static final int shape_popup_circle = com.huawei.smarthome.hilinkapi.R.drawable.shape_popup_circle;

        public static final int shape_popup_circle_router = com.huawei.smarthome.hilinkapi.R.drawable.shape_popup_circle_router;

        public static final int shape_progress_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_progress_background;

        public static final int shape_progress_bar_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_progress_bar_background;

        public static final int shape_progress_bar_background_choosed = com.huawei.smarthome.hilinkapi.R.drawable.shape_progress_bar_background_choosed;

        public static final int shape_protocol_plugin_dialog_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_protocol_plugin_dialog_background;

        public static final int shape_qos_scene_circle = com.huawei.smarthome.hilinkapi.R.drawable.shape_qos_scene_circle;

        public static final int shape_router_button_blue_standard_enable_no_pressed = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_blue_standard_enable_no_pressed;

        public static final int shape_router_button_blue_standard_enable_pressed = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_blue_standard_enable_pressed;

        public static final int shape_router_button_blue_standard_no_enable = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_blue_standard_no_enable;

        public static final int shape_router_button_gray_standard_enable_no_pressed = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_gray_standard_enable_no_pressed;

        public static final int shape_router_button_gray_standard_enable_pressed = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_gray_standard_enable_pressed;

        public static final int shape_router_button_gray_standard_no_enable = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_gray_standard_no_enable;

        public static final int shape_router_button_transparent_standard_enable_pressed = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_transparent_standard_enable_pressed;

        public static final int shape_router_button_transparent_standard_no_enable = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_transparent_standard_no_enable;

        public static final int shape_shade_background_circle_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_shade_background_circle_btn;

        public static final int shape_with_bottom_line_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_with_bottom_line_btn;

        public static final int share_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.share_button_bg;

        public static final int share_ic_scan = com.huawei.smarthome.hilinkapi.R.drawable.share_ic_scan;

        public static final int share_ic_share = com.huawei.smarthome.hilinkapi.R.drawable.share_ic_share;

        public static final int share_search_frends_online = com.huawei.smarthome.hilinkapi.R.drawable.share_search_frends_online;

        public static final int share_send_file_bg = com.huawei.smarthome.hilinkapi.R.drawable.share_send_file_bg;

        public static final int share_user_choose_rb = com.huawei.smarthome.hilinkapi.R.drawable.share_user_choose_rb;

        public static final int sharp_red_point = com.huawei.smarthome.hilinkapi.R.drawable.sharp_red_point;

        public static final int signal_3_0 = com.huawei.smarthome.hilinkapi.R.drawable.signal_3_0;

        public static final int signal_3_1 = com.huawei.smarthome.hilinkapi.R.drawable.signal_3_1;

        public static final int signal_3_2 = com.huawei.smarthome.hilinkapi.R.drawable.signal_3_2;

        public static final int signal_3_3 = com.huawei.smarthome.hilinkapi.R.drawable.signal_3_3;

        public static final int signal_4_0 = com.huawei.smarthome.hilinkapi.R.drawable.signal_4_0;

        public static final int signal_4_1 = com.huawei.smarthome.hilinkapi.R.drawable.signal_4_1;

        public static final int signal_4_2 = com.huawei.smarthome.hilinkapi.R.drawable.signal_4_2;

        public static final int signal_4_3 = com.huawei.smarthome.hilinkapi.R.drawable.signal_4_3;

        public static final int signal_4_4 = com.huawei.smarthome.hilinkapi.R.drawable.signal_4_4;

        public static final int signal_5_0 = com.huawei.smarthome.hilinkapi.R.drawable.signal_5_0;

        public static final int signal_5_1 = com.huawei.smarthome.hilinkapi.R.drawable.signal_5_1;

        public static final int signal_5_2 = com.huawei.smarthome.hilinkapi.R.drawable.signal_5_2;

        public static final int signal_5_3 = com.huawei.smarthome.hilinkapi.R.drawable.signal_5_3;

        public static final int signal_5_4 = com.huawei.smarthome.hilinkapi.R.drawable.signal_5_4;

        public static final int signal_5_5 = com.huawei.smarthome.hilinkapi.R.drawable.signal_5_5;

        public static final int signal_no_service_3 = com.huawei.smarthome.hilinkapi.R.drawable.signal_no_service_3;

        public static final int signal_no_service_4 = com.huawei.smarthome.hilinkapi.R.drawable.signal_no_service_4;

        public static final int signal_no_service_5 = com.huawei.smarthome.hilinkapi.R.drawable.signal_no_service_5;

        public static final int skytone_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.skytone_btn_bg;

        public static final int skytone_btn_default_blue = com.huawei.smarthome.hilinkapi.R.drawable.skytone_btn_default_blue;

        public static final int skytone_btn_default_blue_disable = com.huawei.smarthome.hilinkapi.R.drawable.skytone_btn_default_blue_disable;

        public static final int skytone_btn_default_blue_normal = com.huawei.smarthome.hilinkapi.R.drawable.skytone_btn_default_blue_normal;

        public static final int skytone_btn_default_blue_pressed = com.huawei.smarthome.hilinkapi.R.drawable.skytone_btn_default_blue_pressed;

        public static final int skytone_ic_enter = com.huawei.smarthome.hilinkapi.R.drawable.skytone_ic_enter;

        public static final int slide_delete = com.huawei.smarthome.hilinkapi.R.drawable.slide_delete;

        public static final int slide_delete_button_drawable = com.huawei.smarthome.hilinkapi.R.drawable.slide_delete_button_drawable;

        public static final int slide_delete_normal = com.huawei.smarthome.hilinkapi.R.drawable.slide_delete_normal;

        public static final int slide_delete_press = com.huawei.smarthome.hilinkapi.R.drawable.slide_delete_press;

        public static final int smart_box_abnormal_point = com.huawei.smarthome.hilinkapi.R.drawable.smart_box_abnormal_point;

        public static final int smart_box_normal_point = com.huawei.smarthome.hilinkapi.R.drawable.smart_box_normal_point;

        public static final int smart_qos_number_1 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_1;

        public static final int smart_qos_number_2 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_2;

        public static final int smart_qos_number_3 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_3;

        public static final int smart_qos_number_4 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_4;

        public static final int smart_qos_number_5 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_5;

        public static final int smart_qos_priority_disable_circle_bg = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_priority_disable_circle_bg;

        public static final int smart_qos_priority_enable_circle_bg = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_priority_enable_circle_bg;

        public static final int smart_qos_scene_item_device_circle_line = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_scene_item_device_circle_line;

        public static final int smartband_common = com.huawei.smarthome.hilinkapi.R.drawable.smartband_common;

        public static final int smartband_honor = com.huawei.smarthome.hilinkapi.R.drawable.smartband_honor;

        public static final int smartband_huawei = com.huawei.smarthome.hilinkapi.R.drawable.smartband_huawei;

        public static final int smartband_meizu = com.huawei.smarthome.hilinkapi.R.drawable.smartband_meizu;

        public static final int smartband_samsung = com.huawei.smarthome.hilinkapi.R.drawable.smartband_samsung;

        public static final int smartband_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.smartband_xiaomi;

        public static final int smartwatch_apple = com.huawei.smarthome.hilinkapi.R.drawable.smartwatch_apple;

        public static final int smartwatch_common = com.huawei.smarthome.hilinkapi.R.drawable.smartwatch_common;

        public static final int smartwatch_honor = com.huawei.smarthome.hilinkapi.R.drawable.smartwatch_honor;

        public static final int smartwatch_huawei = com.huawei.smarthome.hilinkapi.R.drawable.smartwatch_huawei;

        public static final int smartwatch_samsung = com.huawei.smarthome.hilinkapi.R.drawable.smartwatch_samsung;

        public static final int smartwatch_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.smartwatch_xiaomi;

        public static final int socket_bull = com.huawei.smarthome.hilinkapi.R.drawable.socket_bull;

        public static final int socket_common = com.huawei.smarthome.hilinkapi.R.drawable.socket_common;

        public static final int socket_philips = com.huawei.smarthome.hilinkapi.R.drawable.socket_philips;

        public static final int socket_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.socket_xiaomi;

        public static final int solid_circle_shape = com.huawei.smarthome.hilinkapi.R.drawable.solid_circle_shape;

        public static final int soymilkmachine_common = com.huawei.smarthome.hilinkapi.R.drawable.soymilkmachine_common;

        public static final int soymilkmachine_joyoung = com.huawei.smarthome.hilinkapi.R.drawable.soymilkmachine_joyoung;

        public static final int soymilkmachine_midea = com.huawei.smarthome.hilinkapi.R.drawable.soymilkmachine_midea;

        public static final int soymilkmachine_supor = com.huawei.smarthome.hilinkapi.R.drawable.soymilkmachine_supor;

        public static final int spot_empty = com.huawei.smarthome.hilinkapi.R.drawable.spot_empty;

        public static final int state_normal = com.huawei.smarthome.hilinkapi.R.drawable.state_normal;

        public static final int state_warn = com.huawei.smarthome.hilinkapi.R.drawable.state_warn;

        public static final int statistic_used = com.huawei.smarthome.hilinkapi.R.drawable.statistic_used;

        public static final int statistic_used_out_of_limit = com.huawei.smarthome.hilinkapi.R.drawable.statistic_used_out_of_limit;

        public static final int storage_dialog_bg = com.huawei.smarthome.hilinkapi.R.drawable.storage_dialog_bg;

        public static final int storage_setting_icon_1 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_1;

        public static final int storage_setting_icon_10 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_10;

        public static final int storage_setting_icon_11 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_11;

        public static final int storage_setting_icon_2 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_2;

        public static final int storage_setting_icon_3 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_3;

        public static final int storage_setting_icon_4 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_4;

        public static final int storage_setting_icon_5 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_5;

        public static final int storage_setting_icon_6 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_6;

        public static final int storage_setting_icon_7 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_7;

        public static final int storage_setting_icon_8 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_8;

        public static final int storage_setting_icon_9 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_9;

        public static final int sweep_btn = com.huawei.smarthome.hilinkapi.R.drawable.sweep_btn;

        public static final int switch_bg_off_disable = com.huawei.smarthome.hilinkapi.R.drawable.switch_bg_off_disable;

        public static final int switch_bg_on_disable = com.huawei.smarthome.hilinkapi.R.drawable.switch_bg_on_disable;

        public static final int switch_bg_on_nomal_emui = com.huawei.smarthome.hilinkapi.R.drawable.switch_bg_on_nomal_emui;

        public static final int switch_nomal_bg_off = com.huawei.smarthome.hilinkapi.R.drawable.switch_nomal_bg_off;

        public static final int switch_nomal_bg_on = com.huawei.smarthome.hilinkapi.R.drawable.switch_nomal_bg_on;

        public static final int switch_thumb_disable = com.huawei.smarthome.hilinkapi.R.drawable.switch_thumb_disable;

        public static final int switch_thumb_nomal = com.huawei.smarthome.hilinkapi.R.drawable.switch_thumb_nomal;

        public static final int tab_main_left_header = com.huawei.smarthome.hilinkapi.R.drawable.tab_main_left_header;

        public static final int tab_main_left_normal = com.huawei.smarthome.hilinkapi.R.drawable.tab_main_left_normal;

        public static final int tab_main_left_press = com.huawei.smarthome.hilinkapi.R.drawable.tab_main_left_press;

        public static final int tab_main_right_header = com.huawei.smarthome.hilinkapi.R.drawable.tab_main_right_header;
    }

}
