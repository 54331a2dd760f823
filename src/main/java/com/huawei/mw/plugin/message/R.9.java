package com.huawei.mw.plugin.message;

public final class R {

	public static final class layout {
		public static final int base_dialog_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.base_dialog_layout_hilink;

		public static final int bsp_date_picker_dialog = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_dialog;

		public static final int bsp_date_picker_navigation_bar_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_navigation_bar_hilink;

		public static final int bsp_date_picker_view_animator_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_view_animator_hilink;

		public static final int bsp_day_picker_content_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_day_picker_content_hilink;

		public static final int choose_operator_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.choose_operator_dialog_hilink;

		public static final int dialog_find_green_channel_device = com.huawei.smarthome.hilinkapi.R.layout.dialog_find_green_channel_device;

		public static final int float_hint_layout_home = com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_home;

		public static final int hms_download_progress = com.huawei.smarthome.hilinkapi.R.layout.hms_download_progress;

		public static final int home_confirm_dialog = com.huawei.smarthome.hilinkapi.R.layout.home_confirm_dialog;

		public static final int home_router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.home_router_app_item_icon;

		public static final int hour_minute_time_picker_layout = com.huawei.smarthome.hilinkapi.R.layout.hour_minute_time_picker_layout;

		public static final int hw_otherdevices_title_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.hw_otherdevices_title_view_hilink;

		public static final int layout_modify_location_room_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.layout_modify_location_room_item_hilink;

		public static final int message_description = com.huawei.smarthome.hilinkapi.R.layout.message_description;

		public static final int message_list = com.huawei.smarthome.hilinkapi.R.layout.message_list;

		public static final int message_send = com.huawei.smarthome.hilinkapi.R.layout.message_send;

		public static final int more_application_activity = com.huawei.smarthome.hilinkapi.R.layout.more_application_activity;

		public static final int popup_layout_iotchannel = com.huawei.smarthome.hilinkapi.R.layout.popup_layout_iotchannel;

		public static final int pull_to_refresh_header_vertical_hilink = com.huawei.smarthome.hilinkapi.R.layout.pull_to_refresh_header_vertical_hilink;

		public static final int router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.router_app_item_icon;

		public static final int router_toast_layout = com.huawei.smarthome.hilinkapi.R.layout.router_toast_layout;

		public static final int search_adapter_layout = com.huawei.smarthome.hilinkapi.R.layout.search_adapter_layout;

		public static final int seekbar_progess_title_hilink = com.huawei.smarthome.hilinkapi.R.layout.seekbar_progess_title_hilink;

		public static final int sharewechatdialog = com.huawei.smarthome.hilinkapi.R.layout.sharewechatdialog;

		public static final int sms_item_info = com.huawei.smarthome.hilinkapi.R.layout.sms_item_info;

		public static final int upgrade_style = com.huawei.smarthome.hilinkapi.R.layout.upgrade_style;

		public static final int upsdk_app_dl_progress_dialog = com.huawei.smarthome.hilinkapi.R.layout.upsdk_app_dl_progress_dialog;

		public static final int upsdk_ota_update_view = com.huawei.smarthome.hilinkapi.R.layout.upsdk_ota_update_view;

		public static final int vlan_mode_default = com.huawei.smarthome.hilinkapi.R.layout.vlan_mode_default;

		public static final int vlan_operator_item = com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_item;

		public static final int vlan_operator_popupwindow = com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_popupwindow;

		public static final int activity_image_scan = com.huawei.smarthome.hilinkapi.R.layout.activity_image_scan;

		public static final int activity_device_restore_default_tip_hilink = com.huawei.smarthome.hilinkapi.R.layout.activity_device_restore_default_tip_hilink;

		public static final int activity_router_restore_default_tip_hilink = com.huawei.smarthome.hilinkapi.R.layout.activity_router_restore_default_tip_hilink;

		public static final int activity_endisable_service = com.huawei.smarthome.hilinkapi.R.layout.activity_endisable_service;

