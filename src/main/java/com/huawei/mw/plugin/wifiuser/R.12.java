package com.huawei.mw.plugin.wifiuser;

public final class R
{
    public static final class id
    {
        public static final int plugin_storage_history_op_delete = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_op_delete;

        public static final int plugin_storage_history_op_selectall = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_op_selectall;

        public static final int plugin_storage_item_checkbox = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_item_checkbox;

        public static final int plugin_storage_item_folder = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_item_folder;

        public static final int plugin_storage_item_image = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_item_image;

        public static final int plugin_storage_loacl_file_navbar_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_file_navbar_layout;

        public static final int plugin_storage_loacl_file_navbar_root = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_file_navbar_root;

        public static final int plugin_storage_loacl_file_navbar_scroll = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_file_navbar_scroll;

        public static final int plugin_storage_loacl_selectall_file = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_selectall_file;

        public static final int plugin_storage_loacl_upload_file = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_upload_file;

        public static final int plugin_storage_navbar_txt = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_navbar_txt;

        public static final int plugin_storage_new_floder_tips = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_new_floder_tips;

        public static final int plugin_storage_new_folder_name = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_new_folder_name;

        public static final int plugin_storage_picture_folder_left = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_picture_folder_left;

        public static final int plugin_storage_picture_folder_right = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_picture_folder_right;

        public static final int plugin_tariffDesc_tip1 =
                com.huawei.smarthome.hilinkapi.R.id.plugin_tariffDesc_tip1;

        public static final int plugin_tip_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_tip_tv;

        public static final int plugin_type_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_type_layout;

        public static final int plugin_update_deivceupdate_item_devicename =
                com.huawei.smarthome.hilinkapi.R.id.plugin_update_deivceupdate_item_devicename;

        public static final int plugin_update_deivceupdate_item_deviceversion =
                com.huawei.smarthome.hilinkapi.R.id.plugin_update_deivceupdate_item_deviceversion;

        public static final int plugin_update_device_system_endtime_tip =
                com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_endtime_tip;

        public static final int plugin_update_device_system_starttime_tip =
                com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_starttime_tip;

        public static final int plugin_update_device_system_time_devicename =
                com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_time_devicename;

        public static final int plugin_update_device_system_time_tip =
                com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_time_tip;

        public static final int plugin_upgrade_manager_layout_right =
                com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_layout_right;

        public static final int plugin_upgrade_manager_switch =
                com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_switch;

        public static final int plugin_upgrade_manager_switch_time_text =
                com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_switch_time_text;

        public static final int plugin_urgent_update = com.huawei.smarthome.hilinkapi.R.id.plugin_urgent_update;

        public static final int plugin_version_tip2 = com.huawei.smarthome.hilinkapi.R.id.plugin_version_tip2;

        public static final int plugin_viewpager_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_viewpager_layout;

        public static final int popup_window_guide_layout =
                com.huawei.smarthome.hilinkapi.R.id.popup_window_guide_layout;

        public static final int popup_window_iot_layout =
                com.huawei.smarthome.hilinkapi.R.id.popup_window_iot_layout;

        public static final int port_name_tv = com.huawei.smarthome.hilinkapi.R.id.port_name_tv;

        public static final int port_value_tv = com.huawei.smarthome.hilinkapi.R.id.port_value_tv;

        public static final int positive_btn = com.huawei.smarthome.hilinkapi.R.id.positive_btn;

        public static final int power_off_setting_layout =
                com.huawei.smarthome.hilinkapi.R.id.power_off_setting_layout;

        public static final int power_off_settings = com.huawei.smarthome.hilinkapi.R.id.power_off_settings;

        public static final int power_off_settings_btn =
                com.huawei.smarthome.hilinkapi.R.id.power_off_settings_btn;

        public static final int power_off_settings_tx =
                com.huawei.smarthome.hilinkapi.R.id.power_off_settings_tx;

        public static final int preview_view = com.huawei.smarthome.hilinkapi.R.id.preview_view;

        public static final int profile_add_btn = com.huawei.smarthome.hilinkapi.R.id.profile_add_btn;

        public static final int profile_add_image = com.huawei.smarthome.hilinkapi.R.id.profile_add_image;

