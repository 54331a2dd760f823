package com.huawei.mw.plugin.inspection;

public final class R {

    public static final class id {
        public static final int id_pushmessage_tool_bar = com.huawei.smarthome.hilinkapi.R.id.id_pushmessage_tool_bar;

        public static final int id_restore_bt = com.huawei.smarthome.hilinkapi.R.id.id_restore_bt;

        public static final int id_sim_crad_error_prompt_icon = com.huawei.smarthome.hilinkapi.R.id.id_sim_crad_error_prompt_icon;

        public static final int id_topo_bottom_tip = com.huawei.smarthome.hilinkapi.R.id.id_topo_bottom_tip;

        /**
         * wps connection
         */
        public static final int id_wps_img = com.huawei.smarthome.hilinkapi.R.id.id_wps_img;


        public static final int id_wps_status = com.huawei.smarthome.hilinkapi.R.id.id_wps_status;
        public static final int id_wps_tip = com.huawei.smarthome.hilinkapi.R.id.id_wps_tip;
        public static final int id_wps_tip1 = com.huawei.smarthome.hilinkapi.R.id.id_wps_tip1;
        public static final int illustration_iv = com.huawei.smarthome.hilinkapi.R.id.illustration_iv;
        public static final int image = com.huawei.smarthome.hilinkapi.R.id.image;
        public static final int imageView_all_check = com.huawei.smarthome.hilinkapi.R.id.imageView_all_check;
        public static final int image_account = com.huawei.smarthome.hilinkapi.R.id.image_account;
        public static final int image_arrow = com.huawei.smarthome.hilinkapi.R.id.image_arrow;
        public static final int image_arrow_clean = com.huawei.smarthome.hilinkapi.R.id.image_arrow_clean;
        public static final int image_behavior = com.huawei.smarthome.hilinkapi.R.id.image_behavior;
        public static final int image_check_arrow = com.huawei.smarthome.hilinkapi.R.id.image_check_arrow;
        public static final int image_clear = com.huawei.smarthome.hilinkapi.R.id.image_clear;
        public static final int image_communication = com.huawei.smarthome.hilinkapi.R.id.image_communication;
        public static final int image_description_pager = com.huawei.smarthome.hilinkapi.R.id.image_description_pager;
        public static final int image_layout = com.huawei.smarthome.hilinkapi.R.id.image_layout;
        public static final int image_lock_arrow = com.huawei.smarthome.hilinkapi.R.id.image_lock_arrow;
        public static final int image_mac_filter = com.huawei.smarthome.hilinkapi.R.id.image_mac_filter;
        public static final int image_mobile = com.huawei.smarthome.hilinkapi.R.id.image_mobile;
        public static final int image_network_arrow = com.huawei.smarthome.hilinkapi.R.id.image_network_arrow;
        public static final int image_operators = com.huawei.smarthome.hilinkapi.R.id.image_operators;
        public static final int image_pager = com.huawei.smarthome.hilinkapi.R.id.image_pager;
        public static final int image_pin = com.huawei.smarthome.hilinkapi.R.id.image_pin;
        public static final int image_restore = com.huawei.smarthome.hilinkapi.R.id.image_restore;
        public static final int image_roaming = com.huawei.smarthome.hilinkapi.R.id.image_roaming;
        public static final int image_simlock = com.huawei.smarthome.hilinkapi.R.id.image_simlock;
        public static final int image_skytone = com.huawei.smarthome.hilinkapi.R.id.image_skytone;
        public static final int image_ussd = com.huawei.smarthome.hilinkapi.R.id.image_ussd;
        public static final int image_view = com.huawei.smarthome.hilinkapi.R.id.image_view;
        public static final int img_mac_filter = com.huawei.smarthome.hilinkapi.R.id.img_mac_filter;
        public static final int img_networking_status = com.huawei.smarthome.hilinkapi.R.id.img_networking_status;
        public static final int img_slave_device_icon = com.huawei.smarthome.hilinkapi.R.id.img_slave_device_icon;
        public static final int img_wifi_signal_strength = com.huawei.smarthome.hilinkapi.R.id.img_wifi_signal_strength;
        public static final int input_error_tips = com.huawei.smarthome.hilinkapi.R.id.input_error_tips;
        public static final int interference_detail = com.huawei.smarthome.hilinkapi.R.id.interference_detail;
        public static final int interference_status = com.huawei.smarthome.hilinkapi.R.id.interference_status;
        public static final int internet_conneted_internet_time = com.huawei.smarthome.hilinkapi.R.id.internet_conneted_internet_time;
        public static final int internet_conneted_internet_time_value = com.huawei.smarthome.hilinkapi.R.id.internet_conneted_internet_time_value;
        public static final int internet_current_router_state = com.huawei.smarthome.hilinkapi.R.id.internet_current_router_state;
        public static final int internet_dns_server_value = com.huawei.smarthome.hilinkapi.R.id.internet_dns_server_value;
        public static final int internet_layout = com.huawei.smarthome.hilinkapi.R.id.internet_layout;
        public static final int internet_model_layout = com.huawei.smarthome.hilinkapi.R.id.internet_model_layout;
        public static final int internet_router_public_sim_ip_value = com.huawei.smarthome.hilinkapi.R.id.internet_router_public_sim_ip_value;
        public static final int internet_router_public_wan_ip_value = com.huawei.smarthome.hilinkapi.R.id.internet_router_public_wan_ip_value;
        public static final int introduce_double_pass_rl = com.huawei.smarthome.hilinkapi.R.id.introduce_double_pass_rl;
        public static final int item_bottom_line = com.huawei.smarthome.hilinkapi.R.id.item_bottom_line;
        public static final int item_delete = com.huawei.smarthome.hilinkapi.R.id.item_delete;
        public static final int item_function_tv = com.huawei.smarthome.hilinkapi.R.id.item_function_tv;
        public static final int item_iv = com.huawei.smarthome.hilinkapi.R.id.item_iv;
        public static final int item_message_tv = com.huawei.smarthome.hilinkapi.R.id.item_message_tv;
        public static final int item_operator_bottom = com.huawei.smarthome.hilinkapi.R.id.item_operator_bottom;
        public static final int item_operator_name = com.huawei.smarthome.hilinkapi.R.id.item_operator_name;
        public static final int item_operator_phone = com.huawei.smarthome.hilinkapi.R.id.item_operator_phone;
        public static final int item_time = com.huawei.smarthome.hilinkapi.R.id.item_time;
        public static final int item_tx = com.huawei.smarthome.hilinkapi.R.id.item_tx;
        public static final int iv_120 = com.huawei.smarthome.hilinkapi.R.id.iv_120;
        public static final int iv_15 = com.huawei.smarthome.hilinkapi.R.id.iv_15;
        public static final int iv_30 = com.huawei.smarthome.hilinkapi.R.id.iv_30;
        public static final int iv_60 = com.huawei.smarthome.hilinkapi.R.id.iv_60;
        public static final int iv_clear_url = com.huawei.smarthome.hilinkapi.R.id.iv_clear_url;
        public static final int iv_close = com.huawei.smarthome.hilinkapi.R.id.iv_close;
        public static final int iv_icon_right = com.huawei.smarthome.hilinkapi.R.id.iv_icon_right;
        public static final int iv_more_point = com.huawei.smarthome.hilinkapi.R.id.iv_more_point;
        public static final int iv_online_course_back = com.huawei.smarthome.hilinkapi.R.id.iv_online_course_back;
        public static final int iv_online_course_device_icon = com.huawei.smarthome.hilinkapi.R.id.iv_online_course_device_icon;
        public static final int iv_online_course_help = com.huawei.smarthome.hilinkapi.R.id.iv_online_course_help;
        public static final int iv_online_img = com.huawei.smarthome.hilinkapi.R.id.iv_online_img;
        public static final int iv_open = com.huawei.smarthome.hilinkapi.R.id.iv_open;
        public static final int iv_qrcode = com.huawei.smarthome.hilinkapi.R.id.iv_qrcode;
        public static final int iv_router = com.huawei.smarthome.hilinkapi.R.id.iv_router;
        public static final int iv_router_master = com.huawei.smarthome.hilinkapi.R.id.iv_router_master;
        public static final int iv_router_restart = com.huawei.smarthome.hilinkapi.R.id.iv_router_restart;
        public static final int iv_router_type = com.huawei.smarthome.hilinkapi.R.id.iv_router_type;
        public static final int iv_share_copy_url = com.huawei.smarthome.hilinkapi.R.id.iv_share_copy_url;
        public static final int iv_share_moments = com.huawei.smarthome.hilinkapi.R.id.iv_share_moments;
        public static final int iv_share_weixin = com.huawei.smarthome.hilinkapi.R.id.iv_share_weixin;
        public static final int iv_smart_qos_device_icon = com.huawei.smarthome.hilinkapi.R.id.iv_smart_qos_device_icon;
        public static final int iv_status = com.huawei.smarthome.hilinkapi.R.id.iv_status;
        public static final int joined_device_gridview = com.huawei.smarthome.hilinkapi.R.id.joined_device_gridview;
        public static final int joined_device_layout = com.huawei.smarthome.hilinkapi.R.id.joined_device_layout;
        public static final int joined_device_title_textview = com.huawei.smarthome.hilinkapi.R.id.joined_device_title_textview;
        public static final int lan_setting_activity_vlan_mode = com.huawei.smarthome.hilinkapi.R.id.lan_setting_activity_vlan_mode;
        public static final int lan_setting_error_tip = com.huawei.smarthome.hilinkapi.R.id.lan_setting_error_tip;
        public static final int lan_setting_scroll = com.huawei.smarthome.hilinkapi.R.id.lan_setting_scroll;
        public static final int lan_setting_vlan_layout = com.huawei.smarthome.hilinkapi.R.id.lan_setting_vlan_layout;
        public static final int language_radio_group = com.huawei.smarthome.hilinkapi.R.id.language_radio_group;
        public static final int last_gray_line = com.huawei.smarthome.hilinkapi.R.id.last_gray_line;
        public static final int layout_channel = com.huawei.smarthome.hilinkapi.R.id.layout_channel;
        public static final int layout_link_speed = com.huawei.smarthome.hilinkapi.R.id.layout_link_speed;
        public static final int layout_receive_packages = com.huawei.smarthome.hilinkapi.R.id.layout_receive_packages;
        public static final int layout_rssi = com.huawei.smarthome.hilinkapi.R.id.layout_rssi;
        public static final int layout_send_packages = com.huawei.smarthome.hilinkapi.R.id.layout_send_packages;
        public static final int layout_snr = com.huawei.smarthome.hilinkapi.R.id.layout_snr;
        public static final int layout_wifi_mode = com.huawei.smarthome.hilinkapi.R.id.layout_wifi_mode;

