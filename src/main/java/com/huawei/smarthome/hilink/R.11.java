package com.huawei.smarthome.hilink;

public final class R {
	/**
	 * 字符串资源管理类
	 *
	 */
	public final static class string{
        /**
         * VLAN
         */
        public static final int IDS_vlan = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan;

        /**
         * VLAN
         */
        public static final int IDS_vlan_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_setting;

        /**
         * VLAN mode
         */
        public static final int IDS_vlan_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_mode;

        /**
         * VLANID
         */
        public static final int IDS_vlan_id = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_id;

        /**
         * 1P
         */
        public static final int IDS_vlan_1p = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_1p;

        /**
         * VLAN describtion
         */
        public static final int IDS_vlan_describtion = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_describtion;

        /**
         * VLANID error tip
         */
        public static final int IDS_vlanid_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlanid_error_tip;

        /**
         * 1P error tip
         */
        public static final int IDS_vlan1p_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan1p_error_tip;

		/**
		 * time zone
		 */
		public static final int IDS_time_zone_dst_setting_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone;

		/**
		 * Date and time
		 */
		public static final int IDS_time_zone_dst_setting_date_and_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_and_time;

		/**
		 * Date zone
		 */
		public static final int IDS_time_zone_dst_setting_date_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_zone;

		public static final int IDS_time_zone_dst_setting_time_zone_filter = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_filter;

		/**
		 * Saving succeed
		 */
		public static final int  IDS_time_zone_dst_setting_time_zone_saving_success = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_success;

		/**
		 * Saving failed
		 */
		public static final int IDS_time_zone_dst_setting_time_zone_saving_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_failed;

		/**
		 * No time zone available
		 */
		public static final int IDS_time_zone_dst_setting_time_zone_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_empty;

		/* Daylight saving time (DST) */
		public static final int IDS_time_zone_dst_setting_dst = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst;

		/**
        * hours
		*/
		public static final int IDS_time_zone_dst_offset_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_hours;

		/**
		 * minutes
		 */
		public static final int IDS_time_zone_dst_offset_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_minutes;

		/**
		 * Start date
		 */
		public static final int IDS_time_zone_dst_setting_dst_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_start_time;

		/**
        * End date
        */
		public static final int IDS_time_zone_dst_setting_dst_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_end_time;

        /**
         * DST offset
         */
		public static final int IDS_time_zone_dst_setting_dst_offset_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_offset_time;

		/**
		 * Local time
		 */
		public static final int IDS_time_zone_dst_setting_current_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_current_time;

		/**
		 * Internet time
		 */
		public static final int IDS_time_zone_dst_setting_sntp_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_time;

		/**
		 * System time
		 */
		public static final int IDS_time_zone_dst_setting_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_system_time;

		/**
		 * Not synchronized with the Internet
		 */
		public static final int IDS_time_zone_dst_setting_sntp_not_synchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_not_synchronized;

		/**
		 * 微信AppId
		 */
		public static final int IDS_wx_app_id = com.huawei.smarthome.hilinkapi.R.string.IDS_wx_app_id;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward;
        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open;

        public static final int Smarthome_Overseas_Skytone_network_subtitle = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_network_subtitle;

		/**
		 * 综合初始化指导页跳过提示信息
		 */
		public static final int Smarthome_Overseas_mbb_firstguide_skip_tip = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_mbb_firstguide_skip_tip;

		/**
		 * Wi-Fi 6
		 */
		public static final int IDS_wifi_setting_wifi6_title = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_title;

		public static final int IDS_wifi_setting_wifi6_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_desc;

		public static final int String_plugin_installed_null = com.huawei.smarthome.hilinkapi.R.string.String_plugin_installed_null;

		public static final int add_router_outh_login_password_err_twice = com.huawei.smarthome.hilinkapi.R.string.add_router_outh_login_password_err_twice;

		/**
         * 已经在白名单
         */
		public static final int already_in_whitelist_tip = com.huawei.smarthome.hilinkapi.R.string.already_in_whitelist_tip;
		
		public static final int accelerate_computer_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_computer_title;
		
		public static final int accelerate_phone_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_phone_title;

		public static final int add_router_plc_des_first = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_first;
		public static final int add_router_plc_des_second = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_second;
		public static final int add_router_plc_des_three = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_three;

		public static final int add_router_plc_adapter_mode = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode;

		public static final int add_router_plc_adapter_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode_subtitle;

		public static final int add_router_plc_adapter_activity = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity;
		public static final int add_router_plc_adapter_activity_des = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity_des;

		public static final int add_second_router_activity_main_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_main_tip;
		public static final int add_second_router_activity_tip_warning = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_warning;

		public static final int add_second_router_first_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_first_tip;
		public static final int add_second_router_second_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_second_tip;

		public static final int add_second_router_activity_tip_one = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_one;
		public static final int add_second_router_activity_tip_two = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_two;
		public static final int add_second_router_activity_tip_three = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_three;
		public static final int add_second_router_activity_tip_four = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_four;