        public static final int profile_add_text = com.huawei.smarthome.hilinkapi.R.id.profile_add_text;

        public static final int profile_checkbox = com.huawei.smarthome.hilinkapi.R.id.profile_checkbox;

        public static final int profile_item = com.huawei.smarthome.hilinkapi.R.id.profile_item;

        public static final int profile_item_name = com.huawei.smarthome.hilinkapi.R.id.profile_item_name;

        public static final int profile_manage_list = com.huawei.smarthome.hilinkapi.R.id.profile_manage_list;

        public static final int profile_name_repeat = com.huawei.smarthome.hilinkapi.R.id.profile_name_repeat;

        public static final int profile_setting_apn = com.huawei.smarthome.hilinkapi.R.id.profile_setting_apn;

        public static final int profile_setting_apn_tx =
                com.huawei.smarthome.hilinkapi.R.id.profile_setting_apn_tx;

        public static final int profile_setting_name =
                com.huawei.smarthome.hilinkapi.R.id.profile_setting_name;

        public static final int profile_setting_password =
                com.huawei.smarthome.hilinkapi.R.id.profile_setting_password;

        public static final int profile_setting_username =
                com.huawei.smarthome.hilinkapi.R.id.profile_setting_username;

        public static final int profile_usering = com.huawei.smarthome.hilinkapi.R.id.profile_usering;

        public static final int progress = com.huawei.smarthome.hilinkapi.R.id.progress;

        public static final int progress_all = com.huawei.smarthome.hilinkapi.R.id.progress_all;

        public static final int progress_all_layout =
                com.huawei.smarthome.hilinkapi.R.id.progress_all_layout;

        public static final int progress_all_text =
                com.huawei.smarthome.hilinkapi.R.id.progress_all_text;

        public static final int progress_bar_layout =
                com.huawei.smarthome.hilinkapi.R.id.progress_bar_layout;

        public static final int progress_customProgressView =
                com.huawei.smarthome.hilinkapi.R.id.progress_customProgressView;

        public static final int progress_dialog_text =
                com.huawei.smarthome.hilinkapi.R.id.progress_dialog_text;

        public static final int progress_imageView =
                com.huawei.smarthome.hilinkapi.R.id.progress_imageView;

        public static final int progress_iv = com.huawei.smarthome.hilinkapi.R.id.progress_iv;

        public static final int progress_layout = com.huawei.smarthome.hilinkapi.R.id.progress_layout;

        public static final int progress_message =
                com.huawei.smarthome.hilinkapi.R.id.progress_message;

        public static final int progress_text = com.huawei.smarthome.hilinkapi.R.id.progress_text;

        public static final int progress_textView =
                com.huawei.smarthome.hilinkapi.R.id.progress_textView;

        public static final int progress_time_down =
                com.huawei.smarthome.hilinkapi.R.id.progress_time_down;

        public static final int progress_tv = com.huawei.smarthome.hilinkapi.R.id.progress_tv;

        public static final int protect_list_layout =
                com.huawei.smarthome.hilinkapi.R.id.protect_list_layout;

        public static final int province_linearlayout =
                com.huawei.smarthome.hilinkapi.R.id.province_linearlayout;

        public static final int puk_code_edit = com.huawei.smarthome.hilinkapi.R.id.puk_code_edit;

        public static final int puk_layout = com.huawei.smarthome.hilinkapi.R.id.puk_layout;

        public static final int pull_to_refresh_image =
                com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_image;

        public static final int pull_to_refresh_progress =
                com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_progress;

        public static final int pull_to_refresh_sub_text =
                com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_sub_text;

        public static final int pull_to_refresh_text =
                com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_text;

        public static final int push_message_custom_title = com.huawei.smarthome.hilinkapi.R.id.push_message_custom_title;

        public static final int pushmessage_all_select = com.huawei.smarthome.hilinkapi.R.id.pushmessage_all_select;

        public static final int pushmessage_delete_ok = com.huawei.smarthome.hilinkapi.R.id.pushmessage_delete_ok;

        public static final int pv_topology_circle = com.huawei.smarthome.hilinkapi.R.id.pv_topology_circle;

        public static final int pwd_error_tips = com.huawei.smarthome.hilinkapi.R.id.pwd_error_tips;

