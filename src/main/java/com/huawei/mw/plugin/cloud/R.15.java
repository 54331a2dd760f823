package com.huawei.mw.plugin.cloud;

/**
 * Resource constants of the plugin, mapped onto the constants of the hilinkapi resource class.
 */
public final class R {
    public static final class string {
        public static final int wifi_test_moreapplication_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_moreapplication_desc;
        public static final int wifi_test_phone_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_name;
        public static final int wifi_test_phone_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_router;
        public static final int wifi_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result;
        public static final int wifi_test_result_downrate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_downrate;
        public static final int wifi_test_result_jitter = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_jitter;
        public static final int wifi_test_result_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_uprate;
        public static final int wifi_test_router_internet = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_internet;
        public static final int wifi_test_router_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_name;
        public static final int wifi_test_running = com.huawei.smarthome.hilinkapi.R.string.wifi_test_running;
        public static final int wifi_test_server_not_connect = com.huawei.smarthome.hilinkapi.R.string.wifi_test_server_not_connect;
        public static final int wifi_test_start = com.huawei.smarthome.hilinkapi.R.string.wifi_test_start;
        public static final int wifi_test_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_uprate;
        public static final int wifi_test_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_downrate_testing;
        public static final int wifi_test_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_uprate_testing;
        public static final int wifi_violent_cracking = com.huawei.smarthome.hilinkapi.R.string.wifi_violent_cracking;
        public static final int wifimode_sleep_or_standard = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard;
        public static final int wifimode_sleep_or_standard_oversea = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard_oversea;
        public static final int wifimode_throughtwall = com.huawei.smarthome.hilinkapi.R.string.wifimode_throughtwall;
        public static final int wifiuser_current_connected_network = com.huawei.smarthome.hilinkapi.R.string.wifiuser_current_connected_network;
        public static final int wps_title_text = com.huawei.smarthome.hilinkapi.R.string.wps_title_text;
        public static final int wx_account_bind_already = com.huawei.smarthome.hilinkapi.R.string.wx_account_bind_already;
        public static final int wx_app_id = com.huawei.smarthome.hilinkapi.R.string.wx_app_id;
        public static final int wx_authorize_failed = com.huawei.smarthome.hilinkapi.R.string.wx_authorize_failed;
        public static final int wx_getbindlist_err = com.huawei.smarthome.hilinkapi.R.string.wx_getbindlist_err;
        public static final int wx_getunionid_err = com.huawei.smarthome.hilinkapi.R.string.wx_getunionid_err;
        public static final int wx_hw_bind_err = com.huawei.smarthome.hilinkapi.R.string.wx_hw_bind_err;
        public static final int wx_jump_hunt_failed = com.huawei.smarthome.hilinkapi.R.string.wx_jump_hunt_failed;
        public static final int wx_not_install_hint = com.huawei.smarthome.hilinkapi.R.string.wx_not_install_hint;
        public static final int wx_package_name = com.huawei.smarthome.hilinkapi.R.string.wx_package_name;
        public static final int wx_subscribe_msg_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_msg_title;
        public static final int wx_subscribe_permission_bind = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_bind;
        public static final int wx_subscribe_permission_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_content;
        public static final int wx_subscribe_permission_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_title;
        public static final int wx_subscribe_req_again = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_again;
        public static final int wx_subscribe_req_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_failed;
        public static final int wx_subscribe_template_id = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_template_id;
        public static final int wx_subscribe_unbind = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind;
        public static final int wx_subscribe_unbind_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_content;
        public static final int wx_subscribe_unbind_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_failed;
        public static final int wx_version_lower = com.huawei.smarthome.hilinkapi.R.string.wx_version_lower;
    }

    public static final class raw {
        public static final int effect_tick = com.huawei.smarthome.hilinkapi.R.raw.effect_tick;
        public static final int gear = com.huawei.smarthome.hilinkapi.R.raw.gear;
        public static final int keep = com.huawei.smarthome.hilinkapi.R.raw.keep;
    }

