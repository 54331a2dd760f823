package com.huawei.mw.plugin.skytone;

public final class R {
    public static final class drawable {
        public static final int add_bridge_circle = com.huawei.smarthome.hilinkapi.R.drawable.add_bridge_circle;

        public static final int add_button_drawable = com.huawei.smarthome.hilinkapi.R.drawable.add_button_drawable;

        public static final int add_device_mac_item_click_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_mac_item_click_bg;

        public static final int add_device_tip_normal = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_normal;

        public static final int add_device_tip_radius_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_radius_bg;

        public static final int add_game_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_game_bg;

        public static final int add_router_guide_check = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_check;

        public static final int add_router_guide_sencond_off = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_off;

        public static final int add_router_guide_sencond_on = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_on;

        public static final int add_router_guide_sencond_router_step_one = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_one;

        public static final int add_router_guide_sencond_router_step_two = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_two;

        public static final int air_inner_shader = com.huawei.smarthome.hilinkapi.R.drawable.air_inner_shader;

        public static final int aircleaner_common = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_common;

        public static final int aircleaner_haier = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_haier;

        public static final int aircleaner_hp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_hp;

        public static final int aircleaner_midea = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_midea;

        public static final int aircleaner_philips = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_philips;

        public static final int aircleaner_sharp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_sharp;

        public static final int aircleaner_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_xiaomi;

        public static final int airconditioner_common = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_common;

        public static final int airconditioner_gree = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_gree;

        public static final int airconditioner_haier = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_haier;

        public static final int airconditioner_midea = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_midea;

        public static final int alert_dialog_bg = com.huawei.smarthome.hilinkapi.R.drawable.alert_dialog_bg;

        public static final int all_choosed = com.huawei.smarthome.hilinkapi.R.drawable.all_choosed;

        public static final int app_btn_normal = com.huawei.smarthome.hilinkapi.R.drawable.app_btn_normal;

        public static final int app_default_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_default_icon;

        public static final int app_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_icon;

        public static final int app_logo = com.huawei.smarthome.hilinkapi.R.drawable.app_logo;

        public static final int app_logo_little = com.huawei.smarthome.hilinkapi.R.drawable.app_logo_little;

        public static final int app_update_loading001 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading001;

        public static final int app_update_loading002 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading002;

        public static final int app_update_loading003 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading003;

        public static final int app_update_loading004 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading004;

    }

    public static final class id {

        public static final int network_operators_layout = com.huawei.smarthome.hilinkapi.R.id.network_operators_layout;

        public static final int no_icon_line = com.huawei.smarthome.hilinkapi.R.id.no_icon_line;

        public static final int none = com.huawei.smarthome.hilinkapi.R.id.none;

        public static final int offload_add_password = com.huawei.smarthome.hilinkapi.R.id.offload_add_password;

        public static final int offload_add_password_layout = com.huawei.smarthome.hilinkapi.R.id.offload_add_password_layout;

        public static final int offload_add_password_title = com.huawei.smarthome.hilinkapi.R.id.offload_add_password_title;

        public static final int offload_add_secu = com.huawei.smarthome.hilinkapi.R.id.offload_add_secu;

        public static final int offload_add_secu_layout = com.huawei.smarthome.hilinkapi.R.id.offload_add_secu_layout;

        public static final int offload_add_secu_title = com.huawei.smarthome.hilinkapi.R.id.offload_add_secu_title;

        public static final int offload_add_show_password = com.huawei.smarthome.hilinkapi.R.id.offload_add_show_password;

        public static final int offload_add_ssid = com.huawei.smarthome.hilinkapi.R.id.offload_add_ssid;

        public static final int ok_btn = com.huawei.smarthome.hilinkapi.R.id.ok_btn;

        public static final int pass_word_err_tips = com.huawei.smarthome.hilinkapi.R.id.pass_word_err_tips;

        public static final int password = com.huawei.smarthome.hilinkapi.R.id.password;

        public static final int password_login = com.huawei.smarthome.hilinkapi.R.id.password_login;

        public static final int passwordlayout = com.huawei.smarthome.hilinkapi.R.id.passwordlayout;

        public static final int pin_red = com.huawei.smarthome.hilinkapi.R.id.pin_red;

        public static final int pin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.pin_setting_layout;

        public static final int popup_window_iot_layout = com.huawei.smarthome.hilinkapi.R.id.popup_window_iot_layout;

        public static final int positive_btn = com.huawei.smarthome.hilinkapi.R.id.positive_btn;

