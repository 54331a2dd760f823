package com.daldato.optimizer.engine;

public final class R {

    /**
     * String resource ids, each taken from the hilinkapi resource class.
     */
    public static final class string {
        /** Text strings. */
        public static final int diagnose_handle_config_static_ip_new =com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_static_ip_new;
        
        /**
         * 页面相关字符串
         */
    	public static final int diagnose_hanld_config_dhcp=com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_dhcp;
    	public static final int diagnose_hanld_config_pppoe=com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_pppoe;
    	
        /**
         * 操作相关提示信息
         */
    	public static final int diagnose_handle_config_ppoe_new=com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_ppoe_new;
    	
        /** OK */
        public static final int dialog_ok=com.huawei.smarthome.hilinkapi.R.string.dialog_ok;
        
        /**
         * 诊断网络小助手
         */
        public static final int diagnose_hanld_config_mode=com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode;
        public static final int diagnose_hanld_config_mode_one=com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode_one;
        public static final int diagnose_hanld_config_mode_two=com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode_two;
        public static final int diagnose_hanld_config_promt =com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_promt;
        public static final int diagnose_hanld_connect_type=com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_connect_type;

        public final static int double_pass_add_network =com.huawei.smarthome.hilinkapi.R.string.double_pass_add_network;

        public static final int elua_update_content = com.huawei.smarthome.hilinkapi.R.string.elua_update_content;

        
        public static final int  game_accelerate_vpn_used=com.huawei.smarthome.hilinkapi.R.string.game_accelerate_vpn_used;
        /** 无设备 */
        public static final int	find_nodevices_tips =com.huawei.smarthome.hilinkapi.R.string.find_nodevices_tips;
        
        /** firewall start*/
        /** 未启动*/
        public final static int firewall_not_protect = com.huawei.smarthome.hilinkapi.R.string.firewall_not_protect;
        public final static int firewall_loading_failed = com.huawei.smarthome.hilinkapi.R.string.firewall_loading_failed;
        
        public static final int green_internet_setting = com.huawei.smarthome.hilinkapi.R.string.green_internet_setting;
        public static final int green_internet_history = com.huawei.smarthome.hilinkapi.R.string.green_internet_history;
        public static final int green_pornography = com.huawei.smarthome.hilinkapi.R.string.green_pornography;
        public static final int green_internet = com.huawei.smarthome.hilinkapi.R.string.green_internet;
        public static final int green_trojan_website = com.huawei.smarthome.hilinkapi.R.string.green_trojan_website;
        public static final int green_gambling = com.huawei.smarthome.hilinkapi.R.string.green_gambling;
        public static final int green_trojan = com.huawei.smarthome.hilinkapi.R.string.green_trojan;
        public static final int green_phishing = com.huawei.smarthome.hilinkapi.R.string.green_phishing;
        public static final int green_successful_interception = com.huawei.smarthome.hilinkapi.R.string.green_successful_interception;
        

        public static final int global_str_loading = com.huawei.smarthome.hilinkapi.R.string.global_str_loading;
        
        public final static int firewall_title = com.huawei.smarthome.hilinkapi.R.string.firewall_title;
        public final static int firewall_title_tip = com.huawei.smarthome.hilinkapi.R.string.firewall_title_tip;
        public final static int firewall_current_model = com.huawei.smarthome.hilinkapi.R.string.firewall_current_model;
        public final static int firewall_under_protect = com.huawei.smarthome.hilinkapi.R.string.firewall_under_protect;
        public final static int firewall_protect_content = com.huawei.smarthome.hilinkapi.R.string.firewall_protect_content;
        public final static int firewall_loading = com.huawei.smarthome.hilinkapi.R.string.firewall_loading;
        /** firewall end*/

