package com.huawei.mw.plugin.message;

/**
 * 
 * 资源常量文件
 * 
 */
public final class R
{
    /**
     * 字符串资源id
     */
    public static final class string
    {
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_parent_control_time_model_number'的资源
         */
        public final static int IDS_plugin_parent_control_time_model_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_number;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_parent_control_time_model_weekend'的资源
         */
        public final static int IDS_plugin_parent_control_time_model_weekend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_weekend;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_parent_control_to_next_day'的资源
         */
        public final static int IDS_plugin_parent_control_to_next_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_to_next_day;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_parent_control_tuesday'的资源
         */
        public final static int IDS_plugin_parent_control_tuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_tuesday;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_parent_control_wednesday'的资源
         */
        public final static int IDS_plugin_parent_control_wednesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_wednesday;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_plugindetail_detail'的资源
         */
        public final static int IDS_plugin_plugindetail_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_detail;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_plugindetail_developer_tip'的资源
         */
        public final static int IDS_plugin_plugindetail_developer_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_developer_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_plugindetail_fail_tip'的资源
         */
        public final static int IDS_plugin_plugindetail_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_fail_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_plugindetail_introduce_tip'的资源
         */
        public final static int IDS_plugin_plugindetail_introduce_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_introduce_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_plugindetail_releaseDate_tip'的资源
         */
        public final static int IDS_plugin_plugindetail_releaseDate_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_releaseDate_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_plugindetail_tariffdesc_tip'的资源
         */
        public final static int IDS_plugin_plugindetail_tariffdesc_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_tariffdesc_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginhtml_fail_tip'的资源
         */
        public final static int IDS_plugin_pluginhtml_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_fail_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginhtml_toolbox_initializing'的资源
         */
        public final static int IDS_plugin_pluginhtml_toolbox_initializing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_initializing;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginhtml_toolbox_updating'的资源
         */
        public final static int IDS_plugin_pluginhtml_toolbox_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_updating;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginhtml_usb_fail_tip1'的资源
         */
        public final static int IDS_plugin_pluginhtml_usb_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip1;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginhtml_usb_fail_tip2'的资源
         */
        public final static int IDS_plugin_pluginhtml_usb_fail_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip2;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_all_plugin'的资源
         */
        public final static int IDS_plugin_pluginmng_all_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_all_plugin;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_fail_tip'的资源
         */
        public final static int IDS_plugin_pluginmng_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_fail_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_install_fail'的资源
         */
        public final static int IDS_plugin_pluginmng_install_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_install_fail_errcode_flash'的资源
         */
        public final static int IDS_plugin_pluginmng_install_fail_errcode_flash = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_flash;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_install_fail_errcode_ram'的资源
         */
        public final static int IDS_plugin_pluginmng_install_fail_errcode_ram = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_ram;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_install_uninstall'的资源
         */
        public final static int IDS_plugin_pluginmng_install_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_uninstall;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_install_updating'的资源
         */
        public final static int IDS_plugin_pluginmng_install_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_updating;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_my_plugin'的资源
         */
        public final static int IDS_plugin_pluginmng_my_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_my_plugin;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_no_plugin_tip1'的资源
         */
        public final static int IDS_plugin_pluginmng_no_plugin_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_no_plugin_tip1;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_update_fail'的资源
         */
        public final static int IDS_plugin_pluginmng_update_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_update_fail;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_finish'的资源
         */
        public final static int IDS_plugin_qos_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_finish;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_download_complete'的资源
         */
        public final static int IDS_plugin_qos_game_download_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_download_complete;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_have_new_version'的资源
         */
        public final static int IDS_plugin_qos_game_have_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_have_new_version;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_no_update_list1'的资源
         */
        public final static int IDS_plugin_qos_game_no_update_list1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list1;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_no_update_list2'的资源
         */
        public final static int IDS_plugin_qos_game_no_update_list2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list2;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_no_usb_retry'的资源
         */
        public final static int IDS_plugin_qos_game_no_usb_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_usb_retry;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_package_delete_confirm'的资源
         */
        public final static int IDS_plugin_qos_game_package_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_delete_confirm;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_package_download'的资源
         */
        public final static int IDS_plugin_qos_game_package_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_download;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_package_space'的资源
         */
        public final static int IDS_plugin_qos_game_package_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_space;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_package_switch_unable'的资源
         */
        public final static int IDS_plugin_qos_game_package_switch_unable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_switch_unable;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_package_time'的资源
         */
        public final static int IDS_plugin_qos_game_package_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_time;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_pre_download_introduct'的资源
         */
        public final static int IDS_plugin_qos_game_pre_download_introduct = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_pre_download_introduct;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_answer1'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_answer1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer1;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_answer2'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_answer2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer2;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_answer3'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_answer3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer3;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_answer41'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_answer41 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer41;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_answer42'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_answer42 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer42;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_answer43'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_answer43 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer43;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_answer44'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_answer44 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer44;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_question1'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_question1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question1;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_question2'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_question2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question2;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_question3'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_question3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question3;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_question4'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_question4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question4;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_router_acceleration_tip'的资源
         */
        public final static int IDS_plugin_qos_game_router_acceleration_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_router_acceleration_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_update_list'的资源
         */
        public final static int IDS_plugin_qos_game_update_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_update_list;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_usb_no_space'的资源
         */
        public final static int IDS_plugin_qos_game_usb_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_usb_no_space;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_wait_download'的资源
         */
        public final static int IDS_plugin_qos_game_wait_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_wait_download;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_internet_band_tip'的资源
         */
        public final static int IDS_plugin_qos_internet_band_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_internet_band_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_retest_bandwidth_fail'的资源
         */
        public final static int IDS_plugin_qos_retest_bandwidth_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_fail;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_retest_bandwidth_new'的资源
         */
        public final static int IDS_plugin_qos_retest_bandwidth_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_new;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_reconnect_wifi_manual_tip'的资源
         */
        public final static int IDS_plugin_reconnect_wifi_manual_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_reconnect_wifi_manual_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_Conn_TimeOut'的资源
         */
        public final static int IDS_plugin_remote_Conn_TimeOut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_Conn_TimeOut;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_RmtRegFail'的资源
         */
        public final static int IDS_plugin_remote_RmtRegFail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_RmtRegFail;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_auto_login_huawei_id_tip'的资源
         */
        public final static int IDS_plugin_remote_auto_login_huawei_id_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_auto_login_huawei_id_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_current_status_binded'的资源
         */
        public final static int IDS_plugin_remote_current_status_binded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_current_status_binded;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_exit_remote_control'的资源
         */
        public final static int IDS_plugin_remote_exit_remote_control = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_exit_remote_control;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_get_restful_failed'的资源
         */
        public final static int IDS_plugin_remote_get_restful_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_get_restful_failed;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_not_bind_account'的资源
         */
        public final static int IDS_plugin_remote_not_bind_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_not_bind_account;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_remote'的资源
         */
        public final static int IDS_plugin_remote_remote = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_remote;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_unbind_fail'的资源
         */
        public final static int IDS_plugin_remote_unbind_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_fail;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_unbind_success'的资源
         */
        public final static int IDS_plugin_remote_unbind_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_success;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_robot_title'的资源
         */
        public final static int IDS_plugin_robot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_robot_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_router_marketing_manager_not_support'的资源
         */
        public final static int IDS_plugin_router_marketing_manager_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_router_marketing_manager_not_support;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_24G_wifi_password_title'的资源
         */
        public final static int IDS_plugin_safe_24G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_password_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_24G_wifi_title'的资源
         */
        public final static int IDS_plugin_safe_24G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_1_wifi_password_title'的资源
         */
        public final static int IDS_plugin_safe_5G_1_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_password_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_1_wifi_title'的资源
         */
        public final static int IDS_plugin_safe_5G_1_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_2_wifi_password_title'的资源
         */
        public final static int IDS_plugin_safe_5G_2_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_password_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_2_wifi_title'的资源
         */
        public final static int IDS_plugin_safe_5G_2_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_game_wifi_password_title'的资源
         */
        public final static int IDS_plugin_safe_5G_game_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_password_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_game_wifi_title'的资源
         */
        public final static int IDS_plugin_safe_5G_game_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_wifi_password_title'的资源
         */
        public final static int IDS_plugin_safe_5G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_password_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_wifi_title'的资源
         */
        public final static int IDS_plugin_safe_5G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_defense_time_tip'的资源
         */
        public final static int IDS_plugin_safe_defense_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_time_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_defense_tip3'的资源
         */
        public final static int IDS_plugin_safe_defense_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip3;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_defense_tip4'的资源
         */
        public final static int IDS_plugin_safe_defense_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip4;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_defense_title'的资源
         */
        public final static int IDS_plugin_safe_defense_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_defense_total_number'的资源
         */
        public final static int IDS_plugin_safe_defense_total_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_total_number;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_guest_wifi_title'的资源
         */
        public final static int IDS_plugin_safe_guest_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_guest_wifi_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_intercept_number'的资源
         */
        public final static int IDS_plugin_safe_intercept_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_number;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_intercept_record'的资源
         */
        public final static int IDS_plugin_safe_intercept_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_record;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_blocking_title1'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_blocking_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title1;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_blocking_title2'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_blocking_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title2;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_net_type'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_net_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_net_type1'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_net_type1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type1;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_net_type2'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_net_type2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type2;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_net_type3'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_net_type3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type3;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_net_type4'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_net_type4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type4;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_net_type5'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_net_type5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type5;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_notify_content_block'的资源
         */
        public final static int IDS_plugin_safe_notify_content_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_content_block;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_notify_title'的资源
         */
        public final static int IDS_plugin_safe_notify_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_wifi_password_already_block'的资源
         */
        public final static int IDS_plugin_safe_wifi_password_already_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_already_block;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_wifi_password_intercept_time'的资源
         */
        public final static int IDS_plugin_safe_wifi_password_intercept_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_intercept_time;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_wifi_password_tip'的资源
         */
        public final static int IDS_plugin_safe_wifi_password_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_wifi_password_title'的资源
         */
        public final static int IDS_plugin_safe_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_wifi_password_title1'的资源
         */
        public final static int IDS_plugin_safe_wifi_password_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title1;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_wifi_password_title2'的资源
         */
        public final static int IDS_plugin_safe_wifi_password_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title2;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_wifi_title'的资源
         */
        public final static int IDS_plugin_safe_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_check_path_read'的资源
         */
        public final static int IDS_plugin_sdcard_check_path_read = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_check_path_read;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_alert'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_alert;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_fail'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_fail;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_force_alert'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_force_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_alert;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_force_ux_alert'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_force_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_ux_alert;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_option'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_option;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_success'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_success;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_ux_alert'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_alert;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_ux_fail'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_ux_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_fail;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_ux_success'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_ux_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_success;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_service_notification'的资源
         */
        public final static int IDS_plugin_service_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_notification;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_service_recommend'的资源
         */
        public final static int IDS_plugin_service_recommend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_recommend;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_add_it_now'的资源
         */
        public final static int IDS_plugin_setting_add_it_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_add_it_now;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_admin_manager'的资源
         */
        public final static int IDS_plugin_setting_admin_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_admin_manager;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_aphot_wifi_hot_need_to_continue'的资源
         */
        public final static int IDS_plugin_setting_aphot_wifi_hot_need_to_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_need_to_continue;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_aphot_wifi_hot_open'的资源
         */
        public final static int IDS_plugin_setting_aphot_wifi_hot_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_open;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_aphot_wifi_hot_safty'的资源
         */
        public final static int IDS_plugin_setting_aphot_wifi_hot_safty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_safty;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_aphot_wifi_hot_tip'的资源
         */
        public final static int IDS_plugin_setting_aphot_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_aphot_wifi_hot_title'的资源
         */
        public final static int IDS_plugin_setting_aphot_wifi_hot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_title;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_auto_upgrade'的资源
         */
        public final static int IDS_plugin_setting_auto_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_auto_upgrade_close_tip'的资源
         */
        public final static int IDS_plugin_setting_auto_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_close_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_auto_upgrade_time_beyond_tip_new'的资源
         */
        public final static int IDS_plugin_setting_auto_upgrade_time_beyond_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_time_beyond_tip_new;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_auto_upgrade_tip'的资源
         */
        public final static int IDS_plugin_setting_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_tip;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_check_current_password'的资源
         */
        public final static int IDS_plugin_setting_check_current_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_check_current_password_hint'的资源
         */
        public final static int IDS_plugin_setting_check_current_password_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password_hint;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_communication_mode'的资源
         */
        public final static int IDS_plugin_setting_communication_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_communication_mode;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_connected_user_offline_device'的资源
         */
        public final static int IDS_plugin_setting_connected_user_offline_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_offline_device;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_connected_user_online_device'的资源
         */
        public final static int IDS_plugin_setting_connected_user_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_online_device;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_current_signal'的资源
         */
        public final static int IDS_plugin_setting_current_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_signal;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_current_version'的资源
         */
        public final static int IDS_plugin_setting_current_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_version;
        
        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_detail_graphy'的资源
         */
        public final static int IDS_plugin_setting_detail_graphy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_graphy;
    }
}
