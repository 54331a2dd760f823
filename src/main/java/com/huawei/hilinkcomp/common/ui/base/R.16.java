package com.huawei.hilinkcomp.common.ui.base;

/**
 * Maps string resource identifiers to the constants of the hilinkapi resources.
 */
public final class R {

    public static final class string {
        /** This ID is for main router */
        public static final int main_router_name_default = com.huawei.smarthome.hilinkapi.R.string.main_router_name_default;

        /** This ID is for wechat */
        public static final int no_wechat = com.huawei.smarthome.hilinkapi.R.string.no_wechat;

        /** This ID is for phone support title */
        public static final int phone_support_title = com.huawei.smarthome.hilinkapi.R.string.phone_support_title;

        /** This ID is for network port ratio */
        public static final int net_port_ratio_title = com.huawei.smarthome.hilinkapi.R.string.net_port_ratio_title;

        /** This ID is for request list */
        public static final int request_list = com.huawei.smarthome.hilinkapi.R.string.request_list;

        /** This ID is for online device Prompt */
        public static final int online_devices = com.huawei.smarthome.hilinkapi.R.string.online_devices;

        /** This ID is for not support warn */
        public static final int not_support_warn = com.huawei.smarthome.hilinkapi.R.string.not_support_warn;

        /** This ID is for remove from list */
        public static final int remove_from_list = com.huawei.smarthome.hilinkapi.R.string.remove_from_list;

        /** This ID is for modify successfully */
        public static final int modify_successfully = com.huawei.smarthome.hilinkapi.R.string.modify_successfully;

        /** This ID is for modify failed */
        public static final int modify_failed = com.huawei.smarthome.hilinkapi.R.string.modify_failed;

        /** This ID is for unknown device */
        public static final int ifttt_unknown_device_name = com.huawei.smarthome.hilinkapi.R.string.ifttt_unknown_device_name;

        /** This ID is for not support */
        public static final int not_support_buy_right_now = com.huawei.smarthome.hilinkapi.R.string.not_support_buy_right_now;

        /** This ID is for no prevent history */
        public static final int no_prevent_history = com.huawei.smarthome.hilinkapi.R.string.no_prevent_history;

        /** This ID is for plugin install prompt */
        public static final int install_xy_plugin = com.huawei.smarthome.hilinkapi.R.string.install_xy_plugin;

        /** This ID is for network mode */
        public static final int network_mode = com.huawei.smarthome.hilinkapi.R.string.network_mode;

        /** This ID is for network environment best */
        public static final int network_environment_best = com.huawei.smarthome.hilinkapi.R.string.network_environment_best;

        /** This ID is for network unusual */
        public static final int network_unusual = com.huawei.smarthome.hilinkapi.R.string.network_unusual;

        /** This ID is for network environment */
        public static final int network_environment = com.huawei.smarthome.hilinkapi.R.string.network_environment;

        /** This ID is for network fast */
        public static final int network_fast = com.huawei.smarthome.hilinkapi.R.string.network_fast;

        /** This ID is for network slow */
        public static final int network_slow = com.huawei.smarthome.hilinkapi.R.string.network_slow;

        /** This ID is for net slow case */
        public static final int net_slow_case = com.huawei.smarthome.hilinkapi.R.string.net_slow_case;

        /** This ID is for network ipv4 */
        public static final int network_ipv4 = com.huawei.smarthome.hilinkapi.R.string.network_ipv4;

        /** This ID is for network ipv4 content */
        public static final int network_ipv4_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv4_content;

        /** This ID is for network ipv6 content */
        public static final int network_ipv6_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv6_content;

        /** This ID is for modify device location room dialog title */
        public static final int modify_device_location_room_custom_dialog_title = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_custom_dialog_title;

        /** This ID is for Modify devLocation room name All space */
        public static final int modify_device_location_room_irregularity_info_allspace = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_allspace;

        /** This ID is for Modify devLocation room name tip */
        public static final int modify_device_location_room_irregularity_info_1 = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_1;

        /** This ID is for anti hijacking */
        public static final int network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.network_anti_hijacking;

