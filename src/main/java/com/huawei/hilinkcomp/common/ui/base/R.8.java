package com.huawei.hilinkcomp.common.ui.base;

/**
 * Resource identifiers that forward to the constants of the hilinkapi
 * resource class.
 */
public final class R {
    /**
     * String resource IDs for UI strings used by plugins and related screens.
     */
    public static final class string {
        /** Select day tips string id. */
        public final static int IDS_plugin_parent_control_select_day_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_select_day_tips;

        /** Start time string id. */
        public final static int IDS_plugin_parent_control_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time;

        /** Start time invalid tips string id. */
        public final static int IDS_plugin_parent_control_start_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_invalid_tips;

        /** Start time rule new string id. */
        public final static int IDS_plugin_parent_control_start_time_rule_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_rule_new;

        /** Sunday string id. */
        public final static int IDS_plugin_parent_control_sunday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_sunday;

        /** Thuesday string id. */
        public final static int IDS_plugin_parent_control_thuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_thuesday;

        /** Time can not be same tips string id. */
        public final static int IDS_plugin_parent_control_time_can_not_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_can_not_same;

        /** Time is invalid string id. */
        public final static int IDS_plugin_parent_control_time_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid;

        /** Time invalid tips string id. */
        public final static int IDS_plugin_parent_control_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid_tips;

        /** Time model define string id. */
        public final static int IDS_plugin_parent_control_time_model_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_define;

        /** Time model everyday string id. */
        public final static int IDS_plugin_parent_control_time_model_everyday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_everyday;

        /** Time model mon to fri string id. */
        public final static int IDS_plugin_parent_control_time_model_mon_to_fri = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_mon_to_fri;

        /** Time model number string id. */
        public final static int IDS_plugin_parent_control_time_model_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_number;

        /** Time model weekend string id. */
        public final static int IDS_plugin_parent_control_time_model_weekend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_weekend;

        /** To next day string id. */
        public final static int IDS_plugin_parent_control_to_next_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_to_next_day;

        /** Tuesday string id. */
        public final static int IDS_plugin_parent_control_tuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_tuesday;

        /** Wednesday string id. */
        public final static int IDS_plugin_parent_control_wednesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_wednesday;

        /** Detail string id. */
        public final static int IDS_plugin_plugindetail_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_detail;

        /** Developer tip string id. */
        public final static int IDS_plugin_plugindetail_developer_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_developer_tip;

        /** Fail tip string id. */
        public final static int IDS_plugin_plugindetail_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_fail_tip;

        /** Introduce tip string id. */
        public final static int IDS_plugin_plugindetail_introduce_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_introduce_tip;

        /** Release date tip string id. */
        public final static int IDS_plugin_plugindetail_releaseDate_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_releaseDate_tip;

        /** Tariffdesc tip string id. */
        public final static int IDS_plugin_plugindetail_tariffdesc_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_tariffdesc_tip;

        /** Fail tip string id. */
        public final static int IDS_plugin_pluginhtml_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_fail_tip;

        /** Toolbox initializing string id. */
        public final static int IDS_plugin_pluginhtml_toolbox_initializing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_initializing;

        /** Toolbox updating string id. */
        public final static int IDS_plugin_pluginhtml_toolbox_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_updating;

        /** Usb fail tip1 string id. */
        public final static int IDS_plugin_pluginhtml_usb_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip1;

        /** Usb fail tip2 string id. */
        public final static int IDS_plugin_pluginhtml_usb_fail_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip2;

        /** All plugin string id. */
        public final static int IDS_plugin_pluginmng_all_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_all_plugin;

        /** Fail tip string id. */
        public final static int IDS_plugin_pluginmng_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_fail_tip;

        /** Install fail string id. */
        public final static int IDS_plugin_pluginmng_install_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail;

        /** Install fail errcode flash string id. */
        public final static int IDS_plugin_pluginmng_install_fail_errcode_flash = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_flash;

        /** Install fail errcode ram string id. */
        public final static int IDS_plugin_pluginmng_install_fail_errcode_ram = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_ram;

        /** Install uninstall string id. */
        public final static int IDS_plugin_pluginmng_install_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_uninstall;

        /** Install updating string id. */
        public final static int IDS_plugin_pluginmng_install_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_updating;

        /** My plugin string id. */
        public final static int IDS_plugin_pluginmng_my_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_my_plugin;

        /** No plugin tip1 string id. */
        public final static int IDS_plugin_pluginmng_no_plugin_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_no_plugin_tip1;

        /** Update fail string id. */
        public final static int IDS_plugin_pluginmng_update_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_update_fail;

        /** Finish string id. */
        public final static int IDS_plugin_qos_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_finish;

        /** Game download complete string id. */
        public final static int IDS_plugin_qos_game_download_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_download_complete;

        /** Game have new version string id. */
        public final static int IDS_plugin_qos_game_have_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_have_new_version;

        /** No update list1 string id. */
        public final static int IDS_plugin_qos_game_no_update_list1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list1;

        /** No update list2 string id. */
        public final static int IDS_plugin_qos_game_no_update_list2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list2;