        public static final int power_off_setting_layout = com.huawei.smarthome.hilinkapi.R.id.power_off_setting_layout;

        public static final int progress = com.huawei.smarthome.hilinkapi.R.id.progress;

        public static final int progress_customProgressView = com.huawei.smarthome.hilinkapi.R.id.progress_customProgressView;

        public static final int progress_dialog_text = com.huawei.smarthome.hilinkapi.R.id.progress_dialog_text;

        public static final int progress_imageView = com.huawei.smarthome.hilinkapi.R.id.progress_imageView;

        public static final int progress_message = com.huawei.smarthome.hilinkapi.R.id.progress_message;

        public static final int progress_textView = com.huawei.smarthome.hilinkapi.R.id.progress_textView;

        public static final int progress_time_down = com.huawei.smarthome.hilinkapi.R.id.progress_time_down;

        public static final int pull_to_refresh_image = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_image;

        public static final int pull_to_refresh_progress = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_progress;

        public static final int pull_to_refresh_sub_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_sub_text;

        public static final int pull_to_refresh_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_text;

        public static final int pwd_err_tips = com.huawei.smarthome.hilinkapi.R.id.pwd_err_tips;

        public static final int pwd_issame_onoroff = com.huawei.smarthome.hilinkapi.R.id.pwd_issame_onoroff;

        public static final int pwd_tip_login = com.huawei.smarthome.hilinkapi.R.id.pwd_tip_login;

        public static final int pwdtip_login = com.huawei.smarthome.hilinkapi.R.id.pwdtip_login;

        public static final int rb_selected_location = com.huawei.smarthome.hilinkapi.R.id.rb_selected_location;

        public static final int red_paint = com.huawei.smarthome.hilinkapi.R.id.red_paint;

        public static final int refuse_btn = com.huawei.smarthome.hilinkapi.R.id.refuse_btn;

        public static final int restore_tip = com.huawei.smarthome.hilinkapi.R.id.restore_tip;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;

        public static final int router_app_item = com.huawei.smarthome.hilinkapi.R.id.router_app_item;

        public static final int router_item_status_message = com.huawei.smarthome.hilinkapi.R.id.router_item_status_message;

        public static final int router_status_bg = com.huawei.smarthome.hilinkapi.R.id.router_status_bg;

        public static final int router_status_bg_master = com.huawei.smarthome.hilinkapi.R.id.router_status_bg_master;

        public static final int router_userbehavior_layout = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_layout;

        public static final int router_userbehavior_status = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_status;

        public static final int router_userbehavior_txt = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_txt;

        public static final int same_password_checkbox = com.huawei.smarthome.hilinkapi.R.id.same_password_checkbox;

        public static final int scan_image = com.huawei.smarthome.hilinkapi.R.id.scan_image;

        public static final int scan_layout = com.huawei.smarthome.hilinkapi.R.id.scan_layout;

        public static final int scrollView = com.huawei.smarthome.hilinkapi.R.id.scrollView;

        public static final int scroll_layout = com.huawei.smarthome.hilinkapi.R.id.scroll_layout;

        public static final int search_desc = com.huawei.smarthome.hilinkapi.R.id.search_desc;

        public static final int search_icon = com.huawei.smarthome.hilinkapi.R.id.search_icon;

        public static final int search_line = com.huawei.smarthome.hilinkapi.R.id.search_line;

        public static final int search_red_point = com.huawei.smarthome.hilinkapi.R.id.search_red_point;

        public static final int search_root_layout = com.huawei.smarthome.hilinkapi.R.id.search_root_layout;

        public static final int search_title = com.huawei.smarthome.hilinkapi.R.id.search_title;

        public static final int security_radio_group = com.huawei.smarthome.hilinkapi.R.id.security_radio_group;

        public static final int security_title = com.huawei.smarthome.hilinkapi.R.id.security_title;

        public static final int seek_bar_relative_layout_seek_bar = com.huawei.smarthome.hilinkapi.R.id.seek_bar_relative_layout_seek_bar;

        public static final int seek_bar_text_view = com.huawei.smarthome.hilinkapi.R.id.seek_bar_text_view;

        public static final int setp2_hint = com.huawei.smarthome.hilinkapi.R.id.setp2_hint;

        public static final int setting_pwd_lv_login = com.huawei.smarthome.hilinkapi.R.id.setting_pwd_lv_login;

        public static final int showLoginPw = com.huawei.smarthome.hilinkapi.R.id.showLoginPw;

        public static final int showPw = com.huawei.smarthome.hilinkapi.R.id.showPw;

