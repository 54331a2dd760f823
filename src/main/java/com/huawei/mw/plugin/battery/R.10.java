package com.huawei.mw.plugin.battery;

public final class R {
    public static final class string {
        public static final int IDS_router_plugin_backup_more_setting_next = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_next;

        public static final int IDS_router_plugin_backup_more_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_title;

        public static final int IDS_setting_password_fx_title = com.huawei.smarthome.hilinkapi.R.string.IDS_setting_password_fx_title;

        public static final int IDS_smart_network_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize;

        public static final int IDS_smart_network_optimize_adjust_position = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_adjust_position;

        public static final int IDS_smart_network_optimize_avoid_electrical = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_avoid_electrical;

        public static final int IDS_smart_network_optimize_deleted_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_deleted_failed;

        public static final int IDS_smart_network_optimize_guide_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_first_step;

        public static final int IDS_smart_network_optimize_guide_not_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access;

        public static final int IDS_smart_network_optimize_guide_not_access_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_failed;

        public static final int IDS_smart_network_optimize_guide_not_access_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_finish;

        public static final int IDS_smart_network_optimize_guide_not_access_power = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_power;

        public static final int IDS_smart_network_optimize_guide_not_access_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart;

        public static final int IDS_smart_network_optimize_guide_not_access_restart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart_tips;

        public static final int IDS_smart_network_optimize_guide_not_access_success = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_success;

        public static final int IDS_smart_network_optimize_guide_not_access_waited = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_waited;

        public static final int IDS_smart_network_optimize_guide_not_access_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_wall_socket;

        public static final int IDS_smart_network_optimize_guide_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_second_step_new;

        public static final int IDS_smart_network_optimize_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_restart;

        public static final int IDS_smart_network_optimize_router_electric_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_electric_access;

        public static final int IDS_smart_network_optimize_router_guide_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_guide_complete;

        public static final int IDS_smart_network_optimize_router_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_hybrid;

        public static final int IDS_smart_network_optimize_router_known = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_known;

        public static final int IDS_smart_network_optimize_router_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac;

        public static final int IDS_smart_network_optimize_router_mac_finding = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac_finding;

        public static final int IDS_smart_network_optimize_router_not_flash_light = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_not_flash_light;

        public static final int IDS_smart_network_optimize_router_plc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_plc_access;

        public static final int IDS_smart_network_optimize_router_wireless_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_wireless_access;

        public static final int IDS_smart_network_optimize_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_wall_socket;

        public static final int IDS_time_zone_dst_offset_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_hours;

        public static final int IDS_time_zone_dst_offset_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_minutes;

        public static final int IDS_time_zone_dst_setting_current_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_current_time;

        public static final int IDS_time_zone_dst_setting_date_and_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_and_time;

        public static final int IDS_time_zone_dst_setting_date_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_zone;

        public static final int IDS_time_zone_dst_setting_dst = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst;

        public static final int IDS_time_zone_dst_setting_dst_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_end_time;

        public static final int IDS_time_zone_dst_setting_dst_offset_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_offset_time;

        public static final int IDS_time_zone_dst_setting_dst_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_start_time;

        public static final int IDS_time_zone_dst_setting_sntp_not_synchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_not_synchronized;

        public static final int IDS_time_zone_dst_setting_sntp_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_time;

        public static final int IDS_time_zone_dst_setting_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_system_time;

        public static final int IDS_time_zone_dst_setting_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone;

        public static final int IDS_time_zone_dst_setting_time_zone_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_empty;

        public static final int IDS_time_zone_dst_setting_time_zone_filter = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_filter;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_failed;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_success = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_success;

        public static final int IDS_topology_look_router_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_look_router_detail;

        public static final int IDS_topology_network = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network;

        public static final int IDS_topology_network_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network_mode;

        public static final int IDS_topology_total_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_online_device;

        public static final int IDS_topology_total_topology_router = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_topology_router;

        public static final int IDS_plugin_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle;

        public static final int IDS_plugin_wifimode_passwall_subtitle_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle_1;

        public static final int IDS_plugin_wifimode_select_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_high_mode;

        public static final int IDS_plugin_wifimode_select_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode;

        public static final int IDS_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_plugin_wifimode_select_passwall_mode_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode_oversea;

        public static final int IDS_plugin_wifimode_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_setting;

        public static final int IDS_plugin_wifimode_sleep_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_mode;

        public static final int IDS_plugin_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_subtitle;

        public static final int IDS_plugin_wifimode_stand_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_stand_title;

        public static final int IDS_plugin_wifiuse_block_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuse_block_device_title;

        public static final int IDS_plugin_wifiuser_access_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_access_type;

        public static final int IDS_plugin_wifiuser_add_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_fail;

