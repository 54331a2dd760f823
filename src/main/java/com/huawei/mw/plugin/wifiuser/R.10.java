package com.huawei.mw.plugin.wifiuser;

/**
 * Nested id holder that maps wifi user resource ids, such as game, guest network, hide ssid,
 * hilink, and plugin storage ids, to the matching ids of the hilink api resources.
 */
public final class R
{
    public static final class id
    {

        public static final int ic_plugin_setting_update_progress = com.huawei.smarthome.hilinkapi.R.id.ic_plugin_setting_update_progress;
        public static final int id_plugin_storage_choose_audio_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_audio_icon;
        public static final int id_plugin_storage_choose_audio = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_audio;
        public static final int id_plugin_storage_choose_video_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_video_icon;
        public static final int id_plugin_storage_choose_video = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_video;
        public static final int id_plugin_storage_choose_image = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_image;
        public static final int id_plugin_storage_choose_other_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_other_icon;
        public static final int id_plugin_storage_choose_other = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_other;
        public static final int id_plugin_storage_cancel = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_cancel;
        public static final int id_plugin_hilink_setting_iv_router = com.huawei.smarthome.hilinkapi.R.id.id_plugin_hilink_setting_iv_router;
        public static final int id_plugin_hilink_setting_rv_led = com.huawei.smarthome.hilinkapi.R.id.id_plugin_hilink_setting_rv_led;

        public static final int id_plugin_settings_icon_new = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_icon_new;
        public static final int harddisk_manager = com.huawei.smarthome.hilinkapi.R.id.harddisk_manager;
        public static final int id_plugin_setting_qrcode_result_isconnect = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_qrcode_result_isconnect;
        public static final int id_plugin_setting_qrcode_result_textview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_qrcode_result_textview;
        public static final int id_plugin_settings_changelog_textview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_changelog_textview;
        public static final int id_plugin_settings_current_deviceversion = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_current_deviceversion;
        public static final int id_plugin_setting_deviceupgrade_checkbox = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_deviceupgrade_checkbox;
        public static final int id_plugin_setting_device_change_log_scroll = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_device_change_log_scroll;

        public static final int id_open_wps_status = com.huawei.smarthome.hilinkapi.R.id.id_open_wps_status;
        public static final int id_mac_filter_bottom_line = com.huawei.smarthome.hilinkapi.R.id.id_mac_filter_bottom_line;
        public static final int id_plugin_device_updatemanager_devicelist = com.huawei.smarthome.hilinkapi.R.id.id_plugin_device_updatemanager_devicelist;
        public static final int id_plugin_device_updatemanager_devicelayout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_device_updatemanager_devicelayout;

        public static final int id_hilink_quality_main_other_textview = com.huawei.smarthome.hilinkapi.R.id.id_hilink_quality_main_other_textview;
        public static final int id_hilink_quality_main_tip_textview = com.huawei.smarthome.hilinkapi.R.id.id_hilink_quality_main_tip_textview;
        public static final int id_hilink_quality_notification_tip = com.huawei.smarthome.hilinkapi.R.id.id_hilink_quality_notification_tip;
        public static final int id_animation_tip_imageview = com.huawei.smarthome.hilinkapi.R.id.id_animation_tip_imageview;
        public static final int id_animation_receptacle_tip_imageview = com.huawei.smarthome.hilinkapi.R.id.id_animation_receptacle_tip_imageview;
        public static final int id_animation_receptacle_bootiamgeview = com.huawei.smarthome.hilinkapi.R.id.id_animation_receptacle_bootiamgeview;
        public static final int id_animation_receptacle_boot_imageview = com.huawei.smarthome.hilinkapi.R.id.id_animation_receptacle_boot_imageview;
        public static final int id_animation_receptacle_imageview = com.huawei.smarthome.hilinkapi.R.id.id_animation_receptacle_imageview;
        public static final int id_animation_bottom_imageview = com.huawei.smarthome.hilinkapi.R.id.id_animation_bottom_imageview;
        public static final int id_animation_is_ok_relative_layout = com.huawei.smarthome.hilinkapi.R.id.id_animation_is_ok_relative_layout;
        public static final int id_animation_is_error_relative_layout = com.huawei.smarthome.hilinkapi.R.id.id_animation_is_error_relative_layout;
        public static final int id_is_ok_otherrouter_name_textview = com.huawei.smarthome.hilinkapi.R.id.id_is_ok_otherrouter_name_textview;
        public static final int id_count_down = com.huawei.smarthome.hilinkapi.R.id.id_count_down;