    public static final class plurals {
        public static final int connect_devices_offline_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_offline_router_num;
        public static final int device_wifi_signal_good = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_good;
        public static final int connect_devices_online_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_online_router_num;
        public static final int device_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_weak;
        public static final int device_list_num = com.huawei.smarthome.hilinkapi.R.plurals.device_list_num;
        public static final int connect_devices_limit_devices = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_limit_devices;
        public static final int connect_devices_sub_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_sub_router_num;
        public static final int shield_count_tip = com.huawei.smarthome.hilinkapi.R.plurals.shield_count_tip;
        public static final int home_allow_app_count = com.huawei.smarthome.hilinkapi.R.plurals.home_allow_app_count;
        public static final int home_firewall_crack_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_crack_count;
        public static final int home_firewall_intercept_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_intercept_count;
        public static final int IDS_mbb_message_selected_num = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_message_selected_num;
        public static final int IDS_mbb_plugin_one_key_check_optimize_item = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_one_key_check_optimize_item;
        public static final int IDS_mbb_plugin_wifi_success_creak_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_wifi_success_creak_count;
        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1_new = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_dignose_hilink_scaning_sub_router_1_new;
        public static final int IDS_plugin_qos_game_package_download_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_qos_game_package_download_count;
        public static final int IDS_plugin_examine_share_resul_a1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_a1;
        public static final int IDS_plugin_examine_share_resul_b1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_b1;
        public static final int IDS_plugin_safe_malicious_url_times_1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_safe_malicious_url_times_1;
        public static final int IDS_plugin_settings_game_accelerate_days = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_days;
        public static final int IDS_plugin_settings_game_accelerate_hours = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_hours;
        public static final int IDS_plugin_settings_game_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_minutes;
        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_guestnetwork_rest_time_day;
        public static final int IDS_plugin_connected_user_time_hour_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_hour_before;
        public static final int IDS_plugin_connected_user_time_min_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_min_before;
    }

    public static final class mipmap {
        public static final int common_ui_input_bar = com.huawei.smarthome.hilinkapi.R.mipmap.common_ui_input_bar;
    }

