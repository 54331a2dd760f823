package com.huawei.mw.plugin.cloud;

public final class R
{
    /**
     * string
     *
     */
    public static final class string
    {
        /**
         * cfg_backup_find_title
         */
        public static final int cfg_backup_find_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_find_title;

        /**
         * cfg_backup_find_sub_title
         */
        public static final int cfg_backup_find_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_find_sub_title;

        /**
         * cfg_backup_title
         */
        public static final int cfg_backup_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_title;

        /**
         * cfg_backup_sub_title
         */
        public static final int cfg_backup_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sub_title;

        /**
         * cfg_backup_enter_password_content
         */
        public static final int cfg_backup_enter_password_content = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_password_content;

        /**
         * cfg_backup_empty_clone_pwd
         */
        public static final int cfg_backup_empty_clone_pwd = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_empty_clone_pwd;

        /**
         * check_backup_pwd
         */
        public static final int check_backup_pwd = com.huawei.smarthome.hilinkapi.R.string.check_backup_pwd;

        /**
         * cfg_backup_wan_connect_fail
         */
        public static final int cfg_backup_wan_connect_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail;

        /**
         * cfg_backup_wan_retry
         */
        public static final int cfg_backup_wan_retry = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_retry;

        /**
         * cfg_backup_type_secure
         */
        public static final int cfg_backup_type_secure = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure;

        /**
         * cfg_backup_type_account
         */
        public static final int cfg_backup_type_account = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_account;

        /**
         * cfg_backup_type_wan
         */
        public static final int cfg_backup_type_wan = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan;

        /**
         * cfg_backup_type_more_setting
         */
        public static final int cfg_backup_type_more_setting = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_more_setting;

        /**
         * cfg_backup_type_secure_title
         */
        public static final int cfg_backup_type_secure_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure_title;

        /**
         * cfg_backup_more_setting_dialog_title_text_both
         */
        public static final int cfg_backup_more_setting_dialog_title_text_both = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_both;

        /**
         * cfg_backup_more_setting_dialog_title_text_ipv6
         */
        public static final int cfg_backup_more_setting_dialog_title_text_ipv6 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_ipv6;

        /**
         * cfg_backup_more_setting_dialog_title_text_signal
         */
        public static final int cfg_backup_more_setting_dialog_title_text_signal = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_signal;

        /**
         * cfg_backup_more_setting_dialog_recommend_text
         */
        public static final int cfg_backup_more_setting_dialog_recommend_text = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_recommend_text;

        /**
         * cfg_backup_type_secure_title_two
         */
        public static final int cfg_backup_type_secure_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure_title_two;

        /**
         * cfg_backup_type_account_title
         */
        public static final int cfg_backup_type_account_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_account_title;

        /**
         * cfg_backup_type_wan_title
         */
        public static final int cfg_backup_type_wan_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title;

        /**
         * cfg_backup_type_wan_title_pppoe
         */
        public static final int cfg_backup_type_wan_title_pppoe = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_pppoe;

        /**
         * cfg_backup_type_wan_dhcp_end_str
         */
        public static final int cfg_backup_type_wan_dhcp_end_str = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_dhcp_end_str;

        /**
         * cfg_backup_type_wan_title_value
         */
        public static final int cfg_backup_type_wan_title_value = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value;

        /**
         * cfg_backup_type_wan_title_value_pppoe
         */
        public static final int cfg_backup_type_wan_title_value_pppoe = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value_pppoe;

        /**
         * cfg_backup_type_wan_title_value_static
         */
        public static final int cfg_backup_type_wan_title_value_static = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value_static;

        /**
         * cfg_backup_type_wan_title_two
         */
        public static final int cfg_backup_type_wan_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_two;

        /**
         * cfg_backup_enter_detect_type
         */
        public static final int cfg_backup_enter_detect_type = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_detect_type;

        /**
         * cfg_backup_pppoe_connect_fail
         */
        public static final int cfg_backup_pppoe_connect_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pppoe_connect_fail;

        /**
         * cfg_backup_pppoe_connect_fail_new
         */
        public static final int cfg_backup_pppoe_connect_fail_new = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pppoe_connect_fail_new;