		/** 智能网络诊断小助手 */
        public final static int edit_network_assistant_dns = com.huawei.smarthome.hilinkapi.R.string.edit_network_assistant_dns;
        public final static int edit_network_bandwidth = com.huawei.smarthome.hilinkapi.R.string.edit_network_bandwidth;
        public final static int edit_network_dial_up = com.huawei.smarthome.hilinkapi.R.string.edit_network_dial_up;
        public final static int edit_network_mask = com.huawei.smarthome.hilinkapi.R.string.edit_network_mask;
        public final static int edit_network_master_dns = com.huawei.smarthome.hilinkapi.R.string.edit_network_master_dns;
        public final static int edit_network_operator = com.huawei.smarthome.hilinkapi.R.string.edit_network_operator;
        public final static int edit_network_status = com.huawei.smarthome.hilinkapi.R.string.edit_network_status;
        public final static int edit_network_title = com.huawei.smarthome.hilinkapi.R.string.edit_network_title;
        public final static int edit_double_pass_retry = com.huawei.smarthome.hilinkapi.R.string.edit_double_pass_retry;
        public final static int edit_network_input_assistant_dns = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_assistant_dns;
        public final static int edit_network_input_ip = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_ip;
        public final static int edit_network_input_mask = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_mask;
        public final static int edit_network_input_master_dns = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_master_dns;
        public final static int edit_network_input_default_gateway = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_default_gateway;
        public final static int edit_network_default_gateway = com.huawei.smarthome.hilinkapi.R.string.edit_network_default_gateway;
        public final static int edit_network_static_ip = com.huawei.smarthome.hilinkapi.R.string.edit_network_static_ip;
        public final static int double_pass_ip_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_ip_error;
        public final static int double_pass_mac_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_mac_error;
        public final static int double_pass_mask_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_mask_error;
        public final static int double_pass_gateway_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_gateway_error;
        public final static int double_pass_master_dns_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_master_dns_error;
        public final static int double_pass_assistant_dns_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_assistant_dns_error;
        public final static int edit_network_not_eidt_tip = com.huawei.smarthome.hilinkapi.R.string.edit_network_not_eidt_tip;
        public final static int edit_assistant_input_tip1 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_tip1;
        public final static int edit_network_disconnected = com.huawei.smarthome.hilinkapi.R.string.edit_network_disconnected;
        public final static int edit_assistant_light_cat_fault_tip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_light_cat_fault_tip;
        public final static int edit_assistant_light_cat_fault_tip_detail = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_light_cat_fault_tip_detail;
        public final static int edit_assistant_dhcp_input_error = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error;
        public final static int edit_assistant_dhcp_input_error1 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1;
        public final static int edit_assistant_dhcp_input_error1_new = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1_new;
        public final static int edit_assistant_dhcp_input_error2 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error2;
        public final static int edit_assistant_dhcp_input_error3 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error3;
        public final static int edit_assistant_dhcp_input_new_error2 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2;
        public final static int edit_assistant_dhcp_input_new_error2_key = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2_key;
        public final static int edit_assistant_dhcp_input_new_error3 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error3;
        public final static int edit_assistant_title = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_title;
        public final static int edit_assistant_retry = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_retry;
        public final static int edit_assistant_static_ip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_static_ip;
        public final static int edit_assistant_auto_ip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_auto_ip;
        public final static int edit_assistant_pppoe_input_tip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_pppoe_input_tip;
        public final static int edit_assistant_pppoe_input_new_tip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_pppoe_input_new_tip;
        public final static int edit_assistant_input_error = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error;
        public final static int edit_assistant_input_error2 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error2;
        public final static int edit_assistant_input_error3 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error3;
        public final static int edit_assistant_input_error4 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error4;
		/** 智能网络诊断小助手 */
        
		/**guestnetwork start */
        public final static int guestnetwork_title_tip = com.huawei.smarthome.hilinkapi.R.string.guestnetwork_title_tip;
		/**guestnetwork end */
        
		/**GA上报 */
        public static final int ga_trackingId = com.huawei.smarthome.hilinkapi.R.string.ga_trackingId;
        public static final int ga_logLevel = com.huawei.smarthome.hilinkapi.R.string.ga_logLevel;
        public static final int ga_user_open = com.huawei.smarthome.hilinkapi.R.string.ga_user_open;
		/**GA end */
                
        /**mac start */
                public static final int edit_double_pass_mac_hint = com.huawei.smarthome.hilinkapi.R.string.edit_double_pass_mac_hint;
                public static final int edit_double_pass_input_mac = com.huawei.smarthome.hilinkapi.R.string.edit_double_pass_input_mac;
                public static final int get_mac_from_settings = com.huawei.smarthome.hilinkapi.R.string.get_mac_from_settings;
		/**mac end */

        public static final int diagnose_hanld_go_to_config_text_one = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_go_to_config_text_one;
        public static final int diagnose_hanld_go_to_config_text_two = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_go_to_config_text_two;
        public static final int diagnose_hanld_config_wifi_offline=com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_offline;
        public static final int diagnose_hanld_config_wifi_tiaoguo=com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_tiaoguo;
		public static final int diagnose_handle_config_wifi_offload_new=com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_wifi_offload_new;
        
        /** line_down */
        public static final int diagnose_line_down_wlan_ssid_name = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_name;
        public static final int diagnose_line_down_wlan_ssid_value = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_value;
        public static final int diagnose_line_down_wlan_ssid_title = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title;
        public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title_not_support_wanLan;
        public static final int diagnose_line_down_more_help = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_more_help;
        public static final int diagnose_not_insert_network_retry = com.huawei.smarthome.hilinkapi.R.string.diagnose_not_insert_network_retry;
        public static final int diagnose_you_can_try_tip = com.huawei.smarthome.hilinkapi.R.string.diagnose_you_can_try_tip;
        public static final int diagnose_choose_online_way = com.huawei.smarthome.hilinkapi.R.string.diagnose_choose_online_way;
        public static final int diagnose_learn_from_old_router = com.huawei.smarthome.hilinkapi.R.string.diagnose_learn_from_old_router;
        public static final int diagnose_or = com.huawei.smarthome.hilinkapi.R.string.diagnose_or;
        public static final int diagnose_complete_login_title = com.huawei.smarthome.hilinkapi.R.string.diagnose_complete_login_title;
        public static final int diagnose_salve_up_down = com.huawei.smarthome.hilinkapi.R.string.diagnose_salve_up_down;