        /** This ID is for open function */
        public static final int open_function = com.huawei.smarthome.hilinkapi.R.string.open_function;

        /** This ID is for open anti hijack tips */
        public static final int open_hijack_net_tips = com.huawei.smarthome.hilinkapi.R.string.open_hijack_net_tips;

        /** This ID is for not allow in */
        public static final int not_allow_in = com.huawei.smarthome.hilinkapi.R.string.not_allow_in;

        /** This ID is for detect des one two */
        public static final int http_detect_des_one_two = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_one_two;

        /** This ID is for detect des three */
        public static final int http_detect_des_three = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_three;

        /** This ID is for plugin permission title */
        public static final int plugin_permission_title = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_title;

        /** This ID is for plugin permission content update */
        public static final int plugin_permission_content_update = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_update;

        /** This ID is for plugin permission content no hunt */
        public static final int plugin_permission_content_no_hunt = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_no_hunt;

        /** This ID is for pwd model level */
        public static final int pwd_model_level = com.huawei.smarthome.hilinkapi.R.string.pwd_model_level;

        /** This ID is for permission Settings */
        public static final int pwd_permission_level = com.huawei.smarthome.hilinkapi.R.string.pwd_permission_level;

        /** This ID is for white list */
        public static final int pwd_white_list_level = com.huawei.smarthome.hilinkapi.R.string.pwd_white_list_level;

        /** This ID is for loading reflash */
        public static final int loading_reflash = com.huawei.smarthome.hilinkapi.R.string.loading_reflash;

        /** This ID is for loading please later */
        public static final int loading_please_later = com.huawei.smarthome.hilinkapi.R.string.loading_please_later;

        /** This ID is for pull to refresh */
        public static final int pull_to_refresh = com.huawei.smarthome.hilinkapi.R.string.pull_to_refresh;

        /** This ID is for release to refresh */
        public static final int release_to_refresh = com.huawei.smarthome.hilinkapi.R.string.release_to_refresh;

        /** This ID is for refreshing */
        public static final int refreshing = com.huawei.smarthome.hilinkapi.R.string.refreshing;

        /** This ID is for outdoor domain name */
        public static final int outdoor_domain_name = com.huawei.smarthome.hilinkapi.R.string.outdoor_domain_name;

        /** This ID is for not protected devices */
        public static final int not_protected_devices = com.huawei.smarthome.hilinkapi.R.string.not_protected_devices;

        /** This ID is for not remind */
        public static final int not_remind = com.huawei.smarthome.hilinkapi.R.string.not_remind;

        /** This ID is for one click detect router network... */
        public static final int one_click_detect_router_network = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network;

        /** This ID is for one click detect router network main wan normal */
        public static final int one_click_detect_router_network_main_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal;

        /** This ID is for one click detect router network main wan normal new */
        public static final int one_click_detect_router_network_main_wan_normal_new = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal_new;

        /** This ID is for one click detect router network second wan normal */
        public static final int one_click_detect_router_network_second_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_second_wan_normal;

        /** This ID is for one click detect router network all wan abnormal */
        public static final int one_click_detect_router_network_all_wan_abnormal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_all_wan_abnormal;

        /** This ID is for parent control manager tips */
        public static final int parent_control_tip = com.huawei.smarthome.hilinkapi.R.string.parent_control_tip;

        /** This ID is for parent control empty view tip */
        public static final int parent_control_empty_view_tip = com.huawei.smarthome.hilinkapi.R.string.parent_control_empty_view_tip;

        /** This ID is for parent control manager no host device */
        public static final int parent_control_manager_no_host_device = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_no_host_device;

        /** This ID is for parent no control manager text */
        public static final int parent_no_control_manager_text = com.huawei.smarthome.hilinkapi.R.string.parent_no_control_manager_text;

        /** This ID is for parent control manager allow host device and time*/
        public static final int parent_control_manager_allow_host_device_and_time = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_allow_host_device_and_time;

        /** This ID is for parent control manager delete host device fail */
        public static final int parent_control_manager_delete_host_device_fail = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_delete_host_device_fail;

