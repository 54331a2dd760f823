package com.huawei.mw.plugin.wifiuser;

/*
 * Nested style constants, each of which refers to a matching style identifier in the hilink API resources.
 */
public final class R {
	public static final class style {
        public static final int AlertDialogTheme = com.huawei.smarthome.hilinkapi.R.style.AlertDialogTheme;

        public static final int Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Custom_Dialog_Style;

        public static final int Custom_Guide_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Custom_Guide_Dialog_Style;

		public static final int OnlineCourseHelpDialog = com.huawei.smarthome.hilinkapi.R.style.OnlineCourseHelpDialog;
		public static final int ParentControlBottom = com.huawei.smarthome.hilinkapi.R.style.ParentControlBottom;
		public static final int ProgressBar_Custom = com.huawei.smarthome.hilinkapi.R.style.ProgressBar_Custom;
		public static final int RadioGroupStyle = com.huawei.smarthome.hilinkapi.R.style.RadioGroupStyle;
		public static final int RouterButtonStyleBlueSmall = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueSmall;
		public static final int RouterButtonStyleBlueStandard = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueStandard;
		public static final int RouterButtonStyleBlueStandardForGuide = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueStandardForGuide;
		public static final int RouterButtonStyleGreySmall = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreySmall;
		public static final int RouterButtonStyleGreyStandard = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreyStandard;
		public static final int RouterButtonStyleGreyStandardForGuide = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreyStandardForGuide;
		public static final int RouterButtonStyleTransparentStandard = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleTransparentStandard;
		public static final int SettingsFont = com.huawei.smarthome.hilinkapi.R.style.SettingsFont;
		public static final int SettingsFontRight = com.huawei.smarthome.hilinkapi.R.style.SettingsFontRight;
		public static final int SettingsFontandPadding = com.huawei.smarthome.hilinkapi.R.style.SettingsFontandPadding;
		public static final int StroageControlButton = com.huawei.smarthome.hilinkapi.R.style.StroageControlButton;
		public static final int TabTextSelectedStyle = com.huawei.smarthome.hilinkapi.R.style.TabTextSelectedStyle;
		public static final int TitleStyle = com.huawei.smarthome.hilinkapi.R.style.TitleStyle;
		public static final int WaitDialogTheme = com.huawei.smarthome.hilinkapi.R.style.WaitDialogTheme;
		public static final int activity_delay_dialog_theme = com.huawei.smarthome.hilinkapi.R.style.activity_delay_dialog_theme;
		public static final int black_11sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_11sp_65alpha;
		public static final int black_12sp = com.huawei.smarthome.hilinkapi.R.style.black_12sp;
		public static final int black_12sp_38alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_38alpha;
		public static final int black_12sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_50alpha;
		public static final int black_12sp_50alpha_1a1a1a = com.huawei.smarthome.hilinkapi.R.style.black_12sp_50alpha_1a1a1a;
		public static final int black_12sp_60alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_60alpha;
		public static final int black_12sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_65alpha;
		public static final int black_12sp_75alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_75alpha;
		public static final int black_12sp_85alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_85alpha;
		public static final int black_13sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_100alpha;
		public static final int black_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_50alpha;
		public static final int black_13sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_65alpha;
		public static final int black_13sp_75alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_75alpha;
		public static final int black_13sp_80alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_80alpha;
		public static final int black_13sp_black = com.huawei.smarthome.hilinkapi.R.style.black_13sp_black;
		public static final int black_14sp = com.huawei.smarthome.hilinkapi.R.style.black_14sp;
		public static final int black_14sp_40alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_40alpha;
		public static final int black_14sp_60alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_60alpha;
		public static final int black_14sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_65alpha;
		public static final int black_14sp_85alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_85alpha;
		public static final int black_15sp = com.huawei.smarthome.hilinkapi.R.style.black_15sp;
		public static final int black_15sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_15sp_100alpha;
		public static final int black_15sp_1a1a1a = com.huawei.smarthome.hilinkapi.R.style.black_15sp_1a1a1a;
		public static final int black_15sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_15sp_50alpha;
		public static final int black_15sp_emui_red = com.huawei.smarthome.hilinkapi.R.style.black_15sp_emui_red;
		public static final int black_16sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_16sp_65alpha;
		public static final int black_16sp_90alpha = com.huawei.smarthome.hilinkapi.R.style.black_16sp_90alpha;
		public static final int black_18sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_18sp_100alpha;
		public static final int black_20sp_90alpha = com.huawei.smarthome.hilinkapi.R.style.black_20sp_90alpha;
		public static final int black_default = com.huawei.smarthome.hilinkapi.R.style.black_default;
		public static final int commonErrorTip = com.huawei.smarthome.hilinkapi.R.style.commonErrorTip;
		public static final int commonErrorTipStyle = com.huawei.smarthome.hilinkapi.R.style.commonErrorTipStyle;
		public static final int device_upgrade_textprogress = com.huawei.smarthome.hilinkapi.R.style.device_upgrade_textprogress;
		public static final int edit_inputStyle = com.huawei.smarthome.hilinkapi.R.style.edit_inputStyle;
		public static final int exampleDialog = com.huawei.smarthome.hilinkapi.R.style.exampleDialog;
		public static final int firewallAddDeviceTipDialog = com.huawei.smarthome.hilinkapi.R.style.firewallAddDeviceTipDialog;
		public static final int game_item = com.huawei.smarthome.hilinkapi.R.style.game_item;
		public static final int hilink_versioncode_textview_font = com.huawei.smarthome.hilinkapi.R.style.hilink_versioncode_textview_font;
		public static final int home_emui5_dialog_btn_default = com.huawei.smarthome.hilinkapi.R.style.home_emui5_dialog_btn_default;
		public static final int image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.image_dark_alpha;
		public static final int layout_statistics_linearlayout = com.huawei.smarthome.hilinkapi.R.style.layout_statistics_linearlayout;
		public static final int layout_statistics_scrollbar = com.huawei.smarthome.hilinkapi.R.style.layout_statistics_scrollbar;
		public static final int line_horizontal_gray_8dp_height = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_gray_8dp_height;
		public static final int line_horizontal_middle_gray = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_middle_gray;
		public static final int line_horizontal_middle_gray_new = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_middle_gray_new;
		public static final int linearlayout_device_info_name_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_device_info_name_textview;
		public static final int linearlayout_device_info_value_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_device_info_value_textview;
		public static final int linearlayout_devinfo_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_devinfo_left_textview;
		public static final int linearlayout_double_subtitle_list_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_double_subtitle_list_item;
		public static final int linearlayout_menu_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_left_textview;
		public static final int linearlayout_menu_list_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item;
		public static final int linearlayout_menu_list_item_emui5 = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item_emui5;
		public static final int linearlayout_menu_list_item_emui5_now = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item_emui5_now;
		public static final int linearlayout_menu_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_sub_item;
		public static final int linearlayout_menu_red = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red;
		public static final int linearlayout_menu_red_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red_left_textview;
		public static final int linearlayout_menu_red_right_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red_right_textview;
		public static final int linearlayout_menu_right_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_right_textview;
		public static final int linearlayout_menu_switch_button = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_switch_button;
		public static final int linearlayout_wifi_user_item_emui5 = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5;
		public static final int linearlayout_wifi_user_item_emui5_draw = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5_draw;
		public static final int linearlayout_wifi_user_item_emui5_white_background = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5_white_background;
		public static final int mbb_style_black_13dp = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13dp;
		public static final int mbb_style_black_13dp_default = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13dp_default;
		public static final int mbb_style_black_13sp = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp;
		public static final int mbb_style_black_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp_50alpha;
		public static final int mbb_style_black_13sp_50alpha_ux = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp_50alpha_ux;
		public static final int mbb_style_black_15dp_default = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_15dp_default;
		public static final int mbb_style_black_15sp_25alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_15sp_25alpha;
		public static final int mbb_style_black_18sp_25alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_18sp_25alpha;
		public static final int mbb_style_customRatingBar_dialog = com.huawei.smarthome.hilinkapi.R.style.mbb_style_customRatingBar_dialog;
		public static final int mbb_style_customRatingBar_list = com.huawei.smarthome.hilinkapi.R.style.mbb_style_customRatingBar_list;
		public static final int mbb_style_dividing_line = com.huawei.smarthome.hilinkapi.R.style.mbb_style_dividing_line;
		public static final int mbb_style_emui10_btn = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_btn;
		public static final int mbb_style_emui10_btn_transparent = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_btn_transparent;
		public static final int mbb_style_emui10_list_item_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_list_item_text;
		public static final int mbb_style_emui10_list_item_text_right = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_list_item_text_right;
		public static final int mbb_style_emui9_btn = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui9_btn;
		public static final int mbb_style_input = com.huawei.smarthome.hilinkapi.R.style.mbb_style_input;
		public static final int mbb_style_input_wifi = com.huawei.smarthome.hilinkapi.R.style.mbb_style_input_wifi;
		public static final int mbb_style_internet_security_instruction_content = com.huawei.smarthome.hilinkapi.R.style.mbb_style_internet_security_instruction_content;
		public static final int mbb_style_internet_security_instruction_title = com.huawei.smarthome.hilinkapi.R.style.mbb_style_internet_security_instruction_title;
		public static final int mbb_style_item_right_textview = com.huawei.smarthome.hilinkapi.R.style.mbb_style_item_right_textview;
		public static final int mbb_style_layout_background_blue = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_blue;
		public static final int mbb_style_layout_background_green = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_green;
		public static final int mbb_style_layout_background_purple = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_purple;
		public static final int mbb_style_linearlayout_item_right_textview = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_item_right_textview;
		public static final int mbb_style_linearlayout_menu_list_sub_item_2 = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_menu_list_sub_item_2;
		public static final int mbb_style_linearlayout_menu_list_sub_item_3 = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_menu_list_sub_item_3;
		public static final int mbb_style_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.mbb_style_list_sub_item;
		public static final int mbb_style_list_sub_item_short = com.huawei.smarthome.hilinkapi.R.style.mbb_style_list_sub_item_short;
		public static final int mbb_style_menu_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.mbb_style_menu_list_sub_item;
		public static final int mbb_style_msg_bottom_line = com.huawei.smarthome.hilinkapi.R.style.mbb_style_msg_bottom_line;
		public static final int mbb_style_one_key_diagnose_click_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_click_text;
		public static final int mbb_style_one_key_diagnose_content = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_content;
		public static final int mbb_style_one_key_diagnose_device_info = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_device_info;
		public static final int mbb_style_one_key_diagnose_error_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_error_text;
		public static final int mbb_style_one_key_diagnose_title = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_title;
		public static final int mbb_style_radio_button = com.huawei.smarthome.hilinkapi.R.style.mbb_style_radio_button;
		public static final int mbb_style_settingsfont = com.huawei.smarthome.hilinkapi.R.style.mbb_style_settingsfont;
		public static final int mbb_style_single_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_single_text;
		public static final int mbb_style_statistics_left_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_statistics_left_text;
		public static final int mbb_style_text_primary = com.huawei.smarthome.hilinkapi.R.style.mbb_style_text_primary;
		public static final int mbb_style_usb_direct_connect_description = com.huawei.smarthome.hilinkapi.R.style.mbb_style_usb_direct_connect_description;
		public static final int mbb_style_wifi_defense_violent_title_alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_wifi_defense_violent_title_alpha;
		public static final int menu_left_textview_font = com.huawei.smarthome.hilinkapi.R.style.menu_left_textview_font;
		public static final int menu_right_textview_font = com.huawei.smarthome.hilinkapi.R.style.menu_right_textview_font;
		public static final int new_blue_25sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.new_blue_25sp_100alpha;
		public static final int new_blue_50sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.new_blue_50sp_100alpha;
		public static final int notice_dialog = com.huawei.smarthome.hilinkapi.R.style.notice_dialog;
		public static final int notice_module_dialog = com.huawei.smarthome.hilinkapi.R.style.notice_module_dialog;
		public static final int online_course_accelerate_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.online_course_accelerate_dark_alpha;
		public static final int online_course_no_record_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.online_course_no_record_dark_alpha;
		public static final int pad_theme = com.huawei.smarthome.hilinkapi.R.style.pad_theme;
		public static final int pad_theme_Translucent = com.huawei.smarthome.hilinkapi.R.style.pad_theme_Translucent;
		public static final int pad_theme_Translucent_phone = com.huawei.smarthome.hilinkapi.R.style.pad_theme_Translucent_phone;
		public static final int plugin_default_checkbox_theme = com.huawei.smarthome.hilinkapi.R.style.plugin_default_checkbox_theme;
		public static final int plugin_home_checkbox = com.huawei.smarthome.hilinkapi.R.style.plugin_home_checkbox;
		public static final int plugin_storage_checkbox_theme_white = com.huawei.smarthome.hilinkapi.R.style.plugin_storage_checkbox_theme_white;
		public static final int popupWindow_anim_style = com.huawei.smarthome.hilinkapi.R.style.popupWindow_anim_style;
		public static final int red_14sp_96alpha = com.huawei.smarthome.hilinkapi.R.style.red_14sp_96alpha;
		public static final int router_hand_add_text_style = com.huawei.smarthome.hilinkapi.R.style.router_hand_add_text_style;
		public static final int router_main_activity_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_main_activity_pic_style;
		public static final int router_middle_font = com.huawei.smarthome.hilinkapi.R.style.router_middle_font;
		public static final int router_middle_font_blue = com.huawei.smarthome.hilinkapi.R.style.router_middle_font_blue;
		public static final int router_more_application_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_more_application_pic_style;
		public static final int router_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_pic_style;
		public static final int safeBoxDialog_anim_style = com.huawei.smarthome.hilinkapi.R.style.safeBoxDialog_anim_style;
		public static final int share_dialog_item_text = com.huawei.smarthome.hilinkapi.R.style.share_dialog_item_text;
		public static final int storage_detail_operate_style = com.huawei.smarthome.hilinkapi.R.style.storage_detail_operate_style;
		public static final int storage_more_operate_style = com.huawei.smarthome.hilinkapi.R.style.storage_more_operate_style;
		public static final int subtitle_font = com.huawei.smarthome.hilinkapi.R.style.subtitle_font;
		public static final int text_describe_style = com.huawei.smarthome.hilinkapi.R.style.text_describe_style;
		public static final int text_primary_style = com.huawei.smarthome.hilinkapi.R.style.text_primary_style;
		public static final int text_secondary_style = com.huawei.smarthome.hilinkapi.R.style.text_secondary_style;
		public static final int text_wifi_speed_result_style = com.huawei.smarthome.hilinkapi.R.style.text_wifi_speed_result_style;
		public static final int tvDstTimeZoneStyle = com.huawei.smarthome.hilinkapi.R.style.tvDstTimeZoneStyle;
		public static final int tvSmartRouterTipsStyle = com.huawei.smarthome.hilinkapi.R.style.tvSmartRouterTipsStyle;
		public static final int mbb_dialog_one_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_one_btn_style_emui10;
		public static final int mbb_dialog_title_textview_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_title_textview_style_emui10;
		public static final int mbb_dialog_two_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_two_btn_style_emui10;
		public static final int mbb_menu_list_item_one_line_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_one_line_style_emui10;
		public static final int mbb_menu_list_item_right_textview_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_right_textview_emui10;
		public static final int mbb_radio_button_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_radio_button_style_emui10;
		public static final int emui8_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui8_alertTitle_default;
		public static final int emui5_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui5_alertTitle_default;
		public static final int emui5_blue_12dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_blue_12dp_100alpha;
		public static final int emui5_blue_13dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_blue_13dp_100alpha;
		public static final int emui5_btn_can_disable = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_can_disable;
		public static final int emui5_btn_default = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_default;
		public static final int emui5_dialog_btn_up_down_default = com.huawei.smarthome.hilinkapi.R.style.emui5_dialog_btn_up_down_default;
		public static final int emui5_transfer_13dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_transfer_13dp_100alpha;

		public final static int upsdkDlDialog = com.huawei.smarthome.hilinkapi.R.style.upsdkDlDialog;

		public final static int white_12sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.white_12sp_65alpha;

		public final static int white_13sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_100alpha;

		public final static int white_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_50alpha;

		public final static int white_13sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_65alpha;

		public final static int white_20sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_20sp_100alpha;

		public final static int white_42sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_42sp_100alpha;

		public final static int white_default = com.huawei.smarthome.hilinkapi.R.style.white_default;

		public final static int wifiErrorTipStyle = com.huawei.smarthome.hilinkapi.R.style.wifiErrorTipStyle;

		public final static int wifiSignalWeakStyle = com.huawei.smarthome.hilinkapi.R.style.wifiSignalWeakStyle;

		public final static int wifi_test_image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_image_dark_alpha;

		public final static int wifi_test_result_bottom_bg_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_result_bottom_bg_alpha;

		public final static int wvDstStyle = com.huawei.smarthome.hilinkapi.R.style.wvDstStyle;
	}

    public static final class string
    {
        public static final int IDS_main_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_delete_device;

        public static final int IDS_main_module_parent_control_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_parent_control_1;

        public static final int IDS_main_qos_low = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_low;

        public static final int IDS_main_router_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_menu_title;

        public static final int IDS_main_select_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_title;

        public static final int IDS_mbb_plugin_children_change_icon_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_change_icon_remind;

        public static final int IDS_mbb_plugin_qos_accelerate_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail;

        public static final int IDS_mbb_plugin_qos_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_load_fail;

        public static final int IDS_mbb_plugin_setting_optimize_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_failed;

        public static final int IDS_plugin_5g_1_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_access;

        public static final int IDS_plugin_5g_2_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_access;

        public static final int IDS_plugin_about_improve_confirm_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_improve_confirm_1;

        public static final int IDS_plugin_appmng_info_erro_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro_1;

        public static final int IDS_plugin_check_more = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_check_more;

        public static final int IDS_plugin_connected_multi_link = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_multi_link;

        public static final int IDS_plugin_connected_user_style_better = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_better;

        public static final int IDS_plugin_connected_user_style_guest_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_guest_wifi;

        public static final int IDS_plugin_connected_user_style_plc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_plc;

        public static final int IDS_plugin_connected_user_style_small = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_small;

        public static final int IDS_plugin_connected_user_style_wire = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_wire;

        public static final int IDS_plugin_connected_user_time_just_before = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_time_just_before;

        public static final int IDS_plugin_devicelist_my_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_my_gateway;

        public static final int IDS_plugin_devicelist_remote_state_outline = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_remote_state_outline;

        public static final int IDS_plugin_green_chanel_add_no = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no;

        public static final int IDS_plugin_hilink_quality_main_normal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_main_normal_tip;

        public static final int IDS_plugin_hilink_quality_main_plcap_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_main_plcap_tip;

        public static final int IDS_plugin_hilink_quality_ok_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_ok_tip;

        public static final int IDS_plugin_hilink_quality_other_normal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_other_normal_tip;

        public static final int IDS_plugin_hilink_quality_other_plcap_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_other_plcap_tip_new;

        public static final int IDS_plugin_internet_next = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_next;

        public static final int IDS_plugin_parent_control_addition_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_addition_success;

        public static final int IDS_plugin_parent_control_edit_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_edit_time_model;

        public static final int IDS_plugin_parent_control_end_time_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time_rule;

        public static final int IDS_plugin_parent_control_friday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_friday;

        public static final int IDS_plugin_parent_control_get_macfilter_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_macfilter_failed;

        public static final int IDS_plugin_parent_control_get_router_system_time_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_router_system_time_failed;

        public static final int IDS_plugin_parent_control_get_wlan_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_wlan_device_failed;

        public static final int IDS_plugin_parent_control_monday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_monday;

        public static final int IDS_plugin_parent_control_new_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_new_time_model;

        public static final int IDS_plugin_parent_control_no_choose_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_choose_device;

        public static final int IDS_plugin_parent_control_offline_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_offline_time;

        public static final int IDS_plugin_parent_control_over_max_count_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_1;

        public static final int IDS_plugin_parent_control_over_max_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_new;

        public static final int IDS_plugin_parent_control_protect_devices_Company = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices_Company;

        public static final int IDS_plugin_parent_control_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_repeat;

        public static final int IDS_plugin_parent_control_saturday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_saturday;

        public static final int IDS_plugin_parent_control_select_day_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_select_day_tips;

        public static final int IDS_plugin_parent_control_start_time_rule_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_rule_new;

        public static final int IDS_plugin_parent_control_sunday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_sunday;

        public static final int IDS_plugin_parent_control_thuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_thuesday;

        public static final int IDS_plugin_parent_control_time_can_not_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_can_not_same;

        public static final int IDS_plugin_parent_control_time_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid;

        public static final int IDS_plugin_parent_control_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid_tips;

        public static final int IDS_plugin_parent_control_time_model_everyday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_everyday;

        public static final int IDS_plugin_parent_control_time_model_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_number;

        public static final int IDS_plugin_parent_control_to_next_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_to_next_day;

        public static final int IDS_plugin_parent_control_tuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_tuesday;

        public static final int IDS_plugin_parent_control_wednesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_wednesday;

        public static final int IDS_plugin_remote_Conn_TimeOut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_Conn_TimeOut;

        public static final int IDS_plugin_setting_connected_user_offline_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_offline_device;

        public static final int IDS_plugin_setting_connected_user_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_online_device;

        public static final int IDS_plugin_setting_hilink_location_poor_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_location_poor_tip;

        public static final int IDS_plugin_setting_my_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_my_device;

        public static final int IDS_plugin_settings_game_accelerate_days_and_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_days_and_hours;

        public static final int IDS_plugin_settings_game_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes;

        public static final int IDS_plugin_settings_game_reduce_packet_loss = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_packet_loss;

        public static final int IDS_plugin_settings_home_device_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_restart;

        public static final int IDS_plugin_settings_information_reboot_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_information_reboot_fail;

        public static final int IDS_plugin_settings_profile_delete_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_fail;

        public static final int IDS_plugin_settings_profile_deleting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_deleting;

        public static final int IDS_plugin_settings_profile_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;

        public static final int IDS_plugin_settings_profile_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_fail;

        public static final int IDS_plugin_settings_restore_factory_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_fail;

        public static final int IDS_plugin_settings_restore_factory_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_hint;

        public static final int IDS_plugin_settings_restore_factory_processing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_processing;

        public static final int IDS_plugin_settings_system_hint_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_system_hint_reboot;

        public static final int IDS_plugin_speedlimit_invalidstrtip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip3_new;

        public static final int IDS_plugin_speedlimit_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit;

        public static final int IDS_plugin_speedlimit_no_limit1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit1;

        public static final int IDS_plugin_speedlimit_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip2;

        public static final int IDS_plugin_speedlimit_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip3;

        public static final int IDS_plugin_speedlimit_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip4;

        public static final int IDS_plugin_wifimode_max_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_max_mode;

        public static final int IDS_plugin_wifimode_middle_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_middle_mode;

        public static final int IDS_plugin_wifimode_not_save_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog;

        public static final int IDS_plugin_wifiuse_block_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuse_block_device_title;

        public static final int IDS_plugin_wifiuser_add_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_fail;

        public static final int IDS_plugin_wifiuser_add_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message;

        public static final int IDS_plugin_wifiuser_add_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message_mbb;

        public static final int IDS_plugin_wifiuser_allow_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_allow_connect;

        public static final int IDS_plugin_wifiuser_block_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_failed;

        public static final int IDS_plugin_wifiuser_block_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_full;

        public static final int IDS_plugin_wifiuser_block_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message;

        public static final int IDS_plugin_wifiuser_block_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message_mbb;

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

        public static final int IDS_plugin_wifiuser_device_type_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_2;

        public static final int IDS_plugin_wifiuser_device_type_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_3;

        public static final int IDS_plugin_wifiuser_device_type_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_4;

        public static final int IDS_plugin_wifiuser_devicename_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_fail;

        public static final int IDS_plugin_wifiuser_input_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_input_device_name;

        public static final int IDS_plugin_wifiuser_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_no_limit;

        public static final int IDS_plugin_wifiuser_remove_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_fail;

        public static final int IDS_plugin_wifiuser_remove_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message;

        public static final int IDS_plugin_wifiuser_remove_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message_mbb;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_content2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_content2_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip2;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new;

        public static final int IDS_plugin_wifiuser_unblock_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_failed;

        public static final int IDS_plugin_wifiuser_unblock_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message;

        public static final int IDS_plugin_wifiuser_unblock_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message_mbb;

        public static final int IDS_plugin_wifiuser_white_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_white_full;

        public static final int IDS_smart_network_optimize_router_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_hybrid;

        public static final int IDS_smart_network_optimize_router_wireless_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_wireless_access;

        public static final int IDS_time_zone_dst_setting_sntp_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_time;

        public static final int IDS_time_zone_dst_setting_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_system_time;

        public static final int accelerate_computer_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_computer_title;

        public static final int accelerate_phone_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_phone_title;

        public static final int add_game_text = com.huawei.smarthome.hilinkapi.R.string.add_game_text;

        public static final int allow_device_access = com.huawei.smarthome.hilinkapi.R.string.allow_device_access;

        public static final int button_ok = com.huawei.smarthome.hilinkapi.R.string.button_ok;

        public static final int cancel = com.huawei.smarthome.hilinkapi.R.string.cancel;

        public static final int edit_double_delete_failed = com.huawei.smarthome.hilinkapi.R.string.edit_double_delete_failed;

        public static final int edit_double_save_failed = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_failed;

        public static final int empty_game_tips = com.huawei.smarthome.hilinkapi.R.string.empty_game_tips;

        public static final int game_acc_state_success = com.huawei.smarthome.hilinkapi.R.string.game_acc_state_success;

        public static final int game_acc_stop_state_success = com.huawei.smarthome.hilinkapi.R.string.game_acc_stop_state_success;

        public static final int game_accelerate_vpn_used = com.huawei.smarthome.hilinkapi.R.string.game_accelerate_vpn_used;

        public static final int game_acrl_time = com.huawei.smarthome.hilinkapi.R.string.game_acrl_time;

        public static final int game_active_member = com.huawei.smarthome.hilinkapi.R.string.game_active_member;

        public static final int game_active_member_tips = com.huawei.smarthome.hilinkapi.R.string.game_active_member_tips;

        public static final int game_delay_data = com.huawei.smarthome.hilinkapi.R.string.game_delay_data;

        public static final int game_delete_the_game = com.huawei.smarthome.hilinkapi.R.string.game_delete_the_game;

        public static final int game_device_offline = com.huawei.smarthome.hilinkapi.R.string.game_device_offline;

        public static final int game_device_other_type = com.huawei.smarthome.hilinkapi.R.string.game_device_other_type;

        public static final int game_has_active_memeber = com.huawei.smarthome.hilinkapi.R.string.game_has_active_memeber;

        public static final int game_introduce_link = com.huawei.smarthome.hilinkapi.R.string.game_introduce_link;

        public static final int game_loss_package = com.huawei.smarthome.hilinkapi.R.string.game_loss_package;

        public static final int game_need_bind_router = com.huawei.smarthome.hilinkapi.R.string.game_need_bind_router;

        public static final int game_need_login_hw_account = com.huawei.smarthome.hilinkapi.R.string.game_need_login_hw_account;

        public static final int game_not_found = com.huawei.smarthome.hilinkapi.R.string.game_not_found;

        public static final int game_one_device_least = com.huawei.smarthome.hilinkapi.R.string.game_one_device_least;

        public static final int game_reduce_delay = com.huawei.smarthome.hilinkapi.R.string.game_reduce_delay;

        public static final int game_reduce_delay_tips = com.huawei.smarthome.hilinkapi.R.string.game_reduce_delay_tips;

        public static final int game_remove_the_game = com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game;

        public static final int game_remove_the_game_success = com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game_success;

        public static final int game_splash_title = com.huawei.smarthome.hilinkapi.R.string.game_splash_title;

        public static final int game_start_accelerate = com.huawei.smarthome.hilinkapi.R.string.game_start_accelerate;

        public static final int game_stop_accelerate = com.huawei.smarthome.hilinkapi.R.string.game_stop_accelerate;

        public static final int game_stop_failed = com.huawei.smarthome.hilinkapi.R.string.game_stop_failed;

        public static final int game_support_type = com.huawei.smarthome.hilinkapi.R.string.game_support_type;

        public static final int game_time_end = com.huawei.smarthome.hilinkapi.R.string.game_time_end;

        public static final int game_two_device_most = com.huawei.smarthome.hilinkapi.R.string.game_two_device_most;

        public static final int game_type_host = com.huawei.smarthome.hilinkapi.R.string.game_type_host;

        public static final int game_type_hot = com.huawei.smarthome.hilinkapi.R.string.game_type_hot;

        public static final int game_use_now = com.huawei.smarthome.hilinkapi.R.string.game_use_now;

        public static final int game_wifi_average_stable = com.huawei.smarthome.hilinkapi.R.string.game_wifi_average_stable;

        public static final int game_wifi_bad_quality_tips1 = com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips1;

        public static final int game_wifi_bad_quality_tips2 = com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips2;

        public static final int game_wifi_delay_tips = com.huawei.smarthome.hilinkapi.R.string.game_wifi_delay_tips;

        public static final int game_wlan_average_delay = com.huawei.smarthome.hilinkapi.R.string.game_wlan_average_delay;

        public static final int game_xy_choose_protocol = com.huawei.smarthome.hilinkapi.R.string.game_xy_choose_protocol;

        public static final int game_xy_protocol = com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol;

        public static final int game_xy_protocol_message = com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol_message;

        public static final int home_add_to_child_save_remind = com.huawei.smarthome.hilinkapi.R.string.home_add_to_child_save_remind;

        public static final int home_allow_status = com.huawei.smarthome.hilinkapi.R.string.home_allow_status;

        public static final int home_app_control_limit = com.huawei.smarthome.hilinkapi.R.string.home_app_control_limit;

        public static final int home_app_control_limit_allow = com.huawei.smarthome.hilinkapi.R.string.home_app_control_limit_allow;

        public static final int home_app_feedback_describe = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_describe;

        public static final int home_app_feedback_key = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_key;

        public static final int home_app_feedback_name_hit = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_name_hit;

        public static final int home_url_switch_black = com.huawei.smarthome.hilinkapi.R.string.home_url_switch_black;

        public static final int home_url_switch_white = com.huawei.smarthome.hilinkapi.R.string.home_url_switch_white;

        public static final int home_url_white_add = com.huawei.smarthome.hilinkapi.R.string.home_url_white_add;

        public static final int home_url_white_add_url = com.huawei.smarthome.hilinkapi.R.string.home_url_white_add_url;

        public static final int home_url_white_close_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_white_close_detail;

        public static final int home_url_white_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_white_detail;

        public static final int home_url_white_list = com.huawei.smarthome.hilinkapi.R.string.home_url_white_list;

        public static final int home_white_url = com.huawei.smarthome.hilinkapi.R.string.home_white_url;

        public static final int hour = com.huawei.smarthome.hilinkapi.R.string.hour;

        public static final int hw_common_device_modify_location_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_modify_location_time_out_tip;

        public static final int hw_common_device_timing_open_timing_text = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_timing_open_timing_text;

        public static final int hw_otherdevices_setting_modify_name_fail = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_fail;

        public static final int hw_otherdevices_setting_modify_name_success = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_success;

        public static final int ifttt_condition_conflict_cant_change_logic_confirm = com.huawei.smarthome.hilinkapi.R.string.ifttt_condition_conflict_cant_change_logic_confirm;

        public static final int install_xy_plugin = com.huawei.smarthome.hilinkapi.R.string.install_xy_plugin;

        public static final int message_device_remove = com.huawei.smarthome.hilinkapi.R.string.message_device_remove;

        public static final int minute = com.huawei.smarthome.hilinkapi.R.string.minute;

        public static final int modify_device_location_room_irregularity_info_1 = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_1;

        public static final int modify_device_location_room_irregularity_info_allspace = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_allspace;

        public static final int modify_failed = com.huawei.smarthome.hilinkapi.R.string.modify_failed;

        public static final int modify_successfully = com.huawei.smarthome.hilinkapi.R.string.modify_successfully;

        public static final int msg_cloud_login_fail = com.huawei.smarthome.hilinkapi.R.string.msg_cloud_login_fail;

        public static final int not_allow_in = com.huawei.smarthome.hilinkapi.R.string.not_allow_in;

        public static final int not_remind = com.huawei.smarthome.hilinkapi.R.string.not_remind;

        public static final int operator_name_broadband_1_new = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1_new;

        public static final int operator_name_unknown = com.huawei.smarthome.hilinkapi.R.string.operator_name_unknown;

        public static final int pack_up = com.huawei.smarthome.hilinkapi.R.string.pack_up;

        public static final int parent_control_manager_delete_host_device_fail = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_delete_host_device_fail;

        public static final int parent_control_manager_dialog_delete = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_dialog_delete;

        public static final int parent_control_manager_no_host_device = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_no_host_device;

        public static final int parent_no_control_manager_text = com.huawei.smarthome.hilinkapi.R.string.parent_no_control_manager_text;

        public static final int plugin_permission_content_no_hunt = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_no_hunt;

        public static final int router_default_network_speed = com.huawei.smarthome.hilinkapi.R.string.router_default_network_speed;

        public static final int router_default_value = com.huawei.smarthome.hilinkapi.R.string.router_default_value;

        public static final int router_system_time_sync_remind = com.huawei.smarthome.hilinkapi.R.string.router_system_time_sync_remind;

        public static final int shortcut_permission_open_remind = com.huawei.smarthome.hilinkapi.R.string.shortcut_permission_open_remind;

        public static final int start_game_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.start_game_dialog_tips;

        public static final int stop_game_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.stop_game_dialog_tips;

		public final static int CS_back = com.huawei.smarthome.hilinkapi.R.string.CS_back;

		public final static int Honor_Router_name = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_name;

		public final static int Honor_Router_ws831 = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_ws831;

		public final static int IDS_Broadcast_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Broadcast_Address;

		public final static int IDS_Data_Base_Api_Features = com.huawei.smarthome.hilinkapi.R.string.IDS_Data_Base_Api_Features;

		public final static int IDS_IDS_mbb_plugin_settings_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_IDS_mbb_plugin_settings_cipher;

		public final static int IDS_Receive_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Receive_Address;

		public final static int IDS_Url_Compile = com.huawei.smarthome.hilinkapi.R.string.IDS_Url_Compile;

		public final static int IDS_WiFi_xx_Repeater_Tips_extender_new = com.huawei.smarthome.hilinkapi.R.string.IDS_WiFi_xx_Repeater_Tips_extender_new;

		public final static int IDS_Xml_External_DTD = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_DTD;

		public final static int IDS_Xml_External_Schema = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_Schema;

		public final static int IDS_account_setting_change_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher;

		public final static int IDS_account_setting_change_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher_title;

		public final static int IDS_account_setting_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_describe;

		public final static int IDS_account_setting_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout;

		public final static int IDS_account_setting_logout_content = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout_content;

		public final static int IDS_account_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_title;

		public final static int IDS_automatic_update = com.huawei.smarthome.hilinkapi.R.string.IDS_automatic_update;

		public final static int IDS_browser_select = com.huawei.smarthome.hilinkapi.R.string.IDS_browser_select;

		public final static int IDS_change_cipher_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_fail;

		public final static int IDS_change_cipher_new_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_describe;

		public final static int IDS_change_cipher_new_cipher_other_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_other_title;

		public final static int IDS_change_cipher_old_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_describe;

		public final static int IDS_change_cipher_old_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_title;

		public final static int IDS_change_cipher_same = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_same;

		public final static int IDS_change_cipher_success = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_success;

		public final static int IDS_child_app_control_by_type_game_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_hot_app;

		public final static int IDS_child_app_control_by_type_game_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_other_app;

		public final static int IDS_child_app_control_by_type_video_baidu_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_baidu_app;

		public final static int IDS_child_app_control_by_type_video_byte_dance_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_byte_dance_app;

		public final static int IDS_child_app_control_by_type_video_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_hot_app;

		public final static int IDS_child_app_control_by_type_video_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_other_app;

		public final static int IDS_child_app_control_by_type_video_tengxun_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_tengxun_app;

		public final static int IDS_child_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_child_guide_start;

		public final static int IDS_child_remove_from_list = com.huawei.smarthome.hilinkapi.R.string.IDS_child_remove_from_list;

		public final static int IDS_common_about = com.huawei.smarthome.hilinkapi.R.string.IDS_common_about;

		public final static int IDS_common_add_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_add_failed;

		public final static int IDS_common_all_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_all_deselect;

		public final static int IDS_common_app_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_app_name;

		public final static int IDS_common_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_common_attention;

		public final static int IDS_common_back_to_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_common_back_to_exit;

		public final static int IDS_common_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_back;

		public final static int IDS_common_btn_delete = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_delete;

		public final static int IDS_common_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;

		public final static int IDS_common_cancel_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel_failed;

		public final static int IDS_common_canceling_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_canceling_label;

		public final static int IDS_common_check_contain_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_common_check_contain_msg;

		public final static int IDS_common_colon = com.huawei.smarthome.hilinkapi.R.string.IDS_common_colon;

		public final static int IDS_common_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connecting;

		public final static int IDS_common_connlost = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlost;

		public final static int IDS_common_connlosted = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlosted;

		public final static int IDS_common_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_common_continue;

		public final static int IDS_common_delete_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_delete_successfull;

		public final static int IDS_common_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_deselect;

		public final static int IDS_common_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_device;

		public final static int IDS_common_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_common_disconnected;

		public final static int IDS_common_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;

		public final static int IDS_common_give_up_edit_mode_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_common_give_up_edit_mode_prompt;

		public final static int IDS_common_loading_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_loading_label;

		public final static int IDS_common_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_common_mode;

		public final static int IDS_common_modify_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_failed;

		public final static int IDS_common_modify_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_successful;

		public final static int IDS_common_more = com.huawei.smarthome.hilinkapi.R.string.IDS_common_more;

		public final static int IDS_common_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_name;

		public final static int IDS_common_nfc_auto_connect_add = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_auto_connect_add;

		public final static int IDS_common_nfc_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_connect_device;

		public final static int IDS_common_nfc_open_function = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_open_function;

		public final static int IDS_common_nfc_support_product = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_support_product;

		public final static int IDS_common_nfc_title = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_title;

		public final static int IDS_common_no_dot_canceled = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_canceled;

		public final static int IDS_common_no_dot_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_failed;

		public final static int IDS_common_no_enough_free_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_enough_free_space;

		public final static int IDS_common_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_open;

		public final static int IDS_common_not_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_save;

		public final static int IDS_common_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_common_ok;

		public final static int IDS_common_password = com.huawei.smarthome.hilinkapi.R.string.IDS_common_password;

		public final static int IDS_common_phone_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_phone_no_space;

		public final static int IDS_common_router_uri = com.huawei.smarthome.hilinkapi.R.string.IDS_common_router_uri;

		public final static int IDS_common_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_save;

		public final static int IDS_common_sd_message_not_find = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_not_find;

		public final static int IDS_common_sd_message_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_unavailable;

		public final static int IDS_common_searching = com.huawei.smarthome.hilinkapi.R.string.IDS_common_searching;

		public final static int IDS_common_select = com.huawei.smarthome.hilinkapi.R.string.IDS_common_select;

		public final static int IDS_common_send = com.huawei.smarthome.hilinkapi.R.string.IDS_common_send;

		public final static int IDS_common_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting;

		public final static int IDS_common_setting_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting_failed;

		public final static int IDS_common_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings;

		public final static int IDS_common_settings_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_fail;

		public final static int IDS_common_settings_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_successfull;

		public final static int IDS_common_skytone_network = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network;

		public final static int IDS_common_skytone_network_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network_tip;

		public final static int IDS_common_storage_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_storage_no_space;

		public final static int IDS_common_success = com.huawei.smarthome.hilinkapi.R.string.IDS_common_success;

		public final static int IDS_common_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_common_synchronize;

		public final static int IDS_common_system_busy = com.huawei.smarthome.hilinkapi.R.string.IDS_common_system_busy;

		public final static int IDS_common_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_common_unknown;

		public final static int IDS_common_user_experience_program = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program;

		public final static int IDS_common_user_experience_program_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_joined;

		public final static int IDS_common_user_experience_program_not_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_not_joined;

		public final static int IDS_common_user_experience_program_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_tip;

		public final static int IDS_date_time_not_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_not_exist;

		public final static int IDS_date_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_tip;

		public final static int IDS_device_check_complete_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_msg;

		public final static int IDS_device_check_complete_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_tip_msg;

		public final static int IDS_device_control_device_is_controling_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_device_is_controling_1;

		public final static int IDS_device_control_replugin_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_download_success;

		public final static int IDS_device_control_replugin_install_error = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_install_error;

		public final static int IDS_device_control_replugin_is_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_is_downloading;

		public final static int IDS_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_four;

		public final static int IDS_device_offline_help_meg2 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_meg2;

		public final static int IDS_device_offline_help_one = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_one;

		public final static int IDS_device_offline_help_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_sim;

		public final static int IDS_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_three;

		public final static int IDS_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_two;

		public final static int IDS_device_offline_title = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_title;

		public final static int IDS_firstGuide_pppoe_broadband_account = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_account;

		public final static int IDS_firstGuide_pppoe_broadband_password = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_password;

		public final static int IDS_firstGuide_pppoe_password_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_password_empty;

		public final static int IDS_firstGuide_wifiextender_wifi_access = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_wifiextender_wifi_access;

		public final static int IDS_guide_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_device_auto_update_agree_open;

		public final static int IDS_guide_login_too_many_user_error = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_login_too_many_user_error;

		public final static int IDS_guide_upgrade_android_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_android_tip;

		public final static int IDS_guide_upgrade_not_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips;

		public final static int IDS_guide_upgrade_not_open_tips_one = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_one;

		public final static int IDS_guide_upgrade_not_open_tips_two = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_two;

		public final static int IDS_hilink_wifi_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_change_tip_msg;

		public final static int IDS_hilink_wifi_guide_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_guide_change_tip_msg;

		public final static int IDS_home_plugin_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone;

		public final static int IDS_home_plugin_time_zone_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone_page_title;

		public final static int IDS_hunt = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt;

		public final static int IDS_hunt_RMB = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_RMB;

		public final static int IDS_hunt_accelerate_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_accelerate_desc;

		public final static int IDS_hunt_activity_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_rule;

		public final static int IDS_hunt_activity_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_time;

		public final static int IDS_hunt_application_Implicit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_Implicit;

		public final static int IDS_hunt_application_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_agree;

		public final static int IDS_hunt_congra = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congra;

		public final static int IDS_hunt_congralutation = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congralutation;

		public final static int IDS_hunt_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_count_new;

		public final static int IDS_hunt_dialog_no_price = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_dialog_no_price;

		public final static int IDS_hunt_end = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_end;

		public final static int IDS_hunt_first_back_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_back_tip;

		public final static int IDS_hunt_first_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_tip;

		public final static int IDS_hunt_game_gonelve = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_game_gonelve;

		public final static int IDS_hunt_goto_now = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_goto_now;

		public final static int IDS_hunt_has_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_Eka_unit;

		public final static int IDS_hunt_has_copy = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_copy;

		public final static int IDS_hunt_has_get = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_get;

		public final static int IDS_hunt_has_jingdong_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_jingdong_unit;

		public final static int IDS_hunt_has_ma_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_ma_unit;

		public final static int IDS_hunt_has_quan_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_quan_unit;

		public final static int IDS_hunt_jingdong_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_jingdong_Eka_unit;

		public final static int IDS_hunt_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_left_time;

		public final static int IDS_hunt_medal_congralution = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_congralution;

		public final static int IDS_hunt_medal_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_desc;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_tip;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_error;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;

        public static final int IDS_mbb_plugin_outdoor_antenna_error_negative_message = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_negative_message;

        public static final int IDS_mbb_plugin_main_accelerate_play_now = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_accelerate_play_now;

        public static final int IDS_mbb_plugin_main_clear_flow = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_clear_flow;

        public static final int IDS_mbb_plugin_one_key_check_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;

        public static final int IDS_mbb_plugin_one_key_check_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;

        public static final int IDS_mbb_plugin_one_key_check_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_manual_optimize;

        public static final int IDS_mbb_plugin_one_key_check_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize;

        public static final int IDS_mbb_plugin_one_key_check_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;

        public static final int IDS_mbb_plugin_one_key_check_optimizing = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;

        public static final int IDS_mbb_plugin_one_key_check_result_abnormal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;

        public static final int IDS_mbb_plugin_one_key_check_result_open_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;

        public static final int IDS_mbb_plugin_one_key_check_result_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;

        public static final int IDS_mbb_plugin_one_key_check_result_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;

        public static final int IDS_mbb_plugin_one_key_check_result_wifi_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor;

        public static final int IDS_mbb_plugin_one_key_check_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_update;

        public static final int IDS_mbb_plugin_one_key_check_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_quality;

        public static final int IDS_mbb_plugin_one_key_check_wifi_stretch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_stretch;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_download;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_upload;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_download;

        public static final int IDS_mbb_plugin_onekey_diagnose_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tips;

        public static final int IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_operator;

        public static final int IDS_mbb_plugin_onekey_diagnose_sim_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_sim_operator;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_arrears = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_arrears;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_change_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_change_location;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_manual_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_manual_dial;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_restart;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_roaming = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_roaming;

        public static final int IDS_mbb_plugin_onekey_diagnose_unknown_info = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_unknown_info;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_null;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_set_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_set_auto;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_normal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_normal;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_exception;

        public static final int IDS_mbb_plugin_more_apps_unstable_function = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_unstable_function;

        public static final int IDS_mbb_plugin_more_apps_router_more_application = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_router_more_application;

        public static final int IDS_mbb_plugin_multiplexing_net_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_net_error_tip;

        public static final int IDS_mbb_plugin_multiplexing_terminal_equipment = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_terminal_equipment;

        public static final int IDS_mbb_plugin_multiplexing_e5_equipment = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_e5_equipment;

        public static final int IDS_mbb_plugin_multiplexing_master_device_networking_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_networking_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_connect_master_device_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_master_device_tip;

        public static final int IDS_mbb_plugin_multiplexing_master_device_not_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_not_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_list_of_available_masters = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_available_masters;

        public static final int IDS_mbb_plugin_multiplexing_list_of_slave_device = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_slave_device;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_close_description = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_close_description;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips;

        public static final int IDS_mbb_plugin_multiplexing_connecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connecting_tip;

        public static final int IDS_mbb_plugin_multiplexing_connect_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_time_out_tip;

        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage;

        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage_title;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_multiplexing_mobile_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_mobile_wifi;

        public static final int IDS_mbb_plugin_multiplexing_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_title;

        public static final int IDS_mbb_plugin_multiplexing_function_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_lable = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_lable;

        public static final int IDS_mbb_plugin_multiplexing_wifi_restart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_wifi_restart_tips;

        public static final int IDS_mbb_plugin_internet_security_fake_site = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;

        public static final int IDS_mbb_plugin_internet_security_fake_busyness = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;

        public static final int IDS_mbb_plugin_internet_security_cheat_obtain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;

        public static final int IDS_mbb_plugin_internet_security_virus_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_virus_download;

        public static final int IDS_mbb_plugin_internet_security_illegal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_illegal;

        public static final int IDS_mbb_plugin_internet_security_power_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_power_on;

        public static final int IDS_mbb_plugin_internet_security = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security;

        public static final int IDS_mbb_plugin_internet_security_malicious_interception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_malicious_interception;

        public static final int IDS_mbb_plugin_internet_security_item_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_item_times;

        public static final int IDS_mbb_plugin_internet_security_blocked_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;

        public static final int IDS_mbb_plugin_internet_security_block_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;

        public static final int IDS_mbb_plugin_internet_security_instruction_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_title;

        public static final int IDS_mbb_plugin_internet_security_instruction_content1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content1;

        public static final int IDS_mbb_plugin_internet_security_instruction_content2 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content2;

        public static final int IDS_mbb_plugin_internet_security_instruction_content3 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content3;

        public static final int IDS_mbb_plugin_internet_security_instruction_content4 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content4;

        public static final int IDS_mbb_plugin_internet_security_instruction_content5 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content5;

        public static final int IDS_mbb_plugin_internet_security_instruction_next = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_next;

        public static final int IDS_mbb_plugin_internet_security_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip;

        public static final int IDS_mbb_plugin_internet_security_tip_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip_click;

        public static final int IDS_mbb_plugin_guide_wlan_restarting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_restarting;

        public static final int IDS_mbb_plugin_guide_wlan_band_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_band_selection;

        public static final int IDS_mbb_plugin_guide_wlan_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_not_open;

        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_new_ssid_title;

        public static final int IDS_mbb_plugin_guide_wifi_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G;

        public static final int IDS_mbb_plugin_mac_filter_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_title;

        public static final int IDS_mbb_plugin_mac_filter_filter_method = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_method;

        public static final int IDS_mbb_plugin_mac_filter_filter_list = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_list;

        public static final int IDS_mbb_plugin_mac_filter_method_allow = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_method_allow;

        public static final int IDS_mbb_plugin_login_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips;

        public static final int IDS_plugin_mbb_wps_starting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_starting;

        public static final int IDS_plugin_mbb_wps_start_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_start_fail;

        public static final int IDS_plugin_mbb_wps_webui_not_open =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_webui_not_open;

        public static final int IDS_plugin_mbb_wps_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_title;

        public static final int IDS_plugin_mbb_wps_ssid_hidden =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_ssid_hidden;

        public static final int IDS_plugin_mbb_wps_5G_and_24G_wifi =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_5G_and_24G_wifi;

        public static final int IDS_plugin_mbb_wps_description_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_title;

        public static final int IDS_plugin_mbb_wps_description_content =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content;

        public static final int IDS_plugin_mbb_wps_description_content_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content_new;

        public static final int IDS_plugin_mbb_wps_more_device_access_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_more_device_access_new;

        public static final int IDS_plugin_mbb_wps_user_success_access =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_success_access;

        public static final int IDS_plugin_mbb_wps_found_new_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_found_new_device;

        public static final int IDS_plugin_mbb_wps_user_access_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_access_fail;

        public static final int IDS_plugin_offload_label_scaning =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scaning;

        public static final int IDS_plugin_offload_label_scan =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scan;

        public static final int IDS_plugin_offload_network_list =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_network_list;

        public static final int IDS_plugin_offload_available_networks =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_available_networks;

        public static final int IDS_plugin_offload_other_network =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_other_network;

        public static final int IDS_plugin_offload_label_wlan =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wlan;

        public static final int IDS_plugin_offload_label_ssid =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_ssid;

        public static final int IDS_plugin_offload_label_security =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_security;

        public static final int IDS_plugin_offload_label_secure_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_secure_mode;

        public static final int IDS_plugin_offload_wifi_encryp_type =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_encryp_type;

        public static final int IDS_plugin_offload_get_list_empty =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_empty;

        public static final int IDS_plugin_offload_get_list_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_fail;

        public static final int IDS_plugin_offload_connecting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connecting;

        public static final int IDS_plugin_offload_connected =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connected;

        public static final int IDS_plugin_offload_disconnecting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnecting;

        public static final int IDS_plugin_offload_disconnected =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnected;

        public static final int IDS_plugin_offload_lable_interntet_wlan =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan;

        public static final int IDS_plugin_offload_lable_interntet_wlan_home =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan_home;

        public static final int IDS_plugin_offload_label_wep =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wep;

        public static final int IDS_plugin_offload_label_wpa_wpa2_psk =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wpa_wpa2_psk;

        public static final int IDS_plugin_offload_label_open =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_open;

        public static final int IDS_plugin_offload_wifi_single_strong =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_strong;

        public static final int IDS_plugin_offload_wifi_single_middle =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_middle;

        public static final int IDS_plugin_offload_wifi_single_weak =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_weak;

        public static final int IDS_plugin_offload_wifi_single =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single;

        public static final int IDS_plugin_offload_5g_message =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5g_message;

        public static final int IDS_plugin_offload_connect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connect;

        public static final int IDS_plugin_offload_multip_ssid_message =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_multip_ssid_message;

        public static final int IDS_plugin_offload_offload_disenable =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_offload_disenable;

        public static final int IDS_plugin_offload_offload_disenable_home =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_offload_disenable_home;

        public static final int IDS_plugin_offload_switch_on_description =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_switch_on_description;

        public static final int IDS_plugin_offload_switch_off_description =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_switch_off_description;

        public static final int IDS_plugin_offload_5gwifi_message =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5gwifi_message;

        public static final int IDS_plugin_optimize_ntwk_upload_txt =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_upload_txt;

        public static final
        int IDS_plugin_optimize_ntwk_router_second_desc = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_optimize_ntwk_router_second_desc;

        public static final
        int IDS_plugin_optimize_ntwk_router_second_desc_q2s = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_optimize_ntwk_router_second_desc_q2s;

        public static final int IDS_plugin_optimize_ntwk_router_second =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second;

        public static final int IDS_plugin_optimize_ntwk_router_first_step_desc =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step_desc;

        public static final int IDS_plugin_optimize_ntwk_router_loc_far =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_loc_far;

        public static final int IDS_plugin_parent_control_allow_access_time =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_allow_access_time;

        public static final int IDS_plugin_parent_control_del_time_model =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_del_time_model;

        public static final
        int IDS_plugin_optimize_ntwk_router_next_btn = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_optimize_ntwk_router_next_btn;

        public static final
        int IDS_plugin_optimize_ntwk_immediately_get = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_optimize_ntwk_immediately_get;

        public static final
        int IDS_plugin_optimize_ntwk_btn_ignore = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_optimize_ntwk_btn_ignore;

        public static final int IDS_plugin_optimize_ntwk_tip_power =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_power;

        public static final int IDS_plugin_optimize_ntwk_tip_cable =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_cable;

        public static final
        int IDS_plugin_optimize_ntwk_download_txt = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_optimize_ntwk_download_txt;

        public static final
        int IDS_plugin_optimize_ntwk_other_routers = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_optimize_ntwk_other_routers;

        public static final
        int IDS_plugin_optimize_ntwk_router_name_no_conn = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_optimize_ntwk_router_name_no_conn;

        public static final
        int IDS_plugin_optimize_ntwk_router_first_step = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_optimize_ntwk_router_first_step;

        public static final
        int IDS_plugin_optimize_ntwk_get_data_fail = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_optimize_ntwk_get_data_fail;

        public static final
        int IDS_plugin_optimize_ntwk_no_conn = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_optimize_ntwk_no_conn;

        public static final
        int IDS_plugin_offload_repeater_tip1 = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_offload_repeater_tip1;

        public static final
        int IDS_plugin_offload_repeater_new = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_offload_repeater_new;

        public static final
        int IDS_plugin_offload_repeater_blue = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_offload_repeater_blue;

        public static final
        int IDS_plugin_offload_repeater_purple = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_offload_repeater_purple;

        public static final
        int IDS_plugin_offload_repeater_yellow = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_offload_repeater_yellow;

        public static final
        int IDS_plugin_offload_repeater_white = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_offload_repeater_white;

        public static final
        int IDS_plugin_offload_repeater_new2_new = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_offload_repeater_new2_new;

        public static final
        int IDS_plugin_offload_repeater_cyan = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_offload_repeater_cyan;

        public static final
        int IDS_plugin_offload_repeater_green = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_offload_repeater_green;

        public static final
        int IDS_plugin_offload_repeater_orange = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_offload_repeater_orange;

        public static final
        int IDS_plugin_offload_repeater_red = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_offload_repeater_red;

        public static final int IDS_plugin_onekey_diagnose_main_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_main_title;

        public static final int IDS_plugin_onekey_diagnose_home_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_home_tip;

        public static final int IDS_plugin_onekey_diagnose_finish =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_finish;

        public static final
        int IDS_plugin_onekey_diagnose_re_diagnose = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_re_diagnose;

        public static final
        int IDS_plugin_onekey_diagnose_ethernet_exception = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_ethernet_exception;

        public static final
        int IDS_plugin_onekey_diagnose_connect_exception = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_connect_exception;

        public static final
        int IDS_plugin_onekey_diagnose_ethernet_connect_tip = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_ethernet_connect_tip;

        public static final
        int IDS_plugin_onekey_diagnose_ethernet_in_connect = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_ethernet_in_connect;

        public static final int IDS_plugin_onekey_diagnose_Ethernet_ok =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_Ethernet_ok;

        public static final
        int IDS_plugin_onekey_diagnose_wifi_extender_exception = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_wifi_extender_exception;

        public static final
        int IDS_plugin_onekey_diagnose_wifi_extender_ok = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_wifi_extender_ok;

        public static final
        int IDS_plugin_onekey_diagnose_mobile_network_exception = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_mobile_network_exception;

        public static final
        int IDS_plugin_onekey_diagnose_not_inserted_card = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_not_inserted_card;

        public static final
        int IDS_plugin_onekey_diagnose_to_set_up = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_to_set_up;

        public static final
        int IDS_plugin_onekey_diagnose_pin_puk_lock = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_pin_puk_lock;

        public static final
        int IDS_plugin_onekey_diagnose_unlock = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_unlock;

        public static final
        int IDS_plugin_onekey_diagnose_not_inserted = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_not_inserted;

        public static final
        int IDS_plugin_onekey_diagnose_sim_card = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_sim_card;

        public static final
        int IDS_plugin_onekey_diagnose_simlock_tip = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_simlock_tip;

        public static final
        int IDS_plugin_onekey_diagnose_signal_poor = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_signal_poor;

        public static final
        int IDS_plugin_onekey_diagnose_mobile_network_in_connect = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_mobile_network_in_connect;

        public static final
        int IDS_plugin_onekey_diagnose_operator = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_operator;

        public static final
        int IDS_plugin_onekey_diagnose_tip_arrears = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_tip_arrears;

        public static final
        int IDS_plugin_onekey_diagnose_dial_fail = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_dial_fail;

        public static final
        int IDS_plugin_onekey_diagnose_tip_apn_parameter = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_tip_apn_parameter;

        public static final
        int IDS_plugin_onekey_diagnose_tip_apn_null = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_tip_apn_null;

        public static final
        int IDS_plugin_onekey_diagnose_access_fail = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_access_fail;

        public static final
        int IDS_plugin_onekey_diagnose_tip_dns = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_tip_dns;

        public static final
        int IDS_plugin_onekey_diagnose_not_open = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_not_open;

        public static final
        int IDS_plugin_onekey_diagnose_mobile_network_ok = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_mobile_network_ok;

        public static final
        int IDS_plugin_onekey_diagnose_mobile_network_fail = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_onekey_diagnose_mobile_network_fail;

        public static final int IDS_plugin_message_tip_yesterday =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_message_tip_yesterday;

        public static final int IDS_plugin_mms_not_support =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mms_not_support;

        public static final
        int IDS_plugin_newdevice_device_already_add = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_newdevice_device_already_add;

        public static final int IDS_plugin_network_down_text_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two;

        public static final
        int IDS_plugin_network_down_text_two_new_new = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_network_down_text_two_new_new;

        public static final
        int IDS_plugin_network_down_text_two_not_wan_lan_newest = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_network_down_text_two_not_wan_lan_newest;

        public static final
        int IDS_plugin_network_down_text_two_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_network_down_text_two_not_wan_lan;

        public static final
        int IDS_plugin_network_down_text_one_other = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_network_down_text_one_other;

        public static final int IDS_plugin_mbbhome_speedrate_upload =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_upload;

        public static final int IDS_plugin_mbbhome_speedrate_download =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_download;

        public static final
        int IDS_plugin_online_course_total_accelerate_time_str = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_total_accelerate_time_str;

        public static final
        int IDS_plugin_online_course_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_accelerate_close_tips;

        public static final
        int IDS_plugin_online_course_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_accelerate_close_fail;

        public static final
        int IDS_plugin_online_course_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_accelerate_open_fail;

        public static final
        int IDS_plugin_online_course_first_in_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_first_in_dialog_tips;

        public static final
        int IDS_plugin_online_course_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_accelerate_minutes;

        public static final
        int IDS_plugin_online_course_first_in_dialog_small_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_first_in_dialog_small_tips;

        public static final
        int IDS_plugin_online_course_accelerate_disabled = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_accelerate_disabled;

        public static final
        int IDS_plugin_online_course_help_dialog_introduce = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_help_dialog_introduce;

        public static final
        int IDS_plugin_online_course_accelerate_enabled = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_accelerate_enabled;

        public static final
        int IDS_plugin_online_course_accelerating_record = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_accelerating_record;

        public static final
        int IDS_plugin_online_course_help_dialog_button_text = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_help_dialog_button_text;

        public static final
        int IDS_plugin_online_course_default_course_name = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_default_course_name;

        public static final
        int IDS_plugin_online_course_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_accelerate_hours_and_minutes;

        public static final
        int IDS_plugin_online_course_is_accelerating = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_is_accelerating;

        public static final
        int IDS_plugin_online_course_accelerate_no_hit_item_text = com.huawei.smarthome.hilinkapi.R.string.
                IDS_plugin_online_course_accelerate_no_hit_item_text;

        public static final int IDS_plugin_sh_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_close;

        public static final int IDS_plugin_settings_wifi_change_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_tips;

        public static final int IDS_plugin_settings_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_tip;

        public static final int IDS_plugin_settings_wifi_ssid_not_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_not_repeat;

        public static final int IDS_plugin_settings_wifi_ssid_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_empty;

        public static final int IDS_plugin_settings_wifi_router_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_router_password;

        public static final int IDS_plugin_settings_wifi_confirm_pwd_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd_again;

        public static final int IDS_plugin_settings_wifi_pwd_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail;

        public static final int IDS_plugin_settings_wifi_pwd_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail_1;

        public static final int IDS_plugin_settings_wifi_same_pwd_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label;

    	public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label_firstguide;

        public static final int IDS_plugin_settings_wifi_pwd_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_success;

        public static final int IDS_plugin_settings_wifi_pwd_atypism = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_atypism;

        public static final int IDS_plugin_settings_wifi_change_special_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_special_tips;

        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1;

        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2;

        public static final int IDS_plugin_settings_wifi_set_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_set_pwd;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_new;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_china;

        public static final int IDS_plugin_settings_wifi_confirm_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd;

        public static final int IDS_plugin_settings_wifi_create_manager_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_create_manager_pwd;

        public static final int IDS_plugin_settings_wifi_login_pwd_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_fail;

        public static final int IDS_plugin_settings_wifi_login_pwd_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_success;

        public static final int IDS_plugin_settings_wifi_save_configure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_save_configure;

        public static final int IDS_plugin_settings_wifi_relogin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_relogin;

        public static final int IDS_plugin_settings_wifi_name_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_5g;

        public static final int IDS_plugin_settings_wifi_name_game = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_game;

        public static final int IDS_plugin_settings_wifi_manual_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;

        public static final int IDS_plugin_settings_wifi_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_reconnect;

        public static final int IDS_plugin_settings_wifi_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_connect_failed;

        public static final int IDS_plugin_settings_wifi_ssid_refer_to_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_refer_to_router;

        public static final int IDS_plugin_settings_wifi_ssid_invalide_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_invalide_factory;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1;

        /**
         * 分享
         */
        public static final int IDS_plugin_share_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_title;

        public static final int IDS_plugin_share_file_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_tips;

        public static final int IDS_plugin_share_arrange = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_arrange;

        public static final int IDS_plugin_share_refuse_to_accept = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_refuse_to_accept;

        public static final int IDS_plugin_share_receive = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_receive;

        public static final int IDS_plugin_share_how_to_send = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_to_send;

        public static final int IDS_plugin_share_share_failure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_share_failure;

        public static final int IDS_plugin_share_to = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_to;

        public static final int IDS_plugin_share_connect_same_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_connect_same_network;

        public static final int IDS_plugin_share_selete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_selete_device;

        public static final int IDS_plugin_share_local_image = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_image;

        public static final int IDS_plugin_share_local_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_app;

        public static final int IDS_plugin_share_history = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_history;

        public static final int IDS_plugin_share_image = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_image;

        public static final int IDS_plugin_share_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_app;

        public static final int IDS_plugin_share_music = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_music;

        public static final int IDS_plugin_share_vedio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_vedio;

        public static final int IDS_plugin_share_cannot_find_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_cannot_find_device;

        public static final int IDS_plugin_share_how = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how;

        public static final int IDS_plugin_share_how_connect_same_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_connect_same_network;

        public static final int IDS_plugin_share_from = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_from;

        public static final int IDS_plugin_share_file_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify;

        public static final int IDS_plugin_share_file_notify_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify_confirm;

        public static final int IDS_plugin_share_no_user_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_no_user_tips;

        public static final int IDS_plugin_share_quick_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_quick_guide;

        public static final int IDS_plugin_share_useless_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_useless_prompt;

        public static final int IDS_plugin_skytone_click_view = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_click_view;

        public static final int IDS_plugin_skytone_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_title;

        public static final int IDS_plugin_skytone_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_tip_title;

        public static final int IDS_plugin_skytone_set_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_set_up;

        public static final int IDS_plugin_skytone_vsim_leave_connect_flux = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_vsim_leave_connect_flux;

        public static final int IDS_plugin_skytone_diagnosis = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis;

        public static final int IDS_plugin_skytone_privacy_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_privacy_title;

        public static final int IDS_plugin_skytone_agree_and_accept_format_one = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_one;

        public static final int IDS_plugin_skytone_speed_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_speed_limited;

        public static final int IDS_plugin_skytone_failed_try_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_failed_try_again;

        public static final int IDS_plugin_skytone_agree_and_accept_format_two = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_two;

        public static final int IDS_plugin_skytone_message_not_user_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_message_not_user_message;

        public static final int IDS_plugin_skytone_feedback_overrun = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_feedback_overrun;

        public static final int IDS_plugin_skytone_not_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_not_agree;

        public static final int IDS_plugin_skytone_using_vsim_services = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services;

        public static final int IDS_plugin_skytone_redetect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_redetect;

        public static final int IDS_plugin_skytone_shut_try_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_shut_try_again;

        public static final int IDS_plugin_skytone_electronic_invoice_save_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_electronic_invoice_save_failed;

        public static final int IDS_plugin_skytone_being_initialized = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_being_initialized;

        public static final int IDS_plugin_skytone_using_vsim_services_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services_title;

        public static final int IDS_plugin_skytone_diagnosis_initial_global_data = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_initial_global_data;

        public static final int IDS_plugin_skytone_diagnosis_business_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_business_checking;

        public static final int IDS_plugin_skytone_diagnosis_mastercard_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_mastercard_checking;

        public static final int IDS_plugin_skytone_diagnosis_network_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_network_checking;

        public static final int IDS_plugin_skytone_diagnosis_subcard_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_subcard_checking;

        public static final int IDS_plugin_skytone_diagnosis_no_package_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_no_package_tip;

        public static final int IDS_plugin_skytone_diagnosis_remove_simcard_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_remove_simcard_tip;

        public static final int IDS_plugin_skytone_diagnosis_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_success_tip;

        public static final int IDS_plugin_skytone_diagnosis_rediagnosis_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_rediagnosis_tip;

        public static final int IDS_plugin_skytone_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_network_timeout;

        public static final int IDS_plugin_skytone_initialize_mobile_data = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_mobile_data;

        public static final int IDS_plugin_skytone_initialize_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_failed;

        public static final int IDS_plugin_skytone_initial_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initial_success;

        public static final int IDS_plugin_skytone_initialization = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialization;

        public static final int IDS_plugin_skytone_loading_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_loading_failed;

        /**
         * 信号强度检测
         */
        public static final int IDS_plugin_signal_intensity_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection;

        public static final int IDS_plugin_signal_intensity_detection_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_tip;

        public static final int IDS_plugin_signal_intensity_detection_no_simcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_no_simcard;

        public static final int IDS_plugin_signal_intensity_detection_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_now;

        public static final int IDS_plugin_signal_intensity_detection_ten_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_ten_seconds_ago;

        public static final int IDS_plugin_signal_intensity_detection_twenty_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_twenty_seconds_ago;

        public static final int IDS_plugin_signal_intensity_detection_pin_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_pin_lock;

        public static final int IDS_plugin_signal_intensity_detection_unlock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_unlock;

        public static final int IDS_plugin_signal_intensity_detection_simlock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_simlock;

        /**
         * 优先业务限速
         */
        public static final int IDS_plugin_smart_qos_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_describe;

        public static final int IDS_plugin_smart_qos_item_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course;

        public static final int IDS_plugin_smart_qos_item_course_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_title;

        public static final int IDS_plugin_smart_qos_item_course_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_course_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_enable_switch_text;

        public static final int IDS_plugin_smart_qos_current_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_app_text;

        public static final int IDS_plugin_smart_qos_current_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_device_text;

        public static final int IDS_plugin_smart_qos_item_latest_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_latest_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_has_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_has_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_course_disable_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_no_record;

        public static final int IDS_plugin_smart_qos_app_select_not_select_tips_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_not_select_tips_text;

        public static final int IDS_plugin_smart_qos_app_select_app_count_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_text;

        public static final int IDS_plugin_smart_qos_app_select_app_count_small_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_small_text;

        public static final int IDS_plugin_smart_qos_app_select_type_news = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_news;

        public static final int IDS_plugin_smart_qos_app_select_type_live = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_live;

        public static final int IDS_plugin_smart_qos_app_select_type_social = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_social;

        public static final int IDS_plugin_smart_qos_app_select_type_shopping = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_shopping;

        public static final int IDS_plugin_smart_qos_app_select_type_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_course;

        public static final int IDS_plugin_smart_qos_app_select_type_video = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_video;

        public static final int IDS_plugin_smart_qos_app_select_type_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_work;

        public static final int IDS_plugin_smart_qos_application_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_application_type;

        public static final int IDS_plugin_smart_qos_app_select_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_title;

        public static final int IDS_plugin_smart_qos_device_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority;

        public static final int IDS_plugin_smart_qos_device_priority_no_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority_no_tips;

        public static final int IDS_plugin_smart_qos_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_fail;

        public static final int IDS_plugin_smart_qos_close_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_switch_fail;

        /**
         * 应用升级
         */
        public static final int IDS_plugin_sh_update_check_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_update_check_failed;

        /**
         * 商铺详情
         */
        public static final int IDS_plugin_shopassit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_shopassit_tip;

        /**
         * 智能混合
         */
        public static final int IDS_plugin_smart_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_hybrid;

        public static final int IDS_plugin_statistics_traffic_day_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold;

        public static final int IDS_plugin_statistics_traffic_day_threshold_dialog_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_dialog_message;

        public static final int IDS_plugin_statistics_traffic_day_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_message;

        public static final int IDS_plugin_statistics_traffic_day_threshold_notify_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_notify_message;

        public static final int IDS_plugin_statistics_traffic_exceeded_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_alert;

        public static final int IDS_plugin_statistics_traffic_exceeded_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_limited;

        public static final int IDS_plugin_statistics_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_left;

        public static final int IDS_plugin_statistics_traffic_month_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold;

        public static final int IDS_plugin_statistics_traffic_month_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold_message;

        public static final int IDS_plugin_statistics_traffic_no_set_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_no_set_tip;

        public static final int IDS_plugin_statistics_traffic_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise;

        public static final int IDS_plugin_statistics_traffic_revise_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise_settings;

        public static final int IDS_plugin_statistics_traffic_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_setting;

        public static final int IDS_plugin_statistics_traffic_statistics = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_statistics;

        public static final int IDS_plugin_statistics_traffic_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_threshold;

        public static final int IDS_plugin_statistics_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used;

        public static final int IDS_plugin_statistics_traffic_used_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used_today;

        public static final int IDS_plugin_statistics_turn_on_data_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch;

        public static final int IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut;

        public static final int IDS_plugin_statistics_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turnoff_prompt;

        public static final int IDS_plugin_statistics_used_as_of_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_today;

        public static final int IDS_plugin_statistics_used_as_of_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_yesterday;

        public static final int IDS_plugin_storage_change_sdmodel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_change_sdmodel;

        public static final int IDS_plugin_storage_copy_over_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_over_note;

        public static final int IDS_plugin_storage_copy_start_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_start_note;

        public static final int IDS_plugin_storage_delete_and_cancel_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_delete_and_cancel_title;

        public static final int IDS_plugin_storage_details_created_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_created_time;

        public static final int IDS_plugin_storage_details_include = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_include;

        public static final int IDS_plugin_storage_details_modified_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_modified_time;

        public static final int IDS_plugin_storage_details_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_name;

        public static final int IDS_plugin_storage_details_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_path;

        public static final int IDS_plugin_storage_details_size = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_size;

        public static final int IDS_plugin_storage_details_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type;

        public static final int IDS_plugin_storage_details_type_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_default;

        public static final int IDS_plugin_storage_details_type_zip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_zip;

        public static final int IDS_plugin_storage_diskpart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_diskpart;

        public static final int IDS_plugin_storage_dowload_error_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip1;

        public static final int IDS_plugin_storage_dowload_error_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip2;

        public static final int IDS_plugin_storage_dowload_error_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip3;

        public static final int IDS_plugin_storage_dowload_error_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip4;

        public static final int IDS_plugin_storage_down_label_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_label_downloading;

        public static final int IDS_plugin_storage_down_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_norecord;

        public static final int IDS_plugin_storage_download_cannot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_cannot;

        public static final int IDS_plugin_storage_download_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_phone;

        public static final int IDS_plugin_storage_file_name_longer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_name_longer;

        public static final int IDS_plugin_storage_file_open_error_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_open_error_msg;

        public static final int IDS_plugin_storage_file_opending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_opending;

        public static final int IDS_plugin_storage_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_folder;

        public static final int IDS_plugin_storage_footer_string = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_footer_string;

        public static final int IDS_plugin_storage_homespace = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_homespace;

        public static final int IDS_plugin_storage_input_new_folder_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_input_new_folder_name;

        public static final int IDS_plugin_storage_internal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_internal;

        public static final int IDS_plugin_storage_isuploading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_isuploading;

        public static final int IDS_plugin_storage_local = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_local;

        public static final int IDS_plugin_storage_localImage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_localImage;

        public static final int IDS_plugin_storage_max_download_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_max_download_number;

        public static final int IDS_plugin_storage_move = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_move;

        public static final int IDS_plugin_storage_new_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_new_folder;

        public static final int IDS_plugin_storage_nofiles = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_nofiles;

        public static final int IDS_plugin_storage_others = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_others;

        public static final int IDS_plugin_storage_paste = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste;

        public static final int IDS_plugin_storage_paste_curpath_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste_curpath_note;

        public static final int IDS_plugin_storage_rename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rename;

        public static final int IDS_plugin_storage_rootpath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rootpath;

        public static final int IDS_plugin_storage_routing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_routing;

        public static final int IDS_plugin_storage_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_sdcard;

        public static final int IDS_plugin_storage_set_download_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_set_download_path;

        public static final int IDS_plugin_storage_space_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_space_sdcard;

        public static final int IDS_plugin_storage_storagepath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_storagepath;

        public static final int IDS_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_title;

        public static final int IDS_plugin_storage_transfer_deleted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_deleted;

        public static final int IDS_plugin_storage_transfer_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_norecord;

        public static final int IDS_plugin_storage_transfer_waitting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_waitting;

        public static final int IDS_plugin_storage_translist_prompt_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_translist_prompt_message;

        public static final int IDS_plugin_storage_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uninstall_option;

        public static final int IDS_plugin_storage_update_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_update_file;

        public static final int IDS_plugin_storage_upload_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_file;

        public static final int IDS_plugin_storage_upload_noimage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_noimage;

        public static final int IDS_plugin_storage_upload_nomusic = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_nomusic;

        public static final int IDS_plugin_storage_upload_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_norecord;

        public static final int IDS_plugin_storage_upload_novideo = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_novideo;

        public static final int IDS_plugin_storage_upload_route = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_route;

        public static final int IDS_plugin_storage_uploader_max_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uploader_max_tip;

        public static final int IDS_plugin_storage_usb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb;

        public static final int IDS_plugin_storage_usb_mode_change_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_msg;

        public static final int IDS_plugin_storage_usb_mode_change_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_wait;

        public static final int IDS_plugin_storage_usb_mode_three = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_three;

        public static final int IDS_plugin_storage_usb_tips_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_tips_msg;

        public static final int IDS_plugin_storage_video_play_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_video_play_tip;

        public static final int IDS_plugin_storage_wrong_file_category = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_wrong_file_category;

        public static final int IDS_plugin_strage_dowload_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_dowload_path;

        public static final int IDS_plugin_strage_file_name_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_error;

        public static final int IDS_plugin_strage_file_name_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_limit_new;

        public static final int IDS_plugin_strage_uploading_file_conflict = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_uploading_file_conflict;

        public static final int IDS_plugin_stroage_illegal_chars = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_stroage_illegal_chars;

        public static final int IDS_plugin_thunder_box_space_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_box_space_invalid;

        public static final int IDS_plugin_thunder_copy_button_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_copy_button_title;

        public static final int IDS_plugin_thunder_new_selected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_new_selected;

        public static final int IDS_plugin_tips_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_first;

        public static final int IDS_plugin_tips_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_second;

        public static final int IDS_plugin_twlan_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_disconnect;

        public static final int IDS_plugin_twlan_faq_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_faq_title;

        public static final int IDS_plugin_twlan_loading_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_loading_msg;

        public static final int IDS_plugin_twlan_not_warn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_not_warn;

        public static final int IDS_plugin_twlan_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_title;

        public static final int IDS_plugin_twlan_user_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_user_agreement;

        public static final int IDS_plugin_update_battery_low_power_limit_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_limit_tips;

        public static final int IDS_plugin_update_battery_low_power_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_new;

        public static final int IDS_plugin_update_check_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_check_router;

        public static final int IDS_plugin_update_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking;

        public static final int IDS_plugin_update_checking_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking_failed;

        public static final int IDS_plugin_update_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm;

        public static final int IDS_plugin_update_confirm_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm_upgrade;

        public static final int IDS_plugin_update_connect_with_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_connect_with_wifi;

        public static final int IDS_plugin_update_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_content;

        public static final int IDS_plugin_update_exit_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_exit_app;

        public static final int IDS_plugin_update_firmware_changelog_notice_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmware_changelog_notice_new;

        public static final int IDS_plugin_update_firmwareupdate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmwareupdate;

        public static final int IDS_plugin_update_fix_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_fail;

        public static final int IDS_plugin_update_fix_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_title;

        public static final int IDS_plugin_update_force_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_force_upgrade;

        public static final int IDS_plugin_update_label_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_failed;

        public static final int IDS_plugin_update_label_newest_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_newest_version;

        public static final int IDS_plugin_update_label_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_updating;

        public static final int IDS_plugin_update_later = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_later;

        public static final int IDS_plugin_update_latest_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_latest_version;

        public static final int IDS_plugin_update_need_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_need_upgrade_tip;

        public static final int IDS_plugin_update_prompt_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;

        public static final int IDS_plugin_update_prompt_ux_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_ux_title;

        public static final int IDS_plugin_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_title;

        public static final int IDS_plugin_update_updateing_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updateing_cancel;

        public static final int IDS_plugin_update_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updating;

        public static final int IDS_plugin_update_wifi_label_no_ap_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_wifi_label_no_ap_notice;

        public static final int IDS_plugin_wifi_sync_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_sync_device;

        public static final int IDS_plugin_wifi_triple_band_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_2g;

        public static final int IDS_plugin_websocket_cat_power_hot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_cat_power_hot;

        public static final int IDS_plugin_websocket_find_device_speed_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_speed_low;

        public static final int IDS_plugin_websocket_find_device_state = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_state;

        public static final int IDS_plugin_wifi_combine_honor_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_honor_router_des;

        public static final int IDS_plugin_wifi_combine_huawei_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_des;

        public static final int IDS_plugin_wifi_combine_huawei_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_name;

        public static final int IDS_plugin_wifi_close_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time;

        public static final int IDS_plugin_wifi_close_time_model_number_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_model_number_tip;

        public static final int IDS_plugin_wifi_close_time_login_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_login_watting;

        public static final int IDS_plugin_wifi_mode_5G_note_info = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_mode_5G_note_info;

        public static final int double_pass_change_operator = com.huawei.smarthome.hilinkapi.R.string.double_pass_change_operator;

        public static final int double_pass_online_device = com.huawei.smarthome.hilinkapi.R.string.double_pass_online_device;

        public static final int double_pass_title = com.huawei.smarthome.hilinkapi.R.string.double_pass_title;

        public static final int cfg_router_clone_title = com.huawei.smarthome.hilinkapi.R.string.cfg_router_clone_title;

        public static final int double_pass_function_tip = com.huawei.smarthome.hilinkapi.R.string.double_pass_function_tip;

        public static final int double_pass_net_export = com.huawei.smarthome.hilinkapi.R.string.double_pass_net_export;

        public static final int double_pass_add_network = com.huawei.smarthome.hilinkapi.R.string.double_pass_add_network;

        public static final int double_pass_ischanging = com.huawei.smarthome.hilinkapi.R.string.double_pass_ischanging;

        public static final int double_pass_introduce_1 = com.huawei.smarthome.hilinkapi.R.string.double_pass_introduce_1;

        public static final int double_pass_connecting = com.huawei.smarthome.hilinkapi.R.string.double_pass_connecting;

        public static final int cfg_backup_wan_static_ip_sub_mask = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_sub_mask;

        public static final int cfg_backup_wan_static_ip_ip_adress = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_ip_adress;

        public static final int cfg_backup_wan_static_ip_default_gateway = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_default_gateway;

        public static final int edit_assistant_dhcp_input_new_error2 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2;

        public static final int edit_assistant_dhcp_input_error2 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error2;

        public static final int edit_assistant_dhcp_input_new_error2_key = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2_key;

        public static final int edit_assistant_dhcp_input_new_error3 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error3;

        public static final int edit_assistant_dhcp_input_error3 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error3;

        public static final int edit_assistant_dhcp_input_error = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error;

        public static final int edit_assistant_dhcp_input_error1 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1;

        public static final int edit_assistant_input_error = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error;

        public static final int edit_assistant_input_error2 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error2;

        public static final int edit_assistant_input_error3 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error3;

        public static final int edit_assistant_input_error4 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error4;

        public static final int cfg_backup_wan_static_ip_main_dns = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_main_dns;

        public static final int diagnose_complete_login_title = com.huawei.smarthome.hilinkapi.R.string.diagnose_complete_login_title;

        public static final int connect_devices = com.huawei.smarthome.hilinkapi.R.string.connect_devices;

        public static final int change_wifi_mode_by_your_needs = com.huawei.smarthome.hilinkapi.R.string.change_wifi_mode_by_your_needs;

        public static final int diagnose_handle_config_wifi_offload_new = com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_wifi_offload_new;

        public static final int cfg_backup_type_wan_static_ip = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_static_ip;

        public static final int common_ui_name = com.huawei.smarthome.hilinkapi.R.string.common_ui_name;

        public static final int cfg_backup_type_wan_dhcp_end_str = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_dhcp_end_str;

        public static final int cfg_diagnose_ipv6_open = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_ipv6_open;

        public static final int cfg_diagnose_ipv6_close = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_ipv6_close;

        public static final int cfg_diagnose_wifi_ipv6_status = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_ipv6_status;

        public static final int cfg_diagnose_wifi_mode_sleep = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_mode_sleep;

        public static final int cfg_diagnose_wifi_signal_mode = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_signal_mode;

        public static final int diagnose_handle_config_ppoe_new = com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_ppoe_new;

        public static final int diagnose_handle_config_static_ip_new = com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_static_ip_new;

        public static final int diagnose_hanld_config_dhcp = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_dhcp;

        public static final int diagnose_hanld_config_wifi_offline = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_offline;

        public static final int diagnose_hanld_config_wifi_tiaoguo = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_tiaoguo;

        public static final int diagnose_hanld_config_promt = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_promt;

        public static final int diagnose_hanld_config_mode_one = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode_one;

        public static final int diagnose_hanld_config_mode_two = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode_two;

        public static final int diagnose_hanld_connect_type = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_connect_type;

        public static final int diagnose_you_can_try_tip = com.huawei.smarthome.hilinkapi.R.string.diagnose_you_can_try_tip;

        public static final int diagnose_hanld_config_mode = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode;

        public static final int diagnose_not_insert_network_retry = com.huawei.smarthome.hilinkapi.R.string.diagnose_not_insert_network_retry;

        public static final int diagnose_learn_from_old_router = com.huawei.smarthome.hilinkapi.R.string.diagnose_learn_from_old_router;

        public static final int diagnose_hanld_go_to_config_text_one = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_go_to_config_text_one;

        public static final int diagnose_or = com.huawei.smarthome.hilinkapi.R.string.diagnose_or;

        public static final int diagnose_hanld_go_to_config_text_two = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_go_to_config_text_two;

        public static final int cfg_backup_type_wan = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan;

        public static final int cfg_backup_type_wifi = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi;

        public static final int cfg_backup_type_more_setting = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_more_setting;

        public static final int cfg_backup_type_secure = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure;

        public static final int defense_flood_control_network = com.huawei.smarthome.hilinkapi.R.string.defense_flood_control_network;

        public static final int cfg_backup_type_wan_title_value_static = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value_static;

        public static final int diagnose_line_down_more_help = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_more_help;

        public static final int diagnose_salve_up_down = com.huawei.smarthome.hilinkapi.R.string.diagnose_salve_up_down;

        public static final int diagnose_line_down_wlan_ssid_title = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title;

        public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title_not_support_wanLan;

        public static final int diagnose_line_down_wlan_ssid_value = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_value;

        public static final int diagnose_line_down_wlan_ssid_name = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_name;

        public static final int diagnose_hanld_config_pppoe = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_pppoe;

        public static final int check_all_devices = com.huawei.smarthome.hilinkapi.R.string.check_all_devices;

        public static final int cfg_backup_wan_modify_isp_ok = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_isp_ok;

        public static final int edit_assistant_auto_ip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_auto_ip;

        public static final int diagnose_choose_online_way = com.huawei.smarthome.hilinkapi.R.string.diagnose_choose_online_way;

        public static final int cfg_backup_wan_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify;

        public static final int cfg_backup_wan_retry = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_retry;

        public static final int cfg_backup_wan_modify_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_title;

        public static final int cfg_backup_type_wan_title_value_pppoe = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value_pppoe;

        public static final int cfg_backup_type_wan_title_value = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value;

        public static final int cfg_backup_wan_modify_pppoe_connect = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_pppoe_connect;

        public static final int cfg_backup_type_wan_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title;

        public static final int cfg_backup_type_wan_title_pppoe = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_pppoe;

        public static final int cfg_backup_type_wifi_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title;

        public static final int cfg_backup_type_secure_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure_title;

        public static final int cfg_backup_type_wan_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_two;

        public static final int cfg_backup_type_wifi_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title_two;

        public static final int cfg_backup_type_secure_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure_title_two;

        public static final int cfg_backup_wan_connect_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail;

        public static final int cfg_backup_wan_connect_fail_down = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail_down;

        public static final int cfg_backup_wan_connect_fail_static_pppoe_type = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail_static_pppoe_type;

        public static final int cfg_backup_wan_down_faile = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_down_faile;

        public static final int cfg_backup_wan_modify_to_old_router = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_to_old_router;

        public static final int cfg_backup_wifi_modify_title_sub = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wifi_modify_title_sub;

        public static final int cfg_backup_wifi_secure_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wifi_secure_modify;

        public static final int defense_network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.defense_network_anti_hijacking;

        public static final int defense_try_cracking = com.huawei.smarthome.hilinkapi.R.string.defense_try_cracking;

        public static final int defense_green_internet = com.huawei.smarthome.hilinkapi.R.string.defense_green_internet;

        public static final int defense_successful_interception = com.huawei.smarthome.hilinkapi.R.string.defense_successful_interception;

        public static final int defense_smart_device_safe = com.huawei.smarthome.hilinkapi.R.string.defense_smart_device_safe;

        public static final int close_defense_function_tip = com.huawei.smarthome.hilinkapi.R.string.close_defense_function_tip;

        public static final int close_function = com.huawei.smarthome.hilinkapi.R.string.close_function;

        public static final int close_health_function_tip = com.huawei.smarthome.hilinkapi.R.string.close_health_function_tip;

        public static final int close_hijack_function_tip = com.huawei.smarthome.hilinkapi.R.string.close_hijack_function_tip;

        public static final int check_fail_or_timeout = com.huawei.smarthome.hilinkapi.R.string.check_fail_or_timeout;

        public static final int children_on_net = com.huawei.smarthome.hilinkapi.R.string.children_on_net;

        public static final int child_route_detection = com.huawei.smarthome.hilinkapi.R.string.child_route_detection;

        public static final int connect_user_devices = com.huawei.smarthome.hilinkapi.R.string.connect_user_devices;

        public static final int child_router_name_default = com.huawei.smarthome.hilinkapi.R.string.child_router_name_default;

        public static final int edit_assistant_dhcp_input_error1_new = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1_new;

        public static final int double_pass_gateway_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_gateway_error;

        public static final int double_pass_ip_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_ip_error;

        public static final int double_pass_mask_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_mask_error;

        public static final int double_pass_mac_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_mac_error;

        public static final int double_pass_master_dns_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_master_dns_error;

        public static final int double_pass_assistant_dns_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_assistant_dns_error;

        public static final int double_pass_check_network = com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network;

        public static final int double_pass_introduce_2 = com.huawei.smarthome.hilinkapi.R.string.double_pass_introduce_2;

        public static final int common_ui_custom_name_tip_info = com.huawei.smarthome.hilinkapi.R.string.common_ui_custom_name_tip_info;

        public static final int double_pass_check_network_again2 = com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network_again2;

        public static final int double_pass_check_network_again = com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network_again;

        public static final int double_pass_not_inserted_line = com.huawei.smarthome.hilinkapi.R.string.double_pass_not_inserted_line;

        public static final int cfg_backup_wan_static_ip_mac_clone = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_mac_clone;

        public static final int dialog_ok = com.huawei.smarthome.hilinkapi.R.string.dialog_ok;

        public static final int connect_devices_no_devices = com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_devices;

        public static final int connect_devices_no_limit = com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_limit;

        public static final int connect_devices_no_online_devices = com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_online_devices;

        public static final int double_pass_not_add_tip = com.huawei.smarthome.hilinkapi.R.string.double_pass_not_add_tip;

        public static final int delete_device = com.huawei.smarthome.hilinkapi.R.string.delete_device;

        public static final int devices_ask_for_access = com.huawei.smarthome.hilinkapi.R.string.devices_ask_for_access;

        public static final int connect_device_tip_wifi_mode_good = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_good;

        public static final int connect_device_tip_wifi_mode_weak = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_weak;

        public static final int connect_device_tip_wifi_mode_weak_oversea = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_weak_oversea;

        public static final int confirm_to_change_wifi_mode = com.huawei.smarthome.hilinkapi.R.string.confirm_to_change_wifi_mode;

        public static final int confirm_continue_to_select_wifi_mode = com.huawei.smarthome.hilinkapi.R.string.confirm_continue_to_select_wifi_mode;

        public static final int check_backup_pwd = com.huawei.smarthome.hilinkapi.R.string.check_backup_pwd;

        public static final int control_off = com.huawei.smarthome.hilinkapi.R.string.control_off;

        public static final int control_on = com.huawei.smarthome.hilinkapi.R.string.control_on;

        public static final int control_online = com.huawei.smarthome.hilinkapi.R.string.control_online;

        public static final int copy_link_success = com.huawei.smarthome.hilinkapi.R.string.copy_link_success;

        public static final int custom_dialog_text_hint = com.huawei.smarthome.hilinkapi.R.string.custom_dialog_text_hint;

        public static final int device_detail_tip_change_info = com.huawei.smarthome.hilinkapi.R.string.device_detail_tip_change_info;

        public static final int device_detail_brand_value = com.huawei.smarthome.hilinkapi.R.string.device_detail_brand_value;

        public static final int device_detail_connect_type_lab = com.huawei.smarthome.hilinkapi.R.string.device_detail_connect_type_lab;

        public static final int device_detail_connect_time_with_colon = com.huawei.smarthome.hilinkapi.R.string.device_detail_connect_time_with_colon;

        public static final int device_light_switch_on = com.huawei.smarthome.hilinkapi.R.string.device_light_switch_on;

        public static final int device_light_switch_off = com.huawei.smarthome.hilinkapi.R.string.device_light_switch_off;

        public static final int device_delay_stop = com.huawei.smarthome.hilinkapi.R.string.device_delay_stop;

        public static final int device_detail_game_accelerating = com.huawei.smarthome.hilinkapi.R.string.device_detail_game_accelerating;

        public static final int device_detail_green_channel_accelerating = com.huawei.smarthome.hilinkapi.R.string.device_detail_green_channel_accelerating;

        public static final int device_detail_green_channel_time = com.huawei.smarthome.hilinkapi.R.string.device_detail_green_channel_time;

        public static final int device_detail_allow_internet = com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet;

        public static final int device_detail_allow_internet_tips = com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet_tips;

        public static final int device_detail_type_value = com.huawei.smarthome.hilinkapi.R.string.device_detail_type_value;

        public static final int device_detail_allow_internet_time = com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet_time;

        public static final int device_detail_allow_internet_time_tips = com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet_time_tips;

        public static final int device_detail_wlan_control_close = com.huawei.smarthome.hilinkapi.R.string.device_detail_wlan_control_close;

        public static final int device_detail_delete_device = com.huawei.smarthome.hilinkapi.R.string.device_detail_delete_device;

        public static final int device_detail_disable_pull_out_self = com.huawei.smarthome.hilinkapi.R.string.device_detail_disable_pull_out_self;

        public static final int device_data_loading = com.huawei.smarthome.hilinkapi.R.string.device_data_loading;

        public static final int device_logo = com.huawei.smarthome.hilinkapi.R.string.device_logo;

        public static final int connect_devices_all_router_num = com.huawei.smarthome.hilinkapi.R.string.connect_devices_all_router_num;

        public static final int connect_devices_router_num = com.huawei.smarthome.hilinkapi.R.string.connect_devices_router_num;

        public static final int device_access_authorize_title = com.huawei.smarthome.hilinkapi.R.string.device_access_authorize_title;

        public static final int device_access_activity_reminder = com.huawei.smarthome.hilinkapi.R.string.device_access_activity_reminder;

        public static final int device_list_all_devices = com.huawei.smarthome.hilinkapi.R.string.device_list_all_devices;

        public static final int device_auth_mode_reminder = com.huawei.smarthome.hilinkapi.R.string.device_auth_mode_reminder;

        public static final int device_auth_more_application = com.huawei.smarthome.hilinkapi.R.string.device_auth_more_application;

        public static final int device_control_hour = com.huawei.smarthome.hilinkapi.R.string.device_control_hour;

        public static final int device_control_minute = com.huawei.smarthome.hilinkapi.R.string.device_control_minute;

        public static final int device_control_second = com.huawei.smarthome.hilinkapi.R.string.device_control_second;

        public static final int device_control_initial_network = com.huawei.smarthome.hilinkapi.R.string.device_control_initial_network;

        public static final int common_network_with_main_router = com.huawei.smarthome.hilinkapi.R.string.common_network_with_main_router;

        public static final int close_no_password_mode = com.huawei.smarthome.hilinkapi.R.string.close_no_password_mode;

        public static final int confirm_continue_to_wifi_mode_bigger = com.huawei.smarthome.hilinkapi.R.string.confirm_continue_to_wifi_mode_bigger;

        public static final int device_update_no_support_upgrade = com.huawei.smarthome.hilinkapi.R.string.device_update_no_support_upgrade;

   public static final int 	home_nfc_card_title = com.huawei.smarthome.hilinkapi.R.string.home_nfc_card_title;

   public static final int 	home_custom_name_remind = com.huawei.smarthome.hilinkapi.R.string.home_custom_name_remind;

   public static final int 	home_frame_no_limit_detail = com.huawei.smarthome.hilinkapi.R.string.home_frame_no_limit_detail;

   public static final int 	home_frame_no_limit = com.huawei.smarthome.hilinkapi.R.string.home_frame_no_limit;

   public static final int 	home_forbid_status = com.huawei.smarthome.hilinkapi.R.string.home_forbid_status;

   public static final int 	home_plan_replace_remind = com.huawei.smarthome.hilinkapi.R.string.home_plan_replace_remind;

   public static final int 	home_one_day_keep_open = com.huawei.smarthome.hilinkapi.R.string.home_one_day_keep_open;

   public static final int 	home_network_frame_edit = com.huawei.smarthome.hilinkapi.R.string.home_network_frame_edit;

   public static final int 	home_frame_detail_same_remind = com.huawei.smarthome.hilinkapi.R.string.home_frame_detail_same_remind;

   public static final int 	home_start_time_remind = com.huawei.smarthome.hilinkapi.R.string.home_start_time_remind;

   public static final int 	home_internet_end_time = com.huawei.smarthome.hilinkapi.R.string.home_internet_end_time;

   public static final int 	home_no_frame = com.huawei.smarthome.hilinkapi.R.string.home_no_frame;

   public static final int 	home_today_frame_tilte = com.huawei.smarthome.hilinkapi.R.string.home_today_frame_tilte;

   public static final int 	home_register_router = com.huawei.smarthome.hilinkapi.R.string.home_register_router;

   public static final int 	home_clone_successful = com.huawei.smarthome.hilinkapi.R.string.home_clone_successful;

   public static final int 	home_daily_time_surplus_describe = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_surplus_describe;

   public static final int 	home_not_allow_network = com.huawei.smarthome.hilinkapi.R.string.home_not_allow_network;

   public static final int 	home_time_daily_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_daily_remind;

   public static final int 	home_time_frame_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_remind;

   public static final int 	home_time_same_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_same_remind;

   public static final int 	home_time_frame_out_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_out_describe;

   public static final int 	home_time_frame_remind_key = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_remind_key;

   public static final int 	home_go_to_select = com.huawei.smarthome.hilinkapi.R.string.home_go_to_select;

   public static final int 	home_not_incloud_time = com.huawei.smarthome.hilinkapi.R.string.home_not_incloud_time;

 public static final int 	home_trusted_list_full = com.huawei.smarthome.hilinkapi.R.string.home_trusted_list_full;

 public static final int 	home_blacklist_full = com.huawei.smarthome.hilinkapi.R.string.home_blacklist_full;

   public static final int 	home_time_over_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_over_describe;

   public static final int 	home_time_minute = com.huawei.smarthome.hilinkapi.R.string.home_time_minute;

   public static final int 	home_time_hour = com.huawei.smarthome.hilinkapi.R.string.home_time_hour;

   public static final int 	home_time_surplus_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_surplus_describe;

   public static final int 	home_time_total_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_total_describe;

   public static final int 	home_time_used_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_used_describe;

   public static final int 	home_time_used_over = com.huawei.smarthome.hilinkapi.R.string.home_time_used_over;

   public static final int 	home_original_device_name = com.huawei.smarthome.hilinkapi.R.string.home_original_device_name;

   public static final int 	home_device_delete = com.huawei.smarthome.hilinkapi.R.string.home_device_delete;

   public static final int 	home_custom_device_nickname = com.huawei.smarthome.hilinkapi.R.string.home_custom_device_nickname;

   public static final int 	home_device_child_safe_status = com.huawei.smarthome.hilinkapi.R.string.home_device_child_safe_status;

 public static final int 	home_network_status_forbid = com.huawei.smarthome.hilinkapi.R.string.home_network_status_forbid;

   public static final int 	home_relieve_limit_closed = com.huawei.smarthome.hilinkapi.R.string.home_relieve_limit_closed;

   public static final int 	home_relieve_limit_opened = com.huawei.smarthome.hilinkapi.R.string.home_relieve_limit_opened;

public static final int 	home_has_app_install = com.huawei.smarthome.hilinkapi.R.string.home_has_app_install;

 public static final int home_clone_to_other = com.huawei.smarthome.hilinkapi.R.string.home_clone_to_other;

   public static final int home_custom_app_mode_name_hit = com.huawei.smarthome.hilinkapi.R.string.home_custom_app_mode_name_hit;

   public static final int home_policy_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_policy_update_notice_title;

 public static final int 	home_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_update_notice_title;

   public static final int 	home_firewall_whitelist_mac = com.huawei.smarthome.hilinkapi.R.string.home_firewall_whitelist_mac;

 public static final int 	home_daily_time_max_remind = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_max_remind;

 public static final int 	home_daily_time_add = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_add;

   public static final int 	home_save_to_other = com.huawei.smarthome.hilinkapi.R.string.home_save_to_other;

   public static final int 	home_network_disconnect_open = com.huawei.smarthome.hilinkapi.R.string.home_network_disconnect_open;

   public static final int 	home_sync_smart_device_wait = com.huawei.smarthome.hilinkapi.R.string.home_sync_smart_device_wait;

   public static final int 	home_open_status = com.huawei.smarthome.hilinkapi.R.string.home_open_status;

   public static final int 	home_forbid_net_open = com.huawei.smarthome.hilinkapi.R.string.home_forbid_net_open;

 public static final int 	home_reboot_router = com.huawei.smarthome.hilinkapi.R.string.home_reboot_router;

 public static final int 	home_reboot_router_desc = com.huawei.smarthome.hilinkapi.R.string.home_reboot_router_desc;

 public static final int 	home_function_shortcut_exit = com.huawei.smarthome.hilinkapi.R.string.home_function_shortcut_exit;

 public static final int 	home_url_black_list = com.huawei.smarthome.hilinkapi.R.string.home_url_black_list;

 public static final int 	home_award_ten_minute = com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minute;

 public static final int 	home_award_ten_minutes = com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minutes;

   public static final int 	home_app_model_select_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_remind;

   public static final int 	home_app_model_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_remind;

   public static final int 	home_app_model_select_network_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind;

 public static final int 	home_app_model_select_network_close_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_close_remind;

 public static final int 	home_app_model_select_network_remind_new = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind_new;

 public static final int 	home_network_change_ok = com.huawei.smarthome.hilinkapi.R.string.home_network_change_ok;

 public static final int 	home_url_dialog_edit_hint = com.huawei.smarthome.hilinkapi.R.string.home_url_dialog_edit_hint;

 public static final int 	home_url_dialog_edit_input_describe = com.huawei.smarthome.hilinkapi.R.string.home_url_dialog_edit_input_describe;

 public static final int 	home_child_url_manager_already_max = com.huawei.smarthome.hilinkapi.R.string.home_child_url_manager_already_max;

 public static final int 	home_url_length_limit = com.huawei.smarthome.hilinkapi.R.string.home_url_length_limit;

 public static final int 	home_url_repeat_remind = com.huawei.smarthome.hilinkapi.R.string.home_url_repeat_remind;

 public static final int 	home_child_guide_first_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_message;

 public static final int 	home_child_guide_second_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_second_message;

 public static final int 	home_child_guide_third_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_third_message;

 public static final int 	home_child_guide_fourth_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_fourth_message;

 public static final int 	home_child_guide_first_new_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_new_message;

 public static final int 	home_child_guide_more_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_more_remind;

 public static final int 	home_url_add_remind_message = com.huawei.smarthome.hilinkapi.R.string.home_url_add_remind_message;

 public static final int 	home_child_delay_network = com.huawei.smarthome.hilinkapi.R.string.home_child_delay_network;

 public static final int 	home_child_limit_network = com.huawei.smarthome.hilinkapi.R.string.home_child_limit_network;

 public static final int 	home_child_close_limit_network = com.huawei.smarthome.hilinkapi.R.string.home_child_close_limit_network;

 public static final int 	home_child_has_network = com.huawei.smarthome.hilinkapi.R.string.home_child_has_network;

 public static final int 	home_child_broken_network = com.huawei.smarthome.hilinkapi.R.string.home_child_broken_network;

 public static final int home_child_pull_remind_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_pull_remind_msg;

 public static final int home_child_url_style_error = com.huawei.smarthome.hilinkapi.R.string.home_child_url_style_error;

 public static final int home_child_add_url_error = com.huawei.smarthome.hilinkapi.R.string.home_child_add_url_error;

 public static final int home_child_add_url = com.huawei.smarthome.hilinkapi.R.string.home_child_add_url;

 public static final int home_child_network_outage_time = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_time;

 public static final int home_child_guide_delete_clone = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_delete_clone;

 public static final int home_child_guide_plan_choose = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose;

 public static final int home_child_guide_plan_choose_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose_tip;

 public static final int home_child_guide_plan_limit = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit;

 public static final int home_child_guide_plan_limit_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit_tip;

 public static final int home_child_guide_plan_online = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online;

 public static final int home_child_guide_plan_online_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online_tip;

 public static final int home_child_unfreeze_network_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_unfreeze_network_remind;

 public static final int home_child_disconnect_network_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_disconnect_network_remind;

 public static final int home_net_disconct = com.huawei.smarthome.hilinkapi.R.string.home_net_disconct;

 public static final int home_device_safe_status = com.huawei.smarthome.hilinkapi.R.string.home_device_safe_status;

 public static final int home_url_black_add = com.huawei.smarthome.hilinkapi.R.string.home_url_black_add;

 public static final int home_black_url = com.huawei.smarthome.hilinkapi.R.string.home_black_url;

 public static final int home_device_no_white_setting = com.huawei.smarthome.hilinkapi.R.string.home_device_no_white_setting;

 public static final int home_device_no_black_setting = com.huawei.smarthome.hilinkapi.R.string.home_device_no_black_setting;

 public static final int home_url_black_add_url = com.huawei.smarthome.hilinkapi.R.string.home_url_black_add_url;

 public static final int home_url_black_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_black_detail;

 public static final int home_url_black_close_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_black_close_detail;

 public static final int home_speed_test_guide_describe_1 = com.huawei.smarthome.hilinkapi.R.string.home_speed_test_guide_describe_1;

 public static final int home_guide_pppoe_mac_hint = com.huawei.smarthome.hilinkapi.R.string.home_guide_pppoe_mac_hint;

 public static final int home_guide_pppoe_mac_error_info = com.huawei.smarthome.hilinkapi.R.string.home_guide_pppoe_mac_error_info;

 public static final int home_forbidden_url_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.home_forbidden_url_dialog_tips;

 public static final int home_function_search_history = com.huawei.smarthome.hilinkapi.R.string.home_function_search_history;

 public static final int home_function_search_common_title = com.huawei.smarthome.hilinkapi.R.string.home_function_search_common_title;

 public static final int home_function_search_no_result = com.huawei.smarthome.hilinkapi.R.string.home_function_search_no_result;

 public static final int home_child_clone_device_title = com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_title;

 public static final int home_child_clone_device_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_describe;

 public static final int home_child_other_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_other_type_describe;

 public static final int home_child_video_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_video_type_describe;

 public static final int home_child_game_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_game_type_describe;

 public static final int home_child_social_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_social_type_describe;

 public static final int home_child_study_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_study_type_describe;

 public static final int home_child_pay_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_pay_type_describe;

 public static final int home_child_common_app_statistical = com.huawei.smarthome.hilinkapi.R.string.home_child_common_app_statistical;

 public static final int home_child_pay_wx_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_pay_wx_remind;

 public static final int home_application_discern_introduce = com.huawei.smarthome.hilinkapi.R.string.home_application_discern_introduce;

 public static final int home_child_max_device_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_max_device_msg;

 public static final int home_child_start_last_seven_day = com.huawei.smarthome.hilinkapi.R.string.home_child_start_last_seven_day;

 public static final int home_child_start_today = com.huawei.smarthome.hilinkapi.R.string.home_child_start_today;

 public static final int home_child_start_set_plan = com.huawei.smarthome.hilinkapi.R.string.home_child_start_set_plan;

 public static final int home_child_today_daily_title = com.huawei.smarthome.hilinkapi.R.string.home_child_today_daily_title;

 public static final int home_child_network_outage_one_hour_late = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_one_hour_late;

 public static final int home_child_network_outage_half_hour = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_half_hour;

 public static final int home_child_network_outage_ten = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_ten;

 public static final int home_child_save_limit_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_save_limit_remind;

 public static final int home_child_max_rule_message = com.huawei.smarthome.hilinkapi.R.string.home_child_max_rule_message;

 public static final int home_child_grown_plan_change_child_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_change_child_msg;

 public static final int home_child_grown_plan_share_save_local = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save_local;

 public static final int home_child_grown_plan_share_save = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save;

 public static final int home_child_grown_plan_photo = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_photo;

 public static final int home_child_select_device_title = com.huawei.smarthome.hilinkapi.R.string.home_child_select_device_title;

 public static final int home_child_select_device_input = com.huawei.smarthome.hilinkapi.R.string.home_child_select_device_input;

 public static final int home_child_time_add_mag = com.huawei.smarthome.hilinkapi.R.string.home_child_time_add_mag;

 public static final int home_child_device_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_confirm;

 public static final int home_child_device_delete_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_tip;

 public static final int home_child_network_time_rule_times = com.huawei.smarthome.hilinkapi.R.string.home_child_network_time_rule_times;

 public static final int home_child_device_repeat_limit_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_device_repeat_limit_msg;

 public static final int home_child_device_rules_limit_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_device_rules_limit_msg;

 public static final int home_child_network_today_no_net = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_net;

 public static final int home_child_network_week_no_net = com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_net;

 public static final int home_child_daily_net_time_setting_title = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_net_time_setting_title;

 public static final int home_child_frame_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_frame_setting;

 public static final int home_child_daily_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting;

 public static final int home_child_time_frame_number = com.huawei.smarthome.hilinkapi.R.string.home_child_time_frame_number;

 public static final int home_child_frame_enable_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_frame_enable_describe;

 public static final int home_child_cancel_time_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_cancel_time_setting;

 public static final int home_child_common_url_statistical = com.huawei.smarthome.hilinkapi.R.string.home_child_common_url_statistical;

 public static final int home_child_network_date_statistical = com.huawei.smarthome.hilinkapi.R.string.home_child_network_date_statistical;

 public static final int home_child_daily_setting_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting_remind;

 public static final int home_child_change_url = com.huawei.smarthome.hilinkapi.R.string.home_child_change_url;

 public static final int home_child_online_time_setting_allow = com.huawei.smarthome.hilinkapi.R.string.home_child_online_time_setting_allow;

 public static final int home_child_network_yesterday_no_app = com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday_no_app;

 public static final int home_child_network_week_no_app = com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_app;

 public static final int home_child_network_yesterday_no_net = com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday_no_net;

 public static final int home_child_network_today_no_app = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_app;

 public static final int home_child_network_yesterday = com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday;

 public static final int home_child_remove_limit = com.huawei.smarthome.hilinkapi.R.string.home_child_remove_limit;

 public static final int home_child_network_today_no_web = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_web;

 public static final int home_child_bridged_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_bridged_remind;

 public static final int home_help_time_title = com.huawei.smarthome.hilinkapi.R.string.home_help_time_title;

 public static final int home_help_time_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_time_describe;

 public static final int home_help_other_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_other_describe;

 public static final int home_help_other_title = com.huawei.smarthome.hilinkapi.R.string.home_help_other_title;

 public static final int home_help_title = com.huawei.smarthome.hilinkapi.R.string.home_help_title;

 public static final int home_help_no_data_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_no_data_describe;

 public static final int home_help_no_data_title = com.huawei.smarthome.hilinkapi.R.string.home_help_no_data_title;

 public static final int home_function_search_result = com.huawei.smarthome.hilinkapi.R.string.home_function_search_result;

 public static final int home_function_search_title = com.huawei.smarthome.hilinkapi.R.string.home_function_search_title;

 public static final int home_device_history_statistical_describe = com.huawei.smarthome.hilinkapi.R.string.home_device_history_statistical_describe;

 public static final int home_device_history_statistical = com.huawei.smarthome.hilinkapi.R.string.home_device_history_statistical;

 public static final int home_history_data = com.huawei.smarthome.hilinkapi.R.string.home_history_data;

 public static final int home_device_no_url_history = com.huawei.smarthome.hilinkapi.R.string.home_device_no_url_history;

 public static final int home_close_status = com.huawei.smarthome.hilinkapi.R.string.home_close_status;

 public static final int home_replace = com.huawei.smarthome.hilinkapi.R.string.home_replace;

 public static final int home_router_connect_remote_wifi = com.huawei.smarthome.hilinkapi.R.string.home_router_connect_remote_wifi;

 public static final int home_router_wan_down = com.huawei.smarthome.hilinkapi.R.string.home_router_wan_down;

 public static final int home_router_operate_link = com.huawei.smarthome.hilinkapi.R.string.home_router_operate_link;

 public static final int home_router_one_and_two_step = com.huawei.smarthome.hilinkapi.R.string.home_router_one_and_two_step;

 public static final int home_firewall_authorize_list = com.huawei.smarthome.hilinkapi.R.string.home_firewall_authorize_list;

        public static final int vip_tips = com.huawei.smarthome.hilinkapi.R.string.vip_tips;

        public static final int vpn_accelerating = com.huawei.smarthome.hilinkapi.R.string.vpn_accelerating;

        public static final int vpn_account_not_exist = com.huawei.smarthome.hilinkapi.R.string.vpn_account_not_exist;

        public static final int vpn_account_outtime = com.huawei.smarthome.hilinkapi.R.string.vpn_account_outtime;

        public static final int wan_type_static_default_gateway = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_default_gateway;

        public static final int wan_type_static_dial_fail = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_fail;

        public static final int wan_type_static_dial_http_fail = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_http_fail;

        public static final int wan_type_static_dial_success = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_success;

        public static final int wan_type_static_ip_address = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_ip_address;

        public static final int wan_type_static_mac_clone = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_mac_clone;

        public static final int wan_type_static_main_dns = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_main_dns;

        public static final int wan_type_static_standby_dns = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_standby_dns;

        public static final int wan_type_static_sub_mask = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_sub_mask;

        public static final int waninfoview_active_bandwidth = com.huawei.smarthome.hilinkapi.R.string.waninfoview_active_bandwidth;

        public static final int weak_network_with_main_router = com.huawei.smarthome.hilinkapi.R.string.weak_network_with_main_router;

        public static final int white_policy_warnning = com.huawei.smarthome.hilinkapi.R.string.white_policy_warnning;

        public static final int whitelist_delete_prompt = com.huawei.smarthome.hilinkapi.R.string.whitelist_delete_prompt;

        public static final int whitelist_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.whitelist_switching_prompt;

        public static final int wifi5_compatibility_mode_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_describe;

        public static final int wifi5_compatibility_mode_title = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_title;

        public static final int wifi5_compatibility_mode_title_message = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_title_message;

        public static final int wifi5_compatibility_name_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe;

        public static final int wifi5_compatibility_name_describe_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_2g;

        public static final int wifi5_compatibility_name_describe_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_5g;

        public static final int wifi5_compatibility_name_pre = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre;

        public static final int wifi5_compatibility_name_pre_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_2g;

        public static final int wifi5_compatibility_name_pre_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_5g;

        public static final int wifi5_compatibility_pwd_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_pwd_describe;

        public static final int wifi5_compatibility_wifi_close_remind = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_wifi_close_remind;

        public static final int wifi5_name_title_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_name_title_2g;

        public static final int wifi5_name_title_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_name_title_5g;

        public static final int wifi_2_point_4_G = com.huawei.smarthome.hilinkapi.R.string.wifi_2_point_4_G;

        public static final int wifi_5_G = com.huawei.smarthome.hilinkapi.R.string.wifi_5_G;

        public static final int wifi_closetime_title_tip = com.huawei.smarthome.hilinkapi.R.string.wifi_closetime_title_tip;

        public static final int wifi_flood_control_network = com.huawei.smarthome.hilinkapi.R.string.wifi_flood_control_network;

        public static final int wifi_game_ssid_same_to_2g = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_2g;

        public static final int wifi_game_ssid_same_to_5g = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_5g;

        public static final int wifi_game_ssid_same_to_system = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_system;

        public static final int wifi_guide_settings_complete = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete;

        public static final int wifi_guide_settings_complete_wifi_connected = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete_wifi_connected;

        public static final int wifi_interference_detection = com.huawei.smarthome.hilinkapi.R.string.wifi_interference_detection;

        public static final int wifi_mode_sleep = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_sleep;

        public static final int wifi_mode_standard = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_standard;

        public static final int wifi_mode_wall = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_wall;

        public static final int wifi_off_load_diagnose_back = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_back;

        public static final int wifi_off_load_diagnose_scanning = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_scanning;

        public static final int wifi_off_load_diagnose_text2_string = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_text2_string;

        public static final int wifi_off_load_diagnose_text_string = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_text_string;

        public static final int wifi_setting_router_login_des = com.huawei.smarthome.hilinkapi.R.string.wifi_setting_router_login_des;

        public static final int wifi_signal_strength = com.huawei.smarthome.hilinkapi.R.string.wifi_signal_strength;

        public static final int wifi_test_again = com.huawei.smarthome.hilinkapi.R.string.wifi_test_again;

        public static final int wifi_test_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_desc;

        public static final int wifi_test_downrate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_downrate;

        public static final int wifi_test_finish_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_finish_desc;

        public static final int wifi_test_from_guide_closing_to_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_closing_to_router;

        public static final int wifi_test_from_guide_closing_to_router_distance = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_closing_to_router_distance;

        public static final int wifi_test_from_guide_connect_wifi_first = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_connect_wifi_first;

        public static final int wifi_test_from_guide_exit = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_exit;

        public static final int wifi_test_from_guide_lan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_lan_downrate_testing;

        public static final int wifi_test_from_guide_lan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_lan_uprate_testing;

        public static final int wifi_test_from_guide_result_phone_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_phone_router;

        public static final int wifi_test_from_guide_result_router_internet = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_router_internet;

        public static final int wifi_test_from_guide_result_test_delay = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_test_delay;

        public static final int wifi_test_from_guide_result_test_tip = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_test_tip;

        public static final int wifi_test_from_guide_result_tips = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips;

        public static final int wifi_test_from_guide_result_tips_phone_wifi6 = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_phone_wifi6;

        public static final int wifi_test_from_guide_result_tips_speed_too_slow = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_speed_too_slow;

        public static final int wifi_test_from_guide_result_tips_wifi6 = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_wifi6;

        public static final int wifi_test_from_guide_test_dialog_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_dialog_title;

        public static final int wifi_test_from_guide_test_result_new_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_new_title;

        public static final int wifi_test_from_guide_test_result_tip_one = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_one;

        public static final int wifi_test_from_guide_test_result_tip_rating = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_rating;

        public static final int wifi_test_from_guide_test_result_tip_three = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_three;

        public static final int wifi_test_from_guide_test_result_tip_two = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_two;

        public static final int wifi_test_from_guide_test_wifi_disconnected = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_disconnected;

        public static final int wifi_test_from_guide_test_wifi_prepare = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_prepare;

        public static final int wifi_test_from_guide_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title;

        public static final int wifi_test_from_guide_title_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title_test_result;

        public static final int wifi_test_from_guide_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_downrate_testing;

        public static final int wifi_test_from_guide_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_uprate_testing;

        public static final int wifi_test_history = com.huawei.smarthome.hilinkapi.R.string.wifi_test_history;

        public static final int wifi_test_internet_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_internet_name;

        public static final int wifi_test_jitter = com.huawei.smarthome.hilinkapi.R.string.wifi_test_jitter;

        public static final int wifi_test_lan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_downrate_testing;

        public static final int wifi_test_lan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_uprate_testing;

        public static final int wifi_test_more_device_error = com.huawei.smarthome.hilinkapi.R.string.wifi_test_more_device_error;

        public static final int wifi_test_moreapplication_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_moreapplication_desc;

        public static final int wifi_test_phone_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_name;

        public static final int wifi_test_phone_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_router;

        public static final int wifi_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result;

        public static final int wifi_test_result_downrate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_downrate;

        public static final int wifi_test_result_jitter = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_jitter;

        public static final int wifi_test_result_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_uprate;

        public static final int wifi_test_router_internet = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_internet;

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

    public static final class layout
    {
        public static final int activity_child_safe_main = com.huawei.smarthome.hilinkapi.R.layout.activity_child_safe_main;

        public static final int activity_child_select_app_manager = com.huawei.smarthome.hilinkapi.R.layout.activity_child_select_app_manager;

        public static final int activity_child_url_add = com.huawei.smarthome.hilinkapi.R.layout.activity_child_url_add;

        public static final int activity_connect_device = com.huawei.smarthome.hilinkapi.R.layout.activity_connect_device;

        public static final int activity_daily_internet_time = com.huawei.smarthome.hilinkapi.R.layout.activity_daily_internet_time;

        public static final int activity_device_detail = com.huawei.smarthome.hilinkapi.R.layout.activity_device_detail;

        public static final int activity_device_detail_device_information = com.huawei.smarthome.hilinkapi.R.layout.activity_device_detail_device_information;

        public static final int activity_device_infor_modify = com.huawei.smarthome.hilinkapi.R.layout.activity_device_infor_modify;

        public static final int activity_game_device = com.huawei.smarthome.hilinkapi.R.layout.activity_game_device;

        public static final int activity_game_main = com.huawei.smarthome.hilinkapi.R.layout.activity_game_main;

        public static final int activity_game_splash = com.huawei.smarthome.hilinkapi.R.layout.activity_game_splash;

        public static final int activity_parent_control_rule_manager = com.huawei.smarthome.hilinkapi.R.layout.activity_parent_control_rule_manager;

        public static final int activity_search_history = com.huawei.smarthome.hilinkapi.R.layout.activity_search_history;

        public static final int adapter_black_devices = com.huawei.smarthome.hilinkapi.R.layout.adapter_black_devices;

        public static final int adapter_device_info_modify = com.huawei.smarthome.hilinkapi.R.layout.adapter_device_info_modify;

        public static final int adapter_game_list = com.huawei.smarthome.hilinkapi.R.layout.adapter_game_list;

        public static final int adapter_inner_parent_control_devices = com.huawei.smarthome.hilinkapi.R.layout.adapter_inner_parent_control_devices;

        public static final int adapter_my_game = com.huawei.smarthome.hilinkapi.R.layout.adapter_my_game;

        public static final int adapter_online_devices = com.huawei.smarthome.hilinkapi.R.layout.adapter_online_devices;

        public static final int adapter_online_devices_pad = com.huawei.smarthome.hilinkapi.R.layout.adapter_online_devices_pad;

        public static final int adapter_out_devices = com.huawei.smarthome.hilinkapi.R.layout.adapter_out_devices;

        public static final int adapter_parent_control = com.huawei.smarthome.hilinkapi.R.layout.adapter_parent_control;

        public static final int change_user_info_layout = com.huawei.smarthome.hilinkapi.R.layout.change_user_info_layout;

        public static final int child_app_select_by_type_group_item = com.huawei.smarthome.hilinkapi.R.layout.child_app_select_by_type_group_item;

        public static final int child_app_select_by_type_subitem_item = com.huawei.smarthome.hilinkapi.R.layout.child_app_select_by_type_subitem_item;

        public static final int child_daily_access_time_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.child_daily_access_time_setting_layout;

        public static final int child_dialog_device_delete_ui = com.huawei.smarthome.hilinkapi.R.layout.child_dialog_device_delete_ui;

        public static final int child_dialog_device_name_edit_ui = com.huawei.smarthome.hilinkapi.R.layout.child_dialog_device_name_edit_ui;

        public static final int child_dialog_edit_url_ui = com.huawei.smarthome.hilinkapi.R.layout.child_dialog_edit_url_ui;

        public static final int child_dialog_network_status_detail = com.huawei.smarthome.hilinkapi.R.layout.child_dialog_network_status_detail;

        public static final int child_dialog_pull_guide = com.huawei.smarthome.hilinkapi.R.layout.child_dialog_pull_guide;

        public static final int child_guide_delete_clone_popwindow = com.huawei.smarthome.hilinkapi.R.layout.child_guide_delete_clone_popwindow;

        public static final int child_guide_first_new_popwindow = com.huawei.smarthome.hilinkapi.R.layout.child_guide_first_new_popwindow;

        public static final int child_guide_first_popwindow = com.huawei.smarthome.hilinkapi.R.layout.child_guide_first_popwindow;

        public static final int child_guide_fourth_popwindow = com.huawei.smarthome.hilinkapi.R.layout.child_guide_fourth_popwindow;

        public static final int child_guide_second_popwindow = com.huawei.smarthome.hilinkapi.R.layout.child_guide_second_popwindow;

        public static final int child_guide_third_popwindow = com.huawei.smarthome.hilinkapi.R.layout.child_guide_third_popwindow;

        public static final int child_guide_viewpager_item = com.huawei.smarthome.hilinkapi.R.layout.child_guide_viewpager_item;

        public static final int child_header_device_item = com.huawei.smarthome.hilinkapi.R.layout.child_header_device_item;

        public static final int child_root_header_layout = com.huawei.smarthome.hilinkapi.R.layout.child_root_header_layout;

        public static final int child_safe_main_list_item = com.huawei.smarthome.hilinkapi.R.layout.child_safe_main_list_item;

        public static final int child_safe_main_time_frame_item = com.huawei.smarthome.hilinkapi.R.layout.child_safe_main_time_frame_item;

        public static final int child_setting_select_popupwindow = com.huawei.smarthome.hilinkapi.R.layout.child_setting_select_popupwindow;

        public static final int child_time_frame_recycler_item = com.huawei.smarthome.hilinkapi.R.layout.child_time_frame_recycler_item;

        public static final int child_time_rule_list_item = com.huawei.smarthome.hilinkapi.R.layout.child_time_rule_list_item;

        public static final int child_time_rule_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.child_time_rule_setting_layout;

        public static final int child_time_statistics_describe_popwindow = com.huawei.smarthome.hilinkapi.R.layout.child_time_statistics_describe_popwindow;

        public static final int child_url_manage_item = com.huawei.smarthome.hilinkapi.R.layout.child_url_manage_item;

        public static final int child_url_manager_activity = com.huawei.smarthome.hilinkapi.R.layout.child_url_manager_activity;

        public static final int child_url_shortcut_item = com.huawei.smarthome.hilinkapi.R.layout.child_url_shortcut_item;

        public static final int choose_operator_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.choose_operator_dialog_hilink;

        public static final int connect_device_popwindow = com.huawei.smarthome.hilinkapi.R.layout.connect_device_popwindow;

        public static final int device_detail_parent_control_time_item = com.huawei.smarthome.hilinkapi.R.layout.device_detail_parent_control_time_item;

        public static final int device_item_layout = com.huawei.smarthome.hilinkapi.R.layout.device_item_layout;

        public static final int dialog_common_remind_ui = com.huawei.smarthome.hilinkapi.R.layout.dialog_common_remind_ui;

        public static final int dialog_day_select_layout = com.huawei.smarthome.hilinkapi.R.layout.dialog_day_select_layout;

        public static final int dialog_repeat_time_select_layout = com.huawei.smarthome.hilinkapi.R.layout.dialog_repeat_time_select_layout;

        public static final int dialog_time_pick_layout = com.huawei.smarthome.hilinkapi.R.layout.dialog_time_pick_layout;

        public static final int fragment_child_device_card = com.huawei.smarthome.hilinkapi.R.layout.fragment_child_device_card;

        public static final int fragment_child_limit_content = com.huawei.smarthome.hilinkapi.R.layout.fragment_child_limit_content;

        public static final int fragment_computer_accelerate = com.huawei.smarthome.hilinkapi.R.layout.fragment_computer_accelerate;

        public static final int fragment_game_list_info = com.huawei.smarthome.hilinkapi.R.layout.fragment_game_list_info;

        public static final int fragment_phone_accelerate = com.huawei.smarthome.hilinkapi.R.layout.fragment_phone_accelerate;

        public static final int gallery_item = com.huawei.smarthome.hilinkapi.R.layout.gallery_item;

        public static final int game_dev_item = com.huawei.smarthome.hilinkapi.R.layout.game_dev_item;

        public static final int game_history_item = com.huawei.smarthome.hilinkapi.R.layout.game_history_item;

        public static final int hilink_quality_low_activity_layout = com.huawei.smarthome.hilinkapi.R.layout.hilink_quality_low_activity_layout;

        public static final int mbb_layout_activity_child_app_manager = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_activity_child_app_manager;

        public static final int mbb_layout_activity_child_device_select = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_activity_child_device_select;

        public static final int mbb_layout_activity_child_device_select_adapter = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_activity_child_device_select_adapter;

        public static final int mbb_layout_activity_child_guide = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_activity_child_guide;

        public static final int mbb_layout_activity_child_network_safe_main = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_activity_child_network_safe_main;

        public static final int mbb_layout_activity_child_select_app_manager = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_activity_child_select_app_manager;

        public static final int mbb_layout_activity_daily_internet_time = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_activity_daily_internet_time;

        public static final int mbb_layout_change_user_info_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_change_user_info_layout;

        public static final int mbb_layout_child_app_select_by_type_group_item_adapter = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_app_select_by_type_group_item_adapter;

        public static final int mbb_layout_child_app_select_by_type_subitem_item_adapter = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_app_select_by_type_subitem_item_adapter;

        public static final int mbb_layout_child_daily_access_time_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_daily_access_time_setting_layout;

        public static final int mbb_layout_child_dialog_device_delete_ui = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_dialog_device_delete_ui;

        public static final int mbb_layout_child_dialog_device_name_edit_ui = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_dialog_device_name_edit_ui;

        public static final int mbb_layout_child_dialog_edit_url_ui = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_dialog_edit_url_ui;

        public static final int mbb_layout_child_dialog_network_status_detail = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_dialog_network_status_detail;

        public static final int mbb_layout_child_guide_viewpager_item_adapter = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_guide_viewpager_item_adapter;

        public static final int mbb_layout_child_safe_main_list_item_adapter = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_safe_main_list_item_adapter;

        public static final int mbb_layout_child_safe_main_time_frame_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_safe_main_time_frame_item;

        public static final int mbb_layout_child_time_frame_recycler_item_adapter = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_time_frame_recycler_item_adapter;

        public static final int mbb_layout_child_time_rule_list_item_adapter = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_time_rule_list_item_adapter;

        public static final int mbb_layout_child_time_rule_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_time_rule_setting_layout;

        public static final int mbb_layout_child_time_statistics_describe_popwindow = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_time_statistics_describe_popwindow;

        public static final int mbb_layout_child_url_manage_item_adapter = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_url_manage_item_adapter;

        public static final int mbb_layout_child_url_manager_activity = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_url_manager_activity;

        public static final int mbb_layout_child_viewpager_item_adapter = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_child_viewpager_item_adapter;

        public static final int mbb_layout_dialog_day_select_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_dialog_day_select_layout;

        public static final int mbb_layout_dialog_repeat_time_select_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_dialog_repeat_time_select_layout;

        public static final int mbb_layout_dialog_time_pick_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_dialog_time_pick_layout;

        public static final int mbb_layout_fragment_child_limit_content = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_fragment_child_limit_content;

        public static final int mbb_layout_network_disconnect_time_popupwindow = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_network_disconnect_time_popupwindow;

        public static final int my_gallery = com.huawei.smarthome.hilinkapi.R.layout.my_gallery;

        public static final int network_disconnect_time_popupwindow = com.huawei.smarthome.hilinkapi.R.layout.network_disconnect_time_popupwindow;

        public static final int new_time_mode_layout = com.huawei.smarthome.hilinkapi.R.layout.new_time_mode_layout;

        public static final int new_time_mode_rule_layout = com.huawei.smarthome.hilinkapi.R.layout.new_time_mode_rule_layout;

        public static final int parent_control_host_item = com.huawei.smarthome.hilinkapi.R.layout.parent_control_host_item;

        public static final int parent_control_manager = com.huawei.smarthome.hilinkapi.R.layout.parent_control_manager;

        public static final int parent_control_manager_from_tools = com.huawei.smarthome.hilinkapi.R.layout.parent_control_manager_from_tools;

        public static final int parent_control_model_item = com.huawei.smarthome.hilinkapi.R.layout.parent_control_model_item;

        public static final int parent_control_slide_delete_view = com.huawei.smarthome.hilinkapi.R.layout.parent_control_slide_delete_view;

        public static final int parent_control_time_item = com.huawei.smarthome.hilinkapi.R.layout.parent_control_time_item;

        public static final int parent_control_time_manager = com.huawei.smarthome.hilinkapi.R.layout.parent_control_time_manager;

        public static final int parent_ctrl_repeat_define_layout = com.huawei.smarthome.hilinkapi.R.layout.parent_ctrl_repeat_define_layout;

        public static final int parent_ctrl_repeat_layout = com.huawei.smarthome.hilinkapi.R.layout.parent_ctrl_repeat_layout;

        public static final int parent_no_control_host_item = com.huawei.smarthome.hilinkapi.R.layout.parent_no_control_host_item;

        public static final int parent_no_control_host_rule_item = com.huawei.smarthome.hilinkapi.R.layout.parent_no_control_host_rule_item;

        public static final int parent_no_control_manager = com.huawei.smarthome.hilinkapi.R.layout.parent_no_control_manager;

        public static final int parent_no_control_manager_rule = com.huawei.smarthome.hilinkapi.R.layout.parent_no_control_manager_rule;

        public static final int phone_game_record = com.huawei.smarthome.hilinkapi.R.layout.phone_game_record;

        public static final int popup_layout = com.huawei.smarthome.hilinkapi.R.layout.popup_layout;

        public static final int tab_item = com.huawei.smarthome.hilinkapi.R.layout.tab_item;

        public static final int time_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.time_setting_layout;

        public static final int user_list_item_layout_wifiuser = com.huawei.smarthome.hilinkapi.R.layout.user_list_item_layout_wifiuser;

        public static final int user_name_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.user_name_setting_layout;

        public static final int user_name_setting_layout_mbb = com.huawei.smarthome.hilinkapi.R.layout.user_name_setting_layout_mbb;

        public static final int viewpager_dialog = com.huawei.smarthome.hilinkapi.R.layout.viewpager_dialog;

        public static final int wait_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_layout;

        public static final int wifi_signal_weak_tips_layout = com.huawei.smarthome.hilinkapi.R.layout.wifi_signal_weak_tips_layout;

        public static final int wifi_user_device_information_layout = com.huawei.smarthome.hilinkapi.R.layout.wifi_user_device_information_layout;

        public static final int wifi_user_information = com.huawei.smarthome.hilinkapi.R.layout.wifi_user_information;

        public static final int wifi_user_information_mbb = com.huawei.smarthome.hilinkapi.R.layout.wifi_user_information_mbb;

        public static final int wifi_user_speed_limit_layout = com.huawei.smarthome.hilinkapi.R.layout.wifi_user_speed_limit_layout;

        public static final int about_pushmessage = com.huawei.smarthome.hilinkapi.R.layout.about_pushmessage;

        public static final int account_layout = com.huawei.smarthome.hilinkapi.R.layout.account_layout;

        public static final int activity_add_new_game = com.huawei.smarthome.hilinkapi.R.layout.activity_add_new_game;

        public static final int activity_child_app_manager = com.huawei.smarthome.hilinkapi.R.layout.activity_child_app_manager;

        public static final int activity_child_device_select = com.huawei.smarthome.hilinkapi.R.layout.activity_child_device_select;

        public static final int activity_child_device_select_new = com.huawei.smarthome.hilinkapi.R.layout.activity_child_device_select_new;

        public static final int activity_child_guide = com.huawei.smarthome.hilinkapi.R.layout.activity_child_guide;

        public static final int activity_child_history_detail = com.huawei.smarthome.hilinkapi.R.layout.activity_child_history_detail;

        public static final int activity_child_rule_help = com.huawei.smarthome.hilinkapi.R.layout.activity_child_rule_help;
    }

    public static final class mipmap
    {
        public static final int common_ui_input_bar = com.huawei.smarthome.hilinkapi.R.mipmap.common_ui_input_bar;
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

    public static final class raw
    {
        public static final int effect_tick = com.huawei.smarthome.hilinkapi.R.raw.effect_tick;

        public static final int gear = com.huawei.smarthome.hilinkapi.R.raw.gear;

        public static final int keep = com.huawei.smarthome.hilinkapi.R.raw.keep;
    }

    public static final class id
    {
        public static final int accelerate_data_layout = com.huawei.smarthome.hilinkapi.R.id.accelerate_data_layout;

        public static final int accelerate_reduce_carton_text = com.huawei.smarthome.hilinkapi.R.id.accelerate_reduce_carton_text;

        public static final int accelerate_reduce_delay_text = com.huawei.smarthome.hilinkapi.R.id.accelerate_reduce_delay_text;

        public static final int accelerate_time_text = com.huawei.smarthome.hilinkapi.R.id.accelerate_time_text;

        public static final int active_text = com.huawei.smarthome.hilinkapi.R.id.active_text;

        public static final int add_btn = com.huawei.smarthome.hilinkapi.R.id.add_btn;

        public static final int add_game_image = com.huawei.smarthome.hilinkapi.R.id.add_game_image;

        public static final int all_child_device_recycler = com.huawei.smarthome.hilinkapi.R.id.all_child_device_recycler;

        public static final int all_header_layout = com.huawei.smarthome.hilinkapi.R.id.all_header_layout;

        public static final int all_url_select_btn = com.huawei.smarthome.hilinkapi.R.id.all_url_select_btn;

        public static final int allow_access_time_layout = com.huawei.smarthome.hilinkapi.R.id.allow_access_time_layout;

        public static final int allow_connect_switch = com.huawei.smarthome.hilinkapi.R.id.allow_connect_switch;

        public static final int allow_connect_title = com.huawei.smarthome.hilinkapi.R.id.allow_connect_title;

        public static final int animation_image = com.huawei.smarthome.hilinkapi.R.id.animation_image;

        public static final int app_download_mode_layout = com.huawei.smarthome.hilinkapi.R.id.app_download_mode_layout;

        public static final int app_game_layout = com.huawei.smarthome.hilinkapi.R.id.app_game_layout;

        public static final int app_game_line = com.huawei.smarthome.hilinkapi.R.id.app_game_line;

        public static final int app_group_item_select_all = com.huawei.smarthome.hilinkapi.R.id.app_group_item_select_all;

        public static final int app_group_layout = com.huawei.smarthome.hilinkapi.R.id.app_group_layout;

        public static final int app_item_title = com.huawei.smarthome.hilinkapi.R.id.app_item_title;

        public static final int app_manager_viewpager_layout = com.huawei.smarthome.hilinkapi.R.id.app_manager_viewpager_layout;

        public static final int app_other_layout = com.huawei.smarthome.hilinkapi.R.id.app_other_layout;

        public static final int app_other_line = com.huawei.smarthome.hilinkapi.R.id.app_other_line;

        public static final int app_setting_recycle_view = com.huawei.smarthome.hilinkapi.R.id.app_setting_recycle_view;

        public static final int app_social_layout = com.huawei.smarthome.hilinkapi.R.id.app_social_layout;

        public static final int app_social_line = com.huawei.smarthome.hilinkapi.R.id.app_social_line;

        public static final int app_study_layout = com.huawei.smarthome.hilinkapi.R.id.app_study_layout;

        public static final int app_study_line = com.huawei.smarthome.hilinkapi.R.id.app_study_line;

        public static final int app_subitem_check_box = com.huawei.smarthome.hilinkapi.R.id.app_subitem_check_box;

        public static final int app_subitem_icon = com.huawei.smarthome.hilinkapi.R.id.app_subitem_icon;

        public static final int app_subitem_layout = com.huawei.smarthome.hilinkapi.R.id.app_subitem_layout;

        public static final int app_subitem_line = com.huawei.smarthome.hilinkapi.R.id.app_subitem_line;

        public static final int app_subitem_start_view = com.huawei.smarthome.hilinkapi.R.id.app_subitem_start_view;

        public static final int app_subitem_title = com.huawei.smarthome.hilinkapi.R.id.app_subitem_title;

        public static final int app_video_layout = com.huawei.smarthome.hilinkapi.R.id.app_video_layout;

        public static final int app_video_line = com.huawei.smarthome.hilinkapi.R.id.app_video_line;

        public static final int assistant_choose_cb = com.huawei.smarthome.hilinkapi.R.id.assistant_choose_cb;

        public static final int assistant_wan_ll = com.huawei.smarthome.hilinkapi.R.id.assistant_wan_ll;

        public static final int assistant_wan_name_tv = com.huawei.smarthome.hilinkapi.R.id.assistant_wan_name_tv;

        public static final int bad_wifi_layout = com.huawei.smarthome.hilinkapi.R.id.bad_wifi_layout;

        public static final int black_rv = com.huawei.smarthome.hilinkapi.R.id.black_rv;

        public static final int block_device = com.huawei.smarthome.hilinkapi.R.id.block_device;

        public static final int block_device_allow_network = com.huawei.smarthome.hilinkapi.R.id.block_device_allow_network;

        public static final int block_device_host_name = com.huawei.smarthome.hilinkapi.R.id.block_device_host_name;

        public static final int block_device_host_time = com.huawei.smarthome.hilinkapi.R.id.block_device_host_time;

        public static final int block_device_user_picture = com.huawei.smarthome.hilinkapi.R.id.block_device_user_picture;

        public static final int block_show = com.huawei.smarthome.hilinkapi.R.id.block_show;

        public static final int bottom_lay = com.huawei.smarthome.hilinkapi.R.id.bottom_lay;

        public static final int bottom_view = com.huawei.smarthome.hilinkapi.R.id.bottom_view;

        public static final int btn_cancle = com.huawei.smarthome.hilinkapi.R.id.btn_cancle;

        public static final int btn_pop_add_clone_new_device = com.huawei.smarthome.hilinkapi.R.id.btn_pop_add_clone_new_device;

        public static final int btn_pop_add_new_device = com.huawei.smarthome.hilinkapi.R.id.btn_pop_add_new_device;

        public static final int btn_pop_add_to_desktop = com.huawei.smarthome.hilinkapi.R.id.btn_pop_add_to_desktop;

        public static final int btn_pop_cancel_set = com.huawei.smarthome.hilinkapi.R.id.btn_pop_cancel_set;

        public static final int btn_pop_delete_device = com.huawei.smarthome.hilinkapi.R.id.btn_pop_delete_device;

        public static final int btn_pop_network_outage = com.huawei.smarthome.hilinkapi.R.id.btn_pop_network_outage;

        public static final int btn_pop_network_outage_one_hour = com.huawei.smarthome.hilinkapi.R.id.btn_pop_network_outage_one_hour;

        public static final int btn_pop_network_outage_ten = com.huawei.smarthome.hilinkapi.R.id.btn_pop_network_outage_ten;

        public static final int btn_pop_network_outage_thirty = com.huawei.smarthome.hilinkapi.R.id.btn_pop_network_outage_thirty;

        public static final int button_cancle = com.huawei.smarthome.hilinkapi.R.id.button_cancle;

        public static final int button_confirm = com.huawei.smarthome.hilinkapi.R.id.button_confirm;

        public static final int button_done = com.huawei.smarthome.hilinkapi.R.id.button_done;

        public static final int button_layout = com.huawei.smarthome.hilinkapi.R.id.button_layout;

        public static final int category_text = com.huawei.smarthome.hilinkapi.R.id.category_text;

        public static final int cb_friday = com.huawei.smarthome.hilinkapi.R.id.cb_friday;

        public static final int cb_monday = com.huawei.smarthome.hilinkapi.R.id.cb_monday;

        public static final int cb_saturday = com.huawei.smarthome.hilinkapi.R.id.cb_saturday;

        public static final int cb_sunday = com.huawei.smarthome.hilinkapi.R.id.cb_sunday;

        public static final int cb_thuesday = com.huawei.smarthome.hilinkapi.R.id.cb_thuesday;

        public static final int cb_thursday = com.huawei.smarthome.hilinkapi.R.id.cb_thursday;

        public static final int cb_tuesday = com.huawei.smarthome.hilinkapi.R.id.cb_tuesday;

        public static final int cb_wednesday = com.huawei.smarthome.hilinkapi.R.id.cb_wednesday;

        public static final int change_custom_name_layout = com.huawei.smarthome.hilinkapi.R.id.change_custom_name_layout;

        public static final int change_head_layout = com.huawei.smarthome.hilinkapi.R.id.change_head_layout;

        public static final int chart_view_child_safe = com.huawei.smarthome.hilinkapi.R.id.chart_view_child_safe;

        public static final int child_add_layout = com.huawei.smarthome.hilinkapi.R.id.child_add_layout;

        public static final int child_app_type_manager_title = com.huawei.smarthome.hilinkapi.R.id.child_app_type_manager_title;

        public static final int child_app_type_remind_message = com.huawei.smarthome.hilinkapi.R.id.child_app_type_remind_message;

        public static final int child_bottom_function_layout = com.huawei.smarthome.hilinkapi.R.id.child_bottom_function_layout;

        public static final int child_custom_app_back_layout = com.huawei.smarthome.hilinkapi.R.id.child_custom_app_back_layout;

        public static final int child_custom_app_type_back_layout = com.huawei.smarthome.hilinkapi.R.id.child_custom_app_type_back_layout;

        public static final int child_custom_mode_confirm = com.huawei.smarthome.hilinkapi.R.id.child_custom_mode_confirm;

        public static final int child_custom_mode_confirm_layout = com.huawei.smarthome.hilinkapi.R.id.child_custom_mode_confirm_layout;

        public static final int child_custom_mode_type_confirm_layout = com.huawei.smarthome.hilinkapi.R.id.child_custom_mode_type_confirm_layout;

        public static final int child_custom_type_mode_confirm = com.huawei.smarthome.hilinkapi.R.id.child_custom_type_mode_confirm;

        public static final int child_custom_type_mode_name = com.huawei.smarthome.hilinkapi.R.id.child_custom_type_mode_name;

        public static final int child_daily_detail_layout = com.huawei.smarthome.hilinkapi.R.id.child_daily_detail_layout;

        public static final int child_daily_empty_remind = com.huawei.smarthome.hilinkapi.R.id.child_daily_empty_remind;

        public static final int child_daily_time_progress = com.huawei.smarthome.hilinkapi.R.id.child_daily_time_progress;

        public static final int child_device_add_layout = com.huawei.smarthome.hilinkapi.R.id.child_device_add_layout;

        public static final int child_device_icon = com.huawei.smarthome.hilinkapi.R.id.child_device_icon;

        public static final int child_device_line = com.huawei.smarthome.hilinkapi.R.id.child_device_line;

        public static final int child_device_name = com.huawei.smarthome.hilinkapi.R.id.child_device_name;

        public static final int child_device_network_status = com.huawei.smarthome.hilinkapi.R.id.child_device_network_status;

        public static final int child_device_viewpager_layout = com.huawei.smarthome.hilinkapi.R.id.child_device_viewpager_layout;

        public static final int child_drop_header = com.huawei.smarthome.hilinkapi.R.id.child_drop_header;

        public static final int child_drop_more_layout = com.huawei.smarthome.hilinkapi.R.id.child_drop_more_layout;

        public static final int child_frame_end_detail = com.huawei.smarthome.hilinkapi.R.id.child_frame_end_detail;

        public static final int child_frame_end_layout = com.huawei.smarthome.hilinkapi.R.id.child_frame_end_layout;

        public static final int child_frame_recycler = com.huawei.smarthome.hilinkapi.R.id.child_frame_recycler;

        public static final int child_frame_recycler_layout = com.huawei.smarthome.hilinkapi.R.id.child_frame_recycler_layout;

        public static final int child_frame_remind = com.huawei.smarthome.hilinkapi.R.id.child_frame_remind;

        public static final int child_frame_repeat_detail = com.huawei.smarthome.hilinkapi.R.id.child_frame_repeat_detail;

        public static final int child_frame_repeat_layout = com.huawei.smarthome.hilinkapi.R.id.child_frame_repeat_layout;

        public static final int child_frame_start_detail = com.huawei.smarthome.hilinkapi.R.id.child_frame_start_detail;

        public static final int child_frame_start_layout = com.huawei.smarthome.hilinkapi.R.id.child_frame_start_layout;

        public static final int child_growth_plan_title = com.huawei.smarthome.hilinkapi.R.id.child_growth_plan_title;

        public static final int child_guide_btn_confirm = com.huawei.smarthome.hilinkapi.R.id.child_guide_btn_confirm;

        public static final int child_guide_indicator = com.huawei.smarthome.hilinkapi.R.id.child_guide_indicator;

        public static final int child_guide_item_img = com.huawei.smarthome.hilinkapi.R.id.child_guide_item_img;

        public static final int child_guide_more_remind = com.huawei.smarthome.hilinkapi.R.id.child_guide_more_remind;

        public static final int child_guide_start_button = com.huawei.smarthome.hilinkapi.R.id.child_guide_start_button;

        public static final int child_guide_viewpager = com.huawei.smarthome.hilinkapi.R.id.child_guide_viewpager;

        public static final int child_header_device_layout = com.huawei.smarthome.hilinkapi.R.id.child_header_device_layout;

        public static final int child_header_point = com.huawei.smarthome.hilinkapi.R.id.child_header_point;

        public static final int child_header_scrollview = com.huawei.smarthome.hilinkapi.R.id.child_header_scrollview;

        public static final int child_host_name_name = com.huawei.smarthome.hilinkapi.R.id.child_host_name_name;

        public static final int child_in_contronl = com.huawei.smarthome.hilinkapi.R.id.child_in_contronl;

        public static final int child_main_item_app_line = com.huawei.smarthome.hilinkapi.R.id.child_main_item_app_line;

        public static final int child_model_control_layout = com.huawei.smarthome.hilinkapi.R.id.child_model_control_layout;

        public static final int child_network_status_icon = com.huawei.smarthome.hilinkapi.R.id.child_network_status_icon;

        public static final int child_remove = com.huawei.smarthome.hilinkapi.R.id.child_remove;

        public static final int child_rule_bottom_line = com.huawei.smarthome.hilinkapi.R.id.child_rule_bottom_line;

        public static final int child_safe_custom_edit_control = com.huawei.smarthome.hilinkapi.R.id.child_safe_custom_edit_control;

        public static final int child_time_frame_item_line = com.huawei.smarthome.hilinkapi.R.id.child_time_frame_item_line;

        public static final int child_url_add_title = com.huawei.smarthome.hilinkapi.R.id.child_url_add_title;

        public static final int child_url_event_btn = com.huawei.smarthome.hilinkapi.R.id.child_url_event_btn;

        public static final int child_url_icon = com.huawei.smarthome.hilinkapi.R.id.child_url_icon;

        public static final int child_url_list_title = com.huawei.smarthome.hilinkapi.R.id.child_url_list_title;

        public static final int child_url_name = com.huawei.smarthome.hilinkapi.R.id.child_url_name;

        public static final int child_url_title_name = com.huawei.smarthome.hilinkapi.R.id.child_url_title_name;

        public static final int child_url_type = com.huawei.smarthome.hilinkapi.R.id.child_url_type;

        public static final int child_url_type_detail = com.huawei.smarthome.hilinkapi.R.id.child_url_type_detail;

        public static final int child_user_img = com.huawei.smarthome.hilinkapi.R.id.child_user_img;

        public static final int child_user_img_layout = com.huawei.smarthome.hilinkapi.R.id.child_user_img_layout;

        public static final int child_user_name = com.huawei.smarthome.hilinkapi.R.id.child_user_name;

        public static final int child_viewpage = com.huawei.smarthome.hilinkapi.R.id.child_viewpage;

        public static final int choose_ll = com.huawei.smarthome.hilinkapi.R.id.choose_ll;

        public static final int clear_history_text = com.huawei.smarthome.hilinkapi.R.id.clear_history_text;

        public static final int clear_user_name = com.huawei.smarthome.hilinkapi.R.id.clear_user_name;

        public static final int clone_describe_message = com.huawei.smarthome.hilinkapi.R.id.clone_describe_message;

        public static final int close_history_text = com.huawei.smarthome.hilinkapi.R.id.close_history_text;

        public static final int computer_game_not_active = com.huawei.smarthome.hilinkapi.R.id.computer_game_not_active;

        public static final int computer_layout = com.huawei.smarthome.hilinkapi.R.id.computer_layout;

        public static final int confirm = com.huawei.smarthome.hilinkapi.R.id.confirm;

        public static final int connect_device_route_num = com.huawei.smarthome.hilinkapi.R.id.connect_device_route_num;

        public static final int connect_device_sub_router = com.huawei.smarthome.hilinkapi.R.id.connect_device_sub_router;

        public static final int connect_device_wifi_mode = com.huawei.smarthome.hilinkapi.R.id.connect_device_wifi_mode;

        public static final int connect_device_wifi_mode_info = com.huawei.smarthome.hilinkapi.R.id.connect_device_wifi_mode_info;

        public static final int connect_devices_limit_num = com.huawei.smarthome.hilinkapi.R.id.connect_devices_limit_num;

        public static final int connect_network_type = com.huawei.smarthome.hilinkapi.R.id.connect_network_type;

        public static final int container_device_info_layout = com.huawei.smarthome.hilinkapi.R.id.container_device_info_layout;

        public static final int copy_rule_to_other_device = com.huawei.smarthome.hilinkapi.R.id.copy_rule_to_other_device;

        public static final int custom_title = com.huawei.smarthome.hilinkapi.R.id.custom_title;

        public static final int custom_title_user_name_setting = com.huawei.smarthome.hilinkapi.R.id.custom_title_user_name_setting;

        public static final int custom_week_title = com.huawei.smarthome.hilinkapi.R.id.custom_week_title;

        public static final int customer_text = com.huawei.smarthome.hilinkapi.R.id.customer_text;

        public static final int daily_time_hour_picker = com.huawei.smarthome.hilinkapi.R.id.daily_time_hour_picker;

        public static final int daily_time_minute_picker = com.huawei.smarthome.hilinkapi.R.id.daily_time_minute_picker;

        public static final int daily_time_switch = com.huawei.smarthome.hilinkapi.R.id.daily_time_switch;

        public static final int delete_device = com.huawei.smarthome.hilinkapi.R.id.delete_device;

        public static final int delete_time_mode = com.huawei.smarthome.hilinkapi.R.id.delete_time_mode;

        public static final int detail_brand_icon_bg = com.huawei.smarthome.hilinkapi.R.id.detail_brand_icon_bg;

        public static final int device_check = com.huawei.smarthome.hilinkapi.R.id.device_check;

        public static final int device_child_status_view = com.huawei.smarthome.hilinkapi.R.id.device_child_status_view;

        public static final int device_choose = com.huawei.smarthome.hilinkapi.R.id.device_choose;

        public static final int device_connected_time_home = com.huawei.smarthome.hilinkapi.R.id.device_connected_time_home;

        public static final int device_content_layout = com.huawei.smarthome.hilinkapi.R.id.device_content_layout;

        public static final int device_control_layout = com.huawei.smarthome.hilinkapi.R.id.device_control_layout;

        public static final int device_detail_add_parent_control = com.huawei.smarthome.hilinkapi.R.id.device_detail_add_parent_control;

        public static final int device_detail_brand = com.huawei.smarthome.hilinkapi.R.id.device_detail_brand;

        public static final int device_detail_brand_iv = com.huawei.smarthome.hilinkapi.R.id.device_detail_brand_iv;

        public static final int device_detail_brand_text = com.huawei.smarthome.hilinkapi.R.id.device_detail_brand_text;

        public static final int device_detail_connect_status = com.huawei.smarthome.hilinkapi.R.id.device_detail_connect_status;

        public static final int device_detail_connect_time = com.huawei.smarthome.hilinkapi.R.id.device_detail_connect_time;

        public static final int device_detail_delete_device = com.huawei.smarthome.hilinkapi.R.id.device_detail_delete_device;

        public static final int device_detail_download_rate = com.huawei.smarthome.hilinkapi.R.id.device_detail_download_rate;

        public static final int device_detail_download_unit = com.huawei.smarthome.hilinkapi.R.id.device_detail_download_unit;

        public static final int device_detail_equipment = com.huawei.smarthome.hilinkapi.R.id.device_detail_equipment;

        public static final int device_detail_equipment_iv = com.huawei.smarthome.hilinkapi.R.id.device_detail_equipment_iv;

        public static final int device_detail_game_access_ll = com.huawei.smarthome.hilinkapi.R.id.device_detail_game_access_ll;

        public static final int device_detail_green_channel_info = com.huawei.smarthome.hilinkapi.R.id.device_detail_green_channel_info;

        public static final int device_detail_green_channel_ll = com.huawei.smarthome.hilinkapi.R.id.device_detail_green_channel_ll;

        public static final int device_detail_ip_address = com.huawei.smarthome.hilinkapi.R.id.device_detail_ip_address;

        public static final int device_detail_is_limit = com.huawei.smarthome.hilinkapi.R.id.device_detail_is_limit;

        public static final int device_detail_limit_rl = com.huawei.smarthome.hilinkapi.R.id.device_detail_limit_rl;

        public static final int device_detail_mac_address = com.huawei.smarthome.hilinkapi.R.id.device_detail_mac_address;

        public static final int device_detail_parent_control_enter = com.huawei.smarthome.hilinkapi.R.id.device_detail_parent_control_enter;

        public static final int device_detail_parent_control_rl = com.huawei.smarthome.hilinkapi.R.id.device_detail_parent_control_rl;

        public static final int device_detail_parent_control_status = com.huawei.smarthome.hilinkapi.R.id.device_detail_parent_control_status;

        public static final int device_detail_rate_ll = com.huawei.smarthome.hilinkapi.R.id.device_detail_rate_ll;

        public static final int device_detail_scrollview_layout = com.huawei.smarthome.hilinkapi.R.id.device_detail_scrollview_layout;

        public static final int device_detail_shed_title = com.huawei.smarthome.hilinkapi.R.id.device_detail_shed_title;

        public static final int device_detail_split_view = com.huawei.smarthome.hilinkapi.R.id.device_detail_split_view;

        public static final int device_detail_title = com.huawei.smarthome.hilinkapi.R.id.device_detail_title;

        public static final int device_detail_type = com.huawei.smarthome.hilinkapi.R.id.device_detail_type;

        public static final int device_detail_type_text = com.huawei.smarthome.hilinkapi.R.id.device_detail_type_text;

        public static final int device_detail_upload_rate = com.huawei.smarthome.hilinkapi.R.id.device_detail_upload_rate;

        public static final int device_detail_upload_unit = com.huawei.smarthome.hilinkapi.R.id.device_detail_upload_unit;

        public static final int device_divide_line = com.huawei.smarthome.hilinkapi.R.id.device_divide_line;

        public static final int device_download_info = com.huawei.smarthome.hilinkapi.R.id.device_download_info;

        public static final int device_image = com.huawei.smarthome.hilinkapi.R.id.device_image;

        public static final int device_img = com.huawei.smarthome.hilinkapi.R.id.device_img;

        public static final int device_img_layout = com.huawei.smarthome.hilinkapi.R.id.device_img_layout;

        public static final int device_info_access_type = com.huawei.smarthome.hilinkapi.R.id.device_info_access_type;

        public static final int device_info_access_type_layout = com.huawei.smarthome.hilinkapi.R.id.device_info_access_type_layout;

        public static final int device_info_access_type_line = com.huawei.smarthome.hilinkapi.R.id.device_info_access_type_line;

        public static final int device_info_header = com.huawei.smarthome.hilinkapi.R.id.device_info_header;

        public static final int device_info_ip = com.huawei.smarthome.hilinkapi.R.id.device_info_ip;

        public static final int device_info_ip_layout = com.huawei.smarthome.hilinkapi.R.id.device_info_ip_layout;

        public static final int device_info_ip_line = com.huawei.smarthome.hilinkapi.R.id.device_info_ip_line;

        public static final int device_info_item_check = com.huawei.smarthome.hilinkapi.R.id.device_info_item_check;

        public static final int device_info_item_line = com.huawei.smarthome.hilinkapi.R.id.device_info_item_line;

        public static final int device_info_item_text = com.huawei.smarthome.hilinkapi.R.id.device_info_item_text;

        public static final int device_info_layout = com.huawei.smarthome.hilinkapi.R.id.device_info_layout;

        public static final int device_info_mac = com.huawei.smarthome.hilinkapi.R.id.device_info_mac;

        public static final int device_info_modify_recyleview = com.huawei.smarthome.hilinkapi.R.id.device_info_modify_recyleview;

        public static final int device_info_modify_title = com.huawei.smarthome.hilinkapi.R.id.device_info_modify_title;

        public static final int device_info_ssid = com.huawei.smarthome.hilinkapi.R.id.device_info_ssid;

        public static final int device_info_ssid_layout = com.huawei.smarthome.hilinkapi.R.id.device_info_ssid_layout;

        public static final int device_info_ssid_line = com.huawei.smarthome.hilinkapi.R.id.device_info_ssid_line;

        public static final int device_information_ip_address = com.huawei.smarthome.hilinkapi.R.id.device_information_ip_address;

        public static final int device_information_mac_address = com.huawei.smarthome.hilinkapi.R.id.device_information_mac_address;

        public static final int device_limit_view = com.huawei.smarthome.hilinkapi.R.id.device_limit_view;

        public static final int device_list = com.huawei.smarthome.hilinkapi.R.id.device_list;

        public static final int device_name = com.huawei.smarthome.hilinkapi.R.id.device_name;

        public static final int device_rate_layout = com.huawei.smarthome.hilinkapi.R.id.device_rate_layout;

        public static final int device_rumate_name = com.huawei.smarthome.hilinkapi.R.id.device_rumate_name;

        public static final int device_signal_weak = com.huawei.smarthome.hilinkapi.R.id.device_signal_weak;

        public static final int device_status = com.huawei.smarthome.hilinkapi.R.id.device_status;

        public static final int device_status_icon = com.huawei.smarthome.hilinkapi.R.id.device_status_icon;

        public static final int device_status_layout = com.huawei.smarthome.hilinkapi.R.id.device_status_layout;

        public static final int device_type = com.huawei.smarthome.hilinkapi.R.id.device_type;

        public static final int device_type_layout = com.huawei.smarthome.hilinkapi.R.id.device_type_layout;

        public static final int device_user_layout = com.huawei.smarthome.hilinkapi.R.id.device_user_layout;

        public static final int device_user_picture = com.huawei.smarthome.hilinkapi.R.id.device_user_picture;

        public static final int dialog_common_cancel = com.huawei.smarthome.hilinkapi.R.id.dialog_common_cancel;

        public static final int dialog_common_confirm = com.huawei.smarthome.hilinkapi.R.id.dialog_common_confirm;

        public static final int dialog_edit_text = com.huawei.smarthome.hilinkapi.R.id.dialog_edit_text;

        public static final int dialog_frame_title_layout = com.huawei.smarthome.hilinkapi.R.id.dialog_frame_title_layout;

        public static final int dialog_got_text = com.huawei.smarthome.hilinkapi.R.id.dialog_got_text;

        public static final int dialog_radio_group = com.huawei.smarthome.hilinkapi.R.id.dialog_radio_group;

        public static final int dialog_view_pager = com.huawei.smarthome.hilinkapi.R.id.dialog_view_pager;

        public static final int double_slide_with_rule_item = com.huawei.smarthome.hilinkapi.R.id.double_slide_with_rule_item;

        public static final int down_rate_unit_tv = com.huawei.smarthome.hilinkapi.R.id.down_rate_unit_tv;

        public static final int download_rate_tx = com.huawei.smarthome.hilinkapi.R.id.download_rate_tx;

        public static final int empty_list_view = com.huawei.smarthome.hilinkapi.R.id.empty_list_view;

        public static final int empty_phone_view = com.huawei.smarthome.hilinkapi.R.id.empty_phone_view;

        public static final int empty_result_layout = com.huawei.smarthome.hilinkapi.R.id.empty_result_layout;

        public static final int empty_text = com.huawei.smarthome.hilinkapi.R.id.empty_text;

        public static final int empty_tips_text = com.huawei.smarthome.hilinkapi.R.id.empty_tips_text;

        public static final int enable_time_tips = com.huawei.smarthome.hilinkapi.R.id.enable_time_tips;

        public static final int end_empty = com.huawei.smarthome.hilinkapi.R.id.end_empty;

        public static final int et_common_ui_name_edittext = com.huawei.smarthome.hilinkapi.R.id.et_common_ui_name_edittext;

        public static final int et_custom_app_mode_name = com.huawei.smarthome.hilinkapi.R.id.et_custom_app_mode_name;

        public static final int fragment_game_view_pager_indicator = com.huawei.smarthome.hilinkapi.R.id.fragment_game_view_pager_indicator;

        public static final int frameListContainer = com.huawei.smarthome.hilinkapi.R.id.frameListContainer;

        public static final int front = com.huawei.smarthome.hilinkapi.R.id.front;

        public static final int game_accelerate_totalaclrtime_text = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_totalaclrtime_text;

        public static final int game_accelerate_txretryed_text = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_txretryed_text;

        public static final int game_accelerate_txtimedelay_text = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_txtimedelay_text;

        public static final int game_content_layout = com.huawei.smarthome.hilinkapi.R.id.game_content_layout;

        public static final int game_count_time_text = com.huawei.smarthome.hilinkapi.R.id.game_count_time_text;

        public static final int game_delay_text = com.huawei.smarthome.hilinkapi.R.id.game_delay_text;

        public static final int linearlayout_menu_left_led_layout = com.huawei.smarthome.hilinkapi.R.id.linearlayout_menu_left_led_layout;

        public static final int ll_all_daily_layout = com.huawei.smarthome.hilinkapi.R.id.ll_all_daily_layout;

        public static final int ll_all_frame_layout = com.huawei.smarthome.hilinkapi.R.id.ll_all_frame_layout;

        public static final int ll_child_app_default_layout = com.huawei.smarthome.hilinkapi.R.id.ll_child_app_default_layout;

        public static final int ll_child_app_list_more = com.huawei.smarthome.hilinkapi.R.id.ll_child_app_list_more;

        public static final int ll_child_friday_time_layout = com.huawei.smarthome.hilinkapi.R.id.ll_child_friday_time_layout;

        public static final int ll_child_monday_time_layout = com.huawei.smarthome.hilinkapi.R.id.ll_child_monday_time_layout;

        public static final int ll_child_safe_today_layout = com.huawei.smarthome.hilinkapi.R.id.ll_child_safe_today_layout;

        public static final int ll_child_safe_week_layout = com.huawei.smarthome.hilinkapi.R.id.ll_child_safe_week_layout;

        public static final int ll_child_safe_yesterday_layout = com.huawei.smarthome.hilinkapi.R.id.ll_child_safe_yesterday_layout;

        public static final int ll_child_saturday_time_layout = com.huawei.smarthome.hilinkapi.R.id.ll_child_saturday_time_layout;

        public static final int ll_child_sunday_time_layout = com.huawei.smarthome.hilinkapi.R.id.ll_child_sunday_time_layout;

        public static final int ll_child_thursday_time_layout = com.huawei.smarthome.hilinkapi.R.id.ll_child_thursday_time_layout;

        public static final int ll_child_time_default_layout = com.huawei.smarthome.hilinkapi.R.id.ll_child_time_default_layout;

        public static final int ll_child_tuesday_time_layout = com.huawei.smarthome.hilinkapi.R.id.ll_child_tuesday_time_layout;

        public static final int ll_child_url_list_more = com.huawei.smarthome.hilinkapi.R.id.ll_child_url_list_more;

        public static final int ll_child_wednesday_time_layout = com.huawei.smarthome.hilinkapi.R.id.ll_child_wednesday_time_layout;

        public static final int ll_common_ui_name_warning_view = com.huawei.smarthome.hilinkapi.R.id.ll_common_ui_name_warning_view;

        public static final int ll_common_warning_view = com.huawei.smarthome.hilinkapi.R.id.ll_common_warning_view;

        public static final int ll_dialog_daily_layout = com.huawei.smarthome.hilinkapi.R.id.ll_dialog_daily_layout;

        public static final int ll_dialog_daily_title_layout = com.huawei.smarthome.hilinkapi.R.id.ll_dialog_daily_title_layout;

        public static final int ll_protect_devices = com.huawei.smarthome.hilinkapi.R.id.ll_protect_devices;

        public static final int ll_time_chart_layout = com.huawei.smarthome.hilinkapi.R.id.ll_time_chart_layout;

        public static final int ll_top_gallery_layout = com.huawei.smarthome.hilinkapi.R.id.ll_top_gallery_layout;

        public static final int ll_url_add_btn = com.huawei.smarthome.hilinkapi.R.id.ll_url_add_btn;

        public static final int ll_url_add_layout = com.huawei.smarthome.hilinkapi.R.id.ll_url_add_layout;

        public static final int ll_url_delete_btn = com.huawei.smarthome.hilinkapi.R.id.ll_url_delete_btn;

        public static final int ll_url_delete_layout = com.huawei.smarthome.hilinkapi.R.id.ll_url_delete_layout;

        public static final int loading_view = com.huawei.smarthome.hilinkapi.R.id.loading_view;

        public static final int lv_protect_devices = com.huawei.smarthome.hilinkapi.R.id.lv_protect_devices;

        public static final int manager_url_layout = com.huawei.smarthome.hilinkapi.R.id.manager_url_layout;

        public static final int master_choose_cb = com.huawei.smarthome.hilinkapi.R.id.master_choose_cb;

        public static final int master_wan_ll = com.huawei.smarthome.hilinkapi.R.id.master_wan_ll;

        public static final int master_wan_name_tv = com.huawei.smarthome.hilinkapi.R.id.master_wan_name_tv;

        public static final int modify_name_dialog = com.huawei.smarthome.hilinkapi.R.id.modify_name_dialog;

        public static final int my_gallery_viewpager = com.huawei.smarthome.hilinkapi.R.id.my_gallery_viewpager;

        public static final int my_game_item_layout = com.huawei.smarthome.hilinkapi.R.id.my_game_item_layout;

        public static final int new_time_model_title = com.huawei.smarthome.hilinkapi.R.id.new_time_model_title;

        public static final int next_step_button = com.huawei.smarthome.hilinkapi.R.id.next_step_button;

        public static final int no_parent_bottom_line = com.huawei.smarthome.hilinkapi.R.id.no_parent_bottom_line;

        public static final int offline_device = com.huawei.smarthome.hilinkapi.R.id.offline_device;

        public static final int offline_device_host_name = com.huawei.smarthome.hilinkapi.R.id.offline_device_host_name;

        public static final int offline_device_host_time = com.huawei.smarthome.hilinkapi.R.id.offline_device_host_time;

        public static final int offline_device_user_picture = com.huawei.smarthome.hilinkapi.R.id.offline_device_user_picture;

        public static final int offline_show = com.huawei.smarthome.hilinkapi.R.id.offline_show;

        public static final int online_device = com.huawei.smarthome.hilinkapi.R.id.online_device;

        public static final int online_device_child_status = com.huawei.smarthome.hilinkapi.R.id.online_device_child_status;

        public static final int online_device_host_name = com.huawei.smarthome.hilinkapi.R.id.online_device_host_name;

        public static final int online_device_host_time = com.huawei.smarthome.hilinkapi.R.id.online_device_host_time;

        public static final int online_device_limit = com.huawei.smarthome.hilinkapi.R.id.online_device_limit;

        public static final int online_device_speed = com.huawei.smarthome.hilinkapi.R.id.online_device_speed;

        public static final int online_device_user_picture = com.huawei.smarthome.hilinkapi.R.id.online_device_user_picture;

        public static final int online_device_wifi6 = com.huawei.smarthome.hilinkapi.R.id.online_device_wifi6;

        public static final int online_device_wifi6plus = com.huawei.smarthome.hilinkapi.R.id.online_device_wifi6plus;

        public static final int online_rv = com.huawei.smarthome.hilinkapi.R.id.online_rv;

        public static final int online_show = com.huawei.smarthome.hilinkapi.R.id.online_show;

        public static final int out_rv = com.huawei.smarthome.hilinkapi.R.id.out_rv;

        public static final int parent_control_child_list = com.huawei.smarthome.hilinkapi.R.id.parent_control_child_list;

        public static final int parent_control_device_name = com.huawei.smarthome.hilinkapi.R.id.parent_control_device_name;

        public static final int parent_control_device_pic = com.huawei.smarthome.hilinkapi.R.id.parent_control_device_pic;

        public static final int parent_control_mode = com.huawei.smarthome.hilinkapi.R.id.parent_control_mode;

        public static final int parent_control_model_list = com.huawei.smarthome.hilinkapi.R.id.parent_control_model_list;

        public static final int parent_control_time = com.huawei.smarthome.hilinkapi.R.id.parent_control_time;

        public static final int parent_control_time_enable = com.huawei.smarthome.hilinkapi.R.id.parent_control_time_enable;

        public static final int parent_control_title = com.huawei.smarthome.hilinkapi.R.id.parent_control_title;

        public static final int parent_control_total_devices = com.huawei.smarthome.hilinkapi.R.id.parent_control_total_devices;

        public static final int parent_no_control_checkbox = com.huawei.smarthome.hilinkapi.R.id.parent_no_control_checkbox;

        public static final int parent_no_control_host_name = com.huawei.smarthome.hilinkapi.R.id.parent_no_control_host_name;

        public static final int parent_no_control_model_list = com.huawei.smarthome.hilinkapi.R.id.parent_no_control_model_list;

        public static final int parent_no_control_user_picture = com.huawei.smarthome.hilinkapi.R.id.parent_no_control_user_picture;

        public static final int pay_mode_layout = com.huawei.smarthome.hilinkapi.R.id.pay_mode_layout;

        public static final int phone_game_tips = com.huawei.smarthome.hilinkapi.R.id.phone_game_tips;

        public static final int phone_image = com.huawei.smarthome.hilinkapi.R.id.phone_image;

        public static final int phone_layout = com.huawei.smarthome.hilinkapi.R.id.phone_layout;

        public static final int phone_owner_text = com.huawei.smarthome.hilinkapi.R.id.phone_owner_text;

        public static final int plan_frame_empty_layout = com.huawei.smarthome.hilinkapi.R.id.plan_frame_empty_layout;

        public static final int rl_shining = com.huawei.smarthome.hilinkapi.R.id.rl_shining;

        public static final int rl_show_no_host = com.huawei.smarthome.hilinkapi.R.id.rl_show_no_host;

        public static final int rl_show_no_host_no = com.huawei.smarthome.hilinkapi.R.id.rl_show_no_host_no;

        public static final int rl_show_no_time_rule_view = com.huawei.smarthome.hilinkapi.R.id.rl_show_no_time_rule_view;

        public static final int rl_show_no_url_empty = com.huawei.smarthome.hilinkapi.R.id.rl_show_no_url_empty;

        public static final int rl_show_no_url_history = com.huawei.smarthome.hilinkapi.R.id.rl_show_no_url_history;

        public static final int rl_start_time = com.huawei.smarthome.hilinkapi.R.id.rl_start_time;

        public static final int rl_sunday = com.huawei.smarthome.hilinkapi.R.id.rl_sunday;

        public static final int rl_thuesday = com.huawei.smarthome.hilinkapi.R.id.rl_thuesday;

        public static final int rl_thursday = com.huawei.smarthome.hilinkapi.R.id.rl_thursday;

        public static final int rl_tuesday = com.huawei.smarthome.hilinkapi.R.id.rl_tuesday;

        public static final int rl_url_item_layout = com.huawei.smarthome.hilinkapi.R.id.rl_url_item_layout;

        public static final int rl_wednesday = com.huawei.smarthome.hilinkapi.R.id.rl_wednesday;

        public static final int rl_weekend = com.huawei.smarthome.hilinkapi.R.id.rl_weekend;

        public static final int rl_weekly = com.huawei.smarthome.hilinkapi.R.id.rl_weekly;

        public static final int root_child_main_layout = com.huawei.smarthome.hilinkapi.R.id.root_child_main_layout;

        public static final int round_logo_image = com.huawei.smarthome.hilinkapi.R.id.round_logo_image;

        public static final int router_sync_system_time_root = com.huawei.smarthome.hilinkapi.R.id.router_sync_system_time_root;

        public static final int rv_child_app_list = com.huawei.smarthome.hilinkapi.R.id.rv_child_app_list;

        public static final int rv_dialog_child_frame = com.huawei.smarthome.hilinkapi.R.id.rv_dialog_child_frame;

        public static final int rv_plan_frame = com.huawei.smarthome.hilinkapi.R.id.rv_plan_frame;

        public static final int rv_url_history_list = com.huawei.smarthome.hilinkapi.R.id.rv_url_history_list;

        public static final int rv_url_setting_list = com.huawei.smarthome.hilinkapi.R.id.rv_url_setting_list;

        public static final int save_device_more_setting = com.huawei.smarthome.hilinkapi.R.id.save_device_more_setting;

        public static final int search_back = com.huawei.smarthome.hilinkapi.R.id.search_back;

        public static final int search_child_device_et = com.huawei.smarthome.hilinkapi.R.id.search_child_device_et;

        public static final int search_delete = com.huawei.smarthome.hilinkapi.R.id.search_delete;

        public static final int search_feedback_text = com.huawei.smarthome.hilinkapi.R.id.search_feedback_text;

        public static final int search_game_image = com.huawei.smarthome.hilinkapi.R.id.search_game_image;

        public static final int search_layout = com.huawei.smarthome.hilinkapi.R.id.search_layout;

        public static final int search_recycler = com.huawei.smarthome.hilinkapi.R.id.search_recycler;

        public static final int search_text = com.huawei.smarthome.hilinkapi.R.id.search_text;

        public static final int select_image = com.huawei.smarthome.hilinkapi.R.id.select_image;

        public static final int slide_layout = com.huawei.smarthome.hilinkapi.R.id.slide_layout;

        public static final int slip_app_download_mode_status = com.huawei.smarthome.hilinkapi.R.id.slip_app_download_mode_status;

        public static final int slip_game_mode_status = com.huawei.smarthome.hilinkapi.R.id.slip_game_mode_status;

        public static final int slip_pay_mode_status = com.huawei.smarthome.hilinkapi.R.id.slip_pay_mode_status;

        public static final int slip_social_mode_status = com.huawei.smarthome.hilinkapi.R.id.slip_social_mode_status;

        public static final int slip_url_limit_mode_status = com.huawei.smarthome.hilinkapi.R.id.slip_url_limit_mode_status;

        public static final int slip_video_mode_status = com.huawei.smarthome.hilinkapi.R.id.slip_video_mode_status;

        public static final int sntp_unsynchronized_tv = com.huawei.smarthome.hilinkapi.R.id.sntp_unsynchronized_tv;

        public static final int sntp_unsynchronized_view = com.huawei.smarthome.hilinkapi.R.id.sntp_unsynchronized_view;

        public static final int social_mode_layout = com.huawei.smarthome.hilinkapi.R.id.social_mode_layout;

        public static final int speed_limit_custom_title = com.huawei.smarthome.hilinkapi.R.id.speed_limit_custom_title;

        public static final int speed_limit_down_rate_et = com.huawei.smarthome.hilinkapi.R.id.speed_limit_down_rate_et;

        public static final int speed_limit_downrate_title = com.huawei.smarthome.hilinkapi.R.id.speed_limit_downrate_title;

        public static final int speed_limit_up_rate_et = com.huawei.smarthome.hilinkapi.R.id.speed_limit_up_rate_et;

        public static final int speed_limit_uprate_layout = com.huawei.smarthome.hilinkapi.R.id.speed_limit_uprate_layout;

        public static final int speed_limit_uprate_title = com.huawei.smarthome.hilinkapi.R.id.speed_limit_uprate_title;

        public static final int splash_got_view = com.huawei.smarthome.hilinkapi.R.id.splash_got_view;

        public static final int start_empty = com.huawei.smarthome.hilinkapi.R.id.start_empty;

        public static final int statistic_point_info = com.huawei.smarthome.hilinkapi.R.id.statistic_point_info;

        public static final int sv_child_safe_detail = com.huawei.smarthome.hilinkapi.R.id.sv_child_safe_detail;

        public static final int switch_url_type = com.huawei.smarthome.hilinkapi.R.id.switch_url_type;

        public static final int time_frame_layout = com.huawei.smarthome.hilinkapi.R.id.time_frame_layout;

        public static final int time_frame_switch = com.huawei.smarthome.hilinkapi.R.id.time_frame_switch;

        public static final int time_frame_title = com.huawei.smarthome.hilinkapi.R.id.time_frame_title;

        public static final int time_frame_week = com.huawei.smarthome.hilinkapi.R.id.time_frame_week;

        public static final int time_pick_cancel = com.huawei.smarthome.hilinkapi.R.id.time_pick_cancel;

        public static final int time_pick_confirm = com.huawei.smarthome.hilinkapi.R.id.time_pick_confirm;

        public static final int time_pick_repeat = com.huawei.smarthome.hilinkapi.R.id.time_pick_repeat;

        public static final int time_pick_repeat_layout = com.huawei.smarthome.hilinkapi.R.id.time_pick_repeat_layout;

        public static final int time_pick_title = com.huawei.smarthome.hilinkapi.R.id.time_pick_title;

        public static final int title_gray = com.huawei.smarthome.hilinkapi.R.id.title_gray;

        public static final int title_text = com.huawei.smarthome.hilinkapi.R.id.title_text;

        public static final int tvContent = com.huawei.smarthome.hilinkapi.R.id.tvContent;

        public static final int tv_add_btn = com.huawei.smarthome.hilinkapi.R.id.tv_add_btn;

        public static final int tv_add_btn_detail = com.huawei.smarthome.hilinkapi.R.id.tv_add_btn_detail;

        public static final int tv_all_app_select_btn = com.huawei.smarthome.hilinkapi.R.id.tv_all_app_select_btn;

        public static final int tv_app_download_mode_status = com.huawei.smarthome.hilinkapi.R.id.tv_app_download_mode_status;

        public static final int tv_app_game = com.huawei.smarthome.hilinkapi.R.id.tv_app_game;

        public static final int tv_app_other = com.huawei.smarthome.hilinkapi.R.id.tv_app_other;

        public static final int tv_app_social = com.huawei.smarthome.hilinkapi.R.id.tv_app_social;

        public static final int tv_app_study = com.huawei.smarthome.hilinkapi.R.id.tv_app_study;

        public static final int tv_app_video = com.huawei.smarthome.hilinkapi.R.id.tv_app_video;

        public static final int tv_child_app_feedback = com.huawei.smarthome.hilinkapi.R.id.tv_child_app_feedback;

        public static final int tv_child_app_list_more = com.huawei.smarthome.hilinkapi.R.id.tv_child_app_list_more;

        public static final int tv_child_app_list_more_icon = com.huawei.smarthome.hilinkapi.R.id.tv_child_app_list_more_icon;

        public static final int tv_child_app_msg = com.huawei.smarthome.hilinkapi.R.id.tv_child_app_msg;

        public static final int tv_child_daily_more = com.huawei.smarthome.hilinkapi.R.id.tv_child_daily_more;

        public static final int tv_child_dialog_common_cancel = com.huawei.smarthome.hilinkapi.R.id.tv_child_dialog_common_cancel;

        public static final int tv_child_dialog_common_msg = com.huawei.smarthome.hilinkapi.R.id.tv_child_dialog_common_msg;

        public static final int tv_child_dialog_common_ok = com.huawei.smarthome.hilinkapi.R.id.tv_child_dialog_common_ok;

        public static final int tv_child_dialog_common_title = com.huawei.smarthome.hilinkapi.R.id.tv_child_dialog_common_title;

        public static final int tv_child_frame_no_limit = com.huawei.smarthome.hilinkapi.R.id.tv_child_frame_no_limit;

        public static final int tv_child_main_item_app_detail = com.huawei.smarthome.hilinkapi.R.id.tv_child_main_item_app_detail;

        public static final int tv_child_main_item_app_name = com.huawei.smarthome.hilinkapi.R.id.tv_child_main_item_app_name;

        public static final int tv_child_main_item_web_detail = com.huawei.smarthome.hilinkapi.R.id.tv_child_main_item_web_detail;

        public static final int tv_child_network_connect_manager_msg = com.huawei.smarthome.hilinkapi.R.id.tv_child_network_connect_manager_msg;

        public static final int tv_child_network_connect_manager_text = com.huawei.smarthome.hilinkapi.R.id.tv_child_network_connect_manager_text;

        public static final int tv_child_network_status = com.huawei.smarthome.hilinkapi.R.id.tv_child_network_status;

        public static final int tv_child_safe_custom_control = com.huawei.smarthome.hilinkapi.R.id.tv_child_safe_custom_control;

        public static final int tv_child_safe_custom_control_describe = com.huawei.smarthome.hilinkapi.R.id.tv_child_safe_custom_control_describe;

        public static final int tv_child_safe_limit_control = com.huawei.smarthome.hilinkapi.R.id.tv_child_safe_limit_control;

        public static final int tv_child_safe_limit_control_describe = com.huawei.smarthome.hilinkapi.R.id.tv_child_safe_limit_control_describe;

        public static final int tv_child_safe_today_text = com.huawei.smarthome.hilinkapi.R.id.tv_child_safe_today_text;

        public static final int tv_child_safe_week_text = com.huawei.smarthome.hilinkapi.R.id.tv_child_safe_week_text;

        public static final int tv_child_safe_yesterday_text = com.huawei.smarthome.hilinkapi.R.id.tv_child_safe_yesterday_text;

        public static final int tv_child_surplus_time = com.huawei.smarthome.hilinkapi.R.id.tv_child_surplus_time;

        public static final int tv_child_time_msg = com.huawei.smarthome.hilinkapi.R.id.tv_child_time_msg;

        public static final int tv_child_used_time = com.huawei.smarthome.hilinkapi.R.id.tv_child_used_time;

        public static final int tv_common_ui_input_remind_describe = com.huawei.smarthome.hilinkapi.R.id.tv_common_ui_input_remind_describe;

        public static final int tv_common_ui_name_ok_btn = com.huawei.smarthome.hilinkapi.R.id.tv_common_ui_name_ok_btn;

        public static final int tv_common_ui_name_warning_text = com.huawei.smarthome.hilinkapi.R.id.tv_common_ui_name_warning_text;

        public static final int tv_common_warning_text = com.huawei.smarthome.hilinkapi.R.id.tv_common_warning_text;

        public static final int tv_daily_time_surplus = com.huawei.smarthome.hilinkapi.R.id.tv_daily_time_surplus;

        public static final int tv_daily_time_total = com.huawei.smarthome.hilinkapi.R.id.tv_daily_time_total;

        public static final int tv_daily_time_used = com.huawei.smarthome.hilinkapi.R.id.tv_daily_time_used;

        public static final int tv_dialog_broken_network = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_broken_network;

        public static final int tv_dialog_child_network_status_remind = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_child_network_status_remind;

        public static final int tv_dialog_close = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_close;

        public static final int tv_dialog_common_cancel = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_common_cancel;

        public static final int tv_dialog_common_msg = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_common_msg;

        public static final int tv_dialog_common_ok = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_common_ok;

        public static final int tv_dialog_common_ui_name_title = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_common_ui_name_title;

        public static final int tv_dialog_daily_title = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_daily_title;

        public static final int tv_dialog_daily_title_add = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_daily_title_add;

        public static final int tv_dialog_frame_title = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_frame_title;

        public static final int tv_dialog_frame_title_add = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_frame_title_add;

        public static final int tv_end_time = com.huawei.smarthome.hilinkapi.R.id.tv_end_time;

        public static final int tv_end_time_value = com.huawei.smarthome.hilinkapi.R.id.tv_end_time_value;

        public static final int tv_feedback_app = com.huawei.smarthome.hilinkapi.R.id.tv_feedback_app;

        public static final int tv_frames_details = com.huawei.smarthome.hilinkapi.R.id.tv_frames_details;

        public static final int tv_frames_number = com.huawei.smarthome.hilinkapi.R.id.tv_frames_number;

        public static final int tv_frames_time = com.huawei.smarthome.hilinkapi.R.id.tv_frames_time;

        public static final int tv_friday_time = com.huawei.smarthome.hilinkapi.R.id.tv_friday_time;

        public static final int tv_game_mode_status = com.huawei.smarthome.hilinkapi.R.id.tv_game_mode_status;

        public static final int tv_home_safe_game_time = com.huawei.smarthome.hilinkapi.R.id.tv_home_safe_game_time;

        public static final int tv_home_safe_other_time = com.huawei.smarthome.hilinkapi.R.id.tv_home_safe_other_time;

        public static final int tv_home_safe_social_time = com.huawei.smarthome.hilinkapi.R.id.tv_home_safe_social_time;

        public static final int tv_home_safe_study_time = com.huawei.smarthome.hilinkapi.R.id.tv_home_safe_study_time;

        public static final int tv_home_safe_video_time = com.huawei.smarthome.hilinkapi.R.id.tv_home_safe_video_time;

        public static final int tv_monday_time = com.huawei.smarthome.hilinkapi.R.id.tv_monday_time;

        public static final int tv_pay_mode_status = com.huawei.smarthome.hilinkapi.R.id.tv_pay_mode_status;

        public static final int tv_protect_devices = com.huawei.smarthome.hilinkapi.R.id.tv_protect_devices;

        public static final int tv_repeat_day = com.huawei.smarthome.hilinkapi.R.id.tv_repeat_day;

        public static final int tv_repeat_time = com.huawei.smarthome.hilinkapi.R.id.tv_repeat_time;

        public static final int tv_router_system_time = com.huawei.smarthome.hilinkapi.R.id.tv_router_system_time;

        public static final int tv_rule_day_info = com.huawei.smarthome.hilinkapi.R.id.tv_rule_day_info;

        public static final int tv_rule_title = com.huawei.smarthome.hilinkapi.R.id.tv_rule_title;

        public static final int tv_saturday_time = com.huawei.smarthome.hilinkapi.R.id.tv_saturday_time;

        public static final int tv_social_mode_status = com.huawei.smarthome.hilinkapi.R.id.tv_social_mode_status;

        public static final int tv_start_time = com.huawei.smarthome.hilinkapi.R.id.tv_start_time;

        public static final int tv_start_time_value = com.huawei.smarthome.hilinkapi.R.id.tv_start_time_value;

        public static final int tv_sunday_time = com.huawei.smarthome.hilinkapi.R.id.tv_sunday_time;

        public static final int tv_thursday_time = com.huawei.smarthome.hilinkapi.R.id.tv_thursday_time;

        public static final int tv_tuesday_time = com.huawei.smarthome.hilinkapi.R.id.tv_tuesday_time;

        public static final int tv_url_dialog_common_cancel = com.huawei.smarthome.hilinkapi.R.id.tv_url_dialog_common_cancel;

        public static final int tv_url_limit_mode_status = com.huawei.smarthome.hilinkapi.R.id.tv_url_limit_mode_status;

        public static final int tv_url_limit_mode_title = com.huawei.smarthome.hilinkapi.R.id.tv_url_limit_mode_title;

        public static final int tv_video_mode_status = com.huawei.smarthome.hilinkapi.R.id.tv_video_mode_status;

        public static final int tv_wednesday_time = com.huawei.smarthome.hilinkapi.R.id.tv_wednesday_time;

        public static final int up_rate_unit_tv = com.huawei.smarthome.hilinkapi.R.id.up_rate_unit_tv;

        public static final int url_cancel_select = com.huawei.smarthome.hilinkapi.R.id.url_cancel_select;

        public static final int url_empty_detail = com.huawei.smarthome.hilinkapi.R.id.url_empty_detail;

        public static final int url_input_edittext = com.huawei.smarthome.hilinkapi.R.id.url_input_edittext;

        public static final int url_limit_mode_layout = com.huawei.smarthome.hilinkapi.R.id.url_limit_mode_layout;

        public static final int url_limit_switch_button = com.huawei.smarthome.hilinkapi.R.id.url_limit_switch_button;

        public static final int url_manager_select_btn = com.huawei.smarthome.hilinkapi.R.id.url_manager_select_btn;

        public static final int url_select_btn = com.huawei.smarthome.hilinkapi.R.id.url_select_btn;

        public static final int url_shortcut_setting_recycle_view = com.huawei.smarthome.hilinkapi.R.id.url_shortcut_setting_recycle_view;

        public static final int url_warning_view = com.huawei.smarthome.hilinkapi.R.id.url_warning_view;

        public static final int url_warning_view_text = com.huawei.smarthome.hilinkapi.R.id.url_warning_view_text;

        public static final int user_choose = com.huawei.smarthome.hilinkapi.R.id.user_choose;

        public static final int v_url_line = com.huawei.smarthome.hilinkapi.R.id.v_url_line;

        public static final int video_mode_layout = com.huawei.smarthome.hilinkapi.R.id.video_mode_layout;

        public static final int viewFlipper = com.huawei.smarthome.hilinkapi.R.id.viewFlipper;

        public static final int view_child_safe_today_line = com.huawei.smarthome.hilinkapi.R.id.view_child_safe_today_line;

        public static final int view_child_safe_week_line = com.huawei.smarthome.hilinkapi.R.id.view_child_safe_week_line;

        public static final int view_child_safe_yesterday_line = com.huawei.smarthome.hilinkapi.R.id.view_child_safe_yesterday_line;

        public static final int view_content = com.huawei.smarthome.hilinkapi.R.id.view_content;

        public static final int view_dialog_common_btn_line = com.huawei.smarthome.hilinkapi.R.id.view_dialog_common_btn_line;

        public static final int view_mask = com.huawei.smarthome.hilinkapi.R.id.view_mask;

        public static final int view_pager_txt = com.huawei.smarthome.hilinkapi.R.id.view_pager_txt;

        public static final int viewpager_indicator = com.huawei.smarthome.hilinkapi.R.id.viewpager_indicator;

        public static final int wait_text = com.huawei.smarthome.hilinkapi.R.id.wait_text;

        public static final int wifi_delay_image = com.huawei.smarthome.hilinkapi.R.id.wifi_delay_image;

        public static final int wifi_delay_text = com.huawei.smarthome.hilinkapi.R.id.wifi_delay_text;

        public static final int wifi_signal_weak_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_signal_weak_layout;

        public static final int wifi_signal_weak_ok = com.huawei.smarthome.hilinkapi.R.id.wifi_signal_weak_ok;

        public static final int wifi_stable_text = com.huawei.smarthome.hilinkapi.R.id.wifi_stable_text;

        public static final int wifi_type_text = com.huawei.smarthome.hilinkapi.R.id.wifi_type_text;

        public static final int wifi_user_download_tx = com.huawei.smarthome.hilinkapi.R.id.wifi_user_download_tx;

        public static final int wifi_user_download_unit = com.huawei.smarthome.hilinkapi.R.id.wifi_user_download_unit;

        public static final int wifi_user_header = com.huawei.smarthome.hilinkapi.R.id.wifi_user_header;

        public static final int wifi_user_upload_tx = com.huawei.smarthome.hilinkapi.R.id.wifi_user_upload_tx;

        public static final int wifi_user_upload_unit = com.huawei.smarthome.hilinkapi.R.id.wifi_user_upload_unit;

        public static final int wifi_user_wide_divider = com.huawei.smarthome.hilinkapi.R.id.wifi_user_wide_divider;

        public static final int wifi_weak_signal_tips_content = com.huawei.smarthome.hilinkapi.R.id.wifi_weak_signal_tips_content;

        public static final int wifiuser_allow_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_allow_connect_layout;

        public static final int wifiuser_allow_connect_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_allow_connect_line;

        public static final int wifiuser_content_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_content_layout;

        public static final int wifiuser_control_device = com.huawei.smarthome.hilinkapi.R.id.wifiuser_control_device;

        public static final int wifiuser_delete_device = com.huawei.smarthome.hilinkapi.R.id.wifiuser_delete_device;

        public static final int wifiuser_device_info = com.huawei.smarthome.hilinkapi.R.id.wifiuser_device_info;

        public static final int wifiuser_device_update_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_device_update_layout;

        public static final int wifiuser_device_update_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_device_update_line;

        public static final int wifiuser_device_upgrade_imageview = com.huawei.smarthome.hilinkapi.R.id.wifiuser_device_upgrade_imageview;

        public static final int wifiuser_download_rate = com.huawei.smarthome.hilinkapi.R.id.wifiuser_download_rate;

        public static final int wifiuser_hilink_quality_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_hilink_quality_layout;

        public static final int wifiuser_hilink_quality_text = com.huawei.smarthome.hilinkapi.R.id.wifiuser_hilink_quality_text;

        public static final int wifiuser_ignore_weak_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_ignore_weak_layout;

        public static final int wifiuser_ignore_weak_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_ignore_weak_line;

        public static final int wifiuser_led_control_button = com.huawei.smarthome.hilinkapi.R.id.wifiuser_led_control_button;

        public static final int wifiuser_led_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_led_line;

        public static final int wifiuser_modify_name = com.huawei.smarthome.hilinkapi.R.id.wifiuser_modify_name;

        public static final int wifiuser_operator_assistant_rb = com.huawei.smarthome.hilinkapi.R.id.wifiuser_operator_assistant_rb;

        public static final int wifiuser_operator_assistant_tv = com.huawei.smarthome.hilinkapi.R.id.wifiuser_operator_assistant_tv;

        public static final int wifiuser_operator_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_operator_layout;

        public static final int wifiuser_operator_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_operator_line;

        public static final int wifiuser_operator_master_rb = com.huawei.smarthome.hilinkapi.R.id.wifiuser_operator_master_rb;

        public static final int wifiuser_operator_master_tv = com.huawei.smarthome.hilinkapi.R.id.wifiuser_operator_master_tv;

        public static final int wifiuser_operator_rg = com.huawei.smarthome.hilinkapi.R.id.wifiuser_operator_rg;

        public static final int wifiuser_parentcontrol_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_parentcontrol_layout;

        public static final int wifiuser_parentcontrol_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_parentcontrol_line;

        public static final int wifiuser_parentcontrol_title = com.huawei.smarthome.hilinkapi.R.id.wifiuser_parentcontrol_title;

        public static final int wifiuser_parentcontrol_tx = com.huawei.smarthome.hilinkapi.R.id.wifiuser_parentcontrol_tx;

        public static final int wifiuser_restart_factory_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_restart_factory_line;

        public static final int wifiuser_restore_factory_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_restore_factory_layout;

        public static final int wifiuser_restore_factory_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_restore_factory_line;

        public static final int wifiuser_settings_restart_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_settings_restart_layout;

        public static final int wifiuser_speedlimit_downrate_tx = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_downrate_tx;

        public static final int wifiuser_speedlimit_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_layout;

        public static final int wifiuser_speedlimit_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_line;

        public static final int wifiuser_speedlimit_rate_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_rate_layout;

        public static final int wifiuser_speedlimit_switch = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_switch;

        public static final int wifiuser_speedlimit_title = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_title;

        public static final int wifiuser_speedlimit_tx = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_tx;

        public static final int wifiuser_speedlimit_uprate_tx = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_uprate_tx;

        public static final int wifiuser_upload_rate = com.huawei.smarthome.hilinkapi.R.id.wifiuser_upload_rate;

        public static final int wifiuser_user_iv = com.huawei.smarthome.hilinkapi.R.id.wifiuser_user_iv;

        public static final int wifiuser_user_name_et = com.huawei.smarthome.hilinkapi.R.id.wifiuser_user_name_et;

        public static final int wifiuser_user_name_tv = com.huawei.smarthome.hilinkapi.R.id.wifiuser_user_name_tv;

        public static final int wifiuser_user_view_mask = com.huawei.smarthome.hilinkapi.R.id.wifiuser_user_view_mask;

        public static final int ic_plugin_setting_update_progress = com.huawei.smarthome.hilinkapi.R.id.ic_plugin_setting_update_progress;

        public static final int id_plugin_storage_choose_audio_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_audio_icon;

        public static final int id_plugin_storage_choose_audio = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_audio;

        public static final int id_plugin_storage_choose_video_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_video_icon;

        public static final int id_plugin_storage_choose_video = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_video;

        public static final int id_plugin_storage_choose_image = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_image;

        public static final int id_plugin_storage_choose_other_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_other_icon;

        public static final int id_plugin_storage_choose_other = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_other;

        public static final int id_plugin_storage_cancel = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_cancel;

        public static final int id_plugin_hilink_setting_iv_router = com.huawei.smarthome.hilinkapi.R.id.id_plugin_hilink_setting_iv_router;

        public static final int id_plugin_hilink_setting_rv_led = com.huawei.smarthome.hilinkapi.R.id.id_plugin_hilink_setting_rv_led;

        public static final int id_plugin_settings_icon_new = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_icon_new;

        public static final int harddisk_manager = com.huawei.smarthome.hilinkapi.R.id.harddisk_manager;

        public static final int id_plugin_setting_qrcode_result_isconnect = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_qrcode_result_isconnect;

        public static final int id_plugin_setting_qrcode_result_textview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_qrcode_result_textview;

        public static final int id_plugin_settings_changelog_textview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_changelog_textview;

        public static final int id_plugin_settings_current_deviceversion = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_current_deviceversion;

        public static final int id_plugin_setting_deviceupgrade_checkbox = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_deviceupgrade_checkbox;

        public static final int id_plugin_setting_device_change_log_scroll = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_device_change_log_scroll;

        public static final int id_open_wps_status = com.huawei.smarthome.hilinkapi.R.id.id_open_wps_status;

        public static final int id_mac_filter_bottom_line = com.huawei.smarthome.hilinkapi.R.id.id_mac_filter_bottom_line;

        public static final int id_plugin_device_updatemanager_devicelist = com.huawei.smarthome.hilinkapi.R.id.id_plugin_device_updatemanager_devicelist;

        public static final int id_plugin_device_updatemanager_devicelayout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_device_updatemanager_devicelayout;

        public static final int id_hilink_quality_main_other_textview = com.huawei.smarthome.hilinkapi.R.id.id_hilink_quality_main_other_textview;

        public static final int id_hilink_quality_main_tip_textview = com.huawei.smarthome.hilinkapi.R.id.id_hilink_quality_main_tip_textview;

        public static final int id_hilink_quality_notification_tip = com.huawei.smarthome.hilinkapi.R.id.id_hilink_quality_notification_tip;

        public static final int id_animation_tip_imageview = com.huawei.smarthome.hilinkapi.R.id.id_animation_tip_imageview;

        public static final int id_animation_receptacle_tip_imageview = com.huawei.smarthome.hilinkapi.R.id.id_animation_receptacle_tip_imageview;

        public static final int id_animation_receptacle_bootiamgeview = com.huawei.smarthome.hilinkapi.R.id.id_animation_receptacle_bootiamgeview;

        public static final int id_animation_receptacle_boot_imageview = com.huawei.smarthome.hilinkapi.R.id.id_animation_receptacle_boot_imageview;

        public static final int id_animation_receptacle_imageview = com.huawei.smarthome.hilinkapi.R.id.id_animation_receptacle_imageview;

        public static final int id_animation_bottom_imageview = com.huawei.smarthome.hilinkapi.R.id.id_animation_bottom_imageview;

        public static final int id_animation_is_ok_relative_layout = com.huawei.smarthome.hilinkapi.R.id.id_animation_is_ok_relative_layout;

        public static final int id_animation_is_error_relative_layout = com.huawei.smarthome.hilinkapi.R.id.id_animation_is_error_relative_layout;

        public static final int id_is_ok_otherrouter_name_textview = com.huawei.smarthome.hilinkapi.R.id.id_is_ok_otherrouter_name_textview;

        public static final int id_count_down = com.huawei.smarthome.hilinkapi.R.id.id_count_down;

        public static final int id_add_second_router_tip_four = com.huawei.smarthome.hilinkapi.R.id.id_add_second_router_tip_four;

        public static final int id_add_second_router_tip_three = com.huawei.smarthome.hilinkapi.R.id.id_add_second_router_tip_three;

        public static final int id_add_second_router_tip_two = com.huawei.smarthome.hilinkapi.R.id.id_add_second_router_tip_two;

        public static final int id_double_select_smart_mode_title = com.huawei.smarthome.hilinkapi.R.id.id_double_select_smart_mode_title;

        public static final int id_other_route_textview = com.huawei.smarthome.hilinkapi.R.id.id_other_route_textview;

        public static final int id_main_route_tx_imageview = com.huawei.smarthome.hilinkapi.R.id.id_main_route_tx_imageview;

        public static final int id_main_route_textview = com.huawei.smarthome.hilinkapi.R.id.id_main_route_textview;

        public static final int id_main_left_router = com.huawei.smarthome.hilinkapi.R.id.id_main_left_router;

        public static final int guestwifi_tip = com.huawei.smarthome.hilinkapi.R.id.guestwifi_tip;

        public static final int guestwifi_tip_layout = com.huawei.smarthome.hilinkapi.R.id.guestwifi_tip_layout;

        public static final int guestwifi_tip_textview = com.huawei.smarthome.hilinkapi.R.id.guestwifi_tip_textview;

        public static final int id_cancel_btn = com.huawei.smarthome.hilinkapi.R.id.id_cancel_btn;

        public static final int id_confrim_ok = com.huawei.smarthome.hilinkapi.R.id.id_confrim_ok;

        public static final int id_disconnect_scan_or_cloud_imageview = com.huawei.smarthome.hilinkapi.R.id.id_disconnect_scan_or_cloud_imageview;

        public static final int id_no_device_view_linear_layout = com.huawei.smarthome.hilinkapi.R.id.id_no_device_view_linear_layout;

        public static final int id_bottom_button = com.huawei.smarthome.hilinkapi.R.id.id_bottom_button;

        public static final int hw_refresh_progressbar = com.huawei.smarthome.hilinkapi.R.id.hw_refresh_progressbar;

        public static final int hide_ssid_remind_5g = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_remind_5g;

        public static final int hide_ssid_remind_2g = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_remind_2g;

        public static final int hide_ssid_remind_5g_2 = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_remind_5g_2;

        public static final int hide_ssid_checkbox_5g_game = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_checkbox_5g_game;

        public static final int hide_ssid_checkbox_5g = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_checkbox_5g;

        public static final int hide_ssid_checkbox = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_checkbox;

        public static final int hide_ssid_tx_5g_game = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_tx_5g_game;

        public static final int hide_ssid_tx_5g = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_tx_5g;

        public static final int hide_ssid_tx = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_tx;

        public static final int hide_ssid_hint = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_hint;

        public static final int hide_ssid_tip_layout = com.huawei.smarthome.hilinkapi.R.id.hide_ssid_tip_layout;

        public static final int history_position_record = com.huawei.smarthome.hilinkapi.R.id.history_position_record;

        public static final int gv_online_device = com.huawei.smarthome.hilinkapi.R.id.gv_online_device;

        public static final int guide_desc = com.huawei.smarthome.hilinkapi.R.id.guide_desc;

        public static final int guide_info_layout = com.huawei.smarthome.hilinkapi.R.id.guide_info_layout;

        public static final int guide_message_layout = com.huawei.smarthome.hilinkapi.R.id.guide_message_layout;

        public static final int guide_title = com.huawei.smarthome.hilinkapi.R.id.guide_title;

        public static final int guestnetwork_limit_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_limit_layout;

        public static final int help_text = com.huawei.smarthome.hilinkapi.R.id.help_text;

        public static final int goto_device_history = com.huawei.smarthome.hilinkapi.R.id.goto_device_history;

        public static final int green_chanel_device_name_textview = com.huawei.smarthome.hilinkapi.R.id.green_chanel_device_name_textview;

        public static final int green_chanel_device_img = com.huawei.smarthome.hilinkapi.R.id.green_chanel_device_img;

        public static final int guestwifi_speedlimit_switch = com.huawei.smarthome.hilinkapi.R.id.guestwifi_speedlimit_switch;

        public static final int guestnetwork_notime_tip_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_notime_tip_layout;

        public static final int guestnetwork_resttime_tip_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_resttime_tip_layout;

        public static final int guest_wifi_layout = com.huawei.smarthome.hilinkapi.R.id.guest_wifi_layout;

        public static final int guest_network_img = com.huawei.smarthome.hilinkapi.R.id.guest_network_img;

        public static final int guest_network_tv1 = com.huawei.smarthome.hilinkapi.R.id.guest_network_tv1;

        public static final int guest_network_tv2 = com.huawei.smarthome.hilinkapi.R.id.guest_network_tv2;

        public static final int guest_network_tv3 = com.huawei.smarthome.hilinkapi.R.id.guest_network_tv3;

        public static final int guest_network_pwonoroff = com.huawei.smarthome.hilinkapi.R.id.guest_network_pwonoroff;

        public static final int guest_network_onoroff = com.huawei.smarthome.hilinkapi.R.id.guest_network_onoroff;

        public static final int guest_network_layout3 = com.huawei.smarthome.hilinkapi.R.id.guest_network_layout3;

        public static final int guest_network_layout2 = com.huawei.smarthome.hilinkapi.R.id.guest_network_layout2;

        public static final int guest_network_layout1 = com.huawei.smarthome.hilinkapi.R.id.guest_network_layout1;

        public static final int guest_network_ssid_tv3 = com.huawei.smarthome.hilinkapi.R.id.guest_network_ssid_tv3;

        public static final int guest_network_ssid_tv2 = com.huawei.smarthome.hilinkapi.R.id.guest_network_ssid_tv2;

        public static final int guest_network_ssid_tv1 = com.huawei.smarthome.hilinkapi.R.id.guest_network_ssid_tv1;

        public static final int guest_network_user_count_tv = com.huawei.smarthome.hilinkapi.R.id.guest_network_user_count_tv;

        public static final int guestnetworkswitch = com.huawei.smarthome.hilinkapi.R.id.guestnetworkswitch;

        public static final int guestnetworkswitchbutton = com.huawei.smarthome.hilinkapi.R.id.guestnetworkswitchbutton;

        public static final int guestnetwork_4h = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_4h;

        public static final int guestnetwork_time_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_time_layout;

        public static final int guestnetwork_forever = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_forever;

        public static final int guestnetwork_day = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_day;

        public static final int guestnetwork_resttime_layout = com.huawei.smarthome.hilinkapi.R.id.guestnetwork_resttime_layout;

        public static final int green_chanel_switchbutton = com.huawei.smarthome.hilinkapi.R.id.green_chanel_switchbutton;

        public static final int green_chanel_join_img = com.huawei.smarthome.hilinkapi.R.id.green_chanel_join_img;

        public static final int green_channel_dialog_message_hint = com.huawei.smarthome.hilinkapi.R.id.green_channel_dialog_message_hint;

        public static final int green_channel_dialog_message = com.huawei.smarthome.hilinkapi.R.id.green_channel_dialog_message;

        public static final int green_channel_positive_btn = com.huawei.smarthome.hilinkapi.R.id.green_channel_positive_btn;

        public static final int green_channel_negative_btn = com.huawei.smarthome.hilinkapi.R.id.green_channel_negative_btn;

        public static final int hw_otherdevice_experience = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_experience;

        public static final int hw_otherdevice_title_tip = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_tip;

        public static final int hw_otherdevice_title_expericence_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_expericence_name;

        public static final int hw_otherdevice_title_setting = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_setting;

        public static final int hw_otherdevice_title_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_name;

        public static final int hw_otherdevice_title_back = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_back;

        public static final int hsa_mode_radiobtn = com.huawei.smarthome.hilinkapi.R.id.hsa_mode_radiobtn;

        public static final int hs_mode_radiobtn = com.huawei.smarthome.hilinkapi.R.id.hs_mode_radiobtn;

        public static final int high_radio_button = com.huawei.smarthome.hilinkapi.R.id.high_radio_button;

        public static final int hsa_mode_line = com.huawei.smarthome.hilinkapi.R.id.hsa_mode_line;

        public static final int hs_mode_layout = com.huawei.smarthome.hilinkapi.R.id.hs_mode_layout;

        public static final int hsa_mode_layout = com.huawei.smarthome.hilinkapi.R.id.hsa_mode_layout;

        public static final int high_mode_layout = com.huawei.smarthome.hilinkapi.R.id.high_mode_layout;

        public static final int high_mode_remaining_time = com.huawei.smarthome.hilinkapi.R.id.high_mode_remaining_time;

        public static final int history_record_recycler = com.huawei.smarthome.hilinkapi.R.id.history_record_recycler;

        public static final int history_record_layout = com.huawei.smarthome.hilinkapi.R.id.history_record_layout;

        public static final int history_layout = com.huawei.smarthome.hilinkapi.R.id.history_layout;

        public static final int hint_image = com.huawei.smarthome.hilinkapi.R.id.hint_image;

        public static final int hint_text = com.huawei.smarthome.hilinkapi.R.id.hint_text;

        public static final int hwid_button_theme_no_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_no_title;

        public static final int hwid_button_theme_full_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_full_title;

        public static final int hwid_color_policy_black = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_black;

        public static final int hwid_color_policy_blue = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_blue;

        public static final int hwid_color_policy_gray = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_gray;

        public static final int hwid_color_policy_red = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_red;

        public static final int hwid_color_policy_white = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white;

        public static final int hwid_color_policy_white_with_border = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white_with_border;

        public static final int hwid_corner_radius_large = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_large;

        public static final int hwid_corner_radius_medium = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_medium;

        public static final int hwid_corner_radius_small = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_small;

        public static final int home_confirm_message = com.huawei.smarthome.hilinkapi.R.id.home_confirm_message;

        public static final int home_confirm_ok = com.huawei.smarthome.hilinkapi.R.id.home_confirm_ok;

        public static final int home_confirm_cancel = com.huawei.smarthome.hilinkapi.R.id.home_confirm_cancel;

        public static final int hms_message_text = com.huawei.smarthome.hilinkapi.R.id.hms_message_text;

        public static final int hms_progress_text = com.huawei.smarthome.hilinkapi.R.id.hms_progress_text;

        public static final int hms_progress_bar = com.huawei.smarthome.hilinkapi.R.id.hms_progress_bar;

        public static final int holder = com.huawei.smarthome.hilinkapi.R.id.holder;

        public static final int header = com.huawei.smarthome.hilinkapi.R.id.header;

        public static final int hilink_no_devices_layout = com.huawei.smarthome.hilinkapi.R.id.hilink_no_devices_layout;

        public static final int hilink_found_devices_layout = com.huawei.smarthome.hilinkapi.R.id.hilink_found_devices_layout;

        public static final int hilink_device_icon = com.huawei.smarthome.hilinkapi.R.id.hilink_device_icon;

        public static final int history_search_layout = com.huawei.smarthome.hilinkapi.R.id.history_search_layout;

        public static final int hot_search_recycler = com.huawei.smarthome.hilinkapi.R.id.hot_search_recycler;

        public static final int icon = com.huawei.smarthome.hilinkapi.R.id.icon;

        public static final int icon_ray_ray = com.huawei.smarthome.hilinkapi.R.id.icon_ray_ray;

        public static final int game_recharge_layout = com.huawei.smarthome.hilinkapi.R.id.game_recharge_layout;

        public static final int game_name_tv = com.huawei.smarthome.hilinkapi.R.id.game_name_tv;

        public static final int game_name_txt = com.huawei.smarthome.hilinkapi.R.id.game_name_txt;

        public static final int game_update_package_size_tv = com.huawei.smarthome.hilinkapi.R.id.game_update_package_size_tv;

        public static final int game_version_tv = com.huawei.smarthome.hilinkapi.R.id.game_version_tv;

        public static final int game_update_itp_tv = com.huawei.smarthome.hilinkapi.R.id.game_update_itp_tv;

        public static final int game_mode_layout = com.huawei.smarthome.hilinkapi.R.id.game_mode_layout;

        public static final int game_switch_mode_layout = com.huawei.smarthome.hilinkapi.R.id.game_switch_mode_layout;

        public static final int game_operate_btn = com.huawei.smarthome.hilinkapi.R.id.game_operate_btn;

        public static final int game_model_layout = com.huawei.smarthome.hilinkapi.R.id.game_model_layout;

        public static final int game_stable_text = com.huawei.smarthome.hilinkapi.R.id.game_stable_text;

        public static final int game_stable_layout = com.huawei.smarthome.hilinkapi.R.id.game_stable_layout;

        public static final int game_manager_layout = com.huawei.smarthome.hilinkapi.R.id.game_manager_layout;

        public static final int game_name_layout = com.huawei.smarthome.hilinkapi.R.id.game_name_layout;

        public static final int game_name_text = com.huawei.smarthome.hilinkapi.R.id.game_name_text;

        public static final int game_logo_image = com.huawei.smarthome.hilinkapi.R.id.game_logo_image;

        public static final int game_label_desktop = com.huawei.smarthome.hilinkapi.R.id.game_label_desktop;

        public static final int game_label_hot = com.huawei.smarthome.hilinkapi.R.id.game_label_hot;

        public static final int game_label_computer = com.huawei.smarthome.hilinkapi.R.id.game_label_computer;

        public static final int game_layout = com.huawei.smarthome.hilinkapi.R.id.game_layout;

        public static final int game_gallery = com.huawei.smarthome.hilinkapi.R.id.game_gallery;

        public static final int game_error_data_image = com.huawei.smarthome.hilinkapi.R.id.game_error_data_image;

        public static final int game_error_layout = com.huawei.smarthome.hilinkapi.R.id.game_error_layout;

        public static final int game_history_record_text = com.huawei.smarthome.hilinkapi.R.id.game_history_record_text;

        public static final int game_image = com.huawei.smarthome.hilinkapi.R.id.game_image;

        public static final int game_introduce_text = com.huawei.smarthome.hilinkapi.R.id.game_introduce_text;

        public static final int game_switch_mode_switch = com.huawei.smarthome.hilinkapi.R.id.game_switch_mode_switch;

        public static final int game_switch_mode_title = com.huawei.smarthome.hilinkapi.R.id.game_switch_mode_title;

        public static final int game_tab_view = com.huawei.smarthome.hilinkapi.R.id.game_tab_view;

        public static final int game_title_txt = com.huawei.smarthome.hilinkapi.R.id.game_title_txt;

        public static final int game_side_bar = com.huawei.smarthome.hilinkapi.R.id.game_side_bar;

        public static final int game_progress = com.huawei.smarthome.hilinkapi.R.id.game_progress;

        public static final int game_list_view_pager = com.huawei.smarthome.hilinkapi.R.id.game_list_view_pager;

        public static final int game_list_recycler_view = com.huawei.smarthome.hilinkapi.R.id.game_list_recycler_view;

        public static final int game_list_layout = com.huawei.smarthome.hilinkapi.R.id.game_list_layout;

        public static final int game_device_title = com.huawei.smarthome.hilinkapi.R.id.game_device_title;

        public static final int input_error_tips = com.huawei.smarthome.hilinkapi.R.id.input_error_tips;

        public static final int input_url_layout = com.huawei.smarthome.hilinkapi.R.id.input_url_layout;

        public static final int internet_conneted_internet_time = com.huawei.smarthome.hilinkapi.R.id.internet_conneted_internet_time;

        public static final int internet_conneted_internet_time_value = com.huawei.smarthome.hilinkapi.R.id.internet_conneted_internet_time_value;

        public static final int internet_current_router_state = com.huawei.smarthome.hilinkapi.R.id.internet_current_router_state;

        public static final int internet_dns_server_value = com.huawei.smarthome.hilinkapi.R.id.internet_dns_server_value;

        public static final int internet_layout = com.huawei.smarthome.hilinkapi.R.id.internet_layout;

        public static final int internet_model_layout = com.huawei.smarthome.hilinkapi.R.id.internet_model_layout;

        public static final int internet_router_public_sim_ip_value = com.huawei.smarthome.hilinkapi.R.id.internet_router_public_sim_ip_value;

        public static final int internet_router_public_wan_ip_value = com.huawei.smarthome.hilinkapi.R.id.internet_router_public_wan_ip_value;

        public static final int internet_time_save_button = com.huawei.smarthome.hilinkapi.R.id.internet_time_save_button;

        public static final int item_bottom_line = com.huawei.smarthome.hilinkapi.R.id.item_bottom_line;

        public static final int item_delete = com.huawei.smarthome.hilinkapi.R.id.item_delete;

        public static final int item_time = com.huawei.smarthome.hilinkapi.R.id.item_time;

        public static final int item_tx = com.huawei.smarthome.hilinkapi.R.id.item_tx;

        public static final int iv_120 = com.huawei.smarthome.hilinkapi.R.id.iv_120;

        public static final int iv_15 = com.huawei.smarthome.hilinkapi.R.id.iv_15;

        public static final int iv_30 = com.huawei.smarthome.hilinkapi.R.id.iv_30;

        public static final int iv_60 = com.huawei.smarthome.hilinkapi.R.id.iv_60;

        public static final int iv_child_main_item_app_icon = com.huawei.smarthome.hilinkapi.R.id.iv_child_main_item_app_icon;

        public static final int iv_child_network_connect_manager = com.huawei.smarthome.hilinkapi.R.id.iv_child_network_connect_manager;

        public static final int iv_child_network_connect_manager_more = com.huawei.smarthome.hilinkapi.R.id.iv_child_network_connect_manager_more;

        public static final int iv_child_safe_custom_control = com.huawei.smarthome.hilinkapi.R.id.iv_child_safe_custom_control;

        public static final int iv_child_safe_limit_control = com.huawei.smarthome.hilinkapi.R.id.iv_child_safe_limit_control;

        public static final int iv_child_url_back = com.huawei.smarthome.hilinkapi.R.id.iv_child_url_back;

        public static final int iv_clear_url = com.huawei.smarthome.hilinkapi.R.id.iv_clear_url;

        public static final int iv_close = com.huawei.smarthome.hilinkapi.R.id.iv_close;

        public static final int iv_icon_right = com.huawei.smarthome.hilinkapi.R.id.iv_icon_right;

        public static final int iv_more_point = com.huawei.smarthome.hilinkapi.R.id.iv_more_point;

        public static final int iv_online_course_back = com.huawei.smarthome.hilinkapi.R.id.iv_online_course_back;

        public static final int iv_online_course_device_icon = com.huawei.smarthome.hilinkapi.R.id.iv_online_course_device_icon;

        public static final int iv_online_course_help = com.huawei.smarthome.hilinkapi.R.id.iv_online_course_help;

        public static final int iv_online_img = com.huawei.smarthome.hilinkapi.R.id.iv_online_img;

        public static final int iv_open = com.huawei.smarthome.hilinkapi.R.id.iv_open;

        public static final int iv_qrcode = com.huawei.smarthome.hilinkapi.R.id.iv_qrcode;

        public static final int iv_router = com.huawei.smarthome.hilinkapi.R.id.iv_router;

        public static final int iv_router_master = com.huawei.smarthome.hilinkapi.R.id.iv_router_master;

        public static final int iv_router_restart = com.huawei.smarthome.hilinkapi.R.id.iv_router_restart;

        public static final int iv_router_type = com.huawei.smarthome.hilinkapi.R.id.iv_router_type;

        public static final int iv_share_copy_url = com.huawei.smarthome.hilinkapi.R.id.iv_share_copy_url;

        public static final int iv_share_moments = com.huawei.smarthome.hilinkapi.R.id.iv_share_moments;

        public static final int iv_share_weixin = com.huawei.smarthome.hilinkapi.R.id.iv_share_weixin;

        public static final int iv_smart_qos_device_icon = com.huawei.smarthome.hilinkapi.R.id.iv_smart_qos_device_icon;

        public static final int iv_status = com.huawei.smarthome.hilinkapi.R.id.iv_status;

        public static final int iv_time_delete = com.huawei.smarthome.hilinkapi.R.id.iv_time_delete;

        public static final int joined_device_gridview = com.huawei.smarthome.hilinkapi.R.id.joined_device_gridview;

        public static final int joined_device_layout = com.huawei.smarthome.hilinkapi.R.id.joined_device_layout;

        public static final int joined_device_title_textview = com.huawei.smarthome.hilinkapi.R.id.joined_device_title_textview;

        public static final int lan_setting_activity_vlan_mode = com.huawei.smarthome.hilinkapi.R.id.lan_setting_activity_vlan_mode;

        public static final int lan_setting_error_tip = com.huawei.smarthome.hilinkapi.R.id.lan_setting_error_tip;

        public static final int lan_setting_scroll = com.huawei.smarthome.hilinkapi.R.id.lan_setting_scroll;

        public static final int lan_setting_vlan_layout = com.huawei.smarthome.hilinkapi.R.id.lan_setting_vlan_layout;

        public static final int language_radio_group = com.huawei.smarthome.hilinkapi.R.id.language_radio_group;

        public static final int last_gray_line = com.huawei.smarthome.hilinkapi.R.id.last_gray_line;

        public static final int layout_app_download_mode_status = com.huawei.smarthome.hilinkapi.R.id.layout_app_download_mode_status;

        public static final int layout_channel = com.huawei.smarthome.hilinkapi.R.id.layout_channel;

        public static final int layout_game_mode_status = com.huawei.smarthome.hilinkapi.R.id.layout_game_mode_status;

        public static final int layout_pay_mode_status = com.huawei.smarthome.hilinkapi.R.id.layout_pay_mode_status;

        public static final int layout_social_mode_status = com.huawei.smarthome.hilinkapi.R.id.layout_social_mode_status;

        public static final int layout_url_limit_mode_status = com.huawei.smarthome.hilinkapi.R.id.layout_url_limit_mode_status;

        public static final int layout_video_mode_status = com.huawei.smarthome.hilinkapi.R.id.layout_video_mode_status;

        public static final int led_switch = com.huawei.smarthome.hilinkapi.R.id.led_switch;

        public static final int led_switch_button = com.huawei.smarthome.hilinkapi.R.id.led_switch_button;

        public static final int led_switch_layout = com.huawei.smarthome.hilinkapi.R.id.led_switch_layout;

        public static final int led_text = com.huawei.smarthome.hilinkapi.R.id.led_text;

        public static final int left = com.huawei.smarthome.hilinkapi.R.id.left;

        public static final int limitspeed_mode_subtitle = com.huawei.smarthome.hilinkapi.R.id.limitspeed_mode_subtitle;

        public static final int limitspeed_qos_layout = com.huawei.smarthome.hilinkapi.R.id.limitspeed_qos_layout;

        public static final int line = com.huawei.smarthome.hilinkapi.R.id.line;

        public static final int line_below_apn_retry_view = com.huawei.smarthome.hilinkapi.R.id.line_below_apn_retry_view;

        public static final int line_below_auto_poweroff = com.huawei.smarthome.hilinkapi.R.id.line_below_auto_poweroff;

        public static final int line_below_button = com.huawei.smarthome.hilinkapi.R.id.line_below_button;

        public static final int line_below_clear = com.huawei.smarthome.hilinkapi.R.id.line_below_clear;

        public static final int line_below_clear_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_clear_layout;

        public static final int line_below_communication_mode = com.huawei.smarthome.hilinkapi.R.id.line_below_communication_mode;

        public static final int line_below_device_update = com.huawei.smarthome.hilinkapi.R.id.line_below_device_update;

        public static final int line_below_flow = com.huawei.smarthome.hilinkapi.R.id.line_below_flow;

        public static final int line_below_harddisk = com.huawei.smarthome.hilinkapi.R.id.line_below_harddisk;

        public static final int line_below_led = com.huawei.smarthome.hilinkapi.R.id.line_below_led;

        public static final int line_below_login_pwd = com.huawei.smarthome.hilinkapi.R.id.line_below_login_pwd;

        public static final int line_below_messagepush = com.huawei.smarthome.hilinkapi.R.id.line_below_messagepush;

        public static final int line_below_network_operators = com.huawei.smarthome.hilinkapi.R.id.line_below_network_operators;

        public static final int line_below_pin = com.huawei.smarthome.hilinkapi.R.id.line_below_pin;

        public static final int line_below_poweroff_settings = com.huawei.smarthome.hilinkapi.R.id.line_below_poweroff_settings;

        public static final int line_below_restore = com.huawei.smarthome.hilinkapi.R.id.line_below_restore;

        public static final int line_below_roaming = com.huawei.smarthome.hilinkapi.R.id.line_below_roaming;

        public static final int id_plugin_storage_circleprogress = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_circleprogress;

        public static final int id_plugin_storage_copy_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_copy_file_for_home;

        public static final int id_plugin_storage_copy_file_for_home_spacing = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_copy_file_for_home_spacing;

        public static final int id_plugin_storage_create_file = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_create_file;

        public static final int id_plugin_storage_create_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_create_file_for_home;

        public static final int id_plugin_storage_delete = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete;

        public static final int id_plugin_storage_delete_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete_file_for_home;

        public static final int id_plugin_storage_delete_file_for_mbb = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete_file_for_mbb;

        public static final int id_plugin_storage_download_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_download_file_for_home;

        public static final int id_plugin_storage_download_file_for_mbb = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_download_file_for_mbb;

        public static final int id_plugin_storage_empty_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_empty_layout;

        public static final int id_plugin_storage_empty_tv = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_empty_tv;

        public static final int id_plugin_storage_file_navbar = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_file_navbar;

        public static final int id_plugin_storage_history_download = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_download;

        public static final int id_plugin_storage_history_op_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_op_layout;

        public static final int id_plugin_storage_history_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_title;

        public static final int id_plugin_storage_history_title_bar = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_title_bar;

        public static final int id_plugin_storage_history_upload = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_upload;

        public static final int id_plugin_storage_history_viewpager = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_viewpager;

        public static final int id_plugin_storage_line = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_line;

        public static final int id_plugin_storage_list = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_list;

        public static final int id_plugin_storage_loacl_custom_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_custom_title;

        public static final int id_plugin_storage_loacl_empty_img = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_img;

        public static final int id_plugin_storage_loacl_empty_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_layout;

        public static final int id_plugin_storage_loacl_empty_txt = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_txt;

        public static final int id_plugin_storage_loacl_file_grid = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_file_grid;

        public static final int id_plugin_storage_loacl_file_list = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_file_list;

        public static final int id_plugin_storage_loacl_file_navbar = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_file_navbar;

        public static final int id_plugin_storage_loacl_option_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_option_layout;

        public static final int id_plugin_storage_max_upload_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_max_upload_tip;

        public static final int id_plugin_storage_more_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_more_file_for_home;

        public static final int id_plugin_storage_option_divider = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_divider;

        public static final int id_plugin_storage_option_iseditforhome_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_iseditforhome_layout;

        public static final int id_plugin_storage_option_iseditformbb_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_iseditformbb_layout;

        public static final int id_plugin_storage_option_ispasteforhome_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_ispasteforhome_layout;

        public static final int id_plugin_storage_option_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_layout;

        public static final int id_plugin_storage_option_noedit_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_noedit_layout;

        public static final int id_plugin_storage_paste_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_paste_file_for_home;

        public static final int id_plugin_storage_selectall_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_selectall_file_for_home;

        public static final int id_plugin_storage_selectall_file_for_mbb = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_selectall_file_for_mbb;

        public static final int id_plugin_storage_settings_storage = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_settings_storage;

        public static final int id_plugin_storage_settings_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_settings_title;

        public static final int id_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_title;

        public static final int id_plugin_storage_transfer_file = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_transfer_file;

        public static final int id_plugin_storage_transfer_item_badgeview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_transfer_item_badgeview;

        public static final int id_plugin_storage_transfer_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_transfer_tip;

        public static final int id_plugin_storage_upload_file = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_upload_file;

        public static final int id_plugin_storage_usb_mode_settings = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_usb_mode_settings;

        public static final int id_plugin_update_device_update_switch = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_device_update_switch;

        public static final int id_plugin_update_deviceupdate_layout_right = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_deviceupdate_layout_right;

        public static final int id_plugin_update_managerlayout_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_managerlayout_relative;

        public static final int id_plugin_update_setting_time_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_setting_time_tip;

        public static final int id_plugin_upgate_device_system_endtime_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_upgate_device_system_endtime_relative;

        public static final int id_plugin_upgate_device_system_starttime_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_upgate_device_system_starttime_relative;

        public static final int id_plugin_upgate_device_system_time_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_upgate_device_system_time_relative;

        public static final int id_plugin_urgent_update_layout_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_urgent_update_layout_relative;

        public static final int id_plugin_urgent_update_layout_right = com.huawei.smarthome.hilinkapi.R.id.id_plugin_urgent_update_layout_right;

        public static final int id_plugin_urgent_update_switch = com.huawei.smarthome.hilinkapi.R.id.id_plugin_urgent_update_switch;

        public static final int id_profile_custom_title = com.huawei.smarthome.hilinkapi.R.id.id_profile_custom_title;

        public static final int id_pushmessage_tool_bar = com.huawei.smarthome.hilinkapi.R.id.id_pushmessage_tool_bar;

        public static final int id_restore_bt = com.huawei.smarthome.hilinkapi.R.id.id_restore_bt;

        public static final int id_sim_crad_error_prompt_icon = com.huawei.smarthome.hilinkapi.R.id.id_sim_crad_error_prompt_icon;

        public static final int id_topo_bottom_tip = com.huawei.smarthome.hilinkapi.R.id.id_topo_bottom_tip;

        public static final int id_wps_img = com.huawei.smarthome.hilinkapi.R.id.id_wps_img;

        public static final int id_wps_status = com.huawei.smarthome.hilinkapi.R.id.id_wps_status;

        public static final int id_wps_tip = com.huawei.smarthome.hilinkapi.R.id.id_wps_tip;

        public static final int id_wps_tip1 = com.huawei.smarthome.hilinkapi.R.id.id_wps_tip1;

        public static final int identify_search_delete = com.huawei.smarthome.hilinkapi.R.id.identify_search_delete;

        public static final int identify_search_layout = com.huawei.smarthome.hilinkapi.R.id.identify_search_layout;

        public static final int identify_search_text = com.huawei.smarthome.hilinkapi.R.id.identify_search_text;

        public static final int ignore_weak_switch = com.huawei.smarthome.hilinkapi.R.id.ignore_weak_switch;

        public static final int image = com.huawei.smarthome.hilinkapi.R.id.image;

        public static final int imageView_all_check = com.huawei.smarthome.hilinkapi.R.id.imageView_all_check;

        public static final int image_account = com.huawei.smarthome.hilinkapi.R.id.image_account;

        public static final int image_arrow = com.huawei.smarthome.hilinkapi.R.id.image_arrow;

        public static final int image_arrow_clean = com.huawei.smarthome.hilinkapi.R.id.image_arrow_clean;

        public static final int image_back = com.huawei.smarthome.hilinkapi.R.id.image_back;

        public static final int image_behavior = com.huawei.smarthome.hilinkapi.R.id.image_behavior;

        public static final int image_check_arrow = com.huawei.smarthome.hilinkapi.R.id.image_check_arrow;

        public static final int image_clear = com.huawei.smarthome.hilinkapi.R.id.image_clear;

        public static final int image_communication = com.huawei.smarthome.hilinkapi.R.id.image_communication;

        public static final int image_description_pager = com.huawei.smarthome.hilinkapi.R.id.image_description_pager;

        public static final int image_layout = com.huawei.smarthome.hilinkapi.R.id.image_layout;

        public static final int image_lock_arrow = com.huawei.smarthome.hilinkapi.R.id.image_lock_arrow;

        public static final int image_mac_filter = com.huawei.smarthome.hilinkapi.R.id.image_mac_filter;

        public static final int image_mobile = com.huawei.smarthome.hilinkapi.R.id.image_mobile;

        public static final int image_network_arrow = com.huawei.smarthome.hilinkapi.R.id.image_network_arrow;

        public static final int image_operators = com.huawei.smarthome.hilinkapi.R.id.image_operators;

        public static final int image_pager = com.huawei.smarthome.hilinkapi.R.id.image_pager;

        public static final int image_pin = com.huawei.smarthome.hilinkapi.R.id.image_pin;

        public static final int image_restore = com.huawei.smarthome.hilinkapi.R.id.image_restore;

        public static final int image_roaming = com.huawei.smarthome.hilinkapi.R.id.image_roaming;

        public static final int image_simlock = com.huawei.smarthome.hilinkapi.R.id.image_simlock;

        public static final int image_skytone = com.huawei.smarthome.hilinkapi.R.id.image_skytone;

        public static final int image_ussd = com.huawei.smarthome.hilinkapi.R.id.image_ussd;

        public static final int image_view = com.huawei.smarthome.hilinkapi.R.id.image_view;

        public static final int img_mac_filter = com.huawei.smarthome.hilinkapi.R.id.img_mac_filter;

        public static final int img_networking_status = com.huawei.smarthome.hilinkapi.R.id.img_networking_status;

        public static final int img_slave_device_icon = com.huawei.smarthome.hilinkapi.R.id.img_slave_device_icon;

        public static final int img_wifi_signal_strength = com.huawei.smarthome.hilinkapi.R.id.img_wifi_signal_strength;

        public static final int in_protect_img = com.huawei.smarthome.hilinkapi.R.id.in_protect_img;

        public static final int plugin_storage_history_op_delete = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_op_delete;

        public static final int plugin_storage_history_op_selectall = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_op_selectall;

        public static final int plugin_storage_item_checkbox = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_item_checkbox;

        public static final int plugin_storage_item_folder = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_item_folder;

        public static final int plugin_storage_item_image = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_item_image;

        public static final int plugin_storage_loacl_file_navbar_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_file_navbar_layout;

        public static final int plugin_storage_loacl_file_navbar_root = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_file_navbar_root;

        public static final int plugin_storage_loacl_file_navbar_scroll = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_file_navbar_scroll;

        public static final int plugin_storage_loacl_selectall_file = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_selectall_file;

        public static final int plugin_storage_loacl_upload_file = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_upload_file;

        public static final int plugin_storage_navbar_txt = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_navbar_txt;

        public static final int plugin_storage_new_floder_tips = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_new_floder_tips;

        public static final int plugin_storage_new_folder_name = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_new_folder_name;

        public static final int plugin_storage_picture_folder_left = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_picture_folder_left;

        public static final int plugin_storage_picture_folder_right = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_picture_folder_right;

        public static final int plugin_tariffDesc_tip1 =
                com.huawei.smarthome.hilinkapi.R.id.plugin_tariffDesc_tip1;

        public static final int plugin_tip_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_tip_tv;

        public static final int plugin_type_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_type_layout;

        public static final int plugin_update_deivceupdate_item_devicename =
                com.huawei.smarthome.hilinkapi.R.id.plugin_update_deivceupdate_item_devicename;

        public static final int plugin_update_deivceupdate_item_deviceversion =
                com.huawei.smarthome.hilinkapi.R.id.plugin_update_deivceupdate_item_deviceversion;

        public static final int plugin_update_device_system_endtime_tip =
                com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_endtime_tip;

        public static final int plugin_update_device_system_starttime_tip =
                com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_starttime_tip;

        public static final int plugin_update_device_system_time_devicename =
                com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_time_devicename;

        public static final int plugin_update_device_system_time_tip =
                com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_time_tip;

        public static final int plugin_upgrade_manager_layout_right =
                com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_layout_right;

        public static final int plugin_upgrade_manager_switch =
                com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_switch;

        public static final int plugin_upgrade_manager_switch_time_text =
                com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_switch_time_text;

        public static final int plugin_urgent_update = com.huawei.smarthome.hilinkapi.R.id.plugin_urgent_update;

        public static final int plugin_version_tip2 = com.huawei.smarthome.hilinkapi.R.id.plugin_version_tip2;

        public static final int plugin_viewpager_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_viewpager_layout;

        public static final int popup_window_guide_layout =
                com.huawei.smarthome.hilinkapi.R.id.popup_window_guide_layout;

        public static final int popup_window_iot_layout =
                com.huawei.smarthome.hilinkapi.R.id.popup_window_iot_layout;

        public static final int port_name_tv = com.huawei.smarthome.hilinkapi.R.id.port_name_tv;

        public static final int port_value_tv = com.huawei.smarthome.hilinkapi.R.id.port_value_tv;

        public static final int positive_btn = com.huawei.smarthome.hilinkapi.R.id.positive_btn;

        public static final int power_off_setting_layout =
                com.huawei.smarthome.hilinkapi.R.id.power_off_setting_layout;

        public static final int power_off_settings = com.huawei.smarthome.hilinkapi.R.id.power_off_settings;

        public static final int power_off_settings_btn =
                com.huawei.smarthome.hilinkapi.R.id.power_off_settings_btn;

        public static final int power_off_settings_tx =
                com.huawei.smarthome.hilinkapi.R.id.power_off_settings_tx;

        public static final int preview_view = com.huawei.smarthome.hilinkapi.R.id.preview_view;

        public static final int profile_add_btn = com.huawei.smarthome.hilinkapi.R.id.profile_add_btn;

        public static final int profile_add_image = com.huawei.smarthome.hilinkapi.R.id.profile_add_image;

        public static final int profile_add_text = com.huawei.smarthome.hilinkapi.R.id.profile_add_text;

        public static final int profile_checkbox = com.huawei.smarthome.hilinkapi.R.id.profile_checkbox;

        public static final int profile_item = com.huawei.smarthome.hilinkapi.R.id.profile_item;

        public static final int profile_item_name = com.huawei.smarthome.hilinkapi.R.id.profile_item_name;

        public static final int profile_manage_list = com.huawei.smarthome.hilinkapi.R.id.profile_manage_list;

        public static final int profile_name_repeat = com.huawei.smarthome.hilinkapi.R.id.profile_name_repeat;

        public static final int profile_setting_apn = com.huawei.smarthome.hilinkapi.R.id.profile_setting_apn;

        public static final int profile_setting_apn_tx =
                com.huawei.smarthome.hilinkapi.R.id.profile_setting_apn_tx;

        public static final int profile_setting_name =
                com.huawei.smarthome.hilinkapi.R.id.profile_setting_name;

        public static final int profile_setting_password =
                com.huawei.smarthome.hilinkapi.R.id.profile_setting_password;

        public static final int profile_setting_username =
                com.huawei.smarthome.hilinkapi.R.id.profile_setting_username;

        public static final int profile_usering = com.huawei.smarthome.hilinkapi.R.id.profile_usering;

        public static final int progress = com.huawei.smarthome.hilinkapi.R.id.progress;

        public static final int progress_all = com.huawei.smarthome.hilinkapi.R.id.progress_all;

        public static final int progress_all_layout =
                com.huawei.smarthome.hilinkapi.R.id.progress_all_layout;

        public static final int progress_all_text =
                com.huawei.smarthome.hilinkapi.R.id.progress_all_text;

        public static final int progress_bar_layout =
                com.huawei.smarthome.hilinkapi.R.id.progress_bar_layout;

        public static final int progress_customProgressView =
                com.huawei.smarthome.hilinkapi.R.id.progress_customProgressView;

        public static final int progress_dialog_text =
                com.huawei.smarthome.hilinkapi.R.id.progress_dialog_text;

        public static final int progress_imageView =
                com.huawei.smarthome.hilinkapi.R.id.progress_imageView;

        public static final int progress_iv = com.huawei.smarthome.hilinkapi.R.id.progress_iv;

        public static final int progress_layout = com.huawei.smarthome.hilinkapi.R.id.progress_layout;

        public static final int progress_message =
                com.huawei.smarthome.hilinkapi.R.id.progress_message;

        public static final int progress_text = com.huawei.smarthome.hilinkapi.R.id.progress_text;

        public static final int progress_textView =
                com.huawei.smarthome.hilinkapi.R.id.progress_textView;

        public static final int progress_time_down =
                com.huawei.smarthome.hilinkapi.R.id.progress_time_down;

        public static final int progress_tv = com.huawei.smarthome.hilinkapi.R.id.progress_tv;

        public static final int protect_list_layout =
                com.huawei.smarthome.hilinkapi.R.id.protect_list_layout;

        public static final int province_linearlayout =
                com.huawei.smarthome.hilinkapi.R.id.province_linearlayout;

        public static final int puk_code_edit = com.huawei.smarthome.hilinkapi.R.id.puk_code_edit;

        public static final int puk_layout = com.huawei.smarthome.hilinkapi.R.id.puk_layout;

        public static final int pull_to_refresh_image =
                com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_image;

        public static final int pull_to_refresh_progress =
                com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_progress;

        public static final int pull_to_refresh_sub_text =
                com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_sub_text;

        public static final int pull_to_refresh_text =
                com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_text;

        public static final int push_message_custom_title = com.huawei.smarthome.hilinkapi.R.id.push_message_custom_title;

        public static final int pushmessage_all_select = com.huawei.smarthome.hilinkapi.R.id.pushmessage_all_select;

        public static final int pushmessage_delete_ok = com.huawei.smarthome.hilinkapi.R.id.pushmessage_delete_ok;

        public static final int pv_topology_circle = com.huawei.smarthome.hilinkapi.R.id.pv_topology_circle;

        public static final int pwd_error_tips = com.huawei.smarthome.hilinkapi.R.id.pwd_error_tips;

        public static final int pwd_error_tips_5g = com.huawei.smarthome.hilinkapi.R.id.pwd_error_tips_5g;

        public static final int pwd_error_tips_5g_game = com.huawei.smarthome.hilinkapi.R.id.pwd_error_tips_5g_game;

        public static final int pwd_format_error = com.huawei.smarthome.hilinkapi.R.id.pwd_format_error;

        public static final int pwd_issame_onoroff = com.huawei.smarthome.hilinkapi.R.id.pwd_issame_onoroff;

        public static final int pwd_issame_onoroff_slipbt = com.huawei.smarthome.hilinkapi.R.id.pwd_issame_onoroff_slipbt;

        public static final int pwd_level_tip = com.huawei.smarthome.hilinkapi.R.id.pwd_level_tip;

        public static final int pwd_level_tip_5g = com.huawei.smarthome.hilinkapi.R.id.pwd_level_tip_5g;

        public static final int pwd_level_tip_5g_game = com.huawei.smarthome.hilinkapi.R.id.pwd_level_tip_5g_game;

        public static final int pwd_line = com.huawei.smarthome.hilinkapi.R.id.pwd_line;

        public static final int pwd_num_tip = com.huawei.smarthome.hilinkapi.R.id.pwd_num_tip;

        public static final int pwd_num_tip_login = com.huawei.smarthome.hilinkapi.R.id.pwd_num_tip_login;

        public static final int pwd_tip = com.huawei.smarthome.hilinkapi.R.id.pwd_tip;

        public static final int pwd_tip_login = com.huawei.smarthome.hilinkapi.R.id.pwd_tip_login;

        public static final int pwdtip = com.huawei.smarthome.hilinkapi.R.id.pwdtip;

        public static final int pwdtip_5g = com.huawei.smarthome.hilinkapi.R.id.pwdtip_5g;

        public static final int pwdtip_5g_game = com.huawei.smarthome.hilinkapi.R.id.pwdtip_5g_game;

        public static final int pwdtip_login = com.huawei.smarthome.hilinkapi.R.id.pwdtip_login;

        public static final int qos_bottom_order_layout = com.huawei.smarthome.hilinkapi.R.id.qos_bottom_order_layout;

        public static final int qos_down_error_tip = com.huawei.smarthome.hilinkapi.R.id.qos_down_error_tip;

        public static final int qos_down_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_down_mode_level_text;

        public static final int qos_download_mode = com.huawei.smarthome.hilinkapi.R.id.qos_download_mode;

        public static final int qos_equal_mode = com.huawei.smarthome.hilinkapi.R.id.qos_equal_mode;

        public static final int qos_finish_btn = com.huawei.smarthome.hilinkapi.R.id.qos_finish_btn;

        public static final int qos_finish_rl = com.huawei.smarthome.hilinkapi.R.id.qos_finish_rl;

        public static final int qos_finish_tip = com.huawei.smarthome.hilinkapi.R.id.qos_finish_tip;

        public static final int qos_game_mode = com.huawei.smarthome.hilinkapi.R.id.qos_game_mode;

        public static final int qos_game_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_game_mode_level_text;

        public static final int qos_hand_check = com.huawei.smarthome.hilinkapi.R.id.qos_hand_check;

        public static final int qos_icon_image_view = com.huawei.smarthome.hilinkapi.R.id.qos_icon_image_view;

        public static final int qos_internet_mode = com.huawei.smarthome.hilinkapi.R.id.qos_internet_mode;

        public static final int qos_item_current_hit_device_count_text = com.huawei.smarthome.hilinkapi.R.id.qos_item_current_hit_device_count_text;

        public static final int qos_item_drag_icon = com.huawei.smarthome.hilinkapi.R.id.qos_item_drag_icon;

        public static final int qos_item_priority_icon_image_view = com.huawei.smarthome.hilinkapi.R.id.qos_item_priority_icon_image_view;

        public static final int qos_item_root_layout = com.huawei.smarthome.hilinkapi.R.id.qos_item_root_layout;

        public static final int qos_item_scene_icon_image = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_icon_image;

        public static final int qos_item_scene_name = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_name;

        public static final int qos_item_scene_switch_status_image_view = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_switch_status_image_view;

        public static final int qos_item_scene_switch_text = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_switch_text;

        public static final int qos_mode_level_line = com.huawei.smarthome.hilinkapi.R.id.qos_mode_level_line;

        public static final int qos_mode_tip_tv = com.huawei.smarthome.hilinkapi.R.id.qos_mode_tip_tv;

        public static final int qos_item_priority_margin_help_view = com.huawei.smarthome.hilinkapi.R.id.qos_item_priority_margin_help_view;

        public static final int qos_recycler_view = com.huawei.smarthome.hilinkapi.R.id.qos_recycler_view;

        public static final int qos_scrollview = com.huawei.smarthome.hilinkapi.R.id.qos_scrollview;

        public static final int qos_setting_tip = com.huawei.smarthome.hilinkapi.R.id.qos_setting_tip;

        public static final int qos_setting_title = com.huawei.smarthome.hilinkapi.R.id.qos_setting_title;

        public static final int qos_start_speed_test_layout = com.huawei.smarthome.hilinkapi.R.id.qos_start_speed_test_layout;

        public static final int qos_test_again_layout = com.huawei.smarthome.hilinkapi.R.id.qos_test_again_layout;

        public static final int qos_title_hint = com.huawei.smarthome.hilinkapi.R.id.qos_title_hint;

        public static final int qos_title_image = com.huawei.smarthome.hilinkapi.R.id.qos_title_image;

        public static final int qos_title_ring_progress = com.huawei.smarthome.hilinkapi.R.id.qos_title_ring_progress;

        public static final int qos_up_error_tip = com.huawei.smarthome.hilinkapi.R.id.qos_up_error_tip;

        public static final int qos_used_progress = com.huawei.smarthome.hilinkapi.R.id.qos_used_progress;

        public static final int qos_video_mode = com.huawei.smarthome.hilinkapi.R.id.qos_video_mode;

        public static final int qos_video_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_video_mode_level_text;

        public static final int qos_web_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_web_mode_level_text;

        public static final int qrcode_layout = com.huawei.smarthome.hilinkapi.R.id.qrcode_layout;

        public static final int questionListView = com.huawei.smarthome.hilinkapi.R.id.questionListView;

        public static final int questionTextView = com.huawei.smarthome.hilinkapi.R.id.questionTextView;

        public static final int question_img = com.huawei.smarthome.hilinkapi.R.id.question_img;

        public static final int quit = com.huawei.smarthome.hilinkapi.R.id.quit;

        public static final int radio_define = com.huawei.smarthome.hilinkapi.R.id.radio_define;

        public static final int radio_everyday = com.huawei.smarthome.hilinkapi.R.id.radio_everyday;

        public static final int radio_weekend = com.huawei.smarthome.hilinkapi.R.id.radio_weekend;

        public static final int radio_weekly = com.huawei.smarthome.hilinkapi.R.id.radio_weekly;

        public static final int rate_layout = com.huawei.smarthome.hilinkapi.R.id.rate_layout;

        public static final int rating_text = com.huawei.smarthome.hilinkapi.R.id.rating_text;

        public static final int rating_text_list = com.huawei.smarthome.hilinkapi.R.id.rating_text_list;

        public static final int rb_selected_location =
                com.huawei.smarthome.hilinkapi.R.id.rb_selected_location;

        public static final int record_gridview = com.huawei.smarthome.hilinkapi.R.id.record_gridview;

        public static final int red = com.huawei.smarthome.hilinkapi.R.id.red;

        public static final int red_paint = com.huawei.smarthome.hilinkapi.R.id.red_paint;

        public static final int reduce_carton_text = com.huawei.smarthome.hilinkapi.R.id.reduce_carton_text;

        public static final int rel_img1 = com.huawei.smarthome.hilinkapi.R.id.rel_img1;

        public static final int rel_img2 = com.huawei.smarthome.hilinkapi.R.id.rel_img2;

        public static final int rel_img3 = com.huawei.smarthome.hilinkapi.R.id.rel_img3;

        public static final int rel_img4 = com.huawei.smarthome.hilinkapi.R.id.rel_img4;

        public static final int rela_choose_master_device = com.huawei.smarthome.hilinkapi.R.id.rela_choose_master_device;

        public static final int rela_choose_slave_device = com.huawei.smarthome.hilinkapi.R.id.rela_choose_slave_device;

        public static final int relative_net_error_tip = com.huawei.smarthome.hilinkapi.R.id.relative_net_error_tip;

        public static final int remain_times_hint = com.huawei.smarthome.hilinkapi.R.id.remain_times_hint;

        public static final int remove_save_device = com.huawei.smarthome.hilinkapi.R.id.remove_save_device;

        public static final int replace_hint = com.huawei.smarthome.hilinkapi.R.id.replace_hint;

        public static final int request_error_text = com.huawei.smarthome.hilinkapi.R.id.request_error_text;

        public static final int rescan_btn = com.huawei.smarthome.hilinkapi.R.id.rescan_btn;

        public static final int rest_time_tv = com.huawei.smarthome.hilinkapi.R.id.rest_time_tv;

        public static final int restart_preview = com.huawei.smarthome.hilinkapi.R.id.restart_preview;

        public static final int restore_setting = com.huawei.smarthome.hilinkapi.R.id.restore_setting;

        public static final int restore_tip = com.huawei.smarthome.hilinkapi.R.id.restore_tip;

        public static final int result_phone_down_view = com.huawei.smarthome.hilinkapi.R.id.result_phone_down_view;

        public static final int result_phone_upLoad_view = com.huawei.smarthome.hilinkapi.R.id.result_phone_upLoad_view;

        public static final int retryTextView = com.huawei.smarthome.hilinkapi.R.id.retryTextView;

        public static final int retry_text = com.huawei.smarthome.hilinkapi.R.id.retry_text;

        public static final int return_scan_result = com.huawei.smarthome.hilinkapi.R.id.return_scan_result;

        public static final int revolution_textview = com.huawei.smarthome.hilinkapi.R.id.revolution_textview;

        public static final int revolution_title_textview = com.huawei.smarthome.hilinkapi.R.id.revolution_title_textview;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;

        public static final int right_img = com.huawei.smarthome.hilinkapi.R.id.right_img;

        public static final int right_num_layout = com.huawei.smarthome.hilinkapi.R.id.right_num_layout;

        public static final int rl_child_network_connect_manager_layout = com.huawei.smarthome.hilinkapi.R.id.rl_child_network_connect_manager_layout;

        public static final int rl_child_rule_item = com.huawei.smarthome.hilinkapi.R.id.rl_child_rule_item;

        public static final int rl_child_safe_limit_control_layout = com.huawei.smarthome.hilinkapi.R.id.rl_child_safe_limit_control_layout;

        public static final int rl_close_led = com.huawei.smarthome.hilinkapi.R.id.rl_close_led;

        public static final int rl_define = com.huawei.smarthome.hilinkapi.R.id.rl_define;

        public static final int rl_device_item_layout = com.huawei.smarthome.hilinkapi.R.id.rl_device_item_layout;

        public static final int rl_end_time = com.huawei.smarthome.hilinkapi.R.id.rl_end_time;

        public static final int rl_everyday = com.huawei.smarthome.hilinkapi.R.id.rl_everyday;

        public static final int rl_friday = com.huawei.smarthome.hilinkapi.R.id.rl_friday;

        public static final int rl_led_120 = com.huawei.smarthome.hilinkapi.R.id.rl_led_120;

        public static final int rl_led_15 = com.huawei.smarthome.hilinkapi.R.id.rl_led_15;

        public static final int rl_led_30 = com.huawei.smarthome.hilinkapi.R.id.rl_led_30;

        public static final int rl_led_60 = com.huawei.smarthome.hilinkapi.R.id.rl_led_60;

        public static final int rl_monday = com.huawei.smarthome.hilinkapi.R.id.rl_monday;

        public static final int rl_online_course_title_bar = com.huawei.smarthome.hilinkapi.R.id.rl_online_course_title_bar;

        public static final int rl_open_led = com.huawei.smarthome.hilinkapi.R.id.rl_open_led;

        public static final int rl_repeat = com.huawei.smarthome.hilinkapi.R.id.rl_repeat;

        public static final int rl_saturday = com.huawei.smarthome.hilinkapi.R.id.rl_saturday;
    }

    public static final class drawable
    {
        public static final int back_btn_arr = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_arr;

        public static final int blue_round_bg = com.huawei.smarthome.hilinkapi.R.drawable.blue_round_bg;

        public static final int brand_online_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lan;

        public static final int child_safe_limit_control_13 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_13;

        public static final int child_safe_limit_control_14 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_14;

        public static final int child_safe_limit_control_15 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_15;

        public static final int child_safe_limit_control_16 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_16;

        public static final int child_safe_limit_control_17 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_17;

        public static final int child_safe_limit_control_18 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_18;

        public static final int child_safe_limit_control_19 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_19;

        public static final int child_safe_limit_control_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_2;

        public static final int child_safe_limit_control_20 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_20;

        public static final int child_safe_limit_control_21 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_21;

        public static final int child_safe_limit_control_22 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_22;

        public static final int child_safe_limit_control_23 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_23;

        public static final int child_safe_limit_control_24 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_24;

        public static final int child_safe_limit_control_25 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_25;

        public static final int child_safe_limit_control_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_26;

        public static final int child_safe_limit_control_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_27;

        public static final int child_safe_limit_control_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_28;

        public static final int child_safe_limit_control_29 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_29;

        public static final int child_safe_limit_control_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_3;

        public static final int child_safe_limit_control_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_4;

        public static final int child_safe_limit_control_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_5;

        public static final int child_safe_limit_control_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_6;

        public static final int child_safe_limit_control_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_7;

        public static final int child_safe_limit_control_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_8;

        public static final int child_safe_limit_control_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_9;

        public static final int child_viewpager_ing_bg = com.huawei.smarthome.hilinkapi.R.drawable.child_viewpager_ing_bg;

        public static final int circle_gray_point_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_gray_point_bg;

        public static final int circle_green_point_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_green_point_bg;

        public static final int common_default = com.huawei.smarthome.hilinkapi.R.drawable.common_default;

        public static final int common_router_master = com.huawei.smarthome.hilinkapi.R.drawable.common_router_master;

        public static final int ic_appstore = com.huawei.smarthome.hilinkapi.R.drawable.ic_appstore;

        public static final int ic_baicizhan = com.huawei.smarthome.hilinkapi.R.drawable.ic_baicizhan;

        public static final int ic_baidu = com.huawei.smarthome.hilinkapi.R.drawable.ic_baidu;

        public static final int ic_baidulei_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_baidulei_shipin;

        public static final int ic_baohu = com.huawei.smarthome.hilinkapi.R.drawable.ic_baohu;

        public static final int ic_benghuai3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_benghuai3;

        public static final int ic_bilanhangxian = com.huawei.smarthome.hilinkapi.R.drawable.ic_bilanhangxian;

        public static final int ic_bilibili = com.huawei.smarthome.hilinkapi.R.drawable.ic_bilibili;

        public static final int ic_biying = com.huawei.smarthome.hilinkapi.R.drawable.ic_biying;

        public static final int ic_blue_down = com.huawei.smarthome.hilinkapi.R.drawable.ic_blue_down;

        public static final int ic_blue_up = com.huawei.smarthome.hilinkapi.R.drawable.ic_blue_up;

        public static final int ic_bobo = com.huawei.smarthome.hilinkapi.R.drawable.ic_bobo;

        public static final int ic_buluochongtu = com.huawei.smarthome.hilinkapi.R.drawable.ic_buluochongtu;

        public static final int ic_child_save_shortcut = com.huawei.smarthome.hilinkapi.R.drawable.ic_child_save_shortcut;

        public static final int ic_chuangzaoyumofa = com.huawei.smarthome.hilinkapi.R.drawable.ic_chuangzaoyumofa;

        public static final int ic_chuanyuehuoxian = com.huawei.smarthome.hilinkapi.R.drawable.ic_chuanyuehuoxian;

        public static final int ic_chushouzhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_chushouzhibo;

        public static final int ic_dahuaxiyou = com.huawei.smarthome.hilinkapi.R.drawable.ic_dahuaxiyou;

        public static final int ic_dingding = com.huawei.smarthome.hilinkapi.R.drawable.ic_dingding;

        public static final int ic_diwurenge = com.huawei.smarthome.hilinkapi.R.drawable.ic_diwurenge;

        public static final int ic_douyin = com.huawei.smarthome.hilinkapi.R.drawable.ic_douyin;

        public static final int ic_douyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_douyu;

        public static final int ic_duoshan = com.huawei.smarthome.hilinkapi.R.drawable.ic_duoshan;

        public static final int ic_edit_black = com.huawei.smarthome.hilinkapi.R.drawable.ic_edit_black;

        public static final int ic_enter = com.huawei.smarthome.hilinkapi.R.drawable.ic_enter;

        public static final int ic_feishu = com.huawei.smarthome.hilinkapi.R.drawable.ic_feishu;

        public static final int ic_fenghuangzixun = com.huawei.smarthome.hilinkapi.R.drawable.ic_fenghuangzixun;

        public static final int ic_fengyundaoxingdong = com.huawei.smarthome.hilinkapi.R.drawable.ic_fengyundaoxingdong;

        public static final int ic_galaxy_store = com.huawei.smarthome.hilinkapi.R.drawable.ic_galaxy_store;

        public static final int ic_gensheixue = com.huawei.smarthome.hilinkapi.R.drawable.ic_gensheixue;

        public static final int ic_google = com.huawei.smarthome.hilinkapi.R.drawable.ic_google;

        public static final int ic_guangrongshiming = com.huawei.smarthome.hilinkapi.R.drawable.ic_guangrongshiming;

        public static final int ic_guojiazhongxiaoxuewangluoyunketang = com.huawei.smarthome.hilinkapi.R.drawable.ic_guojiazhongxiaoxuewangluoyunketang;

        public static final int ic_haokan = com.huawei.smarthome.hilinkapi.R.drawable.ic_haokan;

        public static final int ic_haoweilaizhiboyun = com.huawei.smarthome.hilinkapi.R.drawable.ic_haoweilaizhiboyun;

        public static final int ic_hepingjingying = com.huawei.smarthome.hilinkapi.R.drawable.ic_hepingjingying;

        public static final int ic_hilink_device_hi = com.huawei.smarthome.hilinkapi.R.drawable.ic_hilink_device_hi;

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

        public static final int ic_longzhuzhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_longzhuzhibo;

        public static final int ic_luanshiwangzhe = com.huawei.smarthome.hilinkapi.R.drawable.ic_luanshiwangzhe;

        public static final int ic_mangguotv = com.huawei.smarthome.hilinkapi.R.drawable.ic_mangguotv;

        public static final int ic_maohelaoshu = com.huawei.smarthome.hilinkapi.R.drawable.ic_maohelaoshu;

        public static final int ic_meipai = com.huawei.smarthome.hilinkapi.R.drawable.ic_meipai;

        public static final int ic_meizu_shangcheng = com.huawei.smarthome.hilinkapi.R.drawable.ic_meizu_shangcheng;

        public static final int ic_menghuanxiyou = com.huawei.smarthome.hilinkapi.R.drawable.ic_menghuanxiyou;

        public static final int ic_mi_shangcheng = com.huawei.smarthome.hilinkapi.R.drawable.ic_mi_shangcheng;

        public static final int ic_miaopai = com.huawei.smarthome.hilinkapi.R.drawable.ic_miaopai;

        public static final int ic_mingrizhihou = com.huawei.smarthome.hilinkapi.R.drawable.ic_mingrizhihou;

        public static final int ic_mingyun = com.huawei.smarthome.hilinkapi.R.drawable.ic_mingyun;

        public static final int ic_minishijie = com.huawei.smarthome.hilinkapi.R.drawable.ic_minishijie;

        public static final int ic_minjiaoxuexi = com.huawei.smarthome.hilinkapi.R.drawable.ic_minjiaoxuexi;

        public static final int ic_mogujie = com.huawei.smarthome.hilinkapi.R.drawable.ic_mogujie;

        public static final int ic_mt4 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mt4;

        public static final int ic_op_po_ruanjianshangdian = com.huawei.smarthome.hilinkapi.R.drawable.ic_op_po_ruanjianshangdian;

        public static final int ic_paopaokadingche = com.huawei.smarthome.hilinkapi.R.drawable.ic_paopaokadingche;

        public static final int ic_pinduoduo = com.huawei.smarthome.hilinkapi.R.drawable.ic_pinduoduo;

        public static final int ic_pp_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_pp_shipin;

        public static final int ic_ps4 = com.huawei.smarthome.hilinkapi.R.drawable.ic_ps4;

        public static final int ic_public_arrow = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_arrow;

        public static final int ic_public_down = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_down;

        public static final int ic_public_ok = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_ok;

        public static final int ic_public_up = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_up;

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

        public static final int ic_signal_right = com.huawei.smarthome.hilinkapi.R.drawable.ic_signal_right;

        public static final int ic_sougou = com.huawei.smarthome.hilinkapi.R.drawable.ic_sougou;

        public static final int ic_souhu = com.huawei.smarthome.hilinkapi.R.drawable.ic_souhu;

        public static final int ic_souhuxinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_souhuxinwen;

        public static final int ic_spinner = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner;

        public static final int ic_spinner2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner2;

        public static final int ic_suningyigou = com.huawei.smarthome.hilinkapi.R.drawable.ic_suningyigou;

        public static final int ic_switch = com.huawei.smarthome.hilinkapi.R.drawable.ic_switch;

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

        public static final int right_grey = com.huawei.smarthome.hilinkapi.R.drawable.right_grey;

        public static final int round_solid_bg = com.huawei.smarthome.hilinkapi.R.drawable.round_solid_bg;

        public static final int selector_off = com.huawei.smarthome.hilinkapi.R.drawable.selector_off;

        public static final int selector_on = com.huawei.smarthome.hilinkapi.R.drawable.selector_on;

        public static final int selector_view_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_view_bg;

        public static final int shape_editext_input = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input;

        public static final int shape_editext_input_light = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input_light;

        public static final int shape_gray_image_circle_bg = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_image_circle_bg;

        public static final int shape_round_device_bg = com.huawei.smarthome.hilinkapi.R.drawable.shape_round_device_bg;

        public static final int shape_shade_background_circle_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_shade_background_circle_btn;

        public static final int solid_circle_shape = com.huawei.smarthome.hilinkapi.R.drawable.solid_circle_shape;

        public static final int cfg_icon_wifi = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi;

        public static final int cfg_icon_account = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account;

        public static final int child_safe_custom_control_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_0;

        public static final int child_safe_custom_control_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_1;

        public static final int child_safe_custom_control_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_2;

        public static final int child_safe_custom_control_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_3;

        public static final int child_safe_custom_control_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_4;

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

        public static final int child_safe_custom_control_30 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_30;

        public static final int child_safe_custom_control_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_5;

        public static final int child_safe_custom_control_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_6;

        public static final int child_safe_custom_control_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_7;

        public static final int child_safe_custom_control_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_8;

        public static final int child_safe_custom_control_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_9;

        public static final int child_safe_limit_control_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_0;

        public static final int child_safe_limit_control_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_1;

        public static final int child_safe_limit_control_10 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_10;

        public static final int child_safe_limit_control_11 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_11;

        public static final int child_safe_limit_control_12 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_12;

        public static final int child_network_connect_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_0;

        public static final int child_network_connect_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_1;

        public static final int child_network_connect_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_2;

        public static final int child_network_connect_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_3;

        public static final int child_network_connect_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_4;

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

        public static final int child_network_connect_20 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_20;

        public static final int child_network_connect_21 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_21;

        public static final int child_network_connect_22 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_22;

        public static final int child_network_connect_23 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_23;

        public static final int child_network_connect_24 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_24;

        public static final int child_network_connect_25 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_25;

        public static final int child_network_connect_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_26;

        public static final int child_network_connect_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_27;

        public static final int child_network_connect_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_28;

        public static final int child_network_connect_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_5;

        public static final int child_network_connect_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_6;

        public static final int child_network_connect_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_7;

        public static final int child_network_connect_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_8;

        public static final int child_network_connect_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_9;

        public static final int btn_toolbar_delete_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_delete_drawable;

        public static final int btn_toolbar_select_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_select_drawable;

        public static final int btn_app_bar_help_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_app_bar_help_normal;

        public static final int btn_01_normal_big = com.huawei.smarthome.hilinkapi.R.drawable.btn_01_normal_big;

        public static final int btn_01_pressed_big = com.huawei.smarthome.hilinkapi.R.drawable.btn_01_pressed_big;

        public static final int btn_appbar_deselected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_deselected_normal;

        public static final int btn_toolbar_allcancel_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_allcancel_drawable;

        public static final int btn_default_disabled_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_disabled_emui;

        public static final int btn_default_normal_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_normal_emui;

        public static final int btn_default_pressed_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_pressed_emui;

        public static final int btn_new2 = com.huawei.smarthome.hilinkapi.R.drawable.btn_new2;

        public static final int btn_list_right_open = com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_open;

        public static final int checkbox_null_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_null_style;

        public static final int button_bg = com.huawei.smarthome.hilinkapi.R.drawable.button_bg;

        public static final int chatou = com.huawei.smarthome.hilinkapi.R.drawable.chatou;

        public static final int cfg_icon_account_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account_default;

        public static final int cfg_icon_wan_defalut = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan_defalut;

        public static final int cfg_icon_wifi_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi_default;

        public static final int car_common = com.huawei.smarthome.hilinkapi.R.drawable.car_common;

        public static final int car_tesla = com.huawei.smarthome.hilinkapi.R.drawable.car_tesla;

        public static final int cfg_icon_secure_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure_default;

        public static final int cfg_icon_more_setting = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_more_setting;

        public static final int cancle_btn = com.huawei.smarthome.hilinkapi.R.drawable.cancle_btn;

        public static final int checkbox_download = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_download;

        public static final int checkbox_home_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_home_style;

        public static final int cfg_icon_back_up_right = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_right;

        public static final int cfg_icon_back_up_status = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status;

        public static final int cfg_icon_back_up_error = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_error;

        public static final int cfg_icon_back_up_status_line = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status_line;

        public static final int brand_online_device_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_letv;

        public static final int brand_online_device_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lg;

        public static final int brand_online_device_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_meizu;

        public static final int brand_online_device_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_mercury;

        public static final int brand_online_device_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_microsoft;

        public static final int brand_online_device_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_miui;

        public static final int brand_online_device_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_moto;

        public static final int brand_online_device_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_netcore;

        public static final int brand_online_device_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_netgear;

        public static final int brand_online_device_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_nokia;

        public static final int brand_online_device_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_nubia;

        public static final int brand_online_device_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_oppo;

        public static final int brand_online_device_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_samsung;

        public static final int brand_online_device_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_sony;

        public static final int brand_online_device_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tcl;

        public static final int brand_online_device_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tenda;

        public static final int brand_online_device_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tplink;

        public static final int brand_online_device_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_vivo;

        public static final int brand_online_device_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_zte;

        public static final int brand_online_phone_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_360;

        public static final int brand_online_phone_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_amazon;

        public static final int brand_online_phone_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_apple;

        public static final int brand_online_phone_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_asus;

        public static final int brand_online_phone_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_blackberry;

        public static final int brand_online_phone_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_coolpad;

        public static final int brand_online_phone_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_dlink;

        public static final int brand_online_phone_ericsson = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_ericsson;

        public static final int brand_online_phone_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_gee;

        public static final int brand_online_phone_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_google;

        public static final int brand_online_phone_hisense = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_hisense;

        public static final int brand_online_phone_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_honor;

        public static final int brand_online_phone_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_htc;

        public static final int brand_online_phone_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_huawei;

        public static final int brand_online_phone_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_lenovo;

        public static final int brand_online_phone_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_letv;

        public static final int brand_online_phone_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_lg;

        public static final int brand_online_phone_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_meizu;

        public static final int brand_online_phone_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_mercury;

        public static final int brand_online_phone_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_microsoft;

        public static final int brand_online_phone_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_miui;

        public static final int brand_online_phone_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_moto;

        public static final int brand_online_phone_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_netcore;

        public static final int brand_online_phone_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_netgear;

        public static final int brand_online_phone_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_nokia;

        public static final int brand_online_phone_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_nubia;

        public static final int brand_online_phone_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_oppo;

        public static final int brand_online_phone_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_samsung;

        public static final int brand_online_phone_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_skyworth;

        public static final int brand_online_phone_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_sony;

        public static final int brand_online_phone_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tcl;

        public static final int brand_online_phone_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tenda;

        public static final int brand_online_phone_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tplink;

        public static final int brand_online_phone_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_vivo;

        public static final int brand_online_phone_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_zte;

        public static final int btn_week_left = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_left;

        public static final int btn_week_middle = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_middle;

        public static final int btn_week_right = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_right;

        public static final int cfg_icon_wan = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan;

        public static final int btn_reminder = com.huawei.smarthome.hilinkapi.R.drawable.btn_reminder;

        public static final int btn_new = com.huawei.smarthome.hilinkapi.R.drawable.btn_new;

        public static final int checkbox_share = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_share;

        public static final int btn_check_box_on_share = com.huawei.smarthome.hilinkapi.R.drawable.btn_check_box_on_share;

        public static final int btn_checkbox_off_normal_share = com.huawei.smarthome.hilinkapi.R.drawable.btn_checkbox_off_normal_share;

        public static final int btn_list_right_fold = com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_fold;

        public static final int cfg_icon_secure = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure;

        public static final int check_box_off = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off;

        public static final int check_box_off_disable = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off_disable;

        public static final int check_box_on = com.huawei.smarthome.hilinkapi.R.drawable.check_box_on;

        public static final int check_box_on_disable = com.huawei.smarthome.hilinkapi.R.drawable.check_box_on_disable;

        public static final int check_box_operator_selector = com.huawei.smarthome.hilinkapi.R.drawable.check_box_operator_selector;

        public static final int checkbox_default_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_default_style;

        public static final int checkbox_double_net_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_double_net_style;

        public static final int checkbox_gray_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_gray_style;

        public static final int cancel_btn = com.huawei.smarthome.hilinkapi.R.drawable.cancel_btn;

        public static final int btn_appbar_no_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_normal;

        public static final int btn_appbar_no_press = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_press;

        public static final int btn_appbar_no_selected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_selected_normal;

        public static final int btn_appbar_save_press = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_save_press;

        public static final int btn_appbar_selected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_selected_normal;

        public static final int btn_cancle_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_cancle_drawable;

        public static final int btn_subtab_right_blue_selected = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_blue_selected;

        public static final int btn_subtab_left_blue_selected = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_blue_selected;

        public static final int btn_subtab_left_white = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_white;

        public static final int btn_subtab_right_white = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_white;

                public static final int consumer_qrcode = com.huawei.smarthome.hilinkapi.R.drawable.consumer_qrcode;

                public static final int cs_edittext_background = com.huawei.smarthome.hilinkapi.R.drawable.cs_edittext_background;

                public static final int cs_ic_back_black = com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_black;

                public static final int cs_ic_back_white = com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_white;

                public static final int cs_text_default_emui = com.huawei.smarthome.hilinkapi.R.drawable.cs_text_default_emui;

                public static final int cs_text_disabled_emui = com.huawei.smarthome.hilinkapi.R.drawable.cs_text_disabled_emui;

                public static final int cursor_color = com.huawei.smarthome.hilinkapi.R.drawable.cursor_color;

                public static final int curtain_common = com.huawei.smarthome.hilinkapi.R.drawable.curtain_common;

                public static final int data_connect = com.huawei.smarthome.hilinkapi.R.drawable.data_connect;

                public static final int data_download = com.huawei.smarthome.hilinkapi.R.drawable.data_download;

                public static final int data_up_download = com.huawei.smarthome.hilinkapi.R.drawable.data_up_download;

                public static final int data_upload = com.huawei.smarthome.hilinkapi.R.drawable.data_upload;

                public static final int default_game_icon = com.huawei.smarthome.hilinkapi.R.drawable.default_game_icon;

                public static final int default_ptr_flip = com.huawei.smarthome.hilinkapi.R.drawable.default_ptr_flip;

                public static final int default_ptr_rotate = com.huawei.smarthome.hilinkapi.R.drawable.default_ptr_rotate;

                public static final int desktop_apple = com.huawei.smarthome.hilinkapi.R.drawable.desktop_apple;

                public static final int desktop_asus = com.huawei.smarthome.hilinkapi.R.drawable.desktop_asus;

                public static final int desktop_common = com.huawei.smarthome.hilinkapi.R.drawable.desktop_common;

                public static final int desktop_dell = com.huawei.smarthome.hilinkapi.R.drawable.desktop_dell;

                public static final int desktop_hp = com.huawei.smarthome.hilinkapi.R.drawable.desktop_hp;

                public static final int desktop_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.desktop_lenovo;

                public static final int desktop_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.desktop_microsoft;

                public static final int desktop_samsung = com.huawei.smarthome.hilinkapi.R.drawable.desktop_samsung;

                public static final int desktop_sharp = com.huawei.smarthome.hilinkapi.R.drawable.desktop_sharp;

                public static final int desktop_windows = com.huawei.smarthome.hilinkapi.R.drawable.desktop_windows;

                public static final int device_item_back2 = com.huawei.smarthome.hilinkapi.R.drawable.device_item_back2;

                public static final int device_item_background = com.huawei.smarthome.hilinkapi.R.drawable.device_item_background;

                public static final int device_offline_img = com.huawei.smarthome.hilinkapi.R.drawable.device_offline_img;

                public static final int devices_img_default = com.huawei.smarthome.hilinkapi.R.drawable.devices_img_default;

                public static final int diagnose_earth = com.huawei.smarthome.hilinkapi.R.drawable.diagnose_earth;

                public static final int diagnose_hilink_scan_fail_background = com.huawei.smarthome.hilinkapi.R.drawable.diagnose_hilink_scan_fail_background;

                public static final int diagnose_hilink_scan_loc_tip1 = com.huawei.smarthome.hilinkapi.R.drawable.diagnose_hilink_scan_loc_tip1;

                public static final int dialog_process_adddevices_drawable = com.huawei.smarthome.hilinkapi.R.drawable.dialog_process_adddevices_drawable;

                public static final int dialog_process_drawable = com.huawei.smarthome.hilinkapi.R.drawable.dialog_process_drawable;

                public static final int diot_not_select = com.huawei.smarthome.hilinkapi.R.drawable.diot_not_select;

                public static final int diot_select = com.huawei.smarthome.hilinkapi.R.drawable.diot_select;

                public static final int disconnected_2 = com.huawei.smarthome.hilinkapi.R.drawable.disconnected_2;

                public static final int domestic_7100_black_03 = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_black_03;

                public static final int domestic_7100_black_wrong = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_black_wrong;

                public static final int domestic_7100_blcak_02 = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_blcak_02;

                public static final int download_router_background = com.huawei.smarthome.hilinkapi.R.drawable.download_router_background;

                public static final int draw_dash_bg = com.huawei.smarthome.hilinkapi.R.drawable.draw_dash_bg;

                public static final int drawable_qos = com.huawei.smarthome.hilinkapi.R.drawable.drawable_qos;

                public static final int edit_text_cursor_drawable = com.huawei.smarthome.hilinkapi.R.drawable.edit_text_cursor_drawable;

                public static final int emback = com.huawei.smarthome.hilinkapi.R.drawable.emback;

                public static final int emui_btn_error = com.huawei.smarthome.hilinkapi.R.drawable.emui_btn_error;

                public static final int emui_icon_add_selector = com.huawei.smarthome.hilinkapi.R.drawable.emui_icon_add_selector;

                public static final int fan_common = com.huawei.smarthome.hilinkapi.R.drawable.fan_common;

                public static final int fan_midea = com.huawei.smarthome.hilinkapi.R.drawable.fan_midea;

                public static final int feedback_delete_bule_unavailable = com.huawei.smarthome.hilinkapi.R.drawable.feedback_delete_bule_unavailable;

                public static final int fire_wall_shield = com.huawei.smarthome.hilinkapi.R.drawable.fire_wall_shield;

                public static final int firewall_account = com.huawei.smarthome.hilinkapi.R.drawable.firewall_account;

                public static final int firewall_authorize_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_authorize_no_press;

                public static final int firewall_authorize_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_authorize_press;

                public static final int firewall_bg = com.huawei.smarthome.hilinkapi.R.drawable.firewall_bg;

                public static final int firewall_button_selector = com.huawei.smarthome.hilinkapi.R.drawable.firewall_button_selector;

                public static final int firewall_entrance = com.huawei.smarthome.hilinkapi.R.drawable.firewall_entrance;

                public static final int firewall_first = com.huawei.smarthome.hilinkapi.R.drawable.firewall_first;

                public static final int firewall_five = com.huawei.smarthome.hilinkapi.R.drawable.firewall_five;

                public static final int firewall_fourth = com.huawei.smarthome.hilinkapi.R.drawable.firewall_fourth;

                public static final int firewall_green_caveat = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_caveat;

                public static final int firewall_green_computer = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_computer;

                public static final int firewall_green_gambling = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_gambling;

                public static final int firewall_green_gambling_impact = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_gambling_impact;

                public static final int firewall_green_phishing = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_phishing;

                public static final int firewall_green_phishing_impact = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_phishing_impact;

                public static final int firewall_green_pornography = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_pornography;

                public static final int firewall_green_pornography_impact = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_pornography_impact;

                public static final int firewall_green_safety_mask = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_safety_mask;

                public static final int firewall_green_trojan = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_trojan;

                public static final int firewall_green_trojan_impact = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_trojan_impact;

                public static final int firewall_hijack_computer = com.huawei.smarthome.hilinkapi.R.drawable.firewall_hijack_computer;

                public static final int firewall_hijack_protect = com.huawei.smarthome.hilinkapi.R.drawable.firewall_hijack_protect;

                public static final int firewall_hijack_protect_out = com.huawei.smarthome.hilinkapi.R.drawable.firewall_hijack_protect_out;

                public static final int firewall_mac_address = com.huawei.smarthome.hilinkapi.R.drawable.firewall_mac_address;

                public static final int firewall_no_device = com.huawei.smarthome.hilinkapi.R.drawable.firewall_no_device;

                public static final int firewall_no_record = com.huawei.smarthome.hilinkapi.R.drawable.firewall_no_record;

                public static final int firewall_password_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_password_no_press;

                public static final int firewall_password_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_password_press;

                public static final int firewall_pay = com.huawei.smarthome.hilinkapi.R.drawable.firewall_pay;

                public static final int firewall_privacy = com.huawei.smarthome.hilinkapi.R.drawable.firewall_privacy;

                public static final int firewall_second = com.huawei.smarthome.hilinkapi.R.drawable.firewall_second;

                public static final int firewall_third = com.huawei.smarthome.hilinkapi.R.drawable.firewall_third;

                public static final int firewall_whitelist_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_whitelist_no_press;

                public static final int firewall_whitelist_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_whitelist_press;

                public static final int flowrecharge_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.flowrecharge_btn_bg;

                public static final int fridge_common = com.huawei.smarthome.hilinkapi.R.drawable.fridge_common;

                public static final int fridge_haier = com.huawei.smarthome.hilinkapi.R.drawable.fridge_haier;

                public static final int fridge_midea = com.huawei.smarthome.hilinkapi.R.drawable.fridge_midea;

                public static final int fridge_samsung = com.huawei.smarthome.hilinkapi.R.drawable.fridge_samsung;

                public static final int game_accelerate = com.huawei.smarthome.hilinkapi.R.drawable.game_accelerate;

                public static final int game_add_icon = com.huawei.smarthome.hilinkapi.R.drawable.game_add_icon;

                public static final int game_bg = com.huawei.smarthome.hilinkapi.R.drawable.game_bg;

                public static final int game_close_arrow = com.huawei.smarthome.hilinkapi.R.drawable.game_close_arrow;

                public static final int game_common = com.huawei.smarthome.hilinkapi.R.drawable.game_common;

                public static final int game_delete_btn_arr = com.huawei.smarthome.hilinkapi.R.drawable.game_delete_btn_arr;

                public static final int game_delete_nomal = com.huawei.smarthome.hilinkapi.R.drawable.game_delete_nomal;

                public static final int game_delete_press = com.huawei.smarthome.hilinkapi.R.drawable.game_delete_press;

                public static final int game_detele_disable = com.huawei.smarthome.hilinkapi.R.drawable.game_detele_disable;

                public static final int game_device_triangle = com.huawei.smarthome.hilinkapi.R.drawable.game_device_triangle;

                public static final int game_hp = com.huawei.smarthome.hilinkapi.R.drawable.game_hp;

                public static final int game_img = com.huawei.smarthome.hilinkapi.R.drawable.game_img;

                public static final int game_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.game_lenovo;

                public static final int game_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.game_microsoft;

                public static final int game_nintendo = com.huawei.smarthome.hilinkapi.R.drawable.game_nintendo;

                public static final int game_not_active = com.huawei.smarthome.hilinkapi.R.drawable.game_not_active;

                public static final int game_question = com.huawei.smarthome.hilinkapi.R.drawable.game_question;

                public static final int game_round_back = com.huawei.smarthome.hilinkapi.R.drawable.game_round_back;

                public static final int game_sony = com.huawei.smarthome.hilinkapi.R.drawable.game_sony;

                public static final int game_speed = com.huawei.smarthome.hilinkapi.R.drawable.game_speed;

                public static final int game_taidu = com.huawei.smarthome.hilinkapi.R.drawable.game_taidu;

                public static final int game_tip_img1 = com.huawei.smarthome.hilinkapi.R.drawable.game_tip_img1;

                public static final int game_tip_img2 = com.huawei.smarthome.hilinkapi.R.drawable.game_tip_img2;

                public static final int game_white_arrow = com.huawei.smarthome.hilinkapi.R.drawable.game_white_arrow;

                public static final int game_xufei = com.huawei.smarthome.hilinkapi.R.drawable.game_xufei;

                public static final int gary_editext_input = com.huawei.smarthome.hilinkapi.R.drawable.gary_editext_input;

                public static final int gateway_common = com.huawei.smarthome.hilinkapi.R.drawable.gateway_common;

                public static final int gateway_huawei = com.huawei.smarthome.hilinkapi.R.drawable.gateway_huawei;

                public static final int gateway_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.gateway_xiaomi;

                public static final int get_data_fail = com.huawei.smarthome.hilinkapi.R.drawable.get_data_fail;

                public static final int green_point = com.huawei.smarthome.hilinkapi.R.drawable.green_point;

                public static final int green_success_small = com.huawei.smarthome.hilinkapi.R.drawable.green_success_small;

                public static final int group_5 = com.huawei.smarthome.hilinkapi.R.drawable.group_5;

                public static final int guest_wifi_0 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_0;

                public static final int guest_wifi_1 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_1;

                public static final int guest_wifi_2 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_2;

                public static final int guest_wifi_3 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_3;

                public static final int guest_wifi_4 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_4;

                public static final int guest_wifi_5 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_5;

                public static final int guest_wifi_6 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_6;

                public static final int guest_wifi_7 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_7;

                public static final int guest_wifi_8 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_8;

                public static final int guestnetwork_addtime_btn_shape = com.huawei.smarthome.hilinkapi.R.drawable.guestnetwork_addtime_btn_shape;

                public static final int guestnetwork_resttime_btn_shape = com.huawei.smarthome.hilinkapi.R.drawable.guestnetwork_resttime_btn_shape;

                public static final int guide_checkbox_style = com.huawei.smarthome.hilinkapi.R.drawable.guide_checkbox_style;

                public static final int guide_config_ok = com.huawei.smarthome.hilinkapi.R.drawable.guide_config_ok;

                public static final int hi_ws851 = com.huawei.smarthome.hilinkapi.R.drawable.hi_ws851;

                public static final int hilink_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.hilink_button_bg;

                public static final int hilink_device_block_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_cleaner;

                public static final int hilink_device_block_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_condition;

                public static final int hilink_device_block_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_detection;

                public static final int hilink_device_block_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_camera;

                public static final int hilink_device_block_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_computer;

                public static final int hilink_device_block_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_controller;

                public static final int hilink_device_block_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_curtain;

                public static final int hilink_device_block_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_default_router;

                public static final int hilink_device_block_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_game_player;

                public static final int hilink_device_block_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_cube;

                public static final int hilink_device_block_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_hera;

                public static final int hilink_device_block_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_router;

                public static final int hilink_device_block_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_four;

                public static final int hilink_device_block_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_one;

                public static final int hilink_device_block_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_three;

                public static final int hilink_device_block_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_two;

                public static final int hilink_device_block_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_lighting;

                public static final int hilink_device_block_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_mutilsocket;

                public static final int hilink_device_block_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_notebook;

                public static final int hilink_device_block_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_pad;

                public static final int hilink_device_block_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_phone;

                public static final int hilink_device_block_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_player;

                public static final int hilink_device_block_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_plc_modem;

                public static final int hilink_device_block_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_repeater;

                public static final int hilink_device_block_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_socket;

                public static final int hilink_device_block_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_switch;

                public static final int hilink_device_block_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_tv;

                public static final int hilink_device_block_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_tv_box;

                public static final int hilink_device_block_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_unable_wireless_device;

                public static final int hilink_device_offline_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_cleaner;

                public static final int hilink_device_offline_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_condition;

                public static final int hilink_device_offline_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_detection;

                public static final int hilink_device_offline_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_camera;

                public static final int hilink_device_offline_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_computer;

                public static final int hilink_device_offline_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_controller;

                public static final int hilink_device_offline_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_curtain;

                public static final int hilink_device_offline_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_default_router;

                public static final int hilink_device_offline_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_game_player;

                public static final int hilink_device_offline_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_cube;

                public static final int hilink_device_offline_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_hera;

                public static final int hilink_device_offline_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_router;

                public static final int hilink_device_offline_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_four;

                public static final int hilink_device_offline_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_one;

                public static final int hilink_device_offline_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_three;

                public static final int hilink_device_offline_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_two;

                public static final int hilink_device_offline_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_lighting;

                public static final int hilink_device_offline_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_mutilsocket;

                public static final int hilink_device_offline_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_notebook;

                public static final int hilink_device_offline_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_pad;

                public static final int hilink_device_offline_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_phone;

        public static final int hilink_device_offline_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_socket;

        public static final int hilink_device_online_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_socket;

		public static final int hilink_device_offline_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_switch;

		public static final int hilink_device_online_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_switch;

        public static final int hilink_ic_wifisound = com.huawei.smarthome.hilinkapi.R.drawable.hilink_ic_wifisound;

        public static final int hilink_device_online_cpe = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_cpe;

        public static final int hilink_device_online_e5 = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_e5;

        public static final int hilink_device_online_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_plc_modem;

        public static final int hilink_device_online_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_repeater;

        public static final int hilink_device_online_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_default_router;

        public static final int hilink_device_online_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_cube;

        public static final int hilink_device_online_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_hera;

        public static final int hilink_device_online_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_router;

        public static final int hilink_device_online_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_four;

        public static final int hilink_device_online_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_one;

        public static final int hilink_device_online_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_three;

        public static final int hilink_device_online_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_two;

        public static final int hilink_device_offline_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_plc_modem;

        public static final int hilink_device_offline_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_repeater;

        public static final int hilink_device_offline_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_unable_wireless_device;

        /**
         * 在线设备
         */
        public static final int hilink_device_online_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_computer;

        public static final int hilink_device_online_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_phone;

        public static final int hilink_device_online_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_pad;

        public static final int hilink_device_online_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_notebook;

        public static final int hilink_device_online_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_unable_wireless_device;

        public static final int hilink_device_offline_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_tv;

        public static final int hilink_device_online_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_tv;

        public static final int hilink_device_offline_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_player;

        public static final int hilink_device_online_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_player;

        public static final int hilink_device_offline_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_tv_box;

        public static final int hilink_device_online_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_tv_box;

        public static final int hilink_ic_other = com.huawei.smarthome.hilinkapi.R.drawable.hilink_ic_other;

        public static final int hilink_device_online_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_camera;

        public static final int hilink_device_online_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_controller;

        public static final int hilink_device_online_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_condition;

        public static final int hilink_device_online_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_curtain;

        public static final int hilink_device_online_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_cleaner;

        public static final int hilink_device_online_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_detection;

        public static final int hilink_device_online_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_lighting;

        public static final int hilink_device_online_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_mutilsocket;

        public static final int hilink_device_online_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_game_player;

        public static final int hilink_quality_bg = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_bg;

        public static final int hilink_quality_cat = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_cat;

        public static final int hilink_quality_low_error = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_low_error;

        public static final int hilink_quality_ok = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_ok;

        public static final int hilink_quality_receptacle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_receptacle;

        public static final int hilink_quality_receptacle_other = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_receptacle_other;

        public static final int hilink_suit_big_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_big_circle;

        public static final int hilink_suit_mid_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_mid_circle;

        public static final int hilink_suit_small_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_small_circle;

        public static final int hilink_suit_scan_router_distance_ok = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_ok;

        public static final int hilink_suit_scan_router_distance_ok_checkd = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_ok_checkd;

        public static final int hilink_suit_scan_router_distance_far = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_far;

        public static final int hilink_suit_scan_middle_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_middle_router;

        public static final int honor_router_hunter_game = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_hunter_game;

        public static final int honor_2s_cd28 = com.huawei.smarthome.hilinkapi.R.drawable.honor_2s_cd28;

        public static final int honor_behind = com.huawei.smarthome.hilinkapi.R.drawable.honor_behind;

        public static final int honor_logo = com.huawei.smarthome.hilinkapi.R.drawable.honor_logo;

        public static final int honor_router_cd13_10_slave = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd13_10_slave;

        public static final int honor_router_cd35_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_02;

        public static final int honor_router_cd35_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_03;

        public static final int honor_router_cd35_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_wrong;

        public static final int honor_router_pro_ws831 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_pro_ws831;

        public static final int honor_router_xd20_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_02;

        public static final int honor_router_xd20_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_03;

        public static final int honor_router_xd20_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_wrong;

        public static final int honor_router_pro_ws851_game = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_pro_ws851_game;

        public static final int honor_router_x1_plus = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_x1_plus;

        public static final int honor_router_x1_s1 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_x1_s1;

        public static final int honor_x2_cd15 = com.huawei.smarthome.hilinkapi.R.drawable.honor_x2_cd15;

        public static final int huawei_behind = com.huawei.smarthome.hilinkapi.R.drawable.huawei_behind;

        public static final int huawei_logo = com.huawei.smarthome.hilinkapi.R.drawable.huawei_logo;

        public static final int huawei_router_a1_enjoy = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_a1_enjoy;

        public static final int huawei_router_domestic_ws7100_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_02;

        public static final int huawei_router_domestic_ws7100_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_03;

        public static final int huawei_router_domestic_ws7100_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_wrong;

        public static final int huawei_router_q1_ws833 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q1_ws833;

        public static final int huawei_router_tc5205_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_02;

        public static final int huawei_router_tc5205_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_03;

        public static final int huawei_router_tc5205_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_wrong;

        public static final int huawei_router_ws5102_18_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_02;

        public static final int huawei_router_ws5102_18_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_03;

        public static final int huawei_router_ws5102_18_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_wrong;

        public static final int huawei_router_ws5200_oversea_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_02;

        public static final int huawei_router_ws5200_oversea_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_03;

        public static final int huawei_router_ws5200_oversea_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_wrong;

        public static final int huawei_router_ws5281_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5281_02;

        public static final int huawei_router_ws5281_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5281_03;

        public static final int huawei_router_ws5281_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5281_wrong;

        public static final int huawei_router_ws5800_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5800_02;

        public static final int huawei_router_ws5800_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5800_03;

        public static final int huawei_router_ws5800_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5800_wrong;

        public static final int huawei_router_ws6500_18_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws6500_18_02;

        public static final int huawei_router_ws6500_18_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws6500_18_03;

        public static final int huawei_router_ws6500_18_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws6500_18_wrong;

        public static final int huawei_ws6500_10_black = com.huawei.smarthome.hilinkapi.R.drawable.huawei_ws6500_10_black;

        public static final int huawei_q1_router_son = com.huawei.smarthome.hilinkapi.R.drawable.huawei_q1_router_son;

        public static final int huawei_router_q2_and_pro_son = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_and_pro_son;

        public static final int huawei_router_q2_ws5280_10 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_10;

        public static final int huawei_router_q2_ws5280_11_2 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_11_2;

        public static final int huawei_router_q2_ws5280_11_3 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_11_3;

        public static final int huawei_router_reset_common = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_reset_common;

        public static final int huawei_router_ws318_plus = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws318_plus;

        public static final int huawei_router_q2_pro_ws5280_11 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_pro_ws5280_11;

        public static final int huawei_repeater_ws331c_80_zqb_suite = com.huawei.smarthome.hilinkapi.R.drawable.huawei_repeater_ws331c_80_zqb_suite;

        public static final int huawei_router_oversea_7100_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_02;

        public static final int huawei_router_oversea_7100_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_03;

        public static final int huawei_router_oversea_7100_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_wrong;

        public static final int huawei_router_outline = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_outline;

        public static final int hunt_click = com.huawei.smarthome.hilinkapi.R.drawable.hunt_click;

        public static final int hunt_click_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_click_shape;

        public static final int hunt_first_bt_bg_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_first_bt_bg_shape;

        public static final int hunt_item_router_bg = com.huawei.smarthome.hilinkapi.R.drawable.hunt_item_router_bg;

        public static final int hunt_reward_bg_exchange = com.huawei.smarthome.hilinkapi.R.drawable.hunt_reward_bg_exchange;

        public static final int hunt_reward_bg_share = com.huawei.smarthome.hilinkapi.R.drawable.hunt_reward_bg_share;

        public static final int hunt_rule_konw_bt_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_konw_bt_shape;

        public static final int hunt_rule_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_shape;

        public static final int hunt_rule_time_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_time_shape;

        public static final int hunt_share_bt = com.huawei.smarthome.hilinkapi.R.drawable.hunt_share_bt;

        public static final int hunt_sure_btn = com.huawei.smarthome.hilinkapi.R.drawable.hunt_sure_btn;

        public static final int hunt_time_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_time_shape;

        public static final int hunt_wodejiangping_kong = com.huawei.smarthome.hilinkapi.R.drawable.hunt_wodejiangping_kong;

        public static final int huodongguize = com.huawei.smarthome.hilinkapi.R.drawable.huodongguize;

        public static final int hwid_auth_button_background = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_background;

        public static final int hwid_auth_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_normal;

        public static final int hwid_auth_button_round_black = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_black;

        public static final int hwid_auth_button_round_normal = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_normal;

        public static final int hwid_auth_button_round_white = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_white;

        public static final int hwid_auth_button_white = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_white;

        public static final int ic_add = com.huawei.smarthome.hilinkapi.R.drawable.ic_add;

        public static final int ic_add_router = com.huawei.smarthome.hilinkapi.R.drawable.ic_add_router;

        public static final int ic_add_black = com.huawei.smarthome.hilinkapi.R.drawable.ic_add_black;

        public static final int ic_add_shebei = com.huawei.smarthome.hilinkapi.R.drawable.ic_add_shebei;

        public static final int ic_360 = com.huawei.smarthome.hilinkapi.R.drawable.ic_360;

        public static final int ic_51talk = com.huawei.smarthome.hilinkapi.R.drawable.ic_51talk;

        public static final int ic_account_setting = com.huawei.smarthome.hilinkapi.R.drawable.ic_account_setting;

        public static final int ic_account_setting_72dp = com.huawei.smarthome.hilinkapi.R.drawable.ic_account_setting_72dp;

        public static final int ic_advanced_setting_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_advanced_setting_normal;

        public static final int ic_advanced_setting_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_advanced_setting_pressed;

        public static final int ic_aiqiyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_aiqiyi;

        public static final int ic_air = com.huawei.smarthome.hilinkapi.R.drawable.ic_air;

        public static final int ic_aircourse = com.huawei.smarthome.hilinkapi.R.drawable.ic_aircourse;

        public static final int ic_aizuoye = com.huawei.smarthome.hilinkapi.R.drawable.ic_aizuoye;

        public static final int ic_app = com.huawei.smarthome.hilinkapi.R.drawable.ic_app;

        public static final int ic_app_bar_back_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_bar_back_normal;

        public static final int ic_app_bar_back_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_bar_back_press;

        public static final int ic_app_bar_number = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_bar_number;

        public static final int ic_app_logo_little_new = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_logo_little_new;

        public static final int home_search_result = com.huawei.smarthome.hilinkapi.R.drawable.home_search_result;

        public static final int home_search = com.huawei.smarthome.hilinkapi.R.drawable.home_search;

        public static final int home_search_delete = com.huawei.smarthome.hilinkapi.R.drawable.home_search_delete;

        public static final int home_search_small = com.huawei.smarthome.hilinkapi.R.drawable.home_search_small;

        public static final int home_checkbox_light = com.huawei.smarthome.hilinkapi.R.drawable.home_checkbox_light;

        public static final int home_checkbox_off = com.huawei.smarthome.hilinkapi.R.drawable.home_checkbox_off;

        public static final int home_confirm_dialog_button_selector = com.huawei.smarthome.hilinkapi.R.drawable.home_confirm_dialog_button_selector;

        public static final int home_date_alter_dialog = com.huawei.smarthome.hilinkapi.R.drawable.home_date_alter_dialog;

        public static final int home_device = com.huawei.smarthome.hilinkapi.R.drawable.home_device;

        public static final int home_ic_share_black = com.huawei.smarthome.hilinkapi.R.drawable.home_ic_share_black;

        public static final int home_nfc_firewall = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_firewall;

        public static final int home_nfc_network_speed = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_network_speed;

        public static final int home_nfc_optimization = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_optimization;

        public static final int home_nfc_protection = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_protection;

        public static final int home_page_shape_card_background = com.huawei.smarthome.hilinkapi.R.drawable.home_page_shape_card_background;

        public static final int home_reboot_router = com.huawei.smarthome.hilinkapi.R.drawable.home_reboot_router;

        public static final int home_safe_box_icon = com.huawei.smarthome.hilinkapi.R.drawable.home_safe_box_icon;

        public static final int home_xb_reward_use_help_1 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_1;

        public static final int home_xb_reward_use_help_2 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_2;

        public static final int home_xb_reward_use_help_3 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_3;

        public static final int home_xb_reward_use_help_4 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_4;

        public static final int home_xb_share_reward_top_pic = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_share_reward_top_pic;

        public static final int ic_toolbar_delete_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_normal;

        public static final int ic_toolbar_delete_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_press;

        public static final int ic_toolbar_delete_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_pressed;

        public static final int ic_toolbar_delete_unusable = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_unusable;

        public static final int ic_toolbar_download = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_download;

        public static final int ic_toolbar_download_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_download_pressed;

        public static final int ic_toolbar_more = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_more;

        public static final int ic_toolbar_more_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_more_pressed;

        public static final int ic_toolbar_paste = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_paste;

        public static final int ic_toolbar_paste_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_paste_pressed;

        public static final int ic_toolbar_select_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_select_normal;

        public static final int ic_toolbar_select_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_select_press;

        public static final int ic_toolbar_upload = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_upload;

        public static final int ic_toolbar_upload_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_upload_pressed;

        public static final int ic_toolbar_upload_unusable = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_upload_unusable;

        public static final int ic_toolsbar_add = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolsbar_add;

        public static final int ic_toolsbar_add_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolsbar_add_pressed;

        public static final int ic_topo_foldbutton = com.huawei.smarthome.hilinkapi.R.drawable.ic_topo_foldbutton;

        public static final int ic_topo_update = com.huawei.smarthome.hilinkapi.R.drawable.ic_topo_update;

        public static final int ic_tutorabc = com.huawei.smarthome.hilinkapi.R.drawable.ic_tutorabc;

        public static final int ic_tv = com.huawei.smarthome.hilinkapi.R.drawable.ic_tv;

        public static final int ic_two_seekbar_yuan = com.huawei.smarthome.hilinkapi.R.drawable.ic_two_seekbar_yuan;

        public static final int ic_user_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_user_normal;

        public static final int ic_user_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_user_press;

        public static final int ic_vipkid = com.huawei.smarthome.hilinkapi.R.drawable.ic_vipkid;

        public static final int ic_vivo_yingyongshangdian = com.huawei.smarthome.hilinkapi.R.drawable.ic_vivo_yingyongshangdian;

        public static final int ic_wangyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangyi;

        public static final int ic_wangyixinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangyixinwen;

        public static final int ic_wangzherongyao = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangzherongyao;

        public static final int ic_wangzhiheimingdan = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangzhiheimingdan;

        public static final int ic_wanmeishijie = com.huawei.smarthome.hilinkapi.R.drawable.ic_wanmeishijie;

        public static final int ic_warning = com.huawei.smarthome.hilinkapi.R.drawable.ic_warning;

        public static final int ic_web = com.huawei.smarthome.hilinkapi.R.drawable.ic_web;

        public static final int ic_week1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_week1;

        public static final int ic_week2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_week2;

        public static final int ic_week3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_week3;

        public static final int ic_weipan = com.huawei.smarthome.hilinkapi.R.drawable.ic_weipan;

        public static final int ic_weipinhui = com.huawei.smarthome.hilinkapi.R.drawable.ic_weipinhui;

        public static final int ic_weishi = com.huawei.smarthome.hilinkapi.R.drawable.ic_weishi;

        public static final int ic_weixin = com.huawei.smarthome.hilinkapi.R.drawable.ic_weixin;

        public static final int ic_weixin_gongzhonghao = com.huawei.smarthome.hilinkapi.R.drawable.ic_weixin_gongzhonghao;

        public static final int ic_welink = com.huawei.smarthome.hilinkapi.R.drawable.ic_welink;

        public static final int ic_wifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi;

        public static final int ic_wifi5 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi5;

        public static final int ic_wifi6 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi6;

        public static final int ic_wifi6plus = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi6plus;

        public static final int ic_wifi_00 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_00;

        public static final int ic_wifi_01 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_01;

        public static final int ic_wifi_02 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_02;

        public static final int ic_wifi_03 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_03;

        public static final int ic_wifi_04 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_04;

        public static final int ic_wifi_test_ax3_luyouqi = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_test_ax3_luyouqi;

        public static final int ic_wodeshijie = com.huawei.smarthome.hilinkapi.R.drawable.ic_wodeshijie;

        public static final int ic_wuhanjiaoyuyunpingtai = com.huawei.smarthome.hilinkapi.R.drawable.ic_wuhanjiaoyuyunpingtai;

        public static final int ic_wukongxilie = com.huawei.smarthome.hilinkapi.R.drawable.ic_wukongxilie;

        public static final int ic_wuxian_tongyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_wuxian_tongyong;

        public static final int ic_wuyouyingyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_wuyouyingyu;

        public static final int ic_xbox = com.huawei.smarthome.hilinkapi.R.drawable.ic_xbox;

        public static final int ic_xiangchangpaidui = com.huawei.smarthome.hilinkapi.R.drawable.ic_xiangchangpaidui;

        public static final int ic_xiansu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xiansu;

        public static final int ic_xianyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xianyu;

        public static final int ic_xiaohongshu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xiaohongshu;

        public static final int ic_xiaomiqiangzhan = com.huawei.smarthome.hilinkapi.R.drawable.ic_xiaomiqiangzhan;

        public static final int ic_xigua = com.huawei.smarthome.hilinkapi.R.drawable.ic_xigua;

        public static final int ic_xindongfangzaixian = com.huawei.smarthome.hilinkapi.R.drawable.ic_xindongfangzaixian;

        public static final int ic_xinghuoyingyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinghuoyingyu;

        public static final int ic_xingxing_default = com.huawei.smarthome.hilinkapi.R.drawable.ic_xingxing_default;

        public static final int ic_xingxing_selected = com.huawei.smarthome.hilinkapi.R.drawable.ic_xingxing_selected;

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

        public static final int ic_youxian_tongyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_youxian_tongyong;

        public static final int ic_yuanfudao = com.huawei.smarthome.hilinkapi.R.drawable.ic_yuanfudao;

        public static final int ic_yuantiku = com.huawei.smarthome.hilinkapi.R.drawable.ic_yuantiku;

        public static final int ic_yunshixun = com.huawei.smarthome.hilinkapi.R.drawable.ic_yunshixun;

        public static final int ic_yunzhijia = com.huawei.smarthome.hilinkapi.R.drawable.ic_yunzhijia;

        public static final int ic_zhanqizhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhanqizhibo;

        public static final int ic_zhifu = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhifu;

        public static final int ic_zhifubao = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhifubao;

        public static final int ic_zhihuiliu = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhihuiliu;

        public static final int ic_zhinengshebei = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhinengshebei;

        public static final int ic_zhiwujiangshi2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhiwujiangshi2;

        public static final int ic_zhongguosousuo = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhongguosousuo;

        public static final int ic_zhongjiezhe2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhongjiezhe2;

        public static final int ic_zijietiaodonglei_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_zijietiaodonglei_shipin;

        public static final int ic_zuoyebang = com.huawei.smarthome.hilinkapi.R.drawable.ic_zuoyebang;

        public static final int icon_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.icon_abnormal;

        public static final int icon_add_dis = com.huawei.smarthome.hilinkapi.R.drawable.icon_add_dis;

        public static final int icon_add_nor = com.huawei.smarthome.hilinkapi.R.drawable.icon_add_nor;

        public static final int icon_add_pre = com.huawei.smarthome.hilinkapi.R.drawable.icon_add_pre;

        public static final int icon_alert = com.huawei.smarthome.hilinkapi.R.drawable.icon_alert;

        public static final int icon_arrow = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow;

        public static final int icon_arrow_horizontal = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_horizontal;

        public static final int icon_arrow_to_down = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_to_down;

        public static final int icon_arrow_to_up = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_to_up;

        public static final int icon_arrow_vertical = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_vertical;

        public static final int icon_back_arrow_nor = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_arrow_nor;

        public static final int icon_back_arrow_pre = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_arrow_pre;

        public static final int icon_back_big = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_big;

        public static final int icon_back_white = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_white;

        public static final int icon_color_picker_bg_1 = com.huawei.smarthome.hilinkapi.R.drawable.icon_color_picker_bg_1;

        public static final int icon_complete = com.huawei.smarthome.hilinkapi.R.drawable.icon_complete;

        public static final int icon_default_computer = com.huawei.smarthome.hilinkapi.R.drawable.icon_default_computer;

        public static final int icon_defualt_host = com.huawei.smarthome.hilinkapi.R.drawable.icon_defualt_host;

        public static final int icon_device_signal = com.huawei.smarthome.hilinkapi.R.drawable.icon_device_signal;

        public static final int icon_disconnected = com.huawei.smarthome.hilinkapi.R.drawable.icon_disconnected;

        public static final int icon_doublepass = com.huawei.smarthome.hilinkapi.R.drawable.icon_doublepass;

        public static final int icon_edit_disable = com.huawei.smarthome.hilinkapi.R.drawable.icon_edit_disable;

        public static final int icon_fault = com.huawei.smarthome.hilinkapi.R.drawable.icon_fault;

        public static final int icon_hacker = com.huawei.smarthome.hilinkapi.R.drawable.icon_hacker;

        public static final int icon_hilink_main = com.huawei.smarthome.hilinkapi.R.drawable.icon_hilink_main;

        public static final int icon_intell_firewall = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_firewall;

        public static final int icon_intell_int = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_int;

        public static final int icon_intell_interfere = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_interfere;

        public static final int icon_intell_signal = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_signal;

        public static final int icon_intell_speed = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_speed;

        public static final int icon_internet = com.huawei.smarthome.hilinkapi.R.drawable.icon_internet;

        public static final int icon_iot_tips = com.huawei.smarthome.hilinkapi.R.drawable.icon_iot_tips;

        public static final int icon_mobile_huawei = com.huawei.smarthome.hilinkapi.R.drawable.icon_mobile_huawei;

        public static final int icon_more = com.huawei.smarthome.hilinkapi.R.drawable.icon_more;

        public static final int icon_more01 = com.huawei.smarthome.hilinkapi.R.drawable.icon_more01;

        public static final int icon_more_blue = com.huawei.smarthome.hilinkapi.R.drawable.icon_more_blue;

        public static final int icon_more_white = com.huawei.smarthome.hilinkapi.R.drawable.icon_more_white;

        public static final int icon_my_head = com.huawei.smarthome.hilinkapi.R.drawable.icon_my_head;

        public static final int icon_network = com.huawei.smarthome.hilinkapi.R.drawable.icon_network;

        public static final int icon_phone_router = com.huawei.smarthome.hilinkapi.R.drawable.icon_phone_router;

        public static final int icon_radio_dis = com.huawei.smarthome.hilinkapi.R.drawable.icon_radio_dis;

        public static final int icon_router_internet = com.huawei.smarthome.hilinkapi.R.drawable.icon_router_internet;

        public static final int icon_router_unknown = com.huawei.smarthome.hilinkapi.R.drawable.icon_router_unknown;

        public static final int icon_success = com.huawei.smarthome.hilinkapi.R.drawable.icon_success;

        public static final int icon_time_zone = com.huawei.smarthome.hilinkapi.R.drawable.icon_time_zone;

        public static final int icon_usb_check = com.huawei.smarthome.hilinkapi.R.drawable.icon_usb_check;

        public static final int icon_warn = com.huawei.smarthome.hilinkapi.R.drawable.icon_warn;

        public static final int icon_warn2 = com.huawei.smarthome.hilinkapi.R.drawable.icon_warn2;

        public static final int icon_wifi_test = com.huawei.smarthome.hilinkapi.R.drawable.icon_wifi_test;

        public static final int icon_worning = com.huawei.smarthome.hilinkapi.R.drawable.icon_worning;

        public static final int im_forget_password = com.huawei.smarthome.hilinkapi.R.drawable.im_forget_password;

        public static final int image_bg_big01 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_big01;

        public static final int image_bg_big02 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_big02;

        public static final int image_bg_big03 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_big03;

        public static final int image_bg_small01 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_small01;

        public static final int image_bg_small02 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_small02;

        public static final int image_cfg_backup = com.huawei.smarthome.hilinkapi.R.drawable.image_cfg_backup;

        public static final int image_dual_network = com.huawei.smarthome.hilinkapi.R.drawable.image_dual_network;

        public static final int image_green_channel_01 = com.huawei.smarthome.hilinkapi.R.drawable.image_green_channel_01;

        public static final int image_hilink_router_002 = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_002;

        public static final int image_hilink_router_01 = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_01;

        public static final int image_hilink_router_02 = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_02;

        public static final int image_hilink_router_03 = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_03;

        public static final int image_hilink_router_05 = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_05;

        public static final int image_home_gq_big_01 = com.huawei.smarthome.hilinkapi.R.drawable.image_home_gq_big_01;

        public static final int image_home_gq_big_02 = com.huawei.smarthome.hilinkapi.R.drawable.image_home_gq_big_02;

        public static final int image_home_gq_big_03 = com.huawei.smarthome.hilinkapi.R.drawable.image_home_gq_big_03;

        public static final int image_home_page = com.huawei.smarthome.hilinkapi.R.drawable.image_home_page;

        public static final int image_home_router_big_nomal = com.huawei.smarthome.hilinkapi.R.drawable.image_home_router_big_nomal;

        public static final int image_huawei_router_a2 = com.huawei.smarthome.hilinkapi.R.drawable.image_huawei_router_a2;

        public static final int image_internet = com.huawei.smarthome.hilinkapi.R.drawable.image_internet;

        public static final int image_lamp_light_010 = com.huawei.smarthome.hilinkapi.R.drawable.image_lamp_light_010;

        public static final int image_more = com.huawei.smarthome.hilinkapi.R.drawable.image_more;

        public static final int image_no_equipment = com.huawei.smarthome.hilinkapi.R.drawable.image_no_equipment;

        public static final int image_optimized_jamming = com.huawei.smarthome.hilinkapi.R.drawable.image_optimized_jamming;

        public static final int image_play_gray = com.huawei.smarthome.hilinkapi.R.drawable.image_play_gray;

        public static final int image_playgame_color = com.huawei.smarthome.hilinkapi.R.drawable.image_playgame_color;

        public static final int image_protect_child_color = com.huawei.smarthome.hilinkapi.R.drawable.image_protect_child_color;

        public static final int image_roter = com.huawei.smarthome.hilinkapi.R.drawable.image_roter;

        public static final int image_router_123 = com.huawei.smarthome.hilinkapi.R.drawable.image_router_123;

        public static final int image_router_35 = com.huawei.smarthome.hilinkapi.R.drawable.image_router_35;

        public static final int image_router_68 = com.huawei.smarthome.hilinkapi.R.drawable.image_router_68;

        public static final int image_signal_intensity = com.huawei.smarthome.hilinkapi.R.drawable.image_signal_intensity;

        public static final int image_smart_qos_device_icon = com.huawei.smarthome.hilinkapi.R.drawable.image_smart_qos_device_icon;

        public static final int image_state_access_failure = com.huawei.smarthome.hilinkapi.R.drawable.image_state_access_failure;

        public static final int image_state_far = com.huawei.smarthome.hilinkapi.R.drawable.image_state_far;

        public static final int image_state_succeed = com.huawei.smarthome.hilinkapi.R.drawable.image_state_succeed;

        public static final int image_timing_switch = com.huawei.smarthome.hilinkapi.R.drawable.image_timing_switch;

        public static final int image_weilianjie = com.huawei.smarthome.hilinkapi.R.drawable.image_weilianjie;

        public static final int img_ari2 = com.huawei.smarthome.hilinkapi.R.drawable.img_ari2;

        public static final int img_arrow_change_device = com.huawei.smarthome.hilinkapi.R.drawable.img_arrow_change_device;

        public static final int img_bg = com.huawei.smarthome.hilinkapi.R.drawable.img_bg;

        public static final int img_bg_press = com.huawei.smarthome.hilinkapi.R.drawable.img_bg_press;

        public static final int img_card_bg = com.huawei.smarthome.hilinkapi.R.drawable.img_card_bg;

        public static final int img_card_shadow = com.huawei.smarthome.hilinkapi.R.drawable.img_card_shadow;

        public static final int img_cesuyindao = com.huawei.smarthome.hilinkapi.R.drawable.img_cesuyindao;

        public static final int img_child_duohang = com.huawei.smarthome.hilinkapi.R.drawable.img_child_duohang;

        public static final int img_child_sanjiao = com.huawei.smarthome.hilinkapi.R.drawable.img_child_sanjiao;

        public static final int img_child_sanjiao_up = com.huawei.smarthome.hilinkapi.R.drawable.img_child_sanjiao_up;

        public static final int img_copylink = com.huawei.smarthome.hilinkapi.R.drawable.img_copylink;

        public static final int img_cpe1 = com.huawei.smarthome.hilinkapi.R.drawable.img_cpe1;

        public static final int img_cpe2 = com.huawei.smarthome.hilinkapi.R.drawable.img_cpe2;

        public static final int img_dongxiao = com.huawei.smarthome.hilinkapi.R.drawable.img_dongxiao;

        public static final int img_download_small = com.huawei.smarthome.hilinkapi.R.drawable.img_download_small;

        public static final int img_empty_icon = com.huawei.smarthome.hilinkapi.R.drawable.img_empty_icon;

        public static final int img_example_isp_home = com.huawei.smarthome.hilinkapi.R.drawable.img_example_isp_home;

        public static final int img_friends = com.huawei.smarthome.hilinkapi.R.drawable.img_friends;

        public static final int img_guang = com.huawei.smarthome.hilinkapi.R.drawable.img_guang;

        public static final int img_hand = com.huawei.smarthome.hilinkapi.R.drawable.img_hand;

        public static final int img_hand1 = com.huawei.smarthome.hilinkapi.R.drawable.img_hand1;

        public static final int img_hand2 = com.huawei.smarthome.hilinkapi.R.drawable.img_hand2;

        public static final int img_huawei_p40 = com.huawei.smarthome.hilinkapi.R.drawable.img_huawei_p40;

        public static final int img_hue_bridge = com.huawei.smarthome.hilinkapi.R.drawable.img_hue_bridge;

        public static final int img_insert_sim = com.huawei.smarthome.hilinkapi.R.drawable.img_insert_sim;

        public static final int img_internet_black_for_guide = com.huawei.smarthome.hilinkapi.R.drawable.img_internet_black_for_guide;

        public static final int img_internet_black_for_guide_in_process = com.huawei.smarthome.hilinkapi.R.drawable.img_internet_black_for_guide_in_process;

        public static final int img_internet_white = com.huawei.smarthome.hilinkapi.R.drawable.img_internet_white;

        public static final int img_jinianxunzhang = com.huawei.smarthome.hilinkapi.R.drawable.img_jinianxunzhang;

        public static final int img_mobile_black_for_guide = com.huawei.smarthome.hilinkapi.R.drawable.img_mobile_black_for_guide;

        public static final int img_mobile_black_for_guide_in_process = com.huawei.smarthome.hilinkapi.R.drawable.img_mobile_black_for_guide_in_process;

        public static final int img_mobile_white = com.huawei.smarthome.hilinkapi.R.drawable.img_mobile_white;

        public static final int img_moments = com.huawei.smarthome.hilinkapi.R.drawable.img_moments;

        public static final int img_net = com.huawei.smarthome.hilinkapi.R.drawable.img_net;

        public static final int img_network_http_failure = com.huawei.smarthome.hilinkapi.R.drawable.img_network_http_failure;

        public static final int img_network_slow = com.huawei.smarthome.hilinkapi.R.drawable.img_network_slow;

        public static final int img_network_static_ip_global = com.huawei.smarthome.hilinkapi.R.drawable.img_network_static_ip_global;

        public static final int img_network_wan_down_success = com.huawei.smarthome.hilinkapi.R.drawable.img_network_wan_down_success;

        public static final int img_no_record_wangke = com.huawei.smarthome.hilinkapi.R.drawable.img_no_record_wangke;

        public static final int img_no_record_zidingyi = com.huawei.smarthome.hilinkapi.R.drawable.img_no_record_zidingyi;

        public static final int img_phone_to_router_guide_result = com.huawei.smarthome.hilinkapi.R.drawable.img_phone_to_router_guide_result;

        public static final int img_pw = com.huawei.smarthome.hilinkapi.R.drawable.img_pw;

        public static final int img_replace_318n_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_318n_02;

        public static final int img_replace_318n_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_318n_03;

        public static final int img_replace_318n__wrong00 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_318n__wrong00;

        public static final int img_replace_5200_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_02;

        public static final int img_replace_5200_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_03;

        public static final int img_replace_5200_12_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_12_02;

        public static final int img_replace_5200_12_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_12_03;

        public static final int img_replace_5200__wrong00 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200__wrong00;

        public static final int img_replace__pro2_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace__pro2_02;

        public static final int img_replace__pro2_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace__pro2_03;

        public static final int img_replace__pro2_04 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace__pro2_04;

        public static final int img_replace_basics_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_basics_02;

        public static final int img_replace_basics_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_basics_03;

        public static final int img_replace_basics__wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_basics__wrong;

        public static final int img_replace_ct31_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ct31_10_02;

        public static final int img_replace_ct31_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ct31_10_03;

        public static final int img_replace_ct31_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ct31_10_wrong;

        public static final int img_replace_honor_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_honor_02;

        public static final int img_replace_honor_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_honor_03;

        public static final int img_replace_honor_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_honor_wrong;

        public static final int img_replace_q1_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q1_02;

        public static final int img_replace_q1_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q1_03;

        public static final int img_replace_q1_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q1_wrong;

        public static final int img_replace_q2_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2_02;

        public static final int img_replace_q2_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2_03;

        public static final int img_replace_q2__wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2__wrong;

        public static final int img_replace_q2pro_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2pro_02;

        public static final int img_replace_q2pro_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2pro_03;

        public static final int img_replace_q2pro_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2pro_wrong;

        public static final int img_replace_ws5200_11_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_11_02;

        public static final int img_replace_ws5200_11_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_11_03;

        public static final int img_replace_ws5200_11_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_11_wrong;

        public static final int img_replace_ws5200_12_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_12_wrong;

        public static final int img_replace_ws6500_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_10_02;

        public static final int img_replace_ws6500_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_10_03;

        public static final int img_replace_ws6500_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_10_wrong;

        public static final int img_replace_ws6500_11_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_11_02;

        public static final int img_replace_ws6500_11_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_11_03;

        public static final int img_replace_ws6500_11_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_11_wrong;

        public static final int img_replace_x2_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_x2_02;

        public static final int img_replace_x2_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_x2_03;

        public static final int img_replace_x2_04 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_x2_04;

        public static final int img_route_bg_blue = com.huawei.smarthome.hilinkapi.R.drawable.img_route_bg_blue;

        public static final int img_router_black_for_guide = com.huawei.smarthome.hilinkapi.R.drawable.img_router_black_for_guide;

        public static final int img_router_black_for_guide_in_process = com.huawei.smarthome.hilinkapi.R.drawable.img_router_black_for_guide_in_process;

        public static final int img_router_to_internet_guide_result = com.huawei.smarthome.hilinkapi.R.drawable.img_router_to_internet_guide_result;

        public static final int img_router_white = com.huawei.smarthome.hilinkapi.R.drawable.img_router_white;

        public static final int img_safe_box = com.huawei.smarthome.hilinkapi.R.drawable.img_safe_box;

        public static final int img_security_bk_0 = com.huawei.smarthome.hilinkapi.R.drawable.img_security_bk_0;

        public static final int img_security_bk_1 = com.huawei.smarthome.hilinkapi.R.drawable.img_security_bk_1;

        public static final int img_security_bk_2 = com.huawei.smarthome.hilinkapi.R.drawable.img_security_bk_2;

        public static final int img_security_bk_3 = com.huawei.smarthome.hilinkapi.R.drawable.img_security_bk_3;

        public static final int img_security_bk_4 = com.huawei.smarthome.hilinkapi.R.drawable.img_security_bk_4;

        public static final int img_shadow_shield = com.huawei.smarthome.hilinkapi.R.drawable.img_shadow_shield;

        public static final int img_ssid = com.huawei.smarthome.hilinkapi.R.drawable.img_ssid;

        public static final int img_start_parent_control_1 = com.huawei.smarthome.hilinkapi.R.drawable.img_start_parent_control_1;

        public static final int img_start_parent_control_2 = com.huawei.smarthome.hilinkapi.R.drawable.img_start_parent_control_2;

        public static final int img_start_parent_control_3 = com.huawei.smarthome.hilinkapi.R.drawable.img_start_parent_control_3;

        public static final int img_tankuang_reward = com.huawei.smarthome.hilinkapi.R.drawable.img_tankuang_reward;

        public static final int img_tiantianxunbao = com.huawei.smarthome.hilinkapi.R.drawable.img_tiantianxunbao;

        public static final int img_upload_small = com.huawei.smarthome.hilinkapi.R.drawable.img_upload_small;

        public static final int img_weixin_ertongbaohu = com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_ertongbaohu;

        public static final int img_weixin_gongzhognhao = com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_gongzhognhao;

        public static final int img_weixin_jierushouquan = com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_jierushouquan;

        public static final int img_weixin_tiantianxunbao = com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_tiantianxunbao;

        public static final int img_weixin_zhifu = com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_zhifu;

        public static final int img_welcome_bg = com.huawei.smarthome.hilinkapi.R.drawable.img_welcome_bg;

        public static final int img_wifi_test_jiantou = com.huawei.smarthome.hilinkapi.R.drawable.img_wifi_test_jiantou;

        public static final int img_wps_mbb = com.huawei.smarthome.hilinkapi.R.drawable.img_wps_mbb;

        public static final int img_yindao_jiantou = com.huawei.smarthome.hilinkapi.R.drawable.img_yindao_jiantou;

        public static final int img_yindao_shou = com.huawei.smarthome.hilinkapi.R.drawable.img_yindao_shou;

        public static final int img_yuan1 = com.huawei.smarthome.hilinkapi.R.drawable.img_yuan1;

        public static final int img_yuan2 = com.huawei.smarthome.hilinkapi.R.drawable.img_yuan2;

        public static final int img_zhuanqiang = com.huawei.smarthome.hilinkapi.R.drawable.img_zhuanqiang;

        public static final int indicator_arrow = com.huawei.smarthome.hilinkapi.R.drawable.indicator_arrow;

        public static final int indicator_bg_bottom = com.huawei.smarthome.hilinkapi.R.drawable.indicator_bg_bottom;

        public static final int indicator_bg_top = com.huawei.smarthome.hilinkapi.R.drawable.indicator_bg_top;

        public static final int indoor_black = com.huawei.smarthome.hilinkapi.R.drawable.indoor_black;

        public static final int indoor_home = com.huawei.smarthome.hilinkapi.R.drawable.indoor_home;

        public static final int input_edit_normal = com.huawei.smarthome.hilinkapi.R.drawable.input_edit_normal;

        public static final int input_edit_wrong = com.huawei.smarthome.hilinkapi.R.drawable.input_edit_wrong;

        public static final int input_focus_or_not = com.huawei.smarthome.hilinkapi.R.drawable.input_focus_or_not;

        public static final int insecption_list_divider = com.huawei.smarthome.hilinkapi.R.drawable.insecption_list_divider;

        public static final int inspection_btn = com.huawei.smarthome.hilinkapi.R.drawable.inspection_btn;

        public static final int inspection_share_normal = com.huawei.smarthome.hilinkapi.R.drawable.inspection_share_normal;

        public static final int inspection_share_press = com.huawei.smarthome.hilinkapi.R.drawable.inspection_share_press;

        public static final int inspection_share_title = com.huawei.smarthome.hilinkapi.R.drawable.inspection_share_title;

        public static final int internet_error = com.huawei.smarthome.hilinkapi.R.drawable.internet_error;

        public static final int internet_normal = com.huawei.smarthome.hilinkapi.R.drawable.internet_normal;

        public static final int invite_friend_qrcode = com.huawei.smarthome.hilinkapi.R.drawable.invite_friend_qrcode;

        public static final int invite_guide_arrow = com.huawei.smarthome.hilinkapi.R.drawable.invite_guide_arrow;

        public static final int invite_info_guide = com.huawei.smarthome.hilinkapi.R.drawable.invite_info_guide;

        public static final int invite_ssid_wifi = com.huawei.smarthome.hilinkapi.R.drawable.invite_ssid_wifi;

        public static final int knot2 = com.huawei.smarthome.hilinkapi.R.drawable.knot2;

        public static final int lamp_common = com.huawei.smarthome.hilinkapi.R.drawable.lamp_common;

        public static final int language = com.huawei.smarthome.hilinkapi.R.drawable.language;

        public static final int laptop_apple = com.huawei.smarthome.hilinkapi.R.drawable.laptop_apple;

        public static final int laptop_asus = com.huawei.smarthome.hilinkapi.R.drawable.laptop_asus;

        public static final int laptop_common = com.huawei.smarthome.hilinkapi.R.drawable.laptop_common;

        public static final int laptop_dell = com.huawei.smarthome.hilinkapi.R.drawable.laptop_dell;

        public static final int laptop_honor = com.huawei.smarthome.hilinkapi.R.drawable.laptop_honor;

        public static final int laptop_hp = com.huawei.smarthome.hilinkapi.R.drawable.laptop_hp;

        public static final int laptop_huawei = com.huawei.smarthome.hilinkapi.R.drawable.laptop_huawei;

        public static final int laptop_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.laptop_lenovo;

        public static final int laptop_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.laptop_microsoft;

        public static final int laptop_samsung = com.huawei.smarthome.hilinkapi.R.drawable.laptop_samsung;

        public static final int laptop_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.laptop_xiaomi;

        public static final int learn_failure_alert = com.huawei.smarthome.hilinkapi.R.drawable.learn_failure_alert;

        public static final int learn_router_config_one_step = com.huawei.smarthome.hilinkapi.R.drawable.learn_router_config_one_step;

        public static final int learn_router_config_success_failure_process = com.huawei.smarthome.hilinkapi.R.drawable.learn_router_config_success_failure_process;

        public static final int learn_router_config_two_step = com.huawei.smarthome.hilinkapi.R.drawable.learn_router_config_two_step;

        public static final int learn_success_alert = com.huawei.smarthome.hilinkapi.R.drawable.learn_success_alert;

        public static final int line_mbb_file_transfer = com.huawei.smarthome.hilinkapi.R.drawable.line_mbb_file_transfer;

        public static final int loading_point = com.huawei.smarthome.hilinkapi.R.drawable.loading_point;

        public static final int mbb_accelerate_support = com.huawei.smarthome.hilinkapi.R.drawable.mbb_accelerate_support;

        public static final int mbb_device = com.huawei.smarthome.hilinkapi.R.drawable.mbb_device;

        public static final int mbb_drawable_double_net = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_double_net;

        public static final int mbb_drawable_edit_cursor = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_edit_cursor;

        public static final int mbb_drawable_menu_access_devices = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_access_devices;

        public static final int mbb_drawable_menu_apn_setting = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_apn_setting;

        public static final int mbb_drawable_menu_battery = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_battery;

        public static final int mbb_drawable_menu_best_signal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_best_signal;

        public static final int mbb_drawable_menu_blue_wake = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_blue_wake;

        public static final int mbb_drawable_menu_game = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_game;

        public static final int mbb_drawable_menu_guest_wifi = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_guest_wifi;

        public static final int mbb_drawable_menu_message = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_message;

        public static final int mbb_drawable_menu_more = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_more;

        public static final int mbb_drawable_menu_scan = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_scan;

        public static final int mbb_drawable_menu_share = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_share;

        public static final int mbb_drawable_menu_weekly_report = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_weekly_report;

        public static final int mbb_drawable_menu_wifi_setting = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_wifi_setting;

        public static final int mbb_drawable_tool_diagnose_drawable = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_tool_diagnose_drawable;

        public static final int mbb_guide_ic_warning = com.huawei.smarthome.hilinkapi.R.drawable.mbb_guide_ic_warning;

        public static final int mbb_ic_mac_filter = com.huawei.smarthome.hilinkapi.R.drawable.mbb_ic_mac_filter;

        public static final int mbb_img_insert_sim = com.huawei.smarthome.hilinkapi.R.drawable.mbb_img_insert_sim;

        public static final int mbb_img_no_sim = com.huawei.smarthome.hilinkapi.R.drawable.mbb_img_no_sim;

        public static final int mbb_inspection_blue_linearlayout_gui = com.huawei.smarthome.hilinkapi.R.drawable.mbb_inspection_blue_linearlayout_gui;

        public static final int three_router_circle_4 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_4;

        public static final int three_router_circle_5 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_5;

        public static final int three_router_circle_6 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_6;

        public static final int three_router_circle_7 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_7;

        public static final int three_router_circle_8 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_8;

        public static final int three_router_circle_9 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_9;

        public static final int three_router_circle_animation = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_animation;

        public static final int tiantianxunbao_bg = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_bg;

        public static final int tiantianxunbao_img = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_img;

        public static final int tiantianxunbao_share = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_share;

        public static final int tiantianxunbao_start_bt = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_start_bt;

        public static final int time_btn_color = com.huawei.smarthome.hilinkapi.R.drawable.time_btn_color;

        public static final int time_rule_bg_left = com.huawei.smarthome.hilinkapi.R.drawable.time_rule_bg_left;

        public static final int time_rule_bg_middle = com.huawei.smarthome.hilinkapi.R.drawable.time_rule_bg_middle;

        public static final int time_rule_bg_right = com.huawei.smarthome.hilinkapi.R.drawable.time_rule_bg_right;

        public static final int toolbar_bg = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_bg;

        public static final int toolbar_create_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_create_btn;

        public static final int toolbar_delete_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_delete_btn;

        public static final int toolbar_download_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_download_btn;

        public static final int toolbar_hilink_setting_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_hilink_setting_btn;

        public static final int toolbar_more_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_more_btn;

        public static final int toolbar_paste_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_paste_btn;

        public static final int toolbar_router_update_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_router_update_btn;

        public static final int toolbar_selectall_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_selectall_btn;

        public static final int toolbar_share_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_share_btn;

        public static final int toolbar_upload_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_upload_btn;

        public static final int traffic_setting_item_background = com.huawei.smarthome.hilinkapi.R.drawable.traffic_setting_item_background;

        public static final int transparent_circle_shape = com.huawei.smarthome.hilinkapi.R.drawable.transparent_circle_shape;

        public static final int tutor_bbk = com.huawei.smarthome.hilinkapi.R.drawable.tutor_bbk;

        public static final int tutor_common = com.huawei.smarthome.hilinkapi.R.drawable.tutor_common;

        public static final int twlan_drawable = com.huawei.smarthome.hilinkapi.R.drawable.twlan_drawable;

        public static final int two_router_circle_0 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_0;

        public static final int two_router_circle_1 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_1;

        public static final int two_router_circle_10 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_10;

        public static final int two_router_circle_11 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_11;

        public static final int two_router_circle_12 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_12;

        public static final int two_router_circle_13 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_13;

        public static final int two_router_circle_14 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_14;

        public static final int two_router_circle_15 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_15;

        public static final int two_router_circle_16 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_16;

        public static final int two_router_circle_17 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_17;

        public static final int two_router_circle_18 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_18;

        public static final int two_router_circle_19 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_19;

        public static final int two_router_circle_2 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_2;

        public static final int two_router_circle_20 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_20;

        public static final int two_router_circle_21 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_21;

        public static final int two_router_circle_22 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_22;

        public static final int two_router_circle_3 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_3;

        public static final int two_router_circle_4 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_4;

        public static final int two_router_circle_5 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_5;

        public static final int two_router_circle_6 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_6;

        public static final int two_router_circle_7 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_7;

        public static final int two_router_circle_8 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_8;

        public static final int two_router_circle_9 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_9;

        public static final int two_router_circle_animation = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_animation;

        public static final int unsmart_router_connected = com.huawei.smarthome.hilinkapi.R.drawable.unsmart_router_connected;

        public static final int update_process_drawable = com.huawei.smarthome.hilinkapi.R.drawable.update_process_drawable;

        public static final int update_progress = com.huawei.smarthome.hilinkapi.R.drawable.update_progress;

        public static final int upgrade_style = com.huawei.smarthome.hilinkapi.R.drawable.upgrade_style;

        public static final int upsdk_btn_emphasis_normal_layer = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_btn_emphasis_normal_layer;

        public static final int upsdk_cancel_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_bg;

        public static final int upsdk_cancel_normal = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_normal;

        public static final int upsdk_cancel_pressed_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_pressed_bg;

        public static final int upsdk_third_download_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_third_download_bg;

        public static final int upsdk_update_all_button = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_update_all_button;

        public static final int vrglasses_common = com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_common;

        public static final int vrglasses_htc = com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_htc;

        public static final int vrglasses_samsung = com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_samsung;

        public static final int vrglasses_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_xiaomi;

        public static final int washingmachine_common = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_common;

        public static final int washingmachine_gree = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_gree;

        public static final int washingmachine_haier = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_haier;

        public static final int washingmachine_midea = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_midea;

        public static final int washingmachine_samsung = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_samsung;

        public static final int washingmachine_tcl = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_tcl;

        public static final int washingmachine_wuxilittleswan = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_wuxilittleswan;

        public static final int waterheater_common = com.huawei.smarthome.hilinkapi.R.drawable.waterheater_common;

        public static final int waterheater_haier = com.huawei.smarthome.hilinkapi.R.drawable.waterheater_haier;

        public static final int waterheater_midea = com.huawei.smarthome.hilinkapi.R.drawable.waterheater_midea;

        public static final int waterheater_tcl = com.huawei.smarthome.hilinkapi.R.drawable.waterheater_tcl;

        public static final int watermark = com.huawei.smarthome.hilinkapi.R.drawable.watermark;

        public static final int weiruwang = com.huawei.smarthome.hilinkapi.R.drawable.weiruwang;

        public static final int wheel_color_bg = com.huawei.smarthome.hilinkapi.R.drawable.wheel_color_bg;

        public static final int wheel_color_bg_1 = com.huawei.smarthome.hilinkapi.R.drawable.wheel_color_bg_1;

        public static final int wheel_val = com.huawei.smarthome.hilinkapi.R.drawable.wheel_val;

        public static final int wheel_val_1 = com.huawei.smarthome.hilinkapi.R.drawable.wheel_val_1;

        public static final int wheelview_bg_line = com.huawei.smarthome.hilinkapi.R.drawable.wheelview_bg_line;

        public static final int white_line_transparent_btn = com.huawei.smarthome.hilinkapi.R.drawable.white_line_transparent_btn;

        public static final int white_radius_rect_bg = com.huawei.smarthome.hilinkapi.R.drawable.white_radius_rect_bg;

        public static final int white_round_rect = com.huawei.smarthome.hilinkapi.R.drawable.white_round_rect;

        public static final int white_tab_dot = com.huawei.smarthome.hilinkapi.R.drawable.white_tab_dot;

        public static final int wifi_channel_bar = com.huawei.smarthome.hilinkapi.R.drawable.wifi_channel_bar;

        public static final int wifi_channel_bar_choose = com.huawei.smarthome.hilinkapi.R.drawable.wifi_channel_bar_choose;

        public static final int wifi_signal_high_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_1;

        public static final int wifi_signal_high_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_2;

        public static final int wifi_signal_high_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_3;

        public static final int wifi_signal_high_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_4;

        public static final int wifi_signal_high_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_5;

        public static final int wifi_signal_low_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_1;

        public static final int wifi_signal_low_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_2;

        public static final int wifi_signal_low_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_3;

        public static final int wifi_signal_low_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_4;

        public static final int wifi_signal_low_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_5;

        public static final int wifi_signal_standard_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_1;

        public static final int wifi_signal_standard_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_2;

        public static final int wifi_signal_standard_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_3;

        public static final int wifi_signal_standard_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_4;

        public static final int wifi_signal_standard_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_5;

        public static final int wifiloudspeakerbox_bose = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_bose;

        public static final int wifiloudspeakerbox_common = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_common;

        public static final int wifiloudspeakerbox_honor = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_honor;

        public static final int wifiloudspeakerbox_huawei = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_huawei;

        public static final int wifiloudspeakerbox_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_xiaomi;

        public static final int wifiuser = com.huawei.smarthome.hilinkapi.R.drawable.wifiuser;

        public static final int wifiuser_user_pic_normal = com.huawei.smarthome.hilinkapi.R.drawable.wifiuser_user_pic_normal;

        public static final int wifiuser_user_pic_press = com.huawei.smarthome.hilinkapi.R.drawable.wifiuser_user_pic_press;

        public static final int wireless_common = com.huawei.smarthome.hilinkapi.R.drawable.wireless_common;

        public static final int wlan_extend_drawable = com.huawei.smarthome.hilinkapi.R.drawable.wlan_extend_drawable;

        public static final int xb_0 = com.huawei.smarthome.hilinkapi.R.drawable.xb_0;

        public static final int xb_1 = com.huawei.smarthome.hilinkapi.R.drawable.xb_1;

        public static final int xb_10 = com.huawei.smarthome.hilinkapi.R.drawable.xb_10;

        public static final int xb_11 = com.huawei.smarthome.hilinkapi.R.drawable.xb_11;

        public static final int xb_12 = com.huawei.smarthome.hilinkapi.R.drawable.xb_12;

        public static final int xb_13 = com.huawei.smarthome.hilinkapi.R.drawable.xb_13;

        public static final int xb_14 = com.huawei.smarthome.hilinkapi.R.drawable.xb_14;

        public static final int xb_15 = com.huawei.smarthome.hilinkapi.R.drawable.xb_15;

        public static final int xb_16 = com.huawei.smarthome.hilinkapi.R.drawable.xb_16;

        public static final int xb_17 = com.huawei.smarthome.hilinkapi.R.drawable.xb_17;

        public static final int xb_18 = com.huawei.smarthome.hilinkapi.R.drawable.xb_18;

        public static final int xb_19 = com.huawei.smarthome.hilinkapi.R.drawable.xb_19;

        public static final int xb_2 = com.huawei.smarthome.hilinkapi.R.drawable.xb_2;

        public static final int xb_20 = com.huawei.smarthome.hilinkapi.R.drawable.xb_20;

        public static final int xb_21 = com.huawei.smarthome.hilinkapi.R.drawable.xb_21;

        public static final int xb_22 = com.huawei.smarthome.hilinkapi.R.drawable.xb_22;

        public static final int xb_23 = com.huawei.smarthome.hilinkapi.R.drawable.xb_23;

        public static final int xb_24 = com.huawei.smarthome.hilinkapi.R.drawable.xb_24;

        public static final int xb_3 = com.huawei.smarthome.hilinkapi.R.drawable.xb_3;

        public static final int xb_4 = com.huawei.smarthome.hilinkapi.R.drawable.xb_4;

        public static final int xb_5 = com.huawei.smarthome.hilinkapi.R.drawable.xb_5;

        public static final int xb_6 = com.huawei.smarthome.hilinkapi.R.drawable.xb_6;

        public static final int xb_7 = com.huawei.smarthome.hilinkapi.R.drawable.xb_7;

        public static final int xb_8 = com.huawei.smarthome.hilinkapi.R.drawable.xb_8;

        public static final int xb_9 = com.huawei.smarthome.hilinkapi.R.drawable.xb_9;

        public static final int xunbao_back = com.huawei.smarthome.hilinkapi.R.drawable.xunbao_back;

        public static final int xunbaoanimotion = com.huawei.smarthome.hilinkapi.R.drawable.xunbaoanimotion;

        public static final int yougouma = com.huawei.smarthome.hilinkapi.R.drawable.yougouma;

        public static final int youhuiquan = com.huawei.smarthome.hilinkapi.R.drawable.youhuiquan;
    }

    public static final class dimen
    {
        public static final int cs_40_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_40_dp;

        public static final int default_dp_290 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_290;

        public static final int about_copyright_padding_bottom = com.huawei.smarthome.hilinkapi.R.dimen.about_copyright_padding_bottom;

        public static final int about_experience_margin_lr = com.huawei.smarthome.hilinkapi.R.dimen.about_experience_margin_lr;

        public static final int about_item__devider_height = com.huawei.smarthome.hilinkapi.R.dimen.about_item__devider_height;

        public static final int about_item_padingleftright = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright;

        public static final int about_item_padingleftright_emui50 = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright_emui50;

        public static final int about_item_padingleftright_switch = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright_switch;

        public static final int app_item_size_txt = com.huawei.smarthome.hilinkapi.R.dimen.app_item_size_txt;

        public static final int app_left_or_right_space = com.huawei.smarthome.hilinkapi.R.dimen.app_left_or_right_space;

        public static final int app_title_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.app_title_btn_height;

        public static final int app_type_select_btn_bottom = com.huawei.smarthome.hilinkapi.R.dimen.app_type_select_btn_bottom;

        public static final int app_type_select_txt = com.huawei.smarthome.hilinkapi.R.dimen.app_type_select_txt;

        public static final int back_btn_left_space = com.huawei.smarthome.hilinkapi.R.dimen.back_btn_left_space;

        public static final int back_btn_left_space_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.back_btn_left_space_emui5;

        public static final int bar_pointer_radius = com.huawei.smarthome.hilinkapi.R.dimen.bar_pointer_radius;

        public static final int activity_horizontal_margin = com.huawei.smarthome.hilinkapi.R.dimen.activity_horizontal_margin;

        public static final int activity_vertical_margin = com.huawei.smarthome.hilinkapi.R.dimen.activity_vertical_margin;

        public static final int activity_pading = com.huawei.smarthome.hilinkapi.R.dimen.activity_pading;

        public static final int common_line_height = com.huawei.smarthome.hilinkapi.R.dimen.common_line_height;

        public static final int common_input_height = com.huawei.smarthome.hilinkapi.R.dimen.common_input_height;

        public static final int common_item_button_height = com.huawei.smarthome.hilinkapi.R.dimen.common_item_button_height;

        public static final int common_dialog_width = com.huawei.smarthome.hilinkapi.R.dimen.common_dialog_width;

        public static final int common_activity_margin_lr_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.common_activity_margin_lr_emui5;

        public static final int bsp_month_navigation_bar_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_navigation_bar_height;

        public static final int bsp_month_list_item_header_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_list_item_header_height;

        public static final int bsp_month_picker_month_label_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_picker_month_label_size;

        public static final int bsp_month_list_item_header_height_no_title = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_list_item_header_height_no_title;

        public static final int bsp_month_label_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_label_size;

        public static final int bsp_day_number_select_circle_radius = com.huawei.smarthome.hilinkapi.R.dimen.bsp_day_number_select_circle_radius;

        public static final int bsp_month_select_circle_radius = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_select_circle_radius;

        public static final int bsp_month_view_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_view_top_padding;

        public static final int bsp_month_view_edge_padding = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_view_edge_padding;

        public static final int bsp_peek_height_upper_limit = com.huawei.smarthome.hilinkapi.R.dimen.bsp_peek_height_upper_limit;

        public static final int bsp_year_label_selected_text_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_year_label_selected_text_size;

        public static final int bsp_date_picker_view_animator_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_date_picker_view_animator_height;

        public static final int check_box_height = com.huawei.smarthome.hilinkapi.R.dimen.check_box_height;

        public static final int bind_account_textview_size = com.huawei.smarthome.hilinkapi.R.dimen.bind_account_textview_size;

        public static final int bind_content_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.bind_content_layout_height;

        public static final int add_device_agreement_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.add_device_agreement_btn_height;

        public static final int add_device_no_device_check_textSize = com.huawei.smarthome.hilinkapi.R.dimen.add_device_no_device_check_textSize;

        public static final int add_device_add_device_no_device_help_tip_textSize = com.huawei.smarthome.hilinkapi.R.dimen.add_device_add_device_no_device_help_tip_textSize;
    }

    public static final class anim
    {
		public static final int act_anim_close_exit = com.huawei.smarthome.hilinkapi.R.anim.act_anim_close_exit;

		public static final int act_anim_open_enter = com.huawei.smarthome.hilinkapi.R.anim.act_anim_open_enter;

		public static final int anim_marquee_in = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_in;

		public static final int anim_marquee_out = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_out;

		public static final int bottom_to_top_hide = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_hide;

		public static final int bottom_to_top_show = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_show;

		public static final int bsp_day_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_down;

		public static final int bsp_day_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_up;

		public static final int bsp_month_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_down;

		public static final int bsp_month_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_up;

		public static final int close_exit = com.huawei.smarthome.hilinkapi.R.anim.close_exit;

		public static final int cycle_7 = com.huawei.smarthome.hilinkapi.R.anim.cycle_7;

		public static final int identify_tips_fade_in = com.huawei.smarthome.hilinkapi.R.anim.identify_tips_fade_in;

		public static final int list_view_animation_set = com.huawei.smarthome.hilinkapi.R.anim.list_view_animation_set;

		public static final int list_view_layout_animation = com.huawei.smarthome.hilinkapi.R.anim.list_view_layout_animation;

		public static final int mbb_anim_progress = com.huawei.smarthome.hilinkapi.R.anim.mbb_anim_progress;

		public static final int push_left_in = com.huawei.smarthome.hilinkapi.R.anim.push_left_in;

		public static final int push_left_out = com.huawei.smarthome.hilinkapi.R.anim.push_left_out;

		public static final int push_right_in = com.huawei.smarthome.hilinkapi.R.anim.push_right_in;

		public static final int push_right_out = com.huawei.smarthome.hilinkapi.R.anim.push_right_out;

		public static final int scan_hilink_device = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device;

		public static final int scan_hilink_device_small = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device_small;

		public static final int scanning = com.huawei.smarthome.hilinkapi.R.anim.scanning;

		public static final int shake = com.huawei.smarthome.hilinkapi.R.anim.shake;

		public static final int slide_in_from_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_bottom;

		public static final int slide_in_from_top = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_top;

		public static final int slide_out_to_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_bottom;

		public static final int slide_out_to_top = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_top;

		public static final int smart_qos_anim_circle = com.huawei.smarthome.hilinkapi.R.anim.smart_qos_anim_circle;

		public static final int tips_hide = com.huawei.smarthome.hilinkapi.R.anim.tips_hide;

		public static final int tips_show = com.huawei.smarthome.hilinkapi.R.anim.tips_show;

		public static final int upgrade_progress_anim = com.huawei.smarthome.hilinkapi.R.anim.upgrade_progress_anim;

		public static final int zoom_in = com.huawei.smarthome.hilinkapi.R.anim.zoom_in;

		public static final int zoom_out = com.huawei.smarthome.hilinkapi.R.anim.zoom_out;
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

		public static final int fileEndingAudio = com.huawei.smarthome.hilinkapi.R.array.fileEndingAudio;

		public static final int fileEndingExcel = com.huawei.smarthome.hilinkapi.R.array.fileEndingExcel;

		public static final int fileEndingImage = com.huawei.smarthome.hilinkapi.R.array.fileEndingImage;

		public static final int fileEndingPPT = com.huawei.smarthome.hilinkapi.R.array.fileEndingPPT;

		public static final int fileEndingPackage = com.huawei.smarthome.hilinkapi.R.array.fileEndingPackage;

		public static final int fileEndingPdf = com.huawei.smarthome.hilinkapi.R.array.fileEndingPdf;

		public static final int fileEndingText = com.huawei.smarthome.hilinkapi.R.array.fileEndingText;

		public static final int fileEndingVideo = com.huawei.smarthome.hilinkapi.R.array.fileEndingVideo;

		public static final int fileEndingWebText = com.huawei.smarthome.hilinkapi.R.array.fileEndingWebText;

		public static final int fileEndingWord = com.huawei.smarthome.hilinkapi.R.array.fileEndingWord;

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

		public static final int statistics_chinamobile = com.huawei.smarthome.hilinkapi.R.array.statistics_chinamobile;

		public static final int statistics_chinatelecom = com.huawei.smarthome.hilinkapi.R.array.statistics_chinatelecom;

		public static final int statistics_chinaunion = com.huawei.smarthome.hilinkapi.R.array.statistics_chinaunion;

		public static final int statistics_province = com.huawei.smarthome.hilinkapi.R.array.statistics_province;

		public static final int statistics_telecom = com.huawei.smarthome.hilinkapi.R.array.statistics_telecom;

		public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;

		public static final int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;

		public static final int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;
    }

    public static final class attr
    {
		public static final int ruleColor = com.huawei.smarthome.hilinkapi.R.attr.ruleColor;

		public static final int ruleLineHeight = com.huawei.smarthome.hilinkapi.R.attr.ruleLineHeight;

		public static final int ruleTextColor = com.huawei.smarthome.hilinkapi.R.attr.ruleTextColor;

		public static final int ruleTextSize = com.huawei.smarthome.hilinkapi.R.attr.ruleTextSize;

		public static final int ruleUnit = com.huawei.smarthome.hilinkapi.R.attr.ruleUnit;

		public static final int sc_draw_monthday_only = com.huawei.smarthome.hilinkapi.R.attr.sc_draw_monthday_only;

		public static final int sc_firstday_week = com.huawei.smarthome.hilinkapi.R.attr.sc_firstday_week;

		public static final int sc_month = com.huawei.smarthome.hilinkapi.R.attr.sc_month;

		public static final int sc_selected_days = com.huawei.smarthome.hilinkapi.R.attr.sc_selected_days;

		public static final int sc_should_reset_decor = com.huawei.smarthome.hilinkapi.R.attr.sc_should_reset_decor;

		public static final int scaling = com.huawei.smarthome.hilinkapi.R.attr.scaling;

		public static final int secMenuBackground = com.huawei.smarthome.hilinkapi.R.attr.secMenuBackground;

		public static final int secMenuIcon = com.huawei.smarthome.hilinkapi.R.attr.secMenuIcon;

		public static final int secMenuMethod = com.huawei.smarthome.hilinkapi.R.attr.secMenuMethod;

		public static final int secMenuVisible = com.huawei.smarthome.hilinkapi.R.attr.secMenuVisible;

		public static final int secmenu_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.secmenu_content_descriptor;

		public static final int second_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.second_circle_radius;

		public static final int selectEnable = com.huawei.smarthome.hilinkapi.R.attr.selectEnable;

		public static final int selectedColor = com.huawei.smarthome.hilinkapi.R.attr.selectedColor;

		public static final int selectedItemTextSize = com.huawei.smarthome.hilinkapi.R.attr.selectedItemTextSize;

		public static final int selectorDrawable = com.huawei.smarthome.hilinkapi.R.attr.selectorDrawable;

		public static final int selectorEnabled = com.huawei.smarthome.hilinkapi.R.attr.selectorEnabled;

		public static final int shadowDrawable = com.huawei.smarthome.hilinkapi.R.attr.shadowDrawable;

		public static final int shadowWidth = com.huawei.smarthome.hilinkapi.R.attr.shadowWidth;

		public static final int shadow_bottom = com.huawei.smarthome.hilinkapi.R.attr.shadow_bottom;

		public static final int shadow_left = com.huawei.smarthome.hilinkapi.R.attr.shadow_left;

		public static final int shadow_right = com.huawei.smarthome.hilinkapi.R.attr.shadow_right;

		public static final int showText = com.huawei.smarthome.hilinkapi.R.attr.showText;

		public static final int singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.attr.singleChoiceItemLayout;

		public static final int slideTextColor = com.huawei.smarthome.hilinkapi.R.attr.slideTextColor;

		public static final int slideTextSize = com.huawei.smarthome.hilinkapi.R.attr.slideTextSize;

		public static final int small = com.huawei.smarthome.hilinkapi.R.attr.small;

		public static final int smallRadius = com.huawei.smarthome.hilinkapi.R.attr.smallRadius;

		public static final int smallValue = com.huawei.smarthome.hilinkapi.R.attr.smallValue;

		public static final int style = com.huawei.smarthome.hilinkapi.R.attr.style;

		public static final int textColor = com.huawei.smarthome.hilinkapi.R.attr.textColor;

		public static final int textIsDisplayable = com.huawei.smarthome.hilinkapi.R.attr.textIsDisplayable;

		public static final int textProgressSize = com.huawei.smarthome.hilinkapi.R.attr.textProgressSize;

		public static final int textSize = com.huawei.smarthome.hilinkapi.R.attr.textSize;

		public static final int text_color = com.huawei.smarthome.hilinkapi.R.attr.text_color;

		public static final int text_size = com.huawei.smarthome.hilinkapi.R.attr.text_size;

		public static final int third_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.third_circle_radius;

		public static final int titleHeight = com.huawei.smarthome.hilinkapi.R.attr.titleHeight;

		public static final int titleWidth = com.huawei.smarthome.hilinkapi.R.attr.titleWidth;

		public static final int to_alpha = com.huawei.smarthome.hilinkapi.R.attr.to_alpha;

		public static final int topDrawable = com.huawei.smarthome.hilinkapi.R.attr.topDrawable;

		public static final int touchModeAbove = com.huawei.smarthome.hilinkapi.R.attr.touchModeAbove;

		public static final int touchModeBehind = com.huawei.smarthome.hilinkapi.R.attr.touchModeBehind;

		public static final int ttf_name = com.huawei.smarthome.hilinkapi.R.attr.ttf_name;

		public static final int unit = com.huawei.smarthome.hilinkapi.R.attr.unit;

		public static final int unitTextSize = com.huawei.smarthome.hilinkapi.R.attr.unitTextSize;

		public static final int viewAbove = com.huawei.smarthome.hilinkapi.R.attr.viewAbove;

		public static final int viewBehind = com.huawei.smarthome.hilinkapi.R.attr.viewBehind;

		public static final int wave_color = com.huawei.smarthome.hilinkapi.R.attr.wave_color;

		public static final int wave_coreImageRadius = com.huawei.smarthome.hilinkapi.R.attr.wave_coreImageRadius;

		public static final int wave_width = com.huawei.smarthome.hilinkapi.R.attr.wave_width;

		public static final int zoomView = com.huawei.smarthome.hilinkapi.R.attr.zoomView;
    }

    public static final class color
    {
        public static final int black = com.huawei.smarthome.hilinkapi.R.color.black;

        public static final int black_20alpha = com.huawei.smarthome.hilinkapi.R.color.black_20alpha;

        public static final int black_30alpha = com.huawei.smarthome.hilinkapi.R.color.black_30alpha;

        public static final int black_50alpha = com.huawei.smarthome.hilinkapi.R.color.black_50alpha;

        public static final int black_60alpha = com.huawei.smarthome.hilinkapi.R.color.black_60alpha;

        public static final int black_70alpha = com.huawei.smarthome.hilinkapi.R.color.black_70alpha;

        public static final int black_header_child = com.huawei.smarthome.hilinkapi.R.color.black_header_child;

        public static final int color_007dff = com.huawei.smarthome.hilinkapi.R.color.color_007dff;

        public static final int custom_shining_layout_first_edge = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_first_edge;

        public static final int custom_shining_layout_main_color = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_main_color;

        public static final int custom_shining_layout_second_edge = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_second_edge;

        public static final int custom_shining_layout_third_edge = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_third_edge;

        public static final int fire_wall_theme_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_theme_color;

        public static final int game_60alpha = com.huawei.smarthome.hilinkapi.R.color.game_60alpha;

        public static final int game_button_text_color = com.huawei.smarthome.hilinkapi.R.color.game_button_text_color;

        public static final int game_pop_bg = com.huawei.smarthome.hilinkapi.R.color.game_pop_bg;

        public static final int hand_device_indicator_select = com.huawei.smarthome.hilinkapi.R.color.hand_device_indicator_select;

        public static final int home_color_007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_007dff;

        public static final int home_color_fffa2a2d = com.huawei.smarthome.hilinkapi.R.color.home_color_fffa2a2d;

        public static final int home_game_blue_text = com.huawei.smarthome.hilinkapi.R.color.home_game_blue_text;

        public static final int main_tab_text_color = com.huawei.smarthome.hilinkapi.R.color.main_tab_text_color;

        public static final int mbb_color_connect_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_text;

        public static final int mbb_color_gray_white = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gray_white;

        public static final int mbb_color_gui_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_black;

        public static final int mbb_color_text_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_font;

        public static final int mbb_color_text_primary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary;

        public static final int mbb_color_text_primary_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary_disable;

        public static final int mbb_color_text_secondary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_secondary;

        public static final int mbb_color_text_secondary_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_secondary_disable;

        public static final int parent_ctrl_model_time_txt_color = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_color;

        public static final int product_num_dialog_checked_color = com.huawei.smarthome.hilinkapi.R.color.product_num_dialog_checked_color;

        public static final int router_activity_text_color = com.huawei.smarthome.hilinkapi.R.color.router_activity_text_color;

        public static final int router_background = com.huawei.smarthome.hilinkapi.R.color.router_background;

        public static final int router_black = com.huawei.smarthome.hilinkapi.R.color.router_black;

        public static final int router_black_100alpha_65alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_100alpha_65alpha;

        public static final int router_black_20alpha_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha_100alpha;

        public static final int router_black_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_30alpha;

        public static final int router_black_40alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_40alpha;

        public static final int router_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha;

        public static final int router_black_50alpha_black = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_black;

        public static final int router_button_color = com.huawei.smarthome.hilinkapi.R.color.router_button_color;

        public static final int router_button_disable = com.huawei.smarthome.hilinkapi.R.color.router_button_disable;

        public static final int router_color_3_1a_dark_6_f = com.huawei.smarthome.hilinkapi.R.color.router_color_3_1a_dark_6_f;

        public static final int router_color_60alpha_3_1a = com.huawei.smarthome.hilinkapi.R.color.router_color_60alpha_3_1a;

        public static final int router_item_noselected_textview_color = com.huawei.smarthome.hilinkapi.R.color.router_item_noselected_textview_color;

        public static final int router_main_page_background = com.huawei.smarthome.hilinkapi.R.color.router_main_page_background;

        public static final int router_text_color_black = com.huawei.smarthome.hilinkapi.R.color.router_text_color_black;

        public static final int router_text_color_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_color_black_50alpha;

        public static final int router_white = com.huawei.smarthome.hilinkapi.R.color.router_white;

        public static final int transparent = com.huawei.smarthome.hilinkapi.R.color.transparent;

        public static final int white = com.huawei.smarthome.hilinkapi.R.color.white;

        public static final int white_90alpha = com.huawei.smarthome.hilinkapi.R.color.white_90alpha;
    }

    public static final class styleable
    {
        public static final int[] FloatingTextView = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView;

        public static final int FloatingTextView_f_duration = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_f_duration;

        public static final int FloatingTextView_f_text = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_f_text;

        public static final int FloatingTextView_f_text_bold = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_f_text_bold;

        public static final int FloatingTextView_f_text_color = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_f_text_color;

        public static final int FloatingTextView_f_text_size = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_f_text_size;

        public static final int FloatingTextView_floating_distance = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_floating_distance;

        public static final int FloatingTextView_from_alpha = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_from_alpha;

        public static final int FloatingTextView_from_y = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_from_y;

        public static final int FloatingTextView_to_alpha = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_to_alpha;

        public static final int[] GameViewPagerIndicator = com.huawei.smarthome.hilinkapi.R.styleable.GameViewPagerIndicator;

        public static final int GameViewPagerIndicator_GameSelectedColor = com.huawei.smarthome.hilinkapi.R.styleable.GameViewPagerIndicator_GameSelectedColor;

        public static final int GameViewPagerIndicator_gameFadeDelay = com.huawei.smarthome.hilinkapi.R.styleable.GameViewPagerIndicator_gameFadeDelay;

        public static final int GameViewPagerIndicator_gameFadeLength = com.huawei.smarthome.hilinkapi.R.styleable.GameViewPagerIndicator_gameFadeLength;

        public static final int GameViewPagerIndicator_gameFades = com.huawei.smarthome.hilinkapi.R.styleable.GameViewPagerIndicator_gameFades;

        public static final int GameViewPagerIndicator_gamePadding = com.huawei.smarthome.hilinkapi.R.styleable.GameViewPagerIndicator_gamePadding;
    }
}