       /** 游戏*/
        public static final int game_splash_title = com.huawei.smarthome.hilinkapi.R.string.game_splash_title;
        public static final int game_computer_title = com.huawei.smarthome.hilinkapi.R.string.game_computer_title;
        public static final int game_computer_content = com.huawei.smarthome.hilinkapi.R.string.game_computer_content;
        public static final int game_phone_title = com.huawei.smarthome.hilinkapi.R.string.game_phone_title;
        public static final int game_phone_content = com.huawei.smarthome.hilinkapi.R.string.game_phone_content;
        public static final int game_use_now = com.huawei.smarthome.hilinkapi.R.string.game_use_now;
        public static final int game_support_type = com.huawei.smarthome.hilinkapi.R.string.game_support_type;
        public static final int game_type_hot = com.huawei.smarthome.hilinkapi.R.string.game_type_hot;
        public static final int game_type_host = com.huawei.smarthome.hilinkapi.R.string.game_type_host;
        public static final int game_remove_the_game = com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game;
        public static final int game_delete_the_game = com.huawei.smarthome.hilinkapi.R.string.game_delete_the_game;
        public static final int game_rechage_button = com.huawei.smarthome.hilinkapi.R.string.game_rechage_button;
        public static final int game_active_member = com.huawei.smarthome.hilinkapi.R.string.game_active_member;
        public static final int game_hot_search = com.huawei.smarthome.hilinkapi.R.string.game_hot_search;
        public static final int game_not_found_search = com.huawei.smarthome.hilinkapi.R.string.game_not_found_search;
        public static final int game_active_member_tips = com.huawei.smarthome.hilinkapi.R.string.game_active_member_tips;
        public static final int game_has_active_memeber = com.huawei.smarthome.hilinkapi.R.string.game_has_active_memeber;
        public static final int game_history_record = com.huawei.smarthome.hilinkapi.R.string.game_history_record;
        public static final int game_close_history = com.huawei.smarthome.hilinkapi.R.string.game_close_history;
        public static final int game_manager = com.huawei.smarthome.hilinkapi.R.string.game_manager;
        public static final int game_not_found = com.huawei.smarthome.hilinkapi.R.string.game_not_found;
        public static final int game_wifi_average_stable = com.huawei.smarthome.hilinkapi.R.string.game_wifi_average_stable;
        public static final int game_wifi_stable = com.huawei.smarthome.hilinkapi.R.string.game_wifi_stable;
        public static final int game_wifi_not_good = com.huawei.smarthome.hilinkapi.R.string.game_wifi_not_good;
        public static final int game_loss_package = com.huawei.smarthome.hilinkapi.R.string.game_loss_package;
        public static final int game_wifi_delay_tips = com.huawei.smarthome.hilinkapi.R.string.game_wifi_delay_tips;
        public static final int game_wifi_bad_quality_tips1 = com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips1;
        public static final int game_wifi_bad_quality_tips2 = com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips2;
        public static final int game_reduce_carton_times = com.huawei.smarthome.hilinkapi.R.string.game_reduce_carton_times;
        public static final int game_reduce_delay = com.huawei.smarthome.hilinkapi.R.string.game_reduce_delay;
        public static final int game_stop_accelerate = com.huawei.smarthome.hilinkapi.R.string.game_stop_accelerate;
        public static final int game_start_accelerate = com.huawei.smarthome.hilinkapi.R.string.game_start_accelerate;
        public static final int game_device_offline = com.huawei.smarthome.hilinkapi.R.string.game_device_offline;
        public static final int game_need_login_hw_account = com.huawei.smarthome.hilinkapi.R.string.game_need_login_hw_account;
        public static final int game_need_bind_router = com.huawei.smarthome.hilinkapi.R.string.game_need_bind_router;
        public static final int game_remove_the_game_success = com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game_success;
        public static final int game_reduce_delay_tips = com.huawei.smarthome.hilinkapi.R.string.game_reduce_delay_tips;
        public static final int game_wlan_delay = com.huawei.smarthome.hilinkapi.R.string.game_wlan_delay;
        public static final int game_wlan_average_delay = com.huawei.smarthome.hilinkapi.R.string.game_wlan_average_delay;
        public static final int game_stop_failed = com.huawei.smarthome.hilinkapi.R.string.game_stop_failed;
        public static final int game_time_end = com.huawei.smarthome.hilinkapi.R.string.game_time_end;
        public static final int game_delay_data = com.huawei.smarthome.hilinkapi.R.string.game_delay_data;
        public static final int game_acrl_time = com.huawei.smarthome.hilinkapi.R.string.game_acrl_time;
        public static final int game_xy_choose_protocol = com.huawei.smarthome.hilinkapi.R.string.game_xy_choose_protocol;
        public static final int game_xy_protocol = com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol;
        public static final int game_load_data_tips = com.huawei.smarthome.hilinkapi.R.string.game_load_data_tips;
        public static final int game_data_failed_tips = com.huawei.smarthome.hilinkapi.R.string.game_data_failed_tips;
        public static final int game_introduce_link = com.huawei.smarthome.hilinkapi.R.string.game_introduce_link;
        public static final int game_got_it = com.huawei.smarthome.hilinkapi.R.string.game_got_it;
        public static final int game_one_device_least = com.huawei.smarthome.hilinkapi.R.string.game_one_device_least;
        public static final int game_two_device_most = com.huawei.smarthome.hilinkapi.R.string.game_two_device_most;
        public static final int game_acc_state_success = com.huawei.smarthome.hilinkapi.R.string.game_acc_state_success;
        public static final int game_acc_stop_state_success = com.huawei.smarthome.hilinkapi.R.string.game_acc_stop_state_success;
        public static final int game_xy_protocol_message = com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol_message;
        public static final int game_device_other_type = com.huawei.smarthome.hilinkapi.R.string.game_device_other_type;
        public static final int empty_game_tips = com.huawei.smarthome.hilinkapi.R.string.empty_game_tips;
        public static final int game_update_phone_function_tips = com.huawei.smarthome.hilinkapi.R.string.game_update_phone_function_tips;
        public static final int game_update_function_tips = com.huawei.smarthome.hilinkapi.R.string.game_update_function_tips;