        public static final int pwd_error_tips_5g = com.huawei.smarthome.hilinkapi.R.id.pwd_error_tips_5g;

        public static final int pwd_error_tips_5g_game = com.huawei.smarthome.hilinkapi.R.id.pwd_error_tips_5g_game;

        public static final int pwd_format_error = com.huawei.smarthome.hilinkapi.R.id.pwd_format_error;

        public static final int pwd_issame_onoroff = com.huawei.smarthome.hilinkapi.R.id.pwd_issame_onoroff;

        public static final int pwd_issame_onoroff_slipbt = com.huawei.smarthome.hilinkapi.R.id.pwd_issame_onoroff_slipbt;

        public static final int pwd_level_tip = com.huawei.smarthome.hilinkapi.R.id.pwd_level_tip;

        public static final int pwd_level_tip_5g = com.huawei.smarthome.hilinkapi.R.id.pwd_level_tip_5g;

        public static final int pwd_level_tip_5g_game = com.huawei.smarthome.hilinkapi.R.id.pwd_level_tip_5g_game;

        public static final int pwd_line = com.huawei.smarthome.hilinkapi.R.id.pwd_line;

        public static final int pwd_num_tip = com.huawei.smarthome.hilinkapi.R.id.pwd_num_tip;

        public static final int pwd_num_tip_login = com.huawei.smarthome.hilinkapi.R.id.pwd_num_tip_login;

        public static final int pwd_tip = com.huawei.smarthome.hilinkapi.R.id.pwd_tip;

        public static final int pwd_tip_login = com.huawei.smarthome.hilinkapi.R.id.pwd_tip_login;

        public static final int pwdtip = com.huawei.smarthome.hilinkapi.R.id.pwdtip;

        public static final int pwdtip_5g = com.huawei.smarthome.hilinkapi.R.id.pwdtip_5g;

        public static final int pwdtip_5g_game = com.huawei.smarthome.hilinkapi.R.id.pwdtip_5g_game;

        public static final int pwdtip_login = com.huawei.smarthome.hilinkapi.R.id.pwdtip_login;

        public static final int qos_bottom_order_layout = com.huawei.smarthome.hilinkapi.R.id.qos_bottom_order_layout;

        public static final int qos_down_error_tip = com.huawei.smarthome.hilinkapi.R.id.qos_down_error_tip;

        public static final int qos_down_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_down_mode_level_text;

        public static final int qos_download_mode = com.huawei.smarthome.hilinkapi.R.id.qos_download_mode;

        public static final int qos_equal_mode = com.huawei.smarthome.hilinkapi.R.id.qos_equal_mode;

        public static final int qos_finish_btn = com.huawei.smarthome.hilinkapi.R.id.qos_finish_btn;

        public static final int qos_finish_rl = com.huawei.smarthome.hilinkapi.R.id.qos_finish_rl;

        public static final int qos_finish_tip = com.huawei.smarthome.hilinkapi.R.id.qos_finish_tip;

        public static final int qos_game_mode = com.huawei.smarthome.hilinkapi.R.id.qos_game_mode;

        public static final int qos_game_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_game_mode_level_text;

        public static final int qos_hand_check = com.huawei.smarthome.hilinkapi.R.id.qos_hand_check;

        public static final int qos_icon_image_view = com.huawei.smarthome.hilinkapi.R.id.qos_icon_image_view;

        public static final int qos_internet_mode = com.huawei.smarthome.hilinkapi.R.id.qos_internet_mode;

        public static final int qos_item_current_hit_device_count_text = com.huawei.smarthome.hilinkapi.R.id.qos_item_current_hit_device_count_text;

        public static final int qos_item_drag_icon = com.huawei.smarthome.hilinkapi.R.id.qos_item_drag_icon;

        public static final int qos_item_priority_icon_image_view = com.huawei.smarthome.hilinkapi.R.id.qos_item_priority_icon_image_view;

        public static final int qos_item_root_layout = com.huawei.smarthome.hilinkapi.R.id.qos_item_root_layout;

        public static final int qos_item_scene_icon_image = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_icon_image;

        public static final int qos_item_scene_name = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_name;

        public static final int qos_item_scene_switch_status_image_view = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_switch_status_image_view;

