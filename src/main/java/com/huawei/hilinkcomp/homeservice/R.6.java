package com.huawei.hilinkcomp.homeservice;

/**
 * Resource ids forwarded from the hilink api module.
 *
 */
public final class R {

    /**
     * string resource.
     *
     */
    public static final class string {
        /**
         * app_name
         */
        public static final int app_name = com.huawei.smarthome.hilinkapi.R.string.app_name;

        /**
         * button_ok
         */
        public static final int button_ok = com.huawei.smarthome.hilinkapi.R.string.button_ok;

        /**
         * cancel
         */
        public static final int cancel = com.huawei.smarthome.hilinkapi.R.string.cancel;

        /**
         * account_cancel
         */
        public static final int account_cancel = com.huawei.smarthome.hilinkapi.R.string.account_cancel;

        /**
         * cfg_backup_title
         */
        public static final int cfg_backup_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_title;

        /**
         * cfg_backup_activity_title
         */
        public static final int cfg_backup_activity_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_activity_title;
        /**
         * cfg_backup_type_wan
         */
        public static final int cfg_backup_type_wan = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan;
        /**
         * cfg_backup_type_wifi
         */
        public static final int cfg_backup_type_wifi = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi;
        /**
         * cfg_backup_type_account
         */
        public static final int cfg_backup_type_account =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_account;
        /**
         * cfg_backup_type_secure
         */
        public static final int cfg_backup_type_secure =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure;
        /**
         * cfg_backup_type_more_setting
         */
        public static final int cfg_backup_type_more_setting =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_more_setting;
        /**
         * cfg_backup_login_modify_title
         */
        public static final int cfg_backup_login_modify_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_title;
        /**
         * cfg_backup_login_modify_login
         */
        public static final int cfg_backup_login_modify_login =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_login;
        /**
         * cfg_backup_type_wan_title
         */
        public static final int cfg_backup_type_wan_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title;

        /**
         * cfg_backup_type_wan_static_ip
         */
        public static final int cfg_backup_type_wan_static_ip =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_static_ip;

        /**
         * cfg_backup_type_wan_dhcp_end_str
         */
        public static final int cfg_backup_type_wan_dhcp_end_str =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_dhcp_end_str;

        /**
         * cfg_backup_type_wan_title_two
         */
        public static final int cfg_backup_type_wan_title_two =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_two;

        /**
         * cfg_backup_type_wifi_title
         */
        public static final int cfg_backup_type_wifi_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title;

        /**
         * cfg_backup_type_wifi_title_two
         */
        public static final int cfg_backup_type_wifi_title_two =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title_two;

        /**
         * cfg_backup_type_account_title
         */
        public static final int cfg_backup_type_account_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_account_title;
        /**
         * cfg_backup_type_secure_title
         */
        public static final int cfg_backup_type_secure_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure_title;

        /**
         * cfg_backup_type_secure_title_two
         */
        public static final int cfg_backup_type_secure_title_two =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure_title_two;

        /**
         * cfg_backup_login_modify_login_value
         */
        public static final int cfg_backup_login_modify_login_value =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_login_value;
        /**
         * cfg_backup_synchronise_title
         */
        public static final int cfg_backup_synchronise_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_synchronise_title;
        /**
         * cfg_backup_sub_title
         */
        public static final int cfg_backup_sub_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sub_title;

        /**
         * cfg_backup_enter_name_huawei
         */
        public static final int cfg_backup_enter_name_huawei =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_name_huawei;

        /**
         * cfg_backup_enter_password_content
         */
        public static final int cfg_backup_enter_password_content =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_password_content;

        /**
         * cfg_backup_enter_telecom_management_address
         */
        public static final int cfg_backup_enter_telecom_management_address =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_management_address;

        /**
         * cfg_backup_enter_telecom_wifi_name
         */
        public static final int cfg_backup_enter_telecom_wifi_name =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name;

        /**
         * cfg_backup_enter_telecom_wifi_name_5g_1
         */
        public static final int cfg_backup_enter_telecom_wifi_name_5g_1 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name_5g_1;

