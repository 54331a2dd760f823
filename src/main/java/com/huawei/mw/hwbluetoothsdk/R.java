package com.huawei.mw.hwbluetoothsdk;

/**
 * Resource IDs of this module, each bound to the matching ID in the hilinkapi R class.
 */

public final class R {
    /**
     * String resources.
     *
     */
    public static final class string {
        public static final int IDS_mbb_plugin_double_smart_mode_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_smart_mode_tip;
        public static final int IDS_mbb_plugin_double_manu_mode_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;

        public static final int IDS_mbb_plugin_double_manu_mode_default_sim_card_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip;
        public static final int IDS_mbb_plugin_double_not_set
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_not_set;
        public static final int IDS_mbb_plugin_double_sim_card
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_sim_card;
        public static final int IDS_mbb_plugin_double_wireless_exception
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wireless_exception;
        public static final int IDS_mbb_plugin_double_wan_exception
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wan_exception;
        public static final int IDS_mbb_plugin_double_net_apn_error
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_apn_error;
        public static final int IDS_mbb_plugin_double_net_restart_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device;
        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect
                = com.huawei.smarthome.hilinkapi
                .R.string.IDS_mbb_plugin_double_net_restart_device_reconnect;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err
                = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet
                = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err
                = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err
                = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err
                = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err
                = com.huawei.smarthome.
                hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err
                = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err;
        public static final int IDS_mbb_plugin_dual_onekey_diagnose_wireless
                = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_wireless;
        public static final int IDS_mbb_plugin_dual_home_all_network_err
                = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_dual_home_all_network_err;
        public static final int IDS_mbb_plugin_dual_home_eth_network_err
                = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_dual_home_eth_network_err;
        public static final int IDS_mbb_plugin_dual_home_wireless_network_err
                = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_dual_home_wireless_network_err;

        public static final int IDS_mbb_plugin_guide_route_install_step_eight
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_eight;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_title;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link;
        public static final int IDS_mbb_plugin_children_protection
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_protection;
        public static final int IDS_mbb_plugin_guide_base_station_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_title;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_electric;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_start_connect;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_current_signal;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_one;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_unit;
        public static final int IDS_mbb_plugin_guide_base_station_continue_check
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_continue_check;
        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip;
        public static final int IDS_mbb_plugin_guide_pole_mode
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode;
        public static final int IDS_mbb_plugin_guide_pole_mode_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode_title;
        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip
                = com.huawei.smarthome.hilinkapi
                .R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip;
        public static final int IDS_mbb_plugin_guide_privacy_notice_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_title;
        public static final int IDS_mbb_plugin_dbho_special_2g_hint
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_2g_hint;
        public static final int IDS_mbb_plugin_dbho_special_5g_hint
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_5g_hint;
        public static final int IDS_mbb_plugin_dbho_special_wifi_2g
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_2g;
        public static final int IDS_mbb_plugin_dbho_special_wifi_5g
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_5g;
        public static final int IDS_mbb_plugin_double_broadband
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_broadband;
        public static final int IDS_mbb_plugin_double_set_month_statistics
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_set_month_statistics;
        public static final int IDS_mbb_plugin_double_change_package
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_change_package;
        public static final int IDS_mbb_plugin_double_mobile_and_broadband
                = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;
        public static final int IDS_mbb_plugin_double_month_statistics_tip
                = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_double_month_statistics_tip;
        public static final int IDS_mbb_plugin_close_wifi_hit
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_hit;
        public static final int IDS_mbb_plugin_close_wifi_alert
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_alert;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip
                = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip;
        public static final int IDS_mbb_plugin_check_signal_score_nuit
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_check_signal_score_nuit;
        public static final int IDS_mbb_plugin_children_change_icon_remind
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_change_icon_remind;
        public static final int IDS_mbb_plugin_auto_mode_setting_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_title;
        public static final int IDS_mbb_plugin_auto_mode_setting_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_tip;
        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_mode
                = com.huawei.smarthome.hilinkapi
                .R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_mode;
        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode
                = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode;
        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_mode
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_mode;    
        public static final int IDS_mbb_plugin_auto_mode_setting_max_traffic_setting
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_max_traffic_setting;        
        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind;
        public static final int IDS_mbb_plugin_auto_mode_setting_remind_setting
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_remind_setting;    
        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change;
        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change_tip
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change_tip;
        public static final int IDS_mbb_plugin_auto_mode_setting_base_switch_alert
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_switch_alert;
        public static final int IDS_mbb_plugin_auto_mode_setting_limit_tip
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_limit_tip;
        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind_tip
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind_tip; 
        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip; 
        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip;
        public static final int IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic; 
        public static final int IDS_mbb_plugin_bridge_mode_select_tips
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_tips;
        public static final int IDS_mbb_plugin_bridge_mode_close_tips
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_close_tips;
        public static final int IDS_mbb_plugin_bridge_mode_open_status_tips
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_status_tips;
        public static final int IDS_mbb_plugin_bridge_mode_open_tips
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_tips; 
        public static final int IDS_mbb_plugin_bridge_mode_tips
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_tips;  
        public static final int IDS_mbb_plugin_bridge_mode_select_title
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_title; 
        public static final int IDS_mbb_plugin_guide_mode_selection
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection; 
        public static final int IDS_mbb_plugin_guide_mode_selection_bridge_mode
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_bridge_mode; 
        public static final int IDS_mbb_plugin_guide_mode_selection_tip
                = com.huawei
                .smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_tip;
        public static final int IDS_mbb_plugin_guide_no_insert_sim = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_guide_no_insert_sim;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction = com.huawei.smarthome
            .hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_instruction;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = com.huawei.smarthome
            .hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_one;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = com.huawei.smarthome
            .hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two;
        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card = com.huawei.smarthome
            .hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_insert_sim_card;
        public static final int IDS_mbb_plugin_guide_route_install_step_five = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five;
        public static final int IDS_mbb_plugin_guide_inserted_sim = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_guide_inserted_sim;
        public static final int IDS_mbb_plugin_guide_others_detecting_alert = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_guide_others_detecting_alert;
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_massege;
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_button;
        public static final int IDS_mbb_plugin_guide_restart_success_massege = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_guide_restart_success_massege;
        public static final int   IDS_mbb_plugin_guide_please_insert_sim = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_guide_please_insert_sim;
        public static final int   IDS_mbb_plugin_eco_auto_switch_high_title = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_title;
        public static final int   IDS_mbb_plugin_eco_auto_switch_high_tips = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_tips;
        public static final int   IDS_mbb_plugin_connect_fail_permission = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_connect_fail_permission;
        public static final int   IDS_mbb_plugin_connect_fail_location = com.huawei.smarthome
                .hilinkapi.R.string.IDS_mbb_plugin_connect_fail_location;
        public static final int   IDS_mbb_plugin_auto_Login_fail_toast = com.huawei.
                smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_Login_fail_toast;
        public static final int  IDS_mbb_plugin_AICube_things_to_try = com.huawei.
                smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_things_to_try;
        public static final int  IDS_mbb_plugin_AICube_unbind_amazon_account_msg = com.huawei.
                smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_unbind_amazon_account_msg;
        public static final int  IDS_mbb_plugin_AICube_title = com.huawei.
                smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_title;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_zh_cn = com.huawei.
                smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_zh_cn;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_br = com.huawei.
                smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_br;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_ko_ko = com.huawei.
                smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ko_ko;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_pl_pl = com.huawei.
                smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pl_pl;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_pt = com.huawei.
                smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_pt;
        public static final int IDS_mbb_plugin_AICube_supportLanguage_ru_ru = com.huawei.
                smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ru_ru;

        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_internet_security_cheat_obtain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;

        public static final int IDS_mbb_plugin_internet_security_item_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_item_times;

        public static final int IDS_mbb_plugin_one_key_check_result_abnormal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;

        public static final int IDS_mbb_plugin_one_key_check_optimizing = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;

        public static final int IDS_mbb_plugin_one_key_check_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;

        public static final int IDS_mbb_plugin_one_key_check_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;

        public static final int IDS_mbb_plugin_one_key_check_result_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;

        public static final int IDS_mbb_plugin_one_key_check_result_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;

        public static final int IDS_mbb_plugin_one_key_check_result_open_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;

        public static final int IDS_mbb_plugin_one_key_check_result_wifi_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;

        public static final int IDS_mbb_plugin_one_key_check_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;

        public static final int IDS_mbb_plugin_one_key_check_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_manual_optimize;

        public static final int IDS_mbb_plugin_one_key_check_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_error;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_tip;

        public static final int IDS_mbb_plugin_main_clear_flow = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_clear_flow;

        public static final int IDS_mbb_plugin_main_accelerate_play_now = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_accelerate_play_now;

        public static final int IDS_mbb_plugin_more_apps_unstable_function = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_unstable_function;

        public static final int IDS_mbb_plugin_more_apps_router_more_application = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_router_more_application;

        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage_title;

        public static final int IDS_mbb_plugin_multiplexing_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_title;

        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage;

        public static final int IDS_mbb_plugin_multiplexing_list_of_available_masters = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_available_masters;

        public static final int IDS_mbb_plugin_multiplexing_mobile_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_mobile_wifi;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_lable = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_lable;

        public static final int IDS_mbb_plugin_multiplexing_connecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connecting_tip;

        public static final int IDS_mbb_plugin_multiplexing_net_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_net_error_tip;

        public static final int IDS_mbb_plugin_multiplexing_connect_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_time_out_tip;

        public static final int IDS_mbb_plugin_multiplexing_connect_master_device_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_master_device_tip;

        public static final int IDS_mbb_plugin_multiplexing_master_device_not_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_master_device_networking_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_function_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_not_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_networking_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips;

        public static final int IDS_mbb_plugin_multiplexing_e5_equipment = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_e5_equipment;

        public static final int IDS_mbb_plugin_multiplexing_terminal_equipment = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_terminal_equipment;

        public static final int IDS_mbb_plugin_multiplexing_list_of_slave_device = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_slave_device;

        public static final int IDS_mbb_plugin_multiplexing_wifi_restart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_wifi_restart_tips;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_close_description = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_close_description;

        public static final int IDS_mbb_plugin_internet_security_block_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;

        public static final int IDS_mbb_plugin_internet_security_virus_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_virus_download;

        public static final int IDS_mbb_plugin_internet_security = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security;

        public static final int IDS_mbb_plugin_internet_security_power_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_power_on;

        public static final int IDS_mbb_plugin_internet_security_blocked_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;

        public static final int IDS_mbb_plugin_internet_security_fake_site = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;

        public static final int IDS_mbb_plugin_internet_security_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip;

        public static final int IDS_mbb_plugin_internet_security_tip_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip_click;

        public static final int IDS_mbb_plugin_internet_security_fake_busyness = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;

        public static final int IDS_mbb_plugin_internet_security_malicious_interception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_malicious_interception;

        public static final int IDS_mbb_plugin_internet_security_illegal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_illegal;

        public static final int IDS_mbb_plugin_internet_security_instruction_next = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_next;

        public static final int IDS_mbb_plugin_internet_security_instruction_content5 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content5;

        public static final int IDS_mbb_plugin_internet_security_instruction_content4 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content4;

        public static final int IDS_mbb_plugin_internet_security_instruction_content3 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content3;

        public static final int IDS_mbb_plugin_internet_security_instruction_content2 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content2;

        public static final int IDS_mbb_plugin_internet_security_instruction_content1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content1;

        public static final int IDS_mbb_plugin_internet_security_instruction_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_title;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_download;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_download;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_upload;

        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_save_without_change_login_cipher;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G;

        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_new_ssid_title;

        public static final int IDS_mbb_plugin_guide_wlan_band_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_band_selection;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G_msg;

        public static final int IDS_mbb_plugin_guide_wlan_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_not_open;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G_msg;

        public static final int IDS_mbb_plugin_guide_wlan_restarting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_restarting;

        public static final int IDS_mbb_plugin_guide_wifi_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;

        public static final int IDS_mbb_plugin_guide_signal_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_signal_detection;

        public static final int IDS_mbb_plugin_guide_user_experience = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_user_experience;

        public static final int IDS_mbb_plugin_guide_select_install_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_mode;

        public static final int IDS_mbb_plugin_guide_select_install_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_tip;

        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_one;

        public static final int IDS_mbb_plugin_guide_route_install_step_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_six = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_six;

        public static final int IDS_mbb_plugin_guide_route_install_step_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four;

        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_two;

        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_seven = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_seven;

        public static final int IDS_mbb_plugin_mac_filter_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_title;

        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips;

        public static final int IDS_mbb_plugin_mac_filter_filter_method = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_method;

        public static final int IDS_mbb_plugin_mac_filter_filter_list = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_list;

        public static final int IDS_mbb_plugin_mac_filter_method_allow = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_method_allow;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor;