        /** This ID is for no application equipment tip */
        public static final int no_application_equipment_tip = com.huawei.smarthome.hilinkapi.R.string.no_application_equipment_tip;

        /** This ID is for pull listview footer hint failre */
        public static final int pull_listview_footer_hint_failre = com.huawei.smarthome.hilinkapi.R.string.pull_listview_footer_hint_failre;

        /** This ID is for login pwd is same with Wifi pwd */
        public static final int login_pwd_is_same_wifi_pwd_text = com.huawei.smarthome.hilinkapi.R.string.login_pwd_is_same_wifi_pwd_text;

        /** This ID is for empty pwd tips */
        public static final int login_pwd_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.login_pwd_empty_pwd;

        /** This ID is for login st auth failed relogin */
        public static final int login_st_auth_failed_relogin = com.huawei.smarthome.hilinkapi.R.string.login_st_auth_failed_relogin;

        /** This ID is for input device name */
        public static final int input_device_name = com.huawei.smarthome.hilinkapi.R.string.input_device_name;

        /** This ID is for input device mac */
        public static final int input_device_mac = com.huawei.smarthome.hilinkapi.R.string.input_device_mac;

        /** This ID is for parent control manager dialog delete sure */
        public static final int parent_control_manager_dialog_delete_sure = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_dialog_delete_sure;

        /** This ID is for parent control manager dialog delete */
        public static final int parent_control_manager_dialog_delete = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_dialog_delete;

        /** This ID is for select time */
        public static final int hw_select_time = com.huawei.smarthome.hilinkapi.R.string.hw_select_time;

        /** This ID is for minute */
        public static final int minute = com.huawei.smarthome.hilinkapi.R.string.minute;

        /** This ID is for pack up */
        public static final int pack_up = com.huawei.smarthome.hilinkapi.R.string.pack_up;

        /** This ID is for no password access WiFi */
        public static final int no_password_access_WiFi = com.huawei.smarthome.hilinkapi.R.string.no_password_access_WiFi;

        /** This ID is for other game name */
        public static final int other_game_name = com.huawei.smarthome.hilinkapi.R.string.other_game_name;

        /** This ID is for operator name broadband1 */
        public static final int operator_name_broadband_1 = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1;

        /** This ID is for operator name broadband1 new */
        public static final int operator_name_broadband_1_new = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1_new;

        /** This ID is for operator name broadband2 */
        public static final int operator_name_broadband_2 = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_2;

        /** This ID is for operator name china tietong telecom */
        public static final int operator_name_china_tietong_telecom = com.huawei.smarthome.hilinkapi.R.string.operator_name_china_tietong_telecom;

        /** This ID is for operator name other */
        public static final int operator_name_other = com.huawei.smarthome.hilinkapi.R.string.operator_name_other;

        /** This ID is for open no password mode */
        public static final int open_no_password_mode = com.huawei.smarthome.hilinkapi.R.string.open_no_password_mode;

        /** This ID is for password switching prompt */
        public static final int password_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.password_switching_prompt;

        /** This ID is for operator name unknown */
        public static final int operator_name_unknown = com.huawei.smarthome.hilinkapi.R.string.operator_name_unknown;

        /** This ID is for ifttt request fail */
        public static final int ifttt_request_fail = com.huawei.smarthome.hilinkapi.R.string.ifttt_request_fail;

        /** This ID is for plugin list tip title time */
        public static final int plugin_list_tip_title_time = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_title_time;

        /** This ID is for open warnning */
        public static final int open_forbid_warnning = com.huawei.smarthome.hilinkapi.R.string.open_forbid_warnning;

        /** This ID is for open wifi protected tips */
        public static final int open_wifi_protected_tips = com.huawei.smarthome.hilinkapi.R.string.open_wifi_protected_tips;

        /** This ID is for please input pwd */
        public static final int please_input_pwd = com.huawei.smarthome.hilinkapi.R.string.please_input_pwd;

        /** This ID is for permission allow */
        public static final int permission_allow = com.huawei.smarthome.hilinkapi.R.string.permission_allow;