		public static final int IDS_smart_network_optimize_router_plc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_plc_access;

		public static final int IDS_smart_network_optimize_router_wireless_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_wireless_access;

		public static final int IDS_smart_network_optimize_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_wall_socket;


		/**
		 * 拓扑配置-路由配置详情
		 */
		public static final int IDS_topology_look_router_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_look_router_detail;

		/**
		 * 组网数量
		 */
		public static final int IDS_topology_total_topology_router = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_topology_router;

		/**
		 * 连接设备数量
		 */
		public static final int IDS_topology_total_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_online_device;

		/**
		 * 组网方式
		 */
		public static final int IDS_topology_network_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network_mode;

		/**
		 * Network
		 */
		public static final int IDS_topology_network = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network;

		/**
		 * 允许接入
		 */
		public static final int allow_connect_device = com.huawei.smarthome.hilinkapi.R.string.allow_connect_device;

		public static final int add_device_connection_dialog_text_tip_7 = com.huawei.smarthome.hilinkapi.R.string.add_device_connection_dialog_text_tip_7;

		/**
		 * 添加游戏设备
		 */
		public static final int add_game_text = com.huawei.smarthome.hilinkapi.R.string.add_game_text;

		public static final int access_network_success =  com.huawei.smarthome.hilinkapi.R.string.access_network_success;

		/**
		 * 跳过
		 */
		public static final int access_network_ignore =  com.huawei.smarthome.hilinkapi.R.string.access_network_ignore;

		public static final int cfg_backup_activity_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_activity_title;
		public static final int cfg_backup_sub_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sub_title;
		public static final int cfg_backup_find_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_find_title;
		public static final int cfg_backup_set_login_pwd =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_set_login_pwd;
		public static final int cfg_backup_find_sub_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_find_sub_title;
		public static final int cfg_backup_enter_name_huawei =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_name_huawei;
		public static final int cfg_backup_enter_detect_type =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_detect_type;
		public static final int cfg_backup_pppoe_connect_fail =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pppoe_connect_fail;
		public static final int cfg_backup_synchronise_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_synchronise_title;
		public static final int cfg_backup_internet_connect_fail =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_internet_connect_fail;
		public static final int cfg_backup_static_ip_connect_fail =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_static_ip_connect_fail;
		public static final int cfg_backup_sync_doing =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_doing;
		public static final int cfg_backup_sync_success =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_success;
		public static final int cfg_backup_sync_fail =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_fail;