    public static final class layout {
        public static final int common_dialog_user_confirm_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.common_dialog_user_confirm_layout_hilink;
        public static final int pull_to_refresh_header_vertical_hilink = com.huawei.smarthome.hilinkapi.R.layout.pull_to_refresh_header_vertical_hilink;
        public static final int common_ui_custom_dialog_2 = com.huawei.smarthome.hilinkapi.R.layout.common_ui_custom_dialog_2;
        public static final int bsp_date_picker_dialog = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_dialog;
        public static final int bsp_date_picker_view_animator_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_view_animator_hilink;
        public static final int bsp_date_picker_navigation_bar_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_navigation_bar_hilink;
        public static final int mbb_layout_alert_dialog_hilink_only_content = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_alert_dialog_hilink_only_content;
        public static final int hms_download_progress = com.huawei.smarthome.hilinkapi.R.layout.hms_download_progress;
        public static final int hw_otherdevices_title_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.hw_otherdevices_title_view_hilink;
        public static final int alert_dialog_hilink_full_screen = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink_full_screen;
        public static final int layout_modify_location_room_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.layout_modify_location_room_item_hilink;
        public static final int activity_device_restore_default_tip_hilink = com.huawei.smarthome.hilinkapi.R.layout.activity_device_restore_default_tip_hilink;
        public static final int sharewechatdialog = com.huawei.smarthome.hilinkapi.R.layout.sharewechatdialog;
        public static final int time_down_wait_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.time_down_wait_layout_hilink;
        public static final int updating_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.updating_layout_hilink;
        public static final int bsp_day_picker_content_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_day_picker_content_hilink;
        public static final int popup_layout_iotchannel = com.huawei.smarthome.hilinkapi.R.layout.popup_layout_iotchannel;
        public static final int base_dialog_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.base_dialog_layout_hilink;
        public static final int add_bridge_progress_hilink = com.huawei.smarthome.hilinkapi.R.layout.add_bridge_progress_hilink;
        public static final int activity_endisable_service = com.huawei.smarthome.hilinkapi.R.layout.activity_endisable_service;
        public static final int vlan_operator_popupwindow = com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_popupwindow;
        public static final int progress_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.progress_dialog_hilink;
        public static final int custom_dialog_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_item_hilink;
        public static final int search_adapter_layout = com.huawei.smarthome.hilinkapi.R.layout.search_adapter_layout;
        public static final int common_title_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.common_title_layout_hilink;
        public static final int float_hint_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_hilink;
        public static final int view_new_title_hilink = com.huawei.smarthome.hilinkapi.R.layout.view_new_title_hilink;
        public static final int dialog_find_green_channel_device = com.huawei.smarthome.hilinkapi.R.layout.dialog_find_green_channel_device;
        public static final int mbb_router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.mbb_router_app_item_icon;
        public static final int router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.router_app_item_icon;
        public static final int device_expand_router_message_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.device_expand_router_message_layout_hilink;
        public static final int activity_router_restore_default_tip_hilink = com.huawei.smarthome.hilinkapi.R.layout.activity_router_restore_default_tip_hilink;
        public static final int activity_image_scan = com.huawei.smarthome.hilinkapi.R.layout.activity_image_scan;
        public static final int home_confirm_dialog = com.huawei.smarthome.hilinkapi.R.layout.home_confirm_dialog;
        public static final int wait_dialog_new_hilink_add_content = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_add_content;
        public static final int wifi_close_slide_delete_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.wifi_close_slide_delete_view_hilink;
        public static final int vlan_mode_default = com.huawei.smarthome.hilinkapi.R.layout.vlan_mode_default;
        public static final int layout_advance_setting_mbb_hilink = com.huawei.smarthome.hilinkapi.R.layout.layout_advance_setting_mbb_hilink;
        public static final int float_hint_layout_home = com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_home;
        public static final int dialog_text_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.dialog_text_view_hilink;
        public static final int upgrade_style = com.huawei.smarthome.hilinkapi.R.layout.upgrade_style;
        public static final int wait_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_hilink;
        public static final int user_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.user_layout_hilink;
        public static final int webview_base_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.webview_base_layout_hilink;
        public static final int hour_minute_time_picker_layout = com.huawei.smarthome.hilinkapi.R.layout.hour_minute_time_picker_layout;
        public static final int vlan_operator_item = com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_item;
        public static final int seekbar_progess_title_hilink = com.huawei.smarthome.hilinkapi.R.layout.seekbar_progess_title_hilink;
        public static final int router_toast_layout = com.huawei.smarthome.hilinkapi.R.layout.router_toast_layout;
        public static final int home_router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.home_router_app_item_icon;
        public static final int alert_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink;
        public static final int wait_dialog_new_hilink = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink;
        public static final int custom_dialog_hilink_new = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink_new;
        public static final int choose_operator_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.choose_operator_dialog_hilink;
        public static final int alert_dialog_s_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_s_hilink;
        public static final int more_application_activity = com.huawei.smarthome.hilinkapi.R.layout.more_application_activity;
        public static final int list_divider_hilink = com.huawei.smarthome.hilinkapi.R.layout.list_divider_hilink;
        public static final int upsdk_ota_update_view = com.huawei.smarthome.hilinkapi.R.layout.upsdk_ota_update_view;
        public static final int radio_button_hilink = com.huawei.smarthome.hilinkapi.R.layout.radio_button_hilink;
        public static final int upsdk_app_dl_progress_dialog = com.huawei.smarthome.hilinkapi.R.layout.upsdk_app_dl_progress_dialog;
        public static final int alert_dialog_ray_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_ray_hilink;
        public static final int custom_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink;
        public static final int user_layout_master_hilink = com.huawei.smarthome.hilinkapi.R.layout.user_layout_master_hilink;
        public static final int wait_dialog_new_hilink_dialog_text = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_dialog_text;
        public static final int mbb_layout_dialog_concise_emui9 = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_dialog_concise_emui9;
    }

