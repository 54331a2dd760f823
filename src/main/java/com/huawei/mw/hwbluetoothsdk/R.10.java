package com.huawei.mw.hwbluetoothsdk;

/**
 * Nested resource-type classes for colors, booleans, attributes, arrays and animations.
 * Each constant mirrors the matching constant in the hilinkapi resource class.
 */
public final class R {
    public static final class anim {
        public static final int bottom_to_top_hide = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_hide;
        public static final int bottom_to_top_show = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_show;
        public static final int push_left_in = com.huawei.smarthome.hilinkapi.R.anim.push_left_in;
        public static final int push_left_out = com.huawei.smarthome.hilinkapi.R.anim.push_left_out;
        public static final int push_right_in = com.huawei.smarthome.hilinkapi.R.anim.push_right_in;
        public static final int push_right_out = com.huawei.smarthome.hilinkapi.R.anim.push_right_out;
        public static final int tips_hide = com.huawei.smarthome.hilinkapi.R.anim.tips_hide;
        public static final int tips_show = com.huawei.smarthome.hilinkapi.R.anim.tips_show;
    }

    public static final class array {
        public static final int IDS_mbb_file_transfer_answer0_content_list = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_content_list;
        public static final int IDS_mbb_file_transfer_answer0_titles = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_titles;
        public static final int IDS_mbb_file_transfer_answers = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answers;
        public static final int IDS_mbb_file_transfer_first_answer_item_count = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_first_answer_item_count;
        public static final int IDS_mbb_file_transfer_questions = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_questions;
        public static final int child_game_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_id_list;
        public static final int child_game_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_list;
        public static final int child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_id_list;
        public static final int child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_list;
        public static final int child_game_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_id_list;
        public static final int child_game_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_list;
        public static final int child_game_wangyi_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_id_list;
        public static final int child_game_wangyi_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_list;
        public static final int child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.child_install_id_list;
        public static final int child_install_list = com.huawei.smarthome.hilinkapi.R.array.child_install_list;
        public static final int child_news_id_list = com.huawei.smarthome.hilinkapi.R.array.child_news_id_list;
        public static final int child_news_list = com.huawei.smarthome.hilinkapi.R.array.child_news_list;
        public static final int child_other_id_list = com.huawei.smarthome.hilinkapi.R.array.child_other_id_list;
        public static final int child_other_list = com.huawei.smarthome.hilinkapi.R.array.child_other_list;
        public static final int child_pay_id_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_id_list;
        public static final int child_pay_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_list;
        public static final int child_shopping_id_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_id_list;
        public static final int child_shopping_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_list;
        public static final int child_social_id_list = com.huawei.smarthome.hilinkapi.R.array.child_social_id_list;
        public static final int child_social_list = com.huawei.smarthome.hilinkapi.R.array.child_social_list;
        public static final int child_study_id_list = com.huawei.smarthome.hilinkapi.R.array.child_study_id_list;
        public static final int child_study_list = com.huawei.smarthome.hilinkapi.R.array.child_study_list;
        public static final int child_video_baidu_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_id_list;
        public static final int child_video_baidu_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_list;
        public static final int child_video_byte_dance_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_id_list;
        public static final int child_video_byte_dance_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_list;
        public static final int child_video_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_id_list;
        public static final int child_video_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_list;
        public static final int child_video_only_discern_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_id_list;
        public static final int child_video_only_discern_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_list;
        public static final int child_video_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_id_list;
        public static final int child_video_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_list;
        public static final int child_video_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_id_list;
        public static final int child_video_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_list;
        public static final int clockadd_hour_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_hour_array;
        public static final int clockadd_mins_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_mins_array;
        public static final int device_brands_interface = com.huawei.smarthome.hilinkapi.R.array.device_brands_interface;
        public static final int device_change_info_manu = com.huawei.smarthome.hilinkapi.R.array.device_change_info_manu;
        public static final int device_change_info_tyep = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep;
        public static final int device_change_info_tyep_en = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep_en;
        public static final int device_identify_brands_all = com.huawei.smarthome.hilinkapi.R.array.device_identify_brands_all;
        public static final int device_identify_type = com.huawei.smarthome.hilinkapi.R.array.device_identify_type;
        public static final int device_type_interface = com.huawei.smarthome.hilinkapi.R.array.device_type_interface;
        public static final int dst_24hours_array = com.huawei.smarthome.hilinkapi.R.array.dst_24hours_array;
        public static final int dst_5weeks_array = com.huawei.smarthome.hilinkapi.R.array.dst_5weeks_array;
        public static final int dst_7days_array = com.huawei.smarthome.hilinkapi.R.array.dst_7days_array;
        public static final int dst_months = com.huawei.smarthome.hilinkapi.R.array.dst_months;
        public static final int dst_offset_hour_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_hour_array;
        public static final int dst_offset_min_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_min_array;
        public static final int dst_time_zone_array = com.huawei.smarthome.hilinkapi.R.array.dst_time_zone_array;
        public static final int hilink_device_room_array = com.huawei.smarthome.hilinkapi.R.array.hilink_device_room_array;
        public static final int introduce_page_description_1 = com.huawei.smarthome.hilinkapi.R.array.introduce_page_description_1;
        public static final int main_game_list = com.huawei.smarthome.hilinkapi.R.array.main_game_list;
        public static final int mbb_child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_id_list;
        public static final int mbb_child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_list;
        public static final int mbb_child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_id_list;
        public static final int mbb_child_install_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_list;
        public static final int net_modes = com.huawei.smarthome.hilinkapi.R.array.net_modes;
        public static final int net_works = com.huawei.smarthome.hilinkapi.R.array.net_works;
        public static final int network_ipv4_ipv6 = com.huawei.smarthome.hilinkapi.R.array.network_ipv4_ipv6;
        public static final int online_course_id_list = com.huawei.smarthome.hilinkapi.R.array.online_course_id_list;
        public static final int online_course_list = com.huawei.smarthome.hilinkapi.R.array.online_course_list;
        public static final int online_course_provider_list = com.huawei.smarthome.hilinkapi.R.array.online_course_provider_list;
        public static final int online_course_real_provider_name_list = com.huawei.smarthome.hilinkapi.R.array.online_course_real_provider_name_list;
        public static final int other_game_list = com.huawei.smarthome.hilinkapi.R.array.other_game_list;
        public static final int smart_qos_live_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_id_list;
        public static final int smart_qos_live_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_name_list;
        public static final int smart_qos_news_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_id_list;
        public static final int smart_qos_news_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_name_list;
        public static final int smart_qos_shopping_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_id_list;
        public static final int smart_qos_shopping_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_name_list;
        public static final int smart_qos_social_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_id_list;
        public static final int smart_qos_social_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_name_list;
        public static final int smart_qos_video_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_id_list;
        public static final int smart_qos_video_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_name_list;
        public static final int smart_qos_work_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_id_list;
        public static final int smart_qos_work_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_name_list;
        public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;
        public static final int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;
        public static final int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;
    }