        public static final int id_add_second_router_tip_four = com.huawei.smarthome.hilinkapi.R.id.id_add_second_router_tip_four;
        public static final int id_add_second_router_tip_three = com.huawei.smarthome.hilinkapi.R.id.id_add_second_router_tip_three;
        public static final int id_add_second_router_tip_two = com.huawei.smarthome.hilinkapi.R.id.id_add_second_router_tip_two;

        public static final int id_double_select_smart_mode_title = com.huawei.smarthome.hilinkapi.R.id.id_double_select_smart_mode_title;

        public static final int id_other_route_textview = com.huawei.smarthome.hilinkapi.R.id.id_other_route_textview;
        public static final int id_main_route_tx_imageview = com.huawei.smarthome.hilinkapi.R.id.id_main_route_tx_imageview;
        public static final int id_main_route_textview = com.huawei.smarthome.hilinkapi.R.id.id_main_route_textview;
        public static final int id_main_left_router = com.huawei.smarthome.hilinkapi.R.id.id_main_left_router;

        public static final int guestwifi_tip = com.huawei.smarthome.hilinkapi.R.id.guestwifi_tip;
        public static final int guestwifi_tip_layout = com.huawei.smarthome.hilinkapi.R.id.guestwifi_tip_layout;
        public static final int guestwifi_tip_textview = com.huawei.smarthome.hilinkapi.R.id.guestwifi_tip_textview;

        public static final int id_cancel_btn = com.huawei.smarthome.hilinkapi.R.id.id_cancel_btn;
        public static final int id_confrim_ok = com.huawei.smarthome.hilinkapi.R.id.id_confrim_ok;

        public static final int id_disconnect_scan_or_cloud_imageview = com.huawei.smarthome.hilinkapi.R.id.id_disconnect_scan_or_cloud_imageview;

        public static final int id_no_device_view_linear_layout = com.huawei.smarthome.hilinkapi.R.id.id_no_device_view_linear_layout;
        public static final int id_bottom_button = com.huawei.smarthome.hilinkapi.R.id.id_bottom_button;

        public static final int hw_refresh_progressbar = com.huawei.smarthome.hilinkapi.R.id.hw_refresh_progressbar;

        public static final int hide_ssid_remind_5g = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_remind_5g;
        public static final int hide_ssid_remind_2g = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_remind_2g;
        public static final int hide_ssid_remind_5g_2 = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_remind_5g_2;

        public static final int hide_ssid_checkbox_5g_game = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_checkbox_5g_game;
        public static final int hide_ssid_checkbox_5g = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_checkbox_5g;
        public static final int hide_ssid_checkbox = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_checkbox;

        public static final int hide_ssid_tx_5g_game = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_tx_5g_game;
        public static final int hide_ssid_tx_5g = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_tx_5g;
        public static final int hide_ssid_tx = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_tx;

        public static final int hide_ssid_hint = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_hint;
        public static final int hide_ssid_tip_layout = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_tip_layout;

        public static final int history_position_record = com.huawei.smarthome.hilinkapi.R.id.history_position_record;

        public static final int gv_online_device = com.huawei.smarthome.hilinkapi.R.id.gv_online_device;

        public static final int guide_desc = com.huawei.smarthome.hilinkapi.R.id.guide_desc;
        public static final int guide_info_layout = com.huawei.smarthome.hilinkapi.R.id.guide_info_layout;
        public static final int guide_message_layout = com.huawei.smarthome.hilinkapi.R.id.guide_message_layout;
        public static final int guide_title = com.huawei.smarthome.hilinkapi.R.id.guide_title;

