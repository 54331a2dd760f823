package com.huawei.hilinkcomp.common.ui.base;

public final class R {

    public static final class id {

        public static final int hwid_color_policy_red = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_red;
        public static final int hwid_color_policy_blue = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_blue;
        public static final int hwid_color_policy_black =com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_black;
        public static final int hwid_color_policy_gray = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_gray;
        public static final int hwid_color_policy_white = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white;
        public static final int hwid_color_policy_white_with_border = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white_with_border;

        public static final int hwid_button_theme_full_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_full_title;
        public static final int hwid_button_theme_no_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_no_title;
        public static final int hwid_corner_radius_large = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_large;
        public static final int hwid_corner_radius_medium = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_medium;
        public static final int hwid_corner_radius_small = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_small;

        public static final int image = com.huawei.smarthome.hilinkapi.R.id.image;
        public static final int image_account = com.huawei.smarthome.hilinkapi.R.id.image_account;
        public static final int image_arrow = com.huawei.smarthome.hilinkapi.R.id.image_arrow;
        public static final int mobile_data_slip_btn = com.huawei.smarthome.hilinkapi.R.id.mobile_data_slip_btn;
        public static final int tv_mobile_data = com.huawei.smarthome.hilinkapi.R.id.tv_mobile_data;
        public static final int simlock_setting_layout = com.huawei.smarthome.hilinkapi.R.id.simlock_setting_layout;
        public static final int image_simlock = com.huawei.smarthome.hilinkapi.R.id.image_simlock;
        public static final int image_arrow_clean = com.huawei.smarthome.hilinkapi.R.id.image_arrow_clean;
        public static final int tv_simlock = com.huawei.smarthome.hilinkapi.R.id.tv_simlock;
        public static final int sim_lock_red = com.huawei.smarthome.hilinkapi.R.id.sim_lock_red;
        public static final int tv_simlock_status = com.huawei.smarthome.hilinkapi.R.id.tv_simlock_status;
        public static final int mobile_data_layout = com.huawei.smarthome.hilinkapi.R.id.mobile_data_layout;
        public static final int line_below_turnoff_wifi = com.huawei.smarthome.hilinkapi.R.id.line_below_turnoff_wifi;
        public static final int tv_pin = com.huawei.smarthome.hilinkapi.R.id.tv_pin;
        public static final int line_below_pin = com.huawei.smarthome.hilinkapi.R.id.line_below_pin;
        public static final int pin_red = com.huawei.smarthome.hilinkapi.R.id.pin_red;
        public static final int image_pin = com.huawei.smarthome.hilinkapi.R.id.image_pin;
        public static final int image_ussd = com.huawei.smarthome.hilinkapi.R.id.image_ussd;
        public static final int line_below_ussd = com.huawei.smarthome.hilinkapi.R.id.line_below_ussd;
        public static final int line_below_clear_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_clear_layout;
        public static final int line_below_roaming_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_roaming_layout;
        public static final int tv_communication_mode = com.huawei.smarthome.hilinkapi.R.id.tv_communication_mode;
        public static final int line_below_communication_mode= com.huawei.smarthome.hilinkapi.R.id.line_below_communication_mode;
        public static final int network_operators_layout = com.huawei.smarthome.hilinkapi.R.id.network_operators_layout;
        public static final int image_network_arrow = com.huawei.smarthome.hilinkapi.R.id.image_network_arrow;
        public static final int line_below_network_operators = com.huawei.smarthome.hilinkapi.R.id.line_below_network_operators;
        public static final int image_skytone = com.huawei.smarthome.hilinkapi.R.id.image_skytone;
        public static final int skytone_slip_btn = com.huawei.smarthome.hilinkapi.R.id.skytone_slip_btn;
        public static final int image_roaming = com.huawei.smarthome.hilinkapi.R.id.image_roaming;
        public static final int tv_data_roaming = com.huawei.smarthome.hilinkapi.R.id.tv_data_roaming;
        public static final int tv_skytone = com.huawei.smarthome.hilinkapi.R.id.tv_skytone;