        public static final int id_mac_filter_bottom_line = com.huawei.smarthome.hilinkapi.R.id.id_mac_filter_bottom_line;

        public static final int id_plugin_update_device_update_switch = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_device_update_switch;
        public static final int id_plugin_urgent_update_layout_right = com.huawei.smarthome.hilinkapi.R.id.id_plugin_urgent_update_layout_right;
        public static final int id_plugin_urgent_update_layout_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_urgent_update_layout_relative;
        public static final int id_plugin_urgent_update_switch = com.huawei.smarthome.hilinkapi.R.id.id_plugin_urgent_update_switch;
        public static final int id_plugin_upgate_device_system_starttime_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_upgate_device_system_starttime_relative;
        public static final int id_plugin_upgate_device_system_endtime_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_upgate_device_system_endtime_relative;
        public static final int id_plugin_setting_deviceupgrade_checkbox = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_deviceupgrade_checkbox;
        public static final int id_plugin_setting_device_change_log_scroll = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_device_change_log_scroll;
        public static final int id_plugin_upgate_device_system_time_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_upgate_device_system_time_relative;
        public static final int id_plugin_settings_changelog_textview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_changelog_textview;
        public static final int id_plugin_update_deviceupdate_layout_right = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_deviceupdate_layout_right;
        public static final int id_plugin_settings_icon_new = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_icon_new;
        public static final int id_plugin_settings_current_deviceversion = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_current_deviceversion;
        public static final int id_plugin_update_managerlayout_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_managerlayout_relative;
        public static final int id_plugin_update_setting_time_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_setting_time_tip;
        public static final int id_plugin_device_updatemanager_devicelayout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_device_updatemanager_devicelayout;
        public static final int id_plugin_device_updatemanager_devicelist = com.huawei.smarthome.hilinkapi.R.id.id_plugin_device_updatemanager_devicelist;
        public static final int id_plugin_setting_qrcode_result_textview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_qrcode_result_textview;
        public static final int id_plugin_setting_qrcode_result_isconnect = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_qrcode_result_isconnect;
        public static final int id_plugin_storage_settings_storage = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_settings_storage;
        public static final int id_plugin_storage_settings_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_settings_title;
        public static final int id_plugin_storage_usb_mode_settings = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_usb_mode_settings;
        public static final int id_plugin_storage_max_upload_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_max_upload_tip;
        public static final int id_plugin_storage_transfer_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_transfer_tip;
        public static final int id_plugin_storage_transfer_file = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_transfer_file;
        public static final int id_plugin_storage_transfer_item_badgeview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_transfer_item_badgeview;
        public static final int id_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_title;
        public static final int id_plugin_storage_circleprogress = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_circleprogress;
        public static final int id_plugin_storage_file_navbar = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_file_navbar;
        public static final int id_plugin_storage_list = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_list;
        public static final int id_plugin_storage_option_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_layout;
        public static final int id_plugin_storage_option_divider = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_divider;
        public static final int id_plugin_storage_option_noedit_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_noedit_layout;
        public static final int id_plugin_storage_upload_file = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_upload_file;
        public static final int id_plugin_storage_create_file = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_create_file;
        public static final int id_plugin_storage_download_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_download_file_for_home;
        public static final int id_plugin_storage_history_upload = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_upload;
        public static final int id_plugin_storage_option_iseditforhome_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_iseditforhome_layout;
        public static final int id_plugin_storage_more_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_more_file_for_home;
        public static final int id_plugin_storage_selectall_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_selectall_file_for_home;
        public static final int id_plugin_storage_copy_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_copy_file_for_home;
        public static final int id_plugin_storage_copy_file_for_home_spacing = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_copy_file_for_home_spacing;
        public static final int id_plugin_storage_create_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_create_file_for_home;
        public static final int id_plugin_storage_delete_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete_file_for_home;
        public static final int id_plugin_storage_option_ispasteforhome_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_ispasteforhome_layout;
        public static final int id_plugin_storage_paste_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_paste_file_for_home;
        public static final int id_plugin_storage_cancel = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_cancel;
        public static final int id_plugin_storage_delete = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete;
        public static final int id_plugin_storage_loacl_custom_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_custom_title;
        public static final int id_plugin_storage_loacl_file_navbar = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_file_navbar;
        public static final int id_plugin_storage_loacl_file_list = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_file_list;
        public static final int id_plugin_storage_loacl_file_grid = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_file_grid;
        public static final int id_plugin_storage_loacl_option_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_option_layout;
        public static final int id_plugin_storage_history_download = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_download;
        public static final int id_plugin_storage_option_iseditformbb_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_iseditformbb_layout;
        public static final int id_plugin_storage_download_file_for_mbb = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_download_file_for_mbb;
        public static final int id_plugin_storage_selectall_file_for_mbb = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_selectall_file_for_mbb;
        public static final int id_plugin_storage_delete_file_for_mbb = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete_file_for_mbb;
        public static final int id_plugin_storage_empty_tv = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_empty_tv;
        public static final int id_plugin_storage_empty_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_empty_layout;
        public static final int id_plugin_storage_loacl_empty_img = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_img;
        public static final int id_plugin_storage_loacl_empty_txt = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_txt;
        public static final int id_plugin_storage_loacl_empty_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_layout;
        public static final int id_plugin_storage_history_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_title;
        public static final int id_plugin_storage_history_viewpager = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_viewpager;
        public static final int id_plugin_storage_history_op_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_op_layout;
        public static final int id_plugin_storage_history_title_bar = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_title_bar;
        public static final int id_plugin_storage_line = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_line;
        public static final int id_plugin_storage_choose_image = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_image;
        public static final int id_plugin_storage_choose_video = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_video;
        public static final int id_plugin_storage_choose_video_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_video_icon;
        public static final int id_plugin_storage_choose_audio = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_audio;
        public static final int id_plugin_storage_choose_audio_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_audio_icon;
        public static final int id_plugin_storage_choose_other = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_other;
        public static final int id_plugin_storage_choose_other_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_other_icon;
        public static final int id_plugin_hilink_setting_rv_led = com.huawei.smarthome.hilinkapi.R.id.id_plugin_hilink_setting_rv_led;
        public static final int id_plugin_hilink_setting_iv_router = com.huawei.smarthome.hilinkapi.R.id.id_plugin_hilink_setting_iv_router;

        public static final int id_profile_custom_title = com.huawei.smarthome.hilinkapi.R.id.id_profile_custom_title;

        public static final int id_double_select_smart_mode_title = com.huawei.smarthome.hilinkapi.R.id.id_double_select_smart_mode_title;
        public static final int id_main_left_router = com.huawei.smarthome.hilinkapi.R.id.id_main_left_router;
        public static final int id_no_device_view_linear_layout = com.huawei.smarthome.hilinkapi.R.id.id_no_device_view_linear_layout;
        public static final int id_open_wps_status = com.huawei.smarthome.hilinkapi.R.id.id_open_wps_status;
        public static final int id_disconnect_scan_or_cloud_imageview = com.huawei.smarthome.hilinkapi.R.id.id_disconnect_scan_or_cloud_imageview;

    }
}
