package com.huawei.mw.plugin.statistics;

public final class R {
    public static final class string {

        public static final int wifi_test_start = com.huawei.smarthome.hilinkapi.R.string.wifi_test_start;

        public static final int wifi_test_running = com.huawei.smarthome.hilinkapi.R.string.wifi_test_running;

        public static final int wifi_test_wan_downrate_testing
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_downrate_testing;

        public static final int wifi_test_wan_uprate_testing
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_uprate_testing;

        public static final int wifi_test_lan_downrate_testing
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_downrate_testing;

        public static final int wifi_test_lan_uprate_testing
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_uprate_testing;

        public static final int wifi_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result;

        public static final int wifi_test_result_downrate
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_downrate;

        public static final int wifi_test_result_uprate
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_uprate;

        public static final int wifi_test_result_jitter
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_jitter;

        public static final int wifi_test_history = com.huawei.smarthome.hilinkapi.R.string.wifi_test_history;

        public static final int wifi_test_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_uprate;

        public static final int wifi_test_jitter = com.huawei.smarthome.hilinkapi.R.string.wifi_test_jitter;

        public static final int wifi_test_router_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_name;

        public static final int wifi_test_phone_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_name;

        public static final int wifi_test_phone_router
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_router;

        public static final int wifi_test_internet_name
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_internet_name;

        public static final int wifi_test_server_not_connect
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_server_not_connect;

        public static final int wifi_test_moreapplication_desc
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_moreapplication_desc;

        public static final int wifi_test_router_internet
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_internet;

        public static final int wifi_violent_cracking
                = com.huawei.smarthome.hilinkapi.R.string.wifi_violent_cracking;

        public static final int wifi_test_more_device_error
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_more_device_error;

        public static final int wifiuser_current_connected_network =
                com.huawei.smarthome.hilinkapi.R.string.wifiuser_current_connected_network;

        public static final int wifimode_sleep_or_standard =
                com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard;

        public static final int wifimode_throughtwall =
                com.huawei.smarthome.hilinkapi.R.string.wifimode_throughtwall;

        public static final int wifimode_sleep_or_standard_oversea =
                com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard_oversea;
        public static final int wifi_test_from_guide_title
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title;

        public static final int wifi_test_from_guide_test_wifi_disconnected
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_disconnected;

        public static final int wifi_test_from_guide_test_dialog_title
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_dialog_title;

        public static final int wifi_test_from_guide_test_wifi_prepare
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_prepare;

        public static final int wifi_test_from_guide_title_test_result
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title_test_result;

        public static final int wifi_test_from_guide_wan_downrate_testing
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_downrate_testing;

        public static final int wifi_test_from_guide_wan_uprate_testing
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_uprate_testing;

        public static final int wifi_test_from_guide_test_result_new_title
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_new_title;

        public static final int wifi_test_from_guide_test_result_tip_rating
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_rating;

        public static final int wifi_test_from_guide_test_result_tip_one
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_one;

        public static final int wifi_test_from_guide_test_result_tip_two
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_two;

        public static final int wifi_test_from_guide_test_result_tip_three
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_three;

        public static final int wps_title_text = com.huawei.smarthome.hilinkapi.R.string.wps_title_text;

        public static final int wx_authorize_failed =
                com.huawei.smarthome.hilinkapi.R.string.wx_authorize_failed;
        public static final int wx_getunionid_err =
                com.huawei.smarthome.hilinkapi.R.string.wx_getunionid_err;
        public static final int wx_getbindlist_err =
                com.huawei.smarthome.hilinkapi.R.string.wx_getbindlist_err;
        public static final int wx_hw_bind_err =
                com.huawei.smarthome.hilinkapi.R.string.wx_hw_bind_err;
        public static final int wx_app_id =
                com.huawei.smarthome.hilinkapi.R.string.wx_app_id;