    public static final class attr {
        public static final int behindOffset = com.huawei.smarthome.hilinkapi.R.attr.behindOffset;
        public static final int behindScrollScale = com.huawei.smarthome.hilinkapi.R.attr.behindScrollScale;
        public static final int behindWidth = com.huawei.smarthome.hilinkapi.R.attr.behindWidth;
        public static final int fadeDegree = com.huawei.smarthome.hilinkapi.R.attr.fadeDegree;
        public static final int fadeEnabled = com.huawei.smarthome.hilinkapi.R.attr.fadeEnabled;
        public static final int hwid_button_theme = com.huawei.smarthome.hilinkapi.R.attr.hwid_button_theme;
        public static final int hwid_color_policy = com.huawei.smarthome.hilinkapi.R.attr.hwid_color_policy;
        public static final int hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.attr.hwid_corner_radius;
        public static final int mode = com.huawei.smarthome.hilinkapi.R.attr.mode;
        public static final int selectorDrawable = com.huawei.smarthome.hilinkapi.R.attr.selectorDrawable;
        public static final int selectorEnabled = com.huawei.smarthome.hilinkapi.R.attr.selectorEnabled;
        public static final int shadowDrawable = com.huawei.smarthome.hilinkapi.R.attr.shadowDrawable;
        public static final int shadowWidth = com.huawei.smarthome.hilinkapi.R.attr.shadowWidth;
        public static final int showText = com.huawei.smarthome.hilinkapi.R.attr.showText;
        public static final int singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.attr.singleChoiceItemLayout;
        public static final int touchModeAbove = com.huawei.smarthome.hilinkapi.R.attr.touchModeAbove;
        public static final int touchModeBehind = com.huawei.smarthome.hilinkapi.R.attr.touchModeBehind;
        public static final int viewAbove = com.huawei.smarthome.hilinkapi.R.attr.viewAbove;
        public static final int viewBehind = com.huawei.smarthome.hilinkapi.R.attr.viewBehind;
    }

