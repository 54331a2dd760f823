package com.huawei.hilinkcomp.common.entity;

/**
 * String resource constants that map plugin statistics and storage strings to the
 * platform resource identifiers.
 */
public final class R
{
    public static final class string
    {
        public static final int IDS_plugin_statistics_high_speed_wide_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_wide_mode;

        public static final int IDS_plugin_statistics_high_speed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_mode;

        public static final int IDS_plugin_statistics_turn_on_data_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch;

        /**
         * title of the traffic statistics page
         */
        public static final int IDS_plugin_statistics_traffic_statistics = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_statistics;


        /**
         * used to prompt
         */
        public static final int IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut;

        /**
         * used to prompt
         */
        public static final int IDS_plugin_statistics_switch_mode_to_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_mode_to_use;

        public static final int IDS_plugin_statistics_do_not_switch_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_do_not_switch_mode;

        /**
         * Total traffic usage
         */
        public static final int IDS_plugin_statistics_total_traffic_used_known = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_traffic_used_known;

        /**
         * Traffic threshold
         */
        public static final int IDS_plugin_statistics_traffic_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_threshold;

        /**
         * Traffic usage alert
         */
        public static final int IDS_plugin_statistics_traffic_exceeded_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_alert;

        /**
         * Monthly traffic threshold
         */
        public static final int IDS_plugin_statistics_traffic_month_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold;

        /**
         * Monthly traffic threshold message
         */
        public static final int IDS_plugin_statistics_traffic_month_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold_message;

        /**
         * the buttons of the traffic used page 1
         */
        public static final int IDS_plugin_statistics_traffic_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_setting;

        /**
         * the buttons of the traffic used page 2
         */
        public static final int IDS_plugin_statistics_traffic_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise;

        /**
         * title of the settings page
         */
        public static final int IDS_plugin_statistics_setting_by_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_setting_by_month;

        /**
         * submenu of the settings page
         */
        public static final int IDS_plugin_statistics_set_data_volume_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_data_volume_mobile;


        /**
         * the buttons of the package manage page
         */
        public static final int IDS_plugin_statistics_package_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_package_settings;

        public static final int IDS_plugin_statistics_declaration = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_declaration;

        /**
         * Monthly plan prompt
         */
        public static final int IDS_plugin_statistics_monthly_plan_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_monthly_plan_prompt;


        public static final int IDS_plugin_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_tip;

        public static final int IDS_plugin_statistics_traffic_revise_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise_settings;

        public static final int IDS_plugin_statistics_notification_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notification_tip;

        public static final int IDS_plugin_statistics_notify_to_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notify_to_revise;

        public static final int IDS_plugin_statistics_traffic_no_set_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_no_set_tip;

        public static final int IDS_plugin_statistics_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_out_of_range;

        public static final int IDS_plugin_statistics_has_exceeded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded;

        public static final int IDS_plugin_statistics_has_exceeded_next_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded_next_switch;

        /**
         * Daily traffic threshold message
         */
        public static final int IDS_plugin_statistics_traffic_day_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_message;

        /**
         * Daily traffic threshold notification message
         */
        public static final int IDS_plugin_statistics_traffic_day_threshold_notify_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_notify_message;

        /**
         * Daily traffic threshold dialog message
         */
        public static final int IDS_plugin_statistics_traffic_day_threshold_dialog_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_dialog_message;

        /**
         * Daily traffic threshold
         */
        public static final int IDS_plugin_statistics_traffic_day_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold;

        public static final int IDS_plugin_statistics_three_days_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_limit;

        /**
         * packages page, current package
         */
        public static final int IDS_plugin_statistics_three_days_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_packages;

        /**
         * main page, 3 days data remaining
         */
        public static final int IDS_plugin_statistics_three_days_remaining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_remaining;

        /**
         * main page, the buttons of the 3 days, setting
         */
        public static final int IDS_plugin_statistics_three_days_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_setting;

        /**
         * main page, display month as calculate method
         */
        public static final int IDS_plugin_statistics_show_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_month;

        /**
         * main page, display non-month as calculate method
         */
        public static final int IDS_plugin_statistics_show_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_none;

        /**
         * main page, display three day as calculate method
         */
        public static final int IDS_plugin_statistics_show_three_days = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_three_days;

