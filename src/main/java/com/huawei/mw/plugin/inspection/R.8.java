package com.huawei.mw.plugin.inspection;

public final class R
{
    public static final class string
    {

        public static final int router_recovery_pwd_error = com.huawei.smarthome.hilinkapi.R.string.router_recovery_pwd_error;

        public static final int parent_control_manager_allow_host_device_and_time = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_allow_host_device_and_time;

        public static final int parent_control_manager_delete_host_device_fail = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_delete_host_device_fail;

        public static final int parent_control_manager_dialog_delete = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_dialog_delete;

        public static final int parent_control_manager_no_host_device = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_no_host_device;

        public static final int router_intelligent_broadband = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_broadband;

        public static final int router_light_desc = com.huawei.smarthome.hilinkapi.R.string.router_light_desc;;

        public static final int router_offline_step_five = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_five;

        public static final int router_offline_step_four = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_four;

        public static final int router_offline_step_one = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_one;

        public static final int router_offline_step_three = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_three;

        public static final int router_offline_step_two = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_two;

        public static final int router_offline_tip = com.huawei.smarthome.hilinkapi.R.string.router_offline_tip;

        public static final int router_offline_wan_tip = com.huawei.smarthome.hilinkapi.R.string.router_offline_wan_tip;

        public static final int router_security_report_desc = com.huawei.smarthome.hilinkapi.R.string.router_security_report_desc;

        public static final int router_recovery_count_limit = com.huawei.smarthome.hilinkapi.R.string.router_recovery_count_limit;

        public static final int router_wifi_setting_desc = com.huawei.smarthome.hilinkapi.R.string.router_wifi_setting_desc;

        public static final int router_network_setting_desc = com.huawei.smarthome.hilinkapi.R.string.router_network_setting_desc;;

        public static final int router_more_desc_separator = com.huawei.smarthome.hilinkapi.R.string.router_more_desc_separator;

        public static final int router_more_desc_period = com.huawei.smarthome.hilinkapi.R.string.router_more_desc_period;

        public static final int router_timing = com.huawei.smarthome.hilinkapi.R.string.router_timing;

        public static final int router_backup_recovery_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd;

        public static final int router_backup_pwd_modify_pwd_close_btn = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd_close_btn;

        public static final int router_backup_pwd_modify_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd;

        public static final int router_backup_wifi_modify_ssid_5g_1 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g_1;

        public static final int router_backup_edit_pwd_hint = com.huawei.smarthome.hilinkapi.R.string.router_backup_edit_pwd_hint;

        public static final int router_backup_wifi_modify_game_ssid_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_game_ssid_5g;

        public static final int router_backup_recovery_pwd_title = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd_title;

        public static final int router_backup_wifi_modify_pwd_2g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_2g;

        public static final int pppoe_guide_set_title = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_title;

        public static final int router_intelligent_broadband_desc = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_broadband_desc;

        public static final int router_smart_device = com.huawei.smarthome.hilinkapi.R.string.router_smart_device;

        public static final int router_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.router_wifi_setting;

        public static final int router_light = com.huawei.smarthome.hilinkapi.R.string.router_light;

        public static final int router_network_type_select_title = com.huawei.smarthome.hilinkapi.R.string.router_network_type_select_title;

        public static final int router_wifirelay_desc = com.huawei.smarthome.hilinkapi.R.string.router_wifirelay_desc;

        public static final int router_marketing = com.huawei.smarthome.hilinkapi.R.string.router_marketing;

        public static final int router_network_ipv6_title = com.huawei.smarthome.hilinkapi.R.string.router_network_ipv6_title;

        public static final int router_network_ipv6_desc = com.huawei.smarthome.hilinkapi.R.string.router_network_ipv6_desc;

        public static final int router_check_again = com.huawei.smarthome.hilinkapi.R.string.router_check_again;

        public static final int router_ipv6_title = com.huawei.smarthome.hilinkapi.R.string.router_ipv6_title;

        public static final int pppoe_guide_set_promote_one_new = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_one_new;

        public static final int router_network_ipv6_describe = com.huawei.smarthome.hilinkapi.R.string.router_network_ipv6_describe;

        public static final int router_wifirelay = com.huawei.smarthome.hilinkapi.R.string.router_wifirelay;

        public static final int router_security_report = com.huawei.smarthome.hilinkapi.R.string.router_security_report;

        public static final int router_backup_pwd_modify_close_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_close_tip;

        public static final int router_main_router = com.huawei.smarthome.hilinkapi.R.string.router_main_router;