        public static final int IDS_mbb_plugin_one_key_check_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_update;

        public static final int IDS_mbb_plugin_one_key_check_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_quality;

        public static final int IDS_mbb_plugin_one_key_check_wifi_stretch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_stretch;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_exception;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_normal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_normal;

        public static final int IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_operator;

        public static final int IDS_mbb_plugin_onekey_diagnose_sim_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_sim_operator;

        public static final int IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_null;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_arrears = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_arrears;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_change_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_change_location;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_manual_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_manual_dial;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_restart;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_roaming = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_roaming;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_set_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_set_auto;

        public static final int IDS_mbb_plugin_onekey_diagnose_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tips;

        public static final int IDS_mbb_plugin_onekey_diagnose_unknown_info = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_unknown_info;

        public static final int IDS_mbb_plugin_outdoor_antenna_error_negative_message = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_negative_message;

        public static final int IDS_mbb_plugin_outdoor_antenna_error_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_notice;

        public static final int IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode;

        public static final int IDS_mbb_plugin_outdoor_antenna_install_pole_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_pole_mode;

        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two;

        public static final int IDS_mbb_plugin_performance_high_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_high_mode_tips;

        public static final int IDS_mbb_plugin_performance_mimo_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_mimo_setting_tips;

        public static final int IDS_mbb_plugin_performance_mimo_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_mimo_setting_title;

        public static final int IDS_mbb_plugin_performance_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_setting_title;

        public static final int IDS_mbb_plugin_performance_smart_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_smart_mode;

        public static final int IDS_mbb_plugin_pin_mismatch_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_pin_mismatch_hint;

        public static final int IDS_mbb_plugin_placement_recommend_best_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_best_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_excellent_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_excellent_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_good_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_good_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_hint;

        public static final int IDS_mbb_plugin_placement_recommend_history_recommend = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_history_recommend;

        public static final int IDS_mbb_plugin_placement_recommend_input_error_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_input_error_tips;

        public static final int IDS_mbb_plugin_placement_recommend_not_best_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_not_best_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_sim_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_sim_no_service;

        public static final int IDS_mbb_plugin_placement_recommend_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_tips;

        public static final int IDS_mbb_plugin_qos_accelerate_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail;

        public static final int IDS_mbb_plugin_qos_accelerate_fail_not_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_not_4g;

        public static final int IDS_mbb_plugin_qos_accelerate_fail_signal_strength = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_signal_strength;

        public static final int IDS_mbb_plugin_qos_accelerate_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_hint;

        public static final int IDS_mbb_plugin_qos_accelerate_return_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_accelerating;

        public static final int IDS_mbb_plugin_qos_accelerate_return_all_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_all_finish;

        public static final int IDS_mbb_plugin_qos_accelerate_return_month_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_month_finish;

        public static final int IDS_mbb_plugin_qos_form_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_form_unit;

        public static final int IDS_mbb_plugin_qos_hint_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_accelerating;

        public static final int IDS_mbb_plugin_qos_hint_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_error;

        public static final int IDS_mbb_plugin_qos_hint_remainder = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_remainder;

        public static final int IDS_mbb_plugin_qos_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_load_fail;

        public static final int IDS_mbb_plugin_qos_report = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_report;

        public static final int IDS_mbb_plugin_qos_report_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_report_hint;

        public static final int IDS_mbb_plugin_qos_time_april = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_april;

        public static final int IDS_mbb_plugin_qos_time_august = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_august;

        public static final int IDS_mbb_plugin_qos_time_december = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_december;

        public static final int IDS_mbb_plugin_qos_time_january = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_january;

        public static final int IDS_mbb_plugin_qos_time_july = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_july;

        public static final int IDS_mbb_plugin_qos_time_june = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_june;

        public static final int IDS_mbb_plugin_qos_time_march = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_march;

        public static final int IDS_mbb_plugin_qos_time_may = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_may;

        public static final int IDS_mbb_plugin_qos_time_november = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_november;

        public static final int IDS_mbb_plugin_qos_time_october = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_october;

        public static final int IDS_mbb_plugin_qos_time_september = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_september;

        public static final int IDS_mbb_plugin_qos_time_this_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_this_month;

        public static final int IDS_mbb_plugin_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_title;

        public static final int IDS_mbb_plugin_setting_file_transfer = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer;

        public static final int IDS_mbb_plugin_setting_file_transfer_auth_code = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_auth_code;

        public static final int IDS_mbb_plugin_setting_file_transfer_device_not_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_device_not_connected;

        public static final int IDS_mbb_plugin_setting_file_transfer_introduction = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_introduction;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_pc_new = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_pc_new;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip1;

        public static final int IDS_mbb_plugin_settings_file_transfer_other_phone_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_other_phone_user;

        public static final int IDS_mbb_plugin_settings_file_transfer_local_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_local_user;

        public static final int IDS_mbb_plugin_settings_file_transfer_pc = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_pc;

        public static final int IDS_mbb_plugin_setting_format_number = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_format_number;

        public static final int IDS_mbb_plugin_setting_led_light_time = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_time;

        public static final int IDS_mbb_plugin_setting_led_light_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_close;

        public static final int IDS_mbb_plugin_setting_led_light_lamp_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_lamp_open;

        public static final int IDS_mbb_plugin_setting_led_light_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_open;

        public static final int IDS_mbb_plugin_setting_led_light_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_title;

        public static final int IDS_mbb_plugin_setting_led_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_setting;

        public static final int IDS_mbb_plugin_settings_device_tip_wlan_mode_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_device_tip_wlan_mode_good;

        public static final int IDS_mbb_plugin_setting_privacy_statement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_statement_title;

        public static final int IDS_mbb_plugin_setting_privacy_statement = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_statement;

        public static final int IDS_mbb_plugin_setting_privacy_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_notice;

        public static final int IDS_mbb_plugin_setting_user_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_user_agreement_title;

        public static final int  IDS_mbb_plugin_setting_wifi_title_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_wifi_title_tip;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_three;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_two;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_one;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide;

        public static final int IDS_mbb_plugin_setting_nfc_authorize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_nfc_authorize;

        public static final int IDS_mbb_plugin_setting_optimize_disturb = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_disturb;

        public static final int IDS_mbb_plugin_setting_optimize_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_failed;

        public static final int IDS_mbb_plugin_setting_optimize_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_fail;

        public static final int IDS_mbb_plugin_setting_optimize_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_ok;

        public static final int IDS_mbb_plugin_setting_installation_location_recommendation = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_installation_location_recommendation;

        public static final int IDS_mbb_plugin_setting_weekly_report_no_data = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_weekly_report_no_data;

        public static final int IDS_mbb_plugin_setting_support_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_support_5g;

        public static final int IDS_plugin_inspection_line_fault = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_line_fault;

        public static final int IDS_plugin_guide_no_open_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_title;

        public static final int IDS_plugin_hilink_no_hilink_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_no_hilink_new_device;

        public static final int IDS_plugin_guide_string_tx_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_string_tx_3;

        public static final int IDS_plugin_harddisk_storage_format = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_format;

        public static final int IDS_plugin_hilink_quality_main_plcap_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_main_plcap_tip;

        public static final int IDS_plugin_internet_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_tips;

        public static final int IDS_plugin_internet_forget_password_tips_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_forget_password_tips_1;

        public static final int IDS_plugin_hilink_quality_ok_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_ok_tip;

        public static final int IDS_plugin_inspection_name_pwd_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_name_pwd_error;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weak;

        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_strong;

        public static final int IDS_plugin_internet_learning_from_old_router_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learning_from_old_router_1;

        public static final int IDS_plugin_inspection_normal_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_normal_disconnect;

        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed_wan_learn;

        public static final int IDS_plugin_internet_speedTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest;

        public static final int IDS_plugin_internet_speedTest_autoTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest;

        public static final int IDS_plugin_harddisk_format_info_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_info_new;

        public static final int IDS_plugin_internet_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_retry;

        public static final int IDS_plugin_isp_china_gehua = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua;

        public static final int IDS_plugin_hilink_quality_main_normal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_main_normal_tip;

        public static final int IDS_plugin_internet_get_from_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_from_old;

        public static final int IDS_plugin_internet_welcome_tip_honor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip_honor;

        public static final int IDS_plugin_isp_china_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile;

        public static final int IDS_plugin_harddisk_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_title;

        public static final int IDS_plugin_internet_two_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_other_prompt_dhcp;

        public static final int IDS_plugin_internet_ppp_auth_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed;

        public static final int IDS_plugin_internet_ppp_auth_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_unknown;

        public static final int IDS_plugin_internet_ppp_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_dial;

        public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_in_china;

        public static final int IDS_plugin_guide_string_tx_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_string_tx_4;

        public static final int IDS_plugin_internet_welcome_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip;

        public static final int IDS_plugin_internet_flow_recharge_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_flow_recharge_title;

        public static final int IDS_plugin_harddisk_hard_disk_fail_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_hard_disk_fail_get;

        public static final int IDS_plugin_hilink_quality_other_normal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_other_normal_tip;

        public static final int IDS_plugin_isp_china_gehua_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua_phone;

        public static final int IDS_plugin_internet_learn_succeed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_succeed;

        public static final int IDS_plugin_internet_line_error_tip_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_line_error_tip_1;

        public static final int IDS_plugin_hilink_auto_update_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_auto_update_download_success;

        public static final int IDS_plugin_internet_title_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_title_prompt_dhcp;

        public static final int IDS_plugin_internet_offline_config_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_offline_config_new;

        public static final int IDS_plugin_internet_dhcp_ray_is_boken = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_ray_is_boken;

        public static final int IDS_plugin_hilink_quality_other_plcap_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_other_plcap_tip_new;

        public static final int IDS_plugin_internet_sohu_video_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_sohu_video_account;

        public static final int IDS_plugin_internet_speedTest_autoTest_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_success;

        public static final int IDS_plugin_hilink_setting_led_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_tip;

        public static final int IDS_plugin_hilink_setting_led_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_tip_new;

        public static final int IDS_plugin_internet_speed_test_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speed_test_autoTest_tip;

        public static final int IDS_plugin_isp_china_east_line_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line_phone;

        public static final int IDS_plugin_guide_user_protocol_agreement_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_protocol_agreement_msg;

        public static final int IDS_plugin_internet_speedTest_mode2_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_tip;

        public static final int IDS_plugin_guide_participate_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_participate_hint;

        public static final int IDS_plugin_internet_line_error_tip_1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_line_error_tip_1_new;

        public static final int IDS_plugin_isp_china_cra = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra;

        public static final int IDS_plugin_internet_offline_config_skip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_offline_config_skip;

        public static final int IDS_plugin_internet_mac_limit_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_mac_limit_dialog;

        public static final int IDS_plugin_harddisk_format_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_tip;

        public static final int IDS_plugin_internet_wizard_pppoe_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_connection;

        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips;

        public static final int IDS_plugin_internet_wizard_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_connect_success;

        public static final int IDS_plugin_internet_return_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_return_to_home;

        public static final int IDS_plugin_internet_speedTest_mode2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2;

        public static final int IDS_plugin_internet_learn_net_config_faile_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_net_config_faile_tips;

        public static final int IDS_plugin_harddisk_hard_disk_not_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_hard_disk_not_exit;

        public static final int IDS_plugin_internet_speedTest_mode2_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_way;

        public static final int IDS_plugin_guide_settings_mbb_device_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_settings_mbb_device_pwd;

        public static final int IDS_plugin_internet_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_not_connect;

        public static final int IDS_plugin_internet_no_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_no_dial;

        public static final int IDS_plugin_guide_user_protocal_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_protocal_title;

        public static final int IDS_plugin_internet_speedTest_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip1;

        public static final int IDS_plugin_internet_guide_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_guide_tips;

        public static final int IDS_plugin_isp_china_mobile_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile_phone;

        public static final int IDS_plugin_hilink_new_device_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_new_device_list;

        public static final int IDS_plugin_internet_speedTest_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip4;

        public static final int IDS_plugin_internet_speedTest_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip5;

        public static final int IDS_plugin_internet_next = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_next;

        public static final int IDS_plugin_guide_user_experience_project = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_experience_project;

        public static final int IDS_plugin_internet_get_password_from_old_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_password_from_old_router;

        public static final int IDS_plugin_internet_dhcp_change_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_change_ray;

        public static final int IDS_plugin_internet_errauth_noanswer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer;

        public static final int IDS_plugin_internet_speedTest_mode1_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_way;

        public static final int IDS_plugin_harddisk_first_format_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_first_format_tip;

        public static final int IDS_plugin_isp_china_east_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line;

        public static final int IDS_plugin_internet_speedTest_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_tip;

        public static final int IDS_plugin_harddisk_format_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_fail;

        public static final int IDS_plugin_inspection_server_not_respond = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_server_not_respond;

        public static final int IDS_plugin_inspection_unknown_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_unknown_ip;