        //wechat unbind
        public static final int wx_subscribe_unbind =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind;
        public static final int wx_subscribe_unbind_content =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_content;
        public static final int wx_subscribe_msg_title =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_msg_title;
        public static final int wx_subscribe_permission_title =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_title;
        public static final int wx_subscribe_permission_content =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_content;
        public static final int wx_subscribe_unbind_failed =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_failed;
        public static final int wx_package_name =
                com.huawei.smarthome.hilinkapi.R.string.wx_package_name;
        public static final int wx_not_install_hint =
                com.huawei.smarthome.hilinkapi.R.string.wx_not_install_hint;
        public static final int wx_subscribe_permission_bind =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_bind;

        public static final int wx_account_bind_already =
                com.huawei.smarthome.hilinkapi.R.string.wx_account_bind_already;

        public static final int wx_jump_hunt_failed =
                com.huawei.smarthome.hilinkapi.R.string.wx_jump_hunt_failed;

        //  wechat subscribe message
        public static final int wx_subscribe_template_id =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_template_id;
        public static final int wx_subscribe_req_again =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_again;
        public static final int wx_subscribe_req_failed =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_failed;

        public static final int wx_version_lower =
                com.huawei.smarthome.hilinkapi.R.string.wx_version_lower;
    }

    /**
     * RAW文件
     */
    public static final class raw {
        public static final int gear = com.huawei.smarthome.hilinkapi.R.raw.gear;
        public static final int effect_tick = com.huawei.smarthome.hilinkapi.R.raw.effect_tick;
        public static final int keep = com.huawei.smarthome.hilinkapi.R.raw.keep;
    }

    /**
     * plurals
     */
    public static final class plurals {
        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1_new =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_dignose_hilink_scaning_sub_router_1_new;

        public static final int IDS_plugin_guestnetwork_rest_time_day =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_guestnetwork_rest_time_day;

        public static final int IDS_plugin_examine_share_resul_a1 =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_a1;

        public static final int IDS_plugin_examine_share_resul_b1 =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_b1;

        public static final int IDS_mbb_message_selected_num =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_message_selected_num;

        public static final int IDS_plugin_connected_user_time_hour_before =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_hour_before;

        public static final int IDS_plugin_connected_user_time_min_before =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_min_before;

        public static final int connect_devices_limit_devices = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_limit_devices;

        public static final int connect_devices_online_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_online_router_num;

        public static final int connect_devices_offline_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_offline_router_num;

        public static final int connect_devices_sub_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_sub_router_num;

        public static final int IDS_mbb_plugin_one_key_check_optimize_item =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_one_key_check_optimize_item;

        public static final int device_wifi_signal_good = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_good;

        public static final int device_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_weak;

        public static final int IDS_plugin_settings_game_accelerate_days =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_days;

        public static final int IDS_plugin_settings_game_accelerate_hours =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_hours;

        public static final int IDS_plugin_settings_game_accelerate_minutes =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_minutes;

        public static final int device_list_num = com.huawei.smarthome.hilinkapi.R.plurals.device_list_num;

        public static final int home_firewall_crack_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_crack_count;
        public static final int home_firewall_intercept_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_intercept_count;
        public static final int home_allow_app_count = com.huawei.smarthome.hilinkapi.R.plurals.home_allow_app_count;

        public static final int IDS_plugin_qos_game_package_download_count =
            com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_qos_game_package_download_count;

        public static final int IDS_plugin_safe_malicious_url_times_1 =
            com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_safe_malicious_url_times_1;

        public static final int shield_count_tip =
            com.huawei.smarthome.hilinkapi.R.plurals.shield_count_tip;

        public static final int IDS_mbb_plugin_wifi_success_creak_count =
            com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_wifi_success_creak_count;
    }

    public static final class mipmap {
        public static final int common_ui_input_bar =
                com.huawei.smarthome.hilinkapi.R.mipmap.common_ui_input_bar;
    }

    /**
     * layout
     */
    public static final class layout {

        public static final int updating_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.updating_layout_hilink;

        public static final int activity_router_restore_default_tip_hilink
                = com.huawei.smarthome.hilinkapi.R.layout.activity_router_restore_default_tip_hilink;