		public static final int list_divider_hilink = com.huawei.smarthome.hilinkapi.R.layout.list_divider_hilink;

		public static final int webview_base_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.webview_base_layout_hilink;

		public static final int alert_dialog_hilink_full_screen = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink_full_screen;

		public static final int alert_dialog_ray_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_ray_hilink;

		public static final int alert_dialog_s_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_s_hilink;

		public static final int dialog_text_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.dialog_text_view_hilink;

		public static final int wait_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_hilink;

		public static final int wait_dialog_new_hilink = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink;

		public static final int wifi_close_slide_delete_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.wifi_close_slide_delete_view_hilink;

		public static final int custom_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink;

		public static final int custom_dialog_hilink_new = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink_new;

		public static final int custom_dialog_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_item_hilink;

		public static final int common_title_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.common_title_layout_hilink;

		public static final int updating_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.updating_layout_hilink;

		public static final int radio_button_hilink = com.huawei.smarthome.hilinkapi.R.layout.radio_button_hilink;

		public static final int progress_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.progress_dialog_hilink;

		public static final int common_ui_custom_dialog_2 = com.huawei.smarthome.hilinkapi.R.layout.common_ui_custom_dialog_2;

		public static final int view_new_title_hilink = com.huawei.smarthome.hilinkapi.R.layout.view_new_title_hilink;

		public static final int user_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.user_layout_hilink;

		public static final int user_layout_master_hilink = com.huawei.smarthome.hilinkapi.R.layout.user_layout_master_hilink;

		public static final int alert_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink;

		public static final int mbb_layout_alert_dialog_hilink_only_content = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_alert_dialog_hilink_only_content;

		public static final int wait_dialog_new_hilink_add_content = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_add_content;

		public static final int wait_dialog_new_hilink_dialog_text = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_dialog_text;

		public static final int time_down_wait_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.time_down_wait_layout_hilink;

		public static final int float_hint_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_hilink;

		public static final int common_dialog_user_confirm_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.common_dialog_user_confirm_layout_hilink;

		public static final int layout_advance_setting_mbb_hilink = com.huawei.smarthome.hilinkapi.R.layout.layout_advance_setting_mbb_hilink;

		public static final int device_expand_router_message_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.device_expand_router_message_layout_hilink;

		public static final int mbb_router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.mbb_router_app_item_icon;

		public static final int mbb_layout_dialog_concise_emui9 = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_dialog_concise_emui9;

		public static final int add_bridge_progress_hilink = com.huawei.smarthome.hilinkapi.R.layout.add_bridge_progress_hilink;

	}

	public static final class id {
		public static final int account_setting_layout = com.huawei.smarthome.hilinkapi.R.id.account_setting_layout;

		public static final int admin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.admin_setting_layout;

		public static final int addbridge_progress_bar = com.huawei.smarthome.hilinkapi.R.id.addbridge_progress_bar;

		public static final int btn_device_power_off = com.huawei.smarthome.hilinkapi.R.id.btn_device_power_off;

		public static final int btn_device_restart = com.huawei.smarthome.hilinkapi.R.id.btn_device_restart;

		public static final int cancel_button = com.huawei.smarthome.hilinkapi.R.id.cancel_button;

		public static final int cb_Select = com.huawei.smarthome.hilinkapi.R.id.cb_Select;

		public static final int common_title_back = com.huawei.smarthome.hilinkapi.R.id.common_title_back;

		public static final int common_title_text = com.huawei.smarthome.hilinkapi.R.id.common_title_text;

		public static final int confirm_suit_router_disconnect_btn = com.huawei.smarthome.hilinkapi.R.id.confirm_suit_router_disconnect_btn;

		public static final int content_textview = com.huawei.smarthome.hilinkapi.R.id.content_textview;

		public static final int dialog_agreemessage = com.huawei.smarthome.hilinkapi.R.id.dialog_agreemessage;