        /**
         * cfg_backup_static_ip_connect_fail
         */
        public static final int cfg_backup_static_ip_connect_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_static_ip_connect_fail;

        /**
         * cfg_backup_wan_static_ip_default_gateway
         */
        public static final int cfg_backup_wan_static_ip_default_gateway = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_default_gateway;

        /**
         * cfg_backup_wan_static_ip_main_dns
         */
        public static final int cfg_backup_wan_static_ip_main_dns = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_main_dns;

        /**
         * cfg_backup_wan_static_ip_sub_mask
         */
        public static final int cfg_backup_wan_static_ip_sub_mask = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_sub_mask;

        /**
         * cfg_backup_wan_static_ip_ip_adress
         */
        public static final int cfg_backup_wan_static_ip_ip_adress = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_ip_adress;

        /**
         * cfg_backup_wan_static_ip_mac_clone
         */
        public static final int cfg_backup_wan_static_ip_mac_clone = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_mac_clone;

        /**
         * cfg_backup_type_wan_static_ip
         */
        public static final int cfg_backup_type_wan_static_ip = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_static_ip;

        /**
         * cfg_backup_type_wifi
         */
        public static final int cfg_backup_type_wifi = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi;

        /**
         * cfg_backup_type_wifi_title_two
         */
        public static final int cfg_backup_type_wifi_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title_two;
        
        /**
         * cfg_backup_type_wifi_title
         */
        public static final int cfg_backup_type_wifi_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title;
        
        /**
         * cfg_backup_login_modify_title
         */
        public static final int cfg_backup_login_modify_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_title;
        
        /**
         * cfg_backup_login_modify_login
         */
        public static final int cfg_backup_login_modify_login = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_login;
        
        /**
         * cfg_backup_login_modify_login_value
         */
        public static final int cfg_backup_login_modify_login_value = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_login_value;
        
        /**
         * cfg_backup_login_modify_sub_title
         */
        public static final int cfg_backup_login_modify_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_sub_title;

        /**
         * cfg_backup_wan_modify
         */
        public static final int cfg_backup_wan_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify;
        
        /**
         * cfg_backup_wan_modify_title
         */
        public static final int cfg_backup_wan_modify_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_title;
        
        /**
         * cfg_backup_wan_modify_to_old_router
         */
        public static final int cfg_backup_wan_modify_to_old_router = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_to_old_router;
        
        /**
         * cfg_backup_wan_modify_pppoe_connect
         */
        public static final int cfg_backup_wan_modify_pppoe_connect = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_pppoe_connect;
        
        /**
         * cfg_backup_wan_modify_isp_ok
         */
        public static final int cfg_backup_wan_modify_isp_ok = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_isp_ok;
        
        /**
         * cfg_backup_wifi_modify_title_sub
         */
        public static final int cfg_backup_wifi_modify_title_sub = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wifi_modify_title_sub;
        
        /**
         * cfg_backup_wifi_secure_modify
         */
        public static final int cfg_backup_wifi_secure_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wifi_secure_modify;
        
        /**
         * cfg_backup_activity_title
         */
        public static final int cfg_backup_activity_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_activity_title;
        
        /**
         * cfg_backup_synchronise_title
         */
        public static final int cfg_backup_synchronise_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_synchronise_title;

        /**
         * cfg_backup_enable_title
         */
        public static final int cfg_backup_enable_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enable_title;

        /**
         * cfg_backup_pwd_enable_title
         */
        public static final int cfg_backup_pwd_enable_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pwd_enable_title;

        /**
         * cfg_backup_enter_name_huawei
         */
        public static final int cfg_backup_enter_name_huawei = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_name_huawei;

        /**
         * cfg_backup_enter_telecom_management_address
         */
        public static final int cfg_backup_enter_telecom_management_address = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_management_address;

        /**
         * cfg_backup_enter_telecom_wifi_name
         */
        public static final int cfg_backup_enter_telecom_wifi_name = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name;

        /**
         * cfg_backup_enter_telecom_wifi_password
         */
        public static final int cfg_backup_enter_telecom_wifi_password = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password;

        /**
         * cfg_backup_enter_telecom_wifi_name_5g_1
         */
        public static final int cfg_backup_enter_telecom_wifi_name_5g_1 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name_5g_1;

