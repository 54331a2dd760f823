package com.huawei.hilinkcomp.common.ui.base;

/**
 * Resource index class whose string resource constants are aliased to the
 * matching constants in the hilink API resources.
 */
public final class R {

    public static final class string {

        public static final int IDS_plugin_twlan_faq_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_faq_title;
        public static final int IDS_plugin_twlan_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_title;
        public static final int IDS_plugin_twlan_loading_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_loading_msg;
        public static final int IDS_plugin_twlan_user_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_user_agreement;
        public static final int IDS_plugin_twlan_not_warn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_not_warn;
        public static final int IDS_plugin_twlan_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_disconnect;

        // Traffic statistics
        public static final int IDS_plugin_statistics_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used;
        public static final int IDS_plugin_statistics_used_as_of_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_today;
        public static final int IDS_plugin_statistics_used_as_of_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_yesterday;
        public static final int IDS_plugin_statistics_traffic_used_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used_today;
        public static final int IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut;
        public static final int IDS_plugin_statistics_turn_on_data_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch;
        public static final int IDS_plugin_statistics_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turnoff_prompt;

        // Storage module
        public static final int IDS_plugin_storage_update_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_update_file;
        public static final int IDS_plugin_storage_usb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb;
        public static final int IDS_plugin_storage_diskpart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_diskpart;

        public static final int IDS_plugin_storage_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_sdcard;
        public static final int IDS_plugin_storage_nofiles = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_nofiles;
        public static final int IDS_plugin_storage_routing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_routing;
        public static final int IDS_plugin_storage_local = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_local;
        public static final int IDS_plugin_storage_set_download_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_set_download_path;
        public static final int IDS_plugin_storage_dowload_error_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip3;
        public static final int IDS_plugin_storage_dowload_error_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip1;
        public static final int IDS_plugin_storage_dowload_error_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip2;
        public static final int IDS_plugin_storage_dowload_error_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip4;
        public static final int IDS_plugin_storage_delete_and_cancel_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_delete_and_cancel_title;
        public static final int IDS_plugin_storage_file_name_longer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_name_longer;
        public static final int IDS_plugin_strage_file_name_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_error;
        public static final int IDS_plugin_storage_translist_prompt_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_translist_prompt_message;
        public static final int IDS_plugin_storage_wrong_file_category = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_wrong_file_category;
        public static final int IDS_plugin_storage_upload_novideo = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_novideo;
        public static final int IDS_plugin_storage_upload_nomusic = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_nomusic;
        public static final int IDS_plugin_storage_upload_noimage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_noimage;
        public static final int IDS_plugin_storage_upload_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_norecord;
        public static final int IDS_plugin_storage_others = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_others;

        public static final int IDS_plugin_storage_new_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_new_folder;
        public static final int IDS_plugin_storage_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_folder;
        public static final int IDS_plugin_storage_input_new_folder_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_input_new_folder_name;
        public static final int IDS_plugin_storage_space_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_space_sdcard;
        public static final int IDS_plugin_storage_usb_mode_change_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_wait;
        public static final int IDS_plugin_storage_usb_mode_change_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_msg;
        public static final int IDS_plugin_stroage_illegal_chars = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_stroage_illegal_chars;
        public static final int IDS_plugin_storage_copy_over_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_over_note;
        public static final int IDS_plugin_storage_rename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rename;
        public static final int IDS_plugin_storage_paste_curpath_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste_curpath_note;
        public static final int IDS_plugin_storage_localImage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_localImage;
        public static final int IDS_plugin_storage_homespace = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_homespace;
        public static final int IDS_plugin_storage_upload_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_file;
        public static final int IDS_plugin_storage_paste = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste;
        public static final int IDS_plugin_storage_storagepath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_storagepath;
        public static final int IDS_plugin_storage_change_sdmodel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_change_sdmodel;
        public static final int IDS_plugin_storage_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uninstall_option;
        public static final int IDS_plugin_storage_move = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_move;
        public static final int IDS_plugin_storage_footer_string = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_footer_string;
        public static final int IDS_plugin_storage_file_open_error_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_open_error_msg;
        public static final int IDS_plugin_strage_uploading_file_conflict = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_uploading_file_conflict;

        public static final int IDS_plugin_storage_download_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_phone;
        public static final int IDS_plugin_storage_max_download_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_max_download_number;
        public static final int IDS_plugin_storage_upload_route = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_route;
        public static final int IDS_plugin_storage_uploader_max_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uploader_max_tip;
        public static final int IDS_plugin_storage_usb_mode_three = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_three;
        public static final int IDS_plugin_storage_usb_tips_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_tips_msg;
        public static final int IDS_plugin_storage_isuploading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_isuploading;
        public static final int IDS_plugin_storage_down_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_norecord;
        public static final int IDS_plugin_storage_transfer_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_norecord;
        public static final int IDS_plugin_storage_down_label_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_label_downloading;
        public static final int IDS_plugin_storage_transfer_deleted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_deleted;
        public static final int IDS_plugin_storage_transfer_waitting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_waitting;
        public static final int IDS_plugin_storage_video_play_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_video_play_tip;
        public static final int IDS_plugin_storage_file_opending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_opending;
        public static final int IDS_plugin_storage_internal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_internal;
        public static final int IDS_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_title;
        public static final int IDS_plugin_strage_dowload_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_dowload_path;
        public static final int IDS_plugin_storage_rootpath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rootpath;
        public static final int IDS_plugin_strage_file_name_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_limit_new;
        public static final int IDS_plugin_storage_copy_start_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_start_note;
        public static final int IDS_plugin_storage_download_cannot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_cannot;
        /**
         * File details.
         */
        public static final int IDS_plugin_storage_details_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_name;
        public static final int IDS_plugin_storage_details_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_path;
        public static final int IDS_plugin_storage_details_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type;
        public static final int IDS_plugin_storage_details_size = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_size;
        public static final int IDS_plugin_storage_details_created_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_created_time;
        public static final int IDS_plugin_storage_details_modified_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_modified_time;
        public static final int IDS_plugin_storage_details_include = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_include;
        public static final int IDS_plugin_storage_details_type_zip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_zip;
        public static final int IDS_plugin_storage_details_type_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_default;

