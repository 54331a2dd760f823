package com.huawei.mw.plugin.settings;

/**
 * <R编码类>
 */
public final class R {
    /**
     * <字符窜编码类>
     */
    public static final class string {
        public static final int common_ui_name = com.huawei.smarthome.hilinkapi.R.string.common_ui_name;

        public static final int common_network_with_main_router =
                com.huawei.smarthome.hilinkapi.R.string.common_network_with_main_router;

        public static final int defense_network_anti_hijacking =
                com.huawei.smarthome.hilinkapi.R.string.defense_network_anti_hijacking;

        public static final int defense_try_cracking =
                com.huawei.smarthome.hilinkapi.R.string.defense_try_cracking;

        public static final int defense_successful_interception =
                com.huawei.smarthome.hilinkapi.R.string.defense_successful_interception;

        public static final int defense_flood_control_network =
                com.huawei.smarthome.hilinkapi.R.string.defense_flood_control_network;

        public static final int defense_smart_device_safe =
                com.huawei.smarthome.hilinkapi.R.string.defense_smart_device_safe;

        public static final int child_router_name_default =
                com.huawei.smarthome.hilinkapi.R.string.child_router_name_default;

        public static final int child_route_detection =
                com.huawei.smarthome.hilinkapi.R.string.child_route_detection;

        public static final int cfg_backup_wan_retry = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_retry;

        public static final int cfg_backup_wan_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify;

        public static final int cfg_backup_wan_modify_isp_ok =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_isp_ok;

        public static final int cfg_backup_wan_modify_to_old_router =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_to_old_router;

        public static final int cfg_backup_wan_connect_fail =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail;

        public static final int cfg_backup_wan_connect_fail_static_pppoe_type =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail_static_pppoe_type;

        public static final int cfg_backup_wan_connect_fail_down =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail_down;

        public static final int cfg_backup_wan_down_faile =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_down_faile;

        public static final int cfg_backup_wan_modify_pppoe_connect =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_pppoe_connect;

        public static final int cfg_backup_wan_static_ip_ip_adress =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_ip_adress;

        public static final int cfg_backup_wan_static_ip_sub_mask =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_sub_mask;

        public static final int cfg_backup_wan_static_ip_default_gateway =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_default_gateway;

        public static final int cfg_backup_wan_static_ip_main_dns =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_main_dns;

        public static final int cfg_backup_wan_static_ip_mac_clone =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_mac_clone;

        public static final int cfg_backup_type_wifi = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi;

        public static final int cfg_backup_type_wifi_title =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title;

        public static final int cfg_backup_wifi_modify_title_sub =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wifi_modify_title_sub;

        public static final int cfg_backup_type_wifi_title_two =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title_two;

        public static final int cfg_backup_wan_modify_title =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_title;

        public static final int cfg_backup_wifi_secure_modify =
                com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wifi_secure_modify;

        public static final int cfg_diagnose_wifi_ipv6_status =
                com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_ipv6_status;

        public static final int cfg_diagnose_wifi_signal_mode =
                com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_signal_mode;

        public static final int cfg_diagnose_wifi_mode_sleep =
                com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_mode_sleep;

        public static final int cfg_diagnose_ipv6_open = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_ipv6_open;

        public static final int cfg_diagnose_ipv6_close =
                com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_ipv6_close;

        public static final int check_backup_pwd = com.huawei.smarthome.hilinkapi.R.string.check_backup_pwd;

        public static final int cfg_router_clone_title =
                com.huawei.smarthome.hilinkapi.R.string.cfg_router_clone_title;

        public static final int custom_dialog_text_hint =
                com.huawei.smarthome.hilinkapi.R.string.custom_dialog_text_hint;

        public static final int device_detail_allow_internet =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet;

        public static final int device_detail_allow_internet_tips =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet_tips;

        public static final int device_detail_allow_internet_time_tips =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet_time_tips;

        public static final int device_detail_allow_internet_time =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet_time;

        public static final int device_detail_green_channel_time =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_green_channel_time;

        public static final int device_detail_green_channel_accelerating =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_green_channel_accelerating;

        public static final int connect_devices_no_limit =
                com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_limit;

        public static final int connect_devices = com.huawei.smarthome.hilinkapi.R.string.connect_devices;

        public static final int connect_user_devices = com.huawei.smarthome.hilinkapi.R.string.connect_user_devices;

        public static final int connect_devices_router_num =
                com.huawei.smarthome.hilinkapi.R.string.connect_devices_router_num;

        public static final int devices_ask_for_access = com.huawei.smarthome.hilinkapi.R.string.devices_ask_for_access;

        public static final int children_on_net = com.huawei.smarthome.hilinkapi.R.string.children_on_net;

        public static final int connect_devices_no_devices =
                com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_devices;

        public static final int connect_devices_no_online_devices =
                com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_online_devices;

        public static final int connect_devices_all_router_num =
                com.huawei.smarthome.hilinkapi.R.string.connect_devices_all_router_num;

        public static final int check_fail_or_timeout =
                com.huawei.smarthome.hilinkapi.R.string.check_fail_or_timeout;

