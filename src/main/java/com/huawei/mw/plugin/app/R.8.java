package com.huawei.mw.plugin.app;

/**
 * Resource ids forwarded from com.huawei.smarthome.hilinkapi.R.
 */
public final class R {

    /**
     * id resources
     *
     */
    public static final class id {
        public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;

        public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;

        public static final int turn_off_wifi = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi;

        public static final int red_paint = com.huawei.smarthome.hilinkapi.R.id.red_paint;

        public static final int turn_off_wifi_tx = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi_tx;

        public static final int wifi6_layout = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout;

        public static final int wifi6_layout_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_2;

        public static final int wifi6_layout_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_5;

        public static final int wifi6_2g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_2g_text;

        public static final int wifi6_button_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_2;

        public static final int wifi6_5g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_5g_text;

        public static final int wifi6_button_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_5;

        public static final int user_behavior_layout = com.huawei.smarthome.hilinkapi.R.id.user_behavior_layout;

        public static final int scrollView = com.huawei.smarthome.hilinkapi.R.id.scrollView;

        public static final int plugin_upgrade_manager_layout_right = com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_layout_right;

        public static final int plugin_version_tip2 = com.huawei.smarthome.hilinkapi.R.id.plugin_version_tip2;

        public static final int plugin_size_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_size_tv;

        public static final int plugin_releaseDate_tip4 = com.huawei.smarthome.hilinkapi.R.id.plugin_releaseDate_tip4;

        public static final int plugin_everybody_use_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_everybody_use_layout;

        public static final int plugin_everybody_use_name_textview = com.huawei.smarthome.hilinkapi.R.id.plugin_everybody_use_name_textview;

        public static final int plugin_everybody_use_imageview = com.huawei.smarthome.hilinkapi.R.id.plugin_everybody_use_imageview;

        public static final int plugin_everybody_use_recycler = com.huawei.smarthome.hilinkapi.R.id.plugin_everybody_use_recycler;

        public static final int plugin_exception_tv1 = com.huawei.smarthome.hilinkapi.R.id.plugin_exception_tv1;

        public static final int plugin_null_markedWords = com.huawei.smarthome.hilinkapi.R.id.plugin_null_markedWords;

        public static final int plugin_tip_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_tip_tv;

        public static final int plugin_develoger_tip3 = com.huawei.smarthome.hilinkapi.R.id.plugin_develoger_tip3;

        public static final int plugin_btn = com.huawei.smarthome.hilinkapi.R.id.plugin_btn;

        public static final int tip_view = com.huawei.smarthome.hilinkapi.R.id.tip_view;

        public static final int plugin_all_name_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_all_name_tv;

        public static final int plugin_all_size_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_all_size_tv;

        public static final int plugin_all_line = com.huawei.smarthome.hilinkapi.R.id.plugin_all_line;

        public static final int plugin_upgrade_manager_switch_time_text = com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_switch_time_text;

        public static final int scan_image = com.huawei.smarthome.hilinkapi.R.id.scan_image;

        public static final int plugin_introduce_tip = com.huawei.smarthome.hilinkapi.R.id.plugin_introduce_tip;

        public static final int plugin_tariffDesc_tip1 = com.huawei.smarthome.hilinkapi.R.id.plugin_tariffDesc_tip1;

        public static final int plugin_my_plugin_text = com.huawei.smarthome.hilinkapi.R.id.plugin_my_plugin_text;

        public static final int plugin_name_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_name_tv;

        public static final int plugin_progress_loading = com.huawei.smarthome.hilinkapi.R.id.plugin_progress_loading;

        public static final int plugin_one_check_more_textview = com.huawei.smarthome.hilinkapi.R.id.plugin_one_check_more_textview;

        public static final int plugin_item_one_listView = com.huawei.smarthome.hilinkapi.R.id.plugin_item_one_listView;

        public static final int plugin_image_gv = com.huawei.smarthome.hilinkapi.R.id.plugin_image_gv;

        public static final int plugin_item_one_textview = com.huawei.smarthome.hilinkapi.R.id.plugin_item_one_textview;

        public static final int plugin_manager_title = com.huawei.smarthome.hilinkapi.R.id.plugin_manager_title;

        public static final int tip_iv = com.huawei.smarthome.hilinkapi.R.id.tip_iv;

        public static final int plugin_all_application_null = com.huawei.smarthome.hilinkapi.R.id.plugin_all_application_null;

