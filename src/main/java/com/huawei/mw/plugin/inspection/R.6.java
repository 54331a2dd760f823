package com.huawei.mw.plugin.inspection;

public final class R {

    /**
     * 字符串资源类
     */
    public static final class string {
        public static final int IDS_plugin_setting_wifi_5gunused_guest
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_guest;

        public static final int IDS_plugin_setting_wifi_5gunused_wifiextend
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_wifiextend;

        public static final int IDS_plugin_setting_wifi_5gunused_sim_invalid
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_sim_invalid;

        public static final int IDS_plugin_setting_wifi_5gunused_ssid2
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_ssid2;

        public static final int IDS_plugin_setting_wifi_5gunused_cellroam
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_cellroam;

        public static final int IDS_plugin_setting_wifi_5gunused_no_service
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_no_service;

        public static final int IDS_plugin_setting_wifi_Optimization_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_Optimization_tip;

        /**
         * wifi频率文案
         */
        public static final int IDS_plugin_setting_wifi_frequency
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_frequency;

        public static final int IDS_plugin_setting_wifi_hi_ssid_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_hi_ssid_tip;

        /**
         * ssid设置文案
         */
        public static final int IDS_plugin_setting_wifi_name
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name;

        /**
         * ssid不支持中文等特殊字符提示
         */
        public static final int IDS_plugin_setting_wifi_name_chinese_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_chinese_tip;

        /**
         * ssid错误提示
         */
        public static final int IDS_plugin_setting_wifi_name_invalid
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_invalid;

        /**
         * SSID提示
         */
        public static final int IDS_plugin_setting_wifi_name_ssid
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_ssid;

        /**
         * 密码文案
         */
        public static final int IDS_plugin_setting_wifi_pwd
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_pwd;

        public static final int IDS_plugin_setting_wifi_ssid_25_same_error
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_25_same_error;

        /**
         * 提示SSID不能相同
         */
        public static final int IDS_plugin_setting_wifi_ssid_same_error
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_wifi_unity_title_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_1;

        public static final int IDS_plugin_setting_wifi_unity_title_huawei
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_huawei;

        public static final int IDS_plugin_setting_wifi_unity_title_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip;

        public static final int IDS_plugin_setting_wifi_unity_title_tip_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_1;

        public static final int IDS_plugin_setting_wifi_unity_title_tip_huawei_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_huawei_1;

        /**
         * 提示wpakey不能相同
         */
        public static final int IDS_plugin_setting_wifi_wpakey_same_error
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_wpakey_same_error;

        public static final int IDS_plugin_setting_wlan_power_closed_periods
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_periods;

        public static final int IDS_plugin_setting_wlan_power_closed_support_next_time_up
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_support_next_time_up;

        public static final int IDS_plugin_setting_wlan_power_closed_wifi_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_wifi_tips;

        /**
         * wifi定时文案
         */
        public static final int IDS_plugin_setting_wlan_power_save
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save;

        /**
         * wifi自动时间提示语
         */
        public static final int IDS_plugin_setting_wlan_power_save_auto
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save_auto;

        /**
         * 时间同步异常
         */
        public static final int IDS_plugin_setting_wlan_sntp_unsynchronized
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_sntp_unsynchronized;

        /**
         * 网络设置2G模式
         */
        public static final int IDS_plugin_settings_2g_only
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_only;

        /**
         * 网络设置2G优先模式
         */
        public static final int IDS_plugin_settings_2g_preferred
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_preferred;

        /**
         * 网络设置3G模式
         */
        public static final int IDS_plugin_settings_3g_only
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_only;

        /**
         * 网络设置3G优先模式
         */
        public static final int IDS_plugin_settings_3g_preferred
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_preferred;

        /**
         * 网络设置4G模式
         */
        public static final int IDS_plugin_settings_4g_only
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_4g_only;

        public static final int IDS_plugin_settings_account_at_least_eight_char
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_at_least_eight_char;

        public static final int IDS_plugin_settings_account_confirm_new_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_confirm_new_password;

        public static final int IDS_plugin_settings_account_current_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_current_password;

        /**
         * 账户设置当前密码为空
         */
        public static final int IDS_plugin_settings_account_current_password_empty
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_current_password_empty;

        public static final int IDS_plugin_settings_account_input_agin
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_input_agin;

        /**
         * 注销菜单
         */
        public static final int IDS_plugin_settings_account_logout
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_logout;

        /**
         * 账户
         */
        public static final int IDS_plugin_settings_account_message
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_message;

        public static final int IDS_plugin_settings_account_modify_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_modify_password;

