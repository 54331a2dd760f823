package com.huawei.mw.plugin.inspection;

public final class R {
    public static final class string {
        public static final int IDS_plugin_setting_auto_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade;

        public static final int IDS_plugin_setting_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_tip;

        public static final int IDS_plugin_setting_auto_upgrade_time_beyond_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_time_beyond_tip_new;

        public static final int IDS_plugin_setting_auto_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_close_tip;

        public static final int IDS_plugin_qos_internet_band_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_internet_band_tip;

        public static final int IDS_plugin_safe_wifi_password_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_tip;

        public static final int IDS_plugin_safe_wifi_password_intercept_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_intercept_time;

        public static final int IDS_plugin_safe_wifi_password_already_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_already_block;

        public static final int IDS_plugin_reconnect_wifi_manual_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_reconnect_wifi_manual_tip;

        public static final int IDS_plugin_remote_not_bind_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_not_bind_account;

        public static final int IDS_plugin_remote_RmtRegFail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_RmtRegFail;

        public static final int IDS_plugin_remote_Conn_TimeOut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_Conn_TimeOut;

        public static final int IDS_plugin_remote_current_status_binded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_current_status_binded;

        public static final int IDS_plugin_remote_auto_login_huawei_id_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_auto_login_huawei_id_tip;

        public static final int IDS_plugin_remote_unbind_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_fail;

        public static final int IDS_plugin_remote_unbind_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_success;

        public static final int IDS_plugin_remote_get_restful_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_get_restful_failed;

        public static final int IDS_plugin_remote_remote = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_remote;

        public static final int IDS_plugin_remote_exit_remote_control = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_exit_remote_control;

        public static final int IDS_plugin_router_marketing_manager_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_router_marketing_manager_not_support;

        public static final int IDS_plugin_safe_intercept_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_number;

        public static final int IDS_plugin_safe_intercept_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_record;

        public static final int IDS_plugin_safe_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_title;

        public static final int IDS_plugin_sdcard_uninstall_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_fail;

        public static final int IDS_plugin_setting_add_it_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_add_it_now;

        public static final int IDS_plugin_setting_admin_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_admin_manager;

        public static final int IDS_plugin_setting_aphot_wifi_hot_need_to_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_need_to_continue;

        public static final int IDS_plugin_setting_aphot_wifi_hot_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_open;

        public static final int IDS_plugin_setting_aphot_wifi_hot_safty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_safty;

        public static final int IDS_plugin_setting_aphot_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_tip;

        public static final int IDS_plugin_setting_aphot_wifi_hot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_title;

        public static final int IDS_plugin_setting_check_current_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password;

        public static final int IDS_plugin_setting_check_current_password_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password_hint;

        public static final int IDS_plugin_setting_connected_user_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_online_device;

        public static final int IDS_plugin_setting_connected_user_offline_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_offline_device;

        public static final int IDS_plugin_setting_communication_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_communication_mode;

        public static final int IDS_plugin_setting_current_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_version;

        public static final int IDS_plugin_qos_game_update_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_update_list;

        public static final int IDS_plugin_qos_game_package_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_time;

        public static final int IDS_plugin_qos_game_package_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_space;

        public static final int IDS_plugin_qos_game_package_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_download;

        public static final int IDS_plugin_qos_game_no_usb_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_usb_retry;

        public static final int IDS_plugin_qos_game_usb_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_usb_no_space;

        public static final int IDS_plugin_qos_game_have_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_have_new_version;

        public static final int IDS_plugin_qos_game_router_acceleration_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_router_acceleration_tip;

        public static final int IDS_plugin_qos_game_package_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_delete_confirm;

        public static final int IDS_plugin_qos_game_no_update_list1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list1;

        public static final int IDS_plugin_qos_game_no_update_list2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list2;

        public static final int IDS_plugin_qos_game_package_switch_unable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_switch_unable;

        public static final int IDS_plugin_service_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_notification;

        public static final int IDS_plugin_service_recommend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_recommend;

        public static final int IDS_plugin_setting_detail_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_label;

        public static final int IDS_plugin_setting_detail_graphy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_graphy;

        public static final int IDS_plugin_setting_current_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_signal;

        public static final int IDS_plugin_setting_device_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_status;

        public static final int IDS_plugin_setting_device_public_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_public_ip;

        public static final int IDS_plugin_qos_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_finish;

        public static final int IDS_plugin_qos_retest_bandwidth_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_new;

        public static final int IDS_plugin_qos_retest_bandwidth_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_fail;

        public static final int IDS_plugin_qos_game_wait_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_wait_download;

        public static final int IDS_plugin_sdcard_uninstall_force_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_ux_alert;

        public static final int IDS_plugin_sdcard_uninstall_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_alert;

        public static final int IDS_plugin_sdcard_uninstall_ux_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_success;

        public static final int IDS_plugin_sdcard_uninstall_ux_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_fail;

        public static final int IDS_plugin_sdcard_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_option;

        public static final int IDS_plugin_sdcard_uninstall_force_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_alert;

        public static final int IDS_plugin_sdcard_uninstall_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_alert;