        /**
         * cfg_backup_enter_telecom_wifi_name_5g_2
         */
        public static final int cfg_backup_enter_telecom_wifi_name_5g_2 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name_5g_2;

        /**
         * cfg_backup_enter_telecom_wifi_password
         */
        public static final int cfg_backup_enter_telecom_wifi_password =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password;

        /**
         * cfg_backup_enter_telecom_wifi_password_5g_1
         */
        public static final int cfg_backup_enter_telecom_wifi_password_5g_1 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password_5g_1;

        /**
         * cfg_backup_enter_telecom_wifi_password_5g_2
         */
        public static final int cfg_backup_enter_telecom_wifi_password_5g_2 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password_5g_2;

        /**
         * cfg_backup_enter_telecom_wifi_5g_game_ssid
         */
        public static final int cfg_backup_enter_telecom_wifi_5g_game_ssid =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_5g_game_ssid;

        /**
         * cfg_backup_enter_telecom_wifi_5g_game_password
         */
        public static final int cfg_backup_enter_telecom_wifi_5g_game_password =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_5g_game_password;

        /**
         * cfg_backup_enter_detect_type
         */
        public static final int cfg_backup_enter_detect_type =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_detect_type;

        /**
         * cfg_backup_set_login_pwd
         */
        public static final int cfg_backup_set_login_pwd =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_set_login_pwd;

        /**
         * cfg_backup_login_modify_sub_title
         */
        public static final int cfg_backup_login_modify_sub_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_sub_title;
        /**
         * cfg_backup_find_title
         */
        public static final int cfg_backup_find_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_find_title;
        /**
         * cfg_backup_find_sub_title
         */
        public static final int cfg_backup_find_sub_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_find_sub_title;