        // TIPS
        public static final int IDS_plugin_tips_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_first;
        public static final int IDS_plugin_tips_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_second;

        public static final int IDS_plugin_thunder_new_selected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_new_selected;
        public static final int IDS_plugin_thunder_box_space_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_box_space_invalid;
        public static final int IDS_plugin_thunder_copy_button_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_copy_button_title;

        // Upgrade module
        public static final int IDS_plugin_update_prompt_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;
        public static final int IDS_plugin_update_prompt_ux_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_ux_title;
        public static final int IDS_plugin_update_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking;
        public static final int IDS_plugin_update_need_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_need_upgrade_tip;
        public static final int IDS_plugin_update_force_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_force_upgrade;
        public static final int IDS_plugin_update_confirm_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm_upgrade;
        public static final int IDS_plugin_update_firmwareupdate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmwareupdate;
        public static final int IDS_plugin_update_battery_low_power_limit_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_limit_tips;
        public static final int IDS_plugin_update_wifi_label_no_ap_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_wifi_label_no_ap_notice;
        public static final int IDS_plugin_update_check_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_check_router;
        public static final int IDS_plugin_update_connect_with_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_connect_with_wifi;
        public static final int IDS_plugin_update_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_content;
        public static final int IDS_plugin_update_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm;
        public static final int IDS_plugin_update_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updating;
        public static final int IDS_plugin_update_battery_low_power_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_new;
        public static final int IDS_plugin_update_fix_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_title;
        public static final int IDS_plugin_update_updateing_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updateing_cancel;
        public static final int IDS_plugin_update_latest_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_latest_version;
        public static final int IDS_plugin_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_title;
        public static final int IDS_plugin_update_checking_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking_failed;
        public static final int IDS_plugin_update_exit_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_exit_app;
        public static final int IDS_plugin_update_label_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_updating;
        public static final int IDS_plugin_update_fix_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_fail;
        public static final int IDS_plugin_update_firmware_changelog_notice_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmware_changelog_notice_new;
        public static final int IDS_plugin_update_label_newest_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_newest_version;
        public static final int IDS_plugin_update_label_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_failed;
        public static final int IDS_plugin_update_later = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_later;

        public static final int IDS_plugin_wifi_combine_huawei_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_name;
        public static final int IDS_plugin_wifi_sync_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_sync_device;
        public static final int IDS_plugin_wifi_combine_honor_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_honor_router_des;
        public static final int IDS_plugin_wifi_combine_huawei_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_des;
        public static final int IDS_plugin_wifi_close_time_model_number_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_model_number_tip;

        public static final int IDS_plugin_wifi_close_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time;
        public static final int IDS_plugin_wifi_mode_5G_note_info = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_mode_5G_note_info;
        public static final int IDS_plugin_wifi_close_time_login_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_login_watting;
        public static final int IDS_plugin_wifimode_close_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_subtitle;
        public static final int IDS_plugin_wifimode_close_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi;
        public static final int IDS_plugin_wifimode_close_wifi_suc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi_suc;
        public static final int IDS_plugin_wifimode_get_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_get_mode_fail;
        public static final int IDS_plugin_wifimode_change_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_change_mode_fail;
        public static final int IDS_plugin_wifimode_close_changemode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_changemode_tip;

        public static final int IDS_plugin_wifimode_changemode_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_changemode_close;
        public static final int IDS_plugin_wifimode_energy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_energy;

        public static final int IDS_plugin_wifimode_max_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_max_mode;
        public static final int IDS_plugin_wifimode_choose_alert_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_choose_alert_guide;

        public static final int IDS_plugin_wifimode_chuanqiang_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_chuanqiang_title;

        // wifi triple band combine
        public static final int IDS_plugin_wifi_triple_band_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_name;
        public static final int IDS_plugin_wifi_triple_band_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_2g;
        public static final int IDS_plugin_wifi_triple_band_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_1;
        public static final int IDS_plugin_wifi_triple_band_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_2;
        public static final int IDS_plugin_wifi_triple_band_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_tips;

        // websocket
        public static final int IDS_plugin_websocket_cat_power_hot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_cat_power_hot;
        public static final int IDS_plugin_websocket_find_device_speed_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_speed_low;
        public static final int IDS_plugin_websocket_find_device_state = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_state;
    }
}