        public static final int qos_item_scene_switch_text = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_switch_text;

        public static final int qos_mode_level_line = com.huawei.smarthome.hilinkapi.R.id.qos_mode_level_line;

        public static final int qos_mode_tip_tv = com.huawei.smarthome.hilinkapi.R.id.qos_mode_tip_tv;

        public static final int qos_item_priority_margin_help_view = com.huawei.smarthome.hilinkapi.R.id.qos_item_priority_margin_help_view;

        public static final int qos_recycler_view = com.huawei.smarthome.hilinkapi.R.id.qos_recycler_view;

        public static final int qos_scrollview = com.huawei.smarthome.hilinkapi.R.id.qos_scrollview;

        public static final int qos_setting_tip = com.huawei.smarthome.hilinkapi.R.id.qos_setting_tip;

        public static final int qos_setting_title = com.huawei.smarthome.hilinkapi.R.id.qos_setting_title;

        public static final int qos_start_speed_test_layout = com.huawei.smarthome.hilinkapi.R.id.qos_start_speed_test_layout;

        public static final int qos_test_again_layout = com.huawei.smarthome.hilinkapi.R.id.qos_test_again_layout;

        public static final int qos_title_hint = com.huawei.smarthome.hilinkapi.R.id.qos_title_hint;

        public static final int qos_title_image = com.huawei.smarthome.hilinkapi.R.id.qos_title_image;

        public static final int qos_title_ring_progress = com.huawei.smarthome.hilinkapi.R.id.qos_title_ring_progress;

        public static final int qos_up_error_tip = com.huawei.smarthome.hilinkapi.R.id.qos_up_error_tip;

        public static final int qos_used_progress = com.huawei.smarthome.hilinkapi.R.id.qos_used_progress;

        public static final int qos_video_mode = com.huawei.smarthome.hilinkapi.R.id.qos_video_mode;

        public static final int qos_video_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_video_mode_level_text;

        public static final int qos_web_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_web_mode_level_text;

        public static final int qrcode_layout = com.huawei.smarthome.hilinkapi.R.id.qrcode_layout;

        public static final int questionListView = com.huawei.smarthome.hilinkapi.R.id.questionListView;

        public static final int questionTextView = com.huawei.smarthome.hilinkapi.R.id.questionTextView;

        public static final int question_img = com.huawei.smarthome.hilinkapi.R.id.question_img;

        public static final int quit = com.huawei.smarthome.hilinkapi.R.id.quit;

        public static final int radio_define = com.huawei.smarthome.hilinkapi.R.id.radio_define;

        public static final int radio_everyday = com.huawei.smarthome.hilinkapi.R.id.radio_everyday;

        public static final int radio_weekend = com.huawei.smarthome.hilinkapi.R.id.radio_weekend;

        public static final int radio_weekly = com.huawei.smarthome.hilinkapi.R.id.radio_weekly;

        public static final int rate_layout = com.huawei.smarthome.hilinkapi.R.id.rate_layout;

        public static final int rating_text = com.huawei.smarthome.hilinkapi.R.id.rating_text;

        public static final int rating_text_list = com.huawei.smarthome.hilinkapi.R.id.rating_text_list;

        public static final int rb_selected_location =
                com.huawei.smarthome.hilinkapi.R.id.rb_selected_location;

        public static final int record_gridview = com.huawei.smarthome.hilinkapi.R.id.record_gridview;

        public static final int red = com.huawei.smarthome.hilinkapi.R.id.red;

        public static final int red_paint = com.huawei.smarthome.hilinkapi.R.id.red_paint;

        public static final int reduce_carton_text = com.huawei.smarthome.hilinkapi.R.id.reduce_carton_text;

        public static final int rel_img1 = com.huawei.smarthome.hilinkapi.R.id.rel_img1;

        public static final int rel_img2 = com.huawei.smarthome.hilinkapi.R.id.rel_img2;

        public static final int rel_img3 = com.huawei.smarthome.hilinkapi.R.id.rel_img3;

        public static final int rel_img4 = com.huawei.smarthome.hilinkapi.R.id.rel_img4;

        public static final int rela_choose_master_device = com.huawei.smarthome.hilinkapi.R.id.rela_choose_master_device;