        public static final int activity_device_restore_default_tip_hilink
                = com.huawei.smarthome.hilinkapi.R.layout.activity_device_restore_default_tip_hilink;

        public static final int telecom_operators
                = com.huawei.smarthome.hilinkapi.R.layout.telecom_operators;
        public static final int choose_operator_dialog_hilink
                = com.huawei.smarthome.hilinkapi.R.layout.choose_operator_dialog_hilink;
        public static final int mbb_router_app_item_icon =
                com.huawei.smarthome.hilinkapi.R.layout.mbb_router_app_item_icon;

        public static final int router_app_item_icon
                = com.huawei.smarthome.hilinkapi.R.layout.router_app_item_icon;
        public static final int exit_dialog = com.huawei.smarthome.hilinkapi.R.layout.exit_dialog;
        public static final int sharewechatdialog
            = com.huawei.smarthome.hilinkapi.R.layout.sharewechatdialog;
        public static final int router_toast_layout
            = com.huawei.smarthome.hilinkapi.R.layout.router_toast_layout;

        public static final int add_bridge_progress_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.add_bridge_progress_hilink;

        public static final int search_adapter_layout =
                com.huawei.smarthome.hilinkapi.R.layout.search_adapter_layout;

        public static final int device_expand_router_message_layout_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.device_expand_router_message_layout_hilink;

        public static final int wait_dialog_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_hilink;

        public static final int list_divider =
                com.huawei.smarthome.hilinkapi.R.layout.list_divider;

        public static final int custom_dialog_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink;

        public static final int progress_dialog_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.progress_dialog_hilink;

        public static final int radio_button_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.radio_button_hilink;
        public static final int seekbar_progess_title_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.seekbar_progess_title_hilink;
        public static final int user_layout_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.user_layout_hilink;

        public static final int user_layout_master_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.user_layout_master_hilink;
        public static final int wifi_close_slide_delete_view_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.wifi_close_slide_delete_view_hilink;

        // advance_setting
        public static final int layout_advance_setting_mbb_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.layout_advance_setting_mbb_hilink;

        public static final int vlan_mode_default =
                com.huawei.smarthome.hilinkapi.R.layout.vlan_mode_default;
        public static final int vlan_operator_item =
                com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_item;
        public static final int vlan_operator_popupwindow =
                com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_popupwindow;
        public static final int upgrade_style =
                com.huawei.smarthome.hilinkapi.R.layout.upgrade_style;

        public static final int wait_dialog_new_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink;

        public static final int wait_dialog_new_hilink_add_content =
                com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_add_content;
        public static final int wait_dialog_new_hilink_dialog_text =
                com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_dialog_text;

        public static final int time_down_wait_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.time_down_wait_layout_hilink;

        public static final int popup_layout_iotchannel =
                com.huawei.smarthome.hilinkapi.R.layout.popup_layout_iotchannel;

        // dialogue layout
        public static final int alert_dialog_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink;

        public static final int alert_dialog_hilink_full_screen =
                com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink_full_screen;

        public static final int alert_dialog_s_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_s_hilink;

        public static final int alert_dialog_ray_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_ray_hilink;

        public static final int mbb_layout_dialog_concise_emui9 =
                com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_dialog_concise_emui9;

        public static final int mbb_layout_alert_dialog_hilink_only_content =
                com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_alert_dialog_hilink_only_content;

        public static final int custom_dialog_hilink_new = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink_new;
        public static final int custom_dialog_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_item_hilink;

        public static final int pull_to_refresh_header_vertical_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.pull_to_refresh_header_vertical_hilink;
        public static final int hw_otherdevices_title_view_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.hw_otherdevices_title_view_hilink;
        public static final int mbb_layout_radio_button =
                com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_radio_button;
        public static final int mbb_radio_button =
                com.huawei.smarthome.hilinkapi.R.layout.mbb_radio_button;
        public static final int base_dialog_layout_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.base_dialog_layout_hilink;
        public static final int common_title_layout_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.common_title_layout_hilink;
        public static final int view_new_title_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.view_new_title_hilink;
        public static final int dialog_text_view_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.dialog_text_view_hilink;
        public static final int webview_base_layout_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.webview_base_layout_hilink;