        public static final int image_clear = com.huawei.smarthome.hilinkapi.R.id.image_clear;
        public static final int tv_clear_data = com.huawei.smarthome.hilinkapi.R.id.tv_clear_data;
        public static final int tv_traffic_last_clear = com.huawei.smarthome.hilinkapi.R.id.tv_traffic_last_clear;
        public static final int user_behavior_layout = com.huawei.smarthome.hilinkapi.R.id.user_behavior_layout;
        public static final int image_behavior = com.huawei.smarthome.hilinkapi.R.id.image_behavior;
        public static final int router_userbehavior_layout = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_layout;
        public static final int router_userbehavior_txt = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_txt;
        public static final int router_userbehavior_status = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_status;
        public static final int sim_card_setting_layout = com.huawei.smarthome.hilinkapi.R.id.sim_card_setting_layout;
        public static final int pin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.pin_setting_layout;
        public static final int power_off_setting_layout = com.huawei.smarthome.hilinkapi.R.id.power_off_setting_layout;
        public static final int tv_device_power_off_settings = com.huawei.smarthome.hilinkapi.R.id.tv_device_power_off_settings;
        public static final int ussd_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_layout;
        public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;
        public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;
        public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;
        public static final int turn_off_wifi_tx = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi_tx;
        public static final int turn_off_wifi = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi;
        public static final int mac_filter_layout = com.huawei.smarthome.hilinkapi.R.id.mac_filter_layout;
        public static final int img_mac_filter = com.huawei.smarthome.hilinkapi.R.id.img_mac_filter;
        public static final int image_mac_filter = com.huawei.smarthome.hilinkapi.R.id.image_mac_filter;
        public static final int mac_filter_tx = com.huawei.smarthome.hilinkapi.R.id.mac_filter_tx;
        public static final int mac_filter_setting_layout = com.huawei.smarthome.hilinkapi.R.id.mac_filter_setting_layout;
        public static final int net_lan_setting = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting;
        public static final int net_lan_setting_txt = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting_txt;
        public static final int net_lan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting_layout;
        public static final int image_lock_arrow = com.huawei.smarthome.hilinkapi.R.id.image_lock_arrow;
        public static final int image_restore = com.huawei.smarthome.hilinkapi.R.id.image_restore;
        public static final int ok_btn = com.huawei.smarthome.hilinkapi.R.id.ok_btn;
        public static final int none = com.huawei.smarthome.hilinkapi.R.id.none;
        public static final int negative_btn = com.huawei.smarthome.hilinkapi.R.id.negative_btn;
        public static final int positive_btn = com.huawei.smarthome.hilinkapi.R.id.positive_btn;
        public static final int progress = com.huawei.smarthome.hilinkapi.R.id.progress;

        public static final int tip_view = com.huawei.smarthome.hilinkapi.R.id.tip_view;
        public static final int line = com.huawei.smarthome.hilinkapi.R.id.line;
        public static final int name_layout = com.huawei.smarthome.hilinkapi.R.id.name_layout;
        public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;
        public static final int scan_image = com.huawei.smarthome.hilinkapi.R.id.scan_image;
        public static final int no_icon_line = com.huawei.smarthome.hilinkapi.R.id.no_icon_line;
        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;
        public static final int time_pick_title = com.huawei.smarthome.hilinkapi.R.id.time_pick_title;

        public static final int modify_device_room_name = com.huawei.smarthome.hilinkapi.R.id.modify_device_room_name;
        public static final int tv_router = com.huawei.smarthome.hilinkapi.R.id.tv_router;
        public static final int tv_router_name = com.huawei.smarthome.hilinkapi.R.id.tv_router_name;
        public static final int tv_router_name_master = com.huawei.smarthome.hilinkapi.R.id.tv_router_name_master;
        public static final int image_operators = com.huawei.smarthome.hilinkapi.R.id.image_operators;
        public static final int image_mobile = com.huawei.smarthome.hilinkapi.R.id.image_mobile;
        public static final int image_communication = com.huawei.smarthome.hilinkapi.R.id.image_communication;
        public static final int iv_router_restart = com.huawei.smarthome.hilinkapi.R.id.iv_router_restart;
        public static final int seek_bar_relative_layout_seek_bar = com.huawei.smarthome.hilinkapi.R.id.seek_bar_relative_layout_seek_bar;
        public static final int threshold_max = com.huawei.smarthome.hilinkapi.R.id.threshold_max;
        public static final int seek_bar_text_view = com.huawei.smarthome.hilinkapi.R.id.seek_bar_text_view;
        public static final int progress_message = com.huawei.smarthome.hilinkapi.R.id.progress_message;
        public static final int progress_time_down = com.huawei.smarthome.hilinkapi.R.id.progress_time_down;