        public static final int rela_choose_slave_device = com.huawei.smarthome.hilinkapi.R.id.rela_choose_slave_device;

        public static final int relative_net_error_tip = com.huawei.smarthome.hilinkapi.R.id.relative_net_error_tip;

        public static final int remain_times_hint = com.huawei.smarthome.hilinkapi.R.id.remain_times_hint;

        public static final int remove_save_device = com.huawei.smarthome.hilinkapi.R.id.remove_save_device;

        public static final int replace_hint = com.huawei.smarthome.hilinkapi.R.id.replace_hint;

        public static final int request_error_text = com.huawei.smarthome.hilinkapi.R.id.request_error_text;

        public static final int rescan_btn = com.huawei.smarthome.hilinkapi.R.id.rescan_btn;

        public static final int rest_time_tv = com.huawei.smarthome.hilinkapi.R.id.rest_time_tv;

        public static final int restart_preview = com.huawei.smarthome.hilinkapi.R.id.restart_preview;

        public static final int restore_setting = com.huawei.smarthome.hilinkapi.R.id.restore_setting;

        public static final int restore_tip = com.huawei.smarthome.hilinkapi.R.id.restore_tip;

        public static final int result_phone_down_view = com.huawei.smarthome.hilinkapi.R.id.result_phone_down_view;

        public static final int result_phone_upLoad_view = com.huawei.smarthome.hilinkapi.R.id.result_phone_upLoad_view;

        public static final int retryTextView = com.huawei.smarthome.hilinkapi.R.id.retryTextView;

        public static final int retry_text = com.huawei.smarthome.hilinkapi.R.id.retry_text;

        public static final int return_scan_result = com.huawei.smarthome.hilinkapi.R.id.return_scan_result;

        public static final int revolution_textview = com.huawei.smarthome.hilinkapi.R.id.revolution_textview;

        public static final int revolution_title_textview = com.huawei.smarthome.hilinkapi.R.id.revolution_title_textview;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;

        public static final int right_img = com.huawei.smarthome.hilinkapi.R.id.right_img;

        public static final int right_num_layout = com.huawei.smarthome.hilinkapi.R.id.right_num_layout;

        public static final int rl_child_network_connect_manager_layout = com.huawei.smarthome.hilinkapi.R.id.rl_child_network_connect_manager_layout;

        public static final int rl_child_rule_item = com.huawei.smarthome.hilinkapi.R.id.rl_child_rule_item;

        public static final int rl_child_safe_limit_control_layout = com.huawei.smarthome.hilinkapi.R.id.rl_child_safe_limit_control_layout;

        public static final int rl_close_led = com.huawei.smarthome.hilinkapi.R.id.rl_close_led;

        public static final int rl_define = com.huawei.smarthome.hilinkapi.R.id.rl_define;

        public static final int rl_device_item_layout = com.huawei.smarthome.hilinkapi.R.id.rl_device_item_layout;

        public static final int rl_end_time = com.huawei.smarthome.hilinkapi.R.id.rl_end_time;

        public static final int rl_everyday = com.huawei.smarthome.hilinkapi.R.id.rl_everyday;

        public static final int rl_friday = com.huawei.smarthome.hilinkapi.R.id.rl_friday;

        public static final int rl_led_120 = com.huawei.smarthome.hilinkapi.R.id.rl_led_120;

        public static final int rl_led_15 = com.huawei.smarthome.hilinkapi.R.id.rl_led_15;

        public static final int rl_led_30 = com.huawei.smarthome.hilinkapi.R.id.rl_led_30;

        public static final int rl_led_60 = com.huawei.smarthome.hilinkapi.R.id.rl_led_60;

        public static final int rl_monday = com.huawei.smarthome.hilinkapi.R.id.rl_monday;

        public static final int rl_online_course_title_bar = com.huawei.smarthome.hilinkapi.R.id.rl_online_course_title_bar;

        public static final int rl_open_led = com.huawei.smarthome.hilinkapi.R.id.rl_open_led;

        public static final int rl_repeat = com.huawei.smarthome.hilinkapi.R.id.rl_repeat;

        public static final int rl_saturday = com.huawei.smarthome.hilinkapi.R.id.rl_saturday;
    }
}
