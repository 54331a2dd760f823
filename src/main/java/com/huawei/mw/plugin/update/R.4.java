package com.huawei.mw.plugin.update;

public final class R {

	public final static class string {
		public static final int IDS_plugin_storage_title 						= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_title;
		public static final int IDS_plugin_storage_translist_prompt_message 	= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_translist_prompt_message;
		public static final int IDS_plugin_storage_transfer_deleted 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_deleted;
		public static final int IDS_plugin_storage_storagepath					= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_storagepath;
		public static final int IDS_plugin_storage_upload_norecord				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_norecord;
		public static final int IDS_plugin_storage_transfer_norecord			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_norecord;
		public static final int IDS_plugin_storage_transfer_waitting			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_waitting;
		public static final int IDS_plugin_storage_upload_file					= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_file;
		public static final int IDS_plugin_storage_upload_route					= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_route;
		public static final int IDS_plugin_storage_upload_noimage				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_noimage;
		public static final int IDS_plugin_storage_upload_nomusic				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_nomusic;
		public static final int IDS_plugin_storage_upload_novideo				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_novideo;
		public static final int IDS_plugin_storage_wrong_file_category			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_wrong_file_category;
		public static final int IDS_plugin_storage_usb_tips_msg					= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_tips_msg;
		public static final int IDS_plugin_storage_usb_mode_change_wait			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_wait;
		public static final int IDS_plugin_storage_usb_mode_change_msg			=	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_msg;	
		public static final int IDS_plugin_storage_usb_mode_three				=	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_three;
		public static final int IDS_plugin_storage_set_download_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_set_download_path;//set download path
		public static final int IDS_plugin_strage_dowload_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_dowload_path;//download path
		public static final int IDS_plugin_strage_file_name_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_error;// file name error please reenter
		public static final int IDS_plugin_stroage_illegal_chars = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_stroage_illegal_chars;// file name error please reenter
		public static final int IDS_plugin_strage_uploading_file_conflict = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_uploading_file_conflict;
		public static final int IDS_plugin_strage_file_name_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_limit_new;// limit file length
		public static final int IDS_plugin_storage_uninstall_option			=	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uninstall_option;
		public static final int IDS_plugin_storage_video_play_tip 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_video_play_tip;
		public static final int IDS_plugin_storage_space_sdcard 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_space_sdcard;
		public static final int IDS_plugin_storage_update_file 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_update_file;
		public static final int IDS_plugin_storage_usb                  =   com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb;
		public static final int IDS_plugin_storage_uploader_max_tip 	= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uploader_max_tip;

		public static final int IDS_plugin_twlan_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_title;
		public static final int IDS_plugin_twlan_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_disconnect;
		public static final int IDS_plugin_twlan_not_warn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_not_warn;
		public static final int IDS_plugin_tips_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_first; //There is a risk of using the unprotected free WiFi.
		public static final int IDS_plugin_tips_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_second; //It is recommended that you perform operations requiring a high security such as online banking and shopping using the belt network.
		public static final int IDS_plugin_twlan_faq_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_faq_title; //HuaweiWiFi user guide
		public static final int IDS_plugin_twlan_loading_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_loading_msg;
		public static final int IDS_plugin_twlan_user_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_user_agreement; //User Agreement

		public static final int IDS_plugin_thunder_box_space_invalid	=	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_box_space_invalid;
		public static final int IDS_plugin_thunder_copy_button_title	=	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_copy_button_title;
		public static final int IDS_plugin_thunder_new_selected			=	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_new_selected;
		public static final int IDS_plugin_websocket_cat_power_hot       =   com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_cat_power_hot;
		public static final int IDS_plugin_websocket_find_device_speed_low       =   com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_speed_low;
		public static final int IDS_plugin_websocket_find_device_state       =   com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_state;
		public static final int IDS_plugin_update_connect_with_wifi 	= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_connect_with_wifi;
		public static final int IDS_plugin_wifi_sync_device 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_sync_device;
		public static final int IDS_plugin_update_confirm_upgrade 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm_upgrade;
		public static final int IDS_plugin_update_exit_app 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_exit_app;
		public static final int IDS_plugin_update_content 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_content;
		public static final int IDS_plugin_update_confirm 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm;
		public static final int IDS_plugin_update_label_failed 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_failed;
		public static final int IDS_plugin_update_firmwareupdate 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmwareupdate;
		public static final int IDS_plugin_update_latest_version 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_latest_version;
		public static final int IDS_plugin_update_checking_failed 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking_failed;
		public static final int IDS_plugin_update_checking 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking;
		public static final int IDS_plugin_update_label_newest_version 	= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_newest_version;
		public static final int IDS_plugin_update_updating 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updating;
		public static final int IDS_plugin_update_label_updating 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_updating;
		public static final int IDS_plugin_update_later 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_later;
		public static final int IDS_plugin_update_title 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_title;
		public static final int IDS_plugin_update_check_router 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_check_router;
		public static final int IDS_plugin_update_battery_low_power_limit_tips 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_limit_tips;
		public static final int IDS_plugin_update_battery_low_power_new 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_new;
		public static final int IDS_plugin_update_fix_fail 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_fail;
		public static final int IDS_plugin_update_fix_title 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_title;
		public static final int IDS_plugin_update_updateing_cancel 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updateing_cancel;
		public static final int IDS_plugin_update_need_upgrade_tip 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_need_upgrade_tip;
		public static final int IDS_plugin_update_wifi_label_no_ap_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_wifi_label_no_ap_notice;
		public static final int IDS_plugin_update_firmware_changelog_notice_new			  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmware_changelog_notice_new;
		public static final int IDS_plugin_update_force_upgrade			  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_force_upgrade;
		public static final int IDS_plugin_update_prompt_title		  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;
		public static final int IDS_plugin_update_prompt_ux_title	     = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_ux_title;