		public static final int dialog_checkbox_layout = com.huawei.smarthome.hilinkapi.R.id.dialog_checkbox_layout;

		public static final int dialog_checkbox = com.huawei.smarthome.hilinkapi.R.id.dialog_checkbox;

		public static final int dialog_message_dual_auth = com.huawei.smarthome.hilinkapi.R.id.dialog_message_dual_auth;

		public static final int device_power_off_settings_layout = com.huawei.smarthome.hilinkapi.R.id.device_power_off_settings_layout;

		public static final int float_hint_root_layout = com.huawei.smarthome.hilinkapi.R.id.float_hint_root_layout;

		public static final int btn_next = com.huawei.smarthome.hilinkapi.R.id.btn_next;

		public static final int download_info_progress = com.huawei.smarthome.hilinkapi.R.id.download_info_progress;

		public static final int enable_service_text = com.huawei.smarthome.hilinkapi.R.id.enable_service_text;

		public static final int error_layout = com.huawei.smarthome.hilinkapi.R.id.error_layout;

		public static final int hint_text = com.huawei.smarthome.hilinkapi.R.id.hint_text;

		public static final int hms_progress_bar = com.huawei.smarthome.hilinkapi.R.id.hms_progress_bar;

		public static final int content_layout = com.huawei.smarthome.hilinkapi.R.id.content_layout;

		public static final int cancel_btn = com.huawei.smarthome.hilinkapi.R.id.cancel_btn;

		public static final int empty_wait = com.huawei.smarthome.hilinkapi.R.id.empty_wait;

		public static final int common_ui_new_title_back = com.huawei.smarthome.hilinkapi.R.id.common_ui_new_title_back;

		public static final int common_ui_new_title_func = com.huawei.smarthome.hilinkapi.R.id.common_ui_new_title_func;

		public static final int common_ui_new_title_name = com.huawei.smarthome.hilinkapi.R.id.common_ui_new_title_name;

		public static final int common_ui_name_edittext = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_edittext;

		public static final int common_ui_name_cancle_btn = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_cancle_btn;

		public static final int common_ui_name_edittext_input_bar = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_edittext_input_bar;

		public static final int common_ui_name_ok_btn = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_ok_btn;

		public static final int common_ui_name_title = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_title;

		public static final int common_ui_name_warning_view = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_warning_view;

		public static final int common_ui_name_warning_text = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_warning_text;

		public static final int base_dialog_container = com.huawei.smarthome.hilinkapi.R.id.base_dialog_container;

		public static final int device_restore_layout = com.huawei.smarthome.hilinkapi.R.id.device_restore_layout;

		public static final int device_restore_setting_layout = com.huawei.smarthome.hilinkapi.R.id.device_restore_setting_layout;

		public static final int clear_message_box_button = com.huawei.smarthome.hilinkapi.R.id.clear_message_box_button;

		public static final int btn_confirm = com.huawei.smarthome.hilinkapi.R.id.btn_confirm;

		public static final int btn_cancle = com.huawei.smarthome.hilinkapi.R.id.btn_cancle;

		public static final int green_channel_negative_btn = com.huawei.smarthome.hilinkapi.R.id.green_channel_negative_btn;

		public static final int green_channel_positive_btn = com.huawei.smarthome.hilinkapi.R.id.green_channel_positive_btn;

		public static final int green_channel_dialog_message_hint = com.huawei.smarthome.hilinkapi.R.id.green_channel_dialog_message_hint;

		public static final int green_channel_dialog_message = com.huawei.smarthome.hilinkapi.R.id.green_channel_dialog_message;

		public static final int cancel_bg = com.huawei.smarthome.hilinkapi.R.id.cancel_bg;

		public static final int common_user_confirm_dialog_title = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_title;

		public static final int common_user_confirm_dialog_btn_comfirm = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_btn_comfirm;

		public static final int common_user_confirm_dialog_btn_cancle = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_btn_cancle;