        public static final int common_ui_custom_dialog_2 =
            com.huawei.smarthome.hilinkapi.R.layout.common_ui_custom_dialog_2;

        public static final int activity_image_scan =
            com.huawei.smarthome.hilinkapi.R.layout.activity_image_scan;

        public static final int more_application_activity =
            com.huawei.smarthome.hilinkapi.R.layout.more_application_activity;

        public static final int flow_chart_layout = com.huawei.smarthome.hilinkapi.R.layout.flow_chart_layout;
        public static final int flow_chart_item = com.huawei.smarthome.hilinkapi.R.layout.flow_chart_item;
        public static final int activity_statistics_daily_disabled = com.huawei.smarthome.hilinkapi.R.layout.activity_statistics_daily_disabled;
        public static final int activity_endisable_service = com.huawei.smarthome.hilinkapi.R.layout.activity_endisable_service;
        public static final int activity_statistics = com.huawei.smarthome.hilinkapi.R.layout.activity_statistics;
        public static final int frequence_choose_layout = com.huawei.smarthome.hilinkapi.R.layout.frequence_choose_layout;
        public static final int hour_minute_time_picker_layout = com.huawei.smarthome.hilinkapi.R.layout.hour_minute_time_picker_layout;
        public static final int statistics_new_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.statistics_new_setting_layout;
        public static final int statistics_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.statistics_setting_layout;
        public static final int statistics_daily_settings_layout = com.huawei.smarthome.hilinkapi.R.layout.statistics_daily_settings_layout;
        public static final int list_divider_hilink = com.huawei.smarthome.hilinkapi.R.layout.list_divider_hilink;

        public static final int bsp_date_picker_dialog = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_dialog;
        public static final int bsp_date_picker_navigation_bar_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_navigation_bar_hilink;
        public static final int bsp_date_picker_view_animator_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_view_animator_hilink;
        public static final int bsp_day_picker_content_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_day_picker_content_hilink;
        public static final int statistics_count_revolution_layout = com.huawei.smarthome.hilinkapi.R.layout.statistics_count_revolution_layout;

        public static final int hms_download_progress =
            com.huawei.smarthome.hilinkapi.R.layout.hms_download_progress;

        public static final int flow_threshold_layout =
            com.huawei.smarthome.hilinkapi.R.layout.flow_threshold_layout;

        public static final int statistics_setting_month_or_three_days_layout =
            com.huawei.smarthome.hilinkapi.R.layout.statistics_setting_month_or_three_days_layout;

        public static final int every_date_layout =
            com.huawei.smarthome.hilinkapi.R.layout.every_date_layout;

        public static final int statistics_used_and_month =
            com.huawei.smarthome.hilinkapi.R.layout.statistics_used_and_month;

        public static final int float_hint_layout_home =
            com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_home;

        public static final int upsdk_ota_update_view =
            com.huawei.smarthome.hilinkapi.R.layout.upsdk_ota_update_view;
        public static final int upsdk_app_dl_progress_dialog =
            com.huawei.smarthome.hilinkapi.R.layout.upsdk_app_dl_progress_dialog;
        public static final int dialog_find_green_channel_device =
            com.huawei.smarthome.hilinkapi.R.layout.dialog_find_green_channel_device;
        public static final int layout_modify_location_room_item_hilink =
            com.huawei.smarthome.hilinkapi.R.layout.layout_modify_location_room_item_hilink;

        public static final int common_dialog_user_confirm_layout_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.common_dialog_user_confirm_layout_hilink;

        public static final int float_hint_layout_hilink =
        com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_hilink;

        public static final int home_confirm_dialog =
            com.huawei.smarthome.hilinkapi.R.layout.home_confirm_dialog;
        public static final int home_router_app_item_icon =
            com.huawei.smarthome.hilinkapi.R.layout.home_router_app_item_icon;
    }
}