        public static final int plugin_type_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_type_layout;

        public static final int plugin_all_tip_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_all_tip_tv;

        public static final int plugin_null = com.huawei.smarthome.hilinkapi.R.id.plugin_null;

        public static final int plugin_icon_iv = com.huawei.smarthome.hilinkapi.R.id.plugin_icon_iv;

        public static final int plugin_all_front_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_all_front_layout;

        public static final int plugin_all_used_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_all_used_layout;

        public static final int plugin_all_plugin_image = com.huawei.smarthome.hilinkapi.R.id.plugin_all_plugin_image;

        public static final int plugin_all_plugin_text = com.huawei.smarthome.hilinkapi.R.id.plugin_all_plugin_text;

        public static final int plugin_all_plugin_view = com.huawei.smarthome.hilinkapi.R.id.plugin_all_plugin_view;

        public static final int plugin_all_application_scrollview = com.huawei.smarthome.hilinkapi.R.id.plugin_all_application_scrollview;

        public static final int plugin_viewpager_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_viewpager_layout;

        public static final int tv_wps_connect = com.huawei.smarthome.hilinkapi.R.id.tv_wps_connect;

        public static final int power_off_setting_layout = com.huawei.smarthome.hilinkapi.R.id.power_off_setting_layout;

        public static final int tv_device_power_off_settings = com.huawei.smarthome.hilinkapi.R.id.tv_device_power_off_settings;

        public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

        public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;

        public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

        public static final int ussd_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_layout;

        public static final int simlock_setting_layout = com.huawei.smarthome.hilinkapi.R.id.simlock_setting_layout;

        public static final int sim_card_setting_layout = com.huawei.smarthome.hilinkapi.R.id.sim_card_setting_layout;

        public static final int tv_admin_password = com.huawei.smarthome.hilinkapi.R.id.tv_admin_password;

        public static final int tv_router = com.huawei.smarthome.hilinkapi.R.id.tv_router;

        public static final int tv_router_name = com.huawei.smarthome.hilinkapi.R.id.tv_router_name;

        public static final int tv_clear_data = com.huawei.smarthome.hilinkapi.R.id.tv_clear_data;

        public static final int tv_mobile_data = com.huawei.smarthome.hilinkapi.R.id.tv_mobile_data;

        public static final int tv_data_roaming = com.huawei.smarthome.hilinkapi.R.id.tv_data_roaming;

        public static final int tv_communication_mode = com.huawei.smarthome.hilinkapi.R.id.tv_communication_mode;

        public static final int tv_traffic_last_clear = com.huawei.smarthome.hilinkapi.R.id.tv_traffic_last_clear;

        public static final int tv_skytone = com.huawei.smarthome.hilinkapi.R.id.tv_skytone;

        public static final int skytone_slip_btn = com.huawei.smarthome.hilinkapi.R.id.skytone_slip_btn;

        public static final int tv_net_network_operators = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_operators;

        public static final int tv_net_network_plmnName = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_plmnName;

        public static final int tv_pin = com.huawei.smarthome.hilinkapi.R.id.tv_pin;

        public static final int tv_simlock = com.huawei.smarthome.hilinkapi.R.id.tv_simlock;

        public static final int sim_lock_red = com.huawei.smarthome.hilinkapi.R.id.sim_lock_red;

        public static final int tv_simlock_status = com.huawei.smarthome.hilinkapi.R.id.tv_simlock_status;

        public static final int tv_ussd = com.huawei.smarthome.hilinkapi.R.id.tv_ussd;

        public static final int progress_all_text = com.huawei.smarthome.hilinkapi.R.id.progress_all_text;

        public static final int router_userbehavior_layout = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_layout;

        public static final int router_userbehavior_txt = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_txt;

        public static final int router_userbehavior_status = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_status;

        public static final int plugin_image = com.huawei.smarthome.hilinkapi.R.id.plugin_image;

        public static final int start_hour = com.huawei.smarthome.hilinkapi.R.id.start_hour;

        public static final int start_minutes = com.huawei.smarthome.hilinkapi.R.id.start_minutes;

        public static final int white_layout = com.huawei.smarthome.hilinkapi.R.id.white_layout;

        public static final int vlan_recyclerview = com.huawei.smarthome.hilinkapi.R.id.vlan_recyclerview;

        public static final int plugin_list = com.huawei.smarthome.hilinkapi.R.id.plugin_list;

