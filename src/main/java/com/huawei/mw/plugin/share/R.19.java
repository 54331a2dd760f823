package com.huawei.mw.plugin.share;

/**
  * 插件小应用R文件
  * 直接引用Hslib资源
 */
public final class R {
    /**
    * 插件小应用R.dimen文件
    * 直接引用Hslib资源
    */
    public final static class dimen {
        public final static int wx_sub_src_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.wx_sub_src_margin_top;
        public final static int wx_sub_src_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.wx_sub_src_margin_bottom;
        public final static int sub_tab_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.sub_tab_margin_top;
        public final static int stroage_navbar_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.stroage_navbar_icon_right;
        public final static int stroage_navbar_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.stroage_navbar_icon_left;
        public final static int stroage_transfering_progress_width = com.huawei.smarthome.hilinkapi.R.dimen.stroage_transfering_progress_width;
        public final static int stroage_transfering_progress_height = com.huawei.smarthome.hilinkapi.R.dimen.stroage_transfering_progress_height;
        public final static int storage_manager_circle_width_height = com.huawei.smarthome.hilinkapi.R.dimen.storage_manager_circle_width_height;
        public final static int sub_tab_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.sub_tab_margin_bottom;
        public final static int up_down_rate_txt_size = com.huawei.smarthome.hilinkapi.R.dimen.up_down_rate_txt_size;
        public final static int switch_button_margin = com.huawei.smarthome.hilinkapi.R.dimen.switch_button_margin;
        public final static int user_agreement_title_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.user_agreement_title_margin_top;
        public final static int title_height = com.huawei.smarthome.hilinkapi.R.dimen.title_height;
        public final static int title_text_size = com.huawei.smarthome.hilinkapi.R.dimen.title_text_size;
        public final static int textsize_32 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_32;
        public final static int textsize_20 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_20;
        public final static int textsize_18 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_18;
        public final static int textsize_16 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_16;
        public final static int textsize_15 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_15;
        public final static int textsize_14 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_14;
        public final static int textsize_13 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_13;
        public final static int textsize_12 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_12;
        public final static int textsize_10 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_10;
        public final static int textsize16 = com.huawei.smarthome.hilinkapi.R.dimen.textsize16;
        public final static int textsize20 = com.huawei.smarthome.hilinkapi.R.dimen.textsize20;
        public final static int tools_grid_text_padding = com.huawei.smarthome.hilinkapi.R.dimen.tools_grid_text_padding;
        public final static int tool_bar_two_btn_width = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_two_btn_width;
        public final static int tool_bar_three_btn_width = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_three_btn_width;
        public final static int tool_bar_btn_spacing = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_btn_spacing;
        public final static int tool_bar_height = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_height;
        public final static int title_btn_pading = com.huawei.smarthome.hilinkapi.R.dimen.title_btn_pading;
        public final static int title_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.title_btn_height;
        public final static int thunder_tips_w = com.huawei.smarthome.hilinkapi.R.dimen.thunder_tips_w;
        public final static int wifi_user_info_header_height = com.huawei.smarthome.hilinkapi.R.dimen.wifi_user_info_header_height;
        public final static int wifi_signal_weak_height = com.huawei.smarthome.hilinkapi.R.dimen.wifi_signal_weak_height;
        public final static int userwifi_padding_image_right = com.huawei.smarthome.hilinkapi.R.dimen.userwifi_padding_image_right;
        public final static int userwifi_image_padding_left = com.huawei.smarthome.hilinkapi.R.dimen.userwifi_image_padding_left;
        public final static int userwifi_block_image_padding = com.huawei.smarthome.hilinkapi.R.dimen.userwifi_block_image_padding;
        public final static int wheelview_text_size_value = com.huawei.smarthome.hilinkapi.R.dimen.wheelview_text_size_value;
        public final static int wheelview_text_size_item = com.huawei.smarthome.hilinkapi.R.dimen.wheelview_text_size_item;
    }