        /**
         * cfg_backup_enter_telecom_wifi_password_5g_1
         */
        public static final int cfg_backup_enter_telecom_wifi_password_5g_1 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password_5g_1;

        /**
         * cfg_backup_enter_telecom_wifi_name_5g_2
         */
        public static final int cfg_backup_enter_telecom_wifi_name_5g_2 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name_5g_2;

        /**
         * cfg_backup_enter_telecom_wifi_password_5g_2
         */
        public static final int cfg_backup_enter_telecom_wifi_password_5g_2 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password_5g_2;

        /**
         * cfg_backup_enter_telecom_wifi_5g_game_ssid
         */
        public static final int cfg_backup_enter_telecom_wifi_5g_game_ssid = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_5g_game_ssid;

        /**
         * cfg_backup_enter_telecom_wifi_5g_game_password
         */
        public static final int cfg_backup_enter_telecom_wifi_5g_game_password = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_5g_game_password;

        /**
         * cfg_backup_set_login_pwd
         */
        public static final int cfg_backup_set_login_pwd = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_set_login_pwd;

        /**
         * cfg_backup_modify_enable_sub_title
         */
        public static final int cfg_backup_modify_enable_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_enable_sub_title;

        /**
         * cfg_backup_modify_enable_sub_title_local
         */
        public static final int cfg_backup_modify_enable_sub_title_local = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_enable_sub_title_local;

        /**
         * cfg_backup_modify_pwd_sub_title
         */
        public static final int cfg_backup_modify_pwd_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_pwd_sub_title;

        /**
         * cfg_backup_remind_dialog_title
         */
        public static final int cfg_backup_remind_dialog_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_remind_dialog_title;

        /**
         * cfg_backup_remind_dialog_cancel_btn_text
         */
        public static final int cfg_backup_remind_dialog_cancel_btn_text = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_remind_dialog_cancel_btn_text;

        /**
         * cfg_backup_wan_connect_fail_static_pppoe_type
         */
        public static final int cfg_backup_wan_connect_fail_static_pppoe_type = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail_static_pppoe_type;

        /**
         * cfg_backup_wan_connect_fail_down
         */
        public static final int cfg_backup_wan_connect_fail_down = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail_down;

        /**
         * cfg_backup_wan_down_faile
         */
        public static final int cfg_backup_wan_down_faile = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_down_faile;

        /**
         * cfg_backup_sync_success
         */
        public static final int cfg_backup_sync_success = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_success;

        /**
         * cfg_backup_sync_doing
         */
        public static final int cfg_backup_sync_doing = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_doing;

        /**
         * cfg_backup_sync_fail
         */
        public static final int cfg_backup_sync_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_fail;

        /**
         * cfg_backup_internet_connect_fail_new
         */
        public static final int cfg_backup_internet_connect_fail_new = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_internet_connect_fail_new;

        /**
         * cfg_backup_internet_connect_fail
         */
        public static final int cfg_backup_internet_connect_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_internet_connect_fail;

        /**
         * backup_empty_pwd_tipe
         */
        public static final int backup_empty_pwd_tipe = com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd_tipe;

        /**
         * backup_upload_tip_reminder
         */
        public static final int backup_upload_tip_reminder = com.huawei.smarthome.hilinkapi.R.string.backup_upload_tip_reminder;

        /**
         * backup_upload_cancel
         */
        public static final int backup_upload_cancel = com.huawei.smarthome.hilinkapi.R.string.backup_upload_cancel;

        /**
         * backup_upload_confirm
         */
        public static final int backup_upload_confirm = com.huawei.smarthome.hilinkapi.R.string.backup_upload_confirm;

        /**
         * backup_2g_ssid
         */
        public static final int backup_2g_ssid = com.huawei.smarthome.hilinkapi.R.string.backup_2g_ssid;

        /**
         * backup_2g_pwd
         */
        public static final int backup_2g_pwd = com.huawei.smarthome.hilinkapi.R.string.backup_2g_pwd;

        /**
         * backup_empty_pwd
         */
        public static final int backup_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd;

