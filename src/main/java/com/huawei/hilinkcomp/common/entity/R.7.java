package com.huawei.hilinkcomp.common.entity;

/**
 * String resource constants for online course acceleration, network optimization,
 * parent control, plugins, QoS, remote control and Wi-Fi reconnection, mapped to
 * the hilinkapi resources.
 */
public final class R {

    public static final class string {
        public static final int IDS_plugin_remote_remote = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_remote;
        public static final int IDS_plugin_remote_get_restful_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_get_restful_failed;

        public static final int IDS_plugin_remote_current_status_binded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_current_status_binded;
        public static final int IDS_plugin_remote_unbind_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_fail;
        public static final int IDS_plugin_remote_auto_login_huawei_id_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_auto_login_huawei_id_tip;
        public static final int IDS_plugin_remote_exit_remote_control = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_exit_remote_control;
        public static final int IDS_plugin_remote_RmtRegFail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_RmtRegFail;
        public static final int IDS_plugin_remote_Conn_TimeOut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_Conn_TimeOut;
        public static final int IDS_plugin_remote_not_bind_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_not_bind_account;

        public static final int IDS_plugin_reconnect_wifi_manual_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_reconnect_wifi_manual_tip;

        public static final int IDS_plugin_plugindetail_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_detail;
        public static final int IDS_plugin_plugindetail_developer_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_developer_tip;
        public static final int IDS_plugin_plugindetail_tariffdesc_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_tariffdesc_tip;
        public static final int IDS_plugin_plugindetail_introduce_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_introduce_tip;
        public static final int IDS_plugin_plugindetail_releaseDate_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_releaseDate_tip;
        public static final int IDS_plugin_plugindetail_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_fail_tip;

        public static final int IDS_plugin_pluginmng_all_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_all_plugin;
        public static final int IDS_plugin_pluginmng_my_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_my_plugin;
        public static final int IDS_plugin_pluginmng_no_plugin_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_no_plugin_tip1;

        public static final int IDS_plugin_pluginmng_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_fail_tip;
        public static final int IDS_plugin_pluginmng_install_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_uninstall;
        public static final int IDS_plugin_pluginmng_install_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail;
        public static final int IDS_plugin_pluginmng_install_fail_errcode_flash = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_flash;
        public static final int IDS_plugin_pluginmng_install_fail_errcode_ram = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_ram;
        public static final int IDS_plugin_pluginmng_install_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_updating;
        public static final int IDS_plugin_pluginmng_update_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_update_fail;

        public static final int IDS_plugin_pluginhtml_usb_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip1;
        public static final int IDS_plugin_pluginhtml_usb_fail_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip2;
        public static final int IDS_plugin_pluginhtml_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_fail_tip;
        public static final int IDS_plugin_pluginhtml_toolbox_initializing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_initializing;
        public static final int IDS_plugin_pluginhtml_toolbox_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_updating;

        public static final int IDS_plugin_qos_game_pre_download_introduct = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_pre_download_introduct;
        public static final int IDS_plugin_qos_game_wait_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_wait_download;
        public static final int IDS_plugin_qos_game_package_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_download;
        public static final int IDS_plugin_qos_game_package_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_space;
        public static final int IDS_plugin_qos_game_package_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_time;
        public static final int IDS_plugin_qos_game_package_switch_unable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_switch_unable;
        public static final int IDS_plugin_qos_game_package_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_delete_confirm;
        public static final int IDS_plugin_qos_game_update_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_update_list;
        public static final int IDS_plugin_qos_game_predownload_question1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question1;
        public static final int IDS_plugin_qos_game_predownload_answer1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer1;
        public static final int IDS_plugin_qos_game_predownload_question2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question2;
        public static final int IDS_plugin_qos_game_predownload_answer2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer2;
        public static final int IDS_plugin_qos_game_predownload_question3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question3;
        public static final int IDS_plugin_qos_game_predownload_answer3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer3;
        public static final int IDS_plugin_qos_game_predownload_question4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question4;
        public static final int IDS_plugin_qos_game_predownload_answer41 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer41;
        public static final int IDS_plugin_qos_game_predownload_answer42 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer42;
        public static final int IDS_plugin_qos_game_predownload_answer43 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer43;
        public static final int IDS_plugin_qos_game_predownload_answer44 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer44;
        public static final int IDS_plugin_qos_game_have_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_have_new_version;
        public static final int IDS_plugin_qos_game_no_update_list1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list1;
        public static final int IDS_plugin_qos_game_no_update_list2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list2;
        public static final int IDS_plugin_qos_game_download_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_download_complete;
        public static final int IDS_plugin_qos_game_usb_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_usb_no_space;
        public static final int IDS_plugin_qos_game_no_usb_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_usb_retry;
        public static final int IDS_plugin_qos_game_router_acceleration_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_router_acceleration_tip;
        public static final int IDS_plugin_qos_retest_bandwidth_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_new;
        public static final int IDS_plugin_qos_retest_bandwidth_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_fail;
        public static final int IDS_plugin_qos_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_finish;
        public static final int IDS_plugin_qos_internet_band_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_internet_band_tip;