    public static final class bool {
        public static final int ga_autoActivityTracking = com.huawei.smarthome.hilinkapi.R.bool.ga_autoActivityTracking;
        public static final int ga_dryRun = com.huawei.smarthome.hilinkapi.R.bool.ga_dryRun;
        public static final int ga_optOut = com.huawei.smarthome.hilinkapi.R.bool.ga_optOut;
        public static final int ga_reportUncaughtExceptions = com.huawei.smarthome.hilinkapi.R.bool.ga_reportUncaughtExceptions;
    }

    public static final class color {
        public static final int CS_black_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_black_50_percent;
        public static final int CS_red_color = com.huawei.smarthome.hilinkapi.R.color.CS_red_color;
        public static final int CS_white_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_white_50_percent;
        public static final int activity_dialog_bg = com.huawei.smarthome.hilinkapi.R.color.activity_dialog_bg;
        public static final int auth_devices_bg = com.huawei.smarthome.hilinkapi.R.color.auth_devices_bg;
        public static final int auth_devices_text_color = com.huawei.smarthome.hilinkapi.R.color.auth_devices_text_color;
        public static final int blue_bar_chart = com.huawei.smarthome.hilinkapi.R.color.blue_bar_chart;
        public static final int color_1affffff = com.huawei.smarthome.hilinkapi.R.color.color_1affffff;
        public static final int dialog_background_color = com.huawei.smarthome.hilinkapi.R.color.dialog_background_color;
        public static final int emui_color_gray_1 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_1;
        public static final int emui_color_gray_10 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_10;
        public static final int emui_color_gray_7 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_7;
        public static final int full_transparent = com.huawei.smarthome.hilinkapi.R.color.full_transparent;
        public static final int gray_9 = com.huawei.smarthome.hilinkapi.R.color.gray_9;
        public static final int green_bar_chart = com.huawei.smarthome.hilinkapi.R.color.green_bar_chart;
        public static final int grey_bar_chart = com.huawei.smarthome.hilinkapi.R.color.grey_bar_chart;
        public static final int half_black = com.huawei.smarthome.hilinkapi.R.color.half_black;
        public static final int hand_device_indicator_select = com.huawei.smarthome.hilinkapi.R.color.hand_device_indicator_select;
        public static final int hilink_theme_brand_color2 = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color2;
        public static final int hwid_auth_button_color_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_black;
        public static final int hwid_auth_button_color_blue = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_blue;
        public static final int hwid_auth_button_color_border = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_border;
        public static final int hwid_auth_button_color_gray = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_gray;
        public static final int hwid_auth_button_color_red = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_red;
        public static final int hwid_auth_button_color_text_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_black;
        public static final int hwid_auth_button_color_text_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_white;
        public static final int hwid_auth_button_color_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_white;
        public static final int mbb_color_connect_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_text;
        public static final int mbb_color_tip_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text_color;
        public static final int mbb_color_title_text_new = com.huawei.smarthome.hilinkapi.R.color.mbb_color_title_text_new;
        public static final int navigation_bg = com.huawei.smarthome.hilinkapi.R.color.navigation_bg;
        public static final int orange_bar_chart = com.huawei.smarthome.hilinkapi.R.color.orange_bar_chart;
        public static final int primary_text_default_material_light = com.huawei.smarthome.hilinkapi.R.color.primary_text_default_material_light;
        public static final int red_bar_chart = com.huawei.smarthome.hilinkapi.R.color.red_bar_chart;
        public static final int router_background = com.huawei.smarthome.hilinkapi.R.color.router_background;
        public static final int router_black = com.huawei.smarthome.hilinkapi.R.color.router_black;
        public static final int router_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_66alpha;
        public static final int router_btn_color_qos = com.huawei.smarthome.hilinkapi.R.color.router_btn_color_qos;
        public static final int router_button_20alpha_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_20alpha_30alpha;
        public static final int router_button_5alpha_10alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_5alpha_10alpha;
        public static final int router_button_background = com.huawei.smarthome.hilinkapi.R.color.router_button_background;
        public static final int router_text_20alpha_20alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_20alpha_20alpha;
        public static final int router_text_85alpha_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_85alpha_85alpha;
        public static final int router_toast_new_bg = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_bg;
        public static final int router_toast_new_color = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_color;
        public static final int upgrade_fail_text = com.huawei.smarthome.hilinkapi.R.color.upgrade_fail_text;
        public static final int upsdk_blue_text_007dff = com.huawei.smarthome.hilinkapi.R.color.upsdk_blue_text_007dff;
        public static final int upsdk_category_button_select_pressed = com.huawei.smarthome.hilinkapi.R.color.upsdk_category_button_select_pressed;
        public static final int upsdk_white = com.huawei.smarthome.hilinkapi.R.color.upsdk_white;
        public static final int white = com.huawei.smarthome.hilinkapi.R.color.white;
    }
}