        /** This ID is for permission not allow */
        public static final int permission_not_allow = com.huawei.smarthome.hilinkapi.R.string.permission_not_allow;

        /** This ID is for online device count */
        public static final int online_device_count = com.huawei.smarthome.hilinkapi.R.string.online_device_count;

        /** This ID is for online device signal quality */
        public static final int online_device_signal_quality = com.huawei.smarthome.hilinkapi.R.string.online_device_signal_quality;

        /** This ID is for router device is full */
        public static final int router_device_is_full = com.huawei.smarthome.hilinkapi.R.string.router_device_is_full;

        /** This ID is for network port ratio prefix */
        public static final int net_port_prefix = com.huawei.smarthome.hilinkapi.R.string.net_port_prefix;

        /** This ID is for qos finish */
        public static final int qos_finish = com.huawei.smarthome.hilinkapi.R.string.qos_finish;

        /** This ID is for app name */
        public static final int hw_app_name = com.huawei.smarthome.hilinkapi.R.string.hw_app_name;

        /** This ID is for plugin list uninstall */
        public static final int plugin_list_uninstall = com.huawei.smarthome.hilinkapi.R.string.plugin_list_uninstall;

        /** This ID is for plugin list delete warm text */
        public static final int plugin_list_delete_warm_text = com.huawei.smarthome.hilinkapi.R.string.plugin_list_delete_warm_text;

        /** This ID is for plugin list delete warm keep file */
        public static final int plugin_list_delete_warm_keep_file = com.huawei.smarthome.hilinkapi.R.string.plugin_list_delete_warm_keep_file;

        /** This ID is for plugin list tip last time upgrade */
        public static final int plugin_list_tip_last_time_upgrade = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_last_time_upgrade;

        /** This ID is for plugin list tip new version */
        public static final int plugin_list_tip_new_version = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_new_version;

        /** This ID is for plugin list tip dialog content */
        public static final int plugin_list_tip_dialog_content = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_dialog_content;

        /** This ID is for policy elua dialog confirm */
        public static final int policy_elua_dialog_confirm = com.huawei.smarthome.hilinkapi.R.string.policy_elua_dialog_confirm;

        /** This ID is for policy elua text */
        public static final int policy_elua_text = com.huawei.smarthome.hilinkapi.R.string.policy_elua_text;

        /** This ID is for policy elua update content */
        public static final int policy_elua_update_content = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_content;

        /** This ID is for policy elua update content policy */
        public static final int policy_elua_update_content_policy = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_content_policy;

        /** This ID is for policy elua update title */
        public static final int policy_elua_update_title = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_title;

        /** This ID is for policy update content */
        public static final int policy_update_content = com.huawei.smarthome.hilinkapi.R.string.policy_update_content;

        /** This ID is for other devices setting item device name */
        public static final int hw_otherdevices_setting_item_device_name= com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_item_device_name;

        /** This ID is for modify device name tip */
        public static final int modify_device_location_tip_name = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_tip_name;

        /** This ID is for modify location time out tip */
        public static final int hw_common_device_modify_location_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_modify_location_time_out_tip;

        /** This ID is for timing open timing text */
        public static final int hw_common_device_timing_open_timing_text = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_timing_open_timing_text;

        /** This ID is for other devices setting modify device name fail */
        public static final int hw_otherdevices_setting_modify_name_fail= com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_fail;

        /** This ID is for other devices setting modify device name success */
        public static final int hw_otherdevices_setting_modify_name_success= com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_success;

        /** This ID is for other devices setting not chosen */
        public static final int hw_otherdevices_setting_not_choose= com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_not_choose;

        /** This ID is for dialog button I know */
        public static final int hw_common_ui_custom_dialog_btn_i_know = com.huawei.smarthome.hilinkapi.R.string.hw_common_ui_custom_dialog_btn_i_know;

        /** This ID is for msg childprotect pay hint desc */
        public static final int msg_childprotect_pay_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint_desc;

        /** This ID is for msg childprotect pay hint */
        public static final int msg_childprotect_pay_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint;

