package com.huawei.mw.plugin.cloud;

public final class R {

    /**
     * String definition
     */
    public static final class string {

        public static final int IDS_mbb_plugin_multiplexing_e5_equipment = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_e5_equipment;

        /**
         * Mobile Wi-Fi device
         */
        public static final int IDS_mbb_plugin_multiplexing_mobile_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_mobile_wifi;

        /**
         * Slave device tips
         */
        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_tip;

        /**
         * Master device tips
         */
        public static final int IDS_mbb_plugin_multiplexing_master_device_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch_tip;

        /**
         * Connecting tips
         */
        public static final int IDS_mbb_plugin_multiplexing_connecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connecting_tip;

        /**
         * Connect master device tips
         */
        public static final int IDS_mbb_plugin_multiplexing_connect_master_device_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_master_device_tip;

        /**
         * Connect time out tips
         */
        public static final int IDS_mbb_plugin_multiplexing_connect_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_time_out_tip;

        /**
         * Connect net work error tips
         */
        public static final int IDS_mbb_plugin_multiplexing_net_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_net_error_tip;

        /**
         * Terminal equipment
         */
        public static final int IDS_mbb_plugin_multiplexing_terminal_equipment = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_terminal_equipment;

        /**
         * Dual network upload
         */
        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;

        /**
         * Dual network download
         */
        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;

        /**
         * End point networking success
         */
        public static final int IDS_mbb_plugin_multiplexing_slave_device_networking_success = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_slave_device_networking_success;

        /**
         * End point Network Exception
         */
        public static final int IDS_mbb_plugin_multiplexing_slave_device_not_network = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_slave_device_not_network;

        /**
         * Host device network success
         */
        public static final int IDS_mbb_plugin_multiplexing_master_device_networking_success = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_master_device_networking_success;

        /**
         * Host Device Network Exception
         */
        public static final int IDS_mbb_plugin_multiplexing_master_device_not_network = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_master_device_not_network;

        /**
         * Available Host List
         */
        public static final int IDS_mbb_plugin_multiplexing_list_of_available_masters = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_list_of_available_masters;

        /**
         * Slave device list
         */
        public static final int IDS_mbb_plugin_multiplexing_list_of_slave_device = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_list_of_slave_device;

        /**
         * End point ON
         */
        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_slave_device_switch;

        /**
         * End point ON desc
         */
        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips;
        /**
         * Host Device ON
         */
        public static final int IDS_mbb_plugin_multiplexing_master_device_switch = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_master_device_switch;

        /**
         * Multi device interconnection switch tip
         */
        public static final int IDS_mbb_plugin_multiplexing_function_switch_lable = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_function_switch_lable;

        /**
         * Multi device interconnection switch closed
         */
        public static final int IDS_mbb_plugin_multiplexing_function_switch_close_description = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_function_switch_close_description;

        /**
         * Multi device interconnected use steps
         */
        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage_title = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_steps_for_usage_title;

        /**
         * Multi device interconnection title
         */
        public static final int IDS_mbb_plugin_multiplexing_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_title;

        /**
         * Multiple device interoperable steps
         */
        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_steps_for_usage;

        /**
         * Wi-Fi restart tip message.
         */
        public static final int IDS_mbb_plugin_multiplexing_wifi_restart_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_wifi_restart_tips;

        /**
         * Qr code interface description
         */
        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode;
        /**
         * Title of qr code interface
         */
        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_tip = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode_tip;
        /**
         * A scanning code description information.
         */
        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;
        /**
         * QR code table generation failed
         */
        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_error = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode_error;

        /**
         * More router applications
         */
        public static final int IDS_mbb_plugin_more_apps_router_more_application = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_more_apps_router_more_application;

        /**
         * MAC filter title
         */
        public static final int IDS_mbb_plugin_mac_filter_title = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_mac_filter_title;

        /**
         * Select a filter list
         */
        public static final int IDS_mbb_plugin_mac_filter_filter_list = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_mac_filter_filter_list;

        /**
         * Permission mode
         */
        public static final int IDS_mbb_plugin_mac_filter_method_allow = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_mac_filter_method_allow;