    /**
    * 插件小应用R.color文件
    * 直接引用Hslib资源
   */
    public final static class color {
       public final static int hint_text_color = com.huawei.smarthome.hilinkapi.R.color.hint_text_color;

	public final static int half_black = com.huawei.smarthome.hilinkapi.R.color.half_black;
	public final static int green_txt_color = com.huawei.smarthome.hilinkapi.R.color.green_txt_color;

	public final static int grey_bar_chart = com.huawei.smarthome.hilinkapi.R.color.grey_bar_chart;

	public final static int black_normal_half_aplah = com.huawei.smarthome.hilinkapi.R.color.black_normal_half_aplah;
	public final static int green_txt_gray_color = com.huawei.smarthome.hilinkapi.R.color.green_txt_gray_color;

	public final static int black_normal = com.huawei.smarthome.hilinkapi.R.color.black_normal;
	public final static int guide_setting_background = com.huawei.smarthome.hilinkapi.R.color.guide_setting_background;
	public final static int black_10 = com.huawei.smarthome.hilinkapi.R.color.black_10;
	public final static int button_text_disable_color = com.huawei.smarthome.hilinkapi.R.color.button_text_disable_color;
	public final static int black_50 = com.huawei.smarthome.hilinkapi.R.color.black_50;
	public final static int black = com.huawei.smarthome.hilinkapi.R.color.black;
	public final static int full_screen_button_warning = com.huawei.smarthome.hilinkapi.R.color.full_screen_button_warning;
    public static final int add_device_scan_normal = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_normal;
    public static final int add_device_scan_pressed = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_pressed;
    public static final int add_device_scan_enabled = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_enabled;
    public static final int add_device_scan_btn = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_btn;
    public static final int dialog_btn_text_blue = com.huawei.smarthome.hilinkapi.R.color.dialog_btn_text_blue;
    public static final int CS_black_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_black_50_percent;
    public static final int CS_red_color = com.huawei.smarthome.hilinkapi.R.color.CS_red_color;
    public static final int CS_white_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_white_50_percent;
    public static final int activity_dialog_bg = com.huawei.smarthome.hilinkapi.R.color.activity_dialog_bg;
    public static final int add_device_scan_enabled_f = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_enabled_f;
    public static final int air_check_bg_circle = com.huawei.smarthome.hilinkapi.R.color.air_check_bg_circle;
    public static final int aircheck_quilaty_medium = com.huawei.smarthome.hilinkapi.R.color.aircheck_quilaty_medium;
    public static final int alphawhite80 = com.huawei.smarthome.hilinkapi.R.color.alphawhite80;
    public static final int auth_devices_bg = com.huawei.smarthome.hilinkapi.R.color.auth_devices_bg;
    public static final int auth_devices_text_color = com.huawei.smarthome.hilinkapi.R.color.auth_devices_text_color;
    public static final int bar_download_progress_color = com.huawei.smarthome.hilinkapi.R.color.bar_download_progress_color;
    public static final int bar_download_shape_stroke_color = com.huawei.smarthome.hilinkapi.R.color.bar_download_shape_stroke_color;
    public static final int black_100 = com.huawei.smarthome.hilinkapi.R.color.black_100;
    public static final int black_10alpha = com.huawei.smarthome.hilinkapi.R.color.black_10alpha;
    public static final int black_15alpha = com.huawei.smarthome.hilinkapi.R.color.black_15alpha;
    public static final int black_20alpha = com.huawei.smarthome.hilinkapi.R.color.black_20alpha;
    public static final int black_30alpha = com.huawei.smarthome.hilinkapi.R.color.black_30alpha;
    public static final int black_38alpha = com.huawei.smarthome.hilinkapi.R.color.black_38alpha;
    public static final int black_3alpha = com.huawei.smarthome.hilinkapi.R.color.black_3alpha;
    public static final int black_40alpha = com.huawei.smarthome.hilinkapi.R.color.black_40alpha;
    public static final int black_50alpha = com.huawei.smarthome.hilinkapi.R.color.black_50alpha;
    public static final int black_5alpha = com.huawei.smarthome.hilinkapi.R.color.black_5alpha;
    public static final int black_60alpha = com.huawei.smarthome.hilinkapi.R.color.black_60alpha;
    public static final int black_65alpha = com.huawei.smarthome.hilinkapi.R.color.black_65alpha;
    public static final int black_70alpha = com.huawei.smarthome.hilinkapi.R.color.black_70alpha;
    public static final int black_75alpha = com.huawei.smarthome.hilinkapi.R.color.black_75alpha;
    public static final int black_85alpha = com.huawei.smarthome.hilinkapi.R.color.black_85alpha;
    public static final int black_90alpha = com.huawei.smarthome.hilinkapi.R.color.black_90alpha;
    public static final int black_header_child = com.huawei.smarthome.hilinkapi.R.color.black_header_child;
    public static final int blue_100alpha = com.huawei.smarthome.hilinkapi.R.color.blue_100alpha;
    public static final int blue_20alpha = com.huawei.smarthome.hilinkapi.R.color.blue_20alpha;
    public static final int blue_bar_chart = com.huawei.smarthome.hilinkapi.R.color.blue_bar_chart;
    public static final int blue_can_disable = com.huawei.smarthome.hilinkapi.R.color.blue_can_disable;
    public static final int bsp_circle_background = com.huawei.smarthome.hilinkapi.R.color.bsp_circle_background;
    public static final int bsp_date_picker_view_animator = com.huawei.smarthome.hilinkapi.R.color.bsp_date_picker_view_animator;
    public static final int bsp_text_color_disabled_dark = com.huawei.smarthome.hilinkapi.R.color.bsp_text_color_disabled_dark;
    public static final int bsp_text_color_disabled_light = com.huawei.smarthome.hilinkapi.R.color.bsp_text_color_disabled_light;
    public static final int bsp_text_color_primary_light = com.huawei.smarthome.hilinkapi.R.color.bsp_text_color_primary_light;
    public static final int btn_normal_blue = com.huawei.smarthome.hilinkapi.R.color.btn_normal_blue;
    public static final int btn_text_color_selector = com.huawei.smarthome.hilinkapi.R.color.btn_text_color_selector;
    public static final int cfg_backup_blue_text_color = com.huawei.smarthome.hilinkapi.R.color.cfg_backup_blue_text_color;
    public static final int cfg_backup_button_background_color = com.huawei.smarthome.hilinkapi.R.color.cfg_backup_button_background_color;
    public static final int child_router_tip_bg = com.huawei.smarthome.hilinkapi.R.color.child_router_tip_bg;
    public static final int circle_worning = com.huawei.smarthome.hilinkapi.R.color.circle_worning;
    public static final int color_005bba = com.huawei.smarthome.hilinkapi.R.color.color_005bba;
    public static final int color_007dff = com.huawei.smarthome.hilinkapi.R.color.color_007dff;
    public static final int color_1affffff = com.huawei.smarthome.hilinkapi.R.color.color_1affffff;
    public static final int color_3_1a = com.huawei.smarthome.hilinkapi.R.color.color_3_1a;
    public static final int color_60alpha_3_1a = com.huawei.smarthome.hilinkapi.R.color.color_60alpha_3_1a;
    public static final int color_warning_text = com.huawei.smarthome.hilinkapi.R.color.color_warning_text;
    public static final int comm_base_dialog_divider_color = com.huawei.smarthome.hilinkapi.R.color.comm_base_dialog_divider_color;
    public static final int common_ui_button_normal_text = com.huawei.smarthome.hilinkapi.R.color.common_ui_button_normal_text;
    public static final int common_ui_custom_dialog_transparent_bg = com.huawei.smarthome.hilinkapi.R.color.common_ui_custom_dialog_transparent_bg;
    public static final int custom_dialog_ok_text = com.huawei.smarthome.hilinkapi.R.color.custom_dialog_ok_text;
    public static final int custom_shining_layout_first_edge = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_first_edge;
    public static final int custom_shining_layout_main_color = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_main_color;
    public static final int custom_shining_layout_second_edge = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_second_edge;
    public static final int custom_shining_layout_third_edge = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_third_edge;
    public static final int delete_click = com.huawei.smarthome.hilinkapi.R.color.delete_click;
    public static final int device_bg_emui = com.huawei.smarthome.hilinkapi.R.color.device_bg_emui;
    public static final int device_detail_color_grey = com.huawei.smarthome.hilinkapi.R.color.device_detail_color_grey;
    public static final int device_update_no_support_hint = com.huawei.smarthome.hilinkapi.R.color.device_update_no_support_hint;
    public static final int dialog_background_color = com.huawei.smarthome.hilinkapi.R.color.dialog_background_color;
    public static final int download_wrong_color = com.huawei.smarthome.hilinkapi.R.color.download_wrong_color;
    public static final int emui_color_gray_1 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_1;
    public static final int emui_color_gray_10 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_10;
    public static final int emui_color_gray_7 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_7;
    public static final int exit_normal = com.huawei.smarthome.hilinkapi.R.color.exit_normal;
    public static final int fire_wall_authorize_end_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_authorize_end_color;
    public static final int fire_wall_authorize_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_authorize_start_color;
    public static final int fire_wall_black_3alpha = com.huawei.smarthome.hilinkapi.R.color.fire_wall_black_3alpha;
    public static final int fire_wall_black_5alpha = com.huawei.smarthome.hilinkapi.R.color.fire_wall_black_5alpha;
    public static final int fire_wall_black_60alpha = com.huawei.smarthome.hilinkapi.R.color.fire_wall_black_60alpha;
    public static final int fire_wall_dialog_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_dialog_color;
    public static final int fire_wall_password_end_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_end_color;
    public static final int fire_wall_password_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_start_color;
    public static final int fire_wall_password_view_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_view_color;
    public static final int fire_wall_protect_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_protect_color;
    public static final int fire_wall_text_white_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_text_white_color;
    public static final int fire_wall_theme_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_theme_color;
    public static final int fire_wall_unprotect_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_unprotect_color;
    public static final int fire_wall_white_60alpha = com.huawei.smarthome.hilinkapi.R.color.fire_wall_white_60alpha;
    public static final int fire_wall_whitelist_end_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_end_color;
    public static final int fire_wall_whitelist_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_start_color;
    public static final int full_transparent = com.huawei.smarthome.hilinkapi.R.color.full_transparent;
    public static final int game_60_percent_white = com.huawei.smarthome.hilinkapi.R.color.game_60_percent_white;
    public static final int game_60alpha = com.huawei.smarthome.hilinkapi.R.color.game_60alpha;
    public static final int game_button_text_color = com.huawei.smarthome.hilinkapi.R.color.game_button_text_color;
    public static final int game_common_white_color = com.huawei.smarthome.hilinkapi.R.color.game_common_white_color;
    public static final int game_history_bg = com.huawei.smarthome.hilinkapi.R.color.game_history_bg;
    public static final int game_other_page_bg = com.huawei.smarthome.hilinkapi.R.color.game_other_page_bg;
    public static final int game_pop_bg = com.huawei.smarthome.hilinkapi.R.color.game_pop_bg;
    public static final int gray_9 = com.huawei.smarthome.hilinkapi.R.color.gray_9;
    public static final int gray_line = com.huawei.smarthome.hilinkapi.R.color.gray_line;
    public static final int green_bar_chart = com.huawei.smarthome.hilinkapi.R.color.green_bar_chart;
    public static final int green_chanel_add_device = com.huawei.smarthome.hilinkapi.R.color.green_chanel_add_device;
    public static final int green_chanel_add_device_20alpha = com.huawei.smarthome.hilinkapi.R.color.green_chanel_add_device_20alpha;
    public static final int guide_text_colors = com.huawei.smarthome.hilinkapi.R.color.guide_text_colors;
    public static final int guide_title_mode = com.huawei.smarthome.hilinkapi.R.color.guide_title_mode;
    public static final int hand_device_indicator_select = com.huawei.smarthome.hilinkapi.R.color.hand_device_indicator_select;
    public static final int hilink_theme_brand_color = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color;
    public static final int hilink_theme_brand_color2 = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color2;
    public static final int home_blue_btn_color = com.huawei.smarthome.hilinkapi.R.color.home_blue_btn_color;
    public static final int home_circle_image_bg_color = com.huawei.smarthome.hilinkapi.R.color.home_circle_image_bg_color;
    public static final int home_color_007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_007dff;
    public static final int home_color_0d007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_0d007dff;
    public static final int home_color_7f000000 = com.huawei.smarthome.hilinkapi.R.color.home_color_7f000000;
    public static final int home_color_801a1a1a = com.huawei.smarthome.hilinkapi.R.color.home_color_801a1a1a;
    public static final int home_color_99ffffff = com.huawei.smarthome.hilinkapi.R.color.home_color_99ffffff;
    public static final int home_color_e5ffffff = com.huawei.smarthome.hilinkapi.R.color.home_color_e5ffffff;
    public static final int home_color_f2f0f3 = com.huawei.smarthome.hilinkapi.R.color.home_color_f2f0f3;
    public static final int home_color_ff1a1a1a = com.huawei.smarthome.hilinkapi.R.color.home_color_ff1a1a1a;
    public static final int home_color_ff47cc47 = com.huawei.smarthome.hilinkapi.R.color.home_color_ff47cc47;
    public static final int home_color_fff4f4 = com.huawei.smarthome.hilinkapi.R.color.home_color_fff4f4;
    public static final int home_color_fffa2a2d = com.huawei.smarthome.hilinkapi.R.color.home_color_fffa2a2d;
    public static final int home_confirm_dialog_bg_color = com.huawei.smarthome.hilinkapi.R.color.home_confirm_dialog_bg_color;
    public static final int home_cross_line_color = com.huawei.smarthome.hilinkapi.R.color.home_cross_line_color;
    public static final int home_game_blue_text = com.huawei.smarthome.hilinkapi.R.color.home_game_blue_text;
    public static final int home_page_network_quality_excellent = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_excellent;
    public static final int home_page_network_quality_general = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_general;
    public static final int home_page_network_quality_poor = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_poor;
    public static final int home_router_tip_bg_80alpha = com.huawei.smarthome.hilinkapi.R.color.home_router_tip_bg_80alpha;
    public static final int hunt_color_start_bt = com.huawei.smarthome.hilinkapi.R.color.hunt_color_start_bt;
    public static final int hunt_color_time_item = com.huawei.smarthome.hilinkapi.R.color.hunt_color_time_item;
    public static final int hunt_color_time_router_bg = com.huawei.smarthome.hilinkapi.R.color.hunt_color_time_router_bg;
    public static final int hunt_coupon_content_disable_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_content_disable_color;
    public static final int hunt_coupon_content_init_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_content_init_color;
    public static final int hunt_coupon_title_bg_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_title_bg_color;
    public static final int hunt_coupon_title_text_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_title_text_color;
    public static final int hunt_medal_title_bg_color = com.huawei.smarthome.hilinkapi.R.color.hunt_medal_title_bg_color;
    public static final int hunt_my_reward_background = com.huawei.smarthome.hilinkapi.R.color.hunt_my_reward_background;
    public static final int hunt_reward_share_background = com.huawei.smarthome.hilinkapi.R.color.hunt_reward_share_background;
    public static final int hunt_sure_text = com.huawei.smarthome.hilinkapi.R.color.hunt_sure_text;
    public static final int hwid_auth_button_color_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_black;
    public static final int hwid_auth_button_color_blue = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_blue;
    }

}