        /** This ID is for msg childprotect hint desc */
        public static final int msg_childprotect_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint_desc;

        /** This ID is for msg childprotect hint */
        public static final int msg_childprotect_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint;

        /** This ID is for msg hunt pure hint desc */
        public static final int msg_hunt_pure_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint_desc;

        /** This ID is for msg hunt pure hint */
        public static final int msg_hunt_pure_hint = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint;

        /** This ID is for msg authorized accept hint desc */
        public static final int msg_authorized_accept_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc;

        /** This ID is for msg authorized accept hint desc 1*/
        public static final int msg_authorized_accept_hint_desc1 = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc1;

        /** This ID is for msg authorized accept hint */
        public static final int msg_authorized_accept_hint = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint;

        /** This ID is for msg cloud login fail */
        public static final int msg_cloud_login_fail = com.huawei.smarthome.hilinkapi.R.string.msg_cloud_login_fail;

        /** This ID is for login huawei button text*/
        public static final int hwid_huawei_login_button_text = com.huawei.smarthome.hilinkapi.R.string.hwid_huawei_login_button_text;

        /** This ID is for net control white tip */
        public static final int net_control_white_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_white_tip;

        /** This ID is for net control normal tip */
        public static final int net_control_normal_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_normal_tip;

        /** This ID is for net control permission tip */
        public static final int net_control_permission_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_permission_tip;

        /** This ID is for message device remove */
        public static final int message_device_remove = com.huawei.smarthome.hilinkapi.R.string.message_device_remove;

        /** This ID is for ifttt condition conflict confirm */
        public static final int ifttt_condition_conflict_cant_change_logic_confirm = com.huawei.smarthome.hilinkapi.R.string.ifttt_condition_conflict_cant_change_logic_confirm;

        /** This ID is for router all application */
        public static final int router_all_application = com.huawei.smarthome.hilinkapi.R.string.router_all_application;

        /** This ID is for router default network speed */
        public static final int router_default_network_speed = com.huawei.smarthome.hilinkapi.R.string.router_default_network_speed;

        /** This ID is for router basic setting */
        public static final int router_basic_info_and_setting = com.huawei.smarthome.hilinkapi.R.string.router_basic_info_and_setting;

        /** This ID is for checking again */
        public static final int router_check_again = com.huawei.smarthome.hilinkapi.R.string.router_check_again;

        /** This ID is for consumer url */
        public static final int mbb_url_consumer = com.huawei.smarthome.hilinkapi.R.string.mbb_url_consumer;

        /** This ID is for huawei url */
        public static final int mbb_url_huawei = com.huawei.smarthome.hilinkapi.R.string.mbb_url_huawei;

        /** This ID is for open google play */
        public static final int mbb_url_open_google_play = com.huawei.smarthome.hilinkapi.R.string.mbb_url_open_google_play;

        /** This ID is for AI start device */
        public static final int mbb_url_ai_start_device = com.huawei.smarthome.hilinkapi.R.string.mbb_url_ai_start_device;

        /** This ID is for pppoe guide set title */
        public static final int pppoe_guide_set_title = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_title;

        /** This ID is for pppoe guide set promote one */
        public static final int pppoe_guide_set_promote_one_new = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_one_new;

        /** This ID is for pppoe guide set promote two */
        public static final int pppoe_guide_set_promote_two_new = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_two_new;

        /** This ID is for pppoe guide set promote two not wan lan */
        public static final int pppoe_guide_set_promote_two_not_wan_lan_new1 = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_two_not_wan_lan_new1;

        /** This ID is for router auto upgrade with time*/
        public static final int router_auto_upgrade_with_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_with_time;

        /** This ID is for router auto upgrade with time new*/
        public static final int router_auto_upgrade_with_time_new = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_with_time_new;

        /** This ID is for router auto upgrade end time*/
        public static final int router_auto_upgrade_end_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_end_time;

        /** This ID is for router auto upgrade start time*/
        public static final int router_auto_upgrade_start_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_start_time;