        /**
         * cfg_backup_login_pwd_modify_dialog_keep_edit
         */
        public static final int cfg_backup_login_pwd_modify_dialog_keep_edit = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_keep_edit;
        
        /**
         * cfg_backup_login_pwd_modify_dialog_keep_modify
         */
        public static final int cfg_backup_login_pwd_modify_dialog_keep_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_keep_modify;
        
        /**
         * cfg_backup_login_pwd_modify_dialog_empty_content
         */
        public static final int cfg_backup_login_pwd_modify_dialog_empty_content = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_empty_content;
        
        /**
         * cfg_backup_login_pwd_modify_dialog_has_content
         */
        public static final int cfg_backup_login_pwd_modify_dialog_has_content = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_has_content;
        
        /**
         * cfg_backup_login_pwd_modify_dialog_save_and_return
         */
        public static final int cfg_backup_login_pwd_modify_dialog_save_and_return = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_save_and_return;
        
        /**
         * cfg_backup_modify_wifi_name_5g_1
         */
        public static final int cfg_backup_modify_wifi_name_5g_1 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_name_5g_1;

        /**
         * cfg_backup_modify_wifi_name_5g_2
         */
        public static final int cfg_backup_modify_wifi_name_5g_2 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_name_5g_2;

        /**
         * cfg_backup_modify_wifi_password_5g_1
         */
        public static final int cfg_backup_modify_wifi_password_5g_1 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_password_5g_1;

        /**
         * cfg_backup_modify_wifi_password_5g_2
         */
        public static final int cfg_backup_modify_wifi_password_5g_2 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_password_5g_2;

        /**
         * children_on_net
         */
        public static final int children_on_net = com.huawei.smarthome.hilinkapi.R.string.children_on_net;

        /**
         * child_router_name_default
         */
        public static final int child_router_name_default = com.huawei.smarthome.hilinkapi.R.string.child_router_name_default;

        /**
         * control_off
         */
        public static final int control_off = com.huawei.smarthome.hilinkapi.R.string.control_off;

        /**
         * control_on
         */
        public static final int control_on = com.huawei.smarthome.hilinkapi.R.string.control_on;

        /**
         * delete_device
         */
        public static final int delete_device = com.huawei.smarthome.hilinkapi.R.string.delete_device;

        /**
         * control_online
         */
        public static final int control_online = com.huawei.smarthome.hilinkapi.R.string.control_online;

        /**
         * connect_devices
         */
        public static final int connect_devices = com.huawei.smarthome.hilinkapi.R.string.connect_devices;

        /**
         * add_second_router_second_tip
         */
        public static final int add_second_router_second_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_second_tip;

        /**
         * all_device_add_to_safe
         */
        public static final int all_device_add_to_safe = com.huawei.smarthome.hilinkapi.R.string.all_device_add_to_safe;

        /**
         * already_in_whitelist_tip
         */
        public static final int already_in_whitelist_tip = com.huawei.smarthome.hilinkapi.R.string.already_in_whitelist_tip;

        /**
         * button_ok
         */
        public static final int button_ok = com.huawei.smarthome.hilinkapi.R.string.button_ok;

        /**
         * cancel
         */
        public static final int cancel = com.huawei.smarthome.hilinkapi.R.string.cancel;

        /**
         * check_all_devices
         */
        public static final int check_all_devices = com.huawei.smarthome.hilinkapi.R.string.check_all_devices;

        /**
         * connect_devices_no_devices
         */
        public static final int connect_devices_no_devices = com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_devices;

        /**
         * connect_devices_no_online_devices
         */
        public static final int connect_devices_no_online_devices = com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_online_devices;

        /**
         * connect_devices_no_limit
         */
        public static final int connect_devices_no_limit = com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_limit;

        /**
         * connect_devices_router_num
         */
        public static final int connect_devices_router_num = com.huawei.smarthome.hilinkapi.R.string.connect_devices_router_num;

        /**
         * connect_devices_all_router_num
         */
        public static final int connect_devices_all_router_num = com.huawei.smarthome.hilinkapi.R.string.connect_devices_all_router_num;

        /**
         * child_route_detection
         */
        public static final int child_route_detection = com.huawei.smarthome.hilinkapi.R.string.child_route_detection;