        /**
         * Filter mode.
         */
        public static final int IDS_mbb_plugin_mac_filter_filter_method = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_mac_filter_filter_method;
        /**
         * One click diagnosis of Ethernet cable status. Disconnected status
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_exception = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_ethernet_exception;
        /**
         * One click diagnosis of Ethernet cable status. Normal connection status
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_normal = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_ethernet_normal;
        /**
         * Abnormal diagnosis of network cable status with one click
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal= com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal;
        public static final int IDS_mbb_plugin_onekey_diagnose_operator = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_operator;

        /**
         * SIM operator
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_sim_operator = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_sim_operator;
        /**
         * One click diagnosis of restart recommendation
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_restart = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_restart;
        /**
         * Arrears ussd
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_arrears = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_arrears;

        /**
         * Change location
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_change_location = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_change_location;

        /**
         * Recommend manual dial
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_manual_dial = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_manual_dial;

        /**
         * Recommend automatic setting
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_set_auto = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_set_auto;

        /**
         * Roaming location
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_roaming = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_roaming;

        /**
         * APN parameters
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter;

        /**
         * APN empty
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_apn_null;

        /**
         * Suggestions for solving problems in repair
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tips;

        /**
         * Unknown
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_unknown_info = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_unknown_info;
        /**
         * Plane placement mode title
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title;
        /**
         * Outdoor antenna installation guide for plane placement mode (4)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four;
        /**
         * Outdoor antenna installation guidelines for pole mounted mode (5)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five;
        /**
         * Outdoor Antenna Installation Guide for Wall mounted Installation Methods (1)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one;

        /**
         * Outdoor Antenna Installation Guide for Wall mounted Installation Methods (6)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six;

        /**
         * Outdoor Antenna Installation Guide for Wall mounted Installation Methods (2)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two;
        /**
         * Outdoor antenna installation guide for pole mounted mode (2)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two;
        /**
         * Outdoor antenna installation guide for pole mounted mode (3)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three;
        /**
         * Outdoor Antenna Installation Guide for Wall mounted Installation Methods (5)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five;
        /**
         * Outdoor antenna installation instructions for pole mounted mode (4)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four;
        /**
         * Outdoor antenna installation guide for pole mounted mode (1)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one;
        /**
         * Outdoor Antenna Installation Guide for Wall mounted Installation Methods (3)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three;
        /**
         * Outdoor Antenna Installation Guide for Wall mounted Installation Methods (4)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four;

        /**
         * Outdoor antenna installation method (pole installation method)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_install_pole_mode = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_install_pole_mode;
        /**
         * Outdoor antenna installation methods (plane placement)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode;

        /**
         * Outdoor antenna malfunction details
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_error_negative_message = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_error_negative_message;

        /**
         * Outdoor Antenna Failure Alert
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_error_notice = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_error_notice;

        /**
         * High performance mode tips
         */
        public static final int IDS_mbb_plugin_performance_high_mode_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_performance_high_mode_tips;
        /**
         * Intelligent Mode
         */
        public static final int IDS_mbb_plugin_performance_smart_mode = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_performance_smart_mode;
        /**
         * Smart MIMO setting tips
         */
        public static final int IDS_mbb_plugin_performance_mimo_setting_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_performance_mimo_setting_tips;
        /**
         * Smart MIMO Settings
         */
        public static final int IDS_mbb_plugin_performance_mimo_setting_title = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_performance_mimo_setting_title;
        /**
         * Priority mode settings
         */
        public static final int IDS_mbb_plugin_performance_setting_title = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_performance_setting_title;
        /**
         * Excellent reception
         */
        public static final int IDS_mbb_plugin_placement_recommend_excellent_signal_tip = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_excellent_signal_tip;
        public static final int IDS_mbb_plugin_qos_accelerate_hint = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_qos_accelerate_hint;
        /**
         * Current sim Card Status Abnormal
         */
        public static final int IDS_mbb_plugin_placement_recommend_sim_no_service = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_sim_no_service;

        /**
         * Optimal location recommendation tips
         */
        public static final int IDS_mbb_plugin_placement_recommend_hint = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_hint;
        /**
         * Best signal tip
         */
        public static final int IDS_mbb_plugin_placement_recommend_best_signal_tip = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_best_signal_tip;
        /**
         * Placement recommendation tips
         */
        public static final int IDS_mbb_plugin_placement_recommend_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_tips;
        /**
         * Not a good enough signal
         */
        public static final int IDS_mbb_plugin_placement_recommend_not_best_signal_tip = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_not_best_signal_tip;
        /**
         * Good signal
         */
        public static final int IDS_mbb_plugin_placement_recommend_good_signal_tip = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_good_signal_tip;
        /**
         * Placement recommendation history
         */
        public static final int IDS_mbb_plugin_placement_recommend_history_recommend = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_history_recommend;

        /**
         * Optimal positioning input parameter error
         */
        public static final int IDS_mbb_plugin_placement_recommend_input_error_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_input_error_tips;

        /**
         * Incorrect password entered twice
         */
        public static final int IDS_mbb_plugin_pin_mismatch_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_pin_mismatch_hint;

        public static final int IDS_mbb_plugin_main_accelerate_play_now = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_accelerate_play_now;

        public static final int IDS_mbb_plugin_main_clear_flow = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_clear_flow;

        public static final int IDS_mbb_plugin_qos_accelerate_fail= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail;
        public static final int IDS_mbb_plugin_qos_accelerate_fail_not_4g= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_not_4g;
        public static final int IDS_mbb_plugin_qos_accelerate_fail_signal_strength= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_signal_strength;

        public static final int IDS_mbb_plugin_one_key_check_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;
        public static final int IDS_mbb_plugin_one_key_check_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;
        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_poor= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor;
        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;

        public static final int IDS_mbb_plugin_one_key_check_result_wifi_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;
        public static final int IDS_mbb_plugin_one_key_check_result_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;
        public static final int IDS_mbb_plugin_one_key_check_result_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;
        public static final int IDS_mbb_plugin_one_key_check_result_open_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;
        public static final int IDS_mbb_plugin_one_key_check_result_abnormal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;
        public static final int IDS_mbb_plugin_one_key_check_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize;
        public static final int IDS_mbb_plugin_one_key_check_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;
        public static final int IDS_mbb_plugin_one_key_check_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_update;
        public static final int IDS_mbb_plugin_one_key_check_optimizing = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;

        public static final int IDS_mbb_plugin_one_key_check_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_quality;
        public static final int IDS_mbb_plugin_one_key_check_wifi_stretch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_stretch;
        public static final int IDS_mbb_plugin_one_key_check_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_manual_optimize;

        public static final int IDS_mbb_plugin_more_apps_unstable_function= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_unstable_function;
        public static final int IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip;
        public static final int IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip;
        public static final int IDS_mbb_plugin_multiplexing_function_switch= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch;

        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_tips;
    }
}