        public static final int router_backup_wifi_modify_ssid_2g_end = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_2g_end;

        public static final int router_backup_wifi_modify_ssid_2g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_2g;

        public static final int router_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.router_wifi_quality;

        public static final int router_fireware = com.huawei.smarthome.hilinkapi.R.string.router_fireware;

        public static final int pppoe_guide_set_promote_two_not_wan_lan_new1 = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_two_not_wan_lan_new1;

        public static final int router_upgrade_manage = com.huawei.smarthome.hilinkapi.R.string.router_upgrade_manage;

        public static final int pppoe_guide_set_promote_two_new = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_two_new;

        public static final int router_backup_wifi_modify_pwd_2g_end = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_2g_end;

        public static final int router_wps_service = com.huawei.smarthome.hilinkapi.R.string.router_wps_service;

        public static final int router_backup_pwd_modify_pwd_open = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd_open;

        public static final int router_backup_modify_close_local_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_close_local_tip;

        public static final int router_backup_wifi_modify_game_pwd_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_game_pwd_5g;

        public static final int router_backup_wifi_modify_ssid_5g_2 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g_2;

        public static final int router_backup_wifi_modify_pwd_5g_1 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g_1;

        public static final int router_backup_wifi_modify_pwd_5g_2 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g_2;

        public static final int router_wifi_quality_desc = com.huawei.smarthome.hilinkapi.R.string.router_wifi_quality_desc;

        public static final int router_upgrade_manage_desc = com.huawei.smarthome.hilinkapi.R.string.router_upgrade_manage_desc;

        public static final int router_device_is_full = com.huawei.smarthome.hilinkapi.R.string.router_device_is_full;

        public static final int router_basic_info_and_setting = com.huawei.smarthome.hilinkapi.R.string.router_basic_info_and_setting;

        public static final int router_backup_pwd_same_wifi_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_same_wifi_pwd;

        public static final int router_network_connect = com.huawei.smarthome.hilinkapi.R.string.router_network_connect;

        public static final int router_default_network_speed = com.huawei.smarthome.hilinkapi.R.string.router_default_network_speed;

        public static final int router_is_checking = com.huawei.smarthome.hilinkapi.R.string.router_is_checking;

        public static final int router_intelligent_passageway = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_passageway;

        public static final int not_protected_devices = com.huawei.smarthome.hilinkapi.R.string.not_protected_devices;

        public static final int router_more_application_title = com.huawei.smarthome.hilinkapi.R.string.router_more_application_title;

        public static final int router_network_setting = com.huawei.smarthome.hilinkapi.R.string.router_network_setting;

        public static final int router_more_wifi_management = com.huawei.smarthome.hilinkapi.R.string.router_more_wifi_management;

        public static final int router_more_device_report = com.huawei.smarthome.hilinkapi.R.string.router_more_device_report;

        public static final int router_weekreport_desc = com.huawei.smarthome.hilinkapi.R.string.router_weekreport_desc;

        public static final int router_more_router_settings = com.huawei.smarthome.hilinkapi.R.string.router_more_router_settings;

        public static final int router_device_update_download_detail_info = com.huawei.smarthome.hilinkapi.R.string.router_device_update_download_detail_info;

        public static final int plugin_permission_title = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_title;

        public static final int plugin_permission_content_no_hunt = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_no_hunt;

        public static final int plugin_list_uninstall = com.huawei.smarthome.hilinkapi.R.string.plugin_list_uninstall;

        public static final int phone_support_title = com.huawei.smarthome.hilinkapi.R.string.phone_support_title;

        public static final int router_device_update_download_info = com.huawei.smarthome.hilinkapi.R.string.router_device_update_download_info;

        public static final int operator_name_china_tietong_telecom = com.huawei.smarthome.hilinkapi.R.string.operator_name_china_tietong_telecom;

        public static final int router_offline_operator = com.huawei.smarthome.hilinkapi.R.string.router_offline_operator;

        public static final int router_position_net_bad_tips = com.huawei.smarthome.hilinkapi.R.string.router_position_net_bad_tips;

        public static final int other_game_name = com.huawei.smarthome.hilinkapi.R.string.other_game_name;

        public static final int operator_name_broadband_1_new = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1_new;

        public static final int operator_name_broadband_2 = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_2;

        public static final int operator_name_other = com.huawei.smarthome.hilinkapi.R.string.operator_name_other;

        public static final int operator_name_unknown = com.huawei.smarthome.hilinkapi.R.string.operator_name_unknown;