        public static final int IDS_plugin_statistics_revise_last_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_last_time;

        /**
         * packages page
         */
        public static final int IDS_plugin_statistics_flow_no_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_no_support;

        /**
         * packages page
         */
        public static final int IDS_plugin_statistics_flow_current_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_current_use;

        /**
         * Used as of today
         */
        public static final int IDS_plugin_statistics_used_as_of_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_today;

        public static final int IDS_plugin_statistics_revise_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_success;

        public static final int IDS_plugin_statistics_revise_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_failed;

        /**
         * main page, total data statistics message, recalculating
         */
        public static final int IDS_plugin_statistics_hard_revising = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_hard_revising;

        /**
         * Used as of yesterday
         */
        public static final int IDS_plugin_statistics_used_as_of_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_yesterday;

        public static final int IDS_plugin_statistics_telecom_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_telecom_information;

        /**
         * packages page, flow details chart title
         */
        public static final int IDS_plugin_statistics_flow_chart_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_chart_title;

        /**
         * Today
         */
        public static final int IDS_plugin_statistics_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_today;

        /**
         * packages page, package settings by month title
         */
        public static final int IDS_plugin_statistics_mobile_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_mobile_title;

        /**
         * packages page, statistical model
         */
        public static final int IDS_plugin_statistics_statistical_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_statistical_model;

        /**
         * packages page, choose start day
         */
        public static final int IDS_plugin_statistics_set_start_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_start_date;

        public static final int IDS_plugin_statistics_month_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_month_setting;

        public static final int IDS_plugin_statistics_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turnoff_prompt;

        /**
         * packages page, bar title days unit
         */
        public static final int IDS_plugin_statistics_startday_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_startday_unit;

        /**
         * packages page, the last clear data time
         */
        public static final int IDS_plugin_statistics_last_clear_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_last_clear_time;

        /**
         * exceed limited prompt
         */
        public static final int IDS_plugin_statistics_exceed_limited_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_limited_prompt;

        /**
         * input remind
         */
        public static final int IDS_plugin_statistics_input_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_remind;

        /**
         * input invalid prompt
         */
        public static final int IDS_plugin_statistics_input_invalid_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_invalid_prompt;

        /**
         * main page, data counting traffic left end
         */
        public static final int IDS_plugin_statistics_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_left;

        /**
         * main page, data counting traffic left end out
         */
        public static final int IDS_plugin_statistics_traffic_exceeded_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_limited;

        /**
         * main page, data counting traffic left end home display
         */
        public static final int IDS_plugin_statistics_home_display = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_home_display;

        /**
         * total of day end xx of month
         */
        public static final int IDS_plugin_statistics_total_and_over = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_over;

        /**
         * total of day end xx of month left
         */
        public static final int IDS_plugin_statistics_total_and_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_left;

        /**
         * main page, activate data normal end
         */
        public static final int IDS_plugin_statistics_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used;

        /**
         * exceed threshold prompt
         */
        public static final int IDS_plugin_statistics_exceed_threshold_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_prompt;

        /**
         * exceed threshold turn on prompt
         */
        public static final int IDS_plugin_statistics_exceed_threshold_trunon_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_trunon_prompt;

        /**
         * main page, total data statistics message
         */
        public static final int IDS_plugin_statistics_traffic_used_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used_today;

        /**
         * 存储模块相关
         **/
        public static final int IDS_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_title;

        public static final int IDS_plugin_storage_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_sdcard;

        public static final int IDS_plugin_storage_usb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb;

        public static final int IDS_plugin_storage_internal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_internal;

        public static final int IDS_plugin_storage_dowload_error_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip1;

        public static final int IDS_plugin_storage_dowload_error_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip2;

        public static final int IDS_plugin_storage_dowload_error_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip3;

        public static final int IDS_plugin_storage_dowload_error_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip4;

        public static final int IDS_plugin_strage_file_name_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_error;

        public static final int IDS_plugin_storage_rootpath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rootpath;

        public static final int IDS_plugin_storage_storagepath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_storagepath;

        public static final int IDS_plugin_storage_wrong_file_category = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_wrong_file_category;

        public static final int IDS_plugin_storage_others = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_others;

        public static final int IDS_plugin_storage_move = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_move;