        public static final int guestnetwork_limit_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_limit_layout;

        public static final int help_text = com.huawei.smarthome.hilinkapi.R.id.help_text;
        public static final int goto_device_history = com.huawei.smarthome.hilinkapi.R.id.goto_device_history;

        public static final int green_chanel_device_name_textview = com.huawei.smarthome.hilinkapi.R.id.green_chanel_device_name_textview;
        public static final int green_chanel_device_img = com.huawei.smarthome.hilinkapi.R.id.green_chanel_device_img;

        public static final int guestwifi_speedlimit_switch = com.huawei.smarthome.hilinkapi.R.id.guestwifi_speedlimit_switch;

        public static final int guestnetwork_notime_tip_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_notime_tip_layout;
        public static final int guestnetwork_resttime_tip_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_resttime_tip_layout;
        public static final int guest_wifi_layout = com.huawei.smarthome.hilinkapi.R.id.guest_wifi_layout;

        public static final int guest_network_img = com.huawei.smarthome.hilinkapi.R.id.guest_network_img;
        public static final int guest_network_tv1 = com.huawei.smarthome.hilinkapi.R.id.guest_network_tv1;
        public static final int guest_network_tv2 = com.huawei.smarthome.hilinkapi.R.id.guest_network_tv2;
        public static final int guest_network_tv3 = com.huawei.smarthome.hilinkapi.R.id.guest_network_tv3;

        public static final int guest_network_pwonoroff = com.huawei.smarthome.hilinkapi.R.id.guest_network_pwonoroff;
        public static final int guest_network_onoroff = com.huawei.smarthome.hilinkapi.R.id.guest_network_onoroff;

        public static final int guest_network_layout3 = com.huawei.smarthome.hilinkapi.R.id.guest_network_layout3;
        public static final int guest_network_layout2 = com.huawei.smarthome.hilinkapi.R.id.guest_network_layout2;
        public static final int guest_network_layout1 = com.huawei.smarthome.hilinkapi.R.id.guest_network_layout1;
        public static final int guest_network_ssid_tv3 = com.huawei.smarthome.hilinkapi.R.id.guest_network_ssid_tv3;
        public static final int guest_network_ssid_tv2 = com.huawei.smarthome.hilinkapi.R.id.guest_network_ssid_tv2;
        public static final int guest_network_ssid_tv1 = com.huawei.smarthome.hilinkapi.R.id.guest_network_ssid_tv1;
        public static final int guest_network_user_count_tv = com.huawei.smarthome.hilinkapi.R.id.guest_network_user_count_tv;
        public static final int guestnetworkswitch = com.huawei.smarthome.hilinkapi.R.id.guestnetworkswitch;
        public static final int guestnetworkswitchbutton = com.huawei.smarthome.hilinkapi.R.id.guestnetworkswitchbutton;

        public static final int guestnetwork_4h = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_4h;
        public static final int guestnetwork_time_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_time_layout;
        public static final int guestnetwork_forever = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_forever;
        public static final int guestnetwork_day = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_day;

        public static final int guestnetwork_resttime_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_resttime_layout;

        public static final int green_chanel_switchbutton = com.huawei.smarthome.hilinkapi.R.id.green_chanel_switchbutton;
        public static final int green_chanel_join_img = com.huawei.smarthome.hilinkapi.R.id.green_chanel_join_img;

        public static final int green_channel_dialog_message_hint = com.huawei.smarthome.hilinkapi.R.id.green_channel_dialog_message_hint;
        public static final int green_channel_dialog_message = com.huawei.smarthome.hilinkapi.R.id.green_channel_dialog_message;
        public static final int green_channel_positive_btn = com.huawei.smarthome.hilinkapi.R.id.green_channel_positive_btn;
        public static final int green_channel_negative_btn = com.huawei.smarthome.hilinkapi.R.id.green_channel_negative_btn;