        public static final int parent_control_tip = com.huawei.smarthome.hilinkapi.R.string.parent_control_tip;

        public static final int network_mode = com.huawei.smarthome.hilinkapi.R.string.network_mode;

        public static final int open_hijack_net_tips = com.huawei.smarthome.hilinkapi.R.string.open_hijack_net_tips;

        public static final int no_prevent_history = com.huawei.smarthome.hilinkapi.R.string.no_prevent_history;

        public static final int network_environment = com.huawei.smarthome.hilinkapi.R.string.network_environment;

        public static final int parent_control_manager_dialog_delete_sure = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_dialog_delete_sure;

        public static final int no_password_access_WiFi = com.huawei.smarthome.hilinkapi.R.string.no_password_access_WiFi;

        public static final int net_control_permission_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_permission_tip;

        public static final int net_control_white_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_white_tip;

        public static final int net_port_prefix = com.huawei.smarthome.hilinkapi.R.string.net_port_prefix;

        public static final int net_port_ratio_title = com.huawei.smarthome.hilinkapi.R.string.net_port_ratio_title;

        public static final int net_slow_case = com.huawei.smarthome.hilinkapi.R.string.net_slow_case;

        public static final int operator_name_broadband_1 = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1;;

        public static final int request_list = com.huawei.smarthome.hilinkapi.R.string.request_list;

        public static final int permission_allow = com.huawei.smarthome.hilinkapi.R.string.permission_allow;

        public static final int pack_up = com.huawei.smarthome.hilinkapi.R.string.pack_up;

        public static final int router_auto_upgrade_with_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_with_time;

        public static final int router_auto_upgrade_end_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_end_time;

        public static final int router_auto_upgrade_start_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_start_time;

        public static final int router_auto_upgrade_with_time_new = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_with_time_new;

        public static final int policy_update_content = com.huawei.smarthome.hilinkapi.R.string.policy_update_content;

        public static final int network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.network_anti_hijacking;

        public static final int not_allow_in = com.huawei.smarthome.hilinkapi.R.string.not_allow_in;

        public static final int password_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.password_switching_prompt;

        public static final int network_environment_best = com.huawei.smarthome.hilinkapi.R.string.network_environment_best;

        public static final int network_fast = com.huawei.smarthome.hilinkapi.R.string.network_fast;

        public static final int network_ipv4 = com.huawei.smarthome.hilinkapi.R.string.network_ipv4;

        public static final int network_ipv4_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv4_content;

        public static final int network_ipv6_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv6_content;

        public static final int network_slow = com.huawei.smarthome.hilinkapi.R.string.network_slow;

        public static final int network_unusual = com.huawei.smarthome.hilinkapi.R.string.network_unusual;

        public static final int no_application_equipment_tip = com.huawei.smarthome.hilinkapi.R.string.no_application_equipment_tip;

        public static final int no_wechat = com.huawei.smarthome.hilinkapi.R.string.no_wechat;

        public static final int not_remind = com.huawei.smarthome.hilinkapi.R.string.not_remind;

        public static final int not_support_buy_right_now = com.huawei.smarthome.hilinkapi.R.string.not_support_buy_right_now;

        public static final int not_support_warn = com.huawei.smarthome.hilinkapi.R.string.not_support_warn;

        public static final int one_click_detect_router_network = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network;

        public static final int one_click_detect_router_network_all_wan_abnormal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_all_wan_abnormal;

        public static final int one_click_detect_router_network_main_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal;

        public static final int one_click_detect_router_network_main_wan_normal_new = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal_new;

        public static final int one_click_detect_router_network_second_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_second_wan_normal;

        public static final int online_device_count = com.huawei.smarthome.hilinkapi.R.string.online_device_count;

        public static final int online_device_signal_quality = com.huawei.smarthome.hilinkapi.R.string.online_device_signal_quality;

        public static final int online_devices = com.huawei.smarthome.hilinkapi.R.string.online_devices;

        public static final int open_forbid_warnning = com.huawei.smarthome.hilinkapi.R.string.open_forbid_warnning;

        public static final int open_function = com.huawei.smarthome.hilinkapi.R.string.open_function;

        public static final int open_no_password_mode = com.huawei.smarthome.hilinkapi.R.string.open_no_password_mode;

        public static final int open_wifi_protected_tips = com.huawei.smarthome.hilinkapi.R.string.open_wifi_protected_tips;

        public static final int outdoor_domain_name = com.huawei.smarthome.hilinkapi.R.string.outdoor_domain_name;