        public static final int IDS_plugin_isp_china_cra_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra_phone;

        public static final int IDS_plugin_guide_user_privacy_statement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_privacy_statement_title;

        public static final int IDS_plugin_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_start;

        public static final int IDS_plugin_harddisk_formatting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_formatting;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;

        public static final int IDS_plugin_internet_welcome_huawei_extender = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_huawei_extender;

        public static final int IDS_plugin_internet_one_prompt_dhcpv = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_one_prompt_dhcpv;

        public static final int IDS_plugin_hilink_auto_update_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_auto_update_tip;

        public static final int IDS_plugin_internet_errauth_wan_lan_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_wan_lan_failed;

        public static final int IDS_plugin_hilink_quality_position = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_position;

        public static final int IDS_plugin_internet_speedTest_mode1_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_tip;

        public static final int IDS_plugin_internet_errauth_maclimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit;

        public static final int IDS_plugin_internet_errauth_maclimit_wan_learn = com .huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit_wan_learn;

        public static final int IDS_plugin_internet_speedTest_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip2;

        public static final int IDS_plugin_internet_speedTest_autoTest_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_fail;

        public static final int IDS_plugin_internet_speedTest_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1;

        public static final int IDS_plugin_internet_two_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_dhcp;

        public static final int IDS_plugin_internet_two_prompt_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_ray;

        public static final int IDS_plugin_internet_three_prompt_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_mac_limit;

        public static final int IDS_plugin_harddisk_storage_notice_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_notice_content;

        public static final int IDS_plugin_isp_china_huashu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu;

        public static final int IDS_plugin_internet_done = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_done;

        public static final int IDS_plugin_internet_conn_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_conn_failed;

        public static final int IDS_plugin_internet_diagnose_detect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_diagnose_detect;

        public static final int IDS_plugin_isp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp;

        public static final int IDS_plugin_isp_china_broad_band = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band;

        public static final int IDS_plugin_isp_china_broad_band_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band_phone;

        public static final int IDS_plugin_internet_three_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_other_prompt_dhcp;

        public static final int IDS_plugin_harddisk_storage_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_notice;

        public static final int IDS_plugin_internet_errauth_userlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_userlimit;

        public static final int IDS_plugin_internet_config_saved = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_config_saved;

        public static final int IDS_plugin_internet_learn_from_old_router_success_tips_new = com .huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_success_tips_new;

        public static final int IDS_plugin_internet_config_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_config_retry;

        public static final int IDS_plugin_hilink_setting_led_set = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_set;

        public static final int IDS_plugin_hilink_setting_led_get_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_get_fail;

        public static final int IDS_plugin_internet_three_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp;

        public static final int IDS_plugin_internet_three_prompt_dhcp_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_new;

        public static final int IDS_plugin_internet_errauth_noanswer_wan_lan = com .huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer_wan_lan;

        public static final int IDS_plugin_internet_dhcp_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_ray;

        public static final int IDS_plugin_isp_china_huashu_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu_phone;

        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_middle;

        public static final int IDS_plugin_harddisk_format_current_progress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_current_progress;

        public static final int IDS_plugin_isp_china_great_wall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall;

        public static final int IDS_plugin_isp_china_great_wall_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall_phone;

        public static final int IDS_plugin_hilink_setting_led_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_msg;

        public static final int IDS_plugin_internet_speedTest_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip3;

        public static final int IDS_plugin_internet_learn_from_old_router_failed_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_failed_new;

        public static final int IDS_plugin_sdcard_uninstall_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_alert;

        public static final int IDS_plugin_sdcard_uninstall_force_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_alert;

        public static final int IDS_plugin_sdcard_uninstall_force_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_ux_alert;

        public static final int IDS_plugin_sdcard_uninstall_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_fail;

        public static final int IDS_plugin_sdcard_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_option;

        public static final int IDS_plugin_sdcard_uninstall_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_alert;

        public static final int IDS_plugin_sdcard_uninstall_ux_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_fail;

        public static final int IDS_plugin_sdcard_uninstall_ux_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_success;

        /**
         * string for auto upgrade.
         */
        public static final int IDS_plugin_setting_auto_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade;

        public static final int IDS_plugin_setting_auto_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_close_tip;

        public static final int IDS_plugin_setting_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_tip;

        public static final int IDS_plugin_setting_include_current_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_include_current_time_tip;

        public static final int IDS_plugin_setting_auto_upgrade_time_beyond_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_time_beyond_tip_new;

        public static final int IDS_plugin_setting_hilink_new_add_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_new_add_device;

        /**
         * equipment management.
         */
        public static final int IDS_plugin_setting_equipment_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_equipment_list;

        public static final int IDS_plugin_setting_detail_graphy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_graphy;

        public static final int IDS_plugin_setting_current_signal =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_signal;

        public static final int IDS_plugin_setting_disturb_degree =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disturb_degree;

        public static final int IDS_plugin_setting_label_only =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_label_only;

        public static final int IDS_plugin_setting_device_public_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_public_ip;

        public static final int IDS_plugin_setting_direct_download =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_direct_download;

        public static final int IDS_plugin_setting_one_click_upgrade =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_one_click_upgrade;

        public static final int IDS_plugin_setting_detail_label =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_label;

        public static final int IDS_plugin_setting_direct_download_smarthome =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_direct_download_smarthome;

        public static final int IDS_plugin_setting_hilink_upgrade_check_update =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_upgrade_check_update;

        public static final int IDS_plugin_setting_link_speed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_link_speed;

        public static final int IDS_plugin_setting_led =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_led;

        public static final int IDS_plugin_setting_network_synchronize =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_network_synchronize;

        public static final int IDS_plugin_setting_new_device_change_signal =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_change_signal;

        public static final int IDS_plugin_setting_new_device_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_msg;

        public static final int IDS_plugin_setting_new_device_notify =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_notify;

        public static final int IDS_plugin_setting_find_new_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_new_device;

        public static final int IDS_plugin_setting_find_a_new_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_a_new_device;

        public static final int IDS_plugin_setting_find_new_device_click =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_new_device_click;

        public static final int IDS_plugin_setting_management_router =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_management_router;

        public static final int IDS_plugin_setting_device_status =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_status;

        public static final int IDS_plugin_setting_open_wifi =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_open_wifi;

        public static final int IDS_plugin_setting_add_it_now =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_add_it_now;

        public static final int IDS_plugin_setting_hilink_add_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_device;

        public static final int IDS_plugin_setting_empty_content =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_empty_content;

        public static final int IDS_plugin_setting_disturb_graphy =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disturb_graphy;

        public static final int IDS_plugin_setting_hilink_current_disconnect_network =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_current_disconnect_network;

        public static final int IDS_plugin_setting_hilink_add_label =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_label;

        public static final int IDS_plugin_setting_hilink_label =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_label;

        public static final int IDS_plugin_setting_communication_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_communication_mode;

        public static final int IDS_plugin_setting_connected_user_online_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_online_device;

        public static final int IDS_plugin_setting_connected_user_offline_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_offline_device;

        public static final int IDS_plugin_setting_hilink_add_device_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_device_success;

        public static final int IDS_plugin_setting_hilink_send_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_send_success;

        public static final int IDS_plugin_setting_device_upgrading =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_upgrading;

        public static final int IDS_plugin_setting_hilink_offline_info =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_offline_info;

        public static final int IDS_plugin_setting_equipment_update =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_equipment_update;

        public static final int IDS_plugin_setting_hilink_location_poor_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_location_poor_tip;

        public static final int IDS_plugin_setting_new_version_notify =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version_notify;

        public static final int IDS_plugin_setting_new_version =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version;

        public static final int IDS_plugin_setting_current_version =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_version;

        /**
         * equipment list.
         */
        public static final int IDS_plugin_setting_my_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_my_device;

        //second menu net option
        public static final int IDS_plugin_setting_net_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed_h5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed_h5;

        public static final int IDS_plugin_setting_optimize_confirm_switch_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_switch_channel;

        public static final int IDS_plugin_setting_optimize_confirm_button_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_button_channel;

        /**
         * admin manage.
         */
        public static final int IDS_plugin_setting_admin_manager =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_admin_manager;

        public static final int IDS_plugin_setting_old_version_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_old_version_tip;

        /**
         * equipment management - admin-password.
         */
        public static final int IDS_plugin_setting_check_current_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password;

        public static final int IDS_plugin_setting_check_current_password_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password_hint;

        public static final int IDS_plugin_setting_aphot_wifi_hot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_title;

        public static final int IDS_plugin_setting_aphot_wifi_hot_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_open;

        public static final int IDS_plugin_setting_aphot_wifi_hot_safty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_safty;

        public static final int IDS_plugin_setting_aphot_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_tip;

        public static final int IDS_plugin_setting_aphot_wifi_hot_need_to_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_need_to_continue;

        public static final int IDS_plugin_setting_disable_pin_validation_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disable_pin_validation_fail_tip;

        public static final int IDS_plugin_setting_enable_pin_validation_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_enable_pin_validation_fail_tip;

        public static final int IDS_plugin_setting_geust_wifi_ssid_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_geust_wifi_password_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_password_same_error;

        public static final int IDS_plugin_setting_geust_wifi_disable_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_disable_tip;

        public static final int IDS_plugin_setting_eula = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_eula;

        public static final int IDS_plugin_safe_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_title;

        public static final int IDS_plugin_setting_invite_friends = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_invite_friends;

        /**
         * WLAN optimize.
         */
        public static final int IDS_plugin_setting_optimize_channel_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_channel_fail;

        public static final int IDS_plugin_setting_logout =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_logout;

        public static final int IDS_plugin_remote_unbind_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_success;

        public static final int IDS_plugin_service_notification =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_notification;

        public static final int IDS_plugin_service_recommend =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_recommend;

        //router marketing
        public static final int IDS_plugin_router_marketing_manager_not_support =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_router_marketing_manager_not_support;

        public static final int IDS_plugin_setting_hsa_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode;

        public static final int IDS_plugin_setting_hs_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hs_mode;

        public static final int IDS_plugin_setting_hsa_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode_tips;

        public static final int IDS_plugin_sdcard_uninstall_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_success;

        public static final int IDS_plugin_robot_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_robot_title;

        public static final int IDS_plugin_setting_low_disk_capacity_notify =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_low_disk_capacity_notify;

        public static final int IDS_plugin_sdcard_check_path_read =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_check_path_read;

        public static final int IDS_plugin_setting_immediately_login =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_immediately_login;

        public static final int IDS_plugin_safe_wifi_password_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title;

        public static final int IDS_plugin_safe_24G_wifi_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_title;

        public static final int IDS_plugin_safe_24G_wifi_password_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_password_title;

        public static final int IDS_plugin_safe_5G_wifi_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_title;

        public static final int IDS_plugin_safe_5G_wifi_password_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_password_title;

        public static final int IDS_plugin_safe_5G_1_wifi_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_title;

        public static final int IDS_plugin_safe_5G_1_wifi_password_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_password_title;

        public static final int IDS_plugin_safe_5G_2_wifi_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_title;

        public static final int IDS_plugin_safe_5G_2_wifi_password_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_password_title;

        public static final int IDS_plugin_safe_5G_game_wifi_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_title;

        public static final int IDS_plugin_safe_5G_game_wifi_password_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_password_title;

        public static final int IDS_plugin_safe_guest_wifi_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_guest_wifi_title;

        public static final int IDS_plugin_safe_wifi_password_title1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title1;

        public static final int IDS_plugin_safe_wifi_password_title2 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title2;

        public static final int IDS_plugin_safe_wifi_password_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_tip;

        public static final int IDS_plugin_safe_defense_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_title;

        public static final int IDS_plugin_setting_hide_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid;

        public static final int IDS_plugin_setting_hide_ssid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_tips;

        public static final int IDS_plugin_setting_hide_ssid_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_page_title;

        public static final int IDS_plugin_setting_hide_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_title;

        public static final int IDS_plugin_setting_hide_ssid_connect_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_tips;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_1;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_2;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_3;

        public static final int IDS_plugin_safe_defense_total_number =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_total_number;

        public static final int IDS_plugin_safe_defense_tip3 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip3;

        public static final int IDS_plugin_safe_defense_tip4 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip4;

        public static final int IDS_plugin_safe_intercept_number =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_number;

        public static final int IDS_plugin_safe_wifi_password_intercept_time =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_intercept_time;

        public static final int IDS_plugin_safe_wifi_password_already_block =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_already_block;

        public static final int IDS_plugin_safe_intercept_record =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_record;

        public static final int IDS_plugin_safe_malicious_url_blocking_title1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title1;

        public static final int IDS_plugin_safe_malicious_url_blocking_title2 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title2;

        public static final int IDS_plugin_safe_malicious_url_net_type =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type;

        public static final int IDS_plugin_safe_malicious_url_net_type1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type1;