        /**
         * common_ui_name
         */
        public static final int common_ui_name = com.huawei.smarthome.hilinkapi.R.string.common_ui_name;

        /**
         * defense_smart_device_safe
         */
        public static final int defense_smart_device_safe = com.huawei.smarthome.hilinkapi.R.string.defense_smart_device_safe;

        /**
         * defense_network_anti_hijacking
         */
        public static final int defense_network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.defense_network_anti_hijacking;

        /**
         * defense_flood_control_network
         */
        public static final int defense_flood_control_network = com.huawei.smarthome.hilinkapi.R.string.defense_flood_control_network;

        /**
         * defense_try_cracking
         */
        public static final int defense_try_cracking = com.huawei.smarthome.hilinkapi.R.string.defense_try_cracking;

        /**
         * defense_green_internet
         */
        public static final int defense_green_internet = com.huawei.smarthome.hilinkapi.R.string.defense_green_internet;

        /**
         * defense_successful_interception
         */
        public static final int defense_successful_interception = com.huawei.smarthome.hilinkapi.R.string.defense_successful_interception;

        /**
         * close_function
         */
        public static final int close_function = com.huawei.smarthome.hilinkapi.R.string.close_function;

        /**
         * close_hijack_function_tip
         */
        public static final int close_hijack_function_tip = com.huawei.smarthome.hilinkapi.R.string.close_hijack_function_tip;

        /**
         * close_health_function_tip
         */
        public static final int close_health_function_tip = com.huawei.smarthome.hilinkapi.R.string.close_health_function_tip;

        /**
         * close_defense_function_tip
         */
        public static final int close_defense_function_tip = com.huawei.smarthome.hilinkapi.R.string.close_defense_function_tip;

        /**
         * appitem_weixin_sub_title
         */
        public static final int appitem_weixin_sub_title = com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_title;

        /**
         * appitem_weixin_sub_des
         */
        public static final int appitem_weixin_sub_des = com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_des;

        /**
         * ask_for_connect
         */
        public static final int ask_for_connect = com.huawei.smarthome.hilinkapi.R.string.ask_for_connect;

        /**
         * device_access_activity_reminder
         */
        public static final int device_access_activity_reminder = com.huawei.smarthome.hilinkapi.R.string.device_access_activity_reminder;

        /**
         * allow_device_access
         */
        public static final int allow_device_access = com.huawei.smarthome.hilinkapi.R.string.allow_device_access;

        /**
         * allow_connect_device
         */
        public static final int allow_connect_device = com.huawei.smarthome.hilinkapi.R.string.allow_connect_device;

        /**
         * auto_open_wan_adapter
         */
        public static final int auto_open_wan_adapter = com.huawei.smarthome.hilinkapi.R.string.auto_open_wan_adapter;

        /**
         * custom_dialog_text_hint
         */
        public static final int custom_dialog_text_hint = com.huawei.smarthome.hilinkapi.R.string.custom_dialog_text_hint;

        /**
         * common_network_with_main_router
         */
        public static final int common_network_with_main_router = com.huawei.smarthome.hilinkapi.R.string.common_network_with_main_router;

        /**
         * common_ui_custom_name_tip_info
         */
        public static final int common_ui_custom_name_tip_info = com.huawei.smarthome.hilinkapi.R.string.common_ui_custom_name_tip_info;

        /**
         * better_network_with_main_router
         */
        public static final int better_network_with_main_router = com.huawei.smarthome.hilinkapi.R.string.better_network_with_main_router;

        /**
         * bridge_sub_bridge_binding
         */
        public static final int bridge_sub_bridge_binding = com.huawei.smarthome.hilinkapi.R.string.bridge_sub_bridge_binding;

        /**
         * change_wifi_mode_by_your_needs
         */
        public static final int change_wifi_mode_by_your_needs = com.huawei.smarthome.hilinkapi.R.string.change_wifi_mode_by_your_needs;

        /**
         * confirm_to_change_wifi_mode
         */
        public static final int confirm_to_change_wifi_mode = com.huawei.smarthome.hilinkapi.R.string.confirm_to_change_wifi_mode;