        /**双通道相关字符串*/
        public static final int double_pass_title = com.huawei.smarthome.hilinkapi.R.string.double_pass_title;
        public static final int double_pass_not_inserted_line = com.huawei.smarthome.hilinkapi.R.string.double_pass_not_inserted_line;
        public static final int double_pass_change_operator = com.huawei.smarthome.hilinkapi.R.string.double_pass_change_operator;
        public static final int double_pass_check_network = com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network;
        public static final int double_pass_check_network_again = com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network_again;
        public static final int double_pass_check_network_again2 = com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network_again2;
        public static final int double_pass_net_export = com.huawei.smarthome.hilinkapi.R.string.double_pass_net_export;
        public static final int double_pass_online_device = com.huawei.smarthome.hilinkapi.R.string.double_pass_online_device;
        public static final int double_pass_connecting = com.huawei.smarthome.hilinkapi.R.string.double_pass_connecting;
        public static final int double_pass_ischanging = com.huawei.smarthome.hilinkapi.R.string.double_pass_ischanging;
        public static final int double_pass_introduce_1 = com.huawei.smarthome.hilinkapi.R.string.double_pass_introduce_1;
        public static final int double_pass_introduce_2 = com.huawei.smarthome.hilinkapi.R.string.double_pass_introduce_2;
        public static final int double_pass_function_tip = com.huawei.smarthome.hilinkapi.R.string.double_pass_function_tip;
        public static final int double_pass_not_add_tip = com.huawei.smarthome.hilinkapi.R.string.double_pass_not_add_tip;
        public static final int edit_double_checking = com.huawei.smarthome.hilinkapi.R.string.edit_double_checking;
        public static final int edit_double_changed_tip = com.huawei.smarthome.hilinkapi.R.string.edit_double_changed_tip;
        public static final int edit_double_connected_network_failed = com.huawei.smarthome.hilinkapi.R.string.edit_double_connected_network_failed;
        public static final int edit_double_connected_network_success = com.huawei.smarthome.hilinkapi.R.string.edit_double_connected_network_success;
        public static final int edit_double_save_failed = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_failed;
        public static final int edit_double_save_success = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_success;
        public static final int edit_double_save_timeout = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_timeout;
        public static final int edit_double_deleting = com.huawei.smarthome.hilinkapi.R.string.edit_double_deleting;
        public static final int edit_double_delete_failed = com.huawei.smarthome.hilinkapi.R.string.edit_double_delete_failed;
        public static final int edit_double_delete_assitant_wan = com.huawei.smarthome.hilinkapi.R.string.edit_double_delete_assitant_wan;
        public static final int edit_double_connecting = com.huawei.smarthome.hilinkapi.R.string.edit_double_connecting;


    }    
}