        public static final int sim_card_setting_layout = com.huawei.smarthome.hilinkapi.R.id.sim_card_setting_layout;

        public static final int sim_lock_red = com.huawei.smarthome.hilinkapi.R.id.sim_lock_red;

        public static final int simlock_setting_layout = com.huawei.smarthome.hilinkapi.R.id.simlock_setting_layout;

        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;

        public static final int skytone_diagnose_checking_progress = com.huawei.smarthome.hilinkapi.R.id.skytone_diagnose_checking_progress;

        public static final int skytone_diagnose_checking_status = com.huawei.smarthome.hilinkapi.R.id.skytone_diagnose_checking_status;

        public static final int skytone_diagnose_loading_layout = com.huawei.smarthome.hilinkapi.R.id.skytone_diagnose_loading_layout;

        public static final int skytone_diagnose_value_icon = com.huawei.smarthome.hilinkapi.R.id.skytone_diagnose_value_icon;

        public static final int skytone_diagnose_value_info = com.huawei.smarthome.hilinkapi.R.id.skytone_diagnose_value_info;

        public static final int skytone_diagnose_value_layout = com.huawei.smarthome.hilinkapi.R.id.skytone_diagnose_value_layout;

        public static final int skytone_diagnose_value_title = com.huawei.smarthome.hilinkapi.R.id.skytone_diagnose_value_title;

        public static final int skytone_re_diagnose_and_init = com.huawei.smarthome.hilinkapi.R.id.skytone_re_diagnose_and_init;

        public static final int skytone_re_diagnose_line_btn_retry = com.huawei.smarthome.hilinkapi.R.id.skytone_re_diagnose_line_btn_retry;

        public static final int skytone_slip_btn = com.huawei.smarthome.hilinkapi.R.id.skytone_slip_btn;

        public static final int slideView_bottom_line = com.huawei.smarthome.hilinkapi.R.id.slideView_bottom_line;

        public static final int start_hour = com.huawei.smarthome.hilinkapi.R.id.start_hour;

        public static final int start_minutes = com.huawei.smarthome.hilinkapi.R.id.start_minutes;

        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;

        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;

        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;

        public static final int threshold_max = com.huawei.smarthome.hilinkapi.R.id.threshold_max;

        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int time_pick_title = com.huawei.smarthome.hilinkapi.R.id.time_pick_title;

        public static final int tip_iv = com.huawei.smarthome.hilinkapi.R.id.tip_iv;

        public static final int tip_view = com.huawei.smarthome.hilinkapi.R.id.tip_view;

        public static final int title = com.huawei.smarthome.hilinkapi.R.id.title;

        public static final int title_divider = com.huawei.smarthome.hilinkapi.R.id.title_divider;

        public static final int title_layout = com.huawei.smarthome.hilinkapi.R.id.title_layout;

        public static final int title_template = com.huawei.smarthome.hilinkapi.R.id.title_template;

        public static final int title_tv = com.huawei.smarthome.hilinkapi.R.id.title_tv;

        public static final int toast_message = com.huawei.smarthome.hilinkapi.R.id.toast_message;

        public static final int topPanel = com.huawei.smarthome.hilinkapi.R.id.topPanel;

        public static final int turn_off_wifi = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi;

        public static final int turn_off_wifi_tx = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi_tx;

        public static final int tv_admin_password = com.huawei.smarthome.hilinkapi.R.id.tv_admin_password;

        public static final int tv_clear_data = com.huawei.smarthome.hilinkapi.R.id.tv_clear_data;

        public static final int tv_communication_mode = com.huawei.smarthome.hilinkapi.R.id.tv_communication_mode;

        public static final int tv_data_roaming = com.huawei.smarthome.hilinkapi.R.id.tv_data_roaming;

        public static final int tv_device_power_off_settings = com.huawei.smarthome.hilinkapi.R.id.tv_device_power_off_settings;

        public static final int tv_mobile_data = com.huawei.smarthome.hilinkapi.R.id.tv_mobile_data;

        public static final int tv_net_network_operators = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_operators;

        public static final int tv_net_network_plmnName = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_plmnName;

        public static final int tv_pin = com.huawei.smarthome.hilinkapi.R.id.tv_pin;

        public static final int tv_router = com.huawei.smarthome.hilinkapi.R.id.tv_router;

        public static final int tv_router_name = com.huawei.smarthome.hilinkapi.R.id.tv_router_name;

        public static final int tv_router_name_master = com.huawei.smarthome.hilinkapi.R.id.tv_router_name_master;

        public static final int tv_simlock = com.huawei.smarthome.hilinkapi.R.id.tv_simlock;