		public static final int common_user_confirm_dialog_comment = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_comment;

		public static final int clear_data_layout = com.huawei.smarthome.hilinkapi.R.id.clear_data_layout;

		public static final int fl_inner = com.huawei.smarthome.hilinkapi.R.id.fl_inner;

		public static final int app_update_dialog_button_cancle = com.huawei.smarthome.hilinkapi.R.id.app_update_dialog_button_cancle;

		public static final int app_update_dialog_button_ok = com.huawei.smarthome.hilinkapi.R.id.app_update_dialog_button_ok;

		public static final int FILL = com.huawei.smarthome.hilinkapi.R.id.FILL;

		public static final int STROKE = com.huawei.smarthome.hilinkapi.R.id.STROKE;

		public static final int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;

		public static final int contentPanel = com.huawei.smarthome.hilinkapi.R.id.contentPanel;

		public static final int customPanel = com.huawei.smarthome.hilinkapi.R.id.customPanel;

		public static final int alertTitle_ray = com.huawei.smarthome.hilinkapi.R.id.alertTitle_ray;

		public static final int button_ok = com.huawei.smarthome.hilinkapi.R.id.button_ok;

		public static final int button_cancle = com.huawei.smarthome.hilinkapi.R.id.button_cancle;

		public static final int button_space = com.huawei.smarthome.hilinkapi.R.id.button_space;

		public static final int button_cancle_ray = com.huawei.smarthome.hilinkapi.R.id.button_cancle_ray;

		public static final int dialog_message_root = com.huawei.smarthome.hilinkapi.R.id.dialog_message_root;

		public static final int dialog_message = com.huawei.smarthome.hilinkapi.R.id.dialog_message;

		public static final int dialog_message_key_guard = com.huawei.smarthome.hilinkapi.R.id.dialog_message_key_guard;

		public static final int dialog_title = com.huawei.smarthome.hilinkapi.R.id.dialog_title;

		public static final int bsp_animator = com.huawei.smarthome.hilinkapi.R.id.bsp_animator;

		public static final int bsp_month_year_title = com.huawei.smarthome.hilinkapi.R.id.bsp_month_year_title;

		public static final int bsp_month_animator = com.huawei.smarthome.hilinkapi.R.id.bsp_month_animator;

		public static final int bsp_prev = com.huawei.smarthome.hilinkapi.R.id.bsp_prev;

		public static final int bsp_next = com.huawei.smarthome.hilinkapi.R.id.bsp_next;

		public static final int bsp_viewpager = com.huawei.smarthome.hilinkapi.R.id.bsp_viewpager;

		public static final int bt_share_cancel = com.huawei.smarthome.hilinkapi.R.id.bt_share_cancel;

		public static final int checkbox_detail_view = com.huawei.smarthome.hilinkapi.R.id.checkbox_detail_view;

		public static final int content_title = com.huawei.smarthome.hilinkapi.R.id.content_title;

		public static final int custom_title_sms_description = com.huawei.smarthome.hilinkapi.R.id.custom_title_sms_description;

		public static final int custom_title_sms_list = com.huawei.smarthome.hilinkapi.R.id.custom_title_sms_list;

		public static final int custom_title_sms_send = com.huawei.smarthome.hilinkapi.R.id.custom_title_sms_send;

		public static final int custom_title_share_image = com.huawei.smarthome.hilinkapi.R.id.custom_title_share_image;

		public static final int custom_title_guest_wifi_setting = com.huawei.smarthome.hilinkapi.R.id.custom_title_guest_wifi_setting;

		public static final int custom_title = com.huawei.smarthome.hilinkapi.R.id.custom_title;

		public static final int hint_image = com.huawei.smarthome.hilinkapi.R.id.hint_image;

		public static final int empty_pb = com.huawei.smarthome.hilinkapi.R.id.empty_pb;

		public static final int application_icon = com.huawei.smarthome.hilinkapi.R.id.application_icon;