        public static final int IDS_plugin_safe_malicious_url_net_type2 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type2;

        public static final int IDS_plugin_safe_malicious_url_net_type3 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type3;

        public static final int IDS_plugin_safe_malicious_url_net_type4 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type4;

        public static final int IDS_plugin_safe_malicious_url_net_type5 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type5;

        public static final int IDS_plugin_safe_notify_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_title;

        public static final int IDS_plugin_safe_notify_content_block =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_content_block;

        public static final int IDS_plugin_safe_defense_time_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_time_tip;

        public final static int IDS_plugin_skytone_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_title;

        public final static int IDS_plugin_skytone_set_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_set_up;

        public final static int IDS_plugin_skytone_redetect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_redetect;

        public final static int IDS_plugin_skytone_using_vsim_services = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services;

        public final static int IDS_plugin_skytone_vsim_leave_connect_flux = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_vsim_leave_connect_flux;

        public final static int IDS_plugin_skytone_not_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_not_agree;

        public final static int IDS_plugin_skytone_privacy_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_privacy_title;

        public final static int IDS_plugin_skytone_using_vsim_services_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services_title;

        public final static int IDS_plugin_skytone_speed_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_speed_limited;

        public final static int IDS_plugin_skytone_shut_try_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_shut_try_again;

        public final static int IDS_plugin_skytone_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_tip_title;

        public final static int IDS_plugin_skytone_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_network_timeout;

        public final static int IDS_plugin_skytone_message_not_user_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_message_not_user_message;

        public final static int IDS_plugin_smart_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_title;

        public final static int IDS_plugin_smart_qos_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_describe;

        public final static int IDS_plugin_smart_qos_item_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course;

        public final static int IDS_plugin_smart_qos_item_live = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live;

        public final static int IDS_plugin_smart_qos_item_printer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_printer;

        public final static int IDS_plugin_smart_qos_item_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work;

        public final static int IDS_plugin_smart_qos_item_user_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define;

        public final static int IDS_plugin_smart_qos_item_course_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_switch_text;

        public final static int IDS_plugin_smart_qos_item_course_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_enable_switch_text;

        public final static int IDS_plugin_smart_qos_item_live_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_enable_switch_text;

        public final static int IDS_plugin_smart_qos_item_live_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_disable_switch_text;

        public final static int IDS_plugin_smart_qos_item_work_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_disable_switch_text;

        public final static int IDS_plugin_smart_qos_item_work_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_enable_switch_text;

        public final static int IDS_plugin_smart_qos_item_user_define_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_disable_switch_text;

        public final static int IDS_plugin_smart_qos_item_user_define_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_switch_text;

        public final static int IDS_plugin_smart_qos_item_user_define_item_total_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_item_total_text;

        public final static int IDS_plugin_smart_qos_speed_result_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_speed_result_not_available;

        public final static int IDS_plugin_smart_qos_start_speed_test_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_tips;

        public final static int IDS_plugin_smart_qos_test_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_test_again;

        public final static int IDS_plugin_smart_qos_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_priority;

        public final static int IDS_plugin_smart_qos_open_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_switch_fail;

        public final static int IDS_plugin_smart_qos_close_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_switch_fail;

        public final static int IDS_plugin_smart_qos_set_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_set_priority;

        public final static int IDS_plugin_smart_qos_scene_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_dialog_content;

        public final static int IDS_plugin_smart_qos_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_fail;

        public final static int IDS_plugin_smart_qos_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_fail;

        public final static int IDS_plugin_smart_qos_start_speed_test_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_dialog_tips;

        public final static int IDS_plugin_smart_qos_scene_disable_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_disable_dialog_content;

        public final static int IDS_plugin_smart_qos_item_has_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_device_text;

        public final static int IDS_plugin_smart_qos_item_has_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_app_text;

        public final static int IDS_plugin_smart_qos_item_no_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_device_text;

        public final static int IDS_plugin_smart_qos_item_no_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_app_text;

        public final static int IDS_plugin_smart_qos_device_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority;

        public final static int IDS_plugin_smart_qos_device_priority_no_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority_no_tips;

        public final static int IDS_plugin_smart_qos_application_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_application_type;

        public final static int IDS_plugin_smart_qos_item_course_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_title;

        public final static int IDS_plugin_smart_qos_item_course_disable_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_no_record;

        public final static int IDS_plugin_smart_qos_item_live_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_title;

        public final static int IDS_plugin_smart_qos_item_work_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_title;

        public final static int IDS_plugin_smart_qos_item_user_define_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_title;

        public final static int IDS_plugin_smart_qos_item_user_define_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_record;

        public final static int IDS_plugin_smart_qos_item_user_define_enable_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_no_record;

        public final static int IDS_plugin_smart_qos_mode_priority_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode;

        public final static int IDS_plugin_smart_qos_mode_equal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode;

        public final static int IDS_plugin_smart_qos_mode_priority_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode_tips;

        public final static int IDS_plugin_smart_qos_mode_equal_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode_tips;

        public final static int IDS_plugin_smart_qos_current_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_device_text;

        public final static int IDS_plugin_smart_qos_current_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_app_text;

        public final static int IDS_plugin_smart_qos_item_latest_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_device_text;

        public final static int IDS_plugin_smart_qos_item_latest_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_app_text;

        public final static int IDS_plugin_smart_qos_modify_name_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_name_text;

        public final static int IDS_plugin_smart_qos_modify_dialog_title_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_title_text;

        public final static int IDS_plugin_smart_qos_modify_dialog_hint_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_hint_text;

        public final static int IDS_plugin_smart_qos_app_select_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_title;

        public final static int IDS_plugin_smart_qos_app_select_app_count_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_text;

        public final static int IDS_plugin_smart_qos_app_select_app_count_small_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_small_text;

        public final static int IDS_plugin_smart_qos_app_select_type_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_course;

        public final static int IDS_plugin_smart_qos_app_select_type_video = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_video;

        public final static int IDS_plugin_smart_qos_app_select_type_news = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_news;

        public final static int IDS_plugin_smart_qos_app_select_type_shopping = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_shopping;

        public final static int IDS_plugin_smart_qos_app_select_type_social = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_social;

        public final static int IDS_plugin_smart_qos_app_select_type_live = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_live;

        public final static int IDS_plugin_smart_qos_app_select_type_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_work;

        public final static int IDS_plugin_smart_qos_app_select_not_select_tips_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_not_select_tips_text;

        public final static int IDS_plugin_smart_qos_switch_button_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_switch_button_tips;

        public final static int IDS_plugin_smart_qos_item_user_define_no_selected_tips_top = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tips_top;

        public final static int IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom;

        public final static int IDS_plugin_smart_qos_save_priority_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_save_priority_fail;

        public final static int IDS_plugin_smart_qos_no_priority_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_no_priority_tips;

        /*
         * Sms string resources list
         */
        public final static int IDS_plugin_sms_currtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_currtitle;

        public final static int IDS_plugin_sms_phone_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_phone_number;

        public final static int IDS_plugin_sms_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_content;

        public final static int IDS_plugin_sms_input_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_input_notify;

        public final static int IDS_plugin_sms_only_support_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_only_support_text;

        public final static int IDS_plugin_sms_max_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_max_tips;

        public final static int IDS_plugin_sms_new_message_arrived = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_new_message_arrived;

        public final static int IDS_plugin_sms_sending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_sending;

        public final static int IDS_plugin_sms_usesreport = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_usesreport;

        public final static int IDS_plugin_sms_send_result = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_send_result;

        public final static int IDS_plugin_sms_no_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_no_sms;

        public final static int IDS_plugin_sms_reply_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_reply_message;

        public final static int IDS_plugin_sms_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_delete_confirm;

        public final static int IDS_plugin_sms_char_error_UCS2_268 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_UCS2_268;

        public final static int IDS_plugin_sms_char_error_ASCII_596 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_596;

        public final static int IDS_plugin_sms_char_error_ASCII_612 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_612;

        public final static int IDS_plugin_sms_char_error_num = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_num;

        /*
         * Speed limit string resource list
         */
        public final static int IDS_plugin_speedlimit_up_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_up_old;

        public final static int IDS_plugin_speedlimit_invalidstrtip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip3_new;

        public final static int IDS_plugin_speedlimit_invalidstrtip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip4;

        public final static int IDS_plugin_speedlimit_invalidstrtip6_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip6_new;

        public final static int IDS_plugin_speedlimit_invalidstrtip7_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip7_new;

        public final static int IDS_plugin_speedlimit_no_test_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_test_speed;

        public final static int IDS_plugin_speedlimit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_title;

        public final static int IDS_plugin_speedlimit_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip3;

        public final static int IDS_plugin_speedlimit_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip4;

        public final static int IDS_plugin_speedlimit_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip2;

        public final static int IDS_plugin_speedlimit_maxuploadrate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxuploadrate;

        public final static int IDS_plugin_speedlimit_maxbandwidth = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxbandwidth;

        public final static int IDS_plugin_speedlimit_down_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_down_old;

        public final static int IDS_plugin_speedlimit_no_limit1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit1;

        public final static int IDS_plugin_speedlimit_zero_is_no_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_zero_is_no_limit_new;

        public final static int IDS_plugin_speedlimit_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit;

        /*
         * Traffic statistics string resource list
         */
        public final static int IDS_plugin_statistics_auto_revise_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_close;

        public final static int IDS_plugin_statistics_auto_revise_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency;

        public final static int IDS_plugin_statistics_auto_revise_frequency_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency_title;

        public final static int IDS_plugin_statistics_auto_revise_one_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_day;

        public final static int IDS_plugin_statistics_auto_revise_one_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_week;

        public final static int IDS_plugin_statistics_auto_revise_three_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_three_day;

        public final static int  IDS_plugin_smart_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_router;

        public final static int  IDS_plugin_statistics_auto_turnoff_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_label;

        public final static int  IDS_plugin_statistics_auto_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_prompt;

        public final static int  IDS_plugin_statistics_chose_province = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_province;

        public final static int  IDS_plugin_statistics_chose_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_service;

        public final static int  IDS_plugin_statistics_chose_telecom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_telecom;

        public final static int  IDS_plugin_statistics_cleardata = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata;

        public final static int  IDS_plugin_statistics_cleardata_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata_content;

        public final static int  IDS_plugin_statistics_confirm_and_auto_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_confirm_and_auto_revise;

        public final static int  IDS_plugin_smart_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_hybrid;

        public static final int IDS_plugin_statistics_input_remind =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_remind;

        public static final int IDS_plugin_statistics_exceed_threshold_prompt =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_prompt;

        public static final int IDS_plugin_statistics_exceed_threshold_trunon_prompt =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_trunon_prompt;

        public static final int IDS_plugin_statistics_exceed_limited_prompt =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_limited_prompt;

        public static final int IDS_plugin_statistics_has_exceeded =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded;

        public static final int IDS_plugin_statistics_has_exceeded_next_switch =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded_next_switch;

        public static final int IDS_plugin_statistics_turnoff_prompt =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turnoff_prompt;

        public static final int IDS_plugin_statistics_traffic_day_threshold_notify_message =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_notify_message;

        public static final int IDS_plugin_statistics_traffic_day_threshold_message =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_message;

        public static final int IDS_plugin_statistics_traffic_exceeded_alert =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_alert;

        public static final int IDS_plugin_statistics_home_display =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_home_display;

        public static final int IDS_plugin_statistics_show_month =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_month;

        public static final int IDS_plugin_statistics_show_three_days =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_three_days;

        public static final int IDS_plugin_statistics_show_none =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_none;

        public static final int IDS_plugin_statistics_traffic_month_threshold =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold;

        public static final int IDS_plugin_statistics_traffic_day_threshold =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold;

        public static final int IDS_plugin_statistics_traffic_statistics =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_statistics;

        public static final int IDS_plugin_statistics_traffic_revise =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise;

        public static final int IDS_plugin_statistics_traffic_setting =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_setting;

        public static final int IDS_plugin_statistics_revise_last_time =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_last_time;

        public static final int IDS_plugin_statistics_traffic_revise_settings =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise_settings;

        public static final int IDS_plugin_statistics_total_and_left =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_left;

        public static final int IDS_plugin_statistics_traffic_left =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_left;

        public static final int IDS_plugin_statistics_today =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_today;

        public static final int IDS_plugin_statistics_used_as_of_yesterday =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_yesterday;

        public static final int IDS_plugin_statistics_used_as_of_today =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_today;

        public static final int IDS_plugin_statistics_total_and_over =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_over;

        public static final int IDS_plugin_statistics_traffic_used =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used;

        public static final int IDS_plugin_statistics_traffic_used_today =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used_today;

        public static final int IDS_plugin_statistics_three_days_setting =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_setting;

        public static final int IDS_plugin_statistics_traffic_no_set_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_no_set_tip;

        public static final int IDS_plugin_statistics_three_days_packages =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_packages;