        /**
         * 新密码
         */
        public static final int IDS_plugin_settings_account_new_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_new_password;

        /**
         * 密码包含非法字符
         */
        public static final int IDS_plugin_settings_account_password_invalidate
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_invalidate;

        /**
         * 密码强度太低
         */
        public static final int IDS_plugin_settings_account_password_low
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low;

        public static final int IDS_plugin_settings_account_password_low_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low_tip;

        public static final int IDS_plugin_settings_account_password_same_as_oldpwd
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_oldpwd;

        /**
         * 设备登录密码必须与设备登录用户名不同。
         */
        public static final int IDS_plugin_settings_account_password_same_as_username
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_username;

        public static final int IDS_plugin_settings_account_setting
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_setting;

        public static final int IDS_plugin_settings_account_wrong_msg
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_wrong_msg;

        /**
         * 接入点名称
         */
        public static final int IDS_plugin_settings_apn
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn;

        /**
         * APN切换UI字符串
         */
        public static final int IDS_plugin_settings_apn_retry_swith_label
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn_retry_swith_label;

        public static final int IDS_plugin_settings_apn_retry_swith_prompt
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn_retry_swith_prompt;

        public static final int IDS_plugin_settings_auto_poweroff
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff;

        /**
         * 自动关机时间设置
         */
        public static final int IDS_plugin_settings_auto_poweroff_time_set
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff_time_set;

        /**
         * 关闭PIN码
         */
        public static final int IDS_plugin_settings_close_pin
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin;

        /**
         * 关闭PIN码提示语
         */
        public static final int IDS_plugin_settings_close_pin_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin_tip;

        /**
         * 确认关机
         */
        public static final int IDS_plugin_settings_confirm_power_off
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_confirm_power_off;

        public static final int IDS_plugin_settings_data_connect
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_connect;

        public static final int IDS_plugin_settings_data_flow_switch
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_flow_switch;

        /**
         * 关闭数据连接失败
         */
        public static final int IDS_plugin_settings_data_off_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_off_fail;

        /**
         * 启动数据连接失败
         */
        public static final int IDS_plugin_settings_data_on_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_on_fail;

        public static final int IDS_plugin_settings_data_roaming_off_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_off_fail;

        /**
         * 开启数据漫游失败
         */
        public static final int IDS_plugin_settings_data_roaming_on_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_on_fail;

        public static final int IDS_plugin_settings_data_roaming_switch
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_switch;

        public static final int IDS_plugin_settings_day_numbers
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_day_numbers;

        public static final int IDS_plugin_settings_device_information
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_information;

        /**
         * 设备设置
         */
        public static final int IDS_plugin_settings_device_setting
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_setting;

        public static final int IDS_plugin_settings_device_wrong_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_wrong_password;

        /**
         * 设备名称
         */
        public static final int IDS_plugin_settings_devicename
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_devicename;

        public static final int IDS_plugin_settings_dns_server
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_dns_server;

        /**
         * 服务号码ESISDN
         */
        public static final int IDS_plugin_settings_esisdn
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esisdn;

        /**
         * 电子序列号ESN
         */
        public static final int IDS_plugin_settings_esn
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esn;

        public static final int IDS_plugin_settings_forbidden
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_forbidden;

        /**
         * 电竞模式
         */
        public static final int IDS_plugin_settings_game_accelerate
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate;

        /**
         * 电竞模式-智能模式
         */
        public static final int IDS_plugin_settings_game_accelerate_auto
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto;

        public static final int IDS_plugin_settings_game_accelerate_auto_sa
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto_sa;

        public static final int IDS_plugin_settings_game_accelerate_close
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close;

        /**
         * 电竞模式-关闭电竞模式提示
         */
        public static final int IDS_plugin_settings_game_accelerate_close_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close_tips;

        public static final int IDS_plugin_settings_game_accelerate_continue
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_continue;

        /**
         * xxx天xx小时
         */
        public static final int IDS_plugin_settings_game_accelerate_days_and_hours
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_days_and_hours;

        /**
         * 电竞模式-xx小时xx分钟
         */
        public static final int IDS_plugin_settings_game_accelerate_hours_and_minutes
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes;

        public static final int IDS_plugin_settings_game_accelerate_no_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_device;

        public static final int IDS_plugin_settings_game_accelerate_no_recode_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_recode_device;

        /**
         * 电竞模式-开启电竞模式
         */
        public static final int IDS_plugin_settings_game_accelerate_now
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_now;

        public static final int IDS_plugin_settings_game_accelerate_open_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_open_tips;