        public static final int threshold_max = com.huawei.smarthome.hilinkapi.R.id.threshold_max;

        public static final int view_content = com.huawei.smarthome.hilinkapi.R.id.view_content;

        public static final int toast_message = com.huawei.smarthome.hilinkapi.R.id.toast_message;

        public static final int progress = com.huawei.smarthome.hilinkapi.R.id.progress;

        public static final int slideView_bottom_line = com.huawei.smarthome.hilinkapi.R.id.slideView_bottom_line;

        public static final int plugin_first_ad_iamgeview = com.huawei.smarthome.hilinkapi.R.id.plugin_first_ad_iamgeview;

        public static final int plugin_exception_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_exception_layout;

        public static final int plugin_exception_iv = com.huawei.smarthome.hilinkapi.R.id.plugin_exception_iv;

        public static final int wating_dialog_msg = com.huawei.smarthome.hilinkapi.R.id.wating_dialog_msg;

        public static final int webview_exception_layout = com.huawei.smarthome.hilinkapi.R.id.webview_exception_layout;

        public static final int webview_exception_iv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_iv;

        public static final int webview_exception_tv1 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv1;

        public static final int webview_exception_tv2 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv2;

        public static final int progress_customProgressView = com.huawei.smarthome.hilinkapi.R.id.progress_customProgressView;

        public static final int router_status_bg = com.huawei.smarthome.hilinkapi.R.id.router_status_bg;

        public static final int router_status_bg_master = com.huawei.smarthome.hilinkapi.R.id.router_status_bg_master;

        public static final int tv_router_name_master = com.huawei.smarthome.hilinkapi.R.id.tv_router_name_master;

        public static final int progress_imageView = com.huawei.smarthome.hilinkapi.R.id.progress_imageView;

        public static final int progress_textView = com.huawei.smarthome.hilinkapi.R.id.progress_textView;

        public static final int progress_dialog_text = com.huawei.smarthome.hilinkapi.R.id.progress_dialog_text;

        public static final int progress_message = com.huawei.smarthome.hilinkapi.R.id.progress_message;

        public static final int progress_time_down = com.huawei.smarthome.hilinkapi.R.id.progress_time_down;

        public static final int restore_tip = com.huawei.smarthome.hilinkapi.R.id.restore_tip;

        public static final int update_tip = com.huawei.smarthome.hilinkapi.R.id.update_tip;

        public static final int title_layout = com.huawei.smarthome.hilinkapi.R.id.title_layout;

        public static final int update_wait_layout = com.huawei.smarthome.hilinkapi.R.id.update_wait_layout;

        public static final int update_wait_text = com.huawei.smarthome.hilinkapi.R.id.update_wait_text;

        public static final int vlan_item_text = com.huawei.smarthome.hilinkapi.R.id.vlan_item_text;

        public static final int vlan_arrow = com.huawei.smarthome.hilinkapi.R.id.vlan_arrow;

        public static final int title = com.huawei.smarthome.hilinkapi.R.id.title;

        public static final int title_divider = com.huawei.smarthome.hilinkapi.R.id.title_divider;

        public static final int title_tv = com.huawei.smarthome.hilinkapi.R.id.title_tv;

        public static final int vlan_operator_name = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_name;

        public static final int vlan_operator_select = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_select;

        public static final int positive_btn = com.huawei.smarthome.hilinkapi.R.id.positive_btn;

        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;

        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;

        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;

        public static final int seek_bar_text_view = com.huawei.smarthome.hilinkapi.R.id.seek_bar_text_view;

        public static final int seek_bar_relative_layout_seek_bar = com.huawei.smarthome.hilinkapi.R.id.seek_bar_relative_layout_seek_bar;

        public static final int popup_window_iot_layout = com.huawei.smarthome.hilinkapi.R.id.popup_window_iot_layout;

        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;

        public static final int rb_selected_location = com.huawei.smarthome.hilinkapi.R.id.rb_selected_location;

        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;

        public static final int search_root_layout = com.huawei.smarthome.hilinkapi.R.id.search_root_layout;

        public static final int search_icon = com.huawei.smarthome.hilinkapi.R.id.search_icon;

        public static final int search_title = com.huawei.smarthome.hilinkapi.R.id.search_title;

        public static final int search_desc = com.huawei.smarthome.hilinkapi.R.id.search_desc;