        public static final int parent_control_empty_view_tip = com.huawei.smarthome.hilinkapi.R.string.parent_control_empty_view_tip;

        public static final int parent_no_control_manager_text = com.huawei.smarthome.hilinkapi.R.string.parent_no_control_manager_text;

        public static final int permission_not_allow = com.huawei.smarthome.hilinkapi.R.string.permission_not_allow;

        public static final int please_input_pwd = com.huawei.smarthome.hilinkapi.R.string.please_input_pwd;

        public static final int plugin_list_delete_warm_keep_file = com.huawei.smarthome.hilinkapi.R.string.plugin_list_delete_warm_keep_file;

        public static final int plugin_list_delete_warm_text = com.huawei.smarthome.hilinkapi.R.string.plugin_list_delete_warm_text;

        public static final int plugin_list_tip_dialog_content = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_dialog_content;

        public static final int plugin_list_tip_last_time_upgrade = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_last_time_upgrade;

        public static final int plugin_list_tip_new_version = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_new_version;

        public static final int plugin_list_tip_title_time = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_title_time;

        public static final int plugin_permission_content_update = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_update;

        public static final int policy_elua_dialog_confirm = com.huawei.smarthome.hilinkapi.R.string.policy_elua_dialog_confirm;

        public static final int policy_elua_text = com.huawei.smarthome.hilinkapi.R.string.policy_elua_text;

        public static final int policy_elua_update_content = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_content;

        public static final int policy_elua_update_content_policy = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_content_policy;

        public static final int policy_elua_update_title = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_title;

        public static final int pull_listview_footer_hint_failre = com.huawei.smarthome.hilinkapi.R.string.pull_listview_footer_hint_failre;

        public static final int pull_to_refresh = com.huawei.smarthome.hilinkapi.R.string.pull_to_refresh;

        public static final int pwd_model_level = com.huawei.smarthome.hilinkapi.R.string.pwd_model_level;

        public static final int pwd_permission_level = com.huawei.smarthome.hilinkapi.R.string.pwd_permission_level;

        public static final int pwd_white_list_level = com.huawei.smarthome.hilinkapi.R.string.pwd_white_list_level;

        public static final int qos_finish = com.huawei.smarthome.hilinkapi.R.string.qos_finish;

        public static final int refreshing = com.huawei.smarthome.hilinkapi.R.string.refreshing;

        public static final int release_to_refresh = com.huawei.smarthome.hilinkapi.R.string.release_to_refresh;

        public static final int remove_from_list = com.huawei.smarthome.hilinkapi.R.string.remove_from_list;

        public static final int router_all_application = com.huawei.smarthome.hilinkapi.R.string.router_all_application;

        public static final int router_backup_last_time = com.huawei.smarthome.hilinkapi.R.string.router_backup_last_time;

        public static final int router_backup_modify_close_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_close_tip;

        public static final int router_backup_modify_local_oped_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_local_oped_tip;

        public static final int router_backup_modify_oped_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_oped_tip;

        public static final int router_backup_pwd_modify_pwdenable = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwdenable;

        public static final int router_backup_pwd_recovery_guide_new = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_recovery_guide_new;

        public static final int router_backup_pwd_tips = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_tips;

        public static final int router_backup_recovery_pwd_error = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd_error;

        public static final int router_backup_wifi_modify_pwd_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g;

        public static final int router_backup_wifi_modify_ssid_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g;

        public static final int router_default_value = com.huawei.smarthome.hilinkapi.R.string.router_default_value;

        public static final int router_intelligent_passageway_desc = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_passageway_desc;

        public static final int router_ipv6_sub_title_des = com.huawei.smarthome.hilinkapi.R.string.router_ipv6_sub_title_des;

        public static final int router_not_support_weekly = com.huawei.smarthome.hilinkapi.R.string.router_not_support_weekly;

        public static final int router_plc_tip_first = com.huawei.smarthome.hilinkapi.R.string.router_plc_tip_first;

        public static final int router_plc_tip_second = com.huawei.smarthome.hilinkapi.R.string.router_plc_tip_second;

        public static final int router_sub_not_setup_tips = com.huawei.smarthome.hilinkapi.R.string.router_sub_not_setup_tips;

        public static final int router_system_time_sync = com.huawei.smarthome.hilinkapi.R.string.router_system_time_sync;

        public static final int router_system_time_sync_remind = com.huawei.smarthome.hilinkapi.R.string.router_system_time_sync_remind;

    }
}