		public static final int cfg_backup_modify_enable_sub_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_enable_sub_title;
		public static final int cfg_backup_enable_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enable_title;
		public static final int cfg_backup_login_modify_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_title;
		public static final int cfg_backup_login_modify_sub_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_sub_title;
		public static final int cfg_backup_login_modify_login =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_login;
		public static final int cfg_backup_login_modify_login_value =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_login_value;
		public static final int cfg_backup_modify_pwd_sub_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_pwd_sub_title;
		public static final int cfg_backup_pwd_enable_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pwd_enable_title;
		public static final int cfg_backup_modify_enable_sub_title_local =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_enable_sub_title_local;
		public static final int cfg_backup_enter_telecom_management_address =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_management_address;
		public static final int cfg_backup_pppoe_connect_fail_new =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pppoe_connect_fail_new;
		public static final int cfg_backup_internet_connect_fail_new =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_internet_connect_fail_new;
		public static final int cfg_backup_enter_password_content =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_password_content;
		public static final int cfg_backup_remind_dialog_cancel_btn_text /**  备份确认弹框取消按钮*/=  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_remind_dialog_cancel_btn_text;
		public static final int cfg_backup_remind_dialog_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_remind_dialog_title;
		public static final int cfg_backup_enter_telecom_wifi_name =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name;
		public static final int cfg_backup_enter_telecom_wifi_password =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password;
		public static final int cfg_backup_enter_telecom_wifi_name_5g_1 =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name_5g_1;
		public static final int cfg_backup_enter_telecom_wifi_name_5g_2 =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name_5g_2;
		public static final int cfg_backup_enter_telecom_wifi_password_5g_1 =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password_5g_1;
		public static final int cfg_backup_enter_telecom_wifi_password_5g_2 =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password_5g_2;
		public static final int cfg_backup_enter_telecom_wifi_5g_game_ssid =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_5g_game_ssid;
		public static final int cfg_backup_enter_telecom_wifi_5g_game_password =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_5g_game_password;
		public static final int cfg_backup_modify_wifi_name_5g_2 =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_name_5g_2;
		public static final int cfg_backup_modify_wifi_name_5g_1 =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_name_5g_1;
		public static final int cfg_backup_modify_wifi_password_5g_2 =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_password_5g_2;
		public static final int cfg_backup_modify_wifi_password_5g_1 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_password_5g_1;
		public static final int add_device_title = com.huawei.smarthome.hilinkapi.R.string.add_device_title;
		public static final int add_device_scan_no_find_btn_text = com.huawei.smarthome.hilinkapi.R.string.add_device_scan_no_find_btn_text;
		public static final int add_router_guide_first = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first;
		public static final int add_router_guide_first_content_two_step = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first_content_two_step;
		public static final int add_router_guide_second = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_second;
		public static final int add_router_guide_sencond_content = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_sencond_content;
		public static final int add_device_wifi_config = com.huawei.smarthome.hilinkapi.R.string.add_device_wifi_config;
		public static final int add_device_location_setting = com.huawei.smarthome.hilinkapi.R.string.add_device_location_setting;
		public static final int add_device_location_config_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_location_config_dialog_msg;
		public static final int appitem_weixin_sub_title = com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_title;
		public static final int appitem_weixin_sub_des = com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_des;
		public static final int add_device_hand_device_statu_off_1 = com.huawei.smarthome.hilinkapi.R.string.add_device_hand_device_statu_off_1;
		public static final int add_device_expand_router_reminder_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_msg;
		public static final int add_device_expand_router_reminder_one = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_one;
		public static final int add_device_expand_router_reminder_two = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_two;
		public static final int auto_open_wan_adapter = com.huawei.smarthome.hilinkapi.R.string.auto_open_wan_adapter;
		public static final int add_device_choice_add_button_text = com.huawei.smarthome.hilinkapi.R.string.add_device_choice_add_button_text;
		public static final int backup_upload_confirm = com.huawei.smarthome.hilinkapi.R.string.backup_upload_confirm;
		public static final int better_network_with_main_router = com.huawei.smarthome.hilinkapi.R.string.better_network_with_main_router;
		public static final int allow_device_access = com.huawei.smarthome.hilinkapi.R.string.allow_device_access;
		public static final int ask_for_connect = com.huawei.smarthome.hilinkapi.R.string.ask_for_connect;
		public static final int already_closed = com.huawei.smarthome.hilinkapi.R.string.already_closed;
		public static final int all_device_add_to_safe = com.huawei.smarthome.hilinkapi.R.string.all_device_add_to_safe;
		public static final int authorization_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.authorization_switching_prompt;
		public static final int account_cancel = com.huawei.smarthome.hilinkapi.R.string.account_cancel;
		public static final int button_ok = com.huawei.smarthome.hilinkapi.R.string.button_ok;
		public static final int cancel = com.huawei.smarthome.hilinkapi.R.string.cancel;
		public static final int cfg_backup_login_pwd_modify_dialog_has_content = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_has_content;
		public static final int cfg_backup_login_pwd_modify_dialog_empty_content = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_empty_content;
		public static final int cfg_backup_login_pwd_modify_dialog_keep_edit = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_keep_edit;
		public static final int cfg_backup_login_pwd_modify_dialog_keep_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_keep_modify;
		public static final int cfg_backup_login_pwd_modify_dialog_save_and_return = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_save_and_return;
		public static final int cfg_backup_more_setting_dialog_title_text_signal = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_signal;
		public static final int cfg_backup_more_setting_dialog_title_text_ipv6 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_ipv6;
		public static final int cfg_backup_more_setting_dialog_title_text_both = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_both;
		public static final int cfg_backup_more_setting_dialog_recommend_text = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_recommend_text;

		public static final int backup_upload_tip_reminder =  com.huawei.smarthome.hilinkapi.R.string.backup_upload_tip_reminder;
		public static final int backup_upload_cancel = com.huawei.smarthome.hilinkapi.R.string.backup_upload_cancel;
		public static final int cfg_backup_empty_clone_pwd = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_empty_clone_pwd;
		public static final int backup_empty_pwd_tipe = com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd_tipe;
		public static final int backup_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd;
		public static final int backup_2g_pwd = com.huawei.smarthome.hilinkapi.R.string.backup_2g_pwd;
		public static final int backup_2g_ssid = com.huawei.smarthome.hilinkapi.R.string.backup_2g_ssid;

		public static final int app_name = com.huawei.smarthome.hilinkapi.R.string.app_name;

		public static final int bsp_day_of_week_label_typeface = com.huawei.smarthome.hilinkapi.R.string.bsp_day_of_week_label_typeface;
		public static final int bsp_day_picker_description = com.huawei.smarthome.hilinkapi.R.string.bsp_day_picker_description;
		public static final int bsp_item_is_selected = com.huawei.smarthome.hilinkapi.R.string.bsp_item_is_selected;
		public static final int bsp_sans_serif = com.huawei.smarthome.hilinkapi.R.string.bsp_sans_serif;
		public static final int bsp_select_day = com.huawei.smarthome.hilinkapi.R.string.bsp_select_day;
		public static final int bsp_select_year = com.huawei.smarthome.hilinkapi.R.string.bsp_select_year;
		public static final int bsp_year_picker_description = com.huawei.smarthome.hilinkapi.R.string.bsp_year_picker_description;
		public static final int bridge_sub_bridge_binding = com.huawei.smarthome.hilinkapi.R.string.bridge_sub_bridge_binding;

		public static final int already_open = com.huawei.smarthome.hilinkapi.R.string.already_open;

	}
}