        public static final int IDS_plugin_parent_control_protect_devices = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices;
        public static final int IDS_plugin_parent_control_get_wlan_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_wlan_device_failed;
        public static final int IDS_plugin_parent_control_allow_access_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_allow_access_time;
        public static final int IDS_plugin_parent_control_over_max_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_new;
        public static final int IDS_plugin_parent_control_over_max_count_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_1;
        public static final int IDS_plugin_parent_control_protect_devices_Company = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices_Company;
        public static final int IDS_plugin_parent_control_no_add_host_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_add_host_device;
        public static final int IDS_plugin_parent_control_no_choose_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_choose_device;
        public static final int IDS_plugin_parent_control_edit_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_edit_time_model;
        public static final int IDS_plugin_parent_control_del_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_del_time_model;
        public static final int IDS_plugin_parent_control_new_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_new_time_model;
        public static final int IDS_plugin_parent_control_time_model_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_define;
        public static final int IDS_plugin_parent_control_no_add_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_add_time;
        public static final int IDS_plugin_parent_control_multi_delete_model_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_multi_delete_model_error;
        public static final int IDS_plugin_parent_control_time_model_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_number;
        public static final int IDS_plugin_parent_control_time_model_everyday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_everyday;
        public static final int IDS_plugin_parent_control_time_model_mon_to_fri = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_mon_to_fri;
        public static final int IDS_plugin_parent_control_time_model_weekend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_weekend;
        public static final int IDS_plugin_parent_control_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid_tips;
        public static final int IDS_plugin_parent_control_select_day_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_select_day_tips;
        public static final int IDS_plugin_parent_control_start_time_rule_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_rule_new;
        public static final int IDS_plugin_parent_control_end_time_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time_rule;
        public static final int IDS_plugin_parent_control_sunday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_sunday;
        public static final int IDS_plugin_parent_control_monday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_monday;
        public static final int IDS_plugin_parent_control_tuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_tuesday;
        public static final int IDS_plugin_parent_control_wednesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_wednesday;
        public static final int IDS_plugin_parent_control_thuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_thuesday;
        public static final int IDS_plugin_parent_control_friday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_friday;
        public static final int IDS_plugin_parent_control_saturday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_saturday;
        public static final int IDS_plugin_parent_control_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_repeat;
        public static final int IDS_plugin_parent_control_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time;
        public static final int IDS_plugin_parent_control_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time;
        public static final int IDS_plugin_parent_control_time_can_not_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_can_not_same;
        public static final int IDS_plugin_parent_control_start_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_invalid_tips;
        public static final int IDS_plugin_parent_control_to_next_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_to_next_day;
        public static final int IDS_plugin_parent_control_offline_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_offline_time;
        public static final int IDS_plugin_parent_control_time_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid;
        public static final int IDS_plugin_parent_control_get_router_system_time_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_router_system_time_failed;
        public static final int IDS_plugin_parent_control_get_macfilter_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_macfilter_failed;
        public static final int IDS_plugin_parent_control_online_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_online_time;
        public static final int IDS_plugin_optimize_ntwk_get_data_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_get_data_fail;
        public static final int IDS_plugin_optimize_ntwk_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_no_conn;

        public static final int IDS_plugin_optimize_ntwk_immediately_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_immediately_get;
        public static final int IDS_plugin_optimize_ntwk_tip_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_cable;
        public static final int IDS_plugin_optimize_ntwk_btn_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_btn_ignore;
        public static final int IDS_plugin_optimize_ntwk_tip_power = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_power;
        public static final int IDS_plugin_optimize_ntwk_router_next_btn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_next_btn;
        public static final int IDS_plugin_optimize_ntwk_router_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step;
        public static final int IDS_plugin_optimize_ntwk_router_first_step_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step_desc;
        public static final int IDS_plugin_optimize_ntwk_router_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second;
        public static final int IDS_plugin_optimize_ntwk_router_second_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc;
        public static final int IDS_plugin_optimize_ntwk_router_second_desc_q2s = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc_q2s;
        public static final int IDS_plugin_optimize_ntwk_router_loc_far = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_loc_far;
        public static final int IDS_plugin_optimize_ntwk_other_routers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_other_routers;
        public static final int IDS_plugin_optimize_ntwk_router_name_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_name_no_conn;
        public static final int IDS_plugin_optimize_ntwk_upload_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_upload_txt;
        public static final int IDS_plugin_optimize_ntwk_download_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_download_txt;

        public static final int IDS_plugin_online_course_accelerating_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerating_record;
        public static final int IDS_plugin_online_course_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_minutes;
        public static final int IDS_plugin_online_course_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_hours_and_minutes;
        public static final int IDS_plugin_online_course_total_accelerate_time_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_total_accelerate_time_str;
        public static final int IDS_plugin_online_course_default_course_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_default_course_name;
        public static final int IDS_plugin_online_course_first_in_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_tips;
        public static final int IDS_plugin_online_course_first_in_dialog_small_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_small_tips;
        public static final int IDS_plugin_online_course_is_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_is_accelerating;
        public static final int IDS_plugin_online_course_accelerate_enabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_enabled;
        public static final int IDS_plugin_online_course_accelerate_disabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_disabled;
        public static final int IDS_plugin_online_course_accelerate_no_hit_item_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_no_hit_item_text;
        public static final int IDS_plugin_online_course_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_open_fail;
        public static final int IDS_plugin_online_course_help_dialog_button_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_button_text;
        public static final int IDS_plugin_online_course_help_dialog_introduce = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_introduce;
    }
}
