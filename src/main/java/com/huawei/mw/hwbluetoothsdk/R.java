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
    }
}