        public static final int IDS_plugin_statistics_set_start_date =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_start_date;

        public static final int IDS_plugin_statistics_three_days_limit =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_limit;

        public static final int IDS_plugin_statistics_three_days_remaining =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_remaining;

        public static final int IDS_plugin_statistics_package_settings =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_package_settings;

        public static final int IDS_plugin_statistics_traffic_threshold =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_threshold;

        public static final int IDS_plugin_statistics_input_invalid_prompt =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_invalid_prompt;

        public static final int IDS_plugin_statistics_hard_revising =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_hard_revising;

        public static final int IDS_plugin_statistics_revise_failed =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_failed;

        public static final int IDS_plugin_statistics_revise_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_success;

        public static final int IDS_plugin_statistics_total_traffic_used_known =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_traffic_used_known;

        public static final int IDS_plugin_statistics_notification_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notification_tip;

        public static final int IDS_plugin_statistics_notify_to_revise =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notify_to_revise;

        public static final int IDS_plugin_statistics_traffic_exceeded_limited =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_limited;

        public static final int IDS_plugin_statistics_declaration =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_declaration;

        public static final int IDS_plugin_statistics_monthly_plan_prompt =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_monthly_plan_prompt;

        public static final int IDS_plugin_statistics_last_clear_time =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_last_clear_time;

        public static final int IDS_plugin_statistics_traffic_day_threshold_dialog_message =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_dialog_message;

        public static final int IDS_plugin_statistics_traffic_month_threshold_message =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold_message;

        public static final int IDS_plugin_statistics_turn_on_data_switch =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch;

        public static final int IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut;

        public static final int IDS_plugin_statistics_switch_mode_to_use =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_mode_to_use;

        public static final int IDS_plugin_statistics_do_not_switch_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_do_not_switch_mode;

        public static final int IDS_plugin_statistics_flow_no_support =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_no_support;

        public static final int IDS_plugin_statistics_flow_current_use =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_current_use;

        public static final int IDS_plugin_statistics_flow_chart_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_chart_title;

        public static final int IDS_plugin_statistics_mobile_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_mobile_title;

        public static final int IDS_plugin_statistics_setting_by_month =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_setting_by_month;

        public static final int IDS_plugin_statistics_set_data_volume_mobile =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_data_volume_mobile;

        public static final int IDS_plugin_statistics_startday_unit =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_startday_unit;

        public static final int IDS_plugin_statistics_statistical_model =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_statistical_model;

        public static final int IDS_plugin_statistics_out_of_range =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_out_of_range;

        public static final int IDS_plugin_statistics_telecom_information =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_telecom_information;

        public static final int IDS_plugin_statistics_month_setting =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_month_setting;

        public static final int IDS_plugin_statistics_high_speed_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_mode;

        public static final int IDS_plugin_statistics_high_speed_wide_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_wide_mode;

        public static final int IDS_plugin_statistics_switch_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_tip;

        public static final int IDS_plugin_storage_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_title;

        public static final int IDS_plugin_storage_homespace =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_homespace;

        public static final int IDS_plugin_storage_download_cannot =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_cannot;

        public static final int IDS_plugin_storage_download_phone =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_phone;

        public static final int IDS_plugin_storage_space_sdcard =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_space_sdcard;

        public static final int IDS_plugin_storage_video_play_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_video_play_tip;

        public static final int IDS_plugin_storage_file_open_error_msg =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_open_error_msg;

        public static final int IDS_plugin_storage_file_opending =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_opending;

        public static final int IDS_plugin_storage_update_file =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_update_file;

        public static final int IDS_plugin_storage_rootpath =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rootpath;

        public static final int IDS_plugin_storage_input_new_folder_name =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_input_new_folder_name;

        public static final int IDS_plugin_storage_folder =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_folder;

        public static final int IDS_plugin_storage_footer_string =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_footer_string;

        public static final int IDS_plugin_storage_diskpart =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_diskpart;

        public static final int IDS_plugin_storage_sdcard =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_sdcard;

        public static final int IDS_plugin_storage_storagepath =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_storagepath;

        public static final int IDS_plugin_strage_dowload_path =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_dowload_path;

        public static final int IDS_plugin_storage_down_label_downloading =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_label_downloading;

        public static final int IDS_plugin_strage_uploading_file_conflict =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_uploading_file_conflict;

        public static final int IDS_plugin_storage_change_sdmodel =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_change_sdmodel;

        public static final int IDS_plugin_storage_new_folder =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_new_folder;

        public static final int IDS_plugin_storage_rename =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rename;

        public static final int IDS_plugin_storage_uploader_max_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uploader_max_tip;

        public static final int IDS_plugin_storage_max_download_number =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_max_download_number;

        public static final int IDS_plugin_storage_usb_mode_three =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_three;

        public static final int IDS_plugin_storage_usb_tips_msg =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_tips_msg;

        public static final int IDS_plugin_storage_delete_and_cancel_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_delete_and_cancel_title;

        public static final int IDS_plugin_storage_others =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_others;

        public static final int IDS_plugin_storage_nofiles =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_nofiles;

        public static final int IDS_plugin_storage_local =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_local;

        public static final int IDS_plugin_storage_upload_norecord =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_norecord;

        public static final int IDS_plugin_storage_upload_novideo =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_novideo;

        public static final int IDS_plugin_storage_upload_noimage =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_noimage;

        public static final int IDS_plugin_storage_upload_nomusic =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_nomusic;

        public static final int IDS_plugin_storage_details_name =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_name;

        public static final int IDS_plugin_storage_details_size =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_size;

        public static final int IDS_plugin_storage_details_path =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_path;

        public static final int IDS_plugin_storage_details_type =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type;

        public static final int IDS_plugin_storage_details_type_default =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_default;

        public static final int IDS_plugin_storage_details_type_zip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_zip;

        public static final int IDS_plugin_storage_details_modified_time =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_modified_time;

        public static final int IDS_plugin_storage_details_created_time =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_created_time;

        public static final int IDS_plugin_strage_file_name_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_error;

        public static final int IDS_plugin_strage_file_name_limit_new =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_limit_new;

        public static final int IDS_plugin_storage_details_include =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_include;

        public static final int IDS_plugin_storage_move =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_move;

        public static final int IDS_plugin_storage_paste =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste;

        public static final int IDS_plugin_storage_file_name_longer =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_name_longer;

        public static final int IDS_plugin_stroage_illegal_chars =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_stroage_illegal_chars;

        public static final int IDS_plugin_storage_upload_file =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_file;

        public static final int IDS_plugin_storage_localImage =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_localImage;

        public static final int IDS_plugin_storage_down_norecord =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_norecord;

        public static final int IDS_plugin_storage_transfer_deleted =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_deleted;

        public static final int IDS_plugin_storage_transfer_waitting =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_waitting;

        public static final int IDS_plugin_storage_paste_curpath_note =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste_curpath_note;

        public static final int IDS_plugin_storage_copy_over_note =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_over_note;

        public static final int IDS_plugin_storage_copy_start_note =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_start_note;

        public static final int IDS_plugin_storage_upload_route =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_route;

        public static final int IDS_plugin_storage_routing =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_routing;

        public static final int IDS_plugin_storage_dowload_error_tip1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip1;

        public static final int IDS_plugin_storage_dowload_error_tip2 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip2;

        public static final int IDS_plugin_storage_dowload_error_tip3 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip3;

        public static final int IDS_plugin_storage_dowload_error_tip4 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip4;

        public static final int IDS_plugin_storage_transfer_norecord =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_norecord;

        public static final int IDS_plugin_storage_uninstall_option =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uninstall_option;

        public static final int IDS_plugin_storage_usb_mode_change_wait =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_wait;

        public static final int IDS_plugin_storage_usb_mode_change_msg =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_msg;

        public static final int IDS_plugin_storage_isuploading =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_isuploading;

        public static final int IDS_plugin_storage_set_download_path =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_set_download_path;

        public static final int IDS_plugin_storage_translist_prompt_message =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_translist_prompt_message;

        public static final int IDS_plugin_storage_wrong_file_category =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_wrong_file_category;

        public static final int IDS_plugin_storage_usb =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb;

        public static final int IDS_plugin_storage_internal =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_internal;

        public static final int wifi_test_router_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_name;

        public static final int wifi_test_running = com.huawei.smarthome.hilinkapi.R.string.wifi_test_running;

        public static final int wifi_test_server_not_connect = com.huawei.smarthome.hilinkapi.R.string.wifi_test_server_not_connect;

        public static final int wifi_test_start = com.huawei.smarthome.hilinkapi.R.string.wifi_test_start;

        public static final int wifi_test_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_uprate;

        public static final int wifi_test_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_downrate_testing;

        public static final int wifi_test_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_uprate_testing;

        public static final int wifi_violent_cracking = com.huawei.smarthome.hilinkapi.R.string.wifi_violent_cracking;

        public static final int wifimode_sleep_or_standard = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard;

        public static final int wifimode_sleep_or_standard_oversea = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard_oversea;

        public static final int wifimode_throughtwall = com.huawei.smarthome.hilinkapi.R.string.wifimode_throughtwall;

        public static final int wifiuser_current_connected_network = com.huawei.smarthome.hilinkapi.R.string.wifiuser_current_connected_network;

        public static final int wps_title_text = com.huawei.smarthome.hilinkapi.R.string.wps_title_text;

        public static final int wx_account_bind_already = com.huawei.smarthome.hilinkapi.R.string.wx_account_bind_already;

        public static final int wx_app_id = com.huawei.smarthome.hilinkapi.R.string.wx_app_id;

        public static final int wx_authorize_failed = com.huawei.smarthome.hilinkapi.R.string.wx_authorize_failed;

        public static final int wx_getbindlist_err = com.huawei.smarthome.hilinkapi.R.string.wx_getbindlist_err;

        public static final int wx_getunionid_err = com.huawei.smarthome.hilinkapi.R.string.wx_getunionid_err;

        public static final int wx_hw_bind_err = com.huawei.smarthome.hilinkapi.R.string.wx_hw_bind_err;

        public static final int wx_jump_hunt_failed = com.huawei.smarthome.hilinkapi.R.string.wx_jump_hunt_failed;

        public static final int wx_not_install_hint = com.huawei.smarthome.hilinkapi.R.string.wx_not_install_hint;

        public static final int wx_package_name = com.huawei.smarthome.hilinkapi.R.string.wx_package_name;

        public static final int wx_subscribe_msg_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_msg_title;

        public static final int wx_subscribe_permission_bind = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_bind;

        public static final int wx_subscribe_permission_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_content;

        public static final int wx_subscribe_permission_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_title;

        public static final int wx_subscribe_req_again = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_again;

        public static final int wx_subscribe_req_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_failed;

        public static final int wx_subscribe_template_id = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_template_id;

        public static final int wx_subscribe_unbind = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind;

        public static final int wx_subscribe_unbind_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_content;

        public static final int wx_subscribe_unbind_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_failed;

        public static final int wx_version_lower = com.huawei.smarthome.hilinkapi.R.string.wx_version_lower;
    }

    public static final class raw
    {
        public static final int effect_tick = com.huawei.smarthome.hilinkapi.R.raw.effect_tick;

        public static final int gear = com.huawei.smarthome.hilinkapi.R.raw.gear;

        public static final int keep = com.huawei.smarthome.hilinkapi.R.raw.keep;
    }

    public static final class layout
    {
        public static final int activity_endisable_service = com.huawei.smarthome.hilinkapi.R.layout.activity_endisable_service;

        public static final int hms_download_progress = com.huawei.smarthome.hilinkapi.R.layout.hms_download_progress;

        public static final int router_toast_layout = com.huawei.smarthome.hilinkapi.R.layout.router_toast_layout;

        public static final int upsdk_app_dl_progress_dialog = com.huawei.smarthome.hilinkapi.R.layout.upsdk_app_dl_progress_dialog;

        public static final int upsdk_ota_update_view = com.huawei.smarthome.hilinkapi.R.layout.upsdk_ota_update_view;
    }

    public static final class id
    {
        public static final int action = com.huawei.smarthome.hilinkapi.R.id.action;

        public static final int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;

        public static final int allsize_textview = com.huawei.smarthome.hilinkapi.R.id.allsize_textview;

        public static final int appsize_textview = com.huawei.smarthome.hilinkapi.R.id.appsize_textview;

        public static final int bottom = com.huawei.smarthome.hilinkapi.R.id.bottom;

        public static final int cancel_bg = com.huawei.smarthome.hilinkapi.R.id.cancel_bg;

        public static final int cancel_button = com.huawei.smarthome.hilinkapi.R.id.cancel_button;

        public static final int cancel_imageview = com.huawei.smarthome.hilinkapi.R.id.cancel_imageview;

        public static final int content = com.huawei.smarthome.hilinkapi.R.id.content;

        public static final int contentPanel = com.huawei.smarthome.hilinkapi.R.id.contentPanel;