        public static final int common_ui_custom_name_tip_info =
                com.huawei.smarthome.hilinkapi.R.string.common_ui_custom_name_tip_info;

        public static final int close_health_function_tip =
                com.huawei.smarthome.hilinkapi.R.string.close_health_function_tip;

        public static final int connect_device_tip_wifi_mode_weak_oversea =
                com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_weak_oversea;

        public static final int connect_device_tip_wifi_mode_weak =
                com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_weak;

        public static final int connect_device_tip_wifi_mode_good =
                com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_good;

        public static final int close_no_password_mode =
                com.huawei.smarthome.hilinkapi.R.string.close_no_password_mode;

        public static final int diagnose_you_can_try_tip =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_you_can_try_tip;

        public static final int defense_green_internet = com.huawei.smarthome.hilinkapi.R.string.defense_green_internet;

        public static final int close_function = com.huawei.smarthome.hilinkapi.R.string.close_function;

        public static final int device_auth_more_application =
                com.huawei.smarthome.hilinkapi.R.string.device_auth_more_application;

        public static final int close_defense_function_tip =
                com.huawei.smarthome.hilinkapi.R.string.close_defense_function_tip;

        public static final int device_detail_disable_pull_out_self =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_disable_pull_out_self;

        public static final int close_hijack_function_tip =
                com.huawei.smarthome.hilinkapi.R.string.close_hijack_function_tip;

        public static final int device_delay_stop = com.huawei.smarthome.hilinkapi.R.string.device_delay_stop;

        public static final int device_detail_game_accelerating =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_game_accelerating;

        public static final int device_detail_wlan_control_close =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_wlan_control_close;

        public static final int diagnose_hanld_config_wifi_tiaoguo =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_tiaoguo;

        public static final int diagnose_hanld_config_wifi_offline =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_offline;

        public static final int diagnose_line_down_wlan_ssid_title =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title;

        public static final int diagnose_line_down_wlan_ssid_name =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_name;

        public static final int diagnose_line_down_wlan_ssid_value =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_value;

        public static final int diagnose_line_down_more_help =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_more_help;

        public static final int diagnose_handle_config_ppoe_new =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_ppoe_new;

        public static final int diagnose_handle_config_static_ip_new =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_static_ip_new;

        public static final int diagnose_handle_config_wifi_offload_new =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_wifi_offload_new;

        public static final int diagnose_hanld_config_pppoe =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_pppoe;

        public static final int diagnose_hanld_config_dhcp =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_dhcp;

        public static final int diagnose_hanld_go_to_config_text_two =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_go_to_config_text_two;

        public static final int diagnose_hanld_connect_type =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_connect_type;

        public static final int diagnose_hanld_go_to_config_text_one =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_go_to_config_text_one;

        public static final int diagnose_hanld_config_promt =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_promt;

        public static final int double_pass_connecting =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_connecting;

        public static final int double_pass_not_inserted_line =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_not_inserted_line;

        public static final int edit_double_delete_assitant_wan =
                com.huawei.smarthome.hilinkapi.R.string.edit_double_delete_assitant_wan;

        public static final int edit_double_changed_tip =
                com.huawei.smarthome.hilinkapi.R.string.edit_double_changed_tip;

        public static final int edit_double_checking =
                com.huawei.smarthome.hilinkapi.R.string.edit_double_checking;

        public static final int edit_double_connecting =
                com.huawei.smarthome.hilinkapi.R.string.edit_double_connecting;

        public static final int edit_double_connected_network_success =
                com.huawei.smarthome.hilinkapi.R.string.edit_double_connected_network_success;

        public static final int double_pass_introduce_1 =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_introduce_1;

        public static final int double_pass_change_operator =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_change_operator;

        public static final int double_pass_check_network_again2 =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network_again2;

        public static final int double_pass_introduce_2 =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_introduce_2;

        public static final int double_pass_check_network_again =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network_again;

        public static final int double_pass_check_network =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network;

        public static final int double_pass_not_add_tip =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_not_add_tip;

        public static final int double_pass_add_network =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_add_network;

        public static final int double_pass_net_export =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_net_export;

        public static final int double_pass_online_device =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_online_device;

        public static final int double_pass_function_tip =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_function_tip;

        public static final int check_all_devices =
                com.huawei.smarthome.hilinkapi.R.string.check_all_devices;

        public static final int diagnose_not_insert_network_retry =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_not_insert_network_retry;

        public static final int diagnose_salve_up_down =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_salve_up_down;

        public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title_not_support_wanLan;

        public static final int double_pass_ischanging =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_ischanging;

        public static final int device_access_activity_reminder =
                com.huawei.smarthome.hilinkapi.R.string.device_access_activity_reminder;

        public static final int device_detail_delete_device =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_delete_device;

        public static final int delete_device =
                com.huawei.smarthome.hilinkapi.R.string.delete_device;

        public static final int device_data_loading =
                com.huawei.smarthome.hilinkapi.R.string.device_data_loading;

        public static final int edit_assistant_title =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_title;

        public static final int edit_assistant_retry =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_retry;

        public static final int edit_assistant_input_tip1 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_tip1;

        public static final int edit_assistant_pppoe_input_new_tip =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_pppoe_input_new_tip;