        public static final int tv_simlock_status = com.huawei.smarthome.hilinkapi.R.id.tv_simlock_status;

        public static final int tv_skytone = com.huawei.smarthome.hilinkapi.R.id.tv_skytone;

        public static final int tv_traffic_last_clear = com.huawei.smarthome.hilinkapi.R.id.tv_traffic_last_clear;

        public static final int tv_ussd = com.huawei.smarthome.hilinkapi.R.id.tv_ussd;

        public static final int tv_wps_connect = com.huawei.smarthome.hilinkapi.R.id.tv_wps_connect;

        public static final int update_progress_percent = com.huawei.smarthome.hilinkapi.R.id.update_progress_percent;

        public static final int update_progress_percent_show = com.huawei.smarthome.hilinkapi.R.id.update_progress_percent_show;

        public static final int update_progress_tip = com.huawei.smarthome.hilinkapi.R.id.update_progress_tip;

        public static final int update_tip = com.huawei.smarthome.hilinkapi.R.id.update_tip;

        public static final int update_tip_message = com.huawei.smarthome.hilinkapi.R.id.update_tip_message;

        public static final int user_behavior_layout = com.huawei.smarthome.hilinkapi.R.id.user_behavior_layout;

        public static final int ussd_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_layout;

        public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;

        public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;

        public static final int view_content = com.huawei.smarthome.hilinkapi.R.id.view_content;

        public static final int vlan_arrow = com.huawei.smarthome.hilinkapi.R.id.vlan_arrow;

        public static final int vlan_item_text = com.huawei.smarthome.hilinkapi.R.id.vlan_item_text;

        public static final int vlan_operator_name = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_name;

        public static final int vlan_operator_select = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_select;

        public static final int vlan_recyclerview = com.huawei.smarthome.hilinkapi.R.id.vlan_recyclerview;

        public static final int wating_dialog_msg = com.huawei.smarthome.hilinkapi.R.id.wating_dialog_msg;

        public static final int web_view = com.huawei.smarthome.hilinkapi.R.id.web_view;

        public static final int webview_exception_iv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_iv;

        public static final int webview_exception_layout = com.huawei.smarthome.hilinkapi.R.id.webview_exception_layout;

        public static final int webview_exception_tv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv;

        public static final int webview_exception_tv1 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv1;

        public static final int webview_exception_tv2 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv2;

        public static final int wifi6_2g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_2g_text;

        public static final int wifi6_5g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_5g_text;

        public static final int wifi6_button_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_2;

        public static final int wifi6_button_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_5;

        public static final int wifi6_layout = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout;

        public static final int wifi6_layout_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_2;

        public static final int wifi6_layout_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_5;

        public static final int wifi_add_item_title = com.huawei.smarthome.hilinkapi.R.id.wifi_add_item_title;

        public static final int wifi_auth_type = com.huawei.smarthome.hilinkapi.R.id.wifi_auth_type;

        public static final int wifi_connect_title = com.huawei.smarthome.hilinkapi.R.id.wifi_connect_title;

        public static final int wifi_netlist_title = com.huawei.smarthome.hilinkapi.R.id.wifi_netlist_title;

        public static final int wifi_offload_exception_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_exception_layout;

        public static final int wifi_offload_exception_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_exception_tip;

        public static final int wifi_offload_exceptionimg = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_exceptionimg;

        public static final int wifi_offload_switch = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_switch;

        public static final int wifi_offload_switch_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_switch_layout;

        public static final int wifi_offload_switch_prompt_tx = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_switch_prompt_tx;

        public static final int wifi_offload_switch_tx = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_switch_tx;

        public static final int wifi_offload_title = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_title;

        public static final int wifi_pwd_note_info = com.huawei.smarthome.hilinkapi.R.id.wifi_pwd_note_info;

        public static final int wifi_scrollview = com.huawei.smarthome.hilinkapi.R.id.wifi_scrollview;

        public static final int wifi_signal_icon = com.huawei.smarthome.hilinkapi.R.id.wifi_signal_icon;

        public static final int wifi_ssid_name = com.huawei.smarthome.hilinkapi.R.id.wifi_ssid_name;

        public static final int wlan_detail_degree_con = com.huawei.smarthome.hilinkapi.R.id.wlan_detail_degree_con;

        public static final int wlan_encryption_type_text = com.huawei.smarthome.hilinkapi.R.id.wlan_encryption_type_text;

        public static final int wlan_list = com.huawei.smarthome.hilinkapi.R.id.wlan_list;

        public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

        public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

        public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;
    }

}