		public static final int application_title = com.huawei.smarthome.hilinkapi.R.id.application_title;

		public static final int application_desc = com.huawei.smarthome.hilinkapi.R.id.application_desc;

		public static final int application_root = com.huawei.smarthome.hilinkapi.R.id.application_root;

		public static final int divider_line_view = com.huawei.smarthome.hilinkapi.R.id.divider_line_view;

		public static final int accessType = com.huawei.smarthome.hilinkapi.R.id.accessType;

		public static final int accessType_master = com.huawei.smarthome.hilinkapi.R.id.accessType_master;

		public static final int dialog_list_view = com.huawei.smarthome.hilinkapi.R.id.dialog_list_view;

		public static final int dialog_device_title = com.huawei.smarthome.hilinkapi.R.id.dialog_device_title;

		public static final int dialog_gap_view = com.huawei.smarthome.hilinkapi.R.id.dialog_gap_view;

		public static final int account_red = com.huawei.smarthome.hilinkapi.R.id.account_red;

		public static final int appsize_textview = com.huawei.smarthome.hilinkapi.R.id.appsize_textview;

		public static final int allsize_textview = com.huawei.smarthome.hilinkapi.R.id.allsize_textview;

		public static final int delete = com.huawei.smarthome.hilinkapi.R.id.delete;

		public static final int divider = com.huawei.smarthome.hilinkapi.R.id.divider;

		public static final int assistant_wan_ll = com.huawei.smarthome.hilinkapi.R.id.assistant_wan_ll;

		public static final int assistant_wan_name_tv = com.huawei.smarthome.hilinkapi.R.id.assistant_wan_name_tv;

		public static final int action = com.huawei.smarthome.hilinkapi.R.id.action;

		public static final int data_roaming_layout = com.huawei.smarthome.hilinkapi.R.id.data_roaming_layout;

		public static final int data_roaming_slip_btn = com.huawei.smarthome.hilinkapi.R.id.data_roaming_slip_btn;

		public static final int btn_layout = com.huawei.smarthome.hilinkapi.R.id.btn_layout;

		public static final int arrow_behavior = com.huawei.smarthome.hilinkapi.R.id.arrow_behavior;

		public static final int cancel_imageview = com.huawei.smarthome.hilinkapi.R.id.cancel_imageview;

		public static final int dialog_content = com.huawei.smarthome.hilinkapi.R.id.dialog_content;

		public static final int dialog_content_tv = com.huawei.smarthome.hilinkapi.R.id.dialog_content_tv;

		public static final int communication_mode_layout = com.huawei.smarthome.hilinkapi.R.id.communication_mode_layout;

		public static final int divider_wps = com.huawei.smarthome.hilinkapi.R.id.divider_wps;

		public static final int all = com.huawei.smarthome.hilinkapi.R.id.all;

		public static final int app_recycle_view1 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view1;

		public static final int app_recycle_view2 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view2;

		public static final int app_recycle_view3 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view3;

		public static final int base_device_layout_title_setting = com.huawei.smarthome.hilinkapi.R.id.base_device_layout_title_setting;

		public static final int bottom = com.huawei.smarthome.hilinkapi.R.id.bottom;

		public static final int bottomPanel = com.huawei.smarthome.hilinkapi.R.id.bottomPanel;

		public static final int bottom_lay = com.huawei.smarthome.hilinkapi.R.id.bottom_lay;

		public static final int connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.connect_setting_layout;

		public static final int content = com.huawei.smarthome.hilinkapi.R.id.content;

		public static final int custom = com.huawei.smarthome.hilinkapi.R.id.custom;

		public static final int data_skytone_switch_layout = com.huawei.smarthome.hilinkapi.R.id.data_skytone_switch_layout;

		public static final int fullscreen = com.huawei.smarthome.hilinkapi.R.id.fullscreen;

		public static final int hms_message_text = com.huawei.smarthome.hilinkapi.R.id.hms_message_text;
	}
}