        public static final int IDS_plugin_settings_game_accelerate_phone_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_phone_tips;

        /**
         * 电竞模式-最近使用记录
         */
        public static final int IDS_plugin_settings_game_accelerate_record
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record;

        /**
         * 最近使用
         */
        public static final int IDS_plugin_settings_game_accelerate_record_sa
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record_sa;

        /**
         * 游戏SA加速
         */
        public static final int IDS_plugin_settings_game_accelerate_sa
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_sa;

        /**
         * 电竞模式-支持以下游戏
         */
        public static final int IDS_plugin_settings_game_accelerate_support
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_support;

        public static final int IDS_plugin_settings_game_accelerate_time
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_time;

        /**
         * 开启电竞模式可降低游戏时的延迟和丢包率，优化上网体验
         */
        public static final int IDS_plugin_settings_game_accelerate_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_tips;

        public static final int IDS_plugin_settings_game_reduce_delayed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_delayed;

        public static final int IDS_plugin_settings_game_reduce_packet_loss
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_packet_loss;

        public static final int IDS_plugin_settings_hardware_version
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hardware_version;

        public static final int IDS_plugin_settings_home_device_off
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_off;

        public static final int IDS_plugin_settings_home_device_restart
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_restart;

        public static final int IDS_plugin_settings_home_off_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_off_fail;

        public static final int IDS_plugin_settings_hour_numbers
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hour_numbers;

        /**
         * IMEI号码
         */
        public static final int IDS_plugin_settings_imei
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imei;

        /**
         * IMSI号码
         */
        public static final int IDS_plugin_settings_imsi
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imsi;

        public static final int IDS_plugin_settings_information_reboot_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_information_reboot_fail;

        /**
         * 网络类型
         */
        public static final int IDS_plugin_settings_inter_type
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_inter_type;

        /**
         * 互联网
         */
        public static final int IDS_plugin_settings_internet_online
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_internet_online;

        public static final int IDS_plugin_settings_language
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_language;

        public static final int IDS_plugin_settings_lansetting_connect_failed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit;

        public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_no_response
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_no_response;

        public static final int IDS_plugin_settings_lansetting_connect_failed_unknown
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_unknown;

        public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit;

        public static final int IDS_plugin_settings_lansetting_connection_auto
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_auto;

        public static final int IDS_plugin_settings_lansetting_connection_dhcp
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_dhcp;

        public static final int IDS_plugin_settings_lansetting_diagnose_line_donw_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_diagnose_line_donw_tips;

        public static final int IDS_plugin_settings_lansetting_nameorpwd_failed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_nameorpwd_failed;

        public static final int IDS_plugin_settings_lansetting_no_connect
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_no_connect;

        /**
         * 连接LAN
         */
        public static final int IDS_plugin_settings_lansetting_plugged_cable
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_plugged_cable;

        /**
         * 可能需要较长时间
         */
        public static final int IDS_plugin_settings_lansetting_waiting_moment
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_moment;

        public static final int IDS_plugin_settings_lansetting_waiting_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_tip;

        public static final int IDS_plugin_settings_login_password_key_error
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_login_password_key_error;

        public static final int IDS_plugin_settings_manual_add_wifi_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_manual_add_wifi_tip;

        /**
         * MEID号码
         */
        public static final int IDS_plugin_settings_meid
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_meid;

        public static final int IDS_plugin_settings_minute_numbers
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_minute_numbers;

        /**
         * 电话号码
         */
        public static final int IDS_plugin_settings_msisdn
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_msisdn;

        public static final int IDS_plugin_settings_netmode_no_service_subtitle
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_subtitle;

        public static final int IDS_plugin_settings_netmode_no_service_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_title;

        /**
         * 网络运营商
         */
        public static final int IDS_plugin_settings_network_operators
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators;

        public static final int IDS_plugin_settings_network_operators_remark
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators_remark;

        /**
         * 网络
         */
        public static final int IDS_plugin_settings_network_setting_new
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_setting_new;

        public static final int IDS_plugin_settings_networksettings_search_hint
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_networksettings_search_hint;

        public static final int IDS_plugin_settings_no_network
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_no_network;

        public static final int IDS_plugin_settings_nonsupport_power_off
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_nonsupport_power_off;

        /**
         * 推送
         */
        public static final int IDS_plugin_settings_notification
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_notification;

        public static final int IDS_plugin_settings_online_course
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course;

        public static final int IDS_plugin_settings_online_course_desc
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course_desc;

        public static final int IDS_plugin_settings_online_update
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update;
    }
}