        public static final int IDS_plugin_wifiuser_add_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message;

        public static final int IDS_plugin_wifiuser_add_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message_mbb;

        public static final int IDS_plugin_wifiuser_allow_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_allow_connect;

        public static final int IDS_plugin_wifiuser_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block;

        public static final int IDS_plugin_wifiuser_block_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_failed;

        public static final int IDS_plugin_wifiuser_block_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_full;

        public static final int IDS_plugin_wifiuser_block_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message;

        public static final int IDS_plugin_wifiuser_block_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message_mbb;

        public static final int IDS_plugin_wifiuser_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_delete_device;

        public static final int IDS_plugin_wifiuser_device_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_detail;

        public static final int IDS_plugin_wifiuser_device_ower_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_1;

        public static final int IDS_plugin_wifiuser_device_ower_10 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_10;

        public static final int IDS_plugin_wifiuser_device_ower_11 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_11;

        public static final int IDS_plugin_wifiuser_device_ower_12 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_12;

        public static final int IDS_plugin_wifiuser_device_ower_13 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_13;

        public static final int IDS_plugin_wifiuser_device_ower_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_2;

        public static final int IDS_plugin_wifiuser_device_ower_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_3;

        public static final int IDS_plugin_wifiuser_device_ower_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_4;

        public static final int IDS_plugin_wifiuser_device_ower_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_5;

        public static final int IDS_plugin_wifiuser_device_ower_6 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_6;

        public static final int IDS_plugin_wifiuser_device_ower_7 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_7;

        public static final int IDS_plugin_wifiuser_device_ower_8 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_8;

        public static final int IDS_plugin_wifiuser_device_ower_9 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_9;

        public static final int IDS_plugin_wifiuser_device_type_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_1;

        public static final int IDS_plugin_wifiuser_device_type_10 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_10;

        public static final int IDS_plugin_wifiuser_device_type_11 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_11;

        public static final int IDS_plugin_wifiuser_device_type_12 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_12;

        public static final int IDS_plugin_wifiuser_device_type_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_2;

        public static final int IDS_plugin_wifiuser_device_type_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_3;

        public static final int IDS_plugin_wifiuser_device_type_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_4;

        public static final int IDS_plugin_wifiuser_device_type_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_5;

        public static final int IDS_plugin_wifiuser_device_type_7 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_7;

        public static final int IDS_plugin_wifiuser_device_type_8 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_8;

        public static final int IDS_plugin_wifiuser_device_type_9 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_9;

        public static final int IDS_plugin_wifiuser_devicename_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_fail;

        public static final int IDS_plugin_wifiuser_devicename_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_tip;

        public static final int IDS_plugin_wifiuser_input_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_input_device_name;

        public static final int IDS_plugin_wifiuser_join_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_join_ssid;

        public static final int IDS_plugin_wifiuser_mac_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_mac_address;

        public static final int IDS_plugin_wifiuser_modify_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_device_name;

        public static final int IDS_plugin_wifiuser_modify_remarks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_remarks;

        public static final int IDS_plugin_wifiuser_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_no_limit;

        public static final int IDS_plugin_wifiuser_remove_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_fail;

        public static final int IDS_plugin_wifiuser_remove_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message;

        public static final int IDS_plugin_wifiuser_remove_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message_mbb;

        public static final int IDS_plugin_wifiuser_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak;

        public static final int IDS_plugin_wifiuser_signal_weak_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_ignore;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_content2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_content2_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip2;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_title;

        public static final int IDS_plugin_wifiuser_signal_weak_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_tip2;

        public static final int IDS_plugin_wifiuser_unblock_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_failed;

        public static final int IDS_plugin_wifiuser_unblock_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message;

        public static final int IDS_plugin_wifiuser_unblock_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message_mbb;

        public static final int IDS_plugin_wifiuser_white_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_white_full;

        public static final int IDS_plugin_wps_no_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_no_user_access;

        public static final int IDS_plugin_wps_not_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable;

        public static final int IDS_plugin_wps_not_enable_wifi_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable_wifi_open;

        public static final int IDS_plugin_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_start_fail;

        public static final int IDS_plugin_wps_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_user_access;

        public static final int IDS_plugin_ws851_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_first;

        public static final int IDS_router_siso_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_router_siso_tips;

        public static final int IDS_security_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement;

        public static final int IDS_security_agreement_content = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_content;

        public static final int IDS_security_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_title;

        public static final int IDS_security_agreement_useer = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_useer;

        public static final int IDS_security_policy_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_security_policy_msg;

        public static final int IDS_vlan = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan;

        public static final int IDS_vlan1p_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan1p_error_tip;

        public static final int IDS_plugin_ws851_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_second;
    }
}