        /** No usb retry string id. */
        public final static int IDS_plugin_qos_game_no_usb_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_usb_retry;

        /** Delete confirm string id. */
        public final static int IDS_plugin_qos_game_package_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_delete_confirm;

        /** Package download string id. */
        public final static int IDS_plugin_qos_game_package_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_download;

        /** Package space string id. */
        public final static int IDS_plugin_qos_game_package_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_space;

        /** Switch unable string id. */
        public final static int IDS_plugin_qos_game_package_switch_unable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_switch_unable;

        /** Package time string id. */
        public final static int IDS_plugin_qos_game_package_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_time;

        /** Pre download introduct string id. */
        public final static int IDS_plugin_qos_game_pre_download_introduct = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_pre_download_introduct;

        /** Pre download answer1 string id. */
        public final static int IDS_plugin_qos_game_predownload_answer1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer1;

        /** Pre download answer2 string id. */
        public final static int IDS_plugin_qos_game_predownload_answer2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer2;

        /** Pre download answer3 string id. */
        public final static int IDS_plugin_qos_game_predownload_answer3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer3;

        /** Pre download answer41 string id. */
        public final static int IDS_plugin_qos_game_predownload_answer41 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer41;

        /** Pre download answer42 string id. */
        public final static int IDS_plugin_qos_game_predownload_answer42 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer42;

        /** Pre download answer43 string id. */
        public final static int IDS_plugin_qos_game_predownload_answer43 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer43;

        /** Pre download answer44 string id. */
        public final static int IDS_plugin_qos_game_predownload_answer44 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer44;

        /** Pre download question1 string id. */
        public final static int IDS_plugin_qos_game_predownload_question1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question1;

        /** Pre download question2 string id. */
        public final static int IDS_plugin_qos_game_predownload_question2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question2;

        /** Pre download question3 string id. */
        public final static int IDS_plugin_qos_game_predownload_question3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question3;

        /** Pre download question4 string id. */
        public final static int IDS_plugin_qos_game_predownload_question4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question4;

        /** Router acceleration tip string id. */
        public final static int IDS_plugin_qos_game_router_acceleration_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_router_acceleration_tip;

        /** Update list string id. */
        public final static int IDS_plugin_qos_game_update_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_update_list;

        /** Usb no space string id. */
        public final static int IDS_plugin_qos_game_usb_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_usb_no_space;

        /** Wait download string id. */
        public final static int IDS_plugin_qos_game_wait_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_wait_download;

        /** Internet band tip string id. */
        public final static int IDS_plugin_qos_internet_band_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_internet_band_tip;

        /** Retest bandwidth fail string id. */
        public final static int IDS_plugin_qos_retest_bandwidth_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_fail;

        /** Retest bandwidth new string id. */
        public final static int IDS_plugin_qos_retest_bandwidth_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_new;

        /** Reconnect wifi manual tip string id. */
        public final static int IDS_plugin_reconnect_wifi_manual_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_reconnect_wifi_manual_tip;

        /** Remote conn timeout string id. */
        public final static int IDS_plugin_remote_Conn_TimeOut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_Conn_TimeOut;

        /** Remote RmtRegFail string id. */
        public final static int IDS_plugin_remote_RmtRegFail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_RmtRegFail;

        /** Auto login huawei id tip string id. */
        public final static int IDS_plugin_remote_auto_login_huawei_id_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_auto_login_huawei_id_tip;

        /** Current status binded string id. */
        public final static int IDS_plugin_remote_current_status_binded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_current_status_binded;

        /** Exit remote control string id. */
        public final static int IDS_plugin_remote_exit_remote_control = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_exit_remote_control;

        /** Get restful failed string id. */
        public final static int IDS_plugin_remote_get_restful_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_get_restful_failed;

        /** Not bind account string id. */
        public final static int IDS_plugin_remote_not_bind_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_not_bind_account;

        /** Remote string id. */
        public final static int IDS_plugin_remote_remote = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_remote;

        /** Unbind fail string id. */
        public final static int IDS_plugin_remote_unbind_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_fail;

        /** Unbind success string id. */
        public final static int IDS_plugin_remote_unbind_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_success;

        /** Robot title string id. */
        public final static int IDS_plugin_robot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_robot_title;

        /** Marketing manager not support string id. */
        public final static int IDS_plugin_router_marketing_manager_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_router_marketing_manager_not_support;

        /** 24G wifi password title string id. */
        public final static int IDS_plugin_safe_24G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_password_title;

        /** 24G wifi title string id. */
        public final static int IDS_plugin_safe_24G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_title;

        /** 5G 1 wifi password title string id. */
        public final static int IDS_plugin_safe_5G_1_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_password_title;

        /** 5G 1 wifi title string id. */
        public final static int IDS_plugin_safe_5G_1_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_title;

        /** 5G 2 wifi password title  string id. */
        public final static int IDS_plugin_safe_5G_2_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_password_title;

        /** 5G 2 wifi title string id. */
        public final static int IDS_plugin_safe_5G_2_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_title;

        /** 5G game wifi password title string id. */
        public final static int IDS_plugin_safe_5G_game_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_password_title;