        public static final int hw_otherdevice_experience = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_experience;
        public static final int hw_otherdevice_title_tip = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_tip;
        public static final int hw_otherdevice_title_expericence_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_expericence_name;
        public static final int hw_otherdevice_title_setting = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_setting;
        public static final int hw_otherdevice_title_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_name;
        public static final int hw_otherdevice_title_back = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_back;

        public static final int hsa_mode_radiobtn = com.huawei.smarthome.hilinkapi.R.id.hsa_mode_radiobtn;
        public static final int hs_mode_radiobtn = com.huawei.smarthome.hilinkapi.R.id.hs_mode_radiobtn;
        public static final int high_radio_button = com.huawei.smarthome.hilinkapi.R.id.high_radio_button;
        public static final int hsa_mode_line = com.huawei.smarthome.hilinkapi.R.id.hsa_mode_line;
        public static final int hs_mode_layout = com.huawei.smarthome.hilinkapi.R.id.hs_mode_layout;
        public static final int hsa_mode_layout = com.huawei.smarthome.hilinkapi.R.id.hsa_mode_layout;

        public static final int high_mode_layout = com.huawei.smarthome.hilinkapi.R.id.high_mode_layout;
        public static final int high_mode_remaining_time = com.huawei.smarthome.hilinkapi.R.id.high_mode_remaining_time;

        public static final int history_record_recycler = com.huawei.smarthome.hilinkapi.R.id.history_record_recycler;
        public static final int history_record_layout = com.huawei.smarthome.hilinkapi.R.id.history_record_layout;
        public static final int history_layout = com.huawei.smarthome.hilinkapi.R.id.history_layout;

        public static final int hint_image = com.huawei.smarthome.hilinkapi.R.id.hint_image;
        public static final int hint_text = com.huawei.smarthome.hilinkapi.R.id.hint_text;

        public static final int hwid_button_theme_no_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_no_title;
        public static final int hwid_button_theme_full_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_full_title;

        public static final int hwid_color_policy_black = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_black;
        public static final int hwid_color_policy_blue = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_blue;
        public static final int hwid_color_policy_gray = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_gray;
        public static final int hwid_color_policy_red = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_red;
        public static final int hwid_color_policy_white = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white;
        public static final int hwid_color_policy_white_with_border = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white_with_border;

        public static final int hwid_corner_radius_large = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_large;
        public static final int hwid_corner_radius_medium = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_medium;
        public static final int hwid_corner_radius_small = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_small;

        public static final int home_confirm_message = com.huawei.smarthome.hilinkapi.R.id.home_confirm_message;
        public static final int home_confirm_ok = com.huawei.smarthome.hilinkapi.R.id.home_confirm_ok;
        public static final int home_confirm_cancel = com.huawei.smarthome.hilinkapi.R.id.home_confirm_cancel;

        public static final int hms_message_text = com.huawei.smarthome.hilinkapi.R.id.hms_message_text;
        public static final int hms_progress_text = com.huawei.smarthome.hilinkapi.R.id.hms_progress_text;
        public static final int hms_progress_bar = com.huawei.smarthome.hilinkapi.R.id.hms_progress_bar;

        public static final int holder = com.huawei.smarthome.hilinkapi.R.id.holder;
        public static final int header = com.huawei.smarthome.hilinkapi.R.id.header;
        public static final int hilink_no_devices_layout = com.huawei.smarthome.hilinkapi.R.id.hilink_no_devices_layout;
        public static final int hilink_found_devices_layout = com.huawei.smarthome.hilinkapi.R.id.hilink_found_devices_layout;
        public static final int hilink_device_icon = com.huawei.smarthome.hilinkapi.R.id.hilink_device_icon;
        public static final int history_search_layout = com.huawei.smarthome.hilinkapi.R.id.history_search_layout;
        public static final int hot_search_recycler = com.huawei.smarthome.hilinkapi.R.id.hot_search_recycler;
        public static final int icon = com.huawei.smarthome.hilinkapi.R.id.icon;
        public static final int icon_ray_ray = com.huawei.smarthome.hilinkapi.R.id.icon_ray_ray;