        public static final int progress_textView = com.huawei.smarthome.hilinkapi.R.id.progress_textView;
        public static final int progress_imageView = com.huawei.smarthome.hilinkapi.R.id.progress_imageView;
        public static final int progress_customProgressView = com.huawei.smarthome.hilinkapi.R.id.progress_customProgressView;

        public static final int ll_router_info_tips = com.huawei.smarthome.hilinkapi.R.id.ll_router_info_tips;
        public static final int rb_selected_location = com.huawei.smarthome.hilinkapi.R.id.rb_selected_location;
        public static final int start_hour = com.huawei.smarthome.hilinkapi.R.id.start_hour;
        public static final int start_minutes = com.huawei.smarthome.hilinkapi.R.id.start_minutes;

        public static final int hw_otherdevice_title_expericence_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_expericence_name;
        public static final int hw_otherdevice_title_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_name;
        public static final int hw_otherdevice_title_tip = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_tip;
        public static final int hw_otherdevice_title_setting = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_setting;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;
        public static final int icon = com.huawei.smarthome.hilinkapi.R.id.icon;
        public static final int icon_ray_ray = com.huawei.smarthome.hilinkapi.R.id.icon_ray_ray;

        public static final int webview_exception_layout = com.huawei.smarthome.hilinkapi.R.id.webview_exception_layout;
        public static final int webview_exception_iv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_iv;
        public static final int webview_exception_tv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv;
        public static final int webview_exception_tv1 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv1;
        public static final int webview_exception_tv2 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv2;
        public static final int web_view = com.huawei.smarthome.hilinkapi.R.id.web_view;
        public static final int iv_icon_right = com.huawei.smarthome.hilinkapi.R.id.iv_icon_right;
        public static final int tv_wps_connect = com.huawei.smarthome.hilinkapi.R.id.tv_wps_connect;
        public static final int red_paint = com.huawei.smarthome.hilinkapi.R.id.red_paint;
        public static final int vlan_operator_name = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_name;
        public static final int iv_router = com.huawei.smarthome.hilinkapi.R.id.iv_router;
        public static final int iv_router_type = com.huawei.smarthome.hilinkapi.R.id.iv_router_type;
        public static final int wating_dialog_msg = com.huawei.smarthome.hilinkapi.R.id.wating_dialog_msg;
        public static final int pull_to_refresh_image = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_image;
        public static final int pull_to_refresh_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_text;
        public static final int pull_to_refresh_sub_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_sub_text;
        public static final int pull_to_refresh_progress = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_progress;
        public static final int progress_dialog_text = com.huawei.smarthome.hilinkapi.R.id.progress_dialog_text;
        public static final int toast_message = com.huawei.smarthome.hilinkapi.R.id.toast_message;

        public static final int margin = com.huawei.smarthome.hilinkapi.R.id.margin;
        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int vlan_operator_select = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_select;
        public static final int router_app_item = com.huawei.smarthome.hilinkapi.R.id.router_app_item;
        public static final int scroll_layout = com.huawei.smarthome.hilinkapi.R.id.scroll_layout;

        public static final int vlan_arrow = com.huawei.smarthome.hilinkapi.R.id.vlan_arrow;
        public static final int vlan_item_text = com.huawei.smarthome.hilinkapi.R.id.vlan_item_text;
        public static final int vlan_recyclerview = com.huawei.smarthome.hilinkapi.R.id.vlan_recyclerview;
        public static final int setp2_hint = com.huawei.smarthome.hilinkapi.R.id.setp2_hint;
        public static final int tv_admin_password = com.huawei.smarthome.hilinkapi.R.id.tv_admin_password;
        public static final int router_status_bg = com.huawei.smarthome.hilinkapi.R.id.router_status_bg;
        public static final int popup_window_iot_layout = com.huawei.smarthome.hilinkapi.R.id.popup_window_iot_layout;