        /** 5G game wifi title string id. */
        public final static int IDS_plugin_safe_5G_game_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_title;

        /** 5G wifi password title string id. */
        public final static int IDS_plugin_safe_5G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_password_title;

        /** 5G wifi title string id. */
        public final static int IDS_plugin_safe_5G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_title;

        /** Defense time tip string id. */
        public final static int IDS_plugin_safe_defense_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_time_tip;

        /** Defense tip3 string id. */
        public final static int IDS_plugin_safe_defense_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip3;

        /** Defense tip4 string id. */
        public final static int IDS_plugin_safe_defense_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip4;

        /** Defense title string id. */
        public final static int IDS_plugin_safe_defense_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_title;

        /** Defense total number string id. */
        public final static int IDS_plugin_safe_defense_total_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_total_number;

        /** Guest wifi title string id. */
        public final static int IDS_plugin_safe_guest_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_guest_wifi_title;

        /** Intercept number string id. */
        public final static int IDS_plugin_safe_intercept_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_number;

        /** Intercept record string id. */
        public final static int IDS_plugin_safe_intercept_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_record;

        /** Malicious url blocking title1 string id. */
        public final static int IDS_plugin_safe_malicious_url_blocking_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title1;

        /** Malicious url blocking title2 string id. */
        public final static int IDS_plugin_safe_malicious_url_blocking_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title2;

        /** Malicious url net type string id. */
        public final static int IDS_plugin_safe_malicious_url_net_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type;

        /** Malicious url net type1 string id. */
        public final static int IDS_plugin_safe_malicious_url_net_type1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type1;

        /** Malicious url net type2 string id. */
        public final static int IDS_plugin_safe_malicious_url_net_type2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type2;

        /** Malicious url net type3 string id. */
        public final static int IDS_plugin_safe_malicious_url_net_type3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type3;

        /** Malicious url net type4 string id. */
        public final static int IDS_plugin_safe_malicious_url_net_type4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type4;

        /** Malicious url net type5 string id. */
        public final static int IDS_plugin_safe_malicious_url_net_type5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type5;

        /** Notify content block string id. */
        public final static int IDS_plugin_safe_notify_content_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_content_block;

        /** Notify title string id. */
        public final static int IDS_plugin_safe_notify_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_title;

        /** Wifi password already block string id. */
        public final static int IDS_plugin_safe_wifi_password_already_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_already_block;

        /** Wifi password intercept time string id. */
        public final static int IDS_plugin_safe_wifi_password_intercept_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_intercept_time;

        /** Wifi password tip string id. */
        public final static int IDS_plugin_safe_wifi_password_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_tip;

        /** Wifi password title string id. */
        public final static int IDS_plugin_safe_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title;

        /** Wifi password title1 string id. */
        public final static int IDS_plugin_safe_wifi_password_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title1;

        /** Wifi password title2 string id. */
        public final static int IDS_plugin_safe_wifi_password_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title2;

        /** Wifi title string id. */
        public final static int IDS_plugin_safe_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_title;

        /** Check path read string id. */
        public final static int IDS_plugin_sdcard_check_path_read = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_check_path_read;

        /** Uninstall alert string id. */
        public final static int IDS_plugin_sdcard_uninstall_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_alert;

        /** Uninstall fail string id. */
        public final static int IDS_plugin_sdcard_uninstall_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_fail;

        /** Uninstall force alert string id. */
        public final static int IDS_plugin_sdcard_uninstall_force_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_alert;

        /** Uninstall force ux alert string id. */
        public final static int IDS_plugin_sdcard_uninstall_force_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_ux_alert;

        /** Uninstall option string id. */
        public final static int IDS_plugin_sdcard_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_option;

        /** Uninstall success string id. */
        public final static int IDS_plugin_sdcard_uninstall_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_success;

        /** Uninstall ux alert string id. */
        public final static int IDS_plugin_sdcard_uninstall_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_alert;

        /** Uninstall ux fail string id. */
        public final static int IDS_plugin_sdcard_uninstall_ux_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_fail;

        /** Uninstall ux success string id. */
        public final static int IDS_plugin_sdcard_uninstall_ux_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_success;

        /** Service notification string id. */
        public final static int IDS_plugin_service_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_notification;

        /** Service recommend string id. */
        public final static int IDS_plugin_service_recommend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_recommend;

        /** Setting add it now string id. */
        public final static int IDS_plugin_setting_add_it_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_add_it_now;

        /** Setting admin manager string id. */
        public final static int IDS_plugin_setting_admin_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_admin_manager;

        /** Wifi hot need to continue string id. */
        public final static int IDS_plugin_setting_aphot_wifi_hot_need_to_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_need_to_continue;

        /** Wifi hot open string id. */
        public final static int IDS_plugin_setting_aphot_wifi_hot_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_open;

        /** Wifi hot safty string id. */
        public final static int IDS_plugin_setting_aphot_wifi_hot_safty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_safty;

        /** Wifi hot tip string id. */
        public final static int IDS_plugin_setting_aphot_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_tip;

    }

}