        public static final int content_layout = com.huawei.smarthome.hilinkapi.R.id.content_layout;

        public static final int content_textview = com.huawei.smarthome.hilinkapi.R.id.content_textview;

        public static final int custom = com.huawei.smarthome.hilinkapi.R.id.custom;

        public static final int customPanel = com.huawei.smarthome.hilinkapi.R.id.customPanel;

        public static final int divider = com.huawei.smarthome.hilinkapi.R.id.divider;

        public static final int download_info_progress = com.huawei.smarthome.hilinkapi.R.id.download_info_progress;

        public static final int enable_service_text = com.huawei.smarthome.hilinkapi.R.id.enable_service_text;

        public static final int fullscreen = com.huawei.smarthome.hilinkapi.R.id.fullscreen;

        public static final int hms_message_text = com.huawei.smarthome.hilinkapi.R.id.hms_message_text;

        public static final int hms_progress_bar = com.huawei.smarthome.hilinkapi.R.id.hms_progress_bar;

        public static final int hms_progress_text = com.huawei.smarthome.hilinkapi.R.id.hms_progress_text;

        public static final int hwid_button_theme_full_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_full_title;

        public static final int hwid_button_theme_no_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_no_title;

        public static final int hwid_color_policy_black = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_black;

        public static final int hwid_color_policy_blue = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_blue;

        public static final int hwid_color_policy_gray = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_gray;

        public static final int hwid_color_policy_red = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_red;

        public static final int hwid_color_policy_white = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white;

        public static final int hwid_color_policy_white_with_border = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white_with_border;

        public static final int hwid_corner_radius_large = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_large;

        public static final int hwid_corner_radius_medium = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_medium;

        public static final int hwid_corner_radius_small = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_small;

        public static final int icon = com.huawei.smarthome.hilinkapi.R.id.icon;

        public static final int image = com.huawei.smarthome.hilinkapi.R.id.image;

        public static final int left = com.huawei.smarthome.hilinkapi.R.id.left;

        public static final int margin = com.huawei.smarthome.hilinkapi.R.id.margin;

        public static final int message = com.huawei.smarthome.hilinkapi.R.id.message;

        public static final int name_layout = com.huawei.smarthome.hilinkapi.R.id.name_layout;

        public static final int name_textview = com.huawei.smarthome.hilinkapi.R.id.name_textview;

        public static final int none = com.huawei.smarthome.hilinkapi.R.id.none;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;

        public static final int scrollView = com.huawei.smarthome.hilinkapi.R.id.scrollView;

        public static final int scroll_layout = com.huawei.smarthome.hilinkapi.R.id.scroll_layout;

        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;

        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;

        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;

        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;

        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int title = com.huawei.smarthome.hilinkapi.R.id.title;

        public static final int title_template = com.huawei.smarthome.hilinkapi.R.id.title_template;

        public static final int toast_message = com.huawei.smarthome.hilinkapi.R.id.toast_message;

        public static final int topPanel = com.huawei.smarthome.hilinkapi.R.id.topPanel;

        public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;

        public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;
    }

    public static final class plurals
    {
        public static final int IDS_mbb_message_selected_num = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_message_selected_num;

        public static final int IDS_mbb_plugin_one_key_check_optimize_item = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_one_key_check_optimize_item;

        public static final int IDS_mbb_plugin_wifi_success_creak_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_wifi_success_creak_count;

        public static final int IDS_plugin_connected_user_time_hour_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_hour_before;

        public static final int IDS_plugin_connected_user_time_min_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_min_before;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1_new = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_dignose_hilink_scaning_sub_router_1_new;

        public static final int IDS_plugin_examine_share_resul_a1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_a1;

        public static final int IDS_plugin_examine_share_resul_b1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_b1;

        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_guestnetwork_rest_time_day;

        public static final int IDS_plugin_qos_game_package_download_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_qos_game_package_download_count;

        public static final int IDS_plugin_safe_malicious_url_times_1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_safe_malicious_url_times_1;

        public static final int IDS_plugin_settings_game_accelerate_days = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_days;

        public static final int IDS_plugin_settings_game_accelerate_hours = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_hours;

        public static final int IDS_plugin_settings_game_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_minutes;

        public static final int connect_devices_limit_devices = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_limit_devices;

        public static final int connect_devices_offline_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_offline_router_num;

        public static final int connect_devices_online_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_online_router_num;

        public static final int connect_devices_sub_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_sub_router_num;

        public static final int device_list_num = com.huawei.smarthome.hilinkapi.R.plurals.device_list_num;

        public static final int device_wifi_signal_good = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_good;

        public static final int device_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_weak;

        public static final int home_allow_app_count = com.huawei.smarthome.hilinkapi.R.plurals.home_allow_app_count;

        public static final int home_firewall_crack_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_crack_count;

        public static final int home_firewall_intercept_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_intercept_count;

        public static final int shield_count_tip = com.huawei.smarthome.hilinkapi.R.plurals.shield_count_tip;
    }

    public static final class drawable
    {
        public static final int app_logo = com.huawei.smarthome.hilinkapi.R.drawable.app_logo;

        public static final int app_logo_little = com.huawei.smarthome.hilinkapi.R.drawable.app_logo_little;

        public static final int arrow_signal = com.huawei.smarthome.hilinkapi.R.drawable.arrow_signal;

        public static final int bj_led = com.huawei.smarthome.hilinkapi.R.drawable.bj_led;

        public static final int cfg_icon_back_up_status = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status;

        public static final int check_box_off = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off;

        public static final int child_network_connect_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_0;

        public static final int child_network_connect_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_1;

        public static final int child_network_connect_10 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_10;

        public static final int child_network_connect_11 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_11;

        public static final int child_network_connect_12 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_12;

        public static final int child_network_connect_13 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_13;

        public static final int child_network_connect_14 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_14;

        public static final int child_network_connect_15 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_15;

        public static final int child_network_connect_16 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_16;

        public static final int child_network_connect_17 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_17;

        public static final int child_network_connect_18 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_18;

        public static final int child_network_connect_19 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_19;

        public static final int child_network_connect_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_2;

        public static final int child_network_connect_20 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_20;

        public static final int child_network_connect_21 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_21;

        public static final int child_network_connect_22 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_22;

        public static final int child_network_connect_23 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_23;

        public static final int child_network_connect_24 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_24;

        public static final int child_network_connect_25 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_25;

        public static final int child_network_connect_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_26;

        public static final int child_network_connect_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_27;

        public static final int child_network_connect_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_28;

        public static final int child_network_connect_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_3;

        public static final int child_network_connect_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_4;

        public static final int child_network_connect_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_5;

        public static final int child_network_connect_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_6;

        public static final int child_network_connect_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_7;

        public static final int child_network_connect_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_8;

        public static final int child_network_connect_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_9;

        public static final int child_safe_custom_control_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_0;

        public static final int child_safe_custom_control_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_1;

        public static final int child_safe_custom_control_10 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_10;

        public static final int child_safe_custom_control_11 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_11;

        public static final int child_safe_custom_control_12 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_12;

        public static final int child_safe_custom_control_13 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_13;

        public static final int child_safe_custom_control_14 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_14;

        public static final int child_safe_custom_control_15 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_15;

        public static final int child_safe_custom_control_16 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_16;

        public static final int child_safe_custom_control_17 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_17;

        public static final int child_safe_custom_control_18 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_18;

        public static final int child_safe_custom_control_19 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_19;

        public static final int child_safe_custom_control_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_2;

        public static final int child_safe_custom_control_20 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_20;

        public static final int child_safe_custom_control_21 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_21;

        public static final int child_safe_custom_control_22 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_22;

        public static final int child_safe_custom_control_23 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_23;

        public static final int child_safe_custom_control_24 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_24;

        public static final int child_safe_custom_control_25 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_25;

        public static final int child_safe_custom_control_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_26;

        public static final int child_safe_custom_control_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_27;

        public static final int child_safe_custom_control_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_28;

        public static final int child_safe_custom_control_29 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_29;

        public static final int child_safe_custom_control_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_3;

        public static final int child_safe_custom_control_30 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_30;

        public static final int child_safe_custom_control_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_4;

        public static final int child_safe_custom_control_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_5;

        public static final int child_safe_custom_control_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_6;

        public static final int child_safe_custom_control_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_7;

        public static final int ic_huajiao = com.huawei.smarthome.hilinkapi.R.drawable.ic_huajiao;

        public static final int ic_huangshizhanzheng = com.huawei.smarthome.hilinkapi.R.drawable.ic_huangshizhanzheng;

        public static final int ic_huangyexingdong = com.huawei.smarthome.hilinkapi.R.drawable.ic_huangyexingdong;

        public static final int ic_huanledoudizhu = com.huawei.smarthome.hilinkapi.R.drawable.ic_huanledoudizhu;

        public static final int ic_huawei_yingyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_huawei_yingyong;

        public static final int ic_huaweipay = com.huawei.smarthome.hilinkapi.R.drawable.ic_huaweipay;

        public static final int ic_hujiang = com.huawei.smarthome.hilinkapi.R.drawable.ic_hujiang;

        public static final int ic_huoguo = com.huawei.smarthome.hilinkapi.R.drawable.ic_huoguo;

        public static final int ic_huohuasiwei = com.huawei.smarthome.hilinkapi.R.drawable.ic_huohuasiwei;

        public static final int ic_huoshan = com.huawei.smarthome.hilinkapi.R.drawable.ic_huoshan;

        public static final int ic_huoying = com.huawei.smarthome.hilinkapi.R.drawable.ic_huoying;

        public static final int ic_huyazhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_huyazhibo;

        public static final int ic_infer = com.huawei.smarthome.hilinkapi.R.drawable.ic_infer;

        public static final int ic_jingdong = com.huawei.smarthome.hilinkapi.R.drawable.ic_jingdong;

        public static final int ic_jinglingshengdian = com.huawei.smarthome.hilinkapi.R.drawable.ic_jinglingshengdian;

        public static final int ic_jinritoutiao = com.huawei.smarthome.hilinkapi.R.drawable.ic_jinritoutiao;

        public static final int ic_kaixinxiaoxiaole = com.huawei.smarthome.hilinkapi.R.drawable.ic_kaixinxiaoxiaole;

        public static final int ic_kandiankuaibao = com.huawei.smarthome.hilinkapi.R.drawable.ic_kandiankuaibao;

        public static final int ic_kuaishou = com.huawei.smarthome.hilinkapi.R.drawable.ic_kuaishou;

        public static final int ic_kugouzhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_kugouzhibo;

        public static final int ic_laifeng = com.huawei.smarthome.hilinkapi.R.drawable.ic_laifeng;

        public static final int ic_letao = com.huawei.smarthome.hilinkapi.R.drawable.ic_letao;

        public static final int ic_liantongyunshipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_liantongyunshipin;

        public static final int ic_liwu = com.huawei.smarthome.hilinkapi.R.drawable.ic_liwu;

        public static final int ic_longzhuzhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_longzhuzhibo;

        public static final int ic_luanshiwangzhe = com.huawei.smarthome.hilinkapi.R.drawable.ic_luanshiwangzhe;

        public static final int ic_heimingdan = com.huawei.smarthome.hilinkapi.R.drawable.ic_heimingdan;

        public static final int ic_help = com.huawei.smarthome.hilinkapi.R.drawable.ic_help;

        public static final int ic_hepingjingying = com.huawei.smarthome.hilinkapi.R.drawable.ic_hepingjingying;

        public static final int ic_history = com.huawei.smarthome.hilinkapi.R.drawable.ic_history;

        public static final int ic_home_warn = com.huawei.smarthome.hilinkapi.R.drawable.ic_home_warn;

        public static final int ic_welink = com.huawei.smarthome.hilinkapi.R.drawable.ic_welink;

        public static final int ic_wifi5 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi5;

        public static final int ic_wifi6 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi6;

        public static final int ic_wifi6plus = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi6plus;

        public static final int ic_wodeshijie = com.huawei.smarthome.hilinkapi.R.drawable.ic_wodeshijie;

        public static final int ic_wuhanjiaoyuyunpingtai = com.huawei.smarthome.hilinkapi.R.drawable.ic_wuhanjiaoyuyunpingtai;

        public static final int ic_wukongxilie = com.huawei.smarthome.hilinkapi.R.drawable.ic_wukongxilie;

        public static final int ic_wuyouyingyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_wuyouyingyu;

        public static final int ic_xiangchangpaidui = com.huawei.smarthome.hilinkapi.R.drawable.ic_xiangchangpaidui;

        public static final int ic_xiansu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xiansu;

        public static final int ic_xianyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xianyu;

        public static final int ic_xiaohongshu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xiaohongshu;

        public static final int ic_xiaomiqiangzhan = com.huawei.smarthome.hilinkapi.R.drawable.ic_xiaomiqiangzhan;