        /**
         * confirm_continue_to_select_wifi_mode
         */
        public static final int confirm_continue_to_select_wifi_mode = com.huawei.smarthome.hilinkapi.R.string.confirm_continue_to_select_wifi_mode;

        /**
         * confirm_continue_to_wifi_mode_bigger
         */
        public static final int confirm_continue_to_wifi_mode_bigger = com.huawei.smarthome.hilinkapi.R.string.confirm_continue_to_wifi_mode_bigger;

        /**
         * connect_device_tip_wifi_mode_weak
         */
        public static final int connect_device_tip_wifi_mode_weak = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_weak;

        /**
         * connect_device_tip_wifi_mode_weak_oversea
         */
        public static final int connect_device_tip_wifi_mode_weak_oversea = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_weak_oversea;

        /**
         * connect_device_tip_wifi_mode_good
         */
        public static final int connect_device_tip_wifi_mode_good = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_good;

        /**
         * connect_user_devices
         */
        public static final int connect_user_devices = com.huawei.smarthome.hilinkapi.R.string.connect_user_devices;

        /**
         * authorization_switching_prompt
         */
        public static final int authorization_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.authorization_switching_prompt;

        /**
         * copy_link_success
         */
        public static final int copy_link_success = com.huawei.smarthome.hilinkapi.R.string.copy_link_success;

        /**
         * already_open
         */
        public static final int already_open = com.huawei.smarthome.hilinkapi.R.string.already_open;

        /**
         * already_closed
         */
        public static final int already_closed = com.huawei.smarthome.hilinkapi.R.string.already_closed;

        /**
         * app_name
         */
        public static final int app_name = com.huawei.smarthome.hilinkapi.R.string.app_name;

        /**
         * close_no_password_mode
         */
        public static final int close_no_password_mode = com.huawei.smarthome.hilinkapi.R.string.close_no_password_mode;

        /**
         * bsp_day_of_week_label_typeface
         */
        public static final int bsp_day_of_week_label_typeface = com.huawei.smarthome.hilinkapi.R.string.bsp_day_of_week_label_typeface;

        /**
         * bsp_day_picker_description
         */
        public static final int bsp_day_picker_description = com.huawei.smarthome.hilinkapi.R.string.bsp_day_picker_description;

        /**
         * bsp_item_is_selected
         */
        public static final int bsp_item_is_selected = com.huawei.smarthome.hilinkapi.R.string.bsp_item_is_selected;

        /**
         * bsp_select_day
         */
        public static final int bsp_select_day = com.huawei.smarthome.hilinkapi.R.string.bsp_select_day;

        /**
         * bsp_select_year
         */
        public static final int bsp_select_year = com.huawei.smarthome.hilinkapi.R.string.bsp_select_year;

        /**
         * bsp_sans_serif
         */
        public static final int bsp_sans_serif = com.huawei.smarthome.hilinkapi.R.string.bsp_sans_serif;

        /**
         * bsp_year_picker_description
         */
        public static final int bsp_year_picker_description = com.huawei.smarthome.hilinkapi.R.string.bsp_year_picker_description;

        /**
         * cfg_diagnose_wifi_ipv6_status
         */
        public static final int cfg_diagnose_wifi_ipv6_status = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_ipv6_status;

        /**
         * cfg_diagnose_ipv6_open
         */
        public static final int cfg_diagnose_ipv6_open = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_ipv6_open;

        /**
         * cfg_diagnose_ipv6_close
         */
        public static final int cfg_diagnose_ipv6_close = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_ipv6_close;

        /**
         * cfg_diagnose_wifi_signal_mode
         */
        public static final int cfg_diagnose_wifi_signal_mode = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_signal_mode;

        /**
         * cfg_router_clone_title
         */
        public static final int cfg_router_clone_title = com.huawei.smarthome.hilinkapi.R.string.cfg_router_clone_title;

        /**
         * cfg_diagnose_wifi_mode_sleep
         */
        public static final int cfg_diagnose_wifi_mode_sleep = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_mode_sleep;

        /**
         * check_fail_or_timeout
         */
        public static final int check_fail_or_timeout = com.huawei.smarthome.hilinkapi.R.string.check_fail_or_timeout;
    }
}