        public static final int wifi6_layout = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout;
        public static final int tv_ussd = com.huawei.smarthome.hilinkapi.R.id.tv_ussd;
        public static final int wifi6_layout_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_2;
        public static final int wifi6_button_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_5;
        public static final int wifi6_layout_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_5;
        public static final int wifi6_2g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_2g_text;
        public static final int wifi6_button_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_2;
        public static final int wifi6_5g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_5g_text;
        public static final int scrollView = com.huawei.smarthome.hilinkapi.R.id.scrollView;
        public static final int message = com.huawei.smarthome.hilinkapi.R.id.message;
        public static final int topPanel = com.huawei.smarthome.hilinkapi.R.id.topPanel;
        public static final int title = com.huawei.smarthome.hilinkapi.R.id.title;
        public static final int view_content = com.huawei.smarthome.hilinkapi.R.id.view_content;
        public static final int tip_iv = com.huawei.smarthome.hilinkapi.R.id.tip_iv;
        public static final int title_divider = com.huawei.smarthome.hilinkapi.R.id.title_divider;
        public static final int title_layout = com.huawei.smarthome.hilinkapi.R.id.title_layout;
        public static final int title_template = com.huawei.smarthome.hilinkapi.R.id.title_template;
        public static final int title_tv = com.huawei.smarthome.hilinkapi.R.id.title_tv;
        public static final int name_textview = com.huawei.smarthome.hilinkapi.R.id.name_textview;
        public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;
        public static final int master_wan_ll = com.huawei.smarthome.hilinkapi.R.id.master_wan_ll;
        public static final int master_wan_name_tv = com.huawei.smarthome.hilinkapi.R.id.master_wan_name_tv;
        public static final int restore_tip = com.huawei.smarthome.hilinkapi.R.id.restore_tip;

        public static final int iv_router_master = com.huawei.smarthome.hilinkapi.R.id.iv_router_master;
        public static final int tv_net_network_plmnName = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_plmnName;
        public static final int tv_net_network_operators = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_operators;
        public static final int line_divide = com.huawei.smarthome.hilinkapi.R.id.line_divide;
        public static final int update_tip = com.huawei.smarthome.hilinkapi.R.id.update_tip;
        public static final int router_status_bg_master = com.huawei.smarthome.hilinkapi.R.id.router_status_bg_master;
        public static final int router_item_status_message = com.huawei.smarthome.hilinkapi.R.id.router_item_status_message;
        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;
        public static final int slideView_bottom_line = com.huawei.smarthome.hilinkapi.R.id.slideView_bottom_line;
        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;
        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;

        public static final int search_root_layout = com.huawei.smarthome.hilinkapi.R.id.search_root_layout;
        public static final int search_line = com.huawei.smarthome.hilinkapi.R.id.search_line;
        public static final int search_icon = com.huawei.smarthome.hilinkapi.R.id.search_icon;
        public static final int search_title = com.huawei.smarthome.hilinkapi.R.id.search_title;
        public static final int search_desc = com.huawei.smarthome.hilinkapi.R.id.search_desc;
        public static final int search_red_point = com.huawei.smarthome.hilinkapi.R.id.search_red_point;
        public static final int iv_more_point = com.huawei.smarthome.hilinkapi.R.id.iv_more_point;


        public static final int left = com.huawei.smarthome.hilinkapi.R.id.left;

        public static final int iv_share_weixin = com.huawei.smarthome.hilinkapi.R.id.iv_share_weixin;
        public static final int iv_share_moments = com.huawei.smarthome.hilinkapi.R.id.iv_share_moments;
        public static final int iv_share_copy_url = com.huawei.smarthome.hilinkapi.R.id.iv_share_copy_url;

    }

    public static final class drawable {

        public static final int airconditioner_common = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_common;
        public static final int aircleaner_common = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_common;
        public static final int aircleaner_haier = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_haier;
        public static final int aircleaner_hp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_hp;
        public static final int aircleaner_midea = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_midea;
        public static final int aircleaner_philips = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_philips;
        public static final int aircleaner_sharp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_sharp;
        public static final int aircleaner_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_xiaomi;
        public static final int add_button_drawable = com.huawei.smarthome.hilinkapi.R.drawable.add_button_drawable;
        public static final int add_game_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_game_bg;

        public static final int add_device_mac_item_click_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_mac_item_click_bg;
        public static final int add_router_guide_check = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_check;
        public static final int add_bridge_circle = com.huawei.smarthome.hilinkapi.R.drawable.add_bridge_circle;
        public static final int add_router_guide_sencond_off = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_off;
        public static final int add_router_guide_sencond_on = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_on;
        public static final int add_router_guide_sencond_router_step_two = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_two;
        public static final int add_router_guide_sencond_router_step_one = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_one;
        public static final int add_device_tip_radius_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_radius_bg;
        public static final int add_device_tip_normal = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_normal;
        public static final int air_inner_shader = com.huawei.smarthome.hilinkapi.R.drawable.air_inner_shader;

    }
}