        public static final int ic_xigua = com.huawei.smarthome.hilinkapi.R.drawable.ic_xigua;

        public static final int ic_xindongfangzaixian = com.huawei.smarthome.hilinkapi.R.drawable.ic_xindongfangzaixian;

        public static final int ic_xinghuoyingyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinghuoyingyu;

        public static final int ic_xinjianxiaqingyuan = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinjianxiaqingyuan;

        public static final int ic_xinlang = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinlang;

        public static final int ic_xinlangxinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinlangxinwen;

        public static final int ic_xueersi = com.huawei.smarthome.hilinkapi.R.drawable.ic_xueersi;

        public static final int ic_xuexiqiangguo = com.huawei.smarthome.hilinkapi.R.drawable.ic_xuexiqiangguo;

        public static final int ic_xuexitong = com.huawei.smarthome.hilinkapi.R.drawable.ic_xuexitong;

        public static final int ic_xunleixiazai = com.huawei.smarthome.hilinkapi.R.drawable.ic_xunleixiazai;

        public static final int ic_yichang = com.huawei.smarthome.hilinkapi.R.drawable.ic_yichang;

        public static final int ic_yijianduanwang3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_yijianduanwang3;

        public static final int ic_yimengjianghu = com.huawei.smarthome.hilinkapi.R.drawable.ic_yimengjianghu;

        public static final int ic_yindao1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_yindao1;

        public static final int ic_yingke = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingke;

        public static final int ic_yingxionglianmeng = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingxionglianmeng;

        public static final int ic_yingyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingyong;

        public static final int ic_yingyongbao = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingyongbao;

        public static final int ic_yinyangshi = com.huawei.smarthome.hilinkapi.R.drawable.ic_yinyangshi;

        public static final int ic_yiqiangguang = com.huawei.smarthome.hilinkapi.R.drawable.ic_yiqiangguang;

        public static final int ic_yiqizuoye = com.huawei.smarthome.hilinkapi.R.drawable.ic_yiqizuoye;

        public static final int ic_you = com.huawei.smarthome.hilinkapi.R.drawable.ic_you;

        public static final int ic_youku = com.huawei.smarthome.hilinkapi.R.drawable.ic_youku;

        public static final int ic_youxi = com.huawei.smarthome.hilinkapi.R.drawable.ic_youxi;

        public static final int ic_yuanfudao = com.huawei.smarthome.hilinkapi.R.drawable.ic_yuanfudao;

        public static final int ic_yuantiku = com.huawei.smarthome.hilinkapi.R.drawable.ic_yuantiku;

        public static final int ic_yunshixun = com.huawei.smarthome.hilinkapi.R.drawable.ic_yunshixun;

        public static final int ic_yunzhijia = com.huawei.smarthome.hilinkapi.R.drawable.ic_yunzhijia;

        public static final int ic_zhanqizhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhanqizhibo;

        public static final int ic_mangguotv = com.huawei.smarthome.hilinkapi.R.drawable.ic_mangguotv;

        public static final int ic_maohelaoshu = com.huawei.smarthome.hilinkapi.R.drawable.ic_maohelaoshu;

        public static final int ic_meipai = com.huawei.smarthome.hilinkapi.R.drawable.ic_meipai;

        public static final int ic_meizu_shangcheng = com.huawei.smarthome.hilinkapi.R.drawable.ic_meizu_shangcheng;

        public static final int ic_menghuanxiyou = com.huawei.smarthome.hilinkapi.R.drawable.ic_menghuanxiyou;

        public static final int ic_mi_shangcheng = com.huawei.smarthome.hilinkapi.R.drawable.ic_mi_shangcheng;

        public static final int ic_miaopai = com.huawei.smarthome.hilinkapi.R.drawable.ic_miaopai;

        public static final int ic_middle_empty_period = com.huawei.smarthome.hilinkapi.R.drawable.ic_middle_empty_period;

        public static final int ic_mingrizhihou = com.huawei.smarthome.hilinkapi.R.drawable.ic_mingrizhihou;

        public static final int ic_mingyun = com.huawei.smarthome.hilinkapi.R.drawable.ic_mingyun;

        public static final int ic_minishijie = com.huawei.smarthome.hilinkapi.R.drawable.ic_minishijie;

        public static final int ic_minjiaoxuexi = com.huawei.smarthome.hilinkapi.R.drawable.ic_minjiaoxuexi;

        public static final int ic_mogujie = com.huawei.smarthome.hilinkapi.R.drawable.ic_mogujie;

        public static final int ic_mt4 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mt4;

        public static final int ic_net_ipv6 = com.huawei.smarthome.hilinkapi.R.drawable.ic_net_ipv6;

        public static final int ic_op_po_ruanjianshangdian = com.huawei.smarthome.hilinkapi.R.drawable.ic_op_po_ruanjianshangdian;

        public static final int ic_paopaokadingche = com.huawei.smarthome.hilinkapi.R.drawable.ic_paopaokadingche;

        public static final int ic_phone_24dp = com.huawei.smarthome.hilinkapi.R.drawable.ic_phone_24dp;

        public static final int ic_pinduoduo = com.huawei.smarthome.hilinkapi.R.drawable.ic_pinduoduo;

        public static final int ic_plugin_store_more = com.huawei.smarthome.hilinkapi.R.drawable.ic_plugin_store_more;

        public static final int ic_point_more = com.huawei.smarthome.hilinkapi.R.drawable.ic_point_more;

        public static final int ic_pp_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_pp_shipin;

        public static final int ic_public_all_select = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_all_select;

        public static final int ic_public_all_select_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_all_select_press;

        public static final int ic_public_arrow_up = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_arrow_up;

        public static final int ic_public_back = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_back;

        public static final int ic_public_cancel = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_cancel;

        public static final int ic_public_checkbox = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_checkbox;

        public static final int ic_public_checkbox_off = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_checkbox_off;

        public static final int ic_public_chlid = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_chlid;

        public static final int ic_public_close_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_close_1;

        public static final int ic_public_delete_01 = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_delete_01;

        public static final int ic_public_device = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_device;

        public static final int ic_public_down = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_down;

        public static final int ic_public_downarrow = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_downarrow;

        public static final int ic_public_download = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_download;

        public static final int ic_public_edit_new = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_edit_new;

        public static final int ic_public_guestwifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_guestwifi;

        public static final int ic_public_help = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_help;

        public static final int ic_public_help_white = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_help_white;

        public static final int ic_public_hi = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_hi;

        public static final int ic_public_limit = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_limit;

        public static final int ic_public_ok = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_ok;

        public static final int ic_public_q2v2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_q2v2;

        public static final int ic_public_q2v2_plc_switch = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_q2v2_plc_switch;

        public static final int ic_public_q2v2_plc_switch_des = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_q2v2_plc_switch_des;

        public static final int ic_public_set_black = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_set_black;

        public static final int ic_public_signal = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_signal;

        public static final int ic_public_storage = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_storage;

        public static final int ic_public_store_copy = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_store_copy;

        public static final int ic_public_store_more = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_store_more;

        public static final int ic_public_store_paste = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_store_paste;

        public static final int ic_public_store_paste_dis = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_store_paste_dis;

        public static final int ic_public_sub_black = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_sub_black;

        public static final int ic_public_tips_home = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_tips_home;

        public static final int ic_public_tool = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_tool;

        public static final int ic_public_transmit = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_transmit;

        public static final int ic_public_up = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_up;

        public static final int ic_public_uparrow = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_uparrow;

        public static final int ic_public_upload = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_upload;

        public static final int ic_public_vipkid_no_record = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_vipkid_no_record;

        public static final int ic_qiannvyouhun = com.huawei.smarthome.hilinkapi.R.drawable.ic_qiannvyouhun;

        public static final int ic_qiedianjing = com.huawei.smarthome.hilinkapi.R.drawable.ic_qiedianjing;

        public static final int ic_qietiyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_qietiyu;

        public static final int ic_qijijuexing = com.huawei.smarthome.hilinkapi.R.drawable.ic_qijijuexing;

        public static final int ic_qiyeweixin = com.huawei.smarthome.hilinkapi.R.drawable.ic_qiyeweixin;

        public static final int ic_qq = com.huawei.smarthome.hilinkapi.R.drawable.ic_qq;

        public static final int ic_qqfeiche = com.huawei.smarthome.hilinkapi.R.drawable.ic_qqfeiche;

        public static final int ic_qqxuanwu = com.huawei.smarthome.hilinkapi.R.drawable.ic_qqxuanwu;

        public static final int ic_quanlideyouxi = com.huawei.smarthome.hilinkapi.R.drawable.ic_quanlideyouxi;

        public static final int ic_quanmingxiaoshipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_quanmingxiaoshipin;

        public static final int ic_quxiao = com.huawei.smarthome.hilinkapi.R.drawable.ic_quxiao;

        public static final int ic_shanchu = com.huawei.smarthome.hilinkapi.R.drawable.ic_shanchu;

        public static final int ic_shanchu_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_shanchu_1;

        public static final int ic_shangwangshiduan = com.huawei.smarthome.hilinkapi.R.drawable.ic_shangwangshiduan;

        public static final int ic_shejiao = com.huawei.smarthome.hilinkapi.R.drawable.ic_shejiao;

        public static final int ic_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_shipin;

        public static final int ic_shouquan = com.huawei.smarthome.hilinkapi.R.drawable.ic_shouquan;

        public static final int ic_smart_qos_scene_aclr_icon = com.huawei.smarthome.hilinkapi.R.drawable.ic_smart_qos_scene_aclr_icon;

        public static final int ic_sougou = com.huawei.smarthome.hilinkapi.R.drawable.ic_sougou;

        public static final int ic_souhu = com.huawei.smarthome.hilinkapi.R.drawable.ic_souhu;

        public static final int ic_souhuxinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_souhuxinwen;

        public static final int ic_spinner = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner;

        public static final int ic_spinner2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner2;

        public static final int ic_suningyigou = com.huawei.smarthome.hilinkapi.R.drawable.ic_suningyigou;

        public static final int ic_tanchishe = com.huawei.smarthome.hilinkapi.R.drawable.ic_tanchishe;

        public static final int ic_tangguochuanqi = com.huawei.smarthome.hilinkapi.R.drawable.ic_tangguochuanqi;

        public static final int ic_taobao = com.huawei.smarthome.hilinkapi.R.drawable.ic_taobao;

        public static final int ic_tengxun = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxun;

        public static final int ic_tengxunhuiyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunhuiyi;

        public static final int ic_tengxunketang = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunketang;

        public static final int ic_tengxunlei_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunlei_shipin;

        public static final int ic_tengxunlei_youxi = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunlei_youxi;

        public static final int ic_tengxunweiyun = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunweiyun;

        public static final int ic_tengxunxinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunxinwen;

        public static final int ic_tianlongbabu = com.huawei.smarthome.hilinkapi.R.drawable.ic_tianlongbabu;

        public static final int ic_tianmao = com.huawei.smarthome.hilinkapi.R.drawable.ic_tianmao;

        public static final int ic_tiantiandoudizhu = com.huawei.smarthome.hilinkapi.R.drawable.ic_tiantiandoudizhu;

        public static final int ic_tianyiyunhuiyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_tianyiyunhuiyi;

        public static final int ic_tutorabc = com.huawei.smarthome.hilinkapi.R.drawable.ic_tutorabc;

        public static final int ic_vipkid = com.huawei.smarthome.hilinkapi.R.drawable.ic_vipkid;

        public static final int ic_vivo_yingyongshangdian = com.huawei.smarthome.hilinkapi.R.drawable.ic_vivo_yingyongshangdian;

        public static final int ic_wangyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangyi;

        public static final int ic_wangyixinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangyixinwen;

        public static final int ic_wangzherongyao = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangzherongyao;

        public static final int ic_wangzhiheimingdan = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangzhiheimingdan;

        public static final int ic_wanmeishijie = com.huawei.smarthome.hilinkapi.R.drawable.ic_wanmeishijie;

        public static final int ic_web = com.huawei.smarthome.hilinkapi.R.drawable.ic_web;

        public static final int ic_weipan = com.huawei.smarthome.hilinkapi.R.drawable.ic_weipan;

        public static final int ic_weipinhui = com.huawei.smarthome.hilinkapi.R.drawable.ic_weipinhui;

        public static final int ic_weishi = com.huawei.smarthome.hilinkapi.R.drawable.ic_weishi;

        public static final int ic_weixin = com.huawei.smarthome.hilinkapi.R.drawable.ic_weixin;
    }

    public static final class anim
    {
        public static final int bottom_to_top_hide = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_hide;

        public static final int bottom_to_top_show = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_show;

        public static final int push_left_in = com.huawei.smarthome.hilinkapi.R.anim.push_left_in;

        public static final int push_left_out = com.huawei.smarthome.hilinkapi.R.anim.push_left_out;

        public static final int push_right_in = com.huawei.smarthome.hilinkapi.R.anim.push_right_in;