        /**
         * cfg_backup_modify_enable_sub_title
         */
        public static final int cfg_backup_modify_enable_sub_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_enable_sub_title;
        /**
         * cfg_backup_modify_enable_sub_title_local
         */
        public static final int cfg_backup_modify_enable_sub_title_local =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_enable_sub_title_local;
        /**
         * cfg_backup_pwd_enable_title
         */
        public static final int cfg_backup_pwd_enable_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pwd_enable_title;
        /**
         * cfg_backup_enable_title
         */
        public static final int cfg_backup_enable_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enable_title;
        /**
         * cfg_backup_modify_wifi_name_5g_1
         */
        public static final int cfg_backup_modify_wifi_name_5g_1 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_name_5g_1;
        /**
         * cfg_backup_modify_wifi_name_5g_2
         */
        public static final int cfg_backup_modify_wifi_name_5g_2 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_name_5g_2;
        /**
         * cfg_backup_modify_wifi_password_5g_1
         */
        public static final int cfg_backup_modify_wifi_password_5g_1 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_password_5g_1;
        /**
         * cfg_backup_modify_wifi_password_5g_2
         */
        public static final int cfg_backup_modify_wifi_password_5g_2 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_password_5g_2;
        /**
         * cfg_backup_modify_pwd_sub_title
         */
        public static final int cfg_backup_modify_pwd_sub_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_pwd_sub_title;
        /**
         * cfg_backup_sync_doing
         */
        public static final int cfg_backup_sync_doing =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_doing;
        /**
         * cfg_backup_sync_success
         */
        public static final int cfg_backup_sync_success =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_success;
        /**
         * cfg_backup_sync_fail
         */
        public static final int cfg_backup_sync_fail =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_fail;
        /**
         * cfg_backup_type_wan_title_value_static
         */
        public static final int cfg_backup_type_wan_title_value_static =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value_static;
        /**
         * cfg_backup_type_wan_title_value
         */
        public static final int cfg_backup_type_wan_title_value =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value;
        /**
         * cfg_backup_type_wan_title_pppoe
         */
        public static final int cfg_backup_type_wan_title_pppoe =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_pppoe;
        /**
         * cfg_backup_type_wan_title_value_pppoe
         */
        public static final int cfg_backup_type_wan_title_value_pppoe =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value_pppoe;
        /**
         * cfg_backup_empty_clone_pwd
         */
        public static final int cfg_backup_empty_clone_pwd =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_empty_clone_pwd;
        /**
         * cfg_backup_login_pwd_modify_dialog_has_content
         */
        public static final int cfg_backup_login_pwd_modify_dialog_has_content =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_has_content;
        /**
         * cfg_backup_login_pwd_modify_dialog_empty_content
         */
        public static final int cfg_backup_login_pwd_modify_dialog_empty_content =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_empty_content;
        /**
         * cfg_backup_login_pwd_modify_dialog_keep_edit
         */
        public static final int cfg_backup_login_pwd_modify_dialog_keep_edit =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_keep_edit;
        /**
         * cfg_backup_login_pwd_modify_dialog_keep_modify
         */
        public static final int cfg_backup_login_pwd_modify_dialog_keep_modify =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_keep_modify;
        /**
         * cfg_backup_login_pwd_modify_dialog_save_and_return
         */
        public static final int cfg_backup_login_pwd_modify_dialog_save_and_return =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_save_and_return;
        /**
         * upload
         */
        public static final int backup_upload_tip_reminder =
            com.huawei.smarthome.hilinkapi.R.string.backup_upload_tip_reminder;
        /**
         * backup_upload_confirm
         */
        public static final int backup_upload_confirm =
            com.huawei.smarthome.hilinkapi.R.string.backup_upload_confirm;
        /**
         * backup_upload_cancel
         */
        public static final int backup_upload_cancel =
            com.huawei.smarthome.hilinkapi.R.string.backup_upload_cancel;
        /**
         * backup_2g_ssid
         */
        public static final int backup_2g_ssid =
            com.huawei.smarthome.hilinkapi.R.string.backup_2g_ssid;
        /**
         * backup_2g_pwd
         */
        public static final int backup_2g_pwd =
            com.huawei.smarthome.hilinkapi.R.string.backup_2g_pwd;
        /**
         * backup_empty_pwd
         */
        public static final int backup_empty_pwd =
            com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd;
        /**
         * backup_empty_pwd_tipe
         */
        public static final int backup_empty_pwd_tipe =
            com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd_tipe;
        /**
         * cfg_backup_remind_dialog_title
         */
        public static final int cfg_backup_remind_dialog_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_remind_dialog_title;
        /**
         * cfg_backup_more_setting_dialog_title_text_both
         */
        public static final int cfg_backup_more_setting_dialog_title_text_both =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_both;
        /**
         * cfg_backup_more_setting_dialog_title_text_signal
         */
        public static final int cfg_backup_more_setting_dialog_title_text_signal =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_signal;
        /**
         * cfg_backup_more_setting_dialog_title_text_ipv6
         */
        public static final int cfg_backup_more_setting_dialog_title_text_ipv6 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_ipv6;
        /**
         * cfg_backup_more_setting_dialog_recommend_text
         */
        public static final int cfg_backup_more_setting_dialog_recommend_text =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_recommend_text;
        /**
         * cfg_backup_remind_dialog_cancel_btn_text
         */
        public static final int cfg_backup_remind_dialog_cancel_btn_text =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_remind_dialog_cancel_btn_text;
        /**
         * cfg_backup_pppoe_connect_fail
         */
        public static final int cfg_backup_pppoe_connect_fail =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pppoe_connect_fail;
        /**
         * cfg_backup_pppoe_connect_fail_new
         */
        public static final int cfg_backup_pppoe_connect_fail_new =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pppoe_connect_fail_new;
        /**
         * cfg_backup_static_ip_connect_fail
         */
        public static final int cfg_backup_static_ip_connect_fail =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_static_ip_connect_fail;
        /**
         * cfg_backup_internet_connect_fail
         */
        public static final int cfg_backup_internet_connect_fail =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_internet_connect_fail;
        /**
         * cfg_backup_internet_connect_fail_new
         */
        public static final int cfg_backup_internet_connect_fail_new =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_internet_connect_fail_new;
        /**
         * authorization_switching_prompt
         */
        public static final int authorization_switching_prompt =
            com.huawei.smarthome.hilinkapi.R.string.authorization_switching_prompt;
        /**
         * wx_app_id
         */
        public static final int IDS_wx_app_id =
            com.huawei.smarthome.hilinkapi.R.string.IDS_wx_app_id;
        /**
         * IDS_vlanid_error_tip
         */
        public static final int IDS_vlanid_error_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlanid_error_tip;
        /**
         * IDS_vlan1p_error_tip
         */
        public static final int IDS_vlan1p_error_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlan1p_error_tip;
        /**
         * IDS_vlan_describtion
         */
        public static final int IDS_vlan_describtion =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_describtion;
        /**
         * IDS_vlan_setting
         */
        public static final int IDS_vlan_setting =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_setting;
        /**
         * IDS_vlan
         */
        public static final int IDS_vlan =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlan;
        /**
         * IDS_vlan_id
         */
        public static final int IDS_vlan_id =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_id;
        /**
         * IDS_vlan_mode
         */
        public static final int IDS_vlan_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_mode;
        /**
         * IDS_vlan_1p
         */
        public static final int IDS_vlan_1p =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_1p;
        /**
         * IDS_time_zone_dst_setting_time_zone_saving_failed
         */
        public static final int IDS_time_zone_dst_setting_time_zone_saving_failed =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_failed;
        /**
         * IDS_time_zone_dst_setting_time_zone_saving_success
         */
        public static final int IDS_time_zone_dst_setting_time_zone_saving_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_success;
        /**
         * Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open
         */
        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open =
            com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open;
        /**
         * Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward
         */
        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward =
            com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward;
        /**
         * Smarthome_Overseas_mbb_firstguide_skip_tip
         */
        public static final int Smarthome_Overseas_mbb_firstguide_skip_tip =
            com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_mbb_firstguide_skip_tip;
        /**
         * Smarthome_Overseas_Skytone_network_subtitle
         */
        public static final int Smarthome_Overseas_Skytone_network_subtitle =
            com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_network_subtitle;
        /**
         * IDS_auto_open_wan_adapter
         */
        public static final int auto_open_wan_adapter =
            com.huawei.smarthome.hilinkapi.R.string.auto_open_wan_adapter;
        /**
         * String_plugin_installed_null
         */
        public static final int String_plugin_installed_null =
            com.huawei.smarthome.hilinkapi.R.string.String_plugin_installed_null;
        /**
         * IDS_accelerate_computer_title
         */
        public static final int accelerate_computer_title =
            com.huawei.smarthome.hilinkapi.R.string.accelerate_computer_title;
        /**
         * IDS_accelerate_phone_title
         */
        public static final int accelerate_phone_title =
            com.huawei.smarthome.hilinkapi.R.string.accelerate_phone_title;
        /**
         * IDS_add_device_wifi_config
         */
        public static final int add_device_wifi_config =
            com.huawei.smarthome.hilinkapi.R.string.add_device_wifi_config;
        /**
         * IDS_already_open
         */
        public static final int already_open =
            com.huawei.smarthome.hilinkapi.R.string.already_open;
        /**
         * IDS_already_closed
         */
        public static final int already_closed =
            com.huawei.smarthome.hilinkapi.R.string.already_closed;
        /**
         * IDS_access_network_ignore
         */
        public static final int access_network_ignore =
            com.huawei.smarthome.hilinkapi.R.string.access_network_ignore;
        /**
         * IDS_access_network_success
         */
        public static final int access_network_success =
            com.huawei.smarthome.hilinkapi.R.string.access_network_success;
        /**
         * IDS_ask_for_connect
         */
        public static final int ask_for_connect =
            com.huawei.smarthome.hilinkapi.R.string.ask_for_connect;
        /**
         * IDS_allow_connect_device
         */
        public static final int allow_connect_device =
            com.huawei.smarthome.hilinkapi.R.string.allow_connect_device;
        /**
         * IDS_allow_device_access
         */
        public static final int allow_device_access =
            com.huawei.smarthome.hilinkapi.R.string.allow_device_access;
        /**
         * IDS_better_network_with_main_router
         */
        public static final int better_network_with_main_router =
            com.huawei.smarthome.hilinkapi.R.string.better_network_with_main_router;
        /**
         * IDS_add_router_outh_login_password_err_twice
         */
        public static final int add_router_outh_login_password_err_twice =
            com.huawei.smarthome.hilinkapi.R.string.add_router_outh_login_password_err_twice;
        /**
         * IDS_add_second_router_activity_tip_one
         */
        public static final int add_second_router_activity_tip_one =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_one;
        /**
         * IDS_add_second_router_activity_tip_two
         */
        public static final int add_second_router_activity_tip_two =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_two;
        /**
         * IDS_add_second_router_activity_tip_three
         */
        public static final int add_second_router_activity_tip_three =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_three;
        /**
         * IDS_add_second_router_activity_tip_four
         */
        public static final int add_second_router_activity_tip_four =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_four;
        /**
         * IDS_add_second_router_activity_tip_warning
         */
        public static final int add_second_router_activity_tip_warning =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_warning;
        /**
         * IDS_add_second_router_activity_main_tip
         */
        public static final int add_second_router_activity_main_tip =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_main_tip;
        /**
         * IDS_add_second_router_first_tip
         */
        public static final int add_second_router_first_tip =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_first_tip;
        /**
         * IDS_add_second_router_second_tip
         */
        public static final int add_second_router_second_tip =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_second_tip;
        /**
         * IDS_already_in_whitelist_tip
         */
        public static final int already_in_whitelist_tip =
            com.huawei.smarthome.hilinkapi.R.string.already_in_whitelist_tip;
        /**
         * IDS_all_device_add_to_safe
         */
        public static final int all_device_add_to_safe =
            com.huawei.smarthome.hilinkapi.R.string.all_device_add_to_safe;
        /**
         * IDS_add_router_guide_first
         */
        public static final int add_router_guide_first =
            com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first;
        /**
         * IDS_add_game_text
         */
        public static final int add_game_text =
            com.huawei.smarthome.hilinkapi.R.string.add_game_text;
        /**
         * IDS_bridge_sub_bridge_binding
         */
        public static final int bridge_sub_bridge_binding =
            com.huawei.smarthome.hilinkapi.R.string.bridge_sub_bridge_binding;
        /**
         * add_device_hand_device_statu_off_1
         */
        public static final int add_device_hand_device_statu_off_1 =
            com.huawei.smarthome.hilinkapi.R.string.add_device_hand_device_statu_off_1;
        /**
         * IDS_add_router_guide_first_content_two_step
         */
        public static final int add_router_guide_first_content_two_step =
            com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first_content_two_step;
        /**
         * IDS_add_router_guide_second
         */
        public static final int add_router_guide_second =
            com.huawei.smarthome.hilinkapi.R.string.add_router_guide_second;
        /**
         * IDS_add_router_guide_sencond_content
         */
        public static final int add_router_guide_sencond_content =
            com.huawei.smarthome.hilinkapi.R.string.add_router_guide_sencond_content;
        /**
         * IDS_add_router_plc_adapter_mode
         */
        public static final int add_router_plc_adapter_mode =
            com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode;
        /**
         * IDS_add_router_plc_adapter_mode_subtitle
         */
        public static final int add_router_plc_adapter_mode_subtitle =
            com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode_subtitle;
        /**
         * appitem_weixin_sub_title
         */
        public static final int appitem_weixin_sub_title =
            com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_title;
        /**
         * appitem_weixin_sub_des
         */
        public static final int appitem_weixin_sub_des =
            com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_des;
        /**
         * add_device_expand_router_reminder_two
         */
        public static final int add_device_expand_router_reminder_two =
            com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_two;
        /**
         * IDS_add_device_expand_router_reminder_msg
         */
        public static final int add_device_expand_router_reminder_msg =
            com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_msg;
        /**
         * IDS_add_device_location_config_dialog_msg
         */
        public static final int add_device_location_config_dialog_msg =
            com.huawei.smarthome.hilinkapi.R.string.add_device_location_config_dialog_msg;
        /**
         * IDS_add_device_location_setting
         */
        public static final int add_device_location_setting =
            com.huawei.smarthome.hilinkapi.R.string.add_device_location_setting;
        /**
         * add_device_expand_router_reminder_one
         */
        public static final int add_device_expand_router_reminder_one =
            com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_one;
        /**
         * IDS_topology_look_router_detail
         */
        public static final int IDS_topology_look_router_detail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_topology_look_router_detail;
        /**
         * IDS_topology_network
         */
        public static final int IDS_topology_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network;
        /**
         * IDS_topology_total_online_device
         */
        public static final int IDS_topology_total_online_device =
            com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_online_device;
        /**
         * IDS_topology_total_topology_router
         */
        public static final int IDS_topology_total_topology_router =
            com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_topology_router;
        /**
         * IDS_topology_network_mode
         */
        public static final int IDS_topology_network_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network_mode;
        /**
         * IDS_wifi_setting_wifi6_desc
         */
        public static final int IDS_wifi_setting_wifi6_desc =
            com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_desc;
        /**
         * IDS_wifi_setting_wifi6_title
         */
        public static final int IDS_wifi_setting_wifi6_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_title;
        /**
         * add_router_plc_adapter_activity
         */
        public static final int add_router_plc_adapter_activity =
            com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity;
        /**
         * add_router_plc_adapter_activity_des
         */
        public static final int add_router_plc_adapter_activity_des =
            com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity_des;
        /**
         * add_device_connection_dialog_text_tip_7
         */
        public static final int add_device_connection_dialog_text_tip_7 =
            com.huawei.smarthome.hilinkapi.R.string.add_device_connection_dialog_text_tip_7;
        /**
         * add_device_choice_add_button_text
         */
        public static final int add_device_choice_add_button_text =
            com.huawei.smarthome.hilinkapi.R.string.add_device_choice_add_button_text;
        /**
         * add_device_scan_no_find_btn_text
         */
        public static final int add_device_scan_no_find_btn_text =
            com.huawei.smarthome.hilinkapi.R.string.add_device_scan_no_find_btn_text;
        /**
         * add_device_title
         */
        public static final int add_device_title =
            com.huawei.smarthome.hilinkapi.R.string.add_device_title;
        /**
         * add_router_plc_des_first
         */
        public static final int add_router_plc_des_first =
            com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_first;
        /**
         * add_router_plc_des_second
         */
        public static final int add_router_plc_des_second =
            com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_second;
        /**
         * add_router_plc_des_three
         */
        public static final int add_router_plc_des_three =
            com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_three;

        /**
         * bsp_day_of_week_label_typeface
         */
        public static final int bsp_day_of_week_label_typeface =
                com.huawei.smarthome.hilinkapi.R.string.bsp_day_of_week_label_typeface;

        /**
         * bsp_day_picker_description
         */
        public static final int bsp_day_picker_description =
                com.huawei.smarthome.hilinkapi.R.string.bsp_day_picker_description;

        /**
         * bsp_item_is_selected
         */
        public static final int bsp_item_is_selected =
                com.huawei.smarthome.hilinkapi.R.string.bsp_item_is_selected;

        /**
         * bsp_sans_serif
         */
        public static final int bsp_sans_serif =
                com.huawei.smarthome.hilinkapi.R.string.bsp_sans_serif;

        /**
         * bsp_select_day
         */
        public static final int bsp_select_day =
                com.huawei.smarthome.hilinkapi.R.string.bsp_select_day;

        /**
         * bsp_select_year
         */
        public static final int bsp_select_year =
                com.huawei.smarthome.hilinkapi.R.string.bsp_select_year;

        /**
         * bsp_year_picker_description
         */
        public static final int bsp_year_picker_description =
                com.huawei.smarthome.hilinkapi.R.string.bsp_year_picker_description;
    }
}