		public static final int IDS_plugin_wifi_close_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time;
		public static final int IDS_plugin_wifi_close_time_model_number_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_model_number_tip;
		public static final int IDS_plugin_wifi_close_time_login_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_login_watting;
		public static final int IDS_plugin_wifi_mode_5G_note_info         = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_mode_5G_note_info;
		public static final int IDS_plugin_wifi_triple_band_name         = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_name;
		public static final int IDS_plugin_wifi_triple_band_2g           = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_2g;
		public static final int IDS_plugin_wifi_triple_band_5g_1           = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_1;
		public static final int IDS_plugin_wifi_triple_band_5g_2           = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_2;
		public static final int IDS_plugin_wifi_triple_band_tips          = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_tips;

		//5G COMBINE
		public static final int IDS_plugin_wifi_combine_huawei_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_name;
		public static final int IDS_plugin_wifi_combine_huawei_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_des;
		public static final int IDS_plugin_wifi_combine_honor_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_honor_router_des;

		public static final int IDS_plugin_wifimode_get_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_get_mode_fail;
		public static final int IDS_plugin_wifimode_normal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_mode;
		public static final int IDS_plugin_wifimode_middle_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_middle_mode;
		public static final int IDS_plugin_wifimode_max_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_max_mode;
		public static final int IDS_plugin_wifimode_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_none;
		public static final int IDS_plugin_wifimode_sleep_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_mode;
		public static final int IDS_plugin_wifimode_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_mode;
		public static final int IDS_plugin_wifimode_change_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_change_mode_fail;
		public static final int IDS_plugin_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_subtitle;
		public static final int IDS_plugin_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_subtitle;
		public static final int IDS_plugin_wifimode_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_setting;
		public static final int IDS_plugin_wifimode_not_save_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog;
		public static final int IDS_plugin_wifimode_not_save_dialog_android = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog_android;
		public static final int IDS_plugin_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle;
		public static final int IDS_plugin_wifimode_passwall_subtitle_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle_1;
		public static final int IDS_plugin_wifimode_energy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_energy;
		public static final int IDS_plugin_wifimode_choose_alert_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_choose_alert_guide;
		public static final int IDS_plugin_wifimode_stand_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_stand_title;
		public static final int IDS_plugin_wifimode_close_changemode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_changemode_tip;
		public static final int IDS_plugin_wifimode_changemode_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_changemode_close;
		public static final int IDS_plugin_wifimode_select_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_high_mode;
		public static final int IDS_plugin_wifimode_select_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode;
		public static final int IDS_plugin_wifimode_select_passwall_mode_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode_oversea;
		public static final int IDS_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode1;
		public static final int IDS_plugin_wifimode_close_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi;
		public static final int IDS_plugin_wifimode_close_wifi_suc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi_suc;
		public static final int IDS_plugin_wifimode_close_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_subtitle;
		public static final int IDS_plugin_wifimode_chuanqiang_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_chuanqiang_title;
		//wifi user
		public static final int IDS_plugin_wifiuser_device_ower_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_1;
		public static final int IDS_plugin_wifiuser_device_ower_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_2;
		public static final int IDS_plugin_wifiuser_device_ower_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_3;
		public static final int IDS_plugin_wifiuser_device_ower_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_4;
		public static final int IDS_plugin_wifiuser_device_ower_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_5;
		public static final int IDS_plugin_wifiuser_device_ower_6 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_6;
		public static final int IDS_plugin_wifiuser_device_ower_7 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_7;
		public static final int IDS_plugin_wifiuser_device_ower_8 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_8;
		public static final int IDS_plugin_wifiuser_device_ower_9 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_9;
		public static final int IDS_plugin_wifiuser_device_ower_10 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_10;
		public static final int IDS_plugin_wifiuser_device_ower_11 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_11;
		public static final int IDS_plugin_wifiuser_device_ower_12 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_12;
		public static final int IDS_plugin_wifiuser_device_ower_13 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_13;
		public static final int IDS_plugin_wifiuser_device_type_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_1;
		public static final int IDS_plugin_wifiuser_device_type_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_2;
		public static final int IDS_plugin_wifiuser_device_type_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_3;
		public static final int IDS_plugin_wifiuser_device_type_10 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_10;
		public static final int IDS_plugin_wifiuser_device_type_11 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_11;
		public static final int IDS_plugin_wifiuser_device_type_12 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_12;
		public static final int IDS_plugin_wifiuser_device_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_detail;
		public static final int IDS_plugin_wifiuser_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_delete_device;
		public static final int IDS_plugin_wifiuser_allow_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_allow_connect;
		public static final int IDS_plugin_wifiuser_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block;
		public static final int IDS_plugin_wifiuser_block_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message;
		public static final int IDS_plugin_wifiuser_block_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_full;
		public static final int IDS_plugin_wifiuser_add_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message;
		public static final int IDS_plugin_wifiuser_access_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_access_type;
		public static final int IDS_plugin_wifiuser_block_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_failed;
		public static final int IDS_plugin_wifiuser_add_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_fail;

		public static final int IDS_plugin_wifiuse_block_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuse_block_device_title;
		public static final int IDS_plugin_wifiuser_add_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message_mbb;
		public static final int IDS_plugin_wifiuser_block_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message_mbb;
	}
}