        public static final int IDS_plugin_storage_paste = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste;

        public static final int IDS_plugin_storage_rename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rename;

        public static final int IDS_plugin_storage_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uninstall_option;

        public static final int IDS_plugin_storage_new_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_new_folder;

        public static final int IDS_plugin_storage_input_new_folder_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_input_new_folder_name;

        public static final int IDS_plugin_storage_change_sdmodel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_change_sdmodel;

        public static final int IDS_plugin_storage_paste_curpath_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste_curpath_note;

        public static final int IDS_plugin_storage_file_name_longer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_name_longer;


        public static final int IDS_plugin_stroage_illegal_chars = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_stroage_illegal_chars;

        public static final int IDS_plugin_storage_details_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_name;

        public static final int IDS_plugin_storage_details_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type;

        public static final int IDS_plugin_storage_details_size = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_size;


        public static final int IDS_plugin_storage_details_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_path;

        public static final int IDS_plugin_storage_details_include = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_include;

        public static final int IDS_plugin_storage_details_created_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_created_time;

        public static final int IDS_plugin_storage_details_modified_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_modified_time;


        public static final int IDS_plugin_storage_details_type_zip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_zip;

        public static final int IDS_plugin_storage_details_type_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_default;

        public static final int IDS_plugin_storage_uploader_max_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uploader_max_tip;

        public static final int IDS_plugin_storage_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_folder;

        public static final int IDS_plugin_storage_file_open_error_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_open_error_msg;

        public static final int IDS_plugin_storage_delete_and_cancel_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_delete_and_cancel_title;

        public static final int IDS_plugin_storage_set_download_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_set_download_path;

        public static final int IDS_plugin_strage_dowload_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_dowload_path;

        public static final int IDS_plugin_storage_download_cannot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_cannot;

        public static final int IDS_plugin_storage_down_label_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_label_downloading;

        public static final int IDS_plugin_storage_down_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_norecord;

        public static final int IDS_plugin_storage_transfer_deleted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_deleted;

        public static final int IDS_plugin_storage_transfer_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_norecord;

        public static final int IDS_plugin_storage_transfer_waitting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_waitting;

        public static final int IDS_plugin_storage_download_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_phone;

        public static final int IDS_plugin_storage_update_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_update_file;

        public static final int IDS_plugin_storage_upload_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_file;

        public static final int IDS_plugin_storage_upload_noimage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_noimage;

        public static final int IDS_plugin_storage_upload_nomusic = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_nomusic;

        public static final int IDS_plugin_storage_upload_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_norecord;

        public static final int IDS_plugin_storage_upload_novideo = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_novideo;

        public static final int IDS_plugin_storage_upload_route = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_route;

        public static final int IDS_plugin_strage_uploading_file_conflict = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_uploading_file_conflict;

        public static final int IDS_plugin_storage_isuploading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_isuploading;

        public static final int IDS_plugin_storage_footer_string = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_footer_string;

        public static final int IDS_plugin_storage_translist_prompt_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_translist_prompt_message;

        public static final int IDS_plugin_storage_file_opending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_opending;

        public static final int IDS_plugin_storage_usb_tips_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_tips_msg;

        public static final int IDS_plugin_storage_copy_start_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_start_note;
        public static final int IDS_plugin_storage_copy_over_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_over_note;
        public static final int IDS_plugin_storage_space_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_space_sdcard;
        public static final int IDS_plugin_storage_max_download_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_max_download_number;
        public static final int IDS_plugin_storage_nofiles = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_nofiles;
        public static final int IDS_plugin_storage_localImage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_localImage;
        public static final int IDS_plugin_storage_video_play_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_video_play_tip;
        public static final int IDS_plugin_storage_local = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_local;

        public static final int IDS_plugin_strage_file_name_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_limit_new;

        public static final int IDS_plugin_storage_diskpart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_diskpart;

        public static final int IDS_plugin_storage_usb_mode_three = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_three;
        public static final int IDS_plugin_storage_usb_mode_change_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_msg;
        public static final int IDS_plugin_storage_usb_mode_change_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_wait;
        public static final int IDS_plugin_storage_homespace = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_homespace;
        public static final int IDS_plugin_storage_routing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_routing;
    }
}