    public static final class id {
        public static final int account_red = com.huawei.smarthome.hilinkapi.R.id.account_red;
        public static final int appsize_textview = com.huawei.smarthome.hilinkapi.R.id.appsize_textview;
        public static final int bsp_month_animator = com.huawei.smarthome.hilinkapi.R.id.bsp_month_animator;
        public static final int button_cancle_ray = com.huawei.smarthome.hilinkapi.R.id.button_cancle_ray;
        public static final int app_recycle_view1 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view1;
        public static final int bsp_viewpager = com.huawei.smarthome.hilinkapi.R.id.bsp_viewpager;
        public static final int application_icon = com.huawei.smarthome.hilinkapi.R.id.application_icon;
        public static final int app_recycle_view3 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view3;
        public static final int accessType = com.huawei.smarthome.hilinkapi.R.id.accessType;
        public static final int all = com.huawei.smarthome.hilinkapi.R.id.all;
        public static final int assistant_wan_ll = com.huawei.smarthome.hilinkapi.R.id.assistant_wan_ll;
        public static final int btn_next = com.huawei.smarthome.hilinkapi.R.id.btn_next;
        public static final int app_recycle_view2 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view2;
        public static final int admin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.admin_setting_layout;
        public static final int bottom = com.huawei.smarthome.hilinkapi.R.id.bottom;
        public static final int btn_device_restart = com.huawei.smarthome.hilinkapi.R.id.btn_device_restart;
        public static final int application_root = com.huawei.smarthome.hilinkapi.R.id.application_root;
        public static final int btn_cancle = com.huawei.smarthome.hilinkapi.R.id.btn_cancle;
        public static final int bt_share_cancel = com.huawei.smarthome.hilinkapi.R.id.bt_share_cancel;
        public static final int btn_device_power_off = com.huawei.smarthome.hilinkapi.R.id.btn_device_power_off;
        public static final int FILL = com.huawei.smarthome.hilinkapi.R.id.FILL;
        public static final int STROKE = com.huawei.smarthome.hilinkapi.R.id.STROKE;
        public static final int accessType_master = com.huawei.smarthome.hilinkapi.R.id.accessType_master;
        public static final int account_setting_layout = com.huawei.smarthome.hilinkapi.R.id.account_setting_layout;
        public static final int action = com.huawei.smarthome.hilinkapi.R.id.action;
        public static final int addbridge_progress_bar = com.huawei.smarthome.hilinkapi.R.id.addbridge_progress_bar;
        public static final int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;
        public static final int alertTitle_ray = com.huawei.smarthome.hilinkapi.R.id.alertTitle_ray;
        public static final int allsize_textview = com.huawei.smarthome.hilinkapi.R.id.allsize_textview;
        public static final int app_update_dialog_button_cancle = com.huawei.smarthome.hilinkapi.R.id.app_update_dialog_button_cancle;
        public static final int app_update_dialog_button_ok = com.huawei.smarthome.hilinkapi.R.id.app_update_dialog_button_ok;
        public static final int application_desc = com.huawei.smarthome.hilinkapi.R.id.application_desc;
        public static final int application_title = com.huawei.smarthome.hilinkapi.R.id.application_title;
        public static final int arrow_behavior = com.huawei.smarthome.hilinkapi.R.id.arrow_behavior;
        public static final int assistant_wan_name_tv = com.huawei.smarthome.hilinkapi.R.id.assistant_wan_name_tv;
        public static final int base_device_layout_title_setting = com.huawei.smarthome.hilinkapi.R.id.base_device_layout_title_setting;
        public static final int base_dialog_container = com.huawei.smarthome.hilinkapi.R.id.base_dialog_container;
        public static final int bottomPanel = com.huawei.smarthome.hilinkapi.R.id.bottomPanel;
        public static final int bottom_lay = com.huawei.smarthome.hilinkapi.R.id.bottom_lay;
        public static final int bsp_animator = com.huawei.smarthome.hilinkapi.R.id.bsp_animator;
        public static final int bsp_month_year_title = com.huawei.smarthome.hilinkapi.R.id.bsp_month_year_title;
        public static final int bsp_next = com.huawei.smarthome.hilinkapi.R.id.bsp_next;
        public static final int bsp_prev = com.huawei.smarthome.hilinkapi.R.id.bsp_prev;
        public static final int btn_confirm = com.huawei.smarthome.hilinkapi.R.id.btn_confirm;
        public static final int btn_layout = com.huawei.smarthome.hilinkapi.R.id.btn_layout;
        public static final int button_cancle = com.huawei.smarthome.hilinkapi.R.id.button_cancle;
        public static final int button_ok = com.huawei.smarthome.hilinkapi.R.id.button_ok;
    }
}