        public static final int game_recharge_layout = com.huawei.smarthome.hilinkapi.R.id.game_recharge_layout;
        public static final int game_name_tv = com.huawei.smarthome.hilinkapi.R.id.game_name_tv;
        public static final int game_name_txt = com.huawei.smarthome.hilinkapi.R.id.game_name_txt;
        public static final int game_update_package_size_tv = com.huawei.smarthome.hilinkapi.R.id.game_update_package_size_tv;
        public static final int game_version_tv = com.huawei.smarthome.hilinkapi.R.id.game_version_tv;
        public static final int game_update_itp_tv = com.huawei.smarthome.hilinkapi.R.id.game_update_itp_tv;
        public static final int game_mode_layout = com.huawei.smarthome.hilinkapi.R.id.game_mode_layout;
        public static final int game_switch_mode_layout = com.huawei.smarthome.hilinkapi.R.id.game_switch_mode_layout;
        public static final int game_operate_btn = com.huawei.smarthome.hilinkapi.R.id.game_operate_btn;
        public static final int game_model_layout = com.huawei.smarthome.hilinkapi.R.id.game_model_layout;
        public static final int game_stable_text = com.huawei.smarthome.hilinkapi.R.id.game_stable_text;
        public static final int game_stable_layout = com.huawei.smarthome.hilinkapi.R.id.game_stable_layout;
        public static final int game_manager_layout = com.huawei.smarthome.hilinkapi.R.id.game_manager_layout;
        public static final int game_name_layout = com.huawei.smarthome.hilinkapi.R.id.game_name_layout;
        public static final int game_name_text = com.huawei.smarthome.hilinkapi.R.id.game_name_text;
        public static final int game_logo_image = com.huawei.smarthome.hilinkapi.R.id.game_logo_image;
        public static final int game_label_desktop = com.huawei.smarthome.hilinkapi.R.id.game_label_desktop;
        public static final int game_label_hot = com.huawei.smarthome.hilinkapi.R.id.game_label_hot;
        public static final int game_label_computer = com.huawei.smarthome.hilinkapi.R.id.game_label_computer;
        public static final int game_layout = com.huawei.smarthome.hilinkapi.R.id.game_layout;
        public static final int game_gallery = com.huawei.smarthome.hilinkapi.R.id.game_gallery;
        public static final int game_error_data_image = com.huawei.smarthome.hilinkapi.R.id.game_error_data_image;
        public static final int game_error_layout = com.huawei.smarthome.hilinkapi.R.id.game_error_layout;
        public static final int game_history_record_text = com.huawei.smarthome.hilinkapi.R.id.game_history_record_text;
        public static final int game_image = com.huawei.smarthome.hilinkapi.R.id.game_image;
        public static final int game_introduce_text = com.huawei.smarthome.hilinkapi.R.id.game_introduce_text;
        public static final int game_switch_mode_switch = com.huawei.smarthome.hilinkapi.R.id.game_switch_mode_switch;
        public static final int game_switch_mode_title = com.huawei.smarthome.hilinkapi.R.id.game_switch_mode_title;
        public static final int game_tab_view = com.huawei.smarthome.hilinkapi.R.id.game_tab_view;
        public static final int game_title_txt = com.huawei.smarthome.hilinkapi.R.id.game_title_txt;
        public static final int game_side_bar = com.huawei.smarthome.hilinkapi.R.id.game_side_bar;
        public static final int game_progress = com.huawei.smarthome.hilinkapi.R.id.game_progress;
        public static final int game_list_view_pager = com.huawei.smarthome.hilinkapi.R.id.game_list_view_pager;
        public static final int game_list_recycler_view = com.huawei.smarthome.hilinkapi.R.id.game_list_recycler_view;
        public static final int game_list_layout = com.huawei.smarthome.hilinkapi.R.id.game_list_layout;
        public static final int game_device_title = com.huawei.smarthome.hilinkapi.R.id.game_device_title;
    }

}