        public static final int search_line = com.huawei.smarthome.hilinkapi.R.id.search_line;

        public static final int search_red_point = com.huawei.smarthome.hilinkapi.R.id.search_red_point;

        public static final int topPanel = com.huawei.smarthome.hilinkapi.R.id.topPanel;

        public static final int router_item_status_message = com.huawei.smarthome.hilinkapi.R.id.router_item_status_message;

        public static final int plugin_my_plugin_view = com.huawei.smarthome.hilinkapi.R.id.plugin_my_plugin_view;

        public static final int plugin_upgrade_manager_switch = com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_switch;

        public static final int progress_all_layout = com.huawei.smarthome.hilinkapi.R.id.progress_all_layout;

        public static final int progress_text = com.huawei.smarthome.hilinkapi.R.id.progress_text;

        public static final int pull_to_refresh_image = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_image;

        public static final int pull_to_refresh_progress = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_progress;

        public static final int pull_to_refresh_sub_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_sub_text;

        public static final int pull_to_refresh_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_text;

        public static final int router_app_item = com.huawei.smarthome.hilinkapi.R.id.router_app_item;

        public static final int scroll_layout = com.huawei.smarthome.hilinkapi.R.id.scroll_layout;

        public static final int setp2_hint = com.huawei.smarthome.hilinkapi.R.id.setp2_hint;

        public static final int time_pick_title = com.huawei.smarthome.hilinkapi.R.id.time_pick_title;

        public static final int title_template = com.huawei.smarthome.hilinkapi.R.id.title_template;

        public static final int web_view = com.huawei.smarthome.hilinkapi.R.id.web_view;

        public static final int webview_exception_tv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv;
    }

    /**
     * drawable resources
     *
     */
    public static final class drawable {
        public static final int all_choosed = com.huawei.smarthome.hilinkapi.R.drawable.all_choosed;

        public static final int add_router_guide_check = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_check;

        public static final int add_router_guide_sencond_off = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_off;

        public static final int add_router_guide_sencond_on = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_on;

        public static final int add_router_guide_sencond_router_step_one = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_one;

        public static final int add_router_guide_sencond_router_step_two = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_two;

        public static final int app_default_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_default_icon;
        public static final int alert_dialog_bg = com.huawei.smarthome.hilinkapi.R.drawable.alert_dialog_bg;
        public static final int app_btn_normal = com.huawei.smarthome.hilinkapi.R.drawable.app_btn_normal;
        public static final int app_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_icon;
        public static final int app_logo = com.huawei.smarthome.hilinkapi.R.drawable.app_logo;
        public static final int app_logo_little = com.huawei.smarthome.hilinkapi.R.drawable.app_logo_little;
        public static final int app_update_loading001 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading001;
        public static final int air_inner_shader = com.huawei.smarthome.hilinkapi.R.drawable.air_inner_shader;
        public static final int airconditioner_common = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_common;
        public static final int aircleaner_common = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_common;
        public static final int add_bridge_circle = com.huawei.smarthome.hilinkapi.R.drawable.add_bridge_circle;
        public static final int add_button_drawable = com.huawei.smarthome.hilinkapi.R.drawable.add_button_drawable;
        public static final int add_device_mac_item_click_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_mac_item_click_bg;
        public static final int add_device_tip_normal = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_normal;
        public static final int add_device_tip_radius_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_radius_bg;
        public static final int add_game_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_game_bg;
        public static final int aircleaner_haier = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_haier;
        public static final int aircleaner_hp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_hp;
        public static final int aircleaner_midea = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_midea;
        public static final int aircleaner_philips = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_philips;
        public static final int aircleaner_sharp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_sharp;
        public static final int aircleaner_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_xiaomi;
        public static final int airconditioner_gree = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_gree;
        public static final int airconditioner_haier = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_haier;
        public static final int airconditioner_midea = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_midea;
        public static final int app_update_loading002 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading002;
        public static final int app_update_loading003 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading003;
        public static final int app_update_loading004 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading004;
        public static final int app_update_loading005 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading005;
        public static final int app_update_loading006 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading006;
        public static final int app_update_loading007 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading007;
        public static final int app_update_loading008 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading008;
        public static final int app_update_loading009 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading009;
        public static final int app_update_loading010 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading010;
        public static final int app_update_loading011 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading011;
        public static final int app_update_loading012 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading012;
    }
}