        public static final int edit_assistant_pppoe_input_tip =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_pppoe_input_tip;

        public static final int edit_assistant_input_error =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error;

        public static final int edit_assistant_dhcp_input_error =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error;

        public static final int edit_assistant_dhcp_input_error1 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1;

        public static final int edit_assistant_dhcp_input_error1_new =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1_new;

        public static final int edit_assistant_dhcp_input_error3 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error3;

        public static final int edit_assistant_input_error2 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error2;

        public static final int edit_assistant_input_error3 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error3;

        public static final int edit_assistant_dhcp_input_error2 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error2;

        public static final int edit_assistant_input_error4 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error4;

        public static final int edit_double_connected_network_failed =
                com.huawei.smarthome.hilinkapi.R.string.edit_double_connected_network_failed;

        public static final int edit_assistant_dhcp_input_new_error2=
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2;

        public static final int edit_assistant_dhcp_input_new_error3 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error3;

        public static final int edit_assistant_dhcp_input_new_error2_key =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2_key;

        public static final int edit_assistant_light_cat_fault_tip =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_light_cat_fault_tip;

        public static final int edit_assistant_light_cat_fault_tip_detail =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_light_cat_fault_tip_detail;

        public static final int diagnose_complete_login_title =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_complete_login_title;

        public static final int dialog_ok =
                com.huawei.smarthome.hilinkapi.R.string.dialog_ok;

        public static final int diagnose_choose_online_way =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_choose_online_way;

        public static final int edit_assistant_static_ip =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_static_ip;

        public static final int edit_assistant_auto_ip =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_auto_ip;

        public static final int diagnose_learn_from_old_router =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_learn_from_old_router;

        public static final int double_pass_gateway_error =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_gateway_error;

        public static final int double_pass_assistant_dns_error =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_assistant_dns_error;

        public static final int double_pass_ip_error =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_ip_error;

        public static final int double_pass_mac_error =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_mac_error;

        public static final int double_pass_mask_error =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_mask_error;

        public static final int double_pass_master_dns_error =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_master_dns_error;

        public static final int double_pass_title =
                com.huawei.smarthome.hilinkapi.R.string.double_pass_title;

        public static final int device_update_no_support_upgrade =
                com.huawei.smarthome.hilinkapi.R.string.device_update_no_support_upgrade;

        public static final int device_control_initial_network =
                com.huawei.smarthome.hilinkapi.R.string.device_control_initial_network;

        public static final int diagnose_or =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_or;

        public static final int copy_link_success =
                com.huawei.smarthome.hilinkapi.R.string.copy_link_success;

        public static final int device_detail_connect_time_with_colon =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_connect_time_with_colon;

        public static final int device_detail_type_value =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_type_value;

        public static final int device_detail_connect_type_lab =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_connect_type_lab;

        public static final int device_detail_brand_value =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_brand_value;

        public static final int device_logo =
                com.huawei.smarthome.hilinkapi.R.string.device_logo;

        public static final int device_access_authorize_title =
                com.huawei.smarthome.hilinkapi.R.string.device_access_authorize_title;

        public static final int control_online =
                com.huawei.smarthome.hilinkapi.R.string.control_online;

        public static final int control_off =
                com.huawei.smarthome.hilinkapi.R.string.control_off;

        public static final int control_on =
                com.huawei.smarthome.hilinkapi.R.string.control_on;

        public static final int confirm_to_change_wifi_mode =
                com.huawei.smarthome.hilinkapi.R.string.confirm_to_change_wifi_mode;

        public static final int change_wifi_mode_by_your_needs =
                com.huawei.smarthome.hilinkapi.R.string.change_wifi_mode_by_your_needs;

        public static final int confirm_continue_to_wifi_mode_bigger =
                com.huawei.smarthome.hilinkapi.R.string.confirm_continue_to_wifi_mode_bigger;

        public static final int confirm_continue_to_select_wifi_mode =
                com.huawei.smarthome.hilinkapi.R.string.confirm_continue_to_select_wifi_mode;

        public static final int device_light_switch_off =
                com.huawei.smarthome.hilinkapi.R.string.device_light_switch_off;

        public static final int device_light_switch_on =
                com.huawei.smarthome.hilinkapi.R.string.device_light_switch_on;

        public static final int device_control_second =
                com.huawei.smarthome.hilinkapi.R.string.device_control_second;

        public static final int device_control_minute =
                com.huawei.smarthome.hilinkapi.R.string.device_control_minute;

        public static final int device_control_hour =
                com.huawei.smarthome.hilinkapi.R.string.device_control_hour;

        public static final int device_detail_tip_change_info =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_tip_change_info;

        public static final int device_auth_mode_reminder =
                com.huawei.smarthome.hilinkapi.R.string.device_auth_mode_reminder;

        public static final int diagnose_hanld_config_mode =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode;

        public static final int diagnose_hanld_config_mode_one =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode_one;

        public static final int diagnose_hanld_config_mode_two =
                com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode_two;

        public static final int device_list_all_devices =
                com.huawei.smarthome.hilinkapi.R.string.device_list_all_devices;
    }

}