        public static final int IDS_plugin_sdcard_uninstall_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_success;

        public static final int IDS_plugin_sdcard_check_path_read = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_check_path_read;

        public static final int IDS_plugin_pluginmng_my_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_my_plugin;

        public static final int IDS_plugin_pluginmng_all_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_all_plugin;

        public static final int IDS_plugin_pluginmng_no_plugin_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_no_plugin_tip1;

        public static final int IDS_plugin_pluginmng_install_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail;

        public static final int IDS_plugin_pluginmng_update_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_update_fail;

        public static final int IDS_plugin_pluginmng_install_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_updating;

        public static final int IDS_plugin_pluginmng_install_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_uninstall;

        public static final int IDS_plugin_pluginmng_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_fail_tip;

        public static final int IDS_plugin_pluginmng_install_fail_errcode_ram = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_ram;

        public static final int IDS_plugin_pluginmng_install_fail_errcode_flash = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_flash;

        public static final int IDS_plugin_pluginhtml_toolbox_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_updating;

        public static final int IDS_plugin_pluginhtml_toolbox_initializing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_initializing;

        public static final int IDS_plugin_pluginhtml_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_fail_tip;

        public static final int IDS_plugin_pluginhtml_usb_fail_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip2;

        public static final int IDS_plugin_pluginhtml_usb_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip1;

        public static final int IDS_plugin_plugindetail_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_detail;

        public static final int IDS_plugin_plugindetail_tariffdesc_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_tariffdesc_tip;

        public static final int IDS_plugin_plugindetail_releaseDate_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_releaseDate_tip;

        public static final int IDS_plugin_plugindetail_introduce_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_introduce_tip;

        public static final int IDS_plugin_plugindetail_developer_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_developer_tip;

        public static final int IDS_plugin_plugindetail_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_fail_tip;

        public static final int IDS_plugin_safe_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title;

        public static final int IDS_plugin_safe_wifi_password_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title1;

        public static final int IDS_plugin_safe_wifi_password_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title2;

        public static final int IDS_plugin_robot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_robot_title;

        public static final int IDS_plugin_parent_control_wednesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_wednesday;

        public static final int IDS_plugin_parent_control_tuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_tuesday;

        public static final int IDS_plugin_parent_control_to_next_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_to_next_day;

        public static final int IDS_plugin_qos_game_predownload_question1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question1;

        public static final int IDS_plugin_qos_game_predownload_question2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question2;

        public static final int IDS_plugin_qos_game_predownload_question3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question3;

        public static final int IDS_plugin_qos_game_predownload_question4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question4;

        public static final int IDS_plugin_qos_game_predownload_answer1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer1;

        public static final int IDS_plugin_qos_game_predownload_answer2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer2;

        public static final int IDS_plugin_qos_game_predownload_answer3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer3;

        public static final int IDS_plugin_qos_game_predownload_answer41 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer41;

        public static final int IDS_plugin_qos_game_predownload_answer42 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer42;

        public static final int IDS_plugin_qos_game_predownload_answer43 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer43;

        public static final int IDS_plugin_qos_game_predownload_answer44 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer44;

        public static final int IDS_plugin_safe_defense_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_title;

        public static final int IDS_plugin_safe_defense_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip3;

        public static final int IDS_plugin_safe_defense_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip4;

        public static final int IDS_plugin_safe_defense_total_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_total_number;

        public static final int IDS_plugin_safe_defense_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_time_tip;

        public static final int IDS_plugin_qos_game_pre_download_introduct = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_pre_download_introduct;

        public static final int IDS_plugin_qos_game_download_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_download_complete;

        public static final int IDS_plugin_safe_5G_1_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_title;

        public static final int IDS_plugin_safe_5G_1_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_password_title;

        public static final int IDS_plugin_safe_5G_game_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_title;

        public static final int IDS_plugin_safe_5G_game_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_password_title;

        public static final int IDS_plugin_safe_5G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_title;

        public static final int IDS_plugin_safe_5G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_password_title;

        public static final int IDS_plugin_safe_5G_2_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_title;

        public static final int IDS_plugin_safe_5G_2_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_password_title;

        public static final int IDS_plugin_safe_24G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_title;

        public static final int IDS_plugin_safe_24G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_password_title;

        public static final int IDS_plugin_safe_guest_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_guest_wifi_title;

        public static final int IDS_plugin_safe_malicious_url_blocking_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title1;

        public static final int IDS_plugin_safe_malicious_url_blocking_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title2;

        public static final int IDS_plugin_safe_malicious_url_net_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type;

        public static final int IDS_plugin_safe_malicious_url_net_type1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type1;

        public static final int IDS_plugin_safe_malicious_url_net_type2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type2;

        public static final int IDS_plugin_safe_malicious_url_net_type3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type3;

        public static final int IDS_plugin_safe_malicious_url_net_type4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type4;

        public static final int IDS_plugin_safe_malicious_url_net_type5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type5;

        public static final int IDS_plugin_safe_notify_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_title;

        public static final int IDS_plugin_safe_notify_content_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_content_block;
    }
}