        /** This ID is for router device update download detail info*/
        public static final int router_device_update_download_detail_info = com.huawei.smarthome.hilinkapi.R.string.router_device_update_download_detail_info;

        /** This ID is for router backup last time */
        public static final int router_backup_last_time = com.huawei.smarthome.hilinkapi.R.string.router_backup_last_time;

        /** This ID is for router backup password is same with Wifi*/
        public static final int router_backup_pwd_same_wifi_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_same_wifi_pwd;

        /** This ID is for router backup modify pwd*/
        public static final int router_backup_pwd_modify_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd;

        /** This ID is for router backup modify close tip*/
        public static final int router_backup_modify_close_tip= com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_close_tip;

        /** This ID is for router backup modify close local tip*/
        public static final int router_backup_modify_close_local_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_close_local_tip;

        /** This ID is for router backup modify pwd enable*/
        public static final int router_backup_pwd_modify_pwdenable = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwdenable;

        /** This ID is for router backup modify pwd open */
        public static final int router_backup_pwd_modify_pwd_open = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd_open;

        /** This ID is for router backup modify pwd close button */
        public static final int router_backup_pwd_modify_pwd_close_btn = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd_close_btn;

        /** This ID is for router backup modify pwd close*/
        public static final int router_backup_pwd_modify_close_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_close_tip;

        /** This ID is for router backup modify oped tip */
        public static final int router_backup_modify_oped_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_oped_tip;

        /** This ID is for router backup modify local oped tip */
        public static final int router_backup_modify_local_oped_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_local_oped_tip;

        /** This ID is for router backup recovery */
        public static final int router_backup_recovery_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd;

        /** This ID is for router backup recovery pwd title*/
        public static final int router_backup_recovery_pwd_title = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd_title;

        /** This ID is for router backup pwd tips */
        public static final int router_backup_pwd_tips = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_tips;

        /** This ID is for router backup pwd edit pwd hint */
        public static final int router_backup_edit_pwd_hint = com.huawei.smarthome.hilinkapi.R.string.router_backup_edit_pwd_hint;

        /** This ID is for router backup pwd recovery guide new */
        public static final int router_backup_pwd_recovery_guide_new = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_recovery_guide_new;

        /** This ID is for router backup pwd pwd error tips */
        public static final int router_backup_recovery_pwd_error = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd_error;

        /** This ID is for router backup wifi modify ssid 2g */
        public static final int router_backup_wifi_modify_ssid_2g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_2g;

        /** This ID is for router backup wifi modify ssid 2g end */
        public static final int router_backup_wifi_modify_ssid_2g_end = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_2g_end;

        /** This ID is for router backup wifi modify ssid 5g */
        public static final int router_backup_wifi_modify_ssid_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g;

        /** This ID is for router backup wifi modify ssid 5g 1 */
        public static final int router_backup_wifi_modify_ssid_5g_1 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g_1;

        /** This ID is for router backup wifi modify ssid 5g 2 */
        public static final int router_backup_wifi_modify_ssid_5g_2 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g_2;

        /** This ID is for router backup wifi modify pwd 2g */
        public static final int router_backup_wifi_modify_pwd_2g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_2g;

        /** This ID is for router backup wifi modify pwd 2g end */
        public static final int router_backup_wifi_modify_pwd_2g_end = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_2g_end;

        /** This ID is for router backup wifi modify pwd 5g */
        public static final int router_backup_wifi_modify_pwd_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g;

        /** This ID is for router backup wifi modify pwd 5g 1 */
        public static final int router_backup_wifi_modify_pwd_5g_1 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g_1;

        /** This ID is for router backup wifi modify pwd 5g 2 */
        public static final int router_backup_wifi_modify_pwd_5g_2 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g_2;

        /** This ID is for router backup wifi modify game ssid 5g */
        public static final int router_backup_wifi_modify_game_ssid_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_game_ssid_5g;

        /** This ID is for router backup wifi modify game pwd 5g */
        public static final int router_backup_wifi_modify_game_pwd_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_game_pwd_5g;

        public static final int router_default_value = com.huawei.smarthome.hilinkapi.R.string.router_default_value;
    }
}