        public static final int push_right_out = com.huawei.smarthome.hilinkapi.R.anim.push_right_out;

        public static final int tips_hide = com.huawei.smarthome.hilinkapi.R.anim.tips_hide;

        public static final int tips_show = com.huawei.smarthome.hilinkapi.R.anim.tips_show;
    }

    public static final class array
    {
        public static final int IDS_mbb_file_transfer_answer0_content_list = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_content_list;

        public static final int IDS_mbb_file_transfer_answer0_titles = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_titles;

        public static final int IDS_mbb_file_transfer_answers = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answers;

        public static final int IDS_mbb_file_transfer_first_answer_item_count = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_first_answer_item_count;

        public static final int IDS_mbb_file_transfer_questions = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_questions;

        public static final int child_game_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_id_list;

        public static final int child_game_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_list;

        public static final int child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_id_list;

        public static final int child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_list;

        public static final int child_game_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_id_list;

        public static final int child_game_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_list;

        public static final int child_game_wangyi_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_id_list;

        public static final int child_game_wangyi_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_list;

        public static final int child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.child_install_id_list;

        public static final int child_install_list = com.huawei.smarthome.hilinkapi.R.array.child_install_list;

        public static final int child_news_id_list = com.huawei.smarthome.hilinkapi.R.array.child_news_id_list;

        public static final int child_news_list = com.huawei.smarthome.hilinkapi.R.array.child_news_list;

        public static final int child_other_id_list = com.huawei.smarthome.hilinkapi.R.array.child_other_id_list;

        public static final int child_other_list = com.huawei.smarthome.hilinkapi.R.array.child_other_list;

        public static final int child_pay_id_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_id_list;

        public static final int child_pay_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_list;

        public static final int child_shopping_id_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_id_list;

        public static final int child_shopping_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_list;

        public static final int child_social_id_list = com.huawei.smarthome.hilinkapi.R.array.child_social_id_list;

        public static final int child_social_list = com.huawei.smarthome.hilinkapi.R.array.child_social_list;

        public static final int child_study_id_list = com.huawei.smarthome.hilinkapi.R.array.child_study_id_list;

        public static final int child_study_list = com.huawei.smarthome.hilinkapi.R.array.child_study_list;

        public static final int child_video_baidu_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_id_list;

        public static final int child_video_baidu_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_list;

        public static final int child_video_byte_dance_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_id_list;

        public static final int child_video_byte_dance_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_list;

        public static final int child_video_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_id_list;

        public static final int child_video_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_list;

        public static final int child_video_only_discern_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_id_list;

        public static final int child_video_only_discern_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_list;

        public static final int child_video_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_id_list;

        public static final int child_video_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_list;

        public static final int child_video_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_id_list;

        public static final int child_video_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_list;

        public static final int clockadd_hour_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_hour_array;

        public static final int clockadd_mins_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_mins_array;

        public static final int device_brands_interface = com.huawei.smarthome.hilinkapi.R.array.device_brands_interface;

        public static final int device_change_info_manu = com.huawei.smarthome.hilinkapi.R.array.device_change_info_manu;

        public static final int device_change_info_tyep = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep;

        public static final int device_change_info_tyep_en = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep_en;

        public static final int device_identify_brands_all = com.huawei.smarthome.hilinkapi.R.array.device_identify_brands_all;

        public static final int device_identify_type = com.huawei.smarthome.hilinkapi.R.array.device_identify_type;

        public static final int device_type_interface = com.huawei.smarthome.hilinkapi.R.array.device_type_interface;

        public static final int dst_24hours_array = com.huawei.smarthome.hilinkapi.R.array.dst_24hours_array;

        public static final int dst_5weeks_array = com.huawei.smarthome.hilinkapi.R.array.dst_5weeks_array;

        public static final int dst_7days_array = com.huawei.smarthome.hilinkapi.R.array.dst_7days_array;

        public static final int dst_months = com.huawei.smarthome.hilinkapi.R.array.dst_months;

        public static final int dst_offset_hour_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_hour_array;

        public static final int dst_offset_min_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_min_array;

        public static final int dst_time_zone_array = com.huawei.smarthome.hilinkapi.R.array.dst_time_zone_array;

        public static final int hilink_device_room_array = com.huawei.smarthome.hilinkapi.R.array.hilink_device_room_array;

        public static final int introduce_page_description_1 = com.huawei.smarthome.hilinkapi.R.array.introduce_page_description_1;

        public static final int main_game_list = com.huawei.smarthome.hilinkapi.R.array.main_game_list;

        public static final int mbb_child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_id_list;

        public static final int mbb_child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_list;

        public static final int mbb_child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_id_list;

        public static final int mbb_child_install_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_list;

        public static final int net_modes = com.huawei.smarthome.hilinkapi.R.array.net_modes;

        public static final int net_works = com.huawei.smarthome.hilinkapi.R.array.net_works;

        public static final int network_ipv4_ipv6 = com.huawei.smarthome.hilinkapi.R.array.network_ipv4_ipv6;

        public static final int online_course_id_list = com.huawei.smarthome.hilinkapi.R.array.online_course_id_list;

        public static final int online_course_list = com.huawei.smarthome.hilinkapi.R.array.online_course_list;

        public static final int online_course_provider_list = com.huawei.smarthome.hilinkapi.R.array.online_course_provider_list;

        public static final int online_course_real_provider_name_list = com.huawei.smarthome.hilinkapi.R.array.online_course_real_provider_name_list;

        public static final int other_game_list = com.huawei.smarthome.hilinkapi.R.array.other_game_list;

        public static final int smart_qos_live_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_id_list;

        public static final int smart_qos_live_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_name_list;

        public static final int smart_qos_news_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_id_list;

        public static final int smart_qos_news_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_name_list;

        public static final int smart_qos_shopping_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_id_list;

        public static final int smart_qos_shopping_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_name_list;

        public static final int smart_qos_social_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_id_list;

        public static final int smart_qos_social_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_name_list;

        public static final int smart_qos_video_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_id_list;

        public static final int smart_qos_video_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_name_list;

        public static final int smart_qos_work_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_id_list;

        public static final int smart_qos_work_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_name_list;

        public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;

        public static final int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;

        public static final int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;
    }

    public static final class attr
    {
        public static final int behindOffset = com.huawei.smarthome.hilinkapi.R.attr.behindOffset;

        public static final int behindScrollScale = com.huawei.smarthome.hilinkapi.R.attr.behindScrollScale;

        public static final int behindWidth = com.huawei.smarthome.hilinkapi.R.attr.behindWidth;

        public static final int fadeDegree = com.huawei.smarthome.hilinkapi.R.attr.fadeDegree;

        public static final int fadeEnabled = com.huawei.smarthome.hilinkapi.R.attr.fadeEnabled;

        public static final int hwid_button_theme = com.huawei.smarthome.hilinkapi.R.attr.hwid_button_theme;

        public static final int hwid_color_policy = com.huawei.smarthome.hilinkapi.R.attr.hwid_color_policy;

        public static final int hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.attr.hwid_corner_radius;

        public static final int mode = com.huawei.smarthome.hilinkapi.R.attr.mode;

        public static final int selectorDrawable = com.huawei.smarthome.hilinkapi.R.attr.selectorDrawable;

        public static final int selectorEnabled = com.huawei.smarthome.hilinkapi.R.attr.selectorEnabled;

        public static final int shadowDrawable = com.huawei.smarthome.hilinkapi.R.attr.shadowDrawable;

        public static final int shadowWidth = com.huawei.smarthome.hilinkapi.R.attr.shadowWidth;

        public static final int showText = com.huawei.smarthome.hilinkapi.R.attr.showText;

        public static final int singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.attr.singleChoiceItemLayout;

        public static final int touchModeAbove = com.huawei.smarthome.hilinkapi.R.attr.touchModeAbove;

        public static final int touchModeBehind = com.huawei.smarthome.hilinkapi.R.attr.touchModeBehind;

        public static final int viewAbove = com.huawei.smarthome.hilinkapi.R.attr.viewAbove;

        public static final int viewBehind = com.huawei.smarthome.hilinkapi.R.attr.viewBehind;
    }

    public static final class bool
    {
        public static final int ga_autoActivityTracking = com.huawei.smarthome.hilinkapi.R.bool.ga_autoActivityTracking;

        public static final int ga_dryRun = com.huawei.smarthome.hilinkapi.R.bool.ga_dryRun;

        public static final int ga_optOut = com.huawei.smarthome.hilinkapi.R.bool.ga_optOut;

        public static final int ga_reportUncaughtExceptions = com.huawei.smarthome.hilinkapi.R.bool.ga_reportUncaughtExceptions;
    }

    public static final class color
    {
        public static final int CS_black_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_black_50_percent;

        public static final int CS_red_color = com.huawei.smarthome.hilinkapi.R.color.CS_red_color;

        public static final int CS_white_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_white_50_percent;

        public static final int activity_dialog_bg = com.huawei.smarthome.hilinkapi.R.color.activity_dialog_bg;

        public static final int auth_devices_bg = com.huawei.smarthome.hilinkapi.R.color.auth_devices_bg;

        public static final int auth_devices_text_color = com.huawei.smarthome.hilinkapi.R.color.auth_devices_text_color;

        public static final int blue_bar_chart = com.huawei.smarthome.hilinkapi.R.color.blue_bar_chart;

        public static final int color_1affffff = com.huawei.smarthome.hilinkapi.R.color.color_1affffff;

        public static final int dialog_background_color = com.huawei.smarthome.hilinkapi.R.color.dialog_background_color;

        public static final int emui_color_gray_1 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_1;

        public static final int emui_color_gray_10 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_10;

        public static final int emui_color_gray_7 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_7;

        public static final int full_transparent = com.huawei.smarthome.hilinkapi.R.color.full_transparent;

        public static final int gray_9 = com.huawei.smarthome.hilinkapi.R.color.gray_9;

        public static final int green_bar_chart = com.huawei.smarthome.hilinkapi.R.color.green_bar_chart;

        public static final int grey_bar_chart = com.huawei.smarthome.hilinkapi.R.color.grey_bar_chart;

        public static final int half_black = com.huawei.smarthome.hilinkapi.R.color.half_black;

        public static final int hand_device_indicator_select = com.huawei.smarthome.hilinkapi.R.color.hand_device_indicator_select;

        public static final int hilink_theme_brand_color2 = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color2;

        public static final int hwid_auth_button_color_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_black;

        public static final int hwid_auth_button_color_blue = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_blue;

        public static final int hwid_auth_button_color_border = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_border;

        public static final int hwid_auth_button_color_gray = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_gray;

        public static final int hwid_auth_button_color_red = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_red;

        public static final int hwid_auth_button_color_text_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_black;

        public static final int hwid_auth_button_color_text_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_white;

        public static final int hwid_auth_button_color_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_white;

        public static final int mbb_color_connect_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_text;

        public static final int mbb_color_tip_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text_color;

        public static final int mbb_color_title_text_new = com.huawei.smarthome.hilinkapi.R.color.mbb_color_title_text_new;

        public static final int navigation_bg = com.huawei.smarthome.hilinkapi.R.color.navigation_bg;

        public static final int orange_bar_chart = com.huawei.smarthome.hilinkapi.R.color.orange_bar_chart;

        public static final int primary_text_default_material_light = com.huawei.smarthome.hilinkapi.R.color.primary_text_default_material_light;

        public static final int red_bar_chart = com.huawei.smarthome.hilinkapi.R.color.red_bar_chart;

        public static final int router_background = com.huawei.smarthome.hilinkapi.R.color.router_background;

        public static final int router_black = com.huawei.smarthome.hilinkapi.R.color.router_black;

        public static final int router_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_66alpha;

        public static final int router_btn_color_qos = com.huawei.smarthome.hilinkapi.R.color.router_btn_color_qos;

        public static final int router_button_20alpha_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_20alpha_30alpha;

        public static final int router_button_5alpha_10alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_5alpha_10alpha;

        public static final int router_button_background = com.huawei.smarthome.hilinkapi.R.color.router_button_background;

        public static final int router_text_20alpha_20alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_20alpha_20alpha;

        public static final int router_text_85alpha_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_85alpha_85alpha;

        public static final int router_toast_new_bg = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_bg;

        public static final int router_toast_new_color = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_color;

        public static final int upgrade_fail_text = com.huawei.smarthome.hilinkapi.R.color.upgrade_fail_text;

        public static final int upsdk_blue_text_007dff = com.huawei.smarthome.hilinkapi.R.color.upsdk_blue_text_007dff;

        public static final int upsdk_category_button_select_pressed = com.huawei.smarthome.hilinkapi.R.color.upsdk_category_button_select_pressed;

        public static final int upsdk_white = com.huawei.smarthome.hilinkapi.R.color.upsdk_white;

        public static final int white = com.huawei.smarthome.hilinkapi.R.color.white;
    }
}
